/*
 * CORBA user exception carrying an error message and an error number.
 * INoRuntimeUpdateExceptionHelper marshals these two fields, message first, and the repository id
 * from that helper becomes the exception's message.
 */
package PrideTia;

public final
class INoRuntimeUpdateException extends org.omg.CORBA.UserException
{
  public String IerrorMessage = null;
  public int IerrorNumber = 0;
  
  public INoRuntimeUpdateException ()
  {
    super(INoRuntimeUpdateExceptionHelper.id());
  } // ctor
  
  public INoRuntimeUpdateException (String _IerrorMessage, int _IerrorNumber)
  {
    super(INoRuntimeUpdateExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
    IerrorNumber = _IerrorNumber;
  } // ctor
  /**
   * Appends a space and the reason to the repository id, so getMessage returns the id followed by
   * the reason.
   */
  public INoRuntimeUpdateException (String $reason,String _IerrorMessage, int _IerrorNumber)
  {
    super(INoRuntimeUpdateExceptionHelper.id() + " "+$reason);
    IerrorMessage = _IerrorMessage;
    IerrorNumber = _IerrorNumber;
  } // ctor
  
  
    public String toString() {
        StringBuffer buffer = new StringBuffer("exception PrideTia.INoRuntimeUpdateException {");
        buffer.append("\n");
        // A null message is printed as the bare word null, and a non-null one inside double
        // quotes.
        buffer.append("java.lang.String IerrorMessage="); buffer.append ((IerrorMessage!=null)? ("\""+IerrorMessage+"\""):null); buffer.append(",\n");
        buffer.append("int IerrorNumber="); buffer.append (IerrorNumber ); buffer.append("\n");
        buffer.append("}");
        return buffer.toString();
    } 
    /**
     * Equal when both messages are null or are equal strings and the numbers match; null and any
     * other type are unequal.
     */
    public boolean equals(java.lang.Object _o) 
    {
        if (this == _o)
            return true;
        if (_o == null)
            return false;

        boolean equals = true;
        if (_o instanceof INoRuntimeUpdateException) {
            INoRuntimeUpdateException _INoRuntimeUpdateException = (INoRuntimeUpdateException)_o;
            equals = equals && (   ((IerrorMessage==null) && (_INoRuntimeUpdateException.IerrorMessage==null)) || ((IerrorMessage!=null) && (_INoRuntimeUpdateException.IerrorMessage!=null) && IerrorMessage.equals(_INoRuntimeUpdateException.IerrorMessage)));
        equals = equals && IerrorNumber == _INoRuntimeUpdateException.IerrorNumber;

        } else return false;
        return equals;
    } 
} // class  INoRuntimeUpdateException
