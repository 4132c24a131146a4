/*
 * Encodes AttrDelimiter on CORBA streams as its string followed by a 32-bit long for iPosition,
 * decodes it in the same order, and moves it in and out of Any values via AttrDelimiterHolder.
 * type lazily creates one shared struct TypeCode whose two members mirror that wire order.
 */
package PrideTia;

public final class AttrDelimiterHelper
{    

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

	public static PrideTia.AttrDelimiter read(org.omg.CORBA.portable.InputStream in)
	{
		final PrideTia.AttrDelimiter result = new PrideTia.AttrDelimiter();
		result.strCharacter = in.read_string();
		// IDL long maps to Java int, so iPosition travels as 32 bits in both directions.
		result.iPosition = in.read_long();
		return result;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.AttrDelimiter s)
	{
		out.write_string( s.strCharacter);
		out.write_long( s.iPosition);
	} // write

	public static void insert(org.omg.CORBA.Any any, PrideTia.AttrDelimiter s)
	{
		any.insert_Streamable( new PrideTia.AttrDelimiterHolder( s));
	} // insert

	public static PrideTia.AttrDelimiter extract(org.omg.CORBA.Any any)
	{
		// An Any from another ORB is read from its stream; the broker's own subclass returns the
		// value through a holder.
		if(!(any instanceof com.inprise.vbroker.CORBA.Any))
			return read(any.create_input_stream());
		final PrideTia.AttrDelimiterHolder sh = new PrideTia.AttrDelimiterHolder();
		((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(sh);
		return sh.value;	
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) {
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
                    // A re-entrant call during construction gets a recursive TypeCode by id
                    // instead of recursing without end.
                    if(_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
					final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					org.omg.CORBA.TypeCode _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[0] = new org.omg.CORBA.StructMember("strCharacter", _tcOf_members0, null);
					// tk_long matches the int field and the read_long and write_long calls;
					// changing one requires changing the others.
					org.omg.CORBA.TypeCode _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[1] = new org.omg.CORBA.StructMember("iPosition", _tcOf_members1, null);
					_type = _orb().create_struct_tc(id(), "AttrDelimiter", _members);
                    _initializing = false;
                }
			}
		}
		return _type;
	} // type

	public static String id()
	{
		return "IDL:PrideTia/AttrDelimiter:1.0";
	} // id

} // class AttrDelimiterHelper
