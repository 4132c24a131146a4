/*
 * Streamable wrapper that carries a DateDef as an out or inout argument or inside an Any. Reading,
 * writing and type lookup all go through DateDefHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class DateDefHolder implements org.omg.CORBA.portable.Streamable {

    public DateDef value;

    public DateDefHolder() {
    }

    public DateDefHolder(DateDef initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = DateDefHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        DateDefHelper.write(os, value);
    }

    public TypeCode _type() {
        return DateDefHelper.type();
    }

}
