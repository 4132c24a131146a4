/*
 * Client-side proxy for the IInterchangePerfMonitorSession interface. Each operation runs in a
 * loop: when the target object is not local, it marshals the arguments into a request, invokes it,
 * and retries on RemarshalException. When the target is local, it obtains the servant through
 * _servant_preinvoke and calls it directly, bracketed by _servant_postinvoke. Both operations
 * share the repository id in __ids and the operations class resolved once in _opsClass.
 */
package TalvoDex;

import PrideTia.ICxServerError;
import PrideTia.ICxServerErrorHelper;
import PrideTia.IMonitorManager;
import PrideTia.IMonitorManagerHelper;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IInterchangePerfMonitorSessionStub extends ObjectImpl implements IInterchangePerfMonitorSession {
	private static String[] __ids = { "IDL:TalvoDex/IInterchangePerfMonitorSession:1.0" };
	/**
	 * During class initialisation the cache is still null, so loadClass runs and its result is
	 * stored in both fields.
	 */
	public static final Class<?> _opsClass = _IInterchangePerfMonitorSessionStub.operationsClassCache == null ? (_IInterchangePerfMonitorSessionStub.operationsClassCache = loadClass("TalvoDex.IInterchangePerfMonitorSessionOperations")) : _IInterchangePerfMonitorSessionStub.operationsClassCache;
	static Class<?> operationsClassCache;

	public _IInterchangePerfMonitorSessionStub() {
	}

	public String[] _ids() {
		return __ids;
	}

	public void IsetCollaborationTraceLevel(String collaborationName, int traceLevel) throws ICxAccessError {
		// The loop retries after a RemarshalException or a null servant, and each pass checks
		// again whether the target is local.
		while(true) {
			if (!this._is_local()) {
				OutputStream _request = null;
				InputStream _is = null;

				try {
					// Arguments are written in the order the server reads them: the name as a
					// string, then the trace level as an IDL long.
					_request = this._request("IsetCollaborationTraceLevel", true);
					_request.write_string(collaborationName);
					_request.write_long(traceLevel);
					_is = this._invoke(_request);
					return;
				} catch (ApplicationException ex) {
					String _id = ex.getId();
					// ICxAccessError is the only declared user exception, so it is read from the
					// reply stream and rethrown; any other id becomes UNKNOWN.
					if (_id.equals(ICxAccessErrorHelper.id())) {
						throw ICxAccessErrorHelper.read(ex.getInputStream());
					}

					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException ex) {
					// retry the request
					continue;
				} finally {
					// Runs on return, throw and retry alike, so every reply stream is handed back.
					this._releaseReply(_is);
				}
			}

			// Local path: the servant is called in-process, cast to the operations interface named
			// by _opsClass.
			ServantObject _so = this._servant_preinvoke("IsetCollaborationTraceLevel", _opsClass);
			if (_so == null) {
				continue;
			}

			IInterchangePerfMonitorSessionOperations _self = (IInterchangePerfMonitorSessionOperations)_so.servant;

			try {
				_self.IsetCollaborationTraceLevel(collaborationName, traceLevel);
			} finally {
				// Pairs with _servant_preinvoke even when the servant throws.
				this._servant_postinvoke(_so);
			}

			return;
		}
	}

	public IMonitorManager IgetMonitorManager() throws ICxServerError {
		while(true) {
			if (!this._is_local()) {
				InputStream _is = null;

				IMonitorManager manager;
				try {
					// No arguments are sent, so the request goes straight to _invoke, and the
					// helper unmarshals the returned object reference.
					_is = this._invoke(this._request("IgetMonitorManager", true));
					manager = IMonitorManagerHelper.read(_is);
					return manager;
				} catch (ApplicationException ex) {
					String _id = ex.getId();
					if (!_id.equals(ICxServerErrorHelper.id())) {
						throw new UNKNOWN("Unexpected User Exception: " + _id);
					}

					throw ICxServerErrorHelper.read(ex.getInputStream());
				} catch (RemarshalException ex) {
					// retry the request
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("IgetMonitorManager", _opsClass);
				if (_so == null) {
					continue;
				}

				IInterchangePerfMonitorSessionOperations _self = (IInterchangePerfMonitorSessionOperations)_so.servant;

				IMonitorManager manager;
				try {
					manager = _self.IgetMonitorManager();
					return manager;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError, which is unchecked and therefore allowed in
	 * the static initialiser of _opsClass.
	 */
	static Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
