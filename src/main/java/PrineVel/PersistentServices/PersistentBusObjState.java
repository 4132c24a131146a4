package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.PersistentSessionException;

import Server.RepositoryServices.RepositoryEntity;

import java.util.Enumeration;

/**
 * @see PersistentEntity
 */
public class PersistentBusObjState extends TemporaryPersistentEntity
{


	//
	// data
	//
	static public final String copyrights =
	"Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers, 5724-C10. " +
	"(C) Copyright IBM Corp. " + 1997 + "-" + "2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String	stateOwnerName;
	private String	connectorName;
	private int		queueIndex;

	private int		stateStatus;
	private String	stateMessage;

	// These 3 properties are used to carry BusObjName, BusObjVerb, FailureDateTime
	// in a quick response state ( join ) enquiry

	private String  failureDateTime;
	private long	blobID;
	private String  busObjName;
	private String  busObjVerb;

	private boolean subQueriesInitialized = false;

	private String COUNTSTATES;
	private String COUNTSTATES_ACCESSOR;

	private String COUNT_PRED_STATES;
	private String COUNT_PRED_STATES_ACCESSOR;

	private String RETRIEVE_STATES_FOR_CONNECTOR;
	private String RETRIEVE_STATES_FOR_CONNECTOR_ACCESSOR;

	private String RETRIEVE_STATES;
	private String RETRIEVE_STATES_ACCESSOR;

	private String DELETE_STATE_MESSAGE;
	private String DELETE_STATE_MESSAGE_ACCESSOR;

	private String INSERT_STATE_MESSAGE;
	private String INSERT_STATE_MESSAGE_ACCESSOR;

	private String GET_STATE_MESSAGE;
	private String GET_STATE_MESSAGE_ACCESSOR;

	private String UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER;
	private String UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER_ACCESSOR;

	private String UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR;
	private String UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR_ACCESSOR;

	private String JOIN_LOAD_FAILED_STATES_WITH_MESSAGE;
	private String JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR;

	private String UPGRADE_TIME_OF_FAILED_STATES;
	private String UPGRADE_TIME_OF_FAILED_STATES_ACCESSOR;

	private String GET_LAST_QUEUE_INDEX_FOR_CONNECTOR;
	private String GET_LAST_QUEUE_INDEX_FOR_CONNECTOR_ACCESSOR;

	private String GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX;
	private String GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR;

	private String ALL_DISTINCT_STATE_OWNER_NAMES;
	private String ALL_DISTINCT_STATE_OWNER_NAMES_ACCESSOR;

	private static String MESSAGE_CHUNK_TO_BLOBID_STR;
	private static String SQUERY_STATE_MESSAGE_FOR_OWNER_AND_CONNECTOR;

	private String UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX;
	private String UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR;
	private String INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX;

	private String INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR;

	public static final String JOIN_LOAD_FAILED_STATES_RESULT_SET = " s.StateOwnerName, s.ConnectorName, s.QueueIndex, s.ObjectStatus, m.MessageChunk, o.BusObjName, o.busobjVerb, s.FailureDateTime ";

	public static final String JOIN_LOAD_FAILED_STATES_WITH_CLAUSE = " order by s.ConnectorName, s.StateOwnerName, s.QueueIndex ";


	public static final String STATE_TABLE_NAME = "CxPBusObjState";

	public static final CxVersion STATE_TABLE_VERSION_NUMBER = new CxVersion(1, 3, 2);

	public static final String MESSAGE_TABLE_NAME = "CxPBusObjMessage";

	public static final CxVersion MESSAGE_TABLE_VERSION_NUMBER = new CxVersion(4, 0, 0);

	public static final String SUBSYSTEM_DBMS = "WIP_DBMS";

	public static final String SUBSYSTEM_NAME = "WIP_SERVICE";

	public static final int MESSAGE_CHUNK_LENGTH = 254;

	public static final short BY_CONNECTOR = 1;

	public static final short BY_OWNER = 2;

	private static final String DELIM = "\005";

	//
	// methods
	//

	/**
	  * Constructor
	  */
	public PersistentBusObjState()
	{
		super();

		initAccessors(true);

		initSpecialAccessors(true);

		initSubQueryStrings();

	}

	/**
	  * Constructor
	  */
	private PersistentBusObjState(CxVector vector) throws PersistentBusObjStateException
	{
		super();

		initAccessors(true);

		initSpecialAccessors(true);

		initSubQueryStrings();

		mapFromVector(vector);
	}

	/**
	  * Constructor
	  */
	private PersistentBusObjState(CxVector vector, boolean simple) throws PersistentBusObjStateException
	{
		super();

		mapMsgFromVector(vector);
	}

	/**
	  * Initialize the accessor string.
	  */
	public void initAccessors()
	{
		initAccessors(false);
	}

	/**
	  * Initialize the accessor string.
	  */
	public void initAccessors(boolean basicOnly)
	{

		myTableName = STATE_TABLE_NAME;

		subsystemName = SUBSYSTEM_NAME;

		subsystemDbms = SUBSYSTEM_DBMS;

		DELETE = "PBOSDelete";
		WRITE = "PBOSWrite";
		RETRIEVE = "PBOSRetrieve";
		UPDATE = "PBOSUpdate";
		PREDICATE_RETRIEVE = "PBOSPredRetrieve";

		if (basicOnly)
			return;


		RETRIEVE_ACCESSOR = "select * from "+ myTableName +" order by QueueIndex";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from "+ myTableName +
			" where StateOwnerName = ? and ObjectStatus = ? order by QueueIndex";
		WRITE_ACCESSOR = "insert into "+ myTableName +" values(?, ?, ?, ?, ?)";
		DELETE_ACCESSOR = "delete from "+ myTableName +
			" where StateOwnerName = ? and ConnectorName = ? and QueueIndex = ?";
		UPDATE_ACCESSOR = "update "+ myTableName +
			" set ObjectStatus = ?, FailureDateTime = ? where" +
			" StateOwnerName = ? and ConnectorName = ? and QueueIndex = ?";
	}

	/**
	  * Initialize the special accessor strings.
	  */
	public void initSpecialAccessors()
	{
		initSpecialAccessors(false);
	}

