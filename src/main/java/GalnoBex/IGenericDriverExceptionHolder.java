/*
 * Holds a single IGenericDriverException as a Streamable for Any insertion. _read overwrites value
 * from the stream, _write sends value, and _type reports the exception TypeCode, each delegating
 * to IGenericDriverExceptionHelper.
 */
package GalnoBex;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of exception "IGenericDriverException"
 */
public final class IGenericDriverExceptionHolder
    implements Streamable
{
    public IGenericDriverException value;
    public IGenericDriverExceptionHolder() { }
    public IGenericDriverExceptionHolder(IGenericDriverException _value)
    {
        this.value = _value;
    }
    public void _read(InputStream in)
    {
        value = IGenericDriverExceptionHelper.read(in);
    }
    public void _write(OutputStream out)
    {
        IGenericDriverExceptionHelper.write(out, value);
    }
    public TypeCode _type()
    {
        return IGenericDriverExceptionHelper.type();
    }
}
