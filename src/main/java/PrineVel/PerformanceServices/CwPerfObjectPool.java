package PrineVel.PerformanceServices;

import PrineVel.CxVector;

public class CwPerfObjectPool implements PerfConstants {

	
	public final static String copyrights =
		"Licensed Material - Property of Acme " +
		"Acme(R) AcmeWorks(R) Servers(R) " +
		"Version 4.1, 5724-C10. " +
		"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule " +
		"Contract with Acme Corp.";

	boolean deleteFlag = false;
	boolean insubscribeFlag = false;
	Integer semaphore = new Integer(0);
	Integer InPersistenceSemaphore = new Integer(0);
	CwPerfTreeMap ObjectPool = null;
	CwPerfTreeMap nestedObjectPool = null;
	CxVector freePerfObjects = null;
	CxVector freePerfHashMaps = null;
	CxVector freePerfHashEntrys = null;
	private String initiatorFlowId = null;
	private String businessProcessName = null;
	public CxVector matrixMap = new CxVector(3);
	private PerfFlowExecContext inProgressObject = null;
	protected PerfFlowExecContext inProgressNestedObject = null;
	Integer subscribeSemaphore = new Integer(0);
	Integer poolSemaphore = new Integer(0);
	boolean keyflag = false;
	
	/**
	 * Creates free lists of numObjects perf objects and numObjects hash maps.
	 */
	public CwPerfObjectPool(int numObjects) {
		super();
		deleteFlag = false;
		freePerfObjects = new CxVector();
		freePerfHashMaps = new CxVector();
		freePerfHashEntrys = new CxVector();
		for (int i = 0; i < numObjects; i++) {
			freePerfObjects.addElement(new PerfFlowExecContext());
			freePerfHashMaps.addElement(new CwPerfTreeMap());
		}
		this.ObjectPool = (CwPerfTreeMap) this.getObject(FREE_PERF_HASH_MAPS);
		this.nestedObjectPool = (CwPerfTreeMap)this.getObject(FREE_PERF_HASH_MAPS);
	}

	/**
	 * @return java.lang.Object
	 */
	public Object getObject(int objectType) {
		Object tmp = null;
		// Any type other than objects or hash maps returns null.
		switch (objectType) {
			case FREE_PERF_OBJECTS :
						 
				tmp = getperfObject();
				break;
			case FREE_PERF_HASH_MAPS :
				tmp = getperfHashMap();
				break;
		}
		return tmp;
	}

	/**
	 * @return java.lang.Object
	 */
	private Object getperfObject() {
		Object tmp = null;
		// Takes from the front of the list; a null stored there, or an empty list, yields a fresh
		// object instead.
		if (freePerfObjects.size() != 0) {
			tmp = freePerfObjects.firstElement();
			freePerfObjects.removeElementAt(0);
			if (tmp != null) {
				return tmp;
			} else { 
				return new PerfFlowExecContext();
			}

		} else { 
			return new PerfFlowExecContext();
		}
	}

	/**
	 * @return java.lang.Object
	 */
	private Object getperfHashMap() {
		Object tmp = null;
		if (freePerfHashMaps.size() != 0) {
			tmp = freePerfHashMaps.firstElement();
			freePerfHashMaps.removeElementAt(0);
			if (tmp != null) {
				return tmp;
			} else { 
				return new CwPerfTreeMap();
			}

		} else { 
			return new CwPerfTreeMap();
		}
	}

	/**
	 * Stores tmp at object[initiatorFlowId][timerName][clientId] and builds the missing inner maps
	 * from the free list. The containsKey check runs outside the lock, so two callers may both
	 * create the outer entry.
	 */
	public void addPerfObjectToPool(
		CwPerfTreeMap object,
		String initiatorFlowId,
		String clientId,
		String timerName,
		Object tmp) {
			CwPerfTreeMap InsidetmpMap = null;
			CwPerfTreeMap DepthInsidetmpMap = null;

		// if entry for this initiatorflowID does not exist
		// create one..
		if (object.containsKey(initiatorFlowId) != true) {
			synchronized(InPersistenceSemaphore) {
				//add an entry to the perfObjectPool
				InsidetmpMap = (CwPerfTreeMap) getObject(FREE_PERF_HASH_MAPS);
				
				DepthInsidetmpMap = (CwPerfTreeMap) getObject(FREE_PERF_HASH_MAPS);
				DepthInsidetmpMap.put(clientId, tmp);
				//add this to our inside hashtable
				InsidetmpMap.put(timerName, DepthInsidetmpMap);
				//add this to the main hashtable
				object.put(initiatorFlowId, InsidetmpMap);
			}
		} else {
			// so we know atleast we got the outside table which is keyed off the initiator flowID							
			CwPerfTreeMap OuterinPerfObjTable =
				(CwPerfTreeMap) object.get(initiatorFlowId);
			synchronized(InPersistenceSemaphore) {
				CwPerfTreeMap TimerNameTable =
					(CwPerfTreeMap) OuterinPerfObjTable.get(timerName);
				// if there is no entry for this, need to craete a new hashmap and
				// add to the OuterinPerfObjTable
				if (TimerNameTable == null) {
					// so need to get a new hashtable, insert the value into this
					InsidetmpMap = (CwPerfTreeMap) getObject(FREE_PERF_HASH_MAPS);
					InsidetmpMap.put(clientId, tmp);
					//and add this ro the out perftable..
					OuterinPerfObjTable.put(timerName, InsidetmpMap);
				} else {
					TimerNameTable.put(clientId, tmp);
				} // end else timername is not null
			} // end synch block
		}
		InsidetmpMap = null;
		DepthInsidetmpMap = null;
	}

