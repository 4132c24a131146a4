/*
 * Wraps a BMBOProperty array in a mutable slot for out and inout use, with reading, writing and
 * the TypeCode delegated to BMBOPropertySeqHelper, so the sequence wire format stays in one place.
 */
package PrideTia;

public final class BMBOPropertySeqHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BMBOProperty[] value;

    public BMBOPropertySeqHolder() {}

    public BMBOPropertySeqHolder(PrideTia.BMBOProperty[] v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BMBOPropertySeqHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BMBOPropertySeqHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BMBOPropertySeqHelper.type();
    }
}
