/*
 * Gives access to events that failed during delivery. It counts and lists them from persistent
 * state, fetches the business object of one event, and drops or resubmits an event through a
 * submission client named by the caller. An event is identified by a connector name and an index.
 * The single-event operations resolve the connector's BusObjManager with getBOM, then a session
 * handle with getSessionHdl, then the WIP key with getWIPKey, in that order because each result
 * feeds the next step. Each failure becomes a generated message that is logged and thrown as
 * SubmissionServicesException.
 */
package Server.SubmissionServices;

import Connector.BusObjManager;

import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxObjectBase;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.SubmissionServicesException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.SubmissionClientInterface;
import PrineVel.SubmissionManagerInterface;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;

import Server.Engine;

import java.text.CollationKey;

public class SubmissionManager implements SubmissionManagerInterface, Configurable
{
	public static final String copyrights = "Licensed Material - Property of IBM " +
			"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
			"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or" +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static String name = "EVENT SUBMISSION MANAGER";
	private Trace trace;
	private TraceObject traceObject;

	/**
	 * Values for the nMode argument of resubmitEvent; only ESM_RESUBMIT_NEW_BUSOBJ changes
	 * behaviour, and any other value delivers the stored object as it is.
	 */
	public static final int ESM_RESUBMIT_ORIGINAL_BUSOBJ = 1;
	public static final int ESM_RESUBMIT_NEW_BUSOBJ = 2;

	private static final String SUBMISSION_TRACE_NAME = "EVENT_SUBMISSION";

	/**
	 * Every message number used here is derived from these constants, for example
	 * ESM_LAST_LOG_MESSAGE_NUMBER - 5 gives 24259 and ESM_LAST_LOG_MESSAGE_NUMBER + 2 gives 24266,
	 * which stays under ESM_MAX_LOG_MESSAGE_NUMBER.
	 */
	private static final int ESM_MIN_LOG_MESSAGE_NUMBER = 24251;
	private static final int ESM_LAST_LOG_MESSAGE_NUMBER = 24264;
	private static final int ESM_MAX_LOG_MESSAGE_NUMBER = 25999;

	/**
	 * Fetches the shared trace handle from the engine once, so printTrace and isTraceEnabled can
	 * use it later; if the lookup fails, the error is logged and the constructor throws, so no
	 * instance exists without a trace handle.
	 */
	public SubmissionManager() throws SubmissionServicesException
	{
		try
		{
			trace = (Trace)EngineGlobals.getEngine().getInterchangeObject("TraceHandle");
			traceObject = trace.getMyTraceObject(SUBMISSION_TRACE_NAME);
		}

		catch(InterchangeExceptions e)
		{
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        6,
		        e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}
	}

	/**
	 * Fills a fresh vector from persistent state with the failed events of one connector that
	 * match nExceptionMode; an empty vector is returned when none match.
	 */
	public CxVector queryFailedEvents(String connectorName, int nExceptionMode) throws SubmissionServicesException
	{

		try
		{
			PersistentBusObjState pbos = new PersistentBusObjState();
			CxVector cv = new CxVector();

			pbos.loadWithMessage(nExceptionMode, cv, connectorName);
			return cv;
		}

		catch(InterchangeExceptions e)
		{
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        7,
		        e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}

	}

	/**
	 * Convenience overload that counts with exception mode 0.
	 */
	public int queryNumFailedEvents(String connectorName) throws SubmissionServicesException
	{
		return queryNumFailedEvents(connectorName, 0);
	}

