package Server;

import PrineVel.CwEnvPropsConfig;
import PrineVel.CxConfigException;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxDBMSConstants;
import PrineVel.CxLogging;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.EngineBootFailure;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InternalException;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.PerformanceServices.PerfMonitorEngine;
import Server.AccessInterfaces.AccessEngine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Driver;

/**
 * Boots the Interchange Server: messages, configuration, logging and tracing, the
 * global contexts, the JDBC drivers, the ORB, the engine (published under the server
 * name on Cx_named_poa), the access engine (its IOR file) and the performance-monitor
 * engine, then runs the ORB.
 *
 * Usage: -s&lt;ServerName&gt; [-c&lt;config file&gt;] [-i] [-u&lt;user&gt; -p&lt;password&gt; [-r]]
 */
public class InterchangeServerMain
{
	public static final String ICS_MESSAGE_FILE_NAME = CxConstant.GENERIC_CW_MESSAGE_FILE;
	private static final String ICS_LOG_FILE_NAME = "InterchangeSystem.log";
	private static final String ICS_CONFIG_FILE_NAME = "InterchangeSystem.cfg";

	private static String serverName = null;

	public static String getServerName()
	{
		return serverName;
	}

	public static void initJdbcDriver(String dbms) throws InternalException
	{
		initJdbcDriver(dbms, null);
	}

	/**
	 * Makes sure the CxContext driver that serves this DBMS (or, when given, this JDBC URL's
	 * prefix) is loaded; PersistentSession picks the driver from CxContext by URL prefix.
	 */
	public static synchronized void initJdbcDriver(String dbms, String jdbcUrl) throws InternalException
	{
		// Drivers are loaded only when none serves this key yet. The second check reports a driver
		// that is still missing.
		if (getDriver(dbms, jdbcUrl) == null)
			CxContext.initAllJDBCDrivers();
		if (getDriver(dbms, jdbcUrl) == null)
			throw new InternalException(CxContext.msgs.generateMsg(188, 7, jdbcUrl != null ? jdbcUrl : dbms));
	}

	private static Driver getDriver(String dbms, String jdbcUrl)
	{
		// The URL wins over the DBMS name, and the key is lower-cased. A null dbms without a URL
		// reads as "null" and matches nothing.
		String key = (jdbcUrl != null ? jdbcUrl : String.valueOf(dbms)).toLowerCase();
		// Prefix checks come before substring checks, so the order of these tests decides which
		// driver a key gets.
		if (key.startsWith(CxDBMSConstants.DRIVER_ORACLETHIN_PREFIX))
			return CxContext.oracleThinDriver;
		if (key.startsWith(CxDBMSConstants.DRIVER_MERANTSQLSERVER_PREFIX) || key.indexOf("sqlserver") != -1)
			return CxContext.merantSQLDriver;
		if (key.startsWith(CxDBMSConstants.DRIVER_MERANTSPY_PREFIX) || key.indexOf("sqlanywhere") != -1)
			return CxContext.merantSPYDriver;
		if (key.indexOf("db2") != -1)
			return CxContext.db2Driver;
		// Any other key containing oracle gets the Merant driver when it is loaded, else the thin
		// driver.
		if (key.indexOf("oracle") != -1)
			return CxContext.merantOracleDriver != null ? CxContext.merantOracleDriver : CxContext.oracleThinDriver;
		return null;
	}

