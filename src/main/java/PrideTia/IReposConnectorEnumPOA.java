/*
 * Server-side skeleton for IReposConnectorEnum. The instance _invoke maps the two operation names
 * through _methods to 0 or 1, calls the matching abstract method and writes its result into the
 * reply. IhasMoreElements answers with a boolean. InextElement writes the returned connector
 * through IReposConnectorHelper, or sends an exception reply when it raises ICxServerError. The
 * static _invoke performs the same dispatch by index against any IReposConnectorEnumOperations.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposConnectorEnumPOA
	extends Servant
	implements InvokeHandler, IReposConnectorEnumOperations
{
	// constructor
	public IReposConnectorEnumPOA()
	{
	}

	// type IReposConnectorEnum
	public IReposConnectorEnum _this()
	{
		return IReposConnectorEnumHelper.narrow(super._this_object());
	}

	public IReposConnectorEnum _this(org.omg.CORBA.ORB orb)
	{
		return IReposConnectorEnumHelper.narrow(super._this_object(orb));
	}

	static private final String _type_ids[] =
	{ "IDL:PrideTia/IReposConnectorEnum:1.0" };

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _type_ids;
	}

	/**
	 * Maps operation names to indexes and is built at class load. The indexes must match the case
	 * labels of both switches.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
	_methods.put("IhasMoreElements", new java.lang.Integer(0));
	_methods.put("InextElement", new java.lang.Integer(1));
    }

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		// An unrecognised name fails here with BAD_OPERATION, so the switch below only ever sees 0
		// or 1.
		Object obj = _methods.get(method);
		if(obj == null)
		    throw new org.omg.CORBA.BAD_OPERATION();

		int matchVal = ((java.lang.Integer) obj).intValue();
		org.omg.CORBA.portable.OutputStream output = null;
		switch (matchVal)
		{
			case 0 : // PrideTia::IReposConnectorEnum::IhasMoreElements
			{
				boolean result;
				result = this.IhasMoreElements();
				output = handler.createReply();
				output.write_boolean(result);
				break;
			}

			case 1 : // PrideTia::IReposConnectorEnum::InextElement
			{
				// createReply is reached only after InextElement returns. If it throws
				// ICxServerError, an exception reply is sent instead.
				try {
					IReposConnector result;
					result = this.InextElement();
					output = handler.createReply();
					IReposConnectorHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

		}

		return output;
	}

	static public OutputStream _invoke(
		IReposConnectorEnumOperations _servant,
		int _method,
		InputStream input,
		ResponseHandler handler)
	{
		OutputStream output = null;
		switch (_method)
		{
			case 0 : // PrideTia::IReposConnectorEnum::IhasMoreElements
			{
				boolean result;
				result = _servant.IhasMoreElements();
				output = handler.createReply();
				output.write_boolean(result);
				break;
			}

			case 1 : // PrideTia::IReposConnectorEnum::InextElement
			{
				try {
					IReposConnector result;
					result = _servant.InextElement();
					output = handler.createReply();
					IReposConnectorHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			// Raw indexes other than 0 and 1 are rejected here with BAD_OPERATION.
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		return output;
	}

	/**
	 * A concrete servant must implement both of these methods.
	 */
	public abstract IReposConnector InextElement()
		throws ICxServerError;

	public abstract boolean IhasMoreElements();

}
