package JalvoDor;

import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.ResourceManagement.InvalidResourceClassException;
import PrineVel.ResourceManagement.ResourceCache;
import PrineVel.ResourceManagement.ResourceCacheException;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**********************************************************
 * Responsibilities:
 *   1) Maintain the agent slave coordinators (one per resource pool).
 *   2) Setup the resources according to authoritative resource info.
 *   3) Provide methods to dispatch different request types to the
 *       proper agent slave coordinators.
 **********************************************************/

public class AgentRequestDispatcher
{
  public static final String copyrights =
    "Licensed Material - Property of Example Vendor " +
    "Example Vendor(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ;

  private static final String RES_PARALLEL_PROCESS_DEGREE = "ParallelProcessDegree";
  private static final String RES_POOL_CLASS_NAME = "JalvoDor.AgentSlavePool";


  /**********
   * A routing table entry contains mapping from the request tag to obj. inst.
   **********/
  private class RoutingEntry
  {
    AgentSlaveCoordinator agentSlaveCoordinator;

    // The fully qualified class name from which above AgentSlavePool obj.
    // was created.
    String resourceClassName;

    // The request tag of the resource.
    String requestTag;

    public RoutingEntry(AgentSlaveCoordinator agentSlaveCoordinator, String resourceClassName, String requestTag)
    {
      this.agentSlaveCoordinator = agentSlaveCoordinator;
      this.resourceClassName = resourceClassName;
      this.requestTag = requestTag;
    }
  }

  /**********
   * Singleton instance of AgentRequestDispatcher
   **********/
  private static AgentRequestDispatcher theRequestDispatcher;

  // Routing table  containing associations of requestTag to agentSlaveCoordinator
  private Hashtable routingTable;

  // The names of the agentSlaveCoordinators that failed during the last
  // operation executed on all of the slave coordinators as a group.
  // This vector is set by doOperationOnAllCoordinators(); a caller
  // can get its elements via getLastFailedCoordinators().
  private Vector failedCoordinators = new Vector();

  /**********
   * Initially false. Set to true once any coordinator is found with a
   * current resource usage of at least one while an operation is performed
   * on all coordinators; it is never reset afterwards.
   **********/
  private boolean reqProcessedDuringMetaDataSync;

  /**********
   * ResourceCache for the parallel process resources.
   * Provides services like resource pool creation and scavenging.
   * Provides access to the resource pools (AgentSlavePool objects)
   * contained in it.
   **********/
  private ResourceCache parallelProcessDegreeCache;

  /**********
   * Reference to Agent specific Business Object Manager
   **********/
  private AgentBusinessObjectManager agentBOM;


  /**********
   * Constructor: Create routing table and also resource cache
   **********/
  public AgentRequestDispatcher() throws AgentRequestDispatcherException
  {
    // Have a reference for the Business Object Manager
    agentBOM = AppEndConfig.getConfig().getManager ();

    // Singleton - Set instance pointer to current instance
    theRequestDispatcher = this;

    // The static instance is assigned before setup runs, so getRequestDispatcher() returns this
    // object even if setup then throws.
    setupResourcesAndAgentSlaveCoordinators ();
  }

