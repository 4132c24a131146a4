/*
 * Runs the agent's side of a link to its controller, over HTTP (transports 2 and 3) or a JMS
 * session (transport 4). Outbound requests are delimited strings whose first field is headerInfo;
 * each goes through syncGenericDriver, and list replies are read back from the same message
 * object. Inbound controller messages arrive in the two receiverCallback methods, which dispatch
 * by message name or verb to the agent. A background thread running run() reconnects whenever the
 * shared state is NOTCONNECTED. maintainConnection, stopSession and maintainAgentConnection
 * coordinate through errorStatus and a shared monitor object.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import PrineVel.Base64;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.Http.CwHttpDriver;
import PrineVel.Messaging.Http.HttpAgentStart;
import PrineVel.Messaging.IIOP.IDLAgentServer;
import PrineVel.Messaging.jms.Session;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.WebServices.AgentGateway;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * One object serves every proxy interface it implements, and it is also the Runnable body of its
 * own reconnect thread, so all of them share one driver, one header and one connection state.
 */
public class ClientPacketSyncDrvFormatter extends BaseClientPacketSyncDrvFormatter implements ServerProxy, DeliveryProxy, AccessRequestProxy, MetaDataProxy, SyncDriverCallback, PassPhraseProxy, Runnable {

	/**
	 * maintainConnection sets this to ERROR after the link drops. maintainAgentConnection reads it
	 * and resets it to NOERROR, then throws, so each loss is reported to one waiting controller
	 * call.
	 */
	private int errorStatus = NOERROR;
    private static final int ERROR = -1;
    private static final int NOERROR = 0;

    private Agent agent;
    private int deliveryTransport;
    private String headerInfo;
    private static final int TRACELEVEL1 = 1;
    private static final int TRACELEVEL2 = 2;
    private static final int TRACELEVEL3 = 3;
    private static final int TRACELEVEL4 = 4;
    private static final int TRACELEVEL5 = 5;

    /**
     * Separates the count and item tokens in list-style replies such as subscriptions, business
     * object specs, properties and collaboration names.
     */
    public static final char METADATADELIMITER = (char)2;

	// Hold the connection alive
	private Thread initThread;

	// Signal to stop the init thread
	private boolean stopInitThread = false;

    // connection state
    private static final int NOTCONNECTED =	0;
    private static final int CONNECTED 	  =	1;

    // initial connection state
    private int state;


	 /**
	  * The terminate pool is built with one as both its minimum and maximum thread count, and its
	  * callback waits this many milliseconds before shutting the agent down.
	  */
	 private static final int MIN_MAX_THREADS_FOR_SHUTDOWN = 1;
	 private static final int SLEEP_TIME_FOR_SHUTDOWN = 3000;
	 private static final String TERMINATE_THREADPOOL_NAME = "TerminateThreadPool";
	 /**
	  * Monitor for maintainAgentConnection's timed wait. maintainConnection and stopSession call
	  * notify on it.
	  */
	 private Object keepControllerThreadWaiting = new Object();


