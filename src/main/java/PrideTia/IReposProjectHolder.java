/*
 * Out and inout parameter holder for IReposProject; value is marshalled through
 * IReposProjectHelper's read, write and type.
 */
package PrideTia;

public final class IReposProjectHolder 
    implements org.omg.CORBA.portable.Streamable
{
    public IReposProject value;

    public IReposProjectHolder()
    {
    }

    public IReposProjectHolder(IReposProject value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        // Replaces value with the reference read from the stream.
        value = IReposProjectHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        IReposProjectHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IReposProjectHelper.type();
    }

}
