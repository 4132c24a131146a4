/*
 * Carries one unit of WIP work and performs it against persistent storage and an optional
 * in-memory queue. The operation (enqueue, dequeue or update) and the category (state record or
 * stored business object), both fixed at construction, decide which table doPersistentWork touches
 * and how. doWIPQueueWork then applies enqueue or dequeue to the queue, if there is one.
 * doPersistentWork(ps) runs in a session owned by the caller, while the no-argument form obtains
 * and releases its own. WIPTran uses the first for batched commits and the second for immediate
 * work, and getTrace describes the item for transaction tracing.
 */
package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;

/**
 * Fields are assigned only in the constructor; the one mutation made later is the failed-key flag
 * set on wipKey during updates.
 */
public class WIPWorkItem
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
    private int
	operation;
    /**
     * Null when the work has no queue side, in which case doWIPQueueWork does nothing.
     */
    private WIPQueue
	wipQ;
    private WIPObject
        wip;
    /**
     * Holds STATE_WORK or PERSISTENT_OBJECT_WORK. These share values with the operation codes
     * (STATE_WORK and DEQUEUE are both 1), so the two fields must not be swapped.
     */
    private int
        operationCategory;
    /**
     * Set only when WIP is enabled, otherwise it stays null. It holds the queue name, or the
     * connector name when there is no queue.
     */
    private String
        stateName;
    /**
     * Cached at construction; every persistence call, error message and trace line is keyed on it.
     */
    private WIPKey
        wipKey;

    /*
    Wraps one piece of work that WIPTran does for a WIP object: either
    state table work or persistent object work, plus the optional queue work.

    - Each work item can produce its own one line trace.
    - Queue work runs after the persistent work and takes no part in
      its rollback.
    */

    // ////////////////////////////////////////////////////////////////////////
    // Public instance methods
    // ////////////////////////////////////////////////////////////////////////
    public WIPWorkItem(int wipOperation, WIPQueue va, WIPObject vwip, int category)
    {
        this.operation = wipOperation;
        this.wipQ = va;
        this.wip = vwip;
        this.operationCategory = category;
        // A null vwip fails here, so every item needs a WIP object.
        this.wipKey = vwip.getWIPKey();
        // If WIP is enabled, lets set the stateName string
        if (true == EngineGlobals.getWIPEnabled())
        {
            if (null == va)
            {
                // For example, enqueue with a queue named Q1 gives stateName Q1; without a queue,
                // stateName is the key's connector name.
                stateName = this.wipKey.getConnectorName();
            }
            else
            {
                stateName = va.getName();
            }
        }

    }

    public void doPersistentWork(PersistentSession ps) throws WIPException
    {
        // Builds the state record from the key plus the object's current status and message; the
        // operation then decides whether it is written, deleted or updated.
        if (this.operationCategory == WIPTran.STATE_WORK)
        {
            PersistentBusObjState pbos = new PersistentBusObjState();

            pbos.setStateOwnerName( this.stateName);
            pbos.setQueueIndex(this.wipKey.getIndex());
            pbos.setConnectorName(this.wipKey.getConnectorName());
	    pbos.setStatus(this.wip.getWIPObjectStatus());
	    pbos.setMessage(this.wip.getWIPObjectMessage());
            if (this.operation == WIPTran.ENQUEUE)
            {
                try
                {
                    // The state write comes first, and the failed-key write below runs only if it
                    // succeeded.
                    pbos.write(ps);
                    // Let's write failed key immediately if the status indicate that a
                    // reprocess is needed.
                    int status = this.wip.getWIPObjectStatus();
                    // Only these two statuses add a failed-key row. It is written through the same
                    // session ps, so it commits or rolls back together with the state write.
                    if (status == WIPObject.WIPOBJECT_STATUS_PENDING || 
                        status == WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT_RUNTIME)
                    {
                        try
                        {
                            CxContext.endSession();
                            PersistentFailedEventKeys pfek = new PersistentFailedEventKeys("Write Failed Event Keys : ");
                            pfek.write(ps, this.wipKey);
                        }
                        catch (PersistentFailedEventKeysException e)
                        {
                            // just log and move on
                            CxContext.log.logMsg(e.getMessage());
                        }
                    }
                }
                catch (PersistentBusObjStateException e)
                {
                    // State name, connector and queue index identify the failing record; for
                    // example, state Q1, connector C1 and index 7 become message parameters Q1, C1
                    // and 7.
                    Integer wipIndex = new Integer(this.wipKey.getIndex());
                    CxVector cxs = CxMsgFormat.createParamList(this.stateName,
                        this.wipKey.getConnectorName(), wipIndex.toString());

                    throw new WIPException(CxContext.msgs.generateMsg
                            (1711, 7, cxs, e.getMessage()));
                }
            }
            else if (this.operation == WIPTran.DEQUEUE)
            {
                try
                {
                    CxContext.endSession();
                    pbos.delete(ps);
                }
                catch (PersistentBusObjStateException e)
                {
                    Integer wipIndex = new Integer(this.wipKey.getIndex());
                    CxVector cxs = CxMsgFormat.createParamList(this.stateName,
                        this.wipKey.getConnectorName(), wipIndex.toString());

                    throw new WIPException(CxContext.msgs.generateMsg
                            (1700, 7, cxs, e.getMessage()));
                }
            }
            else if (this.operation == WIPTran.UPDATE)
            {
                try
                {
                    pbos.update(ps);
                    // If the status indicates a failure, write the failed key
                    // to the failed event keys table once.
                    int status = this.wip.getWIPObjectStatus();
                    // Unlike ENQUEUE, deferred recovery also counts here, and the key's flag
                    // prevents a second row: a first PENDING update writes the row and sets the
                    // flag, and a second PENDING update skips it.
                    if ( (status == WIPObject.WIPOBJECT_STATUS_PENDING ||
                         status == WIPObject.WIPOBJECT_STATUS_DEFERRED_RECOVERY ||
                         status == WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT_RUNTIME) &&
                         !this.wipKey.getFailedKeyReferenced() )
                    {
                        try
                        {
                            CxContext.endSession();
                            PersistentFailedEventKeys pfek = new PersistentFailedEventKeys("Write Failed Event Keys : ");
                            pfek.write(ps, this.wipKey);
                            // Set only after a successful write, so a write that fails and is
                            // logged is tried again on the next qualifying update.
                            this.wipKey.setFailedKeyReferenced(1);
                        }
                        catch (PersistentFailedEventKeysException e)
                        {
                            // just log and move on
                            CxContext.log.logMsg(e.getMessage());
                        }
                    }
                }
                catch (PersistentBusObjStateException e)
                {
                    Integer wipIndex = new Integer(this.wipKey.getIndex());
                    CxVector cxs = CxMsgFormat.createParamList(this.stateName,
                        this.wipKey.getConnectorName(), wipIndex.toString());

                    throw new WIPException(CxContext.msgs.generateMsg
                            (1715, 7, cxs, e.getMessage()));
                }
            }
            else
            {
                // Any other operation code is rejected before anything has been written.
                throw new WIPException(CxContext.msgs.generateMsg
                        (1701, 9));
            }
            pbos = null;
        }
        else if (this.operationCategory == WIPTran.PERSISTENT_OBJECT_WORK)
        {
            if (this.operation == WIPTran.ENQUEUE)
            {
                try
                {
                    // Stores the whole WIP object content in CxWIPObjects under connector name and
                    // queue index, together with the key's business object name and verb.
                    PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");
                    pbo.setKey(this.wipKey.getConnectorName(), this.wipKey.getIndex());
                    // All WIP BusObjs are event type.
                    pbo.setBusObjType(5);
                    pbo.setContent(this.wip.getWIPObject());
                    pbo.setBusObjName( this.wipKey.getBusObjName());
                    pbo.setBusObjVerb( this.wipKey.getBusObjVerb());
                    pbo.write(ps);
                    pbo = null;
                }
                catch (PersistentBusinessObjectException e)
                {
                    CxVector cxs = CxMsgFormat.createParamList(this.stateName,
                        this.wipKey.getConnectorName(),
                        (new Integer(this.wipKey.getIndex())).toString());

                    throw new WIPException(CxContext.msgs.generateMsg
                            (1702, 7, cxs, e.getMessage()));
                }
            }
            else
            if (this.operation == WIPTran.DEQUEUE)
            {
		CxContext.endSession();
		PersistentWIP persistedWorkInProgress = new PersistentWIP();
		// Removal of the stored object is delegated to PersistentWIP through the caller's session,
		// so it joins the same commit or rollback.
		persistedWorkInProgress.delete(this.wip, ps);
            }
            else if (this.operation == WIPTran.UPDATE)
            {
                try
                {
    		    PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");
		    pbo.setKey(this.wipKey.getConnectorName(), this.wipKey.getIndex());
		    // Only delivery items are updated; for any other WIP object this branch writes
		    // nothing.
		    if (this.wip instanceof DeliveryItem)
		    {
		        // Prefer the name and verb of the business object itself:
		        BusinessObject bo =
		            (BusinessObject) this.wip.getWIPObject();

		        // Falls back to the key's name and verb when the delivery item carries no business
		        // object.
		        if (bo != null)
		        {

			    pbo.updateFailedEvent(ps, bo.getName(),
				bo.getVerb());
		        }
		        else
		        {
		            pbo.updateFailedEvent(ps, this.wipKey.getBusObjName(),
		                this.wipKey.getBusObjVerb());
		        }
		    }
		    pbo = null;
                }
                catch (PersistentBusinessObjectException e)
                {
                    CxVector cxs = CxMsgFormat.createParamList(this.stateName,
                        this.wipKey.getConnectorName(),
                        (new Integer(this.wipKey.getIndex())).toString());

                    throw new WIPException(CxContext.msgs.generateMsg
                            (1702, 7, cxs, e.getMessage()));
                }
            }
            else
            {
                throw new WIPException(CxContext.msgs.generateMsg
                        (1701, 9));
            }
        }
        else
        {
            // An unknown category is rejected with the same message as an unknown operation.
            throw new WIPException(CxContext.msgs.generateMsg
                (1701, 9));
        }
    }

    /**
     * Standalone form used by WIPTran.handleWork. It takes session 0 itself, runs the item and
     * releases the session on both the success and the WIPException path. No beginWork or commit
     * is issued here.
     */
    public void doPersistentWork() throws WIPException
    {

        PersistentSession ps = null;
        try
        {
            ps = EngineGlobals.getPersistentSession(0);
        }
        catch (InterchangeExceptions e1)
        {
            throw new WIPException(CxContext.msgs.generateMsg
            (1703, 9, e1.getMessage()));
        }

        try
        {
            this.doPersistentWork(ps);
        }
        catch (WIPException e1)
        {
            ps.release();
            // Rewrapped with the same message code that a failed batch commit uses in WIPTran.
            throw new WIPException(CxContext.msgs.generateMsg
            (1704, 9, e1.getMessage()));
        }
        ps.release();
    }

    public void doWIPQueueWork() throws WIPException
    {
        // Items created without a queue do persistence work only.
        if (null == this.wipQ)
        {
            return;
        }

        switch (this.operation)
        {
            case WIPTran.DEQUEUE:
                this.wipQ.dequeue(this.wip);
                break;
            case WIPTran.ENQUEUE:
                this.wipQ.enqueue(this.wip);
                break;
            // UPDATE changes stored state only, so the queue is left as it is.
            case WIPTran.UPDATE:
                break;
            // Any other operation code is an error, as it is in doPersistentWork.
            default:
                throw new WIPException(CxContext.msgs.generateMsg
                (1701, 9));
        }

    }

    public WIPKey getWIPKey()
    {
        return this.wipKey;
    }

    /**
     * Builds one trace line. For example, a state enqueue for queue Q1, index 7, connector C1
     * yields "Insert state record in CxPBusObjState:State=Q1,QIndex=7,Connector=C1". Every
     * operation other than ENQUEUE takes the delete wording.
     */
    public String getTrace()
    {
        CxStringBuffer cxs = new CxStringBuffer();

        if (this.operationCategory == WIPTran.STATE_WORK)
        {
            if (this.operation == WIPTran.ENQUEUE)
                cxs.append("Insert state record in CxPBusObjState:");
            else
                cxs.append("Delete state record from CxPBusObjState:");

            cxs.append("State=").append(this.stateName).append(",QIndex=").
                append((new Integer(this.wipKey.getIndex())).toString());

            cxs.append(",Connector=").append(this.wipKey.getConnectorName());
        }
        else
        {
            if (this.operation == WIPTran.ENQUEUE)
                cxs.append("Insert BusObj in CxWIPObjects:");
            else
                cxs.append("Delete BusObj from CxWIPObjects:");

            // Object-work lines list the connector before the index, for example "Insert BusObj in
            // CxWIPObjects:Connector=C1,QIndex=7".
            cxs.append("Connector=").append(this.wipKey.getConnectorName()).
                append(",QIndex=").append((new Integer(this.wipKey.getIndex())).toString());
        }
        return (cxs.toString());
    }

}
