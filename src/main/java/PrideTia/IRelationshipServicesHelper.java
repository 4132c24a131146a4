/*
 * Marshalling and reference conversion for IRelationshipServices: Any insert and extract, CDR read
 * and write, a cached interface TypeCode, and the bind family for looking up a remote instance.
 * All typed results come from the private narrow. It casts an object already of the type, or
 * builds an _IRelationshipServicesStub that shares the given reference's delegate. The instance
 * members just forward to these statics.
 */
package PrideTia;

final public class IRelationshipServicesHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
	public IRelationshipServicesHelper()
	{
	}
	public static void insert(
		org.omg.CORBA.Any any,
		PrideTia.IRelationshipServices that)
	{
		any.insert_Object(that, type());
	}
	public static PrideTia.IRelationshipServices extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// The unlocked first test keeps later calls cheap. The second test, inside the lock on the
		// TypeCode Class, stops a waiting thread from building another TypeCode.
		if (_type == null)
		{
			synchronized (typeCodeClass
				== null
					? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))
					: typeCodeClass)
			{
				if (_type == null)
					{
					_type =
						_orb().create_interface_tc(id(), "IRelationshipServices");
				}
			}
		}
		return _type;
	}
	/**
	 * Repository id used for the TypeCode, for narrow's remote _is_a check and for bind by name.
	 */
	public static String id()
	{
		return "IDL:PrideTia/IRelationshipServices:1.0";
	}
	public static PrideTia.IRelationshipServices read(org.omg.CORBA.portable.InputStream istream)
	{
		// Passing the stub class lets read_Object build the stub itself, after which narrow skips
		// the _is_a check.
		return narrow(
			istream.read_Object(
				relationshipServicesStubClass
					== null
					? (relationshipServicesStubClass =
						loadClass("PrideTia._IRelationshipServicesStub"))
					: relationshipServicesStubClass),
			true);
	}
	public static void write(
		org.omg.CORBA.portable.OutputStream ostream,
		PrideTia.IRelationshipServices value)
	{
		// Throws BAD_PARAM for a stream that is not CORBA_2_3 or a non-null value that is not an
		// ObjectImpl. A null reference is allowed through.
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();

		ostream.write_Object(value);
	}
	public static PrideTia.IRelationshipServices narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}
	public static PrideTia.IRelationshipServices unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}
	private static PrideTia.IRelationshipServices narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// Order matters here. Null returns null before any cast, and the instanceof test comes
		// before _is_a, so an object already of this type costs no remote call. When is_a is false
		// and _is_a denies the id, BAD_PARAM is thrown.
		if (obj == null)
			return null;
		else if (obj instanceof PrideTia.IRelationshipServices)
			return (PrideTia.IRelationshipServices) obj;
		else if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			{
			org.omg.CORBA.portable.ObjectImpl delegate =
				(org.omg.CORBA.portable.ObjectImpl) obj;
			PrideTia._IRelationshipServicesStub stub =
				new PrideTia._IRelationshipServicesStub();
			stub._set_delegate(delegate._get_delegate());
			return stub;
		}
	}
	public static PrideTia.IRelationshipServices bind(org.omg.CORBA.ORB __orb)
	{
		return bind(__orb, null, null, null);
	}
	public static PrideTia.IRelationshipServices bind(org.omg.CORBA.ORB __orb, String host)
	{
		return bind(__orb, host, null, null);
	}
	public static PrideTia.IRelationshipServices bind(
		org.omg.CORBA.ORB __orb,
		String host,
		String poa,
		com.inprise.vbroker.CORBA.BindOptions opt)
	{
		// Any ORB other than the com.inprise.vbroker one is refused with BAD_PARAM, since only
		// that ORB offers bind. Results are narrowed unchecked.
		if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(
			((com.inprise.vbroker.CORBA.ORB) __orb).bind(id(), host, poa, opt),
			true);
	}
	public static PrideTia.IRelationshipServices bind(
		org.omg.CORBA.ORB __orb,
		String host,
		byte[] key)
	{
		return bind(__orb, host, key, null, null);
	}
	public static PrideTia.IRelationshipServices bind(
		org.omg.CORBA.ORB __orb,
		String host,
		byte[] key,
		String poa,
		com.inprise.vbroker.CORBA.BindOptions opt)
	{
		if (!(__orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(
			((com.inprise.vbroker.CORBA.ORB) __orb).bind(host, key, poa, opt),
			true);
	}
	public Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return PrideTia.IRelationshipServicesHelper.read(istream);
	}
	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value)
	{
		// Because null fails instanceof, a null value throws BAD_PARAM here, though the static
		// write accepts it.
		if (!(value instanceof PrideTia.IRelationshipServices))
			throw new org.omg.CORBA.BAD_PARAM();
		PrideTia.IRelationshipServicesHelper.write(
			ostream,
			(PrideTia.IRelationshipServices) value);
	}
	public String get_id()
	{
		return PrideTia.IRelationshipServicesHelper.id();
	}
	public org.omg.CORBA.TypeCode get_type()
	{
		return PrideTia.IRelationshipServicesHelper.type();
	}
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	static Class relationshipServicesStubClass;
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
