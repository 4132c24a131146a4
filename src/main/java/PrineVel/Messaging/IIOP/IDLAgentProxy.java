/*
 * Keeps a CORBA (IIOP) link from a controller to its connector agent and relays control calls and
 * business objects over that link. A keepalive thread started by createSession runs run(). While
 * the state is NOTCONNECTED, that thread waits for an agent start signal, binds the configured
 * number of IConnAgent references by name through the ORB, and marks the proxy connected. It then
 * blocks in maintainConnection until a remote maintain call fails. Each outbound operation checks
 * getConnectedState and calls connectorAgent[0]; on a CORBA SystemException it drops the state to
 * NOTCONNECTED and throws a TransportException. processPostBusObj sends business objects as UTF-8
 * bytes and routes the agent's result to the AgentProxyConsumer. Two monitor objects plus
 * agentStartSignalled coordinate the keepalive thread with callers of
 * maintainControllerConnection.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.AgentSlaveController;
import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.Connectors.AppStatus;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CwClientConnectionHandler;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.ClientException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.RequestProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.TransactionBusinessObject;
import PrineVel.WebServices.HttpConstants;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.IConnAgentOperations;
import PrideTia.ICwServerException;
import PrideTia.byteArrayHolder;
import PrideTia.perfMonitorInfo;

import Server.InterchangeServerMain;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Title:        CW Application Connector Integration Platform BOM
 * Description:  CW BOM Classes for the ICS
 *		 This class is used to initiate the CORBA connect
 *		 to start an application connector and then sends the IFlow
 *		to the connector for processing by the connector.
 * 
 */



public class IDLAgentProxy implements ClientProxy, RequestProxy, Runnable {

        public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

        /**
         * Starts as NOTCONNECTED, so the first pass of run() binds the agent. Reads and writes go
         * through the synchronized getConnectedState and setConnectedState.
         */
        protected int state = NOTCONNECTED;
        protected static final int SLEEP_INTERVAL = 2000;
        /**
         * Created by the two-argument constructor with this proxy as its Runnable; createSession
         * starts it only if it is not already alive. The default constructor leaves it null.
         */
        protected Thread initThread = null;
        /**
         * Monitor on which the keepalive thread waits for an agent start signal; it also guards
         * every read and write of agentStartSignalled.
         */
        protected Object waitForAgentStartSemaphore = new Object();
        /**
         * Monitor on which maintainControllerConnection parks its caller until
         * wakeUpAgentAndPutControllerToWait or wakeupWaitingAgent (called from
         * setConnectedState(NOTCONNECTED)) notifies it.
         */
        protected Object waitForeverSemaphore = new Object();
        // Set under waitForAgentStartSemaphore when the agent side signals start
        private boolean agentStartSignalled = false;
        /**
         * Filled by getAgent, one slot per configured connection. The single-call operations below
         * use only slot 0, while the whole array goes to CwClientConnectionHandler, from which
         * processPostBusObj takes its reference.
         */
        protected IConnAgent[] connectorAgent;
        /**
         * Created only after every slot has been bound; the raw-string postBusObj treats null here
         * as not yet connected.
         */
        protected CwClientConnectionHandler clientConnection;
        //The Controller who owns this client
        protected Controller theController;
        //Object that handles delivering messages to controller
        protected AgentProxyConsumer theAgentProxyConsumer;
	/**
	 * config and bomConfig are the same getConfig() object seen through two types, so the
	 * controller's config must implement both or the constructor fails with ClassCastException.
	 */
	protected TraceLevelChecker config; 
	protected ControllerEndConfig bomConfig;
        public static final String KEEPALIVE_THREAD_NAME = "ControllerKeepAlive";
        /** 
         * Constructor
         * @param theController - the controller this IDLAgentProxy is associated with
         * @param theAgentProxyConsumer - receives the results delivered by the agent
         */

         
         
        public IDLAgentProxy(Controller theController, AgentProxyConsumer theAgentProxyConsumer)
        {
                this.theController = theController;
                this.theAgentProxyConsumer = theAgentProxyConsumer;
		// Both casts apply to one object; the first serves trace checks and the second serves
		// property lookups in getAgent.
		config = (TraceLevelChecker)theController.getConfig();
		bomConfig = (ControllerEndConfig)theController.getConfig();
                //keepalive thread that obtains the connection; started by createSession
                initThread = new Thread(this, KEEPALIVE_THREAD_NAME);
         }
        
        /**
         * Default constructor; leaves the controller and the trace configuration unset.
         */       
        public IDLAgentProxy() {
        
        }

