/*
 * Client proxy for IBusObjSpecSession, with one operation that sends an array of description
 * strings and returns an array of strings. The call goes either through the ORB or straight to a
 * collocated servant, and it is retried on a remarshal request or when no servant is available.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IBusObjSpecSessionStub extends ObjectImpl implements IBusObjSpecSession {

	// Returns the repository IDs for the type.
	public String[] _ids() {
		return __ids;
	}

	public final static Class _opsClass = PrideTia.IBusObjSpecSessionOperations.class;
	private static String[] __ids = { "IDL:PrideTia/IBusObjSpecSession:1.0", };

// Synchronous Methods

	// Method:  IgetSerialisedBusObjSpec
	public String[] IgetSerialisedBusObjSpec(String[] descriptions) throws ICwServerException {
		// This loop has no break: every path leaves by return, throw or continue.
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream input = null;
				try {
					org.omg.CORBA.portable.OutputStream output = _request("IgetSerialisedBusObjSpec", true);

					StringArrayHelper.write(output, descriptions);
					input = _invoke(output);
					// The result is decoded inside the try, so it is read before the finally block
					// releases the reply stream.
					return WStringArrayHelper.read(input);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					org.omg.CORBA.portable.InputStream exInput = ex.getInputStream();
					String _id = ex.getId();
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(exInput);
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSerialisedBusObjSpec", _opsClass);
				if (_so == null)
					continue; // no local servant; retry the invocation
				IBusObjSpecSessionOperations _self = (IBusObjSpecSessionOperations) _so.servant;
				try {
					// The finally block runs postinvoke after the servant returns and before the
					// value leaves the method.
					return _self.IgetSerialisedBusObjSpec(descriptions);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
