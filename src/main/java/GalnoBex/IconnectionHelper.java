/*
 * Converts between generic CORBA object references and the typed Iconnection interface. narrow
 * either runs or skips a remote type test, then wraps the reference's delegate in an
 * _IconnectionStub. bind gets a reference from the vbroker ORB, and read, write, insert and
 * extract move references through streams and Any values. The repository id and a lazily built
 * TypeCode identify the type to the ORB.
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

public final class IconnectionHelper
{
	private static TypeCode _type = null;
	private static boolean _initializing = false;

	public static Iconnection narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	public static Iconnection unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	/**
	 * Null passes through as null, and an object that already implements Iconnection is returned
	 * as is. Otherwise the checked form asks the object, possibly remotely, whether it supports
	 * the id, and throws BAD_PARAM if not; the unchecked form skips that test. The new stub shares
	 * the original delegate, so both refer to the same remote object.
	 */
	private static Iconnection narrow(org.omg.CORBA.Object obj, boolean isUnchecked) {

		if (obj == null)
			return null;
		else if (obj instanceof Iconnection)
			return (Iconnection)obj;
		else if (!isUnchecked && !obj._is_a(id()))
			throw new BAD_PARAM();
		else {
			// An argument that is not an ObjectImpl fails here with ClassCastException.
			ObjectImpl objImpl = (ObjectImpl) obj;
			org.omg.CORBA.portable.Delegate delg = objImpl._get_delegate();
			_IconnectionStub stub = new _IconnectionStub();
			stub._set_delegate(delg);
			return stub;
		}
	}

	public static Iconnection bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static Iconnection bind(ORB orb, 
						   String name) {
		return bind(orb, name, null, null);
	}

	public static Iconnection bind(ORB orb, 
						   String name,
	                       String host, 
	                       BindOptions options) {
		// bind exists only on the vbroker ORB, so any other ORB is rejected with BAD_PARAM. The
		// result is narrowed unchecked because the lookup was already made by this type's id.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb)
							.bind(id(), name, host, options), true);
	}

	public static Iconnection bind(ORB orb, 
						   String name, byte[] objref) {
		return bind(orb, name, objref, null, null);
	}

	/**
	 * Binds by name and object reference bytes rather than by the interface id, and still narrows
	 * without a type check.
	 */
	public static Iconnection bind(ORB orb, 
								   String name,
                                   byte[] objref, 
                                   String host, 
                                   BindOptions options) {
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
	 * Accepts any Object but rejects values that are not Iconnection with BAD_PARAM before
	 * anything is written.
	 */
	public void write_Object(OutputStream _out, Object obj) {
		if (!(obj instanceof Iconnection))
			throw new BAD_PARAM();
		write(_out, (Iconnection)obj);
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

	static Class iconnectionStubClass = null;
	/**
	 * The stub class is looked up by name on the first call and cached in iconnectionStubClass, so
	 * the stream can build an _IconnectionStub directly. The result is then narrowed unchecked.
	 */
	public static Iconnection read(InputStream _in) {
		return narrow(_in.read_Object(
	(iconnectionStubClass == null ? 
		(iconnectionStubClass = 
				classForName("GalnoBex._IconnectionStub")) : 
			iconnectionStubClass)), true);
	}

	public static void write(OutputStream _out, Iconnection obj) {
		// Writing needs a CORBA 2.3 output stream. A null reference is allowed, while a non-null
		// object must be an ObjectImpl.
		if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		if ((obj != null) && !(obj instanceof ObjectImpl))
			throw new BAD_PARAM();
		else
			((org.omg.CORBA_2_3.portable.OutputStream)_out)
				.write_Object((org.omg.CORBA.Object)obj);
	}

	public static void insert(org.omg.CORBA.Any any, Iconnection obj) {
		// The reference is stored together with the interface TypeCode, which is built on first
		// use.
		any.insert_Object((org.omg.CORBA.Object)obj, type());
	}

	public static Iconnection extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	static Class typeCodeClass = null;
	/**
	 * Double-checked creation: the outer test skips locking once _type is set, and the second test
	 * under the lock stops two threads from each building a TypeCode. The lock is the TypeCode
	 * Class object, shared with any other code that locks on it.
	 */
	public static TypeCode type() {
		if (_type == null) {
			synchronized (typeCodeClass == null ? 
						(typeCodeClass = classForName("org.omg.CORBA.TypeCode")) :
						typeCodeClass) {
				if (_type == null) {
					_type = _orb().create_interface_tc(
						IconnectionHelper.id(), "Iconnection");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:GalnoBex/Iconnection:1.0";
	}

	/**
	 * A missing class is reported as NoClassDefFoundError carrying the original message, so
	 * callers handle no checked exception.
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
