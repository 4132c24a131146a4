/*
 * Declares what a verb handler offers: each method takes a business object, all but doDeltaCheck
 * also take a ReturnStatusDescriptor and return an int, and doDeltaCheck returns a boolean.
 */
package PrineVel;

public interface BOHandlerInterface {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  public int doVerbFor(BusinessObject bo, ReturnStatusDescriptor rsd);

  /**
   * Java chooses between this overload and the BusinessObject one by the argument's declared type
   * at compile time.
   */
  public int doVerbFor(BusinessObjectInterface bo, ReturnStatusDescriptor rsd);

  public int doBestEffort(TransactionBusinessObject tbo,
      ReturnStatusDescriptor rsd);

  public boolean doDeltaCheck(BusinessObject bo);

  public int doDeltaWork(BusinessObject bo, ReturnStatusDescriptor rsd);
}
