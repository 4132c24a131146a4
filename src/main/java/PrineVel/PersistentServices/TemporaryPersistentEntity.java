/*
 * Base for temporary-persistence tables: the statement and accessor-name fields, filled outside
 * this class, are registered on a PersistentSession by registerAccessors, and registerDBAccessors
 * does the same for every temporary table on one session. The static createOrUpgradeSchema opens
 * one session, or two if the pool-1 and pool-0 settings differ. It lists the existing Cx tables,
 * then creates the missing ones and upgrades the others inside one transaction per session, and
 * commits or rolls back. It records 1 or 2 in the shared static persistentSessionsUsed, and
 * getConnection, commitSchema and rollbackSchema read that value, so schema setup has to run
 * before they can act on two databases. The version helpers each open their own pool-2 session and
 * release it on every path they handle.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TempPersistentEntityException;

import Server.RepositoryServices.ReposVersion;
import Server.RepositoryServices.RepositoryEntity;

/**
 * Serves as a ConnectionInitializer through registerDBAccessors, which registers the accessors of
 * every temporary table on the session it is given.
 */
public class TemporaryPersistentEntity implements ConnectionInitializer
{
    public final static String copyrights =
    "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers, " +
    "5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US " +
    "Government Users Restricted Rights - Use, duplication ordisclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Corp.";

    private String entityName;
    /**
     * The accessor fields are not assigned in this class; registerAccessors pairs each one with
     * the statement field of the same operation, and RETRIEVE_ACCESSOR_WITH_PREDICATE goes with
     * PREDICATE_RETRIEVE.
     */
    protected String RETRIEVE_ACCESSOR;
    protected String RETRIEVE_ACCESSOR_WITH_PREDICATE;
    protected String UPDATE_ACCESSOR;
    protected String DELETE_ACCESSOR;
    protected String WRITE_ACCESSOR;
    /**
     * UPDATE alone may be left null; registerAccessors then skips the update pair, but the other
     * four pairs are always passed to the session.
     */
    protected String UPDATE;
    protected String DELETE;
    protected String WRITE;
    protected String RETRIEVE;
    protected String PREDICATE_RETRIEVE;
    /**
     * Read by getMyTableName, which feeds the error message in registerAccessors; not assigned
     * here.
     */
    protected String myTableName;

    protected String subsystemName = null;
    protected String subsystemDbms = null;
	/**
	 * Shared by all instances and both sessions: 0 until createOrUpgradeSchema sets 1 (one
	 * database) or 2 (two databases). Every reader treats any value other than 2 as the
	 * one-session case.
	 */
	public static int persistentSessionsUsed = 0;
	public static final int TRAN_DB_SQL_SERVER = 1;
	public static final int TRAN_DB_SQL_ANYWHERE = 2;
	public static final int TRAN_DB_ORACLE = 3;
	public static final int TRAN_DB_INFORMIX = 4;
	public static final int TRAN_DB_DB2 = 5;
	
    // holds the type of transactions the object registers for
    protected static final String EVENT_MGMT = "event management";
    protected static final String TRANS_MGMT = "transaction";
    
    /**
     * Column type text for an 80-character name column, with an nvarchar form kept separately for
     * SQL Server.
     */
    protected static final String TEMP_DBMS_NAME_ATTRIBUTE = 
        "varchar(80)";
    protected static final String TEMP_DBMS_NAME_ATTRIBUTE_SQL_SERVER =  
        "nvarchar(80)";
    /**
     * Size suffix for a DB2 BLOB column definition.
     */
    protected static final String DB2_BLOB_COL_SIZE = 
        "1G";

    /**
     * Taken from CxContext.msgs when each instance is built and used to format error text.
     */
    protected CxMsgFormat msg = CxContext.msgs; 

    /**
     * Same as the two-argument form with ignoreDuplicates false.
     */
    protected void registerAccessors(PersistentSession session)
        throws TempPersistentEntityException
    {
        registerAccessors(session, false);
    }

