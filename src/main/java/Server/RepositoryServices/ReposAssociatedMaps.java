/*
 * Stores and reads rows that link an owner (name plus type) and an associated owner to the maps
 * between them, each row holding a map name, map type and direction. An instance carries one such
 * row. It can be built from loose values, from a MapsAssociated record or from a result-row
 * vector, and getAttributes turns it back into a MapsAssociated. createSchema builds the table and
 * unique index for the configured database and records the schema version. Every constructor first
 * fills in the SQL text for the insert, exact-row delete and owner-wide delete. The owner-wide
 * delete in delete goes through a named accessor, so registerSpecialAccessors must have run on the
 * session first.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.MapsAssociated;

public class ReposAssociatedMaps extends RepositoryEntity implements ReposStorable  {

    public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright " +
    "IBM Corp. 1997-2002 - All Rights Reserved. US Government " +
    "Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with " +
    "IBM Corp.";


    /* The name of this entity */
    private static String MY_TABLE_NAME = "CxReposAssociatedMaps";
    /**
     * createSchema records this version string for the table and compares it as text with the
     * stored one, so any textual change makes the next createSchema replace the version record.
     */
    private static String REPOSITORY_VERSION_NUMBER = "2.1.0";


    private String ownerName = null;
    /**
     * Stays -1 until a constructor or mapFromVector sets it, while mapType and mapDirection have
     * no such marker and default to 0.
     */
    private int ownerType = -1;
    private String associatedOwnerName = null;
    private int mapDirection;
    private String mapName = null;
    private int mapType;
    /**
     * Name that registerSpecialAccessors registers for DELETE_ACCESSOR_WITH_PREDICATE and that
     * delete invokes; initSpecialAccessors sets both fields.
     */
    private String DELETE_SPECIAL_ACCESSOR = null;
    private String DELETE_ACCESSOR_WITH_PREDICATE = null;

    /* holds the prefix for a message to the log/trace file */
    protected String msgPrefix="";

    /**
     * Every other constructor chains here, so the query strings used by write, deleteThis, delete
     * and getMaps are set before any row value is filled in.
     */
    public ReposAssociatedMaps() {

        super();
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Fills only the three columns that select a group of rows, which is all that getMaps and
     * delete read; mapName stays null and mapType and mapDirection stay 0, so write or deleteThis
     * on such an instance would use those defaults.
     */
    public ReposAssociatedMaps(String ownerName, int ownerType, String associatedOwnerName) {

        this();
        this.ownerName = ownerName;
        this.ownerType = ownerType;
        this.associatedOwnerName = associatedOwnerName;

    }

    /**
     * This constructor will map a vector to the fields of this class.  The vector
     * must have the attributes in the order of the columns of the table.
     */
    public ReposAssociatedMaps(final CxVector attributes) {
        this();
        mapFromVector(attributes);
    }

    /**
     * Copies a MapsAssociated record field by field; getAttributes does the reverse, so the two
     * carry all six values across.
     */
    public ReposAssociatedMaps(final MapsAssociated map) {
        this();
        this.ownerName = map.OwnerName;
        this.ownerType = map.OwnerType;
        this.associatedOwnerName = map.AssociatedOwnerName;
        this.mapName = map.MapName;
        this.mapDirection = map.DirectionOfMap;
        this.mapType = map.MapType;

    }

    /**
     * This is used to create the schema for this entity in the repository.
     * The SQL statements depend on the DBMS that is being used.
     */
    public void createSchema(final PersistentSession repository)
    throws RepositoryException {

        // Create the schema for the CxReposAssociatedMaps table
        if (isTraceEnabled(6))
            printTrace("Create schema for " + MY_TABLE_NAME);

        // Each branch issues the table and index statements for one database code from
        // getConfiguredDbms, with codes 1 and 2 sharing a branch; any code outside 1 to 5 reaches
        // the final throw before any statement runs.
        if (  getConfiguredDbms() == 1 ||
              getConfiguredDbms() == 2 ) {

            try
            {
                repository.executeImmediate(
                        "create table " + MY_TABLE_NAME +
                        " (" +
                        "OwnerName " + "nvarchar(80)" + "not null" +
                        ", OwnerType integer" + " " + "not null" +
                        ", AssociatedOwnerName " + "nvarchar(80)" + "not null" +
                        ", MapName " + "nvarchar(80)" + "not null" +
                        ", MapType integer" + " " + "not null" +
                        ", MapDirection integer" + " " + "not null" +
                        ")");

                // The unique index spans all six columns, so one owner pair may have many maps,
                // but an identical row cannot be stored twice; write reports such a rejection
                // through its own RepositoryException.
                repository.executeImmediate(
                        "create unique clustered index AssociatedMapIndex on " + MY_TABLE_NAME + "(OwnerName, OwnerType, AssociatedOwnerName, MapName, MapType, MapDirection)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }

        } else if (getConfiguredDbms() == 3 ) {

            try
            {
                // In this branch and the one for code 4, only the three name columns are declared
                // not null, so the three integer columns may hold nulls.
                repository.executeImmediate(
                        "create table " + MY_TABLE_NAME +
                        " (" +
                        "OwnerName " + "varchar(80)" + "not null" +
                        ", OwnerType integer" +
                        ", AssociatedOwnerName " + "varchar(80)" + "not null" +
                        ", MapName " + "varchar(80)" + "not null" +
                        ", MapType integer" +
                        ", MapDirection integer)");

                repository.executeImmediate(
                        "create unique index AssociatedMapIndex on " + MY_TABLE_NAME + "(OwnerName, OwnerType, AssociatedOwnerName, MapName, MapType, MapDirection)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (getConfiguredDbms() == 5) {

            try
            {
                repository.executeImmediate(
                        "create table " + MY_TABLE_NAME +
                        "(" +
                        "OwnerName " + "varchar(80)" + "not null" +
                        ", OwnerType integer " + "not null" +
                        ", AssociatedOwnerName " + "varchar(80)" + "not null" +
                        ", MapName " + "varchar(80)" + "not null" +
                        ", MapType integer " + "not null" +
                        ", MapDirection integer " + "not null" +
                        ")");

                // Unlike the other branches, the index here ends with a cluster allow reverse
                // scans clause.
                repository.executeImmediate(
                        "create unique index AssociatedMapIndex on " + MY_TABLE_NAME + "(OwnerName, OwnerType, AssociatedOwnerName, MapName, MapType, MapDirection) cluster allow reverse scans");

            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (getConfiguredDbms() == 4) {

            try
            {
                repository.executeImmediate(
                        "create table " + MY_TABLE_NAME +
                        " (" +
                        "OwnerName " + "varchar(80)" + "not null" +
                        ", OwnerType integer" +
                        ", AssociatedOwnerName " + "varchar(80)" + "not null" +
                        ", MapName " + "varchar(80)" + "not null" +
                        ", MapType integer" +
                        ", MapDirection integer)");

                repository.executeImmediate(
                        "create unique clustered index AssociatedMapIndex on " + MY_TABLE_NAME + "(OwnerName, OwnerType, AssociatedOwnerName, MapName, MapType, MapDirection)");
            }
            catch (InterchangeExceptions e)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else {
            // For an unrecognised database code, both the schema and the version record are left
            // untouched.
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // The version step runs only after the table and index statements succeeded, since any
        // failure above throws first.
        ReposVersion version = new ReposVersion("CxReposAssociatedMaps",REPOSITORY_VERSION_NUMBER);

        version.registerAccessors(repository);

        // if there is a previous version (schema) in the database
        // that we don't match, delete it and create the current version
        try {
            // Reads the version record stored under this table's name; a missing record raises
            // ReposEntityNotFoundException, which the handler below answers by writing the current
            // one.
            ReposVersion previousVersion = version.retrieve(repository, "CxReposAssociatedMaps");

            // Example: a stored "2.0.0" differs from "2.1.0", so compareTo is nonzero and the old
            // record is deleted before the new one is written; an equal string leaves the stored
            // record as it is.
            if (previousVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                previousVersion.delete(repository);
                version.write(repository);
            }
        } catch (ReposEntityNotFoundException rex) {
            version.write(repository);
        }
    }


    /**
     * Removes every row of the table in one statement, whatever the owner; a failure becomes
     * message 2142 naming Associated Maps.
     */
    public void deleteAll(PersistentSession repository) throws RepositoryException {
        if (isTraceEnabled(4))
            printTrace("Deleting all Associated Maps ");

        try
        {
            repository.executeImmediate("delete from " + MY_TABLE_NAME);
        }
        catch (InterchangeExceptions e)
        {
            throw new RepositoryException(msg.generateMsg(2142, 6, "Associated Maps", e.getMessage()));
        }
    }


    public void initAccessors() {

        RETRIEVE = "AssociatedMapRet";
        PREDICATE_RETRIEVE = "AssociatedMapPredRet";

        // The six placeholders follow the column order, so parameter vectors must list owner name,
        // owner type, associated owner name, map name, map type and direction in that order, as
        // write and deleteThis do.
        RETRIEVE_ACCESSOR =
                "select * from " + MY_TABLE_NAME +
                " where OwnerName = ? and OwnerType = ? and AssociatedOwnerName = ? and MapName = ? and MapType = ? and MapDirection = ? ";

        // version with predicate
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
                "select * from " + MY_TABLE_NAME +
                " where OwnerName = ? and OwnerType = ? and AssociatedOwnerName = ?";

        // The insert names no columns, so its values rely on the table's declared column order,
        // the same order in which write builds its vector.
        writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?, ?, ?, ?, ?)";

        // The first six placeholders take the new values and the last six identify the row to
        // change, so this statement needs twelve parameters.
        updateQuery = "update " + MY_TABLE_NAME +
            " set OwnerName = ?, OwnerType = ?, AssociatedOwnerName = ?, MapName = ?, MapType = ?, MapDirection = ? " +
            " where OwnerName = ? and OwnerType = ? and AssociatedOwnerName = ? and MapName = ? and MapType = ? and MapDirection = ? ";

        // Matches all six columns, so with the unique index in place it removes at most one row;
        // deleteThis uses it.
        deleteQuery = "delete from " + MY_TABLE_NAME + " where OwnerName = ? and OwnerType = ? and AssociatedOwnerName = ? and MapName = ? and MapType = ? and MapDirection = ? ";
    }


    public void initSpecialAccessors() {

        DELETE_SPECIAL_ACCESSOR = "MapDelete";

        // special predicate used to delete all maps of an owner and its associated owner
        DELETE_ACCESSOR_WITH_PREDICATE =
            "delete from " + MY_TABLE_NAME +
            " where OwnerName = ? and OwnerType = ? and AssociatedOwnerName = ?";

    }


    /**
    *
    * Registers the special accessors.
    *
    */
    public void registerSpecialAccessors(PersistentSession repository) 
       throws RepositoryException {

         // Binds the name MapDelete to the owner-wide delete on this session, which delete depends
         // on.
         try {

            repository.registerAccessor(DELETE_SPECIAL_ACCESSOR,
                DELETE_ACCESSOR_WITH_PREDICATE);

        } catch (PersistentSessionException pex) {

            // A registration failure is rethrown as RepositoryException carrying the session
            // exception's object.
            throw new RepositoryException(pex.getExceptionObject());
        }

    }




    /**
     * Returns the name of the table used by this class.
     */
    public String getMyTableName() {
        return MY_TABLE_NAME;
    }

    /**
     * The body is empty, so calling it changes nothing in the database.
     */
    public void upgrade() throws RepositoryException {
    }

    /**
     * Looks up every map row for one owner, owner type and associated owner, returning an empty
     * vector when none match; each result row becomes a new ReposAssociatedMaps through the vector
     * constructor.
     */
    CxVector getMaps(String ownerName, int ownerType, String associatedOwnerName) throws RepositoryException
    {
        // retrieve the maps.

        PersistentSession repository = null;

        if (isTraceEnabled())
            printTrace("Retrieving all maps for " + ownerName + " " + associatedOwnerName );

        // The owner type is boxed so the vector holds objects; the three values are positional
        // parameters for the three-column owner predicate.
        CxVector information = new CxVector(3);
        information.addElement(ownerName);
        information.addElement(new Integer(ownerType));
        information.addElement(associatedOwnerName);

        // The session from getConnection is released on both the success path and the error path,
        // so the caller is never left holding it.
        repository = getConnection();
        try
        {
            // Runs the owner-predicate retrieval, then pulls the results one row at a time through
            // hasMoreElements and nextElement on the same session.
            repository.doService(PREDICATE_RETRIEVE, information);

            // loop through the results and add each map to the result vector.
            CxVector associatedMaps = new CxVector();
            while (repository.hasMoreElements())
            {
                ReposAssociatedMaps ap = new ReposAssociatedMaps((CxVector)repository.nextElement());
                if (isTraceEnabled())
                {
                    printTrace(ap.ownerName);
                }
                associatedMaps.addElement(ap);
            }
            repository.release();
            return associatedMaps;
        }
        catch ( Exception e )
        {
            // Any failure, including a bad row cast inside the loop, releases the session before
            // being rethrown as message 2113 with msgPrefix, the owner name and the cause text.
            repository.release();
            RepositoryException re = new RepositoryException(msg.generateMsg(2113, 6, msgPrefix, "Retrieval of associated maps for ownerName", ownerName, e.toString()));
            throw re;
        }
    }

    /**
     * Copies all six values into a fresh MapsAssociated, the reverse of the MapsAssociated
     * constructor.
     */
    public MapsAssociated getAttributes() {
        MapsAssociated mapAttrs = new MapsAssociated();
        mapAttrs.OwnerName = this.ownerName;
        mapAttrs.OwnerType = this.ownerType;
        mapAttrs.AssociatedOwnerName = this.associatedOwnerName;
        mapAttrs.DirectionOfMap = this.mapDirection;
        mapAttrs.MapName = this.mapName;
        mapAttrs.MapType = this.mapType;

        return mapAttrs;
    }

    /**
     * Reads the six columns by position in table order, so the vector must hold String, Integer,
     * String, String, Integer, Integer; a null in an integer position makes intValue throw.
     * Example: ["A", 1, "B", "M", 2, 0] gives ownerType 1, mapName M, mapType 2 and mapDirection
     * 0.
     */
    private final void mapFromVector(final CxVector attributes) {
        int attributeIndex = 0;
        ownerName = (String) attributes.elementAt(attributeIndex++);
        ownerType = ((Integer) attributes.elementAt(attributeIndex++)).intValue();
        associatedOwnerName = (String) attributes.elementAt(attributeIndex++);
        mapName = (String) attributes.elementAt(attributeIndex++);
        mapType = ((Integer) attributes.elementAt(attributeIndex++)).intValue();
        mapDirection = ((Integer) attributes.elementAt(attributeIndex++)).intValue();
    }

    /**
     * Inserts this instance as one row through writeQuery, with the six values in column order.
     * The caller's session is not released here, and errors become message 2118.
     */
    public void write(PersistentSession repository) throws RepositoryException {
        CxVector data = new CxVector();
        data.addElement(this.ownerName);
        data.addElement(new Integer(this.ownerType));
        data.addElement(this.associatedOwnerName);
        data.addElement(this.mapName);
        data.addElement(new Integer(this.mapType));
        data.addElement(new Integer(this.mapDirection));

        if (isTraceEnabled())
            printTrace("Adding maps for " + this.ownerName + " " + this.associatedOwnerName );

        try
        {
            repository.executeImmediate(writeQuery, data);
        }
        catch (Exception e)
        {
            RepositoryException re = new RepositoryException(msg.generateMsg(2118, 6, msgPrefix, "Adding maps for ownerName", this.ownerName, e.toString()));
            throw re;
        }
    }

    /**
     * Removes every row for this owner, owner type and associated owner, not just this map,
     * through the MapDelete accessor that registerSpecialAccessors registered; mapName, mapType
     * and direction are ignored.
     */
    public void delete(PersistentSession repository) throws RepositoryException {

        CxVector data = new CxVector(3);
        data.addElement(this.ownerName);
        data.addElement(new Integer(this.ownerType));
        data.addElement(this.associatedOwnerName);

        try
        {
            repository.doService(DELETE_SPECIAL_ACCESSOR, data);
        }
        catch (Exception e)
        {
            RepositoryException re = new RepositoryException(msg.generateMsg(2117, 6, msgPrefix, "Delete associatedmaps for ownerName", this.ownerName, e.toString()));
            throw re;
        }
    }

    /**
     * Unlike delete, which clears the whole owner pair, this removes only the row matching all six
     * of this instance's values, through deleteQuery.
     */
    public void deleteThis(PersistentSession repository) throws RepositoryException {

        CxVector data = new CxVector();
        data.addElement(this.ownerName);
        data.addElement(new Integer(this.ownerType));
        data.addElement(this.associatedOwnerName);
        data.addElement(this.mapName);
        data.addElement(new Integer(this.mapType));
        data.addElement(new Integer(this.mapDirection));

        try
        {
            repository.executeImmediate(deleteQuery, data);
        }
        catch (Exception e)
        {
            RepositoryException re = new RepositoryException(msg.generateMsg(2117, 6, msgPrefix, "Delete associatedmaps for ownerName", this.ownerName, e.toString()));
            throw re;
        }

    }
}
