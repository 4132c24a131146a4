/*
 * Declares a single pass-phrase exchange call that takes no arguments and reports failure as a
 * TransportException; unlike PacketSyncDrvInterface, no message object is passed in.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * PassPhraseProxy defines the pass phrase exchange.
 */
public interface PassPhraseProxy {

	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	public void exchangePassPhrase() throws TransportException;
}
