/*
 * Converts between generic CORBA objects and IReposBusObjReference. It narrows references, binds
 * through the ORB, marshals to and from streams and Any values, and supplies the type code and
 * repository id. Narrowing either returns an object that already has the interface or wraps the
 * remote object's delegate in a new _IReposBusObjReferenceStub. read, extract and bind all finish
 * in narrow, so every reference they return takes the same path.
 */
package PrideTia;

public final class IReposBusObjReferenceHelper {
  public static IReposBusObjReference narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  public static IReposBusObjReference unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  /**
   * A true is means unchecked: the remote _is_a round trip is skipped and the stub is built
   * without verifying the type. A null input yields null, and a checked narrow of an object that
   * reports a different type throws BAD_PARAM.
   */
  private static IReposBusObjReference narrow(org.omg.CORBA.Object obj, boolean is) {
    if (obj == null) {
      return null;
    } else if (obj instanceof IReposBusObjReference) {
      return (IReposBusObjReference)obj;
    } else if (!is && !obj._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    } else {
      org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
      _IReposBusObjReferenceStub stub = new _IReposBusObjReferenceStub();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(o._get_delegate());
      return stub;
    }
  }

  public static IReposBusObjReference bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static IReposBusObjReference bind(org.omg.CORBA.ORB orb, String poa) {
    return bind(orb, poa, null, null);
  }

  public static IReposBusObjReference bind(org.omg.CORBA.ORB orb, String poa, String host, com.inprise.vbroker.CORBA.BindOptions opt) {
    // bind exists only on the ORB subclass named in this check, so any other ORB is rejected with
    // BAD_PARAM.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    // The unchecked narrow avoids a second remote type check after the bind.
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), poa, host, opt), true);
  }

  public static IReposBusObjReference bind(org.omg.CORBA.ORB orb, String name, byte[] oid) {
    return bind(orb, name, oid, null, null);
  }

  public static IReposBusObjReference bind(org.omg.CORBA.ORB orb, String name, byte[] oid, String host, com.inprise.vbroker.CORBA.BindOptions opt) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, oid, host, opt), true);
  }

  public Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out, Object obj) {
    if (!(obj instanceof IReposBusObjReference)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    write(out, (IReposBusObjReference)obj);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The stub Class is looked up by name once and cached in a static field, then passed so the
   * stream builds that stub type; narrowing is unchecked.
   */
  public static IReposBusObjReference read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(
      (class$PrideTia$_IReposBusObjReferenceStub == null 
        ? (class$PrideTia$_IReposBusObjReferenceStub = class$("PrideTia._IReposBusObjReferenceStub")) 
        : class$PrideTia$_IReposBusObjReferenceStub)
    ), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IReposBusObjReference val) {
    // Only CORBA 2.3 output streams are accepted; a null value passes through and a value that is
    // not an ObjectImpl is refused.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    out.write_Object(val);
  }

  public static void insert(org.omg.CORBA.Any a, IReposBusObjReference val) {
    a.insert_Object(val, type());
  }

  public static IReposBusObjReference extract(org.omg.CORBA.Any a) {
    return IReposBusObjReferenceHelper.narrow(a.extract_Object());
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  /**
   * Built lazily with a second null check inside the lock, so concurrent first callers create the
   * type code once; the lock is the TypeCode Class object.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized ((class$org$omg$CORBA$TypeCode == null
          ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode"))
          : class$org$omg$CORBA$TypeCode)) {
      if (_type == null) {
        _type = _orb().create_interface_tc(id(), "IReposBusObjReference");
      }
      }
    }

    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/IReposBusObjReference:1.0";
  }

  /**
   * A missing class is reported as NoClassDefFoundError, an unchecked error, so callers need no
   * catch.
   */
  static Class class$(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  static Class class$PrideTia$_IReposBusObjReferenceStub;
  static Class class$org$omg$CORBA$TypeCode;

}
