/*
 * Converts between generic CORBA object references and IReposBusObjSpecAttr. Typed references come
 * out of narrow, which verifies the target's interface unless told not to and wraps the
 * reference's delegate in a _IReposBusObjSpecAttrStub; read, extract and every bind overload go
 * through it. write and insert pass the reference on untyped. type() caches an interface TypeCode
 * for this repository id after its first call.
 */
package PrideTia;

public final class IReposBusObjSpecAttrHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
        {
            return org.omg.CORBA.ORB.init();
        }

    public IReposBusObjSpecAttrHelper()
        {
        }

    public static void insert(org.omg.CORBA.Any any, IReposBusObjSpecAttr value)
        {
            // Stores the reference with this interface's TypeCode; extract reverses this by
            // pulling the object out and narrowing it.
            any.insert_Object((org.omg.CORBA.Object) value, type());
        }

    public static IReposBusObjSpecAttr extract(org.omg.CORBA.Any any)
        {
            // Checked narrow: a reference whose target denies this repository id raises BAD_PARAM.
            org.omg.CORBA.Object objRef = any.extract_Object();
            return PrideTia.IReposBusObjSpecAttrHelper.narrow(objRef);
        }

    public static org.omg.CORBA.TypeCode type()
        {
            if (_type == null)
            {
                // Lazy build guarded twice, with the TypeCode Class object as the lock, so
                // concurrent first callers create only one TypeCode.
                synchronized ((typeCodeClass == null
                    ? typeCodeClass = classForName("org.omg.CORBA.TypeCode")
                    : typeCodeClass))
                {
                    if (_type == null)
                    {
                      _type = _orb().create_interface_tc(id(), "IReposBusObjSpecAttr");
                    }
                }
            }
            return _type;
        }

    public static java.lang.String id()
        {
            return "IDL:PrideTia/IReposBusObjSpecAttr:1.0";
        }

    /**
     * Instance forms of the static read, write, id and type, for code that works through a helper
     * object.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
        {
            return read(istream);
        }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
            Object value)
        {
            // A value of any other type is refused with BAD_PARAM before it can be cast.
            if (!(value instanceof IReposBusObjSpecAttr)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            write(ostream, (IReposBusObjSpecAttr) value);
        }

    public java.lang.String get_id()
        {
            return id();
        }

    public org.omg.CORBA.TypeCode get_type()
        {
            return type();
        }

    public static IReposBusObjSpecAttr read(org.omg.CORBA.portable.InputStream istream)
        {
            // The stream builds a reference of the stub class, loaded by name on first use; is_a
            // is true here, so no remote type check is made.
            return narrow(istream.read_Object((attrStubClass == null
                ? attrStubClass = classForName("PrideTia._IReposBusObjSpecAttrStub")
                : attrStubClass)), true);
        }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposBusObjSpecAttr value)
        {
            // A non-2.3 stream is refused with BAD_PARAM before anything is written.
            if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            // A null value is let through; a non-null one has to be an ObjectImpl.
            if ((value != null) && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            ostream.write_Object((org.omg.CORBA.Object) value);
        }

    public static IReposBusObjSpecAttr narrow(org.omg.CORBA.Object value)
        {
            return narrow(value, false);
        }

    public static IReposBusObjSpecAttr unchecked_narrow(org.omg.CORBA.Object value)
        {
            return narrow(value, true);
        }

    /**
     * Order of checks: null returns null; an object that already implements this interface is
     * returned as it is; unless is_a is true, the target is asked through _is_a, which may be
     * remote, and a false answer throws BAD_PARAM; finally a fresh stub takes over the original's
     * delegate, so both share one connection state.
     */
    private static IReposBusObjSpecAttr narrow(org.omg.CORBA.Object value, boolean is_a)
        {
            if (value == null)
            {
                return null;
            }
            if (value instanceof IReposBusObjSpecAttr)
            {
                return (IReposBusObjSpecAttr) value;
            }
            if (!is_a && !value._is_a(id()))
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            IReposBusObjSpecAttr result = null;
            // Any org.omg.CORBA.Object that is not an ObjectImpl fails this cast with
            // ClassCastException.
            org.omg.CORBA.portable.ObjectImpl self = (org.omg.CORBA.portable.ObjectImpl) value;
            PrideTia._IReposBusObjSpecAttrStub stub = new PrideTia._IReposBusObjSpecAttrStub();
            stub._set_delegate(self._get_delegate());
            result = stub;

            return result;
        }

    public static IReposBusObjSpecAttr bind(org.omg.CORBA.ORB orb)
        {
            return bind(orb, null, null, null);
        }
    
    public static IReposBusObjSpecAttr bind(org.omg.CORBA.ORB orb, java.lang.String host)
        {
            return bind(orb, host, null, null);
        }
    
    public static IReposBusObjSpecAttr bind(org.omg.CORBA.ORB orb, java.lang.String host, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
        {
            // bind is available only on the broker's ORB subclass, so other ORBs get BAD_PARAM;
            // the lookup already names this repository id, so the narrow is unchecked.
            if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, serverName, options), true);
        }

    public static IReposBusObjSpecAttr bind(org.omg.CORBA.ORB orb, java.lang.String act_impl_id, byte[] object_key)
        {
            return bind(orb, act_impl_id, object_key, null, null);
        }
    
    /**
     * Looks the target up by object key instead of repository id and narrows the result unchecked.
     */
    public static IReposBusObjSpecAttr bind(org.omg.CORBA.ORB orb, java.lang.String host, byte[] object_key, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
        {
            if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, object_key, serverName, options), true);
        }

    /**
     * NoClassDefFoundError is unchecked, so the class lookups in read and type() need no try
     * block.
     */
    static java.lang.Class classForName(java.lang.String className){
        try{
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled Class caches; typeCodeClass doubles as the lock object in type().
     */
    static java.lang.Class attrStubClass;
    static java.lang.Class typeCodeClass;

}
