package PrineVel;

import PrineVel.Exceptions.MsgDrvException;

/**
 * Converts between business objects and application messages in both directions. A failed
 * conversion is reported as MsgDrvException.
 */
public interface BusinessObjectMapping {

   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

  /**
   * Mapping of a BusinessObject to an application specific message.
   *
   * @param boi is an BusinessObject Instance.
   * @return the output is an Object.
   */

   public Object mapToMsg(BusinessObject boi) throws MsgDrvException;


  /**
   * Mapping of application specific info and an untyped message to a message.
   */
   public Object mapToMsg(String appSpecInfo, String msg) throws MsgDrvException;

    /**
     * Returns the type of message to which this input Object is destined.
     *
     */
   public int getMsgType(Object msgWithMetaData)throws MsgDrvException;


   /**
   * Returns one typedMsg to one untyped Msg. This has a one-to-one relationship
     */

   public String mapToUntypedMsg(Object typedMsg)throws MsgDrvException;

   /**
   * Returns a typed Message i.e. one BusinessObject instance. This has a
   * one-to-one relationship.
    */

   public BusinessObject mapToTypedMsg(Object typedMsg)throws MsgDrvException;


}
