package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.ServerTransportManager;

/**
 * Paused connector state; can start (4) or stop (6).
 */
public class PausedState extends ConnState
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	private static final int[] nextStates = {ConnStatus.ACTIVE, ConnStatus.INACTIVE};

	public PausedState (BusObjManager bom)
	{
		super (bom, nextStates);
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
		    owningBom.init(1);
         // The boot flag is cleared before recovery, so the failure path below treats the
         // connector as already booted.
         owningBom.setIsBooting (false);

				// Recover events
				owningBom.recoverEvents ();

				// Issue an "InitDone" to the transport so that it can be activated
				if(owningBom.getDeliveryTransportType() == 0)
					owningBom.getMsgDrv().initDone();
				((ServerTransportManager)owningBom.getTransportManager()).getClientProxy().initDone(4);
			}
			else
			{
				// Unlike InactiveState, messaging resumes here whatever the delivery transport
				// type.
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
			// Something failed in startup - transition back to old state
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

			// During boot no consumes or active agent exist, so only messaging is suspended.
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
			// Something failed in stop, so revert back to old state
			suspendMessaging();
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
}
