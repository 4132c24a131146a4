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

import Model.ModelDLMMethod;

import java.util.Enumeration;
import java.util.Hashtable;

public class ReposDLM extends ReposEntityWithProperties implements ReposStorable, RunTimeMetaData{

	public static final String copyrights="Licensed Material - Property of Example Vendor "+
		"Example Vendor(R) ValreDor(R) Servers, 5724-C10. "+
		"(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - "+
		"Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


	/* Fields corresponding to attributes in the dlm table */
	/* The name (and version) fields are inherited from RepositoryEntity   */

	private boolean isNewObject = false;

	protected String description;
	protected int ownerType;
	protected String creationDate;
	protected String lastModified;
	protected boolean isFrozen;
	protected boolean isCompiled;
	protected int traceLevel;
	protected String dlmClassPath;
	protected String parentName;
	protected CxVersion parentVersion;

	/* Repository version number recorded in the version table. */
	private static final String REPOSITORY_VERSION_NUMBER = "2.0.0";

    /* Table name and index name for this class */
	protected final static String MY_TABLE_NAME = "CxReposDLM";
	protected final static String MY_INDEX_NAME = "DLMIndex";

	/* Predefined queries for this class */
	private String NAME_RETRIEVAL;
	private String NAME_RETRIEVAL_ACCESSOR;
	private String LATEST_VERSION_RETRIEVAL;
	private String LATEST_VERSION_RETRIEVAL_ACCESSOR;
	private boolean hasDescBeenEscaped = false;

	private Hashtable methods;

	public ReposDLM()
	{
		initAccessors();
	}

	public ReposDLM(String callerPrefix)
	{
        // initAccessors sets the same table name again, so this line only matters if it is dropped
        // from there.
        myTableName = MY_TABLE_NAME;  // this will be reinitialized at accessor setup
		msgPrefix = (callerPrefix != null ? callerPrefix : "ReposDLM: ");
		setReposObjType(20);
		initAccessors();
		initSpecialAccessors();
	}

	public ReposDLM(String className, String version, String callerPrefix)
                                                    throws RepositoryException
	{
		// The caller prefix is worked out again here because the chained constructor always falls
		// back to the fixed default, never to the class name.
		this(callerPrefix);

		callerPrefix = (callerPrefix != null ? callerPrefix :
                                (className == null ? "ReposDLM: " :
                                    className+": "));
		setEntityName(className);
		// An object built from a name and a version is treated as new, so its first write inserts
		// a row instead of updating one.
		isNewObject = true;
    	msgPrefix = callerPrefix;

		try {
			setEntityVersion(new CxVersion(version));
		} catch (CxVersionFormatException e2) {
			throw new RepositoryException(e2.getExceptionObject());
		}
	}

	public ReposDLM(CxVector dlmVector, String callerPrefix)
                                                    throws RepositoryException
	{
		// A placeholder name lets the message prefix be built before mapFromVector sets the real
		// name.
		setEntityName("Helper DLM");

		msgPrefix = callerPrefix != null ? callerPrefix : (getEntityName()+": ");
		setReposObjType(20);
		initAccessors();
		initSpecialAccessors();
		mapFromVector(dlmVector);
	}

