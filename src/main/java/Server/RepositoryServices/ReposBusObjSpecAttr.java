/*
 * Stores one attribute of a business object specification as a row of CxReposBOSpecAttrs and reads
 * it back. The public constructors mark an instance new, so write inserts it. load builds one
 * instance per row through mapFromVector and leaves it not new, so write becomes update.
 * mapToVector checks the fields and lays them out in column order for the insert, and update
 * reorders them for its own statement. Setters mark the object dirty, update does nothing unless
 * it is dirty, and createSchema and upgrade create or migrate the table and record its version
 * through ReposVersion.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxObjectAttrType;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds one attribute row. key is the id column that all attributes of one business object
 * definition share, and the name set through setEntityName is the other half of the row's unique
 * (name, id) pair.
 */
public class ReposBusObjSpecAttr extends RepositoryEntity {

    //variables
    private String key;
    /**
     * Must be a type that CxObjectAttrType accepts, and on write an object type also needs
     * objectRefVersion.
     */
    private String type;
    private int ordinalPosition;
    /**
     * Version of the referenced definition. mapToVector requires it for object types and writes
     * SQL null for a simple type that has none.
     */
    private CxVersion objectRefVersion;
    /**
     * Kept as text: null or empty, a whole number, or "n" in any case. mapToVector counts "n" as
     * 10 when it checks that simple types stay at one.
     */
    private String cardinality;
    private int maxLength;
    /**
     * These four flags are stored as the strings "true" or "false" and read back through Boolean,
     * so any other stored text reads as false.
     */
    private boolean isKey = false;
    private boolean isForeignKey = false;
    private boolean isRequired = false;
    private boolean isRequiredServerBound = false;
    private String defaultValue;
    /**
     * On write only "Containment" in any case is accepted, and null is written as "Containment".
     */
    private String relationshipType;
    private String appSpecificInfo;
    private String comments;
    /**
     * Decides between insert and update in write. It is true only after the id-taking constructors
     * or setIsNewObject, and a successful insert clears it.
     */
    private boolean isNewObject = false;
    /**
     * The schema version that createSchema records and that upgrade migrates the table to.
     */
    private static final String REPOSITORY_VERSION_NUMBER = "4.0.0";

    // defines the DB table name related to the bus obj spec attribute repository services
    private static final String MY_TABLE_NAME = "CxReposBOSpecAttrs";

    //This is for escaping quotes.  If a != null string is being inserted into the database, even
    //if it is empty, then the hasAppSpecInfoBeenEscaped _must_ be set to false.  This is to avoid
    //breaking the escaping/unescaping backward compatibility.
    private boolean hasAppSpecificInfoBeenEscaped = false;


    //accessors
    private String SUPERBO_NAME_RETRIEVAL;
    /**
     * The special accessor name and SQL pairs are set only by initSpecialAccessors, and only the
     * no-argument constructor calls it, so registerSpecialAccessors needs an instance built that
     * way.
     */
    private String SUPERBO_NAME_RETRIEVAL_ACCESSOR;
    private String SUBBO_NAME_RETRIEVAL;
    private String SUBBO_NAME_RETRIEVAL_ACCESSOR;

    // default constructor
    public ReposBusObjSpecAttr() {
        initAccessors();
        initSpecialAccessors();
    }

    /** constructor that sets the context information */
    public ReposBusObjSpecAttr(String prefix) {
        // The prefix given here starts every error message that this class builds.
        setReposObjType(5);
        msgPrefix = prefix;
        initAccessors();
    }

    //specification attribute constructor
    public ReposBusObjSpecAttr(String prefix, String id, String name, int position) throws RepositoryException {
        this(prefix);
        // An object built from an id is not yet in the table, so its first write inserts it.
        isNewObject = true;
        key = id;
        setEntityName(name);
        if (isTraceEnabled(5))
            printTrace("New busobjspec attribute created: " + name + ", " + position + ", " + id);
        // A negative position is rejected after name and id are set. For example, position -1
        // throws with the prefix, -1 and the name as message arguments.
        if (position < 0) {
            CxVector v = new CxVector(4);
            v.addElement(msgPrefix + ": ");
            v.addElement(new Integer(position));
            v.addElement(name);
            throw new RepositoryException(msg.generateMsg(2133, 6, v));
        } else
            ordinalPosition = position;
    }

    public ReposBusObjSpecAttr(String prefix,
                               String id,
                               String name,
                               String typeString,
                               int position,
                               boolean isKeySet) throws RepositoryException {
        this(prefix, id, name, position);
        if (isTraceEnabled(5))
            printTrace("New busobjspec attribute created: " + name + ", " + position + ", " + id + ", " + isKeySet);
        // The type must be one that CxObjectAttrType reports as supported. Otherwise construction
        // fails before isKey is set.
        if (CxObjectAttrType.isSupportedType(typeString))
            type = typeString;
        else
            throw new RepositoryException(msg.generateMsg(2143, 6, prefix, name, typeString));
        isKey = isKeySet;
    }

