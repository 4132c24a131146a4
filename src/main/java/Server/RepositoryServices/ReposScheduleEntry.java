/*
 * Maps schedule entries between the scheduler's ScheduleEntry objects and rows of the
 * CxReposSchedule table, and issues the SQL that creates, queries, enables, disables, inserts,
 * updates and deletes those rows. The public constructor flattens an entry's Timer event into
 * string and integer columns. Rows read back arrive as CxVectors, and mapFromVector depends on
 * their column order. toScheduleEntry rebuilds a ScheduleEntry from eventString and eventAction.
 * Most operations take a connection from getConnection, run one statement and release it on both
 * success and failure, while createSchema and the session-taking deleteAll overloads use the
 * caller's session. createSchema records REPOSITORY_VERSION_NUMBER in the version table, and
 * upgrade drops and recreates the table when the stored version sorts lower.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Scheduling.ScheduleEntry;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerConstants;
import PrineVel.Scheduling.SchedulerException;
import PrineVel.TimerServices.Timer;

import java.util.Enumeration;

// ReposScheduleEntry is the repository object which represents the
// rows in CxReposSchedule.  It contains the SQL statements to retrieve,
// create, update, and delete the schedule entries for each component.
//

public class ReposScheduleEntry extends ReposEntityWithProperties implements SchedulerConstants {
	public static final String copyrights = "Licensed Material - Property of IBM " +
			"IBM(R) ValreDor(R) Servers, 5724-C10. " +
			"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or" +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
    private String componentName; 			// name of the component
    private int componentType;				//Type for the Component
    /**
     * Must parse as a CxVersion or validateObjectAttributes rejects the entry; it is also one of
     * the four unique index columns.
     */
    private String componentVersion;
	/**
	 * The no-arg constructor sets this to SCHEDULE_ENABLED, and getScheduleStatus reports any
	 * other value as disabled.
	 */
	private int scheduleStatus;				//Status of the schedule entry
	private int scheduleEntryId;			//Unique Id for the schedule entry
	private String eventType;				//Event type owning class name
	private String eventString;				//Event's string representation
	private int eventAction;				//Event's action to take
	/**
	 * Holds the toString form of the Timer's initial date, as the public constructor stores it.
	 */
	private String initialDate;				//Timer's initial start date
	private String nextOccurrence;			//Timer's next occurence time
	/**
	 * This and the next two fields are -1 when the Timer had no recurrence; otherwise they are
	 * copied from the recurrence's public fields.
	 */
	private int recurrenceType;				//Timer's recurrence type
	private int recurrenceNumWeeks;			//Timer's when recurrence type is a week
	private int recurrencePeriod;			//Timer's when RecurrenceType is a recurring type
	private String userComments;			//User Comments associated with this schedule.

    /**
     * Compared as a String against the stored version, so ordering is character by character; for
     * example "2.0.9" sorts below "2.1.0" because '0' is less than '1' at the third character.
     */
    private static final String REPOSITORY_VERSION_NUMBER = "2.1.0";
    /**
     * Used both as the SQL table name and as the key of this table's row in the repository version
     * table.
     */
    private static final String MY_TABLE_NAME = "CxReposSchedule";

    /**
     * Every other constructor chains here first, so the table name, repository object type and SQL
     * accessor strings are set before any field mapping, and new entries start enabled.
     */
    public ReposScheduleEntry () {
        myTableName = MY_TABLE_NAME;
        this.setReposObjType(15);
        this.initAccessors();
        this.initSpecialAccessors();
        scheduleStatus = SCHEDULE_ENABLED;
    }

    /**
     * Copies the entry's identity and comments and flattens its event, which must be a Timer; any
     * other event type fails the cast with a ClassCastException.
     */
    public ReposScheduleEntry (ScheduleEntry entry) throws RepositoryException {
        this();
        componentName = entry.getComponentName();
        scheduleStatus = entry.getScheduleStatus();
        componentType = entry.getType();
        componentVersion = entry.getComponentVersion();
        scheduleEntryId = entry.getID();
        // Keeps the inherited entity name equal to the component name, matching what mapFromVector
        // does on the read path.
        setEntityName(componentName);
        userComments = entry.getUserComments();
        Timer tEvent = (Timer)entry.getEvent();
        // Stores the runtime class name of the event rather than anything the Timer reports about
        // itself.
        eventType = tEvent.getClass().getName();
        eventAction = tEvent.getAction();
        // toScheduleEntry later passes this string to ScheduleEvent.createEvent to rebuild the
        // event.
        eventString = tEvent.toString();
        // Both dates must be non-null, since toString is called on them directly.
        initialDate = tEvent.getInitialDate().toString();
        nextOccurrence = tEvent.getNextOccurrence().toString();

        // without a recurrence the recurrence columns are stored as -1
        if (tEvent.getRecurrence() != null) {
            recurrenceType = tEvent.getRecurrence().type;
            recurrenceNumWeeks = tEvent.getRecurrence().numWeeks;
            recurrencePeriod = tEvent.getRecurrence().period;
        } else {
            recurrenceType = -1;
            recurrenceNumWeeks = -1;
            recurrencePeriod = -1;
        }
    }


    //  private constructor that builds a ReposScheduleEntry object from a
    //  vector containing data retrieved from CxReposSchedule.
    //

    private ReposScheduleEntry(CxVector entry) throws RepositoryException {
        // Runs the no-arg constructor first so the accessors and default status are in place
        // before the row overwrites the fields.
        this();
        mapFromVector(entry);
    }


    //
    // Predefined accessors
    //

    public final void initAccessors () {

        // define accessor identifiers

        RETRIEVE = "Schedules Retreieve";
        // Identifier of the predicate accessor; RETRIEVE on the previous line names the full
        // listing.
        PREDICATE_RETRIEVE = "ComponentSchedule PredRetrieve";
        // Lists every row ordered by componentType; getScheduleEntries() with no arguments runs
        // this with no bind values.
        RETRIEVE_ACCESSOR = "select * from CxReposSchedule order by componentType";
        // Takes two bind values in order, the type as an Integer and then the name; the
        // three-argument getScheduleEntries binds exactly these two.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from CxReposSchedule where componentType = ? and componentName = ? ";
    }

    /**
     * This entity defines no special accessors, so this and registerSpecialAccessors are
     * intentionally empty.
     */
    public final void initSpecialAccessors () {
    }

    public final void registerSpecialAccessors (PersistentSession session)
    throws RepositoryException {
    }

    // -----------------------------------------------
    //
    // ScheduleEntries are unique by a
    // (ComponentType, ComponentName, ComponentVersion, Schedule EntryID).
    //
    // NOTE: Valid Status of entries 1 or 0 (enabled or disabled)
    //
    // ---------------------------------------------------

    public final void createSchema (PersistentSession session) throws RepositoryException {
        // Traces only when level 6 is enabled, unlike the query methods, which use the default
        // trace check.
        if (this.isTraceEnabled(6)) {
            this.printTrace("Create schema for " + MY_TABLE_NAME);
        }
        // Configured DBMS codes 1 and 2 share one DDL that uses nvarchar columns and a clustered
        // unique index.
        if (this.getConfiguredDbms() == 1 || this.getConfiguredDbms() == 2) {
            try {
                // The column order here must match the positional order in mapFromVector,
                // mapToVector and the 14 placeholders of write, because rows are read and written
                // by position.
                session.executeImmediate("create table " + MY_TABLE_NAME + " (" +
                                         "componentType int not null, " 	 +
                                         " componentName nvarchar(80)" 		+ "not null, " +
                                         " componentVersion nvarchar(30)" 	+ "not null, " +
                                         " status int not null, " 			+
                                         " scheduleEntryId int not null, " 		+
                                         " eventType nvarchar(255) not null, " 	 +
                                         " eventString nvarchar(255) not null, " 			  +
                                         " eventAction int not null, " +
                                         " initialDate nvarchar(255) not null, " 	 +
                                         " nextOccurrence nvarchar(255) not null, "  +
                                         " recurrenceType int not null, " +
                                         " recurrenceNumWeeks int not null, " +
                                         " recurrencePeriod int not null, " 	 +
                                         " userComments nvarchar(255) null" + " ) ");
                // The unique index rejects a second row with the same (componentType,
                // componentName, componentVersion, scheduleEntryId).
                session.executeImmediate("create unique clustered index ScheduleIndex" +
                                         " on " + MY_TABLE_NAME + "(" +
                                         "componentType, componentName, ComponentVersion, scheduleEntryId)");
            } catch (InterchangeExceptions e) {
                // Any DDL failure is wrapped with message 2006, so the version-table steps below
                // are skipped.
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (this.getConfiguredDbms() == 3) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " ( " +
                                         "componentType int not null, " 	 +
                                         " componentName varchar(80)" 		+ "not null, " +
                                         " componentVersion varchar(30)" 	+ "not null, " +
                                         " status int not null, " 			+
                                         " scheduleEntryId int not null, " 		+
                                         " eventType varchar(255) not null, " 	 +
                                         " eventString varchar(255) not null, " 			  +
                                         " eventAction int not null, " +
                                         " initialDate varchar(255) not null, " 	 +
                                         " nextOccurrence varchar(255) not null, "  +
                                         " recurrenceType int not null, " +
                                         " recurrenceNumWeeks int not null, " +
                                         " recurrencePeriod int not null, " 	 +
                                         " userComments varchar(255) null" + " ) ");
                session.executeImmediate("create unique index ScheduleIndex" +
                                         " on " + MY_TABLE_NAME + "(" +
                                         "componentType, componentName, ComponentVersion, scheduleEntryId)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (this.getConfiguredDbms() == 5) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " ( " +
                                         "componentType int not null, " 	 +
                                         " componentName varchar(80)" 		+ "not null, " +
                                         " componentVersion varchar(30)" 	+ "not null, " +
                                         " status int not null, " 			+
                                         " scheduleEntryId int not null, " 		+
                                         " eventType varchar(255) not null, " 	 +
                                         " eventString varchar(255) not null, "  		+
                                         " eventAction int not null, " +
                                         " initialDate varchar(255) not null, " 	 +
                                         " nextOccurrence varchar(255) not null, "  +
                                         " recurrenceType int not null, " +
                                         " recurrenceNumWeeks int not null, " +
                                         " recurrencePeriod int not null, " 	 +
                                         " userComments varchar(255)) ");
                session.executeImmediate("create unique index ScheduleIndex" +
                                         " on " + MY_TABLE_NAME + "(" +
                                         "componentType, componentName, ComponentVersion, scheduleEntryId)" +
                                         " cluster allow reverse scans");

            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (this.getConfiguredDbms() == 4) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " ( " +
                                         "componentType int not null, " 	 +
                                         " componentName varchar(80)" 		+ "not null, " +
                                         " componentVersion varchar(30)" 	+ "not null, " +
                                         " status int not null, " 			+
                                         " scheduleEntryId int not null, " 		+
                                         " eventType varchar(255) not null, " 	 +
                                         " eventString varchar(255) not null, " 			  +
                                         " eventAction int not null, " +
                                         " initialDate varchar(255) not null, "  +
                                         " nextOccurrence varchar(255) not null, "  +
                                         " recurrenceType int not null, " +
                                         " recurrenceNumWeeks int not null, " +
                                         " recurrencePeriod int not null, " 	 +
                                         " userComments varchar(255) null" + " ) ");

                session.executeImmediate("create unique cluster index ScheduleIndex" +
                                         " on " + MY_TABLE_NAME + "(" +
                                         "componentType, componentName, ComponentVersion, scheduleEntryId)");

            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else {
            // Any other configured DBMS code fails here, before the version table is touched.
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // The version record is keyed by the table name and carries the version this class writes.
        ReposVersion vi = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);

        // Accessors are registered on the given session before retrieve and write use it.
        vi.registerAccessors(session);

        // If the version exists in ReposInfo and is old (ie. it does not
        // match REPOSITORY_VERSION_NUMBER) then delete and re-write the entry
        // to reflect the new change.

        try {
            ReposVersion viNew = vi.retrieve(session, MY_TABLE_NAME);

            if (viNew.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                viNew.delete(session);
                vi.write(session);
            }
        } catch (ReposEntityNotFoundException e) {
            // No version row exists yet for this table, so the current one is written.
            vi.write(session);
        }

    }


    /**
     * Matches rows on componentType and componentName only, through the predicate accessor, and
     * returns an Enumeration of ReposScheduleEntry objects that is empty when nothing matches.
     */
    public final Enumeration getScheduleEntries(int componentType, String componentName,
            String componentVersion) throws RepositoryException {

        if (this.isTraceEnabled()) {
            this.printTrace("Retrieve Schedule for " + componentName);
        }
        // The bind values must be added in the same order as the query's placeholders.
        CxVector v = new CxVector(2);

        v.addElement(new Integer(componentType));
        v.addElement(componentName);

        return getEntries(RETRIEVE_ACCESSOR_WITH_PREDICATE, v, false);

    }

    /**
     * Runs the same filter as the predicate accessor, but with the SQL written inline.
     */
    public final Enumeration getScheduleEntries(int componentType, String componentName)
    throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Retrieve schedules for component " + componentName);
        }
        String cmd = "select * from CxReposSchedule where componentType = ? and componentName = ?";

        CxVector v = new CxVector(2);

        v.addElement(new Integer(componentType));
        v.addElement(componentName);


        return getEntries(cmd, v, false);
    }


    /**
     * Returns every entry for components of the given type, one ReposScheduleEntry per row.
     */
    public final Enumeration getScheduleEntries(int componentType) throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Retrieve schedules for component of type "  + componentType);
        }
        String cmd = "select * from CxReposSchedule where componentType = ?";

        CxVector v = new CxVector(1);
        v.addElement(new Integer(componentType));

        return getEntries(cmd, v, false);
    }


    /**
     * Returns every row ordered by componentType; the null bind vector means the statement has no
     * placeholders.
     */
    public final Enumeration getScheduleEntries() throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Retrieve Schedule for " +componentName);
        }

        return getEntries(RETRIEVE_ACCESSOR, null, false);
    }


    /**
     * Matches on componentType, componentName and scheduleEntryId, binding id as the given String,
     * and returns the matching rows as an Enumeration.
     */
    public final Enumeration retrieve(int componentType, String componentName, String componentVersion, String id)
    throws RepositoryException {

        if (this.isTraceEnabled()) {
            this.printTrace("get schedule entry " + id.toString());
        }

        String cmd = "select * from CxReposSchedule where componentType = ? and componentName =? and scheduleEntryId = ?";

        CxVector v = new CxVector(3);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        v.addElement(id);

        return this.getEntries(cmd, v, false);
    }


    /**
     * Runs cmd either as a service command through doService or as a direct statement, turns each
     * returned row into a ReposScheduleEntry, and releases the session. All callers in this class
     * pass false.
     */
    private Enumeration getEntries(String cmd, CxVector v, boolean isServiceCmd)
    throws RepositoryException {
        PersistentSession session = this.getConnection();
        try {
            if (isServiceCmd) {
                session.doService(cmd, v);
            } else {
                session.executeImmediate(cmd, v);
            }
            // Rows are collected into a local vector before release, so the returned Enumeration
            // no longer depends on the session's cursor.
            CxVector cxv = new CxVector ();
            while (session.hasMoreElements()) {
                Object nextRec = session.nextElement();
                // Each row must be a CxVector in table column order; the private constructor maps
                // it through mapFromVector.
                ReposScheduleEntry entry = new ReposScheduleEntry((CxVector)nextRec);
                cxv.addElement (entry);
            }
            session.release();
            return cxv.elements();
        } catch (PersistentSessionException e) {
            session.release();
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    //-----------------------------------------------------
    // Enable ScheduleEntries
    //
    //----------------------------------------------------


    public final void enable() throws RepositoryException {
        enableScheduleEntries(componentType, componentName, componentVersion,scheduleEntryId);
    }

    /**
     * Sets status to 1 for the row matched on type, name and id; the componentVersion parameter is
     * not used in the statement.
     */
    public final void enableScheduleEntries(int componentType, String componentName,
                                            String componentVersion, int id)
    throws RepositoryException {

        if (this.isTraceEnabled()) {
            this.printTrace("enable schedule entry " + id);
        }

        // The status literal is inlined into the SQL, so only the three WHERE values are bound.
        String cmd = "update CxReposSchedule set" +
                     " status = " + String.valueOf(1)			+
                     " where componentType = ? and componentName = ? and scheduleEntryId = ?";

        CxVector v = new CxVector(3);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        v.addElement(new Integer(id));

        changeScheduleStatus (cmd, v);
    }


    /**
     * Enables every entry of one component, matched on type and name.
     */
    public final void enableScheduleEntries (int componentType, String componentName,
            String componentVersion) throws RepositoryException {

        if (this.isTraceEnabled()) {
            this.printTrace("enable schedule for " + componentName + "." + componentVersion);
        }
        String cmd = "update CxReposSchedule set" +
                     " status = " + String.valueOf(1)			+
                     " where componentType = ? and componentName = ? ";

        CxVector v = new CxVector(2);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        changeScheduleStatus (cmd, v);
    }


    /**
     * Enables every row in the table; with no WHERE clause there is nothing to bind.
     */
    public final void enableScheduleEntries () throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("enable all schedules");
        }
        String cmd = "update CxReposSchedule set" +
                     " status = " + String.valueOf(1);
        changeScheduleStatus (cmd, null);
    }

    //-----------------------------------------------------
    // Disable ScheduleEntries
    //
    //----------------------------------------------------

    public final void disable() throws RepositoryException {
        disableScheduleEntries(componentType, componentName, componentVersion, scheduleEntryId);
    }


    /**
     * Sets status to 0 for the row matched on type, name and id, mirroring the enable overload.
     */
    public final void disableScheduleEntries (int componentType, String componentName,
            String componentVersion, int id) throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("disable schedule entry "+ id);
        }
        String cmd = "update CxReposSchedule set" +
                     " status = " +  String.valueOf(0) 			+
                     " where componentType = ? and componentName = ? and scheduleEntryId = ?";

        CxVector v = new CxVector(3);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        v.addElement(new Integer(id));

        changeScheduleStatus (cmd, v);
    }

    /**
     * Disables every entry of one component, matched on type and name.
     */
    public final void  disableScheduleEntries (int componentType, String componentName,
            String componentVersion)  throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("disable schedule for " + componentName + "." + componentVersion);
        }
        String cmd = "update CxReposSchedule set" +
                     " status = " +  String.valueOf(0) 			+
                     " where componentType = ? and componentName = ?";

        CxVector v = new CxVector(2);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);

        changeScheduleStatus (cmd, v);
    }


    /**
     * Disables every row in the table.
     */
    public final void disableScheduleEntries () throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("disable all schedules");
        }
        String cmd = "update CxReposSchedule set" +
                     " status = " + String.valueOf(0);
        changeScheduleStatus (cmd, null);
    }

    //-----------------------------------------------------
    // Get Max ScheduleEntry for Schedule ID now in use.
    //
    //----------------------------------------------------

    public final int getMaxScheduleEntryID() throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("get maximum schedule Entry ID used.");
        }

        String cmd = "select max(scheduleEntryID)" + " from " + MY_TABLE_NAME;
        PersistentSession session = getConnection();
        try {
            session.executeImmediate(cmd);

            if (session.hasMoreElements())  {
                // MAX yields a single row whose first column is an Integer; on an empty table that
                // column is SQL NULL and arrives as null, which the return maps to 0.
                Integer value = (Integer)((CxVector)session.nextElement()).firstElement();
                // The remaining result is flushed before the session goes back.
                session.flush();
                session.release();
                return null == value ? 0 : value.intValue();
            }
            session.release();
            // Reached when the query returned no row at all, which is also reported as 0.
            return 0;
        } catch (PersistentSessionException e) {
            session.release();
            throw new RepositoryException(e.getExceptionObject());
        }
    }



    //-----------------------------------------------------
    // Change the status of a schedule entry
    //
    //----------------------------------------------------

    private void changeScheduleStatus (String cmd, CxVector v) throws RepositoryException {
        PersistentSession session = getConnection();
        try {
            session.executeImmediate(cmd, v);
            session.release();
        } catch (PersistentSessionException e) {

            session.release();
            // Failures are reported with message 2200, after the session has been released.
            throw new RepositoryException(
                msg.generateMsg(2200, 6, e.getMessage()));
        }
    }


    /**
     * Reads the 14 columns in table order, advancing j once per column; every int column must come
     * back as an Integer for the casts to succeed.
     */
    private final void mapFromVector (CxVector entry) throws RepositoryException {

        int j = 0;

        try {
            componentType = ((Integer)entry.elementAt(j++)).intValue();
            componentName = (String)entry.elementAt(j++);
            // The name is passed through the entity-name setter and read back, so componentName
            // holds whatever form setEntityName keeps.
            this.setEntityName(componentName);
            componentName = this.getEntityName();
            componentVersion = (String)entry.elementAt(j++);
            scheduleStatus = ((Integer)entry.elementAt(j++)).intValue();
            scheduleEntryId = ((Integer)entry.elementAt(j++)).intValue();
	        eventType = (String)entry.elementAt(j++);
    	    eventString = (String)entry.elementAt(j++);
    	    eventAction = ((Integer)entry.elementAt(j++)).intValue();
        	initialDate = (String)entry.elementAt(j++);
        	nextOccurrence = (String)entry.elementAt(j++);
        	recurrenceType = ((Integer)entry.elementAt(j++)).intValue();
        	recurrenceNumWeeks = ((Integer)entry.elementAt(j++)).intValue();
            recurrencePeriod = ((Integer)entry.elementAt(j++)).intValue();
            // userComments is the only nullable column, so it may legitimately be null here.
            userComments = (String)entry.elementAt(j++);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new RepositoryException(msg.generateMsg(2001, 7,
                                          myTableName + ":", "schedule entry"));
        }
    }


    /**
     * Validates the fields first, then builds the 14 values in the column order that the
     * positional insert in write expects.
     */
    private final CxVector mapToVector() throws RepositoryException {

        CxVector v = new CxVector();

        validateObjectAttributes();

        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        v.addElement(componentVersion);
        v.addElement(new Integer(scheduleStatus));
        v.addElement(new Integer(scheduleEntryId));
        v.addElement(eventType);
        v.addElement(eventString);
        v.addElement(new Integer(eventAction));
        v.addElement(initialDate);
        v.addElement(nextOccurrence);
        v.addElement(new Integer(recurrenceType));
        v.addElement(new Integer(recurrenceNumWeeks));
        v.addElement(new Integer(recurrencePeriod));
        v.addElement(userComments);
        return v;
    }


    /**
     * Requires a non-null name, version and eventString, a componentType from 0 to 14, an
     * eventAction from 0 to 4, and a version that parses; for example, componentType 15 fails with
     * message 2204.
     */
    private void validateObjectAttributes() throws RepositoryException {

        // check name, version, type, and action
        if (this.componentName == null || this.componentVersion == null || this.eventString == null) {
            throw new RepositoryException(msg.generateMsg(2203, 6));
        }
        if (this.componentType < 0 || this.componentType > 14) {
            throw new RepositoryException(
                msg.generateMsg(2204, 6, this.componentName,
                                (new Integer(this.componentType)).toString(), "Component Type"));
        }

        if (this.eventAction < 0 || this.eventAction > 4) {
            throw new RepositoryException(
                msg.generateMsg(2204, 6, this.componentName,
                                String.valueOf(eventAction), "Action"));
        }

        try {
            // The CxVersion is built only to check the format, and the result is discarded.
            new CxVersion(this.componentVersion);
        } catch (CxVersionFormatException e) {
            throw new RepositoryException(e.getExceptionObject());
        }
    }


    //-----------------------------------------------------
    // Writing a New Schedule Entry
    //
    //----------------------------------------------------

    public final void write() throws RepositoryException {
        // Mapping and validation happen before a connection is taken, so invalid fields fail
        // without acquiring a session.
        CxVector values = mapToVector();
        PersistentSession session = this.getConnection();

        if (this.isTraceEnabled()) {
            this.printTrace("Adding a schedule entry for " + componentName + "." + componentVersion);
        }

        try {
            // The insert has no column list, so its values bind by table position.
            session.executeImmediate("insert into CxReposSchedule values " +
                                     "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", values);
            session.release();
        } catch (PersistentSessionException e) {
            // A failing insert releases the session and is reported with message 2201.
            session.release();
            throw new RepositoryException(
               msg.generateMsg(2201, 6, e.getMessage()));
        }
    }


    //-----------------------------------------------------
    // Update a Schedule Entry
    //
    //----------------------------------------------------

    public final void update() throws RepositoryException {
        // Rewrites the status, event, comment and recurrence columns of an existing row, matched
        // only on componentName and scheduleEntryId.
        PersistentSession session = null;

        if (this.isTraceEnabled()) {
            this.printTrace("Updating schedule entry " + scheduleEntryId );
        }
        // Updates the status, event and recurrence columns of the entry.

        String cmd = "update CxReposSchedule set" +
                     " status = ?, " +
                     " eventType = ?," 						+
                     " eventString = ?," 						+
                     " eventAction = ?, " 						+
                     " initialDate = ?," 						+
                     " nextOccurrence = ?, " 					+
                     " userComments = ?, " 						+
                     " recurrenceType = ?,"					+
                     " recurrenceNumWeeks = ?," 				+
                     " recurrencePeriod = ? " 					+
                     " where componentName = ? and scheduleEntryId = ?";

        // Validation runs before a connection is taken.
        validateObjectAttributes();

        // Ten SET values come first, followed by the two WHERE values, in the same order as the
        // placeholders in cmd.
        CxVector newValues = new CxVector(12);
        newValues.addElement(new Integer(scheduleStatus));
        newValues.addElement(eventType);
        newValues.addElement(eventString);
        newValues.addElement(new Integer(eventAction));
        newValues.addElement(initialDate);
        newValues.addElement(nextOccurrence);
        newValues.addElement(userComments);
	    newValues.addElement(new Integer(recurrenceType));
        newValues.addElement(new Integer(recurrenceNumWeeks));
        newValues.addElement(new Integer(recurrencePeriod));
        newValues.addElement(componentName);
        newValues.addElement(new Integer(scheduleEntryId));

        try {
            session = this.getConnection();
            session.executeImmediate(cmd , newValues);
            // An update count of zero means no row had this name and id, which is reported as a
            // missing entity with message 2114.
            int i = session.getUpdateCount();
            if (i <= 0) {
                session.release();

                throw new RepositoryException(
                    msg.generateMsg(2114, 6, myTableName, componentName + "." + componentVersion + ":" + scheduleEntryId));
            }
            session.release();
        } catch (PersistentSessionException e) {
            // Statement failures release the session and are reported with message 2202, naming
            // the entry as name.version:id.
            session.release();
            throw new RepositoryException(
                msg.generateMsg(2202, 6, componentName + "." + componentVersion + ":" + scheduleEntryId, e.getMessage()));
        }
    }


    //-----------------------------------------------------
    // Deleting a Schedule Entry
    //
    //----------------------------------------------------

    public final void delete() throws RepositoryException {
        // Deletes the row identified by this object's own key fields.
        delete(this.componentType, this.componentName, this.componentVersion, this.scheduleEntryId);
    }


    /**
     * Removes the single row matched on type, name and id on its own connection; componentVersion
     * appears only in the trace.
     */
    public final void delete (int componentType, String componentName,
                              String componentVersion, int id) throws RepositoryException {

        if (this.isTraceEnabled()) {
            this.printTrace("Deleting schedule entry for " + componentName + "." + componentVersion + ",entry =" + id);
        }

        String cmd = "delete from CxReposSchedule where componentType = ? and componentName = ?" +
                     " and ScheduleEntryId = ?";

        CxVector v = new CxVector(3);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        v.addElement(new Integer(id));

        deleteEntries (cmd, v);
    }


    /**
     * Delete all the scheduled entries from the CxReposSchedule table
     */

    public final void deleteAll(PersistentSession session) throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Deleting all schedules ");
        }
        try {
            session.beginWork();
            session.executeImmediate("delete from CxReposSchedule");
            session.commit();
        } catch (PersistentSessionException e) {
            try {
                // If the rollback also fails, that failure is reported with message 2003 in place
                // of the original delete error.
                session.rollback();
            } catch (PersistentSessionException e1) {
                throw new RepositoryException(msg.generateMsg(2003, 6, e1.getMessage()));
            }
            throw new RepositoryException(msg.generateMsg(2201, 6, e.getMessage()));
        }

    }

    /**
     * Deletes every entry of one component, matched on type and name, on a connection of its own.
     */
    public final void deleteAll (int componentType, String componentName, String componentVersion)
    throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Deleting schedule for " + componentType +  " " + componentName + "." + componentVersion);
        }
        String cmd = "delete from CxReposSchedule where componentType = ? and componentName = ? ";

        CxVector v = new CxVector(2);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
	    deleteEntries (cmd, v);
    }

    /**
     * Runs the same delete on the caller's session without starting a transaction or releasing the
     * session, so it joins whatever unit of work the caller has open.
     */
    public final void deleteAll (PersistentSession session, int componentType,
            String componentName, String componentVersion) throws RepositoryException {
        if (this.isTraceEnabled()) {
	        this.printTrace("Deleting schedule for " + componentType +  " " + componentName + "." + componentVersion);
	    }

	    String cmd = "delete from CxReposSchedule where componentType = ? and componentName = ? ";


	    CxVector v = new CxVector(2);
        v.addElement(new Integer(componentType));
        v.addElement(componentName);
        try {
            session.executeImmediate(cmd, v);
        } catch (PersistentSessionException e) {
            throw new RepositoryException(e.getExceptionObject());
        }
    }


    /**
     * Delete all the scheduled entries from the CxReposSchedule table
     */

    public final void deleteAll() throws RepositoryException {
        if (this.isTraceEnabled()) {
            this.printTrace("Deleting all repository relationship definitions");
        }
        deleteEntries("delete from CxReposSchedule", null);
    }


    /**
     * Shared by the single and bulk delete methods: it runs the statement, always releases the
     * session, and reports failures with message 2201.
     */
    private final void deleteEntries (String cmd, CxVector parms) throws RepositoryException {
        PersistentSession session = this.getConnection();
        try {
            session.executeImmediate(cmd, parms);
            session.release();
        } catch (PersistentSessionException e) {
            session.release();
            throw new RepositoryException(
               msg.generateMsg(2201, 6, e.getMessage()));
        }
    }


