/*
 * Pools JDBC connections: it loads one driver, reads limits from the DB_CONNECTIVITY configuration
 * section and keeps an array of session pools whose slot numbers callers use as handles. Callers
 * create pools, either at a fixed index or dynamically, and a dynamic pool is reused when the same
 * caller asks again with identical settings. getAvail then hands out connections by trying a
 * pool's most-recently-used list, waiting briefly, and then opening a new connection or scavenging
 * an idle one from another pool. Global open, available and in-use counts live in monitor objects
 * kept consistent by the synchronized inc/dec methods. A sweeper thread started by the constructor
 * wakes every idle timeout and closes unreferenced idle connections under cachePoolMutex, the same
 * lock deletePool takes.
 */
package PrineVel.PersistentServices;

import PrineVel.CachingServices.ObjectCache;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.ScavengeLimitException;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InternalException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.LinkHeader;
import PrineVel.LinkObj;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.Tracing.TraceObject;

import Server.InterchangeServerMain;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Status value 1 on a connection marks it as claimed. getAvail, scavenge, deletePool and the
 * sweeper each check and set that status while holding the connection's lock before acting on an
 * existing connection, so only one of them acts on it at a time.
 */
public class ConnectionCache extends ObjectCache implements Runnable, Configurable, MonitorConstants
{
	   public static final String copyrights = "Licensed Material - Property of IBM " +
	   "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	   "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" +
	   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Static and loaded only once per JVM: later constructions see it non-null and skip loading, so
    * a different DRIVER setting has no effect after the first cache is built.
    */
   private static Driver driver = null;
   private static String driverName;

   private TraceObject trace;
   protected boolean tracing;

   /**
    * Static, so each construction overwrites it with the DBMS setting it reads, and getDBType
    * reports the last value read.
    */
   private static int databaseType;

   /**
    * Raised by both createPool variants and lowered by deletePool. The dynamic createPool refuses
    * new pools once it equals maxSessionPools, so fixed-index pools use up dynamic capacity too.
    */
   private int numSessionPools; // current number of session pools created
   private int maxSessionPools; // maximum allowed session pools
   /**
    * Fraction of all open connections that may be scavenged before a sweep resets the count. The
    * constructor sets it to the configured integer times 0.1, so a setting of 4 gives 0.4.
    */
   private double scavengeRate;
   /**
    * Held in milliseconds and shared by all instances. It is read and written under the instance
    * lock, which is how the sweeper picks up changes from setIdleTimeout.
    */
   private static long idleTimeout;

   // hashtable for session pools
   private Hashtable sessions;

   /**
    * Used by the one-argument constructor unless MAX_CONNECTION_POOLS in the configuration
    * overrides it.
    */
   private static final int DEFAULT_MAX_SESSION_POOLS = 10;

   /**
    * Configuration section from which every setting in this class is read.
    */
   public static final String SUBSYSTEM_NAME = "DB_CONNECTIVITY";
   public static final String CONFIG_MAX_CONNECTIONS = "MAX_CONNECTIONS";
   public static final String CONFIG_MIN_CONNECTIONS = "MIN_CONNECTIONS";
   public static final String CONFIG_MAX_SESS_POOLS = "MAX_CONNECTION_POOLS";
   public static final String CONFIG_IDLE_TIMEOUT = "IDLE_TIMEOUT";
   public static final String CONFIG_DATABASE_NAME = "DBMS";
   public static final String CONFIG_SCAVENGE_RATE = "SCAVENGE_RATE";
   public static final String DEFAULT_DRIVER = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
   public static final String CONFIG_DRIVER_TYPE = "DriverType";

   /**
    * driver for JDBC
    */
   public static final String DRIVER = "DRIVER";

   /**
    * Name of file for JDBC log file
    */
   public static final String JDBC_LOG = "JDBC_LOG";

   public static final String DYNAMIC_SESSION_NAME = "Dynamic Session";

   /**
    * Name of the multithreaded user connection pool
    */
   public static final String USER_CONNECTION_POOL_NAME = "User Connection Pool";

   /**
    * Type codes returned by convertDBType(String) and getDBType. DB_NONE and DB_INFORMIX have no
    * string mapping in either convertDBType method.
    */
   public static final int DB_NONE = 0;
   public static final int DB_SQL_SERVER = 1;
   public static final int DB_SQL_ANYWHERE = 2;
   public static final int DB_ORACLE = 3;
   public static final int DB_INFORMIX = 4;
   public static final int DB_DB2 = 5;

   /**
    * Compared case-insensitively by convertDBType and as lower-case substrings by
    * getDBTypeFromJdbcConnName.
    */
   public static final String DB_SQL_SERVER_STR = "sqlserver";
   public static final String DB_SQL_ANYWHERE_STR = "sqlanywhere";
   public static final String DB_ORACLE_STR = "oracle";
   public static final String DB_DB2_STR = "db2";
   public static final String DB_INFORMIX_STR = "informix";

   public static final int DB_DEFAULT_DBMS = DB_SQL_SERVER;
   /**
    * Written by upgradeConfig when there is no DBMS name to copy. Its mixed case still maps to
    * DB_SQL_SERVER because convertDBType ignores case.
    */
   public static final String DB_DEFAULT_DBMS_STRING = "sqlServer";

   /**
    * Used when IDLE_TIMEOUT is missing or not a number.
    */
   public static final int DEFAULT_IDLE_TIMEOUT_IN_MINUTES = 2;
   public static final int OBJECT_TYPE_RDBMS_CONNECTION = 1;

   /**
    * Global floor for open connections across all pools: the sweeper stops closing idle
    * connections once the summed open count is at or below it. It stays 0 when the setting is
    * missing or not a number.
    */
   private int minGlobalDBConnections = 0;
   public static final double DEFAULT_SCAVENGE_RATE = 0.4;

   /**
    * Milliseconds that getAvail waits on a pool for a released connection before it falls back to
    * opening or scavenging one.
    */
   private static final int MAX_SESSION_WAIT = 500;
   /**
    * Idle connections across all pools. Together with the open count it gives the in-use figure,
    * since in use equals open minus this value.
    */
   private int currAvailConnections;
   /**
    * Number of connections moved between pools by scavenge since the sweeper's last idle close,
    * which sets it back to 0. Scavenge refuses further requests once it reaches scavengeRate times
    * the open count.
    */
   private int currScavenged;

   /**
    * Slots are the pool indexes handed to callers, and a null slot is free. The constructor fixes
    * its length at maxSessionPools.
    */
   private SessionPool [] sessionPools;    // session pools stored in an array by their id

   private Thread sweepThread;

   /**
    * Connections currently handed out by getAvail; removeFromInUseList delinks them again.
    */
   private LinkHeader inUseList;

   /**
    * A fresh Boolean instance rather than Boolean.FALSE, so this lock object belongs to this cache
    * alone and no code that synchronizes on the shared constant can contend with it.
    */
   private Boolean cachePoolMutex;	// field under which the threads serialise

   /**
    * initMonitors registers these monitors on this server's domain member. maxConnectionsMonitor
    * is static, so the cap set by the last constructed cache is the one every cache's
    * canOpenNewConnection tests.
    */
   private GroupMonitor connectionCacheMonitor;
   private static IntMonitor maxConnectionsMonitor;
   private IntMonitor currOpenConnectionsMonitor;
   private IntMonitor inUseConnectionsMonitor;
   private IntMonitor highWaterMarkMonitor;

