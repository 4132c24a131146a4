/*
 * Static marshalling and lookup support for IRTEMethodState object references. It moves them into
 * and out of Any values and CDR streams, builds and caches their TypeCode, and turns plain CORBA
 * objects into typed references. read, extract, the bind family and unchecked_narrow all end in
 * the private narrow, which wraps a foreign reference's delegate in a fresh _IRTEMethodStateStub.
 * The instance methods only forward to the statics.
 */
package PrideTia;

final public class IRTEMethodStateHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
  public IRTEMethodStateHelper() {}

  public static void insert(org.omg.CORBA.Any any, PrideTia.IRTEMethodState that)
  {
    any.insert_Object(that, type());
  }

  public static PrideTia.IRTEMethodState extract(org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // The first check runs without the lock and the second runs inside it. After the first build,
    // no call takes the lock, and a thread that waited on the lock does not create a second
    // TypeCode. The lock object is the TypeCode Class, which is itself loaded lazily.
    if (_type == null)
      {
        synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass) {
          if (_type == null)
            {
              _type = _orb().create_interface_tc(id(), "IRTEMethodState");
            }
        }
      }
    return _type;
  }

  /**
   * Repository id shared by type(), narrow's _is_a check and bind by name.
   */
  public static String id()
  {
    return "IDL:PrideTia/IRTEMethodState:1.0";
  }

  public static PrideTia.IRTEMethodState read(org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is loaded once and cached. narrow then runs with its check switched off,
    // because read_Object was already given the stub class to build.
    return narrow(istream.read_Object(irteMethodStateStubClass == null ? (irteMethodStateStubClass = loadClass("PrideTia._IRTEMethodStateStub")) : irteMethodStateStubClass), true);
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.IRTEMethodState value)
  {
    // Throws BAD_PARAM for any stream that is not a CORBA_2_3 OutputStream and for any non-null
    // value that is not an ObjectImpl. A null value passes both checks and goes to write_Object.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();

    ostream.write_Object(value);
  }

  public static PrideTia.IRTEMethodState narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static PrideTia.IRTEMethodState unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * When is_a is true, the remote _is_a round trip is skipped. Null maps to null, and an object
   * already of this type is returned cast. Otherwise the reference's delegate is moved into a new
   * stub, which requires obj to be an ObjectImpl.
   */
  private static PrideTia.IRTEMethodState narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IRTEMethodState)
      return (PrideTia.IRTEMethodState)obj;
    else if (!is_a && !obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
      {
        org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
        PrideTia._IRTEMethodStateStub stub = new PrideTia._IRTEMethodStateStub();
        stub._set_delegate(delegate._get_delegate());
        return stub;
      }
  }

  /**
   * Shorthands that fill the missing host, poa and options with null.
   */
  public static PrideTia.IRTEMethodState bind(org.omg.CORBA.ORB __orb)
  {
     return bind(__orb, null, null, null);
  }

  public static PrideTia.IRTEMethodState bind(org.omg.CORBA.ORB __orb, String host)
  {
     return bind(__orb, host, null, null);
  }

  public static PrideTia.IRTEMethodState bind(org.omg.CORBA.ORB __orb, 
                                              String host, String poa, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    // Only the com.inprise.vbroker ORB offers bind, so any other ORB gets BAD_PARAM. This overload
    // finds the reference by repository id; the overload taking key looks it up by host and object
    // key instead.
    if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
       throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)__orb).bind(id(), host, poa, opt), true);
  }

  public static PrideTia.IRTEMethodState bind(org.omg.CORBA.ORB __orb, String host, byte[] key)
  {
     return bind(__orb, host, key, null, null);
  }

  public static PrideTia.IRTEMethodState bind(org.omg.CORBA.ORB __orb, String host, byte[] key, 
                                              String poa, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
       throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)__orb).bind(host, key, poa, opt), true);
  }


  public Object read_Object(org.omg.CORBA.portable.InputStream istream)
  {
    return PrideTia.IRTEMethodStateHelper.read(istream);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value)
  {
    // instanceof is false for null, so unlike the static write, this rejects a null value with
    // BAD_PARAM.
    if (!(value instanceof PrideTia.IRTEMethodState))
      throw new org.omg.CORBA.BAD_PARAM();
    PrideTia.IRTEMethodStateHelper.write(ostream, (PrideTia.IRTEMethodState)value);
  }

  public String get_id()
  {
    return PrideTia.IRTEMethodStateHelper.id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return PrideTia.IRTEMethodStateHelper.type();
  }


  private static org.omg.CORBA.ORB _orb()
  {
    // ORB.init() with no arguments returns the singleton ORB, which is enough for building
    // TypeCodes.
    return org.omg.CORBA.ORB.init();
  }
  static Class irteMethodStateStubClass;
  static Class typeCodeClass;
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy loads
   * inside expressions need no try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
