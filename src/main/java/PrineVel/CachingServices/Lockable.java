package PrineVel.CachingServices;

/**
 * Status values for lock state: OBJECT_IN_USE while held and OBJECT_AVAILABLE once released.
 */
public interface Lockable
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static final int OBJECT_IN_USE = 1;
    static final int OBJECT_AVAILABLE = 2;

    /**
     * The thread should call this when it tries to grab this object.
     * Implementation should block if object is already locked.
     */
    void lock() throws OperationFailedException;

    /**
     * Lockable implementation should set status to OBJECT_AVAILABLE
     * and notify other threads waiting for this object.
     */
    void unlock() throws OperationFailedException;

}
