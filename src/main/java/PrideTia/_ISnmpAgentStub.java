/*
 * Client-side proxy for the ISnmpAgent IDL interface: each operation loops until it completes,
 * sending a request through the ORB when the target object is remote, or calling the colocated
 * servant directly when it is local. The loop runs again when a request must be remarshalled or no
 * local servant is handed out; _ids and _opsClass give the type identity used for narrowing and
 * local dispatch.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Stub for interface: ISnmpAgent.
 */

public class _ISnmpAgentStub
	extends ObjectImpl
	implements ISnmpAgent
{


	// Operations

	public void IshutdownImmediate()
	{
		while (true)
		{
		// Remote or local dispatch is decided afresh on every pass of the loop.
		if (!_is_local())
		{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = _request("IshutdownImmediate", true);
					// The true flag asks for a reply; for this void operation the returned stream
					// carries no result to read.
					_input = _invoke(_output);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception)
				{
					_exception.getInputStream();
					String _exception_id = _exception.getId();
					// The operation declares no user exceptions, so any application exception is
					// reported as CORBA UNKNOWN naming its repository id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
						// The ORB asked for the request to be rebuilt, so the loop starts over.
						continue;
				}
				finally {
					// Runs on return, exception or retry; _input is still null if _invoke itself
					// failed.
					_releaseReply(_input);
				}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IshutdownImmediate", _opsClass);
			// A null ServantObject means local dispatch is not possible right now, so the loop
			// tries again.
			if (_so == null)
			   continue;
			ISnmpAgentOperations _self = (ISnmpAgentOperations) _so.servant;
			try
			{
				_self.IshutdownImmediate();
				return;
			}
			finally
			{
				// Pairs with _servant_preinvoke even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
		}
	}

	public boolean IisAlive()
	{
		while (true)
		{
		if (!_is_local())
		{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _output = _request("IisAlive", true);
					_input = _invoke(_output);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisAlive", _opsClass);
			if (_so == null)
			   continue;
			ISnmpAgentOperations _self = (ISnmpAgentOperations) _so.servant;
			try
			{
				return _self.IisAlive();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
	}


	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:PrideTia/ISnmpAgent:1.0"};

	public String[] _ids()
	{
		// Returns the shared static array itself, so callers must not modify it.
		return __ids;
	}

	/**
	 * Expected type handed to _servant_preinvoke so the local servant can be cast to the
	 * operations interface.
	 */
	public static final Class _opsClass = ISnmpAgentOperations.class;
}
