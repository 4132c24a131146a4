/*
 * Exception for date problems, built from either a CxExceptionObject or a plain message string;
 * both constructors only forward their argument to RunTimeEntityException.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 *	Exception throws when a problem occurs on a date 
 */


public class DtpDateException extends RunTimeEntityException
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Constructor
	 */
	public DtpDateException(CxExceptionObject msg)
	{
		super(msg);
	}
    
    /**
     * The String form lets callers report a date problem without first building an exception
     * object.
     */
    public DtpDateException(String message)
    {
        super(message);
    }
}
