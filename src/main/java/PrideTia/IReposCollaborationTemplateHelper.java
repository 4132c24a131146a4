/*
 * Converts generic CORBA object references to IReposCollaborationTemplate references and moves
 * them through streams and Any values. Both narrow methods lead to one private narrow, which
 * returns local instances as they are and otherwise wraps the reference's delegate in a new stub.
 * The bind overloads ask a vbroker ORB to locate the object and then narrow without checking. The
 * Holder uses read and write, and type() builds the interface TypeCode lazily, once.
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

/**
 * Helper class for : IReposCollaborationTemplate
 *
 */

public final class IReposCollaborationTemplateHelper
{

  public static IReposCollaborationTemplate narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static IReposCollaborationTemplate unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * When is_a is true, the remote _is_a check is skipped. A null reference gives null.
   */
  private static IReposCollaborationTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
    {
      return null;
    }

    if (obj instanceof IReposCollaborationTemplate)
    {
      return (IReposCollaborationTemplate)obj;
    }

    // Only a checked narrow asks the object whether it supports this repository id, and a refusal
    // becomes BAD_PARAM.
    if (!is_a && !obj._is_a(id()))
    {
      throw new BAD_PARAM();
    }

    // The cast assumes an ObjectImpl. The new stub shares the original delegate, so its calls
    // reach the same object.
    ObjectImpl o = (ObjectImpl) obj;
    _IReposCollaborationTemplateStub stub = new _IReposCollaborationTemplateStub();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(o._get_delegate());
    return stub;
  }

  public static IReposCollaborationTemplate bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static IReposCollaborationTemplate bind(ORB orb, String server)
  {
    return bind(orb, server, null,  null);
  }

  /**
   * The server, host and options arguments may be null and are passed on unchanged. Any ORB other
   * than the vbroker subclass is rejected before a lookup, and the result is narrowed without a
   * check.
   */
  public static IReposCollaborationTemplate bind(ORB orb, String server, String host, BindOptions opt)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new BAD_PARAM();
    }

    org.omg.CORBA.Object bobj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), server, host, opt);
    return narrow(bobj, true);
  }

  public static IReposCollaborationTemplate bind(ORB orb, String name, byte[] objectKey)
  {
    return bind(orb, name, objectKey, null, null);
  }

  /**
   * Looks the object up by name and object key rather than by repository id.
   */
  public static IReposCollaborationTemplate bind(ORB orb, String name, byte[] objectKey, String host, BindOptions opt)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new BAD_PARAM();
    }

    org.omg.CORBA.Object bobj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objectKey, host, opt);
    return narrow(bobj, true);
  }

  public Object read_Object(InputStream _in)
  {
    return (Object) read(_in);
  }

  public void write_Object(OutputStream _out, Object obj)
  {
    if (!(obj instanceof IReposCollaborationTemplate))
    {
      throw new BAD_PARAM();
    }

    write(_out, (IReposCollaborationTemplate)obj);
  }

  public String get_id()
  {
    return id();
  }

  public TypeCode get_type()
  {
    return type();
  }

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static IReposCollaborationTemplate read(InputStream _in)
  {
    // The stub class is found on the first read and then reused, and the stream builds the
    // reference as that stub.
    return narrow(_in.read_Object((stubClass == null) ? (stubClass = findClass("PrideTia._IReposCollaborationTemplateStub")) : stubClass), true);
  }

  public static void write(OutputStream out, IReposCollaborationTemplate val)
  {
    // Both checks throw BAD_PARAM. A null value passes them and goes to the stream.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
    {
      throw new BAD_PARAM();
    }

    if (val != null && !(val instanceof ObjectImpl))
    {
      throw new BAD_PARAM();
    }

    out.write_Object(val);
  }

  public static void insert(Any a, IReposCollaborationTemplate val)
  {
    a.insert_Object(val, type());
  }

  public static IReposCollaborationTemplate extract(Any a)
  {
    // This is a checked narrow, so it may make a remote _is_a call.
    return narrow(a.extract_Object());
  }

  public static TypeCode type()
  {
    // Double-checked locking on the TypeCode Class object means only one thread builds the
    // TypeCode. Later calls skip the lock.
    if (_type == null)
    {
      synchronized ((typeCodeClass == null) ? (typeCodeClass =  findClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
      {
        if (_type == null)
        {
          _type = _orb().create_interface_tc(id(), "IReposCollaborationTemplate");
          
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/IReposCollaborationTemplate:1.0";
  }

  /**
   * Turns ClassNotFoundException into an Error, so callers don't need to catch it.
   */
  static Class findClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static TypeCode _type;
  private static boolean _initializing;
  /**
   * Filled lazily by read and type the first time each is needed.
   */
  static Class stubClass;
  static Class typeCodeClass;
} // class IReposCollaborationTemplateHelper
