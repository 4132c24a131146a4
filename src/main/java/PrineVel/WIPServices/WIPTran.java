/*
 * Collects WIP state and stored-object work and runs it either at once or as one batch. Each
 * public mutator wraps its arguments in a WIPWorkItem. Outside a transaction, handleWork runs that
 * item immediately. Between beginWIPTran and commitWIPTran or rollbackWIPTran, items pile up in
 * workQueue instead. commitWIPTran runs every queued item's persistent work inside one persistent
 * session that is committed or rolled back as a unit, and only afterwards runs the in-memory queue
 * work. The inTransaction flag and workQueue are shared by all methods, so one instance holds at
 * most one open transaction.
 */
package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.TraceObject;

import java.util.Enumeration;

/**
 * A second beginWIPTran before commit or rollback is rejected, so transactions on one instance
 * cannot nest.
 */
public class WIPTran
{
    // Variable for recording copyrights
    public static final String copyrights =
	"Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    ////////////////////////////////////////////////////////////////////////////
    //////////////////////////  Member data
    ////////////////////////////////////////////////////////////////////////////
    private boolean
	inTransaction   = false;

    /**
     * Trace object for EVENT_MANAGEMENT; commitWIPTran checks it before building the request and
     * completion trace text.
     */
    private TraceObject
        myTrace;


    /**
     * When false, commitWIPTran skips all persistent work and enqueue skips the reference count
     * increment, but queue work still runs.
     */
    private boolean
        wipEnabled;

    //////////////////////////  work item operation and category codes
    public static final int
	DEQUEUE         = 1,
	ENQUEUE         = 2,
        UPDATE          = 3,
        STATE_WORK      = 1,
        PERSISTENT_OBJECT_WORK = 2;


    private boolean
	traceThisInstance;

    /*
      Once the work queue is depleted, we can reuse this object.
    */

    public CxVector
	workQueue      = new CxVector(5);

    /**
      Default CTOR
    */
    public WIPTran()
    {
        this.traceThisInstance = false;
        // Copied once at construction, so a later change to the global setting does not affect
        // this instance.
        this.wipEnabled = EngineGlobals.getWIPEnabled();
        myTrace    = CxContext.trace.getMyTraceObject
             ("EVENT_MANAGEMENT");
    }

    public void beginWIPTran() throws WIPException
    {
	// Nesting is an error: the caller must commit or roll back before beginning again.
	if (true == this.inTransaction)
        {
	    throw new WIPException(CxContext.msgs.generateMsg
		(1706, 9));
        }
	// Clears any items left over, for example after a commit that threw, so the new transaction
	// starts empty.
	this.workQueue.removeAllElements();
	this.inTransaction = true;
    }

    public void     enqueue(WIPQueueable wipQ, WIPObject wip) throws WIPException
    {
        // Only enqueue bumps the key's state reference count, and only when WIP is enabled and a
        // queue is given; dequeue and update in this class do not change it.
        if (true == wipEnabled)
        {
            if (null != wipQ)
            {
                wip.getWIPKey().incStateRefCount();
            }
        }

        // The cast requires any non-null wipQ to be a WIPQueue, or a ClassCastException is thrown;
        // a null wip fails when its key is read.
        WIPWorkItem wiWorkItem = new WIPWorkItem(ENQUEUE, (WIPQueue) wipQ, wip, STATE_WORK);
	// Inside a transaction the item is only recorded, and its persistence and queue effects happen
	// at commit.
	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }

    public void     enqueue(WIPObject wip) throws WIPException
    {
        // With a null queue the item does persistence work only, and its state name falls back to
        // the key's connector name.
        enqueue((WIPQueueable) null, wip);
    }

    public void     dequeue(WIPQueueable wipQ, WIPObject wip) throws WIPException
    {
	WIPWorkItem wiWorkItem = new WIPWorkItem(DEQUEUE, (WIPQueue) wipQ, wip, STATE_WORK);
	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }

    public void     dequeue(WIPObject wip) throws WIPException
    {
        dequeue((WIPQueueable) null, wip);
    }

