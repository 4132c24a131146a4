/*
 * Converts IConnStatistics object references to and from CORBA Any values and marshalling streams,
 * turns plain CORBA objects into typed references, and binds to server objects through the
 * com.inprise.vbroker ORB. Every path that yields a typed reference ends in the private
 * narrow(obj, is_a), which either returns the object unchanged or wraps its delegate in a new
 * _IConnStatisticsStub. The TypeCode used by insert and get_type is built lazily from id() on the
 * ORB that _orb() returns.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IConnStatisticsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  public static PrideTia.IConnStatistics extract (org.omg.CORBA.Any a)
  {
    return PrideTia.IConnStatisticsHelper.narrow(a.extract_Object());
  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.IConnStatistics that)
  {
    a.insert_Object(that, PrideTia.IConnStatisticsHelper.type());
  }

  /**
   * Builds the interface TypeCode on the first call and then reuses it. The second null test
   * inside the lock on TypeCode.class stops two racing threads from each creating one.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          _type = _orb().create_interface_tc(PrideTia.IConnStatisticsHelper.id(), "IConnStatistics");
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/IConnStatistics:1.0";
  }

  public static PrideTia.IConnStatistics read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stream already reads with the stub class, so the result is narrowed without a remote
    // _is_a call.
    return PrideTia.IConnStatisticsHelper.narrow(istream.read_Object(PrideTia._IConnStatisticsStub.class), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IConnStatistics value)
  {
    // Throws BAD_PARAM unless the stream is a CORBA_2_3 OutputStream and the value is null or an
    // ObjectImpl. A null value is passed on to write_Object.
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
  public static PrideTia.IConnStatistics narrow (org.omg.CORBA.Object obj)
  {
    return PrideTia.IConnStatisticsHelper.narrow(obj, false);
  }

  public static PrideTia.IConnStatistics unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return PrideTia.IConnStatisticsHelper.narrow(obj, true);
  }

  /**
   * If obj is null, the result is null. An object that already implements IConnStatistics is
   * returned as it is, with no stub. Otherwise, when is_a is false, the remote object is asked
   * whether it supports id(), and BAD_PARAM is thrown if it does not; when is_a is true, that
   * check is skipped.
   */
  private static PrideTia.IConnStatistics narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
    {
      return null;
    }
    if (obj instanceof PrideTia.IConnStatistics)
    {
      return (PrideTia.IConnStatistics)obj;
    }
    if (!is_a && !obj._is_a(PrideTia.IConnStatisticsHelper.id()))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    final org.omg.CORBA.portable.ObjectImpl imp = (org.omg.CORBA.portable.ObjectImpl)obj;
    final _IConnStatisticsStub stub = new _IConnStatisticsStub();
    // The new stub takes the original's delegate, so both references reach the same target.
    stub._set_delegate(imp._get_delegate());
    return stub;
  }

  /**
   * Factory method: bind (unchecked) to local or via well known name.
   */
  public static PrideTia.IConnStatistics bind (org.omg.CORBA.ORB with)
  {
    return PrideTia.IConnStatisticsHelper.bind(with, null, null, null);
  }

  public static PrideTia.IConnStatistics bind (org.omg.CORBA.ORB with, String name)
  {
    return PrideTia.IConnStatisticsHelper.bind(with, name, null, null);
  }

  /**
   * Only a com.inprise.vbroker ORB can bind; any other ORB gives BAD_PARAM. The lookup uses the
   * repository ID plus an optional name, host and options, and the shorter overloads pass their
   * nulls straight through.
   */
  public static PrideTia.IConnStatistics bind (org.omg.CORBA.ORB with, String name, String host, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if (!(with instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return PrideTia.IConnStatisticsHelper.narrow(((com.inprise.vbroker.CORBA.ORB)with).bind(PrideTia.IConnStatisticsHelper.id(), name, host, opt), true);
  }

  public static PrideTia.IConnStatistics bind (org.omg.CORBA.ORB with, String name, byte[] key)
  {
    return PrideTia.IConnStatisticsHelper.bind(with, name, key, null, null);
  }

  /**
   * Unlike the ID-based overload, this one binds by name and object key and passes no repository
   * ID.
   */
  public static PrideTia.IConnStatistics bind (org.omg.CORBA.ORB with, String name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if (!(with instanceof com.inprise.vbroker.CORBA.ORB))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return PrideTia.IConnStatisticsHelper.narrow(((com.inprise.vbroker.CORBA.ORB)with).bind(name, key, host, opt), true);
  }

  public Object read_Object (org.omg.CORBA.portable.InputStream is)
  {
    return PrideTia.IConnStatisticsHelper.read(is);
  }

  public void write_Object (org.omg.CORBA.portable.OutputStream os, Object value)
  {
    if (!(value instanceof PrideTia.IConnStatistics))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    PrideTia.IConnStatisticsHelper.write(os, (PrideTia.IConnStatistics)value);
  }

  public String get_id ()
  {
    return PrideTia.IConnStatisticsHelper.id();
  }

  public org.omg.CORBA.TypeCode get_type ()
  {
    return PrideTia.IConnStatisticsHelper.type();
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return ORB.init();
  }

}
