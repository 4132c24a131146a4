/*
 * Carries an IReposStringEnum reference for out and inout parameters, reading, writing and typing
 * it through IReposStringEnumHelper.
 */
package PrideTia;

final public class IReposStringEnumHolder implements org.omg.CORBA.portable.Streamable {
	public IReposStringEnum value;
	public IReposStringEnumHolder() {
	}
	public IReposStringEnumHolder(IReposStringEnum initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = IReposStringEnumHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		IReposStringEnumHelper.write(output , value );
	}
	public org.omg.CORBA.TypeCode _type() {
		return IReposStringEnumHelper.type();
	}
}
