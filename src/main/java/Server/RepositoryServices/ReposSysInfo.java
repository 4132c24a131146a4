package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * ReposSysInfo, A class to access repository miscellaneous information,
 * such as the database install id. It is a key/value set.
 */

public class ReposSysInfo extends ReposEntityWithProperties
{

  public static final String copyrights = "Licensed Material - Property of Example Corp. "
                         + "Example(R) Integration(R) Servers, 5724-C10. "
                         + "(C) Copyright Example Corp. 1997-2002 - All Rights Reserved. "
                         + "US Government Users Restricted Rights - Use, duplication or"
                         + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private String value; // The value
  private boolean isNewObject; // The isNewObject flag

  /**
   * Kept in the version table under MY_TABLE_NAME; createSchema and upgrade compare it with the
   * stored string, so raising it triggers upgrade steps.
   */
  private static final String REPOSITORY_VERSION_NUMBER = "3.1.0";
  private static final String MY_TABLE_NAME = "CxReposSysInfo";

  // Constructors


  public ReposSysInfo()
  {
    setReposObjType(14);
    initAccessors();
  }

  public ReposSysInfo(String pref)
  {
    setReposObjType(14);
    msgPrefix = pref;
    initAccessors();
  }

  public ReposSysInfo(String name, String val, String pref)
  {

    if (isTraceEnabled(5))
    {
      printTrace ("Creating sysinfo " + name + ", " + val);
    }

    setReposObjType(14);
    // Only this constructor marks the row as new, so write() inserts it; the others update an
    // existing row when it is written.
    isNewObject = true;
    setEntityName(name);
    value = val;

    msgPrefix = pref;
    initAccessors();
  }

  public ReposSysInfo(CxVector entityMap, String name)
  throws RepositoryException
  {
    setReposObjType(14);
    msgPrefix  = name;
    initAccessors();
    // The accessors must be set before the row is mapped in, since mapFromVector's error path uses
    // msgPrefix and the entity name.
    mapFromVector(entityMap);
  }

  // Instance Methods


  /**
   * initAccessors, method to initialize class specific accessor strings.
   */

  public final void initAccessors()
  {
    myTableName = MY_TABLE_NAME;

    RETRIEVE = "Sysinfo Retrieve";
    PREDICATE_RETRIEVE = "Sysinfo PredRetrieve";

    // The insert below gives no column list, so it depends on the table's column order being name,
    // value as createSchema builds it.
    RETRIEVE_ACCESSOR = "select * from " + myTableName;
    RETRIEVE_ACCESSOR_WITH_PREDICATE = RETRIEVE_ACCESSOR +
    " where name = ?";
    updateQuery = "update " + myTableName + " set value = ? " +
    "where name = ?";
    writeQuery = "insert into " + myTableName + " values (?, ?)";
    deleteQuery = "delete from " + myTableName + " where name = ?";
  }

  public void initSpecialAccessors()
  {
  }

  public void registerSpecialAccessors(PersistentSession session)
      throws RepositoryException
  {
  }


  /**
   * createSchema, A method inherited from ReposStorable that defines the
   * database table layout for the class.
   */

  public final void createSchema(PersistentSession session)
  throws RepositoryException
  {
    if (isTraceEnabled (6))
    {
      printTrace ("Creating schema for table " + MY_TABLE_NAME);
    }

    // Create the table
    if ((getConfiguredDbms() == 1) ||
        (getConfiguredDbms() == 2))
    {
      try
      {
        session.executeImmediate("create table " + MY_TABLE_NAME +
          " (name nvarchar(80)not null, value nvarchar(255) null)");
        session.executeImmediate("create unique clustered index SysinfoIndex on " +
          MY_TABLE_NAME + "(name)");
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
      }
    }
    else if (getConfiguredDbms() == 3)
    {
      try
      {
        session.executeImmediate("create table " + MY_TABLE_NAME +
          " (name varchar(80)not null, value varchar(255) null)");
        session.executeImmediate("create unique index SysinfoIndex on " +
          MY_TABLE_NAME + "(name)");
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
      }
    }
    else if (getConfiguredDbms() == 5)
    {
      try
      {
        session.executeImmediate("create table " + MY_TABLE_NAME + " (name " +
          "varchar(80)not null, value varchar(255))");
        session.executeImmediate("create unique index SysinfoIndex on " +
          MY_TABLE_NAME + "(name) cluster allow reverse scans");
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
      }
    }
    else if (getConfiguredDbms() == 4)
    {
      // Do the create table statement
      try
      {
        session.executeImmediate("create table " + MY_TABLE_NAME + " (name " +
         "varchar(80)not null, value varchar(255) null)");
        session.executeImmediate("create unique cluster index SysinfoIndex on " +
         MY_TABLE_NAME + "(name)");
      }
      catch (InterchangeExceptions e)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
      }
    }
    else
    {
      throw new RepositoryException(msg.generateMsg(2139, 6));
    }
    // The version row is written after the table exists, so a failed create leaves no version
    // recorded.
    ReposVersion rv = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
    rv.registerAccessors(session);

