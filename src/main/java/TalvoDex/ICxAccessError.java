/*
 * User exception carrying one text field, IerrorMessage, which ICxAccessErrorHelper marshals and
 * the skeletons send back in an exception reply. Its base exception message is the repository id,
 * optionally followed by a reason.
 */
package TalvoDex;

public final class ICxAccessError
	extends org.omg.CORBA.UserException
{
		//	Instance Data
		//--------------

	public String	IerrorMessage;

			//	ICxAccessError instances can be created with a message reason.
			//--------------------------------------------------------------
	public ICxAccessError()
	{
		super(ICxAccessErrorHelper.id());
	}

	public ICxAccessError(String message)
	{
		this();
		this.IerrorMessage = message;
	}

	/**
	 * The base exception message becomes the repository id, a space and the reason. IerrorMessage
	 * keeps the separate message text.
	 */
	public ICxAccessError(String reason, String message)
	{
		super(ICxAccessErrorHelper.id() + " " + reason);
		this.IerrorMessage = message;
	}

			//	Implement toString
			//------------------
	public String toString()
	{
		StringBuffer	sb = new StringBuffer("exception TalvoDex.ICxAccessError {");

		sb.append("\n");
		sb.append("java.lang.String IerrorMessage=");
		// A null message prints as the bare word null, while a set message is wrapped in double
		// quotes.
		sb.append((IerrorMessage != null) ? ('"' + IerrorMessage + '"') : null);
		sb.append("\n");
		sb.append("}");

		return sb.toString();
	}

			//	Implement equals
			//----------------
	public boolean equals(java.lang.Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if ((obj instanceof ICxAccessError) == false)
			return false;

		ICxAccessError	other = (ICxAccessError)obj;

		// Equality looks only at IerrorMessage, so two instances with null messages are equal
		// whatever reason they were built with.
		return (((this.IerrorMessage == other.IerrorMessage) || ((this.IerrorMessage != null) && (other.IerrorMessage != null) && this.IerrorMessage.equals(other.IerrorMessage))));
	}
}
