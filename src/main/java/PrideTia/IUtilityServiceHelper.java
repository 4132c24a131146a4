/*
 * Converts generic CORBA references into typed IUtilityService references and marshals them on
 * streams and Any values. Every path that yields a typed reference ends in the private narrow.
 * That method either returns an object already of the type or wraps the source's delegate in a new
 * _IUtilityServiceStub. bind and read reach it with the remote type query skipped, while the
 * public narrow and extract perform the query.
 */
package PrideTia;

public final class IUtilityServiceHelper
{
    public static PrideTia.IUtilityService narrow(org.omg.CORBA.Object obj)
    {
        return IUtilityServiceHelper.narrow(obj, false);
    }

    public static PrideTia.IUtilityService unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return IUtilityServiceHelper.narrow(obj, true);
    }

    /**
     * Null maps to null, and an object already of the type is returned as is. Otherwise, unless
     * is_a is true, obj._is_a(id()) is asked remotely and a false answer raises BAD_PARAM. The new
     * stub then shares obj's delegate, so both refer to the same remote object.
     */
    private static PrideTia.IUtilityService narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof PrideTia.IUtilityService)
            return (PrideTia.IUtilityService) obj;
        if (!is_a && !obj._is_a(IUtilityServiceHelper.id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl src_obj = (org.omg.CORBA.portable.ObjectImpl)obj;
        PrideTia._IUtilityServiceStub new_stub = new PrideTia._IUtilityServiceStub();
        ((org.omg.CORBA.portable.ObjectImpl) new_stub)._set_delegate(src_obj._get_delegate());
        return new_stub;
    }

    public static PrideTia.IUtilityService bind(org.omg.CORBA.ORB orb)
    {
        return IUtilityServiceHelper.bind(orb, null, null, null);
    }

    public static PrideTia.IUtilityService bind(org.omg.CORBA.ORB orb,
                                      String name)
    {
        return IUtilityServiceHelper.bind(orb, name, null, null);
    }

    /**
     * bind exists only on the broker-specific ORB subclass, so any other ORB raises BAD_PARAM. The
     * shorter overloads pass null for name, host and options, and this overload locates the object
     * by repository id.
     */
    public static PrideTia.IUtilityService bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      String host,
                                      com.inprise.vbroker.CORBA.BindOptions opt)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return IUtilityServiceHelper.narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(IUtilityServiceHelper.id(), name, host, opt), true);
    }

    public static PrideTia.IUtilityService bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      byte[] addr)
    {
        return IUtilityServiceHelper.bind(orb, name, addr, null, null);
    }

    /**
     * Locates the object by name and address bytes rather than by repository id.
     */
    public static PrideTia.IUtilityService bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      byte[] addr,
                                      String host,
                                      com.inprise.vbroker.CORBA.BindOptions opt)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return IUtilityServiceHelper.narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, opt), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
    {
        return (java.lang.Object) IUtilityServiceHelper.read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val)
    {
        if (!(val instanceof PrideTia.IUtilityService))
            throw new org.omg.CORBA.BAD_PARAM();
        IUtilityServiceHelper.write(os, (PrideTia.IUtilityService) val);
    }

    public String get_id()
    {
        return IUtilityServiceHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return IUtilityServiceHelper.type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * stubClass is loaded by name on first use and reused afterwards; the reference read from the
     * stream is narrowed unchecked.
     */
    public static PrideTia.IUtilityService read(org.omg.CORBA.portable.InputStream is)
    {
        return PrideTia.IUtilityServiceHelper.narrow(is.read_Object(stubClass == null?(stubClass= PrideTia.IUtilityServiceHelper.loadClass("PrideTia._IUtilityServiceStub")):stubClass), true);
    }

    /**
     * Raises BAD_PARAM for streams that are not CORBA 2.3 output streams and for non-null values
     * that are not ObjectImpl.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, PrideTia.IUtilityService val)
    {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        os.write_Object(val);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.IUtilityService val)
    {
        any.insert_Object(val, IUtilityServiceHelper.type());
    }

    /**
     * Uses the checked narrow, so an Any holding a reference to another interface raises BAD_PARAM
     * after a remote type query.
     */
    public static PrideTia.IUtilityService extract(org.omg.CORBA.Any any)
    {
        return PrideTia.IUtilityServiceHelper.narrow(any.extract_Object());
    }

    private static org.omg.CORBA.TypeCode _type;
    /**
     * Creates the interface TypeCode on the first call only. The lock is the TypeCode Class
     * object, and the repeated null test inside it stops a thread that waited on the lock from
     * building a second copy.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized(typeCodeClass==null? (typeCodeClass=PrideTia.IUtilityServiceHelper.loadClass("org.omg.CORBA.TypeCode")): typeCodeClass)
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(IUtilityServiceHelper.id(), "IUtilityService");
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IUtilityService:1.0";
    }
    private static boolean _initializing;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the static callers stay free of
     * checked exceptions.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class stubClass;
    static Class typeCodeClass;
}
