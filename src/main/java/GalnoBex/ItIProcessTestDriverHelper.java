/*
 * Narrows, binds, marshals and describes references to the test-driver interface. Each bind form
 * and read end in narrow, which wraps a foreign reference's delegate in an
 * _ItIProcessTestDriverStub. read, write, insert and extract carry references through streams and
 * Any values. type and id give the ORB the interface's TypeCode and repository id.
 */
package GalnoBex;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ItIProcessTestDriverHelper
{
	private static TypeCode _type = null;
	private static boolean _initializing = false;

	public static ItIProcessTestDriver narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	public static ItIProcessTestDriver unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	/**
	 * Returns null for null, and the object itself when it already has the type. The checked path
	 * calls _is_a with the repository id and throws BAD_PARAM on a mismatch. Unchecked callers,
	 * such as bind and read, accept the reference without that test.
	 */
	private static ItIProcessTestDriver narrow(org.omg.CORBA.Object obj, boolean isUnchecked) {

		if (obj == null)
			return null;
		else if (obj instanceof ItIProcessTestDriver)
			return (ItIProcessTestDriver)obj;
		else if (!isUnchecked && !obj._is_a(id()))
			throw new BAD_PARAM();
		else {
			ObjectImpl objImpl = (ObjectImpl) obj;
			org.omg.CORBA.portable.Delegate delg = objImpl._get_delegate();
			// Each call makes a fresh stub that shares the delegate, so it reaches the same remote
			// object as obj. An obj that is not an ObjectImpl fails the cast above with
			// ClassCastException.
			_ItIProcessTestDriverStub stub = new _ItIProcessTestDriverStub();
			stub._set_delegate(delg);
			return stub;
		}
	}

	/**
	 * The shorter bind forms pass null for the missing name, host and options, leaving their
	 * meaning to the ORB's bind.
	 */
	public static ItIProcessTestDriver bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static ItIProcessTestDriver bind(ORB orb, 
						   String name) {
		return bind(orb, name, null, null);
	}

	public static ItIProcessTestDriver bind(ORB orb, 
						   String name,
	                       String host, 
	                       BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb)
							.bind(id(), name, host, options), true);
	}

	public static ItIProcessTestDriver bind(ORB orb, 
						   String name, byte[] objref) {
		return bind(orb, name, objref, null, null);
	}

	public static ItIProcessTestDriver bind(ORB orb, 
								   String name,
                                   byte[] objref, 
                                   String host, 
                                   BindOptions options) {
		// Only the vbroker ORB provides bind; any other ORB passed in gets BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb)
							.bind(name, objref, host, options), true);
	}

	// aid methods
	public Object read_Object(InputStream _in) {
		return read(_in);
	}

	/**
	 * Untyped entry point: anything that is not an ItIProcessTestDriver is refused with BAD_PARAM.
	 */
	public void write_Object(OutputStream _out, Object obj) {
		if (!(obj instanceof ItIProcessTestDriver))
			throw new BAD_PARAM();
		write(_out, (ItIProcessTestDriver)obj);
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

	static Class driverStubClass = null;
	/**
	 * The stub Class is resolved once and kept in driverStubClass. Passing it lets the stream
	 * create the right stub type, and the result is narrowed unchecked.
	 */
	public static ItIProcessTestDriver read(InputStream _in) {
		return narrow(_in.read_Object(
	(driverStubClass == null ? 
		(driverStubClass = 
				classForName("GalnoBex._ItIProcessTestDriverStub")) : 
			driverStubClass)), true);
	}

	public static void write(OutputStream _out, ItIProcessTestDriver obj) {
		// write_Object needs a CORBA 2.3 stream. Null is accepted, and any other value that is not
		// an ObjectImpl gets BAD_PARAM.
		if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		if ((obj != null) && !(obj instanceof ObjectImpl))
			throw new BAD_PARAM();
		else
			((org.omg.CORBA_2_3.portable.OutputStream)_out)
				.write_Object((org.omg.CORBA.Object)obj);
	}

	public static void insert(org.omg.CORBA.Any any, ItIProcessTestDriver obj) {
		any.insert_Object((org.omg.CORBA.Object)obj, type());
	}

	public static ItIProcessTestDriver extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	static Class typeCodeClass = null;
	/**
	 * Builds the interface TypeCode lazily on the first call. The inner check, made under the lock
	 * on the TypeCode Class, keeps concurrent first callers from creating it twice.
	 */
	public static TypeCode type() {
		if (_type == null) {
			synchronized (typeCodeClass == null ? 
						(typeCodeClass = classForName("org.omg.CORBA.TypeCode")) :
						typeCodeClass) {
				if (_type == null) {
					_type = _orb().create_interface_tc(
						ItIProcessTestDriverHelper.id(), "ItIProcessTestDriver");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:GalnoBex/ItIProcessTestDriver:1.0";
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
	 * stub class fails as an Error.
	 */
	static Class classForName(String className)
	{
		try {

			Class c = Class.forName(className);
			return c;
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
