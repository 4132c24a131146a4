/*
 * Server-side skeleton for an enumeration of collaborations. An incoming operation name is looked
 * up in a static table, and the static _invoke then calls the subclass's IhasMoreElements or
 * InextElement. The boolean or the collaboration reference is written into a normal reply, and an
 * ICxServerError is written into an exception reply.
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

public abstract class IReposCollabEnumPOA extends org.omg.PortableServer.Servant
				implements InvokeHandler, IReposCollabEnumOperations
{

	public IReposCollabEnum _this() 
	{
		return IReposCollabEnumHelper.narrow(super._this_object());
	}

	public IReposCollabEnum _this(ORB orb)
	{
		return IReposCollabEnumHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IReposCollabEnum:1.0"};

	/**
	 * Each name maps to {group, index}. Only group 0 is handled, and the index selects the case
	 * below; "IhasMoreElements" gives {0,0}, so it runs case 0 and writes one boolean.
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
		// An operation this interface does not define fails with BAD_OPERATION before any method
		// runs.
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
	public static OutputStream _invoke(IReposCollabEnumOperations target,
					int index,InputStream in, ResponseHandler rh)
	{
		IReposCollaboration __result = null;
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
					IReposCollaborationHelper.write(__out,__result);
				}
				catch (ICxServerError e0)
				{
					// The exception reply is created only after InextElement has thrown, so no
					// partial normal reply is left behind. The client receives the server error as
					// a declared exception.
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

	abstract public IReposCollaboration InextElement() throws ICxServerError;

	abstract public boolean IhasMoreElements();

}
