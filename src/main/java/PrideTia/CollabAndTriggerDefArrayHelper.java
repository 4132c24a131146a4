/*
 * Encodes and decodes arrays of CollabAndTriggerDef as a CORBA sequence: a count, then each
 * element written through CollabAndTriggerDefHelper. It also builds the matching alias type code
 * once, on first use. insert and extract move an array into and out of an Any through
 * CollabAndTriggerDefArrayHolder.
 */
package PrideTia;

public final class CollabAndTriggerDefArrayHelper {

	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public CollabAndTriggerDefArrayHelper() {}

	public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndTriggerDef[] that) {
		any.type(type());
		any.insert_Streamable(new PrideTia.CollabAndTriggerDefArrayHolder(that));
	}

	public static PrideTia.CollabAndTriggerDef[] extract(org.omg.CORBA.Any any) {
		PrideTia.CollabAndTriggerDef[] that;
		// An Any of the com.inprise.vbroker class hands its stored value to the holder directly.
		// Any other Any is decoded from its input stream with read.
		if(any instanceof com.inprise.vbroker.CORBA.Any) {
			PrideTia.CollabAndTriggerDefArrayHolder holder = new PrideTia.CollabAndTriggerDefArrayHolder();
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
			// first calls build it once. Bound 0 makes the sequence unbounded, and the alias gives
			// it the repository id from id().
			synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
				if(_type == null) {
					org.omg.CORBA.TypeCode _member_type = null;
					_member_type = _orb().create_sequence_tc(0, PrideTia.CollabAndTriggerDefHelper.type());
					_type = _orb().create_alias_tc(id(), "CollabAndTriggerDefArray", _member_type);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/CollabAndTriggerDefArray:1.0";
	}

	public static PrideTia.CollabAndTriggerDef[] read(org.omg.CORBA.portable.InputStream in) {
		// The leading count sizes the array, so a count of 2 reads two structs back to back. A
		// negative count makes the array allocation throw.
		int _size = in.read_long();
		PrideTia.CollabAndTriggerDef[] that = new PrideTia.CollabAndTriggerDef[_size];
		for(int _index = 0; _index < _size; _index++) {
			that[_index] = PrideTia.CollabAndTriggerDefHelper.read(in);
		}
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.CollabAndTriggerDef[] that) {
		out.write_long(that.length);
		for(int _index = 0; _index < that.length; _index++) {
			PrideTia.CollabAndTriggerDefHelper.write(out, that[_index]);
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
