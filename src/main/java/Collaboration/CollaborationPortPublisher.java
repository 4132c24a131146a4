package Collaboration;

import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.SubscriptionItem;

import PrideTia.MapsAssociated;

import Server.MapMetaData;
import Server.RepositoryServices.ReposBusinessObjectReference;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Collaboration port acting as a BusObjPublisher; it holds no subscriptions itself and only maps
 * business objects between the port's declared type and the types arriving on it. All subscribe
 * and consume callbacks are no-ops or return false or null.
 */
public class CollaborationPortPublisher implements BusObjPublisher
{

    public static final String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private String	ownerName = null; // Name of collaboration
    private String	name = null;	  // Name of port
    private String	busObjName = null; // Logical caller object type
    private Hashtable   inBoundMaps = null;
    private Hashtable   outBoundMaps = null;

    /**
     * Constructor.
     *
     * @param	ref		"file system" pointer to publisher object
     */
    public CollaborationPortPublisher (ReposBusinessObjectReference ref)
      throws CollaborationException
    {
        // The reference key is the owning collaboration's name; the maps registered below and
        // every later map lookup are keyed by this name plus the port name.
        ownerName = ref.getKey();
        name = ref.getBusObjName();
        busObjName = ref.getBusObjType();
	// Maps are registered during construction, so a failure here means the port object is never
	// created.
	associateMaps (ref);
    }
    
    private void associateMaps(ReposBusinessObjectReference ref)
      throws CollaborationException
    {
        try
        {
            // Every map attached to this port in the repository is registered with the map service
            // under the collaboration and port name pair.
            MapsAssociated []assocMaps = ref.getMaps();
            DtpMapService.registerMapsForCollabPort (ownerName, 
                                                     name,
                                                     assocMaps);
        }
        catch (InterchangeExceptions e)
        {
            // Any interchange failure is rethrown as a CollaborationException carrying the
            // collaboration name and the cause's message.
            throw new CollaborationException ("SystemException",
                CxContext.msgs.generateMsg (30014, 
                                            6,
                                            ownerName,
                                            e.getMessage()));
        }
    }

    /**
     * Attempt to subscribe to an event.
     *
     * @param	item		a SubscriptionItem to hold context info
     *
     * @exception PrineVel.Exceptions.InterchangeExceptions
     */
    public void Subscribe(SubscriptionItem item)
        throws InterchangeExceptions
    {
    }

    /**
     * Check to see whether or not your connector
     * has an adapter that is able to subscribe to SubscriptionItem object.
     *
     * @param	item		Subscription item
     */
    public boolean canSubscribe(SubscriptionItem item)
    {
          // This port never subscribes to anything, whatever item is passed.
          return false;
    }

    /**
     * Check to see whether the caller adapter can produce
     * a given business object.
     *
     * @param	busObjName	Business object name
     */
    public boolean canSubscribe(String busObjName)
    {
        return false;
    }

    /**
     * Check to see whether the caller adapter is already
     * subscribed to a given business object.
     *
     * @param	item		Subscription item
     */
    public boolean isSubscribed(PrineVel.SubscriptionItem item)
    {
        return false;
    }
    
    public boolean isSubscribed(BusObjSubscriber subscriber, String busObjType)
    {
        return false;
    }

    /**
     * Return a list of BusObjspecs that can
     * be subscribed to by this publisher
     *
     * @return list of BusObjspecs
     */
    public java.util.Enumeration getSubscribableSpecs()
    {
        // Returns null rather than an empty enumeration, so callers must check for null before
        // iterating.
        return null;
    }

    /**
     * Notify all publishers that the adapter is dying
     *
     * @param	subscriber	the dying subscriber
     */
    public void SubscriberDying(BusObjSubscriber subscriber)
    {
    }

    /**
     * This function is called to update the current subscription
     *
     * @param	item		Subscription item
     */
    public void updateSubscription (SubscriptionItem item, int flag)
        throws InterchangeExceptions 
    {
    }

    /**
     * Check to see whether the caller adapter can process
     * a given business object.
     *
     * @param	spec	Business object spec
     */
    public boolean canConsume(BusObjSpec spec)
    {
          return false;
    }


    /**
     * Check to see whether the caller adapter can process
     * a given business object.
     *
     * @param	busObjName	Business object name
     */
    public boolean canConsume(String busObjName)
    {
        return false;
    }


    /**
     * Deliver a business object to the target adapter
     *
     * @param	item	DeliveryItem
     */
    public void Consume(DeliveryItem item)
      throws InterchangeExceptions
    {
    }

