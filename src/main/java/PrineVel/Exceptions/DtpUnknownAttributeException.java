package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/*
 * Exception that indicates that the attribute name is unknown to DTP
 */


public class DtpUnknownAttributeException extends RunTimeEntityException{

	
	/**
	 * This exception extends RunTimeEntityException, so it lies outside the InterchangeExceptions
	 * branch of the hierarchy.
	 */
	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Constructor
	 * @param	msg	The exception object
	 */
	
	public DtpUnknownAttributeException(CxExceptionObject msg)
	{
		super(msg);
	}
    
    /**
     * Text-only form for callers without an exception object; the message is passed through
     * unchanged.
     */
    public DtpUnknownAttributeException(String message)
    {
        super(message);
    }
}
