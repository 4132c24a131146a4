/*
 * Client proxy for the state of a running scenario: its name, a numeric state value, start time,
 * elapsed time, the current event and the last sent and received messages. Every operation name
 * starts with _get_, the wire form for reading an IDL attribute, and none sends arguments. Each
 * getter either calls a local servant directly between _servant_preinvoke and _servant_postinvoke
 * or sends a request through _invoke and reads one value from the reply, retrying on
 * RemarshalException. No user exceptions are declared, so any that arrives becomes UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IScenarioStateStub extends ObjectImpl implements IScenarioState
{
	/**
	 * Passed to every _servant_preinvoke call; the servant it yields is cast to this operations
	 * type.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IScenarioStateOperations.class;

	/**
	 * Single repository id returned by _ids() and used by the ORB to recognise this interface.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IScenarioState:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * The Java method drops the _get_ prefix, but the operation name sent to the ORB must keep it
	 * or the server will not recognise the attribute read.
	 */
	public String IscenarioName() {
		while (true) {
			if (_is_local()) {
				// The local path uses the same _get_ name as the remote request so the ORB can
				// match both paths to the same operation.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IscenarioName", _opsClass);
				// A null result sends control back to the _is_local() test, which may route the
				// call over the remote path instead.
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IscenarioName();
				}
				finally {
					// Releases the servant even if the getter throws, keeping preinvoke and
					// postinvoke paired.
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// No arguments are written, so the request goes out right after _request builds
				// it.
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IscenarioName", true);
				_is = _invoke(_os);
				// The reply body holds just this one string.
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				// The attribute declares no user exceptions, so any id returned is reported as
				// UNKNOWN.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// Rebuilds and resends the request when the ORB signals that marshalling must be
				// redone.
				continue;
			}
			finally {
				// Called on every exit; _is is still null if _invoke threw.
				_releaseReply(_is);
			}
		}
	}

	/**
	 * State is read as an int whose meaning is set by the server; this proxy passes it through
	 * unchanged.
	 */
	public int IscenarioStateValue() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IscenarioStateValue", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IscenarioStateValue();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IscenarioStateValue", true);
				_is = _invoke(_os);
				// IDL long is 32 bits on the wire and maps to Java int, so read_long fills the int
				// return type exactly.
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
	 * The start time arrives as a string, so its format is whatever the server writes.
	 */
	public String IstartTime() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IstartTime", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IstartTime();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IstartTime", true);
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
	 * Whole-second part of the elapsed time, read as a 32-bit integer.
	 */
	public int IelapsedTimeSeconds() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IelapsedTimeSeconds", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IelapsedTimeSeconds();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IelapsedTimeSeconds", true);
				_is = _invoke(_os);
				// Same 32-bit read as IscenarioStateValue; a remote call returns only what the
				// server held when the request ran.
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
	 * Fetched by a separate request from IelapsedTimeSeconds, so a caller reading both makes two
	 * round trips that may observe the scenario at different moments.
	 */
	public int IelapsedTimeMSeconds() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IelapsedTimeMSeconds", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IelapsedTimeMSeconds();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IelapsedTimeMSeconds", true);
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
	 * Name of the current event, read as a narrow string.
	 */
	public String IeventName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IeventName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IeventName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IeventName", true);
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
	 * The event verb, fetched with its own request and read the same way as IeventName.
	 */
	public String IeventVerb() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IeventVerb", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IeventVerb();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IeventVerb", true);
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
	 * The event source, read as a narrow string from a separate request.
	 */
	public String IeventSource() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IeventSource", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IeventSource();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IeventSource", true);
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
	 * The last-sent trio of name, verb and destination takes three independent calls, so the three
	 * values are not read together and can come from different messages if the scenario advances
	 * between calls.
	 */
	public String IlastSentName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastSentName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastSentName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastSentName", true);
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
	 * Same single-string reply as IlastSentName.
	 */
	public String IlastSentVerb() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastSentVerb", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastSentVerb();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastSentVerb", true);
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
	 * The last sent message's destination, read from the reply as a narrow string.
	 */
	public String IlastSentDestination() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastSentDestination", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastSentDestination();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastSentDestination", true);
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
	 * The last-received trio of name, verb and source is likewise fetched by three independent
	 * calls.
	 */
	public String IlastReceivedName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastReceivedName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastReceivedName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastReceivedName", true);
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
	 * Second of the last-received reads; it uses its own request like the others.
	 */
	public String IlastReceivedVerb() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastReceivedVerb", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastReceivedVerb();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastReceivedVerb", true);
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
	 * Reports a source rather than a destination, matching the received side of the last message.
	 */
	public String IlastReceivedSource() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlastReceivedSource", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateOperations _self = (PrideTia.IScenarioStateOperations) _so.servant;
				try {
					return _self.IlastReceivedSource();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IlastReceivedSource", true);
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
				// Hands the reply stream back to the ORB whether the read succeeded or threw.
				_releaseReply(_is);
			}
		}
	}
}
