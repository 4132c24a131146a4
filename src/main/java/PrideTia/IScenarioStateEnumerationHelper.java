/*
 * Converts between generic CORBA object references and the IScenarioStateEnumeration type. narrow
 * wraps a reference's delegate in a _IScenarioStateEnumerationStub, and bind gets a reference from
 * the vendor ORB by repository id or by corbaloc and object key. read, write, insert and extract
 * move references through streams and Any values. All of these rely on id() for the repository id
 * and on type() for a lazily built TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class IScenarioStateEnumerationHelper {
    private static TypeCode _type = null;
    private static boolean _initializing;

    public IScenarioStateEnumerationHelper() {
    }

    public static IScenarioStateEnumeration narrow(org.omg.CORBA.Object ref) {
        return narrow(ref, false);
    }

    public static IScenarioStateEnumeration unchecked_narrow(org.omg.CORBA.Object ref) {
        return narrow(ref, true);
    }

    /**
     * Returns null for a null ref, and ref itself when it already implements the interface.
     * Otherwise a checked narrow asks the remote object through _is_a whether it supports id() and
     * throws BAD_PARAM if it does not; an unchecked narrow skips that round trip. The result is a
     * new stub sharing ref's delegate, so ref must be an ObjectImpl.
     */
    private static IScenarioStateEnumeration narrow(org.omg.CORBA.Object ref, boolean unchecked) {
        if (ref == null) return null;

        if (ref instanceof IScenarioStateEnumeration)
            return (IScenarioStateEnumeration)ref;

        if (! unchecked && !ref._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        ObjectImpl impl = (ObjectImpl) ref;
        _IScenarioStateEnumerationStub stub = new _IScenarioStateEnumerationStub();
        ((ObjectImpl) stub)._set_delegate(impl._get_delegate());

        return stub;
    }

    public static IScenarioStateEnumeration bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static IScenarioStateEnumeration bind(org.omg.CORBA.ORB orb, String obj_name) {
        return bind(orb, obj_name, null, null);
    }

    /**
     * Throws BAD_PARAM unless orb is the vendor ORB subclass. That subclass's bind locates an
     * object by this repository id plus optional name, host and options, and the result is
     * narrowed unchecked, so no _is_a call is made.
     */
    public static IScenarioStateEnumeration bind(org.omg.CORBA.ORB orb, String obj_name,
            String host, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), obj_name, host, options), true);
    }

    public static IScenarioStateEnumeration bind(org.omg.CORBA.ORB orb, String corbaloc, byte objkey[]) {
        return bind(orb, corbaloc, objkey, null, null);
    }

    /**
     * Works like the name-based bind, but locates the object by a corbaloc string and an object
     * key instead of by repository id.
     */
    public static IScenarioStateEnumeration bind(org.omg.CORBA.ORB orb, String corbaloc, byte objkey[],
            String host, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(corbaloc, objkey, host, options), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        if(!(value instanceof IScenarioStateEnumeration))
	        throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (IScenarioStateEnumeration)value);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Passes the stub class so the stream can build a reference of that type; the unchecked narrow
     * then only casts or rewraps it.
     */
    public static IScenarioStateEnumeration read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(
            istream.read_Object(_IScenarioStateEnumerationStub.class), true);
    }

    /**
     * Requires a CORBA 2.3 output stream. A null value passes both checks, but a non-null value
     * must be an ObjectImpl or BAD_PARAM is thrown.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IScenarioStateEnumeration value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
        if (value != null && !(value instanceof ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(org.omg.CORBA.Any a, IScenarioStateEnumeration that) {
        a.insert_Object(that, type());
    }

    /**
     * Uses the checked narrow, so this may make a remote _is_a call.
     */
    public static IScenarioStateEnumeration extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    /**
     * Uses double-checked lazy initialization locked on the TypeCode class object, which
     * IScenarioStateHelper also locks, so TypeCode creation in the two helpers never runs at the
     * same time.
     */
    public static TypeCode type() {
        if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
			        _type = _orb().create_interface_tc(id(), "IScenarioStateEnumeration");
				}
			}
        }
        return _type;
    }

    /**
     * Must equal the id in IScenarioStateEnumerationPOA.__ids, because narrow's _is_a check and
     * bind both use it.
     */
    public static String id() {
        return "IDL:PrideTia/IScenarioStateEnumeration:1.0";
    }
}
