/*
 * Client-side proxy for a remote schedule event, exposing its date definition, an integer action
 * code that can be set and read, and an event string. Every method follows one pattern: outside
 * the process it writes the operation name and any argument to a request stream, invokes it and
 * reads the typed reply; in the same process it obtains the servant through _servant_preinvoke and
 * calls the IScheduleEventOperations method directly. A retry loop wraps both paths, so a
 * remarshal signal or an unavailable servant repeats the call, and each reply or servant is
 * released in a finally block. None of the operations declares a user exception, so any that
 * arrives becomes CORBA UNKNOWN.
 */
package PrideTia;

public class _IScheduleEventStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.IScheduleEvent {
	private static String[] __ids = { "IDL:PrideTia/IScheduleEvent:1.0" };

	@Override
	public PrideTia.DateDef getDateDef() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getDateDef", true);
					_is = _invoke(_os);
					// The date definition is decoded by its generated helper straight from the
					// reply stream.
					PrideTia.DateDef _result = PrideTia.DateDefHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					_exc.getInputStream();
					String _id = _exc.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					continue;
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDateDef", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScheduleEventOperations _self = (PrideTia.IScheduleEventOperations) _so.servant;
				try {
					return _self.getDateDef();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetAction(int _p0) {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("IsetAction", true);
					// The action goes out as an IDL long, a 32-bit value matching Java int, so no
					// range check or conversion is needed.
					_os.write_long(_p0);
					_is = _invoke(_os);
					// No reply body is read for this void operation; the stream is still released
					// in finally.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					_exc.getInputStream();
					String _id = _exc.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					// A remarshal repeats the whole call, writing _p0 again into a fresh request.
					continue;
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAction", _opsClass);
				// Null means no local servant could be obtained now; loop and re-check _is_local.
				if (_so == null)
					continue;
				PrideTia.IScheduleEventOperations _self = (PrideTia.IScheduleEventOperations) _so.servant;
				try {
					_self.IsetAction(_p0);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public int IgetAction() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("IgetAction", true);
					_is = _invoke(_os);
					// Read back as an IDL long, mirroring how IsetAction writes it.
					int _result = _is.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					_exc.getInputStream();
					String _id = _exc.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					continue;
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAction", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScheduleEventOperations _self = (PrideTia.IScheduleEventOperations) _so.servant;
				try {
					return _self.IgetAction();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public String IgetEventString() {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("IgetEventString", true);
					_is = _invoke(_os);
					String _result = _is.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					_exc.getInputStream();
					String _id = _exc.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					continue;
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetEventString", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScheduleEventOperations _self = (PrideTia.IScheduleEventOperations) _so.servant;
				try {
					return _self.IgetEventString();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	static java.lang.Class scheduleEventOperationsClass = null;

	@Override
	public java.lang.String[] _ids() {
		return __ids;
	}

	/**
	 * Same one-time lookup as in the enumeration stub: the static field above is null when this
	 * runs, so the interface is always loaded by name.
	 */
	public static final java.lang.Class _opsClass = scheduleEventOperationsClass == null
			? (scheduleEventOperationsClass = classForName("PrideTia.IScheduleEventOperations"))
			: scheduleEventOperationsClass;

	static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			// Turns the checked lookup failure into an error so the static initialiser above can
			// call this without a throws clause.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
