/*
 * Streamable wrapper that carries a perfMonitorInfo for out and inout parameters or Any insertion.
 * It forwards every operation to perfMonitorInfoHelper, so its stream layout is the helper's.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class perfMonitorInfoHolder implements Streamable {

    public perfMonitorInfo value;

    public perfMonitorInfoHolder() {
    }

    public perfMonitorInfoHolder(perfMonitorInfo initialValue) {
        value = initialValue;
    }

    public void _read(InputStream stream) {
        value = perfMonitorInfoHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        perfMonitorInfoHelper.write(stream, value);
    }

    public TypeCode _type() {
        return perfMonitorInfoHelper.type();
    }
}
