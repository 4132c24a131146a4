/*
 * Wraps one IResourcePoolAllocation in a Streamable so it can be passed as an out or inout
 * argument or stored in an Any; _read, _write and _type all defer to
 * IResourcePoolAllocationHelper.
 */
package PrideTia;

public final class IResourcePoolAllocationHolder	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IResourcePoolAllocation value;

	public IResourcePoolAllocationHolder () {}

	public IResourcePoolAllocationHolder (PrideTia.IResourcePoolAllocation __arg) {
		value = __arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in) {
		value = IResourcePoolAllocationHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out) {
		IResourcePoolAllocationHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type () {
		return IResourcePoolAllocationHelper.type ();
	}
}
