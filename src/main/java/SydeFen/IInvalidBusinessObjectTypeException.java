/*
 * A CORBA user exception that carries an error text in IerrorMessage. Its message begins with the
 * repository id from IInvalidBusinessObjectTypeExceptionHelper.
 */
package SydeFen;

 public final class IInvalidBusinessObjectTypeException extends org.omg.CORBA.UserException
{
  public String IerrorMessage = null;

  public IInvalidBusinessObjectTypeException ()
  {
    super(IInvalidBusinessObjectTypeExceptionHelper.id());
  } // ctor

  public IInvalidBusinessObjectTypeException (String _IerrorMessage)
  {
    super(IInvalidBusinessObjectTypeExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
  } // ctor


  public IInvalidBusinessObjectTypeException (String $reason, String _IerrorMessage)
  {
    // With reason "bad", the message is the repository id, a space, then "bad".
    super(IInvalidBusinessObjectTypeExceptionHelper.id() + " " + $reason);
    IerrorMessage = _IerrorMessage;
  } // ctor

} // class IInvalidBusinessObjectTypeException
