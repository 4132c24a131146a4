/*
 * Runs the client side of an access benchmark. It takes its settings from command-line flags or
 * from explicit arguments, connects over CORBA to a named engine and its access engine, reads the
 * benchmark's type and properties from the repository, opens a pool of access sessions and
 * registers worker objects. init runs these steps in a fixed order because later steps read fields
 * that earlier ones fill in. Workers and the manager meet in syncWithWorkerThreads before the
 * coordinator is told to start, and the shutdown path ends in benchShut, which exits the JVM. The
 * counters and the session cursor are static, so every instance in the process shares them.
 */
package PrineVel.BenchAccessClient;

import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.AccessBenchmarkInitFailedException;
import PrineVel.Exceptions.AccessBenchmarkRuntimeException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.SystemManagement.SystemManagementUtil;

import SydeFen.IAccessEngineHelper;
import SydeFen.IAccessEngineOperations;
import SydeFen.ICxAccessError;
import SydeFen.IInterchangeAccessSession;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.IBenchCoordinator;
import PrideTia.IBenchCoordinatorOperations;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBenchmarkOperations;

import Server.RepositoryServices.ReposBenchMark;

import com.valredor.DataHandlers.DataHandler;
import com.inprise.vbroker.CORBA.ORB;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;

/**
 * Implements BenchParticipant for the access benchmark. One instance holds the connections, the
 * worker registry and the sync state, and its synchronized methods use the instance monitor for
 * every wait and notifyAll handshake.
 */
public class BenchAccessManager implements BenchParticipant{

   public static final String copyrights = "Licensed Material - Property of IBM " +
                                           "IBM(R) ValreDor(R) Servers, 5724-C10. " +
                                           "(C) Copyright IBM Corp. 1997-2002 - " +
                                           "All Rights Reserved. " +
                                           "US Government Users Restricted Rights - " +
                                           "Use, duplication ordisclosure restricted by GSA ADP Schedule " +
                                           "Contract with IBM Corp." ;

   /**
    * Repository benchmark object obtained through a repository session. setupBenchmarkProperties
    * reads the status, type, properties and business objects from it.
    */
   protected IReposBenchmark benchConfigObj;

   protected String benchmarkName;

   protected String serverName;

   /**
    * Business object entries for the benchmark, returned as they are by
    * getBusinessObjectCollabEntries.
    */
   protected BMBOProperty[] busObjList;

   /**
    * Maps names "WorkerThread0", "WorkerThread1" and so on to the worker objects.
    * getCurrentSession rejects any name that is not in it.
    */
   protected Hashtable threadsList;

   /**
    * Collected samples, numberOfThreads * numSamples long, with one slot numSamples wide per
    * reporting caller. collectSamples creates it lazily.
    */
   protected double[] samplesList;

   /**
    * Set by findCoordinator. The sync and unsync calls go through it, so findCoordinator must have
    * run before either.
    */
   protected IBenchCoordinator theCoordinator;

   protected String fileSeparator;

   protected String homeDirectory;

   protected String iorFilename;

   /**
    * Appended directly to serverName, with no separator, to name the file in user.home that holds
    * the stringified object reference.
    */
   public static String ICS_IOR_FILENAME = "InterchangeServer.ior";  

   /**
    * Sessions that getCurrentSession hands out in turn. setupAccessConnection fills it once per
    * call.
    */
   protected IInterchangeAccessSession[] sessionPool;

   /**
    * Static, so one session count is shared by every instance in the JVM. setupAccessConnection
    * raises it to at least 1.
    */
   protected static int numberOfSessions;

   protected IEngine theEngine;
     
   protected Thread managersTimerThread;
 
   protected String userId;  

   protected String passwd;

   protected int globalTraceLevel;

   /**
    * Comes from the NumThreads component property. An unparsable value gives 1; if the property is
    * absent the field keeps its default of 0, and then no worker objects are created.
    */
   protected int numberOfThreads;

   protected int benchTimeInMinutes;

   protected int benchMinutesTillSteadyState;

   /**
    * Comes from the NumSamples global property and sets the width of each caller's slot in
    * samplesList.
    */
   protected int numSamples;

   /**
    * Comes from BenchTraceLevel and gates the printTrace calls, mostly above 3 for progress and
    * above 4 for detail. It holds its default of 0 until setupBenchmarkProperties sets it.
    */
   protected int traceLevel;

   protected String inputDatafile;

   /**
    * Once init succeeds, this is "AccessResponseTimeBenchMark" or "AccessThroughputBenchMark". It
    * chooses which coordinator calls sync and unsync make.
    */
   protected String benchmarkType;

   private static int sessionThreadCount;

   private boolean shutdownStarted;

   /**
    * Static count of callers that have reported in during shutdown. unsync, collectSamples and
    * unsyncWithWorkerThreads compare it with numberOfThreads.
    */
   private static int unsyncCount;

   /**
    * Static count of arrivals in syncWithWorkerThreads. The barrier opens at numberOfThreads + 1.
    */
   private static int syncThreadsCount;

   protected String configFilename;

   /**
    * Settings from the command line or a default object. setupServerCallFormats reads and updates
    * its format policies, and setupAccessConnection reads the session count from it.
    */
   private BenchAccessConfig clientConfigInfo;

   /**
    * init resolves this name under user.home.
    */
   protected String DEFAULT_CONFIG_FILE = "InterchangeSystem.cfg";
   protected String DEFAULT_MSG_FILENAME = CxConstant.GENERIC_CW_MESSAGE_FILE;
   private String CONFIG_FILE_SECTION = "ACCESSBENCHMARK";

