/*
 * Reports that the messaging layer found a dangling message context; PersistentWIP raises it from
 * MsgDanglingMessageContextException and rethrows it unwrapped, letting callers tell it apart from
 * the generic WIPException read failure.
 */
package PrineVel.WIPServices;

import PrineVel.CxExceptionObject;

/**
 * WIP dangling message context exception class.
 *
 */
public class WIPDanglingMessageContextException extends WIPException
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * WIP exception constructor.
	 */
	public WIPDanglingMessageContextException(CxExceptionObject exceptionObject)
	{
		// Reuses the messaging exception's exception object rather than generating a new message.
		super(exceptionObject);
	};
}
