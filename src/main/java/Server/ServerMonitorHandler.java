/*
 * Publishes server-wide statistics through the domain state manager, which registers this member
 * on construction. Event counters are totals over every engine registry entry whose type matches
 * component string 1: each entry's value is read from the domain member of the same name and
 * summed, and entries whose member cannot be read are skipped. Message queue depths and event
 * counts come from CxMQStatistics and are kept as a group monitor holding one sub-group of three
 * integer monitors per subscription queue. Results are returned as strings, except for the queue
 * group.
 */
package Server;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MonitorException;
import PrineVel.Messaging.MQSeries.CxMQStatistics;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.SystemManagementUtil;

import PrideTia.ICxServerError;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;

public class ServerMonitorHandler extends DomainMember
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Engine engine;
	private CxMQStatistics mqStatistics;
	private ConnectionCache connCache;

	public ServerMonitorHandler(Engine engine)
	{
		// Registers under the server name and version with a final argument of 0; the member is
		// added to the domain state manager before the engine reference is set.
		super(InterchangeServerMain.getServerName(), InterchangeServerVersion.VERSION_NUMBER, (short)0);

		CxContext.domainStateManager.addMember(this);

		this.engine=engine;

	}

	private void init()
	{

		//Extract msg queue statistics
		try {
			// When no statistics handle is available, the message is logged and no queue monitors
			// are built.
			mqStatistics = CxMQStatistics.getStatisticsHandle();
		} catch (MonitorException ex) {
			CxContext.msgs.generateMsg(26016, 8, "MQ Statistics");
			return;
		}

		connCache = engine.getConnectionCache();

		GroupMonitor tmpGrp = null;

		try {
			// addMonitor with MONITOR_VALUE_ITEM returns the group that the per-queue sub-groups
			// are stored in.
			tmpGrp = (GroupMonitor) addMonitor("ServerMessagingQueues",
				true, MONITOR_VALUE_ITEM);
		} catch (InvalidMonitorTypeException ex) {
			CxContext.msgs.generateMsg(26016, 8, "ServerMessagingQueues");
		}

		// Add a group monitor with zeroed counters for each subscription queue.
		for (Enumeration e = mqStatistics.getAllSubscriptionQueueNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();

			GroupMonitor mon = new GroupMonitor(key);
			(tmpGrp.value).put(key, mon);


			(mon.value).put("ServerQueueMaximumDepth",
				new IntMonitor("ServerQueueMaximumDepth", 0));

			(mon.value).put("ServerQueueCurrentDepth",
				new IntMonitor("ServerQueueCurrentDepth", 0));

			(mon.value).put("ServerQueueNumberOfEvents",
				new IntMonitor("ServerQueueNumberOfEvents", 0));
		}
	}

	public String getUpTime() throws java.text.ParseException
	{
		long upTime = 0;
		try {
			 // ServerBootTime is parsed with this pattern; text that does not match throws
			 // ParseException, which is rethrown to the caller.
			 SimpleDateFormat formatter = new SimpleDateFormat ("yyyy.MM.dd  HH:mm:ss  , z"); Date startTime=null;
			 try { startTime = formatter.parse((String) getValue("ServerBootTime")); }
			 catch ( java.text.ParseException  pe ) { throw pe; }
			// Milliseconds since boot; for example, a boot at 10:00:00 and a call at 10:00:05 give
			// 5000. A monitor lookup failure leaves the result at 0.
			upTime = System.currentTimeMillis() - startTime.getTime();

		} catch (NumberFormatException ex) {
		} catch (MonitorException ex) {
		}
		return String.valueOf(upTime);
	}

	public String getNumOfEventsProc()
	{
		int total = 0;
		for (RegistryEntry entry: (Collection<RegistryEntry>) EngineGlobals.getEngine().getEngineObjRegistry().values())
		{
			// Only registry entries of component type 1 contribute, and their domain member is
			// looked up with that same type.
			if (entry.getObjType().equals(SystemManagementUtil.getComponentString(1)))
			{
				String events = "";
				try
				{
					events = (String)CxContext.domainStateManager.getMember(entry.getObjName(), 1).getValue("CollabNumOfEventsProc");
				}
				catch (InterchangeExceptions re)
				{
					continue;
				}
				int ev = 0;
				try
				{
					// A counter value that is not a number counts as 0 here, so the other entries
					// still add up; for example, values 3, abc and 4 give 7.
					ev = Integer.parseInt(events);
				}
				catch (NumberFormatException e)
				{
					ev = 0;
				}
				total = total + ev;
			}
		}
		return String.valueOf(total);
	}

	public String getNumOfEventsFailed()
	{
		int total =0;
		for (RegistryEntry entry: (Collection<RegistryEntry>) EngineGlobals.getEngine().getEngineObjRegistry().values())
		{
			if (entry.getObjType().equals(SystemManagementUtil.getComponentString(1)))
			{
				String events = "";
				try
				{
					events = (String) CxContext.domainStateManager.getMember(
								entry.getObjName(),
								1).getValue(
								"CollabNumOfEventsFailed");

				}
				catch (InterchangeExceptions re)
				{
					continue;
				}

				// Sums CollabNumOfEventsFailed over the same entries as getNumOfEventsProc.
				total = total + Integer.parseInt(events);
			}
		}
		return String.valueOf(total);
	}

	public String getNumOfFailedAccessEvents()
	{
		int total = 0;
		for (RegistryEntry entry: (Collection<RegistryEntry>) EngineGlobals.getEngine().getEngineObjRegistry().values())
		{
			if (entry.getObjType().equals(SystemManagementUtil.getComponentString(1)))
			{
				String events = "";
				try
				{
					events = (String)CxContext.domainStateManager.getMember(entry.getObjName(), 1).getValue("CollabNumOfFailedAccessEvents");
				}
				catch (InterchangeExceptions re)
				{
					continue;
				}
				// Totals CollabNumOfFailedAccessEvents; getNumOfAccessEvents below does the same
				// for CollabNumOfAccessEvents.
				total = total + Integer.parseInt(events);
			}
		}
		return String.valueOf(total);
	}

	public String getNumOfAccessEvents()
	{
		int total = 0;
		for (RegistryEntry entry: (Collection<RegistryEntry>) EngineGlobals.getEngine().getEngineObjRegistry().values())
		{
			if (entry.getObjType().equals(SystemManagementUtil.getComponentString(1)))
			{
				String events = "";
				try
				{
					 events = (String)CxContext.domainStateManager.getMember(
						entry.getObjName(),
						1).getValue(
						"CollabNumOfAccessEvents");
				}
				catch (InterchangeExceptions re)
				{
					continue;
				}
				total = total + Integer.parseInt(events);
			}
		}
		return String.valueOf(total);
	}

	public String getMaxNumOfConnections() throws ICxServerError
	{
		String ret = null;
		try
		{
			// Read straight from the MAX_CONNECTIONS attribute of the DB_CONNECTIVITY config
			// section; a config error becomes ICxServerError with code 0.
			ret = CxContext.config.getAttrValue("DB_CONNECTIVITY", "MAX_CONNECTIONS");
		}
		catch (CxConfigException ce)
		{
			throw new ICxServerError(ce.getMessage(), 0);
		}
		return ret;
	}

	public Monitor getMsgQueues() throws ICxServerError
	{
		GroupMonitor tmpGrp = null;
		CxMQStatistics mqStatistics = null;

		//Extract msg queue statistics
		try {
			mqStatistics = CxMQStatistics.getStatisticsHandle();
		} catch (MonitorException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}

		// The group is created on the first call and reused afterwards, so repeated calls refresh
		// the same monitor tree.
		tmpGrp = (GroupMonitor) getMonitor("ServerMessagingMonitor");

		if (tmpGrp == null) {
			try {
				tmpGrp = (GroupMonitor) addMonitor("ServerMessagingMonitor",
					true, MONITOR_VALUE_ITEM);
			} catch (InvalidMonitorTypeException ex) {
				CxContext.msgs.generateMsg(26016, 8, "getMessageQueues");
				throw new ICxServerError(ex.getMessage(), 0);
			}
		}

		connCache = engine.getConnectionCache();

		//Now loop thru subscription queue names
		Enumeration qnEnum = mqStatistics.getAllSubscriptionQueueNames();
		while (qnEnum.hasMoreElements()) {
			//Get the queue name.
			String key = (String) qnEnum.nextElement();

			// A queue seen for the first time gets a new sub-group filled with its current
			// figures; a read failure there aborts the whole call.
			GroupMonitor monGToChange = (GroupMonitor) getMonitor(key);
			if (monGToChange == null) {	//means that hasn't been set up yet:
				monGToChange = new GroupMonitor(key);

				//Add the queue group to the Server Groupmonitor
				(tmpGrp.value).put(key, monGToChange);

				try {

					(monGToChange.value).put("ServerQueueMaximumDepth",
						new IntMonitor("ServerQueueMaximumDepth",
							mqStatistics.getMaxDepth(key)));

					(monGToChange.value).put("ServerQueueCurrentDepth",
						new IntMonitor("ServerQueueCurrentDepth",
							mqStatistics.getCurrDepth(key)));

					(monGToChange.value).put("ServerQueueNumberOfEvents",
						new IntMonitor("ServerQueueNumberOfEvents",
							mqStatistics.getNumOfEvents(key)));
				} catch (MonitorException ex) {
					CxContext.msgs.generateMsg(26016, 8, "getMessageQueues");
					throw new ICxServerError(ex.getMessage(), 0);
				}

				} else { //Means that the queue group is already set up
				// For an existing sub-group, the three values are overwritten in place; a read
				// failure is only logged as message 26017, leaving any values not yet updated as
				// they were and going on to the next queue.
				try {

					((IntMonitor) (monGToChange.value).get("ServerQueueMaximumDepth")).value =
														 mqStatistics.getMaxDepth(key);

					((IntMonitor) (monGToChange.value).get("ServerQueueCurrentDepth")).value =
														 mqStatistics.getCurrDepth(key);

					((IntMonitor) (monGToChange.value).get("ServerQueueNumberOfEvents")).value =
														 mqStatistics.getNumOfEvents(key);
				} catch (MonitorException ex) {
					CxContext.msgs.generateMsg(26017, 8, "getMessageQueues");
				}
			}
		}
		// The returned group is the one registered under ServerMessagingMonitor.
		return tmpGrp;
	}



}
