/*
 * Holds the in-memory work-in-progress events of one named queue and links them to their
 * persistent WIP records. Producers add events at the back or front, which wakes a thread blocked
 * in peek. peek moves the head into a holding queue, and dequeue later drops it after delivery,
 * while restore or restoreAll put it back at the front. The static delete either removes an
 * event's persistent records once its state reference count reaches zero, or stores it for
 * recovery and registers it with the submission manager; loadWIPQueue rebuilds the queue from
 * stored states.
 */
package PrineVel.WIPServices;

import Connector.BusObjManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMsgDriverHandleException;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.TraceObject;

import java.util.Enumeration;

public class WIPQueue implements WIPQueueable {

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example Corp(R) Sample Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private String name;	// the name of the this WIP queue
    private CxVector wipQ;	// the WIP list, an ordered list of WIPObjects
    private CxVector deleteQ;	 	// holding queue for objects taken off the WIP list
    private boolean wipEnabled;	// WIP is enabled
    /**
     * Static, so every queue shares it and each constructor call rebinds it; the static delete
     * reads it, so a WIPQueue must have been constructed before delete is called.
     */
    private static TraceObject myTrace;

    /**
     * Starts with both queues empty and copies the engine-wide WIP flag as it stands at
     * construction.
     */
    public WIPQueue(String qName) {
        super();
        name = qName;
        wipQ = new CxVector();
        deleteQ = new CxVector();
        wipEnabled = EngineGlobals.getWIPEnabled();
        myTrace = CxContext.trace.getMyTraceObject("EVENT_MANAGEMENT");

    }

    /**
     * Synchronized on this queue, so the append and the notify happen under the same monitor that
     * peek waits on; notify wakes one waiter, and one added object can satisfy one peek.
     */
    public synchronized void enqueue(WIPObject endObj) {

        // enqueue at the end of the queue

        wipQ.addElement(endObj);

        // notify any thread waiting in peek
        notify();
    }

    /**
     * Used by restore to put returned events ahead of newer work, so they are handed out again
     * first; like enqueue it wakes one thread blocked in peek.
     */
    public synchronized void enqueueFront(WIPObject frontObj) {

        // enqueue at the beginning of the queue

        wipQ.insertElementAt(frontObj, 0);

        // notify any thread waiting in peek
        notify();
    }

    /**
     * Changes only the holding queue: nothing persistent is touched and the wip list is left as
     * is. The static delete calls this as its last step when it is given a queue.
     */
    public synchronized void dequeue(WIPObject obj) {

        // take obj out of holding queue.  Should

        // only be called after successful deliver to a connector

        deleteQ.removeElement(obj);
    }

    /**
     * Moves the object back in one synchronized step, so no peek sees it in neither queue; the
     * nested enqueueFront call re-enters the same monitor and notifies a waiter.
     */
    public synchronized void restore(WIPObject obj ) {

        // take obj out off the holding queue and

        // put it back in the beginning of the wip Q

        deleteQ.removeElement(obj);
        enqueueFront(obj);
    }

    public synchronized void restoreAll() {

        // tage all objs out off the holding queue and

        // put it back in the beginning of the wip Q

        int numOfObjs = deleteQ.size();
        // The count is taken before the loop because restore shrinks the holding queue. Taking the
        // last element each time keeps the original order: a holding queue of a, b, c puts c, then
        // b, then a at the front, so the wip list starts a, b, c.
        for (int i = 0; i < numOfObjs; i++)
            restore((WIPObject)deleteQ.lastElement());
    }

