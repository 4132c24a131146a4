/*
 * Client-side proxy for the IReposProject remote interface: each method either calls a servant in
 * the same process or marshals a request to a remote object and unmarshals the reply. Every method
 * runs the same loop. If _is_local() holds, it borrows the servant through _servant_preinvoke,
 * calls it directly and releases it with _servant_postinvoke. Otherwise it writes the arguments
 * into a request stream, calls _invoke and reads the result. A RemarshalException restarts the
 * loop, a declared user exception is rebuilt through its helper, and any other user exception id
 * becomes CORBA UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposProjectStub extends ObjectImpl implements IReposProject
{
	/**
	 * Names the type the local servant must have, because the code below casts _so.servant to it
	 * after _servant_preinvoke hands it over.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IReposProjectOperations.class;

	/**
	 * Repository id list that _ids() reports to the ORB; its single entry binds this proxy to the
	 * IReposProject interface id.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IReposProject:1.0"};

	/**
	 * Returns the static array itself, which is shared by every instance of this stub.
	 */
	public String[] _ids() { return __ids;}

	/**
	 * Sends projContent as a wide string and expects an empty reply, so the call returns only
	 * after the server has handled it.
	 */
	public void IsetContent(String projContent) {
		// The loop repeats only when a local servant cannot be obtained or the ORB asks for the
		// request to be marshalled again; every successful path returns from inside it.
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetContent", _opsClass);
				// A null ServantObject means no servant is available for a direct call; the
				// continue re-tests _is_local() and may fall through to the remote path.
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					_self.IsetContent(projContent);
					return;
				}
				finally {
					// Runs even when the servant throws, so each successful preinvoke is paired
					// with exactly one postinvoke.
					_servant_postinvoke(_so);
				}
			}
			// Stays null when _invoke throws, and the finally block below still passes it to
			// _releaseReply.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// The true flag asks for a reply, so _invoke waits for the server's answer instead
				// of sending one-way.
				org.omg.CORBA.portable.OutputStream _os = _request("IsetContent", true);
				// Arguments must be written after _request has built the header and before _invoke
				// sends the buffer.
				_os.write_wstring(projContent);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// This operation declares no user exceptions, so whatever id arrives is reported
				// inside a CORBA UNKNOWN system exception.
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The ORB wants the request rebuilt, for example after a location forward, so the
				// loop writes a fresh request from the same argument.
				continue;
			}
			finally {
				// Returns the reply stream to the ORB on every exit, whether the call returned or
				// threw.
				_releaseReply(_is);
			}
		}
	}

	public String IgetContent() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetContent", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					return _self.IgetContent();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetContent", true);
				_is = _invoke(_os);
				// Reads a wide string, mirroring the write_wstring in IsetContent.
				return _is.read_wstring();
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

	public void Isave() throws ICwServerException {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					_self.Isave();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Isave", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				// ICwServerException is the only declared user exception: a matching id is
				// unmarshalled from the exception stream and rethrown as that type, and any other
				// id falls through to UNKNOWN.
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

	public String IgetName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					return _self.IgetName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetName", true);
				_is = _invoke(_os);
				// Reads a narrow string, unlike IgetContent, which reads a wide one; the servant
				// side must write with the matching call.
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

	public String IgetStructureVersion() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetStructureVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					return _self.IgetStructureVersion();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetStructureVersion", true);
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
	 * Setter for the value IgetStructureVersion reads; unlike the getter it can fail with
	 * ICwServerException.
	 */
	public void IsetStructureVersion(String structVersion) throws ICwServerException {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetStructureVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					_self.IsetStructureVersion(structVersion);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IsetStructureVersion", true);
				_os.write_string(structVersion);
				_is = _invoke(_os);
				return;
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

	public ProjElementId[] IgetElementsInfo() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetElementsInfo", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposProjectOperations _self = (PrideTia.IReposProjectOperations) _so.servant;
				try {
					return _self.IgetElementsInfo();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetElementsInfo", true);
				_is = _invoke(_os);
				// The helper reads the sequence length and then each ProjElementId from the same
				// reply stream, so an empty project yields a zero-length array.
				return ProjElementIdArrayHelper.read(_is);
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
}
