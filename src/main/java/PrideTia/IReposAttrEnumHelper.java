/*
 * Converts between generic CORBA object references and IReposAttrEnum. It covers narrowing with or
 * without a remote type check, binding through the vbroker ORB, marshalling to and from streams
 * and Any values, and supplying the repository id and interface TypeCode. Narrowing places the
 * existing reference's delegate inside a new _IReposAttrEnumStub, so the stub shares the original
 * reference's ORB delegate. The TypeCode and the stub class are built lazily and then cached in
 * static fields.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IReposAttrEnumHelper {
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  public static IReposAttrEnum narrow(org.omg.CORBA.Object object) {
    return narrow(object, false);
  }

  public static IReposAttrEnum unchecked_narrow(org.omg.CORBA.Object object) {
    return narrow(object, true);
  }

  /**
   * When isA is true, the remote _is_a round trip is skipped. The public narrow passes false, so
   * it checks the type first and throws BAD_PARAM on a mismatch; unchecked_narrow, read and bind
   * pass true. A null object yields null, and a local IReposAttrEnum is returned as is.
   */
  private static IReposAttrEnum narrow(org.omg.CORBA.Object object, boolean isA) {
    if (object == null)
      return null;

    if (object instanceof IReposAttrEnum)
      return (IReposAttrEnum) object;

    if (!isA && !object._is_a(id()))
      throw new BAD_PARAM();

    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
    _IReposAttrEnumStub stub = new _IReposAttrEnumStub();

    ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(impl._get_delegate());

    return stub;
  }

  public static IReposAttrEnum bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static IReposAttrEnum bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static IReposAttrEnum bind(ORB orb_val, String name,
      String _s, com.inprise.vbroker.CORBA.BindOptions opts) {
    // Binding needs the vbroker ORB subclass; any other ORB is rejected with BAD_PARAM.
    if (!(orb_val instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB orb_ = (com.inprise.vbroker.CORBA.ORB) orb_val;
    return narrow(orb_.bind(id(), name, _s, opts), true);
  }

  public static IReposAttrEnum bind(ORB orb, String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }

  public static IReposAttrEnum bind(ORB orb_val, String name, byte[] key,
      String _s, com.inprise.vbroker.CORBA.BindOptions opts) {
    if (!(orb_val instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB orb_ = (com.inprise.vbroker.CORBA.ORB) orb_val;
    // Unlike the overload above, this bind passes the name and object key rather than the
    // repository id.
    return narrow(orb_.bind(name, key, _s, opts), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream stream) {
    return read(stream);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream stream, java.lang.Object obj) {
    if (!(obj instanceof IReposAttrEnum))
      throw new BAD_PARAM();

    write(stream, (IReposAttrEnum) obj);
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

  public static IReposAttrEnum read(org.omg.CORBA.portable.InputStream _in) {
    // The stub class is resolved by name on first use and cached; the reference is then narrowed
    // without a type check.
    return narrow(_in.read_Object((_IReposAttrEnumStubClass == null)
        ? (_IReposAttrEnumStubClass =
        classForName("PrideTia._IReposAttrEnumStub")) : _IReposAttrEnumStubClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IReposAttrEnum value) {
    // Rejects a stream that is not a CORBA_2_3 OutputStream, and any non-null value not backed by
    // ObjectImpl; a null value is passed on to write_Object.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();

    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new BAD_PARAM();

    out.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any, IReposAttrEnum that) {
    any.insert_Object(that, type());
  }

  public static IReposAttrEnum extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type() {
    // The check runs twice, once outside and once inside the lock on the TypeCode class object, so
    // concurrent first callers create the TypeCode only inside the lock.
    if (_type == null)
      synchronized ((typeCodeClass == null)
          ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "IReposAttrEnum");
      }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/IReposAttrEnum:1.0";
  }

  static Class _IReposAttrEnumStubClass;
  static Class typeCodeClass;


  static java.lang.Class classForName(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so read
      // and type need no throws clause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
} // IReposAttrEnumHelper
