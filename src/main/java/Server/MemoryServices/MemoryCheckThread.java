package Server.MemoryServices;

import Connector.BusObjManager;

import PrineVel.Configurable;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;

import Server.Engine;

import java.util.Enumeration;
import java.util.Vector;

/** Contains methods & data required by BusObjManagers and the Resubmission manager
  * to be notified of memory problems
  */
public class MemoryCheckThread implements java.lang.Runnable, Configurable
{
  public static final String copyrights = "Licensed Material - Property of ExampleCo " +
    "ExampleCo(R) Sampleware(R) Servers, 5724-C10. (C) Copyright ExampleCo Corp. 1997-2002 -" +
    " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

  public final static String MY_NAME = "MEMORY CHECKER THREAD";
  public final static String SUBSYSTEM_NAME = "SERVER_MEMORY";
  public final static String CONFIG_MEMORY_UPPER_THRESHOLD_PCT =
    "MEMORY_UPPER_THRESHOLD_PCT";
  public final static String CONFIG_MEMORY_LOWER_THRESHOLD_PCT =
    "MEMORY_LOWER_THRESHOLD_PCT";
  public final static String CONFIG_SLEEPTIME_AFTER_MAX_THRESHOLD =
    "SLEEPTIME_AFTER_MAX_THRESHOLD";
  public final static String CONFIG_MEMORY_MAX = "CW_MEMORY_MAX";
  public final static String CONFIG_MEMORY_CHECK_SLEEP = "MEMORY_CHECK_SLEEP";
  /**
   * Percentages must lie strictly between these bounds; the lower value must also be strictly
   * below the upper one.
   */
  public final static int MIN_MEM_THRESH_PCT = 0; // exclusive
  public final static int MAX_MEM_THRESH_PCT = 100; // exclusive
  /**
   * 3145728 bytes is 3 * 1024 * 1024; memMax must be strictly larger.
   */
  public final static int MIN_MEM_MAX = 3145728; // exclusive : 3m
  public final static int MIN_CHECK_SLEEP = 0; // inclusive
  public final static int OFF_CHECK_SLEEP = 0; // inclusive
  public final static int LISTENER_SLEEP_TIME_RATIO = 1;
  //~ 128m (128 * 1024 * 1024)
  public final static long DEFAULT_MEM_MAX = 128 * 1048576;
  //~ default value for memory upper threshold
  public final static int DEFAULT_UPPER_MEM_THRESH_PCT = 90;
  //~ the above upper threshold to begin resubmission process
  public final static int MEM_THRESH_PCT_FOR_RESUBMISSION = 90;
  //~ default value for low memory threshold: 80% - (10% leeway)
  public final static int DEFAULT_LOWER_MEM_THRESH_PCT = DEFAULT_UPPER_MEM_THRESH_PCT - 10;
  //~ default value for sleep between memory checks (minutes)
  public final static long DEFAULT_MEM_CHECK_SLEEP = 0;
  //~ default sleep after the upper threshold is reached (milliseconds)
  public final static long SLEEPTIME_AFTER_EMAIL = 5 * 60 * 1000; // 5 minutes

  public final static int BYTES_PER_MEGABYTE = 1024 * 1024;
  public final static long MILLISECONDS_PER_MINUTE = 60 * 1000;
   
  // filled in by the native memory service
  private volatile long availableSystemMemory, currentProcessMemory;
  private long currentHeapUsage;
  private static Vector activableConnectorList = new Vector();
  private long memoryUpperLimit;
  private static MemoryCheckThread memCheckThread_instance = null;
  private boolean memoryServiceLibraryAlreadyLoaded;
  private long maxSleepTimeForListener = 0;
  private double lowThresholdMemory;
  private boolean emailSendOut = false;
  private Runtime runtime;
  private TraceObject traceObject;
  private Thread myThread;
  private MemoryServiceInterface memoryService;
  private Engine myEngine;
  private int memUpperThreshPct, memLowerThreshPct;
  private long memMax, checkSleep, sleepAfterUppThresh;
  private boolean connectorsAlreadyPaused = false;
  private long prevMemValue;

  /** @exclude
   */
  public MemoryCheckThread()
  {
  }

