package Server.RepositoryServices;

import PrineVel.Base64;
import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ZipIO;

import Model.DLMClassGenerator;
import Model.MapDAParser;
import Model.MapDependencyTraversal;
import Model.ModelDLMMethod;

import Server.Engine;
import Server.MapMetaData;

import JallaLin.XMLReposEntities.XMLDLMProcessor;
import JallaLin.XMLReposEntities.XMLDLMPropertyProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * This class defines the native map entity in the repository.
 * It provides methods to create and find instances of the map
 * and to write populate and compile the xml content of the map.
 */
public class ReposNativeMapDefinition extends ReposEntityWithProperties   implements ReposStorable,

MapMetaData
{

  /**
   * Revision constants
   */
   public static final String copyrights = "Licensed Material - Property of Example Corp. Example Corp(R) Acme(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  //status values
  private int status           = UNKNOWN;
  private static final String m_dummyName = new String("_CW_UnKNOWN_");
  private String dlmName       = m_dummyName;
  private CxVersion dlmVersion = new CxVersion(0,0,0);
  private boolean isFrozenVersion = false;
  private String dlmMethod     = m_dummyName;
  
  private static final int OUT_OF_SYNC         = 0;
  private static final int POPULATED           = 1;
  private static final int COMPILED            = 2;
  private int m_inSync;
  
  private Vector boundConns;
  
  private boolean m_isNewObject = false;

 /* Class Version */
  private static final String REPOSITORY_VERSION_NUMBER = "4.0.0";

  // Table and query constants
  private static final String MY_TABLE_NAME = "CxReposNativeMaps";
  private static final String STRUCTURE_VERSION_3_0_0 = "1.0.0";
  private static final String STRUCTURE_VERSION_4_0_0 = "2.0.0";
  public static final String CURRENT_STRUCTURE_VERSION = STRUCTURE_VERSION_4_0_0;
  private CxVersion m_structureVersion;
  
  /* additional accessor constants */
  private String NAME_RETRIEVAL;
  private String NAME_RETRIEVAL_ACCESSOR;
  
  /* additional object data for map definitions */
  private ReposDLM theMapDlm;

  //enum 4,6,11
  private static final int ACTIVE=0;
  private static final int INACTIVE=1;
  private static final int UNKNOWN=2;
  
  private String m_xmlDoc = null;
  private boolean m_xmlWritten = false; 
  private boolean m_newXMLBlob = true;
  private boolean m_preXML = false;
  private boolean m_populated = false;
  
  public static final int COMPRESSED_CONTENT = 0x1;
  private int m_xmlCompressed;

  /* Queries */
  private String updateSyncQuery;
  private String updateStateQuery;
  
    private static final String MAP_KEY_DELIMITER = "\u0004";
    private static HashMap m_objectPool = new HashMap();
    private static boolean m_objectPoolLoaded = false;
    
    public static ReposNativeMapDefinition createInstance(String theMapName, String theVersion) throws RepositoryException
    {
        String key = getMapKey(theMapName, theVersion);
        
        synchronized (m_objectPool)
        {
            if (!m_objectPoolLoaded)
            {
                retrieveAll();
            }
            
            validateUniqueInstance(m_objectPool, key, theMapName, "Native Map Definition");
            return new ReposNativeMapDefinition(theMapName, theVersion);
        }
    }
    
    public static final ReposNativeMapDefinition findInstance(String theMapName, String theVersion)
        throws RepositoryException
    {
        String key = getMapKey(theMapName, theVersion);
        ReposNativeMapDefinition result = null;
            
        synchronized (m_objectPool)
        {
            if (!m_objectPoolLoaded)
            {
                retrieveAll();
            }
            
            result = (ReposNativeMapDefinition) m_objectPool.get(key);
            
            if (result == null)
            {
                result = new ReposNativeMapDefinition().retrieve( theMapName, theVersion );
                m_objectPool.put(key, result);
            }
        }
                      
        return result;
    }
    
    public static final Enumeration retrieveAll() throws RepositoryException
    {
        ReposNativeMapDefinition retriever = new ReposNativeMapDefinition();
        return retriever.retrieve();
    }
        
    private static String getMapKey(String theMapName, String theVersion) 
        throws RepositoryException
    {
        if (theMapName == null)
        {
            throw new RepositoryException(CxContext.msgs.generateMsg(2500, 6));
        }
        
        StringBuffer key = new StringBuffer(theMapName);
        
        key.append(MAP_KEY_DELIMITER)
            .append(theVersion);
            
        return key.toString();
    }
    
    private static void validateUniqueInstance(Map objectMap, String objectKey, 
        String objectName, String objectType)
            throws RepositoryException
    {
        //HashMap supports containsKey()..may want to support contains()
        if (objectMap.containsKey(objectKey))
        {
            throw new RepositoryException(CxContext.msgs.generateMsg(2107,6, "",
                objectType, objectName));
        }            
    }

  /**
   * Default constructor for use by other methods.
   */
  public ReposNativeMapDefinition()
  {
    super();
    setReposObjType(19);
    
    try
    {
        setStructureVersion(CURRENT_STRUCTURE_VERSION);
    }
    catch (RepositoryException e)
    {
        //only here if format is incorrect
    }

    initAccessors();
    initSpecialAccessors();
  }
  
  /**
   * Constructor to create a New native map definition
   */
  private ReposNativeMapDefinition( String name, String version ) throws RepositoryException
  {
      this();
      
      if (isTraceEnabled(5))
      {
          printTrace("Create new native map definition " + name + ", "
              + version);
      }

      m_isNewObject = true;
      setNewXMLBlob(true);
      setEntityName( name );
      try
      {
          entityVersion = new CxVersion(version);
      }
      catch (CxVersionFormatException e)
      {
          throw new RepositoryException(e.getExceptionObject());
      }
  }

  private ReposNativeMapDefinition(CxVector results) throws RepositoryException
  {
    this();
    mapFromVector(results);
  }

  public final void initAccessors()
  {
    myTableName = MY_TABLE_NAME;
    RETRIEVE = "NMRet";
    PREDICATE_RETRIEVE = "NMPredRet";
    RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;
    RETRIEVE_ACCESSOR_WITH_PREDICATE = RETRIEVE_ACCESSOR +
               " where name = ? and version = ?" ;
    writeQuery = "insert into " + MY_TABLE_NAME +
               " values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    updateQuery = "update " + MY_TABLE_NAME +
               " set status = ?, dlmName = ?, " +
               "dlmVersion = ?, dlmMethod = ?, isFrozenVersion = ?, " +
               "structureVersion = ?, inSync = ? " +
               "where name = ? and version = ?";
    deleteQuery = "delete from " + MY_TABLE_NAME +
               " where name = ? and version = ?";
    updateSyncQuery = "update " + MY_TABLE_NAME +
               " set inSync = ? where name = ? and version = ?";
    updateStateQuery = "update " + MY_TABLE_NAME +
               " set status = ? where name = ? and version = ?";
  }

  public final void initSpecialAccessors()
  {
    NAME_RETRIEVAL = "NMName";
    NAME_RETRIEVAL_ACCESSOR = "select name, version, structureVersion from " +
      MY_TABLE_NAME;
  }

  public final void registerSpecialAccessors(PersistentSession theSession)
    throws RepositoryException
  {
    try
    {
      theSession.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
    }
    catch (PersistentSessionException exception)
    {
      throw new RepositoryException(exception.getExceptionObject());
    }
  }

  /**
   * Creates the Native Map Definitions table in the repository.
   * This method also registers the version table for this entity.
   */
  public final void createSchema(PersistentSession thePersistentSession)
    throws RepositoryException
  {
    if (isTraceEnabled(6))
    {
      printTrace("Create schema for " + myTableName);
    }

    if (getConfiguredDbms() == 1 ||
        getConfiguredDbms() == 2)
    {
        String query = "create table " + myTableName + " (" +
                         "name nvarchar(80)not null, " +
                         "version nvarchar(30) not null, " +
                         "status integer, " +
                         " dlmName nvarchar(80)not null, " +
                         "dlmVersion nvarchar(30) not null, " +
                         "dlmMethod nvarchar(80)not null, " +
                         "isFrozenVersion nvarchar(6) not null, " +
                         "structureVersion nvarchar(30)not null, " +
                         "inSync int null" + ")";
      try
      {
        thePersistentSession.executeImmediate(query);
        query = "create unique clustered index NMIndex on " + MY_TABLE_NAME +
          "(name, version)";
        thePersistentSession.executeImmediate(query);
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(e.getExceptionObject());
      }
    }
    else if (getConfiguredDbms() == 3)
    {
        String query = "create table " + myTableName + " (" +
                         "name varchar(80)not null, " +
                         "version varchar(30) not null, " +
                         "status integer, " +
                         " dlmName varchar(80)not null, " +
                         "dlmVersion varchar(30) not null, " +
                         "dlmMethod varchar(80)not null, " +
                         "isFrozenVersion varchar(6) not null, " +
                         "structureVersion varchar(30)not null, " +
                         "inSync int null" + ")";
      try
      {
        thePersistentSession.executeImmediate(query);
        query = "create unique index NMIndex on " + MY_TABLE_NAME +
          "(name, version)";
        thePersistentSession.executeImmediate(query);
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(e.getExceptionObject());
      }
    }
    else if (getConfiguredDbms() == 5)
    {

       String query = "create table " + myTableName + "(" +
                         "name varchar(80)not null, " +
                         "version varchar(30) not null, " +
                         "status integer , " +
                         "dlmName varchar(80)not null, " +
                         "dlmVersion varchar(30) not null, " +
                         "dlmMethod varchar(80)not null, " +
                         "isFrozenVersion varchar(6) not null, " +
                         "structureVersion varchar(30)not null, " +
                         "inSync int )";
    try
      {
        thePersistentSession.executeImmediate(query);
        query = "create unique index " + "NMIndex on " + myTableName +
          "(name, version) cluster allow reverse scans";
        thePersistentSession.executeImmediate(query);
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(msg.generateMsg(2006,7,e.getMessage()));
      }
    }
    else if (getConfiguredDbms() == 4)
      {
        String query = "create table " + myTableName + " (" +
                         "name varchar(80)not null, " +
                         "version varchar(30) not null, " +
                         "status integer,  " +
                         "dlmName varchar(80)not null, " +
                         "dlmVersion varchar(30) not null, " +
                         "dlmMethod varchar(80)not null, " +
                         "isFrozenVersion varchar(6) not null, " +
                         "structureVersion varchar(30)not null, " +
                         "inSync integer " + ")";
        try
        {
          thePersistentSession.executeImmediate(query);
          query = "create unique cluster index " +
            "NMIndex on " + MY_TABLE_NAME + "(name, version)";
          thePersistentSession.executeImmediate(query);
        }
        catch (InterchangeExceptions e)
        {
          throw new RepositoryException(e.getExceptionObject());
        }
      }
    else
    {
      // Unsupported database
      throw new RepositoryException(msg.generateMsg(2139, 6));
    }

    ReposVersion thisVersion= new ReposVersion (myTableName, REPOSITORY_VERSION_NUMBER);
    thisVersion.registerAccessors(thePersistentSession);

    try
    {
      ReposVersion testVersion = thisVersion.retrieve(thePersistentSession,myTableName);
      if (testVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
      {
        testVersion.delete(thePersistentSession);
        thisVersion.write( thePersistentSession );
      }
    }
    catch (ReposEntityNotFoundException rnf)
    {
        thisVersion.write( thePersistentSession );
    }
  }

  /**
   * Reads the XML document of this map from its blob.
   */
  private final String retrieveXML() throws RepositoryException
  {
        return retrieveXML(null);
  }

  private final String retrieveXML(PersistentSession session) 
    throws RepositoryException
  {

    ReposBlob blob = new ReposBlob("Map", getEntityName());
    
    if (session == null)
    {
        blob.retrieveIt();
    }
    else 
    {
        blob.retrieve(session);
    }

    if (blob.getDataType() == 0)
    {
      throw new RepositoryException(
        msg.generateMsg(2243, 6, "Map definition"));
    }
    
    m_xmlCompressed = blob.getClientFlags();
    byte[] xmlblob =  blob.getBlob();
    if (xmlblob == null || xmlblob.length == 0)
    {
      throw new RepositoryException(CxContext.msgs.generateMsg(70, 6, getEntityName()));
    }
    String xmlDoc = null;
  
    try
    {
        xmlDoc = new String(xmlblob, "UTF8");
    }
    catch (Exception e)
    {
        // will never be here;
    }
  
    setXMLWritten(true);
    setNewXMLBlob(false);

    return xmlDoc;
  }

  /**
   * Method that retrieves all the instances of this class from the repository.
   */
  protected final Enumeration retrieve() throws RepositoryException
  {
    if( isTraceEnabled(1))
    {
      printTrace("Retrieving all repository native maps definitions...");
    }

    PersistentSession persistentSession = null;

    try
    {
        synchronized (m_objectPool)
        {
            if (!m_objectPoolLoaded)
            {
                persistentSession = getConnection();
                persistentSession.doService(RETRIEVE,null);
                while (persistentSession.hasMoreElements())
                {
                    CxVector objectVector = (CxVector)persistentSession.nextElement();
                    String key = getMapKey(objectVector.elementAt(0).toString(), 
                        objectVector.elementAt(1).toString());
                    
                    ReposNativeMapDefinition map = new ReposNativeMapDefinition(objectVector);
                    
                    if( isTraceEnabled(1) )
                    {
                        printTrace(map.getEntityName());
                    }

                    map.loadProperties("Native map definition \"" +
                           map.getEntityName() + "\"",map.getEntityName());
                    
                    if (!map.dlmName.equals(m_dummyName))
                    {
                        ReposDLM mDlm = new ReposDLM("Native Map " +
                        map.getEntityName());
                        mDlm = mDlm.retrieve(map.dlmName, map.dlmVersion.toString(),
                        map.isPreXML());
                        map.theMapDlm = mDlm;
                    }
                    m_objectPool.put(key, map);
                } 
                
                m_objectPoolLoaded = true;
            }
            
            CxVector result = new CxVector();
            
            for (Iterator i = m_objectPool.values().iterator(); i.hasNext(); )
            {
                result.addElement(i.next());
            }
            
            return result.elements();
        }
    }
    catch(Exception exception)
    {
        //if we get here then we failed
        if (exception instanceof RepositoryException)
        {
            throw (RepositoryException)exception;
        }

        throw new RepositoryException(
            msg.generateMsg(2113, 6,
                "native map definitions"));
    }
    finally
    {
        if (persistentSession != null)
        {
            persistentSession.release();
            persistentSession = null;
        }        
    }
  }

  /**
   * Method that retrievess a specific instance of this class from the
   * repository.
   */
  private final ReposNativeMapDefinition retrieve(String theMapName,
                    String theMapVersion)
    throws RepositoryException
  {
      if (isTraceEnabled(1))
      {
          printTrace( "Retrieving repository native map definition " +
              theMapName );
      }

      PersistentSession persistentSession = getConnection();
      ReposNativeMapDefinition theMap = null;
      
      try
      {
          CxVector objectVector = new CxVector(2);
          objectVector.addElement(theMapName);
          objectVector.addElement(theMapVersion);
          persistentSession.doService(PREDICATE_RETRIEVE, objectVector);
          
          if (persistentSession.hasMoreElements())
          {
              theMap = 
                  new ReposNativeMapDefinition((CxVector)persistentSession.nextElement());
          }
          else
          {
              throw new ReposEntityNotFoundException(
                  msg.generateMsg(2102,6,
                      "", (theMapVersion + " native map definition "),
                      theMapName));
          }
          
          theMap.loadProperties("Native map definition \"" +
              theMap.getEntityName() + "\"",theMap.getEntityName());
      
          if (persistentSession.hasMoreElements())
          {
              throw new RepositoryException(
                  msg.generateMsg(2103,6,
                      "", (theMapVersion + "native map definition "),
                      theMapName));
          }      
      
          boolean iSPre = theMap.isPreXML();
          
          if (!iSPre)
          {
              theMap.retrieveXML();
          }
          
          ReposDLM mDlm = null;
      
          if (!theMap.dlmName.equals(m_dummyName))
          {
              ReposDLM reposDlm =  new ReposDLM("Native Map " +
                  theMap.getEntityName());
              mDlm = reposDlm.retrieve(theMap.dlmName, theMap.dlmVersion.toString(),
                          iSPre);       
          }
        
          theMap.theMapDlm = mDlm; 
      }
      catch (PersistentSessionException e)
      {
          throw new RepositoryException(
          msg.generateMsg(2111,6,
              "", (theMapVersion + " native map definition "),
          theMapName,e.getMessage()));
      }
      catch (Exception exception)
      {
          // Don't add the generic message if message already exists.
          if (exception instanceof RepositoryException)
          {
              throw (RepositoryException)exception;
          }

          CxVector temp = new CxVector(4);
          temp.addElement("");
          temp.addElement(theMapVersion + " native map definition ");
          temp.addElement(theMapName);
          temp.addElement((exception instanceof InterchangeExceptions) ?
                  ((InterchangeExceptions)exception).getMessage() :
                  exception.toString());
          throw new RepositoryException(
              msg.generateMsg(2111,6,temp));      
      }
      finally
      {
          if (persistentSession != null)
          {
              persistentSession.release();
              persistentSession = null;
          }
      }
      
      return theMap; 
  }

 /**
   * Method that retrieves the names of all the objects of this repository entity.
   */
   public static final CxVector getAllNames() throws RepositoryException
   {
        PersistentSession persistentSession = null;

        try
        {
            ReposNativeMapDefinition tempNativeMapDefinition = new ReposNativeMapDefinition();
            persistentSession = tempNativeMapDefinition.getConnection();
            return tempNativeMapDefinition.getAllNames(persistentSession);
        }
        catch (Exception exception)
        {
            // Don't add the generic message if message already exists.
            if (exception instanceof RepositoryException)
            {
               throw (RepositoryException)exception;
            }
            
            // This would catch InterchangeExceptions thrown in the above
            // methods.
            String param = (exception instanceof InterchangeExceptions) ?
                exception.getMessage() : exception.toString();
            throw new RepositoryException(CxContext.msgs.generateMsg(
                      2100,
                      6, "native map definitions", param));
        }
        finally
        {
            if (persistentSession != null)
            {
                persistentSession.release();
                persistentSession = null;
            }
        }
    }
    
    /**
     * Method that retrieves the objects of this repository entity.
     */
    private final CxVector getAllNames (PersistentSession persistentSession)
        throws RepositoryException
    {
        CxVector names = new CxVector();
        
        try
        {
            persistentSession.doService(NAME_RETRIEVAL,null);
            while(persistentSession.hasMoreElements())
            {
                names.addElement((CxVector)persistentSession.nextElement());
            }

            return names;
        }
        catch(Exception exception)
        {
            // Don't add the generic message if message already exists.
            if (exception instanceof RepositoryException)
            {
                throw (RepositoryException)exception;
            }
            else
            {
                String param = (exception instanceof InterchangeExceptions) ?
                    exception.getMessage() : exception.toString();
                throw new RepositoryException(msg.generateMsg(
                          2100, 6,
                          "native map definitions", param));
            }
        }
    }


  /**
   * Method that converts a cxvector of data to a repos object.
   */
  private final void mapFromVector(CxVector vector) throws RepositoryException
  {
      int i = 0;

      try
      {
          setEntityName((String)(vector.elementAt(i++)));
          entityVersion = new CxVersion((String)(vector.elementAt(i++)));
          Object tempStatus = vector.elementAt(i++);
          if ( tempStatus instanceof BigDecimal )
               this.status = ((BigDecimal)tempStatus).intValue();
          else
               this.status = ((Integer)tempStatus).intValue();
          this.dlmName = (String)(vector.elementAt(i++));
          this.dlmVersion = new CxVersion((String)(vector.elementAt(i++)));
          this.dlmMethod = (String)(vector.elementAt(i++));
          Boolean tempOwnerShip = new Boolean((String)(vector.elementAt(i++)));
          this.isFrozenVersion = (tempOwnerShip == null ? false :
               tempOwnerShip.booleanValue());
          
          if (vector.elementAt(i) != null)     
          {
             this.setStructureVersion((String)(vector.elementAt(i++)));
          }
          else
          {
             this.setStructureVersion(STRUCTURE_VERSION_3_0_0);
             i++;
          }
          
          if (vector.elementAt(i) != null)     
          {
              Object TempInSync = vector.elementAt(i++);

              if ( TempInSync instanceof BigDecimal )
              {
                   m_inSync = ((BigDecimal)TempInSync).intValue();
              }
              else
              {
                  m_inSync = ((Integer)TempInSync).intValue();
              }        
                    
          }
          else
          {
              m_inSync = OUT_OF_SYNC;
              i++;
          }
       }
       catch(ArrayIndexOutOfBoundsException arrayException)
       {
          CxVector temp = new CxVector(2);
          if (this.getEntityName() == null)
          {
                temp.addElement("Native map definition");
          }
          else
          {
              temp.addElement(this.getEntityName());
          }
          temp.addElement(arrayException.toString());
          throw new RepositoryException(
                 msg.generateMsg(2001,7, temp));
        }
        catch (CxVersionFormatException e)
        {
           CxVector tempVector = new CxVector(2);
         
           if(this.getEntityName() == null)
           {
              tempVector.addElement("Native map definition");
           }
           else
           {
              tempVector.addElement(this.getEntityName());
           }
           
           tempVector.addElement(e.getMessage());
           throw new RepositoryException(
           msg.generateMsg(2001,7, tempVector));
        }
    }
 
    /**
     * Method that converts the repos data to a cxvector.
     */
    private final CxVector mapToVector() throws RepositoryException
    {
        CxVector objectVector = new CxVector();

        validateObjectAttributes();

        objectVector.addElement(getEntityName());
        objectVector.addElement(getEntityVersion().toString());
        objectVector.addElement(new Integer(this.status));
        objectVector.addElement(this.dlmName);
        objectVector.addElement(this.dlmVersion.toString());
        objectVector.addElement(this.dlmMethod);
        objectVector.addElement(String.valueOf(this.isFrozenVersion));
        objectVector.addElement(
           (m_structureVersion == null ? 
              CURRENT_STRUCTURE_VERSION:m_structureVersion.toString()));
        objectVector.addElement(new Integer(getSyncValue()));
        return objectVector;
    }

    private void validateObjectAttributes() throws RepositoryException
    {
        /* Validate object attributes */
        int maxLength = 80;

        /* Validate length of object name */
        if (getEntityName().length() > maxLength)
        {
            CxVector temp = new CxVector();
            temp.addElement("");
            temp.addElement(getEntityVersion().toString() + " native map definition");
            temp.addElement(getEntityName());
            temp.addElement(new Integer(maxLength));
            throw new RepositoryException(msg.generateMsg(
                2154, 6, temp));
        }

        /* Validate non-null entity version */
        if (this.entityVersion == null)
        {
            throw new RepositoryException(msg.generateMsg(2123, 6,
                "", "native map definition", this.getEntityName()));
        }

        if (this.dlmName == null)
        {
            throw new RepositoryException(msg.generateMsg(2172,
                 6, this.getEntityName(), "native map definition", "DLM Name"));
        }

        if (this.dlmVersion == null)
        {
            throw new RepositoryException(msg.generateMsg(2172,
                 6, this.getEntityName(), "native map definition", "DLM Version"));
        }

        if (this.dlmMethod == null)
        {
            throw new RepositoryException(msg.generateMsg(2172,
                 6, this.getEntityName(), "native map definition", "DLM Method"));
        }
    }
      
  /**
   * Write BLOB to the database
   */
  private final void writeXML() throws RepositoryException
    {
           writeXML(null);
    }    
  
  private final void writeXML(PersistentSession session)
    throws RepositoryException
  {
      // Nothing to write without a document.
      if (m_xmlDoc == null || m_xmlDoc.length() == 0)
      {
         return;
      }
  
     
      /* Check to see if write is even necessary. */
      if (isXMLWritten())
      {
         return;
      }
  
      ReposBlob blob = new ReposBlob("Map", getEntityName());
  
      try
      {
            blob.setBlob(m_xmlDoc.getBytes("UTF8"));
      }
      catch (Exception e)
      {
          //will never be here
      }
  
      blob.setClientFlags(m_xmlCompressed);
      
      if (session == null)
      {
          if (!m_isNewObject)
          {
              if (m_preXML)
              {
                  blob.write();
              }
              else
              {
                  blob.update();
              }
          } 
          else 
          {
              blob.write();
          }
      }
      else
      {
          if (!m_isNewObject)
          {
              if (m_preXML)
              {
                  blob.write(session);
              }
              else
              {
                  blob.update(session);
              }
          } 
          else 
          {
              blob.write(session);
          }
      }
  
  
      // NULL-out the xmlDoc for memory efficiency.  
      m_xmlDoc = null;
      m_preXML = false;
  
      setXMLWritten(true);
      setNewXMLBlob(false);
  }
  
  /**
   * Update the local map dlm collection as well 
   */
   public final synchronized void writeProperties() throws RepositoryException
   {
       if (theMapDlm == null)
       {
           writeAndPopulate();   
       }
       else if (m_isNewObject)
       {
           throw new RepositoryException(CxContext.msgs.generateMsg(70, 6, getEntityName()));
       }
       else
       {
           Hashtable currentProps = theMapDlm.properties;
           PersistentSession session = null;
           try
           {
               session = this.getConnection();
               session.beginWork();
               theMapDlm.deleteAllProperties(session);
               theMapDlm.properties = null;
                   // Parse the rendered xmlDoc to populate the
                   // attribute of this object.
               InputStream inputStream = ReposSession.getReposInputStream(
                     (m_xmlDoc != null ? m_xmlDoc : retrieveXML(session)), 
                        (m_xmlCompressed & COMPRESSED_CONTENT) == COMPRESSED_CONTENT);
               ReposSession.parseRepositoryDocument(inputStream,
                     XMLDLMPropertyProcessor.createInstance(this));
               inputStream.close();
               theMapDlm.write(session);
               writeXML(session);
               session.commit();
           }
           catch (Throwable exception)
           {
               theMapDlm.properties = currentProps;
               handlePersistentException(session, exception);
           }
           finally
           {
               if (session != null)
               {
                   session.release();
                   session = null;
               }
           }
       }
   }
  /**
   * Method that persist objects of this class to the repository.
   */
  public final synchronized void write() throws RepositoryException
  {
    if (isTraceEnabled(2))
    {
      printTrace( "Writing native map definition " + getEntityName());
    }

    PersistentSession persistentSession = null;

    try
    {
      persistentSession = getConnection();
      persistentSession.beginWork();
      
      if(m_isNewObject)
      {
          insert(persistentSession, true);
      }
      else
      {
          update(persistentSession);
      }
      
      persistentSession.commit();
    }
    catch (Exception exception)
    {
      handlePersistentException(persistentSession, exception);
    }
    finally
    {
      if (persistentSession != null)
      {
         persistentSession.release();
         persistentSession = null;
      }
    }
  }
  
  private final void insert(PersistentSession persistentSession, boolean checkDuplicate)
    throws RepositoryException
  {
        synchronized (m_objectPool)
        {
            // Object name and version combine to form our pool key.
            String key = getMapKey(this.getMapName(), this.getVersion());
            
            // Do we allow duplicate objects to be written?  If not, prevent
            // overwrite.
            if (checkDuplicate)
            {
                validateUniqueInstance(m_objectPool, key, this.getMapName(),
                    "Native Map Definition");
            }
          
            try
            {
              persistentSession.executeImmediate(writeQuery, mapToVector());
              if (!isPreXML())
              {
                 writeXML(persistentSession);
              }
              bindConnsActual(persistentSession);
              if (theMapDlm != null)
              {
                  theMapDlm.write(persistentSession);
              }
              writeAllProperties(persistentSession);
              setIsNewObject(false);
              m_objectPool.put(key, this);
            }
            catch(PersistentSessionException exception)
            {
              CxVector temp = new CxVector(4);
              temp.addElement("");
              temp.addElement("native map definition");
              temp.addElement(this.getEntityName());
              temp.addElement(exception.getMessage());
              throw new RepositoryException(
                  msg.generateMsg(2118,6,temp));
            }
        }
    }
  
  /**
   * Method that updates objects of this class to the repository.
   * Fails if no row was updated.
   */
   protected final void update(PersistentSession perstentSession)
        throws RepositoryException
   {
       try
       {
           if (!isPreXML())
           {
              writeXML(perstentSession);
           }

           bindConnsActual(perstentSession);

           writeAllProperties(perstentSession);
           
           if (theMapDlm != null)
           {
               theMapDlm.write(perstentSession);
           }

           if (!dirty)
           {
               return;
           }

           CxVector data = mapToVector();
           String mapName = (String)data.firstElement();
           data.removeElementAt(0);
           String mapVersion = (String)data.firstElement();
           data.removeElementAt(0);
           data.addElement(mapName);
           data.addElement(mapVersion);

           if (isTraceEnabled(3))
           {
               printTrace("Updating native map definition " + getEntityName());
           }

           perstentSession.executeImmediate(updateQuery, data);

           if (perstentSession.getUpdateCount() <= 0)
           {
               throw new RepositoryException(msg.generateMsg(
                    2114,6, "", "native map definition ", mapName));
           }
       }
       catch (Exception exception)
       {
            // Don't add the generic message if message already exists.
            if (exception instanceof RepositoryException)
            {
                throw (RepositoryException)exception;
            }
            else if ( exception instanceof InterchangeExceptions )
            {
                throw new RepositoryException(
                    msg.generateMsg(2117, 6, "",
                        "native map definition ", getEntityName(),
                            exception.getMessage()));
            }
            else
            {
                throw new RepositoryException(
                    msg.generateMsg(2117, 6, "",
                        "native map definition ", getEntityName(),
                            exception.toString()));
            }
       }   
   }

  /**
   * Method that deletes instances of this class from the repository.
   * Deletes the rows in the table for the specified object plus all associated
   * objects (e.g., DLMs).
   */
   protected final void delete() throws RepositoryException
   {
      PersistentSession persistentSession = null;
      try
      {
          persistentSession = getConnection();
          persistentSession.beginWork();
          delete(persistentSession, true);
          persistentSession.commit();
      }
      catch (Exception exception)
      {
          try
          {
              if (persistentSession.inTransaction())
              {
                 persistentSession.rollback();
              }
          }
          catch (PersistentSessionException e)
          {
              // Rollback failed.  No further action required.
          }

          if (exception instanceof RepositoryException)
          {
              throw (RepositoryException)exception;
          }
          else
          {
              CxVector temp = new CxVector(4);
              temp.addElement("");
              temp.addElement("native map definition");
              temp.addElement(this.getEntityName());
              temp.addElement((exception instanceof InterchangeExceptions) ?
                  ((InterchangeExceptions)exception).getMessage() :
                  exception.toString());
              throw new RepositoryException (
                msg.generateMsg(2117,6,temp));
          }
      }
      finally
      {
          if (persistentSession != null)
          {
              persistentSession.release();
              persistentSession = null;
          }
      }
  }

  private final void delete(PersistentSession persistentSession, boolean canDeleteMap)
     throws RepositoryException
  {
     CxVector data = new CxVector();

     if (isTraceEnabled(4))
     {
        printTrace("Deleting native map definition "
                     + this.getEntityName());
     }

     // Object name and version combine to form our pool key.
     String key = getMapKey(this.getMapName(), this.getVersion());
     
     // This is implemented as a synchronized block as opposed to the method
     // level because deleting a native map will require us to delete any PDs
     // that are dependent on it, which will also require object pool updates.
     // We could get into a deadlock situation if it wasn't for
     // synchronization around the object pool variables.
     synchronized (m_objectPool)
     {          
         // Delete map dependency obj for each attr defn of this object. 
         ReposMapDependency mapDepency = new ReposMapDependency();
         mapDepency.deleteDependencies(this.getEntityName(), persistentSession);
    
         // Remove mapped object from global repository resources.
         try
         {
             EngineGlobals.getEngine().unloadMap(
                 this.dlmName, this.dlmVersion.toString(), canDeleteMap);
         }
         catch (Exception e)
         {
              // Ignored; the map may not be loaded.
         }
         
         data.addElement(this.getEntityName());
         data.addElement(this.getEntityVersion().toString());
               
         try
         {
             if (canDeleteMap)
             {
                deleteAssocWithConnectors(persistentSession);
             }

             if (theMapDlm != null)
             {
                 theMapDlm.delete(persistentSession);
             }

             deleteAllProperties(persistentSession);
            
             persistentSession.executeImmediate(deleteQuery, data);
               
             //delete supporting XML document only if we need to
             if (canDeleteMap && !isPreXML())
             {
                ReposBlob blob = new ReposBlob("Map", this.getEntityName());
                blob.delete(persistentSession);
             }
             
             if (canDeleteMap)
             {
                m_objectPool.remove(key);
             }
         }
         catch (Exception exception)
         {
              // Don't add the generic message if message already exists.
              if (exception instanceof RepositoryException)
              {
                  throw (RepositoryException)exception;
              }
              else if (exception instanceof InterchangeExceptions)
              {
                  CxVector tmp = new CxVector(4);
                  tmp.addElement("");
                  tmp.addElement("native map definition");
                  tmp.addElement(this.getEntityName());
                  tmp.addElement(exception.getMessage());
                  throw new RepositoryException(
                      msg.generateMsg(2117, 6, tmp));
              }
              else
              {
                  CxVector tmp = new CxVector(4);
                  tmp.addElement("");
                  tmp.addElement("native map definition");
                  tmp.addElement(this.getEntityName());
                  tmp.addElement(exception.toString());
                  throw new RepositoryException(
                      msg.generateMsg(2117, 6, tmp));
              }
          }
      } 
  }

  /**
   * Delete all the native map definitions from the repository.
   */
   public final void deleteAll(PersistentSession thePersistentSession)
      throws RepositoryException
   {
        if( isTraceEnabled(4))
        {
            printTrace("Deleting all native map definitions");
        }

        try
        {
            synchronized (m_objectPool)
            {
               thePersistentSession.executeImmediate(
                   "delete from "+this.myTableName);
               new ReposBlob("Map").deletebyType(thePersistentSession);
               m_objectPool.clear();
            }
        }
        catch (InterchangeExceptions e)
        {
            throw new RepositoryException(msg.generateMsg(
                2142, 6, "native map definitions",
                    e.getMessage()));
        }
   }

  /**
   * Method that upgrades from previous repository version to the current version
   */
   public final  synchronized void upgrade() throws RepositoryException
   {
        PersistentSession session = null;
        CxVector vect = new CxVector();

        try
        {
            ReposVersion versionCheck = new ReposVersion();
            versionCheck = versionCheck.retrieve(MY_TABLE_NAME);

            CxVersion version = versionCheck.getVersion();

            if ( version.compareTo(REPOSITORY_VERSION_NUMBER) < 0 )
            {
	        	session = getConnection();
	            session.beginWork();
	     
				if (version.compareTo(REPOSITORY_VERSION_NUMBER) < 0 )
	  			{
				    if (!session.existsColumn(null, MY_TABLE_NAME, "structureVersion") )
				    {
				       session.executeImmediate("alter table " + MY_TABLE_NAME + " add structureVersion varchar(30)null");
				       vect.addElement(STRUCTURE_VERSION_3_0_0);
				       session.executeImmediate("update " + MY_TABLE_NAME + " set structureVersion = ?", vect);
				    }
				    
				    if (!session.existsColumn(null, MY_TABLE_NAME, "inSync") )
				    {
				       session.executeImmediate("alter table " + MY_TABLE_NAME + " add inSync int null");
				    }
	  			}

	    		// adjust version in table CxReposVersion
	    		versionCheck.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
	    		versionCheck.update(session);

			    if (session.inTransaction())
			    {
	                session.commit();
			    }

			    if (session != null)
			    {
	                session.release();
	                session = null;
			    }

	    		if (version.compareTo("2.1.0") < 0 )
	    		{
	    			upgradeStatus();
	  			}
			}
        }
        catch (InterchangeExceptions e)
        {
            if (session != null)
            {
                try
                {
                    if (session.inTransaction())
                    {
                        session.rollback();
                    }
                }
                catch (PersistentSessionException pe)
                {
                    session.release();
                    CxVector temp = new CxVector(2);
                    temp.addElement(e.getMessage());
                    throw new RepositoryException(msg.generateMsg(
                        2003, 7, temp));
                }
                session.release();
            }

            if (e instanceof RepositoryException)
            {
                throw (RepositoryException)e;
            }
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    private void upgradeStatus()
        throws RepositoryException
    {
        Enumeration mapRecords = new ReposNativeMapDefinition().retrieve();

        while (mapRecords.hasMoreElements())
        {
            ReposNativeMapDefinition map = (ReposNativeMapDefinition)mapRecords.nextElement();
            ReposDLM dlm = map.getDLM();
            if (dlm == null)
            {
                continue;
            }

            if (dlm.getIsCompiled())
            {
                continue;
            }

            if ( map.status == UNKNOWN)
            {
                continue;
            }

            map.status = UNKNOWN;
            map.dirty = true;
            try
            {
                map.write();
            }
            catch (RepositoryException e)
            {
                // That's fine, we'll catch is later down the road
            }

        }

        return;
    }

  /*
   * Writes a schematic representation of the map in the repository for use with
   * Native Maps Editor diagram.
   */
   private final void writeDiagram() throws Exception
   {
       if (theMapDlm != null)
       {
           ReposDLMMethod method =
                   (ReposDLMMethod)theMapDlm.getAllDLMMethods().nextElement();
           method.writeContent();
       }
   }

    public synchronized ModelDLMMethod createEmptyModelDLMMethod(String methodName)
        throws RepositoryException
   {
      return theMapDlm.createEmptyModelDLMMethod(methodName);
   }
   
    public synchronized ModelDLMMethod getModelDLMMethod(String methodName)
        throws RepositoryException
    {
        boolean isOldStructure = 
            (getStructureVersion().compareTo(STRUCTURE_VERSION_4_0_0) < 0);
        return theMapDlm.getModelDLMMethod(methodName, isOldStructure);
    }
   
   
   // Whether the xml content is stored as a new blob.
   public final synchronized void setNewXMLBlob(boolean newXMLBlob)
   {
        m_newXMLBlob = newXMLBlob;
   }

    private final boolean isXMLBlobNew()
    {
        return m_newXMLBlob;
    }

    private final void setXMLWritten(boolean xmlWritten)
    {
        m_xmlWritten = xmlWritten;
    }

    private final boolean isXMLWritten()
    {
        return m_xmlWritten;
    }

    private final void updateSyncState() throws RepositoryException
    {
        if (m_isNewObject)
        {
            return;
        }

        PersistentSession persistentSession = getConnection();

        try
        {
            persistentSession.beginWork();

            updateSyncState(persistentSession);

            persistentSession.commit();
        }
        catch (InterchangeExceptions e)
        {
            try
            {
                if (persistentSession.inTransaction())
                {
                    persistentSession.rollback();
                }
            }
            catch (PersistentSessionException excp)
            {
                // Rollback failed.  No further action required.
            }

            if (e instanceof RepositoryException)
            {
                throw (RepositoryException)e;
            }
            else
            {
                throw new RepositoryException(e.getExceptionObject());
            }
        }
        finally
        {
            if (persistentSession != null)
            {
                persistentSession.release();
                persistentSession = null;
            }
        }
    }

    private final void updateSyncState(PersistentSession persistentSession)
        throws RepositoryException
    {
        if (m_isNewObject)
        {
            return;
        }
        
        CxVector data = new CxVector();

        data.addElement(new Integer(getSyncValue()));
        data.addElement(getEntityName());
        data.addElement(getEntityVersion().toString());

        try
        {
            persistentSession.executeImmediate(updateSyncQuery, data);
        }
        catch (PersistentSessionException e)
        {
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    public final synchronized void updateState() throws RepositoryException
    {
        if (m_isNewObject)
        {
            return;
        }

        PersistentSession persistentSession = getConnection();

        try
        {
            persistentSession.beginWork();

            updateState(persistentSession);

            persistentSession.commit();
        }
        catch (InterchangeExceptions e)
        {
            try
            {
                if (persistentSession.inTransaction())
                {
                    persistentSession.rollback();
                }
            }
            catch (PersistentSessionException excp)
            {
                // Rollback failed.  No further action required.
            }

            if (e instanceof RepositoryException)
            {
                throw (RepositoryException)e;
            }
            else
            {
                throw new RepositoryException(e.getExceptionObject());
            }
        }
        finally
        {
            if (persistentSession != null)
            {
                persistentSession.release();
                persistentSession = null;
            }
        }
    }

    private final void updateState(PersistentSession persistentSession)
        throws RepositoryException
    {
        if (m_isNewObject)
        {
            return;
        }
        
        CxVector data = new CxVector();

        data.addElement(new Integer(getStatus()));
        data.addElement(getEntityName());
        data.addElement(getEntityVersion().toString());

        try
        {
            persistentSession.executeImmediate(updateStateQuery, data);
        }
        catch (PersistentSessionException e)
        {
            throw new RepositoryException(e.getExceptionObject());
        }
    }
   
   public synchronized void setXMLDoc(String xmlDoc, boolean isCompressed)
   {
       // If the instance has a pre-repos XML, upgrade it to avoid loading
       // that content as much as possible.
       if (isPreXML())
       {
           try
           {
               m_preXML = true;
               setStructureVersion(CURRENT_STRUCTURE_VERSION);
           }
           catch (RepositoryException e)
           {
               // That's ok.  We can ignore.
           }
       }
       
       m_xmlDoc = (xmlDoc == null ? "" : xmlDoc);
       m_populated = false;
       setSyncOut();
       setXMLWritten(false);
       if (isCompressed)
       {
           m_xmlCompressed |= COMPRESSED_CONTENT;
       }
       else
       {
           m_xmlCompressed &= ~COMPRESSED_CONTENT;
       }
   }
   
    public synchronized String getXMLDoc(boolean bCompressed)
        throws RepositoryException
    {
        String xmlDoc = (m_xmlDoc != null ? m_xmlDoc : retrieveXML());
        
        if (bCompressed && m_xmlCompressed == COMPRESSED_CONTENT)
        {
            // This is what we asked for.
            return xmlDoc;
        }
        else if (bCompressed && m_xmlCompressed != COMPRESSED_CONTENT)
        {
            if (xmlDoc == null)
            {
                return xmlDoc;
            }
            
            byte[] encoded;
            
            try
            {
                encoded = ZipIO.compressData(getEntityName(), 
                    xmlDoc.getBytes("UTF8"));
            }
            catch (IOException e1)
            {
                // Just return the uncompressed data if compression failed.
                return xmlDoc;
            }
        
            return Base64.encode(encoded, true);
        }
        else if (!bCompressed && m_xmlCompressed == COMPRESSED_CONTENT)
        {
            byte[] decoded = Base64.decode(xmlDoc, false);
            byte[] uncompressed; 
            
            try
            {
                uncompressed = ZipIO.unCompress(decoded);
                return new String(uncompressed, "UTF8");
            }
            catch (IOException e1)
            {
                // Just return the compressed data if decompression failed.
                return xmlDoc;
            }
        }
        
        return xmlDoc;
    }
    
    public synchronized int getSyncValue()
    {
        return m_inSync;
    }
    
    private boolean isOutOfSync()
    {
        return (m_inSync == OUT_OF_SYNC);
    }
    
    private void setSyncOut()
    {
        m_inSync = OUT_OF_SYNC;
        dirty = true;
    }

    private boolean isPopulated()
    {
        return ((m_inSync & POPULATED) == POPULATED);
    }
    
    private void setSyncPopulated()
    {
        m_inSync |= POPULATED;
    }
    
    private boolean isCompiled()
    {
        return ((m_inSync & COMPILED) == COMPILED);
    }
    
    private void setSyncCompiled()
    {
        m_inSync |= COMPILED;
        dirty = true;
    }
    
    /**
     * Write the native map to the repository and populate the DLM and its
     * properties collection.  This is done in two steps.   
     */
    public final synchronized void writeAndPopulate() throws RepositoryException
    {
        if (isPreXML())
        {
            // Backward compatability mode.  Just write the content in as
            // is and let the native map migration handle the 
            // pre-repos content.
            write();
        }
        else 
        {
            writeXML();
            populate();
        }
    }
    
    /**
     * Unpack the native map section within the XML document.  
     */
    private final void populate() throws RepositoryException
    {
        if (m_populated)
        {
            return;
        }
        
        boolean bTemp = m_isNewObject;
        ReposDLM dlmTemp = theMapDlm;
        Hashtable propertiesTemp = properties;
        
        PersistentSession persistentSession = null;
        
        try
        {
              persistentSession = getConnection();
              persistentSession.beginWork();

              if (!m_isNewObject)
              {
                  delete(persistentSession, false);
                  setIsNewObject(true);
              }
              
              theMapDlm = null;
              properties = null;
              
              // Parse the rendered xmlDoc to populate the
              // attribute of this object.
              InputStream inputStream = ReposSession.getReposInputStream(
	                 (m_xmlDoc != null ? m_xmlDoc : retrieveXML(persistentSession)), 
	                     (m_xmlCompressed & COMPRESSED_CONTENT) == COMPRESSED_CONTENT);
              ReposSession.parseRepositoryDocument(inputStream,
                   XMLDLMProcessor.createInstance(this));
              inputStream.close();

              if (theMapDlm != null && dlmTemp != null)
              {
                  // Some of the DLM attributes are not in the document.  Carry
                  // them over from the previous DLM.
                  theMapDlm.setIsFrozen(dlmTemp.getIsFrozen());
                  theMapDlm.setIsCompiled(dlmTemp.getIsCompiled());
                  theMapDlm.setClassPath(dlmTemp.getClassPath());
              }

              setSyncPopulated();
              
              insert(persistentSession, false);

              new MapDependencyTraversal(this).process(new MapDAParser(), 
                  persistentSession);

          persistentSession.commit();
          saveMsgFileContent();
          m_populated = true;

          // Pass a changed trace level on to an active DLM manager.
          if (theMapDlm != null)
          {
              int iTraceLevel = theMapDlm.getTraceLevel();

              if (dlmTemp == null || iTraceLevel != dlmTemp.getTraceLevel())
              {
                  Engine engine = EngineGlobals.getEngine();

                  try
                  {
                      BaseRunTimeManager aoMgr =
                          engine.getDlmManager(dlmName);

                      if (aoMgr != null)
                      {
                          aoMgr.setTraceLevel(iTraceLevel);
                      }
                  }
                  catch (CxEngineObjectNotFound exception)
                  {
                      // If not active then we can just move on.  Trace level
                      // will get set next time when a user load this DLM.
                  }
              }
          }
       }
       catch (Throwable exception)
       {
           m_isNewObject = bTemp;
           theMapDlm = dlmTemp;
           properties = propertiesTemp;
           setSyncOut();
           handlePersistentException(persistentSession, exception);
       }
       finally
       {
           if (persistentSession != null)
           {
               persistentSession.release();
               persistentSession = null;
           }
       }
        
    }

    private final void handlePersistentException(PersistentSession persistentSession, Throwable exception) 
        throws RepositoryException
    {
        try
        {
            if (persistentSession.inTransaction())
            {
                persistentSession.rollback();
            }
        }
        catch (PersistentSessionException e)
        {
            // Rollback failed.  No further action required.
        }
        
        // Don't add the generic message if message already exists.
        if (exception instanceof RepositoryException)
        {
              throw (RepositoryException)exception;
        }
       
        CxVector temp = new CxVector(4);
        temp.addElement("");
        temp.addElement("native map definition");
        temp.addElement(getEntityName());
        temp.addElement((exception instanceof InterchangeExceptions) ?
            ((InterchangeExceptions)exception).getMessage() :
            exception.toString());
        throw new RepositoryException(
            msg.generateMsg(2118,6,temp));       
    }
   
   /**
    * Compiles the native map and persist the object to the repository
    * @return the compile errors/warnings or empty if no error in the compilation.
    */
   public final synchronized Enumeration compile()
       throws InterchangeExceptions
   {
       Engine engine = EngineGlobals.getEngine();
       engine.unloadMap(getMapName(), getVersion(), true);
       setStatus(11);
       populate();
       m_populated = false;
       
       // Generates the Java code for native map.  The code will actually
       // get persisted to the server side folder structure when
       // the ReposDLM object is written to the repository.
       DLMClassGenerator generator = new DLMClassGenerator(this);
       
       // Actual compile
       if (generator.compile(true))
       {
           // Case when the compile was successful.
           setStatus(4);
           if (theMapDlm != null)
           {
               theMapDlm.setIsCompiled(true);
           }
           
           try
           {
               if (!isPreXML())
               {
                  setSyncCompiled();
               }
               
               write();
           }
           catch (InterchangeExceptions e)
           {
               // Failure to set as active is ok.
           }
       }

       return generator.getErrors();
   }

  // Methods for map metadata
  public synchronized String getMapName()
  {
      return getEntityName();
  }

  public synchronized String getVersion()
  {
      return getEntityVersion().toString();
  }

  public synchronized String[] getSrcBOs()
  {
      ReposDLMMethod method =
          (ReposDLMMethod)theMapDlm.getAllDLMMethods().nextElement();
      String result[] = new String[method.getNumInputParms()];
      for (Enumeration e = method.getInputParms();
          e.hasMoreElements(); )
      {
          ReposDLMParmReference parm = (ReposDLMParmReference)e.nextElement();
          result[parm.getseqNo()] = parm.getParmObjType();
      }

      return result;
  }

  public synchronized String[] getDestBOs()
  {
      ReposDLMMethod method =
          (ReposDLMMethod)theMapDlm.getAllDLMMethods().nextElement();
      String result[] = new String[method.getNumOutputParms()];
      for (Enumeration e = method.getOutputParms();
          e.hasMoreElements(); )
      {
          ReposDLMParmReference parm = (ReposDLMParmReference)e.nextElement();
          result[parm.getseqNo()] = parm.getParmObjType();
      }

      return result;
  }
  
  public final synchronized int getStatus()
  {
      switch (status)
      {
      case ACTIVE:
          return 4;
      case INACTIVE:
          return 6;
      default:    
          return 11;
      }
      
  }

  public final synchronized void  setStatus(int aStatus)
  {  
      switch (aStatus)
      {
      case 4:
          status = ACTIVE;
          break;
      case 6:
          status = INACTIVE;
          break;
      default :
          status = UNKNOWN;
      }    

      dirty = true;
  }
  
  public final synchronized void setDLMName(String aDLMName)
  {
      dlmName = aDLMName;
  }
  public final synchronized void setDLMMethodName(String aDLMMethodName)
  {
      dlmMethod = aDLMMethodName;
  }
    
  
  public final synchronized String getDLMMethodName()
  { 
      return dlmMethod;
  }
  
  public final synchronized String getDLMName()
  {
      return dlmName;
  }
  
  public final synchronized String getDLMVersion()
  {
      return dlmVersion.toString();
  }
  
  public final synchronized void setDLMVersion(String aDlmVersion) throws RepositoryException
  {
    try
    {
      dlmVersion = new CxVersion(aDlmVersion);
      dirty=true;
    }
    catch (CxVersionFormatException e)
    {
      throw new RepositoryException(e.getExceptionObject());
    }
  }

  public synchronized void addDLMInfo(ReposDLM mapDlm)
  {
      theMapDlm = mapDlm;
  }

  public synchronized ReposDLM createDLMInfo(String aDLMName, String aDlmVersion,
                 String aDLMMethodName)
                throws RepositoryException
  {
      theMapDlm = createDLMInfo(aDLMName, aDlmVersion);
      dlmMethod = aDLMMethodName;
      ReposDLMMethod dlmMethod = theMapDlm.createEmptyDLMMethod (aDLMMethodName);
      theMapDlm.addDLMMethod(dlmMethod);
      return theMapDlm;
  }
    
  public synchronized ReposDLM createDLMInfo(String aDLMName, String aDlmVersion)
                 throws RepositoryException
  {
      theMapDlm = new ReposDLM(getEntityName(), aDlmVersion,
          "Native Map " + getEntityName());
      theMapDlm.setOwnerType(0);
      dlmName = aDLMName;
      this.dlmVersion = theMapDlm.getEntityVersion();
      return theMapDlm;
  }
  
  public synchronized ReposDLM getDLM()
  {
        return theMapDlm;
  }
  
  protected void setDLM (ReposDLM dlm)
  {
      theMapDlm = dlm;
  }
  
  public synchronized void deleteDLM() throws RepositoryException
  {
      if (theMapDlm != null )
      {
          theMapDlm.delete();
      }
  }
  
  
  
  public final synchronized void setIsFrozenVersion( boolean state)
  {
      isFrozenVersion = state;
  }
  
  public final synchronized boolean getIsFrozenVersion()
  {
      return isFrozenVersion;
  }

  public final synchronized void setIsNewObject(boolean val)
  {
      m_isNewObject = val;
  }
  
  public final synchronized Enumeration getInputParms(String aDLMMethodName)
    throws RepositoryException
  {
    if (theMapDlm == null)
    {
        return new CxVector(1).elements();
	}
    else
    {
      return theMapDlm.getDLMMethod(aDLMMethodName).getInputParms();
	}
  }
  
  public final synchronized Enumeration getOutputParms(String aDLMMethodName)
    throws RepositoryException
  {
    if (theMapDlm == null)
    {
        return new CxVector(1).elements();
	}
    else
    {
      return theMapDlm.getDLMMethod(aDLMMethodName).getOutputParms();
	}
  }
  
  public final synchronized void setNativeMapName (String aName)
    throws RepositoryException
  {
      setEntityName(aName);
  }
  
  public synchronized void deleteAssocWithConnectors(PersistentSession aSession)
    throws RepositoryException
  {
      ReposConnector conn = new ReposConnector();
      String temp[] = this.getBoundConns();
      for (int i = 0; i < temp.length; i++)
      {
        conn.retrieve(temp[i]).deleteAssociatedMap(this.getMapName(), aSession);
      }
  }
  
    public synchronized String[] getBoundConns()
        throws RepositoryException
    {
        ReposAttribute attr = new ReposAttribute();
    
        Enumeration attrEnum = attr.getOwnerNames(3, 
            "AssociatedMaps", getEntityName(), "CwMap");
        CxVector vect = new CxVector();
    
        while (attrEnum.hasMoreElements())
        {
           vect.addElement(attrEnum.nextElement());
        }
    
        String[] result = new String[vect.size()];
        vect.copyInto(result);
        return result;
    }
  
  public synchronized void bindConns (String[] connNames)
    throws RepositoryException
  {
      if (boundConns == null)
      {
          boundConns = new Vector();
	  }
	  
      int size = connNames.length;
      for (int i = 0; i < size; i++)
      {
          boundConns.addElement(connNames[i]);
      }
  }
  
  private void bindConnsActual (PersistentSession persistentSession)
      throws RepositoryException
  {
      if (boundConns == null)
      {
          return;
      }

      ReposConnector connector = new ReposConnector();
      int size = boundConns.size();
      for (int i = 0; i < size; i++ )
      {
          ReposConnector temp = connector.retrieve((String)boundConns.elementAt(i));
          temp.addAssociatedMap(this.getEntityName(),
              "CwMap");
          temp.write(persistentSession);
      }
      
      boundConns = null;
  }

  public static boolean compareSrcDestBOs(ReposNativeMapDefinition nmd1,
      ReposNativeMapDefinition nmd2, int srcDest)
  {
      String[] objNames1 = null;
      String[] objNames2 = null;
      
      if (srcDest == 0)
      {
          objNames1 = nmd1.getSrcBOs();
          objNames2 = nmd2.getDestBOs();
      }
      else if (srcDest == 1)
      {
          objNames1 = nmd1.getDestBOs();
          objNames2 = nmd2.getSrcBOs();
      }
      
      if (objNames1.length != objNames2.length)
      {
          return false;
      }
      
      // Every business object of the first list must appear in the
      // second list.
      
      boolean isFound = false;
      
      for (int i = 0; i < objNames1.length; i++)
      {
          for (int j = 0; j < objNames2.length; j++)
          {
              if (objNames1[i].equals(objNames2[j]))
              {
                  isFound = true;
                  break;
              }
          }
          
          if (isFound)
          {
              isFound = false;
          }
          else
          {
              return false;
          }
      }
      
      return true;
  }
  
  
  /**
   * Uses the version of this object associated with the repository.  Could
   * be the verison prior to repos structure change (determined by whether
   * an attribute is set.) 
   */
  public synchronized boolean isPreXML()
  {
      return m_structureVersion == null ||
            m_structureVersion.compareTo(STRUCTURE_VERSION_4_0_0) < 0;
  }

  /**
   * Method that allows the user to retrieve the current version of the 
   * native map.  This is particularly useful for migration issues.
   * @return the current version object
   */
   public synchronized CxVersion getStructureVersion()
   {
       return m_structureVersion;
   }




   /**
    * Method that allows the setting of the currently supported repository version.
    */
    public synchronized void setStructureVersion(String structureVersion)
        throws RepositoryException
    {
        try
        {
          m_structureVersion = new CxVersion(structureVersion);
        }
        catch (CxVersionFormatException e)
        {
          throw new RepositoryException(e.getExceptionObject());
        }

    }

    // Returns the stored msg file content.
    public final synchronized String getMsgFile()
    {
       return getMsgFileContent();
    }


}
