/*
 * Client stub for the ITransactionStep interface on top of the ORB's ObjectImpl base. Each method
 * loops until it gets a result. For a remote reference it writes the operation name and arguments
 * into a request, invokes it, reads the reply and releases the reply stream. For a co-located
 * servant it gets the servant through _servant_preinvoke, calls the operations interface directly
 * and then calls _servant_postinvoke. If no servant is returned, or a RemarshalException is
 * thrown, the loop runs again.
 */
package PrideTia;

public class _ITransactionStepStub
	extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements ITransactionStep
{
	/**
	 * opsClassLookup is still null (its default value) when this initializer runs, so the lookup
	 * always happens here and the result is cached; the class is passed to each _servant_preinvoke
	 * call as the expected operations type.
	 */
	public static final Class _opsClass = 
		((_ITransactionStepStub.opsClassLookup == null)
		 ? opsClassLookup		= classForName("PrideTia.ITransactionStepOperations")
		 : _ITransactionStepStub.opsClassLookup);
		
	/**
	 * The single repository id this stub reports.
	 */
	private static String[] ids = new String[]{
		"IDL:PrideTia/ITransactionStep:1.0"
			 };

	public String[] _ids()
	{

		// The shared static array itself is returned, so every instance hands out the same object.
		return ids;
	}

	public String IgetConnectorName()
	{
		// Each pass checks _is_local() again, so a retry can switch between the remote and
		// co-located paths.
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {

					org.omg.CORBA.portable.OutputStream _os = 
						_request("IgetConnectorName", true);
					_is = _invoke(_os);
					// Names come back as narrow strings, unlike the wide string of
					// IgetBusinessObject.
					String _result = _is.read_string();
					return _result;
				} catch(org.omg.CORBA.portable.ApplicationException _ax) {

					String _id = _ax.getId();
					// This operation declares no user exceptions, so any id is turned into UNKNOWN
					// carrying that id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch(org.omg.CORBA.portable.RemarshalException _rx) {

				} finally {
					// Runs on every exit, including the RemarshalException path that falls through
					// to the next loop pass.
					_releaseReply(_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetConnectorName", _opsClass);
				// A null servant means local dispatch is not available for this call, so the loop
				// retries.
				if(_so == null)
					continue;
				ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
				try {
					return _self.IgetConnectorName();
				} finally {
					// Every successful preinvoke is paired with a postinvoke, even when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String IgetTransactionName()
	{
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
						_request("IgetTransactionName", true);
					_is = _invoke(_os);
					String _result = _is.read_string();
					return _result;
					
				} catch(org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch(org.omg.CORBA.portable.RemarshalException _rx) {

				} finally {
					_releaseReply(_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionName", _opsClass);
				if(_so == null)
					continue;
				ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
				try {
					return _self.IgetTransactionName();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public int IgetSequenceNumber()
	{
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {

					org.omg.CORBA.portable.OutputStream _os = 
						_request("IgetSequenceNumber", true);
					_is = _invoke(_os);
					// An IDL long is 32 bits and maps to a Java int.
					int result = _is.read_long();
					
					return result;
				} catch(org.omg.CORBA.portable.ApplicationException _ax) {

					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch(org.omg.CORBA.portable.RemarshalException _rx) {

				} finally {
					_releaseReply(_is);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSequenceNumber", _opsClass);
				if(_so == null) 
					continue;
				ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
				try {
					int result = _self.IgetSequenceNumber();
					return result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String IgetBusinessObject(int iIndex)
			throws PrideTia.ICxServerError
	{
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {

					org.omg.CORBA.portable.OutputStream _os = 
						_request("IgetBusinessObject", true);
					// The index must be written after _request and before _invoke so it lands in
					// the request body.
					_os.write_long(iIndex);

					_is = _invoke(_os);
					String result = _is.read_wstring();
					return result;


				} catch(org.omg.CORBA.portable.ApplicationException _ax) {

					String _id = _ax.getId();
					// Only an ICxServerError id is rebuilt from the reply stream and rethrown
					// typed; other ids become UNKNOWN.
					if (_id.equals(ICxServerErrorHelper.id())) {
						throw(ICxServerErrorHelper.read(_ax.getInputStream()));

				
					}
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch(org.omg.CORBA.portable.RemarshalException _rx) {

				} finally {
					_releaseReply(_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusinessObject", _opsClass);
				if(_so == null)
					continue;
				ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
				try {
					return _self.IgetBusinessObject(iIndex);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void IsetBusinessObject(int iIndex, String busObjAndSpec, String clientToken)
			throws PrideTia.ICxServerError
	{
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {

					org.omg.CORBA.portable.OutputStream _os = 
						_request("IsetBusinessObject", true);
					_os.write_long(iIndex);
					// busObjAndSpec goes as a wide string and clientToken as a narrow one; the server
					// must read them with the same types in this order.
					_os.write_wstring(busObjAndSpec);
					_os.write_string(clientToken);
					_is = _invoke(_os);
					// A void operation has no reply body, so nothing is read from _is.
					return;
				} catch(org.omg.CORBA.portable.ApplicationException _ax) {

					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id())) {
						throw(ICxServerErrorHelper.read(_ax.getInputStream()));

					}
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch(org.omg.CORBA.portable.RemarshalException _rx) {

					// Same effect as the empty RemarshalException handlers elsewhere: the request
					// is rebuilt and sent again.
					continue;
				} finally {
					_releaseReply(_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetBusinessObject", _opsClass);
				if(_so == null) 
					continue;
				ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
				try {
					_self.IsetBusinessObject(iIndex, busObjAndSpec, clientToken);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			// Only the local path reaches this point, because the remote path returns or throws
			// inside the try.
			break;
		}
	}

	// Cache for the operations class; no initializer so the value set above is kept
	static Class opsClassLookup;
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * the static initializer above can call it; the original message is kept.
	 */
	static Class classForName(String clsName)
	{
		try {
			return Class.forName(clsName);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
