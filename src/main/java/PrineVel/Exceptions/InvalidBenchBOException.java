package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * This is used for an invalid bench BO
 */


public class InvalidBenchBOException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    /**
     * Default Constructor
     */
    public InvalidBenchBOException()
    {
    }

    /**
     * Constructor
     * @param    errorMessage
     */
    public InvalidBenchBOException(String errorMessage)
    {
        // Sets the field directly instead of calling super(String), so no object exists:
        // getMessage returns this text and getFormattedMessage returns null.
        this.errorMessage = errorMessage;
    }

    /**
     * Constructor
     * @param    object  The Exception Object
     */
    public InvalidBenchBOException(CxExceptionObject object)
    {
        super(object);
    }
}
