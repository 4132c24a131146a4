/*
 * Wraps a CollabId array as a CORBA Streamable, passing reading, writing and the type code to
 * CollabIdArrayHelper.
 */
package PrideTia;

public final class CollabIdArrayHolder implements org.omg.CORBA.portable.Streamable {
	public CollabId[] value;

	public CollabIdArrayHolder() {}

	public CollabIdArrayHolder(CollabId[] that) {
		this.value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = PrideTia.CollabIdArrayHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		PrideTia.CollabIdArrayHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return PrideTia.CollabIdArrayHelper.type();
	}
}
