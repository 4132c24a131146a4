/*
 * Streamable box holding one IRelationshipServices reference for out and inout parameters. _read
 * overwrites value from the stream, and _write and _type defer to IRelationshipServicesHelper,
 * with a null value passed on as is.
 */
package PrideTia;

final public class IRelationshipServicesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IRelationshipServices value;

	public IRelationshipServicesHolder()
	{
	}

	public IRelationshipServicesHolder(PrideTia.IRelationshipServices initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = PrideTia.IRelationshipServicesHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.IRelationshipServicesHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IRelationshipServicesHelper.type();
	}
}
