/*
 * Exception for pool failures that, unlike the other caching exceptions here, derives from
 * InterchangeExceptions rather than PersistentSessionException; its two constructors pass a
 * wrapped CxExceptionObject or a message straight to the superclass.
 */
package PrineVel.CachingServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class ObjectPoolException extends InterchangeExceptions
{
    public static final String copyrights="Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public ObjectPoolException(CxExceptionObject newExcp)
    {
        super(newExcp);
    }

    public ObjectPoolException(String s)
    {
        super(s);
    }

}