    ReposVersion cover = null;

    // Look to see if version string already exists
    try {
      cover = rv.retrieve(session, MY_TABLE_NAME);
      // A stored version that differs in either direction is replaced, not upgraded; only
      // upgrade() runs ALTER steps.
      if (cover.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
        cover.delete(session);
        rv.write(session);
      }
    } catch (ReposEntityNotFoundException e) {
      rv.write(session);
    }
  }

  /**
   * retrieve, This method retrieves all of
   * the ReposSysInfo objects (rows) from the database and returns an Enumeration
   * over these objects.
   */

  public final Enumeration retrieve()
  throws RepositoryException
  {
    PersistentSession pSession = null;
    ReposSysInfo sysinfo = null;
    CxVector retVec = new CxVector();

    if (isTraceEnabled (1))
    {
      printTrace ("Loading sysinfo objects");
    }

    pSession = getConnection();
    try
    {
      pSession.doService(RETRIEVE, null);

      // Each fetched row becomes its own ReposSysInfo entity, labelled "System Info" for messages.
      while (pSession.hasMoreElements())
      {
        sysinfo = new ReposSysInfo((CxVector)pSession.nextElement(), "System Info");
        sysinfo.loadProperties("System Info", sysinfo.getEntityName());
        retVec.addElement(sysinfo);
      }
      pSession.release();

      return retVec.elements();
    }
    catch (InterchangeExceptions e)
    {
      pSession.release();
      throw new RepositoryException(e.getExceptionObject());
    }
    catch (Exception e)
    {
      pSession.release();
      CxVector args = new CxVector(3);
      args.addElement("");
      args.addElement("interchange system global information");
      args.addElement(e.toString());
      throw new RepositoryException(msg.generateMsg(2113, 6, args));
    }
  }

  /**
   * retrieve, This method retrieves a single ReposSysInfo object (a row)
   * in the database, with the key given by the name param.
   * If there is none, it throws a ReposEntityNotFoundException; if there
   * is more than one, it throws a RepositoryException.
   */

  public final ReposSysInfo retrieve(String name)
  throws RepositoryException, ReposEntityNotFoundException
  {
    PersistentSession pSession = null;
    ReposSysInfo retval = null;
    CxVector arguments = new CxVector(1);

    if (isTraceEnabled (1))
    {
      printTrace ("Retrieveing sysinfo " + name);
    }

    pSession = getConnection();

    try
    {
      arguments.addElement(name);
      pSession.doService(PREDICATE_RETRIEVE, arguments);

      // An empty result means the name is absent; the RepositoryException catch below releases the
      // session and rethrows unchanged.
      if (!pSession.hasMoreElements())
      {
        CxVector args = new CxVector(3);
        args.addElement("");
        args.addElement("system info for");
        args.addElement(name);
        throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, args));
      }

      retval = new ReposSysInfo((CxVector)pSession.nextElement(), msgPrefix);

      // Properties are loaded before the duplicate check, so a duplicate name still fails after
      // that load has been done.
      retval.loadProperties("System Info", retval.getEntityName());

      // Names are meant to be unique (createSchema adds a unique index), so a second row is
      // reported as an error, not ignored.
      if (pSession.hasMoreElements())
      {
        CxVector args = new CxVector(3);
        args.addElement("system info");
        args.addElement(name);
        throw new RepositoryException(msg.generateMsg(2103, 6, args));
      }
      pSession.release();
      return retval;

    }
    catch (RepositoryException e)
    {
      pSession.release();
      throw e;
    }
    catch (InterchangeExceptions e)
    {
      pSession.release();
      CxVector args = new CxVector(4);
      args.addElement("");
      args.addElement("blob");
      args.addElement(msgPrefix);
      args.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2111, 7, args));
    }
    catch (Exception e)
    {
      pSession.release();
      CxVector args = new CxVector(4);
      args.addElement("");
      args.addElement("blob");
      args.addElement(msgPrefix);
      args.addElement(e.toString());
      throw new RepositoryException(msg.generateMsg(2111, 7, args));
    }
  }


  /**
   * write, this method  writes the data in the entity into the
   * database. If the object already exists, then it becomes an update;
   * unlike other repository functions, it doesn't throw an exception if
   * the object is new. 
   */

  public final void write()
  throws RepositoryException
  {

    PersistentSession pSession = null;

    pSession = getConnection();
    try
    {
      // Rows read from the database are not new, so write goes through update, which does nothing
      // unless setValue marked the entity dirty.
      if (isNewObject == false)
      {
        update(pSession);
        pSession.release();
        return;
      }

      if (isTraceEnabled (2))
      {
        printTrace("Writing " + getEntityName() + "," + value);
      }
      pSession.executeImmediate(writeQuery, mapToVector());
      // Cleared only after a successful insert, so a failed insert can be retried as an insert.
      isNewObject = false;
      pSession.release();
      return;
    }
    catch (InterchangeExceptions e)
    {
      pSession.release();
      CxVector args = new CxVector(4);
      args.addElement(msgPrefix + ": ");
      args.addElement("system info");
      args.addElement(getEntityName());
      args.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2118, 6, args));
    }
    catch (Exception e)
    {
      pSession.release();
      CxVector args = new CxVector(4);
      args.addElement(msgPrefix + ": ");
      args.addElement("system info");
      args.addElement(getEntityName());
      args.addElement(e.toString());
      throw new RepositoryException(msg.generateMsg(2118, 6, args));
    }
  }

  /**
   * update, This method updates the object in the database. It throws
   * an exception if the row in the database thinks no object name as the
   * passed in object.
   */

  public final void update(PersistentSession pSession)
  throws RepositoryException
  {
    // A clean entity skips the round trip entirely; no update count is checked.
    if (dirty == false)
      return;

    if (isTraceEnabled (3))
    {
      printTrace ("Updating " + getEntityName() +"," + value);
    }

    CxVector arguments = new CxVector(1);

    arguments.addElement(value);
    arguments.addElement(getEntityName());

    try
    {
      pSession.executeImmediate(updateQuery, arguments);
      // Zero rows changed means the name is not in the table; the session is rolled back before
      // reporting it.
      if (pSession.getUpdateCount() <= 0)
      {
        try
        {
          CxVector args = new CxVector(4);
          pSession.rollback();
          args.addElement("");
          args.addElement("system info");
          args.addElement(getEntityName());
          throw new RepositoryException(msg.generateMsg(2114, 6, args));

        }
        catch (PersistentSessionException e)
        {
          CxVector args = new CxVector(1);
          args.addElement(e.getMessage());
          throw new RepositoryException(msg.generateMsg(2003, 7, args) );
        }
      }
    }
    catch (InterchangeExceptions e)
    {
      CxVector args = new CxVector(4);
      args.addElement("");
      args.addElement("system info");
      args.addElement(getEntityName());
      args.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2116, 6, args));
    }
  }

  /**
   * delete deletes the object specified by the entity name from the database.
   */
  public final void delete()
  throws RepositoryException
  {

    PersistentSession pSession = null;
    CxVector arguments = new CxVector(1);

    pSession = getConnection();
    arguments.addElement(getEntityName());
    try
    {
      if (isTraceEnabled (4))
    printTrace ("Deleting " + getEntityName() +"," + value);

      pSession.executeImmediate(deleteQuery, arguments);
      // Deleting a name that is not present is an error, not a no-op; the RepositoryException
      // catch below releases the session and rethrows it unchanged.
      if (pSession.getUpdateCount() <= 0)
      {
        CxVector args = new CxVector(4);
        args.addElement("");
        args.addElement("sysinfo");
        args.addElement(getEntityName());
        throw new RepositoryException(msg.generateMsg(2136, 6, args));
      }
      pSession.release();

    }
    catch (RepositoryException e)
    {
      pSession.release();
      throw e;
    }
    catch (InterchangeExceptions e)
    {
      pSession.release();
      CxVector args = new CxVector(5);
      args.addElement("");
      args.addElement("sysinfo");
      args.addElement(getEntityName());
      args.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2117, 6, args));
    }
    catch (Exception e)
    {
      pSession.release();
      CxVector args = new CxVector(5);
      args.addElement("");
      args.addElement("sysinfo");
      args.addElement(getEntityName());
      args.addElement(e.toString());
      throw new RepositoryException(msg.generateMsg(2117, 6, args));
    }
  }

  /**
   * deleteAll is an inherited method from ReposStorable. It
   * deletes all of the objects from the database table.
   */
  public final void deleteAll(PersistentSession pSession)
  throws RepositoryException
  {
    try
    {
      if (isTraceEnabled (4))
    printTrace ("Deleting all system info entries.");

      // Clears every row; the admin row and a DBInstallId are then recreated so the table is never
      // left without them.
      pSession.executeImmediate("delete from " + MY_TABLE_NAME);

      // Now reload new sysinfo
      (new ReposSysInfo("admin", "null", "system info")).write();

      // Lookup failure of any RepositoryException kind, including not found, leads to a new key
      // being generated.
      createDBInstallId();

    }
    catch (InterchangeExceptions e)
    {
      CxVector args = new CxVector(3);
      args.addElement("");
      args.addElement("repository table contents");
      args.addElement("CxReposSysinfo");
      args.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2117, 6, args));
    }

  }

  public void createDBInstallId()
  {
    ReposSysInfo rsi = null;
    boolean gotDBInstallId = true;

    try
    {
      rsi = new ReposSysInfo();
      rsi.retrieve("DBInstallId");
    }
    catch (RepositoryException e)
    {
      gotDBInstallId = false;
    }

    if(gotDBInstallId == false)
    {
      String dbiid = null;
      CxEncryptJavaInterface cei = null;
      cei = new CxEncryptJavaInterface();

      try
      {
        // If key generation fails, the error is logged and no row is written, so the admin value
        // stays as it is and a later call tries again.
        dbiid = cei.genkey();
      }
      catch (EncryptionException e)
      {
        CxContext.log.logMsg(e.getMessage());
        return;
      }

      rsi = new ReposSysInfo("DBInstallId", dbiid, "database encryption key");

      try {
        rsi.write();
        // The context id is set only once the row is stored.
        CxContext.DBInstallID = dbiid;
        // A null password means the current admin value is encrypted under the new install key;
        // when the key was not stored (an existing one may be in place) it is left as it is.
        encryptReposSysPassword(null);
      } catch (RepositoryException e) {
        CxContext.log.logMsg(e.getMessage());
      }
    }
  }

  public void encryptReposSysPassword(String idcPass)
  {

    String reposPasswd, hostPasswd;
    ReposSysInfo UserSysInfo = null;
    ReposSysInfo DBSysInfo = null;
    ReposSysInfo AdminSysInfo = null;
    CxEncryptJavaInterface cei;

    UserSysInfo = new ReposSysInfo();
    cei = new CxEncryptJavaInterface();

    try
    {
      DBSysInfo = UserSysInfo.retrieve("DBInstallId");
      reposPasswd = DBSysInfo.getValue();
      AdminSysInfo = UserSysInfo.retrieve("admin");

      if(idcPass == null)
      {
        // The stored admin value is encrypted again as it stands, with no decryption first.
        hostPasswd = AdminSysInfo.getValue();
      }
      else
        {//idcPass != null
            // a new key is generated for the given password
            hostPasswd = idcPass;
            try
            {
              // A supplied password rotates the install key first, so the admin value below is
              // encrypted with the new key.
              reposPasswd = cei.genkey();
              DBSysInfo.setValue(reposPasswd);
              CxContext.DBInstallID = reposPasswd;
              DBSysInfo.write();

            }
            catch (EncryptionException e)
            {
              CxContext.log.logMsg(e.getMessage());
            }
        }

        try
        {
          AdminSysInfo.setValue(cei.encrypt(hostPasswd, reposPasswd));
          AdminSysInfo.write();
        }
        catch(EncryptionException e)
        {
          CxContext.log.logMsg(e.getMessage());
        }
    }
    catch (RepositoryException e)
    {
      CxContext.log.logMsg(e.getMessage());
    }
  }


  public final void upgrade()
      throws RepositoryException
  {
    PersistentSession session = null;
    ReposVersion covEntity = null;

    try {
      // A missing version row raises an exception that is not caught here and propagates.
      covEntity = new ReposVersion().retrieve(MY_TABLE_NAME);
      if (covEntity.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
        session = getConnection();
        // The NOT NULL change applies only to tables older than 2.0.0 on DBMS code 3; comparison
        // is by string, so "10.0.0" sorts below "2.0.0".
        if (covEntity.getVersion().compareTo("2.0.0") < 0) {
          if (getConfiguredDbms() == 3) {
            CxContext.log.logMsg(msg.generateMsg(97, 5, MY_TABLE_NAME));
            session.executeImmediate("alter table " + MY_TABLE_NAME +
              " modify name not null");
          }
        }
        // Upgrading ensures an install id exists before the stored version is raised to the
        // current one.
        createDBInstallId();
        covEntity.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
        covEntity.update(session);
        session.release();

      }
    } catch (InterchangeExceptions e) {
      if (session != null)
        session.release();
      throw new RepositoryException(e.getExceptionObject());
    }
  }

  /**
   * mapFromVector is a helper method used by retrieve() methods
   * to map the data returned in a CxVector out of the database into the
   * ReposSysInfo variables.
   */
  public final void mapFromVector(CxVector entityMap)
  throws RepositoryException
  {
    int i = 0;
    try
    {
      setEntityName((String)entityMap.elementAt(i++));
      // A null value column reads as an empty string; i is advanced only in the non-null branch,
      // and nothing reads i afterwards.
      if (entityMap.elementAt(i) != null)
        value = (String)entityMap.elementAt(i++);
      else
    value = "";
    }

  catch (ArrayIndexOutOfBoundsException e)
  {
    CxVector args = new CxVector(1);
    args.addElement(msgPrefix + ": ");
    if(getEntityName() != null)
      args.addElement(getEntityName());
    else
      args.addElement("CxReposSysInfo");

    throw new RepositoryException(msg.generateMsg(2002, 7, args));
  }
  }

  /**
   * mapToVector is a helper method used by other methods to map the
   * data in the ReposSysInfo entity variables to a CxVector, in preparation
   * for storing the class data into the database.
   */
  public final CxVector mapToVector()
  throws RepositoryException
  {
    CxVector arguments = new CxVector(2);

    arguments.addElement(getEntityName());
    // A null value is stored as an empty string, so null never reaches the insert.
    if (value == null)
      arguments.addElement("");
    else
      arguments.addElement(value);
    return arguments;
  }

  /**
   * setValue
   *
   * Sets the specific value.  This method is where the reposSysInfo name value pair
   * values are set up.
   *
   * @param val The value to set the value.
   */
  public final void setValue(String val)
  {
    value = val;
    // Marks the entity so the next write or update actually issues the UPDATE.
    dirty = true;
  }

  /**
   * getValue
   *
   * Returns the value.
   *
   * @return  value
   */
  public final String getValue()
  {
    return value;
  }

  /**
   * getIsNewObject
   *
   * Returns the isNewObject flag.
   *
   * @return  isNewObject
   */
  public final boolean getIsNewObject()
  {
    return isNewObject;
  }

  /**
   * setIsNewObject
   *
   * @param newObj the new value of the isNewObject flag
   */
  public final void setIsNewObject(boolean newObj)
  {
    isNewObject = newObj;
  }

}
