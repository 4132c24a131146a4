/*
 * Handles the BusObjDefArray alias, an unbounded sequence of BusinessObjectDefinitionId, for CORBA
 * streams and Any values. On the wire the array is a long count followed by that many elements,
 * each encoded by BusinessObjectDefinitionIdHelper. insert sets the Any's type to this alias
 * TypeCode before inserting a holder, and type builds that TypeCode once and caches it.
 */
package PrideTia;

public final class BusObjDefArrayHelper
{

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.BusinessObjectDefinitionId[] read( org.omg.CORBA.portable.InputStream _in ) {
		PrideTia.BusinessObjectDefinitionId[] _result;
		// A count of 0 yields an empty array; a negative count makes the allocation throw
		// NegativeArraySizeException.
		int _l_result8 = _in.read_long();
		_result = new PrideTia.BusinessObjectDefinitionId[_l_result8];
		for (int _i = 0; _i < _result.length; _i++) {
			_result[_i] = PrideTia.BusinessObjectDefinitionIdHelper.read(_in);
		}
		return _result;
	}

	public static void insert( org.omg.CORBA.Any _any, PrideTia.BusinessObjectDefinitionId[] _s ) {
		_any.type( type() );
			PrideTia.BusObjDefArrayHolder _h = new PrideTia.BusObjDefArrayHolder();
			_h.value = _s;
			_any.insert_Streamable( _h );
	}

		public static PrideTia.BusinessObjectDefinitionId[] extract( org.omg.CORBA.Any _any ) {
			PrideTia.BusinessObjectDefinitionId[] _result;
			if (_any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.BusObjDefArrayHolder _h = new PrideTia.BusObjDefArrayHolder();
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
	
	public static void write( org.omg.CORBA.portable.OutputStream _out, PrideTia.BusinessObjectDefinitionId[] _v ) {
		// _v must be non-null; an empty array writes only the count 0.
		_out.write_long( _v.length );
		for (int _i = 0; _i < _v.length; _i++) {
			PrideTia.BusinessObjectDefinitionIdHelper.write(_out, _v[_i]);
		}
	}

    public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
				if (_type == null) {
						// A bound of 0 makes the sequence unbounded; the alias then gives it this
						// type's repository id and name.
						org.omg.CORBA.TypeCode _t_BusObjDefArray = _orb().create_sequence_tc( 0, PrideTia.BusinessObjectDefinitionIdHelper.type() );
						_type = _orb().create_alias_tc(PrideTia.BusObjDefArrayHelper.id(), "BusObjDefArray", _t_BusObjDefArray);
				}
			}
		}
		return _type;
    }

    public static String id() {
        return "IDL:PrideTia/BusObjDefArray:1.0";
    }

	static Class classForName( String name ) {
		try {
			return Class.forName( name );
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
        
} // class BusObjDefArrayHelper
