/*
 * Client-side proxy for the ICxFlowTracing remote interface, covering three operations: setting a
 * trace level per business object, reading it back, and fetching all flow execution statuses. Each
 * method tries a remote call through the ORB, marshalling its arguments in parameter order. When
 * the object is local, it calls the in-process servant directly instead. The method starts again
 * from the top on a remarshal or when no servant is handed out. An ICwServerException raised by
 * the server is unmarshalled and rethrown, and any other user exception surfaces as CORBA UNKNOWN.
 */
package PrideTia;

public class _ICxFlowTracingStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.ICxFlowTracing {
	
	public void IsetBusObjFlowTraceLevel(final String busObjName, final int traceLevel) throws PrideTia.ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					final org.omg.CORBA.portable.OutputStream _os = _request("IsetBusObjFlowTraceLevel", true);
					// The name goes out as a CORBA string, then the level as a CORBA long, which
					// is 32 bits and so carries a Java int without loss.
					_os.write_string(busObjName);
					_os.write_long(traceLevel);
					_is = _invoke(_os);
					return;
				}
				catch (final org.omg.CORBA.portable.ApplicationException ex2) {
					final String _id = ex2.getId();
					if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) {
						final PrideTia.ICwServerException e1 = PrideTia.ICwServerExceptionHelper.read(ex2.getInputStream());
						throw e1;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (final org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_is);
				}
			}

			// On the local path busObjName and traceLevel reach the servant as plain Java
			// arguments, with no stream in between.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetBusObjFlowTraceLevel", _ICxFlowTracingStub._opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxFlowTracingOperations _servant = (PrideTia.ICxFlowTracingOperations) _so.servant;
			try {
				_servant.IsetBusObjFlowTraceLevel(busObjName, traceLevel);
			}
			finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	/**
	 * Only the name is sent; the reply body is one CORBA long read straight back as the int
	 * result.
	 */
	public int IgetBusObjFlowTraceLevel(final String busObjName) throws PrideTia.ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					final org.omg.CORBA.portable.OutputStream _os = _request("IgetBusObjFlowTraceLevel", true);
					_os.write_string(busObjName);
					_is = _invoke(_os);
					return _is.read_long();
				}
				catch (final org.omg.CORBA.portable.ApplicationException ex2) {
					final String _id = ex2.getId();
					if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) {
						final PrideTia.ICwServerException e1 = PrideTia.ICwServerExceptionHelper.read(ex2.getInputStream());
						throw e1;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (final org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_is);
				}
			}

			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusObjFlowTraceLevel", _ICxFlowTracingStub._opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxFlowTracingOperations _servant = (PrideTia.ICxFlowTracingOperations) _so.servant;
			try {
				return _servant.IgetBusObjFlowTraceLevel(busObjName);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * No arguments are marshalled; the whole sequence of status structs comes back in one reply
	 * and is decoded by IflowExecContextSeqHelper.
	 */
	public PrideTia.IflowExecContextStruct[] IgetAllFlowExecStatusesArray() throws PrideTia.ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					final org.omg.CORBA.portable.OutputStream _os = _request("IgetAllFlowExecStatusesArray", true);
					_is = _invoke(_os);
					PrideTia.IflowExecContextStruct[] __result = PrideTia.IflowExecContextSeqHelper.read(_is);
					return __result;
				}
				catch (final org.omg.CORBA.portable.ApplicationException ex2) {
					final String _id = ex2.getId();
					if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) {
						final PrideTia.ICwServerException e1 = PrideTia.ICwServerExceptionHelper.read(ex2.getInputStream());
						throw e1;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (final org.omg.CORBA.portable.RemarshalException ex) {
					// The full request is rebuilt and re-sent, which is harmless here since it
					// carries no arguments.
					continue;
				}
				finally {
					_releaseReply(_is);
				}
			}

			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllFlowExecStatusesArray", _ICxFlowTracingStub._opsClass);
			// A null servant restarts the loop, so _is_local is tested again before the next
			// attempt.
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxFlowTracingOperations _servant = (PrideTia.ICxFlowTracingOperations) _so.servant;
			try {
				return _servant.IgetAllFlowExecStatusesArray();
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public String[] _ids() {
		return _ICxFlowTracingStub.ids;
	}
	static Class icxFlowTracingOperationsClass;
	/**
	 * Operations interface handed to _servant_preinvoke for local calls; it is loaded during class
	 * initialization through class$, and a missing class ends initialization with
	 * NoClassDefFoundError.
	 */
	public static final Class _opsClass = (_ICxFlowTracingStub.icxFlowTracingOperationsClass == null) ? (_ICxFlowTracingStub.icxFlowTracingOperationsClass = class$("PrideTia.ICxFlowTracingOperations")) : _ICxFlowTracingStub.icxFlowTracingOperationsClass;
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	private static String[] ids;
	
	static {
		// The single repository id that _ids returns for this interface.
		_ICxFlowTracingStub.ids = new String[] { "IDL:PrideTia/ICxFlowTracing:1.0" };
	}
}
