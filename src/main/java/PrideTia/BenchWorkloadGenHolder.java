/*
 * Single-slot Streamable around a BenchWorkloadGen, used for out or inout parameters and for
 * storing in an Any. Reading, writing and the type all come from BenchWorkloadGenHelper.
 */
package PrideTia;

public final class BenchWorkloadGenHolder implements org.omg.CORBA.portable.Streamable{
    public PrideTia.BenchWorkloadGen value = null;

    public BenchWorkloadGenHolder() {}

    public BenchWorkloadGenHolder (PrideTia.BenchWorkloadGen initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchWorkloadGenHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchWorkloadGenHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchWorkloadGenHelper.type();
    }
}