    /**
     * With block false it returns null on an empty list; with block true it waits until enqueue or
     * enqueueFront notifies. The returned object stays in the holding queue until dequeue, restore
     * or restoreAll deals with it.
     */
    public synchronized WIPObject peek(boolean block) throws WIPException{

        // A loop rather than an if, so the size is checked again after every wake-up before the
        // head is taken.
        while (wipQ.size() <= 0) {
            if (block==false)
                return null;
            // wait until something is available
            else
                try {
                    // Releases the monitor while waiting; an interrupt is caught and ignored, so
                    // the loop checks the list again and keeps waiting.
                    wait();
                } catch (InterruptedException e) {
                }
        }
        try {
            // The head is added to the holding queue before it is removed from the wip list; both
            // happen under the monitor, so other threads see the move as one step.
            WIPObject obj = (WIPObject) wipQ.firstElement();

            // put it into a holding queue
            deleteQ.addElement(obj);
            wipQ.removeElementAt (0);
            // At trace level 2 a status report is written: how many events still wait, how many
            // are held, and the key indexes of the oldest and newest held events.
            if (myTrace.isEnabled(2))
            {
                CxStringBuffer buff = new CxStringBuffer();
                buff.append("status for WIP Queue= ").append(
                    this.name).append("\n");

                buff.append("Number of undelivered events =").append(
                    new Integer(wipQ.size()).toString()).append("\n");
                // The holding queue cannot be empty here because obj was just added to it; with a
                // single held event, both first and last are obj itself.
                WIPObject fObj = (WIPObject) deleteQ.firstElement();
                WIPObject eObj = (WIPObject) deleteQ.lastElement();

                WIPKey startKey = fObj.getWIPKey();
                WIPKey endKey = eObj.getWIPKey();

                // Only startKey is tested: the first and last indexes are printed when the oldest
                // held object has a WIP key, otherwise only the count.
                if (startKey != null)
                {
                    buff.append(
                        "Number of Events being worked on =").append(
                        new Integer(deleteQ.size()).toString()).append(
                        ", first= ");
                    buff.append(
                        new Integer(startKey.getIndex()).toString()).append(
                        ", last= ");
                    buff.append(
                        new Integer(endKey.getIndex()).toString()).append(
                        "\n");

                }
                else
                {
                    buff.append(
                        "Number of Events being worked on =").append(
                        new Integer(deleteQ.size()).toString()).append(
                        "\n");
                }
                CxContext.trace.write("EVENT_MANAGEMENT", "      ", buff.toString());
            }
            return obj;
        } catch (ArrayIndexOutOfBoundsException ae) {
            // An index error while taking the head or reading the holding queue is turned into a
            // WIPException with a generated message, so callers see one exception type.
            CxExceptionObject e = CxContext.msgs.generateMsg(1701, 9, ae.getMessage());
            WIPException we = new WIPException(e);
            throw we;
        }
    }

    /**
     * Passing this queue makes the static version decrement the reference count and remove obj
     * from the holding queue at the end.
     */
    public void delete (WIPObject obj) throws WIPException {
        delete(this, obj);
    }


