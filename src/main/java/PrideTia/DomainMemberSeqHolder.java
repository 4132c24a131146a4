/*
 * Streamable wrapper that carries an IDomainMemberDef array through an Any or an out or inout
 * parameter. Reading, writing and the TypeCode all come from DomainMemberSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class DomainMemberSeqHolder implements org.omg.CORBA.portable.Streamable {

    public IDomainMemberDef[] value;

    public DomainMemberSeqHolder() {
    }

    public DomainMemberSeqHolder(IDomainMemberDef[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = DomainMemberSeqHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        DomainMemberSeqHelper.write(os, value);
    }

    public TypeCode _type() {
        return DomainMemberSeqHelper.type();
    }

}
