/*
 * Keeps the rows of the CxReposBusObjRefs table, which tie a business object name and type to an
 * id with an optional connector, binding rule and remote port, and moves them between these
 * objects and the database. load builds one instance per row of a parent id through mapFromVector,
 * then fills each instance's properties, verbs and associated maps. write either inserts through
 * mapToVector or updates, after first saving verbs, properties and pending map changes. Verbs join
 * to a reference by the business object name followed by the id, the same form used in the
 * subscription query and in getBusObjNameAndId. Associated maps sit in an in-memory table whose
 * wrapper status tells writeAllMaps whether to insert, delete or leave each entry, and the named
 * special queries must be registered with registerSpecialAccessors before loadAllSubscriptions or
 * retrieveCollabTemps run them.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.CollabAndTriggerDef;
import PrideTia.MapsAssociated;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Business object reference repository entity.
 */
public class ReposBusinessObjectReference extends ReposEntityWithProperties {

    public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * Stored as the text of a Boolean, true or false, in a six-character column; mapToVector
     * writes that text and mapFromVector parses it back.
     */
    private boolean isRequired;
    private boolean isConfigured;
    private String busObjName;
    private String busObjType;
    /**
     * For connectorName, bindingRule and remotePortName, mapToVector treats null and empty alike
     * and writes SQL null, and mapFromVector reads a null column back as an empty string.
     */
    private String connectorName;
    private String bindingRule;
    private String remotePortName;
    /**
     * Chooses between insert and update in write. It is set true only by the three-argument
     * constructor or setIsNewObject, and cleared after a successful insert.
     */
    private boolean isNewObject = false;
    /**
     * Value of the id column. Together with busObjName it picks the row in update and delete, and
     * busObjName followed by it forms the join key of this reference's verbs.
     */
    private String key;

    /**
     * Compared in createSchema and upgrade against the version record stored under
     * CxReposBusinessObjectReferences. upgrade alters the table only when the stored version sorts
     * below this value.
     */
    private final static String REPOSITORY_VERSION_NUMBER = "3.0.1";
    private final static String MY_TABLE_NAME = "CxReposBusObjRefs";

    /**
     * Sets the connector of every row with a given id and business object type. It is used only by
     * updateAllConnectors.
     */
    private static final String UPDATE_CONNECTORS_ACCESSOR =
        "update " +
        MY_TABLE_NAME +
        
        
        " set connectorName = ? where id = ? and busObjType = ?";

    /**
     * These static strings are reassigned by initAccessors or initSpecialAccessors on every
     * construction, so all instances share the text built by the most recently constructed one.
     */
    private static String RETRIEVE_CONNECTORS_SUBSCRIPTIONS;

    private static String RETRIEVE_CONNECTORS_SUBSCRIPTIONS_ACCESSOR;

    private static String COUNT_BUSOBJ_TYPE_ACCESSOR;

    private static String RETRIEVE_BUSOBJ_NAME_ACCESSOR;

    /**
     * Text placed between busObjName and id in the subscription join, chosen in
     * initSpecialAccessors from the configured DBMS code.
     */
    private static String DBMS_STR_CONCAT_OPERATOR;

    private String COLLABTEMP_NAME_RETRIEVAL;

    private String COLLABTEMP_NAME_RETRIEVAL_ACCESSOR;
    /**
     * Verb list of this reference. It stays null until load or addVerb assigns it, and every loop
     * over it checks for null first.
     */
    private Verblist verbs;

    // maps associated with this business object reference
    private Hashtable maps = new Hashtable();

    /* CONSTRUCTORS */

    public ReposBusinessObjectReference() throws RepositoryException {
        // Unlike the other constructors, this one sets neither the repository object type nor
        // msgPrefix, so both keep their inherited initial values.
        initAccessors();    
        initSpecialAccessors();
    }

    public ReposBusinessObjectReference(String msgPrefix)
        throws RepositoryException {
        setReposObjType(6);
        this.msgPrefix = msgPrefix;
        initAccessors();
        initSpecialAccessors();
    }

/**
 * Used to create new objects
 */
    public ReposBusinessObjectReference(
        String id,
        String busObjName,
        String msgPrefix)
        throws RepositoryException {
        setReposObjType(6);
        // Marks the reference for insertion, so the first write runs the insert query instead of
        // update. The entity name is set to the business object name, which verbs use in their
        // join key.
        isNewObject = true;
        this.busObjName = busObjName;
        setEntityName(busObjName);
        key = id;
        this.msgPrefix = msgPrefix;
        initAccessors();
        initSpecialAccessors();
        if (isTraceEnabled(5)) {
            printTrace("Business object reference created: " + busObjName + ", " + id);
        }
    }

/**
 * Used when mapping from retrievals.
 */
    private ReposBusinessObjectReference(
        CxVector retrievedRow,
        String msgPrefix)
        throws RepositoryException {
        // Used by load for each retrieved row. mapFromVector fills the fields in table column
        // order and leaves isNewObject false, so a later write updates rather than inserts.
        setReposObjType(6);
        this.msgPrefix = msgPrefix;
        initAccessors();
        initSpecialAccessors();
        mapFromVector(retrievedRow);
    }

    /* INITAILIZATION METHODS */

    public final void initAccessors() {
        // Fills the inherited table name and query fields. The update and delete queries name one
        // row by both id and busObjName, while RETRIEVE_ACCESSOR selects all references of one id.
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "BusObjRef Retrieve";
        PREDICATE_RETRIEVE = "BusObjRef PredRetrieve";
        RETRIEVE_ACCESSOR = "select * from " + myTableName + " where id = ?";
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
            "select * from "
                + myTableName
                + " where id = ? and busObjName = ?";
                
                 COUNT_BUSOBJ_TYPE_ACCESSOR = "select count(*) from " + myTableName + " where  busObjType = ?";
        RETRIEVE_BUSOBJ_NAME_ACCESSOR ="select busObjName,id from " + myTableName + " where  busObjType = ?";
        updateQuery =
            "update "
                + myTableName
                + " set busObjType = ?, connectorName = ?, "
                + "bindingRule = ?, isRequired = ?, isConfigured = ?,"
                + "remotePortName = ?"
                + " where id = ? and busObjName = ?";
        deleteQuery = "delete from " + myTableName + " where id = ? and busObjName = ?";
        // Has eight placeholders, one per column in the order createSchema creates them;
        // mapToVector supplies its values in that same order.
        writeQuery =
            "insert into " + myTableName + " values (?, ?, ?, ?, ?, ?, ?,?)";
    }

