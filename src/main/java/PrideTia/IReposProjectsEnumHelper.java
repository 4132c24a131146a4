/*
 * Static CORBA helper for IReposProjectsEnum, the remote project iterator. Every way of obtaining
 * a typed reference (bind, read or extract) ends in the private narrow. narrow returns an object
 * already of the type, or a new _IReposProjectsEnumStub that shares the reference's delegate.
 * write and insert marshal references. type() builds the interface TypeCode from id() on first use
 * and caches it.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class IReposProjectsEnumHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Cached stub class, handed to read_Object so that the stream builds the right proxy type.
     */
    static Class stubClass;
    static Class typeCodeClass;

    private static IReposProjectsEnum narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof IReposProjectsEnum)
            return (IReposProjectsEnum)obj;
        // Only checked narrowing pays for a remote _is_a query, and a failed query throws
        // BAD_PARAM.
        if(!isUnchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl 
            objectImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        IReposProjectsEnum proxy;
        // A fresh stub is made even when obj is a generic stub, and it points at the same remote
        // object through the copied delegate.
        proxy = new _IReposProjectsEnumStub();
        ((org.omg.CORBA.portable.ObjectImpl)proxy)._set_delegate(objectImpl._get_delegate());
        return proxy;
    }

    public static IReposProjectsEnum narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * No type check is made at all; a reference of another interface is wrapped anyway.
     */
    public static IReposProjectsEnum unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static IReposProjectsEnum bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IReposProjectsEnum bind(ORB obj, String name)
    {
        return bind(obj, name, null, null);
    }

    public static IReposProjectsEnum bind(ORB obj, String name, String host, BindOptions options)
    {
        // bind is available only on the com.inprise.vbroker ORB, so any other ORB gets BAD_PARAM.
        if(!(obj instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)obj)
            .bind(id(), name, host, options), true);
    }

    public static IReposProjectsEnum bind(ORB obj, String name, byte[] key)
    {
        return bind(obj, name, key, null, null);
    }

    /**
     * Binds by name and object key. Host and options may be null, as the three-argument overload
     * passes them.
     */
    public static IReposProjectsEnum bind(ORB obj, String name, byte[] key, String host, BindOptions options)
    {
        if(!(obj instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)obj)
            .bind(name, key, host, options), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream is)
    {
        return read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, Object obj)
    {
        // Type-checks obj before delegating to the static write; anything else gets BAD_PARAM.
        if(!(obj instanceof IReposProjectsEnum))
            throw new org.omg.CORBA.BAD_PARAM();
        write(os, (IReposProjectsEnum)obj);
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

    public static IReposProjectsEnum read(org.omg.CORBA.portable.InputStream is)
    {
        return narrow(
            is.read_Object((stubClass == null) ? (stubClass = classForName("PrideTia._IReposProjectsEnumStub")) : stubClass), 
            true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, IReposProjectsEnum obj)
    {
        // Both checks run before anything is written, so a rejected call leaves the stream
        // untouched.
        if(!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if((obj != null) && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        os.write_Object(obj);
    }

    public static void insert(org.omg.CORBA.Any any, IReposProjectsEnum val)
    {
        any.insert_Object(val, type());
    }

    public static IReposProjectsEnum extract(org.omg.CORBA.Any any)
    {
        // Checked narrow of the extracted reference; a null reference gives null.
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // The TypeCode class, loaded on first use, serves as the shared lock object.
            synchronized((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null)
                {
                    // Created through the default ORB from ORB.init(), using id() and the short
                    // interface name.
                    _type = _orb().create_interface_tc(id(), "IReposProjectsEnum");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposProjectsEnum:1.0";
    }

    static Class classForName(String className)
    {
        try
        {
            // A ClassNotFoundException is rethrown as NoClassDefFoundError with the same message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
