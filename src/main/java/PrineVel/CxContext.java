package PrineVel;

import PrineVel.Dtp.DtpDate;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.DtpDateException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Messaging.MQSeries.CxMQTrace;
import PrineVel.PerformanceServices.CwPerfObjectFactory;
import PrineVel.PerformanceServices.CwPerfObjectPool;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.ThreadingServices.ThreadPoolThread;
import PrineVel.Tracing.FlowTrace;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPHelper;
import PrineVel.WebServices.GatewayMessageConstants;
import PrineVel.security.SecurityContext;
import PrineVel.security.SecurityException;
import PrineVel.security.authorization.AuthorizationContext;
import PrineVel.security.transportLayerSecurity.TLSContext;
import PrineVel.socketServices.SocketContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * CxContext provides a context for the ValreDor Common Infrastructure
 * Services.  CxContext provides a convenient way to set and access these
 * services during a ValreDor session.  <br><br>
 *
 * @see PrineVel.CxConfig
 *
 */
public class CxContext implements GatewayMessageConstants {
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static CxConfig config;
    public static CxMsgFormat msgs;
    public static CxMsgFormat userMapMsgs;
    public static CxMsgFormat cwGenericMapMsgs;
    public static CxLogging log;
    public static Trace trace;
    public static DomainStateManager domainStateManager;
	public static String userId;
	public static String password;
	public static BusObjSpecDirectory theSpecDir;
	public static WIPHelper wipKeyCoordinator;
	public static final String INFRASTRUCTURE_VERSION = "4.1.1";
	private static Locale locale = Locale.getDefault();
	/**
	 * Initialised from the JVM default at class load, so getGlobalLocaleName returns the platform
	 * locale string until setGlobalLocale or setGlobalLocaleName runs.
	 */
	private static String localeName = locale.toString();
	/**
	 * The type of parent that is associated with the current thread.
	 */ 
	public static String ownerType;
	
	/** 
	 * The name of the Parent Object that is associated with the current thread.
	 */
	public static String ownerName;
	
	/** 
	 * The global instance queue.
	 **/
	public static InstanceQueue globalInstanceQueue;
	
	public static boolean consoleFileIsSet;
	
	public static Map flowContextTable = null;
	
	public static boolean resetPassword = false;
	
	public static String DBInstallID = null;
	
	public static SecurityContext securityCtx = null;
	public static SocketContext socketCtx = null;
	public static Hashtable transportCtx = null;
	private static boolean sequenceAccessRequestsEnabled;
	
	public static FlowTrace flowTrace = FlowTrace.getFlowTrace();

	/**
	 * Store the opened jdbc drivers
	 */
	public static java.sql.Driver oracleThinDriver        ;
	public static java.sql.Driver merantSQLDriver          ;
	public static java.sql.Driver merantSPYDriver         ;
	public static java.sql.Driver merantOracleDriver      ;
	public static java.sql.Driver db2Driver               ;
	public static final FlowExecContext UNKNOWN_FLOW_CONTEXT
			= CxConstant.UNKNOWN_FLOW_CONTEXT;

	/*--------------------- NLS Support -----------------------*/
	public static Locale contextLocale = Locale.getDefault();
	public static Locale defaultLocale = Locale.getDefault();
	public static String contextEncoding = "ASCII";
	public static String defaultEncoding = "ASCII";
	/*-------------------------------------------------------*/

    /**
     * set the global ValreDor configuration
     * from the configFile contents and the infrastructureVersion parameters
     *
     * @param configFile name of the configuration file
     * @param infrastructureVersion the infrastructure version id
     * @return the configuration
     */
    public static CxConfig setGlobalConfig(String configFile,
                                                String infrastructureVersion)
        throws CxConfigException {
        config = new CxConfig(configFile, infrastructureVersion);
        // The event sequencing flag is read once here from the new config, so changing
        // ACCESS/EVENT_SEQUENCING later has no effect until setGlobalConfig is called again.
        cacheSequenceAccessRequestsSetting();
        return config;
    }


