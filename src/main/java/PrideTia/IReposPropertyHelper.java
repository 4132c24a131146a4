package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static narrowing, binding and marshalling for IReposProperty references.
 */
public final class IReposPropertyHelper {
	private static TypeCode _type;
	private static boolean _initializing;

	public static IReposProperty narrow(org.omg.CORBA.Object o) {
		return narrow(o, false);
	}
	public static IReposProperty unchecked_narrow(org.omg.CORBA.Object o) {
		return narrow(o, true);
	}
	/**
	 * Null gives null, a local instance is returned directly, otherwise a new stub shares the
	 * target's delegate.
	 */
	private static IReposProperty narrow(org.omg.CORBA.Object o, boolean unchecked) {
		if (o == null)
			return null;
		if (o instanceof IReposProperty)
			return (IReposProperty) o;
		// Only the checked path asks the remote side whether it supports this id.
		if (!unchecked && !o._is_a(id()))
			throw new BAD_PARAM();
		ObjectImpl target = (ObjectImpl)o;
		_IReposPropertyStub stub = new _IReposPropertyStub();
		((ObjectImpl)stub)._set_delegate(target._get_delegate());
		return stub;
	}

	/**
	* Returns interface reference bound to the ORB.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	*/
	public static IReposProperty bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	* Returns interface reference implemented by an object with the
	* explicit name.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	* @param orb The ORB to bind.
	* @param name The name of the reference to be bound with.
	*/
	public static IReposProperty bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	* Returns interface reference implemented by an object with the
	* explicit name at the given host.
	* The options argument is used to control binding behavior.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	* @param orb The ORB to bind.
	* @param name The name of the reference to bind with.
	* @param addr The host name or IP address of the host where an object
	* implementation must exist (null valid).
	* @param options Pass BindOptions to control binding behavior, otherwise
	* null.
	*/
	public static IReposProperty bind(ORB orb, String name, String addr, BindOptions options) {
		IReposProperty obj;

		// Binding needs a VisiBroker ORB; others get BAD_PARAM.
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB v_orb = (com.inprise.vbroker.CORBA.ORB) orb;
			obj = narrow(v_orb.bind(id(), name, addr, options), true);
		}
		else {
			throw new BAD_PARAM();
		}
		return obj;
	}

	/**
	* Returns interface reference implemented with an object that has
	* an explicit key.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	* @param orb The ORB to bind.
	* @param name The id of the reference to be bound with.
	* @param key The key used to identify the server instance.
	*/
	public static IReposProperty bind(ORB orb, String name, byte key[]) {
		return bind(orb, name, key, null, null);
	}

	/**
	* Returns interface reference implemented with an object that has
	* an explicit key at the given host.
	* The options argument is used to control binding behavior.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	* @param orb The ORB to bind.
	* @param name The id of the reference to bind with.
	* @param key The key used to identify the server instance.
	* @param addr The host name or IP address of the host where an object
	* implementation must exist (null valid).
	* @param options Pass BindOptions to control binding behavior, otherwise
	* null.
	*/
	public static IReposProperty bind(ORB orb, String name, byte key[], String addr, BindOptions options) {
		IReposProperty obj;
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB v_orb = (com.inprise.vbroker.CORBA.ORB) orb;
			obj = narrow(v_orb.bind(name, key, addr, options), true);
		}
		else {
			throw new BAD_PARAM();
		}
		return obj;
	}

	/**
	* read_Object
	*
	* @param _is org.omg.CORBA.portable.InputStream
	* @return the org.omg.CORBA.Object read
	*/
	public java.lang.Object read_Object (InputStream _is) {
		return read(_is);
	}
	/**
	* write_Object
	*
	* @param _os org.omg.CORBA.portable.OutputStream
	* @param _objref java.lang.Object
	*/
	public void write_Object (OutputStream _os, java.lang.Object _objref) {
		if (!(_objref instanceof PrideTia.IReposProperty)) {
			throw new BAD_PARAM();
		}
		write(_os,(IReposProperty)_objref);
	}
	/**
	* get_id
	*
	* @return java.lang.String
	*/
	public String get_id() {
		return id();
	}
	/**
	* get_type
	*
	* @return TypeCode
	*/
	public TypeCode get_type() {
		return type();
	}

	private static ORB _orb() {
		return ORB.init();
	}
	public static IReposProperty read(InputStream _is) {
		// The stub class is cached after first load so decoded references become IReposProperty
		// stubs.
		return(narrow(_is.read_Object(iReposPropertyStubClass == null ?
			(iReposPropertyStubClass = loadClass("PrideTia._IReposPropertyStub")) : iReposPropertyStubClass), true));
	}
	public static void write(OutputStream _os, IReposProperty val) {
		// Needs a CORBA 2.3 stream; non-null values must be ObjectImpl.
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		if ( val != null && ! (val instanceof ObjectImpl) )
			throw new BAD_PARAM();
		_os.write_Object(val);
	}
	public static void insert(Any any, IReposProperty val) {
		any.insert_Object(val, IReposPropertyHelper.type());
	}
	public static IReposProperty extract( Any any ) {
		return narrow(any.extract_Object());
	}

	/**
	 * The TypeCode is built once under a lock on the TypeCode class object.
	 */
	public static TypeCode type() {
		if (_type == null) {
			synchronized(typeCodeClass == null ? (typeCodeClass =
				loadClass("org.omg.CORBA.TypeCode")) :
				typeCodeClass) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "IReposProperty");
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/IReposProperty:1.0";
	}

	// Lazily loaded class references
	static Class iReposPropertyStubClass;
	static Class typeCodeClass;

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
