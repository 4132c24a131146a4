/*
 * Wraps a RelationshipDefinitionInstanceAttributes array as a Streamable so it can sit in an Any.
 * _read replaces value with a newly decoded array, and _write and _type delegate to
 * RelationshipDefinitionInstanceAttributeArrayHelper, so a null value fails there at the length
 * access.
 */
package PrideTia;

public final class RelationshipDefinitionInstanceAttributeArrayHolder implements org.omg.CORBA.portable.Streamable
{
    public RelationshipDefinitionInstanceAttributes[] value;

    public RelationshipDefinitionInstanceAttributeArrayHolder()
    {
    }

    public RelationshipDefinitionInstanceAttributeArrayHolder(RelationshipDefinitionInstanceAttributes[] _o)
    {
        value = _o;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelationshipDefinitionInstanceAttributeArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationshipDefinitionInstanceAttributeArrayHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipDefinitionInstanceAttributeArrayHelper.type();
    }
}
