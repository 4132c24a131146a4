package PrideTia;

/**
 * Holder class for : IReposCollabEnum
 */
public final class IReposCollabEnumHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Out and inout parameter carrier; value may be null, which write passes through.
	  */
	 public IReposCollabEnum value;

	/**
	 * Default constructor
	 */
	public IReposCollabEnumHolder() { }

	/**
	 * Constructor with value initialisation
	 * @param initial the initial value
	 */
	public IReposCollabEnumHolder(IReposCollabEnum initial) 
	{
		value = initial;
	}

	/**
	 * Read value from a marshalled stream
	 * @param in the stream
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IReposCollabEnumHelper.read(in);
	}

	/**
	 * Write value to a marshalled stream
	 * @param out the stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IReposCollabEnumHelper.write(out,value);
	}

	/**
	 * Return the IDL type's TypeCode.
	 * @return the TypeCode 
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return IReposCollabEnumHelper.type();
	}

}
