/*
 * Declares an InterchangeExceptions subtype that can carry a cookie string beside its
 * CxExceptionObject. The cookie is set only by the two-argument constructor and read back through
 * getCookie.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class  CwHttpException extends InterchangeExceptions {

  public static final String copyrights =
      "Licensed Material - Property of Examplecorp " +
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * cookie carried along with this exception
   */
  String cookie;

  /**
   * @param eo exception object
   */
  public CwHttpException(CxExceptionObject eo) {
    super(eo);
  }

  /**
   * Stores the cookie exactly as given, null included, after the parent has taken the exception
   * object.
   */
  public CwHttpException(CxExceptionObject eo, String cookie) {
    super(eo);
    this.cookie = cookie;
  }

  /**
   * Returns null when the one-argument constructor was used, since cookie is then never assigned.
   */
  public String getCookie() {
    return cookie;
  }
}
