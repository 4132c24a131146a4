/*
 * Read-only CORBA servant over a ConnBOStatistics object that returns its name, version and
 * subscriber count. Each accessor reads the public field when it is called, so the setter changes
 * what later calls return.
 */
package Connector;

import PrideTia.IConnBOStatisticsPOA;

public class IdlConnBOStatistics extends IConnBOStatisticsPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	private ConnBOStatistics theConnBOStats;
	
	/**
	 * Constructor
	 */
	public IdlConnBOStatistics(ConnBOStatistics theConnBOStats)
	{
		this.theConnBOStats = theConnBOStats;
	}
	
	/**
	 * Values are read straight from the wrapped object's fields and are not copied at
	 * construction.
	 */
	public String name()                    { return theConnBOStats.name;	}
	public String version()                 { return theConnBOStats.version; }
	public int totalSubscribers()           { return theConnBOStats.totalSubscribers; }

	/**
	 * @return the theConnBOStats
	 */
	public ConnBOStatistics getTheConnBOStats() {
		return theConnBOStats;
	}

	/**
	 * @param theConnBOStats the theConnBOStats to set
	 */
	public void setTheConnBOStats(ConnBOStatistics theConnBOStats) {
		this.theConnBOStats = theConnBOStats;
	}
}
