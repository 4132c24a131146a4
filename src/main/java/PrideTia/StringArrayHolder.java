/*
 * Boxes a String array as a Streamable for Any insertion or out/inout parameters, deferring
 * reading, writing and the TypeCode to StringArrayHelper.
 */
package PrideTia;

public final class StringArrayHolder implements org.omg.CORBA.portable.Streamable {

    public String[] value;

    public StringArrayHolder() {
    }

    public StringArrayHolder(String[] _value) {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = StringArrayHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        StringArrayHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return StringArrayHelper.type();
    }
}
