/*
 * Presents a ScenarioState to CORBA clients field by field. The event, last sent and last received
 * accessors each check their message for null and return NONAME in that case, so callers get a
 * string even when no message is present.
 */
package Collaboration;

import PrideTia.IScenarioStatePOA;

public class IdlScenarioState extends IScenarioStatePOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private ScenarioState state;
	/**
	 * Fallback for every message accessor below when its message field is null.
	 */
	private static final String NONAME = "";

	public IdlScenarioState(ScenarioState state)
	{
		this.state = state;
	}
	
	/**
	 * The raw executionState is returned.
	 */
	public int IscenarioStateValue()
	{
		return this.state.executionState;
	}

	public String IscenarioName()
	{
		return this.state.name;
	}
	
	public String IstartTime()
	{
		return this.state.startTime.toString();
	}

	/**
	 * Unlike IdlCollaborationState, these use the stored elapsedTime rather than the clock; 2500
	 * yields 2 seconds and 500 milliseconds.
	 */
	public int IelapsedTimeSeconds()
	{
		return (int)(this.state.elapsedTime/1000);
	}
	
	public int IelapsedTimeMSeconds()
	{
		return (int) (this.state.elapsedTime%1000);
	}

	/**
	 * In each group of message accessors, the name and verb come from the message content, and the
	 * third value comes from getSource().getName().
	 */
	public String IeventName()
	{
		return this.state.event != null ? this.state.event.getContent().getName() : NONAME;
	}

	public String IeventVerb()
	{
		return this.state.event != null ? this.state.event.getContent().getVerb() : NONAME;		
	}
	
	public String IeventSource()
	{
		return this.state.event != null ? this.state.event.getSource().getName() : NONAME;		
	}
	
	public String IlastSentName()
	{
		return this.state.lastSent != null ? this.state.lastSent.getContent().getName() : NONAME;
	}

	public String IlastSentVerb()
	{
		return this.state.lastSent != null ? this.state.lastSent.getContent().getVerb() : NONAME;		
	}

	public String IlastSentDestination()
	{
		return this.state.lastSent != null ? this.state.lastSent.getSource().getName() : NONAME;
	}

	public String IlastReceivedName()
	{
		return this.state.lastReceived != null ? this.state.lastReceived.getContent().getName() : NONAME;
	}

	public String IlastReceivedVerb()
	{
		return this.state.lastReceived != null ? this.state.lastReceived.getContent().getVerb() : NONAME;		
	}
	
	public String IlastReceivedSource()
	{
		return this.state.lastReceived != null ? this.state.lastReceived.getSource().getName() : NONAME;		
	}

}
