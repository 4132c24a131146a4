/*
 * Wraps a RemoteValue in a mutable Streamable for out and inout parameters and for carrying inside
 * an Any. _read, _write and _type all delegate to RemoteValueHelper.
 */
package PrideTia;

final public class RemoteValueHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RemoteValue value;

    public RemoteValueHolder()
    {
    }

    public RemoteValueHolder(RemoteValue initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RemoteValueHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RemoteValueHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RemoteValueHelper.type();
    }
}
