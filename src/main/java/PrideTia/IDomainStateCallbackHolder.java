/*
 * Container for an IDomainStateCallback reference, used for out and inout parameters and for Any
 * insertion. Reading narrows the incoming reference through IDomainStateCallbackHelper, and
 * writing applies that helper's stream-type checks.
 */
package PrideTia;

public final class IDomainStateCallbackHolder implements org.omg.CORBA.portable.Streamable {
    public IDomainStateCallback value;

    public IDomainStateCallbackHolder() {
    }

    public IDomainStateCallbackHolder(IDomainStateCallback value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = IDomainStateCallbackHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        IDomainStateCallbackHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IDomainStateCallbackHelper.type();
    }

} // class IDomainStateCallbackHolder
