package PrideTia;

/**
 *	Generated from IDL interface "IReposConnMappingEnum".
 */

public final class IReposConnMappingEnumHolder
    implements org.omg.CORBA.portable.Streamable
{

	// Constructors

	public IReposConnMappingEnumHolder()
	{
	}

	/**
	 * Wraps an initial value for use as an out or inout parameter.
	 */
	public IReposConnMappingEnumHolder(IReposConnMappingEnum v)
	{
		value = v;
	}


	// Attributes

	/**
	 * The instance held.
	 */
	public IReposConnMappingEnum value;


	// Operations

	/**
	 * Unmarshal into the object held.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Reading replaces the held value with a new narrowed reference.
		value = PrideTia.IReposConnMappingEnumHelper.read(in);
	}

	/**
	 *	Marshal the contents into the stream.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writing fails with BAD_PARAM unless the held value is null or a stub.
		PrideTia.IReposConnMappingEnumHelper.write(out, value);
	}

	/**
	 * Return the TypeCode associated with the object held.
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IReposConnMappingEnumHelper.type();
	}
}
