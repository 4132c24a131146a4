package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * The ReposDependency class is responsible for maintaining
 * dependency repository information. It will perform operations for 
 * write, retrieve or delete dependencies.
 * 
 */
public class ReposDependency extends RepositoryEntity
{

   public static final String copyrights =
         "Licensed Material - Property of Acme Acme(R) Hub(R) Servers, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   
   /**
    *   parentType - holds the parent type name.    
    */
   private String parentType;


   /**
    *   parentName - holds the parent name.    
    */
   private String parentName;


   /**
    *   childType - holds the child type name.    
    */
   private String childType;


   /**
    *   childName - holds the child name.    
    */
   private String childName;


   /**
    *   status - holds the status of the dependency    
    */
   private int status;

   static private int theConfiguredDbms;

   /**
    *   MY_TABLE_NAME - holds name of database table    
    */
   private static final String MY_TABLE_NAME = "CxReposDependency";


   /**
    *   REPOS_DEPENDENCY_VERSION_NUMBER - holds current version number    
    */
   private static final CxVersion REPOS_DEPENDENCY_VERSION_NUMBER = new CxVersion(1, 0, 0);
   
   private static final String WRITE = "DependencyWrite";  
   private static final String DELETE = "DependencyDelete";
   
   private static final int KEY_ERROR = 2231;  
   private static final int NO_PARENT_TYPE = 2232;  
   private static final int NO_PARENT_NAME = 2233;
    
   private static final int WRITE_ERROR = 2235;
   
   protected static final int UNEXPECTED_ERROR = 2236;
   public static final int ROW_NOT_FOUND = 2237;
   private static final int RETRIEVE_ERROR = 2238;
   private static final int DELETE_ERROR = 2239;
   
   /* ------------------ START OF CONSTRUCTOR SECTION ---------------------*/
         
   /**
    *  A constructor.
    */
   
   public ReposDependency()
   {
      status = 0;
      // Stored in a static field, so every construction overwrites the value used by createSchema
      // for all instances.
      theConfiguredDbms = getConfiguredDbms();
      // Object type code passed to the base class; its meaning is defined outside this class.
      setReposObjType(29);
      initAccessors();
   }
   
   
   /**
    *  A constructor that takes a parentType.
    *
    */
   public ReposDependency( String parentType) throws RepositoryException
   {
      // Runs the no-argument constructor first so the table name and accessors are set before
      // validation can throw.
      this();
      setParentType(parentType);
   }
   
   
   /**
    *  A constructor that takes a parentType and a parentName.
    *
    */
   public ReposDependency( String parentType, String parentName) throws RepositoryException
   {
      this( parentType);
       setParentName(parentName);
   }
   
      
   /** 
    *   This method initializes the table name and the retrieve accessors.
   */
   public final void initAccessors()
   {      
      myTableName = MY_TABLE_NAME;
      // Both plain and predicate retrieval share one accessor name and one query, which always
      // filters on the parent key.
      RETRIEVE = PREDICATE_RETRIEVE = "DependencyRetrieve";
      RETRIEVE_ACCESSOR = RETRIEVE_ACCESSOR_WITH_PREDICATE =
         "select childType, childName, status from " + 
         myTableName +
         " where parentType = ? and parentName = ?";
   }

   
   /**
    *  Initializes the name of the xxQuery fields, ie. writeQuery,
    *  deleteQuery.
    */
    public final void initSpecialAccessors()
    {
        // Column order must match getWriteParams.
        writeQuery = "insert into " + myTableName +
            " (parentType, parentName, childType, childName, status) " +
            "values (?, ?, ?, ?, ?) " ;

        // Keyed only on the parent, so a single call removes all of that parent's children.
        deleteQuery = 
            "delete from " + myTableName + 
            " where parentType = ? and parentName = ?" ;
    }
        

