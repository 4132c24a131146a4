/*
 * Pairs a business object with its event sequencing destination for the sequencing framework. Two
 * elements count as equal under IQEquals when their lock objects are equal. The lock object is
 * either set explicitly or cloned once from the business object on demand. The constructor casts
 * the consumer it receives to EventSequencingDestination, so that consumer must implement it.
 */
package Collaboration;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;

class SimpleSequencedElement implements SequencedElement
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    EventSequencingDestination eventSequencingDestination = null;

    BusinessObject busObject;
    BusinessObject lockObject;

    @Override
    public boolean IQEquals(SequencedElement e2)
    {
        // The lock object must be set first; if it is null, calling equals on it throws
        // NullPointerException.
        return getLockObject().equals(e2.getLockObject());
    }

    @Override
    public void setEventSequencingDestination(
        EventSequencingDestination destination)
    {
        this.eventSequencingDestination = destination;
    }

    @Override
    public EventSequencingDestination getEventSequencingDestination()
    {
        return eventSequencingDestination;
    }

    @Override
    public BusinessObject getBusinessObject()
    {
        return busObject;
    }

    @Override
    public BusinessObject getLockObject()
    {
        return lockObject;
    }

    @Override
    public BusinessObject setLockObject(BusinessObject lockObj)
    {
        this.lockObject = lockObj;
        
        return this.lockObject;
    }

    public BusinessObject setLockObject()
    {
        if (lockObject == null) {
            // The clone is made only on the first call; later calls return the stored lock object
            // without cloning again.
            lockObject = (BusinessObject)getBusinessObject().clone();
        }
        
        return lockObject;
    }

    public SimpleSequencedElement(BusObjConsumer destination,
            BusinessObject busObject)
    {
        // Throws ClassCastException if the consumer does not implement EventSequencingDestination.
        this.eventSequencingDestination =
            (EventSequencingDestination)destination;
        this.busObject = busObject;
    }
}