   /**
    * Parses the flags into clientConfigInfo before calling init, because setupServerCallFormats
    * and setupAccessConnection read it during init.
    */
   public BenchAccessManager(String[] args) throws BenchMarkInitFailedException,
                                                   BenchmarkRuntimeException 
   {
      try {
       clientConfigInfo = readCommandLineArgs(args);
    } catch (Throwable e) {
       throw new BenchMarkInitFailedException(e.toString());
    }

      serverName = clientConfigInfo.getServerName();
      benchmarkName = clientConfigInfo.getBenchmarkName();
      userId = clientConfigInfo.getUserId();
      passwd = clientConfigInfo.getPassword();

      // init replaces configFilename with the resolved path, and that path is what the log message
      // below reports.
      init(clientConfigInfo.getConfigFilename());
      // Only this constructor reads clientConfigInfo from arguments. The other constructor uses
      // a default one.
      CxContext.log.logMsg(CxContext.msgs.generateMsg(80212, 5, benchmarkName, configFilename));
   }


   /**
    * Takes the settings directly. clientConfigInfo is a fresh BenchAccessConfig, so the formats
    * and session count come from its defaults.
    */
   public BenchAccessManager( String serverName, 
			       String benchmarkName, 
			       String configFilename, 
			       String userId, 
			       String passwd) throws BenchMarkInitFailedException,
			                                       BenchmarkRuntimeException 
   {
      this.serverName = serverName;
      this.benchmarkName = benchmarkName;
      this.userId = userId;
      this.passwd = passwd;
      this.configFilename = configFilename;
      clientConfigInfo = new BenchAccessConfig();

      // init discards the configFilename set above and stores the path under user.home, so the
      // trace shows the resolved path.
      init(configFilename);   

      printTrace("Created new BenchAccessManager Class " + " for benchmark " + this.benchmarkName
                 + " using config file : " + this.configFilename );

   }

   /**
    * Resolves the file names, sets up the global messaging, config, logging and tracing, then
    * performs the connection and property setup. Any failure is thrown out of the constructor.
    */
   protected void init(String configFile) throws BenchMarkInitFailedException,
                                                      BenchmarkRuntimeException 
   {
      fileSeparator = System.getProperty("file.separator");

      homeDirectory = System.getProperty("user.home");

      configFilename = null;

      // The name is always joined onto user.home: home "/home/u" with "bench.cfg" gives
      // "/home/u/bench.cfg", and null gives DEFAULT_CONFIG_FILE under the same directory.
      if (configFile == null)
      {
         configFilename = homeDirectory + fileSeparator + DEFAULT_CONFIG_FILE;
      }
      else 
         {
            configFilename = homeDirectory + fileSeparator + configFile;
         }

      String msgFilename = homeDirectory + fileSeparator + DEFAULT_MSG_FILENAME;
      CxConfig config = null;
      try {
         CxContext.setGlobalMessaging(msgFilename, "");  //SYS_WIDE
         config = CxContext.setGlobalConfig(configFilename, CxContext.getInfrastructureVersion());  //SYS_WIDE
         // Logging first points at home + separator + "STDOUT". setupLoggingAndTracing later
         // points it at the LogFile attribute.
         CxContext.setGlobalLogging(homeDirectory + fileSeparator + "STDOUT", false);  //SYS_WIDE
         CxContext.setGlobalTracing();  //SYS_WIDE
      } catch (CxConfigException e) {
         throw new AccessBenchmarkInitFailedException(e.getExceptionObject());
      }

      // If either credential is missing both are replaced, so a user id given without a password
      // is discarded as well.
      if (userId == null || passwd == null)
      {
         userId = "admin"; //HARDCODE
         passwd = "null";
      } 

      // Order matters. setupEngineConnection supplies theEngine for setupBenchmarkProperties and
      // findCoordinator. setupBenchmarkProperties fills traceLevel, numberOfThreads and numSamples
      // before the sessions and worker objects are created. setupServerCallFormats can abort
      // before any repository work is done.
      setupLoggingAndTracing(config);
      setupEngineConnection();  
      setupServerCallFormats();
      setupBenchmarkProperties();
      setupAccessConnection();   
      spawnBenchmarkThread();  
      spawnSamplingThread(); 
      findCoordinator();  
   }

      /**
       * Blocks the calling thread as one member of the worker barrier. It returns once
       * numberOfThreads + 1 callers have arrived and the coordinator sync has run.
       */
      public void runBenchmark() throws BenchmarkRuntimeException,
                                        BenchmarkShutdownException, 
                                        BenchMarkSyncFailedException  
   {
       syncWithWorkerThreads();
   }          