    /**
     * Registers update (when set), write, retrieve, predicate retrieve and delete in that order.
     * All five calls share one try, so a DuplicateAccessorException is swallowed but still ends
     * the sequence: if WRITE is a duplicate, the retrieve, predicate-retrieve and delete pairs are
     * not registered in that call.
     */
    protected void registerAccessors(PersistentSession session, boolean ignoreDuplicates)
        throws TempPersistentEntityException
    {
        try
        {
            if(UPDATE != null)
                session.registerAccessor(UPDATE, UPDATE_ACCESSOR, ignoreDuplicates);
            session.registerAccessor(WRITE, WRITE_ACCESSOR, ignoreDuplicates);
            session.registerAccessor
                (RETRIEVE, RETRIEVE_ACCESSOR, ignoreDuplicates);
            session.registerAccessor
                (PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, ignoreDuplicates);
            session.registerAccessor(DELETE, DELETE_ACCESSOR, ignoreDuplicates);
        }
        catch (DuplicateAccessorException dup)
        { /* Not a big deal */ }
        catch (PersistentSessionException pse)
        {
            // Other session failures become message 2004 with the table name and the session's own
            // error text.
            throw new TempPersistentEntityException
                (msg.generateMsg(2004, 7, getMyTableName(), pse.getMessage()));
        }
    }

    /**
     * Uses idx as the pool index only after two sessions were set up; otherwise it always returns
     * pool 1. For example, idx 0 with persistentSessionsUsed at 1, or at 0 before schema setup,
     * still yields the pool-1 session.
     */
    protected PersistentSession getConnection(int idx)
        throws TempPersistentEntityException
    {
        try
        {
            if( persistentSessionsUsed > 1)
            	return EngineGlobals.getPersistentSession(idx);
            else
				return EngineGlobals.getPersistentSession(1);
        }
        catch (InterchangeExceptions e)
        {
            throw new TempPersistentEntityException( e.getExceptionObject() );
        }
    }

    /**
     * Registers all temporary-table accessors on the single given session, even though
     * createOrUpgradeSchema may have created some tables in the pool-0 database. Any
     * InterchangeExceptions from any table stops the rest and is rethrown as
     * AccessorRegistrationException.
     */
    public void registerDBAccessors(PersistentSession session) 
        throws AccessorRegistrationException
    {
        try
        {
            // Each object gets initAccessors before registerAccessors, and for the business-object
            // tables and the state table initSpecialAccessors before registerSpecialAccessors.
            PersistentBlob pbTran =
                new PersistentBlob("CxTransBlobs");
            pbTran.initAccessors();
            pbTran.registerAccessors(session);
			pbTran = null;
            PersistentBlob pbWip =
                new PersistentBlob("CxWipBlobs");
            pbWip.initAccessors();
            pbWip.registerAccessors(session);
			pbWip = null;
            PersistentBusinessObject pboComp =
                new PersistentBusinessObject("CxCompBusObjs");
            pboComp.initAccessors();
            pboComp.registerAccessors(session);
            pboComp.initSpecialAccessors();
            pboComp.registerSpecialAccessors(session);
            pboComp = null;
            PersistentBusinessObject pboC =
                new PersistentBusinessObject("CxCStateBusObjs");
            pboC.initAccessors();
            pboC.registerAccessors(session);
            pboC.initSpecialAccessors();
            pboC.registerSpecialAccessors(session);
            pboC = null;
            PersistentBusinessObject pboA =
                new PersistentBusinessObject("CxAStateBusObjs");
            pboA.initAccessors();
            pboA.registerAccessors(session);
            pboA.initSpecialAccessors();
            pboA.registerSpecialAccessors(session);
            pboA = null;
            PersistentBusinessObject pbo =
                new PersistentBusinessObject("CxWIPObjects");
            pbo.initAccessors();
            pbo.registerAccessors(session);
            pbo.initSpecialAccessors();
            pbo.registerSpecialAccessors(session);
            pbo = null;
            PersistentBusObjState pbos = new PersistentBusObjState();
            pbos.initAccessors();
            pbos.registerAccessors(session);
            pbos.initSpecialAccessors();
            pbos.registerSpecialAccessors(session);
            pbos = null;
            // The failed-event-keys table has only standard accessors; no special ones are set up
            // for it.
            PersistentFailedEventKeys keys = new PersistentFailedEventKeys();
            keys.initAccessors();
            keys.registerAccessors(session);
            keys = null;
        }
        catch (InterchangeExceptions e)
        {
            throw new AccessorRegistrationException( e.getExceptionObject() );
        }
    }