	/**
	 * Counts unresolved events in persistent state without loading them, using the same message
	 * number on failure as queryFailedEvents.
	 */
	public int queryNumFailedEvents(String connectorName, int nExceptionMode) throws SubmissionServicesException
	{
		try
		{
			return new PersistentBusObjState().countUnresolvedEvents(nExceptionMode,
																	 connectorName);
		}

		catch(InterchangeExceptions e)
		{
			CxExceptionObject ceo = CxContext.msgs.generateMsg(ESM_MIN_LOG_MESSAGE_NUMBER, 7,
		    														 e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}

	}


	/**
	 * A non-null key skips the coordinator lookup, which lets getAppSpecificKeysForEvent reuse a
	 * key it already holds; the connector and session are still resolved in either case.
	 */
	public BusinessObject getBusObjOfEvent(String connectorName, int index,
			WIPKey key) throws SubmissionServicesException
	{
		if (isTraceEnabled(1))
		{
			String msg = "getBusObjOfEvent(): Enter getBusObjOfEvent (, ";
			msg += connectorName + ", ";
			msg += Integer.toString(index) + ")";
			printTrace(msg);
		}

		BusinessObject bo = null;

		try
		{
			WIPKey wk = null;

			BusObjManager bom = getBOM(connectorName, index);

			DataCommSession dcs = getSessionHdl(connectorName, bom);

			// use the caller's key if one was given
			if (key != null)
				wk = key;
			else
				wk = getWIPKey(connectorName, index, dcs);

			bo = bom.getBusObj(wk);

			// A missing object is reported with message 24259 and the connector name and index,
			// instead of returning null to the caller.
			if (bo == null)
			{
				CxExceptionObject ceo = CxContext.msgs.generateMsg(
						ESM_LAST_LOG_MESSAGE_NUMBER - 5, 6,
						connectorName, Integer.toString(index), "");
				CxContext.log.logMsg(ceo);
				throw new SubmissionServicesException(ceo);
			}

			return bo;
		}

		catch (SubmissionServicesException e)
		{
			// Rethrown as is, so an error that was already logged is not wrapped and logged a
			// second time by the broader handler below.
			throw e;
		}

		catch (InterchangeExceptions e)
		{
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        6,
		        e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}
	}


	public void dropEvent(String clientName, String connectorName, int index)
			throws SubmissionServicesException
	{
		if (isTraceEnabled(1))
		{
			String msg = "dropEvent(): Enter dropEvent (";
			msg += clientName + ", ";
			msg += connectorName + ", ";
			msg += Integer.toString(index) + ")";
			printTrace(msg);
		}

		try
		{
			BusObjManager bom = getBOM(connectorName, index);

			DataCommSession dcs = getSessionHdl(connectorName, bom);

			WIPKey wk = getWIPKey(connectorName, index, dcs);

			// The item carries only the key and a working status; the client is expected to find
			// the event from the key alone.
			DeliveryItem item = new DeliveryItem();
			item.setWIPKey(wk);
			item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_WORKING);

			Engine engine = EngineGlobals.getEngine();
			// The client is looked up by name in the engine each time; a null result is reported
			// with message 24255.
			SubmissionClientInterface sci = (SubmissionClientInterface)engine.getInterchangeObject(clientName);

			if (sci == null)
			{
				CxExceptionObject ceo = CxContext.msgs.generateMsg(
				        ESM_LAST_LOG_MESSAGE_NUMBER - 9,
						6,
						connectorName,
						Integer.toString(index),
						clientName);
				CxContext.log.logMsg(ceo);
				throw new SubmissionServicesException(ceo);
			}

			if (isTraceEnabled(1))
			{
				String msg = "dropEvent(): calling client to drop event (";
				msg += clientName + ", ";
				msg += connectorName + ", ";
				msg += Integer.toString(index) + ")";
				printTrace(msg);
			}

			sci.dropEvent(item);
		}

		catch (SubmissionServicesException e)
		{
			throw e;
		}

		catch (InterchangeExceptions e)
		{
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        6,
		        e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}
	}


