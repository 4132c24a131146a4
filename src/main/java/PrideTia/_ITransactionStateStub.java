/*
 * Client proxy for a transaction's state: its name, its total step count, an enumeration of its
 * steps, and operations that remove or execute a step chosen by name. Each method either calls a
 * collocated servant between _servant_preinvoke and _servant_postinvoke or writes a request, sends
 * it with _invoke and reads the reply, retrying when RemarshalException is thrown. The three
 * methods that declare ICxServerError rebuild it from the reply; every other user exception
 * becomes UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _ITransactionStateStub extends ObjectImpl implements ITransactionState
{
	/**
	 * The type the local servant is cast to in every method below.
	 */
	public static final java.lang.Class _opsClass = PrideTia.ITransactionStateOperations.class;

	private static String[] __ids = {
		"IDL:PrideTia/ITransactionState:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Reads the name as a narrow string and declares no user exceptions.
	 */
	public java.lang.String IgetTransactionName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.ITransactionStateOperations _self = (PrideTia.ITransactionStateOperations) _so.servant;
				try {
					return _self.IgetTransactionName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetTransactionName", true);
				_is = _invoke(_os);
				return _is.read_string();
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
	 * The count is an IDL long read into a Java int and comes from its own request, separate from
	 * IgetTransactionSteps.
	 */
	public int IgetTotalSteps() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTotalSteps", _opsClass);
				if (_so == null)
					continue;
				PrideTia.ITransactionStateOperations _self = (PrideTia.ITransactionStateOperations) _so.servant;
				try {
					return _self.IgetTotalSteps();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetTotalSteps", true);
				_is = _invoke(_os);
				return _is.read_long();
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
	 * Returns a proxy to a remote step enumeration rather than the steps themselves.
	 */
	public ITransactionStepEnumeration IgetTransactionSteps() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionSteps", _opsClass);
				if (_so == null)
					continue;
				PrideTia.ITransactionStateOperations _self = (PrideTia.ITransactionStateOperations) _so.servant;
				try {
					return _self.IgetTransactionSteps();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetTransactionSteps", true);
				_is = _invoke(_os);
				// The helper unmarshals an object reference to the enumeration from the reply.
				return PrideTia.ITransactionStepEnumerationHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				// Only ICxServerError is recognised here; its body is read from the exception
				// stream before it is thrown.
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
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
	 * Sends the step name and expects an empty reply, so a server-side failure surfaces only as
	 * ICxServerError or a system exception.
	 */
	public void IremoveStep(java.lang.String stepName) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveStep", _opsClass);
				if (_so == null)
					continue;
				PrideTia.ITransactionStateOperations _self = (PrideTia.ITransactionStateOperations) _so.servant;
				try {
					_self.IremoveStep(stepName);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IremoveStep", true);
				// The step name must be written before _invoke, since the request is sent as soon
				// as _invoke is called.
				_os.write_string(stepName);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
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
	 * Built like IremoveStep: one string argument, no result, and ICxServerError as the only
	 * declared failure.
	 */
	public void IexecuteStep(java.lang.String stepName) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IexecuteStep", _opsClass);
				if (_so == null)
					continue;
				PrideTia.ITransactionStateOperations _self = (PrideTia.ITransactionStateOperations) _so.servant;
				try {
					_self.IexecuteStep(stepName);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IexecuteStep", true);
				// Sent as a narrow string, the same encoding IremoveStep uses for its step name.
				_os.write_string(stepName);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				// Returns the reply stream on every exit, including a rethrown ICxServerError.
				_releaseReply(_is);
			}
		}
	}
}
