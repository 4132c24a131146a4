/*
 * Holds a BusObjAttr array in a mutable slot for out and inout parameters and Any use, with
 * reading, writing and the TypeCode delegated to BOAttrArrayHelper.
 */
package PrideTia;

public final class BOAttrArrayHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BusObjAttr[] value;

    public BOAttrArrayHolder() {}

    public BOAttrArrayHolder(PrideTia.BusObjAttr[] v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BOAttrArrayHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BOAttrArrayHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BOAttrArrayHelper.type();
    }
}