	/**
	 * Create the database schema for the required tables and indices for class ReposDLM.
	 * 
	 * This method performs database-specific operations; the column types and the index
	 * creation SQL statement vary with the configured database.
	 * 
	 * @param ps a database PersistentSession
	 * @exception RepositoryException is thrown if error happens.  The exception takes a repository exception object,
	 * which forwards the original exception to the RepositoryException exception stack.
	 */
	public void createSchema(PersistentSession ps) throws RepositoryException
	{
        ReposVersion rpv;

		if (isTraceEnabled(6)) printTrace("Creating schema for " + MY_TABLE_NAME);

		// Each database type gets its own column types and index syntax, but every branch gives
		// the table the same twelve columns in the same order that the positional insert query
		// relies on.
		if (getConfiguredDbms() == 3)
		{
			try
			{
				ps.executeImmediate(
						"create table " + MY_TABLE_NAME + 
						"(name varchar(80)not null, " +
						"version varchar(30) not null, " +
						"ownerType int, " +
						"description varchar(255) null, " +
						"creationDate varchar(30) null, " +
						"lastModified varchar(30) null, " +
						"traceLevel int, " +
						"isFrozen varchar(6) " + 
							"default '" + (new Boolean(false).toString()) + "', " +
						"isCompiled varchar(6) " + 
							"default '" + (new Boolean(false).toString()) + "', " +
						"dlmClassPath varchar(255) " + "null" +
						", parentName " + "varchar(80)" + "null" +
						", parentVersion varchar(30) " + "null" +
						")");
				// The unique index on name and version is the key that retrieve, update and delete
				// all use in their where clauses.
				ps.executeImmediate("create unique index " + MY_INDEX_NAME + " on " +
						MY_TABLE_NAME + "(name, version)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else if (getConfiguredDbms() == 4)
		{
			try
			{
				ps.executeImmediate(
						"create table " + MY_TABLE_NAME + 
						"(name varchar(80)not null, " +
						"version varchar(30) not null, " +
						"ownerType int, " +
						"description varchar(255) null, " +
						"creationDate varchar(30) null, " +
						"lastModified varchar(30) null, " +
						"traceLevel int, " +
						"isFrozen varchar(6) " + 
							"default '" + (new Boolean(false)).toString() + "', " +
						"isCompiled varchar(6) " + 
							"default '" + (new Boolean(false)).toString() + "', " +
						"dlmClassPath varchar(255) " + "null" +
						", parentName " + "varchar(80)" + "null" +
						", parentVersion varchar(30) " + "null" +
						")");
				ps.executeImmediate("create unique cluster index " + MY_INDEX_NAME + " on " +
						MY_TABLE_NAME + "(name, version)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else if ((getConfiguredDbms() == 1) || (getConfiguredDbms() == 2))
		{
			try
			{
                ps.executeImmediate(
                      "create table " + MY_TABLE_NAME + 
                      "(name nvarchar(80)not null, " +
                      "version nvarchar(30) not null, " +
                      "ownerType int, " +
                      "description nvarchar(255) null, " +
                      "creationDate nvarchar(30) null, " +
                      "lastModified nvarchar(30) null, " +
                      "traceLevel int, " +
                      "isFrozen nvarchar(6) " + 
                          "default '" + (new Boolean(false)).toString() + "', " +
                      "isCompiled nvarchar(6) " + 
              "default '" + (new Boolean(false)).toString() + "', " +
              "dlmClassPath nvarchar(255) " + "null" +
              ", parentName " + "nvarchar(80)" + "null" +
              ", parentVersion nvarchar(30) " + "null" +
              ")");
                ps.executeImmediate("create unique clustered index " + MY_INDEX_NAME + " on " +
						MY_TABLE_NAME + "(name, version)");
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
				ps.executeImmediate(
						"create table " + MY_TABLE_NAME + 
						"(name varchar(80)not null, " +
						"version varchar(30) not null, " +
						"ownerType int, " +
						"description varchar(255), " +
						"creationDate varchar(30), " +
						"lastModified varchar(30), " +
						"traceLevel int, " +
						"isFrozen varchar(6) " + 
							"default '" + (new Boolean(false)).toString() + "', " +
						"isCompiled varchar(6) " + 
							"default '" + (new Boolean(false)).toString() + "', " +
						"dlmClassPath varchar(255)" +
						", parentName " + "varchar(80)" +
						", parentVersion varchar(30)" +
						")");
				ps.executeImmediate("create unique index " + MY_INDEX_NAME + " on " +
						MY_TABLE_NAME + "(name, version) cluster allow reverse scans");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else {
			// An unsupported database type fails before any table is created, and also before the
			// version row is recorded.
			throw new RepositoryException(msg.generateMsg(2139, 6));
		}

      /* Record the repository version */
		//First try to retrieve the object, and if it exists with another version, rewrite it.
		rpv = new ReposVersion("CxReposDLMs", REPOSITORY_VERSION_NUMBER);
		rpv.registerAccessors(ps);
		try
		{
         // The version row is rewritten only when the stored version differs; an equal version is
         // left untouched, and a missing row is written new.
         ReposVersion existing = rpv.retrieve(ps, "CxReposDLMs");
         if (existing.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
         {
            // The old row is deleted before the new one is written, because both use the same key
            // and an insert would clash with it.
            existing.delete(ps);
            rpv.write(ps);
         }
		}
    	catch (ReposEntityNotFoundException zz)
    	{
      		rpv.write(ps);
		}
	}

	/**
	 * Initialize the retrieve, update, write and delete accessors along with setting
	 * the table name.
	 *
	 */
	public final void initAccessors()
	{
		myTableName = MY_TABLE_NAME;
		RETRIEVE = "DLMs Retrieve";
		PREDICATE_RETRIEVE = "DLMs PredRetrieve";
		RETRIEVE_ACCESSOR = "select name, version, ownerType, description, " +
			"creationDate, lastModified, traceLevel, isFrozen, " +
			"isCompiled, dlmClassPath, parentName, parentVersion " +
			"from " + MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, ownerType, description, " +
			"creationDate, lastModified, traceLevel, isFrozen, " +
			"isCompiled, dlmClassPath, parentName, parentVersion " +
			"from " + MY_TABLE_NAME + " where name = ? and version = ?";
		updateQuery = "update " + MY_TABLE_NAME + " set ownerType = ?, " +
			"description = ?, creationDate = ?, lastModified = ?, " +
			"traceLevel = ?, isFrozen = ?, isCompiled = ?, " +
			"dlmClassPath = ?, parentName = ?, parentVersion = ? where name = ? and version = ?";

		// The insert is positional, so mapToVector must produce its values in table column order.
		writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?, ?, ?, ?, ?, ?, " +
				"?, ?, ?, ?, ?)";
		deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ? and version = ?";
	}

    /**
     * All the specialized predefined queries belonging to ReposDLM are initialized here.
     */
	public void initSpecialAccessors()
	{
		NAME_RETRIEVAL = "DLMRetrieveName";
		NAME_RETRIEVAL_ACCESSOR = "select name, version from " + MY_TABLE_NAME;
		LATEST_VERSION_RETRIEVAL = "DLMRetrieveLatest";
		// max(version) compares the version strings as text, so the latest version is the largest
		// string and not necessarily the largest number.
		LATEST_VERSION_RETRIEVAL_ACCESSOR = "select name, version, ownerType, description, " +
			"creationDate, lastModified, traceLevel, isFrozen, " +
			"isCompiled, dlmClassPath, parentName, parentVersion " +
			"from " + MY_TABLE_NAME + " where version = " +
			"(select max(version) from " + MY_TABLE_NAME + " where name = ?) and name = ?";
	}

	public void registerSpecialAccessors(PersistentSession ps) throws RepositoryException
	{
		try
		{
			ps.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
			ps.registerAccessor(LATEST_VERSION_RETRIEVAL, LATEST_VERSION_RETRIEVAL_ACCESSOR);
		}
		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(2);
			v.addElement("ReposBaseDLM");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 7,v));
		}
	}
	
	/**
	 * Retrieves all DLM records from the database.  See
	 * super class for more information.
	 * 
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
	 * @return an enumeration of ReposDLM objects
	 */
	public final Enumeration retrieve() throws RepositoryException
	{
		return retrieve(false);
	}

	/**
	 * Retrieves all DLM records from the database.  See
	 * super class for more information.
	 * 
	 * @param fullRetrieve flag that defines if the retrieval is full or partial
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
	 * @return an enumeration of ReposDLM objects
	 */
	public final Enumeration retrieve(boolean fullRetrieve) throws RepositoryException
	{
		ReposDLM newDlm;
		CxVector temp;
		CxVector v = null;
		String retrieveMsg = "";

		if (isTraceEnabled(1)) printTrace("Retrieving all DLMs... ");

		PersistentSession ps = getConnection();
		try
		{
			ps.doService(RETRIEVE);
			v = new CxVector();

			while (ps.hasMoreElements())
			{
				temp = (CxVector)ps.nextElement();
				newDlm = new ReposDLM(temp, msgPrefix);
				retrieveMsg = new String(newDlm.getEntityName());

				if (isTraceEnabled(1)) printTrace(retrieveMsg);

				newDlm.loadProperties(msgPrefix, retrieveMsg);
				newDlm.loadMethods(fullRetrieve);
				v.addElement(newDlm);
			}

			// Each row becomes a fully loaded DLM with its properties and methods before it is
			// added, and all rows are held in memory until the enumeration is returned.
			ps.release();
			return v.elements();
		}
		catch (RepositoryException e)
		{
			ps.release();
			throw e;
		}
		catch (Exception e)
		{
			ps.release();
			CxVector args = new CxVector(3);
			args.addElement("");
			args.addElement(msgPrefix);
			args.addElement(e.getMessage());
			if (e instanceof InterchangeExceptions)
				args.addElement(((InterchangeExceptions)e).getMessage());
			else
				args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2113, 6, args));
		}
	}

	/**
	 * Retrieves a specific entity based on key from database.
	 * this method requires an extra argument key which is of type string,
	 * namely name.
	 * 
	 * @param name A string which represents the name of the object matching
	 *			 the requested search parameters
     *
     * @param version the representation of the version of the record to retrieve.  May also
     *                hold wildcards.
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
     * @exception ReposEntityNotFoundException is thrown to forward any underlying exception to the higher levels
	 * @return the matching ReposDLM object
	 */
	public final ReposDLM retrieve(String name, String version) throws RepositoryException
	{
		return retrieve(name, version, false);
	}

	/**
	 * Retrieves a specific entity based on key from database.
	 * this method requires an extra argument key which is of type string,
	 * namely name.
	 * 
	 * @param name A string which represents the name of the object matching
	 *			 the requested search parameters
     *
     * @param version the representation of the version of the record to retrieve.  May also
     *                hold wildcards.
     * @param fullRetrieve flag that defines if the retrieval is full or partial
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
     * @exception ReposEntityNotFoundException is thrown to forward any underlying exception to the higher levels
	 * @return the matching ReposDLM object
	 */
	public final ReposDLM retrieve(String name, String version, boolean fullRetrieve) throws RepositoryException
	{
		ReposDLM helper = null;
		CxVector temp;
		CxVector v = new CxVector(2);

		if (isTraceEnabled(1)) printTrace("Retrieving DLM " + version + " " + name);

		PersistentSession ps = getConnection();
		try
		{
            //a missing or wildcard version retrieves the latest version
            if (version == null || version.equals("*.*.*"))
            {
               // The latest-version query takes the name twice, once for the inner max(version)
               // subquery and once for the outer filter.
               v.addElement(name);
               v.addElement(name);
               ps.doService(LATEST_VERSION_RETRIEVAL, v);
            }
            else
            {
	            v.addElement(name);
	            v.addElement(version);
    	        ps.doService(PREDICATE_RETRIEVE, v);
            }

            //retrieve the entity
			if (ps.hasMoreElements())
			{
				temp = (CxVector)ps.nextElement();
				helper = new ReposDLM(temp, msgPrefix);

              //check for multiple matches from a wildcard request
	            if (ps.hasMoreElements())
                {
                	v = new CxVector(3);
                	v.addElement("DLM");
                	v.addElement(name);
                	throw new RepositoryException(msg.generateMsg(2103, 6,v));
                }
			}
			else
			{
            	v = new CxVector(3);
            	v.addElement("");
				v.addElement("DLM");
				v.addElement(name);
				throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, v));
			}
			// Properties and methods are loaded only after the match is confirmed to be unique.
			helper.loadProperties(msgPrefix, helper.getEntityName());
			helper.loadMethods(fullRetrieve);

			// Every path releases the session before returning or throwing, so a connection is
			// never held after the call.
			ps.release();
			return helper;
		}
		catch (RepositoryException e)
		{
			ps.release();
			throw e;
		}
		catch (Exception e)
		{
			ps.release();
			CxVector args = new CxVector(4);
			args.addElement("");
			args.addElement(msgPrefix);
			args.addElement(name);
			if (e instanceof InterchangeExceptions)
				args.addElement(((InterchangeExceptions)e).getMessage());
			else
				args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2111, 6, args));
		}
	}

