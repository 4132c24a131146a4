/*
 * Adapts IVerbNotSetException to the Streamable interface so the ORB can read, write and type it
 * generically; each method delegates to IVerbNotSetExceptionHelper, with _read overwriting value
 * and _write sending the current value.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// ---------------------------------------------------------------------
public final class IVerbNotSetExceptionHolder
	implements Streamable
{
	/**
	 * Null by default; the no-argument constructor leaves it null until _read fills it.
	 */
	public		IVerbNotSetException value = null;
// ---------------------------------------------------------------------
	public	IVerbNotSetExceptionHolder ()
	{
	}
// ---------------------------------------------------------------------
	public	IVerbNotSetExceptionHolder (IVerbNotSetException initial)
	{
		value = initial;
	}
// ---------------------------------------------------------------------
	public void	_read (InputStream i)
	{
		// Reads the id and then the message in the helper's order, throwing MARSHAL on an id
		// mismatch.
		value = IVerbNotSetExceptionHelper.read (i);
	}
// ---------------------------------------------------------------------
	public void	_write (OutputStream o)
	{
		IVerbNotSetExceptionHelper.write (o, value);
	}
// ---------------------------------------------------------------------
	public TypeCode	_type ()
	{
		return IVerbNotSetExceptionHelper.type ();
	}
}
