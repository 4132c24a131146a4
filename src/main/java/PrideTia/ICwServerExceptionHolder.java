/*
 * Wraps one ICwServerException as a Streamable so it can be carried in out or inout positions and
 * Any values. Reading, writing and the TypeCode are all passed through to
 * ICwServerExceptionHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//
//Generated from IDL definition of type `ICwServerException'
//

public final class ICwServerExceptionHolder implements Streamable
{
  public ICwServerException value;

  public ICwServerExceptionHolder() {}
  public ICwServerExceptionHolder(ICwServerException initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = ICwServerExceptionHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ICwServerExceptionHelper.write(_out, value);
  }

  public TypeCode _type()
  {
    return ICwServerExceptionHelper.type();
  }
}
