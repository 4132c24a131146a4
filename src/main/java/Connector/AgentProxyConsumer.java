/*
 * Declares the callbacks a consumer receives from the agent side: delivery of a business object
 * message, a retry request for a business object with an operation name, and an acknowledgement
 * carrying a status string, verb and return status object. Only retryRequest declares an
 * exception.
 */
package Connector;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.ReturnStatusDescriptor;

public interface AgentProxyConsumer 
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public int deliverBusObj(BusObjMsgObject busObjMsg);
	public void retryRequest(BusinessObject busObj, String operation) throws TransportException; 
	public int deliverAcknowledge (String retStatusStr, 
								   String verb,
								   ReturnStatusDescriptor returnStatusObject);
}
