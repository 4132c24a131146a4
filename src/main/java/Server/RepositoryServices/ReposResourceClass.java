/*
 * Stores resource classes, each a name and a tag, as rows of the CxReposResourceClasses table,
 * building on the session, tracing and message helpers of RepositoryEntity. All four constructors
 * set the entity type and call initAccessors, so the query strings used by retrieve, write, update
 * and delete are in place before any database call. createSchema builds the table, its unique
 * indexes, its version row and the internal classes at install time, while upgrade widens the
 * columns of older tables and then raises the stored version. Row data travels as a two-element
 * CxVector in name, tag order through mapFromVector and mapToVector. The isNewObject and dirty
 * flags decide whether update inserts, updates or does nothing.
 */
package Server.RepositoryServices;

import PrineVel.CxConstant;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Each instance mirrors one row. The class name is the key in every where clause, and the tag is
 * also kept unique by the secondary index that createSchema builds.
 */
public class ReposResourceClass extends RepositoryEntity implements CxConstant
{
    static final public String copyrights = 
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - " +
        "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    static public final String RESOURCE_CLASS_PREFIX_CONNECTION_POOL ="_CP_";        
        
    /**
     * Column type for both columns when the table is created on any DBMS type other than 1, and
     * the width that upgrade widens both columns to, so its length caps both name and tag.
     */
    static public final String REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE = "varchar(84)";

    
    private String resourceClassName;
    private String resourceTag;

    /**
     * True only for objects built from a name and tag and not yet written. update reads it to
     * choose insert over update, and write clears it after a successful insert; objects loaded
     * from rows leave it false.
     */
    private boolean isNewObject;
    
    /**
     * Recorded by createSchema and compared with the stored version in upgrade; upgrade changes
     * anything only when the stored version compares lower than this.
     */
    private final static String REPOSITORY_VERSION_NUMBER = "4.0.0";

    private final static String MY_TABLE_NAME = "CxReposResourceClasses";
    private final static String MY_PRIMARY_IDX_NAME = "ResourceClassIndex";
    private final static String MY_SECONDARY_IDX_NAME = "ResourceClassId2";

        
    /**
     * Leaves name and tag null and isNewObject false, so update on such an object takes the
     * dirty-flag path, not the insert path.
     */
    public ReposResourceClass()
    {
        super();
        setReposObjType(25);

        initAccessors();
        initSpecialAccessors();
    }
    
    
    /**
     * Same as the no-argument form but also sets msgPrefix, which write, update, delete and
     * mapFromVector put at the front of their error message parameters.
     */
    public ReposResourceClass(String msgPrefix)
    {
        super();
        setReposObjType(25);
        this.msgPrefix = msgPrefix;

        initAccessors();
        initSpecialAccessors();
    }
    
    /**
     * Builds a class that is not stored yet; marking it new makes the first update call insert the
     * row rather than run the update query, which createInternalResourceClasses relies on.
     */
    public ReposResourceClass(String className, String tag)
    {
        super();
        setReposObjType(25);
        isNewObject = true;
        
        setEntityName(className);
        
        resourceClassName = className;
        resourceTag = tag;
        
        initAccessors();
        initSpecialAccessors();

        if (isTraceEnabled(5))
        {
            printTrace("Resource Class" + resourceClassName +" with tag " + resourceTag + " constructed");
        }    
        
    } // end of ReposResourceClass(constructor)

    /**
     * Rebuilds an object from a row vector returned by the session, as both retrieve methods do; a
     * row with fewer than two columns ends in a RepositoryException from mapFromVector.
     */
    public ReposResourceClass(CxVector mapVector)
        throws RepositoryException
    {
        super();
        setReposObjType(25);

        initAccessors();
        initSpecialAccessors();
        
        mapFromVector(mapVector);
    }
    