  /**********
   Setup the configuration-specified resources and create their corresponding
   agent-slave coordinators; and add them in the routing table.
   **********/
  private void setupResourcesAndAgentSlaveCoordinators()
      throws AgentRequestDispatcherException
  {
    try
    {
      // Read the parallel process degree resource info from AppEndConfig
      ResourceInfo pprocDegreeRes = AppEndConfig.getConfig().getParallelProcessDegreeResource();

      // The overall parallel process degree value
      int pprocDegreeres = pprocDegreeRes.resourceValue;

      // Number of resource allocations, one per request tag
      int numResAllocated = pprocDegreeRes.resAllocInfo.length;

      // Create a ResourceCache for Parallel Process Degree
      parallelProcessDegreeCache = new ResourceCache(RES_PARALLEL_PROCESS_DEGREE,
                                      pprocDegreeres, numResAllocated,
                                      RES_POOL_CLASS_NAME);

      // Initialize the Routing Table with the number of resource allocations
      routingTable = new Hashtable (numResAllocated);

      for (int i=0; i < numResAllocated; i++)
      {
        // Create each resource and add it into routing table, each resource is
        // single AgentSlavePool obj.
        AgentSlavePool poolResource = (AgentSlavePool)
          parallelProcessDegreeCache.createResourcePool (
            pprocDegreeRes.resAllocInfo[i].resourceClassName,
            pprocDegreeRes.resAllocInfo[i].resourceTag,
            pprocDegreeRes.resAllocInfo[i].resourceMinAllocValue,
            1);

        // A pool created below its minimum gets exactly one scavenged resource; if scavenging
        // yields nothing, construction fails.
        if (! poolResource.isMinCriteriaSatisified())
        {
          // The pool needs one resource; try scavenging to get that one resource.
          Scavengeable res;
          if  ((res = parallelProcessDegreeCache.scavenge (poolResource, 1)) == null)
          {
            throw new AgentRequestDispatcherException (
                    CxContext.msgs.generateMsg (17505, 6,
                                                poolResource.getPoolName()));
          }
          poolResource.addResource(res);
        }
        // Create an agent slave coordinator for this resource and put pair
        // of it and pool (same) in a routing entry.
        addNewRoutingTableEntry(poolResource);
      }

      // Applies the maximum and minimum from the same resource info to the pools just created, so
      // each pool is resized from its initial allocation to the configured maximum.
      adaptToNewParallelProcessDegree(pprocDegreeRes);

    } catch (ResourceCacheException rce) {
      throw new AgentRequestDispatcherException(
                    CxContext.msgs.generateMsg(17506, 6,
                                                 rce.getMessage()));
    }
  }


  /**********
  To create a corresponding agent slave coordinator and then add the pair {poolResource, agentSlaveCoordinator}
  into the routing table.
  **********/
  private void addNewRoutingTableEntry( AgentSlavePool poolResource)
    throws AgentRequestDispatcherException
  {
    try {
      AgentSlaveCoordinator agentSlaveCoordinator;
      agentSlaveCoordinator = new AgentSlaveCoordinator(poolResource);

      // Keyed by request tag, so a pool with a tag already in the table replaces the earlier entry
      // and its coordinator is dropped without shutdown.
      routingTable.put(poolResource.getResourceTag(),
                       new RoutingEntry (agentSlaveCoordinator,
                                         poolResource.getResourceClassName(),
                                         poolResource.getResourceTag ()) );

    } catch (AgentSlaveCoordinatorException ascE) {
      throw new AgentRequestDispatcherException(
                    CxContext.msgs.generateMsg(17507, 6, ascE.getMessage()));
    }
  }

  /**********
   * Add a Slave Coordinator for the resource pool with the given name.
   **********/
  public void addSlaveCoordinator (String poolName)
    throws AgentRequestDispatcherException
  {
    // The pool is cast without a null check; an unknown name leads to a failure inside the
    // coordinator constructor or in getResourceTag().
    AgentSlavePool poolResource = null;
    //obtain the pool from ResourceCache
    poolResource = (AgentSlavePool)parallelProcessDegreeCache.getResourcePool (poolName);
    //create a slaveCoordinator with the pool and add to routing table
    addNewRoutingTableEntry( poolResource);
  }

  /**********
   * Shut down the slave coordinator for the given resource class name
   * and remove it from the routing table.
   **********/
  public void removeSlaveCoordinator (String rmName)
    throws AgentRequestDispatcherException
  {
    RoutingEntry re = null;
    try
    {
       //find the routingEntry whose resource class name matches rmName,
       //then shutdown the slaveCoordinator and remove corresponding entry from the routingTable
       re = getRoutingEntryForResourceClassName(rmName);
       //shutdown the slaveCoordinator before removing it from routingTable
       re.agentSlaveCoordinator.shutdown();
       routingTable.remove (re.requestTag);
       re=null;
    }
    catch (AgentSlaveCoordinatorException ascE) {
        throw new AgentRequestDispatcherException (ascE.getExceptionObject());
    }
    catch (InvalidResourceClassException e) {
        throw new AgentRequestDispatcherException (e.getExceptionObject());
    }
  }

  /**********
   * Dispatch the given data (request str) to the proper agent slave coordinator.
   * Returns the result of the coordinator's processRequest().
   **********/
  public int dispatch ( StringBucket reqBucket, String reqData, boolean retainConnection,
           String reqType, ReturnStatusDescriptor rsd)
    throws InvalidRequestTagException, AgentRequestDispatcherException, RequestNotProcessedException
  {

    // An unknown reqType raises InvalidRequestTagException directly, not wrapped in
    // AgentRequestDispatcherException.
    AgentSlaveCoordinator rse = getAgentSlaveCoordinator (reqType);
    try
    {
      return rse.processRequest (reqBucket, reqData, retainConnection, rsd);
    }
    catch (AgentSlaveCoordinatorException ascE) {
      throw new AgentRequestDispatcherException (ascE.getExceptionObject());
    }
  }