    /**
     * Deliver a business object to the target adapter Synchronously
     * The applicatoin's adapter like run time's adapter needs to return
     * operation status.
     * @param	item	DeliveryItem
     */
    public void ConsumeSync(DeliveryItem item)
      throws InterchangeExceptions
    {
    }


    /**
     * Receive an ack back from adapter
     *
     * @param	item		DeliveryItem being acknowledged
     */
    public void receiveAcknowledge(DeliveryItem item)
    {
    }

    /**
     * Return a list of BusObjSpec
     * that can be used by this BusObjConsumer object.
     *
     * @return	list of BusObjSpec
     */
    public java.util.Enumeration getConsumableSpecs()
    {
        // Returns null rather than an empty enumeration, so callers must check for null before
        // iterating.
        return null;
    }


    /**
     * Return the name of this publisher
     */
    public String getName()
    {
        return name;
    }

    /**
     * Map an inbound busObj
     */
    public BusinessObject mapInBoundBusinessObject (BusinessObject toMapBO, 
                                                    BusinessObject targetTempl)
      throws CollaborationException
    {
        // An object already of the port's declared type needs no mapping and is returned as the
        // same instance.
        if (toMapBO.getName().equals(busObjName))
          return toMapBO;

        MapMetaData mapObj;
        try
        {
            // The last argument 1 selects the inbound direction; the outbound lookup passes 2.
            mapObj = DtpMapService.getMapForCollabPort (ownerName,
                                                        name,
                                                        toMapBO.getName(),
                                                        1);
        }
        catch (MetaDataNotFoundException e)
        {
            throw new CollaborationException ("SystemException",
                CxContext.msgs.generateMsg (30017,
                                            6,
                                            ownerName,
                                            name,
                                            e.getMessage()));
        }

        // Unlike the outbound case, a missing inbound map is an error, because an object of
        // another type cannot be passed to the port unmapped.
        if (mapObj == null)
        {
          throw new CollaborationException ("SystemException",
              CxContext.msgs.generateMsg (30005,
                                          6,
                                          toMapBO.getName(),
                                          toMapBO.getVerb(),
                                          name,
                                          toMapBO.getName(),
                                          busObjName));

        }

        // This verb is passed to the map service for every inbound mapping.
        String verb = "SUBSCRIPTION_DELIVERY";
        try
        {
          // The result is a new object built by the map from the target template, not the object
          // passed in.
          return (DtpMapService.mapBO (ownerName, mapObj, targetTempl, toMapBO,
            verb));
        }
        catch (InterchangeExceptions e)
        {
            throw new CollaborationException ("SystemException",
                CxContext.msgs.generateMsg (30015,
                                            6,
                                            toMapBO.getName(),
                                            mapObj.getMapName(),
                                            e.getMessage()));
        }
    }

    /**
     * Map an outbound busObj
     */
    public BusinessObject mapOutBoundBusinessObject 
    (BusinessObject toMapBO, BusinessObject targetTempl) 
      throws CollaborationException
    {
        // Unlike the inbound path, there is no shortcut for an object whose name already equals
        // the port's type; the map lookup always runs first.
        MapMetaData outboundMapObj;

        try
        {
            // The last argument 2 selects the outbound direction.
            outboundMapObj = DtpMapService.getMapForCollabPort (ownerName,
                                                        name,
                                                        toMapBO.getName(),
                                                        2);
        }
        catch (MetaDataNotFoundException e)
        {
            throw new CollaborationException ("SystemException",
                CxContext.msgs.generateMsg (30017,
                                            6,
                                            ownerName,
                                            name, 
                                            e.getMessage()));
        }

        if (outboundMapObj == null)
          // If output map does not exist, default
          // to passing the bobj through
          return toMapBO;

        // This verb is passed to the map service for every outbound mapping.
        String verb = "ACCESS_RETURN_REQUEST";
        try
        {
          return (DtpMapService.mapBO (ownerName, outboundMapObj, targetTempl, 
            toMapBO, verb));
        }
        catch (InterchangeExceptions e)
        {
            throw new CollaborationException ("SystemException",
                CxContext.msgs.generateMsg (30015,
                                            6,
                                            toMapBO.getName(),
                                            outboundMapObj.getMapName(),
                                            e.getMessage()));
        }
    }

    /**
     * clear all map entries for this collaboration
     */
    public final static void clearMapEntriesForCollab (final String collabName,
                                                       final String sourcePort)
    {
        // Static helper that clears the map service's entries for the given collaboration and
        // port; it does not touch any port instance.
        DtpMapService.clearMapEntriesForCollab (collabName, sourcePort);
    }

}
