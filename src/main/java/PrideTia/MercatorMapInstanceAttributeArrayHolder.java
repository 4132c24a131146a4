/*
 * Holds a MercatorMapInstanceAttributes array so it can be a CORBA out or inout argument or go
 * into an Any; the array helper's insert and extract use it, and it delegates marshalling and its
 * TypeCode back to that helper.
 */
package PrideTia;

import org.omg.CORBA.portable.Streamable;

public final class MercatorMapInstanceAttributeArrayHolder implements Streamable {
    public MercatorMapInstanceAttributes[] value;

    public MercatorMapInstanceAttributeArrayHolder() {}

    public MercatorMapInstanceAttributeArrayHolder(MercatorMapInstanceAttributes[] initial) {
        value=initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = MercatorMapInstanceAttributeArrayHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        MercatorMapInstanceAttributeArrayHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return MercatorMapInstanceAttributeArrayHelper.type();
    }
}
