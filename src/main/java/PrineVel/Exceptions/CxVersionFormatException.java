/*
 * Declares an InterchangeExceptions subtype with one CxExceptionObject constructor and no fields
 * or methods of its own, so handlers of InterchangeExceptions also catch it.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxVersionFormatException extends InterchangeExceptions {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Forwards the object to the parent constructor unchanged.
   */
  public CxVersionFormatException(CxExceptionObject exceptionObject) {
    super(exceptionObject);
  }
}