        /**
         * The loop never ends normally. A pass that finds NOTCONNECTED binds the agent and then
         * blocks in maintainConnection, which returns only after it has reset the state to
         * NOTCONNECTED, so the next pass reconnects.
         */
        public void run() {
                try {
			if (config.isTraceEnabled()){
				myTrace(this.getClass()+" thread started");
			}
                        
                        while (true) {
                                // Main connection loop
                                // checks to see if there is a connection
                                if (getConnectedState() == NOTCONNECTED) {
                                        getAgent();
                                        if (config.isTraceEnabled()){
                                                theController.trace("Connected to connector agent successfully");
                                        }
                                        maintainConnection();
                                }
                        }
               }
                catch (OutOfMemoryError e) {
                        // Logging may itself run out of memory, so a second OutOfMemoryError is
                        // swallowed before the process exits with status -1.
                        try {
                                CxContext.log.logMsg(e);
                                }
                        catch (OutOfMemoryError me) {
                                //Do nothing
                                }
                        while (true)
                                System.exit(-1);
                }
               catch (Throwable e) {
                        // Any other Throwable is logged and the keepalive thread ends, which stops
                        // reconnection for this proxy.
                        CxContext.log.logMsg(e);
                }

        }
        
        /**
         * Reads the connection count, then blocks in waitforAgentStart before binding anything. It
         * binds slots 0 to count-1 under one agent name and marks the proxy connected only when
         * the last slot succeeds. A bind failure waits for a fresh start signal and restarts from
         * slot 0, so slots that were already bound are bound again.
         */
        protected void getAgent(){
            if (config.isTraceEnabled()){
                theController.trace("getAgent");
            }
            boolean gotAgent = false; 
            int intcount = 0;
            try {
                // A missing or non-numeric AgentConnections property makes parseInt throw, and the
                // catch falls back to one connection. For example, "3" gives three bindings to the
                // same name.
                intcount = Integer.parseInt(bomConfig.getProperty("AgentConnections"));
                
            } catch (Throwable th) {
                intcount = 1; // default
            }
            connectorAgent = new IConnAgent[intcount]; 
            // The name is the server name, then the controller name, then "Agent"; subclasses can
            // override how it is built.
            String agentName = agentFactoryNameToBind();
            waitforAgentStart();
            while(!gotAgent) {
                    for (int i = 0; i < intcount ; i++) { 
                    try {
                            if (config.isTraceEnabled()){
                                myTrace("Establising connection "+(i+1)+" to "+agentName);
                            }
                        connectorAgent[i] = IConnAgentHelper.bind(CxCorbaConfig.getOrb(),
                                                                  agentName);
                        // The proxy counts as connected only after the final slot; with intcount
                        // 2, slots 0 and 1 must both bind first. setConnectedState(CONNECTED)
                        // queries status through slot 0, which is already bound by then.
                        if (i == (intcount-1)){
                            gotAgent = true;
                            setConnectedState(CONNECTED);
                            clientConnection = new CwClientConnectionHandler(connectorAgent);
                            theController.connectionEstablished();
                        }
                        // This log message is written after every successful bind, so three
                        // connections produce three messages.
                        logMsg(CxContext.msgs.generateMsg(17029,
						5,
						theController.getName()));  	
                    }
                    catch (SystemException e) { 
                            if (config.isTraceEnabled()){
                                myTrace(CxContext.msgs.generateMsg(17126,
				    5,
				    agentName).getMsg());
                            }
                        // After a failed bind, the thread waits with no time limit for the next
                        // agent start signal. The break then leaves the for loop, and the while
                        // loop starts again at slot 0.
                        gotAgent = false;
                        wakeUpAgentAndPutControllerToWait(true);
                        break;
                    }
                }
            }    
        }
        /**
         * sends the initDone message to the ACL
         * @throws TransportException if the send fails
         */
        public void initDone(int status) throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			// When disconnected, the status is only traced; nothing here stores it for a later
			// send.
			if (config.isTraceEnabled()){
                                myTrace("initdone: Not connected. Deferring initDone");
                        }
                } else {
                        //connected, send initDone
                        try {
				if (config.isTraceEnabled()){
                                        myTrace("Processing initDone");
                                }
                                ((IConnAgentOperations) connectorAgent[0]).IinitDone(status);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
                                        myTrace("IDL error processing initDone: " + e.toString());
                                }
                                // The state drops before the throw.
                                // setConnectedState(NOTCONNECTED) releases any thread parked on
                                // waitForeverSemaphore and marks the controller's agent and
                                // application domains inactive.
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "initdone",
                                                ConnStatus.getStatusString(status),
                                                e.toString()));
                        }
                }
        }
        
        /**
         * sends the suspend message to the ACL
         * @throws TransportException if the send fails
         */
        public void suspend() throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			// Like the other control calls, suspend does nothing but trace when disconnected and
			// does not raise an error.
			if (config.isTraceEnabled()){
				myTrace("suspend: Not connected");
			}
                } else {
                        //connected, send suspend
			if (config.isTraceEnabled()){
                                myTrace("Processing suspend");
                        }
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).Isuspend();
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
                                        myTrace("IDL error processing suspend: " + e.toString());
                                }
                                // A failed suspend leaves the proxy disconnected, so run() will
                                // rebind once the current maintainConnection loop also fails.
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "suspend",
                                                "none",
                                                e.toString()));
                        }
                }
        }
        /**
         * sends the resume message to the ACL
         * @throws TransportException if the send fails
         */
        public void resume() throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("resume: Not connected");
			}
                } else {
                        //connected, send resume
				if (config.isTraceEnabled()){
                                        myTrace("Processing resume");
                                }
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).Iresume();
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
                                        myTrace("IDL error processing resume: " + e.toString());
                                }
                                // The resume failure message passes "none" as its detail, because
                                // this call carries no arguments.
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "resume",
                                                "none",
                                                e.toString()));
                        }
                }
        }

        /**
         * sends the deactivate message to the ACL
         * @throws TransportException if the send fails
         */
        public void deactivate() throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
				// When disconnected, deactivate is skipped silently apart from the trace.
				if (config.isTraceEnabled()){
					myTrace("deactivate: Not connected");
				}
                } else {
        //connected, send deactivate
			if (config.isTraceEnabled()){
				myTrace("Processing deactivate");
			}
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).Ideactivate();
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing deactivate: " + e.toString());
				}
                                // This is the same drop-then-throw sequence as the other control
                                // calls.
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "deactivate",
                                                "none",
                                                e.toString()));
                        }
                }
        }
        /**
         * sends the activate message to the ACL
        **/
        public void activate() throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("activate: Not connected");
			}
                } else {
        //connected, send activate
			if (config.isTraceEnabled()){
				myTrace("Processing activate");
			}
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).Iactivate();
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing activate: " + e.toString());
				}
                                // Every control call reports failure with message 9047, filling in
                                // the operation name, a detail and the CORBA error text.
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "activate",
                                                "none",
                                                e.toString()));
                        }
                }
        }

        /**
         * sends a new business object spec to the ACL
         * @throws TransportException if the send fails
         */
        public void postNewBusObjSpec(BusObjSpec deliveryInfo) throws TransportException {

                // The spec is sent as the string form of its StringMessage; the failure path
                // serializes it again for the error detail.
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("postNewBusObjSpec: Not connected");
                        }
                } else {
			if (config.isTraceEnabled()){
                                myTrace("Processing postNewSub "+deliveryInfo.getName());
                        }

                        // send it to the ACL
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IpostNewSubBOSpec(
									deliveryInfo.toStringMessage().toString());
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing postNewSub: " + e.toString());
				}     
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "posting new bsuiness object spec",
                                                deliveryInfo.toStringMessage().toString(),
                                                e.toString()));
                        }
                }
        }
 
        /**
         * Sends a new subscription for name and encoding with the given subType. When disconnected
         * it only traces and returns without error.
         */
        public void postNewSub(String name, String encoding, int subType) throws TransportException {

                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("postNewSub: Not connected");
                        }
                } else {
			if (config.isTraceEnabled()){
                                myTrace("Processing postNewSub "+name+"."+encoding);
                        }

                        // send it to the ACL
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IpostNewSub(name, encoding, subType);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing postNewSub: " + e.toString());
				}
                                // On failure the detail joins name and encoding with a dot, for
                                // example "Customer.text".
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "posting new subscription",
                                                name +
                                                "." +
                                                encoding,
                                                e.toString()));
                        }
                }
        }
        /**
         * sends an update subscription message to the ACL
         * @throws TransportException if the send fails
         */
        public void postUpdateSub(String name, String encoding, int state, int notification)
                        throws TransportException {
                // Sends the new state and notification setting for an existing subscription; this
                // is a no-op apart from tracing when disconnected.
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("postUpdateSub: Not connected");
                        }
                } else {
                      // update subscription
			if (config.isTraceEnabled()){
                                myTrace("Processing update subscription for "+name+"."+encoding);
                        }

                        // send it to the ACL
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IpostUpdateSub(
                                                name, encoding, state, notification);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing postUpdateSub: " + e.toString());
				}
                                setConnectedState(NOTCONNECTED);
                                // The detail is name, encoding and state joined by dots; for
                                // example "Customer", "text" and 2 give "Customer.text.2".
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "posting updated subscription",
                                                name +
                                                "." +
                                                encoding +
                                                "." +
                                                state,
                                                e.toString()));
                        }
                }
        }
       /**
         * sends a cancel subscription message to the ACL
         */
        public void cancelSub(String bo, String dynamicInfo) throws TransportException {

                // The agent's cancel call receives null as its second argument in every case; only
                // bo and dynamicInfo come from the caller.
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("cancelSub: Not connected");
                        }
                } else {
			if (config.isTraceEnabled()){
				myTrace("Processing cancelSub");
			}

                        // send it to the ACL
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IcancelSub(
                                                bo, null, dynamicInfo);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing cancelSub: " + e.toString());
				}
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "cancel subscription",
                                                bo +
                                                "." +
                                                dynamicInfo,
                                                e.toString()));
                        }
                }
        }

        /**
         * Unlike the control calls, posting a business object while disconnected throws
         * TransportException instead of returning quietly.
         */
        public void postBusObj(BusinessObject busObj, String messageId, String messageBuilderString) throws TransportException {

                StringMessage busObjString;
                boolean transactionFlag = false;
        
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("postBusObj: Not connected");
                        }
                      throw new TransportException(CxContext.msgs.generateMsg(14240, 6));
		} else {
                    /*
                     * This processing is to determine if the business object is a transaction
                     * or not.  And, if it is, then we need to change the variable.
                     */
        
                    if (busObj instanceof TransactionBusinessObject) {
                                transactionFlag = true;
                        }

			if (config.isTraceEnabled()){
                                myTrace("Agent process is running, Processing postBusObj");
                        }
        
                        // send the IFlow to the connector
                        busObjString = busObj.toStringMessage();
                        String busobj = busObjString.toString();
            processPostBusObj(busobj,messageId,transactionFlag, messageBuilderString);
                }
        }

    public void postBusObj(String busObj, String messageId, String messageBuilderString) throws TransportException {

              // Only a missing connection handler is checked here, and transactionFlag is always
              // false, so a raw string is never sent as a transaction.
              if (clientConnection == null) {
                      throw new TransportException(CxContext.msgs.generateMsg(14240, 6));
              }
              processPostBusObj(busObj,messageId,false, messageBuilderString);
    }




    /**
        * Send business object to the ACL.
        */
    protected void processPostBusObj(String busObj, String messageId, boolean transactionFlag, String messageBuilderString) throws TransportException
      {
        byteArrayHolder busObjBytes;

        try {
          // UTF8 is a standard Java charset alias; the checked UnsupportedEncodingException is
          // still wrapped into a TransportException with message 14201.
          busObjBytes = new byteArrayHolder(busObj.getBytes("UTF8"));
        } catch (UnsupportedEncodingException usee) {
          throw new TransportException(CxContext.msgs.generateMsg(14201, 6, usee.getMessage()));
        }

	int result = 0;
        StringMessage returnAnswer = null;
        String busObjEventId = null;
        // initialize descriptorHolder
        CxContext.startTimeStamping(theController.getName(), "IIOPplusAGENT", true, 1);
              ReturnStatusDescriptor returnSD = new ReturnStatusDescriptor();
              // The holder is seeded with a default ReturnStatusDescriptor in string form; after
              // the call, the holder's value is parsed as the agent's status descriptor.
              StringHolder descriptorHolder = new StringHolder(returnSD.toStringMessage().toString());

        try {
          // The reference comes from the connection handler rather than from connectorAgent[0].
          // The byte holder is passed in, and its value after the call is what gets rebuilt and
          // passed on.
          result = ((IConnAgent)(clientConnection.getClientConnection())).IpostBusObj(
		busObjBytes,//holder
                messageId,
		transactionFlag,    // agent should extract information on what type of busObj it is
                messageBuilderString,
                descriptorHolder);
          CxContext.finishTimeStamping(theController.getName(), "IIOPplusAGENT", true, 1);
           } catch (SystemException se) {
          CxContext.finishTimeStamping(theController.getName(), "IIOPplusAGENT", true, 1);
              // A transport failure drops the connection. The original string is parsed only to
              // put its object event id into the error, and "Unknown" is used when it cannot be
              // parsed.
              setConnectedState(NOTCONNECTED);
              BusinessObject bObj = null;
              try {
                bObj = new BusinessObject(new StringMessage(busObj, true));
                busObjEventId = bObj.getObjectEventId();
              }catch (InterchangeExceptions e){
                busObjEventId = "Unknown";
                }
              bObj = null;
              // OBJECT_NOT_EXIST gets its own message; every other CORBA failure reports message
              // 14201 with the event id.
              if (se instanceof OBJECT_NOT_EXIST) {
                throw new TransportException(CxContext.msgs.generateMsg(14321, 6));
                                                        
              } else {
                throw new TransportException(CxContext.msgs.generateMsg(14201, 6,
                   "ObjectEventId = " + busObjEventId));
              }
        }
        // The returned descriptor string is split with the delimiter given here and turned into
        // the ReturnStatusDescriptor handed to the consumer.
        returnAnswer = new StringMessage(descriptorHolder.value,"\004");
        ReturnStatusDescriptor descriptor = new ReturnStatusDescriptor(returnAnswer);

        BusinessObject temp = null;
        StringMessage tempString = null;
        try
        {
          // The business object is rebuilt from the holder's bytes after the call, not from the
          // busObj argument.
          tempString = new StringMessage(new String(busObjBytes.value, "UTF8"), true);
        } catch (UnsupportedEncodingException usee) {
          throw new TransportException(CxContext.msgs.generateMsg(14201, 6, usee.getMessage()));
        }
        try {
          // Transactions are rebuilt as TransactionBusinessObject so that the consumer receives
          // the same type that was sent. The raw-string overload always passes false.
          if (transactionFlag) {
             temp = new TransactionBusinessObject(tempString);
             tempString = null;
          } else {
             temp = new BusinessObject(tempString);
             tempString = null;
          }
        } catch (Exception e) {
		// tempString is nulled only after a successful construction, so on a parse failure it
		// still holds the text that is traced here.
		if (config.isTraceEnabled()){
                        myTrace("Malformed business object string: "+tempString);
                        }
          BusinessObject bObj = null;

          try {
                bObj = new BusinessObject(new StringMessage(busObj, true));
                busObjEventId = bObj.getObjectEventId();
          }catch (InterchangeExceptions ex){
                busObjEventId = "Unknown";
          }

          bObj = null;
          throw new TransportException(CxContext.msgs.generateMsg(14201, 6,
            "ObjectEventId = " + busObjEventId));
        }
        // 1: posted successfully, -8: deferred and to be retried
        if (result == 1)
        {
          String tempTran = (temp.toStringMessage()).toString();
          BusObjMsgObject msgObject = new BusObjMsgObject(tempTran,messageId);
          tempTran = null;
          temp = null;
          msgObject.setReturnObj(descriptor);
          // send the response back
          theAgentProxyConsumer.deliverBusObj(msgObject);
        } else if (result == -8) {
	if (config.isTraceEnabled()){
       		theController.trace("About to retry request identified by ObjectEventId:"+temp.getObjectEventId());
 	}
          theAgentProxyConsumer.retryRequest(temp,messageId); 
        }else {
        // send the ACK back with status from ACL
        theAgentProxyConsumer.deliverAcknowledge((new Integer(result)).toString(),
                 messageId, descriptor);
        }
  }

  /**
         * returns the connection state of this proxy.
         */

        public synchronized int getConnectedState() {
                // Synchronized with setConnectedState, so a reader waits while a state change and
                // its status queries are in progress.
                return state;
        }
        /**
         * sets the connection state of this proxy
         * @param state the new state, 0 meaning disconnected
         */

        protected synchronized void setConnectedState(int state) {
                // The field is assigned first, so the status queries in the connected branch see
                // CONNECTED and really call the agent. The method holds this proxy's lock during
                // those remote calls. If a status query fails, it calls this method again, which
                // is allowed because the lock is reentrant.
                this.state = state;
                if (state == NOTCONNECTED) {
                        // Dropping the connection releases a thread parked in
                        // maintainControllerConnection and marks both controller domains inactive.
                        wakeupWaitingAgent();
                        theController.setAgentDomainState(ConnStatus.INACTIVE);
                        theController.setAppDomainState(0);
                } else { // must be connected
                        ConnStatus status = new ConnStatus();
                        AppStatus appStatus = new AppStatus();
                        try {
                                getAppConnStatus(status);
                                getAppConnectionStatus(appStatus);
                        } catch (TransportException e) {
                                theController.setAgentDomainState(ConnStatus.INACTIVE);
                                theController.setAppDomainState(0);
                        }
                   // These two lines run after the catch as well. After a failure they apply the
                   // UNAVAILABLE left in status by getAppConnStatus and whatever appStatus holds,
                   // replacing the INACTIVE just set.
                   theController.setAgentDomainState(status.getStatus());
                   theController.setAppDomainState(appStatus.getStatus());
                }
        }

        /**
         * sends terminate message to the ACL
         */
        public void terminate() throws TransportException {
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			// Terminating while disconnected only traces and returns.
			if (config.isTraceEnabled()){
				myTrace("terminate: Not connected");
			}
                } else {
			if (config.isTraceEnabled()){
				myTrace("Processing terminate");
			}
                        try {
                        // send it to the application connector
                                ((IConnAgentOperations) connectorAgent[0]).Iterminate();

                        } catch (NO_IMPLEMENT e) {
				if (config.isTraceEnabled()){
					myTrace("IDL terminate complete ");
				}
                                setConnectedState(NOTCONNECTED);
                        } catch (TRANSIENT transientEx) {
				if (config.isTraceEnabled()){
					myTrace("IDL terminate complete ");
				}
                                setConnectedState(NOTCONNECTED);
                        } catch (OBJECT_NOT_EXIST no) {
				if (config.isTraceEnabled()){
					myTrace("IDL terminate complete ");
				}
                                setConnectedState(NOTCONNECTED);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing terminate: " + e.toString());
				}
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "terminate",
                                                "none",
                                                e.toString()));
                        } catch (ICwServerException e) {
				if (config.isTraceEnabled()) {
					myTrace("Client returned exception "+
						" while processing terminate: " + e.toString());
				}
                                throw new ClientException(new CxExceptionObject("",
							e.IerrorNumber, 6,e.IerrorMessage));
                        }
                }
        }

        /**
         * gets the status of the application connector
         * @param status receives the status of the connector
         * @exception TransportException if the getStatus fails
         */
        public void getAppConnStatus(ConnStatus status) throws TransportException {
                // IgetStatus fills two holders in one remote call. This method keeps the first,
                // the connector status, and getAppConnectionStatus keeps the second with a call of
                // its own.
                IntHolder state = new IntHolder(0);
                IntHolder st = new IntHolder(0);
                // not connected
                if (getConnectedState() == NOTCONNECTED) {

			if (config.isTraceEnabled()){
				myTrace("getAppConnStatus: Not connected");
			}
                } else {
			if (config.isTraceEnabled()){
				myTrace("Processing getAppConnStatus");
			}
                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IgetStatus(state, st);
                                status.setStatus(state.value);
                        } catch (SystemException se) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing getAppConnStatus: " +
								se.toString());
				}
                                setConnectedState(NOTCONNECTED);
                                // Before throwing, the caller's status is set to UNAVAILABLE so
                                // that it holds a defined value.
                                status.setStatus(ConnStatus.UNAVAILABLE);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "get connector agent status",
                                                "none",
                                                se.toString()));
                        }
		}
		if (config.isTraceEnabled()){
			myTrace("getAppConnStatus = "+status.getStatusString());
		}
        }

        /**
         * gets the status of the application's connectivity.
         * @param status receives the status of the application
         */

        protected void getAppConnectionStatus(AppStatus status) throws TransportException {
                // It uses the same remote call as getAppConnStatus but keeps the second holder,
                // the application status.
                IntHolder state = new IntHolder(0);
                IntHolder stat = new IntHolder(0);
                // not connected
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("getConnectedState: Not connected");
			}
                } else {
			if (config.isTraceEnabled()){
				myTrace("Processing getAppConnectionStatus");
			}

                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IgetStatus(state, stat);
                                status.setStatus(stat.value);
                        } catch (SystemException se) {
				if (config.isTraceEnabled()){
                                        myTrace("IDL error processing getAppConnectionStatus: " +
                                                        se.toString());
                                }
                                // Unlike getAppConnStatus, a failure here does not throw; the
                                // status becomes DISCONNECTED and the method returns normally.
                                setConnectedState(NOTCONNECTED);
                                status.setStatus(AppStatus.DISCONNECTED);
                        }
                }
		if (config.isTraceEnabled()){
			myTrace("getAppConnectionStatus = "+status.getStatus());
		}
        }
        /**
         * Sends updateAgentConfigProp to the connector
         * @param name a String with the parameter name
         * @param value a String with the parameter's value.
         * @return void
         */

        public void updateAgentConfigProp(String name, String value) throws TransportException {

                // Sends one name and value pair to the agent; when disconnected it only traces.
                if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
                                myTrace("updateAgentConfigProp: Not connected");
                        }
                } else {
			if (config.isTraceEnabled()){
				// Name and value are joined with no separator in this trace line.
				myTrace("Processing updateAgentConfigProp: "+name+value);
			}

                        try {
                                ((IConnAgentOperations) connectorAgent[0]).IupdateConfigProp(name, value);
                        } catch (SystemException e) {
				if (config.isTraceEnabled()){
					myTrace("IDL error processing updateAgentConfigProp " + e.toString());
				}
                                setConnectedState(NOTCONNECTED);
                                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                        "update agent configuartion property",
                                        name + " = " + value,
                                        e.toString()));
                        }
                }

        }

	/**
	 * Called by run() after a successful bind. Each return from the remote maintain call notifies
	 * the waiter on waitForeverSemaphore and then waits up to 60000 ms for a start signal before
	 * calling again. Only an exception ends the loop.
	 */
	public void maintainConnection() {
		if (config.isTraceEnabled()){
			myTrace("maintainConnection");
		}

		try {
		    while(true) {
			    ((IConnAgentOperations)connectorAgent[0]).ImaintainAgentConnection();
			    wakeUpAgentAndPutControllerToWait(false);
		    }
		}catch(ICwServerException e){
			if (config.isTraceEnabled()){
				myTrace("waitforAgentExit:The Agent process probably exited");
			}
		} catch (NO_IMPLEMENT e) {
			if (config.isTraceEnabled()){
				myTrace("waitforAgentExit:The Agent process probably exited");
			}	
		} catch (SystemException e) {
			if (config.isTraceEnabled()){
				myTrace("waitforAgentExit:Unknown Orb Error");
			}
		}

		// Falling out of the loop marks the proxy disconnected and tells the controller; run()
		// then reconnects on its next pass.
		setConnectedState(NOTCONNECTED);
                theController.connectionDropped();

	}

	public void waitforAgentStart(){

		// The name is used only in trace output; the bound name comes from agentFactoryNameToBind.
		String agentName = theController.getName()+"Agent";
		// A slave proxy whose controller is shutting down returns at once, so getAgent goes on to
		// bind without a start signal.
		if (this instanceof IDLSlaveAgentProxy && ((AgentSlaveController)theController).isShuttingDown())
			return;
		if (config.isTraceEnabled()) {
			myTrace("IDLAgentProxy waitforAgentStart: Beginning wait for Agent "+ agentName
				+" to Start");
		}
		// The wait ends once agentStartSignalled is set, even if the signal came before the wait
		// began. An interrupt is traced and then handled as if the agent had started.
		synchronized(waitForAgentStartSemaphore){
			try {
				while (!agentStartSignalled) {
					waitForAgentStartSemaphore.wait();
				}
			} catch (InterruptedException ie){
				if (config.isTraceEnabled()){
					myTrace("IDLAgentProxy waitforAgentStart interrupted");
				}
			}
			// Clearing the flag consumes the signal, so each start signal releases only one wait.
			agentStartSignalled = false;
		}
		if (config.isTraceEnabled()){
			myTrace("IDLAgentProxy waitforAgentStart: Agent Started ");
		}
	}
	
	protected String agentFactoryNameToBind(){
		// For example, server "S1" and controller "Orders" give "S1OrdersAgent".
		return InterchangeServerMain.getServerName() + theController.getName()+"Agent";
	}

	// Wakes up a thread waiting on waitForeverSemaphore
	public void wakeupWaitingAgent() {
		// notify releases a single parked thread. If no thread is waiting, the notify is lost,
		// because no flag records it.
		synchronized(waitForeverSemaphore){
			try {
				waitForeverSemaphore.notify();
			} catch (Exception e) {}
		}
	}

	public void maintainControllerConnection() {
		// The outer lock is held while the start flag is set and its notify is sent. The keepalive
		// thread's notify on waitForeverSemaphore therefore cannot arrive until this caller has
		// released that lock by waiting.
		synchronized(waitForeverSemaphore){
                	synchronized(waitForAgentStartSemaphore){
                		agentStartSignalled = true;
                		waitForAgentStartSemaphore.notify();
                	}
			try {
				// An interrupt ends the wait silently, the same as a notify.
				waitForeverSemaphore.wait();
			} catch (InterruptedException e) { 
			} 
		}
	}

	/**
	 * This mirrors maintainControllerConnection, but takes the two locks one after the other and
	 * never nests them, so the two methods cannot block each other. A reply that arrives before
	 * this thread waits is kept in agentStartSignalled. With wait false the wait ends after
	 * 60000 ms (one minute) even without a notify. With wait true it lasts until the agent signals.
	 */
	public void wakeUpAgentAndPutControllerToWait(boolean wait) {
		synchronized(waitForeverSemaphore){
			// Releases the caller parked in maintainControllerConnection before this thread starts
			// waiting for the next start signal.
			waitForeverSemaphore.notify();
		}
		synchronized(waitForAgentStartSemaphore){
	    		try {
				if (wait) {
					while (!agentStartSignalled)
						waitForAgentStartSemaphore.wait();
				}
				else if (!agentStartSignalled) {
					// Example: if no signal arrives within 60000 ms, the wait times out and
					// maintainConnection makes its next remote call anyway.
					waitForAgentStartSemaphore.wait(60000);
				}
				// An interrupt jumps past this reset, so a signal that is already recorded stays
				// set for the next wait.
				agentStartSignalled = false;
	    		} catch (InterruptedException e) {
	     		}   
		}
	}

    public void createSession() throws TransportException {

        // isAlive prevents starting the thread while it is running; start() may be called only
        // once per Thread object.
        if ( !initThread.isAlive() )  {
            initThread.start();
        }
    }

    public void stopSession() throws TransportException {
	
	// In every case this throws a TransportException built from a null argument.
	throw new TransportException(null);
    }

    protected void myTrace(String msg) {
	    // Gateway proxies trace at level 9 under the gateway name through the global tracer; all
	    // other proxies trace through their controller.
	    if (this instanceof GatewayIDLAgentProxy) {
	    	CxContext.trace.write(9, HttpConstants.gatewayName, msg);
	    } else {
		theController.trace(msg);
	    }
    }
    /**
     * trace method
     * @param msg - the message to be traced
     */
    protected void trace(String msg) {
		// Delegates to myTrace, so it follows the same gateway-or-controller routing.
		myTrace(msg);
    }

    /**
     * logMsg method writes a CxExceptionObject to the log file
     * @param error - the CxExceptionObject to be written
     */
   
  protected void logMsg(CxExceptionObject error) {
	    // Gateway proxies log through the global log under the gateway name; all other proxies log
	    // through the controller.
	    if (this instanceof GatewayIDLAgentProxy) {
    		CxContext.log.logMsg(9, HttpConstants.gatewayName, error);
	    } else {
		theController.logMsg(error);
	    }
   }
   
  // handy function to get serialized Monitor information from the agent
  public byte[] getSerializedAgentMonitors() throws TransportException
  {
    // Returns null when disconnected, so callers must handle a null array as well as a thrown
    // TransportException.
    if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("getSerializedAgentMonitors: Not connected");
			}
      return null;
    }
    try {
      return ((IConnAgentOperations)connectorAgent[0]).IgetSerializedAgentMonitors();
    } catch (ICwServerException e) {
            if (config.isTraceEnabled()) {
                    myTrace("IDL error processing getSerializedAgentMonitors " +
                                    e.toString());
            }
            // Agent errors and CORBA failures both drop the connection here.
            setConnectedState(NOTCONNECTED);
		throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "get serialized agent monitors",
                                                e.toString()));
    } catch (SystemException se) {
            if (config.isTraceEnabled()) {
                    myTrace("IDL error processing getSerializedAgentMonitors " +
                                    se.toString());
		}
		setConnectedState(NOTCONNECTED);
                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                                "get serialized agent monitors",
                                                se.toString()));
	}
  }

  public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException
  {
    perfMonitorInfo[] result = null;
		CwConnectorMonitorInfo[] finalObject = null;
    // Also returns null when disconnected; an empty result from the agent yields an empty array.
    if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("getSerializedAgentMonitors: Not connected");
			}
      return null;
    }
    try {
			result = ((IConnAgentOperations)connectorAgent[0]).IgetSerializedAgentPerfMonitors();
	} catch (ICwServerException e) {
		// Besides the trace, both failure paths print the exception to standard error.
		System.err.println("ICwServerException is "+e.toString());
		if (config.isTraceEnabled()) {
			myTrace("IDL error processing getPerfSerializedAgentMonitors " +
							e.toString());
		}
		setConnectedState(NOTCONNECTED);
		throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
						"get serialized agent monitors",
						e.toString()));
	} catch (SystemException se) {
		System.err.println("org.omg.CORBA.SystemException is "+se.toString());
		if (config.isTraceEnabled()) {
			myTrace("IDL error processing getPerfSerializedAgentMonitors " +
							se.toString());
		}
		setConnectedState(NOTCONNECTED);
		throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
						"get serialized agent Perf monitors",
						se.toString()));
	 }
		// Each perfMonitorInfo is wrapped into a CwConnectorMonitorInfo built from its
		// agentMonitor field, keeping the same order and length.
		finalObject = new CwConnectorMonitorInfo[result.length];
		for(int i = 0; i < result.length; i++){
				finalObject[i] = new CwConnectorMonitorInfo(result[i].agentMonitor);
		}
		return(finalObject);
	}

  public void updateResources(byte [] swigChain) throws TransportException
  {
    // Returns quietly when disconnected, so the resources are not sent and no error is raised.
    if (getConnectedState() == NOTCONNECTED) {
			if (config.isTraceEnabled()){
				myTrace("updateResources: Not connected");
			}
      return;
    }
    try {
      ((IConnAgentOperations)connectorAgent[0]).IupdateResources(swigChain);
    } catch (ICwServerException e) {
            if (config.isTraceEnabled()) {
                    myTrace("IDL error processing updateResources " +
                                    e.toString());
            }
		// Agent errors and CORBA failures both drop the connection and throw TransportException.
		setConnectedState(NOTCONNECTED);
		throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                "updateResources:", e.toString()));
    } catch (SystemException se) {
            if (config.isTraceEnabled()) {
                    myTrace("IDL error processing updateResources " +
                                    se.toString());
		}
		setConnectedState(NOTCONNECTED);
                throw new TransportException(CxContext.msgs.generateMsg(9047, 6,
                                "updateResources:", se.toString()));
	}

  }

  public void createAgentHandleForHTTP() {

	// Replaces any bound references with a single empty slot, so connectorAgent[0] is null after
	// this call.
	connectorAgent = new IConnAgent[1];
  }
  
  /////////////////////////////////////////////////////////////////////////////////////
  //
  // Additional RequestProxy interface implementation
  //
  public int postBusObj (StringBucket stringBucket, String cookie,
                         boolean mode, String daBodyTagName) throws TransportException {
                         // This overload sends nothing, does not check the connection, and always
                         // returns 0.
                         return 0;} 

}