   /**
    * Makes sure the config has a LogFile, defaulting it to "STDOUT" and writing it back. Global
    * logging is then pointed at that value and the log file is reset to it.
    */
   protected void setupLoggingAndTracing(CxConfig config) throws AccessBenchmarkInitFailedException
   {
      try {

         String logfilename = null;

         // Any exception while reading the attribute counts as unset, the same as a null value.
         try {
            logfilename = config.getAttrValue("LOGGING", "LogFile");
         } catch (Exception e) {
            logfilename = null;
         }
         if (logfilename == null) {
            logfilename = "STDOUT";
         }
         // The value is written back so the getAttrValue calls below return the defaulted name.
         config.setAttrValue("LOGGING", "LogFile", logfilename);

         String tracefilename = null;
         try {
            tracefilename = config.getAttrValue("TRACING", "TraceFileName");
         } catch (Exception e) {
            tracefilename = null;
         }
         if (tracefilename == null) {
            tracefilename = homeDirectory + fileSeparator +  "AccessBenchmark.log";
         }
         CxContext.setGlobalLogging(config.getAttrValue("LOGGING", "LogFile"), false);  //SYS_WIDE
         CxContext.log.resetLogFile(config.getAttrValue("LOGGING", "LogFile"), false);  //SYS_WIDE
         CxContext.setGlobalTracing("TRACING");  //SYS_WIDE

      } catch (CxConfigException e) {
         throw new AccessBenchmarkInitFailedException(e.getExceptionObject());
      }
   }

   protected void setupEngineConnection() throws AccessBenchmarkInitFailedException 
   {
      // setupAccessConnection builds the same path again in a local variable.
      iorFilename = System.getProperty("user.home") + System.getProperty("file.separator") + serverName + ICS_IOR_FILENAME;

      // Creates the process-wide ORB with no arguments. setupAccessConnection reuses it through
      // getOrb.
      CxCorbaConfig.setOrb(null, (String[]) null);  //SYS_WIDE

      // When init calls this method, setupBenchmarkProperties has not run yet, so on the first
      // init traceLevel is still 0 and these traces stay silent.
      if (traceLevel > 4)
      {
          printTrace("Orb options : vbroker.orb.enableNullString=true ");
      }

      try {

         // A CORBA SystemException from bind becomes an init failure that carries serverName and
         // the exception message.
         theEngine = IEngineHelper.bind((ORB) CxCorbaConfig.getOrb(), serverName);

      } catch (SystemException s )
         {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45135, 
                                                                7, 
                                                                serverName, 
                                                                s.getMessage(), 
                                                                benchmarkName);
            throw new AccessBenchmarkInitFailedException(ceo);
         }

