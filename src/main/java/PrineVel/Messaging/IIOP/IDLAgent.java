/*
 * Serves the IConnAgent CORBA interface for one agent process. Most calls are traced at level 1 or
 * higher and then forwarded to the held Agent, its AppEndConfig, its transport manager's server
 * proxy, or its master and slave objects. Inputs and results pass through CORBA holders and byte
 * arrays. Internal failures are either rethrown as ICwServerException or only logged. Several
 * methods cast the agent to AgentBusinessObjectManager and its configuration to AppEndConfig.
 * Helper servants for sessions, slave controllers and test drivers are created on each call and
 * returned as narrowed root-POA references. startExporting registers this servant itself.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.ActionFailedException;
import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AgentMasterException;
import JalvoDor.AgentRequestDispatcher;
import JalvoDor.AgentSlaveConnection;
import JalvoDor.AgentSlavePool;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import Connector.IdlControllerWrapper;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientPacketSyncDrvFormatter;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.AgentSubInfo;
import PrideTia.IConnAgentApplicationSession;
import PrideTia.IConnAgentApplicationSessionHelper;
import PrideTia.IConnAgentPOA;
import PrideTia.IControllerWrapper;
import PrideTia.IControllerWrapperHelper;
import PrideTia.ICwServerException;
import PrideTia.byteArrayHolder;
import PrideTia.perfMonitorInfo;

import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import WelnoRel.ProcessTestDriver;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/*
 * This class implements the "IConnAgentOperations" IDL Interface which makes
 * it possible for an End-Application-Connector to talk to its agent.
 * An IDLAgentServer thread creates an instance of this class.
 */

public class IDLAgent extends IConnAgentPOA 
{
    public static final String copyrights =
            "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers, 5724-C10. (C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    
	/*
	 * Reference to the agent that delegated some implementations to this class.
	 */
	private Agent theAgent;
	
	/*
	 * Reference back to the IDL-Agent-Server.
	 */
	public IDLAgentServer owner;
	
	/*
	 * Constructor
	 */
	IDLAgent(String agentName, Agent theAgent, IDLAgentServer igentServer) {
 		owner = igentServer;
 		this.theAgent = theAgent;
		// Tracing goes through the private trace method, which prints nothing when no agent is
		// set.
		if (AppEndConfig.traceLevel >= 1)
 			this.trace("IDLAgent constructor");
    }
	
	/*
	 * Constructor used when there is no agent behind this servant.
	 */
	IDLAgent(String agentName, IDLAgentServer igentServer) {
 		// Passes a null agent, so trace output from this servant is dropped.
 		this(agentName, null, igentServer);
    }
	
	public void IinitDone(int connState) {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("IinitDone");
		theAgent.initDone(connState);
	}
	
	public void Isuspend() {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("Isuspend");
		theAgent.suspend();
	}
	
	public void Iresume() {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("Iresume");
		// A connection state of 8 leads to resume(); any other state leads to activate(). For
		// example, state 8 gives resume and state 3 gives activate.
		int connState = theAgent.getConnState();
		if (connState == 8)
			theAgent.resume();
		else
			theAgent.activate();
	}
	
	public void Ideactivate() {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("Ideactivate");
		theAgent.deactivate();
	}
	
	/* 
	 * Shuts the agent down immediately; exits the process if the shutdown fails.
	 */
	public void IshutdownImmediate() {
		// An ActionFailedException from shutDown ends the JVM with status -1 instead of answering
		// the caller; Iterminate reports the same failure as an exception.
		try {
			theAgent.shutDown();
		} catch (ActionFailedException e) {
			System.exit(-1);
		}
	}
	
	public void Iactivate() {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("Iactivate");
		// Uses the same rule as Iresume: state 8 resumes and any other state activates.
		int connState = theAgent.getConnState();
		if (connState == 8)
			theAgent.resume();
		else
			theAgent.activate();
	}
			
