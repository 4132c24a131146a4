/*
 * Static CORBA helper for IReposProject. It turns generic object references into typed
 * IReposProject proxies, moves references to and from streams and Anys, and supplies the
 * repository id and the interface TypeCode. The private narrow is the hub: bind, read and extract
 * all end in it. It either returns an object already of the type or wraps the reference's delegate
 * in a new _IReposProjectStub. bind requires the com.inprise.vbroker ORB and narrows unchecked,
 * which skips the remote _is_a call. Class objects and the TypeCode are looked up on first use and
 * cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class IReposProjectHelper
{
    /**
     * Cached interface TypeCode, filled by the first type() call.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Stub class, loaded by name on first use in read and reused after that.
     */
    static Class stubClass;
    /**
     * Used only as the lock object in type(), and filled on first use.
     */
    static Class typeCodeClass;

    /**
     * Null maps to null, and an object that already implements IReposProject is returned as is. In
     * checked mode a remote _is_a(id()) query must succeed or BAD_PARAM is thrown; unchecked mode
     * skips this test. The new stub takes the original reference's delegate, so both refer to the
     * same remote object.
     */
    private static IReposProject narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof IReposProject)
            return (IReposProject)obj;
        if(!isUnchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl 
            objectImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        IReposProject proxy;
        proxy = new _IReposProjectStub();
        ((org.omg.CORBA.portable.ObjectImpl)proxy)._set_delegate(objectImpl._get_delegate());
        return proxy;
    }

    /**
     * Checked narrow, which may cost a remote _is_a round trip when obj is not already an
     * IReposProject.
     */
    public static IReposProject narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IReposProject unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Binds by repository id alone, passing null name, host and options.
     */
    public static IReposProject bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IReposProject bind(ORB obj, String name)
    {
        return bind(obj, name, null, null);
    }

    public static IReposProject bind(ORB obj, String name, String host, BindOptions options)
    {
        // bind exists only on the com.inprise.vbroker ORB type, so any other ORB is rejected with
        // BAD_PARAM.
        if(!(obj instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Narrowed unchecked, so no _is_a check is made on the bound reference.
        return narrow(((com.inprise.vbroker.CORBA.ORB)obj)
            .bind(id(), name, host, options), true);
    }

    public static IReposProject bind(ORB obj, String name, byte[] key)
    {
        return bind(obj, name, key, null, null);
    }

    /**
     * Binds by object name and key instead of by repository id.
     */
    public static IReposProject bind(ORB obj, String name, byte[] key, String host, BindOptions options)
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

    /**
     * Values that are not IReposProject are rejected with BAD_PARAM before delegating to the
     * static write.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream os, Object obj)
    {
        if(!(obj instanceof IReposProject))
            throw new org.omg.CORBA.BAD_PARAM();
        write(os, (IReposProject)obj);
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

    public static IReposProject read(org.omg.CORBA.portable.InputStream is)
    {
        // The stub class is passed so that the stream builds a typed stub; the unchecked narrow
        // then returns it as is or rewraps it.
        return narrow(
            is.read_Object((stubClass == null) ? (stubClass = classForName("PrideTia._IReposProjectStub")) : stubClass), 
            true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, IReposProject obj)
    {
        // Requires a CORBA 2.3 output stream; any other stream gets BAD_PARAM.
        if(!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        // Null passes this check; a non-null value must be an ObjectImpl.
        if((obj != null) && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        os.write_Object(obj);
    }

    public static void insert(org.omg.CORBA.Any any, IReposProject val)
    {
        // Stores the reference in the Any, tagged with this interface's TypeCode.
        any.insert_Object(val, type());
    }

    public static IReposProject extract(org.omg.CORBA.Any any)
    {
        // Uses the checked narrow, so a reference whose _is_a test fails causes BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // _type is tested once without the lock and again inside it, so calls after the first
        // build skip synchronizing.
        if(_type == null)
        {
            synchronized((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null)
                {
                    // Built through the default ORB returned by ORB.init(), using id() and the
                    // short interface name.
                    _type = _orb().create_interface_tc(id(), "IReposProject");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposProject:1.0";
    }

    static Class classForName(String className)
    {
        try
        {
            // A missing class surfaces as NoClassDefFoundError carrying the original message, an
            // unchecked error that callers need not declare.
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
