/*
 * Keeps one BenchConfig in a mutable slot for out and inout parameters and Any use, with reading,
 * writing and the TypeCode all handled by BenchConfigHelper.
 */
package PrideTia;

public final class BenchConfigHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BenchConfig value;

    public BenchConfigHolder() {}

    public BenchConfigHolder(PrideTia.BenchConfig v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BenchConfigHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BenchConfigHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BenchConfigHelper.type();
    }
}
