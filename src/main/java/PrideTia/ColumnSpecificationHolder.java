/*
 * Wraps one ColumnSpecification in a mutable holder so it can travel as a CORBA Streamable, with
 * reading, writing and the TypeCode all handed to ColumnSpecificationHelper.
 */
package PrideTia;

public final class ColumnSpecificationHolder
        implements org.omg.CORBA.portable.Streamable {
    public PrideTia.ColumnSpecification value;

    public ColumnSpecificationHolder() {
    }

    public ColumnSpecificationHolder(PrideTia.ColumnSpecification initialValue) {
        this.value = initialValue;
    }

    /**
     * Overwrites value with whatever the helper decodes from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = PrideTia.ColumnSpecificationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        PrideTia.ColumnSpecificationHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.ColumnSpecificationHelper.type();
    }
}
