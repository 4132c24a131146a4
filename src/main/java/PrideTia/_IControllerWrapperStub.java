/*
 * Client-side proxy for the remote interface with repository ID
 * IDL:PrideTia/IControllerWrapper:1.0. Its single method either calls a servant in the same
 * process directly or sends a remote request, and it retries on a remarshal or a null servant.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IControllerWrapperStub extends ObjectImpl implements IControllerWrapper
{
	public static final java.lang.Class _opsClass = PrideTia.IControllerWrapperOperations.class;

	private static String[] __ids = {
		"IDL:PrideTia/IControllerWrapper:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Returns the controller reference. On the remote path IConnControllerHelper.read turns the
	 * object reference in the reply into an IConnController. User exceptions become
	 * org.omg.CORBA.UNKNOWN because this operation declares none.
	 */
	public IConnController IgetIdlController() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIdlController", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IControllerWrapperOperations _self = (PrideTia.IControllerWrapperOperations) _so.servant;
				try {
					return _self.IgetIdlController();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetIdlController", true);
				_is = _invoke(_os);
				return IConnControllerHelper.read(_is);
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
