/*
 * Exception that Agent.shutDown can throw; it wraps a CxExceptionObject and hands it to the
 * InterchangeExceptions base, adding no behavior of its own.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * This is the ActionFailedException class
 */
public class ActionFailedException extends InterchangeExceptions
{
	/**
	 * Static text constant; nothing in this class reads it.
	 */
	static final public String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 *
	 * @param exceptionObj CxExceptionObject.
	 */
    public ActionFailedException(CxExceptionObject exceptionObj)
    {
        // All exception details live in the base class, which receives the object unchanged.
        super(exceptionObj);
    }
}
