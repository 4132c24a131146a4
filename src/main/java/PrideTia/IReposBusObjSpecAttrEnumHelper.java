/*
 * Converts between generic CORBA object references and IReposBusObjSpecAttrEnum. narrow checks the
 * target's type and wraps the reference's delegate in a _IReposBusObjSpecAttrEnumStub; read,
 * extract and every bind overload end in narrow, while write and insert send the reference as a
 * plain object. type() builds an interface TypeCode for this repository id on first use and caches
 * it, so every caller shares one instance.
 */
package PrideTia;

public final class IReposBusObjSpecAttrEnumHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
        {
            return org.omg.CORBA.ORB.init();
        }

    public IReposBusObjSpecAttrEnumHelper()
        {
        }

    public static void insert(org.omg.CORBA.Any any, IReposBusObjSpecAttrEnum value)
        {
            // The reference is stored together with this interface's TypeCode, which lets extract
            // recover it later through narrow.
            any.insert_Object((org.omg.CORBA.Object) value, type());
        }

    public static IReposBusObjSpecAttrEnum extract(org.omg.CORBA.Any any)
        {
            // Uses the checked narrow, so a reference to some other interface raises BAD_PARAM
            // here.
            org.omg.CORBA.Object objRef = any.extract_Object();
            return PrideTia.IReposBusObjSpecAttrEnumHelper.narrow(objRef);
        }

    public static org.omg.CORBA.TypeCode type()
        {
            if (_type == null)
            {
                // Same double-checked lazy build as the other helpers, locking on the TypeCode
                // Class object so only one thread creates the TypeCode.
                synchronized ((typeCodeClass == null
                    ? typeCodeClass = classForName("org.omg.CORBA.TypeCode")
                    : typeCodeClass))
                {
                    if (_type == null)
                    {
                      _type = _orb().create_interface_tc(id(), "IReposBusObjSpecAttrEnum");
                    }
                }
            }
            return _type;
        }

    public static java.lang.String id()
        {
            return "IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0";
        }

    /**
     * Instance wrappers around the static read, write, id and type, for code that holds a helper
     * object rather than calling the statics.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
        {
            return read(istream);
        }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
            Object value)
        {
            // Anything that is not this interface is refused with BAD_PARAM before the cast, so a
            // wrong type never reaches the stream.
            if (!(value instanceof IReposBusObjSpecAttrEnum)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            write(ostream, (IReposBusObjSpecAttrEnum) value);
        }

    public java.lang.String get_id()
        {
            return id();
        }

    public org.omg.CORBA.TypeCode get_type()
        {
            return type();
        }

    public static IReposBusObjSpecAttrEnum read(org.omg.CORBA.portable.InputStream istream)
        {
            // Asks the stream for a reference of the stub class, loaded by name once and cached,
            // then narrows with is_a true, which skips the remote _is_a call.
            return narrow(istream.read_Object((enumStubClass == null
                ? enumStubClass = classForName("PrideTia._IReposBusObjSpecAttrEnumStub")
                : enumStubClass)), true);
        }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposBusObjSpecAttrEnum value)
        {
            // Only CORBA 2.3 output streams are accepted; any other stream is refused with
            // BAD_PARAM.
            if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            // Null passes this check; a non-null value must be an ObjectImpl.
            if ((value != null) && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            ostream.write_Object((org.omg.CORBA.Object) value);
        }

    public static IReposBusObjSpecAttrEnum narrow(org.omg.CORBA.Object value)
        {
            return narrow(value, false);
        }

    public static IReposBusObjSpecAttrEnum unchecked_narrow(org.omg.CORBA.Object value)
        {
            return narrow(value, true);
        }

    /**
     * When is_a is true the caller vouches for the type and the _is_a query is skipped. Null maps
     * to null, and an object already implementing this interface is returned unchanged. Otherwise
     * _is_a asks the target, which can cost a round trip, and a false answer raises BAD_PARAM. The
     * new stub then shares the original's delegate, so both refer to the same target.
     */
    private static IReposBusObjSpecAttrEnum narrow(org.omg.CORBA.Object value, boolean is_a)
        {
            if (value == null)
            {
                return null;
            }
            if (value instanceof IReposBusObjSpecAttrEnum)
            {
                return (IReposBusObjSpecAttrEnum) value;
            }
            if (!is_a && !value._is_a(id()))
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            IReposBusObjSpecAttrEnum result = null;
            // This cast requires an ObjectImpl; any other org.omg.CORBA.Object implementation
            // fails with ClassCastException.
            org.omg.CORBA.portable.ObjectImpl self = (org.omg.CORBA.portable.ObjectImpl) value;
            PrideTia._IReposBusObjSpecAttrEnumStub stub = new PrideTia._IReposBusObjSpecAttrEnumStub();
            stub._set_delegate(self._get_delegate());
            result = stub;

            return result;
        }

    public static IReposBusObjSpecAttrEnum bind(org.omg.CORBA.ORB orb)
        {
            return bind(orb, null, null, null);
        }
    
    public static IReposBusObjSpecAttrEnum bind(org.omg.CORBA.ORB orb, java.lang.String host)
        {
            return bind(orb, host, null, null);
        }
    
    /**
     * bind exists only on the broker's own ORB, so any other ORB is refused with BAD_PARAM.
     * Because the lookup is made by this repository id, the result is narrowed without _is_a.
     */
    public static IReposBusObjSpecAttrEnum bind(org.omg.CORBA.ORB orb, java.lang.String host, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
        {
            if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, serverName, options), true);
        }

    public static IReposBusObjSpecAttrEnum bind(org.omg.CORBA.ORB orb, java.lang.String act_impl_id, byte[] object_key)
        {
            return bind(orb, act_impl_id, object_key, null, null);
        }
    
    /**
     * Locates the target by object key rather than by repository id; the result is still narrowed
     * without _is_a.
     */
    public static IReposBusObjSpecAttrEnum bind(org.omg.CORBA.ORB orb, java.lang.String host, byte[] object_key, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
        {
            if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, object_key, serverName, options), true);
        }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so the lookup can run inside the
     * conditional expressions in read and type().
     */
    static java.lang.Class classForName(java.lang.String className){
        try{
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Class objects cached on first use: the stub class for read, and the TypeCode class, which
     * also serves as the lock in type().
     */
    static java.lang.Class enumStubClass;
    static java.lang.Class typeCodeClass;

}
