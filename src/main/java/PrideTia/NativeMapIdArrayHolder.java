/*
 * Wraps a NativeMapId array in a Streamable so Anys and out parameters can carry or fill it. Every
 * operation delegates to NativeMapIdArrayHelper, and value is null until it is set or read.
 */
package PrideTia;

/**
 * Holder for the NativeMapIdArray sequence.
 */
public final class NativeMapIdArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapId[] value = null;

  public NativeMapIdArrayHolder ()
  {
  }

  public NativeMapIdArrayHolder (PrideTia.NativeMapId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapIdArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapIdArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapIdArrayHelper.type ();
  }

}
