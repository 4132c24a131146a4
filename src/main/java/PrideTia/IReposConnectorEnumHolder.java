/*
 * Mutable wrapper that lets an IReposConnectorEnum reference travel as an out or inout parameter.
 * _read and _write move the public value field through IReposConnectorEnumHelper, and _type
 * reports its TypeCode.
 */
package PrideTia;

final public class IReposConnectorEnumHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IReposConnectorEnum value;

	public IReposConnectorEnumHolder()
	{
	}

	public IReposConnectorEnumHolder(IReposConnectorEnum initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IReposConnectorEnumHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IReposConnectorEnumHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IReposConnectorEnumHelper.type();
	}
}
