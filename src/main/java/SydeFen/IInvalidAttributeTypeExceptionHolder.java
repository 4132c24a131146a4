/*
 * Holds one IInvalidAttributeTypeException as a Streamable so it can go inside an Any. Each method
 * passes straight to IInvalidAttributeTypeExceptionHelper, so the format is set there.
 */
package SydeFen;

public final class IInvalidAttributeTypeExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null with the no-argument constructor; _read replaces it.
   */
  public IInvalidAttributeTypeException value;

  public IInvalidAttributeTypeExceptionHolder ()
  {
  } // ctor

  public IInvalidAttributeTypeExceptionHolder (IInvalidAttributeTypeException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IInvalidAttributeTypeExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IInvalidAttributeTypeExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInvalidAttributeTypeExceptionHelper.type ();
  } // _type

} // class IInvalidAttributeTypeExceptionHolder
