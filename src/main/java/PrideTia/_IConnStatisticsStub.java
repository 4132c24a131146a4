/*
 * Client-side proxy for the CORBA interface IConnStatistics, reading ten statistics attributes
 * from a remote or in-process object. Each getter loops until it returns or throws. When the
 * target lives in this process, it calls the servant directly through IConnStatisticsOperations,
 * between _servant_preinvoke and _servant_postinvoke. Otherwise it sends a request named
 * _get_<attribute> with _invoke and unmarshals the reply. A RemarshalException, or a local servant
 * that cannot be obtained, sends control round the loop again. The only shared state is the static
 * repository-id list and operations class.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Extends the VisiBroker ObjectImpl, whose delegate supplies _is_local, _request, _invoke,
 * _releaseReply and the servant pre- and post-invoke calls used below.
 */
public class _IConnStatisticsStub extends ObjectImpl implements IConnStatistics
{
	/**
	 * The type the in-process servant must implement; it is passed to _servant_preinvoke so that
	 * the returned servant can be cast to IConnStatisticsOperations.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IConnStatisticsOperations.class;

	/**
	 * Repository ids this proxy answers to, returned by _ids(); it holds only IConnStatistics and
	 * lists no base interfaces.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IConnStatistics:1.0"};

	/**
	 * Returns the shared static array itself, so a caller that changes it changes it for every
	 * instance.
	 */
	public String[] _ids() { return __ids;}

	/**
	 * Reads the attribute startTime, an IDL long long, which is a 64-bit Java long.
	 */
	public long startTime() {
		// Each pass tries the in-process path first; only a return or a thrown exception leaves
		// the loop.
		while (true) {
			if (_is_local()) {
				// The operation name _get_startTime is the attribute getter's name on the wire,
				// and it is used the same way on the remote path.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_startTime", _opsClass);
				// A null servant object means the in-process call cannot go ahead. The continue
				// restarts the loop, which tests _is_local() again and may then fall through to
				// the remote path.
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.startTime();
				}
				finally {
					// Runs whether the servant returns or throws, so every successful preinvoke is
					// paired with a postinvoke.
					_servant_postinvoke(_so);
				}
			}
			// Stays null if _request or _invoke throws, so in that case the finally block has no
			// reply stream to release.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// The true asks for a reply. The getter takes no arguments, so nothing is written
				// to the stream before _invoke sends it.
				org.omg.CORBA.portable.OutputStream _os = _request("_get_startTime", true);
				_is = _invoke(_os);
				// read_longlong matches the 64-bit startTime; the int attributes further down use
				// read_long instead.
				return _is.read_longlong();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// IConnStatistics declares no user exceptions, so any user-exception id that comes
				// back is reported as the system exception UNKNOWN, with the id in its message.
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The ORB wants the request marshalled again, for example after it was forwarded
				// elsewhere; the next pass builds a fresh request.
				continue;
			}
			finally {
				// Hands the reply stream back to the ORB on every exit from the try, whether by
				// return, throw or continue.
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same local-then-remote loop as startTime, for lastPingTime, which is also a 64-bit value.
	 */
	public long lastPingTime() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastPingTime", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.lastPingTime();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_lastPingTime", true);
				_is = _invoke(_os);
				return _is.read_longlong();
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
	 * lastPingRespTime is the third and last long long attribute, also read with read_longlong.
	 */
	public long lastPingRespTime() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastPingRespTime", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.lastPingRespTime();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_lastPingRespTime", true);
				_is = _invoke(_os);
				return _is.read_longlong();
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
	 * From here on, every attribute is an IDL long, a 32-bit Java int read with read_long. Reading
	 * it with the wrong width would misread the reply stream.
	 */
	public int totalSubDevFromConnector() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalSubDevFromConnector", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalSubDevFromConnector();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalSubDevFromConnector", true);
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
	 * Same loop as totalSubDevFromConnector, for the count totalSubDevToCollabs.
	 */
	public int totalSubDevToCollabs() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalSubDevToCollabs", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalSubDevToCollabs();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalSubDevToCollabs", true);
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
	 * totalMapExecutions is fetched the same way.
	 */
	public int totalMapExecutions() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalMapExecutions", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalMapExecutions();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalMapExecutions", true);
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
	 * totalMapFailures is fetched the same way.
	 */
	public int totalMapFailures() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalMapFailures", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalMapFailures();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalMapFailures", true);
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
	 * totalDeliveryFailures is fetched the same way; as with every getter here, a user exception
	 * ends as UNKNOWN.
	 */
	public int totalDeliveryFailures() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalDeliveryFailures", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalDeliveryFailures();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalDeliveryFailures", true);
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
	 * totalConsumes is fetched the same way.
	 */
	public int totalConsumes() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_totalConsumes", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.totalConsumes();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_totalConsumes", true);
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
	 * currentConsumesPending is the last attribute; it goes through the same loop and is read with
	 * read_long.
	 */
	public int currentConsumesPending() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_currentConsumesPending", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IConnStatisticsOperations _self = (PrideTia.IConnStatisticsOperations) _so.servant;
				try {
					return _self.currentConsumesPending();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_currentConsumesPending", true);
				_is = _invoke(_os);
				return _is.read_long();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// As in every getter, a remarshal request leads to a fresh pass, and the finally
				// below still releases any reply.
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}
}
