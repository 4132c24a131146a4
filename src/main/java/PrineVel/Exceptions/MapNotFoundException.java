/*
 * Exception for a map that cannot be found; one constructor takes message text and the other a
 * CxExceptionObject, and both delegate to RunTimeEntityException.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 *  Thrown when a map isn't found
 */


public class MapNotFoundException extends RunTimeEntityException
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    public MapNotFoundException(String Message)
    {
        super(Message);
    }

    public MapNotFoundException(CxExceptionObject msg)
    {
        // Passes the fixed label MapException along with the object, just as MapFailureException
        // does.
        super("MapException",msg);
    }
}
