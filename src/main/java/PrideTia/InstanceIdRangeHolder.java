/*
 * Mutable box that lets one InstanceIdRange travel as a Streamable; _read replaces value with a
 * freshly decoded range, and _write and _type hand off to InstanceIdRangeHelper.
 */
package PrideTia;

public final class InstanceIdRangeHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.InstanceIdRange value = null;

  public InstanceIdRangeHolder ()
  {
  }

  public InstanceIdRangeHolder (PrideTia.InstanceIdRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.InstanceIdRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.InstanceIdRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.InstanceIdRangeHelper.type ();
  }

}
