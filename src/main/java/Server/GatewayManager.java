/*
 * Keeps a connection to one remote web gateway alive on its own thread and passes connector
 * listening requests to it. The constructor sets up tracing and a domain member, then starts the
 * thread. The thread's run loop binds, first waiting for the server and then for the gateway,
 * resends every recorded listener, and blocks in a connection check until it fails, after which it
 * binds again. listenToPort is called by other threads: it forwards a request at once when
 * connected and always records it, so conveyListeners can resend it after each bind. Both methods
 * are synchronized on this manager, and the state field links the two paths.
 */
package Server;

import Connector.BusObjManager;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.Tracing.TraceObject;

import PrideTia.IConnController;
import PrideTia.IConnControllerHelper;
import PrideTia.ICwServerException;
import PrideTia.IEngineHelper;
import PrideTia.IGateway;
import PrideTia.IGatewayHelper;
import PrideTia.IGatewayOperations;

import java.util.LinkedList;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Spawns a thread to manage a web gateway and also provides
 * interface functions to work with it.
 */
public class GatewayManager extends Thread
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static GatewayManager gatewayMngr = null;

    // The name of the gateway

    private String gatewayName = null;

    // The number of failed retries after which a retry trace message is written.

    private static final int TRACE_MSG_AFTER_RETRIES = 3;

    // The time interval/gap between each try, to bind the members.

    private static final int BIND_RETRY_INTERVAL = 15 * 1000; // in milliseconds

    // Status of the gateway.

    private int state = 0;

    // The obj ref to the remote gateway object

    private IGateway gatewayRemoteHndl = null;

    /**
     * Trace settings for this gateway, assigned in initTracing; isTraceEnabled reads its level, so
     * it must be set before any trace check runs.
     */
    private TraceObject traceObject = null;

    // The list which contains all the listener data

    private LinkedList listenerList = null;

    private Object waitToBind = new Object();

    // The domain member is represented by the following reference

    private DomainMember myDomainMember = null;

    /**
     * Creates the manager for the given gateway and starts its thread.
     */
    GatewayManager(String gatewayName)
    {
        this.gatewayName = gatewayName;
        // The list must exist before the thread starts or listenToPort is called, since both paths
        // read or add to it.
        this.listenerList = new LinkedList();

        // Must run before any isTraceEnabled call, since that method reads traceObject, which is
        // null until initTracing assigns it.
        initTracing();

        if(isTraceEnabled(5))
        {
            trace("Creating gateway manager for gateway " + gatewayName);
        }

        // The domain member must exist before the thread starts, because bind and
        // maintainConnection call setConnectedState, which updates it.
        initDomainMember(gatewayName);

        // Starting the thread here means the run loop begins binding as soon as the manager is
        // built, so the creator makes no separate start call.
        this.start();
    }

    private void initDomainMember(String gatewayName)
    {
        if(isTraceEnabled(5))
        {
            trace("Initialising domain member for gateway manager "+gatewayName);
        }

        CxExceptionObject ceo =
            CxContext.msgs.generateMsg(35109,
                                       5, gatewayName);

        // The initial status value 6 is the same one setConnectedState uses for the disconnected
        // state 0; it is replaced as binding succeeds or fails.
        MemberStatus memberStatus = new MemberStatus(6, ceo);
        this.myDomainMember = new DomainMember(gatewayName, "unknown",
                                               9, memberStatus);

        // Registers the member so the domain state manager sees this gateway's status from now on.
        CxContext.domainStateManager.addMember(this.myDomainMember);
    }

    private void initTracing()
    {
        String tracingInDB = null;

        try
        {
            // Looks up attribute TRACING under the gateway name followed by WebGateway; a config
            // error falls back to level 0.
            tracingInDB = CxContext.config.getAttrValue("TRACING", gatewayName+"WebGateway");
        }
        catch(CxConfigException e)
        {
            tracingInDB = "0";
        }

        try
        {
            // Parsed only to validate: a value such as abc, or a null value, throws
            // NumberFormatException and becomes 0, while 3 passes through and is parsed again
            // below.
            Integer.parseInt(tracingInDB);
        }
        catch(NumberFormatException nfe)
        {
            tracingInDB = "0";
        }

        CxContext.trace.setTraceFor( gatewayName, "WebGateway",
                                    (Integer.parseInt(tracingInDB)));
        // Fetched after the level is set, so later isTraceEnabled checks see the configured level.
        traceObject = CxContext.trace.getMyTraceObject(gatewayName, "WebGateway");

        if(isTraceEnabled(5))
        {
            trace("Initialised tracing for gateway manager "+gatewayName);
        }
    }

    public void run()
    {
        try
        {
            // Each pass follows one connection lifetime: bind blocks until both the server and the
            // gateway answer, conveyListeners resends recorded listeners, and maintainConnection
            // returns only when the gateway check fails, so the next pass rebinds.
            while(true)
            {
                bind();                 // binds to the remote gateway
                conveyListeners();      // conveys the registered listeners to the gateway
                maintainConnection();   // connectivity check
            }
        }
        catch(OutOfMemoryError oom)
        {
            // Logging gets its own try because it may itself run out of memory; the process is
            // ended either way.
            try
            {
                CxContext.log.logMsg(oom);
            }
            catch(OutOfMemoryError t)
            {
            }

            // System.exit does not return normally, so the loop only guards against it doing so.
            while(true)
            {
                System.exit(-1);
            }
        }
        catch(Throwable e)
        {
            // Any other Throwable is logged and ends the thread; after that no rebind or listener
            // resend happens for this gateway, though listenToPort still records listeners.
            CxContext.log.logMsg(e);
        }
    }

    /** Binds to the gateway object.
     *
     *  @return void
     */
    private void bind()
    {
        if(isTraceEnabled(5))
        {
            trace("Processing GatewayManager:bind");
        }

        // The two counters are separate so the server wait and the gateway wait each trace on
        // their own schedule.
        int prevSysFailCnt  = 0;    // To hold the count of system exceptions.
        int prevFailedCnt   = 0;    // To hold the count of failed bind() calls

        while(true)
        {
            try
            {
                if(isTraceEnabled(3))
                {
                    trace("Binding to server to see if it is ready");
                }

                // Waits until the server is reachable before binding to the gateway.
                IEngineHelper.bind(CxCorbaConfig.getOrb(), InterchangeServerMain.getServerName());

                prevSysFailCnt = 0;
                // Leaves the server wait; the gateway bind below is attempted only once the server
                // is reachable.
                break;
            }
            catch(SystemException se)
            {
                prevSysFailCnt++;

                // With a limit of 3, the first three failures are silent and the fourth writes a
                // trace and resets the count, so at the 15-second interval a trace appears about
                // once a minute.
                if(prevSysFailCnt > TRACE_MSG_AFTER_RETRIES)
                {
                    prevSysFailCnt = 0;

                    if(isTraceEnabled(3))
                    {
                        trace("The server is not yet ready. Retrying ...");
                    }
                }

                try
                {
                    // An interrupt only cuts the wait short; it is swallowed and the loop tries
                    // again.
                    Thread.sleep(BIND_RETRY_INTERVAL);
                }
                catch(InterruptedException ie)
                {
                }
            }
        }

        while(true)
        {
            try
            {
                if(isTraceEnabled(3))
                {
                    trace("Binding to gateway "+gatewayName);
                }

                // The handle is stored for maintainConnection, listenToPort and conveyListeners,
                // which all call through it.
                this.gatewayRemoteHndl = IGatewayHelper.bind(CxCorbaConfig.getOrb(), gatewayName);

                // Marks the manager connected (state 1), which lets listenToPort forward requests
                // directly and lets conveyListeners proceed.
                setConnectedState(1,
                                  CxContext.msgs.generateMsg(35110,
                                                             5, gatewayName));

                break;
            }
            catch(SystemException se)
            {
                prevFailedCnt++;

                // Same schedule as the server wait: the fourth consecutive failure traces and
                // resets the count.
                if(prevFailedCnt > TRACE_MSG_AFTER_RETRIES)
                {
                    if(isTraceEnabled(3))
                    {
                        trace("Failed to bind to the gateway. May be it is" +
                              " not available yet. Retrying ...");
                    }

                    prevFailedCnt = 0;
                }

                try
                {
                    Thread.sleep(BIND_RETRY_INTERVAL);
                }
                catch(InterruptedException ie)
                {
                }
            }
        }
    }

    /** Tries to maintain the connection between the gateway.
     *
     *  @return void
     */
    private void maintainConnection()
    {
        if(isTraceEnabled(5))
        {
            trace("Processing GatewayManager:maintainConnection");
        }

        // Any exception other than the two caught below leaves this method and reaches run's
        // handlers, ending the thread.
        try
        {
            // The remote check is called again each time it returns, so the method stays here as
            // long as the gateway answers.
            while(true)
            {
                ((IGatewayOperations)gatewayRemoteHndl).ImaintainConnection();
            }
        }
        catch(ICwServerException se)
        {
            // Either failure type marks the manager disconnected (state 0) and returns to run,
            // which binds again.
            setConnectedState(0,
                              CxContext.msgs.generateMsg(35111,
                                                         5, gatewayName));
        }
        catch(SystemException se)
        {
            setConnectedState(0,
                              CxContext.msgs.generateMsg(35111,
                                                         5, gatewayName));
        }
    }

    /** Requests the gateway to listen to the specific port.
     *
     *  @param portNumber   The port number to which the gateway is to be bound.
     *
     *  @return void
     */
    synchronized public void listenToPort(int portNumber, String passPhrase, String connectorName,
                                          IDLController theIdlController, boolean sslEnabled,
                                          boolean allowAnon)
    {
        if(isTraceEnabled(5))
        {
            trace("Processing GatewayManager:listenToPort");
        }

        // Forwards only when state is 1; otherwise the request is logged and just recorded, to be
        // sent by conveyListeners after the next bind.
        if(this.getConnectedState() == 1)
        {
            // Convey the listener to the new gateway.
            BusObjManager connMgr = null;

            try
            {
                // A missing connector leaves connMgr null; the request is still sent, but no
                // status callback is made.
                connMgr = EngineGlobals.getEngine().getConnector(connectorName);
            }
            catch(CxEngineObjectNotFound ceonf)
            {
                // The connector no longer exists.
            }

            if(isTraceEnabled(1))
            {
                trace("Conveying listenToPort request of connector "+connectorName+
                      " to gateway " + gatewayName);
            }

            try
            {
                IConnController idlConnController = null;
                // Turns the local controller servant into a CORBA reference that the remote
                // gateway can call back on; the servant must be active on the root POA, or
                // ServantNotActive is thrown.
                idlConnController = IConnControllerHelper.narrow(CxCorbaConfig.getRootPOA().
                                                                 servant_to_reference(theIdlController));

                ((IGatewayOperations)gatewayRemoteHndl).IbindConnector(portNumber,
                                                                       passPhrase,
                                                                       connectorName,idlConnController,
                                                                       sslEnabled, allowAnon);

                // Status 0 reports success to the connector, with a message naming the connector
                // and the gateway.
                if(connMgr != null) connMgr.gatewayListenRequestStatusCallback(0,
                                                           CxContext.msgs.generateMsg
                                                           (35119,
                                                            5, connectorName, gatewayName));
            }
            catch(ServantNotActive snae)
            {
                // POA errors are only logged; the state stays unchanged and the listener is still
                // recorded below.
                CxContext.log.logMsg(snae.getMessage());
            }
            catch(WrongPolicy wpe)
            {
                CxContext.log.logMsg(wpe.getMessage());
            }
            catch(SystemException se)
            {
                String exceptionMessage = se.toString();
                CxExceptionObject ceo = CxContext.msgs.generateMsg(35112,
                                                                   5, " the conveying of listener's interest",
                                                                   gatewayName, "listening port data", exceptionMessage);

                // A transport failure marks the manager disconnected, so later listenToPort calls
                // only record their data until the run loop rebinds.
                setConnectedState(0, ceo);
                // The failure callback goes only to connectors whose isGatewayInitialized returns
                // false.
                if(connMgr != null && !connMgr.isGatewayInitialized())
                {
                    connMgr.gatewayListenRequestStatusCallback(-1, ceo);
                }
                // The listener is still recorded below, so it is replayed after the next bind.
            }
            catch(ICwServerException cwe)
            {
                // A rejection raised by the gateway keeps the connected state, since the gateway
                // itself answered.
                String exceptionMessage = cwe.IerrorMessage;
                CxExceptionObject ceo = CxContext.msgs.generateMsg(35112,
                                                                   5, " the conveying of listener's interest",
                                                                   gatewayName, "listening port data", exceptionMessage);

                if(connMgr != null && !connMgr.isGatewayInitialized())
                {
                    connMgr.gatewayListenRequestStatusCallback(-1, ceo);
                }
            }
        }
        else
        {
            String strPortNumber = Integer.toString(portNumber);
            CxExceptionObject ceo = CxContext.msgs.generateMsg(35117,
                                                               1, gatewayName,
                                                               strPortNumber, connectorName);

            // Logs that the request cannot be forwarded now, naming the gateway, the port and the
            // connector.
            CxContext.log.logMsg(ceo);
        }

        // Every call is recorded, whether it was forwarded, failed or deferred, so the full list
        // is resent after each bind.
        this.listenerList.add(new ListenerData(portNumber, passPhrase, connectorName,
                                               theIdlController, sslEnabled, allowAnon));
    }

    /** Conveys all the listener data to the gateway after binding to it.
     *
     *  @return void
     */
    synchronized private void conveyListeners()
    {
        if(isTraceEnabled(5))
        {
            trace("Processing GatewayManager:conveyListeners");
        }

        // bind leaves state at 1, but a failing listenToPort call can set it back to 0 before this
        // method gets the lock.
        if(this.getConnectedState() == 0)
        {
            return;
        }

        BusObjManager connMgr = null;
        ListenerData ld = null;

        // Walks the recorded listeners in the order they were added; this method and listenToPort
        // share the manager's lock, so the list cannot change during the walk.
        for(int i=0; i<listenerList.size(); i++)
        {
            ld = (ListenerData)listenerList.get(i);
            // Reset on each pass so a missing connector does not reuse the previous listener's
            // manager for callbacks.
            connMgr = null;

            try
            {
                connMgr = EngineGlobals.getEngine().getConnector(ld.connectorName);
            }
            catch(CxEngineObjectNotFound ceonf)
            {
                // The connector no longer exists.
            }

            try
            {
                IConnController idlConnController = null;
                idlConnController = IConnControllerHelper.narrow(CxCorbaConfig.getRootPOA().
                                                                 servant_to_reference(ld.theIdlController));

                ((IGatewayOperations)gatewayRemoteHndl).IbindConnector( ld.portNumber,
                                                                        ld.passPhrase,
                                                                        ld.connectorName,
                                                                        idlConnController,
                                                                        ld.sslEnabled, ld.allowAnon );

                if(connMgr != null) connMgr.gatewayListenRequestStatusCallback(0,
                                                           CxContext.msgs.generateMsg(35119,
                                                                                      5, ld.connectorName, gatewayName));
            }
            catch(ServantNotActive snae)
            {
                CxContext.log.logMsg(snae.getMessage());
            }
            catch(WrongPolicy wpe)
            {
                CxContext.log.logMsg(wpe.getMessage());
            }
            catch(SystemException se)
            {
                String exceptionMessage = se.toString();
                CxExceptionObject ceo = CxContext.msgs.generateMsg(35112,
                                                                5,
                                                                " the conveying of listener's interest",
                                                                gatewayName,
                                                                "listening port data",
                                                                exceptionMessage);
                // A transport failure stops the resend: the state drops to 0 and the remaining
                // listeners wait for the next bind.
                setConnectedState(0, ceo);
                if(connMgr != null && !connMgr.isGatewayInitialized())
                {
                    connMgr.gatewayListenRequestStatusCallback(-1, ceo);
                }
                return;
            }
            catch(ICwServerException cwe)
            {
                // A rejection from the gateway affects only this listener; the loop goes on with
                // the next one.
                String exceptionMessage = cwe.IerrorMessage;
                CxExceptionObject ceo = CxContext.msgs.generateMsg(35112,
                                                                   5, " the conveying of listener's interest",
                                                                   gatewayName, "listening port data", exceptionMessage);

                if(connMgr != null && !connMgr.isGatewayInitialized())
                {
                    connMgr.gatewayListenRequestStatusCallback(-1, ceo);
                }
            }
        }
    }

    /**
     * Records the connection state and mirrors it in the domain member: state 1 maps to member
     * status 4, state 0 to 6 and any other value to 11, each paired with the given message.
     */
    private void setConnectedState( int connectState, CxExceptionObject cxEo)
    {
        if( isTraceEnabled(1) )
        {
            trace("Setting the gateway connection state to " +
                  ConnectorConstants.getStateString(connectState));
        }

        this.state = connectState;

        // Map the connection state to the domain member status.
        int memberState;
        if (connectState == 1 )
        {
            memberState = 4;
        }
        else if (connectState == 0)
        {
            memberState = 6;
        }
        else
        {
            memberState = 11;
        }

        MemberStatus memberStatus = new MemberStatus(memberState, cxEo);
        this.myDomainMember.update(memberStatus);
    }

    /**
     * Returns the last value written by setConnectedState: 1 after a successful bind, 0 after a
     * failure, and 0 before any bind.
     */
    private int getConnectedState()
    {
        return this.state;
    }

    /**
     * Holds the arguments of one listenToPort call so conveyListeners can send the same bind
     * request again after a reconnect.
     */
    private class ListenerData
    {
        private int portNumber;
        private String passPhrase;
        private String connectorName;
        private IDLController theIdlController;
        private boolean sslEnabled;
        private boolean allowAnon;

        private ListenerData(int portNumber, String passPhrase, String connectorName,
                             IDLController theIdlController, boolean sslEnabled, boolean allowAnon)
        {
            this.portNumber = portNumber;
            this.passPhrase = passPhrase;
            this.connectorName = connectorName;
            this.theIdlController = theIdlController;
            this.sslEnabled = sslEnabled;
            this.allowAnon = allowAnon;
        }
    }

    private void trace(String text)
    {
        // Writes at the fixed trace level 9 under the gateway name with no filtering here, so
        // callers check isTraceEnabled first.
        CxContext.trace.write(9, gatewayName, text);
    }

    private boolean isTraceEnabled(int level)
    {
        // True when the configured level is at least the requested one: with level 3, checks for 1
        // and 3 pass and checks for 5 fail.
        if(traceObject.getLevel() >= level)
        {
            return true;
        }

        return false;
    }
}
