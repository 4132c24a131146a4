package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub that reaches the target object either remotely over the ORB or, when colocated,
 * by calling the servant directly. Every accessor has the same retry loop and only the operation
 * name and marshalled type change.
 */
public class _IReposCollaborationTemplateStub extends ObjectImpl implements IReposCollaborationTemplate {
	public static final Class _opsClass = IReposCollaborationTemplateOperations.class;
	/**
	 * The repository id that _ids() reports for this type. The array is returned without copying,
	 * so callers must not change it.
	 */
	private static String[] __ids = {"IDL:PrideTia/IReposCollaborationTemplate:1.0"};

	public String[] _ids() {
		return __ids;
	}

	public String Iname() {
		// The loop exists only for retries. Each path either returns or throws, and "continue"
		// restarts the choice between the remote and local paths.
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_Iname", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					// The reply stream is read here before the exception is converted. No user
					// exceptions are declared for these attributes, so any application exception
					// is reported as UNKNOWN carrying the repository id.
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					// This runs on every exit from the try, including a retry. When the request
					// failed before a reply arrived, _in is still null.
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
			// A null servant means the local invocation could not go ahead. The loop then starts
			// again and checks _is_local() once more, so it may take the remote path instead.
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Iname();
			} finally {
				// Every successful preinvoke is matched by a postinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public String Iversion() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_Iversion", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_Iversion", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Iversion();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void Iversion(String Iversion) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_Iversion", true);
					_out.write_string(Iversion);
					_in = _invoke(_out);
					// A setter has no result to read, but _in is still assigned so that the
					// finally block releases the reply.
					return;
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_Iversion", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.Iversion(Iversion);
			} finally {
				_servant_postinvoke(_so);
			}
			// Unlike the getters, the local setter path has to return explicitly, or the loop
			// would run the call again.
			return;
		}
	}

	public String Idescription() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_Idescription", true);
					_in = _invoke(_out);
					// Idescription goes over the wire as a wide string, while the other string
					// attributes use read_string and write_string. A matching change must be made
					// on both sides of the IDL.
					return _in.read_wstring();
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_Idescription", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Idescription();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void Idescription(String Idescription) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_Idescription", true);
					// This must use the same wide encoding as the getter, otherwise the server
					// will decode the value wrongly.
					_out.write_wstring(Idescription);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_Idescription", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.Idescription(Idescription);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	public String IinstallDate() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_IinstallDate", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_IinstallDate", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.IinstallDate();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void IinstallDate(String IinstallDate) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_IinstallDate", true);
					_out.write_string(IinstallDate);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_IinstallDate", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.IinstallDate(IinstallDate);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	public int ImaxTranLevel() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_ImaxTranLevel", true);
					_in = _invoke(_out);
					// An IDL long is 32 bits, so it maps onto a Java int with no loss of range.
					return _in.read_long();
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_ImaxTranLevel", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.ImaxTranLevel();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void ImaxTranLevel(int ImaxTranLevel) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_ImaxTranLevel", true);
					// The value is written as a 32-bit IDL long, matching read_long in the getter.
					_out.write_long(ImaxTranLevel);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_ImaxTranLevel", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.ImaxTranLevel(ImaxTranLevel);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}
}
