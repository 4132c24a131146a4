/*
 * Declares the paired session calls, createSession to open and stopSession to close, and both can
 * throw TransportException; RequestProxy and ServerProxy extend it, so every request or server
 * proxy carries this lifecycle.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * ProxySession defines a generic interface that a Server connection
 * should have.
 */
public interface ProxySession {

	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	public void createSession() throws TransportException;
	public void stopSession() throws TransportException;
}
