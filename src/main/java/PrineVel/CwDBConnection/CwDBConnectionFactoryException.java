/*
 * Reports connection pool factory errors; since it extends CwDBConnectionException, any handler
 * that catches that base type also catches these.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;

/**
 * class CwDBConnectionFactoryException reports factory related errors of connection pool initialization. 
 * 
 */
public class CwDBConnectionFactoryException extends CwDBConnectionException
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Integration Server Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
    public CwDBConnectionFactoryException(String errMsg)
    {
        super(errMsg);
    }
    
/**
 * Takes a prepared message object instead of a plain string and passes it unchanged to the parent.
 */
public CwDBConnectionFactoryException(CxExceptionObject exceptionObj) {

    super(exceptionObj);   
}
}
