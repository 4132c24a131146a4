/*
 * A client proxy for a remote enumeration of queued items, built on the same pattern as the
 * gateway stub. Each call either goes through the ORB or straight to a collocated servant, and it
 * retries in a loop on remarshal or when no local servant is available. Neither operation takes
 * arguments or declares user exceptions, so any application exception becomes UNKNOWN.
 */
package PrideTia;

public class _IInstanceQueueEnumerationStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IInstanceQueueEnumeration{

	public String[] _ids () { return __ids; }
	private static String[] __ids = {
		"IDL:PrideTia/IInstanceQueueEnumeration:1.0"
	};
	// constructor
	public _IInstanceQueueEnumerationStub() {
	}

	// Java operations
	public boolean IhasMoreElements ()
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements",true);
				_is = _invoke(_os);
				// The reply body is the single boolean result.
				boolean _arg_ret = _is.read_boolean();
				return _arg_ret;
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				String _id = _aex.getId();
				_aex.getInputStream();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _rex)
			{
				// retry the request
			}
			finally
			{
				// On remarshal, control falls through to this release, and the while loop then
				// sends the request again.
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements",_opsClass);
			if (_so == null)
			{
				// If no local servant is available, the loop goes back and rechecks locality.
				continue;
			}
			PrideTia.IInstanceQueueEnumerationOperations _localServant = (PrideTia.IInstanceQueueEnumerationOperations)_so.servant;
			try
			{
				return _localServant.IhasMoreElements();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		
	}

	public ISequencedItem InextElement ()
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("InextElement",true);
				_is = _invoke(_os);
				// The next item is decoded from the reply stream by its helper.
				ISequencedItem _arg_ret = ISequencedItemHelper.read(_is);
				return _arg_ret;
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				String _id = _aex.getId();
				_aex.getInputStream();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _rex)
			{
				// retry the request
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IInstanceQueueEnumerationOperations _localServant = (PrideTia.IInstanceQueueEnumerationOperations)_so.servant;
			try
			{
				return _localServant.InextElement();
			}
			finally
			{
				// The servant call is always paired with postinvoke, even when InextElement
				// throws.
				_servant_postinvoke(_so);
			}
		}
		}
		
	}

	/**
	 * This is passed to _servant_preinvoke and matches the cast applied to the local servant in
	 * both methods.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IInstanceQueueEnumerationOperations.class;
}
