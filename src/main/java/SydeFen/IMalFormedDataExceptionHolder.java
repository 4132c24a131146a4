/*
 * Holds one IMalFormedDataException as a Streamable so the helper can insert it into an Any. All
 * three methods forward to IMalFormedDataExceptionHelper, so the format is defined there.
 */
package SydeFen;

public final class IMalFormedDataExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the second constructor or _read fills it.
   */
  public IMalFormedDataException value;

  public IMalFormedDataExceptionHolder ()
  {
  } // ctor

  public IMalFormedDataExceptionHolder (IMalFormedDataException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IMalFormedDataExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IMalFormedDataExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IMalFormedDataExceptionHelper.type ();
  } // _type

} // class IMalFormedDataExceptionHolder
