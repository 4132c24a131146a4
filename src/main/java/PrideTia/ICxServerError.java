/*
 * Defines a CORBA user exception that carries an error message and an error number. The base
 * exception always gets the repository id from ICxServerErrorHelper. The class adds a toString and
 * an equals that both work field by field.
 */
package PrideTia;

import org.omg.CORBA.UserException;

public final class ICxServerError extends UserException
{
    /**
     * Null until a constructor sets it, or until ICxServerErrorHelper.read fills it from a wide
     * string on the stream.
     */
    public String IerrorMessage = null;
    public int IerrorNumber = 0;

    public ICxServerError()
    {
        super(ICxServerErrorHelper.id());
    } // ctor

    public ICxServerError(String IerrorMessage,int IerrorNumber)
    {
        super(ICxServerErrorHelper.id());
        this.IerrorMessage = IerrorMessage;
        this.IerrorNumber = IerrorNumber;
    } // ctor


    /**
     * The repository id and the reason are joined with a single space to form the exception's
     * detail message.
     */
    public ICxServerError(String _reason, String IerrorMessage,int IerrorNumber)
    {
        super(ICxServerErrorHelper.id() + " " + _reason);
        this.IerrorMessage = IerrorMessage;
        this.IerrorNumber = IerrorNumber;
    } // ctor

    public java.lang.String toString()
    {
        StringBuffer _tb_ = new StringBuffer("exception PrideTia.ICxServerError {");
        _tb_.append("\n");
        _tb_.append("java.lang.String IerrorMessage=");
        // A null message prints as the bare word null; any other message is wrapped in double
        // quotes.
        _tb_.append((this.IerrorMessage != null) ? ("\"" + this.IerrorMessage + "\"") : "null");
        _tb_.append(",\n");
        _tb_.append("int IerrorNumber=");
        _tb_.append(this.IerrorNumber);
        _tb_.append("\n");
        _tb_.append("}");
        return _tb_.toString();
    } // toString


    public boolean equals(java.lang.Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (o instanceof PrideTia.ICxServerError)
        {
            PrideTia.ICxServerError io=(PrideTia.ICxServerError)o;
            boolean check=1==1;
            if (check)
            {
                // The identity test also covers the case where both messages are null; if exactly
                // one is null the exceptions are unequal.
                if (this.IerrorMessage == io.IerrorMessage) check=true;
                else if (this.IerrorMessage == null || io.IerrorMessage == null) check=false;
                else check=this.IerrorMessage.equals(io.IerrorMessage);
            }
            if (check)
            {
                if (this.IerrorNumber != io.IerrorNumber) check=false;
                else check=true;
            }
            return check;
        }
        return false;
    } // equals

} // class ICxServerError
