/*
 * Streamable box holding one IExecuteCollaborationError in value, null after the no-argument
 * constructor. _read replaces value with a newly decoded exception, and _write and _type delegate
 * to IExecuteCollaborationErrorHelper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IExecuteCollaborationErrorHolder implements Streamable {

    public IExecuteCollaborationError value;

    public IExecuteCollaborationErrorHolder() {}

    public IExecuteCollaborationErrorHolder(IExecuteCollaborationError initial) {
        value = initial;
    }

    public void _read(InputStream input) {
        value =IExecuteCollaborationErrorHelper.read(input);
    }

    public void _write(OutputStream output) {
        IExecuteCollaborationErrorHelper.write(output, value);
    }

    public TypeCode _type() {
        return IExecuteCollaborationErrorHelper.type();
    }

}
