package Server;

import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBConnectionLogin;
import PrineVel.CwDBConnection.CwDBConnectionPoolInfo;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionCacheException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposDBConnectionPoolAllocation;
import Server.RepositoryServices.ReposResourcePoolAllocation;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This singleton object provides a factory method for instantiating
 * CwDBConnection objects.
 */
public class CwDBConnectionFactory
{
    /**
     * Reads and writes to the pool map go through synchronized methods on the single instance.
     */
    public final static String copyrights = "Licensed Material - Property of Example Corp Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static CwDBConnectionFactory m_cf = null;

    /**
     * Instance maintained as a map that is
     * keyed off the connection pool name, and the value is the
     * connection pool info object for that pool.
     */
    private HashMap m_connectionPoolInfo = new HashMap();

    /**
     * static only - private to enforce singleton characteristics.
     */
    private CwDBConnectionFactory()
    {
    }

    /**
     * Get the singleton factory instance.
     */
    public static synchronized CwDBConnectionFactory getInstance()
    {
        if (m_cf == null)
        {
            m_cf = new CwDBConnectionFactory();
        }

        return m_cf;
    }

    private static final String DEFAULT_INITIALIZER_CLASS_NAME =
        "PrineVel.CwDBConnection.CwDBConnectionInitializer";

    /**
     * Initialize connectionPoolInfo objects for the given set of
     * allocation objects with the given login info.
     */
    public synchronized void initPoolInfo(Map loginToPools, Map poolAllocations)
        throws CwDBConnectionFactoryException
    {

        // initialize the CwDBConnection class.
        CwDBConnection.initialize(loginToPools);

        m_connectionPoolInfo.clear();
        // Every allocated pool name and every login is treated as modified, which rebuilds the
        // info objects and the logical limits from nothing.
        updatePoolInfo(poolAllocations.keySet(), loginToPools.keySet(),
                       loginToPools, poolAllocations);
    }
    /**
     * clear out all of the pool info objects.
     */
    public synchronized void clear()
    {
        m_connectionPoolInfo.clear();
    }

    /**
     * Method to get a DB Connection object from the named connection pool.
     *
     * @param connectionPoolName the name of the connection pool which the connection should be retrieved from.
     * @param username The user name which is passed in by the Java Interface Manager
     * @param hasPositiveUser true if the user calling the method really exists.
     *                        If it does exist, the user will be reflected in
     *                        the tracing done by the connection.
     */
    public synchronized CwDBConnection getDBConnection(String connectionPoolName, String username, boolean hasPositiveUser)
        throws CwDBConnectionFactoryException
    {
        // look up the info object for the pool name.
        CwDBConnectionPoolInfo info = (CwDBConnectionPoolInfo)
                                       m_connectionPoolInfo.get(connectionPoolName);

        // An unknown pool name becomes a factory exception instead of a null result.
        if (info == null)
        {
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(37004, 6, connectionPoolName));
        }

        CwDBConnection result = null;

        try
        {
            ConnectionCache connCache = EngineGlobals.getEngine().getConnectionCache();
            int poolIndex = info.getSessionPoolIndex();

            // A negative index means no physical pool exists yet for this login. It is created on
            // first use, and updatePoolLogins resets the index to -1 when the login changes.
            if (poolIndex < 0)
            {
                String jdbcConnName = info.getJdbcURL();
                String dbLogin = info.getUsername();
                String dbPassword = info.getPassword();
                poolIndex = connCache.createPool(
                                     "User Connection Pool for url " +
                                     jdbcConnName + ", user name " +
                                     dbLogin,
                                     DEFAULT_INITIALIZER_CLASS_NAME,
                                     jdbcConnName,
                                     ConnectionCache.getDBTypeFromJdbcConnName(jdbcConnName),
                                     dbLogin,
                                     dbPassword);

                connCache.setNonScavengingPoolMaxAllocation(poolIndex,
                                                            info.getSessionPoolMaxAllocation());

                info.setSessionPoolIndex(poolIndex);
            }

            // Each logical pool may hold at most its own share of the connections, even when the
            // physical pool has room. At the limit, result stays null and the exception below is
            // thrown.
            if (connCache.getCurrOpenConnsOnPool(poolIndex) < info.getLogicalPoolMaxAllocation())
            {
                PersistentSession pSession = connCache.getAvailUserConnection(poolIndex);
                result = new CwDBConnection(pSession, info, username, hasPositiveUser);
            }

        }
        catch (InterchangeExceptions e)
        {
            throw new CwDBConnectionFactoryException(e.getExceptionObject());
        }

