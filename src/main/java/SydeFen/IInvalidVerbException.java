package SydeFen;

/**
 * IInvalidVerbException is raised when the verb used by the external process is invalid
 * for the Operation.
 */
	

public final class IInvalidVerbException extends org.omg.CORBA.UserException
{
  /**
   * Sent as a wide string; read and write must keep using the same wstring form.
   */
  public String IerrorMessage = null;

  public IInvalidVerbException ()
  {
    super(IInvalidVerbExceptionHelper.id());
  } // ctor

  public IInvalidVerbException (String _IerrorMessage)
  {
    super(IInvalidVerbExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  /**
   * Message is the id, a space, then the reason.
   */
  public IInvalidVerbException (String $reason, String _IerrorMessage)
  {
    super(IInvalidVerbExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IInvalidVerbException
