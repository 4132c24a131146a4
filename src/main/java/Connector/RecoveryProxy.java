package Connector;

import PrineVel.Exceptions.TransportException;

/**
 * Implemented by anything that can redeliver a connector's pending events.
 */
public interface RecoveryProxy
{

	String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	/**
	 * Recovers pending events and delivers them to the controller.
	 * @exception TransportException
	 */
	void recoverEvents () throws TransportException;

}
