package PrineVel.BaseRunTimes;

import Collaboration.BusObj;
import Collaboration.CollaborationException;

import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusinessObject;
import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBConstants;
import PrineVel.CwDBConnection.CwDBTransactionException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.QueueLL;
import PrineVel.Tracing.Trace;

import Server.CwDBConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 *
 * Base class providing the intrinsic operations shared by runtime entities:
 * continuation context queueing, variables, configuration lookup,
 * database connections, exceptions, tracing and logging.
 */

public abstract class BaseRunTimeEntity implements CwDBConstants
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	public static final int TRC_OPS = 1;
	public static final int TRC_EVENT_OPS = 2;
	public static final int TRC_STATE_ACTIVITY = 3;

	private QueueLL contextQueue;
	protected RunTimeContinuationCtx _currCC;
	/**
	 * The length-1 arrays are refilled from the manager's defaults on every reInitCommon.
	 */
	protected boolean[] _bc = new boolean[1];
	protected int[] _bcNext = new int[1];
	protected String[] _exp = new String[1];
	protected int[] _expHdl = new int[1];

	private int methodState;
	protected int _executionPathCount;
	private CxHashMap runtimeVariables;

	private boolean exitNow = false;
	private BaseRunTimeManager myManager;
	private String rtEntityName;
	protected String msgPrefix;    // used for logging messages
	private String prefix;
	private String instanceId = null;
	
	protected String runningMethod;
	protected String methodInstanceName;

	protected CxMsgFormat msgFormat;
	private Trace traceObject;

	private CxVector m_cwDBConnections; 

	/**
	 * Three-state cache for implicitDBTransactionBracketing: unknown until the system property is
	 * first read.
	 */
	private int IMPLICIT_DB_TRANX_UNKNOWN = -1; 
	private int IMPLICIT_DB_TRANX_FALSE =  0; 
	private int IMPLICIT_DB_TRANX_TRUE  =  1; 

	private int m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_UNKNOWN;	

	public static final int SUSPENDED = 0;
	public static final int RUNNING   = 1;
	
	protected static final String STATUS_NONE = "NONE";
	protected static final String STATUS_FAIL = "FAIL";
	protected static final String STATUS_SUCCEED = "SUCCEED";
	protected static final String STATUS_UNKNOWN = "UNKNOWN";

	public static final String MissingIdException = "MissingIdException";
	public static final String ObjectException = "ObjectException";
	public static final String AttributeException = "AttributeException";
	public static final String OperationException = "OperationException";
	public static final String ConsumerException = "ConsumerException";
	public static final String SystemException = "SystemException";
	public static final String BranchException = "BranchException";
	public static final String TransitionException = "TransitionException";
	public static final String InterruptedException = "InterruptedException";
	public static final String AnyException = "AnyException";
	public static final String DebugException = "DebugException";
	public static final String JavaException = "JavaException";


	public BaseRunTimeEntity()
	{
		this.rtEntityName = "";
		this.contextQueue = new QueueLL();
		this.runtimeVariables = new CxHashMap();

		this.msgPrefix = "";
		this.msgFormat = null;
	}

	/**
	 * Resets this entity for reuse. configure must have run first, because the default arrays are
	 * copied from myManager. Each copy covers the length of this entity's array, so the manager's
	 * _init arrays must be at least that long. reInitSpecific runs last so subclasses see the
	 * common state already reset.
	 */
	final void reInitCommon()
	{
		this.rtEntityName = "";
		this.contextQueue.removeAllElements();
		this.runtimeVariables.clear();

		this.msgPrefix = "";
		this.msgFormat = null;
		this._executionPathCount = 0;

		this.methodState = SUSPENDED;
		this._currCC = null;

		System.arraycopy(myManager._bc_init,
		                 0, _bc, 0, _bc.length);
	   
		System.arraycopy(myManager._bcNext_init,
		                 0, _bcNext, 0, _bcNext.length);
	   
		System.arraycopy(myManager._exp_init,
		                 0, _exp, 0, _exp.length);

		System.arraycopy(myManager._expHdl_init,
		                 0, _expHdl, 0, _expHdl.length);

		this.traceObject = null;
		this.msgFormat = null;
		this.exitNow = false;
		this.reInitSpecific(); 
	}

	public void reInitSpecific()
	{
		System.out.println("reInitSpecific method not overridden");

	}

	public void configure(BaseRunTimeManager _manager,
	                      Trace _traceObject,
	                      Object _msgFormat
	                      )
	throws RunTimeEntityException
	{
		myManager = _manager;
		rtEntityName = _manager.getName();
		traceObject = _traceObject;
		msgPrefix = rtEntityName + ": ";
		msgFormat = (CxMsgFormat)_msgFormat;
	}

	final public void setInstanceId()
	{
		if (instanceId == null)
			instanceId = this.toString();
	}
	/**
	 * Defaults lazily to this.toString() and keeps that value afterwards.
	 */
	final public String getInstanceId()
	{
		if (instanceId == null)
			setInstanceId();
		return instanceId;
	}
	final public String getName()
	{
		return rtEntityName;
	}

	public RTEntityMethodState getState()
	{
		RTEntityMethodState methodState = new RTEntityMethodState();
		methodState.name = rtEntityName;
		methodState.executionState = this.methodState;
		return methodState;
	}

	final void printTrace(String s)
	{
		if (traceObject != null)
			traceObject.write(rtEntityName, myManager.strOwnerType, "", msgPrefix + s);
	}

	/**
	 * Returns 0 when no trace object is configured.
	 */
	public int getTraceLevel()
	{
		if (traceObject != null)
			return traceObject.getMyTraceObject(rtEntityName, myManager.strOwnerType).getLevel();
		else
			return 0;
	}

	/**
	 * Without a trace object, tracing counts as enabled only when the thread's flow trace level is
	 * above TRC_STATE_ACTIVITY (3).
	 */
	final public boolean isTraceEnabled(int level)
	{
		if (traceObject != null) {
			return traceObject.getMyTraceObject(rtEntityName, myManager.strOwnerType)
			       .isEnabled(level);
		} else {
			return (CxContext.trace.getFlowTraceLevelFromCurrentThread()
			        > TRC_STATE_ACTIVITY);
		}
	}

	public Enumeration _getAllVariables()
	{
		return runtimeVariables.keys();
	}

	/**
	 * Returns null when no variable is registered under key.
	 */
	final public String _getSerializedVariable(String key)
	{
		BusObj busObj;
		BusinessObject bo;
		busObj = ((BusObj)runtimeVariables.get(key));
		if (busObj == null)
		{
			return null;
		}
		bo = busObj._getContent();
		return BusObjAndSpecSerializer.serialize(bo);
	}

	/**
	 * Replaces the content of a variable already registered under key. The key must have been
	 * added with _addVariable first.
	 */
	public void _setSerializedVariable(
	    String key,
	    String serializedData
	)
	throws RunTimeEntityException
	{
		BusObj busObj = (BusObj)runtimeVariables.get(key);
		BusinessObject bo = BusObjAndSpecSerializer.deSerialize(serializedData);
		try {
			busObj._setContent(bo);
		} catch (CollaborationException e) {
			throw new RunTimeEntityException(msgPrefix + "busObj._setContent(bo)",
			                                 e.toString());
		}
	}

	public void _addVariable(String key, BusObj val)
	{
		runtimeVariables.put(key, val);
	}

	public void _removeVariable(String key)
	{
		runtimeVariables.remove(key);
	}

	public void _enqueueCC(RunTimeContinuationCtx cc)
	{
		_enqueueCC(cc, null);
	}
	
	/**
	 * A step completion is traced only for contexts at internalState 0, so continuations inside a
	 * step are not logged as completed steps.
	 */
	public void _enqueueCC(RunTimeContinuationCtx cc, String variableNameOrAttribute)
	{
		if (isTraceEnabled(TRC_STATE_ACTIVITY) && (cc.internalState == RunTimeContinuationCtx.BEGIN))
		{
			if (variableNameOrAttribute == null)
				printTrace("Completed Step" + cc.prevNode + ", Status =" + cc.requestStatus);
			else
				printTrace("Completed Step" + cc.prevNode+" at attribute "+variableNameOrAttribute + ", Status =" + cc.requestStatus);
		}
		contextQueue.enqueue(cc);
	}

	public RunTimeContinuationCtx _dequeueCC()
	{
		return _dequeueCC(null);
	}

	/**
	 * Blocks until a context is available. While debugging, contexts are taken again for as long
	 * as the manager reports a reached stop point. methodState records the step about to run. If
	 * the wait is interrupted, a failed context carrying an InterruptedException is built, put at
	 * the head of the queue, and also returned.
	 */
	public RunTimeContinuationCtx _dequeueCC(String variableNameOrAttribute)
	{
		RunTimeContinuationCtx cc = null;
		try {
			// instanceId is passed as-is, so it is null unless setInstanceId or getInstanceId has
			// run.
			do {
				cc = (RunTimeContinuationCtx)contextQueue.dequeue(true);
			} while (myManager.dbgIsDebugging && myManager.dbgReachStopPoint(instanceId, runningMethod, cc));
			if (isTraceEnabled(TRC_STATE_ACTIVITY)  && (cc.internalState == RunTimeContinuationCtx.BEGIN))
			{
				if (variableNameOrAttribute == null)
					printTrace("Starting Step" + cc.nextNode + ", Status =" + cc.requestStatus);
				else
					printTrace("Starting Step" + cc.nextNode+" at attribute "+variableNameOrAttribute + ", Status =" + cc.requestStatus);
			}
			methodState = cc.nextNode;
		} catch (InterruptedException intuptex) {
			cc = new RunTimeContinuationCtx(0, 0, 0, 0);
			cc.requestStatus = RunTimeContinuationCtx.FAIL;
			cc.exceptionType = InterruptedException;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			intuptex.printStackTrace(new PrintWriter(bos, true));
			cc.exceptionMsg = (CxContext.msgs.generateMsg(12520,
			                                6,
			                                CxMsgFormat.createParamList(
			                                        msgPrefix,
			                                        methodInstanceName,
			                                        "_dequeueCC",
			                                        bos.toString()
			                                )).getMsg());
			contextQueue.enqueueAtHead(cc);
		}
		return cc;
	}

	/**
	 * Drains the whole queue under its lock and re-enqueues every context whose parentNode
	 * differs, in the original order. Returns how many contexts were dropped, or 0 for an empty
	 * queue.
	 */
	public int _killAllCCOfSameParent(int parent)
	{
		RunTimeContinuationCtx cc;
		int killcnt = 0;

		synchronized (contextQueue)
		{
			CxVector holdcc = new CxVector();
			try {
				while (!contextQueue.isEmpty())
				{
					cc = (RunTimeContinuationCtx)contextQueue.dequeue(false);
					if (cc.parentNode == parent) {
						killcnt++;
					} else {
						holdcc.addElement(cc);
					}
				}
				for (int loopctr = 0; loopctr < holdcc.size(); loopctr++)
				{
					contextQueue.enqueue((RunTimeContinuationCtx)holdcc.elementAt(loopctr));
				}
			} catch (InterruptedException ex) {}

		}

		return killcnt;
	}

	public boolean _getExitStatus()
	{
		return exitNow;
	}

	public void _exitNow(boolean exit)
	{
		exitNow = exit;
	}

	/**
	* @return property from the Configuration Manager Server; Returns empty string if error
	*/
	final public String getConfigProperty(String configProp)
	{
		String ret;
		try {
			ret = myManager.getProperty(configProp);
		} catch (InterchangeExceptions e) {
			ret = "";
		}
		return ret;
	}

	/**
	* @return property from the Configuration Manager Server; Returns empty string if error
	*/
	final public String getSystemProperty(String sysProp)
	{
		String ret;
		try {
			ret = myManager.getSystemProperty(sysProp);
		} catch (InterchangeExceptions e) {
			ret = "";
		}
		return ret;
	}

	/**
	* Extracts and returns the components of multi-component properties;
	* components must be separated by a semicolon.
	*
	* @return Array of property components from the Configuration Manager Server; Returns zero-length array if error
	*/
	final protected String[] getConfigPropertyList(String strListProperty)
	{
		String[] list;
		int propIndex;
		StringTokenizer stQueues;
		try {
			stQueues = new StringTokenizer(myManager.getProperty(strListProperty), ";");
			list = new String[stQueues.countTokens()];
			propIndex = 0;
			while (stQueues.hasMoreTokens()) {
				list[propIndex] = stQueues.nextToken().trim();
				propIndex++;
			}
		} catch (InterchangeExceptions e) {
			list = new String[0];
		}

		return list;
	}

	/**
	* Extracts and returns the components of multi-component properties;
	* components must be separated by a semicolon. Same as getConfigPropertyList
	*
	* @return Array of property components from the Configuration Manager Server; Returns zero-length array if error
	*/
	final protected String[] getConfigPropertyArray(String strListProperty)
	{
		return getConfigPropertyList(strListProperty);
	}

	/**
	* @return true if the property is present in the Configuration Manager Server
	*/
	final public boolean existsConfigProperty(String sysProp)
	{
		return !getConfigProperty(sysProp).equals("");
	}

	public final boolean not(boolean val)
	{
		return (val == true) ? false : true;
	}

	/**
	* Gets a database connection, using the configured implicit
	* transaction bracketing setting.
	*
	* @return cwdbConnection (see getDBConnection(String iterator, boolean implicitDBTransactionBracketing))
	* @exception CwDBConnectionFactoryException - Same As CwDBConnectionFactory.getDBConnection exceptions
	*/
	public final CwDBConnection getDBConnection(String iterator           // The iterator string to be used to get the connection.
	) throws CwDBConnectionFactoryException // Exceptions that might occur when we try to get a connection.
	{
		return getDBConnection(iterator,
		                       implicitDBTransactionBracketing());
	}

	/**
	* Gets a database connection from the CwDBConnectionFactory and caches it
	* so it can later be ended and released.
	*
	* @return cwdbConnection
	* @exception CwDBConnectionFactoryException - Same As CwDBConnectionFactory.getDBConnection exceptions
	*/
	public final CwDBConnection getDBConnection(String iterator,           // The iterator string to be used to get the connection.
	        boolean implicitDBTransactionBracketing
	) throws CwDBConnectionFactoryException // Exceptions thrown by the CwDBConnectionFactory.getDBConnection method.
	{
		// Every connection obtained here is cached until implicitReleaseDBConnections clears the
		// cache.
		String errPrefix = msgPrefix;
		CwDBConnection tmpConn;
		
		tmpConn  =  
		    CwDBConnectionFactory.getInstance().getDBConnection(iterator,
		                                                        errPrefix,
		                                                        implicitDBTransactionBracketing);
		//
		// Cache the connections away so we can make sure to end a transaction on each one (if necessary) and release all of them.
		//
		if ( m_cwDBConnections == null )
		{
			m_cwDBConnections = new CxVector();
		}
		
		m_cwDBConnections.add(tmpConn);

		return tmpConn;
	}

	/**
	 * Read once from the system property and then cached. Any value other than "false"
	 * (case-insensitive) enables bracketing, including the empty string returned when the lookup
	 * fails.
	 */
	public final boolean implicitDBTransactionBracketing()
	{
		if ( m_implicitDBTransactionBracketing == IMPLICIT_DB_TRANX_UNKNOWN)
		{
			if ( "false".equalsIgnoreCase(getSystemProperty("ImplicitDBTransactionBracketing")))
			{
				m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_FALSE;
			}
			else
			{
				m_implicitDBTransactionBracketing = IMPLICIT_DB_TRANX_TRUE;
			}
		}

		return ( m_implicitDBTransactionBracketing != IMPLICIT_DB_TRANX_FALSE);
	}

	/**
	 * Ends the transaction on every cached connection, newest first. Connections stay cached so
	 * implicitReleaseDBConnections can still release them. If any _endTransaction call returns
	 * false, one message is logged at the caller's requestStatus severity, not one per connection.
	 */
	public final void implicitEndDBTransaction(int requestStatus, boolean forceRollback) throws CwDBTransactionException
	{
		if ( m_cwDBConnections != null )
		{
			boolean anyRemaingingConTranx = false;
			for ( int i = m_cwDBConnections.size()-1; i >= 0; i--)
			{
				if (!((CwDBConnection)m_cwDBConnections.get(i))._endTransaction(forceRollback))
				{
					anyRemaingingConTranx = true;	
				}
			}

			if (anyRemaingingConTranx)
			{
				CxContext.log.logMsg(requestStatus,msgPrefix,CxContext.msgs.generateMsg(37007, 1));
			}
		}
	}

	/**
	 * Releases cached connections newest first, then drops the cache. The next getDBConnection
	 * call starts a new cache.
	 */
	public final void implicitReleaseDBConnections() 
	{
		if ( m_cwDBConnections != null )
		{
			for ( int i = m_cwDBConnections.size()-1; i >= 0; i--)
			{
				((CwDBConnection)m_cwDBConnections.get(i))._release();	
			}

			m_cwDBConnections.clear();
			m_cwDBConnections = null;
		}
	}

	// Begin auxiliary methods that can be called by the user

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public final void raiseException(String exceptionType,
	                                 String exceptionMsg)
	throws RunTimeEntityException
	{
		throw new RunTimeEntityException(exceptionType, exceptionMsg);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public final void raiseException(String exceptionType,
	                                 int msgCode,
	                                 Object[] formatParams)
	throws RunTimeEntityException
	{
		CxVector tmpParams = new CxVector();
		for (int paramCtr = 0; paramCtr < formatParams.length; paramCtr++)
		{
			tmpParams.addElement(formatParams[paramCtr]);
		}
		CxExceptionObject exceptionObj;

		if (formatParams.length>0)
		{
			exceptionObj = msgFormat.generateMsg(msgCode, 6, tmpParams);
		}
		else
		{
			exceptionObj = msgFormat.generateMsg(msgCode, 6);
		}

		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode)
	throws RunTimeEntityException
	{
		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode,
	                           String formatParam1)
	throws RunTimeEntityException
	{
		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6, formatParam1);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode,
	                           String formatParam1,
	                           String formatParam2)
	throws RunTimeEntityException
	{
		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6, formatParam1, formatParam2);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode,
	                           String formatParam1,
	                           String formatParam2,
	                           String formatParam3)
	throws RunTimeEntityException
	{
		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6, formatParam1, formatParam2, formatParam3);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode,
	                           String formatParam1,
	                           String formatParam2,
	                           String formatParam3,
	                           String formatParam4)
	throws RunTimeEntityException
	{
		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6, formatParam1, formatParam2, formatParam3, formatParam4);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public void raiseException(String exceptionType,
	                           int msgCode,
	                           String formatParam1,
	                           String formatParam2,
	                           String formatParam3,
	                           String formatParam4,
	                           String formatParam5)
	throws RunTimeEntityException
	{
		CxVector tmpParams = new CxVector(5);
		tmpParams.addElement(formatParam1);
		tmpParams.addElement(formatParam2);
		tmpParams.addElement(formatParam3);
		tmpParams.addElement(formatParam4);
		tmpParams.addElement(formatParam5);

		CxExceptionObject exceptionObj = msgFormat.generateMsg(msgCode, 6, tmpParams);
		throw new RunTimeEntityException(exceptionType, exceptionObj);
	}

	/**
	* auxiliary method to raise RunTimeEntityException from scripts
	* @exception RunTimeEntityException
	*/
	public final void raiseException(RunTimeEntityException RTE)
	throws RunTimeEntityException
	{
		throw RTE;
	}

	/**
	* auxiliary method to print traces from scripts
	*/
	public final void trace(int traceLevel, String traceMsg)
	{
		if (traceObject != null && isTraceEnabled(traceLevel))
			printTrace(traceMsg);
	}

	/**
	* auxiliary method to print traces from scripts
	*/
	public final void trace(String traceMsg)
	{
		if (traceObject != null && isTraceEnabled(TRC_OPS))
			printTrace(traceMsg);
	}

	/**
	*
	* auxiliary method to log error message to .log file
	*/
	public final void logError(String errMsg)
	{
		logMessage(errMsg, 6);
	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg)
	{
		logMessage(errMsg, 6);
	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, String param1)
	{
		logMessage(errMsg, 6, new Object[] {param1});
	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, String param1, String param2)
	{
		logMessage(errMsg, 6, new Object[] {param1, param2});

	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, String param1, String param2,
	                           String param3)
	{
		logMessage(errMsg, 6, new Object[] {param1, param2, param3});

	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, String param1, String param2,
	                           String param3, String param4)
	{
		logMessage(errMsg, 6, new Object[] {param1, param2, param3, param4});

	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, String param1, String param2,
	                           String param3, String param4, String param5)
	{
		logMessage(errMsg, 6, new Object[] {param1, param2, param3, param4, param5});

	}

	/**
	* auxiliary method to log error message to .log file
	*/
	public final void logError(int errMsg, Object[] params)
	{
		logMessage(errMsg, 6, params);
	}

	/**
	* method to log a message to .log file
	*/
	protected void logMessage(int errMsg, int msgLevel)
	{
		CxExceptionObject tmpObj = msgFormat.generateMsg(errMsg, msgLevel);
		CxContext.log.logMsg(msgPrefix + tmpObj.getMsg());
	}
	
	/**
	* method to log a message to .log file, 
	* generating the message text through the message format
	*/
	protected void logMessage(String errMsg, int msgLevel)
	{
		CxContext.log.logMsg(msgPrefix + msgFormat.generateMsg(msgPrefix, errMsg, msgLevel).getMsg());
	}

	/**
	* method to log a message to .log file
	*/
	protected void logMessage(int errMsg, int msgLevel, Object[] params)
	{
		int paramCnt = params.length;
		CxVector tmpParams = new CxVector(paramCnt);

		for (int ctr = 0; ctr < paramCnt; ctr++)
		{
			tmpParams.addElement(params[ctr]);
		}

		CxExceptionObject tmpObj = msgFormat.generateMsg(errMsg, msgLevel, tmpParams);
		CxContext.log.logMsg(msgPrefix + tmpObj.getMsg());
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(String errMsg)
	{
		logMessage(errMsg, 1);
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg)
	{
		logMessage(errMsg, 1);
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, Object[] params)
	{
		logMessage(errMsg, 1, params);

	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, String param1)
	{
		logMessage(errMsg, 1, new Object[] {param1});
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, String param1, String param2)
	{
		logMessage(errMsg, 1, new Object[] {param1, param2});
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, String param1, String param2,
	                             String param3)
	{
		logMessage(errMsg, 1, new Object[] {param1, param2, param3});
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, String param1, String param2,
	                             String param3, String param4)
	{
		logMessage(errMsg, 1, new Object[] {param1, param2, param3, param4});
	}

	/**
	* auxiliary method to log warning message to .log file
	*/
	public final void logWarning(int errMsg, String param1, String param2,
	                             String param3, String param4, String param5)
	{
		logMessage(errMsg, 1, new Object[] {param1, param2, param3, param4, param5});

	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(String errMsg)
	{
		logMessage(errMsg, 5);
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg)
	{
		logMessage(errMsg, 5);
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, Object[] params)
	{
		logMessage(errMsg, 5, params);
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, String param1)
	{
		logMessage(errMsg, 5, new Object[] {param1});
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, String param1, String param2)
	{
		logMessage(errMsg, 5, new Object[] {param1, param2});
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, String param1, String param2,
	                          String param3)
	{
		logMessage(errMsg, 5, new Object[] {param1, param2, param3});
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, String param1, String param2,
	                          String param3, String param4)
	{
		logMessage(errMsg, 5, new Object[] {param1, param2, param3, param4});
	}

	/**
	* auxiliary method to log info message to .log file
	*/
	public final void logInfo(int errMsg, String param1, String param2,
	                          String param3, String param4, String param5)
	{
		logMessage(errMsg, 5, new Object[] {param1, param2, param3, param4, param5});
	}



	// End auxiliary methods that can be called by the script user



	// Begin internal methods that are only called by compiled method code

	protected void _codeNext(int expectedInternalState, RunTimeContinuationCtx cc)
	{
		_enqueueCC(new RunTimeContinuationCtx(expectedInternalState,
		                                      cc.nextNode, cc.parentNode));
	}

	protected void _codeBranch(boolean[] conditions, int[] expectedNext, int maxIndex,
	                           RunTimeContinuationCtx cc)
	throws RunTimeEntityException
	{
		_codeBranch(conditions, expectedNext, maxIndex, cc, null);
	}
	
	/**
	 * Exactly one of conditions[0..maxIndex-1] must be true. Zero or more than one raises a
	 * TransitionException naming the current step. Otherwise the step at the same index of
	 * expectedNext is queued.
	 */
	protected void _codeBranch(boolean[] conditions, int[] expectedNext, int maxIndex,
	                           RunTimeContinuationCtx cc, String variableNameOrAttribute)
	throws RunTimeEntityException
	{
		// See what condition holds and then branch accordingly
		int hit_count = 0;
		int idx = 0;

		for (int loopctr = 0; loopctr < maxIndex; loopctr++)
		{
			if (conditions[loopctr])
			{
				hit_count++;
				idx = loopctr;
			}
		}

		if (hit_count > 1)
		{
			throw new RunTimeEntityException(TransitionException, "More than one branch conditions are evaluated to true at step " + cc.nextNode + ".");
		}
		else if (hit_count < 1)
		{
			throw new RunTimeEntityException(TransitionException, "Less than one branch condition is evaluated to true at step " + cc.nextNode + ".");
		}
		else
		{
			_enqueueCC(new RunTimeContinuationCtx(expectedNext[idx], cc.nextNode, cc.parentNode), variableNameOrAttribute);
		}
	}

	/**
	 * internalState 1 with requestStatus 1 means a nested execution ended in failure. Its stored
	 * exception is rethrown so it reaches the top level.
	 */
	protected void _codeReqDone(RunTimeContinuationCtx cc)
	throws RunTimeEntityException
	{
		//
		// A nested execution that finished with a failed request carries
		//   a "caught" exception. Re-throw it to the top level.
		//
		if ((cc.internalState == RunTimeContinuationCtx.REQUEST_COMPLETED)
		        && (cc.requestStatus == RunTimeContinuationCtx.FAIL))
		{
			throw cc.exceptionObject;
		}
	}

	/**
	 * Queues a nested-done context (internalState 2) for the parent node. A failure is reported as
	 * ConsumerException with requestStatus 1.
	 */
	protected void _codeEndNested(RunTimeContinuationCtx cc, int parentOfParent, boolean success)
	{
		RunTimeContinuationCtx newCC = new RunTimeContinuationCtx(cc.parentNode, cc.nextNode, parentOfParent);
		newCC.internalState = RunTimeContinuationCtx.SUBDIAGRAM_RETURNED;
		if (success)
		{
			newCC.requestStatus = RunTimeContinuationCtx.SUCCEED;
		}
		else
		{
			newCC.requestStatus = RunTimeContinuationCtx.FAIL;
			newCC.exceptionType = ConsumerException;
		}
		_enqueueCC(newCC);
	}

	protected void _codeException(Exception e, String[] exceptionType, int[] jump, int handlerCount,
	                              RunTimeContinuationCtx cc, int parentOfParent)
	throws RunTimeEntityException
	{
		
		_codeException(e, exceptionType, jump, handlerCount, cc, parentOfParent, null);
		
	}
	/**
	 * Turns an exception raised in a step into a continuation for the matching handler. The first
	 * exact type match in exceptionType wins immediately. An "AnyException" entry is only a
	 * fallback; if several exist, the last one seen is used. With no handler, sibling contexts of
	 * the same parent are removed, and the exception either propagates (top level) or goes back to
	 * the enclosing nesting level. Only the first handlerCount entries of exceptionType and jump
	 * are read.
	 */
	protected void _codeException(Exception e, String[] exceptionType, int[] jump, int handlerCount,
	                              RunTimeContinuationCtx cc, int parentOfParent, String variableNameOrAttribute)
	throws RunTimeEntityException
	{
		RunTimeEntityException rte = null;
		
		if (e instanceof RunTimeEntityException) {
			rte = (RunTimeEntityException)e;
		} else {
			// Plain Java exceptions are wrapped as JavaException, with the class name as subtype,
			// so handlers can match them by type.
			String javaExcept = e.getClass().getName();
			String javaMsg = e.getMessage();
			if (javaMsg == null) {
				javaMsg = "";
			}
			rte = new RunTimeEntityException(JavaException,
										 javaExcept,
										 javaExcept +": " + javaMsg + "in "+myManager.getName());
		}
		
		String exceptionMsg = rte.getMessage();
		
		int exceptionMsgNumber = rte.getExceptionObject().getMsgNumber();
    	String exceptionMsgValue;
    	
		if(exceptionMsg == null) {
			exceptionMsgValue = "";
		} else {
			exceptionMsgValue = ", " + exceptionMsg;
		}
		
		// A nonzero message number is put before the text. For example, number 42 with message "x"
		// gives ", Exception msg number - 42 , x".
		if(exceptionMsgNumber != 0){
			exceptionMsgValue = ", Exception msg number - "+exceptionMsgNumber+" " +exceptionMsgValue;
		}
		
		// The message is rebuilt under code 12522 (with the attribute) or 12523 (without it),
		// keeping the original tag and type.
		if(variableNameOrAttribute != null) {
			String errorMsg = CxContext.msgs.generateMsg(12522, 6, Integer.toString(cc.nextNode), variableNameOrAttribute, exceptionMsgValue).getMsg();
			rte = new RunTimeEntityException(rte.getType(), rte.getSubType(), new CxExceptionObject(rte.getExceptionObject().getMsgTag(),
																									12522,
																									rte.getExceptionObject().getMsgType(),
																									errorMsg));
		} else {
			String errorMsg = CxContext.msgs.generateMsg(12523, 6, Integer.toString(cc.nextNode), exceptionMsgValue).getMsg();
			rte = new RunTimeEntityException(rte.getType(), rte.getSubType(), new CxExceptionObject(rte.getExceptionObject().getMsgTag(),
																									12523,
																									rte.getExceptionObject().getMsgType(),
																									errorMsg));
		}
				
		String sysEx = rte.getType();
		int handler = -1;

		for (int loopctr = 0; loopctr < handlerCount; loopctr++)
		{
			// This check runs before the AnyException check, so a specific handler takes priority
			// even when it is listed after AnyException.
			if ((sysEx.equals(exceptionType[loopctr])))
			{
			RunTimeContinuationCtx newCC = new RunTimeContinuationCtx(jump[loopctr], cc.nextNode, cc.parentNode);
			newCC.exceptionType = sysEx;
				newCC.exceptionMsg = rte.getMessage();
				newCC.exceptionObject = rte;
				_enqueueCC(newCC);
				return;
			}
			if (exceptionType[loopctr].equals("AnyException"))
			{
				handler = jump[loopctr];
			}
		}


		// Got here if found no matching exception type
		if (handler != -1)
		{
			RunTimeContinuationCtx newCC = new RunTimeContinuationCtx(handler, cc.nextNode, cc.parentNode);
			newCC.exceptionType = sysEx;
			newCC.exceptionMsg = rte.getMessage();
			newCC.exceptionObject = rte;
			_enqueueCC(newCC);
			return;
		}
		
		// no catch defined. rethrow the exception

		// Before rethrowing, cleanup by killing other running CCs with the same parent
		_executionPathCount -= _killAllCCOfSameParent(cc.parentNode);

		// At top level there is no nested context to hand the exception back to
		if (cc.parentNode == -1)
		{
			// We're at top level! rethrow is all you can do.
			throw rte;
		}
		else
		{
			// Create and queue a dummy nested-done context
			//   to pass the exception back into the previous level
			RunTimeContinuationCtx newCC = new RunTimeContinuationCtx(cc.parentNode, _currCC.nextNode, parentOfParent);
			// internalState 2 with requestStatus 1 marks a failed nested completion for the parent
			// level.
			newCC.internalState = RunTimeContinuationCtx.SUBDIAGRAM_RETURNED;
			newCC.requestStatus = RunTimeContinuationCtx.FAIL;
			newCC.exceptionType = sysEx;
			newCC.exceptionMsg = rte.getMessage();
			newCC.exceptionObject = rte;
			_enqueueCC(newCC);

		}
	}

	/**
	 * For an activity, -1 as the entry state means there is no entry action, and the abort state
	 * is queued right away and nothing else is done. A failed return is sent through
	 * _codeException, and any other return queues the abort state.
	 */
	protected void _codeActivity(RunTimeContinuationCtx cc,
	                             int entryExpectedInternalState,
	                             int abortExpectedInternalState,
	                             int whenDoneJumpExpectedInternalState,
	                             String[] exceptionType, int[] jump, int handlerCount)
	throws RunTimeEntityException
	{
		if (entryExpectedInternalState == -1)
		{
			// no entry action;
			_enqueueCC(new RunTimeContinuationCtx(abortExpectedInternalState, cc.nextNode, cc.parentNode));
			return;
		}

		if (cc.internalState == RunTimeContinuationCtx.BEGIN)
		{
			// enter Activity
			_enqueueCC(new RunTimeContinuationCtx(entryExpectedInternalState, cc.nextNode, cc.nextNode));

		}
		else if (cc.requestStatus == RunTimeContinuationCtx.FAIL)
		{
			RunTimeEntityException rte = new RunTimeEntityException(cc.exceptionType, cc.exceptionMsg);
			_codeException((cc.exceptionObject != null) ? cc.exceptionObject : rte, exceptionType, jump, handlerCount, cc, whenDoneJumpExpectedInternalState);
		}
		else
		{
			_enqueueCC(new RunTimeContinuationCtx(abortExpectedInternalState, cc.nextNode, cc.parentNode));
		}
	}
}
