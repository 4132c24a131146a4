/*
 * Client-side proxy for a remote enumeration of scenario states, built on the VisiBroker CORBA
 * ObjectImpl base. Each call either marshals a request by operation name and reads the typed
 * reply, or, when the servant lives in the same process, calls it directly through the operations
 * interface held in _opsClass. Both paths sit in a retry loop, so a remarshal signal or a servant
 * that cannot be obtained sends control back to the top.
 */
package PrideTia;

public class _IScenarioStateEnumerationStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.IScenarioStateEnumeration {
	private static String[] __ids = { "IDL:PrideTia/IScenarioStateEnumeration:1.0" };

	@Override
	public boolean IhasMoreElements() {
		while (true) {
			// _is_local is re-checked on every pass; when false the call goes over the wire with a
			// reply expected (the true flag).
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements", true);
					_is = _invoke(_os);
					boolean _result = _is.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					// No user exception is declared for this operation, so any id that arrives is
					// reported as CORBA UNKNOWN carrying that id.
					_exc.getInputStream();
					String _id = _exc.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					// The ORB asked for the request to be rebuilt, so the loop starts over and may
					// take the local path this time.
					continue;
				} finally {
					// Runs on success, error and retry alike; _is is still null if _invoke threw
					// before a reply existed.
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
				// No servant was handed out for the direct call, so retry from the top.
				if (_so == null)
					continue;
				PrideTia.IScenarioStateEnumerationOperations _self = (PrideTia.IScenarioStateEnumerationOperations) _so.servant;
				try {
					return _self.IhasMoreElements();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public PrideTia.IScenarioState InextElement() throws PrideTia.ICxServerError {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;

				try {
					org.omg.CORBA.portable.OutputStream _os = _request("InextElement", true);
					_is = _invoke(_os);
					PrideTia.IScenarioState _result = PrideTia.IScenarioStateHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _exc) {
					_exc.getInputStream();
					String _id = _exc.getId();
					// ICxServerError is the only declared user exception here; it is unmarshalled
					// from the reply and rethrown as the typed error.
					if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
						throw PrideTia.ICxServerErrorHelper.read(_exc.getInputStream());
					} else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exc) {
					continue;
				} finally {
					_releaseReply(_is);
				}
			} else {

				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IScenarioStateEnumerationOperations _self = (PrideTia.IScenarioStateEnumerationOperations) _so.servant;
				try {
					return _self.InextElement();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// Type-specific CORBA::Object operations
	static java.lang.Class scenarioStateEnumerationOperationsClass = null;

	@Override
	public java.lang.String[] _ids() {
		return __ids;
	}

	/**
	 * Resolved once at class load; the field above is initialised to null first, so the ternary
	 * always loads the operations interface by name.
	 */
	public static final java.lang.Class _opsClass = scenarioStateEnumerationOperationsClass == null
			? (scenarioStateEnumerationOperationsClass = classForName("PrideTia.IScenarioStateEnumerationOperations"))
			: scenarioStateEnumerationOperationsClass;

	static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			// A missing operations interface surfaces as a linkage error rather than a checked
			// exception.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
