/*
 * Holder for an IRange reference in out and inout parameters. _read replaces value with a freshly
 * read reference, and _write sends value through IRangeHelper.
 */
package PrideTia;

final public class IRangeHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IRange value;

	public IRangeHolder()
	{}
	public IRangeHolder(PrideTia.IRange initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = PrideTia.IRangeHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.IRangeHelper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IRangeHelper.type();
	}
}
