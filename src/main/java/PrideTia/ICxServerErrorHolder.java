/*
 * Wraps an ICxServerError in a Streamable so it can be passed as an out parameter or placed in an
 * Any. Reading, writing and the TypeCode are all delegated to ICxServerErrorHelper.
 */
package PrideTia;

public final class ICxServerErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.ICxServerError value = null;

    public ICxServerErrorHolder()
    {
    }

    public ICxServerErrorHolder(PrideTia.ICxServerError initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream in)
    {
        value = PrideTia.ICxServerErrorHelper.read(in);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream out)
    {
        PrideTia.ICxServerErrorHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return PrideTia.ICxServerErrorHelper.type();
    }

} // class ICxServerErrorHolder
