/*
 * Abstract server skeleton for the application session. _invoke maps the incoming operation name
 * through _methods to an index. The static _invoke then reads the arguments from the request,
 * calls the servant and builds the reply. An ICxServerError thrown by the servant is turned into
 * an exception reply carrying the marshalled error, and the client sees that in place of a normal
 * result.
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

public abstract class IConnControllerApplicationSessionPOA extends Servant implements InvokeHandler, IConnControllerApplicationSessionOperations {


	public IConnControllerApplicationSession _this() {
		return IConnControllerApplicationSessionHelper.narrow(super._this_object());
	}

	public IConnControllerApplicationSession _this(ORB orb) {
		return IConnControllerApplicationSessionHelper.narrow(super._this_object(orb));
	}

	public String [] _all_interfaces(POA poa, byte [] objectId) {
		return __ids;
	}

	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		int [] methodInfo = (int []) _methods.get(method);
		// Unregistered names get BAD_OPERATION before any argument is read.
		if (methodInfo == null) throw new BAD_OPERATION();

		switch (methodInfo[0]) {
			// object methods
			case 0:		return _invoke(this, methodInfo[1], in, handler);

			default:	throw new BAD_OPERATION();
		}
	}

	/**
	 * Arguments are read in IDL order before the upcall. The normal reply is created only after
	 * the servant returns, so a thrown ICxServerError leaves no half-written reply and switches to
	 * createExceptionReply. Other runtime exceptions are not caught and reach the ORB.
	 */
	public static OutputStream _invoke(IConnControllerApplicationSessionOperations servant, int method, InputStream in, ResponseHandler handler) {

		OutputStream out = null;

		switch (method) {
			case 0: { // IsendCommand(String commandString)

				try {
					java.lang.String commandString = in.read_string();

					servant.IsendCommand(commandString);
					out = handler.createReply();

				} catch(ICxServerError $ex) {
					out = handler.createExceptionReply();
					// The helper marshals the error into the exception reply, so the client gets
					// the user exception itself rather than a generic system exception.
					ICxServerErrorHelper.write(out, $ex);
				}
				break;
			}

			case 1: { // IrecvCommandResult(boolean wait)

				try {
					// The flag is read as an IDL boolean and handed to the servant without further
					// checks.
					boolean wait = in.read_boolean();

					String $result = servant.IrecvCommandResult(wait);
					out = handler.createReply();
					out.write_string($result);

				} catch(ICxServerError $ex) {
					out = handler.createExceptionReply();
					ICxServerErrorHelper.write(out, $ex);
				}
				break;
			}

			case 2: { // IexecuteCommand(String commandString)

				try {
					java.lang.String commandString = in.read_string();

					String $result = servant.IexecuteCommand(commandString);
					out = handler.createReply();
					out.write_string($result);

				} catch(ICxServerError $ex) {
					out = handler.createExceptionReply();
					ICxServerErrorHelper.write(out, $ex);
				}
				break;
			}

			default:
				throw new BAD_OPERATION();
		}

		return out;
	}

	/**
	 * _all_interfaces returns this single repository id for every object id.
	 */
	private static String [] __ids = { "IDL:PrideTia/IConnControllerApplicationSession:1.0" };

	/**
	 * Plain operation names are registered, with no _get_ prefix, because these are IDL operations
	 * rather than attributes: "IexecuteCommand" maps to {0, 2}, for example.
	 */
	private static Dictionary _methods = new Hashtable();

	static {
		// hashtable values: <upcall type>, <upcall method_id>
		// upcall type 0 = object

		_methods.put("IsendCommand", new int[] {0, 0});
		_methods.put("IrecvCommandResult", new int[] {0, 1});
		_methods.put("IexecuteCommand", new int[] {0, 2});
	}

	public abstract String IexecuteCommand(String commandString) throws ICxServerError;

	public abstract String IrecvCommandResult(boolean wait) throws ICxServerError;

	public abstract void IsendCommand(String commandString) throws ICxServerError;
}