    public void initSpecialAccessors() {
        // DBMS codes 1 and 2 concatenate with a spaced plus sign, 3 and 5 with the double bar, and
        // 4 with a bare plus. Any other code leaves the operator as it was.
        int dbms = getConfiguredDbms();
        if ((dbms == 1) || (dbms == 2)) {
            DBMS_STR_CONCAT_OPERATOR = " + ";
        }
        else if ((dbms == 3) || (dbms == 5))   {
            DBMS_STR_CONCAT_OPERATOR = " || ";
        }
        else if (dbms == 4) {
            DBMS_STR_CONCAT_OPERATOR = "+";
        }

        RETRIEVE_CONNECTORS_SUBSCRIPTIONS = "Subscription Retrieve";
        // Joins each reference to the verb rows whose id equals busObjName concatenated with the
        // reference id, the join key built by createVerb and by load. For example, name Order and
        // id Sync1 match verb id OrderSync1. Only references whose connector is listed in
        // CxReposConnectors are kept, ordered by connector.
        RETRIEVE_CONNECTORS_SUBSCRIPTIONS_ACCESSOR =
            "select r.connectorName, r.id, r.BusObjType, v.VerbName from "
                + myTableName
                + " r, CxReposVerbs v where r.BusObjName "
                + DBMS_STR_CONCAT_OPERATOR
                + " r.Id = v.id and r.connectorName in (select name " 
                + " from CxReposConnectors) "
                + "order by connectorName";

        COLLABTEMP_NAME_RETRIEVAL =
            "Collaboration Template Retrieve given BusObjType";

        // Returns the distinct ids of references of one business object type; retrieveCollabTemps
        // reports these ids as collaboration template names.
        COLLABTEMP_NAME_RETRIEVAL_ACCESSOR =
            "select distinct id from " + MY_TABLE_NAME + " where busObjType = ?";
    }

    public void registerSpecialAccessors(PersistentSession session)
        throws RepositoryException {
        // Registers the two named queries that loadAllSubscriptions and retrieveCollabTemps run
        // through doService. A DuplicateAccessorException is ignored, so registering again on the
        // same session does not fail.
        try {
            session.registerAccessor(
                RETRIEVE_CONNECTORS_SUBSCRIPTIONS,
                RETRIEVE_CONNECTORS_SUBSCRIPTIONS_ACCESSOR);
            session.registerAccessor(
                COLLABTEMP_NAME_RETRIEVAL,
                COLLABTEMP_NAME_RETRIEVAL_ACCESSOR);
        }
        catch (DuplicateAccessorException e1) { }
        catch (PersistentSessionException e) {
            throw new RepositoryException(
                msg.generateMsg(
                    2006,
                    7,
                    e.getMessage()));
        }

    }

    /* REPOSITORY-BASIC-ENTITY METHODS */

    public final void createSchema(PersistentSession session)
        throws RepositoryException {
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + MY_TABLE_NAME);

