/*
 * Wraps one access-engine reference in a mutable Streamable. _read replaces value with a freshly
 * read reference, while _write and _type delegate to the helper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IAccessEngineHolder
        implements Streamable
{
    public IAccessEngine value;

    public IAccessEngineHolder() {}

    public IAccessEngineHolder(IAccessEngine value) {
        this.value = value;
    }

    public void _read(InputStream i) {
    	value = IAccessEngineHelper.read(i);
    }

    public void _write(OutputStream o) {
    	IAccessEngineHelper.write(o, value);
    }

    public TypeCode _type() {
        return IAccessEngineHelper.type();
    }
}
