/*
 * Converts VersionRelatedInformation structs between Java objects and CORBA streams or Any values,
 * and builds the struct's TypeCode on first use. read and write handle the two fields in a fixed
 * order, a string then a boolean, which both sides of a call must share. The Holder class
 * delegates its stream calls here, and insert wraps the value in that Holder.
 */
package PrideTia;

public final class VersionRelatedInformationHelper {

	private static boolean _inited;
	private static boolean _initing;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
	public static VersionRelatedInformation read(org.omg.CORBA.portable.InputStream istream) {
		VersionRelatedInformation value = new VersionRelatedInformation();
		// Field order must mirror write: version first, then isFrozen, or every later value in the
		// stream is misread.
		value.version = istream.read_string();
		value.isFrozen = istream.read_boolean();
		return value;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream,VersionRelatedInformation value) {
		ostream.write_string(value.version);
		ostream.write_boolean(value.isFrozen);
	}
	public static void insert(org.omg.CORBA.Any any,VersionRelatedInformation value) {
		any.insert_Streamable(new VersionRelatedInformationHolder(value));
	}
	public static VersionRelatedInformation extract(org.omg.CORBA.Any any) {
		VersionRelatedInformation value;
		// An Any of the ORB-specific subclass can hand back its stored Streamable through the
		// holder; any other Any is decoded from its input stream with read.
		if (any instanceof com.inprise.vbroker.CORBA.Any) {
			VersionRelatedInformationHolder holder = new VersionRelatedInformationHolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
			value = holder.value;
		} else {
			value = read(any.create_input_stream());
		}
		return value;
	}
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing ;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null)
			synchronized ((typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
				if (_type == null) {
					// The lock is reentrant, so if building the members calls back into type() on
					// the same thread, the set flag returns a recursive TypeCode by id instead of
					// recursing without end.
					if(_initializing)
						return _orb().create_recursive_tc(id());
					_initializing = true;
					org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
					_members[0] = new org.omg.CORBA.StructMember("version",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					_members[1] = new org.omg.CORBA.StructMember("isFrozen",
						_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
					_type = _orb().create_struct_tc(id(), "VersionRelatedInformation", _members);
					_initializing = false;
				}
			}

		return _type;
	}
	public static String id() {
		return _id;
	}
	private static String _id = "IDL:PrideTia/VersionRelatedInformation:1.0";
	public VersionRelatedInformationHelper() {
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
