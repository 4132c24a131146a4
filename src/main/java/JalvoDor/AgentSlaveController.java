/*
 * Acts as the master-side controller for one agent slave process. The constructor builds a
 * ServerTransportManager that uses this object both as controller and as proxy consumer, opens an
 * admin session and, for request slaves, a request session, then starts accepting connections.
 * Lifecycle and subscription calls are forwarded to the admin proxy, and each TransportException
 * is rewrapped as AgentSlaveControllerException. Request traffic goes through the request proxy in
 * sendRequestToSlave. Connection events feed back into the owning AgentSlaveConnection, which
 * resets its retry count or respawns the slave, and the shuttingDown flag set by shutdown stops
 * that respawn.
 */
package JalvoDor;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.AppResponseTimeoutException;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.UnableToLoginToAppException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.IIOP.IDLSlaveAgentProxy;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ReturnStatusDescriptor;

public class AgentSlaveController implements Controller, AgentProxyConsumer
{

    public static final String copyrights = 
    "Licensed Material - Property of IBM "
        + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
        + "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication ordisclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    AgentSlaveConnection		owningConnection	;
    protected ClientProxy		adminProxy			;
    private RequestProxy		requestProxy		;
    private ServerTransportManager transportManager	;
    private AppEndConfig		appEndConfig		;
    private String				agentSlaveName		;
    /**
     * Taken from the shared getTheMgr instance when the object is built; connectionEstablished
     * reads and may rewrite its connection state, and logMsg writes exception text through it.
     */
    AgentBusinessObjectManager	agentBOM = AgentBusinessObjectManager.getTheMgr();
    
    /**
     * Set only by shutdown and never cleared, so after shutdown has been called every later
     * connectionDropped returns without respawning the slave.
     */
    private boolean shuttingDown				;

    public AgentSlaveController(
    	AgentSlaveConnection		in_owningConnection,
    	String						in_agentSlaveName	
    	 ) throws AgentSlaveControllerException
    
    {
    	owningConnection	= in_owningConnection	;
    	agentSlaveName		= in_agentSlaveName		;
    	appEndConfig = AppEndConfig.getConfig();

        if (AppEndConfig.traceLevel >= 5 )
        {
 			trace( "Creating AgentSlaveController for agent slave " + agentSlaveName );
        }
    	try {
			// The same object is passed in both the controller and the consumer role, so the
			// transport calls back into connectionEstablished, connectionDropped and the
			// AgentProxyConsumer methods below.
			transportManager = new ServerTransportManager(this, this,
					1, appEndConfig.isThisAMasterWithSlaves());
			adminProxy = transportManager.getClientProxy();
			adminProxy.createSession();
			// The marker may appear anywhere in the name. For other names requestProxy stays null,
			// so sendRequestToSlave on such a controller fails inside its generic Exception branch
			// and reports -1.
			if (in_agentSlaveName.indexOf("_Request_Slave_") >= 0 )
			{	// request slaves also get a request proxy
				requestProxy = transportManager.getRequestProxy();
				requestProxy.createSession();
			}
			// Runs after the sessions are created, so a connection callback such as
			// connectionEstablished finds adminProxy with its session already open.
			transportManager.startAcceptConnections()	;
		} catch (TransportException tEx) {
			// A failure at any setup step is rethrown with the transport's exception object, so
			// the constructor never returns a partly set up controller.
			throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
		}    	
    }
    
    /**
	 * @method public void logAgentMsg( final String p_logStr )
	 * @param final String p_logStr
	 * @return void
	 */
	public void logAgentMsg(final String p_logStr)
	{
		// Plain messages are logged with severity -1.
		this.logAgentMsgWithSeverity(
			p_logStr ,
			-1) ;
	}
	
	/**
	 * @method public void logAgentMsgWithSeverity( final String p_logStr , int severity )
	 * @param final String p_logStr
	 * @return void
	 */
	public void logAgentMsgWithSeverity(final String p_logStr , int severity )
	{
		// Each entry carries agentSlaveName as its source.
		appEndConfig.getManager().logMsg(
			agentSlaveName	, 
			p_logStr			, 
			severity) ;
	}

	//Returns the serialized business object specs from the config
    public String[] getAllSerializedSpecs()
    	throws BusObjSpecSessionException
    {
    	return appEndConfig.getBusObjSpecArray();
    }

