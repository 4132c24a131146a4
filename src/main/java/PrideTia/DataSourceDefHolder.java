/*
 * Streamable wrapper that lets a DataSourceDef travel as an out or inout parameter or inside an
 * Any. Every method forwards to DataSourceDefHelper, so the holder adds no encoding of its own.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class DataSourceDefHolder implements org.omg.CORBA.portable.Streamable {

    public DataSourceDef value;

    public DataSourceDefHolder() {
    }

    public DataSourceDefHolder(DataSourceDef initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = DataSourceDefHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        DataSourceDefHelper.write(os, value);
    }

    public TypeCode _type() {
        return DataSourceDefHelper.type();
    }

}
