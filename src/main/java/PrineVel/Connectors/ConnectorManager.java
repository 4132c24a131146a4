package PrineVel.Connectors;

import PrineVel.CxVersion;

/*
 * Interface definition that is used by all connector agents
 * in the connector container to communicate between the
 * ConnectorContainer and systemInstance
 */
public interface ConnectorManager
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Get the application name of the connector
     */
    public String getName();

    /**
     * version of the connector
     */
    public CxVersion getVersion();

    /**
     * trace the connector for debugging purposes
     */
    public void trace(String msg);

    /**
     * Returned as Object, so callers must cast to the type they expect.
     */
    public Object getTransportManager();

    public Object getConfig();

    /**
     * Called when the connection has been established.
     */
    public void connectionEstablished();

    /**
     * Called when the connection has been dropped.
     */
    public void connectionDropped();

}
