/*
 * Wraps an AgentSubInfo array so it can be passed as an out or inout parameter or placed in an
 * Any, delegating reading, writing and its TypeCode to AgentSubInfoArrayHelper.
 */
package PrideTia;

public final class AgentSubInfoArrayHolder 
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.AgentSubInfo[] value;
	public AgentSubInfoArrayHolder()
	{
	}
	public AgentSubInfoArrayHolder(PrideTia.AgentSubInfo[] initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AgentSubInfoArrayHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AgentSubInfoArrayHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AgentSubInfoArrayHelper.type();
	}
}
