/*
 * Keeps business object definitions in a repository table, one row per definition holding name,
 * version and application-specific text. Attributes, verbs and properties are loaded and written
 * through companion repository classes inside the same transaction as the main row. Attributes
 * live in a Vector indexed by ordinal position plus a Hashtable from attribute name to that index;
 * edits that shift entries set a flag, and every later lookup or write first renumbers both
 * structures. write inserts a definition flagged as new or calls update for an existing one.
 * getBusObjSpec turns a loaded definition into a runtime BusObjSpec, resolving inheritance, and
 * updateBOSpecDir pushes it into the shared spec directory.
 */
package Server.RepositoryServices;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusObjVerb;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectAttrType;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

public class ReposBusObjSpecification extends ReposEntityWithProperties
{

	public final static String copyrights = 	"Licensed Material - Property of Acme " +
										"Acme(R) Northwind(R) Servers, 5724-C10. " +
										"(C) Copyright Acme Ltd 1997-2002" + 
										" - All Rights Reserved. " +  
										"US Government Users Restricted Rights - " +
										"Use, duplication ordisclosure restricted by " +
										"GSA ADP Schedule Contract with Acme Ltd.";
	/**
	 * Chooses insert or update in write; set by the name constructor or setIsNewObject, and
	 * cleared only after an insert commits, so a failed insert is retried as an insert.
	 */
	private boolean isNewObject = false;

	private String                 appSpecificInfo; // String representation of App Specific Info
	/**
	 * True while ordinal positions in attributes and attrsHash may disagree; lookups, adds and
	 * write call reorderAttributePositions first, which clears it.
	 */
	private boolean                reorderAttributes = false;

	/**
	 * Version recorded by createSchema under the key "CxReposBusinessObjectSpecs"; upgrade
	 * compares the recorded value with the same literal.
	 */
	private static final String REPOSITORY_VERSION_NUMBER                    = "2.0.0";
	private static final String MY_TABLE_NAME                                = "CxReposBusObjSpecs";

	/**
	 * The one definition that write accepts without a key attribute and that update, delete and
	 * the verb and attribute mutators refuse to change.
	 */
	static public String BASE_BUSINESS_OBJECT = "BaseBusinessObject";

	public static final String BASE_BUSINESS_OBJECT_VERSION_NUMBER = "1.0.0";

	/**
	 * Name of the single String attribute that ensureBaseBusinessObject gives the base definition.
	 */
	public static final String EventIDAttrName = "ObjectEventId";

	/**
	 * Property and attribute names that hold a definition's flow trace level, read and written by
	 * the flow trace level methods below.
	 */
	public static final String BO_SPEC_PROP = "BO_SPEC_PROPERTY";
	public static final String FLOW_TRACE_LEVEL_ATTRIBUTE = "flowTraceLevel";

	/**
	 * Property and attribute names that getBusObjSpec and keyExists read to find a parent
	 * definition and the key pair used to compare identities.
	 */
	private static final String PROPERTY_INHERITANCE          = "INHERITANCE";	
	private static final String ATTR_PARENT_CLASS             = "PARENTCLASS";	
	private static final String ATTR_PARENT_KEY               = "PARENTKEY";	
	private static final String ATTR_MY_KEY                   = "MYKEY";	

	/**
	 * Accessor names and their SQL, set in initSpecialAccessors and registered per session;
	 * getAllNames and specExists run them by name.
	 */
	private String NAME_RETRIEVAL;
	private String NAME_RETRIEVAL_ACCESSOR;
	private String NAME_EXISTS;
	private String NAME_EXISTS_ACCESSOR;

	/**
	 * Null until loadVerbs or an addVerb call creates it; code that walks verbs treats null as no
	 * verbs.
	 */
	private Verblist               supportedVerbs;
	/**
	 * Element index equals ordinal position; addAttribute can pad it with nulls to reach a high
	 * ordinal, and write and update skip those null slots.
	 */
	private Vector                 attributes;
	/**
	 * Maps attribute name to an Integer index into attributes; it holds stale indexes while
	 * reorderAttributes is true.
	 */
	private Hashtable              attrsHash;

	/**
	 * True when appSpecificInfo holds quote-escaped text; stored rows are already escaped, the
	 * setter stores raw text, and escaping happens at most once before SQL use.
	 */
	private boolean hasAppSpecificInfoBeenEscaped = false;

	/**
	* Constructor for BusObjSpecification
	*/
	public  ReposBusObjSpecification()
	{
		// isNewObject stays false, so a later write on this instance runs update unless
		// setIsNewObject(true) is called first.
		setReposObjType(4);
		initAccessors();
		initSpecialAccessors();
	}

	/**
	* Alternate Constructor for BusObjSpecification
	*/
	public  ReposBusObjSpecification(String name)
	{
		if (isTraceEnabled(5))
			printTrace("Creating new specification " + name);
		setReposObjType(4);
		// Marks the instance for insert on its first write.
		isNewObject = true;
		setEntityName(name);
		initAccessors();
		initSpecialAccessors();
	}

	/**
	* Alternate Constructor for BusObjSpecification
	*/
	private  ReposBusObjSpecification(CxVector dataVector) throws RepositoryException {
		// Used by both retrieve methods to turn one result row into an object; attributes, verbs
		// and properties are loaded afterwards by the caller.
		setReposObjType(4);
		initAccessors();
		initSpecialAccessors();
		mapFromVector(dataVector);
	}

	public final void initAccessors()
	{
		// Fills the base class's query fields; writeQuery takes mapToVector's three values in
		// order, and updateQuery takes version, appSpecificInfo, then name, the order update
		// builds.
		myTableName                     = MY_TABLE_NAME;
		RETRIEVE                        = "BusObjSpec Retrieve";
		PREDICATE_RETRIEVE              = "BusObjSpec PredRetrieve";
		RETRIEVE_ACCESSOR               = "select * from " + MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, appSpecificInfo from " + MY_TABLE_NAME + " where name = ?";
		writeQuery                      = "insert into " + MY_TABLE_NAME + " values (?, ?, ?)";
		updateQuery                     = "update " + MY_TABLE_NAME +
	                                      " set version = ?, appSpecificInfo = ? where name = ?";
		deleteQuery                     = "delete from " + MY_TABLE_NAME + " where name = ?";
	}

	public void initSpecialAccessors()
	{
		// The name-only queries avoid reading the version and info columns when only the set of
		// names or a single name's existence is needed.
		NAME_RETRIEVAL					= "SpecRetrieveName";
		NAME_RETRIEVAL_ACCESSOR			= "select name from " + MY_TABLE_NAME;
		NAME_EXISTS						= "SpecNE";
		NAME_EXISTS_ACCESSOR			= "select name from " + MY_TABLE_NAME + " where name = ?";
	}

