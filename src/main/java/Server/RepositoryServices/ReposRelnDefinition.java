/*
 * Stores relationship definitions as CxReposRelns rows keyed by name and contentVersion, together
 * with their roles and properties, and builds each relationship's runtime objects in that
 * relationship's own database. write() inserts or updates the row. When DDL is requested, doDDL
 * creates identity sequences or tables, stored procedures and per-role runtime tables over a
 * connection built from the resolved URL, login, password and DBMS type. Blank connection settings
 * fall back to a shared RelnDefinitionGlobalDefaults object and then to repository configuration.
 * A status bit field holds the lifecycle state, a runtime-schema flag and the static and cached
 * flags. start() and stop() move the engine's copy and the stored row between active and
 * deactivated, and stop() waits for a use counter to drain.
 */
package Server.RepositoryServices;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;
import PrineVel.SystemManagement.CommonSystemManagement;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Rows come in through retrieve(), which builds each object with the private vector constructor.
 * They go out through mapToVector(), whose element order must match writeQuery's ten columns.
 * Roles are kept per role name in SubEntityWrapper entries. loadRoles, addRole and deleteRoleSoft
 * set the wrapper status to 1, 2 and 3, and writeAllRoles and deleteAllRoles turn those marks into
 * database writes.
 */
public class ReposRelnDefinition extends ReposEntityWithProperties
                                 implements ReposStorable,
									EventSequencingDestination
{

            public static final String copyrights =
                        "Licensed Material - Property of Acme " +
			    "Acme(R) Meridian(R) Servers, 5724-C10. " +
			    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved." +
			    " US Government Users Restricted Rights - Use, " +
			    "duplication or" +
			    "disclosure restricted by GSA ADP Schedule Contract " +
			    "with Acme Inc.";


	/****************************************************
	 *
	 * PRIVATE PROPERTIES
	 */

	private CxVersion structureVersion;
	/**
	 * Bit field stored in the status column. 0x0001 is the runtime-schema flag, 0x0002 to 0x0010
	 * are state bits that setState replaces as a group, 0x0020 is static and 0x0040 is cached. For
	 * example, 0x0005 is a deactivated definition whose runtime schema exists.
	 */
	private int status;
	/**
	 * Stays null until setRelationshipType accepts "Identity" or "NonIdentity". A row holding SQL
	 * null is read back as an empty string. validateSchemaInfo rejects a null value before any DDL
	 * runs.
	 */
	private String relationshipType;
	/**
	 * Each of these four connection fields is null or blank when the relationship uses the
	 * default. The matching getter then falls back to globalDefaults and then to repository
	 * settings, and write() fills null ones with the resolved values after DDL.
	 */
	private String dbmsURL; // stores the JDBC connection string
	private String dbms; // name of the DBMS type
	private String dbmsLogin; // stores the user login
	private String dbmsPassword; // stores the (encrypted) user password
	/**
	 * Stored as String.valueOf text, "true" or "false", in a varchar(6) column and read back by
	 * Boolean parsing.
	 */
	private boolean isFrozenVersion = false;
	/**
	 * Decides between insert and update in write(). It is set by the name-and-version constructor
	 * or by setIsNewObject, and cleared once the insert transaction commits.
	 */
	private boolean isNewObject = false;

	/**
	 * Recorded by createSchema in the ReposVersion entry for this table, and compared by upgrade()
	 * to decide which upgrade steps run.
	 */
	private static final String REPOSITORY_VERSION_NUMBER = "4.0.1";

	private static final String MY_TABLE_NAME = "CxReposRelns";
	/**
	 * Shared by every relationship as the identity table and index name when the DBMS type is
	 * neither 3 nor 5; getRuntimeSequenceName returns it in that case.
	 */
	private static final String IDENTITY_TABLE = "CxReposSequence";
	/**
	 * Key for password encryption and decryption, read from the ReposSysInfo entry "DBInstallId".
	 * getDbmsPassword fills it lazily, while encryptDbmsPassword reloads it on every call.
	 */
	private String DBInstallID = null;

	/**
	 * Limit enforced by validateName. It is far below the 80 characters that the name column and
	 * validateObjectAttributes allow, and the global default name is exempt.
	 */
	private static final int MAX_NAME_SIZE = 8;


	// Time this relationship was last started
	private java.util.Date lastStartDate = new java.util.Date();

	/**
	 * Read and changed only through the static snapshot helpers, which synchronize on the engine's
	 * copy. decrementUseCount stops at zero, so extra decrements cannot drive the count negative.
	 */
	private int inUseCount = 0;		// used during the fullstop sequence
		              				// to ensure that no thread ever
			              			// retrieves this Snapshot used for
			              			// Service Call Processing.


	/********************************
	 *
	 * PUBLIC CONSTANTS
	 *
	 */

	// REL_HEADER prefixes the entity name when the entity is referred to by name.

	public static final String REL_HEADER = "Relationship ";

	/**
	 * Attribute names looked up in the REPOSITORY configuration section when neither the
	 * relationship nor the global defaults supply a login or password.
	 */
	public static final String DBMS_USER_NAME_CONFIG_PROP    = "USER_NAME";
	public static final String DBMS_PASSWORD_CONFIG_PROP     = "PASSWORD";

	/** Marks an unknown DBMS type */
	public final static int  INVALID_DBMS_TYPE   = -1;
	/**
	 * Values stored in the dbms column. dbmsStringTypeToIntType matches them ignoring case and
	 * maps them in this order to 3, 1, 4, 2 and 5.
	 */
	public static final String RELN_DBMS_TYPE_ORACLE = "Oracle";
	public static final String RELN_DBMS_TYPE_SQL_SERVER = "SqlServer";
	public static final String RELN_DBMS_TYPE_INFORMIX = "Informix";
	public static final String RELN_DBMS_TYPE_SQL_ANYWHERE = "SQLAnywhere";
	public static final String RELN_DBMS_TYPE_DB2 = "DB2";

	/** Version to track the upgrade of the structure.. */
	public static final String STRUCTURE_VERSION_2_0_3 = "1.0.0";
	/**
	 * upgradeInstance compares a definition's structureVersion with these values. Below 1.0.1 its
	 * role stored procedures are rebuilt. Below CURRENT_STRUCTURE_VERSION the row's structure
	 * version and any null DBMS columns are brought up to date.
	 */
	public static final String STRUCTURE_VERSION_2_1_0 = "1.0.1";
	public static final String STRUCTURE_VERSION_3_0_1 = "1.0.2";
	public static final String CURRENT_STRUCTURE_VERSION = "1.0.2";

	/**
	 * Prefix of the per-relationship logical delete sequence, to which
	 * initializeAndSetDefaultsPriorToWrite appends getRuntimeSequenceName. A definition named Cust
	 * whose version prints as 1.0.0 gets CxDelSeq_Cust_1_0_0 under DBMS type 3 or 5, and
	 * CxDelSeq_CxReposSequence under any other type.
	 */
	public static final String LOGICAL_DELETE_SEQUENCE_BEG = "CxDelSeq_";
	// Name of the logical delete sequence, set before each write
	public String LOGICAL_DELETE_SEQUENCE_NAME;

	// State of a Relationship
	/** Status is Used for Runtime schema compatibility (retaining the old
	 * bit mask) or to help in determining the current state
	 */
	public static final int STATUS_RUNTIME_SCHEMA_COMPATIBLE = 0x0001; // Status 1

	/**
	 * setState keeps one of these bits at a time when given one of them. STATE_MASK combines all
	 * four as 0x001E (30), and getState treats a status with none of them as active.
	 */
	public static final int STATUS_ACTIVE_STATE      = 0x0002 ;
	public static final int STATUS_DE_ACTIVE_STATE   = 0x0004 ;
	public static final int STATUS_PAUSE_STATE       = 0x0008 ;
	public static final int STATUS_UNAVAILABLE_STATE = 0x0010 ;
	public static final int STATE_MASK               = (STATUS_PAUSE_STATE |
																STATUS_ACTIVE_STATE |
																STATUS_UNAVAILABLE_STATE |
																STATUS_DE_ACTIVE_STATE) ;

	// Static and Cached Attributes
	public static final int STATUS_STATIC            = 0x0020 ;
	/**
	 * The cached bit can be set only while the static bit is set; setIsCached throws otherwise.
	 */
	public static final int STATUS_CACHED            = 0x0040 ;

	/**
	 *	NAME_RETRIEVAL_ACCESSOR return names of all objects in the
	 *	repository (used by getAllNames).
	 */
	private String NAME_RETRIEVAL;
	/**
	 * Pseudonym and SQL that registerSpecialAccessors registers and getAllNames runs; each result
	 * row holds just the name column.
	 */
	private String NAME_RETRIEVAL_ACCESSOR;

	/**
	 * Results of participantsExists, which write(boolean, boolean) also returns.
	 * ALL_PARTICIPANTS_MISSING makes write return before anything is stored.
	 */
	public static final int ALL_PARTICIPANTS_PRESENT = 0;
	public static final int SOME_PARTICIPANTS_MISSING = 1;
	public static final int ALL_PARTICIPANTS_MISSING = 2;

	/** ID_GENERATOR is the pseudonym used to refer to the accessor that
	    returns the Run  time identity object for this object. */
	public static String ID_GENERATOR;
	/**
	 * These fields are static, so each call to initRelationshipSpecificAccessors or
	 * setIdGenAccessors replaces the value for every instance. ID_GENERATOR is the key that
	 * runtimeAccessorsAlreadyRegistered looks up on a session. ID_GENERATOR_ACCESSOR is the call
	 * text registered under that key.
	 */
	public static String ID_GENERATOR_ACCESSOR;
	/**
	 * Position of the out parameter in the vector built by getIdGenOutputVector; slot 0 stays
	 * null.
	 */
	public final static int ID_GENERATOR_SPROC_ID_INDEX = 1;

	/********************************
	 *
	 * PRIVATE VARIABLES
	 *
	 */
	private Hashtable roles;
	/**
	 * Replaced on every retrieve() call; the enumeration that call returns walks this vector.
	 */
	private Vector retrievalVector;

	/**
	 * Fallback source for blank connection settings. retrieve() gives all loaded definitions one
	 * shared instance, and the name-and-version constructor creates one unless the name is the
	 * global default name.
	 */
	private RelnDefinitionGlobalDefaults globalDefaults;

	public static final String RELN_TYPE_IDENTITY = "Identity";
	public static final String RELN_TYPE_NON_IDENTITY = "NonIdentity";

	public static final String lineSeparator = "\n";

	// Stored Queries
	private String updateStateQuery;
	/**
	 * SQL built in initAccessors. The four DbmsMetaInfo statements fill still-null DBMS columns
	 * across every row with a matching status. The others target one row by name and
	 * contentVersion.
	 */
	private String updateDbmsMetaInfoDbmsUrlQuery;
        private String updateDbmsMetaInfoDbmsTypeQuery;
        private String updateDbmsMetaInfoDbmsLoginNameQuery;
        private String updateDbmsMetaInfoDbmsLoginPasswordQuery;
	private String updatePasswordQuery;
	private String updateDbmsURLQuery;
	private String updateStructureVersionQuery;

	// Constructors

public ReposRelnDefinition() {
	            // initAccessors and initSpecialAccessors only fill SQL and pseudonym fields, so
	            // they can run before a name is set. status starts at 0, and the setState call
	            // turns it into 0x0004 with the runtime-schema flag clear.
	            super();
		        setReposObjType(16);
	            initAccessors();
	            initSpecialAccessors();
		        // new definitions start out deactivated
	                setState(ReposRelnDefinition.STATUS_DE_ACTIVE_STATE);
}



/** 
 * Contructor for creating new relationship definitions with the specified
 * name and contentVersion.
 *
 * @param name Name for the new relationship definition
 * @param version ContentVersion for the new relationship definition
 */
public ReposRelnDefinition(String name, String version) throws RepositoryException {
	            // Delegates to the no-argument constructor for accessor setup and the initial
	            // deactivated status, then marks the object new so that write() inserts it.
	            this();

	            if (isTraceEnabled(5)) {
	            printTrace("Create new repository relationship definition " + name + ", "
	            + version);
	            }

		// Set flags to indicate that this object is new so that the write
		// will perform an insert instead of an update.

		isNewObject = true;

		// Throws unless the name passes validateName, so an invalid name aborts construction.
		setRelationshipDefinitionName(name);

		// Set the structure version to the default.

		try {
		    structureVersion = new CxVersion(CURRENT_STRUCTURE_VERSION);
		} catch (CxVersionFormatException e) {
		    // This should never happen ...
		}

		// A malformed version string is rethrown as a RepositoryException carrying the parse
		// error's exception object.
		try {
			entityVersion = new CxVersion(version);
		} catch (CxVersionFormatException e) {
		    throw new RepositoryException(e.getExceptionObject());
		}

		// The global default entry gets no globalDefaults object of its own, so its getters fall
		// straight back to repository settings.
		if (!isGlobalDefault())
			setGlobalDefaults(new RelnDefinitionGlobalDefaults());
		// Runs last because the ID_GENERATOR text embeds the entity name and version just set.
		initRelationshipSpecificAccessors();
	}




/**
 * Private constructor for using retrieveAll() to get all relationship definitions
 *
 * @param vector The vector of objects associated with the relationship definition.
 */
private ReposRelnDefinition(CxVector vector) throws RepositoryException {
	            // Builds an already-stored definition from one row. mapFromVector sets the name
	            // and version that initRelationshipSpecificAccessors needs. isNewObject stays
	            // false, so write() updates rather than inserts.
	            this();
		    mapFromVector(vector);
			initRelationshipSpecificAccessors();
	}

/**
 * As per definition Refer to state of Relationship Definition
 * state = Status & 0x001E (30).
 * For Unavailable always state = 0x0010
 * @return the Domain Member State
 */
public final int mapState2DomainState(){
   // getState yields one state bit, or active for a status with none. For example, status 0x0005
   // gives 0x0004 and returns 6, while status 0x0001 reads as active and returns 4. The
   // unavailable bit 0x0010 falls to the default 11. The result indexes
   // CommonSystemManagement.STATUS_STRINGS.
   int domainState = 11;

   switch(getState())
   {
     case STATUS_ACTIVE_STATE:
       domainState = 4;
       break;
     case STATUS_DE_ACTIVE_STATE:
	   domainState = 6;
       break;
     case STATUS_PAUSE_STATE:
       domainState = 8;
       break;
     default:
       domainState = 11;
   }

 return domainState;
}

/**
 * Registers this definition, with its current state, as a domain member.
 */
  public void initDomainMemberIdentities() {
	  // Called at the end of a successful insert in write(). It builds a status message from the
	  // mapped state's text and registers a new member of type 7 under this name and version.
	  MemberStatus uStatus = null;
          String name = getEntityName();
          String version = getEntityVersion().toString();
	  int state = mapState2DomainState();
          CxExceptionObject exceptionObj =
          CxContext.msgs.generateMsg(2215, 5, name, version,
                  CommonSystemManagement.STATUS_STRINGS[state]);
          uStatus = new MemberStatus(state, exceptionObj);
	  DomainMember dMember = new DomainMember(name, version,
				  7, uStatus);

	  CxContext.domainStateManager.addMember(dMember);

  }

  /**
   * This method is used to modify the corresponding DomainMember state when the
   * ReposRelnDefinition object changes it state ie. Active Unavailable DeActive etc.
   */
  private void updateDomainMemberIdentities(){
          MemberStatus uStatus = null;
          String name = getEntityName();
          String version = getEntityVersion().toString();
          int type = 7;
          // A definition that was never registered, for example one loaded by retrieve() but not
          // yet written, has no member, and the update is skipped.
          DomainMember dMember = CxContext.domainStateManager.getMember(name, version, type);
          if(null == dMember)
            return;
          int state = mapState2DomainState();
          CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(
		  2214, 5, name, version,
                  CommonSystemManagement.STATUS_STRINGS[state]);
          uStatus = new MemberStatus(state, exceptionObj);
          dMember.update(uStatus);
  }

/**
 * Initializes the accessor names used by this entity class.
 *
 */
public final void initAccessors() {
	            // Fills the SQL for the inherited accessor fields and for the update statements.
	            // writeQuery's ten placeholders follow mapToVector's order. updateQuery's eight
	            // SET columns, followed by name and contentVersion, follow getUpdateVector's
	            // rotated order.
	            myTableName                 = MY_TABLE_NAME;

	            RETRIEVE                    = "RelnRet";
	            PREDICATE_RETRIEVE          = "RelnPredRet";
	            RETRIEVE_ACCESSOR           = "select * from " +
			MY_TABLE_NAME ;
	            RETRIEVE_ACCESSOR_WITH_PREDICATE =
			"select * from " + MY_TABLE_NAME  +
			" where name = ? and contentVersion = ?";

					// 10 columns, 10 parameters
	            writeQuery                  = "insert into " + MY_TABLE_NAME +
			" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ;

	            updateQuery                 =	"update " +	MY_TABLE_NAME +
			" set structureVersion = ?, status = ?, isFrozenVersion = ?," +
			" relnType = ?, dbmsURL = ?, dbms = ?, dbmsLogin = ?," +
			" dbmsPassword = ?" +
			" where name = ? and contentVersion = ?" ;


	            deleteQuery                 =
			"delete from " + MY_TABLE_NAME +
			" where name = ? and contentVersion = ?" ;


		    // Used by start, deactivateOnDiskImage and updateStateInfo, and bound from
		    // getUpdateStateVector as status, name, contentVersion.
		    updateStateQuery =

			"update " +
			MY_TABLE_NAME +
			" set status = ?" +
			" where name = ? and" +
			" contentVersion = ?" ;

		    // Bound by getUpdateDatabaseMetaInfoVector with a value plus statuses 3 (schema flag
		    // with active) and 5 (schema flag with deactivated). Rows whose status also carries
		    // the static or cached bit, or lacks the schema flag, do not match. Rows whose column
		    // is already set are left alone.
		    updateDbmsMetaInfoDbmsUrlQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbmsURL = ?" +
			" where  (status = ?" +
			" or status = ?)" +
			" and dbmsURL IS NULL ";

		    updateDbmsMetaInfoDbmsTypeQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbms = ?" +
			" where (status = ?" +
			" or status = ?)" +
			" and dbms IS NULL";

		    updateDbmsMetaInfoDbmsLoginNameQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbmsLogin = ?" +
			" where (status = ?" +
			" or status = ?)" +
			" and dbmsLogin IS NULL";

		    updateDbmsMetaInfoDbmsLoginPasswordQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbmsPassword = ?" +
			" where (status = ?" +
			" or status = ?)" +
			" and dbmsPassword IS NULL";

		    // Bound from getUpdatePasswordVector with the stored encrypted text, name and
		    // contentVersion.
		    updatePasswordQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbmsPassword = ?" +
			" where name = ? and" +
			" contentVersion = ?" ;

		    updateDbmsURLQuery =

			"update " +
			MY_TABLE_NAME +
			" set dbmsURL = ?" +
			" where name = ? and" +
			" contentVersion = ?" ;

		    // Bound from getUpdateStructureVersionVector, which writes CURRENT_STRUCTURE_VERSION
		    // rather than the structureVersion field.
		    updateStructureVersionQuery =

			"update " +
			MY_TABLE_NAME +
			" set structureVersion = ?" +
			" where name = ? and" +
			" contentVersion = ?" ;


	}

/**
 * Initializes the accessor names used by this entity class.
 *
 */
public final void initSpecialAccessors() {

		// Selects only the name column, so getAllNames can skip the global default entry without
		// building objects.
		NAME_RETRIEVAL    = "RRRetName";
		NAME_RETRIEVAL_ACCESSOR =
			"select name " +
			"from " + MY_TABLE_NAME ;

	}

	/**
	 * Initializes the accessor names specific to this entity object.
	 */

public final void initRelationshipSpecificAccessors() {
                // For a definition named Cust whose version prints as 1.0, this gives "Id
                // Generator for relationship Cust, version 1.0". It must run after the name and
                // version are set, and both data-bearing constructors call it last.
                String otherString = " for relationship " + getEntityName() +
	                ", version " + getEntityVersion().toString() ;

		ID_GENERATOR =
			"Id Generator" + otherString ;
	}



/********************************
 *
 * REGISTRATION, CREATION, and DDL METHODS
 *
 */

    /**
     * Registers the Special accessors with the session.
     * It does not create any tables for the class.
	 *
     * @param session The database connection object
     */

public final void registerSpecialAccessors(PersistentSession session) throws RepositoryException {

		// Registers only the name-retrieval accessor; no table is created.
		try {
			session.registerAccessor(
				NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR) ;
		} catch (PersistentSessionException e) {
					throw new RepositoryException(e.getExceptionObject());
		}
}

     /**
     * Creates the repository table and index for this (meta data) entity class.
     *
     * @param session The database connection.
     * @exception RepositoryException Thrown if there is an error during any database interaction.
     */


public final void createSchema(PersistentSession session) throws RepositoryException {

	            // Picks one of four CREATE TABLE variants by the configured DBMS code, using the
	            // codes dbmsStringTypeToIntType assigns. Code 3 uses varchar, codes 1 and 2 use
	            // nvarchar with a clustered index, 4 uses a cluster index, and 5 uses a clustered
	            // index allowing reverse scans. Any other code throws before the version record is
	            // touched. Every variant has the same ten columns in writeQuery's order, plus a
	            // unique index on name and contentVersion.
	            if (isTraceEnabled(6)) {
	            printTrace("Create schema for CxReposRelns");
	            }

	            if (getConfiguredDbms() == 3) {
		            try{
				String createString;
			        createString = "create table " +
			                MY_TABLE_NAME + " (" ;
				createString += "name varchar(80)not null, " ;
			        createString += "contentVersion varchar(30) not null, " ;
			        createString += "structureVersion varchar(30) not null, " ;
			        createString += "status integer, " ;
			        createString += "isFrozenVersion varchar(6) null, " ;
			        createString += "relnType varchar(30) null, " ;
			        createString += "dbmsURL varchar(255) null, " ;
			        createString += "dbms varchar(30) null, " ;
			        createString += "dbmsLogin varchar(255) null, " ;
			        createString += "dbmsPassword varchar(255) null" ;
			        createString += ")" ;
			        session.executeImmediate(createString) ;
			        session.executeImmediate("create unique index RelnIndex on " +
			                MY_TABLE_NAME + "(name, contentVersion)") ;
		            } catch(InterchangeExceptions e){
			        throw new RepositoryException(e.getExceptionObject());
		            }
		    }
		    else if(getConfiguredDbms() == 1 || getConfiguredDbms() == 2){
        		    try{
				String createString;
			        createString = "create table " +
			                MY_TABLE_NAME + " (" ;
				createString += "name nvarchar(80)not null, " ;
			        createString += "contentVersion nvarchar(30) not null, " ;
			        createString += "structureVersion nvarchar(30) not null, " ;
			        createString += "status integer, " ;
			        createString += "isFrozenVersion nvarchar(6) null, " ;
			        createString += "relnType nvarchar(30) null, " ;
			        createString += "dbmsURL nvarchar(255) null, " ;
			        createString += "dbms nvarchar(30) null, " ;
			        createString += "dbmsLogin nvarchar(255) null, " ;
			        createString += "dbmsPassword nvarchar(255) null" ;
			        createString += ")" ;
			        session.executeImmediate(createString) ;
			        session.executeImmediate("create unique clustered index RelnIndex on " +
			                MY_TABLE_NAME + "(name, contentVersion)") ;
		            } catch(InterchangeExceptions e){
			        throw new RepositoryException(e.getExceptionObject());
		            }
			}
			else  if(getConfiguredDbms() == 4) {
				try{
				        String createString;
			                createString = "create table " +
			                MY_TABLE_NAME + " (" ;
					createString += "name varchar(80)not null, " ;
			                createString += "contentVersion varchar(30) not null, " ;
			                createString += "structureVersion varchar(30) not null, " ;
			                createString += "status integer, " ;
			                createString += "isFrozenVersion varchar(6) null, " ;
					createString += "relnType varchar(30) null, " ;
					createString += "dbmsURL varchar(255) null, " ;
					createString += "dbms varchar(30) null, " ;
					createString += "dbmsLogin varchar(255) null, " ;
					createString += "dbmsPassword varchar(255) null" ;
						        createString += ")" ;
					session.executeImmediate(createString) ;
					session.executeImmediate("create unique cluster index RelnIndex on " +
			                MY_TABLE_NAME + "(name, contentVersion)") ;
				}catch(InterchangeExceptions e){
						throw new RepositoryException(e.getExceptionObject());
				}
			}
			else  if(getConfiguredDbms() == 5) {
				try{
				        String createString;
			                createString = "create table " +
			                MY_TABLE_NAME + " (" ;
					createString += "name varchar(80)not null, " ;
			                createString += "contentVersion varchar(30) not null, " ;
			                createString += "structureVersion varchar(30) not null, " ;
			                createString += "status integer, " ;
			                createString += "isFrozenVersion varchar(6) , " ;
					createString += "relnType varchar(30) , " ;
					createString += "dbmsURL varchar(255) , " ;
					createString += "dbms varchar(30) , " ;
					createString += "dbmsLogin varchar(255) , " ;
					createString += "dbmsPassword varchar(255) )" ;
					session.executeImmediate(createString) ;
					session.executeImmediate("create unique index RelnIndex on " +
			                MY_TABLE_NAME + "(name, contentVersion) cluster allow reverse scans") ;
				}catch(InterchangeExceptions e){
						throw new RepositoryException(e.getExceptionObject());
				}
			}
			else{
		            throw new RepositoryException(msg.generateMsg(
			        2139, 6));
		    }


		    // Was the creation successful, store the current version of the metadata
		    // repository structure

		    ReposVersion ver = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
		    // Once the table exists, the ReposVersion entry for it is brought to
		    // REPOSITORY_VERSION_NUMBER. An entry with a different version is deleted and
		    // rewritten, an equal one is kept, and a missing one raises
		    // ReposEntityNotFoundException and is written fresh.
		    ver.registerAccessors(session) ;

		    try {
			    ReposVersion existingVersion = ver.retrieve(session, MY_TABLE_NAME) ;

			    if (existingVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
			        existingVersion.delete(session) ;

			        ver.write(session) ;
			    }

		    } catch (ReposEntityNotFoundException e) {
			    ver.write(session) ;
		    }
	}

	/**
	 * Loads every stored definition with its roles and properties. The session is released on
	 * every exit path. Exceptions other than RepositoryException are reported with message 2113.
	 */
	public final Enumeration retrieve() throws RepositoryException {
		PersistentSession session = null ;

		if (isTraceEnabled(1)) {
			printTrace("Retrieving all repository relationship definitions...");
		}

		session = getConnection() ;

		try {
			// Define the globalDefaults object and
			// set all retrieved ReposRelnDefinition objects to that.
			RelnDefinitionGlobalDefaults globalDefaults = new RelnDefinitionGlobalDefaults();

			// RETRIEVE selects every column of every row, and each row arrives as a CxVector in
			// column order.
			session.doService(RETRIEVE, null) ;

			retrievalVector = new Vector() ;

			while (session.hasMoreElements()) {
				if (isGlobalDefault()) {
					session.nextElement();
					continue;
				}

				ReposRelnDefinition newObjDef = null;

				// The private constructor maps the row and builds the ID_GENERATOR text for that
				// row's name and version.
				newObjDef = new ReposRelnDefinition((CxVector)session.nextElement()) ;

				// All definitions from one call share one defaults object, so each of them falls
				// back to the same values.
				newObjDef.setGlobalDefaults(globalDefaults);

				if (isTraceEnabled(1)) {
					printTrace(newObjDef.getEntityName()) ;
				}

				// Load the roles and properties for the object before addint it to the retrieved set

				// Read in the roles for this relationship, in the target system.
				newObjDef.loadRoles();

				// Read in the properties
				newObjDef.loadProperties(
					"Relationship definition \"" + getEntityName() + "\"",
					newObjDef.getEntityName()) ;

				// Add it to the list of retrieved objects.

				retrievalVector.addElement(newObjDef) ;

			}

			session.release() ;
		} catch (RepositoryException e) {
			session.release() ;
			throw e ;
		} catch (Exception e) {
			session.release();
			throw new RepositoryException(
				msg.generateMsg(2113, 6,
				    "relationship definitions")) ;
		}

		// Returns an enumeration over the retrievalVector field, which the next retrieve() call
		// replaces.
		return retrievalVector.elements() ;

	}

		/**
	 * Retrieves the relationship definition for the specified name and contentVersion
	 *
	 * @param name The name of the relationship definition
	 * @param version The contentVersion number of the relationship definition
	 * @return The retrieved relationship definition
	 */
public final ReposRelnDefinition retrieve(String name, String version)
	throws RepositoryException {

	// Expects exactly one row for name and contentVersion. Zero rows throw
	// ReposEntityNotFoundException with message 2102, and a second row throws message 2103.
	ReposRelnDefinition retrievedRelnDef = null ;
	PersistentSession session = null ;
	CxVector bindValues = null;

        // Bind order matches RETRIEVE_ACCESSOR_WITH_PREDICATE's placeholders: name first, then
        // contentVersion.
        bindValues = new CxVector(2);
		bindValues.addElement(name);
		bindValues.addElement(version);

	if (isTraceEnabled(1)) {
		printTrace("Retrieving repository relationship definition " + name);
	}

	session = getConnection() ;

	try {
		session.doService(PREDICATE_RETRIEVE, bindValues) ;

		if (session.hasMoreElements()) {
			retrievedRelnDef = new ReposRelnDefinition((CxVector)session.nextElement()) ;

			// Read in the roles for this relationship

			retrievedRelnDef.loadRoles();

			retrievedRelnDef.loadProperties(
				"Relationship definition \"" + getEntityName() + "\"",
				retrievedRelnDef.getEntityName()) ;

		} else {
			throw new ReposEntityNotFoundException(
				msg.generateMsg(2102, 6,
				    "", version +
				    " relationship definition ", name)) ;
		}

		if (session.hasMoreElements()) {
			throw new RepositoryException(
				msg.generateMsg(2103, 6,
				    "", version +
				    "relationship definition ", name)) ;
		}

		session.release() ;
	} catch (PersistentSessionException e) {
		throw new RepositoryException(
			msg.generateMsg(2111, 6,
			    "", version +
			    " relationship definition ", name,
			    e.getMessage())) ;
	} catch (RepositoryException e) {
		session.release() ;
		throw e ;
	} catch (Exception e) {

                // Message 2111 takes four arguments: an empty prefix, the version with a label,
                // the name, and the error text. The text comes from getMessage for
                // InterchangeExceptions and from toString otherwise.
                CxVector errorVector = new CxVector(4);

		session.release();

		errorVector.addElement("");
		errorVector.addElement(version + " relationship definition ");
		errorVector.addElement(name);

		if (e instanceof InterchangeExceptions) {
		      errorVector.addElement(e.getMessage());
		} else {
		      errorVector.addElement(e.toString());
		}

		throw new RepositoryException(
		      msg.generateMsg(2111, 6,
		      errorVector));
	}

	return retrievedRelnDef ;

	}

	/**
	 * Retrieves the names (and no other object data) of all relationship definitions
	 * in the meta data repository, except the global defaults.
	 *
	 * @return An enumeration of all relationship definition names.
	 */

public final Enumeration getAllNames() throws RepositoryException {

		// Returns names only. Each row vector holds the name as its first element, and the global
		// default entry, matched ignoring case, is left out.
		PersistentSession session = null ;
		CxVector entry = null;
		CxVector names = new CxVector() ;

		session = getConnection() ;

		try {
			session.doService(NAME_RETRIEVAL, null) ;

			while (session.hasMoreElements()) {
				entry = (CxVector)session.nextElement() ;
				if (!isGlobalDefault((String)entry.firstElement()))
					names.addElement(entry.firstElement()) ;
			}

			session.release() ;

		} catch (InterchangeExceptions e) {
			// Both failure paths release the session and report message 2100; they differ only in
			// how the error text is taken.
			session.release() ;
			throw new RepositoryException(msg.generateMsg(2100,
				6, "relationship definitions", e.getMessage())) ;

		} catch (Exception e) {
			session.release() ;
			throw new RepositoryException(msg.generateMsg(2100,
				6, "relationship definitions", e.toString())) ;
		}

		return names.elements() ;

}

	/**
	 * Loads the roles (attached to this object) from their respective persistent store.
	 *
	 */

private void loadRoles() throws RepositoryException {

		// Reads the stored roles for this name and version, wraps each with status 1 and keys it
		// by role name, so a name appearing twice keeps the later role. The table is created on
		// first use, and entries already held under other names stay.
		if (roles == null) {
			roles = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE) ;
                }

		ReposRelnRole roleInfo = new ReposRelnRole();
		Enumeration roleInfos = roleInfo.retrieve(getEntityName(),
	                     getEntityVersion().toString()) ;

		while (roleInfos.hasMoreElements()) {
			roleInfo = (ReposRelnRole)roleInfos.nextElement() ;

			SubEntityWrapper wrapper = new SubEntityWrapper(roleInfo,
				1);

			roles.put(roleInfo.getEntityName(), wrapper);
		}
	}

	/**
	 * Initialize this object's fields from the data in the vector given
	 * as a parameter.
	 *
	 * @param vector The vector containing the relationship definition data.
	 */

