/*
 * Converts generic CORBA references, streams and Any values into typed IReposBusObjRefEnum
 * references and back. Checked narrowing confirms the type with a remote _is_a call, while bind,
 * read and the Holder path skip that check. One TypeCode and the stub class are cached in static
 * fields after first use and shared by all callers.
 */
package PrideTia;

public final class IReposBusObjRefEnumHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;


  public static IReposBusObjRefEnum narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  public static IReposBusObjRefEnum unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,true);
  }

  /**
   * A null reference maps to null, and an object already of this type is cast and returned.
   * Otherwise the checked path raises BAD_PARAM when the remote object denies the ID. A new stub
   * is then given the reference's delegate, so both reach the same remote object.
   */
  private static IReposBusObjRefEnum narrow(org.omg.CORBA.Object obj,
                                            boolean _useUnchecked)
  {
    if (obj == null)
      return null;
    if (obj instanceof IReposBusObjRefEnum)
      return (IReposBusObjRefEnum)obj;

    if ( !_useUnchecked && !obj._is_a(id())) {
        throw new org.omg.CORBA.BAD_PARAM();
    }

    org.omg.CORBA.portable.ObjectImpl _obj =
      (org.omg.CORBA.portable.ObjectImpl) obj;

    _IReposBusObjRefEnumStub _s = new _IReposBusObjRefEnumStub();
    ((org.omg.CORBA.portable.ObjectImpl) _s)._set_delegate(_obj._get_delegate());
    return _s;
  }

  public static IReposBusObjRefEnum bind(org.omg.CORBA.ORB _orb)
  {
    return bind(_orb,null,null,null);
  }

  public static IReposBusObjRefEnum bind(org.omg.CORBA.ORB _orb,
                                         String _name)
  {
    return bind(_orb,_name,null,null);
  }

  /**
   * Locates the object by repository ID, optional name and host through the vendor ORB subclass,
   * and a plain ORB gets BAD_PARAM. The result is narrowed without a remote check.
   */
  public static IReposBusObjRefEnum bind(org.omg.CORBA.ORB _orb,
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


  public static IReposBusObjRefEnum bind(org.omg.CORBA.ORB _orb,
                                         String name,
                                         byte[] _type)
  {
    return bind(_orb,name,_type,null,null);
  }

  /**
   * Uses the same ORB check, but the lookup takes a name and raw object ID bytes instead of the
   * repository ID.
   */
  public static IReposBusObjRefEnum bind(org.omg.CORBA.ORB _orb,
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
   * instanceof is false for null, so a null value raises BAD_PARAM here even though the static
   * write accepts null.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
      java.lang.Object value)
  {
    if (!(value instanceof IReposBusObjRefEnum))
    {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    write(ostream,(IReposBusObjRefEnum)value);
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
   * The stub class is loaded by name on the first call and kept in __CLASS, so the stream can
   * build the stub directly; the unchecked narrow then returns it as is.
   */
  public static IReposBusObjRefEnum read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(
        (__CLASS == null) 
            ?  __CLASS = loadClass("PrideTia._IReposBusObjRefEnumStub")
        : __CLASS),true);
  }

  /**
   * Requires a CORBA 2.3 output stream and, for a non-null value, an ObjectImpl; either failure
   * raises BAD_PARAM before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream,
                           IReposBusObjRefEnum value)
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
                            IReposBusObjRefEnum value)
  {
    any.insert_Object(value, type());
  }

  public static IReposBusObjRefEnum extract(org.omg.CORBA.Any any )
  {
    return narrow(any.extract_Object());
  }

  /**
   * Builds the TypeCode under a lock on the TypeCode Class object. The second null test inside the
   * lock keeps a racing thread from replacing a TypeCode already built.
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
          _type = _orb().create_interface_tc(id(),"IReposBusObjRefEnum");
      }
    }
    return _type;
  }

  public static java.lang.String id()
  {
    return "IDL:PrideTia/IReposBusObjRefEnum:1.0";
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
} // class IReposBusObjRefEnumHelper