    /**
     * set the global ValreDor configuration
     * from the configFile contents and the infrastructure version
     * returned by getInfrastructureVersion
     *
     * @return the configuration
     */
    public static CxConfig setGlobalConfig(String configFile)
        throws CxConfigException {
        config = new CxConfig(configFile, CxContext.getInfrastructureVersion());
        cacheSequenceAccessRequestsSetting();
        return config;
    }


    /**
     * set the global ValreDor messaging subsystem
     * from the messageFile contents and the filter parameters
     *
     * @param messageFile   name of the message file
     * @param filter        the message filter
     * @return the messaging system
     */
    public static CxMsgFormat setGlobalMessaging(String messageFile, 
                                                  String filter) {
        msgs = new CxMsgFormat(messageFile, filter);
        return msgs;
   }

   /**
	* Create  a map of Error/warning messages
	*  These are maps that are not fixed, (i.e.-they are user derived)
	*/

   public static void setMapMessaging(){
		String fName;
		//Create user generic maps message file.
		fName = System.getProperty("user.home") + File.separator
										   + CxConstant.DLM_MSGS_DIRECTORY
                                           + File.separator +
                                           "UserMapMessages.txt";
		userMapMsgs = new CxMsgFormat(fName, "") ;				
		//Create ValreDor generic maps message file.
		fName = System.getProperty("user.home") + File.separator
										   + CxConstant.DLM_MSGS_DIRECTORY
                                           + File.separator +
                                           "CwMapMessages.txt";
		cwGenericMapMsgs = new CxMsgFormat(fName, "") ;	
   }
    /**
     * set the global ValreDor logging subsystem and
     *    open the logFile
     *    append to this file
     *
     * @param logFile filename for the global log
     * @return global logging mechanism
     *
     */
    public static CxLogging setGlobalLogging(String logFile) {
        return CxContext.setGlobalLogging(logFile, true);
    }

    /**
     * set the global ValreDor logging subsystem and
     *    open the logFile
     *
     * @param logFile filename for the global log
     * @param appendToLog append messages if true, overwrite otherwise
     * @return global logging mechanism
     *
     */
    public static CxLogging setGlobalLogging(String logFile, boolean appendToLog) {
        log = new CxLogging(logFile, appendToLog);
        return log;
    }


    /**
     * set the global ValreDor tracing mechanism and
     *    open the traceFile
     *    append to this file
     *
     * @param traceFile filename for the global trace
     * @return trace mechanism
     *
     */
    public static Trace setGlobalTracing(String traceFile) { 
        trace = new Trace(traceFile, true);
        return trace;
    }

    /**
     * set the global ValreDor tracing mechanism
     *
     */
    public static Trace setGlobalTracing() { 
	   trace = new Trace(true);

	    // Append in MQTrace facility if MQ is being used
      try {
          // Needs config set first, or this line throws NullPointerException. A missing
          // MESSAGING_TYPE attribute is ignored and leaves plain tracing in place.
          if (config.getAttrValue("MESSAGING", "MESSAGING_TYPE").equalsIgnoreCase("MQSERIES")) {
              CxMQTrace.setupMQSeriesTracing();
          }
      }
      catch (CxConfigException cce) {
      }
      return  trace;
    }

     /**
     * Call this method to initialize the global domain state manager.
	 */
    public static void initGlobalDomainStateManager()
    {
        domainStateManager = new DomainStateManager();
    }     

    /**
     * Call this method to initialize the globalInstanceQueue.
	 * @param MBName The name of the current Managed Bean.
	 */
    public static void initGlobalInstanceQueue(String MBName)
    {
        globalInstanceQueue = new InstanceQueue(MBName);
    }
     /**
      * Call this method to get a reference to the global instance queue.
      */
     public static InstanceQueue getGlobalInstanceQueue()
     {
         return globalInstanceQueue;
     }

    public static void initTransportContext() {
        transportCtx = new Hashtable();
    }

    public static void addTransportContext(String name, Object ctx) {
        // Only this path creates the table lazily. update, remove and get assume
        // addTransportContext or initTransportContext has already run.
        if (transportCtx == null) {
            CxContext.initTransportContext();
        }
        transportCtx.put(name, ctx);
    }

