/*
 * Marshals arrays whose element type is perfMonitorInfo, writing a count followed by each element
 * through perfMonitorInfoHelper, and moves them in and out of Any values via
 * AgentSubMonitorInfoArrayHolder. type lazily builds an alias TypeCode over an unbounded sequence
 * of perfMonitorInfo's TypeCode.
 */
package PrideTia;

public final class AgentSubMonitorInfoArrayHelper
{    

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

	public static PrideTia.perfMonitorInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		// A negative count makes the allocation throw; a count of zero gives an empty array.
		final int size = in.read_long();
		final PrideTia.perfMonitorInfo[] ret = new PrideTia.perfMonitorInfo[ size];
		for ( int i = 0; i <  ret.length; i++) {
			ret[ i] = PrideTia.perfMonitorInfoHelper.read( in);
		} // for
		return ret;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.perfMonitorInfo[] s)
	{
		// The count goes first so that read knows how many elements follow.
		out.write_long( s.length);
		for ( int i = 0; i <  s.length; i++) {
			PrideTia.perfMonitorInfoHelper.write( out,  s[ i]);
		} // for
	} // write

	public static void insert(org.omg.CORBA.Any any, PrideTia.perfMonitorInfo[] s)
	{
		any.type( type());
		any.insert_Streamable( new PrideTia.AgentSubMonitorInfoArrayHolder( s));
	} // insert

	public static PrideTia.perfMonitorInfo[] extract(org.omg.CORBA.Any any)
	{
		// An Any from another ORB is decoded from its own stream instead of through the holder.
		if(!(any instanceof com.inprise.vbroker.CORBA.Any))
			return read(any.create_input_stream());
		final PrideTia.AgentSubMonitorInfoArrayHolder sh = new PrideTia.AgentSubMonitorInfoArrayHolder();
		((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(sh);
		return sh.value;	
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) {
			synchronized(org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					// The element TypeCode comes from perfMonitorInfoHelper, so this alias follows
					// any change to that struct.
					org.omg.CORBA.TypeCode sType = PrideTia.perfMonitorInfoHelper.type();
					sType = _orb().create_sequence_tc( 0, sType);
					_type = _orb().create_alias_tc(id(), "AgentSubMonitorInfoArray", sType);
				}
			}
		}
		return _type;
	} // type

	public static String id()
	{
		return "IDL:PrideTia/AgentSubMonitorInfoArray:1.0";
	} // id

} // class AgentSubMonitorInfoArrayHelper
