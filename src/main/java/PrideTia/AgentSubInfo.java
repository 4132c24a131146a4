/*
 * Carries two strings, boname and verb, as a plain value with public fields that callers set
 * directly. toString renders both quoted, and equals compares them by value, treating two nulls as
 * equal.
 */
package PrideTia;

public final class AgentSubInfo 
	implements org.omg.CORBA.portable.IDLEntity
{

	public String boname;
	public String verb;

	/**
	 * Leaves both fields null; AgentSubInfoHelper.read fills them afterwards.
	 */
	public AgentSubInfo()
	{
	} // ctor

	public AgentSubInfo(String boname, String verb)
	{
		this.boname = boname;
		this.verb = verb;
	} // ctor

	public String toString()
	{
		final StringBuffer buf = new StringBuffer("struct PrideTia.AgentSubInfo {");

		buf.append("\n");
		buf.append("java.lang.String boname=");
		// A non-null value is wrapped in double quotes, while a null is appended as the bare word
		// null.
		buf.append( this.boname != null ? new StringBuffer().append('"').append( this.boname).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("java.lang.String verb=");
		buf.append( this.verb != null ? new StringBuffer().append('"').append( this.verb).append('"').toString()  : null);
		buf.append("\n");
		buf.append("}");
		return buf.toString();
	} // toString

	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (obj instanceof AgentSubInfo )
		{
			final AgentSubInfo tobj = (AgentSubInfo) obj;
			// Reference equality covers the both-null case; otherwise both must be non-null and
			// equal. verb is checked only if boname matched.
			boolean doEquals = this.boname == tobj.boname || ( this.boname != null && tobj.boname != null
														&& this.boname.equals(tobj.boname) );
			if(doEquals)
				doEquals = this.verb == tobj.verb || ( this.verb != null && tobj.verb != null
														&& this.verb.equals(tobj.verb) );
			return doEquals;
		} else {
			return false;
		}
	} // equals
} // class AgentSubInfo
