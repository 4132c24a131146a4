/*
 * Turns generic CORBA references into typed IOadTrigger references, locates objects through the
 * vendor ORB's bind calls, and moves references through streams and Any values. Each path that
 * yields a reference ends in narrow. narrow returns objects that already implement the interface
 * unchanged and wraps any other reference in a _IOadTriggerStub sharing its delegate. The
 * interface TypeCode is built lazily and then cached.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.TypeCode;

public final
class IOadTriggerHelper
{
  private static TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * Checked form: before wrapping, it asks the remote object whether it supports this interface.
   */
  public static PrideTia.IOadTrigger narrow(org.omg.CORBA.Object _o){
    return narrow(_o, false);
  }
  /**
   * Skips the remote _is_a check and relies on the caller about the type.
   */
  public static PrideTia.IOadTrigger unchecked_narrow(org.omg.CORBA.Object _o){
    return narrow(_o, true);
  }
  private static PrideTia.IOadTrigger narrow (org.omg.CORBA.Object _o, boolean _unchecked)
  {
    // A null reference comes back as null.
    if (_o == null)
      return null;
    // An object that already implements IOadTrigger, such as an existing stub, is returned without
    // creating a new one.
    if (_o instanceof IOadTrigger)
      return (IOadTrigger)_o;
    // _is_a is a remote call; a false answer raises BAD_PARAM.
    if (!_unchecked && !(_o._is_a(id())))
      throw new org.omg.CORBA.BAD_PARAM();
    // The new stub takes over the original reference's delegate, so both refer to the same remote
    // object.
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)_o;
    PrideTia._IOadTriggerStub _stub = new PrideTia._IOadTriggerStub();
    _stub._set_delegate(_obj._get_delegate());
    return _stub;
  } // narrow
  public static PrideTia.IOadTrigger bind (org.omg.CORBA.ORB _orb){
    return bind(_orb, null, null, null);
  }
  
  public static PrideTia.IOadTrigger bind (org.omg.CORBA.ORB _orb, String server ){
    return bind(_orb, server, null, null);
  }
  
  public static PrideTia.IOadTrigger bind (org.omg.CORBA.ORB _orb, String server, String name, BindOptions options )
  {
    // bind exists only on the vendor ORB class; any other ORB raises BAD_PARAM.
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB _myOrb = (com.inprise.vbroker.CORBA.ORB)_orb;
    org.omg.CORBA.Object _bindingHandler = _myOrb.bind(id(), server, name, options);
    // Narrowed unchecked, because the lookup was already made by this interface's id.
    return PrideTia.IOadTriggerHelper.narrow(_bindingHandler, true);
  } // bind
  
  public static PrideTia.IOadTrigger bind (org.omg.CORBA.ORB _orb, String poaname, byte[] oid){
    return bind(_orb, poaname, oid, null, null);
  }
  /**
   * Locates the object by POA name and object id instead of by repository id; the result is
   * likewise narrowed unchecked.
   */
  public static PrideTia.IOadTrigger bind (org.omg.CORBA.ORB _orb, String poaname, byte[] oid, String server, BindOptions options) {
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB _myOrb = (com.inprise.vbroker.CORBA.ORB)_orb;
    org.omg.CORBA.Object _bindingHandler = _myOrb.bind(poaname, oid, server, options);
    return PrideTia.IOadTriggerHelper.narrow(_bindingHandler, true);
  }
  /**
   * Instance versions of read, write, id and type, for callers that need a helper object rather
   * than static calls.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
  {
    return read(_in);
  }
  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object _o)
  {
    if (!(_o instanceof PrideTia.IOadTrigger))
      throw new org.omg.CORBA.BAD_PARAM();
    write(_out, (PrideTia.IOadTrigger)_o);
  }
  public String get_id()
  {
    return id();
  }
  public TypeCode get_type()
  {
    return type();
  }
  
  static private org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }
  public IOadTriggerHelper(){} // ctor
  
  public static IOadTrigger read(org.omg.CORBA.portable.InputStream _in) {
    // Resolves the stub class by name on first use and caches it in iOadTriggerStubClass;
    // read_Object gets that class and the result is narrowed unchecked.
    return PrideTia.IOadTriggerHelper.narrow(_in.read_Object(iOadTriggerStubClass == null ? (PrideTia.IOadTriggerHelper.iOadTriggerStubClass = class$("PrideTia._IOadTriggerStub")) : iOadTriggerStubClass), true);
  } // read
  public static void write(org.omg.CORBA.portable.OutputStream _out, IOadTrigger _s) {
    // Only CORBA 2.3 output streams are accepted, and a non-null reference must be an ObjectImpl;
    // null passes both checks and goes straight to write_Object.
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    if (_s != null && !(_s instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    _out.write_Object((org.omg.CORBA.portable.ObjectImpl)_s);
  } 
  public static void insert(org.omg.CORBA.Any _a, IOadTrigger _s) {
    // Stores the reference together with this interface's TypeCode.
    _a.insert_Object(_s, type()); 
  }
  
  public static IOadTrigger extract (org.omg.CORBA.Any _a)
  {
    // Uses the checked narrow, so a reference of the wrong type raises BAD_PARAM.
    return PrideTia.IOadTriggerHelper.narrow(_a.extract_Object());
  } 
  
                                                        
  /**
   * Stub class cached by read; null until the first read.
   */
  private static Class iOadTriggerStubClass = null;
  public static TypeCode type ()
  {
    // Lazy creation with a second check under the lock, so the TypeCode is built only once.
    if (_type == null) {
      synchronized(TypeCode.class) {
        if (_type == null) _type = _orb().create_interface_tc(PrideTia.IOadTriggerHelper.id(),
                                                             "IOadTrigger");
      }
    }   
    return _type;
  }
  public static String id() 
  { return "IDL:PrideTia/IOadTrigger:1.0"; }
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
} // class  IOadTriggerHelper
