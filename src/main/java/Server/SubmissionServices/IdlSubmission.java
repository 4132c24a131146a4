package Server.SubmissionServices;

import PrineVel.BusObjAndSpecSerializer;
import PrineVel.CxAttrNameValueString;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpDate;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.DtpDateException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.SubmissionServicesException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.TemporaryPersistentEntity;

import PrideTia.CollabAndTriggerDef;
import PrideTia.FailedEventDef;
import PrideTia.ICxServerError;
import PrideTia.IEventTableColumnNames;
import PrideTia.ISubmissionPOA;
import PrideTia.KeyAttrDef;
import PrideTia.ReturnBusObjOfEventDef;

import Server.Engine;
import Server.MemoryServices.MemoryCheckThread;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposConnector;

import java.util.Enumeration;
import java.util.TimeZone;

/**
 * This class is the FailedEvents Manager server-end representative.  It
 * accepts commands from the FailedEvents Manager GUI (client-end)
 * and calls the required functionality from the SubmissionManager
 * server-end.
 *
 */

public class IdlSubmission extends ISubmissionPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private SubmissionManager submission;

	// final static keys for strings that form the where clause
	private final static String ANDStr          = " AND ";
	private final static String ORStr           = " OR ";
	private final static String EMPTYStr        = "";
	private final static String LEFTPARANStr    = "(";
	private final static String RIGHTPARANStr   = ")";
	private final static String WILDCARDStr     = "any";
	private final static String CONNECTORNAMEStr = " s.ConnectorName = ";
	private final static String STATEOWNERNAMEStr = " s.StateOwnerName = ";
	private final static String BUSOBJNAMEStr   = " o.BusObjName = ";
	private final static String BUSOBJVERBStr   = " o.busobjVerb = ";


	private final static String CONNECTORNAMEcol = "s.ConnectorName";
	private final static String FAILUREDATETIMEcol = "FailureDateTime";
	private final static String BUSOBJNAMEcol = "BusObjName";
	private final static String BUSOBJVERBcol = "BusObjVerb";
	private final static String STATEOWNERNAMEcol = "StateOwnerName";


	public IdlSubmission(SubmissionManager man)
	{
		this.submission = man;
	}

	public IdlSubmission() throws ICxServerError
	{
		try
		{
			this.submission = (SubmissionManager) EngineGlobals.getEngine().getInterchangeObject("EVENT SUBMISSION MANAGER");
		}
		catch(InterchangeExceptions ex)
		{
			throw new ICxServerError (ex.getMessage(), 0);
		}
	}

	public SubmissionManager getObject()
	{
		return submission;
	}

	/**
	 * Retrieves the owning bus obj of the event
	 *
	 * @param String OwnerName - Name owner collaboration/controller
	 * @param String ConnectorName - Name of connector
	 * @param int indexInMBQ - The event index in the database
	 */
	public ReturnBusObjOfEventDef IgetBusObjOfEvent(String OwnerName, String ConnectorName, int indexInMBQ) throws ICxServerError
	{
		try
		{
			// Convert the busObj to a serialized string
			String serializedBusObj = BusObjAndSpecSerializer.serialize(submission.getBusObjOfEvent(ConnectorName, indexInMBQ, null));

			int length = serializedBusObj.length();

			// Create the ReturnBusObjOfEventDef struct to return to client
			ReturnBusObjOfEventDef returnValue = new ReturnBusObjOfEventDef();

			// Load up the struct
			returnValue.length = length;
			returnValue.serializedBusObj = serializedBusObj;

			// Return the struct to client
			return returnValue;

		}
		catch(InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);	
		}

	}

	/**
	 * Drop a failed event from the managed blocking queue
	 *
	 * @param String OwnerName - Name owner collaboration/controller
	 * @param String ConnectorName - Name of connector
	 * @param int indexInMBQ - The event index in the database
	 *
	 * @throws ICxServerError
	 */
	public void IdropEvent(String OwnerName, String ConnectorName,  int indexInMBQ) throws ICxServerError
	{
		try
		{
			// Drop the event from the database
			submission.dropEvent(OwnerName, ConnectorName, indexInMBQ);
		}
		catch (InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}
	}

	/**
	 * Resubmit a failed event to the bus object executor with a
	 * particular trace level.
	 *
	 * @param String OwnerName - Name owner collaboration/controller
	 * @param String ConnectorName - Name of connector
	 * @param int indexInMBQ - The event index in the database
	 * @param resubmitMode - resubmit mode
	 * @param traceLevel - tracing level
	 * @return 1 if memory is still above the threshold and the event was not submitted, 2 otherwise
	 * @throws ICxServerError
	 */
	public int IresubmitEventWithFlowTrace(String OwnerName, String ConnectorName,  int indexInMBQ, int resubmitMode, int traceLevel, int exceptionMode) throws ICxServerError
	{
		try
		{
			MemoryCheckThread mct = MemoryCheckThread.getInstance(CxContext.trace);
 			// When the memory library cannot be loaded there is no memory check, and the event is
 			// always submitted, with trace option 0.
 			if(mct.loadMemoryServiceLibrary())
			{
				if(mct.updateAndCheckMemory())
				{
					// at threshold, so try garbage collector
					System.gc();
					// sleep for a second to let the release of objects proceed
					Thread.sleep(1000);
					// and try
					if(mct.updateAndCheckMemory())
					{
						// . . . to see if we can do more work
						// the memory is still above the threshhold
						// we let the caller know that we could not submit the event
						System.gc();
						// Nothing is submitted in this case; the client sees 1 and may retry
						// later.
						return 1;
					}
					else
					{
						// we can submit the event
						submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,0, exceptionMode);
						return 2;
					}
				}
				else
				{
					// resubmit the event with the requested trace option
				submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,traceLevel, exceptionMode);
					return 2;
				}
			}
			else
			{
				submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,0, exceptionMode);
				return 2;
			}
			
		}
		catch (InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}
				// and we pass on along any InterruptedExceptions
		catch (InterruptedException ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}	
	}


	/**
	 * Resubmit a failed event to the bus object executor.
	 *
	 * @param OwnerName
	 * @param ConnectorName
	 * @param indexInMBQ
	 * @param resubmitMode
	 * @return 1 if memory is still above the threshold and the event was not submitted, 2 otherwise
	 * @throws ICxServerError
	 */
	public int IresubmitEvent(String OwnerName, String ConnectorName,  int indexInMBQ, int resubmitMode, int exceptionMode) throws ICxServerError
	{
		try
		{
			MemoryCheckThread mct = MemoryCheckThread.getInstance(CxContext.trace);
 			if(mct.loadMemoryServiceLibrary())
			{
				// Same memory gate as IresubmitEventWithFlowTrace, but every submission here uses
				// trace option 0.
				if(mct.updateAndCheckMemory())
				{
					// at threshold, so try garbage collector
					System.gc();
					// sleep for a second to let the release of objects proceed
					Thread.sleep(1000);
					// and try
					if(mct.updateAndCheckMemory())
					{
						// . . . to see if we can do more work
						// the memory is still above the threshhold
						// we let the caller know that we could not submit the event
						System.gc();
						return 1;
					}
					else
					{
						// we can submit the event
						submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,0, exceptionMode);
						return 2;
					}
				}
				else
				{
					// we can submit the event
					submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,0, exceptionMode);
					return 2;
				}
			}
			else
			{
				submission.resubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode,0, exceptionMode);
				return 2;
			}

		}
		catch (InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}
		// and we pass on along any InterruptedExceptions
		catch (InterruptedException ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}	
	}

	/**
	 *  Return the name of event retrieval (presumably from a database) table columns.
	 *
	 *	@throws ICxServerError - If WIP support is not enabled, a ICxServerError
	 *                               is thrown to signal that the InterchangeSystem doesn't support
	 *                               this capability.
	 */
	public IEventTableColumnNames IgetEventTableColumnNames() throws ICxServerError
	{
		try
		{
 			// First check to see if MBQs are supported on this system
 			// If not supported, throw an exception.
 			if (false == EngineGlobals.getWIPEnabled())
 			{
 				CxExceptionObject ex = CxContext.msgs.generateMsg(24262, 1);
 				CxContext.log.logMsg(ex);
 				throw new SubmissionServicesException(ex);
 			}

 			return new IEventTableColumnNames(CONNECTORNAMEcol, FAILUREDATETIMEcol, BUSOBJNAMEcol, BUSOBJVERBcol, STATEOWNERNAMEcol);
 		}
 		catch (InterchangeExceptions ex)
 		{
 			throw new ICxServerError(ex.getMessage(),0);
 		}
	}

	/**
	 * Get the Collaboration/BusObj pairs for a connector, or for all
	 * subscriptions and connectors when no connector name is given.
	 * @param connectorName name of the connector, or empty for all
	 */
	public CollabAndTriggerDef[] IgetCollaborationsAndTriggers(String connectorName) throws ICxServerError
	{
		CxVector	ret = new CxVector();
		Engine		engine = null;

		try
		{
			engine = EngineGlobals.getEngine();
		}
		catch(Exception e)
		{
			throw new ICxServerError(e.getMessage(),0);
		}


		// A null connector name throws NullPointerException here; the client must send an empty
		// string to ask for all connectors.
		if (!connectorName.equals(EMPTYStr)) // connector name is not empty
		{
    			ReposConnector con = new ReposConnector();
			ReposConnector cc = null;
			try                 { cc = con.retrieve(connectorName); }
    			catch (RepositoryException x)   { cc = null; }

			// create search string for connector under selected adapter
			ret.addElement(new CollabAndTriggerDef(connectorName, connectorName, WILDCARDStr, WILDCARDStr, 4));

			Enumeration buses;
			try
			{
				// If the repository lookup above failed, cc is null and this call throws
				// NullPointerException rather than ICxServerError.
				buses = cc.getSupportedBusObjSpecs();
			}
			catch(RepositoryException ex)
			{
				throw new ICxServerError();
			}
			while(buses.hasMoreElements()) // loop through all Business Objects configured for the connector
			{
				String bus = (String)buses.nextElement();
				ret.addElement(new CollabAndTriggerDef(connectorName, connectorName, bus, WILDCARDStr, 4));
			}
		}

		else			////////// find all entries in subscription table
		{
			try
			{
				ReposBusinessObjectReference boReference = new ReposBusinessObjectReference();				
				// The subscription list replaces ret; one wildcard entry for each connector known
				// to the engine is then added to it.
				ret = boReference.loadAllSubscriptions(); 
			}
			catch(RepositoryException ex)
			{
				throw new ICxServerError(ex.getMessage(),0);	
			}
    			Enumeration con = engine.getAllConnectors();
			while(con.hasMoreElements())
    			{
				String connector = (String)con.nextElement();
				ret.addElement(new CollabAndTriggerDef(connector, connector, WILDCARDStr, WILDCARDStr, 4));
    			}
		}
		

		CollabAndTriggerDef[] response = new CollabAndTriggerDef[ret.size()];

		ret.copyInto(response);
		return response;
	}

	public String IgetTimeZone()
	{
		return TimeZone.getDefault().getID();
	}


	public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] IcollabsTriggers,  String sTimeFrom,String sTimeTo, int exceptionMode) throws ICxServerError
	{
		FailedEventDef[] failedEvents;
		try
		{
			// Create a where clause (using the user's input) to use to find the events
			String whereClause =  constructWhereClause(IcollabsTriggers,  sTimeFrom, sTimeTo );

			failedEvents = queryFailedEvents(whereClause, exceptionMode);

		}
		catch(InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}
		return failedEvents;
	}

	public FailedEventDef[] queryFailedEvents(String whereClause, int exceptionMode) throws SubmissionServicesException
	{
		CxVector failedEventsAsObjs = null;
		FailedEventDef[] failedEvents;
		try
		{
			failedEventsAsObjs = submission.queryFailedEvents(whereClause, exceptionMode);
			// The enumeration returned here is discarded.
			failedEventsAsObjs.elements(); 
			int n =0;
			n =  failedEventsAsObjs.size();
			failedEvents = new FailedEventDef[n];
			for(int u= 0; u < n; u++) 
			{
				PersistentBusObjState obj = (PersistentBusObjState) failedEventsAsObjs.elementAt(u);
				String stateOwnerName = obj.getStateOwnerName();
				String connectorName = obj.getConnectorName();
				int queueIndex = obj.getQueueIndex();
				failedEvents[u] = new FailedEventDef();
				// Owner, connector, bus object name and failure time must not be null, or new
				// String throws NullPointerException; verb and message may be null, and then the
				// fields are left unset.
				failedEvents[u].nameOwner = new String(stateOwnerName);
				failedEvents[u].nameConnector  = new String(connectorName);
				failedEvents[u].nameBusObj = new String(obj.getBusObjName());
				if(obj.getBusObjVerb() != null)
					failedEvents[u].nameVerb = new String(obj.getBusObjVerb());
				failedEvents[u].strTime = new String(obj.getFailureDateTime());
						if(obj.getMessage() != null)
					failedEvents[u].strMessage = new String(obj.getMessage());

				failedEvents[u].wipIndex= queueIndex;
				failedEvents[u].eventStatus = obj.getStatus();
				CxVector key = new CxVector();
				PersistentFailedEventKeys pk = new PersistentFailedEventKeys("Retrieve Failed Event Keys : ");
				pk.retrieve(key, connectorName,  queueIndex);
				
				// Each key slot is filled with an empty KeyAttrDef first, because the converter
				// writes into existing objects and does not create them.
				failedEvents[u].strbusObjKeys = new KeyAttrDef[key.size()];
				int size1 = key.size();
				for(int p=0; p<size1; p++)
					 failedEvents[u].strbusObjKeys[p] = new KeyAttrDef();
				convertCxAttrNameValueStringTOKeyAttrDef(key, failedEvents[u].strbusObjKeys);
				failedEvents[u].nKeys = key.size();

			}
		}
		catch(InterchangeExceptions ex)
		{
			CxExceptionObject cx = CxContext.msgs.generateMsg(24251,7, ex.getMessage());
			CxContext.log.logMsg(cx);
			throw new SubmissionServicesException(cx);
		}
		return failedEvents;
	}

	private void convertCxAttrNameValueStringTOKeyAttrDef(CxVector input, KeyAttrDef[] output)
	{
		// Walks from the last element down to index 0; output must be at least as long as input.
		for(int i= input.size(); i-- >0;)
		{
			output[i].keyName = ((CxAttrNameValueString) (input.elementAt(i))).keyName;
			output[i].keyValue = ((CxAttrNameValueString) (input.elementAt(i))).keyValue;
		}
	}

	public int IQueryNumFailedEvents(CollabAndTriggerDef[] IcollabsTriggers,  String sTimeFrom,String sTimeTo, int exceptionMode) throws ICxServerError
	{
		try
		{
			// Create a where clause (using the user's input) to use to find the events
			String whereClause =  constructWhereClause(IcollabsTriggers,  sTimeFrom, sTimeTo);

			return submission.queryNumFailedEvents(whereClause, exceptionMode);
		}
		catch(InterchangeExceptions ex)
		{
			throw new ICxServerError(ex.getMessage(),0);
		}
	}


	private void getValuesOfKeyPairs(CxVector keyvalues, KeyAttrDef[] keyPairs)
	{
		int i=0;
		// The loop ends only when reading past the end of keyPairs throws; a null element causes
		// NullPointerException instead.
		while(i >=0 )
		{
			try {
				keyvalues.addElement(keyPairs[i].keyValue);
				i++;
				}
			catch(ArrayIndexOutOfBoundsException ex)
			{
				break;
			}
		}
			
	}

	public String convertIntoDB2TimestampFormat(String refValue) throws SubmissionServicesException
	{

		// The result has the form "Y-M-D h:m:s" with ".000" appended as the fraction of a second.
		StringBuffer stf = new StringBuffer(23);
	  	DtpDate tf;
		try
		{
			// The input must match "M D Y h:m:s"; a parse failure is logged and raised as
			// SubmissionServicesException.
			tf = new DtpDate(refValue, "M D Y h:m:s" );
			stf.append(tf.getDate("Y-M-D h:m:s", false));
			
    		}
		catch(DtpDateException e)
		{
			
			CxContext.log.logMsg(e.getMessage());
			throw new SubmissionServicesException(e.getExceptionObject());
		}

		stf.append(".");
		stf.append("000");

		return  new String(stf);

	}

	// Doubles single quotes so a value can be placed inside an SQL string literal
	private static String escapeQuotes(String value)
	{
		if (value == null)
			return null;
		return value.replace("'", "''");
	}

	/* Use to construct the SQL Where qualification string
	 * to be used to query the FailedEvent Database table.
	 */
	public String constructWhereClause(CollabAndTriggerDef[] whereOptions,  String selectedCalendarDateBefore,  String selectedCalendarDateAfter) throws SubmissionServicesException
	{
		String dateComparisonStrAfterBefore = null;
		CxStringBuffer whereClauseStr = null;
		// Passed to TO_DATE when the database is Oracle, so the month names in the dates are read
		// in English.
		String formatString = "'MONTH DD YYYY HH24:MI:SS', 'NLS_DATE_LANGUAGE = American'";



		// 5 is the DB2 database type
		if(TemporaryPersistentEntity.getConfiguredDbms() == 5)
		{
			if(!selectedCalendarDateBefore.equals(EMPTYStr))
				selectedCalendarDateBefore = convertIntoDB2TimestampFormat(selectedCalendarDateBefore);
			if(!selectedCalendarDateAfter.equals(EMPTYStr))
				selectedCalendarDateAfter = convertIntoDB2TimestampFormat(selectedCalendarDateAfter);
		}
		// Null dates pass through escapeQuotes unchanged and then fail the equals test below,
		// ending in the generic message 24264.
		selectedCalendarDateBefore = escapeQuotes(selectedCalendarDateBefore);
		selectedCalendarDateAfter = escapeQuotes(selectedCalendarDateAfter);
		try
		{
			// 3 is the Oracle database type
			if(selectedCalendarDateBefore.equals(EMPTYStr))
			{
				if(!selectedCalendarDateAfter.equals(EMPTYStr))
				{
					if(TemporaryPersistentEntity.getConfiguredDbms() == 3)
						dateComparisonStrAfterBefore =  new StringBuffer().append("failureDateTime <= TO_DATE( '").append(selectedCalendarDateAfter).append("'").append( " , ").append(formatString).append( ") ").toString();
					else
						dateComparisonStrAfterBefore =  new StringBuffer().append("failureDateTime <= '").append(selectedCalendarDateAfter).append("'").toString();
				}
			}

			else
			{
				if(selectedCalendarDateAfter.equals(EMPTYStr)){
					if(TemporaryPersistentEntity.getConfiguredDbms() == 3)
						dateComparisonStrAfterBefore =  new StringBuffer().append("failureDateTime >= TO_DATE( '").append(selectedCalendarDateBefore).append("'").append( " , ").append(formatString).append( ") ").toString();
					else
						dateComparisonStrAfterBefore = new StringBuffer().append("failureDateTime >= '").append(selectedCalendarDateBefore).append("'").toString();
				}
				else
				{
					if(TemporaryPersistentEntity.getConfiguredDbms() == 3)
						dateComparisonStrAfterBefore = new StringBuffer().append("failureDateTime between TO_DATE( '").append(selectedCalendarDateBefore).append("'").append(" , ").append(formatString).append( ")  and TO_DATE( ").append("'").append(selectedCalendarDateAfter).append("'").append(" , ").append(formatString).append( ") ").toString();
					else
						dateComparisonStrAfterBefore = new StringBuffer().append("failureDateTime between '").append(selectedCalendarDateBefore).append("'").append(" and ").append("'").append(selectedCalendarDateAfter).append("'").toString();

				}
			}

			whereClauseStr = new CxStringBuffer(250);
			if(dateComparisonStrAfterBefore != null)
			{
				if (submission.isTraceEnabled(1))
				{
					submission.printTrace("constructWhereClause(): date Comparison string is : " + dateComparisonStrAfterBefore);
				}
				
				// Every part begins with " AND ", so the caller must append this text after an
				// existing condition; the result is never a full WHERE clause.
				whereClauseStr.append(ANDStr);
				whereClauseStr.append(dateComparisonStrAfterBefore);
			}

			CxStringBuffer relationClauseStr = new CxStringBuffer(200);
			int m = 0;
			// The options are read until the end of the array or the first null entry; any entries
			// after a null are ignored.
			while (m >= 0)
			{
				try
				{
					if (whereOptions[m] == null)
						break;
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					break;
				}
				if(relationClauseStr.length() > 0)
					relationClauseStr.append (ORStr);

				relationClauseStr.append (LEFTPARANStr);
				boolean appendedFlagBefore = false;

				// A null name or verb in an option throws NullPointerException, which the catch
				// below turns into message 24264.
				if(!whereOptions[m].nameConnector.equals(EMPTYStr))
				{
					relationClauseStr.append(CONNECTORNAMEStr);
					relationClauseStr.append("'");
					relationClauseStr.append (escapeQuotes(whereOptions[m].nameConnector));
					relationClauseStr.append("'");
					appendedFlagBefore = true;
				}

				if (!whereOptions[m].nameCollaboration.equals(EMPTYStr))
				{
					if(appendedFlagBefore)
						relationClauseStr.append (ANDStr);
					relationClauseStr.append (STATEOWNERNAMEStr);
					relationClauseStr.append("'");
					relationClauseStr.append (escapeQuotes(whereOptions[m].nameCollaboration));
					relationClauseStr.append("'");
					appendedFlagBefore = true;
				}

				if (!whereOptions[m].nameBusObj.equals(EMPTYStr))
				{
					// The wildcard "any" adds no condition on the bus object name, so that entry
					// matches every bus object.
					if (!whereOptions[m].nameBusObj.equals(WILDCARDStr))
					{
						if(appendedFlagBefore)
							relationClauseStr.append (ANDStr);
						relationClauseStr.append (BUSOBJNAMEStr);
						relationClauseStr.append("'");
						relationClauseStr.append (escapeQuotes(whereOptions[m].nameBusObj));
						relationClauseStr.append("'");
						appendedFlagBefore = true;
					}
				}

				if (!whereOptions[m].verb.equals(EMPTYStr))
				{
					if (!whereOptions[m].verb.equals(WILDCARDStr))
					{
						if(appendedFlagBefore)
							relationClauseStr.append (ANDStr);
						relationClauseStr.append (BUSOBJVERBStr);
						relationClauseStr.append("'");
						relationClauseStr.append (escapeQuotes(whereOptions[m].verb));
						relationClauseStr.append("'");
					}
				}
				// An option with every field empty or wildcard produces "()". That is removed
				// below only when it is the sole option; with several options it stays inside the
				// OR list.
				relationClauseStr.append (RIGHTPARANStr);
				m++;
			}

			// For example, one option with connector C and bus object B gives " AND (
			// s.ConnectorName = 'C' AND  o.BusObjName = 'B') ".
			if (relationClauseStr.length() > 0 && !relationClauseStr.toString().equals("()"))
			{
				whereClauseStr.append (ANDStr);
				whereClauseStr.append (relationClauseStr);
			}
			whereClauseStr.append(" ");


			if (submission.isTraceEnabled(1))
			{
				submission.printTrace("constructWhereClause(): WhereClause is : " + whereClauseStr);
			}

		}
		catch(Exception ex)
		{
			CxExceptionObject cx = CxContext.msgs.generateMsg(24264,6);
			CxContext.log.logMsg(cx);
			ex.printStackTrace();
			throw new SubmissionServicesException(cx);
		}
		return whereClauseStr.toString();
	}

}
