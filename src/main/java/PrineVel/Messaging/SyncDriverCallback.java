package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * SyncDriverCallback defines an interface that should be implemented
 * by a transport to implement its callback mechanism.
 */
public interface SyncDriverCallback {

	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * Unlike ReceiverCallback, these return an int status and may throw TransportException back to
	 * the transport.
	 */
	public int receiverCallback(BusObjMsgObject msg) throws TransportException;
	public int receiverCallback(UntypedMsgObject msg) throws TransportException;
}
