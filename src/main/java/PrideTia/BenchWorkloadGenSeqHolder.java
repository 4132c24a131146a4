/*
 * Streamable wrapper around a BenchWorkloadGen array for out or inout arguments and Any values.
 * Every operation goes to BenchWorkloadGenSeqHelper, whose layout is a count followed by the
 * elements.
 */
package PrideTia;

public final class BenchWorkloadGenSeqHolder implements org.omg.CORBA.portable.Streamable{
    public PrideTia.BenchWorkloadGen value[] = null;

    public BenchWorkloadGenSeqHolder() {}

    public BenchWorkloadGenSeqHolder (PrideTia.BenchWorkloadGen[] initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchWorkloadGenSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchWorkloadGenSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchWorkloadGenSeqHelper.type();
    }
}
