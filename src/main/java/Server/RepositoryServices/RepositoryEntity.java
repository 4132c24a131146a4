package Server.RepositoryServices;

import PrineVel.Configurable;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EncryptInterface;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.AccessorRegistrationException;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionInitializer;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;

import Server.Engine;

import java.util.Enumeration;

/**
 * Contains the interfaces which are used to define repository objects. This
 * is the base class from which the different repository objects are
 * derived and includes basic methods for retrieving, updating, creating and
 * deleting persistent information in the repository.
 */

public class RepositoryEntity implements java.lang.Cloneable, ReposStorable, ConnectionInitializer, Configurable, EncryptInterface {

    public static final String copyrights = "Licensed Material - Property of Example Corp Example(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /** String contaning name of the entity
    */
    private String entityName;
    /** Type of the repository object
    */
    private int    reposObjectType;
    private int sessionPoolIndex = -1;

    /** Indicates whether fields in object have changed, but has not been
     *  written to the database yet
     */
    protected boolean dirty = false;

    /** Needed in every subsystem - used to create messages
    */
    protected CxMsgFormat msg = CxContext.msgs;

    /** Message prefix that is used in messages for this subsystem
    */
    protected String msgPrefix;

    /** SQL template used for retrieving the accessor
    */
    protected String RETRIEVE_ACCESSOR;

    /** SQL template that is used to get an accessor to
    * populate a list of Repository objects which match the predicate
    */
    protected String RETRIEVE_ACCESSOR_WITH_PREDICATE;

    /** Accessor name for a session that will retrieve all rows of a table
    *   into a simple entity
    */
    protected String RETRIEVE;

    /** Accessor name for a session that will retrieve a subset of rows of a table
    *   into a simple entity
    */
    protected String PREDICATE_RETRIEVE;

    /** SQL template to update a row of this specific entity in the database.
    */
    protected String updateQuery;

    /** SQL template that is used internally to execute the aquired stored procedure
    */
    protected String writeQuery;

    /** SQL template for deleting a row from a database table
    */
    protected String deleteQuery;

    /*
    * Storage for the version of this entity
    */
    protected CxVersion           entityVersion;

    /*
    * Trace information
    */
    private Trace trace;

    protected TraceObject traceObject;

    /* Name of the database table of this entity
     */
    protected String myTableName;

    /**
     * Constants used as a prefix for repository table names
     */
    public static final String REPOS_TABLE_PREFIX = "CxRepos";

    /** Constant used as the "null string" by the Repository
     */
    public static final String REPOS_NULL_STRING = "";

    /** Constant used to denote the quotation character used by some DBMS to delimit
    * string and date valued entries
    */
    public static final char QUOTE_DELIMITER = '\'';

    /*
     * Trace identifier used by all repository objects
     */

    public static final String SUBSYSTEM_NAME = "REPOSITORY";

    public static final String REPOS_DBMS = "DBMS_NAME";
    public static final String REPOS_NUM_CONNECTIONS = "NUM_CONNECTIONS";
    public static final String REPOS_CONNECTION_NAME = "DATA_SOURCE_NAME";

/*=================================================================*/
/**
*
* General information about repository objects.
* Represents the type of objects which are represented in the Repository.
*/
    protected static final int REPOS_COLLABORATIONS         =1  ;
    protected static final int REPOS_COLLAB_TEMPLATES       =2  ;
    public    static final int REPOS_CONNECTORS             =3  ;
    protected static final int REPOS_BUSOBJ_SPEC            =4  ;
    protected static final int REPOS_BUSOBJ_SPEC_ATTR       =5  ;
    protected static final int REPOS_BUSOBJREFS		        =6  ;
    protected static final int REPOS_PROPERTIES             =7  ;
    protected static final int REPOS_ATTRIBUTES             =8  ;
    protected static final int REPOS_VERBS                  =9  ;
    protected static final int REPOS_MERC_MAPINFO           =10 ;
    protected static final int REPOS_SPECATTRIBUTES         =11 ;
    protected static final int REPOS_SCENARIOS              =12 ;
    protected static final int REPOS_BLOBS                  =13 ;
    protected static final int REPOS_SYSINFO                =14 ;
    protected static final int REPOS_SCHEDULE               =15 ;
    protected static final int REPOS_RELATIONSHIP           =16 ;
    protected static final int REPOS_RELATIONSHIP_ROLE      =17 ;
    protected static final int REPOS_RELATIONSHIP_ROLE_BOATTR =18 ;
    protected static final int REPOS_NATIVE_MAPS            =19 ;
    protected static final int REPOS_DLM                    =20 ;
    protected static final int REPOS_DLMMETHODS             =21 ;
    protected static final int REPOS_DLMPARMREFS            =22 ;
    protected static final int REPOS_RESOURCE               =23 ;
    protected static final int REPOS_ASSOCIATED_MAPS        =24 ;
    protected static final int REPOS_RESOURCE_CLASS         =25 ;
    protected static final int REPOS_RESOURCE_POOL_ALLOCATION=26 ;
	protected static final int REPOS_PROJECTS 				=27 ;
	protected static final int REPOS_PROJELEMENTS 			=28 ;
	protected static final int REPOS_DEPENDENCY 			=29 ;
	protected static final int REPOS_BENCHMARK              =30 ;
	protected static final int REPOS_BENCHCOMPONENT         =31 ;
	protected static final int REPOS_BENCHBUSOBJ 			=32 ;
    protected static final int REPOS_RESOURCE_SYSTEM_DB_CONNECTION_POOL=33 ;
	protected static final int REPOS_RESOURCE_USER_DB_CONNECTION_POOL 	=34 ;

