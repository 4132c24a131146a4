/*
 * Declares an InterchangeExceptions subtype that, unlike its neighbours, takes only a message
 * string and no CxExceptionObject, which is why this file has no imports.
 */
package PrineVel.Exceptions;

public class CorbaActiveObjException extends InterchangeExceptions {

  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * The string goes to the parent's String constructor as is.
   */
  public CorbaActiveObjException(String s) {
    super(s);
  }
}
