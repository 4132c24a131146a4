/*
 * Static helpers for ITransactionStep references. narrow and unchecked_narrow build typed stubs
 * from generic CORBA objects, bind locates one through the ORB, and read, write, insert and
 * extract carry references through CDR streams and Any values. A single repository id from id()
 * drives the type check, bind and the cached TypeCode.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStep"
 *
 */

public final class ITransactionStepHelper {
    public static ITransactionStep narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static ITransactionStep unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * A null input yields null, and an object already typed as ITransactionStep is returned
     * unchanged. Any other object gets a fresh _ITransactionStepStub sharing its delegate. Unless
     * is_a is true, _is_a is queried first, which may reach the remote object, and a false answer
     * raises BAD_PARAM.
     */
    private static ITransactionStep narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ITransactionStep) {
            return (ITransactionStep)obj;
        } else if (is_a || obj._is_a(id())) {
            org.omg.CORBA.portable.ObjectImpl o =
                (org.omg.CORBA.portable.ObjectImpl)obj;
            _ITransactionStepStub s = new _ITransactionStepStub();

            ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(o._get_delegate());
            return s;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static ITransactionStep bind(org.omg.CORBA.ORB _orb) {
        return bind(_orb, null, null, null);
    }

    public static ITransactionStep bind(org.omg.CORBA.ORB _orb, String host) {
        return bind(_orb, host, null, null);
    }

    /**
     * Requires com.inprise.vbroker.CORBA.ORB, otherwise it raises BAD_PARAM; the shorter overloads
     * pass null for host, poa and options. The bound object is narrowed without the _is_a query.
     */
    public static ITransactionStep bind(org.omg.CORBA.ORB _orb, String host,
            String poa, com.inprise.vbroker.CORBA.BindOptions options) {
        if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
            com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)_orb;
            return narrow(orb.bind(id(), host, poa, options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static ITransactionStep bind(org.omg.CORBA.ORB _orb, String repositoryId, byte[] object_key) {
        return bind(_orb, repositoryId, object_key, null, null);
    }

    /**
     * Binds by an explicit repository id and object key rather than id(); the result is still
     * returned as ITransactionStep without a type query.
     */
    public static ITransactionStep bind(org.omg.CORBA.ORB _orb, String repositoryId, byte[] object_key,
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
        if (obj instanceof ITransactionStep) {
            write(os, (ITransactionStep)obj);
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

    public static ITransactionStep read(org.omg.CORBA.portable.InputStream is) {
        // Supplies the stub class so the stream can create _ITransactionStepStub instances;
        // Class.forName runs only while stubClass is still null.
        return narrow(is.read_Object((stubClass != null) ? stubClass
             : (stubClass = classForName("PrideTia._ITransactionStepStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ITransactionStep val) {
        // Rejects with BAD_PARAM any stream that is not a CORBA 2.3 output stream, and any
        // non-null value that is not an ObjectImpl.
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

    public static void insert(org.omg.CORBA.Any any, ITransactionStep val) {
        any.insert_Object(val, type());
    }

    public static ITransactionStep extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Created once under a lock on the TypeCode Class object; the inner null check keeps
        // concurrent first callers from creating it twice.
        if (_type == null) {
        synchronized ((typeCodeClass != null) ? typeCodeClass
             : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
            if (_type == null) {
                _type = _orb().create_interface_tc(id(), "ITransactionStep");
            }
        }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ITransactionStep:1.0";
    }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class stubClass;
    static Class typeCodeClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
