/*
 * Client proxy for IConnAgentApplicationSession. IsendCommand posts a request string and returns
 * nothing, IrecvCommandResult fetches a result string, and IexecuteCommand sends a request and
 * returns its reply in a single call. Each method uses the same remote-or-collocated retry loop as
 * the other stubs, but declared server failures arrive as ICxServerError. The class keeps no state
 * between calls, so any pairing of a send with a later receive is handled by the server.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IConnAgentApplicationSessionStub extends ObjectImpl implements IConnAgentApplicationSession {

	// Returns the repository IDs for the type.
	public String[] _ids() {
		return __ids;
	}

	public final static Class _opsClass = PrideTia.IConnAgentApplicationSessionOperations.class;
	private static String[] __ids = { "IDL:PrideTia/IConnAgentApplicationSession:1.0", };

// Synchronous Methods

	// Method:  IsendCommand
	public void IsendCommand(String xmlRequest) throws ICxServerError {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IsendCommand", true);
					output.write_string(xmlRequest);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					// ICxServerError is the only declared user exception for these operations; any
					// other ID is wrapped as CORBA UNKNOWN.
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
				return;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsendCommand", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations) _so.servant;
				try {
					_self.IsendCommand(xmlRequest);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}

	// Method:  IrecvCommandResult
	public String IrecvCommandResult(boolean block) throws ICxServerError {
		// Neither path breaks out of this loop; each leaves by return or throw, so only a
		// remarshal request or a null servant repeats it.
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IrecvCommandResult", true);
					// The block flag is passed through unchanged; whether the call waits for a
					// result is decided by the servant, not by this stub.
					output.write_boolean(block);
					input = _invoke(output);
					// The reply string is read before the finally block releases the stream.
					return input.read_string();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IrecvCommandResult", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations) _so.servant;
				try {
					// The local result is returned directly, and postinvoke still runs before the
					// value leaves the method.
					return _self.IrecvCommandResult(block);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Method:  IexecuteCommand
	public String IexecuteCommand(String xmlRequest) throws ICxServerError {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IexecuteCommand", true);
					// The request string is the only argument, so one write_string makes up the
					// whole request body.
					output.write_string(xmlRequest);
					input = _invoke(output);
					return input.read_string();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IexecuteCommand", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations) _so.servant;
				try {
					return _self.IexecuteCommand(xmlRequest);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
