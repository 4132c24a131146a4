package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

public class EventMsgInterface implements ReceiverCallback, DeliveryProxy
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    protected String ListenQ;
    protected String SendQ;
    protected DataCommSession dvrSession;
    protected Agent agentBOM;

    private boolean initFailed = true;
    private static final int SENDBUSOBJ = 1;
    private static final int SENDSTATUS = -1;
    private static int FAILURE_EXIT_STATUS = -1;

    protected EventMsgInterface()
    {

    }

    public EventMsgInterface(Agent agentBOM)
    {
        this.agentBOM = agentBOM;
    }

    /**
     * starts the Publisher queue
     * 
     * @exception MsgDrvException
     */
    public void startQueues() throws MsgDrvException
    {
        startPublisher();
    }

    /**
     * Creates the Messaging Environment & the Publisher/Subscriber sessions
     */
    public void createSession() throws TransportException
    {
        if (!initFailed)
        {
            return;
        }
        try
        {
            initMessaging();
            startQueues();

        }
        catch (MsgDrvException mde)
        {
            initFailed = true;
            throw new TransportException(mde.getExceptionObject());
        }
    }

    /**
     * Reads the queue names and creates the messaging session.
     * 
     * @exception MsgDrvException
     */
    protected void initMessaging() throws MsgDrvException
    {
        this.ListenQ = AppEndConfig.getConfig().getConfigProp(
            "ListenQueue");
        this.SendQ = AppEndConfig.getConfig().getConfigProp(
            "SendQueue");

        MsgDriver md = new MsgDriver();
        dvrSession = md.createSession(AppEnd.getTheEnd().getConnectorName());

    }

    /**
     * Initializes & starts the Publisher messaging queue.
     * 
     * @exception MsgDrvException
     */
    private void startPublisher() throws MsgDrvException
    {
        // create publisher
        agentBOM.logMsg(
            CxContext.msgs.generateMsg(17053, 5, SendQ)
                .getFormattedMsg(), 5);
        try
        {
            dvrSession.publish(SendQ);
        }
        catch (MsgDrvException pex)
        {
            initFailed = true;
            throw pex;
        }
        initFailed = false;
    }

    public void receiverCallback(BusObjMsgObject busobjmsgobj)
    {
        Object msgObj = busobjmsgobj.getMsg();
        String applMsg = (String)msgObj;
        String msgtag = busobjmsgobj.getTag();
        boolean isXact = false;

        // Transactional
        if (busobjmsgobj instanceof TransactionBusObjMsgObject)
            isXact = true;

        // state 6: connector inactive
        if (agentBOM.getConnState() == 6)
        {
            if (AppEndConfig.traceLevel >= 2)
            {
                agentBOM.trace("Business Object ignored - currently inactive.");
            }
            return;
        }

        gotBusObj(applMsg, busobjmsgobj.getMagicId(), isXact, msgtag);

    }

    public void receiverCallback(UntypedMsgObject untypedmsgobj)
    {
        Object msgObj = untypedmsgobj.getMsg();
        String applMsg = (String)msgObj;
        String msgtag = untypedmsgobj.getName();

        if (AppEndConfig.traceLevel >= 2)
            agentBOM.trace("Untyped Message ignored - " + msgtag);

    }

    /**
     * The driver receives an inbound message on the Consumers queue and passes
     * on the appl message & the cookie to this method. An object(for the
     * specific application) is created and sent on the 'APPL'.
     */
    private void gotBusObj(String applMsg, String cookie, boolean isXact,
        String bo_name)
    {
        StringBucket sb = new StringBucket(applMsg);
        ReturnStatusDescriptor rsd = new ReturnStatusDescriptor();

        if (AppEndConfig.traceLevel >= 3)
            agentBOM.trace("Received BusObj from Message Queue.");

        if (agentBOM.getConnState() == 6)
        {
            postAckWithCookie(Integer.toString(SENDSTATUS), cookie, null);
            agentBOM.logMsg(
                CxContext.msgs
                    .generateMsg(17055, 7, applMsg).getFormattedMsg(),
                7);
            return;
        }

        // Call user defined DoVerbFor in Agent class to try and send
        // object to the application specific system.
        int status = agentBOM.DoVerbFor(sb, cookie, isXact, bo_name, rsd);
        int retval = checkStatus(status, 6, "DoVerbFor()");

        if (retval == SENDSTATUS)
        {
            if (rsd.getErrorString() != null
                && !rsd.getErrorString().equals(""))
            {
                postAckWithCookie(Integer.toString(status), cookie, rsd);
            }
            else
            {
                postAckWithCookie(Integer.toString(status), cookie, null);
            }

            if (AppEndConfig.traceLevel >= 3)
            {
                agentBOM
                    .trace("Returning Ack to Interchange for BusObj, Status from Connector: "
                        + status);
            }
        }
        else
        {
            if (AppEndConfig.traceLevel >= 3)
            {
                agentBOM
                    .trace("Returning BusObj to Interchange for BusObj, Status from Connector: "
                        + status);
            }
            rsd.setStatus(status);
            postBusObj(rsd, sb.content, cookie);
        }

        // -2: persistent failure, shut down
        if (status == -2)
        {
            System.exit(FAILURE_EXIT_STATUS);
        }

    }

    /**
     * Post business object to APPL queue.
     * 
     * @param rsd
     *          return status of the business object
     * @param message
     *          the business object as a String
     * @param cookie
     *          internal id generated by messaging.
     */
    private int postBusObj(ReturnStatusDescriptor rsd, String message,
        String cookie)
    {
        BusObjMsgObject busObjMsg;

        if (AppEndConfig.traceLevel >= 3)
            agentBOM.trace("Posting BusObj to Interchange.");
        try
        {
            busObjMsg = new BusObjMsgObject(message, cookie);
            if (rsd.getErrorString() == null
                || rsd.getErrorString().equals(""))
            {
                rsd.setErrorString("null");
            }
            busObjMsg.setReturnObj(rsd);
            dvrSession.send(busObjMsg);
        }
        catch (MsgDrvException mde)
        {
            agentBOM.logMsg(mde.getMessage(), 6);
            agentBOM.terminate();
            System.exit(FAILURE_EXIT_STATUS);
        }

        return 0;
    }

    public int deliverBusObj(BusinessObject bo)
    {
        return postBusObj(bo.toStringMessage().toString(), "SubscriptionDelivery");
    }
    

    public int deliverBusObj(String bo)
    {
        return postBusObj(bo, "SubscriptionDelivery");
    }

    private int postBusObj(String bo, String cookie)
    {
        BusObjMsgObject busObjMsg;

        if (AppEndConfig.traceLevel >= 3)
            agentBOM.trace("Posting BusObj to Interchange.");

        try
        {
            busObjMsg = new BusObjMsgObject(bo, cookie);
            ReturnStatusDescriptor rsd = new ReturnStatusDescriptor();
            rsd.setErrorString("null");
            busObjMsg.setReturnObj(rsd);
            dvrSession.send(busObjMsg);
        }
        catch (MsgDrvException mde)
        {
            agentBOM.logMsg(mde.getMessage(), 6);
            agentBOM.terminate();
            System.exit(FAILURE_EXIT_STATUS);
        }

        return 0;

    }
    

    /**
     * Post the result to the 'APPL' queue.
     * 
     * @param status
     *          status of operation.
     * @param cookie
     *          internal id generated by messaging.
     * @param rsd
     *          return status with error message, or null if none
     */
    private void postAckWithCookie(String status, String cookie,
        ReturnStatusDescriptor rsd)
    {
        UntypedMsgObject ackMsg;

        if (AppEndConfig.traceLevel >= 3)
        {
            agentBOM.trace("Posting Ack with cookie " + cookie
                + " to Interchange.");
        }

        StringMessage tmp = new StringMessage();
        tmp.appendField("ACK");
        tmp.appendField(status);
        try
        {
            if (rsd == null)
            {
                ackMsg = new UntypedMsgObject(tmp.toString()
                    + "\u0003" + "ErrorMsgNotPresent", cookie, "ACK");
                dvrSession.send(ackMsg);
            }
            else
            {
                ackMsg = new UntypedMsgObject(tmp.toString()
                    + "\u0003" + "ErrorMsgPresent" + "\u0003"
                    + rsd.toStringMessage(), cookie, "ACK");
                dvrSession.send(ackMsg);
            }
        }
        catch (MsgDrvException mde)
        {
            agentBOM.logMsg(mde.getMessage(), 6);
            agentBOM.terminate();
            System.exit(FAILURE_EXIT_STATUS);
        }

    }

    protected int checkStatus(int status, int level, String methodName)
    {
        // default return is to send status
        int retval = SENDSTATUS;

        if (status == 1 || status == -5)
        {
            retval = SENDBUSOBJ;
        }
        if (status < 0)
        {
            switch (status)
            {
                case -5 :
                    agentBOM.logMsg(CxContext.msgs.generateMsg(17057,
                        5).getFormattedMsg(), level);
                    break;
                case -2 :
                    agentBOM.deactivate();
                    break;
                case -1 :
                    break;
                case -3 :
                    agentBOM.logMsg(CxContext.msgs.generateMsg(17059, level,
                        methodName).getFormattedMsg(), level);
                    break;
                default :
                    agentBOM.logMsg(CxContext.msgs.generateMsg(17060, level,
                        methodName, Integer.toString(status)).getFormattedMsg(),
                        level);
            }
            if (level == 7)
            {
                System.exit(-1);
            }
        }

        return retval;
    }

    public void benchSync(Object benchLock)
    {

    }

    public void benchSync(Object benchLock, boolean useSync)
    {

    }

    public void deactivate()
    {
        dvrSession.suspendMessaging();
    }

    public void activate()
    {
        dvrSession.resumeMessaging();
    }

    public void stopSession() throws TransportException
    {
        throw new TransportException(null);
    }

}
