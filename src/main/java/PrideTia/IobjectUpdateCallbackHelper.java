/*
 * Turns generic CORBA object references into typed IobjectUpdateCallback references and moves them
 * through streams and Any values. Each path that yields a reference, namely narrow,
 * unchecked_narrow, bind, read and extract, ends in the private narrow. That narrow returns the
 * object as is if it already implements the interface, and otherwise builds a
 * _IobjectUpdateCallbackStub. bind requires a com.inprise.vbroker ORB to locate the object. The
 * interface TypeCode and the stub and TypeCode Class objects are cached in static fields on first
 * use.
 */
package PrideTia;

public final class IobjectUpdateCallbackHelper {
     private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init (); } 

    public static IobjectUpdateCallback narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }

    public static IobjectUpdateCallback unchecked_narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, true);
    }

    /**
     * A null reference yields null. When is_a is false, the remote object is asked through _is_a
     * whether it supports this repository id, and BAD_PARAM is thrown if it does not. When is_a is
     * true, that round trip is skipped and the stub is built regardless.
     */
    private static IobjectUpdateCallback narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof  PrideTia.IobjectUpdateCallback)
            return (PrideTia.IobjectUpdateCallback)obj;
        else if (!is_a && !obj._is_a(id()))
		  {
            throw new org.omg.CORBA.BAD_PARAM();
		  }
		else {
			// The new stub takes over the original reference's delegate, so both refer to the same
			// remote object.
			org.omg.CORBA.portable.Delegate delegate =
                        ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _IobjectUpdateCallbackStub stub = new _IobjectUpdateCallbackStub();
            ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
            return ( IobjectUpdateCallback)stub;
        }
    }

     public static IobjectUpdateCallback bind (org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static IobjectUpdateCallback bind (org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static IobjectUpdateCallback bind (org.omg.CORBA.ORB orb, String name,
        String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Only the com.inprise.vbroker ORB offers bind, so any other ORB gets BAD_PARAM. The
        // result is narrowed with the _is_a check skipped, because the ORB looked the object up by
        // this id.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true );
    }

    public static IobjectUpdateCallback bind (org.omg.CORBA.ORB orb, String name,
        byte[] obj_key)
    {
        return bind(orb, name, obj_key, null, null);
    }

    public static IobjectUpdateCallback bind (org.omg.CORBA.ORB orb, String name,
        byte[] obj_key, String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // This overload locates the object by name and object key rather than by repository id,
        // yet still narrows without an _is_a check.
        return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, obj_key, host, options), true );
    }

    public Object read_Object (org.omg.CORBA.portable.InputStream istream)
    {
        return read (istream);
    }

    public void write_Object (org.omg.CORBA.portable.OutputStream ostream,
                              Object value)
    {
        if (!(value instanceof  PrideTia.IobjectUpdateCallback))
            throw new org.omg.CORBA.BAD_PARAM();
        write (ostream, (IobjectUpdateCallback)value);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static IobjectUpdateCallback read (org.omg.CORBA.portable.InputStream istream)
    {
        // The stub Class is loaded once and cached in stubClass so the stream can build a
        // reference of that stub type; the narrow then skips _is_a.
        return narrow (istream.read_Object(stubClass == null ?  (stubClass = loadClass("PrideTia._IobjectUpdateCallbackStub")) : stubClass), true);
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IobjectUpdateCallback value)
    {
        // The stream must be a CORBA 2.3 output stream; null passes the second check, while any
        // non-null value must be an ObjectImpl.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object(value);
    }

    public static void insert (org.omg.CORBA.Any any, IobjectUpdateCallback val)
    {
        any.insert_Object(val, type());
    }

    public static IobjectUpdateCallback extract (org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null) {
            // Locks on the TypeCode Class object, which is cached in typeCodeClass; the inner null
            // check keeps a thread that waited from rebuilding the TypeCode.
            synchronized (typeCodeClass == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "IobjectUpdateCallback");
                }
            }
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:PrideTia/IobjectUpdateCallback:1.0";
    }

    static Class loadClass(String name) {
        try {           
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {           
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }   

    static Class stubClass;

    static Class typeCodeClass;
 

}
