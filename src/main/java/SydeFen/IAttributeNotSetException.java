/*
 * User exception carrying one error message. The two-argument constructor appends a reason to the
 * repository id that becomes the exception's own message.
 */
package SydeFen;

import org.omg.CORBA.UserException;

public final class IAttributeNotSetException
        extends UserException
{
	public String IerrorMessage;

        public IAttributeNotSetException() {
        super(IAttributeNotSetExceptionHelper.id());
    }

    public IAttributeNotSetException(String _m) {
	this();
	IerrorMessage = _m;
    }

    public IAttributeNotSetException(String _r, String _m) {
	super(IAttributeNotSetExceptionHelper.id() + " " + _r);
	IerrorMessage = _m;
    }
} // class IAttributeNotSetException
