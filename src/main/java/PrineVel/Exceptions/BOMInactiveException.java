/*
 * Declares an InterchangeExceptions subtype whose only constructor takes a CxExceptionObject, so
 * callers must build that object before throwing. A catch of InterchangeExceptions also catches
 * this type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BOMInactiveException extends InterchangeExceptions {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Thrown when an operation is attempted on an inactive Business Object
   * Instance
   */
  public BOMInactiveException(CxExceptionObject eo) {
    // Any detail carried by the exception object is left to the parent class; nothing is stored
    // here.
    super(eo);
  }
}
