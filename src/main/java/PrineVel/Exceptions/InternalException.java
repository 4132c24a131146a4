/*
 * Checked exception for internal server errors that wraps a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * This is used when something internal to the server goes wrong.
 */


public class InternalException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    public InternalException(CxExceptionObject msg)
    {
        // getMessage reads the object's getMsg() on every call, while errorMessage keeps the text
        // copied at construction.
        super(msg);
    }
}