    /**
     * Creates or upgrades the database tables used for temporary persistence
     */
    public static void createOrUpgradeSchema()
        throws TempPersistentEntityException
    {
        // Becomes true once any upgrade returns true and stays true. At commit it causes
        // CxPersistBusObjs to be dropped; creating a table never changes it.
        boolean release = false;
        PersistentSession session = null;
        PersistentSession session2 = null;
        try
        {
            // Check to see if there are separate databases
            if ((EngineGlobals.getSessionPoolInfo(1)
                .authenticate(EngineGlobals.getSessionPoolInfo(0))))
            {
                // There are not separate databases, do everything in one session
                session = EngineGlobals.getPersistentSession(1,-1);
                // session2 aliases session so the table code below can name the second database
                // uniformly; persistentSessionsUsed 1 keeps commit, rollback and release from
                // acting twice on the same session.
                session2 = session;
				persistentSessionsUsed = 1;
            }
            else
            {
				// Pool 1 is always "session" and pool 0 is "session2"; the table placement below
				// depends on this mapping.
				session = EngineGlobals.getPersistentSession(1,-1);                
                // There are two databases, open a session on each
                session2 = EngineGlobals.getPersistentSession(0,-1);
				persistentSessionsUsed = 2;
            }
        }
        catch (InterchangeExceptions e)
        {
            // If opening the pool-0 session fails, the pool-1 session already opened is released
            // before the error is reported as message 2000.
            if (session != null)
            {
               session.release();
               session = null;
            }
            if (session2 != null)
            {
               session2.release();
               session2 = null;
            }
            throw new TempPersistentEntityException(
                CxContext.msgs.generateMsg(2000, 7, e.getMessage()));
        }

        try
        {
            // accessors lists tables reachable through session (pool 1), accessors1 those through
            // session2 (pool 0); with one database both names refer to the same vector.
            CxVector accessors;
            CxVector accessors1;
            PersistentFailedEventKeys tempKeys;
            try
            {
                // Retrieve the names of all tables in the database(s), so we
                // can determine which need to be created and which might
                // need to be upgraded.
				if (persistentSessionsUsed == 2)
				{
				    // "Cx%" is a SQL LIKE pattern, so only table names beginning with Cx are
				    // returned.
				    accessors = session.getSchemaInfo("Cx%");
					accessors1 = session2.getSchemaInfo("Cx%");
				}
				else
				{
					accessors = session.getSchemaInfo("Cx%");
					accessors1 = accessors;
				}
			
                // Get a persistent object we can use to upgrade the
                // failed event keys table.
                tempKeys = 
                    new PersistentFailedEventKeys(true);
                // One transaction is opened per distinct session; in the single case session2 is
                // the same object and is not begun twice.
                if (persistentSessionsUsed == 1)
				{
					session.beginWork();
				}
				else
				{
					session.beginWork();
					session2.beginWork();
				}
            }
            catch (PersistentSessionException pse)
            {
                // A session failure while listing tables or beginning work rolls back whatever
                // transaction is open, then releases each distinct session before the error is
                // rethrown.
                if (persistentSessionsUsed == 1)
				{
					if (session.inTransaction())
					{
						session.rollback();
					}
					session.release();
				} 
				else
				{
					if (session.inTransaction())
					{
						session.rollback();
					}
					session.release();
					if (session2.inTransaction())
					{
						session2.rollback();
					}
					session2.release();
            	}
                throw new TempPersistentEntityException(
                    pse.getExceptionObject());
            }
            // Create the tables that do not yet exist and upgrade the others
			PersistentBlob blob =
                new PersistentBlob("CxTransBlobs");
            // CxTransBlobs, CxCompBusObjs, CxCStateBusObjs, CxAStateBusObjs and CxPersistBusObjs
            // are checked against accessors and handled on session. The WIP blobs, WIP objects,
            // state and failed-keys tables use accessors1 and session2.
            if (!RepositoryEntity.containsIgnoreCase(accessors, "CxTransBlobs"))
            {
                blob.createSchema(session);
                // OR-ing false leaves release unchanged; only an upgrade result can set it.
                release = release | false;
            }
            else
            {
                // Each upgrade result is OR-ed in. For example, if CxTransBlobs returns false and
                // CxWipBlobs returns true, release ends true and commitSchema drops
                // CxPersistBusObjs.
                release = release | blob.upgrade(session);
            }
            blob = null;

            blob =
                new PersistentBlob("CxWipBlobs");
            if (!RepositoryEntity.containsIgnoreCase(accessors1, "CxWipBlobs"))
            {
                blob.createSchema(session2);
                release = release | false;
            }
            else
            {
                release = release | blob.upgrade(session2);
            }
            blob = null;

            PersistentBusinessObject pbo1 =
                new PersistentBusinessObject("CxCompBusObjs");
            if (!RepositoryEntity.containsIgnoreCase(accessors, "CxCompBusObjs"))
            {
                pbo1.createSchema(session);
                release = release | false;
            }
            else
            {
                release = release | pbo1.upgrade(session);
            }
            pbo1 = null;

            PersistentBusinessObject pbo2 =
                new PersistentBusinessObject("CxCStateBusObjs");
            if (!RepositoryEntity.containsIgnoreCase(accessors, "CxCStateBusObjs"))
            {
                pbo2.createSchema(session);
                release = release | false;
            }
            else
            {
                release = release | pbo2.upgrade(session);
            }
            pbo2 = null;
            PersistentBusinessObject pbo3 =
                new PersistentBusinessObject("CxAStateBusObjs");
            if (!RepositoryEntity.containsIgnoreCase(accessors, "CxAStateBusObjs"))
            {
                pbo3.createSchema(session);
                release = release | false;
            }
            else
            {
                release = release | pbo3.upgrade(session);
            }
            pbo3 = null;
            PersistentBusinessObject pbo4 =
                new PersistentBusinessObject("CxPersistBusObjs");
			// CxPersistBusObjs is never created here; an existing one is only upgraded, and that
			// result also feeds the drop decision at commit.
			if (RepositoryEntity.containsIgnoreCase(accessors, "CxPersistBusObjs"))
            {
                release = release | pbo4.upgrade(session);
            }
			pbo4 = null;
            PersistentBusinessObject pbo5 =
                new PersistentBusinessObject("CxWIPObjects");
            if (!RepositoryEntity.containsIgnoreCase(accessors1, "CxWIPObjects"))
            {
                pbo5.createSchema(session2);
                release = release | false;
            }
            else
            {
                release = release | pbo5.upgrade(session2);
            }
            pbo5 = null;

            // The state and failed-keys objects take no table name, so their names come from
            // getMyTableName, and their upgrade also receives the pool-0 table list.
            PersistentBusObjState temp = new PersistentBusObjState();
            if (!RepositoryEntity.containsIgnoreCase(accessors1, temp.getMyTableName()))
            {
                temp.createSchema(session2);
                release = release | false;
            }
            else
            {
                release = release | temp.upgrade(session2, accessors1);
            }
            temp = null;

            // tempKeys was built with true before the transactions began, so no object has to be
            // constructed after beginWork for this step.
            if (!RepositoryEntity.containsIgnoreCase(accessors1, tempKeys.getMyTableName()))
            {
                tempKeys.createSchema(session2);
                release = release | false;
            }
            else
            {
                release = release | tempKeys.upgrade(session2, accessors1);
            }
            tempKeys = null;

            // Commit, dropping the old persistent business object table if anything was upgraded
            commitSchema(session, session2, release);
            blob = null;
            pbo1 = null;
            pbo2 = null;
            pbo3 = null;
            pbo4 = null;
            pbo5 = null;
            temp = null;
            tempKeys = null;
            // With two databases, pool 0 is released before pool 1; with one, the shared session
            // is released once.
            if (persistentSessionsUsed == 1)
		{
			session.release();
		} 
		else
		{
			session2.release();
			session.release();
		}
            session = null;
            session2 = null;
        }
        catch (InterchangeExceptions e)
        {
            // Roll back on failure
            rollbackSchema(session, session2, false);
            if (persistentSessionsUsed ==1)
		{
			session.release();
			
		} 
		else
		{
			session2.release();
			session.release();
		}
            session = null;
            session2 = null;
            throw new TempPersistentEntityException(
                e.getExceptionObject());
        }
        finally
        {
            session = null;
            session2 = null;
        }
    }

