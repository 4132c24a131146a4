/*
 * Controls one connector on the server side: it loads the connector's business object specs into a
 * subscription table, opens transport proxies to the connector agent and moves the controller
 * between unavailable, recovering, active, paused and inactive states. A collaboration's consume
 * is mapped if needed, filed under a unique cookie in pendList and posted; deliverBusObj or
 * deliverAcknowledge later finds that cookie and wakes or acknowledges the caller. Agent events
 * pass through optional instance-queue sequencing and the thread pool into deliverSubscription,
 * which enqueues them to subscribers' WIP queues in one transaction. The constructor runs
 * init(BOM_INIT); initDone must follow.
 */
package Connector;

import Collaboration.CollaborationManager;

import PrineVel.Activation.ActivationFactory;
import PrineVel.Activation.ActivationService;
import PrineVel.BenchMark.BenchConsts;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecSession;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Dtp.MapExeContext;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BOMInRecoveryException;
import PrineVel.Exceptions.BOMInactiveException;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.ClientException;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InitGatewayFailedException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.InvalidMsgDriverHandleException;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.ServiceCallUncompletedException;
import PrineVel.Exceptions.SubNoSuchSubscriberException;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.VerbNotSetOnBusinessObject;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IdlBenchAdmin;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PerformanceServices.CwPerfObjectFactory;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IndirectGetMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.WIPServices.WIPDanglingMessageContextException;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;
import PrineVel.WebServices.CwHttpURL;
import PrineVel.WebServices.HttpConstants;
import PrineVel.security.SecurityContext;

import PrideTia.BenchProperty;
import PrideTia.IBenchAdmin;
import PrideTia.IBenchAdminHelper;

import Server.Engine;
import Server.GatewayManagerDir;
import Server.InterchangeServerMain;
import Server.MemoryServices.MemoryCheckThread;
import Server.OrbObjActivator;
import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposConnector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One instance serves a single connector entity in every role its interfaces name: consumer and
 * publisher of business objects, agent transport callback, scheduler target, event-sequencing
 * destination and benchmark participant, so all of these roles share the fields below.
 */
