/*
 * Wraps an array of BenchConfig as a Streamable so a CORBA call or an Any can carry it as one
 * mutable slot. _read, _write and _type all hand off to BenchConfigSeqHelper, which defines the
 * wire layout.
 */
package PrideTia;

public final class BenchConfigSeqHolder implements org.omg.CORBA.portable.Streamable{
    /**
     * Stays null until a constructor or _read sets it; _read replaces the whole array rather than
     * filling the existing one.
     */
    public PrideTia.BenchConfig value[] = null;

    public BenchConfigSeqHolder() {}

    public BenchConfigSeqHolder (PrideTia.BenchConfig[] initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchConfigSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchConfigSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchConfigSeqHelper.type();
    }
}
