/*
 * Converts generic CORBA object references into typed IConnController references and marshals them
 * to streams and Any values. narrow is the hub: bind, read and extract all end in it. It returns
 * the object itself if it already implements IConnController, or wraps the reference's delegate in
 * a fresh _IConnControllerStub. The TypeCode and stub Class are built lazily and cached in static
 * fields shared by all callers.
 */
package PrideTia;

public final class IConnControllerHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    public static IConnController narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IConnController unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IConnController narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;

        if(obj instanceof IConnController)
            return (IConnController)obj;

        // Only the checked path asks the object whether it supports the repository id, which may
        // mean a remote call; unchecked narrowing skips it.
        if(!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _IConnControllerStub stub = new _IConnControllerStub();
        stub._set_delegate(objImpl._get_delegate());
        return stub;
    }

    public static IConnController bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IConnController bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static IConnController bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // bind exists only on the vendor ORB subclass, so any other ORB is rejected with
        // BAD_PARAM; the bound reference is narrowed without an _is_a check.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static IConnController bind(org.omg.CORBA.ORB orb, String name, byte[] adapterId)
    {
        return bind(orb, name, adapterId, null, null);
    }

    public static IConnController bind(org.omg.CORBA.ORB orb, String name, byte[] adapterId, String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, adapterId, host, options), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream _is)
    {
        return read(_is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, Object obj)
    {
        if(!(obj instanceof IConnController))
            throw new org.omg.CORBA.BAD_PARAM();

        write(_os, (IConnController)obj);
    }

    public String get_id()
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

    static Class stubClass;
    static Class typeCodeClass;

    public static IConnController read(org.omg.CORBA.portable.InputStream _is)
    {
        // The stub Class is loaded on first use and cached, which lets the stream build an
        // _IConnControllerStub directly; the result is then narrowed unchecked.
        return narrow(_is.read_Object(stubClass != null ? stubClass : (stubClass = loadClass("PrideTia._IConnControllerStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, IConnController obj)
    {
        if(!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        
        // null is passed straight to the stream; a non-null object that is not an ObjectImpl is
        // rejected with BAD_PARAM.
        if(obj == null || obj instanceof org.omg.CORBA.portable.ObjectImpl)
            _os.write_Object(obj);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static void insert(org.omg.CORBA.Any _a, IConnController obj)
    {
        _a.insert_Object(obj, type());
    }

    public static IConnController extract(org.omg.CORBA.Any _a)
    {
        // Extraction uses the checked narrow, so an Any holding a reference of another type fails
        // with BAD_PARAM, unlike read.
        return narrow(_a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // The lock is the TypeCode Class object, loaded on first need, and the second null
            // test stops two threads that both saw null from each building a TypeCode.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "IConnController");
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IConnController:1.0";
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // A missing class surfaces as an Error, not a checked exception, so read and type need
            // no throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
