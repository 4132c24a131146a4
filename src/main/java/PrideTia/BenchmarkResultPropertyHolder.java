/*
 * Mutable Streamable slot for a BenchmarkResultProperty, used for out or inout arguments and Any
 * insertion. _read, _write and _type all go to BenchmarkResultPropertyHelper, including its
 * wide-string handling of filecontents.
 */
package PrideTia;

public final class BenchmarkResultPropertyHolder implements org.omg.CORBA.portable.Streamable{
    public PrideTia.BenchmarkResultProperty value = null;

    public BenchmarkResultPropertyHolder() {}

    public BenchmarkResultPropertyHolder (PrideTia.BenchmarkResultProperty initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
 value = PrideTia.BenchmarkResultPropertyHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchmarkResultPropertyHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchmarkResultPropertyHelper.type();
    }
}
