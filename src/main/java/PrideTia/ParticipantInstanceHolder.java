/*
 * Wraps a ParticipantInstance as a Streamable, so it can travel inside an Any or serve as an out
 * parameter. _read, _write and _type all delegate to ParticipantInstanceHelper, and each _read
 * replaces value with a newly built struct.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ParticipantInstanceHolder
    implements Streamable
{
    public ParticipantInstance value;

    public ParticipantInstanceHolder()
    {
    }
    public ParticipantInstanceHolder(ParticipantInstance initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = ParticipantInstanceHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        ParticipantInstanceHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return ParticipantInstanceHelper.type();
    }
}
