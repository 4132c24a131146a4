/*
 * Marshals a single CollabAndTriggerDef on CORBA streams and describes it with a struct type code.
 * read and write handle the five fields in one fixed order, so the two must change together.
 * type() builds the type code once under a lock and caches it. insert and extract move the struct
 * into and out of an Any via CollabAndTriggerDefHolder.
 */
package PrideTia;

public final class CollabAndTriggerDefHelper {

	private static boolean _inited = false;

	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * Set while type() is building the struct type code. A nested call on the same thread then
	 * gets a recursive type code by id instead of starting the build again.
	 */
	private static boolean _initializing;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public CollabAndTriggerDefHelper() {}

	public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndTriggerDef that) {
		// Unlike the array helper, this does not call any.type first. The holder wraps the value
		// and reports this helper's type code through its _type method.
		any.insert_Streamable(new PrideTia.CollabAndTriggerDefHolder(that));
	}

	public static PrideTia.CollabAndTriggerDef extract(org.omg.CORBA.Any any) {
		PrideTia.CollabAndTriggerDef that;
		if(any instanceof com.inprise.vbroker.CORBA.Any) {
			PrideTia.CollabAndTriggerDefHolder holder = new PrideTia.CollabAndTriggerDefHolder();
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
					// Member order here must match read and write: four strings, then ownerType as
					// an IDL long.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[0] = new org.omg.CORBA.StructMember(
				        "nameConnector",
				        _tcOf_members0,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember(
				        "nameCollaboration",
				        _tcOf_members1,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember(
				        "nameBusObj",
				        _tcOf_members2,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[3] = new org.omg.CORBA.StructMember(
				        "verb",
				        _tcOf_members3,
				        null);
					org.omg.CORBA.TypeCode _tcOf_members4 = null;
					_tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[4] = new org.omg.CORBA.StructMember(
				        "ownerType",
				        _tcOf_members4,
				        null);
					_type = _orb().create_struct_tc(id(), "CollabAndTriggerDef", _members);
					_initializing =  false;
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/CollabAndTriggerDef:1.0";
	}

	/**
	 * Builds a new struct from the stream, reading the fields in the same order write emits them.
	 * ownerType comes in as an IDL long and is stored in a Java int.
	 */
	public static PrideTia.CollabAndTriggerDef read(org.omg.CORBA.portable.InputStream istream) {
		PrideTia.CollabAndTriggerDef value = new PrideTia.CollabAndTriggerDef();
		value.nameConnector = istream.read_string();
		value.nameCollaboration = istream.read_string();
		value.nameBusObj = istream.read_string();
		value.verb = istream.read_string();
		value.ownerType = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndTriggerDef value) {
		ostream.write_string(value.nameConnector);
		ostream.write_string(value.nameCollaboration);
		ostream.write_string(value.nameBusObj);
		ostream.write_string(value.verb);
		ostream.write_long(value.ownerType);
	}

	static Class typeCodeClass = null;
	/**
	 * Turns a missing class into NoClassDefFoundError. In this class it is called only to get the
	 * lock object for type().
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