    // Commit new schema
    private static void commitSchema(PersistentSession session, PersistentSession session2,
                    boolean dropPersistentBusObj)
        throws TempPersistentEntityException
    {
        // Drops CxPersistBusObjs on the pool-1 session when asked, then commits; any
        // InterchangeExceptions is rethrown as TempPersistentEntityException.
        PersistentBusinessObject tempBOBj = null;
        try
        {
            if (dropPersistentBusObj)
            {
                tempBOBj = new PersistentBusinessObject("CxPersistBusObjs");
                tempBOBj.dropSchema(session);
                tempBOBj = null;
            }
            // With two databases, pool 1 commits before pool 0. If the second commit fails, the
            // first has already been committed.
            if (persistentSessionsUsed ==1)
			{
				session.commit();
			} 
			else
			{
				session.commit();
				session2.commit();
			}
        }
        catch (InterchangeExceptions e)
        {
            throw new TempPersistentEntityException(
                e.getExceptionObject());
        }
        finally
        {
            tempBOBj = null;
        }
    }

    /**
     * Roll back the new schema if exceptions occur
     */
    private static void rollbackSchema(PersistentSession session, PersistentSession session2,
                    boolean dropPersistentBusObj)
        throws TempPersistentEntityException
    {
        // Rolls back the pool-0 session before the pool-1 one, the reverse of the commit order,
        // then optionally drops tables.
        PersistentBusinessObject tempBOBj = null;
		PersistentBlob tempBOBj1 = null;
        try
        {
            if (persistentSessionsUsed ==1)
			{
				session.rollback();
			} 
			else
			{
				session2.rollback();
				session.rollback();
			}
            // When true, this drops CxTransBlobs and the three business-object tables on pool 1
            // and CxWipBlobs on pool 0. The only call in this class passes false.
            if (dropPersistentBusObj)
            {
                tempBOBj1 = new PersistentBlob("CxTransBlobs");
                tempBOBj1.dropSchema(session);
				tempBOBj1 = null;
                tempBOBj1 = new PersistentBlob("CxWipBlobs");
                tempBOBj1.dropSchema(session2);
				tempBOBj1 = null;
                tempBOBj = new PersistentBusinessObject("CxCompBusObjs");
                tempBOBj.dropSchema(session);
				tempBOBj = null;
                tempBOBj = new PersistentBusinessObject("CxCStateBusObjs");
                tempBOBj.dropSchema(session);
				tempBOBj = null;
                tempBOBj = new PersistentBusinessObject("CxAStateBusObjs");
                tempBOBj.dropSchema(session);
				tempBOBj = null;
            }
        }
        catch (InterchangeExceptions e)
        {
            throw new TempPersistentEntityException(
                e.getExceptionObject());
        }
        finally
        {
            tempBOBj = null;
            tempBOBj1 = null;
        }
    }
   