	/**
	 * @param java.lang.Object
	 */
	public void addFreeObjectToPool(Object obj, int type) {
		switch (type) {
			case FREE_PERF_OBJECTS :
				addFreePerfObject(obj);
				break;
			case FREE_PERF_HASH_MAPS :
				addFreePerfHashMap(obj);
				break;
			case FREE_PERF_HASH_ENTRYS :
				addFreePerfHashEntry(obj);
				break;
		}
	}

	/**
	 * @param java.lang.Object
	 */
	private void addFreePerfObject(Object object) {
		freePerfObjects.addElement(object);
	}

	/**
	 * @param java.lang.Object
	 */
	private void addFreePerfHashMap(Object object) {
		freePerfHashMaps.addElement(object);
	}

	/**
	 * @param java.lang.Object
	 */
	private void addFreePerfHashEntry(Object object) {
		freePerfHashEntrys.addElement(object);
	}

	/**
	 * @param flag boolean
	 */
	public void setDeleteFlag(boolean flag) {
		deleteFlag = flag;
	}

	/**
	 * @return boolean
	 */
	public boolean getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * @return CwPerfTreeMap
	 */
	public CwPerfTreeMap getHandleToActualPool() {
		return ObjectPool;
	}

	/**
	 * @return CwPerfTreeMap
	 */
	public CwPerfTreeMap getHandleToNestedPool() {
		return nestedObjectPool;
	}
	/**
	 * @return java.lang.Object
	 * @param object CwPerfTreeMap
	 * @param initiatorFlowId java.lang.String
	 * @param clientId java.lang.String
	 * @param timerName java.lang.String
	 */
	public Object getMyPerfObject(
		CwPerfTreeMap object,
		String initiatorFlowId,
		String clientId,
		String timerName) {

			CwPerfTreeMap InsidetmpMap = null;
			CwPerfTreeMap DepthInsidetmpMap = null;
		
		// Walks flowId, then timerName, then clientId, and returns null at the first missing
		// level.
		if (object.containsKey(initiatorFlowId) != true) {
			return null;
		} else {
			// so we know atleast we got the outside table which is keyed off the initiator flowID							
			InsidetmpMap = (CwPerfTreeMap) object.get(initiatorFlowId);
			if (InsidetmpMap == null) {
				return null;
			} else {
				if (InsidetmpMap.containsKey(timerName) != true) {
					return null;
				} else {
					DepthInsidetmpMap = (CwPerfTreeMap) InsidetmpMap.get(timerName);
					if (DepthInsidetmpMap == null) {
						return null;
					} else {
						if (DepthInsidetmpMap.containsKey(clientId) != true)
							return null;
						else
							return DepthInsidetmpMap.get(clientId);
					}
				}
			}
		}
	}

	/**
	 * @return java.lang.String
	 */
	public String getInitiatorFlowId() {
		return initiatorFlowId;
	}

	/**
	 * @param flowId java.lang.String
	 */
	public void setInitiatorFlowId(String flowId) {
		initiatorFlowId = flowId;
	}

	/**
	 * @param businessProcessName java.lang.String
	 */
	public void setBusinessProcessName(String businessProcessName) {
		synchronized(subscribeSemaphore) {
			matrixMap.addElement(businessProcessName);
			insubscribeFlag = true;
		}		
	}

	public CxVector getBusinessProcessNames() {
		// Returns the live vector, so the caller reads it outside the lock.
		synchronized(subscribeSemaphore) {
			return matrixMap;
		}
	}