private final void mapFromVector(CxVector vector)
	throws RepositoryException {

		// Reads the ten columns in table order, advancing attrIndex once per column. A row shorter
		// than that raises ArrayIndexOutOfBoundsException, which is reported with message 2001. An
		// unparsable version uses the same message number with a different second argument.
		int attrIndex = 0 ;
		Boolean tempBoolean ;

		try {
			setEntityName((String)vector.elementAt(attrIndex++)) ;
			entityVersion = new CxVersion((String)vector.elementAt(attrIndex++)) ;
			structureVersion = new CxVersion((String)vector.elementAt(attrIndex++)) ;
			status = ((Integer)vector.elementAt(attrIndex++)).intValue() ;

			// Boolean parsing gives true only for "true" in any letter case, so a SQL null or any
			// other text reads as false.
			tempBoolean = new Boolean((String)vector.elementAt(attrIndex++)) ;
			isFrozenVersion = tempBoolean == null ? false : tempBoolean.booleanValue() ;

				// Each nullable column becomes an empty string when null. isUnspecified treats
				// that like null, so the connection getters still fall back to the defaults for
				// such rows.
				if(vector.elementAt(attrIndex) == null) {
					this.relationshipType = "";
					attrIndex++;
				}
				else {
					relationshipType = (String)vector.elementAt(attrIndex++);
				}

					if(vector.elementAt(attrIndex) == null) {
					this.dbmsURL = "";
					attrIndex++;
				}
				else {
					dbmsURL = (String)vector.elementAt(attrIndex++);
				}
				if(vector.elementAt(attrIndex) == null) {
					dbms = "";
					attrIndex++;
				}
				else {
					dbms = (String)vector.elementAt(attrIndex++);
				}
				if(vector.elementAt(attrIndex) == null) {
					dbmsLogin = "";
					attrIndex++;
				}
				else {
					dbmsLogin = (String)vector.elementAt(attrIndex++);
				}
				if(vector.elementAt(attrIndex) == null) {
					dbmsPassword = "";
					attrIndex++;
				}
				else {
					dbmsPassword = (String)vector.elementAt(attrIndex++);
				}

		} catch (ArrayIndexOutOfBoundsException e) {
			CxVector errorVector = new CxVector(2);

			if (getEntityName() == null) {
				errorVector.addElement("Relationship definition");
			} else {
				errorVector.addElement(getEntityName()) ;
			}

			errorVector.addElement(e.toString());

			throw new RepositoryException(msg.generateMsg(
				2001, 6, errorVector));

		} catch (CxVersionFormatException e) {
			CxVector errorVector = new CxVector(2);

			if (getEntityName() == null) {
				errorVector.addElement("Relationship definition");
			} else {
				errorVector.addElement(getEntityName()) ;
			}

			errorVector.addElement(e.getMessage());

			throw new RepositoryException(msg.generateMsg(
				2001, 7, errorVector));

		}
}

