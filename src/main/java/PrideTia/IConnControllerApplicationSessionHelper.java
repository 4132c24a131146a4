/*
 * Converts generic CORBA references to IConnControllerApplicationSession and marshals them.
 * Narrowing returns local instances directly. Foreign references are wrapped in an
 * _IConnControllerApplicationSessionStub that shares their delegate, after an _is_a check in the
 * checked form. bind resolves objects through a VisiBroker ORB by repository id or by POA name and
 * key. read, write, insert and extract move references through streams and Anys, and type() builds
 * the interface TypeCode once and caches it.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IConnControllerApplicationSessionHelper {

	private static TypeCode _type;
	private static boolean _initializing;

	public static IConnControllerApplicationSession narrow(org.omg.CORBA.Object object) {
		return narrow(object, false);
	}

	public static IConnControllerApplicationSession unchecked_narrow(org.omg.CORBA.Object object) {
		return narrow(object, true);
	}

	/**
	 * Cases in order: null stays null, and an object already of the interface is cast without a
	 * remote call. Only the checked form asks the remote side through _is_a, and a mismatch gives
	 * BAD_PARAM. The remaining case casts to ObjectImpl and copies its delegate into a new stub,
	 * so calls reach the same target.
	 */
	private static IConnControllerApplicationSession narrow(org.omg.CORBA.Object object, boolean unchecked) {
		if (object == null) {
			return null;
		} else if (object instanceof IConnControllerApplicationSession) {
			return (IConnControllerApplicationSession) object;
		} else if (!unchecked && !object._is_a(id())) {
			throw new BAD_PARAM();
		} else {
			ObjectImpl _object = (ObjectImpl) object;
			_IConnControllerApplicationSessionStub stub = new _IConnControllerApplicationSessionStub();
			((ObjectImpl) stub)._set_delegate(_object._get_delegate());
			return stub;
		}
	}

	public static IConnControllerApplicationSession bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static IConnControllerApplicationSession bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Non-VisiBroker ORBs cannot bind and get BAD_PARAM. The bound reference is narrowed
	 * unchecked, so a type mismatch is not caught here.
	 */
	public static IConnControllerApplicationSession bind(ORB orb, String name, String host, BindOptions options) {
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB vbrokerOrb = (com.inprise.vbroker.CORBA.ORB) orb;
			return narrow(vbrokerOrb.bind(id(), name, host, options), true);
		}
		throw new BAD_PARAM();
	}

	public static IConnControllerApplicationSession bind(ORB orb, String poaName, byte[] key) {
		return bind(orb, poaName, key, null, null);
	}

	/**
	 * Finds the object by POA name and key; host and options pass straight to the VisiBroker bind.
	 */
	public static IConnControllerApplicationSession bind(ORB orb, String poaName, byte[] key, String host, BindOptions options) {
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB vbrokerOrb = (com.inprise.vbroker.CORBA.ORB) orb;
			return narrow(vbrokerOrb.bind(poaName, key, host, options), true);
		}
		throw new BAD_PARAM();
	}

	public Object read_Object(InputStream in) {
		return read(in);
	}

	/**
	 * Rejects values of any other type with BAD_PARAM instead of failing during marshalling.
	 */
	public void write_Object(OutputStream out, Object obj) {
		if (!(obj instanceof IConnControllerApplicationSession)) throw new BAD_PARAM();
		write(out, (IConnControllerApplicationSession) obj);
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	/**
	 * Only type() uses this, and the no-argument ORB.init yields the singleton ORB.
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	public static IConnControllerApplicationSession read(InputStream in) {
		// Passing the cached stub class makes read_Object return a ready stub. The class is loaded
		// by name on the first read only, and the unchecked narrow merely casts.
		return narrow(in.read_Object(stubClass == null ? (stubClass = classForName("PrideTia._IConnControllerApplicationSessionStub")) : stubClass), true);
	}

	public static void write(OutputStream out, IConnControllerApplicationSession value) {

		// Marshalling requires a CORBA 2.3 output stream. A null value is allowed and goes out as
		// a nil reference, but a non-null value that is not an ObjectImpl is refused.
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new BAD_PARAM();
		if (value != null && !(value instanceof ObjectImpl)) throw new BAD_PARAM();
		out.write_Object(value);
	}

	public static void insert(Any any, IConnControllerApplicationSession value) {
		any.insert_Object(value, type());
	}

	public static IConnControllerApplicationSession extract(Any any) {
		return narrow(any.extract_Object());
	}

	/**
	 * Lazy, double-checked creation of the TypeCode: the lock on the TypeCode class means
	 * concurrent first calls produce a single instance.
	 */
	public static TypeCode type() {
		if (_type == null) {
			Class cls = typeCodeClass == null
				? (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))
				: typeCodeClass;
			synchronized (cls) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "IConnControllerApplicationSession");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/IConnControllerApplicationSession:1.0";
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the lazy class lookups need no
	 * checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class	stubClass;
	static Class	typeCodeClass;
}
