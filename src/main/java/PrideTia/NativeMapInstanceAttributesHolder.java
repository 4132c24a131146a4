/*
 * Wraps one NativeMapInstanceAttributes in a Streamable so an Any or an out parameter can carry or
 * fill it. _read, _write and _type delegate to NativeMapInstanceAttributesHelper, and value is
 * null until assigned or read.
 */
package PrideTia;

/**
 * Holder for the NativeMapInstanceAttributes structure.
 */
public final class NativeMapInstanceAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapInstanceAttributes value = null;

  public NativeMapInstanceAttributesHolder ()
  {
  }

  public NativeMapInstanceAttributesHolder (PrideTia.NativeMapInstanceAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapInstanceAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapInstanceAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapInstanceAttributesHelper.type ();
  }

}