    /**
     * This method registers the write and delete accessors with the session.
     * @exception RepositoryException if an error occurs.
     */
    public final void registerSpecialAccessors(PersistentSession dbSession)
        throws RepositoryException
    {

        try
        {
            dbSession.registerAccessor( WRITE, writeQuery );
            dbSession.registerAccessor( DELETE, deleteQuery );
        }
        catch (PersistentSessionException e)
        {
            CxVector v = new CxVector(2);
            v.addElement("ReposDependency");
            v.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 7, v));
        }

    }   
   /**
    *  Set the parentType instance variable.
    *
    *  @param parentType The parent type; cannot be null or empty.
    */
   public void setParentType( String parentType) throws RepositoryException 
   {
      // Null and empty are both rejected, so a set parent type is always non-empty.
      if (( parentType == null) || (parentType.length() == 0))
      {
      	throw new RepositoryException(msg.generateMsg(NO_PARENT_TYPE, 6));
      }	
      this.parentType = parentType;
   }

   
   /**
    *  Return the parentType instance variable.
    *
    *  @return String The parent type.
    */
   public String getParentType()
   {
      return parentType;
   }

   
   /**
    *  Set the parentName instance variable.
    *
    *  @param parentName the parent name; cannot be null or empty.
    */
   public void setParentName( String parentName) throws RepositoryException
   {
      // Same rule as parentType; setParent checks type before name, so a bad type is reported
      // first.
      if (((parentName == null) || (parentName.length() == 0 )) )
      {
 	    throw new RepositoryException(msg.generateMsg(NO_PARENT_NAME, 6));
      }
      
      this.parentName = parentName;
   }


   /**
    *  Return the parentName instance variable.
    *
    *  @return String The parent name.
    */
   public String getParentName()
   {
      return parentName;
   }


   /**
    *  Set the parentType and name instance variables.
    *
    *  @param parentType The parent type; cannot be null or empty.
    *  @param parentName The parent name; cannot be null or empty.
    */
   public void setParent(String parentType, String parentName)
      throws RepositoryException
   {
      setParentType(parentType);
      setParentName(parentName);
   }


   /**
    *  Set the child type and name instance variables.
    *
    *  @param childType The child type.
    *  @param childName The child name.
    */
   public void setChild(String childType, String childName)
   {
      setChildType(childType);
      setChildName(childName);
   }

   
   /**
    *  Set the childType instance variable.
    *
    *  @param childType The child type.
    */
   public void setChildType(String childType)
   {
      this.childType = childType;
   }


   /**
    *  Return the childType instance variable.
    *
    *  @return String The child type.
    */
   public String getChildType()
   {
      return childType;
   }


   /**
    *  Set the childName instance variable.
    *
    *  @param childName The child name.
    */
   public void setChildName(String childName)
   {
      this.childName = childName;
   }


   /**
    *  Return the childName instance variable.
    *
    *  @return String The child name.
    */
   public String getChildName()
   {
      return childName;
   }


   /**
    *  Set the status instance variable.
    *
    *  @param status the value of status
    */
   public void setStatus( int status)
   {
      this.status = status;
   }


   /**
    *  Return the status instance variable.
    *
    *  @return int The status.
    */
   public int getStatus()
   {
      return status;
   }


   public final void createSchema(PersistentSession dbSession)
       throws RepositoryException
   {

      // Create ReposDependency table
      if (isTraceEnabled(6)) 
         printTrace("Creating schema for table "+MY_TABLE_NAME);

      // DBMS code 1 gets nvarchar columns; codes 3 and 5 get varchar; any other code throws 2139
      // and the table is never created. The unique index on all four name columns rejects
      // duplicate parent/child pairs whatever their status.
      if(theConfiguredDbms == 1 ){
       
         try {
            String createScript = 
                "create table "+ MY_TABLE_NAME + " (ParentType nvarchar(80) not null, ParentName nvarchar(80) not null, ChildType nvarchar(80) not null, ChildName nvarchar(80) not null, Status integer not null)",
             createIndexScript = "create unique index DependencyIndex on CxReposDependency (ParentType, ParentName, ChildType, ChildName)";
             
            dbSession.executeImmediate(createScript);
            // The index is created only after the table exists; if the table creation fails, the
            // index is never attempted.
            dbSession.executeImmediate(createIndexScript);
             }
       
             catch (InterchangeExceptions e)
             {
               throw new RepositoryException( msg.generateMsg(2006, 7, e.getMessage()));
             }
       
         } 
       
         else {
       
            if((theConfiguredDbms == 3 ) || (theConfiguredDbms == 5 ))
       
            {
               try
               {
       
                  String createScript = "create table " + MY_TABLE_NAME + 
                     " (ParentType varchar(80) not null, ParentName varchar(80) not null, ChildType varchar(80) not null, ChildName varchar(80) not null, Status integer not null)";
       
                  String createIndexScript = "create unique index DependencyIndex on CxReposDependency (ParentType, ParentName, ChildType, ChildName)";
       
                  dbSession.executeImmediate(createScript);
       
                  dbSession.executeImmediate(createIndexScript);
       
            
               }
       
               catch (InterchangeExceptions e)
       
               {
       
                  throw new RepositoryException( msg.generateMsg(2006, 7, e.getMessage()));
       
               }
       
            } 
       
            else {
       
            throw new RepositoryException( msg.generateMsg(2139, 6));
       
            }
       
         }    
       
       
      // Runs only after schema creation succeeds, because every failure branch above throws first.
      updateVersion(dbSession);
     
   }

   public final void upgrade()throws RepositoryException
   { 
       // No upgrade steps exist for version 1.0.0, so this returns without doing anything.
       return;
   }
    
    private void updateVersion( PersistentSession dbSession)
        throws RepositoryException
    {
        ReposVersion repos_version;
        String reposName= "CxReposDependency";
        CxVersion latestVersion = REPOS_DEPENDENCY_VERSION_NUMBER;

        repos_version = new ReposVersion(reposName, latestVersion.toString());
        repos_version.registerAccessors(dbSession);

        try
        {
            // Any stored version that differs from 1.0.0, older or newer, is replaced by a delete
            // followed by a write.
            if(repos_version.retrieve(dbSession,reposName).getVersion().compareTo(latestVersion)!=0)
            {
                // replace the stored version record with the current one
                repos_version.delete(dbSession);
                repos_version.write(dbSession);
            }
        }
        catch(RepositoryException e)
        {
            // A missing version record is treated as a first install and written; any other
            // repository error is propagated.
            if(e instanceof ReposEntityNotFoundException)
            {
                repos_version.write(dbSession);
            }
            else
            {
                throw e;
            }
        }
    }
   /**
    * Public API to write a ReposDependency object.
    *
    * @exception RepositoryException
    * @see #write(PersistentSession)
    */
   public void write()
   	throws RepositoryException
   {        
        // doRollback is false only between beginWork and commit; exceptionHandler receives it, but
        // it rolls back whenever the session reports an open transaction, whatever the flag says.
        boolean doRollback = true;
        PersistentSession dbSession = getConnection();
        
        try
        {
            dbSession.beginWork();
            doRollback = false;
            
            // If write(dbSession) throws, commit and release are skipped, so the catch block must
            // both roll back and release the connection taken from getConnection.
            write(dbSession);
            
            dbSession.commit();
            doRollback = true;
    
            // release runs only after a successful commit; on any failure the session is released
            // inside exceptionHandler instead.
            dbSession.release();
        }
        catch (Exception e)
        {    	    
    	    exceptionHandler(doRollback, dbSession, e);
        }
   }

   
   /**
    * Public API to write a ReposDependency object.
    *
    * @param childType - child type
    * @param childName - child name
    * @exception RepositoryException
    * @see #write(PersistentSession)
    */
   public void write( String childType, String childName)
   	throws RepositoryException
   {        

       setChildType(childType);
       setChildName(childName);
       write();
   }

   
   /**
    * Public API to write a ReposDependency object.
    *
    * @param childType - child repository type
    * @param childName - child repository name
    * @param dbSession - database session
    * @exception RepositoryException
    * @see #write(PersistentSession)
    */
   public void write(String childType, String childName, PersistentSession dbSession)
   	throws RepositoryException
   {        

       setChildType(childType);
       setChildName(childName);
       write(dbSession);
   }

   
    /**
     * Returns vector of write parameters
     */
    private CxVector getWriteParams()
    {
        // Parameter order must match the column list in writeQuery: parentType, parentName,
        // childType, childName, status.
        CxVector params = new CxVector();
        params.addElement(parentType);          //parent type
        params.addElement(parentName);          //parent name
        if (childType == null)
        {
            params.addElement(new CxSqlNull(5));
        }
        else
        {
            params.addElement(childType);       //child type
        }
        if (childName == null)
        {
            params.addElement(new CxSqlNull(5));
        }
        else
        {
            params.addElement(childName);
        }
        params.addElement(new Integer(status));     //status
        return params;
    }

    
   /**
    * Public API to write a ReposDependency object.
    *
    * @param dbSession - database session
    * @exception RepositoryException
    */
   public void write(PersistentSession dbSession)
        throws RepositoryException
    {        
        
        if (isTraceEnabled(4)) 
           printTrace("Inserting Dependency");

        // All four key columns must be non-null before the insert; this makes the CxSqlNull
        // branches in getWriteParams unreachable from this path.
        checkWriteParameters(); // check key columns
    
        try 
        {
            dbSession.doService(WRITE, getWriteParams());
        }
        catch (Exception e)
        {
            rethrowWriteException(e);
        }
   }
    
    
    private void rethrowWriteException(Exception e)
        throws RepositoryException
    {
            CxVector v = new CxVector(3);
            v.addElement(this.parentType);
            v.addElement(this.parentName);
            
            // For interchange exceptions only the message is kept; other exceptions use toString,
            // which includes the class name.
            if (e instanceof InterchangeExceptions )
                v.addElement((( InterchangeExceptions) e).getMessage());
            else
                v.addElement(e.toString());
            
            throw new RepositoryException(msg.generateMsg(WRITE_ERROR, 6, v)); 
    }
    
    
    
    
   /**
    * Public API to retrieve ReposDependency objects for this parentType and parentName.
    *
    * @exception RepositoryException
    */
   public Enumeration retrieve()
   	throws RepositoryException
   {        
        // Same transaction pattern as write(); e stays null only if an exception is thrown, and in
        // that case exceptionHandler always throws, so null is never returned.
        boolean doRollback = true;
        PersistentSession dbSession = getConnection();
        Enumeration e = null;
        try
        {
           dbSession.beginWork(); 
           doRollback = false;
           
           e = retrieve(dbSession);
           
           dbSession.commit();
           doRollback = true;
        
           dbSession.release();
        }
        catch (Exception ex)
        {
           exceptionHandler(doRollback, dbSession, ex);
        }
        
        return e;
    }

    
    /**
     * Rollback and release failures are swallowed so that the exception passed in is the one the
     * caller sees. RepositoryException is rethrown as is, PersistentSessionException is wrapped by
     * its exception object, and anything else becomes UNEXPECTED_ERROR carrying the parent key.
     */
    private void exceptionHandler(boolean isTransactionFailed, 
                                  PersistentSession session, Exception e)
        throws RepositoryException
    {
        // call rollback and release on the session, then throw the exception
        if (session != null && session.inTransaction())
        {
            try
            {
                session.rollback();
            }
            catch(Exception ee)
            {
                // A rollback failure must not stop the release below or hide the original
                // exception.
                ;   // eat it.
            }
        }
        
        if (session != null)
        {
            try
            {
                session.release();
            }
            catch(Exception ee)
            {
                ;   // eat it.
            }
        }
        if (e instanceof RepositoryException)
        {
            throw ((RepositoryException) e);
        }
        else if (e instanceof PersistentSessionException)
        {
            throw new RepositoryException(((PersistentSessionException) e).getExceptionObject());
        }
        else
        {
            throw new RepositoryException(CxContext.msgs.generateMsg(
               UNEXPECTED_ERROR, 8, parentType, parentName, e.getMessage()));
        }
    }
    
   /**
    * Public API to retrieve ReposDependency objects for this parentType and parentName.
    *
    * @param parentType - parent repository type
    * @param parentName - parent repository name
    * @exception RepositoryException
    */
   public Enumeration retrieve( String parentType, String parentName)
   	throws RepositoryException
   {        

       setParentType(parentType);
       setParentName(parentName);
       return retrieve();
   }

   
     /**
    * Public API to retrieve ReposDependency objects for this parentType and parentName.
    *
    * @param dbSession - database session
    * @exception RepositoryException
    */
   public Enumeration retrieve(PersistentSession dbSession)
   	throws RepositoryException
   {        

       if (isTraceEnabled(4)) 
          printTrace("Retrieving ReposDependency");
   
      checkParameters();
    
      CxVector params = new CxVector();
      CxVector resultSet = new CxVector();
         
      try 
      {    
          params.addElement(this.parentType);
          params.addElement(this.parentName);

          dbSession.doService(RETRIEVE, params);
         
          while (dbSession.hasMoreElements())
          {
             CxVector row = (CxVector)dbSession.nextElement();
             // Each row becomes a new instance carrying this object's parent key. The constructor
             // re-validates that key, so a blank parent set earlier would fail here. The row holds
             // childType, childName, status in the order of RETRIEVE_ACCESSOR.
             ReposDependency reposObject = new ReposDependency(this.parentType, this.parentName);
             reposObject.setChildType((String) row.elementAt(0));
             reposObject.setChildName((String) row.elementAt(1));
             // Status is declared not null in the schema, so the Integer cast is expected to find
             // a value; a null would throw and be reported as RETRIEVE_ERROR.
             reposObject.setStatus(((Integer) row.elementAt(2)).intValue());
             resultSet.addElement(reposObject);

           	 }	
      }
      catch (Exception e)
      {		
         rethrowRetrieveException(e);
      }  
          
      // An empty result set returns an empty enumeration, not null and not ROW_NOT_FOUND.
      return resultSet.elements();
   }

   
   /**
    * Public API to retrieve ReposDependency objects for this parentType and parentName.
    *
    * @param parentType - parent repository type 
    * @param parentName - parent repository name
    * @param dbSession - database session
    * @exception RepositoryException
    */
   public Enumeration retrieve(String parentType, String parentName, PersistentSession dbSession)
   	throws RepositoryException
   {        
       setParentType(parentType);
       setParentName(parentName);
       return retrieve(dbSession);
   }

   
    private void rethrowRetrieveException(Exception e)
        throws RepositoryException
    {
        
        CxVector v = new CxVector(3);
        v.addElement(this.parentType);
        v.addElement(this.parentName);
        
        if (e instanceof InterchangeExceptions )
            v.addElement((( InterchangeExceptions) e).getMessage());
        else
            v.addElement(e.toString());
        
        throw new RepositoryException(msg.generateMsg(RETRIEVE_ERROR, 6, v));         
    }

   
   /**
    * Public API to delete a ReposDependency object.
    *
    * @exception RepositoryException
    * @see #delete(PersistentSession)
    */
   public void delete()
    	throws RepositoryException
   {        
        boolean doRollback = true;
        PersistentSession dbSession = getConnection();
        
        try
        {
            dbSession.beginWork();
            doRollback = false;
            
            delete(dbSession);
            
            dbSession.commit();
            doRollback = true;

            dbSession.release();
        }
        catch (Exception e)
        {
            exceptionHandler(doRollback, dbSession, e);
        }

   }


  /**
    * Public API to delete a ReposDependency object.
    *
    * @param parentType
    * @param parentName
    * @exception RepositoryException
    * @see #delete(PersistentSession)
    */
   public void delete(String parentType, String parentName)
    	throws RepositoryException
   {        

       setParentType(parentType);
       setParentName(parentName);
       delete();
   }


     /**
    * Public API to delete a ReposDependency object.
    *
    * @param parentType
    * @param parentName
    * @param dbSession - database session
    * @exception RepositoryException
    * @see #delete(PersistentSession)
    */
   public void delete(String parentType, String parentName, PersistentSession dbSession)
    	throws RepositoryException
   {        
       setParentType(parentType);
       setParentName(parentName);
       delete(dbSession);
   }
   
   
   /**
    * Public API to delete a ReposDependency object.
    *
    * @param dbSession - database session
    * @exception RepositoryException
    */
   public void delete(PersistentSession dbSession)
    	throws RepositoryException
   {        

       if (isTraceEnabled(4)) 
        printTrace("Deleting ReposDependency");

     CxVector params = new CxVector(2); 
     
     checkParameters();   
     
     try 
     {
         params.addElement(parentType); 
         params.addElement(parentName);

         // Deletes every child row for this parent, not a single dependency; zero matching rows is
         // not treated as an error here.
         dbSession.doService(DELETE,params);
     }
     catch (Exception e)
     {
         CxVector v = new CxVector(3);
         // Error text follows the same three-part pattern as the write and retrieve errors: parent
         // type, parent name, cause.
         v.addElement(this.parentType);
         v.addElement(this.parentName);
         
         if (e instanceof InterchangeExceptions )
            v.addElement((( InterchangeExceptions) e).getMessage());
         else
            v.addElement(e.toString());
         
         throw new RepositoryException(msg.generateMsg(DELETE_ERROR, 6, v));
     }
   }

   
    /**
     * Public API to delete all dependency repository.
     *
     * @param dbSession - database session
     * @exception RepositoryException
     */
    public void deleteAll(PersistentSession dbSession)
        throws RepositoryException
    {

        if (isTraceEnabled(4))

          printTrace("Deleting all dependency repository.");

        try
        {
            // Removes all rows of the table regardless of parent; the caller's session controls
            // the transaction.
            dbSession.executeImmediate("delete from "+MY_TABLE_NAME);
        }
        catch (InterchangeExceptions ie)
        {
            // An empty string fills the first message slot, and "dependency" names the repository
            // type in the message.
            throw new RepositoryException(msg.generateMsg(2117, 6, "", "dependency", ie.getMessage()));
        }
    }

   
   
   /**
    *   Check the primary key parameters for null.  If null, thrown an exception
    *   @exception RepositoryException
    */
   private void checkParameters()
      throws RepositoryException
   {
      // Only null is checked here. The setters also reject empty strings, but a
      // default-constructed object leaves both fields null until they are set.
      if (( parentName == null) || ( parentType == null ))
      {
         CxVector v = new CxVector(2);
         v.addElement(this.parentType);
         v.addElement(this.parentName);
         throw new RepositoryException(msg.generateMsg(KEY_ERROR, 6, v));
      }   
   }
   
   
   /**
    *   Check the parent and child key parameters for null.  If null, thrown an exception
    *   @exception RepositoryException
    */
   private void checkWriteParameters()
      throws RepositoryException
   {
      if (( parentName == null) 
           || ( parentType == null )
           || ( childName == null )
           || ( childType == null ) )
      {
         // The message carries only the parent key even when a child field is the one missing.
         CxVector v = new CxVector(2);
         v.addElement(this.parentType);
         v.addElement(this.parentName);
         throw new RepositoryException(msg.generateMsg(KEY_ERROR, 6, v));
      }   
   }   

    /**
     * Throws an exception if the last statement on the session
     * affected no rows.
     */
    private void checkForZeroRows(String name, PersistentSession dbSession)
        throws RepositoryException
    {
        // Relies on getUpdateCount reflecting the last statement run on this session, so it must
        // be called straight after the statement it checks.
        if (dbSession.getUpdateCount() == 0)
        {
            CxVector v = new CxVector(3);
            v.addElement(this.parentType);
            v.addElement(this.parentName);
            v.addElement(name);
            throw new RepositoryException(msg.generateMsg(ROW_NOT_FOUND, 6, v));
        }
    }


   public String toString()
   {
      // Prints null for any unset field and shows status as its number.
      return new StringBuffer().append( this.getClass().getName() ).append( "@" )
         .append( Integer.toHexString( hashCode() ) ).append( "\n" )
         .append( "parentType: " ).append( parentType ).append( ",  parentName: " )
         .append( parentName ).append( ",  childType: " )
         .append( childType ).append( ",  childName: " )
         .append( childName ).append( ",  status: " )
         .append( status )
         .toString();
   }
   
}
