/*
 * Exception under InterchangeExceptions adding no state; each constructor hands its argument
 * unchanged to the superclass.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class InvalidRequestTagException extends InterchangeExceptions
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";
	
    public InvalidRequestTagException(CxExceptionObject ceo)
    {
        super(ceo);
    }

    /**
     * Text-only alternative to wrapping an exception object.
     */
    public InvalidRequestTagException(String description)
    {
        super(description);
    }
}
