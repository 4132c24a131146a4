/*
 * Wraps a MonitorNamesTree in a mutable Streamable, for use where a holder is required, such as
 * Any insertion. Reading, writing and the type code all delegate to MonitorNamesTreeHelper.
 */
package PrideTia;

public final class MonitorNamesTreeHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.MonitorNamesTree value = null;

    
    public MonitorNamesTreeHolder ()
    {
    }

    public MonitorNamesTreeHolder (PrideTia.MonitorNamesTree __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = PrideTia.MonitorNamesTreeHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        PrideTia.MonitorNamesTreeHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.MonitorNamesTreeHelper.type ();
    }
}
