/*
 * Marshals one CollabId on CORBA streams and builds its struct type code. read and write handle
 * the three strings in the same fixed order, which the member list in type() also follows. The
 * type code is cached after its first build under a lock, and insert and extract carry the struct
 * through an Any via CollabIdHolder.
 */
package PrideTia;

public final class CollabIdHelper {

	private static boolean _inited = false;

	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * True while the type code is being built, so a re-entrant call on the same thread returns a
	 * recursive type code by id.
	 */
	private static boolean _initializing;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public CollabIdHelper() {}

	public static void insert(org.omg.CORBA.Any any, PrideTia.CollabId that) {
		any.insert_Streamable(new PrideTia.CollabIdHolder(that));
	}

	public static PrideTia.CollabId extract(org.omg.CORBA.Any any) {
		PrideTia.CollabId that;
		if(any instanceof com.inprise.vbroker.CORBA.Any) {
			PrideTia.CollabIdHolder holder = new PrideTia.CollabIdHolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
			that = holder.value;
		} else {
			that = read(any.create_input_stream());
		}
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if(_type == null) {
			synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
				if(_type == null) {
					if(_initializing) {
						// create a recursive tc
						return _orb().create_recursive_tc(id());
					} 
					_initializing = true;
					org.omg.CORBA.StructMember[] _members;
					// There are three members: name, version and structureVersion. All are IDL
					// strings, listed in the order read and write use.
					_members = new org.omg.CORBA.StructMember[3];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[0] = new org.omg.CORBA.StructMember(
				        "name",
				        _tcOf_members0,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember(
				        "version",
				        _tcOf_members1,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember(
				        "structureVersion",
				        _tcOf_members2,
				        null);
					_type = _orb().create_struct_tc(id(), "CollabId", _members);
					_initializing =  false;
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/CollabId:1.0";
	}

	/**
	 * Fills a new CollabId from three consecutive strings and reads nothing more, so the next
	 * value on the stream starts right after them.
	 */
	public static PrideTia.CollabId read(org.omg.CORBA.portable.InputStream istream) {
		PrideTia.CollabId value = new PrideTia.CollabId();
		value.name = istream.read_string();
		value.version = istream.read_string();
		value.structureVersion = istream.read_string();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabId value) {
		ostream.write_string(value.name);
		ostream.write_string(value.version);
		ostream.write_string(value.structureVersion);
	}

	static Class typeCodeClass = null;
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError. type() uses it to get its lock object.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
