/*
 * Holder for passing an IMonitorManager as an out or inout argument: value carries the reference,
 * and reading, writing and the type code all go through IMonitorManagerHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMonitorManagerHolder implements Streamable
{
	public IMonitorManager value;

	public IMonitorManagerHolder()
	{
	}

	public IMonitorManagerHolder(IMonitorManager initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		value = PrideTia.IMonitorManagerHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		PrideTia.IMonitorManagerHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return PrideTia.IMonitorManagerHelper.type();
	}
}
