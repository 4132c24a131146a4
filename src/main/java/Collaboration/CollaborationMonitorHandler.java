/*
 * Exposes a collaboration's runtime figures as monitor values. Uptime is computed from a stored
 * start-time string, the running mode comes from the manager's state, and elapsed times are
 * written into a nested group monitor of in-flight events and their outstanding requests. The
 * constructor registers the handler under the collaboration's name and version and caches the
 * manager it reads from. getConcurrentEvents rewrites the shared monitor tree in place on every
 * call, so elapsed values are only as fresh as the last read.
 */
package Collaboration;

import PrineVel.Exceptions.MonitorException;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.ThreadPool;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

/**
 * The CollaborationMonitorHandler class, essentially a wrapper for a collaboration's monitors.
 */

public class CollaborationMonitorHandler extends DomainMember implements MonitorConstants
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private long idleTime = 0;
	private CollaborationManager collabMgr;
	private ThreadPool threadPool;

	/**
	 * Construct the CollaborationMonitorHandler.
	 *
	 * @param collabMgr The appropriate collaboration. 
	 */		
	public CollaborationMonitorHandler(CollaborationManager collabMgr)
	{
		super(collabMgr.getName(), (collabMgr.getVersion()).toString(),
			  1);
		this.collabMgr = collabMgr;
		this.threadPool = collabMgr.getThreadPool();
	}


	/**
	 *  Get the amount of time that the Collaboration has been up.
	 *
	 * @return uptime of the collaboration in milliseconds, as a String
	 */
	public String getUpTime() throws MonitorException, ParseException
	{
		try
		{
			// get the starting time and subtract from current time
			StringMonitor startSM = (StringMonitor)getMonitor("CollabStartTime");
			String startCollabTime = startSM.value;
			// The pattern must match the text stored in CollabStartTime exactly; any mismatch
			// makes parse throw ParseException, which propagates to the caller.
			DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
			Date date = null;
			try
			{
				date = formatter.parse(startCollabTime);
			}
			catch(ParseException pe)
			{
				throw pe;
			}

			// Both values are epoch milliseconds. For example, a start 5000 ms before now yields
			// "5000".
			long upTime = (System.currentTimeMillis() - date.getTime());	 					
			return String.valueOf(upTime);
		}
		catch(NumberFormatException nfe)
		{
			throw nfe;
		}
	}
		
	/**
	 *  Get the current time.
	 *
	 * @return current time, as a String
	 */
	public String getCurrentTime()
	{	
		return String.valueOf(new Date().getTime());
	}


	/**
	 * Get the collaboration's running mode.
	 *
	 * @return String, which is either:
	 *               - InDoubt
	 *               - Recovery
	 *               - Normal
     */
	public String getRunningMode()
	{
		String state = null;
		int collabState = collabMgr.getCollaborationState();
		// The in-doubt check comes first, so it wins over the state bits. A manager in doubt
		// reports "InDoubt" whatever its state, while state 0 with no doubt reports "Recovery".
		if (collabMgr.isInDoubt())
			state = "InDoubt";
		else if ((collabState & 8) == 0)
			// state bit 8 not set means recovery
			state = "Recovery";
		else 
		    state = "Normal";
		return state;
	}

	
	/**
	 * Get the maximum number of concurrent "events".
	 *
	 * @return String
	 *
	 */
	private String getMaxNumOfConcurrentEvents()
	{		
		String maxCollabEvents = String.valueOf(CollaborationManager.getMaxNumThreadsUpperLimit());
		return maxCollabEvents;
	}

	
	/**
	 * getConcurrentEvents
	 *
	 * @return GroupMonitor
	 */
	public Monitor getConcurrentEvents()
	{
		GroupMonitor collabEventThreadMonitor = (GroupMonitor) getMonitor("CollabEventsMonitor");
		IntMonitor intMon = null;
		GroupMonitor groupMon1 = null;
		GroupMonitor groupMon2 = null;
	   
		// Null is returned when no event monitor has been registered for this collaboration.
		if (collabEventThreadMonitor == null)
			return null;

		try
		{
			// The outer map's keys are GroupMonitor objects, each mapping to a per-event
			// GroupMonitor that holds the event's start time and its outstanding requests.
			Enumeration monitorList1 = collabEventThreadMonitor.value.keys(); 

			while (monitorList1.hasMoreElements())
			{
				groupMon1 = (GroupMonitor)monitorList1.nextElement();
			
				if (collabEventThreadMonitor.value.containsKey(groupMon1))
					groupMon2 = (GroupMonitor)collabEventThreadMonitor.value.get(groupMon1);

             
				if(groupMon2.value.containsKey("CollabEventStartTime"))
				{
					intMon = (IntMonitor)groupMon2.value.get("CollabEventStartTime");
				}
			
				// Elapsed time is now minus the event start. With a start of 1000 and a now of
				// 1500, a LongMonitor of 500 replaces any earlier elapsed entry under the same
				// key.
				groupMon2.value.put("CollabEventElapsedTime", 
								    new LongMonitor("CollabEventElapsedTime",
								    			    (System.currentTimeMillis() - intMon.value)));

				GroupMonitor requestMonitorList = (GroupMonitor)groupMon2.value.get("CollabEventOutstandingRequests");

				Enumeration requestList = requestMonitorList.value.keys();

				// Each outstanding request gets its own elapsed time, measured from its
				// CollabRequestStartTime.
				while(requestList.hasMoreElements())
				{
					GroupMonitor requestMonitor = (GroupMonitor)requestMonitorList.value.get(requestList.nextElement());
					intMon = (IntMonitor)requestMonitor.value.get("CollabRequestStartTime");
					requestMonitor.value.put("CollabRequestElapsedTime", 
								    	     new LongMonitor("CollabRequestElapsedTime",
                                                			 (System.currentTimeMillis() - intMon.value)));  
				}       
         	}
		}
		
		catch (Exception e)
        {
        	
        }
		// Any exception stops the updates, but the monitor is still returned. Entries already
		// visited hold fresh elapsed values and the rest keep their earlier ones.
		return collabEventThreadMonitor;
	}
}
