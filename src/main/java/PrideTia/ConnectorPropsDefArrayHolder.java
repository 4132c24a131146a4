/*
 * Mutable Streamable wrapper around a ConnectorPropsDef array, created by
 * ConnectorPropsDefArrayHelper insert and extract to carry arrays through an Any.
 */
package PrideTia;

public final class ConnectorPropsDefArrayHolder
        implements org.omg.CORBA.portable.Streamable {
    public PrideTia.ConnectorPropsDef[] value;

    public ConnectorPropsDefArrayHolder() {
    }

    public ConnectorPropsDefArrayHolder(PrideTia.ConnectorPropsDef[] initialValue) {
        this.value = initialValue;
    }

    /**
     * Replaces value with a new array decoded by the array helper, count first.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = PrideTia.ConnectorPropsDefArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        PrideTia.ConnectorPropsDefArrayHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.ConnectorPropsDefArrayHelper.type();
    }
}
