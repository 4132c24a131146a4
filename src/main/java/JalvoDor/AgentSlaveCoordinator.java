package JalvoDor;

import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxPriorityQueue;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.ResourceManagement.ResourceCache;
import PrineVel.ResourceManagement.ResourcePoolException;
import PrineVel.ReturnStatusDescriptor;

import java.util.Enumeration;

/**
 * Coordinates the use of the AgentSlaveConnection objects of an
 * AgentSlavePool. Requests that cannot get a connection right away are
 * queued until a connection is released. Operations such as activate,
 * suspend or shutdown are passed on to every slave connection of the pool.
 */
public class AgentSlaveCoordinator
{
    public static  final String copyrights = 
		"Licensed Material - Property of Examplesoft "+
		"Examplesoft(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * Waiter type for callers that want a connection to process a request. Only these count in
     * currentResourceUsage, and only these are refused once shutdown has started.
     */
    public static final int WAITER_TYPE_REQUESTOR = 0;

    /**
     * Waiter type used by removeResource. It is not counted in currentResourceUsage and is not
     * refused during shutdown. It never keeps a scavenged connection.
     */
    public static final int WAITER_TYPE_SLAVE_REMOVER = 1;
    /**
     * The associated ObjectPool; this is the same for all accesses
     */
    private AgentSlavePool associatedPool;

    /**
     * Queue of the requests waiting for a connection to be released.
     */
    private CxPriorityQueue pendingRequests;

    /**
     * Set to true from shutdown; when this is set to true, requestors are
     * refused with a RequestNotProcessedException.
     */
    private boolean coordinatorNeedsToShutdown = false;

    /**
     * The log manager is looked up once, when the coordinator is built.
     */
    private AgentBusinessObjectManager log = AppEndConfig.getConfig().getManager();

    /**
     * This is an inner class that holds a queued entry. Each thread that queues
     * for a connection in the pool is blocked on a queue entry object. The
     * releaser sets the released connection within this object prior to
     * unblocking the thread.
     */
    private class QueuedEntry
    {
        /**
         * Null until a releaser hands a connection over under this entry's lock. The waiter checks
         * it so that it does not wait after a handover has already happened.
         */
        AgentSlaveConnection    releasedConnection;
        int                     waiterType;

        /*Constructor */
        QueuedEntry (AgentSlaveConnection releasedConnection, int waiterType)
        {
            this.releasedConnection = releasedConnection;
            this.waiterType         = waiterType;
        }
    }

    /**
     * Synchronization object for getting and releasing connections
     */
    private byte[] requestMutex = new byte[0];

    /**
     * Maintains statistics about resource usage
     */
    private volatile int currentResourceUsage;

    /**
     * The highest currentResourceUsage seen so far. getResourceUsageHighWaterMark may lower it to
     * the pool maximum.
     */
    private volatile int resourceUsageHighWaterMark;

    /**
     * Counts every caller that reaches the queued path, including those that were handed a
     * connection before they had to wait.
     */
    private volatile int totalRequestsQueued;

    /**
     * Sum of milliseconds spent in entry.wait. For example, waits of 10, 20 and 0 ms give 30, and
     * getAvgQueueWaitTime returns 30 / 3 = 10.
     */
    private volatile long totalQueueWaitTime;

    /**
     * The largest pendingRequests size seen right after an enqueue.
     */
    private volatile int peakQueueDepth;

    /**
     * Each doOperationOnAllSlaveConnections call replaces this vector instead of clearing it. An
     * enumeration already handed out keeps walking the old list.
     */
    private java.util.Vector failedSlaves = new java.util.Vector();

    /**
     * Constructor for the main class.
     *
     * @param associatedPool the associatedPool for this coordinator object
     * @throws AgentSlaveCoordinatorException if the pool allows no connections
     */
    public AgentSlaveCoordinator (AgentSlavePool associatedPool)
                            throws AgentSlaveCoordinatorException
    {
        this.associatedPool = associatedPool;
        // With a maximum of zero, no connection could ever be handed out, and every requestor
        // would queue forever.
        if (associatedPool.getMaxConnectionsInPool() == 0) {
            throw new AgentSlaveCoordinatorException
            (CxContext.msgs.generateMsg(17512,
                                        6,
                                        associatedPool.getPoolName()));
        }

        // 20 is only the initial capacity of the queue.
        pendingRequests = new CxPriorityQueue (20);
    }

