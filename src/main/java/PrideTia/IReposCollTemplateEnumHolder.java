/*
 * Carries a collaboration-template enumeration reference as an out or inout argument, reading and
 * writing it through the helper and reporting the helper's TypeCode.
 */
package PrideTia;

public final class IReposCollTemplateEnumHolder implements org.omg.CORBA.portable.Streamable {

    public IReposCollTemplateEnum value;

    /**
     * value starts null until set or read.
     */
    public IReposCollTemplateEnumHolder() {
    }

    public IReposCollTemplateEnumHolder(IReposCollTemplateEnum initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = IReposCollTemplateEnumHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        IReposCollTemplateEnumHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IReposCollTemplateEnumHelper.type();
    }

}
