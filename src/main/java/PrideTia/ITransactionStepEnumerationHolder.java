/*
 * Holder for one ITransactionStepEnumeration reference passed as an out or inout argument; reading
 * and writing go through the helper, so its null and ObjectImpl rules apply.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public final class ITransactionStepEnumerationHolder
        implements org.omg.CORBA.portable.Streamable {
    public ITransactionStepEnumeration value;

    public ITransactionStepEnumerationHolder() {
    }

    public ITransactionStepEnumerationHolder(ITransactionStepEnumeration value) {
        this.value = value;
    }

    /**
     * Replaces value with the reference read from the stream, which may be null.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ITransactionStepEnumerationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ITransactionStepEnumerationHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ITransactionStepEnumerationHelper.type();
    }

}
