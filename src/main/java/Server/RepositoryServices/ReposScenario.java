package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import Model.ModelScenario;

import java.util.Enumeration;
import java.util.Hashtable;

/**  
  * This class is used to instantiate objects to store the persistent data representing a Valredor scenario.
  */

public class ReposScenario extends ReposEntityWithProperties {  
	
	/************************************************************************************
	 * Instance variables.
	 */
	public static final String copyrights = "Licensed Material - Property of IBM " + 
		"IBM(R) ValreDor(R) Servers, 5724-C10. " + 
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or" + 
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	private String key;

	private String description;

	private byte[] content;

	private boolean isNewObject = false;
	private boolean blobExists = false;
	private boolean blobAlreadyWritten = false;
	
/************************************************************************************
 * Static variables.
 */

	private final static String REPOSITORY_VERSION_NUMBER = new String ("2.0.0");

	private final static String MY_TABLE_NAME = "CxReposScenarios";

	private final static String MY_BLOB_NAME = "ScenarioContent";

	private static String NAME_RETRIEVAL;

	private static String NAME_RETRIEVAL_ACCESSOR;
	
	// Keep record if we had escaped the quotes already
	private boolean hasDescBeenEscaped = false;
	
	// Model
	private ModelScenario model;

/************************************************************************************
 * Constructors.
 */
 
   /**
    * Empty Constructor for retrieve method
    */
	public ReposScenario() {
		initAccessors ();
	}

   /**
    * Constructor to prepare a template for retrieving existing objects.
    *
    * @param	msgPrefix Prefix for messages reported by this class.
    */
	public ReposScenario(String msgPrefix) {
		setReposObjType(12);
		this.msgPrefix = msgPrefix;
		initAccessors ();
		initSpecialAccessors ();
	}
	
   /**
    * Constructor to use when creating a scenario in a repository.
    *
    * @param	objectKey Key of the object that this scenario is a property of.
    * @param	name	 Scenario name.
    * @param	msgPrefix Prefix for messages reported by this class.
    */
	public ReposScenario(String objectKey, String name, String msgPrefix) {
		if (isTraceEnabled ( 5 ))
			printTrace("Scenario " + name + " for object " + objectKey + 
				" created");
		setReposObjType(12);
		isNewObject = true;
		setEntityName(name);
		key = objectKey;
		this.msgPrefix = msgPrefix;
		initAccessors();
		initSpecialAccessors();
	}

   /**
    * Constructor to use when getting a scenario out of a repository.
    *
    * @param	rowFromDisk Vector of data from a row in a repository table.
    * @param	msgPrefix Prefix for messages reported by this class.
    * @exception RepositoryException
    */
	public ReposScenario(CxVector rowFromDisk, String msgPrefix) throws RepositoryException {
		setReposObjType(12);
		this.msgPrefix = msgPrefix;
		initAccessors();
		initSpecialAccessors();
		mapFromVector(rowFromDisk);
	}

/**************************************************************************************
 * Instance Methods.
 */

	public final void initAccessors() {
		myTableName = MY_TABLE_NAME;
		RETRIEVE = "Scenario Retrieve";
		PREDICATE_RETRIEVE = "Scenario PredRetrieve";

		RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME + " where id = ?";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " + MY_TABLE_NAME + " where name = ? and id = ?";

		updateQuery = 
			"update " + MY_TABLE_NAME + 
			" set description = ?, content = ? where id = ? and name = ?";


		writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?, ?, ?, ?)";
			
