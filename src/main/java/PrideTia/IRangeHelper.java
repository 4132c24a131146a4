/*
 * Static helpers for IRange object references: insertion into and extraction from Any, stream read
 * and write, a lazily built TypeCode, and conversion of generic references by narrow. Every path
 * that yields an IRange goes through the private narrow. It either casts the object or copies its
 * delegate into a new _IRangeStub. The instance methods forward to the statics.
 */
package PrideTia;

final public class IRangeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
	public IRangeHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, PrideTia.IRange that)
	{
		any.insert_Object(that, type());
	}
	public static PrideTia.IRange extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked under a lock on the TypeCode Class, so callers that race here build at
		// most one TypeCode and later calls skip locking.
		if (_type == null)
		{
			synchronized (typeCodeClass
				== null
					? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))
					: typeCodeClass)
			{
				if (_type == null)
					{
					_type = _orb().create_interface_tc(id(), "IRange");
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:PrideTia/IRange:1.0";
	}
	public static PrideTia.IRange read(org.omg.CORBA.portable.InputStream istream)
	{
		// rangeStubClass is filled on first use. The result is narrowed without the _is_a check,
		// since the stream already built the stub type.
		return narrow(
			istream.read_Object(
				rangeStubClass
					== null
					? (rangeStubClass = loadClass("PrideTia._IRangeStub"))
					: rangeStubClass),
			true);
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.IRange value)
	{
		// A stream that is not CORBA_2_3, or a non-null value that is not an ObjectImpl, gets
		// BAD_PARAM. Null is written as is.
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			 throw new org.omg.CORBA.BAD_PARAM();
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();

		ostream.write_Object(value);
	}
	public static PrideTia.IRange narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}
	public static PrideTia.IRange unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}
	/**
	 * narrow passes false, so a reference of another class is confirmed by a remote _is_a call.
	 * unchecked_narrow, read and bind pass true and skip that call. Null yields null.
	 */
	private static PrideTia.IRange narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		else if (obj instanceof PrideTia.IRange)
			return (PrideTia.IRange) obj;
		else if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			{
			org.omg.CORBA.portable.ObjectImpl delegate =
				(org.omg.CORBA.portable.ObjectImpl) obj;
			PrideTia._IRangeStub stub = new PrideTia._IRangeStub();
			stub._set_delegate(delegate._get_delegate());
			return stub;
		}
	}
	public static PrideTia.IRange bind(org.omg.CORBA.ORB __orb)
	{
		return bind(__orb, null, null, null);
	}
	public static PrideTia.IRange bind(org.omg.CORBA.ORB __orb, String host)
	{
		return bind(__orb, host, null, null);
	}
	public static PrideTia.IRange bind(
		org.omg.CORBA.ORB __orb,
		String host,
		String poa,
		com.inprise.vbroker.CORBA.BindOptions opt)
	{
		// bind exists only on the com.inprise.vbroker ORB. Here the object is located by
		// repository id; in the key overload it is located by host and object key.
		if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) __orb).bind(id(), host, poa, opt), true);
	}
	public static PrideTia.IRange bind(org.omg.CORBA.ORB __orb, String host, byte[] key)
	{
		return bind(__orb, host, key, null, null);
	}
	public static PrideTia.IRange bind(
		org.omg.CORBA.ORB __orb,
		String host,
		byte[] key,
		String poa,
		com.inprise.vbroker.CORBA.BindOptions opt)
	{
		if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) __orb).bind(host, key, poa, opt), true);
	}
	public Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return PrideTia.IRangeHelper.read(istream);
	}
	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value)
	{
		// null fails instanceof, so this throws BAD_PARAM where the static write would accept
		// null.
		if (!(value instanceof PrideTia.IRange))
			throw new org.omg.CORBA.BAD_PARAM();
		PrideTia.IRangeHelper.write(ostream, (PrideTia.IRange) value);
	}
	public String get_id()
	{
		return PrideTia.IRangeHelper.id();
	}
	public org.omg.CORBA.TypeCode get_type()
	{
		return PrideTia.IRangeHelper.type();
	}
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	static Class rangeStubClass;
	static Class typeCodeClass;
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
