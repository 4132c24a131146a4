/*
 * Persists per-map meta-data in CxReposMercMapInfo as one row per map plus a base row with status
 * 0 whose options act as defaults for every map row. Queries sort by status, so the base row is
 * read first into a shared MercBaseValues. Each map row then holds only its overrides: getters
 * fall back to the base when a field is null, and mapToVector stores SQL NULL for values equal to
 * the base. With emulation on, an in-memory "MappingProperty" mirrors the fields and is copied
 * back into them before each write or update. createSchema creates the table, version record and
 * base row; upgrade converts rows from the former property table.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import Server.MapMetaData;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * This class contains the meta-data necessary for the Mercator map component
 */

public class ReposMercMap
    extends ReposEntityWithProperties
    implements ReposStorable, MapMetaData {

    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
// constants

	private static final String REPOSITORY_VERSION_NUMBER = "2.0.3"; // version of the Mercator map meta-data table

    /**
     * Used both in the SQL built by initAccessors and in createSchema; the ALTER statements in
     * upgradeSrcAndDestColumnSize spell this table name out literally, so a rename has to change
     * them as well.
     */
    private static final String MY_TABLE_NAME = "CxReposMercMapInfo";

    /**
     * Width of every option column in createSchema: audit, both overrides, output, input, trace
     * and the three ODBC values.
     */
    private static final int MERCATOR_MAX_OPTION_LENGTH = 30;
    /**
     * Width of the mapName, pathToMercMap and business-object columns. validateObjectAttributes
     * enforces it on the map name and on both business-object names, and
     * upgradeSrcAndDestColumnSize widens older business-object columns to it.
     */
    private static final int MERCATOR_MAX_BO_NAME_LENGTH = 80;

    /**
     * Column type fragments appended after a column name, e.g. MERCATOR_OPTION_COL_TYPE_NULL
     * expands to "varchar(30) null". The _DB2 forms carry no null keyword and are used by the
     * code-5 branch of createSchema.
     */
    private static final String MERCATOR_OPTION_COL_TYPE_NULL = "varchar(" + MERCATOR_MAX_OPTION_LENGTH + ") null";
    private static final String MERCATOR_OPTION_COL_TYPE_DB2 = "varchar(" + MERCATOR_MAX_OPTION_LENGTH + ") ";
    private static final String MERCATOR_OPTION_COL_TYPE = "varchar(" + MERCATOR_MAX_OPTION_LENGTH + ")not null";
    private static final String MERCATOR_BO_NAME_COL_TYPE_NULL = "varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ") null";
    private static final String MERCATOR_BO_NAME_COL_TYPE_DB2 = "varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ") ";
    
    /**
     * nvarchar forms used by the code-1 and code-2 branch of createSchema, e.g.
     * MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER expands to "nvarchar(80) null".
     */
    private static final String MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER = "nvarchar(" + MERCATOR_MAX_OPTION_LENGTH + ") null";
    private static final String MERCATOR_OPTION_COL_TYPE_SQL_SERVER = "nvarchar(" + MERCATOR_MAX_OPTION_LENGTH + ")not null";
    private static final String MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER = "nvarchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ") null";

    /**
     * Entity name of the base row. The constructors and retrieve(String) compare names against it
     * with equals, so the match is case-sensitive.
     */
    public static final String BASE_MERC_MAPNAME = "CxBaseMapInfo";

// default values that will be populated into the repository upon installation

    private static final String INIT_DEFAULT_AUDITOPT    = "-ad";
    private static final String INIT_DEFAULT_INPUT_OPT   = "-WM";
    /**
     * Empty default: when convertOldAttrToNewFormat compares old values with equalsIgnoreCase, an
     * old OutputOpt of "" is dropped, so only a non-empty value becomes an override.
     */
    private static final String INIT_DEFAULT_OUTPUT_OPT  = "";
    private static final String INIT_DEFAULT_TRACE_OPT   = "-TIO";
    /**
     * The ODBC defaults are written into the base row by createSchema and serve as comparison
     * values in upgrade, where old values equal to them are not kept as overrides.
     */
    private static final String INIT_DEFAULT_ODBC_DATA_SOURCE = "MERCDB";
    private static final String INIT_DEFAULT_ODBC_USER = "ValreDor";
    private static final String INIT_DEFAULT_ODBC_PASSWD = "admin";
    /**
     * Written to the base row as the text "true", since the base branch of mapToVector always
     * stores this flag as a string.
     */
    private static final boolean INIT_DEFAULT_CONSUMEFAIL_SUPPORT = true;

    /**
     * Queries treat status 0 as the base row and any other value as a map row. The int field
     * starts at 0, so an object whose status is never set counts as the base row.
     */
    private static final int STATUS_BASE_MAP_INFO = 0;
    private static final int STATUS_NONBASE_MAP_INFO = 1;