    /**
     * headerInfo becomes the name plus "Agent". For example, an agent named "Orders" gives
     * "OrdersAgent". Transports 2 and 3 build an HTTP driver and transport 4 builds a JMS Session.
     * This constructor assigns no driver for any other value.
     */
    public ClientPacketSyncDrvFormatter(Agent agent, int deliveryTransport) throws TransportException {
    	// Agent may be null; fall back to the connector name
    	if (agent == null) 
    		headerInfo = AppEnd.getTheEnd().getConnectorName() + "Agent";
    	else 
    		headerInfo = agent.getName() + "Agent";

        this.agent = agent;
        this.deliveryTransport = deliveryTransport;

	// No connection thread without an agent
	if( agent != null ) {
		// The thread runs this object's run method but stays unstarted until createSession is
		// called, and it exists only when an agent was supplied.
		initThread = new Thread( this, "ClientPacketSyncDrvFormatter" + agent.getName() );
		if(isTraceEnabled(TRACELEVEL3))
			trace(" Created the thread "+ initThread.getName() + " for maintaining connection to the controller ");
	}

        // Starting as NOTCONNECTED makes run call getController on its first pass.
        setConnectedState(NOTCONNECTED);

        // If using HTTP transport.
        if((deliveryTransport == 2) || (deliveryTransport == 3)) {
            String url = null;
            try{
                // A configuration failure is rethrown as a TransportException carrying the same
                // exception object.
                url = CxContext.config.getAttrValue("HTTP", "REMOTE_GATEWAY_URL");
            }catch(CxConfigException e) {
                throw new TransportException(e.getExceptionObject());
            }

            String pp = AppEndConfig.getConfig().getConfigProp("ControllerPassPhrase");

            try {
                // The pass phrase read above goes into the driver. updateControllerPassPhrase can
                // replace it later.
                syncGenericDriver = new CwHttpDriver(url,pp, AppEnd.getTheEnd().getConnectorName());
            }catch(CwMalformedURLException e) {
                throw new TransportException(e.getExceptionObject()) ;
            }
            // getController in run calls createSession(this) again once the thread starts, so the
            // HTTP driver gets this call from both places.
            syncGenericDriver.createSession(this);
        }
        else if (deliveryTransport == 4) {
			try {

				// Any exception thrown anywhere in this block is wrapped in a single
				// TransportException below.
				syncGenericDriver = new Session();
				((Session)syncGenericDriver).setLoggerTracer(new Session.LoggerTracer() {
					public void trace(String msg) {
						if (ClientPacketSyncDrvFormatter.this.isTraceEnabled(TRACELEVEL5))
							ClientPacketSyncDrvFormatter.this.trace(msg);
					}
					public void log(String msg) {
						ClientPacketSyncDrvFormatter.this.log(msg, 6);
					}
				});

				// Names are upper-cased before use. For example, connector "orders" and
				// interchange "ic1" give AP/ORDERS/IC1, APE/ORDERS/IC1, IC/IC1/ORDERS,
				// APA/ORDERS/IC1 and ICA/IC1/ORDERS.
				String baseConnectorName = AppEnd.getTheEnd().getConnectorName().toUpperCase();
				String baseInterchangeName = AppEndConfig.getConfig().getConfigProp("InterchangeName").toUpperCase();
				String baseReqQueueName = "AP/" + baseConnectorName + "/" + baseInterchangeName;
				String baseAsyncReqQueueName = "APE/" + baseConnectorName  + "/" + baseInterchangeName;
				String baseReqReplyQueueName = "IC/" + baseInterchangeName + "/" + baseConnectorName;
				String baseReqQueueName2 = "APA/" + baseConnectorName + "/" + baseInterchangeName;
				String baseReqReplyQueueName2 = "ICA/" + baseInterchangeName + "/" + baseConnectorName;
				String factoryClassName = AppEndConfig.getConfig().getConfigProp("jms.FactoryClassName");
				String jmsBrokerName = AppEndConfig.getConfig().getConfigProp("jms.BrokerName");
				String jmsUserName = AppEndConfig.getConfig().getConfigProp("jms.UserName");
				String jmsPassword = AppEndConfig.getConfig().getConfigProp("jms.Password");
				String jmsConcurrentReqs = AppEndConfig.getConfig().getConfigProp("jms.ConcurrentRequests");
				Integer concurrentRqs = null;
				// A missing or non-numeric ConcurrentRequests value throws here, the exception is
				// swallowed, and null is passed on instead.
				try {
					concurrentRqs = Integer.valueOf(jmsConcurrentReqs);
				} catch (Exception e) {}
				((Session)syncGenericDriver).setNames(baseReqQueueName,baseReqReplyQueueName,baseReqQueueName,baseReqQueueName2,baseReqReplyQueueName2,baseReqQueueName2,
													  factoryClassName,jmsBrokerName,
													  "Agent","Controller",
													  jmsUserName,jmsPassword,concurrentRqs);

				((Session)syncGenericDriver).setAsyncMode(false, baseAsyncReqQueueName);
				((Session)syncGenericDriver).setAdminTimeout(240000l);
				((Session)syncGenericDriver).setAckBusObjBeforeProcessing(true);

				// The session is created only after names, async mode, admin timeout and
				// acknowledgement setting are applied.
				syncGenericDriver.createSession(this);
			}
			catch (Exception e) {
				throw new TransportException(new CxExceptionObject("ClientPacketSyncDrvFormatter",0,0,e.toString()));
			}
        }
    }

