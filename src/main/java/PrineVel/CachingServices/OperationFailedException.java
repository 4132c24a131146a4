/*
 * Exception declared by the Cacheable, Lockable, Referenceable and Scavengeable methods and the
 * parent of LockNotOwnerException; it extends PersistentSessionException and each constructor
 * forwards its single argument to the superclass.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.PersistentSessionException;

public class OperationFailedException extends PersistentSessionException
{
    public static final String copyrights="Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public OperationFailedException(CxExceptionObject newExcp)
    {
        super(newExcp);
    }

    public OperationFailedException(String s)
    {
        super(s);
    }

}
