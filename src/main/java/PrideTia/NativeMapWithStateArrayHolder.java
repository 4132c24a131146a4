/*
 * Wraps a NativeMapWithState array as a Streamable so it can go into or come out of an Any.
 * Encoding, decoding and the TypeCode all come from NativeMapWithStateArrayHelper, and value is
 * public and starts null.
 */
package PrideTia;

public final class NativeMapWithStateArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapWithState[] value = null;

  public NativeMapWithStateArrayHolder ()
  {
  }

  public NativeMapWithStateArrayHolder (PrideTia.NativeMapWithState[] initialValues)
  {
    value = initialValues;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapWithStateArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapWithStateArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapWithStateArrayHelper.type ();
  }

}
