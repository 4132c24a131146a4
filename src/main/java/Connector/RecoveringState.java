package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.ServerTransportManager;

/**
 * State entered while events are recovered; may go to active (4), inactive (6) or paused (8).
 */
public class RecoveringState extends ConnState
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	private static final int[] nextStates = {ConnStatus.ACTIVE, ConnStatus.INACTIVE, ConnStatus.PAUSED};

	public RecoveringState (BusObjManager bom)
	{
		super (bom, nextStates) ;
	}

	public void transition (int newState)
	throws IllegalTransitionException, TransitionFailureException
	{
		validateTransition (newState);
		switch (newState)
		{
		case ConnStatus.ACTIVE:
			start ();
			break;

		case ConnStatus.INACTIVE:
			stop ();
			break;

		case ConnStatus.PAUSED:
			pause ();
			break;
		default:
			break;
		}
	}

	/**
	 * start
	 */
	public void start ()
	throws TransitionFailureException
	{
		try
		{
			if (owningBom.getBootStatus () == true)
			{
				// Do not resume messaging
		    owningBom.init(1);
				// Boot flag cleared before recovery, so a later failure suspends messaging and the
				// agent.
				owningBom.setIsBooting(false);

				// Recover events
				owningBom.recoverEvents();

				// Issue an "InitDone" to the transport so that it can be activated
				if(owningBom.getDeliveryTransportType() == 0)
					owningBom.getMsgDrv().initDone();
				((ServerTransportManager)owningBom.getTransportManager()).getClientProxy().initDone(4);
			}
			else
			{
				resumeMessaging();
				// activate the agent
				owningBom.activateConnectorAgent();
			}

			owningBom.getReposConfig().persistStateChange(ConnStatus.ACTIVE);

			// Enter new state
			ActiveState newState = new ActiveState (owningBom);
			owningBom.setNewState (newState);
		}

		catch (Exception e)
		{
			// Something failed in startup - fall back to the paused state
			if(!owningBom.getBootStatus())
			{
				suspendMessaging();
				owningBom.suspendConnectorAgent();
			}
			PausedState newState = new PausedState (owningBom);
			owningBom.setNewState (newState);

			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(14302, 6, owningBom.getName(), e.toString()));
		}
	}

	/**
	 * stop
	 */
	public void stop ()
	throws TransitionFailureException
	{
		try
		{
			// Suspend event consumption from queue
			suspendMessaging();

			if(!owningBom.getBootStatus())
			{
				// Wait for any in-progress consume's to complete
				owningBom.waitForPendingConsumes();

				// Deactivate the agent
				owningBom.deactivateConnectorAgent();
			}

			// Persist the new state
			owningBom.getReposConfig().persistStateChange(ConnStatus.INACTIVE);

			// Enter new state
			InactiveState newState = new InactiveState (owningBom);
			owningBom.setNewState (newState);
		}

		catch (Exception e)
		{
			// Something failed in stop - fall back to the paused state
			resumeMessaging();
			if(!owningBom.getBootStatus())
				owningBom.suspendConnectorAgent();
			PausedState newState = new PausedState (owningBom);
			owningBom.setNewState (newState);

			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(14303, 6, owningBom.getName(), e.toString()));
		}

	}

	/**
	 * pause
	 */
	public void pause ()
	throws TransitionFailureException
	{

		// Suspend event consumption from queue
		suspendMessaging();

		// Enter new state
		PausedState newState = new PausedState (owningBom);
		// Pausing has no failure handling; any exception from suspendMessaging propagates
		// unchanged.
		owningBom.setNewState (newState);
	}

}
