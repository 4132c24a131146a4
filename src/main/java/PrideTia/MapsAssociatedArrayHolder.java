/*
 * Holds a MapsAssociated array so it can serve as a CORBA out or inout argument or be placed in an
 * Any; reading, writing and the TypeCode are all delegated to MapsAssociatedArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MapsAssociatedArrayHolder implements Streamable {
    public MapsAssociated value[] = null;

    public MapsAssociatedArrayHolder() {}
    public MapsAssociatedArrayHolder(MapsAssociated[] initial) {
        value = initial;
    }
    public void _read(InputStream i) {
        value = MapsAssociatedArrayHelper.read(i);
    }

    public void _write(OutputStream o) {
        MapsAssociatedArrayHelper.write(o,value);
    }

    public TypeCode _type() {
        return MapsAssociatedArrayHelper.type();
    }
}
