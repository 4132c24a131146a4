/*
 * Streamable wrapper for passing a DlmId as an out or inout argument or inside an Any. Every
 * method forwards to DlmIdHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class DlmIdHolder implements org.omg.CORBA.portable.Streamable {

    public DlmId value;

    public DlmIdHolder() {
    }

    public DlmIdHolder(DlmId initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = DlmIdHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        DlmIdHelper.write(os, value);
    }

    public TypeCode _type() {
        return DlmIdHelper.type();
    }

}