    /**
     * Keeps one version row per name in the pool-2 database. An unchanged version is left alone, a
     * changed one is deleted and rewritten, and a missing one is written. For example, stored 1.0
     * and given 1.1 compare unequal, so the old row is deleted and the new one written.
     */
    protected void insertVersion(String name, CxVersion version)
        throws TempPersistentEntityException
    {
        PersistentSession session = null;
        try
        {
            session = EngineGlobals.getPersistentSession(2, -1);
        }
        catch (InterchangeExceptions pinie)
        {
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }

        // rv carries both name and version text, so the write calls below store exactly the
        // version passed in.
        ReposVersion rv = new ReposVersion(name, version.toString());

        try
        {
            rv.registerAccessors(session);
            try
            {
                CxVersion v = rv.retrieve(session, name).getVersion();

                if (v.compareTo(version) != 0)
                {
                    // component version has changed...
                    // delete old entry and write the new one
                    rv.delete(session);
                    rv.write(session);
                }
                session.release();
            }
            catch (RepositoryException e)
            {
                // Only "not found" means first registration; any other repository error is
                // rethrown to the outer handler, which releases the session.
                if (e instanceof ReposEntityNotFoundException)
                {
                    rv.write(session);
                    session.release();
                }
                else
                {
                    throw e;
                }
            }
        }
        catch (InterchangeExceptions pinie)
        {
            // The session is released before the error is wrapped, so failures past acquisition do
            // not leave the pool-2 session held.
            session.release();
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }
    }

