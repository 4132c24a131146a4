/*
 * Converts between generic CORBA objects and TclListImpl references. narrow checks the type and
 * wraps a remote reference in a _TclListImplStub. bind asks the extended ORB to locate an object
 * either by repository id or by object key. read, write, insert and extract move references
 * through streams and Any values. The TypeCode is built once on first use and cached in _type.
 */
package TorvoTec;

final public class TclListImplHelper
{
  private static org.omg.CORBA.TypeCode _type;

    private static boolean _initializing;

  public static TorvoTec.TclListImpl narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  public static TorvoTec.TclListImpl unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  /**
   * Returns null for null, and the object itself if it already implements TclListImpl. Otherwise
   * it returns a fresh stub that shares the original's delegate. Passing is_a true skips the
   * remote _is_a check; unchecked_narrow, bind and read all do this. Objects that fail the check
   * raise BAD_PARAM.
   */
  private static TorvoTec.TclListImpl narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null)
      return null;
    else if (obj instanceof TclListImpl)
      return (TclListImpl)obj;
    else if (is_a || obj._is_a(id())) {
      _TclListImplStub s = new _TclListImplStub();
      org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
      ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(o._get_delegate());
      return (TorvoTec.TclListImpl)s;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static TorvoTec.TclListImpl bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static TorvoTec.TclListImpl bind(org.omg.CORBA.ORB orb, String host) {
    return bind(orb, host, null, null);
  }

  /**
   * Only the com.inprise.vbroker ORB subclass offers bind, so any other ORB is rejected with
   * BAD_PARAM. The result is narrowed unchecked because the lookup already used this interface's
   * id.
   */
  public static TorvoTec.TclListImpl bind(org.omg.CORBA.ORB orb,
                                                       String host,
                                                       String addr,
                                                       com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, addr, options);
    return narrow(obj, true);
  }

  public static TorvoTec.TclListImpl bind(org.omg.CORBA.ORB orb,
                                                       String host,
                                                       byte[] objectKey) {
    return bind(orb, host, objectKey, null, null);
  }

  /**
   * Binds by a raw object key instead of the repository id. No id is involved, and the unchecked
   * narrow does not verify the type either.
   */
  public static TorvoTec.TclListImpl bind(org.omg.CORBA.ORB orb,
                                                       String host,
                                                       byte[] objectKey,
                                                       String addr,
                                                       com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(host, objectKey, addr, options);
    return narrow(obj, true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
    return read(is);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object obj) {
    if (!(obj instanceof TorvoTec.TclListImpl))
      throw new org.omg.CORBA.BAD_PARAM();

    write(os, (TorvoTec.TclListImpl)obj);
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
     * Passes the stub class so the stream builds a _TclListImplStub directly. The class is looked
     * up by name once and cached in the static field.
     */
    public static TclListImpl read(org.omg.CORBA.portable.InputStream is)
      {
          return narrow(is.read_Object(
              tclListImplStubClass == null
                      ? (tclListImplStubClass = classForName("TorvoTec._TclListImplStub"))
                      : tclListImplStubClass), true);
      }

    /**
     * Streams that are not CORBA 2.3 streams raise BAD_PARAM, as do non-null values that are not
     * ObjectImpl. A null value passes both checks and is written as a null reference.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, TclListImpl val)
      {
    if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    } else if ((val != null) && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    } else {
      os.write_Object(val);
    }
      }

    public static void insert(org.omg.CORBA.Any any, TclListImpl val)
      {
          any.insert_Object(val, type());
      }

    public static TclListImpl extract(org.omg.CORBA.Any any)
      {
          return narrow(any.extract_Object());
      }

    public static org.omg.CORBA.TypeCode type()
      {
          // lazily created, checked again under a lock on the TypeCode class
          if (_type == null) {
              // The lock is the TypeCode class, found by name once and cached, so all threads
              // synchronise on the same object. _type is checked again inside the lock so only one
              // TypeCode is created.
              synchronized (typeCodeClass == null
                      ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))
                      : typeCodeClass) { if (_type == null) _type = _orb().create_interface_tc(id(), "TclListImpl"); }
          }
        return _type;
      }

    public static java.lang.String id()
      {
        return "IDL:TorvoTec/TclListImpl:1.0";
      }

      /**
       * A missing class becomes NoClassDefFoundError, an unchecked error, so field initialisers
       * and expressions can call this without catch blocks.
       */
      static Class classForName(String className) {
          try {
              return Class.forName(className);
          } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
          }
      }

    static Class tclListImplStubClass;
    static Class typeCodeClass;
}
