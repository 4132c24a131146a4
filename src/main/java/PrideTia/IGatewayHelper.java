/*
 * Marshals IGateway references and turns generic CORBA objects into typed gateway references.
 * References that are read, extracted or bound all pass through narrow. narrow returns an existing
 * IGateway as it is, or wraps the object's delegate in a new stub. The TypeCode and the stub class
 * are created lazily and cached in static fields.
 */
package PrideTia;

public final class IGatewayHelper
{
  
  public static PrideTia.IGateway read (org.omg.CORBA.portable.InputStream _is) {
    // The stub class is loaded on first use and then reused. Narrowing here is unchecked, so a
    // reference read off the wire costs no _is_a query.
    return narrow(_is.read_Object((stubClass != null ? stubClass : (stubClass = classForName("PrideTia._IGatewayStub")))), true);
  } // read
  
  public static void write (org.omg.CORBA.portable.OutputStream _os, PrideTia.IGateway _v) {
    // Output streams that lack the CORBA 2.3 portable API are rejected with BAD_PARAM before
    // anything is written.
    if (! (_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    
    // A null reference is allowed through; a non-null value must be an ObjectImpl, or BAD_PARAM is
    // thrown.
    if ((_v != null) && (! (_v instanceof org.omg.CORBA.portable.ObjectImpl)))
      throw new org.omg.CORBA.BAD_PARAM();
    
    _os.write_Object(_v);
  } // write
  
  public static void insert (org.omg.CORBA.Any any, PrideTia.IGateway _v) {
    any.insert_Object(_v, type());
  } // insert
  
  public static PrideTia.IGateway extract (org.omg.CORBA.Any any) {
    // Extraction uses the checked narrow, so the object must answer _is_a for this id, or
    // BAD_PARAM follows.
    return narrow(any.extract_Object());
  } // extract
  
  private static org.omg.CORBA.ORB _orb () {
    return org.omg.CORBA.ORB.init();
  } // _orb
  
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing;
  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
        if (_type == null) {
          _type = _orb().create_interface_tc(PrideTia.IGatewayHelper.id(), "IGateway");
        }
      }
    }
    return _type;
  } // type
  
  public static String id () {
    return "IDL:PrideTia/IGateway:1.0";
  } // id
  
  public static PrideTia.IGateway narrow (org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  } // narrow
  
  public static PrideTia.IGateway unchecked_narrow (org.omg.CORBA.Object _obj) {
    return narrow(_obj, true);
  } // unchecked_narrow
  
  private static PrideTia.IGateway narrow (org.omg.CORBA.Object _obj, boolean _unchecked) {
    // Null in gives null out, and an object already of type IGateway is returned without wrapping.
    if (_obj == null)
      return null;
    if (_obj instanceof PrideTia.IGateway)
      return (PrideTia.IGateway)_obj;
    // Only the checked form asks the object whether it supports the gateway id, which may cost a
    // remote call; the unchecked form skips that query.
    if ((! _unchecked) && (! _obj._is_a(id())))
      throw new org.omg.CORBA.BAD_PARAM();
    
    // The new stub shares the source object's delegate, so both references reach the same target.
    // The cast throws ClassCastException for an object that is not an ObjectImpl.
    org.omg.CORBA.portable.ObjectImpl _src = (org.omg.CORBA.portable.ObjectImpl)_obj;
    PrideTia._IGatewayStub _stub = new PrideTia._IGatewayStub();
    _stub._set_delegate(_src._get_delegate());
    
    return (PrideTia.IGateway)_stub;
  } // narrow
  
  public static PrideTia.IGateway bind (org.omg.CORBA.ORB _o) {
    return bind(_o, null, null, null);
  } // bind
  
  public static PrideTia.IGateway bind (org.omg.CORBA.ORB _o, java.lang.String _name) {
    return bind(_o, _name, null, null);
  } // bind
  
  public static PrideTia.IGateway bind (org.omg.CORBA.ORB _o, java.lang.String _name, java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions _opt) {
    // Binding needs the com.inprise.vbroker ORB subclass, and a plain ORB gets BAD_PARAM. The
    // bound result is narrowed without an _is_a check.
    if (! (_o instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)_o).bind(id(), _name, _host, _opt), true);
  } // bind
  
  public static PrideTia.IGateway bind (org.omg.CORBA.ORB _o, java.lang.String _name, byte[] _addr) {
    return bind(_o, _name, _addr, null, null);
  } // bind
  
  public static PrideTia.IGateway bind (org.omg.CORBA.ORB _o, java.lang.String _name, byte[] _addr, java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions _opt) {
    if (! (_o instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)_o).bind(_name, _addr, _host, _opt), true);
  } // bind
  
  static Class stubClass;
  static Class typeCodeClass;
  static java.lang.Class classForName(java.lang.String _name) {
    try {return java.lang.Class.forName(_name);} catch (java.lang.ClassNotFoundException _exc) {throw new java.lang.NoClassDefFoundError(_exc.getMessage());}
  } // classForName
  
  /**
   * These instance adapters sit over the static methods; write_Object throws BAD_PARAM for
   * anything that is not an IGateway.
   */
  public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream _is) {
    return read(_is);
  } // read_Object
  
  public void write_Object (org.omg.CORBA.portable.OutputStream _os, java.lang.Object _o) {
    if (! (_o instanceof PrideTia.IGateway))
      throw new org.omg.CORBA.BAD_PARAM();
    
    write(_os, (PrideTia.IGateway)_o);
  } // write_Object
  
  public java.lang.String get_id () {
    return id();
  } // get_id
  
  public org.omg.CORBA.TypeCode get_type () {
    return type();
  } // get_type
  
} // class IGatewayHelper