// --------------------------------------------------
// Upgrade
//
//---------------------------------------------------


    public final void upgrade() throws RepositoryException {
        ReposVersion upgradeTest;
        PersistentSession rsess = null;

        try {
            upgradeTest = new ReposVersion();
            upgradeTest = upgradeTest.retrieve(MY_TABLE_NAME);

            // For example, a stored "2.0.0" sorts below "2.1.0" and triggers the rebuild, while an
            // equal version leaves the table alone.
            if (upgradeTest.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
                rsess = getConnection();
                CxContext.log.logMsg(CxContext.msgs.generateMsg(97,
                                     5, MY_TABLE_NAME));

                // The transaction starts before the drop, so the drop, the recreate and the
                // version update commit together.
                rsess.beginWork();
                rsess.executeImmediate("drop table "+ MY_TABLE_NAME);
                createSchema(rsess);
                upgradeTest.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                upgradeTest.update(rsess);
                rsess.commit();
                rsess.release();
            }
        } catch (InterchangeExceptions e) {
            // if we abort, we have to rollback, if we bail on create schema
            // we don't

            if (rsess != null && rsess.inTransaction()) {
                try {
                    rsess.rollback();
                    rsess.release();
                } catch (PersistentSessionException f) {
                    rsess.release();
                    throw new RepositoryException(f.getExceptionObject());
                }

            } else if (rsess != null) {
                rsess.release();
            }
            // After cleanup, the original failure is rethrown.
            throw new RepositoryException(e.getExceptionObject());
        }
    }


