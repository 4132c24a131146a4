/*
 * Maps project element definitions onto rows of the CxReposProjElements table, one object per row
 * with six columns: project ID, name, type, id, parent id and description. mapToVector and
 * mapFromVector move those columns to and from CxVector parameter lists in table column order.
 * createSchema builds the table and unique index for the configured DBMS type and records the
 * schema version, and initAccessors supplies the SQL and service names that the other calls pass
 * to the PersistentSession. write inserts a row, while retrieve, retrieveIt and delete look rows
 * up or remove them by project ID and name. The m_isNewObject flag links write and delete: it
 * decides whether a stored row must be deleted before the insert.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * This class provides a set of constructors and methods for creating,
 * deleting and querying project element definitions from the repository.
 */
public class ReposProjElement extends RepositoryEntity {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Product(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private		String  m_projId;
	private		String  m_elementName;
	private		String  m_elementType;
	private     int		m_elementId;
	private     int		m_parentElementId; 
	private     String	m_description;
    /**
     * Set after the description has been quote-escaped in mapToVector, so a second write of the
     * same object does not escape it again.
     */
    private     boolean	m_hasDescBeenEscaped = false;
    /**
     * True until an insert succeeds; while true, delete does nothing and write inserts without
     * deleting first.
     */
    private		boolean m_isNewObject;

    private static final String MY_TABLE_NAME="CxReposProjElements";
    private static final String REPOSITORY_VERSION_NUMBER = "1.0.0";

    /**
     * Every other constructor chains here, so each instance gets its table name and queries from
     * initAccessors and starts flagged as new.
     */
    public ReposProjElement() {
		super();

		setReposObjType(28);
		initAccessors();
		m_isNewObject = true;
	}

	public ReposProjElement(String projectId) {
		this();
		if (isTraceEnabled(5)) {
			printTrace("Create new project element definition with project ID: " + projectId);
		}
		setProjectId(projectId);

	}

	/**
	 * Create a new element object while copying attributes from
	 * the given attribute vector.
	 *
	 * @param attributes The vector of attributes.
	 * @throws RepositoryException
	 */
	private ReposProjElement(CxVector attributes)
		throws RepositoryException
	{
		// Used by retrieve for each result row; the loaded object keeps m_isNewObject true from
		// this(), because mapFromVector does not change it.
		this();
		mapFromVector(attributes);
	}

	public ReposProjElement(String elementName, String elementType, String projectId) {
		this(projectId);
		setElementName(elementName);
		setEntityName(elementName);
		setElementType(elementType);
	}

	public ReposProjElement(String elementName, String elementType, String projectId, int elementId, int parentElementId)
	{
		this(elementName, elementType, projectId);
		setElementId(elementId);
		setParentElementId(parentElementId);
	}

	/**
	 * This method creates the schema for the element entity.
	 *
	 * @param session The PersistentSession used to create the schema
	 * @throws RepositoryException
	 */
	public void createSchema(PersistentSession session)
		throws RepositoryException
	{
		if (isTraceEnabled(6)) {
			printTrace("Creating schema for " + MY_TABLE_NAME);
		}
		// DBMS types 1 and 2 get nvarchar columns in the else branch; types 3 and 5 get varchar
		// columns here; any other type is rejected with message 2139.
		if ((getConfiguredDbms() != 1) && (getConfiguredDbms()
			!= 2))
		{
			if ((getConfiguredDbms() != 3)
				&& (getConfiguredDbms() != 5))
			{
				throw new RepositoryException(msg.generateMsg(
							2139,
							6));
			}

			try {

// the null clause is left out for DBMS type 5
				String nullClause = null;
				// For type 5 the Description column has no explicit null clause; type 3 gets "
				// null ".
				if ( getConfiguredDbms() == 5 )
					nullClause = "";
				else
					nullClause = " null ";


				session.executeImmediate(
						"create table CxReposProjElements (projId varchar(80)not null, "
						+ "Name varchar(80)not null, "
						+ "elementType varchar(30)not null, " + "id integer not null, "
						+ "parentId integer not null, "
						+ "Description varchar(255)" + nullClause + ")");
				// The unique index allows one row per project, name and type. deleteQuery and the
				// predicate retrieve match only name and project, so they can reach several rows
				// that share a name but differ in type.
				session.executeImmediate(
				"create unique index CxReposProjElm_idx on CxReposProjElements(projId, name, elementType)");

			}
			catch (InterchangeExceptions e) {
				throw new RepositoryException(msg.generateMsg(
						2006, 7, e.getMessage()));
			}
		}
		else {
			try {
				String nullClause = null;

				session.executeImmediate("create table CxReposProjElements "
						+ "(projId nvarchar(80)not null, "
						+ "Name nvarchar(80)not null, "
						+ "elementType nvarchar(30)not null, "
						+ "id integer not null, "
						+ "parentId integer not null, "
						+ "Description nvarchar(255)" + nullClause + ")");

				session.executeImmediate(
				"create unique index CxReposProjElm_idx on CxReposProjElements(projId, name, elementType)");
			}
			catch (InterchangeExceptions e) {
				throw new RepositoryException
						(msg.generateMsg
							(2006,
							 7, e.getMessage()));
			}

		}

		// write the version of this schema we're storing in the database
		ReposVersion versRecord = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
        // The version record is compared with REPOSITORY_VERSION_NUMBER. An equal stored version
        // is left alone, a different one is deleted and rewritten, and a missing one is written,
        // so a repeated createSchema leaves exactly one version entry for this table.
        versRecord.registerAccessors(session);
		try {
			ReposVersion existingRecord = versRecord.retrieve(session, MY_TABLE_NAME);
			if (existingRecord.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
				// repository version numbers does not match
				existingRecord.delete(session);
				versRecord.write(session);
			}
		} catch (ReposEntityNotFoundException e) {
			// no entry in the repository directory
			versRecord.write(session);
		}

	}

	public void deleteAll(PersistentSession session) throws RepositoryException {
		if ( isTraceEnabled(4) ) {
			printTrace("Deleting all project elements");
		}
		try {
			// Has no WHERE clause, so it removes element rows for every project, not just this
			// object's project.
			session.executeImmediate("delete from CxReposProjElements");
		} catch (InterchangeExceptions ex) {
			throw new RepositoryException(msg.generateMsg(2117,
				6, "", "project elements", ex.getMessage()));
		}
	}

	public void deleteAllElementsForProject(PersistentSession session) throws RepositoryException  {
		if ( isTraceEnabled(4) ) {
			printTrace("Deleting all project elements");
		}
		try {
			CxVector parms = new CxVector(1);
			parms.add( getProjectId() );
			// Binds this object's project ID, which must be set first; a null ID is passed through
			// as the parameter.
			session.executeImmediate("delete from CxReposProjElements WHERE projId = ?", parms);
		} catch (InterchangeExceptions ex) {
			throw new RepositoryException(msg.generateMsg(2117,
				6, "", "project elements", ex.getMessage()));
		}
	}

	/**
	 * This method sets the table name, service names and queries.
	 *
	 */
	public void initAccessors()
	{
		myTableName = MY_TABLE_NAME;
		RETRIEVE = new String("Project Element Retrieve");
		PREDICATE_RETRIEVE = new String("Project Element PredRetrieve");
		// Looks up every element of one project; retrieve binds the project ID.
		RETRIEVE_ACCESSOR =
			new String("select * from CxReposProjElements where projId = ?");
		RETRIEVE_ACCESSOR_WITH_PREDICATE =
			new String("select * from CxReposProjElements where name = ? and projId = ?");
		writeQuery =
			new String("insert into CxReposProjElements values(?, ?, ?, ?, ?, ?)");
		// With no update query, write replaces a stored row by deleting it and inserting again.
		updateQuery = null;

		deleteQuery =
			new String("delete from CxReposProjElements where name = ? and projId = ?");

	}

	/**
	 * This method upgrades the repository from previous releases.
	 *
	 * @throws RepositoryException
	 */
	public void upgrade() throws RepositoryException
	{;}

	/**
	 * This method writes the object to the repository.
	 *
	 * @param session The PeristentSession used to write the component object.
	 */
	public void write(PersistentSession session)
		throws RepositoryException
	{
	    try {

		/*
		 * Ok, now we need to decide if we are doing a create on the repository, or an
		 * update. The only mechanism we have to enforce this is the m_isNewObject
		 * field. If this field is "true", and we are asked to write this object,
		 * then we know we are storing a newly created object, so we need to do a
		 * create. Otherwise, we know we are storing an object we read from the
		 * repository. In this case, the default behavior is to update the object.
		 */
		if (!m_isNewObject ) {
		    // Then our default behavior is to update the object
		    delete(session);
		    // Setting the flag back to true means that if the insert below fails, a later write
		    // inserts without trying the delete again.
		    m_isNewObject = true;
		}
		if (isTraceEnabled(2)) {
			printTrace("Writing project element definition " + getEntityName());
		}
		// mapToVector validates before building the parameters, so a validation error here is
		// raised after the old row has already been deleted.
		session.executeImmediate(writeQuery, mapToVector());
		m_isNewObject = false;
	    } catch (Exception exp) {
		// Any failure becomes message 2118. InterchangeExceptions contribute their message text;
		// other exceptions contribute their toString, which also names the exception class.
		CxVector messageParms = new CxVector(4);
		messageParms.addElement("");
		messageParms.addElement("project element definition");
		messageParms.addElement(getEntityName());
		if (exp instanceof InterchangeExceptions)
		    messageParms.addElement(exp.getMessage());
		else
		    messageParms.addElement(exp.toString());
		throw new RepositoryException(msg.generateMsg(2118,
				6, messageParms));
	    }
	}

	/**
	 * Retrieves all element definitions of this object's project.
	 */
	public final Enumeration retrieve(PersistentSession session)
		throws RepositoryException
	{
		if (isTraceEnabled(1)) {
			printTrace("Retrieving all repository project elements definitions with project ID " + getProjectId());
		}
		try {
			CxVector parameters = new CxVector(1);
			parameters.add( getProjectId() );
			// The RETRIEVE service runs the project query; the session is then iterated, and each
			// row arrives as a CxVector of column values.
			session.doService(RETRIEVE, parameters);
			CxVector v = new CxVector();
			while (session.hasMoreElements()) {
				CxVector attributes = (CxVector) session.nextElement();
				RepositoryEntity entity = new ReposProjElement(attributes);
				if (isTraceEnabled(1)) {
					printTrace(entity.getEntityName());
				}
				v.addElement(entity);
			}
			// All rows are read into a local vector before returning, so the caller's enumeration
			// does not depend on the session's cursor.
			return v.elements();
		} catch (Exception exp) {
			throw new RepositoryException(msg.generateMsg(2113,
				6,
				"",
				"project elements definitions with project ID " + getProjectId(),
				exp.getMessage()));
		}
	}


	/**
	 * Loads this element definition by element name and project ID.
	 */
	public void retrieveIt(PersistentSession session) throws RepositoryException {
		// Parameter order must match RETRIEVE_ACCESSOR_WITH_PREDICATE: element name, then project
		// ID.
		CxVector predicateAttributes = new CxVector();
		predicateAttributes.addElement( getElementName() );
		predicateAttributes.addElement( getProjectId() );

		if ( isTraceEnabled(1) ) {
			 printTrace("Retrieving repository project element definition " +
				getElementName());
		}
		try {
			 session.doService(PREDICATE_RETRIEVE, predicateAttributes);

 		     // Only the first matching row is loaded into this object; the session is released
 		     // straight after.
 		     if (session.hasMoreElements()) {
				mapFromVector((CxVector) session.nextElement());
				session.release();
			} else {
					// No matching row raises ReposEntityNotFoundException with message 2102 naming
					// the element.
					throw new ReposEntityNotFoundException(msg.generateMsg(
						2102,
						6,
						"Error: ",
						" project definition ",
						getElementName()));
			}
	   	} catch (PersistentSessionException exp) {
			// Rolls back an open transaction and releases the session. Errors during this cleanup
			// are swallowed, so the caller sees the original failure as message 2111.
			try {
			   if ( session.inTransaction() )
			   		session.rollback();
			   session.release();
			} catch (PersistentSessionException ex) {}
			throw new RepositoryException(msg.generateMsg(
					2111,
					6,
					"",
					" project element definition ",
					getElementName(),
					exp.getMessage()));
	    } catch (RepositoryException exp) {
			try {
			   if( session.inTransaction() )
	                  session.rollback();
			   session.release();
			} catch (PersistentSessionException ex) {}
			// A RepositoryException, such as one from mapFromVector, is rethrown unchanged after
			// the same cleanup.
			throw exp;
		} catch (Exception exp) {
			CxVector messageParms = new CxVector(4);
			session.release();

			messageParms.addElement("");
			messageParms.addElement(" project element definition ");
			messageParms.addElement(getElementName());
			if (exp instanceof InterchangeExceptions)
				messageParms.addElement(exp.getMessage());
			else
				messageParms.addElement(exp.toString());
			throw new RepositoryException(msg.generateMsg(
					2111,
					6,
					messageParms));
		}

	}

	/**
	 * Deletes this element definition unless it has not been written yet.
	 */
	public void delete(PersistentSession session)
	 	throws RepositoryException
	{

		CxVector predicateAttributes = new CxVector(2);

		// An object that was never written has no stored row to remove.
		if (m_isNewObject)
		    // then there's nothing to do.
		    return;

		// The entity name is the element name whenever the name was set through setElementName,
		// and it is bound first to match deleteQuery.
		predicateAttributes.addElement( getEntityName() );
		predicateAttributes.addElement( getProjectId() );
		try {
			session.executeImmediate(deleteQuery, predicateAttributes);
		} catch (Exception exp) {
			CxVector messageParms = new CxVector(4);
			messageParms.addElement("");
			messageParms.addElement("project element definition");
			messageParms.addElement(getEntityName());
			if (exp instanceof InterchangeExceptions)
				messageParms.addElement(exp.getMessage());
			else
			    messageParms.addElement(exp.toString());
			throw new RepositoryException(msg.generateMsg(2117,
				6, messageParms));
		}

	}


	/**
	 * Sets the element name, which is also used as the entity name.
	 */
	public final void setElementName(String name) {
		m_elementName = name;
		// Keeps the entity name in step with the element name, because delete, write and the error
		// messages read getEntityName.
		setEntityName(name);
	}

	public final String getElementName() {
		return m_elementName;
	}

	public final void setProjectId( String name ) {
		m_projId = name;
	}

	public final String getProjectId() {
		return m_projId;
	}

	public final void setElementType(String type) {
		m_elementType = type;
	}

	public final String getElementType() {
		return m_elementType;
	}

	public final void setDescription(String description) {
		m_description = description;
	}

	public final String getDescription() {
		return m_description;
	}

	public final void setElementId(int elementId) {
		m_elementId = elementId;

	}

	public final int getElementId() {
		return m_elementId;
	}

	public final void setParentElementId(int parentElementId) {
		m_parentElementId = parentElementId;

	}

	public final int getParentElementId() {
		return m_parentElementId;
	}


	/**
	 * Checks that name, project ID and element type are set and at most 80 characters long.
	 */
	private final void validateObjectAttributes()
		throws RepositoryException
	{
		String entityName = getEntityName();
		// Checks name, then project ID, then element type, and reports only the first that fails.
		// For example, a 90-character name throws message 2154 with that name and the limit 80,
		// even if the other two values are also invalid.
		if ( (entityName != null) && (entityName.length() <= 80) ) {
			String projectId = getProjectId();
			if ( (projectId != null) && (projectId.length() <= 80) ) {
				String elementType = getElementType();
				if ( (elementType != null) && (elementType.length() <= 80) ) {
					return;
				}
				CxVector messageParms = new CxVector();
				messageParms.addElement("");
				messageParms.addElement(getEntityVersion().toString() + " project Element definition");
				messageParms.addElement(elementType);
				messageParms.addElement(new Integer(80));
				throw new RepositoryException(msg.generateMsg(2154, 6, messageParms));
			}
			CxVector messageParms = new CxVector();
			messageParms.addElement("");
			messageParms.addElement(getEntityVersion().toString() + " project Element definition");
			messageParms.addElement(projectId);
			messageParms.addElement(new Integer(80));
			throw new RepositoryException(msg.generateMsg(2154, 6, messageParms));
		}
		CxVector messageParms = new CxVector();
		messageParms.addElement("");
		messageParms.addElement(getEntityVersion().toString() + " project Element definition");
		messageParms.addElement(entityName);
		messageParms.addElement(new Integer(80));
		throw new RepositoryException(msg.generateMsg(2154, 6, messageParms));
	}

	private final void mapFromVector(CxVector attributes)
		throws RepositoryException
	{
		// Reads the columns in table order: project ID, name, type, id, parent id, description.
		// The two integer columns are unboxed from Integer.
		int index = 0;

		try {
			setProjectId((String) attributes.elementAt(index++));
			setElementName((String) attributes.elementAt(index++));
			setElementType((String) attributes.elementAt(index++));
			setElementId((Integer) attributes.elementAt(index++));
			setParentElementId((Integer) attributes.elementAt(index++));
			// A null description column becomes an empty string, so getDescription on a loaded
			// object does not return null.
			if (attributes.elementAt(index) != null) {
				setDescription((String) attributes.elementAt(index++));
			} else {
				setDescription("");
				index++;
			}
		} catch (ArrayIndexOutOfBoundsException exp) {
			// An ArrayIndexOutOfBoundsException from reading the attributes becomes message 2001,
			// naming the entity when its name is already known.
			CxVector messageParms = new CxVector(2);
			if ( getEntityName() == null )
				messageParms.addElement("project Element definition");
			else
				messageParms.addElement("project Element definition: " + getEntityName());

			messageParms.addElement(exp.toString());
			throw new RepositoryException(msg.generateMsg(2001,
			7, messageParms));
		}
	}

	private final CxVector mapToVector()
		throws RepositoryException
	{
		CxVector attributes = new CxVector();
		// Bound in place of a null description, so the insert stays at six parameters.
		CxSqlNull oracleNull = new CxSqlNull(5);

		// FIRST validate the attributes
		validateObjectAttributes();
		attributes.addElement(getProjectId());
		attributes.addElement(getElementName());
		attributes.addElement(getElementType());
		attributes.addElement(new Integer(getElementId()));
		attributes.addElement(new Integer(getParentElementId()));

		if ( (getDescription() != null) && (!m_hasDescBeenEscaped) ) {
			// The escaped text is stored back into the description field, so getDescription
			// returns the escaped form after the first write.
			setDescription(escapeQuotes(getDescription()));
			m_hasDescBeenEscaped = true;
		}

		attributes.addElement((getDescription() == null) ? oracleNull : getDescription());

		return attributes;
	}

}
