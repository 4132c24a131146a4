/*
 * Holds one IRunTimeEntity reference for out and inout arguments; _read and _write go through
 * IRunTimeEntityHelper, so its stub and ObjectImpl rules apply here too.
 */
package PrideTia;

public final class IRunTimeEntityHolder	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IRunTimeEntity value;

	public IRunTimeEntityHolder () {}

	public IRunTimeEntityHolder (PrideTia.IRunTimeEntity __arg) {
		value = __arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in) {
		value = IRunTimeEntityHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out) {
		IRunTimeEntityHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type () {
		return IRunTimeEntityHelper.type ();
	}
}
