/*
 * Moves INoRuntimeUpdateException through CORBA streams and Any values and builds its TypeCode. On
 * the wire the repository id comes first, then the message as a wide string, then the number as a
 * 32-bit long. read, write and the TypeCode members must all keep this order.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final
class INoRuntimeUpdateExceptionHelper
{
  private static TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * Each call goes through ORB.init(), the singleton ORB, which serves here only as a TypeCode
   * factory.
   */
  static private org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }
  public INoRuntimeUpdateExceptionHelper(){} // ctor
  
  public static INoRuntimeUpdateException read(org.omg.CORBA.portable.InputStream _in) {
    String _id = _in.read_string();
    // A leading id that differs from id() raises MARSHAL before any field is read.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    
    INoRuntimeUpdateException _result = new INoRuntimeUpdateException();
    _result.IerrorMessage = _in.read_wstring();
    _result.IerrorNumber = _in.read_long();
    return _result;
  } // read
  public static void write(org.omg.CORBA.portable.OutputStream _out, INoRuntimeUpdateException _s) {
    _out.write_string(id());
    _out.write_wstring(_s.IerrorMessage);
    _out.write_long(_s.IerrorNumber);
  } 
  public static void insert(org.omg.CORBA.Any _a, INoRuntimeUpdateException _s) {
    _a.insert_Streamable(new INoRuntimeUpdateExceptionHolder(_s)); 
  }
  
  public static INoRuntimeUpdateException extract (org.omg.CORBA.Any _a)
  {
    // With the vendor Any, the holder pulls the value out directly; any other Any is decoded by
    // running read over its input stream.
    if (_a instanceof com.inprise.vbroker.CORBA.Any)
    {
      INoRuntimeUpdateExceptionHolder _h = new INoRuntimeUpdateExceptionHolder();
      ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(_h);
      return _h.value;
    }  
    else return read(_a.create_input_stream());
  } 
  public static TypeCode type ()
  {
    // Builds the TypeCode once, on first use, and checks again inside the lock so that concurrent
    // first callers do not each build one.
    if (_type == null) {
      synchronized(TypeCode.class) {
        if (_type == null) {
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
          _members[0] = new org.omg.CORBA.StructMember(
                                                      "IerrorMessage",                       _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),                       null);
          _members[1] = new org.omg.CORBA.StructMember(
                                                      "IerrorNumber",                       _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),                       null);
          _type = _orb().create_exception_tc(PrideTia.INoRuntimeUpdateExceptionHelper.id(), "INoRuntimeUpdateException", _members);
        }
      }
    }
    return _type;
  }
  public static String id() 
  { return "IDL:PrideTia/INoRuntimeUpdateException:1.0"; }
  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
   */
  static Class class$(String classname)  
  {
    try {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e) { 
      throw new NoClassDefFoundError(e.getMessage());
    } 
  } 
} // class  INoRuntimeUpdateExceptionHelper
