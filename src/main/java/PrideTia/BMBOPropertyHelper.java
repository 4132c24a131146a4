/*
 * Marshals BMBOProperty on CORBA streams as four strings, a 32-bit long for size and then
 * componentName, reads them back in exactly that order, and moves values in and out of Any via
 * BMBOPropertyHolder. Because the stream carries no field names, read, write and the member list
 * built in type must stay in the same order. type lazily builds a single shared struct TypeCode.
 */
package PrideTia;

public final class BMBOPropertyHelper
{    

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

	public static PrideTia.BMBOProperty read(org.omg.CORBA.portable.InputStream in)
	{
		// Starts from the no-argument constructor, then overwrites every field from the stream.
		final PrideTia.BMBOProperty result = new PrideTia.BMBOProperty();
		result.collaboration = in.read_string();
		result.port = in.read_string();
		result.busobj = in.read_string();
		result.verb = in.read_string();
		// size is read between verb and componentName, matching where write puts it.
		result.size = in.read_long();
		result.componentName = in.read_string();
		return result;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.BMBOProperty s)
	{
		out.write_string( s.collaboration);
		out.write_string( s.port);
		out.write_string( s.busobj);
		out.write_string( s.verb);
		out.write_long( s.size);
		out.write_string( s.componentName);
	} // write

	public static void insert(org.omg.CORBA.Any any, PrideTia.BMBOProperty s)
	{
		any.insert_Streamable( new PrideTia.BMBOPropertyHolder( s));
	} // insert

	public static PrideTia.BMBOProperty extract(org.omg.CORBA.Any any)
	{
		// An Any from another ORB is decoded from its input stream; the broker's own subclass
		// hands the value back through a holder.
		if(!(any instanceof com.inprise.vbroker.CORBA.Any))
			return read(any.create_input_stream());
		final PrideTia.BMBOPropertyHolder sh = new PrideTia.BMBOPropertyHolder();
		((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(sh);
		return sh.value;	
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) {
			// Locking on the TypeCode class serialises construction with every other helper shown
			// here, and the second null check stops a thread that waited from building the
			// TypeCode again.
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
                    // This flag is set only during construction, so a re-entrant call gets a
                    // recursive TypeCode by id rather than recursing without end.
                    if(_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
					// Six members, one per field, in the same order that read and write use on the
					// stream.
					final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
					org.omg.CORBA.TypeCode _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[0] = new org.omg.CORBA.StructMember("collaboration", _tcOf_members0, null);
					org.omg.CORBA.TypeCode _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember("port", _tcOf_members1, null);
					org.omg.CORBA.TypeCode _tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember("busobj", _tcOf_members2, null);
					org.omg.CORBA.TypeCode _tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[3] = new org.omg.CORBA.StructMember("verb", _tcOf_members3, null);
					org.omg.CORBA.TypeCode _tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[4] = new org.omg.CORBA.StructMember("size", _tcOf_members4, null);
					org.omg.CORBA.TypeCode _tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[5] = new org.omg.CORBA.StructMember("componentName", _tcOf_members5, null);
					_type = _orb().create_struct_tc(id(), "BMBOProperty", _members);
                    _initializing = false;
                }
			}
		}
		return _type;
	} // type

	public static String id()
	{
		return "IDL:PrideTia/BMBOProperty:1.0";
	} // id

} // class BMBOPropertyHelper
