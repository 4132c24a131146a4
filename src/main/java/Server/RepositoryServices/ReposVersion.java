/*
 * Stores and reads named version entries, each a name and a version string, in the CxReposVersions
 * table. Each constructor calls initAccessors first, which sets the SQL strings and accessor names
 * that the write, update, delete and retrieve methods use. createSchema builds the table and a
 * unique index on name, with DDL chosen by the configured DBMS code, and then seeds the Master
 * entry. upgrade later compares that stored Master version with the built-in number and raises it
 * when it is older. Rows move in and out as CxVectors in name-then-version order through
 * mapFromVector and mapToVector.
 */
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
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

public class ReposVersion extends RepositoryEntity {

	public final static String copyrights =  "Licensed Material - Property of Example Vendor "
		+ "Example(R) Servers, 0000-X00. "
		+ "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. "
		+ "Restricted Rights - Use, duplication or"
		+ "disclosure restricted by contract with Example Vendor.";
	/**
	 * Name of the entry that holds the repository's own schema version; createSchema seeds it and
	 * upgrade reads and raises it.
	 */
	protected static final String REPOS_MASTER_VERSION = "Master";
	protected static final String REPOS_COLLABORATIONS_VERSION =
		"CxReposCollaborations";
	protected static final String REPOS_CONNECTORS_VERSION = "CxReposConnectors";
	protected static final String REPOS_BUSOBJ_SPEC_VERSION =
		"CxReposBusinessObjectSpecs";
	protected static final String REPOS_BUSOBJ_SPEC_ATTR_VERSION =
		"CxReposBusObjSpecAttrs";
	protected static final String REPOS_BUSOBJREFS_VERSION =
		"CxReposBusinessObjectReferences";
	protected static final String REPOS_PROPERTIES_VERSION = "CxReposProperties";
	protected static final String REPOS_ATTRIBUTES_VERSION = "CxReposAttributes";
	protected static final String REPOS_VERBS_VERSION = "CxReposVerbs";
	protected static final String REPOS_MERC_MAPPING_VERSION = "CxReposMercMaps";
	protected static final String REPOS_SPECATTRIBUTES_VERSION =
		"CxReposSpecAttributes";
	protected static final String REPOS_SCENARIOS_VERSION = "CxReposScenarios";
	protected static final String REPOS_BLOBS_VERSION = "CxReposBlobs";
	protected static final String REPOS_DEPENDENCY_VERSION =
		"CxReposDependency";
	protected static final String REPOS_SYSINFO_VERSION = "CxReposSysInfo";
	protected static final String REPOS_SCHEDULE_VERSION = "CxReposSchedule";
	protected static final String REPOS_RELNS_VERSION = "CxReposRelns";
	protected static final String REPOS_RELN_ROLES_VERSION =
		"CxReposRelnRoles";
	protected static final String REPOS_RELN_ROLE_BOATTR_VERSION =
		"CxReposRoleBOAttrs";
	protected static final String REPOS_NATIVE_MAPS_VERSION =
		"CxReposNativeMaps";
	protected static final String REPOS_DLMS_VERSION = "CxReposDLMs";
	protected static final String REPOS_DLMMETHODS_VERSION =
		"CxReposDLMMethods";
	protected static final String REPOS_DLMPARMREFS_VERSION =
		"CxReposDLMParmRefs";
	protected static final String REPOS_ASSOCIATED_MAPS = 
		"CxReposAssociatedMaps";
	protected static final String REPOS_BENCHMARK_VERSION = "CxReposBenchmark";
	protected static final String REPOS_BENCH_COMPONENT_VERSION =
		"CxReposBMComp";
	protected static final String REPOS_BENCHBUSOBJ_VERSION =
		"CxReposBenchBO";
	protected static final String REPOS_RESOURCE = "CxReposResources";
	protected static final String REPOS_RESOURCE_CLASS =
		"CxReposResourceClasses";
	protected static final String REPOS_RESOURCE_POOL_ALLOCATION =
		"CxReposResourcePoolAllocation";
	protected static final String REPOS_PROJECTS_VERSION =
                "CxReposProjects";
	protected static final String REPOS_PROJELEMENTS_VERSION =
                "CxReposProjElements";

