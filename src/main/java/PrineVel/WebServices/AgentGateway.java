/*
 * Connects the Agent interface to a server-side transport. The constructor builds a
 * ServerTransportManager, passing this object to it, takes the manager's client proxy and request
 * proxy, and only then starts accepting connections. Most methods trace at level 5 through the
 * shared IDLSocketListener and forward one call to a proxy. In most of them a TransportException
 * is not thrown back: it becomes a ReturnStatusDescriptor with code -1, stored in
 * GatewayConstants.errorTable under the calling thread's name, and methods returning int also
 * return -1. After destroy, methods that check tracing throw NullPointerException because gateway
 * is null.
 */
package PrineVel.WebServices;

import JalvoDor.Agent;
import JalvoDor.ConnectorInterface;
import JalvoDor.StringBucket;

import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.GatewayIDLAgentProxy;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ReturnStatusDescriptor;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;

public class AgentGateway 
	implements Agent 
{
	private String connectorName = null;
	/**
	 * Shared listener, used for trace checks, trace output and the gateway name in logMsg.
	 */
	IDLSocketListener gateway;	
	/**
	 * Receives the lifecycle, subscription, monitor and connection calls; postPassPhrase,
	 * keepAlive and updateConfigProp cast it to GatewayIDLAgentProxy.
	 */
	private ClientProxy agentProxy = null;
	/**
	 * Read only by DoVerbFor.
	 */
	private RequestProxy requestProxy = null;
	private ServerTransportManager transportMngr = null;

	/**
	 * A new config object that nothing here reads; getConfig hands it out, and destroy leaves it
	 * set.
	 */
	GatewayControllerConfig config = null;

	/**
	*	Constructs an Agent gateway for the named connector.
	*/
	public AgentGateway(IDLSocketListener gateway, String appName, Object connConfig) throws TransportException {
		connectorName = appName;
		this.gateway = gateway;
		config =  new GatewayControllerConfig();
		
		if (gateway.isTraceEnabled(5))
			trace("Creating AgentGateway for connector " + appName);

		transportMngr = new ServerTransportManager(true, this, 1, connConfig);
		// Both proxy fields come from this manager and are assigned before accepting starts, so
		// calls on a new connection find them set.
		agentProxy = transportMngr.getClientProxy();
		requestProxy = transportMngr.getRequestProxy();
			
		// Start accepting connections after initializing transport connectivity
		transportMngr.startAcceptConnections();
	}

	/**
	 * Has no return value, so a transport failure is visible only through this thread's errorTable
	 * entry.
	 */
	public void initDone (int state) {
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:initdone with state = " + ConnectorConstants.getStateString(state));
		
		// Forwards the state to the client proxy's initDone() method.
		try {
			agentProxy.initDone(state);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}

	public int DoVerbFor(StringBucket busObjData, String cookie,
							boolean expectAck, String verb, 
							ReturnStatusDescriptor rsd)
	{
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:doVebFor for business object with cookie = " + cookie);

		try {
			// With an IDL agent proxy the whole call, including expectAck and rsd, is delegated
			// and its result is passed back. With any other request proxy, only the business
			// object's content, the cookie and the verb are posted, and 0 is returned once
			// postBusObj returns.
			if (requestProxy instanceof GatewayIDLAgentProxy) {
				return ((GatewayIDLAgentProxy)requestProxy).doVerbFor (busObjData,cookie,expectAck,verb,rsd);
			} else {
				requestProxy.postBusObj(busObjData.content, cookie,verb);
				return 0;
			}
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}

	}//DoVerbFor();


	/**
	 * Only busObjName and sessionName reach the proxy; expr is not used. Returns 0 on success, or
	 * -1 after recording the failure.
	 */
	public int CancelSub(String busObjName, String expr, String sessionName)
	{
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:CancelSub with business object name = " + busObjName + " and verb = " + sessionName);
		
		try {
			agentProxy.cancelSub(busObjName,sessionName);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}
		return 0;
	}//CancelSub();


	/**
	 * Posts a new subscription with expr and interchangeId, and returns 0, or -1 after storing the
	 * error for this thread.
	 */
	public int SubscribeTo (String busObjName, String expr, int interchangeId)
	{
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:subscribeTo with business object name = " + busObjName + " and verb = " + expr);

		try {
			agentProxy.postNewSub (busObjName, expr, interchangeId);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}

		return 0;
	}//SubscribeTo();

	/**
	 * This method and updateResources let a TransportException reach the caller instead of
	 * recording it.
	 */
	public byte[] getSerializedAgentMonitors() throws TransportException
	{
		return agentProxy.getSerializedAgentMonitors(); 
	}

	public void updateResources(byte[] resourceChanges) throws TransportException
	{
		agentProxy.updateResources(resourceChanges);
	}

	/**
	 * Catches any Throwable, prints its stack trace and returns null, so callers must allow for a
	 * null array.
	 */
	public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors()
	{
		try {
			return agentProxy.getSerializedAgentPerfMonitors();
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}	
	}

	/**
	 * Same 0/-1 contract as SubscribeTo, with status and interactionId posted as an update.
	 */
	public int updateSubscription (String busObjName, String expr, int status, int interactionId) {

		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:updateSubscription " + busObjName + "." + expr + ", with status = " + status);
		
		try {
			agentProxy.postUpdateSub (busObjName, expr, status, interactionId);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}
		
		return 0;
	}


	/**
	 * suspend, resume, deactivate and activate each forward one call to agentProxy and report a
	 * TransportException only through errorTable.
	 */
	public void suspend()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:suspend");
			
		try {
			agentProxy.suspend();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}

	}
	
	
	public void resume()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:resume");
		
		try {
			agentProxy.resume();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}

	}
	
	
	/**
	 * Delegates to shutDown, so both entry points end in agentProxy.terminate.
	 */
	public void terminate()
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:terminate");

		shutDown();
	}


	public void deactivate()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:deactivate");
			
		try {
			agentProxy.deactivate();
	} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}

	}
	
	
	public void activate()
	{
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:activate");

		try {
			agentProxy.activate();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}
	
	
	public void shutDown()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:shutdown");

		try {
			agentProxy.terminate();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}

	public int getAppState()
	{
		ReturnStatusDescriptor sre = null;
		// If the transport call fails, the status stays as ConnStatus's constructor left it, and
		// that value is returned.
		ConnStatus status = new ConnStatus();

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:getAppState");

		try {
			agentProxy.getAppConnStatus(status);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}

		return status.getStatus();
	}
	
	
	/**
	 * Reads the same getAppConnStatus result as getAppState; setConnState uses it to choose
	 * between resume and activate.
	 */
	public int getConnState()
	{
		ReturnStatusDescriptor sre = null;
		ConnStatus status = new ConnStatus();

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:getConnState");

		try {
			agentProxy.getAppConnStatus(status);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}

		return status.getStatus();
	}
	
	
	public void setConnState(int state)
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:setConnState with state = " + ConnectorConstants.getStateString(state));

		// Example: setConnState(4) while getConnState() reports 8 calls resume(), and with any
		// other current state it calls activate(). A value of 6 calls deactivate, 8 calls suspend,
		// and any other value is ignored after tracing.
		switch (state) {
		
		case 4:
			
			// We need to handle the case of going running from inactive or suspended states
			if (getConnState() == 8)
				resume();
			else
				activate();
			break;
			
		case 6:
			deactivate();
			break;
		
		case 8:
			suspend();
			break;	
			
		default:
		}
	}
	
	
	/**
	 * Always returns null; the trace is its only effect.
	 */
	public ConnectorInterface getAppConnector()
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing getAppConnector");

		return null;
	}

	public void logMsg(String message, int severity)
	{
		// Wraps the text and severity in a CxExceptionObject with code 0 and logs it at level 9
		// under the gateway's name.
		CxExceptionObject error = new CxExceptionObject(null, 0, severity, message);
		CxContext.log.logMsg(9, gateway.getGatewayName(), error, false, false);		
	}//logMsg()


	public String getName()
	{
		return connectorName;
	}//getName()

	public CxVersion getVersion()
	{
		return null;
	}//getVersion()

	public void trace(String theMessage)
	{
		gateway.trace(theMessage);
	}//trace()

	/**
	 * Transport connection callbacks; both do nothing here.
	 */
	public void connectionEstablished()
	{
	}

	public void connectionDropped()
	{
	}

	public Object getTransportManager ()
	{
		return transportMngr;
	}

	public Object getConfig ()
	{
		return config;
	}

	public void destroy() 
	{	
		if (this.gateway.isTraceEnabled(5))
			trace("Processing destroy");
			
		// Drops the listener, the proxies and the transport manager, but config is kept.
		connectorName = null;
		gateway = null;
		agentProxy = null;
		requestProxy = null;
		transportMngr = null;
	}

	/**
	 * The cast has no type check, so agentProxy must be a GatewayIDLAgentProxy; otherwise
	 * ClassCastException is thrown. keepAlive has the same requirement.
	 */
	public void postPassPhrase (String phrase) throws TransportException {
		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:postPassPhrase");
		((GatewayIDLAgentProxy)agentProxy).postPassPhrase (phrase);
	}

	public void maintainConnection() throws TransportException {

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:maintainConnection");

		try { 
			// Does nothing unless agentProxy is an IDL agent proxy. NO_IMPLEMENT is a subclass of
			// SystemException, so its catch must come first to be reached; both catches wrap the
			// CORBA text in the same generated message.
			if (agentProxy instanceof GatewayIDLAgentProxy)
				((GatewayIDLAgentProxy)(agentProxy)).ImaintainControllerToAgentConnection();
		} catch (NO_IMPLEMENT e) {
			throw new TransportException (CxContext.msgs.generateMsg (35122, 6, e.toString()));
		} catch (SystemException e2) {
			throw new TransportException (CxContext.msgs.generateMsg (35122, 6, e2.toString()));
		}
	}

	public void keepAlive() throws TransportException {

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:keepAliveConnection");
		
		((GatewayIDLAgentProxy)(agentProxy)).keepAliveConnection();	
	}

	/**
	 * Only a TransportException is turned into -1 and an errorTable entry; a ClassCastException
	 * from the cast reaches the caller.
	 */
	public int updateConfigProp (String propName, String propValue) {
		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing AgentGateway:updateConfigProp");
			
		try {
			((GatewayIDLAgentProxy)(agentProxy)).updateAgentConfigProp (propName, propValue);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}

		return 0;
	}

}