    public static void updateTransportContext(String name, Object ctx) {
        transportCtx.remove(name);
        transportCtx.put(name, ctx);
    }

    public static void removeTransportContext(String name) {
        transportCtx.remove(name);   
    }

    public static Object getTransportContext(String name) {
        // Hashtable rejects null keys, so a null name throws NullPointerException here rather than
        // returning null.
        if (transportCtx.containsKey(name))
            return transportCtx.get(name);
        else
            return null;
    }

    public static synchronized void setSecurityContext()
        throws SecurityException
    {
        setSecurityContext(SecurityContext.SUBSYSTEM_NAME);
    }

    public static synchronized void setSecurityContext(String secCtxId)
        throws SecurityException 
    {
        setSecurityContext( new SecurityContext(secCtxId, config) );
    }
    
    public static synchronized void setSecurityContext(SecurityContext sec)
        throws SecurityException 
    {
        securityCtx = sec;
    }

    public static synchronized SecurityContext getSecurityContext()
        throws SecurityException
    {
        // Lazily builds the default SecurityContext from the current config on first use. Both
        // methods are synchronized on the class, so the context is built only once.
        if (null == securityCtx) setSecurityContext();
        return securityCtx;
    }
    public static AuthorizationContext getAuthContext()
		throws SecurityException {
		SecurityContext secContext = CxContext.getSecurityContext();
		AuthorizationContext authContext = null;
		if (secContext != null) {
			// Calls getSecurityContext a second time. This is harmless because securityCtx is now
			// non-null and that call returns the same instance.
			authContext = CxContext.getSecurityContext().getAuthorizationContext();
		}
		 
		 return authContext;
	}


    public static TLSContext getTLSContext(String host, String port)
        throws SecurityException {
		SecurityContext secContext = CxContext.getSecurityContext();
			
		TLSContext tlsContext = null;
		
		if (secContext != null) {
			tlsContext = CxContext.getSecurityContext().getTLSContext(host, port);
		}
		
		return tlsContext;
    }
    
    public static void initSocketContext()
        throws SecurityException
    {
        initSocketContext(SecurityContext.SUBSYSTEM_NAME);
    }

    public static void initSocketContext(String secCtxId) 
        throws SecurityException
    {
        // The security context must exist before the socket context, since a SocketContext
        // constructor failure is reported as a SecurityException.
        setSecurityContext(secCtxId);
        setSocketContext();
    }

    public static synchronized void setSocketContext() {
        try {
            setSocketContext( new SocketContext() );
        }
        catch (SecurityException se) {
            // The failure is logged and socketCtx is left unchanged. getSocketContext can then
            // return null, and every later call tries again.
            log.logMsg(CxContext.msgs.generateMsg(
						  35009,
						  6,
						  se.getMessage()));
        }
    }

    public static synchronized void setSocketContext(SocketContext ctx) {
        socketCtx = ctx;
    }

    public static synchronized SocketContext getSocketContext() {
        if (null == socketCtx) {
            setSocketContext();
        }
        return socketCtx;
    }
    
    public static void initFlowContextTable() {
        flowContextTable = new HashMap();
        // Seeds an entry for the calling thread only, so a thread that later calls getFlowContext
        // before setFlowContext still gets UNKNOWN_FLOW_CONTEXT.
        try { setFlowContext(UNKNOWN_FLOW_CONTEXT); } catch (FlowExecContextException fece) {}
    }

    public static void setFlowContext(FlowExecContext flowContext)
        throws FlowExecContextException {
        // Keyed by the thread's identity hash, so each thread sees only its own entry and must set
        // and unset it itself.
        String flowContextKey = getFlowContextKey();
        try {
            putFlowContext(flowContextKey, flowContext);
        }
        catch (FlowExecContextException fece) {
            try {
                // After a failed put, this falls back to UNKNOWN for the thread so it keeps no
                // stale context. Any failure of that fallback is swallowed, and the original
                // exception is always rethrown.
                if (!isUnknownFlowCtx(flowContext)) {
                    putFlowContext(flowContextKey, UNKNOWN_FLOW_CONTEXT);
                }
            }
            catch (FlowExecContextException _fece) {}
            throw fece;
        }
    }

