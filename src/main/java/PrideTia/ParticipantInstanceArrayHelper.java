/*
 * Converts ParticipantInstance arrays to and from CORBA streams and Any values, and supplies their
 * TypeCode. On the wire an array is a long count followed by each element as
 * ParticipantInstanceHelper writes it. The TypeCode is an alias named ParticipantInstanceArray
 * over an unbounded sequence of the element TypeCode. ParticipantInstanceArrayHolder wraps the
 * array for Any use and calls back into read, write and type.
 */
package PrideTia;

public final class ParticipantInstanceArrayHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public ParticipantInstanceArrayHelper ()
  {
  } // ctor

  public static PrideTia.ParticipantInstance[] read (org.omg.CORBA.portable.InputStream is)
  {
    PrideTia.ParticipantInstance [] result;
    // The count comes first; a negative value makes the allocation throw
    // NegativeArraySizeException, otherwise elements are decoded one per slot in stream order.
    int _len0 = is.read_long();

    result = new PrideTia.ParticipantInstance[_len0];

    for (int _o1 = 0;_o1 < result.length; ++_o1)
      result[_o1] = PrideTia.ParticipantInstanceHelper.read (is);

  return result;

  } // read

  public static void write (org.omg.CORBA.portable.OutputStream os, PrideTia.ParticipantInstance[] vec)
  {
    // The length goes out before the elements so read can size its array; a null array throws
    // NullPointerException here.
    os.write_long (vec.length);

    for (int _i0 = 0;_i0 < vec.length; ++_i0)
      PrideTia.ParticipantInstanceHelper.write (os, vec[_i0]);

  } // write


  public static void insert (org.omg.CORBA.Any any, PrideTia.ParticipantInstance[] val)
  {
    // Sets the alias TypeCode on the Any before the holder is stored.
    any.type (type ());
    any.insert_Streamable(new ParticipantInstanceArrayHolder (val)) ;
  } // insert

  public static PrideTia.ParticipantInstance[] extract (org.omg.CORBA.Any any)
  {
    PrideTia.ParticipantInstance[] val;
    // For the com.inprise.vbroker Any the holder receives the array; any other Any is decoded from
    // its input stream with read.
    if (any instanceof com.inprise.vbroker.CORBA.Any) { 
        ParticipantInstanceArrayHolder holder = new ParticipantInstanceArrayHolder();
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
      // the inner check keeps a waiting thread from building a second TypeCode.
      synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass ("org.omg.CORBA.TypeCode")): typeCodeClass)
      {
        if (_type == null)
        {
          // A bound of 0 makes the sequence unbounded, and the alias below gives it this
          // repository id.
          org.omg.CORBA.TypeCode k = _orb().create_sequence_tc (0, PrideTia.ParticipantInstanceHelper.type ());
          _type = _orb().create_alias_tc (PrideTia.ParticipantInstanceArrayHelper.id (), "ParticipantInstanceArray", k);
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:PrideTia/ParticipantInstanceArray:1.0";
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

} // class ParticipantInstanceArrayHelper