    public ReposBusObjSpecAttr(String prefix,
                               String id,
                               String name,
                               String typeString,
                               int position,
                               boolean isKeySet,
                               boolean isRequiredSet) throws RepositoryException {
        this(prefix,
             id,
             name,
             typeString,
             position,
             isKeySet);
        if (isTraceEnabled(5))
            printTrace("New busobjspec attribute created: " +
                       name +
                       ", " +
                       position +
                       ", " +
                       id +
                       ", " +
                       isRequiredSet);
        // Validation of position and type has already run in the chained constructors, so only the
        // required flag is left to set.
        isRequired = isRequiredSet;

    }

    public ReposBusObjSpecAttr(String prefix,
                               String id,
                               String name,
                               String typeString,
                               int position,
                               boolean isKeySet,
                               boolean isRequiredSet,
                               String appSpecInfo) throws RepositoryException {
        this(prefix,
             id,
             name,
             typeString,
             position,
             isKeySet,
             isRequiredSet);

        // Kept unescaped here. Because the escape flag starts false, the first mapToVector call
        // escapes it.
        appSpecificInfo = appSpecInfo;
    }

    /**
     *  constructor that accepts all required fields, including
     *  if this attribute is a foreign key
     */
    public ReposBusObjSpecAttr(String prefix,
                               String id,
                               String name,
                               String typeString,
                               int position,
                               boolean isKeySet,
                               boolean isRequiredSet,
                               String versionString,
                               boolean isForeignKeySet) throws RepositoryException {
        // Position and type are checked by the chained constructors before the foreign-key flag is
        // set.
        this(prefix, id, name, typeString, position, isKeySet, isRequiredSet);
        isForeignKey = isForeignKeySet;
    }

    /**
     *  constructor that accepts all required fields, including
     *  if this attribute is a foreign key, and if it is required
     *  by the server it is bound to
     */
    public ReposBusObjSpecAttr(String prefix,
                               String id,
                               String name,
                               String typeString,
                               int position,
                               boolean isKeySet,
                               boolean isRequiredSet,
                               String versionString,
                               boolean isForeignKeySet,
                               boolean isRequiredServerBoundSet) throws RepositoryException {
        this(prefix, id, name, typeString, position, isKeySet, isRequiredSet);
        isForeignKey = isForeignKeySet;
        isRequiredServerBound = isRequiredServerBoundSet;
    }

   	// constructor that loads data from a row read from the DB
   	private ReposBusObjSpecAttr(String prefix, CxVector preLoadedVec) throws RepositoryException {
   		// Rows from load come through here. The prefix constructor leaves isNewObject false, so a
   		// later write updates instead of inserting.
   		this(prefix);
   		mapFromVector(preLoadedVec);
   	}

    /** This method initializes the accessors for this repository entity. */
    public final void initAccessors(){
        // set up the table name
        myTableName = MY_TABLE_NAME;

        // accessor names
        RETRIEVE = "ObjSpecAttrRetrieve";
        // load calls doService with RETRIEVE, so that name must resolve to the id query below.
        PREDICATE_RETRIEVE = "ObjSpecAttrPredRetrieve";

        //retrieval
        RETRIEVE_ACCESSOR =
        "select * from CxReposBOSpecAttrs where id = ? order by position";
        // Both retrieval queries order by position, so load returns attributes in ordinal order.
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
        "select * from CxReposBOSpecAttrs where name = ? and id = ? order by position";

        //update
        updateQuery =
            "update CxReposBOSpecAttrs set type = ?, version = ?, cardinality = ?, position = ?, isKey = ?, isForeignKey = ?, isRequired = ?, appSpecificInfo = ?, maxLength = ?, relationshipType = ?, defaultValue = ?, isRequiredServerBound = ?, comments = ? where id = ? and name = ?";

        //write
        writeQuery =
            "insert into CxReposBOSpecAttrs values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        //delete
        deleteQuery = "delete from CxReposBOSpecAttrs where id = ? and name = ?";
   }

    /** This method initializes the special accessors for this repository entity. */
    public void initSpecialAccessors(){
        //retrieve another object
        SUPERBO_NAME_RETRIEVAL = "SuperBORetrieveName";
        // Finds the ids of every definition that has an attribute whose type is the given name.
        SUPERBO_NAME_RETRIEVAL_ACCESSOR =
        "select id from CxReposBOSpecAttrs where type = ?";

        SUBBO_NAME_RETRIEVAL = "SubBORetrieveName";
        // Lists the distinct types used by those attributes of one definition that carry a
        // version. mapToVector forces a version on object types, while simple types may store
        // null.
        SUBBO_NAME_RETRIEVAL_ACCESSOR =
        "select distinct type from CxReposBOSpecAttrs where id = ? and version is not null";
   }