    private static void putFlowContext(String flowContextKey,
                FlowExecContext flowContext) throws FlowExecContextException
    {
        try {
            // Every put holds the flowContextTable monitor, so no put runs while the map resizes.
            // A null table surfaces as FlowExecContextException.
            synchronized(flowContextTable) {
                flowContextTable.put(flowContextKey, flowContext);
            }
        } catch (Throwable t) {
            throw new FlowExecContextException( msgs.generateMsg(
                26600, 1,
                Thread.currentThread().toString(), t.toString() ) );
        }
    }

    public static FlowExecContext unsetFlowContext() {
        String flowContextKey = getFlowContextKey();
        FlowExecContext flowContext = null;
        try {
            flowContext = removeFlowContext(flowContextKey);
        }
        catch (FlowExecContextException fece) {
            try {
                setFlowContext(UNKNOWN_FLOW_CONTEXT);
            }
            catch (FlowExecContextException _fece) {}
            // Pool threads are expected to hit this path, so only other threads log the failure.
            if (!(Thread.currentThread() instanceof ThreadPoolThread)) {
               log.logMsg( msgs.generateMsg(
						 26602,
						 1,
						 Thread.currentThread().toString()));
            }
        }
        return flowContext;
    }

    private static FlowExecContext removeFlowContext(String flowContextKey) 
                throws FlowExecContextException
    {
        FlowExecContext flowContext = null;
        try {
            // Removes only if present. A missing key returns null without error.
            if (flowContextTable.containsKey(flowContextKey)) {
                synchronized (flowContextTable) {
                    flowContext = (FlowExecContext)
                                            flowContextTable.remove(flowContextKey);
                }
            }
        } catch (Throwable t) {
            throw new FlowExecContextException( msgs.generateMsg(
                26601, 1,
                t.toString(), flowContextKey ) );
        }
        return flowContext;
    }

    public static FlowExecContext getFlowContext() { return getFlowContext(Thread.currentThread()); }

    public static FlowExecContext getFlowContext(Thread aThread) {
        // A null thread is keyed as the current thread here, but the lookup below runs only for a
        // non-null thread. A null thread therefore always yields UNKNOWN_FLOW_CONTEXT.
        String flowContextKey = getFlowContextKey(aThread);
        FlowExecContext flowContext = null;
        if (null != aThread) {
            flowContextKey = getFlowContextKey(aThread);
            try {
                flowContext = getFlowContext(flowContextKey);
            }
            catch (Throwable t) {
                flowContext = UNKNOWN_FLOW_CONTEXT;
            }
        } //no else
        // A thread that never set a context gets UNKNOWN_FLOW_CONTEXT instead of null. Callers
        // compare the result with == and do not check for null.
        if (null==flowContext) {
            flowContext = UNKNOWN_FLOW_CONTEXT;
        } //no else
        return flowContext;
    }

    private static FlowExecContext getFlowContext(String flowContextKey)
        throws FlowExecContextException
    {
        // Before initFlowContextTable runs, every thread reads as UNKNOWN.
        if (null == flowContextTable) return UNKNOWN_FLOW_CONTEXT;

        try {
            synchronized (flowContextTable) {
                return (FlowExecContext) flowContextTable.get(flowContextKey);
            }
        } catch (Throwable t) {
            throw new FlowExecContextException( msgs.generateMsg(
                26602, 1,
                t.toString(), flowContextKey ) );
        }

    }

    private static String getFlowContextKey() {
        return getFlowContextKey(Thread.currentThread());
    }

    private static String getFlowContextKey(Thread aThread) {
        String flowContextKey = "";
        if (null == aThread) aThread = Thread.currentThread();
        // Two live threads with equal identity hash codes would share one entry.
        flowContextKey = Integer.toString(aThread.hashCode());
        return flowContextKey;
    }

    public static boolean isUnknownFlowCtx(FlowExecContext flowContext) {
        // Identity comparison, so only the shared constant counts as unknown, not an equal-looking
        // copy.
        return flowContext == UNKNOWN_FLOW_CONTEXT;
    }
 
