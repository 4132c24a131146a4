/*
 * Mutable box for one IobjectUpdateCallback reference where a Streamable is needed. _read stores a
 * reference already narrowed by the helper, and _write rejects output streams that are not CORBA
 * 2.3 streams with BAD_PARAM.
 */
package PrideTia;

public final class IobjectUpdateCallbackHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.IobjectUpdateCallback value = null;

    public IobjectUpdateCallbackHolder ()
    {
    }

    public IobjectUpdateCallbackHolder (PrideTia.IobjectUpdateCallback initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = PrideTia.IobjectUpdateCallbackHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        PrideTia.IobjectUpdateCallbackHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return PrideTia.IobjectUpdateCallbackHelper.type ();
    }

}
