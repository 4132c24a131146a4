/*
 * Extends the session lifecycle with the calls a client makes to the server: setting application
 * and client domain states by integer status, logging a message with its type, fetching all
 * subscriptions as CwConnectorSubInfo records, and keeping the connection maintained.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/**
 * ServerProxy defines an interface used by clients to access the Server.
 */
public interface ServerProxy extends ProxySession {

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    public void setAppDomainState(int status) throws TransportException;
    public void setClientDomainState(int status) throws TransportException;
    public void logMsg(String msg, int msgType) throws TransportException;
    public CwConnectorSubInfo[] getAllSubscriptions() throws TransportException;
    /**
     * Unlike every other method here, this one declares no TransportException.
     */
    public void maintainConnection(int pollFreq);
    public void maintainAgentConnection() throws TransportException;
}
