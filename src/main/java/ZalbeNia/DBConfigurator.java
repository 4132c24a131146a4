/*
 * Reads database connectivity settings from the shared CxContext.config and prepares the JDBC
 * driver for them. The DBMS type and the DRIVER entry come from the DB_CONNECTIVITY section.
 * Per-section attributes such as the data source name come from the section named by dbSectionKey.
 * The key-taking constructor runs init, which resolves the DBMS type and then calls
 * initJDBCDriver. The no-argument constructor instead fixes the section to REPOSITORY and calls
 * CxContext.initAllJDBCDrivers.
 */
package ZalbeNia;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.InternalException;

import Server.InterchangeServerMain;

public class DBConfigurator {
	///////////////////////////////////////////////////////////////////////////
	// Constant Definition section
	///////////////////////////////////////////////////////////////////////////
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	/**
	 * The global section that holds the DBMS and DRIVER entries; the data source, user name and
	 * password keys are read from the per-instance section instead.
	 */
	public static final String KEY_DB_GLOBAL_SECTION = "DB_CONNECTIVITY";
	public static final String KEY_DBMS = "DBMS";
	public static final String KEY_DRIVER = "DRIVER";
	public static final String KEY_DATA_SOURCE =  "DATA_SOURCE_NAME";
	public static final String KEY_USERNAME = "USER_NAME";
	public static final String KEY_PASSWORD = "PASSWORD";

	public static final String DBMS_TYPE_ORACLE = "Oracle";
	public static final String DBMS_TYPE_SQLSERVER = "SQLServer";
	public static final String ORACLE_THIN_DRIVER = "oracle.jdbc.driver.OracleDriver";

	/**
	 * Fallback DBMS type used when the DBMS attribute cannot be read from the global section.
	 */
	public static final String DBMS_DEFAULT_DB_TYPE = DBMS_TYPE_SQLSERVER;

	public static final String MERANT_SQLSERVER_DRIVER = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
	public static final String MERANT_ORACLE_DRIVER = "com.ibm.valredor.jdbc.oracle.OracleDriver";
	public static final String DBMS_DEFAULT_DRIVER = MERANT_SQLSERVER_DRIVER;

	public static final String DBMS_TYPE_DB2 = "DB2";
	public static final String DB2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";


	/**
	 * Section that getAttrValue reads from; set by either constructor or by init.
	 */
	private String dbSectionKey;

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////
	public DBConfigurator()	{
		dbSectionKey = "REPOSITORY";
		CxContext.initAllJDBCDrivers();
	}


	public DBConfigurator(String Key) throws CxConfigException, InternalException {
		init(Key);
	}


	/**
	 * The key is stored before anything is read, so even if driver setup then throws, getAttrValue
	 * already targets the new section.
	 */
	public void init(String Key) throws CxConfigException, InternalException {
		dbSectionKey = Key;

		String sDBMS;
		try {
			sDBMS = CxContext.config.getAttrValue(KEY_DB_GLOBAL_SECTION, KEY_DBMS) ;
		}
		catch ( CxConfigException cxce ) {
			// A CxConfigException from the lookup is not propagated; the type silently falls back
			// to DBMS_DEFAULT_DB_TYPE.
			sDBMS = DBMS_DEFAULT_DB_TYPE;
		}

		initJDBCDriver(sDBMS);
	}

	//private methods
	private void initJDBCDriver(String dbType) throws CxConfigException, InternalException {

		String driver =
			CxContext.config.getAttrValue(KEY_DB_GLOBAL_SECTION, KEY_DRIVER);

		// A null or empty DRIVER entry is rejected before any driver setup is attempted; the
		// driver text is otherwise only used in the error message below.
		if (driver == null || driver.equals("")) {
			throw new CxConfigException(CxContext.msgs.generateMsg(
					185, 7,  KEY_DB_GLOBAL_SECTION));
		}
		try {
			// The data source name is read inside the try, so a CxConfigException for a missing
			// DATA_SOURCE_NAME is caught below and wrapped as InternalException.
			InterchangeServerMain.initJdbcDriver(dbType, getAttrValue(KEY_DATA_SOURCE));
		}
		catch (Throwable t)  {
			// Every failure, including runtime errors, leaves as InternalException: one already of
			// that type is rethrown unchanged, anything else is wrapped in a generated message
			// carrying the driver name and the original error text.
			if (t instanceof InternalException) {
				throw (InternalException) t;
			}
			else  {
				throw new InternalException(CxContext.msgs.generateMsg(
					170, 7,  driver, t.toString()));
			}
		}
	}


	/**
	 * Reads one attribute from the current section; used here for the data source name and by
	 * DBConnectionFactory for the JDBC URL.
	 */
	public String getAttrValue(String key) throws CxConfigException	{
		return CxContext.config.getAttrValue(dbSectionKey, key);
	}
}
