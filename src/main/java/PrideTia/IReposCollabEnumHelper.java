/*
 * Converts between generic CORBA object references and the IReposCollabEnum type: it narrows them,
 * binds them through the broker ORB, marshals them to and from streams and Anys, and supplies the
 * repository ID and a TypeCode that is built on first use. Narrowing is the common path. The
 * public narrow methods, bind, read and extract all pass through the private narrow, which returns
 * the object unchanged if it already implements the interface. Otherwise it wraps the object's
 * delegate in a new _IReposCollabEnumStub.
 */
package PrideTia;

/**
 * Helper class for : IReposCollabEnum
 */ 
public final class IReposCollabEnumHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static boolean _initializing;

    /**
     * Narrow CORBA::Object to IReposCollabEnum
     */
    public static IReposCollabEnum narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Unchecked Narrow CORBA::Object to IReposCollabEnum
     */
    public static IReposCollabEnum unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }


    private static IReposCollabEnum narrow(org.omg.CORBA.Object obj, boolean is_a) {

	if (obj == null)
	    return null;

	if (obj instanceof IReposCollabEnum)
	    return (IReposCollabEnum) obj;

	// Checked narrow (is_a false) first asks the remote object whether it supports this repository
	// ID, so a reference of another type fails with BAD_PARAM. Unchecked narrow, bind and read
	// skip that remote call and accept the reference as given.
	if (!is_a && !obj._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();

	org.omg.CORBA.portable.ObjectImpl o = 
	    (org.omg.CORBA.portable.ObjectImpl) obj;

	// The new stub takes over the delegate of the incoming reference, so its calls travel through
	// the same delegate as the original reference.
	_IReposCollabEnumStub stub = new _IReposCollabEnumStub();
	((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(o._get_delegate());

	return stub;
    }

    public static IReposCollabEnum bind(org.omg.CORBA.ORB orb) {
	return bind(orb,null,null,null);
    }

    public static IReposCollabEnum bind(org.omg.CORBA.ORB orb,String host) {
	return bind(orb,host,null,null);
    }

    public static IReposCollabEnum bind(org.omg.CORBA.ORB orb,String host,String name,
		com.inprise.vbroker.CORBA.BindOptions options) {
	// bind needs the broker's own ORB subclass; any other ORB implementation gets BAD_PARAM before
	// a lookup is tried.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, name, options),true);
    }

    public static IReposCollabEnum bind(org.omg.CORBA.ORB orb,String host,byte[] instance_name) {
	return bind(orb,host,instance_name,null,null);
    }
    public static IReposCollabEnum bind(org.omg.CORBA.ORB orb,String host,byte[] instance_name,
				String poa_name,com.inprise.vbroker.CORBA.BindOptions options) {
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, instance_name, poa_name, options),true);
    }

    public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream in) {
	return IReposCollabEnumHelper.read(in);
    }

    public void write_Object (org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
	if (!(obj instanceof IReposCollabEnum)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
        IReposCollabEnumHelper.write(out,(IReposCollabEnum)obj);
    }

    public String get_id () {
	return IReposCollabEnumHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type () {
	return IReposCollabEnumHelper.type();
    }

    private static org.omg.CORBA.ORB _orb() {
	return org.omg.CORBA.ORB.init();
    }

    public static IReposCollabEnum read(org.omg.CORBA.portable.InputStream in) {
	// The stub class is found by name on the first read and cached in stubClass so that
	// read_Object can build a stub of the right type. Concurrent first reads may each load it.
	return narrow(in.read_Object((stubClass==null) ? (stubClass=loadClass("PrideTia._IReposCollabEnumStub")) : stubClass),true);
    }

    static Class stubClass;

    static Class typeCodeClass;

    /**
     * Write IReposCollabEnum instance to CDR stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, IReposCollabEnum val) {
	// Object references are written only to CORBA 2.3 output streams. A null value passes both
	// checks and goes straight to write_Object.
	if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	if ((val != null) && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {    
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	_out.write_Object(val);
    }

    /**
     * Insert IReposCollabEnum into an any
     */
    public static void insert(org.omg.CORBA.Any a, IReposCollabEnum that) {
	a.insert_Object(that, type());
    }

    /**
     * Extract IReposCollabEnum from an any
     */
    public static IReposCollabEnum extract(
	    org.omg.CORBA.Any a) {
	return narrow(a.extract_Object());
    }

    /**
     * Return the IReposCollabEnum TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
	// The TypeCode is created once, under a lock on the TypeCode class object. The second null
	// check stops a thread that waited on the lock from creating it again.
	if (_type == null) {
	    synchronized(((typeCodeClass == null) ? (typeCodeClass=loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
	        if (_type == null) {
                    // ORB.init() with no arguments returns the singleton ORB, which is enough to
                    // create a TypeCode without a full application ORB.
                    _type = _orb().create_interface_tc(id(),"IReposCollabEnum");
                }
            }
        }
    	return _type;
    }

    /**
     * Return the IReposCollabEnum IDL ID
     */
    public static String id() {
	return "IDL:PrideTia/IReposCollabEnum:1.0";
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so read and
	    // type declare no checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
