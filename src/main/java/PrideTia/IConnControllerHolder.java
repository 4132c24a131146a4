/*
 * Wraps an IConnController reference in a mutable value field so it can be passed as an out or
 * inout argument, delegating reading, writing and the TypeCode to IConnControllerHelper.
 */
package PrideTia;

public final class IConnControllerHolder implements org.omg.CORBA.portable.Streamable
{
    public IConnController value;

    public IConnControllerHolder()
    {
    }

    public IConnControllerHolder(IConnController initial)
    {
		value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
		value = IConnControllerHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
		IConnControllerHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
		return IConnControllerHelper.type();
    }
}
