/*
 * Checked exception for an unsupported data format; its only constructor takes a
 * CxExceptionObject, so a message string must first be wrapped in one.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Exception Thrown when data format is not supported
 */


public class DtpIncompatibleFormatException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	/*
	 * Constructor 
     */
	public DtpIncompatibleFormatException(CxExceptionObject msg)
	{
		// The parent calls getMsg on the argument immediately, so null throws NullPointerException
		// here.
		super(msg);
	}
}
