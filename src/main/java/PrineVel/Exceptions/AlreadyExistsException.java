/*
 * Declares an exception that extends ResourcePoolException, so any handler catching
 * ResourcePoolException also catches it. Its one constructor needs a CxExceptionObject, and there
 * is no no-argument or message form.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;
import PrineVel.ResourceManagement.ResourcePoolException;

public class AlreadyExistsException extends ResourcePoolException {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Hands the exception object straight to the ResourcePoolException constructor and sets no state
   * of its own.
   */
  public AlreadyExistsException(CxExceptionObject exceptionObject) {
    super(exceptionObject);
  }
}
