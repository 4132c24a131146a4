/*
 * User exception carrying one error message. The two-argument form appends a reason to the
 * repository id that is passed up as the exception's own message.
 */
package SydeFen;

import org.omg.CORBA.UserException;

public final class IAttributeBlankException extends UserException
{
	public String IerrorMessage;

	public IAttributeBlankException() {
        super(IAttributeBlankExceptionHelper.id());
    }

    public IAttributeBlankException(String _m) {
	this();
	IerrorMessage = _m;
    }

    public IAttributeBlankException(String _r, String _m) {
	super(IAttributeBlankExceptionHelper.id() + " " + _r);
	IerrorMessage = _m;
    }
} // class IAttributeBlankException