		deleteQuery = "delete from " + MY_TABLE_NAME + " where id = ? and name = ?";
	}

	public final void initSpecialAccessors() {
		NAME_RETRIEVAL = "ScenRetrieveName";
		NAME_RETRIEVAL_ACCESSOR = "select name from " + MY_TABLE_NAME;
	}

	public void registerSpecialAccessors(PersistentSession p) throws RepositoryException {
		return;
	}
	
   	/**
	 * Creates the scenario schema in a repository.
	 *
	 * @param	p A persisnent session.
	 */
	public final void createSchema(PersistentSession p) throws RepositoryException {
		String ddl;
		if (isTraceEnabled( 5 ))
			printTrace("Creating schema for table " + MY_TABLE_NAME);
		// Values 1 and 2 share the nvarchar and clustered index form; 3, 4 and 5 each get their
		// own index syntax, and any other value is rejected before anything is created.
		if ((this.getConfiguredDbms() == 1) || (this.getConfiguredDbms() == 2)) {
			ddl = "create table CxReposScenarios (id nvarchar(80)not null, name nvarchar(80)not null, version nvarchar(30) not null, description nvarchar(255) null, content nvarchar(255) null)";
			try {
				p.executeImmediate(ddl);
				ddl = "create unique clustered index ScenarioIndex on CxReposScenarios(id, name)";
				p.executeImmediate(ddl);
			} catch (InterchangeExceptions e) {
				throw new RepositoryException(msg.generateMsg(2006,
					7, e.getMessage()));
			}
		} else { 
			if (this.getConfiguredDbms() == 3) {
				ddl = "create table CxReposScenarios (id varchar(80)not null, name varchar(80)not null, version varchar(30) not null, description varchar(255) null, content varchar(255) null)";
				try {
					p.executeImmediate(ddl);
					ddl = "create unique index ScenarioIndex on CxReposScenarios(id, name)";
					p.executeImmediate(ddl);
				} catch (InterchangeExceptions e) {
					throw new RepositoryException(msg.generateMsg(2006,
						7, e.getMessage()));
				}
			} else if (this.getConfiguredDbms() == 5) {
				ddl = "create table CxReposScenarios (id varchar(80)not null, name varchar(80)not null, version varchar(30) not null, description varchar(255) , content varchar(255))";
				try {
					p.executeImmediate(ddl);
					ddl = "create unique index ScenarioIndex on CxReposScenarios(id, name) cluster allow reverse scans";
					p.executeImmediate(ddl);
				} catch (InterchangeExceptions e) {
					throw new RepositoryException(msg.generateMsg(2006,
						7, e.getMessage()));
				}
			} else {
				if (this.getConfiguredDbms() == 4) {
						ddl = "create table CxReposScenarios (id varchar(80)not null, name varchar(80)not null, version varchar(30) not null, description varchar(255) null, content varchar(255) null)";
					try {
						p.executeImmediate(ddl);
						ddl = "create unique cluster index ScenarioIndex on CxReposScenarios(id, name)";
						p.executeImmediate(ddl);
					} catch (InterchangeExceptions e) {
						throw new RepositoryException(msg.generateMsg(2006,
							7, e.getMessage()));
					}
				} else {
					throw new RepositoryException(msg.generateMsg(2139,
						6));
				}
			}
		}
		ReposVersion newVersion = new ReposVersion (MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
		newVersion.registerAccessors(p);
		try {
			ReposVersion existingVersion = newVersion.retrieve(p, MY_TABLE_NAME);
			// If the existing schema version is not what is expected, then replace with new version number
			if (existingVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
				existingVersion.delete(p);
				newVersion.write(p);
			}
		} catch (ReposEntityNotFoundException re) {
			 // just write the new version to the database
			 newVersion.write(p);
		}
	}

   /**
    * Retrieves all scenarios for a given parent object, such as a Repostitory or a collaboration.
    *
    * @param	objectKey Key of the object that this scenario is a property of.
    */
	public final void load(String objectKey, Hashtable hash) throws RepositoryException {
		load(objectKey, hash, true);
	}

   /**
 	* Retrieves all scenarios for a given parent object, such as a Repostitory or a collaboration.
	 * Gives a flag where to load blobs
	 *
	 * @param	objectKey Key of the object that this scenario is a property of.
   	*/
	public final void load(String objectKey, Hashtable hash, boolean getBlobs) throws RepositoryException {
		PersistentSession p = null;
		CxVector input = new CxVector (1);
		input.addElement(objectKey);
		ReposScenario working;
		if (isTraceEnabled()) printTrace ("Retrieving scenarios for " + objectKey);
		p = this.getConnection();
		try {
			p.doService(RETRIEVE, input);
			while (p.hasMoreElements()) {
				// Each row builds a fresh scenario; the session cursor is read to the end before
				// release.
				working = new ReposScenario((CxVector)p.nextElement(), msgPrefix);
				if (isTraceEnabled()) printTrace("Loading " + working.getEntityName() + "," +
					" for object " + objectKey);
				// Scenario names must be unique within the supplied table; a duplicate aborts the
				// load after releasing the connection, leaving the entries already added in the
				// table.
				if (hash.containsKey(working.getEntityName())) {
					CxVector v = new CxVector(4);
					p.release();
					v.addElement(msgPrefix + ": ");
					v.addElement("scenario");
					v.addElement(working.getEntityName());
					throw new RepositoryException(msg.generateMsg(2103,
						6, v));
				} else {
					hash.put(working.getEntityName(), working);			
					//Read in subentities
					working.loadProperties(msgPrefix, working.getEntityName());
					// Read in blobs
					if (getBlobs) 
						working.loadBlobs(msgPrefix, working.getEntityName());
				}
			}
			p.release();
		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(4);
			p.release();
			v.addElement(msgPrefix + ": ");
			v.addElement("scenarios");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2135,
				6, v));
		} catch (Exception e) {
			CxVector v = new CxVector(4);
			p.release();
			v.addElement(msgPrefix + ": ");
			v.addElement("scenarios");
			v.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2135,
				6, v));
		}
	}
	
   /**
	* Loads all blobs associated with this scenario
	 * @param String prefix
	 * @param String names
	 */
	 private final void loadBlobs(String msgPrefix, String names) throws RepositoryException {
		loadModelScenario();
	}
	
   /**
	* Saves all blobs associated with this scenario
	 */
	 private final void saveBlobs(PersistentSession connection) throws RepositoryException {
		if (model != null)
			try {
				model.save();
			} catch (Exception e) {
				throw new RepositoryException(msg.generateMsg(2158,
					7, e.getMessage()));
			}
	}
	
  /**
    * Not used. Returns null.
    *
    * @exception RepositoryException
    */
	public final Enumeration retrieve() throws RepositoryException {
		return null;
	}

   /**
    * Retrieves all scenarios for a given parent object, such as a Collaboration
	*
    * @param	objectKey Key of the object that this scenario is a property of.
    */
	public final Enumeration retrieve(String objectKey) throws RepositoryException {
		PersistentSession p = null;
		CxVector input = new CxVector (1);
		CxVector output = new CxVector ();
		ReposScenario working;
		input.addElement(objectKey);
		if (isTraceEnabled()) printTrace ("Retrieving scenario for " + objectKey);
		p = this.getConnection();
		try {
			p.doService(RETRIEVE, input);
			while (p.hasMoreElements()) {
				working = new ReposScenario((CxVector)p.nextElement(), msgPrefix);
				if (isTraceEnabled()) printTrace("Retrieving " + working.getEntityName() + "," +
					" for object " + objectKey);
				working.loadProperties(msgPrefix, working.getEntityName());
				working.loadBlobs(msgPrefix, working.getEntityName());
				output.addElement(working);
			}
			p.release();
			return output.elements();
		} catch (InterchangeExceptions e) {
			CxVector v = new CxVector(4);
			p.release();
			v.addElement(msgPrefix + ": ");
			v.addElement("scenarios");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2135,
				6, v));
		} catch (Exception e) {
			CxVector v = new CxVector(4);
			p.release();
			v.addElement(msgPrefix + ": ");
			v.addElement("scenarios");
			v.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2135,
				6, v));
		}
	}

  /**
    * Retrieves the named Scenario object.
    *
    * @param	objectKey Key of the object that this scenario is a property of.
    * @param	scenName Scenario name.
	* @exception RepositoryException
    */
	public final ReposScenario retrieve(String objectKey, String scenName) throws RepositoryException {
		PersistentSession p = null;
		CxVector input = new CxVector (2);
		ReposScenario working;
		input.addElement(scenName);
		input.addElement(objectKey);
		if (isTraceEnabled())
			printTrace ("Retrieving scenario " + scenName + " for " + objectKey);
		p = this.getConnection();
		try {
			p.doService(PREDICATE_RETRIEVE, input);
			if (p.hasMoreElements()) {
				working = new ReposScenario((CxVector)p.nextElement(), msgPrefix);
				if (isTraceEnabled())
					printTrace("Retrieving " + working.getEntityName() + "," + " for object " + objectKey);
				// Properties are loaded under the scenario name, as in the other retrieve methods.
				working.loadProperties(msgPrefix, working.getEntityName());
				working.loadBlobs(msgPrefix, working.getEntityName());
				// The id and name pair is unique by the schema index, so a second row is reported
				// as a duplicate rather than silently ignored.
				if (p.hasMoreElements()) {
					CxVector v = new CxVector(3);
					v.addElement("scenario");
					v.addElement(scenName);
					throw new RepositoryException(msg.generateMsg(2103,
						6, v));
				}
			} else {
				CxVector v = new CxVector(3);
				v.addElement(objectKey);
				v.addElement("scenario");
				v.addElement(scenName);
				throw new ReposEntityNotFoundException(msg.generateMsg(2102,
					6, v));
			}
			p.release();
			return (working);
		} catch (RepositoryException re) {
			p.release();
			throw re;
		} catch (InterchangeExceptions e) {
			p.release();
			CxVector v = new CxVector(4);
			v.addElement(msgPrefix + ": ");
			v.addElement("scenario");
			v.addElement(getEntityName());
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2118,
				6, v));
		} catch (Exception e) {
			p.release();
			CxVector v = new CxVector(4);
			v.addElement(msgPrefix + ": ");
			v.addElement("scenario");
			v.addElement(getEntityName());
			v.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2118,
				6, v));
		}
	}

   /** 
    * Handles switching between a write and an update operation based on isNewObject.
    *  Must be full. Executes insert.
    *
    * @param p a persistent session.
    * @exception RepositoryException
    */
	protected final void write(PersistentSession p) throws RepositoryException {
	try {
		// Existing rows go through update, which returns early when nothing is dirty; isNewObject
		// is cleared only after a successful insert, so a failed insert is attempted again as an
		// insert.
		if (!isNewObject) {
			update(p);
		} else {
			if (isTraceEnabled(2))
				printTrace ("Writing scenario " + getEntityName() + " for object " + key);
			p.executeImmediate(writeQuery, mapToVector());
			isNewObject = false;
		}
		} catch (RepositoryException re) {
			throw re;
		} catch (InterchangeExceptions e) {
		CxVector v = new CxVector(4);
		v.addElement(msgPrefix + ": ");
		v.addElement("scenario");
		v.addElement(getEntityName());
		v.addElement(e.getMessage());
		throw new RepositoryException(msg.generateMsg(2118,
			6, v));
		}
	}

   /**
    * Handles switching between a write and an update operation based on isNewObject.
    *
    * @param p a persistent session.
    * @exception RepositoryException
    */
	public final void update(PersistentSession p) throws RepositoryException {
		if (isNewObject) {
			write (p);
			return;
		}
		// Clean existing objects skip the database entirely.
		if (!dirty)
			return;
		if (isTraceEnabled(3))
			printTrace ("Updating scenario " + getEntityName() + " for object " + key);

		CxVector args = new CxVector ();
		if (description == null) {
			args.addElement(new CxSqlNull(5));
		} else {
			// Escaping is done at most once per object, because both update and mapToVector escape
			// the same field and escaping twice would double the quotes. Calling setDescription
			// afterwards stores the new text unescaped while this flag stays set.
			if (!hasDescBeenEscaped) {
				description = escapeQuotes (description);
				hasDescBeenEscaped = true;
			}
			args.addElement(description);
		}
		// The content column is always overwritten with a single space on update; the scenario's
		// bytes live in the model scenario, not in this row.
		args.addElement(" ");			
		args.addElement(key);
		args.addElement(getEntityName());
		try {
			p.executeImmediate(updateQuery, args);
			// An update that matches no row means the scenario is not stored under this id and
			// name, so the transaction is rolled back and reported rather than treated as success.
			if (p.getUpdateCount() <= 0)
				try {
					CxVector updateArgs = new CxVector(4);
					p.rollback();
					updateArgs.addElement(msgPrefix + ": ");
					updateArgs.addElement("scenario");
					updateArgs.addElement(getEntityName());
					throw new RepositoryException(msg.generateMsg(2114,
						6, updateArgs));
				} catch (PersistentSessionException pe) {
					CxVector messageArgs = new CxVector(1);
					messageArgs.addElement(pe.getMessage());
					throw new RepositoryException(msg.generateMsg(2003, 7, messageArgs));
				}
			// Cleared only after the row has been changed, so a failed update leaves the object
			// dirty and a later call retries it.
			dirty = false;
		} catch (InterchangeExceptions e) {
		CxVector v = new CxVector(4);
		v.addElement(msgPrefix + ": ");
		v.addElement("scenario");
		v.addElement(getEntityName());
		v.addElement(e.getMessage());
		throw new RepositoryException(msg.generateMsg(2116,
			6, v));
		}
	}

   /**
    * Deletes this scenario and its model scenario, if one is loaded.
    *
    * @param p a persistent session.
    */
	public final void delete(PersistentSession p) throws RepositoryException {
		delete(p, true);
	}
	/**
    * Deletes this scenario and, when removeBlobs is set, its model scenario, if one is loaded.
    *
    * @param p a persistent session.
    */
	public final void delete(PersistentSession p, boolean removeBlobs) throws RepositoryException {
		CxVector deleteArgs = new CxVector();
		deleteArgs.addElement(key);
		deleteArgs.addElement(getEntityName());
		try {
			if (isTraceEnabled(4))
				printTrace ("Deleting scenario " + getEntityName() + " for object " + key);
			// The model is removed before the row, so a failure there leaves the row in place.
			// When no model was loaded, only the row is deleted.
			if (model != null) {
				deleteModelScenario (removeBlobs);
			}
			p.executeImmediate(deleteQuery, deleteArgs);
			// Deleting zero rows is reported as an error, so deleting the same scenario twice
			// fails the second time.
			if (p.getUpdateCount() <= 0) {
				CxVector updateArgs = new CxVector(4);
				updateArgs.addElement(msgPrefix + ": ");
				updateArgs.addElement("scenario");
				updateArgs.addElement(getEntityName());
				throw new RepositoryException(msg.generateMsg(2136,
					6, updateArgs));
			}
		} catch (InterchangeExceptions e) {
		CxVector v = new CxVector(5);
		v.addElement(msgPrefix + ": ");
		v.addElement("scenario");
		v.addElement(getEntityName());
		v.addElement(e.getMessage());
		throw new RepositoryException(msg.generateMsg(2117,
			6, v));
		}
	}
	/**
    * Deletes all scenarios in a repository, but leaves the schema intact.
    *
    * @param p a persistent session.
    */
	public final void deleteAll(PersistentSession p) throws RepositoryException {
		try {
			if (isTraceEnabled(4))
				printTrace ("Deleting all scenario entries.");
			// The accessor is registered on first use and reused afterwards, so repeated calls on
			// the same session do not fail.
			try {
				p.registerAccessor("ScenDelAll", "delete from " + MY_TABLE_NAME);
             } catch (DuplicateAccessorException e) {
                 // Ignore if already registered
             }
			p.doService("ScenDelAll", null);
		} catch (InterchangeExceptions e) {
		throw new RepositoryException(msg.generateMsg(2117,
			6, "scenarios", e.getMessage()));
		}
	}
	
	/**
    * Retrieves the names of all Scenarios in a repository.
    */
	public final Enumeration getAllNames() throws RepositoryException {
		PersistentSession p = null;
		CxVector output = new CxVector ();
		p = this.getConnection();
		try {
			p.doService(NAME_RETRIEVAL, null);
			while (p.hasMoreElements())
				output.addElement(((CxVector)p.nextElement()).firstElement());
			p.release();
		} catch (InterchangeExceptions e) {
			p.release();
			CxVector v = new CxVector(3);
			v.addElement("Scenarios");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2100,
				6, v));
		} catch (Exception e) {
			p.release();
			CxVector v = new CxVector(3);
			v.addElement("Scenarios");
			v.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2100,
				6, v));
		}
		return (output.elements());
	}
		
   	/**
	 * If the schema of the scenario table in a repository does not match the current level of code,
	 * this method adjusts the schema accordingly.
	 */
	public final void upgrade() throws RepositoryException {
		PersistentSession p = null;
		try {
			ReposVersion scenarioVersion = new ReposVersion().retrieve(MY_TABLE_NAME);
			// Only older versions are upgraded; the column changes run only for configured type 3,
			// but the stored version is raised for every type.
			if (scenarioVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
				p = getConnection();
				if (this.getConfiguredDbms() == 3) {
					CxContext.log.logMsg(msg.generateMsg(97,
						5, MY_TABLE_NAME));
					p.executeImmediate("alter table " + MY_TABLE_NAME + " modify name not null");
					p.executeImmediate("alter table " + MY_TABLE_NAME + " modify id not null");
					p.executeImmediate("alter table " + MY_TABLE_NAME + " modify version not null");
				}
				scenarioVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
				scenarioVersion.update(p);
				p.release();		
			} 
			} catch (InterchangeExceptions e) {
			if (p != null)
				p.release();
			throw new RepositoryException(e.getExceptionObject());
		}
	}