// instance level data

    // persistently stored

	private String pathToMercMap;
	/**
	 * Starts at 0; the named constructor sets it to 1 unless the name is BASE_MERC_MAPNAME.
	 * mapFromVector and mapToVector branch on it for every inherited option and for
	 * consumeFailSupported.
	 */
	private int status;
    /**
     * mercator command line arguments
     */
	private String auditOpt;
	/**
	 * srcOverride and destOverride are never inherited: a null column reads back as "", and only a
	 * null field is written as SQL NULL.
	 */
	private String srcOverride;
	private String destOverride;
	/**
	 * outputOpt, inputOpt, traceOpt and the three ODBC fields, like auditOpt, hold only this map's
	 * own value; null means the getter returns the shared base value instead.
	 */
	private String outputOpt;
	private String inputOpt;
	private String traceOpt;
	private String ODBCDataSource;
	private String ODBCUserName;
	private String ODBCPassword;
	/**
	 * Business-object names are never inherited. For a configured map row validateObjectAttributes
	 * requires both to be non-blank and at most 80 characters.
	 */
	private String sourceBusObj;
	private String destBusObj;
	private Boolean consumeFailSupported; // can be null - as can all of the above non-key fields
	/**
	 * Persisted as "true" or "false" text. When false, validateObjectAttributes skips the
	 * business-object checks and loadMapsForConnector leaves the map out.
	 */
	private boolean isConfigured = false;
	// retrieved
	private CxVector retrievalVector;  // collection reused in the 'retrieve()' method
	/**
	 * When true, write inserts a row; when false, write delegates to update, which throws if no
	 * row with this name exists.
	 */
	private boolean isNewObject = false;  // determines whether the object has been persisted or not -- needed for Mercator Map meta-data update-over-write-distinction
    /**
     * When true, loadProperties builds the emulated "MappingProperty" for map rows and
     * deleteAllProperties leaves that property alone.
     */
    private boolean emulateOldInterfaces = true; // determines if back level interfaces should be emulated


	/**
	 * Holds the base row's option values. retrieve() hands one instance to every map it returns,
	 * so all of them see the same defaults; the falling-back getters need it non-null.
	 */
	private MercBaseValues baseValues = null; // in memory for speed

	// table and retrieval information
    private String NAME_RETRIEVAL;
    /**
     * Accessor key and SQL used by getAllNames; set by initSpecialAccessors and registered on a
     * session by registerSpecialAccessors.
     */
    private String NAME_RETRIEVAL_ACCESSOR;

    /**
	 * Constructor
	 **/
	public ReposMercMap() {

		// set the parent level data
		setReposObjType(10);

		// set the accessors
		initSpecialAccessors();
		// Leaves isNewObject false, status 0 and baseValues null, so a write goes to update and
		// the falling-back getters need baseValues assigned before use.
		initAccessors();
	}

    /**
     * Constructor
     **/
    public ReposMercMap(String mapName, boolean loadDefaultInfo) throws RepositoryException {

        // Builds a new, unsaved map; mapName must not be null because it is compared with equals
        // just below.
        if (isTraceEnabled(5)) { printTrace("Mapping created: " + mapName); }

        // A map named BASE_MERC_MAPNAME keeps the default status 0 and becomes the base row; any
        // other name gets status 1 and is marked dirty by setStatus.
        if( !mapName.equals(BASE_MERC_MAPNAME) ){
          setStatus(STATUS_NONBASE_MAP_INFO);
        } 

        // set the parent level data
        setReposObjType(10);
        isNewObject = true;
        // New objects start configured, so validateObjectAttributes will demand both
        // business-object names before a map row can be written.
        isConfigured = true;

        setEntityName( mapName );
        // set the accessors
        initAccessors();
        // Both accessor sets must be in place before setBaseMapInfo, which runs the
        // PREDICATE_RETRIEVE service defined in initAccessors.
        initSpecialAccessors();        
        
        // Reads the base row over a new connection. createSchema and convertOldAttrToNewFormat
        // pass false, the first because the base row is not written yet and the second because it
        // supplies base values itself.
        if( loadDefaultInfo ){ setBaseMapInfo(mapName); }
    }

    /**
     * Constructor
     **/
    public ReposMercMap(String mapName, boolean loadDefaultInfo, boolean emulateOldInterfaces) throws RepositoryException {
        this(mapName, loadDefaultInfo);
        // Assigned after this(...) returns, so it affects only later loadProperties, property
        // writes and deletes, not the base-value load done by the delegated constructor.
        this.emulateOldInterfaces = emulateOldInterfaces;
    }
    
    /**
     * Constructor
     **/
    public ReposMercMap(String mapName) throws RepositoryException {
        // Same as passing true: the base row is read from the database, which therefore must
        // already exist.
        this(mapName, true);
    }

    /**
     * Constructor
     */
    public ReposMercMap(CxVector theDbRow, MercBaseValues baseAttrValues) throws RepositoryException {

        // set the parent level data
        setReposObjType(10);

        // accessors
        initAccessors();
        // mapFromVector puts a base row's options into baseAttrValues rather than into this
        // object; this.baseValues is not assigned here, so callers set it afterwards.
        initSpecialAccessors();
        // map the database info into the member variables
        mapFromVector(theDbRow, baseAttrValues);
    }

    // used internally to hold the attributes
    class MercBaseValues {
        /**
         * Strings stay null and consumeFailSupported false until a base row is read or values are
         * assigned, as upgrade does with the install defaults.
         */
        protected String auditOpt;
        protected String outputOpt;
        protected String inputOpt;
        protected String traceOpt;
        protected String ODBCDataSource;
        protected String ODBCUserName;
        protected String ODBCPassword;
        protected boolean consumeFailSupported;

        protected MercBaseValues(){
            super();
        }
        /**
         * Snapshot of a map's own fields. Assigning map.consumeFailSupported unboxes the Boolean,
         * so the source map must have that flag set or this throws NullPointerException.
         */
        protected MercBaseValues(ReposMercMap map){
            super();
            auditOpt = map.auditOpt;
            outputOpt = map.outputOpt;
            inputOpt = map.inputOpt;
            traceOpt = map.traceOpt;
            ODBCDataSource = map.ODBCDataSource;
            ODBCUserName = map.ODBCUserName;
            ODBCPassword = map.ODBCPassword;
            consumeFailSupported = map.consumeFailSupported;
        }
    }

	/**
	 * This method initializes the access strings
	 **/
	public final void initAccessors() {

		// set the local constants
        myTableName = MY_TABLE_NAME;

		// set the accessor keys
        RETRIEVE = "MMAPRet";
        // Accessor keys paired with the SQL strings below; retrieve(), retrieve(String) and
        // setBaseMapInfo run them through doService.
        PREDICATE_RETRIEVE = "MMAPRetPred";

        // Sorting by status ascending puts the base row (0) ahead of every map row, which
        // retrieve() relies on to fill baseValues before any map row is read.
        RETRIEVE_ACCESSOR = "select * from " + myTableName +
                            " order by status asc";
                            
        // Returns the base row plus the row named by the single parameter, base first; callers
        // read the first row as the base. With the base name as parameter only the base row
        // matches.
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
                               "select * from " + myTableName +
                               " where status = " + STATUS_BASE_MAP_INFO +
                               " or mapName = ? order by status asc";
                               

        // Sets 15 columns and matches on mapName, so it takes 16 parameters in this order;
        // update() moves mapToVector's first element, the name, to the end to fit.
        updateQuery = "update "+myTableName+" set pathToMercMap = ?, status = ?, AuditOpt = ?, SrcOverride = ?, DestOverride = ?, OutputOpt = ?, InputOpt = ?,"+
                      "TraceOpt = ?, ODBCDataSource = ?, ODBCUserName = ?, ODBCPassword = ?, SourceBusObj = ?, DestBusObj = ?, consumeFailSupported = ?, isConfigured = ?"+
                      " where mapName = ?";

        // Takes the map name as its only parameter; only the table row is removed here, properties
        // are handled by the callers.
        deleteQuery = "delete from "+myTableName+ " where mapName = ?";

        // Positional insert that relies on the column order created in createSchema; mapToVector
        // supplies exactly 16 values in that order.
        writeQuery = "insert into "+ myTableName + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

	/**
	 * This method initializes the special access strings
	 **/
	public final void initSpecialAccessors() {
        // Lists names of map rows only; the base row is excluded by its status.
        NAME_RETRIEVAL = "MMRetNames";
        NAME_RETRIEVAL_ACCESSOR = "select mapName from " + MY_TABLE_NAME +
                                  " where status != " + STATUS_BASE_MAP_INFO;
	}

    /** 
	 * This method registers any accessors that might not be registered already
	 */
	public final void registerSpecialAccessors(PersistentSession theSession) throws RepositoryException{

        // Needed before getAllNames runs doService(NAME_RETRIEVAL). A failure is rethrown as a
        // RepositoryException carrying this class name and the session's message.
        try {
            theSession.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);

		}
		catch (PersistentSessionException e) {
            CxVector exceptionArray = new CxVector(2);
            exceptionArray.addElement ("ReposMercMap");
            exceptionArray.addElement (e.getMessage());
			throw new RepositoryException ( msg.generateMsg(2004,
                                                6, exceptionArray));
		}

		return;
	}


    /**
     * Creates the Mercator Map Repository Table
     */
    public final void createSchema(PersistentSession theSession) throws RepositoryException {
		
		// Branches differ only in type spelling, null keywords and index syntax; each creates the
		// same 16 columns in the order that writeQuery, updateQuery and mapFromVector depend on.
		if (isTraceEnabled(6)) { printTrace("Creating schema for " + myTableName);}

        // Codes 1 and 2 get nvarchar columns and a clustered unique index; an unknown code reaches
        // the final else and throws before any version record or base row is written.
        if ((getConfiguredDbms() == 1) || 
        	(getConfiguredDbms() == 2)) {
            try {
                theSession.executeImmediate( "create table " + myTableName + " (mapName nvarchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")not null" +
                                             ", pathToMercMap nvarchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")null" +
                                             ", status integer" +    
                                             ", auditOpt " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER +
                                             ", srcOverride " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", destOverride " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER +
                                             ", outputOpt " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", inputOpt " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", traceOpt " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", ODBCDataSource " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", ODBCUserName " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER + 
                                             ", ODBCPassword " + MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER +
                                             ", sourceBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER +
                                             ", destBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER +
                                             ", consumeFailSupported nvarchar(6) null" +
                                             ", isConfigured nvarchar(6) not null)" );
                // The unique index on mapName makes a second insert under the same name fail, so
                // retrieve(String) normally sees at most one map row per name.
                theSession.executeImmediate("create unique clustered index MercMapIndex on " + myTableName + "(mapName)");
            }
            catch( InterchangeExceptions e ){
                // We can't do anymore ...
                throw new RepositoryException( msg.generateMsg( 2006,
                                                    6,
                                                    e.getMessage() ) ); 
            }   
        }
        else if( getConfiguredDbms() == 3 ){
            try{
                theSession.executeImmediate( "create table " + myTableName + " (mapName varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")not null" +
                                            ", pathToMercMap varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")null" +
                                            ", status integer" +
                                            ", auditOpt " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", srcOverride " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", destOverride " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", outputOpt " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", inputOpt " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", traceOpt " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", ODBCDataSource " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", ODBCUserName " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", ODBCPassword " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", sourceBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL +
                                            ", destBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL +
                                            ", consumeFailSupported varchar(6) null" +
                                            ", isConfigured varchar(6) not null)" );
                // Code 3 builds varchar columns with explicit null keywords and a plain unique
                // index.
                theSession.executeImmediate("create unique index MercMapIndex on " + myTableName + "(mapName)");
            }
            catch( InterchangeExceptions e ){
                // We can't do anymore ...
                throw new RepositoryException( msg.generateMsg( 2006,
                                                    6,
                                                    e.getMessage() ) );
            }
        }
        else if( getConfiguredDbms() == 5 ){
            try{
                // Code 5 uses the _DB2 fragments without null keywords and a clustered unique
                // index that allows reverse scans.
                theSession.executeImmediate( "create table " + myTableName + " (mapName varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")not null" +
                                            ", pathToMercMap varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")" +
                                            ", status integer" +
                                            ", auditOpt " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", srcOverride " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", destOverride " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", outputOpt " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", inputOpt " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", traceOpt " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", ODBCDataSource " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", ODBCUserName " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", ODBCPassword " + MERCATOR_OPTION_COL_TYPE_DB2 +
                                            ", sourceBusObj " + MERCATOR_BO_NAME_COL_TYPE_DB2 +
                                            ", destBusObj " + MERCATOR_BO_NAME_COL_TYPE_DB2 +
                                            ", consumeFailSupported varchar(6)" +
                                            ", isConfigured varchar(6) not null)" );
                theSession.executeImmediate("create unique index MercMapIndex on " + myTableName + "(mapName) cluster allow reverse scans");
            }
            catch( InterchangeExceptions e ){
                // We can't do anymore ...
                throw new RepositoryException( msg.generateMsg( 2006,
                                                    6,
                                                    e.getMessage() ) );
            }
        }
        else if (getConfiguredDbms() == 4) {
            try {
                // Code 4 creates the same columns as code 3 and differs only in the clustered
                // index statement.
                theSession.executeImmediate( "create table " + myTableName + " (mapName varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")not null" +
                                            ", pathToMercMap varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")null" +
                                            ", status integer" +    
                                            ", auditOpt " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", srcOverride " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", destOverride " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", outputOpt " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", inputOpt " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", traceOpt " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", ODBCDataSource " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", ODBCUserName " + MERCATOR_OPTION_COL_TYPE_NULL + 
                                            ", ODBCPassword " + MERCATOR_OPTION_COL_TYPE_NULL +
                                            ", sourceBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL +
                                            ", destBusObj " + MERCATOR_BO_NAME_COL_TYPE_NULL +
                                            ", consumeFailSupported varchar(6) null" +
                                            ", isConfigured varchar(6) not null)" );
                theSession.executeImmediate("create unique cluster index MercMapIndex on " + myTableName + "(mapName)");
            }
            catch( InterchangeExceptions e ){
                // We can't do anymore ...
                throw new RepositoryException( msg.generateMsg( 2006,
                                                    6,
                                                    e.getMessage() ) ); 
            }   
        }
        else {
            // Any other DBMS code is rejected before the table is touched.
            throw new RepositoryException( msg.generateMsg( 2139, 6 ) ); 
        }   
            
         // If the version identifier exists, check for the correct version, else just write the version identifier
          ReposVersion v = new ReposVersion("CxReposMercMaps", REPOSITORY_VERSION_NUMBER);
		  v.registerAccessors( theSession);

        try{
            // A stored record whose version differs in either direction is replaced; a missing
            // record surfaces as ReposEntityNotFoundException and is simply written.
            ReposVersion storedVersion = v.retrieve(theSession,"CxReposMercMaps");
            // If the version number isn't correct, replace it.
            if(storedVersion.getVersion().compareTo (REPOSITORY_VERSION_NUMBER) != 0) {
                storedVersion.delete(theSession);
                v.write(theSession);
            }
    	}
	    catch(ReposEntityNotFoundException e) {
		    v.write(theSession);
    	}

        // now load in the base values
	    ReposMercMap baseValue = new ReposMercMap( BASE_MERC_MAPNAME, false /* no recursion*/);
        // custom defaults values...
        baseValue.setAuditOpt( INIT_DEFAULT_AUDITOPT );
        // These defaults become the base values that every map row inherits while its own column
        // is NULL.
        baseValue.setInputOpt( INIT_DEFAULT_INPUT_OPT );
        baseValue.setOutputOpt( INIT_DEFAULT_OUTPUT_OPT);
        baseValue.setODBCDataSrc( INIT_DEFAULT_ODBC_DATA_SOURCE );
        baseValue.setODBCUserName( INIT_DEFAULT_ODBC_USER );
        baseValue.setODBCPasswd( INIT_DEFAULT_ODBC_PASSWD );
        baseValue.setTraceOpt( INIT_DEFAULT_TRACE_OPT );
        baseValue.setConsumeFailSupported( INIT_DEFAULT_CONSUMEFAIL_SUPPORT );
        // Status 0 makes mapToVector write every option verbatim instead of comparing it with
        // baseValues.
        baseValue.setStatus( STATUS_BASE_MAP_INFO );
        // write the actual data into the base table
        baseValue.baseValues = new MercBaseValues( baseValue );
        // isNewObject is still true from the constructor, so this inserts the base row through the
        // caller's session.
        baseValue.write(theSession);
    } // createSchema


  /**
   * Bring an existing mercator repository to the current format
   * (after the information is moved into the new table, the method removes
   * the old mapping properties and the former table)
   */
    public final void upgrade() throws RepositoryException {
    
        // Table that held map meta-data as "MappingProperty" properties before this table existed;
        // each row's first column names an object to convert.
        String targetEntity = "CxReposConnMapping"; // this is the former name of the table
        boolean tableFound = false;
        CxVector iterator = null;  // current row of the former table

        // Set when the former table is absent or when map rows already exist here, in which case
        // only the drop of the former table remains.
        boolean alreadyUpgraded = false; // only perform upgrade at Server startup time if needed
        // Two sessions: rows of the former table are iterated on latestNamesSession while
        // conversions are written in a transaction on upgradeSession, so the writes do not disturb
        // the open result.
        PersistentSession latestNamesSession = getConnection();
        PersistentSession upgradeSession = getConnection();
        
        try {    
            // first determine if previous upgrades have been completed
            CxVector schemaInfoTables = upgradeSession.getSchemaInfo(targetEntity);
            upgradeSession.flush();
            
            // If getSchemaInfo yields no entry, firstElement throws NoSuchElementException, which
            // the handler below treats as already upgraded.
            if( ((String)schemaInfoTables.firstElement()).equalsIgnoreCase(targetEntity) ){
                // if there is data in the main table, proceed with the full upgrade
                upgradeSession.executeImmediate( "select * from " + myTableName + " where status != " + STATUS_BASE_MAP_INFO);
                if( upgradeSession.hasMoreElements() ){
                    upgradeSession.flush();
                    // drop the former table
                    // check again to prevent errors from trying to drop a non-existant table
                    schemaInfoTables = upgradeSession.getSchemaInfo(targetEntity);
                    upgradeSession.flush();
                    if( ((String)schemaInfoTables.firstElement()).equalsIgnoreCase(targetEntity) ){
                        upgradeSession.executeImmediate( "drop table " + targetEntity );
                    }            
                    alreadyUpgraded = true;    
                }
            }
        }
        catch (InterchangeExceptions e) {
            upgradeSession.release();
            latestNamesSession.release();
            // Both sessions are released before rethrowing so neither connection stays held.
            throw new RepositoryException(e.getExceptionObject());
        }
        catch( NoSuchElementException e ){
            // nothing needs to happen here - continue processsing
            alreadyUpgraded = true;
        }

        if( !alreadyUpgraded ){
            try{
                // don't forget to create the default base entity with the correct values
                MercBaseValues attributes = new MercBaseValues();
                attributes.auditOpt = INIT_DEFAULT_AUDITOPT;
                attributes.inputOpt = INIT_DEFAULT_INPUT_OPT;
                attributes.outputOpt = INIT_DEFAULT_OUTPUT_OPT;
                attributes.ODBCDataSource = INIT_DEFAULT_ODBC_DATA_SOURCE;
                attributes.ODBCUserName = INIT_DEFAULT_ODBC_USER ;
                attributes.ODBCPassword = INIT_DEFAULT_ODBC_PASSWD;
                attributes.traceOpt = INIT_DEFAULT_TRACE_OPT;
                attributes.consumeFailSupported = INIT_DEFAULT_CONSUMEFAIL_SUPPORT;
                
                // Conversions, inserts and property deletes share one transaction committed after
                // every row of the former table has been processed; any exception rolls all of
                // them back.
                upgradeSession.beginWork();                  
                CxVector schemaInfoTables = upgradeSession.getSchemaInfo(targetEntity);
                try{
                    // An empty schema result here means the former table is gone, and the
                    // transaction then commits with nothing done.
                    tableFound = ((String)schemaInfoTables.firstElement()).equalsIgnoreCase(targetEntity);
                }
                catch( java.util.NoSuchElementException e ){
                    tableFound = false;
                }
                
                if( tableFound ){
                    CxContext.log.logMsg( msg.generateMsg( 97, 5, targetEntity ) );                    
                    // Each row's first column is the object name whose properties are loaded with
                    // object type 10, the same type this class sets for itself.
                    latestNamesSession.executeImmediate("select * from " + targetEntity );            
                    //process the node data
                    CxVector allPropertyNames = new CxVector();
                    while (latestNamesSession.hasMoreElements()) {
                        iterator = ( CxVector ) latestNamesSession.nextElement();
                        // store the meta-data in the property table
                        ReposProperty propEntry = new ReposProperty(msgPrefix);
                        String objectName = (String)iterator.firstElement();  
                        Hashtable myProperties = new Hashtable(10);    
                        propEntry.load(objectName, 10, myProperties);  
                        // now that we've loaded all the properties, isolate the old mapping properties
                        ReposProperty oldAttrs = (ReposProperty)myProperties.get("MappingProperty");
                        if( oldAttrs != null ){
                            ReposMercMap upgradedMap = convertOldAttrToNewFormat(objectName, oldAttrs, attributes);                            
                            // Written on upgradeSession inside the transaction; the old property
                            // is only queued here and deleted after the read loop ends.
                            upgradedMap.write( upgradeSession );                                                    
                            // add the mapping properties than must be removed into an removal list
                            allPropertyNames.addElement(oldAttrs);                 
                        }
                    } // end while
                    
                    // now remove all of the old protperties
                    Enumeration jj = allPropertyNames.elements();
                    // Removal runs after every conversion is written, still inside the same
                    // transaction.
                    while( jj.hasMoreElements() ){
                        ReposProperty oldEntry = (ReposProperty)jj.nextElement();
                        oldEntry.delete( upgradeSession );
                    }
                }                                            
                // now write all the information to the database
                upgradeSession.commit();
            } //end try
            catch( Exception e ){
                try {
                    // If the rollback itself fails, the inner handler releases both sessions and
                    // reports the original exception's message instead.
                    upgradeSession.rollback();
                    upgradeSession.release();
                    latestNamesSession.release();
                    // create the standard repository exception
                    if (e instanceof InterchangeExceptions) {
                        throw new RepositoryException( msg.generateMsg( 2180, 7, "Mercator map meta-data", ((InterchangeExceptions) e).getMessage() ) );
                    } else {
                        throw new RepositoryException( msg.generateMsg( 2180, 7, "Mercator map meta-data", e.toString() ) );
                    }
                }
                catch (PersistentSessionException f) {
                    upgradeSession.release();
                    latestNamesSession.release();
                    throw new RepositoryException ( msg.generateMsg(2003,
                                                            6, e.getMessage() ) );
                }
            }
            
            // The former table is dropped after the commit on latestNamesSession, whose read of it
            // has finished; a failure still releases both sessions first.
            if( tableFound ){
                try{
                    latestNamesSession.executeImmediate("drop table " + targetEntity);
                    upgradeSession.release();
                    latestNamesSession.release();
                }
                catch( Exception e ){
                    upgradeSession.release();
                    latestNamesSession.release();
                    if (e instanceof InterchangeExceptions) {
                        throw new RepositoryException(msg.generateMsg( 2182, 6, targetEntity, ((InterchangeExceptions)e).getMessage() ) );
                    } else {
                        throw new RepositoryException(msg.generateMsg( 2182, 6, targetEntity, e.toString() ) );
                    } 
                }
            }
        }
        else {
            // need to release the persistent sessions
            upgradeSession.release();
            latestNamesSession.release();
        }
        
        // upgrade the size of the source and dest BO columns
        upgradeSrcAndDestColumnSize();
    }

    /*
     * Enlarge the sizes of the sourceBusObj and destBusObject columns of the MercMap meta-data
     * table if the meta-data is from a pre-2.0.3 repository
     */
    private final void upgradeSrcAndDestColumnSize() throws RepositoryException {
        // Reads the version record kept under "CxReposMercMaps"; anything below "2.0.3" gets its
        // business-object columns widened to 80 characters.
        ReposVersion ver = (new ReposVersion()).retrieve("CxReposMercMaps");
        CxVersion currentVersion = ver.getVersion();
        
        if (currentVersion.compareTo("2.0.3") < 0) {
            String query1;
            String query2;
            
            // Only DBMS codes 1 and 3 have ALTER syntax here; with an older version on any other
            // code this throws, after upgrade has already committed its conversion.
            if (getConfiguredDbms() == 1) {
                query1 = "ALTER TABLE CxReposMercMapInfo ALTER COLUMN sourceBusObj varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")";
                query2 = "ALTER TABLE CxReposMercMapInfo ALTER COLUMN destBusObj varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")";
            }
            else if (getConfiguredDbms() == 3) {
                query1 = "ALTER TABLE CxReposMercMapInfo MODIFY sourceBusObj varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")";
                query2 = "ALTER TABLE CxReposMercMapInfo MODIFY destBusObj varchar(" + MERCATOR_MAX_BO_NAME_LENGTH + ")";
            }
            else {
                throw new RepositoryException( msg.generateMsg( 2139, 6 ) ); 
            }
            
            PersistentSession ps = getConnection();

            try {
                // If either ALTER throws, the version update is never reached, so a later upgrade
                // tries again; rollback runs only while a transaction is still open.
                ps.beginWork();
                ps.executeImmediate(query1);
                ps.executeImmediate(query2);
                ver.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                ver.update(ps);
                ps.commit();
                ps.release();
            }
            catch(Exception e) {
                try {
                    if ((ps).inTransaction()) {
                        ps.rollback();
                    }
                    ps.release();
                    
                    if (e instanceof InterchangeExceptions) {
                        throw new RepositoryException(msg.generateMsg(2164, 7, "CxReposMercMapInfo", ((InterchangeExceptions)e).getMessage()));
                    }
                    else {
                        throw new RepositoryException(msg.generateMsg(2164, 7, "CxReposMercMapInfo", e.toString()));    
                    }
                }
                catch (PersistentSessionException f) {
                    ps.release();
                    throw new RepositoryException(msg.generateMsg(2003, 6, e.getMessage()));
                }
            }
        } 
    }
    
    /**
     * Convert old repository meta-data to new table format
     */
    private final ReposMercMap convertOldAttrToNewFormat(String theName, ReposProperty theOldMercConfig, MercBaseValues attributes) throws RepositoryException {

        String attrValue = null;
        String attrName = null;
        // false skips the base-row query; the caller's defaults are attached instead, and
        // mapToVector compares against them when the row is written.
        ReposMercMap theNewObject = new ReposMercMap(theName, false);  // note false ensures no base map info will be loaded
        theNewObject.baseValues = attributes;

        // walk through the properties themselves...
        java.util.Enumeration E = theOldMercConfig.getAttrEnumerator(false);
        while( E.hasMoreElements() ){
            ReposAttribute curEntry = (ReposAttribute)E.nextElement();
            attrName = curEntry.getAttributeName();
            attrValue =  curEntry.getAttributeValue() ;
            // Options equal to the install default, ignoring case, stay null so the new row
            // inherits the base value; e.g. an old AuditOpt of "-AD" matches "-ad" and is stored
            // as NULL, while "-x" becomes an override.
            if( attrName.equalsIgnoreCase("AuditOpt")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_AUDITOPT)))
                    theNewObject.setAuditOpt(attrValue);
            }
            else if( attrName.equalsIgnoreCase("InputOpt")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_INPUT_OPT)))
                    theNewObject.setInputOpt(attrValue);
            }
            else if( attrName.equalsIgnoreCase("OutputOpt")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_OUTPUT_OPT)))
                    theNewObject.setOutputOpt(attrValue);
            }
            else if( attrName.equalsIgnoreCase("ODBC_DataSourceName")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_ODBC_DATA_SOURCE)))            
                    theNewObject.setODBCDataSrc(attrValue);
            }
            else if( attrName.equalsIgnoreCase("ODBC_Password")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_ODBC_PASSWD)))            
                    theNewObject.setODBCPasswd(attrValue);
            }
            else if( attrName.equalsIgnoreCase("ODBC_UserName")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_ODBC_USER)))            
                    theNewObject.setODBCUserName(attrValue);
            }
            else if( attrName.equalsIgnoreCase("TraceOpt")){
                if((attrValue != null) && (!attrValue.equalsIgnoreCase(INIT_DEFAULT_TRACE_OPT)))
                    theNewObject.setTraceOpt(attrValue);
            }
            else if( attrName.equalsIgnoreCase("DestBO")){
                // Business-object names, overrides and the map path have no default to compare
                // with and are copied as they are, null included.
                theNewObject.setDestBusObj( attrValue);
            }
            else if( attrName.equalsIgnoreCase("DestOverride")){
                theNewObject.setDestOverride( attrValue);
            }
            else if( attrName.equalsIgnoreCase("MercMap")){
                theNewObject.setPathToMercMap( attrValue );
            }
            else if( attrName.equalsIgnoreCase("SrcBO")){
                theNewObject.setSourceBusObj( attrValue );
            }
            else if( attrName.equalsIgnoreCase("SrcOverride")){
                theNewObject.setSrcOverride( attrValue )  ;
            }
            // Attribute names not matched above, such as FieldDelimiter or RowDelimiter, fall
            // through without effect; this call only marks the object dirty, since the constructor
            // already set it configured.
            theNewObject.setIsConfigured( true); // if there are any properties, it is surely configured.
        }
        // Forces a map row, even for an object named BASE_MERC_MAPNAME.
        theNewObject.setStatus(STATUS_NONBASE_MAP_INFO);
        return theNewObject;
    }

    /**
     * Retrieves all of the Mercator Map meta-data
     *
     * @return an enumeration of ReposMercMap objects
     */
    public final Enumeration retrieve() throws RepositoryException {

        CxVector exceptionArray = null;
        if (isTraceEnabled()) { printTrace ("Retrieving all Mercator Map meta-data"); }
        PersistentSession retrieveSession = getConnection();

        // Now run the query
        try {
            // The base row sorts first, so this new MercBaseValues is filled before any map row is
            // read, and every returned map shares it.
            retrieveSession.doService(RETRIEVE,null);
            baseValues = new MercBaseValues();

            retrievalVector = new CxVector();
            while (retrieveSession.hasMoreElements()) {
                // The row constructor puts base-row options into baseValues and map-row options
                // into the item; the base item is built but not returned.
                ReposMercMap item = new ReposMercMap((CxVector) retrieveSession.nextElement(), baseValues);
                item.baseValues = baseValues;
                if (isTraceEnabled()) { printTrace ( item.getEntityName()); }
                // Adds the emulated "MappingProperty" from the item's own fields; the base item
                // gets none because loadProperties skips status 0.
                item.loadProperties("Mercator map \"" + item.getEntityName() + "\"", item.getEntityName()); // ensures backward compat
                if( item.status != STATUS_BASE_MAP_INFO ){
                    retrievalVector.addElement(item);
                } 
            }
            retrieveSession.release();
            // The enumeration is backed by the retrievalVector field, which the next call to this
            // method replaces; an empty table yields an empty enumeration.
            return retrievalVector.elements();
        }
        catch (RepositoryException e) {
           // RepositoryExceptions pass through after the session is released; any other exception
           // is reported with only the label "Mercator maps: ".
           retrieveSession.release();
           throw e;
        }
        catch (Exception e) {
            // Server Exception
            exceptionArray = new CxVector (2);
            retrieveSession.release();
            exceptionArray.addElement( "Mercator maps: ");
            throw new RepositoryException (
                    msg.generateMsg (
                        2113,
                        6,
                        exceptionArray) );
        }
    }

    /**
     * Retrieves a Mercator Map item from the Repository
     *
     * @param mapName Mercator Map name
     *
     * @return a ReposMercMap object
     *
     * @exception ReposEntityNotFoundException if the Mercator Map is not found
     * @exception RepositoryException if a more than one Mercator Map exists with the same name
     */
    public final ReposMercMap retrieve(String mapName)
        throws RepositoryException {

        CxVector optionSet = new CxVector(1);
        CxVector exceptionArray = null;
        optionSet.addElement(mapName);
        if (isTraceEnabled()) { printTrace ("Retrieving Mercator map meta-data " + mapName); }
        PersistentSession retrieveSession = getConnection();
        try {
            // The predicate service returns the base row first and then the named row, so the
            // first row fills baseValues and the second one is the map itself.
            retrieveSession.doService(PREDICATE_RETRIEVE,optionSet);
            if (retrieveSession.hasMoreElements()) {  // should at least have the base information record
                baseValues = new MercBaseValues();
                // get the basic data though it may be null
                ReposMercMap item = new ReposMercMap((CxVector) retrieveSession.nextElement(), baseValues );
                // Asking for the base name returns the base item; its options live in baseValues
                // rather than in its own fields, so only its getters show them.
                if( mapName.equals(BASE_MERC_MAPNAME)){
                    item.baseValues = baseValues;
                    retrieveSession.release();
                    return item;
                }
                // otherwise, read the specific map data
                if (retrieveSession.hasMoreElements()) {
                    // The second row is the named map; only on this path are the emulated
                    // properties built.
                    item = new ReposMercMap((CxVector)retrieveSession.nextElement(), baseValues);
                    item.baseValues = baseValues;
                    item.loadProperties("Mercator Map \"" + item.getEntityName() + "\"", item.getEntityName());

                    // A third row means more than one row matched the name, which is reported as
                    // an error instead of picking one.
                    if (retrieveSession.hasMoreElements()) {
                        exceptionArray = new CxVector(3);
                        exceptionArray.addElement ("Mercator map");
                        exceptionArray.addElement (mapName);
                        throw new RepositoryException ( msg.generateMsg (2103,
                                                                    6, exceptionArray));
                    }
                } else {
                    // Only the base row came back, so the named map does not exist.
                    exceptionArray = new CxVector(3);
                    exceptionArray.addElement ("");
                    exceptionArray.addElement ("Mercator map");
                    exceptionArray.addElement (mapName);
                    throw new ReposEntityNotFoundException( msg.generateMsg (
                                                2102,
                                                6, exceptionArray) );
                }
                retrieveSession.release();
                return item;
            } else {
                // Server Exception
                exceptionArray = new CxVector(3);
                // No rows at all, not even the base row, is also reported as not found.
                exceptionArray.addElement ("");
                exceptionArray.addElement ("Mercator map");
                exceptionArray.addElement (mapName);
                throw new ReposEntityNotFoundException( msg.generateMsg (
                                                2102,
                                                6, exceptionArray) );
            }
        }
        catch (PersistentSessionException e) {
           // Every failure path releases the session before throwing; unexpected exceptions carry
           // their message or toString as the last message argument.
           exceptionArray = new CxVector(4);
           retrieveSession.release();
           exceptionArray.addElement ("");
           exceptionArray.addElement ("mercator map");
           exceptionArray.addElement (mapName);
           exceptionArray.addElement (e.getMessage());
           throw new RepositoryException (
                    msg.generateMsg (
                     2111,
                     6, exceptionArray));
        }
        catch (RepositoryException e) {
           retrieveSession.release();
           throw e;
        }
        catch (Exception e) {
           // Server Exception
           exceptionArray = new CxVector(4);
           retrieveSession.release();
           exceptionArray.addElement ("");
           exceptionArray.addElement ("Mercator map");
           exceptionArray.addElement (mapName);
           if( e instanceof InterchangeExceptions) {
            exceptionArray.addElement (e.getMessage());
           } else {
            exceptionArray.addElement (e.toString());
           }
           throw new RepositoryException (
                    msg.generateMsg (
                        2111,
                        6, exceptionArray));
        }
    }


    /**
     * Retrieves the names of all of the Mercator Maps in this repository
     *
     * @return a List of Mercator Map names
     */
    public final CxVector getAllNames()
        throws RepositoryException {
        CxVector exceptionArray = null;
        CxVector names = null;

        PersistentSession retrieveSession = getConnection();

        // Now run the service
        try {
            // An empty table yields an empty vector, not an error; the query imposes no order on
            // the names.
            names = new CxVector();
            // NAME_RETRIEVAL must have been registered through registerSpecialAccessors; only
            // non-base names come back.
            retrieveSession.doService(NAME_RETRIEVAL,null);

            while ( retrieveSession.hasMoreElements() ) {
                // Each result row is a one-column vector whose first element is the name.
                names.addElement( ((CxVector)retrieveSession.nextElement()).firstElement() );
            }
            retrieveSession.release();
            return (names);
        }
        catch (InterchangeExceptions e) {
            // Server Exception
            exceptionArray = new CxVector (3);
            retrieveSession.release();
            exceptionArray.addElement ("Mercator Map meta-data");
            exceptionArray.addElement (e.getMessage());
            throw new RepositoryException (
                           msg.generateMsg ( 2100,
                                             6, exceptionArray ) );
        }
        catch (Exception e) {
            // Server Exception
            retrieveSession.release();
            exceptionArray = new CxVector (3);
            exceptionArray.addElement ("Mercator Map meta-data");
            exceptionArray.addElement (e.toString());
            throw new RepositoryException (
                           msg.generateMsg ( 2100,
                                             6, exceptionArray ) );
        }
    }


    /**
     * Writes the Mercator Map meta-data to the repository
     *
     * @exception RepositoryException if error encountered
     */
    public final void write()
        throws RepositoryException {
        CxVector exceptionArray = null;
        PersistentSession writeSession = getConnection();

        // Process the write to the repository and commit
        try {
           // Wraps write(PersistentSession) in its own transaction on a fresh connection; on
           // failure it rolls back and releases, and if the rollback fails it reports the original
           // message.
           writeSession.beginWork();
           write(writeSession);
           writeSession.commit();
           writeSession.release();
           return;
        }
        catch (RepositoryException e) {
           try {
              writeSession.rollback();
              writeSession.release();
              throw e;
           }
           catch (PersistentSessionException f) {
              writeSession.release();
              throw new RepositoryException ( msg.generateMsg(2003,
                                                 6, e.getMessage() ));
           }
        }
        catch (InterchangeExceptions e) {
           try {
              writeSession.rollback();
              writeSession.release();
              exceptionArray = new CxVector(5);
              exceptionArray.addElement ( new StringBuffer().append(msgPrefix).append(": ").toString() );
              exceptionArray.addElement ("mercator mapping");
              exceptionArray.addElement (getEntityName());
              exceptionArray.addElement (e.getMessage());
              throw new RepositoryException (
                        msg.generateMsg (
                                 2118,
                                 6, exceptionArray ));
           }
           catch (PersistentSessionException f) {
              writeSession.release();
              throw new RepositoryException ( msg.generateMsg(2003,
                                                 6, e.getMessage() ));
           }
        }
    }


    /**
     * Writes the Mercator Map meta-data to the repository
     *
     * @param writeSession Session to use for the write
     * @exception RepositoryException if error encountered
     */
    public final void write(PersistentSession writeSession)
        throws RepositoryException {
        CxVector exceptionArray = null;

        try {
            if (isTraceEnabled(2)) { printTrace ("Writing Mercator map info " + getEntityName());}

           // Existing rows go through update; otherwise properties are written first because
           // writeAllProperties copies the emulated "MappingProperty" values into the fields that
           // mapToVector turns into the row. The caller owns the transaction.
           if( !isNewObject ){
                update(writeSession);
            } else {
                // write the properties first
                writeAllProperties(writeSession);
                // now write the table info
                writeSession.executeImmediate(writeQuery, this.mapToVector());
                // Cleared only after the insert succeeds, so a failed insert leaves the object new
                // and a retry inserts again.
                isNewObject = false;
            }
            return;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (InterchangeExceptions e) {
            exceptionArray = new CxVector(5);
            exceptionArray.addElement (new StringBuffer().append(msgPrefix).append(": ").toString());
            exceptionArray.addElement ("mercator mapping");
            exceptionArray.addElement (getEntityName());
            exceptionArray.addElement (e.getMessage());
            throw new RepositoryException (
                      msg.generateMsg (
                                 2118,
                                 6, exceptionArray ));
        }
    }

    /**
     * Updates Mercator Map meta-data in the repository
     **/
    public final void update(PersistentSession theSession)
        throws RepositoryException {
        // A new object is inserted instead, so callers may use update for both cases.
        if( isNewObject ) {
            write(theSession);
            return;
        }
        // Properties are updated before the dirty check, so they are saved even when no column
        // changed; the copy-back does not set dirty, only the setters do.
        updateAllProperties(theSession);
        if (!this.dirty )  // set if setXXX is called
            return;
        CxVector mapVector = mapToVector();

        // move the mapName to the end so that it matches the where clause of the update query
        String replacement = (String) mapVector.firstElement();
        // Example: [name, path, status, ..., isConfigured] becomes [path, status, ...,
        // isConfigured, name], matching the 15 SET parameters followed by the WHERE parameter.
        mapVector.removeElementAt(0);
        mapVector.addElement(replacement);
        if (isTraceEnabled(3)) { printTrace ("Updating Mercator map meta-data " + getEntityName());}
        try {
            theSession.executeImmediate(updateQuery, mapVector);
            // Zero updated rows means no row with this name exists; that is reported as an error
            // rather than inserting.
            if (theSession.getUpdateCount() > 0) {
                return;
            }
            else {
                CxVector exceptionArray = new CxVector(4);
                exceptionArray.addElement ( new StringBuffer().append(msgPrefix).append(": ").toString() );
                exceptionArray.addElement ("mercator map meta-data");
                exceptionArray.addElement ( replacement );
                throw new RepositoryException (
                 msg.generateMsg (
                     2114,
                     6, exceptionArray));
            }
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException( e.getExceptionObject() );
        }
    }


    /**
     * Delete this merc mapping item from the repository
     *
     * @exception RepositoryException if error encountered
     */
    public final void delete() throws RepositoryException {
        CxVector exceptionArray = null;
        CxVector parmArray = new CxVector();
        PersistentSession theSession = getConnection();
        boolean isActiveTransaction = false;
        if ( isTraceEnabled(4) ) { printTrace ("Deleting Mercator map meta-data " + getEntityName());}

        // Process the deletes from the repository and commit
        try {
            // Properties and the row are deleted in one transaction, committed only when the row
            // delete affected at least one row.
            theSession.beginWork();
            isActiveTransaction = true;
            deleteAllProperties(theSession);
            parmArray.addElement (getEntityName());
            theSession.executeImmediate(deleteQuery, parmArray);
            // A zero count means there was no row for this name.
            if (theSession.getUpdateCount() > 0) {
                theSession.commit();
                theSession.release();
                return;
            }
            else {
                exceptionArray = new CxVector(4);
                exceptionArray.addElement ( new StringBuffer().append(msgPrefix).append(": ").toString() );
                exceptionArray.addElement ("mercator map meta-data");
                exceptionArray.addElement ( getEntityName() );
                throw new RepositoryException (
                 msg.generateMsg (
                     2136,
                     6, exceptionArray ));
            }
        }
        catch (InterchangeExceptions e) {
           try {
              // isActiveTransaction stays false if beginWork itself failed, so no rollback is
              // attempted for a transaction that never started.
              if( isActiveTransaction ){ theSession.rollback(); }
              theSession.release();
              throw new RepositoryException ( e.getExceptionObject() );
           }
           catch (PersistentSessionException f) {
                 theSession.release();
                 exceptionArray = new CxVector(2);
                 exceptionArray.addElement (e.getMessage());
                 throw new RepositoryException (
                        msg.generateMsg (
                     2003,
                     6, exceptionArray ));
            }
       }
    }

    /**
     * Delete this merc mapping item from the repository
     *
     * @param theSession the session to use to commit the database information with.
     * @exception RepositoryException if error encountered
     */
    public final void delete(PersistentSession theSession) throws RepositoryException {
        CxVector exceptionArray = null;
        CxVector parmArray = new CxVector();
        if ( isTraceEnabled(4) ) { printTrace ("Deleting Mercator map meta-data " + getEntityName());}

        // Now run the command against the database
        try {
            // Same steps as delete() without transaction control; the caller commits or rolls
            // back.
            deleteAllProperties(theSession);
            parmArray.addElement (getEntityName());
            theSession.executeImmediate(deleteQuery, parmArray);
            if (theSession.getUpdateCount() > 0) {
                return;
            }
            else {
                exceptionArray = new CxVector(4);
                exceptionArray.addElement ( new StringBuffer().append(msgPrefix).append(": ").toString() );
                exceptionArray.addElement ("mercator map meta-data");
                exceptionArray.addElement ( getEntityName() );
                throw new RepositoryException (
                 msg.generateMsg (
                     2136,
                     6, exceptionArray ));
            }
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException( e.getExceptionObject() );
       }
    }
    
    protected void deleteAllProperties(PersistentSession session) throws RepositoryException {
        // Nothing to do when no properties were loaded.
        if(properties == null) { return; }
        
        // With emulation off the inherited version deletes every property; with it on, the
        // "MappingProperty" built in memory from this object's columns is skipped.
        if( !emulateOldInterfaces ) {
            super.deleteAllProperties(session);
        } else {
            // delete all properties except for emulated "mapping properties"
            Enumeration en = properties.elements();
            while( en.hasMoreElements() ){
                ReposProperty curEntry = (ReposProperty) en.nextElement();
                if( !curEntry.getEntityName().equals("MappingProperty") ) {
                        curEntry.delete(session); 
                }
            }
        }
    }

	/**
	 * Loads all maps for a given connector into the given hashtable
	 *
	 * @param connector the connector whose business objects are checked
	 * @param result the Hashtable in to which the Maps are loaded
     * @exception RepositoryException if error encountered
	 */
	public final void loadMapsForConnector(ReposConnector connector, Hashtable result) throws RepositoryException {
		// retrieve() returns only map rows, all sharing the same base values.
		Enumeration mappings = retrieve();

		while (mappings.hasMoreElements()) {
            // A ReposEntityNotFoundException raised while checking one map is ignored and the loop
            // moves on to the next map.
            try{
                ReposMercMap map = (ReposMercMap) mappings.nextElement();
                // Unconfigured maps are skipped. A configured map is added under its name when
                // isMapped is false for its source business object, or failing that for its
                // destination; a map for which both return true is left out.
                if (map.getIsConfigured()) {
                    if( !connector.isMapped(map.sourceBusObj) ){                
                        result.put(map.getEntityName(), map);
                    }
                    else if( !connector.isMapped(map.destBusObj)){
                        result.put(map.getEntityName(), map);
                    }
                }
            }
            catch( ReposEntityNotFoundException e ) {
            }
		}
	}

    /**
     * Delete all merc mapping items from the Repository
     *
     * @param session a PersistentSession
     * @exception RepositoryException if error encountered
     */
    public final void deleteAll(PersistentSession session)
        throws RepositoryException {

        if (isTraceEnabled(4)) { printTrace ("Deleting all Mercator map meta-data"); }

        // now delete the data
        try {
            // Removes every map row but keeps the base row; properties of the deleted maps are not
            // touched, and the caller's session owns the transaction.
            session.executeImmediate("delete from "+myTableName+" where status != " + STATUS_BASE_MAP_INFO);
            return;
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException
                    (msg.generateMsg (
                     2117,
                     6, "mercator map meta-data", e.getMessage()));
        }
    }



    /**
     * Maps the merc mapping row data into this object
     *
     * @param theDbRow a vector of row data
     * @exception RepositoryException if error encountered
     */
    private final void mapFromVector(CxVector theDbRow, MercBaseValues baseAttrs) throws RepositoryException {
        // Reads the 16 columns by position in createSchema's order; every branch advances i
        // exactly once, so a branch that skipped the increment would shift every later field.
        int i = 0;

        try {
            setEntityName((String)theDbRow.elementAt(i++));
            if( theDbRow.elementAt(i) == null ){
                // A null path reads as "", so a map read from the table never has a null path.
                pathToMercMap = "";
                i++;
            } else {
                pathToMercMap = (String)theDbRow.elementAt(i++);
            }
            // The status column may arrive as BigDecimal or Integer; both are reduced to an int.
            Object statusValue = theDbRow.elementAt(i++);
            if( statusValue instanceof BigDecimal ){
                status = ((BigDecimal)statusValue).intValue();
            } else {
                status = ((Integer)statusValue).intValue();
            }
            // Inherited option: on the base row the value goes into baseAttrs, with null turned
            // into ""; on a map row a null leaves the field null so the getter falls back, e.g.
            // getAuditOpt then returns the base "-ad".
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.auditOpt = ""; }
                i++;
            }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.auditOpt = (String)theDbRow.elementAt(i++);
            }
            else {
                auditOpt = (String)theDbRow.elementAt(i++);
            }
            // Overrides are not inherited, so null becomes "" on both base and map rows.
            if( theDbRow.elementAt(i) == null ){
                srcOverride = "";
                i++;            }
            else {
                srcOverride = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                destOverride = "";
                i++;
            }
            else {
                destOverride = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.outputOpt = ""; }
                i++; }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.outputOpt = (String)theDbRow.elementAt(i++); }
            else {
                outputOpt = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.inputOpt = ""; }
                i++;
            }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.inputOpt= (String)theDbRow.elementAt(i++);
            }
            else {
                inputOpt = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.traceOpt = ""; }
                i++;
            }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.traceOpt = (String)theDbRow.elementAt(i++);
            }
            else {
                traceOpt = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.ODBCDataSource = ""; }
                i++; }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.ODBCDataSource= (String)theDbRow.elementAt(i++); }
            else {
                ODBCDataSource = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.ODBCUserName = ""; }
                i++; }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.ODBCUserName= (String)theDbRow.elementAt(i++);
            }
            else {
                ODBCUserName = (String)theDbRow.elementAt(i++);
            }
            if( theDbRow.elementAt(i) == null ){
                if( status == STATUS_BASE_MAP_INFO ){ baseAttrs.ODBCPassword = ""; }
                i++;
            }
            else if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.ODBCPassword= (String)theDbRow.elementAt(i++);
            }
            else {
                ODBCPassword = (String)theDbRow.elementAt(i++);
            }
            // No fallback for business-object names; a null column stays null.
            sourceBusObj = (String)theDbRow.elementAt(i++);  // can be null
            destBusObj = (String)theDbRow.elementAt(i++);    // can be null
            // On the base row the flag always goes to baseAttrs; new Boolean(String) gives true
            // only for "true" in any case, so null or other text reads as false. On a map row a
            // null column leaves the field null to inherit.
            if( status == STATUS_BASE_MAP_INFO ){
                baseAttrs.consumeFailSupported = (new Boolean((String)theDbRow.elementAt(i++))).booleanValue();
            } else if( theDbRow.elementAt(i) == null ){
                i++;
            }
            else {
                consumeFailSupported = new Boolean((String)theDbRow.elementAt(i++));
            }
            // Parsed the same way, so a null or unexpected value reads as not configured.
            isConfigured = new Boolean((String)theDbRow.elementAt(i++)).booleanValue();
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // A row shorter than expected surfaces as ArrayIndexOutOfBoundsException and is
            // reported with the entity name, or the class name if no name was read yet.
            CxVector exceptionArray = new CxVector(2);
            exceptionArray.addElement ( new StringBuffer().append(msgPrefix).append(": ").toString() );
            if(getEntityName()  == null ) {
                exceptionArray.addElement ("ReposMercMap");
            }
            else {
                exceptionArray.addElement(getEntityName());
            }
            throw new RepositoryException ( msg.generateMsg (2001,
                                         6, exceptionArray ));
        }
    }

    /**
     * Maps the table data from this object
     *
     * @return a list of collection objects
     * @exception RepositoryException if error encountered
     */
    private final CxVector mapToVector() throws RepositoryException {

        // Builds the 16 parameters for writeQuery in column order; validateObjectAttributes runs
        // first, so an invalid object throws before any value is produced.
        CxVector l = new CxVector();

        // validate the current attributes
        validateObjectAttributes();

        // apply the changed data
        l.addElement(getEntityName());
        // Null fields are sent as CxSqlNull markers; an empty path read back from a NULL column is
        // written as "".
        if( pathToMercMap == null ){
            l.addElement(new CxSqlNull());
        } else {
            l.addElement(pathToMercMap);
        }
        l.addElement(new Integer(status)); // Integer allows for correct database retrieval
        // The base row writes its value as is; a map row writes NULL when the field is null or
        // equals baseValues, else the override. E.g. with base "-ad", a map auditOpt of "-ad"
        // stores NULL and follows later base changes, "-x" is stored. baseValues must be set for
        // non-null map values.
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(auditOpt);
        }
        else if( auditOpt == null ){
            l.addElement(new CxSqlNull());
        }
        else if( auditOpt.equals( baseValues.auditOpt ) ){
            l.addElement( new CxSqlNull());
        }
        else {
            l.addElement(auditOpt);
        }
        // Overrides have no base to compare with; only a null field becomes NULL.
        if( srcOverride == null ){
            l.addElement(new CxSqlNull());
        } else {
            l.addElement(srcOverride);
        }
        if( destOverride == null ){
            l.addElement(new CxSqlNull());
        } else {
            l.addElement(destOverride);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(outputOpt);
        }
        else if( outputOpt == null ){
            l.addElement(new CxSqlNull());
        }
        else if( outputOpt.equals(baseValues.outputOpt ) ){
            l.addElement( new CxSqlNull());
        }
        else {
            l.addElement(outputOpt);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(inputOpt);
        }
        else if( inputOpt == null ){
            l.addElement(new CxSqlNull());
        }
        else if( inputOpt.equals( baseValues.inputOpt)){
            l.addElement( new CxSqlNull());
        }
        else {
            l.addElement(inputOpt);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(traceOpt);
        } else if( traceOpt == null ){
            l.addElement( new CxSqlNull() );
        }
        else if( traceOpt.equals( baseValues.traceOpt)){
             l.addElement(new CxSqlNull() );
        } else {
            l.addElement(traceOpt);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(ODBCDataSource);
        }
        else if( ODBCDataSource == null ){
            l.addElement(new CxSqlNull());
        }
        else if( ODBCDataSource.equals(baseValues.ODBCDataSource)){
            l.addElement(new CxSqlNull());
        } else {
            l.addElement(ODBCDataSource);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(ODBCUserName);
        }
        else if( ODBCUserName == null ){
            l.addElement(new CxSqlNull());
        }
        else if( ODBCUserName.equals(baseValues.ODBCUserName)){
            l.addElement(new CxSqlNull());
        }
        else {
            l.addElement(ODBCUserName);
        }
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(ODBCPassword);
        }
        else if( ODBCPassword == null ){
            l.addElement(new CxSqlNull());
        }
        else if( ODBCPassword.equals(baseValues.ODBCPassword)){
            l.addElement(new CxSqlNull());
        }
        else {
            l.addElement(ODBCPassword);
        }
        // Business-object names are stored as set; validateObjectAttributes has already rejected
        // blank ones for configured map rows.
        if( sourceBusObj == null ){
            l.addElement(new CxSqlNull());
        }
        else {
            l.addElement(sourceBusObj);
        }
        if( destBusObj == null ){
            l.addElement(new CxSqlNull());
        }
        else {
            l.addElement(destBusObj);
        }
        // The base row always writes "true" or "false" and needs consumeFailSupported set; a map
        // row stores NULL when the flag is unset or equals the base flag.
        if( status == STATUS_BASE_MAP_INFO ){
            l.addElement(String.valueOf(consumeFailSupported.booleanValue()));
        }
        else if( consumeFailSupported == null ){
              l.addElement(new CxSqlNull());
        }
        else if( consumeFailSupported.booleanValue() == baseValues.consumeFailSupported ){
              l.addElement(new CxSqlNull());
        } else {
            l.addElement(String.valueOf(consumeFailSupported.booleanValue()));
        }
        // Stored as "true" or "false", which fits the six-character column.
        l.addElement(String.valueOf( isConfigured));
        return l;
    }
    /**
     * Validates private 'table attributes' of the object
     */
    private final void validateObjectAttributes() throws RepositoryException {

        // The name limit applies to every row, configured or not; e.g. an 81-character name is
        // rejected.
        if( getEntityName().length() > MERCATOR_MAX_BO_NAME_LENGTH ){
            CxVector exceptionArray = new CxVector(4);
            exceptionArray.addElement (msgPrefix);
            exceptionArray.addElement ("mercator meta-data info");
            exceptionArray.addElement (getEntityName());
            exceptionArray.addElement (new Integer(MERCATOR_MAX_BO_NAME_LENGTH));
            throw new RepositoryException( msg.generateMsg( 2154, 6, exceptionArray ) );
        }

        // Unconfigured objects skip the business-object checks entirely.
        if( !isConfigured ) 
            return;
    
        // Configured map rows need both names non-blank after trimming; the base row may leave
        // them empty, but any non-blank name, base row included, must fit in 80 characters.
        if( (sourceBusObj == null) || (sourceBusObj.trim().equals(""))){ 
            if( status != STATUS_BASE_MAP_INFO ){
                throw new RepositoryException( msg.generateMsg( 2210, 6, getEntityName(), "Source Business Object" ) );
            }
        }
        else if( sourceBusObj.length() > MERCATOR_MAX_BO_NAME_LENGTH ){
            throw new RepositoryException( msg.generateMsg( 2183, 6, getEntityName(), "Source Business Object", String.valueOf(MERCATOR_MAX_BO_NAME_LENGTH)) );
        }
        if( (destBusObj == null) || (destBusObj.trim().equals(""))){
            if( status != STATUS_BASE_MAP_INFO ){
                throw new RepositoryException( msg.generateMsg( 2210, 6, getEntityName(), "Destination Business Object" ) );
            }
        }
        else if( destBusObj.length() > MERCATOR_MAX_BO_NAME_LENGTH ){
            throw new RepositoryException( msg.generateMsg( 2183, 6, getEntityName(), "Destination Business Object", String.valueOf(MERCATOR_MAX_BO_NAME_LENGTH)) );
        }
    }

    private void setBaseMapInfo(String mapName) throws RepositoryException {

        CxVector optionSet = null;
        CxVector exceptionArray = null;
        optionSet = new CxVector(1);

        // The base object itself gets an empty MercBaseValues: all Strings null and
        // consumeFailSupported false.
        if( mapName.equals(BASE_MERC_MAPNAME)) {
            baseValues = new MercBaseValues();
            this.baseValues = baseValues;
            return;
        }

        optionSet.addElement( BASE_MERC_MAPNAME );

        // Now run the retrieval
        if (isTraceEnabled()) { printTrace ("Retrieving base level ercator map meta-data "); }
        PersistentSession retrieveSession = getConnection();
        try {
            // Run with the base name, the query returns only the base row; building a map from it
            // fills baseValues as a side effect, and the built map is discarded.
            retrieveSession.doService(PREDICATE_RETRIEVE,optionSet);
            if (retrieveSession.hasMoreElements()) {
                baseValues = new MercBaseValues();
                // reading the base record fills in the base values
                new ReposMercMap((CxVector) retrieveSession.nextElement(), baseValues);
                this.baseValues = baseValues;
                retrieveSession.release();
                return;
            } else {
                // Server Exception
                exceptionArray = new CxVector(3);
                // An empty result means no base row exists, which is reported as
                // ReposEntityNotFoundException.
                exceptionArray.addElement ("");
                exceptionArray.addElement ("Mercator map");
                exceptionArray.addElement ("base information");
                throw new ReposEntityNotFoundException( msg.generateMsg (
                                                2102,
                                                6, exceptionArray) );
            }
        }
        catch (PersistentSessionException e) {
           exceptionArray = new CxVector(4);
           // The session is released on every failure path before the exception leaves this
           // method.
           retrieveSession.release();
           exceptionArray.addElement ("");
           exceptionArray.addElement ("mercator map");
           exceptionArray.addElement ("base values");
           exceptionArray.addElement (e.getMessage());
           throw new RepositoryException (
                    msg.generateMsg (
                     2111,
                     6, exceptionArray));
        }
        catch (RepositoryException e) {
           retrieveSession.release();
           throw e;
        }
        catch (Exception e) {
           // Server Exception
           exceptionArray = new CxVector(4);
           retrieveSession.release();
           exceptionArray.addElement ("");
           exceptionArray.addElement ("Mercator map");
           exceptionArray.addElement ("base values" );
           if( e instanceof InterchangeExceptions) {
            exceptionArray.addElement (e.getMessage());
           } else {
            exceptionArray.addElement (e.toString());
           }
           throw new RepositoryException (
                    msg.generateMsg (
                        2111,
                        6, exceptionArray));
        }
    }


    /**
     * Replaces the inherited loader; neither argument is read. The emulated property is built only
     * for map rows while emulation is on, otherwise nothing is added.
     */
    public void loadProperties(String entityType, String entityName) throws RepositoryException {
        if((emulateOldInterfaces) && (status != STATUS_BASE_MAP_INFO) ) {
            // Attributes take the raw fields, not the getters, so an option inherited from the
            // base row appears as null and round-trips as null through writeAllProperties, staying
            // inherited.
            ReposProperty property = createEmptyProperty("MappingProperty", this.getEntityName());
            property.addAttribute("AuditOpt", 0, auditOpt);
            property.addAttribute("DestBO", 0, destBusObj);
            property.addAttribute("DestOverride", 0, destOverride);
            // FieldDelimiter, ODBC_TableName and RowDelimiter are fixed values that
            // writeAllProperties and updateAllProperties never read back.
            property.addAttribute("FieldDelimiter", 0, "~");
            property.addAttribute("InputOpt", 0, inputOpt);
            property.addAttribute("MercMap", 0, pathToMercMap);
            property.addAttribute("ODBC_DataSourceName",0, ODBCDataSource);
            property.addAttribute("ODBC_TableName",0, ""); // empty, not null
            property.addAttribute("ODBC_Password",0, ODBCPassword);
            property.addAttribute("ODBC_UserName",0, ODBCUserName);
            property.addAttribute("OutputOpt",0, outputOpt);
            // The Java literal "\\r\\n" is four characters, backslash, r, backslash, n, not a line
            // break.
            property.addAttribute("RowDelimiter",0, "\\r\\n");
            property.addAttribute("SrcBO",0, sourceBusObj);
            property.addAttribute("SrcOverride",0, srcOverride);
            property.addAttribute("TraceOpt",0, traceOpt);

            // setEmulatedProp, writeAllProperties and updateAllProperties look it up under the key
            // "MappingProperty".
            addProperty(property);
        }
    }

    /**
     * Called by write before the insert. When the emulated property exists its attribute values
     * overwrite the fields, otherwise the inherited writer runs; the property is taken out
     * meanwhile and put back afterwards so it stays in memory.
     */
    protected void writeAllProperties(PersistentSession session) throws RepositoryException {
        if(properties != null) {
            // ensure new attributes get set...
            ReposProperty someAttrs = (ReposProperty) properties.remove("MappingProperty");
            if( someAttrs != null ) { // set the values
                // All 12 names loadProperties added are read back; consumeFailSupported has no
                // attribute and keeps its field value.
                auditOpt = someAttrs.findAttribute("AuditOpt").getAttributeValue();
                destBusObj = someAttrs.findAttribute("DestBO").getAttributeValue();
                destOverride = someAttrs.findAttribute("DestOverride").getAttributeValue();
                inputOpt = someAttrs.findAttribute("InputOpt").getAttributeValue();
                pathToMercMap = someAttrs.findAttribute("MercMap").getAttributeValue();
                ODBCDataSource = someAttrs.findAttribute("ODBC_DataSourceName").getAttributeValue();
                ODBCPassword = someAttrs.findAttribute("ODBC_Password").getAttributeValue();
                ODBCUserName = someAttrs.findAttribute("ODBC_UserName").getAttributeValue();
                outputOpt = someAttrs.findAttribute("OutputOpt").getAttributeValue();
                sourceBusObj = someAttrs.findAttribute("SrcBO").getAttributeValue(); // can't treat nil case as base
                srcOverride = someAttrs.findAttribute("SrcOverride").getAttributeValue();
                traceOpt = someAttrs.findAttribute("TraceOpt").getAttributeValue(); // can't treat nil case  as base
                isConfigured = true;
                // Forces a configured map row, even if this object was the base row.
                status = STATUS_NONBASE_MAP_INFO;
            } else {
                super.writeAllProperties(session);
            }
            if(someAttrs != null) { properties.put(someAttrs.getEntityName(), someAttrs); }
        }
    }

    /**
     * Same copy-back as writeAllProperties, run by update before its dirty check; without the
     * emulated property the inherited updater runs.
     */
    protected void updateAllProperties(PersistentSession session) throws RepositoryException {
        if(properties == null) { return; }

        // ensure new attributes get set...
        ReposProperty someAttrs = (ReposProperty) properties.remove("MappingProperty");

        if( someAttrs != null ) { // set the values
            auditOpt = someAttrs.findAttribute("AuditOpt").getAttributeValue();
            destBusObj = someAttrs.findAttribute("DestBO").getAttributeValue();
            destOverride = someAttrs.findAttribute("DestOverride").getAttributeValue();
            inputOpt = someAttrs.findAttribute("InputOpt").getAttributeValue();
            pathToMercMap = someAttrs.findAttribute("MercMap").getAttributeValue();
            ODBCDataSource = someAttrs.findAttribute("ODBC_DataSourceName").getAttributeValue();
            ODBCPassword = someAttrs.findAttribute("ODBC_Password").getAttributeValue();
            ODBCUserName = someAttrs.findAttribute("ODBC_UserName").getAttributeValue();
            outputOpt = someAttrs.findAttribute("OutputOpt").getAttributeValue();
            sourceBusObj = someAttrs.findAttribute("SrcBO").getAttributeValue(); // can't treat nil case as base
            srcOverride = someAttrs.findAttribute("SrcOverride").getAttributeValue();
            traceOpt = someAttrs.findAttribute("TraceOpt").getAttributeValue(); // can't treat nil case  as base
            isConfigured = true;
            status = STATUS_NONBASE_MAP_INFO;
        } else {
            super.updateAllProperties(session);
        }

        if(someAttrs != null) { properties.put(someAttrs.getEntityName(), someAttrs); }
    }

    /**
     * Keeps the emulated property in step with the setters; without it, the next write or update
     * would copy the property's old value back over the field just set.
     */
    private void setEmulatedProp(String name, String value) {
        if(properties == null) { return; }
        ReposProperty someAttrs = (ReposProperty) properties.get("MappingProperty");
        if( someAttrs != null ){
            try{
                // A RepositoryException from the lookup or the set is swallowed, so setters never
                // fail here.
                someAttrs.findAttribute(name).setAttributeValue(value);
            }
            catch( RepositoryException e ){
                return; // attribute does not exist
            }
        }
    }

