/*
 * Moves IConnStatus references in and out of CORBA Any values and streams, turns plain CORBA
 * objects into typed references, and binds through the com.inprise.vbroker ORB. Every typed result
 * comes from the private narrow(obj, is_a), which returns the object as it is or builds an
 * _IConnStatusStub that shares its delegate. insert and get_type rely on a TypeCode created once,
 * from id(), on the ORB that _orb() returns.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IConnStatusHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  public static PrideTia.IConnStatus extract (org.omg.CORBA.Any a)
  {
    return PrideTia.IConnStatusHelper.narrow(a.extract_Object());
  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.IConnStatus that)
  {
    a.insert_Object(that, PrideTia.IConnStatusHelper.type());
  }

  /**
   * The lock on TypeCode.class, with the repeated null test, makes sure one TypeCode is created
   * even when several threads make their first call at once.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          _type = _orb().create_interface_tc(PrideTia.IConnStatusHelper.id(), "IConnStatus");
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/IConnStatus:1.0";
  }

  public static PrideTia.IConnStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // Narrowed without the remote _is_a check, since the stream has already read the reference
    // with the stub class.
    return PrideTia.IConnStatusHelper.narrow(istream.read_Object(PrideTia._IConnStatusStub.class), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IConnStatus value)
  {
    // BAD_PARAM is thrown for a stream that is not a CORBA_2_3 OutputStream, or for a non-null
    // value that is not an ObjectImpl. Null goes through as a null reference.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    if ((value != null) && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ostream.write_Object(value);
  }

  /**
   * Factory method: narrow (checked) from standard CORBA type.
   */
  public static PrideTia.IConnStatus narrow (org.omg.CORBA.Object obj)
  {
    return PrideTia.IConnStatusHelper.narrow(obj, false);
  }

  public static PrideTia.IConnStatus unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return PrideTia.IConnStatusHelper.narrow(obj, true);
  }

  /**
   * Null in gives null out, and an existing IConnStatus is returned without wrapping. With is_a
   * false, a remote object that denies supporting id() causes BAD_PARAM; with is_a true, no remote
   * check is made before the stub takes obj's delegate.
   */
  private static PrideTia.IConnStatus narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
    {
      return null;
    }
    if (obj instanceof PrideTia.IConnStatus)
    {
      return (PrideTia.IConnStatus)obj;
    }
    if (!is_a && !obj._is_a(PrideTia.IConnStatusHelper.id()))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    final org.omg.CORBA.portable.ObjectImpl imp = (org.omg.CORBA.portable.ObjectImpl)obj;
    final _IConnStatusStub stub = new _IConnStatusStub();
    stub._set_delegate(imp._get_delegate());
    return stub;
  }

  /**
   * Factory method: bind (unchecked) to local or via well known name.
   */
  public static PrideTia.IConnStatus bind (org.omg.CORBA.ORB with)
  {
    return PrideTia.IConnStatusHelper.bind(with, null, null, null);
  }

  public static PrideTia.IConnStatus bind (org.omg.CORBA.ORB with, String name)
  {
    return PrideTia.IConnStatusHelper.bind(with, name, null, null);
  }

  public static PrideTia.IConnStatus bind (org.omg.CORBA.ORB with, String name, String host, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if (!(with instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    // BAD_PARAM unless the ORB is a com.inprise.vbroker ORB. The bind looks up by repository ID,
    // and name, host and options may stay null, as the shorter overloads pass them.
    return PrideTia.IConnStatusHelper.narrow(((com.inprise.vbroker.CORBA.ORB)with).bind(PrideTia.IConnStatusHelper.id(), name, host, opt), true);
  }

  public static PrideTia.IConnStatus bind (org.omg.CORBA.ORB with, String name, byte[] key)
  {
    return PrideTia.IConnStatusHelper.bind(with, name, key, null, null);
  }

  public static PrideTia.IConnStatus bind (org.omg.CORBA.ORB with, String name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if (!(with instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Binds by name and object key; the repository ID is not passed to the ORB here.
    return PrideTia.IConnStatusHelper.narrow(((com.inprise.vbroker.CORBA.ORB)with).bind(name, key, host, opt), true);
  }

  public Object read_Object (org.omg.CORBA.portable.InputStream is)
  {
    return PrideTia.IConnStatusHelper.read(is);
  }

  public void write_Object (org.omg.CORBA.portable.OutputStream os, Object value)
  {
    if (!(value instanceof PrideTia.IConnStatus))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    PrideTia.IConnStatusHelper.write(os, (PrideTia.IConnStatus)value);
  }

  public String get_id ()
  {
    return PrideTia.IConnStatusHelper.id();
  }

  public org.omg.CORBA.TypeCode get_type ()
  {
    return PrideTia.IConnStatusHelper.type();
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return ORB.init();
  }

}