/**
 * Validates first, then lists the ten column values in writeQuery's order, with status as an
 * Integer and isFrozenVersion as "true" or "false". A null nullable field is sent as a CxSqlNull,
 * so the column is stored as SQL null rather than as text.
 */
public final CxVector mapToVector() throws RepositoryException {
		CxVector vector = new CxVector() ;

		validateObjectAttributes() ;

		vector.addElement(getEntityName()) ;
		vector.addElement(getEntityVersion().toString()) ;
		vector.addElement(structureVersion.toString()) ;
		vector.addElement(new Integer(status)) ;
		vector.addElement(String.valueOf(isFrozenVersion)) ;

                // the 5 nullable fields

			if(relationshipType == null) {
				vector.addElement(new CxSqlNull(5)) ;
			}
			else {
				vector.addElement(relationshipType);
			}

			if(dbmsURL == null) {
				vector.addElement(new CxSqlNull(5)) ;
			}
			else {
				vector.addElement(dbmsURL);
			}

			if(dbms == null) {
				vector.addElement(new CxSqlNull(5)) ;
			}
			else {
				vector.addElement(dbms);
			}

			if(dbmsLogin == null) {
				vector.addElement(new CxSqlNull(5)) ;
			}
			else {
				vector.addElement(dbmsLogin);
			}

			if(dbmsPassword == null) {
				vector.addElement(new CxSqlNull(5)) ;
			}
			else {
				vector.addElement(dbmsPassword);

			}

		return vector ;
}

	// Make sure this object has the proper attributes to be stored.

private void validateObjectAttributes() throws RepositoryException {

		CxVector errorVector = null ;

		// The limit of 80 matches the width of the name column; validateName applies its smaller
		// limit separately.
		if (getEntityName().length() > 80) {
		    errorVector = new CxVector() ;

		    errorVector.addElement("") ;
		    errorVector.addElement(
		        getEntityVersion().toString() +
		        " relationship definition") ;
		    errorVector.addElement(getEntityName()) ;
		    errorVector.addElement(String.valueOf(80)) ;

		    throw new RepositoryException(
			msg.generateMsg(2154, 6,
			    errorVector));
		}

		if (entityVersion == null) {
		    throw new RepositoryException(
			msg.generateMsg(2123, 6,
			    "", "relationship definition", getEntityName())) ;
		}

		if (structureVersion == null) {
		    throw new RepositoryException(
			msg.generateMsg(2195, 6,
			    getEntityName())) ;
		}
}

//  Initialize the runtimeDBMS and the LOGICAL_DELETE_SEQUENCE_NAME that will be set in the
//  Roles and set the defaults.

private void initializeAndSetDefaultsPriorToWrite() throws RepositoryException {
			// Derives the logical delete sequence name from the current DBMS type and version. It
			// then passes that name and the resolved DBMS code to every role from getAllRoles,
			// which excludes roles flagged 3. write() and upgradeInstance call this before any
			// runtime object is built from role data.
			LOGICAL_DELETE_SEQUENCE_NAME = LOGICAL_DELETE_SEQUENCE_BEG +
			getRuntimeSequenceName();

			Enumeration allRoles = getAllRoles() ;

			ReposRelnRole role ;
			while (allRoles.hasMoreElements()) {
			    role = (ReposRelnRole)allRoles.nextElement() ;
			    role.setRuntimeDBMS(getDBMS());
                		    role.setLogicalDeleteSeqName(LOGICAL_DELETE_SEQUENCE_NAME);
            		    role.initializeAndSetDefaultsPriorToWrite();
			}
}




     /*****************************************************
     * validateSchemaInfo()
     *
     * Validate the information stored in the schema.  If the information isn't
     * ok, throw an exception.  If there are ok, return normally.
     * This is a stronger validation than validateObjectAttributes; the object
     * must be complete enough to be stored in the repository.
     */
private void  validateSchemaInfo()
    throws RepositoryException
{
	// Runs before DDL in write(). It checks the relationship type, opens and releases a
	// relationship connection to prove the settings work, validates the name and then each role. A
	// definition with no active role fails with message 2193.
	if (this.relationshipType == null)
	{
            throw new RepositoryException(
                    msg.generateMsg(2193, 6,
                        "", this.getEntityName(), "Relationship Type"));

	}

	// test if we can get a connection
	try {
		// doingDDL is true, so opening this test connection registers no runtime accessors.
		getRelationshipConnection(true).release();
	} catch (RepositoryException x) {
		// A connection failure is reported with the name, resolved URL, login, DBMS type name and
		// the underlying message; the password is not included.
		CxVector errorVector = new CxVector(6);

		errorVector.addElement(getEntityName());
		errorVector.addElement(getDbmsURL());
		errorVector.addElement(getDbmsLoginName());
		errorVector.addElement(dbmsIntTypeToStringType(getDBMS()));
		errorVector.addElement(x.getMessage());

		throw new RepositoryException(
		      msg.generateMsg(2007, 6,
		      errorVector));
	}

	validateName (this.getEntityName());

	Enumeration allRoles = getAllRoles();

	boolean hasRoles = false;

	while( allRoles.hasMoreElements() )
	{
	    hasRoles = true;
		((ReposRelnRole)allRoles.nextElement()).validateSchemaInfo();
	}

	if (!hasRoles)
	{
	    throw new RepositoryException(
                    msg.generateMsg(
					2193, 6, msgPrefix, "Roles"));

	}
}


/**
 * Creates the identity objects for this relationship in the given session and returns the name the
 * role procedures use. Each branch checks before creating, so repeated calls are tolerated. Type 3
 * and 5 sessions get a sequence named by getRuntimeSequenceName and a procedure with the _SP
 * suffix that returns the next value through its out parameter. Type 3 also gets the logical
 * delete sequence, whose name must already be set by initializeAndSetDefaultsPriorToWrite. Type 1
 * uses a shared table with one counter row per relationship; other types create nothing.
 */
public String createRunTimeIdentityObjects(PersistentSession session)
                throws RepositoryException{

              if (isTraceEnabled(1)) {
		printTrace("Creating identity objects for " + getEntityName());
              }
               String idGenName = getRuntimeSequenceName();

		 try {
                      if(session.getDBType() == 3 )
                      {
                                session.executeImmediate("SELECT SEQUENCE_NAME FROM USER_SEQUENCES WHERE SEQUENCE_NAME = UPPER('" + idGenName + "')" , (CxVector) null );
                                if(!session.hasMoreElements())
                                {
                                    String oracleString = "CREATE SEQUENCE " + idGenName;
                                    if (isTraceEnabled(1)) {
                                        printTrace(oracleString);
                                    }
                                    session.executeImmediate(oracleString);
                                    // The procedure reads nextval into its out parameter, matching
                                    // the {call name_SP (?) } form that ID_GENERATOR_ACCESSOR
                                    // registers.
                                    session.executeImmediate("CREATE OR REPLACE PROCEDURE " + getRuntimeSequenceSP() + " (newID OUT NUMBER) as " + "\n" +
		                    "\tBEGIN " + "\n" +
		                    "\t\tselect " + getRuntimeSequenceName() + ".nextval into newId from dual;" + "\n" + "\tEND;");
                                }
				// The logical delete sequence is checked separately, so it is created even when
				// the identity sequence already existed.
				session.executeImmediate("SELECT SEQUENCE_NAME FROM USER_SEQUENCES WHERE SEQUENCE_NAME = UPPER('" + LOGICAL_DELETE_SEQUENCE_NAME + "')" , (CxVector) null );
                                if(!session.hasMoreElements())
                                {
				    String oracleStringDel  = "CREATE SEQUENCE " + LOGICAL_DELETE_SEQUENCE_NAME;
                                    if (isTraceEnabled(1)) {
                                        printTrace(oracleStringDel);
                                    }
				    session.executeImmediate(oracleStringDel);
                                }
                      }

                      if(session.getDBType() == 5 )
                      {
                                session.executeImmediate("SELECT SEQNAME FROM SYSCAT.SEQUENCES WHERE SEQNAME = UPPER('" + idGenName + "')" , (CxVector) null );
                                if(!session.hasMoreElements())
                                {
                                     String db2String = "CREATE SEQUENCE " + idGenName;
                                    if (isTraceEnabled(1)) {
                                        printTrace(db2String);
                                    }
                                    session.executeImmediate(db2String);
				    session.executeImmediate("CREATE PROCEDURE "+ getRuntimeSequenceSP() + " (OUT newID INT) " + "\n" + "LANGUAGE SQL " + "\n" + "BEGIN " + "\n" +
						"\tVALUES (NEXTVAL FOR "+ getRuntimeSequenceName() +") INTO newId;" + "END");
                                }

                      }else
                      if( session.getDBType() == 1)
                      {
                           // When getDBMS is neither 3 nor 5, idGenName equals IDENTITY_TABLE, so
                           // this check tests the very table about to be created. The table and
                           // the procedure are created together, and only when the table is
                           // absent.
                           if(!session.existsTable(null, IDENTITY_TABLE)){
                                    String custTableQuery = "CREATE TABLE " + idGenName +
			                           " (Name nvarchar(255) " + "not null" +
			                           ", Value integer " + "not null" + ")" ;
                                    if (isTraceEnabled(1)) {
                                        printTrace(custTableQuery) ;
                                    }
				    session.executeImmediate(custTableQuery);
		                    String sPString ="CREATE PROCEDURE " + getRuntimeSequenceSP() +
			                    "\t@newID int out" + "\n" +
			                    "\tas" + "\n"
			                    + "\tbegin tran" + "\n" +
			                    "\t\tupdate " + getRuntimeSequenceName() + " set value = value + 1" + "\n" + "\t\t\tWHERE name='"
			                    + getEntityName() + "'" + "\n"
			                    + "\t\tselect @newID = value from " + getRuntimeSequenceName() + "\n" + "\t\t\tWHERE name='" + getEntityName() + "'" + "\n" +
			                    "\tcommit tran";
		                    session.executeImmediate(sPString);

                            }
                            // making sure that everything until this point goes in before creating the index
                            session.flush();
                            // The unique index on Name is created once and lets each relationship
                            // hold exactly one counter row.
                            if(!session.existsIndex(null, IDENTITY_TABLE, IDENTITY_TABLE))
                            {
                                    String indexQuery = "CREATE UNIQUE INDEX " + IDENTITY_TABLE +
			                    " ON " + idGenName + " (Name)" ;
                                    if (isTraceEnabled(1)) {
                                        printTrace(indexQuery) ;
                                    }
		                    session.executeImmediate(indexQuery);
			    }
                            session.flush();

			    // A counter row starting at 1 is inserted the first time a relationship is
			    // written. Because the procedure adds 1 before reading, its first call returns 2.
			    String custRowQuery = " SELECT name FROM " + idGenName +
					          " WHERE NAME = " + "'" + getEntityName() + "'";

			    session.executeImmediate(custRowQuery);
			    if (!session.hasMoreElements()){
				   custRowQuery = " INSERT INTO " + idGenName +
					          " VALUES ( '" + getEntityName() + "', 1)";
                                   if (isTraceEnabled(1)) {
                                        printTrace(custRowQuery) ;
                                   }
                                    session.executeImmediate(custRowQuery);
			    }
                            session.flush();
                      }
              } catch (PersistentSessionException e) {
                          throw new RepositoryException(
			  e.getExceptionObject());
	      }
     // The same name is returned for every type, including types for which nothing was created.
     return idGenName;
}

	// Creates Runtime Tables and Stored Procedures and Indexes.

