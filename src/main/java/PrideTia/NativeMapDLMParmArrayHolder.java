/*
 * Wraps a NativeMapDLMParmInfo array as a Streamable for stream transfer and Any insertion; insert
 * in NativeMapDLMParmArrayHelper builds one, and its _read, _write and _type all defer to that
 * helper.
 */
package PrideTia;

public final class NativeMapDLMParmArrayHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.NativeMapDLMParmInfo[] value;

  public NativeMapDLMParmArrayHolder()
  {
  } // ctor


  public NativeMapDLMParmArrayHolder(PrideTia.NativeMapDLMParmInfo[] initial)
  {
    value = initial;
  } // ctor


  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = PrideTia.NativeMapDLMParmArrayHelper.read(_in);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    PrideTia.NativeMapDLMParmArrayHelper.write(_out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.NativeMapDLMParmArrayHelper.type();
  } // _type

} // class NativeMapDLMParmArrayHolder
