/*
 * Out/inout parameter container for an ITimerEvent reference: _read and _write delegate to
 * ITimerEventHelper, and _type returns that helper's cached interface TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ITimerEventHolder   implements Streamable {
    public ITimerEvent value;

    public ITimerEventHolder() {
    }

    public ITimerEventHolder(ITimerEvent value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        value = ITimerEventHelper.read(in);
    }

    public void _write(OutputStream out) {
        ITimerEventHelper.write(out, value);
    }

    public TypeCode _type() {
        return ITimerEventHelper.type();
    }
}
