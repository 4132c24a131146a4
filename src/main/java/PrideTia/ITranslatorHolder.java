/*
 * Carries an ITranslator reference for out and inout parameters. Stream reading, writing and
 * TypeCode lookup go to ITranslatorHelper, so it marshals exactly as the helper does.
 */
package PrideTia;

public final class ITranslatorHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.ITranslator value;
    public ITranslatorHolder()
    {
    }
    public ITranslatorHolder(PrideTia.ITranslator initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = PrideTia.ITranslatorHelper.read(is);
    }
    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        PrideTia.ITranslatorHelper.write(os, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.ITranslatorHelper.type();
    }
}
