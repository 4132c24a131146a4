/*
 * A narrower OperationFailedException, so any handler that catches OperationFailedException, the
 * type the Cacheable and Lockable methods declare, also catches this one; each constructor only
 * forwards its argument to the superclass.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;

public class LockNotOwnerException extends OperationFailedException
{
    public static final String copyrights="Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public LockNotOwnerException(CxExceptionObject newExcp)
    {
        super(newExcp);
    }

    public LockNotOwnerException(String s)
    {
        super(s);
    }

}
