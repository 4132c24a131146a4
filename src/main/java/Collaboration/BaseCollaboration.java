package Collaboration;

import Connector.BusObjManager;

import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionException;
import PrineVel.CwDBConnection.CwDBConstants;
import PrineVel.CwDBConnection.CwDBTransactionException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransactionServicesException;
import PrineVel.QueueLL;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;
import PrineVel.WIPServices.WIPObject;

import DLM.BaseDLM;

import Server.CwDBConnectionFactory;
import Server.Engine;
import Server.RepositoryServices.ReposCollaboration;
import Server.TransactionServices.TransactionClient;
import Server.TransactionServices.TransactionContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * This class is the execution engine for collaborations. 
 * Process rules written in the collaboration definition language (CDL)
 * are translated to java code which inherits from this class. 
 *
 * <B>NOTE</B>: Only public methods are to be implemented in the generated java code, all others
 * are reserved for internal use!
 */

public abstract class BaseCollaboration implements TransactionClient, MonitorConstants, CwDBConstants
{
	public static final String copyrights = "Licensed Material - Property of Example Corp " + "Example(R) Servers, 5724-C10. " + "(C) Copyright Example Corp. 1997-2002 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Locale locale = CxContext.getGlobalLocale();


	//
	// special trace levels
	//

	/**
	 * Push result of collaboration operations (build expression,
	 * initialize variables, call operations) to trace file
	 * if trace is at least this level
	 */
	public static final int TRC_COLLAB_OPS = 1;

	/**
	 * Push delivery of events, object dumps to trace file
	 * if trace is at least this level
	 */
	public static final int TRC_EVENT_OPS = 2;

	/**
	 * Push trace of when a collaboration moves from one state to the next
	 * if trace is at least this level
	 */
	public static final int TRC_STATE_ACTIVITY = 3;

	/**
	 * Push trace of events received from consumers as the result of a call
	 * if trace is at least this level
	 */
	public static final int TRC_CONSUME_REPLY = 4;

	/**
	 * Push trace of events received from consumers, and details of
	 * those objects, if trace is at least this level
	 */
	public static final int TRC_CONSUME_REPLY_DETAIL = 5;


	/**
	 * msgFormat for generating class static error messages
	 */
	private static CxMsgFormat classMsgFormat = null;

	/**
	 * Generated code indexes _bc, _bcNext, _exp and _expHdl below this size. reInitialize restores
	 * exactly this many entries from the manager.
	 */
	private static final int branchArraySize = 24;
	private static final int expArraySize = 24;

	/**
	 * Keeps state of the execution for this scenario. It consists of a queue
	 * of ContinuationContext continuations, which define a single step of what
	 * is to be performed.
	 */
	private QueueLL contextQueue;

	/**
	 * The Join semaphores for this collaboration.
	 */
	protected Hashtable joinSemaphores;

	/**
	 * current number of paths under execution 
	 */
	protected int _executionPathCount = 0;

	/**
	 * current continuation context being worked on
	 */
	protected ContinuationContext _currCC;

	/**
	 * arrays used by generated code for building expressions
	 * and branching
	 */
	protected boolean[] _bc = new boolean[branchArraySize];
	protected int[] _bcNext = new int[branchArraySize];
	protected String[] _exp = new String[expArraySize];
	protected int[] _expHdl = new int[expArraySize];

	/**
	 * variables (BusObj instances), hashed by their handle 
	 */
	private Hashtable userVariables;

	/**
	 * stopping status
	 */
	private boolean exitNow = false;

	/**
	 * my information holder extracted from the Engine
	 */
	private CollaborationManager myManager;

	/**
	 * the name of this collaboration, used in messages
	 */
	private String collaborationName;

	/**
	 * name of the scenario being executed
	 */
	private String runningScenario;

	/**
	 * Prefix of all trace messages for this running scenario
	 */
	private String msgPrefix;

	private String prefix;

	/**
	 * The wipId if exists
	 */
	private String instanceId = "";

	/**
	 * unique name for this collaboration instance for this event
	 */
	protected String scenarioInstanceName;

	/**
	 * the transaction we're in, if any, the context which
	 * allows us to save and compensate the objects
	 */
	private TransactionContext transactionContext;

	/**
	 * When true, the in-transit WIP state has already been persisted
	 */
	private boolean inTransitStateAlreadyPersisted;

	/**
	 * When true, indicates if a collaboration is part of a chain
	 */
	private boolean collaborationInChain;

	/**
	 * In case this collaboration is part of a chain this stores
	 * the name of this collaboration
	 */
	private String innerCollaborationName = null;

	/**
	 * In case this collaboration is part of a chain this stores
	 * the object for the parent collaboration
	 */
	private BaseCollaboration outerCollaboration = null;


	/**
	 * Collection of the connected ports in case this collaboration
	 * is inside a chain
	 */
	private Hashtable innerPorts;

	/**
	 * In case this collaboration is part of the chain the following
	 * variable will point to the collaboration that called it
	 */
	private BaseCollaboration callingCollaboration;

	/**
	 * Saved transaction level of the collaboration
	 */
	private int transLevel;

	/**
	 * Saved event - used for logging and tracing
	 */
	private BusinessObject event;

	/**
	 * Trace object for this collaboration
	 */
	private Trace traceObject;

	/**
	 * hash of enumeration objects for use in iterating over
	 * subobjects. Keyed by iterator name passed in. Subobject
	 * iteration happens in two parts (create iterator, and next).
	 */
	private Hashtable iterators;

	/**
	 * The msgFormat object for CollaborationExceptions that are raised in this collaboration
	 */
	private CxMsgFormat msgFormat;

	/**
	 * list of database connections in use that have not been released yet
	 */
	private CxVector m_cwDBConnections;

	/**
	 * Tri-state cache for implicitDBTransactionBracketing. It is unknown until first read, then
	 * false or true.
	 */
	private int IMPLICIT_DB_TRANX_UNKNOWN = -1;

	private int IMPLICIT_DB_TRANX_FALSE = 0;

	private int IMPLICIT_DB_TRANX_TRUE = 1;

	private int m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_UNKNOWN;

	/**
	 * Sequence number of the current transaction step
	 */
	private int sequenceNumber;

	/**
	 * notes when we're doing rollback
	 */
	private boolean inRollback = false;

	/**
	 * The event delivery item for this instance
	 */
	private DeliveryItem startEvent;

	/**
	 * The last object we've received
	 */
	private DeliveryItem lastObjectReceived;

	/**
	 * Time we started working on this event
	 */
	private Date startTime;

	/**
	 * What we currently are doing
	 */
	private int scenarioState;

	/**
	 * completion behavior constants
	 */
	private static final int CBE_NONE = 0;
	private static final int CBE_TERMINATE = 1;
	private static final int CBE_ROLLBACK = 2;

	/**
	 * Execution state constants
	 */
	public static final int SUSPENDED = 0;
	public static final int RUNNING = 1;

	private static final String SUBSCRIPT_START = "(";
	private static final String SUBSCRIPT_END = ")";
	private static final int SUBSCRIPT_NONE = -1;

	private static final String FIELD_SEPARATOR = ".";

	/**
	 * Delivery status names used in trace output
	 */

	protected static final String STATUS_NONE = "NONE";
	protected static final String STATUS_FAIL = "FAIL";
	protected static final String STATUS_SUCCEED = "SUCCEED";
	protected static final String STATUS_UNKNOWN = "UNKNOWN";

	/**
	 * Constants for the type of a collaboration exception.
	 *
	 * @see CollaborationException
	 */
	public static final String ObjectException = "ObjectException";
	public static final String AttributeException = "AttributeException";
	public static final String ConsumerException = "ConsumerException";
	/**
	 * This is the same string as ConsumerException, so an except branch for either name also
	 * catches the other.
	 */
	public static final String ServiceCallException = "ConsumerException";
	public static final String AppFailure = "AppFailure";
	public static final String AppTimeOut = "AppTimeOut";
	public static final String AppLogOnFailure = "AppLogOnFailure";
	public static final String AppMultipleHits = "AppMultipleHits";
	public static final String AppUnknown = "AppUnknown";
	public static final String AppRequestNotYetSent = "AppRequestNotYetSent";
	public static final String ServiceCallTransportException = "ServiceCallTransportException";
	public static final String AppBusObjDoesNotExist = "BusObjDoesNotExist";
	public static final String AppRetrieveByContentFailed = "AppRetrieveByContent";
	public static final String OperationException = "OperationException";
	public static final String TransactionException = "TransactionException";
	public static final String TransitionException = "TransitionException";
	public static final String SystemException = "SystemException";
	public static final String InvalidCollaborationException = "InvalidCollaborationException";

	/**
	 * Exception type for Java exceptions raised inside a collaboration.
	 *
	 * @see CollaborationException
	 */
	public static final String JavaException = "JavaException";

	/**
	 * Exception type used when _dequeueCC is interrupted.
	 *
	 * @see CollaborationException
	 */
	public static final String InterruptException = "InterruptException";

	/**
	 * AnyException handles any exception is raised, that is it
	 * handles regardless of type.
	 *
	 * @see #raiseException(CollaborationException)
	 * @see CollaborationException
	 */
	public static final String AnyException = "AnyException";

	/**
	 * Exception type used for collaboration debugging
	 *
	 * @see CollaborationException
	 */
	public static final String DebugException = "DebugException";

	/**
	 * Constructor for a base collaboration
	 */
	public BaseCollaboration()
	{
		collaborationName = "";
		contextQueue = new QueueLL();
		joinSemaphores = new Hashtable();

		iterators = new Hashtable();
		userVariables = new Hashtable();

		innerPorts = new Hashtable();
		msgPrefix = "";
		msgFormat = null;
	}



	/**
	 * Resets this instance so it can be reused
	 */
	final void reInitialize()
	{
		// Clears per-event state for reuse. The name, trace object and message format are reset as
		// well, so configure has to run again before raiseException, logging or tracing work.
		collaborationName = "";
		contextQueue.removeAllElements();

		joinSemaphores.clear();

		iterators.clear();
		innerPorts.clear();

		// Run through all the variables and clear them

		for (Enumeration en = userVariables.elements(); en.hasMoreElements();)
		{
			// Variables are cleared but stay registered, so the BusObj handles added by the
			// subclass survive reuse.
			BusObj busObj = (BusObj)en.nextElement();
			busObj.clear();
		}

		msgPrefix = "";
		msgFormat = null;

		_executionPathCount = 0;
		_currCC = null;

		// Reinitialize arrays to their initial state

		System.arraycopy(myManager._bc_init, 0, _bc, 0, _bc.length);
		// Needs myManager from an earlier configure. Each of the manager's initial arrays must
		// hold at least as many entries as the array copied into.
		System.arraycopy(myManager._bcNext_init, 0, _bcNext, 0, _bcNext.length);
		System.arraycopy(myManager._exp_init, 0, _exp, 0, _exp.length);
		System.arraycopy(myManager._expHdl_init, 0, _expHdl, 0, _expHdl.length);

		exitNow = false;

		runningScenario = null;
		prefix = null;
		instanceId = "";

		// unique name for this collaboration instance for this event

		scenarioInstanceName = null;

		transactionContext = null;
		collaborationInChain = false;
		callingCollaboration = null;

		transLevel = 0;
		event = null;
		traceObject = null;
		msgFormat = null;

		sequenceNumber = 0;
		startEvent = null;
		lastObjectReceived = null;
		startTime = null;
		scenarioState = 0;

		inTransitStateAlreadyPersisted = false;

		locale = CxContext.getGlobalLocale();
	}

