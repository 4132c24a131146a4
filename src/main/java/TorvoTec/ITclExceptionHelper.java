package TorvoTec;

/**
	 * Object helper class for ITclException
	 *
	 */
public final class ITclExceptionHelper  {

		/**
		 * Get the typecode for ITclException
		 */
	private static org.omg.CORBA.TypeCode _type= null;

	private static boolean _initializing;

	/**
		 * @return IDL TypeCode
		 */
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				if (_type == null) {

					// Member order must match write and read: message first as wstring, then
					// number as long.
					org.omg.CORBA.StructMember[] members=new org.omg.CORBA.StructMember[2];
					members[0]=
						new org.omg.CORBA.StructMember(
							"IerrorMessage",
							_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
					members[1]=
						new org.omg.CORBA.StructMember(
							"IerrorNumber",
							_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
					_type=_orb().create_exception_tc(id(),"ITclException",members);
				}
			}
		}
		return _type;
	}

		/**
		 * Return the Interface Repository id for ITclException
		 */
	public static String id() { return "IDL:TorvoTec/ITclException:1.0"; }

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

		/**
		 * Write exception ITclException to an output stream
		 */
	public static void write(org.omg.CORBA.portable.OutputStream _output,
	TorvoTec.ITclException _value) {
		// The repository id is written first so read can check it before decoding the fields.
		_output.write_string(id());
		// The message goes out as a wide string; read must use read_wstring to stay in step.
		_output.write_wstring(_value.IerrorMessage);
		_output.write_long(_value.IerrorNumber);
	}

		/**
		 * Insert a ITclException into an Any
		 */
	public static void insert(org.omg.CORBA.Any _a,TorvoTec.ITclException _v) {
		_a.insert_Streamable(new ITclExceptionHolder(_v));
	}
	static Class typeCodeClass;

		/**
		 * Return the ITclException object contained in an Any
		 */
	public static TorvoTec.ITclException extract(org.omg.CORBA.Any _a) {
		TorvoTec.ITclException _v;
		// The VisiBroker Any is read through a holder; any other Any is decoded from its input
		// stream.
		if((Object)_a instanceof com.inprise.vbroker.CORBA.Any) {
			 ITclExceptionHolder _h=new ITclExceptionHolder();
			 ((com.inprise.vbroker.CORBA.Any)(Object)_a).extract_Streamable(_h);
			 _v=_h.value;
		}
		else {
			_v=read(_a.create_input_stream());
		}
		return _v;
	}

		/**
		 * Read an exception ITclException from an input stream
		 */
	public static TorvoTec.ITclException read(org.omg.CORBA.portable.InputStream _input) {
		ITclException _v;
		// A stream whose leading id differs raises MARSHAL instead of decoding the wrong fields.
		if(!_input.read_string().equals(id())) {
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		}
		_v=new ITclException();
		_v.IerrorMessage=_input.read_wstring();
		_v.IerrorNumber=_input.read_long();
		return _v;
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

}