public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer,
                                      SubmissionClientInterface, IQClient,  Controller, SchedulerCallback, MonitorConstants,
                                      EventSequencingDestination, BenchParticipant {

 	public static final String copyrights="Licensed Material - " +
"Property of Example Vendor " +
"Example(R) Servers, 0000-000. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. " +
"US Government Users Restricted Rights - Use, duplication or" +
"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Entity name from the repository configuration; it is part of both queue names, the thread
     * pool name, the trace key and every message written through logMsg.
     */
    private String  connectorName;
    private CxVersion     	connectorVersion;
    /**
     * Holds the controller, agent and application status; every setDomainState overload and most
     * status reads delegate to it, so it must exist before the first setDomainState call in the
     * constructor.
     */
    private BOMDomainState bomDomainState;

    /**
     * Obtained from srvTransportManager in setupTransport; subscription posts, cancels and agent
     * lifecycle commands all go through it, and it stays null if transport setup never succeeded.
     */
    protected ClientProxy   agentProxy;
    /**
     * Carries consume requests to the agent; postingBusObj is its only caller here.
     */
    private RequestProxy requestProxy;
    private RecoveryProxy recoveryProxy; 
    /**
     * Created once, in setupTransport or recoverEvents, whichever runs first, and reused
     * afterwards, so a reinit keeps the same manager and only opens new proxy sessions.
     */
    private ServerTransportManager srvTransportManager;

    /**
     * Queue names built in the constructor from the connector and server names; see the worked
     * example there.
     */
    private String          ListenQ;
    private String          SendQ;
    /**
     * Set only when the delivery transport type is 0; getMsgDrv throws and getSessionHdl returns
     * null while it is unset.
     */
    private MsgDrvInterface theMsgDrv;
    protected ConnStatistics   theStats;
    private ControllerEndConfig connEndConfig;

    /**
     * Maps a business object spec name to its Subscription; the keys are the spec names the
     * controller can consume or publish, and canConsume and canSubscribe are plain lookups in it.
     */
    private Hashtable subscriptionList;
    /**
     * Maps a unique cookie to the DeliveryItem whose agent reply is still awaited; addPendList
     * inserts, while replies, acknowledgements, failure paths and waitForPendingConsumes remove
     * entries.
     */
    private Hashtable pendList;
    /**
     * Execution context carrying a MAPCONTEXT for this connector; every DtpMapService name lookup
     * in this class passes it.
     */
    private CxExecutionContext defaultCtx;
    /**
     * Business object name to a delta-support string, replaced wholesale from the repository on
     * each init; getDeltaSupport answers "false" for names not in it.
     */
    private Hashtable deltaSupport;
    /**
     * Set of supported spec names, stored as name-to-name pairs; rebuilt by enumerateBOSpecs and
     * edited by updateSupportedBOSpecList.
     */
    private Hashtable supportedBOs;

    /**
     * Number of subscribers still recovering; recoverEvents blocks until decSubscribersInRecovery
     * brings it to zero.
     */
    private int subscribersInRecoveryCount = 0;
    /**
     * Event-sequencing queue; with sequencing enabled, a later instance of a business object waits
     * here until the earlier one has finished in actualDeliverBusObj.
     */
    private InstanceQueue instanceQueue;

    private boolean benchMarking               = false;
    /**
     * synchronizedWait blocks for the agent's reply only when this is 0; with the initial value 1
     * a synchronous consume returns as soon as the post succeeds.
     */
    public int requestTransport    = 1;

    /**
     * Flags for init: BOM_INIT does the full first-time setup, BOM_REINIT only retries transport
     * setup after a messaging failure.
     */
    public final static int BOM_REINIT   		=   1;
    public final static int BOM_INIT   		=   2;

    /**
     * Pool that runs actualDeliverBusObj for incoming events; created once in init and left null
     * when the resolved size is 0.
     */
    private ThreadPool threadPool;
    /**
     * Upper bound for the pool size, 32767; init clamps larger values to it.
     */
    public final static int  MAX_MAX_THREAD_POOL_SIZE = Short.MAX_VALUE;
    private int maxThreadPoolSize;
	private int numOfConsumes = 0;

    /**
     * Created on first use in restartConnectorAgent and reused for later restarts.
     */
    private ActivationService activationService;
    private boolean     autoRestartAgent = true;

    public static final int VECTOR_SIZE  				= 10;
    public static final String TRUE                     = "true";

    private static final String DELIVERYTRANSPORT = "DeliveryTransport";
    private static final String REQUESTTRANSPORT = "RequestTransport";
    private static final String RETRIEVE_VERB = "Retrieve";
    private static final String DELETE_VERB = "Delete";
    private static final String BOOLEAN_FALSE = "false";
    private static final String SUBSCRIPTION_DELIVERY = "Subscription_Delivery";
    private static final String CONSUME = "Consume";
    private static final String DELIVERBUSOBJ = "DeliverBusObj";

    private boolean testCollabConfigured = false;
    private ConfigureTestCollab newTestCollab = null;

    /**
     * True from the start of initWebgateway until gatewayListenRequestStatusCallback reports
     * status 0; only the gateway delivery transport (type 2) sets it. While it is true, activate
     * refuses and actualConsume checks the configured boot state instead of the live status.
     */
    private boolean gatewayNotInit 			= false;
    /**
     * Set when init fails for a reason other than messaging, or when the gateway reports failure;
     * while true, activate, deactivate, suspend and the agent command methods log the stored
     * fatalinitError instead of acting.
     */
    private boolean fatalerrorEncountered = false;
    /**
     * Written under memoryCheckSemaphore by lockConnectorState; when true, scheduled start and
     * resume are recorded in MemoryCheckThread's active list instead of being run.
     */
    public volatile boolean connectorStateLock = false;
    /**
     * Cleared by initDone once boot work starts; while it is true, a successful gateway callback
     * leaves applying the boot state to initDone.
     */
    private boolean isBooting           = true;
    /**
     * Set by setupTransport when the transport throws; it routes the constructor to the paused
     * state, stops initDone from recovering, and makes a later BOM_REINIT retry transport setup.
     */
    private boolean messagingInitFailed = false;

    private String   fatalinitError;
    private ReposConnector myConfig;

    /**
     * Current state object; lifecycle requests call its transition method, and instanceof checks
     * on it tell recovery and pause apart.
     */
    private ConnState myState;

    private GroupMonitor subscriptionsMonitor;
    private GroupMonitor requestsMonitor;
    private GroupMonitor eventsMonitor;
    private StringMonitor startTimeMonitor;
    /**
     * Lock for updateRequestsMonitor; it is assigned only at the end of the constructor, so that
     * method must not run before construction completes.
     */
    private Object updateRequestSemaphore;
    /**
     * Guards connectedToAgent and agentAtLeastUpOneTime; postingBusObj waits on it for a
     * connection and wakeupWaitingCollabs notifies all waiters.
     */
    private Object  waitUntilConnectedSemaphore = new Object();
    /**
     * Lock shared with the memory check for connectorStateLock and the scheduler's lock-dependent
     * decisions.
     */
    public Integer memoryCheckSemaphore = new Integer(0);
    /**
     * Monitor on which recoverEvents waits and decSubscribersInRecovery notifies.
     */
    private byte [] waitForRecoveringSubscribersSemaphore = new byte[0];
    /**
     * True from a successful agent initDone in connectionEstablished until the connection drops or
     * a post fails; consumes wait or fail fast depending on it and agentAtLeastUpOneTime.
     */
    private boolean connectedToAgent = false;
    /**
     * Set on the first established connection and never cleared here; once true, a missing
     * connection makes consumes fail instead of wait unless store-and-forward is enabled.
     */
    private boolean agentAtLeastUpOneTime = false;
    /**
     * Business object name to the latest performance trace level from a subscription;
     * getBOPerftracelevel reads 0 for names not in it.
     */
    private CxHashMap  perfHashMap = new CxHashMap(7);

	/**
	 * Benchmark settings found by checkBenchmarkSetup: the benchmark itself and this connector's
	 * component entry in it.
	 */
	protected ReposBenchMark benchConfig;
	protected ReposBenchComponent benchComponentConfig;
	protected BenchCoordinator theCoordinator;
	protected BenchSourceObjectCreator workloadGenerator;
	protected ConnectorBenchmarkWorkerThread benchmarkWorkerThread;
	/**
	 * True for a business-object throughput benchmark; delivery and acknowledgement paths then
	 * count objects in benchNumObjectsProcessed instead of, or after mapping, delivering them.
	 */
	protected boolean bench_botm;
	protected boolean benchGenerateBO;
	/**
	 * Running count of objects processed during a throughput benchmark; getSample records its
	 * current value, so samples are cumulative.
	 */
	private double benchNumObjectsProcessed;
	private ArrayList benchSamples;
	private Thread samplingThread;
	private boolean benchMappingRequired;
	private String objectMapDirection;
	protected int benchTraceLevel;
	private IBenchAdmin benchAdminProxy;
	/**
	 * Thread lingering time used when no valid value is configured.
	 */
	private final static int THREAD_LINGER_DEFAULT = 0;

    /**
     * Engine start time, appended to every pending-list cookie by addPendList.
     */
    private String SERVER_START_TIME = null;



    /**
     * Constructor - blank slate for each connector entity.
     */
    public BusObjManager(ReposConnector c) {


        // Every later step reads configuration through myConfig or connEndConfig, so both are set
        // before anything else.
        myConfig =  c;
        connectorName = myConfig.getEntityName();

        //initialize connEndConfig before any of the following steps
        connEndConfig = new ControllerEndConfig(this, myConfig);

        if (connEndConfig.isTraceEnabled()) { trace("ConnectorController");}

        // The listen queue is "AP/<connector>/<server>" and the send queue
        // "IC/<server>/<connector>"; a connector Orders on server S1 gets AP/Orders/S1 and
        // IC/S1/Orders.
        StringBuffer temp = new StringBuffer();
        temp.append("AP/");
        temp.append(connectorName);
        temp.append("/");
        temp.append(InterchangeServerMain.getServerName());
        ListenQ = temp.toString();

        temp = new StringBuffer();
        temp.append("IC/");
        temp.append(InterchangeServerMain.getServerName());
        temp.append("/");
        temp.append(connectorName);
        SendQ = temp.toString();

        connectorVersion = myConfig.getEntityVersion();

        // Provisional pool size from the default ConcurrentEventTriggeredFlows value; init
        // replaces it with the configured value before creating the pool.
        maxThreadPoolSize = Integer.parseInt(connEndConfig.getDefaultValue("ConcurrentEventTriggeredFlows"));

        //Set the connector in UNAVAILABLE while we start up

        myState = new UnavailableState(this);
        // The domain state object must exist before setDomainState, which delegates to it.
        bomDomainState = new BOMDomainState(c, this);
        setDomainState(14233, 0, 5, null);

        Engine engine = EngineGlobals.getEngine();

        SERVER_START_TIME = engine.getStartTime();

        // The outcome of init picks the starting state: success leaves the controller RECOVERING
        // for initDone to finish, a messaging failure leaves it PAUSED, and any other failure
        // makes it INACTIVE with fatalerrorEncountered set so later lifecycle requests are
        // refused.
        try {
        	init(BOM_INIT);
        	
        	
			if(messagingInitFailed) {
			CxVector vec = new CxVector(1);
			vec.addElement("Messaging Intialization Failed");
			bomDomainState.setControllerStatus(ConnStatus.PAUSED);

			setDomainState(14001, 8, 5, vec);
			} else {

				// RecoveringState replaces the UnavailableState that init installed; initDone
				// recognises it and runs event recovery.
				bomDomainState.setControllerStatus(ConnStatus.RECOVERING);
                setDomainState(12, null, CxContext.msgs.generateMsg(14315,5));
                myState = new RecoveringState(this);
 			}
		}

        catch(Throwable ex) {

        // setupTransport sets messagingInitFailed just before rethrowing, so a transport failure
        // lands here and keeps the controller paused rather than fatally inactive; a later
        // init(BOM_REINIT) retries the transport.
        if(messagingInitFailed) {
        	CxVector vec = new CxVector(1);
			vec.addElement("Messaging Intialization Failed");
			bomDomainState.setControllerStatus(ConnStatus.PAUSED);

			setDomainState(14001, 8, 5, vec);

			myState = new PausedState(this);


 		}

		else {
            // The product's own exception type contributes its message, anything else its
            // toString; the text is kept in fatalinitError for the refusal messages logged later.
            fatalerrorEncountered = true;
			//Exception thrown during the initialization - not Messaging
			if(ex instanceof InterchangeExceptions){
				fatalinitError = ((InterchangeExceptions)ex).getMessage();
			}
			else {
				fatalinitError = ex.toString();
			}
			CxVector vec = new CxVector(1);
            vec.addElement(fatalinitError);
            //set the bus obj mgr state
			bomDomainState.setControllerStatus(ConnStatus.INACTIVE);

			//set domain state
            setDomainState(14001, 6, 6, vec);

			myState = new InactiveState(this);
        }
        }

        updateRequestSemaphore = new int[1];
    }

    /**
     * Initializes the connector entity; aFlag selects first-time init or reinit.
     */
    public void init(int aFlag) throws InterchangeExceptions  {

        // Each collection is created only when absent, so a reinit keeps existing subscriptions,
        // pending consumes and statistics.
        if ( subscriptionList == null ) {
            subscriptionList = new Hashtable();
        }

        if ( pendList == null )  {
            pendList = new Hashtable();
        }

        if ( deltaSupport == null ) {
            deltaSupport = new Hashtable();
        }

        if ( theStats == null ) {
            theStats = new ConnStatistics();
            theStats.setStartTimeNow();
        }

        // Benchmark membership is looked up again on every call, so a benchmark loaded since the
        // last init is picked up.
        benchMarking = checkBenchmarkSetup(myConfig);

        // check for collab test properties
        testCollabConfigured = ConfigureTestCollab.checkForCollabConfiguredProperty(myConfig);

        // Replaces the empty deltaSupport table created above with the repository's table.
        enumerateDeltaSupport(myConfig);

        if (instanceQueue == null) {
            instanceQueue = new InstanceQueue(connectorName);
        }

		// Clamp to 32767 before any pool is built.
		if (maxThreadPoolSize > MAX_MAX_THREAD_POOL_SIZE) {
 			maxThreadPoolSize = MAX_MAX_THREAD_POOL_SIZE;
		}

	    // The pool is built only once. Its size comes from the connector's AppEndConfInfo
	    // ConcurrentEventTriggeredFlows attribute; a missing, unparsable or non-positive value
	    // falls back to the default, so "0" and "-3" both give the default size.
	    if (threadPool == null) {
			try {
				maxThreadPoolSize = Integer.parseInt(myConfig.getProperty("AppEndConfInfo")
						.findAttribute("ConcurrentEventTriggeredFlows").getAttributeValue());

				if (maxThreadPoolSize <= 0) {
					maxThreadPoolSize = Integer.parseInt(connEndConfig.getDefaultValue("ConcurrentEventTriggeredFlows"));
				}

			} catch (Exception ex) {
				maxThreadPoolSize = Integer.parseInt(connEndConfig.getDefaultValue("ConcurrentEventTriggeredFlows"));
			}

			// Lingering time starts at the default 0, then takes the server-wide Performance
			// setting, then the connector property, each later readable value winning; a negative
			// result is reset. Server 30 with connector -5 ends as 0, and server 30 with no
			// connector value stays 30.
			int linger = THREAD_LINGER_DEFAULT;

			try {
				linger = Integer.parseInt(CxContext.config.getAttrValue("Performance","ThreadPoolLingeringTime"));
			} catch (Exception ex) {
			}

			try {
				linger = Integer.parseInt(connEndConfig.getProperty("ThreadPoolLingeringTime"));
			} catch (Exception ex) {
			}

			if (linger < 0) {
				linger = THREAD_LINGER_DEFAULT;
			}

			if (connEndConfig.isTraceEnabled()) {
				trace("using ThreadPoolLingeringTime value "+linger);
			}

			// A zero size, reachable only when the default itself is 0, creates no pool.
			if (maxThreadPoolSize != 0) {
				threadPool = new ThreadPool(connectorName + "ThreadPool",1,maxThreadPoolSize,-1L,linger);
			}

	    }

        // Built once; it carries this connector's name and is handed to every DtpMapService name
        // lookup.
        if (defaultCtx == null) {
            MapExeContext mExeCtx = new MapExeContext();
            mExeCtx.setConnName(this.getName());

            defaultCtx = new CxExecutionContext();
            defaultCtx.setContext("MAPCONTEXT", mExeCtx);
        }


        // BOM_REINIT only redoes transport after a messaging failure. BOM_INIT performs the full
        // setup, marks the controller UNAVAILABLE and asks for the agent to be started; a failed
        // restart is only logged, so init still succeeds and the constructor moves on to
        // RECOVERING.
        switch (aFlag){



            case BOM_REINIT:

                reinitializeConnector();
                break;


            case BOM_INIT:

                initializeConnector();
                myState = new UnavailableState(this); //connector is unavailable - we are in init.

                bomDomainState.setControllerStatus(ConnStatus.UNAVAILABLE);

                setDomainState(14235, 11, 5, null);
                try{
                	
                    restartConnectorAgent();
                }catch(InterchangeExceptions e){
                	
                    CxContext.log.logMsg(e.getMessage());
                }
                break;
        }


         // check for the benchmark property
         if (benchMarking){
			 // Runs after the switch, once transport and subscriptions are in place, using the
			 // benchmark fields set by checkBenchmarkSetup.
			 configureBenchProperties(null);
         }

    }

    private void initializeConnector() throws InterchangeExceptions {
        //Initialize the monitors here, doing the one time setup.
        initMonitors();
        enumerateBOSpecs(myConfig);

        // setupTransport must precede initWebgateway, which reads srvTransportManager.
        setupTransport();
        initWebgateway();
    }

    private void reinitializeConnector()throws InterchangeExceptions{

        // A reinit after a healthy start changes nothing here; only a previous transport failure
        // is retried.
        if(messagingInitFailed){
          setupTransport();
        }
    }


    /**
     * initialize the monitors and add them to the container. The
     * initialization is done at the start.
     */
    private void initMonitors() {
        try {
            subscriptionsMonitor = (GroupMonitor) bomDomainState.myControllerIdentity.addMonitor("ConnSubscriptions", true, 0);
            eventsMonitor        = (GroupMonitor) bomDomainState.myControllerIdentity.addMonitor("ConnEventsRetrieved", true, 0);
            initAgentMonitors();
        } catch ( InvalidMonitorTypeException imtex ) {
            subscriptionsMonitor = null;
            eventsMonitor = null;
            CxContext.log.logMsg(CxContext.msgs.generateMsg(26014, 5, connectorName,imtex.getMessage()));
            return; // all monitors are null
        }

        // For each existing subscription item, add its subscription monitor and, when the business
        // object has no event counter yet, a zeroed ConnEventsNum group keyed by the business
        // object name.
        Enumeration list = getAllSubscriptions();
        while ( list.hasMoreElements() ) {
            Subscription aSub = (Subscription) list.nextElement();
            Enumeration items = aSub.getSubscriptionItemList();
            while ( items.hasMoreElements() ) {
                SubscriptionItem item = (SubscriptionItem) items.nextElement();
                String busObjName = item.getSubjectName();
                addSubscriptionMonitor(item);
                Object object = eventsMonitor.value.get(busObjName);
                if ( object == null ) {
                    GroupMonitor gm = new GroupMonitor(busObjName);
                    gm.value.put("ConnEventsBusObjName", new StringMonitor("ConnEventsBusObjName",busObjName));
                    gm.value.put("ConnEventsNum",        new IntMonitor("ConnEventsNum",0));
                    eventsMonitor.value.put(busObjName,gm);
                }
            }
        }
        // A failure to register the request monitor is ignored, leaving requestsMonitor null while
        // the other monitors exist.
        try {
            requestsMonitor = (GroupMonitor) bomDomainState.myControllerIdentity.addMonitor("ConnRequestsProc", true, 0);
        } catch ( InvalidMonitorTypeException imtex ) {
        }
    }

    private void initTimeMonitors() {
        // Registers the start time as text, formatted as year.month.day, time and zone, plus an
        // up-time monitor; connectionEstablished calls this each time the agent connects, and
        // connectionDropped and resetMonitors remove both again.
        Date date = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
        String dateString = formatter.format(date);
        startTimeMonitor = new StringMonitor("ConnStartTime",dateString);
        bomDomainState.myControllerIdentity.addMonitor("ConnStartTime", startTimeMonitor);
        bomDomainState.myControllerIdentity.addMonitor("ConnUpTime", new IndirectGetMonitor("ConnUpTime", "getUpTime"));
    }

    private void initAgentMonitors() {

    	// Registered once from initMonitors; resetMonitors removes it.
    	bomDomainState.myControllerIdentity.addMonitor("ParallelAgentMonitor", new IndirectGetMonitor("ParallelAgentMonitor","getParallelAgentMonitors"));

    }

    /**
     * Reset the monitors as necessary.
     * Indirect monitors are removed from the list. Direct monitors
     * are reset.
     */
    private void resetMonitors() {

        // Counters are zeroed in place rather than removed, so per-business-object event and
        // request entries survive a deactivation and keep counting after reactivation.
        Enumeration list = eventsMonitor.value.keys();
        while ( list.hasMoreElements() ) {
            Object object = list.nextElement();
            GroupMonitor gm = (GroupMonitor) eventsMonitor.value.get(object);
            if ( gm != null ) {
                IntMonitor im = (IntMonitor) gm.value.get("ConnEventsNum");
                if ( im != null )
                    im.value = 0;
            }
        }

        // The time monitors come back on the next connectionEstablished.
        bomDomainState.myControllerIdentity.removeMonitor("ConnStartTime");
        bomDomainState.myControllerIdentity.removeMonitor("ConnUpTime");
        bomDomainState.myControllerIdentity.removeMonitor("ParallelAgentMonitor");

        list = requestsMonitor.value.keys();
        while ( list.hasMoreElements() ) {
            Object object = list.nextElement();
            GroupMonitor gm = (GroupMonitor) requestsMonitor.value.get(object);
            if ( gm != null ) {
                IntMonitor im = (IntMonitor) gm.value.get("ConnRequestsNum");
                if ( im != null )
                    im.value = 0;
            }
        }
    }

     public boolean isGatewayInitialized() {
       return !gatewayNotInit;
     }


    public void initWebgateway() throws InitGatewayFailedException{

        // Only the gateway delivery transport (type 2) uses the web gateway; every other transport
        // returns here with gatewayNotInit left false.
        if (srvTransportManager.getTypeForDeliveryTransport() != 2) {
            return;
        }

        int listener_port;

        CwHttpURL httpUrl = null;
        int httpType = 0;
        // Marked uninitialised before any check, so any failure below leaves the gateway counted
        // as down until a successful status callback.
        gatewayNotInit = true;

        String agentUrl;
        String gwPort;
        String passPhrase;
        IDLController controller;
        boolean sslEnabled;
        boolean allowAnonymous;
        String gatewayName;

        //get the port information from the Agent URL
        try {
	       	agentUrl = connEndConfig.getProperty("Agent URL");
	
	        httpUrl = null;
	        try{
	        	
	            httpUrl = new CwHttpURL(agentUrl,this.getName());
	        }catch(CwMalformedURLException e){
	        	
	            throw new InitGatewayFailedException(e.getExceptionObject());
	        }
	        String prot = httpUrl.getProtocol();
	
	        // 0 = http, 1 = https
	        httpType = 0;
	        // The URL scheme decides the default port; https gives httpType 1.
	        if(prot.equalsIgnoreCase("https")){
	        	
	            httpType = 1;
	        }
	
	            gwPort = null;
	            try {
	                gwPort = connEndConfig.getProperty("Listener Port");
	            }catch(ConnectorPropertyNotFound e){
	            }
	
	            // A blank or absent Listener Port falls back to 443 for https and 80 otherwise,
	            // and the chosen port is logged; "8080" parses to 8080, while "80a" fails gateway
	            // initialisation.
	            if(gwPort == null || "".equals(gwPort.trim())) {
	                if(httpType == 1){
	                	
	                    listener_port = 443;
	                }
	                else{
	                	
	                    listener_port = 80;
	                }
	                //display the port number information on the console and log file
	                logMsg(CxContext.msgs.generateMsg(80202,5,String.valueOf(listener_port)));
	            } else{
	            	
	                try {
	                    listener_port = Integer.parseInt(gwPort);
	                }
	                catch(NumberFormatException nfe) {

	                     CxExceptionObject exc = CxContext.msgs.generateMsg(35118, 6,gwPort);
	                     throw new InitGatewayFailedException(exc);
	                }

	            }

	            passPhrase = connEndConfig.getControllerPassPhrase();
	            controller = (IDLController) srvTransportManager.getAdminExportedObject();
	            sslEnabled = connEndConfig.isSSLEnabled();
	            allowAnonymous = CxContext.getTLSContext(SecurityContext.COMPONENT_TYPE_CONNECTOR_CONTROLLER, connectorName).getAllowAnonymous();
	            gatewayName = connEndConfig.getProperty("GW Name");
      	} catch(ConnectorPropertyNotFound cpnfe){
      		
        	// Property, repository and security failures are all surfaced as
        	// InitGatewayFailedException carrying the original message object.
        	throw new InitGatewayFailedException(cpnfe.getExceptionObject());
        
      	} catch (RepositoryException re) {

            throw new InitGatewayFailedException(re.getExceptionObject());

        } catch (PrineVel.security.SecurityException se) {

            throw new InitGatewayFailedException(se.getExceptionObject());
        }

        //now that we have all the information, validate the values
        HttpConstants.verifyGatewayParameters(this.getName(),listener_port, agentUrl,gatewayName);

        // Values are validated only after all of them are read, then the named gateway manager
        // starts listening; gatewayNotInit stays true until gatewayListenRequestStatusCallback
        // receives status 0.
        GatewayManagerDir.getGatewayManager(gatewayName).listenToPort(listener_port, passPhrase, connectorName, controller, sslEnabled,allowAnonymous );

    }


    /**
     * @param status 0 if the http gateway initialized properly, otherwise a failure.
     */
    public void gatewayListenRequestStatusCallback(int status, CxExceptionObject ex) {

        // Status 0 clears the gateway and fatal-error flags; any other status marks a fatal error
        // with the exception's message, which blocks activation until a later success.
        if (status == 0) {
            gatewayNotInit = false;
            fatalerrorEncountered = false;
            fatalinitError = null;
            // while booting, initDone applies the boot state
            if (!isBooting)
                setConnectorBootUpState();
        }

        else {

            fatalerrorEncountered =  true;
            fatalinitError = ex.getMsg();

         }
         //log the exception
        logMsg(ex);

    }

    /**
     * Returns the application name held by the domain state object.
     */
    public String getApplicationName(){
    	
       return bomDomainState.getApplicationName();
    }

    /**
     * increments the number of requests posted in generic busobj terms
     * Each busobj is represented in a group monitor with it requests
     * The group monitor is stored in another group monitor StringMonitor and
     * IntMonitor hold the names and the number of requests or events respectively.
     */
    private void updateRequestsMonitor(BusinessObject obj) {
        // Requests are counted per business object name, the first one creating its group with
        // count 1 and later ones incrementing; two Create requests and one Update for Customer
        // give one entry with count 3. The lock keeps concurrent consumes from creating duplicate
        // groups or losing increments.
        String busObjName = obj.getName();
        GroupMonitor gm, subgm;
        synchronized(updateRequestSemaphore) {
            gm = (GroupMonitor) requestsMonitor.value.get(busObjName);
            if ( gm == null ) {
                subgm = new GroupMonitor(busObjName+obj.getVerb());
                requestsMonitor.value.put(busObjName,subgm);
                subgm.value.put("ConnRequestsBusObjName", new StringMonitor("ConnRequestsBusObjName", busObjName));
                subgm.value.put("ConnRequestsNum",        new IntMonitor("ConnRequestsNum", 1));
            } else {
                IntMonitor iMon = (IntMonitor) gm.value.get("ConnRequestsNum");
                iMon.value++;
            }
        }
    }

    /**
    * Increments the number of BOs delivered according to the event monitors
    */
    private void updateEventsMonitor(BusinessObject obj) {
        // Only business objects that already have an event group are counted; others are skipped
        // silently, and no lock is taken.
        String busObjName = obj.getName();
        GroupMonitor gm = (GroupMonitor) eventsMonitor.value.get(busObjName);

        // if there is no such monitor, just return.
        if ( gm == null )
            return;

        IntMonitor iMon = (IntMonitor) gm.value.get("ConnEventsNum");
        iMon.value++;
    }

    private void setupTransport() throws InterchangeExceptions{
        if (connEndConfig.isTraceEnabled()) { trace("setupTransport");}

        // Transport types 2 and 3 need the connector's TLS context initialised before the
        // transport manager opens anything.
        int transportType = getDeliveryTransportType();
        boolean forNS = false;

        try {

            if ((transportType == 2) ||
              (transportType == 3)) {
             // Perform SSL initialization if necessary
               CxContext.getSecurityContext().initTLSContext(this.getName(), this.connEndConfig);
            }

             // The manager is created once; later calls reuse it and only fetch the proxies and
             // open new sessions.
             if(srvTransportManager == null )
               srvTransportManager = new ServerTransportManager( this, this, transportType, forNS);

             agentProxy      = srvTransportManager.getClientProxy();
             agentProxy.createSession();

             requestProxy    = srvTransportManager.getRequestProxy();
             requestProxy.createSession();
             // Connections are accepted only after both proxy sessions exist.
             srvTransportManager.startAcceptConnections();

             recoveryProxy = srvTransportManager.getRecoveryProxy();
             if ( transportType == 0 )
                 theMsgDrv       = (MsgDrvInterface) srvTransportManager.getDeliveryExportedObject();
             
             // The flag is cleared on success so a reinit that recovers messaging stops retrying;
             // a TransportException sets it and propagates.
             messagingInitFailed = false;
         }catch(TransportException e){
         	
        messagingInitFailed = true;
            throw e;
        }
    }

    /***************************************
     *  Controller Trace Method
     ***************************************/
    public void trace(String msg) {
        CxContext.trace.write(connectorName,"ConnectorController","   ",msg);
    }

    /**
     * Gets the reposConfig for the connector.
     */
    protected ReposConnector getReposConfig() {
        return myConfig;
    }

    private void enumerateBOSpecs(ReposConnector aReposConnector) throws BusObjSpecNameNotFoundException, RepositoryException{

        boolean traceEnabled = connEndConfig.isTraceEnabled();

        supportedBOs = new Hashtable();
        if (traceEnabled) { trace("enumerateBOSpecs");}

        // Each configured spec name must exist in the spec directory; the first unknown name
        // aborts with an exception, leaving earlier names already in subscriptionList and
        // supportedBOs.
        Enumeration e = aReposConnector.getSupportedBusObjSpecs();

        while (e.hasMoreElements())
        {

            String name = (String)e.nextElement();
            BusObjSpec spec = CxContext.getSpecDir().find(name);

            if (spec == null) {

                throw new BusObjSpecNameNotFoundException( CxContext.msgs.generateMsg (63, 6, name ));
            }
            // A spec not mapped in the repository is handled by the agent directly; mapped specs
            // reach the agent through the application-specific source objects that DtpMapService
            // names for them.
            boolean isAgentSupport = !aReposConnector.isMapped(name);

            addSubscriptionList(spec.getName(), new Subscription(spec,isAgentSupport));

            //create a hastable of supported BusinessObjects.
            supportedBOs.put(name, name); // only using the table as a set

            if (traceEnabled) { trace("Loaded BOSpec: " + spec.getName());}
        }
    }

     public Hashtable getSupportedBOs(){
       return supportedBOs;
     }


    private void enumerateDeltaSupport(ReposConnector aReposConnector)  {

         if (connEndConfig.isTraceEnabled()) { trace("enumerateDeltaSupport");}

         deltaSupport = aReposConnector.getDeltaSupports();
	}

   private boolean checkBenchmarkSetup(ReposConnector a_Config) {
        ReposBenchMark benchConfig = null;
		ReposBenchComponent compConfig = null;
        Engine engine = EngineGlobals.getEngine();
        Enumeration benchMarkList;

        // Without the engine's benchmark list the connector is treated as not benchmarking.
        try {
            benchMarkList = engine.getLoadedBenchmarks();
        }
        catch (CxEngineObjectNotFound eofe) {
            CxExceptionObject ex = CxContext.msgs.generateMsg(45139,6,getName(),"Cannot find Engine Object");
            CxContext.log.logMsg(ex);
            benchMarkList = null;
        }

        if(benchMarkList == null){

            return false;
        }

        String entityName = getName();
       	int entityType = a_Config.getReposObjType();

        // The first loaded benchmark with a component for this entity's name and repository type
        // wins; the local benchConfig shadows the field until the match is stored below.
        while(benchMarkList.hasMoreElements()){
        	
            benchConfig = (ReposBenchMark)benchMarkList.nextElement();

            //if the benchmark has been unloaded, skip it.
            if(benchConfig.getStatus() == 1){
            	
            	continue;
            }

            compConfig = benchConfig.getComponent(entityName,entityType);

            if(compConfig != null){
            	
                break;
            }

        }

        if(compConfig == null){
        	
            return false;
        }

        this.benchConfig = benchConfig;
        this.benchComponentConfig = compConfig;

        return true;
    }

    /**
     * Finishes the start-up: recovers events and sets the boot up state.
     */
    public void initDone() throws InterchangeExceptions{
        
        boolean traceEnabled = connEndConfig.isTraceEnabled();

        if (traceEnabled) { trace("initDone");}

        // Started whenever test collaboration properties were found during init, even when a fatal
        // error or messaging failure stops the rest of this method.
        if (testCollabConfigured) {
            newTestCollab = new ConfigureTestCollab(this);
            newTestCollab.startTestCollab();

            if (traceEnabled) {
                trace("TestCollaboration=" + testCollabConfigured);
            }
        }

        //set the description regarding the state of the controller
        if(!fatalerrorEncountered && !messagingInitFailed){
            isBooting = false;

            try {
                // A paused start only suspends messaging. A recovering start replays events:
                // recoverEvents first waits for recovering subscribers, then the message driver is
                // told for transport type 0; a failure suspends messaging, and the outer handler
                // marks the controller INACTIVE and returns.
                if(myState instanceof PausedState){
                    myState.suspendMessaging();

                } else if (myState instanceof RecoveringState) {
                    try {
                        recoverEvents();
                    if (getDeliveryTransportType()==0 ) 
                        getMsgDrv().initDone();
                    }
                    catch (InterchangeExceptions e) {
                        myState.suspendMessaging();
                        throw e;
                     }

                }
            }
            catch(InterchangeExceptions e) {

                CxContext.log.logMsg(e.getMessage());
                bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
                setDomainState(6, null, e.getExceptionObject());
                return;
            }

        	// With gateway transport the boot state is applied later by the gateway callback (unless
        	// the gateway is already up), so the controller is shown as inactive until then.
        	if(getDeliveryTransportType() != 2 || isGatewayInitialized()){
                // Only the recovering path moves to the configured boot state; a paused start
                // stays paused.
                if(myState instanceof RecoveringState){
                    //sets the boot up state

                    setConnectorBootUpState();
                }

            } else{
                //assuming the gateway will succeed in a reasonable time
                bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
                setDomainState(6, null, CxContext.msgs.generateMsg(35120,5,this.connEndConfig.getProperty("GW Name")));

           }

        }
    }



    private int getConnectorBootUpState(){

        // Maps the configured status text to a code: INACTV gives 6, PAUSED 8, ACTIVE 4, and
        // anything else 10. actualConsume uses it while the gateway is not yet up.
        String state = myConfig.getConfiguredStatus();

        if(state.equals("INACTV"))
            return 6;
        else if (state.equals("PAUSED"))
            return 8;
        else if (state.equals("ACTIVE"))
            return 4;
        else
            return 10;

    }



    private void setConnectorBootUpState() {
    	
        String state = null;
        //Get the boot up state from the Repository
         state = myConfig.getConfiguredStatus();

        // Each recognised status first moves the state object and then records the status; a
        // failed transition records INACTIVE with the error instead. An unrecognised value records
        // UNAVAILABLE without any transition.
        if(state.equals("INACTV")) {
            try{
            	
                this.myState.transition(ConnStatus.INACTIVE); }
            catch(InterchangeExceptions ie){

                CxContext.log.logMsg(ie.getMessage());
                bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
                setDomainState(6, null, ie.getExceptionObject());
                return;

            }
            bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
            setDomainState(6, null, CxContext.msgs.generateMsg(14230,5));
        }

        else if (state.equals("PAUSED")){

            try{
            	
                this.myState.transition(ConnStatus.PAUSED); }
            catch(InterchangeExceptions ie){

                CxContext.log.logMsg(ie.getMessage());
                bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
                setDomainState(6, null, ie.getExceptionObject());
                return;

                }
            bomDomainState.setControllerStatus(ConnStatus.PAUSED);
            setDomainState(8, null, CxContext.msgs.generateMsg(14232,5));
        }
        else if (state.equals("ACTIVE")){
            try{
            	
                this.myState.transition(ConnStatus.ACTIVE); }
            catch(InterchangeExceptions ie){

                CxContext.log.logMsg(ie.getMessage());
                bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
                setDomainState(6, null, ie.getExceptionObject());
                return;

                }

            bomDomainState.setControllerStatus(ConnStatus.ACTIVE);
            setDomainState(4, null, CxContext.msgs.generateMsg(14226,5));
         }
        else { //set to UNAVAILABLE
            bomDomainState.setControllerStatus(ConnStatus.UNAVAILABLE);
            setDomainState(11, null, CxContext.msgs.generateMsg(14311,5));
        }
    }

    protected void waitForPendingConsumes(){
        DeliveryItem item;

        boolean traceEnabled = connEndConfig.isTraceEnabled();
        if (traceEnabled) { trace("waitForPendingConsumes");}

        // Outstanding consumes get a single grace period of 5 seconds; there is no loop, so items
        // still pending afterwards are failed.
        if(pendList.size() > 0){

            if (traceEnabled) {
                trace("Outstanding Consumes Detected. Waiting for completion.");
            }

            try{

                //wait for the configured time out and then return a fail status to all other busObj
                Thread.sleep(5000);
            }
            catch (InterruptedException ie){ }

            if(pendList.size() > 0){

                if (traceEnabled) {
                    trace("One or more outstanding Consumes did not complete.");
                }

                Enumeration es = pendList.elements();

                while (es.hasMoreElements())
                {
                    // Each remaining item is failed with status -6: a synchronous caller blocked
                    // in synchronizedWait is woken through the item's monitor, and an asynchronous
                    // source receives receiveAcknowledge with the failed item itself.
                    item = (DeliveryItem)es.nextElement();
                    if (item == null) {

                        continue;
                    }

                    //return a fail status for the item
                    item.setStatus(-6);
                    item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());

                    if (traceEnabled) {
                        trace("Returning Failure status for DeliveryItem. Source: " + item.getSource() +
                             " Content: " + item.getContent().getName());
                    }

                    if (item.getSynchronous()) {          
                        synchronized (item) {
                            item.notify();
                        }
                    } else {
                        item.getSource().receiveAcknowledge(item);
                    }
                }

            }
            // The whole list is cleared and threads waiting for an agent connection are woken so
            // they re-check it.
            pendList.clear();

            wakeupWaitingCollabs();
        }
    }

    private void unsubscribeAllEvents(){
        if (connEndConfig.isTraceEnabled()) { trace("unsubscribeAllEvents");}

        //Unsubscribe with all the event sources
        Enumeration busObjectEnumerator = subscriptionList.elements();

        while (busObjectEnumerator.hasMoreElements()) {
            Subscription eventSub = (Subscription) busObjectEnumerator.nextElement();

            Enumeration subscriptionItemList = eventSub.getSubscriptionItemList();

            // Items are copied out first so that removing them does not disturb the enumeration
            // being walked.
            CxVector subscriptionItems = new CxVector();
            while(subscriptionItemList.hasMoreElements())
                subscriptionItems.addElement(subscriptionItemList.nextElement());


            Enumeration subscriptionItemEnumerator = subscriptionItems.elements();
            while (subscriptionItemEnumerator.hasMoreElements()) {
                 SubscriptionItem subscriptionItem = (SubscriptionItem) subscriptionItemEnumerator.nextElement();
                 BusObjSubscriber subscriber  = subscriptionItem.getSubscriber();

                 // Each subscriber is told the publisher is going away before the matching agent
                 // subscription is cancelled.
                 subscriber.PublisherInactive(this);
                 postCancelSub(eventSub.removeSubscriptionItem(subscriptionItem), eventSub, subscriber);
            }
        }
    }

    /* The methods activate and deactivate are for the functionality of the
     * connector controller statuses
     * like INACTIVE, PAUSED
     */

     public void activate(){
     //Initial reaction of the connector controller
     // on receiving the active request
       try{
           // Any exception from the real activation is discarded; callers needing the outcome use
           // activate(CxExceptionObject).
           activate(null);

       }catch(InterchangeExceptions e){}
     }

     public void activate(CxExceptionObject exc) throws InterchangeExceptions{
        boolean inRecovery = false;
        if (connEndConfig.isTraceEnabled()) { trace("activate");}

        // While the gateway is down the request only records an inactive state naming the gateway
        // and returns without touching the state object.
        if(this.gatewayNotInit){
            setDomainState(6, null, CxContext.msgs.generateMsg(35120,5,this.connEndConfig.getProperty("GW Name")));
            return;
        }
        if (myState instanceof RecoveringState) { inRecovery = true; }

        // A transitional status is recorded before the transition and the final one after it. On
        // failure the domain status is recomputed from the controller's current status and the
        // error is rethrown.
        if(!fatalerrorEncountered && inRecovery == false){

            setDomainState(2, exc, CxContext.msgs.generateMsg(14225,5));

            try{
            	this.myState.transition(ConnStatus.ACTIVE);

            } catch(InterchangeExceptions e){

                CxExceptionObject excp;

                excp = CxContext.msgs.generateMsg(14302,6,this.connectorName,e.getMessage());

                int oldstate = bomDomainState.getStatusOfController().getStatus();
                int newState = bomDomainState.getDomainStatusForConn(oldstate);
                setDomainState(newState,exc,excp);

                throw new InterchangeExceptions(e.getExceptionObject());
            }

            setDomainState(4, exc, CxContext.msgs.generateMsg(14226,5));
            bomDomainState.setControllerStatus(ConnStatus.ACTIVE);

        }
        else {

            // During recovery the request is refused with BOMInRecoveryException; after a fatal
            // init error it is only logged and the call returns normally.
            if(inRecovery){

                CxExceptionObject excObj = CxContext.msgs.generateMsg(14316,6,"activate");
                CxContext.log.logMsg(excObj);

                throw new BOMInRecoveryException(excObj);
            } else {
            	
                CxExceptionObject excObj = CxContext.msgs.generateMsg(17120,5,this.connectorName,this.fatalinitError);
                CxContext.log.logMsg(excObj);
            }

        }
     }

     public void deactivate(){
     //Initial reaction of the connector controller
     // on receiving the inactive request

      try{
          deactivate(null);

      }catch(InterchangeExceptions e){}
     }

     public void deactivate(boolean stopMess){

        // Marks the controller inactive first, then fails consumes that do not finish within the
        // grace period, and for transport type 0 stops the message session; no state transition is
        // made.
        bomDomainState.setControllerStatus(ConnStatus.INACTIVE);
        waitForPendingConsumes();
        if (getDeliveryTransportType() == 0) {
            DataCommSession sess = getSessionHdl();
            if ( sess != null )
                sess.stopMessaging();
        }
     }


     public void deactivate(CxExceptionObject exc) throws InterchangeExceptions{
        boolean inRecovery = false;
        if (myState instanceof RecoveringState) { inRecovery = true;}

        // Same pattern as activate, except that during recovery the request is only logged, not
        // thrown, and counters are reset after a successful transition.
        if(!fatalerrorEncountered && inRecovery==false){

            setDomainState(5, exc, CxContext.msgs.generateMsg(14229,5));

            try{
            	this.myState.transition(ConnStatus.INACTIVE);

            } catch(InterchangeExceptions e){

                CxExceptionObject excp;

                excp = CxContext.msgs.generateMsg(14303,6,connectorName,e.getMessage());

                int oldstate = bomDomainState.getStatusOfController().getStatus();
                int newState = bomDomainState.getDomainStatusForConn(oldstate);
                setDomainState(newState,exc,excp);

                throw new InterchangeExceptions(e.getExceptionObject());
            }

            //reset the monitors
            resetMonitors();

            setDomainState(6, exc, CxContext.msgs.generateMsg(14230,5));
            bomDomainState.setControllerStatus(ConnStatus.INACTIVE);

        }
        else{
            if(inRecovery){

                CxExceptionObject excObj = CxContext.msgs.generateMsg(14316,6,"deactivate");
                CxContext.log.logMsg(excObj);
            } else {

                CxExceptionObject excObj = CxContext.msgs.generateMsg(17120,5,this.connectorName,this.fatalinitError);
                CxContext.log.logMsg(excObj);
            }


        }


     }

    //checks if the connector can be deactivated
    public boolean readyToStop(){
        // Any controller status below 4 counts as ready to stop.
        if(bomDomainState.getControllerStatus() < 4)
            return true;
        else
            return false;
    }

    public void suspend(){

     //Initial reaction of the connector controller
     // on receiving the Pause request
      try{
          suspend(null);

      }catch(InterchangeExceptions e){}
     }

     public void suspendWithoutStatePersistence(CxExceptionObject exc){

        // Pauses without going through the state object's transition: messaging is suspended for
        // transport type 0, the agent is told to pause, and PausedState is installed directly.
        setDomainState(7, exc, CxContext.msgs.generateMsg(14231,5));
        //stops receiving messages from the agent
        if (getDeliveryTransportType() == 0 ) {
            DataCommSession sess = getSessionHdl();
            if ( sess != null )
                sess.suspendMessaging();
        }

        //on receipt of pause the connector agent assumes the pause state.
        suspendConnectorAgent();

        bomDomainState.setControllerStatus(ConnStatus.PAUSED);
        //set the paused controller state here
        this.myState = new PausedState(this);

        setDomainState(8, exc, CxContext.msgs.generateMsg(14234,5,this.getName()));
     }


     public void suspend(CxExceptionObject exc) throws InterchangeExceptions{
     boolean inRecovery = false;
     if (myState instanceof RecoveringState) { inRecovery = true;}

     // Same refusal rules as deactivate: recovery and fatal errors are logged and the call returns
     // normally.
     if(!fatalerrorEncountered && inRecovery == false){

        setDomainState(7, exc, CxContext.msgs.generateMsg(14231,5));

            try{
            	this.myState.transition(ConnStatus.PAUSED);

            } catch(InterchangeExceptions e){

                CxExceptionObject excp;
                excp = CxContext.msgs.generateMsg(14304,6,connectorName,e.getMessage());

                int oldstate = bomDomainState.getStatusOfController().getStatus();
                int newState = bomDomainState.getDomainStatusForConn(oldstate);
                setDomainState(newState,exc,excp);

                throw new InterchangeExceptions(e.getExceptionObject());
            }

        bomDomainState.setControllerStatus(ConnStatus.PAUSED);
        setDomainState(8, exc, CxContext.msgs.generateMsg(14232,5));

      } else{
            if(inRecovery){
            CxExceptionObject excObj = CxContext.msgs.generateMsg(14316,6,"pause");
            CxContext.log.logMsg(excObj);
            } else {

                CxExceptionObject excObj = CxContext.msgs.generateMsg(17120,5,this.connectorName,this.fatalinitError);
                CxContext.log.logMsg(excObj);
            }


        }
     }




     public void resume(){
         resume(null);
     }
     public void resume(CxExceptionObject exc){

        if (connEndConfig.isTraceEnabled()) { trace("resume");}
        // Makes no state or fatal-error check and no transition; the controller is marked ACTIVE
        // even when telling the agent to resume fails, that failure only being logged.
        setDomainState(3, exc, CxContext.msgs.generateMsg(14227,5));
        try{
        	agentProxy.resume();
        }
        catch(TransportException ex){
            logMsg(ex.getExceptionObject());

        }
        bomDomainState.setControllerStatus(ConnStatus.ACTIVE);
        setDomainState(4, exc, CxContext.msgs.generateMsg(14226,5));

    }




    /**
     * Get the statistics for the entire connector.  Make up-to-date,
     * then send them up the chain!
     */
    public ConnStatistics getStatistics() {
        // Pending consumes are sampled at call time; the shared statistics object itself is
        // returned.
        theStats.setCurrentConsumesPending(pendList.size());
        return theStats;
    }

    /**
     * Lookup Business Object and get stats for it.
     */
    public ConnBOStatistics getBOStatistics(String busObjName, String verb) {
        Subscription eventSub = getSubscription(busObjName);
        ConnBOStatistics aStat = new ConnBOStatistics();
        aStat.name = busObjName;
        // The verb is stored in the version field; the subscriber count is 0 for an unknown name.
        aStat.version = verb;

        if (eventSub != null) {
            aStat.totalSubscribers = eventSub.subscriptionCount();
        } else {
            aStat.totalSubscribers = 0;
        }
        return aStat;
    }


    public void deactivateConnectorAgent(){
        if (connEndConfig.isTraceEnabled()) { trace("deactivateConnectorAgent");}
        // Agent commands are sent only when init had no fatal error, and transport failures are
        // logged, not thrown; the other agent command methods below follow the same pattern.
        if(!fatalerrorEncountered){

            try{
            	agentProxy.deactivate();

            }catch(TransportException ze){
                logMsg(ze.getExceptionObject());
            }

        } else {
            CxExceptionObject excObj = CxContext.msgs.generateMsg(17125,1,this.connectorName,this.fatalinitError);
            CxContext.log.logMsg(excObj);

        }

    }

    public void activateConnectorAgent(){

        if (connEndConfig.isTraceEnabled()) { trace("activateConnectorAgent");}
        if(!fatalerrorEncountered){

            try {agentProxy.activate();
            }catch(TransportException ze){
                logMsg(ze.getExceptionObject());
            }
        } else {
            CxExceptionObject excObj = CxContext.msgs.generateMsg(17124,1,this.connectorName,this.fatalinitError);
            CxContext.log.logMsg(excObj);

        }
    }



    public void terminateConnectorAgent(){
        //sends a terminate request to the connector agent

        if (connEndConfig.isTraceEnabled()) { trace("terminateConnectorAgent");}

        if(!fatalerrorEncountered){

            try{
            	agentProxy.terminate();

            }catch(TransportException e){
                // A client-side transport failure leaves the agent recorded as ACTIVE with the
                // error attached.
                if(e instanceof ClientException) {
                        bomDomainState.setAgentDomainState(ConnStatus.ACTIVE, e.getExceptionObject());
                }
                logMsg(e.getExceptionObject());

            }

        } else {
            CxExceptionObject excObj = CxContext.msgs.generateMsg(17123,1,this.connectorName,this.fatalinitError);
            CxContext.log.logMsg(excObj);

        }

    }

    public void suspendConnectorAgent(){
        if (connEndConfig.isTraceEnabled()) { trace("suspendConnectorAgent");}

        if(!fatalerrorEncountered){

            try {agentProxy.suspend();
            }catch(TransportException ze){

                logMsg(ze.getExceptionObject());

            }

        } else {
            CxExceptionObject excObj = CxContext.msgs.generateMsg(17122,1,this.connectorName,this.fatalinitError);
            CxContext.log.logMsg(excObj);

        }


    }

    public void resumeConnectorAgent(){

        if (connEndConfig.isTraceEnabled()) { trace("resumeConnectorAgent"); }

        if(!fatalerrorEncountered){

            try{agentProxy.resume();
            }catch(TransportException ze){

                logMsg(ze.getExceptionObject());

            }

        } else {
            CxExceptionObject excObj = CxContext.msgs.generateMsg(17121,1,this.connectorName,this.fatalinitError);
            CxContext.log.logMsg(excObj);

        }
    }


    private void checkSubscriptionItem(SubscriptionItem item)
            throws IllegalSubscriptionException {
        // Rejects a null item, then a missing subject, then a missing subscriber.
        if ( item != null ) {
            if (item.getSubject() == null){
                throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14010,8));
            }
            if (item.getSubscriber() == null){
                throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14011,8));
            }
        } else {
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14012,8));
        }
    }

    /**
     * adds a subscription monitor int the subscription groupmonitor
     * basically s monitor of a monitor is saved.   the monitor is saved
     * in this manner so that it may be retrieved from external monitoring tools
     */
    private void addSubscriptionMonitor(SubscriptionItem item) {
        addSubscriptionMonitor(item.getSubjectName(), item.getSubjectVerb(), item.getSubscriber().getName());
    }

    private void addSubscriptionMonitor(String busObjName, String verb, String collabName) {
        // The key is busObjName, verb and collaboration name run together with no separator;
        // Customer, Create and OrderSync give "CustomerCreateOrderSync". SubscriberDying rebuilds
        // the same key to remove the entry.
        StringBuffer msg = new StringBuffer(busObjName);
        msg.append(verb);
        msg.append(collabName);
        String temp = msg.toString();
        //- See if monitor already exists; if so, just return.
        if ( subscriptionsMonitor.value.get(temp) != null )
            return;
        StringMonitor SM1 = new StringMonitor("ConnSubscriptionBusObjName", busObjName);
        StringMonitor SM2 = new StringMonitor("ConnSubscriptionVerb", verb);
        StringMonitor SM3 = new StringMonitor("ConnSubscriptionCollabName", collabName);
        GroupMonitor GM = new GroupMonitor(temp);
        GM.value.put("ConnSubscriptionBusObjName", SM1);
        GM.value.put("ConnSubscriptionVerb", SM2);
        GM.value.put("ConnSubscriptionCollabName", SM3);
        subscriptionsMonitor.value.put(temp, GM);
        // Each new subscription key also installs a fresh, zeroed event counter group under the
        // business object name.
        temp = busObjName;
        GM = new GroupMonitor(temp);
        GM.value.put("ConnEventsBusObjName", new StringMonitor("ConnEventsBusObjName",temp));
        GM.value.put("ConnEventsNum",        new IntMonitor("ConnEventsNum",0));
        eventsMonitor.value.put(temp,GM);
    }

    /**
     * Associate subscriber with business object and notify event agent.
     */
     public void Subscribe(SubscriptionItem item) throws InterchangeExceptions {

        boolean traceEnabled = connEndConfig.isTraceEnabled();
        String[] lateBusObjPaths;

        if (traceEnabled) { trace("subscribe");}

        // Refused when the controller is inactive (status 6) with the gateway up; while the
        // gateway is still down, subscriptions are accepted.
        if(bomDomainState.getControllerStatus()==6 && gatewayNotInit==false){

            throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Subscribe"));

        }

        checkSubscriptionItem(item);
        if(connEndConfig.getControllerTraceLevel()>=5){
            trace("Received Subscription Request: " + item.dump());
        } else if (traceEnabled) {
            trace("Received Subscription Request: " + item.getSubjectName() + " with " + "Objecteventid "+getObjectEventId(item.getSubject()));
        }

        Subscription eventSub = getSubscription(item.getSubjectName());
        if (eventSub == null) {
             throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014,8,item.getSubjectName()));
        } else {
        	// The item is recorded locally before anything is sent to the agent, so an exception
        	// from the agent proxy propagates with the subscription already in place.
        	eventSub.addSubscriptionItem(item);
        	// An agent-supported business object is subscribed at the agent under its own name,
        	// with its performance trace level remembered for incoming events.
        	if (eventSub.getAppEndSupports()) {
                	addPerfBOTracelevel(item.getSubjectName(), item.getPerfTraceLevel());
                    agentProxy.postNewSub(item.getSubjectName(), item.getSubjectVerb(), item.getPerfTraceLevel());
                    this.addSubscriptionMonitor(item);

        	} else {
                   
                    // For a mapped business object the agent is subscribed to each
                    // application-specific source from DtpMapService. With sources App_A and App_B
                    // for Customer, both must be known here; each agent-supported one gets
                    // postNewSub and a monitor, and if none is agent-supported the mismatch is
                    // only logged.
                    lateBusObjPaths = DtpMapService.getSrcBONames(item.getSubjectName(), defaultCtx);

                    if (lateBusObjPaths == null || lateBusObjPaths.length == 0) {
                       logMsg(CxContext.msgs.generateMsg(14013,6,
                                                    item.getSubjectName(),
                                                    item.getSubscriber().getName()));
                        
                    } else {
                        boolean agentSubscriptionSent = false;
                       
                        for (int i=0; i<lateBusObjPaths.length; i++) {
                            eventSub = getSubscription(lateBusObjPaths[i]);
                            if(eventSub == null) {
                                 throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014,8,item.getSubjectName()));
                            }
                            if(eventSub.getAppEndSupports()) {
                              agentSubscriptionSent = true;
                              agentProxy.postNewSub(lateBusObjPaths[i], item.getSubjectVerb(), item.getPerfTraceLevel());
                              addSubscriptionMonitor(lateBusObjPaths[i], item.getSubjectVerb(), item.getSubscriber().getName());
                            }
                        }
                        if ( agentSubscriptionSent == false ) {
                           
                            logMsg(CxContext.msgs.generateMsg(14013,6,
                                                        item.getSubjectName(),
                                                        item.getSubscriber().getName(),
                                                        null,
                                                        null));
                           
                        }
                    }
        	}

        }
    }


    public void updateSubscription(SubscriptionItem item, int status) throws InterchangeExceptions {

        boolean traceEnabled = connEndConfig.isTraceEnabled();
        String[] lateBusObjPaths;

        if (traceEnabled) { trace("update subscription");}

        // Same inactive check as Subscribe, with the same message text.
        if(bomDomainState.getControllerStatus()==6 && gatewayNotInit==false){

            throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Subscribe"));

        }

        checkSubscriptionItem(item);

        	if (traceEnabled) {
             trace("Received Subscription Update Request: " + item.getSubjectName());
		}

        	Subscription eventSub = getSubscription(item.getSubjectName());

        if ( eventSub != null ) {

			// The local subscription is updated first; the agent is then sent the new status,
			// directly or for each agent-supported source of a mapped business object.
			eventSub.updateSubscription(item, status);
            if (eventSub.getAppEndSupports()) {

               addPerfBOTracelevel(item.getSubjectName(), item.getPerfTraceLevel());

               if (traceEnabled) {
                  trace("Posting update for " + item.getSubjectName() + "." +
                     item.getSubjectVerb() + ", status=" + status);
               }

               agentProxy.postUpdateSub(item.getSubjectName(), item.getSubjectVerb(), status,
                    item.getPerfTraceLevel());
        	} else {
               
               lateBusObjPaths = DtpMapService.getSrcBONames(item.getSubjectName(), defaultCtx);

               if (lateBusObjPaths == null || lateBusObjPaths.length == 0) {
                  logMsg(CxContext.msgs.generateMsg(14013,6,
                                               item.getSubjectName(),
                                               item.getSubscriber().getName(),
                                               null,
                                               null));
                  
               } else {
                  for (int i=0; i<lateBusObjPaths.length; i++) {
                     eventSub = getSubscription(lateBusObjPaths[i]);
                     // Unlike Subscribe, a source without agent support is logged and skipped
                     // individually; each source must have a subscription here.
                     if(eventSub.getAppEndSupports() == false) {
                        logMsg(CxContext.msgs.generateMsg(14013,5,
                                            item.getSubjectName(),
                                            item.getSubscriber().getName(),
                                            null,
                                            null));
                     } else {
                       addPerfBOTracelevel(lateBusObjPaths[i], item.getPerfTraceLevel());
                       if (traceEnabled) {
                          trace("Posting update for " + item.getSubjectName() + "." +
                                    item.getSubjectVerb() + ", status=" + status);
                       }
                       agentProxy.postUpdateSub(lateBusObjPaths[i], item.getSubjectVerb(), status, item.getPerfTraceLevel());
                     }
                  }
               }
        	}
        } else {
             throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014,8,item.getSubjectName()));
        }
	}

    /**
     * The following method returns boolean value that indicates if there are
     * any delayed delivery subscribers for the given business object.  This
     * is a Public method that is called by a Collaboration - it is used to
     * determine if the Collaboration Instance should stay active or not when
     * the Business Object has been Consumed.
	 */
	public boolean hasDelayedSubscribersForEvent(String specName) {
        // Unknown spec names answer false.
        Subscription eventSub = getSubscriptionList(specName);
        if (eventSub == null) {
        	return false;
        } else {
			boolean status = eventSub.anySubscribedForLater();
	        if(connEndConfig.isTraceEnabled()){
                trace("hasDelayedSubsribersForEvent: specName=" +  specName + ", status=" + status);
            }
            return status;
        }
    }

	public boolean canSubscribe(SubscriptionItem item) {
		Subscription eventSub = getSubscription(item.getSubjectName());
		if ( eventSub != null )
			return true;
		else
			return false;
	}

    /**
     * Determine if a given BusinessObject Specification can be Subscribed to,
     * that is, the BusinessObject Specification is known by this
     * EventAgentServer.
     * Returns false if no matching spec.
     *
     * @param  busObjName String name of the BusinessObject Specification.
     * @return  Whether or not the BO can be Subscribed to.
     */
     public boolean canSubscribe(String busObjName) {
        Subscription eventSub = getSubscription(busObjName);
        if ( eventSub != null )
            return true;
        else
            return false;
     }

	public boolean isSubscribed(SubscriptionItem item) {
		Subscription eventSub;
		if ( (eventSub = getSubscription(item.getSubjectName())) != null )
			return (eventSub.isSubscribed(item.getSubscriber()));
		else
			return false;
	}

 public CwProperty[]  getDeltaSupportForAgentBOs(){
   CwProperty[]                cwProp = null;
   CwProperty                  singleProp = null;
   CxVector                    deltaSupportProps = new CxVector(VECTOR_SIZE);
   Enumeration                 enmr;
   String                      boName;

   // Produces one property per agent-supported business object, named after it and valued with its
   // delta-support string or "false"; mapped business objects are left out.
   enmr = getSupportedBOs().elements();

   while(enmr.hasMoreElements()) {

     boName = (String)enmr.nextElement();

     if(isBoAgentSupported(boName))   {

       singleProp = new CwProperty();
       singleProp.name = boName;
       singleProp.value = getDeltaSupport(boName);
       if(connEndConfig.isTraceEnabled(3)){ trace("adding deltasupport for bo "+boName); }
       deltaSupportProps.addElement(singleProp);
     }
   }


   cwProp = new CwProperty[deltaSupportProps.size()];
   deltaSupportProps.toArray(cwProp);

   if(connEndConfig.isTraceEnabled()){ trace("getdeltaSupportProperties: returning delta support property for agent supported BO's"); }

   return cwProp;

 }


 public String[] getAllSerializedSpecs() throws BusObjSpecSessionException {

   String[] boList = null;
   CxVector boNamesOfAgentSupportedBos = new CxVector(VECTOR_SIZE);
   String boName;
   String[] tmpList = null;

   boName = null;

   Enumeration enmr = getSupportedBOs().elements();

   while(enmr.hasMoreElements()) {

     boName = (String)enmr.nextElement();

     // Only agent-supported spec names are collected and handed to a new BusObjSpecSession for
     // serialisation.
     if(isBoAgentSupported(boName)){
       boNamesOfAgentSupportedBos.addElement(boName);
       if(connEndConfig.isTraceEnabled(3)){ trace("Serializing spec "+boName); }
     }

   }

   boList = new String[boNamesOfAgentSupportedBos.size()];
   boNamesOfAgentSupportedBos.toArray(boList);

   BusObjSpecSession session = new BusObjSpecSession();

   if(connEndConfig.isTraceEnabled()) trace("getSerializedSpecs: returning agent supported serialised specs");

   tmpList = session.getSerialisedBusObjSpecAndAppEndSupportsList(boList);

   return tmpList;
 }


 /**
  * Given a subscriber and a business object name, determine whether the
  * subscriber is subscribed to that business object.
  */
 public boolean isSubscribed(BusObjSubscriber subscriber, String busObjName) {
    Subscription eventSub;
    if ( (eventSub = getSubscription(busObjName)) != null )
        return (eventSub.isSubscribed(subscriber));
    else
        return false;
 }

	public Subscription getSubscription(BusObjSpec spec) {
        return getSubscriptionList(spec.getName());
    }

  public boolean isBoAgentSupported(String boName) {

    Subscription tmp = getSubscription(boName);

    if(tmp == null)
      return false; //no subscriptions exist (safe handler)
    else
      return tmp.getAppEndSupports();
  }

  public Subscription getSubscription(String busObjName) {
        return getSubscriptionList(busObjName);
     }

  /*
   * Get the current list of subscribable BusinessObjects for this Controller.
   */
  public Enumeration getSubscribableSpecs() {
        Enumeration enum0;
        // The enumeration runs over the live table's keys.
        enum0 = subscriptionList.keys();
        return enum0;
     }

     public Enumeration getAllSubscriptions() {
        Enumeration enum0;
        enum0 = subscriptionList.elements();
        return enum0;
     }


     /**
      * Get the Version of this Controller.
      */
  public CxVersion getVersion() { return connectorVersion; }


  /**
   * The Subscriber is calling this to indicate that they are dying and want
   * to sever all subscribed Business Objects of theirs that are being
   * published by this Controller.
   *
   * @param subscriber The subscriber.
    */
  public void SubscriberDying(BusObjSubscriber subscriber) {
    Enumeration subscriptionList;
    SubscriptionItem item;
    Subscription eventSub;
    if ( connEndConfig.isTraceEnabled() ) {
        trace("Subscriber Dying called by: " + subscriber.getName());
    }

    subscriptionList = this.subscriptionList.elements();

    while ( subscriptionList.hasMoreElements() ) {
        eventSub = (Subscription) subscriptionList.nextElement();
        // Only subscriptions this subscriber holds are touched: its monitor groups are removed
        // under the same concatenated key addSubscriptionMonitor used, then each business object
        // it was subscribed to is cancelled at the agent.
        if ( eventSub.isSubscribed(subscriber) ) {
            Enumeration subscriptionItemList = eventSub.getSubscriptionItemList();
            while (subscriptionItemList.hasMoreElements()){
                item = (SubscriptionItem) subscriptionItemList.nextElement();
                if(subscriber.getName().equals(item.getSubscriber().getName())){
                    String key = new StringBuffer().append(item.getSubjectName()).append(item.getSubjectVerb()).append(item.getSubscriber().getName()).toString();
                    GroupMonitor gm = (GroupMonitor) subscriptionsMonitor.value.get(key);
                    if ( gm != null) {
                        gm.value.clear();
                        subscriptionsMonitor.value.remove(key);
                        }
                }
            }

          Enumeration enum1 = eventSub.removeSubscriber(subscriber);

          while (enum1.hasMoreElements()) {
            BusinessObject bo =  (BusinessObject) enum1.nextElement();
            postCancelSub(bo, eventSub, subscriber);
          }
        }
    }
  }

  private void postCancelSub(BusinessObject bo, Subscription eventSub, BusObjSubscriber subscriber) {

    // A null business object sends nothing.
    if (bo != null) {
      // For a mapped business object the cancel goes to each agent-supported source from
      // DtpMapService, and every source must have a subscription; transport failures are logged
      // per call so one failure does not stop the rest.
      if(eventSub.getAppEndSupports() == false) {
        String[] lateBusObjPaths;
        boolean agentSubscriptionSent = false;
        Subscription subList = null;

        lateBusObjPaths = DtpMapService.getSrcBONames(bo.getName(), defaultCtx);

        if (lateBusObjPaths == null || lateBusObjPaths.length == 0) {

          logMsg(CxContext.msgs.generateMsg(14013,6,
                                       bo.getName(),
                                       subscriber.getName()));

        } //relationship not found so log the error
        else{ //continue processing

          for (int i=0; i<lateBusObjPaths.length; i++) {
            subList = getSubscription(lateBusObjPaths[i]);
            if(subList.getAppEndSupports()) {
              agentSubscriptionSent = true;
              try{
              	agentProxy.cancelSub(lateBusObjPaths[i], bo.getVerb());

              }catch(TransportException e){
                logMsg(e.getExceptionObject());
              }
            }

          }

          if (agentSubscriptionSent == false) {
              logMsg(CxContext.msgs.generateMsg(14013,6,
                                       bo.getName(),
                                       subscriber.getName(),
                                       null,
                                       null));
            }

        }


      }

      else{ //the agent supports the bus object

        try{
        	agentProxy.cancelSub(bo.getName(), bo.getVerb());

        }catch(TransportException e){

          logMsg(e.getExceptionObject());
        }
      }
  }
  }

    /**
     * Determine if a given BusinessObject Specification can be Consumed by
     * this Controller, that is, the BusinessObject Specification is known by
     * this EventAgentServer.
     * Returns false if no matching spec.
     *
     * @param busObjSpec BusinessObject to query about.
     * @return  Whether or not the BO can be Consumed.
     */
    public boolean canConsume(BusObjSpec busObjSpec) {
        Subscription eventSub = getSubscription(busObjSpec);
        if ( eventSub != null )
            return true;
        else
            return false;
    }

    public boolean canConsume(String busObjName) {
        Subscription eventSub = getSubscription(busObjName);
        if ( eventSub != null )
            return true;
        else
            return false;
    }

    /**
     * Consume BusinessObject.
     *
     * @param item DeliveryItem to Consume.
     */
    public void Consume(DeliveryItem item) throws InterchangeExceptions {
        // Null items are ignored; the result reaches the item's source later through
        // receiveAcknowledge.
        if ( item == null )
            return;
        actualConsume(item, false);
    }

    /**
     * Consume BusinessObject Synchronously.
     *
     * @param item DeliveryItem reference to Consume.
     */

    public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions {

        if ( item == null )
            return;
        // The synchronous flag makes the reply paths copy the result into this item and notify it
        // instead of acknowledging a source.
        item.setSynchronous(true);
        actualConsume(item, true);
        return;
    }

    private void actualConsume(DeliveryItem item, boolean synchronous) throws InterchangeExceptions {

        boolean traceEnabled = connEndConfig.isTraceEnabled();
        String cookie;
        BusinessObject busObj;

		// While the gateway is not yet up the live status is not used; the configured boot state
		// decides, and only INACTV (6) or an unrecognised value (10) refuses the consume.
		if(this.gatewayNotInit){

              if(getConnectorBootUpState() == 6 ||
                 getConnectorBootUpState() == 10) {
                item.setStatus(-6);
                item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
                throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Consume"));
              }
        }
        // Once the gateway is up or not used, a live status of 6 or 10 refuses the consume;
        // refusal marks the item with status -6 before throwing.
        int status = bomDomainState.getControllerStatus();
        if ((status == 6 || status == 10) && gatewayNotInit==false){

            item.setStatus(-6);
            item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
            throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Consume"));

        }

        // The item's toString is the base cookie; addPendList makes it unique.
        cookie = item.toString();
        if ( connEndConfig.getControllerTraceLevel() >= 5) {
            trace("Consume called. DeliveryItem: " + item.dump() + ". Cookie: " + cookie + ".");
        } else if (traceEnabled) {
            trace("Consume called. DeliveryItem: " + item.getBusinessObject().getName() + ". Cookie: " + cookie + " with objecteventid "+getObjectEventId(item.getBusinessObject()));
        }

        synchronized(waitUntilConnectedSemaphore){
        	// Once the agent has been up and the connection is lost, consumes fail at once unless
        	// store-and-forward is on; before the first connection, postingBusObj waits instead.
        	if ( !connectedToAgent && agentAtLeastUpOneTime && !connEndConfig.STORE_AND_FORWARD_ENABLED){
        		item.setStatus(-6);
            	item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
            	throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14240,6));
        	}

        }


        busObj = item.getContent();
        if (busObj == null) {
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14020,8));
        }
        String busObjName = busObj.getName();




        // Trace level 2 writes a one-line record; 3 or more also dumps the business object.
        int connectorLevel = busObj.getFlowContext().getTraceLevel();

        if (connectorLevel == 2) {
           CxContext.trace.write(busObjName, 4, this.getName(), 
              "Connector Controller sending Business Object " + busObjName + "."+ busObj.getVerb()+" (Key(s) " + busObj.getFlowContext().getKey()+ ")" +" to the Connector Agent  " + this.getName(),
              busObj.getFlowContext().getKey());
        }
        else if (connectorLevel >= 3) {
        
           CxContext.trace.write(busObjName, 4, this.getName(), 
              "Connector Controller  sending Business Object " + busObjName + "."+ busObj.getVerb()+" (Key(s) " + busObj.getFlowContext().getKey()+ ")" +" to the Connector Agent " + this.getName() + " & Business Object Dump ", 
              busObj.dump());
        }

        Subscription subscription = getSubscription(busObj.getName());
        if (subscription == null) {
			throw new IllegalSubscriptionException( CxContext.msgs.generateMsg (14014,6,busObj.getName()));
        }

		boolean ndcFlow = false;

		// A flow status entry is pushed for the consume; ndcFlow records that it is there, and
		// every exit below pops it once and resets the flow context.
		try {
			FlowExecContext ctx =  busObj.getFlowContext();

			// add a status entry to the flow context
			ctx.addFlowExecStatusEntry(this.connectorName, "Connector", CONSUME);

			// this is the flow context for the entire execution of the consume handling
			// in the connector controller
			CxContext.setFlowContext(ctx);

			ndcFlow = true;

        } catch (FlowExecContextException fece){
        	logMsg (fece.getExceptionObject());
        	throw fece;
        }

        //Generate an internal ID if it does not exist
		if (busObj.getAttrValue("ObjectEventId")  == null)
			busObj.setAttrValue("ObjectEventId", busObj.toString());

        BusinessObject mappedBusObj = null;

        //If the subscription is mapped, the native BO and the agent BO differ, so map the BO
		if (!subscription.getAppEndSupports() )
        try {
			mappedBusObj = mapBO(item, busObj,null,"CONSUME");
        }catch (MapNotFoundException e){

			// A missing map stops the mapping timer, logs, pops the flow entry and rethrows;
			// nothing is posted or filed in pendList.
			CxContext.finishTimeStamping(getName(),"MappingServiceTimeonConsume",true,1);
			logMsg(CxContext.msgs.generateMsg(16002,6, busObj.getName(), connectorName));

			if (ndcFlow == true) {

				ndcFlow = false;
				FlowExecContext tempCtx = busObj.getFlowContext();

				tempCtx.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(tempCtx);


        	}

			throw e;
        }
        catch (MapFailureException mfe) {

			// A failed map also runs the CONSUME_FAILED map through notifyMapOfConsumeStatus
			// before rethrowing; errors from that notification are only logged.
			CxContext.finishTimeStamping(getName(),"MappingServiceTimeonConsume",true,1);

            logMsg(mfe.getMessage());
            try
            {
			    notifyMapOfConsumeStatus(item.getContent(),-1);
            }
         	catch (Exception e1) {
         		logMsg(e1.getMessage());
         	}
         	if (ndcFlow == true) {
				ndcFlow = false;
				FlowExecContext tempCtx = busObj.getFlowContext();
				tempCtx.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(tempCtx);
			}
            throw mfe;
		}
		catch (CxMissingIDException cmide) {

                   // A missing ID ends the consume without posting, with status -7. A synchronous
                   // caller gets an empty business object of the same name and verb; an
                   // asynchronous source is acknowledged at once by filing the item and passing
                   // its new cookie to deliverAcknowledge, which finds and removes it.
                   if ( synchronous ) {
                       BusinessObject tempBO = item.getContent();
                       item.setStatus(-7);

                       try {
                          item.setContent(new BusinessObject(tempBO.getName()));
                          item.getContent().setVerb(tempBO.getVerb());
                       }
                       catch (BusObjSpecNameNotFoundException bsnfe) {
                       }
                   }
                   else {
                      ReturnStatusDescriptor rtObj = new ReturnStatusDescriptor();
                      String ackStatus = Integer.toString(-7);
                      cookie = item.toString();

                      rtObj.setStatus(-7);
                      deliverAcknowledge(ackStatus, addPendList(cookie, item), rtObj) ;
                   }

                   if (ndcFlow){
                     ndcFlow = false;
                     FlowExecContext tempCtx = busObj.getFlowContext();
                     tempCtx.removeLastFlowExecStatusEntry();
                     CxContext.setFlowContext(tempCtx);
			     }

                   return;
          }

        // The item is filed only when a reply can reach someone, a source or a waiting synchronous
        // caller; otherwise the raw cookie is posted and any reply finds no pending item.
        if ( item.getSource() != null || synchronous )
            cookie = addPendList(cookie, item);


        //Update stats
        theStats.totalConsumes++;
        updateRequestsMonitor(item.getBusinessObject());

        // A synchronous consume posts and waits in synchronizedWait. An asynchronous one posts and
        // returns; if the post cannot complete, the item is unfiled, given status -9, and the
        // connection is marked lost so later consumes fail fast.
        if ( synchronous ) {
            synchronizedWait(item, mappedBusObj, cookie);
        } else {
			try {
				if (mappedBusObj == null) {
					postingBusObj(busObj, cookie);
				} else {
					postingBusObj(mappedBusObj, cookie);
				}
			} catch (ServiceCallUncompletedException e) {
				removePendList(cookie);
                item.setStatus(-9);
				item.setExceptionMsg(CxContext.msgs.generateMsg(14239,6).getFormattedMsg());
				if (ndcFlow) {
					ndcFlow = false;
					FlowExecContext tempCtx = busObj.getFlowContext();
					tempCtx.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(tempCtx);
				}
				synchronized(waitUntilConnectedSemaphore){
					connectedToAgent = false;
				}
				throw e;
			}
		}



		if (connectorLevel >= 2 ) {
            CxContext.trace.write(busObjName, 4, this.getName(), 
                  "Connector Controller received response from Connector Agent  " + this.getName());
        }

		if (ndcFlow == true) {
			ndcFlow = false;
			FlowExecContext tempCtx = busObj.getFlowContext();
			tempCtx.removeLastFlowExecStatusEntry();
			CxContext.setFlowContext(tempCtx);
        }
        busObj = null;
        mappedBusObj = null;
    }

    private void synchronizedWait(DeliveryItem item,
                                  BusinessObject mappedBusObj,
                                  String cookie) throws InterchangeExceptions {
        BusinessObject busObj;
		if (connEndConfig.isTraceEnabled()) {trace("synchronizedWait");}
        try {
            // The post happens while holding the item's monitor, and reply paths synchronise on
            // the same item to notify, so a reply cannot slip in between the post and the wait.
            synchronized (item) {
				if ( mappedBusObj == null ) {
                    busObj = item.getContent();
					try {
						postingBusObj(busObj, cookie);
					} catch (ServiceCallUncompletedException e) {
						removePendList(cookie);
                        item.setStatus(-9);
						item.setExceptionMsg(CxContext.msgs.generateMsg(14239, 6).getFormattedMsg());
						throw e;
					}
				} else {
					try {
						postingBusObj(mappedBusObj, cookie);
					} catch (ServiceCallUncompletedException e) {
						removePendList(cookie);
                        item.setStatus(-9);
						item.setExceptionMsg(CxContext.msgs.generateMsg(14240, 6).getFormattedMsg());
						throw e;
					}
				}
                // Waiting happens only when requestTransport is 0; otherwise the method returns
                // once the post has succeeded.
                if ( requestTransport == 0 )
                    item.wait();
            }
            // Status -6 comes from waitForPendingConsumes or a failed reply; the cookie is removed
            // and the caller gets ServiceCallUncompletedException.
            if (item.getStatus() == -6) {
                removePendList(cookie);
                throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6,item.getContent().getName(),item.getContent().getVerb(),getObjectEventId(item.getContent())));
            }
        } catch (InterruptedException e){
            removePendList(cookie);
            item.setStatus(-6);
            throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6, item.getContent().getName(), item.getContent().getVerb(),getObjectEventId(item.getContent())));
        }

       return;
    }

	private BusinessObject mapBO(DeliveryItem item,
								 BusinessObject mapBOParam,
								 String targetBOName,
								 String mapContextName)
		throws MapFailureException, MapNotFoundException, CxMissingIDException,
			   VerbNotSetOnBusinessObject{

        BusinessObject mappedBO = null;
        BusinessObject fromBO = null;

    	boolean traceEnabled = connEndConfig.isTraceEnabled();

    	// The original delivery item's content goes to the map as the source object when there is
    	// one; callers without an item pass null.
    	if (item != null) {
    		fromBO = item.getContent();
    	}

    	if ((connEndConfig.isTraceEnabled()) && traceEnabled) {
    		if (mapBOParam != null) {
    			trace("Passing the following business object into the map:\n" + mapBOParam.dump());
    		} else {
    			trace("The business object being passed into the map is null.");
    		}
    	}
    	
		// mapBOParam must not be null: its flow context decides whether the map call is timed, by
		// context name, through MonitorMapping.
		if(mapBOParam.getFlowContext().getperfTraceLevel() > 0)
		MonitorMapping(mapContextName,true);    	

		mappedBO =
				DtpMapService.mapBO(connectorName, fromBO, mapBOParam,
						targetBOName, mapContextName);
        
		if(mapBOParam.getFlowContext().getperfTraceLevel() > 0)
			MonitorMapping(mapContextName,false);    	

    	if (traceEnabled) {
        	if (mappedBO != null) {
        		trace("Getting the following business object from the map:\n" +
                                  mappedBO.dump());
        	} else {
        		trace("Getting null business object from the map.");
        	}
    	}

    	return mappedBO;
    }

    private void notifyMapOfConsumeStatus (BusinessObject inMappedBO,
                                           int mappedBOStatus)
            throws MapFailureException, MapNotFoundException,
                   CxMissingIDException
    {
       String busObjName = inMappedBO.getName();

       Subscription subscription = getSubscription(busObjName);

       // Agent-supported business objects have no map to notify; the business object name must
       // have a subscription.
       if (subscription.getAppEndSupports())
          return;

       int status = mappedBOStatus;
       // only failed consumes of verbs other than Retrieve and Delete are reported to the map
       if (status == -1 &&
           !inMappedBO.getVerb().equalsIgnoreCase(RETRIEVE_VERB) &&
           !inMappedBO.getVerb().equalsIgnoreCase(DELETE_VERB))
       {
          try
          {
             // A failed Update of a mapped object runs the CONSUME_FAILED map, while a failed
             // Retrieve or any status other than -1 runs nothing; errors from the map are
             // swallowed so the original failure is what the caller sees.
             mapBO(null, inMappedBO, null, "CONSUME_FAILED");

          }
          catch (InterchangeExceptions e) { }
       }
   }

    /**
     * Send a Deliver Object back to a given ConnectService.
     *
     * @param item Event REsponse .
     *
     */

    private void deliverItemToSubscriber(DeliveryItem originalItem,
    									 BusinessObject busObj,
    									 DeliveryItem item) {

      String subscriberName = "";
      BusinessObject origBO = originalItem.getContent();
      String busObjName = busObj.getName();
      int connectorTraceLevel = origBO.getFlowContext().getTraceLevel();

      // The subscriber name is used only in trace text; an item without a source traces an empty
      // name.
      if (originalItem.getSource() != null) { subscriberName = originalItem.getSource().getName(); }
      	if (connectorTraceLevel == 2) {
      		CxContext.trace.write(busObjName, 4, this.getName(), 
      			"Connector Controller sending " + busObjName+ " to Collaboration " + subscriberName + " and Original BO " + origBO.getName() + "." + origBO.getVerb()+" (Key(s) " + origBO.getFlowContext().getKey() + ")" );
      	}      	
      	else if (connectorTraceLevel  >= 3) {
      		CxContext.trace.write(busObjName, 4, this.getName(), 
      			"Connector Controller sending " + busObjName + " to Collaboration " + subscriberName + " and Original BO " + origBO.getName() + "." + origBO.getVerb()+" (Key(s) " + origBO.getFlowContext().getKey() + ")"+  " & Business Object Dump ", busObj.dump());

      	}

      // A synchronous original takes the reply's status and the delivered business object and is
      // notified, waking synchronizedWait; otherwise the source receives the reply item itself,
      // whose content may differ from busObj.
      if(originalItem.getSynchronous()) {
      	originalItem.setStatus(item.getStatus());
      	originalItem.setContent(busObj);
    	synchronized(originalItem) {
	    	originalItem.notify();
		}
      } else {
      	originalItem.getSource().receiveAcknowledge(item);
      }

   return;
   }

   private BusinessObject mapIncomingBO(DeliveryItem item, BusinessObject busObj) {

     BusinessObject mappedBusObj;
     String mappedBoName = item.getContent().getName();
     String incomingBoName = busObj.getName();

     // Names equal ignoring case need no mapping. Otherwise the agent's reply is mapped with
     // DELIVERBUSOBJ to the request's business object name; every map failure is logged and yields
     // null.
     if(incomingBoName.equalsIgnoreCase(mappedBoName)) {
       return busObj;	//Business Object does not need mapping
     }
     mappedBusObj = null;

     try {

      mappedBusObj = mapBO(item,busObj,mappedBoName,"DELIVERBUSOBJ");

     }catch (MapNotFoundException e){
	
		CxContext.finishTimeStamping(getName(),"MappingServiceTimeondeliverBusobj",false,1);
		logMsg(e.getMessage());
		logMsg(CxContext.msgs.generateMsg(14030,6, busObj.getName(), mappedBoName, item.getSource().getName(),null));
		mappedBusObj = null;
     }
     catch (InterchangeExceptions ie){

		CxContext.finishTimeStamping(getName(),"MappingServiceTimeondeliverBusobj",false,1);
		logMsg(ie.getMessage());
		logMsg(CxContext.msgs.generateMsg(14021,6,incomingBoName,mappedBoName));
		mappedBusObj = null;

     }

     if ((mappedBusObj != null) && (connEndConfig.isTraceEnabled())) {
       trace("Mapped Business Object: " + mappedBusObj.getName());
     }

     return(mappedBusObj);

   }

    private void deliverResponseBusinessObject(
			String cookie, BusinessObject busObj, DeliveryItem item) {

        BusinessObject origBO;
        DeliveryItem pendItem;
        String busObjName;
        String origBoName;
        int connectorTraceLevel;
        boolean traceEnabled = connEndConfig.isTraceEnabled();
        boolean showMsgObj = connEndConfig.isTraceEnabled(3);

        if (traceEnabled) {
        	trace("Received response BusinessObject. BusObjName: " + busObj.getName() +
        					" Cookie: " + cookie);
        }

		//Get the original delivery item that was pending
        pendItem = getPendList(cookie);
        // Replies whose cookie is not pending, such as a second reply for the same request, are
        // dropped.
        if ( pendItem == null ) {
        	if (traceEnabled) {
        		trace("Failed to find the delivery item in the pending list while recieving an non-subscription delivery; item ignored");
        	}
        	return;
        }

        // Removed before delivery so a duplicate reply for the same cookie is ignored.
        removePendList(cookie);

        origBO = pendItem.getContent();
        // Here busObjName holds the request's name and origBoName the reply's name.
        busObjName = origBO.getName();
        connectorTraceLevel = origBO.getFlowContext().getTraceLevel();
        origBoName = busObj.getName();

		//
		// Update the flow context to indicate connector controller processing
		// of this event
		//

        try {
			// The reply joins the request's flow context; the finally block pops the entry pushed
			// here through the reply's context.
			FlowExecContext ctx = pendItem.getFlowExecContext();

			// add a status entry to the flow context
			ctx.addFlowExecStatusEntry(this.connectorName, "Connector", DELIVERBUSOBJ);

			// this is the flow context for the entire execution of the response handling
			// in the connector controller
			CxContext.setFlowContext(ctx);
			busObj.setFlowContext(ctx);

        } catch (FlowExecContextException fece){
        	CxContext.log.logMsg(fece.getExceptionObject());
        }

		if (connectorTraceLevel ==  2) {
            CxContext.trace.write(origBoName, 4, this.getName(), 
	           "Connector Controller recieved " + origBoName + " from Connector Agent and Original BO is " + busObjName + "." + origBO.getVerb()+" (Key(s) " + origBO.getFlowContext().getKey()+ ")" );
        }
        else if (connectorTraceLevel >= 3) {
            CxContext.trace.write(origBoName, 4, this.getName(),
	           "Connector Controller received " + origBoName + " from Connector Agent and Original BO is  " +
			   busObjName + "." + origBO.getVerb()+" (Key(s) " + origBO.getFlowContext().getKey()+ ")" +" and Business Object Dump ",busObj.dump());
        }

        try {

        pendItem.setExceptionMsg(item.getExceptionMsg());

        // A case-sensitive name difference sends the reply through mapIncomingBO, which itself
        // skips mapping for a case-only difference.
        if(! origBoName.equals(busObjName)) { //Mapping needs to be performed

            if (showMsgObj)
               trace("Before Mapping: " + busObj.dump());

            BusinessObject mappedBusObj = mapIncomingBO(pendItem, busObj);
            if (showMsgObj) {
              if ( mappedBusObj != null )
                 trace("AfterMapping: " +  mappedBusObj.dump());
              else
                 trace("Mapping failed for " + busObj.getName() + " Verb " + busObj.getVerb());
            }

            boolean noBusObj = false;
			//if mapping fails, business object is null.
            // if this is the case, substitute the one we mapped to and report mapping failure

            if ( mappedBusObj == null ) {
                // A failed map is reported as status -1 with an empty business object of the
                // request's name and the reply's verb; if even that cannot be built, null content
                // is delivered.
                noBusObj = true;
                try {
                   mappedBusObj = new BusinessObject( busObjName );
                   mappedBusObj.setVerb(busObj.getVerb());
                }
                catch (BusObjSpecNameNotFoundException e) {
                   mappedBusObj = null;
                }
            }

            DeliveryItem mappedItem = new DeliveryItem(this, mappedBusObj, item.getStatus());
            if ( noBusObj ) {
                mappedItem.setExceptionMsg(
                   CxContext.msgs.generateMsg(14021,6,origBoName,busObjName).getFormattedMsg());
                mappedItem.setStatus(-1);
            }
            else {
                mappedItem.setExceptionMsg(item.getExceptionMsg());
            }
			deliverItemToSubscriber(pendItem, mappedBusObj, mappedItem);
        } else {
			deliverItemToSubscriber(pendItem, busObj, item);
        }
         }
        catch (Exception e) {
			// Any delivery failure discards the reply; it is only traced.
			if (traceEnabled)
				trace("Unable to deliver BusinessObject: " + busObjName +
					  ". Discarding response to asynchronous consume. Exception: " +
					  e.getMessage());
		} finally {
			try {
				FlowExecContext ctx = busObj.getFlowContext();
				ctx.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(ctx);
        	} catch (FlowExecContextException fece) {
  				CxContext.log.logMsg(fece.getExceptionObject());
		    }
		}

    }

    private boolean deliverToAppSpecificBOSubscribers(
    			WIPTran tran, BusinessObject busObj, DeliveryItem item)
    			throws WIPException {

        boolean deliveredToSubscribers = false;
        Enumeration esubscriptionItemList;
        SubscriptionItem subscriptionItem;
        boolean traceEnabled = connEndConfig.isTraceEnabled();

		// In an unmapped throughput benchmark the object is only counted and reported as
		// delivered.
		if (bench_botm && !benchMappingRequired) {
			benchNumObjectsProcessed += 1;
			return true;
		}

        if (traceEnabled) {
        	trace("deliverToAppSpecificBOSubscribers");
        }

		if (connEndConfig.isTraceEnabled(3)) {
			trace("Delivering business object tosubscribers " + busObj.dump() );
		}
		Subscription subscription = getSubscription(busObj.getName());
		// Subscribers are chosen by matching against a subscription item built from this business
		// object; no match means nothing is delivered here.
		esubscriptionItemList = subscription.getSubscriptionItemList(
						new SubscriptionItem(null, busObj));
		if (!esubscriptionItemList.hasMoreElements()) {
			return false;
		}
		int count = 0;
		while (esubscriptionItemList.hasMoreElements()) {

			subscriptionItem = (SubscriptionItem)esubscriptionItemList.nextElement();

			if (traceEnabled) {
				trace("Delivering Business Object: " + busObj.getName() + " to " +
						subscriptionItem.getSubscriber().getName());
			}

			theStats.totalSubDevToCollabs++;

       String collabName;
       FlowExecContext boFlowCtx = item.getFlowExecContext();
       collabName = subscriptionItem.getSubscriber().getName();
       // The subscriber's name is recorded in the flow context before enqueueing and, with
       // performance tracing on, in the event's performance object too.
       boFlowCtx.setOriginatorCollabName(collabName);

       if(boFlowCtx.getperfTraceLevel() > 0 ) {
                       CwPerfObjectFactory.getInstance().
                       getHandleToMyObjectPool(boFlowCtx.getObjectEventId()).
                       setBusinessProcessName(collabName);
       }

			// The first subscriber receives the original item and each further one a clone, so
			// every WIP queue holds its own item; all enqueues belong to the caller's transaction.
			if (++count  == 1) {
				tran.enqueue(subscriptionItem.getWIPQ(), item);
			} else {
				// Clone BO then enqueue it
				DeliveryItem clonedItem = (DeliveryItem) item.clone();
				tran.enqueue(subscriptionItem.getWIPQ(), clonedItem);
			}
			deliveredToSubscribers = true;
		}
		return deliveredToSubscribers;
    }

    private boolean deliverToGenericBOSubscribers(
    			WIPTran tran, BusinessObject busObj, DeliveryItem item)
    			throws WIPException, MapFailureException, MapNotFoundException {

        boolean deliveredToSubscribers = false;
        Enumeration esubscriptionItemList;
        SubscriptionItem subscriptionItem;
        boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean showMsgObj = connEndConfig.isTraceEnabled(3);

        if (traceEnabled) {
        	trace("deliverToGenericBOSubscribers");
        }

		// Finds the generic business objects this application object maps to; the map is run only
		// if at least one of them has a subscriber.
		String[] genericBOs = DtpMapService.getDestBONames(busObj.getName(),defaultCtx);

		// Get the Generic Business Objects
        // Check if subscribers are available for any of these business objects
        if(genericBOs == null) {
			if (traceEnabled) {
		    	trace("Unable to determine generic business object names associated with the application specific business object " + busObj.getName() );
		    }
        	return false;
        }
        boolean found = false;

        for(int count=0;count<genericBOs.length;count++) {
			Subscription subs = getSubscription(genericBOs[count]);
			if((subs != null) && (subs.subscriptionCount() > 0)) {
        		found = true;
        		break;
        	}
        }
        // If there are no subscribers to the business objects then return
        if(! found) {
        	if(traceEnabled) {
        		trace("Unable to determine native Subscribers for bo: "
					   + busObj.getName());
				}
			return false;
		}

		if ( showMsgObj ) {
			trace("Before Mapping " + busObj.dump());
		}
        BusinessObject mappedBO = null;
        try {
			// Mapped once with SUBSCRIPTION_DELIVERY. No map means no generic delivery and a
			// logged note; any other map error becomes MapFailureException, which leaves the
			// caller's transaction uncommitted.
			mappedBO = mapBO(item,busObj,null,"SUBSCRIPTION_DELIVERY");
		}catch (MapNotFoundException e){

			CxContext.finishTimeStamping(getName(),"MappingServiceTimeonsubscriptiondelivery",true,1);

			logMsg(CxContext.msgs.generateMsg(80203,5,busObj.getName()));
			return false;
		}catch (InterchangeExceptions e){

			CxContext.finishTimeStamping(getName(),"MappingServiceTimeonsubscriptiondelivery",true,1);
			throw new MapFailureException(e.getExceptionObject());
		}
		// A throughput benchmark counts the object after mapping, so mapping cost is included in
		// the measurement.
		if (bench_botm) {
			benchNumObjectsProcessed += 1;
			return true;
		}

        DeliveryItem deliveryItem;
        // Deliver the mapped business object to its subscribers
		Subscription subscription = getSubscription(mappedBO.getName());

		if ((subscription == null) || (subscription.subscriptionCount() <= 0)) {
			logMsg(CxContext.msgs.generateMsg(80204,5, mappedBO.getName()));
			return false;
		}

		// A new item with status 4 carries the mapped object under the original WIP key; further
		// subscribers get clones as in the application-specific path.
		deliveryItem = new DeliveryItem(this, mappedBO, 4, item.getWIPKey());
		deliveryItem.setExceptionMsg(item.getExceptionMsg());

		SubscriptionItem subscriptionItem1 = new SubscriptionItem(null, busObj);
		subscriptionItem1.setSubject(mappedBO);

		if (showMsgObj) {
			trace("After mapping " + mappedBO.dump());
		}

        esubscriptionItemList = getSubscription(mappedBO.getName()).getSubscriptionItemList(subscriptionItem1);

 		if (! esubscriptionItemList.hasMoreElements()) {
  			return false;
		}
         deliveredToSubscribers = false;
		int count = 0 ;
		while (esubscriptionItemList.hasMoreElements()) {

			subscriptionItem = (SubscriptionItem)esubscriptionItemList.nextElement();

			if (traceEnabled) {
				trace("Delivering Business Object: " + mappedBO.getName() + " to " +
						subscriptionItem.getSubscriber().getName());
			}

			theStats.totalSubDevToCollabs++;

       String collabName;
       FlowExecContext boFlowCtx = deliveryItem.getFlowExecContext();
       collabName = subscriptionItem.getSubscriber().getName();
       boFlowCtx.setOriginatorCollabName(collabName);

       if(boFlowCtx.getperfTraceLevel() > 0 ) {
                       CwPerfObjectFactory.getInstance().
                       getHandleToMyObjectPool(boFlowCtx.getObjectEventId()).
                       setBusinessProcessName(collabName);
       }
			if (++count == 1) {
				tran.enqueue(subscriptionItem.getWIPQ(), deliveryItem);
			} else {
				// Clone BO then enqueue it
				DeliveryItem clonedItem = (DeliveryItem) deliveryItem.clone();
				tran.enqueue(subscriptionItem.getWIPQ(), clonedItem);
			}
			deliveredToSubscribers = true;
		}
		return deliveredToSubscribers;
    }

    private void deliverSubscription(String cookie, BusinessObject busObj,
    						DeliveryItem item, BusObjMsgObject msgObj,
    						boolean synchronous) throws MapFailureException,
    						MapNotFoundException, SubNoSuchSubscriberException{
    	boolean traceEnabled = connEndConfig.isTraceEnabled();

        if (traceEnabled) {
        	trace("Received SubscriptionDelivery BusinessObject BusObjName: " + busObj.getName());
        }

        // Counters are updated before the benchmark shortcut, so benchmark events are counted too.
        theStats.totalSubDevFromConnector++;
        updateEventsMonitor(busObj);

		if (bench_botm && !benchMappingRequired) {
			benchNumObjectsProcessed += 1;
			return;
		}

    	WIPTran tran = new WIPTran();

		try {
			tran.beginWIPTran();


			// Both deliveries run inside one WIP transaction; if anything throws before the commit
			// below, none of the enqueues is committed.
			boolean deliveredToAppSpecSubscribers =
					deliverToAppSpecificBOSubscribers(tran, busObj, item);
			boolean deliveredToGenericBOSubscribers =
					deliverToGenericBOSubscribers(tran, busObj, item);

			/*
			** throw SubNoSuchSubscriberException if nobody has subscribed to this business object
			*/
			if( ((!deliveredToAppSpecSubscribers) && (!deliveredToGenericBOSubscribers)) ) {
				// Nobody subscribed either way: the transaction is left uncommitted and the caller
				// gets SubNoSuchSubscriberException.
				if (traceEnabled) {
				trace("Delivering Business Object failed: unsubscribed event " +	busObj.getName());
				}
				throw new SubNoSuchSubscriberException( CxContext.msgs.generateMsg(14014,6,busObj.getName()));
			}
			// A resubmission (synchronous) dequeues a fresh item keyed by the WIP key; a normal
			// event dequeues its own message object unless it was forwarded from another node.
			if ( synchronous ) {
				tran.dequeue(new DeliveryItem(this, busObj, 4, item.getWIPKey()));
			} else if ( msgObj.getWIPKey().getMsgContext() == null ) {
				// acks can't be deleted if this is a forwarded call from another node
				tran.dequeue(msgObj);
			}

			// trace level 6661 or higher simulates a connector failure for testing
			if (!synchronous && cookie != null && cookie.equals("SubscriptionDelivery")) {

				int traceLevel = CxContext.trace.getMyTraceObject(connectorName, "ConnectorController").getLevel();
				if (traceLevel >= 6661) {
					throw new MapFailureException("Testing for connector failure 6661");
				}
			}

			tran.commitWIPTran();
			busObj = null;
			tran = null;
			item = null;

		}catch(WIPException e){
			// A WIP failure is treated as fatal: it is logged and the engine is shut down
			// immediately.
			e.printStackTrace();
			logMsg(CxContext.msgs.generateMsg(14301,7,e.getMessage()));

			EngineGlobals.getEngine().IshutdownImmediate();
		}

	}

    /**
     * Async deliver of Business Object to given ConnectService
     * Caller   success is the return value of success of failure.
	*/
    public int deliverBusObj(BusObjMsgObject msgObj) {

    	// The listener delay, read on each call, applies only to events arriving over transport
    	// type 1.
    	long sleepTime = EngineGlobals.getListenerTime();
    	boolean traceEnabled  = connEndConfig.isTraceEnabled();


        if (traceEnabled) {
        	trace("deliverBusObj");
        }

    	int returnCode = 0;

        String magicId = msgObj.getMagicId();

    	// The magic id separates events, marked "SubscriptionDelivery", from replies to consumes,
    	// whose magic id is the pending-list cookie.
    	if(magicId.equals("SubscriptionDelivery")) {
    		if(getDeliveryTransportType() == 1 && sleepTime > 0) {
               CxContext.log.logMsg(CxContext.msgs.generateMsg(190,5,"IIOP Listener",
                            (new Integer((int)sleepTime)).toString()));
    			try {
				  Thread.currentThread();
    			  Thread.sleep(sleepTime);
    			} catch(InterruptedException ie) {
    			  Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
    			}
    		}
    		// An event blocked behind an earlier instance of the same business object stays in the
    		// instance queue and is delivered later by unlockAndDeliverNext; otherwise it goes to
    		// the pool. Events therefore return 0 here; only replies return actualDeliverBusObj's
    		// code.
    		if (! enqueueOnIQAsync(msgObj)) {
    			doWorkForDeliveryOfEvents(msgObj);
    		}
    	} else {
    		returnCode = actualDeliverBusObj(msgObj);
    	}

    	return returnCode;
    }

	private boolean enqueueOnIQAsync(BusObjMsgObject msgObj) {

    	boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean blockedOnIQ = false;
		// The message records this controller as its sequencing destination before it is queued.
		msgObj.setEventSequencingDestination(this);

        try {

			// Converting to a business object is done only to trace its name; conversion errors
			// are logged and do not stop sequencing.
			if (traceEnabled) {
    			BusinessObject bo = msgObj.convertMsgObjtoBO();
				trace("Connector:"+ connectorName + ". enqueueOnIQAsync: Sequencing business object" + bo.getName());
			}

        } catch (BusObjSpecNameNotFoundException ee)  {
            logMsg(CxContext.msgs.generateMsg(63,6,ee.getMessage()).getFormattedMsg(),6);
        } catch ( CxObjectInvalidAttrException coiAttrex ) {
            logMsg(coiAttrex.getMessage());
        }

		// Without event sequencing, or when sequencing throws, the event counts as not blocked and
		// is delivered at once.
		if (connEndConfig.EVENT_SEQUENCING_ENABLED) {
			try {
				blockedOnIQ = instanceQueue.sequenceRequest(msgObj,false);
			} catch (InterchangeExceptions ie) {
			}
		}
		else {
			blockedOnIQ = false;
		}

		if (traceEnabled)
		{
		  if (blockedOnIQ)
		  {
		    trace("Connector:"+connectorName+". enqueueOnIQAsync: event delivery must block on an identical prior instance of the business object being processed." );
		  }
		  else
		  {
		    trace("Connector:"+connectorName+". enqueueOnIQAsync: event delivery can proceed without blocking since there are no prior instances of the business object being processed." );
		  }
		}

		return blockedOnIQ;

	}

	private void doWorkForDeliveryOfEvents(final BusObjMsgObject msgObj) {

		// A full thread pool queue drops the event here after logging it; the WIP entry is the only
		// remaining record of it. With event sequencing its instance queue slot is freed, so the
		// next queued instance of the same business object is still delivered.
		try {
			// The callback runs on a pool thread, so actualDeliverBusObj for the event runs
			// outside the caller's thread.
			threadPool.callFromOtherThread(new ThreadCallback() {
				public void callback() {
					actualDeliverBusObj(msgObj);
				}
			});
		} catch (MaxQueueDepthException mde) {
			logMsg(mde.toString(), 6);
			if (connEndConfig.EVENT_SEQUENCING_ENABLED) {
				unlockAndDeliverNext(msgObj);
			}
		}
	}

	/*
		Frees the instance queue slot held by msgObj and hands on the next
		queued instance of the same business object, if any, for delivery.
	*/
	private void unlockAndDeliverNext(BusObjMsgObject msgObj) {
		// If the pool is full again, the next instance is dropped too and its slot released in
		// turn, so a full pool can empty the whole chain of waiting instances for that business
		// object.
		BusObjMsgObject nextMsgObj = (BusObjMsgObject)instanceQueue.finishRequest(msgObj);
		if (nextMsgObj != null) {
			doWorkForDeliveryOfEvents(nextMsgObj);
		}
	}


	protected int actualDeliverBusObj(BusObjMsgObject msgObj) {

		BusinessObject busObj = null;
		DeliveryItem item = null;
		int connectorTraceLevel = 0;
		boolean ndcFlow=false;
    	boolean traceEnabled = connEndConfig.isTraceEnabled();

    	if (traceEnabled) {
        	trace("actualdeliverBusObj");
        }

        int returnCode = 0;
        String magicId = msgObj.getMagicId();

		try {

        // Conversion failures are logged and leave busObj null, handled just below.
        busObj = msgObj.convertMsgObjtoBO();

		} catch (BusObjSpecNameNotFoundException e) {
			logMsg(CxContext.msgs.generateMsg(63,6,e.getMessage()).getFormattedMsg());
		} catch (CxObjectInvalidAttrException coiAttrex) {
            logMsg(coiAttrex.getMessage());
        }


		if(traceEnabled && !magicId.equals("SubscriptionDelivery")) {

			trace("[9543] actualDeliverBusObj status="+msgObj.getStatus() + " cookie="+ magicId +
				" rtnObj.status="+ msgObj.getReturnObj().getStatus()
				+" rtnObj.message="+msgObj.getReturnObj().getErrorString());
		}

		// An unknown business object type: an event's WIP entry is marked pending with an error
		// message and passed to WIPQueue.delete, a reply is ignored, and -1 is returned.
		if (busObj == null) {
			// This is a totally unknown busObj type

			if (magicId.equals("SubscriptionDelivery")) {
				try {
                    String errorString = CxContext.msgs.generateMsg(14204,8).getFormattedMsg();
					msgObj.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_PENDING);
                    msgObj.setWIPObjectMessage(errorString);
					WIPQueue.delete(null, msgObj);
				} catch (Exception e1) {}
			}
			return(-1);
		}

        try {
		// Agent statuses 1 and -5 are passed on as 0, so both count as success downstream; other
		// statuses pass through unchanged.
		int tempStatus = msgObj.getReturnObj().getStatus();
		if(tempStatus == 1 ||
		   tempStatus == -5) {
	    tempStatus = 0;
	}

		item = new DeliveryItem(
					this, busObj, tempStatus, msgObj.getWIPKey());
           item.setExceptionMsg(msgObj.getReturnObj().getErrorString());

			// Replies go to deliverResponseBusinessObject under their cookie; events are stamped
			// into the flow context and routed to subscribers.
			if (!magicId.equals("SubscriptionDelivery")) {

        		deliverResponseBusinessObject(magicId, busObj, item);
			} else {

				int boperftraceLevel;
				// A performance trace level stored by a subscription starts a performance pool and
				// a total-service timer for this event.
				boperftraceLevel = this.getBOPerftracelevel(busObj.getName());
    			busObj.updateFlowExecContext(this.getName(),"Connector",SUBSCRIPTION_DELIVERY);
				if(boperftraceLevel >  0) {

				            CwPerfObjectFactory.getInstance().createPool(busObj.getFlowContext().getObjectEventId());
				            busObj.getFlowContext().setperfTraceLevel(boperftraceLevel);
				            busObj.getFlowContext().setOriginatorConnector(this.getName());
				            CxContext.startTimeStamping(busObj.getFlowContext(),this.getName(),"ConnectorTotalServiceTime",true,1);
            	}
				ndcFlow = true;


				connectorTraceLevel = busObj.getFlowContext().getTraceLevel();

				if (connectorTraceLevel == 2) {
					CxContext.trace.write(busObj.getName(), 4, this.getName(), 
						"Connector Controller picked up " + busObj.getName() + "." + busObj.getVerb()+" (Key(s) " + busObj.getFlowContext().getKey()+ ")" +" to route to subscribed collaborations "); 
				}

				else if (connectorTraceLevel >= 3) {
					CxContext.trace.write(busObj.getName(), 4, this.getName(), 
						"Connector Controller picked up  " + busObj.getName() + "." + busObj.getVerb()+" (Key(s) " + busObj.getFlowContext().getKey()+ ")" + " to route to subscribed collaborations  & Business Object Dump ", busObj.dump());
				}
        		deliverSubscription(magicId,busObj,item,msgObj,false);
			}
		}catch(Exception e){

			// Mapping and no-subscriber failures are logged here; every failure returns -1.
			if(e instanceof MapFailureException ||
			   e instanceof SubNoSuchSubscriberException) {
				logMsg(e.toString(),6);
			}
			returnCode = -1;

			// A failed event's WIP entry, the item when it was built and the message otherwise, is
			// marked pending with the error text, its reference count set to 0, and passed to
			// WIPQueue.delete.
			if (magicId.equals("SubscriptionDelivery")) {

                WIPObject wip = item != null ? (WIPObject)item : (WIPObject)msgObj;

				if(traceEnabled) {
					trace("wip key reference count is "+Integer.toString(item.getWIPKey().getStateRefCount()));
				}

                try {

                    wip.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_PENDING);
                    if(e instanceof InterchangeExceptions){
                    	logMsg(((InterchangeExceptions)e).getMessage());
                        wip.setWIPObjectMessage(((InterchangeExceptions)e).getMessage());
                    }else {
                        wip.setWIPObjectMessage(e.toString());
                    }
	    			item.getWIPKey().setStateRefCount(0);
					WIPQueue.delete(null, item);

				} catch(Exception ex){ }
			} else {

				// A failed reply fails the waiting consumer with status -6 through
				// deliverItemToSubscriber and removes its cookie; errors while doing so are only
				// logged.
				try{

					if(traceEnabled){
						trace("Error occurred in controller while processing consume response; notifying consumer of failure. Error:" + e.toString());
					}

					item = getPendList(magicId);
					deliverItemToSubscriber(item, busObj, new DeliveryItem(this,busObj,-6));
					removePendList(magicId);
					returnCode = -1;
					item = null;
				}catch(Exception ignore){

					logMsg(CxContext.msgs.generateMsg(80205,6,e.toString()));
					returnCode = -1;
				}
			}

		}
		finally {

			/* clear event sequencing objects irrespective of
			   whether an error or success has happened
			*/
			if ((magicId.equals("SubscriptionDelivery")) && (connEndConfig.EVENT_SEQUENCING_ENABLED) ) {

				// With sequencing, the instance-queue slot is released whether delivery worked or
				// not, letting the next instance of the business object through.
				CxContext.finishTimeStamping(busObj.getFlowContext(),this.getName(),"ConnectorTotalServiceTime",true,1);

				unlockAndDeliverNext(msgObj);
			}

			// Pops the flow entry pushed for an event and clears the thread's flow context.
			if (ndcFlow == true) {

				ndcFlow = false;
				busObj.getFlowContext().removeLastFlowExecStatusEntry();
				CxContext.unsetFlowContext();

			}

		}
        item = null;
    return(returnCode);
}

    private void specialDeliveryUnmappedBO( String subscriberName, BusinessObject busObj, WIPKey key) {
    	boolean traceEnabled = connEndConfig.isTraceEnabled();

        if (traceEnabled) {
        	trace("specialDeliveryUnmappedBO");
        }

    	// Delivers only to the named subscriber, with a fresh item of status 4 under the given WIP
    	// key; the first enqueue failure is logged and ends the loop.
    	DeliveryItem item = new DeliveryItem(this,busObj,4,key);
      	SubscriptionItem subscriptionItem = new SubscriptionItem(null,busObj);
      	Enumeration enum1 = getSubscription(busObj.getName()).getSubscriptionItemList(subscriptionItem);
      	while (enum1.hasMoreElements()) {
      		subscriptionItem = (SubscriptionItem) enum1.nextElement();
        	if (! (subscriptionItem.getSubscriber().getName().equals(subscriberName)) ) {
				continue;
			}
			try{
	  			subscriptionItem.getWIPQ().enqueue(item);
			}catch (WIPException e) {
	  			logMsg(e.getMessage());
	  			return;
			}
        }
		item = null;
		subscriptionItem = null;
	}

    private void specialDeliveryMappedBO( String subscriberName,
    									  BusinessObject busObj, WIPKey key, BusinessObject mappedBO) {
        boolean traceEnabled = connEndConfig.isTraceEnabled();
        if (traceEnabled) {
        	trace("specialDeliveryMappedBO");
        }

      	// Same as the unmapped variant but with the mapped object as content, selecting
      	// subscriptions of the mapped name.
      	DeliveryItem item = new DeliveryItem(this,busObj,4,key);
      	item.setContent(mappedBO);
      	SubscriptionItem subscriptionItem = new SubscriptionItem(null,busObj);
      	subscriptionItem.setSubject(mappedBO);
      	Enumeration enum1 = getSubscription(mappedBO.getName()).getSubscriptionItemList(subscriptionItem);
      	while (enum1.hasMoreElements()) {
      		subscriptionItem =  (SubscriptionItem)enum1.nextElement();
		if (! (subscriptionItem.getSubscriber().getName().equals(subscriberName)) ) {
		    continue;
		}
		try{
		  subscriptionItem.getWIPQ().enqueue(item);
		}catch (WIPException e1) {
		  logMsg(e1.getMessage());
		  return;
		}
		}
		item = null;
		subscriptionItem = null;
	}

	public String getListenQ(){
		return this.ListenQ;
	}


	public boolean doesDeliveryTransportNeedSessionHdl() {

		if(getDeliveryTransportType() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * All the subscribers will need to indicate when they're ready to receive the recovered events.
	 * We will just wait.
	 */
	public void recoverEvents() throws TransportException {

		//wait for the subscribers that are still recovering

		synchronized(waitForRecoveringSubscribersSemaphore){
			
			// Waits once for recovering subscribers to reach zero, which decSubscribersInRecovery
			// signals; an interrupt ends the wait early and recovery proceeds.
			if(subscribersInRecoveryCount > 0){
				CxContext.log.logMsg(CxContext.msgs.generateMsg(14317,5,getName()));
				try{
					waitForRecoveringSubscribersSemaphore.wait();
				}catch(InterruptedException ex){}
			}
		}

		// The transport manager is created here if no earlier step made it.
		if ( srvTransportManager == null )
			srvTransportManager = new ServerTransportManager( this, this, getDeliveryTransportType(), false);

		recoveryProxy = srvTransportManager.getRecoveryProxy();
		recoveryProxy.recoverEvents();
		CxContext.log.logMsg(CxContext.msgs.generateMsg(14318,5,getName()));

	}


	public void incSubscribersInRecovery(){

		subscribersInRecoveryCount++;
	}

	public void decSubscribersInRecovery(){

		synchronized(waitForRecoveringSubscribersSemaphore){

			// Never goes below zero; reaching zero wakes a recoverEvents call waiting on the lock.
			if(subscribersInRecoveryCount > 0){
				subscribersInRecoveryCount--;
			}
			if(subscribersInRecoveryCount == 0){
				waitForRecoveringSubscribersSemaphore.notify();
			}
		}
	}

	public void specialDelivery(String subscriberName, BusinessObject busObj, WIPKey key) {

		boolean traceEnabled = connEndConfig.isTraceEnabled();
      	BusinessObject mappedBO;
      	if (traceEnabled) {
      		trace("specialDelivery " + "Receiver: " + subscriberName + " " + "BOName: "  + busObj.getName() + " " + "BOVerb: " + busObj.getVerb() );
      	}
      	// The unmapped delivery happens first, so a mapping failure below only skips the generic
      	// delivery.
      	specialDeliveryUnmappedBO(subscriberName, busObj, key);
        try {

      		mappedBO = mapBO(null,busObj,null,"SUBSCRIPTION_DELIVERY");

      	} catch (MapNotFoundException mfe) {
            logMsg(mfe.getMessage());
            return;
      	} catch(MapFailureException mfe1) {
      		logMsg(mfe1.getMessage());
      		return;
      	}catch(CxMissingIDException cmi){
      		logMsg(cmi.getMessage());
      		return;
      	}catch(VerbNotSetOnBusinessObject verb){
      		logMsg(verb.getMessage());
      		return;
      	}

      	specialDeliveryMappedBO(subscriberName, busObj, key, mappedBO);
      	busObj = null;
		mappedBO = null;
	}

	public void retryRequest(BusinessObject busObj, String cookie) throws TransportException {

		// Reposts under the caller's cookie as given; the pending entry is not touched.
		postingBusObj(busObj, cookie);
	}

    // Notifies the waiting caller of the acknowledgement for a pending delivery.
	public int deliverAcknowledge(String status, String cookie, ReturnStatusDescriptor rtnObj) {

		DeliveryItem item1, item2;
		String errorString = null;
		int returnCode = 0;
    	boolean traceEnabled = connEndConfig.isTraceEnabled();

		if (traceEnabled) {
			trace("[9543] deliverAcknowledge status="+status + " cookie="+ cookie +
				" rtnObj.status="+ rtnObj.getStatus()
				+" rtnObj.message="+rtnObj.getErrorString());

			trace("Received Ack response in lieu of BusObj. Status: " + status + " Cookie: " + cookie);
		}

        if (rtnObj != null) {
            errorString = rtnObj.getErrorString();
        }


		//Get the original delivery item that was pending
        item1 = getPendList(cookie);
        // An acknowledgement for an unknown cookie is logged and ignored, returning 0.
        if ( item1 == null ) {
        	if (traceEnabled) {
        		trace("Fail to find the delivery item from the pending list while recieving an achnowledgement. Ignore the acknowledgement and return.");
        	}
        			CxContext.log.logMsg(CxContext.msgs.generateMsg(80200,5,cookie));

        	return returnCode;
        }

        BusinessObject origBo = item1.getContent();
 	String busObjName = origBo.getName();

	// The acknowledgement item carries the original business object and receives the parsed status
	// below.
	item2 = new DeliveryItem(this, null, 4);
	item2.setContent(origBo);
	int sts = -1;
	try{
	  // A status that is not a number is logged, delivered as -1 and makes the method return -1.
	  sts = Integer.parseInt(status);
	}catch (NumberFormatException e) {
	  logMsg(CxContext.msgs.generateMsg(14106,8,status));
	  try
	  {
	     FlowExecContext flowctx = item1.getFlowExecContext();
             flowctx.removeLastFlowExecStatusEntry();
             CxContext.setFlowContext(flowctx);
          } catch (FlowExecContextException fece1) {
		    CxContext.log.logMsg(fece1.getExceptionObject());
          }

	  returnCode = -1;
	}

    item2.setStatus(sts);

	if(traceEnabled)
	{
	  if(item1.getSource() != null)
	    trace("Delivering Acknowledgement for Business Object: " + busObjName + " to " + item1.getSource().getName());
	  else
	    trace("Delivering Acknowledgement for Business Object: " + busObjName);
        }


		item1.setExceptionMsg(errorString);
        item2.setExceptionMsg(errorString);

    	if(connEndConfig.isTraceEnabled() && errorString != null){
	   	    trace("Connector:"+connectorName+ "received message from application"+errorString);
    	}

	// In a throughput benchmark the acknowledgement is only counted.
	if(bench_botm) {
		benchNumObjectsProcessed +=1;
		return 0;
	}
	try
	{
	  // The map hears of a failed consume (status -1) before the caller is released; a
	  // notification error only sets the return code.
	  notifyMapOfConsumeStatus(origBo, sts);
        }
        catch (InterchangeExceptions ie)
        {
	  logMsg(ie.getMessage());
	  returnCode = -1;
        }
	// A synchronous caller takes the acknowledgement's status and content and is notified; an
	// asynchronous source receives the acknowledgement item. The cookie is then removed and the
	// flow entry popped.
	if (item1.getSynchronous())
	{
	  item1.setStatus(item2.getStatus());
	  item1.setContent(item2.getContent());
    	  synchronized(item1) {
	     item1.notify();
	  }
	}
	else
	{
	  item1.getSource().receiveAcknowledge(item2);
	}
	removePendList(cookie);
	try
	{
	  FlowExecContext flowctx = item1.getFlowExecContext();
          flowctx.removeLastFlowExecStatusEntry();
          CxContext.setFlowContext(flowctx);
	}
        catch (FlowExecContextException fece2)
        {
	  logMsg(fece2.getExceptionObject());
        }
	item1 = null;
	item2 = null;

	return returnCode;
    }

    public void receiveAcknowledge(DeliveryItem item) {

    	// Acknowledgements sent back to this controller are only traced.
    	if(connEndConfig.getControllerTraceLevel()>=5){
            trace("Connector" + connectorName + ": receiveAcknowledge called with DeliveryItem: " + item.dump());
    	} else if (connEndConfig.isTraceEnabled()) {
            trace("Connector" + connectorName + ": receiveAcknowledge called with DeliveryItem: " + item.getContent().getName() + " with objecteventid "+getObjectEventId(item.getContent()));
        }
    }

    /**
     * Return the enumeration of the Business Object Specs this Controller
     * will consume.
     *
     * @return  Enumeration of String Name of BusinessObject Specs.
     */
    public Enumeration getConsumableSpecs() {
        return subscriptionList.keys();
    }

    /**
     * Given a key, get corresponding BusinessObject.
     */
    public BusinessObject getBusObj(WIPKey key) throws WIPDanglingMessageContextException {
        BusinessObject busObj;
        try {
            WIPTran tran = new WIPTran();
	    // With optimised WIP and transport type 0, a key without a session handle is traced.
	    if ( connEndConfig.isTraceEnabled() && key.getSessionHdl() == null && EngineGlobals.optimizedWIP ) {
		if (getDeliveryTransportType() == 0)
	            trace("Connector:"+connectorName + "getBusObj(): key has no session hdl");
	    }

            busObj =  tran.getBusinessObject(key,key.getSessionHdl());
        } catch (WIPException e) {
            // A dangling message context is passed on to the caller; any other WIP failure yields
            // null.
            if ( e instanceof WIPDanglingMessageContextException ) {
		throw (WIPDanglingMessageContextException)e;
	    }
	    if ( connEndConfig.isTraceEnabled() )
                trace("Connector:"+connectorName + "fail to get bus obj in getBusObj()");
            busObj = null;
        }
        return busObj;
    }

    public BusinessObject mapBusObj(String name, BusinessObject busObj) throws MapFailureException {
        boolean mapIt = false;
        BusinessObject mapped;
        try {
            // A null input returns null, and an object with no generic destinations is returned
            // unmapped.
            if (busObj == null)
                return null;
            String[] lateBusObjPaths = DtpMapService.getDestBONames(busObj.getName(), defaultCtx);
            if (lateBusObjPaths == null || lateBusObjPaths.length == 0)
                return busObj;
            // The first generic destination with a subscription by the named subscriber whose verb
            // is unset or equal to the object's verb triggers a SUBSCRIPTION_DELIVERY map; a
            // Create object is not mapped for a subscriber registered only for Update. No match
            // returns the object unmapped.
            for (int i=0; i<lateBusObjPaths.length; i++) {
                Subscription subList = getSubscription(lateBusObjPaths[i]);
                if(subList == null || subList.subscriptionCount() <= 0)
                    continue;
                mapIt = false;
                Enumeration eSub = subList.getSubscriptionItemList();
                while (eSub.hasMoreElements()) {
                    SubscriptionItem si = (SubscriptionItem) eSub.nextElement();
                    if(si.getSubscriber().getName().equals(name)) {
                        if ( si.getSubjectVerb() != null )
                            if ( !busObj.getVerb().equals(si.getSubjectVerb()) )
                                continue;
                        mapIt = true;
                        break;
                    }
                }
                if ( !mapIt )
                    continue;
                mapped  = mapBO(null,busObj,null,"SUBSCRIPTION_DELIVERY");
                return mapped;
            }
            return busObj;
        } catch (Exception e) {
            // Any failure, including a mapping error, is rethrown as MapFailureException with its
            // message.
            trace("Connector:"+connectorName + "fail to map bus obj in mapBusObj()");
            throw new MapFailureException(e.getMessage());
        }
    }

    public BusinessObject getAndMapBusObj(String subscriberName, WIPKey key)
                   throws WIPDanglingMessageContextException, MapFailureException {
            return mapBusObj(subscriberName,getBusObj(key));
        }

    public void dropEvent(WIPObject WIPEntry) throws SubmissionClientException {
        try {
        // The reference count is set to 0 before the entry is deleted; WIP failures are rethrown
        // as SubmissionClientException.
        WIPEntry.getWIPKey().setStateRefCount(0);
        WIPQueue.delete(null, WIPEntry);
        } catch (WIPException e) {
            throw new SubmissionClientException(e.getExceptionObject());
        }
    }

    public void resubmitEvent(WIPObject busObjAW, int status)
                              throws SubmissionClientException {
        try {
        		// trace level 6664 or higher simulates a connector failure for testing
        		int traceLevel = CxContext.trace.getMyTraceObject(connectorName, "ConnectorController").getLevel();
        		if (traceLevel >= 6664) {
        			throw new InterchangeExceptions("Testing for connector failure 6664");
        		}
            // Each resubmittable status moves to its matching resubmission-in-progress status,
            // saved in its own transaction before the event is redelivered synchronously; any
            // other status is rejected.
            busObjAW.getWIPKey().setStateRefCount(0);
            WIPTran tran = new WIPTran();
            tran.beginWIPTran();

            switch ( status ) {
                case WIPObject.WIPOBJECT_STATUS_PENDING:
                    busObjAW.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_PENDING_RESUBMISSION_INPROGRESS);
                    break;
                case WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY:
                    busObjAW.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY_RESUBMISSION_INPROGRESS);
                    break;
                case WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT:
                    busObjAW.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_IN_TRANSIT_RESUBMISSION_IN_PROGRESS);
                    break;
                case WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE:
                    busObjAW.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE_RESUBMISSION_IN_PROGRESS);
                    break;
                default:
                    throw new SubmissionClientException( CxContext.msgs.generateMsg (11059,8,Integer.toString(status),this.getName()));
            }
            tran.update(null, busObjAW);
            tran.commitWIPTran();
            tran = null;

            deliverSubscription(null, (BusinessObject)busObjAW.getWIPObject(), (DeliveryItem) busObjAW, null,true);

        } catch (InterchangeExceptions e) {
            // On failure the entry is set back to pending with the error text and saved; a failure
            // to save is only logged, and the caller gets SubmissionClientException.
            busObjAW.setWIPObjectStatus( WIPObject.WIPOBJECT_STATUS_PENDING );
            CxContext.log.logMsg(e.getExceptionObject());
            busObjAW.setWIPObjectMessage(e.getMessage());
            try {
                WIPTran tran = new WIPTran();
                tran.beginWIPTran();
                tran.update(null, busObjAW);
                tran.commitWIPTran();
                tran = null;
            } catch (WIPException wipe) {
                // Failed to update status - log WIP message
                CxContext.log.logMsg(wipe.getExceptionObject());
            }
            throw new SubmissionClientException(e.getExceptionObject());
        }
    }

    /**********************************************************************
    *                          Introspection Methods.
    **********************************************************************/

    public String getName() {
        return connectorName;
    }

	private Subscription getSubscriptionList(String busObjName_ObjectName) {
		Object object = subscriptionList.get(busObjName_ObjectName);
		Subscription eventSub;
		if ( object != null ) {
			eventSub = (Subscription) object;
			return eventSub;
		} else {
			eventSub = null;
			return null;
		}
	}

	private void addSubscriptionList(String busObjName_ObjectName,
								 Subscription eventSub) {
		// A null subscription is ignored; an existing name is overwritten.
		if ( eventSub == null )
			return;
		subscriptionList.put(busObjName_ObjectName,eventSub);
	}

	private void removeSubscriptionList(String busObjName_ObjectName) {
		Object object = subscriptionList.get(busObjName_ObjectName);
		if ( object == null )
			return;

		subscriptionList.remove(busObjName_ObjectName);
	}

	private DeliveryItem getPendList(String cookie) {
		Object object = pendList.get(cookie);
		DeliveryItem item;
		if ( object != null ) {
			item = (DeliveryItem) object;
			return item;
		} else {
			item = null;
			return null;
		}
	}

    private String addPendList(String cookie, DeliveryItem item) {
        if (connEndConfig.isTraceEnabled()) { trace("addPendList Cookie: " + cookie); }
        // A null item is not filed and its cookie is returned unchanged.
        if ( item == null )
            return cookie;
		StringBuffer ncookie = new StringBuffer(cookie);
		String temp = null;
        // The lock makes the uniqueness check and insert atomic. With base cookie X and start time
        // S the key is "XS"; if that is taken it becomes "XSA", then "XSAA". Callers must use the
        // returned key.
        synchronized(pendList) {
            // append the server's start time, then 'A's until the cookie is unique
            ncookie.append(SERVER_START_TIME);
            temp = ncookie.toString();

            while ( pendList.containsKey(temp) ) {
	        ncookie.append('A');
		temp = ncookie.toString();
            }

            pendList.put(temp,item);
        }

        if (connEndConfig.isTraceEnabled()) { trace("addPendList Cookie: " + temp); }
        return temp;
    }

	private void removePendList(String cookie) {
        if (connEndConfig.isTraceEnabled()) { trace("removePendList Cookie: " + cookie); }
		Object object = pendList.get(cookie);
		if ( object == null )
			return;

		pendList.remove(cookie);
	}

	public String getDeltaSupport(String busObjName){
         String DEFAULT_DELTASUPPORTS_VALUE = "false";

         // A null name gives null; a name not in the table gives "false".
         if(busObjName == null){
           return null;
         }

         String tmp =(String) deltaSupport.get(busObjName);

         if(tmp != null){
           return tmp;
         }
	     return DEFAULT_DELTASUPPORTS_VALUE;
	}

	public MsgDrvInterface getMsgDrv()  throws InvalidMsgDriverHandleException {
        if (theMsgDrv == null) {
			throw new InvalidMsgDriverHandleException(
				CxContext.msgs.generateMsg(14110,6));
		} else {
			return theMsgDrv;
		}
	}

    /**
     * Log message and write where it should be written
     */
    public void logMsg(String msg){
    	// Severity -1 is used when none is given.
    	logMsg(msg,-1);

    }

    public void logMsg(String msg, int severity){
    	logMsg(new CxExceptionObject(null, 0, severity,msg));
    }

    public void logMsg(CxExceptionObject ex){
        CxContext.log.logMsg(2,this.connectorName,ex);

    }

     public void logAgentMsg(String msg){
       CxContext.log.logMsg(3, connectorName,msg,false);

     }

    public void logAgentMsgWithSeverity(String msg, int severity){
      CxExceptionObject ex = new CxExceptionObject(null, 0, severity,msg);
      CxContext.log.logMsg(3, connectorName,ex,false,false);

    }

    public String getConfigProp(String propertyName){
        String s = null;
        ReposConnector reposObj;
        try {
            // Reads the repository again on each call rather than the cached configuration; a
            // repository error yields null.
            reposObj = new ReposConnector(connectorName);
            s = reposObj.retrieve(connectorName).getProperty("AppEndConfInfo").findAttribute(propertyName).getAttributeValue();
        }catch(RepositoryException e){
            if (connEndConfig.isTraceEnabled()) {
                trace("Couldn't find attribute for connector " + connectorName + " attribute " + propertyName);
            }
        }
        return s;
    }

    TestCollabInterface getTestCollab() {
	return ConfigureTestCollab.getTestCollab();
    }

    public InstanceQueue getInstanceQueue() {
    	return instanceQueue;
    }

    public void schedulerCallback(Date time, ScheduleEvent event) {

        // Scheduled actions: 0 activate, 1 deactivate, 2 pause, 3 resume, 4 unload from the
        // engine; any other code is logged.
        int interaction = event.getAction();
        switch (interaction)
        {
             case 0:
             {
                 //activate the connector
                 if (this.connEndConfig.isTraceEnabled())
                 {
                   trace("Scheduled Start of "+ this.connectorName + ", time is " + time.toString() + ", event=" + event.toString());
                 }
                 // While the memory check holds the state lock, start and resume are not run but
                 // recorded in MemoryCheckThread's active list; pause and deactivate run
                 // regardless and, when locked, drop the connector from that list.
                 synchronized(memoryCheckSemaphore) {
                    if (!isConnectorStateLocked())
                    {
                       activate();
                    }
                    else
                    {
                       MemoryCheckThread.addConnectorToActivelist(this.getName());
                       logMsg(CxContext.msgs.generateMsg(1664,5,"START"));
                    }
                 }
                 break;
             }

             case 1:
             {
                 //deactivate the connector
                 if (this.connEndConfig.isTraceEnabled())
                 {
                    trace("Scheduled Pause of "+this.connectorName+", time is "+time.toString()+", event="+event.toString());
                 }

                 deactivate();
                // a connector whose state is locked is deactivated again and
                // removed from the active list
                synchronized(memoryCheckSemaphore) {
                    if(isConnectorStateLocked())
                    {
                      deactivate();
                      MemoryCheckThread.removeConnectorFromActivelist(this.getName());
                    }
                }
                 break;
             }

             case 2:
             {
                 //pause the connector
                 if (this.connEndConfig.isTraceEnabled())
                 {
                   trace("Scheduled Pause of "+this.connectorName+", time is "+time.toString()+", event="+event.toString());
                 }
                 suspend();

                synchronized(memoryCheckSemaphore) 
                {
                    if(isConnectorStateLocked())
                    {
                      MemoryCheckThread.removeConnectorFromActivelist(this.getName());  
                    }    
                  }
                 break;
             }

             case 3:
             {

                 if (this.connEndConfig.isTraceEnabled())
                 {
                   trace("Scheduled Resume of "+this.connectorName+", time is "+time.toString()+", event="+event.toString());
                 }

                synchronized(memoryCheckSemaphore) {
                    if (!isConnectorStateLocked())
                    {
                       resume();
                    }
                    else
                    {
                       //add the connector to the active list and log a message
                       MemoryCheckThread.addConnectorToActivelist(this.getName());
                       logMsg(CxContext.msgs.generateMsg(1664,5,"RESUME"));
                    }
                }


                 break;
             }

             case 4:
             {

                 if (this.connEndConfig.isTraceEnabled()) {
                    trace("Scheduled Terminate of "+this.connectorName+", time is "+time.toString()+", event="+event.toString());
                 }

                 Engine engine = EngineGlobals.getEngine();
                 try {
                   // Unload failures are ignored.
                   engine.unloadConnector(this);
                 } catch (InterchangeExceptions e){}
                 break;
             }

             default:
             {
                 logMsg(CxContext.msgs.generateMsg(14209,9));
                 break;
             }
        }
    }

    /**
     * Consume BusinessObject Synchronously by invoking the collaboration
     *
     * @param collabName Collaboration name to pass this item.
     * @param item DeliveryItem reference to Consume.
     * @param rtnObj ReturnStatusDescriptor to retrieve status from the collaboration.
     */

    public void consumeSync(String collabName, DeliveryItem item, ReturnStatusDescriptor rtnObj) {
        BusinessObject mappedBO =null;
        BusinessObject busObj =null;

        if (connEndConfig.isTraceEnabled()) { trace("BusObjManager consumeSync()"); }

        boolean noCollabAgentSubscribers = true;

        busObj = item.getContent();
        // A collaboration subscribed to this business object directly gets it unmapped; otherwise
        // it is mapped with SUBSCRIPTION_DELIVERY before sending and mapped back with
        // ACCESS_RETURN_REQUEST afterwards.
        Subscription subscription = getSubscription(item.getContent().getName());
        if (subscription != null && subscription.subscriptionCount() > 0){
            Enumeration esubi = subscription.getSubscriptionItemList();
            while(esubi.hasMoreElements()){
                SubscriptionItem subI = (SubscriptionItem)esubi.nextElement();
                if(collabName.equals(subI.getSubscriber().getName())){
                    noCollabAgentSubscribers = false;
                    break;
                }
            }
        }

        // Map the business object for the collaboration if it is not
        // subscribed to the business object directly

        if(noCollabAgentSubscribers) {
            try {

                if(connEndConfig.isTraceEnabled()){ trace("BusObjManager consumeSync() : Mapping before SUBSCRIPTION_DELIVERY");
                }
                mappedBO  = mapBO(item,busObj,null,"SUBSCRIPTION_DELIVERY" );
                item.setContent(mappedBO);

            } catch (Throwable t) {

				// A mapping failure before sending reports status -1 with the error text, and the
				// collaboration is not called.
				CxContext.finishTimeStamping(getName(),"MappingServiceTimeonsubscriptiondelivery",true,1);

                String mappedObject = DtpMapService.getDestBOName(item.getContent().getName(), defaultCtx);
                if (mappedObject == null)
                    mappedObject = "Unknown Object";

                logMsg(CxContext.msgs.generateMsg(14021, 6,item.getContent().getName(), mappedObject));
                rtnObj.setStatus(-1);
                rtnObj.setErrorString(t.toString());
                return;
            }
        }

        if (connEndConfig.isTraceEnabled()) { trace("BusObjManager consumeSync(): calling SendConsumeCollab"); }
        sendConsumeToCollab(collabName, item, rtnObj);

        if (connEndConfig.isTraceEnabled()) {
            trace("Collaboration Returning BO : " + item.getContent().dump());
        }

        // A failed collaboration call puts the original business object back into the item.
        if(rtnObj.getStatus() <= -1) {
            item.setContent(busObj);
            mappedBO = null;
            busObj = null;
            return;
        }

        if(noCollabAgentSubscribers){
            try {
                if(connEndConfig.isTraceEnabled())
                {
                    trace("BusObjManager consumeSync() mapping ACCESS_RETURN_REQUEST");
                }
                mappedBO = mapBO(item,item.getContent(),null,"ACCESS_RETURN_REQUEST");
                item.setContent(mappedBO);
                busObj = null;

            } catch (Throwable t) {

			 // A failure mapping the result back also restores the original object and reports
			 // status -1.
			 String mappedObject  = DtpMapService.getDestBOName(item.getContent().getName(), defaultCtx);
             if (mappedObject == null)
                     mappedObject = "Unknown Object";

             logMsg(CxContext.msgs.generateMsg(14021, 6,item.getContent().getName(), mappedObject));
             item.setContent(busObj);
             mappedBO = null;

             rtnObj.setStatus(-1);
             rtnObj.setErrorString(t.toString());
             return;
            }
        }

        // Success is reported only after the result has been mapped back, or when no mapping was
        // needed.
        rtnObj.setStatus(0);
        rtnObj.setErrorString("Consume Sync Succeeded");
        mappedBO = null;
        busObj = null;
    }

    private void sendConsumeToCollab(String collaborationName, DeliveryItem item, ReturnStatusDescriptor rtnObj)
    {
       EngineInterface engine;

       if (connEndConfig.isTraceEnabled()) { trace("BusObjManager sendConsumeToCollab()");}
       // The name Cx_TestCollaboration goes to the configured test collaboration instead of the
       // engine.
       if (testCollabConfigured && collaborationName.equals("Cx_TestCollaboration")) {
	newTestCollab.sendConsumeToTestCollab(item, rtnObj);
       } else {
          engine = EngineGlobals.getEngine();
          CollaborationManager collab;
          try
          {
             collab = engine.getCollaboration(collaborationName);
          }
          catch (CxEngineObjectNotFound eofe)
          {
             rtnObj.setStatus(-1);
             rtnObj.setErrorString(eofe.toString());
             return;
          }

          try
          {
             // This controller becomes the item's source before the synchronous call; the
             // collaboration's status and message are copied into rtnObj, and any failure gives
             // -1.
             item.setSource(this);
             collab.ConsumeSync(item);
             rtnObj.setStatus(item.getStatus());
             rtnObj.setErrorString(item.getExceptionMsg());
          }
          catch (InterchangeExceptions ie)
          {
             rtnObj.setStatus(-1);
             rtnObj.setErrorString(ie.toString());
             return;
          }
       }
    }

	public String[] getCollabNames () {
		Engine engine = EngineGlobals.getEngine();
		Enumeration ints = engine.getCollaborations();

		CxVector vector = new CxVector();
		while (ints.hasMoreElements()) {
			vector.addElement((String)ints.nextElement());
		}

		// The test collaboration name is appended when configured, so it can be chosen like any
		// other.
		if (testCollabConfigured) {
			vector.addElement("Cx_TestCollaboration");
		}

		String[] sa = new String[vector.size()];
		for (int i=0; i<sa.length; i++) {
			sa[i] = (String) vector.elementAt(i);
		}

		return sa;
	}

    //Update the agent config prop
    public void updateAgentConfigProp(String configProp, String value){
      //the delivery transport property is not sent to the agent

       if(configProp.equalsIgnoreCase(DELIVERYTRANSPORT)){

         return;
       }
	  // Transport errors are ignored.
	  try{
	    agentProxy.updateAgentConfigProp(configProp, value);
	  }
	  catch(TransportException ex){
	    }
   }

	public void setControllerEndConfig(ControllerEndConfig _connEndConfig) {
		connEndConfig = _connEndConfig;
	}

    public ControllerEndConfig getControllerEndConfig() {

    	return connEndConfig;
	}

	public DataCommSession getSessionHdl() {
		if(theMsgDrv != null) {
			return theMsgDrv.getSessionHdl();
		}
		return null;
	}

   //returns the status of the connector
   public ConnStatus getStatus(){

    return this.bomDomainState.getStatusOfController();
   }

   //returns the agent status
   public ConnStatus getAgentStatus(){
   return this.bomDomainState.getStatusOfAgent();
   }


   public boolean getConnectedToAgent(){
   	 synchronized(waitUntilConnectedSemaphore){
   	 return connectedToAgent;
   	 }
   }
   public boolean getAutoRestartAgent(){

    return autoRestartAgent;
   }
   public void setAutoRestartAgent(boolean flag){

     this.autoRestartAgent = flag;
   }


   public void setDomainState(int status, CxExceptionObject inExcObj, CxExceptionObject outexcobj) {

     bomDomainState.setDomainState(status, inExcObj, outexcobj);
   }

   private void setDomainState(int status, int type, int severity, CxVector messages) {

     bomDomainState.setDomainState(status, type, severity, messages);

   }
   private void setAgentDomainState(int status, int type, int severity, CxVector messages) {

     bomDomainState.setAgentDomainState(status, type, severity, messages);

   }
   private void setAppDomainState(int status, int type, int severity, CxVector messages) {

     bomDomainState.setAppDomainState(status, type, severity, messages);

   }

    public CwConnectorSubInfo[] getConnectorSubInfo() {
        CxVector tempV = new CxVector();

        Enumeration es = getAllSubscriptions();
        while ( es.hasMoreElements() ) {
            Subscription es1 = (Subscription) es.nextElement();
            // Agent-supported subscriptions list each item as it is. Mapped ones list, for every
            // item, one entry per application-specific source with the item's verb: a generic
            // object with sources App_A and App_B and one Create item gives two entries. Without
            // sources each item is logged and contributes nothing.
            if (es1.getAppEndSupports()==true) {
                Enumeration en = es1.getSubscriptionItemList();
                while (en.hasMoreElements()) {
                    SubscriptionItem ti = (SubscriptionItem) en.nextElement();
                    CwConnectorSubInfo witem = new CwConnectorSubInfo();
                    witem.boName = ti.getSubjectName();
                    witem.verb = ti.getSubjectVerb();
					tempV.addElement(witem);
				}
            } else {
				Enumeration en = es1.getSubscriptionItemList();
				String[] dBOs = DtpMapService.getSrcBONames(es1.getSubjectName(),defaultCtx);
				while (en.hasMoreElements()) {
                    SubscriptionItem ti = (SubscriptionItem) en.nextElement();
					if (dBOs == null || dBOs.length == 0) {
						logMsg(CxContext.msgs.generateMsg(14013,6,
                                                   ti.getSubjectName(),
                                                   ti.getSubscriber().getName(),
                                                   null,
												   null));
					} else {
						for (int i=0, c1=dBOs.length; i<c1; i++) {
							CwConnectorSubInfo witem = new CwConnectorSubInfo();
							witem.boName = dBOs[i];
							witem.verb   = ti.getSubjectVerb();
							tempV.addElement(witem);
						}
					}
				}
            }
        }
        int size = tempV.size();
        CwConnectorSubInfo castor[] = new CwConnectorSubInfo[size];
        System.arraycopy(tempV.toArray(),0,castor,0,castor.length);
        return castor;
   }

     public IDLController getExportedServerObject() throws BOMInactiveException{
    // The agent's bind request is refused only when the controller is inactive (6) with the
    // gateway up.
    if(bomDomainState.getControllerStatus() == 6 && gatewayNotInit==false){
      throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6, "Connector Agent's bind request"));
    }

     return(IDLController)srvTransportManager.getAdminExportedObject();
   }

   protected void setNewState(ConnState myState){
   this.myState = myState;
   }

	public ConnState getBOMState() {
		return myState;
	}

   protected boolean getBootStatus(){

     return this.isBooting;
   }

   protected void setReposConfig(ReposConnector flow){

   this.myConfig = flow;
   }

   protected void rebuildConnectorConfig() throws RepositoryException{

   connEndConfig.reloadAllComponentRestartProperties();

   }

   protected void rebuildAgentConfigProp()throws RepositoryException{


        CwProperty[] list = connEndConfig.getAllProperties(false);

        for(int i=0, maxlen = list.length;i<maxlen;i++){
        	
        	if(agentProxy !=null){
        	
		updateAgentConfigProp(list[i].name,list[i].value);
		}
        }
   }


   protected void setIsBooting(boolean aFlag){

     this.isBooting = aFlag;
   }

    protected String getObjectEventId(BusinessObject bo) {
    	String report =null;

        // A missing or single-space ID reads as "null"; a lookup error is logged and returns a
        // fixed text, so tracing never throws here.
        try{
        report = (String)bo.getAttrValue("ObjectEventId");

        if(" ".equals(report) || report ==null)
            report = "null";
        }catch (Throwable t) {
        	report = "look up for objecteventid failed";
                CxContext.log.logMsg(CxContext.msgs.generateMsg(80201,6,t.toString()));


        }
        return report;
}

    public void connectionEstablished(){
      //set that the connector is connected to the agent

        if(connEndConfig.isTraceEnabled()){
          trace("Connection established in the controller to the agent " );}
          // agentAtLeastUpOneTime is set before initDone, so from now on a lost connection makes
          // consumes fail instead of wait.
          synchronized(waitUntilConnectedSemaphore){
          this.agentAtLeastUpOneTime = true;
          }
          if(connEndConfig.isTraceEnabled()){
                 trace("Calling the init done on the agent with status " + this.getStatus().getStatus());
          }
          try{
            // The agent receives the controller's current status code. Only after this succeeds is
            // the connection marked up and waiting posts released; if it fails, the connection
            // stays down and nothing else happens.
            agentProxy.initDone(this.getStatus().getStatus());
          }catch(TransportException ze) {

          if(connEndConfig.isTraceEnabled()){
          	trace("Connection to agent lost in init done");}

            synchronized(waitUntilConnectedSemaphore) {connectedToAgent = false;}
            return;
          }

          synchronized(waitUntilConnectedSemaphore) {connectedToAgent = true;}
          // A successful connection re-enables automatic restarts and re-adds the time monitors
          // removed on the last drop.
          setAutoRestartAgent(true);
          initTimeMonitors();
          wakeupWaitingCollabs();

        }

    /*
     * Marks the agent as disconnected, removes the time monitors and
     * restarts the connector agent.
     */
    public void connectionDropped(){

      if(connEndConfig.isTraceEnabled()){
        trace("Connection lost by the controller to the agent");}

        // Consumes fail fast from now on because agentAtLeastUpOneTime is set; the agent is
        // restarted if auto restart is configured, and failures are logged.
        connectedToAgent = false;

        bomDomainState.myControllerIdentity.removeMonitor("ConnStartTime");
        bomDomainState.myControllerIdentity.removeMonitor("ConnUpTime");

      try{

        restartConnectorAgent();
      } catch(InterchangeExceptions e){
      	
      CxContext.log.logMsg(e.getMessage());
       }
    }

    public Object getTransportManager() {
       return this.srvTransportManager;
    }

    public Object getConfig() {
       return this.connEndConfig;
    }

    private void wakeupWaitingCollabs(){

	 //wake up the threads waiting for the agent connection
	 if(connEndConfig.isTraceEnabled()){

           trace("Wakingup waiting collaboration threads");}
           // notifyAll wakes every thread waiting in postingBusObj; each re-checks
           // connectedToAgent in its loop and waits again if still disconnected.
           synchronized(waitUntilConnectedSemaphore)
	    { waitUntilConnectedSemaphore.notifyAll();
	}
    }
    /* Method to post the busobj*/

    private void postingBusObj(BusinessObject bObj, String cookie) throws ServiceCallUncompletedException {

           if(connEndConfig.isTraceEnabled()){
              trace("posting busiess object with cookie " + cookie);
           }

           try {

          // With store-and-forward the post waits for as long as the agent stays disconnected.
          if(connEndConfig.STORE_AND_FORWARD_ENABLED){
           if(connectedToAgent == false) {
             synchronized(waitUntilConnectedSemaphore) {
      while(!connectedToAgent) //wait
        waitUntilConnectedSemaphore.wait();
       }
           }
          }else{

                  	// Without it, a post waits only before the agent has ever connected; after a
                  	// connection was lost it fails at once with ServiceCallUncompletedException.
                  	if(connectedToAgent == false) {

                                // before the agent was ever up, wait for the connection
                                if(!agentAtLeastUpOneTime)
                                {
                                      synchronized(waitUntilConnectedSemaphore) {
                                              while(!connectedToAgent) {
                                                waitUntilConnectedSemaphore.wait();
                                              }
                                       }

                                }
                                else
                                {

                                       throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14240,6));
                                }
                        }


                  }



        String originatorType = bObj.getFlowContext().originatorType;

        String serviceName=null;

	// The service name comes from the internal resource class table by originator type, Connector
	// or Access; any other originator posts with a null service name.
	if(originatorType.equals("Connector"))
	{
	  serviceName = CxConstant.internalResourceClasses[0][1];
	}
	else if(originatorType.equals("Access"))
	{
	  serviceName = CxConstant.internalResourceClasses[1][1];
	}

        if(connEndConfig.isTraceEnabled()){
           trace("[9543] postingBusObj name=" +bObj.getName()+
              " verb=" + bObj.getVerb() +
              " cookie=" + cookie);
        }

        requestProxy.postBusObj(bObj, cookie, serviceName);

        }
            catch(InterruptedException e){

            // An interrupted wait is reported as an uncompleted service call carrying a dump of
            // the object.
            throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6,bObj.dump()));

        } catch(TransportException e){

            throw new ServiceCallUncompletedException(e.getExceptionObject());

        }
    }

	public boolean checkForBenchProperty () {
		return false;
	}

	public void configureBenchProperties(ReposBenchMark benchMark) throws BenchMarkInitFailedException {

      // Settings come from the fields found by checkBenchmarkSetup.
      this.bench_botm = false;

	  // Configure the things necessary to run the benchmark
	  // If we are generating business objects then create a
	  // worker thread, else set up a sampling timer
	  if ( benchConfig.getBenchMarkType().equalsIgnoreCase("BusinessObjectThroughputBenchMark") )
         this.bench_botm = true;

	  // Map direction defaults to AppToGeneric. For a throughput benchmark, GenericToApp builds a
	  // workload generator and a worker thread, while any other direction sets up a sampling timer
	  // over the processed-object count.
	  objectMapDirection = benchConfig.getBenchProperty("ObjectMapDirection");

	  if (objectMapDirection == null)
         objectMapDirection = "AppToGeneric";

	  objectMapDirection = objectMapDirection.trim();

	  String tempCompProp = "isWorkloadGenerator";
	  benchComponentConfig.getProperty(tempCompProp);

      if (bench_botm) {
      	  String num, availProp = "BenchMapped";
          num = benchConfig.getBenchProperty(availProp);
          if ( num != null )
             availProp = num.trim();
          else
             availProp = "false";

          benchMappingRequired = new Boolean(availProp).booleanValue();

          if ( objectMapDirection.equalsIgnoreCase("GenericToApp")) {
          	  benchGenerateBO = true;
          	  createBOGenerator();
	          spawnBenchmarkThread();
          } else {
          	benchSamples = new ArrayList();
            spawnSamplingThread();
          }
	   }

      // BenchMapped is read again here and this value is the one that stays: a case-insensitive
      // "true" enables mapped benchmark delivery, anything else, including absence, disables it.
      String bProp = benchConfig.getBenchProperty("BenchMapped");

      if("true".equalsIgnoreCase(bProp))
         this.benchMappingRequired = true;
      else
         this.benchMappingRequired = false;

      try{
        // A missing or non-numeric BenchTraceLevel gives 0, since parseInt also rejects null with
        // NumberFormatException.
        this.benchTraceLevel = Integer.parseInt(benchConfig.getBenchProperty("BenchTraceLevel"));
      } catch (NumberFormatException e) {
         this.benchTraceLevel = 0;
      }
      try {

        // Registers an admin object for the benchmark with the ORB; a failure aborts benchmark
        // setup.
        this.benchAdminProxy = IBenchAdminHelper.
                    narrow(OrbObjActivator.registerObject(new IdlBenchAdmin(this)));

      }
      catch (CorbaActiveObjException e)
      {
      	throw new BenchMarkInitFailedException(e.getExceptionObject());
      }
    	return;
	}

	public void spawnBenchmarkThread () throws BenchMarkInitFailedException {
		try {
			// The thread is created here and started later by runBenchmark; any construction error
			// aborts setup.
			benchmarkWorkerThread = new ConnectorBenchmarkWorkerThread(this, benchConfig);
                        if (benchTraceLevel > 3) {
                            CxContext.trace.write("BenchMark", this.getName(), "Spawned benchmaark thread");
                        }
          }catch(Throwable t){
          	CxExceptionObject ex = CxContext.msgs.generateMsg(45149,7, benchConfig.getEntityName(),this.getName(),t.getMessage());

          	throw new BenchMarkInitFailedException(ex);
          }
          return;
	}

	public BenchCoordinator findCoordinator () throws BenchmarkRuntimeException {
	    Engine engine = EngineGlobals.getEngine();

	    try{
          // The coordinator is cached in theCoordinator; a missing or null one raises
          // BenchmarkRuntimeException.
          theCoordinator = engine.getBenchCoordinator(benchConfig.getEntityName());
          if (benchTraceLevel > 3) {
          	CxContext.trace.write("BenchMark", this.getName(), "Located coordinator for benchmark in Engine");
          }
        }catch(CxEngineObjectNotFound e){
          throw new BenchmarkRuntimeException(e.getExceptionObject());
        }

        if(theCoordinator == null){
         CxExceptionObject ex = CxContext.msgs.generateMsg(45139,7,this.benchConfig.getEntityName(),"No Coordinator loaded in Engine");

         throw new BenchmarkRuntimeException(ex);
        }

        return theCoordinator;
	}

	public void syncWithCoordinator () throws BenchMarkSyncFailedException {

          String benchType = benchConfig.getBenchMarkType();

          if (benchTraceLevel > 1 ) {
          CxContext.trace.write("BenchMark", this.getName(), "Syncing with coordinator.");
		  }

          // locate the coordinator in the Engine if it is not known yet
          if(theCoordinator == null){
          	
            try{
              theCoordinator = findCoordinator();
            }catch(BenchmarkRuntimeException e){
            	
              throw new BenchMarkSyncFailedException(e.getExceptionObject());
            }
          }


         // distinguish the BO throughput and agent throughput benchmarks from the others

         boolean genTest = benchType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") ||
                           benchType.equalsIgnoreCase("AgentThroughputBenchMark");

         // Business-object and agent throughput benchmarks use the two-argument sync; the
         // benchmark starts right after the sync returns.
         if ( genTest )
		    theCoordinator.syncWithParticipants(this, true);
		 else
		    theCoordinator.syncWithParticipants(this);

        runBenchmark();
	}

	public void spawnSamplingThread () throws BenchMarkInitFailedException {

	   int benchTime =0;
       int benchTillSteadyState =0;
       int numSamples = 0;
 
	   String tempTime = benchConfig.getBenchProperty("BenchTimeInMinutes");
	   String tempSteadyState = benchConfig.getBenchProperty("BenchMinutesTillSteadyState");
	   String tempSamples =   benchConfig.getBenchProperty("NumSamples");
		
	   // All three settings must parse; a missing or non-numeric one aborts setup.
	   try{
            benchTime =  Integer.parseInt(tempTime);
            benchTillSteadyState = Integer.parseInt(tempSteadyState);
            numSamples = Integer.parseInt(tempSamples);

          if (benchTraceLevel > 4 ) {
			  CxContext.trace.write("BenchMark", this.getName(), "Starting benchmark timer thread with variables : ");
			  CxContext.trace.write("BenchMark", this.getName(), "Time to Run : "+benchTime+"Steady State Time : "+benchTillSteadyState+" Num Samples : "+numSamples);

		  }
       }catch(Throwable t){
       	CxExceptionObject ex = CxContext.msgs.generateMsg(45149,6,this.benchConfig.getEntityName(),this.getName());
       	throw new BenchMarkInitFailedException(ex);
       }

       if(benchTraceLevel > 3) {
            CxContext.trace.write("BenchMark", this.getName(), " Spawning Benchmark Timer Thread");
       }

	   // Minutes become seconds: a 10-minute run with 2 minutes to steady state gives 600 and 120.
	   // The thread is created, not started; runBenchmark starts it.
	   BenchTimer timer = new BenchTimer(this, 60*benchTime, 60*benchTillSteadyState, numSamples);

	   samplingThread = new Thread((Runnable) timer);
	}

	public int getSample (String nameOfParticipant) throws BenchmarkRuntimeException {
		// Records the cumulative processed count, not the increase since the last sample; the
		// return value is 0.
		benchSamples.add(new Double(benchNumObjectsProcessed));
        if (benchTraceLevel > 4 )
             CxContext.trace.write("BenchMark", this.getName(), " Sample # : " + benchSamples.size() + " value : " + benchNumObjectsProcessed);
		return 0;
	}

	public void benchShut () throws BenchmarkShutdownException {
        // Stops the generator thread if one exists, then terminates the agent; a transport failure
        // becomes BenchmarkShutdownException.
        if ( bench_botm && benchmarkWorkerThread != null )
        	    benchmarkWorkerThread.stopThread();

           ClientProxy clientProxy = srvTransportManager.getClientProxy();

           try{
             clientProxy.terminate();
           }catch (TransportException e){
           	CxExceptionObject ex = e.getExceptionObject();
             throw new BenchmarkShutdownException(ex);
           }

           return;
	}

	public void unsync (double[] singleDieResults) throws BenchmarkUnsyncFailedException {

        if (benchTraceLevel > 1 )
        	 CxContext.trace.write("BenchMark", this.getName(), " Unsyncing from coordinator");

        String compType = benchConfig.getBenchMarkType();

        // Generating and agent benchmarks report the caller-supplied results, which must be
        // non-empty; a sampling throughput benchmark reports its recorded samples in order; other
        // types report nothing.
        if ( (bench_botm && benchGenerateBO) ||
                compType.equalsIgnoreCase( "AgentThroughputBenchMark" ) )
        {
         if ( singleDieResults == null || singleDieResults.length == 0)
         {
            CxExceptionObject ex = CxContext.msgs.generateMsg(45141,6, benchConfig.getEntityName(), this.getName());
            throw new BenchmarkUnsyncFailedException(ex);
         }

          theCoordinator.unsync(singleDieResults, this.getParticipantName());

        } else if ( bench_botm ) { // in this case, use samples arraylist

           double[] dieResults = new double[benchSamples.size()];

           for(int i = 0; i < dieResults.length; i++) {
              dieResults[i] = ((Double)benchSamples.get(i)).doubleValue();
           }

         theCoordinator.unsync(dieResults, this.getParticipantName());
        }
        return;
	}

	public void createBOGenerator () throws BenchMarkInitFailedException {
          Vector allBOs = benchComponentConfig.getAllBOs();

          // At least one business object must be configured for the component.
          if( allBOs == null || allBOs.size() == 0 ){

          	CxExceptionObject ex = CxContext.msgs.generateMsg(45148,7,this.benchConfig.getEntityName(),this.getName());
        
          	throw new BenchMarkInitFailedException(ex);
          }

          String benchInputFile = benchComponentConfig.getProperty("BenchInputFile");

          // An input file, when configured, takes precedence over the built-in generator.
          if( benchInputFile!= null ){
                try{
                	 if (benchTraceLevel > 2)
	        	  	CxContext.trace.write("BenchMark", this.getName(), " Creating workload generator with file : "+benchInputFile);

                     this.workloadGenerator = new BenchSourceObjectCreator(benchInputFile);
                     return;
                }catch(BenchInputFileException e){
                  throw new BenchMarkInitFailedException(e.getExceptionObject());
                }
          }

          Enumeration enum0 = allBOs.elements();
          CxVector vec = new CxVector();
          CxVector vec2 = new CxVector();
          ReposBenchBusObj temp = null;
          Object object = null;
          int size = 0;
          String name = null;

          while(enum0.hasMoreElements()){
            object = enum0.nextElement();
            temp = (ReposBenchBusObj)object;
            name = temp.getBusObjName();
            size = temp.getSize();
            vec.addElement(name);
            vec2.addElement(new Integer(size));
          }

          try{
          	if(benchTraceLevel > 2){
			CxContext.trace.write("BenchMark", this.getName(), " Creating workload generator with built in BO generator ");
		  }
          	if(benchTraceLevel > 4){
			CxContext.trace.write("BenchMark", this.getName(), " Desired BOs : "+vec.toString());
			CxContext.trace.write("BenchMark", this.getName(), " Desired BO sizes : "+vec2.toString());
		  }

            this.workloadGenerator = new BenchSourceObjectCreator(vec,
                                          vec2,
                                          false,
                                          null,
                                          null,
                                          null);
            name = null;
            int value = 0, i = 0;
            int objectSize = 0;
            CxExceptionObject status = null;
            // Each generated object's serialised length is compared with its configured size and a
            // mismatch is only logged: configured 500 against an actual 512 logs a message, and
            // setup continues.
            for(;i<vec.size();i++)
            {
              name = (String)vec.elementAt(i);
              value = ((Integer)vec2.elementAt(i)).intValue();

              objectSize = workloadGenerator.getBusinessObject(name).toStringMessage().toString().length();

              if( objectSize != value ) {

              status = CxContext.msgs.generateMsg(45155,1,this.benchConfig.getEntityName(),name, new Integer(value).toString(), new Integer(objectSize).toString());
              CxContext.log.logMsg(status);
              }
            }
          }catch(InvalidBenchBOException e){
          	
            throw new BenchMarkInitFailedException(e.getExceptionObject());
          }
	}

	public String getParticipantName () {
		return this.getName();
	}

	public BenchProperty[] getBenchProperties() {

          String workloadProp = "isWorkloadGenerator";
          String sampleProp   = "IsSampleProvider";
          ReposBenchBusObj boConfig = null;
	  final String workloadBOV = "WorkloadBusObjVector";

          ArrayList benchProperties = new ArrayList();
          BenchProperty tempBenchProp = null;
          BenchProperty compBenchProp = null;

	  String [] benchCompPropertyList ={
	  "BenchInputFile","WorkloadBusObjVector",
	  "ConsumeSuccessRate",
	  "NumObjectsPerPoll",
	  "PollFrequency",
	  "AppResponseTimeInMSecs"
	 };

          String benchCommonPropertylist[] = { "BenchTimeInMinutes", "BenchMinutesTillSteadyState",
                                                "NumSamples", "BenchTraceLevel", "BenchMarkType",
                                                "BenchMapped", "ObjectMapDirection", "BenchmarkName"};

	  if (benchTraceLevel > 2 ) CxContext.trace.write("BenchMark", this.getName(), " Retrieving benchmark properties ");

	  // Without a benchmark no properties are returned.
	  if ( !benchMarking )
	  {
	     BenchProperty[] empty = new BenchProperty[0];
             if ( benchTraceLevel > 4 )
		CxContext.trace.write("BenchMark", this.getName(), " No benchmark configured - returning no properties ");
	     return empty;
	  }

         // Common properties fall back to defaults when unset, and BenchmarkName is replaced by
         // the benchmark's entity name.
         for (int i = 0; i < benchCommonPropertylist.length; i++) {
	    String benchCommonPropertyName = benchCommonPropertylist[i];
            String benchCommonPropertyValue = benchConfig.getBenchProperty(benchCommonPropertyName);
	    if (benchCommonPropertyValue == null) {
	       // Check whether this is one of the properties we are interested
	       // in having a benchmark-level default for
      	       benchCommonPropertyValue = setDefaultBenchPropertyValue(benchCommonPropertyName, benchCommonPropertyValue);
	    }

	    if (benchCommonPropertyName.equalsIgnoreCase("BenchmarkName")) {
	    	benchCommonPropertyValue = benchConfig.getEntityName();
	    }
	    tempBenchProp = new BenchProperty(benchCommonPropertyName, benchCommonPropertyValue);
	    benchProperties.add(tempBenchProp);

			if (benchTraceLevel > 4)
			{
		    	CxContext.trace.write("BenchMark", this.getName(), " Property name : "+benchCommonPropertyName+" propertyValue : "+benchCommonPropertyValue);
			}
        }

          // isWorkloadGenerator is true for a throughput benchmark running AppToGeneric, for an
          // agent throughput benchmark, and for collaboration or business process throughput
          // benchmarks whose component sets isWorkloadGenerator.
          boolean genProperty = Boolean.valueOf(this.benchComponentConfig.getProperty(workloadProp)).booleanValue();

	  String boProp = "false";
         //workload generator/ sampling provider for specific benchmarks
          String benchMarkType = benchConfig.getBenchMarkType();

		if((this.bench_botm && this.objectMapDirection.equalsIgnoreCase("AppToGeneric")) ||
			benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark") ||
			((benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") ||
			  benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")) && genProperty)) {
		 	boProp = "true";
		}

        tempBenchProp = new BenchProperty(workloadProp, boProp);
	benchProperties.add(tempBenchProp);

        tempBenchProp = null;
        boProp = "false";

		// IsSampleProvider is true for a GenericToApp throughput benchmark or an agent throughput
		// benchmark.
		if((this.bench_botm && this.objectMapDirection.equalsIgnoreCase("GenericToApp")) ||
			benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark")) {
			boProp = "true";
		}

        tempBenchProp = new BenchProperty(sampleProp, boProp);

        benchProperties.add(tempBenchProp);

		for (int i=0; i<benchCompPropertyList.length; i++) {
			String propValue;
			String propName = benchCompPropertyList[i];

			// WorkloadBusObjVector is skipped here and added last, built by concatenating the
			// component's business object entries.
			if ( propName.equalsIgnoreCase(workloadBOV) ) continue;

			propValue = this.benchComponentConfig.getProperty(propName);

			if(propValue == null){ //set the default values
				propValue = this.setDefaultBenchPropertyValue(propName, propValue);
			}

			compBenchProp =  new BenchProperty(propName, propValue);
			benchProperties.add(compBenchProp);

			if (benchTraceLevel > 4) {
				CxContext.trace.write("BenchMark", this.getName(), " Property name : "+propName+" propertyValue : "+propValue);
			}
		}

          Vector tempVec = benchComponentConfig.getAllBOs();
          CxStringBuffer voo = new CxStringBuffer(BenchConsts.DEFAULT_STRING_BUFFER_SIZE);

          for(int i= 0;i < tempVec.size();i++){
               boConfig = (ReposBenchBusObj)tempVec.elementAt(i);
               voo.append(boConfig.toString());
          }

          compBenchProp =  new BenchProperty(workloadBOV, voo.toString());
          benchProperties.add(compBenchProp);

          return (BenchProperty[])benchProperties.toArray(new BenchProperty[0]);
	}

    protected String setDefaultBenchPropertyValue(String propertyName,
      	                                     	  String propertyValue)
    {
      	// Defaults: BenchMarkType from the configuration, NumObjectsPerPoll 1, PollFrequency 100,
      	// ConsumeSuccessRate 100, IsSampleProvider false; any other name returns the value passed
      	// in, which both callers pass as null.
      	if (propertyName.equalsIgnoreCase("BenchMarkType")) {
       		return (new String(
                benchConfig.getBenchMarkType()) );
      	}

      	if (propertyName.equalsIgnoreCase("NumObjectsPerPoll")) {
      		return (new String("1"));
      	}

    	if (propertyName.equalsIgnoreCase("PollFrequency") ||
       		propertyName.equalsIgnoreCase("PollFrequency")
           )
       	{
       		return (new Integer(100).toString());
     	}

     	if (propertyName.equalsIgnoreCase("ConsumeSuccessRate")) {
     		return (new String("100"));
     	}

     	if (propertyName.equalsIgnoreCase("IsSampleProvider")) {
     		return (new String("false"));
   		}

     	return propertyValue;
	}

	public IBenchAdmin getBenchAdminProxy () {
		return benchAdminProxy;
	}

	protected void runBenchmark () {

          String benchType = benchConfig.getBenchMarkType();

          // Only throughput benchmarks start a thread: the generator for GenericToApp, otherwise
          // the sampling timer, matching what configureBenchProperties created.
          if (!benchType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") ) return;

          if ( objectMapDirection.equalsIgnoreCase("GenericToApp") )
             benchmarkWorkerThread.start();
          else
             samplingThread.start();

          if (benchTraceLevel > 1 )
             CxContext.trace.write("BenchMark", this.getName(), " Executing Benchmark : "+benchConfig.getEntityName());
	}

    public int getDeliveryTransportType()
    {
    	// Looked up on each call; a missing property counts as MQ, and
    	// ConnectorConstants.getTransportCode turns the text into the numeric code compared
    	// throughout this class.
    	String propvalue = "MQ";
    	try {
    		propvalue = connEndConfig.getProperty(DELIVERYTRANSPORT);
    	} catch (Exception e) {
            if (connEndConfig.isTraceEnabled()) {
            	trace("Couldn't find attribute for connector " + connectorName +
            	" attribute " + DELIVERYTRANSPORT +
            	" Defaulting to " + "MQ");
            }
    	}

    	return ConnectorConstants.getTransportCode(propvalue);
    }

    /* refresh the supported busobj spec list */
    public void updateSupportedBOSpecList(ReposConnector reposObject)
    throws RepositoryException {
		boolean isAgentSupport = false;
		String name;

		// Stores the new configuration, then adds subscriptions for newly listed specs found in
		// the spec directory; unknown names are skipped without error and existing subscriptions
		// are kept.
		this.myConfig = reposObject;
		Vector subscriptions = reposObject.getSupportedBusObjSpecsVector();

		Enumeration enum0 = subscriptions.elements();

		BusObjSpec spec = null;
		Object object = null;

		while(enum0.hasMoreElements()){
		  object = enum0.nextElement();
		  name = (String)object;
		  isAgentSupport = false;

		  if(getSubscriptionList(name) == null){
		    spec = CxContext.getSpecDir().find(name);

		    if(spec != null){
		      isAgentSupport = !reposObject.isMapped(name);

		      addSubscriptionList(name, new Subscription(spec,isAgentSupport));
		      //create a hastable of supported BusinessObjects.
		      supportedBOs.put(name, name);
		    }
		  }
		}

		// Removal runs only when the counts differ. Old {A,B,C} and new {A,B,D}: D is added,
		// giving four supported names against three listed, so C is removed with its subscription.
		if ( subscriptions.size() != supportedBOs.size() ) {
		    CxVector delBOs = new CxVector();
		    Enumeration oldBOs = supportedBOs.elements();
		    while (oldBOs.hasMoreElements()) {
				name = (String)oldBOs.nextElement();
				if (subscriptions.indexOf(name) == -1)
                delBOs.addElement(name);
            }
           for (int i=0; i<delBOs.size(); i++) {
				name = (String)delBOs.elementAt(i);
                supportedBOs.remove(name);
				removeSubscriptionList(name);
	        }
        }
        enum0 = null;
		spec = null;
	return;
    }

   /**
    * Lock the connector so the connector will not be
    * resumed automatically by schedule manager
    * even if its status is active according schedule config.
    * This will be used by the memory check thread only
    * @param state - value to set for connectorStateLock field
    */
    public void lockConnectorState(boolean state)
    {
      synchronized(memoryCheckSemaphore)
      {
         // Written under the same lock schedulerCallback holds while deciding.
         connectorStateLock = state;
      }
    }

   /**
    *  Check whether the connector state is locked
    *  @return status of connectorStateLock field
    */
    private boolean isConnectorStateLocked()
    {
        return connectorStateLock;
    }

   /**
    * Set the ConnStatus of the connector Agent
    * object
    *
    * @param status
    *        status to update the Conn Agent
    */
    public void setAgentDomainState(int status)
    {
       bomDomainState.setAgentStatus(status);
    }

  /**
    * Set the ConnStatus of the connector
    * application broken or running ...
    *
    * @param status
    *        status to update the Conn application
    */
    public void setAppDomainState(int status)
    {
    	bomDomainState.setApplicationStatus(status);
    }

  public byte[] getSerializedAgentMonitors() throws TransportException {
  return  agentProxy.getSerializedAgentMonitors();
  }

  public void restartConnectorAgent() throws InterchangeExceptions{

    try{
        // Restarts only when OADAutoRestartAgent is "true" in any letter case; any failure,
        // including a missing property, is wrapped in InterchangeExceptions.
        if(connEndConfig.getProperty("OADAutoRestartAgent").equalsIgnoreCase(TRUE)){

            if(connEndConfig.isTraceEnabled()) { trace("restart the Connector Agent"); }

            // The activation service is created on first use and reused.
            if(activationService == null){

                activationService = ActivationFactory.getActivationObj("OAD","Connector");
                }
            activationService.activate(connectorName);
        	}
       }catch(Exception e){
           throw new InterchangeExceptions(CxContext.msgs.generateMsg(24102, 6,e.getMessage())); }
    }

    /**
     * Returns the agent's performance monitors.
     */
    public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException {
       // Requires the agent proxy to be an IDLAgentProxy.
       return ((IDLAgentProxy)agentProxy).getSerializedAgentPerfMonitors();
    }

    /**
     * Methods to add and get the performance trace level
     * for a business object; 0 if none was added.
     */
 public void addPerfBOTracelevel(String boName, int perftracelevel){

  // The latest level for a business object overwrites earlier ones.
  perfHashMap.put(boName, new Integer(perftracelevel));
 }

 public int getBOPerftracelevel(String boName){
  Object temp = perfHashMap.get(boName);
  int value = 0; //default value
  if(temp == null){
   return value;
  }else{
   value = ((Integer)temp).intValue();
   return value;
  }
 }

//Time stamping of the mapping service for the given map context
private void MonitorMapping(String mapContext,boolean start)
{
 // Context names are compared by reference, which matches because every caller in this class
 // passes string literals; a context outside the four names gets no timer.
 if(start){
  	if(mapContext == "SUBSCRIPTION_DELIVERY")
  		CxContext.startTimeStamping(this.getName(),"MappingServiceTimeonsubscriptiondelivery",true,1);
    	else if (mapContext == "CONSUME")
                CxContext.startTimeStamping(this.getName(),"MappingServiceTimeonConsume",true,1);
    	else if (mapContext == "DELIVERBUSOBJ")
                CxContext.startTimeStamping(this.getName(),"MappingServiceTimeondeliverBusobj",true,1);
        else if (mapContext == "ACCESS_RETURN_REQUEST")
                CxContext.startTimeStamping(this.getName(),"MappingServiceTimeonAccess_Return_Request",true,1);
 }

 else {
 	if(mapContext == "SUBSCRIPTION_DELIVERY")
 		CxContext.finishTimeStamping(this.getName(),"MappingServiceTimeonsubscriptiondelivery",true,1);
        else if (mapContext == "CONSUME")
                CxContext.finishTimeStamping(this.getName(),"MappingServiceTimeonConsume",true,1);
        else if (mapContext == "DELIVERBUSOBJ")
                CxContext.finishTimeStamping(this.getName(),"MappingServiceTimeondeliverBusobj",true,1);
        else if (mapContext == "ACCESS_RETURN_REQUEST")
                CxContext.finishTimeStamping(this.getName(),"MappingServiceTimeonAccess_Return_Request",true,1);

 }

}


}
