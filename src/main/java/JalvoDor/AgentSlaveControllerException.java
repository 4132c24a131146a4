/*
 * Carries controller failures in the interchange exception hierarchy, built either from a
 * CxExceptionObject taken from a TransportException or from a plain message string.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class AgentSlaveControllerException extends InterchangeExceptions 
{
    public static final String copyrights = 
    "Licensed Material - Property of IBM "
        + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
        + "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication ordisclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * AgentSlaveController uses this form to pass the transport layer's exception object on.
	 */
	public AgentSlaveControllerException( CxExceptionObject exceptionObject ) 
	{
		super( exceptionObject );
	}
	
	public AgentSlaveControllerException( String str )
	{
		super( str );
	}
 
}
