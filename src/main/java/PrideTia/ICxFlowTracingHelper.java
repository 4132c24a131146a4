/*
 * Converts plain CORBA object references into typed ICxFlowTracing references and marshals them to
 * and from streams and Any values. The bind, read and extract paths all go through narrow. For a
 * reference that is not already an ICxFlowTracing, narrow builds a _ICxFlowTracingStub sharing
 * that reference's delegate. bind needs a VisiBroker ORB, and the interface TypeCode is built
 * lazily and cached.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

//
//Generated from IDL definition of type `ICxFlowTracing'
//

public final class ICxFlowTracingHelper 
{
  private static TypeCode _type;


  public static ICxFlowTracing narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  public static ICxFlowTracing unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * Null gives null, and an existing ICxFlowTracing is returned as is. Any other reference is
   * wrapped in a new stub, but only after the remote _is_a check passes when is_a is false, or
   * else it throws BAD_PARAM. The ObjectImpl cast means such references must be ObjectImpl
   * instances.
   */
  private static ICxFlowTracing narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    ICxFlowTracing objRef = null;
    
    if (obj == null) {
      return null;
    }
    else if (obj instanceof ICxFlowTracing) {
      return (ICxFlowTracing) obj;
    }
    else if (is_a || obj._is_a(id())) {
      ObjectImpl objImpl = (ObjectImpl)obj;
      // The stub reuses obj's delegate, so its calls reach the same target as obj.
      objRef =  new _ICxFlowTracingStub();
      ((org.omg.CORBA.portable.ObjectImpl) objRef)._set_delegate
        (objImpl._get_delegate());
    }
    else {
      throw new BAD_PARAM();
    }
    
    return objRef;
  }

  public static ICxFlowTracing bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static ICxFlowTracing bind(ORB orb, String _n) 
  {
    return bind(orb, _n, null, null);
  }

  /**
   * Rejects any ORB other than VisiBroker with BAD_PARAM before lookup. The lookup uses this
   * interface's repository id, which is why the result is narrowed without a remote check.
   */
  public static ICxFlowTracing bind(ORB orb, String _n, String _s, BindOptions opts)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(ICxFlowTracingHelper.id(), _n, _s, opts);
    return narrow(obj, true);
  }

  public static ICxFlowTracing bind(ORB orb, String _n, byte[] key) 
  {
    return bind(orb, _n, key, null, null);
  }

  /**
   * The lookup here uses a name and object key with no repository id, yet the narrow is still
   * unchecked, so the result's type is never checked.
   */
  public static ICxFlowTracing bind(ORB orb, String _n, byte[] key, String _s, BindOptions opts)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(_n, key, _s, opts);
    return narrow(obj, true);
  }

  /**
   * Instance wrappers around the static read, write, id and type, for code that holds a helper
   * instance.
   */
  public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream _in) {
      return read(_in);
  }
  
  public void write_Object (org.omg.CORBA.portable.OutputStream _out, java.lang.Object _value) {
    if (!(_value instanceof ICxFlowTracing)) {
      throw new BAD_PARAM();
    }
    
    write(_out, (ICxFlowTracing)_value);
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


  public static ICxFlowTracing read(org.omg.CORBA.portable.InputStream _in)
  {
    // The stub class is loaded once by name, cached in tracingStubClass, and given to read_Object
    // as the type of the proxy to create.
    org.omg.CORBA.Object obj = _in.read_Object(
      tracingStubClass != null ? tracingStubClass : (
       tracingStubClass = loadClass("PrideTia._ICxFlowTracingStub")));

    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ICxFlowTracing _s)
  {
    // Requires a CORBA 2.3 output stream, and a non-null reference must be an ObjectImpl; a null
    // reference is passed on to write_Object unchanged.
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    
    if (_s != null && !(_s instanceof ObjectImpl)) {
      throw new BAD_PARAM();
    }
    
    _out.write_Object(_s);
  }

  public static void insert(org.omg.CORBA.Any any, ICxFlowTracing s) {
    any.insert_Object(s, type());
  }

  public static ICxFlowTracing extract(org.omg.CORBA.Any any) {
    // Checked narrow: an Any holding a reference that fails _is_a raises BAD_PARAM.
    return narrow(any.extract_Object());
  }

  public static TypeCode type()
  {
    // Double-checked lazy creation of the interface TypeCode, locked on the TypeCode class so
    // concurrent first calls build it once.
    if (_type == null) {
      synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass =
       loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "ICxFlowTracing");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/ICxFlowTracing:1.0";
  }

  static Class typeCodeClass;
  static Class tracingStubClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