	/**
	 * Resubmission fetches the event's object mapped for the client, stamps the connector context
	 * and the caller's trace level on it, and optionally refreshes it from the application. It
	 * then writes a trace record and hands the item to the client together with the connector as
	 * its source.
	 */
	public void resubmitEvent(String clientName, String connectorName, int index,
			int nMode, int nTraceLevel, int nExceptionMode)
					throws SubmissionServicesException
	{
		if (isTraceEnabled(1))
		{
			String msg = "resubmitEvent(): Enter resubmitEvent (";
			msg += clientName + ", ";
			msg += connectorName + ", ";
			msg += Integer.toString(index) + ")";
			printTrace(msg);
		}

		try
		{
			BusObjManager bom = getBOM(connectorName, index);

			DataCommSession dcs = getSessionHdl(connectorName, bom);

			WIPKey wk = getWIPKey(connectorName, index, dcs);

			BusinessObject bo = null;
			boolean bMapFailed = false;
			String szMapError = null;

			try
			{
				// A mapping failure is caught here rather than thrown, so it can be reported below
				// with its own message, 24266, instead of the generic null-object message 24263.
				bo = bom.getAndMapBusObj(clientName, wk);
			}

			catch(MapFailureException e)
			{
				// remember the mapping error for the message below
				bMapFailed = true;
				szMapError = e.toString();
			}

			if (bo == null)
			{
				CxExceptionObject ceo;
				if (bMapFailed)
					ceo = CxContext.msgs.generateMsg(
					        ESM_LAST_LOG_MESSAGE_NUMBER + 2,
							6,
							szMapError);
				else
					ceo = CxContext.msgs.generateMsg(
					        ESM_LAST_LOG_MESSAGE_NUMBER - 1,
							6,
							clientName,
							connectorName,
							Integer.toString(index),
							"");
				CxContext.log.logMsg(ceo);
				throw new SubmissionServicesException(ceo);
			}

			// Marks the object as coming from this connector before delivery, and sets the trace
			// level the caller asked for on its flow context.
			bo.updateFlowExecContext(connectorName, "Connector", null);
			// set the trace into the flow object
			bo.getFlowContext().setTraceLevel(nTraceLevel);

			DeliveryItem item = new DeliveryItem();
			item.setWIPKey(wk);
			item.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_WORKING);
			item.setContent(bo);

			if (isTraceEnabled(1))
			{
				String msg = "resubmitEvent(): resubmitting current event: verb = " + ((BusinessObject)item.getWIPObject()).getVerb();
				printTrace(msg);
			}

			// In new-object mode the verb is replaced by Retrieve and the item is consumed
			// synchronously through the connector, so the object is refreshed from the
			// application. The original verb is restored afterwards so the client receives the
			// event's own verb.
			if (nMode == ESM_RESUBMIT_NEW_BUSOBJ)
			{
				String szOrigVerb = ((BusinessObject)item.getWIPObject()).getVerb();
				bo.setVerb("Retrieve");
				item.setContent(bo);

				// reprocess the busObj
				bom.ConsumeSync(item);
				// fail unless the retrieve succeeded
				if((item.getStatus() <= -1) && (item.getStatus() != -5))
				{
					// Example: a status of -5 or of 0 passes this check, while -1 or -2 fails it
					// with message 24256.
					CxExceptionObject ceo =
						CxContext.msgs.generateMsg(
						ESM_LAST_LOG_MESSAGE_NUMBER - 8,
						6,
						clientName, connectorName, Integer.toString(index));
					CxContext.log.logMsg(ceo);
					throw new SubmissionServicesException(ceo);
				}

				((BusinessObject)item.getWIPObject()).setVerb(szOrigVerb);
			}

			Engine engine = EngineGlobals.getEngine();

			SubmissionClientInterface sci;

			try
			{
				// A missing client is converted to InterchangeExceptions with message 24265; the
				// outer handler then wraps that message into the generic message 24251.
				sci = (SubmissionClientInterface)engine.getInterchangeObject(clientName);
			}
			catch(CxEngineObjectNotFound e)
			{
				throw new InterchangeExceptions(CxContext.msgs.generateMsg(
				        ESM_LAST_LOG_MESSAGE_NUMBER + 1, 6,
						clientName));
			}

			if (sci == null)
			{
				CxExceptionObject ceo =
					CxContext.msgs.generateMsg(
					ESM_LAST_LOG_MESSAGE_NUMBER - 9,
					6,
					connectorName, Integer.toString(index), clientName);
				CxContext.log.logMsg(ceo);
				throw new SubmissionServicesException(ceo);
			}

			if (isTraceEnabled(1))
			{
				String msg = "resubmitEvent(): deliver the event to client (";
				msg += clientName + ", ";
				msg += connectorName + ", ";
				msg += Integer.toString(index) + ") verb = ";
				msg += ((BusinessObject)item.getWIPObject()).getVerb();
				printTrace(msg);
			}

			// The trace record depends on both inputs: level 2 writes a one-line summary and level
			// 3 or above adds a dump of the object. Only exception modes 2 and 4 are written, and
			// every other mode writes nothing.
			String boName = bo.getName();

			if ( (nTraceLevel > 0) && (bo != null) )
			{
				if ( nTraceLevel == 2 )
				{
					if(nExceptionMode == 2)
						CxContext.trace.write(boName, 0, connectorName,
                "Failed event resubmission " + boName + "." +
								bo.getVerb() + " (Key(s) " +
								bo.getFlowContext().getKey() + ")" +
								" to client (" + clientName + ", " + connectorName +
								", " + Integer.toString(index) + ") verb " +
								bo.getVerb());
					else
						if(nExceptionMode == 4)
							CxContext.trace.write(boName, 0, connectorName,
								"Collab Deferred Recovery event resubmission " + boName + "." +
								bo.getVerb() + " (Key(s) " +
								bo.getFlowContext().getKey() + ")" +
								" to client (" + clientName + ", " + connectorName +
								", " + Integer.toString(index) + ") verb " +
								bo.getVerb());
				}
				else if (nTraceLevel >= 3 )
				{
					if(nExceptionMode == 2)
						CxContext.trace.write(boName, 0,
							connectorName, "Failed event resubmission  "
								+ boName + "." + bo.getVerb() + " (Key(s) "
								+ bo.getFlowContext().getKey() + ")" +
								" to client (" + clientName + ", " + connectorName +
								", " + Integer.toString(index) + ") verb " + bo.getVerb()
								+ "& Business Object Dump ", bo.dump());
					else
						if(nExceptionMode == 4)
							CxContext.trace.write(boName, 0,
								connectorName, "Collab Deferred Recovery event resubmission "
									+ boName + "." + bo.getVerb() + " (Key(s) "
									+ bo.getFlowContext().getKey() + ")" +
									" to client (" + clientName + ", " + connectorName +
									", " + Integer.toString(index) + ") verb " + bo.getVerb()
									+ "& Business Object Dump ", bo.dump());
				}
			}

			bo = null;
			// The connector is set as the item's source so the client can reach it when processing
			// the resubmitted event.
			item.setSource(bom);
			sci.resubmitEvent(item, nExceptionMode);
		}

