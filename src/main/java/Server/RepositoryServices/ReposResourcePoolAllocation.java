/*
 * Stores and loads resource pool allocation rows, each holding a resource name, owner name, owner
 * type, resource class name and a minimum and maximum allocation value, in a single table. The
 * four text columns form the unique key, and their concatenation is used as the entity name.
 * Objects come from the six-argument constructor for new entries, or from a CxVector row for
 * entries read back by retrieveAsAVector. update() inserts a new object or rewrites the two
 * allocation values of an existing one, and it does nothing when no setter has marked the object
 * dirty. The column order in mapToVector, mapFromVector, the insert statement and the table
 * definition must all agree.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Vector;

/******************************************************************************
 *
 *  Repository implementation of the resource pool allocation.  This
 *  implementation is a class that subclasses RepositoryEntity which gives it
 *  support that allows the class to store and retrieve itself to and from the
 *  backing store engine that is configured in the system.
 *
 *****************************************************************************/

public class ReposResourcePoolAllocation extends RepositoryEntity
{

	public static final String copyrights = "Licensed Material - Property of IBM "
											+ "IBM(R) ValreDor(R) Servers, 5724-C10. "
											+ "(C) Copyright IBM Corp. 1997-2002"
											+ " - All Rights Reserved. "
											+ "US Government Users Restricted Rights - Use,"
											+ " duplication or"
											+ "disclosure restricted by GSA "
											+ "ADP Schedule Contract with IBM Corp.";

	//----------------------------------------------------------------------
	//  Repository support ...
	//----------------------------------------------------------------------

	private String resourceName;
	private String ownerName;
	private String ownerType;
	private String resourceClassName;
	private int minAllocValue;
	private int maxAllocValue;
	/**
	 * Tells update() to insert instead of update. Only the six-argument constructor sets it to
	 * true. The copy constructor takes its value from the source object, and write() clears it
	 * after a successful insert.
	 */
	private boolean isNewObject;

	/**************************************************************************
	 *
	 *  The following field is the version number that is registered with the
	 *  repository framework.  The second field is the name of the table
	 *  that this object will store itself into.
	 *
	 *************************************************************************/
	private final static String REPOSITORY_VERSION_NUMBER = "4.0.0";
	/**
	 * Also passed to insertVersion in createSchema, so the table is recorded with
	 * REPOSITORY_VERSION_NUMBER.
	 */
	private final static String MY_TABLE_NAME = "CxReposResourcePoolAllocation";

	/**
	 * Used as the index name in each of the database-specific index statements in createSchema.
	 */
	private final static String MY_IDX_NAME = "ResrcePoolAllocIdx";

	//---------------------------------------------------------------------
	//  Constructor support ....
	//---------------------------------------------------------------------

	public ReposResourcePoolAllocation()
	{
		// Unlike the other constructors, this one does not call setReposObjType or set msgPrefix,
		// and isNewObject stays false.
		super();

		initAccessors();
		initSpecialAccessors();
	}

	/**************************************************************************
	 *
	 *  Creates an empty Resource Pool Allocation object that uses the given
	 *  prefix in its error messages.
	 *
	 *  @param  msgPrefix - a prefix for error messages.
	 *
	 *
	 *************************************************************************/

	public ReposResourcePoolAllocation(String msgPrefix)
	{
		super();

		// Every constructor except the no-argument one sets object type 26.
		setReposObjType(26);

		this.msgPrefix = msgPrefix;

		initAccessors();
		initSpecialAccessors();
	}

	public ReposResourcePoolAllocation(ReposResourcePoolAllocation entity)
	{
		// Chains to the six-argument constructor, which builds the entity name and sets
		// isNewObject to true before the next line replaces that flag.
		this(entity.resourceName, entity.ownerName, entity.ownerType,

			 entity.resourceClassName, entity.minAllocValue, entity.maxAllocValue);

		// Copies the source's insert-or-update state, so a copy of an entry that was already read
		// or written is updated, not inserted again.
		isNewObject = entity.getIsNewObject();
	}