    /** register this repository object's special accessors */
    public void registerSpecialAccessors(PersistentSession con) throws RepositoryException {
        // A registration failure is rewrapped with the class name and the session's message.
        try { 
            con.registerAccessor(SUPERBO_NAME_RETRIEVAL, SUPERBO_NAME_RETRIEVAL_ACCESSOR);
            con.registerAccessor(SUBBO_NAME_RETRIEVAL, SUBBO_NAME_RETRIEVAL_ACCESSOR);
        } catch (PersistentSessionException e) {
            CxVector v = new CxVector(2);
            v.addElement("ReposBusObjSpecAttr");
            v.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 7, v));
        }
    }

    public final void createSchema(PersistentSession con)
        throws RepositoryException
    {

        if (isTraceEnabled(6)) printTrace("Creating schema for " + MY_TABLE_NAME);

        // Each recognised DBMS code gets the same fifteen columns in the order mapToVector writes
        // them. The branches differ in string type (nvarchar or varchar), null syntax and index
        // options, and an unrecognised code throws before any version is recorded.
        if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2) {
            try {
                con.executeImmediate(
                   "create table " + MY_TABLE_NAME +
                   " (name nvarchar(80)not null, id nvarchar(80)not null,"+
                   " type nvarchar(80)not null, version nvarchar(30) null,"+
                   " cardinality nvarchar(10) null, position int,"+
                   " isKey nvarchar(6) not null, isForeignKey nvarchar(6) not null,"+
                   " isRequired nvarchar(6) not null, appSpecificInfo nvarchar(255) null,"+
                   " maxLength int, relationshipType nvarchar(30) not null,"+
                   " defaultValue nvarchar(255) null, isRequiredServerBound nvarchar(6) not null,"+
                   " comments nvarchar(2000) null)");
                // The unique index on (name, id) lets update and delete address a single row by id
                // and name.
                con.executeImmediate(
                   "create unique clustered index SpecAttrIndex on " + MY_TABLE_NAME +
                   "(name, id)");

                //Add a non-unique index on id.
                con.executeImmediate(
                   "create index SpecAttr2Index on " + MY_TABLE_NAME + "(id)");
            } catch (InterchangeExceptions jde) {
                throw new RepositoryException(msg.generateMsg(2006, 7, jde.getMessage()));
            }
        } else if (getConfiguredDbms() == 3) {
            try {
                con.executeImmediate(
                   "create table " + MY_TABLE_NAME +
                   " (name varchar(80)not null, id varchar(80)not null,"+
                   " type varchar(80)not null, version varchar(30) null,"+
                   " cardinality varchar(10) null, position int,"+
                   " isKey varchar(6) not null, isForeignKey varchar(6) not null,"+
                   " isRequired varchar(6) not null, appSpecificInfo varchar(255) null,"+
                   " maxLength int, relationshipType varchar(30) not null,"+
                   " defaultValue varchar(255) null, isRequiredServerBound varchar(6) not null,"+
                   " comments varchar(2000) null)");
                 con.executeImmediate(
                   "create unique index SpecAttrIndex on " + MY_TABLE_NAME +
                   "(name, id)");
                 con.executeImmediate(
                   "create index SpecAttr2Index on " + MY_TABLE_NAME + "(id)");

            } catch (InterchangeExceptions jde) {
                throw new RepositoryException(msg.generateMsg(2006, 7, jde.getMessage()));
            }
        } else if (getConfiguredDbms() == 5) {
            try {
                con.executeImmediate(
                   "create table " + MY_TABLE_NAME +
                   " (name varchar(80)not null, id varchar(80)not null,"+
                   " type varchar(80)not null, version varchar(30) ,"+
                   " cardinality varchar(10) , position int,"+
                   " isKey varchar(6) not null, isForeignKey varchar(6) not null,"+
                   " isRequired varchar(6) not null, appSpecificInfo varchar(255) ,"+
                   " maxLength int, relationshipType varchar(30) not null,"+
                   " defaultValue varchar(255) , isRequiredServerBound varchar(6) not null,"+
                   " comments varchar(2000))");
                con.executeImmediate(
                   "create unique index SpecAttrIndex on " + MY_TABLE_NAME +
                   "(name, id) cluster allow reverse scans");
                con.executeImmediate(
                   "create index SpecAttr2Index on " + MY_TABLE_NAME + "(id) allow reverse scans");
            } catch (InterchangeExceptions jde) {
                throw new RepositoryException(msg.generateMsg(2006, 7, jde.getMessage()));
            }
        } else if (getConfiguredDbms() == 4) {
            try {
                con.executeImmediate(
                   "create table " + MY_TABLE_NAME +
                   " (name varchar(80)not null, id varchar(80)not null,"+
                   " type varchar(80)not null, version varchar(30) null,"+
                   " cardinality varchar(10) null, position int,"+
                   " isKey varchar(6) not null, isForeignKey varchar(6) not null,"+
                   " isRequired varchar(6) not null, appSpecificInfo varchar(255) null,"+
                   " maxLength int, relationshipType varchar(30) not null,"+
                   " defaultValue varchar(255) null, isRequiredServerBound varchar(6) not null,"+
                   " comments varchar(2000) null)");
                // This branch creates only the unique index and no separate index on id.
                con.executeImmediate(
                   "create unique cluster index SpecAttrIndex on " + MY_TABLE_NAME +
                   "(name, id)");
            } catch (InterchangeExceptions jde) {
                throw new RepositoryException(msg.generateMsg(2006, 7, jde.getMessage()));
            }
        } else {
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }
        
        // The version record is created under CxReposSpecAttributes, which is also the name that
        // upgrade reads.
        ReposVersion reposVer = new ReposVersion("CxReposSpecAttributes", REPOSITORY_VERSION_NUMBER);
        reposVer.registerAccessors(con);
        
        // Only update the repository version if it is different from REPOSITORY_VERSION_NUMBER
        try {
            // If a record is found and its version string differs, it is deleted and written
            // again. A missing record is written, and an equal one is left as it is.
            ReposVersion ver = reposVer.retrieve(con, "CxReposBusObjSpecAttrs");
            
            if (ver.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                ver.delete(con);
                reposVer.write(con);
            }
        } catch (ReposEntityNotFoundException enfe) {
            reposVer.write(con);
        }
    }

	public final void load(String boName, 
                              Vector attrVector, 
                              Hashtable attrDupHash)
        throws RepositoryException
    {
        // Reads every row for one definition id in position order, builds an attribute from each
        // row and appends it to attrVector. Each name is recorded in attrDupHash with its
        // position, and because the hash belongs to the caller, names already put there by earlier
        // calls also count as duplicates.
        PersistentSession con = null;
        CxVector cxv = new CxVector(1);
        cxv.addElement(boName);
		
        if (isTraceEnabled()) printTrace("Loading specification attributes for " + boName);
		con = getConnection();

        try {
            con.doService(RETRIEVE, cxv);
            while(con.hasMoreElements()) {
			    ReposBusObjSpecAttr tempAttr = new ReposBusObjSpecAttr(msgPrefix, (CxVector)con.nextElement());
			    if (isTraceEnabled())
				    printTrace(tempAttr.getEntityName());

                // A repeated name stops the load. Because the exception is thrown inside the try,
                // the catch-all below catches it and wraps it again as a load failure.
                if (attrDupHash.containsKey(tempAttr.getEntityName())) {
                    CxVector arr = new CxVector(4);
                    con.release();
                    arr.addElement(msgPrefix + ": ");
                    arr.addElement("attribute");
                    arr.addElement(tempAttr.getEntityName());
                    throw new RepositoryException(msg.generateMsg(2103, 6, arr));
                } else {
                    attrDupHash.put(tempAttr.getEntityName(), new Integer(tempAttr.getOrdinalPosition()));
                    attrVector.addElement(tempAttr);
                }
            }
            // The connection is released on the normal path and again in the failure handler.
            con.release();
        } catch (Exception jde) {
            CxVector arr = new CxVector(4);
            con.release();
            arr.addElement(msgPrefix + ": ");
            arr.addElement("attributes");
            // Interchange exceptions contribute their message, and any other exception contributes
            // its toString, which also names the exception class.
            if (jde instanceof InterchangeExceptions) {
				arr.addElement(jde.getMessage());
			} else {
				arr.addElement(jde.toString());
			}
            throw new RepositoryException(msg.generateMsg(2135, 6, arr));
        }
    }

    public final Enumeration retrieveSuperBOs(String compareBoName)
        throws RepositoryException
    {
        // Collects the first column of each row into nameVector and returns an Enumeration over
        // it. No matching rows give an empty enumeration, not null.
        PersistentSession con = null;
        CxVector cxv = new CxVector(1);
        CxVector nameVector = new CxVector();
        cxv.addElement(compareBoName);
        if (isTraceEnabled())
            printTrace("Loading Super Dependencies for " + compareBoName);

		con = getConnection();

        try {
            con.doService(SUPERBO_NAME_RETRIEVAL, cxv);
			while(con.hasMoreElements()) {
				 nameVector.addElement(((CxVector)con.nextElement()).firstElement());
				 if (isTraceEnabled())
					 printTrace((String)nameVector.firstElement());
             }
            con.release();
            return nameVector.elements();
        } catch (Exception jde) {
            con.release();
            CxVector arr = new CxVector(3);
            arr.addElement("ReposBusObjSpecAttr");
            arr.addElement(jde.getMessage());
            throw new RepositoryException(msg.generateMsg(2100, 6, arr));
        }
    }

    public final Enumeration retrieveSubBOs(String compareBoName)
        throws RepositoryException
    {
        // Works like retrieveSuperBOs but runs the sub-object query, so it returns distinct type
        // names instead of ids.
        PersistentSession con = null;
        CxVector cxv = new CxVector(1);
        CxVector nameVector = new CxVector();
        cxv.addElement(compareBoName);
        if (isTraceEnabled()) printTrace("Loading child objects for " + compareBoName);
		con = getConnection();

        try {
            con.doService(SUBBO_NAME_RETRIEVAL, cxv);
			while(con.hasMoreElements()) {
				 nameVector.addElement(((CxVector)con.nextElement()).firstElement());
				 if (isTraceEnabled())
					 printTrace((String)nameVector.firstElement());
             }
            con.release();
            return nameVector.elements();
        } catch (Exception jde) {
            con.release();
            CxVector arr = new CxVector(3);
            arr.addElement("ReposBusObjSpecAttr");
            arr.addElement(jde.getMessage());
            throw new RepositoryException(msg.generateMsg(2100, 6, arr));
        }
    }

    //business object specification attribute class doesn't have a global
    //retrieve method
    public final Enumeration retrieve() throws RepositoryException {
        // Always returns null, so attributes have to be fetched through load.
        return null;
    }

    //writing business object specification attribute information
    public final void write(PersistentSession con) throws RepositoryException {
        // A non-new object goes to update, which returns early when nothing is dirty. A new one is
        // inserted with the fifteen values from mapToVector, and isNewObject is then cleared so a
        // repeated write updates instead of inserting again.
        try {
            if (!isNewObject) { //write doubles as an update
                update(con);
            } else {
                if (isTraceEnabled(2)) printTrace("Writing spec attribute " + getEntityName());
                con.executeImmediate(writeQuery, mapToVector());
                isNewObject = false;
            }
        } catch (InterchangeExceptions jde) {
            CxVector arr = new CxVector(4);
            arr.addElement(msgPrefix + ": ");
            arr.addElement("attribute");
            arr.addElement(getEntityName());
            arr.addElement(jde.getMessage());
            throw new RepositoryException(msg.generateMsg(2118, 6, arr));
      }
    }

    // updating specification attribute information
    public final void update(PersistentSession con) throws RepositoryException {

        // if the object has not been modified, quit
        if (!dirty) return;

        // mapToVector returns name, id, type and so on through comments, while the update
        // statement needs type through comments followed by id and name. The first removal drops
        // the name and the second removes the id after saving it. Appending id and then name turns
        // [name, id, type, …, comments] into [type, …, comments, id, name], fifteen values for the
        // thirteen SET placeholders and the two in the WHERE clause.
        CxVector mapToVector = mapToVector();
        String temp = (String)mapToVector.elementAt(0);
        mapToVector.removeElementAt(0);
        temp = (String)mapToVector.elementAt(0);
        mapToVector.removeElementAt(0);
        mapToVector.addElement(temp);
        mapToVector.addElement(getEntityName());
        try {

            if (isTraceEnabled(3)) printTrace("Updating spec attribute " +     getEntityName());
            con.executeImmediate(updateQuery, mapToVector);

            // check if the operation succeeded. If not, rollback
            if (con.getUpdateCount() <= 0)     {
                try {
                    CxVector v = new CxVector(4);
                    con.rollback();
                    v.addElement(msgPrefix + ": ");
                    v.addElement("attribute");
                    v.addElement(getEntityName());
                    throw new RepositoryException(msg.generateMsg(2114, 6, v));
                } catch (PersistentSessionException jde) {
                    CxVector v = new CxVector(1);
                    v.addElement(jde.getMessage());
                    throw new RepositoryException(msg.generateMsg(2003, 7, v));
                }
            }
        } catch (InterchangeExceptions jde) {
            CxVector arr = new CxVector(4);
            arr.addElement(msgPrefix + ": ");
            arr.addElement("attribute");
            arr.addElement(getEntityName());
            arr.addElement(jde.getMessage());
            throw new RepositoryException(msg.generateMsg(2116, 6, arr));
      }
    }

    // deleting specification attribute
    public final void delete(PersistentSession con) throws RepositoryException {
        // Deletes by id and name, the same pair as the unique index. Zero affected rows is treated
        // as an error, so deleting an attribute that is not stored fails.
        CxVector cxv = new CxVector();
        cxv.addElement(key);
        cxv.addElement(getEntityName());
        if (isTraceEnabled(4)) printTrace("Deleting spec attribute " + getEntityName());
        try {
            con.executeImmediate(deleteQuery, cxv);

            // checking if the call was success...
            // if not, throw an exception
            if (con.getUpdateCount() <= 0)     {
                CxVector arr = new CxVector(4);
                arr.addElement(msgPrefix + ": ");
                arr.addElement("attribute");
                arr.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2136, 6, arr));
            }
        } catch (InterchangeExceptions jde) {
            CxVector arr = new CxVector(5);
            arr.addElement(msgPrefix + ": ");
            arr.addElement("attribute");
            arr.addElement(getEntityName());
            arr.addElement(jde.getMessage());
            throw new RepositoryException(msg.generateMsg(2117, 6, arr));
        }
    }

    // deleting all of the specification attributes in the table
    public final void deleteAll(PersistentSession con) throws RepositoryException {
        try {
            if (isTraceEnabled(4)) printTrace("Deleting all spec attributes");
            // Clears the whole table, for every definition, with no condition.
            con.executeImmediate("delete from CxReposBOSpecAttrs");
        } catch (InterchangeExceptions jde) {
            throw new RepositoryException(msg.generateMsg(2117, 6, "attributes", jde.getMessage()));
        }
    }

    // upgrading CxReposBOSpecAttrs
    public final void upgrade() throws RepositoryException {

        // Reads the table's recorded version and runs up to two steps in order. The 1.0.1 step
        // adds isRequiredServerBound, re-applies not-null constraints for DBMS code 3 and creates
        // the id index. The step for versions below 4.0.0 adds comments, and if either step ran,
        // the recorded version is set to 4.0.0.
        boolean alterTableReqd = false;
        boolean alterTableAddCommentsReqd = false;
        PersistentSession con = null;
        ReposVersion reposVersion = null;
        CxVersion temp = null;

        reposVersion = new ReposVersion().retrieve("CxReposSpecAttributes");
        temp = reposVersion.getVersion();

        // If the version of the table is less than 4.0.0,
        // check if it matches 1.0.1.  If so, then it needs an upgrade
        if (reposVersion.getEntityVersion().toString().equals(REPOSITORY_VERSION_NUMBER)) {
            // A table already at 4.0.0 skips the first step. Only an exact 1.0.1 triggers it, so
            // any other older version goes straight to the comments step.
            alterTableReqd = false;
        } else if (temp.toString().equals("1.0.1"))
            alterTableReqd = true;

        if (alterTableReqd) {
            try {
                con = getConnection();
                // The column is added only when it is absent, so running the upgrade again after
                // it was added does not add it twice.
                if (!con.existsColumn(
                    null,
                    MY_TABLE_NAME,
                    "isRequiredServerBound")) {
                    if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2) {
                        con.executeImmediate( "alter table " + MY_TABLE_NAME + " add isRequiredServerBound varchar(6) null default " + defaultValue);
                    } else if (getConfiguredDbms() == 3) { 
                        con.executeImmediate( "alter table " + MY_TABLE_NAME + " add (isRequiredServerBound varchar(6) default " + defaultValue + ")");
                    } else if (getConfiguredDbms() == 4 || getConfiguredDbms() == 5) {
                        con.executeImmediate( "alter table " + MY_TABLE_NAME + " add isRequiredServerBound varchar(6) default " + defaultValue);                       
                    }
                }
                // Only code 3 re-applies not null, to the seven columns the create script declares
                // not null apart from the newly added isRequiredServerBound. A log message is
                // written first.
                if (getConfiguredDbms() == 3) {
					CxContext.log.logMsg(
						msg.generateMsg(
							97, 
							5, 
							MY_TABLE_NAME));
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify name not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify id not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify type not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify isKey not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify isForeignKey not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify isRequired not null");
					con.executeImmediate(
						"alter table " +  MY_TABLE_NAME +
							" modify relationshipType not null");
				}
            con.executeImmediate("create index SpecAttr2Index on " + MY_TABLE_NAME + "(id)");
            } catch (InterchangeExceptions jde) {
                    if (con != null) con.release();
                    throw new RepositoryException(jde.getExceptionObject());
            }
        }

        if (temp.compareTo(REPOSITORY_VERSION_NUMBER) < 0)  {

            alterTableAddCommentsReqd = true;

            try {
                // The connection may already be open from the first step, and it is reused rather
                // than opened again.
                if (con == null)
                    con = getConnection();
                if (!con.existsColumn(null, MY_TABLE_NAME, "comments")) {
                    con.executeImmediate("alter table " + MY_TABLE_NAME + " add comments varchar(2000) null");
                }
            } catch (InterchangeExceptions jde) {
                if (con != null) con.release();
                throw new RepositoryException(jde.getExceptionObject());
            }
        }

        // The version is rewritten only when a step ran, and the connection is released only here
        // or on a failure. When neither step runs, no connection is opened at all.
        if (alterTableReqd == true || alterTableAddCommentsReqd) {
            try {
                reposVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                reposVersion.update(con);
                con.release();
            } catch (InterchangeExceptions jde) {
                if (con != null) con.release();
                throw new RepositoryException(jde.getExceptionObject());
            }
        }
    }

    /** Maps necessary variables to a <code>CxVector</code>. */
    private final CxVector mapToVector() throws RepositoryException {
        // Builds the fifteen values in table column order and checks them along the way. As a side
        // effect it may escape appSpecificInfo in place.
        CxVector v = new CxVector();
        boolean isObjectType = CxObjectAttrType.isObjectType(type);
        //throw a specific exception when the name's too long
        if (getEntityName().length() > 80) {
            // Names longer than 80 characters are rejected here because the name column is 80 wide
            // in every schema variant.
            CxVector arr = new CxVector(4);
            arr.addElement(msgPrefix);
            arr.addElement("business object definition attribute");
            arr.addElement(getEntityName());
            arr.addElement(new Integer(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, arr));
        }        
        v.addElement(getEntityName()); //name
        v.addElement(key); //id

        //type
        if (type == null)
            throw new RepositoryException(msg.generateMsg(2143, 6, msgPrefix, getEntityName(), type));
        // Object types and supported simple types pass. A null type was already rejected just
        // above.
        if (isObjectType || CxObjectAttrType.isSupportedType(type))
            v.addElement(type);
        else
            throw new RepositoryException(msg.generateMsg(2143, 6, msgPrefix, getEntityName(), type));

        //version
        if (objectRefVersion == null) {
            // An object type needs a referenced version, while a simple type without one stores
            // SQL null.
            if(isObjectType) // NOT a simple type
                throw new RepositoryException(msg.generateMsg(2149, 6, msgPrefix + getEntityName() + ": "));
            v.addElement(new CxSqlNull(5));
        } else
            v.addElement(objectRefVersion.toString());

        //cardinality
        int card = 1;
        // An empty cardinality is stored as SQL null for a simple type and as 1 for an object
        // type, and counts as 1 in the check below.
        if(cardinality == null || cardinality.equals("")) {
            if (!isObjectType) {
                v.addElement(new CxSqlNull(5));
            } else {
                v.addElement(new Integer(1));
            }
            card = 1;
        } else {
            v.addElement(cardinality);
            // "n" counts as 10, and any other text must parse as an integer. For example, "2"
            // gives 2 and "many" throws.
            if(cardinality.equalsIgnoreCase("n")) {
                card = 10;
            } else {
                try {
                    card = Integer.valueOf(cardinality).intValue();
                } catch (NumberFormatException e) {
                    throw new RepositoryException(msg.generateMsg(2156, 6, msgPrefix + getEntityName() + ": ", getEntityName(), cardinality));
                }
            }
        }

        // For a simple type any cardinality above 1 fails, so "n" (counted as 10) fails while "1"
        // or an empty value passes. Zero or negative numbers are not rejected here.
        if(! isObjectType) { // cardinality must be scalar
            if (card > 1) {
                throw new RepositoryException(msg.generateMsg(2150, 6, msgPrefix + getEntityName() + ": "));
            }
        }

        //position
        v.addElement(new Integer(ordinalPosition));

        //isKey
        v.addElement(new Boolean(isKey).toString());

        //isForeignKey
        v.addElement(new Boolean(isForeignKey).toString());

        //isRequired
        v.addElement(new Boolean(isRequired).toString());

        //appSpecificInfo
        if (appSpecificInfo == null || appSpecificInfo.equalsIgnoreCase(""))
            v.addElement(new CxSqlNull(5));
        else {
            //This is for escaping quotes.  If a != null string is being inserted into the database, even
            //if it is blank, then the hasAppSpecInfoBeenEscaped _must_ be set to false.  This is to avoid
            //breaking the escaping/unescaping backward compatibility.
            if (!hasAppSpecificInfoBeenEscaped) {
                // The flag makes escaping happen once, so a second mapToVector call or text loaded
                // from the table is not escaped again.
                appSpecificInfo = escapeQuotes(appSpecificInfo);
                hasAppSpecificInfoBeenEscaped = true;
            }
            
            v.addElement(appSpecificInfo);
        }

        //maxLength
        v.addElement(new Integer(maxLength));

        //relationshipType
        if (relationshipType == null)
          v.addElement("Containment");
        else if(!(relationshipType.equalsIgnoreCase("Containment")))
            throw new RepositoryException(msg.generateMsg(2151, 6, msgPrefix + "Attribute " + "\"" + getEntityName() + "\"" + ": "));
        else
            v.addElement(relationshipType);

        //default value
        if( defaultValue == null || defaultValue.equalsIgnoreCase(""))
            v.addElement(new CxSqlNull(5));
        else
            v.addElement(defaultValue);

        //isRequiredServerBound
        v.addElement(new Boolean(isRequiredServerBound).toString());

        //comments
        v.addElement(comments);

        return v;
    }

    /** Maps a <code>CxVector</code> to instance variables. */