    /**
     * This value equals REPOS_MERC_MAPINFO, so the two cannot be told apart as object types.
     */
    protected static final int REPOS_CONN_MAPPING			=10;

/*=================================================================*/

    public static final int REPOS_PERSISTENT_SESSION_DEFAULT_POOL_SIZE = 5;

/*
 * Constants used to repesent the different DBMS types which can be used
 * with the repository. This is used to differentiate between DBMSs which are
 * similar but can use different SQL syntax
 */

    public static final int REPOS_DB_SQL_SERVER  =1;
    public static final int REPOS_DB_SQL_ANYWHERE=2;
    public static final int REPOS_DB_ORACLE      =3;
    public static final int REPOS_DB_INFORMIX    =4;
    public static final int REPOS_DB_DB2         =5;

    /*
     * Strings that state whether nulls are permitted in a field in the repository
     */
    public static final String REPOS_DBMS_ALLOW_NULLS                  = "null";
    public static final String REPOS_DBMS_DISALLOW_NULLS               = "not null";

    /**
     * Strings that represent the size of fixed size fields
     */
    public static final String REPOS_DBMS_NAME_ATTRIBUTE = "varchar(80)";
    public static final String REPOS_DBMS_VERSION_ATTRIBUTE = "varchar(30)";
    public static final String REPOS_DBMS_COMMENTS_ATTRIBUTE = "varchar(2000)";
    public static final String REPOS_DBMS_DB2_BLOB_ATTRIBUTE = "1G";

    /**
     * Same as above, but for sqlserver varchar
     */
    public static final String REPOS_DBMS_NAME_ATTRIBUTE_SQL_SERVER = "nvarchar(80)";
    public static final String REPOS_DBMS_VERSION_ATTRIBUTE_SQL_SERVER = "nvarchar(30)";
    public static final String REPOS_DBMS_COMMENTS_ATTRIBUTE_SQL_SERVER = "nvarchar(2000)";

    public static final int REPOS_MAX_NAME_SIZE = 80;
    public static final int REPOS_MAX_COMMENTS_SIZE = 2000;


/*
 * The default value for the DBMS type.
 */
    public static final int REPOS_DB_DEFAULT_DBMS = REPOS_DB_SQL_SERVER;
/*
 * Operations performed by repositoryOperation.
 */
    private static final int REPOS_OPERATION_CREATE=1;
    private static final int REPOS_OPERATION_DELETE=2;
    private static final int REPOS_OPERATION_UPGRADE=3;

/**
* Used to initialize the size of several repository hash tables
*/

