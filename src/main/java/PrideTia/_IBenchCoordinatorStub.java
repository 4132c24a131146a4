/*
 * Client-side CORBA proxy for IBenchCoordinator, whose five void operations either send a request
 * to a remote object or call the servant directly when the object is in the same process. Every
 * method runs the same retry loop. On the remote path it writes the arguments, invokes, and turns
 * a declared ICwServerException reply into a thrown Java exception. On the local path it wraps the
 * servant call in preinvoke and postinvoke. A remarshal request or a missing local servant
 * restarts the loop, so a call ends only by returning, breaking or throwing.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IBenchCoordinatorStub extends ObjectImpl implements IBenchCoordinator {

	// Returns the repository IDs for the type.
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Passed to _servant_preinvoke as the expected type of a collocated servant; the local
	 * branches cast the servant to this interface.
	 */
	public final static Class _opsClass = PrideTia.IBenchCoordinatorOperations.class;
	/**
	 * The only repository ID this stub reports through _ids(); the ORB uses it to identify the
	 * interface the proxy supports.
	 */
	private static String[] __ids = { "IDL:PrideTia/IBenchCoordinator:1.0", };

// Synchronous Methods

	// Method:  IsyncWithParticipants
	public void IsyncWithParticipants() throws ICwServerException {
		// The loop exists only to retry: RemarshalException and a null servant both continue, and
		// _is_local() is tested again, so a retried call can switch between the remote and local
		// paths.
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					// The second argument true means a reply is expected, so _invoke waits for the
					// server's answer or its exception.
					org.omg.CORBA.portable.OutputStream output = _request("IsyncWithParticipants", true);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// A user exception from the server arrives as an ApplicationException whose
					// stream holds the encoded exception. Only the ICwServerException ID is
					// decoded and rethrown; any other ID becomes CORBA UNKNOWN with the ID in its
					// message.
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asked for the request to be sent again; the finally block still
					// releases the reply before the loop restarts.
					continue;
				} finally {
					// Runs on every exit from the try, including throw and continue; input is
					// still null if _invoke never returned.
					_releaseReply(input);
				}
				return;
			} else {
				// Collocated path: the ORB hands out the servant itself with no marshalling; null
				// means it cannot be used here, so the whole call is retried.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsyncWithParticipants", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBenchCoordinatorOperations _self = (IBenchCoordinatorOperations) _so.servant;
				try {
					_self.IsyncWithParticipants();
				} finally {
					// Paired with every preinvoke that returned a servant, even when the servant
					// throws, so the ORB can undo what it set up for the call.
					_servant_postinvoke(_so);
				}
			}
			// Reached only after a local call returns normally; ends the retry loop.
			break;
		}
	}

	// Method:  IsyncWithSampleProviders
	public void IsyncWithSampleProviders(boolean isSampleProvider) throws ICwServerException {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IsyncWithSampleProviders", true);

					// The boolean is the whole request body, so the server must read exactly this
					// one value.
					output.write_boolean(isSampleProvider);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
				return;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsyncWithSampleProviders", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBenchCoordinatorOperations _self = (IBenchCoordinatorOperations) _so.servant;
				try {
					_self.IsyncWithSampleProviders(isSampleProvider);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}

	// Method:  IBenchShut
	public void IBenchShut() throws ICwServerException {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IBenchShut", true);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
				return;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IBenchShut", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBenchCoordinatorOperations _self = (IBenchCoordinatorOperations) _so.servant;
				try {
					_self.IBenchShut();
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}

	// Method:  IunsyncWithParticipants
	public void IunsyncWithParticipants() throws ICwServerException {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IunsyncWithParticipants", true);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
				return;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IunsyncWithParticipants", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBenchCoordinatorOperations _self = (IBenchCoordinatorOperations) _so.servant;
				try {
					_self.IunsyncWithParticipants();
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}

	// Method:  IunsyncWithSampleProviders
	public void IunsyncWithSampleProviders(double[] samples, String providerName) throws ICwServerException {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IunsyncWithSampleProviders", true);

					// The samples go first, as an IDL sequence of doubles written by
					// doubleSeqHelper, then the provider name; the receiving side decodes them in
					// this same order.
					doubleSeqHelper.write(output, samples);
					output.write_string(providerName);
					input = _invoke(output);

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
				return;
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IunsyncWithSampleProviders", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBenchCoordinatorOperations _self = (IBenchCoordinatorOperations) _so.servant;
				try {
					_self.IunsyncWithSampleProviders(samples, providerName);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}
}
