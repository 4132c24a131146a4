/*
 * Wraps a TableSpecification as a Streamable for use in an Any or as an out/inout argument,
 * delegating read, write and the TypeCode to TableSpecificationHelper.
 */
package PrideTia;

public final class TableSpecificationHolder implements org.omg.CORBA.portable.Streamable {

    public TableSpecification value;

    public TableSpecificationHolder() {
    }

    public TableSpecificationHolder(TableSpecification _value) {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = TableSpecificationHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        TableSpecificationHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return TableSpecificationHelper.type();
    }
}
