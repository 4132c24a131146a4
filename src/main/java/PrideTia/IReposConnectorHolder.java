/*
 * Mutable wrapper that carries an IReposConnector reference as an out or inout parameter. _read,
 * _write and _type delegate to IReposConnectorHelper for the public value field.
 */
package PrideTia;

final public class IReposConnectorHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IReposConnector value;

	public IReposConnectorHolder()
	{
	}

	public IReposConnectorHolder(IReposConnector initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IReposConnectorHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IReposConnectorHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IReposConnectorHelper.type();
	}
}
