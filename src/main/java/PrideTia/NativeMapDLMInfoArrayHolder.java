/*
 * Wraps a NativeMapDLMInfo array in a Streamable so it can be streamed or placed in an Any;
 * reading, writing and the type code all go through NativeMapDLMInfoArrayHelper.
 */
package PrideTia;

public final class NativeMapDLMInfoArrayHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapDLMInfo[] value;

  public NativeMapDLMInfoArrayHolder()
  {
  } // ctor


  public NativeMapDLMInfoArrayHolder(PrideTia.NativeMapDLMInfo[] initial)
  {
    value = initial;
  } // ctor


  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = PrideTia.NativeMapDLMInfoArrayHelper.read(_in);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    PrideTia.NativeMapDLMInfoArrayHelper.write(_out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.NativeMapDLMInfoArrayHelper.type();
  } // _type

} // class NativeMapDLMInfoArrayHolder
