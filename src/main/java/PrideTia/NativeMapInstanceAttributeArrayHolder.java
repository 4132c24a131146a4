/*
 * Wraps a NativeMapInstanceAttributes array in a Streamable so Anys and out parameters can carry
 * or fill it. Reading, writing and the TypeCode all go through
 * NativeMapInstanceAttributeArrayHelper, and value stays null until it is assigned or read.
 */
package PrideTia;

/**
 * Holder for the NativeMapInstanceAttributeArray sequence.
 */
public final class NativeMapInstanceAttributeArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapInstanceAttributes[] value = null;

  public NativeMapInstanceAttributeArrayHolder ()
  {
  }

  public NativeMapInstanceAttributeArrayHolder (PrideTia.NativeMapInstanceAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapInstanceAttributeArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapInstanceAttributeArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapInstanceAttributeArrayHelper.type ();
  }

}
