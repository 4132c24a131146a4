/*
 * A client-side proxy for the remote gateway interface. Each method either marshals its arguments
 * into a request, sends it through the ORB and unmarshals the reply, or, when the target object is
 * in the same process, calls that servant directly. Every method runs inside a retry loop that
 * starts over when the ORB asks for remarshalling or cannot supply a local servant. A declared
 * server exception is rebuilt from the reply stream, and any other user exception id becomes a
 * CORBA UNKNOWN system exception.
 */
package PrideTia;

public class _IGatewayStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IGateway{

	public String[] _ids () { return __ids; }
	/**
	 * This is the repository id that _ids returns, which ties this stub to the gateway interface
	 * type.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IGateway:1.0"
	};
	// constructor
	public _IGatewayStub() {
	}

	// Java operations
	public void IbindAgent (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, IConnAgent agent, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException
	{
		// The loop runs until the call completes, and each continue below restarts it with a fresh
		// locality check and a new request.
		while(true)
		{
		// The remote path is taken when the ORB reports that the target is not collocated in this
		// process.
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// The true flag asks for a reply, so that a server exception can come back to this
				// caller.
				org.omg.CORBA.portable.OutputStream _os = _request("IbindAgent",true);
				// Arguments are written in the interface's declared order, and the server reads
				// them back in that same order, so reordering these writes would garble the call.
				// write_long carries the Java int as a 32-bit CORBA long.
				_os.write_long(portNumber);
				_os.write_string(passPhrase);
				_os.write_string(connectorName);
				PrideTia.IConnAgentHelper.write(_os,agent);
				_os.write_boolean(sslEnabled);
				_os.write_boolean(allowAnonymous);
				_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				String _id = _aex.getId();
				_aex.getInputStream();
				// Only the gateway's declared server exception is rebuilt and rethrown from the
				// reply stream, and any other id surfaces as UNKNOWN carrying that id in its
				// message.
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
				{
					throw PrideTia.ICwServerExceptionHelper.read(_aex.getInputStream());
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _rex)
			{
				// retry the request
				continue;
			}
			finally
			{
				// This runs on success, on an exception and on retry, so the reply stream is
				// always handed back to the ORB. _is is still null if _request or _invoke threw.
				_releaseReply(_is);
			}
		}
		else
		{
			// On the collocated path the ORB is asked for the in-process servant, with the
			// operations class passed along for the check.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IbindAgent",_opsClass);
			if (_so == null)
			{
				// A null servant means the local shortcut is unavailable, so the loop starts over
				// and checks locality again.
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				_localServant.IbindAgent(portNumber,passPhrase,connectorName,agent,sslEnabled,allowAnonymous);
			}
			finally
			{
				// This must pair with the preinvoke call even when the servant throws, which is
				// why it sits in finally.
				_servant_postinvoke(_so);
			}
		}
		// This is reached only after a completed call on either path, and it ends the retry loop.
		break;
		}
	}

	/**
	 * This follows the same flow as IbindAgent but marshals a controller reference instead of an
	 * agent.
	 */
	public void IbindConnector (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, IConnController controller, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("IbindConnector",true);
				_os.write_long(portNumber);
				_os.write_string(passPhrase);
				_os.write_string(connectorName);
				// The controller reference is written by its helper at the same position the agent
				// takes in IbindAgent.
				PrideTia.IConnControllerHelper.write(_os,controller);
				_os.write_boolean(sslEnabled);
				_os.write_boolean(allowAnonymous);
				_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				String _id = _aex.getId();
				_aex.getInputStream();
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
				{
					throw PrideTia.ICwServerExceptionHelper.read(_aex.getInputStream());
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _rex)
			{
				// retry the request
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IbindConnector",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				_localServant.IbindConnector(portNumber,passPhrase,connectorName,controller,sslEnabled,allowAnonymous);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		break;
		}
	}

	/**
	 * The request carries no arguments, so the only outcome is a normal return or the declared
	 * server exception.
	 */
	public void ImaintainConnection () throws PrideTia.ICwServerException
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("ImaintainConnection",true);
				_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				String _id = _aex.getId();
				_aex.getInputStream();
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
				{
					throw PrideTia.ICwServerExceptionHelper.read(_aex.getInputStream());
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			}
			catch(org.omg.CORBA.portable.RemarshalException _rex)
			{
				// retry the request
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ImaintainConnection",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				_localServant.ImaintainConnection();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		break;
		}
	}

	public void IshutdownImmediate ()
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// The false flag sends the request without asking for a reply. No user exception
				// is declared, so any application exception id ends in UNKNOWN.
				org.omg.CORBA.portable.OutputStream _os = _request("IshutdownImmediate",false);
				_is = _invoke(_os);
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
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IshutdownImmediate",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				_localServant.IshutdownImmediate();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		break;
		}
	}

	public ICxConfig IgetICxConfig ()
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("IgetICxConfig",true);
				_is = _invoke(_os);
				// The reply body is the configuration, decoded by its helper before the finally
				// block releases the stream.
				ICxConfig _arg_ret = ICxConfigHelper.read(_is);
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
				// The remarshal catch above has no continue, but the loop still repeats after this
				// release because no break follows.
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetICxConfig",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				// Returning from inside the try still runs the postinvoke in finally.
				return _localServant.IgetICxConfig();
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		
	}

	/**
	 * Irebind declares no server exception, so every application exception it receives turns into
	 * UNKNOWN.
	 */
	public void Irebind (java.lang.String connectorName, java.lang.String passPhrase, IConnAgent agent)
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				// connectorName goes first and passPhrase second here, the reverse of the bind
				// methods, so the order must match this operation's own signature.
				org.omg.CORBA.portable.OutputStream _os = _request("Irebind",true);
				_os.write_string(connectorName);
				_os.write_string(passPhrase);
				PrideTia.IConnAgentHelper.write(_os,agent);
				_is = _invoke(_os);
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
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Irebind",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				_localServant.Irebind(connectorName,passPhrase,agent);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		break;
		}
	}

	public boolean IisagentBound (java.lang.String agentName)
	{
		while(true)
		{
		if (!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _os = _request("IisagentBound",true);
				_os.write_string(agentName);
				_is = _invoke(_os);
				// The boolean result is read straight from the reply stream, with no helper
				// needed.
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
				_releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisagentBound",_opsClass);
			if (_so == null)
			{
				continue;
			}
			PrideTia.IGatewayOperations _localServant = (PrideTia.IGatewayOperations)_so.servant;
			try
			{
				return _localServant.IisagentBound(agentName);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		
	}

	/**
	 * This operations interface is passed to every _servant_preinvoke call and matches the cast
	 * applied to the local servant.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IGatewayOperations.class;
}
