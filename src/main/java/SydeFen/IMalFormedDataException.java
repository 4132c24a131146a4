package SydeFen;

/**
 * IMalFormedDataException is raised when the Data is malformed
 * for the Operation.
 */
	

public final class IMalFormedDataException extends org.omg.CORBA.UserException
{
  /**
   * Sent as a wide string; read and write must keep using the same wstring form.
   */
  public String IerrorMessage = null;

  public IMalFormedDataException ()
  {
    super(IMalFormedDataExceptionHelper.id());
  } // ctor

  public IMalFormedDataException (String _IerrorMessage)
  {
    super(IMalFormedDataExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  /**
   * The message starts with the repository id, then a space and the reason.
   */
  public IMalFormedDataException (String $reason, String _IerrorMessage)
  {
    super(IMalFormedDataExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IMalFormedDataException
