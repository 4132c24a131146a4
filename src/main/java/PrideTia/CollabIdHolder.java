/*
 * Wraps one CollabId as a CORBA Streamable whose read, write and type code all go through
 * CollabIdHelper.
 */
package PrideTia;

public final class CollabIdHolder implements org.omg.CORBA.portable.Streamable {
	public CollabId value;

	public CollabIdHolder() {}

	public CollabIdHolder(CollabId that) {
		this.value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = PrideTia.CollabIdHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		PrideTia.CollabIdHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return PrideTia.CollabIdHelper.type();
	}
}