    protected static int REPOS_DEFAULT_HASH_TABLE_SIZE=10;

/*
 * Constants that are used to represent the different types in the
 * supported DBMSs
 */

/**
 *  SQL Type representing a string of up to 255 characters
 */
    public static final String TYPE_VARCHAR_DB2 = "VARCHAR";
    public static final String TYPE_VARCHAR_ORACLE = "VARCHAR2";
    public static final int TYPE_VARCHAR_LENGTH = 255;
    public static final String TYPE_VARCHAR_SQL_SERVER = "nvarchar";
/**
 * SQL Type representing an integer
 */
    public static final String TYPE_INTEGER_DB2 = "INTEGER";
    public static final String TYPE_INTEGER_ORACLE = "INTEGER";
    public static final String TYPE_INTEGER_SQL_SERVER = "integer";
/**
 * SQL Type representing a float
 */
    public static final String TYPE_FLOAT_DB2 = "DECIMAL";
    public static final String PRECISION_FLOAT_DB2 = "(31,6)";
    public static final String TYPE_FLOAT_ORACLE = "NUMBER";
    public static final String PRECISION_FLOAT_ORACLE = "(*,6)";
    public static final String TYPE_FLOAT_SQL_SERVER = "float";
/*
 * SQL Type representing a double
 */
    public static final String TYPE_DOUBLE_DB2 = "double";
    public static final String TYPE_DOUBLE_ORACLE = "NUMBER";
    public static final String TYPE_DOUBLE_SQL_SERVER = "double";

/*
 * SQL Type representing a boolean value
 */
    public static final String TYPE_BOOLEAN_DB2 = "varchar";
    public static final String TYPE_BOOLEAN_ORACLE = "VARCHAR2";
    public static final String TYPE_BOOLEAN_SQL_SERVER = "nvarchar";
    public static final int TYPE_BOOLEAN_LENGTH = 6;

/**
 * SQL Type representing a date, time, or timestamp information
 */
    public static final String TYPE_DATE_ORACLE = "DATE";
    public static final String TYPE_DATE_SQL_SERVER = "date";
    public static final String TYPE_DATE_DB2 = "date";
/**
* Name of password attribute
*/
    public static final String DBMS_PASSWORD = "PASSWORD";



/**
*
* Constructor
*/
public RepositoryEntity() {

    try {
        Engine engine = EngineGlobals.getEngine();
        // The engine may be absent; tracing stays disabled then
        if (engine != null) {
            trace = (Trace) (engine.getInterchangeObject("TraceHandle"));
            this.traceObject = trace.getMyTraceObject(SUBSYSTEM_NAME);
        }
    }
    catch(InterchangeExceptions e){
        CxContext.log.logMsg(msg.generateMsg(2153, 1, e.getMessage()));
    }
}

/**
 * Base method that is used used to retrive a repository object from the
 * database.
 *
 * @throws RepositoryException always, unless overridden.
 *
 * @return
 *  The repository object that is represented by the implementing class.
 *
 */

    protected Enumeration retrieve() throws RepositoryException{
        throw new RepositoryException(CxContext.msgs.generateMsg(2005, 6, "retrieve"));
    }

/*
* Base method that is used to update a repository object from a repository object.
*
* @throws RepositoryException always, unless overridden.
*/

    protected void update(PersistentSession conn) throws RepositoryException{
        throw new RepositoryException(CxContext.msgs.generateMsg(2005, 6, "update"));
    }

/*
* Base method that is used to delete a repository object from the database.
*
* @throws RepositoryException always, unless overridden.
*/

    protected void delete() throws RepositoryException{
        throw new RepositoryException(CxContext.msgs.generateMsg(2005, 6, "delete"));
    }

/*
 * Base method that is used to write a repository object to the database.
 *
 * @throws RepositoryException always, unless overridden.
 *
 */

