/*
 * Streamable wrapper for one attribute-not-set exception, used by the helper's insert to place it
 * in an Any. _read replaces value with a freshly read exception, while _write and _type delegate
 * to the helper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IAttributeNotSetExceptionHolder
        implements Streamable
{
    public IAttributeNotSetException value;

    public IAttributeNotSetExceptionHolder() {}

    public IAttributeNotSetExceptionHolder(IAttributeNotSetException value) {
        this.value = value;
    }

    public void _read(InputStream i) {
	value = IAttributeNotSetExceptionHelper.read(i);
    }

    public void _write(OutputStream o) {
	IAttributeNotSetExceptionHelper.write(o, value);
    }

    public TypeCode _type() {
        return IAttributeNotSetExceptionHelper.type();
    }
}
