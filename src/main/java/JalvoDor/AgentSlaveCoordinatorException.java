package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The exceptions thrown within the AgentSlaveCoordinator class.
 *
 */
public class AgentSlaveCoordinatorException extends InterchangeExceptions
{
	public static  final String copyrights = 
		"Licensed Material - Property of Examplesoft "+
		"Examplesoft(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+ 
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. "+ 
		"US Government Users Restricted Rights - Use, duplication or"+ 
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; 
		
	/**
     * Basic constructor
     *
     * @param excpObject The exception object to contain
     */
	public AgentSlaveCoordinatorException (CxExceptionObject excpObject)
	{
		// Wraps a prepared exception object.
		super (excpObject);
	}

	/**
     * Constructor that takes a message as its only argument.
     *
     * @param exceptionText The text to include in this exception
     */
	public AgentSlaveCoordinatorException (String exceptionText)
	{
		// Used where only an exception's message text is at hand, such as wrapped general
		// exceptions.
		super (exceptionText);
	}
}