    protected void write() throws RepositoryException{
        throw new RepositoryException(CxContext.msgs.generateMsg(2005, 6, "write"));
    }

/**
 * A base implementation of an "upgrade" method that can be overwritten by subclasses. It should contain all necessary steps
 * needed to convert from a previous repository version to the current version. It is called for every storable
 * when the repository is created.
 * @throws RepositoryException
 */
public void upgrade() throws RepositoryException {

}

/*
 * Get a connection to the Repository.
 */
    protected PersistentSession getConnection()
        throws RepositoryException
    {
        try {
            return EngineGlobals.getPersistentSession(2);
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    /**
     * Obtain a persistent session to the specified database. The session pool
     * created on the first call is re-used by later calls.
     * @param dbmsName
     * @param dbmsURL
     * @param userId
     * @param passwd
     * @return the persistent session
     * @throws RepositoryException
     */
     protected PersistentSession getConnection(String dbmsName, String dbmsURL,
         String userId, String passwd)
    throws RepositoryException {
        try {
            // Once a pool has been created for this entity, later calls reuse it and ignore the
            // arguments. A changed URL or password has no effect on the same instance.
            if(sessionPoolIndex != -1) {
                // once created, just get the session
                return EngineGlobals.getPersistentSession(sessionPoolIndex);
            }
            else {
                // Create a dynamic session pool for user DB access
                this.sessionPoolIndex = EngineGlobals.createDynamicSessionPool(dbmsName, dbmsURL,
                         userId, passwd, "Server.RepositoryServices.RepositoryEntity");
                 return EngineGlobals.getPersistentSession(sessionPoolIndex);
            }
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }

    }

/**********************************************************************
 * Implementation of the Configurable interface
 **********************************************************************/

       public final void encryptAttribute()
           throws CxUpgradeFailureException {
           try {
               CxContext.config.setEncryptedAttrValue("REPOSITORY", DBMS_PASSWORD, CxContext.config.getAttrValue("REPOSITORY", DBMS_PASSWORD));
           } catch (CxConfigException e) {
               CxContext.log.logMsg(CxContext.msgs.generateMsg(13204, 6, e.getMessage()));
           }
       }

    /**
    * Convert the existing configuration information in the "[Repository]" section of
    * the configuration. The conversion from 1.0.0 to 1.1.0 removes the
    * DBMS_NAME and NUM_CONNECTIONS attributes.
    *
    * For versions before 4.0.1, if the DATA_SOURCE_NAME attribute contains a WebLogic URL,
    * convert it to a Merant SQL Server URL or an Oracle thin URL.
    *
    * @param fromVersion
    * @param toVersion
    * @exception CxUpgradeFailureException if an exception is encountered.
    */


public final void upgradeConfig( CxVersion fromVersion, CxVersion toVersion )
    throws CxUpgradeFailureException {
    // The 1.0.0 to 1.1.0 case matches exact version strings only. Any other pair goes on to the
    // lexical "4.0.1" check instead.
    if (fromVersion.toString().equals("1.0.0") && toVersion.toString().equals("1.1.0")) {
        try {
            CxContext.config.removeAttrValue("REPOSITORY", REPOS_DBMS);
            CxContext.config.removeAttrValue("REPOSITORY", REPOS_NUM_CONNECTIONS);
        }
        catch (InterchangeExceptions e) {
            throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91, 6,
                CxContext.config.getFileName(), fromVersion.toString(), toVersion.toString(), e.getMessage()));
        }
        }
       else if(fromVersion.toString().compareTo("4.0.1") < 0){
           //see if it is a weblogic URL and then change to merant
           String str = null;
           try  {
               // If the attribute is absent and getAttrValue returns null rather than throwing,
               // startsWith throws a NullPointerException, which is not caught here.
               str = CxContext.config.getAttrValue("REPOSITORY", REPOS_CONNECTION_NAME);
               if(str.startsWith("jdbc:weblogic:mssqlserver4")) {
                   CxContext.config.setAttrValue("REPOSITORY", REPOS_CONNECTION_NAME,
                                                 CxConfig.convertWeblogicToMerantSQLServerURL(str));
               }
               else if(str.startsWith("jdbc:weblogic:oracle")){
                   //has to convert the weblogic oracle URL to the oracle thin URL
                   CxContext.config.setAttrValue("REPOSITORY", REPOS_CONNECTION_NAME,
                                                 CxConfig.convertWeblogicToOracleThinURL(str));
               }
           }
           catch (CxConfigException e) {
               throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91, 6,
                   fromVersion.toString(), toVersion.toString(), e.toString()));
           }

       }
}



/*
* Method that will register all repository objects with a persistent session
*
* @throws AccessorRegistrationException if an exception is encountered.
*
* Note: If an accessor must be registered as a side affect of calling the an
* object method (ie when a driver manager accessor in not immediately created
* but only initialized), then this method should be moved to the appropriate
* object method (ie open, getNextReposObject etc).
*/

public void registerDBAccessors(PersistentSession session)
        throws AccessorRegistrationException {
    ReposStorable storable;

        try {
        // Every storable is created by reflection from its class name, so each one needs a public
        // no-argument constructor. A missing class or a failing constructor ends up in the generic
        // catch below.
        for (int i = 0; i < storables.length; i++)
        {
            // This runs in array order, and the first failure aborts the rest. Storables later in
            // the list are then left without accessors on this session.
            storable = (ReposStorable) Class.forName(storables[i]).newInstance();
            storable.initAccessors();
            storable.registerAccessors(session);
            storable.initSpecialAccessors();
            storable.registerSpecialAccessors(session);
        }
    }
    catch(InterchangeExceptions e){
            throw new AccessorRegistrationException(e.getExceptionObject());
    }
    catch(Exception e) {
            throw new AccessorRegistrationException(msg.generateMsg(2004, 6, e.toString()));
    }
}