private void doDDL() throws RepositoryException {

		// committed1 is 0 while a transaction is open, and released1 becomes 1 once the session is
		// released. The catch blocks use them to roll back and release only what is still
		// outstanding.
		int committed1 = 1;
		int released1 = 0;
        PersistentSession rSession = null ;

        // The global default entry only holds defaults and gets no runtime objects.
        if(isGlobalDefault())return;

		if (isTraceEnabled(1)) {
		    printTrace("Creating run time tables and Stored procedures for " + getEntityName());
		}

		// Use Relationship specific database
		rSession = getRelationshipConnection(true);


        // The identity objects commit in their own transaction before any role is processed, and
        // each role's tables and procedures then commit separately. A failure therefore rolls back
        // only the step in progress, and earlier steps stay in place.
        try {
        	       rSession.beginWork();
		    committed1 = 0;

                    String idGenName = createRunTimeIdentityObjects(rSession);

       		    rSession.commit() ;
		    committed1 = 1;

                  if(roles != null){

                       Enumeration runtimeRoles = roles.elements();
                       while(runtimeRoles.hasMoreElements()){
                             SubEntityWrapper wrapper = (SubEntityWrapper)runtimeRoles.nextElement();

			     // Roles flagged 3 by deleteRoleSoft get no runtime objects.
			     if (wrapper.getStatus() == 3)
                                continue;

                             // The newest version held by the wrapper supplies the role
                             // definition.
                             ReposRelnRole currRole = getRoleFromTableEntry(wrapper);

                       	     rSession.beginWork();
		             committed1 = 0;

                             currRole.createRuntimeTables(rSession, relationshipType);
                             // Role procedures receive idGenName so they draw ids from the
                             // sequence or table just created.
                             currRole.createRuntimeStoredProcedures(rSession, relationshipType, getEntityName(), idGenName);

   		             rSession.commit() ;
		             committed1 = 1;
                       }
                  }
		  // Close the PersistentSession

		  rSession.release() ;
                  released1 = 1;
		  rSession = null ;

	          if (isTraceEnabled(1)) {
		    printTrace("Finished creating run time tables and Stored procedures for " +
			getEntityName());
		  }

	} catch (RepositoryException e) {
		  // A failure while rolling back or releasing is reported with message 2003 in place of
		  // the original error.
		  try
		  {
			if (committed1 == 0)
			{
			    rSession.rollback();
			}

			if( released1 == 0)
			{
				rSession.release();
			}

			throw e ;
		   } catch (PersistentSessionException ee) {
			    rSession.release() ;
			    throw new RepositoryException(
			    msg.generateMsg(2003, 6,
			    ee.getMessage()));
		   }

        } catch (Exception e) {
		   try
		   {
		      CxVector errorVector = new CxVector(4);


                      if (committed1 == 0) {
			    rSession.rollback();
                      }
		      if (released1 == 0) {
				rSession.release();
		      }
                      errorVector.addElement("");
                      errorVector.addElement("relationship definition");
                      errorVector.addElement(getEntityName());

		      if (e instanceof InterchangeExceptions) {
                            errorVector.addElement(e.getMessage());
		      } else {
                            errorVector.addElement(e.toString());
		      }

		      throw new RepositoryException(
			      msg.generateMsg(2118, 6,
			      errorVector));

		   } catch (PersistentSessionException ee) {
			    if (released1 == 0) {
				  rSession.release() ;
			    }
			    throw new RepositoryException(
			        msg.generateMsg(2003, 6,
				    ee.getMessage()));
		   }

        }
}


/**
 * Removes from the roles table every role whose business object is missing, and reports how many
 * were lost. getAllRoles returns a fresh table, so removing entries while walking it is allowed.
 * Example: with roles for Cust and Ord and only Ord missing, the result is
 * SOME_PARTICIPANTS_MISSING and "Ord" is logged. If both are missing, the second getAllRoles call
 * finds nothing left and the result is ALL_PARTICIPANTS_MISSING.
 */
private int participantsExists()
		throws RepositoryException{

	int iRetVal = ALL_PARTICIPANTS_PRESENT;
	Enumeration allRoles = getAllRoles() ;

	CxStringBuffer missingBOs =  new CxStringBuffer();

	while (allRoles.hasMoreElements()) {
	    ReposRelnRole role = (ReposRelnRole)allRoles.nextElement();

	    if(true != role.existsBusObj()){

		  if(missingBOs.length()>0){
			missingBOs.append(", ");
		  }

		  missingBOs.append(role.getBusObjDefName());

		  // Remove this missing part from the target roles
		  // remove the target role from the hash table
		  roles.remove(role.getEntityName()) ;
	    }
        }

	if(missingBOs.length()>0){
		iRetVal = SOME_PARTICIPANTS_MISSING;

		// Log the Missing BO Def Names of the roles in the relationship
		CxContext.log.logMsg(msg.generateMsg(2211, 3, getEntityName(), missingBOs.toString()));


		// Check if All Objects did not Participated
		Enumeration testAllRoles = getAllRoles() ;

		if(!testAllRoles.hasMoreElements()){
			iRetVal = ALL_PARTICIPANTS_MISSING;

			// Log the message which says all BO Def Names were unavailable
			CxContext.log.logMsg(msg.generateMsg(2212, 3, getEntityName()));

		}
	}
      return  iRetVal;
}

     /**
     * write() writes this object to the database.  If the isNew flag is true it
     * is treated as an INSERT, otherwise it is treated as an UPDATE.
     *
     * A successful insert with DDL will have created the schema for this
     * relationship.  The schema is a set of tables defined just for this
     * relationship.
     *
     * @param withDDL A flag indicating if DDL (such as a create table) should be
     * performed.  If true, validate the schema before writing.
     *
     * @exception RepositoryException An exception was encountered during the
     * INSERT or during the creation of the table(s) to support the relationship.
     */
public final void write(boolean withDDL)
    throws RepositoryException
{
	// Perform the default case.

	write(withDDL, false) ;
}

/**
 * Inserts a new definition or updates a stored one, and returns the participant result. For a new
 * object with acceptMissingPart set, roles with missing business objects are dropped first, and
 * nothing is written if none remain. Role defaults are prepared before validation, and
 * validateSchemaInfo runs only when DDL is requested. The update path calls update() and releases
 * the session here. Only the insert path reaches the engine table refresh and domain member
 * registration at the end.
 */
public final int write(boolean withDDL, boolean acceptMissingPart)
		throws RepositoryException
{
        PersistentSession session = null ;
		// committed1 is 0 while a transaction on session is open, and released1 becomes 1 after
		// release. The catch blocks use them to roll back and release only what is outstanding.
		int committed1 = 1;
		int released1 = 0;
		int iRetVal = ALL_PARTICIPANTS_PRESENT;

		if (acceptMissingPart == true && isNewObject == true) {

			iRetVal = participantsExists();

			if(iRetVal == ALL_PARTICIPANTS_MISSING){
				return iRetVal;
			}
		}

    initializeAndSetDefaultsPriorToWrite() ;

	if (withDDL) {

	    validateSchemaInfo();

	}

	session = getConnection() ;

	try
	{
        if(!isNewObject)
        {
		update(withDDL, session);
		session.release();
		return iRetVal;
        }
		if (isTraceEnabled(2)) {
			printTrace("Writing relationship definition " + getEntityName()) ;
		}
		
		session.beginWork() ;
		committed1 = 0;
			
		// The row is first stored as unavailable with the runtime-schema flag clear. A new
		// definition with status 0x0004 is inserted as 0x0010 and, after successful DDL, rewritten
		// as 0x0005.
		status &= ~ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;
		
		// Mark that it is not in active state during creation .
		
		setState(ReposRelnDefinition.STATUS_UNAVAILABLE_STATE);
		session.executeImmediate(writeQuery, mapToVector()) ;

		// Roles and properties join the row's transaction, so all three commit or roll back
		// together.
		writeAllRoles(session) ;
		writeAllProperties(session) ;

                session.commit() ;
		committed1 = 1;
				
                isNewObject = false ; // next time use update and
		                              	// not insert.
		if(withDDL) {
				// doDDL uses its own relationship connection. The insert above is already
				// committed, so a DDL failure leaves the stored row unavailable with the schema
				// flag clear.
				doDDL();
				// The runtime schema now exists

				status |= ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;

				// Mark the Definition as deactivated.
				setState(ReposRelnDefinition.STATUS_DE_ACTIVE_STATE);
				// Write the status to disk.

				if (dbmsURL == null) {
				    // Null connection fields are pinned to the values resolved now, so from then
				    // on the getters return the stored values instead of consulting the defaults.
				    this.dbmsURL = getDbmsURL();
				}

				if (dbms == null) {
				    this.dbms = dbmsIntTypeToStringType(getDBMS());
				}

				if (dbmsLogin == null) {
				    this.dbmsLogin = getDbmsLoginName();
				}

				if (dbmsPassword == null) {
				    // getDbmsPassword(false) yields the usable password, either decrypted or taken
				    // from the defaults, and it is encrypted again before being stored.
				    this.dbmsPassword = encryptDbmsPassword(getDbmsPassword(false));
				}

				session.beginWork();
				committed1 = 0;

				session.executeImmediate(updateQuery, getUpdateVector()) ;

				// An update that matches no row counts as a failure, so the catch block rolls the
				// transaction back.
				if (session.getUpdateCount() <= 0) {
                                    throw new RepositoryException(
                                    msg.generateMsg(2114, 6,
					    "", "relationship definition ", getEntityName())) ;
		                }

			        session.commit();
		                committed1 = 1;
			}

			// Close the PersistentSession

			session.release() ;
			released1 = 1;
			session = null ;

		} catch (RepositoryException e) {
		   // The inner PersistentSessionException handler reports message 2003 with the outer
		   // error's text.
		   try
		   {
			if (committed1 == 0)
			{
			    session.rollback() ;
			}

			if ( released1 == 0)
			{
				session.release() ;
			}
			throw e ;
		   } catch (PersistentSessionException ee) {
			    if (released1 == 0)
			    {
			        session.release() ;
			    }
			    throw new RepositoryException(
			        msg.generateMsg(2003, 6,
				    e.getMessage()));
		   }

		} catch (Exception e) {
		   try
		   {
		        CxVector errorVector = new CxVector(4);

			if (committed1 == 0)
			{
			    session.rollback() ;
			}

			if (released1 == 0)
			{
				session.release() ;
			}

			errorVector.addElement("");
			errorVector.addElement("relationship definition");
			errorVector.addElement(getEntityName());

			if (e instanceof InterchangeExceptions) {
			    errorVector.addElement(e.getMessage());
			} else {
			    errorVector.addElement(e.toString());
			}

			throw new RepositoryException(
			    msg.generateMsg(2118, 6,
				errorVector));

		   } catch (PersistentSessionException ee) {
			    if (released1 == 0)
			    {
			        session.release() ;
			    }
			    throw new RepositoryException(
			        msg.generateMsg(2003, 6,
				    e.getMessage()));
		   }
		}
                // Update the engine Run Time
                // Information about all relationship Definitions
                EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);		
	        // Reached only after a successful insert; the preceding call refreshes the engine's
	        // relationship table with this object.
	        this.initDomainMemberIdentities();

	return iRetVal;
}

    /**
     * Updates this definition within the given session.  The session is
     * rolled back and released on failure; on success the caller keeps it.
     *
     * @param withDDL is a flag which decides whether to create the runtime schema.
     * @param session is the database connection
     */
public  final void update(boolean withDDL, PersistentSession session)
		throws RepositoryException {

			// Refused with message 2009 while the engine's copy of this definition is active.
			if(isSnapshotActive())
			{
	                    	throw new RepositoryException(
	                        msg.generateMsg(2009, 6,
	                            "updating", getEntityName()));
			}

			// Roles and properties are written in the same transaction as the row update, which
			// stores the definition as unavailable with the schema flag clear. With DDL, doDDL
			// rebuilds the runtime objects, and a second transaction stores the schema flag and
			// deactivated state, for example turning 0x0010 into 0x0005. Both branches of the
			// dirty test take these steps. On failure the session is rolled back and released; on
			// success it is left to the caller. The finally block pushes the resulting state to
			// the domain member either way.
			try {
			    session.beginWork();

			    writeAllRoles(session) ;
			    writeAllProperties(session) ;

			    if(!dirty)
			    {
			    		// Mark that Internal Status to
					// be Unavailable
		                status &= ~ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;

	 		        setState(ReposRelnDefinition.STATUS_UNAVAILABLE_STATE);

	        		if (isTraceEnabled(3)) {
					printTrace("Updating relationship definition " + getEntityName());
		   		 }

				session.executeImmediate(updateQuery, getUpdateVector()) ;

				if (session.getUpdateCount() <= 0) {
				    throw new RepositoryException(
				        msg.generateMsg(2114, 6,
				        "", "relationship definition ", getEntityName())) ;
				}

		    	    session.commit();

				if(withDDL)
				{
					// The above update reset the status,
					// hence set it again once the schema exists

					// Recreate Tables
					doDDL();

					// Mark the runtime schema compatible
					// and the definition deactivated
					status |= ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;

					setState(ReposRelnDefinition.STATUS_DE_ACTIVE_STATE);

					session.beginWork();

					session.executeImmediate(updateQuery, getUpdateVector()) ;

					if (session.getUpdateCount() <= 0) {
						    throw new RepositoryException(
					        	msg.generateMsg(2114, 6,
						        "", "relationship definition ", getEntityName())) ;
				   	}

					session.commit();
				}
			    }
			    else
			    {

			 		// Mark that Internal Status to
					// be Unavailable
		                	status &= ~ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;

	 		        setState(ReposRelnDefinition.STATUS_UNAVAILABLE_STATE);

	        		if (isTraceEnabled(3)) {
					printTrace("Updating relationship definition " + getEntityName());
		   		 }

				session.executeImmediate(updateQuery, getUpdateVector());

				if (session.getUpdateCount() <= 0) {
				    throw new RepositoryException(
				        msg.generateMsg(2114, 6,
				        "", "relationship definition ", getEntityName())) ;
				}

		    	    session.commit();

				if(withDDL)
				{
					// The above update reset the status,
					// hence set it again once the schema exists

					// Recreate Tables
					doDDL();

					// Mark the runtime schema compatible
					// and the definition deactivated
					status |= ReposRelnDefinition.STATUS_RUNTIME_SCHEMA_COMPATIBLE;

					setState(ReposRelnDefinition.STATUS_DE_ACTIVE_STATE);

					session.beginWork();

					session.executeImmediate(updateQuery, getUpdateVector()) ;

					if (session.getUpdateCount() <= 0) {
						    throw new RepositoryException(
					        	msg.generateMsg(2114, 6,
						        "", "relationship definition ", getEntityName())) ;
				   	}

					session.commit();
				}
			    }

               } catch (RepositoryException e) {
                    try {
				session.rollback() ;
			    session.release() ;
			    throw e ;
                    } catch (PersistentSessionException e1) {
			    session.release() ;
			    throw new RepositoryException(
				msg.generateMsg(2003, 6,
				    e.getMessage()));
                    }
                } catch (PersistentSessionException e) {
		    // A session failure is reported with message 2117 naming the definition.
		    try
		    {
			   session.rollback() ;
                       session.release() ;

                       throw new RepositoryException(
                       	msg.generateMsg(2117, 6,
                           "", "relationship definition ", getEntityName(), e.getMessage())) ;
		    } catch (PersistentSessionException e1) {
			    session.release() ;
			    throw new RepositoryException(
			        msg.generateMsg(2003, 6,
				    e.getMessage()));
		     }
		} finally {
		    // Update the domain state information
		    this.updateDomainMemberIdentities();
		}

}

    /**
     * Removes this  relationship definition object or interface object, respectively,
     * from the repository.
     */
