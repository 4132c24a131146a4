/*
 * Lets one IInvalidBusinessObjectTypeException travel as a Streamable, for example when the
 * helper's insert puts it into an Any. _read, _write and _type forward to
 * IInvalidBusinessObjectTypeExceptionHelper.
 */
package SydeFen;

public final class IInvalidBusinessObjectTypeExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the second constructor or _read assigns it.
   */
  public IInvalidBusinessObjectTypeException value;

  public IInvalidBusinessObjectTypeExceptionHolder ()
  {
  } // ctor

  public IInvalidBusinessObjectTypeExceptionHolder (IInvalidBusinessObjectTypeException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IInvalidBusinessObjectTypeExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IInvalidBusinessObjectTypeExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInvalidBusinessObjectTypeExceptionHelper.type ();
  } // _type

} // class IInvalidBusinessObjectTypeExceptionHolder
