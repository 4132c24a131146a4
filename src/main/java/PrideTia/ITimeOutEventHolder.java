/*
 * Carries an ITimeOutEvent reference for out and inout parameters and for Any handling; it reads,
 * writes and types its value field entirely through ITimeOutEventHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public final class ITimeOutEventHolder
	implements Streamable
{
	public ITimeOutEvent value;
	public ITimeOutEventHolder() {}
	public ITimeOutEventHolder(ITimeOutEvent initial) {
		value = initial;
	}
	public void _read(InputStream is) {
		value = ITimeOutEventHelper.read(is);
	}
	public void _write(OutputStream os) {
		ITimeOutEventHelper.write(os, value);
	}
	public TypeCode _type() {
		return ITimeOutEventHelper.type();
	}
}
