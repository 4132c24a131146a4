/*
 * Carries one IInvalidIndexException as a Streamable so it can be put in an Any. Reading, writing
 * and the TypeCode all come from IInvalidIndexExceptionHelper.
 */
package SydeFen;

public final class IInvalidIndexExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the second constructor or by _read.
   */
  public IInvalidIndexException value;

  public IInvalidIndexExceptionHolder ()
  {
  } // ctor

  public IInvalidIndexExceptionHolder (IInvalidIndexException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IInvalidIndexExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IInvalidIndexExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInvalidIndexExceptionHelper.type ();
  } // _type

} // class IInvalidIndexExceptionHolder
