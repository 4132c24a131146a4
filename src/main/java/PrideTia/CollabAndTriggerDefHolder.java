/*
 * Wraps one CollabAndTriggerDef as a CORBA Streamable so it can travel in an Any. Its read, write
 * and type code all go through CollabAndTriggerDefHelper.
 */
package PrideTia;

public final class CollabAndTriggerDefHolder implements org.omg.CORBA.portable.Streamable {
	public CollabAndTriggerDef value;

	public CollabAndTriggerDefHolder() {}

	public CollabAndTriggerDefHolder(CollabAndTriggerDef that) {
		this.value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = PrideTia.CollabAndTriggerDefHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		PrideTia.CollabAndTriggerDefHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return PrideTia.CollabAndTriggerDefHelper.type();
	}
}
