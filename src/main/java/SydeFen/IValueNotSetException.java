/*
 * Defines a CORBA user exception carrying one text field, IerrorMessage; its repository id from
 * IValueNotSetExceptionHelper becomes the exception message, with an optional reason appended
 * after a space.
 */
package SydeFen;

import org.omg.CORBA.UserException;

// ---------------------------------------------------------------------
public final class IValueNotSetException
	extends UserException
{
	/**
	 * Null unless set by a constructor or by the helper's read.
	 */
	public	String			IerrorMessage = null;
// ---------------------------------------------------------------------
	public	IValueNotSetException ()
	{
		super (IValueNotSetExceptionHelper.id ());
	}
// ---------------------------------------------------------------------
	public		IValueNotSetException (String _IerrorMessage)
	{
		this ();

		IerrorMessage = _IerrorMessage;

	}
// ---------------------------------------------------------------------					
	public	IValueNotSetException (String reason, String _IerrorMessage)
	{
		super (IValueNotSetExceptionHelper.id() + " " + reason);

		IerrorMessage = _IerrorMessage;

	}
}
