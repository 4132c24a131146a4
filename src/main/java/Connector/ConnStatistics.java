/*
 * Holds timestamps and running counters for a bus object manager. The fields are protected so
 * same-package code can fill them, while other code reads them through getters. Only startTime and
 * currentConsumesPending have setters, and none of the accessors synchronize. The timestamps are
 * longs and the counters are ints.
 */
package Connector;

/**
 * Class holds the statistics collected by a BusObjManager
 */
public class ConnStatistics
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Milliseconds since the epoch once setStartTimeNow is called, and 0 before that.
	 */
	protected long startTime;
	protected long lastPingTime;
	protected long lastPingRespTime;
	protected int totalSubDevFromConnector;
	protected int totalSubDevToCollabs;
	protected int totalMapExecutions;
	protected int totalMapFailures;
	protected int totalDeliveryFailures;
	protected int totalConsumes;
	/**
	 * Unlike the running totals, this is a current count and is overwritten by its setter rather
	 * than incremented.
	 */
	protected int currentConsumesPending;

	public void setCurrentConsumesPending(int currentConsumesPending)
	{
		this.currentConsumesPending = currentConsumesPending;
	}

	/**
	 * Stamps the current wall-clock time, so calling it again moves the start time forward.
	 */
	public void setStartTimeNow()
	{
		startTime = System.currentTimeMillis();
	}

	public long getStartTime()
	{
		return startTime;
	}

	public long getLastPingTime()
	{
		return lastPingTime;
	}

	public long getLastPingRespTime()
	{
		return lastPingRespTime;
	}
	
	public int getTotalSubDevFromConnector()
	{
		return totalSubDevFromConnector;
	}

	public int getTotalSubDevToCollabs()
	{
		return totalSubDevToCollabs;
	}

	public int getTotalMapExecutions()
	{
		return totalMapExecutions;
	}

	public int getTotalMapFailures() 
	{
		return totalMapFailures;
	}
	
	public int getTotalDeliveryFailures()
	{
		return totalDeliveryFailures;
	}

	public int getTotalConsumes()
	{
		return totalConsumes;
	}

	public int getCurrentConsumesPending()
	{
		return currentConsumesPending;
	}

}
