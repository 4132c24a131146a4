/*
 * Wraps a single NativeMapWithState as a Streamable for Any use. Reading, writing and the TypeCode
 * are passed to NativeMapWithStateHelper, and value starts null.
 */
package PrideTia;

public final class NativeMapWithStateHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapWithState value = null;

  public NativeMapWithStateHolder ()
  {
  }

  public NativeMapWithStateHolder (PrideTia.NativeMapWithState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapWithStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapWithStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapWithStateHelper.type ();
  }

}
