/*
 * Wraps a RelationshipRoleStorageSpecification in a mutable Streamable for out and inout
 * parameters and for carrying inside an Any. Each method delegates to
 * RelationshipRoleStorageSpecificationHelper: _read replaces value with a newly decoded struct,
 * and _write encodes the current value.
 */
package PrideTia;

final public class RelationshipRoleStorageSpecificationHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RelationshipRoleStorageSpecification value;

    public RelationshipRoleStorageSpecificationHolder()
    {
    }

    public RelationshipRoleStorageSpecificationHolder(RelationshipRoleStorageSpecification initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelationshipRoleStorageSpecificationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationshipRoleStorageSpecificationHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipRoleStorageSpecificationHelper.type();
    }
}
