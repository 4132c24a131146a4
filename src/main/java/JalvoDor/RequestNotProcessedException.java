/*
 * Exception under InterchangeExceptions with one constructor that passes its CxExceptionObject
 * unchanged to the superclass, adding no state or behaviour.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class RequestNotProcessedException extends InterchangeExceptions
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";
    public RequestNotProcessedException(CxExceptionObject ceo)
    {
        super(ceo);
    }
}
