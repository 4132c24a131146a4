/*
 * Streamable box for one session reference. Because _read and _write go through
 * IInterchangeAccessSessionHelper, writing needs a CORBA 2.3 output stream and a value that is
 * null or an ObjectImpl.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IInterchangeAccessSessionHolder implements Streamable {

    public IInterchangeAccessSession value;

    public IInterchangeAccessSessionHolder() {}

    public IInterchangeAccessSessionHolder(IInterchangeAccessSession initial) {
        value = initial;
    }

    public void _read(InputStream input) {
        value =IInterchangeAccessSessionHelper.read(input);
    }

    public void _write(OutputStream output) {
        IInterchangeAccessSessionHelper.write(output, value);
    }

    public TypeCode _type() {
        return IInterchangeAccessSessionHelper.type();
    }

}
