/*
 * Read-only CORBA servant over a ConnStatistics object that returns its start and ping timestamps
 * as longs and its subscription, map, delivery and consume counters as ints. Every accessor reads
 * the wrapped object's public field when it is called, so the values follow that object, and the
 * setter swaps it.
 */
package Connector;

import PrideTia.IConnStatisticsPOA;

public class IdlConnStatistics extends IConnStatisticsPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	private ConnStatistics theStats;	
	
	public IdlConnStatistics(ConnStatistics theStats)
	{
		this.theStats = theStats;
	}

	
	/**
	 * Times are passed through as long values without any conversion.
	 */
	public long startTime()                 { return theStats.startTime;  }
	public long lastPingTime()              { return theStats.lastPingTime; }
	public long lastPingRespTime()          { return theStats.lastPingRespTime; }
	public int totalSubDevFromConnector()   { return theStats.totalSubDevFromConnector; }
	public int totalSubDevToCollabs()       { return theStats.totalSubDevToCollabs; }
	/**
	 * Counters are int fields, so their range is int.
	 */
	public int totalMapExecutions         ()  { return theStats.totalMapExecutions; }
	public int totalMapFailures           ()  { return theStats.totalMapFailures; }
	public int totalDeliveryFailures      ()  { return theStats.totalDeliveryFailures; }
	public int totalConsumes              ()  { return theStats.totalConsumes; }
	public int currentConsumesPending     ()  { return theStats.currentConsumesPending; }


	/**
	 * @return the theStats
	 */
	public ConnStatistics getTheStats() {
		return theStats;
	}


	/**
	 * @param theStats the theStats to set
	 */
	public void setTheStats(ConnStatistics theStats) {
		this.theStats = theStats;
	}
	
	
	
	
}