  /** Constructor
   * @param trace the trace providing the "SERVER_MEMORY" subsystem trace object
   */
  private MemoryCheckThread(Trace trace)
  {
	traceObject = trace.getMyTraceObject(SUBSYSTEM_NAME);
	// readConfig must run before the trace lines below, which print the values it sets.
	readConfig();
    runtime = Runtime.getRuntime();
	printTrace(1, new StringBuffer().append(MY_NAME).append(": ").
	  append(CONFIG_MEMORY_MAX).append(" = ").append(memMax).toString());
	printTrace(1, new StringBuffer().append(MY_NAME).append(": ").
	  append(CONFIG_MEMORY_UPPER_THRESHOLD_PCT).append(" = ").
	  append(memUpperThreshPct).toString());
	printTrace(1, new StringBuffer().append(MY_NAME).append(": ").
      append(CONFIG_MEMORY_LOWER_THRESHOLD_PCT).append(" = ").
      append(memLowerThreshPct).toString());
    printTrace(1, new StringBuffer().append(MY_NAME).append(": ").
      append(CONFIG_MEMORY_CHECK_SLEEP).append(" = ").
      append(checkSleep / MILLISECONDS_PER_MINUTE).append(" minutes").toString());
    printTrace(1, new StringBuffer().append(MY_NAME).append(": ").
      append(CONFIG_SLEEPTIME_AFTER_MAX_THRESHOLD).append(" = ").
      append(sleepAfterUppThresh / MILLISECONDS_PER_MINUTE).append
	  (" minutes").toString());
  }

  /**
   * load the native MemoryService library
   * @exclude
   */
  public boolean loadMemoryServiceLibrary()
  {
    try
    {
	  // The flag stops a second MemoryService from being created. If construction fails on
	  // linking, the flag stays false and a later call tries again.
	  if(!memoryServiceLibraryAlreadyLoaded)
	  {
	    memoryService = new MemoryService();
	  }
	  memoryServiceLibraryAlreadyLoaded = true;
	  return true;
    }
    catch(UnsatisfiedLinkError ule)
	{
	  CxExceptionObject object = CxContext.msgs.generateMsg
	    (184, 6, ule.getMessage());
	  CxContext.log.logMsg(object);
	  return false;
	}
	catch(NoClassDefFoundError ncdfe)
	{
	  CxExceptionObject object = CxContext.msgs.generateMsg
	    (184, 6, ncdfe.getMessage());
	  CxContext.log.logMsg(object);
      return false;
	}
  }

  /** creation method. creates the single instance if it
   * doesn't yet exist.
   * @exclude
   */
  public static synchronized MemoryCheckThread getInstance(Trace trace)
  {
    // Lazy singleton. Only the first caller's trace is used, and later arguments are ignored.
    if(null == memCheckThread_instance)
    {
      memCheckThread_instance = new MemoryCheckThread(trace);
    }
    return memCheckThread_instance;
  }

  /** this is called by the Resubmission manager if it is about to do
   * a big memory intensive task.
   * The method is synchronized to ensure there won't be any conflicts
   * with the memory stats update in MemoryCheckThread.run
   * @exclude
   */
  public synchronized boolean updateAndCheckMemory() throws InterchangeExceptions
  {
	int returnValue = 0;
    printTrace(2, new StringBuffer().append(MY_NAME).
      append(": RESUBMISSION MANAGER IS CHECKING MEMORY.").toString());
	// A non-zero return means the stats were not refreshed; the caller gets an exception instead
	// of a stale answer.
	returnValue = memoryService.updateMemoryStats(this);
    if(0 != returnValue)
	{
      CxExceptionObject object = CxContext.msgs.generateMsg
        (183, 6);
      CxContext.log.logMsg(object);
      throw new InterchangeExceptions(object);
	}
	// Resubmission always uses the fixed 90% threshold, whatever upper threshold is configured.
	return isMemoryOverUpperThreshold(MEM_THRESH_PCT_FOR_RESUBMISSION);
  }

