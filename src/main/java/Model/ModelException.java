/*
 * Wraps a message object or plain text as an interchange exception for errors raised by the model
 * classes.
 */
package Model;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class ModelException extends InterchangeExceptions {

	public static final String copyrights = ModelElement.copyrights;

	public ModelException(CxExceptionObject ex)
	{
		super( ex );
	}

	public ModelException( String msg)
	{
		super( msg );
	}
}
