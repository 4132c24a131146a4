/*
 * Wraps a single FailedEventDef as a CORBA Streamable, so it can be used as an out or inout
 * parameter or stored in an Any. _read, _write and _type all delegate to FailedEventDefHelper.
 */
package PrideTia;

public final class FailedEventDefHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until set; FailedEventDefHelper.insert builds a holder around the caller's struct
     * without copying it.
     */
    public FailedEventDef value = null;

    public FailedEventDefHolder() {
    }

    public FailedEventDefHolder(FailedEventDef value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = FailedEventDefHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        FailedEventDefHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FailedEventDefHelper.type();
    }

}
