package TorvoTec;

/**
	 * Object helper class for IResponseCallback
	 *
	 */
public final class IResponseCallbackHelper  {

		/**
		 * Get the typecode for IResponseCallback
		 */
	private static org.omg.CORBA.TypeCode _type= null;

	private static boolean _initializing;

	/**
		 * @return IDL TypeCode
		 */
	public static org.omg.CORBA.TypeCode type() {
		// Double-checked lazy creation: the outer test avoids locking once the TypeCode exists,
		// the inner one stops two threads both creating it.
		if(_type == null) {
			// Locks on the TypeCode Class object, which is shared by every helper that uses this
			// pattern, so their lazy initialisations serialise against each other.
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				if(_type == null) {
					_type = _orb().create_interface_tc(id(),"IResponseCallback");
				}
			}
		}
		return _type;
	}

		/**
		 * Return the Interface Repository id for IResponseCallback
		 */
	public static String id() { return "IDL:TorvoTec/IResponseCallback:1.0"; }

	private static org.omg.CORBA.ORB _orb() {
		// Each call returns the singleton ORB from the no-argument init, not an application ORB.
		return org.omg.CORBA.ORB.init();
	}

	static Class stubClass,typeCodeClass;

		/**
		 * Read a IResponseCallback from a stream
		 */
	public static TorvoTec.IResponseCallback read(org.omg.CORBA.portable.InputStream _input) {
		// The stub class is cached after the first lookup; the result is narrowed unchecked, so no
		// remote _is_a call is made on read.
		return narrow(_input.read_Object(stubClass != null ? stubClass : (stubClass = loadClass("TorvoTec._IResponseCallbackStub"))),true);
	}

		/**
		 * Write a IResponseCallback to a stream
		 */
	public static void write(org.omg.CORBA.portable.OutputStream _output,TorvoTec.IResponseCallback _value) {
		// Only CORBA 2.3 output streams are accepted; any other stream type fails with BAD_PARAM
		// before anything is written.
		if(!(_output instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Null is allowed and written as a nil reference, but a non-null value must be an
		// ObjectImpl.
		if(_value != null && !(_value instanceof org.omg.CORBA.portable.ObjectImpl)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		_output.write_Object(_value);
	}

		/**
		 * Insert a IResponseCallback into an Any
		 */
	public static void insert(org.omg.CORBA.Any a,TorvoTec.IResponseCallback v) {
		a.insert_Object(v, type());
	}

		/**
		 * Return the IResponseCallback object contained in an Any
		 */
	public static TorvoTec.IResponseCallback extract(org.omg.CORBA.Any _a) {
		return narrow(_a.extract_Object());
	}

		/**
		 * Read a IResponseCallback from an input stream
		 * @return  The read object as an IResponseCallback
		 */
	public Object read_Object(org.omg.CORBA.portable.InputStream _input) {
		return read(_input);
	}

	/**
		 * Write an IResponseCallback to an output stream
		 * @param _output and _value
		 */
	public void write_Object(org.omg.CORBA.portable.OutputStream _output, Object _value) {
		if(!(_value instanceof TorvoTec.IResponseCallback)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(_output,(TorvoTec.IResponseCallback)_value);
	}

		/**
		 * Narrow a corba object to a IResponseCallback
		 */
	public static TorvoTec.IResponseCallback narrow(org.omg.CORBA.Object _obj) {
		return narrow(_obj, false);
	}

		/**
		 * Unchecked narrow a corba object to a IResponseCallback
		 */
	public static TorvoTec.IResponseCallback unchecked_narrow(org.omg.CORBA.Object _obj) {
		return narrow(_obj, true);
	}

	private static TorvoTec.IResponseCallback narrow(org.omg.CORBA.Object _obj, boolean unchecked) {
		if(_obj == null) {
			return null;
		}
		else if(_obj instanceof TorvoTec.IResponseCallback) {
			return (TorvoTec.IResponseCallback)_obj;
		}
		// A checked narrow asks the object whether it supports the repository id, which may be a
		// remote call; unchecked skips it.
		if(!unchecked && !_obj._is_a(id())) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA.portable.ObjectImpl _o=(org.omg.CORBA.portable.ObjectImpl)_obj;
		TorvoTec._IResponseCallbackStub _stub=new TorvoTec._IResponseCallbackStub();
		// The new stub shares the delegate of the given object, so both refer to the same remote
		// target.
		_stub._set_delegate(_o._get_delegate());
		return _stub;
	}

		/**
		 * Bind to an object reference of type IResponseCallback
		 */
	public static TorvoTec.IResponseCallback bind(org.omg.CORBA.ORB orb) {
		return bind(orb,null,null,null);
	}

		/**
		 * Bind to an object reference of type IResponseCallback
		 */
	public static TorvoTec.IResponseCallback bind(org.omg.CORBA.ORB orb,String host) {
		return bind(orb,host,null,null);
	}

		/**
		 * Bind to an object reference of type IResponseCallback
		 */
	public static TorvoTec.IResponseCallback bind(org.omg.CORBA.ORB orb,String host,String poaname,com.inprise.vbroker.CORBA.BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Binding needs the VisiBroker ORB; any other ORB is rejected with BAD_PARAM.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),host,poaname,options),true);
	}

		/**
		 * Bind to an object reference of type IResponseCallback
		 */
	public static TorvoTec.IResponseCallback bind(org.omg.CORBA.ORB orb,String host,byte[] id) {
		return bind(orb,host,id,null,null);
	}

		/**
		 * Bind to an object reference of type IResponseCallback
		 */
	public static TorvoTec.IResponseCallback bind(org.omg.CORBA.ORB orb,String host,byte[] id,String poaname,com.inprise.vbroker.CORBA.BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host,id,poaname,options),true);
	}

  /**
		 * Load a class
		 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			// A missing stub or TypeCode class surfaces as an Error rather than a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
		 * Get the ID of this type.
		 * This is the same as id().
		 */
	public String get_id() {
		return id();
	}

	/**
		 * Get the typecode of this object.
		 * This is the same as type().
		 */
	public org.omg.CORBA.TypeCode get_type() {
		return type();
	}

}
