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
 * Static conversions, binding and marshalling for IReposPropEnum references.
 */
public final class IReposPropEnumHelper {
	private static TypeCode _type;
	private static boolean _initializing;

	public static IReposPropEnum narrow(org.omg.CORBA.Object o) {
		return narrow(o, false);
	}
	public static IReposPropEnum unchecked_narrow(org.omg.CORBA.Object o) {
		return narrow(o, true);
	}
	/**
	 * Null maps to null and a local instance is returned as is; otherwise a stub is built sharing
	 * the target's delegate.
	 */
	private static IReposPropEnum narrow(org.omg.CORBA.Object o, boolean unchecked) {
		if (o == null)
			return null;
		if (o instanceof IReposPropEnum)
			return (IReposPropEnum) o;
		// A checked narrow asks the remote object whether it supports this id, which costs a
		// remote call; an unchecked narrow skips that check.
		if (!unchecked && !o._is_a(id()))
			throw new BAD_PARAM();
		ObjectImpl target = (ObjectImpl)o;
		_IReposPropEnumStub stub = new _IReposPropEnumStub();
		((ObjectImpl)stub)._set_delegate(target._get_delegate());
		return stub;
	}

	/**
	* Returns interface reference bound to the ORB.
	* Throws BAD_PARAM when the ORB implementations does not support
	* binding.
	*/
	public static IReposPropEnum bind(ORB orb) {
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
	public static IReposPropEnum bind(ORB orb, String name) {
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
	public static IReposPropEnum bind(ORB orb, String name, String addr, BindOptions options) {
		IReposPropEnum obj;

		// Binding works only with a VisiBroker ORB; any other ORB gets BAD_PARAM.
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB v_orb = (com.inprise.vbroker.CORBA.ORB) orb;
			// Binding by repository id and optional name; the result is narrowed unchecked since
			// the bind already targeted this type.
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
	public static IReposPropEnum bind(ORB orb, String name, byte key[]) {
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
	public static IReposPropEnum bind(ORB orb, String name, byte key[], String addr, BindOptions options) {
		IReposPropEnum obj;
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB v_orb = (com.inprise.vbroker.CORBA.ORB) orb;
			// Here the name and object key identify the target instead of the repository id.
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
		if (!(_objref instanceof PrideTia.IReposPropEnum)) {
			throw new BAD_PARAM();
		}
		write(_os,(IReposPropEnum)_objref);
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
	public static IReposPropEnum read(InputStream _is) {
		// The stub class is loaded on first use and cached, so the stream builds the right stub
		// type; a missing class becomes NoClassDefFoundError.
		return(narrow(_is.read_Object(iReposPropEnumStubClass == null ?
			(iReposPropEnumStubClass = loadClass("PrideTia._IReposPropEnumStub")) : iReposPropEnumStubClass), true));
	}
	public static void write(OutputStream _os, IReposPropEnum val) {
		// Requires a CORBA 2.3 output stream; null references may be written, but only stub-based
		// (ObjectImpl) ones otherwise.
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		if ( val != null && ! (val instanceof ObjectImpl) )
			throw new BAD_PARAM();
		_os.write_Object(val);
	}
	public static void insert(Any any, IReposPropEnum val) {
		any.insert_Object(val, IReposPropEnumHelper.type());
	}
	public static IReposPropEnum extract( Any any ) {
		return narrow(any.extract_Object());
	}

	/**
	 * Lazily creates the TypeCode once, using double-checked locking on the TypeCode class object.
	 */
	public static TypeCode type() {
		if (_type == null) {
			synchronized(typeCodeClass == null ? (typeCodeClass =
				loadClass("org.omg.CORBA.TypeCode")) :
				typeCodeClass) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "IReposPropEnum");
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/IReposPropEnum:1.0";
	}

	// Lazily loaded class references
	static Class iReposPropEnumStubClass;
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
