/*
 * Runs one configured collaboration inside the server, from building it out of its repository
 * definition through activation, pausing, event processing and shutdown. The constructor reads the
 * properties, loads the user collaboration class, and turns each business object reference into
 * binding records and subscriptions. It then starts a parent thread that owns the worker pool, and
 * a WIP handler thread that moves queued events into that pool. Events arriving through Consume or
 * the WIP queue may first be ordered on a shared instance queue; ConsumeSync then runs the first
 * matching scenario on a pooled or new user collaboration object. Lifecycle calls change the bit
 * mask in collaborationState and the domain state, and record undo steps so undoStateTransition
 * can reverse a failed transition. Debugger stops, in-doubt transaction compensation behind a
 * client token, scheduler actions and benchmark sampling are also handled here.
 */
package Collaboration;

import Connector.BusObjManager;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.FailedBeforeExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileReturningFromCollaborationException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.FlowExecContext;
import PrineVel.PerformanceServices.PerfMonitorException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.QueueLL;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateListener;
import PrineVel.SystemManagement.DomainStateListenerEvent;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IndirectGetMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.ThreadingServices.ThreadPoolThread;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;

import DLM.BaseDLM;

import PrideTia.IDebuggerCallback;
import PrideTia.IDebuggerCallbackOperations;

import Model.ModelScenario;

import Server.CxCollabShutDownCallBack;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposProperty;
import Server.RepositoryServices.ReposVerb;
import Server.TransactionServices.TransactionContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * This class processes a queue of <code>BusinessObject</code>s descending from
 * <code>WIPObject</code>.  It hands these off as quickly as possible to a
 * pool of <code>Thread</code>s.
 */
