package PrineVel.Messaging;

/**
 * Holds the monitor information of an agent.
 */
public class CwConnectorMonitorInfo
{
	/* Copyrights */
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * monitor for this agent
	 */
	public String agentMonitor;
	
	/**
	 * For creating the "empty" object for reflection
	 */
	public CwConnectorMonitorInfo()
	{
	}

	/**
	 * Constructs an CwConnectorMonitorInfo object from the given data.
	 */
	public CwConnectorMonitorInfo( String agentMonitor )
	{
		// The monitor value is stored as given; null is accepted.
		this.agentMonitor = agentMonitor;		
	}

	/*
	 * The following methods support reflection by allowing the caller
	 * to get readonly monitor information.
	 */
	public String getAgentMonitor()
	{
		return agentMonitor;
	}
} /* End CwConnectorMonitorInfo */
