/*
 * Acts as the connector agent's central manager. It picks the application-side interface and wraps
 * it, opens transport sessions to the server through proxies, and routes business-object requests
 * and subscription changes. These go to the native interface, or to an AgentMaster when the
 * process is a master with slaves. Two static states, connState and appState, are written through
 * setConnState/setAppState, logged, and reported to the controller by non-slaves; most entry
 * points check them first. The constructor's order matters: interface setup, init, transport
 * sessions, activation registration, then the optional benchmark, which can block until the agent
 * is active. Benchmark runs count processed objects in a static counter that a timer samples into
 * an array for the bench admin proxy.
 */
package JalvoDor;

import PrineVel.Activation.ActivationException;
import PrineVel.Activation.ActivationFactory;
import PrineVel.Activation.ActivationService;
import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.ConnectorFrameworkVersion;
import PrineVel.Connectors.ConnStatus;
import PrineVel.PrineVelObjectBase;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.AccessRequestProxy;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IDLMasterControllerProxy;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.AgentSubInfo;

import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchMark;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class AgentBusinessObjectManager implements Agent, BenchParticipant {

    public static final String copyrights = "Licensed Material - Property of Acme " + "Acme(R) Sample(R) Servers," + " 5724-C10. " + "(C) Copyright Acme Inc. 1997-2002 " + "- All Rights Reserved. " +
            "US Government Users Restricted Rights - " + "Use, duplication or" + "disclosure restricted by GSA " + "ADP Schedule Contract with" + " Acme Inc.";
    /**
     * Holds the AppCalls wrapper built in setupAppCalls, and most application calls go through it.
     * It stays null in a master with slaves, because the constructor skips interface setup there;
     * DoVerbFor and getAppConnector test for that.
     */
    public AppSideOperations theNativeInterface;
    /**
     * The concrete interface chosen by setupNativeInterface, before any AppCalls wrapping.
     * getAgentSubInfo checks its runtime type, and getTheSingleThreadedNativeInterface returns it.
     */
    private AppSideOperations theRealNativeInterface;
    /**
     * Static application-connection state: setAppState labels 0 as disconnected and 1 as
     * connected. poll only reaches the application when this is 1, and terminate only acts when it
     * is 1.
     */
    private static int appState = 0;
    /**
     * Static agent state: setConnState labels 4 active, 6 inactive, 8 paused and 12 recovering.
     * The constructor sets 10, logged as unavailable, and 9 is set just before a serial agent
     * restart.
     */
    private static int connState = 10;
    private boolean benchMarking = false;
    /**
     * initDone(4) compares this with 0 before it retries setupTransport for messaging that failed
     * to start.
     */
    private int deliveryTransport = 0;
    private int requestTransport = 1;
    private ClientTransportManager clientTransportMngr = null;
    private EventMsgInterface theEMI;
    private ServerProxy controllerProxy;
    private DeliveryProxy deliveryProxy;
    private AccessRequestProxy requestProxy;
    private static AppEndConfig appEndConfig = AppEndConfig.getConfig();
    private ActivationService activationService;
    private static final String APPENDCONFINFO = "AppEndConfInfo";
    private static final String REQUESTTRANSPORT = "RequestTransport";
    private static final String DELIVERYTRANSPORT = "DeliveryTransport";
    private static final String IDL = "IDL";
    private static final String MQ = "MQ";
    private static final String HTTP = "HTTP";
    private static final String HTTPS = "HTTPS";
    private static final String JMS = "JMS";
    public boolean delayInit = false;
    public boolean busObjSpecsCacheInvalid = false;
    /**
     * Becomes true only once every required proxy session has been created in setupTransport.
     * initDone(4) moves the agent to active only when this is true.
     */
    private boolean isMessagingInitialized = false;
    private boolean bootTimeConnectionFlag = true;
    /**
     * Delivery transport type taken from config in the constructor. connectionEstablished passes
     * it to maintainConnection for non-slave agents.
     */
    private int originalDeliveryTransport = 0;
    private boolean subscriptionsObtained;
    /**
     * One entry per sample, sized numSamples in configureBenchProperties. getSample fills it and
     * unsync sends it to the bench admin proxy.
     */
    private double[] agentSamples;
    private String benchmarkName;
    private String benchmarkType;
    private int numSamples;
    public static int benchTraceLevel;
    private Thread benchTimerThread;
    private AgentBenchmarkWorkerThread agentBenchmarkWorkerThread;
    private BenchSourceObjectCreator myWorkloadGenerator;
    /**
     * Static running count of objects handled during a benchmark. DoVerbFor increments it and
     * getSample copies it into agentSamples.
     */
    public static double objectsProcessedCount = 0;
    private CxVector benchBusObjNames;
    private CxVector benchBusObjSizes;
    /**
     * True only for a BusinessObjectThroughputBenchMark with ObjectMapDirection GenericToApp. In
     * that case DoVerbFor only counts the object and returns 0, without calling the application.
     */
    private boolean bench_botm;
    /**
     * True for an AgentThroughputBenchMark. It makes this agent a sampler and makes DoVerbFor
     * count requests on a master.
     */
    private boolean bench_agtm;
    private CxVector benchBusObjs;
    /**
     * Next free index into agentSamples; each getSample call advances it by one.
     */
    private int sampleCount;
    private BenchAdminProxy benchAdminProxy;
    /**
     * Message file path, built at class load from the home directory plus connectors, messages and
     * the file name, joined with the platform separator.
     */
    private static final String COMMON_AGENT_MSG_FILE = AppEnd.getTheEnd().homeDir + AppEndConstants.FILE_SEPERATOR + "connectors" + AppEndConstants.FILE_SEPERATOR + "messages" + AppEndConstants.FILE_SEPERATOR + "CwConnectorAgentMessages.txt";
    public static CxMsgFormat commonMsgFile = new CxMsgFormat(COMMON_AGENT_MSG_FILE, "", null);
    private AgentMaster agentMaster;
    private static AgentBusinessObjectManager theMgr;
    /**
     * Volatile guard so that shutDown does its work once; any later call returns at once, even if
     * the first call threw.
     */
    private static volatile boolean shuttingDown;
    /**
     * Milliseconds slept between checks in the handshake and export wait loops, so each loop
     * re-checks every 10 seconds.
     */
    private static long AGENT_HANDSHAKE_WAITTIME = 10000;

    public AgentBusinessObjectManager() {
        if (AppEndConfig.traceLevel >= 1)
            trace("AgentBusObjManager");
        // The singleton reference is published before any setup runs, so getTheMgr() can return a
        // manager that is still being constructed. The config gets it too: the slaves that
        // AgentMaster spawns below call back into it before this constructor returns.
        theMgr = this;
        appEndConfig.setManager(this);
        // A master with slaves hands the application side to AgentMaster and builds no native
        // interface. If AgentMaster cannot be created, the process logs a fatal message and exits
        // with -1.
        if (appEndConfig.isThisAMasterWithSlaves()) {
            try {
                agentMaster = new AgentMaster(this);
            } catch (AgentMasterException ame) {
                logMsg(CxContext.msgs.generateMsg(14001, 7, ame.getFormattedMessage()).getFormattedMsg(), 7);
                System.exit(-1);
            }
        } else {
            // setupNativeInterface must run before setupAppCalls, because AppCalls wraps
            // theRealNativeInterface.
            setupNativeInterface();
            setupAppCalls();
        }
        // Starts in state 10, which is logged with the unavailable status text. This uses the
        // static field directly, so nothing is sent to the controller yet.
        connState = 10;
        logMsg(CxContext.msgs.generateMsg(17064, 5, ConnStatus.UNAVAILABLE_STRING).getFormattedMsg(), 5);
        // init runs before setupTransport, so controllerProxy is still null here. That is why
        // checkStatus writes connState directly when a fatal init failure hits a serial agent.
        if (!appEndConfig.isThisAMasterWithSlaves())
            init();
        originalDeliveryTransport = getTypeForDeliveryTransport();
        // May block indefinitely, since setupTransport waits for the agent object to be exported
        // before it opens sessions.
        setupTransport();
        activationRegister();
        if (appEndConfig.isAMaster()) {
            // Benchmarking is only configured on a master. configureBenchProperties waits until
            // connState reaches 4, so the constructor itself blocks until another thread activates
            // the agent. If setup fails, the error is logged and benchmarking is turned off.
            benchMarking = checkForBenchProperty();
            if (benchMarking) {
                try {
                    configureBenchProperties(null);
                } catch (BenchMarkInitFailedException e) {
                    CxContext.log.logMsg(e);
                    benchMarking = false;
                }
            }
        }
    }

    private void setupTransport() {
        // Only a master without slaves or a polling slave delivers business objects, so only those
        // get a delivery proxy and a delivery session.
        boolean hasDeliveryProxy = appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisAPollingSlave();
        if (AppEndConfig.traceLevel >= 1)
            trace("setupTransport");
        try {
            // The transport manager is created once and reused, so a retry from initDone only
            // fetches proxies again and restarts accepting connections.
            if (clientTransportMngr == null)
                clientTransportMngr = new ClientTransportManager(this, getTypeForDeliveryTransport(), hasDeliveryProxy, appEndConfig.isThisASlave());
            controllerProxy = clientTransportMngr.getServerProxy();
            requestProxy = clientTransportMngr.getAccessRequestProxy();
            if (hasDeliveryProxy)
                deliveryProxy = clientTransportMngr.getDeliveryProxy();
            clientTransportMngr.startAcceptConnections();
        } catch (TransportException e) {
            logMsg(CxContext.msgs.generateMsg(9049, 6).getFormattedMsg(), 6);
            // A failure here is logged and the agent is paused, but the method still goes on to
            // the export wait and session creation below.
            setConnState(8);
        }
        // sessions can only be opened once the agent object has been exported
        while (!AppEnd.getTheEnd().getagentExportStatus()) {
            // Interruptions are swallowed, so the loop keeps waiting until the export flag is set.
            try {
                if (AppEndConfig.traceLevel >= 1)
                    trace("SetupTransport waiting for agent object to be exported");
                Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
            } catch (InterruptedException ie) {
            }
        }
        try {
            controllerProxy.createSession();
            requestProxy.createSession();
            if (hasDeliveryProxy)
                deliveryProxy.createSession();
            isMessagingInitialized = true;
        } catch (TransportException e) {
            logMsg(e.getFormattedMessage(), 6);
            isMessagingInitialized = false;
            setConnState(8);
        } catch (Throwable t) {
            logMsg(CxContext.msgs.generateMsg(9048, 6, t.toString()).getFormattedMsg(), 6);
            isMessagingInitialized = false;
            setConnState(8);
        }
    }

    private void setupNativeInterface() {
        // In normal mode the interface follows the connector kind reported by AppEnd. If that kind
        // is neither Java nor native, theRealNativeInterface stays null.
        if (!AppEnd.getTheEnd().isConnectorInVersionMode()) {
            if (AppEnd.getTheEnd().isJavaConnector())
                theRealNativeInterface = new BusObjJavaInterface(this);
            else if (AppEnd.getTheEnd().isNativeConnector())
                theRealNativeInterface = new BusObjNativeInterface(this);
        } else {
            // In version mode the kind comes from the JavaConnector or NativeConnector
            // command-line argument, and only the exact text "true" counts. If neither argument is
            // "true", the process logs an error and exits with -1.
            String connectorTypeProp = AppEnd.getTheEnd().getCmdLineArg("JavaConnector");
            if (connectorTypeProp != null && connectorTypeProp.equals("true"))
                theRealNativeInterface = new BusObjJavaInterface(this);
            else {
                connectorTypeProp = AppEnd.getTheEnd().getCmdLineArg("NativeConnector");
                if (connectorTypeProp != null && connectorTypeProp.equals("true"))
                    theRealNativeInterface = new BusObjNativeInterface(this);
                else {
                    logMsg(CxContext.msgs.generateMsg(80013, 6, (Vector) null, (String) null).getFormattedMsg(), 6);
                    System.exit(-1);
                }
            }
        }
    }

    private void setupAppCalls() {
        // Maps the ThreadingModel property, ignoring case: SINGLE_THREADED gives 0, MULTI_THREADED
        // gives 1, and MAIN_SINGLE_THREADED gives 2 and also sets delayInit. A missing or unknown
        // value gives 1, so "main_single_threaded" yields 2 and "pooled" yields 1.
        int threadingModel = 1;
        String val = appEndConfig.getConfigProp("ThreadingModel");
        if (val == null) {
            threadingModel = 1;
        } else {
            if (val.equalsIgnoreCase("SINGLE_THREADED"))
                threadingModel = 0;
            else if (val.equalsIgnoreCase("MULTI_THREADED"))
                threadingModel = 1;
            else if (val.equalsIgnoreCase("MAIN_SINGLE_THREADED")) {
                delayInit = true;
                threadingModel = 2;
            } else
                threadingModel = 1;
        }
        theNativeInterface = new AppCalls(theRealNativeInterface, threadingModel);
    }

    public String getName() {
        return getConnName();
    }

    private String getConnName() {
        return appEndConfig.getConfigProp("ConnectorName");
    }

    private int getTypeForRequestTransport() {
        // Only the exact, case-sensitive value "IDL" gives 1; every other value, including a
        // missing property, gives 0. Delivery transport matching, by contrast, ignores case.
        int transType = 0;
        String protocol = appEndConfig.getConfigProp(REQUESTTRANSPORT);
        if (protocol != null) {
            if (protocol.equals(IDL))
                transType = 1;
            else
                transType = 0;
        } else
            transType = 0;
        if (AppEndConfig.traceLevel >= 1)
            trace("getTypeForRequestTransport = " + protocol);
        return transType;
    }

    public int getTypeForDeliveryTransport() {
        // IDL maps to 1, HTTP to 2, HTTPS to 3 and JMS to 4, all ignoring case. Anything else,
        // including MQ or a missing property, gives 0, so "jms" yields 4 and "MQ" yields 0.
        int transType = 0;
        String protocol = appEndConfig.getConfigProp(DELIVERYTRANSPORT);
        if (protocol != null) {
            if (protocol.equalsIgnoreCase(IDL))
                transType = 1;
            else if (protocol.equalsIgnoreCase(JMS))
                transType = 4;
            else if (protocol.equalsIgnoreCase(HTTP))
                transType = 2;
            else if (protocol.equalsIgnoreCase(HTTPS))
                transType = 3;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("getTypeForDeliveryTransport = " + protocol);
        return transType;
    }

    public boolean checkForBenchProperty() {
        String benchMarkType = AppEndConfig.getConfig().getConfigProp("BenchMarkType");
        if (benchMarkType == null)
            return false;
        // Benchmarking is recognised for exactly six type names, compared without regard to case;
        // any other value disables it.
        if (benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark") || benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark") || benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") || benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") || benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark") || benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark"))
            return true;
        return false;
    }

    public int poll() {
        // Returns -1 without touching the application unless the agent is active (4) and connected
        // (1). Otherwise it only traces why.
        int status = -1;
        if (connState == 4 && appState == 1) {
            if (AppEndConfig.traceLevel >= 1)
                trace(CxContext.msgs.generateMsg(17009, 4).getFormattedMsg());
            status = theNativeInterface.poll();
            checkStatus(status, 6, "poll()");
        } else {
            // The paused trace is independent of the chain below, which traces at most one of
            // recovering, inactive or disconnected, checked in that order.
            if (connState == 8 && AppEndConfig.traceLevel >= 1)
                trace(CxContext.msgs.generateMsg(17061, 5).getFormattedMsg());
            if (connState == 12) {
                if (AppEndConfig.traceLevel >= 1)
                    trace(CxContext.msgs.generateMsg(17213, 5).getFormattedMsg());
            } else if (connState == 6) {
                if (AppEndConfig.traceLevel >= 1)
                    trace(CxContext.msgs.generateMsg(17062, 5).getFormattedMsg());
            } else if (appState == 0) {
                if (AppEndConfig.traceLevel >= 1)
                    trace(CxContext.msgs.generateMsg(17063, 5).getFormattedMsg());
            }
        }
        return status;
    }

    private void init() {
        if (AppEndConfig.traceLevel >= 1)
            trace("init");
        if (!appEndConfig.isThisAMasterWithSlaves()) {
            CxVersion version = ConnectorFrameworkVersion.getVersion();
            // The framework version is passed to the application's init. A failure is checked at
            // level 7, which can exit a slave or restart a serial agent.
            int status = theNativeInterface.init(version);
            checkStatus(status, 7, "init()");
            // The restart retry counter is reset after checkStatus returns, which also happens for
            // non-fatal negative statuses.
            appEndConfig.setConfigProp("RestartRetryAttemptNumber", "0");
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("Initialized App Connector");
        // appState becomes connected even for a master with slaves, which never calls an
        // application init here.
        setAppState(1);
    }

    public void terminate() {
        if (AppEndConfig.traceLevel >= 1)
            trace("terminate");
        if (AppEndConfig.traceLevel >= 1)
            trace("Termination requested");
        // Acts only from the connected state, so repeated calls are harmless. A master with slaves
        // just changes state without calling an application terminate.
        if (appState == 1) {
            if (!appEndConfig.isThisAMasterWithSlaves()) {
                int status = theNativeInterface.terminate();
                checkStatus(status, 7, "terminate()");
            }
            setAppState(0);
            if (AppEndConfig.traceLevel >= 1)
                trace("Terminated App Connector");
        } else
        if (AppEndConfig.traceLevel >= 1)
            trace("App Connector already terminated. Returning");
    }

    public void suspend() {
        if (AppEndConfig.traceLevel >= 1)
            trace("suspend");
        // An inactive agent stays inactive. Otherwise the suspend goes to AgentMaster or to the
        // native interface, and the agent ends in the paused state.
        if (connState == 6)
            return;
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.suspend();
        if (!appEndConfig.isThisAMasterWithSlaves())
            theNativeInterface.suspend();
        setConnState(8);
    }

    public void resume() {
        if (AppEndConfig.traceLevel >= 1)
            trace("resume");
        if (appEndConfig.isThisAMasterWithSlaves()) {
            agentMaster.resume();
        }
        // The state becomes active before the native resume is called, and there is no inactive
        // check, so resume also reactivates an inactive agent.
        setConnState(4);
        if (!appEndConfig.isThisAMasterWithSlaves())
            theNativeInterface.resume();
    }

    public void activate() {
        if (AppEndConfig.traceLevel >= 1)
            trace("activate");
        // Slaves are activated through AgentMaster first. The agent then goes active and a fixed
        // activation message is logged.
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.activate();
        setConnState(4);
        String logMsg = CxContext.msgs.generateMsg(80009, 5, (Vector) null, (String) null).getFormattedMsg();
        logMsg(logMsg, 5);
    }

    public void deactivate() {
        if (AppEndConfig.traceLevel >= 1)
            trace("deactivate");
        // Deactivating an already-inactive agent is a no-op. Otherwise slaves are told first and
        // the state becomes 6.
        if (connState == 6) {
            if (AppEndConfig.traceLevel >= 1)
                trace("Already Inactive; returning");
            return;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("Deactivating");
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.deactivate();
        setConnState(6);
        if (AppEndConfig.traceLevel >= 1)
            trace("Deactivated");
    }

    private void reloadConfig() {
        if (AppEndConfig.traceLevel >= 1)
            trace("reloadConfig");
        // The spec directory is replaced before AppEnd refreshes its metadata, so the refresh
        // reads the new specs.
        CxContext.setSpecDir(new BusObjSpecDirectory());
        AppEnd.getTheEnd().setMetaData();
    }

    public void checkStatus(int status, int messageLevel, String whichCall) {
        String msg;
        if (AppEndConfig.traceLevel >= 1)
            trace("checkStatus");
        // Non-negative statuses are accepted silently; only negative codes are logged, each with
        // its own message.
        if (status < 0) {
            switch (status) {
                case -1:
                    msg = CxContext.msgs.generateMsg(17050, messageLevel, whichCall).getFormattedMsg();
                    logMsg(msg, messageLevel);
                    break;
                // A status of -2 is fatal. appState is cleared before terminate() runs, so
                // terminate finds the app already disconnected and skips the native terminate
                // call. A serial agent is then marked 9 and restarted in-process; any other agent
                // exits with -1.
                case -2:
                    msg = CxContext.msgs.generateMsg(17058, messageLevel, whichCall).getFormattedMsg();
                    logMsg(msg, messageLevel);
                    setAppState(0);
                    deactivate();
                    terminate();
                    if (appEndConfig.isSerial()) {
                        setConnState(9);
                        AppEnd.getTheEnd().restartSerialAgent();
                    } else
                        System.exit(-1);
                    break;
                case -3:
                    msg = CxContext.msgs.generateMsg(17059, messageLevel, whichCall).getFormattedMsg();
                    logMsg(msg, messageLevel);
                    break;
                default:
                    // Any other negative code is logged together with its value; for example -7 is
                    // reported with the text "-7".
                    String errVal = Integer.toString(status);
                    msg = CxContext.msgs.generateMsg(17060, messageLevel, whichCall, errVal).getFormattedMsg();
                    logMsg(msg, messageLevel);
            }
            // At level 7 a slave exits outright. A serial agent restarts unless a restart is
            // already marked by state 9, which prevents a second restart when -2 already handled
            // it.
            if (messageLevel == 7) {
                if (appEndConfig.isThisASlave())
                    System.exit(-1);
                else if (appEndConfig.isSerial() && getConnState() != 9) {
                    // Without a controller proxy, for example during init inside the constructor,
                    // the state is set directly, skipping the log and the controller update.
                    if (controllerProxy == null)
                        connState = 9;
                    else
                        setConnState(9);
                    AppEnd.getTheEnd().restartSerialAgent();
                }
            }
        }
    }

    public int getConnState() {
        return connState;
    }

    public void setConnState(int connState) {
        // The static field is written first, so the new value is visible even for codes that are
        // not logged. Only 4, 6, 8 and 12 produce a state message; 9 and 10 are silent.
        AgentBusinessObjectManager.connState = connState;
        String state = "";
        String logMsg = null;
        switch (AgentBusinessObjectManager.connState) {
            case 4:
                state = "active";
                logMsg = CxContext.msgs.generateMsg(17064, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
            case 6:
                state = "inactive";
                logMsg = CxContext.msgs.generateMsg(17064, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
            case 8:
                state = "paused";
                logMsg = CxContext.msgs.generateMsg(17064, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
            case 12:
                state = "recovering";
                logMsg = CxContext.msgs.generateMsg(17064, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
        }
        try {
            // Only non-slaves report the state to the controller, and any transport failure is
            // ignored.
            if (!appEndConfig.isThisASlave()) {
                if (controllerProxy != null)
                    controllerProxy.setClientDomainState(connState);
            }
        } catch (TransportException te) {
        }
    }

    public int getAppState() {
        return appState;
    }

    public void logMsg(String msg) {
        // A level of -1 marks a message logged without an explicit level.
        logMsg(msg, -1);
    }

    public void logMsg(String msg, int level) {
        if (AppEndConfig.traceLevel >= 1)
            trace("logMsg");
        // A slave sends its messages to the master through the controller proxy. It falls back to
        // standard output when there is no proxy yet or the send fails.
        if (appEndConfig.isThisASlave()) {
            if (controllerProxy == null)
                CxLogging.logStdOut(3, getConnName(), msg, false);
            else {
                try {
                    controllerProxy.logMsg(msg, level);
                } catch (TransportException e) {
                    CxLogging.logStdOut(3, getConnName(), msg, false);
                }
            }
        } else
            logMsg(getConnName(), msg, level);
    }

    public void logMsg(String name, String msg, int level) {
        // Always written to the local log first. The message is then also sent to the controller
        // only when LogAtInterchangeEnd equals "True", ignoring case.
        CxContext.log.logMsg(3, name, msg, false);
        String logAtIC = appEndConfig.getConfigProp("LogAtInterchangeEnd");
        if (!logAtIC.equalsIgnoreCase("True"))
            return;
        if (controllerProxy != null) {
            try {
                controllerProxy.logMsg(msg, level);
            } catch (TransportException e) {
            }
        }
    }

    public int deliverBusObj(String busObjString) {
        int status = -1;
        if (AppEndConfig.traceLevel >= 1)
            trace("deliverBusObj");
        try {
            // At trace level 5 or higher the string is deserialised just for dumping. If that
            // fails, the method returns -1 and the object is never delivered.
            if (AppEndConfig.traceLevel >= 5) {
                BusinessObject boObj = null;
                try {
                    boObj = new BusinessObject(new StringMessage(busObjString));
                } catch (Exception e) {
                    trace("DeliverBusobj: Unable to Deserialize Business Object for tracing");
                    return -1;
                }
                trace("Business Object  before delivering to the ICS :" + boObj.dump());
            }
            // Relies on deliveryProxy, which setupTransport only obtains for a master without
            // slaves or a polling slave. A transport failure is returned as -1.
            status = deliveryProxy.deliverBusObj(busObjString);
        } catch (TransportException e) {
            status = -1;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("deliverBusObj returning " + status);
        return status;
    }

    public void consumeSync(String cookie, BusinessObject busObj, ReturnStatusDescriptor rtnObj) {
        if (AppEndConfig.traceLevel >= 1)
            trace("consumeSync");
        // A null business object is rejected through rtnObj with status -1, and the request proxy
        // is not called.
        if (busObj == null) {
            rtnObj.setStatus(-1);
            rtnObj.setErrorString("Invalid Business Object");
            return;
        }
        try {
            if (AppEndConfig.traceLevel >= 5) {
                String busObjDump = busObj.dump();
                trace("ConsumeSync: BusinessObject before executing Collaboration  :" + cookie + busObjDump);
            }
            // Results and errors come back only through rtnObj. An interchange exception is turned
            // into status -1 with the exception text.
            requestProxy.consumeSync(cookie, busObj, rtnObj);
        } catch (InterchangeExceptions ce) {
            rtnObj.setErrorString(ce.toString());
            rtnObj.setStatus(-1);
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("consumeSync returning " + rtnObj.toStringMessage().toString());
        if (AppEndConfig.traceLevel >= 5) {
            String busObjDump = busObj.dump();
            trace("ConsumeSync: BusinessObject after executing Collaboration :" + cookie + busObjDump);
        }
    }

    public int DoVerbFor(StringBucket busObjString, String cookie, boolean persistentRequest, String txId,
            ReturnStatusDescriptor rtnObj) {
        int status = -1;
        if (AppEndConfig.traceLevel >= 1)
            trace("DoVerbFor");
        // In a business-object throughput benchmark each request is only counted and reported as
        // success (0); the application is never called.
        if (this.bench_botm) {
            synchronized (this) {
                AgentBusinessObjectManager.objectsProcessedCount++;
            }
            if (benchTraceLevel > 4)
                CxContext.trace.write("BenchMark " + benchmarkName, "   ", " : doVerbFor  : num objects processed : " + AgentBusinessObjectManager.objectsProcessedCount);
            status = 0;
            return status;
        }
        if (theNativeInterface != null) {
            if (AppEndConfig.traceLevel >= 5) {
                BusinessObject boObj = null;
                try {
                    boObj = new BusinessObject(new StringMessage(busObjString.content));
                } catch (Exception e) {
                    trace("DoverbFor: Unable to Deserialize Business Object for tracing");
                    return -1;
                }
                trace("DoverbFor: Business Object before delivering to the Agent :" + boObj.dump());
                trace("[9543] DoVerbFor cookie=" + cookie + " name=" + boObj.getName() + " verb=" + boObj.getVerb());
            }
            // Normal path: the application executes the verb and fills rtnObj. A serial agent that
            // gets -2 or -3 is marked 9 and restarted, unless a restart is already marked.
            status = theNativeInterface.DoVerbFor(busObjString, cookie, persistentRequest, rtnObj);
            if (AppEndConfig.traceLevel >= 5)
                trace("[9543] DoVerbFor cookie=" + cookie + " rc=" + status + " rtnObj.status=" + rtnObj.getStatus() + " rtnObj.message=" + rtnObj.getErrorString());
            if (appEndConfig.isSerial() && getConnState() != 9) {
                if (status == -2 || status == -3) {
                    setConnState(9);
                    AppEnd.getTheEnd().restartSerialAgent();
                }
            }
        } else if (appEndConfig.isThisAMasterWithSlaves()) {
            try {
                // A master with slaves dispatches the request to a slave. A failure to dispatch
                // gives rtnObj status -1, and a request that no slave processed gives -8; the
                // returned status stays -1 in both cases.
                status = agentMaster.dispatchRequest(busObjString, cookie, persistentRequest, txId, rtnObj);
            } catch (AgentMasterException agme) {
                rtnObj.setErrorString(agme.getFormattedMessage());
                rtnObj.setStatus(-1);
            } catch (RequestNotProcessedException rnpe) {
                rtnObj.setErrorString(rnpe.getFormattedMessage());
                rtnObj.setStatus(-8);
            }
        }
        // Agent throughput runs count every request that reaches a master, after it has been
        // handled.
        if (bench_agtm && appEndConfig.isAMaster()) {
            synchronized (this) {
                AgentBusinessObjectManager.objectsProcessedCount++;
            }
        }
        // The after-call dump runs only when the call returned 1. If deserialising fails here the
        // method returns -1, even though the request has already run.
        if (AppEndConfig.traceLevel >= 5 && status == 1) {
            BusinessObject boObj = null;
            try {
                boObj = new BusinessObject(new StringMessage(busObjString.content));
            } catch (Exception e) {
                trace("DoVerbFor: Unable to Deserialize Business Object for tracing");
                return -1;
            }
            trace("DoverbFor: Business Object after delivery to the agent :" + boObj.dump());
        }
        return status;
    }

    public int CancelSub(String busObjName, String className, String verb) {
        int status = -1;
        // Cancelling while inactive reports success (0) and changes nothing.
        if (connState == 6) {
            status = 0;
            return status;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("CancelSub " + busObjName + "." + verb);
        // A master with slaves returns -1 here, because the cancel result from AgentMaster is not
        // captured. Either way the spec cache is marked invalid.
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.cancelSub(busObjName, className, verb);
        else
            status = theNativeInterface.CancelSub(busObjName, className, verb);
        setBusObjSpecsCacheInvalid(true);
        return status;
    }

    public boolean getBusObjSpecsCacheInvalid() {
        return busObjSpecsCacheInvalid;
    }

    public void setBusObjSpecsCacheInvalid(boolean invalid) {
        this.busObjSpecsCacheInvalid = invalid;
    }

    public int SubscribeTo(String busObjName, String verb, int perfTraceLevel) {
        int status = -1;
        // Unlike CancelSub, subscribing while inactive fails with -1. This also makes addAllsubs
        // skip subscriptions while the agent is inactive.
        if (connState == 6)
            return -1;
        if (AppEndConfig.traceLevel >= 1)
            trace("SubscribeTo " + busObjName + "." + verb + "With Trace" + perfTraceLevel);
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.postNewSub(busObjName, verb, perfTraceLevel);
        else
            status = theNativeInterface.SubscribeTo(busObjName, verb, perfTraceLevel);
        setBusObjSpecsCacheInvalid(true);
        return status;
    }

    /**
     * Has no inactive check. A master with slaves returns -1 because the update is only posted,
     * and the spec cache is always marked invalid.
     */
    public int updateSubscription(String busObjName, String verb, int pref_cb_support, int perfTraceLevel) {
        int status = -1;
        if (AppEndConfig.traceLevel >= 1)
            trace("Update Subscription status for  " + busObjName + "." + verb + "to  value " + Integer.toString(pref_cb_support));
        if (appEndConfig.isThisAMasterWithSlaves())
            agentMaster.postUpdateSub(busObjName, verb, pref_cb_support, perfTraceLevel);
        else
            status = theNativeInterface.updateSubscription(busObjName, verb, pref_cb_support, perfTraceLevel);
        setBusObjSpecsCacheInvalid(true);
        return status;
    }

    public void initDone(int status) {
        if (AppEndConfig.traceLevel >= 1)
            trace("initDone " + status);
        // When a master with slaves goes active and spawns slaves, it waits until a quorum of
        // request slaves has connected before telling AgentMaster that init is done.
        if (appEndConfig.isThisAMasterWithSlaves() && status == 4) {
            if (appEndConfig.getConfigProp("DontSpawnSlaves").equalsIgnoreCase("false")) {
                AgentRequestDispatcher dispatcher = AgentRequestDispatcher.getRequestDispatcher();
                while (!dispatcher.haveQuorumOfSlavesConnected()) {
                    try {
                        if (AppEndConfig.traceLevel >= 1)
                            trace("Waiting for a quorum of request slave handshakes to complete ...");
                        Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
                    } catch (InterruptedException ie) {
                    }
                }
            }
            agentMaster.initDone(status);
        }
        switch (status) {
            case 4:
                // Going active retries setupTransport if messaging failed earlier. The state
                // becomes 4 only once messaging is initialised; otherwise it is left as it was.
                if (deliveryTransport == 0 && !isMessagingInitialized)
                    setupTransport();
                if (isMessagingInitialized)
                    setConnState(status);
                break;
            case 6:
                setConnState(status);
                break;
            case 8:
                setConnState(status);
                break;
            case 12:
                setConnState(status);
                break;
            default:
                // A polling slave reporting 10 waits until the master controller reports 4, then
                // repeats the call as initDone(4) to start its own handshake. Any other unknown
                // status is only traced.
                if (appEndConfig.isThisAPollingSlave() && status == 10) {
                    IDLMasterControllerProxy masterProxy = ((IDLMasterControllerProxy) controllerProxy);
                    while (masterProxy.getMasterConnStatus() != 4) {
                        try {
                            if (AppEndConfig.traceLevel >= 1)
                                trace("Polling slave waiting for master-controller handshake to complete prior to initiating handshake with controller...");
                            Thread.sleep(AGENT_HANDSHAKE_WAITTIME);
                        } catch (InterruptedException ie) {
                        }
                    }
                    initDone(4);
                } else if (AppEndConfig.traceLevel >= 1)
                    trace("Received invalid conn state:" + status);
        }
    }

    public ConnectorInterface getAppConnector() {
        // Returns null for a master with slaves, which has no native interface.
        if (theNativeInterface != null) {
            return theNativeInterface.getAppConnector();
        }
        return null;
    }

    public void trace(String traceMsg) {
        trace("   ", traceMsg, null);
    }

    public void trace(String str, String traceMsg, String filterString) {
        // A slave sends trace text to the master only while the proxy's connected state is 1. If
        // that send fails, or there is no connection, it writes locally with the extra trailing
        // flag.
        if (appEndConfig.isThisASlave()) {
            if (controllerProxy != null && (((IDLMasterControllerProxy) controllerProxy).getConnectedState() == 1)) {
                try {
                    ((IDLMasterControllerProxy) controllerProxy).traceInMaster(str, traceMsg, filterString);
                } catch (TransportException ce) {
                    CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", str, ":" + traceMsg, filterString, true);
                }
            } else
                CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", str, ":" + traceMsg, filterString, true);
        } else {
            CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", str, ":" + traceMsg, filterString);
        }
    }

    public String[] getCollabNames() {
        if (AppEndConfig.traceLevel >= 1)
            trace("getCollabNames");
        String[] collabNames = null;
        try {
            // A transport failure gives null rather than an empty array.
            collabNames = requestProxy.getCollabNames();
        } catch (TransportException e) {
            collabNames = null;
        }
        return collabNames;
    }

    public void setAppState(int appState) {
        // Mirrors setConnState for the application side: 0 and 1 are logged, and non-slaves report
        // the new value to the controller while ignoring transport errors.
        AgentBusinessObjectManager.appState = appState;
        String state = "";
        String logMsg = null;
        switch (AgentBusinessObjectManager.appState) {
            case 0:
                state = "disconnected";
                logMsg = CxContext.msgs.generateMsg(17066, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
            case 1:
                state = "connected";
                logMsg = CxContext.msgs.generateMsg(17066, 5, state).getFormattedMsg();
                logMsg(logMsg, 5);
                break;
        }
        try {
            if (!appEndConfig.isThisASlave()) {
                if (controllerProxy != null)
                    controllerProxy.setAppDomainState(AgentBusinessObjectManager.appState);
            }
        } catch (TransportException te) {
        }
    }

    public AgentSubInfo[] getAgentSubInfo() {
        CxVector subCollection = new CxVector();
        CxVector boNames = new CxVector();
        SubscriptionInfo sub = null;
        // Only the Java interface exposes a subscription table; native connectors get null. Keys
        // are copied out first, then each business-object name yields one entry per verb
        // subscribed for it.
        if (theRealNativeInterface instanceof BusObjJavaInterface) {
            Hashtable subTable = ((BusObjJavaInterface) theRealNativeInterface).getSubHandler().getsubTable();
            Enumeration boEnum = subTable.keys();
            while (boEnum.hasMoreElements())
                boNames.addElement((String) boEnum.nextElement());
            boEnum = boNames.elements();
            while (boEnum.hasMoreElements()) {
                CxVector tempVector = null;
                String boName = (String) boEnum.nextElement();
                tempVector = (CxVector) subTable.get(boName);
                Enumeration temp2 = tempVector.elements();
                while (temp2.hasMoreElements()) {
                    sub = (SubscriptionInfo) temp2.nextElement();
                    // For example, a table holding A with verbs Create and Update and B with
                    // Delete yields three AgentSubInfo entries, grouped by name in the order the
                    // Hashtable enumerates its keys.
                    subCollection.addElement(new AgentSubInfo(boName, sub.verb));
                }
            }
            int count = subCollection.size();
            AgentSubInfo[] subArray = new AgentSubInfo[count];
            for (int i = 0; i < count; i++) {
                subArray[i] = (AgentSubInfo) subCollection.elementAt(i);
            }
            return subArray;
        }
        return null;
    }

    public void connectionDropped() {
        if (AppEndConfig.traceLevel >= 1)
            trace("connectionDropped called");
        // Only delivery transport types 1 to 4 pause the agent when the connection drops; type 0
        // leaves the state unchanged.
        if (clientTransportMngr.getTypeForDeliveryTransport() == 1 || clientTransportMngr.getTypeForDeliveryTransport() == 2 || clientTransportMngr.getTypeForDeliveryTransport() == 3 || clientTransportMngr.getTypeForDeliveryTransport() == 4) {
            if (AppEndConfig.traceLevel >= 1)
                trace("InterChange Server is currently unavailable and the connector will not poll");
            setConnState(8);
        }
        if (appEndConfig.isThisASlave()) {
            String logMsg = CxContext.msgs.generateMsg(80012, 6, (Vector) null, (String) null).getFormattedMsg();
            logMsg(logMsg, 6);
        }
    }

    public void connectionEstablished() {
        if (AppEndConfig.traceLevel >= 1)
            trace("connectionEstablished called");
        if (AppEndConfig.traceLevel >= 1)
            trace("Relaying the application connection and agent states to the controller");
        try {
            // Non-slaves first push both current states to the controller. If that fails the
            // method returns, skipping the subscription fetch and the heart-beat.
            if (!appEndConfig.isThisASlave()) {
                controllerProxy.setAppDomainState(appState);
                controllerProxy.setClientDomainState(connState);
            }
        } catch (TransportException e) {
            return;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("Getting all subscriptions");
        try {
            // A master with slaves stores the controller's subscriptions in config and
            // re-subscribes through SubscribeTo, which posts each one to AgentMaster. Request
            // slaves skip subscriptions. Any failure pauses the agent and ends the method.
            if (appEndConfig.isThisAMasterWithSlaves()) {
                CwConnectorSubInfo[] subs = controllerProxy.getAllSubscriptions();
                appEndConfig.saveSubs(subs);
                addAllsubs(subs);
            } else {
                if (!appEndConfig.isThisARequestSlave())
                    addAllsubs(controllerProxy.getAllSubscriptions());
            }
        } catch (Exception e) {
            e.printStackTrace();
            setConnState(8);
            return;
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("Maintain heart-beat connection being called");
        // Slaves start the heart-beat with transport type 1; other agents use the delivery
        // transport type read at construction.
        if (appEndConfig.isThisASlave()) {
            controllerProxy.maintainConnection(1);
        } else {
            controllerProxy.maintainConnection(originalDeliveryTransport);
        }
        if (AppEndConfig.traceLevel >= 1)
            trace("Maintain heart-beat connection has returned");
    }

    private void addAllsubs(CwConnectorSubInfo[] subs) {
        // subscriptionsObtained is set only when the controller returned at least one
        // subscription. A null or empty array only traces.
        if (subs != null && subs.length > 0) {
            subscriptionsObtained = true;
            for (int i = 0; i < subs.length; i++) {
                CwConnectorSubInfo sub = subs[i];
                SubscribeTo(sub.boName, sub.verb, sub.perfTraceLevel);
            }
        } else {
            if (AppEndConfig.traceLevel >= 1)
                trace("No Subscriptions added");
        }
    }

    public boolean anySubscriptionsObtained() {
        return subscriptionsObtained;
    }

    public CxVersion getVersion() {
        return null;
    }

    public byte[] getSerializedAgentMonitors() throws TransportException {
        byte[] serializedMonitors = null;
        if (AppEndConfig.getConfig().isThisAMasterWithSlaves()) {
            try {
                serializedMonitors = agentMaster.getSerializedAgentMonitors();
            } catch (AgentMasterException ame) {
                // An AgentMaster failure reaches the transport caller as a TransportException
                // carrying the original message.
                throw new TransportException(new CxExceptionObject("", 0, 0, ame.getMessage()));
            }
        } else {
            // Agents without slaves report an empty byte array rather than null.
            serializedMonitors = new byte[0];
        }
        return serializedMonitors;
    }

    public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws AgentMasterException {
        String perfMonInfoStr = null;
        CwConnectorMonitorInfo[] monInfo = null;
        if (appEndConfig.isThisASlave()) {
            if (theNativeInterface != null) {
                perfMonInfoStr = theNativeInterface.getPerfMonitors();
            }
        }
        // A master with slaves collects monitors from AgentMaster. Any other agent returns a
        // single entry wrapping its native interface's performance string.
        if (appEndConfig.isThisAMasterWithSlaves()) {
            monInfo = agentMaster.getSerializedAgentPerfMonitors();
        } else {
            perfMonInfoStr = theNativeInterface.getPerfMonitors();
            monInfo = new CwConnectorMonitorInfo[1];
            monInfo[0] = new CwConnectorMonitorInfo(perfMonInfoStr);
        }
        return monInfo;
    }

    public Object getTransportManager() {
        return clientTransportMngr;
    }

    public AppSideOperations getTheSingleThreadedNativeInterface() {
        return theRealNativeInterface;
    }

    public Object getConfig() {
        return appEndConfig;
    }

    public void shutDown() throws ActionFailedException {
        // Set before slave shutdown, so if AgentMaster fails and ActionFailedException is thrown,
        // later calls still return immediately.
        if (shuttingDown)
            return;
        shuttingDown = true;
        if (appEndConfig.isThisAMasterWithSlaves()) {
            try {
                agentMaster.shutdown();
            } catch (AgentMasterException ame) {
                throw new ActionFailedException(ame.getExceptionObject());
            }
        }
        // Terminates the application connection, then stops accepting connections, logging any
        // error, and finally exits with status 0.
        terminate();
        if (clientTransportMngr != null) {
            try {
                clientTransportMngr.stopAcceptConnections();
            } catch (Exception e) {
                CxContext.log.logMsg(e);
            }
        }
        System.exit(0);
    }

    public AgentMaster getAgentMaster() {
        return agentMaster;
    }

    public IDLController getSlaveIDLController(String requestSlaveClassName) {
        // Delegates to AgentMaster, which is only created for a master with slaves.
        return (agentMaster.getSlaveIDLController(requestSlaveClassName));
    }

    public static final AgentBusinessObjectManager getTheMgr() {
        return theMgr;
    }

    public void configureBenchProperties(ReposBenchMark benchRequestMsg) throws BenchMarkInitFailedException {
        AppEndConfig config = AppEndConfig.getConfig();
        // Polls every 3 seconds until the agent is active, because the bench admin proxy comes
        // from the transport manager.
        while (getConnState() != 4) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ie) {
            }
        }
        benchAdminProxy = clientTransportMngr.getBenchAdminProxy();
        benchmarkName = config.getConfigProp("BenchmarkName");
        benchmarkType = config.getConfigProp("BenchMarkType");
        String wfdirection = config.getConfigProp("ObjectMapDirection");
        String workflowDirection = "";
        // With no ObjectMapDirection the direction is taken as GenericToApp.
        if (wfdirection == null)
            workflowDirection = "GenericToApp".trim();
        else
            workflowDirection = wfdirection.trim();
        if (benchmarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") && workflowDirection.equalsIgnoreCase("GenericToApp"))
            bench_botm = true;
        else
            bench_botm = false;
        if (benchmarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
            bench_agtm = true;
        else
            bench_agtm = false;
        boolean isSampler = false;
        String isSamp = config.getConfigProp("IsSampleProvider");
        if (isSamp != null) {
            // The sampler flag is true only for the text "true" in any case. Agent throughput
            // benchmarks are always samplers.
            isSampler = new Boolean(isSamp).booleanValue();
        }
        if (bench_agtm)
            isSampler = true;
        String numSamps = config.getConfigProp("NumSamples");
        if (isSampler) {
            numSamps = config.getConfigProp("NumSamples");
            try {
                // A missing or non-numeric NumSamples falls back to 50 samples with a logged
                // warning; for example "abc" gives a 50-entry agentSamples array.
                numSamples = Integer.parseInt(numSamps);
            } catch (NumberFormatException nfe) {
                numSamples = 50;
                CxContext.log.logMsg("BenchMark   " + benchmarkName + " " + getConnName() + CxContext.msgs.generateMsg(80005, 6));
            }
            agentSamples = new double[numSamples];
            spawnSamplingThread();
        }
        String isWorkGenerator = config.getConfigProp("isWorkloadGenerator");
        try {
            String pollFreq = config.getConfigProp("PollFrequency");
            if (pollFreq == null) {
                pollFreq = (new Integer(100)).toString();
            }
            // PollFrequency defaults to "100" and is written back to config, so later readers see
            // a value even when none was configured.
            config.setConfigProp("PollFrequency", pollFreq);
            String objectsper = config.getConfigProp("NumObjectsPerPoll");
            if (objectsper == null) {
                objectsper = "1";
            }
        } catch (NullPointerException npe) {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45150, 7, benchmarkName, getConnName(), "IsWorkLoadGenerator : " + npe.getMessage());
            throw new BenchMarkInitFailedException(ceo);
        }
        // Only agent throughput benchmarks build a workload generator and a worker thread here;
        // neither thread is started until runBenchmark.
        if (benchmarkType.equalsIgnoreCase("AgentThroughputBenchMark")) {
            createBOGenerator();
            spawnBenchmarkThread();
        }
    }

    public void spawnBenchmarkThread()
            throws BenchMarkInitFailedException {
        // Creates the worker without starting it; runBenchmark starts it after syncing with the
        // coordinator.
        agentBenchmarkWorkerThread = new AgentBenchmarkWorkerThread(this, myWorkloadGenerator, benchBusObjs);
    }

    public BenchCoordinator findCoordinator()
            throws BenchmarkRuntimeException {
        return null;
    }

    public void syncWithCoordinator()
            throws BenchMarkSyncFailedException {
        AppEndConfig config = AppEndConfig.getConfig();
        String isSamplerStr = config.getConfigProp("IsSampleProvider");
        // A missing IsSampleProvider reads as false here, even for agent throughput runs that
        // configureBenchProperties treats as samplers.
        boolean isSampler = new Boolean(isSamplerStr).booleanValue();
        try {
            benchAdminProxy.sync(isSampler);
        } catch (TransportException cece) {
            throw new BenchMarkSyncFailedException(cece.getExceptionObject());
        }
    }

    public void spawnSamplingThread()
            throws BenchMarkInitFailedException {
        AppEndConfig config = AppEndConfig.getConfig();
        String minutesStr = config.getConfigProp("BenchTimeInMinutes");
        String timeTillSteadyStateStr = config.getConfigProp("BenchMinutesTillSteadyState");
        int benchTimeInSeconds = 0;
        int timeTillSteadyStateInSeconds = 0;
        try {
            // Both properties are in minutes despite the variable names and are multiplied by 60
            // below. A missing or non-numeric value fails benchmark init.
            benchTimeInSeconds = Integer.parseInt(minutesStr);
            timeTillSteadyStateInSeconds = Integer.parseInt(timeTillSteadyStateStr);
        } catch (NumberFormatException nfe) {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45150, 7, benchmarkName, getConnName(), nfe.getMessage());
            throw new BenchMarkInitFailedException(ceo);
        }
        // For example, 5 bench minutes and 1 minute to steady state give a timer of 300 and 60
        // seconds, taking numSamples samples.
        BenchTimer cbt = new BenchTimer(this, benchTimeInSeconds * 60, timeTillSteadyStateInSeconds * 60, numSamples);
        benchTimerThread = new Thread(cbt);
    }

    public int getSample(String benchName)
            throws BenchmarkRuntimeException {
        synchronized (this) {
            // Copies the running count into the next slot, then advances. The first call fills
            // slot 0 and returns 1, so callers must stop after numSamples calls.
            agentSamples[sampleCount] = objectsProcessedCount;
        }
        sampleCount++;
        return sampleCount;
    }

    public void benchShut() throws BenchmarkShutdownException {
        if (agentBenchmarkWorkerThread != null) {
            try {
                agentBenchmarkWorkerThread.stopThread();
            } catch (Exception e) {
                throw new BenchmarkShutdownException(e.getMessage());
            }
        }
    }

    public void unsync(double[] samples)
            throws BenchmarkUnsyncFailedException {
        // Only agent or business-object throughput runs report. If no sample array was allocated,
        // that is reported as an unsync failure; after sending, the worker is stopped and any stop
        // error is only logged.
        if (bench_agtm || bench_botm) {
            if (agentSamples == null || agentSamples.length == 0) {
                CxExceptionObject ceo = CxContext.msgs.generateMsg(45153, 6, benchmarkName);
                throw new BenchmarkUnsyncFailedException(ceo);
            }
            try {
                benchAdminProxy.unsync(agentSamples);
            } catch (TransportException cece) {
                throw new BenchmarkUnsyncFailedException(cece.getExceptionObject());
            }
            try {
                this.benchShut();
            } catch (BenchmarkShutdownException bse) {
                CxContext.log.logMsg(bse);
            }
        }
    }

    public void createBOGenerator() throws BenchMarkInitFailedException {
        AppEndConfig config = AppEndConfig.getConfig();
        String inputFile = config.getConfigProp("BenchInputFile");
        benchBusObjNames = new CxVector();
        benchBusObjSizes = new CxVector();
        // An existing benchBusObjs is kept, so calling this again appends to the objects already
        // parsed.
        if (benchBusObjs == null)
            benchBusObjs = new CxVector();
        String busObjVector = config.getConfigProp("WorkloadBusObjVector");
        try {
            // The workload property is split on the end-of-object marker, and each piece is parsed
            // into one benchmark business object.
            StringTokenizer tokens = new StringTokenizer(busObjVector, ReposBenchBusObj.END_OF_OBJ);
            while (tokens.hasMoreTokens()) {
                String busObjStr = tokens.nextToken();
                ReposBenchBusObj bbo = new ReposBenchBusObj(busObjStr);
                benchBusObjs.addElement(bbo);
            }
        } catch (RepositoryException re) {
            throw new BenchMarkInitFailedException(re.getFormattedMessage());
        }
        if (benchBusObjs == null) {
            CxExceptionObject exp = CxContext.msgs.generateMsg(45151, 7, benchmarkName, getConnName());
            throw new BenchMarkInitFailedException(exp);
        }
        // Copies the names and sizes into parallel vectors, so index i of benchBusObjSizes belongs
        // to index i of benchBusObjNames.
        for (int z = 0; z < benchBusObjs.size(); z++) {
            ReposBenchBusObj bbo = (ReposBenchBusObj) benchBusObjs.elementAt(z);
            String objName = bbo.getBusObjName();
            int objSize = bbo.getSize();
            benchBusObjNames.addElement(objName);
            benchBusObjSizes.addElement(new Integer(objSize));
        }
        // Without an input file the generator builds objects from the names and sizes; with one,
        // it reads them from that file instead.
        if (inputFile == null) {
            try {
                myWorkloadGenerator = new BenchSourceObjectCreator(benchBusObjNames, benchBusObjSizes, false, null, null, null);
            } catch (InvalidBenchBOException e) {
                CxExceptionObject exp = e.getExceptionObject();
                throw new BenchMarkInitFailedException(exp);
            }
        } else {
            try {
                myWorkloadGenerator = new BenchSourceObjectCreator(inputFile);
            } catch (BenchInputFileException bife) {
                CxExceptionObject exp = bife.getExceptionObject();
                throw new BenchMarkInitFailedException(exp);
            }
        }
        if (inputFile == null) {
            int busObjCreatedSize = 0;
            for (int i = 0; i < benchBusObjNames.size(); i++) {
                String busObjName = (String) benchBusObjNames.elementAt(i);
                Integer objSize = (Integer) benchBusObjSizes.elementAt(i);
                int busObjSizeSpecified = objSize.intValue();
                String createdObjStr = null;
                PrineVelObjectBase cob = null;
                try {
                    cob = myWorkloadGenerator.getBusinessObject(busObjName);
                } catch (InvalidBenchBOException e) {
                    throw new BenchMarkInitFailedException(e.getExceptionObject());
                }
                createdObjStr = cob.toStringMessage().toString();
                busObjCreatedSize = createdObjStr.length();
                // A size mismatch is only logged, not fatal. For example, a specified size of 500
                // against a generated string of 480 characters logs both numbers and the run
                // continues.
                if (busObjSizeSpecified != busObjCreatedSize) {
                    CxExceptionObject specObjExp = CxContext.msgs.generateMsg(45155, 1, benchmarkName, busObjName, (new Integer(busObjSizeSpecified)).toString(), (new Integer(busObjCreatedSize)).toString());
                    CxContext.log.logMsg(specObjExp);
                }
            }
        }
    }

    public String getParticipantName() {
        return getConnName();
    }

    public void runBenchmark()
            throws BenchMarkInitFailedException, BenchmarkRuntimeException {
        try {
            // The coordinator must be synced before any thread starts; a sync failure is rethrown
            // as a runtime benchmark error.
            syncWithCoordinator();
        } catch (BenchMarkSyncFailedException bse) {
            CxExceptionObject exp = bse.getExceptionObject();
            throw new BenchmarkRuntimeException(exp);
        }
        // Business-object throughput starts only the timer; agent throughput starts the timer and
        // the workload worker.
        if (bench_botm)
            benchTimerThread.start();
        if (bench_agtm) {
            benchTimerThread.start();
            agentBenchmarkWorkerThread.start();
        }
    }

    public boolean isBenchmarkConfigured() {
        return benchMarking;
    }

    public void activationRegister() {
        // Registration happens only when OADAutoRestartAgent is "true" in any case, and never for
        // slaves. The service is created lazily and any failure is only logged.
        if (appEndConfig.getConfigProp("OADAutoRestartAgent").equalsIgnoreCase("true") && !appEndConfig.isThisASlave()) {
            if (AppEndConfig.traceLevel >= 1)
                trace("Activation Service: Register the Connector Agent " + getConnName());
            try {
                if (activationService == null)
                    activationService = ActivationFactory.getActivationObj("OAD", "Connector");
                activationService.register();
            } catch (ActivationException ae) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(24100, 6, ae.getMessage()));
            }
        }
    }

    public void activationUnregister() {
        // Unlike registration, this does not check the auto-restart property or the slave role
        // before unregistering.
        if (AppEndConfig.traceLevel >= 1)
            trace("Activation Service: Unregister the Connector Agent " + getConnName());
        try {
            if (activationService == null)
                activationService = ActivationFactory.getActivationObj("OAD", "Connector");
            activationService.unregister();
        } catch (ActivationException ae) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(24101, 6, ae.getMessage()));
        }
    }

    public void updateResources(byte[] bytes) throws TransportException {
        try {
            // Any failure while applying the resource bytes reaches the caller as a
            // TransportException carrying the original message.
            appEndConfig.updateResources(bytes);
        } catch (Exception ce) {
            throw new TransportException(new CxExceptionObject("", 0, 0, ce.getMessage()));
        }
    }
}
