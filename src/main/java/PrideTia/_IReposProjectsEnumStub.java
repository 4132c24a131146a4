/*
 * Client proxy for a remote enumeration of IReposProject objects, walked by calling
 * IhasMoreElements and then InextElement until the first returns false. Both methods follow the
 * same loop: a direct call on a local servant bracketed by _servant_preinvoke and
 * _servant_postinvoke, or a marshalled request through _invoke, retried on RemarshalException.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposProjectsEnumStub extends ObjectImpl implements IReposProjectsEnum
{
	/**
	 * Passed to _servant_preinvoke; the local servant is cast to this operations type before use.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IReposProjectsEnumOperations.class;

	private static String[] __ids = {
		"IDL:PrideTia/IReposProjectsEnum:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Each call is its own round trip when the object is remote, so the answer reflects the server
	 * at that moment.
	 */
	public boolean IhasMoreElements() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectsEnumOperations _self = (PrideTia.IReposProjectsEnumOperations) _so.servant;
				try {
					return _self.IhasMoreElements();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements", true);
				_is = _invoke(_os);
				return _is.read_boolean();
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
	 * ICwServerException is the only user exception rebuilt from the reply; any other id becomes
	 * UNKNOWN.
	 */
	public IReposProject InextElement() throws ICwServerException {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectsEnumOperations _self = (PrideTia.IReposProjectsEnumOperations) _so.servant;
				try {
					return _self.InextElement();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("InextElement", true);
				_is = _invoke(_os);
				// Reads an object reference, so the result is another proxy to a remote project
				// rather than a copy of its content.
				return PrideTia.IReposProjectHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICwServerExceptionHelper.id()))
					throw ICwServerExceptionHelper.read(_ex.getInputStream());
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
}
