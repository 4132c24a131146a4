package TorvoTec;

/**
	 * Object helper class for TclImpl
	 *
	 */
public final class TclImplHelper  {

		/**
		 * Get the typecode for TclImpl
		 */
	private static org.omg.CORBA.TypeCode _type= null;

	private static boolean _initializing;

	/**
		 * @return IDL TypeCode
		 */
	public static org.omg.CORBA.TypeCode type() {
		if(_type == null) {
			// Locks on the TypeCode Class object shared with the other helpers, so their lazy
			// initialisations serialise together.
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				if(_type == null) {
					_type = _orb().create_interface_tc(id(),"TclImpl");
				}
			}
		}
		return _type;
	}

		/**
		 * Return the Interface Repository id for TclImpl
		 */
	public static String id() { return "IDL:TorvoTec/TclImpl:1.0"; }

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	static Class stubClass,typeCodeClass;

		/**
		 * Read a TclImpl from a stream
		 */
	public static TorvoTec.TclImpl read(org.omg.CORBA.portable.InputStream _input) {
		// The stub class is cached after first lookup; the reference is narrowed unchecked, so no
		// remote _is_a call is made.
		return narrow(_input.read_Object(stubClass != null ? stubClass : (stubClass = loadClass("TorvoTec._TclImplStub"))),true);
	}

		/**
		 * Write a TclImpl to a stream
		 */
	public static void write(org.omg.CORBA.portable.OutputStream _output,TorvoTec.TclImpl _value) {
		// Only CORBA 2.3 output streams are accepted; others fail with BAD_PARAM before writing.
		if(!(_output instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Null is written as a nil reference; a non-null value must be an ObjectImpl.
		if(_value != null && !(_value instanceof org.omg.CORBA.portable.ObjectImpl)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		_output.write_Object(_value);
	}

		/**
		 * Insert a TclImpl into an Any
		 */
	public static void insert(org.omg.CORBA.Any a,TorvoTec.TclImpl v) {
		a.insert_Object(v, type());
	}

		/**
		 * Return the TclImpl object contained in an Any
		 */
	public static TorvoTec.TclImpl extract(org.omg.CORBA.Any _a) {
		return narrow(_a.extract_Object());
	}

		/**
		 * Read a TclImpl from an input stream
		 * @return  The read object as an TclImpl
		 */
	public Object read_Object(org.omg.CORBA.portable.InputStream _input) {
		return read(_input);
	}

	/**
		 * Write an TclImpl to an output stream
		 * @param _output and _value
		 */
	public void write_Object(org.omg.CORBA.portable.OutputStream _output, Object _value) {
		if(!(_value instanceof TorvoTec.TclImpl)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(_output,(TorvoTec.TclImpl)_value);
	}

		/**
		 * Narrow a corba object to a TclImpl
		 */
	public static TorvoTec.TclImpl narrow(org.omg.CORBA.Object _obj) {
		return narrow(_obj, false);
	}

		/**
		 * Unchecked narrow a corba object to a TclImpl
		 */
	public static TorvoTec.TclImpl unchecked_narrow(org.omg.CORBA.Object _obj) {
		return narrow(_obj, true);
	}

	private static TorvoTec.TclImpl narrow(org.omg.CORBA.Object _obj, boolean unchecked) {
		if(_obj == null) {
			return null;
		}
		else if(_obj instanceof TorvoTec.TclImpl) {
			return (TorvoTec.TclImpl)_obj;
		}
		// A checked narrow asks the object whether it supports the TclImpl id, which may mean a
		// remote call.
		if(!unchecked && !_obj._is_a(id())) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA.portable.ObjectImpl _o=(org.omg.CORBA.portable.ObjectImpl)_obj;
		TorvoTec._TclImplStub _stub=new TorvoTec._TclImplStub();
		// The stub shares the given object's delegate, so both point at the same remote target.
		_stub._set_delegate(_o._get_delegate());
		return _stub;
	}

		/**
		 * Bind to an object reference of type TclImpl
		 */
	public static TorvoTec.TclImpl bind(org.omg.CORBA.ORB orb) {
		return bind(orb,null,null,null);
	}

		/**
		 * Bind to an object reference of type TclImpl
		 */
	public static TorvoTec.TclImpl bind(org.omg.CORBA.ORB orb,String host) {
		return bind(orb,host,null,null);
	}

		/**
		 * Bind to an object reference of type TclImpl
		 */
	public static TorvoTec.TclImpl bind(org.omg.CORBA.ORB orb,String host,String poaname,com.inprise.vbroker.CORBA.BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Binding requires the VisiBroker ORB; any other ORB raises BAD_PARAM.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),host,poaname,options),true);
	}

		/**
		 * Bind to an object reference of type TclImpl
		 */
	public static TorvoTec.TclImpl bind(org.omg.CORBA.ORB orb,String host,byte[] id) {
		return bind(orb,host,id,null,null);
	}

		/**
		 * Bind to an object reference of type TclImpl
		 */
	public static TorvoTec.TclImpl bind(org.omg.CORBA.ORB orb,String host,byte[] id,String poaname,com.inprise.vbroker.CORBA.BindOptions options) {
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Binding by object id also narrows unchecked, so a wrong type shows up only when a method
		// is called.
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