    /**
     * Deletes the event from WIP, or prepares it for recovery and registers
     * it with the ESM if it is pending or deferred.
     */
    public static void delete (WIPQueue Q, WIPObject obj) throws WIPException {
        // Q may be null: then the reference count is read but not decremented, the queue name
        // falls back to the connector name, and no holding queue is touched.
        WIPKey wipKey = obj.getWIPKey();
        WIPTran tran;
        int refCount;

        if (myTrace.isEnabled(2))
            CxContext.trace.write("EVENT_MANAGEMENT", "      ", "Begin deleting event from WIP");
        // If status is not pending or deferred (2, 4, 6)
        // or WIP is off
        if (((obj.getWIPObjectStatus() != WIPObject.WIPOBJECT_STATUS_PENDING) && 
             (obj.getWIPObjectStatus() != WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY) && 
             (obj.getWIPObjectStatus() != WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT)) || EngineGlobals.getWIPEnabled() != true){ 
            // With WIP off nothing persistent is done for a finished event; only the holding-queue
            // removal at the end runs.
            if (EngineGlobals.getWIPEnabled() == true) {
                refCount = wipKey.getStateRefCount();
		// Example: a key with count 2 deleted through a queue drops to 1, so only this queue's
		// state record goes; when the last holder deletes, the count reaches 0 and the persistent
		// object goes too.
		if (Q != null) 
		    refCount = wipKey.decStateRefCount();

                if (myTrace.isEnabled(2))
                    CxContext.trace.write("EVENT_MANAGEMENT", "      ", "object reference count is " + new Integer(refCount).toString());
                // A negative count matches neither branch, so no persistent record is changed.
                if (refCount == 0 ) {
                    if ((EngineGlobals.optimizedWIP) && (wipKey.getMsgContext() != null) && (wipKey.getMsgContext().getMsgContext() != null)) {
                        try {
                            if (myTrace.isEnabled(2))
                                CxContext.trace.write("EVENT_MANAGEMENT", "      ", "Removing event from persistent queue.");
                            MsgContext msgContext = wipKey.getMsgContext();
                            // With optimized WIP and a message context, the message held by the
                            // message driver is removed before the database records; if that fails
                            // the count is raised again so a later delete sees the same value, and
                            // nothing else changes.
                            wipKey.getSessionHdl().dequeueMsg(msgContext);
                        } catch (MsgDrvException mde) {
                            wipKey.incStateRefCount();
                            throw new WIPException(mde.getExceptionObject());
                        }
                    }

                    if (myTrace.isEnabled(2))
                        CxContext.trace.write("EVENT_MANAGEMENT", "      ", "deleting event state record and persistent object.");

                    // Dequeuing the state record and deleting the persistent object share one
                    // transaction, so both records go together or neither does.
                    tran = new WIPTran();
                    tran.beginWIPTran();
                    tran.dequeue(Q, obj);
                    tran.delete(obj);
                    tran.commitWIPTran();
                    tran = null;
                } else if (refCount > 0 ) {
		 
                    if (myTrace.isEnabled(2))
                        CxContext.trace.write("EVENT_MANAGEMENT", "      ", "deleting event state record.");

                    // Other holders still reference the persistent object, so only this owner's
                    // state record is removed and the object itself is kept.
                    tran = new WIPTran();
                    tran.beginWIPTran();
                    tran.dequeue(Q, obj);

                    tran.commitWIPTran();
                    tran = null;
                }
            }
        } else {
            // the event could not be processed and has to be recovered
            // go ahead and prepare the event for recovery
            // try to register the event with the ESM

            if (myTrace.isEnabled(2))
                CxContext.trace.write("EVENT_MANAGEMENT", "      ", "Event is either pending or Deferred for recovery. Try to register event with ESM.");
            // Defaults so the error message below can still be built if reading the key fails part
            // way.
            String connName = "";
            String collName = "";
            int index = 0;
            
            try {
                collName = wipKey.getConnectorName();
                index = wipKey.getIndex();

		// Registration and log messages name the queue when one is given, otherwise the connector
		// the event came from.
		if (Q != null ) 
		    connName = Q.getName();
		else 
		    connName = collName;

		// Without a queue under optimized WIP an insert of the state is tried first; in every
		// other case an update is tried first, and each falls back to the other when it throws.
		if ((Q == null) && (EngineGlobals.optimizedWIP) ) {
		    try {
			// no queue and optimizedWIP turned on:
			// a new row is inserted

			tran = new WIPTran();
			tran.beginWIPTran();
			tran.enqueue(Q, obj);
			tran.updateWipObject(obj);
			tran.commitWIPTran();
			tran =null;
		    }
		    catch (InterchangeExceptions ee) {
			// Logs which operation failed and which is tried next, with queue, connector, index
			// and cause, before the fallback runs.
			CxVector inserts = new CxVector(6);
			inserts.addElement("insert");
			inserts.addElement("update");
			inserts.addElement(connName);
			inserts.addElement(collName);
			inserts.addElement(new Integer(index).toString());
			inserts.addElement(ee.getMessage());
			CxContext.log.logMsg(CxContext.msgs.generateMsg(1717, 5, inserts));

			// there may be another row in the database so try an update
			tran = new WIPTran();
			// The fallback updates only the state record, not the stored WIP object, in its own
			// transaction; if it also throws, the outer handler logs and raises a WIPException.
			tran.beginWIPTran();
			tran.update(Q, obj);
			tran.commitWIPTran();
			tran =null;
		    }
		}
		else {
		    // otherwise an update is made

		    try {
			// The state and the stored WIP object are updated in one transaction, so both match
			// for the recovery that follows.
			tran = new WIPTran();
			tran.beginWIPTran();
			tran.update(Q, obj);
			tran.updateWipObject(obj);
			tran.commitWIPTran();
			tran =null;
		    }
		    catch (InterchangeExceptions ee) {
			CxVector inserts = new CxVector(6);
			inserts.addElement("update");
			inserts.addElement("insert");
			inserts.addElement(connName);
			inserts.addElement(collName);
			inserts.addElement(new Integer(index).toString());
			inserts.addElement(ee.getMessage());
			CxContext.log.logMsg(CxContext.msgs.generateMsg(1717, 5, inserts));

			// there may not have been any update
			// attempt to do an insert
			tran = new WIPTran();
			// The fallback inserts only the state record, in its own transaction; a failure here
			// also reaches the outer handler.
			tran.beginWIPTran();
			tran.enqueue(Q, obj);
			tran.commitWIPTran();
			tran =null;
		    }
		}
                // register the event with the ESM
                EngineInterface engine = EngineGlobals.getEngine();
                // Registration comes after the state has been written, so the submission manager
                // is told about an event whose recovery record exists.
                engine.getSubmissionManager().registerEvent(connName, collName, index);
            } catch (InterchangeExceptions e) {

                // log the error
                CxExceptionObject ex = CxContext.msgs.generateMsg(1716, 6, connName,collName,new Integer(index).toString(),e.getMessage());
                // The same message object is logged and carried by the thrown WIPException;
                // because this throws, the holding-queue removal below is skipped and obj stays
                // held.
                CxContext.log.logMsg(ex);
                throw new WIPException(ex);
            }
        }

        // Runs for both finished and recovered events, but only when nothing above has thrown.
        if (Q != null)
            Q.dequeue(obj);
        if (myTrace.isEnabled(2))
            CxContext.trace.write("EVENT_MANAGEMENT", "      ", "Finish deleting event from WIP");

    }

