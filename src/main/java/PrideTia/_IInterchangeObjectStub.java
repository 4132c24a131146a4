/*
 * Client-side proxy for the remote interface IDL:PrideTia/IInterchangeObject:1.0, offering two
 * argument-less queries. Each method loops. If _is_local holds, it calls the servant directly
 * between _servant_preinvoke and _servant_postinvoke. Otherwise it sends a request that expects a
 * reply, and reads the result from the reply stream. A null servant or a RemarshalException
 * restarts the loop, and _releaseReply in a finally block frees the reply on every exit.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IInterchangeObjectStub extends ObjectImpl implements IInterchangeObject
{
	public static final java.lang.Class _opsClass = PrideTia.IInterchangeObjectOperations.class;

	private static String[] __ids = {
		"IDL:PrideTia/IInterchangeObject:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Boolean query sent under the operation name IreadyToStop. The remote path decodes the answer
	 * with read_boolean.
	 */
	public boolean IreadyToStop() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IreadyToStop", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IInterchangeObjectOperations _self = (PrideTia.IInterchangeObjectOperations) _so.servant;
				try {
					return _self.IreadyToStop();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// _is starts as null so the finally block can release it even when _request or _invoke
			// throws before a reply exists.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IreadyToStop", true);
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
	 * Same loop as IreadyToStop. The reply is read as a narrow IDL string, not a wstring.
	 */
	public String IgetName() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IInterchangeObjectOperations _self = (PrideTia.IInterchangeObjectOperations) _so.servant;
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
}