    /**
     * Return the associated object pool with this coordinator.
     *
     * @return AgentSlavePool - The associated object pool
     */
    public AgentSlavePool getAgentSlavePool ()
    {
        return associatedPool;
    }

    /**
     * Sends a request to a slave. The first available slave connection is
     * used; if none is available, this blocks until one is released. The
     * connection is released again afterwards.
     *
     * @param data The data to process at the slave
     * @param dataTypeAndVerb Type and verb of the data
     * @param doNotReplyBack Passed on to the slave connection
     * @param returnStatus Status descriptor passed on to the slave connection
     *
     * @return Return code of the slave connection
     */
    public int processRequest (StringBucket data,
                               String dataTypeAndVerb,
                               boolean doNotReplyBack,
                               ReturnStatusDescriptor returnStatus)
                throws AgentSlaveCoordinatorException,
                       RequestNotProcessedException
    {
        int status = -1;
        AgentSlaveConnection connection = null;
        try {
            // May block until another caller releases a connection.
            connection = getAvailableAgentSlaveConnection (WAITER_TYPE_REQUESTOR);
            status = connection.sendRequestToSlave (data,
                                                    dataTypeAndVerb,
                                                    doNotReplyBack,
                                                    returnStatus);
            // The release on the success path. If this call throws, the catch below makes a second
            // release attempt with the same connection.
            releaseAgentSlaveConnection (connection);
        }
        catch (Exception e) {
            // A null connection means the failure happened while acquiring, so there is nothing to
            // release.
            if (connection != null) {
                try {
                    releaseAgentSlaveConnection (connection);
                } catch (Exception e2) {
                    log.logMsg(e2.getMessage(),
                               6);
                }
            }
            // Every exception, including RequestNotProcessedException, reaches the caller wrapped
            // in AgentSlaveCoordinatorException.
            throw new AgentSlaveCoordinatorException (e.getMessage());
        }
        return status;
    }

