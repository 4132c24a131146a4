/*
 * Encodes a BusinessObjectDefinitionId as two strings, name then version, and builds its struct
 * TypeCode. read and write must keep that order for both ends of a stream to agree. insert and
 * extract pass the value through a BusinessObjectDefinitionIdHolder, and type builds the TypeCode
 * once under the lock shared with the other helpers, caching it in _type.
 */
package PrideTia;

public final class BusinessObjectDefinitionIdHelper
{

	private static boolean _inited = false;
	private static boolean _initing = false;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.BusinessObjectDefinitionId read( org.omg.CORBA.portable.InputStream _in ) {
		PrideTia.BusinessObjectDefinitionId _result = new PrideTia.BusinessObjectDefinitionId();
		_result.name = _in.read_string();
		_result.version = _in.read_string();
		return _result;
	}

	public static void insert( org.omg.CORBA.Any _any, PrideTia.BusinessObjectDefinitionId _s ) {
		_any.insert_Streamable( new PrideTia.BusinessObjectDefinitionIdHolder( _s ) );
	}

		public static PrideTia.BusinessObjectDefinitionId extract( org.omg.CORBA.Any _any ) {
			PrideTia.BusinessObjectDefinitionId _result;
			// The com.inprise.vbroker.CORBA.Any subclass fills the holder itself; any other Any is
			// decoded by read from its input stream.
			if (_any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.BusinessObjectDefinitionIdHolder _h = new PrideTia.BusinessObjectDefinitionIdHolder();
				((com.inprise.vbroker.CORBA.Any) _any).extract_Streamable( _h );
				_result = _h.value;
			} else {
				_result = read( _any.create_input_stream() );
			}
			return _result;
		}
        private static boolean _initializing = false;

	private static org.omg.CORBA.TypeCode _type;

	static Class typeCodeClass;
	
	/**
	 * _v must be non-null because both fields are read directly.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream _out, PrideTia.BusinessObjectDefinitionId _v ) {
		_out.write_string( _v.name );
		_out.write_string( _v.version );
	}

    public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
				if (_type == null) {
					// Re-entry on the same thread while the TypeCode is being built returns a
					// recursive TypeCode for this id instead of looping.
					if (_initializing) {
						return _orb().create_recursive_tc( id() );
					}
					_initializing = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					// Member names and order must match read and write.
					_members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ), null);
					_members[1] = new org.omg.CORBA.StructMember("version", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ), null);
					_type = _orb().create_struct_tc(PrideTia.BusinessObjectDefinitionIdHelper.id(), "BusinessObjectDefinitionId", _members);
					_initializing = false;
				}
			}
		}
		return _type;
    }

    public static String id() {
        return "IDL:PrideTia/BusinessObjectDefinitionId:1.0";
    }

	static Class classForName( String name ) {
		try {
			return Class.forName( name );
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
        
} // class BusinessObjectDefinitionIdHelper
