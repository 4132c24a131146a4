package PrideTia;

import org.omg.CORBA.TypeCode;

/**
 * Helper for the stub class.
 */

public final class ISubmissionHelper {            

    /**
     * Built lazily on the first call to type(), then reused for every later call.
     */
    private static TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * <pre>
     * results in a "safe" narrow, that is, the object's
     * interface repository id is checked with _is_a() first.
     * </pre>
     */    
    public static ISubmission narrow(org.omg.CORBA.Object obj) {
        // Checked narrow: unless obj already implements ISubmission, its repository id is
        // confirmed with _is_a before any stub is built.
        return narrow(obj,false);
    }

    /**
     * <pre>
     * narrows without checking the object's interface repository id.
     * </pre>
     */    
    public static ISubmission unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj,true);
    }

     /**
      * Shared by both narrow variants. A null obj gives null, and an obj that already implements
      * ISubmission is returned as it is. Anything else gets a new stub that shares obj's delegate.
      */
     private static ISubmission narrow
                    (org.omg.CORBA.Object obj, boolean unsafe) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof ISubmission) {
            return (ISubmission)obj;
        }
        if (!unsafe) {
            // make a remote repository call (for example)
            if (!obj._is_a(id())) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        }
        // The cast assumes obj is an ObjectImpl; any other kind fails here with
        // ClassCastException.
        org.omg.CORBA.portable.ObjectImpl                 impl =
                    (org.omg.CORBA.portable.ObjectImpl)obj;
        _ISubmissionStub stub = new _ISubmissionStub();
        stub._set_delegate(impl._get_delegate());
        return (ISubmission)stub;
    }

    /**
     * <pre>
     * binds to a ISubmission by using the given ORB
     * </pre>
     */
    public static ISubmission bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
     * <pre>
     * binds to a ISubmission by using the given ORB with name
     * </pre>
     */
    public static ISubmission bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
     * <pre>
     * binds to a ISubmission by using the given ORB with name, server and options
     * </pre>
     */
    public static ISubmission bind
        (org.omg.CORBA.ORB orb, String name,
         String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // bind is a VisiBroker ORB extension, so any other ORB is rejected with BAD_PARAM.
        if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // Unchecked narrow: the bind already asked for this repository id, so no further _is_a
        // call is made.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind
                        (id(),name,host,options),true);
    }

    /**
     * <pre>
     * binds to a ISubmission by using the given ORB with name and id bytes
     * </pre>
     */
    public static ISubmission bind(org.omg.CORBA.ORB orb, String name, byte [] repid) {
        return bind(orb, name, repid, null, null);
    }

    /**
     * <pre>
     * binds to a ISubmission by using the given ORB with name, id bytes, server and options
     * </pre>
     */
    public static ISubmission bind
        (org.omg.CORBA.ORB orb, String name, byte [] repid,
         String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // This bind locates the object by name and repid bytes, not by id(), and the result is
        // still narrowed without a check.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind
                        (name,repid,host,options),true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return (Object)read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        if ( !(value instanceof ISubmission) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (ISubmission)value);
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

    /**
     * <pre>
     * read ISubmission from a marshalled stream
     * </pre>
     */
    public static ISubmission read(org.omg.CORBA.portable.InputStream istream) {
        // The stub class is loaded on the first read and cached. The unsynchronized check can load
        // it twice, which gives the same Class either way.
        return narrow(istream.read_Object(submissionStubClass == null
                ? (submissionStubClass = loadClass("PrideTia._ISubmissionStub"))
                : submissionStubClass
              ),true);
    }

    /**
     * <pre>
     * write ISubmission into a marshalled stream
     * </pre>
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             ISubmission value) {
        // Only CORBA 2.3 output streams are accepted; any other stream is rejected before anything
        // is written.
        if ( !(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // A null value passes and is written as a nil reference; a non-null value must be an
        // ObjectImpl.
        if ((value != null) && 
            !(value instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ostream.write_Object(value);
    }

    /**
     * <pre>
     * inserts ISubmission into an any
     * </pre>
     */
    public static void insert(org.omg.CORBA.Any any, ISubmission value) {
        any.insert_Object(value, type());
    }

    /**
     * <pre>
     * extracts ISubmission from an any
     * </pre>
     */
    public static ISubmission extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    static Class submissionStubClass = null;
    static Class typeCodeClass = null;

    /**
     * <pre>
     * returns the type of ISubmission
     * </pre>
     */     
    public static org.omg.CORBA.TypeCode type() {
        // Double-checked creation. The lock is the TypeCode Class object, which is loaded and
        // cached on first use.
        if (_type == null) {
            synchronized (typeCodeClass == null
                ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))
                : typeCodeClass
             ) {
                if (_type == null) {
                        _type = _orb().create_interface_tc(id(),"ISubmission");
                }
            }
        }
        return _type;
    }

    /**
     * <pre>
     * returns the Repository-Id of ISubmission
     * </pre>
     */     
    public static String id() {
        // Must match the id in IDL; narrow and bind both depend on it.
        return "IDL:PrideTia/ISubmission:1.0";
    }

    static Class loadClass(String className) {
        try {
            // A missing class is turned into an Error, so callers see an unchecked
            // NoClassDefFoundError.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