/*
* Register accessor information with the DBMS
*
* @throws RepositoryException if an exception is encountered.
*
* default RETRIEVE and PREDICATE_RETRIEVE are registered
*
*/
public void registerAccessors(PersistentSession session)
throws RepositoryException
{
    if(isTraceEnabled(3)){
        printTrace("Registering accessors for " + myTableName + " on persistent session "
            + session.getSessionName());

    }

    try {
        // If RETRIEVE is already registered, the DuplicateAccessorException skips the
        // PREDICATE_RETRIEVE registration on the next line as well.
        session.registerAccessor(RETRIEVE, this.RETRIEVE_ACCESSOR);
        session.registerAccessor(PREDICATE_RETRIEVE, this.RETRIEVE_ACCESSOR_WITH_PREDICATE);
    }
    catch(DuplicateAccessorException dae) {
        /* It is okay to register an existing accessor (possibly multiple times) */
    } catch(PersistentSessionException e) {
        throw new RepositoryException(msg.generateMsg(2004, 6,
            this.getMyTableName(), e.getMessage()));
    }
}

/*
 * Return the configured DBMS type
 * @return The DBMS type as a numeric system constant
 */
    protected int getConfiguredDbms() {
        int type;
        int dbms;

        type = ConnectionCache.getDBType();

        // This maps the connection cache's numeric DB type onto the REPOS_DB_* constants. Any
        // unknown type yields -1, so callers must handle a value outside the constants.
        if(type == 1) {
            dbms = REPOS_DB_SQL_SERVER;
        }
        else if(type == 2) {
            dbms = REPOS_DB_SQL_ANYWHERE;
        }
        else if(type == 3) {
            dbms = REPOS_DB_ORACLE;
        }
        else if(type == 5) {
            dbms = REPOS_DB_DB2;
        }
        else if(type == 4) {
            dbms = REPOS_DB_INFORMIX;
        }
        else {
            // This code should be unreachable
            dbms = -1;
        }
        return dbms;
    }

/*
 * Create the missing repository tables, upgrade all storables, or delete all
 * rows from the existing tables back to a clean state.
 *
 * @param operation
 *  Flag to select whether tables should be created, upgraded
 *  or cleaned out
 * @exception RepositoryException if an exception is encountered.
 * @see ReposStorable
 * @see #createRepository
 */

    private static void repositoryOperation (int operation) throws RepositoryException {
        ReposStorable storable;
        PersistentSession session;
        CxVector vecTableNames = null;

    // CREATE asks for a new connection rather than a pooled one, presumably so schema work is not
    // done on a session in an unknown state.
    try {
            if (operation == REPOS_OPERATION_CREATE)
                session = EngineGlobals.getPersistentSession(2, -1);    // make sure it is a new connection
            else
                session = EngineGlobals.getPersistentSession(2);
    } catch(InterchangeExceptions engineEx) {
        throw new RepositoryException(CxContext.msgs.generateMsg(2000, 7, engineEx.getMessage()));
    }

    // The session is released on every failure path and after the loop, so each early exit here
    // must release it too.
    try {
            if (operation == REPOS_OPERATION_CREATE)
        // list the repository tables that already exist
        {
                // This lists the existing tables whose names match the prefix pattern, for example
                // "CxRepos%". The list is used below to skip creating tables that already exist.
                vecTableNames = session.getSchemaInfo(REPOS_TABLE_PREFIX + '%');
            if (vecTableNames.size() == 0)
                CxContext.log.logMsg(CxContext.msgs.generateMsg(33, 5)); // no repository tables exist yet
        }
    } catch(PersistentSessionException e) {
            session.release();
        throw new RepositoryException(CxContext.msgs.generateMsg(2144, 6, e.getMessage()));
    }

        try
        {
        for(int i =0; i < storables.length; i++) {
            // The collaboration template storable is skipped for create, upgrade and delete alike.
            if (!storables[i].equals("Server.RepositoryServices.ReposCollaborationTemplate"))
            {
                storable = (ReposStorable) Class.forName(storables[i]).newInstance();
                if (operation == REPOS_OPERATION_CREATE)
                {
                        // Table names are matched ignoring case, because some DBMSs report schema
                        // names in a different case than the one the storable returns.
                        if (containsIgnoreCase(vecTableNames, storable.getMyTableName())) {
                            //  table exists.
                    }
                    else {
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(2145, 5, storable.getMyTableName()));
                        storable.createSchema(session);
                    }
                }
                else if (operation == REPOS_OPERATION_UPGRADE)
                    storable.upgrade();
                    else if (operation == REPOS_OPERATION_DELETE) {
                    // prevent deletion of version table
                    if (!storables[i].equals("Server.RepositoryServices.ReposVersion"))
                        storable.deleteAll(session);
                }
                else
                        throw new RepositoryException(CxContext.msgs.generateMsg(2168, 6,
                        Integer.toString(operation)));
            }
        }
        }
    catch(InterchangeExceptions e) {
            session.release();
        throw new RepositoryException(CxContext.msgs.generateMsg(2006, 7, e.getMessage()));
    }
    catch(Exception e) {
            session.release();
        throw new RepositoryException(CxContext.msgs.generateMsg(2006, 7, e.toString()));
    }
        session.release();

    }

    private static void ensureTheBaseBusObj() throws RepositoryException {
        // make sure the base business object is resident in the repository
        ReposBusObjSpecification reposBusObj = new ReposBusObjSpecification();
        reposBusObj.ensureBaseBusinessObject();
    }

    private static void clearDBConnectionPoolManager() {
        // clear the DB connection pool manager
        try {
            ReposDBConnectionPoolManager poolMgr = ReposDBConnectionPoolManager.getInstance();
            poolMgr.clear();
        } catch(RepositoryException repEx) {
            // no need to report this one
        }
    }

    /**
     * Verifies the presence of a CxVector-contained String
     * regardless of case.
     * @param cxVector the CxVector containing a list of Strings
     * @param matchFor String to locate in the list
     *
     * @return boolean - "true" when found, "false" when not found
     */
    public static boolean containsIgnoreCase(CxVector cxVector, String matchFor) {
        boolean found = false;

        for (Enumeration e = cxVector.elements(); e.hasMoreElements() && !found; ) {
            if (((String)e.nextElement()).equalsIgnoreCase(matchFor))
                found = true;
        }

        return found;

    }

