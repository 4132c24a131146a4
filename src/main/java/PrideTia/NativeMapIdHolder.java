/*
 * Wraps one NativeMapId in a Streamable for Anys and out parameters. _read, _write and _type
 * delegate to NativeMapIdHelper, and value is null until set.
 */
package PrideTia;

/**
 * Holder for the NativeMapId structure.
 */
public final class NativeMapIdHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapId value = null;

  public NativeMapIdHolder ()
  {
  }

  public NativeMapIdHolder (PrideTia.NativeMapId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapIdHelper.type ();
  }

}
