/*
 * Wraps a BenchProperty array as a Streamable for out or inout arguments and Any insertion.
 * Reading, writing and the TypeCode come from BenchPropertySeqHelper, which stores a count
 * followed by the elements.
 */
package PrideTia;

public final class BenchPropertySeqHolder implements org.omg.CORBA.portable.Streamable{
    public PrideTia.BenchProperty value[] = null;

    public BenchPropertySeqHolder() {}

    public BenchPropertySeqHolder (PrideTia.BenchProperty[] initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchPropertySeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchPropertySeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchPropertySeqHelper.type();
    }
}