    /** loads all events that have the same name as the executing WIP queue onto the
     ** queue
     **/
    public void loadWIPQueue () throws WIPException {
        // The plain load is not a start-up load: events are fetched and mapped, not only marked
        // deferred.
        loadWIPQueue (false);
    }

    /** loads all events that have the same name as the executing WIP queue onto the
     **  queue
     **/
    public void loadWIPQueue (boolean onStartUp)  throws WIPException {

        // With WIP off there is nothing stored to load, and the queue is left unchanged.
        if (EngineGlobals.getWIPEnabled() != true) {
            return;
        }
        EngineInterface channel = EngineGlobals.getEngine();

        //go through all conntion and query for a BusinessObject with the
        //appriopriate keys

        new PersistentWIP();
        CxVector vec = null;
        PersistentBusObjState obj = new PersistentBusObjState();
        PersistentSession sessionHdl = null;
        try {
            // A failure to get the persistent session stops the load before any state is changed.
            sessionHdl = EngineGlobals.getPersistentSession(0);
        } catch (InterchangeExceptions e) {
            CxVector insert = new CxVector(1);
            insert.addElement(this.name);

            CxExceptionObject ee = CxContext.msgs.generateMsg(2000, 7, insert,e.getMessage());
            WIPException we = new WIPException(ee);
            throw we;
        }

        // move the stored states of this queue's events to their reload states
        CxVector inserts = new CxVector(3);
        // The vector is passed as a three-slot argument with this queue's name in the middle;
        // slots 0 and 2 are rewritten between calls, giving the pairs 2 and 3, 4 and 5, 6 and 8,
        // then 6 and 7.
        inserts.addElement(new Integer(2));
        inserts.addElement(this.name);
        inserts.addElement(new Integer(3));
        // All four state updates run in one unit of work on one session, so a failure in any of
        // them rolls back the others.
        try {
            sessionHdl.beginWork();
            obj.updateWIPState(sessionHdl, inserts, (short) 2);

            inserts.setElementAt(new Integer(4), 0);
            inserts.setElementAt(new Integer(5), 2);
            obj.updateWIPState(sessionHdl, inserts, (short) 2);

            inserts.setElementAt(new Integer(6), 0);
            inserts.setElementAt(new Integer(8), 2);
            obj.updateWIPState(sessionHdl, inserts, (short) 2);

            // Only slot 2 changes here, so slot 0 still holds 6 from the previous call.
            inserts.setElementAt(new Integer(7), 2);
            obj.updateWIPState(sessionHdl, inserts, (short) 2);

            sessionHdl.commit();
        } catch (InterchangeExceptions e) {
            try {
                // Rollback is tried only inside a transaction, and its own failure is ignored so
                // the original error is the one reported.
                if (sessionHdl.inTransaction())
                    sessionHdl.rollback();
            } catch (PersistentSessionException xe) {}
            sessionHdl.release();
            sessionHdl = null;
            inserts = new CxVector(1);
            inserts.addElement(this.name);

            CxExceptionObject ee = CxContext.msgs.generateMsg(1725, 7, inserts,e.getMessage());
            throw new WIPException(ee);
        }

        // The session is released before the states are loaded; load is not given this handle.
        sessionHdl.release();
        sessionHdl = null;
        vec = new CxVector();
        obj = new PersistentBusObjState();
        try {
            // Fills vec with the stored states for this queue name; a failure stops the load
            // before anything is enqueued.
            obj.load(vec, this.name, true);
        }catch (PersistentBusObjStateException e) {
            inserts = new CxVector(1);
            inserts.addElement(this.name);

            CxExceptionObject ee = CxContext.msgs.generateMsg(1708, 7, inserts, e.getMessage());
            WIPException we = new WIPException(ee);
            throw we;
        }

        Enumeration enumeration = vec.elements();
        PersistentBusObjState wip = null;		// to access the WIP objcet

        // Working events are only counted and logged; the loop below gives them no special
        // handling.
        int inProgressCount = getWorkingEventCount(vec);
        if (inProgressCount > 0)
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(1714, 5, Integer.toString(inProgressCount), "collaboration " + this.name));
        }

        while (enumeration.hasMoreElements()) {
            wip = (PersistentBusObjState)enumeration.nextElement();

            String cName = wip.getConnectorName();
            BusObjManager connector = null;
            DataCommSession DeliverSessionHdl = null;
            
            try {
                // A connector that cannot be found stops the whole load with a WIPException; later
                // states in vec are not processed, and events already enqueued stay on the queue.
                connector = channel.getConnector (cName);
            } catch (CxEngineObjectNotFound e) {
                vec = new CxVector(1);
                vec.addElement(cName);
                WIPException ne = new WIPException(CxContext.msgs.generateMsg(1705, 9, e.getMessage()));
                throw ne;
            }
            // A null connector is handled like a missing one, but with an empty detail text.
            if (connector == null) {
                vec = new CxVector(1);
                vec.addElement(cName);
                WIPException we = new WIPException(CxContext.msgs.generateMsg(1705, 9, ""));
                throw we;
            }
            
            // A delivery session handle is taken only under optimized WIP and only for connectors
            // whose transport needs one; otherwise the key is built with a null handle.
            if (EngineGlobals.optimizedWIP && connector.doesDeliveryTransportNeedSessionHdl()) {
                try {
                    // Get a session handle from the connector's message driver.
                    DeliverSessionHdl = connector.getMsgDrv().getSessionHdl();
                } catch(InvalidMsgDriverHandleException e) {
                    WIPException we = new WIPException(e.getExceptionObject());
                    throw we;
                }
                
                if (DeliverSessionHdl == null) {
                    CxExceptionObject Exob = CxContext.msgs.generateMsg(1720, 6, cName);
                    CxContext.log.logMsg(Exob);
                    WIPException we = new WIPException(Exob);
                    throw we;
                }
            }

            WIPKey wipKey = null;
            
            // An event whose connector has this queue's name gets a new key; otherwise the key
            // comes from the WIP key coordinator for that connector and index.
            if (cName.equals(this.getName())) {
                wipKey = new WIPKey(cName, wip.getQueueIndex(), DeliverSessionHdl);
            } else {
                wipKey = CxContext.getWIPKeyCoordinator().getWIPKey(cName, wip.getQueueIndex(), DeliverSessionHdl);
            }

            // Without a key the event cannot be tracked, so the load stops here.
            if (wipKey == null) {
                CxExceptionObject Exob = CxContext.msgs.generateMsg(1721, 6, this.getName());
                CxContext.log.logMsg(Exob);
                WIPException we = new WIPException(Exob);
                throw we;
            }


            // Under optimized WIP a key without a message context gets one rebuilt from the bytes
            // stored for this connector and index among the persistent WIP objects.
            if (EngineGlobals.optimizedWIP) {
                if (wipKey.getMsgContext() == null) {
                    try {
                        PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");
                        byte[] msgContext = pbo.getThisMsgContext(cName, wip.getQueueIndex());
                        wipKey.setMsgContext(new MsgContext(msgContext, wipKey));
                    }
                    catch (PersistentBusinessObjectException pboe) {
                        CxExceptionObject exob = CxContext.msgs.generateMsg(1722, 6, pboe.getMessage());
                        CxContext.log.logMsg(exob);
                        WIPException we = new WIPException(exob);
                        throw we;
                    }
                }
            }

            BusinessObject aBusObj = null;

            // Outside start-up every event is fetched; at start-up only events with status
            // SVCALL_IN_TRANSIT are. A pending event at start-up therefore skips the fetch and
            // aBusObj stays null.
            if ((!onStartUp) || (onStartUp && (wip.getStatus() == WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT))) {
                try {
                    aBusObj = connector.getBusObj(wipKey);
                } catch (WIPDanglingMessageContextException ex) {
                    CxExceptionObject obj_1 = null;
                    // A dangling message context means the stored event cannot be fetched, so it
                    // is logged and its state and persistent object are deleted before the loop
                    // moves on.
                    obj_1 = CxContext.msgs.generateMsg(1724, 5, this.name, cName, new Integer(wip.getQueueIndex()).toString());
                    CxContext.log.logMsg(obj_1);
                    try {
                        sessionHdl = EngineGlobals.getPersistentSession(0);
                    } catch (InterchangeExceptions e) {
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(1703, 1, e.getMessage()));
                    }
                    if (sessionHdl != null) {
                        try {
                            PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");
                            pbo.getThisMsgContext(cName, wip.getQueueIndex());
                            // The state and persistent object are deleted in one unit of work; on
                            // failure a rollback is tried, the failure is logged and both stay
                            // stored.
                            sessionHdl.beginWork();
                            wip.delete(sessionHdl);
                            pbo.deletePersistentObject(sessionHdl, cName, wip.getQueueIndex(), false);
                            // delete atmoically
                            sessionHdl.commit();
                        } catch (InterchangeExceptions iex) {
                            try {
                                if (sessionHdl.inTransaction())
                                    sessionHdl.rollback();
                            } catch (PersistentSessionException e) {
                                CxContext.log.logMsg(CxContext.msgs.generateMsg(1704, 1, e.getMessage() + iex.getMessage()));
                            }
                            CxContext.log.logMsg(CxContext.msgs.generateMsg(1707, 1, cName, new Integer(wip.getQueueIndex()).toString()));
                        }
                        sessionHdl.release();
                    }
                    // Skips mapping and enqueueing for this state whether or not the cleanup
                    // succeeded.
                    continue;	// next wip state
                }
            }
            // events in state 6 are only fetched, not mapped or delivered

            if (wip.getStatus() == WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT)
                continue;
            BusinessObject mappedEvent = null;
            String errMessage = null;
            // if this is a call to load events on engine startup, there is no need to map.
            // just mark the event deferred and go
            if (onStartUp == false) {
                try {
                    // The fetched event is mapped for this queue name and its execution context
                    // marks it as coming from the connector; a map failure keeps its message and
                    // leaves mappedEvent null.
                    mappedEvent = connector.mapBusObj(this.name, aBusObj);
                    mappedEvent.updateFlowExecContext(cName,"Connector",null);
                } catch (MapFailureException me) {
                    mappedEvent = null;
                    errMessage = me.getMessage();
                }
            }

            // Null here means either a start-up load or a failed map; only the failed map is
            // logged, and both cases store a deferred state instead of enqueueing.
            if (mappedEvent == null) {
                if (onStartUp == false) {
                    CxExceptionObject obj_1 = null;
                    obj_1 = CxContext.msgs.generateMsg(1723, 6, this.name, cName,new Integer(wip.getQueueIndex()).toString(),"");
                    CxContext.log.logMsg(obj_1);
                }

                // The same state object is reused for every event in this loop, so each of these
                // fields is set again for each event.
                obj.setStateOwnerName(this.name);
                obj.setQueueIndex(wipKey.getIndex());
                obj.setConnectorName(wipKey.getConnectorName());

                if (onStartUp)
                    obj.setStatus(4);
                else  // mapping failed
                {
                    obj.setStatus(2);

                }

                // The map error text is stored when there is one; at start-up the default
                // deferred-recovery text is used.
                if (errMessage != null)
                    obj.setMessage (errMessage);
                else
                    obj.setMessage ("Event marked for Deferred Recovery");

                try {

                    // A new session is taken for each event whose state is stored; failure to get
                    // one stops the load.
                    sessionHdl = EngineGlobals.getPersistentSession(0);
                } catch (InterchangeExceptions e) {
                    vec = new CxVector(1);
                    vec.addElement(this.name);

                    CxExceptionObject ee = CxContext.msgs.generateMsg(2000, 7, vec,e.getMessage());
                    WIPException we = new WIPException(ee);
                    throw we;
                }
                try {
                // The state update and the failed-event keys share one unit of work, but a keys
                // failure is only logged and the state update still commits.
                sessionHdl.beginWork();
                obj.update(sessionHdl);

                try {
                // capture the keys of the mapped event.
                PersistentFailedEventKeys eventKeys = new PersistentFailedEventKeys("Write Failed Event Keys : ");
                eventKeys.write(sessionHdl, wipKey);        
                } catch(PersistentFailedEventKeysException eke) {
                    CxContext.log.logMsg(eke.getMessage());
                }

                
                sessionHdl.commit();
                sessionHdl.release();
                } catch (InterchangeExceptions e) {
                    // A failed state write is rolled back and logged, and the load goes on with
                    // the next event instead of stopping.
                    try {
                        if (sessionHdl.inTransaction())
                            sessionHdl.rollback();
                    } catch (PersistentSessionException pe) {
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(1704, 1, pe.getMessage() + e.getMessage()));
                    }
                    sessionHdl.release();
                    //
                    // log the error
                    //
                    CxExceptionObject obj_1 = null;
                    obj_1 = CxContext.msgs.generateMsg(1726, 6, e.getMessage());
                    CxContext.log.logMsg(obj_1);

                }
            }
            // Only mapped events are enqueued, at the back, which also wakes a thread waiting in
            // peek.
            if (mappedEvent != null) {
                DeliveryItem sItem = new DeliveryItem(connector, mappedEvent, 4, wipKey);
                this.enqueue(sItem);
            }
        } //while
    } // loadWIPQueue

    /**
     * Counts states whose status is WIPOBJECT_STATUS_WORKING; an empty vector gives 0.
     */
    private int getWorkingEventCount(CxVector objects)
    {
        int inProgressCount = 0;
        Enumeration enumeration = objects.elements();

        while(enumeration.hasMoreElements()) {
            PersistentBusObjState obj = (PersistentBusObjState)enumeration.nextElement();
            if (obj.getStatus() == WIPObject.WIPOBJECT_STATUS_WORKING)
                inProgressCount++;
        }
        return inProgressCount;
    }


    /**
     ** Marks the given event as deferred for recovery. Shuts the engine down
     ** immediately if the update fails.
     **/
    public void updateAllInProgressToDeferredState(DeliveryItem wipO) {
        // Sets status and message on the item first, then writes both the state and the stored
        // object in one WIP transaction for this queue.
        try {

            WIPTran tran = new WIPTran();
            tran.beginWIPTran();
            wipO.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY);
            wipO.setWIPObjectMessage("Event marked for Deferred Recovery");

            tran.update(this, wipO);
            tran.updateWipObject(wipO);
            tran.commitWIPTran();
            tran = null;
        } catch (WIPException e) {
            CxContext.log.logMsg(1, this.name,  CxContext.msgs.generateMsg(11058, 6, wipO.getContent().getName(), wipO.getContent().getVerb(),wipO.getContent().getPrintableKeys(), e.getMessage()));
            // Any WIPException is logged with the business object's name, verb and keys, then the
            // engine is shut down at once; nothing is rethrown to the caller.
            EngineGlobals.getEngine().IshutdownImmediate();
        }
    }

    public String getName() {
        return name;
    }
}
