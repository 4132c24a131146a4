/*
 * Holds one BMBOProperty in a mutable slot so ORB streams and Any values can fill or send it in
 * place. Reading, writing and the TypeCode are all delegated to BMBOPropertyHelper.
 */
package PrideTia;

public final class BMBOPropertyHolder
   implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.BMBOProperty value;

    public BMBOPropertyHolder() {}

    public BMBOPropertyHolder(PrideTia.BMBOProperty v) {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrideTia.BMBOPropertyHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrideTia.BMBOPropertyHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.BMBOPropertyHelper.type();
    }
}
