/*
 * Streamable wrapper carrying a participantValue for out and inout parameters or Any insertion.
 * Reading, writing and its TypeCode all come from participantValueHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class participantValueHolder implements Streamable {

    public participantValue value;

    public participantValueHolder() {
    }

    public participantValueHolder(participantValue initialValue) {
        value = initialValue;
    }

    public void _read(InputStream stream) {
        value = participantValueHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        participantValueHelper.write(stream, value);
    }

    public TypeCode _type() {
        return participantValueHelper.type();
    }
}
