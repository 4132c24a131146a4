package PrineVel.ThreadingServices;

/**
 * This interface, like the Java 1.1 <code>Runnable</code> interface, defines
 * a way for the dispatching piece of the event system to actually run the
 * callback code. Unlike the <code>Runnable</code> interface, this interface
 * defines no rules about how the callback should perform the work.
 */
public interface ThreadCallback
{
  /**
   * Implementations get no thread guarantees; ThreadPoolThread calls callback on whichever pool
   * thread dequeued it.
   */
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /**
   * Executes the call back method.
   */
  public void callback ();
}
