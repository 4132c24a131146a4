package Collaboration;

import PrineVel.BusObjConsumer;

// temporary cache for info on connected ports (this info is not persistent)
class ConnectedPort
{
    public static final String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	// name of connected port
	String name;
	
	// reference to port object
	BusObjConsumer consumer;
	
	/**
	 * Both fields are stored as passed, and no null check is made.
	 */
	public ConnectedPort(BusObjConsumer consumer, String name)
	{
		this.consumer = consumer;
		this.name = name;
	}
};