      if (traceLevel > 2)
      {
          printTrace("Connected to Engine : " + serverName);
      }

   }

   /**
    * Turns the first line of the reference file into an object and narrows it to the access
    * engine. It then opens numberOfSessions sessions with userId and passwd.
    */
   protected void setupAccessConnection() throws AccessBenchmarkInitFailedException 
   {
      IAccessEngineOperations theAccessEngine = null;
      String iorFilename = System.getProperty("user.home") + System.getProperty("file.separator") + serverName + ICS_IOR_FILENAME;

      if (traceLevel > 3)
      {
         printTrace(" Contacting Access Engine : " + iorFilename);
      }

      try 
      {

         // A missing or unreadable file raises IOException, which is reported as an init failure.
         LineNumberReader abIogetter = new LineNumberReader(new FileReader(iorFilename));
         org.omg.CORBA.Object oso =  CxCorbaConfig.getOrb().string_to_object(abIogetter.readLine());
         theAccessEngine = IAccessEngineHelper.narrow(oso);       

      } catch (IOException e) {

         //Throw IOE with ERROR MESSAGE
         CxExceptionObject ceo = CxContext.msgs.generateMsg(45139, 
                                                            7, 
                                                            serverName, 
                                                            benchmarkName);
         throw new AccessBenchmarkInitFailedException(ceo);
      }

      // narrow yields null for a null reference, and that case is reported as its own init
      // failure.
      if (theAccessEngine == null)
      {
         //Throw Null Narrow exception
         CxExceptionObject ceo = CxContext.msgs.generateMsg(45141, 
                                                            7, 
                                                            serverName, 
                                                            benchmarkName);
         throw new AccessBenchmarkInitFailedException(ceo);
      }
      else {
         if (traceLevel > 3)
         {
             printTrace("Connected to Access Engine ");
         }
      }

      IInterchangeAccessSession access_session = null;
      // The count comes from the -t flag. A count of 0 is raised to 1, so there is always at least
      // one session to hand out.
      numberOfSessions = clientConfigInfo.getAccessSessionCount();

      if (numberOfSessions == 0){
         numberOfSessions = 1 ;
      }

      // The array is allocated only when null, so a repeated call reuses it and its length must
      // cover numberOfSessions.
      if (sessionPool == null) {
         sessionPool = new IInterchangeAccessSession[numberOfSessions];
      }

      for(int i= 0; i < numberOfSessions; i++) {

         // A refused session aborts init, and sessions already opened stay in the pool.
         try {
            access_session = theAccessEngine.IgetInterchangeAccessSession(userId, passwd);
         } catch (ICxAccessError icae) {
	    CxExceptionObject ceo = CxContext.msgs.generateMsg(45142, 
                                                               7, 
                                                               serverName, 
                                                               benchmarkName, 
                                                               icae.IerrorMessage);
            throw new AccessBenchmarkInitFailedException(ceo);
	 }
         sessionPool[i] = access_session;
      }

      if (traceLevel > 3)
      {
          printTrace("Created " + numberOfSessions + " access connections ");
      }

   }

   /**
    * Reads the benchmark definition from the repository and fills the run settings. It needs
    * theEngine from setupEngineConnection.
    */
   protected void setupBenchmarkProperties() throws AccessBenchmarkInitFailedException 
   {
      if (traceLevel > 3)
      {
          printTrace("Getting repository properties for benchmark : " 
                      + benchmarkName);
      }

      try {

         benchConfigObj = ((IEngineOperations)theEngine).IgetRepositorySession(userId, 
                                                                               passwd).IgetBenchmark();

         int status = ((IReposBenchmarkOperations)benchConfigObj).IgetStatus(benchmarkName);

         if (traceLevel > 4)
         {
             printTrace("Benchmark status : " + status);
         }

         // A status of 2 logs a message and ends the JVM with exit code 0, so the constructor
         // never returns.
         if (status == 2)
         {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45137, 
                                                               7, 
                                                               benchmarkName);
            CxContext.log.logMsg(ceo);  //SYS_WIDE
            System.exit(0);
         }

         int type = ((IReposBenchmarkOperations)benchConfigObj).IgetType(benchmarkName);

         if (traceLevel > 4)
         {
             printTrace("Benchmark Idl type : " + type);
         }
         
         // The numeric type is mapped to a name. Only the two access names pass, compared
         // case-insensitively, and anything else, including a null result, fails init.
         benchmarkType = BenchmarkUtil.convertIdlBenchmarkTypeToString(type);

         if (traceLevel > 4)
         {
             printTrace(" Benchmark Type : " + benchmarkType);
         }

         if (benchmarkType == null 
             || 
             (!(benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")
              || 
              benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")
              ))
            )
         {
	    CxExceptionObject ceo = CxContext.msgs.generateMsg(45138, 
                                                               7, 
                                                               benchmarkName,
                                                               "benchmarkType");
            throw new AccessBenchmarkInitFailedException(ceo);
         }

         BenchProperty[] globalPropertys = ((IReposBenchmarkOperations)benchConfigObj).IgetGlobalProperty(benchmarkName);
         // Global properties are applied before component properties, so traceLevel from
         // BenchTraceLevel already gates the component traces.
         setGlobalProperties(globalPropertys);
         BMComponent[] componentList = ((IReposBenchmarkOperations)benchConfigObj).IgetAllComponents(benchmarkName); 
         // Only components named BenchAccessClient, in any case, contribute properties. If several
         // match, the later ones override values set by earlier ones.
         for (int i = 0; i < componentList.length; i++)
         {
            if (componentList[i].name.equalsIgnoreCase("BenchAccessClient")){
               BenchProperty[] componentPropertys = ((IReposBenchmarkOperations)benchConfigObj).IgetComponentProperty(benchmarkName, componentList[i].name, 4);
               extractComponentProperties(componentList[i].name, componentPropertys);
            }
         }
         busObjList = ((IReposBenchmarkOperations)benchConfigObj).IgetAllBO(benchmarkName);

      } catch (ICxServerError cse) {
	 // Both server error kinds are reported under the same message id, with the error number
	 // appended to the message text.
	 CxExceptionObject ceo = CxContext.msgs.generateMsg(45136, 
                                                            7, 
                                                            serverName, 
                                                            benchmarkName, 
                                                            cse.IerrorMessage + cse.IerrorNumber);
         throw new AccessBenchmarkInitFailedException(ceo);
      } catch (ICwServerException ice)     {
	 CxExceptionObject ceo = CxContext.msgs.generateMsg(45136, 
                                                            7, 
                                                            serverName, 
                                                            benchmarkName, 
                                                            ice.IerrorMessage + ice.IerrorNumber);
         throw new AccessBenchmarkInitFailedException(ceo);
      } 

   }

   /**
    * Reads four keys case-insensitively. Unknown keys are ignored, and a repeated key keeps its
    * last value. A non-numeric value makes parseInt throw NumberFormatException, which this method
    * does not catch.
    */
   protected void setGlobalProperties(BenchProperty[] globalPropertys) throws AccessBenchmarkInitFailedException 
   {
       String key = null;
       String value = null;

       if (traceLevel > 3)
       {
           printTrace("Setting benchmark global properties ");
       }

       try {

       for (int i = 0; i < globalPropertys.length; i++)
       {
          key = globalPropertys[i].propertyName;
	  value = globalPropertys[i].value;

          if (traceLevel > 4)
          {
	     printTrace(" Property Name : " + globalPropertys[i].propertyName);
             printTrace("PropertyValue : " + globalPropertys[i].value);
          }

          if (key.equalsIgnoreCase("BenchTimeInMinutes")){
              benchTimeInMinutes = Integer.parseInt(value);
          }else{
             if (key.equalsIgnoreCase("BenchMinutesTillSteadyState")){
                benchMinutesTillSteadyState = Integer.parseInt(value);
             }else{
                if (key.equalsIgnoreCase("NumSamples")){
                   numSamples = Integer.parseInt(value);
                }else{
                   if (key.equalsIgnoreCase("BenchTraceLevel")){
                       traceLevel = Integer.parseInt(value);
                   }
                }
             }
          }
       }

      } catch (NullPointerException npe) {
         // A NullPointerException, for example from a null array or a null property name, is
         // reported with the last key read, which is null if none was read.
         CxExceptionObject ceo = CxContext.msgs.generateMsg(45138, 
                                                            7, 
                                                            benchmarkName,
                                                            key);
         throw new AccessBenchmarkInitFailedException(ceo);
      }

   }

   /**
    * Takes BenchInputFile into inputDatafile and NumThreads into numberOfThreads, comparing names
    * case-insensitively. Other keys are ignored.
    */
   protected void extractComponentProperties(String ComponentName, BenchProperty[] componentPropertys) throws AccessBenchmarkInitFailedException 
   {
       String key = null;
       String value = null;

       if (traceLevel > 3)
       {
           printTrace("Extracting component properties for " + ComponentName);
       }

       for (int i = 0; i < componentPropertys.length; i++)
       {
          key = componentPropertys[i].propertyName;
	  value = componentPropertys[i].value;

          if (traceLevel > 4)
          {
	     printTrace("Property Name : " + componentPropertys[i].propertyName);
             printTrace("Property Value : " + componentPropertys[i].value);
          }

          // A null propertyName throws NullPointerException here, and this method does not catch
          // it.
          if (key.equalsIgnoreCase("BenchInputFile")) {
              inputDatafile = value;
          } else {
             if (key.equalsIgnoreCase("NumThreads")) {
                try {
	           // A non-numeric value such as "four" gives 1 thread instead of failing. If the key
	           // is absent, numberOfThreads is left unchanged.
	           numberOfThreads = Integer.parseInt(value);
                } catch (NumberFormatException nfe) {
                   numberOfThreads = 1;
                }
             }
          }
       }

   }


   /**
    * Builds the manager from the flags and runs the start barrier on the main thread.
    */
   public static void main(String[] args) 
   {
      BenchAccessManager abm = null;

      BenchMarkInitFailedException bmfe = null;       
      BenchmarkRuntimeException bre = null;
      BenchMarkSyncFailedException bsfe = null;
      BenchmarkShutdownException bsde = null;

      // With no arguments it prints usage and exits with code 0.
      if (args.length == 0)
      {
         System.out.println("No benchmark name or InterchangeServer name specified "); 
         usage();
         System.exit(0);
      }

      try {      
         abm = new BenchAccessManager(args);
         abm.runBenchmark();
      } catch (BenchMarkInitFailedException armfe) {
         // Init failures are only logged, and main then returns without calling System.exit. The
         // other failures end the JVM with -10, -20 or -30.
         bmfe = armfe;
         CxContext.log.logMsg(bmfe);
      } catch (BenchmarkRuntimeException armre)    {
         bre = armre;
	 CxContext.log.logMsg(bre);
         System.exit(-10);
      } catch (BenchMarkSyncFailedException arsfe) {
         bsfe = arsfe;
	 CxContext.log.logMsg(bsfe);
         System.exit(-20);
      } catch (BenchmarkShutdownException arbse){ 
         bsde = arbse;
         CxContext.log.logMsg(bsde);
         System.exit(-30);
      }
      
   }


   public static void usage()
   {
      String emsg = "Usage : java BenchAccessManager -u<userid> -p<passwd> -c<fullyqualifiedConfigFile> " +
                    "-sInterchangeServername -nBenchmark"; //HARDCODE
      System.out.println(emsg); 
   }


   public boolean checkForBenchProperty()
   {
       // Always reports that a bench property is present.
       return true;
   }

   /**
    * Accepts the repository object but configures nothing from it; properties come from
    * setupBenchmarkProperties.
    */
   public void configureBenchProperties(ReposBenchMark bmobj) throws BenchMarkInitFailedException 
   {
   }

   /**
    * Creates numberOfThreads worker objects, each given this manager, and registers them under
    * zero-based names: 3 threads give WorkerThread0 to WorkerThread2. With 0 threads nothing is
    * registered, so no caller passes the check in getCurrentSession.
    */
   public void spawnBenchmarkThread() throws BenchMarkInitFailedException 
   {
      // An existing table is reused, so a second call replaces the entries with the same names.
      if (threadsList == null)
      {
         threadsList = new Hashtable();
      }

      if (traceLevel > 3)
      {
         printTrace("Spawning Access benchmark worker threads ");
      }

      for (int i = 0; i < numberOfThreads; i++)
      {
         String tname = "WorkerThread" + i;
         AccessWorkerThread theAccessWorkerThread = new AccessWorkerThread( this, tname);
         threadsList.put(tname, theAccessWorkerThread);

         if (traceLevel > 4)
         {
            printTrace("Spawning Access worker Thread : " +  tname);
         }
      }

  }

  /**
   * Stores the coordinator found by benchmark name in theCoordinator and returns null. Callers
   * rely on the field, not on the return value.
   */
  public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException 
  {
      if (traceLevel > 3) {
         printTrace(" Contacting Idl Object representing the benchmark Coordinator ");
      }

      try {
         theCoordinator = ((IEngineOperations)theEngine).IgetBenchCoordinator(benchmarkName);
      } catch (ICwServerException cwse) {
	 CxExceptionObject ceo = CxContext.msgs.generateMsg(45139, 
                                                            7, 
                                                            benchmarkName,
                                                            cwse.IerrorNumber + cwse.IerrorMessage);
         throw new AccessBenchmarkRuntimeException(ceo);
      }
      return null;
  }

  /**
   * The response-time type syncs as a sample provider; every other type syncs as a participant.
   * syncWithWorkerThreads calls this while it already holds this monitor.
   */
  public synchronized void syncWithCoordinator() throws BenchMarkSyncFailedException 
  {
     if (traceLevel > 3)
     {
        printTrace("Access manager attempting to sync with benchmark coordinator in Interchange Server ");
     }

     try {
        if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")){
           ((IBenchCoordinatorOperations)theCoordinator).IsyncWithSampleProviders(true);
        }else{
           ((IBenchCoordinatorOperations)theCoordinator).IsyncWithParticipants();
        }
     } catch (ICwServerException cwse) {
        // A server exception is re-raised under its own error number and message. A CORBA system
        // exception uses a fixed id with the benchmark name.
        CxExceptionObject ceo = CxContext.msgs.generateMsg(cwse.IerrorNumber, 
                                                           7, 
                                                           cwse.IerrorMessage);
        throw new BenchMarkSyncFailedException(ceo);
     } catch (SystemException cwse) {
	CxExceptionObject ceo = CxContext.msgs.generateMsg(45051, 
                                                           7, 
                                                           benchmarkName, 
                                                           cwse.getMessage());
        throw new BenchMarkSyncFailedException(ceo);
     }

  }

    /**
     * The manager starts no sampling thread.
     */
    public void spawnSamplingThread() throws BenchMarkInitFailedException 
    {
        //Do nothing
    }

    /**
     * The manager has no samples of its own, so it returns 0 for any thread name.
     */
    public synchronized int getSample(String threadName) throws BenchmarkRuntimeException 
    {
       if (traceLevel > 4)
       {
          printTrace(" In getSample : Returning 0 because there are no samples for Manager thread ");
       }
       return 0;
    }


   /**
    * Logs the end message and calls System.exit(0), so no caller resumes after this call.
    */
   public synchronized void benchShut() throws BenchmarkShutdownException
   {
       CxContext.log.logMsg(CxContext.msgs.generateMsg(80213, 5, benchmarkName));
       System.exit(0);// HARDCODE
   }


   /**
    * While fewer than numberOfThreads callers have reported, this caller is counted first:
    * throughput runs go through unsyncWithWorkerThreads and response-time runs through
    * collectSamples with an empty list. The coordinator is then released, and for response-time
    * runs it is sent the field samplesList and getParticipantName.
    */
   public synchronized void unsync(double[] samples) throws BenchmarkUnsyncFailedException {

      if (benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark"))
      {
        if (unsyncCount < numberOfThreads)
        {
            unsyncWithWorkerThreads();
        } 
      }
      else if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
      {
        if (unsyncCount < numberOfThreads)
        {
            // Once the last report is in, collectSamples calls back into unsync. The count then
            // equals numberOfThreads, so this branch is skipped and the recursion stops.
            collectSamples(new double[0]);
        }
      }

      if (traceLevel > 3)
      {
          printTrace("Unsyncing with Benchmark coordinator ");
      }

      try {
         // Every type other than throughput unsyncs as a sample provider.
         if (benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")){
            ((IBenchCoordinatorOperations)theCoordinator).IunsyncWithParticipants();
         }else{
            ((IBenchCoordinatorOperations)theCoordinator).IunsyncWithSampleProviders(samplesList, getParticipantName());
         }
      } catch (ICwServerException cwse) {
	 CxExceptionObject ceo = CxContext.msgs.generateMsg(45145, 
                                                            7, 
                                                            benchmarkName);
         throw new BenchmarkUnsyncFailedException(ceo);
      } catch (SystemException s) {
	 CxExceptionObject ceo = CxContext.msgs.generateMsg(45053, 7, benchmarkName, s.getMessage());
         throw new BenchmarkUnsyncFailedException(ceo);
      }

  }

  /**
   * Copies one caller's samples into its slot and counts the caller. The caller that brings the
   * count to numberOfThreads sends everything through unsync, and earlier callers wait on the
   * monitor until they are notified.
   */
  public synchronized void collectSamples (double[] newSampleList) throws BenchmarkUnsyncFailedException 
  {
 
    if (traceLevel > 3)
    {
        printTrace("Collating samples from worker threads ");
    }

    if (samplesList == null)
    {
        // Sized from numberOfThreads and numSamples as they stand at the first call.
        samplesList = new double[numberOfThreads * numSamples];
    }

    // Slots fill in arrival order: with numSamples 5, the third caller (unsyncCount 2) writes
    // indices 10 to 14. Values beyond numSamples land in the next caller's slot, or past the end
    // of the array for the last slot.
    int nSamples = unsyncCount * numSamples;

    for (int i = 0; i < newSampleList.length; i++)
    {
       samplesList[i+nSamples] = newSampleList[i];
    }

    unsyncCount++;

    if (traceLevel > 4)
    {
       printTrace("Number of Threads unsynced : " + unsyncCount);
    }

    if (unsyncCount == numberOfThreads)
    {
        unsync(samplesList);
    }else{
      try {
        // wait releases the monitor so other callers can enter. An interrupt fails with a
        // BenchmarkUnsyncFailedException that has no message.
        wait();
      } catch (InterruptedException e){
          throw new BenchmarkUnsyncFailedException();
      }
    }
    // Wakes the waiting callers before benchShut exits the JVM.
    notifyAll();

    try {
       benchShut();
    } catch (BenchmarkShutdownException e) {
      CxContext.log.logMsg(e);
      System.exit(-1);
    }

  }

   /**
    * Counts a finishing worker. The worker that brings unsyncCount to numberOfThreads wakes the
    * rest and calls benchShut, which exits the JVM. Earlier callers wait, and an interrupt simply
    * ends their wait.
    */
   public synchronized void unsyncWithWorkerThreads() throws BenchmarkUnsyncFailedException 
   {
      if (traceLevel > 3)
      {
          printTrace("Worker Threads now unsyncing with Manager ");
      }

      unsyncCount++;

      if (traceLevel > 4)
      {
         printTrace("Number of worker Threads unsynced : " + unsyncCount);
      }

      if (unsyncCount == numberOfThreads) {
         notifyAll();

         try {
            benchShut();
         } catch (BenchmarkShutdownException e) {
           CxContext.log.logMsg(e);
           System.exit(-1);
         }
      }
      else {
        try {
          wait();
        } catch (InterruptedException e){
        }
      }

  }
   
  public void createBOGenerator() throws BenchMarkInitFailedException
  {
      //do nothing
  }


  public String getParticipantName()
  {
     // Name sent to the coordinator as the sample provider: benchmark "B1" gives "B1
     // BenchAccessClient".
     String superName = benchmarkName + " " + "BenchAccessClient";
  
     return superName;
  }

   public synchronized String getBenchmarkName()
   { 
      return benchmarkName;
   }

   public synchronized String getBenchmarkType()
   {
      return benchmarkType;
   }

   public synchronized int getBenchTimeInMinutes()
   {
      return benchTimeInMinutes;
   }

   public synchronized int getBenchTimeTillSteadyState()
   {
      return benchMinutesTillSteadyState;
   }

   public synchronized int getNumberOfSamples()
   {
      return numSamples;
   } 

   public synchronized BMBOProperty[] getBusinessObjectCollabEntries()
   { 
      return busObjList;
   }

   public synchronized String getBenchInputFilename()
   { 
      return null;
   }

   public synchronized int getTraceLevel() 
   { 
      return traceLevel;
   }

   /**
    * Start barrier. Each call increments the static count, and the call that makes it
    * numberOfThreads + 1 syncs with the coordinator and wakes the others. With 3 workers plus the
    * runBenchmark call, the fourth arrival triggers it, in whatever order the callers come.
    */
   public synchronized void syncWithWorkerThreads() throws BenchMarkSyncFailedException 
   {
       if (traceLevel > 3)
       {
          printTrace("Synchronizing with all threads ");
       }

       syncThreadsCount++;

       if (traceLevel > 5)
       {
          printTrace("Number of threads synchronized so far : " + syncThreadsCount);
       }

       if (syncThreadsCount == numberOfThreads + 1) {
          syncWithCoordinator();
          notifyAll();
       }else{
          try {
             // Earlier arrivals block here with the monitor released. An interrupt becomes a
             // BenchMarkSyncFailedException.
             wait();
          } catch (InterruptedException e){
               CxExceptionObject ceo = CxContext.msgs.generateMsg(45146, 
                                                                  7, 
                                                                  benchmarkName,
                                                                  e.getMessage());
               throw new BenchMarkSyncFailedException(ceo);
          }
       }

  }

   /**
    * Static cursor into sessionPool, shared by every instance.
    */
   private static int nSession;

   /**
    * Checks that the caller is a registered worker, then returns the next pool session in turn.
    * With 3 sessions, successive calls use indices 0, 1, 2, 0, 1 and so on.
    */
   public synchronized IInterchangeAccessSession getCurrentSession(String threadName) throws BenchmarkRuntimeException
   {
       if (traceLevel > 3)
       {
           printTrace("Getting access session for thread : " + threadName);
       }

       AccessWorkerThread thread = (AccessWorkerThread)threadsList.get(threadName);

       if (thread == null)
       {
	  CxExceptionObject ceo = CxContext.msgs.generateMsg(45143, 
                                                             7, 
                                                             benchmarkName, 
                                                             threadName);
          throw new BenchmarkRuntimeException(ceo);
       }

       // The wrap check runs before the read, so a cursor of 3 is reset to 0 before it indexes a
       // 3-element pool.
       if (nSession > numberOfSessions - 1)
       {
          nSession = 0;
       }

       IInterchangeAccessSession sess = sessionPool[nSession];
       nSession++;

       return sess;
   }

   public synchronized String getUserid()
   {
      return userId;
   }

   public synchronized String getPassword()
   {
      return passwd;
   }

   public synchronized String getInterchangeServerName()
   {
      return serverName;
   }

   /**
    * Writes under the component type looked up for "BenchMark". Callers decide whether to call it
    * by checking traceLevel.
    */
   protected void printTrace(String msg) {
      int type = SystemManagementUtil.getComponentType("BenchMark");  //SYS_WIDE
      CxContext.trace.write(type, "BenchMark", msg);
   }

   /**
    * Each argument is a flag whose second character picks the setting and whose remainder is the
    * value: "-sS1" sets the server to "S1" and "-t4" sets the session count text to "4". "-m"
    * takes no value and turns on the multiple call format, and unknown letters are ignored. The
    * first character is not checked, and an argument shorter than two characters throws
    * StringIndexOutOfBoundsException.
    */
   private BenchAccessConfig readCommandLineArgs(String[] commandLineArgs) throws Exception
   {
      int loop;
      char arg;
      BenchAccessConfig info = new BenchAccessConfig();

      for (loop = 0; loop < commandLineArgs.length; loop++) {
         arg = commandLineArgs[loop].charAt(1);
         switch (arg) {
            case 'c' : info.setConfigFilename(commandLineArgs[loop].substring(2));
                        break;
            case 's' : info.setServerName(commandLineArgs[loop].substring(2));
                        break;
            case 'u' : info.setUserId(commandLineArgs[loop].substring(2));
                        break;
            case 'p' : info.setPassword(commandLineArgs[loop].substring(2));
                        break;
            case 'n' : info.setBenchmarkName(commandLineArgs[loop].substring(2));
                        break;
            case 't' : info.setAccessSessionCount(commandLineArgs[loop].substring(2));
                        break;
            case 'i' : info.setInputMimeType(commandLineArgs[loop].substring(2));
                        break;
            case 'o' : info.setResponseMimetype(commandLineArgs[loop].substring(2));
                        break;
            case 'b' : info.setBoPrefix(commandLineArgs[loop].substring(2));
                        break;
            case 'm' : info.setMultipleCallformat(true);
                        break;
            case 'd' : info.setDatahandlerClassname(commandLineArgs[loop].substring(2));
                       break;

            default:
                        break;
         }
      }

      return info;
   }

   /**
    * The input format is chosen in this order: a data handler class that can be loaded and
    * instantiated, then the given mime type, then the ValreDor format. Failing to create a
    * handler for a given mime type aborts init.
    */
   private void setupServerCallFormats() throws BenchMarkInitFailedException

   {
      // See if a mimetype was specified
      String mt = clientConfigInfo.getInputMimetype();

      // Determine if synchronous or async
      if ( !clientConfigInfo.getmultipleCallFormat() ) {
         // Async -  use same formats as input
         CxContext.log.logMsg(CxContext.msgs.generateMsg(80214, 5));
      }
      // Determine if a datahandler class was specified
      if ( clientConfigInfo.getDatahandlerClassName() != null ) {
         // Class specified - Determine if exists
         try{
            // The class is loaded and instantiated only as a check, and the instance is discarded.
            // Any failure, not only a missing class, falls back to the mime type.
            Class tClass = Class.forName(clientConfigInfo.getDatahandlerClassName());
            tClass.newInstance();

            clientConfigInfo.setInputDatahandlerPolicy("UseDataHandlerClass");  
         } catch(Exception e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80215, 6, clientConfigInfo.getDatahandlerClassName()));
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80216, 6, clientConfigInfo.getInputMimetype()));

            // Class not found - use mime type if specified
            try {
               // mt was read before any default was applied, so it is the mime type as given,
               // possibly null.
               DataHandler.createHandler(null, mt, null);  //SYS_WIDE
               clientConfigInfo.setInputDatahandlerPolicy("UseMimeType");
            }catch(Exception e1) {
               CxContext.log.logMsg(CxContext.msgs.generateMsg(80217, 6, clientConfigInfo.getInputMimetype()));
               CxContext.log.logMsg(CxContext.msgs.generateMsg(80218, 6, e1.toString()));

               throw new BenchMarkInitFailedException(e1.toString());
            }
         }
      } else { // No datahandler
         // See if mime type was specified
         if ( clientConfigInfo.getInputMimetype() != null ) { //Mime but No dh
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80216, 5, clientConfigInfo.getInputMimetype()));
            // Mime type specified - use it
            try {
               DataHandler.createHandler(null, mt, null);
               clientConfigInfo.setInputDatahandlerPolicy("UseMimeType");
            } catch(Exception e1) {
               CxContext.log.logMsg(CxContext.msgs.generateMsg(80217, 6, clientConfigInfo.getInputMimetype()));
               CxContext.log.logMsg(CxContext.msgs.generateMsg(80218, 6, e1.toString()));

               throw new BenchMarkInitFailedException(e1.toString());
            }
         } else { // No Mime and No Datahandler - use Cw Format
            // No mime - use cw specific
            CxContext.log.logFormattedMsg("Benchmark Client : No value specified for mime type or Datahandler class. " +
                                          "Using Default Valredor format.");
            clientConfigInfo.setInputDatahandlerPolicy("UseCwFormat");
            // The default format name also becomes the input mime type, and the response step
            // below excludes that name from copying.
            clientConfigInfo.setInputMimeType("ValreDorBoFormat");
         }
      }

      // If Multiple Call but no output formats specified, use same as input
      if ( clientConfigInfo.getmultipleCallFormat() &&
           clientConfigInfo.getResponseMimetype() == null &&
           clientConfigInfo.getInputMimetype() != null && !clientConfigInfo.getInputMimetype().equalsIgnoreCase("ValreDorBoFormat")) {
          //one-way and Mime but No dh
          clientConfigInfo.setResponseMimetype(clientConfigInfo.getInputMimetype());
          // For example, -m with input "text/xml" and no -o gives a response type of "text/xml"
          // under UseMimeType, which is then checked below.
          clientConfigInfo.setResponseDatahandlerPolicy("UseMimeType");
      }

      // See if a mimetype was specified
      String mt2 = clientConfigInfo.getResponseMimetype();
      // A response mime type that cannot be turned into a handler aborts init. If there is no
      // response mime type, the ValreDor format is used.
      if ( mt2 != null ) {
         // Mime type specified - use it
         try {
            // The handler is created only as a check and is then discarded.
            DataHandler.createHandler(null, mt2, null);
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80219, 5, mt2));
         }catch(Exception e1) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80220, 6, mt2));
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80218, 6, e1.toString()));

            throw new BenchMarkInitFailedException(e1.toString());
         }
      } else {
         // No mime - use cw specific
         clientConfigInfo.setResponseDatahandlerPolicy("UseCwFormat");
         // With no response type, the response falls back to the default format name under the
         // UseCwFormat policy.
         clientConfigInfo.setResponseMimetype("ValreDorBoFormat");

         CxContext.log.logMsg(CxContext.msgs.generateMsg(80221, 5));
      }
   }

    /**
     * Returns the live settings object, including the policies chosen during init.
     */
    public BenchAccessConfig getAccessConfigObj()
    {
       return clientConfigInfo;
    }

}
