/*
 * Wraps a perfMonitorInfo array so it can be passed as an out or inout parameter or placed in an
 * Any, with reading, writing and its TypeCode delegated to AgentSubMonitorInfoArrayHelper.
 */
package PrideTia;

public final class AgentSubMonitorInfoArrayHolder 
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.perfMonitorInfo[] value;
	public AgentSubMonitorInfoArrayHolder()
	{
	}
	public AgentSubMonitorInfoArrayHolder(PrideTia.perfMonitorInfo[] initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AgentSubMonitorInfoArrayHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AgentSubMonitorInfoArrayHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AgentSubMonitorInfoArrayHelper.type();
	}
}
