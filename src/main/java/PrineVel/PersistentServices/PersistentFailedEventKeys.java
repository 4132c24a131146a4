package PrineVel.PersistentServices;

import PrineVel.CxAttrNameValueString;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.WIPServices.WIPKey;

import Server.SubmissionServices.SubmissionManager;

import java.util.Iterator;

/**
 * This class includes the API to read and write the Interchange's Persistent Failed Event Keys.
 *
 *
 */

public class PersistentFailedEventKeys extends TemporaryPersistentEntity {
	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	/**
	 * These fields are never assigned; the write, delete and retrieve methods use locals of the
	 * same name taken from the WIPKey or their arguments.
	 */
	private String connectorName = null;
	private String msgPrefix;
	private int queueIndex = 0;
	private boolean oldTableExists = false;

	private static final String OLD_FAILED_EVENT_KEYS_TABLE_NAME = "CxReposFailedEventKeys";
	public static final String FAILED_EVENT_KEYS_TABLE_NAME = "CxFailedEventKeys";
	private static final String FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER = "2.1.0";

	public PersistentFailedEventKeys() {
		super();
		initAccessors(true);
	}

	/**
	 * Constructor
	 *
	 * @param checkOldTable If true, we will check if the old table exists.
	 *
	 */
	public
	PersistentFailedEventKeys(boolean checkOldTable)
	throws PersistentFailedEventKeysException {
		initAccessors(true);
		if (checkOldTable)
			checkIfOldTableExistsForUpgrade();
	}


	/**
	 * Constructor
	 *
	 * @param msgPrefix describes the environment of the collab
	 *
	 */
	public
	PersistentFailedEventKeys(String msgPrefix)
	throws PersistentFailedEventKeysException {
		this.msgPrefix = msgPrefix;
		initAccessors(true);
	}

	public void initAccessors() {
		initAccessors(false);
	}

	/**
	 * The no-argument form fills in the SQL text as well; the constructors pass true, so the
	 * statements are filled in only when initAccessors() is called later.
	 */
	public void initAccessors(boolean namesOnly) {
		// When namesOnly is true, only the table and accessor names are set;
		// the SQL statements are left untouched.

		myTableName = FAILED_EVENT_KEYS_TABLE_NAME;
		WRITE = "FEKWrite";
		UPDATE = "FEKUpdate";
		RETRIEVE = "FEKRetrieve";
		DELETE = "FEKDelete";
		PREDICATE_RETRIEVE = "FEKPredRetrieve";

		if(namesOnly)
			return;

		RETRIEVE_ACCESSOR  = "select * from "+myTableName;
		// The predicate query returns only KeyName and KeyValue, in that order, which
		// mapToCxAttrNameValueString relies on.
		RETRIEVE_ACCESSOR_WITH_PREDICATE  = "select KeyName, KeyValue from "+myTableName+" where ConnectorName = ? and QueueIndex = ?";
		DELETE_ACCESSOR  = "delete from "+myTableName+" where ConnectorName = ? and QueueIndex = ?";
		UPDATE_ACCESSOR  = "select * from "+myTableName;
		// The insert binds four values positionally, so rows must be built as ConnectorName,
		// QueueIndex, KeyName, KeyValue.
		WRITE_ACCESSOR  = "insert into "+myTableName+" values (?, ?, ?, ?)";
	}


	/*****************************************************
		This is the init statements used to read in the old table
		for an upgrade to the newer version.
	 	use only in upgrade function, as read and write operate on the newer table
	 ********************************************************/
	public void initAccessorsForOldTable() {

		myTableName = OLD_FAILED_EVENT_KEYS_TABLE_NAME;
		WRITE = "FEKWrite";
		UPDATE = "FEKUpdate";
		RETRIEVE = "FEKRetrieve";
		DELETE = "FEKDelete";
		PREDICATE_RETRIEVE = "FEKPredRetrieve";

		RETRIEVE_ACCESSOR  = "select * from "+myTableName;
		RETRIEVE_ACCESSOR_WITH_PREDICATE  = "select KeyName, KeyValue from "+myTableName+" where ConnectorName = ? and QueueIndex = ?";
		DELETE_ACCESSOR  = "delete from "+myTableName+" where ConnectorName = ? and QueueIndex = ?";
		UPDATE_ACCESSOR  = "select * from "+myTableName;
		WRITE_ACCESSOR  = "insert into "+myTableName+" values (?, ?, ?, ?)";
	}


