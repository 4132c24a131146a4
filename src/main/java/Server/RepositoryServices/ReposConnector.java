/*
 * Stores each connector definition as one row of CxReposConnectors, holding its name, configured
 * status, send and listen queues, maximum transaction level and version. It also manages the
 * connector's named properties, maps, resources and domain-state members. retrieve builds
 * instances from column vectors with mapFromVector, then loads their properties and maps. write
 * inserts through mapToVector when isNewObject is set and otherwise hands over to
 * updateAlreadyInTransaction, which rewrites the row only when the inherited dirty flag is set. A
 * session needs createSchema and registerSpecialAccessors before the named special services are
 * used.
 */
package Server.RepositoryServices;

import Connector.ControllerEndConfig;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.StatePersistenceException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.SystemManagement.CommonSystemManagement;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;

import Server.Engine;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class to model a Connector object in the repository.
 */
public class ReposConnector extends ReposEntityWithProperties
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Derived state. mapFromVector sets it true for any stored status other than the text "false",
     * and setIsConfigured keeps it in step with configuredStatus.
     */
    private boolean isConfigured;
    /**
     * Text written to the isConfigured column, which the schema limits to six characters. It holds
     * one of the *_CONN_STATE values below, including "false".
     */
    private String configuredStatus;
    private String listenQueue;
    private String sendQueue;
    /**
     * Stays 0 when the column is null on load, because mapFromVector skips null values.
     * mapToVector always writes it as an Integer, so a null column is read back as 0 and then
     * written as 0.
     */
    private int maxTranLevelSupported;
    /**
     * Rebuilt on every call to retrieve(). The Enumeration it returns walks this instance's
     * vector, so a second call replaces the contents behind the earlier result.
     */
    private CxVector retrievalVector;
    /**
     * Decides between insert and update in write(PersistentSession). Only the name constructor or
     * setIsNewObject sets it true, and it is cleared once the insert and the writes of properties
     * and maps have all succeeded.
     */
    private boolean isNewObject = false;
    /**
     * Set by addSupportedBusObjSpec. The flag below is set by deleteSupportedBusObjSpec.
     * updateBusObjManager reads both flags to decide whether to notify the running engine, and
     * always clears them afterwards.
     */
    private boolean isSupportedBOSpecAdded;
    private boolean isSupportedBOSpecDeleted;

    /**
     * Version that createSchema records for this table and that upgrade compares the stored
     * version against. Any stored version lower than this triggers the upgrade path.
     */
    private static final String REPOSITORY_VERSION_NUMBER = "4.0.0";
    /**
     * Used in every SQL string of this class and as the key of this table's row in the repository
     * version table.
     */
    private static final String MY_TABLE_NAME = "CxReposConnectors";

    /**
     * Property whose attribute names are business object definitions and whose values are "true"
     * or "false". getAllProperties leaves this property out.
     */
    public static final String BUSOBJ_SUPPORTED_PROPERTY = "BusObjSpecSupported";
    private static final String BUSOBJ_DELTA_SUPPORT = "DeltaSupport";

    public static final String ASSOCIATED_MAPS_PROPERTY = "AssociatedMaps";
    /**
     * Joins name, value and description in getAllAssocMaps. For example, an attribute M1 with
     * value T and description D yields "M1$T$D".
     */
    public static final String MAP_NAME_TYPE_SEPARATOR = "$";

    /**
     * Service names and SQL for the name list, state read and state write. They are filled by
     * initSpecialAccessors and bound to a session by registerSpecialAccessors.
     */
    private String NAME_RETRIEVAL;
    private String NAME_RETRIEVAL_ACCESSOR;
    private String STATE_RETRIEVAL;
    private String STATE_RETRIEVAL_ACCESSOR;
    private String STATE_UPDATE;
    private String STATE_UPDATE_ACCESSOR;

    /**
     * Each status is at most six characters, so it fits the isConfigured column. The upgrade
     * rewrites the legacy value 'true' to ACTIVE, and mapFromVector treats only INVALID_CONN_STATE
     * as not configured.
     */
    public static final String ACTIVE_CONN_STATE = "ACTIVE";
    public static final String INACTIVE_CONN_STATE = "INACTV";
    public static final String PAUSED_CONN_STATE = "PAUSED";
    public static final String UNAVAIL_CONN_STATE = "UNAVAL";
    public static final String INVALID_CONN_STATE = "false";

    /**
     * Keyed by map entity name and filled with ReposMercMap values. It stays null until
     * loadSupportedMaps or addMapping runs, and writeMaps, delete and getAllMercMappings treat
     * null as having no maps.
     */
    Hashtable maps;

    /**
     * Constructs a ReposConnector with no state.
     */
    public ReposConnector()
    {
        // isNewObject stays false here, so a later write() updates an existing row instead of
        // inserting one.
        super();
        // The same owner-type value 3 is passed for this class's properties, resources and owner
        // lookups elsewhere in the class.
        setReposObjType(3);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Constructs a ReposConnector instance with the specified name.
     */
    public ReposConnector(String connEntityName)
    {
        super();

        if (isTraceEnabled(5))
        {
            printTrace("Create new repository connector "
                + connEntityName);
        }

        setReposObjType(3);
        // Marks the object for insertion, so the first write(PersistentSession) runs writeQuery
        // instead of the update path.
        isNewObject = true;

        setEntityName(connEntityName);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Constructs a ReposConnector object using a vector of attributes. This
     * should be used when retrieving the object from the repository.
     */
    public ReposConnector(CxVector attrVector)
        throws RepositoryException
    {
        super();

        setReposObjType(3);
        initAccessors();
        // The accessors must be set before mapFromVector, so the query fields exist even if
        // parsing the vector throws.
        initSpecialAccessors();

        mapFromVector(attrVector);
    }

    public final void initAccessors()
    {
        // Fills the query fields inherited from the base class. writeQuery has six placeholders in
        // column order, matching mapToVector. updateQuery takes the name last, which is why
        // updateAlreadyInTransaction moves the name to the end of the vector. Because the name
        // appears only in the WHERE clause, an update cannot rename a row.
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "Connectors Retrieve";
        PREDICATE_RETRIEVE = "Connectors PredRetrieve";
        RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " +
            MY_TABLE_NAME + " where name = ?";

        writeQuery = "insert into " + MY_TABLE_NAME
            + " values (?, ?, ?, ?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME
            + " set isConfigured = ?, sendQueue = ?, listenQueue = ?, "
            + "maxTranSupported = ?, connectorVersion = ?"
            + " where name = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME
            + " where name = ?";
    }

    public final void initSpecialAccessors()
    {
        // These strings are only prepared here. The session learns them through
        // registerSpecialAccessors, and getAllNames, updateState and persistStateChange rely on
        // that registration.
        NAME_RETRIEVAL = "ConnRetrieveName";
        NAME_RETRIEVAL_ACCESSOR = "select name from " + MY_TABLE_NAME;

        STATE_RETRIEVAL = "ConnRetrieveState";
        STATE_RETRIEVAL_ACCESSOR = "select isConfigured from " +
            MY_TABLE_NAME + " where name = ?";

        STATE_UPDATE = "ConnUpdateState";
        STATE_UPDATE_ACCESSOR = "update " + MY_TABLE_NAME +
            " set isConfigured = ? where name = ?";
    }

    public final void registerSpecialAccessors(PersistentSession session)
        throws RepositoryException
    {
        // The three registrations are not undone as a group. If the second one fails, the first
        // stays registered on the session and the error is reported under this class's name.
        try
        {
            session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
            session.registerAccessor(STATE_RETRIEVAL, STATE_RETRIEVAL_ACCESSOR);
            session.registerAccessor(STATE_UPDATE, STATE_UPDATE_ACCESSOR);
        }
        catch (PersistentSessionException e)
        {
            CxVector msgArgs = new CxVector(2);
            msgArgs.addElement("ReposConnector");
            msgArgs.addElement(e.getMessage());

            throw new RepositoryException(msg.generateMsg(
                2004,
                7, msgArgs));
        }
    }

    public final void createSchema(PersistentSession session)
        throws RepositoryException
    {
        // Chooses the DDL from getConfiguredDbms(). Values 1 and 2 share nvarchar columns and a
        // clustered index, while 3, 4 and 5 use varchar with different index syntax. Any other
        // value throws before any table is created. In every branch the 80-character name column
        // matches the length check in mapToVector.
        if (isTraceEnabled(6))
        {
            printTrace("Create schema for " + MY_TABLE_NAME);
        }

        if (getConfiguredDbms() == 1 ||
            getConfiguredDbms() == 2)
        {
            try
            {
                session.executeImmediate("create table " + MY_TABLE_NAME +
                    " (name nvarchar(80)not null, isConfigured nvarchar(6) not null,"
                    + " sendQueue nvarchar(255) null, listenQueue nvarchar(255) null,"
                    + " maxTranSupported integer, connectorVersion nvarchar(30)not null)");

                session.executeImmediate("create unique clustered index ConnIndex on " +
                    MY_TABLE_NAME + "(name)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(
                    2006,
                    7,
                    e.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 3)
        {
            try
            {
                session.executeImmediate("create table " + MY_TABLE_NAME +
                    " (name varchar(80)not null, isConfigured varchar(6) not null,"
                    + " sendQueue varchar(255) null, listenQueue varchar(255) null,"
                    + " maxTranSupported integer, connectorVersion varchar(30)not null)");

                session.executeImmediate("create unique index ConnIndex on " +
                    MY_TABLE_NAME + "(name)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(
                    2006,
                    7,
                    e.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 5)
        {
            try
            {
                session.executeImmediate("create table " + MY_TABLE_NAME +
                    " (name varchar(80)not null, isConfigured varchar(6) not null,"
                    + " sendQueue varchar(255), listenQueue varchar(255),"
                    + " maxTranSupported integer, connectorVersion varchar(30)not null)");

                session.executeImmediate("create unique index ConnIndex on " +
                    MY_TABLE_NAME + "(name) cluster allow reverse scans");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(
                    2006,
                    7,
                    e.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 4)
        {
            try
            {
                session.executeImmediate("create table " + MY_TABLE_NAME +
                    " (name varchar(80)not null, isConfigured varchar(6) not null,"
                    + " sendQueue varchar(255) null, listenQueue varchar(255) null,"
                    + " maxTranSupported integer, connectorVersion varchar(30)not null)");

                session.executeImmediate("create unique cluster index ConnIndex on " +
                    MY_TABLE_NAME + "(name)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(
                    2006,
                    7,
                    e.getMessage()));
            }
        }
        else
        {
            throw new RepositoryException(msg.generateMsg(
                2139,
                6));
        }

        // --- record this table's version in the repository version table
        ReposVersion reposVersionObject = new ReposVersion(
            MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
        // The version accessors must be registered before retrieve or write on this session. A
        // stored version that differs in either direction, such as "3.1.0" against "4.0.0", is
        // deleted and rewritten. A missing row is simply written.
        reposVersionObject.registerAccessors(session);
        try
        {
            ReposVersion repVer = reposVersionObject.retrieve(
                session, MY_TABLE_NAME);

            if (repVer.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
            {
                repVer.delete(session);
                reposVersionObject.write(session);

            }
        }
        catch (ReposEntityNotFoundException e)
        {
            reposVersionObject.write(session);
        }

    }

    public final Enumeration retrieve()
        throws RepositoryException
    {
        PersistentSession session = null;

        if (isTraceEnabled())
        {
            printTrace("Retrieving all repository connectors...");
        }

        // The connection belongs to this method. Every path below releases it, including the path
        // that wraps unexpected exceptions as message 2113.
        session = getConnection();

        try
        {
            session.doService(RETRIEVE, null);
            retrievalVector = new CxVector();

            while (session.hasMoreElements())
            {
                // Each row vector is parsed by the column-vector constructor. Properties are then
                // loaded under an owner description such as Connector "C1", and maps are loaded
                // last, so every returned connector arrives fully populated.
                ReposConnector reposConnector =
                    new ReposConnector((CxVector)session.nextElement());

                if (isTraceEnabled())
                {
                    printTrace(reposConnector.getEntityName());
                }

                reposConnector.loadProperties(
                    "Connector" + " " + '\"' +
                    reposConnector.getEntityName() + '\"',
                    reposConnector.getEntityName());
                reposConnector.loadSupportedMaps();
                retrievalVector.addElement(reposConnector);
            }

            session.release();

            // Enumerates the retrievalVector field of this instance rather than a local copy.
            return retrievalVector.elements();
        }
        catch (RepositoryException e)
        {
            session.release();
            throw e;
        }
        catch (Exception e)
        {
            CxVector msgArgs = new CxVector(2);

            session.release();

            msgArgs.addElement("connectors");
            throw new RepositoryException(msg.generateMsg(
                2113,
                6, msgArgs));
        }
    }

    public final ReposConnector retrieve(String connectorName)
        throws RepositoryException
    {
        PersistentSession session = null;
        ReposConnector currentConnector;
        // The single predicate value fills the "where name = ?" placeholder of PREDICATE_RETRIEVE.
        CxVector predVector = new CxVector(1);

        predVector.addElement(connectorName);

        if (isTraceEnabled())
        {
            printTrace("Retrieving repository connector "
                + connectorName);
        }

        session = getConnection();

        try
        {
            session.doService(PREDICATE_RETRIEVE, predVector);

            // An empty result raises a not-found exception inside the try block. The handlers
            // below release the session before the error reaches the caller.
            if (!session.hasMoreElements())
            {
                CxVector msgArgs = new CxVector(3);
                msgArgs.addElement("");
                msgArgs.addElement("connector");
                msgArgs.addElement(connectorName);
                throw new ReposEntityNotFoundException(msg.generateMsg(
                    2102,
                    6, msgArgs));
            }

            // Properties and maps are loaded before the duplicate check, so a duplicate row is
            // reported only after that loading has been done.
            currentConnector = new ReposConnector((CxVector)session.nextElement());
            currentConnector.loadProperties(
                "Connector" + " " + '\"' +
                currentConnector.getEntityName() + '\"',
                currentConnector.getEntityName());
            currentConnector.loadSupportedMaps();

            // A second row for the same name is treated as an error. The unique ConnIndex created
            // by createSchema is what normally keeps a name to a single row.
            if (session.hasMoreElements())
            {
                CxVector msgArgs = new CxVector(3);

                msgArgs.addElement("connector");
                msgArgs.addElement(connectorName);
                throw new RepositoryException(msg.generateMsg(
                    2103,
                    6, msgArgs));
            }

            // Commits before release, since the load of properties and maps ran on this
            // connection's work.
            session.commit();
            session.release();
            return currentConnector;
        }
        catch (PersistentSessionException e)
        {
            CxVector msgArgs = new CxVector(4);

            session.release();

            msgArgs.addElement("");
            msgArgs.addElement("connector");
            msgArgs.addElement(connectorName);
            msgArgs.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(
                2111,
                6, msgArgs));
        }
        catch (RepositoryException e)
        {
            session.release();
            throw e;
        }
        catch (Exception e)
        {
            CxVector msgArgs = new CxVector(4);
            session.release();

            msgArgs.addElement("");
            msgArgs.addElement("connector");
            msgArgs.addElement(connectorName);

            // InterchangeExceptions carry their own message text. Any other exception is described
            // with toString, so the class name appears in message 2111.
            if (e instanceof InterchangeExceptions)
            {
                msgArgs.addElement(e.getMessage());
            }
            else
            {
                msgArgs.addElement(e.toString());
            }

            throw new RepositoryException(msg.generateMsg(
                2111,
                6, msgArgs));
        }
    }

    public final Enumeration getAllNames()
        throws RepositoryException
    {
        PersistentSession session = null;
        CxVector nameVector = new CxVector();

        session = getConnection();

        try
        {
            // NAME_RETRIEVAL must already be registered on the connection's session. Each result
            // row is a one-column vector, and its first element is the name.
            session.doService(NAME_RETRIEVAL, null);

            while (session.hasMoreElements())
            {
                CxVector tempVector = (CxVector)session.nextElement();
                nameVector.addElement(tempVector.firstElement());
            }

            session.release();
            return nameVector.elements();
        }
        catch (InterchangeExceptions e)
        {
            session.release();
            CxVector msgArgs = new CxVector(3);
            msgArgs.addElement("Connectors");
            msgArgs.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(
                2100,
                6, msgArgs));
        }
        catch (Exception e)
        {
            session.release();
            CxVector msgArgs = new CxVector(3);
            msgArgs.addElement("Connectors");
            msgArgs.addElement(e.toString());
            throw new RepositoryException(msg.generateMsg(
                2100,
                6, msgArgs));
        }
    }

    private final void loadSupportedMaps()
        throws RepositoryException
    {
        // Replaces any earlier table instead of merging into it, so maps added in memory with
        // addMapping and not yet written are dropped when the maps are reloaded.
        maps = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        new ReposMercMap().loadMapsForConnector(this, maps);
    }

    // Write all supported maps to the repository.
    private final void writeMaps(PersistentSession session)
        throws RepositoryException
    {
        Enumeration e;
        ReposMercMap map;

        // A null table means no maps were loaded or added. Each map is then sent through its own
        // update on the caller's session, within the caller's transaction.
        if (maps == null)
        {
            return;
        }

        e = maps.elements();

        while (e.hasMoreElements())
        {
            map = ((ReposMercMap)e.nextElement());
            map.update(session);
        }
    }

    private final void mapFromVector(CxVector attrVector)
        throws RepositoryException
    {
        // The columns arrive in table order: name, isConfigured, sendQueue, listenQueue,
        // maxTranSupported, connectorVersion. For example, ["C1","PAUSED",null,"LQ",null,"4.0.0"]
        // gives sendQueue null, listenQueue "LQ", a maximum level of 0 and version 4.0.0.
        int iCurrent = 0;

        try
        {
            setEntityName((String)attrVector.elementAt(iCurrent++));
            configuredStatus = (String)attrVector.elementAt(iCurrent++);
            // Any text other than "false" counts as configured, so INACTV, PAUSED and UNAVAL all
            // leave isConfigured true.
            isConfigured = !(configuredStatus.equals(INVALID_CONN_STATE));

            // A null column only advances the index, so the field keeps its previous value, which
            // is null for a fresh object. Every one of the six positions is consumed whether or
            // not it is null.
            if (attrVector.elementAt(iCurrent) == null)
            {
                ++iCurrent;
            }
            else
            {
                sendQueue = (String)attrVector.elementAt(iCurrent++);
            }

            if (attrVector.elementAt(iCurrent) == null)
            {
                ++iCurrent;
            }
            else
            {
                listenQueue = (String)attrVector.elementAt(iCurrent++);
            }

            if (attrVector.elementAt(iCurrent) != null)
            {
                maxTranLevelSupported =
                    ((Integer)attrVector.elementAt(iCurrent++)).intValue();
            }
            else
            {
                ++iCurrent;
            }

            entityVersion = new CxVersion(
                (String)attrVector.elementAt(iCurrent++));
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // A vector with fewer than six elements, or a version string CxVersion rejects, is
            // reported as message 2001. The name is used when it was already parsed, and the class
            // name otherwise.
            CxVector msgArgs = new CxVector(2);

            if (getEntityName() == null)
            {
                msgArgs.addElement("ReposConnector");
            }
            else
            {
                msgArgs.addElement(getEntityName());
            }

            throw new RepositoryException(msg.generateMsg(
                2001,
                7, msgArgs));
        }
        catch (CxVersionFormatException e)
        {
            CxVector msgArgs = new CxVector(2);

            if (getEntityName() == null)
            {
                msgArgs.addElement("ReposConnector");
            }
            else
            {
                msgArgs.addElement(getEntityName());
            }

            throw new RepositoryException(msg.generateMsg(
                2001,
                7, msgArgs));
        }
    }

    private final CxVector mapToVector()
        throws RepositoryException
    {
        CxVector attrVector = new CxVector();
        CxVersion version;

        // The length check runs before any database call and matches the 80-character name column.
        // For example, an 81-character name fails here with message 2154, which carries the limit
        // 80.
        if (getEntityName().length() > 80)
        {
            CxVector msgArgs = new CxVector(4);
            msgArgs.addElement("");
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());
            msgArgs.addElement(new Integer(80));

            throw new RepositoryException(msg.generateMsg(
                2154,
                6, msgArgs));
        }

        attrVector.addElement(getEntityName());
        attrVector.addElement(configuredStatus);

        // A null queue becomes a CxSqlNull object carrying the type code 5, so the session
        // receives an explicit SQL null instead of a Java null.
        if (sendQueue == null)
        {
            attrVector.addElement(new CxSqlNull(5));
        }
        else
        {
            attrVector.addElement(sendQueue);
        }

        if (listenQueue == null)
        {
            attrVector.addElement(new CxSqlNull(5));
        }
        else
        {
            attrVector.addElement(listenQueue);
        }

        attrVector.addElement(new Integer(maxTranLevelSupported));

        version = getEntityVersion();

        // The version is required because the connectorVersion column is declared not null.
        if (version == null)
        {
            CxVector msgArgs = new CxVector(2);
            msgArgs.addElement("Connectors: ");
            msgArgs.addElement("Connector");
            msgArgs.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(
                2123,
                6, msgArgs));
        }

        // Six elements in writeQuery order. updateAlreadyInTransaction rearranges them for
        // updateQuery.
        attrVector.addElement(version.toString());

        return attrVector;
    }

    public final void write(PersistentSession session)
        throws RepositoryException
    {
        try
        {
            // Runs in the caller's transaction. A new object is inserted, then its properties and
            // maps are written. The flag is cleared only after all three steps succeed, so a
            // failure leaves the object marked new for another attempt.
            if (isNewObject == true)
            {
                if (isTraceEnabled(2))
                {
                    printTrace("Writing repository connector "
                        + getEntityName());
                }

                session.executeImmediate(writeQuery,
                    mapToVector());
                writeAllProperties(session);
                writeMaps(session);
                isNewObject = false;
            }
            else
            {
                // An existing object goes through the update path, which always writes maps and
                // properties but rewrites the row only when it is dirty.
                updateAlreadyInTransaction(session);
            }
        }
        catch (Exception e)
        {
            // Every failure, including RepositoryException, is wrapped in message 2118 with the
            // connector name and the cause text.
            CxVector msgArgs = new CxVector(4);

            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            if (e instanceof InterchangeExceptions)
            {
                msgArgs.addElement(e.getMessage());
            }
            else
            {
                msgArgs.addElement(e.toString());
            }

            throw new RepositoryException(msg.generateMsg(
                2118,
                6,
                msgArgs));
        }
    }

    /**
     * Writes this repository connector. If isNewObject is true, it will be
     * inserted into the repository; otherwise, updateAlreadyInTransaction is
     * called.
     *
     * @throw RepositoryException
     */
    public final void write()
        throws RepositoryException
    {
        PersistentSession session = null;

        // Opens its own connection and transaction around write(PersistentSession), committing and
        // releasing on success.
        session = getConnection();

        try
        {
            session.beginWork();
            write(session);
            session.commit();
            session.release();
        }
        catch (RepositoryException rEx)
        {
            try
            {
                // Rolls back before release, so nothing from a failed write is committed. If the
                // rollback itself fails, the original message is wrapped in message 2003.
                session.rollback();
                session.release();
                throw rEx;
            }
            catch (PersistentSessionException e)
            {
                CxVector vector = new CxVector(2);
                vector.addElement(rEx.getMessage());
                session.release();
                throw new RepositoryException(msg.generateMsg(
                    2003, 7, vector));
            }
        }
        catch (Exception e)
        {
            try
            {
                // Non-repository failures are rolled back and then reported as message 2118, using
                // the same message layout as write(PersistentSession).
                CxVector msgArgs = new CxVector(4);
                session.rollback();
                session.release();

                msgArgs.addElement("connector");
                msgArgs.addElement(getEntityName());

                if (e instanceof InterchangeExceptions)
                {
                    msgArgs.addElement(e.getMessage());
                }
                else
                {
                    msgArgs.addElement(e.toString());
                }

                throw new RepositoryException(msg.generateMsg(
                    2118,
                    6,
                    msgArgs));
            }
            catch (PersistentSessionException pe)
            {
                CxVector vector = new CxVector(2);
                session.release();
                vector.addElement(e.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(2003,
                                    7, vector));
            }
        }
    }

    /**
     * Writes this repository connector in its own transaction. When
     * upgrading a new object, the upgrade attributes and resources are
     * applied first and domain members are created after the write.
     *
     * @throw RepositoryException
     */
    public final void write( boolean isUpgrade ) throws RepositoryException
    {
        PersistentSession session = null;
        String msgArg = null;
        boolean inTransaction = false;
        boolean isSeverityError = false;


        try
        {
            // inTransaction records that a session was obtained, so the handlers below release it
            // only in that case. The rollback itself still checks session.inTransaction() first.
            session = getConnection( );
	    inTransaction = true;
            session.beginWork( );

            // The upgrade steps run only for a new object. They drop the obsolete AppEndConfInfo
            // attributes in the session, rename attributes and add defaults in memory, and add
            // resources, all before the insert writes the properties. isSeverityError records that
            // this path was taken.
            if ( isUpgrade && isNewObject )
            {
                isSeverityError = true;
                // Need to add new attributes for the 4.0.0 upgrade. And other
                // updates.
                deleteUpgradeAttributes( this, session );
                updateUpgradeAttributes( this, session );
                addUpgradeAttributes( this );
                addUpgradeResources( this, session );
            }

            // Runs in the transaction begun above, so the upgrade deletions and the insert commit
            // or roll back together.
            write( session );
            session.commit( );
            session.release( );
	    inTransaction = false;
        }
        catch (PersistentSessionException e)
        {
            msgArg = e.getMessage( );
            if ( inTransaction )
            {
                try
                {
                    if ( session.inTransaction( ) )
                    {
                        session.rollback( );
                    }
                }
                catch (PersistentSessionException pe)
                {
                    msgArg += " : " + pe.getMessage( );
                }

                session.release( );
            }
            // Session failures always use message 2116, even on the upgrade path.
            CxExceptionObject cxExObj =
                CxContext.msgs.generateMsg(
                    2116, 6, "Write failed",
                    "Connector",
               	    getEntityName( ),
		    msgArg);
            throw new RepositoryException( cxExObj );
        }
        catch (RepositoryException rEx)
        {
            msgArg = rEx.getMessage( );
            if ( inTransaction )
            {
                try
                {
                    if ( session.inTransaction( ) )
                    {
                        session.rollback( );
                    }
                }
                catch (PersistentSessionException pe)
                {
                    msgArg += " : " + pe.getMessage( );
                }

                session.release( );
            }

            int errorCode = 0;
            CxVector vector = null;
            CxExceptionObject cxExObj = null;

            // On the upgrade path a repository failure is reported as message 2251 with the name
            // and cause. Otherwise message 2116 is used with the same arguments as the
            // session-failure case.
            if ( isSeverityError )
            {
                errorCode = 2251;

                vector = new CxVector( 2 );
                vector.add( getEntityName( ) );
                vector.add( msgArg );

                cxExObj = CxContext.msgs.generateMsg( errorCode,
                                                      6,
                                                      vector );
            }
            else
            {
                errorCode = 2116;

                vector = new CxVector(4);
                vector.add("Write failed");
                vector.add("Connector");
                vector.add(getEntityName( ) );
                vector.add(msgArg);

                cxExObj = CxContext.msgs.generateMsg( errorCode,
                                                      6,
                                                      vector );
            }

            throw new RepositoryException( cxExObj );
        }

        // Domain members are registered only after a successful commit, so a failed upgrade write
        // registers none.
        if ( isSeverityError )
        {
            createDomainMembers( );
        }
    }

    /**
     * Registers the controller, agent and application members with the domain state manager, then
     * sends a fourth member only as a listener notification. All of them share one status built
     * from message 157 with the connector name and version. A missing version becomes "UNKNOWN".
     * The application member is keyed by getApplicationName() and the version "UNKNOWN", which is
     * the key deleteDomainMembers later looks up.
     */
    public void createDomainMembers( )
    {
        CxExceptionObject cxExObj = null;
        MemberStatus upgradeStatus = null;
        String entityVersion = null;
        final int upgradeStartupStatusCode = 157;

        // Determine the version to use for this member.
        if ( getEntityVersion( ) == null )
        {
            entityVersion = "UNKNOWN";
        }
        else
        {
            entityVersion = getEntityVersion( ).toString( );
        }

        // Status reported for the members of this upgrade.
        cxExObj = CxContext.msgs.generateMsg( upgradeStartupStatusCode,
                                              5,
                                              getEntityName( ),
                                              entityVersion );

        upgradeStatus = new MemberStatus( CommonSystemManagement.UNKNOWN, cxExObj );

        // Add members for the controller (2) and the agent (3).
        String domainName = getEntityName( );
        DomainMember member =
            new DomainMember( domainName,
                              entityVersion,
                              2,
                              upgradeStatus );

        CxContext.domainStateManager.addMember( member );

        member = new DomainMember( domainName,
                                   entityVersion,
                                   3,
                                   upgradeStatus );

        CxContext.domainStateManager.addMember( member );

        // Add a member for the application (5).
        domainName = getApplicationName( );
        member = new DomainMember( domainName,
                                   "UNKNOWN",
                                   5,
                                   upgradeStatus );

        CxContext.domainStateManager.addMember( member );

        // Notify listeners of the upgrade (4).
        domainName = getEntityName( );
        member = new DomainMember( domainName,
                                   entityVersion,
                                   4,
                                   upgradeStatus );

        CxContext.domainStateManager.notifyListener( member );
    }

    public String getApplicationName( )
    {
        ReposAttribute reposAttr = null;
        String appName = null;

        try
        {
            // Reads ApplicationName from the AppEndConfInfo property. Any RepositoryException from
            // looking up the property or the attribute falls back to the connector name.
            ReposProperty cempProperty = getProperty( "AppEndConfInfo" );

            reposAttr =
                cempProperty.findAttribute( "ApplicationName" );

            appName = reposAttr.getAttributeValue( );
        }
        catch (RepositoryException ex)
        {
            appName = getEntityName( );
        }

        // An empty or single-space value also falls back. For example, ApplicationName " " on
        // connector C1 returns "C1".
        if ( appName.equals( "" ) || appName.equals( " " ) )
        {
            appName = getEntityName( );
        }

        return appName;
    }

    /**
     * Updates this repository connector in its own transaction on the given
     * session.
     *
     * @throw RepositoryException
     */
    public final void update(PersistentSession session)
        throws RepositoryException
    {
        // Wraps updateAlreadyInTransaction in a transaction on the caller's session. On success
        // the session is not released here, so releasing it stays with the caller.
        try
        {
            session.beginWork();
            updateAlreadyInTransaction(session);
            session.commit();
        }
        catch (PersistentSessionException e)
        {
            // A session failure is rolled back and the session released before message 2116 is
            // thrown. If the rollback fails, message 2003 is used instead.
            try
            {
                CxVector msgArgs = new CxVector(4);
                session.rollback();
                session.release();

                msgArgs.addElement("connector");
                msgArgs.addElement(getEntityName());
                msgArgs.addElement(e.getMessage());

                throw new RepositoryException(msg.generateMsg(
                    2116,
                    6,
                    msgArgs));
            }
            catch (PersistentSessionException pe)
            {
                CxVector vector = new CxVector(2);
                session.release();
                vector.addElement(e.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(2003,
                                    7, vector));
            }
        }
        catch (RepositoryException rEx)
        {
            // A repository failure is rolled back and rethrown unchanged, and this path does not
            // release the session.
            try
            {
                session.rollback();
            }
            catch (PersistentSessionException pe)
            {
                CxVector vector = new CxVector(2);
                vector.addElement(rEx.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(2003,
                                    7, vector));
            }
            throw rEx;
        }
    }

    /**
     * Updates this repository connector, its properties and maps within the
     * caller's transaction.
     *
     * @throw RepositoryException
     */
    public final void updateAlreadyInTransaction(PersistentSession session)
        throws RepositoryException
    {
        try
        {
            // Maps and properties are written on every call. Only the connector row itself depends
            // on the dirty flag.
            writeMaps(session);
            writeAllProperties(session);

            if (dirty == false)
            {
                return;
            }

            // the name is the last parameter of the update query
            CxVector currentVector = mapToVector();
            // Rotates the name to the end to match updateQuery. For example, [C1, ACTIVE, SQ, LQ,
            // 2, 4.0.0] becomes [ACTIVE, SQ, LQ, 2, 4.0.0, C1].
            String oldEntityName = (String)currentVector.firstElement();
            currentVector.removeElementAt(0);
            currentVector.addElement(oldEntityName);

            if (isTraceEnabled(3))
            {
                printTrace("Updating repository connector "
                    + getEntityName());
            }

            session.executeImmediate(updateQuery, currentVector);

            // Zero updated rows means no row has this name, which is reported as message 2114.
            if (session.getUpdateCount() <= 0)
            {
                CxVector msgArgs = new CxVector(3);
                msgArgs.addElement("connector");
                msgArgs.addElement(oldEntityName);

                throw new RepositoryException(msg.generateMsg(
                2114,
                6,
                msgArgs));
            }
        }
        catch (PersistentSessionException e)
        {
            CxVector msgArgs = new CxVector(4);

            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());
            msgArgs.addElement(e.getMessage());

            throw new RepositoryException(msg.generateMsg(
                2116,
                6,
                msgArgs));
        }
    }

    /**
     * The caller passes [status, name] in the order of STATE_UPDATE_ACCESSOR, and the session must
     * have that accessor registered. Only the database row changes; configuredStatus and
     * isConfigured in memory are left as they are.
     */
    public void updateState(PersistentSession session,
                            CxVector updateVector)
        throws RepositoryException
    {
        try
        {
            session.doService(STATE_UPDATE, updateVector);
        }
        catch (PersistentSessionException e)
        {
            CxVector msgArgs = new CxVector(4);

            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());
            msgArgs.addElement(e.getMessage());

            throw new RepositoryException(msg.generateMsg(
                2116,
                6,
                msgArgs));
        }
    }

    /**
     * Delete a ReposConnector object and all of its properties from the
     * repository.
     */
    public final void delete()
        throws RepositoryException
    {
        PersistentSession session = null;
        CxVector vector = new CxVector();
        String appName = null;

	// The application name is read before the transaction because deleteAllProperties removes
	// AppEndConfInfo, and deleteDomainMembers needs the name after that removal.
	try
        {
            ReposProperty cempProperty =
                getProperty( "AppEndConfInfo" );

            ReposAttribute reposAttr =
                cempProperty.findAttribute( "ApplicationName" );

            appName = reposAttr.getAttributeValue( );
        }
        catch (RepositoryException ex)
        {
            appName = getEntityName( );
        }

        if (isTraceEnabled(4))
        {
            printTrace("Deleting repository connector "
                + getEntityName());
        }

        session = getConnection();
        vector.addElement(getEntityName());

        try
        {
            // Children go first inside one transaction: properties, maps, schedule entries,
            // resources, and then the connector row, so a failure at any step rolls back all of
            // them. getEntityVersion() must be non-null here because its text selects the schedule
            // entries.
            session.beginWork();
            deleteAllProperties(session);

            if (maps != null)
            {
                Enumeration e = maps.elements();

                while (e.hasMoreElements())
                {
                    ReposMercMap map = (ReposMercMap)e.nextElement();
                    map.delete(session);
                }
            }
            new ReposScheduleEntry().deleteAll(session, 4,
                                               getEntityName(), getEntityVersion().toString());
            deleteAllResources(session);
            session.executeImmediate(deleteQuery, vector);
            session.commit();
            session.release();
        }
        catch (RepositoryException rEx)
        {
            try
            {
                session.rollback();
                session.release();
                throw rEx;
            }
            catch (PersistentSessionException pe)
            {
                CxVector vector1 = new CxVector(2);
                session.release();
                vector1.addElement(pe.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(2004,
                                    7, vector1));
            }
        }
        catch (Exception e)
        {
            try
            {
                CxVector msgArgs = new CxVector(4);
                session.rollback();
                session.release();

                msgArgs.addElement("connector");
                msgArgs.addElement(getEntityName());

                if (e instanceof InterchangeExceptions)
                {
                    msgArgs.addElement(e.getMessage());
                }
                else
                {
                    msgArgs.addElement(e.toString());
                }

                throw new RepositoryException(msg.generateMsg(
                    2117,
                    6,
                    msgArgs));
            }
            catch (PersistentSessionException pe)
            {
                CxVector vector1 = new CxVector(2);
                session.release();
                vector1.addElement(pe.getMessage());
                throw new RepositoryException(
                    msg.generateMsg(2004,
                                    7, vector1));
            }
        }

	// Reached only after a successful commit, so the domain members stay registered whenever the
	// repository delete fails.
	deleteDomainMembers(appName);
    }

    private void deleteDomainMembers(String appName)
    {
        CxExceptionObject cxExObj = null;
        DomainMember member = null;

        // remove the controller member for this instance
        member = CxContext.domainStateManager.getMember(
                                    getEntityName( ),
                                    getEntityVersion( ).toString( ),
                                    2);

        // The controller and agent members are looked up by connector name and version, which is
        // the key createDomainMembers used. A missing member is logged as message 26007 with a
        // label naming the member kind.
        if (member == null)
        {
            cxExObj = CxContext.msgs.generateMsg( 26007,
                                                  8,
                                                  getEntityName( ),
                                                  getEntityVersion( ).toString( ),
                                                  "connector controller" );

            CxContext.log.logMsg( cxExObj );
        }

        CxContext.domainStateManager.removeMember( member );

        // remove the agent member for this instance
        member = CxContext.domainStateManager.getMember(
                                    getEntityName( ),
                                    getEntityVersion( ).toString( ),
                                    3);

        if (member == null)
        {
            cxExObj = CxContext.msgs.generateMsg( 26007,
                                                  8,
                                                  getEntityName( ),
                                                  getEntityVersion( ).toString( ),
                                                  "connector agent" );

            CxContext.log.logMsg( cxExObj );
        }

        CxContext.domainStateManager.removeMember( member );

        // remove the app member for this instance
        member = CxContext.domainStateManager.getMember(
                                    appName,
                                    "UNKNOWN",
                                    5 );
        // The application member uses the name captured by delete() and the version "UNKNOWN",
        // matching how createDomainMembers registered it.
        if (member == null)
        {
            cxExObj = CxContext.msgs.generateMsg( 26007,
                                                  8,
                                                  appName,
                                                  "UNKNOWN",
                                                  "application" );

            CxContext.log.logMsg( cxExObj );
        }

        CxContext.domainStateManager.removeMember( member );
    }

    /**
     * Deletes all ReposConnector objects.
     *
     * @param session a connection for this transaction
     */
    public final void deleteAll(PersistentSession session)
        throws RepositoryException
    {
        // Removes every connector row in the caller's transaction. Properties, maps and resources
        // are not touched here.
        if (isTraceEnabled(4))
        {
            printTrace("Deleting all repository connectors");
        }

        try
        {
            try
            {
                // The accessor is registered on demand. A DuplicateAccessorException is ignored,
                // so repeated calls on the same session reuse the existing registration.
                session.registerAccessor("ConnDelAll", "delete from " + MY_TABLE_NAME);
            }
            catch (DuplicateAccessorException e)
            {
            }

            session.doService("ConnDelAll", null);
        }
        catch (InterchangeExceptions e)
        {
            throw new RepositoryException(msg.generateMsg(
                2117,
                6,
                "connectors", e.getMessage()));
        }
    }

    /**
     * Upgrades the connectors table to the current version.
     *
     * @throw RepositoryException
     */
    public final void upgrade()
        throws RepositoryException
    {
        PersistentSession session = null;

        try
        {
            // Reads the stored table version through its own retrieval. When it is already 4.0.0
            // or higher, nothing is done and no session is opened.
            ReposVersion repositoryVersion =
                    new ReposVersion().retrieve(MY_TABLE_NAME);
            CxVersion currentVersion = repositoryVersion.getVersion();

            if (currentVersion.compareTo(REPOSITORY_VERSION_NUMBER) < 0)
            {
                CxContext.log.logMsg(
                    msg.generateMsg(97, 5, MY_TABLE_NAME));

                session = getConnection();

                // Only versions below 2.0.0 take this step. On DBMS value 3 it first tightens
                // three columns to not null, then commits a version update on its own. A stored
                // 1.5.0, for example, runs this block and then the attribute upgrade below.
                if (currentVersion.compareTo("2.0.0") < 0)
                {
                    if (getConfiguredDbms() == 3)
                    {
                        CxContext.log.logMsg(
                            msg.generateMsg(97, 5, MY_TABLE_NAME));

                        session.executeImmediate("alter table " + MY_TABLE_NAME + " modify name not null");
                        session.executeImmediate("alter table " + MY_TABLE_NAME + " modify connectorVersion not null");
                        session.executeImmediate("alter table " + MY_TABLE_NAME + " modify isConfigured not null");
                    }

                    // A failure here reaches the outer catch, which rolls back and releases the
                    // session.
                    session.beginWork();
                    repositoryVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                    repositoryVersion.update(session);
                    session.commit();
                }

                // After the commit above, or when no transaction was begun because the version was
                // at least 2.0.0, the session is outside a transaction, so one is begun for the
                // rest of the upgrade.
                if (session.inTransaction() == false)
                {
                    session.beginWork();
                }

                // Rewrites every connector's AppEndConfInfo attributes and resources first. Then
                // any legacy configured value 'true' becomes ACTIVE, and the version is set to
                // 4.0.0 in the same transaction.
                upgradeAttrsForAllConnectors(session);
                session.executeImmediate("update " + MY_TABLE_NAME + " set "
                    + "isConfigured = '" + ACTIVE_CONN_STATE +
                    "' where isConfigured = 'true'");
                repositoryVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                repositoryVersion.update(session);

                if (session.inTransaction())
                {
                    session.commit();
                }

                session.release();
            }
        }
        catch (InterchangeExceptions e)
        {
            // On an InterchangeExceptions failure, an open transaction is rolled back and the
            // session is released in every case before the cause's exception object is rethrown.
            if (session != null)
            {
                if (session.inTransaction())
                {
                    try
                    {
                        session.rollback();
                        session.release();
                    }
                    catch (PersistentSessionException pe)
                    {
                        session.release();
                        throw new RepositoryException(pe.getExceptionObject());
                    }
                }
                else
                {
                    session.release();
                }
            }

            throw new RepositoryException(e.getExceptionObject());
        }
    }

    /**
     * Updates the attributes in the ControllerEndConfig property for all
     * connectors in the repository.
     *
     * @param session Active database connection.
     *
     * @throw RepositoryException
     */
    private void upgradeAttrsForAllConnectors(PersistentSession session)
        throws RepositoryException
    {
        Enumeration connectors = null;

        // retrieve() reads all connectors over its own connection. Those instances are not new, so
        // the write below takes the update path on the caller's session.
        connectors = ( new ReposConnector( ) ).retrieve( );

        while ( connectors.hasMoreElements( ) )
        {
            ReposConnector connector = (ReposConnector)connectors.nextElement( );

            addUpgradeAttributes( connector );
            deleteUpgradeAttributes( connector, session );
            updateUpgradeAttributes( connector, session );
            addUpgradeResources( connector, session );
            // Each connector is upgraded in this order: add defaults, drop obsolete attributes,
            // rename attributes, add resources, and then write.
            connector.write( session );
        }
    }

    private void updateUpgradeAttributes( ReposConnector c, PersistentSession session )
        throws RepositoryException
    {
        ReposProperty property = null;
        ReposAttribute reposAttr = null;

        try
        {
            property = c.getProperty( "AppEndConfInfo" );
        }
        catch (ReposEntityNotFoundException ex)
        {
            property = createEmptyProperty(
                "AppEndConfInfo",
                "Connector" );
            addProperty( property );
        }

        // Each row holds the old name, the new name and a default value. For example, with the row
        // {A, B, d}: if A is "5" and B is absent, B becomes "5"; if A is absent, B becomes d; if B
        // already exists, it is kept and only A is removed.
        String[][] attrsToUpdate = ControllerEndConfig.getAllAttrsToUpdateForUpgrade( );
        final int defaultValue = 2;
        final int newName = 1;
        final int oldName = 0;
        String newValue = null;
        reposAttr = null;

        for ( int i = 0; i < attrsToUpdate.length; i++ )
        {
            try
            {
                reposAttr = property.findAttribute( attrsToUpdate[i][oldName] );
            }
            catch ( ReposEntityNotFoundException e )
            {
                reposAttr = null;
            }

            // The old attribute is deleted in the session whether or not it existed. Any
            // RepositoryException is ignored so the loop moves on to the next row.
            try
            {
                property.deleteAttribute( attrsToUpdate[i][oldName], session );
            }
            catch ( RepositoryException e )
            {
            }

            // An existing attribute under the new name is never overwritten, which makes repeated
            // upgrades leave earlier values alone.
            if ( !property.attributeExists( attrsToUpdate[i][newName] ) )
            {
                if ( reposAttr != null )
                {
                    if ( reposAttr == null || reposAttr.getAttributeValue( ) != null )
                    {
                        newValue = reposAttr.getAttributeValue( );

                        property.addAttribute( attrsToUpdate[i][newName], newValue, 0 );
                    }
                    else
                    {
                        property.addAttribute( attrsToUpdate[i][newName],
                                               attrsToUpdate[i][defaultValue],
                                               0 );
                    }
                }
                else
                {
                    property.addAttribute( attrsToUpdate[i][newName],
                                           attrsToUpdate[i][defaultValue],
                                           0 );
                }
            } // end if
        } // end for loop
    }

    private void deleteUpgradeAttributes( ReposConnector c, PersistentSession session )
        throws RepositoryException
    {
        ReposProperty property = null;

        try
        {
            property = c.getProperty( "AppEndConfInfo" );
        }
        catch (ReposEntityNotFoundException ex)
        {
            // no property, nothing to delete.
            return;
        }

        // Every listed name is deleted in the caller's session. A failure for one name, whether it
        // is missing or not, does not stop the others.
        String[] attrsToDelete = ControllerEndConfig.getAllAttrsToDeleteForUpgrade( );

        for ( int i = 0; i < attrsToDelete.length; i++ )
        {
            try
            {
                property.deleteAttribute( attrsToDelete[i], session );
            }
            catch (RepositoryException e)
            {
                // just continue with the next attribute.
                if ( e instanceof ReposEntityNotFoundException )
                {
                    // attribute does not exist, nothing to do.
                }
            }
        }
    }

    private void addUpgradeResources( ReposConnector c, PersistentSession session )
        throws RepositoryException
    {
        // overwrite is false, so any resource the connector already has keeps its current value
        // and allocations.
        ResourceInfo[] resInfos = ControllerEndConfig.getAllResourcesToAddForUpgrade( );

        for ( int i = 0; i < resInfos.length; i++ )
        {
            addResource( c, resInfos[i], false, session );
        }
    }

    public void addResource( ReposConnector c, ResourceInfo resInfo, boolean overwrite )
        throws RepositoryException
    {
        // Resources are keyed by resource name, owner name and the owner type "3". Existence is
        // checked through the resource's own connection.
        ReposResource resource = new ReposResource( resInfo.resourceName, c.getEntityName( ),
                                                    Integer.toString( 3 ),
                                                    resInfo.resourceValue );

        boolean exists = resource.exists( );

        // Three outcomes: the resource exists and overwrite is false, so nothing changes; it
        // exists and overwrite is true, so its value is reset and its allocations are rewritten;
        // it does not exist, so it is created with fresh allocations.
        if ( exists && !overwrite )
        {
            return;
        }
        else if ( exists )
        {
            resource.setResourceValue( resInfo.resourceValue );
        }

        int numAllocInfos = resInfo.resAllocInfo.length;
        ReposResourcePoolAllocation[] poolAllocs = new ReposResourcePoolAllocation[numAllocInfos];

        for ( int j = 0; j < numAllocInfos; j++ )
        {
            poolAllocs[j] =
                new ReposResourcePoolAllocation( resInfo.resourceName,
                                                 c.getEntityName( ),
                                                 Integer.toString( 3 ),
                                                 resInfo.resAllocInfo[j].resourceClassName,
                                                 resInfo.resAllocInfo[j].resourceMinAllocValue,
                                                 resInfo.resAllocInfo[j].resourceMaxAllocValue );

            // For a resource that already exists, each allocation is marked dirty and not new, so
            // resource.update() rewrites it instead of inserting a duplicate.
            if ( exists )
            {
                poolAllocs[j].dirty = true;
                poolAllocs[j].setIsNewObject( false );
            }
        }

        resource.setResourcePoolAllocations( poolAllocs );
        resource.update( );
    }

    public void addResource( ReposConnector c, ResourceInfo resInfo, boolean overwrite, PersistentSession session )
        throws RepositoryException
    {
        ReposResource resource = new ReposResource( resInfo.resourceName, c.getEntityName( ),
                                                    Integer.toString( 3 ),
                                                    resInfo.resourceValue );

        // With a null session this behaves like the three-argument form and uses the resource's
        // own connection. Otherwise the existence check and the update both run on the given
        // session.
        boolean exists = session == null ? resource.exists( ) : resource.exists( session );

        if ( exists && !overwrite )
        {
            return;
        }
        else if ( exists )
        {
            resource.setResourceValue( resInfo.resourceValue );
        }

        int numAllocInfos = resInfo.resAllocInfo.length;
        ReposResourcePoolAllocation[] poolAllocs = new ReposResourcePoolAllocation[numAllocInfos];

        for ( int j = 0; j < numAllocInfos; j++ )
        {
            poolAllocs[j] =
                new ReposResourcePoolAllocation( resInfo.resourceName,
                                                 c.getEntityName( ),
                                                 Integer.toString( 3 ),
                                                 resInfo.resAllocInfo[j].resourceClassName,
                                                 resInfo.resAllocInfo[j].resourceMinAllocValue,
                                                 resInfo.resAllocInfo[j].resourceMaxAllocValue );

            if ( exists )
            {
                poolAllocs[j].dirty = true;
                poolAllocs[j].setIsNewObject( false );
            }
        }

        resource.setResourcePoolAllocations( poolAllocs );

        if ( session != null )
        {
            resource.update( session );
        }
        else
        {
            resource.update( );
        }
    }

    /**
     * Applies to this connector with no session, so the work goes through the resource's own
     * connections.
     */
    public void addResource( ResourceInfo resInfo, boolean overwrite )
        throws RepositoryException
    {
        addResource( this, resInfo, overwrite, null );
    }

    private void addUpgradeAttributes( ReposConnector c ) throws RepositoryException
    {
        ReposProperty property = null;

        // The rows are chosen from the connector's name, and each holds a name and a value. Only
        // missing attributes are added, so values already set are kept. AppEndConfInfo is created
        // on the given connector when it is absent.
        String[][] attrsToAdd = ControllerEndConfig.getAllAttrsToAddForUpgrade( c.getEntityName() );
        final int newAttrValue = 1;
        final int newAttrName = 0;

        try
        {
            property = c.getProperty( "AppEndConfInfo" );
        }
        catch (ReposEntityNotFoundException ex)
        {
            property = c.createEmptyProperty(
                "AppEndConfInfo",
                "Connector" );
            c.addProperty( property );
        }

        for ( int i = 0; i < attrsToAdd.length; i++ )
        {
            if ( !property.attributeExists( attrsToAdd[i][newAttrName] ) )
            {
                property.addAttribute(
                    attrsToAdd[i][newAttrName],
                    attrsToAdd[i][newAttrValue],
                    0 );
            }
        }
    }

    /**
     * Add business object specification to the repository connector.
     *
     * @param busObjSpecName business object specification name
     * @param isSupported Business object specification is supported or not.
     * @see #deleteSupportedBusObjSpec
     */
    public final void addSupportedBusObjSpec(String busObjSpecName,
                                             boolean isSupported)
        throws RepositoryException
    {
        // The BusObjSpecSupported property is created on first use with owner type 3. Each call
        // adds one attribute whose value is the text "true" or "false".
        if (isTraceEnabled(2))
        {
            printTrace("Adding supported business object "
                + busObjSpecName + " to " + getEntityName());
        }

        ReposProperty property = null;

        try
        {
            property = getProperty(BUSOBJ_SUPPORTED_PROPERTY);
        }
        catch (RepositoryException e)
        {
            property = new ReposProperty(
                getEntityName(),
                BUSOBJ_SUPPORTED_PROPERTY,
                3,
                "Connector " + getEntityName());

            addProperty(property);
        }

        property.addAttribute(busObjSpecName,
                              0,
                              new Boolean(isSupported).toString());
        // Records the change so that updateBusObjManager knows to refresh the running connector's
        // list.
        isSupportedBOSpecAdded = true;
    }

    /**
     * Adds the name of a business object specification that supports delta
     * updates on the set of fields for that business object.
     *
     * @param busObjSpecName business object specification name
     * @param isDeltaSupported Business object specification's delta support flag.
     */
    public final void addDeltaSupport(String busObjSpecName,
                                      boolean isDeltaSupported)
        throws RepositoryException
    {
        // Same pattern as addSupportedBusObjSpec, but it uses the DeltaSupport property and sets
        // no notification flag.
        if (isTraceEnabled(2))
        {
            printTrace("Adding delta support for business object "
                + busObjSpecName + " to " + getEntityName());
        }

        ReposProperty property = null;

        try
        {
            property = getProperty(BUSOBJ_DELTA_SUPPORT);
        }
        catch (RepositoryException e)
        {
            property = new ReposProperty(
                getEntityName(),
                BUSOBJ_DELTA_SUPPORT,
                3,
                "Connector " + getEntityName());

            addProperty(property);
        }

        property.addAttribute(busObjSpecName,
                              0,
                              new Boolean(isDeltaSupported).toString());
    }

    /**
     * Delete business object specification from the list of supported business
     * object specifications of this repository connector.
     *
     * @param busObjSpecName business object specification name
     * @see #addSupportedBusObjSpec
     */
    public final void deleteSupportedBusObjSpec(String busObjSpecName)
        throws RepositoryException
    {
        // A missing BusObjSpecSupported property is reported as not found, message 2106. Otherwise
        // the attribute is removed through the property without a session, and the deletion flag
        // is set for updateBusObjManager.
        ReposProperty property = null;

        if (isTraceEnabled(4))
        {
            printTrace("Deleting supported business object "
                + busObjSpecName + " from " + getEntityName());
        }

        try
        {
            property = getProperty(BUSOBJ_SUPPORTED_PROPERTY);
        }
        catch (RepositoryException e)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("supported business object definition");
            msgArgs.addElement(busObjSpecName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2106,
                6, msgArgs));
        }

        property.deleteAttribute(busObjSpecName);
        isSupportedBOSpecDeleted = true;
    }

    /**
     * Return true if the busObjSpecName busObjSpec was supported.
     */
    public final boolean isMapped(String busObjSpecName)
        throws RepositoryException
    {
        // Both a null properties table and a missing BusObjSpecSupported property raise not found,
        // message 2101. Otherwise the result is the attribute value parsed as a Boolean, so only a
        // case-insensitive "true" returns true.
        ReposProperty property = null;
        ReposAttribute attribute = null;

        if (properties == null)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("supported business object definition");
            msgArgs.addElement(busObjSpecName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2101,
                6, msgArgs));
        }

        try
        {
            property = getProperty(BUSOBJ_SUPPORTED_PROPERTY);
        }
        catch (RepositoryException e)
        {
            CxVector msgArgs = new CxVector(5);
            msgArgs.addElement("supported business object definition");
            msgArgs.addElement(busObjSpecName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2101,
                6, msgArgs));
        }

        attribute = property.findAttribute(busObjSpecName);

        return new Boolean(attribute.getAttributeValue()).booleanValue();
    }

    /**
     * Returns true if the busObjSpecName busObjSpec supports delta updates.
     */
    public final boolean isDeltaSupported(String busObjSpecName)
        throws RepositoryException
    {
        // Same checks and parsing as isMapped, applied to the DeltaSupport property.
        ReposProperty property = null;
        ReposAttribute attribute = null;

        if (properties == null)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("delta supported for business object definition");
            msgArgs.addElement(busObjSpecName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2101,
                6,
                msgArgs));
        }

        try
        {
            property = getProperty(BUSOBJ_DELTA_SUPPORT);
        }
        catch (RepositoryException e)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("delta support for business object definition");
            msgArgs.addElement(busObjSpecName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2101,
                6,
                msgArgs));
        }

        attribute = property.findAttribute(busObjSpecName);

        return new Boolean(attribute.getAttributeValue()).booleanValue();
    }

    /**
     * return enumeration of strings of supported business object specification
     * names.
     *
     * @return Enumeration of all supported business object specification names
     */
    public final Enumeration getSupportedBusObjSpecs()
        throws RepositoryException
    {
        // Unlike isMapped, a missing property table or a missing property gives an empty
        // enumeration instead of an exception. The names are returned whatever their value, so
        // unsupported entries marked "false" are included.
        ReposProperty property = null;
        CxVector specSupported;

        if (properties == null)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        specSupported = new CxVector();

        try
        {
            property = getProperty(BUSOBJ_SUPPORTED_PROPERTY);
        }
        catch (RepositoryException e)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        Enumeration e = property.getAttrEnumerator(false);

        while (e.hasMoreElements())
        {
            ReposAttribute attribute = (ReposAttribute)e.nextElement();
            specSupported.addElement(attribute.getAttributeName());
        }

        return specSupported.elements();
    }

    /**
     * return Vector of strings of business object specification names.
     *
     * @return Vector of all supported business object specification names
     */
    public final Vector getSupportedBusObjSpecsVector()
        throws RepositoryException
    {
        // Same result as getSupportedBusObjSpecs, returned as a Vector the caller can index.
        ReposProperty property = null;
        Vector specSupported;

        if (properties == null)
        {
            Vector vec = new Vector(1);

            return vec;
        }

        specSupported = new Vector();

        try
        {
            property = getProperty(BUSOBJ_SUPPORTED_PROPERTY);
        }
        catch (RepositoryException e)
        {
            Vector vec = new Vector(1);

            return vec;
        }

        Enumeration e = property.getAttrEnumerator(false);

        while (e.hasMoreElements())
        {
            ReposAttribute attribute = (ReposAttribute)e.nextElement();
            specSupported.addElement(attribute.getAttributeName());
        }

        return specSupported;
    }

    /**
     * Returns an enumeration of strings of all business objects which support
     * delta updates.
     *
     * @return Enumeration of all business objects which support delta updates
     */
    public final Enumeration getAllBusObjDeltaSupports()
        throws RepositoryException
    {
        // Returns attribute names only, so an entry stored as "false" is listed as well.
        ReposProperty property = null;
        CxVector deltaSupportVector;

        if (properties == null)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        deltaSupportVector = new CxVector();

        try
        {
            property = getProperty(BUSOBJ_DELTA_SUPPORT);
        }
        catch (RepositoryException e)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        Enumeration e = property.getAttrEnumerator(false);

        while (e.hasMoreElements())
        {
            ReposAttribute attribute = (ReposAttribute)e.nextElement();
            deltaSupportVector.addElement(attribute.getAttributeName());
        }

        return deltaSupportVector.elements();
    }

    /**
     * Returns a hashtable of all the name/value pairs of the delta support
     * list. The attribute names are the keys and the attribute values are the
     * values. Returns null if there are no properties.
     *
     * @return Hashtable of all the name/value pairs for the delta support list.
     */
    public final Hashtable getDeltaSupports()
    {
        // A null return means no properties are loaded at all. An empty table means properties
        // exist but DeltaSupport does not. The values are the stored text, such as "true".
        ReposProperty property = null;
        Hashtable deltaSupportHash;

        if (properties == null)
        {
            return null;
        }

        deltaSupportHash = new Hashtable();

        try
        {
            property = getProperty(BUSOBJ_DELTA_SUPPORT);
        }
        catch (RepositoryException e)
        {
            return deltaSupportHash;
        }

        Enumeration e = property.getAttrEnumerator(false);

        while (e.hasMoreElements())
        {
            ReposAttribute attribute = (ReposAttribute)e.nextElement();
            deltaSupportHash.put(attribute.getAttributeName(),
                                 attribute.getAttributeValue());
        }

        return deltaSupportHash;
    }

    /**
     * Returns a vector of names of Connectors supporting the Business Object
     * @return A vector containing the names of connectors that support the
     *  Business Object.
     */
    public CxVector getAllConnsForBusObj(String busObjName)
        throws RepositoryException
    {
        CxVector connName = null;

        // Get an enumeration of connectors that support the business objects.
        ReposAttribute reposAttr = new ReposAttribute();
        // Two owner lookups over owner type 3, one for the value "true" and one for "false".
        // Owners whose names are returned by the "true" lookup come first, and owners with any
        // other value are not included.
        Enumeration connsForBusObj = reposAttr.getOwnerNames(
            3,
            ReposConnector.BUSOBJ_SUPPORTED_PROPERTY,
            busObjName,
            "true");
        Enumeration connsForBusObjInactive = reposAttr.getOwnerNames(
            3,
            ReposConnector.BUSOBJ_SUPPORTED_PROPERTY,
            busObjName,
            "false");

        connName = new CxVector();

        while (connsForBusObj.hasMoreElements())
        {
            connName.addElement(connsForBusObj.nextElement());
        }

        while (connsForBusObjInactive.hasMoreElements())
        {
            connName.addElement(connsForBusObjInactive.nextElement());
        }

        return connName;
    }

    /**
     * Returns an enumeration of all the associated maps for the connector,
     * each as name, value and description joined by the separator.
     */
    public Enumeration getAllAssocMaps()
    {
        // An empty enumeration is returned when there are no properties or no AssociatedMaps
        // property. Each element joins name, type and description with MAP_NAME_TYPE_SEPARATOR.
        ReposProperty property = null;
        CxVector associateMaps;

        if (properties == null)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        associateMaps = new CxVector();

        try
        {
            property = getProperty(ASSOCIATED_MAPS_PROPERTY);
        }
        catch (RepositoryException e)
        {
            CxVector vec = new CxVector(1);

            return vec.elements();
        }

        Enumeration e = property.getAttrEnumerator(false);

        while (e.hasMoreElements())
        {
            ReposAttribute attribute = (ReposAttribute)e.nextElement();

            associateMaps.addElement(attribute.getAttributeName() +
                                     MAP_NAME_TYPE_SEPARATOR +
                                     attribute.getAttributeValue() +
                                     MAP_NAME_TYPE_SEPARATOR +
                                     attribute.getDescription());
        }

        return associateMaps.elements();
    }

    /**
     * Associates the map with the connector. The name of the map and its type
     * are collected as attributes of this property. If the property already
     * exists, that property is used. If not, a new property is created.
     * @param mapName Name of the map to be associated with the connector.
     * @param mapType Type of the map to be associated with the connector.
     * @exception RepositoryException thrown if the map cannot be added.
     */
    public final void addAssociatedMap(
        String mapName,
        String mapType) throws RepositoryException
    {
        ReposProperty property = null;

        if (isTraceEnabled(2))
        {
            printTrace("Associating the map "
                + mapName + " to " + getEntityName());
        }

        try
        {
            property = getProperty(ASSOCIATED_MAPS_PROPERTY);
        }
        catch (RepositoryException e)
        {
            property = new ReposProperty(
                getEntityName(),
                ASSOCIATED_MAPS_PROPERTY,
                3,
                "Connector " + getEntityName());

            addProperty(property);
        }

        // The attribute name is the map name and the value is the map type, which getAllAssocMaps
        // later splits back out with the separator.
        property.addAttribute(
            mapName,
            0,
            mapType);
    }

    /**
     * Deletes the associated map from the meta-data repository.
     * Creates a connection to the meta-data repository.
     */
    public final void deleteAssociatedMap(String mapName)
        throws RepositoryException
    {
        // Opens a connection just for this call and releases it in the finally block even when the
        // delete fails.
        PersistentSession session = getConnection();

        try
        {
            deleteAssociatedMap(mapName, session);
        }
        finally
        {
            session.release();
        }
    }

    /**
     * Deletes the associated map from the meta-data repository.
     * Uses the connection specified by the user.
     */
    public final void deleteAssociatedMap(String mapName,
                                          PersistentSession session)
        throws RepositoryException
    {
        ReposProperty property = null;
        boolean transactionRequired = false;

        if (isTraceEnabled(4))
        {
            printTrace("Deleting associated map "
                + mapName + " from " + getEntityName());
        }

        try
        {
            // The property lookup happens before any connection is opened, so a not-found result
            // (message 2106) needs no release.
            property = getProperty(ASSOCIATED_MAPS_PROPERTY);
        }
        catch (RepositoryException e)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("associated map");
            msgArgs.addElement(mapName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2106,
                6, msgArgs));
        }

        // A null session makes this method open its own connection and release it in the finally
        // block. A caller-supplied session is never released here.
        if (session == null)
        {
            session = getConnection();
            transactionRequired = true;
        }

        try
        {
            property.deleteAttribute(mapName, session);
        }
        catch (RepositoryException re)
        {
            // rethrow it
            throw re;
        }
        finally
        { // guarantee release of the session.
            if (transactionRequired)
            {
                session.release();
            }
        }
    }

    /**
     * Returns an enumeration of the supported mappings for this
     * connector.
     *
     * @return Enumeration of supported mappings
     */
    public Enumeration getAllMercMappings()
    {
        // Returns the ReposMercMap values of the maps table. An empty enumeration is returned when
        // maps were never loaded or added.
        CxVector vec = new CxVector(0);

        if (maps == null)
        {
            return vec.elements();
        }

        return maps.elements();
    }

    /**
     * Add a newly created repository map to the connector meta-data. Caller is
     * responsible for writing that map to the repository.
     */
    public void addMapping(ReposMercMap map)
        throws RepositoryException
    {
        // The table is created on first use. Map names must be unique within one connector.
        if (maps == null)
        {
            maps = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        }

        // Hashtable.put has already stored the new map in place of the old one when message 2107
        // is raised, so the table holds the later map.
        if (maps.put(map.getEntityName(), map) != null)
        {
            throw new RepositoryException(msg.generateMsg(
                2107,
                6,
                getEntityName() + ":",
                "Mercator map meta-data",
                map.getEntityName()));
        }
    }

    /**
     * Removes the mapping from the connector and deletes it from the
     * repository.
     */
    public final void deleteMapping(String mappingName)
        throws RepositoryException
    {
        ReposMercMap mapping;

        if (isTraceEnabled(4))
        {
            printTrace("Deleting mapping "
                + mappingName + " from " + getEntityName());
        }

        // Both a missing table and an unknown name are reported as message 2109.
        if (maps == null)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("mapping");
            msgArgs.addElement(mappingName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2109,
                7, msgArgs));
        }

        // The mapping leaves the in-memory table before the repository delete, so if the delete
        // fails it stays removed from the table.
        mapping = (ReposMercMap)maps.remove(mappingName);

        if (mapping == null)
        {
            CxVector msgArgs = new CxVector(5);

            msgArgs.addElement("mapping");
            msgArgs.addElement(mappingName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(
                2109,
                7, msgArgs));
        }

        // The delete runs on its own connection, which is released on success and on both failure
        // paths.
        PersistentSession session = getConnection();

        try
        {
            mapping.delete(session);
            session.release();
        }
        catch (RepositoryException re)
        {
            // closes a session and rethrows the exception
            session.release();
            throw re;
        }
        catch (Exception e)
        {
            CxVector msgArgs = new CxVector(5);
            session.release();

            msgArgs.addElement("mapping");
            msgArgs.addElement(mappingName);
            msgArgs.addElement("connector");
            msgArgs.addElement(getEntityName());

            throw new RepositoryException(msg.generateMsg(
                2120,
                7, msgArgs));
        }
    }

    /**
     * return all the properties excluding BusObjSpecSupported.
     *
     * @return Enumeration of the properties of this connector.
     */
    public final Enumeration getAllProperties()
    {
        // Only BusObjSpecSupported is filtered out. AssociatedMaps, DeltaSupport and
        // AppEndConfInfo are still returned.
        Enumeration e;
        CxVector returnProperties = new CxVector();

        if (properties == null)
        {
            return returnProperties.elements();
        }

        e = properties.elements();

        while (e.hasMoreElements())
        {
            RepositoryEntity property = (ReposProperty)e.nextElement();
            if (!property.getEntityName().equals(BUSOBJ_SUPPORTED_PROPERTY))
            {
                returnProperties.addElement(property);
            }
        }

        return returnProperties.elements();
    }

    /**
     * Gets resource info indicating the set of resource names and their
     * corresponding values for this connector.
     */
    public final ResourceInfo[] getAllResources()
        throws RepositoryException
    {
        // Resources are found by connector name and the owner type "3", the same key used by
        // addResource and deleteAllResources.
        return ReposResource.getAllResourceInfoForOwner(
            getEntityName(),
            Integer.toString(3));
    }

    /**
     * Returns the ReposResource object containing detailed information on the
     * resource with the supplied resourceName. This method will retrieve the
     * resource's value in addition to all of the related information.
     */
    public final ReposResource getResource(String resourceName)
        throws RepositoryException
    {
        ReposResource newResource = getEmptyResource(resourceName);

        // Unlike getEmptyResource, this also fetches the resource's value.
        newResource.retrieveValue();
        return newResource;
    }

    /**
     * Returns a resource with no value retrieved.
     *
     */
    public final ReposResource getEmptyResource(String resourceName)
        throws RepositoryException
    {
        return new ReposResource(resourceName, getEntityName(),
                                 Integer.toString(3));
    }

    public void deleteAllResources(PersistentSession session)
        throws RepositoryException
    {
        ReposResource resource = new ReposResource();
        // Finds every resource owned by this connector under owner type "3" and deletes each one
        // on the caller's session, so the deletes share the caller's transaction.
        Enumeration e = resource.retrieveResourcesForOwner(
                getEntityName(),
                Integer.toString(3)).elements();

        while (e.hasMoreElements())
        {
            ((ReposResource)e.nextElement()).delete(session);
        }
    }

    /**
     * Persists the connector controller's new state to the repository.
     */
    public void persistStateChange(int newState) throws StatePersistenceException
    {
        PersistentSession session = null;
        CxVector vector = new CxVector(2);

        try
        {
            // Uses the engine-wide persistent session obtained with the value 2 instead of
            // getConnection(). STATE_UPDATE must already be registered on it.
            session = EngineGlobals.getPersistentSession(2);
        }
        catch (InterchangeExceptions caughtException)
        {
            throw new StatePersistenceException(CxContext.msgs.generateMsg(caughtException.getMessage(),
                                                                           6));
        }

        // Values 4, 6, 8 and 10 write ACTIVE, INACTV, PAUSED and UNAVAL. Any other value writes
        // nothing, and the session is still released. The in-memory status fields are not changed.
        switch (newState)
        {
            case 4:
                vector.addElement(ReposConnector.ACTIVE_CONN_STATE);
                vector.addElement(getEntityName());
                try
                {
                    updateState(session, vector);
                }
                catch (RepositoryException ex)
                {
                    session.release();
                    throw new StatePersistenceException(CxContext.msgs.generateMsg(ex.getMessage(),
                                                                                   6));
                }
                break;
            case 6:
                vector.addElement(ReposConnector.INACTIVE_CONN_STATE);
                vector.addElement(getEntityName());
                try
                {
                    updateState(session, vector);
                }
                catch (RepositoryException ex)
                {
                    session.release();
                    throw new StatePersistenceException(CxContext.msgs.generateMsg(ex.getMessage(),
                                                                                   6));
                }
                break;
            case 8:
                vector.addElement(ReposConnector.PAUSED_CONN_STATE);
                vector.addElement(getEntityName());
                try
                {
                    updateState(session, vector);
                }
                catch (RepositoryException ex)
                {
                    session.release();
                    throw new StatePersistenceException(CxContext.msgs.generateMsg(ex.getMessage(),
                                                                                   6));
                }
                break;
            case 10:
                vector.addElement(ReposConnector.UNAVAIL_CONN_STATE);
                vector.addElement(getEntityName());
                try
                {
                    updateState(session, vector);
                }
                catch (RepositoryException ex)
                {
                    session.release();
                    throw new StatePersistenceException(CxContext.msgs.generateMsg(ex.getMessage(),
                                                                                   6));
                }
                break;
        }

        session.release();
    }

    /**
     * Notifies the running connector that business objects were added to or
     * deleted from its supported list.
     */
    public void updateBusObjManager() throws RepositoryException, CxEngineObjectNotFound
    {
        // The engine is contacted only when a supported business object was added or deleted since
        // the last call. A connector the engine does not know is ignored. The flags are cleared in
        // every case that returns normally.
        if (isSupportedBOSpecAdded || isSupportedBOSpecDeleted)
        {
            Engine engine = EngineGlobals.getEngine();
            try
            {
                engine.getConnector(getEntityName()).
                            updateSupportedBOSpecList(this);
            }
            catch (CxEngineObjectNotFound eonfe)
            {
                // connector not found in the engine.
            }
        }
        isSupportedBOSpecAdded = false;
        isSupportedBOSpecDeleted = false;
    }

    /**
     * Returns true if this connector is configured.
     *
     * @return if this connector is configured
     */
    public final boolean getIsConfigured()
    {
        return this.isConfigured;
    }

    /**
     * Returns the configuration status of this connector.
     * @return the configuration status of this connector.
     */
    public String getConfiguredStatus()
    {
        return this.configuredStatus;
    }

    /**
     * Sets whether this connector is configured.
     *
     * @param isConfig set this connector to configured or not.
     */
    public final void setIsConfigured(boolean isConfig)
    {
        isConfigured = isConfig;

        // true stores ACTIVE and false stores "false". Marking the object dirty makes
        // updateAlreadyInTransaction rewrite the row.
        if (isConfigured)
        {
            setConfiguredStatus(ACTIVE_CONN_STATE);
        }
        else
        {
            setConfiguredStatus(INVALID_CONN_STATE);
        }

        dirty = true;
    }

    /**
     * Sets the configuration status of this connector.
     * @param configStatus
     */
    public void setConfiguredStatus(String configStatus)
    {
        // isConfigured is not recomputed here, so setting "false" leaves isConfigured unchanged
        // until the row is reloaded.
        this.configuredStatus = configStatus;
        dirty = true;
    }

    /**
     * Returns the name of the listen queue of this connector.
     *
     * @return listen queue name
     */
    public final String getListenQueue()
    {
        return listenQueue;
    }

    /**
     * Sets the name of the listen queue of this connector.
     *
     * @param listenQ listen queue name
     */
    public final void setListenQueue(String listenQ)
    {
        // Marks the object dirty so the next update rewrites the row. A null value is written as a
        // SQL null.
        listenQueue = listenQ;
        dirty = true;
    }

    /**
     * Returns the name of the send queue of this connector.
     *
     * @return send queue name
     */
    public final String getSendQueue()
    {
        return sendQueue;
    }

    /**
     * Sets the name of the send queue of this connector.
     *
     * @param sendQ send queue name
     */
    public final void setSendQueue(String sendQ)
    {
        // Marks the object dirty so the next update rewrites the row. A null value is written as a
        // SQL null.
        sendQueue = sendQ;
        dirty = true;
    }

    /**
     * Returns the maximum transaction level supported.
     *
     * @return int int value of max level of transaction supported by this connector.
     */
    public final int getMaxTranLevelSupported()
    {
        return maxTranLevelSupported;
    }

    /**
     * Sets the maximum transaction level supported by this connector.
     *
     * @param maxTranLevel set this connector maximum transaction level.
     */
    public final void setMaxTranLevelSupported(int maxTranLevel)
    {
        // Marks the object dirty so the next update writes the new level.
        maxTranLevelSupported = maxTranLevel;
        dirty = true;
    }

    public final boolean getIsNewObject()
    {
        return this.isNewObject;
    }

    /**
     * Setting true makes the next write(PersistentSession) insert a row instead of updating one.
     * The dirty flag is left alone.
     */
    public final void setIsNewObject(boolean isNew)
    {
        this.isNewObject = isNew;
    }

}
