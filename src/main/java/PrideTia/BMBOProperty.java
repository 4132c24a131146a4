/*
 * Bundles five strings and one int (collaboration, port, busobj, verb, size and componentName) as
 * a plain value with public fields that callers and BMBOPropertyHelper set directly. toString
 * lists every field in declaration order, quoting non-null strings and printing null bare. equals
 * compares field by field in that same order, treating two null strings as equal and stopping at
 * the first mismatch.
 */
package PrideTia;

public final class BMBOProperty 
	implements org.omg.CORBA.portable.IDLEntity
{

	public String collaboration;
	public String port;
	public String busobj;
	public String verb;
	public int size;
	public String componentName;

	/**
	 * Leaves every string null and size at 0 until they are assigned.
	 */
	public BMBOProperty()
	{
	} // ctor

	public BMBOProperty(String collaboration, String port, String busobj, String verb, int size, String componentName)
	{
		this.collaboration = collaboration;
		this.port = port;
		this.busobj = busobj;
		this.verb = verb;
		this.size = size;
		this.componentName = componentName;
	} // ctor

	public String toString()
	{
		final StringBuffer buf = new StringBuffer("struct PrideTia.BMBOProperty {");

		buf.append("\n");
		buf.append("java.lang.String collaboration=");
		// Example: collaboration "C" renders as collaboration="C", while a null one renders as
		// collaboration=null.
		buf.append( this.collaboration != null ? new StringBuffer().append('"').append( this.collaboration).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("java.lang.String port=");
		buf.append( this.port != null ? new StringBuffer().append('"').append( this.port).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("java.lang.String busobj=");
		buf.append( this.busobj != null ? new StringBuffer().append('"').append( this.busobj).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("java.lang.String verb=");
		buf.append( this.verb != null ? new StringBuffer().append('"').append( this.verb).append('"').toString()  : null);
		buf.append(",\n");
		buf.append("int size=");
		// size is appended as a plain number, without quotes.
		buf.append( this.size);
		buf.append(",\n");
		buf.append("java.lang.String componentName=");
		buf.append( this.componentName != null ? new StringBuffer().append('"').append( this.componentName).append('"').toString()  : null);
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
		if (obj instanceof BMBOProperty )
		{
			final BMBOProperty tobj = (BMBOProperty) obj;
			// Each later check runs only while doEquals is still true, so differing ports return
			// false without looking at busobj, verb, size or componentName.
			boolean doEquals = this.collaboration == tobj.collaboration || ( this.collaboration != null && tobj.collaboration != null
														&& this.collaboration.equals(tobj.collaboration) );
			if(doEquals)
				doEquals = this.port == tobj.port || ( this.port != null && tobj.port != null
														&& this.port.equals(tobj.port) );
			if(doEquals)
				doEquals = this.busobj == tobj.busobj || ( this.busobj != null && tobj.busobj != null
														&& this.busobj.equals(tobj.busobj) );
			if(doEquals)
				doEquals = this.verb == tobj.verb || ( this.verb != null && tobj.verb != null
														&& this.verb.equals(tobj.verb) );
			// size is a primitive, so plain == is the whole comparison.
			if(doEquals)
				doEquals = this.size == tobj.size ;
			if(doEquals)
				doEquals = this.componentName == tobj.componentName || ( this.componentName != null && tobj.componentName != null
														&& this.componentName.equals(tobj.componentName) );
			return doEquals;
		} else {
			return false;
		}
	} // equals
} // class BMBOProperty
