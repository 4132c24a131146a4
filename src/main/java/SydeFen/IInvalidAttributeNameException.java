/*
 * User exception carrying one message string, identified by
 * IInvalidAttributeNameExceptionHelper.id(). The two-argument constructor prefixes the Java
 * message with that id and a space, and stores only its second argument in IerrorMessage.
 */
package SydeFen;

import org.omg.CORBA.UserException;

public final class IInvalidAttributeNameException extends UserException {

    public String IerrorMessage;

    public IInvalidAttributeNameException() {
        super(IInvalidAttributeNameExceptionHelper.id());
    }

    public IInvalidAttributeNameException(String _reason) {
        super(IInvalidAttributeNameExceptionHelper.id());
        IerrorMessage = _reason;
    }

    public IInvalidAttributeNameException(String _reason, String _message) {
        super(IInvalidAttributeNameExceptionHelper.id() + " " + _reason);
        IerrorMessage = _message;
    }

}
