package PrineVel;

import Collaboration.BaseCollaboration;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import Server.TransactionServices.TransactionContext;

/**
 * An event or request on its way from a source (the BusObjConsumer that hands it on and gets
 * the acknowledgement: a connector's BusObjManager, a CollaborationManager, a
 * CollaborationPortPublisher or a RequestCallback) to its destination. It carries the business
 * object, the delivery status (0 success, 4 none, 1 taken by a WIP handler, negative values
 * failures, see BaseCollaboration.getErrorSubType), the exception of a failed delivery, the WIP
 * key and status of the event, and for requests from a collaboration the calling collaboration
 * and its transaction context.
 */
public class DeliveryItem implements WIPObject, SequencedElement, Cloneable
{
    private BusObjConsumer source;
    private BusinessObject content;
    private BusinessObject sourceBO;
    /**
     * 0 is success until a delivery sets another status.
     */
    private int status = 0;
    private String exceptionMsg;
    private String exceptionType;
    private Object exceptionObject;
    private boolean synchronous = false;
    private TransactionContext transactionContext;
    private BaseCollaboration callingCollaboration;

    private WIPKey wipKey;
    /**
     * A new item starts as working for WIP.
     */
    private int wipObjectStatus = WIPObject.WIPOBJECT_STATUS_WORKING;
    private String wipObjectMessage;

    private EventSequencingDestination eventSequencingDestination = null;
    private BusinessObject lockObject = null; // overrides the content for comparisons within
                                              // the event sequencing queue

    public DeliveryItem()
    {
    }

    public DeliveryItem(BusObjConsumer source, BusinessObject content, int status)
    {
        this.source = source;
        this.content = content;
        this.status = status;
    }

    public DeliveryItem(BusObjConsumer source, BusinessObject content, int status, WIPKey wipKey)
    {
        this(source, content, status);
        this.wipKey = wipKey;
    }

    /**
     * A request from a collaboration: source is the RequestCallback (asynchronous) or the
     * calling collaboration's manager (synchronous).
     */
    public DeliveryItem(BusObjConsumer source, BusinessObject content,
                        TransactionContext transactionContext, BaseCollaboration callingCollaboration)
    {
        // A request keeps status 0 and has no WIP key until setWIPKey.
        this.source = source;
        this.content = content;
        this.transactionContext = transactionContext;
        this.callingCollaboration = callingCollaboration;
    }

    public BusObjConsumer getSource()
    {
        return source;
    }

    public void setSource(BusObjConsumer source)
    {
        this.source = source;
    }

    public BusinessObject getContent()
    {
        return content;
    }

    public void setContent(BusinessObject content)
    {
        this.content = content;
    }

    /**
     * Keeps the object as it was before it was mapped for the destination.
     */
    public void setSourceBO(BusinessObject sourceBO)
    {
        this.sourceBO = sourceBO;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getExceptionMsg()
    {
        return exceptionMsg;
    }

    public void setExceptionMsg(String exceptionMsg)
    {
        this.exceptionMsg = exceptionMsg;
    }

    public void setExceptionType(String exceptionType)
    {
        this.exceptionType = exceptionType;
    }

    public Object getExceptionObject()
    {
        return exceptionObject;
    }

    public void setExceptionObject(Exception exceptionObject)
    {
        this.exceptionObject = exceptionObject;
    }

    /**
     * True while a caller waits on this item for the answer (ConsumeSync).
     */
    public boolean getSynchronous()
    {
        return synchronous;
    }

    public void setSynchronous(boolean synchronous)
    {
        this.synchronous = synchronous;
    }

    /**
     * The flow context travels with the business object.
     */
    public FlowExecContext getFlowExecContext()
    {
        // Needs content; on an item without content this throws NullPointerException.
        return content.getFlowContext();
    }

    public TransactionContext getTransactionContext()
    {
        return transactionContext;
    }

    public BaseCollaboration getCallingCollaboration()
    {
        return callingCollaboration;
    }

    public String dump()
    {
        CxStringBuffer buf = new CxStringBuffer();
        buf.append("DeliveryItem: Source: ");
        // A null source or content prints as "null" instead of failing.
        buf.append(source == null ? null : source.getName());
        buf.append(", Status: ");
        buf.append(status);
        buf.append(", Exception: ");
        buf.append(exceptionMsg);
        buf.append(", Content: ");
        buf.append(content == null ? null : content.dump());
        return buf.toString();
    }

    /**
     * Each copy gets its own business object, so that several subscribers never share one.
     */
    public Object clone()
    {
        try {
            // The copy is shallow: source, sourceBO, lockObject, WIP key, transaction context,
            // calling collaboration and exception object stay shared. Only content is cloned
            // below.
            DeliveryItem c = (DeliveryItem) super.clone();
            if (content != null)
                c.content = (BusinessObject) content.clone();
            return c;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw this; null only
            // satisfies the checked exception.
            return null;
        }
    }

// implementation of WIPObject SPI

    public void setWIPKey(WIPKey key)
    {
        wipKey = key;
    }

    public WIPKey getWIPKey()
    {
        return wipKey;
    }

    /**
     * WIP stores the business object, not the item.
     */
    public Object getWIPObject()
    {
        return content;
    }

    public void setWIPObjectStatus(int s)
    {
        wipObjectStatus = s;
    }

    public int getWIPObjectStatus()
    {
        return wipObjectStatus;
    }

    public void setWIPObjectMessage(String m)
    {
        wipObjectMessage = m;
    }

    public String getWIPObjectMessage()
    {
        return wipObjectMessage;
    }

// Implementation of the SequencedElement interface

    /**
     * IQEquals() - is true when the two elements are 'Equals' as far as the sequencing queue is concerned.
     */
    public boolean IQEquals(SequencedElement element)
    {
        // Lock objects are compared on both sides, so an item with its own lock object is matched
        // by it, not by its current content.
        return getLockObject().equals(element.getLockObject(), false, true, true, false);
    }

    public BusinessObject getBusinessObject()
    {
        return content;
    }

    public BusinessObject getLockObject()
    {
        if (lockObject != null) {
            return lockObject;
        } else return (getBusinessObject());
    }

    public BusinessObject setLockObject(BusinessObject obj)
    {
        // null goes back to comparing the content.
        lockObject = obj;
        return lockObject;
    }

    public BusinessObject setLockObject()
    {
        // Clones once; later calls return the same clone, and later changes to the content do not
        // reach it. Needs content.
        if (lockObject == null) {
            lockObject = (BusinessObject)getBusinessObject().clone();  // this will become the lock busobject.
        }
        return lockObject;
    }

    public EventSequencingDestination getEventSequencingDestination()
    {
        return eventSequencingDestination;
    }

    public void setEventSequencingDestination(EventSequencingDestination destination)
    {
        eventSequencingDestination = destination;
    }
}
