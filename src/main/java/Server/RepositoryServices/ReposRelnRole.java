/*
 * Keeps the repository record of one relationship role in the CxReposRelnRoles table and turns
 * that record into database objects for the role's runtime participants. Role rows are read by
 * mapFromVector and written by mapToVector, while the role's attribute mappings live in a
 * Hashtable of SubEntityWrapper entries whose status decides whether a write inserts, updates or
 * deletes each one. From the same fields the class generates the runtime table, its two indexes
 * and one stored procedure that branches on an operation code, plus the SELECT and work-table
 * statements it registers on a session as named accessors. Parameter positions come from
 * setRoleParameterIndices, which numbers attributes from 5 in name order, so the procedure text,
 * call strings and input and output vectors all agree on one layout.
 */
package Server.RepositoryServices;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;
import Server.RelationshipServices.Participant;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/*
 * ReposRelnRole.java
 *
 * Contains the Repository object and schema definition for a relationship role
 */


public class ReposRelnRole 
extends ReposEntityWithProperties 
implements ReposStorable {

    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Name and version of the relationship that owns this role.
   */
  private String ownerName;
  /**
   * The version of the Relationship Definition that is the parent of this role.
   * @element-type CxVersion
   */
  private CxVersion ownerVersion;
  /**
   * The status of this role.
   *
   */
  private int status;
  /**
   * The type of the role.
   *
   */
  private String roleType;
  /**
   * The name of the Business Object Definition of which this attribute is a member.
   *
   */
  private String busObjDefName;
  /**
   * The version of the Business Object Definition of which this attribute is a member.
   *
   */
  private CxVersion busObjDefVersion;

  /**
   * Upper length for role names; validateName enforces the same limit with a literal 8, so a
   * four-character name such as "Src1" passes and a ten-character name such as "SourceRole" is
   * refused.
   */
  private static final int MAX_NAME_SIZE = 8;

  /**
   * The authorization associated with generated run-time data table, if any
   */
  private String runTimeTableOwner;

  /**
   * The name of the generated runtime data table.
   */ 
  private String runTimeTable;

  /**
   * The runtime data table column that stores the identifier of an instance.
   */
  private String runTimeInstanceIdColumn;

  /**
   * The runtime data table column that stores the status.
   */
  private String runTimeStatusColumn;

  /**
   * The name of the column in the database table where logical state of the
   * object is stored.
   *
   */
  private String runTimeLStateColumn;
  
  /**
   * String name variable to hold name of timestamp column.
   */
  private String runTimeLStateTStampColumn;
  /**
   * The name of the column in the database table where update time stamp of the
   * object is stored.
   *
   */
  private String runTimeUpdateTStampColumn;
  /**
   * The name of the column in the database table where time stamp of the
   * object is stored.
   *
   */
  private String runTimeTimeStampColumn;

  /**
   * String name variable to hold name of stored procs.
   */
  private String runTimeSprocName;
  /**
   * The owner name of the Sproc.
   *
   */
  private String runTimeSprocOwner;

  /**
   * Replaced by a new Vector on every call of the two-argument retrieve and held on the instance;
   * the enumeration returned to a caller keeps reading the vector it was made from, so a later
   * call does not disturb it.
   */
  private Vector retrievalVector;

  /**
   * Boolean flag to note whether schema definition of this table has been written
   * to the repository yet. 
   */
  private boolean isNewObject = false;

  /**
   * Internal variable to hold the prototype output vector of Participants
   */
  private Vector prototypeRuntimeSprocOutputVector;

  /**
   * Same version text that createSchema writes into the version table for CxReposRelnRoles and
   * compares against on later runs.
   */
  private final static String REPOSITORY_VERSION_NUMBER = "2.1.0";
  /**
   * Contains the actual table name for repository relationship roles
   */
  private static final String MY_TABLE_NAME = "CxReposRelnRoles";
  /**
   * Role type accepted, ignoring case, by validateNewRoleType; a Generic role may hold only one
   * attribute mapping, which must be a key, and in Identity mode it gets neither a runtime table
   * nor a procedure.
   */
  public static final String ROLE_TYPE_GENERIC = "Generic";
  /**
   * The other accepted role type; validateRoleBOAttr puts no limit on how many mappings such a
   * role holds.
   */
  public static final String ROLE_TYPE_NON_GENERIC = "AppSpecific";
  /**
   * Suffix that getBaseIndexName appends to a short runtime table name; table "Cust_Src_T" gives
   * the base index name "Cust_Src_TI".
   */
  private static final String INDEX_SPECIFIER = "I";
  
  /**
   * Name under which registerSpecialAccessors registers NAME_RETRIEVAL_ACCESSOR on a session; the
   * session finds queries by these names when doService is called.
   */
  private String NAME_RETRIEVAL;
  private String NAME_RETRIEVAL_ACCESSOR;
  /**
   * Names in this block are filled by initRoleSpecificAccessors with the role, owner and version
   * text, so several roles can register on one session without clashing; each *_ACCESSOR partner
   * holds the call string or SELECT text and is set by setSprocAccessors or
   * setRuntimeRetrieveAccessors.
   */
  public String EXISTS_PARTICIPANT_WITH_KEY;
  private String EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR;
  public String EXISTS_PARTICIPANT_WITH_INSTANCE_ID;
  private String EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
  public String ADD_PARTICIPANT;
  private String ADD_PARTICIPANT_ACCESSOR;
  public String ADD_PARTICIPANT_GEN_ID;
  private String ADD_PARTICIPANT_GEN_ID_ACCESSOR;
  public String DELETE_PARTICIPANT_HARD_WITH_KEY;
  private String DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR;
  public String DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID;
  private String DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR;
  public String DELETE_PARTICIPANT_SOFT_WITH_KEY;
  private String DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR;
  public String DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID;
  private String DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR;
  public String UPDATE_PARTICIPANT_WITH_KEY;
  private String UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR;
  public String UPDATE_PARTICIPANT_WITH_INSTANCE_ID;
  private String UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
  public String DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID;
  private String DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
  public String DELETE_ALL_PARTICIPANT_HARD;
  private String DELETE_ALL_PARTICIPANT_HARD_ACCESSOR;
  public String DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID;
  private String DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
  public String DELETE_ALL_PARTICIPANT_SOFT;
  private String DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR;
  public String UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
  private String UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
  public String UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
  private String UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
  public String RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT;
  private String RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE;
  private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE;
  private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID;
  private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
  public String RETRIEVE_PARTICIPANT;
  private String RETRIEVE_PARTICIPANT_ACCESSOR;
  public String RETRIEVE_ALL_PARTICIPANT;
  private String RETRIEVE_ALL_PARTICIPANT_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT;
  private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR;
  public String RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE;
  private String RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR;
  /**
   * Accessor name and query that retrieveOwnerForBusObj uses to list the owner relationship of
   * every role referring to a given business object definition.
   */
  private String RETRIEVE_REL_WITH_BUSOBJDEF;
  private String RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR;

  /**
   * Matches the four statements formPopulateTblForParticipantActivity returns;
   * getPopulateInputVector(Date, Date) builds its four parameter vectors with a literal 4.
   */
  private static final int PARTICIPANT_ACTIVITIES_WORK_TABLE_COUNT = 4;
  /**
   * Static, so one value is shared by every role in the JVM;
   * formPopulateTblForCurrentParticipantByIIdAndPartvalue sets it to 4 for runtime DBMS 3 and 3
   * otherwise, and getPopulateInputVector(int, Object) reads it, so the statement-building call
   * must come first for the same DBMS.
   */
  private static int CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 0;
  /**
   * Row cap that registerRuntimeSQLAccessors applies, as a literal 500, to the instance-id range
   * query, the plain participant query and the participant-info query.
   */
  private static final int MAX_ROW_COUNT = 500;

  public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO;
  private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT;
  private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR;
  public String RETRIEVE_DEACTIVATED_PARTICIPANT;
  private String RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR;

  /**
   * Returned by getAccessorName for an operation code it does not map, for example 34 or 43.
   */
  public static String UNKNOWN_ACCESSOR = "Unknown Accessor";
  public static String RETRIEVE_ERROR_STRING = "RETRIEVE ACCESS";
  /**
   * Default runtime column names; initializeAndSetDefaultsPriorToWrite and the column getters use
   * the same literals when a field is null or blank.
   */
  private static final String DEFAULT_INSTANCE_COLUMN = "INSTANCEID";
  private static final String DEFAULT_STATUS_COLUMN = "STATUS";
  private static final String DEFAULT_LOGICAL_STATE_COLUMN = "LOGICAL_STATE";
  private static final String DEFAULT_LSTATE_TIMESTAMP_COLUMN = "LSTATE_TSTAMP";
  private static final String DEFAULT_UPDATE_TIMESTAMP_COLUMN = "UPDT_TSTAMP";
  private static final String DEFAULT_TIMESTAMP_COLUMN = "TSTAMP";
  /**
   * Limit that validateSchemaInfo applies, as a literal 30, to the runtime table name, each
   * runtime column name and the procedure name; a 31-character status column name fails.
   */
  private static final int MAX_TABLE_NAME_SIZE = 30;
  /**
   * setRunTimeTable uses 17 as a literal when the configured DBMS is 5: a longer table name is
   * swapped for the default name and the change is logged.
   */
  private static final int MAX_DB2_TABLE_NAME_SIZE = 17;
  /**
   * getBaseIndexName allows 18 + 8 = 26 characters of table name before it switches to an index
   * name built from owner, version and role.
   */
  private static final int MAX_DB2_INDEX_NAME_SIZE = 18;
  private static final int MAX_SP_NAME_SIZE = 30;
  /**
   * Logical-state values: inserts store 0, soft deletes store 1, and every not-deleted filter
   * tests "!= 1".
   */
  public final static short VAL_ACTIVE = 0;
  public final static short VAL_SOFT_DELETE = 1;
  public final static int VAL_INT_ZERO = 0;
  /**
   * Literal placed into generated SQL wherever a column gets SQL NULL, such as the timestamp
   * values of an insert or the reset in an un-soft-delete.
   */
  public final static String NULL_COLUMN = "null";
  public static final int DUMMY_STATUS = 0;
  // All the valid operations handled by Participants Sproc
  public final static String OPERATION_EXISTS_PARTICIPANT = "10";
  /**
   * Operation codes travel as the first procedure parameter; the generated procedure branches on
   * them, and a failing branch returns its own code as result, which is why each ERROR_* value
   * below equals its operation code.
   */
  public final static int OPERATION_EXISTS_PARTICIPANT_INT = 10;
  public final static String OPERATION_EXISTS_INSTANCE = "11";
  public final static int OPERATION_EXISTS_INSTANCE_INT = 11;
  public final static String OPERATION_ADD_PARTICIPANT = "20";
  public final static int OPERATION_ADD_PARTICIPANT_INT = 20;
  public final static String OPERATION_ADD_PARTICIPANT_GENID = "21";
  public final static int OPERATION_ADD_PARTICIPANT_GENID_INT = 21;
  public final static String OPERATION_DELETE_PARTICIPANT = "30";
  public final static int OPERATION_DELETE_PARTICIPANT_INT = 30;
  public final static String OPERATION_DELETE_INSTANCE = "31";
  public final static int OPERATION_DELETE_INSTANCE_INT = 31;
  public final static String OPERATION_DELETE_INSTANCE_PARTICIPANT = "32";
  public final static int OPERATION_DELETE_INSTANCE_PARTICIPANT_INT = 32;
  public final static String OPERATION_DELETE_ALL_INSTANCE_PARTICIPANT = "33";
  public final static int OPERATION_DELETE_ALL_INSTANCE_PARTICIPANT_INT = 33;
  // soft delete operations
  public final static String OPERATION_SOFT_DELETE_PARTICIPANT = "35";
  /**
   * Soft-delete codes keep the row and mark it: logical state becomes 1 and the logical-state
   * timestamp is set to the current time; 39 reverses this only when the stored timestamp equals
   * the one the caller sends.
   */
  public final static int OPERATION_SOFT_DELETE_PARTICIPANT_INT = 35;
  public final static String OPERATION_SOFT_DELETE_INSTANCE = "36";
  public final static int OPERATION_SOFT_DELETE_INSTANCE_INT = 36;
  public final static String OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT = "37";
  public final static int OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT_INT = 37;
  public final static String OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT = "38";
  public final static int OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT_INT = 38;
  public final static String OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT = "39";
  public final static int OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT_INT = 39;
  /**
   * Update codes change the update timestamp and the non-key columns only; a role without non-key
   * columns gets a branch that just sets result 0.
   */
  public final static String OPERATION_UPDATE_PARTICIPANT = "40";
  public final static int OPERATION_UPDATE_PARTICIPANT_INT = 40;
  public final static String OPERATION_UPDATE_INSTANCE = "41";
  public final static int OPERATION_UPDATE_INSTANCE_INT = 41;
  public final static String OPERATION_UPDATE_INSTANCE_PARTICIPANT = "42";
  public final static int OPERATION_UPDATE_INSTANCE_PARTICIPANT_INT = 42;
  // All the predecided result/error codes
  public final static int SPROC_RESULT_OK = 0;
  /**
   * Returned by the add branch of an Identity relationship's procedure when an active row with the
   * same key already exists; the existing instance id comes back in the instance id parameter and
   * nothing is inserted.
   */
  public final static int ADD_PARTICIPANT_DUP_FOUND = 2;
  /**
   * Result the procedure footer sets when no branch matches the operation code, for example
   * operation 34.
   */
  public final static int ERROR_INVALID_OPERATION = 1;
  public final static int ERROR_EXISTS_PARTICIPANT = 10;
  public final static int ERROR_EXISTS_INSTANCE = 11;
  public final static int ERROR_ADD_PARTICIPANT = 20;
  public final static int ERROR_DELETE_PARTICIPANT = 30;
  public final static int ERROR_DELETE_INSTANCE = 31;
  public final static int ERROR_DELETE_INSTANCE_PARTICIPANT = 32;
  public final static int ERROR_DELETE_ALL_INSTANCE_PARTICIPANT = 33;
  // Soft delete error results
  public final static int ERROR_SOFT_DELETE_PARTICIPANT = 35;
  public final static int ERROR_SOFT_DELETE_INSTANCE = 36;
  public final static int ERROR_SOFT_DELETE_INSTANCE_PARTICIPANT = 37;
  public final static int ERROR_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT = 38;
  public final static int ERROR_UN_SOFT_DELETE_INSTANCE_PARTICIPANT = 39;
  public final static int ERROR_UPDATE_PARTICIPANT = 40;
  public final static int ERROR_UPDATE_INSTANCE = 41;
  public final static int ERROR_UPDATE_INSTANCE_PARTICIPANT = 42;
  // Helper constants for special datatype handling
  public final static String SIMPLE_DATATYPE_NAME = "CwSimpleDataType";
  public final static String SIMPLE_DATATYPE_VERSION = "1.0.0";
  public final static String SIMPLE_DATATYPE_COLUMN_NAME = "data";
  /**
   * Seven procedure parameters exist besides the attributes: operation, instance id, status,
   * logical-state timestamp, result, error code and error message; setSprocAccessors adds the same
   * seven to the attribute count.
   */
  public final static int NUM_NON_ATTR_SPROC_PARAMS = 7;
  /**
   * A simple data type role contributes exactly one attribute parameter, so the result, error code
   * and error message indices count it as one attribute.
   */
  public final static int NUM_SIMPLE_DATATYPE_PARAMS = 1;
  /**
   * Attribute parameters start at 1-based position 5, after operation 1, instance id 2, status 3
   * and timestamp 4; setRoleParameterIndices starts numbering here.
   */
  public final static int BEGINNING_INDEX_FOR_ATTR_SPROC_PARAMS = 5;
  public static final int SIMPLE_DATATYPE_PARAM_INDEX =
    BEGINNING_INDEX_FOR_ATTR_SPROC_PARAMS;
  /**
   * 1-based procedure parameter positions; getRuntimeStoredProcedureInputVector subtracts one from
   * each to find the zero-based vector slot.
   */
  public static final int OPERATION_INDEX = 1;
  public static final int INSTANCE_ID_INDEX = 2;
  public static final int STATUS_INDEX = 3;
  public static final int LSTATETSTAMP_INDEX = 4;
  /**
   * Offsets added after the attribute block: with three attributes the result is parameter 8, the
   * error code 9 and the error message 10.
   */
  public static final int RESULT_INDEX_AFTER_ATTRS = 0;
  public static final int ERROR_CODE_INDEX_AFTER_ATTRS = 1;
  public static final int ERROR_MESSAGE_INDEX_AFTER_ATTRS = 2;
  public static final String lineSeparator = "\n";
  /**
   * Extra column used on runtime DBMS 3 only: createColumnList adds it, both indexes end with it
   * there, soft delete and un-soft delete fill it from a sequence, and the current-participant
   * work table uses it to keep one row per date.
   */
  public final static String LOGICAL_DELETE_IDENT_COLUMN = "softdelident";
  /**
   * Sequence whose nextval the DBMS 3 procedure uses for the soft-delete column; it has to be set
   * through setLogicalDeleteSeqName before createRuntimeStoredProcedures builds the code-3 text.
   */
  public String logical_delete_seqname;

  /**
   * Runtime DBMS code set through setRuntimeDBMS; the starting value 0 matches none of the
   * branches, and validateSchemaInfo refuses it until it is 1, 3 or 5.
   */
  private int runTimeDBMS = 0;

  /*
   * Hashtable containing the bo attrs for this role
   */
  private Hashtable roleBOAttrs;

  /**
   * Common set-up for every constructor: the CxReposRelnRoles queries and the two role-independent
   * accessors. The role-specific accessor names are left to initRoleSpecificAccessors because they
   * need the role and owner names.
   */
  public ReposRelnRole() {
    super();
    setReposObjType(17);
    initAccessors();
    initSpecialAccessors();
  }

  /**
   * Creates a role that write will insert as a new row. setRoleName validates the name, so an
   * invalid name throws before the accessor names are built; initRoleSpecificAccessors runs last
   * because it reads the role name, owner name and owner version set just before.
   */
  public ReposRelnRole(    String roleName,    String ownerName,    CxVersion ownerVersion,    String msgPrefix) throws RepositoryException {
    // Load up Participants sprocs
    this();
    this.ownerName = ownerName;
    this.ownerVersion = ownerVersion;
    isNewObject = true; // This will be inserted as a new row to the table
    if (isTraceEnabled(5)) {
      printTrace(
        "Create new repository relationship definition role "
          + roleName);
    }
    this.setRoleName(roleName);
    this.msgPrefix = msgPrefix;
    // Loads up all role-specific Participants sprocs
    initRoleSpecificAccessors();
  }

  /**
  * Constructs an object of this type from data in a result set vector.
  */
  private ReposRelnRole(CxVector vector) throws RepositoryException {
    // A role built from a stored row keeps isNewObject false, so its next write goes through
    // update rather than inserting a duplicate.
    this();
    mapFromVector(vector);
    // Runs after mapFromVector so the generated accessor names embed the loaded role name, owner
    // name and owner version.
    initRoleSpecificAccessors();
  }

  /**
   * Points the inherited query fields at CxReposRelnRoles. writeQuery's 17 placeholders take
   * mapToVector's 17 values in table column order, while updateQuery sets the 14 non-key columns
   * and ends with the three key columns, which is why update moves the first three values to the
   * end.
   */
  public final void initAccessors() {
    // Assignment of the Table Structure Accessors: The Queries and such
    myTableName = MY_TABLE_NAME;
    // RETRIEVE selects all roles of one owner name and owner version; PREDICATE_RETRIEVE narrows
    // that to one role name, the same three columns the unique index covers.
    RETRIEVE = "RelnRoleRet";
    PREDICATE_RETRIEVE = "RelnRolePredRet";
    RETRIEVE_ACCESSOR =
      "select * from " + MY_TABLE_NAME + " where ownerName = ? and ownerVersion = ?";
    RETRIEVE_ACCESSOR_WITH_PREDICATE =
      "select * from "
        + MY_TABLE_NAME
        + " where "
        + "name = ? and ownerName = ? and ownerVersion = ?";
    writeQuery =
      "insert into "
        + MY_TABLE_NAME
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    updateQuery =
      "update "
        + MY_TABLE_NAME
        + " set status = ?, roleType = ?, busObjDefName = ?, busObjDefVersion = ?, runTimeTableOwner = ?, "
        + "runTimeTableName = ?, runTimeInstanceIdColumn = ?, runTimeStatusColumn = ?, "
        + "runTimeLStateColumn = ?, runTimeLStateTStampColumn = ?, runTimeUpdateTStampColumn = ?, runTimeTimeStampColumn = ?, "
        + "runTimeSprocName = ?, runTimeSprocOwner = ? "
        + "where name = ? and ownerName = ? and ownerVersion = ?";
    deleteQuery =
      "delete from "
        + MY_TABLE_NAME
        + " where name = ? and ownername = ? and ownerversion = ?";
  }

  /**
   * Sets the two role-independent accessors, one listing role names and one mapping a business
   * object name to owner names; registerSpecialAccessors puts them on a session.
   */
  public final void initSpecialAccessors() {
    // Assignment of the "special" Accessors
    this.NAME_RETRIEVAL = "RRRRetName";
    this.NAME_RETRIEVAL_ACCESSOR = "select name from " + MY_TABLE_NAME;
    this.RETRIEVE_REL_WITH_BUSOBJDEF = "Retrieve OwnerName based on Business Object";
    this.RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR =
      "select ownerName from " +
      MY_TABLE_NAME +
      " where busObjDefName = ?";
  }

  /**
   * Builds each role-specific accessor name as a fixed phrase plus " for role R of relationship O,
   * version V", for example "Exists With Key for role Src of relationship Cust, version 1.0.0"
   * when the version text is "1.0.0". getOwnerVersion supplies a fallback, so an unset owner
   * version does not throw here.
   */
  public final void initRoleSpecificAccessors() {
    // assign role identifier string to all "instanced" access Strings --
    // these sprocs have the same structure but different names for
    // each role
    String roleAccessString =
      " for role "
    + getEntityName()
    + " of relationship "
    + getOwnerName()
    + ", version "
      + getOwnerVersion().toString();
    // This is the single row sproc with key specified
    EXISTS_PARTICIPANT_WITH_KEY = "Exists With Key" + roleAccessString;
    // This is the single row sproc with instance id specified
    EXISTS_PARTICIPANT_WITH_INSTANCE_ID =
      "Exists With Instance Id" + roleAccessString;
    // This is the single row sproc (add) with instance id specified
    ADD_PARTICIPANT = "Add Participant With Instance Id" + roleAccessString;
    // This is the single row sproc (add) returning new instance id
    ADD_PARTICIPANT_GEN_ID =
      "Add Participant With New Id" + roleAccessString;
    // This is the single row sproc (delete) with key specified
    DELETE_PARTICIPANT_HARD_WITH_KEY =
      "Delete Hard With Key" + roleAccessString;
    // This is the single row sproc (delete) with instance id specified
    DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID =
      "Delete Hard With Instance Id" + roleAccessString;
    // This is the single row sproc (delete) with instance id and key specified
    DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID =
      "Delete Hard With Key And Instance Id" + roleAccessString;
    // Delete all participant based on an instance id
    DELETE_ALL_PARTICIPANT_HARD =
      "Delete Hard all instances" + roleAccessString;
    // Delete all participant based on an instance id (Soft Delete)
    DELETE_ALL_PARTICIPANT_SOFT =
      "Delete Soft all instances" + roleAccessString;
    // This is the single row sproc (soft delete) with key specified
    DELETE_PARTICIPANT_SOFT_WITH_KEY =
      "Delete Soft With Key" + roleAccessString;
    // This is the single row sproc (soft delete) with instance id specified
    DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID =
      "Delete Soft With Instance Id" + roleAccessString;
    // This is the single row sproc (soft delete) with instance id and key specified
    DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID =
      "Delete Soft With Key And Instance Id" + roleAccessString;
    // This is the single row sproc to reverse a soft delete with key specified
    UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID =
      "Reverse Soft Delete With Key And Instance Id" + roleAccessString;
    // This is the single row sproc (update) with key specified
    UPDATE_PARTICIPANT_WITH_KEY =
      "Update Participant With Key" + roleAccessString;
    // This is the single row sproc (update) with instance id specified
    UPDATE_PARTICIPANT_WITH_INSTANCE_ID =
      "Update Participant With Instance Id" + roleAccessString;
    // This is the single row sproc (update) with instance id and key specified
    UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID =
      "Update Participant With Key And Instance Id" + roleAccessString;
    // Retrieves the instance id of rows associated with a given business object
    RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT =
      "Retrieve Instance Id Based On Business Object" + roleAccessString;
    // This is the set-based retrieval sproc for all participants associated
    // with a role by instance id
    RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID =
      "Retrieve Participant Based On Instance Id" + roleAccessString;
    // This is the set-based retrieval sproc for all participants associated
    // with a role by range of instance id
    RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE =
      "Retrieve Participants Based On Range of Instance Ids"
        + roleAccessString;
    // This is the set-based retrieval sproc for the number of participants associated
    // with a role by range of instance id
    RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE =
      "Retrieve number of Participants Based On Range of Instance Ids"
        + roleAccessString;
    // This is the set-based retrieval sproc for participants associated
    // with a role by instance id and participant
    RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT =
      "Retrieve Participant Based On Instance Id And Participant"
        + roleAccessString;
    // This is the set-based retrieval sproc for participants associated
    // with a role
    RETRIEVE_PARTICIPANT =
      "Retrieve Participant" + roleAccessString;
    // This is the set-based retrieval sproc for all participants associated
    // with a role
    RETRIEVE_ALL_PARTICIPANT = "Retrieve Participant" + roleAccessString;

    // This is the set-based retrieval sproc for all participants that are associated
    // with a role by participant info
    RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO =
      "Retrieve Participant Based On Participant info" + roleAccessString;
    // This is the set-based retrieval sproc for the number of participants that are associated
    // with a role by participant info
    RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT =
      "Retrieve number of Participants Based On Participant info"
        + roleAccessString;
    // This is the set-based retrieval sproc for deactivated participants associated
    // with a role
    RETRIEVE_DEACTIVATED_PARTICIPANT =
      "Retrieve Deactivated Participant" + roleAccessString;
    // This is the set-based retrieval sproc for deactivated participants that are associated
    // with a role by business object value
    RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE =
      "Retrieve Deactivated Participant Based on Business Object"
        + roleAccessString;
  }

	/**
	 *  The special methods used by this class are registered here.
	 **/
	public final void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
        // Registers both role-independent queries; a session failure is turned into a
        // RepositoryException whose message carries the session error text.
        try {
          	session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
          	session.registerAccessor(RETRIEVE_REL_WITH_BUSOBJDEF, RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR);
        } catch (PersistentSessionException e) {
            CxVector errparms = new CxVector(2);
            errparms.addElement("ReposDLMParmReference");
            errparms.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 
                                                          7, errparms));
		}
	}
	
	/**
	 * Creates the CxReposRelnRoles table and its index for the configured DBMS,
	 * then stores the table's schema version.
	 */
	public final void createSchema(PersistentSession session) throws RepositoryException	{
		// Table DDL exists for configured DBMS codes 1 to 5; any other code throws before a table
		// is created or a version row is stored.
		if (isTraceEnabled(6)) {			
			printTrace("Create schema for CxReposRelnRoles"); 
		}
        //Check DBMS Type and create CxReposRelnRoles entity table accordingly...
	    if (getConfiguredDbms() == 1 ||
	        getConfiguredDbms() == 2) {

	        try {
	            // Codes 1 and 2 use nvarchar columns and a clustered unique index on name, owner
	            // name and owner version, so no two rows may share all three.
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name nvarchar(80)not null, "+
	                "ownerName nvarchar(80)not null, "+
	                "ownerVersion nvarchar(30) not null, "+
	                "status integer, "+
	                "roleType nvarchar(40) null, "+
	                "busObjDefName nvarchar(80)null, "+
	                "busObjDefVersion nvarchar(30)null, "+
	                "runTimeTableOwner nvarchar(80)null, "+
	                "runTimeTableName nvarchar(80)null, "+
	                "runTimeInstanceIdColumn nvarchar(80)null, "+
	                "runTimeStatusColumn nvarchar(80)null, "+
	                "runTimeLStateColumn nvarchar(80)not null, "+
	                "runTimeLStateTStampColumn nvarchar(80)null, "+
	                "runTimeUpdateTStampColumn nvarchar(80)null, "+
		            "runTimeTimeStampColumn nvarchar(80)null, "+
		            "runTimeSprocName nvarchar(80)null, "+
		            "runTimeSprocOwner nvarchar(80)null "+
	            ")");
	            // The index is created only after the table statement succeeds; a failure in
	            // either statement becomes a RepositoryException and the version step below is not
	            // reached.
	            session.executeImmediate("create unique clustered index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
	    }
	    else if (getConfiguredDbms() == 3) {

	        try {
	            // Code 3 uses varchar columns with explicit null markers and a plain unique index
	            // on the same three key columns.
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) null, "+
	                "busObjDefName varchar(80)null, "+
	                "busObjDefVersion varchar(30)null, "+
	                "runTimeTableOwner varchar(80)null, "+
	                "runTimeTableName varchar(80)null, "+
	                "runTimeInstanceIdColumn varchar(80)null, "+
	                "runTimeStatusColumn varchar(80)null, "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80)null, "+
	                "runTimeUpdateTStampColumn varchar(80)null, "+
		            "runTimeTimeStampColumn varchar(80)null, "+
		            "runTimeSprocName varchar(80)null, "+
		            "runTimeSprocOwner varchar(80)null "+
	            ")");
	            session.executeImmediate("create unique index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else if (getConfiguredDbms() == 5) {
	        // Nullable columns are declared without an explicit "null"
	        try {
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) , "+
	                "busObjDefName varchar(80), "+
	                "busObjDefVersion varchar(30), "+
	                "runTimeTableOwner varchar(80), "+
	                "runTimeTableName varchar(80), "+
	                "runTimeInstanceIdColumn varchar(80), "+
	                "runTimeStatusColumn varchar(80), "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80), "+
	                "runTimeUpdateTStampColumn varchar(80), "+
		            "runTimeTimeStampColumn varchar(80), "+
		            "runTimeSprocName varchar(80), "+
		            "runTimeSprocOwner varchar(80) "+
	            ")");
	            session.executeImmediate("create unique index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else if (getConfiguredDbms() == 4) {

	        try {
	            // Code 4 uses the same column types as code 3, but its unique index is named
	            // RelnIndex and declared with "cluster".
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) null, "+
	                "busObjDefName varchar(80)null, "+
	                "busObjDefVersion varchar(30)null, "+
	                "runTimeTableOwner varchar(80)null, "+
	                "runTimeTableName varchar(80)null, "+
	                "runTimeInstanceIdColumn varchar(80)null, "+
	                "runTimeStatusColumn varchar(80)null, "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80)null, "+
	                "runTimeUpdateTStampColumn varchar(80)null, "+
		            "runTimeTimeStampColumn varchar(80)null, "+
		            "runTimeSprocName varchar(80)null, "+
		            "runTimeSprocOwner varchar(80)null "+
	            ")");
	            session.executeImmediate("create unique cluster index RelnIndex on "
						+"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else {
            throw new RepositoryException(msg.generateMsg(
                  2139, 6));
	    }
		
		// Storing Version Information . . . 
		ReposVersion dbVersion = new ReposVersion("CxReposRelnRoles", "2.1.0");        
	    // The version object's accessors must be on the session before its retrieve, delete or
	    // write runs.
	    dbVersion.registerAccessors(session);
		try {
            ReposVersion retrievedDbVersion = dbVersion.retrieve(session, "CxReposRelnRoles");            
            if ((retrievedDbVersion.getVersion()).compareTo("2.1.0") != 0) {
                retrievedDbVersion.delete(session);
                dbVersion.write(session);
            }
        } catch (ReposEntityNotFoundException re) {
            dbVersion.write(session);
        }
	}
	
	/**
	 *  Returns an enumeration of all roles of the given relationship.
	 */
	public final Enumeration retrieve(String roleOwnerName, String ownerName) throws RepositoryException {	
		// The two arguments bind in order to RETRIEVE's placeholders, owner name first and owner
		// version second, whatever the parameter names suggest. Every row becomes a role whose
		// attribute mappings and properties are loaded before it joins the result, and the session
		// is released on each path, with unexpected exceptions wrapped as RepositoryException.
		CxVector parms = null;
		
		if (isTraceEnabled(1)) {			
			printTrace("Retrieving all roles for relationship "+roleOwnerName); 
		}
		
		parms = new CxVector(2);
		parms.addElement(roleOwnerName);
		parms.addElement(ownerName);		      
		PersistentSession session = getConnection();
        try {
			session.doService(RETRIEVE, parms);												
			retrievalVector = new Vector();

			while(session.hasMoreElements()) {
				// Each row arrives as a vector in table column order, which mapFromVector reads by
				// position.
				ReposRelnRole roleToRetrieve = new ReposRelnRole((CxVector) session.nextElement());												
				if (isTraceEnabled(1)) {
                    printTrace(roleToRetrieve.getEntityName()); 
                }
                
                // Loading the mappings also assigns their parameter indices, so roles returned
                // here can build procedure text and parameter vectors without further set-up.
                roleToRetrieve.loadRoleBOAttrs();

                // Properties are loaded under the role's entity name, with a message prefix that
                // names the role for error text.
                roleToRetrieve.loadProperties(msgPrefix+" role "+roleToRetrieve.getEntityName(),
                                  roleToRetrieve.getEntityName());
				retrievalVector.addElement(roleToRetrieve);
			}
			session.release();
			
			return retrievalVector.elements();
       } catch (RepositoryException re) {
                session.release();
				throw re;
		} catch (Exception e) {
                session.release();
				throw new RepositoryException(msg.generateMsg(2113,
                                                              6,
                                                              msgPrefix,
                                                              "relationship definition role",
                                                              e.toString()));
		}
	}

	/**
	 * Looks up exactly one role by name, owner name and owner version. No row throws
	 * ReposEntityNotFoundException, more than one row throws a RepositoryException, and the
	 * handlers below release the session before any exception leaves. Unlike the two-argument
	 * retrieve, this one loads properties but not the attribute mappings, so roleBOAttrs of the
	 * result stays null.
	 */
	public final ReposRelnRole retrieve(String relnRoleName, String ownerName, String ownerVersion) throws RepositoryException {
		ReposRelnRole result	= null;
		CxVector parms = new CxVector(3);
		parms.addElement(relnRoleName); 
		parms.addElement(ownerName);     
		parms.addElement(ownerVersion);
		
		if (isTraceEnabled(1)) {			
            printTrace("Retrieving repository relationship role "+relnRoleName); 
		}
		
		PersistentSession session = getConnection();
		try {
			// PREDICATE_RETRIEVE
			session.doService(PREDICATE_RETRIEVE, parms);													
			// No row at all: the error names the role and the owner as "version name".
			if (!session.hasMoreElements()){
				CxVector errParams = new CxVector();
                errParams.addElement("");
				errParams.addElement("role");
				errParams.addElement(relnRoleName);
				errParams.addElement("relationship definition");
				errParams.addElement(ownerVersion+" "+ownerName);
				throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, errParams));
			} else {

				result = new ReposRelnRole((CxVector) session.nextElement());												
                result.loadProperties(msgPrefix+" role "+result.getEntityName(),
                                  result.getEntityName());

				// A second row means the three-column key matched more than once; the role built
				// from the first row is discarded along with the session results.
				if (session.hasMoreElements()) {
					throw new RepositoryException(
						msg.generateMsg(2104, 
                                        6, 
                                        "role", 
                                        result.getEntityName(), 
                                        ownerVersion+" relationship definition ",
										ownerName));
				}
				session.release();
				return result;		
			}
        } catch (PersistentSessionException e) {
                session.release();
                throw new RepositoryException(
                    msg.generateMsg(2111, 
                                    6, 
                                    msgPrefix,
                                    "role", relnRoleName, e.getMessage()));
        } catch (RepositoryException re) {
                session.release();
				throw re;
		} catch (Exception e) {
                // Interchange exceptions contribute only their message, other exceptions their
                // full toString text, as the last message parameter.
                CxVector errParams = new CxVector(4);
                session.release();
                errParams.addElement(msgPrefix);
                errParams.addElement("role");
                errParams.addElement(relnRoleName);
                if (e instanceof InterchangeExceptions)
                    errParams.addElement(e.getMessage());
                else
                    errParams.addElement(e.toString());
                throw new RepositoryException(
                    msg.generateMsg(2111, 
                                    6, errParams));
		}			
	}
	
	/**
	 * Fills roleBOAttrs from the repository, wrapping each mapping with status 1, the status of a
	 * persisted mapping, so write updates rather than inserts it and deleteRoleBOAttr deletes it
	 * from the database. A later mapping with the same name replaces an earlier one in the table.
	 * Non-simple roles then get their parameter indices assigned.
	 */
	private void loadRoleBOAttrs() throws RepositoryException {
        Enumeration allRoleBOAttrs = null;

        if (roleBOAttrs == null)
            roleBOAttrs = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);

        allRoleBOAttrs = (new ReposRelnRoleBOAttr()).retrieve(getEntityName(), ownerName, ownerVersion.toString());
        while (allRoleBOAttrs .hasMoreElements()) {
            ReposRelnRoleBOAttr roleBOAttrToPut =  (ReposRelnRoleBOAttr)
                    allRoleBOAttrs.nextElement();
            SubEntityWrapper roleBOAttrWrapper =
                    new SubEntityWrapper(roleBOAttrToPut,
                                         1);
            roleBOAttrs.put(roleBOAttrToPut.getEntityName(),
                                   roleBOAttrWrapper);
        }
        
        // Set the runtimeInsId parameter indices if role is not simple data type
        if (!isSimpleDataType()) 	
            setRoleParameterIndices();
	}
	
	/**
	 * Reads the 17 columns by position in the CREATE TABLE order: name, owner name, owner version,
	 * status, then role type, business object name and version, and the ten runtime names. A null
	 * column becomes an empty string, except the business object version, which stays null. A
	 * short vector or a malformed version string becomes a RepositoryException naming the role, or
	 * a generic label when the name is not yet set.
	 */
	private final void mapFromVector(CxVector repositoryObjectVector) throws RepositoryException{
		int currentIndex = 0;
		try {
			setEntityName((String) repositoryObjectVector.elementAt(currentIndex++));	
			ownerName = (String) repositoryObjectVector.elementAt(currentIndex++);
            ownerVersion = new CxVersion((String) repositoryObjectVector.elementAt(currentIndex++));
			// The status column is an integer, so the element is cast to Integer and unboxed.
			status = (Integer) repositoryObjectVector.elementAt(currentIndex++);
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                roleType = "";
                currentIndex ++;
            } else {
                roleType  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                busObjDefName = "";
                currentIndex++;
            } else {
                busObjDefName  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }			
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                busObjDefVersion = null;
                currentIndex++;
            } else {
                busObjDefVersion  = new CxVersion((String) repositoryObjectVector.elementAt(currentIndex++));
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTableOwner = "";
                currentIndex++;
            } else {
                runTimeTableOwner  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTable = "";
                currentIndex++;
            } else {
                runTimeTable  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeInstanceIdColumn = "";
                currentIndex++;
            } else {
                runTimeInstanceIdColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeStatusColumn = "";
                currentIndex++;
            } else {
                runTimeStatusColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeLStateColumn = "";
                currentIndex++;
            } else {
                runTimeLStateColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeLStateTStampColumn = "";
                currentIndex++;
            } else {
                runTimeLStateTStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeUpdateTStampColumn = "";
                currentIndex++;
            } else {
                runTimeUpdateTStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTimeStampColumn = "";
                currentIndex++;
            } else {
                runTimeTimeStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeSprocName = "";
                currentIndex++;
            } else {
                runTimeSprocName  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeSprocOwner = "";
                currentIndex++;
            } else {
                runTimeSprocOwner  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
		} catch (ArrayIndexOutOfBoundsException e) {
      		CxVector errParams = new CxVector(2);          
      		errParams.addElement("");   //Replace msgPrefix if you want first param specific for logger
      		if (getEntityName() == null)
      		        errParams.addElement("Relationship definition role");
			else
			        errParams.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2001,
                                            6, errParams));
		} catch (CxVersionFormatException e) {
      		CxVector errParams = new CxVector(2);          
      		errParams.addElement("");   //Replace msgPrefix if you want first param specific for logger
      		if (getEntityName() == null)
      		        errParams.addElement("Relationship definition role");
			else
			        errParams.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(
                2001,
                7, errParams));
		}	
	}
	
	/**
	 * Builds the 17 values in table column order for writeQuery and, after reordering, for
	 * updateQuery. validateObjectAttributes runs first, so an over-long name throws before
	 * anything is sent. Null fields become CxSqlNull markers, while empty strings loaded by
	 * mapFromVector are written back as empty strings rather than NULL.
	 */
	private final CxVector mapToVector() throws RepositoryException {
			CxVector repositoryObjectVector = new CxVector();
            validateObjectAttributes();
			repositoryObjectVector.addElement(getEntityName());			
			repositoryObjectVector.addElement(ownerName);						
            // The owner version must be set here; a null one throws NullPointerException on
            // toString.
            repositoryObjectVector.addElement(ownerVersion.toString());			
			repositoryObjectVector.addElement(new Integer(status));
			if (roleType == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(roleType);							
			}
			if (busObjDefName == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(busObjDefName);							
			}
			if (busObjDefVersion == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(busObjDefVersion.toString());							
			}
			if (runTimeTableOwner == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTableOwner);							
			}
			if (runTimeTable == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTable);							
			}
			if (runTimeInstanceIdColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeInstanceIdColumn);							
			}
			if (runTimeStatusColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeStatusColumn);							
			}
			if (runTimeLStateColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeLStateColumn);							
			}
			if (runTimeLStateTStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeLStateTStampColumn);							
			}
			if (runTimeUpdateTStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeUpdateTStampColumn);							
			}
			if (runTimeTimeStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTimeStampColumn);							
			}
			if (runTimeSprocName == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeSprocName);							
			}
			if (runTimeSprocOwner == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeSprocOwner);							
			}
		return repositoryObjectVector;
	}
	
	/**
	 * A role name over 80 characters is refused, matching the 80-character name column; names set
	 * through setRoleName are already limited to 8 by validateName.
	 */
	private void validateObjectAttributes() 
	        throws RepositoryException { 
	    
        if ((getEntityName()).length() > 80) {
			CxVector failedParms = new CxVector();
			failedParms.addElement(msgPrefix);
			failedParms.addElement("role"); 
            failedParms.addElement(getEntityName());
			failedParms.addElement(String.valueOf(80));
			throw new RepositoryException(msg.generateMsg(2154,
                                                          6, failedParms));
        }
	}	
	
	/**
	 * Fills every blank runtime name with its default so that validateSchemaInfo, which calls
	 * length() on these fields, and the generators always have values. For owner "Cust" and role
	 * "Src" the table becomes "Cust_Src_T" and the procedure "Cust_Src_SP"; the table owner and
	 * procedure owner are not defaulted and stay blank, meaning unqualified names.
	 */
	public void initializeAndSetDefaultsPriorToWrite() 
			throws RepositoryException {
		if ((runTimeTable == null) ||
				((runTimeTable.trim()).equals(""))	) {
			runTimeTable = getDefaultRuntimeTableName();
		}
		if ((runTimeInstanceIdColumn == null) ||
				((runTimeInstanceIdColumn.trim()).equals("")) ) {
			runTimeInstanceIdColumn = "INSTANCEID";
		}
		if ((runTimeStatusColumn == null) ||
				((runTimeStatusColumn.trim()).equals("")) ) {
			runTimeStatusColumn = "STATUS";
		}
		if ((runTimeLStateColumn == null) ||
				((runTimeLStateColumn.trim()).equals(""))) {
			runTimeLStateColumn = "LOGICAL_STATE";
		}
		if ((runTimeLStateTStampColumn == null) ||
				((runTimeLStateTStampColumn.trim()).equals(""))) {
			runTimeLStateTStampColumn = "LSTATE_TSTAMP";
		}
		if ((runTimeUpdateTStampColumn == null) ||
				((runTimeUpdateTStampColumn.trim()).equals(""))) {
			runTimeUpdateTStampColumn = "UPDT_TSTAMP";
		}
		if ((runTimeTimeStampColumn == null) || 
				((runTimeTimeStampColumn.trim()).equals(""))) {
			runTimeTimeStampColumn = "TSTAMP";
		}
		if ((runTimeSprocName == null) ||
				((runTimeSprocName.trim()).equals(""))) {
			runTimeSprocName = getDefaultRuntimeSprocName();
		}
        // Non-simple roles push the business object name, version and runtime DBMS into each live
        // mapping and let it fill its own defaults, so setRuntimeDBMS has to come before this call
        // for the mappings to see the right DBMS.
        if (!isSimpleDataType()) {	// run-time object
            Enumeration allRoleBOAttrs = getAllRoleBOAttrs();
            while (allRoleBOAttrs.hasMoreElements()) {
    			ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) allRoleBOAttrs.nextElement();
                roleBOAttr.setBusObjDefName(busObjDefName);
                roleBOAttr.setBusObjDefVersion(busObjDefVersion);
				roleBOAttr.setRuntimeDBMS(runTimeDBMS);
    			roleBOAttr.initializeAndSetDefaultsPriorToWrite();
    		}
        } 
	}
    
    /**
     * Returns false if the role has no bus obj def name or its bus obj def is not
     * in the Repository; simple data type roles are not looked up.
     */
   	public boolean existsBusObj() throws RepositoryException {
   		// A null business object name is reported as absent. A simple data type role skips the
   		// lookup and counts as present as soon as it has a name; only ReposEntityNotFoundException
   		// maps to false, and any other repository error propagates.
   		if (busObjDefName == null) {
   			return false;
		}
		try {
		    if (!isSimpleDataType())	// Not Attribute Role
                new ReposBusObjSpecification().retrieve(busObjDefName);
		} catch (ReposEntityNotFoundException e) {
			return false;
        }
		return true;
   	}

