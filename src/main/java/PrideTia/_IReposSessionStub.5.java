package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;

/**
 * Client stub for IReposSession. Each operation runs the same loop: marshal the call to a remote
 * servant, or call a servant in the same process directly, and retry the whole call when the ORB
 * asks for it.
 */
public class _IReposSessionStub extends ObjectImpl implements IReposSession {

	// Type-specific CORBA::Object operations
	public void IaddBusObjSpec(IReposBusObjSpec busObjSpecParam) throws ICxServerError {
		// The loop is left only by break, return or throw; every continue starts the call over
		// from the local/remote check.
		while (true) {
			// _is_local() is checked again on each pass, so a retried call can switch between the
			// remote and the local path.
			if (!this._is_local()) {
				Object thewriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					// true means a reply is expected; _invoke blocks until the reply or an
					// exception arrives.
					org.omg.CORBA.portable.OutputStream _output = this._request("IaddBusObjSpec", true);
					// write 'in' parameter for busObjSpecParam
					IReposBusObjSpecHelper.write(_output, busObjSpecParam);
					// If _invoke throws, theAnswer stays null and the finally block releases a
					// null reply.
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					// Only the exception ID declared for this operation is unmarshalled into its
					// typed exception. Any other user exception ID becomes CORBA UNKNOWN, so
					// callers never see an undeclared checked exception.
					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						// The typed exception is read from a second getInputStream() call; the
						// stream saved above is not used.
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					// Runs on every exit, including return, throw and continue, so each reply
					// buffer is released before the next attempt or before leaving.
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddBusObjSpec", _opsClass);
				// A null ServantObject means the servant cannot be used locally right now; the
				// loop retries and may take the remote path.
				if (_so == null)
					continue;
				// The servant is cast to the operations interface that _opsClass names in the
				// preinvoke request.
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IaddBusObjSpec(busObjSpecParam);
				} finally {
					// Must pair with the successful preinvoke above, even when the servant throws,
					// or the local invocation stays open.
					this._servant_postinvoke(_so);
				}
			}
			// Reached only after a void call succeeds on either path.
			break;
		} // while
	} // IaddBusObjSpec

	/**
	 * Same pattern as IaddBusObjSpec, but the declared user exception is ICwServerException and
	 * the argument is sent as a single string.
	 */
	public void IdeleteBusObjSpec(java.lang.String busObjSpecNameParam) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					// Only ICwServerException's ID is mapped here; ICxServerError from the server
					// would arrive as UNKNOWN.
					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpec", _opsClass);
				// Retries as in IaddBusObjSpec when no local servant is returned.
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			break;
		} // while
	} // IdeleteBusObjSpec

	// Type-specific CORBA::Object operations
	public void IdeleteBusObjSpecWithRefs(java.lang.String busObjSpecNameParam) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpecWithRefs", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpecWithRefs", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpecWithRefs(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			break;
		} // while
	} // IdeleteBusObjSpecWithRefs

	// Type-specific CORBA::Object operations
	public void IdeleteBusObjSpecNoDirUpdate(java.lang.String busObjSpecNameParam) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpecNoDirUpdate", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpecNoDirUpdate", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpecNoDirUpdate(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			break;
		} // while
	} // IdeleteBusObjSpecNoDirUpdate

	// Type-specific CORBA::Object operations
	public IReposBusObjSpec IgetBusObjSpec(java.lang.String busObjSpecNameParam) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IgetBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposBusObjSpec result = IReposBusObjSpecHelper.read(theAnswer);

					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusObjSpec", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					// The local result is returned straight from the servant, with no marshalling
					// step in between.
					return _self.IgetBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IgetBusObjSpec

	// Type-specific CORBA::Object operations
	public IReposBusObjSpecEnum IgetAllBusObjSpecs() throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IgetAllBusObjSpecs", true);
					// no 'in' params
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposBusObjSpecEnum result = IReposBusObjSpecEnumHelper.read(theAnswer);

					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBusObjSpecs", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllBusObjSpecs();
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IgetAllBusObjSpecs

	// Type-specific CORBA::Object operations
	public boolean IisSpecialBusObjSpec(java.lang.String busObjSpecNameParam) {
		// This operation declares no user exceptions, so any ApplicationException maps to CORBA
		// UNKNOWN.
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IisSpecialBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					boolean _result = theAnswer.read_boolean();

					return _result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					// Thrown for every user exception ID, because no typed exception is declared
					// for this call.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisSpecialBusObjSpec", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IisSpecialBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IisSpecialBusObjSpec

	/**
	 * Sends the connector name and returns the IReposConnector reference read from the reply.
	 */
	public IReposConnector IcreateConnector(java.lang.String connectorName) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				Object theWriter = null; // map to writer
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IcreateConnector", true);
					// write 'in' parameter for connectorName

					_output.write_string(connectorName);

					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposConnector result = IReposConnectorHelper.read(theAnswer);

					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateConnector", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IcreateConnector(connectorName);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IcreateConnector

	// operations interface used to look up the local servant
	public static final Class _opsClass = class$PrideTia$IReposSessionOperations == null
			? (class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations"))
			: class$PrideTia$IReposSessionOperations;

}
