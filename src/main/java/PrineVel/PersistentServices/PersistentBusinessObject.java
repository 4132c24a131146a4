package PrineVel.PersistentServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.StringMessage;
import PrineVel.WIPServices.MsgContext;

import java.util.Vector;

/**
 * A business object kept in one of the temporary tables: CxWIPObjects holds the in-process
 * events of the connectors, CxCompBusObjs, CxAStateBusObjs and CxCStateBusObjs hold the
 * compensation and state objects of transactional collaborations (CxPersistBusObjs is the table
 * of an older release, only upgraded or dropped). All of them share one layout; the object
 * itself is stored as its string form in a blob table (CxWipBlobs for the WIP table,
 * CxTransBlobs for the others) and the row keeps the blob id. A message context is stored
 * instead, as hex text, when the WIP content is one.
 */
public class PersistentBusinessObject extends TemporaryPersistentEntity
{
	public static final String WIP_OBJECTS_TABLE = "CxWIPObjects";

	public static final CxVersion PERSISTENT_BUSOBJS_VERSION_NUMBER = new CxVersion(2, 0, 0);

	private String myIndexName;
	private String blobTableName;
	private String subsystem;
	// pool of the table: 0 for WIP, 1 for the transaction tables
	private int sessionIndex;

	private String collaborationName;
	private String transactionName;
	private String connectorName;
	private int queueIndex;
	private int busObjType;
	private String busObjName;
	private String busObjVerb;
	private byte[] msgContext;
	// 0 until the object is written
	private long blobID;
	private BusinessObject businessObject;
	private Object content;

	private String GET_OBJECT;
	private String GET_OBJECT_ACCESSOR;
	private String HIGHEST_QUEUE_INDEX;
	private String HIGHEST_QUEUE_INDEX_ACCESSOR;
	private String HIGHEST_QUEUE_INDEX_BELOW;
	private String HIGHEST_QUEUE_INDEX_BELOW_ACCESSOR;
	private String QUEUE_INDICES;
	private String QUEUE_INDICES_ACCESSOR;
	private String COUNT_OBJECTS;
	private String COUNT_OBJECTS_ACCESSOR;
	private String DELETE_OBJECT;
	private String DELETE_OBJECT_ACCESSOR;
	private String DELETE_STEP;
	private String DELETE_STEP_ACCESSOR;
	private String DELETE_TRANSACTION;
	private String DELETE_TRANSACTION_ACCESSOR;
	private String DELETE_COLLAB;
	private String DELETE_COLLAB_ACCESSOR;

	/**
	  * Constructor
	  *
	  * @param tableName table of this object
	  */
	public PersistentBusinessObject(String tableName)
	{
		super();

		myTableName = tableName;
		setEntityName(tableName);
		// Needs a name of at least two characters; "CxWIPObjects" gives the index name
		// "WIPObjectsIndex".
		myIndexName = tableName.substring(2) + "Index";

		// Only the WIP table is event data; every other name, including an unknown one, goes to
		// the transaction blob table and session pool 1.
		if (myTableName.equals(WIP_OBJECTS_TABLE)) {
			blobTableName = PersistentBlob.WIPS_DB_PERSISTENT_BLOBS_TABLE;
			subsystem = EVENT_MGMT;
			sessionIndex = 0;
		} else {
			blobTableName = PersistentBlob.TRAN_DB_PERSISTENT_BLOBS_TABLE;
			subsystem = TRANS_MGMT;
			sessionIndex = 1;
		}

		// The accessor strings embed myTableName, so they must be built after it is set.
		initAccessors();
		initSpecialAccessors();
	}

	/**
	  * Constructor for an object of a transaction that is kept in memory only.
	  */
	public PersistentBusinessObject(String tableName, BusinessObject busObj, int busObjType,
		String connectorName, String collaborationName, String transactionName, int queueIndex)
		throws PersistentBusinessObjectException
	{
		this(tableName);

		this.businessObject = busObj;
		this.busObjType = busObjType;
		this.connectorName = connectorName;
		this.collaborationName = collaborationName;
		this.transactionName = transactionName;
		this.queueIndex = queueIndex;
		// busObj must not be null. Name and verb are copied here; updateMemoryState and update do
		// not refresh them.
		busObjName = busObj.getName();
		busObjVerb = busObj.getVerb();
	}

