package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Root class in the exception hierarchy; it is
 * extended for each type of problem.
 */


public class InterchangeExceptions extends Exception
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    /**
     * Null only after the no-arg constructor or a subclass that sets only errorMessage; getMessage
     * and getFormattedMessage check for this.
     */
    private CxExceptionObject msg;
    /**
     * Public and mutable; subclasses write it directly without going through a constructor.
     */
    public String errorMessage;

    /**
	 * Constructor: creates the exception from the given exception object.
	 * 
	 * @param    err
	 */
    public InterchangeExceptions(CxExceptionObject err)
    {
        msg = err;
        // Throws NullPointerException if err is null, so every object-form subclass needs a
        // non-null argument.
        errorMessage = err.getMsg();
    }

    public InterchangeExceptions()
    {
        // creates the exception without an exception object
    }

    public InterchangeExceptions(String error)
    {
        errorMessage = error;
        // Wraps plain text in an object so getFormattedMessage still has something to format.
        msg = new CxExceptionObject("", 0, 0, error);
    }

    public String getMessage()
    {
        // no exception object when built by the no-arg constructor
        if (msg == null)
            return (errorMessage);
        // Reads from the object, not errorMessage, so later direct writes to errorMessage are
        // ignored here.
        return (msg.getMsg());
    }

    public CxExceptionObject getExceptionObject()
    {
        return (msg);
    }

    /**
     * Returns the formatted message of the exception object, or null if there is none.
     */
    public String getFormattedMessage()
    {
        String message = null;

        if (msg != null)
            message = msg.getFormattedMsg();

        return (message);
    }
}