        if (result == null)
        {
            throw new CwDBConnectionFactoryException(CxContext.msgs.generateMsg(37014, 6, username, info.getPoolName()));
        }

        if (result.isTraceEnabled(3))
        {
            result.trace("Successfully acquired a database connection from pool");
        }
        return result;
    }

    /**
     * Method to determine if it is ok to update the physical attributes of the
     * named connection pools.
     *
     * @param poolNames the names of the database connection pools whose physical attributes should be changed.
     * @param jdbcURL The jdbc connection name for the connection pool.
     * @param username The name of the user to connect using when creating connections.
     * @param password The password for the above user.
     *
     * @return false if one or more entities is currently using a connection to one of the physical pool in the set.
     *         true if the pools have no connections to modify.
     */
    public synchronized boolean allowUpdate(Set poolNames, String jdbcURL, String username, String password)
    {
        return allowModification(poolNames, jdbcURL,username,password, true);
    }
    /**
     * Method to determine if it is ok to delete the physical attributes of the
     * named connection pools.
     *
     * @param poolNames the names of the database connection pools whose physical attributes should be removed.
     *
     * @return false if one or more entities is currently using a connection to one of the physical pool in the set.
     *         true if the pools have no connections to modify.
     */
    public synchronized boolean allowDelete(Set poolNames)
    {
        return allowModification(poolNames, null, null, null, false);
    }

    /**
     * For an update, pools whose login is unchanged may stay in use. Once one pool's login
     * differs, the flag stays false for all later pools. Deletion passes false, so any in-use pool
     * blocks it. Unknown names are ignored.
     */
    private boolean allowModification(Set poolNames, String jdbcURL, String username, String password,
                                      boolean getOKIfLoginDiffers)
    {
        Iterator pools = poolNames.iterator();
        while (pools.hasNext())
        {
            String poolName = (String)pools.next();
            CwDBConnectionPoolInfo info =
              (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
            if (info != null)
            {
                if (getOKIfLoginDiffers)
                {
                    getOKIfLoginDiffers =
                      info.equalsLogin(jdbcURL,username,password);
                }
                // if that login info differs...or the pool is being modified
                // or deleted, ensure that no entities have open connections.
                if (!getOKIfLoginDiffers &&
                    info.inUse())
                {
                    return false;
                }
            }
        }
        return true;
    }
    /*
     * This method will attempt to get a connection using the given
     * connection's info.  If it works, it returns OK, otherwise
     * an exception with the error will be thrown.
     */
    public static void testConnectionURL(CwDBConnectionLogin testConn) throws CwDBConnectionFactoryException
    {
        String jdbcURL = testConn.getJdbcURL();
        String username = testConn.getUsername();
        String password = testConn.getPassword();

        testConnectionURL(jdbcURL,username,password,true);
    }

    public static void testConnectionURL(String jdbcURL,
                                         String username, String password,
                                         boolean severe)
                     throws CwDBConnectionFactoryException
    {
        try
        {
            String jdbcType = ConnectionCache.getDBTypeFromJdbcConnName(jdbcURL);
            InterchangeServerMain.initJdbcDriver(jdbcType, jdbcURL);
            Connection ps = PersistentSession.getJdbcConnection(jdbcURL,
                                                 username, password, jdbcType);
            // The session is opened only to prove that the URL and credentials work, then closed
            // at once.
            ps.close();
            ps = null;
        }
        catch (InterchangeExceptions e)
        {
            throw new CwDBConnectionFactoryException(e.getExceptionObject());
        }
        catch (SQLException sqle)
        {
            throw new CwDBConnectionFactoryException
                          (CxContext.msgs.generateMsg(37025,
                          ((severe) ? 6 : 5), //could be warning or error
                          jdbcURL, sqle.getMessage()));
        }

    }

    /**
     * This method will determine what pools are currently in
     * use by any of the entities handled by the factory.
     *
     * @return  A set of the names of the pools that are in use.
     */
    public synchronized Set getInUsePools()
    {
        HashSet poolNames = new HashSet();
        Iterator pools = m_connectionPoolInfo.values().iterator();
        while (pools.hasNext())
        {
            CwDBConnectionPoolInfo poolInfo =
                    (CwDBConnectionPoolInfo)pools.next();
            if (poolInfo.inUse())
            {
                poolNames.add(poolInfo.getPoolName());
            }
        }
        return poolNames;
    }
    public synchronized void updatePoolInfo(Set modifiedPoolNames, CwDBConnectionLogin modifiedLogin, Map loginToPools, Map poolAllocations)
            throws CwDBConnectionFactoryException
    {
        try
        {
            updatePoolLogins(modifiedPoolNames, poolAllocations);
            recalcLogicalAllocations(modifiedLogin, loginToPools, poolAllocations);

        }
        catch (InterchangeExceptions e)
        {
            throw new CwDBConnectionFactoryException(e.getExceptionObject());
        }
    }

    /**
     *
     * @param modifiedPoolNames A Set of names of the connection pools that have actually been modified, and the Collaboration Alloc objects should get their pool info updated.
     */
    public synchronized void updatePoolInfo(Set modifiedPoolNames, Set modifiedLogins, Map loginToPools, Map poolAllocations)
            throws CwDBConnectionFactoryException
    {
        try
        {
            updatePoolLogins(modifiedPoolNames, poolAllocations);
            Iterator loginIter = modifiedLogins.iterator();
            while (loginIter.hasNext())
            {
                recalcLogicalAllocations((CwDBConnectionLogin)loginIter.next(), loginToPools, poolAllocations);
            }

        }
        catch (InterchangeExceptions e)
        {
            throw new CwDBConnectionFactoryException(e.getExceptionObject());
        }
    }
    public synchronized void deletePoolInfo(Set deletedPoolNames, Set affectedLogins, Map loginToPools, Map poolAllocations)
            throws CwDBConnectionFactoryException
    {
        try
        {
            // go thru the pools that have been deleted and unmap their
            // info objects
            Iterator poolNameIter = deletedPoolNames.iterator();
            while (poolNameIter.hasNext())
            {
                m_connectionPoolInfo.remove(poolNameIter.next());
            }
            // recalc the allocations for the affected logins.
            Iterator loginIter = affectedLogins.iterator();
            while (loginIter.hasNext())
            {
                recalcLogicalAllocations((CwDBConnectionLogin)loginIter.next(),
                                         loginToPools,
                                         poolAllocations);
            }

        }
        catch (InterchangeExceptions e)
        {
            throw new CwDBConnectionFactoryException(e.getExceptionObject());
        }
    }
    /*
     * update the logins for the pool info objects.
     */
    private void updatePoolLogins(Set modifiedPoolNames, Map poolAllocations)
        throws RepositoryException
    {
        // make sure the info objects for the affected/modified pools have
        // the appropriate info.  Note, this may be a new logical pool, or it may
        // just be a current pool name that was mapped to a previous login,
        // and an interim update has changed the mapping.
        Iterator modifiedPoolIter = modifiedPoolNames.iterator();
        while (modifiedPoolIter.hasNext())
        {
            String poolName = (String)modifiedPoolIter.next();
            ReposDBConnectionPoolAllocation dbAlloc =
                (ReposDBConnectionPoolAllocation)poolAllocations.get(poolName);
            if (dbAlloc != null)
            {
                String jdbcURL = dbAlloc.getJdbcURL();
                String username = dbAlloc.getUsername();
                String password = dbAlloc.getPassword();

                CwDBConnectionPoolInfo info =
                    (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
                if (info == null)
                {
                    info = new CwDBConnectionPoolInfo(poolName,
                                                      jdbcURL,
                                                      username,
                                                      password);
                    m_connectionPoolInfo.put(poolName, info);
                }
                else if (!info.equalsLogin(jdbcURL, username, password))
                {
                    // if the login info is different, then set it to the new
                    // values and clear out any pool index value....indicating
                    // that a new pool will get created on next connection.
                    info.setJdbcURL(jdbcURL);
                    info.setUsername(username);
                    info.setPassword(password);
                    info.setSessionPoolIndex(-1);
                }
            }
        }

    }
    /**
     * Shares one login's physical limit across its logical pools. Each pool gets the limit minus
     * the minimums reserved by the other pools. Example: max 10, minimums 2 and 3, so the pools
     * get 10-3=7 and 10-2=8. Integer.MAX_VALUE stays unlimited.
     */
    private void recalcLogicalAllocations(CwDBConnectionLogin modifiedLogin, Map loginToPools, Map poolAllocations)
        throws ConnectionCacheException
    {
        Set currPoolNames = (Set)loginToPools.get(modifiedLogin);

        // if no pools exist any longer for the modified login, then we can
        // just return
        if ((currPoolNames != null) && !currPoolNames.isEmpty())
        {

            // get the overall connection pool allocation for the login
            // as that value (if not infinity) should be distributed out
            // amongst the current logical pools.
            // The first non-zero max value found is used.
            int maxPhysAlloc = 0;
            Iterator piter = currPoolNames.iterator();
            // This loop stops at the first nonzero max. A name missing from poolAllocations throws
            // a NullPointerException here, although the later loops skip such names.
            while (piter.hasNext() &&
                  (maxPhysAlloc == 0))
            {
                ReposResourcePoolAllocation poolAlloc =
                    (ReposDBConnectionPoolAllocation)poolAllocations.get(piter.next());
                maxPhysAlloc = poolAlloc.getMaxAllocValue();
            }

            // also get a total of the min alloc values, as if infinity is
            // set for the overall pool...the minimums are automatically part of that.
            // So when distributing...we need to subtract that out.
            int totalMinAllocs = 0;
            piter = currPoolNames.iterator();
            while (piter.hasNext())
            {
                ReposResourcePoolAllocation poolAlloc =
                    (ReposDBConnectionPoolAllocation)poolAllocations.get(piter.next());
                if (poolAlloc != null)
                {
                    totalMinAllocs += poolAlloc.getMinAllocValue();
                }
            }

            // now update the logical alloc info objects
            ConnectionCache connCache = EngineGlobals.getEngine().getConnectionCache();
            piter = currPoolNames.iterator();
            while (piter.hasNext())
            {
                String poolName = (String)piter.next();
                ReposResourcePoolAllocation poolAlloc =
                    (ReposDBConnectionPoolAllocation)poolAllocations.get(poolName);
                if (poolAlloc != null)
                {
                    int maxLogicalAlloc = maxPhysAlloc;
                    // if we didn't set it to infinite, then subtract out the allocations
                    if (maxLogicalAlloc != Integer.MAX_VALUE)
                    {
                        maxLogicalAlloc -= totalMinAllocs - poolAlloc.getMinAllocValue();
                    }
                    // pull out the connection pool info object and make sure
                    // the allocation value is the new calculated value.
                    // for both the logical pool alloc as well as the
                    // info object for the physical alloc pool.
                    CwDBConnectionPoolInfo info = (CwDBConnectionPoolInfo)m_connectionPoolInfo.get(poolName);
                    if (info != null)
                    {
                        int prevPhysAlloc = info.getSessionPoolMaxAllocation();
                        info.setLogicalPoolMaxAllocation(maxLogicalAlloc);
                        info.setSessionPoolMaxAllocation(maxPhysAlloc);
                        // also check to see if the allocation changed.  If
                        // it did, and a connection cache pool exists
                        // we'll want to update it's max allocation value
                        // so we can continue to enforce the chosen restrictions.
                        int ccPoolIndex = info.getSessionPoolIndex();
                        // A pool index of exactly 0 is not pushed to the cache here; only positive
                        // indexes are.
                        if (ccPoolIndex > 0)
                        {
                            if (prevPhysAlloc != maxPhysAlloc)
                            {
                                info.setSessionPoolMaxAllocation(maxPhysAlloc);
                                connCache.setNonScavengingPoolMaxAllocation(ccPoolIndex, maxPhysAlloc);
                            }
                        }
                    }
                }
            }
        }
    }
}