   /**
    * Registers the five monitors with their initial values: max connections unbounded and all
    * counts 0. If this server cannot be found in the domain state, it logs and returns before any
    * monitor is created. A monitor type error is logged after whichever monitors were already
    * registered.
    */
   private void initMonitors() 
   {
	   DomainMember thisServer = null;
	   
	   try 
	   {
		   thisServer = CxContext.domainStateManager.getMember(InterchangeServerMain.getServerName(), 0);
	   }
	   catch (DomainStateException e)
	   {
		   CxContext.log.logMsg(CxContext.msgs.generateMsg(26014, 5, "connection cache", e.getMessage()));
		   return;
	   }

	   try
	   {
		   connectionCacheMonitor = (GroupMonitor) thisServer.addMonitor("ServerDatabaseConnectionPools", true, MONITOR_VALUE_ITEM);
		   maxConnectionsMonitor = (IntMonitor) thisServer.addMonitor("ServerMaxNumOfConnections", MONITOR_VALUE_INT);
		   // Integer.MAX_VALUE means no global limit until the constructor reads MAX_CONNECTIONS.
		   maxConnectionsMonitor.value = Integer.MAX_VALUE;

		   currOpenConnectionsMonitor = (IntMonitor) thisServer.addMonitor("ServerNumOfConnectionsCreated", MONITOR_VALUE_INT);
		   currOpenConnectionsMonitor.value = 0;

		   inUseConnectionsMonitor = (IntMonitor) thisServer.addMonitor("ServerNumOfConnectionsInUse", MONITOR_VALUE_INT);
		   inUseConnectionsMonitor.value = 0;

		   highWaterMarkMonitor = (IntMonitor) thisServer.addMonitor("ServerHighWaterMark", MONITOR_VALUE_INT);
		   highWaterMarkMonitor.value = 0;
	   }
	   catch (InvalidMonitorTypeException e)
	   {
		   CxContext.log.logMsg(CxContext.msgs.generateMsg(26014, 5, "connection cache", e.getMessage()));
	   }
   }
      
   /**
    * Largest global open-connection count seen so far, raised by incCurrOpenConnections.
    */
   public int getHighWaterMark() {
	   return highWaterMarkMonitor.value;
   }

   /**
    * Sets nothing up: no pools array, monitors or sweeper thread exist after this constructor.
    */
   public ConnectionCache()
   {
   }

   public ConnectionCache(boolean traceEnabled) throws ConnectionCacheException
   {
      this(traceEnabled, DEFAULT_MAX_SESSION_POOLS);
   }

   /**
    * Reads each DB_CONNECTIVITY setting in turn and falls back to a default when one is missing or
    * malformed. The sweeper is started last. An unrecognised DBMS name is not a CxConfigException,
    * so the ConnectionCacheException from convertDBType propagates out of the constructor.
    */
   public ConnectionCache(boolean traceEnabled, int maxSessionPools) throws ConnectionCacheException
   {
	  String maxConnectionsStr = null;
	  String idleTimeoutStr = null;

	  try
      {
         databaseType = convertDBType(CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_DATABASE_NAME));
      }
      catch(CxConfigException ce)
      {
         // set to default dbms
         databaseType = DB_DEFAULT_DBMS;
      }

      // Only the first cache in the JVM loads the driver. DRIVER falls back to DEFAULT_DRIVER when
      // it is not configured.
      if(driver == null)
      {
         driverName =  null;
         try
         {
            driverName = CxContext.config.getAttrValue(SUBSYSTEM_NAME, DRIVER);
         }
         catch(CxConfigException ce)
         {
            driverName = DEFAULT_DRIVER;
			}

		  try
		  {
			  // Any failure to load or instantiate the class becomes a ConnectionCacheException
			  // naming the driver. That includes a class that is not a java.sql.Driver, whose
			  // ClassCastException is also caught here.
			  driver = (Driver)Class.forName(driverName).newInstance();
		  }
		  catch (Exception ce)
		  {
			  throw new ConnectionCacheException(JdbcException.getException(null, 7, 5501, driverName));
		  }

		  try
		  {
			  // Registration lets DriverManager hand out connections from this driver.
			  DriverManager.registerDriver(driver);
		  }
		  catch (SQLException se)
		  {
			  CxVector errArgs = new CxVector(1);
			  errArgs.addElement(driverName);
			  throw new ConnectionCacheException(JdbcException.getException(errArgs, se, 7, 5517));
		  }
		  catch(Exception ce)
		  {
			  CxVector errArgs = new CxVector(1);
			  errArgs.addElement(driverName);
			  throw new ConnectionCacheException(CxContext.msgs.generateMsg(5514, 7, errArgs));
		  }
	  }

      // tracing stays false when the subsystem has no trace object, which makes isTraceEnabled
      // return false for every level.
      trace = CxContext.trace.getMyTraceObject(SUBSYSTEM_NAME);
      tracing = (trace != null);

      // Must run before the MAX_CONNECTIONS read below, which writes maxConnectionsMonitor.
      initMonitors();

