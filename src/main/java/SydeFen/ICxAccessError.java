/*
 * Declares a CORBA user exception that carries a message field. The repository id from
 * ICxAccessErrorHelper.id() forms, or begins, the exception's reason text.
 */
package SydeFen;

/**
 * Exception definition: ICxAccessError.
 */
public final class ICxAccessError extends org.omg.CORBA.UserException
{
    /**
     * Error message carried by the exception.
     */
    public java.lang.String IerrorMessage;

    public ICxAccessError()
    {
        super(ICxAccessErrorHelper.id());
    }

    public ICxAccessError(String errorMessage)
    {
        // Chains to the no-argument constructor, so the reason is the bare repository id.
        this();
        this.IerrorMessage = errorMessage;
    }

    public ICxAccessError(java.lang.String _reason, String errorMessage)
    {
        // The reason becomes the id, a space, and then _reason.
        super(ICxAccessErrorHelper.id() + ' ' + _reason);
        this.IerrorMessage = errorMessage;
    }

}
