/*
 * Converts generic CORBA object references into role references and moves them through streams and
 * Any values. narrow returns a typed reference directly; otherwise it optionally checks the
 * repository id remotely, then wraps the reference's delegate in a new stub. The bind overloads
 * locate an object through a VisiBroker ORB, either by repository id or by object key, and narrow
 * the result unchecked. type() lazily builds the interface TypeCode under a lock.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IReposRelationshipRoleHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    public static PrideTia.IReposRelationshipRole narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, false);
    }

    public static PrideTia.IReposRelationshipRole unchecked_narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, true);
    }

    /**
     * Example: a plain reference whose remote _is_a("IDL:PrideTia/IReposRelationshipRole:1.0") is
     * false throws BAD_PARAM in checked mode. In unchecked mode no remote call is made and a stub
     * is returned anyway.
     */
    private static PrideTia.IReposRelationshipRole narrow(org.omg.CORBA.Object _obj, boolean unchecked)
    {
        if (_obj == null)
            return null;
        if (_obj instanceof PrideTia.IReposRelationshipRole)
            return (PrideTia.IReposRelationshipRole) _obj;
        if (!unchecked && !_obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The stub shares the original reference's delegate, so both talk to the same remote
        // object. A non-ObjectImpl argument throws ClassCastException here.
        org.omg.CORBA.portable.ObjectImpl _p = (org.omg.CORBA.portable.ObjectImpl) _obj;
        PrideTia._IReposRelationshipRoleStub _s = new PrideTia._IReposRelationshipRoleStub();
        ((org.omg.CORBA.portable.ObjectImpl) _s)._set_delegate(_p._get_delegate());
        return _s;
    }

    public static PrideTia.IReposRelationshipRole bind(org.omg.CORBA.ORB _orb)
    {
        return bind(_orb, null, null, null);
    }

    public static PrideTia.IReposRelationshipRole bind(org.omg.CORBA.ORB _orb, String _poa)
    {
        return bind(_orb, _poa, null, null);
    }

    /**
     * Needs a VisiBroker ORB for its bind extension, and throws BAD_PARAM for any other ORB. The
     * result is narrowed unchecked because the lookup already used this interface's repository id.
     */
    public static PrideTia.IReposRelationshipRole bind(org.omg.CORBA.ORB _orb, String _poa, String _locator, BindOptions _opts)
    {
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow((( com.inprise.vbroker.CORBA.ORB)_orb).bind(id(), _poa, _locator, _opts), true);
    }

    public static PrideTia.IReposRelationshipRole bind(org.omg.CORBA.ORB _orb, String _poa, byte[] _objkey)
    {
        return bind(_orb, _poa, _objkey, null, null);
    }

    /**
     * Locates the object by POA name and object key instead of by repository id.
     */
    public static PrideTia.IReposRelationshipRole bind(org.omg.CORBA.ORB _orb, String _poa, byte[] _objkey, String _locator, BindOptions _opts)
    {
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow((( com.inprise.vbroker.CORBA.ORB)_orb).bind(_poa, _objkey, _locator, _opts), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream _in)
    {
        return PrideTia.IReposRelationshipRoleHelper.read(_in);
    }

    /**
     * Rejects any value that is not a role reference with BAD_PARAM before delegating to the
     * static write.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream _out, Object _o)
    {
        if (!(_o instanceof IReposRelationshipRole))
            throw new org.omg.CORBA.BAD_PARAM();
        PrideTia.IReposRelationshipRoleHelper.write(_out, (IReposRelationshipRole) _o);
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

    static Class stubClass;

    static Class classLiteral(String className)
    {
        try
           {
                     return Class.forName(className);

        }
        catch ( ClassNotFoundException e)
           {
                    throw new NoClassDefFoundError(e.getMessage());

        }
    }

    static Class typeCodeClass;

    public static PrideTia.IReposRelationshipRole read(org.omg.CORBA.portable.InputStream _in)
    {
        // The stub class is loaded on first use and passed to read_Object so the stream can build
        // a role stub. Narrowing is unchecked, so no remote type check is made.
        return PrideTia.IReposRelationshipRoleHelper.narrow(_in.read_Object(stubClass == null ? (stubClass = classLiteral("PrideTia._IReposRelationshipRoleStub")) : stubClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.IReposRelationshipRole s)
    {
        // Requires a CORBA 2.3 output stream. A null reference is allowed, but a non-null one must
        // be an ObjectImpl, otherwise BAD_PARAM is thrown.
        if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (s != null && !(s instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _out.write_Object(s);
    }

    public static void insert(Any any, IReposRelationshipRole s)
    {
        any.insert_Object(s, type());
    }

    public static IReposRelationshipRole extract(Any any)
    {
        // Uses the checked narrow, so an Any holding a reference of another type throws BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Same double-checked locking on the TypeCode class object as in the array helper.
        if (_type == null)
            synchronized (typeCodeClass == null ? (typeCodeClass = classLiteral("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "IReposRelationshipRole");
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposRelationshipRole:1.0";
    }
}