/**
 * Create the repository Subsystems as needed
 *
 * <p>Tables that already exist are not recreated, so it is safe to rerun this method.
 *
 * @exception RepositoryException if an error occurs in any of the sql executes.
 * @see #deleteRepository
 */

    public static void createRepository() throws RepositoryException {

        // create Subsystem table if need to
        repositoryOperation(REPOS_OPERATION_CREATE);
        // upgrade the repository objects
        repositoryOperation(REPOS_OPERATION_UPGRADE);
        ensureTheBaseBusObj();
    }

/**
 * Delete the contents of the repository Subsystems, except the version table
 *
 * @exception RepositoryException if an error occurs in any of the sql executes.
 * @see #createRepository
 */

    public static void deleteRepository() throws RepositoryException {
        repositoryOperation(REPOS_OPERATION_DELETE);
        // Deleting all rows removes the base business object too, so it is put back before
        // returning.
        ensureTheBaseBusObj();
        clearDBConnectionPoolManager();
    }

    public static int getNumConnections() {
        int num;
        // Set default number of connections
        num = REPOS_PERSISTENT_SESSION_DEFAULT_POOL_SIZE;

        try  {
            // A non-numeric value throws NumberFormatException, which is not caught here. Only a
            // missing attribute falls back to the default of 5.
            num = new Integer(CxContext.config.getAttrValue("REPOSITORY", REPOS_NUM_CONNECTIONS)).intValue();
        }
        catch(CxConfigException e) {
            // Some part of the connection information cannot be retrieved, so use defaults
                num = REPOS_PERSISTENT_SESSION_DEFAULT_POOL_SIZE;
            }
        return num;
    }