    /**
     * RETRIEVE and PREDICATE_RETRIEVE are the service names the retrieve methods pass to
     * doService. The other strings are SQL whose ? placeholders are bound from vectors: name then
     * tag for insert, tag then name for update, and the name alone for delete and the predicate
     * retrieve.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;

        RETRIEVE = "Resource Classes Retrieve"; // retrieve rows from this table
        PREDICATE_RETRIEVE = "Resource Classes PredRetrieve";
        RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;

        // The single placeholder takes the class name that retrieve(String) puts in its
        // one-element query vector.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = RETRIEVE_ACCESSOR
                                            + " where resourceClassName = ? ";

        updateQuery = "update " + MY_TABLE_NAME
                        + " set resourceTag = ? "
                        + " where resourceClassName = ? ";

        // Relies on the column order set in createSchema, name first and tag second, which is also
        // the order mapToVector produces.
        writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?)";
        
        deleteQuery = "delete from " + MY_TABLE_NAME
                                + " where resourceClassName = ? ";

    } // end of initAccessors
    
    public void initSpecialAccessors()
    {
    } // end of initSpecialAccessors(...)

    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
        // Register new special types - none defined now
    }
    
     /**
      * Used during server installation to create the resource class
      * repository schema.  This function creates the
      * CxReposResourceClasses table with its primary and secondary indexes,
      * records the table version and inserts the internal resource classes.
      * <br>
      *
      */
     public final void createSchema(PersistentSession session) 
        throws RepositoryException
     {
        if (isTraceEnabled(6)){
                printTrace("Creating schema for table " + MY_TABLE_NAME );
        }
        try
        { 
            // DBMS type 1 uses national character columns
            if ( getConfiguredDbms() == 1 )
            {
                // Both columns are 84 characters wide and not null, so an object with a null name
                // or tag cannot be inserted.
                session.executeImmediate("create table " + MY_TABLE_NAME + " (resourceClassName " +
                                                "nvarchar(84) not null, " +
                                                "resourceTag nvarchar(84) not null)");   
            }
            else
            {
                session.executeImmediate("create table " + MY_TABLE_NAME + " (resourceClassName " +
                                                REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE + " not null, " +
                                                "resourceTag "+REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE + " not null)");   
            }
            
            // Each supported DBMS type gets its own form of the unique index on the name; a type
            // matching none of 1, 3, 4 or 5 throws a RepositoryException at this point.
            if (getConfiguredDbms() == 1){
                session.executeImmediate("create unique clustered index " + 
                                        MY_PRIMARY_IDX_NAME + " on " + MY_TABLE_NAME +
                                        "(resourceClassName)");
            }else if (getConfiguredDbms() == 3){
                session.executeImmediate("create unique index " + 
                                        MY_PRIMARY_IDX_NAME + " on " + MY_TABLE_NAME +
                                        "(resourceClassName)");
            }else if (getConfiguredDbms() == 5){
                session.executeImmediate("create unique index " + 
                                        MY_PRIMARY_IDX_NAME + " on " + MY_TABLE_NAME +
                                        "(resourceClassName) cluster allow reverse scans");
            }
            else if (getConfiguredDbms() == 4)
            {
                session.executeImmediate("create unique cluster index " +
                                         MY_PRIMARY_IDX_NAME + " on " + MY_TABLE_NAME +
                                         "(resourceClassName)");
            }
            else {
                throw new RepositoryException(msg.generateMsg(2139, 6));
            }

            /* Create the secondary index for the resource tag column */
            session.executeImmediate("create unique index " + 
                                    MY_SECONDARY_IDX_NAME + " on " + MY_TABLE_NAME +
                                    "(resourceTag)");
            
            /* Insert the repository version information*/
            insertVersion(session, MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
            
            /* create the internal resource classes */
            createInternalResourceClasses(session);

        }
        catch (InterchangeExceptions e)
        {
            throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
        }
        
    }

     /**
      *  Creates the internal resource classes listed in
      *  CxConstant.internalResourceClasses.
      *  <p>
      *  preconditions: session exists
      *  @param session the persistence session used for database access
      *  @throws RepositoryException if a resource class cannot be written
      */
    private void createInternalResourceClasses(PersistentSession session) 
        throws RepositoryException
    {
        try
        { 
            // Each row of internalResourceClasses holds the name at index 0 and the tag at index
            // 1; every entry becomes a new object so that update inserts it.
            for (int count = 0, len = CxConstant.internalResourceClasses.length;
                 count < len; ++count){
                ReposResourceClass rrc = new ReposResourceClass(CxConstant.internalResourceClasses[count][0], 
                                                                CxConstant.internalResourceClasses[count][1]);
                // Because the object is new, update calls write and runs the insert query; a name
                // or tag already in the table breaks a unique index and comes back as an
                // exception.
                rrc.update(session);
            }           
        }catch (InterchangeExceptions e){
            throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
        }
    }

     /**
      * Used during server installation to upgrade the resource class 
      * repository table schema.  
      * <br>
      * preconditions:  The resource class table must not be updated till this
      * operation is over.
      *
      */
    public void upgrade()
        throws RepositoryException
    {
        // Declared outside the try so the finally block can release it; it stays null when no
        // upgrade is needed, so no connection is opened then.
        PersistentSession session = null;
        
        try
        { 
            // Reads the stored version row for this table; the fresh ReposVersion serves only to
            // perform the lookup.
            ReposVersion vbe = new ReposVersion().retrieve(MY_TABLE_NAME);
            
            /*
             * Only update if there is an update otherwise get out
             */
            if (vbe.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0)
            {
                session =   getConnection();
                
                /*
                 * reposVersion is used to decide on what upgrade operations
                 * are needed
                 */
                String reposVersion = vbe.getVersion().toString();
        
                // A lexicographic string comparison: a stored "3.1.0" sorts before "4.0" because
                // '3' < '4', so the columns are widened, while "4.0" itself is equal and skips the
                // widening, going straight to the version bump.
                if ( reposVersion.compareTo("4.0") < 0 ) 
                {
                    // Type 3 uses the modify syntax and type 1 the alter column syntax; both widen
                    // the name and tag columns. Any other type stops the upgrade before the
                    // version is raised.
                    if ( getConfiguredDbms() == 3 ) 
                    {
                        String command = "alter table " +
                                        MY_TABLE_NAME +
                                        " modify (resourceClassName " +
                                        REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE
                                        +")";

                        session.executeImmediate(command);
                        
                        command = "alter table " +
                                        MY_TABLE_NAME +
                                        " modify (resourceTag " +
                                        REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE
                                        +")";

                        session.executeImmediate(command);
                    }
                    else if (getConfiguredDbms() == 1)
                    {
                        String command = "alter table " +
                                 MY_TABLE_NAME +
                                 " alter column resourceClassName " +
                                 REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE;

                        session.executeImmediate(command);
                        
                        command = "alter table " +
                                 MY_TABLE_NAME +
                                 " alter column resourceTag " +
                                 REPOS_DBMS_RESOURCE_CLASS_NAME_ATTRIBUTE;

                        session.executeImmediate(command);
                    }
                    else
                    {
                        throw new RepositoryException(msg.generateMsg(2139, 6));
                    }
                }

                /*
                 * Now update the version number so that next time around this is not run
                 */
                vbe.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                // Runs only after the column changes succeed, so a failed upgrade keeps the old
                // version and the upgrade runs again next time.
                vbe.update(session);
            }
        }
        catch (InterchangeExceptions e)
        {
            // Wraps the underlying exception object itself instead of a generated message.
            throw new RepositoryException(e.getExceptionObject());
        }
        finally
        {
            // Runs on every exit path, including the exception paths, so the connection taken for
            // the upgrade is always handed back.
            if ( session != null )
            {
                session.release();
                session = null;
            }
        }
        
    } // end of upgrade(...)


    /**
     * Retrieve all objects
     */
    public final Enumeration retrieve() throws RepositoryException
    {
        // Runs the RETRIEVE service and turns each returned row into an object through the
        // CxVector constructor. The objects are collected first so the connection can be released
        // before the caller walks the result; an empty table yields an empty enumeration.
        RepositoryEntity thisCell;
        PersistentSession connection = null;
        Vector cellVector = null;
        
        if (isTraceEnabled()) {
            printTrace("Retrieving all resource classes... ");
        }
        // Taken outside the try so each catch below can release it before throwing; if
        // getConnection itself fails there is nothing to release.
        connection = getConnection();
        try {
            connection.doService(RETRIEVE);
            
            cellVector = new Vector();
            while (connection.hasMoreElements()){
                thisCell = new ReposResourceClass((CxVector)connection.nextElement());
                if (isTraceEnabled()) {
                    printTrace(thisCell.getEntityName());
                }
                cellVector.addElement(thisCell);
            }
            
            connection.release();
            return cellVector.elements();
        }catch (PersistentSessionException pse)
        {
            connection.release();
            // The three message parameters are an empty prefix, a description of what was being
            // read and the cause text.
            Vector parms = new Vector(3);
            parms.addElement("");
            parms.addElement("all resource classes");
            parms.addElement(pse.getMessage());

            throw new RepositoryException(msg.generateMsg(2113, 6, parms));
        }
        catch (RepositoryException re)
        {
            connection.release();
            throw re;
        }
        catch (Exception e)
        {
            connection.release();
            Vector parms = new Vector(3);
            parms.addElement("");
            parms.addElement("all resource classes");
            // InterchangeExceptions add their message and anything else its toString, so an error
            // such as a bad cast still yields a readable cause.
            if (e instanceof InterchangeExceptions)
            {
               parms.addElement(((InterchangeExceptions)e).getMessage());
            }
            else
            {
               parms.addElement(e.toString());
            }

            throw new RepositoryException(msg.generateMsg(2113, 6, parms));
        }
    }

    /**
     * Retrieve a specific object
     */
    public final ReposResourceClass retrieve(String className) throws RepositoryException
    {
        // Binds the name to the predicate retrieve and reads at most the first row; it returns
        // null when no row matches, so callers must check before use.
        PersistentSession connection = null;
        ReposResourceClass thisCell = null;
        CxVector queryParms = null;

        if (isTraceEnabled())
        {
            printTrace("Retrieving resource class " + className + "... ");
        }

        connection = getConnection();
        try
        {
            queryParms = new CxVector(1);
            queryParms.addElement(className);

            connection.doService(PREDICATE_RETRIEVE, queryParms);

            // With the unique index on the name at most one row can match, so only the first row
            // is read.
            if (connection.hasMoreElements())
            {
                thisCell = new ReposResourceClass((CxVector)connection.nextElement());

                if (isTraceEnabled())
                {
                    printTrace(thisCell.getEntityName());
                }
            }

            connection.release();
            return thisCell;
        }
        catch (PersistentSessionException pse)
        {
            connection.release();
            Vector parms = new Vector(3);
            parms.addElement("");
            parms.addElement("resource class " + className);
            parms.addElement(pse.getMessage());

            throw new RepositoryException(msg.generateMsg(2113, 6, parms));
        }
        catch (RepositoryException re)
        {
            connection.release();
            throw re;
        }
        catch (Exception e)
        {
            connection.release();
            Vector parms = new Vector(3);
            parms.addElement("");
            parms.addElement("resource class " + className);
            if (e instanceof InterchangeExceptions)
            {
               parms.addElement(((InterchangeExceptions)e).getMessage());
            }
            else
            {
               parms.addElement(e.toString());
            }

            throw new RepositoryException(msg.generateMsg(2113, 6, parms));
        }
    }

    protected final void write(PersistentSession connection)
    throws RepositoryException
    {
        try
        {
            if (isTraceEnabled(2)){
                printTrace("Writing " + getEntityName());
            }
            // Inserts the row built by mapToVector. isNewObject is cleared only after the insert
            // succeeds, so after a failed insert the object stays new and a later update tries the
            // insert again.
            connection.executeImmediate(writeQuery, mapToVector());
            isNewObject = false;
        }
        catch(InterchangeExceptions interchangeExceptions)
        {
            Vector parms = new Vector(4);
            // The message parameters are the prefix followed by ": ", the kind of entity, its name
            // and the cause.
            parms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
            parms.addElement("resource class");
            parms.addElement(getEntityName());
            parms.addElement(interchangeExceptions.getMessage());
            throw new RepositoryException(msg.generateMsg(2118, 6, parms));
        }
	}
           
    /**
     * Update resource class
     */
    public final void update(PersistentSession connection)
    throws RepositoryException
    {
        // A new object is inserted whatever its dirty state, a stored object is updated only when
        // dirty, and a stored clean object makes no database call. dirty is not reset here, so
        // calling update again repeats the statement.
        if (isNewObject)
        {
            // A new object has not been stored yet, so insert it
            write(connection);
        }
        else
        {
            if (dirty)
            {
                if (isTraceEnabled(3)){
                    printTrace("Updating " + getEntityName()+","+resourceTag);
                }
                Vector parms = new Vector(2);
                // Bound tag first and name second, to match the set and where placeholders of
                // updateQuery.
                parms.addElement(resourceTag);
                parms.addElement(resourceClassName);
                try
                {
                    connection.executeImmediate(updateQuery, parms);

                    // if no update, then throw an exception
                    if (connection.getUpdateCount() <= 0)
                    {
                        // An update count of zero means no row has this name, which gets its own
                        // message rather than being reported as an SQL failure.
                        Vector msgParms = new Vector(4);
                        msgParms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
                        msgParms.addElement("resource class");
                        msgParms.addElement(getEntityName());
                        throw new RepositoryException(msg.generateMsg(2114,6,msgParms));
                    }
                }
                catch(RepositoryException re)
                {
                    // Pass the RepositoryException on unchanged
                    throw re;
                }
                catch (InterchangeExceptions interchangeExceptions)
                {
                    Vector msgParms = new Vector(4);
                    msgParms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
                    msgParms.addElement("resource class");
                    msgParms.addElement(getEntityName());
                    msgParms.addElement(interchangeExceptions.getMessage());
                    throw new RepositoryException(msg.generateMsg(2116,6,msgParms));
                }
            }
        }
    }

    /**
     * Deletes resource class.
     */
    public final void delete(PersistentSession connection) throws RepositoryException
    {
        // Deletes by name only; the tag appears just in the trace. A delete count of zero means
        // the class was not stored and raises a RepositoryException.
        Vector parms = null;

        parms = new Vector(1);
        parms.addElement(resourceClassName);
        try{
            if (isTraceEnabled(4)){
                printTrace("Deleting " + getEntityName()+","+resourceTag);
            }
            connection.executeImmediate(deleteQuery, parms);
            if (connection.getUpdateCount() <= 0)
            {
                Vector msgParms = new Vector(4);
                msgParms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
                msgParms.addElement("resource class");
                msgParms.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2136, 6, msgParms));
            }
        }catch (InterchangeExceptions interchangeExceptions)
        {
            // Reports a failure of the delete statement itself, as distinct from the zero-count
            // case above.
            Vector msgParms = new Vector(5);
            msgParms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
            msgParms.addElement("resource class");
            msgParms.addElement(getEntityName());
            msgParms.addElement(interchangeExceptions.getMessage());
            throw new RepositoryException(msg.generateMsg(2117,6, msgParms));
       }
    }

    public final void deleteAll(PersistentSession connection)
    throws RepositoryException
    {
        // deleting all resource classes is not supported
    }

    /**
     * Reads the name from position 0 and the tag from position 1, and sets the entity name from
     * the class name. If the vector is short, the index error becomes a RepositoryException. The
     * message names the entity if one is set, and otherwise the class name. For a one-element
     * vector holding "X", the name is already set, so the message names "X".
     */
    public final void mapFromVector(CxVector mapVector)
    throws RepositoryException
    {
        int valueIndex = 0;
        try {
        resourceClassName = (String)mapVector.elementAt(valueIndex++);
        setEntityName(resourceClassName);
        resourceTag = (String)mapVector.elementAt(valueIndex++);
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            Vector parms = new Vector(1);
            parms.addElement(new StringBuffer().append(msgPrefix).append(": ").toString());
            if (getEntityName() != null){
                parms.addElement(getEntityName());
            }
            else {
                parms.addElement("ReposResourceClass");
            }
            throw new RepositoryException(msg.generateMsg(2002, 7, parms));
        }
    }

    public final CxVector mapToVector() throws RepositoryException
    {
        // Builds the row in name, tag order, matching the two placeholders of writeQuery and the
        // order in which mapFromVector reads.
        CxVector returnVector = new CxVector(2);
        returnVector.addElement(resourceClassName);
		returnVector.addElement(resourceTag);
        return returnVector;
    }

    //-----------Class specific services---------------------

    public final String getResourceClassName()
    {
        return resourceClassName;
    }
    
    public final String getResourceTag()
    {
        return resourceTag;
    }
    
    /**
     * Marks the object dirty so the next update on a stored object runs the update query; the name
     * has no setter because it is the key in every where clause.
     */
    public void setResourceTag(String resourceTag)
    {
        this.resourceTag = resourceTag;
		dirty = true;
    }

    public final boolean getIsNewObject()
    {
        return isNewObject;
    }    
    
    /**
     * Steers update between insert and update; setting it to true on an object whose row already
     * exists sends update down the insert path.
     */
    public final void setIsNewObject(boolean newObj)
    {
        isNewObject=newObj;
    }

}