/**************************************************************************************
 * Mapping methods.
 */

 /**
 * This method populates the fields of the ReposScenario from a Vector whose
 * columns contain data read from the CxReposScenarios table of a repository, 
 * in the order of the columns in that table.
 */
	public final void mapFromVector(CxVector row) throws RepositoryException {
		int i = 0;

		try {
			key = (String) row.elementAt(i++);
			setEntityName ((String) row.elementAt(i++));
			try {
				entityVersion = new CxVersion((String)row.elementAt(i++));
			} catch (CxVersionFormatException ve1) {
				throw new RepositoryException(ve1.getExceptionObject());
			}
			// A null description column leaves i unadvanced, which is harmless only because no
			// later column is read by index; reading content from the row would require
			// incrementing i here too.
			if (row.elementAt(i) == null) 
				description = "";
			else {
				description = (String) row.elementAt(i++);
			}
			content = null;
		} catch (ArrayIndexOutOfBoundsException e) {
			CxVector v = new CxVector(1);
			v.addElement(msgPrefix + ": ");
			if (getEntityName() != null)
				v.addElement(getEntityName());
			else
				v.addElement("ReposScenario");
			throw new RepositoryException(msg.generateMsg(2002,
				7, v));
		}
	}

   /**
 * This method creates and returns a Vector whose columns contain the instance variables in the 
    * correct order for the CxReposScenarios table in a repository.
 */
	public final CxVector mapToVector() throws RepositoryException {
		CxVector data = new CxVector ();
		data.addElement(key);
		
		// The limit of 80 matches the width of the name column created in createSchema; the check
		// runs before any row is written.
		if (getEntityName().length() > 80) {
			CxVector v = new CxVector (4);
			v.addElement(msgPrefix);
			v.addElement("scenario");
			v.addElement(getEntityName());
			v.addElement(new Integer(80));
			throw new RepositoryException(msg.generateMsg(2154,
				6, v));
		}
		data.addElement(getEntityName());
		CxVersion workingVersion = getEntityVersion();
		if (workingVersion == null) {
			CxVector v = new CxVector (3);
			v.addElement("");
			v.addElement("scenario");
			v.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2123,
				6, v));
		}
		data.addElement(workingVersion.toString());
		// An empty description is written as SQL null, and mapFromVector turns a null column back
		// into an empty string, so the two round-trip to the same value.
		if (description == null || description.equals (""))
			data.addElement(new CxSqlNull(5));
		else {
			if (!hasDescBeenEscaped) {
				description = escapeQuotes (description);
				hasDescBeenEscaped = true;
			}
			data.addElement(description);
		}
		// The insert statement binds five positional values, so this trailing null keeps the
		// column count matching even though scenario content is never stored in this table.
		data.addElement(new CxSqlNull(5));
			//The content is not written to this table,
			//so a null is written as cols are filled positionally
		return (data);
	}

