package PrineVel.ThreadingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * <code> InvalidMessageException </code> returned from the mail box when a
 * message placed/removed is incorrect.
 */
public class InvalidMessageException extends InterchangeExceptions
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /**
   * The root cause is handed unchanged to the superclass; this class adds no state of its own.
   */
  public InvalidMessageException (CxExceptionObject rootCause)
  {
    super(rootCause);
  }
}