	/**
	 * checks to see if the old failed event key table exists in the same database
	 *
	 */


	private void
	checkIfOldTableExistsForUpgrade()
	throws PersistentFailedEventKeysException {
		// Check if the old table exists
		PersistentSession session = null;
		try {
			session = EngineGlobals.getPersistentSession(2);

			if (session.existsTable(null, OLD_FAILED_EVENT_KEYS_TABLE_NAME)) {
				oldTableExists = true;
			} else {
				oldTableExists = false;
			}

		} catch (InterchangeExceptions e) {
			// The session is released here on failure and after the try block on success, so it is
			// released exactly once on either path.
			if (session != null)
				session.release();
			CxVector errData = new CxVector(2);
			errData.addElement(myTableName);
			errData.addElement(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2164,
												7, errData));
		}
		// Release session here.
		session.release();
	}


	/**
	 * creates for the first time - failed Event keys table in the database
	 *
	 */

	public void
	createSchema(PersistentSession session)
	throws PersistentFailedEventKeysException {

		PersistentSession oldTableSession = null;

		CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 5, "event management", FAILED_EVENT_KEYS_TABLE_NAME));

		try {
			// Each supported DBMS code gets its own DDL; codes 1 and 2 use nvarchar columns and
			// two non-unique indexes, the others use varchar and one unique index on
			// (ConnectorName, QueueIndex, KeyName). Any other code is rejected before a version
			// row is written.
			if(getConfiguredDbms() == 1 || 
				getConfiguredDbms() == 2) {

				session.executeImmediate("create table " + FAILED_EVENT_KEYS_TABLE_NAME + " (ConnectorName nvarchar(255), QueueIndex int, KeyName nvarchar(255), KeyValue nvarchar(255))");

				session.executeImmediate("create index FailedEventKeyIndex11 on "+ FAILED_EVENT_KEYS_TABLE_NAME + "(ConnectorName, QueueIndex)");
				session.executeImmediate("create index FailedEventKeyIndex12 on "+ FAILED_EVENT_KEYS_TABLE_NAME + "(QueueIndex, KeyName)");
			} else if (getConfiguredDbms() == 3) {
				session.executeImmediate("create table " + FAILED_EVENT_KEYS_TABLE_NAME + " (ConnectorName varchar(255), QueueIndex int, KeyName varchar(255), KeyValue varchar(255))");
				session.executeImmediate("create unique index FailedEventKeyIndex on " + FAILED_EVENT_KEYS_TABLE_NAME + "(ConnectorName, QueueIndex, KeyName)");
			} else if (getConfiguredDbms() == 5) {
				session.executeImmediate("create table " + FAILED_EVENT_KEYS_TABLE_NAME + " (ConnectorName varchar(255), QueueIndex int, KeyName varchar(255), KeyValue varchar(255))");
				session.executeImmediate("create unique index FailedEventKeyIdx on " + FAILED_EVENT_KEYS_TABLE_NAME + "(ConnectorName, QueueIndex, KeyName) cluster allow reverse scans");
			} else if (getConfiguredDbms() == 4) {
				session.executeImmediate("create table " + FAILED_EVENT_KEYS_TABLE_NAME + " (ConnectorName varchar(255), QueueIndex int, KeyName varchar(255), KeyValue varchar(255))");
				session.executeImmediate("create unique cluster index FailedEventKeyIndex on " + FAILED_EVENT_KEYS_TABLE_NAME + "(ConnectorName, QueueIndex, KeyName)");
			} else
				throw new PersistentFailedEventKeysException(msg.generateMsg(2139, 6));

			// Write the version of this table into Version table.
			insertVersion(FAILED_EVENT_KEYS_TABLE_NAME, new CxVersion(FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER));

			// Migration runs only when the constructor taking checkOldTable was called with true
			// and found the old table; every other constructor leaves oldTableExists false, so
			// createSchema only builds the empty table.
			if (oldTableExists){

				oldTableSession = EngineGlobals.getPersistentSession(2);
				// Set our accessor names to the old table name so that the rows
				// are read from the old table.
				initAccessorsForOldTable();

				// If the sessions to the repository and the submission manager are authenticated against
				// each other, then we can reuse the same session.
				PersistentSession myReposSession;
				// Reading and writing share one session only when the two pools authenticate
				// against each other; otherwise rows are read through the separate repository
				// session and written through the caller's session.
				if (oldTableSession.getSessionPool().authenticate(session.getSessionPool()))
					myReposSession = session;
				else
					myReposSession = oldTableSession;

				CxVector oldTableRows = new CxVector();
				registerAccessors(myReposSession, true);
				retrieve(myReposSession, oldTableRows);

				// Reset the accessor names to reflect the new table.
				if (session == myReposSession) {
					initAccessors(false);
					registerAccessors(session, true);
				}

				// Insert these rows into the new table
				Iterator it = oldTableRows.iterator();

				while(it.hasNext()){
					CxVector element = (CxVector) it.next();
					// Rows read from the old table carry four columns in the order ConnectorName,
					// QueueIndex, KeyName, KeyValue, so index 3 is KeyValue; a null value there is
					// replaced by a typed SQL null before the insert.
					if (element.lastElement() == null) {
						Object obj = new CxSqlNull(5);
						element.setElementAt(obj, 3);
					}

					write(session, element);
				} // end of while
				// Delete this table
				myReposSession.executeImmediate("drop table " + OLD_FAILED_EVENT_KEYS_TABLE_NAME);
				// Delete the version for this table
				deleteVersion(OLD_FAILED_EVENT_KEYS_TABLE_NAME);
				myReposSession = null;
				oldTableSession.release();
			}
		} catch (InterchangeExceptions e) {
			// The caller's session is not released here; only the session this method obtained for
			// the old table is.
			if (oldTableSession != null)
				oldTableSession.release();
			CxVector errData = new CxVector(2);
			errData.addElement(myTableName);
			errData.addElement(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2164,
												7, errData));
		}
	}

	/**
	 *
	 * Nothing to upgrade; always returns false.
	 *
	 */

	public boolean
	upgrade(PersistentSession s, CxVector versionData)
	throws PersistentFailedEventKeysException {

		// The table has a single schema version, so there is nothing to migrate here.
		return false;
	}


	/**
	 * for the generic case of writing an
	 * row into the failed event key table.  The values come in the CxVector
	 *
	 */


  private void
  write(PersistentSession session, CxVector row)
  throws PersistentFailedEventKeysException {

		try {

			session.doService(WRITE, row);

		} catch (PersistentSessionException e) {

			// The failing row is flattened with ':' between columns for the message; for example a
			// row of C1, 7, id, 42 becomes "C1:7:id:42".
			CxVector errData = new CxVector(4);
			errData.add("");
			errData.add("row");
			CxStringBuffer rowHolder = new CxStringBuffer();
			for (Iterator it = row.iterator(); it.hasNext();) {
				Object obj = it.next();
				rowHolder.append(obj);
				if (it.hasNext())
					rowHolder.append(':');
			}
			errData.add(rowHolder.toString());
			errData.add(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, errData));
		}
	}

	/**
	 * writes the row into the failed event data table for a particular
	 * connector/queue index (time) combination.  The connector Name and
	 * queue Index identifies the row for that application,
	 * while there can be many tuples of KeyName and KeyValue
	 *
	 */

	public void
	write(PersistentSession session, WIPKey keySet)
	throws PersistentFailedEventKeysException {

		String connectorName = keySet.getConnectorName();
		int queueIndex = keySet.getIndex();

		// remove any keys already stored for this event
		try {
			// Any keys already stored for this connector and queue index are cleared first so a
			// rewrite does not leave stale rows. delete throws when nothing matched, which is the
			// normal case for a first write, so that exception is ignored.
			delete(session, keySet);
		} catch (PersistentFailedEventKeysException e1) {}

		CxVector appSpecificKeys = null;
		EngineInterface mgr = EngineGlobals.getEngine();

		try {
			// The key list comes from the submission manager for this event; every entry is
			// expected to be a CxAttrNameValueString, and each one becomes one row.
			appSpecificKeys = ((SubmissionManager) mgr.getSubmissionManager()).getAppSpecificKeysForEvent(keySet);
		} catch (InterchangeExceptions e) {
			CxVector data = new CxVector(4);
			data.addElement(msgPrefix + ":");
			data.addElement("queueIndex : " + (new Integer(queueIndex)).toString());
			data.addElement("connectorName: " + connectorName);
			data.addElement(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, data));
		}

		// Rows are written one at a time with no rollback here, so a failure partway leaves the
		// earlier keys of this event stored.
		for (int i = 0, size = appSpecificKeys.size(); i < size; i++) {
			CxVector row = new CxVector();
			row.addElement(connectorName);
			row.addElement(new Integer(queueIndex));
			row.addElement(((CxAttrNameValueString) appSpecificKeys.elementAt(i)).keyName);
			row.addElement(((CxAttrNameValueString) appSpecificKeys.elementAt(i)).keyValue);

			try {

				session.doService(WRITE, row);

			} catch (PersistentSessionException e) {
				CxVector data = new CxVector(4);
				data.addElement(msgPrefix + ":");
				data.addElement("KeyName : " + ((CxAttrNameValueString)appSpecificKeys.elementAt(i)).keyName + ", " + "KeyValue : " + ((CxAttrNameValueString)appSpecificKeys.elementAt(i)).keyValue);
				data.addElement("queueIndex : " + (new Integer(queueIndex)).toString() + ", " + "connectorName: " + connectorName);
				data.addElement(e.getMessage() + " (Ignore this exception in the case of multiple instances of the same collaboration triggerred by the same incoming event)");
				throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, data));
			}
		}
	}

	/**
	 * deletes all rows of the failed EventKeys table so that all
	 * failed Event keys are purged, but the table will still exist.
	 *
	 */

	public final void
	deleteAll(PersistentSession session)
	throws PersistentFailedEventKeysException {

		try {
			session.executeImmediate("delete from " + FAILED_EVENT_KEYS_TABLE_NAME);

		} catch (InterchangeExceptions e) {

			throw new PersistentFailedEventKeysException(msg.generateMsg(2117, 6, "failed event keys", e.getMessage()));
			}
	}

	/**
	 * delete a row from the database, given the connector Name and
	 * queue Index
	 *
	 */

	public void
	delete(PersistentSession session, WIPKey key)
	throws PersistentFailedEventKeysException {

		String connectorName = key.getConnectorName();
		int queueIndex = key.getIndex();


		try {
			CxVector rowData = new CxVector();
			rowData.addElement(connectorName);
			rowData.addElement(new Integer(queueIndex));

			session.doService(DELETE, rowData);

			// A delete that removes no rows is reported as an error, so callers that expect no
			// existing keys must catch it.
			if (session.getUpdateCount() <= 0){
			CxVector data = new CxVector(5);
			data.addElement(msgPrefix+":");
			data.addElement("queueIndex");
			data.addElement((new Integer(queueIndex)).toString());
			data.addElement("connector");
			data.addElement(connectorName);
			throw new PersistentFailedEventKeysException (msg.generateMsg(2106, 6, data));
			} // end if
		} catch (InterchangeExceptions e) {
			CxVector data = new CxVector(5);
			data.addElement(msgPrefix+":");
			data.addElement("queueIndex");
			data.addElement((new Integer(queueIndex)).toString());
			data.addElement("connector");
			data.addElement(connectorName);
			throw new PersistentFailedEventKeysException(msg.generateMsg(2120, 6, data));
		}
	}


	/**
	 * retrieve all the rows from the failed event keys table into the vector provided
	 *
	 */
	private void
	retrieve(PersistentSession session, CxVector table)
	throws PersistentFailedEventKeysException {

		try {
			session.doService(RETRIEVE);
			while (session.hasMoreElements()) {
				try {
					table.addElement((CxVector) session.nextElement());
				} catch (InterchangeExceptions e) {
					throw new PersistentFailedEventKeysException(e.getExceptionObject());
				}
			} // end of while
		}
		catch (PersistentSessionException e) {
			throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, e.getMessage()));
			}
	}

	/**
	 * retrieve all the rows from the failed event keys table into the CxAttrNameValueString objects in the vector provided
	 *
	 */
	public void
	retrieve(CxVector table, String conName, int queue_Index)
	throws PersistentFailedEventKeysException {

	// The session comes from pool 0 and is released on every exit path, including errors raised
	// while reading rows.
	PersistentSession session = null;

		try {
			session = getConnection(0);
		}
		catch (InterchangeExceptions ex) {
			throw new PersistentFailedEventKeysException(ex.getExceptionObject());
		}

		try {
			CxVector data;
			data = new CxVector(2);
			data.addElement(conName);
			data.addElement(new Integer(queue_Index));

			session.doService(PREDICATE_RETRIEVE, data);

			data = null;
			while (session.hasMoreElements()) {
				try {
					CxAttrNameValueString row = new CxAttrNameValueString();
					CxVector thisPassRow = (CxVector) session.nextElement();
					mapToCxAttrNameValueString(thisPassRow, row);
					table.addElement(row);
				} catch (InterchangeExceptions e) {
					session.release();
					throw new PersistentFailedEventKeysException(e.getExceptionObject());
				}
			} // end of while
		}
		catch (PersistentSessionException e) {
			session.release();
			CxVector errData = new CxVector(5);
			errData.addElement(msgPrefix+":");
			errData.addElement("queueIndex : " + (new Integer(queue_Index)).toString());
			errData.addElement("connectorName");
			errData.addElement(conName);
			errData.addElement(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, errData));
		}
		session.release();
	}

	/**
	 * The row must hold KeyName at index 0 and KeyValue at index 1, matching the predicate query's
	 * column order.
	 */
	private void
	mapToCxAttrNameValueString(CxVector row, CxAttrNameValueString failedEventKey)
	{
		int i = 0;
		failedEventKey.keyName = (String) row.elementAt(i++);
		failedEventKey.keyValue = (String) row.elementAt(i++);
	}

	/**
	 * This counts the key rows stored for one connector and queue index by stepping through the
	 * result set; it returns 0 when none are stored.
	 */
	public int
	getNumKeys(String connector, int queue_index)
	throws PersistentFailedEventKeysException {

		PersistentSession session = null;
		int numKeys = 0;

		try {
			session = getConnection(0);
		}
		catch (InterchangeExceptions ex) {
			throw new PersistentFailedEventKeysException(ex.getExceptionObject());
		}

		try {
			CxVector rowData;
			rowData = new CxVector(2);
			rowData.addElement(connector);
			rowData.addElement(new Integer(queue_index));

			session.doService(PREDICATE_RETRIEVE, rowData);

			while (session.hasMoreElements()) {
				numKeys++;
				try {
					session.nextElement();
				} catch (InterchangeExceptions e) {
					session.release();
					throw new PersistentFailedEventKeysException(e.getExceptionObject());
				}
			} // end of while
		}
		catch (PersistentSessionException e) {
			session.release();
			CxVector errData = new CxVector(5);
			errData.addElement(msgPrefix+":");
			errData.addElement("queueIndex : " + (new Integer(queue_index)).toString());
			errData.addElement("connectorName");
			errData.addElement(connector);
			errData.addElement(e.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, errData));
			}
    	session.release();
    	return numKeys;
	}
}