	//Returns the delta support properties from the config
    public CwProperty[] getDeltaSupportForAgentBOs()
    {
    	return appEndConfig.getDeltaPropArray();
    }

	//Returns the subscriptions restored from the config
    public CwConnectorSubInfo[] getConnectorSubInfo()
    {
    	return appEndConfig.restoreSubs();
    }
    
    /** Method <code>getName</code> 
     *  @return <code>name<code> - the agent slave name
     */
    public String getName()
    {
        return agentSlaveName;
    }
    
    public void logMsg(CxExceptionObject p_ex)
    {
		// Goes through agentBOM, not the config manager that logAgentMsg uses.
		agentBOM.logMsg(p_ex.getFormattedMsg())	;
    }
    public void trace(String p_str)
    {
	    // Uses a three-space indent and no trace data.
	    trace("   ", p_str, null);
    }
    
    public void trace(String indent, String operation, String traceData)
    {
        // The connector name is read from the configuration on every call, and a colon is prefixed
        // to the operation text.
        CxContext.trace.write(
    		appEndConfig.getConfigProp("ConnectorName"),
            "ConnectorAgent",
            indent,
            ":" + operation,
            traceData);
    }
    
    /**
     * Returned as Object, so callers must cast it.
     */
    public Object getTransportManager()
    {
        return transportManager;
    }
    
    public Object getConfig()
    {
        return appEndConfig;
    }
    
    /** method <code>connectionEstablished</code> 
     *  informs controller that connection is established
     */
    public void connectionEstablished()
    {
    	if( appEndConfig.isTraceEnabled() == true )
    	{
    		trace("Connection established in the controller to the agent ");
    	}
    	// Clears the owning connection's retry count on each successful connection.
    	owningConnection.resetRetryCount();
    	
    	// notify the agent with the connection state read from agentBOM

    	if(agentBOM.getConnState() == 9)
    	{
    		// A stored state of 9 is sent to the slave as 4; any other state goes to initDone
    		// unchanged. The new value is written back to agentBOM, so later reads also see 4.
    		agentBOM.setConnState(4);
    	}
    	// call the init done 
    	if( appEndConfig.isTraceEnabled() == true )
    	{
    		trace("Calling the init done on the agent with status "+agentBOM.getConnState());
    	}
    	try 
    	{
    		// A transport failure here is only traced and not rethrown.
    		adminProxy.initDone(agentBOM.getConnState());
    	}
    	catch( TransportException ex) 
    	{
    		if( appEndConfig.isTraceEnabled() == true )
    		{
    			trace("Connection to agent lost in init done");
    		}
    	}
    }
   
    public void connectionDropped()
    {
    	// if it a shutting down slave proc
    	// then just drop the connection
    	if (shuttingDown || owningConnection.isRetryingInProgress())
    		return;
    	
    	// Reached only when no shutdown was requested and no retry is already running, so a
    	// deliberate terminate or an overlapping drop does not start a second spawn.
    	owningConnection.retrySpawningSlave();
    	
    }
 