	public ReposResourcePoolAllocation(String resourceName,
									   String ownerName,
									   String ownerType,
									   String resourceClassName,
									   int minAllocValue,
									   int maxAllocValue)
	{
		super();
		if (isTraceEnabled(5))
		{
			printTrace(
				"Resource Pool Allocation entry " + resourceName +
				"," + minAllocValue + "," + maxAllocValue
				+ " for owner " + ownerName + ", " + ownerType
				+ " created");
		}
		setReposObjType(26);

		this.isNewObject = true;
		// The key parts are joined with no separator, for example "pool" + "owner" + "type" +
		// "cls" gives "poolownertypecls".
		this.setEntityName(resourceName + ownerName + ownerType +
						   resourceClassName);
		this.resourceName = resourceName;
		this.ownerName = ownerName;
		this.ownerType = ownerType;
		this.resourceClassName = resourceClassName;
		this.minAllocValue = minAllocValue;
		this.maxAllocValue = maxAllocValue;
		initAccessors();
		initSpecialAccessors();
	}

	public ReposResourcePoolAllocation(CxVector data)
		throws RepositoryException
	{
		super();

		setReposObjType(26);

		initAccessors();
		initSpecialAccessors();

		// Runs after the accessors are set up. isNewObject keeps its false default here, so a
		// later update() on a loaded row takes the update path, not the insert path.
		this.mapFromVector(data);
	}

	//----------------------------------------------------------------------
	// Initialization methods ...
	//----------------------------------------------------------------------

	public final void initAccessors()
	{
		this.myTableName = MY_TABLE_NAME;
		// RETRIEVE and PREDICATE_RETRIEVE are the service names passed to session.doService in the
		// two retrieveAsAVector methods. The accessor strings set below hold the SQL beside them.
		this.RETRIEVE =
			"Resource Pool Allocation Retrieve";
		this.PREDICATE_RETRIEVE =
			"Resource Pool Alocation PredRetrieve";

		this.RETRIEVE_ACCESSOR = "select * from " + this.myTableName;
		// Filters on only three of the four key columns, so one query can return several rows, one
		// for each resourceClassName.
		this.RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " +
												myTableName
												+
			" where resourceName = ? and " +
			"ownerName = ? and ownerType = ?";
		// Placeholders are bound in this order: min value, max value, then the four key columns.
		// The params vector built in update() follows the same order.
		updateQuery = "update " + myTableName
					  + " set "
					  + "minAllocValue = ? , "
					  + "maxAllocValue = ? "
					  + " where "
					  + "resourceName = ? "
					  + " and ownerName = ? "
					  + "and ownerType = ? "
					  + "and resourceClassName = ? ";

		// Uses positional values with no column list, so mapToVector's order must match the column
		// order of the create table statement.
		writeQuery = "insert into " + myTableName +
			" values (?, ?, ?, ?, ?, ?)";
		deleteQuery = "delete from " + myTableName
					  + " where "
					  + "resourceName = ? "
					  + " and ownerName = ? "
					  + "and ownerType = ? "
					  + "and resourceClassName = ? ";
	}

	/**************************************************************************
	 *
	 *  This is a method that sub-classes of the base repository entity should
	 *  implement.  It is used to initialize any special accessors for the
	 *  particular repository entity being implemented.
	 *
	 *************************************************************************/

	public void initSpecialAccessors()
	{
		//  do nothing ...
	}

	public void registerSpecialAccessors(PersistentSession session)
		throws
		RepositoryException
	{
	}

