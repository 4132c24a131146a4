/*
 * A CORBA user exception, thrown by IExecute, that carries an error message and number. Its
 * message starts with the repository id from ITclExceptionHelper.
 */
package TorvoTec;

/**
	 * Exception ITclException
	 * Repository id is IDL:TorvoTec/ITclException:1.0
	 *
	 */
public final class ITclException extends org.omg.CORBA.UserException {
	public java.lang.String IerrorMessage;
	public int IerrorNumber;

	public ITclException() {
		super(TorvoTec.ITclExceptionHelper.id());
	}
	public ITclException(java.lang.String _IerrorMessage, int _IerrorNumber) {
		this();
		this.IerrorMessage = _IerrorMessage;
		this.IerrorNumber = _IerrorNumber;
	}
	public ITclException(String reason,java.lang.String _IerrorMessage, int _IerrorNumber) {
		// Appends the reason after one space, e.g. reason "busy" gives message
		// "IDL:TorvoTec/ITclException:1.0 busy".
		super(TorvoTec.ITclExceptionHelper.id() + ' ' + reason);
		this.IerrorMessage = _IerrorMessage;
		this.IerrorNumber = _IerrorNumber;
	}
 
	public String toString() {
		StringBuffer s=new StringBuffer("exception TorvoTec.ITclException {");
		s.append("\n");
		s.append("java.lang.String IerrorMessage=");
		// A null message prints as null without quotes; a set message is wrapped in double quotes.
		s.append(this.IerrorMessage != null ? '"'+this.IerrorMessage+'"' : null);
		s.append(",\n");
		s.append("int IerrorNumber=");
		s.append(this.IerrorNumber);
		s.append("\n");
		s.append("}");
		return s.toString();
	} 
	public boolean equals(Object obj) { 
		if (this == obj) { 
			return true; 
		} 
		if (obj == null) { 
			return false; 
		} 
		if (obj instanceof ITclException) { 
			ITclException temp = (ITclException)obj; 
			boolean equal = true; 
				// Messages match when both are null or both are equal by content; the numbers must
				// also be equal.
				equal=equal&&(this.IerrorMessage==temp.IerrorMessage||this.IerrorMessage!=null&&temp.IerrorMessage!=null&&this.IerrorMessage.equals(temp.IerrorMessage)); 
				equal=equal&&(this.IerrorNumber==temp.IerrorNumber); 
			return equal; 
		} 
		else { 
			return false; 
		} 
	} 
}
