/*
 * Wraps a FailedEventDef array as a CORBA Streamable, for use as an out or inout parameter and
 * inside an Any. Every operation passes straight to FailedEventDefArrayHelper.
 */
package PrideTia;

public final class FailedEventDefArrayHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Stays null until it is assigned or filled by _read; _write with a null value fails in the
     * helper.
     */
    public FailedEventDef value[];

    public FailedEventDefArrayHolder() {
    }

    public FailedEventDefArrayHolder(FailedEventDef[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = FailedEventDefArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        FailedEventDefArrayHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FailedEventDefArrayHelper.type();
    }

}
