/*
 * Streamable wrapper for one attribute-blank exception, used by the helper's insert to place it in
 * an Any. _read replaces value with a freshly read exception, while _write and _type delegate to
 * the helper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IAttributeBlankExceptionHolder
        implements Streamable
{
    public IAttributeBlankException value;

    public IAttributeBlankExceptionHolder() {}

    public IAttributeBlankExceptionHolder(IAttributeBlankException value) {
        this.value = value;
    }

    public void _read(InputStream i) {
	value = IAttributeBlankExceptionHelper.read(i);
    }

    public void _write(OutputStream o) {
	IAttributeBlankExceptionHelper.write(o, value);
    }

    public TypeCode _type() {
        return IAttributeBlankExceptionHelper.type();
    }
}
