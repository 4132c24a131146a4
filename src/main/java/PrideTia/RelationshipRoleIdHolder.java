/*
 * Streamable wrapper for one RelationshipRoleId, used by RelationshipRoleIdHelper's insert and
 * extract. Each method delegates to that helper.
 */
package PrideTia;

final public class RelationshipRoleIdHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipRoleId value = null;

  public RelationshipRoleIdHolder ()
  {
  }

  public RelationshipRoleIdHolder (RelationshipRoleId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipRoleIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipRoleIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipRoleIdHelper.type ();
  }

}
