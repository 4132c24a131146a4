/*
 * Converts NativeMapWithState arrays to and from CORBA streams and Any values, and supplies their
 * TypeCode. On the wire an array is a long count followed by each element as
 * NativeMapWithStateHelper writes it. The TypeCode is an alias over an unbounded sequence of the
 * struct's TypeCode. NativeMapWithStateArrayHolder wraps the array for Any use and calls back into
 * read, write and type.
 */
package PrideTia;

public final class NativeMapWithStateArrayHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public NativeMapWithStateArrayHelper ()
  {
  } // ctor

  public static PrideTia.NativeMapWithState[] read (org.omg.CORBA.portable.InputStream is)
  {
    PrideTia.NativeMapWithState [] result;
    // The count comes first; a negative count makes the allocation throw
    // NegativeArraySizeException, otherwise one element is decoded per slot in stream order.
    int _len0 = is.read_long();

    result = new PrideTia.NativeMapWithState[_len0];

    for (int _o1 = 0;_o1 < result.length; ++_o1)
      result[_o1] = PrideTia.NativeMapWithStateHelper.read (is);

  return result;

  } // read

  public static void write (org.omg.CORBA.portable.OutputStream os, PrideTia.NativeMapWithState[] vec)
  {
    // The length goes out before the elements so read can size its array; a null array throws
    // NullPointerException here.
    os.write_long (vec.length);

    for (int _i0 = 0;_i0 < vec.length; ++_i0)
      PrideTia.NativeMapWithStateHelper.write (os, vec[_i0]);

  } // write


  public static void insert (org.omg.CORBA.Any any, PrideTia.NativeMapWithState[] val)
  {
    // Sets the alias TypeCode on the Any before storing the holder.
    any.type (type ());
    any.insert_Streamable(new NativeMapWithStateArrayHolder (val)) ;
  } // insert

  public static PrideTia.NativeMapWithState[] extract (org.omg.CORBA.Any any)
  {
    PrideTia.NativeMapWithState[] val;
    // For the com.inprise.vbroker Any the holder pulls the value out; any other Any is decoded
    // from its input stream with read.
    if (any instanceof com.inprise.vbroker.CORBA.Any) { 
        NativeMapWithStateArrayHolder holder = new NativeMapWithStateArrayHolder();
        ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder) ;
        val = holder.value;
    } 
    else
        val = read (any.create_input_stream ());
    return  val;
  } // extract

  static Class typeCodeClass;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Double-checked lazy build, locked on the TypeCode Class object cached in typeCodeClass;
      // the inner null check stops a second waiting thread from building it again.
      synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass ("org.omg.CORBA.TypeCode")): typeCodeClass)
      {
        if (_type == null)
        {
          // A bound of 0 makes the sequence unbounded.
          org.omg.CORBA.TypeCode k = _orb().create_sequence_tc (0, PrideTia.NativeMapWithStateHelper.type ());
          _type = _orb().create_alias_tc (PrideTia.NativeMapWithStateArrayHelper.id (), "NativeMapWithStateArray", k);
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapWithStateArray:1.0";
  } // id

  /**
   * A missing class surfaces as NoClassDefFoundError carrying the same message.
   */
  static Class loadClass (String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage());
    }
  } // loadClass

} // class NativeMapWithStateArrayHelper