    /**
     * Returns a slave connection. If none can be taken from the pool right
     * away, the caller is queued and blocks until a connection is released to
     * it. A slave remover is never given a scavenged connection: such a
     * connection is released again, and the remover either waits or gets
     * null back, in which case it has to try again. Requestors are refused
     * once the coordinator is shutting down.
     *
     * @param waiterType WAITER_TYPE_REQUESTOR for request processing or
     *        WAITER_TYPE_SLAVE_REMOVER for removing a resource
     *
     * @return AgentSlaveConnection The actual connection object
     * @throws Exception
     */
    public AgentSlaveConnection getAvailableAgentSlaveConnection (int waiterType)
                throws Exception
    {
        AgentSlaveConnection connection = null;
        QueuedEntry entry = null;
        synchronized (requestMutex) {
            // Slave removers get past this check during shutdown, so resources can still be
            // removed.
            if (coordinatorNeedsToShutdown) {
                if (waiterType == WAITER_TYPE_REQUESTOR) {
                    throw new RequestNotProcessedException (CxContext.msgs.generateMsg(17131,
                                                                   5));
                }
            }

            /*
             * Only take a connection from the pool if nobody is queued ahead
             * of us or not all spawned connections are in use.
             */
            if (pendingRequests.size() == 0 ||
                currentResourceUsage < getActualSpawnedResources()) {

                // When others are already queued, a newcomer takes from the cache only if fewer
                // connections are in use than were spawned. Otherwise it queues behind them.
                connection = (AgentSlaveConnection)((ResourceCache)associatedPool.getOwnerCache ()).getAvailableResource (associatedPool.getResourceClassName ());
                /*
                 * A slave remover must not get a scavenged connection.
                 */
                if (waiterType == WAITER_TYPE_SLAVE_REMOVER &&
                    connection != null &&
                    connection.isScavenged()) {
                    // The scavenged connection goes back to the cache, and the remover queues for
                    // a released one instead.
                    connection.release ();
                    connection = null;
                }
                // Only a requestor's non-scavenged connection is counted. This matches the
                // decrement in releaseAgentSlaveConnection.
                if (waiterType == WAITER_TYPE_REQUESTOR &&
                    connection != null &&
                    !connection.isScavenged()) {
                    currentResourceUsage++;
                    if (currentResourceUsage > resourceUsageHighWaterMark) {
                        resourceUsageHighWaterMark = currentResourceUsage;
                    }
                }
            }
            /*
             * No connection; queue up and wait for one to be released
             */

            if (connection == null) {
                // The entry is enqueued while requestMutex is held, but the wait happens outside
                // it, so releasers can still take the mutex and hand a connection over.
                entry = new QueuedEntry (null, waiterType);
                pendingRequests.enqueue (entry);
                int currentQueueLen = pendingRequests.size();
                if (currentQueueLen > peakQueueDepth) {
                    peakQueueDepth  = currentQueueLen;
                }
            }
        }
        if (connection == null){
            // The releaser sets releasedConnection under this same lock. A handover made between
            // leaving requestMutex and this point is therefore seen below, and its notify is not
            // lost.
            synchronized (entry) {
                // Shutdown may have started after the entry was queued.
                if (coordinatorNeedsToShutdown) {
                    if (waiterType == WAITER_TYPE_REQUESTOR) {
                        throw new RequestNotProcessedException (CxContext.msgs.generateMsg(17131,
                                                                       5));
                    }
                }

                totalRequestsQueued++;
                long timeCheckpoint = 0L;
                /*
                 * Only wait if no connection has been handed over yet
                 */
                if (entry.releasedConnection == null) {
                    timeCheckpoint = System.currentTimeMillis();
                    // Woken either by a releaser handing over a connection or by
                    // failQueuedRequests, which sets no connection.
                    entry.wait ();
                    totalQueueWaitTime += (System.currentTimeMillis
                                           () - timeCheckpoint);
                }

                // A requestor woken by failQueuedRequests has no connection, so it has to leave
                // with an exception here.
                if (coordinatorNeedsToShutdown) {
                    if (waiterType == WAITER_TYPE_REQUESTOR) {
                        /*
                         * Do not stay blocked at the wait
                         */
                        throw new RequestNotProcessedException (CxContext.msgs.generateMsg(17131,
                                                                       5));
                    }
                }

                // The connection the releaser placed in the entry.
                connection = entry.releasedConnection;
                /*
                 * A slave remover that was handed a scavenged connection
                 * passes it on and returns null.
                 */
                if (entry.waiterType == WAITER_TYPE_SLAVE_REMOVER &&
                    connection.isScavenged()) {
                    // Passes the scavenged connection to the next queued waiter or back to the
                    // pool. The remover type keeps currentResourceUsage unchanged.
                    releaseAgentSlaveConnection (connection,
                                                 WAITER_TYPE_SLAVE_REMOVER);
                    connection = null;
                }
                // The entry is no longer referenced by the queue once it has been dequeued.
                entry = null;
            }
        }
        return connection;
    }

    /**
     * Releases a connection taken by a requestor.
     *
     * @param connection the connection to release
     * @throws Exception
     */
    public void releaseAgentSlaveConnection (AgentSlaveConnection connection)
                throws Exception
    {
        // Releases from processRequest always count as requestor releases.
        releaseAgentSlaveConnection (connection, WAITER_TYPE_REQUESTOR);
    }

    /**
     * Releases the connection that you had acquired. If a request is queued,
     * the connection is handed over to it; otherwise it goes back to the pool.
     *
     * @param connection the connection being released
     * @param type The waiter type of the party releasing the connection
     * @throws Exception
     */
    public void releaseAgentSlaveConnection (AgentSlaveConnection connection,
                                             int type)
                                             throws Exception
    {
        QueuedEntry entry = null;

        synchronized (requestMutex) {
            // Hands the connection to the next queued entry if there is one; otherwise the
            // connection goes back to the pool.
            entry = (QueuedEntry)pendingRequests.dequeue ();
            // Requestors still queued at shutdown leave without a connection, so they are skipped.
            while (entry != null && coordinatorNeedsToShutdown &&
                   entry.waiterType == WAITER_TYPE_REQUESTOR) {
                entry = (QueuedEntry)pendingRequests.dequeue ();
            }
            if (entry != null) {
                synchronized (entry) {
                    // Ownership moves directly from releaser to waiter, so currentResourceUsage
                    // stays the same and the connection never returns to the pool.
                    entry.releasedConnection = connection;
                    entry.notify ();
                }
            }
            else {
                /*
                 * Only a requestor's nonscavenged connection is counted
                 * in the resource usage
                 */
                if (!connection.isScavenged()) {
                    // A remover's release does not decrement, because its acquisition was never
                    // counted.
                    if (type == WAITER_TYPE_REQUESTOR) {
                        currentResourceUsage--;
                    }
                }
                // Returns the connection to the pool only when no one is waiting for it.
                connection.release ();
            }
        }
    }