	/**
	 * @return boolean
	 */
	public boolean getInSubscribeFlag() {
		synchronized(subscribeSemaphore) {
			return insubscribeFlag;
		}
	}

	private void setInSubscribeFlag() {
		insubscribeFlag = true;
	}
	/**
	 * @param initiatorFlowId java.lang.String
	 * @param timerName java.lang.String
	 * @param clientId java.lang.String
	 */
	public void prepareObjectForTimeStamp(String initiatorFlowId, String timerName, String clientId, boolean isNested) 
	{

		if (isNested == false) 
		{
			// Non-nested timing reuses an existing entry and restarts its clock. Only one
			// in-progress object is held, so overlapping non-nested timers on one pool overwrite
			// each other.
			inProgressObject = (PerfFlowExecContext) getMyPerfObject(ObjectPool, initiatorFlowId, clientId, timerName);

			if (inProgressObject == null) 
			{
				// create new object from the Factory...
				inProgressObject = (PerfFlowExecContext) getObject(FREE_PERF_OBJECTS);
				// then set the timervalues in it...
				inProgressObject.setComponentName(timerName);
				inProgressObject.setKey(clientId);
				inProgressObject.setMonitorStartExecDateTime(System.currentTimeMillis());
			} 
			else 
			{
				inProgressObject.setMonitorStartExecDateTime(System.currentTimeMillis());
			}
		} 
		else 
		{
			// create new object from the Factory...
			inProgressNestedObject = (PerfFlowExecContext) getObject(FREE_PERF_OBJECTS);
			// then set the timervalues in it...
			inProgressNestedObject.setComponentName(timerName);
			inProgressNestedObject.setKey(clientId);
			inProgressNestedObject.setMonitorStartExecDateTime(System.currentTimeMillis());
			// now add this object to the pool...
			addPerfObjectToPool(nestedObjectPool, initiatorFlowId, clientId, timerName, inProgressNestedObject);
		}
	}

	/**
	 * @param initiatorFlowId java.lang.String
	 * @param timerName java.lang.String
	 * @param clientId java.lang.String
	 */

	public void addtimeStampedObject(String initiatorFlowId, String timerName, String clientId, boolean isNested) 
	{
		PerfFlowExecContext TMPinWatchObject = null;
		PerfFlowExecContext TMPinWatchObject1 = null;
		// get the PerfFlowExecContext saved earlier first
		if (inProgressObject != null && isNested == false) 
		{
			inProgressObject.setMonitorEndExecDateTime(System.currentTimeMillis());
			// so now we got the TimerObject, calculate the time elapsed
			inProgressObject.calculateValueOfMonitor();
			//now add this timerobject to the PerformancePool
			addPerfObjectToPool(ObjectPool, initiatorFlowId, clientId, timerName, (Object) inProgressObject);
		} 
		else 
		{
			// so this must be the nested Monitor object
			TMPinWatchObject = (PerfFlowExecContext) getMyPerfObject(nestedObjectPool, initiatorFlowId, clientId, timerName);

			if (TMPinWatchObject == null) 
			{
				// When the object comes from the main pool, the lookup below finds the same
				// object, and its elapsed time is kept as it is rather than added to itself.
				TMPinWatchObject = (PerfFlowExecContext) getMyPerfObject(ObjectPool, initiatorFlowId, clientId, timerName);

				if (TMPinWatchObject == null) 
				{
					return;
				}

			}
			TMPinWatchObject.setMonitorEndExecDateTime(System.currentTimeMillis());
			// so now we got the TimerObject, calculate the time elapsed
			TMPinWatchObject.calculateValueOfMonitor();
			// look up the TimerObject already in the main pool
			TMPinWatchObject1 = (PerfFlowExecContext) getMyPerfObject(ObjectPool, initiatorFlowId, clientId, timerName);

			// if found, add the elapsed time to it
			if (TMPinWatchObject1 != null && TMPinWatchObject1 != TMPinWatchObject) 
			{
				// Nested results are added up into the main pool entry. For example, a stored 40
				// ms plus a nested 15 ms gives 55 ms.
				TMPinWatchObject1.setMonitorValue(TMPinWatchObject1.getValueOfMonitor() + TMPinWatchObject.getValueOfMonitor());
			} 
			else 
			{
				//now add this timerobject to the PerformancePool
				addPerfObjectToPool(ObjectPool, initiatorFlowId, clientId, timerName, TMPinWatchObject);
			}
		}
		TMPinWatchObject = null;
		TMPinWatchObject1 = null;
	}	
}
