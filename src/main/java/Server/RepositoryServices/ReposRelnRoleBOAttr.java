package Server.RepositoryServices;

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

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * This class implements the basic object and methods which support the
 * RelnRoleBOAttr entity.  These methods provide write, delete, retrieve and
 * update methods for both the entity's management information and its
 * associated properties.
 *
 *     This class utilizes the properties base class, which can be used as a
 * common interface to the properties mechanism.
 */

public class ReposRelnRoleBOAttr extends ReposEntityWithProperties
   implements ReposStorable {

    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Vendor(R) Servers, 0000-X00. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    //
    // Entity fields
    //
    private String owningRole;
    private String owningReln;
    private CxVersion owningRelnVersion;
    private int status;
    private boolean isKey = false;
    private String runTimeColumnName;
    private String runTimeColumnType;  // data base type
    private int runTimeColumnLength;
    private Vector retrievalVector;
    private boolean isNewObject = false;
    //
    // Repository version
    //
    private static final String REPOSITORY_VERSION_NUMBER = "2.0.0";

    //
    // This repository class is associated with the following database table
    // name
    //
    private static final String MY_TABLE_NAME = "CxReposRoleBOAttrs";

    //
    // Constants for column 
    //
    public static final int MAX_COLUMN_NAME_SIZE = 30;
    // LENGTH == 0 indicates fixed length type (e.g. integer, float etc)
    public static final int COLUMN_INFO_FIXED_LENGTH = 0; 
    // LENGTH == -1 indicates that length of the column is unspecified
    public static final int COLUMN_INFO_UNSPECIFIED_LENGTH = -1; 
    //
    // Runtime data types
    //
    private static final String BOOLSTRING = "Boolean";
    private static final String INTSTRING =  "Integer"; 
    private static final String FLTSTRING =  "Float";  
    private static final String DOUBSTRING = "Double";  
    private static final String STRSTRING =  "String";  
    private static final String DATESTRING = "Date";  

    //
    // Fields used while creating table columns
    //
    private int runTimeDBMS;
    private String busObjDefName;
    private CxVersion busObjDefVersion; // Version of the busobjdefname for 
	                 // which this reln role BOAttr is mapped
    private int parameterIndex;
    public static String COLUMN_NAME_FIELD_SEPARATOR = "_";    

    //
    //  Object methods
    //

    /**
     *   create an empty ReposRelnRoleBOAttr entity.
     */
    public ReposRelnRoleBOAttr () {
      super();
      // Every instance is tagged with repository object type 18.
      setReposObjType(18);
      initAccessors();
      initSpecialAccessors();
    }
    /**
     * This constructor is used when creating a new entity in the
     * repository.  We must set up the isNewObject flag so the
     * correct type of operation will be performed when the write
     * method is called.
     */
    public ReposRelnRoleBOAttr(String attrname, 
			       String p_owningRole, String p_owningReln,
			       CxVersion p_owningRelnVersion,
			       String prefix) {
	this();  
        this.owningRole = p_owningRole;
        this.owningReln = p_owningReln;
	this.owningRelnVersion = p_owningRelnVersion;
        this.isNewObject = true;

        if (isTraceEnabled(5)) {
	    printTrace("Create new repository role BOAttr " + attrname);
        }
        setEntityName(attrname);
	msgPrefix = prefix;
    }
	
    /**
     * This builds an instance from one result row. The instance is not marked new, so write
     * performs an update.
     */
    private ReposRelnRoleBOAttr (CxVector tuple) throws RepositoryException {
	this();
	mapFromVector(tuple);
    }

  /*
   *------------------------------------------------------------------------*
   * data accessors for this entity (e.g. service and predicate definitions)
   *------------------------------------------------------------------------*
   */

    /**
     * This method initializes each of the accessor properties which are
     * used by this class.  A name is assigned to each and the code to
     * RepositoryDriver in the server.
     * 
     */
    public final void initAccessors() {
      myTableName = MY_TABLE_NAME;
      RETRIEVE = "RoleBOAttr";
      PREDICATE_RETRIEVE = "RoleBOAttrPredRet";

      RETRIEVE_ACCESSOR =
         "select * from " +  myTableName +
         " where owningRole = ? and" +
	 " owningReln = ? and" + 
	 " owningRelnVersion = ?";

      RETRIEVE_ACCESSOR_WITH_PREDICATE =
         "select * from " +  myTableName +
         " where name = ? and owningRole = ? and" +
	 " owningReln = ? and" + 
	 " owningRelnVersion = ?";

      writeQuery = "insert into " + myTableName +
	  " values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

      updateQuery = "update " + myTableName +
	 " set status = ?, isKey = ?, columnName = ?, columnType = ?, " +
	 "columnLength = ?" +
	 " where name = ? and owningRole = ? and owningReln = ?" +
	 " and owningRelnVersion = ?";

      deleteQuery = "delete from " + myTableName +
	 " where name = ? and owningRole = ? and " +
	 "owningReln = ? and owningRelnVersion = ?";
    }

    /**
     * This entity has no special accessors.
     * 
     */
    public void initSpecialAccessors() {
    }

    /**
     * This entity has no special accessors to register with the
     * PersistentSession.
     * 
     * @param mySession
     * 
     */
    public void registerSpecialAccessors(PersistentSession mySession) {
    }

    /**
     * This method creates the SQL tables which will hold the repository
     * data.  The underlying call is on the persistent services class, but
     * it is initiated here because it could be implemented differently
     * for each object in the class hierarchy.
     * 
     * @param mySession  
     */
    public final void createSchema(PersistentSession mySession)
	throws RepositoryException {

      if ( isTraceEnabled ( 6 ) )
	  printTrace("Create schema for " + myTableName);

      // Case 1 and 2 share the nvarchar and clustered index layout. The other cases differ only in
      // index syntax and in types. Any other configured DBMS is rejected before a version is
      // recorded.
      switch (getConfiguredDbms()) {
      case 1:
      case 2:
	  try {
	      mySession.executeImmediate(
		  "create table " + myTableName + " (" +
		  "name nvarchar(80)not null, " +
		  "owningRole nvarchar(80)not null, " +
		  "owningReln nvarchar(80)not null, " +
	    "owningRelnVersion nvarchar(30) not null, " +
		  "status integer, " +
		  "isKey nvarchar(6) null, " +
		  "columnName nvarchar(80)null, " +
		  "columnType nvarchar(80)null, " +
		  "columnLength integer null)");
	      mySession.executeImmediate(
		   "create unique clustered index RoleBOAttrIndex on " +
		  myTableName + "(name, owningRole, owningReln, " +
                  "owningRelnVersion)");
	  } catch (InterchangeExceptions iee) {
	      throw new RepositoryException(iee.getExceptionObject());
	  }
	  break;
      case 3:
	  try {
	      mySession.executeImmediate(
		  "create table " + myTableName + " (" +
                  "name varchar(80)not null, " +
		  "owningRole varchar(80)not null, " +
		  "owningReln varchar(80)not null, " +
		  "owningRelnVersion varchar(30) not null, " +
                  "status integer, " +
		  "isKey varchar(6) null, " +
		  "columnName varchar(80)null, " +
		  "columnType varchar(80)null, " +
		  "columnLength integer null)");
	      mySession.executeImmediate(
		 "create unique index RoleBOAttrIndex on " +
		  myTableName + "(name, owningRole, owningReln, " +
                  "owningRelnVersion)");
	  } catch (InterchangeExceptions iee) {
	      throw new RepositoryException(iee.getExceptionObject());
	  }
	  break;
      case 4:
	  try {
	      mySession.executeImmediate(
		  "create table " + myTableName + " (" +
                  "name varchar(80)not null, " +
		  "owningRole varchar(80)not null, " +
		  "owningReln varchar(80)not null, " +
		  "owningRelnVersion varchar(30) not null, " +
                  "status integer, " +
		  "isKey varchar(6) null, " +
		  "columnName varchar(80)null, " +
		  "columnType varchar(80)null, " +
		  "columnLength integer null)");
	      mySession.executeImmediate(
		 "create unique cluster index RoleBOAttrIndex on " +
		  myTableName + "(name, owningRole, owningReln, " +
                  "owningRelnVersion)");
	  } catch (InterchangeExceptions iee) {
	      throw new RepositoryException(iee.getExceptionObject());
	  }
	  break;

      case 5:
	  try {
	      mySession.executeImmediate(
		"create table " + myTableName + " (" +
		  "name varchar(80)not null, " +
		  "owningRole varchar(80)not null, " +
		  "owningReln varchar(80)not null, " +
		  "owningRelnVersion varchar(30) not null, " +
		  "status integer, " +
		  "isKey varchar(6) , " +
		  "columnName varchar(80), " +
		  "columnType varchar(80), " +
		  "columnLength integer)");
	      mySession.executeImmediate(
		  "create unique index RoleBOAttrIndex on " +
		  myTableName + "(name, owningRole, owningReln, " +
                  "owningRelnVersion) cluster allow reverse scans");
	  } catch (InterchangeExceptions iee) {
	      throw new RepositoryException(iee.getExceptionObject());
	  }
	  break;

      default:
          throw new RepositoryException(
              msg.generateMsg(2139, 6));
      }

      // After the table is created, the stored schema version for this table is set to
      // REPOSITORY_VERSION_NUMBER. A differing entry is deleted and rewritten, and a missing entry
      // is written.
      ReposVersion verObj = new ReposVersion(myTableName,
	       REPOSITORY_VERSION_NUMBER);
      verObj.registerAccessors(mySession);
      
      try {
	ReposVersion tmpVerObj = verObj.retrieve(mySession, myTableName);
	if (tmpVerObj.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
	  tmpVerObj.delete(mySession);

	  verObj.write(mySession);
	}
      } catch (ReposEntityNotFoundException reErr) {      
	verObj.write(mySession);
      }
    }

    /**
     * This method retrieves all members of a role.
     * 
     * @param owningRole name of the owning role
     * @param owningReln name of the owning relationship
     * @param owningRelnVersion owning reln version
     * 
     */    
    public final Enumeration retrieve(String owningRole,
				      String owningReln,
                                      String owningRelnVersion)
	throws RepositoryException {

      Enumeration retval = null;
      
      if (isTraceEnabled(1)) {
        printTrace("Retrieving all RoleBOATTRS for role " + owningRole + " in relationship " +
                   owningReln);
      }

      //
      // Convert the parameters into a CxVector
      //
      CxVector params = new CxVector(2);
      //
      // The order of insertion is important, since the DBMS does not
      // use bind variable names in the query, just a position.
      //
      params.addElement(owningRole);
      params.addElement(owningReln);
      params.addElement(owningRelnVersion);

      PersistentSession session = this.getConnection();

      try {
	session.doService(RETRIEVE, params);

	// A new vector replaces the earlier results on each call. Each returned item has its
	// properties loaded before it is added.
	retrievalVector = new Vector();
	ReposRelnRoleBOAttr tmpAttr = null;

	while(session.hasMoreElements()) {

	  CxVector curItem = (CxVector) session.nextElement();
	  tmpAttr = new ReposRelnRoleBOAttr(curItem);

	  if (isTraceEnabled(1)) {
	    printTrace(tmpAttr.getEntityName());
	  }
	  String loadPropsMsgPrefix = msgPrefix + 
	       " BOAttr " + tmpAttr.getEntityName();
	  tmpAttr.loadProperties(loadPropsMsgPrefix,
				tmpAttr.getEntityName());
	  retrievalVector.addElement(tmpAttr);
	}
	// The session is released on both the success and the failure paths.
	session.release();
	retval = retrievalVector.elements();

      } catch (RepositoryException re) {
        session.release();
        throw re;
      } catch (Exception tmpEx) { 
        session.release();
        throw new RepositoryException
	  (msg.generateMsg(2113, 6, msgPrefix,
			   "role business object attribute",
			   tmpEx.toString()));
      }

      return retval;
    }

    /**
     * This method retrieves an instance of the role business object
     * attribute from the repository based on the primary key fields.
     * 
     * @param attrName name of the attribute
     * @param p_owningRole name of the owning role
     * @param p_owningReln name of the owning relationship
     * @param owningRelnVersion owning reln version
     * 
     */  
      
    public final ReposRelnRoleBOAttr retrieve(String attrName, 
					String p_owningRole,
			       		String p_owningReln,
                            		String owningRelnVersion)
	throws RepositoryException {
	
	ReposRelnRoleBOAttr retval = null;
        CxVector params = new CxVector(4);
        //
        // The order of insertion is important, since the DBMS does not
        // use bind variable names in the query, just a position.
        //
        params.addElement(attrName);
        params.addElement(p_owningRole);
        params.addElement(p_owningReln);
        params.addElement(owningRelnVersion);

        if ( isTraceEnabled ( 1 ) ) {
          printTrace
	    ("Retrieving repository relationship role " + attrName);
        }

        PersistentSession session = this.getConnection();

        try {

          session.doService(PREDICATE_RETRIEVE, params);

          // No matching row raises the not-found error. A second matching row raises a separate
          // error, because the key is meant to be unique.
          if (!session.hasMoreElements()) {

	    CxVector additionatInfo = new CxVector();
	    additionatInfo.addElement(msgPrefix);
	    additionatInfo.addElement("business object attribute");
	    additionatInfo.addElement(attrName);
	    additionatInfo.addElement("role");
	    StringBuffer idString = new StringBuffer();

	    additionatInfo.addElement
	    ((idString.append(owningRelnVersion).append(" ")
	      .append(p_owningReln)).toString());

	    throw new ReposEntityNotFoundException
		(msg.generateMsg(2101, 6,
				 additionatInfo));
          }

          retval = new ReposRelnRoleBOAttr((CxVector) session.nextElement());

          String loadPropsMsgPrefix = msgPrefix + " role " +
					retval.getEntityName();
	  retval.loadProperties(loadPropsMsgPrefix, retval.getEntityName());

          if( session.hasMoreElements() ) {
	    CxVector additionatInfo = new CxVector();
	    additionatInfo.addElement(msgPrefix);
	    additionatInfo.addElement("business object attribute");
	    additionatInfo.addElement(attrName);
	    additionatInfo.addElement("role");
	    StringBuffer idString = new StringBuffer();

	    additionatInfo.addElement((idString.append(owningRelnVersion)
				       .append(" ").append(p_owningReln))
				      .toString());
           throw new RepositoryException
	     (msg.generateMsg(2104, 6,
			      additionatInfo));
          }

          session.release();

        } catch (PersistentSessionException sessErr) {
          session.release();
          throw new RepositoryException
	      (msg.generateMsg(2111, 6, msgPrefix,
			       "role business object attribute",
			       attrName, sessErr.getMessage()));

        } catch (RepositoryException re) {
          session.release();
          throw re;
        } catch (Exception tmpEx) { 
          CxVector errParms = new CxVector(4);
          session.release();
          errParms.addElement(msgPrefix);
          errParms.addElement("role business object attribute");
          errParms.addElement(attrName);
          if (tmpEx instanceof InterchangeExceptions) {
	    errParms.addElement(tmpEx.getMessage());
          } else {
	    errParms.addElement(tmpEx.toString());
          }
          throw new RepositoryException(msg.generateMsg(2111, 6,
	      errParms));
        }

        return retval;
    }

    private final void mapFromVector(CxVector results)
	throws RepositoryException {

      // The positions follow the table's column order from createSchema, because RETRIEVE_ACCESSOR
      // uses "select *". Adding or moving a column shifts every value read after it.
      int resultsIndex = 0;
      try {
        this.setEntityName((String) results.elementAt(resultsIndex++));
        owningRole = (String) results.elementAt(resultsIndex++);
        owningReln = (String) results.elementAt(resultsIndex++);
	owningRelnVersion = new CxVersion
	    ((String) results.elementAt(resultsIndex++));
        status = ((Integer) results.elementAt(resultsIndex++)).intValue();
        // isKey is stored as the text "true" or "false". Any other text, including NULL, reads as
        // false.
        isKey = (new Boolean((String)results.elementAt(resultsIndex++)))
		.booleanValue();
	// The three runtime column fields are nullable in the table. A NULL name or type becomes an
	// empty string, and a NULL length becomes COLUMN_INFO_UNSPECIFIED_LENGTH. The index still
	// moves past each slot.
	if (results.elementAt(resultsIndex) == null) {
            runTimeColumnName = "";
	    resultsIndex++;
	} else {
	    runTimeColumnName = (String) results.elementAt(resultsIndex++);
	}
	if (results.elementAt(resultsIndex) == null) {
            runTimeColumnType = "";
	    resultsIndex++;
	} else {
	    runTimeColumnType = (String) results.elementAt(resultsIndex++);
	}
	if (results.elementAt(resultsIndex) == null) {
            runTimeColumnLength = COLUMN_INFO_UNSPECIFIED_LENGTH;
	    resultsIndex++;
	} else {
	    runTimeColumnLength = 
                    ((Integer) results.elementAt(resultsIndex++)).intValue();
	}

      } catch (ArrayIndexOutOfBoundsException aioobExc) {
          CxVector vec = new CxVector(2);
          vec.addElement("");
          if (this.getEntityName() == null) 
            vec.addElement("Role business object attribute");
          else
            vec.addElement(this.getEntityName()); 
          throw new RepositoryException
            (msg.generateMsg(2001, 6, vec));

      } catch (CxVersionFormatException cvfe) {
         CxVector vec = new CxVector(2);
         vec.addElement("");
         if (this.getEntityName() == null) 
           vec.addElement("Role business object attribute");
         else
           vec.addElement(this.getEntityName()); 
         throw new RepositoryException
           (msg.generateMsg(2001, 7, vec));
      }
    }

    /**
     * This method converts the entity instance members into a CxVector
     * suitable for writing to the DBMS.
     *
     */
    private final CxVector mapToVector() 
    throws RepositoryException {

        CxVector fields = new CxVector();
        // validate name length 
        validateObjectAttributes();

        fields.addElement(this.getEntityName());  // entity name
        fields.addElement(owningRole);
        fields.addElement(owningReln);
        fields.addElement(owningRelnVersion.toString());
        fields.addElement(new Integer(status));
        fields.addElement(String.valueOf(isKey));
	// Null runtime fields are written as SQL NULLs. The mirror of this is in mapFromVector, where
	// a stored unspecified length comes back as -1.
	if (runTimeColumnName == null)
	  fields.addElement(new CxSqlNull(5));
	else
	  fields.addElement(runTimeColumnName);
	if (runTimeColumnType == null)
	  fields.addElement(new CxSqlNull(5));
	else
	  fields.addElement(runTimeColumnType);
	// The -1 sentinel is never stored. It becomes NULL and turns back into -1 on read.
	if (runTimeColumnLength == COLUMN_INFO_UNSPECIFIED_LENGTH)
	  fields.addElement(new CxSqlNull(2));
	else
	  fields.addElement(new Integer(runTimeColumnLength));

        return fields;
    }            

    // 
    // validateObjectAttributes()
    // check if the name  doesn't exceed the maximum length
    //

    private void validateObjectAttributes() throws RepositoryException {
         // 80 matches the width of the name column.
         if (getEntityName().length () > 80) {
            throw new RepositoryException (msg.generateMsg(2154, 6,
                  msgPrefix, "role business object attribute",
                     getEntityName(), String.valueOf(80)));
        }
    }
    /**
     *  Checks that the runtime column information is complete and valid.
     */ 
    public void validateSchemaInfo() throws RepositoryException {

      // The checks run in a fixed order: name present and at most 30 characters, type present,
      // length specified, then the attribute path resolves.
      if( runTimeColumnName == null)
          throw new RepositoryException(
	      msg.generateMsg(2193, 6,
	          msgPrefix, "runtime column name"));

      if(runTimeColumnName.length() > MAX_COLUMN_NAME_SIZE )
	  throw new RepositoryException(
	      msg.generateMsg(2189, 6,
	      msgPrefix, getEntityName(), String.valueOf(MAX_COLUMN_NAME_SIZE)));

      if( runTimeColumnType == null)
          throw new RepositoryException(
	      msg.generateMsg(2193, 6,
	          msgPrefix, "runtime column type"));

	// SQL Server columns use nvarchar instead of varchar
      if( (runTimeDBMS == 1) &&
			  (runTimeColumnType.equalsIgnoreCase("varchar")) )        
            runTimeColumnType = "nvarchar";

      if(runTimeColumnLength == COLUMN_INFO_UNSPECIFIED_LENGTH)
	  throw new RepositoryException(
	      msg.generateMsg(2192, 6));

       // If an error occurs in the following function, it reports that the
       // information regarding the specified attribute is not available in
       // the repository
        try {
          getAttributeType();
        } catch (InterchangeExceptions ie) {
	  throw new RepositoryException(
	          msg.generateMsg(2194, 6,
			          msgPrefix,
				  "relationship role attribute",
				  getEntityName()));
        }
    }
   
    /**
     * This method will set the default values prior to writing. The values 
     * of the attributes could be null in the case of  a new object or
     * when an attribute has not been set by the user.
     */
 
    public void initializeAndSetDefaultsPriorToWrite() throws RepositoryException{
	  // A blank column name gets the derived name filled in. The column type is defaulted only
	  // when a business object definition name is known, because setDefaultColumnInfo has to look
	  // up the attribute.
	  if( (runTimeColumnName == null) || 
	 	  runTimeColumnName.trim().equals("") ) {
            runTimeColumnName = getDefaultRuntimeColumnName();
	  }
	  
	  // RunTimeColumnLength might have to be set when it is 
	  // COLUMN_INFO_UNSPECIFIED_LENGTH
          // but we do not have the logic to do it

          if( busObjDefName != null && (( runTimeColumnType == null) || 
	  		( runTimeColumnType.trim().equals(""))))
	   	   setDefaultColumnInfo(); 
    }   

    /*********************************************************************
     * This methods sets the default runtime column information based on *
     * the runtime DBMS and the attribute type of thhe BusObjdefattr for*
     * which this relnroleBOAttr corresponds			        * 
     *********************************************************************/

    private void setDefaultColumnInfo() throws RepositoryException{
	
        // Fixed length (0) is the default. Only String and Boolean types set a real length below.
        runTimeColumnLength = COLUMN_INFO_FIXED_LENGTH;
        ReposBusObjSpecAttr busObjAttr = getAttributeType(); 
	String type = busObjAttr.getType();
	// 3 = Oracle, 1 = SQL Server, 5 = DB2
	int tmpDBMS = runTimeDBMS;
	// Unsupported attribute types are rejected before any type mapping. For a DBMS value other
	// than 3, 1 or 5, the column type is left unchanged.
	if(!CxObjectAttrType.isSupportedType(type)) {
            final CxVector msgError = new CxVector();
            msgError.addElement(msgPrefix);
            msgError.addElement("attributeType");
	    msgError.addElement(busObjAttr.getEntityName());
	    throw new RepositoryException(msg.generateMsg(
		    2182, 6, msgError));
	}

	if (type.equalsIgnoreCase(STRSTRING)) { 

	    runTimeColumnLength = busObjAttr.getMaxLength();
	    // A missing or nonpositive maximum length falls back to 255 characters.
	    if (runTimeColumnLength <= 0) runTimeColumnLength = 255;

	    if(tmpDBMS == 3)
	        runTimeColumnType = "VARCHAR2";
	    else if (tmpDBMS == 1)
	        runTimeColumnType = "nvarchar";
            else if (tmpDBMS == 5)
                runTimeColumnType = "VARCHAR";
	     
	} else if(type.equalsIgnoreCase(INTSTRING)) {
	    if (tmpDBMS == 3)
	        runTimeColumnType = "INTEGER";
	    else if (tmpDBMS == 1)
	        runTimeColumnType = "integer";
            else if (tmpDBMS == 5)
                runTimeColumnType = "INTEGER";
	} else if(type.equalsIgnoreCase(FLTSTRING)) {
	    if (tmpDBMS == 3)
	        runTimeColumnType = "NUMBER";
	    else if (tmpDBMS == 1)
	        runTimeColumnType = "float";
            else if (tmpDBMS == 5)
                runTimeColumnType = "DECIMAL";
	} else if(type.equalsIgnoreCase(DOUBSTRING)) {
	    if (tmpDBMS == 3)
	        runTimeColumnType = "NUMBER";
	    else if (tmpDBMS == 1)
	        runTimeColumnType = "double";
            else if (tmpDBMS == 5)
                runTimeColumnType = "double";
	} else if(type.equalsIgnoreCase(BOOLSTRING)) {
	    // Boolean values are stored as text of up to 6 characters, enough for "false".
	    if (tmpDBMS == 3) {
	        runTimeColumnType = "VARCHAR2";
		runTimeColumnLength = 6;
	    } else if(tmpDBMS == 1) {
		runTimeColumnType = "nvarchar";
		runTimeColumnLength = 6;
	    } else if(tmpDBMS == 5) {
	        runTimeColumnType = "varchar";
		runTimeColumnLength = 6;
	    }
	} else if (type.equalsIgnoreCase(DATESTRING)) {
	    if( (tmpDBMS == 3) ||
	        (tmpDBMS == 1) ) {
		runTimeColumnType = "DATE";
            } else if (tmpDBMS == 5) {
                runTimeColumnType = "TIMESTAMP";
            }
	}
    }

    /**
     * This method stores an instance of the entity data into the
     * repository, either inserting data for a new item, or updating
     * data for items which already exist.
     * 
     */  
  
    public final void write(PersistentSession session)
	throws RepositoryException {

      try {
	// Objects that are not new always go to update, and this method then returns without doing any
	// insert.
	if (!isNewObject) {
	  update(session);
	  return;
	}

	if (isTraceEnabled(2)) {
	  printTrace("Writing role business object attribute " +
		       getEntityName());
	}

	// writeQuery has nine positional markers, which take the nine values from mapToVector in table
	// column order.
	session.executeImmediate
	  (writeQuery, this.mapToVector());

	writeAllProperties(session);

	// This is cleared only after the row and all its properties are written. If a write fails, the
	// next call tries the insert again instead of an update.
	isNewObject = false;

      } catch (PersistentSessionException pse) {
	throw new RepositoryException(pse.getExceptionObject());
      }
    }

    /**
     * This method modifies an instance of the entity data in the
     * repository which already exists, based on the current values of the
     * instance member data fields.
     * 
     */  

    public final void update(PersistentSession session)
	throws RepositoryException {

      try {
	  writeAllProperties(session);

	  /*
	   *  Properties are written even when the entity itself is
	   *  unchanged, so the dirty check comes after them.
	   */
          if ( dirty == false ) return;

	  CxVector fields = this.mapToVector();

	  // Moves the four key values (name, owningRole, owningReln, owningRelnVersion) from the front
	  // of the mapToVector row to the end. This fits updateQuery, whose five SET columns come
	  // first and whose WHERE key comes last. This works only while mapToVector keeps the key
	  // fields in the first four slots.
	  String lastFieldValue1 = (String) fields.firstElement();
	  fields.removeElementAt(0);

	  String lastFieldValue2 = (String) fields.firstElement();
	  fields.removeElementAt(0);

	  String lastFieldValue3 = (String) fields.firstElement();
	  fields.removeElementAt(0);

	  String lastFieldValue4 = (String) fields.firstElement();
	  fields.removeElementAt(0);

	  // The order must match the WHERE clause of updateQuery: name, owningRole, owningReln,
	  // owningRelnVersion.
	  fields.addElement(lastFieldValue1);
	  fields.addElement(lastFieldValue2);
	  fields.addElement(lastFieldValue3);
	  fields.addElement(lastFieldValue4);

	  if (isTraceEnabled(3)) {
	      printTrace("Updating role business object attribute " +
			   getEntityName());
	  }

	  session.executeImmediate(updateQuery, fields);

	  // A count of zero means no row has this key. The error message shows the version followed by
	  // the relationship name, taken from slots four and three.
	  if (session.getUpdateCount() <= 0) {
	      CxVector additionatInfo = new CxVector();
	      additionatInfo.addElement(msgPrefix);
	      additionatInfo.addElement("business object attribute");
	      additionatInfo.addElement(lastFieldValue1);
	      additionatInfo.addElement("role");

	      StringBuffer idString = new StringBuffer();

	      additionatInfo.addElement
		  (idString.append(lastFieldValue4).append(" ")
		   .append(lastFieldValue3).toString());

	      throw new RepositoryException(msg.generateMsg
			  (2115, 6, additionatInfo));
	  }
	  

      } catch (PersistentSessionException pse) {
	throw new RepositoryException(pse.getExceptionObject());
      }
    }


    /**
     * This method removes an instance of the entity data from the
     * repository, based on the primary index fields of the object.
     * 
     */
    public final void delete(PersistentSession session)
	throws RepositoryException {
      //
      // This method must delete the current object from the repository
      // table, as well as any property values associated with it.
      //
      CxVector fields = new CxVector();

      if (isTraceEnabled(4)) {
	printTrace("Deleting relationship definition role" + getEntityName());
      }

      fields.addElement(this.getEntityName());
      fields.addElement(owningRole);
      fields.addElement(owningReln);
      fields.addElement(owningRelnVersion.toString());

      try {
	deleteAllProperties(session);

	session.executeImmediate(deleteQuery, fields);

      } catch (PersistentSessionException pse) {
	throw new RepositoryException(pse.getExceptionObject());
      }
    }

    /**
     * This method removes all data in the entity's repository table.  It
     * does not drop the table, only the values in the table.
     * 
     */  

    public final void deleteAll(PersistentSession session)
	throws RepositoryException {

      if (isTraceEnabled(4)) {
	printTrace("Deleting all repository role business object attributes");
      }

      try {
	session.executeImmediate("delete from " + myTableName);
      } catch (InterchangeExceptions iee) {
	throw new RepositoryException
	    (msg.generateMsg(2142, 6,
			     "role business object attributes",
			     iee.getMessage()));
      }
    }

    /**
     * No upgrade is performed for this entity's table.
     * 
     */  

    public final void upgrade() throws RepositoryException {
      /* Nothing */
    }

  /*
   *------------------------------------------------------------------------*
   * data field access for this entity:
   *------------------------------------------------------------------------*
   */

    public final String getOwningRole() {
        if ( owningRole == null) {
	  return ("");
	} else {
	  return (owningRole);
	}
    }
    public final void setOwningRole(String owningRole) {
	this.owningRole = owningRole;
	this.dirty = true;
    }
    public final String getOwningReln() {
        if ( owningReln == null) {
	  return ("");
	} else {
	  return (owningReln);
	}
    }
    public final void setOwningReln(String owningReln) {
	this.owningReln = owningReln;
	this.dirty = true;
    }
    /**
     * With no version set, this returns LATESTVERSION instead of null.
     */
    public final CxVersion getOwningRelnVersion() {
        if ( owningRelnVersion == null) {
	  return (CxVersion.LATESTVERSION);
	} else {
	  return (owningRelnVersion);
	}
	
    }
    public final void setOwningRelnVersion(CxVersion owningRelnVersion) {
	this.owningRelnVersion = owningRelnVersion;
	this.dirty = true;
    }
    public final int getStatus() {
      return status;
    }
    public final void setStatus(int status) {
	this.status = status;
	this.dirty = true;
    }
    public final boolean getIsKey() {
      return isKey;
    }
    public final void setIsKey(boolean isKey) {
	this.isKey = isKey;
	this.dirty = true;
    }
    /**
     * This returns the derived default name without storing it. Only
     * initializeAndSetDefaultsPriorToWrite saves it.
     */
    public final String getRuntimeColumnName() {
        //
        // Fall back to the default column name when none is set
        //
        if (runTimeColumnName == null || 
	    runTimeColumnName.equalsIgnoreCase("")) {
	  return getDefaultRuntimeColumnName();
	} 
	else
	  return (runTimeColumnName);
    }
    public final void setRuntimeColumnName(String runTimeColumnName) {
	this.runTimeColumnName = runTimeColumnName;
	this.dirty = true;
    }
    public final String getRuntimeColumnType() {
        if (runTimeColumnType == null) 
	    return "";
	else
	  return (runTimeColumnType);
    }

    public final void setRuntimeColumnType(String runTimeColumnType) {
	this.runTimeColumnType = runTimeColumnType;
	this.dirty = true;
    }

    public final int getRuntimeColumnLength() {
      return runTimeColumnLength;
    }
    public final void setRuntimeColumnLength(int runTimeColumnLength) {
	this.runTimeColumnLength = runTimeColumnLength;
	this.dirty = true;
    }

    // 3 = Oracle, 1 = SQL Server, 5 = DB2
    public final void setRuntimeDBMS(int dbms) throws RepositoryException{
	// Only 3, 1 and 5 are accepted here, even though createSchema also handles 2 and 4.
	if( (dbms != 3 ) &&
	    ( dbms != 1 ) &&
	    ( dbms != 5) ) 
	    throw new RepositoryException(msg.generateMsg(
		    2174, 6,
		    new Integer(dbms).toString(),
	    getEntityName()));
	
	runTimeDBMS = dbms;
    }

    public final void setRuntimeDBMS(String dbmsName) throws RepositoryException{
       	if(dbmsName.equalsIgnoreCase("Oracle"))
	  runTimeDBMS = 3;
	else if(dbmsName.equalsIgnoreCase("SqlServer"))
          runTimeDBMS = 1;
	else if(dbmsName.equalsIgnoreCase("DB2"))
          runTimeDBMS = 5;
	else 
	    throw new RepositoryException(msg.generateMsg(
		    2174, 6,
		    dbmsName , getEntityName()));
    }    

    public final int getRuntimeDBMS(){
 	return runTimeDBMS;
    }

    public final String getBusObjDefName() {
	    if( busObjDefName == null) 
	      return "";
	    else 
	      return busObjDefName;
    }

    /**
     * Setters for the schema helper fields do not mark the entity dirty, because these fields are
     * not persisted.
     */
    public final void setBusObjDefName(String name) {
	    busObjDefName = name;
    }

    public final CxVersion getBusObjDefVersion() {
      if(busObjDefVersion == null)
	return CxVersion.LATESTVERSION;
      else
	return busObjDefVersion;
    }
    public final void setBusObjDefVersion(CxVersion version) {
      busObjDefVersion = version;
    }

    public final int getParameterIndex() {
      return parameterIndex;
    }
    public final void setParameterIndex( int index) {
      parameterIndex = index;
    } 
      

    /**
     * This builds a column name from the entity name. It splits on '[', ']' and '.' and joins the
     * pieces with "_". For example, "addr[2].city" gives "addr_2_city". Empty pieces are dropped,
     * so adjacent delimiters give no double separators.
     */
    private String getDefaultRuntimeColumnName() {
         
         /*********************************************************************
	  * The following algorithm gives the (effective) name of the runtime *
	  * coolumn when the runTimeColumnName field  of RelnRoleBOAtrr       *
	  * is not specified.						      *        
          *********************************************************************/

        String relnRoleBOAttrName = getEntityName();
        StringTokenizer parser =
            new StringTokenizer(relnRoleBOAttrName, "[].");
        String effectiveColumnName = "" ;  // concatenate for each token 
        while(parser.hasMoreTokens()) {
      
            effectiveColumnName += parser.nextToken();
            if(parser.hasMoreTokens()) {
                effectiveColumnName += COLUMN_NAME_FIELD_SEPARATOR;
            }
        }
	
	return effectiveColumnName;
    }

    public boolean isNewObject() {
        return isNewObject;
    }

    public void isNewObject(boolean val) {
        isNewObject = val;
    }

    //
    // Helper routine to determine supported type of relationship rule BOattr 
    //
    private ReposBusObjSpecAttr getAttributeType() throws RepositoryException {
	  // The primary BusObjDefAttr corresponding to the RoleRelnBOAttr 
	  ReposBusObjSpecAttr tmpBusObjAttr = null;       
	  // This obtains the BusObjDef to which the BO attribute belongs to
          ReposBusObjSpecification busObjDefAttrs = null;
	  ReposBusObjSpecification tmpAttrs = new ReposBusObjSpecification();
          try {
             busObjDefAttrs = tmpAttrs.retrieve(getBusObjDefName());
          } catch ( InterchangeExceptions ie ) {
        	 throw new RepositoryException(
	          msg.generateMsg(2152, 6,
                           msgPrefix, busObjDefName, 
                          getEntityName()));
          }
	  // This walks a dotted attribute path such as "addr[0].city" through the business object
	  // definitions. Each part that is not simple switches to the definition named by its type. A
	  // simple attribute must be the last part.
	  StringTokenizer parser = new StringTokenizer(
                                     getEntityName(), ".");
	  while(parser.hasMoreTokens()) {
      
	      String nextToken = parser.nextToken();
              String attrName;
              int lIndex, rIndex;		
              // The bracket must hold a nonempty name before it, a ']' after it, and must close
              // the token. "a[]x" and "[0]" are rejected.
              if( (lIndex = nextToken.indexOf("[")) != -1) {
          
                if ( ((attrName = nextToken.substring(0,lIndex)).length() == 0)  || 
                   (rIndex = nextToken.indexOf("]")) == -1 || rIndex <= lIndex ||
			  	!nextToken.endsWith("]")) {
                  throw new RepositoryException(
	              msg.generateMsg(2194, 6,
                       msgPrefix, "relationship role attribute",
                       getEntityName()));
	        }  
	        // the array index must be numeric
	        Integer.parseInt(nextToken.substring(lIndex+1, rIndex));
              } else {
		  attrName = nextToken;
              }

              try {
        	   tmpBusObjAttr = busObjDefAttrs.getAttribute(attrName);
	      } catch (InterchangeExceptions iex) {
	           throw new RepositoryException(
	               msg.generateMsg(2194, 6,
			             msgPrefix,
		            		  "relationship role attribute",
		                           getEntityName()));
	      }
              if( !tmpBusObjAttr.isSimpleType()) {
                busObjDefAttrs = tmpAttrs.retrieve(tmpBusObjAttr.getType());
              } else if (parser.hasMoreTokens()) {
        	 throw new RepositoryException(
	             msg.generateMsg(2194, 6,
                       msgPrefix, "relationship role attribute",
                       getEntityName()));
              }
 	  }
	  // This only happens when the entity name has no tokens, for example when it is empty.
	  if(tmpBusObjAttr == null) {
	    throw new RepositoryException(
	            msg.generateMsg(2194, 6,
		       msgPrefix, "relationship role attribute",
		        getEntityName()));
	}
	return tmpBusObjAttr;
    }

    /**
     * Sets the value of the isNewObject field into the object.
     * 
     * @param isnewobj
     *      value to be set into the isNewObject field.
     * 
     */
    public void setIsNewObject(boolean isnewobj) {
      isNewObject = isnewobj;
    }

}