    /**
     * Adds a new resource to the associated pool.
     *
     * @throws AgentSlaveCoordinatorException
     */
    public void addNewResource ()
                throws AgentSlaveCoordinatorException
    {
        try {
            // The pool's no-argument addResource also raises its maximum connection count by one.
            associatedPool.addResource ();
        }
        catch (ResourcePoolException e) {
            throw new AgentSlaveCoordinatorException (e.getExceptionObject ());
        }
    }

    /**
     * Removes a slave connection. Waits until a nonscavenged connection can be
     * acquired, removes it from the Agent Master's slave controllers and then
     * from the pool.
     *
     * @throws AgentSlaveCoordinatorException
     */
    public void removeResource ()
                throws AgentSlaveCoordinatorException
    {
        try {
            AgentSlaveConnection connection = null;

            // A null return means the remover was given a scavenged connection, so it tries again
            // at once until it holds a non-scavenged one.
            while (connection == null) {
                connection = getAvailableAgentSlaveConnection (WAITER_TYPE_SLAVE_REMOVER);
            }
            /*
             * First, remove the slave from the Agent Master's
             * slave controllers
             */
            AgentMaster.getAgentMaster().
            removeSlaveIDLController (connection.getName());

            // Removal by connection passes effectShutdownBit as false, so the agent master is not
            // shut down here even if the pool drops below its minimum.
            associatedPool.removeResource(connection);
        }
        catch (ResourcePoolException e) {
            throw new AgentSlaveCoordinatorException (e.getExceptionObject ());
        }
        catch (Exception e) {
            throw new AgentSlaveCoordinatorException (e.getMessage ());
        }
    }

    /**
     * Does a certain operation on all the slave connections registered for this
     * object.
     *
     * @param operationVerb The operation to be carried out on all the
     *        connections.
     * @exception AgentSlaveCoordinatorException
     */
    private void doOperationOnAllSlaveConnections (int operationVerb)
                 throws AgentSlaveCoordinatorException
    {
        doOperationOnAllSlaveConnections (operationVerb, null);
    }

