package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Class for BOFormatException. BOFormatException Class extends
 * InterchangeExceptions, so it is one of our own generic exceptions.
 *
 */
public class BOFormatException extends InterchangeExceptions {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  /**
   * Constructs a BOFormatException.
   *
   * @param errorInfo
   *          CxExceptionObject
   */
  public BOFormatException(CxExceptionObject errorInfo) {
    // Passes the error object to InterchangeExceptions unchanged. This class adds no state, so
    // callers can catch format errors separately from other InterchangeExceptions.
    super(errorInfo);
  }
}
