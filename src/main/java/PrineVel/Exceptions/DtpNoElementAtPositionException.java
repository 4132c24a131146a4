package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Exception that indicates that an element doesn't exists at a specific position
 */


public class DtpNoElementAtPositionException extends InterchangeExceptions
{

    /**
     * Only an object constructor is offered; there is no plain-text or no-arg form for this
     * exception.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	/*
	 * Constructor
     */
	public DtpNoElementAtPositionException(CxExceptionObject msg)
	{
		// The object must be non-null, because the base constructor calls getMsg on it.
		super(msg);
	}
    
    
}