/*
 * Return the string representation of the jdbc URL used by the repository driver manager
 * @return the jdbc connection name
 */

    public static String getJdbcConnectionName() {
        String str = null;

        try  {
             str = CxContext.config.getAttrValue("REPOSITORY", REPOS_CONNECTION_NAME);
        }
        catch(CxConfigException e) {
            // Some part of the connection information cannot be retrieved, so use defaults
             str = "jdbc:odbc:InterchangeRepository";
        }
        return str;
    }

    /**
     * This method takes a user given string and scans it for quote delimiter
     * characters, converting singles to double-quotes, as needed by
     * some DBMS.
     * @param inString The user specified string
     * @return the processed string
     */
    public final String escapeQuotes(String inString)
    {
        int length = inString.length();
        char[] charArray = new char[length];

        CxStringBuffer outString = new CxStringBuffer(length);

        // convert the input string to a character array
        inString.getChars(0,length,charArray,0);

        for(int i=0; i<length; i++)
            {
            // Each quote is doubled for SQL literals. For example, O'Neil becomes O''Neil.
            if( charArray[i] == QUOTE_DELIMITER )
                outString.append( QUOTE_DELIMITER );

            outString.append(charArray[i]);

            }

        return outString.toString();
    }

    /**
     * This method takes a DB returned string and scans it for quote delimiter
     * characters, converting doubles-quotes to singles, as needed by
     * some DBMS.
     * @param inString The DB returned string
     * @return the processed string
     */
    public final String unEscapeQuotes(String inString)
    {
        int length = inString.length();
        char[] charArray = new char[length];

        StringBuffer outString = new StringBuffer(length);

        // convert the input string to a character array
        inString.getChars(0,length,charArray,0);

        int i=0;
        try {
            for(i=0; i<length; i++)
            {
                if (charArray[i] == QUOTE_DELIMITER)
                    if (charArray[i+1] == QUOTE_DELIMITER)
                        i++; // already added quote char

                outString.append(charArray[i]);
            }
        }
        catch(ArrayIndexOutOfBoundsException e) {
            // The catch appends the last character only when the overrun happened at the final
            // index. For example, "ab'" still ends with a quote.
            if(i == (length-1))
                outString.append(charArray[i]); // add last character of buffer
        }
        return outString.toString();
    }

    /**
     * Writes a message to the trace of the repository subsystem.
     * @param traceMsg the message to add in the trace file
     */

    protected void printTrace(String traceMsg){
        // The trace handle is set only when an engine exists. Callers should guard with
        // isTraceEnabled, which checks traceObject for null.
        trace.write(SUBSYSTEM_NAME, "", traceMsg);
    }

    /**
     * Returns the private <code>entityName</code> attribute.
     *
     * @return String that represents the name of an entity.
     */

    public String getEntityName()
    {
        return this.entityName;
    }

    /**
     * Sets the private <code>entityName</code> attribute to the passed value.
     *
     * @param name String that represents the name of an entity.
     */

    public void setEntityName(String name)
    {
        this.entityName = name;
    }

    /**
     * Returns the private <code>entityVersion</code> attribute.
     *
     * @return - CxVersion the version of the entity.
     * @see #setEntityVersion
     */
    public CxVersion getEntityVersion()
    {
        return this.entityVersion;
    }

    public String getMsgPrefix()
    {
        return this.msgPrefix;
    }

    /**
     * Sets the private <code>entityVersion</code> attribute.
     *
     * @param version the version of the entity.
     * @see #getEntityVersion
     */
    public void setEntityVersion(CxVersion version)
    {
        this.entityVersion = version;
        // Setting the version marks the entity as changed so that it gets written later.
        dirty = true;
    }

    /**
    * Returns the <code>String</code> value of the table name in the
    * database that corresponds to the implementing class.
    *
    * @return
    *  - <code>String</code> name of the table.
    */
    public String getMyTableName()
    {
        return this.myTableName;
    }


    /**
    * Returns the private <code>reposObjectType</code> attribute.
    *
    * @return the value of the <code>reposObjectType</code> attribute.
    *
    * @see #setReposObjType
    */
    public int getReposObjType(){
        return reposObjectType;
    }

    /**
    * Sets the <code>reposObjectType</code> attribute for the object to the passed value.
    *
    * @see #getReposObjType
    */
    public void setReposObjType( int objType){
        this.reposObjectType = objType;
    }

    /**
     * Determines whether tracing is enabled for the
     * entity subsystem.
     */
    protected boolean isTraceEnabled(int runTimeTraceLevel)
    {
        // This returns false when no engine was present at construction, because traceObject then
        // stays null.
        if (traceObject != null && traceObject.isEnabled(runTimeTraceLevel))
            return true;
        return false;
    }

    /**
     * Determines whether tracing is enabled for the entity subsystem.
     */
    protected boolean isTraceEnabled()
    {
        return isTraceEnabled(1);
    }

    /*
     * Returns the trace subsystem name based on the entity type.
     */
    protected final String getSubSystemName()
    {
        switch (getReposObjType())
        {
        case REPOS_COLLABORATIONS:  // intended fall-thru
        case REPOS_COLLAB_TEMPLATES: {
            return "collaboration";
        }
        case REPOS_NATIVE_MAPS: {
            return "DLM";
        }
        default: {
            // All object types other than collaborations and native maps give null, so callers
            // must handle a null subsystem name.
            return (String)null;
        }
        }

    }

    public void createSchema(PersistentSession session) throws RepositoryException {
    }

    public void deleteAll(PersistentSession session) throws RepositoryException {
    }

    public void initAccessors() {
    }

    public void initSpecialAccessors() {
    }

    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
    }

    /**
     * Stores the version of an entity, replacing a stored version that differs.
     * @param session the persistent session to use
     * @param name the name of the entity
     * @param versionString the version to store
     * @throws RepositoryException
     */
    protected void insertVersion(PersistentSession session, String name, String versionString)
        throws RepositoryException
    {
        ReposVersion version = new ReposVersion(name, versionString);
        version.registerAccessors(session);
        try {
            // The version is rewritten only when the stored one differs. The old row is deleted
            // first, then the new one is written.
            ReposVersion storedVersion = version.retrieve(session, name);
            if (storedVersion.getVersion().compareTo(versionString) != 0) {
                storedVersion.delete(session);
                version.write(session);
            }
        }
        catch(ReposEntityNotFoundException e) {
            // no version stored yet
            version.write(session);
        }
    }

