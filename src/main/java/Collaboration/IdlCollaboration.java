/*
 * Exposes one CollaborationManager to remote CORBA clients: each ICollaborationPOA operation
 * forwards to the wrapped manager, to CollaborationGroup or to DeadlockDetector. Checked
 * exceptions from those calls become ICxServerError with message number 0, except in Iresume,
 * which keeps the number from the failure's exception object. Operations that return state or
 * enumerations wrap the result in a fresh servant, register it through OrbObjActivator and narrow
 * the reference to the IDL type, so each call yields a new remote object. When registration fails,
 * some operations print the error to standard error and return null, while others throw
 * ICxServerError.
 */
package Collaboration;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.IdlInstanceQueueEnumeration;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICollaborationPOA;
import PrideTia.ICollaborationState;
import PrideTia.ICollaborationStateHelper;
import PrideTia.ICxServerError;
import PrideTia.IDebuggerCallback;
import PrideTia.IInstanceQueueEnumeration;
import PrideTia.IInstanceQueueEnumerationHelper;
import PrideTia.IScenarioState;
import PrideTia.IScenarioStateEnumeration;
import PrideTia.IScenarioStateEnumerationHelper;
import PrideTia.IScenarioStateHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.ITransactionStateEnumeration;
import PrideTia.ITransactionStateEnumerationHelper;

import Server.IdlStringEnumeration;
import Server.OrbObjActivator;

import java.util.Enumeration;

