package Server;

import Collaboration.CollaborationActivationFailedException;
import Collaboration.CollaborationDeactivationFailedException;
import Collaboration.CollaborationGroup;
import Collaboration.CollaborationGroupException;
import Collaboration.CollaborationInitFailedException;
import Collaboration.CollaborationManager;
import Collaboration.IdlCollaboration;
import Collaboration.RecoveringCollabThread;

import Connector.BusObjManager;
import Connector.IdlBusObjManager;
import Connector.IdlControllerWrapper;
import Connector.RecoveringControllerThread;

import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.BaseRunTimes.IdlRunTimeEntity;
import PrineVel.BaseRunTimes.RTEInitFailedException;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.IdlBenchCoordinator;
import PrineVel.CachingServices.Cacheable;
import PrineVel.CachingServices.ObjectCache;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Dtp.IdlMapService;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.DuplicateMetaDataObjectException;
import PrineVel.Exceptions.EngineBootFailure;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TempPersistentEntityException;
import PrineVel.Exceptions.UnloadCollaborationException;
import PrineVel.IdlBOFormatter;
import PrineVel.IdlBusObjSpecSession;
import PrineVel.IdlCxConfig;
import PrineVel.IdlFlowTrace;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.MsgDriver;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionCacheException;
import PrineVel.PersistentServices.IdlConnectionCache;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.PersistentServices.TemporaryPersistentEntity;
import PrineVel.Scheduling.PersistentScheduler;
import PrineVel.Scheduling.SchedulerException;
import PrineVel.SubmissionManagerInterface;
import PrineVel.SystemManagement.CommonSystemManagement;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.SystemManagement.IdlDomainStateManager;
import PrineVel.SystemManagement.IdlMonitorManager;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.StringMonitor;

import DLM.BaseDLM;
import DLM.DLMManager;

import PrideTia.IBOFormatter;
import PrideTia.IBOFormatterHelper;
import PrideTia.IBenchCoordinator;
import PrideTia.IBenchCoordinatorHelper;
import PrideTia.IBusObjSpecSession;
import PrideTia.IBusObjSpecSessionHelper;
import PrideTia.ICollaboration;
import PrideTia.ICollaborationHelper;
import PrideTia.IConnector;
import PrideTia.IConnectorHelper;
import PrideTia.IControllerWrapper;
import PrideTia.IControllerWrapperHelper;
import PrideTia.ICwServerException;
import PrideTia.ICxConfig;
import PrideTia.ICxConfigHelper;
import PrideTia.ICxFlowTracing;
import PrideTia.ICxFlowTracingHelper;
import PrideTia.ICxServerError;
import PrideTia.IDomainStateManager;
import PrideTia.IDomainStateManagerHelper;
import PrideTia.IEnginePOA;
import PrideTia.IInterchangeObject;
import PrideTia.IInterchangeObjectHelper;
import PrideTia.IInterchangeTraceInfo;
import PrideTia.IInterchangeTraceInfoHelper;
import PrideTia.IMapService;
import PrideTia.IMapServiceHelper;
import PrideTia.IMonitorManager;
import PrideTia.IMonitorManagerHelper;
import PrideTia.IRelationshipServices;
import PrideTia.IRelationshipServicesHelper;
import PrideTia.IReposSession;
import PrideTia.IReposSessionHelper;
import PrideTia.IRunTimeEntity;
import PrideTia.IRunTimeEntityHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.ISubmission;
import PrideTia.ISubmissionHelper;
import PrideTia.ITracingEnumeration;
import PrideTia.ITracingEnumerationHelper;
import PrideTia.IUtilityService;
import PrideTia.IUtilityServiceHelper;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import Server.MemoryServices.MemoryCheckThread;
import Server.RelationshipServices.IdlRelationshipServices;
import Server.RelationshipServices.RelationshipEntry;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposDBConnectionPoolManager;
import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposMercMap;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposScheduleEntry;
import Server.RepositoryServices.ReposSession;
import Server.RepositoryServices.ReposSysInfo;
import Server.RepositoryServices.RepositoryEntity;
import Server.RepositoryServices.UpdateReposWithConfigFile;
import Server.SubmissionServices.IdlSubmission;
import Server.SubmissionServices.SubmissionManager;
import Server.Trace.IdlTraceInfo;
import Server.Trace.IdlTracingEnumeration;
import Server.TransactionServices.TransactionContext;

import WelnoRel.ProcessTestDriver;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * The main Interchange Server object, which is the point of entry into
 * the Interchange Server.  The main function of the Engine includes,
 * booting and shutting down the server.
 * <P>
 */
