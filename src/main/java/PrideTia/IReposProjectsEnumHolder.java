/*
 * Holder that carries an IReposProjectsEnum reference for out and inout parameters, reading,
 * writing and typing value through IReposProjectsEnumHelper.
 */
package PrideTia;

public final class IReposProjectsEnumHolder 
    implements org.omg.CORBA.portable.Streamable
{
    public IReposProjectsEnum value;

    public IReposProjectsEnumHolder()
    {
    }

    public IReposProjectsEnumHolder(IReposProjectsEnum value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = IReposProjectsEnumHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        // A null value passes the helper's checks and is handed to write_Object as is.
        IReposProjectsEnumHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IReposProjectsEnumHelper.type();
    }

}