	public static void setUserPassword(String aUserId,String aPassword, boolean bResetPassword) {
      // if no userId, then set userId to "valredor" and password "admin"
      // otherwise set the userId, password and reset flag to the values passed
      if (null == aUserId)
      {
         userId = "valredor";
         password = "admin";
      }
      else
      {
         userId = aUserId;
         password = aPassword;
         resetPassword = bResetPassword;
      }
	}

   public static void setUserPassword(String aUserId,String aPassword)
   {
      setUserPassword(aUserId, aPassword, false);
   }

   public static void setSpecDir(BusObjSpecDirectory aBos)
   {
      theSpecDir = aBos;
   }

   public static BusObjSpecDirectory getSpecDir()
   {
      return theSpecDir;
   }

   /** 
    * get the WIPKeyCoordinator to access and store WIPKeys
    * @return wipKeyCoordinator reference to the WIPKeyCoordinator
    */
   public static synchronized WIPHelper getWIPKeyCoordinator()
   {
      if (null == wipKeyCoordinator)
      {
         wipKeyCoordinator = new WIPHelper();
      }
      return wipKeyCoordinator;
   }


   /** 
    * get the infrastructure version id
    * @return the infrastructure version
    */
   public static String getInfrastructureVersion()
   {
      return INFRASTRUCTURE_VERSION;
   }

   /**
    * release the ressources that where allocated to allocate WIPKeys
    */
   public static synchronized void freeWIPKeyCoordinator()
   {
      wipKeyCoordinator = null;
   }

   public static void setGlobalLocale(Locale l) {
       	 locale = l;
		 localeName = locale.toString();
		 contextLocale = l;
   }

   public static Locale getGlobalLocale() {
   	   return locale;
   }

   public static void setGlobalLocaleName(String locName ) {
	   	 localeName = locName;
		 //Setup locale
	   	 Hashtable litTable = new Hashtable();
	   	 String  regex = "_";
	   	 // "en_US_WIN" splits into tokens 1..3 and gives a three-part Locale. "en" alone gives an
	   	 // empty country.
	   	 // contextLocale is not updated here, unlike setGlobalLocale.
	   	 StringTokenizer locRules = new StringTokenizer(localeName, regex); 
	   	 int j=1;
	   	 while (locRules.hasMoreTokens()) {
			 litTable.put(String.valueOf(j),locRules.nextToken());
			 j++;
	   	 }
	   	 if (litTable.containsKey(String.valueOf(3))) {
		 	locale = new Locale((String)litTable.get(String.valueOf(1)),
								(String)litTable.get(String.valueOf(2)),
								(String)litTable.get(String.valueOf(3)));
	   	 }
	   	 else {
		 	locale = new Locale((String)litTable.get(String.valueOf(1)),
								(String)(litTable.containsKey(String.valueOf(2)) ? litTable.get(String.valueOf(2)) : ""));
	   	 }
   }

   public static String getGlobalLocaleName() {
   	   return localeName;
   }

