/*
 * Base exception for WIP service failures, which PersistentWIP and WIPHelper build from generated
 * messages naming the connector and index. As an InterchangeExceptions, it is also caught by
 * readMsgUsingContext's outer handler, which re-wraps it unless it is the dangling subclass.
 */
package PrineVel.WIPServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * WIP exception base class.
 *
 */
public class WIPException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

	/**
   * WIP exception constructor
   */
	public WIPException(CxExceptionObject exceptionObject)
	{
		// Callers build the exception object first, usually through CxContext.msgs.generateMsg.
		super(exceptionObject);
	};
}
