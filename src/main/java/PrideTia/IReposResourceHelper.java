/*
 * Static utilities for IReposResource references. They narrow a generic reference to a typed stub,
 * bind one through the com.inprise.vbroker ORB, marshal it over streams and Any values, and
 * provide a lazily built TypeCode. The read, extract and bind paths all end in the private narrow.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

public final class IReposResourceHelper
{
    public IReposResourceHelper()
    {
    }

    /**
     * Checked narrow: an untyped reference is asked over _is_a whether it supports this interface
     * before a stub is built.
     */
    public static IReposResource narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Unchecked narrow: builds the stub without asking the object about its type.
     */
    public static IReposResource unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Steps, in order: null returns null; a reference already of this type is returned as-is.
     * Otherwise, in checked mode a failed _is_a raises BAD_PARAM. Past that, a new stub is given
     * the original's delegate, so the stub and the original share the same underlying binding.
     */
    private static IReposResource narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof IReposResource)
            return (IReposResource)obj;
        if(!is_a && !obj._is_a(id()))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } else
        {
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
            _IReposResourceStub stub = new _IReposResourceStub();
            ((org.omg.CORBA.portable.ObjectImpl) (stub))._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    /**
     * Binds with no name, host or options; each null is passed on to the full overload.
     */
    public static IReposResource bind(org.omg.CORBA.ORB or)
    {
        return bind(or, null, null, null);
    }

    /**
     * Binds by object name only; host and options stay null.
     */
    public static IReposResource bind(org.omg.CORBA.ORB or, String name)
    {
        return bind(or, name, null, null);
    }

    /**
     * Accepts only the com.inprise.vbroker ORB class; any other ORB gets BAD_PARAM. The ORB is
     * asked for an object with this interface's ID, and the result is narrowed without an extra
     * _is_a query.
     */
    public static IReposResource bind(org.omg.CORBA.ORB or, String name, String host, BindOptions options)
    {
        if(!(or instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } else
        {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)or).bind(id(), name, host, options);
            return narrow(obj, true);
        }
    }

    public static IReposResource bind(org.omg.CORBA.ORB or, String name, byte key[])
    {
        return bind(or, name, key, null, null);
    }

    /**
     * Binds by name plus object key instead of by repository ID, and also narrows unchecked.
     */
    public static IReposResource bind(org.omg.CORBA.ORB or, String name, byte key[], String host, BindOptions options)
    {
        if(!(or instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } else
        {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)or).bind(name, key, host, options);
            return narrow(obj, true);
        }
    }

    /**
     * Instance form of read, for callers that hold a helper object rather than using the static
     * methods.
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    }

    /**
     * Rejects any value that is not an IReposResource with BAD_PARAM before writing.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream out, Object obj)
    {
        if(!(obj instanceof IReposResource))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } else
        {
            write(out, (IReposResource)obj);
            return;
        }
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB. It is used here only to
     * build the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Caches the stub class on first use, so read_Object can build a _IReposResourceStub directly.
     * The result is then narrowed without a type check. Two threads racing here store the same
     * class, so the cache stays consistent.
     */
    public static IReposResource read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(stubClass != null ? stubClass : (stubClass = classForName("PrideTia._IReposResourceStub"))), true);
    }

    /**
     * The stream must be a CORBA 2.3 OutputStream. A null value is allowed through, but a non-null
     * value must be an ObjectImpl; either failure raises BAD_PARAM.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposResource value)
    {
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } else
        {
            if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            {
                throw new org.omg.CORBA.BAD_PARAM();
            } else
            {
                ostream.write_Object(value);
                return;
            }
        }
    }

    /**
     * Stores the reference together with this interface's TypeCode, so the receiver can tell what
     * the Any holds.
     */
    public static void insert(org.omg.CORBA.Any any, IReposResource value)
    {
        any.insert_Object(value, type());
    }

    /**
     * Uses the checked narrow, so an Any holding a reference of another type yields BAD_PARAM.
     */
    public static IReposResource extract(org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
    }

    /**
     * Built lazily on first call. The lock is the TypeCode class object, and _type is tested again
     * inside it, so concurrent first callers create it only once.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "IReposResource");
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposResource:1.0";
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
     * exception.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Lazily filled caches for read and type(), so Class.forName runs once per class.
     */
    static Class stubClass;
    static Class typeCodeClass;
}
