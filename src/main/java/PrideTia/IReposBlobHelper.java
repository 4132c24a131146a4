/*
 * Converts generic CORBA references, streams and Any values into typed IReposBlob references and
 * back. narrow either trusts a reference or first asks the remote object whether it supports the
 * ID from id(). The bind methods locate an object through the vendor ORB and then narrow without
 * that check. read and write marshal references, and the Holder builds on them. One TypeCode and
 * the stub class are cached in static fields and shared by all callers.
 */
package PrideTia;

public final class IReposBlobHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;


  public static IReposBlob narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  public static IReposBlob unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,true);
  }

  /**
   * Returns null for a null reference, and returns the same object when it already implements
   * IReposBlob. Otherwise, with the check enabled, a remote _is_a that answers false raises
   * BAD_PARAM. A surviving reference is wrapped in a new stub that shares its delegate, so both
   * reach the same remote object.
   */
  private static IReposBlob narrow(org.omg.CORBA.Object obj,
                                   boolean _useUnchecked)
  {
    if (obj == null)
      return null;
    if (obj instanceof IReposBlob)
      return (IReposBlob)obj;

    if ( !_useUnchecked && !obj._is_a(id())) {
        throw new org.omg.CORBA.BAD_PARAM();
    }

    org.omg.CORBA.portable.ObjectImpl _obj =
      (org.omg.CORBA.portable.ObjectImpl) obj;

    _IReposBlobStub _s = new _IReposBlobStub();
    ((org.omg.CORBA.portable.ObjectImpl) _s)._set_delegate(_obj._get_delegate());
    return _s;
  }

  public static IReposBlob bind(org.omg.CORBA.ORB _orb)
  {
    return bind(_orb,null,null,null);
  }

  public static IReposBlob bind(org.omg.CORBA.ORB _orb,
                                String _name)
  {
    return bind(_orb,_name,null,null);
  }

  /**
   * Only the vendor ORB subclass supports bind, so any other ORB is rejected with BAD_PARAM; the
   * result is narrowed without the _is_a round trip.
   */
  public static IReposBlob bind(org.omg.CORBA.ORB _orb,
                                String _name,
                                String _host,
                                com.inprise.vbroker.CORBA.BindOptions opts)
  {


    if ( !(_orb instanceof com.inprise.vbroker.CORBA.ORB))  {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    org.omg.CORBA.Object obj =
        ((com.inprise.vbroker.CORBA.ORB)_orb).bind(id(),_name,_host,opts);
    return narrow(obj,true);
  }


  public static IReposBlob bind(org.omg.CORBA.ORB _orb,
                                String name,
                                byte[] _type)
  {
    return bind(_orb,name,_type,null,null);
  }

  public static IReposBlob bind(org.omg.CORBA.ORB _orb,
                                String name,
                                byte[] _type,
                                String _host,
                                com.inprise.vbroker.CORBA.BindOptions _opts)
  {
    if ( !(_orb instanceof com.inprise.vbroker.CORBA.ORB))  {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    org.omg.CORBA.Object obj =
          ((com.inprise.vbroker.CORBA.ORB)_orb).bind(name,
                                                     _type,
                                                     _host,
                                                     _opts);
    return narrow(obj,true);
  }

  public java.lang.Object read_Object(
      org.omg.CORBA.portable.InputStream istream)
  {
    return read(istream);
  }

  /**
   * instanceof is false for null, so a null value also raises BAD_PARAM here before write is
   * reached.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
      java.lang.Object value)
  {
    if (!(value instanceof IReposBlob))
    {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    write(ostream,(IReposBlob)value);
  }

  public java.lang.String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Asks the stream to build the reference as an instance of the stub class, which is loaded on
   * first use and cached in __CLASS. The unchecked narrow then returns that stub as is.
   */
  public static IReposBlob read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(
        (__CLASS == null) 
            ?  __CLASS = loadClass("PrideTia._IReposBlobStub")
        : __CLASS),true);
  }

  /**
   * Only CORBA 2.3 output streams are accepted, and a non-null value must be an ObjectImpl; a null
   * value is passed on to write_Object.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream,
                           IReposBlob value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
    {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
    {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    ostream.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any,
                            IReposBlob value)
  {
    any.insert_Object(value, type());
  }

  public static IReposBlob extract(org.omg.CORBA.Any any )
  {
    return narrow(any.extract_Object());
  }

  /**
   * Double-checked lazy creation: the outer test skips the lock once the TypeCode exists, and the
   * inner test stops two racing threads from both creating it. The lock is the TypeCode Class
   * object.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      synchronized(
        (__TypeCodeClass == null) 
              ? __TypeCodeClass = loadClass("org.omg.CORBA.TypeCode") 
            : __TypeCodeClass
      )
      {
        if (_type == null)
          _type = _orb().create_interface_tc(id(),"IReposBlob");
      }
    }
    return _type;
  }

  public static java.lang.String id()
  {
    return "IDL:PrideTia/IReposBlob:1.0";
  }

  private static  java.lang.Class __CLASS = null;
  private static  java.lang.Class __TypeCodeClass = null;

  /**
   * Loads the named class, reporting a missing class as NoClassDefFoundError.
   */
  static  java.lang.Class loadClass(java.lang.String __className)
  {
    try
    {
      return  java.lang.Class.forName(__className);
    }
    catch(java.lang.ClassNotFoundException __ex)
    {
      throw new NoClassDefFoundError(__ex.getMessage());
    }
  }
} // class IReposBlobHelper
