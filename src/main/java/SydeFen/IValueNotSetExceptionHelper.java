/*
 * Converts IValueNotSetException to and from CORBA wire form and Any values, and supplies its
 * TypeCode and repository id. On the stream the exception is the id as a string followed by
 * IerrorMessage as a wide string, so read and write must keep that order. extract either fills a
 * holder through the ORB's own Any subclass or reads a fresh stream from the Any, and insert wraps
 * the exception in a holder.
 */
package SydeFen;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IValueNotSetExceptionHelper
{
	private static org.omg.CORBA.ORB _orb ()
	{
		return ORB.init();
	}
	// ---------------------------------------------------------------------
	public	static IValueNotSetException	read (final InputStream i)
	{
		final String	__id = i.read_string ();

		// A different id means the data belongs to another type, so reading stops with MARSHAL
		// before the message field is touched.
		if (! __id.equals (id ()))
			throw new MARSHAL ("Mismatched repository id");

		final IValueNotSetException  __result = new IValueNotSetException ();
		__result.IerrorMessage = i.read_wstring ();
		
		return __result;
	}
	// ---------------------------------------------------------------------
	public	static void	write (final OutputStream o, 
				       final IValueNotSetException s)
	{
		o.write_string (id ());
		o.write_wstring (s.IerrorMessage);
	}
	// ---------------------------------------------------------------------
	public	static void	insert (final Any a,
					final IValueNotSetException s)
	{
		a.insert_Streamable (new IValueNotSetExceptionHolder (s));
	}
	// ---------------------------------------------------------------------
	public	static IValueNotSetException extract (final Any a)
	{
		if (a instanceof com.inprise.vbroker.CORBA.Any)
		{
			IValueNotSetExceptionHolder	h = new IValueNotSetExceptionHolder();
			((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (h);
			return h.value;
		}
		return read (a.create_input_stream ());
	}
	// ---------------------------------------------------------------------
	private static TypeCode _type = null;
	private static boolean _initializing = false;
	public static TypeCode	type ()
	{
		// Checked once outside the lock and again inside it, so concurrent first callers build the
		// TypeCode only once.
		if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					
					StructMember[] _members = new StructMember [1];
					_members[0] = new StructMember (
						"IerrorMessage",
						_orb().get_primitive_tc (TCKind.tk_wstring),
						null);
					
					_type = _orb().create_exception_tc (id(), "IValueNotSetException", _members);
				}
			}
		}
		return _type;
	}
	// ---------------------------------------------------------------------
	public	static String	id ()
	{
		return "IDL:SydeFen/IValueNotSetException:1.0";
	}
}