    /**
     * Opens its own pool-2 session, registers the version accessors and deletes the row for name,
     * releasing the session on success and on InterchangeExceptions.
     */
    protected void deleteVersion(String name)
        throws TempPersistentEntityException
    {
        PersistentSession session = null;
        try
        {
            session = EngineGlobals.getPersistentSession(2, -1);
        }
        catch (InterchangeExceptions pinie)
        {
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }
        // Built with the name and a null version, since only a delete follows.
        ReposVersion rv = new ReposVersion(name, null);

        try
        {
            rv.registerAccessors(session);
            rv.delete(session);
            session.release();
        }
        catch (InterchangeExceptions pinie)
        {
            session.release();
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }
    }

    /**
     * Returns the stored version for name, or null when no row exists. Other repository errors are
     * rethrown and end up wrapped as TempPersistentEntityException after the session is released.
     */
    protected CxVersion getVersion(String name)
        throws TempPersistentEntityException
    {
        CxVersion result = null;

        PersistentSession session = null;
        try
        {
            session = EngineGlobals.getPersistentSession(2, -1);
        }
        catch (InterchangeExceptions pinie)
        {
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }
        // The no-argument form is enough here because the name is passed straight to retrieve.
        ReposVersion rv = new ReposVersion();

        try
        {
            rv.registerAccessors(session);

            try
            {
                result = rv.retrieve(session, name).getVersion();
                session.release();
            }
            catch (RepositoryException e)
            {
                if (e instanceof ReposEntityNotFoundException)
                {
                    session.release();
                }
                else
                {
                    throw e;
                }
            }
        }
        catch (InterchangeExceptions pinie)
        {
            session.release();
            throw new TempPersistentEntityException(pinie.getExceptionObject());
        }

        return result;
    }
    
    // Returns the DBMS type configured for the connection cache
    public static int getConfiguredDbms() 
    {
		return ConnectionCache.getDBType();
    }
    
    public String getEntityName()
    {
        return entityName;
    }
    
    public void setEntityName(String str)
    {
        entityName = str;
    }

    /**
     * Table name used in registerAccessors error messages and, for the state and failed-keys
     * objects, by createOrUpgradeSchema to find their tables.
     */
    public String getMyTableName()
    {
        return myTableName;
    }
}
