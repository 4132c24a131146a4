/*
 * Streamable carrier for an IConnBOStatistics used as an out or inout argument; reading, writing
 * and typing all go through IConnBOStatisticsHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConnBOStatisticsHolder implements Streamable {

	/**
	 * null until set or read, and written as a nil reference.
	 */
	public IConnBOStatistics value;

	public IConnBOStatisticsHolder() {
	}

	public IConnBOStatisticsHolder(IConnBOStatistics value) {
		this.value = value;
	}

	public void _read(InputStream in) {
		value = IConnBOStatisticsHelper.read(in);
	}

	public void _write(OutputStream out) {
		IConnBOStatisticsHelper.write(out, value);
	}

	public TypeCode _type() {
		return IConnBOStatisticsHelper.type();
	}
}
