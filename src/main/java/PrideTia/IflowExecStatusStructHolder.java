/*
 * Wraps one IflowExecStatusStruct in a mutable box so it can travel as a Streamable, for example
 * inside an Any, with reading, writing and the TypeCode all handed to IflowExecStatusStructHelper.
 */
package PrideTia;

public final class IflowExecStatusStructHolder implements org.omg.CORBA.portable.Streamable
{
    public IflowExecStatusStruct value = null;

    public IflowExecStatusStructHolder ()
    {
    }

    public IflowExecStatusStructHolder (IflowExecStatusStruct initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = IflowExecStatusStructHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        IflowExecStatusStructHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IflowExecStatusStructHelper.type ();
    }

}
