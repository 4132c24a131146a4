/*
 * Wraps a CollabAndDescription array in a mutable value field so that it can travel as a
 * Streamable, for example inside an Any; _read, _write and _type all delegate to
 * CollabAndDescriptionArrayHelper.
 */
package PrideTia;

public final class CollabAndDescriptionArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.CollabAndDescription[] value;

    public CollabAndDescriptionArrayHolder()
    {
    }

    public CollabAndDescriptionArrayHolder(PrideTia.CollabAndDescription[] p_initial)
    {
        value = p_initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read array instead of filling the existing one.
        value = PrideTia.CollabAndDescriptionArrayHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.CollabAndDescriptionArrayHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.CollabAndDescriptionArrayHelper.type();
    }
}
