package JalvoDor;

import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.ScavengeLimitException;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.ResourceManagement.ResourceCache;
import PrineVel.ResourceManagement.ResourcePool;
import PrineVel.ResourceManagement.ResourcePoolException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is the class that handles the pooling of AgentSlaveConnection objects.
 * Besides the ObjectPool lists, the connections are also kept in a vector so
 * that all of them can be reached.
 *
 */
public class AgentSlavePool extends ObjectPool implements ResourcePool, CxConstant
{
	public static  final String copyrights = 
		"Licensed Material - Property of Examplesoft "+
		"Examplesoft(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+ 
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. "+ 
		"US Government Users Restricted Rights - Use, duplication or"+ 
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; 

/**
  * The minimum number of resources the pool needs.
  */
    public static final short MIN_RES_IN_POOL_REQD       =        1;

    /**
     * Used to maintain the current state of the pool.
     */
    private int   minConnectionsInPool;

    /**
     * Raised by addResource() and lowered by removeResource(); the scavenge limit is derived from
     * it.
     */
    private int   maxConnectionsInPool;

    /**
     * Incremented only after a connection has been constructed successfully, and decremented on
     * every removal path.
     */
    private int   actualNumberOfConnectionsSpawned ;

    /**
     * Connections currently scavenged. It stays below maxConnectionsInPool minus
     * minConnectionsInPool.
     */
    private int   numScavenged;

    /**
     * Static, so the numbers in slave names keep rising across all pools in the process.
     */
    private static volatile int      requestSlaveNum       =         0;

    /**
     * All the connections of this pool.
     */
    private Vector resourceVector;

    private String resourceTag;

    AgentBusinessObjectManager log = AgentBusinessObjectManager.getTheMgr ();

    /**
     * Initializes the pool and adds one connection per forked process.
     */
    public void init (ResourceCache owner,
                      String poolName,
                      String resourceType,
                      int minResources,
                      int noOfProcessesWhichWereForked)
                      throws ResourcePoolException
    {
        try {
            super.init (owner, poolName);
            resourceTag = resourceType;
            minConnectionsInPool = minResources;
            // The number of forked processes is only the initial capacity of the vector.
            resourceVector = new Vector (noOfProcessesWhichWereForked);
            int i;
            for (i = 0; i < noOfProcessesWhichWereForked; i++) {
                // Each call also raises maxConnectionsInPool, so after init the maximum equals the
                // forked count plus whatever it was before.
                addResource();
            }
        }
        catch (Exception e) {
            // Any failure is rethrown as ResourcePoolException. Connections already added before
            // the failure stay in the pool.
            throw new ResourcePoolException (e.getMessage());
        }
    }

    public void addResource()
                         throws ResourcePoolException
    {
        // For example, the third slave created in the process is named "_Request_Slave_3_".
        String slaveConnectionName =
        new StringBuffer("_Request_Slave_")
        .append(++requestSlaveNum)
        .append ("_").toString();

        addResource (slaveConnectionName);
        // Only this overload raises the maximum; the overloads taking a name or a resource do not.
        maxConnectionsInPool++;
    }

    public synchronized void addResource (String resourceName)
                         throws ResourcePoolException
    {
        AgentSlaveConnection ssConnection;
        try {
            ssConnection = new AgentSlaveConnection (resourceName,
                                                     this);
            actualNumberOfConnectionsSpawned++;
        }
        catch (AgentSlaveConnectionException e) {
            throw new ResourcePoolException (e.getExceptionObject ());
        }

        // A new connection goes in at the MRU end and into resourceVector, so getAllResources can
        // reach it.
        putMRU (ssConnection);
        resourceVector.addElement (ssConnection);
    }

    /**
     * Adds an existing resource without changing any count.
     */
    public synchronized void addResource (Scavengeable resource)
    {
        putMRU (resource);
        resourceVector.addElement (resource);
    }