	/**
	  * Constructor for an object of a transaction that is written through the session.
	  */
	public PersistentBusinessObject(String tableName, BusinessObject busObj, int busObjType,
		String connectorName, String collaborationName, String transactionName, int queueIndex,
		PersistentSession iX)
		throws PersistentBusinessObjectException
	{
		this(tableName, busObj, busObjType, connectorName, collaborationName, transactionName,
			queueIndex);

		// Runs after every field is set, so the row written holds all constructor arguments.
		write(iX);
	}

	/**
	  * Initialize the accessor strings.
	  */
	public void initAccessors()
	{
		RETRIEVE = "PBORetrieve" + myTableName;
		RETRIEVE_ACCESSOR = "select * from " + myTableName +
			" where CollaborationName = ? and BusObjType = ? order by QueueIndex";

		PREDICATE_RETRIEVE = "PBOPredRetrieve" + myTableName;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " + myTableName +
			" where CollaborationName = ? and TransactionName = ? and BusObjType = ?" +
			" order by QueueIndex";

		// The columns: CollaborationName, TransactionName, ConnectorName, QueueIndex, BusObjType,
		// BusObjName, BusObjVerb, MsgContext, BlobId
		WRITE = "PBOWrite" + myTableName;
		// Positional insert: mapToVector must add the nine values in this column order, and
		// mapFromVector reads "select *" rows in the same order.
		WRITE_ACCESSOR = "insert into " + myTableName + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

		UPDATE = "PBOUpdate" + myTableName;
		// Parameters in order: name, verb, connector, queue index, as updateFailedEvent adds them.
		UPDATE_ACCESSOR = "update " + myTableName + " set BusObjName = ?, BusObjVerb = ?" +
			" where ConnectorName = ? and QueueIndex = ?";

		DELETE = "PBODelete" + myTableName;
		// Matches one row only when blobID is nonzero; delete returns before this when it is 0.
		DELETE_ACCESSOR = "delete from " + myTableName + " where BlobId = ?";
	}

	/**
	  * Initialize the special accessor strings.
	  */
	public void initSpecialAccessors()
	{
		GET_OBJECT = "PBOGetObject" + myTableName;
		GET_OBJECT_ACCESSOR = "select * from " + myTableName +
			" where ConnectorName = ? and QueueIndex = ?";

		HIGHEST_QUEUE_INDEX = "PBOHighestQIndex" + myTableName;
		HIGHEST_QUEUE_INDEX_ACCESSOR = "select max(QueueIndex) from " + myTableName +
			" where ConnectorName = ?";

		HIGHEST_QUEUE_INDEX_BELOW = "PBOHighestQIndexBelow" + myTableName;
		HIGHEST_QUEUE_INDEX_BELOW_ACCESSOR = "select max(QueueIndex) from " + myTableName +
			" where ConnectorName = ? and QueueIndex < ?";

		QUEUE_INDICES = "PBOQIndices" + myTableName;
		QUEUE_INDICES_ACCESSOR = "select QueueIndex from " + myTableName +
			" where ConnectorName = ? order by QueueIndex";

		COUNT_OBJECTS = "PBOCount" + myTableName;
		COUNT_OBJECTS_ACCESSOR = "select count(*) from " + myTableName;

		DELETE_OBJECT = "PBODeleteObject" + myTableName;
		DELETE_OBJECT_ACCESSOR = "delete from " + myTableName +
			" where ConnectorName = ? and QueueIndex = ?";

		DELETE_STEP = "PBODeleteStep" + myTableName;
		DELETE_STEP_ACCESSOR = "delete from " + myTableName +
			" where CollaborationName = ? and TransactionName = ? and QueueIndex = ?";

		DELETE_TRANSACTION = "PBODeleteTran" + myTableName;
		DELETE_TRANSACTION_ACCESSOR = "delete from " + myTableName +
			" where TransactionName = ? and CollaborationName = ?";

		DELETE_COLLAB = "PBODeleteCollab" + myTableName;
		DELETE_COLLAB_ACCESSOR = "delete from " + myTableName + " where CollaborationName = ?";
	}

