/*
 * Maps one row of the CxReposResources table, keyed by resource name, owner name and owner type
 * and holding an integer value and status, to an object, and keeps the resource pool allocations
 * tied to that key. Each constructor sets the object type and builds the SQL strings. The extra
 * queries are looked up by name on a session, so registerSpecialAccessors must have run on a
 * session before retrieveValue or retrieveResourcesForOwner use it. Rows arrive as CxVector
 * objects in column order and become objects through mapFromVector, and mapToVector gives the same
 * order back for the insert. The isNewObject flag makes update choose between inserting and
 * updating, the dirty flag set by the modifiers lets update skip unchanged objects, and
 * allocations are checked against the value when set and then written, updated or deleted through
 * the same session as the resource row.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;

import java.util.Enumeration;
import java.util.Vector;

//---------------------------------------------------------------------------
// Class: ReposResource
// Description:
//      Represents a resource owned by an entity
//---------------------------------------------------------------------------
public class ReposResource extends RepositoryEntity
{
	public static final String        copyrights = 
"Licensed Material - Property of IBM " +
"IBM(R) ValreDor(R) Servers, 5724-C10. " +
"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
"US Government Users Restricted Rights - Use, duplication or" +
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// queries
	private String RESOURCE_VALUE_RETRIEVAL;
	/**
	 * Each _RETRIEVAL field holds the name under which the matching _ACCESSOR SQL is registered on
	 * a session; doService is later given the name, not the SQL, so an unregistered name cannot be
	 * served.
	 */
	private String RESOURCE_VALUE_RETRIEVAL_ACCESSOR;
	private String RESOURCES_FOR_OWNER_RETRIEVAL;
	private String RESOURCES_FOR_OWNER_RETRIEVAL_ACCESSOR;

	// fields
	private  String resourceName;
	/**
	 * Together with resourceName and ownerType this forms the three-column key used by the
	 * predicate, value, update and delete queries and by the unique index.
	 */
	private  String ownerName;
	private  String ownerType;
	/**
	 * The total that validateResourceAllocations measures the allocations against; it is written
	 * by insert and update and loaded by mapFromVector and retrieveValue.
	 */
	private  int    resourceValue;
	/**
	 * Stored with the row and written back unchanged by update unless setStatus changes it; it is
	 * loaded by mapFromVector, exists and retrieveValue, and otherwise keeps Java's default of 0.
	 */
	private  int    status;

	/**
	 * True means no row is known to exist yet, so update inserts through write; every constructor
	 * except the four-argument one leaves Java's default of false.
	 */
	private  boolean isNewObject;

	/**
	 * Recorded by createSchema through insertVersion as the version of this table.
	 */
	private static final String REPOSITORY_VERSION_NUMBER = "4.0.0";

	// Table/Index name constants go here
	private static final String MY_TABLE_NAME = "CxReposResources";
	/**
	 * The index is unique over the three key columns, so a second insert with the same key is
	 * rejected by the database.
	 */
	private static final String MY_IDX_NAME   = "ResourceIndex";

	/**
	 * Stays null until setResourcePoolAllocations or delete fills it; write and update skip
	 * allocations while it is null, whereas delete loads them from the repository first.
	 */
	private ReposResourcePoolAllocation[] allocArray;	// array of resource pool allocations owned by this resource

	//-----------------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------------

	public ReposResource()
	{
		super();
		// The code 23 is passed to the base class by every constructor as this object's type.
		setReposObjType(23);
		initAccessors();
		initSpecialAccessors();
	}

	public ReposResource( String srcPass )
	{
		super();
		setReposObjType(23);
		// The prefix opens the first parameter of the error messages built by write, update and
		// delete, and the one built by mapFromVector.
		msgPrefix = srcPass;
		initAccessors();
		initSpecialAccessors();
	}

	public ReposResource( String resourceName, String ownerName, String ownerType )
	{
		// Delegates with a value of 0; with that value validateResourceAllocations rejects any
		// allocation whose max is above 0.
		this (resourceName, ownerName, ownerType, 0);
	}

	public ReposResource( String resourceName, String ownerName, String ownerType, int value )
	{
		super();
		setReposObjType(23);

		// Marks the object unsaved so that its first update inserts a row instead of updating one.
		isNewObject      = true;

		// The entity name mirrors resourceName, as mapFromVector also sets it, so traces and error
		// texts show the resource name.
		setEntityName(resourceName);
		this.resourceName = resourceName;
		this.ownerName    = ownerName;
		this.ownerType    = ownerType;
		this.resourceValue= value;

		initAccessors();
		initSpecialAccessors();
		if(isTraceEnabled(5))
			printTrace("Resource " + this.resourceName        + "," +
											 this.resourceValue       + " for owner " +
											 this.ownerName         + ", "  +
											 this.ownerType         + " constructed" );
	}

	public ReposResource( CxVector vec ) throws RepositoryException
	{
		super();
		setReposObjType(23);
		initAccessors();
		initSpecialAccessors();
		// Fills all five fields from one row, which must hold its columns in table order.
		mapFromVector(vec);
	}

	//-----------------------------------------------------------------------
	// initAccessors
	// Sets up a group of strings representing the various JDBCaccessors
	// for the specific persistent subclass.
	//-----------------------------------------------------------------------
	public final void initAccessors()
	{
		/* Table/Index name constants */
		myTableName =  MY_TABLE_NAME ;

		/* Accessors */
		RETRIEVE                     = "Resources Retrieve";
		// The predicate query binds the three key values in the order resource name, owner name,
		// owner type, which is the order exists supplies.
		PREDICATE_RETRIEVE           = "Resources PredRetrieve";

		RETRIEVE_ACCESSOR                = "select * from "+myTableName;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from "+myTableName+
																				" where resourceName = ? and ownerName = ? and ownerType = ?" ;
		// Parameter order is value, status, then the three key columns; update builds its vector
		// to match.
		updateQuery  = "update "+myTableName+" set value = ?, status = ? " +
									 " where resourceName = ? and ownerName = ? and ownerType = ? ";
		// The five placeholders take the columns in table order, which is the order mapToVector
		// produces.
		writeQuery   = "insert into "+myTableName+" values (?, ?, ?, ?, ?)";
		deleteQuery = "delete from "+myTableName+
									" where resourceName = ? and ownerName = ? and ownerType = ? ";
	}

	public void initSpecialAccessors()
	{
		RESOURCE_VALUE_RETRIEVAL          = "Resource Value Retrieval";
		// Returns value then status, which retrieveValue reads by position 0 and 1.
		RESOURCE_VALUE_RETRIEVAL_ACCESSOR = "select value, status from CxReposResources"+
																		" where resourceName = ? and ownerName = ? and ownerType = ? ";
		RESOURCES_FOR_OWNER_RETRIEVAL          = "Resources For Owner Retrieval";
		// Filters on the owner only, so one call yields every resource of that owner.
		RESOURCES_FOR_OWNER_RETRIEVAL_ACCESSOR       = "select * from CxReposResources where" +
																									 " ownerName = ? and ownerType = ? ";
	}
	
	public void registerSpecialAccessors(PersistentSession session) throws RepositoryException 
	{
		try 
		{
			// Both names must be on the session before it serves retrieveValue or
			// retrieveResourcesForOwner.
			session.registerAccessor(RESOURCE_VALUE_RETRIEVAL, RESOURCE_VALUE_RETRIEVAL_ACCESSOR);
			session.registerAccessor(RESOURCES_FOR_OWNER_RETRIEVAL, RESOURCES_FOR_OWNER_RETRIEVAL_ACCESSOR);
		} 
		catch (PersistentSessionException e) 
		{
            // Session failures are rethrown as RepositoryException carrying the original exception
            // object.
            throw new RepositoryException(e.getExceptionObject());
        }
	}

	//-----------------------------------------------------------------------
	// createSchema
	// Creates the table and index for ReposResource in the database and
	// records the table version.
	//-----------------------------------------------------------------------
	public final void createSchema( PersistentSession session ) throws RepositoryException
	{
		if(isTraceEnabled(6))
			printTrace( "Creating schema for table " + myTableName);

		try
		{
			// create the table

			if ( getConfiguredDbms() == 1 )
			{
				// A DBMS code of 1 gets nvarchar key columns and a clustered index; codes 3, 4 and
				// 5 get varchar columns and their own index syntax.
				session.executeImmediate( "create table " + myTableName + " " +
																	" (resourceName nvarchar(80) not null, " +
																	"ownerName nvarchar(80) not null, " +
																	"ownerType nvarchar(80) not null, " +
																	"value integer not null, "          +
																	"status integer not null)");
			}
			else
			{
				session.executeImmediate( "create table " + myTableName + " " +
																	" (resourceName varchar(80) not null, " +
																	"ownerName varchar(80) not null, " +
																	"ownerType varchar(80) not null, " +
																	"value integer not null, "          +
																	"status integer not null)");
			}

			// create the index
			if( getConfiguredDbms() == 1 )
			{
				// The index statements differ only in syntax; each one covers the same three key
				// columns in the same order.
				session.executeImmediate( "create unique clustered index " + MY_IDX_NAME +
							" on " + myTableName + "(resourceName, ownerName, ownerType)");
			}
			else if(getConfiguredDbms() == 3)
			{
				session.executeImmediate( "create unique index " + MY_IDX_NAME +
							" on " + myTableName + "(resourceName, ownerName, ownerType)");
			}
			else if(getConfiguredDbms() == 4)
			{
				session.executeImmediate( "create unique cluster index " + MY_IDX_NAME +
							" on " + myTableName + "(resourceName, ownerName, ownerType)");
			}
			else if(getConfiguredDbms() == 5)
			{
				session.executeImmediate( "create unique index " + MY_IDX_NAME +
							" on " + myTableName + "(resourceName, ownerName, ownerType)" +
							" cluster allow reverse scans");
			}
			else
			{
					// Any other code throws here, after the create table statement above has
					// already executed, and the version insert below is not reached.
					throw( new RepositoryException(msg.generateMsg( 2139,
									6 ) ) );
			}
			// insert the version
			insertVersion( session, myTableName, REPOSITORY_VERSION_NUMBER);
		}
		catch(InterchangeExceptions e)
		{
			// InterchangeExceptions from these statements are wrapped with message 2006 and their
			// own message text.
			throw(new RepositoryException(
					msg.generateMsg( 2006, 7, e.getMessage() )));
		}
	}

	//-----------------------------------------------------------------------
	// upgrade
	// Nothing needs to be upgraded for this table.
	//-----------------------------------------------------------------------
	public void upgrade() throws RepositoryException
	{
	}

	//-----------------------------------------------------------------------
	// retrieve
	// performs a "retrieve all" on the resources in this repository.
	// the returned Enumeration  will contain objects of type ReposResource.
	//-----------------------------------------------------------------------
	public final Enumeration retrieve( ) throws RepositoryException
	{
		// All rows are loaded into memory first, then an Enumeration over that list is returned.
		Vector retVector = retrieveAsAVector();
		return retVector.elements();
	}
	
	//---------------------------------------------------------------------
	// retrieveAsAVector
	//---------------------------------------------------------------------
	public final Vector retrieveAsAVector( ) throws RepositoryException
	{
		PersistentSession ps       = null;
		Vector            vlist    = null;
		ReposResource     rr    = null;
		Vector            retErrParams;

		if (isTraceEnabled())
			printTrace("Retrieving all resources... " );
	
		// No finally block is used, so the session is released on the success path and again in
		// each catch branch.
		ps = getConnection();

		try
		{
			// Runs the registered retrieve-all query; the rows are then read one at a time as
			// CxVector objects.
			ps.doService(RETRIEVE);

			vlist = new Vector();
			while (ps.hasMoreElements())
			{
				// Create an object from the next row of data
				rr =  new ReposResource((CxVector)ps.nextElement());

				// Tracing is checked per row, so with tracing on each loaded resource name is
				// printed.
				if(isTraceEnabled())printTrace( rr.getEntityName() );
				vlist.addElement(rr);
			}
			ps.release();
			return vlist;
		}
		catch ( PersistentSessionException e )
		{
			ps.release();
			// The three message parameters are an empty prefix, a description of what was being
			// fetched and the cause text.
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement( "all resources" );
			retErrParams.addElement(e.getMessage());
			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
		catch ( RepositoryException re )
		{
			ps.release();
			throw re;
		}
		catch ( Exception e )
		{
			ps.release();
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement( "all resources" );
			// InterchangeExceptions supply their own message; any other exception uses toString,
			// which also names its class.
			if( e instanceof InterchangeExceptions)
				retErrParams.addElement(e.getMessage());
			else 
				retErrParams.addElement(e.toString());
			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
	}

	//-----------------------------------------------------------------------
	// retrieveResourcesForOwner
	// returns a Vector of ReposResources (possibly empty) owned by the
	// passed in ownerName and ownerType.
	//-----------------------------------------------------------------------
	public final Vector retrieveResourcesForOwner(String ownerName, String ownerType)
		throws RepositoryException
	{
		PersistentSession ps       = null;
		Vector            vlist    = null;
		ReposResource     rr    = null;
		Vector            retErrParams;

		if (isTraceEnabled())
			printTrace("Retrieving all resources for owner " + ownerName + ", " + ownerType);

		// The session is taken before the try, so a failure to get one propagates without any
		// release.
		ps = getConnection();

		try
		{
			// Parameters follow the placeholder order of the owner query: owner name, then owner
			// type.
			CxVector cv = new CxVector(2);
			cv.addElement(ownerName);
			cv.addElement(ownerType);

			ps.doService(RESOURCES_FOR_OWNER_RETRIEVAL, cv);

			// An owner with no stored rows yields an empty Vector, not an error.
			vlist = new Vector();
			while (ps.hasMoreElements())
			{
				// Create an object from the next row of data
				rr =  new ReposResource((CxVector)ps.nextElement());

				if(isTraceEnabled())printTrace( rr.getEntityName() );
				vlist.addElement(rr);
			}
			ps.release();
			return vlist;
		}
		catch ( PersistentSessionException e )
		{
			ps.release();
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement( "all resources for owner " + ownerName + ", " + ownerType);
			retErrParams.addElement(e.getMessage());
			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
		catch ( RepositoryException re )
		{
			ps.release();
			throw re;
		}
		catch ( Exception e )
		{
			ps.release();
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement( "all resources for owner " + ownerName + ", " + ownerType);
			if( e instanceof InterchangeExceptions)
				retErrParams.addElement(e.getMessage());
			else 
				retErrParams.addElement(e.toString());
			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
	}

	//-----------------------------------------------------------------------
	// exists
	//-----------------------------------------------------------------------
	public final boolean exists(PersistentSession ps) throws RepositoryException
	{
		CxVector    cv     = null;
		boolean     res    = false;
		Vector      retErrParams        ;	// used to pass exception objects

		try
		{
			// Key values are bound in the order of the predicate query's where clause.
			cv = new CxVector(3);
			cv.addElement(resourceName);
			cv.addElement(ownerName);
			cv.addElement(ownerType);
			ps.doService(PREDICATE_RETRIEVE, cv);

			// A found row marks the object as stored, so a later update issues an update instead
			// of an insert, and its stored status is kept for that update to write back. The
			// session is left open for the caller to release.
			if(ps.hasMoreElements())
			{
				isNewObject = false;
				res = true; // means the object does exist
				// Index 4 is the fifth column, status, in the table's column order; the value
				// field of this object is not refreshed from the row.
				status = ((Integer)((CxVector)ps.nextElement()).elementAt(4)).intValue();
			}
		}
		catch (Exception e)
		{
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement("existence of resource "+resourceName+", "+ownerName+", "+ownerType);
			if( e instanceof InterchangeExceptions)
				retErrParams.addElement(e.getMessage());
			else 
				retErrParams.addElement(e.toString());

			throw ( new RepositoryException( msg.generateMsg( 2113,
							6, retErrParams ) ) );
		}
		// False when no row matched; isNewObject is then left as it was.
		return res;
	}

	//-----------------------------------------------------------------------
	// exists
	// Returns true if an object with this type and name
	// exists in the repository.
	// Performs a predicate query on key values to determine.
	//--------------------------------------------------------------
	public final boolean exists() throws RepositoryException
	{
		PersistentSession   ps     = null;
		boolean			   retValue = false;

		if (isTraceEnabled())
			printTrace( "Checking existence of resource... "+
				resourceName + ", " + ownerName + ", " + ownerType  );

		ps = getConnection();
		try
		{
			retValue = exists(ps);
		}
		finally
		{
			// Released in a finally block, so the session is returned even when the check throws.
			ps.release();
		}
		return retValue;
	}

	//-----------------------------------------------------------------------
	// retrieveValue
	// retrieve just the value for a given resource
	//--------------------------------------------------------------
	public final void retrieveValue() throws RepositoryException
	{
		PersistentSession ps = null;
		CxVector cv      = null;
		Vector retErrParams = null;

		// Cleared before the query runs, so the object counts as stored even when no row is found
		// and the method throws.
		isNewObject = false;

		if (isTraceEnabled())
			printTrace( "Retrieving value for resource " + resourceName + "... ");

		ps = getConnection();

		try
		{
		 	cv = new CxVector(3);
			cv.addElement(resourceName);
			cv.addElement(ownerName);
			cv.addElement(ownerType);
			// Runs the value query, so the session must have the special accessors registered.
			ps.doService(RESOURCE_VALUE_RETRIEVAL, cv);

			// The accessor selects the value and status columns, in that order. The status is kept
			// so that a later update writes it back unchanged.
			if(ps.hasMoreElements())
			{
				CxVector row = (CxVector)ps.nextElement();
				// Position 0 is value and position 1 is status, following the select list of the
				// value query.
				resourceValue = ((Integer)row.firstElement()).intValue();
				status        = ((Integer)row.elementAt(1)).intValue();
			}
			else
			{
				 // A missing row is an error here, unlike in exists, which simply returns false.
				 ps.release();
				 retErrParams = new Vector(2);
				 retErrParams.addElement("");
				 retErrParams.addElement("value for resource "+resourceName);
				 throw new RepositoryException(msg.generateMsg(2113,6,retErrParams));
			}
			ps.release();
		}
		catch ( PersistentSessionException e )
		{
			ps.release();
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement("value for resource " + resourceName);
			retErrParams.addElement(e.getMessage());
			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
		catch ( RepositoryException re )
		{
			ps.release();
			throw re;
		}
		catch ( Exception e )
		{
			ps.release();
			retErrParams = new Vector(3);
			retErrParams.addElement("");
			retErrParams.addElement("value for resource " + resourceName);
			if( e instanceof InterchangeExceptions)
				retErrParams.addElement(e.getMessage());
			else 
				retErrParams.addElement(e.toString());

			throw( new RepositoryException(
											msg.generateMsg( 2113,
											6, retErrParams ) ) );
		}
	}

	//-----------------------------------------------------------------------
	// write
	//--------------------------------------------------------------
	protected final void write( PersistentSession ps) throws RepositoryException
	{
		boolean ownTransaction = false;
		Vector err = null;
		try
		{
			if(isTraceEnabled(2))
				printTrace("Writing " + getEntityName() + "," + resourceValue);

			// A transaction is begun only when the caller has none; ownTransaction then makes this
			// method commit or roll back, otherwise the caller's transaction decides.
			if(!(ps.inTransaction()))
			{
				ps.beginWork();
				ownTransaction = true;
			}

			// Inserts the row with the five values from mapToVector; a duplicate key is refused by
			// the unique index.
			ps.executeImmediate(writeQuery, mapToVector() );

			// Write the array of allocations
			if (allocArray != null)
			{
				// Allocations are written after the resource row through the same session, so they
				// share its transaction.
				for (int i = 0, length = allocArray.length; i < length; i++)
					allocArray[i].write(ps);
			}

			if(ownTransaction)ps.commit();	
			// Cleared only after the insert and the allocation writes have succeeded, so a failed
			// write leaves the object marked new.
			isNewObject = false;
		}
		catch(InterchangeExceptions e)
		{
			try
			{
				// Only a transaction this method began is rolled back; a caller's transaction is
				// left for the caller to end.
				if(ownTransaction && ps.inTransaction()) ps.rollback() ;
				err = new Vector(4);
				err.addElement(msgPrefix + ": ");
				err.addElement("resource");
				err.addElement( getEntityName() );
				err.addElement(e.getMessage());
				throw(new RepositoryException(
					msg.generateMsg( 2118, 6, err )));
			}
			catch(PersistentSessionException e2)
			{
				throw(new RepositoryException(
					msg.generateMsg( 2118, 6, err )));
			}
		}
	}

	//-----------------------------------------------------------------------
	// update (with implicit transaction)
	//--------------------------------------------------------------
	public final void update() throws RepositoryException
	{
		PersistentSession    ps     = getConnection();
		try
		{
			update(ps);
		}
		finally
		{
			ps.release();
		}
	}

	//-----------------------------------------------------------------------
	// update (with explicit transaction)
	//--------------------------------------------------------------
	public final void update(PersistentSession ps) throws RepositoryException
	{
		boolean ownTransaction = false;
		Vector err = null;

		// A new object is inserted instead, whether or not it is dirty.
		if(isNewObject)
		{
			write(ps);
			return;
		}
		// A stored, unchanged object returns here without touching its allocations either.
		if(!dirty) return;

		if(isTraceEnabled(3))
			printTrace("Updating " + getEntityName() +"," + resourceValue);

		// The order matches updateQuery: the new value and status first, then the three key columns
		// of the where clause.
		Vector params = new Vector(5);
		// Boxed as Integer in the order value, status, then name, owner name, owner type, matching
		// updateQuery's placeholders.
		params.addElement(new Integer(resourceValue));
		params.addElement(new Integer(status));
		params.addElement(resourceName);
		params.addElement(ownerName);
		params.addElement(ownerType);

		try
		{
			if(!(ps.inTransaction()))
			{
				ps.beginWork();
				ownTransaction = true;
			}

			ps.executeImmediate(updateQuery,params);
			// Zero rows updated means no row has this key; an owned transaction is rolled back and
			// message 2114 is raised.
			if (ps.getUpdateCount() <= 0)
			{
				try
				{
					err = new Vector(4);
					if(ownTransaction) ps.rollback();
					err.addElement(msgPrefix + ": ");
					err.addElement("resource");
					err.addElement( getEntityName() );
					throw(new RepositoryException(msg.generateMsg(2114,
								6, err )));
				}
				catch (PersistentSessionException e)
				{
					err = new Vector(1);
					err.addElement(e.getMessage());
					throw(new RepositoryException(msg.generateMsg(2003,
									7, err )));
				}
			}

			// Write (update/insert) the array of allocations
			if (allocArray != null)
			{
				// Allocations are handled only after the row update succeeded, inside the same
				// transaction.
				for (int i = 0, length = allocArray.length; i < length; i++)
					allocArray[i].update(ps);
			}

			// A caller's transaction is not committed here; the caller ends it.
			if(ownTransaction)ps.commit();
		}
		catch(RepositoryException ehc)
		{
			try
			{
				// Any RepositoryException, including the one raised for zero updated rows, is
				// rethrown after rolling back a transaction this method began.
				if(ownTransaction && ps.inTransaction()) ps.rollback() ;
				throw(ehc);
			}
			catch(PersistentSessionException e)
			{
				throw(new RepositoryException(msg.generateMsg( 2116,
									6, err )));
			}
		}
		catch(InterchangeExceptions e)
		{
			try
			{
				// Same rollback rule as above, but the cause is wrapped with message 2116 and the
				// resource name.
				if(ownTransaction && ps.inTransaction()) ps.rollback() ;
				err = new Vector(4);
				err.addElement(msgPrefix + ": ");
				err.addElement("resource");
				err.addElement( getEntityName() );
				err.addElement(e.getMessage());
				throw(new RepositoryException(msg.generateMsg( 2116,
								6, err )));
			}
			catch(PersistentSessionException e2)
			{
				throw(new RepositoryException(msg.generateMsg( 2116,
										 6,	err )));
			}
		}
	}

	//-----------------------------------------------------------------------
	// delete
	// delete the resource with the key values
	// The associated ResourcePoolAllocation(s) are also deleted.
	//-----------------------------------------------------------------------
	public final void delete(PersistentSession ps) throws RepositoryException
	{
	  /* Construct the parameter vector */
		Vector params = new Vector(3);
		// Bound in the order of deleteQuery's where clause: resource name, owner name, owner type.
		params.addElement(resourceName);
		params.addElement(ownerName);
		params.addElement(ownerType);

		try
		{
			if(isTraceEnabled(4))
				printTrace("Deleting " + getEntityName() + "," + resourceValue);

			// Delete the array of allocations
			if (allocArray == null)
			{
				// load the allocations from the repository if none are held
				Vector vec = getResourcePoolAllocationsAsAVector();
				// The loaded allocations are kept in allocArray, so the object stays holding them
				// after the delete.
				int s = vec.size();
				allocArray = new ReposResourcePoolAllocation[s];
				System.arraycopy( vec.toArray(), 0, allocArray, 0, s);
			}

			// Allocations are removed before the resource row; this method opens no transaction,
			// so the caller's session decides whether these steps commit together.
			for (int i = 0, length = allocArray.length; i < length; i++)
				allocArray[i].delete(ps);

			ps.executeImmediate(deleteQuery, params);
			// No matching row raises message 2136, after the allocations' delete calls have
			// already run.
			if (ps.getUpdateCount() <= 0)
			{
				Vector err = new Vector(4);
				err.addElement(msgPrefix + ": ");
				err.addElement("resource");
				err.addElement( getEntityName() );
				throw(new RepositoryException(msg.generateMsg(2136,
								6, err )));
			}
		}
		catch(InterchangeExceptions e)
		{
			Vector err = new Vector(5);
			err.addElement(msgPrefix + ": ");
			err.addElement("resource");
			err.addElement( getEntityName() );
			err.addElement( e.getMessage() );
			throw( new RepositoryException( msg.generateMsg( 2117,
					6,	err ) ) );
		}
	}

	//--------------------------------------------------------------------
	// deleteAll
	// deletes all resource objects from the repository database
	//--------------------------------------------------------------------
	public final void deleteAll(PersistentSession ps) throws RepositoryException
	{
		try
		{
			if(isTraceEnabled(4))
				printTrace( "Deleting all resources.");
			// Deletes every row of the table with no key filter, and no allocation rows are
			// deleted here.
			ps.executeImmediate( "delete from "+ MY_TABLE_NAME );
		}
		catch(InterchangeExceptions e)
		{
            throw(new RepositoryException( msg.generateMsg( 2117 , 6,
                                "resources", e.getMessage() )));
		}
	}

	//--------------------------------------------------
	// mapFromVector
	//--------------------------------------------------
	public final void mapFromVector( CxVector vec ) throws RepositoryException
	{
		Vector err = null;
		// ix walks the columns in table order: name, owner name, owner type, value, status.
		int ix = 0;
		try
		{
			resourceName = (String)vec.elementAt(ix++);
			setEntityName( resourceName );
			ownerName    = (String)vec.elementAt(ix++);
			ownerType    = (String)vec.elementAt(ix++);
			resourceValue= ((Integer)vec.elementAt(ix++)).intValue();
			status       = ((Integer)vec.elementAt(ix++)).intValue();
		}
		catch (ArrayIndexOutOfBoundsException ce)
		{
			// A short row, for example one with four elements, fails at the status read and is
			// reported with message 2002; an element of the wrong type throws ClassCastException,
			// which is not caught here.
			err = new Vector(1);
			err.addElement(msgPrefix+": ");
			if ( getEntityName() != null )
				err.addElement( getEntityName());
			else
				err.addElement("ReposResource");

			throw( new RepositoryException( msg.generateMsg( 2002,
					7,err)));
		}
	}

	//-----------------------------------------------------------------------
	// mapToVector
	//-----------------------------------------------------------------------
	public final CxVector mapToVector( ) throws RepositoryException
	{
		CxVector vec = new CxVector(5);

		// Order matches writeQuery's five placeholders and mapFromVector's reading order, so a
		// vector from here can be read back by mapFromVector.
		vec.addElement(resourceName);
		vec.addElement(ownerName);
		vec.addElement(ownerType);
		// The ints are boxed as Integer, the type mapFromVector casts back to.
		vec.addElement( new Integer(resourceValue) );
		vec.addElement( new Integer(status) );

		return(vec);
	}

	//-----------------------------------------------------------------------
	// accessor methods
	//-----------------------------------------------------------------------
	public final String getResourceName(){ return resourceName; }
	public final String getOwnerName() { return ownerName; }
	public final String getOwnerType() { return ownerType; }
	public int    getResourceValue(){ return resourceValue; };
	public int    getStatus(){ return status; };

	//-----------------------------------------------------------------------
	// modifier methods
	//-----------------------------------------------------------------------
	public void setResourceValue(int value)
	{
		this.resourceValue = value;
		// Marks the object so update writes it; without this, update returns early for a stored
		// object.
		dirty = true;
	}

	public void setStatus(int status)
	{
		this.status = status;
		// Same dirty marking as setResourceValue; the new status is sent by the next update of a
		// stored object.
		dirty = true;
	}

	//-----------------------------------------------------------------------
	// getResourcePoolAllocations
	//-----------------------------------------------------------------------
	public ResourceAllocationInfo[] getResourcePoolAllocations () throws RepositoryException
	{
		// Each allocation costs one further resource class lookup to fetch its tag, on top of the
		// allocation query.
		Vector vec = getResourcePoolAllocationsAsAVector();
		ResourceAllocationInfo[] retArray = new ResourceAllocationInfo[vec.size()];
		Enumeration enumer = vec.elements();
		ReposResourcePoolAllocation poolAllocInfo = null;
		ReposResourceClass resClassInfo = null;
		String resourceTag = null;
		int i = 0;

		while (enumer.hasMoreElements())
		{
			poolAllocInfo = (ReposResourcePoolAllocation)enumer.nextElement();
			resClassInfo = new ReposResourceClass();
			// The class is fetched by the allocation's class name and dropped once its tag has
			// been read.
			resClassInfo = resClassInfo.retrieve(poolAllocInfo.getResourceClassName());
			resourceTag = resClassInfo.getResourceTag();
			resClassInfo = null;

			// The array keeps the order in which the allocation query returned the rows.
			retArray[i] = new ResourceAllocationInfo(poolAllocInfo.getResourceClassName(),
													 resourceTag,
											  		 poolAllocInfo.getMinAllocValue(),
											  		 poolAllocInfo.getMaxAllocValue());
			i++;
		}

		return retArray;
	}

	//-----------------------------------------------------------------------
	// getResourcePoolAllocationsAsAVector
	//-----------------------------------------------------------------------
	public Vector getResourcePoolAllocationsAsAVector() throws RepositoryException
	{
		ReposResourcePoolAllocation poolInfo = new ReposResourcePoolAllocation();
		// The allocations are looked up by this object's three key values.
		return poolInfo.retrieveAsAVector (resourceName,
									  		ownerName,
									  		ownerType);
	}

	//-----------------------------------------------------------------------
	// getAllResourceInfoForOwner
	//-----------------------------------------------------------------------
	public static ResourceInfo[] getAllResourceInfoForOwner (String ownerName,
															 String ownerType) throws RepositoryException
	{
		// A blank instance runs the owner query; its own key fields are not used.
		ReposResource resourceLoc = new ReposResource();
		Vector vec = resourceLoc.retrieveResourcesForOwner(ownerName, ownerType);
		ResourceInfo[] retArray = new ResourceInfo[vec.size()];
		Enumeration enumer = vec.elements();
		ReposResource resource = null;
		int i = 0;

		while (enumer.hasMoreElements())
		{
			resource = (ReposResource)enumer.nextElement();

			// getResourcePoolAllocations queries by each resource's own key, so every returned
			// resource adds an allocation query plus one class lookup per allocation.
			retArray[i] = new ResourceInfo(resource.getResourceName(),
										   resource.getResourceValue(),
										   resource.getResourcePoolAllocations());
			i++;
		}
		return retArray;
	}

	//-----------------------------------------------------------------------
	// setResourcePoolAllocations
	//-----------------------------------------------------------------------
	public void setResourcePoolAllocations (ReposResourcePoolAllocation[] allocArray) throws RepositoryException
	{
		// Validation runs before assignment, so a rejected array leaves the previous allocations
		// and the dirty flag as they were.
		validateResourceAllocations(allocArray);
		this.allocArray = allocArray;
		dirty = true;
	}	

	//-----------------------------------------------------------------------
	// validateResourceAllocations
	//-----------------------------------------------------------------------	
	private void validateResourceAllocations(ReposResourcePoolAllocation[] allocArray) throws RepositoryException
	{
		// Checks use the current value, so when both change, setResourceValue has to come first.
		int resourceValue = getResourceValue();
		// A long total keeps the sum from overflowing int when several max values are large.
		long totalMaxAllocationValue = 0L;
		for (ReposResourcePoolAllocation alloc : allocArray)
		{
			// resource class must be valid
			if (!validResourceClass(alloc.getResourceClassName()))
				throw new RepositoryException(msg.generateMsg( 2601,
															   7,
															   alloc.getResourceClassName(),
															   getResourceName(),
															   getOwnerName(),
															   getOwnerType() ));
			// Each allocation is checked in array order, and the first failing rule stops the loop
			// with its own message.
			int maxAllocValue = alloc.getMaxAllocValue();
			int minAllocValue = alloc.getMinAllocValue();

			// each allocation's max value must be > 0 if resource is > 1 (one can specify max=0,min=0 if resource is 1)
			if (resourceValue > 1 && maxAllocValue <= 0)
				throw new RepositoryException(msg.generateMsg( 2602,
															   7,
															   alloc.getResourceClassName(),
															   getResourceName(),
															   getOwnerName(),
															   getOwnerType() ));

			// each allocation's max value must be <= resource value
			if (maxAllocValue > resourceValue)
				throw new RepositoryException(msg.generateMsg( 2603,
															   7,
															   alloc.getResourceClassName(),
															   getResourceName(),
															   getOwnerName(),
															   getOwnerType() ));
				
			
			// now, Min <= Max
			if (minAllocValue > maxAllocValue)
				throw new RepositoryException(msg.generateMsg( 2604,
															   7,
															   alloc.getResourceClassName(),
															   getResourceName(),
															   getOwnerName(),
															   getOwnerType() ));
			// Example: a value of 10 with maxes 4 and 6 totals 10 and passes, while maxes 4 and 5
			// total 9 and fail with message 2605; an empty array fails for any value above 1 and
			// passes for 0 or 1. With a value of 1, max 0 and min 0 passes, max 1 passes, and max
			// 2 fails the max check with message 2603.
			totalMaxAllocationValue += maxAllocValue;
		}

		// Total of max allocations must add up to resource value, unless assigning a resource of value 1, in which case (zero) totals are ok
		if (resourceValue > 1 && totalMaxAllocationValue != resourceValue)
			throw new RepositoryException(msg.generateMsg( 2605,
														   7,
														   getResourceName(),
														   getOwnerName(),
														   getOwnerType() ));
												   
	}
	
	private boolean validResourceClass(String resourceClassName) throws RepositoryException
	{
		// A class counts as valid when retrieve returns a non-null object for its name.
		if ((new ReposResourceClass()).retrieve(resourceClassName) != null)
			return true;
		return false;
	}	
	
	//-----------------------------------------------------------------------
	// getIsNewObject
	//-----------------------------------------------------------------------
	public final boolean getIsNewObject( )
	{
		// True until a row is known to exist for this key; see isNewObject.
		return (isNewObject);
	}

	//-----------------------------------------------------------------------
	// setIsNewObject
	//-----------------------------------------------------------------------
	public final void setIsNewObject(boolean isNewObj)
	{
		// Setting true makes the next update insert through write; false makes it run an update,
		// which raises message 2114 if no row has this key.
		isNewObject = isNewObj;
	}


}
