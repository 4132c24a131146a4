/*
 * Holds one IReposMercatorMapDefinition reference for out and inout parameters; _read, _write and
 * _type just forward to the helper's read, write and type, so a null value is written as a nil
 * reference.
 */
package PrideTia;

public final class IReposMercatorMapDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposMercatorMapDefinition value;

	public IReposMercatorMapDefinitionHolder ()
	{
	}

	public IReposMercatorMapDefinitionHolder(PrideTia.IReposMercatorMapDefinition initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IReposMercatorMapDefinitionHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IReposMercatorMapDefinitionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IReposMercatorMapDefinitionHelper.type();
	}
}