public class CollaborationManager extends InterchangeObject implements BusObjConsumer, BusObjSubscriber, 
									BusObjPublisher, SubmissionClientInterface, IQClient, SchedulerCallback, Runnable, MonitorConstants, ThreadPoolMonitorConstants, EventSequencingDestination, Configurable {

	public static final String copyrights = "Licensed Material - All Rights Reserved.";

	/**
	 * Besides being the collaboration's name, this string is the message prefix, the trace key,
	 * the WIP queue name and the key used to re-read and write the repository entry whenever a
	 * configured status is saved.
	 */
	private String collaborationName; // full name
	private String templateName; // full name, for debugger
	private DomainMember myIdentity;

	/**
	 * Bit mask made of LOADED, SUSPENDED, SUBSCRIBED and RECOVERED. For example 0 means
	 * deactivated, 1 means active, and 3 (LOADED | SUSPENDED) means paused. The other bits are
	 * independent of these two.
	 */
	private int collaborationState;
	private CxVersion collaborationVersion;

	private String msgPrefix;
	private CxExceptionObject errmsg;

	public Trace traceObject;

	/**
	 * Work-in-progress queue for this collaboration. Each subscription item is given this queue in
	 * subscribeToPublisher, and the WIP handler thread peeks events from it in run().
	 */
	private WIPQueue wipQ;
	/**
	 * Thread that runs the WIP loop in run(). The loop keeps going only while this field is the
	 * current thread, so setting it to null, as stopWipHandler does, ends the loop.
	 */
	private Thread wipHandler;

	/**
	 * Maps a scenario name to the user collaboration object now running it. ConsumeSync fills it
	 * and removes the entry when the run ends; getScenarioState reads it.
	 */
	private Hashtable activeScenarios;
	/**
	 * Maps an instance id string, made from instanceSeqId, to the running user collaboration
	 * object. The debugger methods use it to find the object that owns a stopped continuation
	 * context.
	 */
	private Hashtable activeInstances = new Hashtable();

	/**
	 * Signature computed by getIQSignature at activation. Collaborations whose signatures are
	 * equal get the same InstanceQueue from the engine registry through setupIQ.
	 */
	private String IQSignature = null;
	private InstanceQueue instanceQueue;
	/**
	 * Source of instance ids. It is incremented under the activeInstances lock, so ids are "0",
	 * "1", "2" and so on, and none repeats for the life of this manager.
	 */
	private long instanceSeqId = 0;

	/**
	 * Filled from the repository "PropertyValues" group and read by getProperty. A null mapping
	 * counts as missing.
	 */
	private CxHashMap properties; // user defined collab properties,
								  // scenario properties, runtime attributes
	/**
	 * Certain system properties' values must be maintained.
	 */
	private CxHashMap systemProperties;

	/**
	 * Built by setMsgFormat from msgFileName and passed to every user collaboration object in
	 * ConsumeSync.
	 */
	private CxMsgFormat msgFormat;
	private String msgFileName;

	private CollaborationClassLoader loader;
	private String messageRecipient;

	/**
	 * Both transaction levels are copied from the repository definition in the constructor. An
	 * error while reading the effective level fails construction.
	 */
	private int maxTranLevel;
	private int effectiveTranLevel;
	private ReposProperty xactStateProperty;
	private ReposProperty runtimeAttrsProperty;

	/**
	 * Read from the SuspendOnCriticalError system property. In work() it makes certain consumer
	 * failures pause the collaboration group.
	 */
	private boolean suspendOnCriticalError;
	/**
	 * Either "Always" or "Deferred", or null when the property holds another value. recoverEvents
	 * treats anything other than "Deferred" as "Always".
	 */
	private String recoveryMode;
	/**
	 * Clamped to the range 0..MaxNumThreadsUpperLimit in setupCollaborationConfigProperties. Zero
	 * means no WIP handler thread, and the worker group is then never suspended, resumed or
	 * stopped here.
	 */
	private int maxNumThreads;
	/**
	 * Upper bound on pooled user collaboration objects, taken from CollaborationInstanceCacheSize
	 * or else from maxNumThreads. The pool is created with a capacity of at least 1.
	 */
	private int maxEntityPoolSize = 0;
	private boolean enableRecyclingOverride = false;
	/**
	 * Count of global declarations in the template. A value above 0 turns off object reuse unless
	 * EnableInstanceReuse is "true".
	 */
	private int TmplGlobalDeclCount = 0;
	/**
	 * Set when the loaded class declares a field named _executionPathCount. When set,
	 * getUserCollab always creates a new object and recycleUserCollab never pools one.
	 */
	private boolean DontDoRecycling = false;

	// set from PAUSE_ON_COMPENSATION_FAILURE; while true, in-doubt
	// transactions keep the collaboration from being activated
	boolean pauseonTransCollabCompFailure = true;

	/**
	 * Class loaded once by this manager's own CollaborationClassLoader. Every user collaboration
	 * object is created from it.
	 */
	private Class collabClass;

	/**
	 * Pool of reusable user collaboration objects. Both getUserCollab and recycleUserCollab lock
	 * on the pool itself.
	 */
	private QueueLL userCollabPool;

	/**
	 * Bench Components
	 */
	protected boolean[] _bc_init;
	/**
	 * Bench Components
	 */
	protected int[] _bcNext_init;

	/**
	 * Execution Paths
	 */
	protected String[] _exp_init;
	/**
	 * Execution Path handles
	 */
	protected int[] _expHdl_init;

	/**
	 * Is this collaboration debugging
 	 */
	boolean dbgIsDebugging = false;
	/**
	 * Client Callback ID
 	 */
	private String dbgClientCallbackId;
	/**
	 * Client Callback
 	 */
	private IDebuggerCallback dbgClientCallback;
	/**
	 * Break Points
 	 */
	private Hashtable dbgBreakpoints = new Hashtable();
	/**
	 * Stopped Continuation Contexts
 	 */
	private Hashtable dbgStoppedCCs = new Hashtable();
	/**
	 * Step In Paths
 	 */
	private Hashtable dbgStepInPaths = new Hashtable();
	/**
	 * Step Over Paths
 	 */
	private Hashtable dbgStepOverPaths = new Hashtable();
	/**
	 * Collaboration Template
 	 */
	private ReposCollaborationTemplate reposTmpl = null;

	public static final String SUBSYSTEM_NAME = "Collaboration";
	
	public static final String DEADLOCK_DETECTOR_CHECK = "DEADLOCK_DETECTOR_CHECK";

	public static final String CONFIG_FILE_RECOVERY_MODE = "RECOVERY_MODE";

	// bit definition for collaboration state
	public static final int INACTIVE = 0;
	public static final int LOADED = 1 << 0;
	public static final int SUSPENDED = 1 << 1;
	public static final int SUBSCRIBED = 1 << 2;
	public static final int RECOVERED = 1 << 3;

	private static final int MEMORY_OBJECT = 0;
	private static final int WIP_OBJECT = 1;

	// collaboration properties
	private static final String PROPERTY_ClassName = "ClassName";
	private static final String PROPERTY_MaxNumThreads = "MaxNumThreads";
	private static final String PROPERTY_SuspendOnCriticalError = "SuspendOnCriticalError";
	private static final String PROPERTY_RecoveryMode = "RecoveryMode";

 	public static final String PROPERTY_NoPauseOnCompensationFailure = "PAUSE_ON_COMPENSATION_FAILURE";

	private String userCollabClassName; // class that implements user callbacks
	private int numOfRecoverThread = 0;
	/**
	 * Sentinel token meaning that no transaction client session is open. openSession accepts a new
	 * token only while clientToken still equals it, unless takeOver is requested.
	 */
	private static final String MAGIC_TOKEN = "MAgICtOkEn";
	/**
	 * Token of the client that currently owns the session. All compensation and business object
	 * edits compare their token argument against this value.
	 */
	private String clientToken = MAGIC_TOKEN;

	/**
	 * Highest allowed MaxNumThreads. Larger configured values are logged and replaced by this
	 * limit.
	 */
	private static final int MaxNumThreadsUpperLimit = 32767;

	/**
	 * Set by a scheduled pause and cleared by a scheduled start, stop or resume. Access is
	 * synchronized on this manager.
	 */
	private boolean scheduledPause;

	/**
	 * Non-null while auto-resume listeners are registered. registerCallbackForAutoResume returns
	 * early while it is set, so at most one pair of listeners exists at a time.
	 */
	private CollabAutoResumeCallback autoResumeCallback;

	/**
	 * Agent Active DomainStateListener
 	 */
	private DomainStateListener agentActiveListener;

	/**
	 * Agent Paused DomainStateListener
 	 */
	private DomainStateListener agentPausedListener;

	// runtime instance properties
	private static final String PROPERTY_MaxEntityPoolSize = "CollaborationInstanceCacheSize";
	private static final String PROPERTY_EnableInstanceReuse = "EnableInstanceReuse";

	/**
	 * True only when the InTransitPersistence system property is "true" (any case). It can also be
	 * changed through setConfiguredForPersistentInTransitState.
	 */
	private boolean configuredForInTransitPersistence;

	public static final String PROPERTY_InTransitPersistence = "InTransitPersistence";

	// ReposBenchmark instance Id
	private boolean benchMarking;
	private ReposBenchMark benchConfigObj;
	private ReposBenchComponent benchComponentObj;
	private CollaborationBenchmarkThread collabBenchmarkThread;
	private int reposEntityType;
	private String benchmarkName;

	/**
	 * True when ImplicitDBTransactionBracketing is "true". It is also true when the
	 * SuspendOnCriticalError property is missing, because both are read in one try block.
	 */
	private boolean implicitDBTransactionBracketing;
	private static final String PROPERTY_ImplicitDBTransactionBracketing = "ImplicitDBTransactionBracketing";

	/**
	 * Last level passed to setPerfTraceLevel, which copies it into every subscription item.
	 */
	private int perfTraceLevel = 0;	// no perf monitor trace
	private CxVector subscriptions;
	private CxVector busObjInfos;
	/**
	 * Created by the parent thread in run(). spawnParentThread does not return until it exists, so
	 * code that runs after the constructor can rely on it being non-null.
	 */
	private ThreadPool workerGroup;
	/**
	 * In-doubt transactions, guarded by their own monitor. While the list is not empty, resume and
	 * deactivate fail, and so does activate when pauseonTransCollabCompFailure is true.
	 */
	private CxVector indoubtTrans;
	private int collabGroupElemsInRecovery = 0; // count of the number of collabs that are in recovery in a collaboration group,
												// decremented when this collab is done, queued
												// when this count is > 0
	private byte[] waitForRecoveringCollabsInGroup;

	/**
	 * Also this manager's domain identity (myIdentity), and the registry where every monitor below
	 * is added and removed.
	 */
	CollaborationMonitorHandler collabMonitorHandler;

	/**
	 * Holds one GroupMonitor per running event, keyed by ObjectEventId. It stays null if the
	 * handler refuses to create it.
	 */
	GroupMonitor concurrentEventsMonitor;
	private StringMonitor startTimeMonitor;
	LongMonitor failedEventsMonitor;
	LongMonitor accessEventsMonitor;
	LongMonitor failedAccessEventsMonitor;

	/**
	 * Cleared by unregisterMonitors during deactivate, so that the next activate registers the
	 * monitors again.
	 */
	private boolean monitorsActivated = false;


	// The following data members are for parent and child thread sync
	private Object childrenCleanedSema;
	private Object stopSema;
	private int stopWaitFlag;
	private Object childrenSpawnedSema;
	private boolean spawnParentThread;

	/**
	 * Set under childrenSpawnedSema by the parent thread, so that a waiter checking it under the
	 * same lock cannot miss the notify.
	 */
	private boolean childrenspawned; // has the children been spawned yet
	private Thread parentThread;
	/**
	 * True while a parent thread and worker group exist. deactivate clears it after waking the
	 * parent, and activate then respawns both.
	 */
	private boolean childrenExist;

	/* set to true to stop the WIP handler thread,
	 * see run()
	 */
	private boolean stopWipHandlerThread = false;

	/**
	 * Port publishers for "Access::Inbound" references, keyed by business object name. deactivate
	 * clears the map, and the REBUILD_PORT_PUBLISHERS undo step fills it again.
	 */
	private Hashtable portPublishers = new Hashtable();

	/**
	 * Undo steps of the current transition, in the order recorded. Each transition clears the list
	 * first, so undoStateTransition only reverses the latest one.
	 */
	private Vector unDoStateTransitionContainer = new Vector(); // list saves a step of transition states

	/**
	 * References with the access binding, kept so that rebuildPortPublishers can recreate their
	 * publishers after deactivate has cleared them.
	 */
	Vector busobjRefAccessGroup = new Vector();        // list of all category 'access' bo refs

	/**
	 * Lingering time passed to the worker ThreadPool. The collaboration property overrides the
	 * server's Performance setting, and negative values become 0.
	 */
	int threadLinger;
	private static final int THREAD_LINGER_DEFAULT = 0;

	/**
	 * Action codes stored in UnDoStateTransition entries. Each code names the reverse of one
	 * forward step and is handled by one case of undoStateTransition.
	 */
	private static final int RESET_DOMAIN2ACTIVE = 1;
	private static final int RESET_DOMAIN2PAUSE = 2;
	private static final int RESET_DOMAIN2DEACTIVE = 3;
	private static final int RESUBSCRIBE_2_PUBLISHERS = 4;
	private static final int REUNSUBSCRIBE_FROM_PUBLISHERS = 5;
	private static final int RESPAWN_PARENT_THREAD = 6;
	private static final int REINITIALIZE_MONITOR = 7;
	private static final int REUNREGISTER_MONITOR = 8;
	private static final int RESET_LOADED_BIT = 9;
	private static final int RESET_SUSPENDED_BIT = 10;
	private static final int RESET_RECOVERED_BIT = 11;
	private static final int REBUILD_PORT_PUBLISHERS = 12;
	private static final int RECREATE_INSTANCE_QUEUE = 13;
	private static final int REDELETE_INSTANCE_QUEUE = 14;
	private static final int RESAVE_STATE = 15;
	private static final int RESUSPEND_WORKER_GROUP = 16;

	/**
	 * Shut down -with-wait flag
	 */
	private boolean mRequestServerGracefulShutDown;

	/**
	 * Server shut down call back
	 */
	private CxCollabShutDownCallBack mShutDownCallBack;

	// the parent thread waits on this to be woken up for shutdown
	private Object mStopParent;


	public CollaborationManager() {
	}

	/**
	 * The order of steps matters. Properties must be read before the class is loaded and pool
	 * sizes are known. The parent thread must build the worker group before activate, suspend or
	 * initMonitors use it. Each failure sets domain state 6 and throws
	 * CollaborationInitFailedException, leaving the half-built manager unusable.
	 */
	public CollaborationManager(String collaborationName, ReposCollaboration reposColl, boolean activateNow)
		throws CollaborationInitFailedException, CollaborationActivationFailedException {

		this.collaborationName = collaborationName;
		collaborationVersion = reposColl.getEntityVersion();
		msgPrefix = collaborationName;
		reposEntityType = reposColl.getReposObjType();

		// Must come before the first setDomainState, which does nothing while myIdentity is null.
		// It also creates collabMonitorHandler, which initMonitors needs later.
		initDomainMember();
		setDomainState( 0, CxContext.msgs.generateMsg( 11075, 5 ));

		ReposCollaborationTemplate reposTemplate = new ReposCollaborationTemplate();
		// If the template lookup fails, TmplGlobalDeclCount stays 0 and object reuse remains
		// allowed.
		try {
			TmplGlobalDeclCount = Integer.valueOf( reposTemplate.retrieve( reposColl.getFromTemplate() )
					.getProperty( "Declaration" ).findAttribute( "Count" ).getAttributeValue() );
		} catch ( RepositoryException e ) {
		}

		collaborationState = 0;
		templateName = reposColl.getFromTemplate();
		messageRecipient = reposColl.getMessageRecipient();
		setMaxTranLevel( reposColl.getMaxTranLevel() );

		try {
			setEffectiveTranLevel( reposColl.getEffectiveTranLevel() );
		} catch ( RepositoryException e ) {
			errmsg = CxContext.msgs.generateMsg( 11067, 8, msgPrefix );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		properties = new CxHashMap();
		systemProperties = new CxHashMap();

		try {
			setXactStateProperty( reposColl.getProperty( "TranStatesProperty" ));
		} catch ( RepositoryException e ) {
			errmsg = CxContext.msgs.generateMsg( 11067, 8, msgPrefix );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		try {
			setRuntimeAttrsProperty( reposColl.getProperty( "RunTimeAttributesProperty" ));
		} catch ( RepositoryException e ) {
			errmsg = CxContext.msgs.generateMsg( 11067, 8, msgPrefix );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		try {
			traceObject = (Trace) getObject( "TraceHandle" );
		} catch ( InterchangeExceptions ex ) {
			errmsg = CxContext.msgs.generateMsg( 11000, 8, msgPrefix );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		int traceLevel = reposColl.getTraceLevel();
		// Both branches set the level from the repository, so the configured level always replaces
		// the current one.
		if (traceLevel > traceObject.getMyTraceObject( collaborationName, "Collaboration" ).getLevel()) {
			traceObject.setTraceFor( collaborationName, "Collaboration", traceLevel );
		} else {
			traceObject.setTraceFor( collaborationName, "Collaboration", traceLevel );
		}

		if (traceLevel > 0) {
			CxContext.log.logMsg( 1, msgPrefix, CxContext.msgs.generateMsg( 11061, 5, String.valueOf( traceLevel )));
		}

		int collabTraceLevel;
		try {
			collabTraceLevel = reposColl.getCollaborationTraceLevel();
		} catch ( RepositoryException e ) {
			errmsg = CxContext.msgs.generateMsg( 11067, 8, msgPrefix );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		if (collabTraceLevel > traceObject.getMyTraceObject( collaborationName, "CollaborationObject" ).getLevel()) {
			traceObject.setTraceFor( collaborationName, "CollaborationObject", collabTraceLevel );
		} else {
			traceObject.setTraceFor( collaborationName, "CollaborationObject", collabTraceLevel );
		}

		// Fills properties and systemProperties and sets maxNumThreads, recoveryMode,
		// userCollabClassName and msgFormat. The steps below depend on all of these.
		setupCollaborationConfigProperties( reposColl );

		try {
			// Only the value "false" (any case) turns the pause off. A missing property keeps the
			// default true.
			if (getProperty( PROPERTY_NoPauseOnCompensationFailure ).equalsIgnoreCase( "false" )) {
				pauseonTransCollabCompFailure = false;
			}
		} catch ( CollaborationException e ) {
			pauseonTransCollabCompFailure = true;
		}

		try {
			if (getProperty( PROPERTY_EnableInstanceReuse ).equalsIgnoreCase( "true" )) {
				enableRecyclingOverride = true;
			}
		} catch ( CollaborationException e ) {
			enableRecyclingOverride = false;
		}

		// Example: with the property set to "abc" and maxNumThreads 4, the parse fails and the
		// pool size becomes 4. With the property missing the result is the same.
		try {
			String poolSize = getProperty( PROPERTY_MaxEntityPoolSize );
			try {
				maxEntityPoolSize = Integer.parseInt( poolSize );
			} catch ( NumberFormatException e ) {
				maxEntityPoolSize = maxNumThreads;
			}
		} catch ( CollaborationException e ) {
			maxEntityPoolSize = maxNumThreads;
		}

		try {
			loader = new CollaborationClassLoader();
			collabClass = loader.loadClass( userCollabClassName );
		} catch ( Exception e ) {
			errmsg = CxContext.msgs.generateMsg( 11010, 6, msgPrefix, CxLogging.getExceptionString( e ));
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		// classes with retired generated variables are not cached
		Field[] declaredFields = collabClass.getDeclaredFields();
		for (int i = 0; i < declaredFields.length; i++) {
			if (declaredFields[i].getName().equals( "_executionPathCount" )) {
				DontDoRecycling = true;
				break;
			}
		}

		if (isCollaborationSystemTraceEnabled( 1 )) {
			if (TmplGlobalDeclCount > 0 && !enableRecyclingOverride) {
				printTrace( "Collaboration objects will not be cached because Collaboration template contains global declarations." );
			} else if (DontDoRecycling) {
				printTrace( "Collaboration objects will not be cached because Collaboration template contains generated variables that have been retired." );
				printTrace( "Please re-compile the template if you'd like to use caching." );
			} else {
				printTrace( "Collaboration objects will be cached." );
			}
		}

		// Example: a pool size of 0 still creates a queue of capacity 1, while recycleUserCollab
		// only admits objects while the pool size is at most 0.
		userCollabPool = new QueueLL( maxEntityPoolSize > 0 ? maxEntityPoolSize : 1 );

		BaseCollaboration userCollab;
		try {
			// This object is created only to read the lengths of its generated arrays. It is not
			// put into the pool here.
			userCollab = getUserCollab( collabClass );
		} catch ( Exception e ) {
			errmsg = CxContext.msgs.generateMsg( 11010, 6, msgPrefix, CxLogging.getExceptionString( e ));
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		// The _init arrays are sized to match the user class's generated arrays, so their lengths
		// always agree with every object made from collabClass.
		_bc_init = new boolean[userCollab._bc.length];
		_bcNext_init = new int[userCollab._bcNext.length];
		_exp_init = new String[userCollab._exp.length];
		_expHdl_init = new int[userCollab._expHdl.length];

		subscriptions = new CxVector();
		busObjInfos = new CxVector();
		indoubtTrans = new CxVector();
		activeScenarios = new Hashtable();

		// Each business object reference yields one BusObjInfo and one SubscriptionInfo per verb
		// that subscribes to events. The access group is cleared so that only this definition's
		// references are kept.
		Enumeration enumVal = reposColl.getAllBusinessObjects();
		busobjRefAccessGroup.clear();

		while (enumVal.hasMoreElements()) {
			int portType = SubscriptionInfo.INTERNAL_PORT;
			ReposBusinessObjectReference busObjRef = (ReposBusinessObjectReference) enumVal.nextElement();

			BusObjInfo busObjInfo = new BusObjInfo();
			busObjInfo.actualName = busObjRef.getEntityName();
			busObjInfo.connectorName = busObjRef.getConnectorName();
			busObjInfo.bindingRule = busObjRef.getBindingRule();
			busObjInfos.addElement( busObjInfo );

			String accessRule = "Access::Inbound";
			String bindingRule = busObjRef.getBindingRule();

			// An access binding gets a port publisher keyed by the business object name, and
			// connectorName is replaced by that name. Subscriptions built from this reference
			// therefore name the port publisher as their publisher.
			if (null != bindingRule && bindingRule.equals( accessRule )) {
				CollaborationPortPublisher portPublisher;
				try {
					portPublisher = new CollaborationPortPublisher( busObjRef );
				} catch ( CollaborationException e ) {
					errmsg = CxContext.msgs.generateMsg( 30007, 6, msgPrefix, e.getMessage() );
					setDomainState( 6, errmsg );
					throw new CollaborationInitFailedException( errmsg );
				}

				busobjRefAccessGroup.addElement( busObjRef );
				portPublishers.put( busObjRef.getBusObjName(), portPublisher );
				portType = SubscriptionInfo.ACCESS_PORT;
				busObjInfo.connectorName = busObjRef.getBusObjName();
				busObjInfo.bindingRule = accessRule;
			}

			try {
				busObjInfo.name = busObjRef.getBusObjType();
				String baseType = BusinessObject.getBaseType( busObjRef.getBusObjType() );
				// The base type must resolve. Otherwise construction fails with a message naming
				// the type.
				if (baseType == null) {
					errmsg = new CxExceptionObject( null, 0, 6,
							"Unable to locate definitions for BO : " + busObjInfo.name );
					setDomainState( 6, errmsg );
					throw new CollaborationInitFailedException( errmsg );
				}
				busObjInfo.baseTypeName = baseType;
			} catch ( BusObjSpecNameNotFoundException e ) {
				errmsg = e.getExceptionObject();
				setDomainState( 6, errmsg );
				throw new CollaborationInitFailedException( errmsg );
			}

			try {
				Enumeration verbs = busObjRef.getAllVerbs();
				while (verbs.hasMoreElements()) {
					ReposVerb reposVerb = (ReposVerb) verbs.nextElement();

					if (reposVerb.getSubscribesEvents()) {
						SubscriptionInfo subInfo = new SubscriptionInfo();
						subInfo.verb = reposVerb.getEntityName();
						subInfo.publisherName = busObjInfo.connectorName;
						subInfo.busObjName = busObjInfo.name;
						subInfo.actualName = busObjInfo.actualName;

						// A subscribing verb without a scenario name cannot be dispatched by
						// ConsumeSync, so construction stops here.
						if (reposVerb.getScenarioName() == null) {
							errmsg = CxContext.msgs.generateMsg( 11002, 6,
									CxMsgFormat.createParamList( msgPrefix, subInfo.busObjName, subInfo.verb,
											subInfo.publisherName ));
							setDomainState( 6, errmsg );
							throw new CollaborationInitFailedException( errmsg );
						}

						subInfo.scenarioName = reposVerb.getScenarioName();
						if (subInfo.scenarioName == null) {
							errmsg = CxContext.msgs.generateMsg( 11002, 6,
									CxMsgFormat.createParamList( msgPrefix, reposVerb.getScenarioName(), subInfo.busObjName,
											subInfo.verb, subInfo.publisherName ));
							setDomainState( 6, errmsg );
							throw new CollaborationInitFailedException( errmsg );
						}

						// Marks the subscription so that subscribeToPublisher looks its publisher
						// up in portPublishers instead of in the engine registry.
						if (portType == SubscriptionInfo.ACCESS_PORT) {
							subInfo.accessFlag = SubscriptionInfo.ACCESS_PORT;
						}
						subscriptions.addElement( subInfo );
					}
				}
			} catch ( RepositoryException e ) {
				errmsg = CxContext.msgs.generateMsg( 11004, 6, CxMsgFormat.createParamList( msgPrefix, e.getMessage() ));
				setDomainState( 6, errmsg );
				throw new CollaborationInitFailedException( errmsg );
			}
		}

		// A collaboration without any subscriptions fails construction.
		if (subscriptions.size() == 0) {
			errmsg = CxContext.msgs.generateMsg( 11005, 6 );
			setDomainState( 6, errmsg );
			throw new CollaborationInitFailedException( errmsg );
		}

		// the collaboration property overrides the server configuration
		threadLinger = THREAD_LINGER_DEFAULT;
		try {
			threadLinger = Integer.parseInt( CxContext.config.getAttrValue( "Performance", "ThreadPoolLingeringTime" ));
		} catch ( Exception e ) {
		}
		try {
			threadLinger = Integer.parseInt( getProperty( "ThreadPoolLingeringTime" ));
		} catch ( Exception e ) {
		}
		if (threadLinger < 0) {
			threadLinger = 0;
		}

		if (reposColl.getTraceLevel() > 0) {
			printTrace( "using ThreadPoolLingeringTime value " + threadLinger );
		}

		// These monitors must exist before spawnParentThread, because the parent thread uses
		// childrenSpawnedSema and mStopParent as soon as it starts.
		stopSema = new Object();
		childrenCleanedSema = new Object();
		childrenSpawnedSema = new Object();
		mStopParent = new Object();
		waitForRecoveringCollabsInGroup = new byte[0];

		// Blocks until the parent thread has created workerGroup. From here on childrenExist is
		// true.
		spawnParentThread();

		setDomainState( 1, CxContext.msgs.generateMsg( 11006, 5 ));

		// Created before activate or suspend, because subscribeToPublisher hands this queue to
		// every subscription item and suspend may move instance queue entries into it.
		wipQ = new WIPQueue( collaborationName );

		// activateNow runs the full activation. Otherwise a repository status of "PAUSED" brings
		// the collaboration up paused without writing the status back.
		if (activateNow) {
			activate( false );
		} else if (reposColl.getConfiguredStatus().equals( "PAUSED" )) {
			suspend( SUSPENDED, false );
		}

		// The WIP handler also runs run(), but spawnParentThread is false by now, so it takes the
		// WIP path and waits there until LOADED is set.
		if (maxNumThreads != 0) {
			wipHandler = new Thread( this );
			wipHandler.start();
		}

		// Requires both workerGroup and collabMonitorHandler, because four of the monitors are
		// taken from the worker group.
		initMonitors();

		try {
			benchMarking = checkForBenchProperty();
		} catch ( BenchMarkInitFailedException e ) {
			throw new CollaborationInitFailedException( e.getExceptionObject() );
		}
	}

	/**
	 * Reverses the portPublishers.clear() done in deactivate by creating a new publisher for every
	 * access reference recorded in the constructor.
	 */
	private final void rebuildPortPublishers() throws CollaborationException {
		int size = busobjRefAccessGroup.size();

		for (int i = 0; i < size; i++) {
			ReposBusinessObjectReference busObjRef = (ReposBusinessObjectReference) busobjRefAccessGroup.elementAt( i );
			CollaborationPortPublisher portPublisher = new CollaborationPortPublisher( busObjRef );
			portPublishers.put( busObjRef.getBusObjName(), portPublisher );
		}
	}

	/*
	 * Starts the parent thread, which creates the worker group, and
	 * waits until the worker group exists.
	 */
	private final void spawnParentThread() {
		spawnParentThread = true;
		childrenspawned = false;
		parentThread = new Thread( this );
		parentThread.start();

		// childrenspawned is checked under the same lock the parent thread uses to set it, so a
		// notify sent before wait() is reached is not lost.
		synchronized (childrenSpawnedSema) {
			if (!childrenspawned) {
				try {
					childrenSpawnedSema.wait();
				} catch ( InterruptedException e ) {
				}
			}
		}

		// Clearing the flag makes any later thread that enters run(), such as the WIP handler,
		// take the WIP path instead of building another pool.
		childrenExist = true;
		spawnParentThread = false;
	}

	ThreadPool getThreadPool() {
		return workerGroup;
	}

	/**
	 * Registers every monitor under a fixed name; unregisterMonitors removes the same names. The
	 * concurrent events group may be refused, and then stays null, which addTheEventToMonitor
	 * checks.
	 */
	private void initMonitors() {
		DateFormat formatter = new SimpleDateFormat( "yyyy.MM.dd  HH:mm:ss  , z" );
		startTimeMonitor = new StringMonitor( "CollabStartTime", formatter.format( new Date() ));
		collabMonitorHandler.addMonitor( "CollabStartTime", startTimeMonitor );
		collabMonitorHandler.addMonitor( "CollabUpTime", new IndirectGetMonitor( "CollabUpTime", "getUpTime" ));
		collabMonitorHandler.addMonitor( "CollabCurrentTime",
				new IndirectGetMonitor( "CollabCurrentTime", "getCurrentTime" ));
		collabMonitorHandler.addMonitor( "CollabRunningMode",
				new IndirectGetMonitor( "CollabRunningMode", "getRunningMode" ));

		failedEventsMonitor = new LongMonitor( "CollabNumOfEventsFailed", 0L );
		collabMonitorHandler.addMonitor( "CollabNumOfEventsFailed", failedEventsMonitor );
		collabMonitorHandler.addMonitor( "CollabMaxNumOfConcurrentEvents",
				new IntMonitor( "CollabMaxNumOfConcurrentEvents", maxNumThreads ));

		accessEventsMonitor = new LongMonitor( "CollabNumOfAccessEvents", 0L );
		collabMonitorHandler.addMonitor( "CollabNumOfAccessEvents", accessEventsMonitor );
		failedAccessEventsMonitor = new LongMonitor( "CollabNumOfFailedAccessEvents", 0L );
		collabMonitorHandler.addMonitor( "CollabNumOfFailedAccessEvents", failedAccessEventsMonitor );

		try {
			concurrentEventsMonitor = (GroupMonitor) collabMonitorHandler.addMonitor( "CollabConcurrentEvents", true, 0 );
		} catch ( InvalidMonitorTypeException e ) {
			concurrentEventsMonitor = null;
		}

		collabMonitorHandler.addMonitor( "CollabNumOfEventsProc", workerGroup.getMonitor( "NumCompletedCallbacks" ));
		collabMonitorHandler.addMonitor( "CollabNumOfEventsQueued", workerGroup.getMonitor( "NumQueuedCallbacks" ));
		collabMonitorHandler.addMonitor( "CollabExecutionTime", workerGroup.getMonitor( "ExecutionTime" ));
		collabMonitorHandler.addMonitor( "CollabNumOfConcurrentEvents", workerGroup.getMonitor( "NumOfConcurrentEvents" ));

		monitorsActivated = true;
	}

	/**
	 * Removes the names registered by initMonitors. Clearing monitorsActivated makes the next
	 * activate call initMonitors again.
	 */
	private void unregisterMonitors() {
		collabMonitorHandler.removeMonitor( "CollabStartTime" );
		collabMonitorHandler.removeMonitor( "CollabUpTime" );
		collabMonitorHandler.removeMonitor( "CollabCurrentTime" );
		collabMonitorHandler.removeMonitor( "CollabRunningMode" );
		collabMonitorHandler.removeMonitor( "CollabNumOfEventsFailed" );
		collabMonitorHandler.removeMonitor( "CollabMaxNumOfConcurrentEvents" );
		collabMonitorHandler.removeMonitor( "CollabNumOfAccessEvents" );
		collabMonitorHandler.removeMonitor( "CollabConcurrentEvents" );
		collabMonitorHandler.removeMonitor( "CollabNumOfEventsProc" );
		collabMonitorHandler.removeMonitor( "CollabNumOfEventsQueued" );
		collabMonitorHandler.removeMonitor( "CollabExecutionTime" );
		collabMonitorHandler.removeMonitor( "CollabNumOfConcurrentEvents" );

		monitorsActivated = false;
	}

	public int getMaxNumThreads() {
		return maxNumThreads;
	}

	/*
	 * Registers the event in the concurrent events monitor.
	 */
	private void addTheEventToMonitor(DeliveryItem item) {
		String objectEventId = item.getFlowExecContext().getObjectEventId();
		if( objectEventId == null ) {
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 17105, 5, item.getBusinessObject().getName() ));
			return;
		}

		GroupMonitor grpMon = new GroupMonitor( objectEventId );

		// the concurrent events monitor may not exist
		if (concurrentEventsMonitor == null)
			return;

		concurrentEventsMonitor.value.put( objectEventId, grpMon );

		grpMon.value.put( "CollabEventObjectEventId", new StringMonitor( "CollabEventObjectEventId", objectEventId));
		BusinessObject businessObject = item.getBusinessObject();
		grpMon.value.put( "CollabEventBusObjName", new StringMonitor( "CollabEventBusObjName", businessObject.getName()));
		grpMon.value.put( "CollabEventVerbName", new StringMonitor( "CollabEventVerbName", businessObject.getVerb()));
		grpMon.value.put( "CollabEventStartTime", new LongMonitor( "CollabEventStartTime", System.currentTimeMillis()));
		grpMon.value.put( "CollabEventOutstandingRequests",	new GroupMonitor( "CollabEventOutstandingRequests" ));
	}

	public boolean isInDoubt() {
		Enumeration enumVal = getIndoubtTrans();

		if (enumVal.hasMoreElements()) {
			return true;
		}
		else {
			return false;
		}

	}

	/**
	 * Removes the group that addTheEventToMonitor registered under the same ObjectEventId. Events
	 * without an id are only logged.
	 */
	private void deleteTheEventFromMonitor(DeliveryItem item) {
		String objectEventId = item.getFlowExecContext().getObjectEventId();
		if( objectEventId == null ) {
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 17105, 5, item.getBusinessObject().getName() ));
			return;
		}
		concurrentEventsMonitor.value.remove( objectEventId );
	}

	/**
	 * The monitor handler doubles as this collaboration's domain member. Registering it with the
	 * domain state manager is what makes setDomainState updates visible.
	 */
	private void initDomainMember() {
		CxVersion version = collaborationVersion;

		if (version == null) {
			try {
				version = new CxVersion( "0.0.0" );
			}	catch (CxVersionFormatException e) {
				CxContext.log.logMsg(e.toString());
			}
		}

		collabMonitorHandler = new CollaborationMonitorHandler( this );
		myIdentity =  collabMonitorHandler;

		CxContext.domainStateManager.addMember(collabMonitorHandler);
	}

	// look up the instance queue for the signature; if none exists,
	// create and register a new one

	public final InstanceQueue setupIQ(String signature) {

		boolean trace = isCollaborationSystemTraceEnabled( 1 );
		Engine engine = EngineGlobals.getEngine();
		InstanceQueue queue;

		try {
			queue = (InstanceQueue) engine.getInterchangeObject(signature, "InstanceQueue");
			if (trace) {
				printTrace( "Collaboration" + getName() + "Found InstanceQueue for the signature" + signature);
			}
		}
		catch (CxEngineObjectNotFound ex) {
			queue = new InstanceQueue(signature);

			try {
				engine.putInterchangeObject(queue, signature, "InstanceQueue");
				if (trace) {
					printTrace( "Collaboration" + getName() + "Created and registered InstanceQueue for the signature" + signature);
				}
			}
			catch (CxEngineDuplicateObject ex2) {
				return setupIQ(signature);
			}

		}
		return queue;
	}

	public InstanceQueue getInstanceQueue() {
		return instanceQueue;
	}

	/**
	 * Reads the two property groups and sets the fields derived from them. A missing group is not
	 * an error, but a missing ClassName property fails construction.
	 */
	private final void setupCollaborationConfigProperties(ReposCollaboration repColl)
									throws CollaborationInitFailedException {

		boolean trace = isCollaborationSystemTraceEnabled( 1 );

		// initialize collaboration properties
		try {
			Enumeration enumVal = repColl.getProperty( "PropertyValues" ).getAttrEnumerator( false );

			while (enumVal.hasMoreElements()) {
				ReposAttribute attr = (ReposAttribute) enumVal.nextElement();

				properties.put( attr.getAttributeName(), attr.getAttributeValue());

				if (trace) {
					printTrace( "Property \"" +
								 attr.getAttributeName() + "\" set to \"" + attr.getAttributeValue() + "\"" );
				} // if
			} // while
		} catch ( RepositoryException e ) {
			// properties come as optional for a collaboration
		} // catch

		// initialize system properties
		try {
			Enumeration enumVal = repColl.getProperty( "SystemProperty" ).getAttrEnumerator( false );

			while (enumVal.hasMoreElements()) {
				ReposAttribute attr = (ReposAttribute) enumVal.nextElement();

				systemProperties.put( attr.getAttributeName(),
											   attr.getAttributeValue());

				if (trace) {
					printTrace( "Property \"" +
								 attr.getAttributeName() + "\" set to \"" + attr.getAttributeValue() + "\"" );
				} // if
			} // while
		} catch ( RepositoryException e ) {
			// properties come as optional for a collaboration
		} // catch

		try {
			// Only "true" (any case) enables in-transit persistence. A missing property disables
			// it.
			if ((getSystemProperty(PROPERTY_InTransitPersistence).equalsIgnoreCase("true"))) {

				configuredForInTransitPersistence = true;
			}
	
		}
		catch (CollaborationException e) {
			configuredForInTransitPersistence = false;
		}



		String maxNumThreadsString = "";

		// Examples: "-3" becomes 1, "50000" becomes 32767, a missing property becomes 1, "abc"
		// becomes 1 with a log message, and "0" stays 0, which means no WIP handler and no worker
		// suspend or stop.
		try {
			maxNumThreadsString = getSystemProperty( PROPERTY_MaxNumThreads );
			maxNumThreads = Integer.parseInt( maxNumThreadsString );

			if (maxNumThreads < 0) {
				CxContext.log.logMsg( 1, msgPrefix,
										 CxContext.msgs.generateMsg( 11127, 1, maxNumThreadsString ));
				maxNumThreads = 1;
			}
			else if (maxNumThreads > MaxNumThreadsUpperLimit) {

				CxContext.log.logMsg( 1, msgPrefix,
										CxContext.msgs.generateMsg( 11139, 1,
														maxNumThreadsString, Integer.toString( MaxNumThreadsUpperLimit )));

				maxNumThreads = MaxNumThreadsUpperLimit;
			}
		} catch ( CollaborationException e ) {
			maxNumThreads = 1;
		} catch ( NumberFormatException e ) {
			maxNumThreads = 1;

			CxContext.log.logMsg( 1, msgPrefix,
									 CxContext.msgs.generateMsg( 11127, 1, maxNumThreadsString ));
		} // catch

		// Example: with templateName "OrderSync" the file is
		// <user.home>/collaborations/messages/OrderSync.txt. templateName is set in the
		// constructor before this method runs.
		msgFileName = System.getProperty( "user.home" ) +
						  File.separator + "collaborations" +
						  File.separator + "messages" +
						  File.separator + templateName + ".txt";

		// Both values are read in one try. If either property is missing, suspendOnCriticalError
		// becomes false and implicitDBTransactionBracketing becomes true, even when the other
		// property is present.
		try {
			suspendOnCriticalError = "true".equals( getSystemProperty( PROPERTY_SuspendOnCriticalError ));
			implicitDBTransactionBracketing = "true".equals( getSystemProperty( PROPERTY_ImplicitDBTransactionBracketing ));
		} catch ( CollaborationException e ) {
			suspendOnCriticalError = false;
			implicitDBTransactionBracketing = true;
		} // catch

		try {
			// A missing property gives "Always". An unrecognized value leaves recoveryMode
			// unchanged (null at construction), and recoverEvents then treats it as "Always".
			String recoveryModeValue = getSystemProperty( PROPERTY_RecoveryMode );

			if ("Always".equalsIgnoreCase( recoveryModeValue )) {
				recoveryMode = "Always";
			} else if ("Deferred".equalsIgnoreCase( recoveryModeValue )) {
				recoveryMode = "Deferred";
			} // else if
		} catch ( CollaborationException e ) {
			recoveryMode = "Always";
		} // catch

		try {
			// ClassName names the user class loaded by the constructor, so without it construction
			// cannot continue.
			userCollabClassName = getProperty( PROPERTY_ClassName );
		} catch ( CollaborationException e ) {
			throw new CollaborationInitFailedException( CxContext.msgs.generateMsg( 11062, 8, e.getMessage() ));
		} // catch

		setMsgFormat();
	} // setupCollaborationConfigProperties

	private final void setMsgFormat() {
		msgFormat = new CxMsgFormat( msgFileName, "" );
	} // setMsgFormat

	/*
	 * When an activation failure needs to cause the state transitions
	 * to be undone.
	 */
	final synchronized void bringUpSuspendedWithUndo()
		throws CollaborationActivationFailedException {

		// The suspend call records no undo steps, so a failure rolls back only what
		// prepareForActivation and setLoaded recorded after the list was cleared.
		clearUndoSteps();
		try {
			// set state to suspended
			suspend(CollaborationManager.SUSPENDED, false);
			prepareForActivation();

			if (!isLoaded()) {
				setLoaded();
			}
		}
		catch(CollaborationActivationFailedException e) {
			undoStateTransition();
			throw e;
		}
	}

	/**
	 * Subscribes, sets up the instance queue and loads the WIP queue for recovery. Each completed
	 * step pushes its reverse onto the undo list, so a later failure can back out only what was
	 * done.
	 */
	private final void prepareForActivation() throws CollaborationActivationFailedException {

		subscribeToPublisher();
		unDoStateTransitionContainer.addElement(new UnDoStateTransition(REUNSUBSCRIBE_FROM_PUBLISHERS));

		// set up the instance queue after subscribing and before recovery
		IQSignature = getIQSignature();
		if ( IQSignature != null && IQSignature.length() > 0 ) {
			instanceQueue = setupIQ( IQSignature );
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(REDELETE_INSTANCE_QUEUE));
		}

		// Does nothing when RECOVERED is already set, so the WIP queue is loaded at most once
		// until an undo clears the bit.
		recoverEvents();
		unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_RECOVERED_BIT));
	}

	/*
	 * This method is used when an exception needs to be thrown out
	 * with an undo of state transitions
	 */

	public final synchronized void activateWithUndo( boolean retStrategy )
		throws CollaborationActivationFailedException {
		// On failure, every step recorded since activate cleared the undo list is reversed before
		// the exception is passed on.
		try {
			// state transition implemented in activate()
			activate(retStrategy);
		}
		catch (CollaborationActivationFailedException ex) {
			undoStateTransition();
			throw ex;
		}
	}

	/**
	 * Checks are made before any change: recovery status 12, then in-doubt transactions and
	 * repository state 2 (both only when pauseonTransCollabCompFailure is true). The body runs
	 * only when the collaboration is not active, and the final notify wakes the WIP handler
	 * waiting on this object.
	 */
	final synchronized void activate(boolean retStrategy)
		throws CollaborationActivationFailedException {

		if (	(myIdentity != null) &&
				(myIdentity.getStatus() == 12)) {
			throw new CollaborationActivationFailedException(
						CxContext.msgs.generateMsg(11147, 6, "start", getName())
					);
		}
			
			
		unregisterCallbackForAutoResume();
		// The state before the change, used below to reset the start time only when LOADED changes
		// from clear to set.
		int state = collaborationState;
		clearUndoSteps();

		try {
			// In-doubt transactions block activation only while the pause-on-compensation-failure
			// setting is on.
			if (indoubtTrans.size() > 0 && pauseonTransCollabCompFailure) {
				throw new CollaborationActivationFailedException(
					CxContext.msgs.generateMsg(7034, 6,
								getName()));
			}
			else {
				ReposCollaboration reposColl = new ReposCollaboration();
				reposColl = reposColl.retrieve(getName());

				if (reposColl.inState(2) &&
					pauseonTransCollabCompFailure) {
					throw new CollaborationActivationFailedException(
						CxContext.msgs.generateMsg(7045, 1,
									   getName()));
				}
			}
		}
		catch (RepositoryException e) {
			throw new CollaborationActivationFailedException(e.getExceptionObject());
		}

		if ( !isActive() ) {
			setDomainState( 2, CxContext.msgs.generateMsg( 11072,
												5 ));

			// Setup undo state transitions to a saved version
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_DOMAIN2DEACTIVE));

			// A stop ended the parent thread and the worker group, so a start brings them back.
			if (!childrenExist) {
				respawnParentThread(isCollaborationSystemTraceEnabled(2));
			}

			prepareForActivation();

			// recreate report monitors
			if (!monitorsActivated) {
				initMonitors();
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(REUNREGISTER_MONITOR));
			}

			if (!isLoaded()) {
				setLoaded();
			}

			unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_SUSPENDED_BIT));

			// The benchmark thread was created by checkForBenchProperty during construction and is
			// started only here.
			if ( benchMarking ) {
				collabBenchmarkThread.start();
			} //if

			// When requested, the repository status becomes ACTIVE. The previous status is saved
			// in the RESAVE_STATE step, so undo can write it back.
			if (retStrategy) {
				ReposCollaboration reposColl = new ReposCollaboration();

				try {
					ReposCollaboration newReposColl = reposColl.retrieve( collaborationName );
					CxVector state_var = new CxVector(1);
					state_var.addElement(newReposColl.getConfiguredStatus());

					newReposColl.setConfiguredStatus( "ACTIVE" );
					newReposColl.setIsConfigured( true );
					newReposColl.write();
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESAVE_STATE, state_var));
				}
				catch( RepositoryException e ) {
					CxContext.log.logMsg(e.getMessage());
				}
			}

			// Example: state was 0 and is now 1, so the start time monitor is reset. A
			// collaboration that was already loaded, such as one resumed from pause, keeps its
			// original start time.
			if (((state & LOADED) == 0) && ((collaborationState & LOADED) != 0)) {
				DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
				startTimeMonitor.value =  formatter.format(new Date());
			}

			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg( 11014, 5 );

			setDomainState( 4, errmsg );
			CxContext.log.logMsg( 1, msgPrefix, errmsg );
			// Wakes the WIP handler waiting in run() or in chkStateNEnq, which then sees LOADED
			// set.
			notify();
		} // if
	} // activate

	/**
	 * Subscribes once, guarded by the SUBSCRIBED bit. Access-port subscriptions must find their
	 * publisher in portPublishers and the others in the engine registry, or activation fails. A
	 * publisher that declines or throws is only logged, and SUBSCRIBED is still set at the end.
	 */
	public final synchronized void subscribeToPublisher()
		throws CollaborationActivationFailedException {

		if ( (collaborationState & SUBSCRIBED) == 0 ) {
			for( Enumeration e =  subscriptions.elements() ; e.hasMoreElements() ; ) {
				SubscriptionInfo subInfo = (SubscriptionInfo) e.nextElement();
				String publisherName = subInfo.publisherName;

				// "EmailCollaboration" is not subscribed to its publishers
				if (publisherName != null && !collaborationName.equals("EmailCollaboration")) {
					BusObjPublisher publisher;

					if (subInfo.accessFlag == SubscriptionInfo.ACCESS_PORT) {
						publisher = (CollaborationPortPublisher)portPublishers.get(publisherName);

						if (publisher == null) {
							throw new CollaborationActivationFailedException(
									CxContext.msgs.generateMsg(11007, 6, collaborationName,publisherName));
						}
					}
					else {
						try {
							publisher = (BusObjPublisher) getObject( subInfo.publisherName );
						}
						catch (CxEngineObjectNotFound ex) {
							throw new CollaborationActivationFailedException(
									CxContext.msgs.generateMsg(11007, 6, collaborationName,publisherName));
						}
					}

					String verb = subInfo.verb;
					String baseType = subInfo.busObjName;

					// The item is stored on the SubscriptionInfo so that updateSubscriptionList
					// and setPerfTraceLevel can pass the same item back to the publisher later.
					SubscriptionItem item = new SubscriptionItem();
					subInfo.subscriptionItem = item;

					try {
						item.setSubject(baseType, CxVersion.LATESTVERSION, verb);
					}
					catch (InterchangeExceptions ex) {
						throw new CollaborationActivationFailedException(
									CxContext.msgs.generateMsg(11125, 6, ex.getMessage()));
					}

					item.setSubscriber( this );
					// Deliveries for this subscription go into this collaboration's WIP queue,
					// which the WIP handler drains.
					item.setWIPQ( wipQ );

					try {
						// port publishers are not subscribed to
						if (!(publisher instanceof CollaborationPortPublisher)) {
							boolean flag = publisher.canSubscribe(item);

							if ( flag ) {
								publisher.Subscribe(item);
								CxContext.log.logMsg( 1, msgPrefix,
														 CxContext.msgs.generateMsg( 11009, 5,
																	CxMsgFormat.createParamList( baseType, verb, publisherName )));
							}
							else {
								errmsg = CxContext.msgs.generateMsg( 11008, 1,
														 CxMsgFormat.createParamList( subInfo.actualName, baseType, verb ));
								CxContext.log.logMsg( 1, msgPrefix,
														 CxContext.msgs.generateMsg( 11008, 1,
																	CxMsgFormat.createParamList( subInfo.actualName, baseType, verb )));
							}
						} // if
					}
					catch (InterchangeExceptions ex) {
						errmsg = CxContext.msgs.generateMsg( 11008, 1,
												 CxMsgFormat.createParamList( subInfo.actualName, baseType, verb ));
						CxContext.log.logMsg( 1, msgPrefix,
												 CxContext.msgs.generateMsg( 11008, 1,
															CxMsgFormat.createParamList( subInfo.actualName, baseType, verb )));
					}
				}
			}

			collaborationState |= SUBSCRIBED;
		}
	}

	/**
	 * Tells every publisher that can be found that this subscriber is going away. Publishers
	 * missing from the registry are skipped, and SUBSCRIBED is cleared in any case.
	 */
	private final synchronized void unSubscribeFromPublisher()
	{
		for( Enumeration e = subscriptions.elements() ; e.hasMoreElements() ; ) {
			SubscriptionInfo subInfo = (SubscriptionInfo) e.nextElement();

			try {
				if (subInfo.publisherName != null) {
					String connectorName = subInfo.publisherName;
					BusObjPublisher publisher = (BusObjPublisher) getObject( connectorName );
					publisher.SubscriberDying(this);
					CxContext.log.logMsg( 1, msgPrefix,
											 CxContext.msgs.generateMsg( 11013, 5, connectorName ));
				}
			} catch ( CxEngineObjectNotFound ex ) {
			}
		}

		collaborationState &= ~SUBSCRIBED;
	}

	/*
	 * Loads the WIP queue for recovery while the server boots, then
	 * leaves the collaboration deactivated.
	 */
	public final void recoverEventsDuringBootup() throws CollaborationActivationFailedException {

		// Runs only while RECOVERED is clear. LOADED is set and the waiters notified while the
		// queue is loaded, then LOADED is cleared again, so the collaboration ends deactivated but
		// recovered. Connectors are told that recovery is complete on both success and failure.
		if (	((collaborationState & RECOVERED) == 0)	) {

			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg( 11155, 5 );

			setDomainState( 12, errmsg );
			CxContext.log.logMsg( 1, msgPrefix, errmsg );

			synchronized( this ) {
				setLoaded();
				notify();
			}

			try {
				try {
					// An entry for this collaboration in the config file's RECOVERY_MODE section
					// takes precedence. "Deferred" loads with true, "Always" and unknown values
					// load with false. A null value loads nothing, yet RECOVERED is still set
					// below.
					String recoveryModeValue = CxContext.config.getAttrValue( CONFIG_FILE_RECOVERY_MODE, this.getName() );
	
					if (recoveryModeValue != null) {
						if ("Deferred".equalsIgnoreCase( recoveryModeValue )) {
							CxContext.log.logMsg( CxContext.msgs.generateMsg( 11082, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( true );
	
						} else if ("Always".equalsIgnoreCase( recoveryModeValue )) {
							CxContext.log.logMsg( CxContext.msgs.generateMsg( 11082, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( false );
	
						} else {
							CxContext.log.logMsg( CxContext.msgs.generateMsg( 11084, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( false );
						}
					}
				}
				catch (CxConfigException ex) {
					// With no config entry, the collaboration's own recoveryMode decides; only
					// "Deferred" loads with true.
					if ("Deferred".equalsIgnoreCase( recoveryMode )) {
						CxContext.log.logMsg( CxContext.msgs.generateMsg( 11083, 5, getName(), "Deferred" ).getMsg());
	
						wipQ.loadWIPQueue( true );
	
					} else {
						CxContext.log.logMsg( CxContext.msgs.generateMsg( 11083, 5, getName(), "Always" ).getMsg());
	
						wipQ.loadWIPQueue( false );
					}
				} // catch
			}
			catch ( WIPException wipExcept ) {

				errmsg =
				CxContext.msgs.generateMsg( 11157, 6 );
	
				setDomainState( 6, errmsg );
				CxContext.log.logMsg( 1, msgPrefix, errmsg );

				notifyConnectorOfRecoveryCompletion();

				throw new CollaborationActivationFailedException(
									CxContext.msgs.generateMsg( 11045, 6,
															msgPrefix,
															wipExcept.getMessage()
															));

			}

			setRecovered();

			errmsg =
				CxContext.msgs.generateMsg( 11156, 5 );

			setDomainState( 6, errmsg );
			CxContext.log.logMsg( 1, msgPrefix, errmsg );

			// We are finished recovery, set the collaboration state as deactivated
			clearLoaded();

			notifyConnectorOfRecoveryCompletion();

			return;
		} //if
	}

	// this should be called when a collab is set to active

	public final void recoverEvents() throws CollaborationActivationFailedException {

		// Same mode selection as recoverEventsDuringBootup, but it writes to standard output and
		// does not change the domain state or notify connectors. It is called during activation,
		// after subscribing.
		if (	((collaborationState & RECOVERED) == 0)	) {

			try {
				try {
					String recoveryModeValue = CxContext.config.getAttrValue( CONFIG_FILE_RECOVERY_MODE, this.getName() );
	
					if (recoveryModeValue != null) {
						if ("Deferred".equalsIgnoreCase( recoveryModeValue )) {
							CxLogging.logStdOut( CxContext.msgs.generateMsg( 11082, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( true );
	
						} else if ("Always".equalsIgnoreCase( recoveryModeValue )) {
							CxLogging.logStdOut( CxContext.msgs.generateMsg( 11082, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( false );
	
						} else {
							CxLogging.logStdOut( CxContext.msgs.generateMsg( 11084, 5, getName(), recoveryModeValue ).getMsg());
	
							wipQ.loadWIPQueue( false );
						}
					}
				}
				catch (CxConfigException ex) {

					// no config file entry, use the collaboration's recovery mode

					if ("Deferred".equalsIgnoreCase( recoveryMode )) {
						CxLogging.logStdOut( CxContext.msgs.generateMsg( 11083, 5, getName(), "Deferred" ).getMsg());
	
						wipQ.loadWIPQueue( true );
	
					} else {
						CxLogging.logStdOut( CxContext.msgs.generateMsg( 11083, 5, getName(), "Always" ).getMsg());
	
						wipQ.loadWIPQueue( false );
					}
				} // catch
			}
			catch ( WIPException wipExcept ) {

				throw new CollaborationActivationFailedException(
									CxContext.msgs.generateMsg( 11045, 6,
															msgPrefix,
															wipExcept.getMessage()
															));

			}

			setRecovered();

			return;
		} //if
	}

	/**
	 * Increments the in-recovery subscriber count once per BusObjInfo whose connector is loaded. A
	 * connector named by two references is counted twice, and notifyConnectorOfRecoveryCompletion
	 * decrements in the same way, so the counts stay balanced.
	 */
	public void buildConnectorSubsribersInRecoveryCount() {

		Engine engine = EngineGlobals.getEngine();

		int busObjInfosSize = busObjInfos.size();

		for ( int i = 0; i < busObjInfosSize; i++ ) {
			BusObjInfo busObjInfo = (BusObjInfo) busObjInfos.elementAt( i );

			try {
				BusObjManager connector = engine.getConnector( busObjInfo.connectorName );
				connector.incSubscribersInRecovery();
			} catch ( CxEngineObjectNotFound ex ) {
				// connector not loaded
			}
		}
	}

	/**
	 * Mirror of buildConnectorSubsribersInRecoveryCount: one decrement for each BusObjInfo whose
	 * connector is loaded.
	 */
	public void notifyConnectorOfRecoveryCompletion() {

		Engine engine = EngineGlobals.getEngine();

		int busObjInfosSize = busObjInfos.size();

		for ( int i = 0; i < busObjInfosSize; i++ ) {
			BusObjInfo busObjInfo = (BusObjInfo) busObjInfos.elementAt( i );

			try {
				BusObjManager connector = engine.getConnector( busObjInfo.connectorName );
				connector.decSubscribersInRecovery();
			} catch ( CxEngineObjectNotFound ex ) {
				// connector not loaded
			}
		}
	}

	/*
	 * When an activation failure needs to cause the state transitions
	 * to be undone.
	 */
	final synchronized void resumeWithUndo()
		throws CollaborationActivationFailedException {
		try {
			// state transition
			resume();
		}
		catch(CollaborationActivationFailedException e) {
			undoStateTransition();
			throw e;
		}
	}

	/**
	 * Unlike activate, in-doubt transactions and repository state 2 always block a resume,
	 * whatever the pause-on-compensation setting. Only a suspended collaboration is changed, and
	 * each step records its reverse for resumeWithUndo.
	 */
	private final void resume() throws CollaborationActivationFailedException {

		unregisterCallbackForAutoResume();
		clearUndoSteps();

		if (indoubtTrans.size() > 0) {
			throw new CollaborationActivationFailedException(
					CxContext.msgs.generateMsg(7034, 6,
								getName()));
		}
		else {
			try {
				ReposCollaboration newReposColl = new ReposCollaboration().retrieve(getName());

				if (newReposColl.inState(2)) {
					throw new CollaborationActivationFailedException(
						CxContext.msgs.generateMsg(7045, 1,
									   getName()));
				}

			}
			catch (RepositoryException e) {
				throw new CollaborationActivationFailedException(e.getExceptionObject());
			}
		}

		if (isSuspended()) {
			setDomainState( 3, CxContext.msgs.generateMsg( 11076, 5 ));

			unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_DOMAIN2PAUSE));

			// With zero threads there is no worker pool activity to resume; the
			// RESUSPEND_WORKER_GROUP undo step checks the same condition.
			if ( maxNumThreads != 0 ) {
				workerGroup.poolResume();
			}

			unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESUSPEND_WORKER_GROUP));

			setActive();
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_SUSPENDED_BIT));

			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg( 11016, 5,
										String.valueOf( workerGroup.getPendingCallbackCount() ));
			CxContext.log.logMsg( 1, msgPrefix, errmsg );

			setDomainState(4, errmsg);
			ReposCollaboration reposColl = new ReposCollaboration();

			// The repository status is saved as ACTIVE on every resume, and the old status is kept
			// for undo. A repository error is only logged.
			try {
				ReposCollaboration newReposColl = reposColl.retrieve( collaborationName );
				CxVector state_var = new CxVector(1);
				state_var.addElement(newReposColl.getConfiguredStatus());

				newReposColl.setConfiguredStatus( "ACTIVE" );
				newReposColl.write();
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESAVE_STATE, state_var));
			}
			catch( RepositoryException e ) {
				CxContext.log.logMsg(e.getMessage());
			}

			// Wakes the WIP handler blocked in chkStateNEnq while the collaboration was suspended.
			notify();
		}
	}

	final synchronized void suspend(boolean suspendImmediately) {
		// true maps to level INACTIVE (0), false to SUSPENDED (2). The level goes to
		// workerGroup.suspend, and the repository status is saved as PAUSED.
		suspend( suspendImmediately ? CollaborationManager.INACTIVE : CollaborationManager.SUSPENDED, true );
	}

	/*
	 *	Suspend without actually stopping the collaboration object
	 */

	public final void _suspend( boolean suspendImmediately, boolean updateFlag) {
		suspend( suspendImmediately ? CollaborationManager.INACTIVE : CollaborationManager.SUSPENDED, updateFlag );
	}

	/**
	 * Pauses without writing PAUSED to the repository, for a collaboration whose stored status
	 * already says so.
	 */
	public final synchronized void configureSuspended() {
		suspend( CollaborationManager.SUSPENDED, false );
	}

	/*
	 *	Suspend without actually stopping the collaboration object
	 */
	public final void _suspend( int level ) {
		suspend( level, true );
	}

	/**
	 * Unlike activate and deactivate, recovery status 12 is only logged here and does not stop the
	 * pause. Nothing changes when the collaboration is already suspended.
	 */
	private final synchronized void suspend(int suspendImmediately, boolean updateFlag) {

		if (	(myIdentity != null) &&
				(myIdentity.getStatus() == 12)) {
			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg(11147, 6, "pause", getName());
			CxContext.log.logMsg(errmsg);
		}
			
		unregisterCallbackForAutoResume();

		if ( !isSuspended() ) {
			setDomainState( 7, CxContext.msgs.generateMsg( 11074, 5 ));

			// put events blocked on the instance queue back on the WIP queue
			if (instanceQueue != null) {
				// Events blocked on the shared instance queue for this collaboration go back to
				// its WIP queue, so they are taken again after a resume.
				instanceQueue.moveEntriesOfCaller( this, wipQ );
			}

			if ( maxNumThreads != 0 ) {
				workerGroup.suspend(suspendImmediately);
			}

			// Sets LOADED as well as SUSPENDED. Example: state 0 becomes 3, which isLoaded and
			// isSuspended both report.
			setSuspended();

			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg( 11015, 5,
										String.valueOf( workerGroup.getPendingCallbackCount() ));
			CxContext.log.logMsg( 1, msgPrefix, errmsg );

			setDomainState(8, errmsg);

			if ( updateFlag ) {
				ReposCollaboration reposColl = new ReposCollaboration();

				try {
					ReposCollaboration rcNew = reposColl.retrieve( collaborationName );
					rcNew.setConfiguredStatus( "PAUSED" );
					rcNew.write();
				} catch( RepositoryException e ) {
					CxContext.log.logMsg(e.getMessage());
				} // catch
			} // if
		} // if

	} // suspend

	/**
	 * stopWaitFlag is 0 when the caller wants to wait for the children and 1 otherwise;
	 * stopChildren passes it to workerGroup.stop. The caller then waits on childrenCleanedSema
	 * until stopChildren clears childrenExist.
	 */
	private void wakeupParentForStop(boolean waitOnchildrenStop) {
		// wakeup the parent thread to stop the children
		stopWaitFlag = (waitOnchildrenStop ? 0 : 1 );
		synchronized (stopSema) {
			stopSema.notify();
		} //synchronized

		try {
			synchronized(childrenCleanedSema){
			//now waiting for clean up of children by the parent
			if (childrenExist) {
				childrenCleanedSema.wait();
				}
			}
		} //try
		catch (InterruptedException e) {

		} //catch

	}//wakeupParentForStop

	/**
	 * Waits for the go-ahead on stopSema, stops the worker group when threads exist, then clears
	 * childrenExist and notifies under childrenCleanedSema, which releases wakeupParentForStop.
	 */
	private final void stopChildren() {
		// wait for the parent to give the go ahead
		try {
			synchronized (stopSema){
				stopSema.wait();
			}
		} //try
		catch (InterruptedException e) {

		} //catch

		// first stop the children if they exist
		if (maxNumThreads != 0) {
			workerGroup.stop( stopWaitFlag );
		}

		// indicate that the children have been cleaned up
		synchronized (childrenCleanedSema) {
			childrenExist = false;
			childrenCleanedSema.notify();
		}
	} //stopChildren

	private final void stopWipHandler() {

		if (this.wipHandler != null) {
			stopWipHandlerThread = true;
			// The flag is set before interrupt() so the handler's catch block in run() sees it and
			// returns. The field is cleared so run()'s loop ends and a restart can create a new handler.
			Thread theWIPHandler = this.wipHandler;
			this.wipHandler = null;
			theWIPHandler.interrupt();
		}
	}

	/**
	 * Called at the start of every transition, so the undo list only describes the transition in
	 * progress.
	 */
	public final void clearUndoSteps() {
		unDoStateTransitionContainer.clear();
	}

	public final void deactivateWithUndo(boolean waitOnchildrenStop, boolean retStrategy )
		throws CollaborationDeactivationFailedException {

		try {
			// state transition
			deactivate(waitOnchildrenStop, retStrategy);
		}
		catch(CollaborationDeactivationFailedException e) {
			undoStateTransition();
			throw e;
		}
	}

	/**
	 * Same as the two-argument form, with the inactive state saved to the repository.
	 */
	public final void deactivateWithUndo(boolean waitOnchildrenStop )
		throws CollaborationDeactivationFailedException {

		deactivateWithUndo(waitOnchildrenStop, true);
	}

	// waitOnchildrenStop: wait for pending work before stopping the worker group
	// retStrategy: save the inactive state in the repository

	private final synchronized void deactivate(boolean waitOnchildrenStop, boolean retStrategy)
		throws CollaborationDeactivationFailedException {

		int preDeactState;
		if ( isActive() )
			preDeactState = 4;
		else if ( isSuspended() )
			preDeactState = 8;
		else
			preDeactState = 1;

		try {
			if (	(myIdentity != null) &&
				   (myIdentity.getStatus() == 12)) {
				CxExceptionObject errmsg =
					CxContext.msgs.generateMsg(
					11147, 6, "stop", getName());
				CxContext.log.logMsg(errmsg);
			}

			unregisterCallbackForAutoResume();
			clearUndoSteps();

			// In-doubt transactions always block a stop, whatever the pause-on-compensation
			// setting.
			if (indoubtTrans.size() > 0) {
				throw new CollaborationDeactivationFailedException(
					CxContext.msgs.generateMsg(7047, 6,
								   getName()));
			}

			if ( isLoaded() ) {
				setDomainState( 5,
								CxContext.msgs.generateMsg( 11073, 5 ));

				if (isActive()) {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_DOMAIN2ACTIVE));
				}
				else {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_DOMAIN2PAUSE));
				}

				// During a graceful server shutdown the publishers are left alone, yet
				// RESUBSCRIBE_2_PUBLISHERS is still recorded; subscribeToPublisher does nothing
				// while SUBSCRIBED is set.
				if (!mRequestServerGracefulShutDown) {
					unSubscribeFromPublisher();
				}

				unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESUBSCRIBE_2_PUBLISHERS));

				if (instanceQueue != null) {
					// When not waiting for children, the second argument is true; the same call
					// with true is used by the REDELETE_INSTANCE_QUEUE undo step.
					instanceQueue.deleteEntriesOfCaller( this, !waitOnchildrenStop );
					if (isCollaborationSystemTraceEnabled(2)) {
						printTrace("Collaboration " + getName()
								   + " Deactivating: Deleting blocked events in instance queue");
					}

					unDoStateTransitionContainer.addElement(new UnDoStateTransition(RECREATE_INSTANCE_QUEUE));
				}

				// Polls every 100 ms until the pool's pending callbacks drain. A paused pool is
				// skipped because it would not drain.
				if ( !isSuspended() && waitOnchildrenStop ) {
					while ( workerGroup.getPendingCallbackCount() > 0 ) {
						try {
							Thread.sleep( 100 );
						} catch ( InterruptedException ex ) {
						}
					}
				}

				// clear the monitor entries
				unregisterMonitors();
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(REINITIALIZE_MONITOR));

				if ( maxNumThreads != 0 ) {
					workerGroup.stop( waitOnchildrenStop );
				}

				// Outside a graceful shutdown, the parent thread is woken; with the graceful flag
				// clear it simply returns. Clearing childrenExist makes the next activate respawn
				// the parent and the pool.
				if (!mRequestServerGracefulShutDown) {
					WakeUpParentForStop();
					childrenExist = false;
					unDoStateTransitionContainer.add(0, new UnDoStateTransition(RESPAWN_PARENT_THREAD));
				}

				clearLoaded();

				CxExceptionObject errmsg = CxContext.msgs.generateMsg( 11017,	5 );
				CxContext.log.logMsg( 1, msgPrefix, errmsg );

				setDomainState( 6, errmsg );

				unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESET_LOADED_BIT));

				// Each port publisher's map entries for this collaboration are cleared before the
				// map itself is emptied.
				Enumeration enumVal = portPublishers.keys();

				while (enumVal.hasMoreElements()) {
					String publisherName = (String) enumVal.nextElement();
					CollaborationPortPublisher.clearMapEntriesForCollab(collaborationName, publisherName);
				}

				portPublishers.clear();
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(REBUILD_PORT_PUBLISHERS));

				// Saves INACTV and marks the collaboration unconfigured. The RESAVE_STATE undo
				// writes back the old status but always sets configured to true.
				if (retStrategy) {
					ReposCollaboration reposColl = new ReposCollaboration();

					try {
						ReposCollaboration newReposColl = reposColl.retrieve( collaborationName );
						CxVector state_var = new CxVector(1);
						state_var.addElement(newReposColl.getConfiguredStatus());
						newReposColl.setConfiguredStatus( "INACTV" );
						newReposColl.setIsConfigured( false );
						newReposColl.write();
						unDoStateTransitionContainer.addElement(new UnDoStateTransition(RESAVE_STATE, state_var));
					}
					catch( RepositoryException e ) {
						CxContext.log.logMsg(e.getMessage());
					}
				}
			}
			else {
				// A collaboration that is not loaded has nothing to stop. Only repository state 2
				// is reported as a failure.
				try {
					ReposCollaboration reposColl = new ReposCollaboration();
					reposColl = reposColl.retrieve(getName());

					if ( reposColl.inState(2) ) {
						throw new CollaborationDeactivationFailedException(
							CxContext.msgs.generateMsg( 7046, 1,
													getName()));
					}
				}
				catch (RepositoryException e) {
					throw new CollaborationDeactivationFailedException(
						e.getExceptionObject());
				}
			} // if

		}
		catch(CollaborationDeactivationFailedException e) {

			// Restores the domain state computed before the attempt, so a refused stop leaves the
			// reported state as it was.
			setDomainState(preDeactState, e.getExceptionObject());
			throw e;
		}
	}

	/**
	 * A new object is created when the pool is empty, when template globals exist without the
	 * reuse override, or when DontDoRecycling is set. Otherwise a pooled object is taken. Example:
	 * TmplGlobalDeclCount 2 with EnableInstanceReuse unset always creates a new object.
	 */
	private final BaseCollaboration getUserCollab(Class collabClass) throws Exception {

		Object colocutor = null;

		synchronized( userCollabPool ) {
			if ( ( userCollabPool.isEmpty() ) || (TmplGlobalDeclCount > 0 && !enableRecyclingOverride) || DontDoRecycling) {
				if (isCollaborationSystemTraceEnabled(1))
					printTrace( "Creating new " + collaborationName
								+ " object instance" );

				colocutor = collabClass.newInstance();
			} else {
				if (isCollaborationSystemTraceEnabled(1))
 					printTrace( "Re-using free " + collaborationName
								+ " object instance" );

				colocutor = userCollabPool.dequeue( false );
			} // else
		} // synchronized

		return (BaseCollaboration) colocutor;
	} // getUserCollab

	/*
	 * When caching is allowed, re-initialize the instance and push it
	 * onto the pool for later use.
	 */
	private final void recycleUserCollab( BaseCollaboration aTask ) {
		synchronized( userCollabPool ) {
			if ( userCollabPool.size() <= maxEntityPoolSize && (TmplGlobalDeclCount == 0 || enableRecyclingOverride) && !DontDoRecycling) {

				aTask.reInitialize();
				try {
					userCollabPool.enqueue( aTask );
					} catch (Exception ex) {
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						ex.printStackTrace(new PrintWriter(bos, true));

						String stackTrace = bos.toString();
						if (isCollaborationSystemTraceEnabled(1))
 							printTrace( "Object re-use failed while attempting to enqueue " + collaborationName
								+ " to the pool" + "Reason: " + stackTrace );
					}
				}
			} // synchronized
		} // recycleUserCollab

		/**
		 * Writes a message to this collaboration's trace.
		 *
		 * @param message String
		 */
		public final void printTrace( String message ) {
			traceObject.write(collaborationName, "Collaboration", "", message);
		} // printTrace

		/**
		 * Hands a delivered event to the worker group, sequencing it first
		 * when event sequencing is enabled.
		 *
		 * @param item DeliveryItem
		 */
		public final void Consume( DeliveryItem item ) {

			// The destination is recorded so that unlock() can route this item back to this
			// manager once the instance queue releases it.
			item.setEventSequencingDestination( this );

			if (CxContext.isEventSequencingEnabled()) {
				// true means the item is blocked behind an earlier event on the instance queue and
				// is handed to the workers later by unlock. false means it can run now.
				boolean lockhandOff = enqueueOnIQAsync(item);
				if (!lockhandOff) {
					enqueueWork(item);
				}
			}
			else {
				enqueueWork( item );
			} // else
		} // Consume

		/**
		 * Always true.
		 *
		 * @param busObjspec BusObjSpec
		 * @return boolean
		 */
		public final boolean canConsume( BusObjSpec busObjspec ) {
			return true;
		} // canConsume

		/**
		 * Always true.
		 *
		 * @param name String
		 * @return boolean
		 */
		public final boolean canConsume( String name ) {
			return true;
		} // canConsume

		/**
		 * Consumes the acknowledged item.
		 *
		 * @param deliveryItem DeliveryItem
		 */
		public final void receiveAcknowledge( DeliveryItem deliveryItem ) {
			// An acknowledgement is processed as a new delivery.
			Consume( deliveryItem );
		} // receiveAcknowledge

		/**
		 * Not implemented.
		 *
		 * @param publisher BusObjPublisher
		 */
		public final void PublisherDying( BusObjPublisher publisher ) {
		} // PublisherDying

		/**
		 * Not implemented.
		 *
		 * @return Enumeration
		 */
		public final Enumeration getConsumableSpecs() {
			return null;
		} // getConsumableSpecs

		/**
		 * Always true.
		 *
		 * @param subItem SubscriptionItem
		 * @return boolean
		 */
		public boolean canSubscribe( SubscriptionItem subItem ) {
			return true;
		} // canSubscribe

		/**
		 * Always true.
		 *
		 * @param name String
		 * @return boolean
		 */
		public boolean canSubscribe( String name ) {
			return true;
		} // canSubscribe

		/**
		 * Always true.
		 *
		 * @param subscriber BusObjSubscriber
		 * @param busObjSpec String
		 * @return boolean
		 */
		public boolean isSubscribed( BusObjSubscriber subscriber, String busObjSpec ) {
			return true;
		} // isSubscribed

		/**
		 * Always true.
		 *
		 * @param subItem SubscriptionItem
		 * @return boolean
		 */
		public boolean isSubscribed( SubscriptionItem subItem ) {
			return true;
		} // isSubscribed

		/**
		 * Not implemented.
		 *
		 * @return Enumeration
		 */
		public Enumeration getSubscribableSpecs() {
			return null;
		} // getSubscribableSpecs


		public boolean getPausedOnCompensationFailureProperty () {
			return pauseonTransCollabCompFailure;
		}

		/**
		 * Not implemented.
		 *
		 * @param subItem SubscriptionItem
		 */
		public void Subscribe( SubscriptionItem subItem ) {
		} // Subscribe

		/**
		 * Not implemented.
		 *
		 * @param subItem SubscriptionItem
		 * @param requestedState int
		 */
		public void updateSubscription(SubscriptionItem subItem, int requestedState) {
		}
		public void SubscriberDying( BusObjSubscriber subscriber ) {
		} // SubscriberDying

		public final String getName() {
			return collaborationName;
		} // getName

		public final CxVersion getVersion() {
			return collaborationVersion;
		} // getVersion

		public BenchCoordinator getBenchCoordinator() throws CxEngineObjectNotFound {
			return 
					EngineGlobals.
					getEngine().
					getBenchCoordinator(benchConfigObj.getEntityName());
		} //getBenchCoordinator

		static final Object getObject( String name ) throws CxEngineObjectNotFound {
			return EngineGlobals.getEngine().getInterchangeObject( name );
		}  // getObject

		static final void setObject( Object object, String name, String id ) throws CxEngineDuplicateObject {
			EngineGlobals.getEngine().putInterchangeObject( object, name, id );
	    } // setObject

		/**
		 * Runs on a worker thread. A successful ConsumeSync is acknowledged with status 0 to a
		 * waiting RequestCallback source. Failures are acknowledged with status -1 and a
		 * CollaborationException for such sources, and are logged otherwise, with an optional
		 * pause of the group.
		 */
		public final void work( Object objectToBeWorkedOn ) {

			DeliveryItem item = (DeliveryItem) objectToBeWorkedOn;
			BusObjConsumer outConsumer = item.getSource();

			try {
				ConsumeSync( item );

				if ( outConsumer instanceof RequestCallback ) {
					item.setStatus( 0 );
					outConsumer.receiveAcknowledge( item );
				} // if
			} catch ( Exception ex ) {
				// Need to send msg back to the outbound connector that was waiting
				if ( outConsumer instanceof RequestCallback ) {
					item.setStatus( -1 );
					CollaborationException colEx;
					if ( ex instanceof CollaborationException ) {
						colEx = (CollaborationException) ex;
					}
					else {
						// Exceptions that are not collaboration exceptions are wrapped as a
						// SystemException, so the waiting requester always receives a type and
						// message.
						colEx = new CollaborationException( "SystemException", CxContext.msgs.generateMsg( 11019, 6, CxLogging.getExceptionString(ex)) );
					}

					item.setExceptionObject(colEx);
					item.setExceptionType(colEx.getType());
					item.setExceptionMsg(colEx.getMessage());
					outConsumer.receiveAcknowledge( item );
				}
				else if ( ex instanceof CollaborationException ) {
					CollaborationException cex = (CollaborationException)ex;
					// errors of "EmailCollaboration" are not logged
					if (!collaborationName.equals("EmailCollaboration"))
						CxContext.log.logMsg( 1, msgPrefix, cex.getExceptionObject() );

					// Example: a ConsumerException with subtype "AppTimeOut", or any
					// InvalidCollaborationException, pauses the collaboration group when
					// suspendOnCriticalError is set. A ConsumerException with another non-null
					// subtype does not.
					if (suspendOnCriticalError) {
						String ccVal = cex.getType();
						if ((ccVal.equals("ConsumerException") &&
							 isCriticalError(cex.getSubType()))
							|| (ccVal.equals("InvalidCollaborationException"))) {

							 BusObjConsumer consumer =
							((DeliveryItem)objectToBeWorkedOn).getContent().getFlowContext().getDestinationConsumer();

							CxContext.log.logMsg( 1, msgPrefix, CxContext.msgs.generateMsg( 11068, 5 ));

							// The listeners watch the destination connector, so the group can be
							// resumed automatically by autoResume when that connector's state
							// changes.
							registerCallbackForAutoResume(consumer.getName());

							CollaborationGroup.suspendCollabGroup( false, this, false );
						}
					}
				} else if ( ex instanceof InterchangeExceptions ) {
					InterchangeExceptions fcex = (InterchangeExceptions)ex;
					CxContext.log.logMsg( 1, msgPrefix, fcex.getExceptionObject() );
				} else {
					CxContext.log.logMsg( 1, msgPrefix, ex );
				}
			}
		}

		/**
		 * A missing subtype counts as critical, as do the three named application failures.
		 */
		static boolean isCriticalError(String subTypeName) {

			if (	(subTypeName == null) ||
				subTypeName.equals("AppTimeOut") ||
				subTypeName.equals("AppLogOnFailure") ||
				subTypeName.equals("AppUnknown"))
				return true;

			return false;

		}

		/**
		 * Runs the event synchronously through the matching scenario.
 		 */
		public void ConsumeSync( DeliveryItem item ) throws InterchangeExceptions {

			String outsideBOName = null;
			Object colocutor = null;
			boolean trace = isCollaborationSystemTraceEnabled( 1 );
			String outsideConnectorName = "";

			if (item.getSource() != null) {
				outsideConnectorName = item.getSource().getName();

				if (trace) {
					printTrace( "Received an object from " + outsideConnectorName + "  With ObjectEventId  " +  item.getBusinessObject().getObjectEventId()  );
				}  // if
			}
			else {

				if (trace) {
					printTrace( "Received an object from Interchange Server." );
				} // if
			}

			item.setEventSequencingDestination( this );
			// Worker-pool threads got here through enqueueWork, whose callback already ran
			// assignRequest. Only callers outside the pool, such as executeCollaboration, are
			// sequenced here.
			if (!workerGroup.contains(Thread.currentThread())) {
				if (CxContext.isEventSequencingEnabled()) {
					enqueueOnIQSync(item);
				}
			}

			BusinessObject sourceBusObj = item.getContent();

			String busObjName = sourceBusObj.getName();
			String baseType = sourceBusObj.getBaseType();
			String verb = sourceBusObj.getVerb();

			// find the scenario of the first matching subscription;
			// null publisher, type or verb matches anything
			for( Enumeration e =  subscriptions.elements() ; e.hasMoreElements() ; ) {
				SubscriptionInfo checkSub = (SubscriptionInfo) e.nextElement();
				String checkBaseTypeName = BusinessObject.getBaseType(checkSub.busObjName);

				// Example: a subscription with publisher "SAP", type Order and verb Create matches
				// Order.Create from "SAP" but not from "Web". A subscription whose publisher is
				// null would match both.
				if ( (checkSub.publisherName == null ||
					   checkSub.publisherName.equals( outsideConnectorName )) &&
					 (checkBaseTypeName == null ||
					   checkBaseTypeName.equals( baseType )) &&
					 (checkSub.verb == null ||
					   checkSub.verb.equals( verb ))	 ) {
					outsideBOName = checkSub.scenarioName;
					break;
				} // if
			} // for

			// No scenario matched: the item is marked pending with the message, failure counters
			// go up, the WIP entry is deleted, the instance queue slot is freed, and the caller
			// receives an ObjectException.
			if (outsideBOName == null) {
				CxExceptionObject errmsg =
					CxContext.msgs.generateMsg( 11011, 6,
					 CxMsgFormat.createParamList( busObjName, verb, outsideConnectorName ));

				item.setWIPObjectStatus( WIPObject.WIPOBJECT_STATUS_PENDING );
				item.setWIPObjectMessage( errmsg.getMsg() );

				String type = item.getFlowExecContext().getFlowType();
				// Access flows also count toward the access event total, so one failed access
				// event raises both access counters by 1.
				if (type == "Access") {
					accessEventsMonitor.value++;
					failedAccessEventsMonitor.value++;
				} else {
					failedEventsMonitor.value++;
				}

				deleteWIPItem( item );
				unlock( item );
				throw new CollaborationException( "ObjectException", errmsg );
			} // if

			try {
				colocutor = getUserCollab(collabClass);
			} catch ( Exception e ) {
				String errMsg = CxContext.msgs.generateMsg( 11012, 6,
															 CxMsgFormat.createParamList( msgPrefix, userCollabClassName, busObjName, verb, e.getMessage() )).getMsg();

				CxContext.log.logMsg( 1, msgPrefix,
										 CxContext.msgs.generateMsg( 11012, 6,
																CxMsgFormat.createParamList( msgPrefix, userCollabClassName, busObjName, verb, e.getMessage() )));
				// The WIP entry is deleted and the instance queue slot freed before throwing, so a
				// failed instantiation does not keep later events for the same key waiting.
				deleteWIPItem(item);
				unlock( item );
				throw new CollaborationException( "ConsumerException", errMsg );
			}

			if (trace) {
				printTrace( "Loaded collaboration " + userCollabClassName
							+ "." + outsideBOName + " to handle event " + busObjName
							 + "." + verb + " from " + outsideConnectorName );
			}

			// instance ids identify running instances for the debugger
			String instanceId = null;
			synchronized( activeInstances ) {
				instanceId = "" + instanceSeqId++;
			}

			((BaseCollaboration) colocutor).configure(
						this,
						traceObject,
						msgFormat);

			((BaseCollaboration) colocutor).setInstanceId( instanceId );
			// Registered before running, so getScenarioState and the debugger can reach the object
			// while the scenario executes.
			activeScenarios.put( outsideBOName, colocutor );
			activeInstances.put( instanceId, colocutor );

			// add the event monitor here
			addTheEventToMonitor(item);

			try {
				// The scenario's returned business object replaces the item's content, which is
				// what executeCollaboration maps back out.
				item.setContent(((BaseCollaboration) colocutor).workOnEvent(outsideBOName, item));
				String type = item.getFlowExecContext().getFlowType();
				if (type == "Access") {
					accessEventsMonitor.value++;
				}
			} catch ( CollaborationException cex ) {
				throw cex;
			} finally {
				// delete the event monitor here
				deleteTheEventFromMonitor(item);
				activeScenarios.remove(outsideBOName);
				activeInstances.remove(instanceId);

				// Releasing the instance queue slot here may at once hand the next waiting event
				// for the same key to a worker.
				unlock( item );

				// instances in rollback are not returned to the pool
				if (!((BaseCollaboration) colocutor).inRollback()) {
					recycleUserCollab((BaseCollaboration) colocutor);
				} // if
			} // if

			deleteTheEventFromMonitor(item);
		}

		/**
		 * Sequences a synchronous event on the instance queue.
 		 */
		public void enqueueOnIQSync( DeliveryItem item ) throws InterchangeExceptions {

			if (instanceQueue == null) {
				return;
			}

			boolean trace = isCollaborationSystemTraceEnabled( 2 );
			if (trace) {
				printTrace( "Collaboration " + getName() + ". enqueueOnIQSync: perform sequencing "
								+ "of synchronous event " +
								item.getBusinessObject().getName() + item.getBusinessObject().getVerb() +
								item.getBusinessObject().getPrintableKeys() +
								" With ObjectEventId " + item.getBusinessObject().getObjectEventId() );

			}


			try {
				instanceQueue.sequenceRequest(item, true);
				instanceQueue.assignRequest(item);
			} catch (InterchangeExceptions ex) {
				CxExceptionObject errmsg = CxContext.msgs.generateMsg( 26106, 6, msgPrefix, ex.getMessage());
				throw new CollaborationException( "SystemException", errmsg );
			}

			if (trace) {
				printTrace( "collaboration" + getName() + ". EnqueueOnIQSync: performed sequencing " +
							"of synchronous event " + item.getBusinessObject().getName() + item.getBusinessObject().getVerb() +
							item.getBusinessObject().getPrintableKeys() + " With ObjectEventId "
							+ item.getBusinessObject().getObjectEventId() );
			}

		}

		/**
		 * Only acts when an instance queue exists and sequencing is enabled. finishRequest
		 * releases the item and may return the next waiting item, which can belong to another
		 * collaboration sharing the queue; that item goes to the destination recorded on it.
		 */
		public void unlock( DeliveryItem item) {

			if (instanceQueue == null) {
				return;
			}

			if (!CxContext.isEventSequencingEnabled()) {
				return;
			}

			if (isCollaborationSystemTraceEnabled(2)) {
				BusinessObject busObj = item.getBusinessObject();
				printTrace( "Collaboration unlock: remove processed event " + busObj.getName()
							+ "." + busObj.getVerb()
							+ "[\"" + busObj.getPrintableKeys() + "\"] with ObjectEventId "
							+ busObj.getObjectEventId() + " from the Instance Queue."
						   );
			}


			DeliveryItem obj;
			obj = (DeliveryItem) instanceQueue.finishRequest(item);

			// hand the next waiting event to its collaboration
			if (obj != null) {
				CollaborationManager colab = (CollaborationManager) obj.getEventSequencingDestination();
				colab.enqueueWork(obj);
			}
		}

		public void removeScenario(String scenarioName) {
			activeScenarios.remove(scenarioName);
		}

		/**
		 * Translates a reference name (actualName) into the business object type of that binding.
		 * An unknown reference is an ObjectException.
		 */
		String getBusObjName( String reference ) throws CollaborationException {
			Enumeration e =  busObjInfos.elements();

			while (e.hasMoreElements()) {
				BusObjInfo busObjInfo = (BusObjInfo) e.nextElement();

				if (busObjInfo.actualName.equals( reference )) {
					return busObjInfo.name;
				} // if
			} // while

			throw new CollaborationException( "ObjectException",
											  CxContext.msgs.generateMsg( 11054, 6, reference ));
		}

		/**
		 * Builds the instance queue signature from the business object
		 * types and connectors this collaboration is bound to.
 		 */
		private String getIQSignature() throws CollaborationActivationFailedException {
			TreeMap colMap = new TreeMap();
			CxStringBuffer sig = null;

			CxStringBuffer accumulate = new CxStringBuffer();
			Enumeration e =  busObjInfos.elements();
			Engine engine = EngineGlobals.getEngine();

			while (e.hasMoreElements()) {
				BusObjInfo busObjInfo = (BusObjInfo) e.nextElement();

				if (busObjInfo.connectorName == null) {
					continue;
				}

				try {

					// access ports have no connector
					if ( busObjInfo.bindingRule != null &&
						busObjInfo.bindingRule.equals( "Access::Inbound" ) ) {
							// ignore
					}
					else {
						engine.getConnector( busObjInfo.connectorName );
					}

					sig = new CxStringBuffer();
					sig.append( busObjInfo.name);
					sig.append( busObjInfo.connectorName );

					colMap.put( sig.toString(), sig.toString() );
				}	catch ( CxEngineObjectNotFound ex ) {
				}

			}

			// null means no binding produced an entry, and prepareForActivation then sets up no
			// instance queue.
			if (sig == null) {
				return null;

			}

			try {
				Iterator it = colMap.values().iterator();
				while (it.hasNext()) {
					accumulate.append((String)it.next());
				}
			}
			catch (ConcurrentModificationException ex) {
			}

			if (isCollaborationSystemTraceEnabled(2)) {
				printTrace( "collaboration" + getName() + "has an InstanceQueue signature of" + accumulate.toString());
			}


			return accumulate.toString();
		}

		/**
		 * Resolves a reference name to the connector object that serves it. A binding without a
		 * connector, an unknown reference and a failed lookup each raise a CollaborationException.
		 */
		BusObjConsumer getConsumer( String busObjName ) throws CollaborationException {

			Enumeration e =  busObjInfos.elements();

			while (e.hasMoreElements()) {
				BusObjInfo busObjInfo = (BusObjInfo) e.nextElement();

				if (busObjInfo.actualName.equals( busObjName )) {

					if (busObjInfo.connectorName == null) {
						throw new CollaborationException( "ObjectException",
														  CxContext.msgs.generateMsg( 11022, 6, busObjInfo.actualName ));
					}
					else {
						try {
							return (BusObjConsumer) getObject( busObjInfo.connectorName );
						} catch ( InterchangeExceptions ex ) {
							throw new CollaborationException( "ConsumerException",
															  CxContext.msgs.generateMsg( 11021, 6, busObjInfo.connectorName, busObjName, ex.getMessage()));
						}
					} // else
				} // if
			}	// while

			throw new CollaborationException( "ObjectException",
											  CxContext.msgs.generateMsg( 11022, 8, busObjName ));
		}

		/**
		 * Reverse lookup: returns the reference name of the first binding whose connector has the
		 * consumer's name.
		 */
		String getConsumerReference( BusObjConsumer consumer ) throws CollaborationException {

			Enumeration e =  busObjInfos.elements();

			while (e.hasMoreElements()) {
				BusObjInfo busObjInfo = (BusObjInfo) e.nextElement();
				if (consumer.getName().equals( busObjInfo.connectorName )) {
					return busObjInfo.actualName;
				} // if
			}	// while

			throw new CollaborationException( "ObjectException",
			CxContext.msgs.generateMsg( 11055, 8, consumer.getName()));
		}

		public final String getMessageRecipient() {
			return messageRecipient;
		}

		/**
		 * A key mapped to null is treated as missing. Callers throughout this class use the thrown
		 * exception as the "not configured" case.
		 */
		public final String getProperty( String name ) throws CollaborationException {
			String propertyValue;

			if ((propertyValue = (String) properties.get( name )) != null) {
				return propertyValue;
			}

			throw new CollaborationException( "AttributeException",
											  CxContext.msgs.generateMsg( 11031, 6, name ));
		}

		/**
		 * The lookup only selects the trace message; the value is stored either way.
		 */
		public final void setProperty( String name, String value) throws CollaborationException {

			boolean trace = isCollaborationSystemTraceEnabled( 1 );
			try {
				// Just get it to see if it already exists. If it does exist,
				// replace the value, otherwise add a new one
				String tempVal = getProperty( name );

				if (trace) {
					printTrace( "Property \"" + name +
								 "\" changed from \"" + tempVal + "\" to \"" + value + "\"" );
				}
			} catch ( CollaborationException e ) {
				if (trace) {
					printTrace( "Property \"" + name + "\" set to \"" + value + "\"" );
				}
			} // catch

			properties.put( name, value );
		}

		public final String getSystemProperty( String name ) throws CollaborationException {
			String propertyValue;

			if ((propertyValue = (String) systemProperties.get( name )) != null) {
				return propertyValue;
			}

			throw new CollaborationException( "AttributeException",
											  CxContext.msgs.generateMsg( 11031, 6, name ));
		}

		/**
		 * Besides storing the value, updates the cached flags for the three properties the manager
		 * keeps in fields, so a change takes effect without reconfiguration.
		 */
		public final void setSystemProperty( String name, String value) throws CollaborationException {
			boolean trace = isCollaborationSystemTraceEnabled( 1 );
			try {
				// Just get it to see if it already exists. If it does exist,
				// replace the value, otherwise add a new one
				String tempVal = getSystemProperty( name );

				if (trace) {
					printTrace( "Property \"" + name +
								 "\" changed from \"" + tempVal + "\" to \"" + value + "\"" );
				}
			} catch ( CollaborationException e ) {
				if (trace) {
					printTrace( "Property \"" + name + "\" set to \"" + value + "\"" );
				} // if
			}	// catch

			systemProperties.put( name, value );

			if (PROPERTY_SuspendOnCriticalError.equalsIgnoreCase( name )) {
				suspendOnCriticalError = "true".equals( value );
			} else if (PROPERTY_ImplicitDBTransactionBracketing.equalsIgnoreCase( name )) {
				implicitDBTransactionBracketing = "true".equals( value );
			} else if (PROPERTY_RecoveryMode.equalsIgnoreCase( name )) {
				if ("Always".equalsIgnoreCase( value )) {
					recoveryMode = "Always";
				} else if ("Deferred".equalsIgnoreCase( value )) {
					recoveryMode = "Deferred";
				} // else if
				// persist a changed recovery mode in the config file
				try {
					// The config file is rewritten only when it already has an entry for this
					// collaboration and that entry differs (ignoring case) from the new value.
					String tempVal = CxContext.config.getAttrValue( CONFIG_FILE_RECOVERY_MODE, this.getName());
					if (tempVal != null && !tempVal.equalsIgnoreCase(value)) {
						CxContext.config.setAttrValue( CONFIG_FILE_RECOVERY_MODE, this.getName(), value );
						CxContext.config.update();
					}
				} catch ( CxConfigException e ) {
				} // catch
			} // else if
		}

		public int getCollaborationState() {
			return collaborationState;
		}

		/**
		 * A snapshot built from the worker group's counters at the time of the call; the values
		 * are read one after another, not as one atomic view.
		 */
		public CollaborationState getState() {
			CollaborationState collabState = new CollaborationState();
			collabState.state = getCollaborationState();

			collabState.executionState = workerGroup.getState();
			collabState.workerCount = workerGroup.getThreadCount();
			collabState.activeWorkerCount = workerGroup.getActiveThreadCount();

			collabState.completedWorkCount = workerGroup.getCompletedCallbackCount();
			collabState.workCount = workerGroup.getCallbackCount();
			collabState.currentQueuedCount = workerGroup.getCurrentQueued();

			collabState.startTime = workerGroup.getStartTime();
			collabState.executionTime = workerGroup.getExecutionTime();
			collabState.idleTime = workerGroup.getIdleTime();

			return collabState;
		}

		/**
		 * Scenarios that end between reading the keys and reading their state throw inside
		 * getScenarioState and are left out of the result.
		 */
		public Enumeration getScenarioStates() {
			Enumeration enumVal = activeScenarios.keys();

			Vector vector = new Vector();
			while (enumVal.hasMoreElements()) {
				try {
					vector.addElement( getScenarioState((String) enumVal.nextElement()));
				} catch ( CollaborationException ex ) {
				}
			}
			return vector.elements();
		}

		public ScenarioState getScenarioState( String scenario ) throws CollaborationException {
			BaseCollaboration collab = (BaseCollaboration) activeScenarios.get( scenario );
			if (collab == null) {
				throw new CollaborationException( "ObjectException",
												CxContext.msgs.generateMsg( 11044, 8, scenario ));
			} // if

			return collab.getState();
		}

		/*-----------------------------------------------------------------
		 * Debugger support
		 *----------------------------------------------------------------*/

		public void debugAttach(String clientCallbackId, IDebuggerCallback clientCallback)
			throws CollaborationException {

			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (dbgIsDebugging) {
				if (trace) {
					printTrace("Another client is debugging " + collaborationName + ".  Attach refused.");
				}
				throw new CollaborationException("DebugException", CxContext.msgs.generateMsg(13000, 6, ""));
			} else {
				try {
					reposTmpl = (new ReposCollaborationTemplate()).retrieve(templateName);
				} catch (InterchangeExceptions ex) {
					throw new CollaborationException("DebugException", CxContext.msgs.generateMsg(13001, 6, ex.getMessage()));
				}
				dbgClientCallbackId = clientCallbackId;
				dbgClientCallback = clientCallback;
				dbgIsDebugging = true;
				if (trace) {
					printTrace("Start debugging " + collaborationName);
				}
			}
		}

		/**
		 * Clears all stop data while keeping the client attached.
		 */
		public void debugClearAllPaths() {
			dbgBreakpoints.clear();
			dbgStoppedCCs.clear();
			dbgStepInPaths.clear();
			dbgStepOverPaths.clear();
		}

		/**
		 * Clears the client, every breakpoint and path table and the template. Calling it when no
		 * client is attached does nothing.
		 */
		public void debugDetach() {
			if (!dbgIsDebugging) {
				return;
			}
			dbgClientCallbackId = null;
			dbgClientCallback = null;
			dbgBreakpoints.clear();
			dbgStoppedCCs.clear();
			dbgStepInPaths.clear();
			dbgStepOverPaths.clear();
			dbgIsDebugging = false;
			reposTmpl = null;
			if (isCollaborationSystemTraceEnabled(1)) {
				printTrace("Stop debugging " + collaborationName);
			}
		}

		public boolean debugIsAttached() {
			return dbgIsDebugging;
		}

		public boolean debugSetBreakpoint(java.lang.String bpScenarioUid, int bpNodeId) {
			// Breakpoint keys have the form "<uid>:<node>", e.g. "12:7". dbgReachStopPoint looks
			// them up as "<instanceId>:<nextNode>".
			String key = bpScenarioUid + ":" + bpNodeId;
			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (trace) {
				printTrace("Set breakpoint " + collaborationName + ":" + key);
			}
			dbgBreakpoints.put(key, key);
			return true;
		}

		public boolean debugClearBreakpoint(java.lang.String bpScenarioUid, int bpNodeId) {
			String key = bpScenarioUid + ":" + bpNodeId;
			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (trace) {
				printTrace("Clear breakpoint " + collaborationName + ":" + key);
			}
			dbgBreakpoints.remove(key);
			return true;
		}

		public void debugClearAllBreakpoints() {
			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (trace) {
				printTrace("Clear all breakpoints on " + collaborationName);
			}
			dbgBreakpoints.clear();
		}

		public Enumeration debugGetAllBreakpoints() {
			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (trace) {
				printTrace("Get all breakpoints on " + collaborationName);
			}
			return dbgBreakpoints.keys();
		}

		/**
		 * Cookies are built in dbgReachStopPoint as client id, collaboration, scenario, instance,
		 * path and node, joined by ':'. Go removes the step modes for the path (the cookie without
		 * its last field), then hands the stopped context back to the owning object, so only
		 * breakpoints stop it again.
		 */
		public void debugGo(java.lang.String contextCookie) {
			BaseCollaboration colab;
			ContinuationContext cc;
			int index, lastIndex;
			String instanceId, prefix;

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc and resume execution
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Go " + contextCookie);
				}
				prefix = contextCookie.substring(0, contextCookie.lastIndexOf(':'));
				dbgStepInPaths.remove(prefix);
				dbgStepOverPaths.remove(prefix);

				// The text between the second and the third ':' of the cookie is used as the key
				// into activeInstances.
				index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
				lastIndex = contextCookie.indexOf(':', index + 1);
				instanceId = contextCookie.substring(index+1, lastIndex);
				colab = (BaseCollaboration) activeInstances.get(instanceId);

				colab._enqueueCC(cc);
			}
		}

		public void debugStepIn(java.lang.String contextCookie) {
			BaseCollaboration colab;
			ContinuationContext cc;
			int index, lastIndex;
			String instanceId, prefix;

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Step In " + contextCookie);
				}
				prefix = contextCookie.substring(0, contextCookie.lastIndexOf(':'));
				// Step In stops at every next node on this execution path, because
				// dbgReachStopPoint finds the path prefix in dbgStepInPaths.
				dbgStepInPaths.put(prefix, prefix);
				dbgStepOverPaths.remove(prefix);

				index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
				lastIndex = contextCookie.indexOf(':', index + 1);
				instanceId = contextCookie.substring(index+1, lastIndex);
				colab = (BaseCollaboration) activeInstances.get(instanceId);

				colab._enqueueCC(cc);
			}
		}

		public void debugStepOver(java.lang.String contextCookie) {
			BaseCollaboration colab;
			ContinuationContext cc;
			int index, lastIndex;
			String instanceId, prefix;

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Step Over " + contextCookie);
				}
				prefix = contextCookie.substring(0, contextCookie.lastIndexOf(':'));
				// Step Over records the current parent node, so only a later node under the same
				// parent stops; nodes entered below it run on.
				dbgStepOverPaths.put(prefix, new Integer(cc.parentNode));
				dbgStepInPaths.remove(prefix);

				index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
				lastIndex = contextCookie.indexOf(':', index + 1);
				instanceId = contextCookie.substring(index+1, lastIndex);
				colab = (BaseCollaboration) activeInstances.get(instanceId);

				colab._enqueueCC(cc);
			}
		}

		/**
		 * An unknown cookie yields an empty enumeration instead of an error.
		 */
		public Enumeration debugGetAllVariables(java.lang.String contextCookie) {
			ContinuationContext cc;
			BaseCollaboration colab;
			int index, lastIndex;
			String instanceId;
			Hashtable result = new Hashtable();

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Get All Variables " + contextCookie);
				}
			} else {
				if (isCollaborationSystemTraceEnabled(0)) {
					printTrace(CxContext.msgs.generateMsg(13002, 6, contextCookie).getMsg());
				}
				return result.keys();
			}
			index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
			lastIndex = contextCookie.indexOf(':', index + 1);
			instanceId = contextCookie.substring(index+1, lastIndex);
			colab = (BaseCollaboration) activeInstances.get(instanceId);

			return colab._getAllVariables();
		}

		/**
		 * Fails with a DebugException for an unknown cookie or for a variable that the owning
		 * object cannot serialize.
		 */
		public java.lang.String debugGetVariable(java.lang.String contextCookie, java.lang.String varName)
			throws CollaborationException{

			ContinuationContext cc;
			BaseCollaboration colab;
			int index, lastIndex;
			String instanceId;
			String serializedVar;

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Get Variable " + contextCookie);
				}
			} else {
				throw new CollaborationException("DebugException", CxContext.msgs.generateMsg(13002, 6, contextCookie));
			}
			index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
			lastIndex = contextCookie.indexOf(':', index + 1);
			instanceId = contextCookie.substring(index+1, lastIndex);
			colab = (BaseCollaboration)activeInstances.get(instanceId);

			serializedVar = colab._getSerializedVariable(varName);
			if (serializedVar != null) {
				return serializedVar;
			} else {
				throw new CollaborationException("DebugException", CxContext.msgs.generateMsg(13003, 6, varName));
			}
		}

		/**
		 * Writes the serialized value through the owning object; the context must be one currently
		 * stopped.
		 */
		public void debugSetVariable(String contextCookie, String varName, String newValue)
			throws CollaborationException{

			ContinuationContext cc;
			BaseCollaboration colab;
			int index, lastIndex;
			String instanceId;

			cc = (ContinuationContext) dbgStoppedCCs.get(contextCookie);
			if (cc != null) { // found this cc
				boolean trace = isCollaborationSystemTraceEnabled(1);
				if (trace) {
					printTrace("Get Variable " + contextCookie);
				}
			} else {
				throw new CollaborationException("DebugException", CxContext.msgs.generateMsg(13002, 6, contextCookie));
			}
			index = contextCookie.indexOf(':', contextCookie.indexOf(':') + 1);
			lastIndex = contextCookie.indexOf(':', index + 1);
			instanceId = contextCookie.substring(index+1, lastIndex);
			colab = (BaseCollaboration)activeInstances.get(instanceId);

			colab._setSerializedVariable(varName, newValue);
		}
		/*------------------------------*/

		boolean dbgReachStopPoint(String scenarioName, String instanceId, ContinuationContext cc) {
			String prefix;
			String key = instanceId + ":" + cc.nextNode;
			String stopCookie;
			String humanReadable;
			boolean trace = isCollaborationSystemTraceEnabled(1);

			if (!dbgIsDebugging) {
				return false;
			}
			prefix = dbgClientCallbackId + ":" + collaborationName
				+ ":" + scenarioName + ":" + instanceId + ":" + cc.executionPathId;
			stopCookie = prefix  + ":" + cc.nextNode;
			if (dbgStoppedCCs.get(stopCookie) != null) {	// continue execution
				dbgStoppedCCs.remove(stopCookie);
				return false;
			}
			if (dbgStepInPaths.get(prefix) != null) {
				if (trace) {
					printTrace("Step In mode.");
				}
			} else {
				Integer level = (Integer) dbgStepOverPaths.get(prefix);
				if (level != null && level.intValue() == cc.parentNode) {
					if (trace) {
						printTrace("Step Over mode.");
					}
				} else {
					if (dbgBreakpoints.get(key) != null) {
						if (trace) {
							printTrace("Breakpoint reached.");
						}
					} else {
						return false;
					}
				}
			}
			if (trace) {
				printTrace("Stop at - " + stopCookie);
			}
			// Parent node -1 is reported as the main diagram. Any other parent is looked up in the
			// template; if that lookup fails, execution does not stop.
			if (cc.parentNode == -1) { // main diagram
				humanReadable = "Main Diagram";
			} else {
				String uid = null;
				try {
					ModelScenario scnModel = reposTmpl.getScenario(instanceId).getModelScenario();
					try {
						uid = scnModel.getUidFromGraphicsId(cc.parentNode);
					} catch (Exception ex) {
						return false;
					}
				} catch (RepositoryException ex) {
					if (trace) {
						printTrace(CxContext.msgs.generateMsg(13004, 6).getMsg());
					}
					return false;
				}
				humanReadable = uid;
			}

			dbgStoppedCCs.put(stopCookie, cc);
			((IDebuggerCallbackOperations)dbgClientCallback).IbreakpointEvent(
				stopCookie, dbgClientCallbackId, templateName, collaborationName,
				scenarioName, instanceId, humanReadable, cc.nextNode);
			return true;
		}

	/**
	 * Two threads run this method. While spawnParentThread is set, the caller is the parent
	 * thread, which builds the pool and then waits for shutdown. Any other thread is the WIP
	 * handler, which waits for LOADED and then passes queued events on until it is replaced or
	 * cleared.
	 */
	public void run() {

		try {

			// parent thread work here

			DeliveryItem item = null;
			if ( spawnParentThread ) {
				// The second argument is half of maxNumThreads rounded up. Example: 5 gives 2 + 1
				// = 3, and 0 gives 0.
				workerGroup = new ThreadPool( collaborationName, maxNumThreads / 2 + maxNumThreads % 2, maxNumThreads, -1, threadLinger );

				synchronized (childrenSpawnedSema) {
					childrenspawned = true;
					childrenSpawnedSema.notify();
				}

				WaitForRequestShutDown();
				return;
			}

			// the WIP handler thread waits until the collaboration is loaded
			synchronized( this ) {
				// Waits on this object until an activation or recovery sets LOADED and notifies.
				// An interrupt sent by stopWipHandler ends the thread.
				while ( !isLoaded() ) {
					try {
						wait();
					} catch ( java.lang.InterruptedException ex ) {
						// if we are here, the collab is being deactivated, so we can bail.
						if (stopWipHandlerThread)
							return;
					}
				}
			}

			while (wipHandler == Thread.currentThread()) {
				item = null;
				try {
					item = (DeliveryItem) wipQ.peek( true );
					// Status 1 marks the item as taken from the WIP queue; deleteWIPItem removes
					// only items with this status.
					item.setStatus( 1 );
					item.setEventSequencingDestination( this );

				} catch ( WIPException ex ) {
					CxExceptionObject errmsg =
							CxContext.msgs.generateMsg( 11057, 6, ex.getMessage() );
					CxContext.log.logMsg( 1, msgPrefix, errmsg.getMsg() );
									CollaborationGroup.suspendCollabGroup( false, this );
				} catch ( Exception ex ) {
					CxContext.log.logMsg( 1, msgPrefix,
											 msgPrefix + ": WIPQ handler: ignored exception: " + ex.getMessage() );
				} //catch

				// waits here while the collaboration is suspended
				chkStateNEnq( item );

			} //while

		}
		catch( OutOfMemoryError e) {
			try {
				CxContext.log.logMsg( e );
			}
			catch( OutOfMemoryError f) {}
			while (true)
				System.exit(-1);

		}
	    catch (Throwable e) {
		CxContext.log.logMsg( e );
	    } //catch
	}

	/**
	 * The parent thread stays here for the rest of its life. On wakeup with a graceful shutdown
	 * requested, it deactivates without writing the repository status and reports completion to
	 * the callback. Otherwise it just returns and the thread ends.
	 */
	public void WaitForRequestShutDown() {
		try {
			// now wait to be woken up for shutdown
			synchronized (mStopParent)	{
				mStopParent.wait();
			} //synchronized
		}

	    catch (InterruptedException e) {
			CxContext.log.logMsg( e );
	    } //catch
		
		// If we get to here we will be shutting down
		if (mRequestServerGracefulShutDown)	{
			try {
				// deactivate the collaboration
				deactivate(true, false);
			} //try
			catch (Exception e1) {
				CxContext.log.logMsg( e1 );			
			} //catch 

			// decrement the collabs to shutdown when done
			mShutDownCallBack.DecrementCollabsToShut();
		} //if			
	} //WaitForRequestShutDown

	public void ShutDownGraceful(CxCollabShutDownCallBack theCallBack) {
		// A stop has already ended the parent thread and deactivated the collaboration.
		if (!childrenExist) {
			theCallBack.DecrementCollabsToShut();
			return;
		}
		// The flag and callback must be set before the wakeup, because the parent thread reads
		// them as soon as it returns from wait.
		mRequestServerGracefulShutDown = true;	
		mShutDownCallBack = theCallBack;
		WakeUpParentForStop();	
	}

	private void WakeUpParentForStop() {
		synchronized (mStopParent) {
			mStopParent.notify();			
		} //synchronized
	} //WakeUpParent

	/*
	 * Waits while the collaboration is suspended, then hands the item
	 * on; returns false if the collaboration was unloaded meanwhile.
	 */
	public synchronized boolean chkStateNEnq(DeliveryItem item) {
		// If the collaboration is not loaded, the method returns false after the first wakeup,
		// without passing the item on.
		while( !isLoaded() ) {
			try {
				wait();

				return false;
			}
			catch ( java.lang.InterruptedException ex ) {
			}
		}

		// While paused the handler waits here, so WIP events are not passed to the workers. Events
		// that arrive in the meantime stay in the WIP queue.
		while ( isSuspended()) {
			try {
				if (isCollaborationSystemTraceEnabled(1)) {
					printTrace( "collaboration" + getName() + ". chkStateNEnq: Do not transfer events from WIPQ to mailbox "
									 + "since Collaboration is SUSPENDED." );
				}

				wait();
				if ( !isLoaded()) {
					return false;
				}
			}
			catch ( java.lang.InterruptedException ex ) {
			}
		}

		// a failed peek leaves no item to hand on
		if (item == null) {
			return false;
		}

		if (CxContext.isEventSequencingEnabled()) {
			boolean lockhandOff = enqueueOnIQAsync(item);
			if (!lockhandOff) {
				enqueueWork(item);
			}
		}
		else {
			enqueueWork( item );
		}
 		return true;
	}

	/*
	 * Returns true if the event is blocked on the instance queue.
	 */
	public boolean enqueueOnIQAsync(DeliveryItem item) {

		boolean lockBlocked = false;
		boolean DEBUG = isCollaborationSystemTraceEnabled( 2 );

		if (DEBUG) {
			printTrace( "collaboration" + getName() + ". executing enqueuework to handoff asynchronous event " +
						item.getBusinessObject().getName() + item.getBusinessObject().getVerb() +
						item.getBusinessObject().getPrintableKeys() + " with ObjectEventId " + item.getBusinessObject().getObjectEventId() +
						"to InstanceQueue.\n" );
		}

		if (instanceQueue != null) {

			if (DEBUG) {
				printTrace( "collaboration" + getName() + ". enqueueOnIQAsync: performing event sequencing \n" );
			}

			try {
				lockBlocked = instanceQueue.sequenceRequest(item, false);
			} catch (InterchangeExceptions ex) {
				// Do Nothing
			}

			if (DEBUG && lockBlocked ) {
				printTrace( "collaboration" + getName() + ". enqueueOnIQAsync: Asynchronous event request must block.\n" );
			}
		}

		return lockBlocked;

	}

	/**
	 * The callback runs on a worker thread: it pushes a collaboration marker onto the event's flow
	 * context, assigns the item on the instance queue when sequencing is on, runs work(), and
	 * removes the marker and thread flow context again on pool threads.
	 */
	public void enqueueWork( final DeliveryItem d ){

		try {
			workerGroup.callFromOtherThread(
				new ThreadCallback() {
					public void callback() {

						try {
							FlowExecContext flowExecContext = d.getFlowExecContext();

							flowExecContext.addFlowExecStatusEntry(collaborationName,"Collaboration", null);
							CxContext.setFlowContext(flowExecContext);
						}
						catch(Exception ex) {
							CxContext.log.logMsg(1, msgPrefix,
								   	CxContext.msgs.generateMsg(11141, 1, Thread.currentThread().toString(), ex.getMessage()));
						}

						// assignRequest marks the item as running on the instance queue.
						// ConsumeSync skips its own sequencing on pool threads because of this
						// call.
						if (CxContext.isEventSequencingEnabled() && (instanceQueue != null) ) {
							instanceQueue.assignRequest(d);
						}

						work(d);

						if (Thread.currentThread() instanceof ThreadPoolThread) {
							// Manually reset the flow context, to remove the collaboration marker that we added above.
							FlowExecContext flowExecContext = d.getFlowExecContext();
							flowExecContext.removeLastFlowExecStatusEntry();
							flowExecContext.unsetBaseFlowExecStatusStackEntry();
							CxContext.unsetFlowContext();
						}
					}}
			);
		}	catch (MaxQueueDepthException e) {
			// the event is dropped when the worker queue is full; its instance queue slot is freed
			CxContext.log.logMsg(e.toString());
			unlock(d);
		}
  }

	/**
	 * Deletes a processed item from the WIP queue; a failure shuts the
	 * engine down.
 	 */
	final void deleteWIPItem(WIPObject memObject) {
		DeliveryItem dItem = (DeliveryItem)memObject;

		if ( dItem.getStatus() != 1 ) {
			return;
		}

		// Collabs waiting for the reply shouldn't try to delete
		// their wipQ bus objs from the WIPQ because they are
		// not the owners
		if (dItem.getSource() instanceof CollaborationPortPublisher) {
			return;
		}

		try {
			wipQ.delete( memObject );
		}
		catch( WIPException wipExcept ) {

			CxExceptionObject errmsg =
				CxContext.msgs.generateMsg( 11056, 6,
							dItem.getContent().getName(),
							dItem.getContent().getVerb(),
							dItem.getContent().getPrintableKeys(),
							wipExcept.getMessage() );
			CxContext.log.logMsg( 1, msgPrefix, errmsg );

			EngineGlobals.getEngine().IshutdownImmediate();
		} //catch
	}

	/**
	 * Sends the object synchronously to the named connector. A null object or name, an unknown
	 * connector, a thrown consumer error, or a returned status of -1 or below other than -5 each
	 * raise a CollaborationException. Examples: status -1 throws, -5 and 0 return normally.
	 */
	public final static void recoveryCompensate(
			BusinessObject b,
			String connectorName)
				throws CollaborationException
	{
		// send the business object synchronously to the connector
		if (b == null) {
			throw new CollaborationException( "ObjectException",
												  CxContext.msgs.generateMsg( 11112, 6 ));
		} //if

		if (connectorName == null) {
			throw new CollaborationException( "ObjectException",
				CxContext.msgs.generateMsg( 11113, 6 ));
		} // if

		BusObjConsumer consumer;

		try {
			consumer = (BusObjConsumer) getObject( connectorName );
		}
		catch ( CxEngineObjectNotFound e ) {
			throw new CollaborationException(
				"SystemException",
				CxContext.msgs.generateMsg( 11111, 6, connectorName, e.getMessage() ));
		}

		DeliveryItem newDelivery = new DeliveryItem();
		newDelivery.setContent(b);

		try {
			consumer.ConsumeSync( newDelivery );
		}
		catch ( InterchangeExceptions cntrExc ) {
			throw new CollaborationException(
				"ConsumerException",
				CxContext.msgs.generateMsg( 11110, 6,
										 b.getName(), consumer.getName(),
														b.getName(), b.getVerb(), newDelivery.getExceptionMsg() ));

		} // catch

		if ( (newDelivery.getStatus() <= -1) &&
			 (newDelivery.getStatus() != -5) ) {

			throw new CollaborationException( "ConsumerException",
				BaseCollaboration.getErrorSubType(newDelivery.getStatus()),
				CxContext.msgs.generateMsg( 11110, 6, b.getName(),
							consumer.getName(), b.getName(), b.getVerb(),
							newDelivery.getExceptionMsg() ));

		}
	}

	/**
	 * Stops the WIP handler thread when this manager is finalized.
	 */
	protected void finalize() {
		stopWipHandler();
	}

	/* BEGIN Benchmark Methods*/

	public long benchSample() {
		if ( benchConfigObj.getBenchMarkType().equalsIgnoreCase("AccessThroughputBenchMark") ) {
			return accessEventsMonitor.value;
		}
		else {
			return workerGroup.benchSampleWorkCount();
		}
	}

	public void setSteadyState() {
	} // setSteadyState

	/* END Benchmark Methods*/


	/**
	 * @see BusObjConsumer
 	 */
	public void receiveDelivery(DeliveryItem item) {
		this.Consume(item);
	}

	/**
	 * @see BusObjPublisher
	 * @param p BusObjPublisher
 	 */
	public void PublisherInactive(BusObjPublisher p) {
	}
	public void PublisherActive(BusObjPublisher p) {
	}
	/**
	 * @see BusObjSubscriber
	 * @param s BusObjSubscriber
 	 */
	public boolean equals(BusObjSubscriber s) {
		// Identity comparison. This is an overload taking BusObjSubscriber, not an override of
		// Object.equals.
		return (this == s);
	}

 	private Enumeration getIndoubtTrans() {
 		synchronized( indoubtTrans ) {
 			return  indoubtTrans.elements();
 		}
 	}

 	/**
 	 * Matches the transaction's name against the argument. Callers in this class pass a
 	 * transaction id.
 	 */
 	private TransactionContext getIndoubtTran(String connectorName) {
 		synchronized( indoubtTrans ) {

			Enumeration enumVal = getIndoubtTrans();
	 		while (enumVal.hasMoreElements()) {
				TransactionContext tran = (TransactionContext) enumVal.nextElement();
				if (connectorName.equals(tran.getName())) {
				    return tran;
				}
	 		}

	 		return null;
 		}
 	}

 	private void removeIndoubtTran(TransactionContext tran) {
 		synchronized( indoubtTrans ) {

			indoubtTrans.removeElement(tran);
 		}
 	}

	/**
	 * Removes the persisted states and the list entry. When the pause-on-compensation setting is
	 * on, it then tries resumeAfterRecovery, which reactivates only once no in-doubt transaction
	 * or recovery thread is left.
	 */
	private void finishIndoubtTran(TransactionContext tran)
		throws InterchangeExceptions {

		tran.removePersistStatesOfIndoubtTran();
		removeIndoubtTran(tran);

		if (pauseonTransCollabCompFailure) {
			// auto resume the collaboration
			resumeAfterRecovery();
		}
	}

 	/**
 	 * The states are copied into a new vector while holding the list lock, so the returned
 	 * enumeration does not change if the list changes later.
 	 */
 	public Enumeration getTransactionStates() throws InterchangeExceptions {

		boolean trace = isCollaborationSystemTraceEnabled(5);
		if (trace) {
			printTrace("start getting transaction contexts for collaboration " + collaborationName);
		}

 		synchronized( indoubtTrans ) {

			Enumeration enumVal = getIndoubtTrans();

	 		Vector statesVector = new Vector();

	 		while (enumVal.hasMoreElements()) {
				TransactionContext tran = (TransactionContext) enumVal.nextElement();
				statesVector.addElement(tran.getTransactionState());
	 		}

	 		return statesVector.elements();
 		}
 	}

 	/**
 	 * An unknown transaction id yields an empty enumeration, with a trace message.
 	 */
 	public Enumeration getTransactionSteps(String tranId)
 				throws InterchangeExceptions {

		TransactionContext transaction = getIndoubtTran(tranId);

 		if (transaction != null) {
 			return transaction.getTransactionSteps();
 		}
 		else {
 			boolean trace = isCollaborationSystemTraceEnabled(2);
 			if (trace) {
 				printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 			}

 			return new Vector().elements();
 		}
 	}

 	/**
 	 * Returns null when the transaction id is unknown.
 	 */
 	public BusinessObject getBusinessObject(String tranId, int stepId,
 				int busObjId) throws InterchangeExceptions {

 		TransactionContext transaction = getIndoubtTran(tranId);

 		if (transaction != null) {
 			PersistentBusinessObject persBusObj =
 				(PersistentBusinessObject) transaction.getBusObj(busObjId, stepId, true);

 			return persBusObj.getBusinessObject();
 		}
 		else {
 			boolean trace = isCollaborationSystemTraceEnabled(2);
 			if (trace) {
 				printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 			}
 			return null;
 		}

 	}

 	public void setBusinessObject(String tranId, int stepId, int busObjId,
 			BusinessObject bObj) throws InterchangeExceptions {

 		TransactionContext transaction = getIndoubtTran(tranId);
 		if (transaction != null) {
 			transaction.setBusObj(busObjId, stepId, bObj);
 		}
 		else {
 			boolean trace = isCollaborationSystemTraceEnabled(2);
 			if (trace) {
 				printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 			}
 		}


 	}

 	/**
 	 * Example: with no session open (sentinel token) any token is accepted; repeating the same
 	 * token does nothing; a second client is refused unless takeOver is true, which replaces the
 	 * owner.
 	 */
 	public void openSession(String clientToken, boolean takeOver)
 			throws InterchangeExceptions{

 		if (this.clientToken.equals(clientToken)) {
 			return;
 		}
 		else if (this.clientToken.equals(MAGIC_TOKEN) || takeOver) {
 			this.clientToken = clientToken;
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}

 	}

 	/**
 	 * Only the owner can close the session, which restores the sentinel token.
 	 */
 	public void closeSession(String clientToken)
 				throws InterchangeExceptions {

 		if (this.clientToken.equals(clientToken)) {
 			this.clientToken = MAGIC_TOKEN;
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}
 	}


 	public String getBusObjAndSpec(String tranId, int stepId, int busObjId)
 			throws InterchangeExceptions {

 		BusinessObject tmp = getBusinessObject(tranId, stepId, busObjId);
 		return BusObjAndSpecSerializer.serialize(tmp);
 	}

 	/**
 	 * Only the session owner may replace a stored business object; the content is deserialized
 	 * before it is stored.
 	 */
 	public void setBusObjAndSpec(String tranId, int stepId, int busObjId,
 			String content, String clientToken) throws InterchangeExceptions {

 		if (clientToken.equals(this.clientToken)) {
 			BusinessObject tmp = BusObjAndSpecSerializer.deSerialize(content);
			boolean trace = isCollaborationSystemTraceEnabled(5);
			if (trace) {
				printTrace("set business object : " + collaborationName + " : " + tmp.toStringMessage().toString());
			}
 			setBusinessObject(tranId, stepId, busObjId, tmp);
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}
 	}

 	/**
 	 * Finishes the transaction without running any compensation step, subject to the session
 	 * token.
 	 */
 	public void removeIndoubtTran(String tranId, String clientToken)
 				throws InterchangeExceptions {

 		if (clientToken.equals(this.clientToken)) {
 			TransactionContext transaction = getIndoubtTran(tranId);
 			if (transaction != null) {
 				boolean trace = isCollaborationSystemTraceEnabled(5);
 				if (trace) {
 					printTrace("poping all compensation steps: " + collaborationName);
 				}
 				finishIndoubtTran(transaction);
 			}
 			else {
 				boolean trace = isCollaborationSystemTraceEnabled(2);
 				if (trace) {
 					printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 				}
 			}
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}

 	}

 	/**
 	 * Removes the top compensation step; once no steps remain, the transaction is finished as in
 	 * removeIndoubtTran.
 	 */
 	public void popCompenStep(String tranId, String clientToken)
 			throws InterchangeExceptions {

 		if (clientToken.equals(this.clientToken)) {
 			TransactionContext transaction = getIndoubtTran(tranId);
 			if (transaction != null) {
	 			boolean trace = isCollaborationSystemTraceEnabled(5);
	 			if (trace) {
	 				printTrace("popping top compensation step: " + collaborationName);
	 			}
	 			transaction.pop();

	 			if (transaction.getNumOfTranSteps() == 0) {
		 			finishIndoubtTran(transaction);
	 			}
 			}
 			else {
 				boolean trace = isCollaborationSystemTraceEnabled(2);
 				if (trace) {
 					printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 				}
 			}
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}

 	}

 	/**
 	 * Runs the top compensation step; the transaction is finished when it was the last one.
 	 */
 	public void executeCompenStep(String tranId, String clientToken)
 			throws InterchangeExceptions {

 		if (clientToken.equals(this.clientToken)) {
 			TransactionContext transaction = getIndoubtTran(tranId);

 			if (transaction != null) {
	 			boolean trace = isCollaborationSystemTraceEnabled(5);
	 			if (trace) {
	 				printTrace("executing top compensation: " + collaborationName);
	 			}

	 			transaction.executeTopCompenStep();

	 			if (transaction.getNumOfTranSteps() == 0) {
		 			finishIndoubtTran(transaction);
	 			}
 			}
 			else {
 				boolean trace = isCollaborationSystemTraceEnabled(2);
 				if (trace) {
 					printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 				}
 			}
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}
 	}

 	/**
 	 * Runs every remaining compensation step, then finishes the transaction.
 	 */
 	public void executeAllCompenSteps(String tranId, String clientToken)
 			throws InterchangeExceptions {

 		if (clientToken.equals(this.clientToken)) {
 			TransactionContext transaction = getIndoubtTran(tranId);

 			if (transaction != null) {
	 			boolean trace = isCollaborationSystemTraceEnabled(5);
	 			if (trace) {
	 				printTrace("executing all compensation steps: " + collaborationName);
	 			}

	 			transaction.executeAllCompenSteps();
	 			finishIndoubtTran(transaction);
 			}
 			else {
 				boolean trace = isCollaborationSystemTraceEnabled(2);
 				if (trace) {
 					printTrace( CxContext.msgs.generateMsg(11121, 4, tranId, collaborationName).getMsg());
 				}
 			}
 		}
 		else {
 			throw new CollaborationException("TransactionException",
 					CxContext.msgs.generateMsg(11124, 6,
 								collaborationName));
 		}

 	}

 	public void addIndoubtTran(TransactionContext tran) {
 		synchronized( indoubtTrans ) {
 			indoubtTrans.addElement(tran);
 		}
 	}


	/**
	 * Recovery thread counts share the in-doubt list's monitor, so resumeAfterRecovery sees both
	 * in one consistent state.
	 */
	public void incRecoverThreadCount() {
		synchronized (indoubtTrans) {
			numOfRecoverThread ++;
		}
	}

	public void decRecoverThreadCount() {
		synchronized (indoubtTrans) {
			numOfRecoverThread --;
		}
	}


 	/**
 	 * Reactivates and resumes the collaboration group only when no in-doubt transaction and no
 	 * recovery thread remain. Whenever the thread count is 0, it also wakes one thread waiting on
 	 * the list's monitor.
 	 */
 	public void resumeAfterRecovery()
 		throws InterchangeExceptions {

 		synchronized (indoubtTrans) {
 			if (indoubtTrans.size() == 0 && numOfRecoverThread == 0) {
 				CxContext.log.logMsg(1, msgPrefix,
 						CxContext.msgs.generateMsg(7035, 5,
 									collaborationName));

				notifyConnectorOfRecoveryCompletion();
 				CollaborationGroup.activateCollabGroup(this);
 				CollaborationGroup.resumeCollabGroup(this);
 			}

 			if (numOfRecoverThread == 0 ) {
				indoubtTrans.notify();
			}

 		}
 	}

 /**
  * Does nothing before initDomainMember has set myIdentity.
  */
 private void setDomainState(int state, CxExceptionObject extra) {

	if (myIdentity != null) {
		MemberStatus status = new MemberStatus(state, extra);

		myIdentity.update(status);
	}
 }

	public static final  int getMaxNumThreadsUpperLimit() {
		return MaxNumThreadsUpperLimit;
	}

	/**
 	  * Return the maximum transaction level
 	  */
	public int getMaxTranLevel() {
		return maxTranLevel;
	}

	/**
	 * Set the maximum transaction level
  	 */
	 public void setMaxTranLevel(int _maxTranLevel_) {
		this.maxTranLevel = _maxTranLevel_;
	}

	 /**
	  * Return effective transaction level for this collab
 	  */
	public int getEffectiveTranLevel() {
		return effectiveTranLevel;
	}

	/**
	 * Set effective transaction level for this collaboration
  	 */
	 public void setEffectiveTranLevel(int _effectiveTranLevel_) {
		this.effectiveTranLevel = _effectiveTranLevel_;
	}

	/**
	 * Get the property housing the transaction states
	 */
	public ReposProperty getXactStateProperty() {
		return xactStateProperty;
	}

	/**
	 * Set the property housing the transaction states
	 */
	public void setXactStateProperty(ReposProperty _xactStateProperty_) {
		this.xactStateProperty = _xactStateProperty_;
	}

	/**
	 * Get the run time attributes
	 */
	public ReposProperty getRuntimeAttrsProperty() {
		return runtimeAttrsProperty;
	}

	/**
	 * Get the recovery thread count
	 */

	 public int getRecoverThreadCount() {
	 	return numOfRecoverThread;
	 }

	/**
	 * Set the runtime attribute property
	 */
	public void setRuntimeAttrsProperty(ReposProperty _runtimeAttrsProperty_) {
		this.runtimeAttrsProperty = _runtimeAttrsProperty_;
	}

	/**
	 * Removes the item from the WIP queue; a WIP failure is rethrown as a
	 * SubmissionClientException.
	 */
	public void dropEvent( WIPObject workItem ) throws SubmissionClientException {
		try {
			wipQ.delete( workItem );
		}
		catch ( WIPException e ) {
			throw new SubmissionClientException( e.getExceptionObject() );
		} //catch
	} //dropEvent

	/*
	 * Sets the resubmit status of a WIP item for the action and puts it
	 * at the front of the WIP queue.
	 */
	public void resubmitEvent( WIPObject workItem, int action ) throws SubmissionClientException {

		int newStatus;

		try	{
			WIPTran tran = new WIPTran();
			tran.beginWIPTran();

			switch (action) {
				case WIPObject.WIPOBJECT_STATUS_PENDING:	newStatus = WIPObject.WIPOBJECT_STATUS_PENDING_RESUBMISSION_INPROGRESS; break;
				case WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY:	newStatus = WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY_RESUBMISSION_INPROGRESS; break;
				case WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT:	newStatus = WIPObject.WIPOBJECT_STATUS_IN_TRANSIT_RESUBMISSION_IN_PROGRESS; break;
				case WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE:	newStatus = WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE_RESUBMISSION_IN_PROGRESS; break;
				default: throw new SubmissionClientException( CxContext.msgs.generateMsg( 11059, 8, Integer.toString(action), collaborationName));

			}

			workItem.setWIPObjectStatus( newStatus );
			tran.update( wipQ, workItem );
			tran.commitWIPTran();
		}
		catch( WIPException ex ) {
			throw new SubmissionClientException( ex.getExceptionObject() );
		}

		wipQ.enqueueFront( workItem );
	}

	/*
	 * On a callback from the scheduler, check what operation needs to
	 * be done.
	 */
	public void schedulerCallback(Date d, ScheduleEvent ev) {
		String evString = ev.toString();
		int action = ev.getAction();
		boolean trace = isCollaborationSystemTraceEnabled(1);

		switch(action) {
			case 0: {
					if (trace) {
						printTrace("Scheduled Start of " + collaborationName +
						    ", time is " + d.toString() + ", event=" + evString);
					}

					// A start for a collaboration that is already active does nothing, and the
					// scheduled pause flag is left as it is.
					if (isActive()) {
						if (trace) {
							printTrace("Scheduled Start of " + collaborationName +
								   " which is already active, time is " + d.toString());
						}
						return;
					}

					try {
						// A paused collaboration is resumed; any other inactive one is activated.
						// Both are done through its group.
						if (isSuspended()) {
							CollaborationGroup.resumeCollabGroup(this);
						}
						else {
							CollaborationGroup.activateCollabGroup(this);
						}
					}
					catch (CollaborationActivationFailedException e) {
						CxContext.log.logMsg( 1, msgPrefix,
								CxContext.msgs.generateMsg(11134, 6,
										e.getMessage()));
						return;
					}

					resetScheduledPause();
				}
				break;
			case 1:
				if (trace) {
					printTrace("Scheduled Stop of " + collaborationName +
					    ", time is " + d.toString() + ", event=" + evString);
				}

				Engine engine = EngineGlobals.getEngine();

				try {
				    engine.unloadCollaboration(this, true, true);
				}
				catch (InterchangeExceptions e) {
					CxContext.log.logMsg( 1, msgPrefix,
							CxContext.msgs.generateMsg(11134, 6,
									e.getMessage()));
					return;
				}

				resetScheduledPause();
				break;
			case 2:
				if (trace) {
					printTrace("Scheduled Pause of " + collaborationName +
					    ", time is " + d.toString() + ", event=" + evString);
				}

				// Only a loaded collaboration can be paused by the schedule; otherwise a message
				// is logged.
				if (!isLoaded()) {
					CxContext.log.logMsg( 1, msgPrefix,
								CxContext.msgs.generateMsg(11131, 1));
					return;
				}

				CollaborationGroup.suspendCollabGroup( false, this );

				updateSubscriptionList(4);

				setScheduledPause();

				break;
			case 3:
				if (trace) {
					printTrace("Scheduled Resume of " + collaborationName +
					    ", time is " + d.toString() + ", event=" + evString);
				}

				try {
					CollaborationGroup.resumeCollabGroup(this);
					updateSubscriptionList(2);
					resetScheduledPause();
				}
				catch (CollaborationActivationFailedException e) {
					CxContext.log.logMsg(e);
				}

				break;
			case 4:
				if (trace) {
					printTrace("Scheduled Termination of " + collaborationName +
					    ", time is " + d.toString() + ", event=" + evString);
				}
				Engine engine_s = EngineGlobals.getEngine();
				try {
			    	// Termination unloads with false as its second argument, where a scheduled
			    	// stop passes true, and does not touch the scheduled pause flag.
			    	engine_s.unloadCollaboration(this, false, true);
				}
				catch (InterchangeExceptions e) {
					return;
				}

				break;
			default:
				CxContext.log.logMsg( 1, msgPrefix,
									  CxContext.msgs.generateMsg( 11133,
									  8 ) );
				return;
		} // switch
	} // schedulerCallback

	/**
	 * Passes the stored subscription item of every publisher that can be found. Lookup and update
	 * errors are ignored, so a missing publisher keeps its old subscription state.
	 */
	private void updateSubscriptionList(int requestedState) {

		Enumeration enumVal =  subscriptions.elements();
		BusObjPublisher publisher = null;

		while (enumVal.hasMoreElements()) {
			SubscriptionInfo subInfo = (SubscriptionInfo) enumVal.nextElement();

			try {
				if (subInfo.publisherName != null) {
					publisher = (BusObjPublisher) getObject( subInfo.publisherName );

					try {
						publisher.updateSubscription(subInfo.subscriptionItem, requestedState);
					}
					catch (InterchangeExceptions e) {
						// nothing
					}
				}
			}
			catch ( CxEngineObjectNotFound ex ) {
			}
		}
	}

	/**
	 * Each of the three lookup failures becomes a CollaborationException carrying the original
	 * exception text.
	 */
	public final BaseDLM _getDLM(String resourceName)
	    throws CollaborationException {

	    try {
		Engine engine = EngineGlobals.getEngine();
		return engine.getDLM(resourceName);
	    } catch (RunTimeEntityException ex) {
		String msgtext = "CollaborationManager: failed on getDLM(). " +
		    "Exception: " + ex.toString();
		throw new CollaborationException("DLM Unit Testing",msgtext);
	    } catch (CxEngineObjectNotFound ex) {
		String msgtext = "CollaborationManager: failed on getDLM(). " +
		    "not found Exception: " + ex.toString();
		throw new CollaborationException("DLM Unit Testing",msgtext);
	    } catch (LoaderFailure ex) {
		String msgtext = "CollaborationManager: failed on getDLM(). " +
		    "Exception: " + ex.toString();
		throw new CollaborationException("DLM Unit Testing",msgtext);
	    }

	} // getDLM

	public final void _releaseDLM(BaseDLM dlm) throws CxEngineObjectNotFound {
	    Engine engine = EngineGlobals.getEngine();
	    engine.releaseDLM(dlm);

	} // releaseDLM

	// Assumes there's only one subscription referring to a specific busobjName

	public final BusinessObject executeCollaboration(
					String busObjName,
					DeliveryItem item)
											throws FailedBeforeExecutingCollaborationException,
														 FailedWhileExecutingCollaborationException,
														 FailedWhileReturningFromCollaborationException
	{
		// Runs an access call end to end. The port publisher for the name maps the inbound object.
		// The item is rewritten with the mapped content, the original as source object and the
		// publisher as source, and processed by ConsumeSync. The result is mapped back outbound.
		// Failures before, during and after execution raise three different exception types.
		BusinessObject sourceBusObj;
		BusinessObject busObj;
		CollaborationPortPublisher publisher;

		sourceBusObj = item.getContent();

		publisher = (CollaborationPortPublisher)portPublishers.get(busObjName);

		if (publisher == null) {
			throw new FailedBeforeExecutingCollaborationException(
				CxContext.msgs.generateMsg( 30006, 6, busObjName));
		}

		try {
			busObj = publisher.mapInBoundBusinessObject(sourceBusObj,sourceBusObj);
		}

		catch (CollaborationException ex) {
			throw new FailedBeforeExecutingCollaborationException(ex.getExceptionObject());
		}
		item.setSourceBO(sourceBusObj);
		item.setContent(busObj);
		// With the port publisher as source, ConsumeSync matches subscriptions against its name,
		// and deleteWIPItem leaves the item alone.
		item.setSource(publisher);

		try {
			ConsumeSync(item);
		}
		catch (InterchangeExceptions ex) {

			throw new FailedWhileExecutingCollaborationException(
																	ex.getExceptionObject());

		}

		busObj = item.getContent();

		try {
			return publisher.mapOutBoundBusinessObject(busObj,sourceBusObj);
		}
		catch (CollaborationException ex) {
			throw new FailedWhileReturningFromCollaborationException(ex.getExceptionObject());
		}
	} // executeCollaboration

	public boolean isCollaborationSystemTraceEnabled() {
		return isCollaborationSystemTraceEnabled(1);
	}

	public boolean isCollaborationSystemTraceEnabled(int traceLevel) {

	    // Returns false while traceObject is still null, which can happen early in construction.
	    if ( traceObject != null &&
	    		traceObject.getMyTraceObject(this.collaborationName, "Collaboration").isEnabled(traceLevel)) {
			return true;
		}
		return false;
	} //

	public boolean isActive() {

		// Examples: state 1 is active, state 3 is paused and not active, and state 0 is neither.
		return (isLoaded() && !isSuspended());

	}


	/**
	 * Only clears SUSPENDED; LOADED is assumed to be set already.
	 */
	private void setActive() {
		// if the collaboration is active, it will be loaded also
		if (!isLoaded()) {
		}
		collaborationState &= ~SUSPENDED;
	}

	public boolean isLoaded() {
		if ((collaborationState & LOADED) == LOADED)
				return true;

		return false;
	}

	private void setLoaded() {
		collaborationState |= LOADED;
	}

	// called by deactivate
	private void clearLoaded() {
		collaborationState &= ~LOADED;
	}

	public boolean isSuspended() {
		if ((collaborationState & SUSPENDED) == SUSPENDED)
			return true;

		return false;
	}

	private void setSuspended() {
		collaborationState |= LOADED;
		collaborationState |= SUSPENDED;
	}

	/**
	 * True only when both LOADED and SUSPENDED are clear; SUBSCRIBED and RECOVERED do not count.
	 */
	public boolean isDeActive() {
		return ((collaborationState & (LOADED | SUSPENDED)) == 0);
	}

	private void setDeActive() {
		collaborationState &= ~LOADED;
		collaborationState &= ~SUSPENDED;
	}

	// RECOVERED is set once the WIP queue has been loaded for recovery

	private void setRecovered() {
		collaborationState |= RECOVERED;
	}

	private void reSetRecovered() {
		collaborationState &= ~RECOVERED;
	}

	/**
	 * Order matters. The old WIP handler is stopped first so that two handlers never drain the
	 * queue. A new parent thread and pool are built, the WIP queue contents are restored, and then
	 * a new handler is started and the pool resumed.
	 */
	private final void respawnParentThread(boolean trace) {
		if (trace) {
				printTrace("Collaboration " + getName() +
				" Undo/Rollback the state transition steps:" + " Stopping WIP handler" );
		}

		stopWipHandler();

		if (trace) {
				printTrace("Collaboration " + getName() +
				" Undo/Rollback the state transition steps:" + " spawn parent thread" );
		}

		spawnParentThread();

		if (trace) {
				printTrace("Collaboration " + getName() +
				" Undo/Rollback the state transition steps:" + " Restore events to WIP queue" );
		}

		wipQ.restoreAll();

		if (trace) {
				printTrace("Collaboration " + getName() +
				" Undo/Rollback the state transition steps:" + " Start WIP handler thread" );
		}

		if ( maxNumThreads != 0 ) {
			wipHandler = new Thread(this);
			wipHandler.start();

			workerGroup.poolResume();
		}
	}

	/**
	 * Replays the recorded steps in list order, not reverse order; deactivate puts
	 * RESPAWN_PARENT_THREAD at the front so the threads exist before the other steps run. Failures
	 * inside single steps are logged and the rest still run. The list is not cleared here.
	 */
	final synchronized void undoStateTransition(){
		int action=0;

		int builtSize = unDoStateTransitionContainer.size();

		boolean trace = isCollaborationSystemTraceEnabled(2);

		if (trace) {
				printTrace("Collaboration " + getName() +
				" Undo/Rollback the state transition steps" );
		}

		for(int i=0;i<builtSize;i++){
			UnDoStateTransition nextUnDoStateTransition = (UnDoStateTransition)unDoStateTransitionContainer.elementAt(i);
			action = nextUnDoStateTransition.getAction();
			switch(action){
				case RESET_DOMAIN2ACTIVE:

						errmsg = CxContext.msgs.generateMsg(11143, 8, this.collaborationName);
						setDomainState( 4, errmsg);

						break;
				case RESET_DOMAIN2PAUSE:

						// Domain is Paused
						errmsg = CxContext.msgs.generateMsg(11143, 8, this.collaborationName);
						setDomainState(8, errmsg);

						break;

				case RESET_DOMAIN2DEACTIVE:


						errmsg = CxContext.msgs.generateMsg(11143, 8, this.collaborationName);
						setDomainState(6, errmsg);

						break;

				case REINITIALIZE_MONITOR:

						initMonitors();
						break;

				case REUNREGISTER_MONITOR:

						if (trace) {
								printTrace("Collaboration " + getName() +
								" Undo/Rollback the state transition steps:" + " unregister monitors" );
						}

						unregisterMonitors();

						break;

				case RESET_LOADED_BIT:

					setLoaded();
					break;

				case RESET_SUSPENDED_BIT:

					setSuspended();
					break;

				case RESET_RECOVERED_BIT:

					reSetRecovered();
					break;


				case REBUILD_PORT_PUBLISHERS:

					try {

						if (trace) {
								printTrace("Collaboration " + getName() +
								" Undo/Rollback the state transition steps:" + " Rebuild port publishers" );
						}

						rebuildPortPublishers();
					}
					catch (CollaborationException ex) {
						CxContext.log.logMsg( 1, msgPrefix,
											 CxContext.msgs.generateMsg( 11145,
											 1, collaborationName, ex.getMessage()));

					}
					break;

				case RESUBSCRIBE_2_PUBLISHERS:

					try {
						if (trace) {
								printTrace("Collaboration " + getName() +
								" Undo/Rollback the state transition steps:" + " Subscribe to publisher" );
						}

						subscribeToPublisher();
					}
					catch (CollaborationActivationFailedException ex) {
						CxContext.log.logMsg( 1, msgPrefix,
											 CxContext.msgs.generateMsg( 11144,
											 1, collaborationName, ex.getMessage()));

					}
					break;

				case RESPAWN_PARENT_THREAD:
					respawnParentThread(trace);
					break;

				case REUNSUBSCRIBE_FROM_PUBLISHERS:

					if (trace) {
							printTrace("Collaboration " + getName() +
							" Undo/Rollback the state transition steps:" + " UnSubscribe from publisher" );
					}

					unSubscribeFromPublisher();
					break;

				case REDELETE_INSTANCE_QUEUE:

					if (instanceQueue != null) {
						if (trace) {
							printTrace("Collaboration " + getName() +
							" Undo/Rollback the state transition steps:" + " delete blocked entries from instance queue" );
						}

						instanceQueue.deleteEntriesOfCaller( this, true );
					}

					break;

				// Recomputes the signature and looks up or creates the shared queue again. A null
				// or empty signature leaves instanceQueue as it was.
				case RECREATE_INSTANCE_QUEUE:

					try {
						IQSignature = getIQSignature();
					}
					catch (CollaborationActivationFailedException ex) {
						CxContext.log.logMsg( 1, msgPrefix,
											 CxContext.msgs.generateMsg( 11146,
											 1, collaborationName, ex.getMessage()));
					}

					if ( IQSignature != null && IQSignature.length() > 0 ) {
						instanceQueue = setupIQ( IQSignature );
					}

					break;

				case RESUSPEND_WORKER_GROUP:

					if (instanceQueue != null) {
						if (trace) {
							printTrace("Collaboration " + getName() +
							" Undo/Rollback the state transition steps:" + " Move entries from instance queue to WIPO queue" );
						}

						instanceQueue.moveEntriesOfCaller(this, wipQ);
					}

					if (trace) {
							printTrace("Collaboration " + getName() +
							" Undo/Rollback the state transition steps:" + " Suspend worker group thread" );
					}

					if ( maxNumThreads != 0 ) {
						// 2 is the SUSPENDED level, so this undo pauses the pool the same way a
						// non-immediate suspend does.
						workerGroup.suspend(2);
					}

					break;

				case RESAVE_STATE:

					ReposCollaboration reposColl = new ReposCollaboration();
					try {
						// Writes back the status saved when the step was recorded, and always
						// marks the collaboration configured.
						ReposCollaboration newReposColl = reposColl.retrieve(collaborationName);
						newReposColl.setConfiguredStatus((String)nextUnDoStateTransition.getParams().firstElement());
						newReposColl.setIsConfigured( true );
						newReposColl.write();
					}
					catch( RepositoryException e ) {
						CxContext.log.logMsg(e.getMessage());
					}
					break;
					}
			}
	}

	/*
	 * Returns true if deadlock detection is turned on.
	 * Default is TRUE (turned on) unless someone
	 * configures it to false
	 */

	public static boolean isDeadlockDetectionOn() {
		// Only "false" (any case) turns detection off. Any other value, or a missing entry, leaves
		// it on.
		String attrValue;

		try {
			attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME, DEADLOCK_DETECTOR_CHECK);

			if (attrValue.equalsIgnoreCase("false")) {
				return false;
			} else {
				return true;
			}
		}
		catch(CxConfigException ce) {
			// if the facility is not configured, it's turned on
			return true;
		}
	}

	/*
	 * Upgrade the appropriate configuration (for
	 * deadlock detection).
	 */

	public final void upgradeConfig(CxVersion current, CxVersion desired)
		throws CxUpgradeFailureException {

		try {
			CxContext.config.getAttrValue(SUBSYSTEM_NAME,
							DEADLOCK_DETECTOR_CHECK);
		}
		catch(CxConfigException ce) {
			try {
				CxContext.config.setAttrValue(SUBSYSTEM_NAME,
							DEADLOCK_DETECTOR_CHECK,
							"true", true);
			}
			catch(CxConfigException ex) {
				throw new CxUpgradeFailureException(
					CxContext.msgs.generateMsg(91, 6,
						CxContext.config.getFileName(),
							current.toString(), desired.toString(),
							ex.getMessage()));
			}
		}
	}

	public synchronized void setScheduledPause() {
		scheduledPause = true;
	}

	public synchronized void resetScheduledPause() {
		scheduledPause = false;
	}

	public synchronized boolean isScheduledPause() {
		return scheduledPause;
	}

	/**
	 * Registers two listeners on the agent, one for the state change given as 3 to 4 and one for 3
	 * to 8, both calling autoResume. An unknown agent registers nothing.
	 */
	private synchronized void registerCallbackForAutoResume(String agentName) {
		if (autoResumeCallback != null) return;

		boolean trace = isCollaborationSystemTraceEnabled(1);

		if (trace) {
			printTrace("Collaboration " + getName() +
				": In registerCallbackForAutoResume" +
				", Agent name: " +
				agentName);
		}

		BusObjManager agent = null;

		try {
			agent = EngineGlobals.getEngine().getConnector(agentName);
		} catch (Exception ex) {
			// can't find the agent, so return
			return;
		}

		String agentVersion = agent.getVersion().toString();

		autoResumeCallback = new CollabAutoResumeCallback(this);

		DomainStateListenerEvent evtActive =
			new DomainStateListenerEvent(
						agentName,
						agentVersion,
						3,
						4);

		agentActiveListener =
			new DomainStateListener(
					agentName,
					3,
					autoResumeCallback,
					evtActive);

		DomainStateListenerEvent evtPause =
			new DomainStateListenerEvent(
						agentName,
						agentVersion,
						3,
						8);

		agentPausedListener =
			new DomainStateListener(
					agentName,
					3,
					autoResumeCallback,
					evtPause);

		CxContext.domainStateManager.addListener(agentActiveListener);
		CxContext.domainStateManager.addListener(agentPausedListener);
	}

	/**
	 * Removes both listeners if present and clears the callback, so that a later critical error
	 * can register a fresh pair. Activate, resume, suspend and deactivate all call this first.
	 */
	private synchronized void unregisterCallbackForAutoResume() {

		boolean trace = isCollaborationSystemTraceEnabled(1);
		if (trace) {
			printTrace("Collaboration " + getName() +
				": In unregisterCallbackForAutoResume");
		}
		if (agentActiveListener != null) {
			CxContext.domainStateManager.removeListener(agentActiveListener);
		}
		if (agentPausedListener != null) {
			CxContext.domainStateManager.removeListener(agentPausedListener);
		}
		autoResumeCallback = null;
	}
	/*
	 * Resumes the collaboration group when the agent's state changes.
	 */
	public void autoResume() {

		if (isCollaborationSystemTraceEnabled(1)) {
			printTrace("Collaboration " + getName() +
				": In autoResume");
		}

		try {
			CollaborationGroup.resumeCollabGroup( this );
		}
		catch ( CollaborationActivationFailedException exc) {
			CxContext.log.logMsg( 1, msgPrefix,
				CxContext.msgs.generateMsg(11134, 6,
					exc.getMessage()));
		}
		return;
	}

	/**
	 * This method determines if this collab is the head of a chain
	 * of collaborations.
	 */

	public boolean isACollabGroupHead() throws CollaborationGroupException {

		// The collaboration is the head when identifyHeadOfChain returns its own name for it.
		CxVector parentChain = new CxVector();
		String headOfChain = CollaborationGroup.
							identifyHeadOfChain(parentChain, this.getName());

		return this.getName().equals(headOfChain);
	}

	/**
	 * Counts the collaborations of the group that are still recovering;
	 * activateCollabGroup() waits until the count drops to zero.
	 */
	
	public void incCollabGroupElemsInRecoveryCount() {

		// Each increment is matched by a call to decCollabGroupElemsInRecoveryCount.
		collabGroupElemsInRecovery++;

	} //incCollabGroupElemsInRecoveryCount

	/**
	 * The count never goes below 0. Reaching 0 wakes a thread waiting in activateCollabGroup.
	 */
	public void decCollabGroupElemsInRecoveryCount() {

		synchronized(waitForRecoveringCollabsInGroup) {
			
			if (collabGroupElemsInRecovery > 0) {
				collabGroupElemsInRecovery--;
			}
			
			// when no member is recovering any more, wake up the waiting activation
			
			if (collabGroupElemsInRecovery == 0) {		
				waitForRecoveringCollabsInGroup.notify();
			}
		}

	} //decCollabGroupElemsInRecoveryCount

	public int getCollabGroupElemsInRecoveryCount() {

		return collabGroupElemsInRecovery;

	} //getCollabGroupElemsInRecoveryCount

	/**
	 * Activates the collaboration group once the recovering members
	 * of the group are done.
	 */

	public void activateCollabGroup() throws CollaborationActivationFailedException {
		// Waits at most once while members are recovering; an interrupt or wakeup proceeds to
		// activation. The monitor is held during the group activation, so decrements are delayed
		// until it ends.
		synchronized (waitForRecoveringCollabsInGroup) {
			if (collabGroupElemsInRecovery > 0) {
				try {
					waitForRecoveringCollabsInGroup.wait();
				}
				catch(InterruptedException ie) {

				}
			}
			try {
				CollaborationGroup.activateCollabGroup( this );
			}
			catch ( CollaborationActivationFailedException exc) {
				CxContext.log.logMsg( exc.getExceptionObject() );

				throw exc;
			}
		}
		return;
	}

	/**
	 * Searches the loaded benchmarks for the first one with a component for this collaboration.
	 * Only when that benchmark's status is 0 is the benchmark thread created and true returned. No
	 * matching component also returns false.
	 */
	public boolean checkForBenchProperty() throws BenchMarkInitFailedException {
		Enumeration enumVal;
		ReposBenchComponent benchComponent = null;
		ReposBenchMark repositoryBench = null;

		try {
			enumVal = EngineGlobals.getEngine().getLoadedBenchmarks();
		} catch ( CxEngineObjectNotFound e ) {
			CxExceptionObject errorObj = e.getExceptionObject();
			throw new BenchMarkInitFailedException( errorObj );
		} // catch

		int collabState = 1;	// non-zero
		while (enumVal.hasMoreElements()) {
			repositoryBench = (ReposBenchMark) enumVal.nextElement();
			benchComponent = repositoryBench.getComponent( this.getName(), reposEntityType );
			collabState = repositoryBench.getStatus();
			if (benchComponent != null) break;
		}
		if (benchComponent == null) {
			return false;
		} // if

		benchConfigObj = repositoryBench;
		benchComponentObj = benchComponent;

		if (collabState == 0) {
			spawnBenchmarkThread();
			return true;
		} else {
			return false;
		} // else
	}

	/**
	 * Only creates the thread; activate starts it when benchMarking is true.
	 */
	public void spawnBenchmarkThread() throws BenchMarkInitFailedException {
		collabBenchmarkThread = new CollaborationBenchmarkThread( this, benchConfigObj, benchComponentObj );

	}

	public String getParticipantName() {
		return this.getName();
	}

	/**
	 * The status change is committed in its own WIP transaction; a failure stops the engine
	 * immediately.
	 */
	public void updateInTransitWIPState(DeliveryItem assignedItem, WIPQueue wipQ) {
		try	{
			WIPTran tran = new WIPTran();
			tran.beginWIPTran();
			assignedItem.setWIPObjectStatus( WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT_RUNTIME );
			assignedItem.setWIPObjectMessage("Service Call In Transit");
			tran.update(wipQ, assignedItem);
			tran.commitWIPTran();
		}
		catch( WIPException ex ) {
			CxContext.log.logMsg( 1, msgPrefix,
								 CxContext.msgs.generateMsg( 11058, 6,
												assignedItem.getContent().getName(),
															 assignedItem.getContent().getVerb(),
															 assignedItem.getContent().getPrintableKeys(),
															 ex.getMessage() ));

			EngineGlobals.getEngine().IshutdownImmediate();
		} // catch

	}

	public boolean isConfiguredForPersistentInTransitState() {
		return configuredForInTransitPersistence;
	}

	public void setConfiguredForPersistentInTransitState(boolean value) {
		configuredForInTransitPersistence = value;
	}



	/**
	 * Sets the level on every subscription item and pushes it to its publisher. The first failure
	 * raises PerfMonitorException, leaving earlier publishers updated and later ones unchanged.
	 */
	public void setPerfTraceLevel(int level) throws PerfMonitorException{
		Enumeration enumVal =  subscriptions.elements();
		BusObjPublisher publisher = null;
		perfTraceLevel = level;

		while (enumVal.hasMoreElements()) {
			SubscriptionInfo subInfo = (SubscriptionInfo) enumVal.nextElement();

			try {
				if (subInfo.publisherName != null) {
					publisher = (BusObjPublisher) getObject( subInfo.publisherName );
					try {
						subInfo.subscriptionItem.setPerfTraceLevel(perfTraceLevel);
						publisher.updateSubscription(subInfo.subscriptionItem, 2);
					}
					catch (InterchangeExceptions e) {
						throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
					}
				}
			}
			catch ( CxEngineObjectNotFound ex ) {
				throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, ex.toString()));
			}
		}

	}
	/**
	 * Appends publisher and connector names to the given vector and returns that same vector.
	 * Collaborations found as publishers or connectors are walked recursively, so the result holds
	 * the non-collaboration endpoints reachable from here, each listed once.
	 */
	public CxVector getPubSubNames(CxVector entireNames) {
		CxVector rtNames = null;
		Enumeration enumVal =  subscriptions.elements();
		Object engineObject = null;
		SubscriptionInfo subInfo = null;

		rtNames = entireNames;

		while (enumVal.hasMoreElements()) {
			subInfo = (SubscriptionInfo) enumVal.nextElement();

			try {
				if (subInfo.publisherName != null) {
					engineObject = getObject( subInfo.publisherName );
				}
				if (engineObject instanceof CollaborationManager) {
					rtNames = ((CollaborationManager)engineObject).getPubSubNames(rtNames);
				}
				else { //skip for duplicates
					if (!checkDuplicate(subInfo.publisherName, rtNames)) {
						rtNames.addElement(subInfo.publisherName);
					}
				}
			}
			catch ( CxEngineObjectNotFound ex ) {}
		}

		enumVal =  busObjInfos.elements();
		BusObjInfo busObjInfo = null;

		while (enumVal.hasMoreElements()) {
			busObjInfo = (BusObjInfo) enumVal.nextElement();
			if (busObjInfo.connectorName == null) {
				continue;
			}

			try {
				engineObject = getObject( busObjInfo.connectorName );
			} catch ( InterchangeExceptions ex ) {}
			if (engineObject instanceof CollaborationManager) {
				rtNames = ((CollaborationManager)engineObject).getPubSubNames(rtNames);
			}
			else { //skip for duplicates
				if (!checkDuplicate(busObjInfo.connectorName, rtNames)) {
					rtNames.addElement(busObjInfo.connectorName);
				}
			}
		}

		return rtNames;
	}

	public int getPerfTraceLevel() {
		return perfTraceLevel;
	}

	/**
	 * Compares by compareTo, so a name is a duplicate only when an entry is exactly equal to it.
	 */
	private boolean checkDuplicate(String name, CxVector rtNames) {

		int currentVectorSize = rtNames.size();

		for (int i = 0; i < currentVectorSize; i++) {
			if (((Comparable) name).compareTo(rtNames.elementAt(i)) == 0) {
				return true; //to skip for duplicates
			}
		}
		return false;
	}
	/**
	 * Returns state of recovery for this collaboration
	 */
	public boolean isInRecovery(){
		// Status 12 is the value recoverEventsDuringBootup sets, and the one that activate refuses
		// and that suspend and deactivate log.
		if ((myIdentity != null) &&
		   (myIdentity.getStatus() == 12)) {
			return(true);
		}
		return(false);
	}

	public WIPQueue getWipQ() {
		return this.wipQ;
	}


}
