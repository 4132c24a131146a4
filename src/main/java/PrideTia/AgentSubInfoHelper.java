/*
 * Encodes and decodes AgentSubInfo on CORBA streams, writing boname then verb as strings, and
 * moves it in and out of Any values through AgentSubInfoHolder. read and write must keep the same
 * field order, because the stream carries no field names. type lazily builds one shared struct
 * TypeCode with the two string members.
 */
package PrideTia;

public final class AgentSubInfoHelper
{    

	/**
	 * ORB.init() with no arguments returns the process-wide singleton ORB, used here only as a
	 * TypeCode factory.
	 */
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

	public static PrideTia.AgentSubInfo read(org.omg.CORBA.portable.InputStream in)
	{
		final PrideTia.AgentSubInfo result = new PrideTia.AgentSubInfo();
		result.boname = in.read_string();
		result.verb = in.read_string();
		return result;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.AgentSubInfo s)
	{
		out.write_string( s.boname);
		out.write_string( s.verb);
	} // write

	public static void insert(org.omg.CORBA.Any any, PrideTia.AgentSubInfo s)
	{
		any.insert_Streamable( new PrideTia.AgentSubInfoHolder( s));
	} // insert

	public static PrideTia.AgentSubInfo extract(org.omg.CORBA.Any any)
	{
		// An Any from another ORB is read from its stream; the broker's own subclass hands the
		// value back through a holder.
		if(!(any instanceof com.inprise.vbroker.CORBA.Any))
			return read(any.create_input_stream());
		final PrideTia.AgentSubInfoHolder sh = new PrideTia.AgentSubInfoHolder();
		((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(sh);
		return sh.value;	
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		// Checked again inside the lock so that a thread which waited does not build the TypeCode
		// a second time.
		if (_type == null) {
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
                    // A re-entrant call on the same thread during construction, as a recursive
                    // member type would cause, gets a recursive placeholder TypeCode instead of
                    // looping.
                    if(_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
					final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					org.omg.CORBA.TypeCode _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[0] = new org.omg.CORBA.StructMember("boname", _tcOf_members0, null);
					org.omg.CORBA.TypeCode _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[1] = new org.omg.CORBA.StructMember("verb", _tcOf_members1, null);
					_type = _orb().create_struct_tc(id(), "AgentSubInfo", _members);
                    _initializing = false;
                }
			}
		}
		return _type;
	} // type

	public static String id()
	{
		return "IDL:PrideTia/AgentSubInfo:1.0";
	} // id

} // class AgentSubInfoHelper
