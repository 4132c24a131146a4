package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

/**
 * Interface defines a BusObjPublisher
 *
 */
public interface BusObjPublisher extends BusObjConsumer {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  /**
   * Subscribe creates a subscription to receive items of the SubcriptionItem's
   * specified busObj type.
   *
   * @param theSubItem
   *          SubscriptionItem -in- the subscription to create
   */

  public void Subscribe(SubscriptionItem theSubItem)
      throws InterchangeExceptions;

  /**
   * updateSubscription updates a subscription to receive items of the
   * SubcriptionItem's specified busObj type in the manner indicated by
   * actionType.
   *
   * @param theSubItem
   *          SubscriptionItem -in- the subscription to update
   * @param actionType
   *          int -in- how the subscription is to be updated
   *
   */
  public void updateSubscription(final SubscriptionItem theSubItem,
      final int actionType) throws InterchangeExceptions;

  /**
   * This will be called by the immediate subscriber to find out if it is
   * appropriate to subscribe itself to receive some type of business object.
   * The immediate subscriber can be a queue, an agent, another service, etc.
   *
   */
  public boolean canSubscribe(SubscriptionItem theSubItem);

  /**
   * This can be called by the immediate subscriber to find out if it is
   * qualified to be a subscriber to receive some type of business object. The
   * immediate subscriber can be a queue, an agent, another service, etc.
   *
   */
  public boolean canSubscribe(String bobjSpecName);

  /**
   * Test to see if a subscriber is subscribed to the given business object
   * type.
   *
   * @param who
   *          BusObjSubscriber -in- the subscriber
   * @param bobjSpecName
   *          String -in- the business object name that defines the objects that
   *          are to be subscribed to
   */
  public boolean isSubscribed(BusObjSubscriber who, String bobjSpecName);

  /**
   * Query of whether a SubscriptionItem exists.
   *
   */

  public boolean isSubscribed(SubscriptionItem theSubItem);

  /**
   * Returns an enumeration of the specs that can be subscribed to.
   *
   */
  public java.util.Enumeration getSubscribableSpecs();

  /**
   * Inform a Publisher that a subscriber is no longer subscribing, for
   * instance because it is dying.
   *
   * @param who
   *          Subscriber -in- the object that should be removed from any
   *          subscriptions it has.
   */
  public void SubscriberDying(BusObjSubscriber who);

} // end of interface BusObjPublisher
