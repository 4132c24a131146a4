/*
 * Handles an unavailable connector, which may move only to RECOVERING. `recover` installs a
 * `RecoveringState` on the owning manager, recovers events and, for delivery transport type 0,
 * signals `initDone` to the message driver. On an `InterchangeExceptions` it suspends messaging
 * and throws a `TransitionFailureException` carrying the exception object.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

public class UnavailableState extends ConnState
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	private static final int[] nextStates = {ConnStatus.RECOVERING};

	public UnavailableState (BusObjManager bom)
	{
		super (bom, nextStates);
	}

	public void transition (int newState)
	throws IllegalTransitionException, TransitionFailureException
	{

		validateTransition (newState);

		switch (newState)
		{
		case ConnStatus.RECOVERING:
			recover ();
			break;

		default:
			break;
		}
	}

	public void recover ()
	throws TransitionFailureException
	{
		try
		{
			// Enter the recovering state and recover events
			RecoveringState newState = new RecoveringState (owningBom);
			// The new state is installed before recovery starts, so a failed recovery leaves the
			// manager in the recovering state rather than the unavailable one.
			owningBom.setNewState (newState);
			owningBom.recoverEvents ();

			// Issue an "InitDone" to the transport so that it can be activated
			if(owningBom.getDeliveryTransportType() == 0)
				owningBom.getMsgDrv().initDone();
		}
		catch (InterchangeExceptions e)
		{
			// Suspend messaging
			suspendMessaging();

			// Rethrow
			throw new TransitionFailureException(e.getExceptionObject());
		}
	}
}
