package DLM;

import PrineVel.BaseRunTimes.BaseRunTimeEntity;
import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpConnection;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.DtpConnectionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.Trace;

import java.util.Enumeration;

/**
 * All DLMs must inherit from BaseDLM. The BaseDLM class provides methods
 * that are commonly used by every DLM to get information and perform common
 * functions, such as logging messages, and throwing exceptions. The BaseDLM
 * being an instance of the BaseRunTimeEntity class gives DLM developers access
 * to the methods in the BaseRunTimeEntity class.
 *
 * @see		DLMManager
 */

public abstract class BaseDLM extends BaseRunTimeEntity
{
	/** important copyright notice */
	public final static String copyrights =
		"Licensed Material - Property of Acme "+
		"Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Vector to hold the connections being requested by client.
	 * This will be "null" is getRelConnection was never called.
	 */
	private CxVector connInUse = null;

	/**
	 * Per-instance message formats, consulted in order: the entity's own, the user map, then the
	 * generic map.
	 */
	private CxMsgFormat userMsgFormat = null;
	/**
	 * The generic format is the last fallback and is never nulled.
	 */
	private CxMsgFormat CwMsgFormat = null;

	final public void configure(BaseRunTimeManager theManager, Trace inTrace,
		Object pool) throws RunTimeEntityException
	{
		// The superclass configure must run first because it sets msgFormat, which is checked
		// next.
		super.configure(theManager, inTrace, pool);

        // drop the entity's message format if no message index was created
        if ( ! msgFormat.wasMsgsIndexCreated()) {
            // Nulling the format lets later lookups skip it with a single null check.
            msgFormat = null;
        }

        // keep a base format
        userMsgFormat = CxContext.userMapMsgs;
        // drop the user message format if no message index was created
        if ( ! userMsgFormat.wasMsgsIndexCreated()) {
            userMsgFormat = null;
        }
        // No index check here; generateExcObject and logMessage rely on this format being present.
        CwMsgFormat = CxContext.cwGenericMapMsgs;

	}


	/**
	 * Method Description:
	 *
	 *	Override this method to do any preparatory work for a DLM instance
	 *	from the pool <em>before</em> the DLM is used.
	 *
	 * @return void
	 */
	public void reInitSpecific(){}

	// common msg generator
	final private CxExceptionObject generateExcObject(int msg, 
		int severity, CxVector params) {

		// The first format that knows the message id wins; the generic format is used even when it
		// does not know the id.
		CxExceptionObject ex = null;

        // first check it in the entity's msg indexer
        if (msgFormat != null && msgFormat.msgExists(msg) == true) {
            // entity
            ex = msgFormat.generateMsg(msg, severity, params);
        } else if (userMsgFormat != null && 
					userMsgFormat.msgExists(msg) == true) {
            // base user
            ex = userMsgFormat.generateMsg(msg, severity, params);
        } else {
            // generics
            ex = CwMsgFormat.generateMsg(msg, severity, params);
        }
		return ex;
	}


