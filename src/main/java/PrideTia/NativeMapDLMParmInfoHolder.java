/*
 * Wraps one NativeMapDLMParmInfo in a mutable Streamable so an Any or an out parameter can carry
 * or fill it. _read, _write and _type all delegate to NativeMapDLMParmInfoHelper, and value stays
 * null until it is set or _read runs.
 */
package PrideTia;

/**
 * Holder for the NativeMapDLMParmInfo structure.
 */
public final class NativeMapDLMParmInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapDLMParmInfo value = null;

  public NativeMapDLMParmInfoHolder ()
  {
  }

  public NativeMapDLMParmInfoHolder (PrideTia.NativeMapDLMParmInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.NativeMapDLMParmInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.NativeMapDLMParmInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.NativeMapDLMParmInfoHelper.type ();
  }

}
