/*
 * Converts between generic CORBA object references and IReposBenchmark. Narrowing casts directly
 * when it can and otherwise wraps the reference's delegate in a _IReposBenchmarkStub; the bind,
 * read and extract paths all end in that narrowing. write and insert go the other way, into a
 * CORBA 2.3 output stream or an Any. The interface TypeCode is created lazily once and cached in a
 * static field.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IReposBenchmarkHelper {

  private static TypeCode _type;

  private static boolean _initializing;

  /**
   * Narrow and return an IReposBenchmark from a CORBA object reference
   */
  public static IReposBenchmark narrow(org.omg.CORBA.Object o) {
    return narrow(o, false);
  }

  /**
   * Return an IReposBenchmark from a CORBA object reference without
   * checking that the object is of that type.
   */
  public static IReposBenchmark unchecked_narrow(org.omg.CORBA.Object o) {
    return narrow(o, true);
  }

  /**
   * A null reference yields null. The is_a flag skips the remote _is_a check: unchecked_narrow,
   * read and both bind forms pass true, while narrow and extract pass false.
   */
  private static IReposBenchmark narrow(org.omg.CORBA.Object o, boolean is_a){
    if (o == null) {
      return null;
    }
    try {
      // A reference that already implements IReposBenchmark is returned unchanged; the cast
      // failure is only the signal to fall through to wrapping.
      return (IReposBenchmark)o;
    }
    catch (ClassCastException c) {
    }
    // Checked narrowing asks the object whether it supports this repository id and throws
    // BAD_PARAM if not; unchecked narrowing skips the check.
    if (!is_a && !o._is_a(id())) {
      throw new BAD_PARAM();
    }
    ObjectImpl impl = (ObjectImpl)o;
    // The new stub shares the original delegate, so calls through it reach the same object without
    // another lookup.
    _IReposBenchmarkStub stub = new _IReposBenchmarkStub();
    ((ObjectImpl)stub)._set_delegate(impl._get_delegate());
    return stub;
  }

  public static IReposBenchmark bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static IReposBenchmark bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  /**
   * Only a broker-specific ORB offers bind, so any other ORB is rejected with BAD_PARAM before any
   * lookup.
   */
  public static IReposBenchmark bind(ORB orb, String name, String host, BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB borb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object ref = borb.bind(id(), name, host, options);
    return narrow(ref, true);
  }

  public static IReposBenchmark bind(ORB orb, String name, byte[] uid) {
    return bind(orb, name, uid, null, null);
  }

  /**
   * Looks up by object name and uid rather than by repository id, then narrows without an _is_a
   * check.
   */
  public static IReposBenchmark bind(ORB orb, String name, byte[] uid, String host, BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB borb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object ref = borb.bind(name, uid, host, options);
    return narrow(ref, true);
  }

  public Object read_Object(InputStream inp) {
    return read(inp);
  }

  /**
   * Rejects anything that is not an IReposBenchmark with BAD_PARAM before delegating to write.
   */
  public void write_Object(OutputStream outp, Object o) {
    if (!(o instanceof IReposBenchmark)) {
      throw new BAD_PARAM();
    }
    write(outp, (IReposBenchmark)o);
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  static private ORB _orb() {
    return ORB.init();
  }

  /**
   * Read an IReposBenchmark from an input stream
   */
  public static IReposBenchmark read(InputStream inp) {
    // Passes the stub class, loaded by name on first use and cached in stubClass, so the stream
    // can build a typed stub; the result is then narrowed without a remote check.
    return narrow(inp.read_Object( stubClass == null ? stubClass = loadClass("PrideTia._IReposBenchmarkStub") : stubClass), true);
  }

  /**
   * Write an IReposBenchmark into an output stream
   */
  public static void write(OutputStream outp, IReposBenchmark val) {
    // Requires a CORBA 2.3 stream because its write_Object is used. A null value passes through as
    // a null reference, and any value that is not an ObjectImpl is rejected.
    if (!(outp instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    if (val != null && !(val instanceof ObjectImpl)) {
      throw new BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)outp).write_Object(val);
  }

  /**
   * Insert an IReposBenchmark into an any
   */
  public static void insert(Any any, IReposBenchmark val) {
    any.insert_Object(val, type());
  }

  /**
   * Extract a IReposBenchmark from an any
   */
  public static IReposBenchmark extract(Any any) {
    return narrow(any.extract_Object());
  }

  /**
   * Get the TypeCode for an IReposBenchmark
   */
  public static TypeCode type() {
    // Double-checked lazy creation: the outer test avoids locking once the TypeCode is cached, and
    // the inner test stops two threads that both saw null from creating it twice. The lock is the
    // TypeCode Class object, loaded and cached on first use.
    if (_type == null) {
      synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass){
        if (_type == null) {
          // Uses the singleton ORB from the no-argument ORB.init() to build the interface
          // TypeCode.
          _type = _orb().create_interface_tc(id(), "IReposBenchmark");
        }
      }
    }
    return _type;
  }

  /**
   * Get the IReposBenchmark Identifier
   */
  public static String id() {
    return "IDL:PrideTia/IReposBenchmark:1.0";
  }

  static Class stubClass;

  static Class typeCodeClass;

  /**
   * Turns a missing class into NoClassDefFoundError carrying the original message, so callers need
   * no checked-exception handling.
   */
  static Class loadClass(String className){
    try{ 
      return Class.forName(className); 
    } catch(ClassNotFoundException e) { 
      throw new NoClassDefFoundError(e.getMessage()); 
    }
  }
}
