package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.DataCommSession;

import java.util.Enumeration;

/**
 * This class is a parent class abstracting the interface 
 * used by the State pattern methods
 */ 
public abstract class ConnState
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * handle to the owning BOM
	 */
	protected BusObjManager owningBom;

	/**
	 * vector of the integer status transitions that are valid.  Should be set in the subclasses
	 */
	protected CxVector validStates;

	/**
	 * protected constructor intended to be called by subclasses
	 */
	protected ConnState(BusObjManager bom, int[] allowedTransitions)
	{
		// The allowed targets are copied into a vector when the state is built, so later changes
		// to the array have no effect.
		owningBom = bom;
		validStates = new CxVector();
			
		for (int i=0; i < allowedTransitions.length; i++)
		{
			validStates.addElement(new Integer(allowedTransitions[i]));
		}
	}

	/**
	 * Transition to a new state
	 * @throws IllegalTransitionException CX_ILLEGAL_TRANSITION if the transition is not valid for the current state
	 * @throws TransitionFailureException  if the transition fails
	 */
	abstract void transition(int newState)throws IllegalTransitionException, TransitionFailureException;

	/**
	 * Suspend Messaging 
	 */
	protected void suspendMessaging () 
	{	
		// only delivery transport type 0 uses a messaging session
		if(owningBom.getDeliveryTransportType() != 0)
			return;
		
		// A null session handle is skipped, so suspending before a session exists is harmless.
		DataCommSession session = owningBom.getSessionHdl();
		if (session != null)
			session.suspendMessaging();
	}

	/**
	 * Resume Messaging 
	 */
	protected void resumeMessaging () 
	{	
		// only delivery transport type 0 uses a messaging session
		if(owningBom.getDeliveryTransportType() != 0)
			return;
		
		// Same null check as suspend, so rollback paths can call this whether or not a session was
		// opened.
		DataCommSession session = owningBom.getSessionHdl();
		if (session != null)
			session.resumeMessaging();
	}


 	/**
 	 * Sets the current domain status to the incoming state
 	 * The intent is an audit of the status changes
	 * @param status Common code status
	 * @param theException exception object, logged together with the initial one when present
	 * @param InitializeException initial exception object
 	 */
	protected void setDomainState(int status, CxExceptionObject theException, CxExceptionObject InitializeException)
	{
		// Delegates to the owning manager so every state records status changes through one place.
		owningBom.setDomainState(status, theException, InitializeException);
	}


	/**
	 * Validates a state transition.
	 * @param newState connector status to transition to
	 * @throws IllegalTransitionException  
	 */
	protected void validateTransition(int newState)throws IllegalTransitionException
	{
		// The current status string is read before the search because it is needed only for the
		// error message.
		String current = owningBom.getStatus().getStatusString();
		Enumeration e = validStates.elements();
	
		while (e.hasMoreElements()) 
		{
		 	int tmp = ((Integer)e.nextElement()).intValue();
		 	// Linear search over the few allowed targets; a match returns with no side effects.
		 	if (tmp == newState)
		 		return;
		}

		// not found, need to generate an exception
		String newStateStr = "";
		switch (newState)
		{
			case ConnStatus.ACTIVE : newStateStr = ConnStatus.ACTIVE_STRING; 
									 break;
			case ConnStatus.INACTIVE : newStateStr = ConnStatus.INACTIVE_STRING; 
									 break;
			case ConnStatus.PAUSED : newStateStr = ConnStatus.PAUSED_STRING; 
									 break;
			case ConnStatus.UNAVAILABLE : newStateStr = ConnStatus.UNAVAILABLE_STRING; 
									 break;
			case ConnStatus.RECOVERING : newStateStr = ConnStatus.RECOVERING_STRING; 
									 break;
			// Values outside the known statuses are reported as unknown rather than rejected some
			// other way.
			default :  newStateStr = ConnStatus.UNKNOWN_STRING; 
		}

		// The message carries both the current and the requested status names, for example current
		// active and requested recovering.
		throw new IllegalTransitionException(CxContext.msgs.generateMsg(14305, 6, current, newStateStr));
	}	
}