	public final void createSchema(PersistentSession session)
		throws
		RepositoryException
	{
		if (isTraceEnabled(6))
		{
			printTrace("Creating schema for table " + myTableName);
		}

		try
		{
			// Value 1 gets nvarchar columns and every other value gets varchar. resourceClassName
			// is 84 characters wide while the other text columns are 80.
			if (getConfiguredDbms() == 1)
			{
				session.executeImmediate(
					"create table " + myTableName + " (" +
					"resourceName nvarchar(80) not null, " +
					"ownerName nvarchar(80) not null, " +
					"ownerType nvarchar(80) not null, " +
					"resourceClassName nvarchar(84) not null, " +
					"minAllocValue integer not null, " +
					"maxAllocValue integer not null)"
				);
			}
			else
			{
				session.executeImmediate(
					"create table " + myTableName + " (" +
					"resourceName varchar(80) not null, " +
					"ownerName varchar(80) not null, " +
					"ownerType varchar(80) not null, " +
					"resourceClassName varchar(84) not null, " +
					"minAllocValue integer not null, " +
					"maxAllocValue integer not null)");
			}

			// Only values 1, 3, 4 and 5 have an index statement. Each builds a unique index over
			// the four key columns, which makes a second insert with the same key fail.
			if (getConfiguredDbms() == 1)
			{
				session.executeImmediate(

					"create unique clustered index " + MY_IDX_NAME + " on " + myTableName +
					"(resourceName, ownerName, ownerType, resourceClassName)");
			}
			else if (getConfiguredDbms() == 3)
			{
				session.executeImmediate(

					"create unique index " + MY_IDX_NAME + " on " +
					myTableName + "(resourceName, ownerName, ownerType, resourceClassName)");
			}
			else if (getConfiguredDbms() == 4)
			{
				session.executeImmediate(
					"create unique cluster index " + MY_IDX_NAME +
					" on " + myTableName + "(resourceName, ownerName, ownerType, resourceClassName)");
			}
			else if (getConfiguredDbms() == 5)
			{
				session.executeImmediate(
					"create unique index " + MY_IDX_NAME + " on " +
					myTableName + "(resourceName, ownerName, ownerType, resourceClassName)" +
					" cluster allow reverse scans");
			}
			else
			{
				// By this point the table has already been created, so for an unsupported database
				// value the exception leaves a table with no index and no version row.
				throw new RepositoryException(
					msg.generateMsg(2139, 6));
			}

			// Runs only after both the table and the index statements have succeeded.
			insertVersion(session, MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
		}
		catch (InterchangeExceptions e)
		{
			// InterchangeExceptions from any of the statements above are turned into message 2006.
			throw new RepositoryException(
				msg.generateMsg(2006, 7, e.getMessage()));
		}
	}

	public void upgrade()
		throws
		RepositoryException
	{
		// do nothing ...
	}

	/**************************************************************************
	 *
	 *  Reads all resource pool allocations from the repository.
	 *
	 *************************************************************************/

	public final Enumeration retrieve() throws RepositoryException
	{
		// The whole result is loaded into a Vector first, so the session is released before the
		// caller walks the enumeration.
		return retrieveAsAVector().elements();
	}

	public final Vector retrieveAsAVector() throws RepositoryException
	{
		RepositoryEntity entity = null;
		Vector vector = null;

		if (isTraceEnabled())
		{
			printTrace("Retrieving all resource pool allocations... ");
		}

		PersistentSession session = getConnection();

		try
		{
			// Runs the service registered under the RETRIEVE name. The loop below then pulls one
			// CxVector per row from the same session.
			session.doService(RETRIEVE);

			vector = new Vector();

			while (session.hasMoreElements())
			{
				// Each row goes through the CxVector constructor, which uses mapFromVector and so
				// expects six values in table column order.
				entity = new ReposResourcePoolAllocation(
					(CxVector) session.nextElement());
				if (isTraceEnabled())
				{
					printTrace(entity.getEntityName());
				}
				vector.addElement(entity);
			}

			// Released here on success, and in each catch block below before the exception is
			// thrown, so the connection is freed on every path shown.
			session.release();
		}
		catch (PersistentSessionException e)
		{
			session.release();

			Vector data = new Vector(3);

			data.addElement("");
			data.addElement("all resource pool allocations");
			data.addElement(e.getMessage());

			throw new RepositoryException(

				msg.generateMsg(2113,
								6,
								data));
		}
		catch (RepositoryException e)
		{

			// A RepositoryException, such as one from mapFromVector, is caught before the general
			// Exception handler so it is rethrown unchanged and not rewrapped as message 2113.
			session.release();

			throw e;
		}

		catch (Exception e)
		{
			session.release();

			Vector data = new Vector(3);

			data.addElement("");
			data.addElement("all resource pool allocations");

			// InterchangeExceptions contribute only their message, and any other exception
			// contributes its toString(), which includes the class name.
			if (e instanceof InterchangeExceptions)
			{
				data.addElement(e.getMessage());
			}
			else
			{
				data.addElement(e.toString());
			}

			throw new RepositoryException(

				msg.generateMsg(2113,
								6,
								data));
		}

		return vector;
	}

	public final Enumeration retrieve(
		String _resourceName,
		String _ownerName,
		String _ownerType) throws RepositoryException
	{
		return retrieveAsAVector(_resourceName,
								 _ownerName, _ownerType).elements();
	}

	public final Vector retrieveAsAVector(
		String _resourceName,
		String _ownerName,
		String _ownerType) throws RepositoryException
	{
		RepositoryEntity entity = null;
		Vector vector = null;
		// Values are added in the order of the three placeholders in
		// RETRIEVE_ACCESSOR_WITH_PREDICATE: resource name, owner name, owner type.
		CxVector predicate = new CxVector(3);
		predicate.addElement(_resourceName);
		predicate.addElement(_ownerName);
		predicate.addElement(_ownerType);
		if (isTraceEnabled())
		{
			printTrace("Retrieving all resource pool allocations for " +
					   _resourceName + ", " +
					   _ownerName + ", " + _ownerType + "... ");
		}

		PersistentSession session = getConnection();

		try
		{
			// Uses the same loop, release and error mapping as the unfiltered retrieve, but the
			// error text names the three filter values.
			session.doService(PREDICATE_RETRIEVE, predicate);

			vector = new Vector();

			while (session.hasMoreElements())
			{
				entity = new ReposResourcePoolAllocation(
					(CxVector) session.nextElement());
				if (isTraceEnabled())
				{
					printTrace(entity.getEntityName());
				}
				vector.addElement(entity);
			}

			session.release();
		}
		catch (PersistentSessionException e)
		{
			session.release();

			Vector data = new Vector(3);

			data.addElement("");
			data.addElement(
				"resource pool allocations for " +
				_resourceName + ", " +
				_ownerName + ", " + _ownerType + "... ");
			data.addElement(e.getMessage());

			throw new RepositoryException(

				msg.generateMsg(2113,
								6,
								data));
		}
		catch (RepositoryException e)
		{

			session.release();

			throw e;
		}

		catch (Exception e)
		{
			session.release();

			Vector data = new Vector(3);

			data.addElement("");
			data.addElement(
				"resource pool allocations for " +
				_resourceName + ", " +
				_ownerName + ", " + _ownerType + "... ");

			if (e instanceof InterchangeExceptions)
			{
				data.addElement(e.getMessage());
			}
			else
			{
				data.addElement(e.toString());
			}

			throw new RepositoryException(

				msg.generateMsg(2113,
								6,
								data));
		}

		return vector;
	}

	protected final void write(PersistentSession session)
		throws
		RepositoryException
	{
		try
		{
			if (isTraceEnabled(2))
			{
				printTrace("Writing " +
						   this.getEntityName() + "," +
						   this.minAllocValue + "," +
						   this.maxAllocValue);
			}

			// Inserts all six columns from mapToVector. A duplicate key is rejected by the unique
			// index and reported here as message 2118.
			session.executeImmediate(writeQuery, mapToVector());

			// Cleared only after the insert succeeds, so after a failed write the next update()
			// tries the insert again.
			this.isNewObject = false;
		}
		catch (InterchangeExceptions e)
		{
			Vector data = new Vector(4);

			data.addElement(msgPrefix + ": ");
			data.addElement("resource pool allocation entry:");
			data.addElement(this.getEntityName());
			data.addElement(e.getMessage());

			throw new RepositoryException(
				msg.generateMsg(2118,
								6,
								data));
		}
	}

	public final void update(PersistentSession session)
		throws
		RepositoryException
	{
		// A new object is inserted and the method returns at once, so its dirty flag is not
		// checked.
		if (isNewObject)
		{
			write(session);
			return;
		}
		// Only setMinAllocValue and setMaxAllocValue in this class set dirty, so an unchanged
		// loaded object causes no database call.
		if (!dirty)
		{
			return;
		}

		if (isTraceEnabled(3))
		{
			printTrace("Updating " +
					   this.getEntityName() + "," +
					   this.maxAllocValue + ", " +
					   this.minAllocValue);
		}

		// Only the two allocation values can change in the table. The four key values in the where
		// clause pick the row.
		Vector params = new Vector(4);
		params.addElement(new Integer(minAllocValue));
		params.addElement(new Integer(maxAllocValue));
		params.addElement(resourceName);
		params.addElement(ownerName);
		params.addElement(ownerType);
		params.addElement(resourceClassName);

		try
		{
			session.executeImmediate(updateQuery, params);

			// A count of zero means no row had this key, for example because it was deleted after
			// being read. The session is then rolled back and message 2114 is thrown.
			if (session.getUpdateCount() <= 0)
			{
				try
				{
					Vector data = new Vector(4);

					// If the rollback itself fails, the PersistentSessionException is reported as
					// message 2003 instead of 2114.
					session.rollback();

					data.addElement(msgPrefix + ": ");
					data.addElement("resource pool allocation entry:");
					data.addElement(this.getEntityName());

					throw new RepositoryException

						(msg.generateMsg(2114,
										 6,
										 data));
				}
				catch (PersistentSessionException e)
				{
					Vector data = new Vector(1);
					data.addElement(e.getMessage());

					throw new RepositoryException(
						msg.generateMsg(2003,
										7,
										data));
				}
			}
		}
		catch (RepositoryException re)
		{
			// Rethrows the 2114 or 2003 exception as is, so the InterchangeExceptions handler
			// below cannot turn it into message 2116.
			throw re;
		}

		catch (InterchangeExceptions e)
		{
			Vector data = new Vector(4);

			data.addElement(msgPrefix + ": ");
			data.addElement("resource pool allocation entry:");
			data.addElement(this.getEntityName());
			data.addElement(e.getMessage());

			throw new RepositoryException(
				msg.generateMsg(2116,
								6,
								data));
		}
	}

	public void delete(PersistentSession session)
		throws
		RepositoryException
	{
		// All four key columns are bound, in the where-clause order of deleteQuery.
		Vector primaryKey = new Vector(3);
		primaryKey.addElement(resourceName);
		primaryKey.addElement(ownerName);
		primaryKey.addElement(ownerType);
		primaryKey.addElement(resourceClassName);

		try
		{
			if (isTraceEnabled(4))
			{
				printTrace("Deleting " +
						   this.getEntityName() + "," +
						   this.minAllocValue + "," +
						   this.maxAllocValue);
			}

			session.executeImmediate(deleteQuery, primaryKey);

			// No matching row gives message 2136. Database errors are reported separately below as
			// message 2117.
			if (session.getUpdateCount() <= 0)
			{
				Vector data = new Vector(4);

				data.addElement(msgPrefix + ": ");
				data.addElement("resource pool allocation entry:");
				data.addElement(this.getEntityName());

				throw new RepositoryException

					(msg.generateMsg(2136,
									 6,
									 data));
			}
		}
		catch (InterchangeExceptions e)
		{
			Vector data = new Vector(5);

			data.addElement(msgPrefix + ": ");
			data.addElement("resource pool allocation entry:");
			data.addElement(this.getEntityName());
			data.addElement(e.getMessage());

			throw new RepositoryException(
				msg.generateMsg(2117,
								6,
								data));
		}
	}

	public void deleteAll(PersistentSession session)
		throws
		RepositoryException
	{
		try
		{
			if (isTraceEnabled(4))
			{
				printTrace("Deleting all resource pool allocations."
					   );
			}

			// Removes every row and does not check the update count, so running it on an empty
			// table is not an error.
			session.executeImmediate("delete from " + myTableName);
		}
		catch (InterchangeExceptions e)
		{
			throw new RepositoryException(
				msg.generateMsg(2117,
								6,
								"resource pool allocation entry",
								e.getMessage()));
		}
	}

	public final void mapFromVector(CxVector data)
		throws
		RepositoryException
	{

		// The field position advances in table column order: four strings, then the minimum and
		// maximum values as Integers.
		int fieldPos = 0;

		try
		{
			this.resourceName = (String) data.elementAt(fieldPos++);
			this.ownerName = (String) data.elementAt(fieldPos++);
			this.ownerType = (String) data.elementAt(fieldPos++);
			this.resourceClassName = (String) data.elementAt(fieldPos++);
			// The entity name is set before the integers are read, so the error text below can
			// name the row when the vector is too short for the last two values.
			this.setEntityName(this.resourceName + this.ownerName +
							   this.ownerType + this.resourceClassName);
			this.minAllocValue = ( (Integer) data.elementAt(fieldPos++)).
				intValue();
			this.maxAllocValue = ( (Integer) data.elementAt(fieldPos++)).
				intValue();
		}
		catch (ArrayIndexOutOfBoundsException e)
		{

			// A vector with fewer than six elements ends up here and is reported as message 2002.
			// If the failure came before the name was set, the class name is used instead.
			Vector errorData = new Vector(1);
			errorData.addElement(msgPrefix + ": ");
			if (this.getEntityName() != null)
			{
				errorData.addElement(this.getEntityName());
			}
			else
			{
				errorData.addElement("ReposResourcePoolAllocation");
			}
			throw new RepositoryException(
				msg.generateMsg(2002, 7, errorData));
		}
	}

	public final CxVector mapToVector()
		throws
		RepositoryException
	{
		// Produces the six insert values in table column order. mapFromVector reads them back in
		// the same order.
		CxVector data = new CxVector(6);

		data.addElement(resourceName);
		data.addElement(ownerName);
		data.addElement(ownerType);
		data.addElement(resourceClassName);

		data.addElement(new Integer(minAllocValue));
		data.addElement(new Integer(maxAllocValue));
		return data;
	}

	public final String getResourceName()
	{
		return this.resourceName;
	}

	public final String getOwnerName()
	{
		return this.ownerName;
	}

	public final String getOwnerType()
	{
		return this.ownerType;
	}

	public final String getResourceClassName()
	{
		return this.resourceClassName;
	}

	public int getMinAllocValue()
	{
		return this.minAllocValue;
	}

	public int getMaxAllocValue()
	{
		return this.maxAllocValue;
	}

	public void setMinAllocValue(int minAllocValue)
	{
		this.minAllocValue = minAllocValue;
		// Marking dirty lets update() send the change. Changing the value without setting dirty
		// would be skipped for an already-stored row.
		this.dirty = true;
	}

	public void setMaxAllocValue(int maxAllocValue)
	{
		this.maxAllocValue = maxAllocValue;
		this.dirty = true;
	}

	public final boolean getIsNewObject()
	{
		return this.isNewObject;
	}

	public final void setIsNewObject(boolean isNewObject)
	{
		// Setting this to true makes the next update() insert a new row, and setting it to false
		// makes it update an existing one.
		this.isNewObject = isNewObject;
	}

}