  /** called by the engine. only starts the thread if:<br>
    * <ol>
    * <li>MEMORY_CHECK_SLEEP is not zero
    * <li>the thread doesn't currently exist
    * </ol>
    * @exclude
    */
  public void start()
  {
    // myThread is checked without synchronization, so two concurrent calls could both start a
    // thread.
    if((shouldCheckBeDone()) && (null == myThread))
	{
	  myThread = new Thread(this, MY_NAME);
	  CxContext.log.logMsg(CxContext.msgs.generateMsg
        (98, 5, MY_NAME));
	  myThread.start();
	}
  }

  /** performs the memory checking
   */
  public void run()
  {
	int returnValue = 0;
    CxContext.log.logMsg(CxContext.msgs.generateMsg(80350, 5));
	try
	{
    while(true)
	{
	  printTrace(2, new StringBuffer().append(MY_NAME).
        append(": CHECKING MEMORY.").toString());
	  // This holds the same lock as updateAndCheckMemory, so a resubmission check and this update
	  // never overlap.
	  synchronized(this)
	  {
        returnValue = memoryService.updateMemoryStats(this);
      }
      // On a failed stats update the loop starts again at once, with no sleep, so a failing native
      // service keeps this thread busy.
      if(0 != returnValue)
	  {
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (183, 6));
        continue;
	  }
	  checkMemory();
	}
	}
	catch(java.lang.OutOfMemoryError oome) 
	{
	// Logging may itself run out of memory; that second error is dropped so the exit still
	// happens.
	try { CxContext.log.logMsg(oome); } catch (java.lang.OutOfMemoryError o) 
	{
	}
	// Exit is retried in a loop so this thread never returns after an OutOfMemoryError.
	while(true) { System.exit(-1); }
	}
	catch(Throwable e)
	{
	  CxContext.log.logMsg(e);
	  return;
	}
  }

  /** Compares the current heap usage with the upper threshold, using the
   * memory stats filled in by the native memory service.
   * @exclude
   */
  private synchronized boolean isMemoryOverUpperThreshold(int thresholdPct)
  {
    long currentTotalMemory, currentFreeHeapMemory, currentProcessUsage;
	currentTotalMemory = runtime.totalMemory();
	currentFreeHeapMemory = runtime.freeMemory();
	// Heap figures come from the Java runtime while currentProcessMemory and availableSystemMemory
	// come from the native service, so this mixes two sources; it is only used for tracing and for
	// prevMemValue.
	currentProcessUsage = currentProcessMemory - currentFreeHeapMemory;
	currentHeapUsage = currentTotalMemory - currentFreeHeapMemory;
	//the maximum the java process can grow is capped by the
    // available system memory
	long maxAvailableForHeap = Math.min ((memMax - currentHeapUsage), 
					 availableSystemMemory);
	memoryUpperLimit = currentHeapUsage + maxAvailableForHeap;
    double heapUpperThreshold = (memoryUpperLimit * thresholdPct * .01);

	printTrace(2, new StringBuffer().append(MY_NAME).
	  append(": Current process memory usage is ").
      append(currentProcessUsage/(float)BYTES_PER_MEGABYTE).append("m").toString());
	printTrace(2, new StringBuffer().append(MY_NAME).
      append(": Available System memory is ").
      append(availableSystemMemory/(float)BYTES_PER_MEGABYTE).append("m").toString());
	printTrace(2, new StringBuffer().append(MY_NAME).
      append(": Current heap usage is ").
      append(currentHeapUsage/(float) BYTES_PER_MEGABYTE).append("m").toString());
	printTrace(2, new StringBuffer().append(MY_NAME).
      append(": Heap upper threshold is: ").
      append(((float)heapUpperThreshold)/BYTES_PER_MEGABYTE).append("m").toString());
	printTrace(2, new StringBuffer().append(MY_NAME).
      append(": Current heap free memory is: ").
      append(currentFreeHeapMemory/(float)BYTES_PER_MEGABYTE).append("m").toString());
    prevMemValue = currentProcessUsage;
    // The double threshold is truncated to long before comparing, so a fractional byte never trips
    // the check.
    if (currentHeapUsage >= (long) heapUpperThreshold)
    {
      return true;
    }
    return false;
  }

  /** Convenience method used by other Memory Check classes to determine if the
   * MEMORY_CHECK_SLEEP config attribute is 0.
   * @return true if checkSleep != 0, false otherwise
   * @exclude
   */
  public boolean shouldCheckBeDone ()
  {
    return !(0 == checkSleep);
  }
      

  /** Used to log a notification in the event of memory problems
   */
  void sendNotification (String msgAbbrev)
  {
    CxExceptionObject object = new CxExceptionObject(null, // event 
	  0, // event type == N/A
	  10, msgAbbrev);
	CxContext.log.logMsg(object);
  }
   
  /** Used to log a notification in the event of memory problems
   */
  void sendNotification (CxExceptionObject object)
  {
    CxContext.log.logMsg(object);
  }

  /** reads config file, sets config attributes, and checks for/reports bad
    * config data (if bad config data exists, checkSleep is set to zero)
    */
  final void readConfig()
  {
    boolean configIsBad = false;
    String attrValue = null;
	// CW_MEMORY_MAX

	attrValue = System.getProperty(CONFIG_MEMORY_MAX);
	if (null == attrValue)
	{
	  try
	  {
	    attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,
						      CONFIG_MEMORY_MAX);  
	  }
	  catch(CxConfigException cxce)
	  {
	    // ignore the exception here
	    attrValue = null;
      }
    }
	if(null == attrValue)
    {
      memMax = DEFAULT_MEM_MAX;
    }
    else
    {
      try
      {
      // get number of megabytes as integer
         memMax = (new Integer(attrValue).intValue()) * (long) BYTES_PER_MEGABYTE;
      }
      catch(NumberFormatException nfe)
      {
         // CW_MEMORY_MAX could have used "M", "m" to represent megabytes.
         int stridx = attrValue.indexOf("m", 0);
         if (stridx < 0)
         {
	         stridx = attrValue.indexOf("M", 0);
         }
         if (stridx > 0)
         {
            // Look for any blanks between the value and "M"
            while ((Character.isWhitespace(attrValue.charAt(stridx-1))) && (stridx-1 >= 1)) stridx--;
            try
            {
               // Will get the value between the first char of the string and stridx.
               memMax = (new Integer(attrValue.substring(0, stridx)).intValue()) * (long) BYTES_PER_MEGABYTE;
            }
            catch(NumberFormatException nfe2)
            {
               CxContext.log.logMsg(CxContext.msgs.generateMsg
                     (101, 6,
                      CONFIG_MEMORY_MAX, SUBSYSTEM_NAME));
               configIsBad = true;
            }
         }
         else
         {
	         CxContext.log.logMsg(CxContext.msgs.generateMsg
		         (101, 6,
		         CONFIG_MEMORY_MAX, SUBSYSTEM_NAME));
            configIsBad = true;
         }
      }
      if(!configIsBad)
      {
        if(!isMemMaxValid())
	    {
          CxContext.log.logMsg(CxContext.msgs.generateMsg
	        (102, 6, attrValue,
            CONFIG_MEMORY_MAX, SUBSYSTEM_NAME));
          configIsBad = true;
        }
      }
    }

    // MEMORY_UPPER_THRESHOLD_PCT
    try
    {
      attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,
                                CONFIG_MEMORY_UPPER_THRESHOLD_PCT);
    }
    catch(CxConfigException cxce)
    {
      // ignore the exception here
      attrValue = null;
    }
    if(null == attrValue)
    {
      memUpperThreshPct = DEFAULT_UPPER_MEM_THRESH_PCT;
    }
    else
    {
      try
      {
        memUpperThreshPct = (new Integer(attrValue)).intValue();
      }
      catch(NumberFormatException nfe)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (101, 6,
           CONFIG_MEMORY_UPPER_THRESHOLD_PCT, SUBSYSTEM_NAME));
        configIsBad = true;
      }
      // configIsBad carries over from earlier attributes, so after an earlier failure this range
      // check is skipped, although parsing still runs.
      if(!configIsBad)
      {
        if(!isUpperMemThreshPctValid())
	    {
          CxContext.log.logMsg(CxContext.msgs.generateMsg
	        (102, 6, attrValue,
            CONFIG_MEMORY_UPPER_THRESHOLD_PCT, SUBSYSTEM_NAME));
          configIsBad = true;
        }
      }
    }

    // MEMORY_LOWER_THRESHOLD_PCT
    // get config value for lowThreshold; if not found it is defaulted, and
    // adjusted with a logged message if the default conflicts with the upper threshold
    try
    {
      attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,
                                CONFIG_MEMORY_LOWER_THRESHOLD_PCT);
    }
    catch(CxConfigException cxce)
    {
      // ignore the exception here
      attrValue = null;
    }
    // Without an explicit lower value the default is 80. If a configured upper value of 80 or less
    // makes that invalid, the lower value is moved to upper - 10, which can be zero or negative
    // and is not checked again.
    if(null == attrValue)
    {
      memLowerThreshPct = DEFAULT_LOWER_MEM_THRESH_PCT;
      if(! isLowerMemThreshPctValid())
      {
        // in response to MEMORY_UPPER_THRESHOLD_PCT being specified but
		// MEMORY_LOWER_THRESHOLD_PCT not and their default values conflicting
		// set appropriately
        memLowerThreshPct = memUpperThreshPct - 10;
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (114, 5,
           CONFIG_MEMORY_LOWER_THRESHOLD_PCT, SUBSYSTEM_NAME, CONFIG_MEMORY_UPPER_THRESHOLD_PCT));
      }
    }
    else
    {
      try
      {
        memLowerThreshPct = (new Integer(attrValue)).intValue();
      }
      catch(NumberFormatException nfe)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (101, 6,
           CONFIG_MEMORY_LOWER_THRESHOLD_PCT, SUBSYSTEM_NAME));
        configIsBad = true;
      }
      if(!configIsBad)
      {
        if(!isLowerMemThreshPctValid())
	    {
          CxContext.log.logMsg(CxContext.msgs.generateMsg
	        (102, 6, attrValue,
            CONFIG_MEMORY_LOWER_THRESHOLD_PCT, SUBSYSTEM_NAME));
          configIsBad = true;
        }
      }
    }
    // The low mark is taken from memMax itself, while the upper mark uses a limit that may be
    // reduced by free system memory, so the low mark can end up above the upper mark; the listener
    // delay then stays 0.
    lowThresholdMemory = memMax*memLowerThreshPct*.01;

    // MEMORY_CHECK_SLEEP
    // get config value for checkSleep if not found then set it to default
    try
    {
      attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,
                                CONFIG_MEMORY_CHECK_SLEEP);
    }
    catch(CxConfigException cxce)
    {
      // ignore the exception here
      attrValue = null;
    }
    if(null == attrValue)
    {
      checkSleep = DEFAULT_MEM_CHECK_SLEEP * MILLISECONDS_PER_MINUTE;
    }
    else
    {
      try
      {
        checkSleep = (new Integer(attrValue)).intValue() * MILLISECONDS_PER_MINUTE;
      }
      catch(NumberFormatException nfe)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (101, 6,
           CONFIG_MEMORY_CHECK_SLEEP, SUBSYSTEM_NAME));
        configIsBad = true;
      }
      if(!configIsBad)
      {
        if(!isMemCheckSleepValid())
	    {
          CxContext.log.logMsg(CxContext.msgs.generateMsg
	        (102, 6, attrValue,
          CONFIG_MEMORY_CHECK_SLEEP, SUBSYSTEM_NAME));
          configIsBad = true;
        }
      }
    }

    // SLEEPTIME_AFTER_MAX_THRESHOLD
    // get config value for sleepAfterUppThresh if not found then set it to
    // default
    try
    {
      attrValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,
                                CONFIG_SLEEPTIME_AFTER_MAX_THRESHOLD);
    }
    catch(CxConfigException cxce)
    {
      // ignore the exception here
      attrValue = null;
    }
    if(null == attrValue)
    {
      sleepAfterUppThresh = SLEEPTIME_AFTER_EMAIL;
    }
    else
    {
      try
      {
        sleepAfterUppThresh = (new Integer(attrValue)).intValue()  * MILLISECONDS_PER_MINUTE;
      }
      catch(NumberFormatException nfe)
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg
          (101, 6,
           CONFIG_SLEEPTIME_AFTER_MAX_THRESHOLD, SUBSYSTEM_NAME));
        configIsBad = true;
      }
      if(!configIsBad)
      {
        if(!isMemCheckSleepAfterThreshValid())
	    {
          CxContext.log.logMsg(CxContext.msgs.generateMsg
	        (102, 6, attrValue,
            CONFIG_SLEEPTIME_AFTER_MAX_THRESHOLD, SUBSYSTEM_NAME));
          configIsBad = true;
        }
      }
    }

    // Any one bad attribute switches off the whole checker, because start() and
    // shouldCheckBeDone() test checkSleep != 0. maxSleepTimeForListener then stays 0.
    if(configIsBad)
    {
      // turn off the checks
      CxContext.log.logMsg(CxContext.msgs.generateMsg
          (99, 5, MY_NAME));
      checkSleep = 0;
    }
    else
    {
      // With a ratio of 1 the largest listener delay equals the sleep after the upper threshold,
      // in milliseconds.
      maxSleepTimeForListener = sleepAfterUppThresh/LISTENER_SLEEP_TIME_RATIO;
    }
  }

  /** @exclude */
  boolean isMemMaxValid ()
  {
    return (memMax > MIN_MEM_MAX) ? true : false;
  }

  /** @exclude */
  boolean isUpperMemThreshPctValid ()
  {
    return ((memUpperThreshPct > MIN_MEM_THRESH_PCT) &&
	    (memUpperThreshPct < MAX_MEM_THRESH_PCT)) ? true : false;
  }

  /** @exclude */
  boolean isLowerMemThreshPctValid ()
  {
    return ((memLowerThreshPct > MIN_MEM_THRESH_PCT) &&
	    (memLowerThreshPct < memUpperThreshPct)) ? true : false;
  }

  /** @exclude */
  boolean isMemCheckSleepValid ()
  {
    return (checkSleep >= MIN_CHECK_SLEEP) ? true : false;
  }

  /** @exclude */
  boolean isMemCheckSleepAfterThreshValid ()
  {
    return (sleepAfterUppThresh > 0) ? true : false;
  }

  /** @exclude */
  public void upgradeConfig(CxVersion oldVersion, CxVersion newVersion)
	throws CxUpgradeFailureException
  {

  }

  final void printTrace(int l, String msg)
  {
    String tab;
    switch(l)
    {
      case 1: tab = "   "; break;
      case 2: tab = "      "; break;
      case 3: tab = "         "; break;
      default: tab = "            ";
    }
 

    // Output happens only when the subsystem trace object exists and is enabled at level l. Higher
    // levels get deeper indentation.
    if((null != traceObject) && (traceObject.isEnabled(l)))
    {
      CxContext.trace.write(SUBSYSTEM_NAME, tab, msg);
    }
  }

  private void checkMemory()
  {
	if(isMemoryOverUpperThreshold(memUpperThreshPct))
    {
		// Connectors are suspended only once per episode above the threshold. Later cycles above
		// it only run gc, send the notice once and sleep.
		if (!connectorsAlreadyPaused)
		{
			connectorsAlreadyPaused = true;

			myEngine = EngineGlobals.getEngine();
			Enumeration enumeration = myEngine.getAllConnectors();
			while (enumeration.hasMoreElements())
			{
				BusObjManager connector;
				try
				{
					connector = myEngine.getConnector((String) enumeration.nextElement());
				}
				catch(CxEngineObjectNotFound ceonf)
				{
					// ignore the exception here, because it seems invalid
					// as per other usages
					continue;
				}

				// This compares references with ==, so it only matches when getStatusString
				// returns the same instance as ACTIVE_STRING.
				if( connector.getStatus().getStatusString() == ConnStatus.ACTIVE_STRING )
				{
					addConnectorToActivelist (connector.getName());
					connector.suspendWithoutStatePersistence(null);
				}
				// Every connector is locked, active or not; only those recorded as active are
				// reactivated on recovery, but all are unlocked then.
				connector.lockConnectorState (true);
			}
		}
		
		System.gc();
		if (!emailSendOut)
		{
			sendNotification (CxContext.msgs.generateMsg
				(100, 10,
				MY_NAME, (currentHeapUsage/(float)BYTES_PER_MEGABYTE) + "m", 
				(prevMemValue/(float)BYTES_PER_MEGABYTE) + "m"));
			emailSendOut = true;
		}
		try
		{
			// While over the threshold the thread waits sleepAfterUppThresh rather than checkSleep
			// between checks.
			Thread.currentThread().sleep(sleepAfterUppThresh);
		}
		catch(InterruptedException ie)
		{ 
		}

    }
    else 
	{
		if (connectorsAlreadyPaused)
		{
			if (emailSendOut)
			{
				emailSendOut = false;
			}

			connectorsAlreadyPaused = false;
			// The list is not cleared after reactivation. Names stay until
			// removeConnectorFromActivelist removes them.
			Enumeration enumeration = activableConnectorList.elements();
			while (enumeration.hasMoreElements())
			{
				BusObjManager connector;
				try
				{
					// myEngine is only set in the pause branch. This branch runs only after that
					// has happened, so it is not null here.
					connector = myEngine.getConnector((String) enumeration.nextElement());
				}
				catch(CxEngineObjectNotFound ceonf)
				{
					// ignore the exception here, because it seems invalid
					// as per other usages
					continue;
				}

				try
				{
					connector.activate(null);
					connector.lockConnectorState (false);
				}
				catch(InterchangeExceptions cxe)
				{
					CxContext.log.logMsg(CxContext.msgs.generateMsg
						(50351, 5, 
						 connector.getName()));
				}
			}

			// Every connector was locked when the threshold was crossed, so every one is unlocked,
			// also those that were inactive or failed to activate.
			enumeration = myEngine.getAllConnectors();
			while (enumeration.hasMoreElements())
			{
				try
				{
					myEngine.getConnector((String) enumeration.nextElement()).lockConnectorState (false);
				}
				catch(CxEngineObjectNotFound ceonf)
				{
					continue;
				}
			}

			EngineGlobals.setListenerTime (calculateSleepTimeForListener());
			try
			{
				Thread.currentThread().sleep(checkSleep);
			}
			catch(InterruptedException ie)
			{ 
			}

		}
		else
		{
			if (emailSendOut)
			{
				emailSendOut = false;
			}

			EngineGlobals.setListenerTime (calculateSleepTimeForListener());
			// Below the threshold, a gc is still requested whenever heap usage is at or above the
			// low mark.
			if (currentHeapUsage >= (long) lowThresholdMemory)
			{
				System.gc();
			}

			try
			{
				Thread.currentThread().sleep(checkSleep);
			}
			catch(InterruptedException ie)
			{ 
			}

		}
    }
  }

  private synchronized long calculateSleepTimeForListener()
  {
    double ratio = 0;
	long totalRatio = 0;
	double currentMemUsage = 0;
    // This recomputes the same upper threshold as isMemoryOverUpperThreshold, using the
    // memoryUpperLimit left by its last call, so that method must run first in each cycle.
    double maxThresholdMemory = memoryUpperLimit*memUpperThreshPct*.01;
    // the listener sleep time grows linearly between the low and the upper threshold
    if((lowThresholdMemory >= currentHeapUsage) || (maxThresholdMemory <= currentHeapUsage))
    {
      totalRatio = 0;
    }
    else
    {
	  currentMemUsage = currentHeapUsage;
      ratio = (currentMemUsage - lowThresholdMemory)/(maxThresholdMemory - lowThresholdMemory); 
      totalRatio = (long) (ratio * maxSleepTimeForListener);
    }

	return totalRatio;
  }
  
  /**
   * Adds the connector with the given name to the activableList,
   * unless it is already there
   */
  public static synchronized void addConnectorToActivelist(String key)
    {
		// Duplicates are ignored so each connector is reactivated at most once.
		if (activableConnectorList.indexOf(key) != -1)
			return;
		activableConnectorList.addElement(key);
    }

/**
The following method is the opposite of addConnectorToActivelist:
it removes the connector with the given name from the active connector list
 */
 public static synchronized void removeConnectorFromActivelist(String key)
    {
        int pos = activableConnectorList.indexOf(key);
		if(pos == -1)
			return;
        activableConnectorList.removeElementAt(pos);
    }

}
