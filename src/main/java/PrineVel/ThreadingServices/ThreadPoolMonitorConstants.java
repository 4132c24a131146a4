package PrineVel.ThreadingServices;

/**
 * A local interface holding the names of the thread pool monitors.
 */
public interface ThreadPoolMonitorConstants
{
  /**
   * These strings are the keys accepted by ThreadPool.getMonitor.
   */
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /** Monitor for number of completed callbacks. */
  public static final String NUM_COMPLETED_CALLBACKS = "NumCompletedCallbacks";

  /** Monitor for number of queued callbacks. */
  public static final String NUM_QUEUED_CALLBACKS_MONITOR = "NumQueuedCallbacks";

  /** Monitor for execution time. */
  public static final String EXECUTION_TIME = "ExecutionTime";

  /** Monitor for number of active threads. */
  public static final String NUM_ACTIVE_THREADS = "NumOfConcurrentEvents";

  /** Monitor for idle time. */
  public static final String IDLE_TIME = "IdleTime";

}
