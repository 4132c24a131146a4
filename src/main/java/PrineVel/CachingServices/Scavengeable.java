package PrineVel.CachingServices;

/**
 * Scavengeable objects can scavenge them selves internally. As objects
 * get put in the cache, they set their scavengedBit. If Cache Manager
 * attempts to scavenge an object with scavengedBit set, then Cache Manager
 * removes that object from cache.
 * @see ObjectPool
 */
public interface Scavengeable extends Cacheable
{
    public static final String copyrights="Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Cache Manager should call this to set the scavenged bit
     * when the object is put into the cache.
     */
    void setScavengedBit();

    /**
     * Cache Manager should call this to avoid scavenging the object.
     */
    void resetScavengedBit();

    /**
     * Cache Manager should call this before scavenging the object
     * to see if the scavenged bit has been set.
     */
    boolean isScavenged();

    /**
     * Cache Manager should call this to check if this object
     * can be scavenged at all.
     */
    boolean canScavenge(ObjectPool ownerPool) throws OperationFailedException;

}
