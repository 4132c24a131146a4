package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

/**
 * Interface BusObjConsumer should be implemented by any PrineVel object that
 * wants to be able to receive (consume) BusinessObjects.
 *
 */

public interface BusObjConsumer {
  /**
   * Interface fields are implicitly public static final, so this constant is inherited by every
   * implementing class and by BusObjPublisher. It is a plain string, not used by the consume or
   * canConsume contract. Implementations decide whether Consume is synchronous, while ConsumeSync
   * must complete before returning. getConsumableSpecs returns BusObjSpec objects, and canConsume
   * can be asked either with a spec or only its name.
   */
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  /**
   * Consumes a delivery item. Whether this happens synchronously is up to the
   * implementation.
   *
   * @param DlvItem
   *          the work item being handed over
   */
  public abstract void Consume(DeliveryItem DlvItem)
      throws InterchangeExceptions;

  /**
   * Consumes a delivery item synchronously.
   *
   * @param DlvItem
   *          the work item being handed over
   */

  public abstract void ConsumeSync(DeliveryItem DlvItem)
      throws InterchangeExceptions;

  /**
   * Called back to acknowledge a delivery item.
   *
   * @param DlvItem
   *          the work item being acknowledged
   */
  public abstract void receiveAcknowledge(DeliveryItem DlvItem);

  /**
   * Returns an enumeration of all BusObjSpecs that this object can consume.
   *
   * @return an enumeration of BusObjSpec objects
   */
  public abstract java.util.Enumeration getConsumableSpecs();

  /**
   * Returns the name of the object that consumes these BusinessObjects.
   *
   * @return name of the consumer
   */
  public abstract String getName();

  /**
   * Method to query if this BusObjConsumer can accept a definite business
   * object type defined by its spec.
   *
   * @param spec
   *          spec that is subject to the query
   */
  public abstract boolean canConsume(BusObjSpec spec);

  /**
   * Method to query if this BusObjConsumer can accept a definite business
   * object type defined by its spec name.
   *
   * @param specName
   *          name of the spec that is subject to the query
   */
  public abstract boolean canConsume(String specName);
} //end of interface BusObjConsumer
