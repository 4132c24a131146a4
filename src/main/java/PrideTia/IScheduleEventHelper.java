/*
 * Converts generic CORBA object references into typed IScheduleEvent references, and moves them
 * through CORBA streams and Any values. narrow wraps a remote reference in a _IScheduleEventStub
 * that shares the source's delegate. The bind overloads get a reference from the ORB and narrow it
 * without asking the remote side for its type. read, write, insert and extract all go through
 * narrow or type. The interface TypeCode is built once and kept in a static field shared by every
 * caller, and the stub and TypeCode classes are loaded on first use and cached.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class IScheduleEventHelper
{
    public static IScheduleEvent narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IScheduleEvent unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Returns null for null input, and the object itself when it already implements
     * IScheduleEvent. Otherwise the checked path asks the remote object through _is_a whether it
     * supports this repository ID and throws BAD_PARAM if it does not; the unchecked path skips
     * that question.
     */
    private static IScheduleEvent narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        if (obj == null)
        {
            return null;
        }

        if (obj instanceof IScheduleEvent)
        {
            return (IScheduleEvent)obj;
        }

        if (!isUnchecked && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }

        // Any reference that gets this far must be an ObjectImpl for the cast to work. The new
        // stub takes over its delegate, so both talk to the same remote object.
        ObjectImpl o = (ObjectImpl)obj;
        IScheduleEvent newO = new _IScheduleEventStub();
        ((ObjectImpl)newO)._set_delegate(o._get_delegate());
        return newO;
    }

    public static IScheduleEvent bind(ORB orb)
    {
        return bind(orb, (String)null, (String)null, (BindOptions)null);
    }

    public static IScheduleEvent bind(ORB orb, String poa)
    {
        return bind(orb, poa, (String)null, (BindOptions)null);
    }

    public static IScheduleEvent bind(ORB orb, String poa, String host, BindOptions bind_options)
    {
        // Only the vendor ORB subclass offers bind, so a plain org.omg ORB is rejected with
        // BAD_PARAM before any lookup.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        // Narrowed unchecked, since the ORB looked the object up by this interface's own
        // repository ID.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), poa, host, bind_options), true);
    }

    public static IScheduleEvent bind(ORB orb, String poa, byte[] oid)
    {
        return bind(orb, poa, oid, null, null);
    }

    public static IScheduleEvent bind(ORB orb, String poa, byte[] oid, String host, BindOptions bind_options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        // This overload finds the object by POA name and object ID instead of by repository ID,
        // and also narrows unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poa,
                                                                oid,
                                                                host,
                                                                bind_options), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        return (java.lang.Object)read(i);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object obj)
    {
        if (!(obj instanceof IScheduleEvent))
        {
            throw new BAD_PARAM();
        }

        write(o, (IScheduleEvent) obj);
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IScheduleEvent read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class is handed to the stream so it can build the proxy itself. The class is
        // loaded on the first read and cached in _IScheduleEventStubClass.
        return IScheduleEventHelper.narrow(istream.read_Object(_IScheduleEventStubClass == null ? (_IScheduleEventStubClass = IScheduleEventHelper.loadClass("PrideTia._IScheduleEventStub")) : _IScheduleEventStubClass), true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IScheduleEvent value)
    {
        // Only CORBA 2.3 output streams are accepted. A null value passes the second check and
        // goes straight to write_Object.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        }
        if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
        {
            throw new BAD_PARAM();
        }

        ostream.write_Object(value);
    }
    public static void insert(org.omg.CORBA.Any a, IScheduleEvent that)
    {
        a.insert_Object(that, type());
    }
    public static IScheduleEvent extract(org.omg.CORBA.Any a)
    {
        return narrow(a.extract_Object());
    }
    /**
     * Lazy initialisation with a double check: the outer test skips the lock once the TypeCode
     * exists, and the inner test, made under a lock on the TypeCode Class object, keeps two
     * threads from both building it.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {


            synchronized ((typeCodeClass == null) ? (typeCodeClass = IScheduleEventHelper.loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                     _type = _orb().create_interface_tc(id(), "IScheduleEvent");
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:PrideTia/IScheduleEvent:1.0";
    }
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * caches can call this inside expressions.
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
    private static TypeCode _type;
    private static boolean _initializing;
    static Class _IScheduleEventStubClass;
    static Class typeCodeClass;
}
