/*
 * Holds an IConnector reference for out and inout parameters, delegating _read, _write and _type
 * to IConnectorHelper.
 */
package PrideTia;

final public class IConnectorHolder implements org.omg.CORBA.portable.Streamable {
    public IConnector value;

    public IConnectorHolder() {}

    public
    IConnectorHolder(IConnector _o) {
        value = _o;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = IConnectorHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        IConnectorHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IConnectorHelper.type();
    }
}
