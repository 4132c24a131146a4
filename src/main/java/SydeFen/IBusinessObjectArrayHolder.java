/*
 * Streamable wrapper around one business-object-array reference, so the reference can be passed
 * through a mutable slot. _read replaces value with a freshly read reference, while _write and
 * _type delegate to the helper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBusinessObjectArrayHolder
        implements Streamable
{
    public IBusinessObjectArray value;

    public IBusinessObjectArrayHolder() {}

    public IBusinessObjectArrayHolder(IBusinessObjectArray value) {
        this.value = value;
    }

    public void _read(InputStream i) {
    	value = IBusinessObjectArrayHelper.read(i);
    }

    public void _write(OutputStream o) {
    	IBusinessObjectArrayHelper.write(o, value);
    }

    public TypeCode _type() {
        return IBusinessObjectArrayHelper.type();
    }
}
