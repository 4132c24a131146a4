/*
 * Receives requests for IDL:PrideTia/IRTEDebuggerCallback:1.0 and dispatches them to the three
 * callback operations. The instance _invoke looks up the name in _methods and gets a pair: the
 * first element selects this interface and the second picks the case in the static _invoke. That
 * method reads the arguments in parameter order, calls the operation and returns a reply with no
 * body. Unknown names and unknown indexes both raise BAD_OPERATION. Since no operation declares an
 * exception, anything an implementation throws goes to the ORB.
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
import org.omg.PortableServer.Servant;

public abstract class IRTEDebuggerCallbackPOA
      extends	Servant
	implements	InvokeHandler, IRTEDebuggerCallbackOperations
{
	public IRTEDebuggerCallback _this()
	{
		return IRTEDebuggerCallbackHelper.narrow(super._this_object());
	}
	public IRTEDebuggerCallback _this(ORB orb)
	{
		return IRTEDebuggerCallbackHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	private static String[] __ids = 
	{
		"IDL:PrideTia/IRTEDebuggerCallback:1.0"
	};

	/**
	 * Example: IprintToConsole maps to {0, 1}, which routes to case 1, where environmentName, line
	 * and text are read.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("IexceptionEvent", new int[]{0, 0});
		_methods.put("IprintToConsole", new int[]{0, 1});
		_methods.put("IbreakpointEvent", new int[]{0, 2});
	}

	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
		int[] values = (int[])_methods.get(method);
		if (values == null)
		{
			throw new BAD_OPERATION();
		}
		switch (values[0])
		{
			case 0:
				return _invoke(this, values[1], _input, handler);
			default:
				throw new BAD_OPERATION();
		}
	}

	public static OutputStream _invoke(IRTEDebuggerCallbackOperations _self, int method, InputStream _input, ResponseHandler handler)
	{
		switch (method)
		{
			case 0:
				// The three strings are read in parameter order, and the local url is passed as
				// the URL parameter.
				String url =
_input.read_string();
				String line =
_input.read_string();
				String offset =
_input.read_string();
				_self.IexceptionEvent(url, line, offset);
				org.omg.CORBA.portable.OutputStream _output = handler.createReply();
				return _output;
			case 1:
				String environmentName =
_input.read_string();
				// Named consoleLine here but passed as the line parameter of IprintToConsole.
				String consoleLine =
_input.read_string();
				String text =
_input.read_string();
				_self.IprintToConsole(environmentName, consoleLine, text);
				org.omg.CORBA.portable.OutputStream _output2 = handler.createReply();
				return _output2;
			case 2:
				// Eight fields are read in the order of the IbreakpointEvent parameters, with
				// nextNode last as a 32-bit long; changing this order breaks compatibility with
				// existing callers.
				String stopId =
_input.read_string();
				String clientId =
_input.read_string();
				String unused =
_input.read_string();
				String entityName =
_input.read_string();
				String instanceKey =
_input.read_string();
				String methodName =
_input.read_string();
				String diagramId =
_input.read_string();
				int nextNode =
_input.read_long();
				_self.IbreakpointEvent(stopId, clientId, unused, entityName, instanceKey, methodName, diagramId, nextNode);
				org.omg.CORBA.portable.OutputStream _output3 = handler.createReply();
				return _output3;
			default:
				throw new BAD_OPERATION();
		}
	}

	public abstract void IbreakpointEvent(String stopId,
	 String clientId,
	 String unused,
	 String entityName,
	 String instanceKey,
	 String methodName,
	 String diagramId,
	 int nextNode);


	public abstract void IprintToConsole(String environmentName, String line, String text);


	public abstract void IexceptionEvent(String URL, String line, String offset);

}	// class IRTEDebuggerCallbackPOA
