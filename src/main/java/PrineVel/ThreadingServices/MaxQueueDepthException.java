package PrineVel.ThreadingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * <code> MaxQueueDepthException </code> returned from the <code>Mailbox</code>
 * if the maximum Mailbox size has been exceeded.
 */
public class MaxQueueDepthException extends InterchangeExceptions
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /**
   * Only passes the root cause to the superclass.
   */
  public MaxQueueDepthException (CxExceptionObject root)
  {
    super(root);
  }
}
