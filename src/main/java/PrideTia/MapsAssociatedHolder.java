/*
 * Holds one MapsAssociated as a CORBA out or inout argument or inside an Any, and delegates all
 * marshalling and its TypeCode to MapsAssociatedHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MapsAssociatedHolder implements Streamable {
    public MapsAssociated value = null;

    public MapsAssociatedHolder() {}
    public MapsAssociatedHolder(MapsAssociated initial) {
        value = initial;
    }
    public void _read(InputStream i) {
        value = MapsAssociatedHelper.read(i);
    }

    public void _write(OutputStream o) {
        MapsAssociatedHelper.write(o,value);
    }

    public TypeCode _type() {
        return MapsAssociatedHelper.type();
    }
}
