/*
 * Persists a project definition (name, structure version, status, client flags, timestamp and
 * description) as one table row, with its content kept as a text blob and its elements kept as
 * separate element rows keyed by project name. A caller builds a project by name or gets one from
 * retrieve() or retrieveIt(). It then edits elements through getElementInstance and the related
 * methods, or replaces the blob with setBlob, and calls write(). In one transaction, write()
 * removes any stored copy, re-parses the blob into elements when needed, writes the blob, inserts
 * the row and rewrites every element row. Four flags (new object, new blob, blob written, blob
 * populated) decide between blob insert and update, and whether m_elements must be rebuilt from
 * the blob. createSchema builds the table for the configured database and records its version, and
 * getAllNames runs the query that registerSpecialAccessors registers under NAME_RETRIEVAL.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import JallaLin.XMLReposEntities.XMLProjectProcessor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;

/**
 * Each instance mirrors one row of CxReposProjects; the RepositoryEntity hooks supply the table's
 * SQL text and schema, while the public data methods obtain their own session from
 * getConnection().
 */
public class ReposProject extends RepositoryEntity
{
   public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers, 5724-C10. (C) Copyright Northwind 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind.";
    /**
     * setProjectName sets this and the entity name together; the row, blob and delete query use
     * the entity name, element rows use this field.
     */
    private String    m_name;
    /**
     * Written as text to the structureVersion column; the no-argument constructor starts it at
     * CURRENT_STRUCTURE_VERSION.
     */
    private CxVersion m_structureVersion;
    /**
     * Only mapFromVector assigns this, so a project built by name writes 0 to the status column.
     */
    private int       m_status;
    private int       m_clientFlags;
    /**
     * Defaults to construction time; mapToVector turns it into a DBMS-specific date string for the
     * insert.
     */
    private Date      m_timeStamp;
    private String    m_description;
    /**
     * Set once mapToVector has passed the description through escapeQuotes, so writing the same
     * object twice does not escape it a second time.
     */
    private boolean m_hasDescBeenEscaped = false;

    // collection of element instances for project...
    private ArrayList m_elements;

    /**
     * True until the object has been written or loaded; write() uses it to decide whether stored
     * rows must be deleted first, and delete(PersistentSession) returns at once while it is true.
     */
    private boolean   m_isNewObject;

    /**
     * Registered name and SQL text of the name-only query that getAllNames runs; both are set in
     * initSpecialAccessors.
     */
    private String    NAME_RETRIEVAL;
    private String    NAME_RETRIEVAL_ACCESSOR;

    private static final String MY_TABLE_NAME      = "CxReposProjects";

    /**
     * Version text that createSchema records for this table in the repository version table.
     */
    private static final String REPOSITORY_VERSION_NUMBER = "1.0.0";

    private static final String STRUCTURE_VERSION_4_0_0   = "1.0.0";
    private static final String CURRENT_STRUCTURE_VERSION = STRUCTURE_VERSION_4_0_0;

    // blob management...
    private String m_blobContent;
    /**
     * m_blobWritten means the stored blob matches m_blobContent so writeBlob can skip; m_newBlob
     * means no blob row exists yet so writeBlob inserts instead of updating; m_blobPopulated means
     * m_elements already reflect m_blobContent so populate can skip.
     */
    private boolean m_blobWritten, m_newBlob, m_blobPopulated;

/*
**  Begin Methods...
*/
    public ReposProject()
    {
        super();
        setReposObjType(27);
        // The accessor strings must be set before any query, delete or write uses them.
        initAccessors();
        initSpecialAccessors();

        m_elements = new ArrayList();

        m_timeStamp = new Date(System.currentTimeMillis());
        // Marking the object and blob as new makes the first write() insert instead of deleting
        // first or updating; m_blobPopulated stays false, so unless a later step sets it, write()
        // rebuilds m_elements from the blob.
        setIsNewObject(true);
        setNewBlob(true);

        try
        {
           m_structureVersion = new CxVersion(CURRENT_STRUCTURE_VERSION);
        }
        catch (CxVersionFormatException e)
        {
        }
    }

