/*
 * Streamable holder for an ITracingEnumeration reference used as an out or inout argument;
 * reading, writing and the TypeCode all go through ITracingEnumerationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ITracingEnumerationHolder   implements Streamable {
    public ITracingEnumeration value;

    public ITracingEnumerationHolder() {
    }

    public ITracingEnumerationHolder(ITracingEnumeration value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        value = ITracingEnumerationHelper.read(in);
    }

    public void _write(OutputStream out) {
        ITracingEnumerationHelper.write(out, value);
    }

    public TypeCode _type() {
        return ITracingEnumerationHelper.type();
    }
}