public final void delete()
	throws RepositoryException
{
        // Deletes properties, roles and the row in one transaction, and is refused while the
        // engine's copy is active. The domain member is removed only after the commit succeeds.
        PersistentSession session = null ;
        CxVector args ;

	args = new CxVector() ;

	if(isSnapshotActive()){
		    throw new RepositoryException(
		        msg.generateMsg(2009, 6,
			    "dropping", getEntityName()));
        	}

        if (isTraceEnabled(4)) {
            printTrace("Deleting relationship definition " + getEntityName());
        }

        // Arguments follow deleteQuery's placeholders: name first, then contentVersion.
        args.addElement(getEntityName()) ;
        args.addElement(getEntityVersion().toString()) ;

        session = getConnection() ;

        try
        {
            session.beginWork() ;

	    // Properties and roles are deleted before the row, so a failure part way through rolls
	    // back all three.
	    deleteAllProperties(session);
			    // deleteAllRoles also empties the in-memory roles table, including roles that were
			    // never stored.
			    deleteAllRoles(session);

            session.executeImmediate(deleteQuery, args) ;

            session.commit() ;
            session.release() ;
			
        } catch (RepositoryException e) {
           try
           {
                session.rollback() ;
                session.release() ;
                throw e ;
            } catch (PersistentSessionException ee) {
		session.release() ;
		throw new RepositoryException(
		msg.generateMsg(2004, 6,
			    ee.getMessage()));
            }


        } catch (Exception e) {
		try
		{
		    CxVector errorVector = new CxVector(4);

			session.rollback();
			session.release();

			errorVector.addElement("");
			errorVector.addElement("relationship definition");
			errorVector.addElement(getEntityName());

			if (e instanceof InterchangeExceptions) {
			    errorVector.addElement(e.getMessage());
			} else {
			    errorVector.addElement(e.toString());
			}

			throw new RepositoryException(
				msg.generateMsg(2117, 6,
				errorVector));

		} catch (PersistentSessionException ee) {
			    session.release() ;
			    throw new RepositoryException(
			        msg.generateMsg(2004, 6,
				ee.getMessage()));
		}
        }

	// Update Domain State Information
	DomainMember dMember = CxContext.domainStateManager.getMember(getEntityName(), getEntityVersion().toString(), 7);
	if(null != dMember)
	  CxContext.domainStateManager.removeMember(dMember);

}

    /**
     * deleteAll() deletes all the database records corresponding to this metadata
     * entity class.
     *
     * @param session The database connection to which this entity was checked out.
     *
     * @exception RepositoryException Thrown if there is an error during the deletion
     * operation.
     */
public final void deleteAll(PersistentSession session)
	throws RepositoryException {

        // Deletes every row using the caller's session and leaves transaction control to the
        // caller. Roles and properties are not touched here. The engine's relationship table is
        // removed afterwards.
        if (isTraceEnabled(4)) {
		printTrace("Deleting all repository relationship definitions");
	}

	try {
		session.executeImmediate("delete from " + MY_TABLE_NAME) ;
	} catch (InterchangeExceptions e) {
		throw new RepositoryException(msg.generateMsg(2142, 6,
		    "relationship definitions", e.getMessage())) ;
	}
	EngineGlobals.getEngine().removeRelationshipDefinitionTable();

}


   /** 
     *  Re-encrypts the stored password and writes it back; errors are ignored.
     */

   public void encryptRelnPassword() {

		// When a password is set on this definition, getDbmsPassword(true) returns the stored
		// column text undecrypted, and setDbmsPassword encrypts it, so a clear-text password
		// becomes encrypted. updatePassword then writes the result. A RepositoryException from
		// either step is swallowed.
		try {
			this.setDbmsPassword(getDbmsPassword(true));
			updatePassword();
		} catch (RepositoryException e) { }

   }


   /*
     * This methods upgrades all stored relationship definitions to the
     * current repository version and records that version afterwards.
     */
   public final void upgrade() throws RepositoryException {

		// Upgrades each stored definition according to the version recorded for this table, then
		// records REPOSITORY_VERSION_NUMBER if any upgrade step ran. retrieve() supplies fully
		// loaded objects with their roles and shared defaults.
		ReposVersion currentVersion = null ;
		Enumeration objects = null ;
		ReposRelnDefinition tempObj = null ;
		boolean upgradeOccurred = false ;
		PersistentSession session = null ;
		
		// Get the repository structure version information
		currentVersion = new ReposVersion().retrieve(MY_TABLE_NAME) ;

		objects = retrieve() ;

		while (objects.hasMoreElements()) {
			tempObj = (ReposRelnDefinition)objects.nextElement() ;
		    // The second operand is a plain String comparison: "4.0.1" against "3.1.0" differs at
		    // the first character and is positive. Only the recorded version therefore decides
		    // whether passwords get encrypted.
		    if (currentVersion.getVersion().compareTo("3.1.0") < 0 &&
		        REPOSITORY_VERSION_NUMBER.compareTo("3.1.0") >= 0) {
				upgradeOccurred = true ;
				//encrypt the password
				tempObj.encryptRelnPassword();
			}
		    // Likewise "4.0.1".compareTo("4.0.1") is 0, so any recorded version below the current
		    // one leads to rewriting URLs that start with either prefix tested below.
		    if (currentVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0 &&
		        REPOSITORY_VERSION_NUMBER.compareTo("4.0.1") >= 0) {
				upgradeOccurred = true ;

				String curDbmsUrl = tempObj.getDbmsURL();
				try {
					// A converted URL is written at once with updateDbmsURL, and continue skips
					// upgradeInstance for that definition in this run.
					if (curDbmsUrl.startsWith("jdbc:weblogic:mssqlserver4")) {
						String newDbmsUrl = CxConfig.convertWeblogicToMerantSQLServerURL(curDbmsUrl);
						tempObj.setDbmsURL(newDbmsUrl);
						tempObj.updateDbmsURL();
						continue;
					} else if (curDbmsUrl.startsWith("jdbc:weblogic:oracle")) {
						String newDbmsUrl = CxConfig.convertWeblogicToOracleThinURL(curDbmsUrl);
						tempObj.setDbmsURL(newDbmsUrl);
						tempObj.updateDbmsURL();
						continue;
					}
				} catch (CxConfigException e) {
					throw new RepositoryException(e.getExceptionObject());
				}
			}


			// The global default entry is excluded from per-instance upgrades.
			if (!tempObj.isGlobalDefault())
				tempObj.upgradeInstance() ;
		}

		// Upgrade the repository structure version
		if (upgradeOccurred) {
		  try {
			session = getConnection() ;
			// The version record is updated over a new connection, which is released on both
			// success and failure.
			currentVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER)) ;
			currentVersion.update(session) ;
			session.release() ;
		  } catch (InterchangeExceptions e) {
			if (session != null) {
				session.release() ;
			}
			throw new RepositoryException(e.getExceptionObject()) ;
		  }
		}

 }

 
  /*
	 * This method is used to upgrade an instance of a ReposRelnDevinition
	 * object to the newest format.  Currently, need to upgrade the
	 * stored procedures to the new name.  This requires to use the
	 * cached info from the repository to recreate them.
	 */

   public final void upgradeInstance()
       throws RepositoryException {

         // Brings one definition's runtime objects and row up to CURRENT_STRUCTURE_VERSION. Below
         // 1.0.1, the role stored procedures are recreated in the relationship database, one
         // transaction per role, after role defaults are refreshed; the row's structure version is
         // then set. updateStructureVersion changes only the row, not the structureVersion field,
         // so the field is still below 1.0.2 at the second test. Example: 1.0.0 gets procedures
         // rebuilt, the row written twice and null DBMS columns filled; 1.0.1 runs only the second
         // block; 1.0.2 runs neither.
         boolean upgradeOccurred = false ;

	// upgrade the stored procedures
	 if (structureVersion.compareTo(STRUCTURE_VERSION_2_1_0) < 0) {
	    int committed1 = 1;
	    int released1 = 0;
	    PersistentSession rSession = null ;
	
	    if (isTraceEnabled(1)) {
	        printTrace("Upgrading stored procedure for " + getEntityName());
	    }
	    
	    // doingDDL is true, so no runtime accessors are registered on this connection.
	    rSession = getRelationshipConnection(true);
	    
	    try {
                if (roles != null) {
		    	// initialize RuntimeDBMS, NewAmt, UseAmt, LogicalDeleteSeqname before creating the stored procedures so that it is based
		    	// on a newer state of the object

                    initializeAndSetDefaultsPriorToWrite();
	    	    Enumeration runtimeRoles = roles.elements();
	    	    while (runtimeRoles.hasMoreElements()) {
	                SubEntityWrapper wrapper = (SubEntityWrapper)runtimeRoles.nextElement();
                        ReposRelnRole currRole = getRoleFromTableEntry(wrapper);
    	                rSession.beginWork();
		        committed1 = 0;
    	                // getRuntimeSequenceName is passed where doDDL passes the result of
    	                // createRunTimeIdentityObjects; both give the same text.
    	                currRole.createRuntimeStoredProcedures(rSession,
			        relationshipType, getEntityName(), getRuntimeSequenceName());
			
	                rSession.commit() ;
		        committed1 = 1;
    	            }
                }
	    	// Close the PersistentSession
	    	rSession.release() ;
                released1 = 1;
	    	rSession = null ;
	    
	        if (isTraceEnabled(1)) {
		    printTrace("Finished upgrading Stored procedures for " +
			getEntityName());
		}
	    } catch (RepositoryException e) {
		try {
		    if (committed1 == 0) {
		          rSession.rollback();
		    }
		    if( released1 == 0){
				rSession.release();
		    }
		    throw e;
		} catch (PersistentSessionException ee) {
	            rSession.release() ;
		    throw new RepositoryException(
	            msg.generateMsg(2003, 6,
		    ee.getMessage()));
		}
	    } catch (Exception e) {
		try {
		    CxVector errorVector = new CxVector(4);
		    if (committed1 == 0) {
		          rSession.rollback();
		    }
		    if (released1 == 0) {
		            rSession.release();
		    }
		    errorVector.addElement("");
		    errorVector.addElement("relationship definition");
		    errorVector.addElement(getEntityName());
		    if (e instanceof InterchangeExceptions) {
		          errorVector.addElement(e.getMessage());
		    } else {
		          errorVector.addElement(e.toString());
		    }
		    throw new RepositoryException(
			      msg.generateMsg(2118, 6,
			      errorVector));
		} catch (PersistentSessionException ee) {
		  if (released1 == 0) {
			rSession.release() ;
		  }
		  throw new RepositoryException(
		      msg.generateMsg(2003, 6,
			ee.getMessage()));
		}  
	    }
	    upgradeOccurred = true;
	 }

   	 // upgrade the structure version for all instances (only after everything else has been completed.

         if (upgradeOccurred) {
	    if (isTraceEnabled(1)) {
		printTrace("Upgrading Structure version for " + getEntityName());
	    }
	    updateStructureVersion();
	    if (isTraceEnabled(1)) {
		printTrace("Finished upgrading Structure version for " +
			    getEntityName());
	    }
         }

    try {
		// The constant is parsed here, and a format error from it is reported with message 2170.
		if (structureVersion.compareTo(new CxVersion(CURRENT_STRUCTURE_VERSION)) < 0) {
		    if (isTraceEnabled(1)) {
			printTrace("Upgrading Structure version for " + getEntityName());
		    }
		    updateStructureVersion();
		    if (isTraceEnabled(1)) {
			printTrace("Finished upgrading Structure version for " +
				    getEntityName());
		    }

		    if (isTraceEnabled(1)) {
	        printTrace("Upgrading Meta DataBase info for Relation " + this.getEntityName());
		    }
			// updateDbmsMetaDataInfo fills null DBMS columns of every matching row, not only this
			// definition's row, using this definition's resolved values.
			updateDbmsMetaDataInfo();
				if (isTraceEnabled(1)) {
		printTrace("Upgraded Meta DataBase info for Relation" + getEntityName());
		}
		}
    } catch (CxVersionFormatException e) {
	    throw new RepositoryException(msg.generateMsg(2170, 6,e.getMessage()));
	}
}


/**
 * Builds the three bind values for one DbmsMetaInfo statement. The first is the resolved value for
 * the field named by handlerField, matched ignoring case, and the other two are statuses 0x0003
 * and 0x0005. The password value is encrypted before binding.
 */
private final CxVector getUpdateDatabaseMetaInfoVector (String handlerField) throws RepositoryException{
		   	CxVector updateVector = new CxVector();
		   	if(handlerField.equalsIgnoreCase("dbmsUrl")){
		   		updateVector.addElement(getDbmsURL());
		   	}else if (handlerField.equalsIgnoreCase("dbms")){
		   		updateVector.addElement(dbmsIntTypeToStringType(getDBMS()));
                    } else if (handlerField.equalsIgnoreCase("DbmsLogin")){
			updateVector.addElement(getDbmsLoginName());
                    } else if (handlerField.equalsIgnoreCase("DbmsPassword")){
			updateVector.addElement(encryptDbmsPassword(getDbmsPassword(false)));
			}
		   	updateVector.addElement(new Integer(STATUS_RUNTIME_SCHEMA_COMPATIBLE | STATUS_ACTIVE_STATE));
		   	updateVector.addElement(new Integer(STATUS_RUNTIME_SCHEMA_COMPATIBLE | STATUS_DE_ACTIVE_STATE));
		   	return updateVector;
}

	/**
	 * Binds CURRENT_STRUCTURE_VERSION, name and contentVersion once validateObjectAttributes
	 * passes.
	 */
	private final CxVector getUpdateStructureVersionVector () throws RepositoryException{

		   	CxVector updateStructureVector = new CxVector();

			validateObjectAttributes();

			updateStructureVector.addElement(CURRENT_STRUCTURE_VERSION);
			updateStructureVector.addElement(getEntityName());
			updateStructureVector.addElement(getEntityVersion().toString());

		   	return updateStructureVector;

   }

/**
 * Runs the four DbmsMetaInfo updates in one transaction. No update count is checked, so matching
 * no rows is not an error. On a session error a rollback is attempted, any rollback failure is
 * ignored, and the session is released before the error is rethrown.
 */
private final void updateDbmsMetaDataInfo() throws RepositoryException {

        PersistentSession session = null;
		int committed1 = 1;

	session = getConnection();
	try {

			session.beginWork() ;
			committed1 = 0;

				   	   	session.executeImmediate(updateDbmsMetaInfoDbmsUrlQuery, getUpdateDatabaseMetaInfoVector("DbmsUrl")) ;

					   	session.executeImmediate(updateDbmsMetaInfoDbmsTypeQuery, getUpdateDatabaseMetaInfoVector("Dbms")) ;
					   	session.executeImmediate(updateDbmsMetaInfoDbmsLoginNameQuery, getUpdateDatabaseMetaInfoVector("DbmsLogin")) ;
					   	session.executeImmediate(updateDbmsMetaInfoDbmsLoginPasswordQuery, getUpdateDatabaseMetaInfoVector("DbmsPassword")) ;

		    	    session.commit();
					committed1 = 1;
		    	    session.release() ;

    } catch (PersistentSessionException e) {

		if (committed1 == 0) {
			try {
				session.rollback() ;
			} catch (PersistentSessionException ex) { }
		}

	    session.release() ;
	    throw new RepositoryException(e.getExceptionObject()) ;

    }

}

/**
 * Writes CURRENT_STRUCTURE_VERSION into this row in its own transaction. A zero update count
 * commits, releases and throws message 2114. A session error rolls back and releases.
 */
private final void updateStructureVersion() throws RepositoryException {

		   	PersistentSession session = null ;
		int committed1 = 1;

			session = getConnection() ;

	try {

			session.beginWork() ;
			committed1 = 0;

				   	session.executeImmediate(updateStructureVersionQuery, getUpdateStructureVersionVector()) ;

					if (session.getUpdateCount() <= 0) {
						    session.commit();
						    session.release() ;
                           throw new RepositoryException(
					       msg.generateMsg(2114, 6,
						        "", "relationship definition ", getEntityName()));
				   	}

		    	    session.commit();
					committed1 = 1;
		    	    session.release() ;

    } catch (PersistentSessionException e) {

			if (committed1 == 0) {
				try {
					session.rollback() ;
				} catch (PersistentSessionException ex) { }
			}

		    session.release() ;
		    throw new RepositoryException(e.getExceptionObject()) ;

    }

}

