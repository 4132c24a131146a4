/*
 * Streamable box carrying one ICxAccessError in its public value field, so the exception can be
 * placed in or taken out of an Any; reading, writing and the type all defer to
 * ICxAccessErrorHelper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ICxAccessErrorHolder implements Streamable {

    public ICxAccessError value;

    public ICxAccessErrorHolder() {}

    public ICxAccessErrorHolder(ICxAccessError initial) {
        value = initial;
    }

    public void _read(InputStream input) {
        value =ICxAccessErrorHelper.read(input);
    }

    public void _write(OutputStream output) {
        ICxAccessErrorHelper.write(output, value);
    }

    public TypeCode _type() {
        return ICxAccessErrorHelper.type();
    }

}