/**
 * Contains the collection classes for DBMS mappings that will be used
 * in this release of the repository.
 */

// The order of these objects is critical
// NOTE: The "delete all" methods depend on the order in which these are listed
    private static final String [] storables = {
    /* Version Table */
        "Server.RepositoryServices.ReposVersion",
    /* Sysinfo Table */
        "Server.RepositoryServices.ReposSysInfo",
    /* Attribute information */
        "Server.RepositoryServices.ReposAttribute",
    /* Property information */
        "Server.RepositoryServices.ReposProperty",
    /* Verb table*/
        "Server.RepositoryServices.ReposVerb",
    /* Business object reference table */
        "Server.RepositoryServices.ReposBusinessObjectReference",
    /* Collaboration table */
        "Server.RepositoryServices.ReposCollaboration",
    /* Collab template table*/
        "Server.RepositoryServices.ReposCollaborationTemplate",
    /* BOSpec attributes */
        "Server.RepositoryServices.ReposBusObjSpecAttr",
    /* BOSpec*/
        "Server.RepositoryServices.ReposBusObjSpecification",
    /* Connector Info */
        "Server.RepositoryServices.ReposConnector",
    /* CwMap */
        "Server.RepositoryServices.ReposMercMap",
    /* Scenario info */
        "Server.RepositoryServices.ReposScenario",
    /* Blob info */
        "Server.RepositoryServices.ReposBlob",
    /* Schedule info */
        "Server.RepositoryServices.ReposScheduleEntry",
    /* Reln Definition */
        "Server.RepositoryServices.ReposRelnDefinition",
    /* Reln Role */
        "Server.RepositoryServices.ReposRelnRole",
    /* Reln Role attribute information */
        "Server.RepositoryServices.ReposRelnRoleBOAttr",
    /* Native Map Definition */
        "Server.RepositoryServices.ReposNativeMapDefinition",
    /* RepositoryDLM */
        "Server.RepositoryServices.ReposDLM",
    /* RepositoryDLMMethods */
        "Server.RepositoryServices.ReposDLMMethod",
    /* RepositoryDLMParmReferences */
        "Server.RepositoryServices.ReposDLMParmReference",
    /* Maps used by resource definitions in the repository */
        "Server.RepositoryServices.ReposAssociatedMaps",
    /* Resources */
        "Server.RepositoryServices.ReposResource",
    /* Resource classes */
        "Server.RepositoryServices.ReposResourceClass",
    /* Resource pool allocation table */
        "Server.RepositoryServices.ReposResourcePoolAllocation",
    /* Project table */
        "Server.RepositoryServices.ReposProject",
    /* Project resources table */
        "Server.RepositoryServices.ReposProjElement",
    /* Dependency table */
        "Server.RepositoryServices.ReposDependency",
    /* Benchmark table */
        "Server.RepositoryServices.ReposBenchMark",
    /* BenchComponent */
        "Server.RepositoryServices.ReposBenchComponent",
    /* BenchBusObj */
        "Server.RepositoryServices.ReposBenchBusObj"


    };
}
