/*
 * Contract for a packet-based synchronous driver: createSession opens a session and is given the
 * SyncDriverCallback whose receiverCallback methods accept typed and untyped messages, and
 * stopSession ends it. Overloaded send methods handle both message kinds, while pass-phrase
 * exchange and connection upkeep each take an UntypedMsgObject. Every method can throw
 * TransportException.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * PacketSyncDrvInterface defines the interface for a Server transport
 * that uses a packet based, synchronous transport protocol.
 */
public interface PacketSyncDrvInterface {

	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	public void exchangePassPhrase(UntypedMsgObject msg) throws TransportException;
	public void maintainConnection(UntypedMsgObject msg) throws TransportException;
	public void createSession(SyncDriverCallback cb) throws TransportException;
	public void stopSession() throws TransportException;
	public void send(BusObjMsgObject msg) throws TransportException;
	public void send(UntypedMsgObject msg) throws TransportException;
}
