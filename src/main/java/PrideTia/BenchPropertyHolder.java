/*
 * Wraps one BenchProperty as a Streamable so it can be passed as an out or inout argument or
 * placed in an Any. Marshalling and the type lookup come from BenchPropertyHelper.
 */
package PrideTia;

public final class BenchPropertyHolder implements org.omg.CORBA.portable.Streamable{
    public PrideTia.BenchProperty value = null;

    public BenchPropertyHolder() {}

    public BenchPropertyHolder (PrideTia.BenchProperty initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchPropertyHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchPropertyHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchPropertyHelper.type();
    }
}