private final void mapFromVector(CxVector vec)
        throws RepositoryException
    {
        // Reads a row in the table's column order, with z as the running column index. Every
        // column, null or not, advances z by one so the later columns stay aligned.
        int z = 0;

        try {
            setEntityName((String)vec.elementAt(z++));
            key = (String)vec.elementAt(z++);
            type = (String)vec.elementAt(z++);
			// A null version leaves objectRefVersion unset. A malformed one raises the version
			// format error handled at the end.
			if (vec.elementAt(z) == null)
				z++;
			else
                objectRefVersion = new CxVersion((String)vec.elementAt(z++));
			if (vec.elementAt(z) == null) {
				cardinality = "";
				z++;
			} else
                cardinality = (String)vec.elementAt(z++);
            // Numeric columns may arrive as BigDecimal or as Integer, and both are narrowed to
            // int.
            Object temp = vec.elementAt(z++);
            if (temp instanceof BigDecimal)
                ordinalPosition = ((BigDecimal)temp).intValue();
            else
                ordinalPosition = ((Integer)temp).intValue();
            isKey = new Boolean((String)vec.elementAt(z++)).booleanValue();
			isForeignKey = new Boolean((String)vec.elementAt(z++)).booleanValue();
			isRequired = new Boolean((String)vec.elementAt(z++)).booleanValue();
			if (vec.elementAt(z) == null) {
				appSpecificInfo = "";
				z++;
			} else {
                appSpecificInfo = (String)vec.elementAt(z++);
                // Text read from the table is taken as already escaped, so getAppSpecificInfo
                // unescapes it and mapToVector does not escape it again.
                hasAppSpecificInfoBeenEscaped = true;
            }
            temp = vec.elementAt(z++);
            if (temp instanceof BigDecimal)
                maxLength = ((BigDecimal)temp).intValue();
            else
                maxLength = ((Integer)temp).intValue();
            relationshipType = (String)vec.elementAt(z++);

            // A null default value becomes an empty string, and mapToVector writes an empty
            // default value back as SQL null.
            if (vec.elementAt(z) != null)
                defaultValue = (String)vec.elementAt(z++);
            else {
                defaultValue = "";
                z++;
            }

            // A null isRequiredServerBound column reads as false.
            if (vec.elementAt(z) != null)
                isRequiredServerBound = new Boolean((String)vec.elementAt(z++)).booleanValue();
            else {
                isRequiredServerBound = false;
                z++;
            }

            // comments
            if (vec.elementAt(z) != null)
                comments = (String)vec.elementAt(z++);
            else {
                comments = "";
            }
		} catch (ArrayIndexOutOfBoundsException e) {
			// A row with fewer columns than expected and a malformed version string both become
			// the same repository error. It names the attribute, or the table if the name was not
			// read yet.
			CxVector v = new CxVector(1);
			v.addElement(msgPrefix + ": ");
			if(getEntityName() != null)
				v.addElement(getEntityName());
			else
				v.addElement(MY_TABLE_NAME);
			throw new RepositoryException(msg.generateMsg(2002, 7, v));
		} catch (CxVersionFormatException e) {
			CxVector v = new CxVector(1);
			v.addElement(msgPrefix + ": ");
			if(getEntityName() != null)
				v.addElement(getEntityName());
			else
				v.addElement(MY_TABLE_NAME);
			throw new RepositoryException(msg.generateMsg(2002, 7, v));
		}
    }

    /** Returns true if the type is a simple type, false otherwise. */
    public final boolean isSimpleType() {
        // Anything that CxObjectAttrType does not report as an object type counts as simple,
        // including types it does not support.
        if (CxObjectAttrType.isObjectType(type))
            return false;
        else
            return true;
    }

    // methods to get and set facade object variables

    public final String getType() { return type; }

    /**
     * The setters mark the object dirty. update() skips the write entirely when nothing is
     * dirty.
     */
    public final void setType(String type) { dirty = true; this.type = type; }

    /**
     * Returns null when no referenced version is set, as for a row read with a null version
     * column.
     */
    public final String getVersion() {
        if (objectRefVersion == null)
            return null;
        else
            return objectRefVersion.toString();
    }

    public final void setVersion(String version) {
        // A null argument is ignored and an unparsable version is dropped without an error. In
        // both cases the old version stays and the object is not marked dirty.
        try{
            if (version != null) {
                objectRefVersion = new CxVersion(version);
                dirty = true;
            }
        } catch (CxVersionFormatException vfe) {
        }
    }

    public final String getCardinality() { return cardinality; }

    public final void setCardinality(String cardinality) { dirty = true; this.cardinality = cardinality; }

    public final int getOrdinalPosition() { return ordinalPosition; }

    public final void setOrdinalPosition(int ordinalPosition) { dirty = true; this.ordinalPosition = ordinalPosition; }

    public final boolean getIsKey() { return isKey; }

    public final void setIsKey( boolean isKey) { dirty = true; this.isKey = isKey; }

    public final boolean getIsRequiredServerBound() { return isRequiredServerBound; }

    public final void setIsRequiredServerBound(boolean param) { dirty = true; this.isRequiredServerBound = param; }

    public final boolean getIsForeignKey() { return isForeignKey; }

    public final void setIsForeignKey( boolean isForeignKey) { dirty = true; this.isForeignKey = isForeignKey; }

    public final boolean getIsRequired() { return isRequired; }

    public final void setIsRequired( boolean isRequired) { dirty = true; this.isRequired = isRequired; }

    public final String getAppSpecificInfo(){ 
        // When the stored text is escaped, the unescaped form is returned, so callers get the text
        // back without the added escapes.
        if (hasAppSpecificInfoBeenEscaped)
            return unEscapeQuotes(appSpecificInfo);            
        else
            return appSpecificInfo;
    }

    public final void setAppSpecificInfo(String tracking) {
        // Clearing the flag makes the next mapToVector call escape the new raw text before it is
        // stored.
        dirty = true;
        appSpecificInfo = tracking;
        hasAppSpecificInfoBeenEscaped = false;
    }

    public final String getDefaultValue(){ return defaultValue;}

    public final void setDefaultValue(String defaultValue) { dirty = true; this.defaultValue = defaultValue;}

    public final String getComments(){ return comments;}

    public final void setComments(String comments) { dirty = true; this.comments = comments;}

    public final int getMaxLength() { return maxLength; }

    public final void setMaxLength(int max) { dirty = true; this.maxLength = max; }

    public final String getRelationshipType() { return relationshipType; }

    public final void setRelationshipType(String rel) { dirty = true; this.relationshipType = rel; }

    /**
     * Changes only the insert-or-update choice in write and does not mark the object dirty. A
     * non-new object with no setter calls is therefore not written.
     */
    public final void setIsNewObject(boolean newObject) { isNewObject = newObject; }

} // end of the ReposBusObjSpecAttr class