	/**
	 *	Method Description: Generates and (a RunTimeEntityException) with the
	 *	proper parameters, and throws it.
	 *
	 * @param name				The name of the DLM being executed
	 * @param msg					The msg to be loaded into the exception
	 * @exception	RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException( String name, int msg)
			throws RunTimeEntityException
	{
		CxVector params = null;
		CxExceptionObject ex = null;

        // A null parameter vector is passed for messages that take no arguments.
        ex = this.generateExcObject(msg, 6, 
			params);

		throw new RunTimeEntityException(name, ex);
	}

	/**
	 *	Method Description: Generates and (a RunTimeEntityException) with the
	 *	proper parameters, and throws it.
	 *
	 * @param name				The name of the DLM being executed
	 * @param msg					The msg to be loaded into the exception
	 * @param p1					Parameter 1 associated with the msg
	 * @exception	RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException(String name, int msg,
		String p1) throws RunTimeEntityException
	{
		CxExceptionObject ex = null;
		CxVector params = null;

		// Capacity matches the number of parameters, which fill positions in order p1, p2 and so
		// on.
		params = new CxVector(1);
    	params.addElement(p1);

        ex = this.generateExcObject(msg, 6, 
			params);
		throw new RunTimeEntityException(name, ex);
	}

	/**
	 *	Method Description: Generates and (a RunTimeEntityException) with the
	 *	proper parameters, and throws it.
	 *
	 * @param name				The name of the DLM being executed
	 * @param msg					The msg to be loaded into the exception
	 * @param p1					Parameter 1 associated with the msg
	 * @param p2					Parameter 2 associated with the msg
	 * @exception	RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException(String name, int msg,
		String p1, String p2) throws RunTimeEntityException
	{
		CxExceptionObject ex = null;
		CxVector params = null;

		params = new CxVector(2);
    	params.addElement(p1);
    	params.addElement(p2);

        ex = this.generateExcObject(msg, 6, 
			params);
		throw new RunTimeEntityException(name, ex);
	}

	/**
	 * Method Description: Generates and (a RunTimeEntityException) with the
	 * proper parameters, and throws it.
	 *
	 * @param name					The name of the DLM being executed
	 * @param msg						The msg to be loaded into the exception
	 * @param p1						Parameter 1 associated with the msg
	 * @param p2						Parameter 2 associated with the msg
	 * @param p3						Parameter 3 associated with the msg
	 * @exception RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException(String name, int msg,String p1, String p2,
		String p3) throws RunTimeEntityException
	{
		CxExceptionObject ex = null;
		CxVector params = null;

		params = new CxVector(3);
    	params.addElement(p1);
    	params.addElement(p2);
    	params.addElement(p3);

        ex = this.generateExcObject(msg, 6, 
			params);
		throw new RunTimeEntityException(name, ex);
	}

	/**
	 * Method Description: Generates and (a RunTimeEntityException) with the
	 * proper parameters, and throws it.
	 *
	 * @param name					The name of the DLM being executed
	 * @param msg						The msg to be loaded into the exception
	 * @param p1						Parameter 1 associated with the msg
	 * @param p2						Parameter 2 associated with the msg
	 * @param p3						Parameter 3 associated with the msg
	 * @param p4						Parameter 4 associated with the msg
	 * @exception RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException(String name, int msg, String p1, String p2,
		String p3, String p4) throws RunTimeEntityException
	{
		CxExceptionObject ex = null;
		CxVector params = null;

		params = new CxVector(4);
    	params.addElement(p1);
    	params.addElement(p2);
    	params.addElement(p3);
    	params.addElement(p4);

        ex = this.generateExcObject(msg, 6, 
			params);
		throw new RunTimeEntityException(name, ex);
	}

	/**
	 * Method Description: Generates and (a RunTimeEntityException) with the
	 * proper parameters, and throws it.
	 *
	 * @param name					The name of the DLM being executed
	 * @param msg						The msg to be loaded into the exception
	 * @param p1						Parameter 1 associated with the msg
	 * @param p2						Parameter 2 associated with the msg
	 * @param p3						Parameter 3 associated with the msg
	 * @param p4						Parameter 4 associated with the msg
	 * @param p5						Parameter 5 associated with the msg
	 * @exception RunTimeEntityException is thrown with all the parameters
	 * @return void
	 */
	final public void raiseException(String name, int msg, String p1, String p2,
		String p3, String p4, String p5) throws RunTimeEntityException
	{
		CxExceptionObject ex = null;
		CxVector params = null;

		params = new CxVector(5);
    	params.addElement(p1);
    	params.addElement(p2);
    	params.addElement(p3);
    	params.addElement(p4);
    	params.addElement(p5);

        ex = this.generateExcObject(msg, 6, 
			params);
		throw new RunTimeEntityException(name, ex);
	}

	/**
	 *	Method Description:  Logs the error message.
	 * @param msg						The msg to be loaded into the log file
	 */
	protected final void logMessage(int msg, int severity)
	{
        // Same lookup order as generateExcObject; the log line is prefixed with msgPrefix.
        if (msgFormat != null && msgFormat.msgExists(msg) == true) {
            CxContext.log.logMsg(msgPrefix +
                msgFormat.generateMsg(msg, severity).getMsg());
        } else if (userMsgFormat != null &&
                    userMsgFormat.msgExists(msg) == true) {
            CxContext.log.logMsg(msgPrefix +
                userMsgFormat.generateMsg(msg, severity).getMsg());
        } else {
            CxContext.log.logMsg(msgPrefix +
                CwMsgFormat.generateMsg(msg, severity).getMsg());
        }
	}

	/**
	 * Keyed messages go straight to the generic format, skipping the entity and user formats.
	 */
	protected final void logMessage(String msgkey, int severity)
	{
        CxContext.log.logMsg(msgPrefix +
            CwMsgFormat.generateMsg(msgPrefix, msgkey, severity).getMsg());
	}

	protected final void logMessage(int msg, int severity, Object[] params)
	{
		// Params must be non-null; each element is copied in order into the vector for the
		// formatter.
		int i = 0;
		int size = params.length;
		CxVector p = new CxVector(size);

		while (i < size) {
			p.addElement(params[i++]);
		}

        if (msgFormat != null && msgFormat.msgExists(msg) == true) {
            CxContext.log.logMsg(msgPrefix +
                msgFormat.generateMsg(msg, severity, p).getMsg());
        } else if (userMsgFormat != null &&
                    userMsgFormat.msgExists(msg) == true) {
            CxContext.log.logMsg(msgPrefix +
                userMsgFormat.generateMsg(msg, severity, p).getMsg());
        } else {
            CxContext.log.logMsg(msgPrefix +
                CwMsgFormat.generateMsg(msg, severity, p).getMsg());
        }
	}


	/**
	 * Final and empty, so subclasses cannot hook configuration here; use reInitSpecific instead.
	 */
	final public void configSpecificEntity(DLMManager theManager,
		Trace inTrace, Object pool) throws RunTimeEntityException {}


