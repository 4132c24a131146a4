/*
 * Defines a CORBA user exception with a single IerrorMessage field; the base message is the
 * repository id from IVerbNotSetExceptionHelper, and the two-argument constructor appends a space
 * and the given reason.
 */
package SydeFen;

import org.omg.CORBA.UserException;

// ---------------------------------------------------------------------
public final class IVerbNotSetException
	extends UserException
{
	/**
	 * Stays null unless a constructor or the helper's read sets it.
	 */
	public	String			IerrorMessage = null;
// ---------------------------------------------------------------------
	public	IVerbNotSetException ()
	{
		super (IVerbNotSetExceptionHelper.id ());
	}
// ---------------------------------------------------------------------
	public		IVerbNotSetException (String _IerrorMessage)
	{
		this ();

		IerrorMessage = _IerrorMessage;

	}
// ---------------------------------------------------------------------					
	public	IVerbNotSetException (String reason, String _IerrorMessage)
	{
		super (IVerbNotSetExceptionHelper.id() + " " + reason);

		IerrorMessage = _IerrorMessage;

	}
}
