/*
 * Carries an IReposBusObjSpecVerb reference as an out or inout argument, reading and writing it
 * through the helper so value and TypeCode stay consistent.
 */
package PrideTia;

public final class IReposBusObjSpecVerbHolder implements org.omg.CORBA.portable.Streamable {

    public IReposBusObjSpecVerb value;

    /**
     * Leaves value null until it is set or read.
     */
    public IReposBusObjSpecVerbHolder() {
    }

    public IReposBusObjSpecVerbHolder(IReposBusObjSpecVerb initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = IReposBusObjSpecVerbHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        IReposBusObjSpecVerbHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IReposBusObjSpecVerbHelper.type();
    }

}
