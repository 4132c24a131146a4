/*
 * Client-side proxy for the ICxConfig remote interface. Each of its four operations either
 * marshals its arguments into a request, sends it through the ORB and unmarshals the reply, or,
 * when the target object lives in the same process, calls the servant's operations interface
 * directly. Every method runs in a loop that starts over on a remarshal request or when no local
 * servant is handed out. A server failure reported as ICwServerException is rebuilt from the reply
 * and rethrown, and any other user exception becomes CORBA UNKNOWN.
 */
package PrideTia;

public class _ICxConfigStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.ICxConfig {
	
	/**
	 * Sends the whole attribute array and returns the array read from the reply; on the local path
	 * the servant's return value is passed back as is.
	 */
	public PrideTia.IconfigAttr[] IgetAttrValue(PrideTia.IconfigAttr[] configAttrArray) throws PrideTia.ICwServerException {
		// The loop ends only by return or exception; a remarshal or a null servant restarts it,
		// which also re-tests whether the object is local.
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The true flag marks the request as expecting a reply, so _invoke returns
					// only once the server has answered or an exception is raised.
					org.omg.CORBA.portable.OutputStream _os = _request("IgetAttrValue", true);
					PrideTia.IconfigAttrArrayHelper.write(_os, configAttrArray);
					_is = _invoke(_os);
					PrideTia.IconfigAttr[] __result = PrideTia.IconfigAttrArrayHelper.read(_is);
					return __result;
				}
				catch (final org.omg.CORBA.portable.ApplicationException ex2) {
					// The repository id in the reply selects which declared exception to rebuild;
					// any id other than ICwServerException's is not declared here, so it is
					// reported as UNKNOWN with the id in the message.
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
					// Runs on every exit from the try, including return and continue; _is is still
					// null when _invoke threw instead of returning.
					_releaseReply(_is);
				}
			}

			// Local path: preinvoke hands out the in-process servant for the named operation,
			// checked against _opsClass; null means none is available this time and the loop
			// retries.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttrValue", _opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxConfigOperations _servant = (PrideTia.ICxConfigOperations) _so.servant;
			try {
				return _servant.IgetAttrValue(configAttrArray);
			}
			finally {
				// Post-invoke must pair with each successful preinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void IsetAttrValue(PrideTia.IconfigAttr[] configAttrArray) throws PrideTia.ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("IsetAttrValue", true);
					PrideTia.IconfigAttrArrayHelper.write(_os, configAttrArray);
					_is = _invoke(_os);
					// Void operation: nothing is read from the reply, but returning still passes
					// through finally to release it.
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

			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAttrValue", _opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxConfigOperations _servant = (PrideTia.ICxConfigOperations) _so.servant;
			try {
				_servant.IsetAttrValue(configAttrArray);
			}
			finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	public void Iupdate() throws PrideTia.ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					final org.omg.CORBA.portable.OutputStream _os = _request("Iupdate", true);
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

			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iupdate", _opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxConfigOperations _servant = (PrideTia.ICxConfigOperations) _so.servant;
			try {
				_servant.Iupdate();
			}
			finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	/**
	 * Declares no user exceptions, so every ApplicationException here becomes UNKNOWN; the reply
	 * holds one CORBA string.
	 */
	public String IgetConfigFileName() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					final org.omg.CORBA.portable.OutputStream _os = _request("IgetConfigFileName", true);
					_is = _invoke(_os);
					return _is.read_string();
				}
				catch (final org.omg.CORBA.portable.ApplicationException ex2) {
					final String _id = ex2.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (final org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_is);
				}
			}

			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetConfigFileName", _opsClass);
			if (_so == null) {
				continue;
			}
			final PrideTia.ICxConfigOperations _servant = (PrideTia.ICxConfigOperations) _so.servant;
			try {
				return _servant.IgetConfigFileName();
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Repository ids of the interface this stub stands for, used by the ORB runtime for type
	 * checks.
	 */
	public String[] _ids() {
		return _ICxConfigStub.ids;
	}
	/**
	 * Holds the loaded operations class; it is null until the _opsClass initializer fills it.
	 */
	static Class icxConfigOperationsClass;
	public static final Class _opsClass = (_ICxConfigStub.icxConfigOperationsClass == null) ? (_ICxConfigStub.icxConfigOperationsClass = class$("PrideTia.ICxConfigOperations")) : _ICxConfigStub.icxConfigOperationsClass;
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
	 * in a static field initializer.
	 */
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
		_ICxConfigStub.ids = new String[] { "IDL:PrideTia/ICxConfig:1.0" };
	}
}