    public void sendKeyToSlave(char key) throws AgentSlaveControllerException
    {
    	// adminProxy is cast to IDLSlaveAgentProxy; a proxy of another type would throw
    	// ClassCastException, which is not caught here.
    	try 
    	{
    		((IDLSlaveAgentProxy)adminProxy).sendKeyToSlave(key);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    //====================================================================
    // Agent Slave implementations
    //====================================================================

	//ReturnStatus is empty but non-null, should be filled here
	public int sendRequestToSlave(StringBucket bucket,
				String boType, boolean responseRequired, ReturnStatusDescriptor rsd)
			throws AgentSlaveControllerException

	{
				
		// The outcome is reported both in rsd and in the return value: a timeout gives -2, a
		// failed application login gives -3, and any other transport or other exception gives -1
		// with the exception message. TransportException is caught first, so its subtypes never
		// reach the generic branch.
		try
		{
			// On success the return value of postBusObj is passed back unchanged and rsd holds
			// the status descriptor the slave returned.
			return ((IDLSlaveAgentProxy)requestProxy).postBusObj(bucket,boType,responseRequired,null,rsd);
		}
		catch (TransportException e)
		{
			if (e instanceof AppResponseTimeoutException)
			{
				rsd.setErrorString("Timed out waiting for Application response");
				rsd.setStatus(-2);
				// Timeouts and login failures also respawn the slave through the owning connection
				// before returning.
				owningConnection.retrySpawningSlave();
				return -2;
			}
			else if (e instanceof UnableToLoginToAppException)
			{
				rsd.setErrorString("Unable to login to application");
				rsd.setStatus(-3);
				owningConnection.retrySpawningSlave();
				return -3;
			}
			// Other transport failures are only reported and the current slave is kept.
			rsd.setErrorString(e.getMessage());
			rsd.setStatus(-1);
			return -1;
		}
		catch (Exception e)
		{
			rsd.setErrorString(e.getMessage());
			rsd.setStatus(-1);
			return -1;
		}

	}
    
    public void initDone(int status) throws AgentSlaveControllerException
    {
    	try 
    	{
    		// Like the other admin calls below, the transport error's exception object is kept
    		// inside the wrapper.
    		adminProxy.initDone(status);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void activate() throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.activate();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void deactivate() throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.deactivate();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void suspend() throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.suspend();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void resume() throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.resume();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void shutdown() throws AgentSlaveControllerException
    {
    	// The flag is set before terminate is sent, so the drop that follows is not treated as a
    	// failure. It stays set even if terminate throws.
    	shuttingDown = true;
    	try 
    	{
    		adminProxy.terminate();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void postNewSub(String subId, String busObjType,	int maxCount)
    	throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.postNewSub(subId, busObjType, maxCount);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }

    public CwConnectorMonitorInfo[] getPerfMonitors() 
    	throws AgentSlaveControllerException
    {
    	try 
    	{
        	return adminProxy.getSerializedAgentPerfMonitors();
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void postUpdateSub(String subId, String busObjType,
		int maxCount, int updateType)
    	throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.postUpdateSub(subId, busObjType, maxCount, updateType);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    // the second argument is not passed on
    public void cancelSub(String subId, String unused,
            String busObjType) throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.cancelSub(subId, busObjType);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
    public void updateConfigProp(String propKey, String propValue) throws AgentSlaveControllerException
    {
    	try 
    	{
    		adminProxy.updateAgentConfigProp(propKey, propValue);
    	}
    	catch (TransportException tEx) 
    	{
    		throw new AgentSlaveControllerException(tEx.getExceptionObject()); 
    	}
    }
    
	public AgentSlaveConnection getOwningConnection() 
	{
		return owningConnection;
	}

	//=====================================================================
	//AgentProxyConsumer interface implementation
	//=====================================================================
	
	public int deliverBusObj(BusObjMsgObject busobjmsgobj) 
	{
		// Returns 0 without reading the message.
		return 0;
	}
	
	public void consumeSync(
		String syncId, DeliveryItem deliveryItem, ReturnStatusDescriptor rsd) 
	{

	}

    /** Method <code>getCollabNames</code>
     *  @return            always null
     */
    public String[] getCollabNames()
    {
    	return null;
    }

	/**
	 * @method public void setAgentDomainState( int p_state )
	 * @param int p_state
	 * does nothing
	 * @return void
	 */
	public void setAgentDomainState( int p_state )
	{
	} ;

	/**
	 * @method public void setAppDomainState( int p_appState )
	 * @param int p_appstate
	 * does nothing
	 */
	public void setAppDomainState( int p_appState )
	{
	} ;
	
    /** Method <code>getStatus</code>
     *  @return            always null
     */
    public ConnStatus getStatus()
    {
    	return null;
    }
	

	/** Method <code>deliverAcknowledge</code> 
	 *  @return int - always 0
	 */
	public int deliverAcknowledge(String srcAppLabel,
		String hubState,
		ReturnStatusDescriptor rsd) 
	{
		return 0;
	}
	
	/**
	 * Does nothing and never throws.
	 */
	public void retryRequest(BusinessObject busObjRequest, String busobjdef)
    	throws TransportException
	{
		
	}
	
	//====================================
	// General Connector methods
	//====================================
	
	public CxVersion getVersion()
	{
		// No version is reported.
		return null;
	}
	
	public boolean isSlaveConnected()
	{
		// Only a connected state of 1 gives true; any other value gives false.
		int iRetFlag = ((IDLSlaveAgentProxy)adminProxy).getConnectedState();
		if (iRetFlag == 1)
			return true;
		else
			return false;
	}
	
	public boolean isShuttingDown()
	{
		return shuttingDown;
	}
}
