/*
 * Converts IModelDLMMethod object references to and from CORBA Any values and portable streams,
 * and supplies the interface's repository id and TypeCode. Each inbound path (extract, read, bind
 * and the public narrow forms) goes through the private narrow, which either returns an object
 * that already implements the interface or wraps the source's delegate in a new
 * _IModelDLMMethodStub. The TypeCode is built lazily from the default ORB and cached in a static
 * field shared by all callers.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class IModelDLMMethodHelper
{
    private static boolean __active = false;

    /**
     * Stores val as an object reference tagged with this interface's TypeCode, so type() builds
     * the TypeCode first if it does not exist yet.
     */
    public static void insert(Any any, IModelDLMMethod val)
    {
        any.insert_Object(val, type());
    }

    /**
     * Takes the object reference out of the Any and narrows it with the _is_a check enabled.
     */
    public static IModelDLMMethod extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    /**
     * Cached interface TypeCode; null until the first type() call.
     */
    private static TypeCode _type;

    /**
     * The field is tested once without the lock and again inside it, so concurrent first callers
     * create the TypeCode only once.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (TypeCode.class)
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "IModelDLMMethod");
            }
        }
        return _type;
    }

    /**
     * Repository id used for the TypeCode, for the _is_a check in narrow and for the id-based
     * bind.
     */
    public static java.lang.String id()
    {
        return "IDL:PrideTia/IModelDLMMethod:1.0";
    }

    /**
     * Passing true skips the _is_a query, so any reference read from the stream is wrapped as this
     * interface without checking it.
     */
    public static IModelDLMMethod read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(_IModelDLMMethodStub.class), true);
    }

    /**
     * Throws BAD_PARAM for a stream that is not a CORBA_2_3 OutputStream or for a non-null value
     * that is not an ObjectImpl; a null value passes both checks.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IModelDLMMethod val)
    {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();

        ostream.write_Object(val);
    }

    /**
     * Checked form: an object that does not already implement the interface must answer
     * _is_a(id()) with true, or BAD_PARAM is thrown.
     */
    public static IModelDLMMethod narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    public static IModelDLMMethod unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    /**
     * Null in gives null out, and an object that already implements IModelDLMMethod is returned
     * unchanged; only other objects reach the _is_a test (run only when is_a is false) and the
     * stub wrap. The new stub shares the source's delegate, so it reaches the same remote object;
     * the source must be an ObjectImpl or the cast fails.
     */
    private static IModelDLMMethod narrow(org.omg.CORBA.Object object, boolean is_a)
    {
        if (object == null)
            return null;
        if (object instanceof IModelDLMMethod)
            return (IModelDLMMethod) object;

        if (!is_a)
            if (!object._is_a(id()))
                throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
        _IModelDLMMethodStub stub = new _IModelDLMMethodStub();
        ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(impl._get_delegate());
        return (IModelDLMMethod) stub;
    }

    public static IModelDLMMethod bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IModelDLMMethod bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Works only with a com.inprise.vbroker.CORBA.ORB and throws BAD_PARAM otherwise; it binds by
     * repository id plus optional name, host and options, then narrows without the _is_a check.
     */
    public static IModelDLMMethod bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
    }

    public static IModelDLMMethod bind(org.omg.CORBA.ORB orb, java.lang.String name, byte ipaddr[])
    {
        return bind(orb, name, ipaddr, null, null);
    }

    /**
     * Binds by name and ipaddr; unlike the id-based overload, it does not pass id() to the ORB.
     */
    public static IModelDLMMethod bind(org.omg.CORBA.ORB orb, java.lang.String name, byte ipaddr[], java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, ipaddr, host, options), true);
    }

    /**
     * The no-argument ORB.init returns the singleton ORB, which is used here only to build the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * These instance forms delegate to the static methods; write_Object first throws BAD_PARAM for
     * any value that is not an IModelDLMMethod.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
    {
        if (!(value instanceof IModelDLMMethod))
            throw new org.omg.CORBA.BAD_PARAM();

        write(ostream, (IModelDLMMethod) value);
    }

    public TypeCode get_type()
    {
        return type();
    }

    public java.lang.String get_id()
    {
        return id();
    }
}
