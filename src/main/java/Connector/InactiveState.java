/*
 * Handles a connector that is inactive. `transition` checks the requested state against the
 * allowed targets, and only a request for ACTIVE does work, through `start`. `start` rebuilds the
 * connector configuration and takes one of two startup paths, chosen by the owning manager's boot
 * status. It then persists ACTIVE and installs a new `ActiveState` on the manager. If any step
 * throws, it suspends messaging, deactivates the agent, installs a fresh `InactiveState` and
 * rethrows the error as a `TransitionFailureException`.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.ServerTransportManager;

public class InactiveState extends ConnState
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	/**
	 * Allowed targets. A request for INACTIVE passes validation but reaches the default branch and
	 * does nothing.
	 */
	private static final int[] nextStates = {ConnStatus.ACTIVE, ConnStatus.INACTIVE};

	public InactiveState (BusObjManager bom)
	{
		super (bom, nextStates);
	}

	public void transition (int newState)
	throws IllegalTransitionException, TransitionFailureException
	{
		// `validateTransition` can throw `IllegalTransitionException` here, before any
		// state-changing work, when `newState` is not a permitted target.
		validateTransition (newState);

		switch (newState)
		{
		case ConnStatus.ACTIVE:
			// Start up
			start ();
			break;

		default:
			break;
		}
	}

	public void start ()
	throws
		TransitionFailureException
	{
		try
		{
			// Rebuild the connector configuration
			owningBom.rebuildConnectorConfig();

			// While booting, this path initialises, recovers events and signals `initDone`, and it
			// does not resume messaging. The other path resumes messaging only for delivery
			// transport type 0, activates the agent and rebuilds the agent configuration
			// properties.
			if (owningBom.getBootStatus () == true)
			{
				// Do not resume messaging
		    owningBom.init(1);

				// Recover events
				owningBom.recoverEvents ();

				// Issue an "InitDone" to the transport so that it can be activated
				if(owningBom.getDeliveryTransportType() == 0)
					owningBom.getMsgDrv().initDone();
				((ServerTransportManager)owningBom.getTransportManager()).getClientProxy().initDone(4);
			}
			else
			{
				if(owningBom.getDeliveryTransportType() == 0)
					resumeMessaging();

				// Activate the agent
				owningBom.activateConnectorAgent();

				owningBom.rebuildAgentConfigProp();
			}

			// The state is persisted only after the chosen startup path has finished without
			// throwing, so a failure above leaves the stored state untouched.
			owningBom.getReposConfig().persistStateChange(ConnStatus.ACTIVE);

			// Enter new state
			ActiveState newState = new ActiveState (owningBom);
			owningBom.setNewState (newState);
		}

		catch (Exception e)
		{
			// Something failed in startup - transition back to old state
			suspendMessaging();
			owningBom.deactivateConnectorAgent();
			InactiveState newState = new InactiveState (owningBom);
			owningBom.setNewState (newState);

			// An `InterchangeExceptions` passes on its own exception object. Any other exception
			// is wrapped in message 14302 with the connector name and the exception text.
			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(14302, 6, owningBom.getName(), e.toString()));
		}

	}

}
