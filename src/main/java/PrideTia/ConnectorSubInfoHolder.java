package PrideTia;

/**
 * Mutable Streamable wrapper for one ConnectorSubInfo, created by ConnectorSubInfoHelper insert
 * and extract to move the struct through an Any.
 */
public final class ConnectorSubInfoHolder
        implements org.omg.CORBA.portable.Streamable {
    public PrideTia.ConnectorSubInfo value;

    public ConnectorSubInfoHolder() {
    }

    public ConnectorSubInfoHolder(PrideTia.ConnectorSubInfo initialValue) {
        this.value = initialValue;
    }

    /**
     * Overwrites value with a struct decoded by ConnectorSubInfoHelper.read.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = PrideTia.ConnectorSubInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        PrideTia.ConnectorSubInfoHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.ConnectorSubInfoHelper.type();
    }
}
