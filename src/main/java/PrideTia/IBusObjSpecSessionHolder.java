/*
 * Wraps one IBusObjSpecSession reference as a Streamable, delegating reading, writing and the
 * TypeCode to IBusObjSpecSessionHelper.
 */
package PrideTia;

public final class IBusObjSpecSessionHolder implements org.omg.CORBA.portable.Streamable
{
	public IBusObjSpecSession value;

	public IBusObjSpecSessionHolder () {
	}

	public IBusObjSpecSessionHolder (IBusObjSpecSession __arg) {
		value = __arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = IBusObjSpecSessionHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		IBusObjSpecSessionHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IBusObjSpecSessionHelper.type();
	}
}
