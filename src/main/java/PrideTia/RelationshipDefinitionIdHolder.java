/*
 * Streamable wrapper that lets a RelationshipDefinitionId travel inside an Any. _read overwrites
 * value with a newly decoded struct, while _write and _type pass straight to
 * RelationshipDefinitionIdHelper.
 */
package PrideTia;

public final class RelationshipDefinitionIdHolder implements org.omg.CORBA.portable.Streamable
{
    public RelationshipDefinitionId value;

    public RelationshipDefinitionIdHolder()
    {
    }

    public RelationshipDefinitionIdHolder(RelationshipDefinitionId _o)
    {
        value = _o;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelationshipDefinitionIdHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelationshipDefinitionIdHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelationshipDefinitionIdHelper.type();
    }
}
