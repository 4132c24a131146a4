package SydeFen;

/**
 * IInvalidAttributeNameException is raised when the Attribute Name is invalid
 * for the Business Object.
 */
	

public final class IInvalidAttributeNameException extends org.omg.CORBA.UserException
{
  /**
   * Carried on the wire as a wide string; read and write both use wstring for it, so the two must
   * change together.
   */
  public String IerrorMessage = null;

  public IInvalidAttributeNameException ()
  {
    super(IInvalidAttributeNameExceptionHelper.id());
  } // ctor

  public IInvalidAttributeNameException (String _IerrorMessage)
  {
    super(IInvalidAttributeNameExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  /**
   * The reason is appended after the repository id and a space, so the message always starts with
   * the id.
   */
  public IInvalidAttributeNameException (String $reason, String _IerrorMessage)
  {
    super(IInvalidAttributeNameExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IInvalidAttributeNameException