public class Engine
	extends IEnginePOA
	implements EngineInterface 
{
    
	public static final String	copyrights
								= "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	/**
	 * When true, boot errors that would otherwise stop the server are logged instead: failureExit
	 * returns without exiting, and bootInit, loadConnectors and loadSetupCollaborations log rather
	 * than throw. The direct System.exit calls for a failed connection cache and for Mercator maps
	 * found at boot ignore this flag, as do failures of the submission manager and of the
	 * map-to-connector association in bootInit.
	 */
	private boolean	ignoreErrorsDuringBoot	= false;

	/** contains Mercator Maps */
	private CxHashMap	mercatorMaps		= new CxHashMap(1);
	// contains NativeMaps
	private CxHashMap	nativeMaps			= new CxHashMap(30);
	/**
	 * Relationship definitions keyed by entity name, each wrapped in a RelationshipEntry; both
	 * bootInit and updateRelationshipDefinitionTable store a definition only when it has a
	 * compatible runtime schema and is active.
	 */
	private CxHashMap	relationshipDefinitions	= new CxHashMap(30);

	/** Store running server objects or TraceObj */
	protected RegistryService	engineObjRegistry;

	/** Session object that can be used to get connections. **/
	private ConnectionCache rdbmsConnections;
	/**
	 * Time the server was started.
	 */
	private static Date		serverStartTime = null;
	/**
	 * Date.toString form of serverStartTime, returned by getStartTime and Iuptime; both start-time
	 * fields are static, so constructing a second Engine in the same JVM overwrites the first
	 * one's values.
	 */
	private static String				serverStartTimeString = null;

	/**
	 * The Engine status.
	 * 
	 */
	private int							engineStatus;
	/**
	 * ReposDLM definitions keyed by entity name, filled at boot and by loadMap and registerDLM;
	 * getDLM falls back to this table to rebuild a DLMManager that is missing from the registry.
	 */
	private CxHashMap					dlmTable;
	/**
	 * Engine startup Status is 0.
	 * 
	 */
	public static final int		ENGINE_STATUS_BOOTING	= 0;
	/**
	 * Engine running status is 1.
	 * 
	 */
	public static final int		ENGINE_STATUS_RUNNING	= 1;
	/**
	 * Engine shutdown is in progress if status is 2.
	 * 
	 */
	public static final int		ENGINE_STATUS_SHUTTING_DOWN	= 2;
	/**
	 * Engine Shutdown is complete and server is stopped if status is 3.
	 * 
	 */
	public static final int		ENGINE_STATUS_SHUT	= 3;

	/** Key for looking up pool containing Events/WIPs. */
	public static final String	PERSISTENT_SESSIONS_WIPS = "EVENT_MANAGEMENT";

	/** Key for looking up pool containing Transactions. */
	public static final String	PERSISTENT_SESSIONS_TRANSACTION = "TRANSACTIONS";

	/** Key for looking up pool containing Repository information. */
	public static final String	PERSISTENT_SESSIONS_REPOSITORY = "REPOSITORY";

	private StringMonitor	serverStartTimeMonitor;
	/**
	 * Must exist before initMonitors runs, because every monitor is added through it.
	 */
	private ServerMonitorHandler	theMonitorHandler;

	/**
	 * Starting capacity for dlmTable; the other maps set their sizes inline.
	 */
	private static final int INIT_MAP_HTABLE_SIZE = 30;

	/**
	 * Creates the Engine object the main entry of the Interchange Server.
	 * 
	 * @param serverName
	 * 
	 * @exception EngineBootFailure
	 *                        thrown if the Engine fails to boot.
	 */
	public Engine(String serverName, boolean ignoreErrorsDuringBoot)
		throws EngineBootFailure 
	{
		// Store the Engine's boot-up time.
		serverStartTime			=	new Date();
		// The start time is taken first so initMonitors can format it and the uptime accessors
		// have a value even if later steps fail.
		serverStartTimeString	=	serverStartTime.toString();

		this.ignoreErrorsDuringBoot	=	ignoreErrorsDuringBoot;
		theMonitorHandler			=	new ServerMonitorHandler(this);

		// Monitors are added before any database work, so they exist even when a later step ends
		// the process.
		initMonitors(serverStartTime);

		// The engine stays in the booting state through construction and bootInit; only the last
		// step of bootInit moves it to running, which is what IserverUp checks.
		engineStatus = ENGINE_STATUS_BOOTING;
		CxContext.log.logMsg(CxContext.msgs.generateMsg(23, 5));

		engineObjRegistry	=	new RegistryService();

		dlmTable			=	new CxHashMap(INIT_MAP_HTABLE_SIZE);


		// Insert trace handle into registry
		try {
			// A duplicate name is only logged; on the registry created just above there is nothing
			// to collide with.
			engineObjRegistry.insert(
					"TraceHandle", 
					CxContext.trace, 
					"Trace");
		} catch (CxEngineDuplicateObject de) {
			CxContext.log.logMsg(de.getMessage());
		}

		try {
			rdbmsConnections = new ConnectionCache(true);
		} catch (ConnectionCacheException ex) {
			// The engine cannot run without its connection cache.
			CxContext.log.logMsg(ex.getMessage());
			// System.exit is called directly instead of failureExit, so this exit happens even
			// when ignoreErrorsDuringBoot is set.
			System.exit(-1);
		}

		// Create session pool for Events.
		CxContext.log.logMsg(CxContext.msgs.generateMsg(24, 5));
		try {
			// Pools are created with ids 0, 1 and 2 for events, transactions and the repository,
			// and each also gets a fully qualified class name. Later code uses those ids directly,
			// such as getPersistentSession(2) for the spec directory and
			// closePersistentConnections, which deletes them in reverse order.
			rdbmsConnections.createPool(PERSISTENT_SESSIONS_WIPS, 0, "PrineVel.PersistentServices.TemporaryPersistentEntity");
			// Create session pool for Transactions.
			rdbmsConnections.createPool(PERSISTENT_SESSIONS_TRANSACTION, 1, "PrineVel.PersistentServices.TemporaryPersistentEntity");
			// Create session pool for Repository.
			rdbmsConnections.createPool(PERSISTENT_SESSIONS_REPOSITORY, 2, "Server.RepositoryServices.RepositoryEntity");
			
			// The engine is published to EngineGlobals before the repository and schema steps run,
			// so anything those steps reach through EngineGlobals finds this instance.
			EngineGlobals.setEngine(this);
			RepositoryEntity.createRepository();
			TemporaryPersistentEntity.createOrUpgradeSchema();
			
			ReposDBConnectionPoolManager.createInstance();
			
		} catch (ConnectionCacheException ex) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 7, ex.getMessage()));
			// With ignoreErrorsDuringBoot set, failureExit returns and construction carries on
			// past a failed pool, schema or repository step.
			failureExit(-1);
		} catch (TempPersistentEntityException ex) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 7, ex.getMessage()));
			failureExit(-1);
		} catch (RepositoryException ex) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 7, ex.getMessage()));
			failureExit(-1);
		} catch (CwDBConnectionFactoryException ex) {
			// A connection-factory failure is only logged; construction continues whatever the
			// boot flag says.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(37023,6, ex.getMessage())); 
			
		}

		ReposSysInfo sysInfo = null;
		try
		{
			sysInfo = new ReposSysInfo();
			// Reads the system info record stored under the name admin; if it cannot be read, the
			// catch below writes a new record with the fixed values shown and creates the install
			// id on it.
			sysInfo.retrieve("admin");
			// re-encrypt the repository password when a reset was requested
			if(CxContext.resetPassword && (CxContext.password != null)) {
				sysInfo.encryptReposSysPassword(CxContext.password);
			} else {
				// Without a reset request the record only gets createDBInstallId, the same call
				// passwordRecovery makes.
				sysInfo.createDBInstallId();
			}
		} catch(RepositoryException re) {
			sysInfo = new ReposSysInfo("admin", "null", "system info");
			try {
				sysInfo.write();
				sysInfo.createDBInstallId();
			} catch (RepositoryException we) {
				CxContext.log.logMsg(we.getMessage());
				// Exit code 0 here, unlike the -1 used by the other boot failures; with
				// ignoreErrorsDuringBoot set, construction continues without a written system info
				// record.
				failureExit(0);
			}
		}

		
		// The job scheduling manager is set up once the repository is ready; loadConnectors and
		// putCollaborationsInRightState later fetch it through EngineGlobals to load schedules.
		EngineGlobals.setJobSchedulingManager();
	
		// Create the ObjectSpecification directory for this engine.
		CxContext.log.logMsg(CxContext.msgs.generateMsg(25, 5));
		try {
			// Borrows a session from the repository pool, id 2, just long enough to build the spec
			// directory, then releases it back to the pool.
			PersistentSession session = getPersistentSession(2);
			CxContext.setSpecDir(new EngineBusObjSpecDirectory(session));
			session.release();
		} catch (InterchangeExceptions ex) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(89, 7, ex.getMessage()));
			failureExit(-1);
		}

	} // Engine

	/**
	* setupCollaboration
	*
	* @param collab - 
	* @param undoList - 
	* @return
	* @throws Collaboration.CollaborationInitFailedException
	* @throws Collaboration.CollaborationActivationFailedException
	* @throws PrineVel.Exceptions.CxEngineDuplicateObject
	* @throws PrineVel.Exceptions.RepositoryException
	*/
	private CollaborationManager setupCollaboration(
			ReposCollaboration collab, 
			CxVector undoList)
		throws CollaborationInitFailedException,
			CollaborationActivationFailedException,
			CxEngineDuplicateObject,
			RepositoryException 
	{
		String sName = null;
		CollaborationManager cm = null;

		// The collaboration's stored state picks one of three setups. In state 1 the manager
		// starts suspended and a recovery thread is built for each transaction whose stored value
		// is 1. In state 2 it is suspended only when the pause-on-compensation-failure property is
		// set, and transactions with value 2 are queued as in-doubt. Any other state gets a plain
		// manager.
		if (collab.inState(1)) {
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
					84, 
					5, 
					collab.getEntityName()));

			cm = new CollaborationManager(collab.getEntityName(), collab, false);
			cm.configureSuspended();
			cm.buildConnectorSubsribersInRecoveryCount();
			// Each transaction attribute holds a number as text; a non-numeric value makes new
			// Integer throw NumberFormatException, which is unchecked and leaves this method
			// before the manager is registered.
			for (Enumeration e = collab.getTranStates(); e.hasMoreElements();) {
				ReposAttribute tranAttr = (ReposAttribute)e.nextElement();
				int curState = (new Integer(tranAttr.getAttributeValue())).intValue();

				if (curState == 1) {
					TransactionContext trnCtx = new TransactionContext(tranAttr.getAttributeName(), collab, cm);
					// The thread is only created here, never started; the caller owns undoList and
					// starts the threads later, bootInit after the connector handshake and
					// loadCollaboration after activation. incRecoverThreadCount makes
					// getRecoverThreadCount nonzero, which both callers use to keep the
					// collaboration out of normal activation.
					Thread thd = new Thread(trnCtx, trnCtx.getName() + " recovery thread");
					undoList.addElement(thd);
					cm.incRecoverThreadCount();
				}
			}
		} else if (collab.inState(2)) {
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
					160, 
					5, 
					collab.getEntityName()));

			cm = new CollaborationManager(collab.getEntityName(), collab, false);
			if (cm.getPausedOnCompensationFailureProperty()) {
				cm.configureSuspended();
			}

			for (Enumeration e = collab.getTranStates(); e.hasMoreElements();) {
				ReposAttribute tranAttr = (ReposAttribute)e.nextElement();
				int curState = (new Integer(tranAttr.getAttributeValue())).intValue();

				if (curState == 2) {
					TransactionContext trnCtx = new TransactionContext(tranAttr.getAttributeName(), collab, cm);
					// In-doubt transactions are handed to the manager instead of getting a thread
					// here.
					cm.addIndoubtTran(trnCtx);
				}
			}

		} else {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(31, 5, collab.getEntityName(), collab.getEntityName()));
			cm = new CollaborationManager(collab.getEntityName(), collab, false);
		}

		// Register the collaboration in the engine's internal registry.
		sName = cm.getName();
		// Registration uses the manager's own name and the type "Collaboration". A name already in
		// the registry throws CxEngineDuplicateObject after the manager is built and after any
		// recovery threads were already added to undoList.
		engineObjRegistry.insert(sName, cm, "Collaboration");
		return cm;
	}

	/**
	* Sets up the dlm.
	*
	* @param dlm - The DLM to be set up.
	*/
	private synchronized DLMManager setupDLM(ReposDLM dlm)
		throws CxEngineObjectNotFound, RTEInitFailedException, RepositoryException {

		DLMManager dm = null;

		// The method is synchronized on the engine, as are setStatus and getStatus. If a manager
		// with this name is already registered, the newly built one is discarded and the
		// registered one, looked up by entity name and type "DLM", is returned, so callers get the
		// registry's instance.
		dm = new DLMManager(dlm);
		try {
			engineObjRegistry.insert(dm.getName(), dm, "DLM");
		} catch (CxEngineDuplicateObject dle) {
			// use the manager that is already registered
			dm = (DLMManager)getInterchangeObject(dlm.getEntityName(), "DLM");
		}
		return dm;
	}

	/**
	 * bootInit
	 * 
	 * Boots up by the Interchange Server.
	 * 
	 * @exception EngineBootFailure
	 *                        thrown if errors occur during boot.
	 */
	public void bootInit() throws EngineBootFailure
	{
		final int initialCapacity = 10;
		final int initSize = 10;
		// startupCollabs receives scheduled collaborations and undoCollaboration the configured
		// ones not in recovery, while the two thread lists collect connector and collaboration
		// recovery threads. Nothing in these lists starts until the handshake and state changes
		// further down have run.
		CxVector startupCollabs = new CxVector(initialCapacity, initSize);
		CxVector connectorStartupThreads	=	new CxVector(initialCapacity, initSize);
		CxVector collabStartupThreads		= new CxVector(initialCapacity, initSize);
		// keep list of collabs
		CxVector undoCollaboration			=	new CxVector(initialCapacity, initSize);

		// begin boot processing
		try {
			// Create directory structure for storing messages from Connector
			String sysDir				= "collaborations";
			createSubSystemMsgDir(sysDir);
			sysDir						= "DLMs";
			createSubSystemMsgDir(sysDir);

			ReposMercMap objMercator	= new ReposMercMap();
			Enumeration enum2			= objMercator.retrieve();

			// Any Mercator map left in the repository stops the server. All names are quoted into
			// one message, so two maps A and B are listed as ("A" "B" ), and System.exit(-1) runs
			// regardless of ignoreErrorsDuringBoot.
			if(enum2.hasMoreElements()) {
				CxStringBuffer str = new CxStringBuffer(256);
				while(enum2.hasMoreElements()) {
					objMercator = (ReposMercMap) enum2.nextElement();
					str.append("\""+objMercator.getEntityName()+"\" ");
				}
				CxExceptionObject msgObj = 
					CxContext.msgs.generateMsg(21, 
						7, 
						" Mercator maps: "+"("+str.toString()+") "+"are deprecated. Please remove the maps "+
						"from the Repository and restart the Server.");
				CxContext.log.logMsg(msgObj);
				System.exit(-1);				
			}
			
			Enumeration	objNativeMapListNative = ReposNativeMapDefinition.retrieveAll();

			while (objNativeMapListNative.hasMoreElements()) {
				ReposNativeMapDefinition objNativeMap = (ReposNativeMapDefinition)objNativeMapListNative.nextElement();
				ReposDLM objDLM								= objNativeMap.getDLM();
				
				// Only native maps with a compiled DLM are set up; the rest are logged and kept
				// out of nativeMaps and dlmTable. If the DLM manager cannot be created, the map is
				// given status 11, written back, and the loop moves on to the next map.
				if ((objDLM != null) && objDLM.getIsCompiled()) {
					DLMManager dm			= null;
					try {
						dm = setupDLM(objDLM);
					} catch (InterchangeExceptions e) {
						CxContext.log.logMsg(e.getExceptionObject());
						objNativeMap.setStatus(11);
						try {
							objNativeMap.write();
						} catch (InterchangeExceptions we) {
							CxContext.log.logMsg(we.getExceptionObject());
						}
						continue;
					}

					// Two maps pointing at the same DLM name throw
					// DuplicateMetaDataObjectException. The catch at the end of this block takes
					// it, so the remaining maps and every relationship definition are skipped for
					// this boot.
					if (dlmTable.put(objDLM.getEntityName(), objDLM) != null) {
						throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150,  6, "native map - DLM object", objDLM.getEntityName()));
					}
					// Maps with status 4 go into nativeMaps and their DLM gets domain state 4;
					// other compiled maps keep their DLM registered but get domain state 6, the
					// same values loadMap and unloadMap use.
					if (objNativeMap.getStatus() == 4) {
						if (nativeMaps.put(objNativeMap.getEntityName(), objNativeMap) != null) {
							throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150, 6, "native map", objNativeMap.getEntityName()));
						}
						dm.updateDomainState(4);
					} else {
						dm.updateDomainState(6);
					}
				} else {
					CxContext.log.logMsg(CxContext.msgs.generateMsg(113, 5, objNativeMap.getEntityName()));
				}
			}

			// load the relationship definitions
			ReposRelnDefinition objRelnDefn = new ReposRelnDefinition();
			Enumeration enum3 = objRelnDefn.retrieve();

			while (enum3.hasMoreElements()) {

				objRelnDefn = (ReposRelnDefinition)enum3.nextElement();

				if (objRelnDefn.isGlobalDefault()) {
					// global default relationships are not stored
					continue;
				} else {
					// initDomainMemberIdentities runs for every non-default definition, including
					// those the check below then rejects.
					objRelnDefn.initDomainMemberIdentities();
				}

				// Same filter as updateRelationshipDefinitionTable: both a compatible runtime
				// schema and an active flag are required.
				if (objRelnDefn.hasCompatibleRuntimeSchema() && objRelnDefn.isActive()) {
					// Add relationship to the table of relnDefn objects
					RelationshipEntry relnEntry = new RelationshipEntry(objRelnDefn);
					if ((relationshipDefinitions.put(objRelnDefn.getEntityName(), relnEntry)) != null) {
						// Two objects with the same name
						throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150, 6, "relationship definition", objRelnDefn.getEntityName()));
					}
				} else {
					CxContext.log.logMsg(CxContext.msgs.generateMsg(152, 5, objRelnDefn.getEntityName()));
					continue;
				}
			}

		} catch (Exception ex) {
			// Without the boot flag, any failure in the metadata load above becomes
			// EngineBootFailure, keeping the exception object of an InterchangeExceptions and
			// wrapping anything else as text. With the flag, a log line is all that remains and
			// boot continues.
			if (!ignoreErrorsDuringBoot) {
				if (ex instanceof InterchangeExceptions) {
					throw new EngineBootFailure(((InterchangeExceptions) ex).getExceptionObject());
				} else {
					throw new EngineBootFailure(CxContext.msgs.generateMsg(21, 7, ex.toString()));
				}
			} else {
				if (ex instanceof InterchangeExceptions) {
					CxContext.log.logMsg(ex.getMessage());
				} else {
					CxContext.log.logMsg(ex.toString());
				}
			}
		}

		// Start the event submission manager.
		try {
			// The submission manager is registered with its own name as both key and type. Any
			// failure here ends boot even when ignoreErrorsDuringBoot is set; getSubmissionManager
			// later finds it by a fixed name.
			SubmissionManager submissionMgr = new SubmissionManager();
			engineObjRegistry.insert(submissionMgr.getName(), submissionMgr, submissionMgr.getName());
		} catch (InterchangeExceptions ex) {
			throw new EngineBootFailure(ex.getExceptionObject());
		}

		try {
			// Benchmark failures follow the same boot-flag rule as the metadata block above.
			loadBenchmarks();
		} catch (Exception ex) {
			if (!ignoreErrorsDuringBoot) {
				if (ex instanceof InterchangeExceptions) {
					throw new EngineBootFailure(((InterchangeExceptions) ex).getExceptionObject());
				} else {
					throw new EngineBootFailure(CxContext.msgs.generateMsg(21, 7, ex.toString()));
				}
			} else {
				if (ex instanceof InterchangeExceptions) {
					CxContext.log.logMsg(ex.getMessage());
				} else {
					CxContext.log.logMsg(ex.toString());
				}
			}
		}

		// load connectors
		loadConnectors();

		try {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(35, 5));
			// Maps are associated with connectors only after loadConnectors has registered them
			// and before collaborations load. An InterchangeExceptions from either step ends boot
			// whatever the boot flag says.
			DtpMapService.assocMapsToConnectors();
			CxContext.log.logMsg(CxContext.msgs.generateMsg(36, 5));
			loadSetupCollaborations(startupCollabs, undoCollaboration, collabStartupThreads);

		} catch (InterchangeExceptions ex) {
			throw new EngineBootFailure(ex.getExceptionObject());
		}

		//Get the destination transaction state from each connected controllers.
		//Handshakes with the connectors.
		initializationHandShakeWithConnectors(connectorStartupThreads);

		//Activate and deactivate the collaborations such that they are in their right state.
		putCollaborationsInRightState(undoCollaboration.elements(), startupCollabs.elements());

		// distinct startup phase for collaboration and connector startup threads
		
		Enumeration e1 = null;
		Enumeration e2 = null;
		// Every connector recovery thread is started before any collaboration recovery thread, and
		// both only after putCollaborationsInRightState has loaded schedules and activated
		// collaborations.
		e1 = connectorStartupThreads.elements();
		while (e1.hasMoreElements()) {
			((Thread)e1.nextElement()).start();

		}
		e2 = collabStartupThreads.elements();
		while (e2.hasMoreElements()) {
			((Thread)e2.nextElement()).start();
		}
		
		// Start the memory check thread if requested.
		
		MemoryCheckThread memChkThread = MemoryCheckThread.getInstance(CxContext.trace);
		// The memory check thread runs only when the check is requested and its library loads; if
		// either is false it stays unstarted and no error is raised.
		if ( memChkThread.shouldCheckBeDone() == true ) {
		    if ( memChkThread.loadMemoryServiceLibrary() == true ) {

			memChkThread.start();
		    }
		}
		
		// Startup is complete, change engine state to Running
		setStatus(ENGINE_STATUS_RUNNING);
	}

	/**
	 * Sets up the directory for the subsystem.
	 * 
	 * @param subsysDir
	 *                        - The name of the subsystem whose directories
	 *                        must be setup.
	 */

	private void createSubSystemMsgDir(String subsysDir) throws SecurityException {
		File					msgDir;
		CxExceptionObject	eob;

		// For subsysDir DLMs the path is the user home, then DLMs, then messages, joined with the
		// platform separator. An existing directory is left alone; mkdirs is tried only when it is
		// missing, and a failure is logged, not thrown.
		msgDir = new File(System.getProperty("user.home") + File.separator + subsysDir + File.separator + "messages");

		if (!msgDir.exists() && !msgDir.mkdirs()) {
			eob =
				CxContext.msgs.generateMsg(
					14,
					1,
					msgDir.getAbsolutePath(),
					"mkdirs() failed. Compiling maps or collabs will not be successful.");
			CxContext.log.logMsg(eob);
		}
	}

	/**
	 * Load connector objects during server start up.
	 * 
	 * @exception EngineBootFailure
	 *                        if errors occur
	 */
	private void loadConnectors() throws EngineBootFailure {
		Enumeration			enumConnDef		= null;
		Enumeration			enumSchedInfo	= null;
		ReposScheduleEntry	scheduleRepos	= null;
		PersistentScheduler	pScheduler		= null;
		boolean				isScheduled		= false;

		CxContext.log.logMsg(CxContext.msgs.generateMsg(27, 5));

		// grab all persistent connector information and create controller wrapper objects
		try {
			// The whole loop sits in one try. A repository, duplicate-name or CORBA system error
			// is logged and ends loading, so connectors after the failing one are not registered;
			// any other exception becomes EngineBootFailure unless ignoreErrorsDuringBoot is set.
			enumConnDef = new ReposConnector().retrieve();

			scheduleRepos						= new ReposScheduleEntry();
			pScheduler							= EngineGlobals.getJobSchedulingManager();

			// load all connectors from the Repository.
			while (enumConnDef.hasMoreElements()) {
				ReposConnector connDef = (ReposConnector)enumConnDef.nextElement();

				// create the domain member for each connector regardless of if it is configured or 
				// not in the repository

				createDomainMemberForConnector(connDef);

				// handle scheduling for connector regardless of if it is configured or not.              
				enumSchedInfo = scheduleRepos.getScheduleEntries(4);
				// Kind-4 schedule entries are fetched again for every connector because
				// isComponentScheduled consumes the enumeration it is given.
				isScheduled   = isComponentScheduled(enumSchedInfo, connDef.getEntityName());

				// if this is not configured do not attempt to load in server 
				if (!connDef.getIsConfigured()) {					// NOT CONFIGURED
					CxContext.log.logMsg(CxContext.msgs.generateMsg(29, 5, connDef.getEntityName()));
				} else {					// CONFIGURED

					CxContext.log.logMsg(CxContext.msgs.generateMsg(28, 5, connDef.getEntityName()));
					// Only configured connectors get a BusObjManager, registered under its own
					// name with type "Connector"; initializationHandShakeWithConnectors later
					// finds them by that type. Unconfigured connectors still get domain members
					// and a schedule check, but nothing is loaded.
					BusObjManager ctlWrapper = new BusObjManager(connDef);

					String sName = ctlWrapper.getName();
					engineObjRegistry.insert(sName, ctlWrapper, "Connector");

					// If this busObj is to be activated.
					if (isScheduled) {
						// A schedule is loaded only for a configured connector with an active
						// schedule entry, keyed by kind 4, its name and its version text.
						pScheduler.loadMySchedule(4, ctlWrapper.getName(), ctlWrapper.getVersion().toString());
					}
				}
			}
		} catch (RepositoryException re) {
			CxContext.log.logMsg(re.getMessage());
		} catch (CxEngineDuplicateObject de) {
			CxContext.log.logMsg(de.getMessage());
		} catch (SystemException se) {
			CxContext.log.logMsg(se.toString());
		} catch (Exception ee) {
			EngineBootFailure ebf = new EngineBootFailure(CxContext.msgs.generateMsg(108, 7, ee.toString()));
			if (!ignoreErrorsDuringBoot) {
				throw ebf;
			} else {
				CxContext.log.logMsg(ebf.getMessage());
			}
		}
	} // loadConnectors

	/**
	 * Loads all benchmarks that are not paused and registers them.
	 * 
	 * @exception EngineBootFailure
	 *                        if a benchmark cannot be loaded.
	 */
	private void loadBenchmarks() throws EngineBootFailure {
		ReposBenchMark	prototype				=	new ReposBenchMark();
		Enumeration		elements				=	null;
		Vector			loadedBenchmarksList	=	new Vector();

		try {
			// A repository read failure always throws here; bootInit then applies the boot flag to
			// it.
			elements = prototype.retrieveAll();
		} catch (RepositoryException ex) {
			throw new EngineBootFailure(ex.getExceptionObject());
		}

		while (elements.hasMoreElements()) {
			ReposBenchMark benchDef = (ReposBenchMark)elements.nextElement();
			// Benchmarks with status 1 are skipped, so they stay out of the registry and of the
			// AllBenchmarks list.
			if (benchDef.getStatus() == 1) continue;
			BenchCoordinator	coordinator			=	null;

			try {
				coordinator			=	new BenchCoordinator(benchDef);
				engineObjRegistry.insert(	coordinator.getBenchmarkName(), coordinator, "BenchmarkCoordinator");
				// Each coordinator is registered twice: in the engine registry under its benchmark
				// name with type "BenchmarkCoordinator", and as a CORBA object through
				// OrbObjActivator, whose narrowed reference is not kept. Any failure stops the
				// loop and throws EngineBootFailure.
				IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(new IdlBenchCoordinator(coordinator)));
			} catch (BenchMarkInitFailedException ex1) {
				throw new EngineBootFailure(ex1.getExceptionObject());
			} catch (CxEngineDuplicateObject ex2) {
				throw new EngineBootFailure(ex2.getExceptionObject());
			} catch (CorbaActiveObjException ex3) {
				throw new EngineBootFailure(ex3.getExceptionObject());
			}
			loadedBenchmarksList.addElement(benchDef);
		}
		try {
			// The loaded definitions are registered together as one Vector under "AllBenchmarks",
			// type "Benchmark", which getLoadedBenchmarks reads; a duplicate entry is ignored.
			engineObjRegistry.insert("AllBenchmarks", loadedBenchmarksList, "Benchmark");
		} catch (CxEngineDuplicateObject cede) {

		}
	}

	/**
	 * Loads a single benchmark, replacing a registered one of the same name.
	 * 
	 * @param objectId
	 *                        the name of the benchmark.
	 * @exception InterchangeExceptions
	 *                        if the benchmark cannot be loaded.
	 */

	public void loadBenchmark(String objectId) throws InterchangeExceptions {

		ReposBenchMark	prototype				=	new ReposBenchMark();
		ReposBenchMark	benchDef				= null;
		BenchCoordinator	coordinator			=	null;

		try {
			// The new coordinator is built before the old entry is removed, so a definition that
			// fails to read or build leaves the registered coordinator in place.
			benchDef = prototype.retrieve(objectId);
			coordinator			=	new BenchCoordinator(benchDef);
			
			BenchCoordinator coordinator1 = (BenchCoordinator)engineObjRegistry.find(objectId);
			
			if (coordinator1 != null) {
			    try {
			    	// An existing entry with this id is removed first because insert rejects a
			    	// name that is already registered.
			    	engineObjRegistry.delete(objectId);
			    } catch (CxEngineDelObjNotFound ex1) {
			    	throw ex1;
			    }
			} 
			engineObjRegistry.insert(coordinator.getBenchmarkName(), coordinator, "BenchmarkCoordinator");
			IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(new IdlBenchCoordinator(coordinator)));
		} catch (CorbaActiveObjException ex3) {
			throw new InterchangeExceptions(ex3.getExceptionObject());
		}
	}

	/**
	 * Inits the monitors.
	 * 
	 */

	private void initMonitors(Date startTime) {
		
		// Only the boot time is stored as a fixed formatted string; the other monitors are
		// registered with a getter name instead of a value.
		DateFormat formattedDT =
			new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");

		theMonitorHandler.addStringMonitor("ServerBootTime", formattedDT.format(startTime));
		theMonitorHandler.addIndirectGetMonitor("ServerUpTime", "getUpTime");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerNumOfEventsProcessed",
			"getNumOfEventsProc");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerNumOfEventsFailed",
			"getNumOfEventsFailed");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerNumOfFailedAccessEvents",
			"getNumOfFailedAccessEvents");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerNumOfAccessEvents",
			"getNumOfAccessEvents");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerPoolMaxNumOfConnections",
			"getMaxNumOfConnections");
		theMonitorHandler.addIndirectGetMonitor(
			"ServerMessagingQueues",
			"getMsgQueues");
	}

	/**
	 * createDomainMemberForConnector
	 * 
	 * creates the controller, agent and application domain members for the
	 * given connector and notifies listeners of its domain state.
	 * 
	 * 
	 * @param reposConnector
	 *                        the Repository Connector object to create into a
	 *                        Domain Member
	 *  
	 */
	void createDomainMemberForConnector(ReposConnector reposConnector) {

		String version = null;
		CxExceptionObject eob;
		MemberStatus memberStatus;
		MemberStatus appStatus;
		DomainMember domainMember;

		// use "UNKNOWN" when the connector has no version
		if (reposConnector.getEntityVersion() == null) {
			version = "UNKNOWN";
		} else {
			version = reposConnector.getEntityVersion().toString();
		}

		// One message object, carrying the connector name and version, is shared by the statuses
		// built below.
		eob = CxContext.msgs.generateMsg(155, 5, reposConnector.getEntityName(), version);

		// create status for the controller member object
		memberStatus = new MemberStatus(6, eob);

		//controller domain member
		domainMember = new DomainMember(reposConnector.getEntityName(), version, 2, memberStatus);

		// add it for notification of monitors
		CxContext.domainStateManager.addMember(domainMember);

		// use same status object for agent
		domainMember = new DomainMember(reposConnector.getEntityName(), version, 3, memberStatus);

		// add it for notification of monitors
		CxContext.domainStateManager.addMember(domainMember);

		// create app level member
		String releaseName		=	reposConnector.getApplicationName();

		// The application member gets its own status set to CommonSystemManagement.UNKNOWN, while
		// the controller and agent members above share a single MemberStatus instance.
		appStatus			= new MemberStatus(CommonSystemManagement.UNKNOWN, eob);

		// The application member is named after the connector's application name and always
		// versioned UNKNOWN. The final kind-4 member built after it is only passed to
		// notifyListener and is never added.
		domainMember			= new DomainMember(releaseName, "UNKNOWN", 5, appStatus);

		// add it for notification of monitors
		CxContext.domainStateManager.addMember(domainMember);

		// now that all members are in we need to notify listeners of the top level status
		domainMember = new DomainMember(reposConnector.getEntityName(), version, 4, memberStatus);

		// notify all listeners through the domain state manager
		CxContext.domainStateManager.notifyListener(domainMember);
	}

	/**
	* loadSetupCollaborations - loads and sets up the collaborations from the repository.
	*
	* @param vStartupCollabs - scheduled collaborations
	* @param undoList - configured collaborations that are not in recovery
	* @param threadList - holder for collab start threads
	*
	* @throws EngineBootFailure
	*/
	void loadSetupCollaborations(
			CxVector vStartupCollabs, 
			CxVector undoList, 
			CxVector threadList)
		throws EngineBootFailure 
	{
		// Save all configured collaborations without recovery threads
		CxVector vUndoCollabTrans	= new CxVector(10, 10);
		CollaborationManager		collabMgr;
		ReposCollaboration			collab	=	null;
		Enumeration 				enumColab;
		ReposScheduleEntry			scheduleRepos	= null;

		boolean isScheduled = false;

		CxContext.log.logMsg(CxContext.msgs.generateMsg(30, 5, "collaboration"));

		// grab persistent collaboration meta data and create collaboration objects
		try {
			collab = new ReposCollaboration();
			// The RECOVERY_MODE collaboration property is refreshed from the configuration file
			// before any manager is built.
			enumColab = collab.retrieveWithLeadingCoordinator();

			UpdateReposWithConfigFile.updateReposCollabProperty("RECOVERY_MODE");

			// scheduling information
			scheduleRepos    = new ReposScheduleEntry();

			while (enumColab.hasMoreElements()) {
				// check if we must start this collaboration 
				collab = (ReposCollaboration)enumColab.nextElement();
				// Kind-1 schedule entries are fetched again for each collaboration because
				// isComponentScheduled consumes the enumeration.
				Enumeration enumSchedInfo = scheduleRepos.getScheduleEntries(1);

				// Fully bound collaborations get a kind-1 domain member with status 6 and a
				// message holding name and version, whether or not they are configured.
				if (collab.isFullyBound()) {
					CxExceptionObject temp_ems = CxContext.msgs.generateMsg(156, 5, collab.getEntityName(), collab.getEntityVersion().toString());
					MemberStatus temp_ms = new MemberStatus(6, temp_ems);
					DomainMember temp_dm = new DomainMember(collab.getEntityName(), collab.getEntityVersion().toString(), 1, temp_ms);
					//create the member and place in state object 
					CxContext.domainStateManager.addMember(temp_dm);
				}

				isScheduled = isComponentScheduled(enumSchedInfo, collab.getEntityName());

				// Unconfigured but scheduled collaborations are loaded through loadCollaboration
				// without activation, which builds and starts their recovery threads itself; a
				// load failure is only logged.
				if (!collab.getIsConfigured()) {
					if (isScheduled == true) {
						try {
							String collabName = collab.getEntityName();
							CollaborationManager cm = loadCollaboration(collabName, false);
							vStartupCollabs.addElement(cm);
						} catch (LoaderFailure ex) {
							CxContext.log.logMsg(ex.getMessage());
						}
					}
				} else {
					try {
						// Configured collaborations go through setupCollaboration with threadList,
						// so their recovery threads join the list bootInit starts later. Only
						// managers with no recovery threads enter vUndoCollabTrans and, if
						// scheduled, the startup list; the others stay registered but skip the
						// subscribe and activation passes below.
						collabMgr = setupCollaboration(collab, threadList);
						if (collabMgr.getRecoverThreadCount() == 0) {

							vUndoCollabTrans.addElement(collabMgr);				

							if (isScheduled == true) {
								vStartupCollabs.addElement(collabMgr);
							}
						}
					} catch (CollaborationInitFailedException cife) {
						CxContext.log.logMsg(cife.getMessage());
					} catch (CollaborationActivationFailedException cafe) {
						CxContext.log.logMsg(cafe.getMessage());
					}
				}
			}

			// Subscribe to its connectors for all TRANSACTION_IN_DOUBT listeners
			CollaborationManager collabManager;
			CxVector recoveringTransactions = new CxVector();
			PersistentBusObjState pState = new PersistentBusObjState();
			// Collects the names of every owner of persisted business object state; a
			// collaboration whose name is in this list is treated as recovering.
			pState.getAllStateOwnerNames(recoveringTransactions);
			
			enumColab = vUndoCollabTrans.elements();
			while (enumColab.hasMoreElements()) {			
				try {			
				    collabManager = (CollaborationManager) enumColab.nextElement();
				    // Every manager in vUndoCollabTrans subscribes to its publisher. A recovering
				    // one rebuilds its count of connector subscribers in recovery and, if it
				    // belongs to a group, raises the recovering-member count on the group's head;
				    // every other manager goes into undoList for activation in
				    // putCollaborationsInRightState.
				    collabManager.subscribeToPublisher();						
				    if (recoveringTransactions.contains(collabManager.getName())) {
					collabManager.buildConnectorSubsribersInRecoveryCount();
					String collabName = collabManager.getName();
					if (CollaborationGroup.identifyGroupCollaboration(collabName)) {
					    String headColabName = CollaborationGroup.identifyAHeadOfChain(new CxVector(), collabName);
					    if (headColabName != null) {
					    	// The head is looked up by name only; a null head name or an
					    	// unregistered head is skipped without a message.
					    	CollaborationManager headCollabLookUp = (CollaborationManager)engineObjRegistry.find(headColabName);
						    if (headCollabLookUp != null) {
						    	headCollabLookUp.incCollabGroupElemsInRecoveryCount();
						    }
					    } 
					}
				    } else {
				    	undoList.addElement(collabManager);				
				    }
				} catch (CollaborationActivationFailedException cafe) {
				    CxContext.log.logMsg(cafe.getMessage());
				}
			}

			// This thread will activate destination transactions in recovery only 
			enumColab = vUndoCollabTrans.elements();
			while (enumColab.hasMoreElements()) {			
			    collabManager = (CollaborationManager) enumColab.nextElement();
			    if (recoveringTransactions.contains(collabManager.getName())){
					// Recovering collaborations get their RecoveringCollabThread started here at
					// once, unlike threadList, which bootInit starts after the connector
					// handshake.
					RecoveringCollabThread recoveringCollabMgr = new RecoveringCollabThread(collabManager, engineObjRegistry);
					Thread colabRecovery = new Thread(recoveringCollabMgr);
					colabRecovery.start();
			    }
			}
		} catch (RepositoryException re) {
			// As in loadConnectors, these errors are logged and end the whole method, leaving
			// later collaborations and the subscribe and recovery passes unprocessed.
			CxContext.log.logMsg(re.getMessage());
		} catch (CxEngineDuplicateObject de) {
			CxContext.log.logMsg(de.getMessage());
		} catch (SystemException se) {
			CxContext.log.logMsg(se.toString());
		} catch (Exception ee) {
			EngineBootFailure ebf = new 
				EngineBootFailure(
						CxContext.msgs.generateMsg(
								108, 7, ee.toString()));

			if (!ignoreErrorsDuringBoot) {
				throw ebf;
			} else {
				CxContext.log.logMsg(ebf.getMessage());
			}
		}			
	}

	/**
	 * initializationHandShakeWithConnectors Do a handshake with the connectors and get the destination transaction
	 * states.
	 * 
	 * @param threadList
	 *                        list of threads to start up; a recovery thread
	 *                        is added for each registered connector.
	 */

	private void initializationHandShakeWithConnectors(CxVector threadList) {

		// Scans every registry entry and builds, without starting, one RecoveringControllerThread
		// per entry of type "Connector", passing the manager, the registry and the entry itself;
		// bootInit starts them.
		Collection allObjects = engineObjRegistry.values();
		RegistryEntry  re = null;
		Iterator temp = null;
		temp = allObjects.iterator();
		while (temp.hasNext()) {
			re = (RegistryEntry)temp.next();
			if (re.getObjType().equals("Connector")) {
				//Start thread to handle the event to destination transaction
				//recovery linking.
				RecoveringControllerThread recoveringControllerThread = 
					new RecoveringControllerThread(
							(BusObjManager)re.getObjRef(), engineObjRegistry, re);
				threadList.addElement(new Thread(recoveringControllerThread));
			}
		}
	}

	/**
	 * Linear scan that returns true at the first active entry whose component name equals compName
	 * exactly; inactive entries never match. The enumeration is consumed, so each call needs a
	 * fresh one.
	 */
	private boolean isComponentScheduled(Enumeration enumSchedInfo, String compName) {

		ReposScheduleEntry schedRec;

		for (Enumeration e=enumSchedInfo; e.hasMoreElements();) {
			schedRec = (ReposScheduleEntry)e.nextElement();

			if (schedRec.getScheduleStatus() == true) {				// Active
				if (schedRec.getComponentName().equals(compName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same scan as above, but the component version must also match exactly.
	 */
	private boolean isComponentScheduled(Enumeration enumSchedInfo, String compName, String compVersion) {

		ReposScheduleEntry schedRec;

		for (Enumeration e=enumSchedInfo; e.hasMoreElements();) {
			schedRec = (ReposScheduleEntry)e.nextElement();

			if (schedRec.getScheduleStatus() == true) {				// Active
				if ( (schedRec.getComponentName().equals(compName) == true) &&
							(schedRec.getComponentVersion().equals(compVersion) == true) ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Boot failure handling.
	 * 
	 * @param code
	 *                        the return code to send to the system on exit.
	 */
	private void failureExit(int code) {
		// Returns silently when boot errors are ignored, so every caller must be able to continue
		// after calling it.
		if (ignoreErrorsDuringBoot == true) return;

		System.exit(code);
	}

	public void closePersistentConnections() {
		try {
			// Pools are deleted in the reverse of their creation order, repository first; any
			// exception is swallowed and skips the deletions still pending.
			rdbmsConnections.deletePool(2);
			rdbmsConnections.deletePool(1);
			rdbmsConnections.deletePool(0);
		} catch (Exception e) {
		}
	}

	/**
	 * Activate and deactivate the collaborations such that they are in their right state.
	 * 
	 * 
	 * @param startupCollabs
	 *                        Collaborations which will not go thru the recovery mode.
	 * @param undoCollabs
	 *                        Scheduled collaborations whose schedules are loaded.
	 */

	void putCollaborationsInRightState(Enumeration startupCollabs, Enumeration undoCollabs) {

		CollaborationManager cm = null;
		// bootInit passes the configured non-recovering managers as startupCollabs and the
		// scheduled managers as undoCollabs, so schedules are loaded for the second enumeration
		// and activation is decided for the first.
		PersistentScheduler pScheduler = EngineGlobals.getJobSchedulingManager();

		// load the schedules of the scheduled collaborations
		while (undoCollabs.hasMoreElements()) {
			try {					
				cm = (CollaborationManager)undoCollabs.nextElement();

				// A scheduler failure is logged and the next manager is tried.
				pScheduler.loadMySchedule(1, cm.getName(), cm.getVersion().toString());
			} catch (SchedulerException sex) {
				CxContext.log.logMsg(sex.getExceptionObject());
			}
		}

		while (startupCollabs.hasMoreElements()) {
			try {
				cm = (CollaborationManager)startupCollabs.nextElement();
				// A suspended manager that is not loaded is brought up through its group; an
				// inactive, unloaded one is activated; managers already active or loaded are left
				// alone.
				if (cm.isSuspended() && !cm.isLoaded()) {
					CollaborationGroup.bringUpSuspendedCollabGroup(cm);
				} else if (!cm.isActive() && !cm.isLoaded()) {
					try {
						// In a group, only the head of the chain activates the whole group, so
						// other members do nothing here; a head missing from the registry is
						// logged. A manager outside any group activates itself with undo.
						if (CollaborationGroup.identifyGroupCollaboration(cm.getName())) {
							String headColabName = CollaborationGroup.identifyAHeadOfChain(new CxVector(), cm.getName());
							if (headColabName.equals(cm.getName())) {
								CollaborationManager headCollabLookUp = (CollaborationManager)engineObjRegistry.find(headColabName);
								if (headCollabLookUp != null) {
									headCollabLookUp.activateCollabGroup();
								} else {
								    CxContext.log.logMsg(CxContext.msgs.generateMsg(11148, 6, headColabName));				   	
								}
							}
						} else {
							cm.activateWithUndo(true);
						}
					} catch (CollaborationGroupException cge) {
						//failed to activate collaboration group
						CxContext.log.logMsg(cge.getExceptionObject());
					}
				}
			} catch (CollaborationActivationFailedException e) {
				// Both handlers log the same message; an error stops only the current manager and
				// the loop carries on.
				CxExceptionObject eob = CxContext.msgs.generateMsg(11125, 6, e.getMessage());
				String msg = eob.getMsg();
				CxContext.log.logMsg(msg);
			} catch (Exception e) {
				CxExceptionObject eob = CxContext.msgs.generateMsg(11125, 6, e.getMessage());
				String msg = eob.getMsg();
				CxContext.log.logMsg(msg);
			}
		}
	}

	/**
	 * Returns an object cache to the caller, based on the type of object
	 * handed in. Only PersistentSession objects have a cache here.
	 * 
	 * 
	 * @param obj
	 *                        the type of object who's cache we are requesting.
	 * 
	 * @return ObjectCache
	 *                 that caches objects of the type passed in.
	 * <br>
	 *                null if there was no cache for the object.
	 */
	public final ObjectCache findCache(Cacheable obj) {
		
		if ( obj instanceof PersistentSession)
			{
				return rdbmsConnections;
			}
		else
			return null;
	}


	/**
	 * IgetInterchangeObject
	 * 
	 * Returns null if an object with the given name is registered,
	 * otherwise throws.
	 * 
	 * @param objName
	 *                        the name of the object to locate.
	 */
	public IInterchangeObject IgetInterchangeObject(String objName)
		throws ICxServerError {
		Object iob = null;

		iob = engineObjRegistry.find(objName);
		if(iob!=null) {
			return null;
		} else {
			throw new ICxServerError(objName, 0);
		}
	}


	public Object getInterchangeObject(String objName) throws CxEngineObjectNotFound
	{
		Object iob = null;

		// Name-only lookup through the registry's find, ignoring the type string; a miss throws
		// CxEngineObjectNotFound.
		iob = engineObjRegistry.find(objName);
		if(iob!=null)
			return iob;
		else
			throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(65, 6, objName));
	}

	/**
	 * getInterchangeObject
	 * 
	 * Returns an InterchangeObject, given the name and type. Throws if the
	 * object is not found.
	 * 
	 * @param objName
	 *                        the name of the object to locate.
	 * @param objType
	 *                        - The type of the object to be located.
	 * @exception CxEngineObjectNotFound
	 *                        if no such object is registered.
	 */
	public Object getInterchangeObject(String objName, String objType) throws CxEngineObjectNotFound
	{
		// Scans every entry, matching type and then name, and returns the first match in the
		// registry's iteration order; each call costs one pass over all registered objects.
		Collection objectList = engineObjRegistry.values();
		Iterator objectIterator = objectList.iterator();
		while(objectIterator.hasNext()) {
			RegistryEntry registryEntry = (RegistryEntry) objectIterator.next();
			if(registryEntry.getObjType().equals(objType)) {
				if(registryEntry.getObjName().equals(objName)) {
					return registryEntry.getObjRef();
				}
			}
		}
		throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, objName, objType));
	}

	/**
	 * getInterchangeObjByType
	 * 
	 * Return an InterchangeObject based only on the type
	 * 
	 */
	public Object getInterchangeObjByType(String objType) throws CxEngineObjectNotFound
	{
		String s = null;
		RegistryEntry ro = null;
		Iterator i = engineObjRegistry.values().iterator();
		// The do-while advances until an entry's type matches and returns the first such object;
		// an exhausted iterator throws, with the generic label Interchange Object in place of a
		// name.
		do {
			if (!i.hasNext()) {
				s = "Interchange Object ";
				throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, s, objType));
			}
			ro = (RegistryEntry)i.next();
		} while (ro.getObjType().equals(objType) != true);
		return ro.getObjRef();
	}

	/**
	 * Registers an object in the engine registry.
	 * 
	 * @param objRef
	 *                        The object.
	 * @param objName
	 *                        The name of the object.
	 * @param objType
	 *                        The type of object.
	 */

	public void putInterchangeObject(Object objRef, String objName, String objType)
		throws CxEngineDuplicateObject {
			engineObjRegistry.insert(objName, objRef, objType);
	}

 
	/**
	 * Load
	 * 
	 * Loads a collaboration into memory and activates it.
	 */

	public void Iload(String name) throws ICxServerError {
		try {
			load(name);
		} catch(InterchangeExceptions ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	

	/**
	 * Load
	 * 
	 * Loads a collaboration into memory and activates it.
	 * 
	 * @param collabObjName
	 *                        the name of the collaboration to load.
	 */
	public void load(String collabObjName) throws LoaderFailure
	{
		try {
			ReposCollaboration reposPrototype = new ReposCollaboration();
			ReposCollaboration reposCollaboration = reposPrototype.retrieve(collabObjName);
			// Unlike setupCollaboration, the manager is built with true as its third argument and
			// no recovery handling; it is registered first, then activated on the root POA.
			CollaborationManager cm = new CollaborationManager(reposCollaboration.getEntityName(), reposCollaboration, true);
			engineObjRegistry.insert(cm.getName(), cm, "Collaboration");
			org.omg.PortableServer.POA poa              = CxCorbaConfig.getRootPOA();
			// If the servant is already active the exception is ignored and the registry entry
			// stays.
			poa.activate_object(cm);

		} catch (ServantAlreadyActive aa) {
			// nothing to do we already have an entry
		} catch (InterchangeExceptions cee) {
			throw new LoaderFailure(cee.getExceptionObject());
		} catch (WrongPolicy wp) {
			Vector params = new Vector(1);
			params.addElement	(collabObjName);
			throw new LoaderFailure(CxContext.msgs.generateMsg(70, 6, params, wp.toString()));
		} catch (SystemException se) {
			CxVector params = new CxVector(1);
			params.addElement	(collabObjName);
			throw new LoaderFailure(
					CxContext.msgs.generateMsg(70, 6, params, se.toString()));
		}
	}

	/**
	 * Unload
	 * 
	 * Unloads a collaboration from memory and deactivates it.
	 */

	public void Iunload(String name) throws ICxServerError {
		try {
			unload(name);
		} catch(InterchangeExceptions ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	/**
	 * unload
	 * 
	 * Unloads an object from memory and deactivates it.
	 * 
	 * 
	 * @param objName
	 *                        the name of the object to unload.
	 *  
	 */

	public void unload(String objName)
		throws LoaderFailure,
				CxEngineObjectNotFound 	{
		// The name must be registered and the object must be an InterchangeObject; a missing name
		// throws CxEngineObjectNotFound before anything changes.
		InterchangeObject iob = (InterchangeObject)getInterchangeObject(objName);

		if (!(iob.readyToStop())) {
			// the object is still busy and cannot be unloaded yet
			throw new LoaderFailure(CxContext.msgs.generateMsg(66, 6, objName));
		} else {

			try {
				// An object not active on the POA is still removed from the registry below; only
				// policy and CORBA system errors stop the unload.
				byte[] oid = CxCorbaConfig.getRootPOA().servant_to_id(iob);
				CxCorbaConfig.getRootPOA().deactivate_object(oid);
			} catch (ObjectNotActive oa) {
			} catch (ServantNotActive oa) {
			} catch (WrongPolicy wp) {
				throw new LoaderFailure(
					CxContext.msgs.generateMsg(66, 6, wp.toString()));
			} catch (SystemException se) {
				throw new LoaderFailure(CxContext.msgs.generateMsg(66, 6, se.toString()));
			}
			try {
				engineObjRegistry.delete(objName);
			} catch (CxEngineDelObjNotFound ex) {
				throw new CxEngineObjectNotFound(ex.getExceptionObject());
			}
		}
	}

	public void registerDLM(ReposDLM dlmDef) throws InterchangeExceptions {
		// Finds the native map for the DLM's name and version, swaps it into nativeMaps and
		// re-registers it with DtpMapService, unregistering first, so the map service holds the
		// new definition.
		ReposNativeMapDefinition nativeMapDef = ReposNativeMapDefinition.findInstance(dlmDef.getEntityName(), dlmDef.getEntityVersion().toString());

		nativeMaps.remove(nativeMapDef.getEntityName());
		nativeMaps.put(nativeMapDef.getEntityName(), nativeMapDef);
		DtpMapService.unRegisterMap(nativeMapDef);
		DtpMapService.registerMap(nativeMapDef);

		dlmTable.remove(dlmDef.getEntityName());
		dlmTable.put(dlmDef.getEntityName(), dlmDef);

		// A registered manager is re-initialised from the new definition; when none is registered,
		// setupDLM creates and registers one.
		try {
			DLMManager dlmMgr = (DLMManager)getInterchangeObject(dlmDef.getEntityName(), "DLM");
			dlmMgr.initClass(dlmDef);
		} catch (CxEngineObjectNotFound ex) {
			setupDLM(dlmDef);
		}
	}
	
	/**
	* Load the map into the server repository
	*
	* @param mapId - The map id of the map that needs to be loaded.
	* @param version - The version of the map that needs to be loaded.
	*/
	public void loadMap(String mapId, String version) throws InterchangeExceptions {
		DLMManager dmgr = null;
		ReposNativeMapDefinition nativeDef = null;

		ReposDLM dlmDef = new ReposDLM("DLM " + mapId);
		// The DLM definition and native map are read for the exact name and version; a map already
		// at status 4 is refused.
		dlmDef = dlmDef.retrieve(mapId, version);

		nativeDef = ReposNativeMapDefinition.findInstance(mapId, version);			
		// an already initialized map cannot be loaded again
		if( 
			nativeDef.getStatus() == 4) {
			throw new InterchangeExceptions(CxContext.msgs.generateMsg(16030, 5, mapId));
		}

		// Order: the map enters nativeMaps, the DLM manager is re-initialised or created, the map
		// is registered with DtpMapService and the DLM stored in dlmTable, and only then is status
		// 4 written and the domain state set to 4.
		nativeMaps.put(nativeDef.getEntityName(), nativeDef);
		
		
		try {
			dmgr = (DLMManager)getInterchangeObject(dlmDef.getEntityName(), "DLM");
			dmgr.initClass(dlmDef);
		} catch (CxEngineObjectNotFound ex) {
			dmgr = setupDLM(dlmDef);			// the dlm is not in the registry yet
		}			

		DtpMapService.registerMap(nativeDef);
		dlmTable.put(dlmDef.getEntityName(), dlmDef);
		nativeDef.setStatus(4);
		nativeDef.write();
		dmgr.updateDomainState(4);
	} // loadMap

	public void unloadMap(String mapName, String version, boolean updateDomainFlag) throws InterchangeExceptions {
		DLMManager					dmgr = null;
		ReposNativeMapDefinition	nativeMapDef;
		ReposDLM					dlmDef;

		try {
			// A map without a registered DLM manager counts as already unloaded; the method
			// returns without touching the tables or the repository.
			dmgr = (DLMManager)getInterchangeObject(mapName, "DLM");
		} catch (CxEngineObjectNotFound ex) {
			return;							// already unloaded
		}

		nativeMapDef = (ReposNativeMapDefinition)nativeMaps.get(mapName);

		if (nativeMapDef != null) {
			DtpMapService.unRegisterMap(nativeMapDef);
			nativeMaps.remove(nativeMapDef.getEntityName());
		}

		// The DLM definition is read again by name and version to get the key to drop from
		// dlmTable.
		dlmDef = new ReposDLM("DLM " + mapName);
		dlmDef = dlmDef.retrieve(mapName, version);
		dlmTable.remove(dlmDef.getEntityName());

		// With updateDomainFlag, the manager's domain state and registry entry are removed and the
		// map is written with status 11; otherwise the manager stays registered and both map
		// status and domain state become 6. The status write is skipped when the map was not in
		// nativeMaps.
		if (updateDomainFlag) {
			dmgr.removeDomainState();
			removeInterchangeObject(dmgr.getName(), "DLM");
			if (nativeMapDef != null) {
				nativeMapDef.setStatus(11);
				nativeMapDef.write();
			}
		} else {
			if (nativeMapDef != null) {
				nativeMapDef.setStatus(6);
				nativeMapDef.write();
			}
			dmgr.updateDomainState(6);
		}
	}

	public void removeInterchangeObject(String objName, String objType)
		throws CxEngineObjectNotFound, CxEngineDelObjNotFound {
		RegistryEntry ro = null;
		Iterator i = engineObjRegistry.values().iterator();
		// Looks for an entry matching both type and name and deletes it by name; when nothing
		// matches the method returns quietly instead of throwing.
		do {
			if (!i.hasNext()) {
				return;
			}
			ro = (RegistryEntry)i.next();
		} while (ro.getObjType().equals(objType) != true || ro.getObjName().equals(objName) != true);
		engineObjRegistry.delete(ro.getObjName());
	}

	public void passwordRecovery() {

		ReposSysInfo sysInfo = new ReposSysInfo();
		// Works on a new ReposSysInfo without retrieving the stored record first, unlike the
		// constructor.
		sysInfo.createDBInstallId();
	}

	public IInterchangeObject[] IfindRunningObjects() {

		Vector running = new Vector();
		Iterator i = engineObjRegistry.values().iterator();
		while (i.hasNext()) {
			Object obj = ((RegistryEntry)i.next()).getObjRef();
			// Only registry objects that are InterchangeObject instances are returned; others,
			// such as the AllBenchmarks Vector, are left out.
			if (obj instanceof InterchangeObject)
				running.add(obj);
		}
		int noOfObjects = running.size();
		InterchangeObject iObjects[] = (InterchangeObject[])running.toArray(new InterchangeObject[noOfObjects]);
		IInterchangeObject iobX[] = new IInterchangeObject[noOfObjects];
		// A POA error ends the loop and is printed to standard error; array slots not yet filled
		// stay null in the returned array.
		try {
			for(int index=0; index<noOfObjects; index++) {
				iobX[index] = IInterchangeObjectHelper.narrow(CxCorbaConfig.
					getRootPOA().
						servant_to_reference(iObjects[index]));
			}
		} catch(ServantNotActive sna) {
			System.err.println(sna.getMessage());
		} catch(WrongPolicy wp) {
			System.err.println(wp.getMessage());
		} catch(SystemException se) {
			System.err.println(se.getMessage());
		}
		return iobX;
	}

	public void IobjectIsUpdated(String objName) throws ICxServerError {
		return ;
	}

	public void objectIsUpdated(String objName) throws CxEngineObjectNotFound {
		InterchangeObject iob = (InterchangeObject)engineObjRegistry.find(objName);
		if (iob == null) {
			throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(65, 6, objName));
		} else {
			// Loops until readyToStop is true, holding the calling thread, then unloads; an unload
			// failure is printed and swallowed.
			while (!iob.readyToStop()) {
			}
			try {
				unload(objName);
			} catch (InterchangeExceptions ex) {
				System.err.println(ex.getMessage());
				return;
			}
			return;
		}
	}

	public IReposSession IgetRepositorySession(String userName, String password) throws ICxServerError {

		 // Each call makes a new ReposSession for the given credentials; any failure, including an
		 // unexpected Throwable, is printed and null is returned.
		 ReposSession reposSession = new ReposSession(userName, password);
		 try {
			  IReposSession
			  isrv = IReposSessionHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( reposSession ) );
			  return isrv;
		 }
		catch(ServantNotActive sna) {
			  System.err.println( sna.getMessage() );
		}
		catch(WrongPolicy wp) {
			  System.err.println( wp.getMessage() );
		}
		catch( SystemException se ) {
			  System.err.println( se.getMessage() );
		}
		catch( Throwable th ) {
			  th.printStackTrace();
		}
		return null;
	}


	public IRelationshipServices IgetRelationshipServices(String userName,
			String password)
		throws ICwServerException 	{

		IRelationshipServices irsReturned = null;
		// Returns null after printing when the servant cannot be turned into a reference.
		IdlRelationshipServices irrRelationshipServices = new IdlRelationshipServices(userName, password);
		try {
			irsReturned = IRelationshipServicesHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(irrRelationshipServices));
		} catch (ServantNotActive sna) {
			System.err.println(sna.getMessage());
		} catch (WrongPolicy wp) {
			System.err.println(wp.getMessage());
		}
		return irsReturned;
	}


	public ITracingEnumeration IgetAllTraceObjects() throws ICxServerError {
		IdlTracingEnumeration ph = null;
		ITracingEnumeration ic = null;

		try {
		    
			// Wraps every trace object known to the global trace in one enumeration servant; POA
			// errors become ICxServerError.
			Collection e = CxContext.trace.getAllTraceObjects();
			ph = new IdlTracingEnumeration(e);
			ic = ITracingEnumerationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(ph));
		} 
	    
		catch(ServantNotActive sna) {
			throw new ICxServerError(sna.getMessage(), 0);
		}
		catch(WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		}
		return ic;
	}

	public IInterchangeTraceInfo IgetTraceObject(String traceName, String traceType) throws SystemException, ICxServerError {

		 IdlTraceInfo returnedObj = new
		 IdlTraceInfo(CxContext.trace.getMyTraceObject(traceName, traceType));
		 IInterchangeTraceInfo temp = null;
		 try {
			  temp = IInterchangeTraceInfoHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference( returnedObj ));
		}
		 catch(ServantNotActive sna) {
			  System.err.println( sna.getMessage() );
		}
		 catch(WrongPolicy wp) {
			  System.err.println( wp.getMessage() );
		}
		 return temp;
	}

	/**
	 * Takes a session from pool poolId, which is 0 for events, 1 for transactions, 2 for the
	 * repository, or an id from createDynamicSessionPool, passing a timeout of 0 to getAvail; the
	 * caller releases it, as the constructor does.
	 */
	public PersistentSession getPersistentSession(int poolId)
		throws InterchangeExceptions
	{

		// Retrieve the persistent session.
		PersistentSession sess = rdbmsConnections.getAvail(poolId, 0);

		return sess;
	}

	public PersistentSession getPersistentSession(int poolId, int nTimeOutSeconds)
		throws InterchangeExceptions
	{

		// Retrieve the persistent session.
		PersistentSession sess = rdbmsConnections.getAvail(poolId, nTimeOutSeconds);

		return sess;
	}

	public int createDynamicSessionPool(String jdbcDbms,String dbServer,String uId,String uPwd,String timeOutIntervalSecs,String poolSize)
			throws InterchangeExceptions {

		int poolId;
		// createPool takes its arguments in the order DBMS, pool size, server, timeout, user,
		// password, which differs from this method's parameter order; the returned id is what
		// getPersistentSession takes.
		poolId = rdbmsConnections.createPool( jdbcDbms,poolSize,dbServer,timeOutIntervalSecs,uId,uPwd );

		return poolId;
	}

	public int createDynamicSessionPool(String jdbcDriver, String uid, String pwd, String timeOutIntervalSecs,String poolSize)
			throws InterchangeExceptions {
		int poolId;
		// The pool is named from the URL and user and then lower-cased: url jdbc:Db1 and user
		// Admin give "dynamic session for url jdbc:db1, user name admin". The URL itself is passed
		// unchanged in the server position.
		String dbServer = "Dynamic Session for url "+jdbcDriver+", user name "+uid;
		poolId = rdbmsConnections.createPool( dbServer.toLowerCase(),poolSize,jdbcDriver,timeOutIntervalSecs,uid,pwd );

		return poolId;
	}

	public long ItotalMemory() throws SystemException {
		return Runtime.getRuntime().totalMemory();
	}

	public long IfreeMemory() throws SystemException {
		return Runtime.getRuntime().freeMemory();
	}

	public String IgetLocale() throws SystemException {
		return CxContext.getGlobalLocaleName();
	}

	public String IgetConfiguredMessaging() throws SystemException {
		return MsgDriver.getMessaging();
	}

	public String Iuptime() throws SystemException {
		// Returns the Date.toString text, not the formatted value held by the boot-time monitor.
		return Engine.getStartTime();
	}

	public ItIProcessTestDriver ItIgetProcessTestDriver() throws SystemException {
		ProcessTestDriver returnedObj = new ProcessTestDriver();
		ItIProcessTestDriver ptd = null;
		try {
			ptd = ItIProcessTestDriverHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(returnedObj));
		} catch(ServantNotActive sna) {
			System.err.println(sna.getMessage());
		} catch(WrongPolicy wp) {
			System.err.println(wp.getMessage());
		}
		return ptd;
	}



	public IUtilityService IgetUtilityService() throws ICxServerError {

		 UtilityService returnedObj = new UtilityService();
		 // Unlike several other I-getters here, every failure is rethrown as ICxServerError
		 // instead of printed.
		 try {
			  IUtilityService
			  isrv = IUtilityServiceHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( returnedObj ) );
			  return isrv;
		 }
		 catch(ServantNotActive sna) {
			 throw new ICxServerError( sna.getMessage(), 0 );
		 }catch (Exception ex) {
			 throw new ICxServerError( ex.getMessage(), 0 );
		 }
	}



	/**
	 * @return the engine object registry
	 */
	public RegistryService getEngineObjRegistry() {
		return engineObjRegistry;
	}

	/**
	 * @param service the new engine object registry
	 */
	public void setEngineObjRegistry(RegistryService service) {
		// Replaces the registry wholesale; objects in the old one are no longer found by lookups
		// here, while threads that were given the old registry keep using it.
		engineObjRegistry = service;
	}

	/**
	 * loadCollaboration
	 * 
	 * Loads a collaboration into memory and starts it if activate is true.
	 * 
	 * @param collabObjName
	 *                        the name of the collaboration to load.
	 * @exception LoaderFailure
	 *                        if the collaboration cannot be loaded.
	 */
	public CollaborationManager loadCollaboration(String collabObjName, boolean activate) throws LoaderFailure
	{
		CollaborationManager cm=null;
		CollaborationManager headCollabObjName=	null;
		boolean recover=false;
		Enumeration collabGroup=null;

		try {
			// An already registered collaboration is returned as is, and is not activated even
			// when activate is true.
			cm = (CollaborationManager) getInterchangeObject(collabObjName, "Collaboration");
		} catch (CxEngineObjectNotFound ex) {
			// Otherwise every member of the group named after collabObjName is set up in order,
			// with all recovery threads collected in one local undoList.
			collabGroup = CollaborationGroup.memberNames(collabObjName);
			try {
				CxVector undoList 	 = new CxVector();
				while (collabGroup.hasMoreElements()){
					String memberName 		= (String) collabGroup.nextElement();
					ReposCollaboration reposCollaboration = new ReposCollaboration().retrieve(memberName);

					try {
						cm = setupCollaboration(reposCollaboration, undoList);
						if (memberName.equals(collabObjName)) {
							headCollabObjName = cm;
						}
					} catch (CollaborationInitFailedException cife) {
						// On failure, the manager built for the previous member, if any, is used
						// to deactivate and unregister the group before the error is rethrown; the
						// failing member was never registered, because setupCollaboration
						// registers last.
						if (cm != null) {
							unloadCollaboration(cm, true, true);
						}
						throw new LoaderFailure(cife.getExceptionObject());
					} catch (CollaborationActivationFailedException cafe) {
						if (cm != null) {
							unloadCollaboration(cm, true, true);
						}
						throw new LoaderFailure(cafe.getExceptionObject());
					}
					// recover is overwritten for each member, so after the loop it reflects only
					// the last member set up: members A with two recovery threads and then B with
					// none give recover false.
					recover 	= cm.getRecoverThreadCount() != 0;
				}
				// An empty group leaves cm null and fails with a loader error.
				if (cm ==null) {
					throw new LoaderFailure(CxContext.msgs.generateMsg(105, 6, collabObjName));
				}
				if (activate && !recover) {
					// Activation goes through the last member set up, and only when requested and
					// recover is false; the recovery threads are started afterwards either way.
					CollaborationGroup.activateCollabGroup(cm);
				}
				
				Enumeration collabEnum = undoList.elements();
				while (collabEnum.hasMoreElements()) {
					Thread th = (Thread) collabEnum.nextElement();
					th.start();
				}

			} catch (InterchangeExceptions ex1) {
				throw new LoaderFailure(ex1.getExceptionObject());
			}
		}
		// The manager for collabObjName itself is returned when it was among the members;
		// otherwise the last one set up.
		if (headCollabObjName ==null) {
			return cm;
		} else {
			return headCollabObjName;
		}
	}

	/**
	 * loadCollaboration
	 * 
	 * Loads a collaboration into memory and starts it.
	 * 
	 * @param collabObjName
	 *                        the name of the collaboration to load.
	 * @exception LoaderFailure
	 *                        if the collaboration cannot be loaded.
	 */
	public CollaborationManager loadCollaboration(String collabObjName) throws LoaderFailure {
		return loadCollaboration(collabObjName, true);
	}

	/**
	 * unloadCollaboration deactivates a collaboration group and removes its
	 * members from the registry.
	 * 
	 * 
	 * @param objMgr
	 *                        the collaboration to unload.
	 * @exception UnloadCollaborationException
	 *                        if the collaboration cannot be deactivated.
	 */
	public void unloadCollaboration(CollaborationManager objMgr, boolean activate, boolean activateParallel)
		throws CxEngineObjectNotFound,
				UnloadCollaborationException {
		
		try {			
			// The group is deactivated before any member is removed; if deactivation fails,
			// nothing leaves the registry.
			CollaborationGroup.deactivateCollabGroup(activateParallel, activate, objMgr);
		} catch (CollaborationDeactivationFailedException cdfe) {
			throw new UnloadCollaborationException(cdfe.getExceptionObject());
		}
		
		// Each member returned is deleted by name; members already missing from the registry are
		// skipped silently.
		Enumeration collabGroup = CollaborationGroup.members(objMgr, true);

		while(collabGroup.hasMoreElements()) {
			objMgr 	= (CollaborationManager)collabGroup.nextElement();
			try {
				engineObjRegistry.delete(objMgr.getName());
				// Removing the member named EmailCollaboration also logs a message carrying the
				// log file name.
				if (objMgr.getName().equals("EmailCollaboration")) {
					CxContext.log.logMsg(CxContext.msgs.generateMsg(86, 5, CxContext.log.getLogFileName()));
				}
			} catch (CxEngineDelObjNotFound ex) {
			}
		}
	}

	/**
	 * getCollaboration
	 * 
	 * Returns an servable Collaboration object, given the name.
	 * 
	 * @param objName
	 *                        the name of the object to locate.
	 */

	public CollaborationManager getCollaboration(String objName)
		throws CxEngineObjectNotFound
	{
		return (CollaborationManager)getInterchangeObject(objName, "Collaboration");
	}

	public ICollaboration IgetCollaboration(String objName)
		throws ICxServerError
	{

        ICollaboration csrv = null;
		CollaborationManager cm = null;
		IdlCollaboration collab = null;

		try {
			cm = (CollaborationManager)getInterchangeObject(objName, "Collaboration");
			// Each call wraps the manager in a new IdlCollaboration servant before asking the root
			// POA for a reference.
			collab = new IdlCollaboration(cm);
			csrv = ICollaborationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(collab));
        }
		catch(CxEngineObjectNotFound je) {
			throw new ICxServerError( je.getMessage(), 0 );
		}
		catch(ServantNotActive sna) {
			throw new ICxServerError( sna.getMessage(), 0 );
		}
		catch(WrongPolicy wp) {
			throw new ICxServerError( wp.getMessage(), 0 );
		}
		catch( SystemException se ) {
			throw new ICxServerError( se.getMessage(), 0 );
		}

		return csrv;
	}

    public Enumeration getCollaborations()
	{
        // Returns names, not managers, of every entry typed "Collaboration".
        Iterator objectIterator = engineObjRegistry.values().iterator();
		CxVector collabList = new CxVector();
		while(objectIterator.hasNext()) {
			RegistryEntry registryEntry = (RegistryEntry) objectIterator.next();
			if(registryEntry.getObjType().equals("Collaboration")) {
				collabList.addElement(registryEntry.getObjName());
			}
		}
		return collabList.elements();
	}

	public IStringEnumeration IgetCollaborations()
	{
		Enumeration elems = getCollaborations();
		IStringEnumeration ise = null;
		IdlStringEnumeration ih = new IdlStringEnumeration(elems);
		try {
			ise = IStringEnumerationHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( ih ) );
        } catch(ServantNotActive sna) {
            System.err.println(sna.getMessage());
        } catch(WrongPolicy wp) {
            System.err.println(wp.getMessage());
        }
		return ise;
	}

	public ICollaboration IloadCollaboration(String objName) throws ICxServerError {

		ICollaboration csrv = null;

		try {
			// Loads without activating. The loop wraps the loaded manager for each
			// CollaborationManager member, so the result refers to cm and is null only when the
			// group yields no such member.
			CollaborationManager cm 	= loadCollaboration(objName, false);
			Enumeration collabMembers 	= CollaborationGroup.members(cm); 
			while(collabMembers.hasMoreElements()) {
				Object obj = collabMembers.nextElement();
				if(obj instanceof CollaborationManager) {
					IdlCollaboration collab = new IdlCollaboration(cm);
					csrv = ICollaborationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(collab));
				}
			}
        } catch(LoaderFailure lf) {
			throw new ICxServerError( lf.getMessage(), 0 );
        } catch(ServantNotActive sna) {
			throw new ICxServerError( sna.getMessage(), 0 );
        } catch(WrongPolicy wp) {
			throw new ICxServerError( wp.getMessage(), 0 );
        } catch( SystemException se ) {
			throw new ICxServerError( se.getMessage(), 0 );
        }
		return csrv;
	}

	public void IunloadCollaboration(ICollaboration collaboration,
		boolean halt) throws ICxServerError {

		CxVector collabIRefs = new CxVector(1);
		CollaborationManager cm;

		try {
			// The reference must belong to an IdlCollaboration servant on the root POA; its
			// manager's name selects the group.
			cm	= ((IdlCollaboration)CxCorbaConfig.getRootPOA().reference_to_servant(collaboration)).getObject();
			Enumeration memberNames = CollaborationGroup.memberNames(cm.getName());

			while(memberNames.hasMoreElements()) {
				String collabObjName = (String)memberNames.nextElement();
				ICollaboration ido;
				try {
					// References are gathered for every member before the unload; members that
					// cannot be found are skipped.
					ido = IgetCollaboration(collabObjName);
					collabIRefs.addElement(ido);
				} catch (ICxServerError se) {
					// do nothing at here, for those collabs unavailable.
				}
			}
			
			// halt is passed as activateParallel, with activate fixed to true.
			unloadCollaboration(cm, true, halt);
			Enumeration collabRefs = collabIRefs.elements();
			while(collabRefs.hasMoreElements()) {
				ICollaboration iref = (ICollaboration)collabRefs.nextElement();
				try {
					// After the unload, the POA object behind each collected reference is
					// deactivated; one already inactive is ignored.
					byte[] oid = CxCorbaConfig.getRootPOA().reference_to_id(iref);
					CxCorbaConfig.getRootPOA().deactivate_object(oid);
				} catch(WrongPolicy wp) {
					throw new ICxServerError( wp.getMessage(), 0 );
				} catch(ObjectNotActive oa) {
					// do nothing here
				}
			}
		} catch(ObjectNotActive oa) {
			throw new ICxServerError( oa.getMessage(), 0 );
		} catch(WrongPolicy wp) {
			throw new ICxServerError( wp.getMessage(), 0 );
		} catch(WrongAdapter wa) {
			throw new ICxServerError( wa.getMessage(), 0 );
		} catch( SystemException se ) {
			throw new ICxServerError( se.getMessage(), 0 );
		} catch(InterchangeExceptions ex) {
			throw new ICxServerError( ex.getMessage(), 0 );
		}
	}


	/**
	 * getBenchCoordinator
	 * 
	 * Return the registered benchmark coordinator with the given name
	 * 
	 */

	public BenchCoordinator getBenchCoordinator(String objName) throws CxEngineObjectNotFound {
		 BenchCoordinator csrv = null;

		 // Name-only lookup followed by a cast to BenchCoordinator; a miss throws
		 // CxEngineObjectNotFound.
		 csrv = (BenchCoordinator)engineObjRegistry.find(objName);
		 if(csrv == null) {
			 CxExceptionObject cxe = CxContext.msgs.generateMsg(45132, 6, objName);
			 throw new CxEngineObjectNotFound(cxe);
		 }
		 return csrv;
	}

	/**
	 * Returns the registered connector with the given name.
	 * 
	 * @param objName
	 *        the name of the connector
	 */

	public BusObjManager getConnector(String objName) throws CxEngineObjectNotFound {
		return (BusObjManager)getInterchangeObject(objName, "Connector");
	}

	public IConnector IgetConnector(String objName) throws ICxServerError {
		BusObjManager connObject = null;
		IConnector conn = null;
		try {
			connObject = (BusObjManager)getInterchangeObject(objName, "Connector");
			IdlBusObjManager ibo = new IdlBusObjManager(connObject);
			conn = IConnectorHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(ibo));
		} catch(CxEngineObjectNotFound je) {
			throw new ICxServerError(je.getMessage(), 0);
		} catch(ServantNotActive sna) {
			throw new ICxServerError(sna.getMessage(), 0);
		} catch(WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		} catch(SystemException se) {
			throw new ICxServerError(se.getMessage(), 0);
		}
		return conn;
	}

	public IControllerWrapper IgetConnController(String objName) throws ICxServerError {
		IControllerWrapper iorb = null;
		BusObjManager busObj = null;
		try {
			busObj = (BusObjManager)getInterchangeObject(objName, "Connector");
			// Wraps the connector's exported controller. POA policy errors are printed and null is
			// returned, while a missing connector, a controller error or a CORBA system error is
			// rethrown.
			IDLController idlController = busObj.getExportedServerObject();
			IdlControllerWrapper ibo = new IdlControllerWrapper(idlController);
			iorb = IControllerWrapperHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(ibo));
		} catch(InterchangeExceptions ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		} catch(ServantNotActive sna) {
			System.err.println(sna.getMessage());
		} catch(WrongPolicy wp) {
			System.err.println(wp.getMessage());
		} catch(SystemException se) {
			throw new ICxServerError(se.getMessage(), 0);
		}
		return iorb;
	}

	public Enumeration getAllConnectors() {

		 // Returns names of every entry typed "Connector".
		 Iterator re = engineObjRegistry.values().iterator();
		 CxVector connectorList = new CxVector();
		 while(re.hasNext()) {
			  RegistryEntry registryEntry = (RegistryEntry)re.next();
			  if(registryEntry.getObjType().equals("Connector"))
				   connectorList.addElement(registryEntry.getObjName());
		 }
		 return connectorList.elements();
	}

	public void unloadConnector(BusObjManager aob) throws CxEngineObjectNotFound {
		try {
			// Deactivates with false before removal; if the name is no longer registered, the
			// delete error is rethrown as CxEngineObjectNotFound after deactivation has already
			// happened.
			aob.deactivate(false);
			engineObjRegistry.delete(aob.getName());
		} catch(CxEngineDelObjNotFound de) {
			throw new CxEngineObjectNotFound(de.getExceptionObject());
		}
	}

	public SubmissionManagerInterface getSubmissionManager()
		throws CxEngineObjectNotFound {
		// Finds the manager by this fixed name through the name-only lookup; bootInit registered
		// it under its own getName.
		return (SubmissionManager)getInterchangeObject("EVENT SUBMISSION MANAGER");
	}

	public ISubmission IgetSubmissionManager() throws ICxServerError {
        ISubmission submsg = null;
		SubmissionManager subRef = null;
		IdlSubmission submg = null;

		try {
			subRef = (SubmissionManager)getSubmissionManager();
			submg = new IdlSubmission(subRef);
			submsg = ISubmissionHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(submg));
        } catch(CxEngineObjectNotFound je) {
			throw new ICxServerError(je.getMessage(), 0);
        } catch(ServantNotActive sna) {
			throw new ICxServerError(sna.getMessage(), 0);
        } catch(WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
        } catch(SystemException se) {
			throw new ICxServerError(se.getMessage(), 0);
        }
		return submsg;
	}


	public IMapService IgetMapService()
			throws ICxServerError {

		IMapService msrv = null;
         try {
              IdlMapService mserv = new IdlMapService();
              msrv = IMapServiceHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(mserv));
         } catch(ServantNotActive snt) {
             throw new ICxServerError(snt.getMessage(), 0);
         } catch(WrongPolicy wp) {
             throw new ICxServerError(wp.getMessage(), 0);
         } catch(SystemException se) {
             throw new ICxServerError(se.getMessage(), 0);
         } catch (Exception ex) {
			 // Any other exception is only logged, leaving msrv null for the caller; IgetCxConfig
			 // and IgetFlowTracing below follow the same pattern.
			 CxContext.log.logMsg(ex.getMessage());
         }
         return msrv;
	}

	public ICxConfig IgetCxConfig() throws ICwServerException {
         ICxConfig svcref = null;
         try {
              IdlCxConfig serv = new IdlCxConfig(CxContext.config);
              svcref = ICxConfigHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(serv));
         } catch(ServantNotActive snt) {
              throw new ICwServerException(snt.getMessage(), 0, 0, 0);
         } catch(WrongPolicy wp) {
              throw new ICwServerException(wp.getMessage(), 0, 0, 0);
         } catch(SystemException se) {
              throw new ICwServerException(se.getMessage(), 0, 0, 0);
         } catch (Exception ex) {
			 CxContext.log.logMsg(ex.getMessage());
         }
         return svcref;
	}

	public ICxFlowTracing IgetFlowTracing()  throws ICwServerException {
        ICxFlowTracing svcref = null;
        try {
             IdlFlowTrace serv = new IdlFlowTrace(CxContext.flowTrace);
             svcref = ICxFlowTracingHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(serv));
        } catch(ServantNotActive snt) {
            throw new ICwServerException(snt.getMessage(), 0, 0, 0);
        } catch(WrongPolicy wp) {
            throw new ICwServerException(wp.getMessage(), 0, 0, 0);
        } catch(SystemException se) {
            throw new ICwServerException(se.getMessage(), 0, 0, 0);
        } catch (Exception ex) {
			CxContext.log.logMsg(ex.getMessage());
        }
        return svcref;
	}

	/**
	 * Get DLM method
	 * 
	 */
	public BaseDLM
	getDLM(String mapId) throws CxEngineObjectNotFound, RunTimeEntityException, LoaderFailure {
		ReposDLM dlmDef = null;
		DLMManager mgr = null;
		BaseDLM instance = null;

		try {
			// Lookup order: a registered manager first, then the definition in dlmTable, which
			// setupDLM turns into a registered manager; a name in neither throws
			// CxEngineObjectNotFound.
			mgr = (DLMManager)getInterchangeObject(mapId, "DLM");
		} catch(CxEngineObjectNotFound ex) {
			try {
				dlmDef = (ReposDLM)dlmTable.get(mapId);
				if (dlmDef == null) {
					throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, mapId, "DLM"));
				}
				mgr = setupDLM(dlmDef);
			} catch(CxEngineObjectNotFound ex1) {
				throw  ex1;
			} catch (InterchangeExceptions ex1) {
				throw new LoaderFailure(ex1.getExceptionObject());
			}
		}

		try {
			instance = mgr.getDLMObject();	// get a new instance of DLM object		
		} catch (RunTimeEntityException ex) {
			// The failure is logged here and rethrown unchanged.
			CxContext.log.logMsg(ex.getMessage());
			throw ex;
		}
		
		return instance;
	}

	public void releaseDLM(BaseDLM dlm) throws CxEngineObjectNotFound {
		DLMManager mgr = null;
		try {
			mgr = (DLMManager)getInterchangeObject(dlm.getName(), "DLM");
		} catch (CxEngineObjectNotFound ex) {
			throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, dlm.getName(), "DLM"));
		}
		try {
			// Errors from releasing the instance are logged and not rethrown; only a missing
			// manager reaches the caller.
			mgr.releaseDLMObject(dlm);
		} catch (RunTimeEntityException ex) {
			CxContext.log.logMsg(ex.getMessage());
		}
	}
	/**
	 * 
	 * Get IDLRunTimeEntity method
	 * Look for a DLM manager using name, otherwise create one.
	 */
	public IRunTimeEntity IgetRunTimeEntity(String mapId)
		throws ICxServerError 	{

		BaseRunTimeManager dlmManager;
		String objType = "DLM";

		try {
			dlmManager = (BaseRunTimeManager)getInterchangeObject(mapId, objType);
		} catch(CxEngineObjectNotFound ex) {
			try {
				ReposDLM mapDef = new ReposDLM("DLM " + mapId);
				// Unlike getDLM, the fallback reads the definition from the repository with the
				// version pattern shown instead of dlmTable, then registers a manager through
				// setupDLM.
				mapDef = mapDef.retrieve(mapId, "*.*.*");
				dlmManager = setupDLM(mapDef);
			} catch (InterchangeExceptions ex2) {
				throw new ICxServerError(ex2.getMessage(), ex2.getExceptionObject().getMsgNumber());
			}
		}

		// Each call makes a new IdlRunTimeEntity servant around the manager.
		IdlRunTimeEntity runDLM = new IdlRunTimeEntity(dlmManager);
		try {
			IRunTimeEntity dlmInterface = IRunTimeEntityHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(runDLM));
			return dlmInterface;
		} catch(ServantNotActive sna) {
			throw new ICxServerError(sna.getMessage(), 0);
		} catch(WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		} catch(SystemException se) {
			throw new ICxServerError(se.getMessage(), 0);
		}
	}

	/**
	 * getDlmManager
	 * 
	 * Returns an servable DLMManager object, given the name.
	 * 
	 * @param dlmName
	 *                        the name of the object to locate.
	 */

	public DLMManager getDlmManager(String dlmName)
		throws CxEngineObjectNotFound	{
		return (DLMManager)getInterchangeObject(dlmName, "DLM");
	}

	public Enumeration getActiveDLMs() {
		Iterator re = engineObjRegistry.values().iterator();
		CxVector collabList = new CxVector();
		while(re.hasNext()) {
			RegistryEntry registryEntry = (RegistryEntry)re.next();
			// This compares against "DLM", the type DLMs are registered with.
			if(registryEntry.getObjType().equals("DLM"))
				collabList.addElement(registryEntry.getObjName());
		}
		return collabList.elements();
	}

	public Enumeration getAllMaps() {
		// Enumerates the values of mercatorMaps first, then those of nativeMaps.
		return new MultipleEnumeration(mercatorMaps, nativeMaps);
	}

	public MapMetaData getMap(String mapName, int mapType)
		throws MetaDataNotFoundException {
		MapMetaData mapEntry = null;
		// mapType 1 reads mercatorMaps and 2 reads nativeMaps; any other value finds nothing and
		// throws, with the message naming a native map.
		if (mapType == 1) {
			mapEntry = (MapMetaData)mercatorMaps.get(mapName);
		} else if (mapType == 2) {
			mapEntry = (MapMetaData)nativeMaps.get(mapName);
		}
		if (mapEntry == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(
                151,
                6,
                mapType == 1 ? "mercator map" : "native map",
                mapName));
		}
		return mapEntry;
	} 

	public RelationshipEntry getRelationshipEntry(String relnName) throws MetaDataNotFoundException {
		RelationshipEntry relationshipEntry = (RelationshipEntry)relationshipDefinitions.get(relnName);
		if (relationshipEntry == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(
                151,
                6,
                "relationship entry ",
                relnName));
		}
		return relationshipEntry;
	}

	public ReposRelnDefinition getRelationship(String relnName) throws MetaDataNotFoundException {
		// Two checks: the entry must exist and must hold a definition; each miss throws
		// MetaDataNotFoundException with its own label.
		RelationshipEntry relationshipEntry = (RelationshipEntry) relationshipDefinitions.get(relnName);
		if (relationshipEntry == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(
                151,
                6,
                "relationship entry",
                relnName));
		}

		ReposRelnDefinition relationshipDef = relationshipEntry.getRelationshipDefinition();
		if (relationshipDef == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(
                151,
                6,
                "relationship definition",
                relnName));
		}
		return relationshipDef;
	}
	public void updateRelationshipDefinitionTable(ReposRelnDefinition relnDef) {
		// The old entry is always removed first, so a definition that became inactive or
		// schema-incompatible leaves the table instead of lingering.
		relationshipDefinitions.remove(relnDef.getEntityName());
		if (relnDef.hasCompatibleRuntimeSchema() && relnDef.isActive()) {
			RelationshipEntry relEntry = new RelationshipEntry(relnDef);
			relationshipDefinitions.put(relnDef.getEntityName(), relEntry);
		}
	}
	public void removeRelationshipDefinitionTable() {
		// Empties the table; relationship lookups fail until updateRelationshipDefinitionTable
		// adds entries back.
		relationshipDefinitions.clear();
	}
	public String IgetServerVersion() {

		return InterchangeServerVersion.VERSION_NUMBER;
	}
	public void IshutdownGraceful() {
		// Status moves to shutting down before IServerShutdown is created, so IserverUp already
		// reports false while shutdown proceeds.
		setStatus(ENGINE_STATUS_SHUTTING_DOWN);
		new IServerShutdown();
	}
	public void IshutdownImmediate() {
		// Status is set to shut just before System.exit(0) ends the process; no pools or objects
		// are released here.
		setStatus(ENGINE_STATUS_SHUT);
		System.exit(0);
	}

	public boolean IshutdownComplete() {
		return getStatus() == ENGINE_STATUS_SHUT;
	}

	public void shutdownImmediate() {
		setStatus(ENGINE_STATUS_SHUT);
		System.exit(0);
	}
	/**
	 * Sets the status of the Engine.
	 * 
	 * @param newStatus
	 *                        Engine's new status.
	 *  
	 */
	public synchronized void setStatus(int newStatus) {
		// Synchronized together with getStatus, so a status written by one thread, such as a
		// shutdown request, is seen by the next reader.
		engineStatus = newStatus;
	}
	/**
	 * Returns the status of the Engine.
	 * 
	 * @return The  status cf the Engine.
	 */
	public synchronized int getStatus() {
		return engineStatus;
	}

	/**
	 * @return a CORBA reference to a new connection cache servant
	 */
	public IconnectionCache IgetConnectionCache() throws SystemException {
		 IdlConnectionCache ph = new IdlConnectionCache();
		 IconnectionCache ic = null;
		 try {
			 ic = IconnectionCacheHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( ph ) );
		} catch(ServantNotActive sna) {
			 System.err.println( sna.getMessage() );
		} catch(WrongPolicy wp) {
			 System.err.println( wp.getMessage() );
		}
		 return ic;
	}
	/**
	 * Method declared on EngineInterface.
	 * 
	 * @return true if the server is started and running
	 */
	public boolean IserverUp() {
		return (getStatus() == Engine.ENGINE_STATUS_RUNNING);
	}
  public Enumeration getLoadedBenchmarks() throws CxEngineObjectNotFound {
      // Reads the Vector registered as "AllBenchmarks" by loadBenchmarks.
      return ((Vector) engineObjRegistry.find("AllBenchmarks")).elements();
  }