    /**
     * Send all stdout/stderr to a file.  If file exists, rename it
     * before opening a new one at the same name.
     */
    public static void setConsoleLogging(String consoleFile) throws CxConfigException {
    	
        PrintStream consolePrintStream = null;
        
        String consoleAttr;
        try {
            consoleAttr = CxContext.config.getAttrValue("LOGGING", "LOG_FILE");
        } catch (CxConfigException cce) {
            CxExceptionObject excMsg = CxContext.msgs.generateMsg(179,
                                                        6);
            throw new CxConfigException(excMsg);
        }
        // The existing file is renamed only when logging is configured to a file other than
        // STDOUT. An empty value is treated like a missing one.
        if ((null == consoleAttr) || (consoleAttr.equalsIgnoreCase(""))) {
            CxExceptionObject excMsg = CxContext.msgs.generateMsg(179,
                                                        6);
            throw new CxConfigException(excMsg);
        } else if (consoleAttr.equalsIgnoreCase("STDOUT")) {
            // Already set to stdout, so send an exception to inhibit changing it
            CxExceptionObject excMsg = CxContext.msgs.generateMsg(174,
                                                        6);
            throw new CxConfigException(excMsg);
        } else {
			File consoleFileObj = new File(consoleFile);
            if (consoleFileObj.exists()) {
            	String newFileName = null;
				String sTimeStamp = null;
				DtpDate currentDate = null;
				StringBuffer strBuffer = new StringBuffer();
								
                try {
                	currentDate = new DtpDate();
                	sTimeStamp = currentDate.toString("YMDhms");
					// The timestamp goes before the last dot. For example, "server.log" becomes
					// "server" + timestamp + ".log", and a name with no dot gets the timestamp
					// appended.
					int extensionIndex = consoleFile.lastIndexOf(".");
					String fileName;
					String extension;
					if (extensionIndex >= 0) {
					  fileName = consoleFile.substring(0, extensionIndex);
					  extension = consoleFile.substring(extensionIndex);
					}
					else {
					  fileName = consoleFile;
					  extension = "";
					}
					newFileName = strBuffer.append(fileName).append(sTimeStamp).append(extension).toString();
					File renamedFile = new File(newFileName); 
					// If the rename fails, the method aborts so the old console output is never
					// truncated by the FileOutputStream below.
					if (!consoleFileObj.renameTo(renamedFile)) {
						CxExceptionObject excMsg = CxContext.msgs.generateMsg( 176,
														6,
                                    					consoleFile, newFileName);            
						throw new CxConfigException(excMsg);
					}
                } catch (DtpDateException dde) {
                    CxExceptionObject excMsg = CxContext.msgs.generateMsg(175,
                                                               6);            
                    throw new CxConfigException(excMsg);
                }
            }

			try {
				// Autoflush is on so that stdout and stderr, which share this one stream, appear
				// in order even if the process dies.
				consolePrintStream = new PrintStream(new FileOutputStream(consoleFile), true);
            } catch (FileNotFoundException fnfe) {
                CxExceptionObject excMsg = CxContext.msgs.generateMsg(177,
                                                        6,
                                                        consoleFile);
                throw new CxConfigException(excMsg);
			} catch (IOException ieo) {
                CxExceptionObject excMsg = CxContext.msgs.generateMsg(177,
                                                        6,
                                                        consoleFile);
                throw new CxConfigException(excMsg);
			}
			
			System.setOut(consolePrintStream);
            System.setErr(consolePrintStream);
           	consoleFileIsSet = true;
			
        }

    }

    public static boolean isConsoleFileSet() {
        return consoleFileIsSet;
    }


    private static final void cacheSequenceAccessRequestsSetting() {
        String temp = null;
        try {
            temp = CxContext.config.getAttrValue("ACCESS",
                                                  "EVENT_SEQUENCING");
            // A missing attribute or null value falls into the catch, so sequencing defaults to
            // enabled. Any other text, such as "yes", disables it.
            temp = temp.toUpperCase();
        } catch (Throwable t) {
            temp = "TRUE";
        }
        sequenceAccessRequestsEnabled = "TRUE".equals(temp) ? true : false;
    }


    public static final boolean isEventSequencingEnabled() {
        // Only flows that originate from Access honour the configured setting. Every other
        // originator is always sequenced.
        return ("Access".equals(
                    CxContext.getFlowContext().originatorType)
                ? sequenceAccessRequestsEnabled : true);
    }

