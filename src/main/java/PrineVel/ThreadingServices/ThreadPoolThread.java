package PrineVel.ThreadingServices;

import PrineVel.CxContext;

/*
 * The Thread Pool Thread handles the message from thread pool
 */
public class ThreadPoolThread extends Thread
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private boolean isTransient; // if transient thread, dies when no callback
  // arrives while it waits on the mailbox
  protected ThreadPool threadPool;

  /**
   * Volatile, so the owning pool's write is seen by the run loop without any locking.
   */
  private volatile boolean stopYourself = false; // will set to true if
  // something wants this thread
  // to go away
  private long startTime = 0;
  private String threadName = null;
  // how long transient threads should wait (block)
  private long lingeringTime = 0;

  // constants related to 'lingerTime'
  private final static int LINGERING_TIME_NON_BLOCKING = -1;
  /**
   * Passed to getCallback(long), where 0 means wait with no time limit and -1 means return at
   * once.
   */
  private final static int LINGERING_TIME_BLOCKING = 0;

  /**
   * Creates a new <code>ThreadPoolThread</code> object with default blocking
   * behavior.
   * 
   * @param pool
   *          the Thread Pool the thread belongs to
   * @param isTransient
   *          indicates whether the thread should die when no work arrives
   * @param name
   *          the name of the thread
   */
  public ThreadPoolThread (ThreadPool pool, boolean isTransient, String name)
  {
    this(pool, isTransient, name, LINGERING_TIME_BLOCKING);
  }

  /**
   * Creates a new <code>ThreadPoolThread</code> object and specifies the
   * blocking behavior.
   * 
   * @param threadPool
   *          the Thread Pool (i.e. threadgroup) the thread belongs to
   * @param isTransient
   *          indicates whether the thread should die when no work arrives
   * @param name
   *          the name of the thread
   * @param lingeringTime
   *          indicates how long the thread should wait before dying
   */
  public ThreadPoolThread (
    ThreadPool threadPool,
    boolean isTransient,
    String name,
    long lingeringTime)
  {
    super (threadPool, name);

    this.threadPool = threadPool;
    this.isTransient = isTransient;
    this.threadName = name;
    this.lingeringTime = lingeringTime;
  }

  public String toString ()
  {
    return threadName;
  }

  /**
   * defines termination behavior
   */
  public synchronized void stopThread ()
  {
    stopYourself = true;
  }

  public void run ()
  {
    ThreadCallback cbk = null;
    boolean done = false;
    try
    {
      // Needed if we put ourselves to sleep and skip out...we have to check if
      // someone is telling us to stop.
      while (!done && !stopYourself)
      {
        long idleStart = System.currentTimeMillis ();
        cbk = null;
        try
        {
          // The thread is counted as idle while it waits for a callback.
          threadPool.subtractActiveThreads ();

          if (isTransient && lingeringTime > 0)
          {
            cbk = threadPool.getCallback (lingeringTime);
          }
          else if (isTransient)
          {
            // A transient thread with no lingering time checks once without waiting, then ends if
            // the mailbox is empty.
            cbk = threadPool.getCallback (LINGERING_TIME_NON_BLOCKING);
          }
          else
          {
            cbk = threadPool.getCallback (LINGERING_TIME_BLOCKING);
          }
          // Skipped when the wait is interrupted, so on that path the active count stays one
          // lower.
          threadPool.addActiveThreads ();
        }
        catch (InterruptedException interruptEx)
        {
          // someone is telling us to stop
        }
        catch (ThreadDeath death)
        {
          if (!stopYourself)
          {
            throw death;
          }
        }
        // Update statistics
        threadPool.updateIdleTime (idleStart);
        long executionStart = System.currentTimeMillis ();

        if (cbk != null)
        {
          // The queued count goes down when a callback is taken, not when it finishes.
          threadPool.decQueuedCount ();
          try
          {
            cbk.callback ();
            // Update statistics
            threadPool.updateExecutionTime (executionStart);
            // the cbk is now completed, and set to null
            cbk = null;

          }
          catch (ThreadDeath death)
          {
            if (!stopYourself)
            {
              throw death;
            }
            else
            {
              threadPool.decThreadCounts ();
              // A stopped thread removes itself from the pool counts and then leaves at the check
              // in the while condition.
              continue;
            }
          }
          catch (Exception e)
          {
            // The exception is logged and the thread carries on.
            CxContext.log
              .logMsg (CxContext.msgs.generateMsg (
                11037,
                6, cbk.toString ()).getMsg ());
          }
          threadPool.updateCompletedCallbacks ();
        }
        else if (isTransient)
        {
          // if we are transient then terminate when no callback arrived
          done = true;
          // Only transient threads end when idle, so the pool shrinks back toward its minimum.
          threadPool.decThreadCounts ();
        }
      }
    }
    catch (OutOfMemoryError oom)
    {
      try
      {
        CxContext.log.logMsg (oom);
      }
      catch (OutOfMemoryError e)
      {
        // not enough memory even to log
      }
      // The loop guards against System.exit returning, so this thread never continues after
      // running out of memory.
      for (;;)
        System.exit (-1);
    }
    catch (Throwable t)
    {
      CxContext.log.logMsg (t);
    }
  }
}