/**
 * Accessor method for the server start time
 */
  public static String getStartTime(){
  	return serverStartTimeString;
  }

	/**
	 * @return the session pool with the given id
	 */ 
	 public SessionPool getSessionPool(int poolId)
		 throws InterchangeExceptions {
		 return rdbmsConnections.getSessionPool(poolId);
	 }
	/**
	 * Chains two map value enumerations: hasMoreElements is true while either has elements, and
	 * nextElement drains the first before touching the second. Maps holding {a} and {b, c} yield
	 * a, then the two values of the second map.
	 */
	class MultipleEnumeration implements Enumeration {
		Enumeration e1;
		Enumeration e2;
		
		public MultipleEnumeration(CxHashMap first, CxHashMap second) {
			e1 = first.elements();
			e2 = second.elements();			
		}
		
		public boolean hasMoreElements() {
			if (e1.hasMoreElements()) {
			  return true;
			} else if(e2.hasMoreElements()) {
			  return true;
			} else {
			  return false;			  
			} 
		}

		public Object nextElement() {
			if (e1.hasMoreElements()) {
			  return e1.nextElement();
			} else {
			  return e2.nextElement();			  
			} 
		}
		
	}
/**
 * Retrieve the DomainStateManager for the monitoring to register with
 */
public IDomainStateManager IgetDomainStateManager() throws ICxServerError {
		 DomainStateManager dsm = CxContext.domainStateManager;
		 IdlDomainStateManager ych = null;
		 IDomainStateManager idsm = null;

		 // Fails before any servant is made when the global domain state manager has not been set;
		 // IgetMonitorManager checks the same way.
		 if ( dsm == null ) {
			 throw new ICxServerError("Domain State Manager not initialised", 0);
		 }
		 ych = new IdlDomainStateManager(dsm);

		 try {
			 idsm = IDomainStateManagerHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( ych ) );
		} catch(ServantNotActive sna) {
			 throw new ICxServerError(sna.getMessage(), 0);
		} catch(WrongPolicy wp) {
			 throw new ICxServerError(wp.getMessage(), 0);			 
		}

		 return idsm;
	}
