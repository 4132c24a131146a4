/*
 * Receives the reply to a request that a collaboration sent to a destination consumer. It ignores
 * delivery, accepts any business object and lists no specs. receiveAcknowledge turns the reply
 * into a result on the continuation context: success copies the reply content into the source
 * business object, and failure records an exception. The context is then queued back on the
 * calling collaboration.
 */
package Collaboration;

import PrineVel.BusObjConsumer;
import PrineVel.BusObjSpec;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

public class RequestCallback implements BusObjConsumer
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private BaseCollaboration callingCollaboration;
    private ContinuationContext currentCC;
    /**
     * The business object that was sent; on success its content is replaced by the reply's.
     */
    private BusObj srcBOW;
    private BusObjConsumer destination;

    /**
     * Delivery calls do nothing here; this consumer only handles acknowledgements.
     */
    public final void ConsumeSync(DeliveryItem item) throws InterchangeExceptions
    {
    }

    public final void Consume(DeliveryItem item) throws InterchangeExceptions
    {
    }

    /**
     * Accepts any spec or name.
     */
    public final boolean canConsume(BusObjSpec spec)
    {
        return true;
    }

    public final boolean canConsume(String busobjName)
    {
        return true;
    }
    public final void receiveAcknowledge(DeliveryItem item)
    {
        callingCollaboration.printReplyTrace(item);
        // A status of 0 or greater indicates success.
        if (item.getStatus() >= 0)
        {
            currentCC.requestStatus = ContinuationContext.SUCCEED;
            try {
                // If this copy throws, the result already marked SUCCEED is downgraded to FAIL
                // with type ConsumerException.
                srcBOW._setContent(item.getContent());
            }
            catch (CollaborationException e) {
                currentCC.exceptionType = "ConsumerException";
                currentCC.exceptionMsg = e.getMessage();
                currentCC.requestStatus = ContinuationContext.FAIL;
            }
        }
        else
        {
            currentCC.requestStatus = ContinuationContext.FAIL;
            // A negative status is a failure; the item's own exception object is used when
            // present.
            CollaborationException ex = (CollaborationException)item.getExceptionObject();
            if (ex == null)
            {
                // When there is no exception object, one is built from the status, for example
                // status -1 gives the subtype getErrorSubType(-1), with a message naming the
                // object's type, verb, destination and the item's error text.
                currentCC.exceptionObject = new CollaborationException(
                        "ConsumerException",                            // The type of the exception
                        BaseCollaboration.getErrorSubType(item.getStatus()),
                        CxContext.msgs.generateMsg(11065, 6, srcBOW.getType(), srcBOW.getVerb(), destination.getName(), item.getExceptionMsg()));

                currentCC.exceptionType = "ConsumerException";
                currentCC.exceptionMsg = currentCC.exceptionObject.getMessage();
            }
            else
            {
                currentCC.exceptionType = ex.getType();
                currentCC.exceptionMsg = ex.getMessage();
                currentCC.exceptionObject = ex;
            }
        }
        // Runs on both paths, after all result fields are set, which hands the context back to the
        // caller.
        callingCollaboration._enqueueCC(currentCC);
    }

    public final Enumeration getConsumableSpecs()
    {
        return null;
    }

    /**
     * Reports the calling collaboration's name, not the destination's.
     */
    public final String getName()
    {
        return callingCollaboration.getName();
    }

    public final BusObjConsumer getDestination()
    {
        return destination;
    }

    public RequestCallback(BaseCollaboration callingCollaboration,
        ContinuationContext currentCC, BusObj srcBOW,
        BusObjConsumer destination)
    {
        this.callingCollaboration = callingCollaboration;
        this.currentCC = currentCC;
        this.srcBOW = srcBOW;
        this.destination = destination;
    }
}