//********************************************* Interface implementations

    public String getMapName() {
        return getEntityName();
    }

    public String getVersion() {
        // Reports CxVersion.LATESTVERSION_STRING, not the table's REPOSITORY_VERSION_NUMBER.
        return CxVersion.LATESTVERSION_STRING;
    }

    public String[] getSrcBOs() {
        // Always a one-element array; the element is null when no source business object is set.
        String[] sourceBOs = new String[1];
        sourceBOs[0] = sourceBusObj;
        return sourceBOs;
    }

    public String[] getDestBOs() {
        // Always a one-element array, possibly holding null.
        String[] destBOs = new String[1];
        destBOs[0] = destBusObj;
        return destBOs;
    }


//********************************************* Getters and Setters

    public final void setPathToMercMap( String incomingAttr) {
        this.pathToMercMap = incomingAttr;
        // Every setter marks dirty so update writes the row; setters whose field has an emulated
        // attribute also sync it.
        setEmulatedProp("MercMap", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getPathToMercMap( ) { return pathToMercMap; }

    public final void setStatus( int incomingAttr) {
        // status has no emulated attribute, and writeAllProperties or updateAllProperties reset it
        // to 1 whenever the emulated property exists.
        this.status = incomingAttr;
        dirty = true;  // will ensure 'update' service called properly
    }
    public final int getStatus( ) { return status; }

    public final void setAuditOpt( String incomingAttr) {
        this.auditOpt = incomingAttr; // can be null
        setEmulatedProp("AuditOpt", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getAuditOpt( ) {
        // A null override falls back to the shared base value; with baseValues unset this throws
        // NullPointerException.
        if( auditOpt == null ) { return baseValues.auditOpt; } else { return auditOpt; }
    }

    public final void setSrcOverride( String incomingAttr) {
        this.srcOverride = incomingAttr; // can be null
        setEmulatedProp("SrcOverride", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getSrcOverride() { return srcOverride; }

    public final void setDestOverride( String incomingAttr) {
        this.destOverride = incomingAttr; // can be null
        setEmulatedProp("DestOverride", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getDestOverride( ) { return destOverride; }

    public final void setOutputOpt( String incomingAttr) {
        this.outputOpt = incomingAttr; // can be null
        setEmulatedProp("OutputOpt", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getOutputOpt( ) {
        // Same fallback as getAuditOpt; a null override returns the base row's output option.
        if( outputOpt == null ) { return baseValues.outputOpt; } else { return outputOpt; }
    }

    public final void setInputOpt( String incomingAttr) {
        this.inputOpt = incomingAttr; // can be null
        setEmulatedProp("InputOpt", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getInputOpt( ) {
        if( inputOpt == null ) { return baseValues.inputOpt; } else { return inputOpt; }
    }

    public final void setTraceOpt( String incomingAttr) {
        this.traceOpt = incomingAttr; // can be null
        setEmulatedProp("TraceOpt", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getTraceOpt( ) {
        if( traceOpt ==  null ) { return baseValues.traceOpt; } else { return traceOpt; }
    }

    public final void setODBCDataSrc( String incomingAttr) {
        this.ODBCDataSource = incomingAttr; // can be null
        setEmulatedProp("ODBC_DataSourceName", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getODBCDataSrc( ) {
        if( ODBCDataSource == null ) { return baseValues.ODBCDataSource; } else { return ODBCDataSource; }
    }

    public final void setODBCUserName( String incomingAttr) {
        this.ODBCUserName = incomingAttr; // can be null
        setEmulatedProp("ODBC_UserName", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getODBCUserName( ) {
        if( ODBCUserName == null ) { return baseValues.ODBCUserName; } else { return ODBCUserName; }
    }

    public final void setODBCPasswd( String incomingAttr) {
        this.ODBCPassword = incomingAttr; // can be null
        setEmulatedProp("ODBC_Password", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getODBCPasswd( ) {
        if( ODBCPassword == null ) { return baseValues.ODBCPassword; } else { return ODBCPassword; }
    }

    public final void setSourceBusObj( String incomingAttr) {
        this.sourceBusObj = incomingAttr;
        setEmulatedProp("SrcBO", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getSourceBusObj( ) { return sourceBusObj; }

    public final void setDestBusObj( String incomingAttr) {
        this.destBusObj = incomingAttr;
        setEmulatedProp("DestBO", incomingAttr);
        dirty = true;  // will ensure 'update' service called properly
    }
    public final String getDestBusObj( ) { return destBusObj; }

    public final void setConsumeFailSupported( boolean incomingAttr) {
        // Not mirrored in the emulated property, so only this setter or a table read changes it.
        consumeFailSupported = (new Boolean(incomingAttr));
        dirty = true;  // will ensure 'update' service called properly
    }
    public final boolean getConsumeFailSupported() {
        // Unset means inherited from the base row's flag.
        if( consumeFailSupported == null ) { return baseValues.consumeFailSupported; } else { return consumeFailSupported.booleanValue(); }
    }

    public final void setIsConfigured( boolean isConfigured) {
        // Setting false lets the object be written without business-object names, and
        // loadMapsForConnector then leaves it out.
        this.isConfigured = isConfigured;
        dirty = true;  // will ensure 'update' service called properly
    }
    public final boolean getIsConfigured( ) { return isConfigured; }

    public final void setOldInterfaceEmulation( boolean emulateOldInterfaces) {
        // Changing this later neither adds nor removes an emulated property already built; it
        // affects later loadProperties and deleteAllProperties calls.
        this.emulateOldInterfaces = emulateOldInterfaces;
    }
    public final boolean getOldInterfaceEmulation( ) { return emulateOldInterfaces; }

    public final void setIsNewObject( boolean isNewObject) {
        // Decides whether the next write inserts or updates; false on an object with no row makes
        // write fail with zero updated rows.
        this.isNewObject = isNewObject;
    }

}
