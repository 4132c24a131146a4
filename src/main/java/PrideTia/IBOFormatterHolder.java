/*
 * Wraps an IBOFormatter reference as a CORBA Streamable for out and inout parameters, with all
 * marshalling passed to IBOFormatterHelper.
 */
package PrideTia;

public final class IBOFormatterHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until set or read; IBOFormatterHelper.write accepts a null reference.
     */
    public IBOFormatter value = null;

    public IBOFormatterHolder() {
    }

    public IBOFormatterHolder(IBOFormatter value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = IBOFormatterHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        IBOFormatterHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IBOFormatterHelper.type();
    }

}