public IMonitorManager IgetMonitorManager() throws ICxServerError {
		 DomainStateManager dsm = CxContext.domainStateManager;
		 IdlMonitorManager ych = null;
		 IMonitorManager imm = null;

		 if ( dsm == null ) {
			 throw new ICxServerError("Domain State Manager not initialised", 0);
		 }

		 ych = new IdlMonitorManager(dsm);
		 
		 try {
			 imm = IMonitorManagerHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference( ych ) );
		} catch(ServantNotActive sna) {
			 throw new ICxServerError(sna.getMessage(), 0);
		} catch(WrongPolicy wp) {
			 throw new ICxServerError(wp.getMessage(), 0);			 
		}
		 return imm;
	}
	/**
	 * Accessor to allow other servers with co-location to get cache handle
	 */
	public ConnectionCache getConnectionCache() {
		return rdbmsConnections;
	}



public IBOFormatter IgetBOFormatter() throws ICxServerError {
		IBOFormatter svcref = null;
		IdlBOFormatter serv = new IdlBOFormatter();
		try {
			svcref = IBOFormatterHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(serv));
		} catch (ServantNotActive snt) {
			throw new ICxServerError(snt.getMessage(), 0);
		} catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		}
		return svcref;
	}

	/**
	 * Returns a CORBA reference to a new business object spec session.
	 */
