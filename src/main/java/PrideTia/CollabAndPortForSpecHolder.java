/*
 * Wraps one CollabAndPortForSpec in a mutable value field so that it can be passed as a
 * Streamable, for example inside an Any; reading, writing and the TypeCode all come from
 * CollabAndPortForSpecHelper.
 */
package PrideTia;

public final class CollabAndPortForSpecHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.CollabAndPortForSpec value;

    public CollabAndPortForSpecHolder()
    {
    }

    public CollabAndPortForSpecHolder(PrideTia.CollabAndPortForSpec p_initial)
    {
        value = p_initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = PrideTia.CollabAndPortForSpecHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.CollabAndPortForSpecHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.CollabAndPortForSpecHelper.type();
    }
}
