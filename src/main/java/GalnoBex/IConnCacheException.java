/*
 * A CORBA user exception carrying one string, IerrorMessage, which the pool-name operations of
 * IconnectionCacheOperations declare. Its constructors take the Throwable message from
 * IConnCacheExceptionHelper.id(). The helper and holder classes marshal only the repository id and
 * this one field, so all three must stay in step.
 */
package GalnoBex;

import org.omg.CORBA.UserException;

/**
 * Generated from IDL definition of exception "IConnCacheException"
 */
public final class IConnCacheException
    extends UserException
{
    public String IerrorMessage;
    public IConnCacheException() { super(IConnCacheExceptionHelper.id()); }
    public IConnCacheException(String IerrorMessage)
    {
        super(IConnCacheExceptionHelper.id());
        this.IerrorMessage = IerrorMessage;
    }
    public IConnCacheException(String s, String IerrorMessage)
    {
        // The detail message becomes the repository id, a space, then s. IerrorMessage is kept
        // separately and is the only part of the exception that write sends on the wire.
        super(IConnCacheExceptionHelper.id() + ' ' + s);
        this.IerrorMessage = IerrorMessage;
    }
    public String toString()
    {
        StringBuffer str = new StringBuffer("exception GalnoBex.IConnCacheException {");
        str.append("\n");
        str.append("java.lang.String IerrorMessage=");
        str.append(IerrorMessage != null ? ('"' + IerrorMessage + '"') : null);
        str.append("\n");
        str.append("}");
        return str.toString();
    }
    public boolean equals(Object that)
    {
        if (this == that) return true;
        if (that == null) return false;
        if (that instanceof IConnCacheException) {
            IConnCacheException val = (IConnCacheException)that;
            boolean res = true;
            res &= (this.IerrorMessage == val.IerrorMessage) || (this.IerrorMessage != null && val.IerrorMessage != null && this.IerrorMessage.equals(val.IerrorMessage));
            return res;
        } else return false;
    }
}
