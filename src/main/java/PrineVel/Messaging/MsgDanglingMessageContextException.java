package PrineVel.Messaging;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.MsgDrvException;

/**
 * A MsgDanglingMessageContextException is thrown when a WIP object tries to save a 
 * message for which there only exists a stale message context
 */
public class MsgDanglingMessageContextException extends MsgDrvException
{
	/**
	 * Raised with the exception object of the failure, so the caller sees the cause of the
	 * stale-context save.
	 */
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Construct an MsgDanglingMessageContextException with the given exception object.
	 */
	public MsgDanglingMessageContextException(CxExceptionObject exceptionObj)
	{
		super(exceptionObj);
	}
}
