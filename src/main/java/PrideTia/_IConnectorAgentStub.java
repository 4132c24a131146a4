/*
 * Client-side proxy for the CORBA interface IConnectorAgent. It has seven operations: six take no
 * arguments and return nothing, and IgetStatus returns an IConnStatus. Every method runs one loop:
 * it calls an in-process servant directly, bracketed by _servant_preinvoke and
 * _servant_postinvoke, or else sends a remote request with _invoke and retries on
 * RemarshalException. Iactivate, Irestart and IgetStatus turn a reply that carries ICxServerError
 * back into that Java exception; every other user exception becomes UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Built on the VisiBroker ObjectImpl, whose delegate does the marshalling and local-servant
 * lookups used below.
 */
public class _IConnectorAgentStub extends ObjectImpl implements IConnectorAgent
{
	/**
	 * Passed to _servant_preinvoke so that an in-process servant can be cast to
	 * IConnectorAgentOperations.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IConnectorAgentOperations.class;

	/**
	 * The single repository id returned by _ids().
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IConnectorAgent:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Declares ICxServerError, so both the local call and the remote reply can raise it.
	 */
	public void Iactivate() throws PrideTia.ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iactivate", _opsClass);
				// A null result means no usable in-process servant, and the loop checks
				// _is_local() again.
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Iactivate();
					// The explicit return is needed because the operation is void; without it,
					// control would leave the try and go round the loop again.
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// Unlike the attribute getters, the wire name is the operation name itself, with
				// no _get_ prefix.
				org.omg.CORBA.portable.OutputStream _os = _request("Iactivate", true);
				_is = _invoke(_os);
				// A void operation has nothing to unmarshal, so the method returns as soon as the
				// reply arrives.
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				// The reply holds the declared user exception, so the helper reads its fields from
				// the exception's stream and rethrows it typed.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
				// Any other user-exception id is not declared for this operation and is reported
				// as UNKNOWN.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Isuspend declares no user exceptions, so its handler only produces UNKNOWN.
	 */
	public void Isuspend() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isuspend", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Isuspend();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Isuspend", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Iresume follows the same pattern as Isuspend.
	 */
	public void Iresume() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iresume", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Iresume();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Iresume", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Ideactivate follows the same pattern as Isuspend.
	 */
	public void Ideactivate() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Ideactivate", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Ideactivate();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Ideactivate", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Iterminate follows the same pattern as Isuspend.
	 */
	public void Iterminate() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iterminate", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Iterminate();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Iterminate", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Irestart declares ICxServerError and rethrows it as Iactivate does.
	 */
	public void Irestart() throws PrideTia.ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Irestart", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					_self.Irestart();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Irestart", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * The only method that returns data: an IConnStatus read from the reply, or the servant's own
	 * result on the in-process path.
	 */
	public PrideTia.IConnStatus IgetStatus() throws PrideTia.ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetStatus", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnectorAgentOperations _self = (PrideTia.IConnectorAgentOperations) _so.servant;
				try {
					return _self.IgetStatus();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetStatus", true);
				_is = _invoke(_os);
				// IConnStatusHelper.read unmarshals the status in the order its IDL type defines.
				return IConnStatusHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				// A reply carrying ICxServerError is rebuilt through its helper and thrown to the
				// caller.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// A fresh request is marshalled on the next pass.
				continue;
			}
			finally {
				// Releases the reply on every exit, including after the status has been read.
				_releaseReply(_is);
			}
		}
	}
}
