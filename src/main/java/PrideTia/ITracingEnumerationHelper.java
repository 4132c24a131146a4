/*
 * Converts generic CORBA references into ITracingEnumeration and marshals them. Both narrow
 * variants share one private routine that wraps foreign references in a new
 * _ITracingEnumerationStub carrying the same delegate. bind asks the vendor ORB to locate an
 * object, read and write move references through portable streams, and insert, extract and type
 * use a TypeCode created once and kept in _type.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ITracingEnumerationHelper   {
    private static TypeCode _type;
    private static boolean _initializing;

    public ITracingEnumerationHelper() {
    }

    public static ITracingEnumeration narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ITracingEnumeration unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Already-typed objects come back as is, and null stays null. For any other object, the
     * checked form calls _is_a with id() and throws BAD_PARAM on a mismatch before copying the
     * delegate into a stub.
     */
    private static ITracingEnumeration narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;

        if(obj instanceof ITracingEnumeration)
            return (ITracingEnumeration)obj;

        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();

        ObjectImpl objimpl = (ObjectImpl)obj;
        _ITracingEnumerationStub stub = new _ITracingEnumerationStub();
        stub._set_delegate(objimpl._get_delegate());
        return stub;
    }

    /* bind without arguments */
    public static ITracingEnumeration bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    /* bind with server_host */
    public static ITracingEnumeration bind(ORB orb, String  server_host)
    {
        return bind(orb, server_host, null, null);
    }

    /* bind with all arguments */
    public static ITracingEnumeration bind(ORB orb, String server_host, String service_name, BindOptions boptions)
    {
        //check for the right ORB type
        if( !( orb instanceof com.inprise.vbroker.CORBA.ORB ) )
        {
            throw new BAD_PARAM();
        }
        // A plain org.omg ORB is refused with BAD_PARAM because binding needs the vendor ORB
        // subclass; the result is narrowed unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), server_host, service_name, boptions), true);
    }

    /* bind using object_key */
    public static ITracingEnumeration bind(ORB orb, String server_host, byte[] object_key)
    {
        return bind(orb, server_host, object_key, null, null);
    }

    /* bind using object_key and other arguments */
    public static ITracingEnumeration bind(ORB orb, String server_host, byte[] object_key,String service_name, BindOptions boptions)
    {
        //check for the right ORB type
        if( !(orb instanceof com.inprise.vbroker.CORBA.ORB ) )
        {
            throw new BAD_PARAM();
        }

        // Binding by object key does not use id(), so the returned reference is not type-checked
        // either.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(server_host, object_key, service_name, boptions), true);
    }

    public Object read_Object(InputStream in)
    {
        return read(in);
    }

    /**
     * Anything that is not an ITracingEnumeration is refused with BAD_PARAM before the static
     * write runs.
     */
    public void write_Object(OutputStream out, Object obj)
    {
        //check if obj is ITracingEnumeration
        if(!(obj  instanceof ITracingEnumeration) )
        {
            throw new BAD_PARAM();
        }

        write(out, (ITracingEnumeration)obj);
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

    public static ITracingEnumeration read(InputStream in)
    {
        // The stub class is resolved once through loadClass and cached in
        // tracingEnumerationStubClass, so later reads skip Class.forName.
        return narrow(in.read_Object(tracingEnumerationStubClass == null ? (tracingEnumerationStubClass = loadClass("PrideTia._ITracingEnumerationStub")) : tracingEnumerationStubClass), true);
    }

    public static void write(OutputStream out, ITracingEnumeration value)
    {
        // A CORBA 2.3 output stream is required, and a non-null value must be an ObjectImpl; null
        // is passed through to write_Object.
        if( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) )
        {
            throw new BAD_PARAM();
        }

        //check if value is ObjectImpl
        if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl) )
        {
            throw new BAD_PARAM();
        }

        out.write_Object(value);
    }

    public static void insert(Any any, ITracingEnumeration value)
    {
        any.insert_Object(value, type());
    }

    public static ITracingEnumeration extract(Any any)
    {
        // The checked narrow applies here, so extracting a reference of another interface throws
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Checked again after taking the lock so that only the first thread in creates the
        // TypeCode. The lock object is the org.omg.CORBA.TypeCode Class, shared with
        // ITimerEventHelper.
        if(_type == null)
            synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null) {
	            _type = _orb().create_interface_tc(id(), "ITracingEnumeration");
                }
            }
        return _type;
    }
    public static String id()
    {
        return "IDL:PrideTia/ITracingEnumeration:1.0";
    }

    static Class tracingEnumerationStubClass;
    static Class typeCodeClass;

    /**
     * Reports a missing class as NoClassDefFoundError, an Error, so the lazy loads in read and
     * type declare nothing.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
