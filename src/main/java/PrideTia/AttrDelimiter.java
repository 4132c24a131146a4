/*
 * Pairs a string with an int position as a plain value with public fields. toString prints the
 * string quoted, or the bare word null, and prints the int as a number. equals compares the string
 * by value, with null matching null, and then the int.
 */
package PrideTia;

public final class AttrDelimiter 
	implements org.omg.CORBA.portable.IDLEntity
{

	public String strCharacter;
	public int iPosition;

	public AttrDelimiter()
	{
	} // ctor

	public AttrDelimiter(String strCharacter, int iPosition)
	{
		this.strCharacter = strCharacter;
		this.iPosition = iPosition;
	} // ctor

	public String toString()
	{
		final StringBuffer buf = new StringBuffer("struct PrideTia.AttrDelimiter {");

		buf.append("\n");
		buf.append("java.lang.String strCharacter=");
		// Example: strCharacter "," with iPosition 3 renders as strCharacter="," and then
		// iPosition=3.
		buf.append( this.strCharacter != null ? new StringBuffer().append('"').append( this.strCharacter).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("int iPosition=");
		buf.append( this.iPosition);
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
		if (obj instanceof AttrDelimiter )
		{
			final AttrDelimiter tobj = (AttrDelimiter) obj;
			// The position is compared only after the strings match; a difference in either one
			// returns false.
			boolean doEquals = this.strCharacter == tobj.strCharacter || ( this.strCharacter != null && tobj.strCharacter != null
														&& this.strCharacter.equals(tobj.strCharacter) );
			if(doEquals)
				doEquals = this.iPosition == tobj.iPosition ;
			return doEquals;
		} else {
			return false;
		}
	} // equals
} // class AttrDelimiter
