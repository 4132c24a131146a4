/*
 * Shared constant values for the connector agent: configuration keys and their defaults, role
 * names, exit codes, status words, polling methods and operation codes. The values are plain
 * strings and numbers; the members that call System.getProperty or Integer.valueOf are computed
 * once, when the interface is first initialized.
 */
package JalvoDor;

public interface AppEndConstants
{
	//IBM Copyright Strings
	public static final String copyrights =
		"Licensed Material - Property of IBM IBM(R) ValreDor(R) "
			+ "Servers, 5724-C10. (C) Copyright IBM Corp."
			+ " 1997-2002 - All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication ordisclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";

    // Agent enviroment - role string constants	
	public static final String AGENT_ROLE_MASTER_STR    = "Master";
	/**
	 * Role names; DEFAULT_AGENT_ROLE below reuses the master name.
	 */
	public static final String AGENT_ROLE_REQUEST_SLAVE_STR = "RequestSlave";
	public static final String AGENT_ROLE_POLLING_SLAVE_STR = "PollingSlave";
    /**
     * These are key names, not values; the retry count and interval themselves come from
     * configuration.
     */
    public static final String RESTART_RETRY_COUNT      = "RestartRetryCount";
    public static final String RESTART_RETRY_INTERVAL   = "RestartRetryInterval";
    public static final String RESTART_RETRY_ATTEMPT_NUMBER = "RestartRetryAttemptNumber";
    /**
     * Name fragments joined with underscores, as their leading and trailing underscores suggest.
     */
    public static final String POLLING_SLAVE_SUFFIX     = "_Polling_Slave_";
    public static final String REQUEST_SLAVE_SUFFIX     = "_Request_Slave_";
    public static final String UNDERSCORE_LITERAL       = "_"; 
    public static final String PARALLEL_PROCESS_DEGREE  = "ParallelProcessDegree"; 
    
