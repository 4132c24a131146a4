/*
 * Carries a String array as a mutable Streamable for out and inout parameters and Any insertion,
 * leaving marshalling and the TypeCode to WStringArrayHelper.
 */
package PrideTia;

public final class WStringArrayHolder implements org.omg.CORBA.portable.Streamable {

	public String[] value;
	
	public WStringArrayHolder() {
	}

	public WStringArrayHolder(String[] initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = WStringArrayHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		WStringArrayHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return WStringArrayHelper.type();
	}
}