	/**
	 * Handle business logic, any required transaction handling and DTP
	 * connections are done by the DLM. Subclasses must override this method.
	 *
	 * @param methodName Name of the method to be executed
	 * @param inputData Method parameters
	 * @exception RunTimeEntityException is thrown with all the parameters
	 */

	public Object[] executeMethod(String methodName,
		Object[] inputData, CxExecutionContext cxContext)
		throws RunTimeEntityException
	{
		// Reaching this means the subclass did not override it, and every call fails with the
		// method name shown.
		throw new RunTimeEntityException( "executeMethod was NOT OVERRIDDEN "+
			"by subclass " + this.getClass() + ", methodName passed in: " +
			methodName);
	}

	/**
	 * Method Description: Provides a method for all derived entities (DLMs)
	 * to run tests, using the test driver loaded by name.
	 * @param	params the parameters passed to the test driver
	 * @return the result of the test driver
	 */
	public int _runDLMInternalTests(Object[] params) throws RunTimeEntityException
	{
		String testDriverName = null;
		int response = 0;

		testDriverName = "Tests.testutils.dlm.DLMTestDriver";

		Object testDriver = null;

		try
		{
			// The driver is loaded by name at run time, so a missing class fails only when this
			// method is called.
			testDriver = Class.forName(testDriverName).newInstance();
		}
		catch(ClassNotFoundException cnf)
		{
			throw new RunTimeEntityException("ClassNotFoundException", cnf.getMessage());
		}
		catch(InstantiationException ie)
		{
			throw new RunTimeEntityException("InstantiationException", ie.getMessage());
		}
		catch(IllegalAccessException iae)
		{
			throw new RunTimeEntityException("IllegalAccessException", iae.getMessage());
		}

		// The loaded class must implement TestDriver, or a ClassCastException is thrown.
		response = ((TestDriver)testDriver).runTests(params, this);
		return response;
    }



	/**
	 * Method Description:
	 *
	 *	This will get the relationship connection requested from the Engine.
	 *
	 * @param relName Relationship Name
	 * @return DtpConnection
	 * @exception DtpConnectionException is thrown with all the parameters
	 */
	public DtpConnection getRelConnection(String relName) 
		throws DtpConnectionException 
	{
		// Created lazily; releaseRelConnection treats null as nothing to release.
		if (this.connInUse == null) {
			this.connInUse = new CxVector();
		}

		try
		{
			PersistentSession ps = EngineGlobals.getEngine().
									getRelationship(relName).getRelationshipConnection();
			// save the connection so it can be released later
			DtpConnection dConn = new DtpConnection(ps);
			// Every connection handed out is tracked here until releaseRelConnection returns it.
			this.connInUse.addElement(dConn);
			return dConn;
		} catch (MetaDataNotFoundException me) {
			throw new DtpConnectionException(me.getExceptionObject());
		} catch (RepositoryException rex) {
			throw new DtpConnectionException(rex.getExceptionObject());
		}
	}

	/**
	 * Method Description:
	 *
	 *	Call this when finished with the connection; this will either
	 *	do a commit or a rollback
	 *
	 * @param commit Whether we want to commit or not
	 * @exception Throws a DtpConnectionException on database exceptions
	 */
	public void releaseRelConnection(boolean commit) throws DtpConnectionException
	{
		// if this was NEVER USED, then just return
		if (this.connInUse == null) {
			return;
		}

		InterchangeExceptions ie = null;

		Enumeration cxList = this.connInUse.elements();

		if (commit == true) {
			while (cxList.hasMoreElements()) {
				DtpConnection dCon = (DtpConnection) cxList.nextElement();
				PersistentSession ps = dCon.getPs();

				// A commit failure does not stop the loop; the remaining sessions are still
				// committed and released, and only the last failure is thrown afterwards.
				try {
					if (ps.inTransaction()) {
						ps.commit();
					}
				} catch (PersistentSessionException pe) {
					// save it and throw later
					ie = pe;
				}
				// return it to the pool
				ps.release();
				// The enumeration is restarted after each removal so that no element is skipped.
				this.connInUse.removeElement(dCon);
				cxList = this.connInUse.elements();
			}

			// check to throw the excepiton
			if (ie != null) {
				throw new DtpConnectionException(ie.getExceptionObject());
			}
		} else {
			// must rollback
			while (cxList.hasMoreElements()) {
				DtpConnection dCon = (DtpConnection)cxList.nextElement();
				PersistentSession ps = dCon.getPs();
				// Only sessions inside a transaction are rolled back; every session is released
				// and removed.
				if (ps.inTransaction()) {
					try {
						ps.rollback();
					} catch (PersistentSessionException e) {
						// save it and throw later
						ie = e;
					}
				}
				// return it to the pool
				ps.release();
				this.connInUse.removeElement(dCon);
				cxList = this.connInUse.elements();
			}
			// As in the commit path, only the last failure is reported, after all sessions have
			// been tried.
			if (ie != null) {
				throw new DtpConnectionException(ie.getExceptionObject());
			}
		}
	}
}