/**************************************************************************************
 * Particular methods.
 */

	/**
	* This method transfers property supplied by its owner entity, that is, the entity it is associated
	* with, to this scenario.
	*
	* @param	ownerKey The owner's ID.
	*/
	public final void transferProperties(String ownerKey) {
		ReposProperty temp;
		Enumeration propertyList = getAllProperties();
		while (propertyList.hasMoreElements()) {
			temp = (ReposProperty) propertyList.nextElement();
			// Each property is reassigned using object type 12, the same type this class sets for
			// itself.
			temp.changeOwnerShip(ownerKey, 12);
		}
	}
		
	/**
	* This method changes ownership of this scenario from one parent object to another
	* and marks it as a new object.
	*
	* @param	objectKey The owner's ID.
	*/
	public final void changeOwnerShip(String objectKey) {
		// Marking the object new makes the next write insert a row under the new owner instead of
		// updating the old owner's row.
		key = objectKey;
		isNewObject = true;
	}

/**************************************************************************************
 * Getter and setter methods.
 */

	/**
	* Returns this scenario's content.
	*
	* @return The content
	*/
	public final byte[] getContent() {
		return content;
	}

	/**
	* Sets this scenario's content.
	*
	* @param value the new content.
	*/
	public final void setContent(byte[] value) {
		content = value;
		dirty = true;
	}

	public final String getDescription() {
		if (description == null)
			return "";
		else
			return description;
	}

	public final void setDescription(String value) {
		description = value;
		dirty = true;
	}

	public final String getVersion() {
		CxVersion v = getEntityVersion();
		if (v == null)
			return null;
		else
			return v.toString();
	}

	public final void setVersion(String value) {
		try {
			setEntityVersion(new CxVersion(value));
		} catch (CxVersionFormatException e) {}
		dirty = true;
	}

	public final boolean getIsNewObject() {
		return isNewObject;
	}
	public final void setIsNewObject(boolean value) {
		isNewObject = value;
	}
	/**
	* Sets the flag of blob lading
	* @param blobExists true if blob exists, else otherwise
	*/
	public final void setBlobExists(boolean blobExists) {
		this.blobExists = blobExists;
	}
	/**
	* Returns the message prefix of this object.
	*
	* @return The message prefix
	*/
	public final String getMsgPrefix() {
		return msgPrefix;
	}
	/**
	* Sets the message prefix of this object.
	*
	* @param value The new message prefix
	*/
	public final void setMsgPrefix(String value) {
		// Marks the object dirty even though the prefix is not a stored column, so the next update
		// rewrites the row.
		msgPrefix = value;
		dirty = true;
	}
  /**
	* This method returns the ID of the object that this scenario is a property of.
	*
	* @return Owner's ID.
	*/
	public final String getKey() {
		return key;
	}
   /**
	* This method sets this object's key.
	* 
	* @param	objectKey Object's key.
	*/
	public final void setKey(String objectKey) {
		key = objectKey;
		dirty = true;
	}
	
	/**
	 * create a new model
	 * @return ModelScenario
	 */
	public final ModelScenario createEmptyModelScenario(){
		model = new ModelScenario (this);
		return model;
	}
	
   /**
	* This method returns the Model Scenario associated with this Repos Scenario.
	 * Throws RepositoryException with 2160 if there is none
	 * @return ModelScenario
	 */
	public final ModelScenario getModelScenario() throws RepositoryException{
		if (model == null)
			throw new RepositoryException(msg.generateMsg(2160,
				6));
		
		return model;
	}

   /**
	* This method loads the Model Scenario associated with this Repos Scenario
	 * into memory, falling back to an empty model if loading fails.
	 * @throws RepositoryException
	 */
	private final void loadModelScenario() throws RepositoryException{
		// An existing model is reused; a load failure other than RepositoryException replaces it
		// with an empty model instead of failing the retrieval.
		if (model == null) 
			createEmptyModelScenario();
			
		try {
			model.load();
		} catch (RepositoryException re) {
			throw re;
		} catch (Exception e) {
			model = createEmptyModelScenario();
		}
	}
	
   /**
	* This method deletes the Model Scenario associated with this Repos Scenario when remove is set.
	 * @param boolean remove
	 * @throws RepositoryException
	 */
	private final void deleteModelScenario(boolean remove) throws RepositoryException{
		if (remove)
			model.delete();
	}

   /**
	* This method copies the ModelScenario directory into a newly created directory
	 * @param String newName
	 */
	protected final void copyModel (String newName) throws RepositoryException{
		
		try {
			// Copying with no loaded model copies a newly created empty one.
			if (model == null)
				createEmptyModelScenario();
					
			model.copyTo(newName);
		} catch (Exception e) {
			throw new RepositoryException(msg.generateMsg(2216,
				6, newName, e.toString()));
		}
	}		
}
