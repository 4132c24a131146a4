/*
 * Holder for one ITransactionStep reference used as an out or inout argument; value starts null
 * with the no-argument constructor and is read and written through ITransactionStepHelper.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStep"
 *
 */

public final class ITransactionStepHolder
        implements org.omg.CORBA.portable.Streamable {
    public ITransactionStep value;

    public ITransactionStepHolder() {
    }

    public ITransactionStepHolder(ITransactionStep value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ITransactionStepHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ITransactionStepHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ITransactionStepHelper.type();
    }

}
