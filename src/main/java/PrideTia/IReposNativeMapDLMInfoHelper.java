/*
 * Converts generic CORBA references into typed IReposNativeMapDLMInfo proxies, binds to them
 * through a VisiBroker ORB, and marshals them on streams and Anys. It also supplies the
 * interface's repository id and TypeCode. The public narrow variants, both bind variants, read and
 * extract all end in the private narrow. The TypeCode and the stub class are each created once and
 * cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IReposNativeMapDLMInfoHelper
{
  public static IReposNativeMapDLMInfo narrow( org.omg.CORBA.Object o )
  {
    return narrow( o, false );
  }

  public static IReposNativeMapDLMInfo unchecked_narrow( org.omg.CORBA.Object o )
  {
    return narrow( o, true );
  }

  private static IReposNativeMapDLMInfo narrow( org.omg.CORBA.Object o, boolean unchecked )
  {
    // A null reference narrows to null instead of throwing.
    if ( o == null )
      return null;

    // An object that already implements the interface is returned as is, with no stub and no
    // remote call.
    if ( o instanceof IReposNativeMapDLMInfo )
      return (IReposNativeMapDLMInfo)o;

    // A checked narrow asks the remote object through _is_a whether it supports this repository
    // id. An unchecked narrow skips that round trip.
    if ( unchecked || o._is_a( id() ) )
    {
      org.omg.CORBA.portable.ObjectImpl oimpl = (org.omg.CORBA.portable.ObjectImpl)o;
      // The new stub shares the original reference's delegate, so its calls reach the same remote
      // object.
      _IReposNativeMapDLMInfoStub stub = new _IReposNativeMapDLMInfoStub();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate( oimpl._get_delegate() );
      return stub;
    }

    // Reached only by a checked narrow whose _is_a test failed.
    throw new BAD_PARAM();
  }

  public static IReposNativeMapDLMInfo bind( ORB orb )
  {
    return bind( orb, null, null, null );
  }

  public static IReposNativeMapDLMInfo bind( ORB orb, String name )
  {
    return bind( orb, name, null, null );
  }

  public static IReposNativeMapDLMInfo bind(ORB orb, String name, String host, BindOptions options)
  {
    // Binding relies on VisiBroker's bind extension, so any other ORB is rejected with BAD_PARAM.
    if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new BAD_PARAM();

    // Binds by this interface's repository id, with optional name, host and options. The result is
    // narrowed unchecked because the id already selects the type.
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind( id(), name, host, options );

    return narrow( obj, true );
  }

  public static IReposNativeMapDLMInfo bind( ORB orb, String name, byte[] key )
  {
    return bind( orb, name, key, null, null );
  }

  public static IReposNativeMapDLMInfo bind(ORB orb, String name, byte[] key, String host, BindOptions options)
  {
    if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new BAD_PARAM();

    // Binds by object name and key instead of by repository id, and again narrows without a remote
    // check.
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind( name, key, host, options );

    return narrow( obj, true );
  }

  public java.lang.Object read_Object( InputStream in )
  {
    return read( in );
  }

  public void write_Object( OutputStream out, java.lang.Object o )
  {
    if ( !(o instanceof IReposNativeMapDLMInfo) )
      throw new BAD_PARAM();

    write( out, (IReposNativeMapDLMInfo)o );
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
    return ORB.init();
  }

  public static IReposNativeMapDLMInfo read( InputStream in )
  {
    // The stub class is loaded on first use and cached. Passing it to read_Object lets the ORB
    // build that stub type directly, and the unchecked narrow then returns it.
    return narrow( in.read_Object( stubClass == null ? (stubClass = loadClass("PrideTia._IReposNativeMapDLMInfoStub")) : stubClass ), true );
  }

  public static void write( OutputStream out, IReposNativeMapDLMInfo info )
  {
    // Requires a CORBA 2.3 output stream. A null info is allowed and is passed on to write_Object.
    if ( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) )
      throw new BAD_PARAM();

    if ( info != null && !(info instanceof org.omg.CORBA.portable.ObjectImpl) )
      throw new BAD_PARAM();

    out.write_Object( info );
  }

  public static void insert( Any any, IReposNativeMapDLMInfo info )
  {
    any.insert_Object( info, type() );
  }

  public static IReposNativeMapDLMInfo extract( Any any )
  {
    // Unlike read, this uses the checked narrow, so extracting may make a remote _is_a call.
    return narrow( any.extract_Object() );
  }

  public static TypeCode type()
  {
    if ( _type == null )
    {
      // Double-checked lazy creation locks on the TypeCode Class object, so concurrent first
      // callers build the TypeCode only once.
      synchronized ( typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass )
      {
        if ( _type == null )
          _type = _orb().create_interface_tc( id(), "IReposNativeMapDLMInfo" );
      }
    }

    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/IReposNativeMapDLMInfo:1.0";
  }

  private static TypeCode _type;
  private static boolean  _initializing = false;

  static Class stubClass;
  static Class typeCodeClass;

  /**
   * A missing class turns into NoClassDefFoundError, an Error that callers of read or type do not
   * need to declare.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
