/*
 * Wraps a RelationshipRoleInstanceAttributes array in a mutable Streamable so it can be passed as
 * an out or inout parameter or carried inside an Any. Every method delegates to
 * RelationshipRoleInstanceAttributeArrayHelper: _read replaces value with a freshly decoded array,
 * and _write encodes whatever value currently holds.
 */
package PrideTia;

final public class RelationshipRoleInstanceAttributeArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RelationshipRoleInstanceAttributes[] value;

    public RelationshipRoleInstanceAttributeArrayHolder()
    {
    }

    public RelationshipRoleInstanceAttributeArrayHolder(RelationshipRoleInstanceAttributes[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelationshipRoleInstanceAttributeArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationshipRoleInstanceAttributeArrayHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipRoleInstanceAttributeArrayHelper.type();
    }
}