    /**
     * Same as doOperationOnAllSlaveConnections except for a vector of
     * arguments. Client and this method must agree on the exact contents of
     * the vector. Every connection is tried; if any of them fails, the
     * failure is logged and an exception is thrown at the end.
     *
     * @param operation The operation to be carried out on all the connections.
     * @param arguments The vector of all arguments.
     * @exception AgentSlaveCoordinatorException
     */
    private void doOperationOnAllSlaveConnections (int operation,
                                                   java.util.Vector arguments)
                 throws AgentSlaveCoordinatorException
    {
        boolean errorOccurred = false;

        // A new vector per call, so getLastFailedSlaves reports only this call's failures.
        failedSlaves = new java.util.Vector ();

        String opName = null;
        /*
         * Take a copy of the resources before iterating thru the array
         */
        Scavengeable[] connections = associatedPool.getAllResources();
        // Works on a snapshot, so connections added or removed during the loop do not change this
        // iteration. arraycopy throws ArrayStoreException if an element is not an
        // AgentSlaveConnection.
        AgentSlaveConnection[] agentSlaveConnections = new AgentSlaveConnection [connections.length];
        System.arraycopy (connections, 0, agentSlaveConnections, 0,
                          connections.length);

        int arrayLen = agentSlaveConnections.length;

        // Each connection is tried even after a failure. Only AgentSlaveConnectionException is
        // caught; any other exception, such as a bad cast of an argument, ends the whole loop.
        for (int i = 0; i < arrayLen; i++) {
            try {
                switch (operation) {
                    // The argument indices read in each case must match the order in which the
                    // public wrapper filled the vector.
                    case 0:
                        opName = "initdone";
                        int initStatus =
                            ((Integer)arguments.elementAt(0)).
                            intValue();
                            agentSlaveConnections[i].initDone (initStatus);
                        break;

                    case 1:
                        opName = "activate";
                        agentSlaveConnections[i].activate();
                        break;

                    case 2:
                        opName = "deactivate";
                        agentSlaveConnections[i].deactivate();
                        break;

                    case 3:
                        opName = "suspend";
                        agentSlaveConnections[i].suspend();
                        break;

                    case 4:
                        opName = "resume";
                        agentSlaveConnections[i].resume();
                        break;

                    case 5:
                        opName = "shutdown";
                        agentSlaveConnections[i].shutdown();
                        break;

                    case 6:
                        opName = "update config. property";
                        String name =
                            (String)arguments.elementAt(0);
                            String value =
                                (String)arguments.elementAt(1);
                            int propType =
                                ((Integer)arguments.elementAt(2)).
                                intValue();

                            agentSlaveConnections[i].postNewSub (name,
                                    value,
                                    propType);
                            name = null;
                            value = null;
                            break;

                    case 7 :
                        opName = "post new subscription";
                        String nameSub =
                            (String)arguments.elementAt(0);
                            String valueSub =
                                (String)arguments.elementAt(1);
                            int subTypeSub =
                                ((Integer)arguments.elementAt(2)).
                                intValue();
                            int topID =
                                ((Integer)arguments.elementAt(3)).
                                intValue();

                            agentSlaveConnections[i].postUpdateSub (nameSub,
                                                                    valueSub,
                                                                    subTypeSub,
                                                                    topID);
                            nameSub  = null;
                            valueSub = null;
                            break;

                    case 8 :
                        opName = "update subscription";
                        String nameUp =
                            (String)arguments.elementAt(0);
                            String valueUp =
                                (String)arguments.elementAt(1);
                            String subTypeUp =
                                (String)arguments.elementAt(2);

                            agentSlaveConnections[i].cancelSub (nameUp,
                                    valueUp,
                                    subTypeUp);
                            nameUp  = null;
                            valueUp = null;
                            subTypeUp = null;
                            break;

                    case 9:
                        opName = "cancel subscription";
                        String nameCancel =
                            (String)arguments.elementAt(0);
                            String valueCancel =
                                (String)arguments.elementAt(1);
                            agentSlaveConnections[i].updateConfigProp (nameCancel,
                                    valueCancel);
                            nameCancel  = null;
                            valueCancel = null;
                }
            }
            catch (AgentSlaveConnectionException e) {
                errorOccurred = true;
                failedSlaves.add (
                agentSlaveConnections[i].getName());
                CxExceptionObject msg =
                CxContext.msgs.generateMsg(17135,
                                           1,
                                           opName,
                                           agentSlaveConnections[i].getName(),
                                           e.getFormattedMessage());
                log.logMsg (msg.getFormattedMsg (),
                            1);
            }
        }
        // opName is the same for every iteration, so the message names the operation that was run
        // on all connections.
        if (errorOccurred) {
            throw new AgentSlaveCoordinatorException (CxContext.msgs.generateMsg(17134,
                                                              5,
                                                              opName));
        }
    }

    /**
     * Tells all the requestors queued on the coordinator that they can never
     * expect to get a resource. Called from shutdown.
     */
    private void failQueuedRequests()
    {
        synchronized (requestMutex) {
            // The flag is set under requestMutex. A requestor that enqueues afterwards sees it at
            // its second check and never waits.
            coordinatorNeedsToShutdown = true;
            java.util.Enumeration enumeration = pendingRequests.getElements ();
            while (enumeration.hasMoreElements ()) {
                QueuedEntry entry = (QueuedEntry)
                enumeration.nextElement ();
                // Queued slave removers are not woken; they stay queued until a connection is
                // released to them.
                if (entry.waiterType ==
                WAITER_TYPE_REQUESTOR){
                    synchronized (entry) {
                        /*
                         * Exceptions out of getAvailable..().
                         * Do NOT set released connection
                         */
                        entry.notify ();
                    }
                }
            }
        }
    }

