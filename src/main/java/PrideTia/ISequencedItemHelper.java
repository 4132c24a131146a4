/*
 * Turns generic CORBA references into typed ISequencedItem references and carries them through
 * CORBA streams and Any values. Checked narrowing confirms the type with the remote object and
 * then builds a _ISequencedItemStub on the same delegate. bind, read and write narrow unchecked.
 * The interface TypeCode and the stub class are created on first use and cached in static fields
 * that all callers share, so type() and read() pay the setup cost only once.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class ISequencedItemHelper
{
    public static ISequencedItem narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISequencedItem unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Null yields null, and an existing ISequencedItem is returned unchanged. Any other object
     * gets a stub. The checked path first calls _is_a, a remote round trip, and throws BAD_PARAM
     * on a mismatch.
     */
    private static ISequencedItem narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        if (obj == null)
        {
            return null;
        }

        if (obj instanceof ISequencedItem)
        {
            return (ISequencedItem)obj;
        }

        if (!isUnchecked && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }

        // The cast needs an ObjectImpl; the stub reuses its delegate rather than opening a new
        // connection.
        ObjectImpl o = (ObjectImpl)obj;
        ISequencedItem newO = new _ISequencedItemStub();
        ((ObjectImpl)newO)._set_delegate(o._get_delegate());
        return newO;
    }

    public static ISequencedItem bind(ORB orb)
    {
        return bind(orb, (String)null, (String)null, (BindOptions)null);
    }

    public static ISequencedItem bind(ORB orb, String poa)
    {
        return bind(orb, poa, (String)null, (BindOptions)null);
    }

    public static ISequencedItem bind(ORB orb, String poa, String host, BindOptions bind_options)
    {
        // bind exists only on the vendor ORB subclass, so any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), poa, host, bind_options), true);
    }

    public static ISequencedItem bind(ORB orb, String poa, byte[] oid)
    {
        return bind(orb, poa, oid, null, null);
    }

    public static ISequencedItem bind(ORB orb, String poa, byte[] oid, String host, BindOptions bind_options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        // Looks the object up by POA name and object ID; the ORB does no repository ID match, and
        // the result is narrowed unchecked.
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
        if (!(obj instanceof ISequencedItem))
        {
            throw new BAD_PARAM();
        }

        write(o, (ISequencedItem) obj);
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

    public static ISequencedItem read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stream builds the proxy from the stub class, which is loaded on the first read and
        // kept in _ISequencedItemStubClass.
        return ISequencedItemHelper.narrow(istream.read_Object(_ISequencedItemStubClass == null ? (_ISequencedItemStubClass = ISequencedItemHelper.loadClass("PrideTia._ISequencedItemStub")) : _ISequencedItemStubClass), true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, ISequencedItem value)
    {
        // Rejects streams older than CORBA 2.3, and any non-null value that is not an ObjectImpl;
        // null is passed on to write_Object.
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
    public static void insert(org.omg.CORBA.Any a, ISequencedItem that)
    {
        a.insert_Object(that, type());
    }
    public static ISequencedItem extract(org.omg.CORBA.Any a)
    {
        return narrow(a.extract_Object());
    }
    /**
     * The TypeCode is built at most once: the second null test runs under a lock on the TypeCode
     * Class object, so a thread that lost the race reuses the first one's result.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {


            synchronized ((typeCodeClass == null) ? (typeCodeClass = ISequencedItemHelper.loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                     _type = _orb().create_interface_tc(id(), "ISequencedItem");
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:PrideTia/ISequencedItem:1.0";
    }
    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError so class loading can sit inside the
     * caching expressions.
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
    static Class _ISequencedItemStubClass;
    static Class typeCodeClass;
}