	// Intentionally does nothing.
	public void IpostNewSubBOSpec(String busObjSpec) {
	}
	
	public void IpostNewSub(String topic, String cookie, int serverNotifReqd) {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("IpostNewSub");
 		theAgent.SubscribeTo(topic, cookie, serverNotifReqd);
	}
	
	public void IpostUpdateSub(String pri, String sec, int oldServType, int newServType) {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("IpostUpdateSub "+pri + "." +sec);
 		theAgent.updateSubscription(pri, sec, oldServType, newServType);
	}
	
	public void IcancelSub(String pri, String sec, String ctx) {
		if (AppEndConfig.traceLevel >= 1)
			this.trace("IcancelSub");
 		theAgent.CancelSub(pri, sec, ctx);
	}
	
	public int IpostBusObj(byteArrayHolder bucketContentHolder, String verb, 
				       					boolean server, String appName, StringHolder statusHolder) 
	{
		int retcode = -1;
		if (AppEndConfig.traceLevel >= 1)
			this.trace("IpostBusObj");
		// The incoming status is an EOT-delimited string message, parsed into a descriptor that
		// DoVerbFor can update.
		StringMessage tmp = new StringMessage(statusHolder.value, "\004"/*EOT*/);
		ReturnStatusDescriptor status = new ReturnStatusDescriptor(tmp);
		StringBucket bucket;
		try {
			// The business object arrives as UTF-8 bytes; if decoding fails, the call logs the
			// error and returns -1 and leaves both holders unchanged.
			bucket = new StringBucket(new String(bucketContentHolder.value, "UTF8"));
		} 
		catch (UnsupportedEncodingException uex) {
			CxContext.log.logMsg(uex.getMessage());
			return retcode;
		}
		// DoVerbFor may rewrite bucket.content. Its result code is both returned and stored in the
		// status.
		retcode = theAgent.DoVerbFor(bucket, verb, server, appName, status);
		try {
			// Writes the possibly changed business object back into the in/out holder as UTF-8. An
			// encoding failure returns -1 before statusHolder is updated.
			bucketContentHolder.value = bucket.content.getBytes("UTF8");
		} 
		catch (UnsupportedEncodingException uex) {
			CxContext.log.logMsg(uex.getMessage());
			return -1;
		}
		status.setStatus(retcode);
		
		// Serializing the status into the holder is how the result text reaches the CORBA caller.
		statusHolder.value = status.toStringMessage().toString();

		// don't maintain an extra copy of the returned bus obj.
		bucket.content = null;
		tmp = null;
		bucket = null;
		status = null;
		return retcode;
	}
	
	public void IgetStatus(IntHolder connStateHolder, IntHolder appStateHolder) {
		// Fills both out-parameters from the agent's current connection and application states.
		connStateHolder.value = theAgent.getConnState();
		appStateHolder.value = theAgent.getAppState();
	}
	
	/*
	 * Provided to allow a controller to order a remote agent to shutdown
	 */
	public void Iterminate() throws ICwServerException {
		try {
			theAgent.shutDown();
		} catch (ActionFailedException e) {
			// Keeps the failure's message and message number and sets the last two fields to 2 and
			// 0.
			throw (new ICwServerException(e.getMessage(), 
								e.getExceptionObject().getMsgNumber(), 2, 0));
		}

	}
	
