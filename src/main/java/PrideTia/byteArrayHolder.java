package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable wrapper that lets a byte[] travel as an out or inout parameter or inside an Any. It
 * delegates reading, writing and its TypeCode to byteArrayHelper.
 */
public final class byteArrayHolder implements Streamable {

    public byte[] value;

    public byteArrayHolder() {
    }

    public byteArrayHolder(byte[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream stream) {
        value = byteArrayHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        byteArrayHelper.write(stream, value);
    }

    public TypeCode _type() {
        return byteArrayHelper.type();
    }
}
