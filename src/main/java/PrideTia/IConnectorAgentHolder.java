/*
 * Carries an IConnectorAgent reference as an out or inout parameter, leaving all marshalling and
 * the TypeCode to IConnectorAgentHelper.
 */
package PrideTia;

final public class IConnectorAgentHolder implements org.omg.CORBA.portable.Streamable {
    public IConnectorAgent value;

    public IConnectorAgentHolder() {}

    public
    IConnectorAgentHolder(IConnectorAgent _o) {
        value = _o;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = IConnectorAgentHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        IConnectorAgentHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IConnectorAgentHelper.type();
    }
}
