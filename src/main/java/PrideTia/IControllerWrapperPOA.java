package PrideTia;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IControllerWrapper.
 * @generated
 */
public abstract class IControllerWrapperPOA extends Servant implements InvokeHandler, IControllerWrapperOperations
{
	// methods
	public IControllerWrapper _this()
	{
		return IControllerWrapperHelper.narrow(super._this_object());
	}

	public IControllerWrapper _this(ORB orb)
	{
		return IControllerWrapperHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] oid)
	{
		return __ids;
	}

	private static String[] __ids =
	{
		"IDL:PrideTia/IControllerWrapper:1.0",
	};

	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static
	{
		_methods.put("IgetIdlController",new int[]{0,0});
	}

	public OutputStream _invoke(String opName, InputStream input, ResponseHandler _h)
	{
		int[] info = (int[])_methods.get(opName);

		if (info == null)
		{
			throw new BAD_OPERATION();
		}

		switch (info[0])
		{
			case 0:
				return _invoke(this, info[1], input, _h);
			default:
				throw new BAD_OPERATION();
		}
	}
	
	public static OutputStream _invoke(IControllerWrapperOperations _server, int _methodId, InputStream input, ResponseHandler _h)
	{
		OutputStream _output = null;

		switch (_methodId)
		{
			case 0: //IgetIdlController
			{
				IConnController _ret = null;
				_ret = _server.IgetIdlController();
				_output = _h.createReply();
				IConnControllerHelper.write(_output,_ret);

				break;
			}
			default:
				throw new BAD_OPERATION();
		}

		return _output;
	}

	/**
	 * Function: IgetIdlController
	 * <p>
	 * Returns the IConnController pointer.
	 * @return The IConnController pointer.
	 * @generated
	 */
	public abstract IConnController IgetIdlController();

}
