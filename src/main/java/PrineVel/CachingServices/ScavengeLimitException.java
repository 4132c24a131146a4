/*
 * Exception extending PersistentSessionException, not OperationFailedException, so a handler for
 * OperationFailedException will not catch it; each constructor hands a wrapped CxExceptionObject
 * or a message to the superclass.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.PersistentSessionException;

public class ScavengeLimitException extends PersistentSessionException
{
    public static final String copyrights="Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public ScavengeLimitException(CxExceptionObject newExcp)
    {
        super(newExcp);
    }

    public ScavengeLimitException(String s)
    {
        super(s);
    }

}
