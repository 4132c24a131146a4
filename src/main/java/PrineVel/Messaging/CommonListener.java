/*
 * Persists connector events into a WIP queue and, at startup, replays the ones still outstanding
 * to a ReceiverCallback. The constructor seeds wipIndex from the highest stored queue index, and
 * both storeEventPersistently overloads take the next index under a lock, so new keys continue
 * past persisted ones. deliverOutstandingEvents updates WIP states in a persistent-session
 * transaction, optionally runs findLastEventInQueue to set lastMsgRead, then hands each eligible
 * queued event to the callback. Storage failures while saving shut the engine down; failures
 * during recovery surface as MsgDrvException.
 */
package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPTran;

import java.util.Enumeration;

public class CommonListener
{
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	protected String connectorName;
	protected boolean wipEnabled;
	protected ReceiverCallback callback;
	/**
	 * Set only by findLastEventInQueue, to the message context bytes of the highest-indexed entry
	 * readThisEvent could read; stays null if none qualifies.
	 */
	protected byte[] lastMsgRead;
	protected DataCommSession parentSessionHdl;
	//used to keep track of where I am in the WIP queue
	protected int wipIndex;

	public CommonListener(String connectorName,
					      ReceiverCallback callback,
						  DataCommSession parentSessionHdl)
		throws MsgDrvException
	{
		this.callback = callback;
		this.connectorName = connectorName;
		this.parentSessionHdl = parentSessionHdl;
		// When WIP is disabled the seeding below is skipped, wipIndex starts at 0 and the first
		// stored event gets index 1.
		wipEnabled = EngineGlobals.getWIPEnabled();
		if (wipEnabled)
		{
			try
			{
				PersistentBusinessObject p = 
					new PersistentBusinessObject("CxWIPObjects");

				// Seeding from the stored queue keeps new keys clear of events persisted earlier;
				// a highest index of 40 makes the next event 41.
				wipIndex = p.getHighestQueueIndex(connectorName);
			}
			catch (PersistentBusinessObjectException e)
			{
				throw new MsgDrvException(e.getExceptionObject());
			}
		}
	}

	public void storeEventPersistently(WIPObject wop)
		throws MsgDrvException
	{
		WIPTran t = new WIPTran();

		try
		{
			int ourindex;

			// The lock makes the check, wrap and increment one step, so concurrent callers never
			// receive the same index; the key itself is built outside the lock.
			synchronized (this)
			{
				// Wraps before the int can overflow: at 2147483646 a message is logged and the
				// counter resets to 0, so this call gets index 1 instead of 2147483647.
				if (wipIndex == 2147483646)
				{
					CxContext.log.logMsg(CxContext.msgs.generateMsg(1712, 1, connectorName));
					wipIndex = 0;
				}

				ourindex = ++wipIndex;
			}

			wop.setWIPKey(new WIPKey(connectorName, ourindex, parentSessionHdl));

			// Enqueue and save sit between beginWIPTran and commitWIPTran, so they are committed
			// together.
			t.beginWIPTran();
			t.enqueue(wop);
			t.save(wop);
			t.commitWIPTran();

			// garbage collect
			wop = null;
			t = null;
		}
		catch (WIPException e)
		{
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
					9035, 7, 
					connectorName,
					e.getMessage()));