	/**
	 * Version that createSchema writes for Master and that upgrade compares against; a stored
	 * Master below this triggers the upgrade path.
	 */
	private static final String REPOS_MASTER_VERSION_NUMBER = "2.0.0";
	private static final String MY_TABLE_NAME = "CxReposVersions";

	/**
	 * Sets only the accessor strings; name and version stay unset until they are mapped from a row
	 * or set directly.
	 */
	public ReposVersion()
	{
		this.initAccessors();
	}

	/**
	 * A version string that CxVersion cannot parse does not fail construction; the entry falls
	 * back to 0.0.0, which then compares below any real version such as 2.0.0.
	 */
	public ReposVersion(String name, String version)
	{
		if (isTraceEnabled(5))
			printTrace("Created version " + name + ", " + version);

		setEntityName(name);
		try
		{
			setEntityVersion(new CxVersion(version));
		}
		catch (CxVersionFormatException e)
		{
			setEntityVersion(new CxVersion(0, 0, 0));
		}
		this.initAccessors();
	}

	/**
	 * Builds an entry from a result row; accessors are set before mapping so the object can be
	 * written or updated afterwards.
	 */
	public ReposVersion(CxVector vector) throws RepositoryException
	{
		this.initAccessors();
		mapFromVector(vector);
	}

