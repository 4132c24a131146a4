/*
 * Streamable wrapper for one RelationshipDefinitionInstanceAttributes value, which the helper's
 * insert and extract use to move it through an Any. _read, _write and _type all delegate to
 * RelationshipDefinitionInstanceAttributesHelper, and _read replaces value with a newly built
 * struct.
 */
package PrideTia;

final public class RelationshipDefinitionInstanceAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipDefinitionInstanceAttributes value = null;

  public RelationshipDefinitionInstanceAttributesHolder ()
  {
  }

  public RelationshipDefinitionInstanceAttributesHolder (RelationshipDefinitionInstanceAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipDefinitionInstanceAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipDefinitionInstanceAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipDefinitionInstanceAttributesHelper.type ();
  }

}
