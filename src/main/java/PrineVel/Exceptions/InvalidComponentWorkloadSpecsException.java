package PrineVel.Exceptions;

public class InvalidComponentWorkloadSpecsException extends InterchangeExceptions
{

    /**
     * Public constant only; nothing in this class reads it.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

   /**
	* No-arg constructor may be used as a generic exception indicating improperly
	* defined Component Workload Specification configuration.
	* 
	*/
	public InvalidComponentWorkloadSpecsException() {
	}

   /**
	* Constructor
	* 
	* @param aMessage
	*/
	public InvalidComponentWorkloadSpecsException(String aMessage)
	{
		// The base class wraps this text in an exception object, unlike the no-arg form, which
		// leaves every message null.
		super(aMessage);
	}
}