    /**
     * Removes the least recently used connection and lowers the maximum
     * number of connections in the pool.
     */
    public synchronized void removeResource()
                              throws ResourcePoolException
    {
        // Takes the least recently used connection and lowers the maximum by one.
        Scavengeable lru = getLRU();
        if (lru == null) {
            return;
        }
        removeResource (((AgentSlaveConnection)lru));
        maxConnectionsInPool--;
    }

    /**
     * Removes the given connection from the pool.
     */
    public synchronized void removeResource (Scavengeable resource)
                 throws ResourcePoolException
    {
        // effectShutdownBit is false, so this path never shuts down the agent master.
        removeResource (((AgentSlaveConnection)resource).getName(),
                        false);
    }

    /**
     * Removes the connection with the given name from the pool. If
     * effectShutdownBit is set and the pool no longer has the minimum number
     * of resources, the agent master is shut down.
     */
    public synchronized void removeResource (String resourceName,
                                         boolean effectShutdownBit)
                                         throws ResourcePoolException
    {
        AgentSlaveConnection connectionToRemove = null;
        try {
            /**
             * Find the specified object to remove.
             */
            for (Enumeration e = resourceVector.elements();
                 e.hasMoreElements();) {
                AgentSlaveConnection oldConnection = (AgentSlaveConnection)
                e.nextElement();
                if (oldConnection.getName().equals(resourceName)) {
                    connectionToRemove = oldConnection;
                    break;
                }
            }
            // An unknown name is ignored without an error.
            if (connectionToRemove == null) {
                return;
            }
            /**
             * Shut the connection down and remove it from the pool.
             */
            connectionToRemove.shutdown ();

            // The connection is removed from the ObjectPool lists as well as from resourceVector.
            removeObject (connectionToRemove);
            resourceVector.removeElement (connectionToRemove);
            actualNumberOfConnectionsSpawned--;
            // Only callers passing true can trigger a shutdown of the agent master when the
            // minimum is no longer met.
            if (effectShutdownBit) {
                if (!isMinCriteriaSatisified ()) {

                    /**
                     * We shutdown the agent.
                     */
                    AppEndConfig.getConfig().getManager().getAgentMaster().shutdown ();
                }
            }
        }
        catch (AgentSlaveConnectionException e) {
            /**
             * The connection is removed from the pool even if it could not
             * be shut down.
             */
            removeObject (connectionToRemove);
            // Even if shutdown fails, the connection leaves the pool and the count drops before
            // the error is rethrown.
            resourceVector.removeElement (connectionToRemove);
            actualNumberOfConnectionsSpawned--;
            throw new ResourcePoolException (e.getExceptionObject ());
        }
        catch (AgentMasterException e) {
            removeObject (connectionToRemove);
            resourceVector.removeElement (connectionToRemove);
            actualNumberOfConnectionsSpawned--;
            throw new ResourcePoolException (e.getExceptionObject ());
        }
        connectionToRemove = null;
    }