      try
      {
         // A missing or non-numeric value keeps the maxSessionPools argument.
         String maxSessPools = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_MAX_SESS_POOLS);
         maxSessionPools = (new Integer(maxSessPools)).intValue();
      }
      catch(CxConfigException cce)
      {
      }
      catch(NumberFormatException nfe)
      {
      }

      sessionPools = new SessionPool[maxSessionPools];
      this.maxSessionPools = maxSessionPools;

      inUseList = new LinkHeader();

      // Maps a dynamic pool's caller name to the settings the pool was created with, so repeat
      // requests can reuse its index.
      sessions = new Hashtable(this.maxSessionPools);

      // JDBC log file
      try
      {
         String jdbcLog = CxContext.config.getAttrValue(SUBSYSTEM_NAME, JDBC_LOG);
         FileOutputStream outStream;
         try
         {
            outStream = new FileOutputStream(jdbcLog);
            // The PrintWriter flushes on each println, so driver log lines reach the file as they
            // are written. The log writer is global to DriverManager. A missing JDBC_LOG setting
            // leaves the log writer untouched.
            DriverManager.setLogWriter(new PrintWriter(outStream, true));
         }
         catch(IOException ie)
         {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(5503, 1));
         }
      }
      catch(CxConfigException ce)
      {
      }

      // set MAX connections
	  try
	  {
		  maxConnectionsStr = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_MAX_CONNECTIONS);
		  // For example, "50" caps all pools together at 50 open connections. A missing or
		  // non-numeric value leaves the cap at Integer.MAX_VALUE.
		  maxConnectionsMonitor.value = new Integer(maxConnectionsStr).intValue();
	  }
	  catch (CxConfigException cce)
	  {
		  CxContext.log.logMsg(CxContext.msgs.generateMsg(5022, 1));
		  maxConnectionsMonitor.value = Integer.MAX_VALUE;
	  }
	  catch (NumberFormatException nfe)
	  {
		  CxContext.log.logMsg(CxContext.msgs.generateMsg(5023, 1, maxConnectionsStr));
		  maxConnectionsMonitor.value = Integer.MAX_VALUE;
	  }

	  try {
		  String minDBCon=null;
		  minDBCon=CxContext.config.getAttrValue(SUBSYSTEM_NAME,CONFIG_MIN_CONNECTIONS);
		  minGlobalDBConnections=Integer.parseInt(minDBCon);	
	  }
	  catch(Exception e) {

	  }
	  
      // set IDLE TIMEOUT
	  try
	  {
		  idleTimeoutStr = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_IDLE_TIMEOUT);
		  // Configured in minutes and stored in milliseconds: 2 gives 2 * 60 * 1000 = 120000.
		  idleTimeout = (new Integer(idleTimeoutStr)).intValue() * 60 * 1000;
	  }
	  catch (CxConfigException cce)
	  {
		  CxContext.log.logMsg(CxContext.msgs.generateMsg(5024, 1, (new Integer(DEFAULT_IDLE_TIMEOUT_IN_MINUTES)).toString()));
		  idleTimeout = DEFAULT_IDLE_TIMEOUT_IN_MINUTES * 60 * 1000;
	  }
	  catch (NumberFormatException nfe)
	  {
		  CxContext.log.logMsg(CxContext.msgs.generateMsg(5025, 1, idleTimeoutStr, (new Integer(DEFAULT_IDLE_TIMEOUT_IN_MINUTES)).toString()));
		  idleTimeout = DEFAULT_IDLE_TIMEOUT_IN_MINUTES * 60 * 1000;
	  }

      try
      {
         String scavengeRateStr = CxContext.config.getAttrValue(SUBSYSTEM_NAME, CONFIG_SCAVENGE_RATE);
         int tscavengeRate = (new Integer(scavengeRateStr)).intValue();
         scavengeRate = tscavengeRate * 0.1;
      }
      catch(CxConfigException cce)
      {
         scavengeRate = 0.4;
      }
      catch(NumberFormatException nfe)
      {
         scavengeRate = 0.4;
      }

      // create the mutex for the cache pool
      cachePoolMutex = new Boolean(false);

      // start the cleanup thread
      sweepThread = new Thread(this, "ConnectionCacheSweeper");
      // Started after every field is assigned, because Thread.start makes those earlier writes
      // visible to the sweeper's first reads of idleTimeout, sessionPools and cachePoolMutex.
      sweepThread.start();
   }

   /**
    * Rewrites stored DB_CONNECTIVITY settings when the configuration moves between versions. The
    * versions are compared as strings.
    */
   public final void upgradeConfig(CxVersion oldVersion, CxVersion newVersion) throws CxUpgradeFailureException
   {
      String confStr = null;

      // Requires an exact match on both version strings; any other pair goes to the driver-name
      // branch below.
      if ( oldVersion.toString().equals("1.0.0") && newVersion.toString().equals("1.1.0") )
      {
	  // from version 1.0.0 to 1.1.0, move repository config to connectivity config
	  try
	  {
	      // Copies the DBMS name from the REPOSITORY section. If that name is missing, the default
	      // DBMS string is written instead, and only a failed write aborts the upgrade.
	      confStr = CxContext.config.getAttrValue("REPOSITORY", "DBMS_NAME");
		CxContext.config.setAttrValue(ConnectionCache.SUBSYSTEM_NAME, CONFIG_DATABASE_NAME, confStr);
	  }
	  catch ( CxConfigException repoConfigException )
	  {
	      try
	      {
	          CxContext.config.setAttrValue(ConnectionCache.SUBSYSTEM_NAME, CONFIG_DATABASE_NAME, DB_DEFAULT_DBMS_STRING);
	      }
	      catch( CxConfigException cce )
	      {
		  throw new CxUpgradeFailureException( CxContext.msgs.generateMsg(91, 6, oldVersion.toString(), newVersion.toString(),cce.toString() ));
	      }
	  }
      }
      else
      {
	  // String.compareTo orders the strings character by character, so "4.0.0" sorts before
	  // "4.0.1" and takes this branch.
	  if(oldVersion.toString().compareTo("4.0.1") < 0)
	  {
	      confStr = null;

	      try
	      {
		  // apply only to DBConnectivity
		  confStr = CxContext.config.getAttrValue(ConnectionCache.SUBSYSTEM_NAME, ConnectionCache.DRIVER);

		  // A driver class name starting with either of two legacy prefixes is replaced by the
		  // matching driver class; any other DRIVER value is left as it is. A missing DRIVER
		  // attribute aborts the upgrade.
		  if ( confStr.startsWith("weblogic.jdbc.mssqlserver4") )
		  {
		      CxContext.config.setAttrValue(ConnectionCache.SUBSYSTEM_NAME,
						    ConnectionCache.DRIVER,
						    "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver");
		  }
		  else if ( confStr.startsWith("weblogic.jdbc.oci") )
		  {
		      CxContext.config.setAttrValue(ConnectionCache.SUBSYSTEM_NAME,
						    ConnectionCache.DRIVER,
						    "oracle.jdbc.driver.OracleDriver");
		  }
	      }
	      catch ( CxConfigException cce )
	      {
		  throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91,
										 6,
										 oldVersion.toString(),
										 newVersion.toString(),
										 cce.toString()));
	      }
	  }
      }
   }

   /**
    * Fills a caller-chosen slot with a pool built by SessionPool's four-argument constructor. Both
    * createPool variants are synchronized on the cache, so two creators cannot claim the same slot
    * at once.
    */
   public final synchronized void createPool(String poolname, int poolIndex, String dbDriver) throws ConnectionCacheException
   {
      SessionPool sp;

      //check for valid index
      validatePoolIndex(poolIndex);

      if(isTraceEnabled(1))
         printTrace(1, "Creating session pool " + poolname + " at index " + poolIndex);

      try
      {
         sp = new SessionPool(this, poolname, dbDriver, 1);
         numSessionPools++;
         // An occupied slot is refused rather than overwritten.
         if(sessionPools[poolIndex] != null)
         {
            throw new ConnectionCacheException(CxContext.msgs.generateMsg(5009, 6, String.valueOf(poolIndex) ));
         }
         else
            sessionPools[poolIndex] = sp;
      }
      catch(SessionPoolException se)
      {
         throw new ConnectionCacheException(se.getExceptionObject());
      }
   }

   /**
    * Returns the index of a pool for this caller. It reuses the caller's existing dynamic pool
    * when URL, user, password and driver all match; otherwise it creates a pool in the lowest free
    * slot. dbDriver also goes through convertDBType, so it must be one of the recognised DBMS
    * names or the call throws.
    */
   public final synchronized int createPool(String caller, String dataSource, String jdbcUrl, String dbDriver, String username, String password) throws ConnectionCacheException
   {
      int poolIndex;
      SessionPool sp;
      SessionPoolHashEntity poolHash;

      // limit the number of session pools
      if(numSessionPools == maxSessionPools)
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(5027, 6, String.valueOf(maxSessionPools)));
      }

      // first check if a DYNAMIC POOL for the pool exists already
      poolHash = (SessionPoolHashEntity) sessions.get(caller);

      if(poolHash != null)
      {
         // All four settings must match. A caller that changes any of them gets a new pool, and
         // its hash entry replaces the old one.
         if( (poolHash.jdbcUrl.equals(jdbcUrl)) && (poolHash.userName.equals(username)) && (poolHash.passWord.equals(password)) && (poolHash.dbType.equals(dbDriver)) )
         {
            //found a hit
            poolIndex = poolHash.poolIndex;
            return poolIndex;
         }
      }

      // find the next free pool entry in the array
      poolIndex = 0;
      boolean done = false;
      // Scans upward from slot 0 for the first empty slot; with slots 0 and 1 taken and slot 2
      // free, poolIndex ends at 2.
      while(done == false)
      {
         if((sessionPools[poolIndex] == null) || (poolIndex == maxSessionPools))
            done = true;
         else
            poolIndex++;
      }
      if(sessionPools[poolIndex] != null) 
      {
         // shouldn't get here!
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(5009, 6, String.valueOf(poolIndex) ));
      }
      if(isTraceEnabled(1))
         printTrace(1, "Creating session pool " + caller + " at index " + poolIndex);

      // change DBMS type to int now
      try
      {
         sp = new SessionPool(this, caller, convertDBType(dbDriver), dataSource, jdbcUrl, username, password);

         // The pool is counted and stored only after SessionPool construction succeeds.
         numSessionPools++;
         sessionPools[poolIndex] = sp;

         // also save session info in the hash
         poolHash = new SessionPoolHashEntity();
			  
         poolHash.poolName = caller;
         poolHash.jdbcUrl = jdbcUrl;
         poolHash.userName = username;
         poolHash.passWord = password;
         poolHash.dbType = dbDriver;
         poolHash.poolIndex = poolIndex;

         // Keyed by caller, the same string passed to SessionPool as the pool name.
         sessions.put(caller, poolHash);
      }
      catch(SessionPoolException se)
      {
         throw new ConnectionCacheException(se.getExceptionObject());
      }

      // initialize db connectivity
      try
      {
         // Runs after the pool is stored, so a driver-initialisation failure is reported to the
         // caller while the new pool and its hash entry stay in place.
         InterchangeServerMain.initJdbcDriver(dbDriver);
      }
      catch(InternalException ie)
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(5032, 6, dbDriver, ie.toString()));
      }

      // all should be OK
      return poolIndex;
   }

   /**
    * Closes every connection of one pool, then frees its slot and its hash entry. It holds
    * cachePoolMutex for the whole walk, the same lock the sweeper takes, and locks the pool while
    * enumerating it. A connection with status 1 makes it throw, which leaves the slot occupied.
    */
   public final void deletePool(int poolIndex) throws ConnectionCacheException
   {
      Scavengeable sob = null;
      SessionPool sp;
		
      synchronized(cachePoolMutex)
      {
         // done with exclusive access of the cachePoolMutex,
         // to prevent conflict with the sweeping thread.

         if(isTraceEnabled(5))
            printTrace(5, "deletePool() thread get cachePoolMutex");

         //check for valid index
         validatePoolIndex(poolIndex);

         try
         {
            // make sure poolIndex actually is populated
            sp = sessionPools[poolIndex];
            if(sp == null)
            {
               throw new ConnectionCacheException(CxContext.msgs.generateMsg(5009, 6, new Integer(poolIndex).toString() ));
            }

            if(isTraceEnabled(1))
               printTrace(1, "Deleting session pool " + sp.getName() + " at index " + poolIndex);

            Enumeration en = sessionPools[poolIndex].getPoolEnumerator();
            synchronized (sp)
            {
		     while(en.hasMoreElements())
		     {
			      try
			      {
				        // An IndexOutOfBoundsException from the enumeration is skipped, and the
				        // scan carries on with the next element.
				        sob = (Scavengeable)en.nextElement();
			      }
			      catch(IndexOutOfBoundsException ie)
			      {
				     if(isTraceEnabled(5))
					    printTrace(5, "Exception caught while scanning the sessions in the MRU list.");
					
				     continue;
			     }
			      synchronized (sob)
			      {
				        // status 1: connection in use
				        if(sob.getStatus() == 1)
				        {
					      throw new ConnectionCacheException(CxContext.msgs.generateMsg(5019, 6, sob.getName(), sp.getName() ));
				        }
					
				         // Claimed before release, so no other thread can hand out or scavenge
				         // this connection while it is torn down.
				         sob.setStatus(1);
			      }
				
			      if(isTraceEnabled(2))
				    printTrace(2, "Deleting connection " + sob.getName());

			      sob.releaseResources();
			      sp.removeObject(sob);
			      sob = null;
		     }
            }
				
            sessions.remove(sp.getName());
				
            // free up the pool entry
            sessionPools[poolIndex] = null;
            numSessionPools--;
         }
         catch(InterchangeExceptions ie)
         {
            throw new ConnectionCacheException(ie.getExceptionObject());
         }
            
      } //-- end synchronized (cachePoolMutex) --        
   } // -- end delete -- 

   /**
    * Deletes every pool recorded in the dynamic-pool hash through deletePool. Java monitors are
    * reentrant, so deletePool's nested lock on cachePoolMutex does not block this thread. The loop
    * stops at the first pool that still has a connection in use.
    */
   public final void deleteDynamicPools() throws ConnectionCacheException
   {
      synchronized(cachePoolMutex)
      {

         SessionPoolHashEntity poolHash;

         Enumeration en = sessions.elements();
         while(en.hasMoreElements())
         {
            poolHash = (SessionPoolHashEntity)en.nextElement();
            deletePool(poolHash.poolIndex);
            sessions.remove(poolHash.poolName);
         }
      }
   }

   /**
    * Takes an idle connection for pool sess, looking through pools from the highest index down
    * that report themselves as scavenge candidates. A connection that already belongs to sess is
    * simply removed from sess's list and returned. One from another pool is released,
    * re-initialised under sess's name and counted as scavenged.
    */
   private final synchronized PersistentSession scavenge(SessionPool sess)
   throws ScavengeLimitException, OperationFailedException
   {
      PersistentSession ps = null;
      Scavengeable obj = null;
      boolean done = false;
      int oldStatus = 0;

      // Example: 20 open connections at a rate of 0.4 allow 8 scavenges. With currScavenged at 8
      // the next request is refused until the sweeper next closes an idle connection.
      if( currScavenged >= (currOpenConnectionsMonitor.value*scavengeRate)  )
      {
         throw new ScavengeLimitException(CxContext.msgs.generateMsg(5011, 6, new Integer(currScavenged).toString(), new Integer(currOpenConnectionsMonitor.value).toString()  ));
      }

      if(isTraceEnabled(3))
         printTrace(3, "Scavenge request, target pool: " + sess.getName() + " current scavenge count " + currScavenged);

      try
      {
         // try a smarter heuristic to find some candidates
         int spindex = maxSessionPools - 1;
         while(!done)
         {
            // Empty slots are stepped over, and the loop ends once the index passes 0.
            if(sessionPools[spindex] == null)
            {
		     if(--spindex < 0)
			    done = true;
            }
            else
            {
		     // if the pool isn't doing well, skip this iteration
		     if(!sessionPools[spindex].isScavengeCandidate())
		     {
			     if(isTraceEnabled(3))
			     {
                            printTrace(3, "Skipping pool " + sessionPools[spindex] + " as poor candidate");
			     }
			
			    if(--spindex < 0)
			    {
				    done = true;
			    }   			
		     }
		     else
		     {
                Enumeration en = sessionPools[spindex].getPoolEnumerator();
   			
			     while(en.hasMoreElements())
			     {
			       try
			       {
				       obj = (Scavengeable)en.nextElement();
			       }
			       catch(IndexOutOfBoundsException ie)
			       {
				       if(isTraceEnabled(5))
					      printTrace(5, "Exception caught while scanning the sessions in the MRU list.");
					
				       continue;
			       }
				    // Locks the connection's pool and then the connection, the same order getAvail
				    // uses, and claims the connection by setting status 1. A connection that is
				    // already claimed is passed over.
				    synchronized(((PersistentSession)obj).getSessionPool())
				    {
                          synchronized(obj)
	                     {
		                       if(obj.getStatus() != 1)
		                       {
				                 // Saved so the claim can be undone if canScavenge rejects the
				                 // connection.
				                 oldStatus = obj.getStatus();
				                 obj.setStatus(1);
				
						   }		
                          else 
                          {
                            continue;
                          }                
				    }				
					   if(obj.canScavenge(sess))
					   {
						 	// The candidate already belongs to the requesting pool, so it is taken
						 	// off that pool's list and returned without counting as scavenged.
						 	if(((PersistentSession)obj).getSessionPool() == sess)
							{
								sessionPools[spindex].removeObject(obj);
								done = true;
								
								ps = (PersistentSession)obj;
							}
							else
							{
							   if(isTraceEnabled(3))
							   {								
		    						   printTrace(3, "Scavenging connection " + obj.getName());
							   }
							
							// Moves the connection's count from its old pool to sess: the old pool
							// records one more scavenged and one fewer open connection.
							sessionPools[spindex].incCurrScavengedConnections(1);
							sessionPools[spindex].decCurrOpenConnections(1);
								
							sessionPools[spindex].removeObject(obj);
							obj.releaseResources();
	
								
							// Raised before init, so the re-initialised connection's name is
							// sess's name followed by the updated open count.
							sess.incCurrOpenConnections(1);							
							// init the scavenged persistent session
							((PersistentSession)obj).init( sess.getName() + (new Integer(sess.getCurrOpenConnections()).toString()), sess, 0);
								
							ps = (PersistentSession)obj;
							currScavenged++;							
							done = true;							
						  }
					   }
					   else
					   {
						   synchronized(obj)
						   {
							   // Restores the status the connection had before it was claimed.
							   obj.setStatus(oldStatus);
						   }
						   continue;
					   }
				  }
				  // Reached only after a connection was taken, since every other path continues;
				  // done is already true at this point.
				  break;
			     }
        		     // This pool yielded nothing, so the search moves to the next lower index.
        		     if(--spindex < 0)
				   done = true;
		     }
            } // end else           
         } // end while !done
	  }
      catch(Exception iee)
	  {
		 // shouldn't get here - but just in case
         if(iee instanceof InterchangeExceptions)
   	     throw new OperationFailedException(((InterchangeExceptions)iee).getExceptionObject());
		 // Exceptions of the server's own type keep their message object; anything else is wrapped
		 // by its string.
		 throw new OperationFailedException(iee.toString());
	  }

	  if(ps == null)
      {
		 throw new OperationFailedException(CxContext.msgs.generateMsg(5010, 6, new Integer(maxConnectionsMonitor.value).toString() ));
      }
	  	  
	  return ps;
   }

   /**
    * Opens a brand-new connection only when both sess's own limit and the global cap allow it, and
    * never scavenges. Otherwise it throws, with the global cap in the message.
    */
   private final PersistentSession getObjByNew(SessionPool sess) throws ConnectionCacheException
   {
      PersistentSession obj = null;

      try
      {
         if(sess.canOpenNewConnection() && canOpenNewConnection())
         {
            // The name is the pool name followed by its current open count, e.g. "Orders" with 3
            // open gives "Orders3".
            obj = new PersistentSession(sess.getName() + (new Integer(sess.getCurrOpenConnections()).toString()), sess, 0);

			if(isTraceEnabled(2))
               printTrace(2, "Opened new connection " + obj.getName() + " in pool " + sess.getName());
            obj.init();
         }
		
		}
      catch(PersistentSessionException pe)
      {
         throw new ConnectionCacheException(pe.getExceptionObject());
      }

      if(obj == null)
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(5010, 6, new Integer(maxConnectionsMonitor.value).toString() ));
      }
          
      return obj;
   }


   /**
    * Opens a new connection when both the pool limit and the global cap allow it, and otherwise
    * scavenges. A full pool or a full cache can therefore still obtain a connection taken from
    * another pool.
    */
   private final PersistentSession getObjByForce(SessionPool sess) throws ConnectionCacheException
   {
	  PersistentSession obj = null;
      try
      {
         if(sess.canOpenNewConnection())
         {
            if(canOpenNewConnection())
            {
               obj = new PersistentSession(sess.getName() + (new Integer(sess.getCurrOpenConnections()).toString()), sess, 0);
				
				if(isTraceEnabled(2))
                  printTrace(2, "Opened new connection " + obj.getName() + " in pool " + sess.getName());
               obj.init();
            }
            else
            {
               obj = scavenge(sess);
            }
         }
         else
         {
            obj = scavenge(sess);
         }	
      }
      catch(PersistentSessionException pe)
      {
         throw new ConnectionCacheException(pe.getExceptionObject());
      }
      
      return obj;			
   }

   /*
    *	Get an available connection from the given pool.  The SessionPool is used as the object on
    *  which a thread waits for a released connection.
    */
   public final PersistentSession getAvail(int poolIndex, int type) throws ConnectionCacheException
   {
      Scavengeable obj = null;
      SessionPool sess;
      PersistentSession ps;
      boolean objFound = false;

      //check for valid index
      validatePoolIndex(poolIndex);

      try
      {
         // a boot request (type -1) always opens a new connection
	      if(type == -1)
         {
	         // A boot connection is neither taken from nor added to the pool's list or the in-use
	         // list, and its status is not set here. It is returned straight to the caller, named
	         // with a "BOOT" prefix.
	         sess = sessionPools[poolIndex];
  		      ps = new PersistentSession("BOOT"+sessionPools[poolIndex].getName()+ new Integer(sessionPools[poolIndex].getCurrOpenConnections()).toString(), sessionPools[poolIndex], type);
 		      ps.init();
  	  	      if(isTraceEnabled(2))
               printTrace(2, "Opened new boot connection " + ps.getName() + " in pool " + sess.getName());
            return ps;
        	}
	}
	catch(PersistentSessionException pe)
	{
	    throw new ConnectionCacheException(pe.getExceptionObject());
    	}

   try
   {
     sess = sessionPools[poolIndex];
     // Loops until a connection is claimed; an MRU connection found already in use sends the loop
     // around again.
     while(!objFound)
     {
        // try first at the MRU list...
		  if((obj = sess.getMRU()) == null)
		  {
			  if(isTraceEnabled(3))
				   printTrace(3, "Nothing in MRU list.  Waiting for " + MAX_SESSION_WAIT + " milliseconds for free connection");

              // Waits on the pool's monitor for up to MAX_SESSION_WAIT milliseconds. A notify on
              // sess ends the wait sooner, and a timeout and a wakeup are handled the same way.
              synchronized (sess)
			  {
         		  sess.wait(MAX_SESSION_WAIT);
		 	  }
			  
			   // try again...			 			  

			  if((obj = sess.getMRU()) == null)
			  {
				  if(isTraceEnabled(3))
	                     printTrace(3, "Nothing after wait, attempt forceful acquisition");

				  // Type 1, the user-connection request, may only open a new connection within the
				  // limits; any other type may also scavenge from other pools.
				  if(type == 1)
				  {
					  obj = getObjByNew(sess);
				  }
				  else
				  {
					 obj = getObjByForce(sess);
				  }
				  
				    // A connection from getObjByNew or scavenge is already status 1 and claimed
				    // for this caller, so it is taken as found here.
				    synchronized(obj)
					{
						if(obj.getStatus() != 1)
						{
							obj.setStatus(1);
						}
						objFound = true;
						// Added to the in-use list so that removeFromInUseList can later delink
						// it.
						inUseList.addToList((LinkObj)obj.getLink());
					}
			  }				  
		  }
			  
		  if(!objFound)
		  {
			  // Another thread may have claimed this MRU connection since getMRU returned it. In
			  // that case its status is already 1 and the loop retries.
			  synchronized (sess)
			  {			     
				  synchronized(obj)
				  {	
				     if(obj.getStatus() == 1)
					 {
						continue;
					 }
					 obj.setStatus(1);
					 objFound = true;
					 // Taken off the pool's list so later getMRU calls do not return it.
					 sess.removeObject(obj);
					 // placed on the in-use list
					 inUseList.addToList((LinkObj)obj.getLink());
				  }
			  }
			  
			  if(isTraceEnabled(3))
 	             printTrace(3, "Found connection " + obj.getName() + " on MRU");
		  }
	   } 
		
	   if(isTraceEnabled(3))
		  printTrace(3, "Returning connection " + obj.getName() + " to caller");
		
	   return (PersistentSession)obj;	   
  }
  catch(Exception ce)
  {
      // Every failure, including an interrupted wait, reaches the caller as a
      // ConnectionCacheException.
      if(ce instanceof InterchangeExceptions)
   	  throw new ConnectionCacheException(((InterchangeExceptions)ce).getExceptionObject());
   	  throw new ConnectionCacheException(ce.toString());
  }
}
  

   /**
    * Gets a connection for a user request; a new connection is opened only within the pool's own limits.
    */
   public final PersistentSession getAvailUserConnection(int index) throws ConnectionCacheException
   {
	  // Type 1 rules out scavenging. When the pool has nothing free after the wait, only a new
	  // connection within the pool and global limits can be returned; otherwise the call throws.
	  return getAvail(index, 1);
   }

   /*
    * Remove an object from the in use list.
    */
   protected final void removeFromInUseList(Scavengeable obj)
   {
      if(isTraceEnabled(4))
         printTrace(4, "Removing " + obj.getName() +  " from in use list");		
	 
      // Leaves the connection's status and its pool list unchanged; it only unlinks the connection
      // from inUseList.
      inUseList.delink((LinkObj)obj.getLink());
   }

   /**
    * False whenever the subsystem has no trace object, which lets callers skip building trace
    * strings.
    */
   protected boolean isTraceEnabled(int traceLevel)
   {
      if(tracing && trace.isEnabled(traceLevel))
         return true;
      else
         return false;
   }

   protected void printTrace(int traceLevel, String message)
   {
      String traceMsg;
		
      // Level 5 messages are written without the thread-name prefix.
      if(traceLevel == 5)
         CxContext.trace.write(SUBSYSTEM_NAME, "", message);
      else
      {
         traceMsg = "Thread " + Thread.currentThread().getName() + ": " + message;
         CxContext.trace.write(SUBSYSTEM_NAME, "", traceMsg);
      }
   }

   protected final synchronized boolean canOpenNewConnection()
   {
	  // Checks the global cap only: with a cap of 50, 49 open returns true and 50 returns false.
	  if(currOpenConnectionsMonitor.value < maxConnectionsMonitor.value) 
	  {
	     return true;
	  }
	  else
      {
         return false;
      }
   }
   protected final synchronized void incCurrAvailConnections(int change)
   {
      currAvailConnections += change;
      // Every change to the available or open counts recomputes the in-use monitor under the
      // instance lock, which keeps the three figures consistent.
      updateInUseConnections();
   }

   protected final synchronized void decCurrAvailConnections(int change)
   {
      currAvailConnections -= change;
      updateInUseConnections();
   }

   protected final synchronized void incCurrOpenConnections(int change)
   {
      currOpenConnectionsMonitor.value += change;
      // The high-water mark only rises: open 7 plus 1 makes it 8, and a later drop to 6 leaves it
      // at 8.
      if(highWaterMarkMonitor.value < currOpenConnectionsMonitor.value)
         highWaterMarkMonitor.value = currOpenConnectionsMonitor.value;
      updateInUseConnections();
   }

   protected final synchronized void decCurrOpenConnections(int change)
   {
      currOpenConnectionsMonitor.value -= change;
      updateInUseConnections();
   }

   /**
    * Type code from the DBMS setting read by the most recently constructed cache.
    */
   public static final int getDBType()
   {
      return databaseType;
   }

   /**
    * Case-insensitive match on four names, so DB_DB2_STR in upper case still maps to DB_DB2; any
    * other string throws.
    */
   public static final int convertDBType(String dbStr) throws ConnectionCacheException
   {
      if( dbStr.equalsIgnoreCase(DB_SQL_SERVER_STR) )
      {
         return DB_SQL_SERVER;
      }
      else if( dbStr.equalsIgnoreCase(DB_SQL_ANYWHERE_STR) )
      {
         return DB_SQL_ANYWHERE;
      }
      else if( dbStr.equalsIgnoreCase(DB_ORACLE_STR) )
      {
         return DB_ORACLE;
      }
      else if( dbStr.equalsIgnoreCase(DB_DB2_STR) )
      {
         return DB_DB2;
      }
      else
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(2140, 6, dbStr ));
      }
   }

   /**
    * Inverse of the string form for the same four codes; DB_NONE, DB_INFORMIX and any other code
    * throw.
    */
   public static final String convertDBType(int dbInt) throws ConnectionCacheException
   {
      if( dbInt == DB_SQL_SERVER )	
      {
         return DB_SQL_SERVER_STR;
      }
      else if( dbInt == DB_SQL_ANYWHERE )	
      {
         return DB_SQL_ANYWHERE_STR;
      }
      else if( dbInt == DB_ORACLE ) 
      {
         return DB_ORACLE_STR;
      }
      else if( dbInt == DB_DB2 ) 
      {
         return DB_DB2_STR;
      }
      else
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(2218, 6 ));
      }
   }

   /**
    * Searches the lower-cased name for DB_SQL_SERVER_STR, then DB_ORACLE_STR, then DB_DB2_STR, and
    * the first match wins. A null name or no match throws.
    */
   public static final String getDBTypeFromJdbcConnName(String dbInt) throws ConnectionCacheException
   {
      String dbStr = null;

      if( dbInt != null )
      {
         dbStr = dbInt.toLowerCase();
         if( dbStr.indexOf(DB_SQL_SERVER_STR) != -1 ) 
         {
            return DB_SQL_SERVER_STR;
         }
         else if( dbStr.indexOf(DB_ORACLE_STR) != -1 ) 
         {
            return DB_ORACLE_STR;
         }
         else if( dbStr.indexOf(DB_DB2_STR) != -1 )
         {
            return DB_DB2_STR;
         }
      }
      
      throw new ConnectionCacheException(CxContext.msgs.generateMsg(2218, 6 ));
   }




   // following are for == connection cache ==
   public final synchronized int getOpenConnections()
   {
      return currOpenConnectionsMonitor.value;
   }

   public final synchronized int getAvailConnections()
   {
      return currAvailConnections;
   }

   private final synchronized void updateInUseConnections()
   {
      // in use = open - available
      inUseConnectionsMonitor.value = currOpenConnectionsMonitor.value - currAvailConnections;
   }

   public final synchronized int getInUseConnections()
   {
      return inUseConnectionsMonitor.value;
   }

   public final synchronized int getScavengedConnections()
   {
      return currScavenged;
   }

   public final synchronized long getIdleTimeout()
   {
      // Returns seconds while idleTimeout holds milliseconds, so 120000 gives 120.
      return idleTimeout / 1000;
   }

   /**
    * Takes seconds and stores milliseconds, so 60 becomes 60000. It then interrupts the sweeper,
    * which ends its current sleep, runs a sweep at once and sleeps the new span from then on.
    */
   public final void setIdleTimeout(long timeout)
   {
      // setting the timeout, in msecs, interrupt sweeper to force change
      synchronized (this)
      {
         idleTimeout = timeout * 1000;
      }
      sweepThread.interrupt();
   }

   private final void validatePoolIndex(int i) throws ConnectionCacheException
   {
      // Valid indexes run from 0 to maxSessionPools - 1, so with 10 pools an index of 10 is
      // rejected. A valid index may still name an empty slot.
      if( i < 0 || i > (maxSessionPools - 1) )
      {
         throw new ConnectionCacheException(CxContext.msgs.generateMsg(5008, 6, Integer.toString(i) , "0", Integer.toString(maxSessionPools) ));
      }
   }


	// returns a session object
	public final SessionPool getSessionPool(int poolIndex) throws ConnectionCacheException
	{

		SessionPool sess;

		// Checks only the array bounds, so an empty slot returns null instead of throwing.
		if(!(poolIndex < 0  || poolIndex >= (sessionPools.length)))
				sess = sessionPools[poolIndex];
		else
			throw new ConnectionCacheException(CxContext.msgs.generateMsg(5009, 6, (new Integer(poolIndex)).toString() ));

		return sess;
	}


	/**
	 * This and each per-pool accessor below validate the index and then read or write the pool in
	 * that slot, so the slot must hold a pool.
	 */
	public final int getHighWaterMarkOnPool(int poolIndex) throws ConnectionCacheException
	{
		SessionPool sess;

		//Check for valid index
		validatePoolIndex(poolIndex);

		sess = sessionPools[poolIndex];
		return(sess.getHighWaterMark());
	 }

	public final int getMinConnsOnPool(int poolIndex) throws ConnectionCacheException
	{
		SessionPool sess;

		//Check for valid index
		validatePoolIndex(poolIndex);

		sess = sessionPools[poolIndex];
		return(sess.getMinConnections());
	 }

	 public final int getMaxConnsOnPool(int poolIndex) throws ConnectionCacheException
	 {
		 SessionPool sess;
		 //Check for valid index
		 validatePoolIndex(poolIndex);

		 sess = sessionPools[poolIndex];
		 return(sess.getMaxConnections());
	 }

	 public final int getAvailConnsOnPool(int poolIndex) throws ConnectionCacheException
	 {
		 SessionPool sess;

		 //Check for valid index
		 validatePoolIndex(poolIndex);

		 sess = sessionPools[poolIndex];
		 return(sess.getAvailConnections());
	 }

	 public final int getInUseConnsOnPool(int poolIndex) throws ConnectionCacheException
	 {
		 SessionPool sess;

		 //Check for valid index
		 validatePoolIndex(poolIndex);

		 sess = sessionPools[poolIndex];
		   return(sess.getInUseConnections());
	  }

	  public final int getCurrOpenConnsOnPool(int poolIndex) throws ConnectionCacheException
	  {
		  SessionPool sess;

		  //Check for valid index
		  validatePoolIndex(poolIndex);

		  sess = sessionPools[poolIndex];
		  return(sess.getCurrOpenConnections());
	  }

	  public final void setMinConnsOnPool(int poolIndex, int minc) throws ConnectionCacheException
	  {
		  SessionPool sess;

		  //Check for valid index
		  validatePoolIndex(poolIndex);

		   sess = sessionPools[poolIndex];
		   sess.setMinConnections(minc);
	  }

	  public final void setMaxConnsOnPool(int poolIndex, int maxc) throws ConnectionCacheException
	  {
		  SessionPool sess;

		  //Check for valid index
		  validatePoolIndex(poolIndex);

		  sess = sessionPools[poolIndex];
		  sess.setMaxConnections(maxc);
	  }

	  public final void setNonScavengingPoolMaxAllocation(int poolIndex, int maxAlloc) throws ConnectionCacheException
	  {
		  SessionPool sess;

		  //Check for valid index
		  validatePoolIndex(poolIndex);

		  sess = sessionPools[poolIndex];
		  sess.setNonScavengingPoolMaxAllocation(maxAlloc);
	  }

	  public int getMaxConnections()
	  {
		  return(maxConnectionsMonitor.value);
	  }

	  /**
	   * Writes the static monitor, changing the global cap that every cache's canOpenNewConnection
	   * tests.
	   */
	  public void setMaxConnections(int newMax)
	  {
	      maxConnectionsMonitor.value = newMax;
	  }

	  public double getScavengeRate()
	  {
		  return scavengeRate;
	  }

	  /**
	   * Takes a fraction, not the tenths used in the configuration: 0.4 here equals a
	   * SCAVENGE_RATE setting of 4.
	   */
	  public void setScavengeRate(double newRate)
	  {
		  scavengeRate = newRate;
	  }

	  // sweeper thread: closes idle connections after each idle timeout
	  public void run()
	  {
		  long tmSpan;

		  Scavengeable obj;
		  int spIndex;
		  int currOpen, availNum, minNum, currScav;

		  // Each pass sleeps one idle timeout, then walks the pools from the highest index down
		  // under cachePoolMutex and closes idle connections. A connection is closed only when it
		  // is not in use, its reference bit is clear and its pool has more open connections than
		  // its minimum. Any exception is logged and the loop carries on.
		  sweep:
		  while(true)
		  {
			  synchronized(this)
			  {
				  // Read under the instance lock, the same lock setIdleTimeout writes under.
				  tmSpan = idleTimeout;
			  }

			  try
			  {
				  // An interrupt from setIdleTimeout ends the sleep early; the exception is
				  // ignored and the sweep proceeds.
				  Thread.currentThread().sleep(tmSpan);
			  }
			  catch(InterruptedException ie)
			  {
			  }

			  if(isTraceEnabled(3))
				  printTrace(3, "Sweeper wakeup");

			  try
			  {
				  //----------------------------------------------------------------------------------------------
				  synchronized (cachePoolMutex)
				  {
					  if(isTraceEnabled(3))
						  printTrace(3, "Sweeper thread got cachePoolMutex");

					  spIndex = sessionPools.length - 1;

					  while(spIndex > -1)
					  {
						  if(sessionPools[spIndex] == null)
						  {
							  spIndex--;
							  continue;
						  }

						  Enumeration en = sessionPools[spIndex].getPoolEnumerator();
						   
						  if(isTraceEnabled(3))
						  {
							  printTrace(3, "sweeper : processing sessionpool[" + spIndex + "] " + sessionPools[spIndex].getName());
							  // Trace-only consistency check for an empty pool: it compares the
							  // global available counter with the sum over all pools and reports
							  // any difference.
							  if(!en.hasMoreElements())
							  {
								  int availConnectionsByMonitor = this.getAvailConnections();
								  int totalAvailUsingCounts = this.getAvailConnections(sessionPools);
								  if (totalAvailUsingCounts != availConnectionsByMonitor)
								  {
									  printTrace(3, "sweeper : Oops - monitor/count connection mismatch -- "+
										  "global avail connections (monitor) = " + availConnectionsByMonitor +
										  ", total pool avail (count) = " + totalAvailUsingCounts);
								  }
								  printTrace(3, "sweeper : no enums for sessionpool[" + spIndex + "] "
									  + sessionPools[spIndex].getName()
									  + ", open= " + sessionPools[spIndex].getCurrOpenConnections()
									  + ", in-use= " + sessionPools[spIndex].getInUseConnections()
									  + ", avail= " + sessionPools[spIndex].getAvailConnections() + " >> "
									  + "global-open= " + getOpenConnections() + "global-in-use= "
									  + this.getInUseConnections() + "global-avail= "
									  + availConnectionsByMonitor);
							  }
						  }

						  while(en.hasMoreElements())
						  {
						  // -- in global connection pool --
						  int allOpenConnections = getOpenConnections(sessionPools);
						   
						  if(isTraceEnabled(3))
							  printTrace(3, "sweeper thread  : total open connections " + allOpenConnections + ", global mininum  " + minGlobalDBConnections);
						   
						  // Once the summed open count across all pools is at or below the global
						  // minimum, the whole pass ends, remaining pools included, and the thread
						  // sleeps again. With a minimum of 5 and 5 open, nothing is closed.
						  if (allOpenConnections <= minGlobalDBConnections)
						  {
							 // global open connections are at or below the configured minimum; go back to sleep
						     if(isTraceEnabled(3))
								 printTrace(3, "sweeper thread  : open connections <= global mininum.  Going back to sleep");
						     
							 continue sweep;
						  } // end of global connection pool
								
							  try
							  {
								  obj = (Scavengeable)en.nextElement();
							  }
							  catch(IndexOutOfBoundsException ie)
							  {
								  if(isTraceEnabled(5))
									printTrace(5, "Exception caught while scanning the sessions in the MRU list.");
						    
								  continue;
							  }
						 
                            if(isTraceEnabled(3))
								  printTrace(3, "sweeper : processing session " + obj.getName());

							  synchronized(obj)
							  {
								  // A set bit means the connection was used since the last pass.
								  // Clearing it gives the connection one more pass, and it can be
								  // closed then if it stays idle.
								  if(((Referenceable)obj).getReferenceBit())
								  {
									  ((Referenceable)obj).setReferenceBit(false);
									  continue;
								  }
							  }

							  // Pool counts are re-read for each connection, so every close
							  // decision uses the pool's current figures.
							  currOpen = sessionPools[spIndex].getCurrOpenConnections();
							  availNum = sessionPools[spIndex].getAvailConnections();
							  minNum = sessionPools[spIndex].getMinConnections();
							  currScav = sessionPools[spIndex].getScavengedConnections();

                            if(isTraceEnabled(3))
							  {
								  printTrace(3, "sweeper : " + sessionPools[spIndex].getName() + " pool-open " + currOpen + ", pool-avail " + availNum +  ", pool-scav " + currScav + ", pool-min " + minNum);
								  printTrace(3, "sweeper : connCache.getOpenConnections() " + this.getOpenConnections());
							  }

							  synchronized(obj)
							  {
								  // Skips connections in use. An idle one is claimed only while
								  // its pool is above its minimum: 3 open with a minimum of 2
								  // allows one close, and at 2 open the rest are kept.
								  if(obj.getStatus() == 1)
								  {
									  continue;
								  }

								  // only mark in use while above the pool's minimum
								  if ((currOpen > minNum))
								  {
									  obj.setStatus(1);
								  }
								  else
								  {
									  continue;
								  }
  							  }

	                       // Closes the claimed idle connection outside its lock.
	                       obj.destroy();
						   
                            if(isTraceEnabled(3))
							  {
								  printTrace(3, "sweeper :  Idle close of connection in " + obj.getName() + ".   NOw open connections (" + sessionPools[spIndex].getName() + " pool " + sessionPools[spIndex].getCurrOpenConnections() +  ",  global " + this.getOpenConnections(sessionPools));
							  }
							   
							  synchronized(this)
							  {
								  // Each idle close resets the scavenge count, so scavenge may
								  // again take up to its rate of the open connections.
								  currScavenged = 0;
							  }
						  } // end - enumeration thru the MRU of one spindex (a sessionPool)
						  spIndex--;
					  }
				  }                           // end  of synchronized (cachePoolMutex)
			  } // end - look at next sessionPool
			  catch(Exception ce)
			  {
				  // Logs the failing thread's name and the exception text, then loops back to
				  // sleep.
				  CxContext.log.logMsg(CxContext.msgs.generateMsg(5013, 6,  Thread.currentThread().getName() ));
				  CxContext.log.logMsg(CxLogging.getExceptionString(ce));
			  }
		   }                                             
	  }                                               


	  // ------------------------------------------------------------------------------------------------------------
	  // utility methods for connection pooling
	  // ------------------------------------------------------------------------------------------------------------
	  private int getOpenConnections(SessionPool[] sessionPools)
	  {
		  // Sums the per-pool open counts, skipping empty slots. The sweeper uses this sum rather
		  // than the global monitor for its minimum check.
		  int allOpenConnections = 0;

		  for(int i=0; i < sessionPools.length; i++)
		  {
			  if (sessionPools[i] == null) continue;
			  allOpenConnections = allOpenConnections + sessionPools[i].getCurrOpenConnections();
		  }

		  if(isTraceEnabled(3))
		  {
			  printTrace(3, "ConnectionCache : openConnections() "+ this.getOpenConnections() +   ", openConnections ([]) " + allOpenConnections);
		  }

		  return (allOpenConnections);
	  }
	  // --

	  private synchronized int getAvailConnections(SessionPool[] sessionPools)
	  {
		  // Sums the per-pool available counts. The sweeper compares this with the global counter
		  // only when tracing.
		  int availConnections = 0;

		  for(int i=0; i < sessionPools.length; i++)
		  {
			  if (sessionPools[i] == null) continue;
			  availConnections = availConnections + sessionPools[i].getAvailConnections();
		  }

		  return (availConnections);
	  }


	  /**
	   * Settings a dynamic pool was created with, kept so a later createPool call from the same
	   * caller can be matched and reuse the pool.
	   */
	  class SessionPoolHashEntity
	  {
		 /**
		  * Same string as the hash key; deleteDynamicPools removes the entry by it.
		  */
		 String poolName;
		 String jdbcUrl;
		 String userName;
		 String passWord;
		 /**
		  * The driver string exactly as passed to createPool, compared with equals when deciding
		  * on reuse.
		  */
		 String dbType;
		 /**
		  * Slot in sessionPools returned to a matching caller.
		  */
		 int poolIndex;
	  }
	  
}
