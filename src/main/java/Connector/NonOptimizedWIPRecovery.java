/*
 * Replays a connector's unfinished work-in-progress (WIP) entries. `recoverEvents` reads every WIP
 * state for the connector. For each entry whose status is not 2, 6, 7 or 9, it loads the business
 * object by connector name and queue index, wraps it with its `WIPKey` and hands it to
 * `controller.deliverBusObj`. It then runs two `updateWIPState` calls, filtered by status and
 * connector, in one persistent-session transaction and commits them. On failure it rolls back and
 * releases the session. Every failure is reported as a `TransportException`.
 */
package Connector;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPTran;

import java.util.Enumeration;

public class NonOptimizedWIPRecovery implements RecoveryProxy
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	/**
	 * To get the callback interface for the controller.
	 */
	Controller controller;

	/**
	 * It stores the connector name
	 */
	String connectorName;

	/**
	 * Constructor
	 * @param controller The controller
	 */
	public NonOptimizedWIPRecovery (Controller controller)
	{
		this.controller = controller;
		connectorName = controller.getName ();
	}

	/**
	 * Retrieves the pending events of this connector from the WIP table, loading their business data too,
	 * delivers them to the controller and then updates the connector's WIP states.
	 * @exception TransportException
	 */
	public void recoverEvents ()
	throws TransportException
	{
		CxVector wips=null;
		Enumeration e=null;
		WIPTran transaction=null;
		// Filled only when loading a business object fails, where it becomes the message argument.
		CxVector keys=new CxVector();
		WIPKey wipKey=null;
		PersistentBusObjState persistentBusObjStateObject=null;
		transaction=new WIPTran();
		try
		{
			wips=transaction.getWIPStates(connectorName);
		}
		catch (WIPException wipException)
		{
			throw new TransportException (CxContext.msgs.generateMsg(9036, 7, connectorName, wipException.getMessage ()));
		}
		e=wips.elements ();
		while (e.hasMoreElements ())
		{
			persistentBusObjStateObject=(PersistentBusObjState)e.nextElement ();
			int busObjState = persistentBusObjStateObject.getStatus();
			// Entries with any status other than these four are redelivered. The result of
			// `deliverBusObj` is not checked.
			if(((busObjState != 2) && (busObjState != 6)) && ((busObjState != 9) && (busObjState != 7)))
			{
				// The key is built from the stored connector name and queue index, with null as
				// its third part.
				wipKey=new WIPKey (persistentBusObjStateObject.getConnectorName (),persistentBusObjStateObject.getQueueIndex (),null);
				BusinessObject businessObjectForWIPKey;
				try
				{
					businessObjectForWIPKey=transaction.getBusinessObject (wipKey);
				}
				catch (WIPException wipException)
				{
					keys.addElement (connectorName);
					// The loop stops at the first load failure. Entries already delivered stay
					// delivered, and the WIP updates below do not run.
					throw new TransportException (CxContext.msgs.generateMsg(9036, 7, keys, wipException.getMessage ()));
				}
				BusObjMsgObject busObjMessageObject = getBusObjMsgObject(businessObjectForWIPKey,wipKey);
				controller.deliverBusObj (busObjMessageObject);
			}
		}
		wips = null;
		wipKey=null;
		persistentBusObjStateObject = new PersistentBusObjState();
		PersistentSession session=null;
		try
		{
			session=EngineGlobals.getPersistentSession (0);
		}
		catch (InterchangeExceptions sessionException)
		{
			throw new TransportException (CxContext.msgs.generateMsg(9036, 7, connectorName, sessionException.getMessage () ));

		}
		short opCode;
		opCode = 2;
		// Filter positions are 0 status, 1 connector name and 2 a second value. The first update
		// uses (2, name, 3) and the second (9, name, 10), both with opCode 2, inside one
		// transaction.
		CxVector filterColumns=new CxVector (3);
		Integer Status=new Integer (2);
		filterColumns.addElement (Status);
		filterColumns.addElement (connectorName);
		filterColumns.addElement (new Integer (3));
		try
		{
			session.beginWork ();
			persistentBusObjStateObject.updateWIPState (session, filterColumns,opCode);
			Status=new Integer (9);
			filterColumns.setElementAt (Status,0);
			Status=new Integer (10);
			filterColumns.setElementAt (Status,2);
			persistentBusObjStateObject.updateWIPState (session, filterColumns,opCode);
			session.commit ();
		}
		catch (InterchangeExceptions updateException)
		{
			try
			{
				// Rollback is tried only while a transaction is open, and a rollback error is
				// ignored so the update error is reported (message 1725). The session is released
				// on both the failure and the success path.
				if (session.inTransaction ())
					session.rollback ();
			}
			catch (PersistentSessionException rollbackException)
			{
			}
			session.release ();
			session=null;
			CxVector keys1=new CxVector (1);
			keys1.addElement (connectorName);
			throw new TransportException (CxContext.msgs.generateMsg (1725, 7, keys1, updateException.getMessage ()));
		}
		session.release ();
		session=null;
		filterColumns=null;
		Status=null;
	}

	/**
	 * Returns the <code>BusObjMsgObject</code> containing the <code>BusinessObject</code> and the <code>WIPKey</code>
	 */
	private BusObjMsgObject getBusObjMsgObject(BusinessObject bo, WIPKey key)
	{
		// Deliveries use the queue name "SubscriptionDelivery" and carry a fresh return status
		// plus the `WIPKey` of the entry they came from.
		BusObjMsgObject busObjMsg = new BusObjMsgObject (bo.toStringMessage().toString(), "SubscriptionDelivery");
		busObjMsg.setReturnObj(new ReturnStatusDescriptor());
		busObjMsg.setWIPKey(key);
		return busObjMsg;
	}
}
