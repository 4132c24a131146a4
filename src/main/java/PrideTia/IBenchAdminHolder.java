/*
 * Carries an IBenchAdmin reference in a mutable value field for out or inout parameters. Reading,
 * writing and the TypeCode all go through IBenchAdminHelper, so its stream checks apply here too.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBenchAdminHolder implements Streamable {
    // type instance
    public IBenchAdmin value;

    // constructors
    public IBenchAdminHolder() {}
    public IBenchAdminHolder(IBenchAdmin initial) {
        value = initial;
    }

    // operators
    public void _read(InputStream i) {
        value = IBenchAdminHelper.read(i);
    }

    public void _write(OutputStream o) {
        IBenchAdminHelper.write(o, value);
    }

    public TypeCode _type() {
        return IBenchAdminHelper.type();
    }
}
