/*
 * Mutable Streamable box for an INoRuntimeUpdateException, used where CORBA needs a holder, for
 * example inside an Any. Reading, writing and the TypeCode all come from the helper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final
class INoRuntimeUpdateExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until _read or the caller sets it.
   */
  public INoRuntimeUpdateException value;
  public INoRuntimeUpdateExceptionHolder() {}
  public INoRuntimeUpdateExceptionHolder(PrideTia.INoRuntimeUpdateException initialValue) 
  { value = initialValue; } // ctor
  public void _read (org.omg.CORBA.portable.InputStream _in)
  { value = PrideTia.INoRuntimeUpdateExceptionHelper.read(_in); }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  { PrideTia.INoRuntimeUpdateExceptionHelper.write(_out,value); }
  public TypeCode _type()
  { return PrideTia.INoRuntimeUpdateExceptionHelper.type(); }
} // class INoRuntimeUpdateExceptionHolder
