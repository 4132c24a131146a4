/*
 * Encodes and decodes CollabId arrays as a CORBA sequence: a count, then each element written
 * through CollabIdHelper. It also lazily builds the alias type code that names this sequence.
 * insert and extract pass arrays through an Any via CollabIdArrayHolder.
 */
package PrideTia;

public final class CollabIdArrayHelper {

	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public CollabIdArrayHelper() {}

	public static void insert(org.omg.CORBA.Any any, PrideTia.CollabId[] that) {
		any.type(type());
		any.insert_Streamable(new CollabIdArrayHolder(that));
	}

	public static PrideTia.CollabId[] extract(org.omg.CORBA.Any any) {
		PrideTia.CollabId[] that;
		if(any instanceof com.inprise.vbroker.CORBA.Any) {
			PrideTia.CollabIdArrayHolder holder = new PrideTia.CollabIdArrayHolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
			that = holder.value;
		} else {
			that = read(any.create_input_stream());
		}
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if(_type == null) {
			// _type is checked again inside the lock on the TypeCode Class object, so concurrent
			// first calls build it once. Bound 0 means an unbounded sequence of CollabIdHelper's
			// struct type.
			synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
				if(_type == null) {
					org.omg.CORBA.TypeCode _member_type = null;
					_member_type = _orb().create_sequence_tc(0, PrideTia.CollabIdHelper.type());
					_type = _orb().create_alias_tc(id(), "CollabIdArray", _member_type);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/CollabIdArray:1.0";
	}

	public static PrideTia.CollabId[] read(org.omg.CORBA.portable.InputStream in) {
		// The first long gives the element count, so 3 reads three CollabId records. write emits
		// that.length first, so the two sides agree.
		int _size = in.read_long();
		PrideTia.CollabId[] that = new PrideTia.CollabId[_size];
		for(int _index = 0; _index < _size; _index++) {
			that[_index] = PrideTia.CollabIdHelper.read(in);
		}
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.CollabId[] that) {
		out.write_long(that.length);
		for(int _index = 0; _index < that.length; _index++) {
			PrideTia.CollabIdHelper.write(out, that[_index]);
		}
	}

	static Class typeCodeClass = null;
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
