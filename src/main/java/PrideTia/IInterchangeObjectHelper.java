/*
 * Converts generic CORBA object references to the IInterchangeObject interface and moves such
 * references through streams and Any values. Both public narrow forms go through narrow_helper:
 * null stays null, existing implementations are returned as they are, and other references get a
 * new _IInterchangeObjectStub sharing their delegate; only the checked form asks the object about
 * the repository id first. The bind overloads require a com.inprise.vbroker ORB and narrow its
 * result without checking. type() lazily creates and caches the interface TypeCode that insert and
 * the holder rely on.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

/**
 * IInterchangeObjectHelper.java
 *
 */

public final class IInterchangeObjectHelper {

  /**
   * Cached interface TypeCode, filled on the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type;

  private static boolean _initializing = false;

/**
 * Checked narrow: may call _is_a on the remote object, and throws BAD_PARAM if it does not support
 * this id.
 */
public static PrideTia.IInterchangeObject narrow(org.omg.CORBA.Object obj) {
    return narrow_helper(obj,false);
  }

  /**
   * No _is_a call is made, so nothing here detects a reference of the wrong type.
   */
  public static PrideTia.IInterchangeObject unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow_helper(obj,true);
  }

  private static PrideTia.IInterchangeObject narrow(org.omg.CORBA.Object obj, boolean unchecked) {
    return narrow_helper(obj, unchecked);
  }

  private static PrideTia.IInterchangeObject narrow_helper(org.omg.CORBA.Object obj, boolean unchecked) {
    if (obj == null)
      return null;
    if (obj instanceof PrideTia.IInterchangeObject)
      return (PrideTia.IInterchangeObject) obj;
    // Only the checked path consults the object; an unchecked narrow wraps any reference.
    if (!unchecked && !obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
    // The fresh stub reuses the original reference's delegate, so it addresses the same target.
    _IInterchangeObjectStub __o = new _IInterchangeObjectStub();
    __o._set_delegate(_obj._get_delegate());

    return (PrideTia.IInterchangeObject)__o;
  }

    /**
     * Binds using only the repository id, with no host, sos value or options.
     */
    public static PrideTia.IInterchangeObject bind(ORB orb) {
        return bind(orb,(String) null, (String)null, (BindOptions)null);
    }

    public static PrideTia.IInterchangeObject bind(ORB orb, String host) {
        return bind(orb, host, (String)null, (BindOptions)null);
    }

    public static PrideTia.IInterchangeObject bind(ORB orb,
                                                            String host,
                                                            String sos,
                                                            BindOptions opt) {
    // bind belongs to the com.inprise.vbroker ORB, so other ORB implementations are refused with
    // BAD_PARAM.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }

    com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
    org.omg.CORBA.Object obj = vorb.bind(id(), host, sos, opt);
    // Unchecked, since the ORB was asked for this repository id.
    return narrow_helper(obj, true);
  }

  /**
   * Binds to a particular object by repository id and object id, passing no sos value or options.
   */
  public static PrideTia.IInterchangeObject bind(ORB orb,
                                                            String repId,
                                                            byte[] objId) {
  return bind(orb,repId, objId, null, null);
  }

    public static PrideTia.IInterchangeObject bind(ORB orb,
                                                            String repId,
                                                            byte[] objId,
                                                            String sos,
                                                            BindOptions opt) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }

    com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
    org.omg.CORBA.Object obj = vorb.bind(repId, objId, sos, opt);
    return narrow_helper(obj, true);
  }

  /**
   * Instance forms that forward to the static read, write, id and type methods.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object obj) {
    // A value of any other type is refused with BAD_PARAM before the cast.
    if (!(obj instanceof PrideTia.IInterchangeObject)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(_os, (PrideTia.IInterchangeObject) obj);
  }

  public java.lang.String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static PrideTia.IInterchangeObject read(org.omg.CORBA.portable.InputStream _is) {
    // Reads the reference as a _IInterchangeObjectStub, whose class is loaded once and cached in a
    // static field, then narrows without an _is_a call.
    return narrow(_is.read_Object(PrideTia.IInterchangeObjectHelper._IInterchangeObjectStubClass != null ? PrideTia.IInterchangeObjectHelper._IInterchangeObjectStubClass : (PrideTia.IInterchangeObjectHelper._IInterchangeObjectStubClass = PrideTia.IInterchangeObjectHelper.loadClass("PrideTia._IInterchangeObjectStub"))), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.IInterchangeObject _value) {
    // Writing needs the CORBA 2.3 portable output stream; other stream types raise BAD_PARAM.
    if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    // null passes this check, but a non-null value must be an ObjectImpl.
    if (_value != null && !(_value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    _os.write_Object(_value);
  }

  public static void insert(org.omg.CORBA.Any a, PrideTia.IInterchangeObject that) {
    // Pairs the reference with this interface's TypeCode inside the Any.
    a.insert_Object((org.omg.CORBA.Object)that, type());
  }

  public static PrideTia.IInterchangeObject extract(org.omg.CORBA.Any a) {
    // Checked narrow, so content that reports another type raises BAD_PARAM.
    return narrow(a.extract_Object());
  }

  /**
   * Lazily loaded classes: the stub class for read and the TypeCode class that type() locks on.
   */
  static Class _IInterchangeObjectStubClass;
  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The outer test avoids locking once the TypeCode exists, and the inner test keeps two
      // threads from both creating it.
      synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "IInterchangeObject");
        }
      }
    }
    return _type;
  }

  /**
   * Must equal the id the servant reports from _all_interfaces, or the checked narrow fails.
   */
  public static String id() {
    return "IDL:PrideTia/IInterchangeObject:1.0";
  }

  /**
   * Rethrows a missing class as NoClassDefFoundError so that no checked exception reaches callers.
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
