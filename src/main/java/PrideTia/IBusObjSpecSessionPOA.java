/*
 * Server-side skeleton: the ORB calls _invoke with an operation name, which is looked up in a
 * static table and dispatched to the static _invoke. That method unmarshals the name array, calls
 * the abstract operation and marshals either the result or the declared exception. Subclasses or a
 * tie supply the operation itself.
 */
package PrideTia;

public abstract class IBusObjSpecSessionPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,IBusObjSpecSessionOperations
{
	public IBusObjSpecSession _this()
	{
		return IBusObjSpecSessionHelper.narrow(super._this_object());
	}

	public IBusObjSpecSession _this(org.omg.CORBA.ORB orb)
	{
		return IBusObjSpecSessionHelper.narrow(super._this_object(orb));
	}

	public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,byte[] objectId)
	{
		return __ids;
	}

	private static java.lang.String[] __ids=new java.lang.String[] { "IDL:PrideTia/IBusObjSpecSession:1.0" };
	private static java.util.Dictionary _methods=new java.util.Hashtable();
	static
	{
		// The first number selects the interface case in _invoke, the second the operation passed
		// to the static _invoke.
		_methods.put("IgetSerialisedBusObjSpec",new int[] {0,0});
	}

	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,org.omg.CORBA.portable.InputStream input,org.omg.CORBA.portable.ResponseHandler handler)
	{
		final int[] info=(int[])_methods.get(method);
		if(info==null)
			throw new org.omg.CORBA.BAD_OPERATION();
		else
			switch(info[0])
			{
			case 0:
				// An unknown name or interface index gives BAD_OPERATION.
				return _invoke(this,info[1],input,handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
			}
	}

	/**
	 * Static, so any IBusObjSpecSessionOperations implementation can be served; the request is
	 * read as narrow strings but the reply is written as wide strings.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(IBusObjSpecSessionOperations self,int method,org.omg.CORBA.portable.InputStream input,org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream output=null;
		switch(method)
		{
		case 0:
			try
				{
					final java.lang.String[] busObjNames=StringArrayHelper.read(input);
					final java.lang.String[] result=self.IgetSerialisedBusObjSpec(busObjNames);
					output=handler.createReply();
					WStringArrayHelper.write(output,result);
				}
			catch(final PrideTia.ICwServerException exception)
				{
					// Only ICwServerException becomes an exception reply; any other exception
					// leaves this method without marshalling.
					output=handler.createExceptionReply();
					ICwServerExceptionHelper.write(output,exception);
				}
			return output;
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public abstract java.lang.String[] IgetSerialisedBusObjSpec(java.lang.String[] busObjNames) throws PrideTia.ICwServerException;
}
