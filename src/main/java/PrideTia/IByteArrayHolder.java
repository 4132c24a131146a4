/*
 * Wraps a byte array as a Streamable for out or inout arguments and Any insertion, handing
 * marshalling and the TypeCode to IByteArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IByteArrayHolder implements Streamable {
	public byte value[];

	public IByteArrayHolder() {
	}

	public IByteArrayHolder(byte _o[]) {
		value = _o;
	}

	public void _read(InputStream _is) {
		value = IByteArrayHelper.read(_is);
	}

	public void _write(OutputStream _os) {
		IByteArrayHelper.write(_os, value);
	}

	public TypeCode _type() {
		return IByteArrayHelper.type();
	}
}
