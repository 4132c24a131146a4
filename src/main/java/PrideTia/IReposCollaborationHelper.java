/*
 * Maps generic CORBA references to IReposCollaboration by narrowing, binding through the broker
 * ORB, reading and writing on CDR streams, and inserting into or extracting from Anys. Because
 * IReposCollaboration also extends IReposCollaborationTemplate, a reference narrowed here can also
 * be used where a template is expected. Every public entry point that yields a reference passes
 * through the private narrow, which returns matching objects unchanged and wraps any other
 * object's delegate in an _IReposCollaborationStub. The repository ID is fixed, and the TypeCode
 * is created once and then reused.
 */
package PrideTia;

/**
 * Helper class for : IReposCollaboration
 */ 
public final class IReposCollaborationHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static boolean _initializing;

    /**
     * Narrow CORBA::Object to IReposCollaboration
     */
    public static IReposCollaboration narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Unchecked Narrow CORBA::Object to IReposCollaboration
     */
    public static IReposCollaboration unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }


    private static IReposCollaboration narrow(org.omg.CORBA.Object obj, boolean is_a) {

	if (obj == null)
	    return null;

	if (obj instanceof IReposCollaboration)
	    return (IReposCollaboration) obj;

	// With is_a false, a remote _is_a call checks the type first, and a mismatch raises BAD_PARAM.
	// Passing true skips that round trip, and bind, read and unchecked_narrow rely on it.
	if (!is_a && !obj._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();

	org.omg.CORBA.portable.ObjectImpl o = 
	    (org.omg.CORBA.portable.ObjectImpl) obj;

	// The stub gets the delegate of the incoming object, so operations on it reach the object that
	// the original reference pointed to.
	_IReposCollaborationStub stub = new _IReposCollaborationStub();
	((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(o._get_delegate());

	return stub;
    }

    public static IReposCollaboration bind(org.omg.CORBA.ORB orb) {
	return bind(orb,null,null,null);
    }

    public static IReposCollaboration bind(org.omg.CORBA.ORB orb,String host) {
	return bind(orb,host,null,null);
    }

    public static IReposCollaboration bind(org.omg.CORBA.ORB orb,String host,String name,
		com.inprise.vbroker.CORBA.BindOptions options) {
	// This overload and the instance-name overload both require the broker ORB subclass and reject
	// any other ORB with BAD_PARAM.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	// The lookup is by this interface's repository ID together with the optional host, name and
	// options. The result is narrowed without a remote type check.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, name, options),true);
    }

    public static IReposCollaboration bind(org.omg.CORBA.ORB orb,String host,byte[] instance_name) {
	return bind(orb,host,instance_name,null,null);
    }
    public static IReposCollaboration bind(org.omg.CORBA.ORB orb,String host,byte[] instance_name,
				String poa_name,com.inprise.vbroker.CORBA.BindOptions options) {
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, instance_name, poa_name, options),true);
    }

    public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream in) {
	return IReposCollaborationHelper.read(in);
    }

    public void write_Object (org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
	if (!(obj instanceof IReposCollaboration)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
        IReposCollaborationHelper.write(out,(IReposCollaboration)obj);
    }

    public String get_id () {
	return IReposCollaborationHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type () {
	return IReposCollaborationHelper.type();
    }

    private static org.omg.CORBA.ORB _orb() {
	return org.omg.CORBA.ORB.init();
    }

    public static IReposCollaboration read(org.omg.CORBA.portable.InputStream in) {
	// The stub class is resolved by name on the first read and then reused from stubClass.
	// read_Object uses it to build a typed stub before the final narrow.
	return narrow(in.read_Object((stubClass==null) ? (stubClass=loadClass("PrideTia._IReposCollaborationStub")) : stubClass),true);
    }

    static Class stubClass;

    static Class typeCodeClass;

    /**
     * Write IReposCollaboration instance to CDR stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, IReposCollaboration val) {
	// Writing requires a CORBA 2.3 output stream. A non-null value must be an ObjectImpl, a
	// portable object reference, or BAD_PARAM is raised.
	if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	if ((val != null) && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {    
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	_out.write_Object(val);
    }

    /**
     * Insert IReposCollaboration into an any
     */
    public static void insert(org.omg.CORBA.Any a, IReposCollaboration that) {
	a.insert_Object(that, type());
    }

    /**
     * Extract IReposCollaboration from an any
     */
    public static IReposCollaboration extract(
	    org.omg.CORBA.Any a) {
	return narrow(a.extract_Object());
    }

    /**
     * Return the IReposCollaboration TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
	// The unsynchronized outer check skips locking once the TypeCode exists. The locked inner
	// check ensures that only one thread calls create_interface_tc.
	if (_type == null) {
	    synchronized(((typeCodeClass == null) ? (typeCodeClass=loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
	        if (_type == null) {
                    _type = _orb().create_interface_tc(id(),"IReposCollaboration");
                }
            }
        }
    	return _type;
    }

    /**
     * Return the IReposCollaboration IDL ID
     */
    public static String id() {
	return "IDL:PrideTia/IReposCollaboration:1.0";
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // A ClassNotFoundException becomes a NoClassDefFoundError with the same message, so a
	    // missing stub class surfaces as an Error from read.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
