package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.AccessRequestProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.MetaDataProxy;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.ConnectorPropsDef;
import PrideTia.ConnectorSubInfo;
import PrideTia.IConnAgentHelper;
import PrideTia.IControllerWrapperOperations;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IResource;
import PrideTia.byteArrayHolder;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * This class is an IDL proxy for the connector controller.
 * It maintains a thread that continually tries to connect to the controller.
 * Upon a connection the proxy stores a reference to the controller object
 * and can be used to make remote calls to the controller.
 */
public class IDLControllerProxy extends BaseIDLControllerProxy
    implements ServerProxy, DeliveryProxy,
        AccessRequestProxy, MetaDataProxy, Runnable {

			public final static String copyrights =
				"Licensed Material - Property of Examplesoft " +
				"Examplesoft(R) Exampleworks(R) Servers, 5724-C10. " +
				"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
				"US Government Users Restricted Rights - Use, duplication or" +
				"disclosure restricted by GSA ADP Schedule Contract with " +
				"Examplesoft Corp.";
  
    /**
     * The initial state of the proxy
     */
    public static final int NOTCONNECTED = 0;

    /**
     * The state indicating the proxy is connected to the controller
     */
    public static final int CONNECTED = 1;

    /**
     * The curent state of the proxy
    */
    protected int state = NOTCONNECTED;

    /**
     * The thread that continuously binds to the controller
     */
    protected Thread initThread;

    /**
     * Setting this variable to true stops the binding thread
     */
    private boolean stopInitThread = false;
    /**
     * Milliseconds between probes of the local AgentServer in maintainConnection.
     */
    protected static final int  LOCAL_BIND_RETRY_INTERVAL = 2000;
    /**
     * Milliseconds between attempts to bind to the controller in getController.
     */
    protected static final int BIND_RETRY_INTERVAL = 15000;

    /**
     * Constructor
     *
     * @param owner    The connector-agent using this proxy
     */
    public IDLControllerProxy(Agent owner) {
        super();
        this.owner = owner;
        // The thread is created here but only started by createSession.
        initThread = new Thread(this, "IDLControllerProxy");
    }

    /**
     * Default constructor. Does nothing.
     */
    public IDLControllerProxy() {
    }

    /**
     * This is the job of the binding thread. Starts the looop that
     * creates a connection to the controller in the case of a failed
     * connection
     */
    public void run() {
        if (AppEndConfig.traceLevel >= 1) trace("IDLControllerProxy thread started");

        try {
            while (!stopInitThread) {

                try {
                    // This check is how reconnection happens: any call that hits a CORBA failure
                    // sets NOTCONNECTED, and the next pass of this loop binds again and tells the
                    // owner.
                    if (getConnectedState() == NOTCONNECTED ) {
                        getController();

                        if (AppEndConfig.traceLevel >= 1)
                            trace("Connected to connector controller successfully");

                        if (getConnectedState() == CONNECTED) {
                            if (AppEndConfig.traceLevel >= 1)
                                trace("Connected to connector controller successfully");

                            owner.connectionEstablished();
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch(ThreadDeath e) {
        }
    }

    /**
     * Called by the initThread to try to connect to the controller.  This should look up the
     * controller in the name server and obtain a reference to the controller's remote interface
     */
    protected void getController() {
        if (AppEndConfig.traceLevel >= 1) {
			trace("getController called");
        }

        int attemptCount = 0;
        String interchangeName = null;
        String connectorName = null;

        // Obtain Core name
        interchangeName = AppEndConfig.getConfig().getConfigProp(
            "InterchangeName");

        // A slave looks up the controller under the master's name, not its own connector name.
        if (AppEndConfig.getConfig().isThisASlave()) {
            connectorName = AppEndConfig.getConfig().getConfigProp(
                "MasterName");
        } else {
            connectorName = AppEndConfig.getConfig().getConfigProp(
                "ConnectorName");
        }

        // This loop only ends after a successful bind or a stop of the binding thread, so getController, and connect() with it,
        // blocks the calling thread until the controller is reached. Exceptions other than the two
        // caught here leave the method and the state stays NOTCONNECTED.
        while (true) {
            try {
                if (AppEndConfig.traceLevel >= 1) {
                    trace("Binding to " + interchangeName);
                }

                IEngineOperations engine = IEngineHelper.bind(CxCorbaConfig.getOrb(),
                        interchangeName);

                IControllerWrapperOperations cont = engine.IgetConnController(connectorName);

                // Obtain the IDLController
                connectorController = cont.IgetIdlController();
                break;
            } catch (SystemException e) {
                attemptCount++;

                // A message is logged on the 4th failed attempt and then the count restarts, so
                // with the 15000 ms sleep a failure is logged about once a minute (4 x 15 s)
                // rather than on every try.
                if (attemptCount > 3) {
                    logMyMsg(CxContext.msgs.generateMsg(17001,
                                5, interchangeName,
                                e.toString()).getFormattedMsg(),
                            5);
                    attemptCount = 0;
                }
            } catch (ICxServerError e) {
                attemptCount++;

                if (attemptCount > 3) {
                    logMyMsg(CxContext.msgs.generateMsg(17021,
                                5, connectorName,
                                e.toString()).getFormattedMsg(),
                            5);
                    attemptCount = 0;
                }
            }

            try {

                // sleep for a bit, we'll try again later
                Thread.currentThread().sleep(BIND_RETRY_INTERVAL);
            } catch (InterruptedException e) {

                // give up retrying once the binding thread has been asked to stop
                if (stopInitThread) {
                    return;
                }
            }
        }

        // The state turns CONNECTED only after connectorController has been assigned, so a caller
        // that sees CONNECTED also finds a controller reference.
        setConnectedState(CONNECTED);
    }


    /**
     * Returns the current connection state of the proxy
     *
     * @return    NOTCONNECTED or CONNECTED
     */
    public synchronized int getConnectedState() {
        return state;
    }

    /**
     * Sets the current state of the ORB Proxy thread
     *
     * @param state    The state of the ORB Proxy thread
     */
    protected synchronized void setConnectedState(int state) {
        this.state = state;
    }

    /**
     * This method is used to log a message using the logging
     * mechanism of the application.  The message will be marked with
     * the severity that is sent into the method.
     *
     * @param msg The text of the message to be sent to the log
     * @param severity The severity-level to log the message at
     * @exception TransportException is thrown if the remote call to the
     * controller fails
     */
    public void logMsg(String msg, int severity) throws TransportException {
        if (AppEndConfig.traceLevel >= 1) {
            trace("Entering logMsgWithSeverity");
        }

        if (getConnectedState() == NOTCONNECTED) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("logMsg: Not connected");
            }

            // When not connected, the message is dropped without any error to the caller.
            return;
        }

        try {
            connectorController.IlogMsgWithSeverity(msg, severity);
        } catch (SystemException e) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("IDL error encountered when processing logMsg: " +
                    e.toString());
            }

            // Marking NOTCONNECTED here makes the binding thread bind again.
            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "logMsg", msg,
                    e.toString()));
        }
    }

    /**
     * This method delivers a serialized business object to the controller
     * as UTF8 bytes.
     *
     * @param busObjString The serialized business object
     * @return     0 - Success
     *            -1 - Failure
     * @exception TransportException is thrown if the remote call to the
     * controller fails
     */
    public int deliverBusObj(String busObjString) throws TransportException {
        if (AppEndConfig.traceLevel >= 1) {
            trace("Entering deliverBusObj");
        }

        int status = -1;

        // When not connected, this returns -1 rather than throwing; only a CORBA failure during
        // the call throws.
        if (getConnectedState() == NOTCONNECTED) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("deliverBusObj: Not connected");
            }

            return -1;
        }

        try {
            byte[] byteMessage = null;

            try {
                // Every Java platform supports UTF-8, so the UnsupportedEncodingException branch
                // below is not expected to run.
                byteMessage = busObjString.getBytes("UTF8");
                connectorController.IdeliverBusObj(byteMessage, "SubscriptionDelivery");
            }
            catch (UnsupportedEncodingException e) {
                CxContext.log.logMsg(e.getMessage());
                return -1;
            }

            status = 0;
        } catch (SystemException e) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("IDL error encoutered while processing deliverBusObj: " +
                    e.toString());
            }

            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "DeliverBusObj",
                    busObjString, e.toString()));
        }

        return status;
    }

     /**
     * This method sends the business object synchronously to the controller
     * for the given method and copies the returned business object and
     * status back into the arguments.
     *
     * @param method_name - The method to invoke
     * @param busObj - the business object
     * @param retStatus - the structure to hold the return status
     * @exception TransportException is thrown if an error occurs in delivering the
     * message to the business object
     */
    public void consumeSync(String method_name, BusinessObject busObj, ReturnStatusDescriptor retStatus) throws TransportException
    {
        if (AppEndConfig.traceLevel >= 1) trace("consumeSync");

        if (getConnectedState() == NOTCONNECTED)
        {
            retStatus.setStatus(-1);
            if (AppEndConfig.traceLevel >= 1) {
                trace("consumeSync: Not connected");
            }
            return;
        }

        // datastructures that need to be serialized onto the network
        // should always be of the form byteArrayHolder
        byteArrayHolder methodParam = null;
        StringHolder statusHolder = null;
        // The status is reset before it is serialized into statusHolder below, so the controller
        // receives status 0 and an empty error string, not whatever the caller left in retStatus.
        retStatus.setStatus(0);
        retStatus.setErrorString("");

        String busObjString;
        busObjString = busObj.toStringMessage().toString();
        try {
            byte[] tmpByteArray = busObjString.getBytes("UTF8");
            methodParam = new byteArrayHolder(tmpByteArray);
        }

        catch (UnsupportedEncodingException e) {
            retStatus.setStatus(-1);
            retStatus.setErrorString(e.toString());

            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "consumeSync",
                    method_name + "." + busObjString, e.toString()));
        }

        statusHolder = new StringHolder(retStatus.toStringMessage().toString());

        // All IDL data structute's onto the network are byte[], we need to handle that
        // here.  String -> byte[] -> String
        try {
            // methodParam and statusHolder are inout holders: after the call their value fields
            // hold the controller's reply, which is decoded below.
            connectorController.IconsumeSync(method_name, methodParam,
                statusHolder);
        } catch (SystemException e) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("IDL error processing consumeSync: " + e.toString());
            }

            setConnectedState(NOTCONNECTED);
            retStatus.setStatus(-1);
            retStatus.setErrorString(e.toString());
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "consumeSync",
                    method_name + "." + busObjString, e.toString()));
        }

        StringMessage busObjMessage = null;

        try {
            // The reply bytes are decoded as UTF8 to match the encoding used to send them.
            busObjMessage = new StringMessage(new String(methodParam.value, "UTF8"), true);
        }
        catch (UnsupportedEncodingException e) {
            retStatus.setStatus(-1);
            retStatus.setErrorString(e.toString());

            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "consumeSync",
                    method_name + "." + busObjString, e.toString()));
        }

        try {
            // The returned status string is split on the \004 character to rebuild the
            // ReturnStatusDescriptor.
            StringMessage retMessage = new StringMessage(statusHolder.value,"\004");
            ReturnStatusDescriptor retStat = new ReturnStatusDescriptor(retMessage);
            retStatus.setStatus(retStat.getStatus());
            retStatus.setErrorString(retStat.getErrorString());

            BusinessObject mybo = new BusinessObject(busObjMessage);
            mybo.copy(busObj);
            mybo = null;
        }
        catch (Exception e) {
            if (AppEndConfig.traceLevel >= 1)
                trace("Malformed business object string: " + busObjMessage);

            retStatus.setStatus(-1);
            retStatus.setErrorString(e.toString());
        }
    }


    /**
     * Sets the agent domain state at the controller.
     *
     * @see ConnStatus
     * @param state    The domain state
     * @exception TransportException is thrown if an error occurs in setting the
     * status
     */
    public void setClientDomainState(int state)
        throws TransportException {
        if (AppEndConfig.traceLevel >= 1) {
            trace("setClientDomainState");
        }

        /** @todo verify if this is the best thing to do here (i.e. should we
         * even be sending it no matter what) */
        if (connectorController == null) {
            throw new TransportException(
                CxContext.msgs.generateMsg(9046,
                    6, "setClientDomainState",
                    ConnStatus.getStatusString(state)));
        }

        try {
            connectorController.IsetAgentDomainState(state);
        } catch (SystemException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "setClientDomainState",
                    ConnStatus.getStatusString(state), e.toString()));
        } catch (NullPointerException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "setClientDomainState",
                    ConnStatus.getStatusString(state), e.toString()));
        }
    }

    /**
     * Sets the application domain state at the controller.
     *
     * @param state    The domain state
     * @exception TransportException is thrown if an error occurs in the setting the status of the domain
     */
    public void setAppDomainState(int state)
        throws TransportException {
        if (AppEndConfig.traceLevel >= 1) {
            trace("setAppDomainState");
        }

        if (connectorController == null) {
            throw new TransportException(
                CxContext.msgs.generateMsg(9046,
                    6, "setAppDomainState",
                    ConnStatus.getStatusString(state)));
        }

        try {
            connectorController.IsetAppDomainState(state);
        } catch (SystemException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "setAppDomainState",
                    ConnStatus.getStatusString(state), e.toString()));
        } catch (NullPointerException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "setAppomainState",
                    ConnStatus.getStatusString(state), e.toString()));
        }
    }

    protected void trace(String msg) {
        // Without an owner, which is the case after the default constructor, trace output goes to
        // the common log at level 3 under the connector name.
        if (owner == null) {
            CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(),
                msg);
        } else {
            owner.trace(msg);
        }
    }

    /**
     * This method retrieves the collaboration names that the
     * connector has registered with the controller.
     *
     * @throws TransportException if there is an exception while retrieving the
     * required collaborations.
     * @return String[] The list of collaboration names
     */
    public String[] getCollabNames() throws TransportException {
        if (AppEndConfig.traceLevel >= 1) {
            trace("getCollabNames");
        }

        /** @todo verify if this is the best thing to do here (i.e. should we
         * even be sending it no matter what) */
        if (connectorController == null) {
            throw new TransportException(CxContext.msgs.generateMsg(9046,
                    6, "getCollabNames",
                    "none"));
        }

        String[] collabNames = null;

        try {
            collabNames = connectorController.IgetCollabNames();
        } catch (SystemException e) {
            if (AppEndConfig.traceLevel >= 1) {
                trace(
                    "IDL error processing getCollabNames: " +
                    e.toString());
            }

            setConnectedState(NOTCONNECTED);
            throw new TransportException(
                CxContext.msgs.generateMsg(9047,
                    6, "getCollabNames", "none",
                    e.toString()));
        }

        return (collabNames);
    }

    /**
     * This method is used to make a remote call to the controller
     *  to pass in the ConnectionPull state
     *
     * @param pullFlag the subscription pull mode flag passed to the controller
     */
    public void maintainConnection(int pullFlag) {
        String interchangeName = null;
        boolean controllerDetected = false;

        // Obtain Core name
        interchangeName = AppEndConfig.getConfig().getConfigProp(
            "InterchangeName");

        // Obtain the AgentServer Name that is passed as AgentName
        String agentServerName = interchangeName + owner.getName() + "Agent";
        boolean firstTime = true;

        while (controllerDetected == false) {
            try {

                // Try the IConnAgentHelper Bind, to test that the AgentServer is
                // up and running
                IConnAgentHelper.bind(CxCorbaConfig.getOrb(), agentServerName);

                // If it runs successfully, the AgentServer is up
                controllerDetected = true;
            } catch (org.omg.CORBA.SystemException e) {
                // Only the first failed probe is logged, so a slow start does not flood the log.
                if (firstTime) {
                    logMyMsg(CxContext.msgs.generateMsg(17126, 1, agentServerName, null).getFormattedMsg(), 1);

                    firstTime = false;
                }

                controllerDetected = false;

                if (AppEndConfig.traceLevel >= 1) {
                    trace(
                        "IDLControllerProxy waitforControllerExit:  Waiting for AgentServer to be activated ");
                }

                try {

                    // Wait for 2 seconds between tries
                    Thread.currentThread().sleep(LOCAL_BIND_RETRY_INTERVAL);
                } catch (InterruptedException err) {
                }
            }
        }

        if (AppEndConfig.traceLevel >= 1) {
            trace(
                "Successfully pinged the local exported object. Calling ImaintainControllerConnection");
        }

        /**
         * Now that we know the the local exported AgentServer has been bound,
         * keep calling the controller. This only ends when the controller has
         * exited and we receive a CORBA exception or our restart notification code.
         */

        try {
            // Nothing inside this loop ends it: it repeats the remote call until the call throws,
            // and the exception is the only way out.
            while (true) {
                connectorController.ImaintainControllerConnection(pullFlag);
            }
        } catch (org.omg.CORBA.NO_IMPLEMENT nie) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("waitForControllerExit: Controller " +
                    owner.getName() + " Exited");
            }

            // Only the master proxy ends the process when the controller exits; other proxies go
            // on to mark themselves disconnected and tell the owner.
            if (this instanceof IDLMasterControllerProxy) {
                System.exit(0);
            }
        } catch (org.omg.CORBA.SystemException se) {
            if (AppEndConfig.traceLevel >= 1) {
                trace(
                    "waitForControllerExit: IDL error processing waitforControllerExit: " +
                    se.toString());
            }
        } catch (ICxServerError re) {
            // An error number of -1 is logged and ends the process with exit code -1; any other
            // ICxServerError only restarts the handshake.
            if (re.IerrorNumber == -1) {
                logMyMsg(re.IerrorMessage, 1);

                System.exit(-1);
            }

           if (AppEndConfig.traceLevel >= 1)
               trace("waitForControllerExit: Restarting the controller-agent handshake. " + re.toString());
        }

        setConnectedState(NOTCONNECTED);

        if (AppEndConfig.traceLevel >= 1) {
            trace("Informing owner that the connection has been dropped");
        }

        owner.connectionDropped();
        // This wakes one thread blocked in maintainAgentConnection so it returns at once instead
        // of waiting out its 60 second timeout.
        synchronized (waitForeverSemaphore) {
            if (AppEndConfig.traceLevel >= 1) {
                trace("Waking up the controller corba thread to return");
            }
            waitForeverSemaphore.notify();
        }

    }

    /*
     * Blocks here waiting for calls back from the controller
     */
    public void maintainAgentConnection() {
        synchronized (waitForeverSemaphore) {
            try {
                // wakeup the waitForeverSemaphpore after 1 minute
                waitForeverSemaphore.wait(60 * 1000);
            }
            catch (InterruptedException e) { }
        }
    }


    // ======================================
    // PULL MODE SUPPORT FOR PROXY FUNCTIONS
    public void createSession() throws TransportException {
      // The binding thread is started only if it is not already running.
      if (initThread == null || initThread.isAlive() == false) {
        stopInitThread = false;
        initThread = new Thread(this, "IDLControllerProxy");
        initThread.start();
      }
    }

    public void stopSession() throws TransportException {
      if (initThread != null && initThread.isAlive() == true) {
        stopInitThread = true;
        Thread tmpThread = initThread;
        initThread = null;
        // The interrupt only cuts short a sleep in progress; the run loop sees stopInitThread on
        // its next check.
        tmpThread.interrupt();
      }

      // Call notify in case the thread is waiting on the builtin semaphore, i.e.
      // in the maintainAgentConnection(), so that it can be killed.
      synchronized (waitForeverSemaphore) {
        waitForeverSemaphore.notify();
      }
    }

    public void connect() {
      getController();
    }

    public void disconnect()
        throws TransportException {
        // The proxy is marked not connected before the reference is cleared.
        setConnectedState(NOTCONNECTED);
        connectorController = null;
    }

    public CwConnectorSubInfo[] getAllSubscriptions()
            throws TransportException
    {
        if (getConnectedState() == NOTCONNECTED)
        {
            if (AppEndConfig.traceLevel >= 1)
            {
                trace("getAllSubscriptions: Not connected");
            }

            // Returns null both when not connected and when the controller returns no list.
            return null;
        }

        CwConnectorSubInfo connSubs[] = null;
        ConnectorSubInfo    subs[] = null;

        try {
            subs =  connectorController.IgetAllSubscriptions();
        }
        catch (SystemException e)
        {
            setConnectedState(NOTCONNECTED);
            throw new TransportException( CxContext.msgs.generateMsg(9047, 6, "getAllSubscriptions", "none", e.toString()));
        }

        if (subs == null)
            return null;

        connSubs = new CwConnectorSubInfo[subs.length];
        for (int i=0; i < subs.length; i++)
            connSubs[i] = new CwConnectorSubInfo(1, subs[i]);

          return connSubs;
    }

    public CwProperty[] getAllProperties( String objectName )
      throws TransportException
    {
        if (getConnectedState() == NOTCONNECTED)
        {
          if (AppEndConfig.traceLevel >= 1)
          {
            trace("getAllProperties: Not connected");
          }

          return null;
        }

      ConnectorPropsDef cwAttr[] = null;
      CwProperty idlAttr[] = null;

      try {
        cwAttr = connectorController.IgetAllAttributes(objectName);
      }
      catch ( ICwServerException e )
      {
          trace("IDL error processing getAllProperties: " + e.toString());
          throw new TransportException(
              CxContext.msgs.generateMsg(9046,
                  6, "IgetAllAttributes", "none",
                  e.IerrorMessage));
      }
      catch (SystemException e)
      {
        trace("IDL error processing getAllProperties: " + e.toString());
        throw new TransportException(
            CxContext.msgs.generateMsg(9046,
                6, "IgetAllAttributes", "none",
                e.toString()));
      }

      if (cwAttr == null)
        return null;

      final int len = cwAttr.length;
      idlAttr  = new CwProperty[len];
      for (int i = 0; i < len; i++)
        idlAttr[i] = new CwProperty(1, cwAttr[i]);

      return idlAttr;
    }

  public String[] getAllBusObjSpecs()
      throws TransportException {

    if (getConnectedState() == NOTCONNECTED) {
      if (AppEndConfig.traceLevel >= 1) {
        trace("getAllBusObjSpecs: Not connected");
      }
      return null;
    }

    //try to get list of BusObj names from the connector
    try {
      return connectorController.IgetAllSerializedSpecs();
    }
    catch (SystemException e) {
      trace("IDL error processing getbusObjSpecNames: " + e.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 7, "IgetAllSerializesSpecs", "none", e.toString()));
    }
    catch ( ICwServerException e) {
      trace("IDL error processing getbusObjSpecNames: " + e.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 7, "IgetAllSerializesSpecs", "none", e.toString()));
    }
  }

    public CwProperty[] getDeltaSupportForAgentBOs()
            throws TransportException
    {
      if (getConnectedState() == NOTCONNECTED)
      {
        trace("getDeltaSupportForAgentBOs: Not connected");
        return null;
      }

      ConnectorPropsDef connectorDeltaProps[] = null;
      CwProperty myDeltaPropArr[] = null;

      try {
          connectorDeltaProps = connectorController.IgetDeltaSupportForAgentBOs();
      }
      catch (SystemException e) {
        trace("IDL error processing getAlldeltasupportedProperties: " + e.toString());
        throw new TransportException(
            CxContext.msgs.generateMsg(9046,
                6, "IgetDeltaSupportProperties", "none",
                e.toString()));
      }

      if (connectorDeltaProps == null) {
          return null;
      }

      final int len = connectorDeltaProps.length;
      myDeltaPropArr = new CwProperty[len];
      for (int i = 0; i < len; i++) {
        myDeltaPropArr[i] = new CwProperty(1, connectorDeltaProps[i]);
      }
      return myDeltaPropArr;
    }

    public ResourceInfo[] getAllResourceInfo()
            throws TransportException
    {
        if (getConnectedState() == NOTCONNECTED)
        {
            // Unlike the other getters, this throws rather than returning null when not connected.
            throw new TransportException(
                CxContext.msgs.generateMsg(9046,
                    6, "getAllResourceInfo",
                    "none"));
        }

        IResource resource[] = null;
        ResourceAllocationInfo resourceAllocationInfo[] = null;
        ResourceInfo resourceInfo[] = null;

        try
        {
            // call to get array of IResources
            resource = connectorController.IgetAllResourceInfo();

            // A CORBA SystemException from the call is not caught here and reaches the caller
            // unwrapped.
            int resourceLen = resource.length;
            resourceInfo = new ResourceInfo[resourceLen];

            for (int i=0; i < resourceLen; i++){
                // create instance of ResourceAllocationInfo
                // Populate array of ResourceAllocationInfo
                int resourceAllocationInfoLen = resource[i].allocArray.length;
                // A new allocation array is made for each resource, so no two ResourceInfo objects
                // share one.
                resourceAllocationInfo = new ResourceAllocationInfo[resourceAllocationInfoLen];
                for (int j=0; j < resourceAllocationInfoLen; j++){
                    resourceAllocationInfo[j] = new ResourceAllocationInfo(
                        resource[i].allocArray[j].resourceClassName,
                        resource[i].allocArray[j].resourceTag,
                        resource[i].allocArray[j].minAllocValue,
                        resource[i].allocArray[j].maxAllocValue);
                }
                // populate array of ResourceInfo
                resourceInfo[i] = new ResourceInfo(resource[i].resourceName,
                                                   resource[i].resourceValue,
                                                   resourceAllocationInfo);
            }
            return resourceInfo;
        }
        catch (ICwServerException e)
        {
            throw new TransportException(
                CxContext.msgs.generateMsg(9046,
                    6, "getAllResourceInfo",
                    "none",e.toString()));
        }
    }


    /**
     * Messages are dropped when there is no owner.
     */
    protected void logMyMsg(String msg, int s) {
        if (owner != null) {
            owner.logMsg(msg, s);
        }
    }

    /**
     * Shared monitor: maintainAgentConnection waits on it, and maintainConnection and stopSession
     * notify it.
     */
    protected Object waitForeverSemaphore = new Object();
    protected Agent owner;

} // end class IDLControllerProxy
