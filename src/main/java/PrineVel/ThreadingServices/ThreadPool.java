package PrineVel.ThreadingServices;

import PrineVel.CxContext;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.Monitor;

import java.util.Date;
import java.util.Vector;

/**
 * This class implements a thread pool that dynamically grows to a maximum size
 * based on the current thread usage. When a thread finishes its work for a
 * given callback it waits to see if a new requested callback arrives. If not,
 * it dies allowing the size of the pool to shrink back to the minimum.
 * <p>
 * <b>NOTE:</B> This class's <code>resume</code> method shouldn't be called
 * to start a <code>ThreadPool</code> object. To start the execution of the
 * object, use the <code>poolResume</code> method.
 */
public class ThreadPool extends ThreadGroup implements
  ThreadPoolMonitorConstants
{
  /**
   * A ThreadGroup whose member threads take ThreadCallback objects from one shared Mailbox.
   */
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";
  // **************************************************************************
  // *
  // Class Data Structures
  // *
  // **************************************************************************

  // Used to number the threads of this pool; wraps around at INT_MAX.
  private int threadID = 0;

  /**
   * Current state of flow control.
   */
  private long maxQueueDepth;

  /**
   * Current state of the group. Will be set to suspended or running.
   */
  private volatile int groupState;

  /**
   * The Mailbox for this pool.
   */
  private Mailbox mbox;

  /**
   * Number of times a callback was called from other threads.
   */
  private int totalNumCallbacks = 0;

  /**
   * The number of callbacks executed since pool started up.
   */
  private int numCompletedCallbacks;

  /**
   * Number of queued callbacks.
   */
  private int numQueuedCallbacks = 0;

  /**
   * When the <code>ThreadPool</code> started operation.
   */
  private Date poolStartTime;

  /**
   * Total time spent in executing callbacks.
   */
  private long executionTime = 0;

  /**
   * Total time spent w/o anything to do.
   */
  private long idleTime = 0;

  /**
   * The object that will be used to protect the counters from being updated
   * simultaneously.
   */
  private Object statsSync;

  /**
   * The object that will be used to signal other threads to wake up and attempt
   * to enqueue a message.
   */
  private Object callerSync;

  public static final int SUSPENDED = 0;
  public static final int RUNNING = 1;

  public static final boolean TRANSIENT = true;
  public static final boolean NONTRANSIENT = false;

  /**
   * Changed to Integer.MAX_VALUE in the constructor, so maxThreads is never negative after
   * construction.
   */
  public static final int NO_MAXIMUM = -1;
  public static final int DEFAULT_MIN_SIZE = 1;
  /**
   * Any other value becomes the mailbox depth; a value of zero or less still leaves the mailbox
   * unbounded.
   */
  public static final int NO_FLOW_CONTROL = -1;

  public static final String DEFAULT_POOL_NAME = "InterchangeThreadPool";

  /** The <code>IntMonitor</code> containing the number of Queued callbacks. */
  private IntMonitor numQueuedCallbacksMonitor;

  /** The <code>IntMonitor</code> containing the number of Active threads. */
  private IntMonitor activeThreadsMonitor;

  /** The <code>LongMonitor</code> containing total execution time. */
  private LongMonitor executionTimeMonitor;

  /** The <code>LongMonitor</code> containing total idle time. */
  private LongMonitor idleTimeMonitor;

  /** The <code>IntMonitor</code> containing the number of completed callbacks. */
  private IntMonitor numCompletedCallbacksMonitor;

  /**
   * <code>threads</code> a list of all the ThreadPoolThread objects in this
   * ThreadGroup
   */
  private Vector threads;

  // Current number of threads
  private int curThreads;

  // Current number of active (running) threads
  private int activeThreads;

  // Min number of threads for the thread pool
  private int minThreads;

  // Max number of threads for the thread pool. NO_MAXIMUM indicates no maximum
  private int maxThreads;

  // how long should idle threads wait
  private long lingeringTime = 0;

  /**
   * Codes for suspend and stop: wait for active threads, interrupt them, or
   * neither wait nor interrupt.
   */
  public static final int DOWAIT = 0;
  public static final int DONTWAIT = 1;
  public static final int IGNOREWAIT = 2;

  /**
   * Constructs the <code>ThreadPool</code> object with sensible default
   * values.
   */
  public ThreadPool ()
  {
    this (DEFAULT_MIN_SIZE);
  }

  /**
   * Constructs the <code>ThreadPool</code> object with sensible default
   * values.
   */
  public ThreadPool (int min)
  {
    this (DEFAULT_POOL_NAME, min, NO_MAXIMUM, NO_FLOW_CONTROL);
  }

  /**
   * Constructs the <code>ThreadPool</code> object with sensible default
   * values for a given pool name.
   */
  public ThreadPool (String name)
  {
    this (name, DEFAULT_MIN_SIZE, NO_MAXIMUM, NO_FLOW_CONTROL);
  }

  /**
   * Constructs the <code>ThreadPool</code> object with default values.
   */
  public ThreadPool (String name, int min)
  {
    this (name, min, NO_MAXIMUM, NO_FLOW_CONTROL);
  }

  /**
   * Constructs the <code>ThreadPool</code> object for a given maximum size.
   */
  public ThreadPool (String name, int min, int max)
  {
    this (name, min, max, NO_FLOW_CONTROL);
  }

  /**
   * Constructs the <code>ThreadPool</code> object for the given maximum size
   * and max queue depth (flow control).
   */
  public ThreadPool (String name, int min, int max, long flowControl)
  {
    this (name, min, max, flowControl, 0);
  }

  /**
   * Constructs the <code>ThreadPool</code> object for the given maximum size,
   * max queue depth (flow control), and lingering time (See other constructor).
   */
  public ThreadPool (String name, int min, int max, long flowControl,
    long lingeringTime)
  {
    super (name);

    // negative minimums are treated as 0
    minThreads = (min > 0) ? min : 0;
    maxThreads = max;
    if (maxThreads == NO_MAXIMUM)
    {
      // Allows the curThreads < maxThreads checks to work without a special case for no maximum.
      maxThreads = Integer.MAX_VALUE;
    }

    // how long (milliseconds) for transient idle threads to live
    this.lingeringTime = lingeringTime;

    maxQueueDepth = flowControl;

    initMonitors ();

    // A new thread counts as active until its first subtractActiveThreads call, so each start
    // raises both counters before the thread runs.
    activeThreadsMonitor.value = 0;

    curThreads = 0;

    if (flowControl == NO_FLOW_CONTROL)
    {
      mbox = new Mailbox ();
    }
    else
    {
      mbox = new Mailbox (flowControl);
    }

    statsSync = new Object ();
    callerSync = new Object ();
    poolStartTime = new Date ();

    // Set the group state
    groupState = RUNNING;

    //
    // Start MIN_THREADS threads
    // Note that we explicitly call addThread so that we are certain
    // that we start the minimum number of threads
    //
    while (curThreads < minThreads)
    {
      // The counters are raised before addThread, so the thread's first decrement finds them
      // already counted.
      curThreads++;
      activeThreadsMonitor.value++;
      addThread (NONTRANSIENT);
    }
  }

  /**
   * Constructs and initializes the instances of <code>Monitor</code>,
   * associated with threadpool.
   */
  private void initMonitors ()
  {
    numQueuedCallbacksMonitor = new IntMonitor (NUM_QUEUED_CALLBACKS_MONITOR,
      0);
    activeThreadsMonitor = new IntMonitor (NUM_ACTIVE_THREADS, 0);
    executionTimeMonitor = new LongMonitor (EXECUTION_TIME, 0);
    idleTimeMonitor = new LongMonitor (IDLE_TIME, 0);
    numCompletedCallbacksMonitor = new IntMonitor (NUM_COMPLETED_CALLBACKS, 0);
  }

  /**
   * Returns null for any name not listed in ThreadPoolMonitorConstants.
   */
  public Monitor getMonitor (String statName)
  {
    Monitor m = null;
    if (statName.equals (NUM_QUEUED_CALLBACKS_MONITOR) == true)
    {
      m = numQueuedCallbacksMonitor;
    }
    else if (statName.equals (NUM_ACTIVE_THREADS) == true)
    {
      m = activeThreadsMonitor;
    }
    else if (statName.equals (EXECUTION_TIME) == true)
    {
      m = executionTimeMonitor;
    }
    else if (statName.equals (IDLE_TIME) == true)
    {
      m = idleTimeMonitor;
    }
    else if (statName.equals (NUM_COMPLETED_CALLBACKS) == true)
    {
      m = numCompletedCallbacksMonitor;
    }
    return m;
  }

  /**
   * Enqueues the callback on the <code>ThreadPool</code> object identified
   * by this <code>ThreadPool</code>.
   * 
   * @param callback
   *          The callback information.
   * @exception MaxQueueDepthException
   *              The flow control information has been exceeded for this
   *              <code>ThreadPool</code>
   */
  public void callFromOtherThread (ThreadCallback callback)
    throws MaxQueueDepthException
  {
    //
    // At this point we add a transient thread to our pool if no thread
    // is idle on the mailbox, or exactly one is, and the number of
    // current threads is less than the maximum number allowed
    //
    if (groupState == RUNNING)
    {
      boolean isMailboxCurrentlyBlocking = false;
      synchronized (this)
      {
        // check to see if we need to add a thread
        if ((!mbox.isMailboxCurrentlyBlocking ())
          || ((curThreads - activeThreadsMonitor.value) == 1))
        {
          isMailboxCurrentlyBlocking = false;
        }
        else
        {
          isMailboxCurrentlyBlocking = true;
        }

        // The thread is counted as active here, before it starts, so concurrent callers do not
        // each see the same spare capacity.
        if ((!isMailboxCurrentlyBlocking) && (curThreads < maxThreads))
        {
          // add a thread (TRANSIENT)
          curThreads++;
          activeThreadsMonitor.value++;
          addThread (TRANSIENT);
        }
      }
    }

    // Update stats
    synchronized (statsSync)
    {
      // The counters go up before enqueue, and an ENQUEUE_FAIL does not roll them back.
      ++totalNumCallbacks;
      ++numQueuedCallbacksMonitor.value;
    }

    // Place callback on the mailbox
    if (mbox.enqueue (callback) == Mailbox.ENQUEUE_FAIL)
    {
      // A transient thread may already have been added for this callback; with nothing queued, it
      // finds no work and ends.
      throw new MaxQueueDepthException (CxContext.msgs.generateMsg (
        109, 6, getName (), String
          .valueOf (mbox.getMaxQueueDepth ())));
    }
  }

  /**
   * Enqueues the callback on the <code>ThreadPool</code> object identified
   * by this <code>ThreadPool</code>. If shouldwait is true and the callback
   * can neither be picked up by an idle thread nor the pool grow, the caller
   * checks the pool again every 100 ms; while the pool is suspended, it waits
   * on callerSync until poolResume notifies it.
   * 
   * @param callback
   *          The callback information.
   * @param shouldwait
   *          whether or not to wait for a free object
   * @exception MaxQueueDepthException
   *              The flow control information has been exceeded for this
   *              <code>ThreadPool</code>
   */
  public void callFromOtherThread (ThreadCallback callback, boolean shouldwait)
    throws MaxQueueDepthException
  {
    boolean doCallback = false;
    if (shouldwait)
    {
      while (!doCallback)
      {
        if (groupState == RUNNING)
        {
          synchronized (this)
          {
            // threads are idle on the mailbox (and not exactly one), so the
            // callback will be picked up
            if ((mbox.isMailboxCurrentlyBlocking ())
              && ((curThreads - activeThreadsMonitor.value) != 1))
            {
              doCallback = true;
              // The nested call takes the lock on this again, which is allowed because Java
              // monitors are reentrant.
              callFromOtherThread (callback);
            }
            // the pool can still grow, so call it
            else if (curThreads < maxThreads)
            {
              doCallback = true;
              callFromOtherThread (callback);
            }
          }
          if (!doCallback)
          {
            try
            {
              synchronized (callerSync)
              {
                // Nothing notifies callerSync when a thread becomes free, so the caller polls
                // every 100 ms, as suspend does, and checks the pool again.
                callerSync.wait (100);
              }
            }
            catch (InterruptedException ex)
            {
            }
          }
        }
        else
        {
          // if the pool isn't available then wait for a notify
          try
          {
            synchronized (callerSync)
            {
              if (groupState != RUNNING)
              {
                callerSync.wait ();
              }
            }
          }
          catch (InterruptedException ex)
          {
          }
        }
      }
    }
    else
    {
      callFromOtherThread (callback);
    }
  }

  /**
   * Fetches the next callback that needs to be executed. Potentially blocks
   * based on block parameter. Accessible only from the <code>ThreadPool</code>
   * object based on the state of the <code>ThreadPool</code>.
   * 
   * @param block
   *          The flag indicating that the caller might want to block while
   *          there are no messages in the mailbox.
   * 
   * @see #callFromOtherThread
   */
  protected ThreadCallback getCallback (boolean block)
    throws InterruptedException
  {
    // A thread that dequeues while the pool is suspended keeps its callback and parks here until
    // poolResume.
    ThreadCallback callResponse = (ThreadCallback) mbox.dequeue (block);
    // code to suspend all the thread
    // Waits until poolResume sets groupState back to RUNNING.
    waitWhileSuspended ();
    return callResponse;
  }

  /**
   * Fetches the next callback that needs to be executed. Potentially blocks
   * based on timeout parameter. Accessible only from the ThreadPool object
   * specified to itself.
   */
  protected ThreadCallback getCallback (long waitForMillis)
    throws InterruptedException
  {
    // LINGERING_TIME_BLOCKING (0) waits with no time limit, and a negative value returns at once.
    Object ret = mbox.dequeue (waitForMillis);

    // Nothing was queued within the timeout (or without waiting).
    if (ret == null)
      return null;
    else
    {
      ThreadCallback callResponse = (ThreadCallback) ret;
      // Private case to suspend the pool.
      waitWhileSuspended ();
      return callResponse;
    }
  }

  /**
   * Peeks the next callback that needs to be executed. Blocks potentially until
   * something is available. Accessible only by the <code>ThreadPool</code>
   * to itself.
   * 
   * @see #callFromOtherThread
   */
  private ThreadCallback peek () throws InterruptedException
  {
    synchronized (this)
    {
      // While a thread waits in peek it is not counted as active.
      --activeThreadsMonitor.value;
    }
    ThreadCallback callResponse = (ThreadCallback) mbox.peek (true);
    // Private case to suspend the pool.
    waitWhileSuspended ();
    synchronized (this)
    {
      ++activeThreadsMonitor.value;
    }
    return callResponse;
  }

  /**
   * Updates the event execution statistics. This should be called by the
   * thread group objects to show that they have executed their method.
   */
  protected void updateCompletedCallbacks ()
  {
    synchronized (statsSync)
    {
      ++numCompletedCallbacksMonitor.value;
    }
  }

  /**
   * Deletes the callback from the queue.
   * 
   * @param cbk
   *          The callback to delete.
   * @exception InvalidMessageException
   *              Indicates that that a message placed/removed from the mailbox
   *              was invalid.
   */
  private void deleteCallback (ThreadCallback cbk)
    throws InvalidMessageException
  {
    mbox.delete (cbk);
  }

  /**
   * Adds a single thread into the group (i.e. pool). This thread will be added
   * in the same state as the ThreadGroup.
   */
  private synchronized void addThread (boolean transient_property)
  {
    if (threadID == Integer.MAX_VALUE)
    {
      threadID = 0;
    }
    // The counter restarts at 1 after Integer.MAX_VALUE, so a thread name can repeat.
    String name = getName () + ".thread" + (++threadID);
    (new ThreadPoolThread (this, transient_property, name, lingeringTime))
      .start ();
  }

  /**
   * Suspends the thread pool. This will cause all "in process" callback to be
   * completed before the pool is actually suspended if code =
   * ThreadPool.DOWAIT. If code = ThreadPool.DONTWAIT the pool's threads are
   * interrupted instead of waited for.
   */
  public final synchronized void suspend (int code)
  {
    // The state is set before waiting, so any thread that takes a callback after this point parks
    // in getCallback.
    groupState = SUSPENDED;
    if (code == DOWAIT)
    {
      // Polls every 100 ms. wait releases the lock on this, which the threads' counter updates
      // need.
      while (activeThreadsMonitor.value > 0)
      { // make sure all threads are done
        try
        {
          wait (100);
        }
        catch (InterruptedException e)
        {
        }
      }
    }
    else if (code == DONTWAIT)
    {
      // Interrupts every thread in the group, including any that are not ThreadPoolThread objects.
      interrupt ();
    }
  }

  /**
   * Starts the thread pool. This starts all the threads to resume their job.
   */
  public final synchronized void poolResume ()
  {
    // groupState changes and the waiters are notified under callerSync, the lock they check
    // groupState under, so no waiting thread misses the resume.
    synchronized (callerSync)
    {
      groupState = RUNNING;
      callerSync.notifyAll ();
    }

    // Threads wait while the pool is suspended and are woken above; also resume
    // every thread in the group.
    super.resume ();
  }

  /**
   * Stops this <code>ThreadPool</code> object.
   * 
   * @param waitForWorkToFinish
   *          True to wait for active threads before stopping them, false to
   *          stop them immediately, leaving any queued work on the queue.
   */
  public final synchronized void stop (boolean waitForWorkToFinish)
  {
    // 0 is DOWAIT and 2 is IGNOREWAIT, so passing false stops threads without waiting for them.
    stop (waitForWorkToFinish ? 0 : 2);
  }

  /**
   * Stops this <code>ThreadPool</code> object. With DOWAIT the active threads
   * are waited for and then interrupted, otherwise they are stopped.
   * 
   * @param code
   *          DOWAIT, DONTWAIT or IGNOREWAIT.
   */
  public final synchronized void stop (int code)
  {
    suspend (code);

    //
    // Iterate through the active threads in this ThreadPool
    //
    Thread[] threadArray = new Thread[activeCount ()];
    // activeCount is only an estimate, so threads started after it was taken can be left out of
    // the array.
    enumerate (threadArray);
    for (int i = 0; i < threadArray.length; i++)
    {
      if (threadArray[i] instanceof ThreadPoolThread)
      {
        ((ThreadPoolThread) threadArray[i]).stopThread ();
        // Under DOWAIT the threads are idle by this point, so an interrupt ends their wait on the
        // mailbox.
        if (code == DOWAIT)
        {
          threadArray[i].interrupt ();
        }
        else
        {
          threadArray[i].stop ();
        }
      }
      else
      {
        // This should never happen !
        // Anything other than a ThreadPoolThread is a fatal
        // error !
        CxContext.log.logMsg (CxContext.msgs.generateMsg (
          190, 6, super.getName (),
          threadArray[i].getName ()));
      }
    }

    // if code == DONTWAIT
    // After all threads have been stopped, wait until no thread is active.
    //
    if (code == DONTWAIT)
    {
      // Under DONTWAIT this waits until the counters reach zero once the threads have been
      // stopped.
      suspend (DOWAIT);
    }

    // Reset the counters
    activeThreadsMonitor.value = 0;
    // Callbacks still queued stay in the mailbox, and groupState stays SUSPENDED.
    curThreads = 0;
  }

  /**
   * Checks if a given thread is contained in this thread group. Since the
   * default call would return true for a thread group that contains more than
   * one thread pool...we have to do this extra crud to see if they are in our
   * group and are specifically dervied the correct thread class.
   */
  public boolean contains (Thread t)
  {
    // Only a ThreadPoolThread whose pool is this one counts, even when other threads share the
    // group.
    if ((t instanceof ThreadPoolThread)
      && ((ThreadPoolThread) t).threadPool == this)
      return true;
    return false;
  }

  protected void finalize ()
  {
    // 1 is DONTWAIT: the threads are interrupted, then stopped.
    stop (1);
  }

  private void waitWhileSuspended ()
  {
    boolean interrupted = false;
    synchronized (callerSync)
    {
      while (groupState == SUSPENDED)
      {
        try
        {
          callerSync.wait ();
        }
        catch (InterruptedException e)
        {
          interrupted = true;
        }
      }
    }
    if (interrupted)
    {
      Thread.currentThread ().interrupt ();
    }
  }

  protected void decThreadCounts ()
  {
    synchronized (this)
    {
      activeThreadsMonitor.value--;
      curThreads--;
    }
  }

  /**
   * Returns the current thread count.
   */
  public int getThreadCount ()
  {
    return curThreads;
  }

  /**
   * Returns the current number of callbacks which are queued but not completed.
   */
  public int getCurrentQueued ()
  {
    synchronized (statsSync)
    {
      return numQueuedCallbacksMonitor.value;
    }
  }

  protected void decQueuedCount ()
  {
    synchronized (statsSync)
    {
      --numQueuedCallbacksMonitor.value;
    }
  }

  protected void addActiveThreads ()
  {
    synchronized (this)
    {
      ++activeThreadsMonitor.value;
    }
  }

  protected void subtractActiveThreads ()
  {
    synchronized (this)
    {
      --activeThreadsMonitor.value;
    }
  }

  /**
   * Returns the number of threads that are currently working on callbacks.
   */
  public int getActiveThreadCount ()
  {
    synchronized (this)
    {
      return activeThreadsMonitor.value;
    }
  }

  /**
   * Returns the total number of callbacks to be handled by this
   * <code>ThreadPool</code> .
   */
  public int getCallbackCount ()
  {
    synchronized (statsSync)
    {
      return totalNumCallbacks;
    }
  }

  /**
   * Returns the number of completed callbacks to be handled by this
   * <code>ThreadPool</code> .
   */
  public int getCompletedCallbackCount ()
  {
    synchronized (statsSync)
    {
      return numCompletedCallbacksMonitor.value;
    }
  }

  /**
   * Sample the working set structure at the benchmarks start
   * 
   * @return the work count at the start of the benchmark
   */
  public int benchSampleWorkCount ()
  {
    // Read without statsSync, unlike getCompletedCallbackCount.
    int x;
    x = numCompletedCallbacksMonitor.value;
    return x;
  }


  /**
   * Clear the running work counter at the completion of the benchmark
   */
  public void benchClearWorkCount ()
  {
    numCompletedCallbacksMonitor.value=0;
  }


  /**
   * Returns the number of callbacks left to be executed.
   */
  public int getPendingCallbackCount ()
  {
    synchronized (statsSync)
    {
      // Callbacks whose callback method threw are still counted as completed, so they do not stay
      // pending.
      return totalNumCallbacks - numCompletedCallbacksMonitor.value;
    }
  }

  /**
   * Returns the starting time of the <code>ThreadPool</code> object.
   */
  public Date getStartTime ()
  {
    return poolStartTime;
  }

  /**
   * Returns the time spent in execution.
   */
  public long getExecutionTime ()
  {
    return executionTimeMonitor.value;
  }

  /**
   * Returns the idle time.
   */
  public long getIdleTime ()
  {
    return idleTimeMonitor.value;
  }

  /**
   * Returns the group state (SUSPENDED or RUNNING).
   */
  public int getState ()
  {
    return groupState;
  }

  protected void updateIdleTime (long startTime)
  {
    synchronized (statsSync)
    {
      idleTimeMonitor.value += System.currentTimeMillis () - startTime;
    }
  }

  protected void updateExecutionTime (long startTime)
  {
    synchronized (statsSync)
    {
      executionTimeMonitor.value += System.currentTimeMillis () - startTime;
    }
  }

  /*
   * Resets the statistics monitors.
   */
  public void resetMonitors ()
  {
    // totalNumCallbacks is not reset, so getPendingCallbackCount can be too high after a reset.
    executionTimeMonitor.value = 0;
    numCompletedCallbacksMonitor.value = 0;
    numQueuedCallbacksMonitor.value = 0;
    idleTimeMonitor.value = 0;
  }
}