/**
 * Follows the updateStructureVersion pattern, writing the stored password text from
 * getUpdatePasswordVector.
 */
private final void updatePassword() throws RepositoryException {

        PersistentSession session = null ;

	int committed1 = 1;

	session = getConnection() ;

	try {
		session.beginWork() ;
		committed1 = 0;

		session.executeImmediate(updatePasswordQuery, getUpdatePasswordVector()) ;

		if (session.getUpdateCount() <= 0) {
			session.commit();
			session.release() ;
			throw new RepositoryException(
			msg.generateMsg(2114, 6,
				"", "relationship definition ", getEntityName()));
		}

		session.commit();
		committed1 = 1;
		session.release() ;
	} catch (PersistentSessionException e) {
		if (committed1 == 0) {
			try {
				session.rollback() ;
			} catch (PersistentSessionException ex) { }
		}

		session.release() ;
		throw new RepositoryException(e.getExceptionObject()) ;
	}

}

/**
 * Follows the same pattern, writing the URL that getDbmsURL resolves, which is this definition's
 * own URL when one is set.
 */
private final void updateDbmsURL() throws RepositoryException {

        PersistentSession session = null ;

	int committed1 = 1;

	session = getConnection() ;

	try {
		session.beginWork() ;
		committed1 = 0;

		session.executeImmediate(updateDbmsURLQuery, getUpdateDbmsURLVector()) ;

		if (session.getUpdateCount() <= 0) {
			session.commit();
			session.release() ;
			throw new RepositoryException(
			msg.generateMsg(2114, 6,
				"", "relationship definition ", getEntityName()));
		}

		session.commit();
		committed1 = 1;
		session.release() ;
	} catch (PersistentSessionException e) {
		if (committed1 == 0) {
			try {
				session.rollback() ;
			} catch (PersistentSessionException ex) { }
		}

		session.release() ;
		throw new RepositoryException(e.getExceptionObject()) ;
	}

}


/***********************************************************************
 *
 * METADATA REPOSITORY SUBENTITY METHODS
 *
 */

     /**
     * @param role The ReposRelnRole to add to this ReposRelnDefinition
     */
public final void addRole(ReposRelnRole role) throws RepositoryException {

		// Adds a role in memory only; it is stored at the next write(). A name whose entry is not
		// flagged 3 is a duplicate and throws message 2103. A name flagged 3 by deleteRoleSoft
		// reuses its wrapper with the new role and status 2, so writeAllRoles writes it instead of
		// deleting it.
		if (isTraceEnabled(2)) {
		    printTrace("Adding role " + role.getEntityName() + " to " +
		               getEntityName()) ;
		}

		if (roles == null) {
		    roles = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE) ;
                }

		SubEntityWrapper wrapper = (SubEntityWrapper) roles.get(role.getEntityName());
		if ((wrapper != null) && (wrapper.getStatus() != 3)) {
		    throw new RepositoryException(
		    msg.generateMsg(2103, 6,
			getEntityVersion().toString() + " " + getEntityName() + ": ",
			"role", role.getEntityName())) ;
		}

                if (wrapper != null) {
		    wrapper.setDelegate(role);
                    wrapper.setStatus(2) ;
                } else {
		    wrapper = new SubEntityWrapper(role, 2);
		    roles.put(role.getEntityName(), wrapper);
                }
	}

    /**
     * @param roleName The name of the target role to delete.
     */
public final void deleteRole(String roleName)
		throws RepositoryException {

		// Removes a role from memory and, unless its wrapper has status 2 from addRole, deletes
		// its stored data at once over a repository connection, outside any write() transaction.
		// The entry is removed before the database delete, so it is gone from the table even if
		// that delete fails.
		if(isSnapshotActive()){
	                throw new RepositoryException(
		        msg.generateMsg(2009, 6,
		            getEntityName() + "." + roleName));
        	}

		if (isTraceEnabled(4)) {
		    printTrace("Deleting role " + roleName + " from " +getEntityName()) ;
		}

		if (roles == null) {
		   throw new ReposEntityNotFoundException(
		        msg.generateMsg(2109, 6,
			    getEntityVersion().toString() + " " + getEntityName(),
			    "role", roleName)) ;
		}


		// remove the target role from the hash table
		SubEntityWrapper wrapper = (SubEntityWrapper)roles.remove(roleName) ;

		if (wrapper == null) {
		    throw new ReposEntityNotFoundException(
		        msg.generateMsg(2109, 6,
			    getEntityVersion().toString() + " " + getEntityName(),
			    "role", roleName)) ;
		}

		if ( (wrapper.getStatus() == 2) )
			return;
    		ReposRelnRole deletedRole = getRoleFromTableEntry(wrapper);

		// Instantiate a database connection.

		PersistentSession rSession = getConnection() ;

		try {
		    deletedRole.delete(rSession) ;

		    // Release the database connection
		    rSession.release() ;

		} catch (Exception e) {
		    // Release the database connection
		    rSession.release() ;

		    // InterchangeExceptions keep their own exception object; other errors are reported
		    // with message 2120 and six arguments.
		    if (e instanceof InterchangeExceptions)
			throw new RepositoryException(((InterchangeExceptions)e).getExceptionObject()) ;
		    else {
			CxVector errorVector = new CxVector(5) ;

			errorVector.addElement("") ;
			errorVector.addElement("role") ;
			errorVector.addElement("name") ;

			errorVector.addElement("relationship definition") ;
			errorVector.addElement(getEntityName()) ;

			errorVector.addElement(e.toString()) ;

			throw new RepositoryException(
			    msg.generateMsg(2120, 6,
				errorVector)) ;
		    }
		}
	}

    /**
     * @param roleName The name of the target role to delete in-memory record.
     */
public final void deleteRoleSoft(String roleName)
		throws ReposEntityNotFoundException {

		// Marks a role for deletion at the next write() without touching the database. A wrapper
		// with status 2 from addRole is not stored yet, so its newest version is dropped, and the
		// whole entry goes when it holds one version. Any other wrapper is flagged 3, which
		// getAllRoles, findRole and doDDL skip and writeAllRoles turns into a delete.
		if (isTraceEnabled(4)) {
		    printTrace("Deleting (in-memory) role " + roleName + " from " +getEntityName()) ;
		}

		if (roles == null) {
		   throw new ReposEntityNotFoundException(
		        msg.generateMsg(2109, 6,
			    getEntityVersion().toString() + " " + getEntityName(),
			    "role", roleName)) ;
		}


		// look up the target role in the hash table
		SubEntityWrapper wrapper = (SubEntityWrapper)roles.get(roleName) ;

		if (wrapper == null) {
		    throw new ReposEntityNotFoundException(
		        msg.generateMsg(2109, 6,
			    getEntityVersion().toString() + " " + getEntityName(),
			    "role", roleName)) ;
		}

		if ( (wrapper.getStatus() == 2) ){
			if (wrapper.size() > 1){
					wrapper.remove(wrapper.size() - 1); // remove most recent version
			}else{
					roles.remove(roleName) ;
			}
			return;
		}

		wrapper.setStatus(3);

	}

    /**
     * @return An Enumeration of all ReposRelnRoles attached to this object.
     */
public final Enumeration getAllRoles() {

                // Returns the newest version of each role not flagged 3, collected into a new
                // Hashtable keyed by role name. Callers may therefore change the roles table while
                // walking the result. With no roles table, an empty enumeration is returned.
                if (roles == null) {
			return new CxVector(1).elements();
                }


		Hashtable latestRoleVersions = new Hashtable() ;
		SubEntityWrapper wrapper = null;
		ReposRelnRole tempRole = null ;

                Enumeration roleWrappers = roles.elements() ;
                while (roleWrappers.hasMoreElements()) {
			wrapper = (SubEntityWrapper)roleWrappers.nextElement() ;
			if (wrapper.getStatus() != 3) {
				tempRole = getRoleFromTableEntry(wrapper);
				latestRoleVersions.put(tempRole.getEntityName(), tempRole) ;
			}
                }

                return latestRoleVersions.elements() ;
 }

	/**
	 * Stores in-memory role changes within the caller's transaction. For each wrapper, versions
	 * flagged 3 are removed, along with the whole table entry when only one version is held, and
	 * deleted from the database. Other versions are marked 1 and written.
	 */
	private final void writeAllRoles(PersistentSession session)
		throws RepositoryException {

                if (roles != null){

			Enumeration roleWrappers = roles.elements() ;
			SubEntityWrapper wrapper = null;
			ReposRelnRole role=null;

			while(roleWrappers.hasMoreElements()) {
			    wrapper = (SubEntityWrapper)roleWrappers.nextElement() ;
			    int size = wrapper.size();

			    for (int i = 0; i < size; i++) {

					role = getRoleFromTableEntry(wrapper,0);

					if  (wrapper.getStatus(i) == 3) {
							// If this is the only version of the Role then remove entry for the hashtable

							if (wrapper.size() == 1)
								roles.remove(role.getEntityName()) ; 	// remove Hashtable entry
							else
								wrapper.remove(0);

							role.delete(session) ;
                    } else {
							// update the status to new version has been stored

						wrapper.setStatus(1, 0);

						role.write(session);
                   }
                }
            }


				}

        	}


    /**
     * Deletes All Roles in the roles hash table.
     * @param session The database session to use for the deletion.
     */
private final void deleteAllRoles(PersistentSession session)
		throws RepositoryException {

		// Refused while the engine's copy is active. Every entry is removed from the roles table.
		// Roles whose first version has status 2 from addRole were never stored, so they get no
		// database delete.
		if(isSnapshotActive()){
	                throw new RepositoryException(
			msg.generateMsg(2009, 6,
	                getEntityName()));
        	}

                if (roles != null){

                        Enumeration allRoles =roles.elements() ;
                        SubEntityWrapper wrapper;
                        ReposRelnRole tempRole = null ;

                        while(allRoles.hasMoreElements()) {
		      wrapper = (SubEntityWrapper) allRoles.nextElement() ;
		      tempRole = getRoleFromTableEntry(wrapper,0)	;
                      roles.remove(tempRole.getEntityName()) ; 	// remove Hashtable entry

                      // A never-stored role is only removed from the table; it has no stored data
                      // to delete.
                      if ((wrapper.getStatus(0) == 2)) // a new role was never stored
				    continue;

                      tempRole.delete(session);
                    }
                }
    }
    /**
     * Searches through the hash table of roles looking for the role.  When
     * it is found, it is returned.  If it is not found, an exception is thrown.
     * @param roleName The name of the role to search for.
     */
public final ReposRelnRole findRole(String roleName)
	throws RepositoryException {
		// Returns the first version held for the name, or throws message 2219 when the wrapper is
		// missing or flagged 3.
		ReposRelnRole tempRole = null ;
		SubEntityWrapper wrapper = null ;

		if (roles != null) {
                        wrapper = (SubEntityWrapper)roles.get(roleName) ;

			if((wrapper != null) && (wrapper.getStatus(0) != 3))
		      		tempRole = getRoleFromTableEntry(wrapper,0);
                 }

                if (tempRole == null) {
		    throw new RepositoryException(
		        msg.generateMsg(2219, 6,
			    roleName, getEntityName())) ;
                }

		return tempRole ;
	}

    /**
     * This method refers to the corresponding method in the ReposRelnRole class.
     *
     * @return role The empty ReposRelnRole
     */
public final ReposRelnRole createEmptyRole(String name)
	throws RepositoryException {

		// The role is built for this name and version but not attached; addRole is needed before
		// write() stores it.
		return new ReposRelnRole(name, getEntityName(), getEntityVersion(),
		    "Relationship definition \"" + getEntityName() + "\"") ;
	}


/****************************************************
 *
 * ACCESSOR METHODS
 *
 */


public final CxVersion getStructureVersion() {
		return structureVersion ;
	}

/**
 * Marks the object dirty, which update() tests.
 */
public final void setStructureVersion(CxVersion version){

	structureVersion = version;
	dirty = true ;
	}

public final int getStatus() {
		return status;
	}


/**
 * Replaces every bit, state and flags alike, and marks the object dirty. setState, by contrast,
 * changes only the state bits and leaves dirty as it is.
 */
public final void setStatus(int newStatus){
	status = newStatus;
	dirty = true ;
	}

/**
 * Resolves the URL in three steps: this definition's own value if not blank, then the global
 * defaults' value if not blank, then getJdbcConnectionName(). For example, a blank own value and a
 * blank defaults value give the repository's connection name.
 */
public final String getDbmsURL() {

	String returnURL = null;

	if( ! isUnspecified(dbmsURL) ){
		returnURL = dbmsURL;
	}//endif
	else
	{
		if( globalDefaults != null )
		{
			returnURL = globalDefaults.getDbmsURL();

			if( isUnspecified(returnURL) )
			{
				returnURL = getJdbcConnectionName();
			}//endif
		}//endif
		else
		{
			returnURL = getJdbcConnectionName();
		}//endelse
	}//endelse

	return returnURL ;
	}

public final void setDbmsURL (String newDbmsURL)
throws RepositoryException{

	// A blank or whitespace-only URL is stored as null, so the definition falls back to the
	// defaults again.
	if(isUnspecified(newDbmsURL)) {
		this.dbmsURL = null;
	}else {
		this.dbmsURL = newDbmsURL;
	}

	dirty = true ;
}

/**
 * True when no own URL is set and getDbmsURL resolves through the defaults.
 */
public final boolean  isDbmsURLFromDefault()
{
	return isUnspecified(dbmsURL) ;
}

/**
 * Uses the same fallback order as getDbmsURL, ending with getRepositoryDbmsLoginName.
 */
public final String getDbmsLoginName() {

	String dbmsReturnLogin;

	if( ! isUnspecified(dbmsLogin) ){
		dbmsReturnLogin = dbmsLogin;
	}//endif
	else
	{
		if( globalDefaults != null )
		{
			dbmsReturnLogin = globalDefaults.getDbmsLoginName();

			if( isUnspecified(dbmsReturnLogin) ) {
				dbmsReturnLogin = getRepositoryDbmsLoginName();
			}//endif
		}
		else {
			dbmsReturnLogin = getRepositoryDbmsLoginName();
		}//endelse
	}//endelse

	return dbmsReturnLogin ;
}


public final void setDbmsLoginName (String newDbmsLogin)
throws RepositoryException
{
	if(isUnspecified(newDbmsLogin)) {
		this.dbmsLogin = null;
	}else {
		this.dbmsLogin = newDbmsLogin;
	}

	dirty = true ;
}

public final boolean  isDbmsLoginNameFromDefault()
{
	return isUnspecified(dbmsLogin) ;
}

/**
 * With providePassword true and an own value set, the stored text comes back undecrypted, which is
 * the form updatePassword writes. Otherwise an own value is decrypted with the DBInstallID key,
 * and a decryption failure is logged and the stored text returned unchanged. Without an own value,
 * the global defaults' password and then the repository password are returned without decryption.
 */
public final String getDbmsPassword(boolean providePassword) {

	String dbmsReturnPassword = null;

	if( ! isUnspecified(dbmsPassword) )
	{
	    if (providePassword)
			return dbmsPassword;

		dbmsReturnPassword = dbmsPassword;
		String encResult = null;
		try
		{
			// The key comes from this object, then from CxContext.DBInstallID. Only when both are
			// null is it read from ReposSysInfo and cached in CxContext for all definitions. A
			// failed read is logged and decryption is still attempted.
			if (DBInstallID == null)
			{
				if (CxContext.DBInstallID == null)
				{
					try
					{
							ReposSysInfo sysID = null;

							sysID = (new ReposSysInfo()).retrieve("DBInstallId") ;
							CxContext.DBInstallID= sysID.getValue();
					}
					catch(RepositoryException e)
					{
							CxContext.log.logMsg(e.getMessage());
					}

				}

				DBInstallID = CxContext.DBInstallID;
			}

			encResult = new CxEncryptJavaInterface().decrypt(dbmsReturnPassword, DBInstallID);

		}
		catch ( EncryptionException e )
		{
			CxContext.log.logMsg(e.getMessage());
			return dbmsReturnPassword;
		}
		return encResult;
	}//endif
	else
	{
		if( globalDefaults != null )
		{
			dbmsReturnPassword = globalDefaults.getDbmsPassword();

			if( isUnspecified(dbmsReturnPassword) ) {
				dbmsReturnPassword = getRepositoryDbmsPassword();
			}//endif
		}
		else
		    dbmsReturnPassword = getRepositoryDbmsPassword();
	}

		return dbmsReturnPassword ;
	}

