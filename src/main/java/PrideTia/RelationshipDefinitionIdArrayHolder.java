/*
 * Streamable wrapper that lets a RelationshipDefinitionId array travel inside an Any. _read
 * replaces value with a freshly decoded array, and _write and _type defer to
 * RelationshipDefinitionIdArrayHelper.
 */
package PrideTia;

public final class RelationshipDefinitionIdArrayHolder implements org.omg.CORBA.portable.Streamable
{
    public RelationshipDefinitionId[] value;

    public RelationshipDefinitionIdArrayHolder()
    {
    }

    public RelationshipDefinitionIdArrayHolder(RelationshipDefinitionId[] _o)
    {
        value = _o;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelationshipDefinitionIdArrayHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationshipDefinitionIdArrayHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipDefinitionIdArrayHelper.type();
    }
}