//
//--------------------------------------------------------------
// accessors
    public  void setComponentName(String theName) {componentName = theName;}
    public  String getComponentName() {return componentName;}
    public  void setComponentType(int theTag) {componentType = theTag;}
    public  int getComponentType() {return componentType;}
    public  void setComponentVersion(String thePath) {componentVersion = thePath;}
    public  String getComponentVersion() {return componentVersion;}
    /**
     * Maps true to SCHEDULE_ENABLED and false to SCHEDULE_DISABLED.
     */
    public  void setscheduleStatus(boolean enabled) {
        if (enabled) {
            scheduleStatus = SCHEDULE_ENABLED;
        } else {
            scheduleStatus =  SCHEDULE_DISABLED;
        }
    }
    /**
     * Returns true only when the status equals SCHEDULE_ENABLED.
     */
    public  boolean  getScheduleStatus() {
        if (scheduleStatus == SCHEDULE_ENABLED) {
            return true;
        } else {
            return false;
        }
    }
    public  void setScheduleEntryId(int id) {scheduleEntryId = id;}
    public  int getscheduleEntryId() {return scheduleEntryId;}
    public  void setEventType(String condition) {eventType = condition;}
    public  String getEventType() {return eventType;}
    /**
     * Sets eventString, the column that toScheduleEntry feeds to ScheduleEvent.createEvent.
     */
    public  void setEventCondition(String param) {eventString = param;}
    public  String getEventCondition() {return eventString;}

    /**
     * Rebuilds the event only from eventString and eventAction, passing null as the third
     * argument; the eventType, date and recurrence fields are not passed on. Scheduler errors are
     * wrapped in a RepositoryException.
     */
    public ScheduleEntry toScheduleEntry() throws RepositoryException {
        ScheduleEntry entry = null;
        ScheduleEvent event = null;
        try {
           event = ScheduleEvent.createEvent(eventString, eventAction, null);
            entry = new ScheduleEntry(scheduleEntryId, scheduleStatus, componentType, componentName, componentVersion, event, userComments);
        } catch (SchedulerException e) {
            throw new RepositoryException(e.getExceptionObject());
        }
        return entry;
    }


}