	public final void registerSpecialAccessors (PersistentSession session)
		throws RepositoryException 
	{
		// Both accessors must be registered on a session before getAllNames or specExists run
		// them; a registration failure becomes message 2004 naming this entity type.
		try
		{
			session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
			session.registerAccessor(NAME_EXISTS, NAME_EXISTS_ACCESSOR);
		}
		catch (PersistentSessionException e)
		{			
			CxVector replacements = new CxVector(2);
			replacements.addElement("Business Object Specifications");
			replacements.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 7, replacements));
		}
	}

	public final void createSchema(PersistentSession session)
		throws RepositoryException
	{
		// Creates the table and a unique index on name with DDL picked by getConfiguredDbms, then
		// records the table's version; any other DBMS code raises message 2139 before anything is
		// created.
		if (isTraceEnabled(6))
			printTrace("Creating schema for " + MY_TABLE_NAME);

		// Codes 1 and 2 use nvarchar columns and a clustered index; 3 and 4 use varchar, 5 adds
		// "allow reverse scans" to the index, and all share the 80-character name limit that
		// mapToVector checks.
		if (getConfiguredDbms()==1 || getConfiguredDbms()==2 )
		{
			try
			{
				session.executeImmediate(
					"create table " + MY_TABLE_NAME +
					" (name nvarchar(80)not null, " +
					"version nvarchar(30) not null, " +
					"appSpecificInfo nvarchar(255) null)");
				session.executeImmediate
				(
				"create unique clustered index BusObjIndex on " +
				MY_TABLE_NAME + "(name)"
				);
			}
			catch (InterchangeExceptions err)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, err.getMessage()));
			}
		}
		else if(getConfiguredDbms()==3)
		{
			try
			{
				session.executeImmediate
				(
				"create table " + MY_TABLE_NAME +
				" (name varchar(80)not null, " +
				"version varchar(30) not null, " +
				"appSpecificInfo varchar(255) null)"
				);
				session.executeImmediate
				(
				"create unique index BusObjIndex on " +
				MY_TABLE_NAME + "(name)"
				);
			}
			catch (InterchangeExceptions err)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, err.getMessage()));
			}
		}
		else if(getConfiguredDbms()==5)
		{
			try
			{
				session.executeImmediate
				(
				"create table " + MY_TABLE_NAME +
				" (name varchar(80)not null, " +
				"version varchar(30) not null, " +
				"appSpecificInfo varchar(255))"
				);
				session.executeImmediate
				(
				"create unique index BusObjIndex on " +
				MY_TABLE_NAME + "(name) cluster allow reverse scans"
				);
			}
			catch (InterchangeExceptions err)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, err.getMessage()));
			}
		}
		else if (getConfiguredDbms()==4)
		{
			try
			{
				session.executeImmediate
				(
				"create table " + MY_TABLE_NAME +
				" (name varchar(80)not null, " +
				"version varchar(30) not null, " +
				"appSpecificInfo varchar(255) null)"
				);
				session.executeImmediate
				(
				"create unique cluster index BusObjIndex on " +
				MY_TABLE_NAME + "(name)"
				);
			}
			catch (InterchangeExceptions err)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, err.getMessage()));
			}
		}
		else
			throw new RepositoryException(msg.generateMsg(2139, 6));

		// The version record is written when none exists, rewritten when the stored string differs
		// in any way, and left alone when it matches exactly; the string comparison only tests
		// equality here.
		ReposVersion reposVer = new ReposVersion("CxReposBusinessObjectSpecs",
												 REPOSITORY_VERSION_NUMBER);
		reposVer.registerAccessors(session);
		try
		{
			ReposVersion existingVersion = reposVer.retrieve(session, "CxReposBusinessObjectSpecs");  
			String existingVersionNumber = existingVersion.getVersion().toString();
			if (existingVersionNumber.compareTo(REPOSITORY_VERSION_NUMBER) != 0)
			{
				existingVersion.delete(session);
				reposVer.write(session);
			}
		}
		catch (ReposEntityNotFoundException e)
		{
			reposVer.write(session);
		}
	}
	
	public final void ensureBaseBusinessObject()
		throws RepositoryException
	{
		// Creates the base definition only when retrieving it by name raises not-found; any other
		// repository error propagates and nothing is written.
		boolean baseBOExists = false;
		ReposBusObjSpecification baseBusinessObject = 
			new ReposBusObjSpecification(BASE_BUSINESS_OBJECT);

		try
		{
			// retrieve returns a new object, which is discarded; only whether the lookup throws
			// matters here.
			baseBusinessObject.retrieve(BASE_BUSINESS_OBJECT);
			baseBOExists = true;
		}
		catch (ReposEntityNotFoundException e)
		{
		}			
		if (!baseBOExists)
		{
			try
			{
				baseBusinessObject.setEntityVersion(
					new CxVersion(BASE_BUSINESS_OBJECT_VERSION_NUMBER));
			}
			catch (CxVersionFormatException e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
			// An empty string is stored as SQL null by mapToVector.
			baseBusinessObject.setAppSpecificInfo("");
			ReposBusObjSpecAttr attr = new ReposBusObjSpecAttr("ensure BaseBusinessObject",
	                                             BASE_BUSINESS_OBJECT, 
	                                             EventIDAttrName, "String", 0, false);
			
			// The true flag bypasses the refusal that addAttribute otherwise applies to the base
			// definition, and write then inserts because the name constructor marked this instance
			// new.
			baseBusinessObject.addAttribute(attr, true);
			baseBusinessObject.write();
		}
	}

	public final Enumeration retrieve()
		throws RepositoryException 
	{
		// Reads every definition row and fully loads each one, with attributes, verbs and
		// properties, before returning; the session is released on every path.
		ReposBusObjSpecification currentObject = null;
		PersistentSession asession = null;
		Vector boSpecs = null;
		
		if (isTraceEnabled())
			printTrace("Retrieving all specifications...");
		asession = getConnection();
		try
		{
			// Business Object Service retrieving all BusObj Specs.
			asession.doService(RETRIEVE, null);
			// An empty table yields an empty enumeration rather than an error.
			boSpecs = new Vector();
			while (asession.hasMoreElements()) 
			{
				CxVector nextRow = (CxVector)asession.nextElement();
				currentObject = new ReposBusObjSpecification(nextRow);
				if (isTraceEnabled())
					printTrace(currentObject.getEntityName());
				// Loading children for each row happens while the result set is still being
				// walked, so every definition costs further repository reads.
				currentObject.loadAttributes();
				currentObject.loadVerbs();
				currentObject.loadProperties("BusinessObjectDefinition \""+currentObject.getEntityName()+"\"",currentObject.getEntityName());
				boSpecs.addElement(currentObject);			
			}
			asession.release();
		}
		catch (PersistentSessionException pe)
		{
			CxVector replacements = new CxVector(3);
			asession.release();
			replacements.addElement("business object definitions");
			replacements.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2113, 6, replacements));
		}
		catch (RepositoryException re)
		{
			asession.release();
			throw re;
		}
		catch (Exception e)
		{
			CxVector replacements = new CxVector(3);
			asession.release();
			replacements.addElement("business object definitions");
			// InterchangeExceptions carry a readable message, while other exceptions use toString
			// so their class name shows in the report.
			if (e instanceof InterchangeExceptions)
			{replacements.addElement(e.getMessage());}
			else
			{replacements.addElement(e.toString());}
			throw new RepositoryException(msg.generateMsg(2113, 6, replacements));
		}
		return boSpecs.elements();
	}

    public final ReposBusObjSpecification retrieve(String name)
		throws RepositoryException 
	{
		// Returns a new, fully loaded object and leaves this instance unchanged; zero rows raise
		// ReposEntityNotFoundException, and more than one row raises message 2103.
		ReposBusObjSpecification currentObject = null;
		PersistentSession asession = null;		
		CxVector selectStatementParms = new CxVector(1);		
				
		if (isTraceEnabled())
			printTrace("Retrieving specification " + name);
		selectStatementParms.addElement(name);
		asession = getConnection();
		try
		{
			// Business Object Service retrieving one BusObj Spec.
			asession.doService(PREDICATE_RETRIEVE, selectStatementParms);
			if (asession.hasMoreElements())
			{
				CxVector nextRow = (CxVector)asession.nextElement();
				currentObject = new ReposBusObjSpecification(nextRow);
				currentObject.loadAttributes();
				currentObject.loadVerbs();
				currentObject.loadProperties("BusinessObjectDefinition \""+currentObject.getEntityName()+"\"",currentObject.getEntityName());
				// The name index is unique, so a second row signals an inconsistent table; it is
				// read off and reported instead of silently returning the first.
				if (asession.hasMoreElements())
				{
					CxVector replacements = new CxVector(3);
					asession.nextElement();
					replacements.addElement("business object definition");
					replacements.addElement(name);
					throw new RepositoryException(msg.generateMsg(2103, 6, replacements));
				}
			}
			else
			{
				CxVector replacements = new CxVector(4);
				replacements.addElement("");
				replacements.addElement("business object definition");
				replacements.addElement(name);
				throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, replacements));
			}
			asession.release();
		}
		catch (PersistentSessionException pe)
		{
			CxVector replacements = new CxVector(4);
			asession.release();
			replacements.addElement("business object definition");
			replacements.addElement(name);
			replacements.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2113, 6, replacements));
		}
		catch (RepositoryException re)
		{
			asession.release();
			throw re;
		}
		catch (Exception e)
		{
			CxVector replacements = new CxVector(4);
			asession.release();
			replacements.addElement("business object definition");
			replacements.addElement(name);
			if (e instanceof InterchangeExceptions)
			{replacements.addElement(e.getMessage());}
			else
			{replacements.addElement(e.toString());}
			throw new RepositoryException(msg.generateMsg(2113, 6, replacements));
		}
		return currentObject;
	}

	public final Enumeration getAllNames()
		throws RepositoryException
	{
		// Returns the first column of each row from the name accessor; every failure releases the
		// session and becomes message 2100.
		PersistentSession asession = null;
		CxVector names = new CxVector();
		
		asession = getConnection();
		try
		{
			asession.doService(NAME_RETRIEVAL, null);
			while (asession.hasMoreElements())
			{
				CxVector nextRow = (CxVector)asession.nextElement();
				names.addElement(nextRow.firstElement());
			}
			asession.release();
			return names.elements();
		}
		catch (Exception e) 
		{
			asession.release();
			CxVector replacements = new CxVector(3);
			replacements.addElement("business object speicifcations");
			if (e instanceof InterchangeExceptions)
			{replacements.addElement(e.getMessage());}
			else
			{replacements.addElement(e.toString());}
			throw new RepositoryException(msg.generateMsg(2100, 6, replacements));
		}
	}

	private final void loadAttributes()
	throws RepositoryException
	{
		// Creates the containers only when absent, so a second call adds into the existing vector
		// and hash instead of replacing them.
		if (attributes == null)
		{
			attributes = new Vector();
			attrsHash = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
		}

		ReposBusObjSpecAttr audit = new ReposBusObjSpecAttr("BusinessObjectDefinition \""+getEntityName()+"\"");
		// ReposBusObjSpecAttr.load fills both structures for this definition's name, which keeps
		// index and hash in step.
		audit.load(getEntityName(), attributes, attrsHash);
		audit = null;  // garbage collection help
	}

	private final void loadVerbs()
		throws RepositoryException
	{
		ReposVerb audit;
			
		// Unlike attributes, the verb list is replaced on every call.
		supportedVerbs = new Verblist("BusinessObjectDefinition \""+getEntityName()+"\"");
		audit = new ReposVerb("BusinessObjectDefinition "+getEntityName());
		audit.load(getEntityName(), supportedVerbs);
		audit = null;  // garbage collection help
	}

	public final void update(PersistentSession session)
		throws RepositoryException
	{
		Enumeration currentAttributes = null;

		// Writes children and, if dirty, the main row inside one transaction on a session the
		// caller owns; it commits or rolls back but does not release the session.
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 6));
		try
		{
			session.beginWork();
			boolean isKey = false;
			// Null slots are skipped; at least one non-null attribute must be a key, otherwise the
			// transaction is rolled back with message 2146.
			if (attributes != null)
			{
				currentAttributes = attributes.elements();
				while (currentAttributes.hasMoreElements())
				{
					ReposBusObjSpecAttr myAttribute = (ReposBusObjSpecAttr)(currentAttributes.nextElement());
					if (myAttribute == null)
						continue;
					myAttribute.write(session);
					if (myAttribute.getIsKey() == true)
						isKey = true;
				}
			}
			if (isKey == false)
			{
				throw new RepositoryException(msg.generateMsg(2146, 6, 
							getEntityName()));
			}

			if (supportedVerbs != null)
			{
				Enumeration listEnum = supportedVerbs.getEnumerator();
				while (listEnum.hasMoreElements())
					((ReposVerb)listEnum.nextElement()).write(session);
			}

			// Properties are updated before the main row so that the skip path below still commits
			// them.
			updateAllProperties(session);

			CxVector replacements = new CxVector(3);
			replacements.addElement(getEntityVersion().toString());
			// Null or empty text is stored as SQL null; other text is escaped once, and the flag
			// stops a second write from escaping an already escaped value.
			if (appSpecificInfo != null && !appSpecificInfo.equalsIgnoreCase(""))
			{
				if (!hasAppSpecificInfoBeenEscaped)
				{
					String unescapedInfo = appSpecificInfo;
					appSpecificInfo = escapeQuotes(unescapedInfo);
					hasAppSpecificInfoBeenEscaped = true;
				}
				replacements.addElement(appSpecificInfo);
			}
			else
				replacements.addElement(new CxSqlNull(5));

			// The three values match updateQuery's placeholders: version, appSpecificInfo, then
			// name.
			replacements.addElement(getEntityName());

			// When only children changed the main row is left alone, but their writes are still
			// committed.
			if (!dirty)
			{
				session.commit();
				return;
			}
			else
			{
				if (isTraceEnabled(3))
					printTrace("Updating business object specification " + getEntityName());
				session.executeImmediate(updateQuery, replacements);
				// Zero affected rows means no row with this name exists, so the child writes are
				// rolled back and message 2114 is raised.
				if (session.getUpdateCount() <= 0)
				{
					try
					{
						CxVector replacements2 = new CxVector(3);
						session.rollback();
						replacements2.addElement("business object definition");
						replacements2.addElement(getEntityName());
						throw new RepositoryException(msg.generateMsg(2114, 6, replacements2));
					}
					catch (PersistentSessionException pe)
					{
						CxVector replacements2 = new CxVector(2);
						replacements2.addElement(pe.getMessage());
						throw new RepositoryException(msg.generateMsg(2003, 7, replacements2));
					}
				}
				else
				{
					session.commit();
				}
			}
		}
		catch (RepositoryException re)
		{
			try
			{
				session.rollback();
				throw re;
			}
			catch (PersistentSessionException pe)
			{
				CxVector replacements = new CxVector(2);
				replacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, replacements));
			}
		}
		catch (PersistentSessionException pe)
		{
			try
			{
				CxVector replacements = new CxVector(4);
				session.rollback();
				replacements.addElement("business object definition");
				replacements.addElement(getEntityName());
				replacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2116, 7, replacements));
			}
			catch (PersistentSessionException pe2)
			{
				CxVector replacements = new CxVector(2);
				replacements.addElement(pe2.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, replacements));
			}
		}
	}
	
	public final void delete()
		throws RepositoryException
	{
		ReposBusinessObjectReference busRef;
		Enumeration currentAttributes = null;
		Enumeration listEnum = null;
		PersistentSession asession = null;
		CxVector selectStatementParms = null;

		if (isTraceEnabled(4))
			printTrace("Deleting business object specification "+getEntityName());

		// Deletes verbs, attributes, properties and the main row in one transaction, but only
		// after checking that no references to this definition remain.
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 7));

		// check if there are still references for this business object Definition
		// if so, do not delete this specification
		busRef = new ReposBusinessObjectReference();
		// Any remaining reference blocks deletion.
		if (busRef.countBusObjReference(getEntityName()) > 0) {
			// Message 2011 is raised before any connection is taken, so a blocked delete changes
			// nothing.
			throw new RepositoryException(msg.generateMsg(2011, 7));
		}
		

		asession = getConnection();
		try
		{
			asession.beginWork();

			// Only verbs and attributes held in memory are deleted, so the definition should be
			// loaded through retrieve before this call.
			if (supportedVerbs != null)
			{
				listEnum = supportedVerbs.getEnumerator();
				while (listEnum.hasMoreElements())
					((ReposVerb)listEnum.nextElement()).delete(asession, getEntityName());
			}

			if (attributes != null)
			{
				currentAttributes = attributes.elements();
				while (currentAttributes.hasMoreElements())
					((ReposBusObjSpecAttr)(currentAttributes.nextElement())).delete(asession);
			}

			deleteAllProperties(asession);

			selectStatementParms = new CxVector(1);
			selectStatementParms.addElement(getEntityName());
				
			// The main row goes last, after all child rows in the same transaction are deleted.
			asession.executeImmediate(deleteQuery, selectStatementParms);
			asession.commit();
			asession.release();
		}
		catch (RepositoryException e)
		{
			try
			{
				// Rollback is attempted only if a transaction is open, since a failure inside
				// getConnection or beginWork can leave none.
				if (asession.inTransaction())
					asession.rollback();
				asession.release();
				throw e;
			}
			catch (PersistentSessionException pe)
			{
				CxVector otherReplacements = new CxVector(2);
				asession.release();
				otherReplacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, otherReplacements));
			}
		}

		catch (Exception e)
		{
			try
			{
				CxVector otherReplacements = new CxVector(4);
				asession.rollback();
				asession.release();
				otherReplacements.addElement("business object definition");
				otherReplacements.addElement(getEntityName());
				if (e instanceof InterchangeExceptions)
				{otherReplacements.addElement(e.getMessage());}
				else
				{otherReplacements.addElement(e.toString());}
				throw new RepositoryException(msg.generateMsg(2117, 6, otherReplacements));
			}
			catch (PersistentSessionException pe)
			{
				CxVector otherReplacements = new CxVector(2);
				asession.release();
				otherReplacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, otherReplacements));
			}
		}
	}

	public final void deleteWithRefs()
		throws RepositoryException
	{
		Enumeration currentAttributes = null;
		Enumeration listEnum = null;
		PersistentSession asession = null;
		CxVector selectStatementParms = null;

		if (isTraceEnabled(4))
			printTrace("Deleting business object specification "+getEntityName());

		// Same sequence as delete without the reference check, and verbs use deleteWithRefs, which
		// takes no definition name.
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 7));

		asession = getConnection();
		try
		{
			asession.beginWork();

			if (supportedVerbs != null)
			{
				listEnum = supportedVerbs.getEnumerator();
				while (listEnum.hasMoreElements())
					((ReposVerb)listEnum.nextElement()).deleteWithRefs(asession);
			}

			if (attributes != null)
			{
				currentAttributes = attributes.elements();
				while (currentAttributes.hasMoreElements())
					((ReposBusObjSpecAttr)(currentAttributes.nextElement())).delete(asession);
			}

			deleteAllProperties(asession);

			selectStatementParms = new CxVector(1);
			selectStatementParms.addElement(getEntityName());
				
			asession.executeImmediate(deleteQuery, selectStatementParms);
			asession.commit();
			asession.release();
		}
		catch (RepositoryException e)
		{
			try
			{
				if (asession.inTransaction())
					asession.rollback();
				asession.release();
				throw e;
			}
			catch (PersistentSessionException pe)
			{
				CxVector otherReplacements = new CxVector(2);
				asession.release();
				otherReplacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, otherReplacements));
			}
		}

		catch (Exception e)
		{
			try
			{
				CxVector otherReplacements = new CxVector(4);
				asession.rollback();
				asession.release();
				otherReplacements.addElement("business object definition");
				otherReplacements.addElement(getEntityName());
				if (e instanceof InterchangeExceptions)
				{otherReplacements.addElement(e.getMessage());}
				else
				{otherReplacements.addElement(e.toString());}
				throw new RepositoryException(msg.generateMsg(2117, 6, otherReplacements));
			}
			catch (PersistentSessionException pe)
			{
				CxVector otherReplacements = new CxVector(2);
				asession.release();
				otherReplacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, otherReplacements));
			}
		}
	}
	
	public final void deleteAll(PersistentSession session)
		throws RepositoryException
	{
		try 
		{	
			// Clears every row of the main table on the caller's session only; attribute, verb and
			// property rows are not touched here.
			if (isTraceEnabled(4))
				printTrace("Deleting all business object specifications");
			// The accessor is registered on each call; DuplicateAccessorException means an earlier
			// call already registered it, so it is ignored.
			try
			{session.registerAccessor("SpecdeleteAll", "delete from " + MY_TABLE_NAME);}
			catch (DuplicateAccessorException dae)
			{}

			session.doService("SpecdeleteAll", null);			
		}
		catch (InterchangeExceptions pe)
		{
			throw new RepositoryException(msg.generateMsg(2117, 6,
			"business object definitions", pe.getMessage()));
		}
	}

	public final void write()
		throws RepositoryException
	{
		PersistentSession asession = null;
		asession = getConnection();
		try
		{
			// Renumbering first ensures each attribute is written with its current ordinal
			// position.
			if (reorderAttributes)
				reorderAttributePositions(attributes, attrsHash);

			// Existing definitions go through update on this same connection; update commits or
			// rolls back, and this method releases the connection afterwards.
			if (!isNewObject)
			{
				update(asession);
				asession.release();
				return;
			}
			asession.beginWork();
			boolean isKey = false;
			if (attributes != null)
			{
				Enumeration currentAttributes = attributes.elements();
				while (currentAttributes.hasMoreElements())
				{
					ReposBusObjSpecAttr myAttribute = (ReposBusObjSpecAttr)currentAttributes.nextElement();
					if (myAttribute == null)
						continue;
					myAttribute.write(asession);
					if (myAttribute.getIsKey() == true)
						isKey = true;
				}
			}
			// Only the base definition may be inserted without a key attribute.
			if (isKey == false && !BASE_BUSINESS_OBJECT.equals(getEntityName()))
			{
				throw new RepositoryException(msg.generateMsg(2146, 6, 
							getEntityName()));
			}

			if (supportedVerbs != null)
			{
				Enumeration listEnum = supportedVerbs.getEnumerator();
				while (listEnum.hasMoreElements())
					((ReposVerb)listEnum.nextElement()).write(asession);
			}

			writeAllProperties(asession);

			if (isTraceEnabled(2))
				printTrace("Writing business object specification "+getEntityName());

			// The main row is inserted last, after attributes, verbs and properties, and
			// mapToVector can still reject the name or version at this point and roll everything
			// back.
			asession.executeImmediate(writeQuery, mapToVector());
			asession.commit();
			asession.release();
			// Cleared only after commit, so a later write on this instance becomes an update.
			isNewObject = false;
		}
		catch (RepositoryException re)
		{
			try
			{
				asession.rollback();
				asession.release();
				throw re;
			}
			catch (PersistentSessionException pe)
			{
				CxVector replacements = new CxVector(2);
				asession.release();
				replacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, replacements));
			}
		}
		catch (InterchangeExceptions err)
		{
			try
			{
				asession.rollback();
				asession.release();
				throw new RepositoryException(err.getExceptionObject());
			}
			catch (PersistentSessionException pe)
			{
				CxVector replacements = new CxVector(2);
				asession.release();
				replacements.addElement(pe.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, replacements));
			}
		}
	}

	public final void upgrade()
		throws RepositoryException
	{
		PersistentSession asession = null;
		asession = null;
		try
		{
			// Upgrades only when the recorded version sorts below "2.0.0" as a string; for example
			// "1.5.0" is upgraded because '1' sorts before '2', and "2.0.0" is left alone.
			ReposVersion reposVer = new ReposVersion();
			ReposVersion existingVersion = 
				reposVer.retrieve("CxReposBusinessObjectSpecs");
			String existingVersionNumber = existingVersion.getVersion().toString();
			if (existingVersionNumber.compareTo("2.0.0") < 0) {
				asession = getConnection();
				// Only DBMS code 3 needs the columns altered to not null; for others only the
				// recorded version changes.
				if (getConfiguredDbms() == 3){
					CxContext.log.logMsg(msg.generateMsg(97, 5, "CxReposBusObjSpecs"));
					asession.executeImmediate(
						"alter table CxReposBusObjSpecs modify name not null");
					asession.executeImmediate(
						"alter table CxReposBusObjSpecs modify version not null");
				}
				
				existingVersion.setEntityVersion(new CxVersion("2.0.0"));
				existingVersion.update(asession);
				asession.release();
			}
		}
		catch (InterchangeExceptions err)
		{
			// The connection is opened only once an upgrade is needed, so it may still be null
			// here.
			if (asession != null) {asession.release();}
			throw new RepositoryException(err.getExceptionObject());
		}
	}

	public final boolean specExists(String specName)
		throws RepositoryException
	{
		// Returns whether any row has this exact name.
		CxVector selectStatementParms = new CxVector(1);			
		PersistentSession asession = getConnection();
		selectStatementParms.addElement(specName);

		try
		{
			asession.doService(NAME_EXISTS, selectStatementParms);
			if (asession.hasMoreElements())
			{
				// Leftover rows are flushed before release so the session is not returned
				// mid-result.
				asession.flush();
				asession.release();
				return true;
			}
			asession.release();
			return false;
		}
		catch (PersistentSessionException pe)
		{
			asession.release();
			throw new RepositoryException(pe.getExceptionObject());
		}
	}

	private final void mapFromVector(CxVector responseVector)
		throws RepositoryException
	{
		// Reads name, version and info by position, the column order createSchema defines; for a
		// row ("Customer", "1.0.0", null) it sets info to "" and leaves the escaped flag false.
		int i = 0;
		try
		{
			setEntityName((String)responseVector.elementAt(i++));
			entityVersion = new CxVersion((String)responseVector.elementAt(i++));
			if (responseVector.elementAt(i) != null)
			{
				// Stored text is already escaped, so the flag is set to stop mapToVector or update
				// from escaping it again.
				appSpecificInfo = (String)responseVector.elementAt(i++);
				hasAppSpecificInfoBeenEscaped = true;
			}
			else
				appSpecificInfo = "";
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			CxVector replacements = new CxVector(2);
			if (getEntityName() == null)
			{ replacements.addElement("ReposBusObjSpecification"); }
			else
			{ replacements.addElement(getEntityName()); }
			throw new RepositoryException(msg.generateMsg(2001, 7, replacements));
		}
		catch (CxVersionFormatException e)
		{
			CxVector replacements = new CxVector(2);
			if (getEntityName() == null)
			{ replacements.addElement("ReposBusObjSpecification"); }
			else
			{ replacements.addElement(getEntityName()); }
			throw new RepositoryException(msg.generateMsg(2001, 7, replacements));
		}
	}

	private final CxVector mapToVector()
		throws RepositoryException
	{
		CxVector dataVector = new CxVector();
		// the name column holds at most 80 characters
		if (getEntityName().length()>80)
		{
			CxVector replacements = new CxVector(4);
			replacements.addElement("");
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			replacements.addElement(new Integer(80));
			throw new RepositoryException(msg.generateMsg(2154, 6, replacements));
		}


		dataVector.addElement(getEntityName());

		// A missing version is reported as message 2123 instead of failing inside toString.
		if (getEntityVersion() == null)
		{
			CxVector replacements = new CxVector(4);
			replacements.addElement("Business object definitions:");
			replacements.addElement("Business object definition");
			replacements.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2123, 6, replacements));
		}
		dataVector.addElement(getEntityVersion().toString());

		// Same escaping rule as update: escape once, and send SQL null for empty or null text.
		if (appSpecificInfo != null && !appSpecificInfo.equalsIgnoreCase(""))
		{
			if (!hasAppSpecificInfoBeenEscaped)
			{
				String unescapedInfo = appSpecificInfo;
				appSpecificInfo = escapeQuotes(unescapedInfo);
				hasAppSpecificInfoBeenEscaped = true;
			}
			dataVector.addElement(appSpecificInfo);
		}
		else
			dataVector.addElement(new CxSqlNull(5));

		return dataVector;
	}

	public final BusObjSpec getBusObjSpec()
		throws RepositoryException
	{
		ReposVerb verb;

		// Builds a runtime BusObjSpec from the loaded verbs and attributes; attributes must
		// already exist, from retrieve or addAttribute, because its size sets the array length.
		if (isTraceEnabled(6))
			printTrace("Creating running business object specification for " +
				getEntityName());

		CxVector verbs = new CxVector();
		Enumeration e = getVerbEnumerator();
		int limit = 0;
		while (e.hasMoreElements())
		{
			verb = (ReposVerb)e.nextElement();
			verbs.addElement(new BusObjVerb(verb.getEntityName(), verb.getAppSpecificInfo()));
		}

		// Verbs are copied into a vector first because the verb enumeration gives no size for the
		// array.
		BusObjVerb[] vObj = new BusObjVerb[verbs.size()];
		Enumeration v = verbs.elements();
		limit = 0;
		while (v.hasMoreElements())
			vObj[limit++] = (BusObjVerb)(v.nextElement());

		CxObjectAttr[] aObj = new CxObjectAttr[attributes.size()];
		ReposBusObjSpecAttr attr;
		Enumeration a = attributes.elements();
		limit = 0;
		while (a.hasMoreElements())
		{
			attr = (ReposBusObjSpecAttr)(a.nextElement());
			try 
			{
				// An object-typed attribute must name this definition itself or a stored
				// definition; each other type costs one specExists query, and a miss raises
				// message 2152.
				if (CxObjectAttrType.isObjectType(attr.getType())
					&& ! attr.getType().equals(getEntityName())
					&& ! specExists(attr.getType()))
				{
					throw new RepositoryException(msg.generateMsg(2152, 6, "\""+getEntityName()+"\": ", attr.getType(), 
						attr.getEntityName()));
				}
				aObj[limit++] = new CxObjectAttr(attr.getEntityName(),
				attr.getType(), attr.getIsKey(), attr.getIsForeignKey(), attr.getIsRequired(),
				attr.getAppSpecificInfo(), attr.getMaxLength(), attr.getDefaultValue(),
				attr.getVersion(), attr.getCardinality(), attr.getRelationshipType(),
				attr.getIsRequiredServerBound());
			}
			catch (CxObjectInvalidAttrException ex)
			{
				CxVector rep = new CxVector(3);
				rep.addElement(getEntityName());
				rep.addElement(ex.getMessage());				
				throw new RepositoryException(msg.generateMsg(2126, 6, rep));
			}
		}

		BusObjSpec theBusObjSpec;
		ReposProperty p = null;
		try
		{
			// Invalid attribute data raised while building the spec or checking inheritance
			// becomes message 2167, while one raised for a single attribute above becomes 2126.
			theBusObjSpec = new BusObjSpec(this.getEntityName(),
			this.getEntityVersion(), aObj, vObj, this.getAppSpecificInfo());

			// find parent class, if necessary
			// parent class will be specified through the "INHERITANCE" property
			try
			{
				// Without an INHERITANCE property the spec is returned with no parent; a missing
				// property is the normal case and is ignored.
				p = getPropertyIgnoreCase(PROPERTY_INHERITANCE);
			}
			catch (ReposEntityNotFoundException ree)
			{}
			if (p != null)
			{
				ReposBusObjSpecification parentBusObj = new ReposBusObjSpecification();
				ReposBusObjSpecification originalBusObj = null;
				ReposAttribute currentReposAttr;
				// Records which of the three property attributes is being read, so a missing one
				// is named in message 2197.
				String attrName = null; // use for error reporting
				// PARENTCLASS
				try
				{
					attrName = ATTR_PARENT_CLASS;
					currentReposAttr = p.findAttributeIgnoreCase(ATTR_PARENT_CLASS);
					String parentName = currentReposAttr.getAttributeValue();
					try
					{
						// PARENTCLASS must name a stored definition; a miss raises 2198 with the
						// parent name.
						originalBusObj = parentBusObj.retrieve(parentName);
					}			
					catch (ReposEntityNotFoundException ree)
					{
						throw new RepositoryException(msg.generateMsg(2198, 6,
						ATTR_PARENT_CLASS, parentName, getEntityName()));
					}
					theBusObjSpec.setParentBusObjSpecName(currentReposAttr.getAttributeValue());
					// PARENTKEY
					attrName = ATTR_PARENT_KEY;
					ReposAttribute parentKeyAttr = p.findAttributeIgnoreCase(ATTR_PARENT_KEY);
					// MYKEY
					attrName = ATTR_MY_KEY;
					ReposAttribute myKeyAttr = p.findAttributeIgnoreCase(ATTR_MY_KEY);
					// validate MYKEY, check if it is non-object type of its parent's spec
					// as well as its parent's key field is non-object type					
					try
					{
						// MYKEY must be an attribute of this spec and must not be object-typed; a
						// missing name raises 2198 and an object type raises 2199.
						CxObjectAttr myKey = theBusObjSpec.getAttribute(myKeyAttr.getAttributeValue());
						if (myKey.isObjectType())
							throw new RepositoryException(msg.generateMsg(2199, 6,
							ATTR_MY_KEY, myKey.getName(), getEntityName()));
					}
					catch (CxObjectNoSuchAttributeException ce)
					{
						throw new RepositoryException(msg.generateMsg(2198, 6,
						ATTR_MY_KEY, myKeyAttr.getAttributeValue(), getEntityName()));
					}
					// PARENTKEY is looked up in the parent and, through keyExists, its own
					// ancestors; it must be a simple-typed attribute somewhere on that chain.
					if (!originalBusObj.keyExists(parentKeyAttr.getAttributeValue(), true))
						throw new RepositoryException(msg.generateMsg(2198, 6,
						ATTR_PARENT_KEY, parentKeyAttr.getAttributeValue(), getEntityName()));
					theBusObjSpec.setIdentityComparisonKeys(parentKeyAttr.getAttributeValue(), 
													        myKeyAttr.getAttributeValue());
				}
				catch (ReposEntityNotFoundException ree)
				{
					throw new RepositoryException(msg.generateMsg(2197, 6, getEntityName(), attrName));
				}
			}
		}
		catch (CxObjectInvalidAttrException ex)
		{
			CxVector rep = new CxVector(3);
			rep.addElement(this.getEntityName());
			rep.addElement(ex.getMessage());
			
			throw new RepositoryException(msg.generateMsg(2167, 6, rep));
		}
		return theBusObjSpec;
	}

	private final boolean keyExists(String key, boolean toSearchParent)
		throws RepositoryException
	{
		Integer testInt;		
		// Finds the key by name in this definition's hash; a hit must be simple-typed, else
		// message 2199 is thrown rather than false returned.
		testInt = (Integer)attrsHash.get(key);
		if (testInt == null)
		{
			// check if key exists in parent class(es)
			if (toSearchParent)
			{
				ReposProperty prop = null;
				try
				{
					prop = getPropertyIgnoreCase(PROPERTY_INHERITANCE);
					ReposAttribute parentAttr = prop.findAttributeIgnoreCase(ReposBusObjSpecification.ATTR_PARENT_CLASS);
					ReposBusObjSpecification parentClass = new ReposBusObjSpecification();
					parentClass = parentClass.retrieve(parentAttr.getAttributeValue());
					return parentClass.keyExists(key, toSearchParent);
				}
				catch (ReposEntityNotFoundException ree)
				{
					return false;
				}
			}
			return false;
		}
		else
		{
			ReposBusObjSpecAttr attribute = (ReposBusObjSpecAttr)(attributes.elementAt(testInt.intValue()));
			if (!(attribute.isSimpleType()))
			{
				// not simpleType
				throw new RepositoryException(msg.generateMsg(2199, 6,
				ATTR_PARENT_KEY, key, getEntityName()));				
			}
			return true;
		}			
	}

	public final Enumeration getVerbEnumerator()
	{
		// With no verbs an empty enumeration is returned, so callers need no null check.
		if (supportedVerbs == null)
			return new CxVector(1).elements();
		return supportedVerbs.getEnumerator();
	}

	public final ReposVerb createVerb(String verbName)
		throws RepositoryException
	{
		// Creates a verb bound to this definition without adding it; addVerb(ReposVerb) adds it.
		return new ReposVerb(verbName, this.getEntityName(),
			"BusinessObjectDefinition "+getEntityName());
	}

	public final void addVerb(String verbName)
		throws RepositoryException
	{
		ReposVerb verb;
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 6));
		if (isTraceEnabled(2))
			printTrace("Adding verb " + verbName + " to " + getEntityName());
		// The verb only joins the in-memory list; it reaches the repository on the next write.
		verb = new ReposVerb(verbName, this.getEntityName(),
		"BusinessObjectDefinition "+getEntityName());
		if (supportedVerbs == null)
			supportedVerbs = new Verblist("BusinessObjectDefinition "+getEntityName());
		supportedVerbs.add(verb);
	}

	public final void addVerb(ReposVerb verb)
		throws RepositoryException
	{
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 7));
		
		if (isTraceEnabled(2))
			printTrace("Adding verb " + verb.getEntityName() + " to " + getEntityName());

		if (supportedVerbs == null)
			supportedVerbs = new Verblist("BusinessObjectDefinition "+getEntityName());
		supportedVerbs.add(verb);
	}

	public final void deleteVerb(String verbName)
		throws RepositoryException
	{
		ReposVerb verb;
		PersistentSession asession;

		// Unlike addVerb, removal is immediate: the verb is deleted from the repository on its own
		// connection, then dropped from the list.
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 6));
		
		if (supportedVerbs == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("verb");
			replacements.addElement(verbName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}
			
		if (isTraceEnabled(4))
			printTrace("Deleting verb " + verbName + " from " + getEntityName());

		// Any failure to find the verb in the list is reported as not-found, message 2106, after
		// releasing the connection.
		asession = getConnection();
		try
		{verb = supportedVerbs.get(verbName);}
		catch (Exception sorry)
		{
			asession.release();
			CxVector replacements = new CxVector(5);
			replacements.addElement("verb");
			replacements.addElement(verbName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}
		try
		{verb.delete(asession, getEntityName());}
		catch (RepositoryException e)
		{
			asession.release();
			throw e;
		}
		// The list entry is removed only after the repository delete succeeds, so a failed delete
		// leaves the verb listed.
		supportedVerbs.delete(verbName, false);
		asession.release();
	}

	public final ReposVerb getVerb(String verbName)
		throws RepositoryException
	{
		// No verb list at all is reported the same way as an unknown verb name.
		if (supportedVerbs == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("verb");
			replacements.addElement(verbName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());

			throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, replacements));
		}
		return supportedVerbs.get(verbName);
	}

	public final ReposBusObjSpecAttr createEmptyAttribute(String attrName, int ordinalPostion)
		throws RepositoryException
	{
		// Builds an attribute bound to this definition at the given ordinal without adding it;
		// pass it to addAttribute.
		String descText = "Business Object Definition \"" + getEntityName() + "\": ";
		return new ReposBusObjSpecAttr(descText, this.getEntityName(),
			attrName, ordinalPostion);
	}

	public final void addAttribute(ReposBusObjSpecAttr attribute)
		throws RepositoryException
	{
		// Regular callers may not add attributes to the base definition.
		addAttribute(attribute, false);
	}

	public final void addAttribute(ReposBusObjSpecAttr attribute, boolean baseBOSpecialCondition)
		throws RepositoryException
	{
		Object previous = null;

		if (!baseBOSpecialCondition && BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 6));
			
		if (isTraceEnabled(2))
			printTrace("Adding attribute " + attribute.getEntityName() + " to " + getEntityName());

		if (attributes == null)
		{
			attributes = new Vector();
			attrsHash = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
		}
		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		// Names must be unique within a definition; a repeat raises message 2108 and leaves both
		// structures unchanged.
		if (attrsHash.containsKey(attribute.getEntityName()))
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("");
			replacements.addElement("Business object definition");
			replacements.addElement(getEntityName());
			replacements.addElement("attribute");
			replacements.addElement(attribute.getEntityName());
			throw new RepositoryException(msg.generateMsg(2108, 6, replacements));
		}

		// The hash takes the requested ordinal even when the insert below shifts other entries,
		// which is why such inserts set the reorder flag.
		attrsHash.put(attribute.getEntityName(), new Integer(attribute.getOrdinalPosition()));
		try { previous = attributes.lastElement(); }
		catch (NoSuchElementException x) { }
		// An ordinal at or before the last entry shifts later entries: adding ordinal 1 to [a0,
		// a1] gives [a0, new, a1] with a1 still hashed at 1 until renumbering.
		if (previous != null && attribute.getOrdinalPosition() <=
								attributes.indexOf(previous))
			reorderAttributes = true;
		else if (attribute.getOrdinalPosition() > attributes.size())
			attributes.setSize(attribute.getOrdinalPosition());

		attributes.insertElementAt(attribute, attribute.getOrdinalPosition());
	}

	public final ReposBusObjSpecAttr getAttribute(String attributeName)
		throws RepositoryException
	{
		Integer ndx;
		if (attributes == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attribute");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}

		// Pending renumbering is applied so the hashed index points at the right element.
		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		ndx = (Integer)attrsHash.get(attributeName);
		if (ndx == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attribute");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}

		return (ReposBusObjSpecAttr)attributes.elementAt(ndx.intValue());
	}

	public final void deleteAttribute(String attributeName)
		throws RepositoryException
	{
		ReposBusObjSpecAttr attr;
		Object last = null;
		PersistentSession asession = null;

		// Removes the attribute from memory, then deletes its repository row at once on its own
		// connection, outside any write transaction.
		if (BASE_BUSINESS_OBJECT.equals(getEntityName()))
			throw new RepositoryException(msg.generateMsg(2010, 7));
		
		if (isTraceEnabled(4))
			printTrace("Deleting attribute " + attributeName + " from " + getEntityName());

		if (attributes == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attribute");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}

		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		Integer ord;
		ord = (Integer)attrsHash.remove(attributeName);
		if (ord == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attribute");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, replacements));
		}
		last = attributes.lastElement();
		attr = (ReposBusObjSpecAttr)attributes.elementAt(ord.intValue());
		attributes.removeElementAt(ord.intValue());
		// Removing any entry but the last shifts later ones down by one, so their hashed indexes
		// go stale until renumbering.
		if ( ! last.equals(attr) )
			reorderAttributes = true;

		asession = getConnection();
		try
		{
			// The in-memory removal above is not undone if this delete fails.
			attr.delete(asession);
			asession.release();
		}
		catch (RepositoryException re)
		{
			asession.release();
			throw re;
		}
		catch (Exception pe)
		{
			asession.release();
			CxVector replacements = new CxVector(5);
			replacements.addElement("attribute");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			if (pe instanceof InterchangeExceptions)
			{replacements.addElement(pe.getMessage());}
			else
			{replacements.addElement(pe.toString());}
			// Unexpected failures during the repository delete are reported as message 2124 with
			// the cause text.
			throw new ReposEntityNotFoundException(msg.generateMsg(2124, 6, replacements));
		}
	}

	public final Enumeration getAllSpecAttributes()
		throws RepositoryException
	{
		// The enumeration walks the live vector, so it can include null slots left by padding in
		// addAttribute.
		if (this.attributes == null)
			return new CxVector(1).elements();
		else
			return this.attributes.elements();
	}

	public final int getOrdinalPosition(String attributeName)
		throws RepositoryException
	{
		Integer ndx;
		if (attributes == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2101, 6, replacements));
		}

		// After renumbering, the hashed index equals the attribute's ordinal position, so that is
		// what is returned.
		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		ndx = (Integer)attrsHash.get(attributeName);
		if (ndx == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2101, 6, replacements));
		}
		return ndx.intValue();
	}

	public final void updateOrdinalPosition(String attributeName, int newNdx)
		throws RepositoryException
	{
		Integer ndx;
		Object attr = null;

		if (isTraceEnabled(6))
			printTrace("Updating ordinal position of attribute " + attributeName +
				" to " + newNdx + " for " + getEntityName());

		if (attributes == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, replacements));
		}

		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		ndx = (Integer)attrsHash.get(attributeName);
		if (ndx == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, replacements));
		}

		// Moving to the current index changes nothing and does not set the reorder flag.
		if (ndx.intValue() == newNdx)
			return;

		// Moves one entry and leaves the others to renumbering: moving a in [a, b, c] to 2 gives
		// [b, c, a], hashed a=2, b=1, c=2, until reorder sets b=0 and c=1. After removal, newNdx
		// may be at most the attribute count minus one, otherwise insertElementAt throws.
		attrsHash.remove(attributeName);
		attrsHash.put(attributeName, new Integer(newNdx));
		attr = attributes.elementAt(ndx.intValue());
		attributes.removeElementAt(ndx.intValue());
		attributes.insertElementAt(attr, newNdx);
		reorderAttributes = true;
	}

	public final String getType(String attributeName)
		throws RepositoryException
	{
		Integer ndx;
		if (attributes == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, replacements));
		}

		// Like the other lookups, this one applies any pending reorder first.
		if (reorderAttributes)
			reorderAttributePositions(attributes, attrsHash);

		ndx = (Integer)attrsHash.get(attributeName);
		if (ndx == null)
		{
			CxVector replacements = new CxVector(5);
			replacements.addElement("attributes");
			replacements.addElement(attributeName);
			replacements.addElement("business object definition");
			replacements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, replacements));
		}
		// Returns the stored type string of the named attribute.
		return ((ReposBusObjSpecAttr)attributes.elementAt(ndx.intValue())).getType();
	}

	private final void reorderAttributePositions(Vector _newAttributesVector,
	Hashtable _attrsHashTable) throws RepositoryException
	{
		ReposBusObjSpecAttr attr;
		// Makes each attribute's vector index its new ordinal, writing it to both the hash and the
		// attribute; every element must already be hashed, otherwise message 2155 is raised.
		Enumeration e = _newAttributesVector.elements();
		if (isTraceEnabled(6))
			printTrace("Reordering attributes for " + getEntityName());
		while (e.hasMoreElements())
		{
			attr = (ReposBusObjSpecAttr)e.nextElement();
			if (isTraceEnabled(7))
				printTrace("Attribute " + attr.getEntityName() + ": OldPosition = " +
				attr.getOrdinalPosition() + " NewPosition = " +
				_newAttributesVector.indexOf(attr));
			// indexOf uses equals and returns the first match, which is the current slot as long
			// as no two entries are equal.
			int newInt = _newAttributesVector.indexOf(attr);
			Integer oldInt = (Integer)_attrsHashTable.get(attr.getEntityName());
			if (oldInt == null)
				throw new RepositoryException (msg.generateMsg(2155, 6, getEntityName()));

			if (oldInt.intValue() != newInt) {
				_attrsHashTable.remove(attr.getEntityName());
				Integer newPosition = new Integer(newInt);
				_attrsHashTable.put(attr.getEntityName(),
									newPosition);
			}
			attr.setOrdinalPosition(newInt);
		}
		// Clearing the flag lets later lookups trust the hash until the next shifting edit.
		reorderAttributes = false;
	}

	public final boolean getIsNewObject()
	{ return isNewObject; }

	public final void setIsNewObject(boolean ini)
	{ isNewObject = ini; }

	public final void setAppSpecificInfo(String _appInfo)
	{ 
		// Marking the definition dirty makes update rewrite the main row, and clearing the flag
		// makes the raw text be escaped at the next write.
		appSpecificInfo = _appInfo; 
		dirty = true;
		hasAppSpecificInfoBeenEscaped = false;
	}

	public final String getAppSpecificInfo()
	{ 
		// Callers always get unescaped text, whether the field holds a stored escaped value or a
		// freshly set raw one.
		if (hasAppSpecificInfoBeenEscaped)
		{
			return unEscapeQuotes(appSpecificInfo);
		}
		else
			return appSpecificInfo;
	}

	public int getReposBusObjFlowTraceLevel(String busobjName) throws RepositoryException {
		// Reads the level of the named definition, not this one; nothing is written, and a missing
		// definition, property or attribute yields 0.
		ReposBusObjSpecification specBO = new ReposBusObjSpecification(busobjName);
		ReposProperty currentProp = null;
		int flowTraceLevel = 0;
		try {
			specBO = specBO.retrieve(busobjName);
			currentProp = specBO.getProperty(BO_SPEC_PROP);
		} catch (RepositoryException re) {
			currentProp = specBO.createEmptyProperty(BO_SPEC_PROP, "BusinessObjectDefinition \""+getEntityName()+"\"");
			specBO.addProperty(currentProp);
		}
		ReposAttribute flowTraceLevelAttr = null;
		try {
			flowTraceLevelAttr = currentProp.findAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE);
		} catch (RepositoryException re) {
			// The attribute is added in memory only, with value "0", so the parse below yields 0.
			currentProp.addAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE,
									 0,
									 "0",
									 "");
			flowTraceLevelAttr = currentProp.findAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE);
		} catch (Exception e) {
			CxVector retReplVec = new CxVector(2);
			retReplVec.addElement(getEntityName());
			if (e instanceof InterchangeExceptions) {
				retReplVec.addElement(((InterchangeExceptions)e).getMessage());
			} else {
				retReplVec.addElement(e.toString());
			}
			throw new RepositoryException(CxContext.msgs.generateMsg(37, 6, retReplVec));
		}
		
		String valStr = flowTraceLevelAttr.getAttributeValue();

		// A stored value that is not a decimal integer makes parseInt throw NumberFormatException,
		// which is not wrapped.
		flowTraceLevel = Integer.parseInt(valStr);

		return flowTraceLevel;
	}

	public void setReposBusObjFlowTraceLevel(String busobjName, int flowTraceLevel)
			throws RepositoryException {
		// Sets the level on the named definition, creating the property or attribute in memory
		// when absent, and then writes only that property.
		ReposBusObjSpecification specBO = new ReposBusObjSpecification(busobjName);
		ReposProperty currentProp = null;
		try {
			specBO = specBO.retrieve(busobjName);
			currentProp = specBO.getProperty(BO_SPEC_PROP);
		} catch (RepositoryException re) {
			currentProp = specBO.createEmptyProperty(BO_SPEC_PROP, "BusinessObjectDefinition \""+specBO.getEntityName()+"\"");
			specBO.addProperty(currentProp);
		}
		ReposAttribute flowTraceLevelAttr = null;
		try {
			flowTraceLevelAttr = currentProp.findAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE);
			// An existing attribute gets the new value; a missing one is added with it.
			flowTraceLevelAttr.setAttributeValue(Integer.toString(flowTraceLevel));
		} catch (RepositoryException re) {
			currentProp.addAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE,
									 0,
									 Integer.toString(flowTraceLevel),
									 "");
			flowTraceLevelAttr = currentProp.findAttribute(FLOW_TRACE_LEVEL_ATTRIBUTE);
		} catch (Exception e) {
			CxVector retReplVec = new CxVector(2);
			retReplVec.addElement(specBO.getEntityName());
			if (e instanceof InterchangeExceptions) {
				retReplVec.addElement(((InterchangeExceptions)e).getMessage());
			} else {
				retReplVec.addElement(e.toString());
			}
			throw new RepositoryException(CxContext.msgs.generateMsg(38, 6, retReplVec));
		}

		// Only the property is written, through its update call on a connection taken from the
		// loaded definition; a failure becomes message 39.
		PersistentSession connection = specBO.getConnection();
		try {
			currentProp.update(connection);
		} catch (RepositoryException re) {
			connection.release();
			CxVector retReplVec = new CxVector(2);
			retReplVec.addElement(getEntityName());
			if (re instanceof InterchangeExceptions) {
				retReplVec.addElement(((InterchangeExceptions)re).getMessage());
			} else {
				retReplVec.addElement(re.toString());
			}
			throw new RepositoryException(CxContext.msgs.generateMsg(39, 6, retReplVec));
		}

		connection.release();

		return;
	}

	public void updateBOSpecDir(boolean toDelete)
		throws BusObjSpecNameNotFoundException, BusObjDuplicateSpecNameException, RepositoryException
	{
		BusObjSpecDirectory bosd;
 
		// Syncs this definition with the shared spec directory: delete removes the entry for this
		// name and version, and otherwise the runtime spec is inserted or updated.
		bosd = CxContext.getSpecDir();

		String busObjName = this.getEntityName();

		if (toDelete) {
			// delete from BO Spec Directory
			try {
				bosd.delete(busObjName, this.getEntityVersion());
			} catch (BusObjSpecNameNotFoundException e) {
				// A missing directory entry is logged with message 181 and then rethrown.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(181, 6,
																busObjName,
																"delete"));
				throw e;
			}
		} else {
			// add or update a BO Spec Dir entry
			BusObjSpec bos = null;
			try {
				// A definition that fails validation in getBusObjSpec is logged with message 182
				// and rethrown, and the directory is not touched.
				bos = this.getBusObjSpec();
			} catch (RepositoryException e) {
				CxContext.log.logMsg(CxContext.msgs.generateMsg(182, 6,
																busObjName,
																e.getMessage()));
				throw e;
			}
 
		// check to see if this business object is in the Business Object
		//  Directory.  If not, then insert this one.  If there is, then update
		//  this one instead.
 
			try {
				// Insert is tried first. A duplicate name and version becomes an update of the
				// entry with that version, which is skipped when find returns null.
				bosd.insert(bos);
			} catch (BusObjDuplicateSpecNameException e) {
				// Duplicate entry.  Change to update instead.
				BusObjSpec oldBOS = bosd.find(busObjName, bos.getVersion());
				if( oldBOS != null )
				{
					bosd.update(oldBOS, bos);
				}
			}  
		}
	}

}
