/*
 * User exception carrying a message and an integer status, tagged with
 * IExecuteCollaborationErrorHelper.id() as its Java message or as a prefix of it.
 */
package SydeFen;

import org.omg.CORBA.UserException;

public final class IExecuteCollaborationError extends UserException {

    public String IerrorMessage;
	public int status;

    public IExecuteCollaborationError() {
        super(IExecuteCollaborationErrorHelper.id());
    }

    public IExecuteCollaborationError(String _reason, int _status) {
        super(IExecuteCollaborationErrorHelper.id());
        IerrorMessage = _reason;
		status = _status;
    }

    public IExecuteCollaborationError(String _reason, String _message, int _status) {
        // Only this constructor changes the Java message, to the id, a space and _reason;
        // IerrorMessage gets _message, and _reason is kept in no field.
        super(IExecuteCollaborationErrorHelper.id() + " " + _reason);
        IerrorMessage = _message;
		status = _status;
    }

}
