/*
 * Streamable carrier for an IConnControllerApplicationSession passed as an out or inout argument,
 * with all marshalling and type information taken from IConnControllerApplicationSessionHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConnControllerApplicationSessionHolder implements Streamable {

	/**
	 * null until assigned or read, and written as a nil reference.
	 */
	public IConnControllerApplicationSession value;

	public IConnControllerApplicationSessionHolder() {
	}

	public IConnControllerApplicationSessionHolder(IConnControllerApplicationSession value) {
		this.value = value;
	}

	public void _read(InputStream in) {
		value = IConnControllerApplicationSessionHelper.read(in);
	}

	public void _write(OutputStream out) {
		IConnControllerApplicationSessionHelper.write(out, value);
	}

	public TypeCode _type() {
		return IConnControllerApplicationSessionHelper.type();
	}
}
