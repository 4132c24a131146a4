/*
 * Keeps one BMComponent in a mutable slot for out and inout parameters and Any use, and sends
 * reading, writing and the TypeCode to BMComponentHelper.
 */
package PrideTia;

public final class BMComponentHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BMComponent value;

    public BMComponentHolder() {}

    public BMComponentHolder(PrideTia.BMComponent v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BMComponentHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BMComponentHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BMComponentHelper.type();
    }
}