    public ReposProject(CxVector data) throws RepositoryException
    {
        // Only the row's columns are read here; retrieve() loads the blob and element rows
        // afterwards.
        this();
        mapFromVector(data);
    }
/** Create a new project definition using specified name
    */
    public ReposProject(String name)
    {
        this();
        if (isTraceEnabled(5))
            printTrace("Create new repository project definition " + name);

        setProjectName(name);
        // Nothing is in the blob yet, so this keeps elements added through getElementInstance from
        // being wiped by populate() on the first write.
        m_blobPopulated = true;
    }

/*---------------------------------------------------------------------------*/
/* Methods Inherited from RepositoryEntity                                   */
/*---------------------------------------------------------------------------*/

    public void createSchema(PersistentSession pSes) throws RepositoryException
    {
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + MY_TABLE_NAME);

        // Each supported DBMS code gets its own column types and index syntax, but every variant
        // has the six columns in the order mapToVector and mapFromVector use, plus a unique index
        // on Name that lets write() and delete() treat the name as the row key. Any other code is
        // rejected before the version entry is touched.
        if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
        {
            try{
                pSes.executeImmediate("create table CxReposProjects (Name nvarchar(80)not null, structureVersion nvarchar(30)not null, status integer not null, clientFlags integer not null, Timestamp datetime not null, Description nvarchar(255)null)");
                pSes.executeImmediate("create unique clustered index CxReposProjects_idx on CxReposProjects(Name)");
            }
            catch(InterchangeExceptions ex)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7,  ex.getMessage()));
            }
        }
        else if (getConfiguredDbms() == 3)
        {
            try{
                pSes.executeImmediate("create table CxReposProjects (Name varchar(80)not null, structureVersion varchar(30)not null, status integer not null, clientFlags integer not null, Timestamp date not null, Description varchar(255)null)");
                pSes.executeImmediate("create unique index CxReposProjects_idx on CxReposProjects(Name)");
            }
            catch(InterchangeExceptions ex)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7, ex.getMessage()));
            }

        }
        else if (getConfiguredDbms() == 5)
        {
            try{
                pSes.executeImmediate("create table CxReposProjects (Name varchar(80)not null, structureVersion varchar(30)not null, status integer not null, clientFlags integer not null, Timestamp timestamp not null, Description varchar(255))");
                pSes.executeImmediate("create unique index CxReposProjects_ix on CxReposProjects(Name) cluster allow reverse scans");
            }
            catch(InterchangeExceptions ex)
            {
                throw new RepositoryException(msg.generateMsg(2006, 7,  ex.getMessage()));
            }
        }
        else
        {
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // register entry in repository version table...
        ReposVersion rv = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
        // The version entity's accessors are registered on this session before its retrieve,
        // delete and write run on it.
        rv.registerAccessors(pSes);
        // replace the stored entry if it carries a different version
        try
        {
            ReposVersion rvstored = rv.retrieve(pSes, MY_TABLE_NAME);
            // A stored entry whose version text differs from REPOSITORY_VERSION_NUMBER is deleted
            // and rewritten; an equal one is left as it is, so rerunning createSchema does not add
            // a second entry.
            if (rvstored.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
            {
                rvstored.delete(pSes);
                rv.write(pSes);
            }
        }
        catch (ReposEntityNotFoundException e)
        {
            // no entry for this structure exists yet
            rv.write(pSes);
        }
    }

    public void deleteAll(PersistentSession pSes) throws RepositoryException
    {
        if (isTraceEnabled(4))
           printTrace("Deleting all projects");

       // Removes every project row and every blob of type Project in one pass; this method issues
       // no delete for element rows.
       try
       {
            pSes.executeImmediate("delete from " + MY_TABLE_NAME);
			ReposBlob rb = new ReposBlob("Project");
			rb.deletebyType(pSes);
			rb = null;
       }
       catch (InterchangeExceptions e)
       {
          throw new RepositoryException(msg.generateMsg(2117, 6,  "", "projects", e.getMessage()));
       }
    }

    /**
     * Sets the inherited accessor names and SQL; the insert takes six values in table column
     * order, matching mapToVector, and the delete and predicate queries match on name.
     */
    public void initAccessors()
    {
        myTableName          = MY_TABLE_NAME;
    RETRIEVE             = "Projects Retrieve";
    PREDICATE_RETRIEVE   = "Project PredRetrieve";

        RETRIEVE_ACCESSOR    = "select * from " + MY_TABLE_NAME;
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " +
                    MY_TABLE_NAME +
                    " where name = ?";
        writeQuery  = "insert into " +  myTableName + " values(?, ?, ?, ?, ?, ?)";
        // With no update query, write() replaces a stored project by deleting it and inserting it
        // again.
        updateQuery = null;
        deleteQuery = "delete from " +
                     myTableName +
                     " where name = ?";
    }

    public void initSpecialAccessors()
    {
        NAME_RETRIEVAL          = "ProjectRetrieveName";
        NAME_RETRIEVAL_ACCESSOR = "select Name from " + MY_TABLE_NAME;
    }

    public void registerSpecialAccessors(PersistentSession pSes)
                          throws RepositoryException
    {
        // Makes the name-only query callable as NAME_RETRIEVAL through doService; a registration
        // failure is reported with this class name and the session's message.
        try
        {
            pSes.registerAccessor(
                   NAME_RETRIEVAL,
                   NAME_RETRIEVAL_ACCESSOR);
        }
        catch (PersistentSessionException e)
        {
            CxVector args = new CxVector(2);
            args.addElement("ReposProject");
            args.addElement(e.getMessage());
            throw new RepositoryException(
                                 msg.generateMsg(2004, 7, args));
        }
    }

    /**
     * Does nothing; CURRENT_STRUCTURE_VERSION is the only structure version defined here.
     */
    public void upgrade() throws RepositoryException
    {
    }

    /**
     * Saves the whole project in one transaction: blob, project row and all element rows. On
     * failure the transaction is rolled back if open and the session released;
     * RepositoryExceptions pass through unchanged, and others are wrapped with the entity name.
     */
    public void write() throws RepositoryException
    {
        PersistentSession ps = null;

        ps = getConnection();
        try
        {
            ps.beginWork();

            if (getIsNewObject() == false)
            {
                // delete(ps) removes the element rows and also clears m_elements, so the list is
                // copied first and restored after; without this copy a rewrite would lose every
                // element.
                ArrayList savedElements = new ArrayList(m_elements);
                delete(ps);
                m_elements.addAll(savedElements);
                // The stored blob row is gone at this point, so the flags are reset to force an
                // insert of the blob instead of an update or a skip.
                setIsNewObject(true);
                setBlobWritten(false);
                setNewBlob(true);
            }

            // Runs when setBlob replaced the content or the object never went through retrieve(),
            // retrieveIt() or the name constructor; it rebuilds m_elements from the blob and
            // discards elements held only in memory.
            if (m_blobPopulated == false)
                populate();

            if (isTraceEnabled(2))
               printTrace("Writing project definition " + getEntityName());

            writeBlob(ps);

            // For DBMS code 3 the session date format is set to year-month-day
            // hours:minutes:seconds, so the text timestamp in the insert values is parsed with
            // that layout.
            if (getConfiguredDbms() == 3)
                ps.executeImmediate("alter session set nls_date_format = 'YYYY-MM-DD HH24:MI:SS'");

            ps.executeImmediate(writeQuery,
                                mapToVector()
                               );

            writeAllElements(ps);
            // The commit comes only after the element rows are written, so a failure at any
            // earlier step rolls back the deletion as well.
            ps.commit();
            ps.release();
            // Marks the project as stored, so the next write() deletes before inserting.
            setIsNewObject(false);
        }
        catch (RepositoryException re)
        {
            try
            {
              // Checked because the failure may occur before beginWork has opened a transaction.
              if (ps.inTransaction())
                  ps.rollback();
               ps.release();
            }
            catch (PersistentSessionException pse2)
            {
                ps.release();
                throw new RepositoryException(
                       msg.generateMsg(2003, 6, re.getMessage()));
            }
            throw re;
        }
        catch (Exception e)
        {
            try
            {
                CxVector ra = new CxVector(4);

                if (ps.inTransaction())
                   ps.rollback();

                ps.release();

                // Message arguments are an empty prefix, the entity kind, the entity name and the
                // cause; InterchangeExceptions contribute only their message, other exceptions
                // their full toString.
                ra.addElement("");
                ra.addElement("project definition");
                ra.addElement(getEntityName());

           if (e instanceof InterchangeExceptions)
               ra.addElement(e.getMessage());
           else
               ra.addElement(e.toString());

           throw new RepositoryException(
                                    msg.generateMsg(
                                             2118, 6, ra));
            }
            catch (PersistentSessionException pse2)
            {
                ps.release();
                throw new RepositoryException(
                       msg.generateMsg(2003, 6, e.getMessage()));
            }
        }
    }

/*---------------------------------------------------------------------------*/
/* Custom Accessors                                                          */
/*---------------------------------------------------------------------------*/
    /**
    *  This method will retrieve all the project names.
    *
    *  @return       CxVector A collection of project names.
    */
    public final CxVector getAllNames() throws RepositoryException
    {
       // Runs the registered name query and collects the first column of each row, giving one name
       // string per stored project in the order the session returns them. The session is released
       // on both paths, and every failure, including a RepositoryException, is rewrapped with the
       // Project label.
       CxVector result = null;
        PersistentSession ps = null;
        CxVector errorArgs;
        CxVector row;

        result = new CxVector();
        ps = getConnection();
        try
        {
            ps.doService(NAME_RETRIEVAL, null);

            while(ps.hasMoreElements())
            {
                row = (CxVector)ps.nextElement();
                result.addElement(row.firstElement());
            }
            ps.release();
        }
        catch(Exception e)
        {
            ps.release();
            errorArgs = new CxVector(3);
            errorArgs.addElement("Project");
            if (e instanceof InterchangeExceptions)
                errorArgs.addElement(e.getMessage());
            else
                errorArgs.addElement(e.toString());
            throw new RepositoryException(msg.generateMsg(2100, 6, errorArgs));
        }
        return result;
   }

    /** Returns a collection of all project definitions.
    *
    *  @return              An enumeration of ReposProject objects
    *  @exception           RepositoryException. Errors, if any
    */
    public final Enumeration retrieve() throws RepositoryException
    {
      // Builds one project per table row, then loads that project's blob and element rows through
      // the same session before reading the next row. RepositoryExceptions from those reads pass
      // through; any other failure is wrapped with a generic message. An empty table gives an
      // empty enumeration.
      CxVector           amaps = null;
      ReposProject       r = null;
      PersistentSession ps = null;
      CxVector ra = null;

      if (isTraceEnabled())
          printTrace("Retrieving all project definitions...");

      ps = getConnection();
        try
        {
            ps.doService(RETRIEVE);
            amaps = new CxVector();

            while(ps.hasMoreElements())
            {
                r = new ReposProject((CxVector)ps.nextElement());
                if (isTraceEnabled())
                    printTrace(r.getEntityName());

                // retrieve blob and elements and mark blob state...
                r.retrieveBlob(ps);
                r.retrieveAllElements(ps);
                // These flags are set after retrieveBlob because setBlob inside it clears
                // m_blobPopulated; if that stayed false, a later write() would re-parse the blob
                // and replace the element rows just loaded.
                r.setNewBlob(false);
                r.setBlobWritten(true);
                r.setIsNewObject(false);
                r.m_blobPopulated = true;
                amaps.addElement(r);
            }
            ps.release();
        }
        catch (RepositoryException re)
        {
            ps.release();
            throw re;
        }
        catch (Exception e)
        {
           ra = new CxVector(2);
           ps.release();
           ra.addElement("project definitions");
           throw new RepositoryException(
               msg.generateMsg(2113, 6, ra));
        }
        return amaps.elements();
    }

//----------------------------------------------------------------------------
    /** Retrieves the project definition for the receiver's name
    *
    *  @exception              RepositoryException
    */
    public void retrieveIt() throws RepositoryException
    {
        // Loads this project by its current name: the blob first, then the row through the name
        // predicate, then the element rows. A project with no stored blob fails in retrieveBlob
        // before the row lookup, and a missing row raises ReposEntityNotFoundException.
        PersistentSession ps = null;
        CxVector           row = null;
      CxVector           args = new CxVector();
      CxVector           errorArgs = null;
      // The current project name is the single query argument.
      args.addElement(getProjectName());

      if (isTraceEnabled(1))
         printTrace("Retrieving repository project definition " + getProjectName());

      ps = getConnection();
        try
        {
            retrieveBlob(ps);
            ps.doService(PREDICATE_RETRIEVE, args);

            if (ps.hasMoreElements())
            {
                row = (CxVector)ps.nextElement();
                mapFromVector(row);
            }
            else
                throw new ReposEntityNotFoundException(
                                msg.generateMsg(2102, 6,
                                     "Error: ",
                                     " project " + "definition ",
                                     getProjectName()));

            retrieveAllElements(ps);
            // Same flag settings as in retrieve(), for the same reason: retrieveBlob's call to
            // setBlob left m_blobPopulated false.
            setNewBlob(false);
            setBlobWritten(true);
            setIsNewObject(false);
            m_blobPopulated = true;
            ps.release();
        }
        catch (PersistentSessionException pse)
        {
            try
            {
                if (ps.inTransaction())
                  ps.rollback();

                ps.release();
            }
            catch(PersistentSessionException pse2)
            {
            }
            throw new RepositoryException(
                msg.generateMsg(2111, 6, "",
                                " project " + "definition ",
                                getProjectName(),
                                pse.getMessage()));
        }
        catch (RepositoryException re2)
        {
            try
            {
                if (ps.inTransaction())
                  ps.rollback();

                ps.release();
            }
            catch(PersistentSessionException pse2)
            {
            }
            throw re2;
        }
        catch (Exception e)
        {
            errorArgs = new CxVector(4);
            ps.release();
            errorArgs.addElement ("");
            errorArgs.addElement(" project " + "definition ");
            errorArgs.addElement(getProjectName());

           if (e instanceof InterchangeExceptions)
               errorArgs.addElement(e.getMessage());
           else
               errorArgs.addElement(e.toString());

            throw new RepositoryException(
                       msg.generateMsg(2111, 6, errorArgs));
        }
    }

//----------------------------------------------------------------------------
    public void delete() throws RepositoryException
    {
        // Runs delete(PersistentSession) in its own transaction; after rollback and release,
        // RepositoryExceptions are rethrown as they are, and other failures are wrapped with the
        // entity name.
        PersistentSession    ps = null;
        CxVector             errorArgs = null;

      if (isTraceEnabled(4))
         printTrace("Deleting native map definition " + getEntityName());

        ps = getConnection();
        try
        {
            ps.beginWork();
            delete(ps);
           ps.commit();
            ps.release();
        }
        catch(Exception e)
        {
            try
            {
                errorArgs = new CxVector(4);
                if (ps.inTransaction())
                   ps.rollback();

                ps.release();
                if (e instanceof RepositoryException)
                    throw (RepositoryException)e;

                errorArgs.addElement("");
                errorArgs.addElement("Project definition");
                errorArgs.addElement(getEntityName());

                if (e instanceof InterchangeExceptions)
                    errorArgs.addElement(e.getMessage());

                else

                    errorArgs.addElement(e.toString());

                throw new RepositoryException(
                msg.generateMsg(2117, 6, errorArgs));

            }
            catch(PersistentSessionException pse)
            {
                ps.release();
                throw new RepositoryException(
                       msg.generateMsg(2003, 6, pse.getMessage()));
            }

        }
    }
    private void delete(PersistentSession pS) throws RepositoryException
    {
         // Removes the stored blob, every element row for the project (which also clears
         // m_elements) and finally the project row matched by entity name. Objects still marked
         // new return at once, since they have not been written or loaded.
         CxVector args = new CxVector(1);
         CxVector ra = null;

         if (getIsNewObject() == true)
               return;

         ReposBlob rb = new ReposBlob("Project", getEntityName());
         rb.delete(pS);

         deleteAllElements(pS);

         args.addElement(getEntityName());
         try
         {
            pS.executeImmediate(deleteQuery,
                                args
                               );
         }
         catch(Exception e)
         {
                ra = new CxVector(4);
                ra.addElement("");
                ra.addElement("project definition");
                ra.addElement(getEntityName());
                if (e instanceof InterchangeExceptions)
                    ra.addElement(e.getMessage());
                else
                    ra.addElement(e.toString());
                throw new RepositoryException(
                        msg.generateMsg(2117, 6, ra));
         }
    }


//----------------------------------------------------------------------------
//---------------------------------- Elements --------------------------------
//----------------------------------------------------------------------------

    /**
    *  This method get a project element from a collection of the project instance.  If the element
    *  doesn't exists, it will be created.
    *
    *  @param elName    The name of the element to find or create.
    *  @param elType    The type of the element to find or create.
    *  @return          The ReposProjElement that represents the specified element.
    */
    public final ReposProjElement getElementInstance(String elName, String elType)
    {
       // Scans for an element with equal name and type while tracking one more than the highest id
       // seen. For example, ids 1, 4 and 2 with no match give nextId 5, and an empty list gives 1.
       // The scan stops at the first match, so nextId covers every element only when nothing
       // matched, the one case that uses it. New elements get parent id -1 and exist only in
       // memory until write().
       ReposProjElement elInst = null;
       int size = m_elements.size();
       int nextId = 1;

       for (int i = 0; i < size && elInst == null; i++)
       {
           ReposProjElement el = (ReposProjElement)m_elements.get(i);
           if (el.getElementId() >= nextId)
               nextId = el.getElementId() + 1;

           if (el.getElementName().equals(elName)
               && el.getElementType().equals(elType))
               elInst = el;
           el = null;
      }

      if (elInst == null)
      {
          // create a new instance...
          elInst = new ReposProjElement(this.getProjectName());
          elInst.setElementName(elName);
          elInst.setElementType(elType);
          elInst.setElementId(nextId);
          elInst.setParentElementId(-1);

          m_elements.add(elInst);
      }

      return elInst;
    }

    /**
    *  This method will get an element from the collection of elements in the instance.  There
    *  is no guarantee from one usage to the next that the collection will be in the same order,
    *  so the caller must use extreme caution if retaining the position of an element.
    *
    *  A safe usage of this method would be to retrieve ALL elements in the collection in a loop.
    *
    *  @param index    The index position in the collection to retrieve the element at.
    *  @return         The ReposProjElement in collection at index position.
    */
    public final ReposProjElement getElement(int index)
    {
       // The index follows ArrayList rules: any value outside 0 to countElement()-1 throws
       // IndexOutOfBoundsException.
       return (ReposProjElement)m_elements.get(index);
    }

    /**
    *  This method is used to remove and element from the collection of elements in the instance.
    *
    *  @param index    The index position in the collection of the element to remove.
    */
    public final void removeElement(int index)
    {
       // Later elements shift down one place; the change reaches the database only on write(),
       // which rewrites all element rows.
       m_elements.remove(index);
    }

    /**
    *  This method will return the number of elements in the collection of elements.
    *
    *  @return         the number of elements in the collection of elements.
    */
    public final int countElement()
    {
       return m_elements.size();
    }


//----------------------------------------------------------------------------
//----------------------------------- Manage Attributes ----------------------
//----------------------------------------------------------------------------
    public final void setProjectName(String name)
    {
        // The entity name also keys the project row, its blob and the delete query used by write()
        // and delete().
        m_name = name;
        setEntityName(name);
    }

    public final String getProjectName()
    {
        return m_name;
    }

    public CxVersion getStructureVersion()
    {
        return m_structureVersion;
    }

    public void setStructureVersion(String v)
    throws RepositoryException
    {
        // A malformed version string is wrapped in RepositoryException and the previous version
        // stays in place.
        try
        {
            m_structureVersion = new CxVersion(v);
        }
        catch (CxVersionFormatException e)
        {
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    public final void setTimeStamp(java.util.Date timestamp)
    {
        m_timeStamp = timestamp;
    }

    public final java.util.Date getTimeStamp()
    {
        return m_timeStamp;
    }

    public final void setClientFlags(int cf)
    {
        m_clientFlags = cf;
    }
    public final int getClientFlags()
    {
        return m_clientFlags;
    }

    public final void setDescription(String desc)
    {
      // Stored as given; quote escaping happens later, once, on the first write that sees a
      // non-null description.
      m_description = desc;
    }

    public final String getDescription()
    {
       return (m_description);
    }

    public void setBlob(String blb)
    {
        // Replacing the content marks the elements as stale and the blob as unwritten, so the next
        // write() re-parses it into m_elements and saves it. m_newBlob is left unchanged, so a
        // blob loaded from storage is updated rather than inserted.
        m_blobContent = blb;
        m_blobPopulated = false;
        setBlobWritten(false);
    }

    public String getBlob()
    {
        return m_blobContent;
    }

//----------------------------------------------------------------------------
//---------------------------------------- Populate --------------------------
//----------------------------------------------------------------------------
    private final void populate() throws RepositoryException
    {
        // Rebuilds m_elements by parsing the blob text as a repository document handled by an
        // XMLProjectProcessor created for this project. With null content the list is only cleared
        // and the populated flag stays false. Any Throwable during parsing is wrapped in
        // RepositoryException and also leaves the flag false.
        if (m_blobPopulated == true)
            return;

        m_elements.clear();
        if (m_blobContent == null)
            return;

        try
        {
            InputStream is = ReposSession.getReposInputStream(
                                     m_blobContent, false);
            ReposSession.parseRepositoryDocument(is,
                      XMLProjectProcessor.createInstance(this));
            is.close();
        }
        catch (Throwable t)
        {
            CxVector args = new CxVector(1);
            args.addElement("project definitions");
            args.addElement(t.getMessage());
            throw new RepositoryException(msg.generateMsg(2244, 7, args));
        }

        m_blobPopulated = true;
    }

//----------------------------------------------------------------------------
//----------------------------- Maintain Blobs -------------------------------
//----------------------------------------------------------------------------
    private final void retrieveBlob(PersistentSession ps)
    throws RepositoryException
    {
        // Loads the Project blob keyed by entity name; a data type of 0 means none is stored and
        // is treated as an error. The bytes are decoded as UTF-8 through setBlob, which marks the
        // elements stale, and the flags then record that a stored copy exists, so later writes
        // update it.
        ReposBlob rb = new ReposBlob("Project", getEntityName());
        rb.retrieve(ps);
        // data type 0 means no blob is stored
        if (rb.getDataType() == 0)
            throw new RepositoryException(
                msg.generateMsg(2243, 6,
                   "project definition"));
        byte[] buf = rb.getBlob();

        // set string value...
            try
            {
                if (buf != null)
                    setBlob(new String(buf, "UTF8"));
                else
                    setBlob(null);
            }
            catch (Exception e)
            {}

        setBlobWritten(true);
        setNewBlob(false);
        rb = null;
    }

    private final void writeBlob(PersistentSession ps)
    throws RepositoryException
    {
        // Skips the write when the blob is unchanged since the last read or write. Content is
        // encoded as UTF-8, and null content gives a null buffer. update is used when a blob row
        // already exists, insert otherwise, and both flags then record the stored state.
        if (isBlobWritten())
            return;

        ReposBlob rb = new ReposBlob("Project", getEntityName());
        byte[] buf = null;

            // get byte array value...
            try
            {
                if (m_blobContent != null)
                    buf = m_blobContent.getBytes("UTF8");
            }
            catch (Exception e)
            {}

        rb.setBlob(buf);
        if (isBlobNew() == false)
            rb.update(ps);
        else
            rb.write(ps);

        setBlobWritten(true);
        setNewBlob(false);
        rb = null;
    }

//----------------------------------------------------------------------------
//---------------------------------- Validate Attributes ---------------------
//----------------------------------------------------------------------------
    private final void validateObjectAttributes() throws RepositoryException
    {
        // Rejects a missing name or one longer than 80 characters, the width of the Name column in
        // every schema variant; for example, an 81-character name fails before any value is bound.
        String name;

        name = getEntityName();
        if (name == null || name.length() > 80)
        {
            CxVector ra = new CxVector();
            ra.addElement("");
            ra.addElement(getEntityVersion().toString()
                              + " project definition");
            ra.addElement(name);
            ra.addElement(new Integer(80));
            throw new RepositoryException(
                         msg.generateMsg(2154, 6, ra));
        }
    }

//----------------------------------------------------------------------------
    private final void mapFromVector(CxVector data)
    throws RepositoryException
    {
        // Reads the columns in table order: name, structure version text, status, client flags,
        // timestamp and description. A null description becomes an empty string. Too few columns
        // or a malformed version string raise RepositoryException, naming the project when its
        // name is already known.
        int i = 0;
        CxVector ra;

        try
        {
            setProjectName      ((String)data.elementAt(i++));
            m_structureVersion = new CxVersion((String) data.elementAt(i++));
            m_status            = ((Integer)data.elementAt(i++)).intValue();
            m_clientFlags       = ((Integer)data.elementAt(i++)).intValue();
            m_timeStamp         = (java.util.Date) data.elementAt(i++);

            if (data.elementAt(i) != null)
                setDescription(((String)data.elementAt(i++)));
            else
            {
                setDescription("");
                i++;
            }
        }
        catch (ArrayIndexOutOfBoundsException aie)
        {
            ra = new CxVector(2);
            if (getEntityName() == null)
                ra.addElement("project definition");
            else
                ra.addElement("project"
                             + " definition: "
                             + getEntityName());
            ra.addElement(aie.toString());
            throw new RepositoryException(
                      msg.generateMsg(2001, 7, ra));
        }
        catch (CxVersionFormatException e)
        {
            ra = new CxVector(2);
            if (getEntityName() == null)
                ra.addElement("project definition");
            else
                ra.addElement("project"
                             + " definition: "
                             + getEntityName());
            ra.addElement(e.getMessage());
            throw new RepositoryException(
                      msg.generateMsg(2001, 7, ra));
        }
    }

//----------------------------------------------------------------------------
    private final CxVector mapToVector()
    throws RepositoryException
    {
      // Builds the six insert values in column order after checking the name.
      CxVector data = new CxVector();
      CxSqlNull an = new CxSqlNull(5);

        validateObjectAttributes();

        data.addElement(getEntityName());
        data.addElement(m_structureVersion.toString());
        data.addElement(new Integer(m_status));
        data.addElement(new Integer(m_clientFlags));
        // The timestamp is added as text formatted for the configured DBMS, not as a Date.
        data.addElement(ReposRelnRole.getDateAsString(
                                getTimeStamp(),
                                getConfiguredDbms()));

        // Escaping rewrites m_description itself, and the flag keeps a later write from escaping
        // the already escaped text again.
        if (getDescription() != null && m_hasDescBeenEscaped == false)
        {
          setDescription(escapeQuotes(getDescription()));
          m_hasDescBeenEscaped = true;
        }

        // A null description is bound as a CxSqlNull object instead of a Java null, for the
        // nullable Description column.
        data.addElement(((getDescription() == null)
                         ? an : getDescription()));

       return data;
    }

//----------------------------------------------------------------------------
    private final void deleteAllElements(PersistentSession ps)
    throws RepositoryException
    {

        // Deletes every element row stored under this project name and empties the in-memory list;
        // write() relies on this clearing when it saves and restores m_elements.
        ReposProjElement rpe = new ReposProjElement(this.getProjectName());
        rpe.deleteAllElementsForProject(ps);
        rpe = null;
        m_elements.clear();
    }

    public final ArrayList getElementNames()
    {
       // Returns one two-item list per element, element name then element type, in collection
       // order.
       int size = m_elements.size();
       ArrayList elNames = new ArrayList(size);

       for (int i = 0; i < size; i++)
       {
           ReposProjElement elem = (ReposProjElement)m_elements.get(i);

           ArrayList elNamePair = new ArrayList(2);
           elNamePair.add(elem.getElementName());
           elNamePair.add(elem.getElementType());

           elNames.add(elNamePair);
      }

      return elNames;
    }

//----------------------------------------------------------------------------
    final void retrieveAllElements(PersistentSession ps)
    throws    RepositoryException
    {
        // Replaces m_elements with the element rows stored under this project name, in the order
        // the element retrieve returns them.
        m_elements.clear();
        ReposProjElement re = null;

        ReposProjElement rpe = new ReposProjElement(this.getProjectName());
        Enumeration els = rpe.retrieve(ps);
        rpe = null;

        while (els.hasMoreElements())
        {
            re = (ReposProjElement) els.nextElement();
            m_elements.add(re);
        }
    }

//----------------------------------------------------------------------------
    private final void writeAllElements(PersistentSession ps)
    throws    RepositoryException
    {
        // Clears all element rows for the project, then writes each element in m_elements; an
        // empty list leaves the project with no element rows.
        ReposProjElement rpe = new ReposProjElement(this.getProjectName());
        rpe.deleteAllElementsForProject(ps);
        rpe = null;

        if (m_elements.isEmpty())
            return;

        int size = m_elements.size();
        for (int i = 0; i < size; i++)
        {
            ReposProjElement elem = (ReposProjElement)m_elements.get(i);
            elem.write(ps);
        }
    }

//---------------------------------------------------------------------------
    private final void setBlobWritten(boolean bw)
    {
        m_blobWritten = bw;
    }

//----------------------------------------------------------------------------
    private final boolean isBlobWritten()
    {
        return m_blobWritten;
    }

//---------------------------------------------------------------------------
    private final void setNewBlob(boolean nb)
    {
        m_newBlob = nb;
    }

//----------------------------------------------------------------------------
    private final boolean isBlobNew()
    {
        return m_newBlob;
    }

//----------------------------------------------------------------------------
    private final boolean getIsNewObject()
    {
        return m_isNewObject;
    }

//----------------------------------------------------------------------------
    private final void setIsNewObject(boolean objState)
    {
        m_isNewObject = objState;
    }

//----------------------------------------------------------------------------

} // end class ReposProject