public class IdlCollaboration extends ICollaborationPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * The manager every operation acts on; a constructor sets it once and nothing here reassigns
	 * it.
	 */
	private CollaborationManager collaboration;
	
	public IdlCollaboration(CollaborationManager ro)
	{
		this.collaboration = ro;
	}

	/**
	 * Looks the collaboration up by name among the engine's interchange objects. A failed lookup
	 * becomes ICxServerError with number 0, while an object that is not a CollaborationManager
	 * makes the cast throw ClassCastException.
	 */
	public IdlCollaboration(String name) throws ICxServerError
	{
		try{
			this.collaboration = 
			(CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(name);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public CollaborationManager getObject() {return collaboration;}

	public String IgetName() {return collaboration.getName();}

	public String IgetVersion() {return collaboration.getVersion().toString();}

	public boolean IreadyToStop() {return collaboration.readyToStop();}

	/**
	 * Hands this collaboration to CollaborationGroup, so the group helper, not the manager,
	 * carries out the activation.
	 */
	public void Iactivate() throws ICxServerError
	{
		try{
			CollaborationGroup.activateCollabGroup(
					collaboration);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Ideactivate and Iabort share deactivateCollabGroup and differ only in its first flag: true
	 * here, false in Iabort.
	 */
	public void Ideactivate() throws ICxServerError
	{
		try{
			CollaborationGroup.deactivateCollabGroup(
					true,
					collaboration);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void Iabort() throws ICxServerError
	{
		try{
			CollaborationGroup.deactivateCollabGroup(
					false,
					collaboration);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Behaves the same as Isuspend(false).
	 */
	public void Isuspend()
	{
		CollaborationGroup.suspendCollabGroup(
				false,
				collaboration);
	}

	public void Isuspend(boolean force)
	{
		CollaborationGroup.suspendCollabGroup(
				force,
				collaboration);
	}

	/**
	 * Only this operation keeps the failure's own message number in the server error instead of 0.
	 */
	public void Iresume() throws ICxServerError
	{
		try{
			CollaborationGroup.resumeCollabGroup(
					collaboration);
		}
		catch(CollaborationActivationFailedException e)
		{
			throw new ICxServerError(e.getMessage(),
					e.getExceptionObject().getMsgNumber());
		}
	}


	/**
	 * If the new state servant cannot be registered, the error is printed and the caller gets
	 * null.
	 */
	public ICollaborationState IgetState()
	{
		CollaborationState state = collaboration.getState();
		IdlCollaborationState copy = new IdlCollaborationState(state);
		
		try{
			return ICollaborationStateHelper.narrow(
					OrbObjActivator.registerObject(copy));		
			}
		catch(CorbaActiveObjException e)
		{
			System.err.println(e.getMessage());
			return null;
		}
	}

	public IScenarioStateEnumeration IgetScenarioStates()
	{
		IdlScenarioStateEnumeration e = new IdlScenarioStateEnumeration(collaboration.getScenarioStates());
		try{
		return IScenarioStateEnumerationHelper.narrow(
			OrbObjActivator.registerObject(e));
		}
		catch(CorbaActiveObjException ex)
		{
			System.err.println(ex.getMessage());
			return null;
		}
	}

	/**
	 * A collaboration without an instance queue yields null, with no servant created or
	 * registered; otherwise the queue's enumSDQueues enumeration is wrapped.
	 */
	public IInstanceQueueEnumeration IgetInstanceQueueEnum()
	{
		InstanceQueue queue = collaboration.getInstanceQueue();
		if(queue == null)
			return null;
		IdlInstanceQueueEnumeration e = 
		new IdlInstanceQueueEnumeration(queue.enumSDQueues());
		try{
		return IInstanceQueueEnumerationHelper.narrow(
			OrbObjActivator.registerObject(e));
		}
		catch(CorbaActiveObjException ex)
		{
			System.err.println(ex.getMessage());
			return null;
		}
	}
	
	/**
	 * Asks DeadlockDetector about this collaboration by name. A predicted deadlock logs message
	 * 11140 with the name and throws its text; a failed check logs message 26102 with the check's
	 * message and throws that text, both with number 0. A normal return means no deadlock was
	 * reported.
	 */
	public void IRunTimeDdlkChk() throws ICxServerError
	{
	      // check for deadlock at runtime
		try{
		 if(DeadlockDetector.willDeadlockOccur(collaboration.getName(), true))
		 {
			CxExceptionObject cxo = 
				CxContext.msgs.generateMsg(11140, 6, collaboration.getName());

			CxContext.log.logMsg(cxo);
			throw new ICxServerError(cxo.getMsg(), 0);
		 }
		 
		}catch(DeadlockCheckException e){
		 CxExceptionObject cxo = 
			CxContext.msgs.generateMsg(26102, 5, e.getMessage());
			CxContext.log.logMsg(cxo);
			throw new ICxServerError(cxo.getMsg(), 0);
		}
	}
	
	/**
	 * Builds a text report rather than throwing for a deadlock: message 11150 comes first, then
	 * one branch chosen by how many group members the collaboration has.
	 */
	public String IRunDiagnostics() throws ICxServerError
	{
	CxStringBuffer buf = new CxStringBuffer(256);
	String line = System.getProperty("line.separator");

	buf.append(CxContext.msgs.generateMsg(11150, 5).getMsg());
	buf.append(line);

	    //check number of members
	    Enumeration e = CollaborationGroup.memberNames(
	                                     collaboration.getName());
	    // Counts the members by draining the enumeration; only the count is used.
	    int i = 0;
	    while(e.hasMoreElements())
	    {
	      ++i;
	      e.nextElement();
	    }

	    // Two or more members run the deadlock check. For three members the report is 11150,
	    // 11154, then 11152 when no deadlock is found; 11154 appears a second time before 11152
	    // when one is predicted; 11153 replaces 11152 when the check fails. Zero or one member
	    // gives 11150 and 11151 only.
	    if(i > 1)
	    {
	       buf.append(CxContext.msgs.generateMsg(11154, 5).getMsg());
	        // check for deadlock at runtime
	        try{
	         if(DeadlockDetector.willDeadlockOccur(collaboration.getName(),
	                                               true))
	         {
	           CxExceptionObject cxo = CxContext.msgs.generateMsg(11140, 6, collaboration.getName());

	           // A predicted deadlock is only logged here, and the report still goes on to message
	           // 11152.
	           CxContext.log.logMsg(cxo);
	           buf.append(CxContext.msgs.generateMsg(11154, 5).getMsg());
	         }
	         buf.append(CxContext.msgs.generateMsg(11152, 5).getMsg());
	         buf.append(line);

	        }catch(DeadlockCheckException ex){
	        CxExceptionObject cxo = CxContext.msgs.generateMsg(26102, 5, ex.getMessage());
	        CxContext.log.logMsg(cxo);
	        buf.append(CxContext.msgs.generateMsg(11153, 5).getMsg());
	        buf.append(line);
	        }
	    }
	    else
	    {
	      buf.append(CxContext.msgs.generateMsg(11151, 5).getMsg());
	      buf.append(line);
	    }

	    return buf.toString();
	}	
	
	/**
	 * A CollaborationException from the lookup and a registration failure both become
	 * ICxServerError with number 0, so unlike IgetState this never returns null.
	 */
	public IScenarioState IgetScenarioState(String scenarioName)	throws ICxServerError
	{
		IdlScenarioState s;
		try {
			ScenarioState act = collaboration.getScenarioState(scenarioName);
			s = new IdlScenarioState(act);
			
			return IScenarioStateHelper.narrow(
					OrbObjActivator.registerObject(s));
			}
		catch(CollaborationException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch(CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}
	
	/**
	 * The manager's transaction states are wrapped in IdlTransactionStateEnumeration; an
	 * InterchangeExceptions failure and a registration failure both surface as ICxServerError.
	 */
	public ITransactionStateEnumeration IgetTransactionStates() 
	throws ICxServerError
	{
		try {
			IdlTransactionStateEnumeration e = 
				new IdlTransactionStateEnumeration(collaboration.getTransactionStates());
	
			return ITransactionStateEnumerationHelper.narrow(
					OrbObjActivator.registerObject(e));
			}
		catch(CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
		catch(InterchangeExceptions exj)
		{
			throw new ICxServerError(exj.getMessage(), 0);
		}
		
	}

	/**
	 * The client token passes unchanged to the manager: to removeIndoubtTran here and to
	 * executeAllCompenSteps in IexecuteTran.
	 */
	public void IremoveTran(String tranId, String clientToken) 
	throws ICxServerError
	{
		try{
			collaboration.removeIndoubtTran(tranId, clientToken);
			}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	
	public void IexecuteTran(String tranId, String clientToken)
	throws ICxServerError
	{
		try {
			collaboration.executeAllCompenSteps(tranId, clientToken);
			}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * takeOver is forwarded untouched, so the manager alone decides how it affects an existing
	 * session.
	 */
	public void IopenSession(String clientToken, boolean takeOver)
	throws ICxServerError
	{
		try{
		collaboration.openSession(clientToken, takeOver);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	
	public void IcloseSession(String clientToken) throws ICxServerError
	{
		try{
		collaboration.closeSession(clientToken);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	

	/**
	 * The property and system property accessors are matching pass-throughs, each mapping
	 * CollaborationException to ICxServerError with number 0.
	 */
	public String IgetProperty(String key) throws ICxServerError
	{
		try{
			return collaboration.getProperty(key);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}
	
	public void IsetProperty(String key, String value) throws ICxServerError
	{
		try {
			collaboration.setProperty(key, value);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}		
	}
	

	public String IgetSystemProperty(String key) throws ICxServerError
	{
		try{
			return collaboration.getSystemProperty(key);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}
	
	public void IsetSystemProperty(String key, String value) 
	throws ICxServerError
	{
		try {
			collaboration.setSystemProperty(key, value);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}		
	}
	
	/**
	 * The callback reference goes straight to the manager; the debug calls below that return
	 * boolean or void forward with no error translation.
	 */
	public void IdebugAttach(String objectID, IDebuggerCallback callback) 
	throws ICxServerError
	{
		try {
			collaboration.debugAttach(objectID, callback);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}		
	}
	
		
	public void IdebugDetach()
	{
		collaboration.debugDetach();
	}
	
	
	public boolean IdebugIsAttached()
	{
		return collaboration.debugIsAttached();
	}
	
	
	public boolean IdebugSetBreakpoint(String objectID, int line)
	{
		return collaboration.debugSetBreakpoint(objectID, line);
	}
	
	
	public boolean IdebugClearBreakpoint(String objectID, int line)
	{
		return collaboration.debugClearBreakpoint(objectID, line);
	}
	
	
	public void IdebugClearAllBreakpoints()
	{
		collaboration.debugClearAllBreakpoints();
	}
	
	
	/**
	 * Breakpoint and variable lists are wrapped in IdlStringEnumeration servants and, as in
	 * IgetState, yield null after printing the error when registration fails.
	 */
	public IStringEnumeration IdebugGetAllBreakpoints()
	{
		Enumeration en = collaboration.debugGetAllBreakpoints();
		IdlStringEnumeration idlen = new IdlStringEnumeration(en);
		try
		{
			IStringEnumeration stren = IStringEnumerationHelper.narrow(
					OrbObjActivator.registerObject(idlen));
			return stren;
		}
		catch(CorbaActiveObjException ex)
		{
			System.err.println(ex.getMessage());
			return null;
		}
	}
	
	
	public void IdebugGo(String objectID)
	{
		collaboration.debugGo(objectID);
	}
	
	
	/**
	 * Forwards to the manager's debugStepIn.
	 */
	public void IdebugStepInto(String objectID)
	{
		collaboration.debugStepIn(objectID);
	}
	
	
	public void IdebugStepOver(String objectID)
	{
		collaboration.debugStepOver(objectID);
	}
	
	
	public IStringEnumeration IdebugGetAllVariables(String objectID)
	{
		Enumeration en = collaboration.debugGetAllVariables(objectID);
		IdlStringEnumeration idlen = new IdlStringEnumeration(en);
		try
		{
			IStringEnumeration stren = IStringEnumerationHelper.narrow(
					OrbObjActivator.registerObject(idlen));
			return stren;
		}
		catch(CorbaActiveObjException ex)
		{
			System.err.println(ex.getMessage());
			return null;
		}
	}
	
	
	public String IdebugGetVariable(String objectID, String varName)
	throws ICxServerError
	{
		try{
			return collaboration.debugGetVariable(objectID, varName);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}
	
	
	public void IdebugSetVariable(String objectID, String varName, String value)
	throws ICxServerError
	{
		try{
			collaboration.debugSetVariable(objectID, varName, value);
		}
		catch(CollaborationException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	/**
	 * The chosen level goes to setEffectiveTranLevel unchanged.
	 */
	public void IsetMinTranLevelRequired(int chosenLevel)
	{
		collaboration.setEffectiveTranLevel(chosenLevel);
	}

	/**
	 * Reads a static limit on CollaborationManager, so the answer is the same for every
	 * collaboration.
	 */
	public int IgetMaxNumThreadsUpperLimit()
	{
		return CollaborationManager.getMaxNumThreadsUpperLimit();
	}

	/**
	 * Setting goes through CollaborationGroup with this collaboration, while
	 * IgetInTransitPersistence reads only this collaboration's own flag.
	 */
	public void IsetInTransitPersistence(boolean enable)
	{
		CollaborationGroup.configureAllMembersForInTransitStatePersistence(
				this.collaboration, enable);
	}

	public boolean IgetInTransitPersistence()
	{
		return collaboration.isConfiguredForPersistentInTransitState();
	}
}
