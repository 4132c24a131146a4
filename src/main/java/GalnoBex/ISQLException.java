/*
 * A CORBA user exception whose only data is the string IerrorMessage, tagged with the repository
 * id from ISQLExceptionHelper. The helper and holder marshal just that field.
 */
package GalnoBex;

import org.omg.CORBA.UserException;

/**
 * Generated from IDL definition of exception "ISQLException"
 */
public final class ISQLException
    extends UserException
{
    public String IerrorMessage;
    public ISQLException() { super(ISQLExceptionHelper.id()); }
    public ISQLException(String IerrorMessage)
    {
        super(ISQLExceptionHelper.id());
        this.IerrorMessage = IerrorMessage;
    }
    /**
     * Example: s = "query" yields the detail message "IDL:GalnoBex/ISQLException:1.0 query", while
     * IerrorMessage holds the text that is sent on the wire.
     */
    public ISQLException(String s, String IerrorMessage)
    {
        super(ISQLExceptionHelper.id() + ' ' + s);
        this.IerrorMessage = IerrorMessage;
    }
    public String toString()
    {
        StringBuffer str = new StringBuffer("exception GalnoBex.ISQLException {");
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
        if (that instanceof ISQLException) {
            ISQLException val = (ISQLException)that;
            boolean res = true;
            // Identical references, or null on both sides, compare equal. A null on one side only
            // yields false without String.equals being called.
            res &= (this.IerrorMessage == val.IerrorMessage) || (this.IerrorMessage != null && val.IerrorMessage != null && this.IerrorMessage.equals(val.IerrorMessage));
            return res;
        } else return false;
    }
}
