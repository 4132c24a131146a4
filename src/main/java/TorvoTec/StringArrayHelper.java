package TorvoTec;

/**
	 * Object helper class for StringArray
	 *
	 */
public final class StringArrayHelper  {

		/**
		 * Get the typecode for STRINGARRAY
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
					org.omg.CORBA.TypeCode _inner=null;
					// Bound 0 makes this an unbounded sequence of narrow strings, aliased under
					// the StringArray id.
					_inner=_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_type=_orb().create_alias_tc(id(),"StringArray",_inner);
				}
			}
		}
		return _type;
	}

		/**
		 * Return the Interface Repository id for StringArray
		 */
	public static String id() { return "IDL:TorvoTec/StringArray:1.0";}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

		/**
		 * Write a sequence StringArray to an output stream
		 */
	public static void write(org.omg.CORBA.portable.OutputStream _output,java.lang.String[] _value) {
	// Layout is a 32-bit count followed by that many strings; e.g. {"a","b"} writes 2, "a", "b". A
	// null array throws NullPointerException.
	_output.write_long(_value.length);
	for(int i=0;i < _value .length;++i) {
		_output.write_string(_value[i]);

	}
	}

		/**
		 * Insert a STRINGARRAY into an Any
		 */
	public static void insert(org.omg.CORBA.Any _a, java.lang.String[] _v) {
		// The alias TypeCode is set on the Any before inserting, so the Any reports StringArray
		// rather than a bare sequence.
		_a.type(type());
		_a.insert_Streamable(new StringArrayHolder(_v));
	}
	static Class typeCodeClass;
				
		/**
		 * Return the STRINGARRAY object contained in an Any
		 */
	public static java.lang.String[] extract(org.omg.CORBA.Any _a) {
		java.lang.String[] _v;
		if((Object)_a instanceof com.inprise.vbroker.CORBA.Any) {
			 StringArrayHolder _h=new StringArrayHolder();
			 ((com.inprise.vbroker.CORBA.Any)(Object)_a).extract_Streamable(_h);
			 _v=_h.value;
		}
		else {
			_v=read(_a.create_input_stream());
		}
		return _v;
	}

		/**
		 * Read a sequence StringArray from an input stream
		 */
	public static java.lang.String[] read(org.omg.CORBA.portable.InputStream _input) {
		int _len0=_input.read_long();
		// The array size comes straight from the stream; a negative count throws
		// NegativeArraySizeException.
		java.lang.String[] _value=new java.lang.String[_len0];
		for(int i=0;i < _value .length;++i) {
			_value[i]=_input.read_string();
		}
		return _value;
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