	/**
	 * Configure collaboration common to all submanagers
	 */
	final public void configure(CollaborationManager mgr, Trace trace, Object ml) throws CollaborationException
	{
		myManager = mgr;
		collaborationName = myManager.getName();
		traceObject = trace;

		// workOnEvent replaces this per event with the instance name and scenario.
		msgPrefix = collaborationName + ": ";

		// Pull the transaction level once for use
		transLevel = myManager.getEffectiveTranLevel();

		msgFormat = (CxMsgFormat)ml;
	}

	final public void configureInner(String collaborationName, BaseCollaboration outer) throws CollaborationException
	{
		innerCollaborationName = collaborationName;
		outerCollaboration = outer;
		if (classMsgFormat == null)
		{
			// classMsgFormat is static and built once, from the class that first gets here. For a
			// class a.b.Foo the file is <user.home>/collaborations/messages/Foo.txt. Every inner
			// collaboration shares it afterwards.
			String className = this.getClass().getName();
			String simpleClassName = className.substring((className.lastIndexOf(".")) + 1);
			String fileName = System.getProperty("user.home") + File.separator + "collaborations" + File.separator + "messages" + File.separator + simpleClassName + ".txt";

			classMsgFormat = new CxMsgFormat(fileName, "");
		}

		// An inner collaboration runs with the outer one's manager and trace object.
		configure(outer.myManager, outer.traceObject, classMsgFormat);
	}

	public void setInstanceId(String string)
	{
		instanceId = string;
	}

	/**
	 * @return the name of this collaboration
	 */
	final public String getName()
	{
		return collaborationName;
	}

	/**
	 * Returns what the currently running collaboration is working on.
	 * Some elements are left null.
	 * @return the current collaboration state
	 */
	public ScenarioState getState()
	{
		// lastSent and lastReceived are always null. thread is the caller's thread, which need not
		// be the one running the scenario.
		ScenarioState state = new ScenarioState();
		state.name = collaborationName;
		state.event = startEvent;
		state.lastSent = null;
		state.lastReceived = null;

		state.executionState = this.scenarioState;

		state.startTime = startTime;
		state.thread = Thread.currentThread();

		return state;
	}

	/**
	 * Executes the given scenario; overridden by the generated subclass.
	 * @param scenarioId name of the scenario
	 * @param busObj the incoming business object
	 */
	public BusObj executeScenario(String scenarioId, BusObj busObj) throws CollaborationException
	{
		BusinessObject bo = busObj.getContent();

		// Reached only when the subclass does not handle scenarioId, and always throws.
		throw new CollaborationException(InvalidCollaborationException, CxContext.msgs.generateMsg(11063, 6, scenarioId, bo.getName(), bo.getVerb()));
	}

