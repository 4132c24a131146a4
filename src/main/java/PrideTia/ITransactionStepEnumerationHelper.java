/*
 * Static helpers for ITransactionStepEnumeration references. narrow converts a generic CORBA
 * object into a typed stub, bind obtains one through the ORB, read and write move references over
 * CDR streams, and insert and extract do the same through Any. id() supplies the repository id
 * used by the type check, by bind and by the lazily built TypeCode.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public final class ITransactionStepEnumerationHelper {
    public static ITransactionStepEnumeration narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static ITransactionStepEnumeration unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Resolution order: null passes through as null, and an object that already implements the
     * interface is returned as is. Otherwise a new stub is built that shares the original's
     * delegate, so both talk to the same remote object. When is_a is false, the object is first
     * asked through _is_a, which may be a remote call, and a negative answer raises BAD_PARAM.
     */
    private static ITransactionStepEnumeration narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ITransactionStepEnumeration) {
            return (ITransactionStepEnumeration)obj;
        } else if (is_a || obj._is_a(id())) {
            org.omg.CORBA.portable.ObjectImpl o =
                (org.omg.CORBA.portable.ObjectImpl)obj;
            _ITransactionStepEnumerationStub s = new _ITransactionStepEnumerationStub();

            ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(o._get_delegate());
            return s;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static ITransactionStepEnumeration bind(org.omg.CORBA.ORB _orb) {
        return bind(_orb, null, null, null);
    }

    public static ITransactionStepEnumeration bind(org.omg.CORBA.ORB _orb, String host) {
        return bind(_orb, host, null, null);
    }

    /**
     * Works only with com.inprise.vbroker.CORBA.ORB; any other ORB gets BAD_PARAM. The result is
     * narrowed without the _is_a check, relying on the bind having been made by this interface's
     * id.
     */
    public static ITransactionStepEnumeration bind(org.omg.CORBA.ORB _orb, String host,
            String poa, com.inprise.vbroker.CORBA.BindOptions options) {
        if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)_orb;
            return narrow(orb.bind(id(), host, poa, options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Binds by a caller-supplied repository id and object key instead of id(); this overload
     * passes a null host and null options.
     */
    public static ITransactionStepEnumeration bind(org.omg.CORBA.ORB _orb, String repositoryId, byte[] object_key) {
        return bind(_orb, repositoryId, object_key, null, null);
    }

    public static ITransactionStepEnumeration bind(org.omg.CORBA.ORB _orb, String repositoryId, byte[] object_key,
            String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)_orb;
            return narrow(orb.bind(repositoryId, object_key, host, options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object obj) {
        if (obj instanceof ITransactionStepEnumeration) {
            write(os, (ITransactionStepEnumeration)obj);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static ITransactionStepEnumeration read(org.omg.CORBA.portable.InputStream is) {
        // Passing the stub class lets the stream build a _ITransactionStepEnumerationStub
        // directly; the class is looked up on first use and cached in stubClass.
        return narrow(is.read_Object((stubClass != null) ? stubClass
             : (stubClass = classForName("PrideTia._ITransactionStepEnumerationStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ITransactionStepEnumeration val) {
        // Only CORBA 2.3 output streams are accepted, and the value must be null or an ObjectImpl;
        // anything else raises BAD_PARAM.
        if (os instanceof org.omg.CORBA_2_3.portable.OutputStream) {
            if ((val == null) || (val instanceof org.omg.CORBA.portable.ObjectImpl)) {
                os.write_Object(val);
            } else {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static void insert(org.omg.CORBA.Any any, ITransactionStepEnumeration val) {
        any.insert_Object(val, type());
    }

    public static ITransactionStepEnumeration extract(org.omg.CORBA.Any any) {
        // Uses the checked narrow, so an Any holding a reference of another type raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built once from id() and the interface name, under a lock on the
        // TypeCode Class object, and is then reused; the second null test stops two racing threads
        // from both creating it.
        if (_type == null) {
        synchronized ((typeCodeClass != null) ? typeCodeClass
             : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
            if (_type == null) {
                _type = _orb().create_interface_tc(id(), "ITransactionStepEnumeration");
            }
        }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ITransactionStepEnumeration:1.0";
    }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class stubClass;
    static Class typeCodeClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so read and type need
     * no checked-exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
