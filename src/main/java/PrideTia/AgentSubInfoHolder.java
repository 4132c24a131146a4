/*
 * Holds one AgentSubInfo so it can travel as an out or inout parameter or inside an Any,
 * delegating reading, writing and its TypeCode to AgentSubInfoHelper.
 */
package PrideTia;

public final class AgentSubInfoHolder 
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.AgentSubInfo value;
	public AgentSubInfoHolder()
	{
	}
	public AgentSubInfoHolder(PrideTia.AgentSubInfo initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AgentSubInfoHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AgentSubInfoHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AgentSubInfoHelper.type();
	}
}
