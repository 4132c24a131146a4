package PrineVel.ResourceManagement;

import PrineVel.CachingServices.ScavengeLimitException;
import PrineVel.CachingServices.Scavengeable;

/**
 * Implementations are made by ResourceCache through reflection, so each needs a public no-argument
 * constructor and is set up through init, not the constructor.
 */
public interface ResourcePool {
	static final public String copyrights = "Licensed Material - Property of IBM "+
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication ordisclosure "+
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This function initialisez the resource pool, by initializing the parameters.
	 * @param resourceCacheInst, instance of the resourceCache
	 * @param resourceClass, tag declaring the class of the resources managed
	 * @param resourceTag, tag of the resources managed
	 * @param minResourceSize, the low limit of the pool size
	 * @param maxResourceSize, the upper limit of the pool size
	 * @exception ResourcePoolException is throws when an error is encountered
	 */
	public void init(ResourceCache resourceCacheInst,
			String resourceClass,
			String resourceTag,
			int minResourceSize,
			int maxResourceSize) throws ResourcePoolException;

	/**
	 * This funciton adds a resource to the resource pool
	 * @param resourceName
	 * @exception ResourcePoolException This is thrown when the resource cannot be added
	 */
	public void addResource(String resourceName) throws ResourcePoolException;

	/**
	 * This function removes a resource from the resourcePool.
	 * @exception ResourcePoolException This is thrown when the resource cannot be removed
	 */
	public void removeResource() throws ResourcePoolException;


	/**
	 * This function returns the number of the resources that are available in the resource Pool
	 */
	public int numberOfResourcesAvailable();

	/**
	 * This function gets the resource from the resource pool
	 * @return Scavengeable Resource taken from the pool
	 */
	public Scavengeable acquireResource() throws ResourcePoolException;

	/**
	 * This function take one resource from the pool and return it
	 * for use by the requesting resource pool.
	 */
	public Scavengeable scavengeResource(ResourcePool initializingResourcePool) throws ScavengeLimitException;

	/**
	 * This function frees the particular resource
	 * @param resourceToBeFreed, object that needs to be freed
	 */
	public void freeResource(Scavengeable resourceToBeFreed) throws ResourcePoolException;

	/**
	 * This function returns all the resources of the pool
	 * @return Scavengeable []
	 */
	public Scavengeable[] getAllResources();

	/**
	 * Name of the resource class this pool was created for in init.
	 */
	public String getResourceClassName();

	/**
	 * Tag given to this pool in init.
	 */
	public String getResourceTag();
}
