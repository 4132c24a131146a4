/*
 * Turns generic CORBA references into IPerfMonitorEngine references and moves them across streams
 * and Any values. A reference not already of the engine type is wrapped in a fresh
 * _IPerfMonitorEngineStub sharing its delegate. bind first has the vendor ORB locate the server
 * object by repository id or by object key. The interface TypeCode is created lazily and cached.
 */
package TalvoDex;

public final class IPerfMonitorEngineHelper
{
		//	Instance Data
		//--------------

	private static org.omg.CORBA.TypeCode	_type;
	private static boolean					_initializing = false;

			//	narrow
			//------
	public static IPerfMonitorEngine narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IPerfMonitorEngine unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Null gives null, and an existing engine object is returned as is. With a false flag a remote
	 * _is_a check must pass or BAD_PARAM is thrown, while a true flag skips it. A non-ObjectImpl
	 * input throws ClassCastException at the cast.
	 */
	private static IPerfMonitorEngine narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;

		if (obj instanceof IPerfMonitorEngine)
			return (IPerfMonitorEngine)obj;

		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl	impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_IPerfMonitorEngineStub			rtn  = new _IPerfMonitorEngineStub();

		// Sharing the delegate keeps the stub pointed at the same remote object.
		rtn._set_delegate(impl._get_delegate());
		return rtn;
	}

			//	bind
			//----
	public static IPerfMonitorEngine bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, (String)null, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IPerfMonitorEngine bind(org.omg.CORBA.ORB orb, String host)
	{
		return bind(orb, host, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IPerfMonitorEngine bind(org.omg.CORBA.ORB orb, String host, String service, com.inprise.vbroker.CORBA.BindOptions opts)
	{
		// Anything but the vendor ORB subclass is rejected with BAD_PARAM; the bound result is
		// narrowed with no _is_a check.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, service, opts), true);
	}

	public static IPerfMonitorEngine bind(org.omg.CORBA.ORB orb, String host, byte[] key)
	{
		return bind(orb, host, key, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
	}

	public static IPerfMonitorEngine bind(org.omg.CORBA.ORB orb, String host, byte[] key, String service, com.inprise.vbroker.CORBA.BindOptions opts)
	{
		// This lookup goes by host and object key, and the result is narrowed unchecked, so it is
		// not verified to be an engine.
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
		// Null and non-engine values both fail with BAD_PARAM.
		if (!(Obj instanceof IPerfMonitorEngine))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (IPerfMonitorEngine)Obj);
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
	public static IPerfMonitorEngine read(org.omg.CORBA.portable.InputStream istream)
	{
		// The reference is built with the stub class and then narrowed without a remote type
		// check.
		return narrow(istream.read_Object(_IPerfMonitorEngineStub.class), true);
	}

			//	write
			//-----
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IPerfMonitorEngine obj)
	{
		// A stream that is not CORBA 2.3 gets BAD_PARAM, as does a non-null reference that is not
		// an ObjectImpl; null passes through.
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		if ((obj != null) && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		ostream.write_Object(obj);
	}

			//	insert
			//------
	public static void insert(org.omg.CORBA.Any any, IPerfMonitorEngine val)
	{
		any.insert_Object(val, type());
	}

			//	extract
			//-------
	public static IPerfMonitorEngine extract(org.omg.CORBA.Any any)
	{
		// The checked narrow applies, so a foreign reference triggers a remote _is_a call and a
		// mismatch raises BAD_PARAM.
		return narrow(any.extract_Object());
	}

			//	type
			//----
	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built once while holding the TypeCode class lock and is reused
		// afterwards.
		synchronized (org.omg.CORBA.TypeCode.class)
		{
			if (_type == null)
			{
				_type = _orb().create_interface_tc(id(), "IPerfMonitorEngine");
			}
		}
		return _type;
	}

			//	id
			//--
	public static String id()
	{
		return "IDL:TalvoDex/IPerfMonitorEngine:1.0";
	}
}
