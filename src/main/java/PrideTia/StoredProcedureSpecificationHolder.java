/*
 * Wraps a StoredProcedureSpecification as a Streamable so it can be placed in an Any or passed as
 * an out/inout argument; reading, writing and the TypeCode all come from
 * StoredProcedureSpecificationHelper.
 */
package PrideTia;

public final class StoredProcedureSpecificationHolder implements org.omg.CORBA.portable.Streamable {

    public StoredProcedureSpecification value;

    public StoredProcedureSpecificationHolder() {
    }

    public StoredProcedureSpecificationHolder(StoredProcedureSpecification _value) {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = StoredProcedureSpecificationHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        StoredProcedureSpecificationHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return StoredProcedureSpecificationHelper.type();
    }
}
