/*
 * Converts arrays of NativeMapDLMInfo to and from CORBA streams and Any values and supplies their
 * type code. The wire form is a long element count followed by each element encoded by
 * NativeMapDLMInfoHelper, so read and write must keep that order. The type code is an alias named
 * NativeMapDLMInfoArray over an unbounded sequence of the element type, built once and cached in
 * _type.
 */
package PrideTia;

public final class NativeMapDLMInfoArrayHelper
{
  

  private static org.omg.CORBA.TypeCode _type;

   private static org.omg.CORBA.ORB _orb()
    {
      return org.omg.CORBA.ORB.init();
    } // _orb()


  public static PrideTia.NativeMapDLMInfo[] read(org.omg.CORBA.portable.InputStream _s)
  {
    PrideTia.NativeMapDLMInfo[] v;
     // The count read sizes the array exactly; a negative count makes the allocation throw
     // NegativeArraySizeException.
     int _len0 = _s.read_long();
     v = new PrideTia.NativeMapDLMInfo[_len0];
     for (int i5 = 0; i5 < v.length; i5++)
       v[i5] = PrideTia.NativeMapDLMInfoHelper.read(_s);
    return v;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.NativeMapDLMInfo[] _s)
  {
     // The array must be non-null; an array of 3 writes the long 3 and then three struct
     // encodings.
     _out.write_long(_s.length);
    for (int i6 = 0; i6 < _s.length; i6++)
      PrideTia.NativeMapDLMInfoHelper.write(_out, _s[i6]);
  } // write

  public static void insert(org.omg.CORBA.Any a, PrideTia.NativeMapDLMInfo[] that)
  {
    // The Any's type is set to the alias type code before the holder is inserted.
    a.type(type());
    a.insert_Streamable(new PrideTia.NativeMapDLMInfoArrayHolder(that));
  } // insert

  public static PrideTia.NativeMapDLMInfo[] extract(org.omg.CORBA.Any a)
  {
    PrideTia.NativeMapDLMInfo[] result; 
    // The broker's own Any subclass can hand the value to a holder directly; any other Any is
    // decoded by read from a fresh input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapDLMInfoArrayHolder holder = new PrideTia.NativeMapDLMInfoArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(holder);
      result = holder.value;
    }
    else
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      result = read(in);
    }
    return result;
  } // extract


  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Locks on the TypeCode Class object, loading it on first use, and checks _type again inside
      // so only one thread builds the type code.
      synchronized(
        PrideTia.NativeMapDLMInfoArrayHelper.typeCodeClass == null
        ? (PrideTia.NativeMapDLMInfoArrayHelper.typeCodeClass =
          PrideTia.NativeMapDLMInfoArrayHelper.loadClass("org.omg.CORBA.TypeCode"))
        : PrideTia.NativeMapDLMInfoArrayHelper.typeCodeClass)
      {
      if (_type == null)
      {
        org.omg.CORBA.TypeCode _seq0_tc;
       _seq0_tc = _orb().create_sequence_tc(0, PrideTia.NativeMapDLMInfoHelper.type());
        
       _type = _orb().create_alias_tc(PrideTia.NativeMapDLMInfoArrayHelper.id(), "NativeMapDLMInfoArray", _seq0_tc);
      }
      }
    }
    return _type;
  } // type

  public static String id()
  {
    String _id = "IDL:PrideTia/NativeMapDLMInfoArray:1.0";
    return _id;
  } // id

  static Class typeCodeClass = null;
  static Class loadClass(String cName)
  {
    try
    {
      return Class.forName(cName);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // loadClass

} // class NativeMapDLMInfoArrayHelper