    public void update(WIPQueueable wipQ, WIPObject wip) throws WIPException
    {
    	// UPDATE state work updates the state record and may record a failed key; its queue step
    	// does nothing.
    	WIPWorkItem wiWorkItem = new WIPWorkItem(UPDATE, (WIPQueue) wipQ, wip, STATE_WORK);
    	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }

    public void update(WIPObject wip) throws WIPException
    {
    	update((WIPQueueable) null, wip);
    }    

    public void updateWipObject(WIPObject wip) throws WIPException
    {
    	// Unlike update, this targets the stored business object rather than the state record, and
    	// never has a queue.
    	WIPWorkItem wiWorkItem = new WIPWorkItem(UPDATE, null, wip, PERSISTENT_OBJECT_WORK);
    	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }


    public  void    save(WIPObject wip) throws WIPException
    {
	// Saving is expressed as ENQUEUE of persistent-object work, which writes the object content
	// into CxWIPObjects.
	WIPWorkItem wiWorkItem = new WIPWorkItem(ENQUEUE, null, wip, PERSISTENT_OBJECT_WORK);
	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }

    public  void    delete(WIPObject wip) throws WIPException
    {
	// Deleting is expressed as DEQUEUE of persistent-object work, which PersistentWIP.delete
	// carries out.
	WIPWorkItem wiWorkItem = new WIPWorkItem(DEQUEUE, null, wip, PERSISTENT_OBJECT_WORK);
	if (true == this.inTransaction)
        {
	    this.workQueue.addElement(wiWorkItem);
        }
        else
	{
	    handleWork(wiWorkItem);
        }
    }

    /**
     * Makes two passes over workQueue: all persistent work in one session, then queue work. Queue
     * work runs only after a successful commit, so a failed commit leaves the in-memory queues
     * unchanged. If an exception escapes, workQueue and inTransaction keep their values, so the
     * caller must call rollbackWIPTran before the next beginWIPTran.
     */
    public void     commitWIPTran() throws WIPException
    {
        String nullObj = null;
        CxStringBuffer cxOneLineTrace = null;
        CxStringBuffer cxTrace = null;
        // Lets do the state table work first:
        if (wipEnabled)
        {
            Object cxWorkItem = null;
            Enumeration e = this.workQueue.elements();
            PersistentSession ps = null;
            try
            {
                // Failing to obtain session 0 is reported before any item has run.
                ps = EngineGlobals.getPersistentSession(0);
            }
            catch (InterchangeExceptions e1)
            {
                throw new WIPException(CxContext.msgs.generateMsg
                (1703, 9, e1.getMessage()));
            }

            try
            {
                // Every item's writes go through this one session, so the commit or rollback below
                // applies to all of them together.
                ps.beginWork();
                while (e.hasMoreElements())
                {
                    cxWorkItem = e.nextElement();
                    // Each item's database time is recorded under the same timestamp name that
                    // handleWork uses.
                    CxContext.startTimeStamping(nullObj, "WipDataseAccessTime", true, 1);
                    ((WIPWorkItem) cxWorkItem).doPersistentWork(ps);
                    CxContext.finishTimeStamping(nullObj, "WipDataseAccessTime", true, 1);
                }

                if (myTrace.isEnabled())
                {
                    // The per-item lines are kept in cxOneLineTrace so the completion trace after
                    // commit can reuse them without walking the queue again.
                    cxOneLineTrace = new CxStringBuffer();
                    cxTrace = new CxStringBuffer();
                    cxTrace.append("Requesting WIP transaction:").append("\n");
                    Enumeration x = this.workQueue.elements();
                    while (x.hasMoreElements())
                    {
                        cxOneLineTrace.append
                            ((((WIPWorkItem) x.nextElement()).getTrace())).append("\n");
                    }
                    cxTrace.append(cxOneLineTrace.toString());
                    CxContext.trace.write("EVENT_MANAGEMENT", "   ", cxTrace.toString() );
                }

                ps.commit();

                if (myTrace.isEnabled())
                {
                    // Reuses the buffers built before commit and replaces only the header line.
                    cxTrace.setLength(0);
                    cxTrace.append("Completed WIP transaction:").append("\n");
                    cxTrace.append(cxOneLineTrace.toString());
                    CxContext.trace.write("EVENT_MANAGEMENT", "   ", cxTrace.toString() );
                }
            }
            catch (PersistentSessionException e1)
            {
                try
                {
                    // Rolls back every item's writes from this transaction; if the rollback itself
                    // fails, both messages are joined into the thrown error.
                    ps.rollback();
                }
                catch (PersistentSessionException e2)
                {
                    throw new WIPException(CxContext.msgs.generateMsg
                        (1704, 9, e1.getMessage() + e2.getMessage()));
                }
                ps.release();
                throw new WIPException(CxContext.msgs.generateMsg
                (1704, 9, e1.getMessage()));
            }
            catch (WIPException e1)
            {
                // A WIPException from an item's doPersistentWork gets the same rollback, release
                // and rewrap as a session failure.
                try
                {
                    ps.rollback();
                }
                catch (PersistentSessionException e2)
                {
                    throw new WIPException(CxContext.msgs.generateMsg
                        (1704, 9, e1.getMessage() + e2.getMessage()));
                }
                ps.release();
                throw new WIPException(CxContext.msgs.generateMsg
                (1704, 9, e1.getMessage()));
            }
            ps.release();
        } // End state work

        // Lets loop once more through the workQueue to do the queue work
        Object cxWorkItem = null;
        // This pass runs whether or not WIP is enabled, in the order in which the mutators were
        // called.
        Enumeration e = this.workQueue.elements();
        while (e.hasMoreElements())
        {
	    cxWorkItem = e.nextElement();
            ((WIPWorkItem) cxWorkItem).doWIPQueueWork();
        }

        // Reset the transaction:
        this.workQueue.removeAllElements();
	// Clearing the flag lets the same instance begin a new transaction.
	this.inTransaction = false;
    }


