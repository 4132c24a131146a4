/*
 * Declares what a connector controller offers on top of ConnectorManager: agent logging, business
 * object delivery, synchronous consumption and domain state changes. It also declares queries for
 * subscriptions, status, collaboration names and serialized specs.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxExceptionObject;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.ReturnStatusDescriptor;

public
interface Controller extends ConnectorManager
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
		public void logAgentMsg (String msg);
		public void logAgentMsgWithSeverity (String msg, int severity);
		public int deliverBusObj (BusObjMsgObject boMsg);
		/**
		 * Reports its outcome through the passed retStatus descriptor instead of a return value.
		 */
		public void consumeSync (String eventType, DeliveryItem diItem, ReturnStatusDescriptor retStatus) ;
		public String[] getCollabNames ();
		public void setAgentDomainState (int newState);
		public void setAppDomainState (int newState);
		public CwConnectorSubInfo[] getConnectorSubInfo ();
		public ConnStatus getStatus ();
		public void logMsg(CxExceptionObject cei);
		/**
		 * This is the only operation here that declares a checked exception,
		 * BusObjSpecSessionException.
		 */
		public String[] getAllSerializedSpecs ()
		throws BusObjSpecSessionException;

		public CwProperty[] getDeltaSupportForAgentBOs ();


}
