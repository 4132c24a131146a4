package SydeFen;

/**
 * IInvalidIndexException is raised when the Index is invalid
 * for the Business Object.
 */
	

public final class IInvalidIndexException extends org.omg.CORBA.UserException
{
  /**
   * Sent as a wide string; read and write must keep using the same wstring form.
   */
  public String IerrorMessage = null;

  public IInvalidIndexException ()
  {
    super(IInvalidIndexExceptionHelper.id());
  } // ctor

  public IInvalidIndexException (String _IerrorMessage)
  {
    super(IInvalidIndexExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  /**
   * The message is prefixed by the repository id and a space.
   */
  public IInvalidIndexException (String $reason, String _IerrorMessage)
  {
    super(IInvalidIndexExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IInvalidIndexException
