/*
 * Wraps a MonitorValue in a mutable Streamable, for use where a holder is required, such as Any
 * insertion. Reading, writing and the type code all delegate to MonitorValueHelper.
 */
package PrideTia;

public final class MonitorValueHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.MonitorValue value = null;

    
    public MonitorValueHolder ()
    {
    }

    public MonitorValueHolder (PrideTia.MonitorValue __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = PrideTia.MonitorValueHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        PrideTia.MonitorValueHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.MonitorValueHelper.type ();
    }
}
