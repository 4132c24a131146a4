/*
 * Holds an IUtilityService reference for out and inout parameters. _read, _write and _type hand
 * off to IUtilityServiceHelper, so the value is accepted or rejected exactly as the helper's write
 * decides.
 */
package PrideTia;

public final class IUtilityServiceHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.IUtilityService value;
    public IUtilityServiceHolder()
    {
    }
    public IUtilityServiceHolder(PrideTia.IUtilityService initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = PrideTia.IUtilityServiceHelper.read(is);
    }
    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        PrideTia.IUtilityServiceHelper.write(os, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.IUtilityServiceHelper.type();
    }
}
