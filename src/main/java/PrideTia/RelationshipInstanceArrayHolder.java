/*
 * Streamable wrapper for one RelationshipInstance array, used by RelationshipInstanceArrayHelper's
 * insert and extract. Each method delegates to that helper, and _read replaces value with a newly
 * read array.
 */
package PrideTia;

final public class RelationshipInstanceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipInstance[] value = null;

  public RelationshipInstanceArrayHolder ()
  {
  }

  public RelationshipInstanceArrayHolder (RelationshipInstance[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipInstanceArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipInstanceArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipInstanceArrayHelper.type ();
  }

}
