package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 * This exception is used to notice the programmer when a object has
 * been created but it's ID value has not been set.
 */
public class CxMissingIDException extends RunTimeEntityException {
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * Public constructor for the CxMissingIDException
   * @param s  The object describing this exception
   */
  public CxMissingIDException(CxExceptionObject s) {
    // Always passes the fixed tag "MapException" as the first argument, whatever entity lacks its
    // ID.
    super("MapException",s);
  }
}
