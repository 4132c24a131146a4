/*
 * Exposes the engine's ConnectionCache through an IDL servant, turning pool names into pool
 * indexes and cache exceptions into IConnCacheException. The cache is looked up once in the
 * constructor and shared by every method. IgetConnection takes an available session from a pool,
 * wraps it in IdlConnection, and registers that with the ORB activator before returning a narrowed
 * reference. The other methods pass counts, timeouts, rates and per-pool limits straight through
 * to the cache.
 */
package PrineVel.PersistentServices;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import GalnoBex.IConnCacheException;
import GalnoBex.Iconnection;
import GalnoBex.IconnectionCachePOA;
import GalnoBex.IconnectionHelper;

import Server.OrbObjActivator;

/**
 * IdlConnectionCache is an IDL wrapper for the server's ConnectionCache object.
 * 
 * Pool names map to cache pool indexes: EVENT_MANAGEMENT = 0,
 * TRANSACTIONS = 1, REPOSITORY = 2.
 */
public class IdlConnectionCache extends IconnectionCachePOA
{
    public final static String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
 
	private ConnectionCache theServersConnCache;

    public IdlConnectionCache()
    {
        super();

        // The engine is asked for the cache that matches a new PersistentSession; the cast throws
        // ClassCastException if the object found is not a ConnectionCache.
        theServersConnCache = (ConnectionCache) ((EngineGlobals.getEngine())
                .findCache(new PersistentSession()));       
    }

    /**
     * Method getConnection.
     * @return Iconnection
     * @throws IConnCacheException
     */
    public Iconnection IgetConnection(String poolName) throws IConnCacheException
    {
        int poolInt = -1;

        // Names are matched exactly and case-sensitively: "TRANSACTIONS" gives 1, "transactions"
        // is rejected, and a null name throws NullPointerException. The same mapping is repeated
        // in each per-pool method below, so a new pool must be added to all five.
        if (poolName.equals("EVENT_MANAGEMENT"))
            poolInt = 0;
        else if (poolName.equals("TRANSACTIONS"))
            poolInt = 1;
        else if (poolName.equals("REPOSITORY"))
            poolInt = 2;
        else
            throw new IConnCacheException("Invalid pool name \"" + poolName + "\" encountered");

		try	{
        	// The second argument to getAvail is fixed at 0. Each call creates and registers a new
        	// IdlConnection servant.
        	return IconnectionHelper.narrow(OrbObjActivator.registerObject(new IdlConnection(theServersConnCache.getAvail(poolInt,0))));
		}	catch (CorbaActiveObjException e)	{
			throw new IConnCacheException(e.getMessage());
		}	catch (java.lang.Exception ex)	{
            if (ex instanceof InterchangeExceptions) {
                throw new IConnCacheException(((InterchangeExceptions) ex).getMessage());
            } else {
                throw new IConnCacheException(ex.toString());
            }
        }
    }

    /**
     * Method getOpenConnections
     * @return int
     */
    public int IgetOpenConnections()
    {
        // These getters and setters add no checks of their own; values reach the cache unchanged.
        return theServersConnCache.getOpenConnections();
    }

    public int IgetAvailConnections() 
    {
        return theServersConnCache.getAvailConnections();
    }
    
    public int IgetInUseConnections() 
    {   
        return theServersConnCache.getInUseConnections();
    }
    
    public int IgetScavengedConnections() 
    {   
        return theServersConnCache.getScavengedConnections();
    }    

    public long IgetIdleTimeOut()
    {
        return theServersConnCache.getIdleTimeout();
    }

    public void IsetIdleTimeOut(long timeOut)
    {
        theServersConnCache.setIdleTimeout(timeOut);
    }
 
	 public double IgetScavengeRate()
	 {
		 return theServersConnCache.getScavengeRate();
	 }

	 public void IsetScavengeRate(double rate)
	 {
		 theServersConnCache.setScavengeRate(rate);
	 }


    public int IgetMaxConnections()
    {
 		return theServersConnCache.getMaxConnections();
    }

	public void IsetMaxConnections(int maxConns)
	{
			// This sets the cache-wide limit; per-pool limits are set separately, by pool index,
			// in the methods below.
			theServersConnCache.setMaxConnections(maxConns);
	}

	public void IsetMinConnsOnPool(String poolName,int minConnsOnPool) throws IConnCacheException	{
        int poolInt = -1;

        if (poolName.equals("EVENT_MANAGEMENT"))
            poolInt = 0;
        else if (poolName.equals("TRANSACTIONS"))
            poolInt = 1;
        else if (poolName.equals("REPOSITORY"))
            poolInt = 2;
        else
            throw new IConnCacheException("Invalid pool name \"" + poolName + "\" encountered");
	
		// Only ConnectionCacheException from the cache is converted here; runtime exceptions reach
		// the caller as they are.
		try	{
			theServersConnCache.setMinConnsOnPool(poolInt,minConnsOnPool);
		}	catch (ConnectionCacheException ex)	{
			throw new IConnCacheException(ex.getMessage());
		}

	}

	public void IsetMaxConnsOnPool(String poolName,int maxConnsOnPool) throws IConnCacheException	{
        int poolInt = -1;

        if (poolName.equals("EVENT_MANAGEMENT"))
            poolInt = 0;
        else if (poolName.equals("TRANSACTIONS"))
            poolInt = 1;
        else if (poolName.equals("REPOSITORY"))
            poolInt = 2;
        else
            throw new IConnCacheException("Invalid pool name \"" + poolName + "\" encountered");

		try {
			theServersConnCache.setMaxConnsOnPool(poolInt,maxConnsOnPool);
		}	catch (ConnectionCacheException ex) {
			throw new IConnCacheException(ex.getMessage());
		}
	}

	public int IgetMaxConnsOnPool(String poolName) throws IConnCacheException	{
        int poolInt = -1;

        if (poolName.equals("EVENT_MANAGEMENT"))
            poolInt = 0;
        else if (poolName.equals("TRANSACTIONS"))
            poolInt = 1;
        else if (poolName.equals("REPOSITORY"))
            poolInt = 2;
        else
            throw new IConnCacheException("Invalid pool name \"" + poolName + "\" encountered");

		try {
			return theServersConnCache.getMaxConnsOnPool(poolInt);
		}	catch (ConnectionCacheException ex)	{
			throw new IConnCacheException(ex.getMessage());
		}
	}

    public int IgetMinConnsOnPool(String poolName) throws IConnCacheException	{
        int poolInt = -1;

        if (poolName.equals("EVENT_MANAGEMENT"))
            poolInt = 0;
        else if (poolName.equals("TRANSACTIONS"))
            poolInt = 1;
        else if (poolName.equals("REPOSITORY"))
            poolInt = 2;
        else
            throw new IConnCacheException("Invalid pool name \"" + poolName + "\" encountered");
         // An unknown name fails before the cache is consulted, so the cache only ever sees
         // indexes 0 to 2.
         try {
			return theServersConnCache.getMinConnsOnPool(poolInt);
		}	catch (ConnectionCacheException ex) {
			throw new IConnCacheException(ex.getMessage());
		}
	}



}
