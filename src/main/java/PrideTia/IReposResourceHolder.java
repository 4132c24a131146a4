/*
 * Out/inout holder for an IReposResource reference; _read and _write go through the helper, so the
 * value is marshalled as an object reference.
 */
package PrideTia;

public final class IReposResourceHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IReposResourceHolder()
    {
    }

    public IReposResourceHolder(IReposResource value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IReposResourceHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposResourceHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IReposResourceHelper.type();
    }

    public IReposResource value;
}