	// Gets all the flow context objects from the hash map
	public static Collection getFlowContextTable() {
		// Returns a live view of the map, so iterating while other threads set or unset contexts
		// can fail.
		return flowContextTable.values();        
    } 
	public static void initAllJDBCDrivers(){
		try {
			// Each driver is loaded on its own, so a missing vendor jar only logs an error and
			// leaves that field null. The other drivers still load.
			oracleThinDriver      = (java.sql.Driver)Class.forName(CxDBMSConstants.ORACLE_THIN_DRIVER).newInstance();
		} catch (Throwable ce) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(188, 
									 						  1,CxDBMSConstants.ORACLE_THIN_DRIVER));
		}
		try {			
			merantSQLDriver       = (java.sql.Driver)Class.forName(CxDBMSConstants.MERANT_SQLSERVER_DRIVER).newInstance();
		} catch (Throwable ce) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(188, 
									 						  1,CxDBMSConstants.MERANT_SQLSERVER_DRIVER));
		}
		try {			
			merantSPYDriver       = (java.sql.Driver)Class.forName(CxDBMSConstants.MERANT_SPY_DRIVER).newInstance();
		} catch (Throwable ce) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(188, 
									 						  1,CxDBMSConstants.MERANT_SPY_DRIVER));
		}
		try {			
			db2Driver      = (java.sql.Driver)Class.forName(CxDBMSConstants.DB2_DRIVER).newInstance();
		} catch (Throwable ce) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(188, 
									 						  1,CxDBMSConstants.DB2_DRIVER));
		}
		try {			
			merantOracleDriver     = (java.sql.Driver)Class.forName(CxDBMSConstants.MERANT_ORACLE_DRIVER).newInstance();
		} catch (Throwable ce) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(188, 
									 						  1,CxDBMSConstants.MERANT_ORACLE_DRIVER));
		}
		return;
	}		

	/**
	* Returns a handle to the CwPerfObjectPool registered for the given event id.
	*
	* @param theEventId Id of the object.
	* @return CwPerfObjectPool handle to the CwPerfObjectPool.
	*/  
	public static CwPerfObjectPool getHandleToMyPool(String theEventId)
	{
		CwPerfObjectFactory aObj = CwPerfObjectFactory.getInstance();
		return aObj.getHandleToMyObjectPool(theEventId);
	}

	/**
	 * <code>startTimeStamping</code> queues the start time for an object 
	 * to the creator's CwPerfobjectPool object. 
	 * 
	 * @param		theContext FlowExecContext of the flow.
	 * @param		objectName The name of the object.
	 * @param		objectType The type of the object.
	 * @param		startFlag Whether it is the fisrt time for starting this object.
	 *	if <B>true</B> this is the first start and this object will be a sequential object,
	 * 	if <B>false</B> this is concurrent.
	 * @param 	traceLevel The minimum perf trace level at which the time stamp is taken.
	*/
	public static void startTimeStamping(FlowExecContext theContext, String objectName, String objectType, boolean startFlag, int traceLevel) {
	
		if (theContext == null) return;
        // Stamps only when the flow's perf level is at least the requested level. For example,
        // flow level 2 with traceLevel 3 records nothing.
        if (theContext.getperfTraceLevel() >= traceLevel) {
            CwPerfObjectPool objObjectPool = CxContext.getHandleToMyPool(theContext.getObjectEventId());
            if (objObjectPool == null) return;
            objObjectPool.prepareObjectForTimeStamp (theContext.objectEventId, objectName, objectType, startFlag);
		}
		return;
	} 

	/**
	 * <code>finishTimeStamping</code> queues the completion time for an object 
	 * to the creator's CwPerfobjectPool object. 
	 * 
	 * @param		theContext FlowExecContext of the flow.
	 * @param		objectName The name of the object.
	 * @param		objectType The type of the object.
	 * @param		processedFlag Application defined.
	 * @param 	traceLevel The minimum perf trace level at which the time stamp is taken.
	*/
	public static void finishTimeStamping (FlowExecContext theContext, String objectName, String objectType, boolean processedFlag, int traceLevel) {
	
		if (theContext == null) return;
        if (theContext.getperfTraceLevel() >= traceLevel) {
            CwPerfObjectPool objObjectPool = CxContext.getHandleToMyPool(theContext.getObjectEventId());
            if (objObjectPool == null) return;
            objObjectPool.addtimeStampedObject(theContext.objectEventId, objectName, objectType, processedFlag);
 		}
		return;
	}

	/**
	 * <code>startTimeStamping</code> queues the start time for an object 
	 * to the creator's CwPerfobjectPool object, using the current thread's flow context. 
	 * 
	 * @param		objectName The name of the object.
	 * @param		objectType The type of the object.
	 * @param		startFlag Whether it is the fisrt time for starting this object.
	 *	if <B>true</B> this is the first start and this object will be a sequential object,
	 * 	if <B>false</B> this is concurrent.
	 * @param 	traceLevel The minimum perf trace level at which the time stamp is taken.
	*/
	public static void startTimeStamping (String objectName, String objectType, boolean startFlag, int traceLevel) {
	
        FlowExecContext aContext = getFlowContext();

        // Threads without a flow context are not timed.
        if (aContext == UNKNOWN_FLOW_CONTEXT) return;

        if (aContext.getperfTraceLevel() >= traceLevel) {
			String objId = aContext.getObjectEventId();
			String theName = aContext.getOriginatorCollabName(); 
			// If objectName comes in as a null, you must use the 
			// Collab name or 
			// Connector name
			if (objectName == null) {
				if (theName == null ) {
					objectName = aContext.getOriginatorConnector();
				} else {
					objectName=theName; 
				}
			}
			// else
			// use the objectName that the user typed in. 
	
			//  Originator time stamping is the Collab
			// if there is a CollabName, use it
			// otherwise use Originator ID. 
			if (theName == null ) theName = objId;
            CwPerfObjectPool objObjectPool = CxContext.getHandleToMyPool(objId);
            if (objObjectPool != null) objObjectPool.prepareObjectForTimeStamp (theName, objectName,  objectType, startFlag);
	
		}	 	// End Level
		return;
	} 				// End startTimeStamping

	/**
	 * <code>finishTimeStamping</code> queues the completion time for an object 
	 * to the creator's CwPerfobjectPool object, using the current thread's flow context. 
	 * 
	 * @param		objectName The name of the object.
	 * @param		objectType The type of the object.
	 * @param		processedFlag Application defined.
	 * @param 	traceLevel The minimum perf trace level at which the time stamp is taken.
	*/
	public static void finishTimeStamping (String objectName, String objectType, boolean processedFlag, int traceLevel) {
	
        FlowExecContext aContext = getFlowContext();

        if (aContext == UNKNOWN_FLOW_CONTEXT) return;

        if (aContext.getperfTraceLevel() >= traceLevel) {
			String objId = aContext.getObjectEventId();
			String theName = aContext.getOriginatorCollabName(); 
	
			// If objName comes in as a null, you must use the Collab name or Connector name
			if (objectName == null) {
				// Same fallback order as startTimeStamping, so start and finish entries match up.
				if (theName == null ) {
					objectName = aContext.getOriginatorConnector();
				} else objectName=theName;
			}	// else use the objName 
	
			//  Originator time stamping is the Collab
			// if there is a CollabName, use it otherwise use Originator ID. 
			if (theName == null ) theName = objId;
            CwPerfObjectPool objObjectPool = CxContext.getHandleToMyPool(objId);
            if (objObjectPool != null) objObjectPool.addtimeStampedObject(theName, objectName,  objectType, processedFlag);
	
		}	 	// End Level
		return;
	} 	// End finishTimeStamping

	/**
	 * Marks the current flow's CwPerfObjectPool for deletion
	 * when performance tracing is enabled for the flow.
	*/
	public static void endSession(){
        FlowExecContext context = getFlowContext();
        // A level of zero or below means perf tracing is off, so there is no pool to release. The
        // UNKNOWN context goes through this same test.
        if (context.perfTraceLevel <= 0) return;
        CwPerfObjectPool objPool = CxContext.getHandleToMyPool(context.getObjectEventId());
		if (objPool == null) return;
		objPool.setDeleteFlag(true);
	}
	public static void setDefaultLocale(Locale l) {
		defaultLocale = l;
	}
	public static Locale getDefaultLocale() {
		return defaultLocale;
	}
	public static void setLocale(Locale l) {
		contextLocale = l;
	}
	public static Locale getLocale() {
		return contextLocale;
	}
	public static void setDefaultEncoding(String enc) {
		defaultEncoding = enc;
	}
	public static String getDefaultEncoding() {
		return defaultEncoding;
	}
	public static void setEncoding(String enc) {
		contextEncoding = enc;
	}
	public static String getEncoding() {
		return contextEncoding;
	}

}  // CxContext
