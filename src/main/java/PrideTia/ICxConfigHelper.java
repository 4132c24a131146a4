/*
 * Converts plain CORBA object references into typed ICxConfig references and marshals them. Every
 * bind, read and extract path ends in narrow. For a reference that is not already an ICxConfig,
 * narrow builds a _ICxConfigStub sharing that reference's delegate. bind asks a VisiBroker ORB to
 * find the object by repository id or by name and key. The interface TypeCode is built once and
 * cached.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

//
//Generated from IDL definition of type `ICxConfig'
//

public final class ICxConfigHelper 
{
  private static TypeCode _type;


  public static ICxConfig narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  public static ICxConfig unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * Returns null for null and the same object when it already implements ICxConfig. Otherwise it
   * returns a new stub, but only after the remote _is_a check passes when is_a is false, or else
   * it throws BAD_PARAM. The ObjectImpl cast means any other reference must be an ObjectImpl
   * instance.
   */
  private static ICxConfig narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    ICxConfig objRef = null;
    
    if (obj == null) {
      return null;
    }
    else if (obj instanceof ICxConfig) {
      return (ICxConfig) obj;
    }
    else if (is_a || obj._is_a(id())) {
      ObjectImpl objImpl = (ObjectImpl)obj;
      // The stub takes over obj's delegate, so calls made through it reach the same target as obj.
      objRef =  new _ICxConfigStub();
      ((org.omg.CORBA.portable.ObjectImpl) objRef)._set_delegate
        (objImpl._get_delegate());
    }
    else {
      throw new BAD_PARAM();
    }
    
    return objRef;
  }

  public static ICxConfig bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static ICxConfig bind(ORB orb, String _n) 
  {
    return bind(orb, _n, null, null);
  }

  /**
   * Only a VisiBroker ORB can bind; any other ORB gets BAD_PARAM before a lookup starts. The
   * result is narrowed unchecked because the lookup was made by this interface's repository id.
   */
  public static ICxConfig bind(ORB orb, String _n, String _s, BindOptions opts)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(ICxConfigHelper.id(), _n, _s, opts);
    return narrow(obj, true);
  }

  public static ICxConfig bind(ORB orb, String _n, byte[] key) 
  {
    return bind(orb, _n, key, null, null);
  }

  /**
   * This overload looks up by name and object key without a repository id, and still narrows
   * unchecked, so no type check is made on the result.
   */
  public static ICxConfig bind(ORB orb, String _n, byte[] key, String _s, BindOptions opts)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(_n, key, _s, opts);
    return narrow(obj, true);
  }

  /**
   * Instance forms of read, write, id and type, for callers that hold a helper object instead of
   * calling the static methods.
   */
  public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream _in) {
      return read(_in);
  }
  
  public void write_Object (org.omg.CORBA.portable.OutputStream _out, java.lang.Object _value) {
    if (!(_value instanceof ICxConfig)) {
      throw new BAD_PARAM();
    }
    
    write(_out, (ICxConfig)_value);
  }
    
  public String get_id() {
    return id();
  }
    
  public TypeCode get_type() {
    return type();
  }
    
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  private static boolean _initializing = false;


  public static ICxConfig read(org.omg.CORBA.portable.InputStream _in)
  {
    // The stub class is loaded by name once and cached, then given to read_Object as the class to
    // build for the incoming reference.
    org.omg.CORBA.Object obj = _in.read_Object(
      configStubClass != null ? configStubClass : (
       configStubClass = loadClass("PrideTia._ICxConfigStub")));

    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ICxConfig _s)
  {
    // Only CORBA 2.3 output streams are accepted, and a non-null reference must be an ObjectImpl;
    // a null reference goes through to write_Object.
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    
    if (_s != null && !(_s instanceof ObjectImpl)) {
      throw new BAD_PARAM();
    }
    
    _out.write_Object(_s);
  }

  public static void insert(org.omg.CORBA.Any any, ICxConfig s) {
    any.insert_Object(s, type());
  }

  public static ICxConfig extract(org.omg.CORBA.Any any) {
    // Uses the checked narrow, so an Any holding a reference that fails _is_a raises BAD_PARAM.
    return narrow(any.extract_Object());
  }

  public static TypeCode type()
  {
    // Same double-checked lazy build as the exception TypeCode, locking on the cached TypeCode
    // class.
    if (_type == null) {
      synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass =
       loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "ICxConfig");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/ICxConfig:1.0";
  }

  static Class typeCodeClass;
  static Class configStubClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
