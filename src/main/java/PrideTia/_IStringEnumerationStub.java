/*
 * Client-side proxy for the IStringEnumeration IDL interface, letting callers step through strings
 * held by a CORBA object: IhasMoreElements reports whether another element remains and
 * InextElement fetches it. Both run the same retry loop, marshalling a request through the ORB for
 * a remote target or calling the colocated servant for a local one.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Stub for interface: IStringEnumeration.
 */

public class _IStringEnumerationStub
	extends ObjectImpl
	implements IStringEnumeration
{


	// Operations

	public boolean IhasMoreElements()
	{
		while (true)
		{
		if (!_is_local())
		{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = _request("IhasMoreElements", true);
					_input = _invoke(_output);
					// The reply body holds only the boolean result.
					boolean _result = _input.read_boolean();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
						continue;
				}
				finally {
					_releaseReply(_input);
				}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
			if (_so == null)
			   continue;
			IStringEnumerationOperations _self = (IStringEnumerationOperations) _so.servant;
			try
			{
				return _self.IhasMoreElements();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}

	public String InextElement()
		throws ICxServerError
	{
		while (true)
		{
		if (!_is_local())
		{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = _request("InextElement", true);
					_input = _invoke(_output);
					// The result is unmarshalled as an IDL wide string.
					String _result = _input.read_wstring();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_exception.getInputStream();
					String _exception_id = _exception.getId();
					// ICxServerError is the one user exception this operation declares; matching
					// its repository id lets the helper rebuild it from the reply stream so it
					// reaches the caller typed, while any other id becomes CORBA UNKNOWN.
					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						throw ICxServerErrorHelper.read(_exception.getInputStream()); }
					else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
						// Rebuild and resend the request from scratch.
						continue;
				}
				finally {
					// Releases the reply whether the call returned, threw or is retried.
					_releaseReply(_input);
				}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
			// No local servant was available this time, so loop back and choose again between
			// remote and local dispatch.
			if (_so == null)
			   continue;
			IStringEnumerationOperations _self = (IStringEnumerationOperations) _so.servant;
			try
			{
				// The servant may throw ICxServerError directly here, with no marshalling
				// involved.
				return _self.InextElement();
			}
			finally
			{
				// Always paired with the preinvoke so the ORB can release the servant.
				_servant_postinvoke(_so);
			}
		}
		}
	}


	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:PrideTia/IStringEnumeration:1.0"};

	public String[] _ids()
	{
		// Same shared array on every call; treat it as read-only.
		return __ids;
	}

	/**
	 * Expected servant type passed to _servant_preinvoke on the local path.
	 */
	public static final Class _opsClass = IStringEnumerationOperations.class;
}