	public IConnAgentApplicationSession IgetApplicationSession() {
		IConnAgentApplicationSession applSession = null;
		IdlConnAgentApplicationSession servant;
		// Each call creates a new session servant for the same agent. servant_to_reference
		// registers it on the root POA, and a ServantNotActive or WrongPolicy error is logged and
		// results in null.
		servant = new IdlConnAgentApplicationSession(theAgent);
		try {
			applSession = IConnAgentApplicationSessionHelper
							.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(servant));
		} catch (ServantNotActive ex) {
			CxContext.log.logMsg(ex.getMessage());
		} catch (WrongPolicy exp) {
			CxContext.log.logMsg(exp.getMessage());
		}
		return applSession;
	}

	public void IupdateConfigProp(String paramName, String paramValue) {
		// Configuration edits go straight to the agent's configuration; the cast throws
		// ClassCastException if getConfig returns another type.
		AppEndConfig theConfig = (AppEndConfig)theAgent.getConfig();
		theConfig.updateConfigProp(paramName, paramValue);
	}
	
	public String IgetConfigProp(String paramName) {
		AppEndConfig theConfig = (AppEndConfig)theAgent.getConfig();
		return theConfig.getConfigProp(paramName);
	}
	
	public void IdeleteConfigProp(String paramName) {
		AppEndConfig theConfig = (AppEndConfig)theAgent.getConfig();
		theConfig.deleteConfigProp(paramName);
	}
	
	/*
	 * Initiate agent-to-controller maintainConnection() call.
	 * This call is for maintaining agent-to-controller connection via the same
	 * server proxy that the agent already uses.
	 */
	public void ImaintainAgentConnection() throws ICwServerException {
		// Uses the same server proxy the agent already talks through. A TransportException is
		// passed back with only its message kept.
		ClientTransportManager transportManager = (ClientTransportManager)this.theAgent.getTransportManager();
		ServerProxy serverProxy = transportManager.getServerProxy();
		try {
			serverProxy.maintainAgentConnection();
		} catch (TransportException e) {
			throw (new ICwServerException(e.getMessage(), 0, 0, 0));
		}
	}

	/**
	* Returns the subscriptions already obtained by this agent.
	*/
	public AgentSubInfo[] IgetAllSubscriptions() { 
		// Requires the agent to be an AgentBusinessObjectManager, or the cast throws
		// ClassCastException.
		return ((AgentBusinessObjectManager)this.theAgent).getAgentSubInfo();
	}

	/**
	* Forces a poll of the agent.
	*/
	public int IPoll() { 
		return ((AgentBusinessObjectManager)this.theAgent).poll();
	}
	
	private void trace(String text) {
		// This null check lets the agentless constructor run without failing.
		if (this.theAgent != null)
			this.theAgent.trace(text);
	}
	
	/*
	* Keeps the connection alive by blocking the calling thread for a minute.
	*/
	public void IkeepAliveConnection() {
		// Waits on the current thread's own monitor for at most 60000 ms. An interrupt ends the
		// wait early and is ignored, so the call returns normally in either case.
		Thread myThread = Thread.currentThread();
		try {
			synchronized(myThread) {
				myThread.wait(60000L);
			}
		} catch (java.lang.InterruptedException e) {
		}
	}
	
    /*
	 * Stores the controller pass phrase and hands it on to the server proxy
	 * when that proxy is a ClientPacketSyncDrvFormatter.
	 */
	public void IpostPassPhrase(String passPhrase) throws ICwServerException {
		// The pass phrase is saved in the global configuration even without an agent. Only a
		// ClientPacketSyncDrvFormatter proxy is also updated directly; other proxy types receive
		// only the configuration value.
		AppEndConfig.getConfig().setConfigProp("ControllerPassPhrase", passPhrase);
		if(this.theAgent !=null){
			ClientTransportManager transportManager = (ClientTransportManager)this.theAgent.getTransportManager();
			ServerProxy serverProxy = transportManager.getServerProxy();
			if (serverProxy instanceof ClientPacketSyncDrvFormatter){
				((ClientPacketSyncDrvFormatter)serverProxy).updateControllerPassPhrase(passPhrase);
			}	
		}
			
	}
	
	public IControllerWrapper IgetSlaveController(String componentName)
                          throws ICwServerException
	{
		IControllerWrapper retVal = null;
		IdlControllerWrapper controllerImpl = null;

		// Looks up the slave's controller by component name, wraps it in a new
		// IdlControllerWrapper servant and exports it through the root POA. POA errors are logged
		// and null is returned.
		IDLController internalController =
			((AgentBusinessObjectManager)this.theAgent).
						getSlaveIDLController(componentName);

		controllerImpl =
			new IdlControllerWrapper(internalController);

		try
		{
			retVal = IControllerWrapperHelper.narrow
				(CxCorbaConfig.getRootPOA().servant_to_reference
				(controllerImpl)
				);
		}
		catch (ServantNotActive ex)
		{
			CxContext.log.logMsg(ex.getMessage());
		}
		catch (WrongPolicy exp)
		{
			CxContext.log.logMsg(exp.getMessage());
		}

		return retVal;
	}
	
	public void IsendPollKey(char keyPressed)
	{
 		AppEnd appEnd = AppEnd.getTheEnd();
 		// Passes the key to the application poller together with the thread that runs the polling.
 		appEnd.getAppPolling().gotKey(appEnd.getAppPollingThread(), keyPressed);
	}
	
	public byte[] IgetSerializedAgentMonitors()
		throws ICwServerException
	{
		byte[] retval = new byte[0];
		// A process that is not a master with slaves gets an empty array rather than an error.
		boolean isParallelMaster = ((AppEndConfig)theAgent.getConfig()).isThisAMasterWithSlaves();
		if(!isParallelMaster)
		{
			return retval;
		}

		try
		{
			retval = ((AgentBusinessObjectManager)this.theAgent).getAgentMaster()
				.getSerializedAgentMonitors();
		}
		catch (AgentMasterException ame)
		{
			throw new ICwServerException(ame.getMessage(), 0, 0, 0);
		}

		return retval;				
	}

	public perfMonitorInfo[] IgetSerializedAgentPerfMonitors() 
                         		throws ICwServerException
	{
		CwConnectorMonitorInfo[] internalAgentPerfMonitors = null;
		perfMonitorInfo[] idlAgentPerfMonitors = null;

		try
		{
			// Any Throwable, including errors, becomes an ICwServerException carrying its toString
			// text.
			internalAgentPerfMonitors = theAgent.getSerializedAgentPerfMonitors();
		}
		catch (Throwable tt)
		{
			throw new ICwServerException(tt.toString(), 0, 0, 0);
		}

		// Copies each internal monitor's agentMonitor into a perfMonitorInfo at the same index.
		// For example, three internal monitors give a three-element array in the same order.
		idlAgentPerfMonitors = new perfMonitorInfo[internalAgentPerfMonitors.length];
		for(int cnt = 0;cnt < internalAgentPerfMonitors.length; cnt++)
		{
			idlAgentPerfMonitors[cnt] =
				new perfMonitorInfo(internalAgentPerfMonitors[cnt].agentMonitor);
		}
		return idlAgentPerfMonitors;
	}
	
	
	public void IupdateResources(byte[] agentResources)
		throws ICwServerException
	{
		AppEndConfig appConfig = (AppEndConfig)theAgent.getConfig();
		try
		{
			// Any Exception from updateResources is passed on with only its message.
			appConfig.updateResources(agentResources);
		}
		catch(Exception e)
		{
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		}
	}
	
	/*
	 * Activates this servant with the root POA.
	 */
	public void startExporting()
	{
		try
		{
			// Registers this servant on the root POA under a system-generated id. WrongPolicy or
			// an already-active servant is only logged.
			CxCorbaConfig.getRootPOA().activate_object(this);
		}
		catch (WrongPolicy ex)
		{
			CxContext.log.logMsg(ex.getMessage());
		}
		catch (ServantAlreadyActive ex1)
		{
			CxContext.log.logMsg(ex1.getMessage());
		}
	}
	
	public ItIProcessTestDriver ItIgetProcessTestDriver()
		throws SystemException
	{
		ItIProcessTestDriver retVal = null;
		// Each call exports a new ProcessTestDriver. POA failures are printed to standard error
		// rather than the log, and null is returned.
		ProcessTestDriver servant = new ProcessTestDriver();
		try
		{
			retVal = ItIProcessTestDriverHelper.narrow
				(
				CxCorbaConfig.getRootPOA().servant_to_reference(servant)
				);
		}
		catch (ServantNotActive ex)
		{
			System.err.println(ex.getMessage());
		}
		catch (WrongPolicy exp)
		{
			System.err.println(exp.getMessage());
		}
		return retVal;
	}
	
	public String IgetAgentSlaveName()
		throws ICwServerException
	{
		// Only a slave process answers this call; its name is the ConnectorName configuration
		// property.
		boolean isSlave =
			((AppEndConfig)theAgent.getConfig()).isThisASlave();
		if(!isSlave)
		{
			throw new ICwServerException(
								"This connector agent process is not a slave.", 0, 0, 0);
		}
		
		
		return	((AppEndConfig)theAgent.getConfig()).getConfigProp("ConnectorName");
	}
	
	public String IgetResourceClassName(String slaveCmpName)
		throws ICwServerException
	{
		// The call needs a parallel master and a known slave name; each missing condition raises
		// its own ICwServerException.
		boolean isParallelMaster = ((AppEndConfig)theAgent.getConfig()).isThisAMasterWithSlaves();
		if (!isParallelMaster)
		{
			throw new ICwServerException("This connector agent process is not a parallel master.", 0, 0, 0);
		}
		
		AgentSlaveConnection slaveConnection =
			((AgentBusinessObjectManager)this.theAgent).getAgentMaster()
				.getSlaveConnection(slaveCmpName);
		if(slaveConnection == null)
		{
			String errMsg = "The specified connector agent slave " +
				slaveCmpName + " was not found.";
			throw new ICwServerException(errMsg , 0, 0, 0);
		}
		
		// A slave without an owner pool is reported as a polling slave that has no resource class;
		// otherwise the pool's resource class name is returned.
		AgentSlavePool ownerPool = slaveConnection.getOwnerPool();
		if(ownerPool == null)
		{
			String errMsg = "The specified connector agent slave " +
				slaveCmpName + " is a polling slave and is " +
				"not associated with a resource class.";
			throw new ICwServerException(errMsg, 0, 0, 0);
		}
		else
		{
			return ownerPool.getResourceClassName();
		}
		
	}
	
	public int IgetCurrentRestartRetryNumber(String slaveCmpName) 
		throws ICwServerException
	{
		boolean isParalleMaster = ((AppEndConfig)theAgent.getConfig()).isThisAMasterWithSlaves();
		if (!isParalleMaster)
		{
			throw new ICwServerException("This connector agent process is not a parallel master.", 0, 0, 0);
		}
		
		AgentSlaveConnection slaveConnection =
			((AgentBusinessObjectManager)this.theAgent).getAgentMaster()
				.getSlaveConnection(slaveCmpName);
		if(slaveConnection == null)
		{
			String errMsg = "The specified connector agent slave " + slaveCmpName + " was not found.";
			throw new ICwServerException(errMsg , 0, 0, 0);
		}
		
		// Returns the slave connection's current retry count, after the same master and slave
		// checks as IgetResourceClassName.
		return slaveConnection.getCurrentRetryCount();
	}
	
	public boolean IcheckIfAnySubscriptionsWereObtained()
	{
		return ((AgentBusinessObjectManager)this.theAgent).anySubscriptionsObtained();
	}
	
	public boolean IcheckIfRequestProcessedDuringMetadataSync()
		throws ICwServerException
	{
		
		boolean isParalleMaster = ((AppEndConfig)theAgent.getConfig()).isThisAMasterWithSlaves();
		if(!isParalleMaster)
		{
			throw new ICwServerException("This connector agent process is not a parallel master.", 0, 0, 0);
		}
		
		// Answered only in a parallel master, using the process-wide request dispatcher's record.
		return AgentRequestDispatcher.getRequestDispatcher().wasRequestEverProcessedDuringMetaDataSync();
	}
}
