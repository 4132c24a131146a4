/*
 * Holds one IScheduleEvent reference for out and inout arguments. Reading and writing go through
 * IScheduleEventHelper, which narrows unchecked on read.
 */
package PrideTia;

public final class IScheduleEventHolder implements org.omg.CORBA.portable.Streamable
{
    public IScheduleEvent value;
    public IScheduleEventHolder()
    {
    }

    public IScheduleEventHolder(IScheduleEvent initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = IScheduleEventHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        IScheduleEventHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IScheduleEventHelper.type();
    }

}
