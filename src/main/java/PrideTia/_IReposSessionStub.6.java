package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for IReposSession. Each method loops until one attempt completes: a remote call
 * through request/invoke, or a direct call on a colocated servant when _is_local() is true. Both
 * paths pass the same arguments to the same operation name, so renaming an operation means
 * changing both the request string and the preinvoke string.
 */
public class _IReposSessionStub extends ObjectImpl
	implements PrideTia.IReposSession
{

	/**
	 * Handed to _servant_preinvoke so the local servant is checked against the operations
	 * interface before the cast to IReposSessionOperations.
	 */
	public static final Class _opsClass = PrideTia.IReposSessionOperations.class;


	public IReposConnector IgetConnector(String name) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetConnector", true);

					// marshal the input arguments

					_out.write_string(name);

					// Arguments must be written in the declared order before invoking; the server
					// reads them back in that same order.
					_in = _invoke(_out);

					// the return value
					PrideTia.IReposConnector _result;
					_result = PrideTia.IReposConnectorHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					// Only the declared user exception is unmarshalled and rethrown as its own
					// type; any other repository id becomes a CORBA UNKNOWN system exception
					// carrying that id.
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asks for the request to be marshalled again, for example after a
					// forward to another target, so the loop starts over and may now take the
					// local branch instead.
					continue;
				}
				finally {
					// Runs on return, on throw and on retry alike; _in stays null if _invoke never
					// returned, so the reply is released only once per attempt.
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetConnector", _opsClass);
				// A null servant means the colocated object cannot serve this call right now, so
				// the loop retries and _is_local() is asked again.
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposConnector _result;
					_result = _self.IgetConnector(name);
	
					return _result;
				}
				finally {
					// Pairs with _servant_preinvoke on every exit, including exceptions thrown by
					// the servant, which propagate unchanged.
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	public void IdeleteConnector(java.lang.String connectorName) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IdeleteConnector", true);

					// marshal the input arguments

					_out.write_string(connectorName);

					_in = _invoke(_out);


					// no return value - void

					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IdeleteConnector", _opsClass);
				// Same retry as the other methods when no local servant is handed back.
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					_self.IdeleteConnector(connectorName);


					// The local path bypasses marshalling, so the servant receives the caller's
					// own string reference rather than a copy.
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	public IReposConnectorEnum IgetAllConnectors() throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetAllConnectors", true);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposConnectorEnum _result;
					_result = PrideTia.IReposConnectorEnumHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetAllConnectors", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposConnectorEnum _result;
					_result = _self.IgetAllConnectors();
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Declares ICwServerException, not ICxServerError, so the id check below compares against a
	 * different helper from most other methods.
	 */
	public PrideTia.IResource[] IgetDefaultConnectorResources() throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetDefaultConnectorResources", true);

					_in = _invoke(_out);

					// the return value
					PrideTia.IResource[] _result;
					_result = PrideTia.IResourceArrayHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					// The id compared here must match the exception named in the throws clause, or
					// the declared exception would surface as UNKNOWN.
					if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
						PrideTia.ICwServerException _errval
								= PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetDefaultConnectorResources", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IResource[] _result;
					_result = _self.IgetDefaultConnectorResources();
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * The attributes struct is written with its helper, so its field order on the wire follows the
	 * helper's write method.
	 */
	public PrideTia.IReposNativeMapDefinition IcreateNativeMapDefinition(PrideTia.NativeMapInstanceAttributes attr) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IcreateNativeMapDefinition", true);

					// marshal the input arguments

					PrideTia.NativeMapInstanceAttributesHelper.write(_out, attr);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IcreateNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					_result = _self.IcreateNativeMapDefinition(attr);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	public PrideTia.IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(java.lang.String toolkit, java.lang.String type) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IcreateEmptyNativeMapDefinition", true);

					// marshal the input arguments

					_out.write_string(toolkit);

					// toolkit is written before type; swapping these lines would make the server
					// read them in the wrong order.
					_out.write_string(type);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IcreateEmptyNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					_result = _self.IcreateEmptyNativeMapDefinition(toolkit, type);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Also declares ICwServerException, like IgetDefaultConnectorResources.
	 */
	public PrideTia.IReposNativeMapDefinition IgetNativeMapDefinition(PrideTia.NativeMapId id) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetNativeMapDefinition", true);

					// marshal the input arguments

					PrideTia.NativeMapIdHelper.write(_out, id);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					// The id check follows the ICwServerException declaration.
					if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
						PrideTia.ICwServerException _errval
								= PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					_result = _self.IgetNativeMapDefinition(id);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
