package PrineVel.PerformanceServices;

import PrineVel.CxHashMap;
import PrineVel.CxVector;

import java.util.Enumeration;

public class CwPerfObjectFactory 
{

	public final static String copyrights =
		"Licensed Material - Property of Acme " +
		"Acme(R) AcmeWorks(R) Servers(R) " +
		"Version 4.1, 5724-C10. " +
		"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule " +
		"Contract with Acme Corp.";

	/**
	 * Lazily created singleton. Readers outside the lock may run getInstance concurrently; the
	 * second check inside the lock keeps to one instance.
	 */
	private static volatile CwPerfObjectFactory perfFactory = null;
	private CxHashMap PerfPool;
	private Integer lockSemaphore = new Integer(0);
	private static Integer instanceSemaphore = new Integer(0);
	private Integer FactoryIntregityLock = new Integer(0);
	/**
	 * Starts empty; createFreePools must be called to pre-fill it with SIZE_OF_FREE_POOL pools of
	 * NUM_OBJECTS_IN_POOL objects each, 30 x 10.
	 */
	private CxVector freePool = new CxVector(20);
	private int SIZE_OF_FREE_POOL = 30;
	private int NUM_OBJECTS_IN_POOL = 10;
	boolean perfThreadInProgress = false;

	private CwPerfObjectFactory() {
		super();
		PerfPool = new CxHashMap(13*3);
	}

	/**
	 * @return CwPerfObjectFactory the single instance
	 */
	public static CwPerfObjectFactory getInstance() {
		if (perfFactory != null) {
			return perfFactory;
		} else {
			
			synchronized (instanceSemaphore) {
				if (perfFactory != null)
					return perfFactory;
				else
					perfFactory = new CwPerfObjectFactory();
			}
			return perfFactory;
		}
	}

	/**
	 * @param initiatorFlowId java.lang.String
	 */
	public void createPool(String initiatorFlowId) {
		
		// Waits while getAllPools has the factory marked busy, until unLockFactory clears the
		// mark.
		synchronized (FactoryIntregityLock) {
			if (perfThreadInProgress == true) {
				try {
					// Waits once and does not recheck the flag, so an interrupt or early wake
					// proceeds anyway.
					FactoryIntregityLock.wait();
				} catch (InterruptedException e) {

				}
			}
			boolean isNewPool = true;
			CwPerfObjectPool cwperficator = null;
			cwperficator = getFreePoolFromFactory();
			updatePerfFactory(initiatorFlowId, cwperficator, isNewPool);
		}
	} 

	/**
	 * The logic to update the Perf Factors hash map.
	 */
	public void updatePerfFactory(String initiatorFlowId, CwPerfObjectPool object) {
		updatePerfFactory(initiatorFlowId, object, false);
	}

	/**
	 * Overloaded version of the method. That determines if this is new pool.
	 * @param initiatorFlowId java.lang.String
	 * @param object CwPerfObjectPool
	 * @param newPool boolean
	 */
	public void updatePerfFactory(String initiatorFlowId, CwPerfObjectPool object, boolean newPool) {
		// A replacement pool takes over the previous pool's nested pool handle and a copy of its
		// matrixMap. A previous pool must exist for this flowId, or the call throws
		// NullPointerException.
		if (newPool == false) 
		{
			//get the handle to the nested Pool
			object.nestedObjectPool = getHandleToMyObjectPool(initiatorFlowId).getHandleToNestedPool();
			// also get a handle of the joinmatrix map
			object.matrixMap = (CxVector)getHandleToMyObjectPool(initiatorFlowId).matrixMap.clone();
			PerfPool.put(initiatorFlowId, object);
		}
		else 
		{
			PerfPool.put(initiatorFlowId, object);
		}

		object.setInitiatorFlowId(initiatorFlowId);
	} 

	/**
	 * This method returns the handle to the ObjectPool associated with the initiatorFlowID.
	 * @param initiatorFlowId java.lang.String
	 * @return CwPerfObjectPool
	 */
	public CwPerfObjectPool getHandleToMyObjectPool(String initiatorFlowId) 
	{
		return (CwPerfObjectPool) PerfPool.get(initiatorFlowId);
	} 
	
	/**
	 * @param initiatorFlowId java.lang.String
	 */
	public void deleteObjectPool(String initiatorFlowId) {
		
		synchronized (FactoryIntregityLock) {
			PerfPool.remove(initiatorFlowId);
		}
	} 

	/**
	 * @return java.util.Enumeration
	 */
	public Enumeration getAllPools() {
		synchronized(FactoryIntregityLock) {
			// Marks the factory busy until unLockFactory is called; createPool blocks until then,
			// so every getAllPools call needs a matching unLockFactory.
			perfThreadInProgress = true;
			return PerfPool.elements();
		}
	} 

	public void createFreePools() {
		for (int i = 0; i < SIZE_OF_FREE_POOL; i++) {
			freePool.add(new CwPerfObjectPool(NUM_OBJECTS_IN_POOL));
		}
	} 

	/**
	 * @return CwPerfObjectPool
	 */
	public CwPerfObjectPool getFreePoolFromFactory() {
		
		synchronized (lockSemaphore) {
			// Takes the oldest free pool, or builds a new one when the list is empty, so callers
			// never receive null.
			if (freePool.size() != 0) {
				CwPerfObjectPool cwperficator = (CwPerfObjectPool) freePool.firstElement();
				freePool.removeElementAt(0);
				return cwperficator;
			}
			else { 
				return new CwPerfObjectPool(NUM_OBJECTS_IN_POOL);
			}
		}
	} 

	/**
	 * @param object CwPerfObjectPool
	 */
	public void addObjectPoolToPerfFactory(CwPerfObjectPool object) {
		
		synchronized (lockSemaphore) {
			freePool.addElement(object);
		}
	} 

	/**
	 * @param String: initiatorFlowId
	 * @return java.lang.Object: pointer to the object
	 */
	public Object getHashEntry(String initiatorFlowId) {
		CwPerfObjectPool tmp = (CwPerfObjectPool) PerfPool.get(initiatorFlowId);
		// Throws NullPointerException when the flowId has no pool. The pool's getObject has no
		// case for hash entries, so the result is null.
		return tmp.getObject(PerfConstants.FREE_PERF_HASH_ENTRYS);
	}

	public void unLockFactory() {
		synchronized(FactoryIntregityLock) {
			perfThreadInProgress = false;
			FactoryIntregityLock.notifyAll();
		}
	}
}
