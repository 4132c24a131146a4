package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * This  exception is thrown by the agent master upon internal error.
 */
public class AgentMasterException extends InterchangeExceptions
{
	/*
	Class and Instance attributes
	*/

	/**
		CopyRight notice
	*/
	public static final String copyrights =
		"Licensed Material - Property of Example Vendor Example Vendor(R) Example Hub(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";


	/**
		Constructor
	*/
	public AgentMasterException(CxExceptionObject exceptionObject)
	{
		// Wraps a structured exception object, as used when rethrowing lower-level connector
		// failures.
		super(exceptionObject);
	}

	/**
	Constructor
	*/
	public AgentMasterException(String msg)
	{
		// Wraps a plain text message, as used for serialization IO failures.
		super(msg);
	}

} // Class AgentMasterException
