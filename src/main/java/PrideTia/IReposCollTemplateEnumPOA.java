/*
 * Server-side skeleton that takes remote calls on an enumeration of collaboration templates and
 * sends each one, by operation name, to the abstract methods a subclass supplies. The instance
 * _invoke looks the name up in a static table and passes the index to the static _invoke. That
 * method runs the matching method and writes either its result or a server error into the reply.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReposCollTemplateEnumPOA extends org.omg.PortableServer.Servant
				implements InvokeHandler, IReposCollTemplateEnumOperations
{

	public IReposCollTemplateEnum _this() 
	{
		return IReposCollTemplateEnumHelper.narrow(super._this_object());
	}

	public IReposCollTemplateEnum _this(ORB orb)
	{
		return IReposCollTemplateEnumHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IReposCollTemplateEnum:1.0"};

	/**
	 * Each entry maps an operation name to {group, index}. Group 0 is the only group _invoke
	 * accepts, and the index picks the case in the static _invoke; for example, "InextElement"
	 * gives {0,1}, which runs case 1.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("IhasMoreElements",new int[] {0,0});
		_methods.put("InextElement",new int[] {0,1});
	}

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		int[] methInfo = (int[])_methods.get(opName);
		// A name missing from the table, such as a misspelt operation, ends here with
		// BAD_OPERATION instead of a NullPointerException on methInfo[0].
		if (methInfo == null)
			throw new BAD_OPERATION();
		switch (methInfo[0])
		{
			case 0:
				return _invoke(this, methInfo[1], in, rh);

			default:
				throw new BAD_OPERATION();
		}
	}

	public static OutputStream _invoke(IReposCollTemplateEnumOperations target,
					int index,InputStream in, ResponseHandler rh)
	{
		IReposCollaborationTemplate __result = null;
		OutputStream __out = null;
		switch (index)
		{
			// IhasMoreElements
			case 0:
			{
				boolean rtn = target.IhasMoreElements();
				__out = rh.createReply();
				__out.write_boolean(rtn);
				break;
			}

			// InextElement
			case 1:
			{
				try
				{
					__result = target.InextElement();
					__out = rh.createReply();
					IReposCollaborationTemplateHelper.write(__out,__result);
				}
				catch (ICxServerError e0)
				{
					// A declared ICxServerError is sent back as an exception reply carrying the
					// error, so the client receives that error instead of a result.
					__out = rh.createExceptionReply();
					ICxServerErrorHelper.write(__out,e0);
				}
				break;
			}

			default:
			throw new BAD_OPERATION();
		}
		return __out;
	}

	abstract public IReposCollaborationTemplate InextElement() throws ICxServerError;

	abstract public boolean IhasMoreElements();

}