  /**********
   * Return the agent slave coordinator for the given request tag.
   **********/
  public final AgentSlaveCoordinator getAgentSlaveCoordinator(String requestTag)
     throws InvalidRequestTagException
  {
    RoutingEntry re = (RoutingEntry)routingTable.get(requestTag);

    if (re == null) {
      throw new InvalidRequestTagException(
                    CxContext.msgs.generateMsg(17508, 6,
                                                      requestTag));
    }

    return re.agentSlaveCoordinator;
  }

  /**
   * Linear scan over all entries; returns the first whose resourceClassName equals rsClassName. If
   * several share a class name, which one is returned depends on Hashtable enumeration order. A
   * null rsClassName throws NullPointerException once an entry exists.
   */
  private final RoutingEntry getRoutingEntryForResourceClassName(String rsClassName )
     throws InvalidResourceClassException
  {
    Enumeration e = routingTable.elements();
    RoutingEntry re;
    do
    {
      if (!e.hasMoreElements()) throw new InvalidResourceClassException(
                    CxContext.msgs.generateMsg(17508, 6,
                                                      rsClassName));
      re = (RoutingEntry) e.nextElement();
    } while (!rsClassName.equals(re.resourceClassName));

    return re;
  }

  /**********
   * Return array of all current agent slave coordinators.
   **********/
  public AgentSlaveCoordinator[] getAgentSlaveCoordinators()
  {
    // The array is sized from the table before enumerating; a concurrent put or remove between the
    // two steps could make the sizes disagree.
    AgentSlaveCoordinator[] ascArr = new AgentSlaveCoordinator[routingTable.size()];

    int i=0;

    for (Enumeration e = routingTable.elements(); e.hasMoreElements(); i++)
    {
      RoutingEntry re = (RoutingEntry) e.nextElement();
      ascArr[i] = re.agentSlaveCoordinator;
    }

    return ascArr;
  }

  /**********
   * Invoke the initDone() method on all of the group of coordinators.
   **********/
  public void initDone ( int appOracleVersion )
     throws AgentRequestDispatcherException
  {
    Vector v = new Vector(1);

    v.addElement ( new Integer ( appOracleVersion ) );
    doOperationOnAllCoordinators ( 0, v );
  }


