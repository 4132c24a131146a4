/*
 * Holds a BMComponent array in a mutable slot for out and inout parameters and Any use, delegating
 * reading, writing and the TypeCode to BMComponentSeqHelper.
 */
package PrideTia;

public final class BMComponentSeqHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BMComponent[] value;

    public BMComponentSeqHolder() {}

    public BMComponentSeqHolder(PrideTia.BMComponent[] v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BMComponentSeqHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BMComponentSeqHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BMComponentSeqHelper.type();
    }
}