/*
 * Repository entry for one relationship role: its business object reference, run time table,
 * column names, DBMS code and role attributes. It can check this data and build the run time table
 * with its two indexes.
 */
   // Method to validate Role Information
   public void validateSchemaInfo() throws RepositoryException {

      // Validate the Run Time DBMS
      if (!(this.runTimeDBMS == 3 ||
            this.runTimeDBMS == 1 ||
            this.runTimeDBMS == 5)) 
      {
         // Only runtime DBMS codes 1, 3 and 5 pass; the remaining checks run in a fixed order:
         // name, required fields, business object existence, name lengths, then attribute
         // mappings.
         throw new RepositoryException(msg.generateMsg(2174,
            6, String.valueOf(this.runTimeDBMS), getEntityName()));   
      }

      // Validate Name of the Role
      this.validateName(getEntityName());

      // Validate Role Type
      if (this.roleType == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Role Type"));
      }

      // Validate Business Object Definition Name
      if (this.busObjDefName == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Business Object Definition"));
      }

      // Validate Business Object Definition Version
      if (this.busObjDefVersion == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Business Object Definition Version"));
      }

      // Do verification to ensure the referenced BusObj in this version exists
      if (!this.existsBusObj()) {
         throw new RepositoryException(msg.generateMsg(2152,
            6, msgPrefix, busObjDefName,
            getEntityName()));
      }

      // Validate RunTimeTableName
      if (this.runTimeTable.length() > 30) {
         // The length checks call length() directly on the runtime fields, so
         // initializeAndSetDefaultsPriorToWrite must have filled them first; a 31-character table
         // name is refused here.
         throw new RepositoryException(msg.generateMsg(2191,
            6, "runtime table name", getEntityName(),
            ownerName, "table name"));
      }

      // Validate RunTimeInstanceIdColumn
      if (this.runTimeInstanceIdColumn.length() > 30) {
         // Each column-name check reports the message prefix, the field label, the value and the
         // limit 30 in that order.
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeInstanceIdColumn");
         parmVect.addElement(this.runTimeInstanceIdColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeStatusColumn
      if (this.runTimeStatusColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeStatusColumn");
         parmVect.addElement(this.runTimeStatusColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeLStateColumn
      if (this.runTimeLStateColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeLStateColumn");
         parmVect.addElement(this.runTimeLStateColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeLStateTStampColumn
      if (this.runTimeLStateTStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeLStateTStampColumn");
         parmVect.addElement(this.runTimeLStateTStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeUpdateTStampColumn
      if (this.runTimeUpdateTStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeUpdateTStampColumn");
         parmVect.addElement(this.runTimeUpdateTStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }
      
      // Validate RunTimeTimeStampColumn
      if (this.runTimeTimeStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeTimeStampColumn");
         parmVect.addElement(this.runTimeTimeStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate stored procedure name
      if (this.runTimeSprocName.length() > 30) {
         throw new RepositoryException(msg.generateMsg(2191,
            6, "runtime stored procedure name", getEntityName(),
            ownerName, "stored procedure name"));
      }

      // Everything from here on is valid for non-catalog roles
      if (!this.isSimpleDataType()) {

         // Non-simple roles need at least one mapping, each must pass its own validation, and at
         // least one must be a key, because the procedure's WHERE clause and the attribute index
         // are built from key columns. The size check counts mappings marked deleted, but
         // getAllRoleBOAttrs skips them, so a role whose only mapping is soft-deleted passes here
         // and then fails the key test.
         if (this.roleBOAttrs == null || this.roleBOAttrs.size() == 0) {
            throw new RepositoryException(msg.generateMsg(2193,
               6, msgPrefix, "Role Attributes"));
         }

         Enumeration roleAttrs = getAllRoleBOAttrs();
         boolean isKeyPresent = false;

         // Validate each Role Business Object Attribute.
         // Along the way also ensure that there is a key role attribute present
         while (roleAttrs.hasMoreElements()) {
            ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr)roleAttrs.nextElement();
            if (roleBOAttr.getIsKey()) {
               isKeyPresent = true;
            }
            roleBOAttr.validateSchemaInfo();
         }

         // Ensure that a key role attribute is present.
         if (!isKeyPresent) {
            throw new RepositoryException(msg.generateMsg(2193,
               6, msgPrefix, "Key Role Attributes"));
         }
      }

   }

   // Method to remove a temporary table
   public void rmWorkTable(String tablename, PersistentSession ps) throws PersistentSessionException{

      // A null name is ignored and a table that does not exist is skipped, so calling this twice
      // for one work table does not fail; the lookup is made without an owner.
      if (tablename == null) return;

      // remove the work table from the database
      if (ps.existsTable(null, tablename)) {
         ps.executeImmediate("DROP TABLE " + tablename);
      }
   }

   // Creates or updates the run time table of this role and its two indexes
   public void createRuntimeTables(PersistentSession ps, String executionMode) throws RepositoryException {

      if (isTraceEnabled(1)) {
         printTrace("Creating run time tables and indexes for " + this.getEntityName());
      }

      // Generic roles of Identity relationships get no runtime objects;
      // createRuntimeStoredProcedures returns early on the same condition.
      if (executionMode.equals("Identity") &&
          this.roleType.equals("Generic")) {
         // Generic roles get no run time tables in identity mode
         return;
      }

      // Retrieve the Fully Formed Run Time Table, Index Name
      String runTimeTableName = this.getFullyFormedRunTimeTableName();
      // Both index names derive from one base: a table name of up to 26 characters gives that name
      // plus "I", a longer one gives owner name, version parts and role name.
      String baseIndex = this.getBaseIndexName();
      String fullNameIUIWithSuffix = null;
      String fullNameIAIWithSuffix = null;
      // On configured DBMS 5 a base of "Cust_Src_TI" splits into "Cust", "Src" and "TI", joins to
      // "CustSrcTI", loses two characters to "CustSrc" and yields "CustSrcIU" and "CustSrcIA";
      // other codes give "Cust_Src_TI_IU" and "Cust_Src_TI_IA".
      if (this.getConfiguredDbms() == 5) {
        // Index names without underscores and without the last two characters
        StringTokenizer st = new StringTokenizer(baseIndex,"_");
        StringBuffer newIndexName = new StringBuffer(baseIndex.length());
        while (st.hasMoreTokens()) {
          newIndexName.append(st.nextToken());
          if (st.hasMoreTokens())
            newIndexName.append("");
        }
        newIndexName.setLength(newIndexName.length()-2);
        fullNameIUIWithSuffix = newIndexName.toString() +
          "IU";
        fullNameIAIWithSuffix = newIndexName.toString() +
          "IA";
      }  else {
        fullNameIUIWithSuffix = baseIndex +
          "_IU";

        fullNameIAIWithSuffix = baseIndex +
          "_IA";
      }

      boolean tableExists = false;
      boolean isIUIdxExists = false;
      boolean isIAIdxExists = false;
      String owner = null;

      // A blank table owner is treated as no owner, so the existence checks search without one and
      // the DDL uses the bare table name.
      if (this.runTimeTableOwner != null && !(this.runTimeTableOwner.trim()).equals("")) {
         owner = this.runTimeTableOwner;
      }

      try {
         // Existence checks take the bare table name with the owner passed separately, while the
         // DDL statements below use the owner-qualified name from getFullyFormedRunTimeTableName.
         String runTimeTableName_Final = runTimeTable;

         tableExists = ps.existsTable(owner, runTimeTable);

         // check indexes if table exists of course
         if (tableExists) {
            // Indexes are probed only when the table exists; for a new table both flags stay false
            // and both indexes are created below.
            isIUIdxExists = ps.existsIndex(owner, runTimeTableName_Final, fullNameIUIWithSuffix);
            isIAIdxExists = ps.existsIndex(owner, runTimeTableName_Final, fullNameIAIWithSuffix);
         }

      } catch (InterchangeExceptions ie) {
         throw new RepositoryException(ie.getExceptionObject());
      }

      String createTableSQL;

      // An existing table is never dropped or rebuilt: a column is appended with ALTER TABLE for
      // each mapping missing from it, and columns no longer mapped stay in place.
      if (tableExists) {
         // If this role is non-catalog, check the columns one by one
         if (!this.isSimpleDataType()) {
            // Enumerate all the columns
            Enumeration columns = this.roleBOAttrs.elements();
            while (columns.hasMoreElements()) {
               // Grab a column, make sure it exists in the table
               ReposRelnRoleBOAttr roleBOAttr = getBOAttrFromTableEntry(columns.nextElement());
               java.lang.String columnName = roleBOAttr.getRuntimeColumnName();
               boolean findThisColumn = false;
               // Every entry of roleBOAttrs is checked, including mappings marked deleted, so
               // their columns are added too.
               try {
                  findThisColumn = ps.existsColumn(owner, this.runTimeTable, columnName);
               } catch (InterchangeExceptions ie) {
                  throw new RepositoryException(ie.getExceptionObject());
               }

               if (!findThisColumn) {
                  // Type and length come from the mapping: a length of 40 appends "(40)" after the
                  // type, a length of 0 appends nothing, and non-5 DBMSs get one extra trailing
                  // space.
                  String dt = roleBOAttr.getRuntimeColumnType();

                  if (this.getRuntimeDBMS() == 3) {
                     if (dt == "NUMBER" ||
                        dt == "NUMBER") {
                        dt += " " + "(*,6)";
                     }
                  }

                  createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD " + columnName + " " +
                                    dt +
                                    (roleBOAttr.getRuntimeColumnLength()==0?" ":"(" + new java.lang.Integer(roleBOAttr.getRuntimeColumnLength()).toString() + ")") +
                                    " ";
                  if (getRuntimeDBMS() != 5)
                      createTableSQL = createTableSQL + " ";

                  try {
                     if (isTraceEnabled(1)) {
                        printTrace(createTableSQL);
                     }
                     ps.executeImmediate(createTableSQL);
                  } catch (InterchangeExceptions ie) {
                     throw new RepositoryException(ie.getExceptionObject());
                  }
               }
            }
         } else {
            // This is a catalog role! There should be 1 column only.
            boolean findThisColumn = false;
            try {
               // The single column of a catalog role is named "data"
               findThisColumn = ps.existsColumn(owner, this.runTimeTable, "data"); 

            } catch (InterchangeExceptions ie) {
               throw new RepositoryException(ie.getExceptionObject());
            }

            if (!findThisColumn) {
                String dt;
                // The data column type depends on the runtime DBMS, VARCHAR2(255) for 3,
                // VARCHAR(255) for 5 and nvarchar(255) otherwise, the same choice
                // attributeColumnList and createColumnList make.
                if (this.getRuntimeDBMS() == 3)
                    dt = "VARCHAR2(255)";
                else if (this.getRuntimeDBMS() == 5)
                    dt = "VARCHAR(255)";
                else
                    dt = "nvarchar(255)";
                // DBMS 5 adds the column without the "null" constraint
                if (getRuntimeDBMS() == 5)
                    createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD data " +
                        dt + " ";
                else
                    createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD data " +
                        dt + " null";

                try {
                    if (isTraceEnabled(1)) {
                        printTrace(createTableSQL);
                    }
                    ps.executeImmediate(createTableSQL);
                } catch (InterchangeExceptions ie) {
                  throw new RepositoryException(ie.getExceptionObject());
                }
            }
         }
      } else {
         // Retrieve the Column List
         createTableSQL = "CREATE TABLE " + runTimeTableName;
         // createColumnList returns the whole parenthesised column list starting with a space, so
         // it is appended directly after the table name.
         String createColList = this.createColumnList();
         try {
            createTableSQL = createTableSQL + createColList;
            if (isTraceEnabled(1)) {
               printTrace(createTableSQL);
            }
            ps.executeImmediate(createTableSQL);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

      // Now create the unique identity index only if not already exists
      if (!isIUIdxExists) {
         // In Identity mode the instance-id index is unique; in any other mode it is a plain index
         // over the same columns.
         String indexCreateType = null;

         if (executionMode.equals("Identity")) {
            indexCreateType = "CREATE UNIQUE INDEX ";
         } else {
            indexCreateType = "CREATE INDEX ";
         }

         String createIndexIU;
         
         try {
             // Runtime DBMS 3 ends this index with the soft-delete sequence column, the others
             // with the logical-state timestamp; instance id and logical state come first in both.
             if ( getRuntimeDBMS() == 3 ) {
                 createIndexIU = indexCreateType +
                                 fullNameIUIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 this.runTimeInstanceIdColumn + ", " +
                                 this.runTimeLStateColumn + ", " +
                                 "softdelident" + ")";
             } else
                 createIndexIU = indexCreateType +
                                 fullNameIUIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 this.runTimeInstanceIdColumn + ", " +
                                 this.runTimeLStateColumn + ", " + this.runTimeLStateTStampColumn +
                                 ")";

            if (isTraceEnabled(1)) {
               printTrace(createIndexIU);
            }
            ps.executeImmediate(createIndexIU);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }

      }

      // Now we drop the non-unique identity index if present so that it is recreated below.
      if (isIAIdxExists) {
         // The attribute index is dropped whenever it exists and rebuilt below, so changes in key
         // mappings or execution mode reach it on every run; the instance-id index, once present,
         // is kept as it is.
         try {
            String dropIndexSqlStatement = null;
            // Runtime DBMS 1 needs the table-qualified index name in DROP INDEX, while codes 3 and
            // 5 take the bare name.
            if(runTimeDBMS == 3 || runTimeDBMS == 5) {
               // Here the drop index sql statement is "DROP INDEX indexname"
               dropIndexSqlStatement = "DROP INDEX " + fullNameIAIWithSuffix;
            } else if(runTimeDBMS == 1) {
               // Here the index name is qualified with its table name.
               dropIndexSqlStatement = "DROP INDEX " + runTimeTableName + "." + fullNameIAIWithSuffix ;
            }
            if (isTraceEnabled(1)) {
               printTrace(dropIndexSqlStatement);
            }
            ps.executeImmediate(dropIndexSqlStatement);
            // Indicate that the index no longer exists because we just deleted it
            isIAIdxExists = false;
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

      if (!isIAIdxExists) {
         String indexCreateType = null;
         if (executionMode.equals("Identity")) {
            indexCreateType = "CREATE UNIQUE INDEX ";
         } else {
            indexCreateType = "CREATE INDEX ";
         }

         String indexColList = null;
         String createIndexIA;

         // Discover the column list for the non-unique identity index
         if (!this.isSimpleDataType()) {
            // Key columns are joined with commas in Hashtable enumeration order, not parameter
            // order; keys ACCT and CODE may give "ACCT,CODE" or "CODE,ACCT".
            Enumeration columns = this.roleBOAttrs.elements();
            boolean isKeyPresent = false;
            indexColList = new String();
            while (columns.hasMoreElements()) {
               ReposRelnRoleBOAttr roleBOAttr = this.getBOAttrFromTableEntry(columns.nextElement());
               // Grab the column name if this column is a key
               if (roleBOAttr.getIsKey()) {
                  if (isKeyPresent) {
                     indexColList = indexColList.concat("," + roleBOAttr.getRuntimeColumnName());
                  } else {
                     isKeyPresent = true;
                     indexColList = indexColList.concat(roleBOAttr.getRuntimeColumnName());
                  }
               }
            }
         } else {
            // This is a catalog role, so the index is just on data
            indexColList = "data";
         }

         try {
            // The attribute index covers the key columns, then logical state, then the soft-delete
            // column on DBMS 3 or the logical-state timestamp elsewhere; a simple role indexes its
            // data column.
            if ( getRuntimeDBMS() == 3 ) {
                createIndexIA  = indexCreateType +
                                 fullNameIAIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 indexColList + ", " + this.runTimeLStateColumn + ", " +
                                 "softdelident" + ")";
            } else
                createIndexIA  = indexCreateType +
                                 fullNameIAIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 indexColList + ", " + this.runTimeLStateColumn + ", " + this.runTimeLStateTStampColumn +
                                 ")";

            if (isTraceEnabled(1)) {
               printTrace(createIndexIA);
            }
            ps.executeImmediate(createIndexIA);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

   }

/*
 * A relationship role whose run-time table, columns and stored procedure settings drive the
 * generated per-role participant procedure.
 */
    // Generates the run-time participant stored procedure for the configured DBMS
    // (1: Transact-SQL, 3: Oracle, 5: DB2) and executes its creation statement.
    public void createRuntimeStoredProcedures(PersistentSession session, String relnType, String counterName, String idSequenceName)
        throws RepositoryException
    {
        // The procedure text is assembled from six parts, header, exists, add, delete, update and
        // footer, each chosen by runtime DBMS, and sent to the database in one executeImmediate
        // call.
        String header = "";
        String existsCode = "";
        String addCode = "";
        String deleteCode = "";
        String updateCode = "";
        String footer = "";
        ReposRelnRoleBOAttr orderedAttrs[] = null;
        // The filter "(LOGICAL_STATE != 1)" with the role's column name is added to nearly every
        // statement, so soft-deleted rows stay invisible to exists, add, delete and update.
        String notLogicallyDeleted = formNotLogicallyDeletedQualifier();
        String ownerStr;
        // A blank procedure owner counts as none, so the existence check searches without an
        // owner.
        if(runTimeSprocOwner != null && !runTimeSprocOwner.trim().equals(""))
            ownerStr = runTimeSprocOwner;
        else
            ownerStr = null;
        if(isTraceEnabled(1))
            printTrace("Creating run time stored procedures for " + getEntityName());
        // Generic roles of Identity relationships get no procedure, matching the early return in
        // createRuntimeTables.
        if(relnType.equals("Identity") && roleType.equals("Generic"))
            return;
        String tableName = getFullyFormedRunTimeTableName();
        Object entry = null;
        CxVector keyAttrs = new CxVector();
        CxVector nonKeyAttrs = new CxVector();
        // Splits the mappings into key and non-key lists; a non-simple role without a key cannot
        // form the WHERE clause used by most branches and is refused.
        if(!isSimpleDataType())
        {
            Enumeration enumeration = roleBOAttrs.elements();
            while(enumeration.hasMoreElements()) 
            {
                entry = enumeration.nextElement();
                ReposRelnRoleBOAttr boAttr = getBOAttrFromTableEntry(entry);
                if(boAttr.getIsKey())
                    keyAttrs.addElement(boAttr);
                else
                    nonKeyAttrs.addElement(boAttr);
            }
            if(keyAttrs.size() == 0)
            {
                CxVector msgParams = new CxVector();
                msgParams.addElement(msgPrefix);
                msgParams.addElement("Role");
                msgParams.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2181, 6, msgParams));
            }
        }
        // Fragments built here are reused by every branch: column lists, parameter lists, SET
        // assignments and the key WHERE clause. For keys ACCT and CODE on DBMS 3 or 5, keyColumns
        // is "ACCT,CODE", keyParams "vACCT, vCODE" and keyQualifier "ACCT=vACCT AND CODE=vCODE";
        // DBMS 1 uses "@" instead of "v".
        String keyColumns = "";
        String keyParams = "";
        String keyAssignments = "";
        String nonKeyColumns = "";
        String nonKeyParams = "";
        String nonKeyAssignments = "";
        String keyQualifier = "";
        String keySelectAssignments = "";
        String nonKeySelectAssignments = "";
        if(!isSimpleDataType())
        {
            for(int i = 0; i < nonKeyAttrs.size(); i++)
            {
                ReposRelnRoleBOAttr attr = (ReposRelnRoleBOAttr)nonKeyAttrs.elementAt(i);
                // DBMS 3 and 5 prefix parameters with "v" and read rows with SELECT ... INTO; DBMS
                // 1 prefixes them with "@" and also builds "@col=col" lists, which assign
                // variables inside the select list.
                if(runTimeDBMS == 3 || runTimeDBMS == 5)
                {
                    nonKeyColumns = nonKeyColumns.concat((i == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    nonKeyParams = nonKeyParams.concat(i != 0 ? ",v" + attr.getRuntimeColumnName() : "v" + attr.getRuntimeColumnName());
                    nonKeyAssignments = nonKeyAssignments.concat((i == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "v" + attr.getRuntimeColumnName());
                    continue;
                }
                if(runTimeDBMS == 1)
                {
                    nonKeyColumns = nonKeyColumns.concat((i == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    nonKeyParams = nonKeyParams.concat(i != 0 ? ",@" + attr.getRuntimeColumnName() : "@" + attr.getRuntimeColumnName());
                    nonKeyAssignments = nonKeyAssignments.concat((i == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "@" + attr.getRuntimeColumnName());
                    nonKeySelectAssignments = nonKeySelectAssignments.concat((i == 0 ? "@" : ", @") + attr.getRuntimeColumnName() + "=" + attr.getRuntimeColumnName());
                }
            }

            for(int j = 0; j < keyAttrs.size(); j++)
            {
                ReposRelnRoleBOAttr attr = (ReposRelnRoleBOAttr)keyAttrs.elementAt(j);
                if(runTimeDBMS == 3 || runTimeDBMS == 5)
                {
                    keyColumns = keyColumns.concat((j == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    keyAssignments = keyAssignments.concat((j == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "v" + attr.getRuntimeColumnName());
                    keyParams = keyParams.concat(j != 0 ? ", v" + attr.getRuntimeColumnName() : "v" + attr.getRuntimeColumnName());
                    keyQualifier = keyQualifier.concat(j != 0 ? " AND " + attr.getRuntimeColumnName() + "=v" + attr.getRuntimeColumnName() : attr.getRuntimeColumnName() + "=v" + attr.getRuntimeColumnName());
                    continue;
                }
                if(runTimeDBMS == 1)
                {
                    keyColumns = keyColumns.concat((j == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    keyAssignments = keyAssignments.concat((j == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "@" + attr.getRuntimeColumnName());
                    keySelectAssignments = keySelectAssignments.concat((j == 0 ? "@" : ", @") + attr.getRuntimeColumnName() + "=" + attr.getRuntimeColumnName());
                    keyParams = keyParams.concat(j != 0 ? ", @" + attr.getRuntimeColumnName() : "@" + attr.getRuntimeColumnName());
                    keyQualifier = keyQualifier.concat(j != 0 ? " AND " + attr.getRuntimeColumnName() + "=@" + attr.getRuntimeColumnName() : attr.getRuntimeColumnName() + "=@" + attr.getRuntimeColumnName());
                    continue;
                }
            }

        } else
        {
            // A simple data type role keys on its single data column, so the key column, parameter
            // and qualifier all refer to "data" and the non-key fragments stay empty.
            String dataColumn = "data";
            if(runTimeDBMS == 3 || runTimeDBMS == 5)
            {
                String dataParam = "vdata";
                String dataQualifier = "data = vdata";
                keyParams = dataParam;
                keyQualifier = dataQualifier;
                keySelectAssignments = dataQualifier;
            } else
            {
                String dataParam = "@data";
                String dataQualifier = "data = @data";
                keyParams = dataParam;
                keyQualifier = dataQualifier;
                keySelectAssignments = dataQualifier;
            }
            keyColumns = dataColumn;
        }
        if(!isSimpleDataType())
        {
            // Parameter indices are reassigned first, so getOrderedAttrList lists attributes in
            // the same name order that the call string and the input and output vectors use.
            setRoleParameterIndices();
            orderedAttrs = getOrderedAttrList();
        }
        // The header declares parameters in the order operation, instance id, status,
        // logical-state timestamp, attributes by parameter index, then result, error code and
        // error message, the 1-based order that formCallString's placeholders and
        // getRuntimeStoredProcedureInputVector assume.
        if(runTimeDBMS == 3)
        {
            String procText = "CREATE OR REPLACE PROCEDURE " + getFullyFormedRunTimeSprocName();
            procText = procText.concat("(operation IN NUMBER,\nv" + runTimeInstanceIdColumn + " IN OUT NUMBER");
            procText = procText + "\n, v" + runTimeStatusColumn + " IN OUT NUMBER";
            procText = procText + "\n, v" + getRunTimeLStateTStampColumn() + " IN OUT " + "VARCHAR2";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    procText = procText + ", v" + attr.getRuntimeColumnName() + " IN OUT " + attr.getRuntimeColumnType() + "\n";
                }

            } else
            {
                procText = procText + ", vdata IN OUT VARCHAR2";
            }
            // l_row_exists starts as 'nonexistent' so the Identity add branch can tell whether its
            // probe found a row.
            header = procText + ", result OUT NUMBER,  errc OUT NUMBER, errm OUT VARCHAR2) IS\n l_status NUMBER;\n l_row_exists varchar(30) := 'nonexistent';\n" + "BEGIN\n  result:=0;\n  l_status:=0;\n  errc:=0;\n  errm:='';\n";
        } else
        if(runTimeDBMS == 5)
        {
            // The code-5 text is a plain CREATE PROCEDURE, so an existing procedure of that name
            // is dropped first; the code-3 text uses CREATE OR REPLACE and needs no drop.
            boolean procedureExists = false;
            try
            {
                procedureExists = session.existsStoredProcedure(ownerStr, getFullyFormedRunTimeSprocName());
            }
            catch(InterchangeExceptions e)
            {
                throw new RepositoryException(e.getExceptionObject());
            }
            if(procedureExists)
                try
                {
                    session.executeImmediate("DROP PROCEDURE " + getFullyFormedRunTimeSprocName());
                }
                catch(InterchangeExceptions e)
                {
                    throw new RepositoryException(e.getExceptionObject());
                }
            String procText = "CREATE PROCEDURE " + getFullyFormedRunTimeSprocName() + "(" + "\n" + "INOUT voperation INT," + "\n" + "INOUT v" + runTimeInstanceIdColumn + " INT," + "\n" + "INOUT v" + runTimeStatusColumn + " INT," + "\n" + "INOUT v" + getRunTimeLStateTStampColumn() + " " + "VARCHAR" + "(" + 255 + ")" + "\n";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    procText = procText + ", \n" + "INOUT v" + attr.getRuntimeColumnName() + " " + attr.getRuntimeColumnType() + (attr.getRuntimeColumnLength() <= 0 ? "" : "(" + attr.getRuntimeColumnLength() + ")") + "";
                }

            } else
            {
                procText = procText + ", " + "INOUT vdata VARCHAR(255)";
            }
            procText = procText + ", " + "\n" + "OUT vresult INT, " + "\n" + "OUT verrc   INT, " + "\n" + "OUT verrm   VARCHAR(255))" + "\n" + "LANGUAGE SQL" + "\n" + "BEGIN" + "\n";
            // The code-5 exit handler catches any SQL exception or warning, stores SQLCODE and a
            // message, sets the result to the operation code and rolls back, so code-5 branches
            // carry no per-statement error blocks.
            procText = procText + "DECLARE SQLCODE INT DEFAULT 0;\nDECLARE L_ROW_EXISTS VARCHAR(255);" + "\n" + "DECLARE EXIT HANDLER FOR " + "SQLEXCEPTION, " + "SQLWARNING" + "\n" + "    BEGIN" + "\n" + "    " + "SET verrc = SQLCODE;" + "\n" + "    " + "SET verrm='A DB2 Exception or Warning Occurred. Use DB2 ?' " + "\n" + "|| RTRIM(CHAR(verrc)) ||' for more information';" + "\n" + "    " + "SET vresult=voperation;" + "\n" + "    " + "ROLLBACK" + ";" + "\n" + "END;" + "\n";
            header = procText + "SET vresult=0;" + "\n" + "SET verrc=0; " + "\n" + "SET verrm='';" + "\n";
        } else
        if(runTimeDBMS == 1)
        {
            boolean procedureExists = false;
            try
            {
                // DBMS 1 looks the procedure up by bare name with the owner given apart, then
                // drops it with an owner prefix when one is set.
                procedureExists = session.existsStoredProcedure(ownerStr, runTimeSprocName);
            }
            catch(InterchangeExceptions e)
            {
                throw new RepositoryException(e.getExceptionObject());
            }
            if(procedureExists)
                try
                {
                    session.executeImmediate("DROP PROC " + (runTimeSprocOwner == null || runTimeSprocOwner.trim().equals("") ? "" : runTimeSprocOwner + ".") + runTimeSprocName);
                }
                catch(InterchangeExceptions e)
                {
                    throw new RepositoryException(e.getExceptionObject());
                }
            String procText = "CREATE PROC " + getFullyFormedRunTimeSprocName();
            procText = procText.concat(" \n@operation int, \n@" + runTimeInstanceIdColumn + " int OUT");
            procText = procText + ",\n @" + runTimeStatusColumn + " int OUT";
            procText = procText + ",\n @" + getRunTimeLStateTStampColumn() + " " + "nvarchar" + "(" + 255 + ")" + " = null out ";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    String columnType = attr.getRuntimeColumnType();
                    // varchar attribute types become nvarchar in the code-1 parameter list, and
                    // every attribute parameter defaults to null and is an output parameter.
                    if(columnType.equalsIgnoreCase("varchar"))
                        columnType = "nvarchar";
                    procText = procText + ",\n@" + attr.getRuntimeColumnName() + " " + columnType + (attr.getRuntimeColumnLength() <= 0 ? "" : "(" + attr.getRuntimeColumnLength() + ")") + " = null out ";
                }

            } else
            {
                procText = procText + ",\n @data nvarchar(255) = null out ";
            }
            // The code-1 procedure works inside one transaction opened here and committed by the
            // footer; its error blocks roll it back.
            header = procText + ",\n" + "@result int out," + "\n" + "@errc int out," + "\n" + "@errm nvarchar(255) out AS" + "\n" + "SELECT @result=0" + "\n" + "SELECT @errc=0" + "\n" + "SELECT @errm=''" + "\n" + "BEGIN TRAN " + "\n";
        }
        // Operation 10 looks up the active row matching the key parameters and returns its
        // instance id and non-key values; operation 11 works the other way, filling key and
        // non-key parameters from the active row with the given instance id.
        if(runTimeDBMS == 3)
            existsCode = "  IF operation=10 THEN\n    BEGIN\n    -- Exists participant code \n    -- Check to see if a participant exists given the key values \n      SELECT " + runTimeInstanceIdColumn + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " INTO " + "v" + runTimeInstanceIdColumn + (nonKeyAssignments.length() == 0 ? " " : ", " + nonKeyParams) + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 10) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
            existsCode = "IF Voperation=10 THEN \n    -- Exists participant code \n    -- Check to see if a participant exists given the key values \n    SELECT " + runTimeInstanceIdColumn + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " \t\tINTO " + "v" + runTimeInstanceIdColumn + (nonKeyAssignments.length() == 0 ? " " : ", " + nonKeyParams) + "\n" + "\t\tFROM " + tableName + "\n" + "\t\tWHERE  " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
        else
        if(runTimeDBMS == 1)
            existsCode = "  IF @operation=10\n    BEGIN\n    /* Exists participant code */\n    /* Check to see if a participant exists given the key values */\n      SELECT @" + runTimeInstanceIdColumn + "=" + runTimeInstanceIdColumn + (nonKeySelectAssignments.length() == 0 ? " " : ", " + nonKeySelectAssignments) + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 10) + "    END" + "\n";
        // Operation 11 selects key columns, then non-key columns, into the key and non-key
        // parameter lists in the same order, so the INTO targets line up with the selected
        // columns.
        if(runTimeDBMS == 3)
            existsCode = existsCode.concat("  ELSIF operation=11 THEN\n    BEGIN\n    -- Exists participant code \n    -- Check to see if a participant exists given the instance id\n      SELECT " + (keyColumns.length() == 0 ? " " : keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " INTO " + (keyParams.length() == 0 ? " " : keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + " FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 11) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            existsCode = existsCode + "ELSEIF voperation=11  THEN\n    -- Exists participant code \n    -- Check to see if a participant exists given the instance id\n\tSELECT " + (keyColumns.length() == 0 ? " " : keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + "\n" + "\tINTO " + (keyParams.length() == 0 ? " " : keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + " " + "\tFROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n";
        else
        if(runTimeDBMS == 1)
            existsCode = existsCode.concat("  ELSE IF @operation=11\n    BEGIN\n    /* Exists participant code */\n    /* Check to see if a participant exists given the instance id*/\n      SELECT " + (keySelectAssignments.length() == 0 ? " " : keySelectAssignments) + (nonKeySelectAssignments.length() == 0 ? " " : ", " + nonKeySelectAssignments) + " FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 11) + "    END" + "\n");
        if(runTimeDBMS == 3)
        {
            // For Identity relationships the add branch first looks for an active row with the
            // same key: if one exists its instance id is returned with result 2 and nothing is
            // inserted, otherwise the row is inserted. Other relationships always insert. For
            // operation 21 a new id is drawn first: nextval of the sequence on DBMS 3, NEXTVAL FOR
            // on DBMS 5, and on DBMS 1 the value column of the counterName row in the
            // idSequenceName table is incremented and committed at once, so the new id stays used
            // even if the insert later rolls back.
            if(relnType.equals("Identity"))
                addCode = "  ELSIF operation=20 OR operation=21 THEN\n    BEGIN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      BEGIN \n        SELECT 'exists' INTO l_row_exists\n          FROM dual\n          WHERE EXISTS (SELECT " + getRunTimeInstanceIdColumn() + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ");" + "\n" + "        EXCEPTION" + "\n" + "          WHEN NO_DATA_FOUND THEN NULL;" + "\n" + "      END;" + "\n" + "      IF ('exists' = l_row_exists) THEN " + "\n" + "        BEGIN" + "\n" + "          SELECT " + getRunTimeInstanceIdColumn() + " INTO v" + getRunTimeInstanceIdColumn() + "\n" + "            FROM " + tableName + "\n" + "            WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + "            result := " + 2 + ";" + "\n" + "        END;" + "\n" + "      ELSE" + "\n" + "        BEGIN" + "\n" + "          IF operation=" + "21" + " THEN" + "\n" + "            BEGIN" + "\n" + "              SELECT " + idSequenceName + ".nextval" + " INTO v" + getRunTimeInstanceIdColumn() + " FROM DUAL;" + "\n" + "            END;" + "\n" + "          END IF;" + "\n" + "          INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + ", " + "softdelident" + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "            VALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", SYSDATE, " + "null" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "        END;" + "\n" + "      END IF;" + "\n" + "    END;" + "\n";
            else
                addCode = "  ELSIF operation=20 OR operation=21 THEN\n    BEGIN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      IF operation=21 THEN\n        BEGIN\n          SELECT " + idSequenceName + ".nextval" + " INTO v" + getRunTimeInstanceIdColumn() + " FROM DUAL;" + "\n" + "        END;" + "\n" + "      END IF;" + "\n" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + ", " + "softdelident" + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "        VALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", SYSDATE, " + "null" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "    END;" + "\n";
        } else
        if(runTimeDBMS == 5)
        {
            // Every insert stores logical state 0, null logical-state and update timestamps, and
            // the current time as creation timestamp; on DBMS 3 the soft-delete column starts
            // null.
            if(relnType.equals("Identity"))
                addCode = "ELSEIF voperation=20 OR voperation=21 THEN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n  BEGIN " + "  DECLARE CONTINUE HANDLER FOR NOT FOUND BEGIN END; " + " -- do nothing if not found " + "\n" + "\tSELECT 'exists' INTO l_row_exists" + "\n" + "\t\tFROM SYSIBM.SYSDUMMY1" + "\n" + "\t\tWHERE EXISTS (SELECT " + getRunTimeInstanceIdColumn() + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ");" + "\n" + "  END;" + "\n" + "\tIF ('exists' = l_row_exists) THEN " + "\n" + "\t\tSELECT " + getRunTimeInstanceIdColumn() + " \t\t\tINTO " + "v" + getRunTimeInstanceIdColumn() + "\n" + "      FROM " + tableName + "" + "\n" + "      WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + "\t\tSET vresult = " + 2 + ";" + "\n" + "\tELSE" + "\n" + "\t\tIF voperation=" + "21" + " THEN" + "\n" + "      \tVALUES NEXTVAL FOR " + idSequenceName + "" + " INTO v" + getRunTimeInstanceIdColumn() + ";" + "\n" + " \t\tEND IF;" + "\n" + "\t\tINSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "\t\tVALUES (" + "  v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", CURRENT TIMESTAMP " + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + "\tEND IF;" + "\n" + "\n";
            else
                addCode = "ELSEIF voperation=20 OR voperation=21 THEN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      IF voperation=21 THEN\n          VALUES NEXTVAL FOR " + idSequenceName + "" + " INTO v" + getRunTimeInstanceIdColumn() + ";" + "\n" + "      END IF;" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "\t\tVALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", CURRENT TIMESTAMP " + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + "\n";
        } else
        if(runTimeDBMS == 1)
            if(relnType.equals("Identity"))
                addCode = "  ELSE IF @operation=20 or @operation=21\n    BEGIN\n      IF NOT EXISTS (SELECT " + getRunTimeInstanceIdColumn() + "\n" + "                     FROM " + tableName + "\n" + "                     WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ")" + "\n" + "        BEGIN" + "\n" + "          /* ADD participant code */" + "\n" + "          /* Insert the participant into the table */" + "\n" + "          /* First generate the ID if required */" + "\n" + "          IF @operation=" + "21" + "\n" + "            BEGIN" + "\n" + "              UPDATE " + idSequenceName + " SET value = value + 1" + " WHERE name='" + counterName + "'" + "\n" + "              SELECT @" + getRunTimeInstanceIdColumn() + " = value FROM " + idSequenceName + " WHERE name='" + counterName + "'" + "\n" + "              COMMIT TRAN" + "\n" + "              BEGIN TRAN" + "\n" + "            END" + "\n" + "            INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "                VALUES (" + "@" + getRunTimeInstanceIdColumn() + "," + "@" + getRunTimeStatusColumn() + "," + 0 + ", " + "null" + ", " + "null" + "," + "GETDATE()" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ")" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "        END" + "\n" + "      ELSE" + "\n" + "        BEGIN" + "\n" + "          SELECT @" + getRunTimeInstanceIdColumn() + " = " + getRunTimeInstanceIdColumn() + "\n" + "                     FROM " + tableName + "\n" + "                     WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + "          SELECT @result=" + 2 + "\n" + "        END" + "\n" + "    END" + "\n";
            else
                addCode = "  ELSE IF @operation=20 or @operation=21\n    BEGIN\n    /* ADD participant code */\n    /* Insert the participant into the table */\n    /* First generate the ID if required */\n      IF @operation=21\n      BEGIN\n        UPDATE " + idSequenceName + " SET value = value + 1" + " WHERE name='" + counterName + "'" + "\n" + "        SELECT @" + getRunTimeInstanceIdColumn() + " = value FROM " + idSequenceName + " WHERE name='" + counterName + "'" + "\n" + "        COMMIT TRAN" + "\n" + "        BEGIN TRAN" + "\n" + "      END" + "\n" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "        VALUES (" + "@" + getRunTimeInstanceIdColumn() + "," + "@" + getRunTimeStatusColumn() + "," + 0 + ", " + "null" + ", " + "null" + "," + "GETDATE()" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ")" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "    END" + "\n";
        // Operations 30, 31 and 32 remove the active row found by key, by instance id, or by both;
        // 35, 36 and 37 keep the row instead, setting logical state 1 and the logical-state time,
        // and on DBMS 3 also drawing a new soft-delete sequence value.
        if(runTimeDBMS == 3)
            deleteCode = "  ELSIF operation=30 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the key values\n      DELETE FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 30) + "    END;" + "\n" + "  ELSIF operation=" + "35" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the key values" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + " = " + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 35) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
        {
            String partial = "ELSEIF voperation= 30 THEN\n    -- DELETE participant code \n    -- Delete the participant given the key values\n\tDELETE FROM " + tableName + "\tWHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=35 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the key values\n\tUPDATE " + tableName + "\n" + " \tSET " + getRunTimeLStateColumn() + " = " + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = "  ELSE IF @operation=30\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the key values */\n      DELETE FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 30) + "    END" + "\n" + "  ELSE IF @operation=" + "35" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the key values */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 35) + "    END" + "\n";
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=31 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the instance ID\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 31) + "    END;" + "\n" + "  ELSIF operation=" + "36" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the instance ID" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 36) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=31 THEN\n    -- DELETE participant code \n    -- Delete the participant given the instance ID\n\tDELETE FROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " \t\tAND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=36 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the instance ID\n\tUPDATE " + tableName + "\n" + "\tSET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=31\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the instance ID */\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 31) + "    END" + "\n" + "  ELSE IF @operation=" + "36" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the instance ID */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 36) + "    END" + "\n");
        // Operation 39 undoes a soft delete only for the row with this instance id and key whose
        // state is 1 and whose logical-state timestamp equals the supplied one, so the caller must
        // send back the time it read; getRuntimeStoredProcedureInputVector does that for operation
        // 39.
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=32 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the key and instance id values\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 32) + "    END;" + "\n" + "  ELSIF operation=" + "37" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the key values" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 37) + "    END;" + "\n" + "  ELSIF operation=" + "39" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- UN-SOFT DELETE participant code " + "\n" + "    -- Reset the logical delete falg and reset the logical timestamp to NULL" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + ", " + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = v" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + " = " + 1 + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 39) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=32 THEN\n    -- DELETE participant code \n    -- Delete the participant given the key and instance id values\n\tDELETE FROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            String partialSoftDelete = partial + "ELSEIF voperation=37 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the key values\n\tUPDATE " + tableName + "\n" + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partialSoftDelete + "ELSEIF voperation=39 THEN\n    -- UN-SOFT DELETE participant code \n    -- Reset the logical delete falg and reset the logical timestamp to NULL\n\tUPDATE " + tableName + "\n" + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = v" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + " = " + 1 + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=32\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the key values */\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 32) + "    END" + "\n" + "  ELSE IF @operation=" + "37" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the key values */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 37) + "    END" + "\n" + "  ELSE IF @operation=" + "39" + "\n" + "    BEGIN" + "\n" + "    /* UN-SOFT DELETE participant code */" + "\n" + "    /* Reset the logical delete falg and reset the logical timestamp to NULL */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = @" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + "=" + 1 + "\n" + getExceptionStatements(runTimeDBMS, "\n", 39) + "    END" + "\n");
        // Operation 33 deletes every row of the table, active or not; operation 38 soft-deletes
        // every active row.
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=33 THEN\n    BEGIN\n    -- DELETE all participant instances \n      DELETE FROM " + tableName + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 33) + "    END;" + "\n" + "  ELSIF operation=" + "38" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE all participant instances " + "\n" + "    -- Mark all participants as deleted" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 38) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=33 THEN\n   -- DELETE all participant instances \n\tDELETE FROM " + tableName + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=38 THEN\n    -- SOFT DELETE all participant instances \n    -- Mark all participants as deleted\n\tUPDATE " + tableName + "\n" + "\tSET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=33\n    BEGIN\n    /* DELETE all participant instances */\n      DELETE FROM " + tableName + "\n" + getExceptionStatements(runTimeDBMS, "\n", 33) + "    END" + "\n" + "  ELSE IF @operation=" + "38" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE all participant instances */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 38) + "    END" + "\n");
        // Operations 40, 41 and 42 set the update timestamp and all non-key columns of the active
        // row found by key, instance id, or both; with no non-key columns the branch only sets
        // result 0.
        if(runTimeDBMS == 3)
            updateCode = "  ELSIF operation=40 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the key values\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
            updateCode = "  ELSEIF voperation=40 THEN\n    -- UPDATE participant code \n    -- Update the participant given the key values\n" + (nonKeyAssignments.length() == 0 ? "  SET vresult=0;\n" : "   UPDATE " + tableName + "\n" + "\tSET " + runTimeUpdateTStampColumn + "\n" + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = "  ELSE IF @operation=40\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the key values */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n";
        if(runTimeDBMS == 3)
            updateCode = updateCode.concat("  ELSIF operation=41 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the instance id\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            updateCode = updateCode + "ELSEIF voperation=41 THEN\n    -- UPDATE participant code \n    -- Update the participant given the instance id\n" + (nonKeyAssignments.length() == 0 ? "   SET vresult=0;\n" : "\tUPDATE " + tableName + "\n" + " SET " + runTimeUpdateTStampColumn + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + "\n" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = updateCode.concat("  ELSE IF @operation=41\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the instance id */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n");
        if(runTimeDBMS == 3)
            updateCode = updateCode.concat("  ELSIF operation=42 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the instance id and key\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            updateCode = updateCode + "ELSEIF voperation=42 THEN\n    -- UPDATE participant code \n    -- Update the participant given the instance id and key\n" + (nonKeyAssignments.length() == 0 ? "   SET vresult=0;\n" : "\tUPDATE " + tableName + "\n" + " \tSET " + runTimeUpdateTStampColumn + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + "\n" + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = updateCode.concat("  ELSE IF @operation=42\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the instance id and key */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n");
        // An operation code that matched no branch falls into the ELSE and returns result 1;
        // otherwise the footer commits the work.
        if(runTimeDBMS == 3)
            footer = "  ELSE\n    result:=1;\n  END IF;\n  COMMIT;\n  RETURN;\nEND;\n";
        else
        if(runTimeDBMS == 5)
            footer = "  ELSE\n    SET vresult=1;\n  END IF;\n  COMMIT;\nEND\n";
        else
        if(runTimeDBMS == 1)
            footer = "  ELSE \n    SELECT @result=1\nCOMMIT TRAN\n";
        try
        {
            // The order of concatenation matters: the exists part opens the IF chain and each
            // later part continues it with ELSIF, ELSEIF or ELSE IF until the footer closes it.
            String procedureText = header + existsCode + addCode + deleteCode + updateCode + footer;
            if(isTraceEnabled(1))
                printTrace(procedureText);
            session.executeImmediate(procedureText);
        }
        catch(InterchangeExceptions e)
        {
            printTrace(e.getMessage());
            throw new RepositoryException(e.getExceptionObject());
        }
    }

/*
 * Domain class for repository table CxReposRelnRoles.
 * An object of this class represents an entry in the CxReposRelnRoles table.
 *
 * This is one of a set of repository domain classes that contain
 * repository data as JavaBeans.
 */
    private String getExceptionStatements(int iDBMSType, String sLineSeparator, int useThisReturnStatus) {
        // builds the error handling statements of a stored procedure for the given dbms
        if (iDBMSType == 3) {
            // On DBMS 3 each block gets an EXCEPTION handler that rolls back and returns the
            // enclosing operation code as result, with SQLCODE and SQLERRM as error code and
            // message; for an add the code passed is 20.
            return "      EXCEPTION" + sLineSeparator +
                "        WHEN OTHERS THEN" +                             sLineSeparator +
                "          ROLLBACK;"      +                             sLineSeparator +
                "          result:="+useThisReturnStatus+";" +           sLineSeparator +
                "          errc := SQLCODE;"                         + sLineSeparator +
                "          errm := SQLERRM;"                         + sLineSeparator;
        } else if(iDBMSType == 1) {
            // On DBMS 1 the error number from @@ERROR is tested right after the statement; a
            // non-zero value reads its text from the system message table, sets the result to the
            // operation code and rolls back.
            return "      SELECT @errc=@@ERROR"                         + sLineSeparator +
                "      IF (@errc<>0)" + sLineSeparator +
                "      BEGIN" + sLineSeparator +
                "          SELECT @errm=description FROM " +
                "                 master..sysmessages WHERE " +
                " error=@errc" + sLineSeparator +
                "          SELECT @result="+useThisReturnStatus+sLineSeparator+
                "          ROLLBACK TRAN" + sLineSeparator +
                "       END"      + sLineSeparator;

        }else {
            // Code 5 never calls this, since its procedure relies on the exit handler in the
            // header; any other code gets this placeholder text.
            return "INVALID DBMS"                                   + sLineSeparator;
        }

    }

    public final void write(PersistentSession sess) throws RepositoryException
    {

       // A role that was loaded or already written goes to update. A new role inserts its row,
       // then writes its mappings and properties and clears the flag, so the next write updates
       // instead of inserting again; if any step throws, the flag stays set and the next write
       // tries the insert again.
       try
       {

           // check the flag and call update()
           if (!isNewObject) {
               update(sess);
               return;
           }

           if (isTraceEnabled(2))
           {
               printTrace("Writing relationship definition role " + this.getEntityName());
           }

           // writing table
           sess.executeImmediate(writeQuery, mapToVector());

           writeAllRoleBOAttrs(sess);

           // write all properties
           writeAllProperties(sess);

           // reset flag to false
           isNewObject = false;

       }
       catch (PersistentSessionException pe)
       {
           throw new RepositoryException(pe.getExceptionObject());
       }
    }

    public final void update(PersistentSession sess) throws RepositoryException
    {
        // Mappings and properties are written even when the role row is unchanged; the row itself
        // is only updated when a setter has marked the object dirty.
        try
        {

            writeAllRoleBOAttrs(sess);

            writeAllProperties(sess);

            if (!dirty) return;

            // get the values to save
            CxVector valuesV = mapToVector();

            // get the actual name of this repository object
            String nm = (String)valuesV.firstElement();
            // The vector starts with name, owner and version; moving them to the end gives 14 SET
            // values followed by the three WHERE values, which is the order of updateQuery's 17
            // placeholders.
            valuesV.removeElementAt(0);

            // get the owner of this repository object
            String owner = (String)valuesV.firstElement();
            valuesV.removeElementAt(0);

            // get the version of this repository object
            String version = (String)valuesV.firstElement();
            valuesV.removeElementAt(0);

            // update query requires name, owner and version at the end
            valuesV.addElement(nm);
            valuesV.addElement(owner);
            valuesV.addElement(version);

            if (isTraceEnabled(3))
            {
                printTrace("Updating relationship definition role " + this.getEntityName());
            }

            // execute the update query with the vector
            // of values
            sess.executeImmediate(updateQuery, valuesV);

            // validate that the update was successful.
            if (sess.getUpdateCount() <= 0)
            {
                    // generate a message for this exception
                    CxVector eV = new CxVector();
                    // Zero rows updated means no row has this name, owner and version, so the
                    // error names the role and its owner relationship.
                    eV.addElement("");
                    eV.addElement("role");
                    eV.addElement(nm);
                    eV.addElement(version + " relationship definition");
                    eV.addElement(owner);
                    throw new RepositoryException( msg.generateMsg(2115, 6, eV));
            }

        }
        catch (PersistentSessionException pe)
        {
                throw new RepositoryException(pe.getExceptionObject());
        }
    }

    public final void delete(PersistentSession sess) throws RepositoryException
    {
        // clear out the key value vector
        CxVector keyV = new CxVector();

        if (isTraceEnabled(4))
        {
            printTrace("Deleting relationship definition role" + this.getEntityName());
        }

        // prepare a vector of keys for this
        // instance.
        keyV.addElement(getEntityName());
        // Key values in deleteQuery's order: role name, owner name, owner version.
        keyV.addElement(ownerName);
        keyV.addElement(ownerVersion.toString());

        // Child mappings and properties are deleted before the role row.
        try
        {

            // for each role delete all associated role bo attributes.
            deleteAllRoleBOAttrs(sess);

            // Delete all properties.
            deleteAllProperties(sess);

            // formulate the delete instance query
            sess.executeImmediate(deleteQuery, keyV);
        }
        catch (PersistentSessionException pe)
        {
            throw new RepositoryException(pe.getExceptionObject());
        }

    }

    public final void deleteAll(PersistentSession sess) throws RepositoryException
    {

        // Removes every role row with one statement; mappings and properties of those roles are
        // left as they are.
        if( isTraceEnabled(4))
        {
            printTrace("Deleting all repository relationship definition roles");
        }

        try
        {
            sess.executeImmediate("delete from CxReposRelnRoles");
        }
        catch (InterchangeExceptions iex)
        {
            throw new RepositoryException( msg.generateMsg(2142, 6, "relationship definition roles",
                iex.getMessage()));
        }
    }

    public final void upgrade() throws RepositoryException
    {
        // The request to upgrade is ignored.
    }

    public final void addRoleBOAttr(ReposRelnRoleBOAttr rba) throws RepositoryException
    {

        if (isTraceEnabled(2))
        {
            printTrace("Adding role BOAttr" + rba.getEntityName() + " to " + this.getEntityName());
        }

        // For a Generic role, a second mapping or a non-key mapping is refused before anything is
        // stored.
        validateRoleBOAttr(rba);

        SubEntityWrapper w;

        // if the hash table has not been created, do so
        if (roleBOAttrs == null)
        {
            roleBOAttrs= new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
        }

        // A live entry with the same name is a duplicate; an entry with status 3, marked for
        // deletion but not yet written, is revived instead of replaced.
        w= (SubEntityWrapper)roleBOAttrs.get(rba.getEntityName());
        if( (w != null) && (w.getStatus() != 3) )
        {
            throw new RepositoryException( msg.generateMsg(2107, 6, msgPrefix,
                "business object attribute", rba.getEntityName()));
        }

        if( w != null)
        {
            // The revived mapping is marked as not new and given status 1, so the next write
            // updates the stored row rather than inserting a second one.
            rba.isNewObject(false);
            w.setDelegate(rba);
            w.setStatus(1);
        }
        else
        {
            // Status 2 marks a mapping that exists only in memory until writeAllRoleBOAttrs writes
            // it and sets status 1.
            w= new SubEntityWrapper(rba, 2);
            // keep the new role BO attribute in memory until it is written.
            roleBOAttrs.put(rba.getEntityName(), w);
        }

    } // addRoleBOAttr()

    /**
     * Remove the named business object attribute from this relationship
     * definition role. The name is first validated to ensure it exists, then
     * the attribute is deleted from the database, if it was persisted.
     */
    public final void deleteRoleBOAttr (String name) throws RepositoryException
     {

        // Removes the mapping from memory first, so it is gone from the role even if the database
        // delete below fails.
        SubEntityWrapper w= null;
        ReposRelnRoleBOAttr o= null;
        PersistentSession sess= null;

        if( isTraceEnabled(4))
        {
            printTrace("Deleting role BO Attribute" + name + " from " + this.getEntityName());
        }

        if( roleBOAttrs == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        w= (SubEntityWrapper)roleBOAttrs.remove(name);
        if( w == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        // A status-2 mapping was never written, so there is no database row to delete.
        if(w.getStatus() == 2)
        {
            return;
        }

        o= this.getBOAttrFromTableEntry(w);
        // Uses its own connection from getConnection rather than a caller's session and releases
        // it on both paths.
        sess= getConnection();

        try
        {
            // remove has been suceessful. Delete role BO attr.
            roleBOAttrs.remove(o.getEntityName());
            o.delete(sess);

            sess.release();
        }
        catch(Exception e)
        {
            sess.release();

            if( e instanceof InterchangeExceptions)
            {
                throw new RepositoryException(((InterchangeExceptions)e).getExceptionObject());
            }
            else
            {
                CxVector v= new CxVector(5);
                v.addElement("msgPrefix");
                v.addElement("business object attribute");
                v.addElement("name");
                v.addElement("relationship role");
                v.addElement(this.getEntityName());
                v.addElement(e.toString());
                throw new RepositoryException( msg.generateMsg(2120, 6, v));
            }
        }
    }

    public final void deleteRoleBOAttrSoft(String name)
        throws ReposEntityNotFoundException
    {
        // Marks the mapping for deletion at the next write instead of touching the database; a
        // mapping added since the last write (status 2) is simply dropped. Marking a mapping that
        // already has status 3 changes nothing.
        SubEntityWrapper w= null;

        if( isTraceEnabled(4))
        {
            printTrace("Deleting (in-memory) role BO Attribute" + name + " from " + this.getEntityName());
        }

        if( roleBOAttrs == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        w= (SubEntityWrapper)roleBOAttrs.get(name);
        if( w == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        if( w.getStatus() == 2)
        {
            roleBOAttrs.remove(name);
        }
        else
        {
            w.setStatus(3);
        }
    }

    /**
     * Get an enumeration over all of the role to bo attribute
     * mappings for this role.
     *
     * @return A vector enumeration over the role to bo attr mappings
     *
     * @element-type ReposRelnRoleBOAttr
     */
    public final Enumeration getAllRoleBOAttrs()
    {

        // Returns an enumeration over a new Hashtable of live mappings only, so entries with
        // status 3 are skipped and roleBOAttrs itself is not enumerated by the caller. Order
        // follows that Hashtable, not the parameter indices; with no table at all an empty
        // enumeration is returned.
        Hashtable h;
        RepositoryEntity re;
        SubEntityWrapper we;
        Enumeration e;

        // if there are no business object attributes, return an empty
        // enumeration.
        if (roleBOAttrs == null)
        {
            return new CxVector(1).elements();
        }
        else
        {
            h= new Hashtable();

            e= roleBOAttrs.elements();
            while( e.hasMoreElements())
            {
                we= (SubEntityWrapper)e.nextElement();
                if( we.getStatus() == 3)
                {
                    continue;
                }
                re= getBOAttrFromTableEntry(we);
                h.put(re.getEntityName(), re);
            }
            return h.elements();
        }
   }

    /**
     * Execute a write operation on every role to BO attribute mapping
     * that this relationship definition role owns. Mappings marked as
     * deleted are deleted instead.
     *
     * @param sess
     *     The connection used to perform this write operation.
     * @exception RepositoryException thrown if write fails.
     */
    private void writeAllRoleBOAttrs(PersistentSession sess) throws RepositoryException
    {
    // Status-3 mappings are removed from memory and deleted in the database; every other mapping,
    // new or stored, is written and set to status 1, so each role write rewrites all its live
    // mappings.
    Enumeration e;
    SubEntityWrapper w;
    ReposRelnRoleBOAttr o;

        if (roleBOAttrs != null)
      {
            e= roleBOAttrs.elements();
            while( e.hasMoreElements())
            {
                w= (SubEntityWrapper)e.nextElement();
                o= getBOAttrFromTableEntry(w);

                if(w.getStatus() == 3)
                {
                    roleBOAttrs.remove(o.getEntityName());
                    o.delete(sess);
                }
                else
                {
                    w.setStatus(1);
                    o.write(sess);
                }
            }
      }

    }

    /**
     * Delete every role to business object attribute mapping that this role
     * owns. Each mapping is removed from memory; persisted ones are also
     * deleted from the database.
     *
     * @param sess The database session that the delete is to be accomplished with.
     *
     * @exception RepositoryException thrown if deletion fails
     */
    private void deleteAllRoleBOAttrs(PersistentSession sess) throws RepositoryException
    {
        // Leaves roleBOAttrs empty; only mappings that were stored, status 1 or 3, reach the
        // database delete.
        Enumeration e;
        SubEntityWrapper w;
        ReposRelnRoleBOAttr o;

        if (roleBOAttrs == null)
        {
            return;
        }

        // For each element, check status and call delete appropriately.
        e= roleBOAttrs.elements();
        while( e.hasMoreElements())
        {
            w= (SubEntityWrapper)e.nextElement();
            o= getBOAttrFromTableEntry(w);
            roleBOAttrs.remove(o.getEntityName());
            if( w.getStatus() == 2)
            {
                continue;
            }
            o.delete(sess);
        }

    } // deleteAllRoleBOAttrs()

    /**
     * Get a single role to BO attribute mapping from this object.
     * Return null if there is no matching mapping.
     *
     * @param name The name of the BO Attribute
     * @return The single role to bo attribute mapping or null if there is no
     * mapping with this name.
     *
     * @element-type ReposRelnRoleBOAttr
     */
    public final ReposRelnRoleBOAttr findRoleBOAttr(String name)
    {
        // A mapping marked deleted counts as absent, and a role with no table returns null.
        ReposRelnRoleBOAttr rba = null;
        SubEntityWrapper w;

        if (roleBOAttrs != null)
        {
            w= (SubEntityWrapper)roleBOAttrs.get(name);
            if( (w == null) || (w.getStatus() == 3) )
            {
                return null;
            }
            rba= getBOAttrFromTableEntry(w);
        }
        return rba;
    }

    /**
    * Create a role BO attribute mapping that is related to this role. The
    * mapping is neither added to this role nor persisted.
    *
     * @param boAttrName The name of the BO Attribute
     * @return The newly created role BO attribute entry.
     *
     * @exception RepositoryException thrown if creation fails.
     */
    public final ReposRelnRoleBOAttr createEmptyRoleBOAttr(String boAttrName) throws RepositoryException
    {
        // The mapping's message prefix is the role's prefix, a colon and the role name, so prefix
        // "Reln" and role "Src" give "Reln:Src".
        return new ReposRelnRoleBOAttr(boAttrName, getEntityName(),
            ownerName, ownerVersion,
            msgPrefix + ":" + getEntityName() );
    }

    // -------------------------------- Relationship Role attribute getters and setters -----------------------------------------------------------

    /** Get the owner field.
     * @return The name of the owner relationship.
     */
    public final String getOwnerName()
    {
        if( ownerName == null)
        {
            return "";
        }
        else
        {
            return ownerName;
        }
    }

    /** Set the name of the parent relationship definition.
    *   This can be useful when a relationship definition role
    *   is being moved from one relationship definition to
    *   another.
    * @param name The name of the new owner relationship.
    */
    public final void setOwnerName(String name)
    {
        // Each mapping's owning relationship follows the new name so the mappings keep matching
        // the role when written.
        ownerName= name;

        if (roleBOAttrs != null)
      {
            for( Enumeration e= roleBOAttrs.elements(); e.hasMoreElements();)
            {
                getBOAttrFromTableEntry((SubEntityWrapper) e.nextElement()).setOwningReln(name);
            }
        }
        dirty= true;
    }

    /** Get the owner version.
     * @return The version of the owner relationship.
     */
    public final CxVersion getOwnerVersion()
    {
        if( ownerVersion == null)
        {
            return CxVersion.LATESTVERSION;
        }
        else
        {
            return ownerVersion;
        }
    }

    /** Set the owner version.
     *  This can be useful when a relationship definition role
    *   is being moved from one relationship definition to
    *   another.
     * @param version The version of the owner relationship.
     */
    public final void setOwnerVersion(CxVersion version)
    {
        ownerVersion= version;
        dirty= true;
    }

    /** Get the status.
     * @return The status of this role.
     */
    public final int getStatus()
    {
        return status;
    }

    /** Set the status.
     * @param newStatus the status of this role.
     */
    public final void setStatus(int newStatus)
    {
        // The new status reaches the database on the next update because dirty is set.
        status= newStatus;
        dirty= true;
    }

    /** Get the role type.
     * @return The type of this role entity.
     */
    public final String getRoleType()
    {
        if( roleType == null)
        {
            return "";
        }
        else
        {
            return roleType;
        }
    }

    /** Check whether the role refers to the Business Object Definition
     *  called CwSimpleDataType.
     */
    public final boolean isSimpleDataType()
    {
		// Case is ignored, so "cwsimpledatatype" also counts, and a null name never does.
		return (busObjDefName!=null && busObjDefName.equalsIgnoreCase("CwSimpleDataType"));
    }

    /** Check whether this relationship is an Identity relationship.
     *
     * @return true if this relationship is an Identity relationship, false otherwise.
     * @exception RepositoryException
     */
    public final boolean isIdentityRelationship()
        throws RepositoryException
    {
        // A role with no owner name is never Identity. The engine's loaded definitions are asked
        // first and the repository only when the engine reports the relationship missing; a
        // repository failure becomes ReposEntityNotFoundException, and the type comparison ignores
        // case.
        ReposRelnDefinition rrd= null;
        String name = getOwnerName();
        if (name == "")
        {
            return false;
        }
        try
        {
            rrd = EngineGlobals.getEngine().getRelationship(name);
        }
        catch (MetaDataNotFoundException mdnfex)
        {
            try
            {
                rrd = new ReposRelnDefinition().retrieve(name, getOwnerVersion().toString());
            }
            catch (RepositoryException rex)
            {
                throw new ReposEntityNotFoundException(rex.getExceptionObject());
            }
        }
        if( rrd.getRelationshipType().equalsIgnoreCase("Identity"))
         return true;
        return false;
    }

    /** Set the role name and pass it on to the role BO attributes.
     * @param name The name of the role.
     */
    public final void setRoleName(String name)
        throws RepositoryException
    {
        // The name is validated before it is stored, and each mapping is retargeted to it; dirty
        // is not set here.
        validateName(name);
        setEntityName(name);

        if (roleBOAttrs != null)
      {
            for( Enumeration e= roleBOAttrs.elements(); e.hasMoreElements();)
            {
                getBOAttrFromTableEntry((SubEntityWrapper) e.nextElement()).setOwningRole(name);
            }
        }
    }

    /**
     * Set the type of this role.
     *
     * @param newType The new type of this role.
     */
    public final void setRoleType(String newType)
        throws RepositoryException
    {

        // validateNewRoleType runs before the assignment, so a refused type leaves the old one in
        // place.
        validateNewRoleType(newType);

        roleType= newType;
        dirty= true;
    }

    /**
     * Get the name of the Business Object Definition of which this attribute
     * is a member.
     * @return The name of the BOD.
     */
    public final String getBusObjDefName()
    {
        if( busObjDefName == null)
        {
            return "";
        }
        else
        {
            return busObjDefName;
        }
    }

    /**
     * Set the Business Object Definition name of which this attribute
     * is a member.
     * @param bod The name of the BOD.
     */
    public final void setBusObjDefName(String bod)
        throws RepositoryException
    {
        // No existence check happens here; existsBusObj and validateSchemaInfo look the definition
        // up later.
        busObjDefName= bod;
        dirty= true;
    }

    /**
     * Get the version of the Business Object Definition of which this attribute
     * is a member.
     * @return The version of the BOD.
     */
    public final CxVersion getBusObjDefVersion()
    {
        if( busObjDefVersion == null)
        {
            return CxVersion.LATESTVERSION;
        }
        else
        {
            return busObjDefVersion;
        }
    }

    /**
     * Set the version of the Business Object Definition of which this attribute
     * is a member.
     * @param ver The version of the BOD.
     */
    public final void setBusObjDefVersion(CxVersion ver)
        throws RepositoryException
    {
        busObjDefVersion= ver;
        dirty= true;
    }

    /**
     * Get the name of the runtime table owner.
     */
    public final String getRunTimeTableOwner()
    {
        if( runTimeTableOwner== null)
        {
            return "";
        }
        else
        {
            return runTimeTableOwner;
        }
    }

    /**
     * Set the name of the runtime table owner.
     * @param ownerName The new runtime table owner.
     */
    public final void setRunTimeTableOwner(String ownerName)
        throws RepositoryException
    {
        runTimeTableOwner= ownerName;
        dirty= true;
    }

    /**
     * Get the name of the runtime table for the class that this entity
     * correlates with.
     */
    public final String getRunTimeTable()
    {
        // A blank name falls back to "owner_role_T", computed on each call, so the default follows
        // later owner or role changes until a name is stored.
        if( runTimeTable== null || runTimeTable.trim().equalsIgnoreCase(""))
        {
            // return default table name
            return getDefaultRuntimeTableName();
        }
        else
        {
            return runTimeTable;
        }
    }

    /**
     * Set the name of the runtime table for the class that this entity
     * correlates with.
     * @param tableName The new runtime table name.
     */
    public final void setRunTimeTable(String tableName)
        throws RepositoryException
    {
        // For configured dbms type 5 table names are limited to 18 characters;
        // longer names are replaced by the default table name.

        if (getConfiguredDbms() == 5)
        {
            // With configured DBMS 5 an 18-character name such as "CustomerSrcRoleTab" is over 17,
            // so the default name is stored and the swap is logged; up to 17 characters are kept.
            // A null name throws NullPointerException in this branch only.
            if (tableName.length()> 17)
            {
                // table name too long, replace it with the default name and log the change
                runTimeTable = getDefaultRuntimeTableName();
                Integer size=new Integer(18);
                CxContext.log.logMsg( msg.generateMsg(2253, 5, tableName, size.toString(), runTimeTable));
            }
            else
            {
                // table name does not exceed limit (18)
                runTimeTable= tableName;
            }

        }
        else
        {
            // no length limit for other databases
            runTimeTable= tableName;
        }

        dirty= true;
    }

    /**
     * Get the name of the column that holds the instance id in runtime tables.
     */
    public final String getRunTimeInstanceIdColumn()
    {
        // Each column getter returns the default literal when the field is null or only spaces,
        // but the field keeps its blank value until initializeAndSetDefaultsPriorToWrite fills it.
        if( runTimeInstanceIdColumn== null || runTimeInstanceIdColumn.trim().equalsIgnoreCase(""))
        {
            return "INSTANCEID";
        }
        else
        {
            return runTimeInstanceIdColumn;
        }
    }

    /**
     * Set the name of the column that holds the instance id in runtime tables.
     * @param columnName The name of the runtime instance id column name.
     */
    public final void setRunTimeInstanceIdColumn(String columnName)
        throws RepositoryException
    {
        runTimeInstanceIdColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the column that holds the status in runtime tables.
     */
    public final String getRunTimeStatusColumn()
    {
        if( runTimeStatusColumn== null || runTimeStatusColumn.trim().equalsIgnoreCase(""))
        {
            return "STATUS";
        }
        else
        {
            return runTimeStatusColumn;
        }
    }

    /**
     * Set the name of the column that holds the status on runtime tables.
     * @param columnName The name of the runtime status column name.
     */
    public final void setRunTimeStatusColumn(String columnName)
        throws RepositoryException
    {
        runTimeStatusColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the column that holds the logical state in runtime tables.
     */
    public final String getRunTimeLStateColumn()
    {
        if( runTimeLStateColumn== null || runTimeLStateColumn.trim().equalsIgnoreCase(""))
        {
            return "LOGICAL_STATE";
        }
        else
        {
            return runTimeLStateColumn;
        }
    }

    /**
     * Set the name of the column that holds the logical state of runtime tables.
     * @param columnName The name of the runtime logical state column name.
     */
    public final void setRunTimeLStateColumn(String columnName)
        throws RepositoryException
    {
        runTimeLStateColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the column that holds the logical state time stamp in the runtime tables.
     */
    public final String getRunTimeLStateTStampColumn()
    {
        if( runTimeLStateTStampColumn== null || runTimeLStateTStampColumn.trim().equalsIgnoreCase(""))
        {
            return "UPDT_TSTAMP";
        }
        else
        {
            return runTimeLStateTStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the logical state timestamp in the
     * runtime tables.
     * @param columnName The name of the runtime logical state timestamp column name.
     */
    public final void setRunTimeLStateTStampColumn(String columnName)
    {
        runTimeLStateTStampColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the column that holds the last time stamp for updating the runtime object.
     */
    public final String getRunTimeUpdateTStampColumn()
    {
        if( runTimeUpdateTStampColumn== null || runTimeUpdateTStampColumn.trim().equalsIgnoreCase(""))
        {
            return "UPDT_TSTAMP";
        }
        else
        {
            return runTimeUpdateTStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the last timestamp for update.
     * @param columnName The name of the runtime timestamp column name.
     */
    public final void setRunTimeUpdateTStampColumn(String columnName)
    {
        runTimeUpdateTStampColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the column that holds the creation time stamp for the runtime object.
     */
    public final String getRunTimeTimeStampColumn()
    {
        if( runTimeTimeStampColumn== null || runTimeTimeStampColumn.trim().equalsIgnoreCase(""))
        {
            return "TSTAMP";
        }
        else
        {
            return runTimeTimeStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the cretion timestamp on runtime tables.
     * @param columnName The name of the runtime timestamp column name.
     */
    public final void setRunTimeTimeStampColumn(String columnName)
    {
        runTimeTimeStampColumn= columnName;
        dirty= true;
    }

    /**
     * Get the name of the sproc that inserts an instance of runtime
     * object into a database table.
     */
    public final String getRunTimeSprocName()
    {
        // The default is "owner_role_SP", for example "Cust_Src_SP" for owner "Cust" and role
        // "Src".
        if( runTimeSprocName== null || runTimeSprocName.trim().equalsIgnoreCase(""))
        {
            // return the default sproc
            return getDefaultRuntimeSprocName();
        }
        else
        {
            return runTimeSprocName;
        }
    }

    /**
     * Set the name of the sproc that insert instances of runtime
     * objects into database tables.
     * @param sprocName The name of the runtime sproc.
     */
    public final void setRunTimeSprocName(String sprocName)
        throws RepositoryException
    {
        runTimeSprocName= sprocName;
        dirty= true;
    }

    /**
     * Get the owner name of the sproc that inserts an instance of runtime
     * object into a database table.
     */
    public final String getRunTimeSprocOwner()
    {
        // Only null becomes empty here; a blank owner is returned as it is.
        if (runTimeSprocOwner == null)
        {
            return "";
        } else {
            return runTimeSprocOwner;
        }
    }

    /**
     * Set the owner name of the sproc that insert instances of runtime
     * objects into database tables.
     * @param sprocName The owner name of the runtime sproc.
     */
    public final void setRunTimeSprocOwner(String sprocName)
        throws RepositoryException
    {
        runTimeSprocOwner = sprocName;
        dirty= true;
    }

    /**
     * Setter for the isNewObject flag. If it is false, write()
     * calls update() instead.
     */
    public final void setIsNewObject(boolean flag)
    {
        // True makes the next write insert the role row; false makes it update the existing row.
        isNewObject = flag;
    }

    /**
     * This is the getter method for the isNewObject flag
     */
    public final boolean getIsNewObject()
    {
        return isNewObject;
    }

    /**
     * Setter function to set the internal runTimeDBMS to one of the pre-defined DB values.
     */
    public final void setRuntimeDBMS(int dbms)
        throws RepositoryException
    {
        // No check is made here; validateSchemaInfo later accepts only 1, 3 and 5, and
        // initializeAndSetDefaultsPriorToWrite copies the value into each mapping.
        runTimeDBMS = dbms;
    }

    /**
     * Setter function to set the runTimeDBMS from a string dbms.
     */
    public final void setRuntimeDBMS(String dbms)
        throws RepositoryException
    {
        // Converts a DBMS name to its integer code through ReposRelnDefinition before storing it.
        setRuntimeDBMS(ReposRelnDefinition.dbmsStringTypeToIntType(dbms));
    }

    /**
     * Getter function to get the runTimeDBMS
     */
    public final int getRuntimeDBMS()
    {
       return(runTimeDBMS);
    }

    /**
    * This method sets the logical delete sequence name.
    */
    public final void setLogicalDeleteSeqName(String seqName)
    {
        // Needed before createRuntimeStoredProcedures on runtime DBMS 3, whose soft-delete and
        // un-soft-delete branches call nextval on this sequence.
        logical_delete_seqname = seqName;
    }

    /**
     * Get a fresh copy of the prototype output parameter vector of the
     * runtime sproc, with each parameter at its parameter index.
     *
     * @return The copied output vector, or null if there is no prototype.
     */
    public CxVector getOutputVector()
    {
        // Each caller gets new StoredProcedureOutParam objects at the same indexes, so out values
        // from one call are not shared with another; positions left empty in the prototype, such
        // as slot 0, stay null. The prototype is only built by registerRuntimeAccessors, so before
        // that this returns null.
        if (prototypeRuntimeSprocOutputVector == null)
        {
            return null;
        }

        int size = prototypeRuntimeSprocOutputVector.size();
        CxVector outV = new CxVector(size);
        outV.setSize(size);

        for( Enumeration e= prototypeRuntimeSprocOutputVector.elements(); e.hasMoreElements();)
        {
            StoredProcedureOutParam param = (StoredProcedureOutParam) e.nextElement();
            if (param == null)
            {
                continue;
            }
            outV.setElementAt(new StoredProcedureOutParam(param.getParameterIndex(), param.getDataType()),
                param.getParameterIndex());
        }
        return outV;
    }

	public Enumeration retrieveOwnerForBusObj(String busObjName) throws RepositoryException
	{
		// Returns the first column, the owner name, of each role row whose business object name
		// matches, so a relationship with two such roles appears twice; the session is released on
		// every path.
		PersistentSession           ps = null;
		CxVector                    paramVector = null;
		CxVector                    reslutVector = null;
		Object                      tempObj = null;

		paramVector = new CxVector();
		paramVector.add(busObjName);
		ps = getConnection();
		reslutVector = new CxVector();

		try
		{
			ps.doService(RETRIEVE_REL_WITH_BUSOBJDEF, paramVector);

			while(ps.hasMoreElements())
			{
				tempObj = ps.nextElement();
				reslutVector.addElement(((CxVector)tempObj).firstElement());
			}
			ps.release();
			return reslutVector.elements();
		}
		catch (InterchangeExceptions e)
		{
			ps.release();
			CxVector params = new CxVector(3);
			params.addElement("ReposRelnRole");
			params.addElement(e.getMessage());
			throw new RepositoryException (msg.generateMsg(2100, 6, params));

		}
		catch (Exception e)
		{
			ps.release();
			CxVector params = new CxVector(3);
			params.addElement("ReposRelnRole");
			params.addElement(e.toString());
			throw new RepositoryException (msg.generateMsg(2100, 6, params));
		}

	 }

	private ReposRelnRoleBOAttr getBOAttrFromTableEntry(Object objEntry)
	{
		// Casts a Hashtable value to the wrapper; a value of any other type throws
		// ClassCastException.
		return getBOAttrFromTableEntry((SubEntityWrapper)objEntry);
	}

	private ReposRelnRoleBOAttr getBOAttrFromTableEntry(SubEntityWrapper wrapperObj)
	{
		// A null wrapper yields null rather than throwing.
		if (wrapperObj!=null)
			return (ReposRelnRoleBOAttr)(wrapperObj.getDelegate());
		else
			return (ReposRelnRoleBOAttr)null;
	}

	private String genUniqueStrVal(String baseStrVal, Object uniqueLong)
	{
		// Keeps the text after the first '@' of the object's string form, so "Session@1a2b" gives
		// "temp1a2b"; with no '@', indexOf returns -1 and the whole string follows the base.
		String strVal = uniqueLong.toString();
		String trimmedVal;

		trimmedVal = strVal.substring(strVal.indexOf('@') + 1);

		return new String(baseStrVal + trimmedVal);
	}

	private String attributeColumnList() throws RepositoryException
	{
		// Builds the attribute columns of a work table in parameter order, so they line up with
		// formPartAttrList's select list. Each entry is name, type, optional length and, except on
		// DBMS 5, "null": a mapping ACCT of type nvarchar and length 40 gives " ACCT nvarchar(40)
		// null ". A simple data type role gets one data column of 255 characters.
		String columnList = null;

		if (!this.isSimpleDataType())
		{
			ReposRelnRoleBOAttr[] orderedBOAttrList = this.getOrderedAttrList();

			for (int odx=0; odx < orderedBOAttrList.length; odx++)
			{
				String colType = orderedBOAttrList[odx].getRuntimeColumnType();
				if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"  ))
					colType = colType + " " + "(*,6)";

				if (getRuntimeDBMS() == 5 && (colType == "DECIMAL" || colType == "double"  ))
					colType = colType + " " + "(31,6)";

				// The first entry starts with a space and later ones are joined with ", ".
				String partialColumnList = (columnList == null) ? " " : (columnList + ", ");
				columnList = partialColumnList.concat(orderedBOAttrList[odx].getRuntimeColumnName() + " " + colType);

				columnList = (orderedBOAttrList[odx].getRuntimeColumnLength() == 0) ? columnList + " " :
				                  columnList + "(" + (new Integer(orderedBOAttrList[odx].getRuntimeColumnLength())).toString() + ") ";
				if (this.getRuntimeDBMS() != 5)
					columnList = columnList.concat("null");
				columnList = columnList.concat(" ");

			}

	    }
		else
		{
			String dataDBTypeAsString = "";

			if (getRuntimeDBMS() == 3)
				   dataDBTypeAsString = "VARCHAR2(255)";
			else if (getRuntimeDBMS() == 5)
				   dataDBTypeAsString = "VARCHAR(255)";
			else
				   dataDBTypeAsString = "nvarchar(255)";

	    	columnList = " data " + dataDBTypeAsString + " ";
	    	if (this.getRuntimeDBMS() != 5)
	    		columnList = columnList.concat("null");

		}

		return columnList;

	}

	private String createColumnList() throws RepositoryException
	{
		// Produces the CREATE TABLE column list: instance id, status and logical state as INTEGER,
		// then three timestamps, DATETIME on DBMS 1, DATE on 3 and TIMESTAMP on 5, then one column
		// per mapping, then the soft-delete column on 3, inside parentheses.
		String createTableDDL = "";
		if (getRuntimeDBMS() == 1 || getRuntimeDBMS() == 3)
		{
			createTableDDL = " (" + runTimeInstanceIdColumn + " INTEGER " + "null" + ", " + runTimeStatusColumn + " INTEGER " + "null" + ", " + runTimeLStateColumn + " INTEGER " + "null" + ", " + (runTimeDBMS == 1 ? runTimeLStateTStampColumn + " DATETIME " + "null" + ", " +	runTimeUpdateTStampColumn + " DATETIME " + "null" + ", " + runTimeTimeStampColumn + " DATETIME " + "null" + " " : (runTimeDBMS == 3 ? runTimeLStateTStampColumn + " DATE " + "null" + ", " +	runTimeUpdateTStampColumn + " DATE " + "null" + ", " + runTimeTimeStampColumn + " DATE " + "null" + " " : ""));
		}
		else if (getRuntimeDBMS() == 5)
		{
			createTableDDL = " (" + runTimeInstanceIdColumn + " INTEGER, " + runTimeStatusColumn + " INTEGER, " + runTimeLStateColumn + " INTEGER, " + runTimeLStateTStampColumn + " TIMESTAMP, " + runTimeUpdateTStampColumn + " TIMESTAMP, " + runTimeTimeStampColumn + " TIMESTAMP ";
		}

		// A non-simple role first looks up its business object definition, so a definition no
		// longer in the repository throws before any DDL is returned.
		if (!this.isSimpleDataType())
		{
			(new ReposBusObjSpecification()).retrieve(busObjDefName);

			Enumeration attrList = null;
			String colType = "";

			// Attribute columns follow Hashtable order here; the runtime statements name their
			// columns, so their position in the table does not matter.
			attrList = roleBOAttrs.elements();

			ReposRelnRoleBOAttr boAttr = null;

			while (attrList.hasMoreElements())
			{
				boAttr = getBOAttrFromTableEntry(attrList.nextElement());

				// DB2 columns are written without an explicit null
				if (this.getRuntimeDBMS() == 5)
				{
					colType = boAttr.getRuntimeColumnType();
					if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"))
						colType = colType + " " + "(*,6)";

					createTableDDL = createTableDDL.concat(", " + boAttr.getRuntimeColumnName() + " " + colType + (boAttr.getRuntimeColumnLength() == 0 ? " " : "(" + (new Integer(boAttr.getRuntimeColumnLength())).toString() + ")") + " ");
				}
				else
				{
						colType = boAttr.getRuntimeColumnType();
						if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"))
							colType = colType + " " + "(*,6)";

						// Non-5 columns get an explicit null, for example ", ACCT nvarchar(40)
						// null ".
						createTableDDL = createTableDDL.concat(", " + boAttr.getRuntimeColumnName() + " " + colType + (boAttr.getRuntimeColumnLength() == 0 ? " " : "(" + (new Integer(boAttr.getRuntimeColumnLength())).toString() + ")") + " " + "null" + " ");

				}
			}
		}
		else
		{
			String dataDBTypeAsString = "";

			if (getRuntimeDBMS() == 3)
				   dataDBTypeAsString = "VARCHAR2(255)";
			else if (getRuntimeDBMS() == 5)
				   dataDBTypeAsString = "VARCHAR(255)";
			else
				   dataDBTypeAsString = "nvarchar(255)";

			if (this.getRuntimeDBMS() == 5)
			   createTableDDL = createTableDDL.concat(", data " + dataDBTypeAsString + " ");
			else
			   createTableDDL = createTableDDL.concat(", data " + dataDBTypeAsString + " " + "null");

		}

		// Tack on the soft identifier column for Oracle
		if (getRuntimeDBMS() == 3)
			createTableDDL = createTableDDL + ", " + "softdelident INTEGER null";

		createTableDDL = createTableDDL.concat(")");

		return createTableDDL;
	}

    /**
     * Passes no timestamp, which never equals a stored registration date, so registration is
     * attempted again on each call.
     */
    public void registerRuntimeAccessors(PersistentSession ps) throws RepositoryException
    {
		registerRuntimeAccessors(ps, null);
	}

	public void registerRuntimeAccessors(PersistentSession ps, Date timeStamp) throws RepositoryException
	{
		// A non-simple role without mappings has nothing to register, and no prototype output
		// vector is built.
		if (roleBOAttrs == null && !isSimpleDataType())
			return;

		// Accessor SQL is rebuilt and registered only when the session's date for the marker
		// accessor differs from timeStamp; the prototype output vector is formed either way, once
		// per role.
		if (!runtimeAccessorsAlreadyRegistered(ps, timeStamp))
		{
			setSprocAccessors();
			setRuntimeRetrieveAccessors();
			registerRuntimeSQLAccessors(ps, true, timeStamp);
		}

		formPrototypeOutputVector();
	}

	/**
	 * Prefixes the owner and a dot when an owner is set, so owner "rt" gives "rt.Cust_Src_SP"; the
	 * field is used directly, so a blank procedure name is not defaulted here.
	 */
	public String getFullyFormedRunTimeSprocName()
	{
		if (runTimeSprocOwner == null || runTimeSprocOwner.trim().equals(""))
			return runTimeSprocName;
		else
			return runTimeSprocOwner + "." + runTimeSprocName;
	}

	/**
	 * Same rule for the table: owner "rt" gives "rt.Cust_Src_T", a blank owner gives the bare
	 * name.
	 */
	public String getFullyFormedRunTimeTableName()
	{
		if (runTimeTableOwner == null || runTimeTableOwner.trim().equals(""))
			return runTimeTable;
		else
			return runTimeTableOwner + "." + runTimeTable;
	}

	/**
	 * Built once per role and reused; synchronized so two threads cannot both build it. The vector
	 * holds attributes + 9 slots, 10 for a simple role, with each out parameter at its 1-based
	 * index; with three attributes it has 12 slots: instance id 2, status 3, timestamp 4,
	 * attributes 5 to 7, result 8, error code 9, message 10, while slots 0, 1 and 11 stay null.
	 */
	private synchronized void formPrototypeOutputVector()
	{
		if (roleBOAttrs == null && !isSimpleDataType())
			return;

		if (prototypeRuntimeSprocOutputVector != null)
		{
			return;
		}

		int protoVectorCount = 0;

		if (this.isSimpleDataType())
			protoVectorCount = 5 + 3 + 1;	// no entity attributes
		else
			protoVectorCount = roleBOAttrs.size() + 7 + 1;

		prototypeRuntimeSprocOutputVector = new Vector(protoVectorCount + 1);
		prototypeRuntimeSprocOutputVector.setSize(protoVectorCount + 1);
		StoredProcedureOutParam beid;
		StoredProcedureOutParam statusId;
		StoredProcedureOutParam timestmp;
		StoredProcedureOutParam msgId;
		StoredProcedureOutParam appDefStr;
		StoredProcedureOutParam actionId;

		String integerType = "";
		String varcharType = "";

		// Out-parameter type names per runtime DBMS: INTEGER and VARCHAR2 for 3, INTEGER and
		// VARCHAR(255) for 5, integer and nvarchar otherwise.
		if (getRuntimeDBMS() == 3)
		{
			integerType = "INTEGER";
			varcharType = "VARCHAR2";
		}
		else if (getRuntimeDBMS() == 5)
		{
			integerType = "INTEGER";
			varcharType = "VARCHAR(255)";
		}
		else
		{
			integerType = "integer";
			varcharType = "nvarchar";
		}

		beid = new StoredProcedureOutParam(this.getInstanceIdParamIndex(), integerType);
		statusId = new StoredProcedureOutParam(this.getStatusParamIndex(), integerType);
		timestmp = new StoredProcedureOutParam(this.getLStateTimestampParamIndex(),varcharType);
		msgId = new StoredProcedureOutParam(this.getResultParamIndex(), integerType);
		actionId = new StoredProcedureOutParam(this.getErrorCodeParamIndex(),integerType);
		appDefStr = new StoredProcedureOutParam(this.getErrorMsgParamIndex(),varcharType);

		prototypeRuntimeSprocOutputVector.setElementAt(beid, beid.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(statusId, statusId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(timestmp, timestmp.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(msgId, msgId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(actionId, actionId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(appDefStr, appDefStr.getParameterIndex());

		if (!(isSimpleDataType()))
		{
			ReposRelnRoleBOAttr boAttrElem;
			Enumeration attrList = roleBOAttrs.elements();

			while (attrList.hasMoreElements())
			{
				boAttrElem = getBOAttrFromTableEntry((SubEntityWrapper)attrList.nextElement());
				// Parameter indices must already be set by setRoleParameterIndices; unset or
				// repeated indices make entries overwrite one another.
				int boIdx = boAttrElem.getParameterIndex();
				StoredProcedureOutParam boAttrParam = new StoredProcedureOutParam(boIdx, boAttrElem.getRuntimeColumnType());
				prototypeRuntimeSprocOutputVector.setElementAt(boAttrParam, boIdx);
			}
		}
		else
		{
			StoredProcedureOutParam data = new StoredProcedureOutParam(5, varcharType);
			prototypeRuntimeSprocOutputVector.setElementAt(data, 5);
		}

	}

	/**
	 * Fixed 1-based positions of operation, instance id, status and logical-state timestamp, the
	 * order the generated procedure declares them.
	 */
	public int getOperationParamIndex()
	{
		return 1;
	}
	public int getInstanceIdParamIndex()
	{
		return 2;
	}
	public int getStatusParamIndex()
	{
		return 3;
	}
	public int getLStateTimestampParamIndex()
	{
		return 4;
	}
	/**
	 * The result follows the attribute block at 5 + attribute count: 8 with three mappings, 6 for
	 * a simple role; the count includes mappings marked deleted.
	 */
	public int getResultParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 0;
	}
	/**
	 * One past the result position, 9 with three mappings.
	 */
	public int getErrorCodeParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 1;
	}
	/**
	 * Two past the result position, 10 with three mappings, the last procedure parameter.
	 */
	public int getErrorMsgParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 2;
	}

	/**
	 * Builds the zero-based input vector for one procedure call: slot 0 operation, 1 instance id,
	 * 2 status, 3 timestamp text, then each attribute value at its parameter index minus one. The
	 * timestamp is the participant's logical-state time only for operation 39, which the procedure
	 * compares with the stored value; otherwise, or when that time is null, the current time is
	 * sent.
	 */
	public CxVector getRuntimeStoredProcedureInputVector(Object busObj, Participant participant, int operationAction) throws RepositoryException
	{
		int beid = participant.getInstanceId();
		int status = participant.getStatus();
		String timestamp = null;

		if (operationAction == 39)
		{
			Date date = participant.getLStateTstamp();
			timestamp = (date == null) ? null : getDateAsString(date, this.getRuntimeDBMS());
		}

		if (timestamp == null)
			timestamp = getDateAsString(new Date(), this.getRuntimeDBMS());

		CxVector inputVector = null;
		int inputVectorSize = 0;
		if (isSimpleDataType())
			inputVectorSize = 5 + 3 + 1;
		else
			inputVectorSize = roleBOAttrs.size() + 7 + 1;

		inputVector = new CxVector(inputVectorSize);
		inputVector.setSize(inputVectorSize);

		inputVector.setElementAt(new Integer(operationAction), getOperationParamIndex() - 1);
		inputVector.setElementAt(new Integer(beid), getInstanceIdParamIndex() - 1);
		inputVector.setElementAt(new Integer(status), getStatusParamIndex() - 1);
		inputVector.setElementAt(timestamp, getLStateTimestampParamIndex() - 1);

		if (busObj == null)
		{
			// No business object: every data parameter is sent as SQL null
			int sizeOfVectorMinusNonAttributeParams = inputVector.size() - 5 - 3;
			int startingParamIndex = this.getLStateTimestampParamIndex();
			// With three mappings the vector has 11 slots, so 11 - 8 = 3 nulls go into slots 4, 5
			// and 6, the attribute slots.
			for (int idx=0; idx < sizeOfVectorMinusNonAttributeParams; idx++)
			{
				inputVector.setElementAt(new CxSqlNull(5), idx + startingParamIndex);
			}

			return inputVector;
		}

		// A simple data type value is sent as its toString text in slot 4, which is parameter 5.
		if (isSimpleDataType())
			inputVector.setElementAt(busObj.toString(), 4);
		else if (roleBOAttrs != null)
		{
			Enumeration attrList = roleBOAttrs.elements();
			ReposRelnRoleBOAttr boAttrElem;
			// Non-simple roles require a BusObj here; any other object type throws
			// ClassCastException.
			BusObj attrBusObj = (BusObj)busObj;

			while (attrList.hasMoreElements())
			{
				boAttrElem = getBOAttrFromTableEntry((SubEntityWrapper)attrList.nextElement());
				Object javaObj = getJavaObjectFromAttr(boAttrElem, attrBusObj);
				inputVector.setElementAt(javaObj, boAttrElem.getParameterIndex() - 1);
			}
			return inputVector;
		}
		else
			return inputVector;

		return inputVector;
	}

	/**
	 * Converts by the mapping's column type, ignoring case: NUMBER or float read a Float, double a
	 * Double, integer an Integer, and every other type, character and date types included, the
	 * attribute's string value. Any failure in the BusObj getters becomes a RepositoryException
	 * carrying the original message.
	 */
	private Object getJavaObjectFromAttr(ReposRelnRoleBOAttr boAttr, BusObj attrBusObj) throws RepositoryException
	{
		Object returnObj;
		String boAttributeName = boAttr.getEntityName();

		String colType = boAttr.getRuntimeColumnType();
		try
		{
			if (colType.equalsIgnoreCase("NUMBER")  || colType.equalsIgnoreCase("float"))
				returnObj = new Float(attrBusObj.getFloat(boAttributeName));
			else if (colType.equalsIgnoreCase("NUMBER")  || colType.equalsIgnoreCase("double"))
				returnObj = new Double(attrBusObj.getDouble(boAttributeName));
			else if (colType.equalsIgnoreCase("INTEGER")  || colType.equalsIgnoreCase("integer"))
				returnObj = new Integer(attrBusObj.getInt(boAttributeName));
			else if (colType.toLowerCase().startsWith("VARCHAR2".toLowerCase())  || colType.toLowerCase().startsWith("nvarchar".toLowerCase()))
				returnObj = attrBusObj.getString(boAttributeName);
			else if ((colType.toLowerCase().startsWith("VARCHAR2".toLowerCase())  || colType.toLowerCase().startsWith("nvarchar".toLowerCase())))
				returnObj = attrBusObj.getString(boAttributeName);
			else if (colType.equalsIgnoreCase("DATE") || colType.equalsIgnoreCase("date"))
				returnObj = attrBusObj.getString(boAttributeName);
			else
				returnObj = attrBusObj.getString(boAttributeName);

		}
		catch (InterchangeExceptions e)
		{
			throw new RepositoryException(msg.generateMsg(2186, 6, e.getMessage()));
		}
		catch (Exception e)
		{
			throw new RepositoryException(msg.generateMsg(2186, 6, e.toString()));
		}

		return returnObj;
	}

	  /**
	   * One accessor stands for the whole set; a null timeStamp never equals the stored date, so
	   * the answer is then always false.
	   */
	  private boolean runtimeAccessorsAlreadyRegistered(PersistentSession ps, Date timeStamp)
	  {
		  if (ps.isAccessorRegistered(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID))
		  {
			  Date tmstampRegisteredFor = ps.getAccessorRegistrationDate(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID);
			  if (tmstampRegisteredFor.equals(timeStamp))
				  return true;
		  }

	  	  return false;
	  }

   /**
    * Registers each runtime accessor under its role-specific name with the debug flag and version
    * date, capping three retrieval queries at 500 rows. A DuplicateAccessorException ends the
    * sequence at that accessor without an error; other session errors are rethrown.
    */
   private void registerRuntimeSQLAccessors(PersistentSession ps, boolean debug, Date version)
      throws RepositoryException {
      try {
         ps.registerAccessor(EXISTS_PARTICIPANT_WITH_KEY,                        EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR,                        debug, version);
         ps.registerAccessor(EXISTS_PARTICIPANT_WITH_INSTANCE_ID,                  EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,             debug, version);
         ps.registerAccessor(ADD_PARTICIPANT,                              ADD_PARTICIPANT_ACCESSOR,                          debug, version);
         ps.registerAccessor(ADD_PARTICIPANT_GEN_ID,                         ADD_PARTICIPANT_GEN_ID_ACCESSOR,                     debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_KEY,             DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR,         debug, version);
         ps.registerAccessor(DELETE_ALL_PARTICIPANT_HARD,                   DELETE_ALL_PARTICIPANT_HARD_ACCESSOR,              debug, version);
         ps.registerAccessor(DELETE_ALL_PARTICIPANT_SOFT,                   DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR,              debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID,    DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID,  DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_KEY,             DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR,         debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID,    DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID,  DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID,  UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_KEY,                     UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR,                 debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_INSTANCE_ID,               UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,          debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID,UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR,          debug, version );
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID,        RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,        debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE,  RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR,  debug, version);
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE, 500);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE,  RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR,  debug, version);
         ps.registerAccessor(RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT,  RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR,  debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT, RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT,                          RETRIEVE_PARTICIPANT_ACCESSOR,                      debug, version);
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT, 500);
         ps.registerAccessor(RETRIEVE_ALL_PARTICIPANT,             RETRIEVE_ALL_PARTICIPANT_ACCESSOR,          debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO, RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR, debug, version);
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO, 500);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT, RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_DEACTIVATED_PARTICIPANT, RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE, RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR, debug);
      }
      catch (DuplicateAccessorException e) {}
      catch (PersistentSessionException pe) {
         throw new RepositoryException(pe.getExceptionObject());
      }
   }
   
   // determines the stored procedure call accessors for different operations    
   private void setSprocAccessors() {
      // Counts attribute parameters: one for a simple data type role, otherwise the number of
      // entries in roleBOAttrs including those marked deleted, or 0 with no table; three entries
      // give a call string with 10 placeholders.
      int numParameters;
      if (isSimpleDataType()) {
         // simple role has one parameter
         numParameters = 1;
      }
      else {
   	  if (roleBOAttrs == null) {
   	  	numParameters = 0;
   	  }
   	  else {
   	  	numParameters = roleBOAttrs.size();
   	  }
      }
      // all operations share one call string: the role's parameters plus seven fixed ones
      String callString = formCallString(getFullyFormedRunTimeSprocName(), numParameters+7);
      EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR            = callString;
      EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR       = callString;
      ADD_PARTICIPANT_ACCESSOR                   = callString;
      ADD_PARTICIPANT_GEN_ID_ACCESSOR            = callString;
      DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR          = callString;
      DELETE_ALL_PARTICIPANT_HARD_ACCESSOR                = callString;
      DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR                = callString;
      DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR = callString;
      DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR= callString;
      DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR          = callString;
      DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR = callString;
      DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR=callString;
      UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR=callString;
      UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR               = callString;
      UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR          = callString;
      UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR= callString;
   }
   
   private void setRuntimeRetrieveAccessors()
      throws RepositoryException {
      // Builds the SELECT text of each retrieval accessor from the current column names and
      // attribute order, so parameter indices must be set first. The deactivated-participant
      // queries take their Identity form when isIdentityRelationship is true, which may read the
      // relationship from the repository.
      RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR      = formSelectInstanceIdByParticipant();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR      = formSelectParticipantByInstanceId();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR= formSelectParticipantByInstanceIdRange();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR= formSelectParticipantCountByInstanceIdRange();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR= formSelectParticipantByInstanceIdAndParticipant();
      RETRIEVE_PARTICIPANT_ACCESSOR                       = formSelectParticipant();
      RETRIEVE_ALL_PARTICIPANT_ACCESSOR                   = formSelectParticipant();
      RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR = formSelectParticipantByParticipantInfo();
      RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR = formSelectParticipantCountByParticipantInfo();
      RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR= isIdentityRelationship()?formSelectDeActivatedIdentityParticipant():formSelectDeActivatedParticipant();
      RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR= (isIdentityRelationship() ? formSelectDeActivatedIdentityParticipantByValue(): formSelectDeActivatedParticipantByValue());
   }
   
   /**
    * this method induces an order (starting from 5, sorted by attribute name) on the role attributes
    */
   private void setRoleParameterIndices() {
      // Mappings ACCT, CODE and NAME get indices 5, 6 and 7 whatever their Hashtable order,
      // because the TreeMap sorts by entity name; entries marked deleted are numbered too.
      if (roleBOAttrs == null) {
         // no attributes to order
      	return;
      }

      TreeMap t = new TreeMap();
      Enumeration enumeration = roleBOAttrs.elements();
      while (enumeration.hasMoreElements()) {
         ReposRelnRoleBOAttr roleBOAttr = getBOAttrFromTableEntry((SubEntityWrapper)enumeration.nextElement());
         t.put(roleBOAttr.getEntityName(), roleBOAttr);
      }
      int i = 5;
      try {
         Collection c = t.values();
         for (Iterator it = c.iterator(); it.hasNext();) {
            ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) it.next();
            roleBOAttr.setParameterIndex(i++);
         }
      }
      catch ( ConcurrentModificationException ex ) {
        return;
      }  
   }
   /**
    * Builds a JDBC call escape: n = 3 gives "{call Cust_Src_SP (?, ?, ?)}", and n = 0 gives "{call
    * Cust_Src_SP}".
    */
   private String formCallString(String sprocName, int n) {
      String answer = "{call "+sprocName;
      if (n!=0) {
         answer += " (";
         for (int i = 0; i < n; i++) {
            if (i==n-1) answer += "?)";
            else answer += "?, ";
         }
         answer += "}";
      }
      else {
         answer += "}";
      }
      return answer;
   }
   
   /**
    * Places each mapping at its parameter index minus 5, so indices must run 5, 6, 7 and so on
    * without gaps or repeats, and an index outside that range throws
    * ArrayIndexOutOfBoundsException. roleBOAttrs must not be null, and entries marked deleted are
    * included.
    */
   public ReposRelnRoleBOAttr[] getOrderedAttrList() {
      Enumeration enumeration = roleBOAttrs.elements();
      ReposRelnRoleBOAttr[] roleBOAttrArray = new ReposRelnRoleBOAttr[roleBOAttrs.size()];
      while (enumeration.hasMoreElements()) {
         ReposRelnRoleBOAttr roleBOAttr = getBOAttrFromTableEntry((SubEntityWrapper) enumeration.nextElement());
         roleBOAttrArray[roleBOAttr.getParameterIndex()-5] = roleBOAttr;
      }
      return roleBOAttrArray;
   }
   
   /**
    * The instance id is the only placeholder and is left out of the select list, for example
    * "SELECT STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, ACCT, CODE FROM Cust_Src_T
    * WHERE INSTANCEID = ? AND (LOGICAL_STATE != 1)".
    */
   private String formSelectParticipantByInstanceId() {
   	String selectStatement = "SELECT "+getRunTimeStatusColumn()+", ";
   	selectStatement += getRunTimeLStateColumn()+", ";
   	selectStatement += getRunTimeLStateTStampColumn()+", ";
   	selectStatement += getRunTimeUpdateTStampColumn()+", ";
   	selectStatement += getRunTimeTimeStampColumn()+", ";
      if (!isSimpleDataType())
         {
            ReposRelnRoleBOAttr[] rtAttrs = getOrderedAttrList();
            int n = rtAttrs.length;
            for (int i = 0; i < n; i++)
               {
                  selectStatement += rtAttrs[i].getRuntimeColumnName();
                  if (i!=n-1) selectStatement += ", ";
               }
         }
         else
         {
   		selectStatement += "data";
         }
   
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" = ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }
   
   /**
    * Like formSelectParticipantByInstanceId(), but also selects the instance id and
    * takes a lower and an upper instance id bound.
    */
   private String formSelectParticipantByInstanceIdRange() {
      // Both bounds are inclusive: binding 100 and 199 returns active rows with instance ids from
      // 100 to 199, at most 500 rows once registered.
      String selectStatement = "SELECT "+getRunTimeInstanceIdColumn()+", ";
      selectStatement += getRunTimeStatusColumn()+", ";
   	selectStatement += getRunTimeLStateColumn()+", ";
   	selectStatement += getRunTimeLStateTStampColumn()+", ";
   	selectStatement += getRunTimeUpdateTStampColumn()+", ";
   	selectStatement += getRunTimeTimeStampColumn()+", ";
      if (!isSimpleDataType())
         {
            ReposRelnRoleBOAttr[] rtAttrs = getOrderedAttrList();
            int n = rtAttrs.length;
            for (int i = 0; i < n; i++)
               {
                  selectStatement += rtAttrs[i].getRuntimeColumnName();
                  if (i!=n-1) selectStatement += ", ";
               }
         }
         else
         {
   		selectStatement += "data";
         }
   
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" >= ? AND "
          + getRunTimeInstanceIdColumn() + " <= ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }
   
   /**
    * Counts distinct instance ids in the same inclusive range, so several rows of one instance
    * count once.
    */
   private String formSelectParticipantCountByInstanceIdRange() {
      String selectStatement = "SELECT COUNT(DISTINCT "+getRunTimeInstanceIdColumn()+") ";
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" >= ? AND "
          + getRunTimeInstanceIdColumn() + " <= ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }

  /**
   * Attribute columns in parameter order with a leading space, such as " ACCT, CODE"; a simple
   * role gives "data" without the space.
   */
  private String formPartAttrList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i, length;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      length  = refattr.length;

      for ( i=0; i < length; i++) {
        sql = sql + refattr[i].getRuntimeColumnName();
        if ( i != (length-1) ) sql = sql + ", ";
      }
    }
    else {
      sql = "data";
    }

    return (sql);
  }  // end formPartAttrList

  /**
   * Key columns only, in parameter order, each compared with a placeholder: keys ACCT and CODE
   * give " ACCT = ? and CODE = ?". getRetrieveInputVector(Object) walks the same ordered list and
   * adds only key values, so placeholders and values line up.
   */
  private String formPartKeyQualifierList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      i = 0;

      for ( ReposRelnRoleBOAttr searchAttr : refattr  ) {
        if ( searchAttr.getIsKey() ) {
          if ( i != 0 ) {
            sql = sql  + " and ";
          }
          sql = sql + searchAttr.getRuntimeColumnName() + " = ?";
          ++i;
        }
      }
    }
    else {
      sql = sql + "data = ?";
    }

    return (sql);
  }  // end formPartKeyQualifierList

  /**
   * Every attribute column is compared with LIKE, such as " ACCT like ? and NAME like ?";
   * getRetrieveInputVectorWildCards sends "%" for null attributes so those columns match any
   * value.
   */
  private String formPartQualifierList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i, length;
    ReposRelnRoleBOAttr attr = null;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      length  = refattr.length;

      for ( i=0; i < length; i++) {
        attr = refattr[i];
        if ( i != 0 ) {
          sql = sql  + " and ";
        }
        sql = sql + attr.getRuntimeColumnName() + " like ?";
      }
    }
    else {
      sql = sql + "data like ?";
    }

    return (sql);
  }  // end formPartQualifierList

  /**
   * Rows with logical state 1 are soft-deleted; inserts store 0, so new rows pass this test.
   */
  private String formNotLogicallyDeletedQualifier() {
    return( new String ("(" +getRunTimeLStateColumn()+ " != " + 1 +")")
    );
  }
  private String formLogicallyDeletedQualifier() {
    return( new String ("(" +getRunTimeLStateColumn()+ " = " + 1 +")")
    );
  }
/**
 * Deletes soft-deleted rows whose logical-state time is at or before the given time, quoted as
 * text in the runtime DBMS format. A null time leaves the word null in the comparison, which
 * matches no row, and the table name is used without its owner.
 */
public final String formHardDeleteDeActivatedParticipantsByTime(Date runtimeLStateTimeStamp) {
   String timeStampString = getDateAsString(runtimeLStateTimeStamp, getRuntimeDBMS() ) ;
   if ( timeStampString != null ) {
     // date literals have to be quoted in SQL
     timeStampString = "'" + timeStampString + "'";
   }
   return (
      new StringBuffer()
          .append("DELETE FROM ")
          .append(getRunTimeTable())
          .append(" where ")
          .append(formLogicallyDeletedQualifier())
          .append(" AND ")
          .append(getRunTimeLStateTStampColumn())
          .append(" IS NOT NULL AND ")
          .append(getRunTimeLStateTStampColumn())
          .append(" <= ")
          .append(timeStampString)
        .toString()
   );

}
/**
 * DBMS 3 gets second precision, matching the session date format formActivityTbl sets; other codes
 * add milliseconds. A new SimpleDateFormat per call means no formatter is shared between threads.
 */
public final static String getDateAsString (Date inputDate, int runtimeDBMS ) {
  if ( inputDate == null ) {
       return (String ) null;
  }
  DateFormat df = null;
  // runtime DBMS 3 gets no milliseconds
  if (runtimeDBMS == 3 )  {
    df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
  }
 else {
    df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss.SSS" );
 }
   return df.format(inputDate);
}

  /**
   * Derived from the session object's string form, so repeated calls with one session give the
   * same name while different sessions normally get different ones.
   */
  public final String genWorkTblName ( PersistentSession session ) {
    //WorkTableName for each session should be unique.
    String tableName = genUniqueStrVal("temp", session);
    if (getRuntimeDBMS() == 1 ) {
      // "#" marks a temporary table
      tableName = "#" + tableName ;
    }
    return tableName;
  }

  public final String formDropTblString (String tableName) {
    return (
      new StringBuffer()
          .append("DROP TABLE ")
          .append(tableName)
        .toString()
    );
  }

  // builds the CREATE TABLE statement for the current-participant work table
  public final String formCrtTblForCurPart (String workTblName) throws RepositoryException {
    // Column order must match formSelectCurrentStmt's select list, because the populate statements
    // insert without a column list: instance id, status, logical state, DateColumn, the
    // soft-delete column on DBMS 3, then attributes in parameter order. Any DBMS other than 1, 3
    // or 5 throws.
    String tableString = null;
   if ( getRuntimeDBMS() == 3 )	{
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeStatusColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeLStateColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( "DateColumn DATE " )
            .append( "null" )
            .append( ", " )
            .append( "softdelident" )
            .append( " INTEGER " )
            .append( "null" )
        .toString()
    ;	
	} else if ( getRuntimeDBMS() == 5 ) {
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER, " )
            .append( runTimeStatusColumn )
            .append( " INTEGER, " )
            .append( runTimeLStateColumn )
            .append( " INTEGER, " )
            .append( "DateColumn TIMESTAMP " )
        .toString()
    ;
	} else if ( getRuntimeDBMS() == 1 ) {
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeStatusColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeLStateColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( "DateColumn DATETIME " )
            .append( "null" )
        .toString()
    ;
	} else { // unknown dbms
		throw new RepositoryException( msg.generateMsg(187, 6, new Integer(getRuntimeDBMS()).toString() ) );
	}	
    // attributeColumnList starts with a space, so the attribute columns follow the fixed ones
    // after ", ".
    tableString = tableString + ", " + attributeColumnList();
    
    tableString = 
      new StringBuffer ()
          .append( "CREATE TABLE " )
          .append( workTblName )
          .append( "( " )
          .append( tableString )
          .append( ")" )
        .toString()
    ;
    
    return tableString;
  }

  // INSERT statements that fill the current-participant work table
  public CxVector formPopulateTblForCurrentParticipantByIIdAndPartvalue (
    String workTblName ) throws RepositoryException {

    // Builds one INSERT ... SELECT per state: soft-deleted rows by their logical-state time, then
    // active rows by creation time, then active rows by update time, each copying the rows whose
    // time is the latest for the bound instance id and key values. On DBMS 3 a fourth statement
    // removes rows that share a DateColumn with a row of higher soft-delete value.
    if (getRuntimeDBMS() == 3) {
      CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 4;
    }else{
    	CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 3;
    }      
    CxVector populateCurrentParticipantSqlList = new CxVector( CURRENT_PARTICIPANT_WORK_TABLE_COUNT );
    String activeParticipantSql;
    String inActiveParticipantSql;
    String deActivatedParticipantSql;

    String sql = "INSERT INTO " + workTblName +" ";
    activeParticipantSql   = sql +  formSelectCurrentStmt(getRunTimeLStateTStampColumn(), 
          1  );
    inActiveParticipantSql = sql +  formSelectCurrentStmt(getRunTimeTimeStampColumn(), 
          0
    );
    deActivatedParticipantSql = sql +  formSelectCurrentStmt(getRunTimeUpdateTStampColumn(), 
          0
    );
	populateCurrentParticipantSqlList.clear();
    populateCurrentParticipantSqlList.add(activeParticipantSql);
    populateCurrentParticipantSqlList.add(inActiveParticipantSql);
    populateCurrentParticipantSqlList.add(deActivatedParticipantSql);

    if (getRuntimeDBMS() == 3) {
    	// keep only the row with the highest softdelident per date
    	String deletSoftDeleteIdent  =
                "DELETE FROM " + workTblName  + " A " +
                "WHERE EXISTS (SELECT 1 FROM " + workTblName 
                                          + " B " +
                	                        "WHERE " +
                	                        "A.DateColumn = B.DateColumn "+
                	                        "and " +
                	                        "A." + "softdelident" + " < "
                                                 +"B." + "softdelident" +
                ")";
    	populateCurrentParticipantSqlList.add(deletSoftDeleteIdent);    	
    }

    return ( populateCurrentParticipantSqlList );
  }

  // selects from the work table the rows with the latest DateColumn per instance and participant value
  public String formSelectCurrentParticipantByIIdAndPartvalue (String workTblName) throws RepositoryException {

    // From the filled work table keeps, for each instance id and set of attribute values, the rows
    // whose DateColumn is the latest; rows tied at that time all remain.
    String sql = "SELECT " + 
                         getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + "DateColumn, ";
    sql = sql + formPartAttrList();
    sql = sql +
            " From " + workTblName + " A " + " WHERE " +
            "DateColumn = " +
            "(SELECT max(DateColumn)" +
            " From " + workTblName + " B " +
            "WHERE " + "A." + getRunTimeInstanceIdColumn() + " = B." +
             getRunTimeInstanceIdColumn() +
             " AND ";
    String inputPartAttrList;
    if ( isSimpleDataType() == false ){
      inputPartAttrList = " ";
      ReposRelnRoleBOAttr [] refattr = getOrderedAttrList();

      int length = refattr.length;
      for ( int i=0; i < length; i++) {
        inputPartAttrList = inputPartAttrList +
                            " A." + refattr[i].getRuntimeColumnName() + " = B." +
                            refattr[i].getRuntimeColumnName();

        if ( i != (length-1) ) {
          inputPartAttrList = inputPartAttrList + " AND ";
        }
      }
    }
    else {
      inputPartAttrList = " A.data = B.data";
    }
    sql = sql + inputPartAttrList + ")";
    return ( sql );
  }       //end method formSelectCurrentParticipantByIIdAndPartvalue

  // selects the rows whose timestamp column holds the latest value for the instance and state
  private String formSelectCurrentStmt(String timeStampColumn, int stateId ) {
  
  	// Placeholders: the instance id first, then one per key column from formPartKeyQualifierList,
  	// the order getPopulateInputVector(int, Object) builds. The chosen timestamp column lands in
  	// the work table's DateColumn position.
  	String sql = "SELECT " + 
                 getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + timeStampColumn + ", ";
    if ( getRuntimeDBMS() == 3 ) {
    	sql = sql +  "softdelident, ";
    }
    sql = sql + formPartAttrList();
    sql = sql +
     " FROM " + getRunTimeTable() + " WHERE " + timeStampColumn +
     " = " + "(SELECT max (" + timeStampColumn +
     ") FROM " + getRunTimeTable() + " WHERE " +
     getRunTimeInstanceIdColumn() + " = ? AND " +
     getRunTimeLStateColumn() + " = " + stateId +
     " AND " + timeStampColumn +
     " IS NOT NULL AND " + formPartKeyQualifierList() + ")";
    return sql;
  }

  // returns all what is needed for Participant Activity output
	public final CxVector formActivityTbl ( String tableName)
		throws RepositoryException {
    String tableString = null;  

    // Same layout as the current-participant work table with an Action column in front;
    // formPopulateTblForParticipantActivity inserts without a column list, so the order must match
    // formSelActivityStmt after the action value.
    if ( getRuntimeDBMS() == 3 )	{
      tableString =
            "Action INTEGER null, " +
            	new StringBuffer ()
  	            .append( runTimeInstanceIdColumn )
  	            .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeStatusColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeLStateColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
  		        .append( "DateColumn" )
  		        .append( " DATE " )
                .append( "null" )
                .append( ", " )
  		        .append( "softdelident" )
  		        .append( " INTEGER " )
                .append( "null" )
            .toString()
       ;
    } else if ( getRuntimeDBMS() == 5 ) {
        tableString =
        "Action INTEGER, " +
    	new StringBuffer ()
	        .append( runTimeInstanceIdColumn )
	        .append( " INTEGER, " )
	        .append( runTimeStatusColumn )
	        .append( " INTEGER, " )
	        .append( runTimeLStateColumn )
	        .append( " INTEGER, " )
		    .append( "DateColumn" )
		    .append( " TIMESTAMP " )
        .toString()
     ;
    } else if ( getRuntimeDBMS() == 1 ) {
        tableString =
            "Action INTEGER null, " +
        	new StringBuffer ()
    	        .append( runTimeInstanceIdColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeStatusColumn )
     	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeLStateColumn )
     	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    		    .append( "DateColumn" )
    		    .append( " DATETIME " )
                .append( "null" )
            .toString()
         ;
    } else { // unknown dbms
        throw new RepositoryException( msg.generateMsg(187, 6, new Integer(getRuntimeDBMS()).toString() ) );
    }

    tableString = tableString + ", " + attributeColumnList();

    // create the activity work table
    CxVector sqlList = new CxVector();
    sqlList.clear();

    sqlList.add(
      new StringBuffer ()
        .append( "CREATE TABLE " )
        .append( tableName )
        .append( "( " )
        .append( tableString )
        .append( ")" )
        .toString()
    );

    // On DBMS 3 the session date format is set so date columns compare with the second-precision
    // text getDateAsString produces.
    if (runTimeDBMS == 3)  {
      sqlList.add( "alter session set nls_date_format = 'YYYY-MM-DD HH24:MI:SS'" );
    }

    return (sqlList);
  }

  /**
   * Fills the activity table with four INSERT ... SELECT statements, each taking a from time and a
   * to time: action 0 for rows created with status 0, action 2 for rows created with status 1,
   * action 3 for updated rows and action 1 for soft-deleted rows. getPopulateInputVector(Date,
   * Date) supplies the same two times for each statement.
   */
  public final CxVector formPopulateTblForParticipantActivity (String tableName)
                 throws RepositoryException {

    CxVector sqlText = new CxVector( 4 );
    String notLogicallyActivatedQualifier;
    String serial1ActivityStmt, serial2ActivityStmt, serial3ActivityStmt, serial4ActivityStmt;

    serial1ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 0 + ", " +
                          formSelActivityStmt(getRunTimeTimeStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          "(" + getRunTimeTimeStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeTimeStampColumn() + " <= ?)" +
                          " AND ";

    // DBMS 1 tests only the low status bit, so status 3 counts as set (3 & 1 = 1) and lands under
    // action 2; DBMS 3 and 5 compare the status with 0 or 1 exactly, so status 3 fits neither.
    if ( runTimeDBMS == 1 ) {
      notLogicallyActivatedQualifier =
          "((" +
          getRunTimeStatusColumn() + " & "+ 1 +
          ") = 0)" ;
     } else
	 {
		if ( runTimeDBMS == 3 || runTimeDBMS == 5 ) {
		  notLogicallyActivatedQualifier = "(" + getRunTimeStatusColumn() +
        		                           " = 0)" ;
		}
        else {
          notLogicallyActivatedQualifier = "";
        }
     }

     serial1ActivityStmt = serial1ActivityStmt + notLogicallyActivatedQualifier;

    serial2ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 2 + ", " +
                          formSelActivityStmt (getRunTimeTimeStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          "(" + getRunTimeTimeStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeTimeStampColumn() + " <= ?)" +
                          " AND ";

    if ( runTimeDBMS == 1 )
    {
      notLogicallyActivatedQualifier =
          "((" +
          getRunTimeStatusColumn() + " & "+ 1 +
          ") = " + 1 + ")" ;
    }
    else {
      if ( runTimeDBMS == 3 || runTimeDBMS == 5 )  {
        notLogicallyActivatedQualifier = "(" + getRunTimeStatusColumn() + " = " +
         	                             1 + ")" ;
      } else {
          notLogicallyActivatedQualifier = "";
      }
    }

    serial2ActivityStmt = serial2ActivityStmt + notLogicallyActivatedQualifier;

    serial3ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 3 + ", " +
                          formSelActivityStmt(getRunTimeUpdateTStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          getRunTimeUpdateTStampColumn() + " IS NOT NULL AND " +
                          "(" + getRunTimeUpdateTStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeUpdateTStampColumn() + " <= ?)";

    serial4ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 1 + ", " +
                          formSelActivityStmt(getRunTimeLStateTStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          getRunTimeLStateTStampColumn() + " IS NOT NULL AND " +
                          "(" + getRunTimeLStateTStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeLStateTStampColumn() + " <= ?)" +
                          " AND " +
                          getRunTimeLStateColumn() + " = " + 1;

    // add the individual SQL statements to the activity list
    sqlText.clear();
    sqlText        .add( serial1ActivityStmt );
    sqlText        .add( serial2ActivityStmt );
    sqlText        .add( serial3ActivityStmt );
    sqlText        .add( serial4ActivityStmt );

    return (sqlText);
  }

  /**
   * Returns activity rows in time order; on DBMS 3 the soft-delete value breaks ties between rows
   * of the same time.
   */
  public final String formSelectParticipantActivity (String tmpActiWtbl)
	throws RepositoryException {

    String sql = "SELECT " +
                 "Action, ";
    sql = sql + getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + "DateColumn, ";
    sql = sql + formPartAttrList();
    sql = sql + " FROM " + tmpActiWtbl;
	if ( runTimeDBMS == 3 ) {	
  	  sql = sql +
  	   " ORDER BY DateColumn , softdelident " ;
	} else {
  	  sql = sql +
  	   " ORDER BY DateColumn " ;
  	}
	
    return (sql);
  }

  /**
   * Column list matching formActivityTbl after its Action column: instance id, status, logical
   * state, the chosen timestamp as DateColumn, the soft-delete column on DBMS 3, then attributes.
   */
  private String formSelActivityStmt(String timeStampColumn){

    String sql = getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + timeStampColumn + ", ";
    if ( getRuntimeDBMS() == 3 ) {
      sql = sql + "softdelident, ";
    }
    sql = sql + formPartAttrList();
    return (sql);
  }
  
  /**
   * Every active row with all timestamps and attribute columns; there are no placeholders.
   */
  private String formSelectParticipant ( ) {
	String sql = "SELECT " +
				 getRunTimeInstanceIdColumn() + ", ";
	sql = sql + getRunTimeStatusColumn() + ", ";
	sql = sql + getRunTimeLStateColumn() + ", ";
	sql = sql + getRunTimeLStateTStampColumn() + ", ";
	sql = sql + getRunTimeUpdateTStampColumn() + ", ";
	sql = sql + getRunTimeTimeStampColumn() + ", ";
	sql = sql + formPartAttrList();
    sql =
        sql +  " FROM " + getFullyFormedRunTimeTableName() + " WHERE " +
            formNotLogicallyDeletedQualifier();
    return sql;
  }
  /**
   * Selects soft-deleted rows A for which no row B with the same instance id was created after A's
   * deactivation time, that is, instances not re-added since.
   */
  private String formSelectDeActivatedIdentityParticipant ( ) {
	String sql = "SELECT " +
				 getRunTimeInstanceIdColumn() + ", ";
 	sql = sql + getRunTimeStatusColumn() + ", ";
 	sql = sql + getRunTimeLStateColumn() + ", ";
 	sql = sql + getRunTimeLStateTStampColumn() + ", ";
 	sql = sql + getRunTimeUpdateTStampColumn() + ", ";
 	sql = sql + getRunTimeTimeStampColumn() + ", ";
 	sql = sql + formPartAttrList();
    sql =
      sql +  " FROM " + getFullyFormedRunTimeTableName() +
       " A WHERE " +
       formLogicallyDeletedQualifier() +
       " AND NOT EXISTS (SELECT 1 FROM " +
       getFullyFormedRunTimeTableName() + " B WHERE " +
       "A." +getRunTimeInstanceIdColumn()+ " = B." + getRunTimeInstanceIdColumn() +
       " AND " +
       "A." + getRunTimeLStateTStampColumn()+ " < " +
       "B." + getRunTimeTimeStampColumn()+ ")" ;
      return sql;
      
  }

    /**
     * Same as the Identity deactivated query, narrowed to rows whose key columns equal the bound
     * values.
     */
    private String formSelectDeActivatedIdentityParticipantByValue()
    {
        String query = "SELECT ";
        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");
        query += formPartAttrList();
        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();
        query += (" AND " + "(" + formPartKeyQualifierList() + ")");
        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;
    }

    /**
     * In this form a later row only counts when it has the same instance id and the same values in
     * every attribute column; the key placeholders come from formPartKeyQualifierList.
     */
    private String formSelectDeActivatedParticipantByValue()
    {
        String query = "SELECT ";
        String queryPart2 = " ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        if (isSimpleDataType() == false)
        {

            ReposRelnRoleBOAttr[] attrs = getOrderedAttrList();
            int length = attrs.length;

            for (int i = 0; i < length; i++)
            {
                query += attrs[i].getRuntimeColumnName();
                queryPart2 += (" A." + attrs[i].getRuntimeColumnName());
                queryPart2 += (" = B." + attrs[i].getRuntimeColumnName());
                if (i != length - 1)
                {
                    query += ", ";
                    queryPart2 += " AND ";
                }
            }
        }
        else
        {
            query += ("data");
            queryPart2 = " A.data = B.data";
        }

        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();
        query += (" AND " + "(" + formPartKeyQualifierList() + ")");

        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND " + queryPart2);
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;
    }

    /**
     * Same comparison as the by-value form but without key placeholders, so it covers every
     * deactivated row of the role.
     */
    private String formSelectDeActivatedParticipant()
    {
        String query = "SELECT ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        String queryPart2 = " ";

        if (isSimpleDataType() == false)
        {
            ReposRelnRoleBOAttr[] attrs = getOrderedAttrList();
            int length = attrs.length;
            for (int i = 0; i < length; i++)
            {
                query += attrs[i].getRuntimeColumnName();
                queryPart2 += (" A." + attrs[i].getRuntimeColumnName());
                queryPart2 += (" = B." + attrs[i].getRuntimeColumnName());
                if (i != length - 1)
                {
                    query += ", ";
                    queryPart2 += " AND ";
                }
            }
        }
        else
        {
            query += ("data");
            queryPart2 = " A.data = B.data";
        }

        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();

        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND " + queryPart2);
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;

    }

    /**
     * Instance ids of active rows whose key columns equal the bound values, bound in parameter
     * order.
     */
    private String formSelectInstanceIdByParticipant()
    {

        String query = "SELECT " + getRunTimeInstanceIdColumn() + " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartKeyQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    /**
     * Placeholders are the instance id, then the keys; getRetrieveInputVector(int, Object) puts
     * the int in front of the key values to match.
     */
    private String formSelectParticipantByInstanceIdAndParticipant()
    {
        String query = "SELECT ";

        // The instance id is not selected here; it is bound as a parameter of the query.
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        query += formPartAttrList();
        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE " + getRunTimeInstanceIdColumn() + " = ? AND ";
        query += formPartKeyQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    /**
     * Matches every attribute column with LIKE against values from
     * getRetrieveInputVectorWildCards; at most 500 rows once registered.
     */
    private String formSelectParticipantByParticipantInfo()
    {
        String query = "SELECT ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        query += formPartAttrList();
        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    /**
     * Counts distinct instance ids among active rows matching the same LIKE conditions.
     */
    private String formSelectParticipantCountByParticipantInfo()
    {
        String query = "SELECT COUNT(DISTINCT " + getRunTimeInstanceIdColumn() + ") ";

        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    /**
    Return the input vector for retrieving participant count using one int argument.
    */
    public CxVector getRetrieveInputVector (int one)
    {
        CxVector result = new CxVector(1);
        result.addElement(one);
        return result;
    }

    /**
    Return the input vector for retrieving participant count using two int arguments.
    */
    public CxVector getRetrieveInputVector (int one, int two)
    {
        CxVector result = new CxVector(2);
        result.addElement(one);
        result.addElement(two);
        return result;
    }

    /**
    Return the input vector for retrieving participant count using argument that can contain wild cards.
    Most of the code is similar to getRetrieveInputVector (Object) except that this method also checks if
    the value for an attribute is null. If it is null, this method adds % (wild character) to the list
    of arguments. Unlike getRetrieveInputVector (Object), all attributes are added, not only the keys.
    */
    public CxVector getRetrieveInputVectorWildCards (Object obj) throws RepositoryException, CollaborationException
    {
        // Builds one value per attribute in parameter order, matching formPartQualifierList's
        // placeholders; a simple role sends its object's toString text.
        CxVector a;

        if (!isSimpleDataType())
        {
            BusObj tmpBO = (BusObj) obj;
            ReposRelnRoleBOAttr[] theAttrs = getOrderedAttrList();
            a = new CxVector(theAttrs.length);
            String entityName;

            for (ReposRelnRoleBOAttr i : theAttrs)
            {
                entityName = i.getEntityName();
                if( tmpBO.isNull(entityName) )
                {
                    a.addElement(new String("%"));
                }
                else
                {
                    Object valObject = getJavaObjectFromAttr(i, tmpBO);
                    a.addElement(valObject);
                }
            }
        }
        else
        {
            a = new CxVector(1);
            a.addElement(obj.toString());
        }

        return a;
    }

    /**
    Return the input vector for retrieving participant count using one or more arguments.
    */
    public CxVector getRetrieveInputVector (Object obj) throws RepositoryException
    {
        // Adds only key values, in parameter order; for ordered mappings ACCT (key), CODE and NAME
        // (key) the result is the ACCT and NAME values.
        CxVector a;
        if (!isSimpleDataType())
        {
            ReposRelnRoleBOAttr[] theAttrs = getOrderedAttrList();
            a = new CxVector(theAttrs.length);
            for (ReposRelnRoleBOAttr i : theAttrs)
            {
                if (i.getIsKey())
                    a.addElement(getJavaObjectFromAttr(i, (BusObj)obj));
            }
        }
        else
        {
            a = new CxVector(1);
            a.addElement(obj.toString());
        }

        return a;
    }

    /**
    Return the input vector for retrieving participant count using one int argument and one or more Object arguments.
    */
    public CxVector getRetrieveInputVector (int one, Object obj) throws RepositoryException
    {
        // The int goes in front so it binds the instance id placeholder ahead of the key values.
        CxVector result = getRetrieveInputVector(obj);
        result.insertElementAt(one,0);
        return result;
    }

    /**
     * One vector per populate statement, each holding the instance id followed by the key values;
     * the count is the static value set by formPopulateTblForCurrentParticipantByIIdAndPartvalue,
     * so that call must come first.
     */
    public CxVector getPopulateInputVector (int one, Object obj) throws  RepositoryException
    {
        CxVector doubleVec = new  CxVector(CURRENT_PARTICIPANT_WORK_TABLE_COUNT);
        for (int i = 0; i < CURRENT_PARTICIPANT_WORK_TABLE_COUNT; ++i)
        {
            CxVector perTableVec = getRetrieveInputVector(obj);
            perTableVec.insertElementAt (one, 0);
            doubleVec.add(perTableVec);
        }

        return doubleVec;
    }

    /**
     * Four identical from-and-to pairs, one for each activity statement, each time formatted for
     * the runtime DBMS.
     */
    public CxVector getPopulateInputVector(java.util.Date one, java.util.Date tow)
    throws RepositoryException
    {
        CxVector doubleVec = new CxVector(4);
        for (int i = 0; i < 4; ++i)
        {
            CxVector perTableVec = getRetrieveInputVector (one, tow);
            doubleVec.add (perTableVec);
        }

        return doubleVec;
    }

    /**
     * Same formats as the static getDateAsString, using this role's runtime DBMS.
     */
    private String getDateAsString(java.util.Date date)
    {
        DateFormat df = null;
        if (date == null)
        {
            return null;
        }

        if(getRuntimeDBMS() == 3)
        {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        else
        {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }

        return(df.format(date));
    }

    /**
    Return the input vector holding the two given dates as strings.
    */
    public CxVector getRetrieveInputVector (java.util.Date one, java.util.Date two) throws RepositoryException
    {
        // Both dates are sent as text in the runtime DBMS format, and a null date becomes a null
        // element.
        CxVector a = new CxVector();
        a.addElement(getDateAsString(one, getRuntimeDBMS()));
        a.addElement(getDateAsString(two, getRuntimeDBMS()));

        return a;
    }

    /**
    Return the accessor name of the given accessor.
    */
    public static String getAccessorName(int accessor, ReposRelnRole parent)
    {
        // Maps an operation code to this role's accessor name, so 35 gives the "Delete Soft With
        // Key for role ..." name; the codes are the OPERATION_* values, and any other code gives
        // UNKNOWN_ACCESSOR.
        String result;

        switch (accessor)
        {
            case 10:	result = parent.EXISTS_PARTICIPANT_WITH_KEY;
            break;
            case 11:	result = parent.EXISTS_PARTICIPANT_WITH_INSTANCE_ID;
            break;
            case 20:	result = parent.ADD_PARTICIPANT;
            break;
            case 21:	result = parent.ADD_PARTICIPANT_GEN_ID;
            break;
            case 30:	result = parent.DELETE_PARTICIPANT_HARD_WITH_KEY;
            break;
            case 31:	result = parent.DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID;
            break;
            case 32:	result = parent.DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 33:    result = parent.DELETE_ALL_PARTICIPANT_HARD;
            break;
            case 35:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_KEY;
            break;
            case 36:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID;
            break;
            case 37:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 38:	result = parent.DELETE_ALL_PARTICIPANT_SOFT;
            break;
            case 39:	result = parent.UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 40:	result = parent.UPDATE_PARTICIPANT_WITH_KEY;
            break;
            case 41:	result = parent.UPDATE_PARTICIPANT_WITH_INSTANCE_ID;
            break;
            case 42:	result = parent.UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
            break;
            default:	result = UNKNOWN_ACCESSOR;
            break;
        }

        return result;
    }

    /**
     * Default procedure name: owner "Cust" and role "Src" give "Cust_Src_SP".
     */
    private String getDefaultRuntimeSprocName()
    {
        return(ownerName + "_" + getEntityName() + "_SP");
    }

    /**
     * Default table name: owner "Cust" and role "Src" give "Cust_Src_T".
     */
    private String getDefaultRuntimeTableName()
    {
        return(ownerName + "_" + getEntityName() + "_T");
    }

    /**
     * Table names up to 26 characters give the name plus "I", so "Cust_Src_T" becomes
     * "Cust_Src_TI"; longer ones use owner, version and role instead.
     */
    private String getBaseIndexName()
    {
        String baseTableName = getRunTimeTable();
        int maxSize = 18 + 8;
        if (baseTableName.length() <= maxSize)
        {
            return (baseTableName + "I");
        }
        else
        {
            return _getBaseIndexName();
        }
    }

    /**
     * Joins the owner version's parts with "_", or with nothing on configured DBMS 5, between
     * owner and role: owner "Cust", version text "1.0.0" and role "Src" give "Cust1_0_0Src", or
     * "Cust100Src" on DBMS 5.
     */
    private String _getBaseIndexName()
    {
        StringTokenizer tokenizer = new StringTokenizer(ownerVersion.toString(), ". \t\n\r");
        String indexedBuff = "";
        while (tokenizer.hasMoreTokens())
        {
            indexedBuff += tokenizer.nextToken();
            if (tokenizer.hasMoreTokens())
            {
                int configuredDbms = getConfiguredDbms();
                if (configuredDbms == 5)
                {
                    indexedBuff += "";
                }
                else
                {
                    indexedBuff += "_";
                }
            }
        }
        return
            ownerName
            + indexedBuff
            + getEntityName();

    }

    /**
    Return whether the error code indicates an error.
    */
    public static boolean isErrorResult(int code)
    {

        // True for the invalid-operation result 1 and each code a failing branch returns; 0 for
        // success, 2 for a duplicate found on add and 21, which no branch returns on failure, are
        // not errors.
        return code == 1
               || code == 10||code == 11
               || code == 20
               || code == 30 || code == 31 || code == 32 || code == 33
               || code == 35 || code == 36 || code == 37 || code == 38
               || code == 40 || code == 41 || code == 39 || code == 42;
    }

    /**
    Return whether any of the attributes of the Config Object is marked as a subobject key.
    For example, if one of the attribute is ParentCo.Code and it is marked as a key, then it is a subobject key.
    */
    public boolean hasSubObjectAttrsAsKeys()
    {
        // Only live mappings are checked, and the scan stops at the first key whose name contains
        // a dot.
        boolean rv = false;
        Enumeration e = getAllRoleBOAttrs();

        while(e.hasMoreElements())
        {
            ReposRelnRoleBOAttr rba = (ReposRelnRoleBOAttr)e.nextElement();
            if(rba.getIsKey() && (rba.getEntityName().indexOf(".") != -1) )
            {
                rv = true;
                break;
            }
        }
        return(rv);
    }

    public void validateName(String name) throws RepositoryException
    {
        // A null name, or one that fails ReposRelnDefinition's letter-and-digit check, is refused
        // first; then names over 8 characters, so "Src1" passes and "SourceRole" fails.
        if( (name == null) || !ReposRelnDefinition.stringIsLettersAndDigitsWithFirstCharacterALetter(name) )
        {
            throw( new RepositoryException(msg.generateMsg(2205,
                                           6, name))  );
        }
        if( name.length() > 8 )
        {
            throw( new RepositoryException(msg.generateMsg(2206,
                                           6, name, String.valueOf(8)))  );
        }
    }

    // If the role is generic, it may have only one attribute and that attribute must be a key
    public void validateRoleBOAttr(ReposRelnRoleBOAttr rba) throws RepositoryException
    {
        // Compared ignoring case. For a Generic role any live mapping blocks a new one and the new
        // one must be a key; mappings marked deleted do not count, so after a soft delete a
        // Generic role can take a new key mapping.
        if(getRoleType().equalsIgnoreCase("Generic"))
        {

            if((roleBOAttrs != null) && getAllRoleBOAttrs().hasMoreElements())
            {
                throw( new RepositoryException(msg.generateMsg(2207,
                                               6, getEntityName(), getOwnerName(),
                                               "CwManaged"))  );
            }

            if( !rba.getIsKey() )
            {
                throw( new RepositoryException(
                                               msg.generateMsg(2208, 6, getEntityName(),
                                                               getOwnerName(), "CwManaged"))  );
            }
        }
    }

    // Note: This method relies on the fact that a generic role can have only one attribute.
    public void validateNewRoleType(String s) throws RepositoryException
    {
        // Accepts Generic or AppSpecific in any case; switching to Generic is refused when two or
        // more live mappings exist or the only one is not a key. A null argument throws
        // NullPointerException.
        if (!s.equalsIgnoreCase("Generic") &&
            !s.equalsIgnoreCase("AppSpecific"))
        {
            throw (new RepositoryException(
                                           msg.generateMsg(2175, 6, s, getEntityName(),
                                                           ownerVersion + " " + ownerName)));
        }
        else
        {
            if(s.equalsIgnoreCase("Generic") && (roleBOAttrs != null))
            {
                Enumeration e = getAllRoleBOAttrs();
                if(e.hasMoreElements())
                {
                    ReposRelnRoleBOAttr rba = (ReposRelnRoleBOAttr)e.nextElement();
                    if(e.hasMoreElements())
                    {
                        throw(new RepositoryException(msg.generateMsg(2209,
                                                      6, "CwManaged"))  );

                    }
                    else
                    {
                        if(!rba.getIsKey())
                        {
                            throw(new RepositoryException(msg.generateMsg(2209,
                                                          6, "CwManaged"))  );
                        }
                    }
                }
            }
        }
    }

}