	//default configuration values
	public static final String DEFAULT_CFG_FILE_NAME = "InterchangeSystem.cfg";
	/**
	 * Built with the platform separator at class initialization; on a platform whose separator is
	 * "/", the value is "messages/InterchangeSystem.txt".
	 */
	public static final String DEFAULT_MSG_FILE_NAME = "messages"+System.getProperty("file.separator")+"InterchangeSystem.txt";
	/**
	 * Equals AppCalls.STRING_SINGLE, the text form of the SINGLE_THREADED mode.
	 */
	public static final String DEFAULT_THREADING_MODEL = "SINGLE_THREADED";
	public static final String DEFAULT_CHARACTER_ENCODING = "ascii7";
	public static final String DEFAULT_TRACING_LEVEL = "0";
	public static final String DEFAULT_LOG_FILE = "STDOUT";
	public static final String DEFAULT_TRACE_FILE = "STDOUT";
	/**
	 * Equals AppCalls.STRING_MULTI, the text form of MULTI_THREADED.
	 */
	public static final String DEFAULT_MULTI_THREADING_MODEL = "MULTI_THREADED";
	public static final String DEFAULT_DLL_FILE_NAME = "AppConn";
	public static final String DEFAULT_CONNECTOR_NAME = "AppEndConn";
	public static final String DEFAULT_IC_SERVER_NAME = "ValreDor";
	public static final String DEFAULT_JAVA_CLASS_NAME = "AppConn.class";
	public static final String DEFAULT_FALSE_VALUE = "false";
	public static final String DEFAULT_NULL_VALUE = "null";
	public static final String DEFAULT_TRUE_VALUE = "true";
	public static final String DEFAULT_POLL_FREQ = "10000";
	/**
	 * Parsed from DEFAULT_POLL_FREQ, so the string and int forms hold the same value, 10000.
	 */
	public static final int    DEFAULT_POLL_FREQ_INT = Integer.valueOf(DEFAULT_POLL_FREQ).intValue();
	public static final String DEFAULT_PASS_PHRASE = "";
	public static final String DEFAULT_AGENT_ROLE = AGENT_ROLE_MASTER_STR;
	//Configuration keys
	public static final String CFG_FILE = "ConfigFile";
	public static final String LOG_FILE = "LogFileName";
	public static final String TRACE_FILE = "TraceFileName";
	public static final String NATIVE_CONNECTOR = "NativeConnector";
	public static final String DLL_NAME = "DLLFileName";
	public static final String POLL_FREQUENCY_SET = "PollFrequencySet";
	public static final String POLL_FREQUENCY = "PollFrequency";
	public static final String JAVA_CONNECTOR = "JavaConnector";
	public static final String JAVA_CLASS_NAME = "ClassFileName";
	public static final String CONNECTOR_NAME = "ConnectorName";
	public static final String MASTER_NAME = "MasterName";
	public static final String MESSAGE_FILE_NAME = "MessageFileName";
	public static final String REPOS_PASSWORD = "ReposPassword";
	public static final String IC_SERVER_NAME = "InterchangeName";
	public static final String THREADING_MODEL = "ThreadingModel";
	public static final String BACKGROUND_MODE = "RunAgentInBackGround";
	public static final String VERSION_MODE = "RunAgentInVersionMode";
	public static final String CHARACTER_ENCODING = "CharacterEncoding";
	public static final String LOGGING_AT_INTERCHANGE = "LogAtInterchangeEnd";
	public static final String DELIVERY_TRANSPORT = "DeliveryTransport";
	public static final String AGENT_PASS_PHRASE = "PassPhrase";
	public static final String CONTROLLER_PASS_PHRASE = "ControllerPassPhrase";
	public static final String DONT_SPAWN_SLAVES = "DontSpawnSlaves";
	public static final String AGENT_ROLE = "AgentRole";
	public static final String LOCALE = "Locale";
	public static final String TRACING_LEVEL = "AgentTraceLevel";
	public static final String SEND_QUEUE_NAME = "SendQueue";
	public static final String LISTEN_QUEUE_NAME = "ListenQueue";
	//Sources of configuration values
	public static final String CONFIG_VALUE_FROM_ICS = " from Repository.";
	public static final String CONFIG_VALUE_FROM_LOCAL = " from Config file ";
	public static final String CONFIG_VALUE_FROM_COMMAND = " from Command Line.";
	public static final String CONFIG_VALUE_FROM_DEFAULTS = " default value.";
	/**
	 * Keys with a "jms." prefix, grouped apart from the plain configuration keys.
	 */
	public static final String JMS_BROKER_NAME = "jms.BrokerName";
	public static final String JMS_FACTORY_CLASS_NAME = "jms.FactoryClassName";
	public static final String JMS_USER_NAME = "jms.UserName";
	public static final String JMS_PASSWORD = "jms.Password";
	public static final String JMS_CONCURRENT_REQUESTS = "jms.ConcurrentRequests";
	//Logging and tracing key constants
	public static final String LOGSUBSYSTEM = "LOGGING";
	public static final String TRACESUBSYSTEM = "TRACING";
	public static final String LOGFILE = "LOG_FILE";
	public static final String TRACEFILE = "TRACE_FILE";
	public static final String CONTROLLER_TRACE_LEVEL = "ControllerTraceLevel";
	public static final String CONTROLLER_STORE_AND_FORWARD_MODE = "ControllerStoreAndForwardMode";
    //Default exits
    public static final int ERROR_EXIT = -1;
    public static final int NORMAL_EXIT = 0;
	 //Strings for Status
    public static final String ACTIVE_STRING = "active";
    public static final String PAUSED_STRING = "paused";
    public static final String INACTIVE_STRING = "inactive";
    public static final String CONNECTED_STRING = "connected";
    public static final String DISCONNECTED_STRING = "disconnected";
    public static final String RECOVERING_STRING = "recovering";
    //contants for version mismatch
    public final static int VERSION_MISMATCH = 3;
    //Constants for the polling methods
    public final static String KEY_POLL = "key";
    public final static String NO_POLL = "no";
    public final static String READ_KEYBOARD_POLL = "ReadKeyboard";
    // Application modes
    public static final int HTTP = 3;
    /**
     * Read once from the file.separator property, with the same value as the separator used in
     * DEFAULT_MSG_FILE_NAME.
     */
    public static final String FILE_SEPERATOR = System.getProperty("file.separator");
    //ICS Operation Code constants and associated strings
    public final static short OP_INITDONE = 0;
    public final static short OP_ACTIVATE = 1;
    public final static short OP_DEACTIVATE = 2;
    public final static short OP_SUSPEND = 3;
    public final static short OP_RESUME = 4;
    public final static short OP_SHUTDOWN = 5;
    public final static short OP_POST_NEW_SUB = 6;
    public final static short OP_POST_UPD_SUB = 7;
    public final static short OP_CANCEL_SUB = 8;
    public final static short OP_UPD_CFG_PROP = 9;
    public final static short OP_GETPERFMONITORS = 10;
    public final static String OP_INITDONE_STR = "initdone";
    public final static String OP_ACTIVATE_STR = "activate";
    public final static String OP_DEACTIVATE_STR = "deactivate";
    public final static String OP_SUSPEND_STR = "suspend";
    public final static String OP_RESUME_STR = "resume";
    public final static String OP_SHUTDOWN_STR = "shutdown";
    public final static String OP_POST_NEW_SUB_STR = "update config. property";
    public final static String OP_POST_UPD_SUB_STR = "post new subscription";
    public final static String OP_CANCEL_SUB_STR = "update subscription";
    public final static String OP_UPD_CFG_PROP_STR = "cancel subscription";

    
}
