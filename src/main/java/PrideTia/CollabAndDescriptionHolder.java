/*
 * Wraps one CollabAndDescription in a mutable value field so that it can be passed as a
 * Streamable, for example inside an Any; reading, writing and the TypeCode all come from
 * CollabAndDescriptionHelper.
 */
package PrideTia;

public final class CollabAndDescriptionHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.CollabAndDescription value;

    public CollabAndDescriptionHolder()
    {
    }

    public CollabAndDescriptionHolder(PrideTia.CollabAndDescription p_initial)
    {
        value = p_initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = PrideTia.CollabAndDescriptionHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.CollabAndDescriptionHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.CollabAndDescriptionHelper.type();
    }
}
