/*
 * Converts generic CORBA references into ITimerEvent and moves them through streams and Anys.
 * narrow and the bind overloads produce an ITimerEvent, wrapping a foreign reference in a new
 * _ITimerEventStub that shares its delegate. read and write carry references over the wire, and
 * type builds the interface TypeCode once and caches it in _type. The instance methods only
 * forward to the static ones.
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

public final class ITimerEventHelper   {
    private static TypeCode _type;
    private static boolean _initializing;

    public ITimerEventHelper() {
    }

    public static ITimerEvent narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ITimerEvent unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * A null reference yields null, and an object that already implements ITimerEvent is returned
     * as is. Otherwise, unless unchecked, the object is asked through _is_a whether it supports
     * id(), and BAD_PARAM is thrown if it does not; then a stub is built over the same delegate.
     */
    private static ITimerEvent narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;

        if(obj instanceof ITimerEvent)
            return (ITimerEvent)obj;

        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();

        ObjectImpl objimpl = (ObjectImpl)obj;
        _ITimerEventStub stub = new _ITimerEventStub();
        stub._set_delegate(objimpl._get_delegate());
        return stub;
    }

    /* bind without arguments */
    public static ITimerEvent bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    /* bind with server_host */
    public static ITimerEvent bind(ORB orb, String  server_host)
    {
        return bind(orb, server_host, null, null);
    }

    /* bind with all arguments */
    public static ITimerEvent bind(ORB orb, String server_host, String service_name, BindOptions boptions)
    {
        //check for the right ORB type
        if( !( orb instanceof com.inprise.vbroker.CORBA.ORB ) )
        {
            throw new BAD_PARAM();
        }
        // The bound reference is narrowed unchecked, so no _is_a round trip follows the bind by
        // repository id.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), server_host, service_name, boptions), true);
    }

    /* bind using object_key */
    public static ITimerEvent bind(ORB orb, String server_host, byte[] object_key)
    {
        return bind(orb, server_host, object_key, null, null);
    }

    /* bind using object_key and other arguments */
    public static ITimerEvent bind(ORB orb, String server_host, byte[] object_key,String service_name, BindOptions boptions)
    {
        //check for the right ORB type
        if( !(orb instanceof com.inprise.vbroker.CORBA.ORB ) )
        {
            throw new BAD_PARAM();
        }

        // This overload binds by object key instead of repository id, and its result is likewise
        // narrowed without a type check.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(server_host, object_key, service_name, boptions), true);
    }

    public Object read_Object(InputStream in)
    {
        return read(in);
    }

    public void write_Object(OutputStream out, Object obj)
    {
        //check if obj is ITimerEvent
        if(!(obj  instanceof ITimerEvent) )
        {
            throw new BAD_PARAM();
        }

        write(out, (ITimerEvent)obj);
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

    public static ITimerEvent read(InputStream in)
    {
        // The stub class is loaded once and cached in timerEventStubClass. read_Object builds the
        // reference as that class, and narrow returns it unchecked.
        return narrow(in.read_Object(timerEventStubClass == null ? (timerEventStubClass = loadClass("PrideTia._ITimerEventStub")) : timerEventStubClass), true);
    }

    public static void write(OutputStream out, ITimerEvent value)
    {
        // Only CORBA 2.3 output streams are accepted; a null value passes both checks and is
        // handed to write_Object unchanged.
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

    public static void insert(Any any, ITimerEvent value)
    {
        any.insert_Object(value, type());
    }

    public static ITimerEvent extract(Any any)
    {
        // This uses the checked narrow, so an Any holding a reference of another interface ends in
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // The second test inside the lock stops a thread that waited from building another
        // TypeCode. The lock is the TypeCode Class object, which ITracingEnumerationHelper also
        // locks on.
        if(_type == null)
            synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null) {
	            _type = _orb().create_interface_tc(id(), "ITimerEvent");
                }
            }
        return _type;
    }
    public static String id()
    {
        return "IDL:PrideTia/ITimerEvent:1.0";
    }

    static Class timerEventStubClass;
    static Class typeCodeClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
     * loads in read and type need no throws clause.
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
