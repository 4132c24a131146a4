/*
 * Marshals, narrows and binds references to the remote IConnAgent interface. narrow either checks
 * the remote type against the repository id from id() or, in the unchecked form, skips that check,
 * then wraps the reference's delegate in a new _IConnAgentStub. bind, read and extract all finish
 * through narrow. write and insert put a reference into a stream or an Any, and type() lazily
 * builds one shared interface TypeCode kept in the static _type field. Class objects used for
 * stream reads and locking are looked up once through classForName and cached in static fields.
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

public final class IConnAgentHelper
{
  private static TypeCode _type;
  private static boolean _initializing = false;

  public static IConnAgent narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static IConnAgent unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * An object that already implements IConnAgent is returned unchanged. Otherwise a checked narrow
   * asks the remote object whether it supports id() and throws BAD_PARAM if it does not. The new
   * stub shares the original's delegate, so both use the same underlying reference.
   */
  private static IConnAgent narrow(org.omg.CORBA.Object obj, boolean unchecked)
  {
    if (obj == null)
      return null;
    if ((obj instanceof IConnAgent))
      return (IConnAgent)obj;
    if ((!unchecked) && (!obj._is_a(id())))
      throw new BAD_PARAM();
    ObjectImpl oimpl = (ObjectImpl)obj;
    _IConnAgentStub stub = new _IConnAgentStub();
    ((ObjectImpl)stub)._set_delegate(oimpl._get_delegate());
    return stub;
  }

  public static IConnAgent bind(ORB oorb)
  {
    return bind(oorb, null, null, null);
  }

  public static IConnAgent bind(ORB oorb, String name)
  {
    return bind(oorb, name, null, null);
  }

  /**
   * Only the extended ORB type imported above offers bind, so any other ORB gets BAD_PARAM. The
   * result is narrowed unchecked because it was located by this interface's repository id.
   */
  public static IConnAgent bind(ORB oorb, String name, String host, BindOptions options)
  {
    if (!(oorb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)oorb;
    return narrow(orb.bind(id(), name, host, options), true);
  }

  public static IConnAgent bind(ORB oorb, String name, byte[] inst_key)
  {
    return bind(oorb, name, inst_key, null, null);
  }

  /**
   * This variant passes the name and instance key but not id(), and still narrows unchecked, so no
   * remote type test is made on the result.
   */
  public static IConnAgent bind(ORB oorb, String name, byte[] inst_key, String host, BindOptions options)
  {
    if (!(oorb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)oorb;
    return narrow(orb.bind(name, inst_key, host, options), true);
  }

  public java.lang.Object read_Object(InputStream _in)
  {
    return read(_in);
  }

  public void write_Object(OutputStream _out, java.lang.Object obj)
  {
    if (!(obj instanceof IConnAgent))
      throw new BAD_PARAM();
    write(_out, (IConnAgent)obj);
  }

  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * The stub class is looked up by name on first use and cached, so the stream can build a
   * _IConnAgentStub directly before narrow returns it unchanged.
   */
  public static IConnAgent read(InputStream _in)
  {
    return narrow(_in.read_Object(_IConnAgentStubClass != null ? _IConnAgentStubClass : (_IConnAgentStubClass = classForName("PrideTia._IConnAgentStub"))), true);
  }

  /**
   * A null value passes both checks and is written as a nil reference. Any non-null value must be
   * an ObjectImpl, and the stream must be a CORBA 2.3 stream.
   */
  public static void write(OutputStream _out, IConnAgent value)
  {
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    if ((value != null) && (!(value instanceof ObjectImpl)))
      throw new BAD_PARAM();
    _out.write_Object(value);
  }

  public static void insert(Any a, IConnAgent value)
  {
    a.insert_Object(value, type());
  }

  public static IConnAgent extract(Any a)
  {
    return narrow(a.extract_Object());
  }

  /**
   * The inner null check stops a thread that waited on the lock from building a second TypeCode
   * after another thread has already set _type.
   */
  public static TypeCode type()
  {
    if (_type == null)
      synchronized (TypeCodeClass != null ? TypeCodeClass : (TypeCodeClass = classForName("org.omg.CORBA.TypeCode")))
      {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "IConnAgent");
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/IConnAgent:1.0";
  }

  /**
   * A missing class becomes NoClassDefFoundError, an unchecked error, so read() and type() need no
   * throws clause.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class _IConnAgentStubClass;
  static Class TypeCodeClass;
}
