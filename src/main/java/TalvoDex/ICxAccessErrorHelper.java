/*
 * Static marshalling support for ICxAccessError. write puts the repository id and then the message
 * on a stream, and read expects the same order to rebuild the exception. insert and extract move
 * the exception in and out of an Any through the holder class, and type builds the exception
 * TypeCode once and caches it.
 */
package TalvoDex;

public final class ICxAccessErrorHelper
{
		//	Instance Data
		//--------------

	private static org.omg.CORBA.TypeCode	_type;
	private static boolean					_initializing = false;

			//	_orb
			//----
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

			//	read
			//----
	public static ICxAccessError read(org.omg.CORBA.portable.InputStream istream)
	{
		// The id must come first and match exactly; otherwise MARSHAL is thrown before the message
		// is read.
		String	_id = istream.read_string();

		if (!_id.equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

		ICxAccessError	obj = new ICxAccessError();

		obj.IerrorMessage = istream.read_string();
		return obj;
	}

			//	write
			//-----
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ICxAccessError obj)
	{
		ostream.write_string(id());

		ostream.write_string(obj.IerrorMessage);
	}

			//	insert
			//------
	public static void insert(org.omg.CORBA.Any any, ICxAccessError v)
	{
		any.insert_Streamable(new ICxAccessErrorHolder(v));
	}

			//	extract
			//-------
	public static ICxAccessError extract(org.omg.CORBA.Any any)
	{
		// The vendor Any subclass can hand back the stored value through a holder. Any other Any
		// is decoded from its input stream with read.
		if (any instanceof com.inprise.vbroker.CORBA.Any)
		{
			ICxAccessErrorHolder	holder = new ICxAccessErrorHolder();

			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);

			return holder.value;
		}

		return read(any.create_input_stream());
	}

			//	type
			//----
	public static org.omg.CORBA.TypeCode type()
	{
		// Locking on the TypeCode class makes the lazy build happen once even with concurrent
		// callers; later calls return the cached object.
		synchronized (org.omg.CORBA.TypeCode.class)
		{
			if (_type == null)
			{
				org.omg.CORBA.StructMember[]	members = new org.omg.CORBA.StructMember[1];

				members[0] = new org.omg.CORBA.StructMember("IerrorMessage", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

				_type = _orb().create_exception_tc
				(ICxAccessErrorHelper.id(),
				 "ICxAccessError",
				 members);
			}
		}

		return _type;
	}

			//	id
			//--
	public static String id()
	{
		return "IDL:TalvoDex/ICxAccessError:1.0";
	}
}
