/*
 * Encodes and decodes NativeMapWithState as a CORBA struct and builds its TypeCode. read and write
 * walk the fields in the order id, state, message, and the TypeCode lists its members in that same
 * order, so all three must change together. extract decodes through a holder or from the Any's
 * stream. type builds the TypeCode once and caches it in a static field.
 */
package PrideTia;

public final class NativeMapWithStateHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  /**
   * ORB.init with no arguments returns the singleton ORB; here it serves only to create TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public NativeMapWithStateHelper ()
  {
  } // ctor

  public static PrideTia.NativeMapWithState read (org.omg.CORBA.portable.InputStream is)
  {
    // Fields are read in wire order: id through NativeMapIdHelper, state as a 32-bit CORBA long,
    // message as a wide string.
    PrideTia.NativeMapWithState result = new PrideTia.NativeMapWithState ();
    result.id = PrideTia.NativeMapIdHelper.read (is);
    result.state = is.read_long ();
    result.message = is.read_wstring ();
    return result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream os, PrideTia.NativeMapWithState str)
  {
    // Mirrors read field for field; a null str throws NullPointerException here.
    PrideTia.NativeMapIdHelper.write (os, str.id);
    os.write_long (str.state);
    os.write_wstring (str.message);
  } // write


  public static void insert (org.omg.CORBA.Any any, PrideTia.NativeMapWithState val)
  {
    any.insert_Streamable(new NativeMapWithStateHolder (val)) ;
  } // insert

  public static PrideTia.NativeMapWithState extract (org.omg.CORBA.Any any)
  {
    PrideTia.NativeMapWithState val;
    // For the com.inprise.vbroker Any a holder receives the struct; otherwise it is decoded from
    // the Any's input stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any) { 
        NativeMapWithStateHolder holder = new NativeMapWithStateHolder();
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
      // Same double-checked lazy build as the array helper, locked on the cached TypeCode Class
      // object.
      synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass ("org.omg.CORBA.TypeCode")): typeCodeClass)
      {
        if (_type == null)
        {
          // Because the monitor is reentrant, only the building thread gets here. If building a
          // member's TypeCode calls back into this method, it returns a recursive TypeCode naming
          // this repository id in place of the unfinished one.
          if (_initializing)
          {
            // avoid infinite recursion
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          // Member order must match the order used by read and write.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [3];  // initialize size of structure members
          _members[0] = new org.omg.CORBA.StructMember ("id", PrideTia.NativeMapIdHelper.type (), null);
          _members[1] = new org.omg.CORBA.StructMember ("state", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[2] = new org.omg.CORBA.StructMember ("message", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
          _type = _orb().create_struct_tc (PrideTia.NativeMapWithStateHelper.id (), "NativeMapWithState", _members);
          // The flag is cleared once _type is set, so the guard applies only while the TypeCode is
          // being built.
          _initializing = false;
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapWithState:1.0";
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

} // class NativeMapWithStateHelper
