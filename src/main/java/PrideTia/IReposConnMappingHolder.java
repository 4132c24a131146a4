package PrideTia;

/**
 *	Generated from IDL interface "IReposConnMapping".
 */

public final class IReposConnMappingHolder
    implements org.omg.CORBA.portable.Streamable
{

	// Constructors

	public IReposConnMappingHolder()
	{
	}

	/**
	 * Holds the value for out and inout parameter passing.
	 */
	public IReposConnMappingHolder(IReposConnMapping v)
	{
		value = v;
	}


	// Attributes

	/**
	 * The instance held.
	 */
	public IReposConnMapping value;


	// Operations

	/**
	 * Unmarshal into the object held.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Unmarshalling replaces the held reference.
		value = PrideTia.IReposConnMappingHelper.read(in);
	}

	/**
	 *	Marshal the contents into the stream.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Marshalling raises BAD_PARAM unless the value is null or a stub.
		PrideTia.IReposConnMappingHelper.write(out, value);
	}

	/**
	 * Return the TypeCode associated with the object held.
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IReposConnMappingHelper.type();
	}
}
