/*
 * Carries an IRTEDebuggerCallback for out and inout parameters, reading and writing it through
 * IRTEDebuggerCallbackHelper.
 */
package PrideTia;

public final class IRTEDebuggerCallbackHolder
	implements	org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor or by _read, which overwrites it.
	 */
	public PrideTia.IRTEDebuggerCallback value;

	public IRTEDebuggerCallbackHolder()
	{
	}

	public IRTEDebuggerCallbackHolder(PrideTia.IRTEDebuggerCallback value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream stream)
	{
		value = PrideTia.IRTEDebuggerCallbackHelper.read(stream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream stream)
	{
		PrideTia.IRTEDebuggerCallbackHelper.write(stream,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IRTEDebuggerCallbackHelper.type();
	}

}	// class IRTEDebuggerCallbackHolder
