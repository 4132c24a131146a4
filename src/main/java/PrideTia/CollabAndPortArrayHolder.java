/*
 * Wraps a CollabAndPortForSpec array in a mutable value field so that it can travel as a
 * Streamable; _read, _write and _type delegate to CollabAndPortArrayHelper.
 */
package PrideTia;

public final class CollabAndPortArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.CollabAndPortForSpec[] value;

    public CollabAndPortArrayHolder()
    {
    }

    public CollabAndPortArrayHolder(PrideTia.CollabAndPortForSpec[] p_initial)
    {
        value = p_initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = PrideTia.CollabAndPortArrayHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.CollabAndPortArrayHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.CollabAndPortArrayHelper.type();
    }
}
