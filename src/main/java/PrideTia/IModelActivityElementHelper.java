/*
 * Marshalling and narrowing support for IModelActivityElement references. read and write move
 * references over CORBA streams, and insert and extract do the same through Any. narrow turns a
 * generic reference into a typed stub, either checking the remote type with _is_a or trusting the
 * caller. type lazily builds the interface TypeCode once from the repository id. The bind
 * overloads locate an object through the ORB's bind extension and narrow the result without a type
 * check.
 */
package PrideTia;

public final class IModelActivityElementHelper
{
  private static String  _id = "IDL:PrideTia/IModelActivityElement:1.0";

  public static void insert (org.omg.CORBA.Any a, IModelActivityElement that)
  {
    a.insert_Object (that, type ());
  }

  public static IModelActivityElement extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked creation under the TypeCode class lock, so concurrent first callers build the
   * TypeCode only once and later calls return the cached value.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = _orb().create_interface_tc (PrideTia.IModelActivityElementHelper.id (), "IModelActivityElement");
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IModelActivityElement read (org.omg.CORBA.portable.InputStream istream)
  {
    // Unchecked narrow: the stream is taken to hold the right type, so no remote _is_a round trip
    // is made while unmarshalling.
    return IModelActivityElementHelper.narrow(istream.read_Object(_IModelActivityElementStub.class), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IModelActivityElement value)
  {
    // ensure the ostream is CORBA 2.3 compatible
    if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    // Null passes and is written as a nil reference; any non-null value must be an ObjectImpl,
    // otherwise BAD_PARAM.
    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static IModelActivityElement narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  public static IModelActivityElement unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj,true);
  }

  /**
   * Null maps to null, and an object already of this type is returned as it is. Otherwise, when
   * is_a is false, a remote _is_a call must confirm the repository id or BAD_PARAM is thrown. The
   * reference's delegate is then moved into a fresh stub, so calls on the stub reach the same
   * remote object.
   */
  private static IModelActivityElement narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IModelActivityElement)
      return (IModelActivityElement) obj;
    else if (! is_a && !obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
      _IModelActivityElementStub stub = new _IModelActivityElementStub();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(o._get_delegate());
      return stub;
    }
  }

  public static IModelActivityElement bind(org.omg.CORBA.ORB orb)
  {
      return bind(orb,null,null,null);
  }
  public static IModelActivityElement bind(org.omg.CORBA.ORB orb, String name)
  {
      return bind(orb,name,null,null);
  }

  public static IModelActivityElement bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions bo)
  {
     // bind exists only on the extended ORB class cast to below, so any other ORB is rejected with
     // BAD_PARAM.
     if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
        throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,bo), true);
  }
  public static IModelActivityElement bind(org.omg.CORBA.ORB orb, String reptId, byte[] objectKey)
  {
      return bind(orb,reptId,objectKey,null,null);
  }
  public static IModelActivityElement bind (org.omg.CORBA.ORB orb, String reptId, byte[] objectKey, String host, com.inprise.vbroker.CORBA.BindOptions bo)
  {
     if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
        throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(reptId,objectKey,host,bo), true);
  }

  public Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return(org.omg.CORBA.Object)read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out,
                           Object o) {
    if (!(o instanceof IModelActivityElement))
      throw new org.omg.CORBA.BAD_PARAM();
    else 
      write(out,(IModelActivityElement)o);
  }

  public String get_id() 
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() 
  {
    return type();
  }

  /**
   * The no-argument ORB.init() returns the process-wide singleton ORB, which is enough for
   * building TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb() { 
    return org.omg.CORBA.ORB.init();
  }

}
