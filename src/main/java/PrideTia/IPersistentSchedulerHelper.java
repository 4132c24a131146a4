/*
 * Converts generic CORBA references into typed IPersistentScheduler references, finds objects
 * through the vendor ORB's bind calls, and carries references through streams and Any values.
 * bind, read and extract each end in narrow. narrow returns local implementations unchanged and
 * wraps remote ones in a _IPersistentSchedulerStub that reuses their delegate. The interface
 * TypeCode is created on first use and then cached.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.TypeCode;

public final
class IPersistentSchedulerHelper
{
  private static TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * Checked form: the remote object is asked whether it supports this interface before it is
   * wrapped.
   */
  public static PrideTia.IPersistentScheduler narrow(org.omg.CORBA.Object _o){
    return narrow(_o, false);
  }
  /**
   * Skips the remote _is_a check and relies on the caller about the type.
   */
  public static PrideTia.IPersistentScheduler unchecked_narrow(org.omg.CORBA.Object _o){
    return narrow(_o, true);
  }
  private static PrideTia.IPersistentScheduler narrow (org.omg.CORBA.Object _o, boolean _unchecked)
  {
    // A null reference comes back as null.
    if (_o == null)
      return null;
    // An object that already implements IPersistentScheduler is returned as is, with no extra
    // stub.
    if (_o instanceof IPersistentScheduler)
      return (IPersistentScheduler)_o;
    // _is_a makes a remote call; a false result raises BAD_PARAM.
    if (!_unchecked && !(_o._is_a(id())))
      throw new org.omg.CORBA.BAD_PARAM();
    // The stub shares the original reference's delegate, so both refer to the same remote object.
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)_o;
    PrideTia._IPersistentSchedulerStub _stub = new PrideTia._IPersistentSchedulerStub();
    _stub._set_delegate(_obj._get_delegate());
    return _stub;
  } // narrow
  public static PrideTia.IPersistentScheduler bind (org.omg.CORBA.ORB _orb){
    return bind(_orb, null, null, null);
  }
  
  public static PrideTia.IPersistentScheduler bind (org.omg.CORBA.ORB _orb, String server ){
    return bind(_orb, server, null, null);
  }
  
  public static PrideTia.IPersistentScheduler bind (org.omg.CORBA.ORB _orb, String server, String name, BindOptions options )
  {
    // Only the vendor ORB class offers bind; any other ORB raises BAD_PARAM.
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB _myOrb = (com.inprise.vbroker.CORBA.ORB)_orb;
    org.omg.CORBA.Object _bindingHandler = _myOrb.bind(id(), server, name, options);
    // Unchecked narrow, because bind already looked the object up by this interface's id.
    return PrideTia.IPersistentSchedulerHelper.narrow(_bindingHandler, true);
  } // bind
  
  public static PrideTia.IPersistentScheduler bind (org.omg.CORBA.ORB _orb, String poaname, byte[] oid){
    return bind(_orb, poaname, oid, null, null);
  }
  /**
   * Finds the object by POA name and object id instead of by repository id, then narrows
   * unchecked.
   */
  public static PrideTia.IPersistentScheduler bind (org.omg.CORBA.ORB _orb, String poaname, byte[] oid, String server, BindOptions options) {
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB _myOrb = (com.inprise.vbroker.CORBA.ORB)_orb;
    org.omg.CORBA.Object _bindingHandler = _myOrb.bind(poaname, oid, server, options);
    return PrideTia.IPersistentSchedulerHelper.narrow(_bindingHandler, true);
  }
  /**
   * Instance versions of read, write, id and type, for code that needs a helper object.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
  {
    return read(_in);
  }
  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object _o)
  {
    if (!(_o instanceof PrideTia.IPersistentScheduler))
      throw new org.omg.CORBA.BAD_PARAM();
    write(_out, (PrideTia.IPersistentScheduler)_o);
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
  public IPersistentSchedulerHelper(){} // ctor
  
  public static IPersistentScheduler read(org.omg.CORBA.portable.InputStream _in) {
    // The stub class is loaded by name once and cached in iPersistentSchedulerStubClass so that
    // read_Object can create that stub type; the result is narrowed unchecked.
    return PrideTia.IPersistentSchedulerHelper.narrow(_in.read_Object(iPersistentSchedulerStubClass == null ? (PrideTia.IPersistentSchedulerHelper.iPersistentSchedulerStubClass = class$("PrideTia._IPersistentSchedulerStub")) : iPersistentSchedulerStubClass), true);
  } // read
  public static void write(org.omg.CORBA.portable.OutputStream _out, IPersistentScheduler _s) {
    // Requires a CORBA 2.3 output stream, and a non-null reference must be an ObjectImpl; null
    // passes both checks to write_Object.
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    if (_s != null && !(_s instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    _out.write_Object((org.omg.CORBA.portable.ObjectImpl)_s);
  } 
  public static void insert(org.omg.CORBA.Any _a, IPersistentScheduler _s) {
    // Puts the reference into the Any along with this interface's TypeCode.
    _a.insert_Object(_s, type()); 
  }
  
  public static IPersistentScheduler extract (org.omg.CORBA.Any _a)
  {
    // Checked narrow, so a reference of the wrong type raises BAD_PARAM.
    return PrideTia.IPersistentSchedulerHelper.narrow(_a.extract_Object());
  } 
  
                                                        
  /**
   * Stub class cached by read; null until the first read.
   */
  private static Class iPersistentSchedulerStubClass = null;
  public static TypeCode type ()
  {
    // Checked again inside the lock so that concurrent first callers create the TypeCode only
    // once.
    if (_type == null) {
      synchronized(TypeCode.class) {
        if (_type == null) _type = _orb().create_interface_tc(PrideTia.IPersistentSchedulerHelper.id(),
                                                             "IPersistentScheduler");
      }
    }   
    return _type;
  }
  public static String id() 
  { return "IDL:PrideTia/IPersistentScheduler:1.0"; }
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
} // class  IPersistentSchedulerHelper
