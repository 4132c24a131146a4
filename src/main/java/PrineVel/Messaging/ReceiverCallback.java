/*
 * Declares overloaded receiverCallback methods for BusObjMsgObject and UntypedMsgObject; unlike
 * the SyncDriverCallback versions, they return nothing and declare no exceptions.
 */
package PrineVel.Messaging;

public interface ReceiverCallback {

	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	public void receiverCallback(BusObjMsgObject msg);
	public void receiverCallback(UntypedMsgObject msg);
}
