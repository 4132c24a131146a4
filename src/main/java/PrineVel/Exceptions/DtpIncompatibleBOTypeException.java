/*
 * Signals mismatched BO types; it offers one constructor taking a CxExceptionObject and one taking
 * a message string, and each passes its argument straight to RunTimeEntityException.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 *
 * Exception Thrown when BO types are incompatible in attribute comparison
 *
 */


public class DtpIncompatibleBOTypeException extends RunTimeEntityException
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/*
	 * Constructor 
     */
	public DtpIncompatibleBOTypeException(CxExceptionObject msg)
	{
		super(msg);
	}
    
    /**
     * Use this form when only message text is at hand.
     */
    public DtpIncompatibleBOTypeException(String message)
    {
        super(message);
    }
}
