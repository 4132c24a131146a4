/*
 * A CORBA user exception holding one string, IerrorMessage, and tagged with the repository id from
 * IGenericDriverExceptionHelper. That helper and the holder class marshal only this field.
 */
package GalnoBex;

import org.omg.CORBA.UserException;

/**
 * Generated from IDL definition of exception "IGenericDriverException"
 */
public final class IGenericDriverException
    extends UserException
{
    public String IerrorMessage;
    public IGenericDriverException() { super(IGenericDriverExceptionHelper.id()); }
    public IGenericDriverException(String IerrorMessage)
    {
        super(IGenericDriverExceptionHelper.id());
        this.IerrorMessage = IerrorMessage;
    }
    public IGenericDriverException(String s, String IerrorMessage)
    {
        // Example: s = "pool" gives the detail "IDL:GalnoBex/IGenericDriverException:1.0
        // pool".
        super(IGenericDriverExceptionHelper.id() + ' ' + s);
        this.IerrorMessage = IerrorMessage;
    }
    /**
     * Example: with IerrorMessage "bad url" the result has three lines: the header,
     * java.lang.String IerrorMessage="bad url", and the closing brace. A null message prints as
     * null without quotes.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("exception GalnoBex.IGenericDriverException {");
        str.append("\n");
        str.append("java.lang.String IerrorMessage=");
        str.append(IerrorMessage != null ? ('"' + IerrorMessage + '"') : null);
        str.append("\n");
        str.append("}");
        return str.toString();
    }
    /**
     * Two instances are equal when their messages are both null or are equal strings. The
     * Throwable detail message set by the constructors is not compared.
     */
    public boolean equals(Object that)
    {
        if (this == that) return true;
        if (that == null) return false;
        if (that instanceof IGenericDriverException) {
            IGenericDriverException val = (IGenericDriverException)that;
            boolean res = true;
            res &= (this.IerrorMessage == val.IerrorMessage) || (this.IerrorMessage != null && val.IerrorMessage != null && this.IerrorMessage.equals(val.IerrorMessage));
            return res;
        } else return false;
    }
}