  /**********
   * Invoke the activate() method on all of the group of coordinators.
   **********/
  public void activate()  throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(1);
  }

  /**********
   * Invoke the deactivate() method on all of the group of coordinators.
   **********/
  public void deactivate()  throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(2);
  }

  /**********
   * Invoke the suspend() method on all of the group of coordinators.
   **********/
  public void suspend()  throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(3);
  }

  /**********
   * Invoke the resume() method on all of the group of coordinators.
   **********/
  public void resume()  throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(4);
  }

  /**********
   * Invoke the shutdown() method on all of the group of coordinators.
   **********/
  public void shutdown()  throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(5);
  }

  /**********
   * Invoke the updateConfigProp() method on all of the group of coordinators.
   **********/
  public void updateConfigProp(String propName, String propVal)
    throws AgentRequestDispatcherException
  {
    Vector v = new Vector (2);
    v.addElement (propName);
    v.addElement (propVal);
    doOperationOnAllCoordinators(9, v);
  }

  /**********
   * Post a new subscription on all of the group of coordinators.
   **********/
  public void postNewSub(String subscrName, String subData, int subscrTime)
    throws AgentRequestDispatcherException
  {
    Vector v = new Vector (3);
    v.addElement (subscrName);
    v.addElement (subData);
    v.addElement (new Integer(subscrTime));

    doOperationOnAllCoordinators (6, v);
  }


  /**********
   * Update an existing subscription on all of the group of coordinators.
   **********/
  public void postUpdateSub(String subscrName, String subData,
                             int oldSubscrTime, int newSubscrTime)
    throws AgentRequestDispatcherException
  {
    Vector v = new Vector (4);
    v.addElement (subscrName);
    v.addElement (subData);
    v.addElement (new Integer(oldSubscrTime));
    v.addElement (new Integer(newSubscrTime));

    doOperationOnAllCoordinators (7, v);
  }

    /**********
   * Cancel an existing subscription.
   **********/
  public void cancelSub(String subscrName, String bodName, String bodVerb)
    throws AgentRequestDispatcherException
  {
    Vector v = new Vector (3);
    v.addElement (subscrName);
    v.addElement (bodName);
    v.addElement (bodVerb);

    doOperationOnAllCoordinators (8, v);
  }

  /**********
   * Perform the given operationType on all coordinators, where
   * the operation identifier can be:
   *   0 initDone, 1 activate, 2 deactivate, 3 suspend, 4 resume,
   *   5 shutdown, 6 post new subscription, 7 update subscription,
   *   8 cancel subscription, 9 update config. property.
   **********/
  private void doOperationOnAllCoordinators (int operationType)
    throws AgentRequestDispatcherException
  {
    doOperationOnAllCoordinators(operationType, null);
  }

  /**
   * Runs the operation on every coordinator even after one fails; failures are collected and only
   * one exception is thrown at the end, naming the last operation attempted. Operations 0 and 6 to
   * 9 read their arguments from v by position, so v must be non-null and hold the types those
   * cases cast to. Any other operationType does nothing per coordinator.
   */
  private void doOperationOnAllCoordinators (int operationType, Vector v)
    throws AgentRequestDispatcherException
  {
    // Initialize the contacted coordinators array with all coordinators
    AgentSlaveCoordinator[] contactedCoordinators = getAgentSlaveCoordinators ();

    boolean hadException = false;

    // Reset the failed coordinators list.
    failedCoordinators = new Vector ();

    String operationDesc = null;

    // Invoke the operation on each agentSlaveCoordinator.
    AgentSlaveCoordinator ascr;
    String opParam1,opParam2,opParam3;

    for (int i=0, ascLen=contactedCoordinators.length; i < ascLen; i++)
    {
      ascr = contactedCoordinators [i];

      try
      {
        // Remember whether any coordinator has had a resource in use.
        if(!reqProcessedDuringMetaDataSync) {
          if(ascr.getCurrentResourceUsage() >= 1) {
            reqProcessedDuringMetaDataSync = true;
          }
        }

        switch(operationType)
        {

        case 0: // initDone
          operationDesc = "initdone";
          int appVer = ((Integer)v.elementAt(0)).intValue();
          ascr.initDone(appVer);
          break;

        case 1: // activate
          operationDesc = "activate";
          ascr.activate ();
          break;

        case 2: // deactivate
          operationDesc = "deactivate";
          ascr.deactivate ();
          break;

        case 3: // suspend
          operationDesc = "suspend";
          ascr.suspend ();
          break;

        case 4: // resume
          operationDesc = "resume";
          ascr.resume ();
          break;

        case 5: // shutdown
          operationDesc = "shutdown";
          ascr.shutdown ();
          break;

        case 9: // Update configuration property
          operationDesc = "update config. property";
          opParam1 = (String)v.elementAt(0);
          opParam2 = (String)v.elementAt(1);
          ascr.updateConfigProp(opParam1, opParam2);
          opParam1 = null;
          opParam2 = null;
          break;

        case 6: // Post new subscription
          operationDesc = "post new subscription";
          opParam1 = (String)v.elementAt(0);
          opParam2 = (String)v.elementAt(1);
          int subscrTime = ((Integer)v.elementAt(2)).intValue();
          ascr.postNewSub(opParam1, opParam2, subscrTime);
          opParam1 = null;
          opParam2 = null;
          break;

        case 7: // Update subscription
          operationDesc = "update subscription";
          opParam1 = (String)v.elementAt(0);
          opParam2 = (String)v.elementAt(1);
          int opParam3a, opParam3b;
          opParam3a = ((Integer)v.elementAt(2)).intValue();
          opParam3b = ((Integer)v.elementAt(3)).intValue();
          ascr.postUpdateSub(opParam1, opParam2, opParam3a, opParam3b);
          opParam1 = null;
          opParam2 = null;

          break;
        case 8: // cancel subscription
          operationDesc = "cancel subscription";
          opParam1 = (String)v.elementAt(0);
          opParam2 = (String)v.elementAt(1);
          opParam3 = (String)v.elementAt(2);
          ascr.cancelSub(opParam1, opParam2, opParam3);
          opParam1 = null;
          opParam2 = null;
          opParam3 = null;
          break;
        }
      } catch (AgentSlaveCoordinatorException ascE) {
        // The loop continues with the next coordinator; the exception is rethrown only after all
        // have been tried.
        hadException = true;

        // Keep track of the names of all failed coordinators so that callers
        // can query them via getLastFailedCoordinators().
        failedCoordinators.add(ascr.getName() );

        // Log message of the failed coordinator.
        CxExceptionObject ceo = CxContext.msgs.generateMsg(17135,
                                      1,
                                      operationDesc,
                                      ascr.getName(),
                                      ascE.getFormattedMessage ());
        agentBOM.logMsg(ceo.getFormattedMsg(), 1);

      } // catch
    }  // for

    // With no coordinators the loop never runs and operationDesc stays null, but no exception is
    // thrown then either.
    if (hadException)  throw new AgentRequestDispatcherException(
                          CxContext.msgs.generateMsg(17134, 5,
                                                      operationDesc));
  }

  /**********
   * Return an enumeration of the names of the slave coordinators that failed
   * in the last operation on all of the coordinators.
   **********/
  public Enumeration getLastFailedCoordinators()
  {
    return failedCoordinators.elements ();
  }

  /**********
  Adapt the current agent slave coordinators to match the given new parallel
  process degree.
  **********/
  public void adaptToNewParallelProcessDegree(ResourceInfo newResInfo)
      throws AgentRequestDispatcherException
  {
    int resNum,cOld;
    AgentSlavePool rs;
    AgentSlaveCoordinator agentSlaveCoordinator;
    try {

      resNum = newResInfo.resAllocInfo.length;

      // Every tag in newResInfo must already be in the routing table, otherwise the first unknown
      // tag aborts the loop and earlier pools keep their new sizes.
      for (int i=0; i < resNum; i++)
      {
        agentSlaveCoordinator = getAgentSlaveCoordinator (
                                  newResInfo.resAllocInfo[i].resourceTag);
        rs =  agentSlaveCoordinator.getAgentSlavePool();

        cOld = rs.getMaxConnectionsInPool();
        int cNew = newResInfo.resAllocInfo[i].resourceMaxAllocValue;
        int minOld = rs.getMinConnectionsInPool();
        int minNew = newResInfo.resAllocInfo[i].resourceMinAllocValue;

        // Resources are added or removed one by one for the difference. Example: a max of 3 raised
        // to 5 adds two resources, lowered to 1 removes two. The new max is recorded only after
        // all changes succeed.
        if (cOld < cNew)
        {
          for (int j = 0; j < cNew - cOld; j++)
          {
            agentSlaveCoordinator.addNewResource();
          }

          rs.setMaxConnectionsInPool(cNew);
        } else if (cOld > cNew)
        {
          // Remove the surplus resources
          for (int j=0; j<(cOld-cNew); j++)
          {
            agentSlaveCoordinator.removeResource();
          }

          rs.setMaxConnectionsInPool(cNew);
        }
        // The minimum is only recorded; no resources are added or removed to meet it here.
        if ( minOld != minNew)   rs.setMinConnectionsInPool(minNew);
      }

    } catch (InvalidRequestTagException irtE) {
      throw new AgentRequestDispatcherException (irtE.getExceptionObject());
    }catch (AgentSlaveCoordinatorException ascE) {
      throw new AgentRequestDispatcherException (ascE.getExceptionObject());
    }

  }

  public boolean haveQuorumOfSlavesConnected() {

    AgentSlaveCoordinator[] ascArr = getAgentSlaveCoordinators();
    boolean foundQuorum = true;

    for(int i=0; i<ascArr.length; i++) {
      // Non-short-circuit AND asks every pool even after one reports false. With no coordinators
      // the result is true.
      foundQuorum = foundQuorum & ascArr[i].getAgentSlavePool().haveQuorumOfSlavesConnected();
    }

    return foundQuorum;
  }
  /**********
   * Return ParallelProcessDegree resourceCache
   **********/

  public ResourceCache getResourceCache()
  {
    return parallelProcessDegreeCache;
  }

  /**************
   Return true if a coordinator was ever found with a resource in use while
   an operation was performed on all coordinators.
  ****************/
  public boolean wasRequestEverProcessedDuringMetaDataSync()
  {
    return reqProcessedDuringMetaDataSync;
  }

  /**********
        Return the singleton instance of the class
  **********/
  public static AgentRequestDispatcher getRequestDispatcher()
  {
    // Returns null until the constructor has run, and the most recently constructed instance if
    // more than one is created.
    return theRequestDispatcher;
  }

}
