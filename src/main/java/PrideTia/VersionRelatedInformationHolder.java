/*
 * Wraps one VersionRelatedInformation in a mutable Streamable for out or inout parameters and Any
 * insertion; reading, writing and type lookup all go through the helper.
 */
package PrideTia;

public final class VersionRelatedInformationHolder implements org.omg.CORBA.portable.Streamable {

	public VersionRelatedInformation value;
	
	public VersionRelatedInformationHolder() {
	}

	public VersionRelatedInformationHolder(VersionRelatedInformation initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VersionRelatedInformationHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VersionRelatedInformationHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VersionRelatedInformationHelper.type();
	}
}
