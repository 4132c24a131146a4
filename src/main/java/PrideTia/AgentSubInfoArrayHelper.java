/*
 * Moves arrays of AgentSubInfo across CORBA streams and Any values, encoding each array as an
 * element count followed by the elements through AgentSubInfoHelper. type builds one shared
 * TypeCode that aliases an unbounded sequence of the struct's TypeCode under this repository id,
 * and insert and AgentSubInfoArrayHolder both use it.
 */
package PrideTia;

public final class AgentSubInfoArrayHelper
{    

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

	public static PrideTia.AgentSubInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		// A negative count makes the array allocation throw; a count of zero yields an empty
		// array.
		final int size = in.read_long();
		final PrideTia.AgentSubInfo[] ret = new PrideTia.AgentSubInfo[ size];
		for ( int i = 0; i <  ret.length; i++) {
			ret[ i] = PrideTia.AgentSubInfoHelper.read( in);
		} // for
		return ret;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.AgentSubInfo[] s)
	{
		// The count goes first so that read knows how many elements to decode.
		out.write_long( s.length);
		for ( int i = 0; i <  s.length; i++) {
			PrideTia.AgentSubInfoHelper.write( out,  s[ i]);
		} // for
	} // write

	public static void insert(org.omg.CORBA.Any any, PrideTia.AgentSubInfo[] s)
	{
		any.type( type());
		any.insert_Streamable( new PrideTia.AgentSubInfoArrayHolder( s));
	} // insert

	public static PrideTia.AgentSubInfo[] extract(org.omg.CORBA.Any any)
	{
		// An Any not of the broker's own subclass is decoded from its input stream; otherwise the
		// value comes back through a holder.
		if(!(any instanceof com.inprise.vbroker.CORBA.Any))
			return read(any.create_input_stream());
		final PrideTia.AgentSubInfoArrayHolder sh = new PrideTia.AgentSubInfoArrayHolder();
		((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(sh);
		return sh.value;	
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) {
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					org.omg.CORBA.TypeCode sType = PrideTia.AgentSubInfoHelper.type();
					// A bound of 0 makes the sequence unbounded.
					sType = _orb().create_sequence_tc( 0, sType);
					_type = _orb().create_alias_tc(id(), "AgentSubInfoArray", sType);
				}
			}
		}
		return _type;
	} // type

	public static String id()
	{
		return "IDL:PrideTia/AgentSubInfoArray:1.0";
	} // id

} // class AgentSubInfoArrayHelper
