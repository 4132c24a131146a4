package SydeFen;

/**
 * IInvalidAttributeTypeException is raised when the Attribute Type is invalid
 * for the Business Object.
 */
	

public final class IInvalidAttributeTypeException extends org.omg.CORBA.UserException
{
  /**
   * Sent as a wide string; read and write must keep using the same wstring form.
   */
  public String IerrorMessage = null;

  public IInvalidAttributeTypeException ()
  {
    super(IInvalidAttributeTypeExceptionHelper.id());
  } // ctor

  public IInvalidAttributeTypeException (String _IerrorMessage)
  {
    super(IInvalidAttributeTypeExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  /**
   * The message is the repository id, a space, then the reason.
   */
  public IInvalidAttributeTypeException (String $reason, String _IerrorMessage)
  {
    super(IInvalidAttributeTypeExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IInvalidAttributeTypeException
