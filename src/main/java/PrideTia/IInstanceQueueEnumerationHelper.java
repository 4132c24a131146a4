/*
 * Converts generic CORBA object references to the IInstanceQueueEnumeration interface and marshals
 * such references. narrow and unchecked_narrow both go through narrow_helper, which returns
 * existing implementations as they are and otherwise wraps the reference's delegate in a new
 * _IInstanceQueueEnumerationStub; the checked form first asks the object whether it supports the
 * repository id. The bind overloads obtain references from the com.inprise.vbroker ORB and then
 * use the unchecked path. read, write, insert and extract move references through streams and Any
 * values, and type() builds one shared TypeCode the first time it is needed and reuses it
 * afterwards.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

/**
 * IInstanceQueueEnumerationHelper.java
 *
 */

public final class IInstanceQueueEnumerationHelper {

  /**
   * Cached interface TypeCode, built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static boolean _initializing = false;

/**
 * Checked narrow: for a remote reference the _is_a call can cost a round trip, and a type mismatch
 * throws BAD_PARAM.
 */
public static PrideTia.IInstanceQueueEnumeration narrow(org.omg.CORBA.Object obj) {
    return narrow_helper(obj,false);
  }

  /**
   * Skips the _is_a check, so no round trip is made and a type mismatch is not detected here.
   */
  public static PrideTia.IInstanceQueueEnumeration unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow_helper(obj,true);
  }

  private static PrideTia.IInstanceQueueEnumeration narrow(org.omg.CORBA.Object obj, boolean unchecked) {
    return narrow_helper(obj, unchecked);
  }

  private static PrideTia.IInstanceQueueEnumeration narrow_helper(org.omg.CORBA.Object obj, boolean unchecked) {
    // A null reference narrows to null rather than failing.
    if (obj == null)
      return null;
    // References that already implement the interface, such as existing stubs, are returned
    // without wrapping.
    if (obj instanceof PrideTia.IInstanceQueueEnumeration)
      return (PrideTia.IInstanceQueueEnumeration) obj;
    if (!unchecked && !obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    // The new stub shares the original reference's delegate, so both objects address the same
    // target.
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
    _IInstanceQueueEnumerationStub __o = new _IInstanceQueueEnumerationStub();
    __o._set_delegate(_obj._get_delegate());

    return (PrideTia.IInstanceQueueEnumeration)__o;
  }

    /**
     * Binds with no host, no sos value and no options, leaving the choice of object to the ORB's
     * lookup by this repository id.
     */
    public static PrideTia.IInstanceQueueEnumeration bind(ORB orb) {
        return bind(orb,(String) null, (String)null, (BindOptions)null);
    }

    public static PrideTia.IInstanceQueueEnumeration bind(ORB orb, String host) {
        return bind(orb, host, (String)null, (BindOptions)null);
    }

    public static PrideTia.IInstanceQueueEnumeration bind(ORB orb,
                                                            String host,
                                                            String sos,
                                                            BindOptions opt) {
    // bind is an extension of the com.inprise.vbroker ORB, so any other ORB implementation is
    // rejected with BAD_PARAM.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }

    com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
    org.omg.CORBA.Object obj = vorb.bind(id(), host, sos, opt);
    // Unchecked, because the ORB was already asked for an object with this repository id.
    return narrow_helper(obj, true);
  }

  /**
   * Binds to one specific object named by repository id and object id, with no sos value or
   * options.
   */
  public static PrideTia.IInstanceQueueEnumeration bind(ORB orb,
                                                            String repId,
                                                            byte[] objId) {
  return bind(orb,repId, objId, null, null);
  }

    public static PrideTia.IInstanceQueueEnumeration bind(ORB orb,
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
   * Instance counterparts of the static read, write, id and type methods, for callers holding a
   * helper object.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object obj) {
    // Anything that is not this interface is refused with BAD_PARAM before the cast, so no
    // ClassCastException arises.
    if (!(obj instanceof PrideTia.IInstanceQueueEnumeration)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(_os, (PrideTia.IInstanceQueueEnumeration) obj);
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

  public static PrideTia.IInstanceQueueEnumeration read(org.omg.CORBA.portable.InputStream _is) {
    // Asks the stream to build the reference as a _IInstanceQueueEnumerationStub, loading that
    // class once and caching it in a static field, then narrows without an _is_a call.
    return narrow(_is.read_Object(PrideTia.IInstanceQueueEnumerationHelper._IInstanceQueueEnumerationStubClass != null ? PrideTia.IInstanceQueueEnumerationHelper._IInstanceQueueEnumerationStubClass : (PrideTia.IInstanceQueueEnumerationHelper._IInstanceQueueEnumerationStubClass = PrideTia.IInstanceQueueEnumerationHelper.loadClass("PrideTia._IInstanceQueueEnumerationStub"))), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.IInstanceQueueEnumeration _value) {
    // References are written only through the CORBA 2.3 portable stream type; other streams are
    // refused with BAD_PARAM.
    if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    // A null value passes this check, but a non-null value must be an ObjectImpl.
    if (_value != null && !(_value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    _os.write_Object(_value);
  }

  public static void insert(org.omg.CORBA.Any a, PrideTia.IInstanceQueueEnumeration that) {
    // Stores the reference together with the interface TypeCode so a receiver of the Any can
    // identify its content.
    a.insert_Object((org.omg.CORBA.Object)that, type());
  }

  public static PrideTia.IInstanceQueueEnumeration extract(org.omg.CORBA.Any a) {
    // Uses the checked narrow, so a reference that reports another type raises BAD_PARAM.
    return narrow(a.extract_Object());
  }

  /**
   * Lazily loaded Class objects: the stub class used by read and the TypeCode class used as the
   * lock in type().
   */
  static Class _IInstanceQueueEnumerationStubClass;
  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Double-checked initialization: the outer test skips the lock once the TypeCode exists, and
      // the inner test stops two threads from both creating it.
      synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "IInstanceQueueEnumeration");
        }
      }
    }
    return _type;
  }

  /**
   * Repository id used by narrow, bind and the TypeCode; it must match the id the servant reports
   * from _all_interfaces.
   */
  public static String id() {
    return "IDL:PrideTia/IInstanceQueueEnumeration:1.0";
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers such as the
   * field initializers in read and type() need no try block.
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
