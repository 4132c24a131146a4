/*
 * Holds an IBenchCoordinator reference in a public mutable value field for out or inout
 * parameters. Every read, write and TypeCode request is passed to IBenchCoordinatorHelper, so its
 * checks apply unchanged.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBenchCoordinatorHolder implements Streamable {
    // type instance
    public IBenchCoordinator value;

    // constructors
    public IBenchCoordinatorHolder() {}
    public IBenchCoordinatorHolder(IBenchCoordinator initial) {
        value = initial;
    }

    // operators
    public void _read(InputStream i) {
        value = IBenchCoordinatorHelper.read(i);
    }

    public void _write(OutputStream o) {
        IBenchCoordinatorHelper.write(o, value);
    }

    public TypeCode _type() {
        return IBenchCoordinatorHelper.type();
    }
}
