/*
 * Converts generic CORBA references into IInterchangePerfMonitorSession references and marshals
 * them. narrow wraps a foreign reference in a new _IInterchangePerfMonitorSessionStub that shares
 * its delegate, and bind asks the vendor ORB to locate a server object before narrowing it. read,
 * write, insert and extract move references through streams and Any values, and type builds the
 * interface TypeCode and caches it on first use.
 */
package TalvoDex;

public final class IInterchangePerfMonitorSessionHelper
{
		//	Instance Data
		//--------------

	private static org.omg.CORBA.TypeCode	_type;
	private static boolean					_initializing = false;

			//	narrow
			//------
	public static IInterchangePerfMonitorSession narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IInterchangePerfMonitorSession unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Null returns null, and an object already of the session type is returned unchanged.
	 * Otherwise a false flag runs a remote _is_a check and throws BAD_PARAM on a mismatch, while a
	 * true flag skips the check. An object that is not an ObjectImpl fails the cast with
	 * ClassCastException.
	 */
	private static IInterchangePerfMonitorSession narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;

		if (obj instanceof IInterchangePerfMonitorSession)
			return (IInterchangePerfMonitorSession)obj;

		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl	impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_IInterchangePerfMonitorSessionStub			rtn  = new _IInterchangePerfMonitorSessionStub();

		// The new stub reuses the existing delegate, so it talks to the same remote object without
		// another lookup.
		rtn._set_delegate(impl._get_delegate());
		return rtn;
	}

			//	bind
			//----
	public static IInterchangePerfMonitorSession bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, (String)null, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IInterchangePerfMonitorSession bind(org.omg.CORBA.ORB orb, String host)
	{
		return bind(orb, host, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IInterchangePerfMonitorSession bind(org.omg.CORBA.ORB orb, String host, String service, com.inprise.vbroker.CORBA.BindOptions opts)
	{
		// Only the vendor ORB subclass offers bind, so a plain ORB gets BAD_PARAM. The located
		// object is narrowed without the _is_a check.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, service, opts), true);
	}

	public static IInterchangePerfMonitorSession bind(org.omg.CORBA.ORB orb, String host, byte[] key)
	{
		return bind(orb, host, key, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IInterchangePerfMonitorSession bind(org.omg.CORBA.ORB orb, String host, byte[] key, String service, com.inprise.vbroker.CORBA.BindOptions opts)
	{
		// This overload locates the object by host and object key instead of by repository id. The
		// result is still narrowed without an _is_a check, so its type is not confirmed here.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, key, service, opts), true);
	}

			//	read_Object
			//-----------
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return read(istream);
	}

			//	write_Object
			//------------
	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object Obj)
	{
		// Anything other than a session reference, null included, is refused with BAD_PARAM.
		if (!(Obj instanceof IInterchangePerfMonitorSession))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (IInterchangePerfMonitorSession)Obj);
	}

			//	get_id
			//------
	public String get_id()
	{
		return id();
	}

			//	get_type
			//--------
	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

			//	_orb
			//----
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

			//	read
			//----
	public static IInterchangePerfMonitorSession read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stream builds the reference using the stub class, and the result is then narrowed
		// without a remote type check.
		return narrow(istream.read_Object(_IInterchangePerfMonitorSessionStub.class), true);
	}

			//	write
			//-----
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IInterchangePerfMonitorSession obj)
	{
		// Only a CORBA 2.3 output stream is accepted. A null reference is written as is, but a
		// non-null one must be an ObjectImpl or BAD_PARAM is thrown.
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		if ((obj != null) && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		ostream.write_Object(obj);
	}

			//	insert
			//------
	public static void insert(org.omg.CORBA.Any any, IInterchangePerfMonitorSession val)
	{
		any.insert_Object(val, type());
	}

			//	extract
			//-------
	public static IInterchangePerfMonitorSession extract(org.omg.CORBA.Any any)
	{
		// This uses the checked narrow, so a reference not already of the session type costs a
		// remote _is_a call and may raise BAD_PARAM.
		return narrow(any.extract_Object());
	}

			//	type
			//----
	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is an interface code made from the repository id and the short name, built
		// once under the TypeCode class lock.
		synchronized (org.omg.CORBA.TypeCode.class)
		{
			if (_type == null)
			{
				_type = _orb().create_interface_tc(id(), "IInterchangePerfMonitorSession");
			}
		}
		return _type;
	}

			//	id
			//--
	public static String id()
	{
		return "IDL:TalvoDex/IInterchangePerfMonitorSession:1.0";
	}
}
