package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/** 
 * A class for handling AccessorRegistration Exceptions.  Exceptions that occur 
 * during accessor registration have their own class.
 */

public class AccessorRegistrationException extends InterchangeExceptions
{  
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Constructor that saves the exception object.
     * 
     * @param anExObj
     */

    public AccessorRegistrationException(CxExceptionObject anExObj)
    {
        // Wraps an existing exception object. registerDBAccessors in ConnectionInitializer
        // declares this type for its failures.
        super(anExObj);
    }

    /**
     * Constructor that saves the exception msg.
     * 
     * @param msg
     */
    public AccessorRegistrationException(String msg)
    {
        // Message-only form, for registration failures that have no exception object.
        super(msg);
    }
}