			// A storage failure is logged as message 9035 and stops the engine immediately rather
			// than being rethrown as MsgDrvException.
			EngineGlobals.getEngine().IshutdownImmediate();
		}
	}	

	public void storeEventPersistently(WIPObject wop, WIPObject relWop)
		throws MsgDrvException
	{
		WIPTran t = new WIPTran();
		
		try
		{
			int ourindex;

			synchronized (this)
			{
				if (wipIndex == 2147483646)
				{
					CxContext.log.logMsg(CxContext.msgs.generateMsg(1712, 1, connectorName));
					wipIndex = 0;
				}

				ourindex = ++wipIndex;				
			}

			// relWop must hold its business object as a String or this cast fails; its spec name
			// and verb are copied into the shared key.
			String data = (String)relWop.getWIPObject();

			WIPKey k = new WIPKey(connectorName, ourindex, wop, parentSessionHdl,
								  BusinessObject.getSpecNameFromBusObjString(data),
								  BusinessObject.getVerbFromBusObjString(data));

			relWop.setWIPKey(k);

			// Both objects carry one key, yet only wop is saved and nothing is enqueued, unlike
			// the single-object overload.
			wop.setWIPKey(k);

			t.beginWIPTran();
			t.save(wop);
			t.commitWIPTran();

			wop = null;
			t = null;
		}
		catch (WIPException e)
		{
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
					9035, 7, 
					connectorName,
					e.getMessage()));

			EngineGlobals.getEngine().IshutdownImmediate();
		}
	}
	
	//Updates this connector's WIP states and redelivers the outstanding
	//events to the callback; does nothing for an instance-name startup connector.
	public void deliverOutstandingEvents(boolean instanceNameStartupConnector)
		throws MsgDrvException
	{
		if(instanceNameStartupConnector)
			return;

               PersistentSession theSession = null;
		PersistentBusObjState pbobs = new PersistentBusObjState();

		try
		{
			theSession = EngineGlobals.getPersistentSession(0);
		}
		catch (InterchangeExceptions e)
		{
			throw new MsgDrvException(
				CxContext.msgs.generateMsg(
					9036, 7, connectorName, e.getMessage()));
		}

		CxVector v = new CxVector(3);
		v.addElement(new Integer(2));
		v.addElement(connectorName);
		v.addElement(new Integer(3));

		try
		{
			theSession.beginWork();
			pbobs.updateWIPState(theSession, v, (short) 1);
			theSession.commit();
		}
		catch (InterchangeExceptions e)
		{
			// On failure an open transaction is rolled back, a rollback error is ignored, and the
			// session is released before throwing, matching the release on the success path.
			try
			{
				if (theSession.inTransaction())
				{
					theSession.rollback();
				}
			}
			catch (PersistentSessionException f) {}

			theSession.release();				

			theSession = null;

			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(
					9036, 7, connectorName, e.getMessage()));
		}

		theSession.release();				

		theSession = null;

		// Runs before delivery, so lastMsgRead is already assigned when events start reaching the
		// callback.
		if (EngineGlobals.optimizedWIP == true)
			findLastEventInQueue();

		deliverEventsToCallback();
	}

	/**
	 * Walks every queue index stored for this connector and passes each eligible event to the
	 * callback in enumeration order. Any storage error aborts the walk with MsgDrvException 9036,
	 * leaving events already delivered as they are.
	 */
	private void deliverEventsToCallback()
		throws MsgDrvException
	{

		CxVector x = new CxVector();
		CxVector qIndices = new CxVector();


		WIPTran wipTran = new WIPTran();

		int qIndex;

		WIPKey wipKey;

		BusinessObject busObj = null;

		PersistentBusObjState pbobs = null;

		PersistentBusObjState evtState = null;

		PersistentBusinessObject j = null;


		BusObjMsgObject busObjMsgObj = null;

		j = new PersistentBusinessObject("CxWIPObjects");

		try
		{
			qIndices = j.getQIndicesForConnector(connectorName);
		}
		catch (PersistentBusinessObjectException e)
		{
			CxVector v = new CxVector();
			v.addElement(connectorName);
			
			throw new MsgDrvException(
				CxContext.msgs.generateMsg(
					9036, 7, v, e.getMessage()));
		}
		
		Enumeration en = qIndices.elements();
		
		pbobs = new PersistentBusObjState();
		
		while (en.hasMoreElements())
		{
			qIndex = ((Integer)en.nextElement()).intValue();
	
			busObjMsgObj = null;
			
			evtState = null;
			
			wipKey = new WIPKey(connectorName, qIndex, parentSessionHdl);
	
			try
			{
				// Allocated fresh per index so states from the previous entry cannot affect this
				// entry's size checks.
				x = new CxVector();		
				pbobs.getStateForConnectorAndQueueIndex(x, connectorName, wipKey.getIndex());
	
				//skip events with several states, unresolved events and in-transit events
				if ((x.size() > 1)				||
					(pbobs.isItAnUnresolvedEvent(connectorName, wipKey.getIndex()))		||
					(pbobs.isItAnInTransitRuntimeEvent(connectorName, wipKey.getIndex())))
					continue;
			}
			catch (PersistentBusObjStateException e)
			{
				CxVector v = new CxVector();
				v.addElement(connectorName);
		
				throw new MsgDrvException(
					CxContext.msgs.generateMsg(
						9036, 7, v, e.getMessage()));
			}
			
			// With exactly one state, the event is replayed only when its state owner is the
			// connector itself; with zero states evtState stays null.
			if (x.size() == 1)
			{
				evtState = (PersistentBusObjState)x.elementAt(0);
				
				if (!evtState.getStateOwnerName().equals(evtState.getConnectorName()))
					continue;
			}
	
			try
			{
				byte [] msgContext;

				msgContext = j.getThisMsgContext(connectorName, wipKey.getIndex());
				
				// A stored message context is parsed by readThisEvent; without one, the event is
				// rebuilt from the stored business object only if it had a state, otherwise
				// busObjMsgObj stays null and the index is skipped.
				if (msgContext != null)
				{
					busObjMsgObj = this.readThisEvent(msgContext, wipKey);						
				}
				else if (evtState != null) // no message context, rebuild from the stored business object
				{
					busObj = wipTran.getBusinessObject(wipKey);
					busObjMsgObj = getBusObjMsgObject(busObj, wipKey);
					busObjMsgObj.setReturnObj(new ReturnStatusDescriptor());
				}
			}
			catch (WIPException e)
			{
				CxVector v = new CxVector();
				v.addElement(connectorName);
					
				throw new MsgDrvException(
					CxContext.msgs.generateMsg(
						9036, 7, v, e.getMessage()));
			}
			catch (PersistentBusinessObjectException e)
			{
				CxVector v = new CxVector();
				v.addElement(connectorName);
					
				throw new MsgDrvException(
					CxContext.msgs.generateMsg(
						9036, 7, v, e.getMessage()));
			}
	
			if (busObjMsgObj != null)
				callback.receiverCallback(busObjMsgObj);
		}
	
		j = null;
	}

	/**
	 * Finds the highest queue index whose message context is readable and keeps those bytes in
	 * lastMsgRead. It first checks the connector is registered with the engine, throwing
	 * MsgDrvException 9036 if not.
	 */
	private void findLastEventInQueue()
		throws MsgDrvException
	{
		byte [] evt = null;

		int qIndex = -1;
		int prevQIndex = -1;

		MsgContext mc = null;

		WIPKey evtKey = null;
		
		try
		{
			EngineGlobals.getEngine().getConnector(connectorName);
		}
		catch (CxEngineObjectNotFound e)
		{
			CxVector v = new CxVector(1);
			v.addElement(connectorName);
			
			throw new MsgDrvException(CxContext.msgs.generateMsg(
				9036, 7, v, e.getMessage()));
		}
		
		PersistentBusinessObject wipObj = new PersistentBusinessObject("CxWIPObjects");

		// Start at the end of the WIPQ and walk backwards until an event
		// can be read. Assign its context to lastMsgRead, the watermark of
		// the last event delivered to callback.

		while (true)
		{
			prevQIndex = qIndex;
			qIndex = -1;			
			
			try
			{
				// The first pass asks for the highest index overall; later passes give the
				// previous index, so a queue holding 7, 5 and 2 is tried in that order until a
				// readable event or an index of 0 or less ends the loop.
				if (prevQIndex == -1) 
					qIndex = wipObj.getHighestQueueIndex(connectorName);
				else
					qIndex = wipObj.getHighestQueueIndex(connectorName, prevQIndex);
			}
			catch (PersistentBusinessObjectException e)
			{
				CxVector v = new CxVector();
				v.addElement(connectorName);
				
				throw new MsgDrvException(CxContext.msgs.generateMsg(
					9036, 7, v, e.getMessage()));
			}

			if (qIndex <= 0) 
			{
				// No more events in the WIPQ for this connector.
				
				break;
			}
			
			try
			{
				evtKey = CxContext.getWIPKeyCoordinator().getWIPKey(
					connectorName, qIndex, parentSessionHdl);
			}
			catch (WIPException e)
			{
				CxVector v = new CxVector();
				v.addElement(connectorName);
			
				throw new MsgDrvException(CxContext.msgs.generateMsg(
					9036, 7, v, e.getMessage()));
			}

			// A context missing from the key is loaded from the database and set on the key, so
			// the key carries it afterwards.
			if ((mc = evtKey.getMsgContext()) == null)
			{
				try
				{
					// The WIPKey has no message context. We need to go to the DB.

					evt = wipObj.getThisMsgContext(connectorName, evtKey.getIndex());

					mc = new MsgContext(evt, evtKey);
					evtKey.setMsgContext(mc);
				}
				catch (PersistentBusinessObjectException e)
				{
					CxVector v = new CxVector();
					v.addElement(connectorName);
				
					throw new MsgDrvException(CxContext.msgs.generateMsg(
						9036, 7, v, e.getMessage()));
				}
			}
			else
				evt = mc.getMsgContext();

			// A null context, or one readThisEvent cannot read, sends the loop on to the next
			// lower index.
			if ((evt != null) && ((readThisEvent(evt, evtKey)) != null))
			{
				// Found a readable event; this is the watermark.
		
				lastMsgRead = evt;
			
				break;
			}
		}
	}	
	
	/**
	 * Wraps the business object's string message as a "SubscriptionDelivery" message and attaches
	 * the queue key, tying the delivered message back to its WIP entry.
	 */
	private BusObjMsgObject getBusObjMsgObject( BusinessObject busObj,
												WIPKey qKey )
	{
		BusObjMsgObject busObjMsgObj =
			new BusObjMsgObject(busObj.toStringMessage().toString(), "SubscriptionDelivery");

		busObjMsgObj.setWIPKey( qKey );

		return busObjMsgObj;
	}

	public BusObjMsgObject readThisEvent(
		byte [] msgContext, 
		WIPKey qKey)
	throws MsgDrvException
	{
		return null;
	}
}
