/*
 * Marshals a sequence of wide strings, aliased as WStringArray, to and from CORBA streams and Any
 * values, and builds its TypeCode lazily. The holder class calls read and write here, and insert
 * sets the Any's type before storing the holder.
 */
package PrideTia;

public final class WStringArrayHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
	public static String[] read(org.omg.CORBA.portable.InputStream istream) {
		String[] value;
		// The count comes first as a 32-bit long; for example 2 followed by two wide strings
		// yields a two-element array, while a negative count makes the array allocation throw.
		int _len0 = istream.read_long();
		
		value = new String[_len0];
		for (int _o2 = 0;_o2 < value.length; ++_o2) {
			value[_o2] = istream.read_wstring();
		}
		return value;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value) {
		// value must be non-null; its length goes out before the elements so read can size its
		// array.
		ostream.write_long(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0) {
			ostream.write_wstring(value[_i0]);
		}
	}
	public static void insert(org.omg.CORBA.Any any,String[] value) {
		any.type(type());
		any.insert_Streamable(new WStringArrayHolder(value));
	}
	public static String[] extract(org.omg.CORBA.Any any) {
		String[] value;
		if (any instanceof com.inprise.vbroker.CORBA.Any) {
			WStringArrayHolder _holder = new WStringArrayHolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_holder);
			value = _holder.value;
		} else {
			value = read(any.create_input_stream());
		}
		return value;
	}
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	public static org.omg.CORBA.TypeCode type() {
		if(_type == null)
			synchronized ((typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
				if(_type == null) {
					// Bound 0 makes the sequence unbounded; the alias then gives it the
					// WStringArray id and name.
					org.omg.CORBA.TypeCode _seq0 = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
					_type = _orb().create_alias_tc(id(),"WStringArray", _seq0);
				}
			}
		return _type;
	}
	public static String id() {
		return _id;
	}
	private static String _id = "IDL:PrideTia/WStringArray:1.0";
	public WStringArrayHelper() {
	}
	static Class typeCodeClass;
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
			catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
	}
}
