/*
 * Holds one IReposBusObjSpec reference in the public field value as a Streamable; _read, _write
 * and _type delegate to IReposBusObjSpecHelper, so its null and type rules apply.
 */
package PrideTia;

public final class IReposBusObjSpecHolder implements org.omg.CORBA.portable.Streamable
{
	public IReposBusObjSpec value;

	public IReposBusObjSpecHolder()
	{
	}

	public IReposBusObjSpecHolder(IReposBusObjSpec s)
	{
		value = s;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IReposBusObjSpecHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IReposBusObjSpecHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IReposBusObjSpecHelper.type();
	}
}
