package PrideTia;

/**
 * The POA for Enumeration class support for the IReposConnMapping interface.
 *
 */

public abstract class IReposConnMappingEnumPOA extends org.omg.PortableServer.Servant 
	implements org.omg.CORBA.portable.InvokeHandler, IReposConnMappingEnumOperations
{
	public IReposConnMappingEnum _this()
	{
		return IReposConnMappingEnumHelper.narrow(super._this_object());
	}

	public IReposConnMappingEnum _this(org.omg.CORBA.ORB orb)
	{
		return IReposConnMappingEnumHelper.narrow(super._this_object(orb));
	}

	/**
	 * The same id list is returned regardless of POA or object id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] id)
	{
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IReposConnMappingEnum:1.0"};

	/**
	 * Internal Dictionary used to map operation names to the method
	 * number in this skeleton
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();


	/**
	 * Each entry maps an operation name to an interface index and a method index within it.
	 */
	static // Initializer
	{
		_methods.put("IhasMoreElements",new int[]{0, 0});
		_methods.put("InextElement",new int[]{0, 1});
	}

	/**
	 * This is the method dispatch method called when an operation on
	 * this object is invoked remotely.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler dispatcher)
	{

		org.omg.CORBA.portable.OutputStream out = null;
		int[] methodInfo = (int[])_methods.get(opName);
		// Operation names absent from the table raise BAD_OPERATION.
		if(methodInfo == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		switch(methodInfo[0])
		{
		case 0: // PrideTia.IReposConnMappingEnum
			out = _invoke(this, methodInfo[1], in, dispatcher);
			break;

		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;			
	}

	public static org.omg.CORBA.portable.OutputStream _invoke(
			IReposConnMappingEnumOperations target, int methodId,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply)
	{

		org.omg.CORBA.portable.OutputStream out = null;
		switch(methodId)
		{

		// public boolean IhasMoreElements()
		case 0:
		{
			boolean returnvalue = target.IhasMoreElements();
			// The reply stream is created only after the target returns, so a runtime exception
			// leaves no partial reply.
			out = reply.createReply();
			out.write_boolean(returnvalue);
			break;
		}
		// public IReposConnMapping InextElement( ) throws ICxServerError
		case 1:
		{
			try
			{
				IReposConnMapping returnvalue = target.InextElement();
				out = reply.createReply();
				IReposConnMappingHelper.write(out, returnvalue);

			}
			catch(ICxServerError ex0)
			{
				out = reply.createExceptionReply();
				ICxServerErrorHelper.write(out, ex0);
			}
			break;
		}
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}

	public abstract boolean IhasMoreElements();

	public abstract IReposConnMapping InextElement()
		throws
		ICxServerError;

}
