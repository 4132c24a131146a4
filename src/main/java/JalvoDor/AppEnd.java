package JalvoDor;

import PrineVel.BusObjSpecDirectory;
import PrineVel.ConnectorFrameworkVersion;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CwEnvPropsConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.MetaDataProxy;
import PrineVel.security.transportLayerSecurity.TLSContext;

import PrideTia.IEngine;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;

/**
** The AppEnd (Application Side of the Connector)
**
** Reads the command line and configuration, sets up the agent and starts it.
**
*/
public class AppEnd implements Runnable
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    protected static AppEnd theEnd;
    private AgentBusinessObjectManager theAgentBOM;

    private AppPolling appPolling;
    private Thread myThread;
    private Thread appPollingThread;
    private IEngine serverEngine;
    private static ORB orb;
    private String iXEndName = null;
    public   String homeDir;
    public   String fileSeparator;
    private   String configFile;
    private static int      executionMode;
    private static int      parallelProcessDegree;
    private static int      agentRole;
    private static Hashtable cmdlineArgs;
    private static AppEndConfig appEndConfig;
    private static String[] savedArgsForSlave;
    private static String[] savedAppEndArgs;
    private static String[] savedArgs;
    /**
     * Evaluated once when the class loads, from the user's home directory.
     */
    public static final String COMMONMESSAGEFILENAME = System.getProperty("user.home")+ AppEndConstants.FILE_SEPERATOR + AppEndConstants.DEFAULT_MSG_FILE_NAME;


    private static Thread shutdownHookThread;
    private static    boolean agentExported = false;
    /**
     * Read and written from different threads, such as the key loop, the restart thread and
     * external callers.
     */
    private static volatile boolean alreadyBadeGoodbye = false;

    private TLSContext tlsCtx;

    private String COMMON_AGENT_MSG_FILE = null;
    /**
    * Constructor
    */
    public AppEnd(String [] theParms)
    {
        // Set before init() runs, because steps inside init() and run() call getTheEnd(). main()
        // assigns the same object again only once the constructor returns, which happens only
        // after run() has finished.
        theEnd = this;

        init(theParms);
    }


    private void init(String [] theParms)
    {
        savedArgs = theParms;
        // Save the arguments so that we can use them later to spawn slave
        // processes.  Need to create an array that is 3 elements longa than
        // the incoming params so that we can insert the ConnectorName, AgentRole
        // and MasterName args
        savedArgsForSlave = new String[savedArgs.length + 3];

        savedAppEndArgs   = new String[savedArgs.length];

        // Create the class that holds the configuration info
        appEndConfig = AppEndConfig.getConfig();

        // Get the current working directory
        homeDir       =   System.getProperty("user.home");
        fileSeparator =   System.getProperty("file.separator");


        // Hashtable of Commandline arguments
        cmdlineArgs = new Hashtable();
        // Load the command line arguments into a hash table
        readCmdlineArgs(theParms);

        // The manager is created only for its constructor's effects; the instance is not kept.
        if (isConnectorInVersionMode() == true)
        {
            new AgentBusinessObjectManager();
        }

        // Setup the default parms
        setDefaultParms();

        // Set the common classes
        setGlobals();

        // Reset the agent trace level to 0
        appEndConfig.setConfigProp("AgentTraceLevel","0");


        int myTrace = 0;
        try
        {
                myTrace = Integer.valueOf(appEndConfig.getConfigProp("AgentTraceLevel")).intValue();
        }catch (NumberFormatException npe)
        {
                myTrace = 0;
        }
        String traceFile=appEndConfig.getConfigProp("TraceFileName");

                if(traceFile != null && !traceFile.equals(""))
                   CxContext.trace.resetTraceFile(traceFile);

        CxContext.trace.setTraceFor(getConnectorName(), "ConnectorAgent", myTrace);


        // Set the command line parms. THe command line parm is a second level
        // override. Command line arguments (such as config file name)
        // are used to set config info which could have been used to override the
        // default settings.
        setCmdLineParms();

        // Log the config file and the connector class or library in use.
        if(isJavaConnector()==true)
        {
      	  CxContext.log.logMsg(3,getConnectorName(), CxContext.msgs.generateMsg(17000,5,getConnectorName(),getConfigFile(), getClassFileName()+".class"));
        }
        else
        {
      	    CxContext.log.logMsg(3,getConnectorName(),CxContext.msgs.generateMsg(17000,5,getConnectorName(),getConfigFile(), getDLLFileName()));
        }

        // Log to a temporary file for now. Later changed to the appropriate value
        String interchangeName = (String)cmdlineArgs.get("InterchangeName");
        // Interchange "ICS1" and connector "Foo" give "ICS1Footmp.log" in the home directory.
        // Without a -s argument the lookup is null and the name starts with "null".
        String tmpLogFileName = interchangeName + getConnectorName() +"tmp.log";
        AppEndConfig.getConfig().setConfigProp("LogFileName",tmpLogFileName);
        CxContext.log.resetLogFile(homeDir+AppEndConstants.FILE_SEPERATOR + getLogFileName());

	// set the Security Context; note the context needs to be set after the ConfigFileName
	// has been set in the case someone passed non-standard config info in the
	// command line.
	setSecurityContext();

        CxCorbaConfig.setOrb(getCmdLineArg("ConnectorName"),null);

        // check the ConfigFile for the attrs
        updateConfigPropsSet(getConfigFile());

        // Retrieve the configuration metadata over the delivery transport.
        setMetaData();

        // If this agent is a master with slaves, register the ShutdownHook
        // so the slaves get shut down along with the master.
        if(appEndConfig.isThisAMasterWithSlaves())
        {
                // Only masters with slaves register the hook, so the slaves stop when this process
                // exits.
                registerShutdownHook();
        }


        // If a config file other than the default was given, reset the log and trace info
        String cmdConfigFile = (String)cmdlineArgs.get("ConfigFile");
        // Only a config file other than the default causes log and trace names to be reread here.
        if(cmdConfigFile != null &&  !cmdConfigFile.equalsIgnoreCase("InterchangeSystem.cfg"))
        {
                resetLogAndTraceInfo();
        }
        // Read the config file attrs again
         updateConfigPropsSet(getConfigFile());

        // Again. The command line parm is a second level
        // override. So override values that came from the config file.
        setCmdLineParms();


        // if this is not a slave then reset the log file.
        if(!appEndConfig.isThisASlave())
        {
                CxContext.log.resetLogFile(getLogFileName());
                CxContext.trace.resetTraceFile(appEndConfig.getConfigProp("TraceFileName"));
        }
        // intialize the I18n context, language, locale, encoding, etc.
        setI18nContext();

        // Set Message filename
        setMessageFileName();

        // Validate all the command line and properties files
        // information set has been read.
        validateInputs();
        // At trace level 5 every property and resource is written out.
        if (appEndConfig.isTraceEnabled(5))
        {
          appEndConfig.traceAllPropertiesAndResources();
        }
        // Start the agent
        run();
    }

    /**
    * Get any parms that were passed on the command line. Each parm starts
    * with a dash ("-") followed by the specific information being passed.
    */
    private void readCmdlineArgs(String[] argList)
    {
        // keeps track of the number of parms we save (so that we only pass thoe
        // that the slaves need)
        int saveNum = 0;

        // keeps track of the number of parms we save to be passed to the
        // the appEnds upon starting them
        int savedNum = 0;

        // If this is null then there were no args, just return.
        if (argList == null)
                return;
                // process each argument one at a time
        for(int a=0;a<argList.length;a++)
		{
	            // Each option is a dash, one letter and a value written directly after it, for
	            // example "-cMy.cfg" gives ConfigFile "My.cfg". Arguments without a leading dash
	            // and unknown letters are ignored.
	            if(argList[a].charAt(0) == '-')
                {
                        String argValue;
                        // Process each argument and the content of the argumment
                        switch(argList[a].charAt(1))
			{
                                // "-?" falls through to "-h"; both print usage and exit with -1.
                                case '?':
                                    // print out the Usage statement
                                case 'h':
                                usage();
                                System.exit(-1);
                                break;
                                case 'b': // run agent background (no keylistener required to shut down agent)
                                        cmdlineArgs.put("RunAgentInBackGround", "true");
                                        // save this parm to spawn the slave
                                        savedArgsForSlave[saveNum++] = argList[a];
                                        savedAppEndArgs[savedNum++] = argList[a];
                                        break;

				case 'c': // config file name
                                         argValue = argList[a].substring(2);
                                         cmdlineArgs.put("ConfigFile", argValue);
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;
				case 'd':
					 argValue = argList[a].substring(2);
					 cmdlineArgs.put("DLLFileName", argValue);
					 cmdlineArgs.put("NativeConnector", "true");
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;
				case 'f':
					 argValue = argList[a].substring(2);
					 cmdlineArgs.put("PollFrequency", argValue);
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;

				case 'j':
					 cmdlineArgs.put("JavaConnector", "true");
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;

				case 'l':
					 argValue = argList[a].substring(2);
					 cmdlineArgs.put("ClassFileName", argValue);
					 cmdlineArgs.put("JavaConnector", "true");
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;
                                // -m, -n, -r, -w and -y go only into savedAppEndArgs and never
                                // into the slave argument list.
                                case 'm':
                                        // name of the master of this slave
                                        argValue = argList[a].substring(2);
                                        cmdlineArgs.put("MasterName", argValue);
                                        savedAppEndArgs[savedNum++] = argList[a];
					 break;
                                case 'n':
                                        argValue = argList[a].substring(2);
                                        // An empty "-n" is fatal, because the connector name
                                        // builds the queue names and subsystem lookups.
                                        if (argValue == null || argValue.equals("")){
                                            usage();
                                            CxLogging.logStdOut("Please pass a name string with the '-n' option.");
                                            System.exit(-1);
                                        }
                                        cmdlineArgs.put("ConnectorName", argValue);
                                        savedAppEndArgs[savedNum++] = argList[a];

					 break;

                                case 'p':
                                         argValue = argList[a].substring(2);
                                         cmdlineArgs.put("ReposPassword", argValue);

                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];

					 break;
				case 'r':
                                        // role of this agent
                                        argValue = argList[a].substring(2);
                                        cmdlineArgs.put("AgentRole", argValue);
                                        // don't save in arg list...does not apply to slaves..

                                        savedAppEndArgs[savedNum++] = argList[a];
					 break;
				case 's':
                                         argValue = argList[a].substring(2);
                                         cmdlineArgs.put("InterchangeName", argValue);

                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;
				case 't': // threading model
                                         argValue = argList[a].substring(2);
                                         // A bare "-t" selects SINGLE_THREADED.
                                         if(argValue == null || argValue.equals(""))
					 {
                                                 cmdlineArgs.put("ThreadingModel", "SINGLE_THREADED");
					 }
                                         else
					 {
                                                 cmdlineArgs.put("ThreadingModel", argValue);
					 }
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
					 break;
                                // version mode
                                case 'v':
                                        cmdlineArgs.put("RunAgentInVersionMode", "true");
                                         // save this parm to spawn the slave
                                         savedArgsForSlave[saveNum++] = argList[a];
                                         savedAppEndArgs[savedNum++] = argList[a];
                                         break;
                                case 'w':
                                         cmdlineArgs.put("DontSpawnSlaves", "true");
                                         savedAppEndArgs[savedNum++] = argList[a];
                                         break;
                                case 'x': // connection parms, set directly into the config
                                        setConnParms(argList[a].substring(2));
                                        // save this parm to spawn the slave
                                        savedArgsForSlave[saveNum++] = argList[a];
                                        savedAppEndArgs[savedNum++] = argList[a];
					 break;
                                case 'y': // number of retries this attempt
                                         argValue = argList[a].substring(2);
                                         cmdlineArgs.put("RestartRetryAttemptNumber", argValue);
                                         // The -y value must be an integer, otherwise parseInt
                                         // throws NumberFormatException.
                                         int retryNumber = Integer.parseInt(argValue) + 1;
                                         // Writes back into savedArgs, which is the caller's array
                                         // and not a copy. A restart then passes the next attempt
                                         // number; for example "-y3" is kept as "3" in cmdlineArgs
                                         // while savedArgs now holds "-y4".
                                         savedArgs[a] = "-y" + retryNumber;
                                         savedAppEndArgs[savedNum++] = argList[a];
                                         break;
				default:
					 break;
			}
		    }
        }
    }

    /**
    * This method sets the initial Properties the AppEnd class uses
    */
    private void setDefaultParms()
    {
        // Setting the default for encoding
        appEndConfig.setConfigProp("CharacterEncoding", "ascii7");

        // Set the default to interchange end logging
        appEndConfig.setConfigProp("LogAtInterchangeEnd", "false");

        // Set the logfile name to STDOUT
        appEndConfig.setConfigProp("LogFileName", "STDOUT");

	// Set to default trace Level 0
        appEndConfig.setConfigProp("AgentTraceLevel","0");

        // By default the connector is neither a java nor a native connector
        appEndConfig.setConfigProp("JavaConnector", "false");
        appEndConfig.setConfigProp("NativeConnector", "false");

        // Set the default controller to be multithreaded
        appEndConfig.setConfigProp("ThreadingModel", "MULTI_THREADED");

	// set the default repository password to the string "null"
        appEndConfig.setConfigProp("ReposPassword", "null");

	// Keeping a default Properties file name: This could be overridden by command line options
        String defaultPropsFileName = homeDir+ fileSeparator+ "InterchangeSystem.cfg";
        appEndConfig.setConfigProp("ConfigFile",defaultPropsFileName);

        // Set a Default library name for the connector
        appEndConfig.setConfigProp("DLLFileName", "AppConn");

        // Set a Default Connector name for the application
        appEndConfig.setConfigProp("ConnectorName", "AppConn");

        // Set the default Message Filename
        String messageFileName = homeDir + fileSeparator +AppEndConstants.DEFAULT_MSG_FILE_NAME;
        appEndConfig.setConfigProp("MessageFileName",messageFileName);

        // Set a  Default Interchange name for the Connector
        appEndConfig.setConfigProp("InterchangeName", "ValreDor");

        // Set a Default class file name for the connector
        appEndConfig.setConfigProp("ClassFileName", "AppConn.class");

        // Read from keyboard is True by default
        appEndConfig.setConfigProp("ReadKeyboard",String.valueOf(true));

        // Set the connector listen queue default value
        String tempQueue = "IC/" + getInterchangeName() + "/"+ getConnectorName();
        appEndConfig.setConfigProp("ListenQueue", tempQueue);

        // Set the Sender Queue for the Connector
        tempQueue= "AP/"+ getConnectorName()  + "/" + getInterchangeName() ;
        appEndConfig.setConfigProp("SendQueue", tempQueue);

        // Set the default for BackGround processing to false
        appEndConfig.setConfigProp("RunAgentInBackGround", "false");

	// Default pass phrase is empty
        AppEndConfig.getConfig().setConfigProp("PassPhrase", "");

        // Set the CDK version property.
        appEndConfig.setConfigProp("CDKVersion",ConnectorFrameworkVersion.getVersion().toString());


        // By default, this agent has the master role (all master, no slaves)
        appEndConfig.setConfigProp("AgentRole","Master");

        // By default, slaves may be spawned
        appEndConfig.setConfigProp("DontSpawnSlaves","false");

        // Set the restart attempt property
        appEndConfig.setConfigProp("RestartRetryAttemptNumber", "0");

    }
    public void setMetaData()
    		{
         Enumeration attrGroup = null;
       String protocol =null;

	   // Slaves always fetch metadata over IDL. Otherwise an HTTP attribute group selects HTTP,
	   // then DeliveryTransport "JMS" selects JMS, and IDL is the fallback.
	   if (appEndConfig.isThisASlave()) {
            protocol = "IDL";
        } else {
             //try to get the http attributes, if not use idl
        	try {
        		attrGroup = CxContext.config.getAttrs("HTTP");
        	} catch (CxConfigException e) {}
        	  if (attrGroup != null)
        		  protocol="HTTP";
        	  else {
        		  String val = appEndConfig.getConfigProp("DeliveryTransport");
        		  if(val != null && val.equalsIgnoreCase("JMS"))
        			  protocol ="JMS";
        		  else
        			  protocol="IDL";
        	  }
        }

        int deliveryTransport=getDeliveryTransport(protocol);

        String updatedProtocol = ConnectorConstants.getUpdatedTransportString(deliveryTransport);
	       CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using protocol "+ updatedProtocol +" to get the metadata. ");

	       try {
          MetaDataProxy md = (new ClientTransportManager(null,deliveryTransport, false, appEndConfig.isThisASlave())).getMetaDataProxy();
	      md.connect();
	      AppEndConfig.getConfig().setupConfig(md);
	      md.disconnect();
	      md = null;
          }
          catch (TransportException mte) {
        	 CxContext.log.logMsg(3, getTheEnd().getConnectorName(), 7, mte.getMessage() );
        	 System.exit(-1);
          }
          catch(Throwable t) {
        	  CxContext.log.logMsg(t);
        	  System.exit(-1);
          }
     }

	private int getDeliveryTransport(String protocol) {
		// IDL=1, HTTP=2, HTTPS=3, JMS=4. A null or unknown protocol maps to 1.
		if (protocol == null ||protocol.equalsIgnoreCase("IDL") )
		    		return 1;
			else if(protocol.equalsIgnoreCase("HTTP"))
				return 2;
			else if(protocol.equalsIgnoreCase("HTTPS"))
				return 3;
			else if(protocol.equalsIgnoreCase("JMS"))
				return 4;
			else		       //default
				return 1;

    }

     /**
    *  The main module
    */
    public static void main(String theParms[])
    {
        try
        {
            // Only RuntimeExceptions are caught and printed; Errors propagate.
            theEnd = new AppEnd(theParms);

        } catch (RuntimeException theExc){
            System.err.println(theExc.toString());
            theExc.printStackTrace();
        }
    }// main


    /**
    ** This methods sets the Common Classes like Config, Logging, Tracing
    */
    private void setGlobals(){

        // Define where the Message File is.
        CxContext.setSpecDir(new BusObjSpecDirectory());
        String tempFile = homeDir+fileSeparator + AppEndConstants.DEFAULT_MSG_FILE_NAME;

        // Default configuration file to start with. We may give preference to
        // the file named in the command line (if the user uses the -c flag
        configFile = (String)cmdlineArgs.get("ConfigFile");
        // Without -c the default config file name set in setDefaultParms is used. Any config error
        // exits with -1.
        if(configFile == null)
        {
            try
                {
                    CxContext.setGlobalMessaging(tempFile, "");
                    // Set it up to read the Config file as found by the local variable
                    CxContext.setGlobalConfig(getConfigFile(), CxContext.getInfrastructureVersion());
                } catch (CxConfigException caught) {
                    CxLogging.logStdOut(caught.getMessage());
                    System.exit(-1);
                }
        } else
        {
            setConfigFileName(configFile);
            try
            {
                CxContext.setGlobalMessaging(tempFile, "");
                CxContext.setGlobalConfig(configFile,CxContext.getInfrastructureVersion());
            } catch (CxConfigException caught) {
                CxLogging.logStdOut(caught.getMessage());
                System.exit(-1);
            }
        }
        // We have the configFileName now...so set up logging, tracing
        // and messaging.
        resetLogAndTraceInfo();

        CxContext.setGlobalLogging(getLogFileName(), false);
        CxContext.setGlobalTracing();
        // Without -c, tracing goes to standard output.
        if(configFile == null) CxContext.trace.resetTraceFile("STDOUT");

        try
        {
                // Pending config changes are written back once and the flag is cleared.
                if(CxContext.config.updateConfigFile == true)
                {
                        CxContext.config.update();
                        CxContext.config.updateConfigFile = false;
                }
        }catch (CxConfigException cce)
        {
                                CxLogging.logStdOut(cce.getMessage());
                                System.exit(-1);
        }

        // Set the EnvProps which comes from the config file...set it in a
        // utility class so others can get the info easily.
        CwEnvPropsConfig.setEnvProps();
    }


    /**
     * Setup security context
     */
    private void setSecurityContext()
    {
        try {
            // Initialize the socket context (sets socket, serversocket factory)
            CxContext.initSocketContext();

            tlsCtx = CxContext.getSecurityContext().initTLSContext(this.getConnectorName(), CxContext.config);

        } catch (PrineVel.security.SecurityException se) {
            CxContext.log.logMsg( CxContext.msgs.generateMsg(33022,
                                                             6,
                                                             se.toString()));
            System.exit(-1);
        }
    }

    /**
    * This method sets the command line Parms into the Properties(appEndConfig)
    */
    private void setCmdLineParms() {
        Enumeration propKeys = cmdlineArgs.keys();
        while( propKeys.hasMoreElements() )
        {
            String key = (String) propKeys.nextElement();
            String value = (String) cmdlineArgs.get(key);

            if ( key.equalsIgnoreCase( "ConfigFile" ) )
                 setConfigFileName(value);
            else if (key.equalsIgnoreCase("NativeConnector"))
                appEndConfig.setConfigProp("NativeConnector", value, " from Command Line.");
            else if ( key.equalsIgnoreCase( "RunAgentInBackGround" ) )
                 setBackgroundMode();
            else if(key.equalsIgnoreCase("DLLFileName"))
                 setDLLFileName(value);
            else if(key.equalsIgnoreCase("PollFrequency"))
                 setPollFrequency(value);
            else if(key.equalsIgnoreCase("JavaConnector"))
                 setJavaConnector();
            else if(key.equalsIgnoreCase("ClassFileName"))
                 setJavaConnectorClassName(value);
            else if(key.equalsIgnoreCase("ConnectorName"))
                 setAppEndName(value);
            else if(key.equalsIgnoreCase("MasterName"))
                 setMasterName(value);
            else if(key.equalsIgnoreCase("ReposPassword"))
                 setReposPassword(value);
            else if(key.equalsIgnoreCase("InterchangeName"))
                 setServerName(value);
            else if(key.equalsIgnoreCase("ThreadingModel"))
                 setThreadingModel(value);
            else if( key.equalsIgnoreCase("AgentRole")) //connector is a slave
                 setAgentRole(value);
            else if( key.equalsIgnoreCase("DontSpawnSlaves"))
            	 setDontSpawnSlaves();
            else if( key.equalsIgnoreCase("RestartRetryAttemptNumber"))
            	 setRestartRetryAttemptNumber(value);
	}

    }


    /**
    ** This sets the Properties file name as obtained from the command line.
    */
    private void setConfigFileName(String iniPropsFileName) {

        iniPropsFileName=iniPropsFileName.trim();

        if(iniPropsFileName != null && !iniPropsFileName.equals(""))
        {
            // Checking for absolute file paths...if it is not an absolute file path
            // then put this file in the home directory
	    if(!iniPropsFileName.startsWith("/") &&
                    iniPropsFileName.charAt(1) != ':' &&
		    !iniPropsFileName.startsWith("\\"))
	    {
                iniPropsFileName  = homeDir+
                ((homeDir.endsWith(fileSeparator) == true) ? "" : fileSeparator) +
                    iniPropsFileName;
            }

            // Now make sure that this file exists
            try
            {
                    new FileInputStream(iniPropsFileName);
            }
            catch(FileNotFoundException e)
            {
		// A config file that does not exist silently falls back to InterchangeSystem.cfg in the
		// home directory.
		iniPropsFileName = homeDir+fileSeparator + "InterchangeSystem.cfg";
                    if(AppEndConfig.traceLevel >= 2)
                        CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using Config file:"+iniPropsFileName);
            }
        }
        else
        {
            iniPropsFileName = homeDir+fileSeparator+"InterchangeSystem.cfg";
            if(AppEndConfig.traceLevel >= 2)
                CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using Config file:"+iniPropsFileName);
        }

        appEndConfig.setConfigProp("ConfigFile", iniPropsFileName, " from Command Line.");
        configFile = iniPropsFileName;
    }

    /**
    ** This sets the mode to run.
    */
    private void setBackgroundMode() {
        appEndConfig.setConfigProp("RunAgentInBackGround", "true"," from Command Line.");
    }

    private void setDontSpawnSlaves()
    {
    	appEndConfig.setConfigProp("DontSpawnSlaves", "true"," from Command Line.");
    }

    private void setRestartRetryAttemptNumber(String iniRestartRetryAttemptNumber)
    {
    	appEndConfig.setConfigProp("RestartRetryAttemptNumber", iniRestartRetryAttemptNumber, " from Command Line.");
    }

    /**
    ** Sets the name of the connector library and marks the connector as a
    ** native connector.
    */
    private void setDLLFileName(String iniDLLFileName) {

        // Just setting it in the config
        appEndConfig.setConfigProp("DLLFileName", iniDLLFileName, " from Command Line.");
        appEndConfig.setConfigProp("NativeConnector", "true"," from Command Line.");
    }

    /**
    * This method sets the frequency for receiving events, if given.
    */
    private void setPollFrequency(String pollFreq) {

        if((pollFreq != null) )
        {
            appEndConfig.setConfigProp("PollFrequency", pollFreq, " from Command Line.");
        }

    }

    /**
    ** The connector is set to be a java connector
    */
    private void setJavaConnector() {
        appEndConfig.setConfigProp("JavaConnector", "true"," from Command Line.");
    }


    /**
    ** This specifies the name of the Connector Class that should be used and
    ** marks the connector as a java connector.
    */
    private void setJavaConnectorClassName(String pkgClassName) {

        appEndConfig.setConfigProp("JavaConnector", "true"," from Command Line.");
        appEndConfig.setConfigProp("ClassFileName", pkgClassName," from Command Line.");
    }

    /**
    ** Sets the connector name and the listen and send queues derived from it.
    ** If no log file name is set, STDOUT is used.
    */
    private void setAppEndName(String ending) {
        appEndConfig.setConfigProp("ConnectorName", ending," from Command Line.");

	// if this agent is a polling slave then the listen queue needs to be
        // from the interchange to the master. if not a polling slave then the
	// queue name can be based on its ending
        String agentRole = getCmdLineArg("AgentRole");
        if(agentRole == null)
        {
            agentRole = "Master";
        }
        // A polling slave uses its master's queues. For interchange "ICS1" and master "Foo" it
        // listens on "IC/ICS1/Foo" and sends on "AP/Foo/ICS1". The role is read from the command
        // line, not from the config.
        if(agentRole.equals("PollingSlave"))
        {
            // queue name is from interchange to master
            String myQueue = "IC/"+getInterchangeName()+"/"+getCmdLineArg("MasterName");
            appEndConfig.setConfigProp("ListenQueue", myQueue);
            myQueue = "AP/"+ getCmdLineArg("MasterName")+"/"+ getInterchangeName();
            appEndConfig.setConfigProp("SendQueue", myQueue);
        }
        else
        {
            // For interchange "ICS1" and connector "Foo" this gives "IC/ICS1/Foo" and
            // "AP/Foo/ICS1". The interchange name is whatever the config holds at this moment.
            String myQueue = "IC/"+getInterchangeName()+"/"+ending;
            appEndConfig.setConfigProp("ListenQueue", myQueue);
            // send queue for this connector
            myQueue = "AP/"+ending+"/"+getInterchangeName();
            appEndConfig.setConfigProp("SendQueue", myQueue);
        }

        // Resetting the logfile name if need be.
        String logFileNameNow = null;
        logFileNameNow = appEndConfig.getConfigProp("LogFileName");
        if(logFileNameNow == null || logFileNameNow.equals(""))
        {
            appEndConfig.setConfigProp("LogFileName", "STDOUT");
            if(AppEndConfig.traceLevel >= 2)
                CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using Log file:"+"STDOUT");
        }

    }

   /**
    ** Setting the Message File Name to either the Connector Name or the default
    ** message file name.
    **/
    private void setMessageFileName()
    {
        String messageFileName = appEndConfig.getConfigProp("MessageFileName");
        String messageFileSource = appEndConfig.getConfigPropFromWhere("MessageFileName");

        // An empty name becomes connectors/messages/<ConnectorName>.txt under the home directory.
        if(messageFileName == null || messageFileName.equals(""))
        {
            messageFileName = homeDir+fileSeparator+ "connectors"+fileSeparator+ "messages"+
                              fileSeparator +  appEndConfig.getConfigProp("ConnectorName")+".txt";
        }
        else
        {
            // A bare file name is looked up in the connector messages directory
            if(messageFileName.indexOf( fileSeparator, 0 )==-1) {
		messageFileName = homeDir+fileSeparator+ "connectors"+fileSeparator+ "messages"+
                              fileSeparator +  messageFileName;
	    }
        }

        // Fall back to the default message file if this one does not exist
        try
        {
                new FileInputStream(messageFileName);
        }
        catch(FileNotFoundException e)
        {
                // A message file that does not exist falls back to the default message file. The
                // source label read above is still recorded.
                messageFileName = homeDir+fileSeparator+AppEndConstants.DEFAULT_MSG_FILE_NAME;
        }

        // Set up the messageFile name in the config hashtable
        appEndConfig.setConfigProp("MessageFileName", messageFileName, messageFileSource);
        if(AppEndConfig.traceLevel >= 2)
            CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using Message file:"+messageFileName);
    }

    /**
    ** Setting the Repository Password as given on the command line.
    */
    private void setReposPassword(String S) {
        appEndConfig.setConfigProp("ReposPassword", S," from Command Line.");
    }

    /**
    ** Setting the InterchangeName as given on the command line.
    */
    private void setServerName(String serverName) {

            // Put this property
            appEndConfig.setConfigProp("InterchangeName", serverName," from Command Line.");
    }
    /**
    ** Setting the MasterName as given on the command line.
    */
    private void setMasterName(String masterName) {

            // Put this property
            appEndConfig.setConfigProp("MasterName", masterName," from Command Line.");


    }

    /**
    ** Setting the threading model based on the information provided by the user in
    ** the command line
    */
    private void setThreadingModel(String model)
    {
        if(model != null && !model.equals(""))
            appEndConfig.setConfigProp("ThreadingModel", model," from Command Line.");
        else
            appEndConfig.setConfigProp("ThreadingModel", "SINGLE_THREADED");
    }

    private void setAgentRole(String role)
    {
        appEndConfig.setConfigProp("AgentRole", role," from Command Line.");
    }
    /**
     * settings connections parms given as name=value pairs separated by commas
     */
    private void setConnParms( String cp )
    {
        // Input such as "a=1,b=2" sets property a to "1" and b to "2". Each pair needs a name and
        // a value. A pair without '=' makes the second nextToken throw, and text after a second
        // '=' is dropped.
        StringTokenizer st = new StringTokenizer(cp, ",");
        while (st.hasMoreTokens())
        {
               String currToken  = st.nextToken();
               StringTokenizer st1 = new StringTokenizer(currToken, "=");
               java.lang.String propName = st1.nextToken();
               java.lang.String propVal = st1.nextToken();
               appEndConfig.setConfigProp(propName, propVal," from Command Line.");
        }

    }

    private void usage()
    {

        CxContext.log.logMsg(CxContext.msgs.generateMsg(17004, 6));
    } // usage()


    /**
    ** This method starts the connector program.
    */
    public void run()
    {
        try {
            theAgentBOM = new AgentBusinessObjectManager();
						appEndConfig.setManager(theAgentBOM) ;



            // The poller exists only for a master without slaves or a polling slave. The same test
            // guards its start below and the keyboard forwarding.
            if (appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisAPollingSlave()) {
                // Instantiate Polling class so that we can start up polling
                // if necessary after the BOM  has started all the threads...
                appPolling = new AppPolling(this, theAgentBOM);
                appPollingThread = new Thread(appPolling);
                appPollingThread.setName("appPolling");
            }

				//Run the benchmark, if applicable
				if ( theAgentBOM.isBenchmarkConfigured() && appEndConfig.isAMaster() ) {
				    try { theAgentBOM.runBenchmark(); }
				    catch (BenchMarkInitFailedException e) { CxContext.log.logMsg(e); }
				    catch (BenchmarkRuntimeException e2) { CxContext.log.logMsg(e2); }
				}

                // The poller starts only after any benchmark has run.
                if(appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisAPollingSlave()) {
                    appPollingThread.start();
                }

            /*
             * wait until the agent instance is up
             */
            if((appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisASlave()) &&
								theAgentBOM.delayInit) {

            	((AppCalls)theAgentBOM.theNativeInterface).mainSingleThreadWait();
            }

            try {
		                 	// get the value set in backgroundMode, default is false
            	boolean runInBackground = appEndConfig.getConfigProp("RunAgentInBackGround").equalsIgnoreCase("true");

               if( !runInBackground ) {
                    theAgentBOM.logMsg(CxContext.msgs.generateMsg(17007, 5).getFormattedMsg(),5);
                    while( true )
                    {
                        int readKey = System.in.read();
                        if (readKey == -1) {
                            // Standard input is closed; keep running until interrupted.
                            Object eofSync = new Object();
                            synchronized (eofSync) {
                                try {
                                    eofSync.wait();
                                }
                                catch (InterruptedException e) {
                                }
                            }
                            break;
                        }
                        char inKey = (char) readKey;
                        // Keys go to the local poller, or are forwarded to the polling slave by a
                        // master with slaves. Other masters only react to 'q'.
                        if (appEndConfig.isThisAMasterWithoutSlaves() || appEndConfig.isThisAPollingSlave()) {
                            // key was pressed for polling master or slave
                            appPolling.gotKey(appPollingThread, inKey);
                        } else if (appEndConfig.isThisAMasterWithSlaves()) {
                            try {
                                theAgentBOM.getAgentMaster().sendCharToPollingSlave(inKey);
                            } catch (AgentMasterException ame) {
                                theAgentBOM.logMsg(ame.getMessage());
                            }
                        }
                        // Non polling Master don't care about keys
                        if( inKey == 'q' ) // Exit
                        {
                            try {
                                this.goodBye();
                                // Leave the loop only if goodBye succeeds; on failure the error is
                                // logged and keys are read again.
                                break;
                            }
                            catch( ActionFailedException afe )
                            {
                                theAgentBOM.logMsg(afe.getFormattedMessage(),6);
                            }
                        }
                    }
                }
                else {
                    theAgentBOM.logMsg(CxContext.msgs.generateMsg(17051, 5,appEndConfig.getConfigProp("ConnectorName")).getFormattedMsg(), 5);
                    // No other code can reach this local lock, so only an interrupt or a spurious
                    // wakeup ends the wait.
                    Object sync = new Object();
                    //  wait for an InterruptedException exception instead of returning from wait.
                    synchronized (sync) {
                        try {
                            sync.wait();
                        }
                        catch (InterruptedException e) {
                        }
                    }
                }

            }catch( IOException ioe )
            {
                theAgentBOM.logMsg(ioe.getMessage(),6);
            }
						// Reached after 'q', an interrupted background wait or an I/O error; the
						// process exits with -1 in each case.
						System.exit(-1);
        } catch (OutOfMemoryError e) {
            // Logging may itself run out of memory, so that second error is swallowed and the exit
            // still happens.
            try {
              CxContext.log.logMsg(e);
            }
            catch (OutOfMemoryError oe) {
              // do nothing
            }
            while (true) {
                System.exit(-1);
            }
        } catch (Throwable e) {
            // Any other Throwable is logged and run() returns without exiting.
            CxContext.log.logMsg(e);
        }
    }

    /**
    ** This method stops the connector threads and does a cleanup. This is called
    ** on two conditions.
    ** 1. When the user presses "q" from the command line
    ** 2. External connection to the method using a java VM call.
    ** Only one of the above two conditions is possible for one run of the
    **  program.
    */
    public void goodBye() throws ActionFailedException {
      goodBye(theAgentBOM);
    }
    public void goodBye(AgentBusinessObjectManager bomArg) throws ActionFailedException {

        // Only the first call per run does anything. The flag is set before the null check, so a call with
        // a null manager still prevents later calls from acting.
        if(alreadyBadeGoodbye == true)
        {
                return;
        }
        alreadyBadeGoodbye = true;
        if (bomArg == null ) {
          return;
        }
          // If this agent is a master with slaves, shut down the agent master
          // so the slaves are shut down too
          if(appEndConfig.isThisAMasterWithSlaves())
          {
                  AgentMaster am = null;
                  try {
                    // If shutdown fails, the failure is rethrown as ActionFailedException and the
                    // manager below is not terminated.
                    am = AgentMaster.getAgentMaster(); // could be null if, e.g., transport error
                    if (am != null)
                    {
                      am.shutdown();
                    }

                  }
                  catch (AgentMasterException caught){
                    throw new ActionFailedException(caught.getExceptionObject());
                  }
          }
          bomArg.terminate();
    } // goodBye

    /*
    * Utility method to get the repository Password.
    */
    private String getReposPassword() {
        return  appEndConfig.getConfigProp("ReposPassword");
    }

    /**
    ** Utility method to get the name(Full Path) of Config File.
    */
    private String getConfigFile() {
        // Return the Absolute path of the Config File
	return appEndConfig.getConfigProp("ConfigFile");
    }

    /*
    * This method checks for correct data values as passed to the
    * run call from the command line arguments
    */
    private void validateInputs() {
        String poll;
    // A missing or invalid poll frequency is replaced with "10000" and a log message.
    if((poll=appEndConfig.getConfigProp("PollFrequency"))== null)
    {
	CxContext.log.logMsg(CxContext.msgs.generateMsg(14210,1,"null","10000"));
	appEndConfig.setConfigProp("PollFrequency", "10000");
     }
	 else
	{
	      if (!AppPolling.isPollFreqValid(poll))
	      {
	        	CxContext.log.logMsg(CxContext.msgs.generateMsg(14210,1,poll,"10000"));
	        	appEndConfig.setConfigProp("PollFrequency", "10000");
	    	}


		// poll still holds the value read above, not any replacement. "key" polling needs keyboard
		// input, so with ReadKeyboard false polling is set to "no".
		if((poll.equalsIgnoreCase("key")) && (appEndConfig.getConfigProp("ReadKeyboard").equalsIgnoreCase("false")))
        {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(17013,1));
		appEndConfig.setConfigProp("PollFrequency", "no");
		}
	 }

    // Exactly one of the java and native flags must be set; both or neither exits with -1.
    if(isJavaConnector() && isNativeConnector())
    {
     	CxContext.log.logMsg(CxContext.msgs.generateMsg(17011,7, getDLLFileName(),getClassFileName()));
     	System.exit(-1);
    }

    if(!(isJavaConnector()) && !(isNativeConnector()))
    {
     	CxContext.log.logMsg(CxContext.msgs.generateMsg(17014,7));
     	System.exit(-1);
    }

     return;
    }


    /**
    ** Utility method to get the name of the Interchange server this connector uses
    */
     public String getInterchangeName() {
        return appEndConfig.getConfigProp("InterchangeName");
     }

     public boolean isPollFrequencySet() {
        // A missing PollFrequencySet property reads as false.
        return (Boolean.valueOf(appEndConfig.getConfigProp("PollFrequencySet"))).booleanValue();
     }

     public String getPollFrequency() {
        return appEndConfig.getConfigProp("PollFrequency");
     }

     public boolean isJavaConnector() {
        String jc = appEndConfig.getConfigProp("JavaConnector");
	// A missing flag counts as false.
	if(jc != null)
	    return (Boolean.valueOf(jc)).booleanValue();
	else
	    return false;
	}

     public String getConnectorName() {
        return appEndConfig.getConfigProp("ConnectorName");
     }

     public String getClassFileName() {
        return appEndConfig.getConfigProp("ClassFileName");
     }

    public String getDLLFileName() {
        return appEndConfig.getConfigProp("DLLFileName");
    }

    public String getLogFileName() {
        return appEndConfig.getConfigProp("LogFileName");
    }
    public void setLogFileName(String fileName, String fromSource) {
        appEndConfig.setConfigProp("LogFileName", fileName, fromSource);
    }
    public void setTraceFileName(String fileName, String fromSource) {
        appEndConfig.setConfigProp("TraceFileName", fileName, fromSource);
    }
    public boolean isNativeConnector() {
        String jc = appEndConfig.getConfigProp("NativeConnector");
	if(jc != null)
	    return (Boolean.valueOf(jc)).booleanValue();
	else
	    return false;
	}


     public static AppEnd getTheEnd() {
        return theEnd;
     }

     public AgentBusinessObjectManager getTheAgentBOM() {
        return theAgentBOM;
     }

     public boolean isConnectorInVersionMode()
     {
       String value = (String)cmdlineArgs.get("RunAgentInVersionMode");
       if ((value != null) && (value.equals("true"))) {
         return true;
       }
       else {
         return false;
       }
     }

     public String getCmdLineArg(String key)
     {
            return (String)cmdlineArgs.get(key);
     }

        public String[] getSavedArgsForSlave()
        {
           return savedArgsForSlave;
        }

        public String[] getsavedAppEndArgs()
        {
           return savedAppEndArgs;
        }

        public AppPolling getAppPolling()
        {
            return appPolling;
        }

        public Thread getAppPollingThread()
        {
          return appPollingThread;
        }

	/**
     * Main method to initiate the restart of the agent instance.
     */
	    public void restartSerialAgent() {
	        String threadName=Thread.currentThread().getName();
            // On the main thread the restart runs inline; from any other thread it runs on a new
            // named thread. For example, with attempt number 1 and connector "Foo" the name is
            // "Restart Thread - Foo- retry #2".
            if(threadName.equalsIgnoreCase("main"))
            {
	    	try {

				reinit();
			}
			catch(Throwable e){
				CxContext.log.logMsg(e);
				System.exit(-1);
			}
	    	}
	        else {
	            String processName = "Restart Thread - " + getConnectorName() + "- retry #" + (Integer.parseInt(appEndConfig.getConfigProp("RestartRetryAttemptNumber")) + 1);
        	    Thread restartThread;

                restartThread = new Thread(processName)
    								{
                	    public void run() {
                		try {
 							reinit();
 				} catch(Throwable e) {
 					CxContext.log.logMsg(e);
 					System.exit(-1);
 				}
       		      }

    	                };//end

	             restartThread.start();
		    	}
	    }//restartSerialAgent method


	     /**
	     * Actual restart method
	     */
		     final void reinit() throws Exception {
	             AgentBusinessObjectManager mgr = null;

		         mgr = AgentBusinessObjectManager.getTheMgr();
		      try {
            	ClientTransportManager tm = (ClientTransportManager)mgr.getTransportManager();

                if (tm != null) {
                	tm.stopAcceptConnections();
                    tm.getServerProxy().stopSession();

    			}

               if (appPollingThread != null ) {
                     // The poller is told to stop first and then interrupted. The field is cleared
                     // before the interrupt, so other code no longer sees the old thread.
                     appPolling.dieNow =true;
                     Thread temp = appPollingThread;
                     appPollingThread = null;
                     temp.interrupt();
				}

             }
               catch (TransportException e) {
            	 mgr.logMsg(e.getFormattedMessage(), 6);
               }
               String args[] = null;

 			 // RestartRetryInterval and RestartRetryCount must be present and numeric, otherwise
 			 // Integer.valueOf throws before any restart.
 			 int restartInterval = Integer.valueOf(appEndConfig.getConfigProp("RestartRetryInterval")).intValue();
 			 // Minutes to milliseconds, for example an interval of 5 gives 5 * 60 * 1000 = 300000
 			 // ms. The product is computed as an int before it is widened to long.
 			 long sleepIntervalMilliseconds = restartInterval * 60 * 1000;
 			 int restartRetryCount = Integer.valueOf(appEndConfig.getConfigProp("RestartRetryCount")).intValue();

 			 int currentCount = Integer.parseInt(appEndConfig.getConfigProp("RestartRetryAttemptNumber"));
 			 // Restarts stop once the attempt number reaches RestartRetryCount. With a count of 3,
 			 // attempts 0, 1 and 2 restart and attempt 3 exits with -1.
 			 if (currentCount == restartRetryCount) {
 				CxContext.log.logMsg(3, getConnectorName(), CxContext.msgs.generateMsg(17518, 7, Integer.toString(restartRetryCount), getConnectorName()));
 		        System.exit(-1);
 			 }
 			 else {
 			     try {
 					CxContext.log.logMsg(3, getConnectorName(), CxContext.msgs.generateMsg(17514, 5, Integer.toString(currentCount+1), getConnectorName()));
 			 	CxContext.log.logMsg(3, getConnectorName(), CxContext.msgs.generateMsg(17516, 5, Integer.toString(restartInterval), getConnectorName()));
 					// An interrupt only shortens the wait; the restart still goes ahead.
 					Thread.sleep(sleepIntervalMilliseconds);
 				}
				catch(InterruptedException ie) {
				}//catch
				String[] additionalArgs = null;
 				// Only the first restart appends "-y1". Later runs already carry a "-y" entry that
 				// readCmdlineArgs advanced by one when it parsed it.
 				if (currentCount == 0) {
 					String[] restartArg = {"-y1"};
 					additionalArgs = restartArg;
 				}
 				else {
 					String[] restartArg = {};
 					additionalArgs = restartArg;
 				}

 				args = new String[savedArgs.length + additionalArgs.length];
 				System.arraycopy(savedArgs,0,args,0,savedArgs.length);
 				if (currentCount == 0) {
 		    		System.arraycopy(additionalArgs,0,args,savedArgs.length,additionalArgs.length);
 				}
				try {
		             goodBye(mgr);
			     }
			     catch(ActionFailedException e) {
			    	 mgr.logMsg(e.getFormattedMessage(), 6);
		     }
            }
            // un-reference everything
            theAgentBOM = null;
            appPolling = null;
            myThread = null;
            appPollingThread = null;
            serverEngine = null;
            orb = null;
            iXEndName = null;
            homeDir = null;
            fileSeparator = null;
            cmdlineArgs = null;
            appEndConfig = null;
            savedArgsForSlave =null;
            savedArgs =null;
            tlsCtx = null;
       	    System.gc();

            alreadyBadeGoodbye = false;
            // re-init agent
            init(args);
		    } // reinit

		    private void updateConfigPropsSet(String fromConfigFile)
		    {
		    	String pname = null;
			String pvalue = null;
			String controllerName = getConnectorName();
			String subsystemName = "ConnectorAgent " +controllerName;

			appEndConfig.setSubsystemName(subsystemName);

			try
			{
				// Attributes come from the subsystem "ConnectorAgent <name>". A config error ends
				// the scan quietly and keeps the values read so far.
				Enumeration attrs = CxContext.config.getAttrs(subsystemName);

				while(attrs.hasMoreElements())
				{

					pname = (String)attrs.nextElement();


					// These two controller attributes are skipped with a message and are not
					// copied into the agent config.
					if(pname.equalsIgnoreCase("ControllerTraceLevel"))
					{
						CxContext.log.logMsg(3, getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14212, 1, "ControllerTraceLevel" ));
						continue;
					}
					else if(pname.equalsIgnoreCase("ControllerStoreAndForwardMode"))
					{
						CxContext.log.logMsg(3, getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(14212, 2, "ControllerStoreAndForwardMode" ));
						continue;
					}
					pvalue = CxContext.config.getAttrValue(subsystemName,pname);
					// The source label records which file the value came from.
					appEndConfig.setConfigProp(pname, pvalue, " from Config file " + fromConfigFile);


				}
			}
			catch (CxConfigException cce)
			{
			}
		} // updateConfigPropsSet

        private void resetLogAndTraceInfo()
        {
            String logFile;
            String intConfigFileName;
            String detailsInfo;
            if(configFile == null)
            {
                intConfigFileName="InterchangeSystem.cfg";
                detailsInfo=" from Config file" + "  " + intConfigFileName;
            }
            else
            {
                intConfigFileName= configFile;
                detailsInfo=" from Config file" + " " + intConfigFileName;
            }

	    try
            {
                // A lookup failure is only printed, and the previous log or trace name is kept.
                logFile = CxContext.config.getAttrValue("LOGGING", "LOG_FILE");
                setLogFileName(logFile, detailsInfo);
            }
            catch(CxConfigException caught)
            {
                CxLogging.logStdOut(caught.getMessage());
            }

            try
            {
                String traceFile = CxContext.config.getAttrValue("TRACING","TRACE_FILE");
	        setTraceFileName(traceFile,detailsInfo);

            }
            catch(CxConfigException caught)
            {
                CxLogging.logStdOut(caught.getMessage());
            }
        }



    /**
     * Register shutdown hook in case agent master gets shutdown
     */
    private void registerShutdownHook() {
	    // The static guard means only one hook is ever added, even after reinit() runs init()
	    // again.
	    if (shutdownHookThread == null) {
	      shutdownHookThread = new Thread("Agent shutdown hook thread") {
					public void run() {
                        try {
                            AgentMaster am = AgentMaster.getAgentMaster();
                            if (am != null)
                            {
                              am.shutdown();
                            }
                        }
                        catch (AgentMasterException ame) {
                        }
					}
	      };
	      // The hook runs while the process is exiting, so shutdown errors are ignored there.
	      Runtime.getRuntime().addShutdownHook(shutdownHookThread);
	    }
    }

    /**
     * set flag that Agent is exported.
     */
    public static void setagentExportStatus(boolean expStatus) {
        agentExported = expStatus;
    }


    /**
     * return the agentExportStatus of the agent.
     */

    public static boolean getagentExportStatus() {
        return agentExported;
    }

    /**
     * I18n: set the locale and encoding for the agent
     */
    private void setI18nContext() {
        // system default locale
        Locale defaultLocale = Locale.getDefault();
        // The default encoding is the one a reader on standard input uses.
        String defaultEncoding =
            new InputStreamReader(System.in).getEncoding();

        CxContext.setDefaultLocale(defaultLocale);
        CxContext.setDefaultEncoding(defaultEncoding);

        // connector defined locale, encoding
        String localeProp = appEndConfig.getConfigProp("Locale");
        String encodingProp = appEndConfig.getConfigProp("CharacterEncoding");

        Locale cl;
        if (localeProp == null){
          cl = defaultLocale;
        }else{
          // language and country, e.g. "en_US"
          if (localeProp.length() >= 5) {
            // "en_US" gives language "en" and country "US", everything after index 3 being the
            // country. Values shorter than five characters fall back to the default locale.
            cl = new Locale(localeProp.substring(0, 2),
              localeProp.substring(3));
          } else {
            cl = defaultLocale;
          }
        }

        // make sure encoding is not null
        if (encodingProp == null) {
          encodingProp = defaultEncoding;
          if(AppEndConfig.traceLevel >= 2)
              CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Using system default encoding"+encodingProp);
        }

        // set agent locale
        CxContext.setLocale(cl);

        CxContext.setGlobalLocale(cl);

        // set message file name given agent locale
        CxContext.setGlobalMessaging(homeDir+fileSeparator+ AppEndConstants.DEFAULT_MSG_FILE_NAME, "");

        // Instantiate common messages file handler to be used by AgentBusinessObjectManager
        COMMON_AGENT_MSG_FILE = getTheEnd().homeDir + AppEndConstants.FILE_SEPERATOR +
		        				"connectors" + AppEndConstants.FILE_SEPERATOR +
        						"messages" + AppEndConstants.FILE_SEPERATOR +
        						"CwConnectorAgentMessages.txt";

        // Static, so every AgentBusinessObjectManager shares the message file set here.
        AgentBusinessObjectManager.commonMsgFile = new CxMsgFormat(COMMON_AGENT_MSG_FILE, "");

        // set agent encoding given agent locale
        CxContext.setEncoding(encodingProp);

        if(AppEndConfig.traceLevel >= 2){
            CxContext.trace.write(getConnectorName(), "ConnectorAgent", "      ","Locale is" +cl.toString()+"; encoding is"+encodingProp);
        }
    }
    }