    /**
     * Passes the initDone message to each slave connection.
     *
     * @param response the initDone response
     * @exception AgentSlaveCoordinatorException
     */
    public void initDone (int response)
                 throws AgentSlaveCoordinatorException
    {
        java.util.Vector arguments = new java.util.Vector (1);
        arguments.addElement (new Integer (response));
        doOperationOnAllSlaveConnections (0, arguments);
    }

    /**
     * Activate all the connections associated with this coordinator.
     *
     * @exception AgentSlaveCoordinatorException
     */
    public void activate ()
                 throws AgentSlaveCoordinatorException
    {
        doOperationOnAllSlaveConnections (1);
    }

    /**
     * Deactivate all the connections associated with this coordinator.
     *
     * @exception AgentSlaveCoordinatorException
     */
    public void deactivate ()
                 throws AgentSlaveCoordinatorException
    {
        doOperationOnAllSlaveConnections (2);
    }

    /**
     * Suspend all the connections associated with this coordinator.
     *
     * @exception AgentSlaveCoordinatorException
     */
    public void suspend ()
                 throws AgentSlaveCoordinatorException
    {
        doOperationOnAllSlaveConnections (3);
    }

    /**
     * Resumes all the connections associated with this coordinator.
     *
     * @exception AgentSlaveCoordinatorException
     */
    public void resume ()
                 throws AgentSlaveCoordinatorException
    {
        doOperationOnAllSlaveConnections (4);
    }

    /**
     * Shuts down all the connections associated with this coordinator.
     *
     * @exception AgentSlaveCoordinatorException
     */
    public void shutdown ()
                 throws AgentSlaveCoordinatorException
    {
        // Queued requestors are failed first, so they stop waiting before the slave connections
        // are shut down.
        failQueuedRequests();
        doOperationOnAllSlaveConnections (5);
    }

    /**
     * Call updateConfigProp for all the connections in this coordinator.
     *
     * @param prop Property that changed
     * @param value new value of the property
     * @exception AgentSlaveCoordinatorException
     */
    public void updateConfigProp (String prop,
                                  String value)
                                  throws AgentSlaveCoordinatorException
    {
        java.util.Vector arguments = new java.util.Vector (2);
        arguments.addElement (prop);
        arguments.addElement (value);
        // The vector holds prop at index 0 and value at index 1, which is the order the branch for
        // operation 9 reads.
        doOperationOnAllSlaveConnections (9,
                                          arguments);
    }

    /**
     * Posts a new subscription to all the connections in this coordinator.
     *
     * @param nodeName The name of the Node of interest
     * @param attrName The name of the attribute of interest
     * @param cardinality The cardinality that this node has
     * @exception AgentSlaveCoordinatorException
     */
    public void postNewSub (String nodeName,
                            String attrName,
                            int cardinality)
                            throws AgentSlaveCoordinatorException
    {
        java.util.Vector arguments = new java.util.Vector (3);
        arguments.addElement (nodeName);
        arguments.addElement (attrName);
        arguments.addElement (new Integer (cardinality));

        doOperationOnAllSlaveConnections (6,
                                          arguments);
    }

    /**
     * Collects the agent monitors of all the slave connections.
     *
     * @return The performance monitors as a single vector
     * @exception AgentSlaveCoordinatorException
     */
    public java.util.Vector getPerfMonitors ()
                            throws AgentSlaveCoordinatorException
    {
        // Works on a snapshot of the pool's connections.
        Scavengeable[] connArray = associatedPool.getAllResources();
        java.util.Vector monitors = new java.util.Vector ();

        AgentSlaveConnection[] connections = new AgentSlaveConnection [connArray.length];

        System.arraycopy (connArray, 0, connections, 0, connArray.length);

        /*
         * Iterate thru the array of all available connection now
         */
        int arrayLen = connections.length;
        for (int i = 0; i < arrayLen; i++) {
            CwConnectorMonitorInfo[] monitor;
            try {
                monitor = connections[i].getPerfMonitors ();
            }
            catch (AgentSlaveConnectionException e) {
                // The first failing connection aborts the call, and the monitors collected so far
                // are dropped.
                throw new AgentSlaveCoordinatorException (
                CxContext.msgs.generateMsg(17512,
                                           6,
                                           connections[i].getName ()));
            }
            for (int j = 0; j < monitor.length; j++) {
                // Each slave may contribute several monitors to the flat result.
                monitors.addElement (monitor[j].agentMonitor);
            }
        }
        return monitors;
    }

