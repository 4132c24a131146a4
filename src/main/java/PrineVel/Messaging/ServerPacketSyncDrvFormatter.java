/*
 * Bridges a connector controller in the server with its remote agent over an HTTP or JMS driver
 * held in syncGenericDriver. Outgoing calls (lifecycle commands, subscriptions, config properties,
 * resources, business objects) each build a StringMessage whose first field is headerInfo and send
 * it through the driver. Incoming agent traffic arrives through the two receiverCallback
 * overloads: business objects are stored as WIP records and handed to the controller, and named
 * requests are dispatched to handlers that write their reply back into the same message object. A
 * background thread started in the constructor runs the connect loop, and it is paired with the
 * agent's MaintainConnection calls through two lock objects and the agentStartSignalled flag. That
 * flag and errorStatus are the state the two threads share.
 */
package PrineVel.Messaging;

import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.BusObjManager;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.Base64;
import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.Http.CwHttpDriver;
import PrineVel.Messaging.jms.Session;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPTran;
import PrineVel.WebServices.ControllerGateway;

import Server.InterchangeServerMain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * The run thread and the agent's calling thread both touch one instance, so the connection
 * handshake is coordinated through the lock objects and flags below rather than by synchronizing
 * whole methods.
 */
public class ServerPacketSyncDrvFormatter extends BaseServerPacketSyncDrvFormatter
        implements RequestProxy, ClientProxy, SyncDriverCallback, Runnable {

    public static final String copyrights =
            "Licensed Material - Property of ExampleCorp " +
                    "ExampleCorp(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright " +
                    "ExampleCorp Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - " +
                    "Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with ExampleCorp Corp.";

    /**
     * errorStatus is written by the run thread when the driver fails and read by the agent thread
     * in maintainControllerConnection, which resets it to NOERROR after reporting the failure.
     */
    private static final int NOERROR = 0;
    private static final int ERROR = -1;
    private int errorStatus = NOERROR;
    /**
     * Compared against NOTCONNECTED at the top of almost every outgoing call, which then returns
     * without sending; only setConnectedState changes it.
     */
    private int state = NOTCONNECTED;
    private Controller controller;
    private AgentProxyConsumer agentProxyConsumer;
    /**
     * Transport code passed by the caller: the existing comments mark 4 as JMS, and
     * exchangePassPhrase treats 2 and 3 as HTTP and HTTPS post.
     */
    private int transport;
    private static String Valredor = "ValreDor";
    private static String CONTROLLER = "Controller";
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private ControllerEndConfig connConfig;
    /**
     * Last WIP queue index used for stored events; it is seeded from the persistent store for JMS
     * and advanced under this object's lock in storeEventPersistently.
     */
    private int wipIndex = 0;
    private static final int TRACELEVEL1 = 1;
    private static final int TRACELEVEL2 = 2;
    private static final int TRACELEVEL3 = 3;
    private static final int TRACELEVEL4 = 4;
    private static final int TRACELEVEL5 = 5;
    /**
     * The run thread waits on waitForAgentStartSemaphore for the agent's start signal, and the
     * agent thread waits on wakeUpSleepingAgent until the run thread releases it.
     */
    private Object waitForAgentStartSemaphore = new Object();
    private Object wakeUpSleepingAgent = new Object();
    // Set under waitForAgentStartSemaphore when the agent side signals start
    private boolean agentStartSignalled = false;

    /**
     * Runs run(), which loops forever, so each formatter owns one long-lived thread named after
     * its controller.
     */
    private Thread connectionThread;

    /**
     * Stores the collaborators, builds headerInfo and reads the end config before starting the
     * connection thread, because run() reads connConfig as soon as the thread starts.
     */
    public ServerPacketSyncDrvFormatter(Controller controller,
                                        AgentProxyConsumer agentProxyConsumer,
                                        int transport) {
        super();

        // set controller and agentproxyconsumer objects
        this.controller = controller;
        this.agentProxyConsumer = agentProxyConsumer;
        this.transport = transport;
        // Every outgoing message starts with this header: "ValreDor;Controller;" followed by
        // the controller name.
        headerInfo = Valredor + ";" + CONTROLLER + ";" + controller.getName();
        connConfig = (ControllerEndConfig) controller.getConfig();

        // The thread name includes the controller name, so with a controller called Orders the
        // thread shows up as ServerPacketSyncDrvFormatterOrders.
        connectionThread =
                new Thread(this, "ServerPacketSyncDrvFormatter" + controller.getName());
        connectionThread.start();

        // The cast throws ClassCastException when the controller is not a BenchAdminProxy; the
        // catch only logs a warning, so construction still succeeds without benchmark support.
        try {
            myBenchAdminProxy = (BenchAdminProxy) controller;
        }
        catch (Exception e) {
            CxExceptionObject cxe =
                    CxContext.msgs.generateMsg(
                            this.getClass().getName()
                            + " : Unable to get  "
                            + "BenchAdminProxy : may result in problems during "
                            + "benchmark run"
                            + e.toString(),
                            1);
            CxContext.log.logMsg(cxe);
        }

        // JMS transport
        if (transport == 4) {
            // Continues numbering from the highest index already stored for this controller, so
            // new WIP keys do not reuse indexes of records already in CxWIPObjects; on failure
            // wipIndex stays 0 and only a message is logged.
            try {
                PersistentBusinessObject persObj =
                        new PersistentBusinessObject("CxWIPObjects");
                wipIndex = persObj.getHighestQueueIndex(controller.getName());
            }
            catch (PersistentBusinessObjectException e) {
                CxExceptionObject cxe =
                        CxContext.msgs.generateMsg(
                                this.getClass().getName()
                                + " : Unable to get  "
                                + "WIP index "
                                + e.toString(),
                                6);
                CxContext.log.logMsg(cxe);
            }
        }

    }

    // Sent to the agent to tell it that the supportsInitProps value in the connector
    // definition flow was updated and it needs to request the Initialization properties
    // if supportsInitProps is true.
    public void initDone(int status) throws TransportException {
        // Like the other outgoing commands, this is a silent no-op while disconnected, so callers
        // get no error when the agent is not connected.
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In initdone()" + " sending status " + status);
        }

        // create the msg
        StringMessage stragMsg = new StringMessage();
        // The message is two fields: the header and the decimal status, for example header then
        // "1".
        stragMsg.appendField(headerInfo);
        stragMsg.appendField(Integer.toString(status));

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(stragMsg.toString(), "cookie", "InitDone");

        // send the data
        try {
            syncGenericDriver.send(msg);
        }
        catch (TransportException e) {
            // Unlike the other commands, a failed send here marks the connection as dropped, which
            // also wakes the agent thread parked in maintainControllerConnection, before the
            // exception is rethrown.
            setConnectedState(NOTCONNECTED);
            throw e;
        }
    }

    /**
     * The suspend, resume, deactivate, activate and terminate commands all send the header alone
     * and differ only in the message name the agent sees.
     */
    public void suspend() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In suspend() ");
        }

        // create the msg
        StringMessage stratMsg = new StringMessage();
        stratMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(stratMsg.toString(), "cookie", "Suspend");

        // send the data
        syncGenericDriver.send(msg);
    }

    public void resume() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In resume()");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "Resume");

        // send the data
        syncGenericDriver.send(msg);
    }

    public void deactivate() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In deactivate()");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "Deactivate");

        // send the data
        syncGenericDriver.send(msg);
    }

    public void activate() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In activate()");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "Activate");

        // send the data
        syncGenericDriver.send(msg);
    }

    public void terminate() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In terminate()");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        // After a successful send the state is set to NOTCONNECTED; if send throws, that line is
        // skipped and the state stays connected.
        strMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "Terminate");

        // send the data
        syncGenericDriver.send(msg);

        // set the connected state to disconnected
        setConnectedState(NOTCONNECTED);
    }

    /**
     * Used to post new services to the agent .
     */
    public void postNewBusObjSpec(BusObjSpec busObjSpec) throws TransportException {
        // Sends the header plus the whole spec as its string-message form, so the agent receives
        // the full definition in one field.
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("Posting new business object spec ");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(busObjSpec.toStringMessage().toString());

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "NewBusObjSpec");

        syncGenericDriver.send(msg);
    }

    /**
     * Used to post new subscriptions to the agent.
     */
    public void postNewSub(String sBoname, String verb, int trireInt)
            throws TransportException {
        // Fields are header, business object name, verb and the decimal value of trireInt, in that
        // order, and the agent reads them by position.
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Posting new subscription for business object " + sBoname +
                    " verb " + verb;
            controller.trace(out);
            out = null;
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(sBoname);
        strMsg.appendField(verb);
        strMsg.appendField(Integer.toString(trireInt));

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "Subscribe");

        syncGenericDriver.send(msg);
    }

    /**
     * Same layout as postNewSub plus a fifth field carrying accessLevel, and it is sent under the
     * UpdateSubscription name.
     */
    public void postUpdateSub(String sBoname, String verb, int trireInt, int accessLevel) throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Posting new subscription for business object " + sBoname +
                    " verb " + verb + " status " + trireInt;
            controller.trace(out);
            out = null;
        }

        //  create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(sBoname);
        strMsg.appendField(verb);
        strMsg.appendField(Integer.toString(trireInt));
        strMsg.appendField(Integer.toString(accessLevel));

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "UpdateSubscription");

        syncGenericDriver.send(msg);
    }

    /**
     * Used to cancel the subscriptions for a give event.
     */
    public void cancelSub(String sBoname, String verb) throws TransportException {
        // Carries only the business object name and verb, which identify the subscription to
        // remove.
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Posting Cancel subscription for business object " + sBoname +
                    " verb " + verb;
            controller.trace(out);
            out = null;
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(sBoname);
        strMsg.appendField(verb);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "CancelSub");

        // send msg to client
        syncGenericDriver.send(msg);
    }

    /**
     * Sends the query but does not read any reply into connStatus here; setConnectedState relies
     * on this call while the state is already CONNECTED.
     */
    public void getAppConnStatus(ConnStatus connStatus) throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In getAppConnStatus()");
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "GetAppConnStatus");

        syncGenericDriver.send(msg);
    }

    /**
     * Returns null when disconnected, and the message otherwise carries only the header and the
     * property name.
     */
    public String getAgentConfigProp(String propName) throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return null;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Getting agent config property " + propName;
            controller.trace(out);
            out = null;
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(propName);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "GetAgentConfigProp");

        syncGenericDriver.send(msg);

        // the reply is not read here
        return null;
    }

    /**
     * Only a non-null empty value is replaced by ConnectorConstants.CW_EMPTY_STRING; a null
     * propValue is passed to appendField unchanged.
     */
    public void updateAgentConfigProp(String propName, String propValue) throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Update agent config property " + propName;
            controller.trace(out);
            out = null;
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(propName);
        if (propValue != null && propValue.equals("")) {
            strMsg.appendField(ConnectorConstants.CW_EMPTY_STRING);
        } else {
            strMsg.appendField(propValue);
        }

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "UpdateAgentConfigProp");

        syncGenericDriver.send(msg);
    }

    /**
     * Sends just the property name after the header under the DeleteAgentConfigProp name.
     */
    public void deleteAgentConfigProp(String propName) throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Delete agent config property " + propName;
            controller.trace(out);
            out = null;
        }

        // create the msg
        StringMessage strMsg = new StringMessage();
        strMsg.appendField(headerInfo);
        strMsg.appendField(propName);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(strMsg.toString(), "cookie", "DeleteAgentConfigProp");

        syncGenericDriver.send(msg);
    }

    public void postBusObj(String boname, String verb, String cookie) {
        // Not implemented on this side of the connection...
    }

    /**
     * Update resources records for this domain
     */
    public void updateResources(byte goptions[]) throws TransportException {
        // Unlike most commands this one traces when it skips the send because the connection is
        // down.
        if (getConnectedState() == NOTCONNECTED) {
            if (isTraceEnabled(TRACELEVEL5)) {
                trace("updateResources: Not connected");
            }
            return;
        }

        // create the msg
        StringMessage stragMsg = new StringMessage();
        stragMsg.appendField(headerInfo);
        // The raw bytes are carried as Base64 text so they can travel in a string field.
        stragMsg.appendField(Base64.encode(goptions, true));

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(stragMsg.toString(), "cookie", "UpdateResources");

        // send the msg to be updated
        syncGenericDriver.send(msg);
    }

    public int postBusObj(StringBucket stringBucket, String obj, boolean flag, String Documentation) throws TransportException {
        return 0;
    }

    /**
     * Sends one business object to the agent synchronously and routes the result by the status the
     * driver leaves on the message: an exception, a retry request, an acknowledgement, or delivery
     * back to the consumer.
     */
    public void postBusObj(BusinessObject boycookie, String cookie, String verb)
            throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }

        // Level 3 traces only the object name and cookie; level 5 also dumps the full object,
        // which can be large.
        if (connConfig.isTraceEnabled(TRACELEVEL3)) {
            String trace =
                    "Sending business object " +
                            boycookie.getName() +
                            " with cookie " +
                            cookie;

            controller.trace(trace);
            trace = null;
        }

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String trace =
                    "Sending business object " +
                            boycookie.dump() +
                            " with cookie " +
                            cookie;

            controller.trace(trace);
            trace = null;
        }

        // send the data
        // create the msg
        StringMessage stratMsg = new StringMessage();
        stratMsg.appendField(headerInfo);
        // The object itself travels in string-message form, with the cookie and verb passed
        // separately so the reply can be matched.
        BusObjMsgObject msg = new BusObjMsgObject(boycookie.toStringMessage().toString(),
                cookie, verb);

        // Marks whether the object is transactional so the receiving side can tell the two kinds
        // apart.
        if (boycookie instanceof TransactionBusinessObject) {
            msg.setTranObj(true);
        } else if (boycookie instanceof BusinessObject) {
            msg.setTranObj(false);
        }

        // send the msg object
        syncGenericDriver.send(msg);

        // send fills these fields in on the same message object, so they are read only after send
        // returns.
        int status = msg.getStatus();
        String maginid = msg.getMagicId();
        ReturnStatusDescriptor returnStatus = msg.getReturnObj();

        if (connConfig.isTraceEnabled(TRACELEVEL3)) {
            controller.trace(" Status returned is " + status + " cookie " + maginid);
        }

        // Status 1000 always ends in a TransportException; if no return descriptor came back, the
        // text " Error status not returned " is used instead.
        if (status == 1000) {
            String errorStr = " Error status not returned ";
            if (returnStatus != null) {
                errorStr = returnStatus.getErrorString();
            }
            throw new TransportException(CxContext.msgs.generateMsg(17310, 6, errorStr));

        } else if (status == -2 ||
                status == -3) {
            // cancelled: deliver with the returned status
            msg.getReturnObj().setStatus(status);
        } else if (status == -8) {
            // the agent asks for a retry
            agentProxyConsumer.retryRequest(boycookie, maginid);
            return;
        } else {
            // Status 1 or -5 is copied onto the return descriptor and falls through to
            // deliverBusObj; any other value, such as 0, goes only to deliverAcknowledge with the
            // status as a decimal string and returns.
            if (status == 1 || status == -5) {
                msg.getReturnObj().setStatus(status);
            }
            else { // only acknowledge the request
                agentProxyConsumer.deliverAcknowledge(Integer.toString(status), maginid,
                        returnStatus);
                return;
            }
        }

        // Only statuses -2, -3, 1 and -5 reach this line; 1000 has thrown and -8 and the
        // acknowledgement path have returned.
        agentProxyConsumer.deliverBusObj(msg);
    }

    /**
     * Handles a business object pushed by the agent: dummy objects are ignored, ConsumeSync calls
     * are run synchronously in the controller, and other objects are stored as WIP records unless
     * the controller is a gateway, then delivered.
     */
    public int receiverCallback(BusObjMsgObject msg) throws TransportException {
        String cookie = msg.getMagicId();
        // A cookie of DummyBO in any letter case is accepted and dropped with return value 0.
        if ((cookie != null) && cookie.equalsIgnoreCase("DummyBO")) {
            return 0;
        }

        // Written with the literal first so a null cookie simply fails the test instead of
        // throwing.
        if ("ConsumeSync".equalsIgnoreCase(cookie)) {
            try {
                String collabName = msg.getTag();

                //send return status and receive delivery item
                ReturnStatusDescriptor status = new ReturnStatusDescriptor();
                // The descriptor is attached before consumeSync so whatever the controller records
                // in it travels back to the agent on the same message.
                msg.setReturnObj(status);

                DeliveryItem item = new DeliveryItem();
                item.setStatus(0);
                item.setContent(msg.getBusinessObject());
                controller.consumeSync(collabName, item, status);

                return 0;
            }
            catch (Exception e) {
                // Any exception is turned into a return descriptor with status -1 and the
                // exception text, so the agent sees the failure in the reply rather than as a
                // transport error.
                if (connConfig.isTraceEnabled(TRACELEVEL5)) {
                   controller.trace("Error consuming business object from connector agent: " +
                                     msg.toString() + ". Exception:" +e.toString());
                }
                ReturnStatusDescriptor status = new ReturnStatusDescriptor();
                status.setStatus(-1);
                status.setErrorString(e.toString());
                msg.setReturnObj(status);

                return -1;
            }
        }
        else if (controller instanceof ControllerGateway) {
            // Gateway controllers get the object directly, without a WIP record being written.
            return ((ControllerGateway) controller).deliverBusObj(msg);
        }
        else {
            // Persisting first means a failed write throws TransportException before the
            // controller ever sees the event.
            storeEventPersistently(msg);
            return controller.deliverBusObj(msg);
        }
    }

    /**
     * Dispatches an agent request by its message name; query handlers replace the message body
     * with their reply, and the method returns 0 for every name, including unknown ones.
     */
    public int receiverCallback(UntypedMsgObject requestQuery) throws TransportException {
        String requestMsg = (String) requestQuery.getMsg();
        String requestCmd = requestQuery.getName();

        // Names are matched case-sensitively with equals, so a name differing only in case falls
        // through to the unknown-command log.
        if (requestCmd.equals("LogMsgSeverity")) {
            gotLogMsg(requestMsg);
        }
        else if (requestCmd.equals("GetBusObjSpecs")) {
            // Send the bus specifications to the agent
            getBusObjSpecs(requestQuery);
        }
        else if (requestCmd.equals("SubscriptionListRequest")) {
            getSubscriptions(requestQuery);
        }
        else if (requestCmd.equals("GetDeltaProperties")) {
            getDeltaProperties(requestQuery);
        }
        else if (requestCmd.equals("SetAppDomainState")) {
            // A new App state/message
            setAppDomainState(requestMsg);
        }
        else if (requestCmd.equals("SetClientDomainState")) {
            // A new agent state/message
            setClientDomainState(requestMsg);
        }
        else if (requestCmd.equals("GetAllProperties")) {
            getAllProperties(requestQuery);
        }
        else if (requestCmd.equals("GetAllResources")) {
            getAllResources(requestQuery);
        }
        else if (requestCmd.equals("PassPhrase")) {
            gotAgentPassPhrase(requestMsg);
        }
        else if (requestCmd.equals("MaintainConnection")) {
            // Controllers that are neither a gateway nor a BusObjManager get no action for
            // MaintainConnection.
            if (controller instanceof ControllerGateway) {
                ((ControllerGateway) controller).maintainConnection();
            }
            else if (controller instanceof BusObjManager) {
                maintainControllerConnection();
            }
        }
        else if (requestCmd.equals("Sync")) {
            // The sync, unsync and bench handlers receive at most the message text, so
            // incomingRequest is the only path by which they can reach the request object.
            incomingRequest = requestQuery;
            performSync(requestMsg);
        }
        else if (requestCmd.equals("Unsync")) {
            incomingRequest = requestQuery;
            performUnsync(requestMsg);
        }
        else if (requestCmd.equals("GetBenchProperties")) {
            incomingRequest = requestQuery;
            getBenchProperties();
        }
        else if (requestCmd.equals("GetBenchAdminObjectRef")) {
            incomingRequest = requestQuery;
            getServerBenchAdminObjReference();
        }
        else if (requestCmd.equals("SetBenchTraceLevel")) {
            incomingRequest = requestQuery;
            performTraceLevelSetting(requestMsg);
        }
        else if (requestCmd.equals("GetCollabNames")) {
            getCollabNames(requestQuery);
        }
        else {
            // Unknown names are logged with message 17301 and the command name, but the caller
            // still receives 0.
            controller.logMsg(
                    CxContext.msgs.generateMsg(
                            17301,
                            6,
                            requestCmd));
        }
        return 0;
    }

    /**
     * Runs on the connection thread after getAgentServer and only returns on a TransportException,
     * which tears the connection down so run() starts waiting for the agent again.
     */
    public void maintainConnection() {
        //If we are not connected just return
        if (getConnectedState() == NOTCONNECTED) {
            return;
        }


        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Start maintaining connection to the agent. ";
            controller.trace(out);
            out = null;
        }



        // create the msg
        try {
            StringMessage stringMsg = new StringMessage();
            stringMsg.appendField(headerInfo);
            UntypedMsgObject msg = new UntypedMsgObject(stringMsg.toString(), "cookie", "MaintainConnection");

            // Each pass sends a keep-alive, releases the agent thread parked in
            // maintainControllerConnection and then waits for its next start signal, so the two
            // threads take turns.
            while(true) {
                errorStatus = NOERROR;
                if (connConfig.isTraceEnabled(TRACELEVEL5)) {
                    String out = "Sending maintain connection to the agent.";
                    controller.trace(out);
                    out = null;
                }

                syncGenericDriver.maintainConnection(msg);
                // Passing false bounds the wait to 60000 ms, so a keep-alive is sent again about
                // every minute even if the agent does not call back.
                wakeUpAgentAndPutControllerToWait(false);

                if (connConfig.isTraceEnabled(TRACELEVEL5)) {
                    String out = "Came out of the wakeupagentandputcontrollertowait.";
                    controller.trace(out);
                    out = null;
                }
            }
        }
        catch (TransportException e) {
            // errorStatus must be set before setConnectedState wakes the agent thread, so that
            // thread sees ERROR and throws back to the agent.
            errorStatus = ERROR;
            controller.connectionDropped();
            controller.setAgentDomainState(ConnStatus.UNAVAILABLE);
            // This wakes any agent thread waiting on wakeUpSleepingAgent, and stopRequests then
            // stops a JMS session.
            setConnectedState(NOTCONNECTED);
            stopRequests();
            return;
        }
    }

    /**
     * Only the JMS transport exchanges pass phrases when a session is created; for other
     * transports this does nothing.
     */
    public void createSession() throws TransportException {
        // JMS transport
        if (transport == 4) {
            exchangePassPhrase();
        }
    }

    public void stopSession() throws TransportException {
    }

    /**
     * Only a JMS Session driver has requests to stop; with the HTTP driver this is a no-op.
     */
    void stopRequests() {
        if (syncGenericDriver instanceof Session) {
            ((Session) syncGenericDriver).stopRequests();
        }
    }

    /**
     * Writes the incoming event as a WIP record keyed by controller name and a fresh index before
     * delivery, and records the key as a failed event when the message is flagged as a possible
     * duplicate.
     */
    private void storeEventPersistently(BusObjMsgObject msg) throws TransportException {
        WIPObject wipObject = (WIPObject) msg;
        WIPTran wipTran = new WIPTran();
        try {
            int index;
            // Locking on this keeps two concurrent callers from taking the same index.
            synchronized (this) {
                // The limit is checked before incrementing, so the largest index used is
                // 2147483646 and ++ never overflows: from 2147483645 the next index is 2147483646,
                // and the call after that logs message 1712, resets to 0 and uses 1.
                if (wipIndex == 2147483646) {
                    controller.logMsg(
                            CxContext.msgs.generateMsg(
                                    1712,
                                    1,
                                    controller.getName()));
                    wipIndex = 0;
                }
                index = ++wipIndex; // NB: prefix increment. Start index at 1.
            }
            String internalEvent = (String) wipObject.getWIPObject();
            // The business object name and verb in the key are parsed from the event's string
            // form; the third key part is left null.
            WIPKey key =
                    new WIPKey(
                            controller.getName(),
                            index,
                            null,
                            BusinessObject.getSpecNameFromBusObjString(
                                    internalEvent),
                            BusinessObject.getVerbFromBusObjString(
                                    internalEvent));
            wipObject.setWIPKey(key);
            //
            // Persist the WIP record
            //
            wipTran.beginWIPTran();
            wipTran.enqueue(wipObject);
            wipTran.save(wipObject);
            wipTran.commitWIPTran();
        }
        catch (WIPException e) {
            throw new TransportException(
                    CxContext.msgs.generateMsg(
                            9035,
                            7,
                            e.getMessage()));
        }

        // The duplicate-key write is best effort: persistent session 0 is used, and any failure is
        // only logged, so the event is still delivered.
        if (msg.getWIPObjectStatus() == WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE) {
            try {
                PersistentSession sess =
                        EngineGlobals.getPersistentSession(0);
                PersistentFailedEventKeys failedEventKey =
                        new PersistentFailedEventKeys("Write Failed Event Keys : ");
                failedEventKey.write(sess, msg.getWIPKey());

            }
            catch (Exception e) {
                CxContext.log.logMsg(e.getMessage());
            }
        }
    }

    /**
     * Expects header, description and severity fields; a severity that is not a decimal integer
     * throws NumberFormatException to the caller.
     */
    private void gotLogMsg(String reqMsg) {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Got log msg from agent: " + reqMsg;
            controller.trace(out);
            out = null;
        }

        //change the string to StringBuffer
        StringMessage stringMsg = new StringMessage(reqMsg);
        // The header token is read and dropped so that the next token is the message text.
        stringMsg.nextToken(); //bypass the header info

        //read the message
        String desc = stringMsg.nextToken();

        //read the severity
        String severity = stringMsg.nextToken();
        int sev = new Integer(severity).intValue();

        controller.logAgentMsgWithSeverity(desc, sev);
    }

    /**
     * The pass phrase sent by the agent is forwarded only to gateway controllers; for other
     * controllers it is read and discarded.
     */
    private void gotAgentPassPhrase(String reqMsg) throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In gotAgentPassPhrase: ";
            controller.trace(out);
            out = null;
        }

        StringMessage strMsg = new StringMessage(reqMsg);
        strMsg.nextToken(); // bypass the header
        String passPhraseString = strMsg.nextToken();
        if (controller instanceof ControllerGateway) {
            ((ControllerGateway) controller).postPassPhrase(passPhraseString);
        }
    }

    /**
     * Replies with a count followed by one serialized spec per field, for example three specs give
     * the count "3" and three spec fields.
     */
    private void getBusObjSpecs(UntypedMsgObject requestQuery) throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In getBusObjSpecs: ";
            controller.trace(out);
            out = null;
        }

        StringMessage retMsg = new StringMessage();
        // Replies use character code 2 as the field separator, set explicitly before any field is
        // appended.
        char charDelimiter = (char) 2;
        retMsg.setDelimiter(charDelimiter);
        requestQuery.setMsg(null);

        // get all the spec in the system
        String[] serializedSpecs;
        int retCount;
        try {
            // Errors from the controller are rewrapped as TransportException carrying the same
            // exception object.
            serializedSpecs = controller.getAllSerializedSpecs();
            retCount = serializedSpecs.length;
        }
        catch (InterchangeExceptions ex) {
            throw new TransportException(ex.getExceptionObject());
        }

        // An empty list still gets a reply holding just "0", so the agent always receives a count.
        if (retCount == 0) {
            retMsg.appendField(Integer.toString(retCount));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        retMsg.appendField(Integer.toString(retCount));
        for (int idx = 0; idx < retCount; ++idx) {
            retMsg.appendField(serializedSpecs[idx]);
        }

        String retStrMsg = retMsg.toString();
        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Same reply layout as getBusObjSpecs, count then one collaboration name per field.
     */
    private void getCollabNames(UntypedMsgObject requestQuery) throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In getCollabNames: ";
            controller.trace(out);
            out = null;
        }

        StringMessage retMsg = new StringMessage();
        char charDelimiter = (char) 2;
        retMsg.setDelimiter(charDelimiter);
        requestQuery.setMsg(null);


        // get all the collaboration names
        String[] collabNames = controller.getCollabNames();

        // The controller's array is used without a null check, so it is expected to be non-null.
        int retCount = collabNames.length;

        if (retCount == 0) {
            retMsg.appendField(Integer.toString(retCount));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        retMsg.appendField(Integer.toString(retCount));
        for (int idx = 0; idx < retCount; ++idx) {
            retMsg.appendField(collabNames[idx]);
        }

        String retStrMsg = retMsg.toString();

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Sending collaboration names to agent: " + retStrMsg;
            controller.trace(out);
            out = null;
        }

        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Replies with a count and then a business object name and verb pair for each subscription, so
     * two subscriptions give five fields.
     */
    private void getSubscriptions(UntypedMsgObject requestQuery) {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In getSubscriptions: " + requestQuery.getMsg();
            controller.trace(out);
            out = null;
        }

        // extract the header info and nothing else
        String sEventProperties = (String) requestQuery.getMsg();
        StringMessage stringMsg = new StringMessage(sEventProperties);
        String headerInfo = stringMsg.nextToken();

        // set the msg to this object
        requestQuery.setMsg(null);

        // now create the return stringmessage object
        StringMessage retMsg = new StringMessage();
        char charDelimiter = (char) 2;
        retMsg.setDelimiter(charDelimiter);

        // get the subscription info from controller
        CwConnectorSubInfo[] cwSubscriptionInfos =
                controller.getConnectorSubInfo();

        int retCount = cwSubscriptionInfos.length;

        if (retCount == 0) {
            retMsg.appendField(Integer.toString(retCount));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        // The count is of subscriptions, not of fields, so the agent reads twice that many fields
        // after it.
        retMsg.appendField(Integer.toString(retCount));
        for (int idx = 0; idx < retCount; ++idx) {
            retMsg.appendField(cwSubscriptionInfos[idx].boName);
            retMsg.appendField(cwSubscriptionInfos[idx].verb);
        }

        String retStrMsg = retMsg.toString();

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Sending subscriptions to agent: " + retStrMsg;
            controller.trace(out);
            out = null;
        }

        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Replies with a count and then a name and value pair for each delta-support property.
     */
    private void getDeltaProperties(UntypedMsgObject requestQuery) {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In getDeltaProperties: " + requestQuery.getMsg();
            controller.trace(out);
            out = null;
        }

        // extract the header info and nothing else
        String sEventProperties = (String) requestQuery.getMsg();
        StringMessage stringMsg = new StringMessage(sEventProperties);
        String headerInfo = stringMsg.nextToken();

        // set the msg to this object
        requestQuery.setMsg(null);

        // now create the return stringmessage object
        StringMessage retMsg = new StringMessage();
        char charDelimiter = (char) 2;
        retMsg.setDelimiter(charDelimiter);

        // get the delta support properties from controller
        CwProperty[] deltaProperites =
                controller.getDeltaSupportForAgentBOs();

        // A null array from the controller is answered exactly like an empty one, with a single
        // "0" field.
        if (deltaProperites == null) {
            retMsg.appendField(Integer.toString(0));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        int retCount = deltaProperites.length;

        if (retCount == 0) {
            retMsg.appendField(Integer.toString(retCount));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        retMsg.appendField(Integer.toString(retCount));
        for (int idx = 0; idx < retCount; ++idx) {
            retMsg.appendField(deltaProperites[idx].name);
            retMsg.appendField(deltaProperites[idx].value);
        }

        String retStrMsg = retMsg.toString();

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Sending connector delta Properties to agent: " + retStrMsg;
            controller.trace(out);
            out = null;
        }

        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Reads the second field as a decimal integer and passes it to the controller as the
     * application state; a non-numeric field throws NumberFormatException.
     */
    private void setAppDomainState(String requestMessage) {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In setAppDomainState: " + requestMessage;
            controller.trace(out);
            out = null;
        }

        //change the string to StringBuffer
        StringMessage stringMsg = new StringMessage(requestMessage);
        stringMsg.nextToken(); //bypass the header info

        //read the status
        String status = stringMsg.nextToken();
        int appState = new Integer(status).intValue();

        controller.setAppDomainState(appState);
    }

    /**
     * Same parsing as setAppDomainState, but the value becomes the agent domain state.
     */
    private void setClientDomainState(String requestMessage) {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In setClientDomainState: " + requestMessage;
            controller.trace(out);
            out = null;
        }

        //change the string to StringBuffer
        StringMessage stringMsg = new StringMessage(requestMessage);
        stringMsg.nextToken(); //bypass the header info

        //read the status
        String status = stringMsg.nextToken();
        int agentState = new Integer(status).intValue();

        controller.setAgentDomainState(agentState);
    }

    /**
     * Answers the agent's property request with a count and then name and value pairs, taking them
     * from the gateway's attributes or from the end config for the agent type named in the
     * request.
     */
    private void getAllProperties(UntypedMsgObject requestQuery) throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "In getAllProperties: " + requestQuery.getMsg();
            controller.trace(out);
            out = null;
        }

        // extract the header info and nothing else
        String sEventProperties = (String) requestQuery.getMsg();
        StringMessage stringMsg = new StringMessage(sEventProperties);
        String headerInfo = stringMsg.nextToken();
        // The second token names the agent type, and it is used only by the non-gateway branch.
        String AgentType = stringMsg.nextToken();

        requestQuery.setMsg(null);

        //create a string message object
        StringMessage retMsg = new StringMessage();
        char charDelimiter = (char) 2;
        retMsg.setDelimiter(charDelimiter);

        // get all the stored properties in the agent domain
        CwProperty[] cwAttributes;
        try {
            if (controller instanceof ControllerGateway) {
                cwAttributes =
                        ((ControllerGateway) controller).getAllAttributes();
            } else {
                cwAttributes =
                        ((ControllerEndConfig) controller.getConfig()).getAllProperties(AgentType, false);
            }
        }
        catch (RepositoryException e) {
            throw new TransportException(e.getExceptionObject());
        }
        catch (BusObjSpecSessionException e) {
            throw new TransportException(e.getExceptionObject());
        }

        // Two properties give the fields "2", name1, value1, name2, value2.
        int retCount = cwAttributes.length;

        //no need to return anything
        if (retCount == 0) {
            retMsg.appendField(Integer.toString(retCount));
            requestQuery.setMsg(retMsg.toString());
            return;
        }

        //append each property to the string message object
        retMsg.appendField(Integer.toString(retCount));
        String value;
        for (int idx = 0; idx < retCount; ++idx) {
            retMsg.appendField(cwAttributes[idx].name);

            //check for null or empty values and then append the string appropriately
            value = cwAttributes[idx].value;

            // An empty value is sent as ConnectorConstants.CW_EMPTY_STRING so that every property
            // keeps a value field in the reply.
            if (value.equalsIgnoreCase("")) {
                retMsg.appendField(ConnectorConstants.CW_EMPTY_STRING);
            } else {
                retMsg.appendField(value);
            }

            value = null;
        }

        String retStrMsg = retMsg.toString();

        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            // property values may hold passwords, so only the count is traced
            String out = "Sending connector Properties to agent: " + retCount;
            controller.trace(out);
            out = null;
        }

        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Sends the controller's resource records as one Base64 string of the Java-serialized
     * ResourceInfo array.
     */
    private void getAllResources(UntypedMsgObject requestQuery) throws TransportException {
        // extract the header info and nothing else
        String sEventProperties = (String) requestQuery.getMsg();
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            controller.trace("In getResources: " + sEventProperties);
        }

        StringMessage stringMsg = new StringMessage(sEventProperties);
        stringMsg.nextToken();  //ignore the header

        // Clearing the body first means that when there are no resources the method returns with a
        // null reply.
        requestQuery.setMsg(null);   //No longer need this

        ResourceInfo[] cwResources;
        try {
            if (controller instanceof ControllerGateway) {
                cwResources =
                        ((ControllerGateway) controller).getAllResourceInfo();
            } else {
                cwResources =
                        ((ControllerEndConfig) controller.getConfig()).getAllResourceInfo();
            }
        }
        catch (RepositoryException e) {
            throw new TransportException(e.getExceptionObject());
        }

        if (cwResources.length == 0) { //no work to do
            return;
        }

        //Convert the ResourceInfo objects to a byte array
        byte[] resourceBytes = null;
        // The whole array is written as a single object, so the agent must deserialize it as
        // ResourceInfo[].
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject( cwResources );
            resourceBytes = baos.toByteArray();
            oos.close();
            baos.close();
        }
        catch (IOException e) {
            throw new TransportException(
                CxContext.msgs.generateMsg(17310, 6, e.getMessage()));
        }

        //convert the byte array for we can send over the wire
        String retStrMsg = Base64.encode(resourceBytes, true);

        // At trace level 5 the full Base64 text is written to the trace, so large resource sets
        // produce long trace lines.
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            String out = "Sending connector resources to agent: " + retStrMsg;
            controller.trace(out);
            out = null;
        }
        requestQuery.setMsg(retStrMsg);
    }

    /**
     * Connection loop of the background thread: while disconnected it waits for the agent, marks
     * the connection up and stays in maintainConnection until the link drops.
     */
    public void run() {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            trace("ServerPacketSyncDrvFormatter thread started");
        }

        try {
            while (true) {
                // Work is only done when the state is NOTCONNECTED; maintainConnection returns
                // only after resetting it to that value.
                if (getConnectedState() == NOTCONNECTED) {
                    getAgentServer();

                    if (connConfig.isTraceEnabled(TRACELEVEL1)) {
                        trace("Connected to connector agent successfully");
                    }
                    maintainConnection();
                }
            }
        }
        catch (java.lang.OutOfMemoryError oom) {
            // On OutOfMemoryError it tries once to log, ignores a second OutOfMemoryError during
            // logging, and then ends the process.
            try {
                CxContext.log.logMsg(oom);
            }
            catch (java.lang.OutOfMemoryError oom2) {  // Can't log? Just whack it then
            }

            // The loop makes sure this thread never returns normally, even if System.exit does not
            // take effect at once.
            while (true)  // In case it doesn't die the first time, we'll never return
            {
                System.exit(-1);
            }
        }
        catch (java.lang.Throwable e) {
            // Any other throwable is logged and ends the thread, after which no further reconnects
            // are attempted.
            CxContext.log.logMsg(e);
        }
    }


    /**
     * Blocks until the agent's start signal, then marks the connection up, logs message 17029 with
     * the controller name and tells the controller the connection exists.
     */
    private void getAgentServer() {
        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
            trace("getAgentServer");
        }

        // wait until the agent signals that it has started
        waitforAgentStart();
        // The state has to be CONNECTED before the controller is notified because
        // setConnectedState queries the agent status, and that query returns early while
        // disconnected.
        setConnectedState(CONNECTED);

        //log the connection routine
        controller.logMsg(CxContext.msgs.generateMsg(
                17029, 5, controller.getName()));

        //notify the controller to start up all the collaborations
        controller.connectionEstablished();

    }


    /**
     * Returns the current connection state
     */
    public int getConnectedState() {
        return state;
    }

    /**
     * Sets the connection state and updates the agent and application domain states
     */
    protected void setConnectedState(int s) {
        // The field is assigned first, so getAppConnStatus in the connected branch sees CONNECTED
        // and actually sends.
        this.state = s;

        //update the agent's and interchange state accordingly
        if (s == NOTCONNECTED) {
            // Notifying here releases an agent thread parked in maintainControllerConnection so it
            // can return and read errorStatus.
            synchronized (wakeUpSleepingAgent) {
                wakeUpSleepingAgent.notify();  //signal to wakeupagent thread
            }
            controller.setAgentDomainState(ConnStatus.INACTIVE);
            controller.setAppDomainState(0);
        } else { //Conected state

            // When the status query fails, both domain states are first set to inactive and app
            // state 0, and then set again from the ConnStatus object.
            ConnStatus m = new ConnStatus();
            try {
                getAppConnStatus(m);
            }
            catch (TransportException e) {
                controller.setAgentDomainState(ConnStatus.INACTIVE);
                controller.setAppDomainState(0);
            }
            controller.setAgentDomainState(m.getStatus());
            controller.setAppDomainState(m.getStatus());
        }
    }

    /**
     * Waits until agentStartSignalled is set by maintainControllerConnection and then clears it,
     * so each start signal is used by exactly one wait.
     */
    public void waitforAgentStart() {
        // Wait for the signal from the agent
        if (connConfig.isTraceEnabled(TRACELEVEL1)) {
            trace("waitforAgentStart: Beginning wait for Agent to Start");
        }

        // This parks the run thread until maintainControllerConnection signals on this lock. A
        // signal sent before the wait begins is kept in agentStartSignalled.
        synchronized (waitForAgentStartSemaphore) {
            try {
                // The loop guards against spurious wakeups, and the flag also holds a signal sent
                // before this thread starts waiting.
                while (!agentStartSignalled) {
                    waitForAgentStartSemaphore.wait();
                }
            }
            catch (InterruptedException ie) {
                // An interrupt ends the wait early; the flag is still cleared and the method
                // returns as if the agent had started.
                if (connConfig.isTraceEnabled()) {
                    trace("Serverpacketsyncdrvformatter" +
                            " waitforAgentStart interrupted");
                }
            }
            agentStartSignalled = false;
        }

        if (connConfig.isTraceEnabled()) {
            trace("waitforAgentStart: Agent connected to the controller. ");
        }
    }

    /**
     * Runs on the agent's request thread: it releases the run thread, parks until the run thread
     * finishes its keep-alive round, then either returns normally or throws 17315 if the
     * connection failed meanwhile.
     */
    public void maintainControllerConnection() throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL1)) {
            trace("maintainControllerConnection : Agent " +
                    controller.getName() + " start notification ");
        }

        // The agent's thread runs this after sending MaintainConnection. It takes
        // wakeUpSleepingAgent before releasing the run thread, so a notify on that lock cannot
        // arrive before this thread is waiting on it. wakeUpAgentAndPutControllerToWait takes the
        // two locks one after the other and never nests them, so the two methods cannot block
        // each other.
        synchronized (wakeUpSleepingAgent) {
            synchronized (waitForAgentStartSemaphore) {
                agentStartSignalled = true;
                waitForAgentStartSemaphore.notify();
            }

            try {
                // wait releases wakeUpSleepingAgent, which lets the run thread's notify in
                // wakeUpAgentAndPutControllerToWait or setConnectedState get through; an interrupt
                // becomes TransportException 13200.
                wakeUpSleepingAgent.wait();
            }
            catch (InterruptedException ie) {
                throw new TransportException(CxContext.msgs.generateMsg(13200, 6));
            }
        }

        // The error is reported once and reset, so the next MaintainConnection call from the agent
        // starts clean.
        if (errorStatus == ERROR) {
            if (connConfig.isTraceEnabled(TRACELEVEL1)) {
                trace("maintainControllerConnection : Agent " +
                        controller.getName() + " throwing back an exception to the agent.");
            }
            errorStatus = NOERROR;

            throw new TransportException(CxContext.msgs.generateMsg(17315, 6));
        }
        else {
            if (connConfig.isTraceEnabled(TRACELEVEL5)) {
                trace("maintainControllerConnection : Agent " +
                        controller.getName() + " returning back to the agent.");
            }
        }
    }

    /**
     * Releases the agent thread and then waits for its next start signal, forever when
     * waitIndefinitively is true and for at most 60000 ms otherwise.
     */
    public void wakeUpAgentAndPutControllerToWait(boolean waitIndefinitively) {
        if (connConfig.isTraceEnabled(TRACELEVEL1)) {
            trace("maintainControllerConnection : Agent " +
                    controller.getName() + " start notification ");
        }

        // The notify lock is released before the semaphore is taken, so the two locks are never
        // held together here.
        synchronized (wakeUpSleepingAgent) {
            wakeUpSleepingAgent.notify();
        }
        synchronized (waitForAgentStartSemaphore) {
            try {
                // The unbounded branch loops until the flag is set, while the bounded branch waits
                // once and can also return on timeout or a spurious wakeup.
                if (waitIndefinitively) {
                    while (!agentStartSignalled)
                        waitForAgentStartSemaphore.wait();
                }
                else if (!agentStartSignalled) {
                    waitForAgentStartSemaphore.wait(60000);

                }
                // Clearing the flag consumes the signal, so a signal from an earlier round cannot
                // release the next wait.
                agentStartSignalled = false;
            }
            catch (InterruptedException ie) {
                // On interrupt the flag is left as it was and the method returns without error.
                return;
            }
        }
    }


    /**
     * Creates the transport driver on the first call and opens its session, then sends the
     * controller pass phrase to the agent; errors come back as TransportException.
     */
    public void exchangePassPhrase() throws TransportException {
        if (connConfig.isTraceEnabled(TRACELEVEL1)) {
            trace("exchangePassPhrase()");
        }

        try {
            // instantiate the driver

            if (syncGenericDriver == null) {
                // Only transports 2, 3 and 4 create a driver; for any other value
                // syncGenericDriver stays null, and the later call fails and is wrapped by the
                // catch-all with message 17303.
                switch (transport) {
                    // HTTP and HTTPS post transports
                    case 2:
                    // The agent URL comes from the connector property Agent URL, and a missing
                    // property is caught below as ConnectorPropertyNotFound.
                    case 3:
                        //get the agent URL
                        String agentURL =
                                connConfig.getProperty("Agent URL");

                        if (connConfig.isTraceEnabled(TRACELEVEL1)) {
                            trace("Creating HTTP driver to post to agent URL " +
                                    agentURL);
                        }

                        // create the driver
                        syncGenericDriver = new CwHttpDriver(agentURL,
                                connConfig.getAgentPassPhrase(), controller.getName());

                        // make the session
                        syncGenericDriver.createSession(this);
                        break;
                    // JMS transport
                    case 4:
                        syncGenericDriver = new Session();
                        ((Session) syncGenericDriver).setLoggerTracer(
                                new Session.LoggerTracer() {
                                    public void trace(String message) {
                                        if (connConfig.isTraceEnabled(TRACELEVEL5)) {
                                            ServerPacketSyncDrvFormatter.this.trace(message);
                                        }
                                    }

                                    public void log(String message) {
                                        ServerPacketSyncDrvFormatter.this.log(message, 6);
                                    }

                                });

                        // Names are upper-cased; with controller Orders and server hub the names
                        // become IC/HUB/ORDERS, AP/ORDERS/HUB, APE/ORDERS/HUB, ICA/HUB/ORDERS and
                        // APA/ORDERS/HUB.
                        String controllerName = controller.getName().toUpperCase();
                        String simpleServerName = InterchangeServerMain.getServerName().toUpperCase();
                        String interchangeNameBase = "IC/" + simpleServerName + '/' + controllerName;
                        String agentNameBase = "AP/" + controllerName + '/' + simpleServerName;
                        String cookieName = "APE/" + controllerName + '/' + simpleServerName;
                        //send tag name == receive tag name
                        String interchangeTag = interchangeNameBase;
                        String agentTag = "ICA/" + simpleServerName + '/' + controllerName;
                        String agentNameAlias = "APA/" + controllerName + '/' + simpleServerName;
                        //send tag name == receive tag name
                        String interchangeTagAlias = agentTag;

                        // get JMS properties
                        String jmsFactoryClass = connConfig.getProperty("jms.FactoryClassName");
                        String jmsServerLocation = connConfig.getProperty("jms.BrokerName");

                        // User name and password are optional and stay null when either property
                        // is missing; the store-and-forward setting is always passed as null.
                        String jmsUsername = null;
                        String jmsPassword = null;
                        Integer jmsSAF = null;
                        try {
                            jmsUsername = connConfig.getProperty("jms.UserName");
                            jmsPassword = connConfig.getProperty("jms.Password");
                        }
                        catch (ConnectorPropertyNotFound e) {
                            // ignore; we don't require username/password
                        }

                        ((Session) syncGenericDriver).setNames(interchangeNameBase, agentNameBase,
                                interchangeTag, agentTag, agentNameAlias,
                                interchangeTagAlias, jmsFactoryClass,
                                jmsServerLocation, "Controller", "Agent",
                                jmsUsername, jmsPassword, jmsSAF);
                        ((Session) syncGenericDriver).setAsyncMode(true, cookieName);
                        ((Session) syncGenericDriver).setAdminTimeout(120000);
                        ((Session) syncGenericDriver).setAckBusObjBeforeProcessing(false);
                        // The session is created only after names, async mode with the cookie
                        // name, the admin timeout of 120000 and the acknowledgement setting are
                        // configured.
                        syncGenericDriver.createSession(this);
                        break;
                }
            }

            // set the password
            if (syncGenericDriver instanceof CwHttpDriver) {
                ((CwHttpDriver) syncGenericDriver).setPassPhrase(
                        connConfig.getAgentPassPhrase());
            }

            // create the msg
            StringMessage stratMsg = new StringMessage();
            // The exchange message holds the header and the controller's own pass phrase, while
            // the agent's pass phrase is given to the HTTP driver.
            stratMsg.appendField(headerInfo);
            stratMsg.appendField(connConfig.getControllerPassPhrase());

            // create the untyped msg object
            UntypedMsgObject msg = new UntypedMsgObject(stratMsg.toString(), "cookie", "PassPhrase");

            // call the driver's exchange password routein
            try {
                // A driver failure is logged through the controller before it leaves the inner
                // block.
                syncGenericDriver.exchangePassPhrase(msg);
            }
            catch (TransportException e) {
                controller.logMsg(e.getExceptionObject());
                throw e;
            }
        }
        catch (ConnectorPropertyNotFound ep) {
            controller.logMsg(ep.getExceptionObject());
            throw new TransportException(ep.getExceptionObject());
        }
        catch (Throwable tr) {
            // Any other failure is reduced to its message without a stack trace and wrapped as
            // TransportException 17303.
            String excp = CxLogging.getExceptionStringWithoutStackTrace(tr);
            throw new TransportException(
                    CxContext.msgs.generateMsg(17303, 6, excp));
        }
    }

    /**
     * Delegates to the connector config, so trace levels follow the controller's settings.
     */
    public boolean isTraceEnabled(int level) {
        return connConfig.isTraceEnabled(level);
    }

    /**
     * Trace and log output go through the controller and are dropped silently if it is null.
     */
    public void trace(String message) {
        if (controller != null) {
            controller.trace(message);
        }
    }

    /**
     * Wraps the text in a CxExceptionObject at the given level so it goes through the controller's
     * normal message logging.
     */
    public void log(String message, int level) {
        if (controller != null) {
            CxExceptionObject cxe = new CxExceptionObject(null, 0, level, message);
            controller.logMsg(cxe);
        }
    }

    /**
     * Returns null while disconnected; otherwise it asks the agent for its monitors and returns
     * the Base64-decoded bytes.
     */
    public byte[] getSerializedAgentMonitors() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            if (isTraceEnabled(TRACELEVEL5)) {
                trace("getSerializedAgentMonitors: Not connected");
            }
            return null;
        }

        StringMessage stringMsg = new StringMessage();
        stringMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(stringMsg.toString(), "cookie", "GetAgentMonitors");

        // send msg to client
        syncGenericDriver.send(msg);

        // The driver leaves the agent's reply on the same message object, so the body read after
        // send is the response.
        String response = (String) msg.getMsg();
        byte[] responseBuffer = Base64.decode(response, false);

        return responseBuffer;
    }

    /**
     * Returns null without sending while disconnected; when connected it sends the
     * GetPerfAgentMonitors request with the header only.
     */
    public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException {
        if (getConnectedState() == NOTCONNECTED) {
            if (isTraceEnabled(TRACELEVEL5)) {
                trace("getSerializedPerfAgentMonitors: Not connected");
            }
            return null;
        }

        StringMessage stringMsg = new StringMessage();
        stringMsg.appendField(headerInfo);

        // create the untyped msg object
        UntypedMsgObject msg = new UntypedMsgObject(stringMsg.toString(), "cookie", "GetPerfAgentMonitors");

        // send msg to client
        syncGenericDriver.send(msg);

        return null;
    }
}
