/*
 * Carries an IResourcePoolAllocation array as an out or inout argument or Any content: _read and
 * _write hand the whole array to IResourcePoolAllocationArrayHelper, and _type reports that
 * helper's TypeCode.
 */
package PrideTia;

public final class IResourcePoolAllocationArrayHolder	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IResourcePoolAllocation[] value;

	public IResourcePoolAllocationArrayHolder () {}

	public IResourcePoolAllocationArrayHolder (PrideTia.IResourcePoolAllocation[] __arg) {
		value = __arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in) {
		value = IResourcePoolAllocationArrayHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out) {
		IResourcePoolAllocationArrayHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type () {
		return IResourcePoolAllocationArrayHelper.type ();
	}
}