	/**
	  * Register special accessor strings.
	  */
	public void registerSpecialAccessors(PersistentSession iX) throws PersistentBusinessObjectException
	{
		// A name already registered on the session is ignored, so calling this again is harmless.
		// Any other failure stops the remaining registrations.
		try {
		iX.registerAccessor(GET_OBJECT, GET_OBJECT_ACCESSOR);
		iX.registerAccessor(HIGHEST_QUEUE_INDEX, HIGHEST_QUEUE_INDEX_ACCESSOR);
		iX.registerAccessor(HIGHEST_QUEUE_INDEX_BELOW, HIGHEST_QUEUE_INDEX_BELOW_ACCESSOR);
		iX.registerAccessor(QUEUE_INDICES, QUEUE_INDICES_ACCESSOR);
		iX.registerAccessor(COUNT_OBJECTS, COUNT_OBJECTS_ACCESSOR);
		iX.registerAccessor(DELETE_OBJECT, DELETE_OBJECT_ACCESSOR);
		iX.registerAccessor(DELETE_STEP, DELETE_STEP_ACCESSOR);
		iX.registerAccessor(DELETE_TRANSACTION, DELETE_TRANSACTION_ACCESSOR);
		iX.registerAccessor(DELETE_COLLAB, DELETE_COLLAB_ACCESSOR);
		} catch (DuplicateAccessorException e) {
		} catch (PersistentSessionException e) {
			throw new PersistentBusinessObjectException(msg.generateMsg(2004, 7, getMyTableName(), e.getMessage()));
		}
	}

	/**
	  * Create the table in the database upon which this persistent entity is based.
	  *
	  * @param iX persistent session
	  */
	public void createSchema(PersistentSession iX) throws PersistentBusinessObjectException
	{
		// BlobId is left off because each database branch appends it with its own type. It must
		// stay last to match WRITE_ACCESSOR.
		String columns = " (CollaborationName varchar(255), TransactionName varchar(255)," +
			" ConnectorName varchar(255), QueueIndex int, BusObjType int," +
			" BusObjName varchar(255), BusObjVerb varchar(255), MsgContext varchar(255)";
		// WIP events are unique per connector and queue index; transaction objects are found
		// by collaboration, transaction and step.
		String indexColumns;
		String unique;
		// WIP events are unique per (connector, queue index). Transaction tables get a plain
		// index, so a step may hold several rows.
		if (myTableName.equals(WIP_OBJECTS_TABLE)) {
			indexColumns = "(ConnectorName, QueueIndex)";
			unique = "unique ";
		} else {
			indexColumns = "(CollaborationName, TransactionName, QueueIndex)";
			unique = "";
		}

		try {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 5, subsystem, myTableName));

			// A code not matched below throws before any statement runs, so neither a table nor a
			// version row is created.
			if (getConfiguredDbms() == 1 ||
				getConfiguredDbms() == 2) {
				iX.executeImmediate("create table " + myTableName +
					" (CollaborationName nvarchar(255) null, TransactionName nvarchar(255) null," +
					" ConnectorName nvarchar(255) null, QueueIndex int, BusObjType int," +
					" BusObjName nvarchar(255) null, BusObjVerb nvarchar(255) null," +
					" MsgContext nvarchar(255) null, BlobId numeric(28,0) null)");
				iX.executeImmediate("create " + unique + "index " + myIndexName + " on " +
					myTableName + indexColumns);
			}
			else if (getConfiguredDbms() == 3) {
				iX.executeImmediate("create table " + myTableName + columns + ", BlobId number(28))");
				iX.executeImmediate("create " + unique + "index " + myIndexName + " on " +
					myTableName + indexColumns);
			}
			else if (getConfiguredDbms() == 5) {
				iX.executeImmediate("create table " + myTableName + columns + ", BlobId bigint)");
				// Only the unique WIP index is clustered on this database.
				iX.executeImmediate("create " + unique + "index " + myIndexName + " on " +
					myTableName + indexColumns + (unique.length() > 0 ? " cluster" : "") +
					" allow reverse scans");
			}
			else if (getConfiguredDbms() == 4) {
				iX.executeImmediate("create table " + myTableName + columns + ", BlobId int8)");
				iX.executeImmediate("create " + unique + "cluster index " + myIndexName + " on " +
					myTableName + indexColumns);
			}
			else
				throw new PersistentBusinessObjectException(msg.generateMsg(2139, 6));

