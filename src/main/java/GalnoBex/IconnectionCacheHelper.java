/*
 * Turns generic CORBA object references into IconnectionCache references and back. narrow either
 * returns an object that already implements the interface or wraps the reference's delegate in a
 * _IconnectionCacheStub. bind asks the com.inprise.vbroker ORB for a server object and then
 * narrows it unchecked. read, write, insert and extract move references through streams and Any
 * values, while type and id describe the interface to the ORB.
 */
package GalnoBex;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of interface "IconnectionCache"
 */
public final class IconnectionCacheHelper
{
    public static IconnectionCache narrow(org.omg.CORBA.Object that)
    {
        return narrow(that, false);
    }
    public static IconnectionCache unchecked_narrow(org.omg.CORBA.Object that)
    {
        return narrow(that, true);
    }
    /**
     * Example: a reference that is already an IconnectionCache is returned as is. Any other
     * reference is checked with an _is_a query unless unchecked is true, then gets a new stub that
     * shares its delegate, so both reach the same object.
     */
    private static IconnectionCache narrow(org.omg.CORBA.Object that, boolean unchecked)
    {
        if (that == null) return null;
        if (that instanceof IconnectionCache)
        return (IconnectionCache)that;
        if (!unchecked && !that._is_a(id()))
        throw new BAD_PARAM();
        ObjectImpl obj = (ObjectImpl)that;
        _IconnectionCacheStub stub = new _IconnectionCacheStub();
        ((ObjectImpl)stub)._set_delegate(obj._get_delegate());
        return stub;
    }
    public static IconnectionCache bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }
    public static IconnectionCache bind(ORB orb, String poaname)
    {
        return bind(orb, poaname, null, null);
    }
    public static IconnectionCache bind(ORB orb, String domain, String objectName, BindOptions options)
    {
        // Binding needs the vendor ORB's bind methods, so a plain ORB is rejected with BAD_PARAM.
        // The result is narrowed unchecked because bind looked it up by this interface's id.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), domain, objectName, options), true);
    }
    public static IconnectionCache bind(ORB orb, String domain, byte[] oid)
    {
        // The domain argument fills the poaName position of the five-argument bind, with no host
        // and no options.
        return bind(orb, domain, oid, null, null);
    }
    public static IconnectionCache bind(ORB orb, String poaName, byte[] oid, String host, BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, oid, host, options), true);
    }
    public Object read_Object(InputStream istream)
    {
        return read(istream);
    }
    public void write_Object(OutputStream ostream, Object value)
    {
        if (!(value instanceof IconnectionCache)) throw new BAD_PARAM();
        write(ostream, (IconnectionCache)value);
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

    public static void insert(Any a, IconnectionCache that)
    {
        a.insert_Object(that, type());
    }
    public static IconnectionCache extract(Any a)
    {
        // Uses the checked narrow, so a reference that is not already an IconnectionCache is
        // tested with _is_a and rejected with BAD_PARAM on a mismatch.
        return narrow(a.extract_Object());
    }
    private static TypeCode _type;
    private static boolean _initializing;
    public static TypeCode type()
    {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    {
                        _type = _orb().create_interface_tc(id(), "IconnectionCache");
                    }
                }
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:GalnoBex/IconnectionCache:1.0";
    }
    public static IconnectionCache read(InputStream in)
    {
        // The stub class is passed to read_Object, and the unchecked narrow then skips a second
        // _is_a query.
        return narrow(in.read_Object(_IconnectionCacheStub.class), true);
    }
    public static void write(OutputStream out, IconnectionCache that)
    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new BAD_PARAM();

        // a non-null reference must be a portable ObjectImpl
        if ((that != null) && !(that instanceof ObjectImpl)) {
            throw new BAD_PARAM();
        }

        out.write_Object(that);
    }
}
