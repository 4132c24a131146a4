/*
 * Declares a TransportException subtype, as are AppResponseTimeoutException and
 * ConsumeUncompletedException, so one catch of TransportException covers all three. Its one
 * constructor takes a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ClientException extends TransportException {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Forwards the object unchanged to the TransportException constructor.
   */
  public ClientException(CxExceptionObject exceptionObject) {
    super(exceptionObject);
  }
}
