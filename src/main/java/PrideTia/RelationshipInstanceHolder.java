/*
 * Streamable wrapper for one RelationshipInstance, used by RelationshipInstanceHelper's insert and
 * extract. _read, _write and _type all delegate to that helper.
 */
package PrideTia;

final public class RelationshipInstanceHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipInstance value = null;

  public RelationshipInstanceHolder ()
  {
  }

  public RelationshipInstanceHolder (RelationshipInstance initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipInstanceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipInstanceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipInstanceHelper.type ();
  }

}