			// Reached only after the table and index statements succeed.
			insertVersion(myTableName, PERSISTENT_BUSOBJS_VERSION_NUMBER);

		} catch (InterchangeExceptions e) {
			CxVector recovery = new CxVector(2);
			recovery.addElement(myTableName);
			recovery.addElement(e.getMessage());
			throw new PersistentBusinessObjectException(msg.generateMsg(2006, 7, recovery));
		}
	}

	/**
	  * Drop the table in the database upon which this persistent entity is based.
	  *
	  * @param iX persistent session
	  */
	public void dropSchema(PersistentSession iX) throws PersistentBusinessObjectException
	{
		try {
			// A missing table is skipped, so dropping twice is no error.
			if (iX.existsTable(null, myTableName))
				iX.executeImmediate("drop table " + myTableName);
		} catch (PersistentSessionException e) {
			CxVector recovery = new CxVector(2);
			recovery.addElement(myTableName);
			recovery.addElement(e.getMessage());
			throw new PersistentBusinessObjectException(msg.generateMsg(2008, 7, recovery));
		}
	}

	/**
	  * The tables have no schema upgrades; always returns false.
	  */
	public boolean upgrade(PersistentSession iX)
	{
		// There is no upgrade path
		return false;
	}

	/**
	  * Write this object: its content goes into the blob table, then the row is inserted.
	  *
	  * @param iX persistent session
	  */
	public void write(PersistentSession iX) throws PersistentBusinessObjectException
	{
		try {
			String payLoad = null;
			// businessObject takes precedence over content. A MsgContext is kept only as hex text
			// in the row, with no blob, so blobID stays as it was (0 for a new object). Any other
			// content is stored by its toString.
			if (businessObject != null)
				payLoad = businessObject.toStringMessage().toString();
			else if (content instanceof MsgContext)
				msgContext = ((MsgContext) content).getMsgContext();
			else if (content instanceof BusinessObject)
				payLoad = ((BusinessObject) content).toStringMessage().toString();
			else if (content != null)
				payLoad = content.toString();

			// The blob is created first so the row can carry its id.
			if (payLoad != null)
				blobID = new PersistentBlob(blobTableName).createBLOB(iX, payLoad);

			iX.doService(WRITE, mapToVector());
		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(4);
			v.addElement(myTableName + ":");
			v.addElement("business object");
			v.addElement(connectorName + ":" + queueIndex);
			v.addElement(e.getMessage());
			throw new PersistentBusinessObjectException(msg.generateMsg(2118, 6, v));
		}
	}

	/**
	  * Replace the stored business object.
	  *
	  * @param busObj the new content
	  * @param iX persistent session
	  */
	public void update(BusinessObject busObj, PersistentSession iX) throws PersistentBusinessObjectException
	{
		try {
			// Only the blob changes; the row, name and verb stay as written. blobID must come from
			// an earlier write or read. businessObject is replaced only if the blob update
			// succeeds.
			new PersistentBlob(blobTableName).updateBLOB(iX, blobID, busObj.toStringMessage().toString());
			businessObject = busObj;
		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(4);
			v.addElement(myTableName + ":");
			v.addElement("business object");
			v.addElement(connectorName + ":" + queueIndex);
			v.addElement(e.getMessage());
			throw new PersistentBusinessObjectException(msg.generateMsg(2116, 6, v));
		}
	}

	/**
	  * Replace the stored business object using a session of the table's pool.
	  */
	public void update(BusinessObject busObj) throws PersistentBusinessObjectException
	{
		// The pooled session is released whether the update succeeds or throws.
		PersistentSession iX = getSession();
		try {
			update(busObj, iX);
		} finally {
			iX.release();
		}
	}

	/**
	  * Replace the business object in memory only.
	  */
	public void updateMemoryState(BusinessObject busObj) throws PersistentBusinessObjectException
	{
		// Nothing is written; the stored blob keeps its old content.
		businessObject = busObj;
	}

	/**
	  * Delete this object and its blob. An object that was never written has nothing stored.
	  *
	  * @param iX persistent session
	  */
	public void delete(PersistentSession iX) throws PersistentBusinessObjectException
	{
		// blobID 0 means nothing was written or only a message context was stored. Such a row is
		// left in place here; deletePersistentObject with hasBlob false removes it.
		if (blobID == 0)
			return;

		try {
			// Blob before row, the same order deleteRows uses.
			new PersistentBlob(blobTableName).deleteBLOB(iX, blobID);

			CxVector v = new CxVector(1);
			v.addElement(new Long(blobID));
			iX.doService(DELETE, v);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2117, 6, "persistent business object", myTableName + ":" +
				connectorName + ":" + queueIndex, e.getMessage()));
		}
	}

	/**
	  * Delete the stored event of a connector at a queue index.
	  *
	  * @param iX persistent session
	  * @param connector connector name
	  * @param index queue index
	  * @param hasBlob true when the event was stored as a business object, false when only its
	  *     message context was stored
	  */
	public void deletePersistentObject(PersistentSession iX, String connector, int index, boolean hasBlob)
		throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(2);
		v.addElement(connector);
		v.addElement(new Integer(index));

		// With hasBlob false the blob table is not touched, for rows that hold only a message
		// context.
		deleteRows(iX, DELETE_OBJECT, " where ConnectorName = ? and QueueIndex = ?", v, hasBlob,
			connector + ":" + index);
	}

	/**
	  * Delete the objects of one step of a transaction.
	  */
	public void deleteObjectsForCompensation(PersistentSession iX, String collabName,
		String tranName, int step) throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(3);
		v.addElement(collabName);
		v.addElement(tranName);
		v.addElement(new Integer(step));

		deleteRows(iX, DELETE_STEP,
			" where CollaborationName = ? and TransactionName = ? and QueueIndex = ?", v, true,
			collabName + ":" + tranName + ":" + step);
	}

	/**
	  * Delete the objects of one transaction of a collaboration.
	  */
	public void deleteAllCollabsBusObjs(PersistentSession iX, String tranName, String collabName)
		throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(2);
		v.addElement(tranName);
		v.addElement(collabName);

		deleteRows(iX, DELETE_TRANSACTION, " where TransactionName = ? and CollaborationName = ?",
			v, true, collabName + ":" + tranName);
	}

	/**
	  * Delete the objects of every transaction of a collaboration.
	  */
	public void deleteAllCollabsBusObjs(PersistentSession iX, String collabName)
		throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(1);
		v.addElement(collabName);

		deleteRows(iX, DELETE_COLLAB, " where CollaborationName = ?", v, true, collabName);
	}

	/**
	  * Delete the blobs of the rows the condition selects, then the rows.
	  */
	private void deleteRows(PersistentSession iX, String accessor, String condition, CxVector v,
		boolean withBlobs, String what) throws PersistentBusinessObjectException
	{
		// condition must be the where clause of accessor, with the same parameters in the same
		// order in v.
		try {
			// Blobs go first because the subquery finds their ids in the rows the accessor then
			// deletes. The other order would find no rows and leave the blobs.
			if (withBlobs)
				new PersistentBlob(blobTableName).deleteBLOB(iX,
					iX.replaceParms(" in (select BlobId from " + myTableName + condition + ")", v));

			iX.doService(accessor, v);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2117, 6, "persistent business objects", myTableName + ":" + what,
				e.getMessage()));
		}
	}

	/**
	  * Update the name and verb of the stored event whose key was set.
	  */
	public void updateFailedEvent(PersistentSession iX, String name, String verb)
		throws PersistentBusinessObjectException
	{
		try {
			// Keyed on connectorName and queueIndex, set by setKey or an earlier read.
			CxVector v = new CxVector(4);
			v.addElement(toParm(name));
			v.addElement(toParm(verb));
			v.addElement(connectorName);
			v.addElement(new Integer(queueIndex));
			iX.doService(UPDATE, v);

			// The in-memory fields change only after the database update succeeds.
			busObjName = name;
			busObjVerb = verb;
		} catch (PersistentSessionException e) {
			CxVector v = new CxVector(4);
			v.addElement(myTableName + ":");
			v.addElement("business object");
			v.addElement(connectorName + ":" + queueIndex);
			v.addElement(e.getMessage());
			throw new PersistentBusinessObjectException(msg.generateMsg(2116, 6, v));
		}
	}

	/**
	  * Load the objects of a collaboration, in queue index order.
	  */
	public void load(Vector objects, String collabName, int type) throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(2);
		v.addElement(collabName);
		v.addElement(new Integer(type));
		loadObjects(objects, RETRIEVE, v);
	}

	/**
	  * Load the objects of one transaction of a collaboration, in queue index order.
	  */
	public void loadObjectsForScenario(Vector objects, String collabName, String tranName, int type)
		throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(3);
		v.addElement(collabName);
		v.addElement(tranName);
		v.addElement(new Integer(type));
		loadObjects(objects, PREDICATE_RETRIEVE, v);
	}

	/**
	  * Load the state objects of a collaboration.
	  */
	public void loadStateObjects(Vector objects, String collabName, int type)
		throws PersistentBusinessObjectException
	{
		load(objects, collabName, type);
	}

	/**
	  * Load the state objects of one transaction of a collaboration.
	  */
	public void loadStateObjectsForScenario(Vector objects, String collabName, String tranName, int type)
		throws PersistentBusinessObjectException
	{
		loadObjectsForScenario(objects, collabName, tranName, type);
	}

	private void loadObjects(Vector objects, String accessor, CxVector v)
		throws PersistentBusinessObjectException
	{
		PersistentSession iX = getSession();

		try {
			// All rows are read before the blobs, which run their own statements.
			CxVector rows = new CxVector();
			iX.doService(accessor, v);
			while (iX.hasMoreElements())
				rows.addElement(iX.nextElement());

			for (int i = 0; i < rows.size(); i++) {
				// Each row becomes a new object of the same table; this object's fields are not
				// touched.
				PersistentBusinessObject pbo = new PersistentBusinessObject(myTableName);
				pbo.mapFromVector((CxVector) rows.elementAt(i));
				pbo.businessObject = pbo.readBusinessObject(iX);
				objects.addElement(pbo);
			}
		} catch (InterchangeExceptions e) {
			// The session is released on both the failure and the normal path.
			iX.release();
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2112, 6, myTableName, e.getMessage()));
		}
		iX.release();
	}

	/**
	  * Read the stored message context of an event.
	  *
	  * @return the message context, or null if the event has none
	  */
	public byte[] getThisMsgContext(String connector, int index) throws PersistentBusinessObjectException
	{
		// Uses and releases a pooled session. The result is null when the row exists but stored no
		// message context.
		if (!readThisObject(connector, index, null))
			return null;
		return msgContext;
	}

	/**
	  * Read the stored business object of an event.
	  */
	public BusinessObject getThisBusObj(String connector, int index) throws PersistentBusinessObjectException
	{
		PersistentSession iX = getSession();
		try {
			// A missing row and a row without a blob (message context only) give the same error.
			if (!readThisObject(connector, index, iX) || blobID == 0) {
				CxVector data = new CxVector(5);
				data.addElement(myTableName + ":");
				data.addElement("queueIndex");
				data.addElement(Integer.toString(index));
				data.addElement("connector");
				data.addElement(connector);
				throw new PersistentBusinessObjectException(msg.generateMsg(2106, 6, data));
			}
			businessObject = readBusinessObject(iX);
		} catch (PersistentBusinessObjectException e) {
			iX.release();
			throw e;
		} catch (InterchangeExceptions e) {
			iX.release();
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2112, 6, myTableName, e.getMessage()));
		}
		iX.release();
		return businessObject;
	}

	/**
	  * Read the stored name and verb of an event; getThisBusObjVerb then returns the verb.
	  *
	  * @return the name, or null if the event is not stored
	  */
	public String getThisBusObjName(String connector, int index) throws PersistentBusinessObjectException
	{
		// Cleared so a missing event gives null, not the name and verb of an earlier read.
		if (!readThisObject(connector, index, null)) {
			busObjName = null;
			busObjVerb = null;
		}
		return busObjName;
	}

	/**
	  * The verb read by getThisBusObjName.
	  */
	public String getThisBusObjVerb()
	{
		return busObjVerb;
	}

	/**
	  * Fill this object from the row of a connector and queue index.
	  *
	  * @param iX session to use, or null for one of the table's pool
	  * @return false if there is no such row
	  */
	private boolean readThisObject(String connector, int index, PersistentSession iX)
		throws PersistentBusinessObjectException
	{
		// A session passed in belongs to the caller and is never released here; only one taken
		// from the pool is.
		PersistentSession session = (iX != null ? iX : getSession());
		boolean found = false;

		try {
			CxVector v = new CxVector(2);
			v.addElement(connector);
			v.addElement(new Integer(index));
			session.doService(GET_OBJECT, v);
			// Each row overwrites the fields, so the last one wins. The unique WIP index allows at
			// most one row.
			while (session.hasMoreElements()) {
				mapFromVector((CxVector) session.nextElement());
				found = true;
			}
		} catch (PersistentSessionException e) {
			if (iX == null)
				session.release();
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2112, 6, myTableName, e.getMessage()));
		}
		if (iX == null)
			session.release();
		return found;
	}

	/**
	  * The highest queue index stored for a connector, 0 if none.
	  */
	public int getHighestQueueIndex(String connector) throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(1);
		v.addElement(connector);
		return queryNumber(HIGHEST_QUEUE_INDEX, v);
	}

	/**
	  * The highest queue index stored for a connector below the given one, 0 if none.
	  */
	public int getHighestQueueIndex(String connector, int below) throws PersistentBusinessObjectException
	{
		CxVector v = new CxVector(2);
		v.addElement(connector);
		v.addElement(new Integer(below));
		return queryNumber(HIGHEST_QUEUE_INDEX_BELOW, v);
	}

	/**
	  * The number of stored objects.
	  */
	public int getCount() throws PersistentBusinessObjectException
	{
		return queryNumber(COUNT_OBJECTS, null);
	}

	private int queryNumber(String accessor, CxVector v) throws PersistentBusinessObjectException
	{
		PersistentSession iX = getSession();
		// Stays 0 when the query returns no row or a null value.
		int result = 0;

		try {
			iX.doService(accessor, v);
			while (iX.hasMoreElements()) {
				Object value = ((CxVector) iX.nextElement()).firstElement();
				// max() over no rows yields null. A connector with no events and one whose highest
				// index is 0 therefore both give 0.
				if (value != null)
					result = ((Number) value).intValue();
			}
		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2112, 6, myTableName, e.getMessage()));
		}
		iX.release();
		return result;
	}

	/**
	  * The queue indices stored for a connector, in ascending order.
	  */
	public CxVector getQIndicesForConnector(String connector) throws PersistentBusinessObjectException
	{
		PersistentSession iX = getSession();
		CxVector indices = new CxVector();

		try {
			CxVector v = new CxVector(1);
			v.addElement(connector);
			iX.doService(QUEUE_INDICES, v);
			while (iX.hasMoreElements())
				indices.addElement(new Integer(((Number) ((CxVector) iX.nextElement()).firstElement()).intValue()));
		} catch (PersistentSessionException e) {
			iX.release();
			throw new PersistentBusinessObjectException(
				msg.generateMsg(2112, 6, myTableName, e.getMessage()));
		}
		iX.release();
		return indices;
	}

	private PersistentSession getSession() throws PersistentBusinessObjectException
	{
		try {
			// Pool 0 for the WIP table, 1 for the transaction tables, as set in the constructor.
			return getConnection(sessionIndex);
		} catch (InterchangeExceptions e) {
			throw new PersistentBusinessObjectException(e.getExceptionObject());
		}
	}

	private BusinessObject readBusinessObject(PersistentSession iX) throws InterchangeExceptions
	{
		String stored = new PersistentBlob(blobTableName).retrieveBLOB(iX, blobID);
		return new BusinessObject(new StringMessage(stored, true));
	}

	private CxVector mapToVector()
	{
		CxVector vec = new CxVector(9);
		vec.addElement(toParm(collaborationName));
		vec.addElement(toParm(transactionName));
		vec.addElement(toParm(connectorName));
		vec.addElement(new Integer(queueIndex));
		vec.addElement(new Integer(busObjType));
		vec.addElement(toParm(busObjName));
		vec.addElement(toParm(busObjVerb));
		// A null context becomes a typed SQL null. Otherwise each byte takes two hex digits, so
		// the 255-character column fits at most 127 bytes.
		vec.addElement(msgContext == null ? (Object) new CxSqlNull(CxSqlDataType.STRING)
			: MsgContext.getMsgContextAsHexString(msgContext));
		// 0 is written when no blob was created.
		vec.addElement(new Long(blobID));
		return vec;
	}

	private void mapFromVector(CxVector vec) throws PersistentBusinessObjectException
	{
		int itemNumber = 0;

		try {
			collaborationName = (String) vec.elementAt(itemNumber++);
			transactionName = (String) vec.elementAt(itemNumber++);
			connectorName = (String) vec.elementAt(itemNumber++);
			queueIndex = ((Number) vec.elementAt(itemNumber++)).intValue();
			busObjType = ((Number) vec.elementAt(itemNumber++)).intValue();
			busObjName = (String) vec.elementAt(itemNumber++);
			busObjVerb = (String) vec.elementAt(itemNumber++);

			// Two hex digits per byte: "0aff" gives {10, -1}. A trailing odd digit is dropped,
			// because the length is hex.length() / 2.
			String hex = (String) vec.elementAt(itemNumber++);
			msgContext = null;
			if (hex != null) {
				msgContext = new byte[hex.length() / 2];
				for (int i = 0; i < msgContext.length; i++)
					msgContext[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}

			Object id = vec.elementAt(itemNumber++);
			// A null BlobId reads as 0, meaning no blob, which delete and getThisBusObj test for.
			blobID = (id != null ? ((Number) id).longValue() : 0);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new PersistentBusinessObjectException(
			  msg.generateMsg(2001, 7, myTableName));
		}
	}

	private static Object toParm(String s)
	{
		// Null strings go to the database as typed SQL nulls.
		return (s != null ? (Object) s : new CxSqlNull(CxSqlDataType.STRING));
	}

	public BusinessObject getBusinessObject()
	{
		return businessObject;
	}

	public String getConnectorName()
	{
		return connectorName;
	}

	public int getQueueIndex()
	{
		return queueIndex;
	}

	public int getBusObjType()
	{
		return busObjType;
	}

	/**
	 * Sets the key that updateFailedEvent uses.
	 */
	public void setKey(String connector, int index)
	{
		connectorName = connector;
		queueIndex = index;
	}

	public void setBusObjType(int type)
	{
		busObjType = type;
	}

	public void setContent(Object content)
	{
		this.content = content;
	}

	public void setBusObjName(String name)
	{
		busObjName = name;
	}

	public void setBusObjVerb(String verb)
	{
		busObjVerb = verb;
	}
}
