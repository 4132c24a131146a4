package PrineVel.ResourceManagement;

import PrineVel.CachingServices.ObjectCache;
import PrineVel.CachingServices.ScavengeLimitException;
import PrineVel.CachingServices.Scavengeable;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Cache of resource pools: creates, removes and looks up the pools
 * and hands out resources from them.
 */

public class ResourceCache extends ObjectCache {
	static final public String copyrights = "Licensed Material - Property of IBM "+
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication ordisclosure "+
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected String resourceName;
	protected int cacheSize;
	protected int numPools;
	protected String resourcePoolImplementorClassName;
	protected Hashtable resourcePools;
	/*
	 * This is the flag send while scavengeing resources
	 * it could be either 0 = Refundable, 1 = Non Refundable
	 */
	public static final int REFUNDABLE_SCAVENGE = 0;
	public static final int NON_REFUNDABLE_SCAVENGE = 1;


	public ResourceCache(String use_resourceName,
			int use_cacheSize,
			int use_numPools,
			String use_resourcePoolImplementorClassName) {
		resourceName = use_resourceName;
		cacheSize = use_cacheSize;
		numPools = use_numPools;
		resourcePoolImplementorClassName = use_resourcePoolImplementorClassName;
		// The pool count only sizes the table at the start; more pools than this can still be
		// added.
		resourcePools = new Hashtable (numPools);
	}


	public synchronized ResourcePool createResourcePool(String resourceClass,
			String resourceTag,
			int minAllocValue,
			int maxAllocValue) throws ResourceCacheException {
		Object resourceClassInstance = null;
		ResourcePool rp = null;
		try {
			// The implementor class must have a public no-argument constructor and implement
			// ResourcePool, or the cast below fails.
			resourceClassInstance = Class.forName(resourcePoolImplementorClassName).newInstance ();
			((ResourcePool) resourceClassInstance).init(this,
				resourceClass,
				resourceTag,
				minAllocValue,
				maxAllocValue);
			rp = (ResourcePool) resourceClassInstance;
			// A pool for a class name that is already present replaces the old one in the table.
			resourcePools.put(resourceClass, (ResourcePool) resourceClassInstance);
		}
		catch (Exception e) {
			// Any failure, from loading the class to init, is reported with its message only; the
			// cause is not kept.
			throw new ResourceCacheException (e.getMessage ());
		}
		return rp;
	}


	public synchronized void removeResourcePool(String resourceClass) {
		// Removing an absent class name is quiet and does nothing.
		resourcePools.remove (resourceClass);
	}


	/**
	 * Returns null when neither the named pool nor any other pool can give a resource; a null pool
	 * for an unknown name fails here.
	 */
	public Scavengeable getAvailableResource (String resourceClassName) throws ResourceCacheException {
		try {
			Scavengeable resourceToReturn = null;
			// This method is not synchronized, so pools may change between this lookup and the
			// scavenge below.
			ResourcePool resourcePool = getResourcePool (resourceClassName);
			// 1. Check in the requested resource pool and return the resource if exists
			if ((resourceToReturn = resourcePool.acquireResource ()) != null)
				return resourceToReturn;
			// 2. Check in the other resource pools for any free resources.
			else if ((resourceToReturn = scavenge (resourcePool)) != null)
				return resourceToReturn;
			else
				// 3. Since, no resource is currently available. so return null
				return null;
		}
		catch (ResourcePoolException e) {
			throw new ResourceCacheException (e.getExceptionObject ());
		}
	}


	public synchronized final Scavengeable scavenge (ResourcePool resPoolToSkip) {
		// Default scavenge uses the refundable mode.
		return scavenge(resPoolToSkip, REFUNDABLE_SCAVENGE);
	}


	/**
	 * The type argument is not read here; pools other than the skipped one are asked in table
	 * order until one gives a resource.
	 */
	public synchronized final Scavengeable scavenge (ResourcePool resPoolToSkip, int type) {	
		Enumeration enumeration = resourcePools.elements ();
		ResourcePool resourcePool = null;
		while (enumeration.hasMoreElements ()) {
			resourcePool = (ResourcePool) enumeration.nextElement ();
			if (resourcePool == resPoolToSkip)
				continue;
			try {
				// The first pool that gives a resource decides what is returned.
				Scavengeable resourceToReturn = resourcePool.scavengeResource (resPoolToSkip); // may or may not get a resource back depending on the resource pool
				if (resourceToReturn != null)
					return resourceToReturn;
			}
			catch (ScavengeLimitException sle) {
				// This pool is at its scavenge limit; the next pool is tried.
			}			
		}
		return null;
	}


	public ResourcePool[] getResourcePools () {
		// The array is sized from the table before walking it; callers that change the table
		// concurrently can make these differ.
		ResourcePool[] resPools = new ResourcePool[resourcePools.size()];
		Enumeration enumeration = resourcePools.elements ();
		ResourcePool resourcePool = null;
		for(int i =0; enumeration.hasMoreElements(); i++) {
			resourcePool = (ResourcePool) enumeration.nextElement ();
			resPools[i] = resourcePool;
		}
		return resPools;
	}


	public ResourcePool getResourcePool(String resourceClass) {
		// Returns null for a class name with no pool.
		return (ResourcePool)resourcePools.get (resourceClass);
	}


	public int getCacheSize() {
		return cacheSize;
	}


	public int getNumPools() {
		return numPools;
	}
}
