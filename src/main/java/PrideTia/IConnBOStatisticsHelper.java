/*
 * Converts generic CORBA references to IConnBOStatistics and moves them across the wire. narrow
 * wraps a foreign reference in an _IConnBOStatisticsStub that shares its delegate, and the checked
 * form first asks the remote object, through _is_a, whether it supports the repository id. The
 * bind variants look objects up through a VisiBroker ORB, and read, write, insert and extract
 * marshal references through streams and Anys. The interface TypeCode is built on first use and
 * cached in _type.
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

public final class IConnBOStatisticsHelper {

	private static TypeCode _type;
	private static boolean _initializing;

	public static IConnBOStatistics narrow(org.omg.CORBA.Object object) {
		return narrow(object, false);
	}

	public static IConnBOStatistics unchecked_narrow(org.omg.CORBA.Object object) {
		return narrow(object, true);
	}

	/**
	 * Order matters: null gives null, and a local IConnBOStatistics is returned with no remote
	 * call. Only the checked form pays for the _is_a round trip, and a failed check gives
	 * BAD_PARAM. Otherwise the cast to ObjectImpl needs a portable object reference, and the new
	 * stub reuses its delegate, so both reach the same target.
	 */
	private static IConnBOStatistics narrow(org.omg.CORBA.Object object, boolean unchecked) {
		if (object == null) {
			return null;
		} else if (object instanceof IConnBOStatistics) {
			return (IConnBOStatistics) object;
		} else if (!unchecked && !object._is_a(id())) {
			throw new BAD_PARAM();
		} else {
			ObjectImpl _object = (ObjectImpl) object;
			_IConnBOStatisticsStub stub = new _IConnBOStatisticsStub();
			((ObjectImpl) stub)._set_delegate(_object._get_delegate());
			return stub;
		}
	}

	public static IConnBOStatistics bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static IConnBOStatistics bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Only a VisiBroker ORB can bind; any other ORB gets BAD_PARAM. The result is narrowed
	 * unchecked, so a wrong type surfaces only on the first call.
	 */
	public static IConnBOStatistics bind(ORB orb, String name, String host, BindOptions options) {
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB vbrokerOrb = (com.inprise.vbroker.CORBA.ORB) orb;
			return narrow(vbrokerOrb.bind(id(), name, host, options), true);
		}
		throw new BAD_PARAM();
	}

	public static IConnBOStatistics bind(ORB orb, String poaName, byte[] key) {
		return bind(orb, poaName, key, null, null);
	}

	/**
	 * Locates the object by POA name and object key instead of by repository id, with the same ORB
	 * rule and unchecked narrow.
	 */
	public static IConnBOStatistics bind(ORB orb, String poaName, byte[] key, String host, BindOptions options) {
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
	 * Anything that is not an IConnBOStatistics is refused with BAD_PARAM before marshalling.
	 */
	public void write_Object(OutputStream out, Object obj) {
		if (!(obj instanceof IConnBOStatistics)) throw new BAD_PARAM();
		write(out, (IConnBOStatistics) obj);
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	/**
	 * The no-argument ORB.init returns the singleton ORB, which is enough for building TypeCodes.
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	public static IConnBOStatistics read(InputStream in) {
		// read_Object is given the stub class, loaded once and kept in stubClass, so the reference
		// arrives already as a stub and the unchecked narrow only casts it.
		return narrow(in.read_Object(stubClass == null ? (stubClass = classForName("PrideTia._IConnBOStatisticsStub")) : stubClass), true);
	}

	public static void write(OutputStream out, IConnBOStatistics value) {

		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new BAD_PARAM();
		// null is let through and written as a nil reference; a non-null value must be an
		// ObjectImpl.
		if (value != null && !(value instanceof ObjectImpl)) throw new BAD_PARAM();
		out.write_Object(value);
	}

	public static void insert(Any any, IConnBOStatistics value) {
		any.insert_Object(value, type());
	}

	public static IConnBOStatistics extract(Any any) {
		return narrow(any.extract_Object());
	}

	/**
	 * The null test runs again inside the lock on the TypeCode class, so racing first callers
	 * create only one TypeCode.
	 */
	public static TypeCode type() {
		if (_type == null) {
			Class cls = typeCodeClass == null
				? (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))
				: typeCodeClass;
			synchronized (cls) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "IConnBOStatistics");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/IConnBOStatistics:1.0";
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an Error, so callers need no checked-exception
	 * handling.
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