	/**
	 * Main execution entry point for the collaboration. Factors through
	 * to the appropriate subclass to execute the actual scenario.
	 * @param scenarioName name of the scenario to execute
	 * @param startEvent delivery item holding incoming event
	 */
	final public BusinessObject workOnEvent(String scenarioName, DeliveryItem startEvent) throws CollaborationException
	{
		BusObj resultObj = null;

		startTime = new Date();
		this.startEvent = startEvent;

		event = startEvent.getContent();

		// Where did the event come from?

		BusObjConsumer originator = startEvent.getSource();

		runningScenario = scenarioName;

		StringBuffer iterPrefix = new StringBuffer(255);
		int traceLevel = 0;

		CxContext.getFlowContext().setWIPKey(startEvent.getWIPKey());

		traceLevel = event.getFlowContext().getTraceLevel();
		collaborationInChain = false;
		callingCollaboration = null;

		// A call from another collaboration arrives through a CollaborationManager or a
		// RequestCallback. Such a chained instance neither begins nor commits its own transaction
		// and does not delete the WIP item.
		if (originator instanceof CollaborationManager || originator instanceof RequestCallback)
		{
			// called by another collaboration
			collaborationInChain = true;
			callingCollaboration = startEvent.getCallingCollaboration();
		}

		//
		//generating instance name
		//

		iterPrefix.append(Thread.currentThread().getName());
		iterPrefix.append(startEvent.getFlowExecContext().getObjectEventId());
		iterPrefix.append(startEvent.getFlowExecContext().toString());
		scenarioInstanceName = iterPrefix.toString();

		msgPrefix = scenarioInstanceName + "." + runningScenario + ":";

		/**
		 * tracing
		 */

		BusinessObject tmpEvent = event;

		if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS))
		{
			myManager.printTrace("" + ": Started working on event: " + tmpEvent.getName() + "." + tmpEvent.getVerb());
		}

		// Level 2 traces the flow start. Level 3 and above also add a dump of the event.
		if (traceLevel == 2)
		{
			CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, "Started working on Flow " + tmpEvent.getName() + "." + tmpEvent.getVerb() + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")");
		}
		else if (traceLevel >= 3)
		{
			CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, "Started working on Flow " + tmpEvent.getName() + "." + tmpEvent.getVerb() + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")" + " & Business Object Dump ", tmpEvent.dump());
		}

		//
		// Toss us into a transaction if we're not inside a chain
		//
		transactionContext = startEvent.getTransactionContext();

		try
		{
			// call the scenario in a try / catch, so the transaction can be
			// committed or rolled back

			try
			{
				implicitBeginTransaction();

				BusinessObject eventBo = startEvent.getContent();

				BusObj busObj = new BusObj(eventBo.getName());
				busObj._setContent(eventBo);

				// Use the locale of the event if it has one
				if (eventBo.getLocale() != null)
				{
					locale = eventBo.getLocale();
				}
				resultObj = executeScenario(scenarioName, busObj);

				// end the transactions of the database connections
				implicitEndDBTransaction(true);

				// Database work is ended before the transaction context commits and the WIP item
				// is deleted. A CollaborationException from either step lands in the catch below,
				// which rolls the database connections back and aborts the transaction.
				implicitCommitTransaction(startEvent);

				if (traceLevel == 2)
				{
					CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, tmpEvent.getName() + "." + tmpEvent.getVerb() + " is successfully processed  " + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")");
				}
				else if (traceLevel >= 3)
				{
					CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, tmpEvent.getName() + "." + tmpEvent.getVerb() + " is successfully processed " + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")" + " & Business Object Dump ", tmpEvent.dump());

				}

			}
			catch (CollaborationException e)
			{
				// Database connections are rolled back before the transaction context is rolled
				// back and the WIP item removed. The exception is rethrown after tracing.
				implicitEndDBTransaction(false);

				startEvent.setWIPObjectMessage(e.getMessage());
				implicitAbortTransaction(startEvent);

				if (traceLevel == 2)
				{
					CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, tmpEvent.getName() + "." + tmpEvent.getVerb() + " is Failed " + " ErrorMsg :" + e.getMessage() + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")");
				}
				else if (traceLevel >= 3)
				{
					CxContext.trace.write(tmpEvent.getName(), 1, collaborationName, tmpEvent.getName() + "." + tmpEvent.getVerb() + " is Failed " + " ErrorMsg :" + e.getMessage() + " (Key(s) " + tmpEvent.getFlowContext().getKey() + ")" + "& Business Object Dump ", tmpEvent.dump());

				}
				throw e;
			}
		}
		finally
		{
			// Runs on success and on failure, so every connection registered through
			// getDBConnection is released. This includes connections handed over by called
			// collaborations through addDBConnection.
			implicitReleaseDBConnections();
		}
		return resultObj._getContent();
	}

	/**
	 * If the collaboration is not called within a chain and has a transaction level,
	 * an implicit transaction is started.
	 */
	final protected void implicitBeginTransaction() throws CollaborationException
	{
		// A chained instance runs in the context it was handed, so it never opens its own. A new
		// context is recorded in the repository with state 1 right away.
		if ((collaborationInChain == false) && (transLevel > 0))
		{
			try
			{
				transactionContext = new TransactionContext(scenarioInstanceName, collaborationName, this, transLevel);
				updateInTransactionState(1);
			}
			catch (InterchangeExceptions ex)
			{
				throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11108, 6, ex.getMessage())));
			}
			catch (Exception e)
			{
				String em = CxLogging.getExceptionString(e);
				throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11108, 6, em)));
			}
		}
	}

	/**
	 * If there is an implicit transaction active for a collaboration which is not called within a chain
	 * this transaction is committed here and the WIP item is deleted.
	 */
	final protected void implicitCommitTransaction(DeliveryItem item) throws CollaborationException
	{
		try
		{
			// Inside a chain nothing is committed and the WIP item is kept. Outside one, the WIP
			// item is deleted even when no transaction context was opened.
			if (collaborationInChain == false)
			{
				if (transactionContext != null)
				{
					transactionContext.commitAsyncTran();
					transactionContext = null;
				}
				myManager.deleteWIPItem(item);
			}
		}
		catch (InterchangeExceptions ex)
		{
			throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11109, 6, ex.getMessage()).getMsg()));
		}
		catch (Exception e)
		{
			String em = CxLogging.getExceptionString(e);
			throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11109, 6, em).getMsg()));
		}
	}

	/**
	 * Abort the currently active transaction for this collaboration which is not called within a chain.
	 * This is done by calling method rollback of context.
	 */
	final protected void implicitAbortTransaction(DeliveryItem item) throws CollaborationException
	{
		if (collaborationInChain == false)
		{
			if (transactionContext != null)
			{
				try
				{
					if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS))
					{
						BusinessObject busObject = item.getContent();

						myManager.printTrace("Start Rollback for " + busObject.getName() + "." + busObject.getVerb());
					}
					// inRollback() reads true for the duration of rollback().
					inRollback = true;
					transactionContext.rollback();
					inRollback = false;
					transactionContext = null;
				}
				catch (Exception e)
				{
					BusinessObject businessObject = item.getContent();
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(11042, 6, businessObject.getName(), businessObject.getPrintableKeys(), CxLogging.getExceptionString(e)));

					// Status 6 is used when the manager persists in-transit state, otherwise 2.
					// The non-failing path below makes the same choice.
					if (myManager.isConfiguredForPersistentInTransitState())
					{
						item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT);
					}
					else
					{
						item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_PENDING);
					}
					myManager.deleteWIPItem(item);
					if (item.getFlowExecContext().getFlowType() == "Access")
					{
						myManager.accessEventsMonitor.value++;
						myManager.failedAccessEventsMonitor.value++;
					}
					else
					{
						myManager.failedEventsMonitor.value++;
					}

					if (myManager.getPausedOnCompensationFailureProperty())
					{
						myManager.suspend(false);
					}
					else
					{
						CxContext.log.logMsg(CxContext.msgs.generateMsg(7048, 5, myManager.getName()));
					}

					throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11042, 6, businessObject.getName(), businessObject.getPrintableKeys(), CxLogging.getExceptionString(e)).getMsg()));
				}
			}

			if (myManager.isConfiguredForPersistentInTransitState())
			{
				item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT);
			}
			else
			{
				item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_PENDING);
			}

			myManager.deleteWIPItem(item);
		}

		// Failure counters are raised for chained and unchained instances alike. Only an unchained
		// one changes the WIP state.
		if (item.getFlowExecContext().getFlowType() == "Access")
		{
			myManager.accessEventsMonitor.value++;
			myManager.failedAccessEventsMonitor.value++;
		}
		else
		{
			myManager.failedEventsMonitor.value++;
		}
	}

	/**
	 * Update current state of the transaction.
	 * @param state new state of this transaction
	 * @param name name of the transaction, or null for the collaboration's transaction
	 */
	final public void updateInTransactionState(int state, String name) throws CollaborationException
	{
		try
		{
			if (name == null)
			{
				// A null name selects the collaboration's own transaction, so transactionContext
				// must be set.
				name = transactionContext.getName();
			}
			ReposCollaboration.modifyTransactionState(name, state, myManager.getXactStateProperty(), myManager.getName());
		}
		catch (RepositoryException ex)
		{
			throw (new CollaborationException(TransactionException, ex.getExceptionObject()));
		}
	}

	final public void updateInTransactionState(int state) throws CollaborationException
	{
		/*
		 * Pass null to make it the state of the collab's transaction
		 */
		updateInTransactionState(state, null);
	}

	/**
	 * Remove in transaction state for this collaboration.
	 */
	final public void deleteTransactionState(String callerName) throws CollaborationException
	{
		try
		{
			ReposCollaboration.deleteTransactionState(callerName, myManager.getXactStateProperty());
		}
		catch (RepositoryException ex)
		{
			throw (new CollaborationException(TransactionException, ex.getExceptionObject()));
		}
	}

	/**
	 * Sends a compensation for the given object to the given destination consumer
	 * synchronously, and records it in the transaction. If the request failed for
	 * any reason, an exception is thrown.
	 */
	public void compensate(BusinessObject obj, String consumerName) throws InterchangeExceptions
	{
		// Requires an open transactionContext. A successful compensation is saved into it under
		// sequenceNumber, the number of the step most recently started in send.
		DeliveryItem di = null;
		BusObjConsumer consumer;

		if ((consumerName == null) || (obj == null))
		{
			throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11112, 8));
		}

		try
		{
			// The consumer is looked up by its global name through CollaborationManager.getObject,
			// not through this collaboration's ports.
			consumer = (BusObjConsumer)CollaborationManager.getObject(consumerName);
		}
		catch (CxEngineObjectNotFound e)
		{
			throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11111, 6, consumerName));
		}

		di = new DeliveryItem();
		di.setContent(obj);

		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
		{
			myManager.printTrace("Sending compensating Object: " + obj.getName() + "." + obj.getVerb());
		}
		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
		{
			myManager.printTrace("Detail for" + obj.getName() + "." + obj.getVerb() + ":" + di.dump());
		}

		try
		{
			consumer.ConsumeSync(di);
		}
		catch (InterchangeExceptions e)
		{
			throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11110, 6,
				obj.getName(), consumer.getName(), obj.getName(), obj.getVerb(), di.getExceptionMsg()
			));
		}

		// Any negative status fails except -5, which getDeliveryStatus also reports as SUCCEED.
		// waitedSend and the compensation fetch in send treat -5 as a failure instead.
		if ((di.getStatus() <= -1) && (di.getStatus() != -5))
		{
			// Lets tell the user that it synchronous send failed
			if (myManager.isCollaborationSystemTraceEnabled(TRC_EVENT_OPS))
			{
				myManager.printTrace("Compensation Failed for Object" + obj.dump());
			}

			throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11110, 6,
				obj.getName(), consumer.getName(), obj.getName(), obj.getVerb(), di.getExceptionMsg()
			));
		}

		try
		{
			transactionContext.saveObject(obj, consumer.getName(), 4, sequenceNumber);
		}
		catch (TransactionServicesException e)
		{
			throw new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11114, 6, e.getExceptionObject().toString()));
		}

	}

	/**
	 * Return true if we're currently in rollback
	 */
	final public boolean inRollback()
	{
		return inRollback;
	}

	/**
	 * @return the names of all the variables in the collaboration
	 */
	public Enumeration _getAllVariables()
	{
		return userVariables.keys();
	}

	/**
	 * @return the serialized content of the named variable, or null if there is none
	 */
	public String _getSerializedVariable(String varName)
	{
		BusObj busObj = (BusObj)userVariables.get(varName);

		if (busObj == null)
		{
			return null;
		}
		else
		{
			return BusObjAndSpecSerializer.serialize(busObj._getContent());
		}
	}

	/**
	 * Set the content of a user variable from its serialized form
	 * @param varName name of the variable
	 * @param serVal serialized content
	 */
	public void _setSerializedVariable(String varName, String serVal) throws CollaborationException
	{
		// varName must name a variable registered with _addVariable.
		BusObj busObj = (BusObj)userVariables.get(varName);
		busObj._setContent(BusObjAndSpecSerializer.deSerialize(serVal));
	}

	public void _addVariable(String s, BusObj b)
	{
		userVariables.put(s, b);
	}

	public void _removeVariable(String s)
	{
		userVariables.remove(s);
	}

	// Print the reply traces for this collaboration
	public final void printReplyTrace(DeliveryItem di)
	{
		BusinessObject businessObject = di.getContent();
		int traceLevel = businessObject.getFlowContext().getTraceLevel();

		if (traceLevel == 2)
		{
			CxContext.trace.write(businessObject.getName(), 1, collaborationName, "Received " + businessObject.getName() + "." + businessObject.getVerb() + " (Key(s) " + businessObject.getFlowContext().getKey() + ")" + " from " + di.getSource().getName());
		}
		else if (traceLevel >= 3)
		{
			CxContext.trace.write(businessObject.getName(), 1, collaborationName, "Received " + businessObject.getName() + "." + businessObject.getVerb() + " (Key(s) " + businessObject.getFlowContext().getKey() + ")" + " from " + di.getSource().getName() + " & Business Object dump ", businessObject.dump());
		}

		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
		{
			try
			{
				// The BusObj is built only to list the keys. If it throws, just this trace line is
				// dropped.
				BusObj b = new BusObj(businessObject);
				myManager.printTrace("Received (asynch reply), event " +
					businessObject.getName() + "." + businessObject.getVerb() +
					" from " + di.getSource().getName() +
					", status = " + getDeliveryStatus(di) +
					".  Key values: " + b.getKeys()
				);
			}
			catch (CollaborationException e)
			{
			}
		}

		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
			myManager.printTrace("Detail for" + businessObject.getName() + "." + businessObject.getVerb() + ":" + businessObject.dump());

	}

	/**
	 * Check to see if the Trace system has tracing enabled for this
	 * collaboration at the given level.
	 * @return true if tracing enabled, false if not
	 */
	public boolean isCollaborationObjectTraceEnabled(int level)
	{
		if (traceObject != null)
		{
			TraceObject myObjectTrace = traceObject.getMyTraceObject(collaborationName, "CollaborationObject");
			if (myObjectTrace.isEnabled(level))
			{
				return true;
			}
		}

		return false;
	}

	public boolean isCollaborationObjectTraceEnabled()
	{
		return isCollaborationObjectTraceEnabled(TRC_COLLAB_OPS);
	}

	/**
	 * Same as isCollaborationObjectTraceEnabled(int)
	 */
	public boolean isTraceEnabled(int level)
	{
		return isCollaborationObjectTraceEnabled(level);
	}

	/**
	 * Same as isCollaborationObjectTraceEnabled()
	 */
	public boolean isTraceEnabled()
	{
		return isCollaborationObjectTraceEnabled(TRC_COLLAB_OPS);
	}

	/**
	 * Write out an already extracted trace string.
	 * @param msg message with variables inserted for transmit to Trace listeners
	 */
	final void printCollaborationTrace(String msg)
	{
		// Requires traceObject. The trace() wrappers check it first.
		traceObject.write(collaborationName, "CollaborationObject", "", msg);
	}

	public void _runCollabUiTest(BusObj busObj) throws CollaborationException
	{
		TestDriver driver = null;
		int totalFailureCount = 0;
		/*
		 * set up class that will drive tests
		 */
		String driverName = "Tests.testutils.collaboration.uitest.CollabUiTestDriver";

		try
		{
			driver = (TestDriver)Class.forName(driverName).newInstance();
		}
		catch (ClassNotFoundException e)
		{
			throw new CollaborationException("ClassNotFoundException", e.getMessage());
		}
		catch (InstantiationException e)
		{
			throw new CollaborationException("InstantiationException", e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			throw new CollaborationException("IllegalAccessException", e.getMessage());
		}

		/*
		 * run the tests
		 */
		totalFailureCount = driver.runUiTests(busObj, this);
		// Failures are only printed, and the method returns normally.
		if (totalFailureCount != 0)
		{
			System.out.println("Collaboration User Interface test suite FAILED");
			System.out.println("\t" + totalFailureCount + " test cases failed in this run");
		}
	}

	/*******************************************
	 * Internal methods used by generated code *
	 *******************************************/

	/**
	 * Puts a continuation context on the scenario queue.
	 * @param cc Continuation Context instance
	 */
	public void _enqueueCC(ContinuationContext cc)
	{
		// Only fresh steps, with internalState 0, are traced. Returns from nested blocks are not.
		if (myManager.isCollaborationSystemTraceEnabled(TRC_STATE_ACTIVITY) == true && cc.internalState == ContinuationContext.BEGIN)
		{
			myManager.printTrace("Completed Step" + cc.prevNode + ", Status =" + cc.requestStatus);
		}

		contextQueue.enqueue(cc);
	}

	public ContinuationContext _dequeueCC()
	{

		ContinuationContext cc;

		try
		{
			do
			{
				cc = (ContinuationContext)contextQueue.dequeue(true);
				/*
				 * as long as we are debugging and there is a break point set
				 * for the current continuation context, we block;
				 */
			}
			while (myManager.dbgIsDebugging && (myManager.dbgReachStopPoint(instanceId, runningScenario, cc)));

			if (myManager.isCollaborationSystemTraceEnabled(TRC_STATE_ACTIVITY) == true && cc.internalState == ContinuationContext.BEGIN)
			{
				myManager.printTrace("Starting Step" + cc.nextNode + " Status =" + cc.requestStatus);
			}
			// keep track of the current node for backtrace diagnostic
			scenarioState = cc.nextNode;

		}
		catch (InterruptedException e)
		{
			// An interrupted wait turns into a synthetic failed context of type
			// InterruptException. Its message names the instance, the event and the stack trace.
			// It is returned and also put at the head of the queue, so the next dequeue yields it
			// again. Building the message requires event, which is set by workOnEvent.
			cc = new ContinuationContext(0, 0, 0, 0);
			cc.requestStatus = ContinuationContext.FAIL;
			cc.exceptionType = "InterruptException";
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			e.printStackTrace(new PrintWriter(os, true));
			Object[] args = new Object[4];
			args[0] = scenarioInstanceName;
			args[1] = event.getName();
			args[2] = event.getVerb();
			args[3] = os.toString();
			cc.exceptionMsg = CxContext.msgs.generateMsg(11126, 6, CxMsgFormat.createParamList(args[0], args[1], args[2], args[3])).getMsg();
			contextQueue.enqueueAtHead(cc);
		}

		return cc;
	}

	/**
	 * Removes all pending contexts of the given parent node from the context
	 * queue.
	 * @return the number of removed contexts
	 */
	public int _killAllCCOfSameParent(int parentNode)
	{
		myManager.debugClearAllPaths();

		int active_branches = 0;

		// Holds the queue's monitor while draining and refilling. Contexts of other parents go
		// back in their original order. The returned count is what _codeException subtracts from
		// _executionPathCount.
		synchronized (contextQueue)
		{
			try
			{
				CxVector tmp_list = new CxVector();

				while (!contextQueue.isEmpty())
				{
					ContinuationContext tmp_context = (ContinuationContext)contextQueue.dequeue(false);

					if (tmp_context.parentNode != parentNode)
						tmp_list.addElement(tmp_context);
					else
						active_branches++;
				}

				for (int i = 0; i < tmp_list.size(); i++)
				{
					contextQueue.enqueue((ContinuationContext)tmp_list.elementAt(i));
				}
			}
			catch (InterruptedException e1)
			{
			}
		}
		return active_branches;
	}

	/**
	 * Return if we need to stop now or not
	 * @return true if we need to stop processing now, false if we're ok to run
	 */
	public boolean _getExitStatus()
	{
		return exitNow;
	}

	/**
	 * Called by scenario step when it wants us to stop processing at some point.
	 * @param value true to stop processing now, false to continue
	 */
	public void _exitNow(boolean value)
	{
		this.exitNow = value;
	}

	/**
	 * Sends an object to a destination (defined by "consumerDest") for asynch
	 * processing. The methodName given is the verb used for the request.
	 * @param consumerDest name used to address consumer
	 * @param busObj object to send
	 * @param methodName verb to send object with
	 * @param cc continuationcontext set up for the operation. It's final status will be in it.
	 */
	protected final void send(String consumerDest, BusObj busObj, String methodName, ContinuationContext cc) throws CollaborationException
	{
		RequestCallback crc = null;
		DeliveryItem di = null;
		BusObjConsumer consumer = null;

		consumer = getConsumer(consumerDest);
		event.getFlowContext().setDestinationConsumer(consumer);
		if (busObj != null)
		{
			BusinessObject b = busObj._getContent();

			if (consumer.canConsume((BusObjSpec)b.getSpecFor()))
			{
				// set the verb to be executed

				busObj._setVerb(methodName);

				int traceLevel = b.getFlowContext().getTraceLevel();

				if (traceLevel == 2)
				{
					CxContext.trace.write(b.getName(), 1, collaborationName, "Sending " + b.getName() + "." + b.getVerb() + " (Key(s) " + b.getFlowContext().getKey() + ")" + " to " + consumer.getName());
				}
				else if (traceLevel >= 3)
				{
					CxContext.trace.write(b.getName(), 1, collaborationName, "Sending " + b.getName() + "." + b.getVerb() + " (Key(s) " + b.getFlowContext().getKey() + ")" + " to " + consumer.getName() + " & Business Object dump ", b.dump());

				}

				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
				{
					myManager.printTrace("Sending (asynch), Item: " + b.getName() + "." + b.getVerb() + ",DestinationName:" + consumer.getName() + ",State" + cc.nextNode);
				}
				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
				{
					myManager.printTrace("Detail for " + b.getName() + "." + b.getVerb() + ": " + b.dump());
				}

				crc = new RequestCallback(this, cc, busObj, consumer);

				di = new DeliveryItem(crc, (b), transactionContext, this);
				di.setWIPKey(CxContext.getFlowContext().getWIPKey());

				addTheRequestToMonitor(di.getBusinessObject(), consumer);

				String s = CxContext.getFlowContext().getFlowType();

				// Access calls to another collaboration are made synchronously

				try
				{
					// An Access flow into another collaboration is done with waitedSend. The reply
					// replaces busObj's content, and cc is enqueued here directly.
					if ((s.equalsIgnoreCase("Access")) && (consumer instanceof CollaborationManager))
					{
						BusinessObject ob = waitedSend(consumerDest, busObj._getContent());

						_enqueueCC(cc);
						busObj._setContent(ob);
					}
					else
					{
						// In-transit WIP state is written once per instance, before the first
						// hand-off to a connector in a non-Access flow. A chained instance writes
						// it to the WIP queue of the head of its chain.
						if ((consumer instanceof BusObjManager) && (!(s.equalsIgnoreCase("Access"))) && (!inTransitStateAlreadyPersisted) && (myManager.isConfiguredForPersistentInTransitState()))
						{
							myManager.updateInTransitWIPState(di, (!collaborationInChain) ? myManager.getWipQ() : CollaborationGroup.getHeadOfChain(myManager.getName()).getWipQ());
							inTransitStateAlreadyPersisted = true;
						}

						consumer.Consume(di);
					}

				}
				catch (InterchangeExceptions ex)
				{
					throw new CollaborationException(ConsumerException, getErrorSubType(di.getStatus()), ex.getExceptionObject());
				}
				// The monitor entry is removed as soon as Consume returns.
				deleteTheRequestFromMonitor(di.getBusinessObject());
				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
				{
					myManager.printTrace("Send completed for event " + b.getName() + "." + b.getVerb() + " to " + consumer.getName());
				}
			}
			else
			{
				throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11023, 6, CxMsgFormat.createParamList(consumer.getName(),
					(b).getName(), (b).getVerb())));
			}
		}
		else
		{
			throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11129, 6,
				myManager.getName(), consumer.getName()
			));
		}
	}

	/**
	 * Sends an object to a destination (defined by "consumerDest") and waits for the result.
	 * Inside a transaction, the compensation state is fetched first if needed and all
	 * objects of the step are saved before the object is sent.
	 * @param consumerDest name used to address consumer
	 * @param busObj object to send
	 * @param successVerb verb to send the object with
	 * @param compDest name used to address the compensation consumer
	 * @param compObj object to use in compensation
	 * @param compVerb verb of the compensation object
	 * @param cc continuationcontext set up for the operation. It's final status will be in it.
	 */
	protected final BusObj send(String consumerDest, BusObj busObj, String successVerb, String compDest, BusObj compObj, String compVerb, ContinuationContext cc) throws CollaborationException
	{

		RequestCallback crc = null;
		BusinessObject b = null;
		BusinessObject b2 = null;
		BusObjConsumer consumer = null;

		BusinessObject cb = null;
		DeliveryItem cdi = null;
		BusObjConsumer compDestination = null;

		BusinessObject sendObject;

		boolean compStateNeeded = false;

		/*
		 *The comp object should be copied first before manipulating that.
		 */

		BusObj clonedCompObj;

		// busObj's verb is set to successVerb next. When the same BusObj is also the compensation
		// object, a duplicate keeps the compensation content apart from that change.
		if (compObj == busObj)
		{
			clonedCompObj = compObj.duplicate();
		}
		else
		{
			clonedCompObj = compObj;
		}

		// set the verb to be executed

		busObj._setVerb(successVerb);

		// Pull the object

		b = busObj._getContent();

		/**
		 * The consumer is looked up at the manager directly, so a connector
		 * whose name equals a port name of this collaboration is picked.
		 */

		try
		{
			consumer = myManager.getConsumer(consumerDest);
			event.getFlowContext().setDestinationConsumer(consumer);
		}
		catch (InterchangeExceptions ex)
		{
			throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11022, 6, consumerDest));
		}

		// check the consumer to see if it the is right type
		if (!consumer.canConsume((BusObjSpec)b.getSpecFor()))
		{
			throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11023, 6,
				CxMsgFormat.createParamList(consumer.getName(), (b).getName(), (b).getVerb())
			));
		}

		// Another collaboration is called synchronously

		if (consumer instanceof CollaborationManager)
		{
			if (!consumer.canConsume((BusObjSpec)b.getSpecFor()))
				throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11023, 6,
					CxMsgFormat.createParamList(consumer.getName(), (b).getName(), (b).getVerb())
				));

			BusinessObject ob = waitedSend(consumerDest, b);

			_enqueueCC(cc);

			return (new BusObj(ob));
		}

		if (transactionContext != null)
		{
			clonedCompObj._setVerb(compVerb);

			sendObject = clonedCompObj._getContent();

			// b2 is cloned after compVerb is set and before the verb may switch to Retrieve, so
			// the saved compensation keeps compVerb.
			b2 = (BusinessObject)sendObject.clone();

			// Unlike consumerDest, compDest is resolved through getConsumer. For an inner
			// collaboration it must therefore be a connected port.
			compDestination = getConsumer(compDest);
			event.getFlowContext().setDestinationConsumer(compDestination);

			// first, decide if we need the compensation state or not

			try
			{
				// When the destination's current state is needed, it is first fetched from
				// compDest synchronously with verb Retrieve. The reply, cb, is saved with the
				// step. Otherwise cb stays null.
				compStateNeeded = transactionContext.compStateFetchNeeded(sendObject, compDestination.getName(), b, consumer.getName());
			}
			catch (TransactionServicesException e)
			{
				throw new CollaborationException(TransactionException, e.getExceptionObject());
			}

			if (compStateNeeded)
			{

				try
				{
					sendObject.setVerb("Retrieve");
				}
				catch (BusObjInvalidVerbException ex)
				{
					throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11105, 6,
						compDestination.getName()
					));
				}

				int traceLevel = sendObject.getFlowContext().getTraceLevel();

				if (traceLevel == 2)
				{
					CxContext.trace.write(sendObject.getName(), 1, collaborationName, "Sending compensation " + sendObject.getName() + "." + sendObject.getVerb() + " (Key(s) " + sendObject.getFlowContext().getKey() + ")" + " to " + compDestination.getName());
				}
				else if (traceLevel >= 3)
				{
					CxContext.trace.write(sendObject.getName(), 1, collaborationName, "Sending compensation " + sendObject.getName() + "." + sendObject.getVerb() + " (Key(s) " + sendObject.getFlowContext().getKey() + ")" + " to " + compDestination.getName() + " & Business Object dump ", sendObject.dump());

				}

				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
				{
					myManager.printTrace("Send compensation object" + sendObject.getName() + "." + sendObject.getVerb() + " to " + compDestination.getName());
				}
				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
				{
					myManager.printTrace("Detail for Object" + sendObject.getName() + "." + sendObject.getVerb() + ":" + sendObject.dump());
				}

				// Change the compensation verb back

				clonedCompObj._setVerb(compVerb);

				crc = new RequestCallback(this, cc, clonedCompObj, compDestination);
				cdi = new DeliveryItem(crc, sendObject, transactionContext, this);

				cdi.setWIPKey(CxContext.getFlowContext().getWIPKey());

				addTheRequestToMonitor(cdi.getBusinessObject(), compDestination);

				String s = CxContext.getFlowContext().getFlowType();
				try
				{
					// This is the same once-per-instance in-transit persistence as in the
					// asynchronous send, here for the Retrieve request.
					if ((!s.equalsIgnoreCase("Access")) && (!inTransitStateAlreadyPersisted) && (myManager.isConfiguredForPersistentInTransitState()))
					{
						myManager.updateInTransitWIPState(cdi, (!collaborationInChain) ? myManager.getWipQ() : CollaborationGroup.getHeadOfChain(myManager.getName()).getWipQ());
						inTransitStateAlreadyPersisted = true;
					}
					compDestination.ConsumeSync(cdi);
				}
				catch (InterchangeExceptions ex)
				{
					BusinessObject oldBo = cdi.getContent();
					throw new CollaborationException(ConsumerException, getErrorSubType(cdi.getStatus()), CxContext.msgs.generateMsg(11106, 6,
						oldBo.getName(), oldBo.getVerb(), compDestination.getName(), cdi.getExceptionMsg()
					));
				}

				deleteTheRequestFromMonitor(cdi.getBusinessObject());

				// Every negative status counts as a failure here, including -5.
				if (cdi.getStatus() <= -1)
				{
					// Lets tell the user that it synchronous send failed
					BusinessObject oldBo = cdi.getContent();

					throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11106, 6,
						oldBo.getName(), oldBo.getVerb(), compDestination.getName(), cdi.getExceptionMsg()
					));
				}
				cb = cdi.getContent();
			}

			/**
			 * Save the objects of this transaction step. This is done after
			 * the compensation fetch.
			 */
			BusinessObject b4 = (BusinessObject)b.clone();
			// b4 keeps the request as the collaboration built it. b is replaced by the
			// transaction's version, and that version is what waitedSend delivers.
			try
			{
				b = transactionContext.getTransactionObject(b, consumer.getName());
			}
			catch (TransactionServicesException ex3)
			{
				throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11100, 6,
					CxMsgFormat.createParamList(b4.getName(), consumer.getName(), ex3.getMessage())
				)));
			}

			try
			{
				// The step is started and its objects are saved before the request goes out. The
				// compensation data is therefore recorded before the destination sees the request.
				transactionContext.startStep();
				sequenceNumber = transactionContext.getNextSequenceNumber();
				transactionContext.saveAllObjects(b2, b4, cb, consumer.getName(), compDestination.getName(), sequenceNumber);
			}
			catch (TransactionServicesException ex3)
			{
				throw (new CollaborationException(TransactionException, CxContext.msgs.generateMsg(11101, 6,
					CxMsgFormat.createParamList(b2.getName(), ex3.getMessage())
				)));
			}
		}

		// endStep is reached only after waitedSend returns normally.
		BusinessObject ob = waitedSend(consumerDest, b);

		if (transactionContext != null)
			transactionContext.endStep();

		BusObj resultObj = new BusObj(ob);

		_enqueueCC(cc);

		return resultObj;
	}

	/**
	 * Sends an object to a destination (defined by "consumerDest") 
	 * for immediate blocking synchronous processing and returns the result.
	 * @param consumerDest name used to address consumer
	 * @param obj business object to send
	 */
	protected final BusinessObject waitedSend(String consumerDest, Object obj) throws CollaborationException
	{

		BusinessObject b = null;
		DeliveryItem di = null;
		BusObjConsumer consumer = null;

		b = (BusinessObject)obj;

		consumer = getConsumer(consumerDest);
		event.getFlowContext().setDestinationConsumer(consumer);

		// Check null because param is generic object due to access
		if (b != null)
		{

			// check the consumer to see if it the is right type

			if (consumer.canConsume((BusObjSpec)b.getSpecFor()))
			{

				// A clone is sent, so the caller's object stays as it was. The reply comes back
				// only through the return value.
				BusinessObject cb = (BusinessObject)b.clone();

				di = new DeliveryItem(myManager, cb, transactionContext, this);

				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
				{
					// show the keys to the user
					BusObj b2 = new BusObj(cb);
					myManager.printTrace("Sending (sync), event " + cb.getName() + "." + cb.getVerb() + " to " + consumer.getName() + ".  Key values: " + b2.getKeys());
				}

				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
					myManager.printTrace("Detail for" + cb.getName() + "." + cb.getVerb() + ":" + cb.dump());

				addTheRequestToMonitor(di.getBusinessObject(), consumer);
				try
				{
					consumer.ConsumeSync(di);
				}
				catch (InterchangeExceptions ex)
				{
					// A CollaborationException from the consumer passes through unchanged, so its
					// type stays visible to except branches.
					if (ex instanceof CollaborationException)
					{
						throw (CollaborationException)ex;
					}

					BusinessObject oldBo = di.getContent();
					throw new CollaborationException(ConsumerException, getErrorSubType(di.getStatus()), CxContext.msgs.generateMsg(11106, 6,
						oldBo.getName(), oldBo.getVerb(), di.getSource().getName(), CxLogging.getExceptionString(ex) + di.getExceptionMsg()
					));
				}

				deleteTheRequestFromMonitor(di.getBusinessObject());

				// Every negative status is a failure here, -5 included. The subtype comes from
				// getErrorSubType.
				if (di.getStatus() <= -1)
				{
					// Lets tell the user that it synchronous send failed
					BusinessObject oldBo = di.getContent();
					throw new CollaborationException(ConsumerException, getErrorSubType(di.getStatus()), CxContext.msgs.generateMsg(11106, 6,
						oldBo.getName(), oldBo.getVerb(), di.getSource().getName(), di.getExceptionMsg()
					));
				}

				b = di.getContent();

				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY))
				{
					// show the keys to the user
					BusObj b2 = new BusObj(b);
					myManager.printTrace("Received event " + b.getName() + "." + b.getVerb() + " from " + consumer.getName() + ", status = " + getDeliveryStatus(di) + ".  Key values: " + b2.getKeys());
				}
				if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL))
				{
					myManager.printTrace("Detail for" + b.getName() + "." + b.getVerb() + ":" + b.dump());
				}

				return b;
			}
			else
			{
				throw new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(11023, 6, CxMsgFormat.createParamList(consumer.getName(),
					(b).getName(), (b).getVerb())));
			}
		}
		else
		{
			throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11024, 6, consumer.getName()));
		}

	}

	/*
	 ** Private Methods For WIP Monitoring.
	 ****************************************/

	private void addTheRequestToMonitor(BusinessObject busObj, BusObjConsumer consumer)
	{
		GroupMonitor outstandingRequestsGroup = null;
		GroupMonitor monitor = null;

		// A request is tracked only when the event has an object event id and the manager monitors
		// that event with an outstanding-requests group. Otherwise nothing is recorded.
		String wipId = busObj.getFlowContext().getObjectEventId();

		if (wipId == null)
		{
			return;
		}

		monitor = (GroupMonitor)myManager.concurrentEventsMonitor.value.get(wipId);

		if (monitor != null)
		{
			outstandingRequestsGroup = (GroupMonitor)monitor.value.get("CollabEventOutstandingRequests");
			if (outstandingRequestsGroup == null)
			{
				return;
			}
		}
		else
		{
			return;
		}

		GroupMonitor oneRequestMonitor = new GroupMonitor(wipId);

		if (oneRequestMonitor == null)
		{
			return;
		}

		// Entries are keyed by the event id. A later request of the same event replaces the
		// earlier entry, and deleteTheRequestFromMonitor removes it by that id.
		outstandingRequestsGroup.value.put(wipId, oneRequestMonitor);

		oneRequestMonitor.value.put("CollabRequestStartTime", new LongMonitor("CollabRequestStartTime", System.currentTimeMillis()));

		oneRequestMonitor.value.put("CollabRequestBusObjName", new StringMonitor("CollabRequestBusObjName", busObj.getName()));
		oneRequestMonitor.value.put("CollabRequestVerb", new StringMonitor("CollabRequestVerb", busObj.getVerb()));
		oneRequestMonitor.value.put("CollabRequestDestination", new StringMonitor("CollabRequestDestination", consumer.getName()));

		if (consumer instanceof BusObjManager)
		{
			oneRequestMonitor.value.put("CollabRequestAppName", new StringMonitor("CollabRequestAppName", ((BusObjManager)consumer).getApplicationName()));
		}

		oneRequestMonitor.value.put("CollabRequestInstanceId", new StringMonitor("CollabRequestInstanceId", wipId));
	}

	private void deleteTheRequestFromMonitor(BusinessObject busObj)
	{
		GroupMonitor outstandingRequestsGroup = null;
		GroupMonitor monitor = null;

		String wipId = busObj.getFlowContext().getObjectEventId();

		if (wipId == null)
		{
			return;
		}

		monitor = (GroupMonitor)myManager.concurrentEventsMonitor.value.get(wipId);

		if (monitor != null)
		{
			outstandingRequestsGroup = (GroupMonitor)monitor.value.get("CollabEventOutstandingRequests");
			if (outstandingRequestsGroup == null)
			{
				return;
			}
		}
		else
		{
			return;
		}

		outstandingRequestsGroup.value.remove(wipId);
	}

	/************************************************
	 * Methods For Executing Sub Collaborations.
	 ************************************************/

	/*************************************************
	 * executeMethod
	 * This method calls the scenario that is passed in synchronously,
	 * sequencing the request when the collaboration has a signature.
	 *
	 * @param scenarioId name of the scenario
	 * @param event the business object passed to the scenario
	 * @return the result of the scenario
	 *
	 **************************************************/
	public final BusObj executeMethod(String scenarioId, BusObj event) throws CollaborationException
	{
		InstanceQueue instanceQueue = null;
		SimpleSequencedElement el = null;

		BusinessObject b = event._getContent();

		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY) == true)
		{
			myManager.printTrace("executeMethod, Item: " + b.getName() + "." + scenarioId + ",DestinationName:" + getName());
		}
		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY_DETAIL) == true)
		{
			myManager.printTrace("Detail for " + b.getName() + "." + b.getVerb() + ": " + b.dump());
		}

		String iqSignature = makeIQSignature();

		// Sequencing applies only when at least one port leads to a connector. Requests with the
		// same signature then go through one instance queue before the scenario runs.
		if (iqSignature != null && iqSignature.length() > 0)
		{
			// create a sequencing queue based on the signature and
			// queue the incoming object there if required.

			instanceQueue = myManager.setupIQ(iqSignature);

			try
			{
				el = new SimpleSequencedElement(myManager, b);

				instanceQueue.sequenceRequest(el, true);
			}
			catch (EventSequencingException e)
			{
				throw new CollaborationException(SystemException, e.getExceptionObject());
			}
		}

		// call the scenarioId, let them throw exceptions up to us if they want.

		BusObj returnValue;
		try
		{
			returnValue = executeScenario(scenarioId, event);
		}
		finally
		{
			if (el != null)
			{
				instanceQueue.finishRequest(el);
			}
		}

		if (myManager.isCollaborationSystemTraceEnabled(TRC_CONSUME_REPLY) == true)
		{
			myManager.printTrace("executeMethod completed for event " + b.getName() + "." + b.getVerb() + " to " + getName());
		}
		return returnValue;
	}

	/*************************************************
	 * makeIQSignature
	 * Walks through the attached ports and builds a sorted signature
	 * from the port and connector names of those whose consumer is a connector.
	 * @return the signature, or null if no port has a connector
	 **************************************************/
	public final String makeIQSignature()
	{
		Engine engine = EngineGlobals.getEngine();
		CxStringBuffer buf = null;
		// TreeMap orders the entries, so the signature does not depend on the enumeration order of
		// innerPorts.
		TreeMap map = new TreeMap();

		for (java.util.Enumeration e = innerPorts.elements(); e.hasMoreElements();)
		{
			ConnectedPort buildEl = (ConnectedPort)e.nextElement();

			String connectorName = buildEl.consumer.getName();

			// skip consumers that are not connectors

			try
			{
				// getConnector throws for a consumer that is not a connector, and such ports are
				// left out.
				engine.getConnector(connectorName);
			}
			catch (CxEngineObjectNotFound ex)
			{
				continue;
			}

			if (buf == null)
			{
				buf = new CxStringBuffer();
			}
			else
			{
				buf.setLength(0);
			}

			buf.append(buildEl.name);
			buf.append(connectorName);

			String s = buf.toString();

			map.put(s, s);
		}

		// buf stays null only when no port led to a connector.
		if (buf == null)
		{
			return null;
		}

		// Get the values in the appropriate order, append them
		// and return the signature string

		CxStringBuffer signature = new CxStringBuffer();

		try
		{
			for (String el : new Vector<String>((Collection<String>)map.values()))
			{
				signature.append(el);
				map.remove(el);
			}
		}
		catch (ConcurrentModificationException e)
		{
		}
		return signature.toString();
	}

	/*************************************************
	 * setPort
	 * Sets the connected port to use for the given port name.
	 * @param name Name of the port
	 * @param port connected port to use
	 ************************************************/
	public final void setPort(String name, ConnectedPort port) throws CollaborationException
	{

		if (name == null)
		{
			throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11026, 6));
		}

		if (port == null)
		{
			throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11027, 6));
		}

		innerPorts.put(name, port);
	}

	/**
	 * getPort
	 * Returns the ConnectedPort struct for a given port.
	 *
	 * @param name Name of the port to return
	 * @return ConnectedPort struct for port
	 */
	public final ConnectedPort getPort(String name) throws CollaborationException
	{
		if (name == null)
		{
			throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11026, 6));
		}

		ConnectedPort port = null;
		BusObjConsumer consumer = null;
		// A top-level collaboration builds a new ConnectedPort from the manager on each call. An
		// inner one only finds ports registered earlier through setPort.
		if (outerCollaboration == null)
		{
			consumer = myManager.getConsumer(name);
			String specName = myManager.getBusObjName(name);
			port = new ConnectedPort(consumer, specName);
		}
		else
		{
			port = (ConnectedPort)innerPorts.get(name);
			if (port == null)
			{
				throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11020, 6, name));
			}
		}

		return port;
	}

	/**
	 * getConsumer
	 * Returns the BusObjConsumer from the manager, or from the inner ports
	 * if the collaboration is an inner collaboration.
	 *
	 * @param name name of the consumer to look for, or the port
	 *  to use to find the consumer to send to
	 * @return BusObjConsumer
	 */
	protected BusObjConsumer getConsumer(String name) throws CollaborationException
	{
		BusObjConsumer consumer = null;

		if (outerCollaboration == null)
		{
			consumer = myManager.getConsumer(name);
		}
		else
		{
			ConnectedPort port = (ConnectedPort)innerPorts.get(name);
			if (port == null)
			{
				throw new CollaborationException(OperationException, CxContext.msgs.generateMsg(11020, 6, name).getMsg());
			}
			consumer = port.consumer;

		}
		return consumer;
	}

	/**
	 * Returns the exception subtype for a delivery status
	 */
	static String getErrorSubType(int ex)
	{
		String errorType = null;
		// Example: status -2 gives AppTimeOut. Zero, positive and unlisted values give AppUnknown.
		switch (ex)
		{

			case -9:
				errorType = ServiceCallTransportException;
				break;
			case -8:
				errorType = AppRequestNotYetSent;
				break;
			case -7:
				errorType = AppBusObjDoesNotExist;
				break;
			case -6:
				errorType = AppUnknown;
				break;
			case -5:
				errorType = AppMultipleHits;
				break;
			case -4:
				errorType = AppRetrieveByContentFailed;
				break;
			case -3:
				errorType = AppLogOnFailure;
				break;
			case -2:
				errorType = AppTimeOut;
				break;
			case -1:
				errorType = AppFailure;
				break;
			default:
				errorType = AppUnknown;
				break;
		}

		return errorType;
	}

	private final String getDeliveryStatus(DeliveryItem di)
	{
		String status = null;

		// -7 and -4 to -1 are FAIL, -5 and 0 are SUCCEED, and 4 is NONE. Everything else,
		// including -6, is UNKNOWN.
		switch (di.getStatus())
		{
			case -7:
				status = STATUS_FAIL;
				break;

			case -6:
				status = STATUS_UNKNOWN;
				break;

			case -5:
				status = STATUS_SUCCEED;
				break;

			case -4:
				status = STATUS_FAIL;
				break;

			case -3:
				status = STATUS_FAIL;
				break;

			case -2:
				status = STATUS_FAIL;
				break;

			case -1:
				status = STATUS_FAIL;
				break;

			case 0:
				status = STATUS_SUCCEED;
				break;

			case 4:
				status = STATUS_NONE;
				break;

			default:
				status = STATUS_UNKNOWN;
				break;
		}

		return status;
	}

	/*********************************************************************************
	 * PUBLIC INTERFACES THAT GET PROVIDED TO COLLABORATOR's FROM THE ACTUAL CLASS
	 *********************************************************************************/

	final public String getConfigProperty(String prop)
	{
		try
		{
			// An inner collaboration reads its properties from the outer one, with its own name as
			// prefix. Inner name Sub and prop Url look up Sub.Url, and each level of nesting adds
			// another prefix. A missing property yields an empty string.
			if (outerCollaboration == null)
			{
				return myManager.getProperty(prop);
			}
			else
			{
				return (outerCollaboration.getConfigProperty(innerCollaborationName + "." + prop));
			}
		}
		catch (InterchangeExceptions e)
		{
			return "";
		}
	}

	final public String getSystemProperty(String prop)
	{
		return getSystemProperty(prop, outerCollaboration);
	}

	private final String getSystemProperty(String prop, BaseCollaboration collaboration)
	{
		try
		{
			// A non-null collaboration answers through its own getSystemProperty(), which climbs
			// again through its outer collaboration. The outermost manager therefore answers. A
			// missing property gives an empty string.
			if (collaboration == null)
				return myManager.getSystemProperty(prop);
			else
				return collaboration.getSystemProperty(prop);
		}
		catch (InterchangeExceptions e)
		{
			return "";
		}
	}

	final protected String[] getConfigPropertyList(String prop)
	{
		try
		{
			// Splits on ';' and trims blanks. StringTokenizer skips empty tokens, so "a; b;;c"
			// gives {"a", "b", "c"}. The value is read from this manager even for an inner
			// collaboration, and a missing property gives an empty array.
			StringTokenizer tokenizer = new StringTokenizer(myManager.getProperty(prop), ";");
			String[] list = new String[tokenizer.countTokens()];
			int count = 0;
			while (tokenizer.hasMoreTokens())
			{
				list[count] = tokenizer.nextToken().trim();
				count++;
			}
			return list;
		}
		catch (InterchangeExceptions e)
		{
			return new String[0];
		}
	}

	final protected String[] getConfigPropertyArray(String prop)
	{
		return getConfigPropertyList(prop);
	}

	final public boolean existsConfigProperty(String prop)
	{
		try
		{
			if (outerCollaboration == null)
			{
				// Existence is judged only by whether getProperty throws.
				myManager.getProperty(prop);
				return true;
			}
			else
			{
				return (outerCollaboration.existsConfigProperty(innerCollaborationName + "." + prop));
			}
		}
		catch (InterchangeExceptions e)
		{
			return false;
		}
	}

	final public boolean not(boolean value)
	{
		return (!value);
	}

	final public CwDBConnection getDBConnection(String name) throws CwDBConnectionException
	{
		return getDBConnection(name, implicitDBTransactionBracketing());
	}

	final public CwDBConnection getDBConnection(String name, boolean transactionBracketing) throws CwDBConnectionException
	{
		CwDBConnection conn = CwDBConnectionFactory.getInstance().getDBConnection(name, msgPrefix, transactionBracketing);
		// The connection is registered so that workOnEvent ends and releases it together with the
		// scenario.
		addDBConnection(conn);
		return conn;
	}

	final public boolean implicitDBTransactionBracketing()
	{
		// Computed on first use and then cached. Only the value "false", in any case, turns
		// bracketing off. A missing property reads as "" and leaves it on. The lookup climbs
		// through callingCollaboration, whereas getSystemProperty() climbs through
		// outerCollaboration.
		if (m_implicitDBTransactionBracketing == IMPLICIT_DB_TRANX_UNKNOWN)
		{
			if ("false".equalsIgnoreCase(getSystemProperty("ImplicitDBTransactionBracketing", callingCollaboration)))
			{
				m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_FALSE;
			}
			else
			{
				m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_TRUE;
			}
		}

		return (m_implicitDBTransactionBracketing != IMPLICIT_DB_TRANX_FALSE);
	}

	private final void addDBConnection(CwDBConnection conn)
	{
		// Created lazily because implicitReleaseDBConnections sets it back to null.
		if (m_cwDBConnections == null)
		{
			m_cwDBConnections = new CxVector();
		}

		m_cwDBConnections.add(conn);
	}

	/**
	 * Ends the transactions of the database connections of this collaboration.
	 * In a chain, connections still in a transaction are handed to the
	 * calling collaboration instead.
	 */
	final private void implicitEndDBTransaction(boolean commit) throws CollaborationException
	{
		try
		{
			boolean failedConnectionFound = false;
			if (m_cwDBConnections != null)
			{
				// Walks the list backwards, so remove(i) in the chained branch only shifts entries
				// already visited. At the top level each connection is ended with commit or
				// rollback as requested. A connection that fails to end is logged once after the
				// loop and is not thrown, so the scenario outcome stands. Inside a chain nothing
				// is ended here. Connections still in a transaction move to the calling
				// collaboration, which ends them with its own outcome. The rest stay in this list
				// and are released by implicitReleaseDBConnections.
				for (int i = m_cwDBConnections.size() - 1; i >= 0; i--)
				{
					CwDBConnection conn = (CwDBConnection)m_cwDBConnections.get(i);
					if (callingCollaboration == null)
					{
						if (!conn._endTransaction(commit))
						{
							failedConnectionFound = true;
						}
					}
					else
					{
						if (conn.inTransaction())
						{
							// pass the connection to the calling collaboration
							callingCollaboration.addDBConnection(conn);
							m_cwDBConnections.remove(i);
						}
					}
				}
				if (failedConnectionFound)
				{
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(37007, 1));
				}
			}
		}
		catch (CwDBTransactionException e)
		{
			throw (new CollaborationException(TransactionException, e.getExceptionObject()));
		}
	}

	final private void implicitReleaseDBConnections()
	{
		if (m_cwDBConnections != null)
		{
			for (int i = m_cwDBConnections.size() - 1; i >= 0; i--)
			{
				CwDBConnection conn = (CwDBConnection)m_cwDBConnections.get(i);
				conn._release();
			}
			m_cwDBConnections.clear();
			m_cwDBConnections = null;
		}
	}

	final public void raiseException(String type, String message) throws CollaborationException
	{
		throw new CollaborationException(type, message);
	}

	final public void raiseException(String type, int msgId, Object[] args) throws CollaborationException
	{
		CxExceptionObject exo = null;
		CxVector list = new CxVector();
		for (int ii = 0; ii < args.length; ii++)
		{
			list.addElement(args[ii]);
		}

		// With no arguments, the message is built without a parameter list.
		if (args.length > 0)
		{
			exo = msgFormat.generateMsg(msgId, 6, list);
		}
		else
		{
			exo = msgFormat.generateMsg(msgId, 6);
		}

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId) throws CollaborationException
	{
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId, String param1) throws CollaborationException
	{
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6, param1);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId, String param1, String param2) throws CollaborationException
	{
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6, param1, param2);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId, String param1, String param2, String param3) throws CollaborationException
	{
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6, param1, param2, param3);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId, String param1, String param2, String param3, String param4) throws CollaborationException
	{
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6, param1, param2, param3, param4);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(String type, int msgId, String param1, String param2, String param3, String param4, String param5) throws CollaborationException
	{
		CxVector args = new CxVector(5);
		args.addElement(param1);
		args.addElement(param2);
		args.addElement(param3);
		args.addElement(param4);
		args.addElement(param5);
		CxExceptionObject exo = msgFormat.generateMsg(msgId, 6, args);

		throw new CollaborationException(type, exo);
	}

	final public void raiseException(CollaborationException e) throws CollaborationException
	{
		throw e;
	}
	// trace
	protected final void trace(String string)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(TRC_COLLAB_OPS))
		{
			this.printCollaborationTrace(string);
		}
	}

	protected final void trace(int level, String string)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			this.printCollaborationTrace(string);
		}
	}

	protected final void trace(int level, int msgId, Vector args)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxExceptionObject exo = msgFormat.generateMsg(msgId, 4, args);

			this.printCollaborationTrace(exo.getMsg());
		}
	}

	protected final void trace(int level, int msgId, CxVector args)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxExceptionObject exo = msgFormat.generateMsg(msgId, 4, args);

			this.printCollaborationTrace(exo.getMsg());
		}
	}

	protected final void trace(int level, int msgId)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			this.trace(level, msgId, new CxVector());
		}
	}

	protected final void trace(int level, int msgId, String arg1)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxVector args = new CxVector(1);
			args.addElement(arg1);
			this.trace(level, msgId, args);
		}
	}

	protected final void trace(int level, int msgId, String arg1, String arg2)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxVector args = new CxVector(2);
			args.addElement(arg1);
			args.addElement(arg2);
			this.trace(level, msgId, args);
		}
	}

	protected final void trace(int level, int msgId, String arg1, String arg2, String arg3)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxVector args = new CxVector(3);
			args.addElement(arg1);
			args.addElement(arg2);
			args.addElement(arg3);
			this.trace(level, msgId, args);
		}
	}

	protected final void trace(int level, int msgId, String arg1, String arg2, String arg3, String arg4)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxVector args = new CxVector(4);
			args.addElement(arg1);
			args.addElement(arg2);
			args.addElement(arg3);
			args.addElement(arg4);
			this.trace(level, msgId, args);
		}
	}

	protected final void trace(int level, int msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			CxVector args = new CxVector(5);
			args.addElement(arg1);
			args.addElement(arg2);
			args.addElement(arg3);
			args.addElement(arg4);
			args.addElement(arg5);
			this.trace(level, msgId, args);
		}
	}

	protected final void trace(int level, int msgId, Object[] arg)
	{
		if (traceObject != null && this.isCollaborationObjectTraceEnabled(level))
		{
			int iNumArgs = arg.length;
			CxVector args = new CxVector(iNumArgs);

			for (int i = 0; i < iNumArgs; i++)
			{
				args.addElement(arg[i]);
			}

			this.trace(level, msgId, args);
		}
	}

	final public void sendEmail(String recipients, String subject, Vector messages)
	{

		// An empty message list is logged as an error, but the mail is still sent.
		if (messages == null || messages.size() == 0)
		{
			this.logError(CxContext.msgs.generateMsg(78, 6).getMsg());
		}

		CxContext.log.sendEmailNotification(recipients, subject, messages);
	}

	final public void logError(String message)
	{
		this.logMessage(message, 6);
	}

	final public void logError(int msgId)
	{
		this.logMessage(msgId, 6);
	}

	final public void logError(int msgId, String arg1)
	{
		this.logMessage(msgId, 6, new Object[] {
			arg1
		});
	}

	final public void logError(int msgId, String arg1, String arg2)
	{
		this.logMessage(msgId, 6, new Object[] {
			arg1, arg2
		});
	}

	final public void logError(int msgId, String arg1, String arg2, String arg3)
	{
		this.logMessage(msgId, 6, new Object[] {
			arg1, arg2, arg3
		});
	}

	final public void logError(int msgId, String arg1, String arg2, String arg3, String arg4)
	{
		this.logMessage(msgId, 6, new Object[] {
			arg1, arg2, arg3, arg4
		});
	}

	final public void logError(int msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
	{
		this.logMessage(msgId, 6, new Object[] {
			arg1, arg2, arg3, arg4, arg5
		});
	}

	final public void logError(int msgId, Object[] arg)
	{
		this.logMessage(msgId, 6, arg);
	}

	final public void logWarning(String message)
	{
		this.logMessage(message, 1);
	}

	final public void logWarning(int msgId)
	{
		this.logMessage(msgId, 1);
	}

	final public void logWarning(int msgId, Object[] arg)
	{
		this.logMessage(msgId, 1, arg);
	}

	final public void logWarning(int msgId, String arg1)
	{
		this.logMessage(msgId, 1, new Object[] {
			arg1
		});
	}

	final public void logWarning(int msgId, String arg1, String arg2)
	{
		this.logMessage(msgId, 1, new Object[] {
			arg1, arg2
		});
	}

	final public void logWarning(int msgId, String arg1, String arg2, String arg3)
	{
		this.logMessage(msgId, 1, new Object[] {
			arg1, arg2, arg3
		});
	}

	final public void logWarning(int msgId, String arg1, String arg2, String arg3, String arg4)
	{
		this.logMessage(msgId, 1, new Object[] {
			arg1, arg2, arg3, arg4
		});
	}

	final public void logWarning(int msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
	{
		this.logMessage(msgId, 1, new Object[] {
			arg1, arg2, arg3, arg4, arg5
		});
	}

	final public void logInfo(String message)
	{
		this.logMessage(message, 5);
	}

	final public void logInfo(int msgId)
	{
		this.logMessage(msgId, 5);
	}

	final public void logInfo(int msgId, Object[] arg)
	{
		this.logMessage(msgId, 5, arg);
	}

	final public void logInfo(int msgId, String arg1)
	{
		this.logMessage(msgId, 5, new Object[] {
			arg1
		});
	}

	final public void logInfo(int msgId, String arg1, String arg2)
	{
		this.logMessage(msgId, 5, new Object[] {
			arg1, arg2
		});
	}

	final public void logInfo(int msgId, String arg1, String arg2, String arg3)
	{
		this.logMessage(msgId, 5, new Object[] {
			arg1, arg2, arg3
		});
	}

	final public void logInfo(int msgId, String arg1, String arg2, String arg3, String arg4)
	{
		this.logMessage(msgId, 5, new Object[] {
			arg1, arg2, arg3, arg4
		});
	}

	final public void logInfo(int msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
	{
		this.logMessage(msgId, 5, new Object[] {
			arg1, arg2, arg3, arg4, arg5
		});
	}

	// logging
	protected final void logMessage(int msgId, int level)
	{
		String msgRecipient = null;
		// The levels passed in here are 6 for errors, 1 for warnings and 5 for info. Only 6 also
		// goes to the manager's message recipient, when one is set.
		if (level >= 6)
			msgRecipient = myManager.getMessageRecipient();

		if (msgRecipient == null)
		{
			CxContext.log.logMsg(1, msgPrefix, msgFormat.generateMsg(msgId, level).getMsg());
		}
		else
		{
			CxContext.log.logMsg(1, msgPrefix, msgRecipient, msgFormat.generateMsg(msgId, level).getMsg());
		}
	}

	protected final void logMessage(String message, int level)
	{
		String msgRecipient = null;
		if (level >= 6)
			msgRecipient = myManager.getMessageRecipient();

		if (msgRecipient == null)
		{
			CxContext.log.logMsg(1, msgPrefix, level, msgFormat.generateMsg(msgPrefix, message, level).getMsg());
		}
		else
		{
			CxContext.log.logMsg(1, msgPrefix, level, msgRecipient, msgFormat.generateMsg(msgPrefix, message, level).getMsg());
		}
	}

	protected final void logMessage(int msgId, int level, Object[] arg)
	{
		int iNumArgs = arg.length;
		CxVector args = new CxVector(iNumArgs);
		for (int i = 0; i < iNumArgs; i++)
		{
			args.addElement(arg[i]);
		}

		CxExceptionObject exo = msgFormat.generateMsg(msgId, level, args);
		String msg = exo.getMsg();

		String msgRecipient = null;
		if (level >= 6)
			msgRecipient = myManager.getMessageRecipient();

		if (msgRecipient == null)
		{
			CxContext.log.logMsg(1, msgPrefix, msg);
		}
		else
		{
			CxContext.log.logMsg(1, msgPrefix, msgRecipient, msg);
		}
	}

	/******************* Sub Object Iterator Methods *********************/

	/*
	 ** _subObjIteratorCreate
	 * Creates an enumeration for iterating over subobjects. This enumeration
	 * is put on our hash table under the given iterator name.
	 */
	protected final void _subObjIteratorCreate(String iteratorName, BusObj busObj, String type) throws CollaborationException
	{
		// All iterators share one table keyed by name. Nested loops need distinct names, because
		// reusing a name replaces the running enumeration.
		iterators.put(iteratorName, busObj._subObjs(type));
	}

	/*
	 ** _subObjIteratorNext
	 * Returns the next element of the named enumeration, or null if
	 * no element is left.
	 */
	protected final BusObj _subObjIteratorNext(String iteratorName) throws CollaborationException
	{
		Enumeration iter = (Enumeration)iterators.get(iteratorName);

		// Throws for an unknown name, including a name already removed by _IteratorMore or
		// _IteratorDelete.
		if (iter == null)
		{
			throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11053, 6, iteratorName));
		}

		if (iter.hasMoreElements())
		{
			return (BusObj)iter.nextElement();
		}
		else
		{
			return null;
		}
	}

	/*
	 ** _IteratorMore
	 * If our enumeration is still alive and exists, we have more
	 * to enumerate. If there are no more elements, we delete it ourselves
	 * and return false.
	 */
	protected final boolean _IteratorMore(String iteratorName) throws CollaborationException
	{
		Enumeration iter = (Enumeration)iterators.get(iteratorName);

		if (iter == null)
		{
			return false;
		}
		else
		{
			// An exhausted iterator is removed here, so a later _IteratorExists returns false.
			if (!iter.hasMoreElements())
			{
				iterators.remove(iteratorName);
				return false;
			}
			else
			{
				return true;
			}
		}
	}

	/*
	 ** _IteratorDelete
	 * Destroys the enumeration if it's done early, ie, for(){...break;...}
	 */
	protected final void _IteratorDelete(String iteratorName) throws CollaborationException
	{
		iterators.remove(iteratorName);
	}

	/*
	 ** _IteratorExists 
	 * Tells whether an iterator with the given name exists.
	 */
	protected final boolean _IteratorExists(String iteratorName) throws CollaborationException
	{
		Enumeration iter = (Enumeration)iterators.get(iteratorName);

		if (iter == null)
			return false;
		else
			return true;
	}

	/******************* Attribute Iterator Methods **********************/

	/*
	 ** _attrNameIteratorCreate
	 * Starts an enumeration over attribute names of the given busObj.
	 */
	protected final void _attrNameIteratorCreate(String iteratorName, BusObj busObj) throws CollaborationException
	{
		iterators.put(iteratorName, busObj._attrNames());
	}

	/*
	 ** _attrNameIteratorNext
	 * Returns the next attribute name of the named enumeration, or null
	 * if no element is left.
	 */
	protected final String _attrNameIteratorNext(String iteratorName) throws CollaborationException
	{
		Enumeration iter = (Enumeration)iterators.get(iteratorName);

		if (iter == null)
		{
			throw new CollaborationException(ObjectException, CxContext.msgs.generateMsg(11053, 6, iteratorName));
		}

		if (iter.hasMoreElements())
		{
			return (String)iter.nextElement();
		}
		else
		{
			return null;
		}
	}

	/**************************************************************************
	 * Scenario Methods
	 **************************************************************************/

	/**
	 * Packages a new ContinuationContext and enqueues it on the scenario queue.
	 * @param node the node to continue at
	 * @param cc the current context
	 */
	protected void _codeNext(int node, ContinuationContext cc)
	{
		_enqueueCC(new ContinuationContext(node, cc.nextNode, cc.parentNode));
	}

	/**
	* Executes the one branch whose condition is true
	* @param conditions All the branch conditions as booleans.
	* @param branches The branch nodes
	* @param branchCount number of branches
	* @param cc the current context
	*/
	protected void _codeBranch(boolean conditions[], int branches[], int branchCount, ContinuationContext cc) throws CollaborationException
	{
		int locate = 0;
		int trueCount = 0;

		// Only the first branchCount entries are read, and exactly one must be true. For example,
		// {false, true, false} continues at branches[1].
		for (int i = 0; i < branchCount; i++)
		{
			if (conditions[i] == true)
			{
				trueCount++;
				locate = i;
			}
		}

		if (trueCount > 1)
		{
			// More than one condition must NOT be true when processing the branch.
			throw new CollaborationException(TransitionException, "More than one branch conditions are evaluated to true at step " + cc.nextNode + ".");
		}
		else
		{
			if (trueCount < 1)
			{
				// At least 1 condition must be true when processing the branch.

				throw new CollaborationException(TransitionException, "Less than one branch condition is evaluated to true at step " + cc.nextNode + ".");
			}
			else
			{
				_enqueueCC(new ContinuationContext(branches[locate], cc.nextNode, cc.parentNode));
			}
		}
	}

	/**
	 * Reached on return from a send operation; rethrows the exception of a failed request.
	 */
	protected void _codeReqDone(ContinuationContext cc) throws CollaborationException
	{
		// internalState 1 with requestStatus 1 marks a returned request that failed, and its
		// stored exception is rethrown.
		if ((cc.internalState == ContinuationContext.REQUEST_COMPLETED)
			&& (cc.requestStatus == ContinuationContext.FAIL))
		{
			throw cc.exceptionObject;
		}
	}

	/**
	 * Reached at the end of a nested block. Continues at the parent
	 * (cc.parentNode), with a failure status and exception if not successful.
	 */
	protected void _codeEndNested(ContinuationContext cc, int endNode, boolean success)
	{

		ContinuationContext dcc;

		// The new context continues at the parent with internalState 2. Any non-zero internalState
		// makes _codeActivity and the iterator steps take their return path.
		dcc = new ContinuationContext(cc.parentNode, cc.nextNode, endNode);
		dcc.internalState = ContinuationContext.SUBDIAGRAM_RETURNED;

		if (success)
		{
			dcc.requestStatus = ContinuationContext.SUCCEED;
		}
		else
		{
			dcc.requestStatus = ContinuationContext.FAIL;
			dcc.exceptionType = ConsumerException;

			if (dcc.exceptionObject == null)
			{
				Integer objNextParent;
				Integer objParentNext;

				objNextParent = new Integer(cc.nextNode);
				objParentNext = new Integer(cc.parentNode);
				dcc.exceptionObject = new CollaborationException(ConsumerException, CxContext.msgs.generateMsg(
						11158, 6, objNextParent.toString(), objParentNext.toString()));
			}
		}

		_enqueueCC(dcc);
		return;
	}

	/**
	 * Looks for an "except" branch to handle the exception. An exact match on the
	 * exception type is taken first, else a branch for AnyException. If no branch
	 * handles it, the pending paths of the parent are killed and the exception is
	 * passed to the parent, or thrown for the outermost level.
	 * @param ce the exception we've caught
	 * @param exceptions all the exception types handled
	 * @param paths the branches to be taken for all the exceptions
	 * @param branchCount number of branches
	 * @param cc context that has to be processed
	 * @param except node number where exceptions are handled
	 */
	protected void _codeException(Exception ce, String exceptions[], int paths[], int branchCount, ContinuationContext cc, int except)
		throws CollaborationException
	{

		int takeException = -1;

		CollaborationException xCxEx = null;

		/*
		 * Native Java exceptions are mapped to the JavaException type
		 */

		if (ce instanceof CollaborationException)
		{
			xCxEx = (CollaborationException)ce;
		}
		else
		{

			String objInfo = ce.getClass().getName();
			String objExpDump = CxLogging.getExceptionString(ce);

			if (objExpDump == null)
				objExpDump = "";

			// A native Java exception becomes type JavaException with its class name as subtype,
			// so except branches can only catch it as JavaException or AnyException.
			xCxEx = new CollaborationException(JavaException, objInfo, CxContext.msgs.generateMsg(11070, 6,
				objExpDump
			));
		}

		String objExpMsg = xCxEx.getMessage();

		if (objExpMsg == null)
		{
			objExpMsg = "";
		}
		else
		{
			objExpMsg = ", " + objExpMsg;
		}

		String loggerMsg = CxContext.msgs.generateMsg(11085, 6, Integer.toString(cc.nextNode), msgPrefix,
			objExpMsg).getMsg();

		// The exception is rewrapped with message 11085, which adds the step number and msgPrefix.
		// Type, subtype and message tag are kept, so the except lookup below still matches on the
		// original type.
		xCxEx = new CollaborationException(xCxEx.getType(), xCxEx.getSubType(), new CxExceptionObject(xCxEx
			.getExceptionObject().getMsgTag(), 11085, 6, loggerMsg));

		String exceptionType = xCxEx.getType();

		int anyExPath = -1;

		// An exact type match wins even when an AnyException branch comes earlier in the list.
		// With several AnyException branches, the last one is used.
		for (takeException = 0; takeException < branchCount; takeException++)
		{
			if (exceptionType.equals(exceptions[takeException]))
			{
				ContinuationContext dcc = new ContinuationContext(paths[takeException], cc.nextNode,
					cc.parentNode);
				dcc.exceptionType = exceptionType;
				dcc.exceptionMsg = xCxEx.getMessage();
				dcc.exceptionObject = xCxEx;
				_enqueueCC(dcc);
				return;
			}

			// remember the AnyException branch in case no exact match exists
			if (exceptions[takeException].equals(AnyException))
			{
				anyExPath = paths[takeException];
			}
		}

		if (anyExPath != -1)
		{
			ContinuationContext dcc = new ContinuationContext(anyExPath, cc.nextNode, cc.parentNode);
			dcc.exceptionType = xCxEx.getType();
			dcc.exceptionMsg = xCxEx.getMessage();
			dcc.exceptionObject = xCxEx;
			_enqueueCC(dcc);
			return;
		}

		// No branch handles the exception. Every pending context of the same parent is dropped,
		// and the path count is lowered by that number before the exception moves up.
		int execPathCount = _killAllCCOfSameParent(cc.parentNode);

		_executionPathCount -= execPathCount;

		// parentNode -1 marks the outermost level, where the exception leaves the scenario.
		boolean isOuter = (cc.parentNode == -1) ? true : false;

		if (isOuter == false)
		{
			// Inner block throwing exception.
			ContinuationContext dcc = new ContinuationContext(cc.parentNode, _currCC.nextNode, except);
			// internalState 2 with requestStatus 1 sends the parent's step down its failure path
			// with this exception. The previous node comes from _currCC, which the generated code
			// must have set.
			dcc.internalState = ContinuationContext.SUBDIAGRAM_RETURNED;

			dcc.requestStatus = ContinuationContext.FAIL;
			dcc.exceptionType = xCxEx.getType();
			dcc.exceptionMsg = xCxEx.getMessage();
			dcc.exceptionObject = xCxEx;

			_enqueueCC(dcc);
		}
		else
		{

			// Outermost level, the exception is thrown to the caller.

			throw xCxEx;
		}
	}

	/**
	 * Executes an activity step: starts the do node, continues at the next node
	 * on success, or handles the exception on failure.
	 * @param doNode node number of the do operation
	 * @param nextNode next node number
	 * @param exceptNode exception node number
	 * @param exceptionsHandled Constants that represent all exceptions
	 * @param exceptionBranches all nodes to be executed depending on exception type
	 * @param exceptionBranchCount number of branches
	 */
	protected void _codeActivity(ContinuationContext cc, int doNode, int nextNode, int exceptNode, String[] exceptionsHandled, int[] exceptionBranches,
		int exceptionBranchCount) throws CollaborationException
	{
		ContinuationContext dcc;

		if (doNode == -1)
		{ // there is no 'do' step

			_enqueueCC(new ContinuationContext(nextNode, cc.nextNode, cc.parentNode));
			return;
		}

		if (cc.internalState == ContinuationContext.BEGIN)
		{
			// On the first visit the do block starts with this node as its parent. The block's end
			// therefore brings control back here with a non-zero internalState.
			dcc = new ContinuationContext(doNode, cc.nextNode, cc.nextNode);
			_enqueueCC(dcc);
		}
		else
		{
			// On a return visit, control continues at nextNode unless the block failed.
			if (cc.requestStatus != ContinuationContext.FAIL)
			{
				dcc = new ContinuationContext(nextNode, cc.nextNode, cc.parentNode);
				_enqueueCC(dcc);
			}
			else
			{
				_codeException(cc.exceptionObject, exceptionsHandled, exceptionBranches, exceptionBranchCount, cc, exceptNode);
			}
		}
	}

	/**
	 * Implements the child object iterator step. Each call returns the next
	 * child object and continues at the child node, or deletes the iterator
	 * and continues at the parent node when no child is left.
	 * @param cc current context
	 * @param childNode child node number
	 * @param parentNode parent node number
	 * @param exNode exception node number
	 * @param exceptionTypes exceptions we can handle
	 * @param paths branches for the exceptions
	 * @param exceptionCount number of exception branches
	 * @param iteratorName name of the iterator
	 * @param busObj the busObj whose children are iterated
	 * @param objName type as in _subObjIteratorCreate
	 * @return the current child object, or null
	 */
	protected BusObj _codeChildObjIterator(ContinuationContext cc, int childNode, int parentNode, int exNode, String[] exceptionTypes, int[] paths, int exceptionCount, 
        String iteratorName, BusObj busObj, String objName) throws CollaborationException
	{

		ContinuationContext dcc;
		if (childNode == -1)
		{
			// We've reached the iterate node but there is no child to it
			// so we just bump ourself to the parent.
			_enqueueCC(new ContinuationContext(parentNode, cc.nextNode, cc.parentNode));
			return null;
		}

		// first time through the loop, we add to the hash.
		if (cc.internalState == ContinuationContext.BEGIN)
		{
			// The first visit creates the enumeration. Later visits are returns from the child
			// block under the same iterator name.
			_subObjIteratorCreate(iteratorName, busObj, objName);
		}
		else
		{
			if (cc.requestStatus == ContinuationContext.FAIL)
			{
				_codeException(cc.exceptionObject, exceptionTypes, paths, exceptionCount, cc, exNode);
				return null;
			}
		}
		BusObj b2 = _subObjIteratorNext(iteratorName);
		if (b2 != null)
		{
			// The child block gets this node as its parent, so it comes back here for the next
			// element.
			dcc = new ContinuationContext(childNode, cc.nextNode, cc.nextNode);
			_enqueueCC(dcc);
		}
		else
		{
			// We're done with iterating; delete the iterator and
			// continue at the parent.
			_IteratorDelete(iteratorName);
			_enqueueCC(new ContinuationContext(parentNode, cc.nextNode, cc.parentNode));
		}

		return b2;
	}

	/**
	 * Implements the attribute iterator step. Each call returns the next
	 * attribute name and continues at the child node, or deletes the iterator
	 * and continues at the parent node when no attribute is left.
	 * @param cc current context
	 * @param childNode child node number
	 * @param parentNode parent node number
	 * @param exNode exception node number
	 * @param exceptionTypes exceptions we can handle
	 * @param paths branches for the exceptions
	 * @param exceptionCount number of exception branches
	 * @param iterName name of the iterator
	 * @param busObj the busObj we end up iterating on the attributes of
	 */
	protected Object _codeAttrIterator(ContinuationContext cc, int childNode, int parentNode, int exNode, String[] exceptionTypes, int[] paths, int exceptionCount, 
        String iterName, BusObj busObj) throws CollaborationException
	{

		ContinuationContext dcc;
		if (childNode == -1)
		{
			// We've reached the iterate node but there is no child to it
			// so we just bump ourself to the parent.
			_enqueueCC(new ContinuationContext(parentNode, cc.nextNode, cc.parentNode));
			return null;
		}

		// first time through the loop, we add to the hash.
		if (cc.internalState == ContinuationContext.BEGIN)
		{
			_attrNameIteratorCreate(iterName, busObj);
		}
		else
		{
			if (cc.requestStatus == ContinuationContext.FAIL)
			{
				_codeException(cc.exceptionObject, exceptionTypes, paths, exceptionCount, cc, exNode);
				return null;
			}
		}
		String attName = _attrNameIteratorNext(iterName);
		if (attName != null)
		{
			dcc = new ContinuationContext(childNode, cc.nextNode, cc.nextNode);
			_enqueueCC(dcc);
		}
		else
		{
			// We're done with iterating; delete the iterator and
			// continue at the parent.
			_IteratorDelete(iterName);
			_enqueueCC(new ContinuationContext(parentNode, cc.nextNode, cc.parentNode));
		}

		return (attName);
	}

	/**
	 * Return reference to a given DLM
	 * @param dlmName name of the DLM
	 */
	public BaseDLM _getDLM(String dlmName) throws CollaborationException
	{
		BaseDLM dlm = null;
		try
		{
			dlm = myManager._getDLM(dlmName);
		}
		catch (CollaborationException e)
		{
			throw new CollaborationException("Bummer", "Failed to retrieve the DLM Object!");
		}
		return dlm;
	}


	/**
	 * Release the DLM Object
	 * @param dlm data lookup module
	 */
	public void _releaseDLM(BaseDLM dlm) throws CollaborationException
	{
		try
		{
			myManager._releaseDLM(dlm);
		}
		catch (CxEngineObjectNotFound e)
		{
			throw new CollaborationException("Bummer", "Failed to release the DLM Object!");
		}
	}

    /**
     * @return the current locale for this collaboration.
     */
    public final Locale getLocale() {
        return locale;
    }
}
//////// End of Class BaseCollaboration
