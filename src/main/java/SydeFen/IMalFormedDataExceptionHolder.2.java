/*
 * Wraps an IMalFormedDataException so it can travel through CORBA streams and Any values: _read
 * and _write hand the stream to IMalFormedDataExceptionHelper and keep the result in value, and
 * _type reports the helper's TypeCode.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// ---------------------------------------------------------------------
public final class IMalFormedDataExceptionHolder
	implements Streamable
{
	/**
	 * Starts as null; _write passes whatever is held here to the helper as is, so set it before
	 * writing.
	 */
	public		IMalFormedDataException value = null;
// ---------------------------------------------------------------------
	public	IMalFormedDataExceptionHolder ()
	{
	}
// ---------------------------------------------------------------------
	public	IMalFormedDataExceptionHolder (IMalFormedDataException initial)
	{
		value = initial;
	}
// ---------------------------------------------------------------------
	public void	_read (InputStream i)
	{
		value = IMalFormedDataExceptionHelper.read (i);
	}
// ---------------------------------------------------------------------
	public void	_write (OutputStream o)
	{
		IMalFormedDataExceptionHelper.write (o, value);
	}
// ---------------------------------------------------------------------
	public TypeCode	_type ()
	{
		return IMalFormedDataExceptionHelper.type ();
	}
}