        // Each supported DBMS code gets its own column types and index form. Codes 1 and 2 use
        // nvarchar and codes 3, 4 and 5 use varchar; code 4 builds a cluster index and code 5 one
        // with reverse scans. Any other code throws before the version record is touched.
        if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2) {
            
            try {
                // This column order fixes the order of writeQuery's placeholders and of the values
                // mapToVector and mapFromVector handle. Boolean flags are held as six-character
                // text.
                session.executeImmediate(
                    "create table "
                        + MY_TABLE_NAME
                        + " (id nvarchar(80)not null, busObjName nvarchar(80)not null, "
                        + "busObjType nvarchar(80)not null,  connectorName nvarchar(80)null, "
                        + "bindingRule nvarchar(255) null, "
                        + "isRequired nvarchar(6) not null, isConfigured nvarchar(6) not null, "
                        + "remotePortName nvarchar(80)null)");

                session.executeImmediate(
                    "create index BusObjRefIndex on " + MY_TABLE_NAME + "(id)");
            }
            catch (InterchangeExceptions e1) {
                throw new RepositoryException(
                    msg.generateMsg(
                        2006,
                        7,
                        e1.getMessage()));
            }

            
        }
        else if (getConfiguredDbms() == 3) {
            try {
                session.executeImmediate(
                    "create table "
                        + MY_TABLE_NAME
                        + " (id varchar(80)not null, busObjName varchar(80)not null, "
                        + "busObjType varchar(80)not null,  connectorName varchar(80)null, "
                        + "bindingRule varchar(255) null, "
                        + "isRequired varchar(6) not null, isConfigured varchar(6) not null, "
                        + "remotePortName varchar(80)null)");
                session.executeImmediate(
                    "create index BusObjRefIndex on "
                        + MY_TABLE_NAME
                        + "(id)");
            }
            catch (InterchangeExceptions e1) {
                throw new RepositoryException(
                    msg.generateMsg(
                        2006,
                        7,
                        e1.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 5) {
            try {
                session.executeImmediate(
                    "create table "
                        + MY_TABLE_NAME
                        + "(id varchar(80)not null, busObjName varchar(80)not null, "
                        + "busObjType varchar(80)not null, "
                        + "connectorName varchar(80), bindingRule varchar(255) , "
                        + "isRequired varchar(6) not null, isConfigured varchar(6) not null, "
                        + "remotePortName varchar(80))");

                session.executeImmediate(
                    "create index BusObjRefIndex on " + MY_TABLE_NAME + "(id) allow reverse scans");
            }
            catch (InterchangeExceptions e1) {
                throw new RepositoryException(
                    msg.generateMsg(
                        2006,
                        7,
                        e1.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 4) {
            try {
                session.executeImmediate(
                    "create table "
                        + MY_TABLE_NAME
                        + " (id varchar(80)not null, busObjName varchar(80)not null, "
                        + "busObjType varchar(80)not null,  connectorName varchar(80)null, "
                        + "bindingRule varchar(255) null, "
                        + "isRequired varchar(6) not null, isConfigured varchar(6) not null, "
                        + "remotePortName varchar(80)null)");
                session.executeImmediate(
                    "create cluster index BusObjRefIndex on "
                        + MY_TABLE_NAME
                        + "(id)");
            }
            catch (InterchangeExceptions e2) {
                throw new RepositoryException(
                    msg.generateMsg(
                        2006,
                        7,
                        e2.getMessage()));
            }
        }
        else {
            throw new RepositoryException(
                msg.generateMsg(
                    2139,
                    6));
        }
        // Once the table exists, the version record is written when missing, or replaced when its
        // stored version differs from REPOSITORY_VERSION_NUMBER. An equal version is left alone.
        ReposVersion versionRepos =
            new ReposVersion(
                "CxReposBusinessObjectReferences",
                REPOSITORY_VERSION_NUMBER);
        versionRepos.registerAccessors(session);

        try {

            ReposVersion newversionRepos =
                versionRepos.retrieve(
                    session,
                    "CxReposBusinessObjectReferences");
            if (newversionRepos.getVersion().compareTo(REPOSITORY_VERSION_NUMBER)
                != 0) {
                newversionRepos.delete(session);
                versionRepos.write(session);
            }

        }
        catch (ReposEntityNotFoundException e) {
            // With no stored record there is nothing to compare, so the current version is
            // written.
            versionRepos.write(session);
        }

    }

/**
 * Overridden to return nothing.
 */
    public final Enumeration retrieve() throws RepositoryException {
        // Callers get null instead of an enumeration; references of a parent are obtained through
        // load.
        return null;
    }
    public int countBusObjReference(String busObjType)
        throws RepositoryException {
        // Stays -1 when the count query returns no row. So -1 means no count was read, while 0
        // means the query ran and matched nothing.
        int count = -1;
        PersistentSession session = null;
        CxVector types = new CxVector(1);
        types.addElement(busObjType);
        if (isTraceEnabled(1)) {
            printTrace("Count number of  BusObj Type for selected Business Object");
        }
        // Each query method takes its own connection and releases it on every exit path, whether
        // it succeeds or fails.
        session = getConnection();
        try {
            session.executeImmediate(COUNT_BUSOBJ_TYPE_ACCESSOR,types);
              
            if (session.hasMoreElements()) {
               // The first column of the first row is cast to Integer, so the session must return
               // count(*) as an Integer. Any other type raises ClassCastException, which the
               // generic catch turns into message 2113.
               Integer c = (Integer)((CxVector)session.nextElement()).elementAt(0);
               count = c.intValue();
              
            }
            session.release();
            return count;
        }
        catch (PersistentSessionException pse) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(pse.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
        catch (Exception e) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(e.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
    }
    public CxVector getBusObjNameAndId(String busObjType)
        throws RepositoryException {
        CxVector row = null;
        PersistentSession session = null;
        CxVector types = new CxVector(1);
        types.addElement(busObjType);
        CxVector objIds = new CxVector(2);
        String objID;
        String objName;
        
        if (isTraceEnabled(1)) {
            printTrace("Count number of  BusObj Type for selected Business Object");
        }
        session = getConnection();
        try {
            session.executeImmediate(RETRIEVE_BUSOBJ_NAME_ACCESSOR,types);
              
            // Yields one joined value per row of the given type, in query order; an empty vector
            // means no reference of that type exists.
            while (session.hasMoreElements()) {
               row = (CxVector)session.nextElement();
               try{
                  int i = 0;
                 objName = (String)row.elementAt(i++);
                 // Builds busObjName followed by id, trimming the name and then the whole value,
                 // which is the join form used for verbs. For example, name "Order  " and id
                 // "Sync1" give "OrderSync1".
                 objID = (objName.trim() + (String)row.elementAt(i)).trim();
                 objIds.addElement(objID);
               }
               catch(ArrayIndexOutOfBoundsException aie){
                   // Thrown inside the outer try, so an outer catch releases the session and
                   // reports the failure as message 2113.
                   CxVector args = new CxVector(2);
                   args.addElement(msgPrefix + ": ");
                   args.addElement("business object reference");
                   throw new RepositoryException(
                       msg.generateMsg(
                           2001,
                           6,
                           args));
               }
              
            }
            session.release();
            return objIds;
        }
        catch (PersistentSessionException pse) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(pse.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
        catch (Exception e) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(e.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
    }

    public CxVector loadAllSubscriptions() throws RepositoryException {
        PersistentSession session = null;
        CxVector verbtriggersVec = new CxVector();

        if (isTraceEnabled(1)) {
            printTrace("Loading all subscriptions for Failed event query");
        }

        session = getConnection();
        try {
            // Runs the query registered under this name by registerSpecialAccessors, and each row
            // becomes one CollabAndTriggerDef.
            session.doService(RETRIEVE_CONNECTORS_SUBSCRIPTIONS);

            while (session.hasMoreElements()) {
                verbtriggersVec.addElement(
                    mapSubscriptionsFromVector(
                        (CxVector) session.nextElement()));
            }
            session.release();
            return verbtriggersVec;
        }
        catch (PersistentSessionException pse) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(pse.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
        catch (RepositoryException re) {
            // Mapping errors from mapSubscriptionsFromVector are already RepositoryExceptions, so
            // they are rethrown unchanged after release. This catch has to stay ahead of the
            // generic one, or they would be wrapped again.
            session.release();
            throw re;
        }
        catch (Exception e) {
            session.release();
            CxVector args = new CxVector(3);
            args.addElement(msgPrefix + ": ");
            args.addElement("business object reference");
            args.addElement(e.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    args));
        }
    }

    protected final void load(String parentId, Hashtable hashTable)
        throws RepositoryException {
        PersistentSession session = null;
        ReposBusinessObjectReference entity = null;
        ReposVerb verb = null;

        if (isTraceEnabled())
            printTrace("Loading business object references for " + parentId);

        session = getConnection();

        // Replaces the verb list of the object load is called on with a new empty list. The
        // references read below are separate instances that get their own lists.
        verbs = new Verblist(msgPrefix + "BusinessObjectReference " + "\"" + getEntityName() + "\"");

        CxVector args = new CxVector(1);
        args.addElement(parentId);
        try {
            session.doService(RETRIEVE, args);
            while (session.hasMoreElements()) {
                // Each row becomes a new instance built by the private row constructor. Its hash
                // key, the business object name, decides whether it is new to hashTable.
                entity =
                    new ReposBusinessObjectReference(
                        (CxVector) session.nextElement(),
                        msgPrefix);
                if (isTraceEnabled())
                    printTrace(
                        "Business object reference "
                            + entity.getEntityName());
                // A business object name already in hashTable, from this parent or from an earlier
                // call with the same table, stops the load with message 2103. Entries added before
                // that stay in hashTable.
                if (!hashTable.containsKey(entity.getBusObjRefHashKey())) {
                    hashTable.put(entity.getBusObjRefHashKey(), entity);

                    // Properties, verbs and maps are loaded only for names seen for the first
                    // time; properties are keyed by the business object name.
                    entity.loadProperties(
                        msgPrefix
                            + ":"
                            + "BusinessObjectReference "
                            + entity.getEntityName(),
                        entity.getBusObjRefHashKey());

                    // gets the verb-triggers for this business object reference
                    entity.verbs = new Verblist(msgPrefix
                            + "BusinessObjectReference " + entity.getEntityName());
                    verb = new ReposVerb(msgPrefix 
                            + ":" + "BusinessObjectReference " + entity.getEntityName());
                    // Verbs are found by the join key busObjName followed by parentId, the same
                    // key createVerb and transferVerbOwnership give to new verbs.
                    verb.load(
                    entity.getBusObjRefHashKey()
                    + parentId,
                    entity.verbs);

                    // The maps are loaded into entity.
                    entity.getMaps(parentId, entity.getEntityName());
                }
                else {
                    session.release();
                    CxVector argList = new CxVector(4);
                    argList.addElement(msgPrefix + ": ");
                    argList.addElement("business object reference");
                    argList.addElement(entity.getBusObjType());
                    throw new RepositoryException(
                        msg.generateMsg(
                            2103,
                            6,
                            argList));
                }
            }
            session.release();
        }
        catch (PersistentSessionException pse) {
            CxVector argList = new CxVector(4);
            session.release();
            argList.addElement(msgPrefix + ": ");
            argList.addElement("business object references");
            argList.addElement(pse.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    argList));
        }
        catch (RepositoryException re) {
            session.release();
            throw re;
        }
        catch (Exception e) {
            CxVector argList = new CxVector(4);
            session.release();
            argList.addElement(msgPrefix + ": ");
            argList.addElement("business object references");
            // This path reports e.toString(), which carries the exception class name as well as
            // any message.
            argList.addElement(e.toString());
            throw new RepositoryException(
                msg.generateMsg(
                    2113,
                    6,
                    argList));
        }
    }

/**
 * Updates this business object reference and its maps, properties and verbs.
 */
    public final void update(PersistentSession session)
        throws RepositoryException {
        // Verbs, properties and map changes are saved on every call, even when no field of this
        // reference changed. Only the row update itself depends on dirty.
        CxVector args = new CxVector();
        Enumeration enumerator = null;

        if (verbs != null) {
            enumerator = verbs.getEnumerator();

            while (enumerator.hasMoreElements())
                ((ReposVerb) enumerator.nextElement()).write(session);
        }
        updateAllProperties(session);
        writeAllMaps(session);

        if (!dirty)
            return;

        // Values follow updateQuery's placeholders: the six set columns, then key and busObjName
        // for the where clause. A null string becomes a CxSqlNull, but unlike mapToVector an empty
        // string is written as empty text.
        args.addElement(busObjType);

        if (connectorName == null)
            args.addElement(new CxSqlNull(5));

        else
            args.addElement(connectorName);

        if (bindingRule == null)
            args.addElement(new CxSqlNull(5));

        else
            args.addElement(bindingRule);

        // Booleans are stored as their text form, true or false.
        args.addElement((new Boolean(isRequired)).toString());
        args.addElement((new Boolean(isConfigured)).toString());

        if (remotePortName == null)
            args.addElement(new CxSqlNull(5));

        else
            args.addElement(remotePortName);

        args.addElement(key);
        args.addElement(busObjName);

        try {
            if (isTraceEnabled(3))
                printTrace(
                    "Updating business object reference "
                        + getEntityName()
                        + ", "
                        + key);
            session.executeImmediate(updateQuery, args);

            // No matched row means there is no reference with the current key and busObjName. The
            // session is rolled back and message 2114 is raised, or 2003 if the rollback itself
            // fails.
            if (session.getUpdateCount() <= 0) {
                try {
                    CxVector argList = new CxVector(4);
                    session.rollback();
                    argList.addElement(msgPrefix + ": ");
                    argList.addElement("business object reference");
                    argList.addElement(busObjName);
                    throw new RepositoryException(
                        msg.generateMsg(
                            2114,
                            6,
                            argList));
                }
                catch (PersistentSessionException pse) {
                    CxVector argList = new CxVector(2);
                    argList.addElement(pse.getMessage());
                    throw new RepositoryException(
                        msg.generateMsg(
                            2003,
                            7,
                            argList));
                }
            }
        }
        catch (InterchangeExceptions e) {
            CxVector argList = new CxVector(5);
            argList.addElement(msgPrefix + ": ");
            argList.addElement("business object reference");
            argList.addElement(busObjName);
            argList.addElement(e.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2116,
                    6,
                    argList));
        }
    }

/**
 * Deletes this business object reference along with all its properties, maps
 * and verbs.
 */
    public final void delete(PersistentSession session)
        throws RepositoryException {
        // Dependents go first: each verb, then the properties, then every stored map of this key
        // and name, and only then the reference row itself.
        CxVector args = new CxVector();
        Enumeration e = null;
        if (verbs != null) {
            e = verbs.getEnumerator();

            while (e.hasMoreElements())
                ((ReposVerb) e.nextElement()).delete(session, null);
        }

        deleteAllProperties(session);
        // Uses the session form, which deletes the stored maps directly instead of marking
        // in-memory entries.
        deleteAllMaps(session);

        if (isTraceEnabled(4))
            printTrace(
                "Deleting business object reference "
                    + getEntityName()
                    + ", "
                    + key);
        args.addElement(key);
        args.addElement(busObjName);
        try {
            session.executeImmediate(deleteQuery, args);
        }
        catch (InterchangeExceptions ex) {
            CxVector argList = new CxVector(5);
            argList.addElement(msgPrefix + ": ");
            argList.addElement("business object reference");
            argList.addElement(busObjName);
            argList.addElement(ex.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2117,
                    6,
                    argList));
        }
    }

/**
 * Deletes all business object references from the repository.
 */
    public final void deleteAll(PersistentSession session)
        throws RepositoryException {
        try {
            if (isTraceEnabled(4))
                printTrace("Deleting all business object reference");

            // Removes every row of the table in one statement. The verbs, properties and maps of
            // those references are not touched here.
            session.executeImmediate("delete from " + myTableName);
        }
        catch (InterchangeExceptions e) {
            throw new RepositoryException(
                msg.generateMsg(
                    2117,
                    6,
                    "business object references",
                    e.getMessage()));
        }

    }

    public final void write(PersistentSession session)
        throws RepositoryException {
        Enumeration enumerator = null;

        // An object read from storage goes through update. A new one saves its verbs, properties
        // and maps before inserting its own row.
        if (!isNewObject) {
            update(session);
        }
        else {
            if (verbs != null) {
                enumerator = verbs.getEnumerator();

                while (enumerator.hasMoreElements())
                    ((ReposVerb) enumerator.nextElement()).write(session);
            }

            writeAllProperties(session);
            writeAllMaps(session);

            try {
                session.executeImmediate(writeQuery, mapToVector());
                // Cleared only after the insert succeeds, so a failed insert leaves the object new
                // and the next write tries the insert again.
                isNewObject = false;
            }
            catch (InterchangeExceptions e) {
                CxVector argList = new CxVector(5);
                argList.addElement(msgPrefix + ": ");
                argList.addElement("business object reference");
                argList.addElement(busObjName);
                argList.addElement(e.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(
                        2118,
                        6,
                        argList));
            }
        }
    }

/**
 * Updates all business object reference's connector with a given connector
 */
    public final void updateAllConnectors(String connectorName)
        throws RepositoryException {
        CxVector args = new CxVector(1);
        PersistentSession session = null;

        session = getConnection();
        // Arguments follow UPDATE_CONNECTORS_ACCESSOR: the new connector, then this object's key
        // and busObjType. Every reference with that id and type gets the connector, not only this
        // one, and this object's connectorName field is not changed.
        args.addElement(connectorName);
        args.addElement(key);
        args.addElement(busObjType);

        try {
            // Runs in its own transaction on its own connection, committed here. On any failure it
            // is rolled back and released before message 2127 is raised, or 2003 if the rollback
            // fails.
            session.beginWork();
            session.executeImmediate(UPDATE_CONNECTORS_ACCESSOR, args);
            session.commit();
            session.release();
        }
        catch (Exception e) {
            try {
                CxVector argList = new CxVector(3);
                session.rollback();
                session.release();
                argList.addElement(msgPrefix + ": ");

                if (e instanceof InterchangeExceptions)
                    argList.addElement(((InterchangeExceptions) e).getMessage());

                else
                    argList.addElement(e.toString());

                throw new RepositoryException(
                    msg.generateMsg(
                        2127,
                        6,
                        argList));
            }
            catch (PersistentSessionException pse) {
                CxVector argList2 = new CxVector(2);
                argList2.addElement(pse.getMessage());
                session.release();
                throw new RepositoryException(
                    msg.generateMsg(
                        2003,
                        7,
                        argList2));
            }
        }

    }
     
/**
 * Retrieves a vector containing a list of Collaboration Template names that are
 * dependent on the business object reference whose name is provided
 *  
 */
    public final CxVector retrieveCollabTemps(String busObjName)
    throws RepositoryException {
        PersistentSession session = null;
        CxVector args = new CxVector(1);
        // The argument fills the busObjType placeholder of COLLABTEMP_NAME_RETRIEVAL_ACCESSOR, so
        // rows are matched on the type column. The query must first be registered by
        // registerSpecialAccessors.
        args.addElement(busObjName);
    
        if (isTraceEnabled())
            printTrace(
                "Finding Template Dependencies for Business Object "
                    + busObjName);
        session = getConnection();
        CxVector row = null, collabs = new CxVector();
        try {
            session.doService(COLLABTEMP_NAME_RETRIEVAL, args);
            while (session.hasMoreElements()) {
                row = (CxVector) session.nextElement();
                // Only the first column, the distinct id, is kept from each row.
                collabs.addElement(row.firstElement());
                if (isTraceEnabled())
                    printTrace((String) collabs.firstElement());
            }
            session.release();
        }
        catch (Exception e) {
            // Every failure, including one from doService, is reported as message 2100 after
            // release.
            session.release();
            CxVector argList = new CxVector(3);
            argList.addElement("ReposBusObjRefs");
            argList.addElement(e.getMessage());
            throw new RepositoryException(
                msg.generateMsg(
                    2100,
                    6,
                    argList));
        }
        return collabs;
    
    }

    /* METHODS SPECIFIC TO THIS CLASS */

    /* Mapping methods */

/**
 * Maps this business object reference to a vector.
 */
    private final CxVector mapToVector() throws RepositoryException {
        // Values are added in table column order to match writeQuery's eight placeholders.
        CxVector vec = new CxVector();

        vec.addElement(key);

        // Names longer than the 80-character column are refused with message 2154 before anything
        // is written; an 81-character name, for example, fails here.
        if (busObjName.length() > 80) {
            CxVector argList = new CxVector(4);
            argList.addElement(msgPrefix);
            argList.addElement("business object reference");
            argList.addElement(busObjName);
            argList.addElement(new Integer(80));
            throw new RepositoryException(
                msg.generateMsg(
                    2154,
                    6,
                    argList));
        }

        vec.addElement(busObjName);

        // The type column is declared not null, so a missing type is refused with message 2105
        // before the insert runs.
        if (busObjType == null)
            throw new RepositoryException(
                msg.generateMsg(
                    2105,
                    6,
                    msgPrefix,
                    getEntityName()));
        vec.addElement(busObjType);

        // A null or empty connector name is stored as SQL null; a non-empty one must fit the
        // 80-character column.
        if ((connectorName != null) && (!connectorName.equals(""))) {
            if (connectorName.length() > 80) {
                CxVector argList = new CxVector(4);
                argList.addElement(msgPrefix);
                argList.addElement("connector name for business object reference");
                argList.addElement(connectorName);
                argList.addElement(new Integer(80));
                throw new RepositoryException(
                    msg.generateMsg(
                        2154,
                        6,
                        argList));
            }
            vec.addElement(connectorName);
        }
        else {
            vec.addElement(new CxSqlNull(5));
        }

        // Empty and null binding rules both become SQL null, so they read back as empty strings;
        // the remote port below follows the same rule.
        if ((bindingRule != null) && (!bindingRule.equals("")))
            vec.addElement(bindingRule);
        else
            vec.addElement(new CxSqlNull(5));

            vec.addElement((new Boolean(isRequired)).toString());

        vec.addElement((new Boolean(isConfigured)).toString());

        if ((remotePortName != null) && (!remotePortName.equals("")))
            vec.addElement(remotePortName);
        else
            vec.addElement(new CxSqlNull(5));

        return vec;
    }

/**
 * Maps a subscription row (connector name, id, business object type, verb)
 * to a CollabAndTriggerDef.
 * @param vec a retrieved subscription row
 * @return CollabAndTriggerDef the mapped subscription
 */
    private final CollabAndTriggerDef mapSubscriptionsFromVector (CxVector vec) throws RepositoryException {
        // Column order follows the subscription query's select list. The reference id is stored as
        // the collaboration name and the business object type as the object name, and ownerType is
        // 1 for every entry.
        CollabAndTriggerDef nextSet = new CollabAndTriggerDef();

        try {
            int i = 0;

            nextSet.nameConnector = (String) vec.elementAt(i++);
            nextSet.nameCollaboration = (String) vec.elementAt(i++);
            nextSet.nameBusObj = (String) vec.elementAt(i++);
            nextSet.verb = (String) vec.elementAt(i++);
            nextSet.ownerType = 1;
        }
        catch (ArrayIndexOutOfBoundsException aie) {
            // A row with fewer than four columns raises message 2001.
            CxVector argList = new CxVector(2);
            argList.addElement(msgPrefix + ": ");
            argList.addElement("business object reference");
            throw new RepositoryException(
                msg.generateMsg(
                    2001,
                    6,
                    argList));
        }

        return nextSet;
    }


/**
 * Maps a vector to this business object reference.
 */
    private final void mapFromVector(CxVector vec)
        throws RepositoryException {
        try {
            int i = 0;
            // Reads columns in the order createSchema defines them. busObjName also becomes the
            // entity name, which verbs use in their join key.
            key = (String) vec.elementAt(i++);
            busObjName = (String) vec.elementAt(i++);
            setEntityName(busObjName);
            busObjType = (String) vec.elementAt(i++);

            // A null nullable column becomes an empty string, and the index still advances so the
            // next column stays aligned. This pairs with mapToVector writing empty strings back as
            // SQL null.
            if (vec.elementAt(i) == null) {
                connectorName = "";
                i++;
            }
            else {
                connectorName = (String) vec.elementAt(i++);
            }

            if (vec.elementAt(i) == null) {
                bindingRule = "";
                i++;
            }
            else {
                bindingRule = (String) vec.elementAt(i++);
            }

            // new Boolean(String) yields true only for the text true in any letter case, and false
            // for anything else, null included. So a missing or unexpected flag reads as false.
            Boolean boolObj =
                new Boolean((String) vec.elementAt(i++));
            isRequired = (boolObj == null ? false : boolObj.booleanValue());

            boolObj = new Boolean((String) vec.elementAt(i++));
            isConfigured = (boolObj == null ? false : boolObj.booleanValue());

            if (vec.elementAt(i) == null) {
                remotePortName = "";
                i++;
            }
            else {
                remotePortName = (String) vec.elementAt(i++);
            }

        }
        catch (ArrayIndexOutOfBoundsException aie) {
            // A short row raises message 2001 naming the entity, or the class name when no entity
            // name is set yet.
            CxVector argList = new CxVector(2);
            argList.addElement(msgPrefix + ": ");
            if (getEntityName() == null)
                argList.addElement("ReposBusinessObjectReference");
            else
                argList.addElement(getEntityName());
            throw new RepositoryException(
                msg.generateMsg(
                    2001,
                    6,
                    argList));
        }
    }

    /* Verb-trigger related methods */

    public final ReposVerb createVerb(String name)
    throws RepositoryException {
    // Creates a verb whose join key is the entity name followed by key, the form load and the
    // subscription query use. The verb does not join this reference's list until addVerb is
    // called.
    return new ReposVerb(name, getEntityName() + key,
    msgPrefix + ": " + "BusinessObjectReference " + 
    getEntityName()
    );
    }

    // Associate an existing verb with this business object reference
    public final void addVerb(ReposVerb verb) throws RepositoryException {
        if (isTraceEnabled())
            printTrace("Adding verb " + verb.getEntityName() + " to " + getEntityName());
        // The list is created on first use, so a new reference can take verbs before any load.
        if (verbs == null)
            verbs = new Verblist(msgPrefix + "Business Object Reference " + getEntityName());
        verbs.add(verb);
    }

    // Retrieve an exisiting verb for this business object reference
    public final ReposVerb getVerb(String verbName)
        throws RepositoryException {
        // A missing list and an unknown verb both raise ReposEntityNotFoundException with message
        // 2101, so callers never receive null.
        if (verbs == null) {
            CxVector args = new CxVector(5);    
            args.addElement(msgPrefix + ": ");
            args.addElement("verb");
            args.addElement(verbName);
            args.addElement("business object reference");
            args.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101,
                6, args));
        }

        ReposVerb ver = verbs.get(verbName);
        if (ver == null){
            CxVector args = new CxVector(5);    
            args.addElement(msgPrefix + ": ");
            args.addElement("verb");
            args.addElement(verbName);
            args.addElement("business object reference");
            args.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101,
                6, args));
        }
        return ver;
    }

    // Deletes an exisiting verb for this business object reference
    public final void deleteVerb(String verbName)
        throws RepositoryException {

        if (isTraceEnabled(4))
            printTrace(
                "Deleting verb "
                    + verbName
                    + " from "
                    + getEntityName());
        // Without a list there is nothing to delete, so message 2106 is raised. Otherwise the
        // deletion is left to the verb list.
        if (verbs == null){
            CxVector argList1 = new CxVector(5);
            argList1.addElement(msgPrefix + ": ");
            argList1.addElement("verb");
            argList1.addElement(verbName);
            argList1.addElement("business object reference");
            argList1.addElement(getEntityName());
            throw new ReposEntityNotFoundException(
                msg.generateMsg(
                    2106,
                    6,
                    argList1));
        }
        
            verbs.delete(verbName, true);
        
    }

    public final Enumeration getAllVerbs()
    throws RepositoryException {
    // Returns an empty enumeration instead of null when no list exists.
    if (verbs == null)
    return  new CxVector(1).elements();
    else
    return verbs.getEnumerator();
    }

/**
 * Upgrades business object reference
 */
    public final void upgrade() throws RepositoryException {
        PersistentSession session = null;
        try {

            // Reads the stored version without a session. A connection is taken only when that
            // version sorts below REPOSITORY_VERSION_NUMBER, so an up-to-date repository runs no
            // statement.
            ReposVersion versionRepos =
                (new ReposVersion()).retrieve("CxReposBusinessObjectReferences");
            CxVersion oldVersion = versionRepos.getVersion();
            if (oldVersion.compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
                session = getConnection();

                // Adds the remote port column with the same varchar text for every DBMS code. For
                // a stored version of 2.5.0 this is the only change before the version is raised
                // to 3.0.1.
                session.executeImmediate("alter table " + MY_TABLE_NAME + " add remotePortName varchar(80)null");

                // On DBMS code 3, stores older than 2.0.0 also get not-null constraints on the
                // five required columns, after message 97 is logged. For example, 1.0.0 on code 3
                // runs all six alter statements.
                if ((oldVersion.compareTo("2.0.0") < 0) && (getConfiguredDbms() == 3)) {
                    CxContext.log.logMsg(msg.generateMsg(97, 5, MY_TABLE_NAME));
                    session.executeImmediate(
                        "alter table "
                            + MY_TABLE_NAME
                            + " modify id not null");
                    session.executeImmediate(
                        "alter table "
                            + MY_TABLE_NAME
                            + " modify busObjName not null");
                    session.executeImmediate(
                        "alter table "
                            + MY_TABLE_NAME
                            + " modify busObjType not null");
                    session.executeImmediate(
                        "alter table "
                            + MY_TABLE_NAME
                            + " modify isRequired not null");
                    session.executeImmediate(
                        "alter table "
                            + MY_TABLE_NAME
                            + " modify isConfigured not null");
                }
                // The version record is raised last, so an alter that throws InterchangeExceptions
                // leaves the stored version old, and the catch releases the session.
                versionRepos.setEntityVersion(
                    new CxVersion(REPOSITORY_VERSION_NUMBER));
                versionRepos.update(session);
                session.release();
            }
        }
        catch (InterchangeExceptions ie) {
            if (session != null)
                session.release();
            throw new RepositoryException(ie.getExceptionObject());
        }
    }

/**
 * Returns the key used to uniquely identify a business object reference in the list of business object
 * references for a particular collaboration. The name of the business object uniquely identifies a
 * business object reference within its collaboration.
 */
    public final String getBusObjRefHashKey() {
        return busObjName;
    }

/**
 * Marks the verbs of this business object reference as new and joins them to
 * this reference's entity name and key.
 */
    protected final void transferVerbOwnership(String keyPrefix) {
        ReposVerb verb = null;
        Enumeration enumerator = null;

        // Marking each verb new makes its next write an insert. Its join key becomes the current
        // entity name followed by key, so the verbs follow whatever name and key this reference
        // has when called.
        if (verbs != null) {
            enumerator = verbs.getEnumerator();

            for (; enumerator.hasMoreElements();) {
                if (isTraceEnabled(7))
                    printTrace("Transferring verb ownership to  " + key);
                verb = (ReposVerb) enumerator.nextElement();
                verb.setIsNewObject(true);
                verb.setJoinKey(getEntityName() + key);
            }
        }
    }

      public void addMaps(MapsAssociated[] maps) 
        throws RepositoryException{
        MapsAssociated attribute;
        // This local key shadows the key field; the id of this reference plays no part in indexing
        // maps.
        String key;
          
        for (int i = 0; i<maps.length; i++) {
          attribute = maps[i];
      
          // Each entry is checked before it is stored: a null name, a zero direction or a zero
          // type raises 2500, 2501 or 2502. Entries earlier in the array stay added.
          if (attribute.MapName == null ) 
            throw new RepositoryException(msg.generateMsg(2500,
            6));
          

      
          if (attribute.DirectionOfMap == 0 ) {
            
            throw new RepositoryException(msg.generateMsg(2501,
              6));
          }
      
          if (attribute.MapType == 0 ) {
            
            throw new RepositoryException(msg.generateMsg(2502,
              6));
          }
      
          // Maps are indexed by name, direction and type joined as text; a map Order with
          // direction 1 and type 2 gets key Order12.
          key = attribute.MapName + (String.valueOf(attribute.DirectionOfMap)) + (String.valueOf(attribute.MapType));
          SubEntityWrapper wrapper = (SubEntityWrapper)this.maps.get(key);
          if (wrapper == null)
          {
            ReposAssociatedMaps map = new ReposAssociatedMaps(attribute);
            // Status 2 marks an entry that writeAllMaps will insert and then set to 1.
            SubEntityWrapper newwrapper = new SubEntityWrapper(map, 2);
            this.maps.put(key, newwrapper);
          } 
          else 
          {
            // An entry already tracked is set to status 1 and kept, unless it is still at status 2.
            // A fresh entry gets status 2, and writeAllMaps inserts status 2 entries on the next write.
            if (wrapper.getStatus() != 2)
              wrapper.setStatus (1);
            this.maps.put(key, wrapper);
          }
        }
      }
      
      public void deleteMaps(MapsAssociated[] maps) 
        throws RepositoryException
      {
        String key;
          
        for (int i = 0; i<maps.length; i++) {
          MapsAssociated attribute = maps[i];
          ReposAssociatedMaps map = new ReposAssociatedMaps(attribute);
          key = attribute.MapName + (String.valueOf(attribute.DirectionOfMap)) + (String.valueOf(attribute.MapType));
          
          // Unknown keys are ignored. An entry still waiting for insertion, status 2, is simply
          // dropped, while a stored one is marked 3 so writeAllMaps deletes it from the database.
          SubEntityWrapper wrapper = (SubEntityWrapper)this.maps.get(key);
          if (wrapper != null) {
            if (wrapper.getStatus() == 2)
              this.maps.remove(key);
            else
              wrapper.setStatus (3);
        } 
        }
      }

      public MapsAssociated[] getMaps() 
      throws RepositoryException
      {
        // Reads the stored maps for this key and business object name and replaces the whole
        // in-memory table, so pending additions and deletions not yet written are discarded.
        ReposAssociatedMaps retMap = new ReposAssociatedMaps(key, 1, busObjName);
        CxVector theMaps = retMap.getMaps(key, 1, busObjName);
        this.maps.clear();
        MapsAssociated[] attributes = new MapsAssociated[theMaps.size()];
        for (int i = 0;i<theMaps.size(); i++) {
          retMap = (ReposAssociatedMaps)theMaps.elementAt(i);
          // Entries read from storage get status 1, which writeAllMaps leaves alone.
          SubEntityWrapper wrapper = new SubEntityWrapper (retMap, 1);
          MapsAssociated attr = retMap.getAttributes();
          String key = attr.MapName + (String.valueOf(attr.DirectionOfMap)) + (String.valueOf(attr.MapType));
          this.maps.put(key, wrapper);
          // The returned array keeps retrieval order. If two stored maps give the same key, the
          // table keeps the later one while the array keeps both.
          attributes[i] = attr;
        }
        return attributes;
      
      }
      /**
       * This fills the maps table of the object it is called on, clearing its previous contents.
       */
      private void getMaps(String key,  String name)
      throws RepositoryException
      {
        // Works like the public form but for a given id and name, and builds no array; load calls
        // it on each new instance with the parent id.
        ReposAssociatedMaps retMap = new ReposAssociatedMaps(key, 1, name);
        CxVector theMaps = retMap.getMaps(key, 1, name);
        this.maps.clear();
        for (int i = 0;i<theMaps.size(); i++) {
          retMap = (ReposAssociatedMaps)theMaps.elementAt(i);
          SubEntityWrapper wrapper = new SubEntityWrapper (retMap, 1);
          MapsAssociated attr = retMap.getAttributes();
          String mKey = attr.MapName + (String.valueOf(attr.DirectionOfMap)) + (String.valueOf(attr.MapType));
          this.maps.put(mKey, wrapper);
        }
      
      }
      public void deleteAllMaps()
        throws RepositoryException {
        // Works only in memory: pending inserts are dropped and stored entries are marked 3, to be
        // deleted at the next write.
        Enumeration enumeration = this.maps.keys();
        while (enumeration.hasMoreElements()) {
          String Key = (String)enumeration.nextElement();
          SubEntityWrapper wrapper = (SubEntityWrapper)this.maps.get(Key);
          if (wrapper.getStatus() == 2) 
            this.maps.remove(Key);
          else
            wrapper.setStatus(3);
          
        }
      }
      public void deleteAllMaps(PersistentSession session)
        throws RepositoryException
      {
        // Deletes every stored map of this key and name at once through ReposAssociatedMaps,
        // leaving the in-memory table unchanged.
        ReposAssociatedMaps map = new ReposAssociatedMaps(key, 1, busObjName);
        map.delete(session);
      }
      
      private final void writeAllMaps(PersistentSession session)
        throws RepositoryException {
        // Applies each entry's status: 2 is inserted and becomes 1, 3 is deleted from storage, and
        // 1 is left as is. write and update call this after saving properties.
        Enumeration enumeration = this.maps.elements();
        while (enumeration.hasMoreElements()) {
          SubEntityWrapper wrapper = (SubEntityWrapper)enumeration.nextElement();
          ReposAssociatedMaps map = (ReposAssociatedMaps)wrapper.getDelegate();
          if (wrapper.getStatus() == 2) {
            map.write(session);
            wrapper.setStatus(1);
          }
          else if (wrapper.getStatus() == 3) {
            map.deleteThis(session);
          }
          else if (wrapper.getStatus() == 1){
          // no op -retrieve 
          }
        
        }
        
      }

    /* ACCESSOR METHODS */
    public final boolean getIsRequired() {
        return isRequired;
    }
    public final void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
        // Every setter except setIsNewObject and setMsgPrefix sets dirty, which update needs
        // before it runs its row update.
        dirty = true;
    }
    public final boolean getIsConfigured() {
        return isConfigured;
    }
    public final void setIsConfigured(boolean isConfigured) {
        this.isConfigured = isConfigured;
        dirty = true;
    }
    public final String getBusObjName() {
        return busObjName;
    }
    public final void setBusObjName(String busObjName) {
        this.busObjName = busObjName;
        dirty = true;
    }
    public final String getBindingRule() {
        return bindingRule;
    }
    public final void setBindingRule(String bindingRule) {
        this.bindingRule = bindingRule;
        dirty = true;
    }

    public final String getRemotePortName() {
        return remotePortName;
    }
    public final void setRemotePortName(String remotePortName) {
        this.remotePortName = remotePortName;
        dirty = true;
    }
    
    public final String getBusObjType() {
        return busObjType;
    }
    public final void setBusObjType(String busObjType) {
        this.busObjType = busObjType;
        dirty = true;
    }
    public final String getConnectorName() {
        return connectorName;
    }
    public final void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
        dirty = true;
    }
    public final boolean getIsNewObject() {
        return isNewObject;
    }
    public final void setIsNewObject(boolean isNewObject) {
        // Leaves dirty untouched, since it only chooses insert or update for the next write.
        this.isNewObject = isNewObject;
    }
    public final String getKey() {
        return key;
    }
    public final void setKey(String key) {
        // The key also sits in update's and delete's where clause and in verb join keys. Existing
        // verbs keep their old join key until transferVerbOwnership runs.
        this.key = key;
        dirty = true;
    }
    public final void setMsgPrefix(String msgPrefix) {
        this.msgPrefix = msgPrefix;
        // Passes the prefix on to an existing verb list, with the entity name in quotes; a list
        // created later gets its prefix from the method that creates it.
        if (verbs != null)
            verbs.setMsgPrefix(msgPrefix + ": " + "Business Object Reference " + "\"" + getEntityName() + "\"");
    }
}