public IBusObjSpecSession IgetBusObjSpecSession(String userName,String password) throws ICwServerException 	{

		IdlBusObjSpecSession boSpecServant;
		IBusObjSpecSession boSpecSession = null;

		boSpecServant = new IdlBusObjSpecSession(userName, password);

		try {
			boSpecSession = IBusObjSpecSessionHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(boSpecServant));
		} catch (ServantNotActive sna) {
			throw new ICwServerException(sna.getMessage(), 0, 0, 0);
		} catch (WrongPolicy wp) {
			throw new ICwServerException(wp.getMessage(), 0, 0, 0);
		}
		return boSpecSession;
	}

	public IBenchCoordinator IgetBenchCoordinator(String benchmarkName)
		throws ICwServerException 	{
		BenchCoordinator bc = null;
		IBenchCoordinator ibc = null;

		// Name-only lookup; a missing benchmark is logged and reported with code 3, while a CORBA
		// activation failure uses code 2, and both carry the message number.
		bc = (BenchCoordinator) engineObjRegistry.find(benchmarkName);
		if (bc == null) {
			CxExceptionObject exceptionObject;
			exceptionObject = CxContext.msgs.generateMsg(45132, 6, benchmarkName);
			CxContext.log.logMsg(exceptionObject);
			throw new ICwServerException(exceptionObject.getMsg(), exceptionObject.getMsgNumber(), 3, 0);
		} else {
			try {
				ibc = IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(new IdlBenchCoordinator(bc)));
			} catch (CorbaActiveObjException ex) {
				CxExceptionObject exceptionObject;
				exceptionObject = ex.getExceptionObject();
				throw new ICwServerException(exceptionObject.getMsg(), exceptionObject.getMsgNumber(), 2, 0);
			}
		}
		return ibc;
	}
}