		catch (SubmissionServicesException e)
		{
			throw e;
		}

		catch (InterchangeExceptions e)
		{
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        6,
		        e.getMessage());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}

		catch (Exception e)
		{
			// Any other runtime failure, such as a failed cast of the client object, is logged and
			// thrown as SubmissionServicesException, so callers only ever see that one exception
			// type.
			CxExceptionObject ceo =
		        CxContext.msgs.generateMsg(
		        ESM_MIN_LOG_MESSAGE_NUMBER,
		        6,
		        e.toString());
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}
	}


	/**
	 * Nothing is migrated between versions; the method returns without action.
	 */
	public void upgradeConfig(CxVersion oldVersion, CxVersion newVersion ) throws CxUpgradeFailureException
	{
	}

	public String getName()
	{
		return name;
	}

	// print out tracing message
	protected void printTrace(String str)
	{
		// Writes under the EVENT_SUBMISSION trace name and prefixes each message with a colon.
		trace.write(SUBMISSION_TRACE_NAME, "", ":" + str);
	}

	// Test if specified tracing level is enabled
	public boolean isTraceEnabled(int traceLevel)
	{
		// Returns false when the trace object is null, so every trace call in this class is
		// skipped rather than failing.
		return ((traceObject != null) && (traceObject.isEnabled(traceLevel)));
	}

	/**
	 * Hoare-style partition over the inclusive range lo to hi. The pivot is the collation key at
	 * lo. Elements at the same positions in v and key are swapped together, so each value stays
	 * paired with its key. The returned j splits the range into lo..j with keys not above the
	 * pivot and j+1..hi with keys not below it.
	 */
	private int partition(CxVector v, CxVector key, int lo, int hi)
	{

		int i;
		int j;
		CollationKey cv;


		cv = (CollationKey)key.elementAt(lo);

		i = lo - 1;
		j = hi + 1;

		while (true)
		{
			// The scans need no bounds checks because the pivot itself stops the first pass, and
			// swapped elements stop later passes.
			do
			{
				j--;
			}
			while (((CollationKey)key.elementAt(j)).compareTo(cv) > 0);


			do
			{
				i++;
			}
			while (((CollationKey)key.elementAt(i)).compareTo(cv) < 0);

			if (i < j)
			{
				Object temp1 = v.elementAt(i);
				Object temp2 = v.elementAt(j);
				Object temp3 = key.elementAt(i);
				Object temp4 = key.elementAt(j);
				v.setElementAt(temp1, j);
				v.setElementAt(temp2, i);
				key.setElementAt(temp3, j);
				key.setElementAt(temp4, i);
			}
			else
				return j;
		}
	}


	/**
	 * Sorts v in ascending order of the parallel key vector, which must hold CollationKey objects
	 * and be at least as long as hi + 1. Ranges with lo >= hi, including empty and single-element
	 * ranges, are left unchanged.
	 */
	protected void quickSort(CxVector v, CxVector key, int lo, int hi)
	{

		int i;

		if (lo < hi)
		{
			i = partition(v, key, lo, hi);
			// The left part includes index i, which matches the partition's return of j; passing i
			// - 1 here would leave elements unsorted.
			quickSort(v, key, lo, i);
			quickSort(v, key, i + 1, hi);
		}

	}


	// check if the BOM exists or not
	private BusObjManager getBOM(String connectorName, int index)
			throws InterchangeExceptions
	{
		Engine engine = EngineGlobals.getEngine();

		// A null result is reported with message 24255, with the connector name given both as the
		// connector and as the client argument.
		BusObjManager bom = engine.getConnector(connectorName);

		if (bom == null)
		{
			CxExceptionObject ceo = CxContext.msgs.generateMsg(
					ESM_LAST_LOG_MESSAGE_NUMBER - 9, 6,
					connectorName, Integer.toString(index), connectorName);
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}

		return bom;
	}


	private DataCommSession getSessionHdl(String connectorName,
			BusObjManager bom) throws SubmissionServicesException
	{
		DataCommSession dcs = null;

		// Only in optimized WIP mode is a session handle fetched; otherwise the method returns
		// null, and later steps receive null.
		if (EngineGlobals.optimizedWIP)
		{
			dcs = bom.getSessionHdl();

			// Retries up to 20 times with 100 ms waits, about two seconds in all, because the
			// connector may not have its session yet.
			int nLoopCounter = 20;

			while ((dcs == null) && (nLoopCounter != 0))
			{
				if (isTraceEnabled(1))
				{
					String msg = "getSessionHdl(): Session Handle is null. Retry ...";
					printTrace(msg);
				}

				try
				{
					// wait briefly before retrying
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					// ignored
				}

				nLoopCounter--;
				dcs = bom.getSessionHdl();
			}

			// A null handle after the retries is an error only when the delivery transport needs
			// one; otherwise null is returned and used as is.
			if (bom.doesDeliveryTransportNeedSessionHdl() && (dcs == null))
			{
				CxExceptionObject ceo = CxContext.msgs.generateMsg(
				        ESM_LAST_LOG_MESSAGE_NUMBER - 4,
						6,
						connectorName);
				CxContext.log.logMsg(ceo);
				throw new SubmissionServicesException(ceo);
			}
		}

		return dcs;
	}


	private WIPKey getWIPKey(String connectorName, int index,
			DataCommSession dcs) throws InterchangeExceptions
	{
		// look up the WIP key of the event
		WIPKey wk = CxContext.getWIPKeyCoordinator().getWIPKey(connectorName,
				index, dcs);

		// An index with no WIP key is reported with message 24252.
		if (wk == null)
		{
			CxExceptionObject ceo = CxContext.msgs.generateMsg(
			        ESM_LAST_LOG_MESSAGE_NUMBER - 12,
					6, connectorName, Integer.toString(index));
			CxContext.log.logMsg(ceo);
			throw new SubmissionServicesException(ceo);
		}

		// look up the message context from the persisted WIP object
		if ((wk.getMsgContext() == null) && EngineGlobals.optimizedWIP)
		{
			byte[] ba = null;

			PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");

			ba = pbo.getThisMsgContext(connectorName, index);

			if (ba != null)
			{
				wk.setMsgContext(new MsgContext(ba, wk));
			}
		}

		return wk;
	}


	/**
	 * Only traces the call; no state is recorded.
	 */
	public void registerEvent(String clientName, String connectorName,
			int index)
	{
		if (isTraceEnabled(1))
		{
			String msg = "registerEvent(): Enter registerEvent() for failed event identified by (";
			msg += clientName + ", ";
			msg += connectorName + ", ";
			msg += Integer.toString(index) + ")";
			printTrace(msg);
		}
	}


	/**
	 * The connector name and index are taken from the key itself.
	 */
	public CxVector getAppSpecificKeysForEvent(WIPKey wk)
			throws SubmissionServicesException
	{
		int index = wk.getIndex();
		String connectorName = wk.getConnectorName();

		if (isTraceEnabled(1))
		{
			String msg = "getAppSpecificKeysForEvent(): Retrieve, reformat and save app-specific keys of failed event.";
			printTrace(msg);

			msg = "getAppSpecificKeysForEvent(): Enter getAppSpecificKeysForEvent (";
			msg += connectorName + ", ";
			msg += Integer.toString(index) + ")";
			printTrace(msg);
		}

		// Passing wk avoids a second key lookup, and a missing object throws before
		// getKeyAttrPairs is reached.
		CxObjectBase bo = (CxObjectBase)getBusObjOfEvent(connectorName, index, wk);
		CxVector kv = new CxVector();

		kv = bo.getKeyAttrPairs();
		return kv;
	}
}
