/*
 * Client-side CORBA proxy for the debugger callback object, with three one-way-looking operations
 * that still wait for a reply. Each call checks _is_local. If the target is remote, it marshals
 * the string (and, for breakpoints, int) arguments into a request and sends it through the ORB. If
 * the servant lives in this process, it calls the servant's operations interface directly, between
 * _servant_preinvoke and _servant_postinvoke. No reply values are read; waiting for the reply only
 * lets server errors reach the caller.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IRTEDebuggerCallbackStub extends ObjectImpl implements IRTEDebuggerCallback {

	/**
	 * The operations class is loaded once through class$ and cached in the static field. That
	 * field is declared further down but is still null when this initializer runs, so the first
	 * branch is the one taken. _servant_preinvoke uses the class to check the local servant's
	 * type.
	 */
	public static final Class _opsClass = (_IRTEDebuggerCallbackStub.debuggerCallbackOperationsClass == null) ? (_IRTEDebuggerCallbackStub.debuggerCallbackOperationsClass = class$("PrideTia.IRTEDebuggerCallbackOperations")) : _IRTEDebuggerCallbackStub.debuggerCallbackOperationsClass;

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:PrideTia/IRTEDebuggerCallback:1.0" };

	/**
	 * Returns the shared static array itself; its single repository id is what the ORB matches
	 * this reference's type against.
	 */
	public String[] _ids() {
		return __ids;
	}

	public void IexceptionEvent(String exceptionName, String catchClass, String catchMethod) {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				// Passing true asks for a reply even though nothing is returned, so _invoke waits
				// and server-side system exceptions surface here.
				org.omg.CORBA.portable.OutputStream out = this._request("IexceptionEvent", true);
				// Arguments go out in the IDL parameter order; the receiving side reads them back
				// in the same order, so reordering these writes breaks the call.
				out.write_string(exceptionName);
				out.write_string(catchClass);
				out.write_string(catchMethod);
				in = this._invoke(out);

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// The method declares no checked exceptions, so any user-exception reply is
				// reported as a CORBA UNKNOWN carrying that exception's repository id.
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
				IexceptionEvent(exceptionName, catchClass, catchMethod);
			} finally {
				// Runs on every exit, the retry included, handing the reply stream (null if none
				// was obtained) back to the ORB.
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IexceptionEvent", _opsClass);
			// A null ServantObject means no direct call is possible this time; calling again
			// repeats the _is_local test and may take the remote path.
			if (_so == null) {
				IexceptionEvent(exceptionName, catchClass, catchMethod);
				return;
			}
			IRTEDebuggerCallbackOperations _self = (IRTEDebuggerCallbackOperations) _so.servant;
			try {
				_self.IexceptionEvent(exceptionName, catchClass, catchMethod);
			} finally {
				// Paired with the preinvoke on every exit so the ORB can release the servant.
				this._servant_postinvoke(_so);

			}
		}
	}

	public void IprintToConsole(String funcName, String level, String msg) {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("IprintToConsole", true);
				out.write_string(funcName);
				out.write_string(level);
				out.write_string(msg);
				in = this._invoke(out);

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
				IprintToConsole(funcName, level, msg);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IprintToConsole", _opsClass);
			if (_so == null) {
				IprintToConsole(funcName, level, msg);
				return;
			}
			IRTEDebuggerCallbackOperations _self = (IRTEDebuggerCallbackOperations) _so.servant;
			try {
				_self.IprintToConsole(funcName, level, msg);
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	/**
	 * nextNode goes on the wire as a CORBA long, which is 32 bits and matches Java int exactly.
	 */
	public void IbreakpointEvent(String stopId, String clientId, String unused, String entityName, String instanceKey, String methodName, String diagramId, int nextNode) {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("IbreakpointEvent", true);
				// Seven strings then the int, in declaration order.
				out.write_string(stopId);
				out.write_string(clientId);
				out.write_string(unused);
				out.write_string(entityName);
				out.write_string(instanceKey);
				out.write_string(methodName);
				out.write_string(diagramId);
				out.write_long(nextNode);
				in = this._invoke(out);

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// retry the request
				IbreakpointEvent(stopId, clientId, unused, entityName, instanceKey, methodName, diagramId, nextNode);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IbreakpointEvent", _opsClass);
			if (_so == null) {
				IbreakpointEvent(stopId, clientId, unused, entityName, instanceKey, methodName, diagramId, nextNode);
				return;
			}
			IRTEDebuggerCallbackOperations _self = (IRTEDebuggerCallbackOperations) _so.servant;
			try {
				_self.IbreakpointEvent(stopId, clientId, unused, entityName, instanceKey, methodName, diagramId, nextNode);
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	static Class debuggerCallbackOperationsClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error that a static
	 * initializer can throw.
	 */
	static Class class$(String type) {
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
