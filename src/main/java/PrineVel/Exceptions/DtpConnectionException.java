package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/*	
 * Exception that indicates that some error has occured while using 
 * DTP Interface
 */


public class DtpConnectionException extends RunTimeEntityException {

	/**
	 * Unlike most exceptions in this package, this one extends RunTimeEntityException, so catch
	 * blocks for InterchangeExceptions do not see it.
	 */
	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Constructor
	 * @param	aMessage	The error message
	 */
	public DtpConnectionException(String aMessage) {
		super(aMessage);
	}
	
	/**
	 * Either a plain message or a full exception object can be given; both are handed to the base
	 * class unchanged.
	 */
	public DtpConnectionException(CxExceptionObject object) {
		super(object);
	}
}