    public void     rollbackWIPTran() throws WIPException
    {
	// Discards the queued items without running them; nothing was persisted before commit, so
	// there is nothing to undo in storage.
	this.workQueue.removeAllElements();
	this.inTransaction = false;
    }

    // These methods are the centralized access points to the work queues:
    private void handleWork(WIPWorkItem wiw) throws WIPException
    {
        String nullObj = null;
        // Persistence runs in its own session through doPersistentWork(); a failure there throws
        // before the queue step runs. This path does not check wipEnabled.
        CxContext.startTimeStamping(nullObj, "WipDataseAccessTime", true, 1);
        wiw.doPersistentWork();
        CxContext.finishTimeStamping(nullObj, "WipDataseAccessTime", true, 1);
        wiw.doWIPQueueWork();
    }

    // Read access to the persisted WIP states and business objects.
    public CxVector getWIPStates(String saQueueName) throws WIPException
    {
        CxVector cxs = new CxVector();
        PersistentBusObjState pbos = new PersistentBusObjState();
        try
        {
            // Fills a fresh vector with the state records stored for this queue name; if load adds
            // nothing, the caller gets an empty vector.
            pbos.load(cxs, saQueueName);
        }
        catch (PersistentBusObjStateException e)
        {
            // The queue name becomes the message parameter, so the error shows which queue failed
            // to load.
            CxVector v = new CxVector(1);
            v.addElement(saQueueName);
            throw new WIPException(CxContext.msgs.generateMsg
            (1708, 7, v, e.getMessage()));
        }
        return cxs;
    }

    public BusinessObject getBusinessObject(WIPKey wk) throws WIPException
    {
	// A new PersistentWIP is made for each call, so no state is kept between reads.
	PersistentWIP persistedWorkInProgress = new PersistentWIP();
	return persistedWorkInProgress.readBusObj(wk);
    }

    public BusinessObject getBusinessObject(WIPKey wk, DataCommSession dcs) throws WIPException
    {
	PersistentWIP persistedWorkInProgress = new PersistentWIP();
	// Performs the same read, passing the caller's communication session through to readBusObj.
	return persistedWorkInProgress.readBusObj(wk, dcs);
    }
}
