/*
 * Holds one MercatorMapInstanceAttributes as a CORBA out or inout argument or inside an Any; the
 * helper's insert and extract use it, and _read, _write and _type all delegate to
 * MercatorMapInstanceAttributesHelper, sharing its cached TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MercatorMapInstanceAttributesHolder implements Streamable {
    public MercatorMapInstanceAttributes value = null;

    public MercatorMapInstanceAttributesHolder() {}
    public MercatorMapInstanceAttributesHolder(MercatorMapInstanceAttributes initial) {
        value = initial;
    }
    public void _read(InputStream i) {
        value = MercatorMapInstanceAttributesHelper.read(i);
    }

    public void _write(OutputStream o) {
        MercatorMapInstanceAttributesHelper.write(o,value);
    }

    public TypeCode _type() {
        return MercatorMapInstanceAttributesHelper.type();
    }
}
