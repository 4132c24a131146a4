package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * This exception is thrown when there is a failure to receive a response
 * from the host application.
 */
public class AppResponseTimeoutException extends TransportException {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * The only constructor which accepts a CxExceptionObject
   */
  public AppResponseTimeoutException(CxExceptionObject eo) {
    // The exception object is passed up unchanged.
    super(eo);
  }
}