	/**
	  * Initialize the special accessor strings.
	  */
	public void initSpecialAccessors(boolean basicOnly)
	{
		COUNTSTATES = "PBOSCountStates";
		COUNT_PRED_STATES = "PBOSCountFailedStates";
		RETRIEVE_STATES_FOR_CONNECTOR = "PBOSGetConnectorStates";
		RETRIEVE_STATES = "PBOSGetWorkingStates";
		GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX = "PBOSGetConnectorStateForQueueIndex";
		UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX = "PBOSUnresolvedEventsForConnectorStateForQueueIndex";
		INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX = "PBOSInTransitRuntimeEventsForConnectorStateForQueueIndex";
		DELETE_STATE_MESSAGE = "PBOSDeleteMessage";
		INSERT_STATE_MESSAGE = "PBOSInsertMessage";
		GET_STATE_MESSAGE = "PBOSGetMessage";
		GET_LAST_QUEUE_INDEX_FOR_CONNECTOR  = "PBOSLastQIndexForConn";
		UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR  = "PBOSGetReubmissionInprogress";
		UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER  = "PBOSUpdateReubmissionInprogress";
		ALL_DISTINCT_STATE_OWNER_NAMES = "PBOSGetStateOwnerNames";

		if (basicOnly)
			return;

		COUNTSTATES_ACCESSOR = "select count(*) from "+ STATE_TABLE_NAME +
			" where ConnectorName = ?" +
			" and QueueIndex = ?";

		COUNT_PRED_STATES_ACCESSOR = "select count(*) from "+ STATE_TABLE_NAME +
			" where ConnectorName = ?" +
			" and QueueIndex = ? and ObjectStatus = ?";

		RETRIEVE_STATES_FOR_CONNECTOR_ACCESSOR =
		  "select * from "+ STATE_TABLE_NAME +" where ConnectorName = ?"
		  + " and ObjectStatus = ? order by QueueIndex";

		RETRIEVE_STATES_ACCESSOR =
		  "select * from "+ STATE_TABLE_NAME +" where ObjectStatus = ? order by QueueIndex";


		GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR =
		   "select * from "+ STATE_TABLE_NAME +" where ConnectorName = ?"
		   + " and QueueIndex = ? and ObjectStatus = ?";


		DELETE_STATE_MESSAGE_ACCESSOR = "delete from "+ MESSAGE_TABLE_NAME +
		  " where StateOwnerName = ? and ConnectorName = ? and QueueIndex = ?";
		INSERT_STATE_MESSAGE_ACCESSOR = "insert into "+ MESSAGE_TABLE_NAME +
		    " values(?,?,?,?,?)";
		GET_STATE_MESSAGE_ACCESSOR = "select * from "+ MESSAGE_TABLE_NAME +
		    " where StateOwnerName = ? and ConnectorName = ? and QueueIndex = ? ";

		UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR_ACCESSOR = "update "+ STATE_TABLE_NAME +
		  " set Objectstatus = ? where ConnectorName = ? and Objectstatus = ?";
		UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER_ACCESSOR = "update "+ STATE_TABLE_NAME +
		  " set Objectstatus = ? where StateOwnerName = ? and Objectstatus = ?";

		GET_LAST_QUEUE_INDEX_FOR_CONNECTOR_ACCESSOR = "select max(QueueIndex) from "+ STATE_TABLE_NAME +
		  " where ConnectorName = ?";

		UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR =
		   "select * from "+ STATE_TABLE_NAME +" where ConnectorName = ?"
		   + " and QueueIndex = ?  and ObjectStatus in (?, ?, ?, ?) ";

		INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR =
	   		"select * from "+ STATE_TABLE_NAME +" where ConnectorName = ?"
	   		+ " and QueueIndex = ?  and ObjectStatus = ? ";

		ALL_DISTINCT_STATE_OWNER_NAMES_ACCESSOR =
		  "select distinct StateOwnerName from "+ STATE_TABLE_NAME;
	}