/**
 * Stores the result of encryptDbmsPassword, or null for blank input, and marks the object dirty.
 */
public final void setDbmsPassword (String newDbmsPassword)
throws RepositoryException
{
	if(isUnspecified(newDbmsPassword)) {
		this.dbmsPassword = null;
	}else {
		this.dbmsPassword = encryptDbmsPassword(newDbmsPassword);
	}

	dirty = true ;
}

/**
 * Encrypts with the DBInstallID key, which is read from ReposSysInfo on every call and stored in
 * the DBInstallID field. Blank input gives null. An EncryptionException is logged, and the input
 * is returned unencrypted.
 */
public final String encryptDbmsPassword(String targetPassword)
		throws RepositoryException {
	String encResult = null;

	if(isUnspecified(targetPassword)) {
		encResult = null;
	}else {
		try {
			ReposSysInfo sysID = null;

			sysID = (new ReposSysInfo()).retrieve("DBInstallId") ;
			DBInstallID = sysID.getValue();

			encResult = new CxEncryptJavaInterface().encrypt(targetPassword, DBInstallID);
		} catch ( EncryptionException e ) {
			CxContext.log.logMsg(e.getMessage());
			return targetPassword;
		}
		}

		return encResult;
		}

public final boolean  isDbmsPasswordFromDefault()
{
	return isUnspecified(dbmsPassword) ;
}

/**
 * A null type reads as an empty string, matching what mapFromVector stores for a SQL null.
 */
public final String getRelationshipType() {
	    if (relationshipType == null) return "";
		return relationshipType ;
	}

public final void setRelationshipType (String newRelType)
throws RepositoryException
{
	// The match ignores case, and the text is stored exactly as given.
	if (newRelType.equalsIgnoreCase(RELN_TYPE_IDENTITY) ||
		newRelType.equalsIgnoreCase(RELN_TYPE_NON_IDENTITY)) {
		dirty = true ;
		this.relationshipType = newRelType ;
	}else {
		throw new RepositoryException(
		            msg.generateMsg(2109, 6,
		                "", newRelType, getEntityName()));
	}
}

/**
 * Resolves the DBMS code from this definition's own type name if not blank, else from the global
 * defaults' code. If the result is INVALID_DBMS_TYPE, because the name is unknown or there are no
 * defaults, the configured repository DBMS is used. Example: "db2" gives 5, while an unrecognised
 * name gives the configured code.
 */
public final int getDBMS() {
	int iReturnDbms = INVALID_DBMS_TYPE;

	if( ! isUnspecified(dbms) ){
		iReturnDbms = dbmsStringTypeToIntType(dbms);
	}//endif
	else
	{
		if( globalDefaults != null )
		{
			iReturnDbms = globalDefaults.getDbmsType();
		}//endif
	}//endelse

	if (iReturnDbms == INVALID_DBMS_TYPE) {
	   iReturnDbms = getConfiguredDbms();
	}

	return iReturnDbms ;
}

public final boolean  isDbmsTypeFromDefault()
{
	return isUnspecified(dbms) ;
}

/**
 * Static mapping used by getDBMS; a blank or unrecognised name yields INVALID_DBMS_TYPE.
 */
static public int dbmsStringTypeToIntType(String targetDBMS)
{
	int returnDBMSType = INVALID_DBMS_TYPE;

	if( ! isUnspecified(targetDBMS) )
	{
		if (targetDBMS.equalsIgnoreCase(RELN_DBMS_TYPE_ORACLE)) {
			returnDBMSType = 3;
		}else if (targetDBMS.equalsIgnoreCase(RELN_DBMS_TYPE_SQL_SERVER)) {
			returnDBMSType = 1;
		}else if (targetDBMS.equalsIgnoreCase(RELN_DBMS_TYPE_DB2)) {
			returnDBMSType = 5;
		}else if (targetDBMS.equalsIgnoreCase(RELN_DBMS_TYPE_INFORMIX)) {
			returnDBMSType = 4;
		}else if (targetDBMS.equalsIgnoreCase(RELN_DBMS_TYPE_SQL_ANYWHERE)) {
			returnDBMSType = 2;
		}

	}//endif

	return returnDBMSType;

}

/**
 * Inverse of dbmsStringTypeToIntType, except that 1 and every code without a case, including
 * INVALID_DBMS_TYPE, give RELN_DBMS_TYPE_SQL_SERVER.
 */
private String dbmsIntTypeToStringType(int targetDBMS)
{
	String returnDBMSType = RELN_DBMS_TYPE_SQL_SERVER;

	switch (targetDBMS) {
	 case 3:
		returnDBMSType = RELN_DBMS_TYPE_ORACLE;
		break;
	 case 4:
		returnDBMSType = RELN_DBMS_TYPE_INFORMIX;
		break;
	 case 2:
		returnDBMSType = RELN_DBMS_TYPE_SQL_ANYWHERE;
		break;
	 case 5:
		returnDBMSType = RELN_DBMS_TYPE_DB2;
		break;
       }

	return returnDBMSType;
}


public final void setDBMS (int dbmsType)
throws RepositoryException
{
	// Accepts only codes 3, 1 and 5. Codes 4 and 2, which dbmsStringTypeToIntType can produce, are
	// rejected with message 2174 like any other code.
	if (dbmsType == 3) {
		this.dbms = RELN_DBMS_TYPE_ORACLE;
	}else if (dbmsType == 1) {
		this.dbms = RELN_DBMS_TYPE_SQL_SERVER;
	}else if (dbmsType == 5) {
		this.dbms = RELN_DBMS_TYPE_DB2;
	}else {
		throw new RepositoryException(
		            msg.generateMsg(2174, 6,
		                String.valueOf(dbmsType), getEntityName()));
	}

	dirty = true ;
}


public final boolean getIsFrozenVersion() {
		return isFrozenVersion ;
	}


public final void setIsFrozenVersion(boolean isFrozenVer){
	isFrozenVersion = isFrozenVer;
	dirty = true ;
	}

/**
 * Does not mark the object dirty; it only decides between insert and update for the next write().
 */
public final void setIsNewObject(boolean isNew) {
		isNewObject = isNew;
	}

public final void setGlobalDefaults(RelnDefinitionGlobalDefaults defs)
{
	globalDefaults = defs;
}

public final RelnDefinitionGlobalDefaults getGlobalDefaults()
{
	return globalDefaults;
}

public boolean isGlobalDefault()
{
   return isGlobalDefault(getEntityName());
}

/**
 * Static, so rows can be tested by name before any object is built. Matching ignores case, and
 * null never matches.
 */
public static boolean isGlobalDefault(String _relationshipName)
{
   return (_relationshipName != null &&
      _relationshipName.equalsIgnoreCase("System Global Defaults"));
}

	/*
	 * Should be used to set relationship name in this object
	 * if it is non-global.  The global default relationship
	 * has the name "System Global Defaults".
	 */

public final void setRelationshipDefinitionName(String name)
throws RepositoryException {

	// Validates the name, renames the definition, and passes the new owner name to the newest
	// version of every role, including roles flagged 3.
	validateName(name);

	setEntityName(name);

	if (roles != null) {
		Enumeration allRoles = roles.elements() ;

		while (allRoles.hasMoreElements()) {
		    getRoleFromTableEntry((SubEntityWrapper)allRoles.nextElement()).setOwnerName(name) ;
				}
	        }
                }

	/*
	 * method used repeatedly throughout the other methods...
	 * assuming that the version should correlate to the entry in
	 * the table
	 */
	private ReposRelnRole getRoleFromTableEntry(Object wrapper) {
		return getRoleFromTableEntry((SubEntityWrapper) wrapper);
	}

	/**
	 * The newest version is the last element in the wrapper.
	 */
	private ReposRelnRole getRoleFromTableEntry(SubEntityWrapper wrapper) {
		return getRoleFromTableEntry(wrapper, wrapper.size() - 1); // Get last entry i.e most new version
	}

    /**
     * method used repeatedly throughout the other methods...
     * assuming that the version should correlate to the entry in
     * the table
    */

	private ReposRelnRole getRoleFromTableEntry( Object wrapper, int version) {
		return getRoleFromTableEntry((SubEntityWrapper) wrapper, version);
	}
	/**
     * method used repeatedly throughout the other methods...
     * assuming that the version should correlate to the entry in
     * the table
    */

	private ReposRelnRole getRoleFromTableEntry( SubEntityWrapper wrapper, int version) {
		// A null wrapper yields null rather than an exception.
		ReposRelnRole returnRole = null;

		if (wrapper != null) {
		    returnRole = (ReposRelnRole)wrapper.getDelegate(version);
		}

		return returnRole;
	}

	private static boolean isUnspecified(String val)
	{
		// Null, empty and whitespace-only strings all count as unspecified.
		return (val == null || val.trim().equalsIgnoreCase("")) ? true : false;
	}

	static public String getRepositoryDbmsLoginName()
	{
		String returnUserName;

		try {
			// If the configuration attribute is missing, the login falls back to CxContext.userId.
			returnUserName = CxContext.config.getAttrValue("REPOSITORY", DBMS_USER_NAME_CONFIG_PROP);
		} catch(CxConfigException e) {
			returnUserName = CxContext.userId;
		}

		return returnUserName;
	}

	static public String getRepositoryDbmsPassword()
	{
		String returnPassword;

		try {
			// If the configuration attribute is missing, the password falls back to
			// CxContext.password.
			returnPassword = CxContext.config.getAttrValue("REPOSITORY", DBMS_PASSWORD_CONFIG_PROP);
		} catch(CxConfigException e) {
			returnPassword = CxContext.password;
		}

		return returnPassword;
	}

	/**
	 * Opens a connection to this relationship's own database using the resolved URL, login,
	 * decrypted password and DBMS type name. Unless doingDDL is true, the identity procedure and
	 * role runtime accessors are registered on it. DDL callers pass true, so nothing is registered
	 * while those objects are being built.
	 */
	public PersistentSession getRelationshipConnection(boolean doingDDL)
			throws RepositoryException {
		PersistentSession connection = null;

		// use relationship specific parameters to get new connection
		connection = getConnection(getDbmsURL(), getDbmsLoginName(), getDbmsPassword(false), dbmsIntTypeToStringType(getDBMS()));
		if (!doingDDL)
			registerRuntimeAccessors(connection);
		return connection;
	}

	/**
	 * True when bit 0x0001 is set. write() and update() clear it before changing the row and set
	 * it again after doDDL succeeds.
	 */
	public boolean hasCompatibleRuntimeSchema() {
		return ((status & STATUS_RUNTIME_SCHEMA_COMPATIBLE) == STATUS_RUNTIME_SCHEMA_COMPATIBLE);
	}

	public PersistentSession getRelationshipConnection() throws RepositoryException {
		return getRelationshipConnection(false);
	}

	/**
	 * Moves name and contentVersion from the front of mapToVector's list to the end to match
	 * updateQuery. [name, version, structureVersion, ..., dbmsPassword] becomes [structureVersion,
	 * ..., dbmsPassword, name, version].
	 */
	private CxVector getUpdateVector() throws RepositoryException{
		   CxVector updateVector = mapToVector();
		   String name = (String)updateVector.firstElement();
		   updateVector.removeElementAt(0);
		   String version = (String)updateVector.firstElement();
		   updateVector.removeElementAt(0);
		   updateVector.addElement(name);
		   updateVector.addElement(version);
		   return updateVector;
	}

	/**
	 * Binds status, name and contentVersion for updateStateQuery once validateObjectAttributes
	 * passes.
	 */
	private final CxVector getUpdateStateVector() throws RepositoryException {

		   	CxVector updateStateVector = new CxVector();

			validateObjectAttributes();

            		updateStateVector.addElement(new Integer(status));
			updateStateVector.addElement(getEntityName());
			updateStateVector.addElement(getEntityVersion().toString());

		   	return updateStateVector;

   }

    private final CxVector getUpdatePasswordVector () throws RepositoryException{

		   	CxVector updatePasswordVector = new CxVector();

			validateObjectAttributes();

			// getDbmsPassword(true) supplies the stored text without decrypting it, so the column
			// keeps its encrypted form.
			updatePasswordVector.addElement(getDbmsPassword(true));
			updatePasswordVector.addElement(getEntityName());
			updatePasswordVector.addElement(getEntityVersion().toString());

		   	return updatePasswordVector;

   }

    private final CxVector getUpdateDbmsURLVector () throws RepositoryException{

		   	CxVector updateDbmsURLVector = new CxVector();

			validateObjectAttributes();

			updateDbmsURLVector.addElement(getDbmsURL());
			updateDbmsURLVector.addElement(getEntityName());
			updateDbmsURLVector.addElement(getEntityVersion().toString());

		   	return updateDbmsURLVector;

   }

	/**
	 * Registers the identity procedure accessor once per session, keyed by ID_GENERATOR. It then
	 * sets the newest version of each role's runtime DBMS and logical delete sequence name and
	 * registers that role's accessors with lastStartDate. For Identity relationships, roles whose
	 * type is "Generic" are skipped.
	 */
	private void registerRuntimeAccessors(PersistentSession session)
		throws RepositoryException {

		    if (!runtimeAccessorsAlreadyRegistered(session)) {
			setIdGenAccessors();
			registerRuntimeSQLAccessors(session);

		    }

		    if (roles != null) {
			Enumeration runtimeRoles = roles.elements();
			while (runtimeRoles.hasMoreElements()) {
			    SubEntityWrapper wrapper = (SubEntityWrapper)runtimeRoles.nextElement();
			    ReposRelnRole currRole = getRoleFromTableEntry(wrapper);
			    currRole.setRuntimeDBMS(getDBMS());
				//Logical Delete changes

                		currRole.setLogicalDeleteSeqName(LOGICAL_DELETE_SEQUENCE_NAME);

				// Generic roles of identity relationships get no runtime accessors
				if (relationshipType.equals(RELN_TYPE_IDENTITY))
					{
						if (currRole.getRoleType().equals("Generic")) {
							continue;
						}
					}


					currRole.registerRuntimeAccessors(session, lastStartDate);
			}
		    }
	}

	private boolean runtimeAccessorsAlreadyRegistered(PersistentSession session) {
	    return session.isAccessorRegistered(ID_GENERATOR);
	}

	/**
	 * Example: Cust at version 1.0.0 under type 3 or 5 gives "{call Cust_1_0_0_SP (?) }"; other
	 * types give "{call CxReposSequence_SP (?) }".
	 */
	private void setIdGenAccessors() {
		ID_GENERATOR_ACCESSOR = "{call " + getRuntimeSequenceSP() +
			" (?) }";
	}

	/**
	 * A DuplicateAccessorException is ignored, so calling this twice on one session is harmless.
	 * Other session errors are rethrown.
	 */
	private void registerRuntimeSQLAccessors(PersistentSession session)
		throws RepositoryException {
		    try {
			session.registerAccessor(ID_GENERATOR, ID_GENERATOR_ACCESSOR);
		    } catch (DuplicateAccessorException e) {
			// Already registered; nothing to do.
		    } catch (PersistentSessionException e) {
			throw new RepositoryException(e.getExceptionObject());
		    }
	}

	/**
	 * Types 3 and 5 get a per-relationship name: the version text is split on dots and whitespace,
	 * joined with underscores and appended to the entity name. For example, Cust at 2.1 gives
	 * Cust_2_1. Other types share IDENTITY_TABLE.
	 */
	private String getRuntimeSequenceName() {
	        StringTokenizer parsedVersion = null ;
        	String runtimeVersion = null ;
	        String delim = ". \t\n\r" ;
        	String objName = null;

       		 if ((getDBMS() == 3) ||
       		    (getDBMS() == 5 )){
        	    parsedVersion   = new StringTokenizer(getEntityVersion().toString(), delim);
		    runtimeVersion = "";

		    while (parsedVersion.hasMoreTokens())
			{
 			    runtimeVersion = runtimeVersion + parsedVersion.nextToken();
			    if (parsedVersion.hasMoreTokens())
				{
				    runtimeVersion = runtimeVersion + "_";
				}
		    }
		    objName = getEntityName() + "_" + runtimeVersion;
		    return objName;
	    		}else{
			        return IDENTITY_TABLE;
		    		}
		   
		   
	}

	private String getRuntimeSequenceSP() {
		return getRuntimeSequenceName() + "_SP";
	}

	/**
	 * The identity procedure takes no input parameters, so its input vector is null.
	 */
	public CxVector getIdGenInputVector() {
		CxVector inputVector = (CxVector)null;

		return inputVector;
	}

	/**
	 * Builds a two-slot vector with slot 0 left null and the out parameter at
	 * ID_GENERATOR_SPROC_ID_INDEX. The parameter is typed INTEGER for DBMS types 3 and 5 and
	 * integer otherwise. setSize must come first so that setElementAt has a slot 1 to fill.
	 */
	public CxVector getIdGenOutputVector() {
		CxVector outputVector = new CxVector(2);
		StoredProcedureOutParam outOID = null;

		String localColumnType;
		if ((getDBMS() == 3) || (getDBMS() == 5 )){
		    localColumnType = "INTEGER"	;
		}else{
		    localColumnType = "integer";
		}

		outOID = new StoredProcedureOutParam(ID_GENERATOR_SPROC_ID_INDEX, localColumnType);


		outputVector.setSize(2);
		outputVector.setElementAt(outOID, ID_GENERATOR_SPROC_ID_INDEX);

		return outputVector;
	}

	/**
	 * Accepts a non-empty string whose first character is a letter and whose every character is a
	 * letter or digit, by Character's Unicode rules. "R2D2" passes; "2D", "A_B", "" and null fail.
	 */
	public static boolean stringIsLettersAndDigitsWithFirstCharacterALetter(String name) {
		if (name != null)
		{
			if (name.length() == 0)
			    return false;

			char[] chars =  name.toCharArray();

			if (Character.isLetter(chars[0]) == false)
			    return false;

			for (char aChar: chars)
			{
				if (Character.isLetterOrDigit(aChar) == false)
					return false;
			}

			return true;
		}
		else
			return false;
	}

	/**
	 * The global default name is exempt. Otherwise a null or non-alphanumeric name throws message
	 * 2205, and a name longer than MAX_NAME_SIZE throws 2206; "Customer1", with nine characters,
	 * fails the length check.
	 */
	public void validateName(String name)
        throws RepositoryException
	{
	if(isGlobalDefault(name) == true) return;
	
	if ( name == null ||
	            stringIsLettersAndDigitsWithFirstCharacterALetter(name) == false)
	            throw new RepositoryException(
			msg.generateMsg(
				2205, 6, name));

		if(name.length() > MAX_NAME_SIZE) {
			throw new RepositoryException(
			msg.generateMsg(
			    2206, 6, name,
			    String.valueOf(MAX_NAME_SIZE)));
		}
	}