	/**
	 * This method retrieves all the DLM names and returns them to a caller 
	 * as a CxVector.
	 *
	 * @exception RepositoryException an exception is thrown
	 */
	public CxVector getAllNames() throws RepositoryException
	{
		CxVector temp = new CxVector(1);
		CxVector v = new CxVector();
		PersistentSession ps = getConnection();

		try
		{
			ps.doService(NAME_RETRIEVAL);
			while (ps.hasMoreElements())
			{
				temp = (CxVector)ps.nextElement();
				v.addElement(temp.firstElement());
			}
			ps.release();
			return v;
		}
		catch (Exception e)
		{
			ps.release();
			CxVector args = new CxVector(2);
			args.addElement("CxReposDLM");
			if (e instanceof InterchangeExceptions)
				args.addElement(((InterchangeExceptions)e).getMessage());
			else
				args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2100, 6, args));
		}
	}

	/**
	 * method implemented to update records. See super class for more information.
	 *
	 * @param ps PersistentSession to be used for this update
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
	 */
	public final void update(PersistentSession ps) throws RepositoryException
	{
		// A frozen DLM is never written: the check comes before properties and methods are
		// persisted, so none of them change either.
		if (isFrozen)
		{
			CxVector v = new CxVector(1);
			v.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2172, 6, v));
        }

		try
		{
			writeAllProperties(ps);	//Persist any changes inherited from ReposEntityWithProperties
			writeMethods(ps);		//Persist the object's ReposDLMMethod's

			if (isTraceEnabled(2)) printTrace("Writing DLM " + getEntityName());

			// Properties and methods are written even when this record is clean; only the row
			// update itself is skipped when nothing changed through a setter.
			if (!dirty)
				return;

			// move name and version to the end to match the update query's where clause
			CxVector params = mapToVector();
			String entityName = (String)params.firstElement();
			params.removeElementAt(0);
			params.addElement(entityName);
			entityName = (String)params.firstElement();
			params.removeElementAt(0);
			params.addElement(entityName);

			if (isTraceEnabled(3)) printTrace("Updating DLM " + getEntityName());

			ps.executeImmediate(updateQuery, params);
			// An update that touches no row means no row exists for this name and version, and it
			// is reported as a failure instead of being ignored.
			if (ps.getUpdateCount() <= 0)
			{
				CxVector args = new CxVector(3);
				args.addElement("");
				args.addElement("");
				args.addElement(msgPrefix);
				throw new RepositoryException(msg.generateMsg(2114, 6, args));
			}
		}
		catch (RepositoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			CxVector args = new CxVector(4);
			args.addElement("");
			args.addElement("");
			args.addElement(msgPrefix);
			if (e instanceof InterchangeExceptions)
				args.addElement(((InterchangeExceptions)e).getMessage());
			else
				args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2116, 6, args));
		}
	}

	/**
	 * Inserts a new entity in the database, or calls update if the object is
	 * not new.
	 * 
	 * @param ps is a database PersistentSession
	 * @exception RepositoryException is thrown to forward any underlying exception to the higher levels
	 */
	public final void write(PersistentSession ps) throws RepositoryException
	{
		//if object already exists in the repository, simply update it
		if (!isNewObject){
			update(ps);
			return;
		}

		try
		{
            writeAllProperties(ps);
            writeMethods(ps);

			if (isTraceEnabled(2)) printTrace("Writing DLM " + getEntityName());

			CxVector params = mapToVector();
			ps.executeImmediate(writeQuery, params);
			// The flag is cleared only after the insert succeeds, so a failed insert can be tried
			// again as an insert.
			isNewObject = false;
		}
		catch (RepositoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			CxVector args = new CxVector(5);
			args.addElement("");
			args.addElement("");
			args.addElement(msgPrefix);
			if (e instanceof InterchangeExceptions)
				args.addElement(((InterchangeExceptions)e).getMessage());
			else
				args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2118, 6, args));
		}
	}

	/**
	 * Maps a CxVector of values to the object.
	 *
	 * @param values contains values to be mapped to the object 
	 * 		  "values" vector must be in the correct order and type
	 */
	private final void mapFromVector(CxVector values) throws RepositoryException
	{
		Boolean tempBool;
		int i = 0;

		try
		{
			setEntityName(((String)values.elementAt(i++)));
			try {
				entityVersion = new CxVersion(((String)values.elementAt(i++)));
			} catch (CxVersionFormatException e2) {
				throw new RepositoryException(e2.getExceptionObject());
			}
			ownerType = ((Integer)values.elementAt(i++)).intValue();

			// Each nullable column takes the same branch: a null becomes an empty string, and the
			// index still moves on so later columns stay aligned with the select list.
			if (values.elementAt(i) != null)
				description = ((String)values.elementAt(i++));
			else
			{
				description = "";
				i++;
			}
			if (values.elementAt(i) != null)
				creationDate = ((String)values.elementAt(i++));
			else
			{
				creationDate = "";
				i++;
			}
			if (values.elementAt(i) != null)
				lastModified = ((String)values.elementAt(i++));
			else
			{
				lastModified = "";
				i++;
			}
			traceLevel = ((Integer)values.elementAt(i++)).intValue();

			// Unlike the other columns, a null flag does not advance the index, so every later
			// column would be read one slot early; the table defaults keep these columns filled.
			if (values.elementAt(i) != null)
			{
				// Boolean parses "true" in any letter case as true and anything else as false;
				// writes store the result of String.valueOf.
				tempBool = new Boolean((String)values.elementAt(i++));
				isFrozen = (tempBool == null) ? false : tempBool.booleanValue();
			}

			if (values.elementAt(i) != null)
			{
				tempBool = new Boolean((String)values.elementAt(i++));
				isCompiled = (tempBool == null) ? false : tempBool.booleanValue();
			}

			if (values.elementAt(i) != null)
				dlmClassPath = ((String)values.elementAt(i++));
			else
			{
				dlmClassPath = "";
				i++;
			}

			if (values.elementAt(i) != null)
				parentName = ((String)values.elementAt(i++));
			else
			{
				parentName = "";
				i++;
			}

			try
			{
				if (values.elementAt(i) != null)
					parentVersion = new CxVersion((String)values.elementAt(i++));
				else
				{
					// A null parent version still yields a CxVersion object, so getParentVersion
					// does not return null for a row read from the table.
					parentVersion = new CxVersion((String)null);
					i++;
				}
			} catch (CxVersionFormatException e2) {
				throw new RepositoryException(e2.getExceptionObject());
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			CxVector args = new CxVector(2);
			if (getEntityName() == null)
				args.addElement("ReposDLM");
			else
				args.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2001, 7, args));
		}
	}

	/**
	 * Maps the object to a CxVector
	 *
	 * @return CxVector representing the object as a vector
	 */
	private final CxVector mapToVector() throws RepositoryException
	{
		CxVector values = new CxVector();
		// Validation runs before anything is mapped, so an over-long name or a missing version
		// stops the write before any SQL is sent.
		validateObjectAttributes();

		//this is used for all null value string column
		CxSqlNull nullString = new CxSqlNull(5);

		values.addElement(getEntityName());
		values.addElement(getEntityVersion().toString());
		values.addElement(new Integer(getOwnerType()));

		// escape the description only once, so repeated writes do not escape it again
        if (description != null && !hasDescBeenEscaped)
        {
           // The escaped text is kept in the field, so getDescription returns the escaped form
           // after a write; the flag stops a second write from escaping it a second time.
           description = escapeQuotes(description);
           hasDescBeenEscaped = true;
        }
		// Empty strings are written as SQL nulls, and mapFromVector reads those nulls back as
		// empty strings, so the two forms come back as one value.
		values.addElement(((description != null) && (!description.equals(""))) ? description : nullString);
		values.addElement(((creationDate != null) && (!creationDate.equals(""))) ? creationDate : nullString);
		values.addElement(((lastModified != null) && (!lastModified.equals(""))) ? lastModified : nullString);
		values.addElement(new Integer(getTraceLevel()));
		values.addElement(String.valueOf(isFrozen));
		values.addElement(String.valueOf(isCompiled));
		values.addElement(getClassPath() == null ? nullString : getClassPath());
		values.addElement(getParentName() == null ? nullString : getParentName());
		// The parent version is written only when a parent name is set and is not empty.
		values.addElement(((getParentName() != null) && (!getParentName().equals(""))) ? getParentVersion().toString() : nullString);
		return values;
    }

	/**
	 * Verifies the name length and that a version is set.
	 *
	 * @exception RepositoryException if an attribute is invalid
	 */
	private void validateObjectAttributes() throws RepositoryException
	{
		// The limit of 80 matches the name column width in every schema variant created by
		// createSchema.
		if (getEntityName().length() > 80)
		{
			CxVector args = new CxVector(4);
			args.addElement("");
			args.addElement("DLM");
			args.addElement(getEntityName());
			args.addElement(String.valueOf(80));
			throw new RepositoryException(msg.generateMsg(2154, 6, args));
		}

		if(entityVersion == null)
		{
			CxVector args = new CxVector(2);
			args.addElement("DLMs: ");
			args.addElement("DLM");
			args.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2123, 6, args));
		}
	}

	/**
	 * This method is used to load ReposDLMMethod records.
	 */
	protected void loadMethods() throws RepositoryException
	{
		loadMethods(false);
	}
	protected void loadMethods(boolean fullRetrieve) throws RepositoryException
	{
		// Every load replaces the table, so methods added but not yet written are dropped.
		methods = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
		ReposDLMMethod drm = new ReposDLMMethod(msgPrefix);

		//load the methods into the Hashtable
		drm.load(getEntityName(), getEntityVersion(), methods, fullRetrieve);
	}

	/**
	 * deletes a record, its properties and its methods from the database and
	 * clears the properties.
	 *
	 * @param ps PersistentSession for this operation
	 * @exception RepositoryException an exception is thrown
	 */
	public void delete(PersistentSession ps) throws RepositoryException
	{
		CxVector args = new CxVector(2);

		if (isTraceEnabled(4))
			printTrace("Deleting DLM " + getEntityName());

		try
		{
			// Properties and methods are deleted before the DLM row; if the row delete then fails,
			// the children are already gone.
			deleteAllProperties(ps);
			deleteAllDLMMethods(ps);
			args.addElement(getEntityName());
			args.addElement(getEntityVersion().toString());
			ps.executeImmediate(deleteQuery, args);

			if (ps.getUpdateCount() <= 0)
			{
				CxVector moreArgs = new CxVector(3);
				moreArgs.addElement("");
				moreArgs.addElement(msgPrefix);
				throw new RepositoryException(msg.generateMsg(2137, 6, moreArgs));
			}

			// The property cache is cleared only after the row is confirmed deleted.
			properties = null;
		}
		catch (RepositoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			CxVector moreArgs = new CxVector(4);
			moreArgs.addElement("");
			moreArgs.addElement("");
			moreArgs.addElement(msgPrefix);
			if (e instanceof InterchangeExceptions)
				moreArgs.addElement(((InterchangeExceptions)e).getMessage());
			else
				moreArgs.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2117, 6, moreArgs));
		}
	}

	/**
	 * This method deletes all ReposDLM records.
	 *
	 * @param ps PersistentSession for this operation
	 * @exception RepositoryException forwards exceptions from this and underlying layers
	 */
	public void deleteAll(PersistentSession ps) throws RepositoryException
	{
		if (isTraceEnabled(4)) printTrace("Deleting all DLMs");

		try
		{
			ps.executeImmediate("delete from " + MY_TABLE_NAME);
		}
		catch (Exception e)
		{
			if (e instanceof InterchangeExceptions)
				throw new RepositoryException(msg.generateMsg(2117, 6, "DLMs", ((InterchangeExceptions)e).getMessage()));
			else
				throw new RepositoryException(msg.generateMsg(2117, 6, "DLMs", e.toString()));
		}
	}  //deleteAll()

    /**
     * Returns the ModelDLMMethod of the named DLM method without a full retrieve.
     *
     * @param name the name of the DLM method to return.  Name is case sensitive.
     *
     * @exception RepositoryException the method is not found
     */
    public ModelDLMMethod getModelDLMMethod(String name)
                                throws RepositoryException
    {
        return getModelDLMMethod(name, false);
    }

    /**
     * This method will only retrieve the ReposDLM object's ReposDLMMethod objects.
     *
     * @return Enumeration an enumeration of method objects
     */
	public Enumeration getAllDLMMethods(){
		// With no methods loaded, an empty enumeration is returned instead of null.
		if(methods == null)
			return (new CxVector(1)).elements();	//return an empty set of elements
		else
			return methods.elements();
	}

    /**
     * This method writes the object's ReposDLMMethod objects.
     *
     * @param ps PersistentSession for this operation
     * @exception RepositoryException forwards exceptions from the lower layers
     */
	protected void writeMethods(PersistentSession ps) throws RepositoryException
	{
		ReposDLMMethod helper;
		// Methods is null until it is loaded or a method is added, and in that case there is
		// nothing to write.
		if(methods == null){
			//methods may be null if no method was loaded or added
			return;
		}
		Enumeration e = methods.elements();
		while(e.hasMoreElements()){
			helper = (ReposDLMMethod)e.nextElement();
			helper.write(ps);
		}
	}

    /**
	 * This method returns an empty ModelDLMMethod object created by the named method of this DLM.
	 *
     * @param methodName a String: the name of the method to look up.
     *
     * @return ModelDLMMethod an empty ModelDLMMethod
     *
     * @exception RepositoryException the method is not found
     */
    public ModelDLMMethod createEmptyModelDLMMethod(String methodName)
                                                    throws RepositoryException 
    {
		if (methods == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", methodName));
		}
		ReposDLMMethod method =(ReposDLMMethod)methods.get(methodName);
		if (method == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", methodName));
		}
		return method.createEmptyModelDLMMethod();

	}
	
    /**
     * This method will retrieve a ModelDLMMethod object from the DLM.
     *
     * @param name the name of the DLM method to return.  Name is case sensitive.
     *
     * @param fullRetrieve flag that defines if the retrieval is full or partial
     *
     * @exception RepositoryException the method is not found
     */
    public ModelDLMMethod getModelDLMMethod(String name, boolean fullRetrieve)
                                throws RepositoryException
    {
		if (methods == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", name));
		}
		ReposDLMMethod method =(ReposDLMMethod)methods.get(name);
		if (method == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", name));
		}
		return method.getModelDLMMethod(fullRetrieve);
    }

    /**
     * This method will create an empty ReposDLMMethod record that can be added to an ReposDLM object.
     *
     * @param name the name of the method to create
     *
     * @return ReposDLMMethod an empty method object
     */
	public ReposDLMMethod createEmptyDLMMethod(String name) throws RepositoryException
	{
		//initialize version with ReposDLM version
		ReposDLMMethod dlmMethod = new ReposDLMMethod(name, getEntityName(), getEntityVersion().toString(), msgPrefix);
		return dlmMethod;
	}

    /**
     * This method will add an existing ReposDLMMethod record to an existing ReposDLM object.
     *
     * @param dlmMethod the ReposDLMMethod to add to the DLM
     */
	public void addDLMMethod(ReposDLMMethod dlmMethod) throws RepositoryException
	{
		if(methods == null){
			methods = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
		}
		// Method names are unique within a DLM; adding a second method with the same name is
		// rejected and does not replace the first.
		if(methods.containsKey(dlmMethod.getEntityName())){
			throw new RepositoryException(msg.generateMsg(2107, 6, getEntityName()+": ", "method", dlmMethod.getEntityName()));
		}
		methods.put(dlmMethod.getEntityName(),dlmMethod);
	}

    /**
     * This method will remove a ReposDLMMethod object from an ReposDLM object.  The remove also calls
     * the ReposDLMMethod object's delete method, which can throw an exception.
     *
     * @param ps PersistentSession for this operation
     * @param name the name of the method to remove.  Name is case sensitive
     *
     * @exception RepositoryException an exception is thrown
     */
	public void deleteDLMMethod(PersistentSession ps, String name)
			throws RepositoryException
	{
		if (methods == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2109, 6, getEntityName()+": ", "method", name));
		}
	   	// The method leaves the in-memory table before its delete runs, so a failed delete still
	   	// leaves it removed here.
	   	ReposDLMMethod deleteThis = (ReposDLMMethod)methods.remove(name);
		if (deleteThis == null) {
			throw new ReposEntityNotFoundException(msg.generateMsg(2109, 6, getEntityName()+": ", "method", name));
		}

		try {
			deleteThis.delete(ps);
		} catch (RepositoryException e) {
			throw e;
		} catch (Exception f) {
			CxVector args = new CxVector(4);
			args.addElement(msgPrefix);
			args.addElement("method");
			args.addElement(name);
			args.addElement(f.toString());
			throw new RepositoryException(msg.generateMsg(2117, 6, args));
		}
	}

    /**
     * This method will delete all ReposDLMMethod objects of an ReposDLM object by calling
     * each ReposDLMMethod object's delete method, which can throw an exception.  This will keep going
     * unless an exception is thrown.  Even then, there is a possibility that some methods will be
     * deleted and others not.
     *
     * @param ps PersistentSession for this operation
     * @exception RepositoryException an exception is thrown
     */
	public void deleteAllDLMMethods(PersistentSession ps) throws RepositoryException
	{
		ReposDLMMethod deleteThis;

		if(methods == null)
			return;
		Enumeration e = methods.elements();
		// Methods are deleted one at a time; the first failure stops the loop, leaving the earlier
		// ones deleted and the later ones in place.
		while(e.hasMoreElements()){
			deleteThis = (ReposDLMMethod)e.nextElement();
			try {
			   deleteThis.delete(ps);
			} catch (RepositoryException ex) {
				throw ex;
			}
		}
	}

    /**
     * This method is used to set the two elements required to identify this object.
     *
     * @param name a String : the name of the object
     * @param version a String : the object's version
     */
	public void setupDLM(String name, String version) throws RepositoryException
	{
		setEntityName(name);
        try {
		    setEntityVersion(new CxVersion(version));
        } catch (CxVersionFormatException e2) {
            throw new RepositoryException(e2.getExceptionObject());
        }
	}

	/**
	 * Tells if the object instance has not been written to the repository yet.
	 *
	 * @return boolean is true if the DLM record is new, otherwise false is returned
	 */
	public final boolean getIsNewObject()
	{
		return isNewObject;
	}

	/**
	 * takes a boolean argument, and sets the isNewObject field.
	 *
	 * @param isNew is the conditional for which 'isNewObject' is assigned.
	 */
	public final void setIsNewObject(boolean isNew)
	{
		isNewObject = isNew;
	}

	/**
	 * Method to return description.
	 *
	 * @return String which represents the description of the object
	 */
	public String getDescription()
	{
		if (description == null)
			return "";
		return description;
	}

	/**
	 * Takes a string argument, and sets the description field.
	 *
	 * @param argDescription is a string containing the new description of
	 *						the object. It is limited to 255 characters.
	 */
	public void setDescription(String argDescription)
	{
		description = argDescription;
		dirty = true;
	}

	/**
	 * Method to return OwnerType.
	 *
	 * @return int which is the integer representing the owner type
	 */
	public int getOwnerType()
	{
		return ownerType;
	}

	/**
	 * Sets the owner type.
	 *
	 * @param argOwnerType is an integer reference to a constant
	 *						that states who owns the object
	 */
	public void setOwnerType (int argOwnerType)
	{
		ownerType = argOwnerType;
		dirty = true;
	}

	/**
	 * Method to return date on which object was installed in the repository.
	 * Same as getCreationDate.
	 * 
	 * @return String which represents the install date of the object
	 */
	public String getInstallDate()
	{
		return creationDate;
	}

	/**
	 * Takes a Date argument, and sets the install date field.
	 * Same as setCreationDate.
	 *
	 * @param argInstallDate is the date the new object is to be installed
	 */
	public void setInstallDate(String argInstallDate)
	{
		creationDate = argInstallDate;
		dirty = true;
	}

	/**
	 * Method to return creation date of the object.
	 *
	 * @return a String for the creation date of the object
	 */
	public String getCreationDate()
	{
		return creationDate;
	}

	/**
	 * Sets the creation date.
	 *
	 * @param argCreationDate the creation date to set the object to
	 */
	public void setCreationDate(String argCreationDate)
	{
		creationDate = argCreationDate;
		dirty = true;
	}

	/**
	 * Get the date the object was last modified and updated in the repository.
	 *
	 * @return String which represents the last modified date of the object
	 */
	public String getLastModified()
	{
		return lastModified;
	}

	/**
	 * Sets the last modification date.
	 *
	 * @param argLastModified - new last modified date
	 */
	public void setLastModified(String argLastModified)
	{
		lastModified = argLastModified;
		dirty = true;
	}

	/**
	 * Returns an integer corresponding to the objects trace level.
	 *
	 * @return int - the traceLevel
	 */
	public int getTraceLevel()
	{
		return traceLevel;
	}

	/**
	 * Sets the trace level.
	 *
	 * @param argTraceLevel the trace level to be set
	 */
	public void setTraceLevel(int argTraceLevel)
	{
		traceLevel = argTraceLevel;
		dirty = true;
	}

	/**
	 * Returns a boolean corresponding to the object's freeze state.
	 *
	 * @return boolean for if the object is frozen or not
	 */
	public boolean getIsFrozen()
	{
		return isFrozen;
	}

	/**
	 * Sets the freeze state.
	 *
	 * @param argIsFrozen is true for frozen, false for not frozen
	 */
	public void setIsFrozen(boolean argIsFrozen)
	{
		isFrozen = argIsFrozen;
		dirty = true;
	}

	/**
	 * Returns a boolean corresponding to the object's compiled state.
	 *
	 * @return boolean for if the object is compiled or not
	 */
	public boolean getIsCompiled()
	{
		return isCompiled;
	}

	/**
	 * Sets the compile state.
	 *
	 * @param argIsCompiled is true for compiled, false for not compiled
	 */
	public void setIsCompiled(boolean argIsCompiled)
	{
		isCompiled = argIsCompiled;
		dirty = true;
	}

	/**
	 * Returns a string corresponding to the DLM's classPath.
	 *
	 * @return String The classPath
	 */
	public String getClassPath()
	{
		return dlmClassPath;
	}

	/**
	 * Sets the classPath
	 *
	 * @param argClassPath is the string to be used as the classPath
	 */
	public void setClassPath(String argClassPath)
	{
		dlmClassPath = argClassPath;
		dirty = true;
	}

	/**
	 * Sets the Parent Java DLM name.
	 *
	 * @param name the name of the parent Java DLM.
	 */
	public void setParentName(String name)
	{
		parentName = name;
		dirty = true;
	}

	/**
	 * Returns the Parent Java DLM name.
	 *
	 * @return String - the parent Java DLM name.
	 */
	public String getParentName()
	{
		return parentName;
	}

	/**
	 * Gets the Parent Java DLM version.
	 *
	 * @return CxVersion - the parent Java DLM version.
	 */
	public CxVersion getParentVersion()
	{
		return parentVersion;
	}

	/**
	 * Sets the Parent Java DLM version.
	 *
	 * @param pVersion the parent Java DLM version
	 */
	public void setParentVersion(CxVersion pVersion)
	{
		parentVersion = pVersion;
		dirty = true;
	}

    /**
     * Returns a ReposDLMMethod instance.  This is a Hashtable lookup for the given argument
     *
     * @param methodName String the name of the Method.  The name acts as the key and is case sensitive.
     *
     * @return ReposDLMMethod the method found under the name given
     *
     * @exception RepositoryException the name given does not exist in the table, or the internal table has not been initialized.
     */
    public ReposDLMMethod getDLMMethod(String methodName) throws RepositoryException
    {
        if (methods == null) {
            throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", methodName));
        }
        ReposDLMMethod method =(ReposDLMMethod)methods.get(methodName);
        if (method == null) {
            throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, getEntityName()+": ", "method", methodName));
        }
        return method;
    }
}