    public boolean isMinCriteriaSatisified ()
    {
        // With a minimum of 1, this is false only when the pool has no connections.
        if (resourceVector.size() >= MIN_RES_IN_POOL_REQD) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true if at least one slave connection has status 1.
     */
    public boolean haveQuorumOfSlavesConnected ()
    {
        // Any one connected slave counts as a quorum.
        for (Enumeration e = resourceVector.elements(); e.hasMoreElements();) {
            AgentSlaveConnection oldConnection = (AgentSlaveConnection)
            e.nextElement();
            try {
                if (oldConnection.getStatus() ==
                    1) {
                    return true;
                }
            }
            catch (OperationFailedException ex) {
                /**
                 * Skip a slave whose status cannot be read and go on
                 * with the next one
                 */
            }
        }
        return false;
    }

    /**
     * Just a tiny util method
     */
    public synchronized int numberOfResourcesAvailable()
    {
        return getMRUListSize();
    }

    /**
     * Try to get a resource with status 1 from the MRU list. Resources that
     * are not taken are moved to the LRU end. Returns null after having gone
     * through the entire list without success.
     */
    public synchronized Scavengeable acquireResource()
    {
        int MRUListSize = getMRUListSize ();
        if (MRUListSize == 0) {
            return null;
        }
        // Loops exactly as many times as the list had entries, so each resource is checked at most
        // once.
        for (int i = MRUListSize; i > 0; i--) {
            Scavengeable resource =
            getMRU ();
            /**
             * Remove from the MRU list and check for status
             */
            removeMRU ();
            // The resource is already off the MRU list, so every path must either return it or put
            // it back at the LRU end.
            try {
                if (resource.getStatus() == 1) {
                    return resource;
                }
                else {
                    // Moved to the LRU end, so the next iteration's getMRU sees a different
                    // resource.
                    putLRU (resource);
                }
            }
            catch (OperationFailedException e) {
                /**
                 * If we were unable to get a status
                 * then we consider the resource not available.
                 */
                putLRU(resource);
            }
        }
        return null;
    }

    /**
     * Returns a scavengeable resource if a scavengeable one is found.
     */
    public synchronized Scavengeable scavengeResource (ResourcePool object)
                        throws ScavengeLimitException
    {
        /**
         * First, check that scavenging stays within the limit
         */
        if (numScavenged <
            (maxConnectionsInPool - minConnectionsInPool)) {
            // For example, with a maximum of 5 and a minimum of 2, at most 3 connections can be
            // scavenged at once.
            Scavengeable resource =
            getMRU ();
            if (resource == null) {
                return null;
            }
            try {
                // The resource stays in the pool if it cannot be scavenged.
                if (!resource.canScavenge((ObjectPool)object)) {
                    return null;
                }
            }
            catch (OperationFailedException e) {
                /**
                 * If we were unable to get a status
                 * then we consider the resource not available.
                 */
                return null;
            }
            /**
             * Did not encounter an exception
             */
            removeObject (resource);
            ((AgentSlaveConnection)resource).setScavengedBit ();
            numScavenged++;
            return resource;
        }
        else {
            throw new ScavengeLimitException (CxContext.msgs.generateMsg(17513,
                                                          1,
                                                          getPoolName()));
        }
    }

    /**
     * Free up a recently acquired resource.
     */
    public synchronized void freeResource(Scavengeable resource)
    {
        // Freeing a scavenged resource returns its share of the scavenge limit.
        if (((AgentSlaveConnection)resource).isScavenged ()) {
            numScavenged--;
            ((AgentSlaveConnection)resource).resetScavengedBit ();
        }
        // Every freed resource goes back to the MRU end.
        putMRU(resource);
    }

    /**
     * Returns a new array, so callers can iterate while the vector changes.
     */
    public synchronized Scavengeable[] getAllResources()
    {
        Enumeration enumeration = resourceVector.elements();
        Scavengeable[] outgoingEntries = new Scavengeable [resourceVector.size()];
        int index = 0;

        while (enumeration.hasMoreElements()) {
            Scavengeable message = (Scavengeable)enumeration.nextElement();
            outgoingEntries[index++] = message;
        }

        return outgoingEntries;
    }

    /**
     * Returns the resource class name, which is the pool name.
     */
    public String getResourceClassName()
    {
        // The resource class name used for cache lookups is the pool name.
        return getPoolName ();
    }

    /**
     * Returns the name of this pool.
     */
    public String getPoolName ()
    {
        return name;
    }

    public String getResourceTag ()
    {
        return resourceTag ;
    }

    /**
     * Returns the number of connections that were spawned and not removed.
     */
    public int getActualNumberOfConnectionsSpawned ()
    {
        return actualNumberOfConnectionsSpawned;
    }

    /**
     * Returns the current upper bound on the number of connections in the pool.
     */
    public synchronized int getMaxConnectionsInPool ()
    {
        return maxConnectionsInPool;
    }

    /**
     * The lower bound.
     */
    public synchronized int getMinConnectionsInPool ()
    {
        return minConnectionsInPool;
    }

    /**
     * Sets the upper bound.
     */
    public synchronized void setMaxConnectionsInPool (int value)
    {
        maxConnectionsInPool = value;
    }

    /**
     * Sets the lower bound.
     */
    public synchronized void setMinConnectionsInPool (int value)
    {
        minConnectionsInPool = value;
    }
}
