/*
 * Sets up process-wide configuration, messaging and logging from a configuration file, then hands
 * out JDBC connections built from stored settings. The constructor finds the config file's
 * directory, installs messaging and logging files from it, loads and upgrades CxContext.config,
 * and only then builds a DBConfigurator and copies URL, credentials and DBMS type into static
 * fields. Because those fields are static, createConnection uses whatever the most recently
 * constructed factory stored.
 */
package ZalbeNia;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.InternalException;
import PrineVel.PersistentServices.PersistentSession;

import Server.InterchangeServerMain;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

public class DBConnectionFactory {

	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

    // data source information
	private static String dbUsername = null;
	private static String dbPassword = null;
	private static String jdbcUrl = null;
	private static String dbType = null;

	private String   dbSectionKey = null;
	private DBConfigurator dbConfig = null;

	private static final String ICS_MESSAGE_FILE =
		InterchangeServerMain.ICS_MESSAGE_FILE_NAME;
	private static final String ICS_LOG_FILE = "InterchangeSystem.log";

	//
	// constructors
	//

	public DBConnectionFactory(String configfilePath, String dbSection) throws CxConfigException, InternalException, IllegalArgumentException  {

		if (configfilePath == null || dbSection == null) {
			throw new IllegalArgumentException("Both configfilePath and dbSection must be non-null Strings.");
		}

		dbSectionKey = dbSection;

		String filePath = getBasePath(configfilePath);

		// Global messaging
		CxContext.setGlobalMessaging(filePath + ICS_MESSAGE_FILE, "");
		// Replaces the shared configuration for the whole process; DBConfigurator and initSelf
		// read from it, so it must be set before they run.
		CxContext.config = new CxConfig (configfilePath, CxContext.getInfrastructureVersion());
		CxContext.config.upgrade ("4.1.1");	// upgrades the configuration to a known state
		CxContext.setGlobalLogging(filePath + ICS_LOG_FILE);

		// The no-argument constructor is used, so the JDBC URL comes from the REPOSITORY section
		// whatever dbSection is, while user name and password come from dbSection.
		dbConfig = new DBConfigurator();

		initSelf();
	}

	/**
	 * Returns the directory including its trailing separator, e.g. with '/' as separator
	 * "/opt/x/InterchangeSystem.cfg" gives "/opt/x/", and a bare file name gives "" so the message
	 * and log files resolve against the working directory.
	 */
	private String getBasePath (String fname) {
		int index = fname.lastIndexOf(File.separatorChar);
		String filePath = index == -1 ? new String("") : fname.substring(0, index + 1);
		return filePath;
	}
		
	
	private void initSelf() throws CxConfigException {

		jdbcUrl = dbConfig.getAttrValue   ("DATA_SOURCE_NAME");
		dbUsername = CxContext.config.getAttrValue(dbSectionKey, "USER_NAME");
		dbPassword = CxContext.config.getAttrValue(dbSectionKey, "PASSWORD");
		try {
			dbType     = CxContext.config.getAttrValue
				(DBConfigurator.KEY_DB_GLOBAL_SECTION,
				 DBConfigurator.KEY_DBMS);
		}
		catch (CxConfigException cxce ) {
			// Same fallback as DBConfigurator.init when the DBMS entry cannot be read.
			dbType = DBConfigurator.DBMS_DEFAULT_DB_TYPE;
		}
	}

	/**
	 * Static, so no instance is needed at call time, but the fields it passes are only filled by a
	 * constructor; before that they are all null.
	 */
	public  static Connection createConnection() throws SQLException {
		return PersistentSession.getJdbcConnection(jdbcUrl,dbUsername,dbPassword,dbType);
	}
}
