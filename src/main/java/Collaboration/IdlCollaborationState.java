/*
 * Presents a CollaborationState to CORBA clients and reads its fields on each call; times held in
 * milliseconds are split into whole seconds and leftover milliseconds.
 */
package Collaboration;

import PrideTia.ICollaborationStatePOA;

import java.util.Date;

public class IdlCollaborationState extends ICollaborationStatePOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private CollaborationState state;
	
	public IdlCollaborationState(CollaborationState state)
	{
		this.state = state;
	}

	/**
	 * Bit 2 is tested first, so a state of 3 gives 0, a state of 1 gives 2, and a state with
	 * neither bit set gives -1.
	 */
	public int IcollaborationStateValue()
	{
		int retVal = -1;
		if((this.state.state & 2) != 0)
			retVal = 0;
		else if(((this.state.state) & 1) != 0) {
			retVal = 2;
		}
		return retVal;
	}

	public String IstartTime()
	{
		return this.state.startTime.toString();
	}
	
	public int IworkerCount()
	{
		return this.state.workerCount;
	}
	
	public int IqueuedCount()
	{
		return this.state.currentQueuedCount;
	}
	
	public int IactiveWorkerCount()
	{
		return this.state.activeWorkerCount;
	}

	public int IworkCount()
	{
		return this.state.workCount;
	}
	
	public int IcompletedWorkCount()
	{
		return this.state.completedWorkCount;
	}
	
	public int IexecutionTimeSeconds()
	{
		// Integer division and remainder split the millisecond total: 12345 gives 12 seconds and
		// 345 milliseconds. Idle time is split the same way.
		return (int)(this.state.executionTime/1000);
	}
	
	public int IexecutionTimeMSeconds()
	{
		return (int)(this.state.executionTime%1000);
	}

	public int IidleTimeSeconds()
	{
		return (int)(this.state.idleTime/1000);
	}
	
	public int IidleTimeMSeconds()
	{
		return (int)(this.state.idleTime%1000);
	}

	/**
	 * Elapsed time is measured against the current clock on each call, so separate seconds and
	 * milliseconds calls read the clock at different moments.
	 */
	public int IelapsedTimeSeconds()
	{
		return (int)((new Date().getTime() - this.state.startTime.getTime())/1000);
	}
	
	public int IelapsedTimeMSeconds()
	{
		return (int) ((new Date().getTime() - this.state.startTime.getTime())%1000);
	}
}
