package PrideTia;

/**
 * Exception hierarchy: org.omg.CORBA.UserException->PrideTia.ICwServerException
 * @generated
 */
public final class ICwServerException extends org.omg.CORBA.UserException
{
	public String IerrorMessage;
	public int IerrorNumber;
	public int IexceptionFlags;
	public int Istatus;

	/**
	 * Default constructor.
	 * @generated
	 */
	public ICwServerException()
	{
		super(ICwServerExceptionHelper.id());
	}

	/**
	 * Constructor with member initializer.
	 * @generated
	 */
	public ICwServerException(String IerrorMessage, int IerrorNumber, int IexceptionFlags, int Istatus)
	{
		this();
		this.IerrorMessage = IerrorMessage;
		this.IerrorNumber = IerrorNumber;
		this.IexceptionFlags = IexceptionFlags;
		this.Istatus = Istatus;
	}

	/**
	 * Constructor with reason and member initializer.
	 * @generated
	 */
	public ICwServerException(String reason, String IerrorMessage, int IerrorNumber, int IexceptionFlags, int Istatus)
	{
		super(ICwServerExceptionHelper.id() + " " + reason);
		this.IerrorMessage = IerrorMessage;
		this.IerrorNumber = IerrorNumber;
		this.IexceptionFlags = IexceptionFlags;
		this.Istatus = Istatus;
	}

	/**
	 * Returns a string describing the exception.
	 * @generated
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("exception PrideTia.ICwServerException {");
		buffer.append("\n");
		buffer.append("java.lang.String IerrorMessage=");
		buffer.append(this.IerrorMessage != null ? '"' + this.IerrorMessage  + '"' : null);
		buffer.append(",\n");
		buffer.append("int IerrorNumber=");
		buffer.append(this.IerrorNumber);
		buffer.append(",\n");
		buffer.append("int IexceptionFlags=");
		buffer.append(this.IexceptionFlags);
		buffer.append(",\n");
		buffer.append("int Istatus=");
		buffer.append(this.Istatus);
		buffer.append("\n");
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Equality comparison with another object.
	 * @generated
	 */
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof ICwServerException)) return false;
		ICwServerException o = (ICwServerException)other;
		boolean equal = true;
		equal = (IerrorMessage == o.IerrorMessage || (IerrorMessage != null && o.IerrorMessage != null && IerrorMessage.equals(o.IerrorMessage)));
		if (!equal) return false;
		equal = (IerrorNumber == o.IerrorNumber);
		if (!equal) return false;
		equal = (IexceptionFlags == o.IexceptionFlags);
		if (!equal) return false;
		equal = (Istatus == o.Istatus);
		if (!equal) return false;
		return true;
	}
} //ICwServerException
