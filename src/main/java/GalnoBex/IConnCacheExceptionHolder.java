/*
 * Wraps one IConnCacheException so it can be put into or taken out of a CORBA Any as a Streamable.
 * _read replaces value and _write sends the current value, both through IConnCacheExceptionHelper,
 * which also supplies the TypeCode.
 */
package GalnoBex;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of exception "IConnCacheException"
 */
public final class IConnCacheExceptionHolder
    implements Streamable
{
    public IConnCacheException value;
    public IConnCacheExceptionHolder() { }
    public IConnCacheExceptionHolder(IConnCacheException _value)
    {
        this.value = _value;
    }
    public void _read(InputStream in)
    {
        value = IConnCacheExceptionHelper.read(in);
    }
    public void _write(OutputStream out)
    {
        IConnCacheExceptionHelper.write(out, value);
    }
    public TypeCode _type()
    {
        return IConnCacheExceptionHelper.type();
    }
}
