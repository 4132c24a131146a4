/*
 * Wraps one IInvalidVerbException as a Streamable for use in an Any. _read, _write and _type
 * delegate to IInvalidVerbExceptionHelper, which defines the format.
 */
package SydeFen;

public final class IInvalidVerbExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the second constructor or _read sets it.
   */
  public IInvalidVerbException value;

  public IInvalidVerbExceptionHolder ()
  {
  } // ctor

  public IInvalidVerbExceptionHolder (IInvalidVerbException initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IInvalidVerbExceptionHelper.read (istream);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IInvalidVerbExceptionHelper.write (ostream, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return IInvalidVerbExceptionHelper.type ();
  } // _type

} // class IInvalidVerbExceptionHolder
