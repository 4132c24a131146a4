package PrineVel.CachingServices;

/**
 * Contract for objects kept in a cache: besides locking, each exposes a status, a link to the
 * wrapped object and owner/name identity for lookup.
 */
public interface Cacheable extends Lockable
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Cache implementation should call this to all objects being pulled out of cache.
     * Object implementation should then release its resources if it is not currently loaded.
     */
	void releaseResources() throws OperationFailedException;

    /**
     * Cache implementation should call this on all objects being destroyed from cache.
     */
	void destroy() throws OperationFailedException;

    /**
     * Sets the status of the object
     */
	void setStatus(int status) throws OperationFailedException;
	
	/**
	 * Returns the status of the object
	 */
	int getStatus() throws OperationFailedException;
	
    /**
     * Returns a handle to the underlying object
     */
	Object getLink();

    /**
     * Returns the object type
     */
	int getObjectType();
	
	/**
	 * Returns the object's owner.
	 */
	String getOwner();

	/**
	 * Returns the object's name.
	 */
	String getName();

}
