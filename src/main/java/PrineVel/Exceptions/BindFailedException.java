package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Thrown when the Connector bind to the application fails.
 */
public class BindFailedException extends InterchangeExceptions {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Constructor of BindFailedException
   * @param exceptionObject user defined exception object.
   */
  public BindFailedException(CxExceptionObject exceptionObject) {
    super(exceptionObject);
  }
}
