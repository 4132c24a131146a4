package PrideTia;

/**
 * Mutable Streamable wrapper around a ConnectorSubInfo array, created by
 * ConnectorSubInfoArrayHelper insert and extract to carry arrays through an Any.
 */
public final class ConnectorSubInfoArrayHolder
        implements org.omg.CORBA.portable.Streamable {
    public PrideTia.ConnectorSubInfo[] value;

    public ConnectorSubInfoArrayHolder() {
    }

    public ConnectorSubInfoArrayHolder(PrideTia.ConnectorSubInfo[] initialValue) {
        this.value = initialValue;
    }

    /**
     * Replaces value with a new array decoded by the array helper.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = PrideTia.ConnectorSubInfoArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        PrideTia.ConnectorSubInfoArrayHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.ConnectorSubInfoArrayHelper.type();
    }
}
