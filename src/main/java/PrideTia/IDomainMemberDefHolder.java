/*
 * Mutable container that lets an IDomainMemberDef be passed as an out or inout argument or placed
 * in an Any. _read, _write and _type all delegate to IDomainMemberDefHelper.
 */
package PrideTia;

public final class IDomainMemberDefHolder implements org.omg.CORBA.portable.Streamable {
    public IDomainMemberDef value;

    public IDomainMemberDefHolder() {
    }

    public IDomainMemberDefHolder(IDomainMemberDef value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = IDomainMemberDefHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        IDomainMemberDefHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IDomainMemberDefHelper.type();
    }

} // class IDomainMemberDefHolder