	/**
	  * Register special accessor strings.
	  */
	public void registerSpecialAccessors(PersistentSession iX) throws PersistentBusObjStateException
	{
		try {
		iX.registerAccessor(COUNTSTATES, COUNTSTATES_ACCESSOR);
		iX.registerAccessor(COUNT_PRED_STATES, COUNT_PRED_STATES_ACCESSOR);
		iX.registerAccessor(RETRIEVE_STATES_FOR_CONNECTOR, RETRIEVE_STATES_FOR_CONNECTOR_ACCESSOR);
		iX.registerAccessor(RETRIEVE_STATES, RETRIEVE_STATES_ACCESSOR);

		iX.registerAccessor(DELETE_STATE_MESSAGE, DELETE_STATE_MESSAGE_ACCESSOR);
		iX.registerAccessor(INSERT_STATE_MESSAGE, INSERT_STATE_MESSAGE_ACCESSOR);
		iX.registerAccessor(GET_STATE_MESSAGE, GET_STATE_MESSAGE_ACCESSOR);
		iX.registerAccessor(GET_LAST_QUEUE_INDEX_FOR_CONNECTOR, GET_LAST_QUEUE_INDEX_FOR_CONNECTOR_ACCESSOR);
		iX.registerAccessor(GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX, GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR);
		iX.registerAccessor(UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX, UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR);
		iX.registerAccessor(INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX, INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX_ACCESSOR);
		iX.registerAccessor(UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR, UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR_ACCESSOR);
		iX.registerAccessor(UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER, UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER_ACCESSOR);
		iX.registerAccessor(ALL_DISTINCT_STATE_OWNER_NAMES, ALL_DISTINCT_STATE_OWNER_NAMES_ACCESSOR);
		} catch (DuplicateAccessorException e) {
		} catch (PersistentSessionException e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, getMyTableName(), e.getMessage()));
		}
	}

	/**
	  * Initialize the join Statement.
	  */
	public void initJoinAccessors()
	{
		JOIN_LOAD_FAILED_STATES_WITH_MESSAGE = "PBOSLoadFailedStatesWithMessage";
		JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR =
			" from CxWIPObjects o, " + STATE_TABLE_NAME + " s, " + MESSAGE_TABLE_NAME + " m" +
			" where " +
			" s.StateOwnerName = m.StateOwnerName" +
			" and s.ConnectorName = o.ConnectorName" +
			" and  s.QueueIndex = o.QueueIndex" +
			" and s.ConnectorName = m.ConnectorName" +
			" and s.QueueIndex = m.QueueIndex ";
	}

	/**
	  * Initialize sub-query strings used by the message table methods.
	  */
	private void initSubQueryStrings()
	{
		if (!subQueriesInitialized)
		{
			// DBMS specific conversion of the message chunk into a blob id
			int dbmsType = getConfiguredDbms();
			if (dbmsType == 1)
				MESSAGE_CHUNK_TO_BLOBID_STR = "CONVERT(numeric, MessageChunk)";
			else if (dbmsType == 3)
				MESSAGE_CHUNK_TO_BLOBID_STR = "TO_NUMBER(MessageChunk)";
			else if (dbmsType == 4)
				MESSAGE_CHUNK_TO_BLOBID_STR = "CAST(MessageChunk as SERIAL8) ";
			else if (dbmsType == 5)
				MESSAGE_CHUNK_TO_BLOBID_STR = "INT(MessageChunk)";

			// this query is used by : delete
			SQUERY_STATE_MESSAGE_FOR_OWNER_AND_CONNECTOR =
		    	" = (select " + MESSAGE_CHUNK_TO_BLOBID_STR  +
				" from " + MESSAGE_TABLE_NAME +
				" where StateOwnerName = ? " +
				"and ConnectorName = ? and QueueIndex = ?)";

			subQueriesInitialized = true;
		}
	}

	/**
	  * method introduced to register accessors used by the Upgrade
	  * function ( temp change )
	  *
	  * @param iX ade persistent sesion used by the Server
	  * @exception PersistentBusObjStateException
	  */
	public void setupTempUpgrdAccessor(PersistentSession iX)
	throws PersistentBusObjStateException
	{
		UPGRADE_TIME_OF_FAILED_STATES = "PBOSUpgradeFailureTime";
		UPGRADE_TIME_OF_FAILED_STATES_ACCESSOR =
			"update CxPBusObjState set FailureDateTime = ?" +
			" where ObjectStatus = 2";

		try {
		iX.registerAccessor(UPGRADE_TIME_OF_FAILED_STATES, UPGRADE_TIME_OF_FAILED_STATES_ACCESSOR);
		} catch (DuplicateAccessorException e) {
		} catch (PersistentSessionException e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, getMyTableName(), e.getMessage()));
		}

	}

	/**
	  * Add new indices, if they do not already exist.
	  *
	  * @param iX ade persistent session
	  */
	private void addNewIndices(PersistentSession iX) throws PersistentBusObjStateException
	{
		addNewStateTableIndices(iX);
		addNewMessageTableIndices(iX);
	}

	/**
	  * Add new indices to PersistentBusObjMssage table.
	  *
	  * @param iX ade persistent session
	  */
	private void addNewMessageTableIndices(PersistentSession iX)
	throws PersistentBusObjStateException
	{
		 try {

			 // -------------------
			 // 2nd index

			  if ((getConfiguredDbms() == 5 &&
				 !iX.existsIndex(null, MESSAGE_TABLE_NAME, "PBusObjMessageIdx2"))
				 || (!iX.existsIndex(null, MESSAGE_TABLE_NAME, "PBusObjMessageIndex2")
				 && getConfiguredDbms() != 5)) {
				if (getConfiguredDbms() == 1) {
					if (!iX.existsIndex(null, MESSAGE_TABLE_NAME, "PBusObjMessageIndex21"))
						iX.executeImmediate("create index PBusObjMessageIndex21 on " +
							MESSAGE_TABLE_NAME + "(StateOwnerName, QueueIndex)");
					if (!iX.existsIndex(null, MESSAGE_TABLE_NAME, "PBusObjMessageIndex22"))
						iX.executeImmediate("create index PBusObjMessageIndex22 on " +
							MESSAGE_TABLE_NAME + "(ConnectorName, QueueIndex)");
				}
				else if(getConfiguredDbms() == 3)
					iX.executeImmediate("create unique index PBusObjMessageIndex2 on " +
						MESSAGE_TABLE_NAME + "(StateOwnerName, ConnectorName, QueueIndex)");

				else if(getConfiguredDbms() == 5)
					iX.executeImmediate("create unique index PBusObjMessageIdx2 on " +
						MESSAGE_TABLE_NAME + "(StateOwnerName, ConnectorName, QueueIndex) cluster allow reverse scans");
		}

		} catch (PersistentSessionException e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, getMyTableName(), e.getMessage()));
		}
	}

	/**
	  * Add new indices to Persistent bus obj state table.
	  *
	  * @param iX ade persistent session
	  */
	private void addNewStateTableIndices(PersistentSession iX)
	throws PersistentBusObjStateException
	{
		 try {

			 if (!iX.existsIndex(null, STATE_TABLE_NAME, "PBusObjStateIndex2")) {

				 if (getConfiguredDbms() == 1) {

					if (!iX.existsIndex(null, STATE_TABLE_NAME, "PBusObjStateIndex21"))
						iX.executeImmediate("create index PBusObjStateIndex21 on " +
							STATE_TABLE_NAME + "(ObjectStatus, StateOwnerName, QueueIndex, FailureDateTime)");

					if (!iX.existsIndex(null, STATE_TABLE_NAME, "PBusObjStateIndex22"))
						iX.executeImmediate("create index PBusObjStateIndex22 on " +
							STATE_TABLE_NAME + "(ObjectStatus, ConnectorName, QueueIndex, FailureDateTime)");

					}
					else {
						iX.executeImmediate("create unique index PBusObjStateIndex2 on " +
							STATE_TABLE_NAME + "(ObjectStatus, StateOwnerName, ConnectorName, QueueIndex, FailureDateTime)");
					}

		 }

			if (!iX.existsIndex(null, STATE_TABLE_NAME, "PBusObjStateIndex3"))
				iX.executeImmediate("create index PBusObjStateIndex3 on " +
					STATE_TABLE_NAME + "(ConnectorName, ObjectStatus)");

			if (!iX.existsIndex(null, STATE_TABLE_NAME, "PBusObjStateIndex4"))
				iX.executeImmediate("create index PBusObjStateIndex4 on " +
					STATE_TABLE_NAME + "(ConnectorName, QueueIndex, ObjectStatus)");

		} catch (PersistentSessionException e) {
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, getMyTableName(), e.getMessage()));
		}
	}

	/**
	  * Create schema for this persistent entity.
	  *
	  * @param iX ade persistent session
	  */
	public void createSchema(PersistentSession iX) throws PersistentBusObjStateException
	{
		createStateTable(iX);
		createMessageTable(iX);
		addNewIndices(iX);
	}

	/**
	  * Create the state table.
	  *
	  * @param iX ade persistent session
	  */
	private void createStateTable(PersistentSession iX) throws PersistentBusObjStateException
	{
		try {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 5, "event management", STATE_TABLE_NAME));

			if (getConfiguredDbms() == 1 ||
				getConfiguredDbms() == 2) {
				iX.executeImmediate("create table CxPBusObjState (StateOwnerName nvarchar(255), " +
				"ConnectorName nvarchar(255), QueueIndex int, ObjectStatus int, FailureDateTime datetime null)");

				iX.executeImmediate("create index PBusObjStateIndex11 on CxPBusObjState(StateOwnerName, QueueIndex)");
				iX.executeImmediate("create index PBusObjStateIndex12 on CxPBusObjState(ConnectorName, QueueIndex)");
			}
			else if (getConfiguredDbms() == 3) {
				iX.executeImmediate("create table CxPBusObjState (StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int, ObjectStatus int, FailureDateTime date null)");

				iX.executeImmediate("create unique index PBusObjStateIndex on CxPBusObjState(StateOwnerName, ConnectorName, QueueIndex)");
			}
			else if (getConfiguredDbms() == 5) {
				iX.executeImmediate("create table CxPBusObjState (StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int, ObjectStatus int, FailureDateTime timestamp)");

				iX.executeImmediate("create unique index PBusObjStateIndex on CxPBusObjState(StateOwnerName, ConnectorName, QueueIndex) cluster allow reverse scans");
			}
			else if (getConfiguredDbms() == 4) {
				iX.executeImmediate("create table CxPBusObjState (StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int, ObjectStatus int, FailureDateTime datetime)");

				iX.executeImmediate("create unique cluster index PBusObjStateIndex on CxPBusObjState(StateOwnerName, ConnectorName, QueueIndex)");
			}
			else
				throw new PersistentBusObjStateException(msg.generateMsg(2139, 6));

			insertVersion(STATE_TABLE_NAME, STATE_TABLE_VERSION_NUMBER);

		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(2);
			v.addElement(myTableName);
			v.addElement(e.getMessage());
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, v));
		}
	}

	/**
	  * Create the message table.
	  *
	  * @param iX ade persistent session
	  */
	private void createMessageTable(PersistentSession iX) throws PersistentBusObjStateException
	{
		try {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 5, "event management", MESSAGE_TABLE_NAME));

			if (getConfiguredDbms() == 1 ||
				getConfiguredDbms() == 2)
				iX.executeImmediate("create table " + MESSAGE_TABLE_NAME + " (MessageIndex int, " +
				"MessageChunk nvarchar(255), StateOwnerName nvarchar(255), " +
				"ConnectorName nvarchar(255), QueueIndex int)" );
			else if (getConfiguredDbms() == 3)
				iX.executeImmediate("create table " + MESSAGE_TABLE_NAME +" (MessageIndex int, " +
				"MessageChunk varchar(255), StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int)" );
			else if (getConfiguredDbms() == 5)
				iX.executeImmediate("create table " +MESSAGE_TABLE_NAME +" (MessageIndex int, " +
				"MessageChunk varchar(255), StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int)" );
			else if (getConfiguredDbms() == 4)
				iX.executeImmediate("create table " +MESSAGE_TABLE_NAME +" (MessageIndex int, " +
				"MessageChunk varchar(255), StateOwnerName varchar(255), " +
				"ConnectorName varchar(255), QueueIndex int)" );
			else
				throw new PersistentBusObjStateException(msg.generateMsg(2139, 6));

			insertVersion(MESSAGE_TABLE_NAME, MESSAGE_TABLE_VERSION_NUMBER);

		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(2);
			v.addElement(myTableName);
			v.addElement(e.getMessage());
			throw new PersistentBusObjStateException(msg.generateMsg(2004, 7, v));
		}

	}

	/**
	  * Upgrade all the tables for this persistent entity.
	  *
	  * @param iX ade persistent session
	  * @param tables used to check if the tables of this persistent entity exist
	  * @return true if a table was upgraded
	  */
	public boolean upgrade(PersistentSession iX, CxVector tables) throws PersistentBusObjStateException
	{
		CxVersion version;

		boolean returnValue = false;

		try {
			if (!RepositoryEntity.containsIgnoreCase(tables, "CxPBusObjState"))
				createStateTable(iX);
			else {
				version = getVersion("CxPBusObjState");
				if (null == version) {
					insertVersion("CxPBusObjState", STATE_TABLE_VERSION_NUMBER);
					if (!RepositoryEntity.containsIgnoreCase(tables, "CxPBusObjMessage"))
						returnValue |= upgradeStateTable(iX, version);
				}
				else if (version.compareTo(STATE_TABLE_VERSION_NUMBER) < 0)
					returnValue |= upgradeStateTable(iX, version);
			}

		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(2);
			v.addElement("CxPBusObjState");
			v.addElement(e.getMessage());
			throw new PersistentBusObjStateException(msg.generateMsg(2164, 7, v));
		}

		try {
			if (!RepositoryEntity.containsIgnoreCase(tables, "CxPBusObjMessage"))
				createMessageTable(iX);
			else {
				version = getVersion("CxPBusObjMessage");

				if (null == version)
					insertVersion("CxPBusObjMessage", MESSAGE_TABLE_VERSION_NUMBER);
				else if (version.compareTo(MESSAGE_TABLE_VERSION_NUMBER) < 0)
					returnValue |= upgradeMessageTable(iX, version);
			}

		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(2);
			v.addElement("CxPBusObjMessage");
			v.addElement(e.getMessage());
			throw new PersistentBusObjStateException(msg.generateMsg(2164, 7, v));
		}

		addNewIndices(iX);

		return returnValue;
	}

	/**
	  * Upgrade the bus object state table.
	  *
	  * @param iX ade persistent session
	  * @param version is the version of the state table
	  * @return true if upgrade is successful
	  */
	private boolean upgradeStateTable(PersistentSession iX, CxVersion version)
	throws InterchangeExceptions
	{
		boolean returnValue = false;

		if (null == version ||
		   (version.compareTo(new CxVersion(1, 2, 0)) < 0 &&
    	       STATE_TABLE_VERSION_NUMBER.compareTo(new CxVersion(1, 2, 0)) >= 0)) {
			try {
				if (getConfiguredDbms() == 1 ||
					getConfiguredDbms() == 2)
					iX.executeImmediate("alter table CxPBusObjState add ObjectStatus int null default " + (new Integer(1)).toString());
				else if (getConfiguredDbms() == 3)
					iX.executeImmediate("alter table CxPBusObjState add (ObjectStatus int default " + (new Integer(1)).toString() + ")");
				else if (getConfiguredDbms() == 4)
					iX.executeImmediate("alter table CxPBusObjState add ObjectStatus int default " + (new Integer(1)).toString());
				else
					throw new PersistentBusObjStateException(msg.generateMsg(2139, 6));

			returnValue |= true;

			} catch (InterchangeExceptions e) {
				throw e;
			}
		}
		if ( (null == version) || (version.compareTo(new CxVersion(1, 3, 2)) < 0 &&
			    STATE_TABLE_VERSION_NUMBER.equals(new CxVersion(1, 3, 2)))) {
			try {
				if (getConfiguredDbms() == 1 ||
					getConfiguredDbms() == 2)
					iX.executeImmediate("alter table CxPBusObjState add FailureDateTime datetime null");
				else if (getConfiguredDbms() == 3)
					iX.executeImmediate("alter table CxPBusObjState add (FailureDateTime date)");
				else if (getConfiguredDbms() == 4)
					iX.executeImmediate("alter table CxPBusObjState add FailureDateTime datetime");

				else
					throw new PersistentBusObjStateException(msg.generateMsg(2139, 6));


				// set failed states time to be current system time
				setupTempUpgrdAccessor(iX);

				CxVector vSess = new CxVector(1);
				vSess.addElement(new java.sql.Timestamp((new java.util.Date()).getTime()));
				iX.doService(UPGRADE_TIME_OF_FAILED_STATES, vSess);

				returnValue |= true;
			} catch (InterchangeExceptions e) {
				throw e;
			}
		}

		if (returnValue)
			insertVersion("CxPBusObjState", STATE_TABLE_VERSION_NUMBER);
		else {
			CxVector v = new CxVector(1);
			v.addElement("CxPBusObjState");
			v.addElement(version.toString());
			v.addElement(STATE_TABLE_VERSION_NUMBER.toString());
			throw new PersistentBusObjStateException(msg.generateMsg(2166, 7, v));
		}

		return returnValue;
	}

	/**
	  * Upgrade the message table, the bus object state table uses this table.
	  *
	  * @param iX ade persistent session
	  * @param version is the version of the message table
	  * @return true if upgrade is successful
	  */
	private boolean upgradeMessageTable(PersistentSession iX, CxVersion version)
	throws InterchangeExceptions
	{
		boolean returnValue = false;
		if (version.compareTo(new CxVersion(4, 0, 0)) < 0) {
			/*
			 When upgrading the Message - blobs scheme the ade
			 message indexes are dropped.
			*/
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5030, 5, "event management", MESSAGE_TABLE_NAME));
			
			upgradeToBlobs(iX);
			
			String idxName = null;
			if (getConfiguredDbms() == 3)
				idxName = "PBusObjMessageIndex";
			else if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
				idxName = "CxPBusObjMessage.PBusObjMessageIndex";
			else if (getConfiguredDbms() == 5)
				idxName = "PBusObjMessageIdx";
			iX.executeImmediate("drop index " + idxName);
			if (version.compareTo(new CxVersion(2, 0, 3)) > 0)
				iX.executeImmediate("drop index " + idxName + "2");

			addNewMessageTableIndices(iX);
			
			insertVersion(MESSAGE_TABLE_NAME, MESSAGE_TABLE_VERSION_NUMBER);
			returnValue = true;
		}
		return returnValue;
	}

	/**
	  * Load the persistent state of all bus objects for a state owner.
	  *
	  * @param stateCollection vector of state of all ownership that satifies query
	  * @param stateOwnerName is the owner of state
	  */
	public void load(CxVector stateCollection, String stateOwnerName) throws PersistentBusObjStateException
	{
		load(stateCollection, stateOwnerName, false);
	}

	/**
	  * Load the persistent state of all bus objects for a state owner.
	  *
	  * @param stateCollection vector of state of all ownership that satifies query
	  * @param stateOwnerName is the owner of state
	  * @param retrieveAll if false, then only objects with status 1 are retrieved, otherwise
	  *     objects with status 6 are also retrieved.
	  */
	public void load(CxVector stateCollection, String stateOwnerName, boolean retrieveAll) throws PersistentBusObjStateException
	{
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess;
		
			if (null != stateOwnerName) {
				vSess = new CxVector(2);
				vSess.addElement(stateOwnerName);
				vSess.addElement(new Integer(1));
				iX.doService(PREDICATE_RETRIEVE, vSess);
			}
			else {
				vSess = new CxVector(1);
				vSess.addElement(new Integer(1));
				iX.doService(RETRIEVE_STATES, vSess);
			}
			CxVector vTemp;

			while (iX.hasMoreElements()) {
				try {
					vTemp = (CxVector) iX.nextElement();
					// do not load up the message
					stateCollection.addElement(new PersistentBusObjState(vTemp));
				} catch (PersistentBusObjStateException e) {
					iX.release();
					throw e;
				}
			}
			if (retrieveAll) {

				if (null != stateOwnerName) {
					vSess.setElementAt(new Integer(6), 1);
					iX.doService(PREDICATE_RETRIEVE, vSess);
				} else {
					vSess.setElementAt(new Integer(6), 0);
					iX.doService(RETRIEVE_STATES, vSess);
				}
				while (iX.hasMoreElements()) {
					try {
						vTemp = (CxVector) iX.nextElement();
						// do not load up the message
						stateCollection.addElement(new PersistentBusObjState(vTemp));
					} catch (PersistentBusObjStateException e) {
						iX.release();
						throw e;
					}
				}
			}
		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, (null == stateOwnerName ? " " : stateOwnerName), e.getMessage()));
		}

		iX.release();
	}

	/**
	  * Loads the maximum queue index for the given connector from the back end.
	  * If the repository has nothing for this connector then it returns -1.
	  * <BR>
	  *
	  * @param	connectorName	The system's connector name
	  * @return The max Queue Index
	  */
	public int maxQueueIndexForConnector(String connectorName)
	   throws PersistentBusObjStateException
	{
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		int maxIndex;

		try {
			CxVector vSess = new CxVector(1);
			vSess.addElement(connectorName);
			iX.doService(GET_LAST_QUEUE_INDEX_FOR_CONNECTOR, vSess);

			if (iX.hasMoreElements()) {
				vSess = (CxVector)iX.nextElement();
				if (vSess.elementAt(0) != null)
					maxIndex = ((Integer)vSess.elementAt(0)).intValue();
				else
					maxIndex = -1;
			}
			else
				maxIndex = -1;

			} catch (PersistentSessionException e) {
				iX.release();
				throw new PersistentBusObjStateException(
			  		msg.generateMsg(7029, 6, " ", e.getMessage()));
			}

		iX.release();
		return(maxIndex);
	}

	/**
	  * Count the unresolved events that satisfy the given criteria.
	  *
	  * @param	statusSelectionLevel	The object status to select; 0 represents "All".
	  * @param	conditionString		The WHERE condition that will be added to the
	  *								SELECT statement to impose the filtering criteria.
	  * @return the number of matching events
	  */
	public int countUnresolvedEvents(int statusSelectionLevel, String conditionString)
	throws PersistentBusObjStateException
	{
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		int numRecords = 0;

		try {
			CxVector vSess = null;
			String statusCondition = null;

			if (statusSelectionLevel == 0) {
				// All errors have been requested, so all error statuses are loaded
				if (getConfiguredDbms() == 5)
					statusCondition = " and rtrim(char(s.ObjectStatus)) in (?, ?, ?) ";
				else
					statusCondition = " and s.ObjectStatus in (?, ?, ?) ";
				vSess = new CxVector(3);
				vSess.addElement(Integer.toString(2));
				vSess.addElement(Integer.toString(6));
				vSess.addElement(Integer.toString(4));
			}
			else {
				// A specific error status must be requested
				if (getConfiguredDbms() == 5)
					statusCondition = " and rtrim(char(s.ObjectStatus)) = ? ";
				else
					statusCondition = " and s.ObjectStatus = ? ";
				vSess = new CxVector(1);
				vSess.addElement(Integer.toString(statusSelectionLevel));
			}
			initJoinAccessors();

			if (conditionString.indexOf(" OR ") == -1)
				iX.executeImmediate(" select count(*) "
					+ JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR
					+ statusCondition
					+ conditionString,
					vSess);
			else
				iX.executeImmediate(" select distinct count(*) "
					+ JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR
					+ statusCondition
					+ conditionString,
					vSess);

			if (iX.hasMoreElements())
				numRecords = ((Integer)((CxVector)iX.nextElement()).firstElement()).intValue();
			else
				numRecords = 0;

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, " ", e.getMessage()));
		}

		iX.release();
		return numRecords;
	}

	/**
	  * Load the persistent states, with their messages, that satisfy the given criteria.
	  *
	  * @param	statusSelectionLevel	The object status to select; 0 represents "All".
	  * @param stateCollection vector of state of all ownership that satifies query
	  * @param	conditionString		The WHERE condition that will be added to the
	  *								SELECT statement to impose the filtering criteria.
	  */
	public void loadWithMessage(int statusSelectionLevel, CxVector stateCollection, String conditionString)
	throws PersistentBusObjStateException
	{
		PersistentSession iX;
		PersistentSession iX2;

		try {
			iX = getConnection(0);
			iX2 = getConnection(0);

		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess = null;
			String statusCondition = null;
			if (statusSelectionLevel == 0) {
				// All errors have been requested, so all error statuses are loaded
				if (getConfiguredDbms() == 5)
					statusCondition = " and rtrim(char(s.ObjectStatus)) in (?, ?, ?, ?) ";
				else
					statusCondition = " and s.ObjectStatus in (?, ?, ?, ?) ";
				vSess = new CxVector(4);
				vSess.addElement(Integer.toString(2));
				vSess.addElement(Integer.toString(6));
				vSess.addElement(Integer.toString(9));
				vSess.addElement(Integer.toString(4));
			}
			else {
				if (getConfiguredDbms() == 5)
					statusCondition = " and s.ObjectStatus = INT(?) ";
				else
					statusCondition = " and s.ObjectStatus = ? ";
				vSess = new CxVector(1);
				vSess.addElement(Integer.toString(statusSelectionLevel));
			}

			initJoinAccessors();
			if (conditionString.indexOf(" OR ") == -1)
				 iX.executeImmediate(
					" select "
					+ JOIN_LOAD_FAILED_STATES_RESULT_SET
					+ JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR
					+ statusCondition
					+ conditionString
					+ JOIN_LOAD_FAILED_STATES_WITH_CLAUSE,
					vSess);
			else
				 iX.executeImmediate(
					" select distinct "
					+ JOIN_LOAD_FAILED_STATES_RESULT_SET
					+ JOIN_LOAD_FAILED_STATES_WITH_MESSAGE_ACCESSOR
					+ statusCondition
					+ conditionString
					+ JOIN_LOAD_FAILED_STATES_WITH_CLAUSE,
					vSess);
			CxVector vTemp;
			PersistentBusObjState state;

			while (iX.hasMoreElements()) {
				state = new PersistentBusObjState();
				try {
					vTemp = (CxVector) iX.nextElement();
					// get message and put back timestamp
					state.mapFromVectorWithMessageAndFailure(vTemp, iX2);
					stateCollection.addElement(state);
				} catch (PersistentBusObjStateException e) {
					iX2.release();
					iX.release();
					throw e;
				}

			}
		} catch (PersistentSessionException e) {
			iX.release();
			iX2.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, " ", e.getMessage()));
		}

		iX.release();
		iX2.release();
	}

	/**
	  * Load the persistent state of all bus objects.
	  *
	  * @param stateCollection vector of state of all ownership that satifies query
	  */
	public void load(CxVector stateCollection) throws PersistentBusObjStateException
	{
		load(stateCollection, null);
	}

	/**
	  * Write this persistent state in a transaction.
	  */
	public void write() throws PersistentBusObjStateException
	{
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			write(iX);
			iX.release();

		}
		catch (InterchangeExceptions e) {
			iX.release();
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}
	}

	/**
	  * Write this persistent state in a transaction.
	  *
	  * @param iX ade persistent session
	  */
	public void write(PersistentSession iX) throws PersistentBusObjStateException
	{
		try {
			iX.doService(WRITE, mapToVector());
			writeStateMessage(iX);

		} catch (PersistentSessionException e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}
	}

	/**
	  * Write the state message.
	  *
	  * @param iX ade persistent session
	  */
	private void writeStateMessage(PersistentSession iX) throws PersistentBusObjStateException
	{
		PersistentBlob persistentBlob = null;

		try {
			if (null != stateMessage) {
				persistentBlob = new PersistentBlob("CxWipBlobs");

				blobID = persistentBlob.createBLOB(iX, stateMessage);

				iX.doService(INSERT_STATE_MESSAGE, mapToMessageVector());
			}
		} catch (StringIndexOutOfBoundsException e) {
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}
	}

	/**
	  * Update this persistent state in a transaction.
	  *
	  * @param iX ade persistent session
	  */
	public void update(PersistentSession iX) throws PersistentBusObjStateException
	{

		try {
			CxVector vec = new CxVector();
			vec.addElement(new Integer(stateStatus));
			vec.addElement(new java.sql.Timestamp((new java.util.Date()).getTime()));
			vec.addElement(stateOwnerName);
			vec.addElement(connectorName);
			vec.addElement(new Integer(queueIndex));
			iX.doService(UPDATE, vec);

			// check to see if there is another message present
			if (null != stateMessage) { 
				vec.removeAllElements();
				vec.addElement(stateOwnerName);
				vec.addElement(connectorName);
				vec.addElement(new Integer(queueIndex));
				iX.doService(GET_STATE_MESSAGE, vec);
				if (iX.hasMoreElements()) {
					CxVector temp = (CxVector)iX.nextElement();
					if (temp.elementAt(1) != null)
						blobID = Long.parseLong((String)temp.elementAt(1));
					else
						blobID = 0;
				}
				else
					blobID = 0;
				
				PersistentBlob persistentBlob = new PersistentBlob("CxWipBlobs");
				if (blobID > 0)
					persistentBlob.updateBLOB(iX, blobID, stateMessage);
				else {
					blobID = persistentBlob.createBLOB(iX, stateMessage);
					iX.doService(INSERT_STATE_MESSAGE, mapToMessageVector());						
				}
			}
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

	}

	/**
	  * Update the resubmission states in a transaction.
	  *
	  * @param iX ade persistent session
	  * @param vec vector of elements used in where clause
	  * @param flag type of predicate used
	  */
	public void updateWIPState(PersistentSession iX, CxVector vec, short flag) throws PersistentSessionException
	{
		if (BY_CONNECTOR == flag)
			iX.doService(UPDATE_RESUBMISSION_STATES_FOR_CONNECTOR, vec);

		if (BY_OWNER == flag)
			iX.doService(UPDATE_RESUBMISSION_STATES_FOR_STATE_OWNER, vec);
	}

	/**
	  * Delete this persistent state in a transaction.
	  *
	  * @param iX ade persistent session
	  */
	public void delete(PersistentSession iX) throws PersistentBusObjStateException
	{
		try {
			PersistentBlob persistentBlob = null;
			CxVector v;
			String msgIndex = null;

			v = new CxVector();

			v.addElement(stateOwnerName);
			v.addElement(connectorName);
			v.addElement(new Integer(queueIndex));

			iX.doService(DELETE, v);

			if (iX.getUpdateCount() <= 0)
				throw new PersistentBusObjStateException(
					msg.generateMsg(2117, 6, "persistent business object state", stateOwnerName +
					":" + connectorName,""));

			persistentBlob = new PersistentBlob("CxWipBlobs");

			msgIndex = iX.replaceParms(SQUERY_STATE_MESSAGE_FOR_OWNER_AND_CONNECTOR, v);

			persistentBlob.deleteBLOB(iX, msgIndex);

			iX.doService(DELETE_STATE_MESSAGE, v);

		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(
				msg.generateMsg(2117, 6, "persistent business object state", stateOwnerName +
				":" + connectorName,e.getMessage()));
		}
	}

	/**
	  * Determine if this persistent state exists and return the number
	  * of records that matches the given values.
	  *
	  * @param connectorName is the connector name
	  * @param queueIndex is the queue index
	  * @param objStatus is the object status
	  * @return the number of records that matches given parms
	  */
	public int howManyFailedEventRecords(String connectorName, int queueIndex, int objStatus)
	throws PersistentBusObjStateException
	{
		int statusCount;
		PersistentSession iX  = null;


		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}


		CxVector vSess = new CxVector(3);
		vSess.addElement(connectorName);
		vSess.addElement(new Integer(queueIndex));
		vSess.addElement(new Integer(objStatus));

		try {
			iX.doService(COUNT_PRED_STATES, vSess);

			if (iX.hasMoreElements())
				statusCount = ((Integer)((CxVector)iX.nextElement()).firstElement()).intValue();
			else
				statusCount = 0;
		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		iX.release();
		return statusCount;
	}

	/**
	  * Determine if this persistent state exists and return the number
	  * of records that matches the given values.
	  *
	  * @param connectorName is the connector name
	  * @param queueIndex is the queue index
	  * @return the number of records that matches given parms
	  */
	public int howManyStateRecords(String connectorName, int queueIndex)
	throws PersistentBusObjStateException
	{
		int statusCount;
		PersistentSession iX  = null;


		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		CxVector vSess = new CxVector(2);

		vSess.addElement(connectorName);
		vSess.addElement(new Integer(queueIndex));

		try {
			iX.doService(COUNTSTATES, vSess);
			if (iX.hasMoreElements())
				statusCount = ((Integer)((CxVector)iX.nextElement()).firstElement()).intValue();
			else
				statusCount = 0;
		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		iX.release();
		return statusCount;
	}

	/**
	  * Get Object State by connector Name, used for response delivery
	  *
	  * @param stateCollection vector of state of all ownership that satifies query
	  * @param connectorName is the connector name
	  */
	public void statesForConnector(CxVector stateCollection, String connectorName)
	 throws PersistentBusObjStateException
	{
		PersistentSession iX;
		CxVector vTemp;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess = new CxVector(1);

			vSess.addElement(connectorName);
			vSess.addElement(new Integer(1));

			iX.doService(RETRIEVE_STATES_FOR_CONNECTOR, vSess);

			while (iX.hasMoreElements()) {
				try {
					vTemp = (CxVector) iX.nextElement();
					// do not load up the message
					stateCollection.addElement(new PersistentBusObjState(vTemp));
				} catch (PersistentBusObjStateException e) {
					iX.release();
					throw e;
				}
			}

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, connectorName, e.getMessage()));
		}

		iX.release();
	}

	/**
	  * Get Bus Object Name , for payload read after a join
	  *
	  * @return the name of the response Bus Object
	  */
	public String getBusObjName()
	  throws   PersistentBusObjStateException
	{
		return busObjName;
	}

	/**
	  * Get Bus Object Verb , for payload read after a join
	  *
	  * @return BusObj Verb Name
	  */
	public String getBusObjVerb()
	  throws   PersistentBusObjStateException
	{
		return busObjVerb;
	}

	/**
	  * Get Bus Object FailureDateTime , for payload read after a join
	  *
	  * @return failureDateTime Name
	  */
	public String getFailureDateTime()
	  throws   PersistentBusObjStateException
	{
		return failureDateTime;
	}

	/**
	  * Get Object State by connector Name, used for response delivery
	  *
	  * @param stateCollection vector of state of all ownership that satifies query
	  * @param connectorName is the connector name
	  * @param queueIndex is the queue index for the object
	  */
	public void getStateForConnectorAndQueueIndex(CxVector stateCollection,
	                 String connectorName, int queueIndex) throws
			PersistentBusObjStateException {
		PersistentSession iX;
		CxVector vTemp;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess = new CxVector(3);

			vSess.addElement(connectorName);
			vSess.addElement(new Integer(queueIndex));
			vSess.addElement(new Integer(1));

			iX.doService(GET_STATE_FOR_CONNECTOR_AND_QUEUE_INDEX, vSess);

			while (iX.hasMoreElements()) {
				try {
					vTemp = (CxVector) iX.nextElement();
					// do not load up the message
					stateCollection.addElement(new PersistentBusObjState(vTemp));
				} catch (PersistentBusObjStateException e) {
					iX.release();
					throw e;
				}
			}

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, connectorName, e.getMessage()));
		}

		iX.release();
	}

	/**
	  * Get the state info for the specified connector and queue index, to find out if the state is an
	  * "unresolved" event, i.e. its ObjectStatus is one of the unresolved statuses.
	  * <BR><BR>
	  *
	  * @param	connectorName		The connector portion of the key flag
	  * @param	queueIndex			The queueing index portion of the key flag
	  * @return True if the event is unresolved
	  */
	public boolean isItAnUnresolvedEvent(String connectorName, int queueIndex) throws PersistentBusObjStateException {
		boolean recordExists = false;
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess = new CxVector(6);

			vSess.addElement(connectorName);
			vSess.addElement(new Integer(queueIndex));
			vSess.addElement(new Integer(2));
			vSess.addElement(new Integer(6));
			vSess.addElement(new Integer(9));
			vSess.addElement(new Integer(4));
			iX.doService(UNRESOLVED_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX, vSess);

			if (iX.hasMoreElements())
				recordExists = true;

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, connectorName, e.getMessage()));
		}

		iX.release();
		return recordExists;
	}

	/**
	  * Get the state info for the specified connector and queue index to find out if the state is an
	  * "in-transit runtime" event.
	  * <BR><BR>
	  * @param	connectorName		The connector portion of the key flag
	  * @param	queueIndex			The queueing index portion of the key flag
	  * @return True if the event is an in-transit runtime event
	  */
	public boolean isItAnInTransitRuntimeEvent(String connectorName, int queueIndex) throws PersistentBusObjStateException {
		boolean recordExists = false;
		PersistentSession iX;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			CxVector vSess = new CxVector(6);

			vSess.addElement(connectorName);
			vSess.addElement(new Integer(queueIndex));
			vSess.addElement(new Integer(7));
			iX.doService(INTRANSIT_RUNTIME_EVENTS_FOR_CONNECTOR_AND_QUEUE_INDEX, vSess);

			if (iX.hasMoreElements())
				recordExists = true;

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, connectorName, e.getMessage()));
		}

		iX.release();
		return recordExists;
	}

	/**
	  * Fill this persistent state with a vector.
	  *
	  * @param vec is the set of elements used to fill the persistent state
	  */
	private void mapFromVector(CxVector vec) throws PersistentBusObjStateException
	{
		int itemNumber = 0;

		try {
			stateOwnerName = (String) vec.elementAt(itemNumber++);

			connectorName = (String) vec.elementAt(itemNumber++);

			queueIndex = ((Integer) vec.elementAt(itemNumber++)).intValue();

			Integer myInt = (Integer) vec.elementAt(itemNumber++);

			stateStatus = ((myInt != null) ? myInt.intValue() : 1);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new PersistentBusObjStateException(
			  msg.generateMsg(2001, 7, "CxPBusObjState"));
		}
	}

	/**
	  * Fill this persistent state with a vector.
	  *
	  * @param v is the set of elements used to fill the persistent state
	  */
	private void mapMsgFromVector(CxVector v) throws PersistentBusObjStateException
	{
		int itemNumber = 1;

		try {
			stateMessage = (String) v.elementAt(itemNumber++);
			stateOwnerName = (String) v.elementAt(itemNumber++);
			connectorName = (String) v.elementAt(itemNumber++);
			queueIndex = ((Integer) v.elementAt(itemNumber++)).intValue();
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new PersistentBusObjStateException(
			  msg.generateMsg(2001, 7, "CxPBusObjState"));
		}
	}

	/**
	  * Fill this persistent state with a vector with join elements.
	  *
	  * @param vector is the set of elements used to fill the persistent state
	  */
	private void mapFromVectorWithMessageAndFailure(CxVector vector, PersistentSession iX)
	  throws PersistentBusObjStateException
	{
		int itemNumber = 0;

		long messageBlobID = 0;
		PersistentBlob persistentBlob = null;

		try {
			stateOwnerName = (String) vector.elementAt(itemNumber++);

			connectorName = (String) vector.elementAt(itemNumber++);

			queueIndex= ((Integer) vector.elementAt(itemNumber++)).intValue();

			stateStatus =  ((Integer) vector.elementAt(itemNumber++)).intValue();

			messageBlobID = Long.parseLong((String)vector.elementAt(itemNumber++));

			if (messageBlobID != 0) {
				persistentBlob = new PersistentBlob("CxWipBlobs");
				stateMessage = persistentBlob.retrieveBLOB(iX, messageBlobID);
			}
			
			if (stateMessage == null)
			    stateMessage = "";


			busObjName =  (String) vector.elementAt(itemNumber++);
			busObjVerb =  (String) vector.elementAt(itemNumber++);
			failureDateTime = vector.elementAt(itemNumber++).toString();

		} catch (ArrayIndexOutOfBoundsException e) {
			throw new PersistentBusObjStateException(
			  msg.generateMsg(2001, 7, "CxPBusObjState"));
		}
		 catch (InterchangeExceptions ie) {
			throw new PersistentBusObjStateException(
			  msg.generateMsg(2001, 7, "CxPBusObjState"));
		}
	}

	/**
	  * Map this persistent state to a vector.
	  */
	private CxVector mapToVector()
	{
		CxVector vec = new CxVector();

		vec.addElement(stateOwnerName);
		vec.addElement(connectorName);
		vec.addElement(new Integer(queueIndex));
		vec.addElement(new Integer(stateStatus));
		vec.addElement(new java.sql.Timestamp((new java.util.Date()).getTime()));

		return vec;
	}

	/**
	  * Map this persistent state to a vector.
	  */
	private CxVector mapToMessageVector()
	{
		CxVector vec = new CxVector();
		vec.addElement(new Integer(0));
		vec.addElement(Long.toString(blobID));
		vec.addElement(stateOwnerName);
		vec.addElement(connectorName);
		vec.addElement(Integer.toString(queueIndex));

		return vec;
	}

	/**
	  * Returns the state onwer name.
	  */
	public String getStateOwnerName()
	{
		return stateOwnerName;
	}

	/**
	  * Set the state ownwer name
	  */
	public void setStateOwnerName(String owner)
	{
		stateOwnerName = owner;
	}

	/**
	  * Returns the connector name.
	  */
	public String getConnectorName()
	{
		return connectorName;
	}

	/**
	  * Set the connector name
	  */
	public void setConnectorName(String connector)
	{
		connectorName = connector;
	}

	/**
	  * Returns the queue index.
	  */
	public int getQueueIndex()
	{
		return queueIndex;
	}

	/**
	  * Set the queue index
	  */
	public void setQueueIndex(int queue)
	{
		queueIndex = queue;
	}

	/**
	  * Set the Status
	  */
	public void setStatus(int status)
	{
		stateStatus = status;
	}

	/**
	  * Returns the status of the state
	  */
	public int getStatus()
	{
		return stateStatus;
	}

	/**
	  * Set the Message
	  */
	public void setMessage(String message)
	{
		stateMessage = message;
	}

	/**
	  * Returns the message of the state
	  */
	public String getMessage()
	{
		return stateMessage;
	}

	/**
	  * Loads all state owner names found in the backing store
	  * <BR>
	  * @param	allStateOwners	The Vector used to store the String values
	  */
	public void getAllStateOwnerNames(CxVector allStateOwners) throws PersistentBusObjStateException
	{
		PersistentSession iX;
		CxVector vector;

		try {
			iX = getConnection(0);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusObjStateException(e.getExceptionObject());
		}

		try {
			iX.doService(ALL_DISTINCT_STATE_OWNER_NAMES);

			while (iX.hasMoreElements())
			{
				vector = (CxVector)iX.nextElement();
				if (vector.elementAt(0) != null)
					allStateOwners.addElement((String)vector.elementAt(0));
			}

		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusObjStateException(
			  msg.generateMsg(7029, 6, " ", e.getMessage()));
		}

		iX.release();
	}

	/**
	  * Upgrade the message table to use blobs.
	  *
	  * @param iX ade persistent session
	  */
 	private void upgradeToBlobs(PersistentSession iX) throws PersistentBusObjStateException
	{


		int dbmsType = getConfiguredDbms();
		CxVector objs = new CxVector();

		String queryMsg = null;

		CxVector sessVector = null;

		PersistentBusObjState tuple;

		PersistentBlob pBlob;

		String messageChunkCheck = null;
		String messageChunkCheckElse = null;
		try {
			if (dbmsType == 1 || dbmsType == 2 || dbmsType == 5) {
				messageChunkCheck = " MessageChunk != '' ";
				messageChunkCheckElse = " MessageChunk = '' ";
			}
			else if (dbmsType == 3) {
				messageChunkCheck = " MessageChunk is not null ";
				messageChunkCheckElse = " MessageChunk is null ";
			}

			queryMsg =  "select * from " + MESSAGE_TABLE_NAME + " where " + messageChunkCheck + " order by StateOwnerName, " +
			    " ConnectorName, QueueIndex, MessageIndex";

			iX.executeImmediate(queryMsg);

			reconstituteMsgChunks(iX, objs);

			if (objs.size() > 0) {
				pBlob = new PersistentBlob("CxWipBlobs");
				pBlob.initAccessors();
				pBlob.registerAccessors(iX);
				
				tuple = (PersistentBusObjState) objs.firstElement();
				tuple.initAccessors();
				tuple.registerAccessors(iX);
				tuple.initSpecialAccessors();
				tuple.registerSpecialAccessors(iX);

				Enumeration e = objs.elements();

				while(e.hasMoreElements()) {
					tuple = (PersistentBusObjState) e.nextElement();
					sessVector = new CxVector();
					sessVector.addElement(tuple.stateOwnerName);
					sessVector.addElement(tuple.connectorName);
					sessVector.addElement(new Integer(tuple.queueIndex));

					queryMsg = "delete from " + MESSAGE_TABLE_NAME + " where StateOwnerName = ? " +
					   " and ConnectorName = ? and QueueIndex = ?";


					iX.executeImmediate(queryMsg, sessVector);

					tuple.blobID = pBlob.createBLOB(iX, tuple.stateMessage);

					sessVector = new CxVector();
					sessVector.addElement(new Integer(0));
					sessVector.addElement(Long.toString(tuple.blobID));
					sessVector.addElement(tuple.stateOwnerName);
					sessVector.addElement(tuple.connectorName);
					sessVector.addElement(new Integer(tuple.queueIndex));
					iX.doService(INSERT_STATE_MESSAGE, sessVector);

				}

			}

			// update the non blobs

			queryMsg = "update " + MESSAGE_TABLE_NAME + " set MessageChunk = '0' where " +
			    messageChunkCheckElse;


			iX.executeImmediate(queryMsg);


		} catch (InterchangeExceptions e) {
			CxVector vector = new CxVector(2);
			vector.addElement(MESSAGE_TABLE_NAME);
			vector.addElement(e.getMessage());
			throw new PersistentBusObjStateException(
			  CxContext.msgs.generateMsg(2164, 6, vector));
		}


	}

	/**
	  * Reconstitutes the original PersistentBusObjState objects. Converts each row in the
	  * CxPBusObjMessage table into one messageTuple object, then merges all the messageTuple
	  * objects (rows) belonging to the same busobj & connector key into a single
	  * PersistentBusObjState object. Puts each PersistentBusObjState object into
	  * the given vector.
	  *
	  * @param	iX		The persistent session
	  * @param	collection	The vector in which to store the reconstructed PersistentBusObjState objects
	  */
	 private void reconstituteMsgChunks(PersistentSession iX,
	              CxVector collection)throws PersistentBusObjStateException
	 {
	    CxVector v;

	    PersistentBusObjState tuple = null;

	    try {
	        while (iX.hasMoreElements()) {
	        	v = (CxVector)iX.nextElement();

	            if (tuple == null || (!rowIsForMsgObject(tuple, v))) {
	            	tuple = new PersistentBusObjState(v, true);
	            	collection.addElement(tuple);
	            }
	            else {
		        	tuple.appendChunkToStateMessage(v);
	            }
	        }
	    } catch (PersistentSessionException pe) {
	    	CxVector vector = new CxVector(2);
	    	vector.addElement(MESSAGE_TABLE_NAME);
			vector.addElement(pe.getMessage());
			throw new PersistentBusObjStateException(
			  CxContext.msgs.generateMsg(2164, 6, vector));
	    } catch (ArrayIndexOutOfBoundsException e) {
	    	CxVector vector = new CxVector(2);
			vector.addElement(MESSAGE_TABLE_NAME);
			vector.addElement(e.getMessage());
			throw new PersistentBusObjStateException(
			   msg.generateMsg(2164, 6, vector));
		}

	}

	 /**
	  * Converts a "chunk" (row) in CxPBusObjMessage to it's original
	  * form and appends it to the PersistentBusObjState object (which can contain
	  * multiple chunks).
	  *
	  * @param	v		Input tuple
	  */
 	 private void appendChunkToStateMessage(CxVector v)
 	 	throws PersistentBusObjStateException
		{
			try {

				String shortChunk = (String)v.elementAt(1);
				int intSize = shortChunk.length();

				// remove the trailing delimiter

				if (shortChunk.charAt(intSize - 1) == DELIM.charAt(0))
				shortChunk = shortChunk.substring(0,intSize - 1);

				stateMessage += shortChunk;
			} catch (ArrayIndexOutOfBoundsException e) {
				throw new PersistentBusObjStateException(
				   CxContext.msgs.generateMsg(2164, 7, MESSAGE_TABLE_NAME, e.toString()));
			}
		}

	/**
	  * Determines whether an input message table row's primary key is the
	  * same as that of an input PersistentBusObjState object
	  *
	  * @param	busobj		Input PersistentBusObjState object
	  * @param	v		Input message table row
	  * @return 		True if they're for the same business object
	  */
	private boolean rowIsForMsgObject(PersistentBusObjState busobj,
	        CxVector v) throws PersistentBusObjStateException {
		int itemNumber = 2;
    	String connName = null;
		String ownerName = null;
		int qIndex = 0;
        try {
	        ownerName = (String)v.elementAt(itemNumber++);
	        connName = (String)v.elementAt(itemNumber++);
	        qIndex = (Integer)v.elementAt(itemNumber++);
        } catch (ArrayIndexOutOfBoundsException e) {
			throw new PersistentBusObjStateException(
			   CxContext.msgs.generateMsg(2164, 7, MESSAGE_TABLE_NAME, e.toString()));
		}

	    if (connName.equals(busobj.connectorName)
	            && ownerName.equals(busobj.stateOwnerName)
	            && qIndex == busobj.getQueueIndex())
	 	   	return true;

	    return false;
	}
}
