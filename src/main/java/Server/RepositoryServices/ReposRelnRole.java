package Server.RepositoryServices;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.RepositoryException;
import java.util.Hashtable;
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
  private CxVersion ownerVersion;
  private int status;
  private String roleType;
  private String busObjDefName;
  private CxVersion busObjDefVersion;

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

  private String runTimeLStateColumn;
  
  /**
   * String name variable to hold name of timestamp column.
   */
  private String runTimeLStateTStampColumn;
  private String runTimeUpdateTStampColumn;
  private String runTimeTimeStampColumn;

  /**
   * String name variable to hold name of stored procs.
   */
  private String runTimeSprocName;
  private String runTimeSprocOwner;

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

  private final static String REPOSITORY_VERSION_NUMBER = "2.1.0";
  /**
   * Contains the actual table name for repository relationship roles
   */
  private static final String MY_TABLE_NAME = "CxReposRelnRoles";
  public static final String ROLE_TYPE_GENERIC = "Generic";
  public static final String ROLE_TYPE_NON_GENERIC = "AppSpecific";
  private static final String INDEX_SPECIFIER = "I";
  
  /**
   * Fields come in pairs: the plain field holds the accessor's name and the _ACCESSOR field holds
   * its SQL text.
   */
  private String NAME_RETRIEVAL;
  private String NAME_RETRIEVAL_ACCESSOR;
  /**
   * These public names depend on the role and are filled only by initRoleSpecificAccessors. After
   * the no-argument constructor alone they remain null.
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
  private String RETRIEVE_REL_WITH_BUSOBJDEF;
  private String RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR;

  private static final int PARTICIPANT_ACTIVITIES_WORK_TABLE_COUNT = 4;
  /**
   * Static and not final, so this one counter is shared by every role object in the process,
   * unlike the per-role fields.
   */
  private static int CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 0;
  private static final int MAX_ROW_COUNT = 500;

  public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO;
  private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR;
  public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT;
  private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR;
  public String RETRIEVE_DEACTIVATED_PARTICIPANT;
  private String RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR;

  public static String UNKNOWN_ACCESSOR = "Unknown Accessor";
  public static String RETRIEVE_ERROR_STRING = "RETRIEVE ACCESS";
  private static final String DEFAULT_INSTANCE_COLUMN = "INSTANCEID";
  private static final String DEFAULT_STATUS_COLUMN = "STATUS";
  private static final String DEFAULT_LOGICAL_STATE_COLUMN = "LOGICAL_STATE";
  private static final String DEFAULT_LSTATE_TIMESTAMP_COLUMN = "LSTATE_TSTAMP";
  private static final String DEFAULT_UPDATE_TIMESTAMP_COLUMN = "UPDT_TSTAMP";
  private static final String DEFAULT_TIMESTAMP_COLUMN = "TSTAMP";
  /**
   * Length limits for generated names. DB2 table names get a tighter limit (17) than the general
   * limit of 30.
   */
  private static final int MAX_TABLE_NAME_SIZE = 30;
  private static final int MAX_DB2_TABLE_NAME_SIZE = 17;
  private static final int MAX_DB2_INDEX_NAME_SIZE = 18;
  private static final int MAX_SP_NAME_SIZE = 30;
  /**
   * Status values: 0 marks an active row and 1 a soft-deleted one.
   */
  public final static short VAL_ACTIVE = 0;
  public final static short VAL_SOFT_DELETE = 1;
  public final static int VAL_INT_ZERO = 0;
  /**
   * This is the four-letter string "null", not a Java null reference.
   */
  public final static String NULL_COLUMN = "null";
  public static final int DUMMY_STATUS = 0;
  // All the valid operations handled by Participants Sproc
  public final static String OPERATION_EXISTS_PARTICIPANT = "10";
  /**
   * Each operation code exists as a String and as an int with the same value, so change both
   * together.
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
  public final static int OPERATION_SOFT_DELETE_PARTICIPANT_INT = 35;
  public final static String OPERATION_SOFT_DELETE_INSTANCE = "36";
  public final static int OPERATION_SOFT_DELETE_INSTANCE_INT = 36;
  public final static String OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT = "37";
  public final static int OPERATION_SOFT_DELETE_INSTANCE_PARTICIPANT_INT = 37;
  public final static String OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT = "38";
  public final static int OPERATION_SOFT_DELETE_ALL_INSTANCE_PARTICIPANT_INT = 38;
  public final static String OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT = "39";
  public final static int OPERATION_UN_SOFT_DELETE_INSTANCE_PARTICIPANT_INT = 39;
  public final static String OPERATION_UPDATE_PARTICIPANT = "40";
  public final static int OPERATION_UPDATE_PARTICIPANT_INT = 40;
  public final static String OPERATION_UPDATE_INSTANCE = "41";
  public final static int OPERATION_UPDATE_INSTANCE_INT = 41;
  public final static String OPERATION_UPDATE_INSTANCE_PARTICIPANT = "42";
  public final static int OPERATION_UPDATE_INSTANCE_PARTICIPANT_INT = 42;
  // All the predecided result/error codes
  public final static int SPROC_RESULT_OK = 0;
  /**
   * A duplicate found on add reports 2, which is distinct from success (0) and an invalid
   * operation (1).
   */
  public final static int ADD_PARTICIPANT_DUP_FOUND = 2;
  public final static int ERROR_INVALID_OPERATION = 1;
  /**
   * Each error code from 10 to 42 equals the int code of the matching operation. For example,
   * ERROR_ADD_PARTICIPANT and OPERATION_ADD_PARTICIPANT_INT are both 20. Codes 0, 1 and 2 lie
   * below every operation code, so they cannot be confused with one.
   */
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
   * Counts the four leading parameters plus the three trailing ones (result, error code, error
   * message): 4 + 3 = 7. Read as offsets past the last attribute, with n attribute parameters
   * starting at 5 the trailing ones fall at 5+n, 6+n and 7+n. For the one simple-datatype
   * parameter that is 6, 7 and 8, and 7 + 1 = 8 parameters in all.
   */
  public final static int NUM_NON_ATTR_SPROC_PARAMS = 7;
  public final static int NUM_SIMPLE_DATATYPE_PARAMS = 1;
  public final static int BEGINNING_INDEX_FOR_ATTR_SPROC_PARAMS = 5;
  /**
   * Slots 1 to 4 hold the operation, instance id, status and logical-state timestamp, so attribute
   * parameters start at 5. A simple data type passes its single value in that first attribute
   * slot.
   */
  public static final int SIMPLE_DATATYPE_PARAM_INDEX =
    BEGINNING_INDEX_FOR_ATTR_SPROC_PARAMS;
  public static final int OPERATION_INDEX = 1;
  public static final int INSTANCE_ID_INDEX = 2;
  public static final int STATUS_INDEX = 3;
  public static final int LSTATETSTAMP_INDEX = 4;
  public static final int RESULT_INDEX_AFTER_ATTRS = 0;
  public static final int ERROR_CODE_INDEX_AFTER_ATTRS = 1;
  public static final int ERROR_MESSAGE_INDEX_AFTER_ATTRS = 2;
  /**
   * Fixed to a newline rather than the platform line separator.
   */
  public static final String lineSeparator = "\n";
  public final static String LOGICAL_DELETE_IDENT_COLUMN = "softdelident";
  public String logical_delete_seqname;

  private int runTimeDBMS = 0;

  /*
   * Hashtable containing the bo attrs for this role
   */
  private Hashtable roleBOAttrs;

  /**
   * Leaves the owner and all role-specific sproc names unset; only the other constructors build
   * them.
   */
  public ReposRelnRole() {
    super();
    setReposObjType(17);
    initAccessors();
    initSpecialAccessors();
  }

  /**
   * Order matters. this() sets the table-wide queries, and the owner name, owner version and role
   * name are assigned before initRoleSpecificAccessors builds names from them.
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
    this();
    // Fields are loaded from the vector before the role-specific names are built from them.
    // Objects made this way keep isNewObject false.
    mapFromVector(vector);
    initRoleSpecificAccessors();
  }

  /**
   * Being final, this cannot be overridden, which matters because the constructor calls it before
   * any subclass state exists. It sets the queries shared by every role.
   */
  public final void initAccessors() {
    // Assignment of the Table Structure Accessors: The Queries and such
    myTableName = MY_TABLE_NAME;
    RETRIEVE = "RelnRoleRet";
    PREDICATE_RETRIEVE = "RelnRolePredRet";
    // Returns every role of one relationship version. The predicate form narrows this to one role
    // by name.
    RETRIEVE_ACCESSOR =
      "select * from " + MY_TABLE_NAME + " where ownerName = ? and ownerVersion = ?";
    RETRIEVE_ACCESSOR_WITH_PREDICATE =
      "select * from "
        + MY_TABLE_NAME
        + " where "
        + "name = ? and ownerName = ? and ownerVersion = ?";
    // The insert names no columns, so its 17 placeholders bind in the table's column order: the
    // three key values name, ownerName and ownerVersion plus the 14 columns that the update query
    // sets (3 + 14 = 17). A new column means changing this query, the update query and the table
    // together.
    writeQuery =
      "insert into "
        + MY_TABLE_NAME
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    // The 14 set parameters come first and the three key parameters last, so binding code must
    // follow this order. An update never changes name, ownerName or ownerVersion.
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

  public final void initSpecialAccessors() {
    // Assignment of the "special" Accessors
    this.NAME_RETRIEVAL = "RRRRetName";
    // Has no where clause, so it returns role names across all relationships and versions, with
    // repeats wherever a name recurs.
    this.NAME_RETRIEVAL_ACCESSOR = "select name from " + MY_TABLE_NAME;
    this.RETRIEVE_REL_WITH_BUSOBJDEF = "Retrieve OwnerName based on Business Object";
    // Returns one ownerName per role row that uses the business object, so a relationship appears
    // more than once if several of its roles share it.
    this.RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR =
      "select ownerName from " +
      MY_TABLE_NAME +
      " where busObjDefName = ?";
  }

  /**
   * Every name embeds the role name, owner name and owner version, so each role of each
   * relationship version gets its own set of sproc names. getOwnerVersion() is dereferenced here,
   * so the owner version must be non-null before this runs.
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

}
