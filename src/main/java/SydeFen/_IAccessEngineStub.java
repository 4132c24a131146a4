/*
 * Client-side proxy for IAccessEngine: each call either marshals its arguments into a remote
 * request or, when the object is in the same process, calls the servant directly. Remote calls
 * open a request, write arguments, invoke, decode the reply and release the reply stream in
 * finally; local calls bracket the servant call with preinvoke and postinvoke.
 */
package SydeFen;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

public class _IAccessEngineStub
	extends ObjectImpl
	implements IAccessEngine
{
	public static final java.lang.Class _opsClass = SydeFen.IAccessEngineOperations.class;
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:SydeFen/IAccessEngine:1.0"};

	public String[] _ids ()
	{ 
		return __ids;
	}
	public IInterchangeAccessSession IgetInterchangeAccessSession (String userName, String userPass) throws ICxAccessError
	{
		if (! _is_local ())
		{
			org.omg.CORBA.portable.InputStream   _is = null;
			IInterchangeAccessSession _ret = null;

			try
			{
			    org.omg.CORBA.portable.OutputStream _os = _request ("IgetInterchangeAccessSession", true);
			    _os.write_string (userName);
			    _os.write_string (userPass);
			    
			    _is = _invoke (_os);
			    _ret = IInterchangeAccessSessionHelper.read (_is);
			    return _ret;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex)
			{
			    _ex.getInputStream ();
			    String _id = _ex.getId ();
			    // Only ICxAccessError is declared for this operation, so its id is decoded and
			    // rethrown; any other user exception id becomes UNKNOWN.
			    if (_id.equals (ICxAccessErrorHelper.id())) {
			    	throw ICxAccessErrorHelper.read (_ex.getInputStream ());
			    } else				 {
				 	throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			    }
			}
			catch (org.omg.CORBA.portable.RemarshalException _ex)
			{
			    // RemarshalException asks for the request to be sent again, so the whole call is
			    // repeated with the same arguments.
			    return IgetInterchangeAccessSession (userName, userPass);
			}
			finally
			{
			    _releaseReply (_is);
			}
		} else			 {
		    ServantObject _so = _servant_preinvoke ("IgetInterchangeAccessSession", _opsClass);
		    // With no servant object the local call can't proceed, so the method calls itself
		    // again, which re-evaluates _is_local and may take the remote path.
		    if (_so == null)
		    {
		    	return IgetInterchangeAccessSession (userName, userPass);
		    }
		    IAccessEngineOperations _localServant = (IAccessEngineOperations) _so.servant;
		    try
		    {
		    	return _localServant.IgetInterchangeAccessSession (userName, userPass);
		    }
		    finally
		    {
		    	// Runs even when the servant throws, pairing every successful preinvoke with a
		    	// postinvoke.
		    	_servant_postinvoke (_so);
		    }

		}
	}
	// ---------------------------------------------------------------------
	public void IcloseSession (IInterchangeAccessSession Isession)
	{
		if (! _is_local ())
		{
		    org.omg.CORBA.portable.InputStream _is = null;

		    try
		    {
				org.omg.CORBA.portable.OutputStream _os = _request ("IcloseSession", true);
			    IInterchangeAccessSessionHelper.write (_os, Isession);
			    
				_is = _invoke (_os);
				return;
		    }
		    catch (org.omg.CORBA.portable.ApplicationException _ex)
		    {
				_ex.getInputStream ();
				String _id = _ex.getId ();
				// This operation declares no user exceptions, so any ApplicationException is
				// reported as UNKNOWN with its id.
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
		    }
		    catch (org.omg.CORBA.portable.RemarshalException _ex)
		    {
				IcloseSession (Isession);
		    }
		    finally
		    {
				_releaseReply (_is);
		    }
		} else			 {
		    ServantObject _so = _servant_preinvoke ("IcloseSession", _opsClass);
		    if (_so == null)
		    {
		    	IcloseSession (Isession);
		    	return;
		    }
		    IAccessEngineOperations _localServant = (IAccessEngineOperations) _so.servant;
		    try
		    {
		    	_localServant.IcloseSession (Isession);
		    }
		    finally
		    {
		    	_servant_postinvoke (_so);
		    }

		}
	}
}