	/**
	 * Boots the engine in this process from the command line, up to its construction: messages,
	 * configuration, logging and tracing, the global contexts, the JDBC driver, the ORB and the
	 * engine with its repository. main goes on to publish and start it; Model.DLMClassGenerator
	 * uses the engine as it is.
	 */
	public static Engine boot(String[] args) throws EngineBootFailure
	{
		String home = System.getProperty("user.home") + File.separator;
		String configFile = home + ICS_CONFIG_FILE_NAME;
		String user = null;
		String password = null;
		boolean resetPassword = false;
		boolean ignoreErrors = false;

		// Values follow the letter with no space, as in "-sICS1". Other arguments, including the
		// ORB's, are skipped here and passed whole to setOrb.
		for (int i = 0; i < args.length; i++) {
			if (args[i].length() < 2 || args[i].charAt(0) != '-')
				continue;
			String value = args[i].substring(2);
			switch (args[i].charAt(1)) {
				case 's': serverName = value; break;
				case 'c': configFile = value; break;
				case 'i': ignoreErrors = true; break;
				case 'u': user = value; break;
				case 'p': password = value; break;
				case 'r': resetPassword = true; break;
				default: break;
			}
		}
		if (serverName == null || serverName.length() == 0) {
			CxLogging.logStdOut("Usage: ServerWrapper -s<ServerName> [-c<config file>] [-i] [-u<user> -p<password> [-r]]");
			System.exit(-1);
		}

		CxContext.setGlobalMessaging(home + ICS_MESSAGE_FILE_NAME, "");
		try {
			CxContext.setGlobalConfig(configFile, CxContext.getInfrastructureVersion());
			CxContext.config.upgrade(CxContext.getInfrastructureVersion());
		} catch (CxConfigException ce) {
			// No log exists yet, so configuration failures go to standard output.
			CxLogging.logStdOut(ce.getMessage());
			System.exit(-1);
		}

		CxContext.setGlobalLogging(home + ICS_LOG_FILE_NAME);
		CxContext.setGlobalTracing();
		try {
			// Written back only when updateConfigFile is set. The flag is reset so the file is
			// written once.
			if (CxContext.config.updateConfigFile) {
				CxContext.config.update();
				CxContext.config.updateConfigFile = false;
			}
		} catch (CxConfigException ce) {
			CxLogging.logStdOut(ce.getMessage());
			System.exit(-1);
		}
		CwEnvPropsConfig.setEnvProps();

		CxContext.setMapMessaging();
		CxContext.initFlowContextTable();
		CxContext.initGlobalDomainStateManager();
		CxContext.initGlobalInstanceQueue(serverName);
		CxContext.setUserPassword(user, password, resetPassword);
		EngineGlobals.setWIPConfiguration();

		try {
			// A missing DBMS entry is not an error, but a DBMS with no driver ends the process.
			initJdbcDriver(CxContext.config.getAttrValue("DB_CONNECTIVITY", "DBMS"));
		} catch (CxConfigException ce) {
			// no DBMS configured: the pools use the default driver
		} catch (InternalException ie) {
			CxContext.log.logMsg(ie.getMessage());
			System.exit(-1);
		}

		CxCorbaConfig.setOrb(serverName, args);
		return new Engine(serverName, ignoreErrors);
	}

	public static void main(String[] args)
	{
		String home = System.getProperty("user.home") + File.separator;
		try {
			Engine engine = boot(args);
			CxCorbaConfig.getNamedPOA().activate_object_with_id(serverName.getBytes(), engine);
			engine.bootInit();

			AccessEngine accessEngine = new AccessEngine(serverName);
			try {
				accessEngine.setMetaObject();
			} catch (InterchangeExceptions ie) {
				// without the data handler meta-object the access clients still work, less the data handlers
				CxContext.log.logMsg(ie.getMessage());
			}
			org.omg.CORBA.Object accessRef = CxCorbaConfig.getRootPOA().servant_to_reference(accessEngine);
			// The IOR goes to the home directory; for server ICS1 the file is
			// "ICS1InterchangeServer.ior".
			FileWriter iorFile = new FileWriter(home + serverName + "InterchangeServer.ior");
			iorFile.write(CxCorbaConfig.getOrb().object_to_string(accessRef) + "\n");
			iorFile.close();

			CxCorbaConfig.getNamedPOA().activate_object_with_id(
				(serverName + "PerfMonitorEngine").getBytes(), new PerfMonitorEngine(serverName));
		} catch (EngineBootFailure ebf) {
			// Any boot failure ends the process with -1.
			CxContext.log.logMsg(ebf.getMessage());
			System.exit(-1);
		} catch (IOException ioe) {
			CxContext.log.logMsg(ioe.toString());
			System.exit(-1);
		} catch (Exception e) {
			CxContext.log.logMsg(e.toString());
			e.printStackTrace();
			System.exit(-1);
		}

		CxLogging.logStdOut("Interchange Server " + serverName + " is ready.");
		// Blocks serving requests, so the process stays up until the ORB stops.
		CxCorbaConfig.getOrb().run();
	}
}
