/*
 * Mutable Streamable wrapper for a single ConnectorPropsDef, created by ConnectorPropsDefHelper
 * insert and extract to move the struct through an Any.
 */
package PrideTia;

public final class ConnectorPropsDefHolder
        implements org.omg.CORBA.portable.Streamable {
    public PrideTia.ConnectorPropsDef value;

    public ConnectorPropsDefHolder() {
    }

    public ConnectorPropsDefHolder(PrideTia.ConnectorPropsDef initialValue) {
        this.value = initialValue;
    }

    /**
     * Overwrites value with a struct decoded by ConnectorPropsDefHelper.read.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = PrideTia.ConnectorPropsDefHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        PrideTia.ConnectorPropsDefHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.ConnectorPropsDefHelper.type();
    }
}