	/**
	 * The insert binds name then version, matching mapToVector's order, while the update binds
	 * version first and name second to fit "set version = ? where name = ?". The retrieve methods
	 * pass RETRIEVE and PREDICATE_RETRIEVE to doService, so these names must match the accessors
	 * registered for the two select strings.
	 */
	public final void initAccessors()
	{
		this.myTableName = MY_TABLE_NAME;

		RETRIEVE = "Versions Retrieve";
		PREDICATE_RETRIEVE = "Versions PredRetrieve";
		RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE =
			"select * from " + MY_TABLE_NAME + " where name = ?";
		updateQuery =
			"update "
				+ MY_TABLE_NAME
				+ " set version = ?"
				+ " where name = ?";
		writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?)";
		deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
	}

	/**
	 * No accessors beyond those from initAccessors are needed, so both special-accessor hooks do
	 * nothing.
	 */
	public void initSpecialAccessors()
	{
	}

	public void registerSpecialAccessors(PersistentSession ps)
		throws RepositoryException
	{
	}

	/**
	 * If the DBMS code is not recognised, an error is raised before any table exists. If either
	 * DDL statement fails, the error is wrapped and the Master row is not written.
	 */
	public final void createSchema(PersistentSession ps)
		throws RepositoryException
	{
		if (isTraceEnabled(6))
		{
			printTrace("Creating schema for " + MY_TABLE_NAME);
		}

		// For codes 1 and 2 the columns are nvarchar and the unique index on name is clustered;
		// the 80-character name width is the limit that mapToVector enforces.
		if (getConfiguredDbms()== 1 || getConfiguredDbms()== 2)
		{
			try
			{
				ps.executeImmediate(
					"create table "
						+ MY_TABLE_NAME
						+ "(name nvarchar(80)"
						+ "not null, version nvarchar(30) not null)");

				ps.executeImmediate(
					"create unique clustered index VersionsIndex"
						+ " on "
						+ MY_TABLE_NAME
						+ "(name)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(
					msg.generateMsg(
						2050,
						6,
						"Versions",
						e.getMessage()));
			}
		}
		else if (getConfiguredDbms()== 3)
		{
			// For code 3 the columns are plain varchar and the unique index carries no clustering
			// clause.
			try
			{
				ps.executeImmediate(
					"create table "
						+ MY_TABLE_NAME
						+ "(name varchar(80)"
						+ "not null, version varchar(30) not null)");

				ps.executeImmediate(
					"create unique index VersionsIndex"
						+ " on "
						+ MY_TABLE_NAME
						+ "(name)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(
					msg.generateMsg(
						2050,
						6,
						"Versions",
						e.getMessage()));
			}
		}

		else if (getConfiguredDbms()== 5)
		{
			// For code 5 the unique index adds "cluster allow reverse scans".
			try
			{
				ps.executeImmediate(
					"create table "
						+ MY_TABLE_NAME
						+ "(name varchar(80)"
						+ "not null, version varchar(30) not null)");

				ps.executeImmediate(
					"create unique index VersionsIndex"
						+ " on "
						+ MY_TABLE_NAME
						+ "(name) cluster allow reverse scans");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(
					msg.generateMsg(
						2050,
						6,
						"Versions",
						e.getMessage()));
			}
		}
		else if (getConfiguredDbms()== 4)
		{
			// For code 4 the index is declared as "unique cluster".
			try
			{
				ps.executeImmediate(
					"create table "
						+ MY_TABLE_NAME
						+ "(name varchar(80)"
						+ "not null, version varchar(30) not null)");

				ps.executeImmediate(
					"create unique cluster index VersionsIndex"
						+ " on "
						+ MY_TABLE_NAME
						+ "(name)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(
					msg.generateMsg(
						2050,
						6,
						"Versions",
						e.getMessage()));
			}
		}
		else
		{
			// Any other configured DBMS code is rejected without touching the database.
			throw new RepositoryException(
				msg.generateMsg(
					2139,
					6));
		}

		// Seeding Master at the current version number means a freshly created schema passes
		// upgrade without change. Accessors are registered on the session before the row is
		// written.
		ReposVersion mver =
			new ReposVersion(REPOS_MASTER_VERSION, REPOS_MASTER_VERSION_NUMBER);
		registerAccessors(ps);
		mver.write(ps);
	}

	public final CxVersion getVersion()
	{
		return getEntityVersion();
	}

	/**
	 * Opens its own connection and runs the parameterless RETRIEVE. Each row becomes a
	 * ReposVersion through the vector constructor, and the entries are returned as an enumeration;
	 * an empty table yields an empty enumeration. Any exception releases the connection and is
	 * replaced by one generic error.
	 */
	public final Enumeration retrieve() throws RepositoryException
	{
		PersistentSession ps = null;
		RepositoryEntity entity;
		CxVector vector = new CxVector();

		if (isTraceEnabled())
			printTrace("Retrieving all version entries...");

		ps = getConnection();

		try
		{

			ps.doService(RETRIEVE, null);

			while (ps.hasMoreElements())
			{
				entity = new ReposVersion((CxVector) ps.nextElement());
				if (isTraceEnabled())
					printTrace(entity.getEntityName());
				vector.addElement(entity);
			}

			ps.release();

		}

		catch (Exception e)
		{
			ps.release();
			throw new RepositoryException(
				msg.generateMsg(
					2113,
					6,
					"versions"));
		}
		return vector.elements();
	}

	/**
	 * Expects exactly one row for the name. Zero rows raise ReposEntityNotFoundException and two
	 * or more raise RepositoryException. The connection is this method's own and is released on
	 * every path shown.
	 */
	public final ReposVersion retrieve(String name) throws RepositoryException
	{
		PersistentSession ps = null;
		ReposVersion entity = null;
		CxVector vector = new CxVector();

		if (isTraceEnabled())
			printTrace("Retrieving version for " + name);

		vector.addElement(name);

		ps = getConnection();

		try
		{
			ps.doService(PREDICATE_RETRIEVE, vector);
			if (ps.hasMoreElements())
			{
				entity = new ReposVersion((CxVector) ps.nextElement());
				if (ps.hasMoreElements())
				{
					ps.release();
					// Setting ps to null after releasing lets the RepositoryException handler
					// below skip a second release.
					ps = null;
					throw new RepositoryException(
						msg.generateMsg(
							2103,
							6,
							"version entry",
							name));
				}
				ps.release();
			}

			else
			{
				ps.release();
				ps = null;
				throw new ReposEntityNotFoundException(
					msg.generateMsg(
						2102,
						6,
						"",
						"version entry",
						name));
			}
		}
		catch (RepositoryException e)
		{
			if (ps != null)
				ps.release();
			throw e;
		}
		catch (Exception e)
		{
			ps.release();
			// InterchangeExceptions contribute their message text; any other exception contributes
			// its toString form.
			if (e instanceof InterchangeExceptions)
				throw new RepositoryException(
					msg.generateMsg(
						2111,
						6,
						"",
						"version entry",
						name,
						e.getMessage()));
			else
				throw new RepositoryException(
					msg.generateMsg(
						2111,
						6,
						"",
						"version entry",
						name,
						e.toString()));
		}
		return entity;
	}

	/**
	 * Works on the caller's session and does not release it on success or when no row is found.
	 * The caller keeps ownership and decides when to release.
	 */
	public final ReposVersion retrieve(PersistentSession ps, String name)
		throws RepositoryException
	{
		ReposVersion entity = null;
		CxVector vector = new CxVector();

		if (isTraceEnabled())
			printTrace("Retrieving version for " + name);

		vector.addElement(name);

		try
		{
			ps.doService(PREDICATE_RETRIEVE, vector);
			if (ps.hasMoreElements())
			{
				entity = new ReposVersion((CxVector) ps.nextElement());
				if (ps.hasMoreElements())
				{
					ps.release();
					throw new RepositoryException(
						msg.generateMsg(
							2103,
							6,
							"version entry",
							name));
				}
			}

			else
			{
				throw new ReposEntityNotFoundException(
					msg.generateMsg(
						2102,
						6,
						"",
						"version entry",
						name));
			}
		}

		catch (PersistentSessionException e)
		{
			throw new RepositoryException(
				msg.generateMsg(
					2111,
					6,
					"",
					"version entry",
					name,
					e.getMessage()));
		}

		return entity;
	}

	/**
	 * Binds the version string and then the name. An update count of zero or less means no row has
	 * that name; the work is rolled back and an error is raised. If the rollback itself fails, a
	 * different error carrying the session message is raised instead.
	 */
	public final void update(PersistentSession ps) throws RepositoryException
	{
		CxVector vector = new CxVector();

		if (isTraceEnabled(3))
			printTrace("Updating version for " + this.getEntityName());

		vector.addElement(getEntityVersion().toString());
		vector.addElement(getEntityName());

		try
		{
			ps.executeImmediate(updateQuery, vector);

			if (ps.getUpdateCount() <= 0)
			{
				try
				{
					CxVector v = new CxVector(3);
					ps.rollback();
					v.addElement("version entry");
					v.addElement(getEntityName());
					throw new RepositoryException(
						msg.generateMsg(
							2114,
							6,
							v));
				}
				catch (PersistentSessionException e)
				{
					CxVector v = new CxVector(2);
					v.addElement(e.getMessage());
					throw new RepositoryException(
						msg.generateMsg(
							2003,
							7,
							v));
				}
			}
		}
		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(4);
			v.addElement("version entry");
			v.addElement(getEntityName());
			v.addElement(e.getMessage());
			throw new RepositoryException(
				msg.generateMsg(2117, 6, v));
		}

	}


	/**
	 * The delete count is not checked, so deleting a name that has no row returns normally.
	 */
	public final void delete(PersistentSession ps) throws RepositoryException
	{
		CxVector vector = new CxVector();

		if (isTraceEnabled(4))
			printTrace("Deleting version for " + getEntityName());

		vector.addElement(getEntityName());

		try
		{
			ps.executeImmediate(deleteQuery, vector);
		}

		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(4);

			v.addElement("version entry");
			v.addElement(getEntityName());
			v.addElement(e.getMessage());
			throw new RepositoryException(
				msg.generateMsg(2117, 6, v));
		}
	}

	/**
	 * The delete-all accessor is registered on first use. A DuplicateAccessorException is ignored,
	 * so repeated calls on the same session reuse the registration already made.
	 */
	public final void deleteAll(PersistentSession ps)
		throws RepositoryException
	{
		if (isTraceEnabled(4))
			printTrace("Deleting all version entries");


		try
		{
			try
			{
				ps.registerAccessor(
					"VersionDelAll",
					"delete from " + MY_TABLE_NAME);
			}
			catch (DuplicateAccessorException dupex)
			{
			}
			ps.doService("VersionDelAll", null);
		}
		catch (InterchangeExceptions e)
		{
			throw new RepositoryException(
				msg.generateMsg(
					2117,
					6,
					"versions",
					e.getMessage()));
		}
	}

	/**
	 * A PersistentSessionException from the insert is reported with its message. Any other
	 * failure, such as the name-length check in mapToVector, is rewrapped using the exception's
	 * toString text.
	 */
	public final void write(PersistentSession ps) throws RepositoryException
	{
		if (isTraceEnabled(2))
			printTrace("Writing version for " + this.getEntityName());

		try
		{
			ps.executeImmediate(writeQuery, mapToVector());
		}
		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(4);
			v.addElement("");
			v.addElement("version entry");
			v.addElement(getEntityName());
			v.addElement(e.getMessage());
			throw new RepositoryException(
				msg.generateMsg(2118, 6, v));
		}
		catch (Exception e)
		{
			CxVector v = new CxVector(4);
			v.addElement("version entry");
			v.addElement(getEntityName());
			v.addElement(e.toString());
			throw new RepositoryException(
				msg.generateMsg(2118, 6, v));
		}
	}

	/**
	 * Borrows its own connection for write(ps) and releases it after success or after a
	 * RepositoryException.
	 */
	public final void write() throws RepositoryException
	{
		PersistentSession ps = null;
		if (isTraceEnabled(2))
			printTrace("Writing version for " + this.getEntityName());

		ps = getConnection();

		try
		{
			write(ps);
			ps.release();
		}
		catch (RepositoryException e)
		{
			ps.release();
			throw e;
		}

	}

	/**
	 * Reads Master through retrieve(name), which uses its own connection. Only when the stored
	 * version is older does this method open a second connection. For example, a stored 1.0.0 is
	 * below 2.0.0, so it is rewritten as 2.0.0, while a stored 2.0.0 leaves everything untouched.
	 */
	public final void upgrade() throws RepositoryException
	{
		PersistentSession ps = null;
		ReposVersion vers = null;

		try
		{
			vers = this.retrieve(REPOS_MASTER_VERSION);

			if (vers.getVersion().compareTo(REPOS_MASTER_VERSION_NUMBER) < 0)
			{
				ps = getConnection();

				// Only for DBMS code 3 are both columns altered to not null before the version is
				// raised; other codes update the version alone.
				if (getConfiguredDbms()== 3)
				{
					CxContext.log.logMsg(
						msg.generateMsg(
							97,
							5,
							MY_TABLE_NAME));
					ps.executeImmediate(
						"alter table " + MY_TABLE_NAME + " modify name not null");
					ps.executeImmediate(
						"alter table "
							+ MY_TABLE_NAME
							+ " modify version not null");
				}

				vers.setEntityVersion(new CxVersion(REPOS_MASTER_VERSION_NUMBER));
				vers.update(ps);
				ps.release();
			}
		}

		catch (InterchangeExceptions e)
		{
			if (ps != null)
			{
				ps.release();
			}
			throw new RepositoryException(e.getExceptionObject());
		}

	}

	/**
	 * Reads position 0 as the name and position 1 as the version; for example, the row ["Master",
	 * "2.0.0"] gives that name and version.
	 */
	private final void mapFromVector(CxVector vector)
		throws RepositoryException
	{
		int i = 0;

		try
		{
			setEntityName((String) vector.elementAt(i++));
			setEntityVersion(new CxVersion((String) vector.elementAt(i++)));
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			CxVector v = new CxVector(2);
			if (getEntityName() == null)
				v.addElement("ReposVersion");
			else
				v.addElement(getEntityName());
			throw new RepositoryException(
				msg.generateMsg(2001,
		7,
		v));
		}
		catch (CxVersionFormatException e)
		{
			CxVector v = new CxVector(2);
			if (getEntityName() == null)
				v.addElement("ReposVersion");
			else
				v.addElement(getEntityName());
			throw new RepositoryException(
				msg.generateMsg(2001,
		7,
		v));
		}
	}

	/**
	 * Produces the insert's bind values in column order, name then version string.
	 */
	private final CxVector mapToVector() throws RepositoryException
	{
		CxVector vector = new CxVector();

		// Names longer than the 80-character column are rejected before any SQL runs; an
		// 81-character name fails here, while an 80-character name passes.
		if (getEntityName().length() > 80)
		{
			CxVector v = new CxVector(4);
			v.addElement("");
			v.addElement("version");
			v.addElement(getEntityName());
			v.addElement(new Integer(80));
			throw new RepositoryException(
				msg.generateMsg(2154, 6, v));
		}

		vector.addElement(getEntityName());
		vector.addElement(getEntityVersion().toString());

		return vector;
	}
}
