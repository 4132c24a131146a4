/*
 * Serves one performance-monitor session. After a caller enables performance tracing for a
 * collaboration, a background thread wakes every 10 seconds and takes the factory's pools that are
 * marked for subscription. It folds each flow's timings into a tree of GroupMonitors under the
 * "PerfMonitors" root, which is registered with the domain state manager. Construction starts that
 * thread and blocks on lockSemaphore until the thread is parked, and the first
 * IsetCollaborationTraceLevel call notifies the same lock so polling can begin. The tree is keyed
 * by business process, then component name, then statistic type, and each leaf holds a summed
 * LongMonitor and a counter. Agent statistics fetched from the connectors named in pubsubMap are
 * merged the same way under "AgentMonitors".
 */
package PrineVel.PerformanceServices;

import Collaboration.CollaborationManager;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IdlMonitorManager;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MonitorConstants;

import TalvoDex.ICxAccessError;
import TalvoDex.IInterchangePerfMonitorSessionPOA;

import PrideTia.ICxServerError;
import PrideTia.IMonitorManager;

import Server.Engine;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class implements the Performance Monitor Session
 */


public class InterchangePerfMonitorSession
	extends IInterchangePerfMonitorSessionPOA
	implements Runnable, MonitorConstants
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Loop condition for run; the polling thread keeps cycling while this is true.
	 */
	public boolean             	runThread		       = true;
	private PerfMonitorHandler  perfMonitorHandler         = null;
	private GroupMonitor                      PerfMonitors = null;
	/**
	 * Used as an object lock, not a counter: it carries the start-up handshake with the polling
	 * thread and the wake-up on a trace-level change.
	 */
	private Integer          lockSemaphore                 = new Integer(0);
        /**
         * Maps a collaboration name to the publisher and subscriber names returned by
         * getPubSubNames. A repeated call for the same collaboration replaces its entry, and
         * callAgentMonitors reads every entry.
         */
        private HashMap                          pubsubMap  = new HashMap(7);
	private Integer waitSemaphore = new Integer(0); 

	IdlMonitorManager                         myMonitorManager = null;
	Engine                                    myEngine         = null;
	private DomainMember                      domainMember     = null;
	/**
	 * Shared field that actualBuildMonitors overwrites with the business-process group being
	 * filled, so it is not per-call state.
	 */
	GroupMonitor                              myMonitor        = null;
	GroupMonitor                              myAgentMonitor   = null;
	CwPerfObjectFactory                       myFactory        = null;

	/**
	 * Polling interval in milliseconds.
	 */
	private static final long SLEEP_TIME_PERFTHREAD = 10000;
	private static final String MONITOR_COUNTER = "counter";
	private static final String AGENT_MONITOR = "AgentMonitors";

	/**
	 * Constructs a new Performance Monitor Session.
	 */

	int tempCounter;
	/**
	 * Order matters: myFactory must be assigned before start(), because start's failure path calls
	 * myFactory.unLockFactory(). The constructor returns only after the polling thread is waiting
	 * on lockSemaphore.
	 */
	public InterchangePerfMonitorSession()
		throws ICxAccessError
	{
	   perfMonitorHandler = new PerfMonitorHandler ("PerfMonitors");
		try {
			// Root group monitor; every business-process group and the AgentMonitors group is put
			// into its value map.
			PerfMonitors = (GroupMonitor)perfMonitorHandler.addMonitor("PerfMonitors", true, MONITOR_VALUE_ITEM);
		 }		
		catch (InvalidMonitorTypeException e) {
			// An invalid monitor type aborts construction before registration or thread start.
			throw new ICxAccessError(e.getMessage());
		}
	       /*
	       **Register our PerfMonitor object with the Interchange
	       **/
		CxContext.domainStateManager.addMember(perfMonitorHandler);


		myEngine = EngineGlobals.getEngine();

	        //get unique instance of the PerfObjectFactory.
	        myFactory = CwPerfObjectFactory.getInstance();

		this.start();
	}

	/**
	 * Looks up the collaboration, sets its trace level, rebuilds the factory's free pools, and
	 * then records its publisher and subscriber names. An unknown collaboration or a
	 * PerfMonitorException surfaces as ICxAccessError before pubsubMap or the lock are touched.
	 */
	public void IsetCollaborationTraceLevel (String collaborationName, int traceLevel)
		throws ICxAccessError
	{
	   CollaborationManager col = null;
           CxVector          retVector = null;

	   try {
		col = myEngine.getCollaboration(collaborationName);
	   }catch (CxEngineObjectNotFound e) {	
		throw new ICxAccessError(e.getMessage());
	   }
	   try {  		
              col.setPerfTraceLevel(traceLevel);
	   } catch (PerfMonitorException e) {	
		throw new ICxAccessError(e.getMessage());
	   }
	   //need to make the FreePools or free list since the perftrace level was enabled.
	   CwPerfObjectFactory.getInstance().createFreePools();
           
           retVector              = new CxVector(3);
           CxVector colPubSubName = col.getPubSubNames(retVector);//returns Publishers and Subscribers

           pubsubMap.put(collaborationName,colPubSubName);
           // Wakes the polling thread parked after construction; once that thread is in its sleep
           // loop there is no waiter and the notify has no effect.
           synchronized (lockSemaphore) {
              lockSemaphore.notify();
           }
        }

	public IMonitorManager IgetMonitorManager()
		throws ICxServerError
	{
		return myEngine.IgetMonitorManager();
	}

	/**
	 * start holds lockSemaphore while starting the thread, and wait() releases it. run can take
	 * the lock only then, notifies and waits, so start resumes only once run is parked. An
	 * interrupt just returns early; any other Throwable unlocks the factory and logs message
	 * 80252.
	 */
	public void start()
	{
		try {
			Thread t = new Thread(this);
			try {
   			   synchronized (lockSemaphore) {
			      	t.start();
			      	lockSemaphore.wait();
			   }
			} catch (InterruptedException e) {}
		} catch (java.lang.Throwable e) {
			myFactory.unLockFactory();
			CxContext.log.logMsg(CxContext.msgs.generateMsg(80252, 5, e.toString()));
		}
	}
	/*
	**This thread runs every 10 seconds.  Depending on which collaboration's
	**have enabled tracing,it gets all the perfobjectpools for the 
	**collaboration.And it gets the flows/flowcomponents within each perfobjectpool
	**build monitors by aggregating the values.
	*/

	public void run()
	{
	    // Waits for the first notify, then repeats: sleep, gather subscribed pools, unlock the
	    // factory and aggregate what was gathered. An interrupt during sleep only shortens that
	    // wait.
	    try {
		CwPerfObjectPool perfObjectPoolElement = null;
                CxVector temp           = null;
	      Thread t = Thread.currentThread();
		try {
   		 synchronized (lockSemaphore) {
		   	lockSemaphore.notify();
		   	lockSemaphore.wait();
		 }					
		} catch (InterruptedException e) {}

		while (runThread) {

			try {
			   t.sleep(SLEEP_TIME_PERFTHREAD);//10 seconds
			} catch (InterruptedException e) {}
		
		        perfObjectPoolElement   = null;		
      			temp                    = new CxVector();
		        Enumeration pools       = myFactory.getAllPools(); //get all pools
			while (pools.hasMoreElements()) {
	                   perfObjectPoolElement = (CwPerfObjectPool)pools.nextElement();
			   // For each gathered pool, the factory is given a pool from getFreePoolFromFactory
			   // under that pool's initiator flow id.
			   if (perfObjectPoolElement.getInSubscribeFlag()) { 
				temp.addElement(perfObjectPoolElement);
				String DefnFlowId=perfObjectPoolElement.getInitiatorFlowId();	
		                myFactory.updatePerfFactory(DefnFlowId,myFactory.getFreePoolFromFactory());
 	 		   }
			}
                        // Called once per pass, after the scan and before buildMonitors, even when
                        // no pool was gathered.
                        myFactory.unLockFactory(); //release the lock from Factory.
        		buildMonitors(temp);
			
      		}
	    } catch (OutOfMemoryError e) {
		// Logging is wrapped so that a second OutOfMemoryError cannot prevent exit with status -1.
		// Any other Throwable is logged and ends the thread.
		try {
			CxContext.log.logMsg(e);
		} catch (OutOfMemoryError e1) {}
		System.exit(-1);
	    } catch (java.lang.Throwable e) {
		CxContext.log.logMsg(e);
	    }
        }
	/**
	 * For each gathered pool and each of its business-process names, the name is passed both as
	 * the group key and as the key into the pool's tree.
	 */
	public void buildMonitors(CxVector aVector) {
			       
                CwPerfObjectPool perfObjectPoolElement = null; 

		String currentDefnBPName = null;
	          	
                int temp = aVector.size();

 	
		for (int j = 0;j < temp; j++) {  //for 1st enum
                        perfObjectPoolElement    = null; 
			currentDefnBPName      = null;
			perfObjectPoolElement  = (CwPerfObjectPool)aVector.elementAt(j);
			
			CxVector  retBPName    = perfObjectPoolElement.getBusinessProcessNames();
		  	
			for (int k = 0; k < retBPName.size(); k++) {
	            		currentDefnBPName = (String)retBPName.elementAt(k);
                         	actualBuildMonitors(perfObjectPoolElement,currentDefnBPName,currentDefnBPName);
		 	}
		}
	
      
	}
	
	/**
	 * Gets or creates the business process's group in PerfMonitors, then scans up to two trees
	 * from the pool's map: the one under thePoolName and the one under the initiator flow id.
	 * Either tree may be absent and is then skipped.
	 */
	public void actualBuildMonitors(CwPerfObjectPool perfObjectPoolElement ,String aBPName,String thePoolName){
   	
	   myMonitor = (GroupMonitor)PerfMonitors.value.get(aBPName);			        				
		
           Object handleToActualPoolElement       = null;
		CwPerfTreeMap treemap      	       = null;
		Iterator itr 	                       = null;
				

			if (myMonitor == null) {
		    		myMonitor = new GroupMonitor(aBPName);
	 	    		PerfMonitors.value.put(aBPName,myMonitor);
			}
      			CwPerfTreeMap theMap = perfObjectPoolElement.getHandleToActualPool();   //return PoolName,objectinTheFlow
              		handleToActualPoolElement = (CwPerfTreeMap)theMap.get(thePoolName);
                      	if (handleToActualPoolElement != null) {
				treemap = (CwPerfTreeMap)handleToActualPoolElement;
				itr = treemap.values().iterator();
				scanIndividualFlow(itr,myMonitor);
                            }

                      	CwPerfTreeMap initTree = (CwPerfTreeMap)theMap.get(perfObjectPoolElement.getInitiatorFlowId()); 
                      	if (initTree != null) {
                           	itr = initTree.values().iterator();
			   	scanIndividualFlow(itr,myMonitor);
        		}
	}
	
	/**
	 * Covers the first two levels: any PerfFlowExecContext is aggregated into a, and any other
	 * value is cast to CwPerfTreeMap. Maps found at the second level are handed to
	 * scanIndividualComponentsInTheFlows.
	 */
	public void scanIndividualFlow(Iterator itr,GroupMonitor a) {
		Object tempo = null;
		CwPerfTreeMap pob = null;	
               	while (itr.hasNext()) {
		   	Object o  = itr.next();
                   
			if (o instanceof PerfFlowExecContext) {
				buildMonitorsForSubscriber((PerfFlowExecContext)o,a);		
			}else {//It is a tree so we call another method for scanning each element
				pob = (CwPerfTreeMap)o;
                           	Iterator it2 = pob.values().iterator();

				while (it2.hasNext()) {
					tempo = it2.next();
	 			        if (tempo instanceof PerfFlowExecContext) {
				            	buildMonitorsForSubscriber((PerfFlowExecContext)tempo,a);
					}else {
				    		scanIndividualComponentsInTheFlows((CwPerfTreeMap)tempo,a);
					}//end if for o instanceof cwperfflowexecontext
				}//end of while for pob iterator
		    
			}
	        }

	}     

        /**
         * Third and last level: contexts are aggregated, while nested maps are not descended and
         * each one logs message 80253.
         */
        public void scanIndividualComponentsInTheFlows(CwPerfTreeMap pob,GroupMonitor a) {
		Object tempo = null;
		Iterator it = pob.values().iterator();
		while (it.hasNext()) {	
			tempo = it.next();
    	 		if (tempo instanceof PerfFlowExecContext) {
				buildMonitorsForSubscriber((PerfFlowExecContext)tempo,a);
			}else {
		   		//we have skipped this as we need only
			   	//to cover three levels of iteration
			   	CxContext.log.logMsg(CxContext.msgs.generateMsg(80253, 5));
		    	}
	    	}
	

	}


	/**
	 * Merges one context into a, creating any missing level with the context's value and a counter
	 * of 1. Contexts lacking a component name or key, or with a zero start or end time, are
	 * ignored.
	 */
	public void buildMonitorsForSubscriber(PerfFlowExecContext flowPerf, GroupMonitor a) {
                GroupMonitor productIdComponentTreeMap = null;
		GroupMonitor compNameStatsTreeMap      = null;
		LongMonitor counter                    = null;
		LongMonitor test                       = null;
 	    	String compName           = null;

		if ((flowPerf.componentName == null)||(flowPerf.getStatisticsType() == null)||(flowPerf.getStartMonitorTime() == 0)||(flowPerf.getEndMonitorTime() == 0)) {
	    		return;
		}

	    	compName = flowPerf.componentName;
                productIdComponentTreeMap = (GroupMonitor)a.value.get(compName);

         	if (productIdComponentTreeMap == null) {
            		GroupMonitor groupMonitor     = new GroupMonitor(flowPerf.componentName);
			GroupMonitor compNameMonitor  = new GroupMonitor(flowPerf.getStatisticsType());
	                
	    		compNameMonitor.value.put (flowPerf.getStatisticsType(),new LongMonitor(flowPerf.getStatisticsType(),flowPerf.getValueOfMonitor()));
	    		compNameMonitor.value.put(MONITOR_COUNTER ,new LongMonitor(MONITOR_COUNTER,1));
            		groupMonitor.value.put(flowPerf.getStatisticsType(),compNameMonitor); 
			
            		a.value.put(flowPerf.componentName, groupMonitor);     
		}else {
              
	           compNameStatsTreeMap = (GroupMonitor)productIdComponentTreeMap.value.get(flowPerf.getStatisticsType());
     
    	    	if (compNameStatsTreeMap == null) {

		    		GroupMonitor compNameMonitor  = new GroupMonitor(flowPerf.getStatisticsType());
				
	        		compNameMonitor.value.put(flowPerf.getStatisticsType(),new LongMonitor(flowPerf.getStatisticsType(),flowPerf.getValueOfMonitor()));
	    			compNameMonitor.value.put(MONITOR_COUNTER ,new LongMonitor (MONITOR_COUNTER,1));					
	   			productIdComponentTreeMap.value.put (flowPerf.getStatisticsType(),compNameMonitor);


	   		}else { //4
	       			test = (LongMonitor)compNameStatsTreeMap.value.get(flowPerf.getStatisticsType()); 
                	
                    		if (test == null) {        //5
		 			compNameStatsTreeMap.value.put(flowPerf.getStatisticsType(),new LongMonitor(flowPerf.getStatisticsType(),flowPerf.getValueOfMonitor()));	
                    			compNameStatsTreeMap.value.put(MONITOR_COUNTER,new LongMonitor (MONITOR_COUNTER,1));		
	    			} else { //5
					// Values accumulate: a stored 120 plus an incoming 30 gives 150.
					test.value += flowPerf.getValueOfMonitor();
		    			counter = (LongMonitor)compNameStatsTreeMap.value.get(MONITOR_COUNTER);

			    		if (counter == null) {	//6                                
						compNameStatsTreeMap.value.put(MONITOR_COUNTER,new LongMonitor(MONITOR_COUNTER,1));
		    			} else {                //6					
						// The counter grows by the context's count plus one, so a counter of 1
						// with getCount() of 2 becomes 4.
						counter.value = counter.value + (flowPerf.getCount() + 1);
		     			} //6
	       			} //5
                      	}//4
		}//if test for productid
        } 

	/**
	 * Returns the connector's agent monitors as contexts. It returns null when the connector
	 * reports none, or when lookup, transport or deserialisation fails; those failures are logged,
	 * not thrown.
	 */
	public CxVector buildAgentMonitors(String aConnName) {

		CwConnectorMonitorInfo[] monInfo = null;
		CxVector retVector = null;	
		
		try {
		    monInfo = (myEngine.getConnector(aConnName)).getSerializedAgentPerfMonitors();

		    if  (monInfo != null) {
			retVector = PerfFlowExecContext.deserialise(monInfo);
		    }
	
		}catch (TransportException e) {
		    CxContext.log.logMsg(e.toString());
		}catch (CxEngineObjectNotFound e) {
		    CxContext.log.logMsg(e.toString());
		}catch (PerfMonitorException e) {
		    CxContext.log.logMsg(e.toString());
	
		}
	
		return retVector;	

	}

	/**
	 * Gets or creates the AgentMonitors group, then for every name recorded in pubsubMap fetches
	 * that connector's agent monitors and merges each into the group.
	 */
	public void callAgentMonitors() {

		myAgentMonitor = (GroupMonitor)PerfMonitors.value.get("AgentMonitors");
		if (myAgentMonitor == null) {
			myAgentMonitor = new GroupMonitor(AGENT_MONITOR);
			PerfMonitors.value.put(AGENT_MONITOR,myAgentMonitor);
		}

		Iterator i   = pubsubMap.keySet().iterator();
		CxVector agentMonitors = null;
		
		while (i.hasNext()) {
	   		CxVector retVec = (CxVector)pubsubMap.get(i.next());
	   		int size = retVec.size();	
			
		   	for (int j = 0; j < size;j++) {
				agentMonitors = buildAgentMonitors((String)retVec.elementAt(j));	

				if  (agentMonitors != null) {	
		   			int temp1 = agentMonitors.size();	
				    	for (int k = 0 ;k < temp1;k++) {
                                	    PerfFlowExecContext perfFlowExecContext = ((PerfFlowExecContext)agentMonitors.elementAt(k));
					    buildMonitorsForSubscriber(perfFlowExecContext,myAgentMonitor);	
				   	}
				}
		  	 }
	  	}
	}

}
