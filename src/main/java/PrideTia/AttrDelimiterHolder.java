/*
 * Holds one AttrDelimiter so it can travel as an out or inout parameter or inside an Any,
 * delegating reading, writing and its TypeCode to AttrDelimiterHelper.
 */
package PrideTia;

public final class AttrDelimiterHolder 
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.AttrDelimiter value;
	public AttrDelimiterHolder()
	{
	}
	public AttrDelimiterHolder(PrideTia.AttrDelimiter initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AttrDelimiterHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AttrDelimiterHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AttrDelimiterHelper.type();
	}
}
