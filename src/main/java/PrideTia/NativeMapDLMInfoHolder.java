/*
 * Carries one NativeMapDLMInfo as a Streamable so it can be streamed or put in an Any; _read
 * replaces value with a newly decoded struct, while _write and _type delegate to
 * NativeMapDLMInfoHelper.
 */
package PrideTia;

public final class NativeMapDLMInfoHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapDLMInfo value;

  public NativeMapDLMInfoHolder()
  {
  } // ctor


  public NativeMapDLMInfoHolder(PrideTia.NativeMapDLMInfo initial)
  {
    value = initial;
  } // ctor


  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = PrideTia.NativeMapDLMInfoHelper.read(_in);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    PrideTia.NativeMapDLMInfoHelper.write(_out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.NativeMapDLMInfoHelper.type();
  } // _type

} // class NativeMapDLMInfoHolder
