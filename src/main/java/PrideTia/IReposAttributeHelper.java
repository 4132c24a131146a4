/*
 * Narrows, binds, marshals and describes the type of IReposAttribute references. Narrowing returns
 * null for null and returns a local IReposAttribute directly. Otherwise it wraps the source
 * object's delegate in a new _IReposAttributeStub, optionally checking the remote type first. The
 * stub class and the TypeCode are prepared lazily and cached in static fields after first use.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IReposAttributeHelper {
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  public static IReposAttribute narrow(org.omg.CORBA.Object object) {
    return narrow(object, false);
  }

  public static IReposAttribute unchecked_narrow(org.omg.CORBA.Object object) {
    return narrow(object, true);
  }

  /**
   * With isA false, as from the public narrow and extract, a remote _is_a check runs and a
   * mismatch throws BAD_PARAM. With isA true, as from bind and read, the stub is built without
   * asking the remote object.
   */
  private static IReposAttribute narrow(org.omg.CORBA.Object object, boolean isA) {
    if (object == null)
      return null;

    if (object instanceof IReposAttribute)
      return (IReposAttribute) object;

    if (!isA && !object._is_a(id()))
      throw new BAD_PARAM();

    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
    _IReposAttributeStub stub = new _IReposAttributeStub();

    ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(impl._get_delegate());

    return stub;
  }

  /**
   * Passes null for name, the extra string and the options down to the four-argument bind.
   */
  public static IReposAttribute bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static IReposAttribute bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static IReposAttribute bind(ORB orb_val, String name,
      String _s, com.inprise.vbroker.CORBA.BindOptions opts) {
    // The cast below needs the vbroker ORB subclass; a plain ORB gets BAD_PARAM instead of a
    // ClassCastException.
    if (!(orb_val instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB orb_ = (com.inprise.vbroker.CORBA.ORB) orb_val;
    return narrow(orb_.bind(id(), name, _s, opts), true);
  }

  public static IReposAttribute bind(ORB orb, String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }

  public static IReposAttribute bind(ORB orb_val, String name, byte[] key,
      String _s, com.inprise.vbroker.CORBA.BindOptions opts) {
    if (!(orb_val instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB orb_ = (com.inprise.vbroker.CORBA.ORB) orb_val;
    return narrow(orb_.bind(name, key, _s, opts), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream stream) {
    return read(stream);
  }

  /**
   * Accepts only IReposAttribute instances; anything else, including null, fails the instanceof
   * test and throws BAD_PARAM.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream stream, java.lang.Object obj) {
    if (!(obj instanceof IReposAttribute))
      throw new BAD_PARAM();

    write(stream, (IReposAttribute) obj);
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  private static ORB _orb() {
    return ORB.init();
  }

  public static IReposAttribute read(org.omg.CORBA.portable.InputStream _in) {
    return narrow(_in.read_Object((_IReposAttributeStubClass == null)
        ? (_IReposAttributeStubClass =
        classForName("PrideTia._IReposAttributeStub")) : _IReposAttributeStubClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IReposAttribute value) {
    // The stream type is checked before the value, so a wrong stream type is reported even when
    // the value is null.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();

    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new BAD_PARAM();

    out.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any, IReposAttribute that) {
    any.insert_Object(that, type());
  }

  public static IReposAttribute extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type() {
    // Lazy double-checked creation, locked on the TypeCode class; create_interface_tc pairs the
    // repository id with the short name IReposAttribute.
    if (_type == null)
      synchronized ((typeCodeClass == null)
          ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "IReposAttribute");
      }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/IReposAttribute:1.0";
  }

  static Class _IReposAttributeStubClass;
  static Class typeCodeClass;


  static java.lang.Class classForName(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
} // IReposAttributeHelper
