/*
 * Stores and reads rows of the CxReposDLMParmRefs table, each describing one input or output
 * parameter of a method on a versioned DLM: the variable name, its position, the business object
 * type it refers to, the required version of that type, a status and an array flag. An instance
 * holds one row's columns in fields, and mapToVector and mapFromVector convert between those
 * fields and the ten-column row, in the column order that createSchema declares. Every constructor
 * calls initAccessors, which sets the SQL strings and accessor names that the inherited query
 * machinery uses. load and retrieveDLMsForParmObj run named accessors on a session from
 * getConnection, while write, update and delete run SQL directly on a session the caller passes
 * in. write chooses insert or update from isNewObject, and update does nothing unless a setter has
 * marked the object dirty.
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

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class maintains information about the various ref objects (input and
 * output) associated with a DLM function. It stores the input and output
 * parameter references of a DLM method in the repository.
 */

public class ReposDLMParmReference
    extends ReposEntityWithProperties
    implements ReposStorable
{

  public static final String copyrights =
      "Licensed Material - Property of Example Vendor. All Rights Reserved.";
  /**
   * Together with dlmVersion, dlmMethod, parmUsage and seqNo, this forms the five-column key that
   * the retrieve, update and delete predicates bind and that DLMParmRefIndex covers.
   */
  private String dlmName;
  private CxVersion dlmVersion;
  private String dlmMethod;
  /**
   * Position of the parameter within its usage group; a null column read back by mapFromVector
   * becomes 0.
   */
  private int seqNo;
  private int parmUsage;
  /**
   * Stored as the text of Boolean.toString, "true" or "false", in a six-character column, and
   * parsed back from that text in mapFromVector.
   */
  private boolean isBOArray = false;
  private String parmObjType;
  /**
   * Only the five-argument constructor sets this to true, so write inserts such an object once and
   * then clears the flag; rows built by load keep false and are updated instead.
   */
  private boolean isNewObject = false;
  private String parmVersionReq;
  private int parmStatus;

  // Repository version: The version of the repository that this
  // class was designed for.
  private static final String
      REPOSITORY_VERSION_NUMBER = "1.0.0";

  /**
   * Also used as the key of this entity's ReposVersion row in createSchema.
   */
  private static final String
      MY_TABLE_NAME = "CxReposDLMParmRefs";
  /**
   * Parameter usage: input parameter
   */
  public final static int
      PARM_USAGE_INPUT = 1;
  /**
   * Parameter usage: output parameter
   */
  public final static int
      PARM_USAGE_OUTPUT = 2;
  /**
   * Parameter usage: all parameters
   */
  public final static int
      PARM_USAGE_ALL = -1;
  /**
   * DLM_NAME_RETRIEVAL and its SQL are filled only by initSpecialAccessors, which the no-argument
   * constructor calls; registerSpecialAccessors must run on a session after that, and before
   * retrieveDLMsForParmObj uses the accessor name.
   */
  private String
      DLM_NAME_RETRIEVAL,
      DLM_NAME_RETRIEVAL_ACCESSOR;

  /**
   * Sets both the regular and the special accessor strings, but not the object type, entity name
   * or message prefix that the other constructors set.
   */
  public ReposDLMParmReference()
  {
    super();
    initAccessors();
    initSpecialAccessors();
  }

  /**
   * Constructor
   */
  public ReposDLMParmReference(String msgPref)
  {
    super();
    setReposObjType(22);
    setEntityName("Helper ReposDLMParmReference obj");
    // A null prefix falls back to the placeholder entity name, giving "Helper
    // ReposDLMParmReference obj: " as the prefix for error messages.
    if (msgPref == null)
    {
      msgPrefix = getEntityName() + ": ";
    }
    else
    {
      msgPrefix = msgPref;
    }
    initAccessors();
  }

  /**
   * Constructor
   *
   * @param parmVarName parameter variable name
   * @param dlmName     owning DLM name
   * @param dlmVersion  owning DLM version
   * @param dlmMethod   owning DLM method
   * @param msgPref     message prefix
   */
  public ReposDLMParmReference(
      String parmVarName,
      String dlmName,
      CxVersion dlmVersion,
      String dlmMethod,
      String msgPref)
  {
    // The helper constructor sets the object type and prefix first; the placeholder entity name is
    // then replaced by the parameter variable name, which load later uses as the hash key. seqNo,
    // parmUsage, parmObjType and the other columns keep their defaults until setters fill them in.
    this(msgPref);
    setEntityName(parmVarName);
    isNewObject = true;
    this.dlmName = dlmName;
    this.dlmMethod = dlmMethod;
    this.dlmVersion = dlmVersion;
    if (isTraceEnabled(2)) printTrace("DLM Parameter reference created: " + this.getEntityName() + ", " + dlmMethod);
  }

  /**
   * Constructor from a repository row
   *
   * @param data  repository row
   * @param inbox message prefix
   */
  private ReposDLMParmReference(CxVector data, String inbox)
      throws RepositoryException
  {
    super();
    setReposObjType(22);
    if (inbox == null)
    {
      msgPrefix = "ReposDLMParmRef: ";
    }
    else
    {
      msgPrefix = inbox;
    }
    // Accessors must be set before the row is mapped so that an object built by load can itself be
    // updated or deleted through updateQuery and deleteQuery.
    initAccessors();
    mapFromVector(data);
  }

  /**
   * Initialize accessors.
   */
  public final void initAccessors()
  {

    myTableName = MY_TABLE_NAME;
    RETRIEVE = "DLMParmRef Retrieve";
    PREDICATE_RETRIEVE = "DLMParmRef PredRetrieve";
    // Binds four values, in the order that load adds them: DLM name, version string, method,
    // usage.
    RETRIEVE_ACCESSOR =
        "select * from " + myTableName + " where dlmName = ? and dlmVersion = ? and dlmMethod = ? and parmUsage = ?";
    RETRIEVE_ACCESSOR_WITH_PREDICATE =
        "select * from " + myTableName + " where dlmName = ? and dlmVersion = ? and dlmMethod = ? and parmUsage = ? and seqNo = ?";
    // Binds ten values: the five SET columns first, then the five key columns. update adds its
    // values in exactly this order.
    updateQuery =
        "update " + myTableName + " set parmVarName = ?, isBOArray = ?, parmObjType = ?, parmVersionReq = ?, parmStatus = ? where dlmName = ? and dlmVersion = ? and dlmMethod = ? and parmUsage = ? and seqNo = ?";
    deleteQuery =
        "delete from " + myTableName + " where dlmName = ? and dlmVersion = ? and dlmMethod = ? and parmUsage = ? and seqNo = ?";
    // The insert is positional, so the ten values from mapToVector must follow the column order of
    // the create table statement.
    writeQuery = "insert into " + myTableName + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  public void initSpecialAccessors()
  {
    DLM_NAME_RETRIEVAL = "DLMRetrieveNameGivenParmObj";
    // Gives one result row per matching parameter row, so a DLM whose parameters use the type
    // several times appears that many times.
    DLM_NAME_RETRIEVAL_ACCESSOR =
        "select dlmName from " + MY_TABLE_NAME + " where parmObjType = ?";
  }


  public void registerSpecialAccessors(PersistentSession session)
      throws RepositoryException
  {
    try
    {
      // A registration failure is rethrown as a RepositoryException that carries this class's name
      // and the session's message.
      session.registerAccessor(DLM_NAME_RETRIEVAL, DLM_NAME_RETRIEVAL_ACCESSOR);
    }
    catch (PersistentSessionException se)
    {
      CxVector paramTypes = new CxVector(2);
      paramTypes.addElement("ReposDLMParmReference");
      paramTypes.addElement(se.getMessage());
      throw new RepositoryException(msg.generateMsg(2004, 7, paramTypes));
    }
  }

  /**
   * When initializing a new repository, the schema for this entity does 
   * not exist.  This member creates the schema.
   *
   * @param session PersistentSession connected to the repository
   */
  public final void createSchema(PersistentSession session)
      throws RepositoryException
  {

    if (isTraceEnabled(6))
    {
      printTrace("Creating schema for " + myTableName);
    }

    // Each configured DBMS code builds the same ten columns in the same order. Codes 1 and 2 use
    // nvarchar and a clustered index, 3 a plain index, 5 an index with cluster and reverse-scan
    // options, and 4 "create cluster index". Any other code throws at the final else, before a
    // table is created or a version row is written.
    if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
    {
      try
      {
        session.executeImmediate("create table " + myTableName + " (" +
            "dlmName nvarchar(80)not null, " +
            "dlmVersion nvarchar(30) not null, " +
            "dlmMethod nvarchar(80)not null,  " +
            "parmUsage int, " +
            "parmVarName nvarchar(255) not null, " +
            "seqNo int, " +
            "isBOArray nvarchar(6), " +
            "parmObjType nvarchar(80)not null, " +
            "parmVersionReq nvarchar(30) not null, " +
            "parmStatus int" +
            ")");

        // The index columns match the five-column key used by the retrieve, update and delete
        // predicates.
        session.executeImmediate("create clustered index DLMParmRefIndex on " + myTableName + "(dlmName, dlmVersion, dlmMethod, parmUsage, seqNo)");
      }
      catch (InterchangeExceptions iE)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, iE.getMessage()));
      }
    }

    else if (getConfiguredDbms() == 3)
    {
      try
      {
        session.executeImmediate("create table " + myTableName + " (" +
            "dlmName varchar(80)not null, " +
            "dlmVersion varchar(30) not null, " +
            "dlmMethod varchar(80)not null,  " +
            "parmUsage int, " +
            "parmVarName varchar(255) not null, " +
            "seqNo int, " +
            "isBOArray varchar(6), " +
            "parmObjType varchar(80)not null, " +
            "parmVersionReq varchar(30) not null, " +
            "parmStatus int" +
            ")");

        session.executeImmediate("create index DLMParmRefIndex on " + myTableName + "(dlmName, dlmVersion, dlmMethod, parmUsage, seqNo)");
      }
      catch (InterchangeExceptions iE)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, iE.getMessage()));
      }

    }

    else if (getConfiguredDbms() == 5)
    {
      try
      {
        session.executeImmediate("create table " + myTableName + " (" +
            "dlmName varchar(80)not null, " +
            "dlmVersion varchar(30) not null, " +
            "dlmMethod varchar(80)not null,  " +
            "parmUsage int, " +
            "parmVarName varchar(255) not null, " +
            "seqNo int, " +
            "isBOArray varchar(6), " +
            "parmObjType varchar(80)not null, " +
            "parmVersionReq varchar(30) not null, " +
            "parmStatus int" +
            ")");

        session.executeImmediate("create index DLMParmRefIndex on " + myTableName + "(dlmName, dlmVersion, dlmMethod, parmUsage, seqNo) cluster allow reverse scans");
      }
      catch (InterchangeExceptions iE)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, iE.getMessage()));
      }

    }

    else if (getConfiguredDbms() == 4)
    {
      try
      {
        session.executeImmediate("create table " + myTableName + " (" +
            "dlmName varchar(80)not null, " +
            "dlmVersion varchar(30) not null, " +
            "dlmMethod varchar(80)not null,  " +
            "parmUsage int, " +
            "parmVarName varchar(255) not null, " +
            "seqNo int, " +
            "isBOArray varchar(6), " +
            "parmObjType varchar(80)not null, " +
            "parmVersionReq varchar(30) not null, " +
            "parmStatus int" +
            ")");

        session.executeImmediate("create cluster index DLMParmRefIndex on " + myTableName + "(dlmName, dlmVersion, dlmMethod, parmUsage, seqNo)");
      }
      catch (InterchangeExceptions iE)
      {
        throw new RepositoryException(msg.generateMsg(2006, 7, iE.getMessage()));
      }

    }
    else
    {
      throw new RepositoryException(msg.generateMsg(2139, 6));
    }

    // Insert our repository version in to that table
    ReposVersion classVersion = new ReposVersion(myTableName, REPOSITORY_VERSION_NUMBER);
    // The version accessors must be registered on this session before retrieve, delete or write is
    // called on a ReposVersion.
    classVersion.registerAccessors(session);

    try
    {
      // A stored version equal to "1.0.0" is left alone. Any other stored value, for example
      // "0.9.0", makes compareTo non-zero, so the old row is deleted and the current one is
      // written. If no row exists yet, the catch below writes it.
      ReposVersion dbVersion = classVersion.retrieve(session, myTableName);
      if (dbVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
      {
        dbVersion.delete(session);
        classVersion.write(session);
      }
    }
    catch (ReposEntityNotFoundException ree)
    {
      classVersion.write(session);
    }
  }


  /**
   * Loads all DLM parm references associated with the given DLM method
   * into the given table, keyed by parameter variable name.
   *
   * @param dlmName    DLM name
   * @param dlmVersion DLM version
   * @param dlmMethod  DLM method
   * @param parmUsage  parameter usage (input or output)
   * @param parmRefs   table that receives the loaded references
   */
  protected final void load(
      String dlmName,
      CxVersion dlmVersion,
      String dlmMethod,
      int parmUsage,
      Hashtable parmRefs)
      throws RepositoryException
  {
    // Capacity four matches the four placeholders of RETRIEVE_ACCESSOR.
    CxVector predValues = new CxVector(4); // number of predicate parms

    if (isTraceEnabled(1)) printTrace("Loading DLM parameter references for DLM " + dlmName + ", Method " + dlmMethod);

    predValues.addElement(dlmName);
    // The version is bound as its string form, the same form that mapToVector and update store, so
    // rows only match when CxVersion.toString gives the same text.
    predValues.addElement(dlmVersion.toString());
    predValues.addElement(dlmMethod);
    predValues.addElement(new Integer(parmUsage));

    // The connection comes from getConnection, not from a caller, and is released before this
    // method returns normally or throws.
    PersistentSession rset = getConnection();
    try
    {
      rset.doService(RETRIEVE, predValues);
      while (rset.hasMoreElements())
      {
        // Each result row becomes a separate object through the private constructor, so its
        // isNewObject stays false and a later write updates it.
        ReposDLMParmReference nextPar = new ReposDLMParmReference((CxVector) rset.nextElement(), msgPrefix);
        if (isTraceEnabled(1)) printTrace("DLM Parameter reference " + nextPar.getEntityName());
        // containsKey checks the caller's whole table, including entries from earlier calls.
        // Loading input and output references into one table therefore fails if both groups share
        // a variable name. Entries put before the duplicate stay in the table.
        if (parmRefs.containsKey(nextPar.getParmRefHashKey()))
        {
          rset.release();
          CxVector paramTypes = new CxVector(4);
          paramTypes.addElement(msgPrefix + ": ");
          paramTypes.addElement("DLM parameter variable name");
          paramTypes.addElement(nextPar.getParmRefHashKey());
          throw new RepositoryException(msg.generateMsg(2103, 6, paramTypes));
        }
        parmRefs.put(nextPar.getParmRefHashKey(), nextPar);
      } // while has more entries
      rset.release();
    }
    catch (Exception rE)
    {
      rset.release();
      CxVector paramTypes = new CxVector(4);
      paramTypes.addElement(msgPrefix + ": ");
      paramTypes.addElement("DLM Method Parameter references");
      // InterchangeExceptions contribute only their message, while other exceptions contribute
      // toString, which also names the exception class.
      if (rE instanceof InterchangeExceptions)
      {
        paramTypes.addElement(rE.getMessage());
      }
      else
      {
        paramTypes.addElement(rE.toString());
      }
      throw new RepositoryException(msg.generateMsg(2113, 6, paramTypes));
    }
  }

  /**
   * Updates DLM Parameter row in the repository.
   *
   * @param session PersistentSession&nbsp;&nbsp;&nbsp;&nbsp;<i><font color="#FF0000">required</font></i> Connection to the repository
   */
  public final void update(PersistentSession session)
      throws RepositoryException
  {
    CxVector predValues = new CxVector();

    // Every setter except setIsNewObject and setMsgPrefix sets dirty, so an object that has not
    // been changed since construction or load sends no SQL.
    if (!dirty)
    {
      return;
    }

    // The WHERE values are taken from the current fields. After setseqNo or setDLMName, the update
    // therefore targets the row with the new key, not the one originally loaded. A new parameter
    // variable name is written through the SET list.
    predValues.addElement(getEntityName());
    predValues.addElement(new Boolean(isBOArray).toString());
    predValues.addElement(parmObjType);
    predValues.addElement(parmVersionReq);
    predValues.addElement(new Integer(parmStatus));
    predValues.addElement(dlmName);
    predValues.addElement(dlmVersion.toString());
    predValues.addElement(dlmMethod);
    predValues.addElement(new Integer(parmUsage));
    predValues.addElement(new Integer(seqNo));
    try
    {
      if (isTraceEnabled(3))
        printTrace("Updating DLM Parameter reference " + getEntityName() + " for DLM " + dlmName + ", method " + dlmMethod);
      session.executeImmediate(updateQuery, predValues);
      // No matching row is treated as a failure. The message labels any usage other than
      // PARM_USAGE_INPUT as output, for example an input parameter with seqNo 3 gives: input
      // parameter "3", .
      if (session.getUpdateCount() <= 0)
      {
        CxVector paramTypes = new CxVector(4);
        paramTypes.addElement(msgPrefix + ": ");
        String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input " : "output ";
        paramTypes.addElement(parmType + "parameter \"" + seqNo + "\", ");
        paramTypes.addElement(parmObjType);
        throw new RepositoryException(msg.generateMsg(2114, 6, paramTypes));
      }
    }
    catch (Exception wE)
    {
      CxVector paramTypes = new CxVector(5);
      paramTypes.addElement(msgPrefix + ": ");
      String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input " : "output ";
      paramTypes.addElement(parmType + "parameter \"" + seqNo + "\", ");
      paramTypes.addElement(parmObjType);
      if (wE instanceof InterchangeExceptions)
      {
        paramTypes.addElement(wE.getMessage());
      }
      else
      {
        paramTypes.addElement(wE.toString());
      }
      throw new RepositoryException(msg.generateMsg(2116, 6, paramTypes));
    }
  }

  /**
   * Deletes DLM Parameter row from the repository.
   *
   * @param session PersistentSession&nbsp;&nbsp;&nbsp;&nbsp;<i><font color="#FF0000">required</font></i> Connection to the repository
   */
  public final void delete(PersistentSession session)
      throws RepositoryException
  {
    CxVector predValues = new CxVector();

    if (isTraceEnabled(1))
    {
      String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input" : "output";
      printTrace("Deleting DLM " + parmType + " Parm ref " + getEntityName() + " for DLM " + dlmName + ", Method " + dlmMethod);
    }
    // The delete is keyed on the five key columns. There is no dirty check and no update-count
    // check, so when no row matches, the call still returns normally.
    predValues.addElement(dlmName);
    predValues.addElement(dlmVersion.toString());
    predValues.addElement(dlmMethod);
    predValues.addElement(new Integer(parmUsage));
    predValues.addElement(new Integer(seqNo));
    try
    {
      session.executeImmediate(deleteQuery, predValues);
    }
    catch (Exception wE)
    {
      CxVector paramTypes = new CxVector(5);
      paramTypes.addElement(msgPrefix + ": ");
      String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input " : "output ";
      paramTypes.addElement(parmType + "parameter \"" + seqNo + "\", ");
      paramTypes.addElement(parmObjType);
      if (wE instanceof InterchangeExceptions)
      {
        paramTypes.addElement(wE.getMessage());
      }
      else
      {
        paramTypes.addElement(wE.toString());
      }
      throw new RepositoryException(msg.generateMsg(2117, 6, paramTypes));
    }
  }

  /**
   * Use with caution! Deletes ALL DLM Method Parm references from the
   * repository.
   *
   * @param session PersistentSession Connection to the repository
   */
  public final void deleteAll(PersistentSession session)
      throws RepositoryException
  {
    try
    {
      if (isTraceEnabled(4)) printTrace("Deleting all DLM Parameters");
      // Removes every row of the table, across all DLMs, methods and usages. The ReposVersion row
      // written by createSchema is not touched.
      session.executeImmediate("delete from " + myTableName);
    }
    catch (InterchangeExceptions dE)
    {
      if (dE instanceof InterchangeExceptions)
      {
        throw new RepositoryException(msg.generateMsg(2117, 6, "DLM Method Parms", dE.getMessage()));
      }
      else
      {
        throw new RepositoryException(msg.generateMsg(2117, 6, "DLM Method Parms", dE.toString()));
      }
    }
  }

  /**
   * Returns the names of the DLMs that use the given business object type
   * as a parameter.
   *
   * @param parmObjType business object type of the parameter
   */
  public final Enumeration retrieveDLMsForParmObj(
      String parmObjType)
      throws RepositoryException
  {
    CxVector predValues = new CxVector();
    CxVector retVector = new CxVector();

    predValues.add(parmObjType);
    PersistentSession rset = getConnection();
    try
    {
      // Each result row holds only dlmName, so its first element is collected. When no parameter
      // uses the type, an empty enumeration is returned.
      rset.doService(DLM_NAME_RETRIEVAL, predValues);
      while (rset.hasMoreElements())
      {
        CxVector nextElement = (CxVector) rset.nextElement();
        retVector.addElement(nextElement.firstElement());
      } // while rset.hasMoreEls...
      rset.release();
    }
    catch (InterchangeExceptions dlEx)
    {
      // The connection is released on both failure paths before the exception is rethrown with
      // this class's name.
      rset.release();
      CxVector paramTypes = new CxVector(3);
      paramTypes.addElement("ReposDLMParmReference");
      paramTypes.addElement(dlEx.getMessage());
      throw new RepositoryException(msg.generateMsg(2100, 6, paramTypes));
    }
    catch (Exception rE)
    {
      rset.release();
      CxVector paramTypes = new CxVector(3);
      paramTypes.addElement("ReposDLMParmReference");
      paramTypes.addElement(rE.toString());
      throw new RepositoryException(msg.generateMsg(2100, 6, paramTypes));
    }
    return retVector.elements();
  }

  /**
   * Writes a row to the repository
   *
   * @param session PersistentSession Connection to the repository
   */
  public final void write(PersistentSession session)
      throws RepositoryException
  {
    // A non-new object goes through update, so it writes nothing unless it is dirty. A new object
    // is inserted, and isNewObject is cleared only after the insert succeeds, so a failed insert
    // is attempted again as an insert on the next write.
    if (!isNewObject)
    {
      update(session);
    }
    else
    {
      try
      {
        // mapToVector runs inside the try, so a null dlmVersion fails there and is reported
        // through the same message as a failed insert.
        session.executeImmediate(writeQuery, mapToVector());
        isNewObject = false;
      }
      catch (Exception wE)
      {
        CxVector paramTypes = new CxVector(5);
        paramTypes.addElement(msgPrefix + ": ");
        String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input " : "output ";
        paramTypes.addElement(parmType + "parameter \"" + seqNo + "\", ");
        paramTypes.addElement(parmObjType);
        if (wE instanceof InterchangeExceptions)
        {
          paramTypes.addElement(wE.getMessage());
        }
        else
        {
          paramTypes.addElement(wE.toString());
        }
        throw new RepositoryException(msg.generateMsg(2118, 6, paramTypes));
      }
    }
  }

  /**
   * Convert member data to a CxVector
   */
  private final CxVector mapToVector()
      throws RepositoryException
  {
    // The order is dlmName, dlmVersion, dlmMethod, parmUsage, parmVarName, seqNo, isBOArray,
    // parmObjType, parmVersionReq, parmStatus. It must match both the create table column list and
    // the order that mapFromVector reads.
    CxVector retVector = new CxVector();

    retVector.addElement(dlmName);
    retVector.addElement(dlmVersion.toString());
    retVector.addElement(dlmMethod);
    retVector.addElement(new Integer(parmUsage));
    retVector.addElement(getEntityName());
    retVector.addElement(new Integer(seqNo));
    retVector.addElement(new Boolean(isBOArray).toString());
    retVector.addElement(parmObjType);
    retVector.addElement(parmVersionReq);
    retVector.addElement(new Integer(parmStatus));

    return retVector;
  }

  /**
   * Populates member data from a repository row
   */
  private final void mapFromVector(CxVector data)
      throws RepositoryException
  {
    Integer
        intHolder;
    Boolean
        boolHolder;
    // col_idx walks the row in the same column order that mapToVector writes. Null integer columns
    // fall back to 0.
    int
        col_idx = 0;
    try
    {
      dlmName = (String) data.elementAt(col_idx++);
      // A version string that CxVersion rejects raises CxVersionFormatException, which is rethrown
      // below with its wrapped exception object.
      dlmVersion = new CxVersion((String) data.elementAt(col_idx++));
      dlmMethod = (String) data.elementAt(col_idx++);
      intHolder = (Integer) data.elementAt(col_idx++);
      parmUsage = (intHolder == null) ? 0 : intHolder.intValue();
      setEntityName((String) data.elementAt(col_idx++));
      intHolder = (Integer) data.elementAt(col_idx++);
      seqNo = (intHolder == null) ? 0 : intHolder.intValue();
      // new Boolean(String) is true only for "true" in any letter case. For example, "TRUE" gives
      // true, while "yes" or a null column gives false.
      boolHolder = new Boolean((String) data.elementAt(col_idx++));
      isBOArray = (boolHolder == null) ? false : boolHolder.booleanValue();
      parmObjType = (String) data.elementAt(col_idx++);
      parmVersionReq = (String) data.elementAt(col_idx++);
      intHolder = (Integer) data.elementAt(col_idx++);
      parmStatus = (intHolder == null) ? 0 : intHolder.intValue();
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      CxVector paramTypes = new CxVector(2);
      paramTypes.addElement(msgPrefix + ": ");
      paramTypes.addElement("ReposDLMParmReference");
      throw new RepositoryException(msg.generateMsg(2001, 6, paramTypes));
    }
    catch (CxVersionFormatException cxvfe)
    {
      throw new RepositoryException(cxvfe.getExceptionObject());
    }

  }

  /**
   * Validates metadata
   */
  private void validateObjectAttributes()
      throws RepositoryException
  {
    // The checks run in order, and the first failure throws. The 80-character limit matches the
    // width of the parmObjType column.
    CxVector
        paramTypes = null;

    if (parmObjType == null)
    {
      throw new RepositoryException(msg.generateMsg(2105, 6, msgPrefix, this.getEntityName()));
    }
    // For example, an 81-character type on output parameter 2 produces the detail "output param 2,
    // name: ..." with the limit "80".
    if (parmObjType.length() > 80)
    {
      paramTypes = new CxVector(4);
      paramTypes.addElement(msgPrefix + ": ");
      paramTypes.addElement("DLM Parameter reference: ");
      String parmType = (parmUsage == PARM_USAGE_INPUT) ? "input" : "output";
      paramTypes.addElement(parmType + " param " + seqNo + ", name: " + parmObjType);
      paramTypes.addElement(String.valueOf(80));
      throw new RepositoryException(msg.generateMsg(2154, 6, paramTypes));
    }
    if (dlmVersion == null)
    {
      throw new RepositoryException(msg.generateMsg(2185, 6, msgPrefix + ": ", "owner (DLM) version number"));
    }
    if (dlmMethod == null)
    {
      throw new RepositoryException(msg.generateMsg(2185, 6, msgPrefix + ": ", "owner (DLM) method name"));
    }
    // Only 1 and 2 pass. PARM_USAGE_ALL (-1) and the default 0 of an unset object are rejected.
    if (parmUsage != PARM_USAGE_INPUT && parmUsage != PARM_USAGE_OUTPUT)
    {
      throw new RepositoryException(msg.generateMsg(2185, 6, msgPrefix + ": ", "parameter usage"));
    }
    if (parmVersionReq == null)
    {
      throw new RepositoryException(msg.generateMsg(2185, 6, msgPrefix + ": ", "version of business object"));
    }
  }

  /**
   * Get the DLM Name
   */
  public final String getDLMName()
  {
    return dlmName;
  }

  /**
   * Set the DLM Name
   */
  public final void setDLMName(String dlName)
  {
    // Like the other data setters, this marks the object dirty so that the next write or update
    // sends the UPDATE statement.
    dlmName = dlName;
    dirty = true;
  }

  /**
   * Get the DLM Version
   */
  public final CxVersion getDLMVersion()
  {
    return dlmVersion;
  }

  /**
   * Set the DLM Version
   */
  public final void setDLMVersion(CxVersion dlVersion)
  {
    dlmVersion = dlVersion;
    dirty = true;
  }

  /**
   * Get the DLM Method Name
   */
  public final String getDLMMethod()
  {
    return dlmMethod;
  }

  /**
   * Set the DLM Method Name
   */
  public final void setDLMMethod(String dlMethod)
  {
    dlmMethod = dlMethod;
    dirty = true;
  }

  /**
   * Property seqNo
   */
  public final int
  getseqNo()
  {
    return seqNo;
  }

  /**
   * Property seqNo
   */
  public final void
  setseqNo(int value)
  {
    seqNo = value;
    dirty = true;
  }

  /**
   * Gets the Parameter Usage
   */
  public final int getparmUsage()
  {
    return parmUsage;
  }

  /**
   * Sets the Parameter Usage
   */
  public final void setParmUsage(int parmuse)
  {
    parmUsage = parmuse;
    dirty = true;
  }

  /**
   * The hash key is the entity name, that is, the parameter variable name. Changing it through
   * setParmVarName does not move an object that is already in a table filled by load.
   */
  public final String getParmRefHashKey()
  {
    return getEntityName();
  }

  public final String getParmVarName()
  {
    return (getEntityName());
  }

  public final void setParmVarName(String pvName)
  {
    setEntityName(pvName);
    dirty = true;
  }

  public final boolean getIsBOArray()
  {
    return isBOArray;
  }

  public final void setIsBOArray(boolean arrVal)
  {
    isBOArray = arrVal;
    dirty = true;
  }

  public final String getParmObjType()
  {
    return parmObjType;
  }

  public final void setParmObjType(String objType)
  {
    parmObjType = objType;
    dirty = true;
  }

  public final String getVersionReq()
  {
    return parmVersionReq;
  }

  public final void setVersionReq(String vReq)
  {
    parmVersionReq = vReq;
    dirty = true;
  }

  public final int getParmStatus()
  {
    return parmStatus;
  }

  public final void setParmStatus(int pStatus)
  {
    parmStatus = pStatus;
    dirty = true;
  }

  public final boolean getIsNewObject()
  {
    return isNewObject;
  }

  public final void setIsNewObject(boolean isNew)
  {
    // Does not touch dirty. Setting true makes the next write insert, and setting false makes it
    // go through update.
    isNewObject = isNew;
  }

  public final void setMsgPrefix(String inStr)
  {
    // The prefix begins every error message this object builds, and load passes it on to each row
    // object it creates.
    msgPrefix = inStr;
  }
}