/********************************************************/
/*                  Methods dealing with Relationship Instance Status
/********************************************************/


	public int getState(){
		// A status with no state bit reads as active, so status 0x0021 (static plus schema flag)
		// reports STATUS_ACTIVE_STATE.
		int tempStatus = getStatus() & STATE_MASK;
		if (tempStatus == 0)			// backward compatibility
			tempStatus = STATUS_ACTIVE_STATE;
		return tempStatus;
	}

	/**
	 * Checks the engine's copy registered under the name, not this object; a name with no
	 * registered copy counts as not active.
	 */
	public boolean isSnapshotActive(String otherRel)
	{
		ReposRelnDefinition globalRel = null;

		try
		{
			globalRel = EngineGlobals.getEngine().getRelationship(otherRel);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			return false;
		}
		return globalRel.isActive();
	}
	
	public boolean isSnapshotActive()
	{
		return isSnapshotActive(getEntityName());
	}
	
	/**
	 * Active requires the active bit, or no state bit at all, together with the runtime-schema
	 * flag. 0x0003 and 0x0001 count as active; 0x0002 does not.
	 */
	public boolean isActive()
	{
		int currentState = getStatus() & STATE_MASK ;
		if (  (currentState != STATUS_ACTIVE_STATE  &&
		       currentState != 0 ) ||				// For the backward comptibility
					hasCompatibleRuntimeSchema() == false) {
			return false;
		}
		return true;
	}
	public boolean isDeActive() {
		int currentState = getStatus() & STATE_MASK ;
		if ( currentState == STATUS_DE_ACTIVE_STATE ) {
			return true;
		}
		return false;
	}
	public boolean isUnAvailable() {
		int currentState = getStatus() & STATE_MASK ;
		if ( currentState == STATUS_UNAVAILABLE_STATE ) {
			return true;
		}
		return false;
	}

	public boolean isPause()
	{
		int currentState = getStatus() & STATE_MASK;
		if (currentState == STATUS_PAUSE_STATE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Once the state bits are cleared, newState is ORed in whole, so a value carrying other bits
	 * sets those too. For example, status 0x0025 given STATUS_ACTIVE_STATE becomes 0x0023. This
	 * does not mark the object dirty.
	 */
	public void setState(int newState){
		if( (newState & STATE_MASK) == 0) return;		// If no valid status no processing is done
		status &= ~STATE_MASK ;		 					// Clear out the existing Status Bits
		status |= newState ;			 				// Or with the new Status passed
	}

	/*                          */
	/* Static and cached Bits   */
	/*                          */

	public boolean getIsStatic() {
		return (status & STATUS_STATIC) == STATUS_STATIC;
	}

	/**
	 * Marks the object dirty only when the flag is turned on.
	 */
	public void setIsStatic(boolean staticState){
		status &= ~STATUS_STATIC ;
		if (staticState) {
			status |= STATUS_STATIC ;
			dirty = true ;
		}
	}

	/* Cached Attribute */

	public boolean getIsCached() {
		return (status & STATUS_CACHED) == STATUS_CACHED;
	}

	/**
	 * Clears the cached bit, then sets it only if the static bit is set, otherwise throwing
	 * message 2252 with the bit left clear. When the runtime-schema flag is set, updateStateInfo
	 * writes the status and the engine table is refreshed. If the engine's copy and this object
	 * are both active, the table is refreshed once more.
	 */
	public void setIsCached(boolean cachedState) throws RepositoryException{
		status &= ~STATUS_CACHED ;
		if (cachedState) {
			if (getIsStatic() == true)
			{
				status |= STATUS_CACHED ;
			}
			else
			{
				throw new RepositoryException(	msg.generateMsg(2252, 6, this.getEntityName()));
			}
		}
		dirty = true ;

		if(hasCompatibleRuntimeSchema()){
		    try
		    {
			updateStateInfo();

		        // Update the engine Run Time
		        // Information about all relationship Definitions
		        EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);
		    }
		    catch (RepositoryException e)
		    {
			throw e;
		    }
		}
		if(isSnapshotActive() && isActive()){
            		// Update the engine Run Time
                	// Information about all relationship Definitions
                	EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);
		}

	}

	/*
	 * Returns the Entity Name Along with the Required Header Tag
	 */
	public String getName() {
		return REL_HEADER + getEntityName();
	}

	/**
	 * Activates the definition. It does nothing if the engine's copy is already active, refuses an
	 * unavailable definition, and otherwise stores the active state. If no row is updated or the
	 * session fails, the previous state is restored in memory before the error is thrown. On
	 * success the engine table and domain member are refreshed, and lastStartDate is reset for
	 * later accessor registration.
	 */
	public void start() throws RepositoryException
	{
		PersistentSession session = null ;
		boolean committed = false ;

		if(isSnapshotActive())
			return;

		if(isUnAvailable())
		{
			throw new RepositoryException(
		        msg.generateMsg(2217, 6));
		}

		// getState returns only the state bits, so restoring them with setState leaves the flags
		// untouched.
		int currentStatus = getState();

		setState(STATUS_ACTIVE_STATE);

		// Update In File

		session = getConnection() ;

		try
		{
			// committed is set true before beginWork so that a failure there skips the rollback;
			// it becomes false once a transaction is open.
			committed = true ;

			session.beginWork() ;
			committed = false ;

			session.executeImmediate(updateStateQuery, getUpdateStateVector()) ;

			if (session.getUpdateCount() <= 0) {
				    setState(currentStatus);

				    session.commit();

				    session.release() ;

				    throw new RepositoryException(
				        msg.generateMsg(2114, 6,
				        "", "relationship definition ", getEntityName())) ;
		   	 }
			session.commit() ;
			committed = true ;
			session.release() ;
		}
		catch (PersistentSessionException e)
		{
		   	 if( committed == false)
		   	 {
		   		  try
				   {
						   setState(currentStatus);
						   session.rollback() ;
			   	  } catch (PersistentSessionException x) {
				  }
		   	 }
		   	 session.release() ;
		   	 throw new RepositoryException(e.getExceptionObject()) ;
		}
		// Update the engine Run Time
	    // Information about all relationship Definitions
		EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);

		// Update Domain State Information
		this.updateDomainMemberIdentities();

		// Record the start time, passed to the roles when registering runtime accessors.
		lastStartDate = new java.util.Date();
	}

	/**
	 * Deactivates the definition and does nothing unless the engine's copy is active. The copy is
	 * switched to deactivated first, which makes incrementSnapshotUseCount refuse new users. The
	 * loop then waits for existing users to drain. Queued instances for the copy are deleted and
	 * the row is stored as deactivated. If that write fails, both this object and the copy are set
	 * active again.
	 */
	public void stop() throws RepositoryException
	{

		if(isSnapshotActive() == false)
			return;

		/* Need to first update the state so that all runtime
			transaction break) */
		deactivateSnapshot(getEntityName());

		/* As soon as the object is in that state, we need to wait until all
		currently active service requests
		against that object drain out. */

		// Wait until this object is no longer in use
		while (snapshotInUse(getEntityName()) == true)
		{
			try
			{
				// The wait is timed at 100 ms, so the loop rechecks the use count at least that
				// often even without a notify.
				synchronized (this)
				{
					wait(100);
				}
			}
			catch (InterruptedException e1)
			{
				// do nothing
			}
		}

		// Remove all the instances from global
		// queues

		ReposRelnDefinition globalRel = getSnapshotCopy(getEntityName());

		CxContext.getGlobalInstanceQueue().deleteEntriesOfCaller(globalRel, false);

		try
		{
			deactivateOnDiskImage();
		} catch (RepositoryException e)
		{
			setState(STATUS_ACTIVE_STATE);
			activateSnapshot(getEntityName());
			throw e;
		}

		// Update for the Hash Table
		EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);

	    // Update Domain State Information
		this.updateDomainMemberIdentities();
	}


	// Methods which are used to decide whether the Snapshot object is
	// already in use. This will be required to ensure that during
	// Snapshot Shutdown we provide a sequencing which tells that the
	// shutdown process should be delayed till all the Instances were
	// released.

	public static boolean snapshotInUse(String otherRel)
	{
		// Reads the engine copy's counter under that copy's monitor, the same lock the increment
		// and decrement helpers take.
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				return globalRel.inUse();
			}
		}
		return false;
	}

	protected boolean inUse()
	{
		return inUseCount > 0;
	}

	protected void setUseCount(int count)
	{
		inUseCount = count;
	}

	protected void incrementUseCount()
	{
		inUseCount++;
	}

	protected void decrementUseCount()
	{
		if (inUseCount > 0)
			inUseCount--;
	}


	/**
	 * Raises the count only while the engine's copy is active, and reports whether it did. Because
	 * stop() waits for the count to reach zero, a decrement belongs only after a true result.
	 */
	public static boolean incrementSnapshotUseCount(String otherRel)
	{
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);
		boolean incremented = false;

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				if (globalRel.isActive())
				{
					globalRel.incrementUseCount();
					incremented = true;
				}
			}
		}
		return incremented;
	}

	/**
	 * Lowers the count when it is above zero; names with no registered copy are ignored.
	 */
	public static void decrementSnapshotUseCount(String otherRel)
	{
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				if (globalRel.inUse())
					globalRel.decrementUseCount();
			}
		}
	}

	/**
	 * Resets the counter to zero, which lets any waiting stop() loop exit on its next check.
	 */
	public static void clearSnapshotUseCount(String otherRel)
	{
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				globalRel.setUseCount(0);
			}
		}
	}

	/**
	 * Changes only the in-memory state of the engine's copy; nothing is stored.
	 */
	public static void deactivateSnapshot(String otherRel)
	{
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				globalRel.setState(STATUS_DE_ACTIVE_STATE);
			}
		}
	}

	public static void activateSnapshot(String otherRel)
	{
		ReposRelnDefinition globalRel = getSnapshotCopy(otherRel);

		if (globalRel != null)
		{
			synchronized(globalRel)
			{
				globalRel.setState(STATUS_ACTIVE_STATE);
			}
		}
	}

	/**
	 * Returns the engine's copy registered under the name, or null when no copy is registered.
	 */
	private static ReposRelnDefinition getSnapshotCopy(String otherRel)
	{
		ReposRelnDefinition globalRel = null;

		try
		{
			globalRel = EngineGlobals.getEngine().
				getRelationship(otherRel);
		}
		catch (MetaDataNotFoundException e)
		{
			globalRel =	 null;			 //	This snapshot has already been removed.
		}

		return globalRel;
	}

    /**
     * Sets this object to deactivated and writes its status. A zero update count or a session
     * error throws, and the in-memory state stays deactivated.
     */
    public void deactivateOnDiskImage() throws RepositoryException
	{
		PersistentSession session = null ;
		boolean committed = false ;

		setState(STATUS_DE_ACTIVE_STATE);

		session = getConnection() ;

		try
		{
			committed = true ;

			session.beginWork() ;
			committed = false ;

			session.executeImmediate(updateStateQuery, getUpdateStateVector()) ;

			if (session.getUpdateCount() <= 0) {
				    session.commit();
				    session.release() ;
				    throw new RepositoryException(
				        msg.generateMsg(2114, 6,
				        "", "relationship definition ", getEntityName())) ;
		   	 }
			session.commit() ;
			committed = true ;
			session.release() ;
		}
		catch (PersistentSessionException e)
		{
		   	 if( committed == false)
		   	 {
				try
				{
					   session.rollback() ;
				} catch (PersistentSessionException ee)
				{
				}
		   	 }
		   	 session.release() ;
		   	 throw new RepositoryException(e.getExceptionObject()) ;
		}
	}

	/**
	 * Writes the current status, including the static and cached bits, to this row, with the same
	 * commit and error handling as deactivateOnDiskImage.
	 */
	public void updateStateInfo() throws RepositoryException
	{
		PersistentSession session = null ;
		boolean committed = false ;

		session = getConnection();

		try
		{
			committed = true ;
			session.beginWork();
			committed = false ;
			session.executeImmediate(updateStateQuery, getUpdateStateVector()) ;
			if (session.getUpdateCount() <= 0)
			{
				session.commit();
				session.release();
				throw new RepositoryException(msg.generateMsg(2114, 6, "", "relationship definition ", getEntityName()));
			}
			session.commit();
			committed = true;
			session.release();
		}
		catch (PersistentSessionException e)
		{
			if (committed == false)
			{
				try
				{
					session.rollback();
				} catch (PersistentSessionException ee) { }
			}
			session.release();
			throw new RepositoryException(e.getExceptionObject());
		}

	}
}
