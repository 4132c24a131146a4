/*
 * Lets an ISQLException travel as a Streamable, for example inside an Any filled by
 * ISQLExceptionHelper.insert. Every read, write and TypeCode request is passed on to
 * ISQLExceptionHelper.
 */
package GalnoBex;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of exception "ISQLException"
 */
public final class ISQLExceptionHolder
    implements Streamable
{
    public ISQLException value;
    public ISQLExceptionHolder() { }
    public ISQLExceptionHolder(ISQLException _value)
    {
        this.value = _value;
    }
    public void _read(InputStream in)
    {
        value = ISQLExceptionHelper.read(in);
    }
    public void _write(OutputStream out)
    {
        ISQLExceptionHelper.write(out, value);
    }
    public TypeCode _type()
    {
        return ISQLExceptionHelper.type();
    }
}