    /**
     * Posts an updated subscription to all the connections in this
     * coordinator.
     *
     * @param nodeName The name of the Node of interest
     * @param attrName The name of the attribute of interest
     * @param cardinality The cardinality that this node has
     * @param topNodeID The ID of the node that is the top level of this post
     * @exception AgentSlaveCoordinatorException
     */
    public void postUpdateSub (String nodeName,
                               String attrName,
                               int cardinality,
                               int topNodeID)
                               throws AgentSlaveCoordinatorException
    {
        java.util.Vector arguments = new java.util.Vector (4);
        arguments.addElement (nodeName);
        arguments.addElement (attrName);
        arguments.addElement (new Integer (cardinality));
        arguments.addElement (new Integer (topNodeID));
        doOperationOnAllSlaveConnections (7, arguments);
    }

    /**
     * Cancels a subscription on all the connections in this coordinator.
     *
     * @param nodeName The name of the Node of interest
     * @param attrName The name of the attribute of interest
     * @param subscriptionType The subscription type
     * @exception AgentSlaveCoordinatorException
     */
    public void cancelSub (String nodeName,
                           String attrName,
                           String subscriptionType)
                           throws AgentSlaveCoordinatorException
    {
        java.util.Vector arguments = new java.util.Vector (3);
        arguments.addElement (nodeName);
        arguments.addElement (attrName);
        arguments.addElement (subscriptionType);
        doOperationOnAllSlaveConnections (8,
                                          arguments);
    }

    /**
     * Return the resource usage statistic.
     *
     * @return int - The current resource usage.
     */
    public int getCurrentResourceUsage()
    {
        return currentResourceUsage;
    }

    /**
     * Return the resource usage highwater mark statistic, capped at the
     * maximum number of connections in the pool.
     *
     * @return int - The resource usage highwater mark.
     */
    public int getResourceUsageHighWaterMark()
    {
        int maxConnectionsInPool = associatedPool.getMaxConnectionsInPool ();
        if (resourceUsageHighWaterMark > maxConnectionsInPool) {
            // If current usage sits at or above the old mark, it is lowered as well, so it does
            // not exceed the capped mark.
            if (currentResourceUsage >= resourceUsageHighWaterMark) {
                currentResourceUsage = maxConnectionsInPool;
            }
            resourceUsageHighWaterMark = maxConnectionsInPool;
        }
        return resourceUsageHighWaterMark;
    }

    /**
     * Return the current queue depth.
     *
     * @return int - The current queue depth.
     */
    public int getCurrentQueueDepth()
    {
        return pendingRequests.size ();
    }

    /**
     * Returns the peak queue len
     *
     * @return int The peak queue length
     */
    public int getPeakQueueDepth ()
    {
        return peakQueueDepth;
    }

    /**
     * Returns the average time a queued request waited
     *
     * @return long The average queue wait time in milliseconds
     */
    public long getAvgQueueWaitTime ()
    {
        // Avoids dividing by zero before anything has been queued.
        if (totalRequestsQueued == 0) {
            return 0;
        }
        // Integer division truncates; for example, 7 ms over 2 requests gives 3.
        return totalQueueWaitTime / totalRequestsQueued;
    }


    /**
     * Return the actual number of slave processes spawned in this pool.
     *
     * @return int - No. of resources spawned.
     */
    public int getActualSpawnedResources ()
    {
        return associatedPool.getActualNumberOfConnectionsSpawned ();
    }

    /**
     * Returns the name of this object, useful for debugging
     *
     * @return The name of this
     */
    public String getName ()
    {
        return associatedPool.getResourceTag ();
    }

    /**
     * Returns the names of the slaves which failed in the last
     * doOperationOnAllSlaveConnections call. The list is replaced when the
     * next doOperationOnAllSlaveConnections is called.
     *
     * @return Enumeration the names of the slaves that failed.
     */
    public Enumeration getLastFailedSlaves ()
    {
        // The enumeration is over the vector from the most recent operation.
        return failedSlaves.elements();
    }
}
