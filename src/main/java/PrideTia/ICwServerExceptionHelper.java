/*
 * Marshals the ICwServerException user exception to and from CORBA streams and Any values, and
 * builds its TypeCode. On the wire it is the repository id string, then the message as a wide
 * string, then three longs for number, flags and status. read, write and the TypeCode members must
 * all keep that same order. type() creates the TypeCode lazily and caches it, locking on the
 * TypeCode class object while it builds it.
 */
package PrideTia;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//
//Generated from IDL definition of type `ICwServerException'
//

public final class ICwServerExceptionHelper 
{
  /**
   * Cached exception TypeCode; stays null until the first call to type() fills it.
   */
  private static TypeCode _type;


  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  private static boolean _initializing = false;


  public static ICwServerException read(org.omg.CORBA.portable.InputStream _in)
  {
    ICwServerException _instance = new ICwServerException();
    String _IdlRepoId = _in.read_string();

    // The id is read and checked before any field, so a stream carrying some other exception fails
    // here with MARSHAL and its body is not read.
    if (!(_IdlRepoId.equals(id())))  {
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    }
    // Fields must be read in exactly the order write emits them (message, number, flags, status),
    // or the values land in the wrong fields.
    _instance.IerrorMessage = _in.read_wstring();
    _instance.IerrorNumber = _in.read_long();
    _instance.IexceptionFlags = _in.read_long();
    _instance.Istatus = _in.read_long();
    return _instance;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ICwServerException _s)
  {
    _out.write_string(id());
    _out.write_wstring(_s.IerrorMessage);
    _out.write_long(_s.IerrorNumber);
    _out.write_long(_s.IexceptionFlags);
    _out.write_long(_s.Istatus);
  }

  public static void insert(org.omg.CORBA.Any any, ICwServerException s) {
    any.insert_Streamable(new ICwServerExceptionHolder(s));
  }

  public static ICwServerException extract(org.omg.CORBA.Any any) {
    ICwServerException s;
    // A VisiBroker Any yields the value through a holder directly; any other Any is decoded from
    // its input stream by read, which expects the repository id first.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      ICwServerExceptionHolder holder = new ICwServerExceptionHolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
      s = holder.value;
    }
    else {
      s = ICwServerExceptionHelper.read(any.create_input_stream());
    }
    return s;
  }

  public static TypeCode type()
  {
    // Double-checked lazy creation: the outer test skips locking once the TypeCode exists, and the
    // inner test stops a thread that waited on the lock from building a second one.
    if (_type == null) {
      synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass =
       loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          StructMember[] _members = new StructMember[4];
          _members[0] = new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_wstring), null);
          _members[1] = new StructMember("IerrorNumber", _orb().get_primitive_tc(TCKind.tk_long), null);
          _members[2] = new StructMember("IexceptionFlags", _orb().get_primitive_tc(TCKind.tk_long), null);
          _members[3] = new StructMember("Istatus", _orb().get_primitive_tc(TCKind.tk_long), null);
          _type = _orb().create_exception_tc(id(), "ICwServerException", _members);
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/ICwServerException:1.0";
  }

  /**
   * Class object used as the lock in type(); it is loaded by name on first use and then reused.
   */
  static Class typeCodeClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
