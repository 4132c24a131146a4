/*
 * Converts arrays of NativeMapDLMParmInfo to and from CORBA streams and Any values and provides
 * their type code; NativeMapDLMInfoHelper uses it for the inputParms and outputParms fields. Each
 * array goes on the wire as a long count followed by that many elements from
 * NativeMapDLMParmInfoHelper. The type code is an alias named NativeMapDLMParmArray over an
 * unbounded sequence, created once and cached.
 */
package PrideTia;

public final class NativeMapDLMParmArrayHelper
{
  

  private static org.omg.CORBA.TypeCode _type;

   private static org.omg.CORBA.ORB _orb()
    {
      return org.omg.CORBA.ORB.init();
    } // _orb()


  public static PrideTia.NativeMapDLMParmInfo[] read(org.omg.CORBA.portable.InputStream _s)
  {
    PrideTia.NativeMapDLMParmInfo[] v;
     // The array is allocated from the count as read, so an empty array comes back with length 0,
     // not as null.
     int _len0 = _s.read_long();
     v = new PrideTia.NativeMapDLMParmInfo[_len0];
     for (int i2 = 0; i2 < v.length; i2++)
       v[i2] = PrideTia.NativeMapDLMParmInfoHelper.read(_s);
    return v;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.NativeMapDLMParmInfo[] _s)
  {
     // A null array throws NullPointerException here; for two elements the output is the long 2
     // followed by both element encodings.
     _out.write_long(_s.length);
    for (int i3 = 0; i3 < _s.length; i3++)
      PrideTia.NativeMapDLMParmInfoHelper.write(_out, _s[i3]);
  } // write

  public static void insert(org.omg.CORBA.Any a, PrideTia.NativeMapDLMParmInfo[] that)
  {
    a.type(type());
    a.insert_Streamable(new PrideTia.NativeMapDLMParmArrayHolder(that));
  } // insert

  public static PrideTia.NativeMapDLMParmInfo[] extract(org.omg.CORBA.Any a)
  {
    PrideTia.NativeMapDLMParmInfo[] result; 
    // The broker's own Any subclass fills a holder directly; any other Any is decoded by read from
    // a new input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapDLMParmArrayHolder holder = new PrideTia.NativeMapDLMParmArrayHolder();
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
      // Locks on the TypeCode Class object, loading it on first use, and rechecks _type inside so
      // only one thread builds the type code.
      synchronized(
        PrideTia.NativeMapDLMParmArrayHelper.typeCodeClass == null
        ? (PrideTia.NativeMapDLMParmArrayHelper.typeCodeClass =
          PrideTia.NativeMapDLMParmArrayHelper.loadClass("org.omg.CORBA.TypeCode"))
        : PrideTia.NativeMapDLMParmArrayHelper.typeCodeClass)
      {
      if (_type == null)
      {
        org.omg.CORBA.TypeCode _seq0_tc;
       _seq0_tc = _orb().create_sequence_tc(0, PrideTia.NativeMapDLMParmInfoHelper.type());
        
       _type = _orb().create_alias_tc(PrideTia.NativeMapDLMParmArrayHelper.id(), "NativeMapDLMParmArray", _seq0_tc);
      }
      }
    }
    return _type;
  } // type

  public static String id()
  {
    String _id = "IDL:PrideTia/NativeMapDLMParmArray:1.0";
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

} // class NativeMapDLMParmArrayHelper
