package PrineVel;

/**
 * The CxDBMSConstants class enables you to keep a global set of DBMS constants.
 * <code>CxDBMSConstants</code> is commonly used to set the names of DBMS-related constants.
 */
public class CxDBMSConstants {
    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Name prefixes applied to ValreDor tables and sequences in the repository database.
	 */
	public static final String    VALREDOR_DBMS_TABLE_PREFIX    = "Cx" ;
	public static final String    VALREDOR_DBMS_SEQUENCE_PREFIX = "SeqCx" ;
	/**
	 * Class names loaded by CxContext.initAllJDBCDrivers. Each must be on the classpath, or that
	 * driver field stays null.
	 */
	public static final String    MERANT_SQLSERVER_DRIVER          = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
	public static final String    MERANT_SPY_DRIVER                = "com.merant.jdbcspy.SpyDriver";
	public static final String    ORACLE_THIN_DRIVER               = "oracle.jdbc.driver.OracleDriver";
	public static final String    MERANT_ORACLE_DRIVER             = "com.ibm.valredor.jdbc.oracle.OracleDriver";
	public static final String    DB2_DRIVER                       = "COM.ibm.db2.jdbc.app.DB2Driver";
	/**
	 * JDBC URL prefixes, one per driver class above.
	 */
	public static final String    DRIVER_ORACLETHIN_PREFIX         = "jdbc:oracle:thin";
	public static final String    DRIVER_MERANTSQLSERVER_PREFIX    = "jdbc:ibm-valredor:sqlserver";
	public static final String    DRIVER_MERANTSPY_PREFIX          = "jdbc:spy";
	public static final String    DRIVER_MERANTORACLE_PREFIX       = "jdbc:ibm-valredor:oracle";
	public static final String    DRIVER_DB2_PREFIX                = "jdbc:db2";


}
