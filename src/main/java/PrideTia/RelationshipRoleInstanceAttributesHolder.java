package PrideTia;

/**
 * Holder for out and inout parameters; value stays null until it is set or read.
 */
final public class RelationshipRoleInstanceAttributesHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RelationshipRoleInstanceAttributes value;

    public RelationshipRoleInstanceAttributesHolder()
    {
    }

    public RelationshipRoleInstanceAttributesHolder(RelationshipRoleInstanceAttributes initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Decodes a fresh struct from the stream.
        value = RelationshipRoleInstanceAttributesHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // A null value fails inside the helper's write.
        RelationshipRoleInstanceAttributesHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipRoleInstanceAttributesHelper.type();
    }
}
