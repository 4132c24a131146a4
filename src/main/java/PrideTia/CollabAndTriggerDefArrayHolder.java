/*
 * Wraps a CollabAndTriggerDef array as a CORBA Streamable, so it can travel in an Any. Reading,
 * writing and the type code are all delegated to CollabAndTriggerDefArrayHelper.
 */
package PrideTia;

public final class CollabAndTriggerDefArrayHolder implements org.omg.CORBA.portable.Streamable {
	public CollabAndTriggerDef[] value;

	public CollabAndTriggerDefArrayHolder() {}

	public CollabAndTriggerDefArrayHolder(CollabAndTriggerDef[] that) {
		this.value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly built array instead of filling the existing one.
		value = PrideTia.CollabAndTriggerDefArrayHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		PrideTia.CollabAndTriggerDefArrayHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return PrideTia.CollabAndTriggerDefArrayHelper.type();
	}
}
