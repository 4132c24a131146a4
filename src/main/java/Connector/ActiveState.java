/*
 * Holds the connector's running-state behavior in a small state machine. transition checks the
 * requested status against the allowed list, then calls pause or stop. Each of those quiets
 * messaging and the agent in its own order, saves the new status through the repository config,
 * and only then installs the next state object on the owning manager. If any step throws, both
 * methods undo the work, reinstall a fresh ActiveState and rethrow as TransitionFailureException.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

/**
 * This class represents the valid transitions when the Connector is Running.
 * <p>Configuration is valid
 * <p>Agent is active
 * <p>Controller is active
 */
public class ActiveState extends ConnState
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * ACTIVE is listed so that a request to stay active passes validateTransition, even though the
	 * switch in transition has no case for it.
	 */
	private final static int[] nextStates = {PrineVel.Connectors.ConnStatus.INACTIVE, 
										     PrineVel.Connectors.ConnStatus.PAUSED,
											 PrineVel.Connectors.ConnStatus.ACTIVE};

	public ActiveState(BusObjManager bom)
	{
		super(bom, nextStates);
	}

	/** 
	 * @throws IllegalTransitionException CX_ILLEGAL_TRANSITION if the transition is not valid for the current state
	 * @throws TransitionFailureException  if the transition fails
     */
	public void transition(int newState) throws IllegalTransitionException, TransitionFailureException
	{
		validateTransition(newState);  

		// An ACTIVE request matches no case, so it returns without touching messaging, the agent
		// or the stored state.
		switch(newState)
		{
			case PrineVel.Connectors.ConnStatus.PAUSED: pause(); break;
			case PrineVel.Connectors.ConnStatus.INACTIVE: stop(); break;
		}
	}

	public void pause() throws TransitionFailureException
	{
		try
		{
			suspendMessaging();      // Suspend 1st 
			owningBom.suspendConnectorAgent();

			//update persistent state 
			owningBom.getReposConfig().persistStateChange(PrineVel.Connectors.ConnStatus.PAUSED);

			// The state object is swapped only after the new status has been saved, so a save
			// failure falls into the catch and the connector stays active.
			owningBom.setNewState(new PausedState(owningBom));
		}
		catch (Exception e)
		{
			// The rollback runs no matter which step threw, so messaging is resumed and the agent
			// reactivated even if they were never suspended.
			resumeMessaging();
			owningBom.activateConnectorAgent();
			ActiveState oldState = new ActiveState(owningBom);
			owningBom.setNewState(oldState);

			// An InterchangeExceptions already carries an exception object, which is passed on as
			// is; any other exception becomes message 14304 with the manager name and the
			// exception text.
			if (e instanceof InterchangeExceptions)		
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(14304, 6,
																		 owningBom.getName(),
																		 e.toString()));
		}
	}

	/**
	 * Unlike pause, stop suspends the agent first and drains pending consumes before messaging is
	 * suspended and the agent deactivated.
	 */
	public void stop() throws TransitionFailureException
	{
		try
		{
			owningBom.suspendConnectorAgent();     // suspend 1st
			owningBom.waitForPendingConsumes();    // wait for pending consumes for this state
			suspendMessaging();                    // suspend the Connector messaging 
			owningBom.deactivateConnectorAgent();

			//update persistent state 
			owningBom.getReposConfig().persistStateChange(PrineVel.Connectors.ConnStatus.INACTIVE);
			
			owningBom.setNewState(new InactiveState(owningBom));
		}
		catch (Exception e)
		{
			resumeMessaging();
			owningBom.activateConnectorAgent();
			ActiveState oldState = new ActiveState(owningBom);
			owningBom.setNewState(oldState);
			// Same rollback as pause, but the generic failure uses message 14303, so a failed stop
			// can be told apart from a failed pause.
			if (e instanceof InterchangeExceptions)		
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(14303, 6,
																		 owningBom.getName(),
																		 e.toString()));	
		}
	}
}
