package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The exceptions thrown for the AgentSlavePool.
 * Nothing that isn't in the superclass yet.
 *
 */
public class AgentSlavePoolException extends InterchangeExceptions
{
	public static  final String copyrights = 
		"Licensed Material - Property of Examplesoft "+
		"Examplesoft(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+ 
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. "+ 
		"US Government Users Restricted Rights - Use, duplication or"+ 
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; 
		
    /**
     * Constructs an exception from an exception object.
     *
     * @param objectLog A CxExceptionObject containing information regarding
     *        this exception
     */
    public AgentSlavePoolException (CxExceptionObject objectLog)
    {
        // Wraps a prepared exception object.
        super (objectLog);
    }

    /**
     * Constructs an exception from a message.
     *
     * @param text A descriptive string to aid in the analysis of the exception
     */
    public AgentSlavePoolException (String text)
    {
        // Used where only message text is available.
        super (text);
    }
}
