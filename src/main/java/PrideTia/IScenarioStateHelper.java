/*
 * Converts between generic CORBA object references and the IScenarioState type. Narrowing wraps a
 * foreign reference's delegate in a _IScenarioStateStub, and binding asks the vendor ORB for an
 * object by repository id or by corbaloc and object key. Stream and Any conversion go through
 * read, write, insert and extract. All of them use id() and the cached TypeCode from type().
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class IScenarioStateHelper {
    private static TypeCode _type = null;
    private static boolean _initializing;

    public IScenarioStateHelper() {
    }

    public static IScenarioState narrow(org.omg.CORBA.Object ref) {
        return narrow(ref, false);
    }

    public static IScenarioState unchecked_narrow(org.omg.CORBA.Object ref) {
        return narrow(ref, true);
    }

    /**
     * A null ref yields null, and an object already implementing IScenarioState is returned as is.
     * For other refs, the checked form calls _is_a(id()) remotely and throws BAD_PARAM on a
     * mismatch, while the unchecked form trusts the caller. Either way a fresh stub takes over
     * ref's delegate, which requires ref to be an ObjectImpl.
     */
    private static IScenarioState narrow(org.omg.CORBA.Object ref, boolean unchecked) {
        if (ref == null) return null;

        if (ref instanceof IScenarioState)
            return (IScenarioState)ref;

        if (! unchecked && !ref._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        ObjectImpl impl = (ObjectImpl) ref;
        _IScenarioStateStub stub = new _IScenarioStateStub();
        ((ObjectImpl) stub)._set_delegate(impl._get_delegate());

        return stub;
    }

    public static IScenarioState bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static IScenarioState bind(org.omg.CORBA.ORB orb, String obj_name) {
        return bind(orb, obj_name, null, null);
    }

    /**
     * Throws BAD_PARAM for any ORB that is not the vendor subclass. Null name, host and options
     * are passed straight to its bind, and the reply is narrowed without an _is_a check.
     */
    public static IScenarioState bind(org.omg.CORBA.ORB orb, String obj_name,
            String host, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), obj_name, host, options), true);
    }

    public static IScenarioState bind(org.omg.CORBA.ORB orb, String corbaloc, byte objkey[]) {
        return bind(orb, corbaloc, objkey, null, null);
    }

    /**
     * Locates the object by corbaloc string and object key rather than by repository id, with the
     * same ORB requirement.
     */
    public static IScenarioState bind(org.omg.CORBA.ORB orb, String corbaloc, byte objkey[],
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
        if(!(value instanceof IScenarioState))
	        throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (IScenarioState)value);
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
     * The stub class tells the stream which reference type to create, so the following unchecked
     * narrow normally just casts.
     */
    public static IScenarioState read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(
            istream.read_Object(_IScenarioStateStub.class), true);
    }

    /**
     * Rejects streams older than CORBA 2.3 and non-null values that are not ObjectImpl; a null
     * value is written as given.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IScenarioState value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
        if (value != null && !(value instanceof ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(org.omg.CORBA.Any a, IScenarioState that) {
        a.insert_Object(that, type());
    }

    /**
     * Checked narrow, so extracting a reference can cost a remote _is_a call.
     */
    public static IScenarioState extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    /**
     * Builds the TypeCode once on first use, under a lock on the TypeCode class object that
     * IScenarioStateEnumerationHelper shares.
     */
    public static TypeCode type() {
        if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
			        _type = _orb().create_interface_tc(id(), "IScenarioState");
				}
			}
        }
        return _type;
    }

    /**
     * Must match the id listed in IScenarioStatePOA.__ids for narrowing and binding to succeed.
     */
    public static String id() {
        return "IDL:PrideTia/IScenarioState:1.0";
    }
}
