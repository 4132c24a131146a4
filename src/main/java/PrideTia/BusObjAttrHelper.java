/*
 * Moves BusObjAttr values between CORBA streams, Any values and a TypeCode. read and write handle
 * the five fields in one fixed order (object name, definition id, attribute name, attribute type,
 * delimiters) and pass nested values to other helpers, so both ends must keep that order. insert
 * and extract carry the value in a BusObjAttrHolder, and type builds the struct TypeCode once and
 * caches it.
 */
package PrideTia;

public final class BusObjAttrHelper
{

	private static boolean _inited = false;
	private static boolean _initing = false;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.BusObjAttr read( org.omg.CORBA.portable.InputStream _in ) {
		PrideTia.BusObjAttr _result = new PrideTia.BusObjAttr();
		_result.strBusObjName = _in.read_string();
		_result.busObjDefId = PrideTia.BusinessObjectDefinitionIdHelper.read(_in);
		_result.strAttributeName = _in.read_string();
		_result.strAttrType = _in.read_string();
		_result.rDelimiters = PrideTia.DelimiterArrayHelper.read(_in);
		return _result;
	}

	/**
	 * Wraps the value in a holder, whose _read, _write and _type all route back to this helper.
	 */
	public static void insert( org.omg.CORBA.Any _any, PrideTia.BusObjAttr _s ) {
		_any.insert_Streamable( new PrideTia.BusObjAttrHolder( _s ) );
	}

		public static PrideTia.BusObjAttr extract( org.omg.CORBA.Any _any ) {
			PrideTia.BusObjAttr _result;
			// The com.inprise.vbroker.CORBA.Any subclass can fill a holder directly; any other Any
			// is decoded by reading the struct from its input stream.
			if (_any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.BusObjAttrHolder _h = new PrideTia.BusObjAttrHolder();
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
	 * _v must be non-null because its fields are read directly.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream _out, PrideTia.BusObjAttr _v ) {
		_out.write_string( _v.strBusObjName );
		PrideTia.BusinessObjectDefinitionIdHelper.write( _out, _v.busObjDefId );
		_out.write_string( _v.strAttributeName );
		_out.write_string( _v.strAttrType );
		PrideTia.DelimiterArrayHelper.write( _out, _v.rDelimiters );
	}

    public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Locks on the org.omg.CORBA.TypeCode class object, looked up on first use, which is
			// the same lock the other type methods here take, so their TypeCodes are built one at
			// a time.
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
				if (_type == null) {
					// If building a member TypeCode leads back here on the same thread, a
					// recursive TypeCode for this repository id is returned instead of looping.
					if (_initializing) {
						return _orb().create_recursive_tc( id() );
					}
					_initializing = true;
					// Member order and names must match the field order used by read and write.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
					_members[0] = new org.omg.CORBA.StructMember("strBusObjName", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ), null);
					_members[1] = new org.omg.CORBA.StructMember("busObjDefId", PrideTia.BusinessObjectDefinitionIdHelper.type(), null);
					_members[2] = new org.omg.CORBA.StructMember("strAttributeName", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ), null);
					_members[3] = new org.omg.CORBA.StructMember("strAttrType", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ), null);
					_members[4] = new org.omg.CORBA.StructMember("rDelimiters", PrideTia.DelimiterArrayHelper.type(), null);
					_type = _orb().create_struct_tc(PrideTia.BusObjAttrHelper.id(), "BusObjAttr", _members);
					_initializing = false;
				}
			}
		}
		return _type;
    }

    public static String id() {
        return "IDL:PrideTia/BusObjAttr:1.0";
    }

	static Class classForName( String name ) {
		try {
			return Class.forName( name );
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
        
} // class BusObjAttrHelper
