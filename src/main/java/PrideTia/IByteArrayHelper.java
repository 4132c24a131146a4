/*
 * Maps the IDL alias IByteArray, an octet sequence, to a Java byte array. read and write put a
 * 32-bit length and then the bytes on a CORBA stream. insert and extract move arrays through an
 * Any by way of IByteArrayHolder, and type builds the alias TypeCode once.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IByteArrayHelper {
	private static TypeCode _type = null;
	private static boolean _initializing = false;

	private static ORB _orb() {
		return ORB.init();
	}

	public static byte[] read(InputStream _is) {
		// A length of 0 yields an empty array, while a negative length makes the array allocation
		// throw.
		int _n0 = _is.read_long();
		byte _ordered[] = new byte[_n0];
		_is.read_octet_array(_ordered, 0, _n0);
		return _ordered;
	}

	public static void write(OutputStream _os, byte _ordered[]) {
		_os.write_long(_ordered.length);
		_os.write_octet_array(_ordered, 0, _ordered.length);
	}

	public static void insert(Any _a, byte _ordered[]) {
		_a.type(type());
		_a.insert_Streamable(new IByteArrayHolder(_ordered));
	}

	public static byte[] extract(Any _a) {
		byte _ret[];
		// The vendor Any subtype hands back the holder's value directly; any other Any is decoded
		// from its input stream with read.
		if (_a instanceof com.inprise.vbroker.CORBA.Any) {
			IByteArrayHolder _e0 = new IByteArrayHolder();
			((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(_e0);
			_ret = _e0.value;
		} else {
			_ret = IByteArrayHelper.read(_a.create_input_stream());
		}
		return _ret;
	}

	public static TypeCode type() {
		if (_type == null) {
			// The inner null test stops two threads that both saw null from each building a
			// TypeCode.
			synchronized (classTypeCode != null ? classTypeCode : (classTypeCode = loadClass("org.omg.CORBA.TypeCode"))) {
				if (_type == null) {
					TypeCode _s1;
					_s1 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet));
					_type = _orb().create_alias_tc(id(), "IByteArray", _s1);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/IByteArray:1.0";
	}

	static Class classTypeCode;

	static Class loadClass(String _n) {
		try {
			return Class.forName(_n);
		} catch (ClassNotFoundException _ex) {
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}
}
