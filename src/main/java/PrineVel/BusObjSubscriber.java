package PrineVel;

/**
 * Implemented by whatever receives deliveries from a BusObjPublisher; publishers also report their
 * own activity changes through it.
 */
public interface BusObjSubscriber extends BusObjConsumer {
   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    /*
    ** The following method contains the actions of the subscriber when 
    ** a transaction is delivered
    */
   public void receiveDelivery(DeliveryItem delitem);

    /*
    ** The following methods tell the subscriber that a publisher
    ** became inactive or active
    */

   public void PublisherInactive(BusObjPublisher publisher);

   /**
    * The counterpart of PublisherInactive, called when the publisher becomes available again.
    */
   public void PublisherActive(BusObjPublisher publisher);

    /*
    ** Compares this subscriber with another subscriber
    */
   public boolean equals(BusObjSubscriber otherObj);


 }
