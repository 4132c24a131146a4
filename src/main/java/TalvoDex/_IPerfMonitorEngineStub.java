/*
 * Client-side proxy for the engine that hands out and closes performance-monitor sessions.
 * IgetInterchangePerfMonitorSession sends a user id and password and returns a session reference.
 * IcloseSession passes that reference back. Both operations use the same loop: a remote call with
 * a retry on RemarshalException, or a direct servant call when the object is local.
 */
package TalvoDex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IPerfMonitorEngineStub extends ObjectImpl implements IPerfMonitorEngine {
	private static String[] __ids = { "IDL:TalvoDex/IPerfMonitorEngine:1.0" };
	/**
	 * Same one-time resolution as in the session stub, here for IPerfMonitorEngineOperations.
	 */
	public static final Class<?> _opsClass = _IPerfMonitorEngineStub.operationsClassCache == null ? (_IPerfMonitorEngineStub.operationsClassCache = loadClass("TalvoDex.IPerfMonitorEngineOperations")) : _IPerfMonitorEngineStub.operationsClassCache;
	static Class<?> operationsClassCache;

	public _IPerfMonitorEngineStub() {
	}

	public String[] _ids() {
		return __ids;
	}

	public IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession(String Iuserid, String Ipassword) throws ICxAccessError {
		// Repeats after a remarshal or a null servant, checking again each time whether the target
		// is local.
		while(true) {
			if (!this._is_local()) {
				OutputStream _request = null;
				InputStream _is = null;

				IInterchangePerfMonitorSession session;
				try {
					_request = this._request("IgetInterchangePerfMonitorSession", true);
					// User id first, then password, matching the parameter order the server
					// unmarshals.
					_request.write_string(Iuserid);
					_request.write_string(Ipassword);
					_is = this._invoke(_request);
					// The reply carries an object reference, which the helper turns into a session
					// proxy.
					session = IInterchangePerfMonitorSessionHelper.read(_is);
					return session;
				} catch (ApplicationException ex) {
					ex.getInputStream();
					String _id = ex.getId();
					// Only ICxAccessError is declared for this operation; any other user exception
					// id is reported as UNKNOWN.
					if (!_id.equals(ICxAccessErrorHelper.id())) {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}

					throw ICxAccessErrorHelper.read(ex.getInputStream());
				} catch (RemarshalException ex) {
					// retry the request
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("IgetInterchangePerfMonitorSession", _opsClass);
				if (_so == null) {
					continue;
				}

				IPerfMonitorEngineOperations _self = (IPerfMonitorEngineOperations)_so.servant;

				IInterchangePerfMonitorSession session;
				try {
					session = _self.IgetInterchangePerfMonitorSession(Iuserid, Ipassword);
					return session;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	public void IcloseSession(IInterchangePerfMonitorSession session) {
		while(true) {
			if (!this._is_local()) {
				OutputStream _request = null;
				InputStream _is = null;

				try {
					_request = this._request("IcloseSession", true);
					// The session is marshalled as an object reference through its helper, not by
					// value.
					IInterchangePerfMonitorSessionHelper.write(_request, session);
					_is = this._invoke(_request);
					return;
				} catch (ApplicationException ex) {
					ex.getInputStream();
					String _id = ex.getId();
					// IcloseSession declares no user exceptions, so every ApplicationException is
					// converted to UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException ex) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(_is);
				}
			}

			// Local path: the engine servant is invoked directly once preinvoke grants it.
			ServantObject _so = this._servant_preinvoke("IcloseSession", _opsClass);
			if (_so == null) {
				continue;
			}

			IPerfMonitorEngineOperations _self = (IPerfMonitorEngineOperations)_so.servant;

			try {
				_self.IcloseSession(session);
			} finally {
				// Always balances _servant_preinvoke, even if closing the session throws.
				this._servant_postinvoke(_so);
			}

			return;
		}
	}

	/**
	 * Converts ClassNotFoundException into an unchecked NoClassDefFoundError so the static field
	 * initialiser can call this method.
	 */
	static Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
