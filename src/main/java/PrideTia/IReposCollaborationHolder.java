package PrideTia;

/**
 * Holder class for : IReposCollaboration
 */
public final class IReposCollaborationHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Carrier for out and inout parameters; _read replaces value and _write sends it as is, null
	  * allowed.
	  */
	 public IReposCollaboration value;

	/**
	 * Default constructor
	 */
	public IReposCollaborationHolder() { }

	/**
	 * Constructor with value initialisation
	 * @param initial the initial value
	 */
	public IReposCollaborationHolder(IReposCollaboration initial) 
	{
		value = initial;
	}

	/**
	 * Read value from a marshalled stream
	 * @param in the stream
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IReposCollaborationHelper.read(in);
	}

	/**
	 * Write value to a marshalled stream
	 * @param out the stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IReposCollaborationHelper.write(out,value);
	}

	/**
	 * Return the IDL type's TypeCode.
	 * @return the TypeCode 
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return IReposCollaborationHelper.type();
	}

}
