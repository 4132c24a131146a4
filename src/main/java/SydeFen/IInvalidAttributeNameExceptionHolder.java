/*
 * Wraps one IInvalidAttributeNameException as a Streamable, so insert can put it into an Any.
 * _read, _write and _type all delegate to IInvalidAttributeNameExceptionHelper, which defines the
 * wire layout and the TypeCode.
 */
package SydeFen;

public final class IInvalidAttributeNameExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the second constructor or _read sets it.
   */
  public IInvalidAttributeNameException value;

  public IInvalidAttributeNameExceptionHolder ()
  {
  } // ctor

  public IInvalidAttributeNameExceptionHolder (IInvalidAttributeNameException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IInvalidAttributeNameExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IInvalidAttributeNameExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInvalidAttributeNameExceptionHelper.type ();
  } // _type

} // class IInvalidAttributeNameExceptionHolder
