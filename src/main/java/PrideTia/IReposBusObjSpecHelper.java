/*
 * Converts generic CORBA object references into typed IReposBusObjSpec references and marshals
 * them. narrow either checks or skips the repository-id test, then wraps the source reference's
 * delegate in a new _IReposBusObjSpecStub. Both bind paths, read and extract all finish through
 * narrow. type() builds the interface TypeCode once and caches it in a static field, which insert
 * and the Holder then reuse.
 */
package PrideTia;

public final class IReposBusObjSpecHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static IReposBusObjSpec narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	public static IReposBusObjSpec unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}

	/**
	 * Null gives null, and an object already implementing the interface is returned as is.
	 * Otherwise, unless unchecked, _is_a(id()) must succeed or BAD_PARAM is thrown. The new stub
	 * takes over the source's delegate, so its calls travel through the original reference.
	 */
	private static IReposBusObjSpec narrow(org.omg.CORBA.Object obj, boolean unchecked)
	{
		if (obj == null)
			return null;
		if (obj instanceof IReposBusObjSpec)
			return (IReposBusObjSpec)obj;
		if (!unchecked && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl)obj;
		_IReposBusObjSpecStub delegatingStub = new _IReposBusObjSpecStub();
		delegatingStub._set_delegate(stub._get_delegate());
		return delegatingStub;
	}

	public static IReposBusObjSpec bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb,null,null,null);
	}

	public static IReposBusObjSpec bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb,name,null,null);
	}

	/**
	 * Only an ORB from com.inprise.vbroker.CORBA is accepted; any other ORB gets BAD_PARAM. The
	 * lookup is made by id(), so the result is narrowed without the _is_a test.
	 */
	public static IReposBusObjSpec bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options);
		return narrow(obj,true);
	}

	public static IReposBusObjSpec bind(org.omg.CORBA.ORB orb, String name, byte key[])
	{
		return bind(orb,name,key,null,null);
	}

	/**
	 * Binds by name and object key instead of repository id, yet still narrows unchecked, so no
	 * type test is made on the result.
	 */
	public static IReposBusObjSpec bind(org.omg.CORBA.ORB orb, String name, byte key[], String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name,key,host,options);
		return narrow(obj,true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
	{
		return read(in);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
	{
		if (!(obj instanceof IReposBusObjSpec))
			throw new org.omg.CORBA.BAD_PARAM();
		write(out,(IReposBusObjSpec)obj);
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static IReposBusObjSpec read(org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is loaded on the first call and kept in stubClass for later reads.
		return narrow(in.read_Object((stubClass != null) ? stubClass : (stubClass = classForName("PrideTia._IReposBusObjSpecStub"))),true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IReposBusObjSpec s)
	{
		// A CORBA 2.3 output stream is required, and a non-null value must be an ObjectImpl; null
		// is passed through to write_Object.
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		if ((s != null) && !(s instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		out.write_Object(s);
	}

	public static void insert(org.omg.CORBA.Any any, IReposBusObjSpec s)
	{
		any.insert_Object(s,type());
	}

	public static IReposBusObjSpec extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The outer test skips locking once the TypeCode is cached, and the inner test stops a
		// thread that waited on the lock from building it again.
		if (_type == null)
			synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
					_type = _orb().create_interface_tc(id(),"IReposBusObjSpec");
			}
		return _type;
	}

	public static String id()
	{
			return "IDL:PrideTia/IReposBusObjSpec:1.0";
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so callers need no
	 * throws clause.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class stubClass;
	static Class typeCodeClass;
}
