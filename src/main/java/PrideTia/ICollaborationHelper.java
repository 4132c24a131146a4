/*
 * Turns generic CORBA object references into typed ICollaboration references and marshals them.
 * narrow returns an existing ICollaboration unchanged. Otherwise it checks the repository id with
 * _is_a unless asked not to, then builds a _ICollaborationStub that shares the original
 * reference's delegate. bind looks an object up through the vendor ORB, by id or by host and key,
 * and narrows the result without a remote check; any other ORB gets BAD_PARAM. read, write, insert
 * and extract carry references over streams and Anys, and type lazily builds the interface
 * TypeCode.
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

public final class ICollaborationHelper {
	private static TypeCode _type = null;
	private static boolean _initializing = false;

	public static ICollaboration narrow(org.omg.CORBA.Object _o) {
		return narrow(_o, false);
	}

	public static ICollaboration unchecked_narrow(org.omg.CORBA.Object _o) {
		return narrow(_o, true);
	}

	private static ICollaboration narrow(org.omg.CORBA.Object _o, boolean _unchecked) {
		// A null reference gives null back rather than an exception.
		if (_o == null) {
			return null;
		}
		if (_o instanceof ICollaboration) {
			return (ICollaboration) _o;
		}
		// The checked path costs a remote _is_a call, and BAD_PARAM means the object does not
		// support this interface's repository id.
		if (!_unchecked && !_o._is_a(id())) {
			throw new BAD_PARAM();
		}
		ObjectImpl _impl = (ObjectImpl) _o;
		// Sharing the delegate makes calls on the stub reach the same remote object as _o.
		_ICollaborationStub _stub = new _ICollaborationStub();
		((ObjectImpl) _stub)._set_delegate(_impl._get_delegate());
		return _stub;
	}

	public static ICollaboration bind(ORB _orb) {
		return bind(_orb, null, null, null);
	}

	public static ICollaboration bind(ORB _orb, String _host) {
		return bind(_orb, _host, null, null);
	}

	public static ICollaboration bind(ORB _orb, String _host, String _poa, BindOptions _opt) {
		if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
			// The reference is narrowed unchecked, so no remote type query is made after the
			// lookup.
			org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(), _host, _poa, _opt);
			return narrow(_obj, true);
		}
		throw new BAD_PARAM();
	}

	public static ICollaboration bind(ORB _orb, String _host, byte _key[]) {
		return bind(_orb, _host, _key, null, null);
	}

	public static ICollaboration bind(ORB _orb, String _host, byte _key[], String _poa, BindOptions _opt) {
		if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
			org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB) _orb).bind(_host, _key, _poa, _opt);
			return narrow(_obj, true);
		}
		throw new BAD_PARAM();
	}

	/**
	 * These instance methods wrap read, write, id and type for callers that use a helper object
	 * instead of the static methods.
	 */
	public Object read_Object(InputStream _is) {
		return read(_is);
	}

	public void write_Object(OutputStream _os, Object _o) {
		if (_o instanceof ICollaboration) {
			ICollaborationHelper.write(_os, (ICollaboration) _o);
		} else {
			throw new BAD_PARAM();
		}
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	private static ORB _orb() {
		return ORB.init();
	}

	public static ICollaboration read(InputStream _is) {
		// The stub class is loaded once and cached in stubClass, so the stream can build a stub of
		// that class; the result is then narrowed without a remote check.
		return narrow(_is.read_Object(stubClass != null ? stubClass : (stubClass = loadClass("PrideTia._ICollaborationStub"))), true);
	}

	static Class stubClass;

	public static void write(OutputStream _os, ICollaboration _o) {
		// Only CORBA 2.3 output streams are accepted, and a null reference passes the second
		// check.
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		if (_o != null && !(_o instanceof ObjectImpl)) {
			throw new BAD_PARAM();
		}
		_os.write_Object(_o);
	}

	public static void insert(Any _a, ICollaboration _o) {
		_a.insert_Object(_o, type());
	}

	public static ICollaboration extract(Any _a) {
		// extract uses the checked narrow, so an object in the Any that is not already an
		// ICollaboration costs a remote _is_a and may raise BAD_PARAM.
		return narrow(_a.extract_Object());
	}

	public static TypeCode type() {
		if (_type == null) {
			synchronized (classTypeCode != null ? classTypeCode : (classTypeCode = loadClass("org.omg.CORBA.TypeCode"))) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "ICollaboration");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/ICollaboration:1.0";
	}

	static Class classTypeCode;

	static Class loadClass(String _n) {
		try {
			return Class.forName(_n);
		} catch (ClassNotFoundException _ex) {
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}
}
