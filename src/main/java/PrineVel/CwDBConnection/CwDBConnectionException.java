package PrineVel.CwDBConnection;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 * class CwDBConnectionException reports errors that occured 
 * during use of a connection from a connection pool.
 * 
 */
public class CwDBConnectionException extends RunTimeEntityException
{
    /**
     * Base for the errors raised by CwDBConnection. Message text comes either from the message
     * catalog or from a wrapped exception object.
     */
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Integration Server Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
    public CwDBConnectionException(String errMsg)
    {
        super(errMsg);
    }
    


public CwDBConnectionException(CxExceptionObject exceptionObj)
{
    super(exceptionObj);

}
}