    /**
     * Sends three fields: header, text and severity as a decimal string. A transport failure here
     * propagates without changing the connection state.
     */
    public void logMsg(String msg, int severity) throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("logMsg()");
        }
        StringMessage response = new StringMessage();
        response.appendField(headerInfo);
        response.appendField(msg);
        response.appendField(Integer.toString(severity));

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "LogMsgSeverity");
        syncGenericDriver.send(msgObj);

    }
    /**
     * A send failure marks the link NOTCONNECTED, which makes run reconnect on its next loop pass.
     */
    public void setAppDomainState(int state) throws TransportException {
        try {
            if(isTraceEnabled(TRACELEVEL5)) {
                trace("setAppDomainState");
            }
            StringMessage response = new StringMessage();
            response.appendField(headerInfo);
            response.appendField(Integer.toString(state));

            UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "SetAppDomainState");
            syncGenericDriver.send(msgObj);
        }
        catch(TransportException te) {
      		// The connection is broken; rethrow so the caller can reinitialize it.
            setConnectedState(this.NOTCONNECTED);
            throw te;
        }
    }
    public void setClientDomainState(int state) throws TransportException {
        try {
            if(isTraceEnabled(TRACELEVEL5)) {
                trace("setClientDomainState");
            }
            StringMessage response = new StringMessage();
            response.appendField(headerInfo);
            response.appendField(Integer.toString(state));

            UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "SetClientDomainState");
            syncGenericDriver.send(msgObj);
        }
        catch(TransportException te) {
      		// The connection is dead; rethrow so the caller can reinitialize it.
            setConnectedState(this.NOTCONNECTED);
            throw te;
        }

    }
    /**
     * Starts the reconnect thread only if it is not already running.
     */
    public void createSession() throws TransportException {
        if(!initThread.isAlive())
            initThread.start();
    }

    /**
     * The flag ends run's loop, the interrupt breaks any blocking wait, and the notify releases a
     * controller call parked in maintainAgentConnection. Only then is the driver stopped.
     */
    public void stopSession() throws TransportException {

        // Stop agent data driver and init thread
        if(initThread.isAlive()) {
            stopInitThread = true;
            initThread.interrupt();
        }

		synchronized( keepControllerThreadWaiting ){
			keepControllerThreadWaiting.notify();
		}

        if(syncGenericDriver != null) {
            syncGenericDriver.stopSession();
        }
    }

    /**
     * Expects a reply of a count followed by that many name and verb pairs. For example, tokens 2,
     * Order, Create, Customer, Update give {Order, Create} and {Customer, Update}. A null reply
     * yields an empty array.
     */
    public CwConnectorSubInfo[] getAllSubscriptions() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In getAllSubscriptions");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "SubscriptionListRequest");
        syncGenericDriver.send(msgObj);

        String subscriptionsStr = (String)msgObj.getMsg();
        if(subscriptionsStr == null) {
            return new CwConnectorSubInfo[0] ;
        }
        StringMessage subInfo = new StringMessage(subscriptionsStr);
        subInfo.setDelimiter(METADATADELIMITER);
		// A non-numeric count throws NumberFormatException, which is unchecked and so escapes the
		// declared TransportException.
		int numOfSub = new Integer(subInfo.nextToken()).intValue();

		CwConnectorSubInfo[] subInfoList = new CwConnectorSubInfo[numOfSub];

		for (int i = 0; i < numOfSub; i++) {
			CwConnectorSubInfo info = new CwConnectorSubInfo();
			info.boName = subInfo.nextToken();
			info.verb = subInfo.nextToken();
			subInfoList[i] = info;

		}
        return subInfoList;
    }

    /**
     * Blocks inside the driver for as long as the link lives. The loop has no normal exit and
     * leaves only when the driver throws. After that the method marks the error and disconnect,
     * tells the agent, wakes any waiter, and reconnects unless mode is 4.
     */
    public void maintainConnection(int mode) {

		if(isTraceEnabled(TRACELEVEL3))
			trace("Starting to maintain a connection to the controller.");

        try {
        		errorStatus = NOERROR;
        		setConnectedState( CONNECTED );
                StringMessage response = new StringMessage();
                response.appendField(headerInfo);

                UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(),"cookie", "MaintainConnection");
                while( true ){
					// Reset on every pass, so an ERROR set by an earlier loss does not linger
					// while the link is healthy.
					errorStatus = NOERROR;
                	syncGenericDriver.maintainConnection(msgObj);
                }
        }
        catch(TransportException e) {
				agent.logMsg("Maintain connection returned. Reason: " + e.getMessage(), 1);
        }
        catch(Throwable e) {
            String exceptionString = CxLogging.getExceptionStringWithoutStackTrace(e);
            agent.logMsg(exceptionString, 1);
        }

		if(isTraceEnabled(TRACELEVEL3))
			trace("Lost connection to the controller.");

		// This must be set before the notify below, so the woken maintainAgentConnection sees it
		// and throws.
		errorStatus = ERROR;

        setConnectedState(NOTCONNECTED);

        // Alert agent that connection is lost
        agent.connectionDropped();

        // Signal the thread that is waiting for controller response
        synchronized( keepControllerThreadWaiting ){
			keepControllerThreadWaiting.notify();
        }

		// No automatic reconnect for the JMS transport
		if( mode != 4 ){
			restartConnection();
		}

    }

	/**
	 * Gets a CORBA reference for the agent's IDL servant through the root POA, narrows it to
	 * IConnAgent and starts new connections with it. If the POA call fails, the error is logged
	 * and null is passed on.
	 */
	private void restartConnection(){

		HttpAgentStart httpAgentStart = new HttpAgentStart(agent.getName());
		// The casts require the transport manager to be a ClientTransportManager and its listener
		// an IDLAgentServer. Anything else throws ClassCastException.
		IDLAgentServer agentServer = (IDLAgentServer)((ClientTransportManager)agent.getTransportManager()).getListener();
		IConnAgent thisTransportAgent = null;

		try{
			thisTransportAgent= IConnAgentHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(agentServer.theIDLAgent));
		}catch(ServantNotActive e1){
			CxContext.log.logMsg(e1.getMessage());
		}catch(WrongPolicy e1){
			CxContext.log.logMsg(e1.getMessage());
		}
		httpAgentStart.startConnections(thisTransportAgent,true);

	}

    /**
     * The reply is a count followed by that many spec names. A null reply gives an empty array.
     */
    public String[] getAllBusObjSpecs() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In getAllBusObjSpecs");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "GetBusObjSpecs");
        syncGenericDriver.send(msgObj);

        String busObjSpecsStr = (String)msgObj.getMsg();
        if(busObjSpecsStr == null) {
            return new String[0] ;
        }
        StringMessage busObjSpecsInfo = new StringMessage(busObjSpecsStr);
        busObjSpecsInfo.setDelimiter(METADATADELIMITER);
		int numOfBOS = new Integer(busObjSpecsInfo.nextToken()).intValue();

		String[] busObjSpecs = new String[numOfBOS];

		for (int i = 0; i < numOfBOS; i++) {
			busObjSpecs[i] = busObjSpecsInfo.nextToken();
		}
        return busObjSpecs;
    }

    /**
     * Sends header and verb. The reply is a count followed by name and value pairs.
     */
    public CwProperty[] getAllProperties(String verb) throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In getAllProperties");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);
        response.appendField(verb);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "GetAllProperties");
        syncGenericDriver.send(msgObj);

        String metaDataStr = (String)msgObj.getMsg();
        if(metaDataStr == null) {
            return new CwProperty[0];
        }
        StringMessage propertyInfo = new StringMessage(metaDataStr);
		propertyInfo.setDelimiter(METADATADELIMITER);
		int numOfProperties = new Integer(propertyInfo.nextToken()).intValue();
		CwProperty[] properties = new CwProperty[numOfProperties];
		CwProperty property =null;
		for (int i = 0; i < numOfProperties; i++) {
			property = new CwProperty();
			property.name = propertyInfo.nextToken();
			String value = propertyInfo.nextToken();
			// The CW_EMPTY_STRING marker stands for an empty value on the wire and is turned back
			// into "" here.
			if(value != null && value.equals(ConnectorConstants.CW_EMPTY_STRING))
				value = "";
			property.value = value;
			properties[i] = property;
			property = null;
		}
        return properties;
    }

    /**
     * A JMS Session sends asynchronously. Other drivers send and wait.
     */
    public int deliverBusObj(String busObjStrRep) throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("Delivering subscription delivery " + busObjStrRep);
        }
        BusObjMsgObject msgObj = new BusObjMsgObject(busObjStrRep, "SubscriptionDelivery");
        if( syncGenericDriver instanceof Session )
            ((Session)syncGenericDriver).sendAsync(msgObj);
        else
        	syncGenericDriver.send(msgObj);

        // Returns -1 only when a return object exists, carries an error string and has a non-zero
        // status. Every other outcome, including no return object, gives 0.
        if(msgObj.getReturnObj() != null && (msgObj.getReturnObj().getErrorString() != null)
            && (msgObj.getReturnObj().getStatus() != 0)) {
            return -1;
        }
        return 0;
    }

    public void consumeSync(String controllerName, BusinessObject dependentObj, ReturnStatusDescriptor returnStatus)	throws InterchangeExceptions {
        // Every transport other than 4 gets status -1 and the error text, and nothing is sent.
        if(deliveryTransport != 4) {
			returnStatus.setStatus(-1);
			String errorString = "The agent is configured for HTTP/S. The synchronous calls are not supported for this transport.";
			returnStatus.setErrorString(errorString);
		}
		else {
            if(isTraceEnabled(TRACELEVEL5)) {
                trace("consumeSync()");
            }
			BusObjMsgObject msgObj = new BusObjMsgObject(dependentObj.toStringMessage().toString(), "ConsumeSync", controllerName);
            syncGenericDriver.send(msgObj);
			// Relies on the driver having set a return object on the message. Its string form is
			// copied into the caller's descriptor.
			returnStatus.fromStringMessage(msgObj.getReturnObj().toStringMessage());
		}
    }

    /**
     * Returns an empty array without contacting the controller unless the transport is 4.
     */
    public String[] getCollabNames() throws TransportException {
		if(deliveryTransport != 4) {
			return new String[0];
		}
        try {
            if(isTraceEnabled(TRACELEVEL5)) {
                trace("getCollabNames()");
            }

            StringMessage response = new StringMessage();
            response.appendField(headerInfo);

            UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "GetCollabNames");
            syncGenericDriver.send(msgObj);

            String collabNamesStr = (String)msgObj.getMsg();
            if(collabNamesStr == null) {
                return new String[0] ;
            }
            StringMessage collabNamesInfo = new StringMessage(collabNamesStr);
            collabNamesInfo.setDelimiter(METADATADELIMITER);
            int numOfCollabs = new Integer(collabNamesInfo.nextToken()).intValue();

            String[] collabNames = new String[numOfCollabs];

            for (int i = 0; i < numOfCollabs; i++) {
                collabNames[i] = collabNamesInfo.nextToken();
            }
            return collabNames;
        }
        catch(TransportException te) {
            // Rethrow so the caller can reinitialize the connection.
            setConnectedState(this.NOTCONNECTED);
            throw te;
        }
    }

    public void connect() {
		//Not Implemented
    }

    /**
     * Only a JMS Session is stopped here. For other drivers this does nothing.
     */
    public void disconnect() throws TransportException {
        if( syncGenericDriver instanceof Session )
          ((Session)syncGenericDriver).stopSession();
    }
    /**
     * Holds the controller's MaintainConnection call for up to 60 seconds, or until notified by a
     * link loss or stopSession. An interrupt ends the wait early and is ignored. The call throws
     * only if errorStatus shows the link was lost, and a timeout simply returns.
     */
    public void maintainAgentConnection() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5))
			trace("Controller connection received by agent in maintainAgentConnection");
			synchronized( keepControllerThreadWaiting ){
			   try{
				  keepControllerThreadWaiting.wait(60000L);
			   }catch(InterruptedException e){
			   }
			}

		if( errorStatus == ERROR ){
			errorStatus = NOERROR;
			if(isTraceEnabled(TRACELEVEL5))
				trace("Controller connection getting an exception from the agent.");
			throw new TransportException(CxContext.msgs.generateMsg(17314, 6));
		}

    }

    /**
     * Dispatches on the message name, with the body as the command. Request-style messages write
     * their reply back into msgObj. Every branch that completes returns 0.
     */
    public int receiverCallback(UntypedMsgObject msgObj)	throws TransportException {
        String command = (String)msgObj.getMsg();
        String callFrom = msgObj.getName();
   		if (callFrom.equals("Subscribe")){
			gotNewSubscription(command);
		}
		else if (callFrom.equals("CancelSub")){
			gotCancelSub(command);
        }
        else if(callFrom.equals("InitDone")) {
            initDone(command);
        }
		else if (callFrom.equals("Suspend")){
			agent.suspend();
		}
		else if (callFrom.equals("Resume")){
			agent.resume();
		}
		else if (callFrom.equals("Activate")){
			agent.activate();
		}
		else if (callFrom.equals("Deactivate")){
			agent.deactivate();
		}
		else if (callFrom.equals("GetAppConnStatus")){
			getAppConnStatus(msgObj);
		}
		else if (callFrom.equals("Terminate")){
			// Shut the agent down from another thread after a short delay
			if(agent != null ){
				// A fresh single-thread pool is created for each Terminate message. The delayed
				// shutDown runs there, so this callback returns before the agent stops.
				ThreadPool terminateThreadPool = new ThreadPool( agent.getName() + TERMINATE_THREADPOOL_NAME, MIN_MAX_THREADS_FOR_SHUTDOWN, MIN_MAX_THREADS_FOR_SHUTDOWN );
				try{
					terminateThreadPool.callFromOtherThread(new ThreadCallback(){
							public void callback(){
								try{
									Thread.currentThread().sleep(SLEEP_TIME_FOR_SHUTDOWN);
									agent.shutDown();
								}catch(Exception e){
									CxContext.log.logMsg(e);
								}
							}
						}
					);
				}catch(MaxQueueDepthException e){
				}

			}
		}
		else if (callFrom.equals("UpdateSubscription")){
			updateSubscription( command );
		}
		else if (callFrom.equals("NewBusObjSpec")){
			newBusObjSpec( command );
		}
		else if (callFrom.equals("DeleteAgentConfigProp")){
			deleteAgentConfigProp( command );
		}
		else if (callFrom.equals("UpdateAgentConfigProp")){
			updateAgentConfigProp( command );
		}
		else if (callFrom.equals("GetAgentConfigProp")){
			getAgentConfigProp(msgObj, getAgentConfigPropValue(command));
		}
		else if (callFrom.equals("GetAgentMonitors") ){
			getAgentMonitors( msgObj );
		}
		else if (callFrom.equals("UpdateResources") ){
			updateResources( command );
		}
		else if (callFrom.equals("MaintainConnection") ){
			// Gateway agents keep the link themselves. Business-object-manager agents park in
			// maintainAgentConnection. Other agent types do nothing.
			if(agent instanceof AgentGateway)
				((AgentGateway)agent).maintainConnection();
			else if( agent instanceof AgentBusinessObjectManager )
				maintainAgentConnection();
		}
		else if (callFrom.equals("PassPhrase") ){
			gotControllerPassPhrase( command );
		}
        else {
        	agent.logMsg("Received unknow header from the controller. Header: " + callFrom, 1 );
        }
        return 0;
    }

	/**
	 * The first token is skipped and the second is the pass phrase. Agents that are not gateways
	 * ignore it.
	 */
	private void gotControllerPassPhrase( String command ) throws TransportException{

		if(isTraceEnabled(TRACELEVEL5))
			trace("In gotControllerPassPhrase: ");

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String passPhrase = si.nextToken();

		if(agent instanceof AgentGateway)
			((AgentGateway)agent).postPassPhrase(passPhrase);
	}

	/**
	 * The property named by the second token is deleted only for agents that are not gateways.
	 */
	private void deleteAgentConfigProp( String command ){

		if(isTraceEnabled(TRACELEVEL5))
			trace("In DeleteAgentConfigProp "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String propName = si.nextToken();

		if (!(agent instanceof AgentGateway)) {
			((AppEndConfig)agent.getConfig()).deleteConfigProp(propName);	
		}
	}

    /**
     * Tokens are header, name and value. A CW_EMPTY_STRING value becomes "" before the update goes
     * to the gateway or to the agent's config.
     */
    private void updateAgentConfigProp( String command ){

		if(isTraceEnabled(TRACELEVEL5))
			trace("In updateAgentConfigProp "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String propName  = si.nextToken();
		String propValue = si.nextToken();
		if(propValue != null && propValue.equals(ConnectorConstants.CW_EMPTY_STRING))
			propValue = "";

		if(agent instanceof AgentGateway)
			((AgentGateway)agent).updateConfigProp( propName, propValue );
		else
			((AppEndConfig)agent.getConfig()).updateConfigProp( propName, propValue );

    }

    /**
     * Gateway agents always get the literal "Error". Other agents get the config value for the
     * second token.
     */
    private String getAgentConfigPropValue( String command ){

		if(isTraceEnabled(TRACELEVEL5))
			trace("In getAgentConfigPropValue "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String propName  = si.nextToken();

		if(agent instanceof AgentGateway)
			return "Error";
		else
			return ((AppEndConfig)agent.getConfig()).getConfigProp( propName );
    }


	/**
	 * Tokens are header, then values held as verb and method, then a size. For example, tokens H,
	 * Order, Create, 10 lead to SubscribeTo("Order", "Create", 10). A non-numeric size throws
	 * NumberFormatException.
	 */
	private void gotNewSubscription(String command) {

		if(isTraceEnabled(TRACELEVEL5))
			trace("In gotNewSubscription "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String verb = si.nextToken();
		String method = si.nextToken();
		int maxSize = Integer.parseInt(si.nextToken());
		agent.SubscribeTo(verb, method, maxSize);
    }

	private void gotCancelSub(String command) {

		if(isTraceEnabled(TRACELEVEL5))
			trace("In gotCancelSub "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		String verb = si.nextToken();
		String method = si.nextToken();
		// The middle argument is always null for cancellations that come from the controller.
		agent.CancelSub(verb, null, method);
    }

	/**
	 * Tokens are header, business object name, verb, priority and batch size. The last two must be
	 * integers or parsing throws.
	 */
	private void updateSubscription( String command ) {

		if(isTraceEnabled(TRACELEVEL5))
			trace("In updateSubscription "+command);
		StringMessage sm = new StringMessage(command);
		sm.nextToken();
		String boName = sm.nextToken();
		String verb = sm.nextToken();
		int newPriority = new Integer(sm.nextToken()).intValue();
		int newBatchSize = new Integer(sm.nextToken()).intValue();
		agent.updateSubscription( boName, verb, newPriority, newBatchSize );

    }

	private void newBusObjSpec( String command ){
		if(isTraceEnabled(TRACELEVEL5))
			trace("In newBusObjSpec "+command);

		// Tokens are read but not used
		StringMessage sm = new StringMessage(command);
		sm.nextToken();
		sm.nextToken();
    }

	/**
	 * The reply carries header, connection state and application state, each state as a decimal
	 * string.
	 */
	private void getAppConnStatus( UntypedMsgObject msgObj ) {
		StringMessage response = new StringMessage();

		response.appendField(headerInfo);
		response.appendField(Integer.toString(agent.getConnState()));
		response.appendField(Integer.toString(agent.getAppState()));
		msgObj.setMsg(response.toString());
    }

    /**
     * The second token is Base64 text. Its decoded bytes go unchanged to the agent.
     */
    private void updateResources( String command ) throws TransportException {

		if(isTraceEnabled(TRACELEVEL5))
			trace("In updateResources "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		byte[] serializedResources = Base64.decode( si.nextToken(), false );
		agent.updateResources( serializedResources );

    }

	/**
	 * The reply is the Base64 text of the agent's serialized monitors.
	 */
	private void getAgentMonitors( UntypedMsgObject msgObj ) throws TransportException {
		if(isTraceEnabled(TRACELEVEL5))
			trace("In getAgentMonitors "+msgObj);
		msgObj.setMsg( Base64.encode( agent.getSerializedAgentMonitors(),true ) );
    }

    /**
     * The reply is header plus value. For gateway agents the value is the "Error" literal from
     * getAgentConfigPropValue.
     */
    private void getAgentConfigProp( UntypedMsgObject msgObj, String value ) {
		if(isTraceEnabled(TRACELEVEL5))
			trace("In getAgentConfigProp: "+msgObj);

		StringMessage response = new StringMessage();
		response.appendField(headerInfo);
		response.appendField(value);
		msgObj.setMsg(response.toString());
	}

	/**
	 * The second token must be an integer status, which is passed on to the agent's initDone.
	 */
	private void initDone(String command) {
		if(isTraceEnabled(TRACELEVEL5))
			trace("In initDone "+command);

		StringMessage si = new StringMessage(command);
		si.nextToken();
		int status = new Integer(si.nextToken()).intValue();
		agent.initDone(status);
    }

    /**
     * Same request and reply shape as getAllProperties. Here, though, values are stored as
     * received and the CW_EMPTY_STRING marker is not mapped to "".
     */
    public CwProperty[] getDeltaSupportForAgentBOs() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In getDeltaSupportForAgentBOs");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "GetDeltaProperties");
        syncGenericDriver.send(msgObj);

        String metaDataStr = (String)msgObj.getMsg();
        if(metaDataStr == null) {
            return new CwProperty[0];
        }
        StringMessage propertyInfo = new StringMessage(metaDataStr);
		propertyInfo.setDelimiter(METADATADELIMITER);
		int numOfProperties = new Integer(propertyInfo.nextToken()).intValue();
		CwProperty[] properties = new CwProperty[numOfProperties];
		CwProperty property =null;
		for (int i = 0; i < numOfProperties; i++) {
			property = new CwProperty();
			property.name = propertyInfo.nextToken();
			property.value = propertyInfo.nextToken();
			properties[i] = property;
			property = null;
		}
        return properties;
    }


	/**
	 * Runs the verb on the agent for an inbound business object. A "DummyBO" magic id, in any
	 * case, returns 0 without reaching the agent.
	 */
	public int receiverCallback(BusObjMsgObject msgObj) throws TransportException {

        boolean transactionalVerb = msgObj.isTranObj();
		String verb = msgObj.getMagicId();
		if(verb != null && verb.equalsIgnoreCase("DummyBO")) {
			return 0;
		}
        String command = (String)msgObj.getMsg();
		String controllerName = msgObj.getTag();
		StringBucket stringBucket = new StringBucket(command);
        ReturnStatusDescriptor returnStatus = new ReturnStatusDescriptor();

		int statErrorCode = agent.DoVerbFor(stringBucket, verb, transactionalVerb, controllerName, returnStatus);
		// Only result codes 1 and -5 copy the agent's changed content back as the reply. Other
		// codes leave the original body in place.
		if(statErrorCode == 1 || statErrorCode == -5 ) {
		    msgObj.setMsg(stringBucket.content);
		}

		// The status descriptor and code are always attached, so the sender can read both from the
		// message.
		msgObj.setReturnObj(returnStatus);

		msgObj.setStatus(statErrorCode);
		return statErrorCode;
	}

    /**
     * Decodes the Base64 reply and deserializes it as a ResourceInfo array. A null decode gives an
     * empty array. Every failure, including a rejected class, becomes a TransportException.
     */
    public ResourceInfo[] getAllResourceInfo() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In getAllResources");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "GetAllResources");
        syncGenericDriver.send(msgObj);

        byte[] serializedResources = null;
        try {
            serializedResources = Base64.decode((String)msgObj.getMsg(), false);
            if(serializedResources == null) {
                return new ResourceInfo[0] ;
            }
            ByteArrayInputStream bis = new ByteArrayInputStream(serializedResources);
            ObjectInputStream ois = new ObjectInputStream(bis) {
                // Each class in the stream is checked by name before it is resolved. Any class
                // that fails isResourceInfoClass aborts the read with InvalidClassException.
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isResourceInfoClass(desc.getName()))
                        throw new InvalidClassException(desc.getName(), "Unexpected class in resource list");
                    return super.resolveClass(desc);
                }
            };
            ResourceInfo[] resourceInfoList = (ResourceInfo[])ois.readObject();
            ois.close();
            bis.close();
            return resourceInfoList;
        }
        catch(Exception e) {
            throw new TransportException(CxContext.msgs.generateMsg(17310, 6, e.getMessage() ));
        }

	}

    /**
     * Strips leading '[' array markers. A primitive array such as "[I" or "[[I" is accepted
     * outright. An object array "[Lx.Y;" is reduced to "x.Y". The remaining name must lie in
     * ResourceInfo's package or start with "java.lang." or "java.util.". For example,
     * java.util.Vector passes and java.io.File is rejected.
     */
    private static boolean isResourceInfoClass(String name) {
        int i = 0;
        while (i < name.length() && name.charAt(i) == '[')
            i++;
        if (i > 0) {
            if (i == name.length() - 1)
                return true;
            if (name.charAt(i) != 'L' || !name.endsWith(";"))
                return false;
            name = name.substring(i + 1, name.length() - 1);
        }
        String pkg = ResourceInfo.class.getName();
        // Keeps the trailing dot, so a package whose name only shares a prefix with ResourceInfo's
        // package does not match.
        pkg = pkg.substring(0, pkg.lastIndexOf('.') + 1);
        return name.startsWith(pkg) || name.startsWith("java.lang.") || name.startsWith("java.util.");
    }

    /**
     * Sends just the header under the PassPhrase name through the driver's own exchange call. No
     * reply is read here.
     */
    public void exchangePassPhrase() throws TransportException {
        if(isTraceEnabled(TRACELEVEL5)) {
            trace("In exchangepass phrase ");
        }

        StringMessage response = new StringMessage();
        response.appendField(headerInfo);

        UntypedMsgObject msgObj = new UntypedMsgObject(response.toString(), "cookie", "PassPhrase");
        syncGenericDriver.exchangePassPhrase(msgObj);

		return;
    }


		/**
		 * Loops until stopSession sets the flag, reconnecting whenever the state is NOTCONNECTED.
		 * connectionEstablished is called only if getController left the state CONNECTED. Any
		 * other Throwable is logged and the thread ends.
		 */
		public void run() {

		try {
			 if(isTraceEnabled(TRACELEVEL1))
				 trace("ClientPacketSynDrvFormatter thread to maintain connection to controller is started");

			 while (!stopInitThread) {
				 if (getConnectedState() == NOTCONNECTED) {
					 getController();
					 if(isTraceEnabled(TRACELEVEL1))
						 trace("Connected to connector controller successfully");

						 if(getConnectedState() == CONNECTED)
							 agent.connectionEstablished();
					 }
				 }
			 } catch(OutOfMemoryError e) {
			 // Logging may itself run out of memory, so that second error is swallowed before the
			 // process exits with -1.
			 try {
				CxContext.log.logMsg(e);
			 }
			 catch(OutOfMemoryError oome) {}
			 while(true){
					System.exit(-1);
			 }
			} catch(Throwable e) {
				CxContext.log.logMsg(e);
			}
		}

		/**
		 * The state is set to CONNECTED before createSession. A TransportException puts it back to
		 * NOTCONNECTED and alerts the agent, so run retries on its next pass.
		 */
		private void getController( ) {

			try {
				setConnectedState(CONNECTED);
				syncGenericDriver.createSession(this);
			} catch(TransportException e) {
				setConnectedState(NOTCONNECTED);
				agent.connectionDropped();
			}
		}

		/**
		 * Synchronized because the reconnect thread and caller threads read and write the state
		 * concurrently.
		 */
		private synchronized int getConnectedState() {
			return state;
	    	}

		private synchronized void setConnectedState(int state) {
    			this.state = state;
	    	}

		/**
		 * Only the HTTP driver takes the new pass phrase. Other drivers ignore it.
		 */
		public void updateControllerPassPhrase(String newPP){
			if(syncGenericDriver != null && syncGenericDriver instanceof CwHttpDriver){
				((CwHttpDriver)syncGenericDriver).setPassPhrase(newPP);
			}
		}

	/**
	 * A call at a given level is traced when the configured level is at least that high. For
	 * example, with traceLevel 3, levels 1 to 3 trace and 4 and 5 do not. With no config, nothing
	 * traces.
	 */
	public boolean isTraceEnabled(int level){
		if(AppEndConfig.getConfig() != null)
			return (AppEndConfig.traceLevel >= level);
		return false;
	}
	/**
	 * Without an agent, trace and log output is dropped.
	 */
	public void trace( String trace ){
		if(agent != null)
			agent.trace( trace );
	}
	public void log( String msg, int level ){
		if(agent != null)
			agent.logMsg( msg, level );
	}
}
