/*
 * Converts between generic CORBA object references and the ITracingFilterEnum type. Narrowing
 * wraps a foreign reference in a _ITracingFilterEnumStub that shares the original delegate. The
 * bind methods ask a com.inprise.vbroker ORB to locate a server object and narrow what it returns.
 * read, write, insert and extract move references through streams and Any values. The repository
 * id from id() is used for the _is_a check, for binding by id and for the type code, which is
 * built once and cached.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;

public final class ITracingFilterEnumHelper
{
	/**
	 * Checked narrow: a reference that does not already implement the interface is confirmed with
	 * a remote _is_a call, and a mismatch raises BAD_PARAM.
	 */
	public static PrideTia.ITracingFilterEnum narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Skips the _is_a round trip, so a reference of the wrong type is wrapped without complaint.
	 */
	public static PrideTia.ITracingFilterEnum unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * When is_a is true, no type check is made. A null input returns null. A local object that
	 * already implements the interface is returned as is, with no stub.
	 */
	private static PrideTia.ITracingFilterEnum narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof ITracingFilterEnum)
		{
			return (ITracingFilterEnum)obj;
		}
		if (!is_a && !obj._is_a(id()))
		{
			throw new BAD_PARAM();
		}

		// The new stub takes over obj's delegate, so both refer to the same remote object. The
		// cast requires obj to be an ObjectImpl, otherwise a ClassCastException is thrown.
		PrideTia._ITracingFilterEnumStub stub = new PrideTia._ITracingFilterEnumStub();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

	public static PrideTia.ITracingFilterEnum bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static PrideTia.ITracingFilterEnum bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Only a com.inprise.vbroker ORB offers bind, and any other ORB gets BAD_PARAM. The object is
	 * looked up by this type's repository id, and the result is narrowed without an _is_a check.
	 */
	public static PrideTia.ITracingFilterEnum bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static PrideTia.ITracingFilterEnum bind(org.omg.CORBA.ORB orb, String name, byte[] objkey)
	{
		return bind(orb, name, objkey, null, null);
	}

	/**
	 * Binds by name and raw object key rather than by repository id. The result is still narrowed
	 * unchecked, so the key must name an object of this type.
	 */
	public static PrideTia.ITracingFilterEnum bind(org.omg.CORBA.ORB orb, String name, byte[] objkey, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objkey, host, options), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
	{
		return read(in);
	}

	/**
	 * A null obj also fails the instanceof test, so null is rejected here with BAD_PARAM, although
	 * the static write accepts null.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
	{
		if (!(obj instanceof ITracingFilterEnum))
		{
			throw new BAD_PARAM();
		}
		write(out, (PrideTia.ITracingFilterEnum)obj);
	}

	public java.lang.String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	/**
	 * Uses the no-argument ORB.init(), the singleton ORB, only to build the type code.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.ITracingFilterEnum read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing the stub class lets read_Object create a _ITracingFilterEnumStub directly. The
		// class is loaded on first use and cached in stubClass.
		return narrow(in.read_Object((stubClass == null) ? (stubClass = loadClass("PrideTia._ITracingFilterEnumStub")) : stubClass), true);
	}

	/**
	 * Requires a CORBA 2.3 output stream. A null t passes both checks, but a non-null t that is
	 * not an ObjectImpl, such as a plain local implementation, raises BAD_PARAM.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.ITracingFilterEnum t)
	{
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new BAD_PARAM();
		}
		if (t != null && !(t instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new BAD_PARAM();
		}
		out.write_Object(t);
	}

	public static void insert(org.omg.CORBA.Any any, PrideTia.ITracingFilterEnum t)
	{
		any.insert_Object((org.omg.CORBA.Object)t, type());
	}

	/**
	 * Uses the checked narrow, so extraction costs an _is_a call unless the extracted object
	 * already implements the interface.
	 */
	public static PrideTia.ITracingFilterEnum extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	/**
	 * Interface type code, created by the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	/**
	 * Double-checked locking on the TypeCode class object: two threads may both see null, but only
	 * the first one inside the lock creates the type code.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "ITracingFilterEnum");
				}
			}
		}
		return _type;
	}

	/**
	 * Repository id shared by the checked narrow, bind and the type code. An object reporting a
	 * different id fails the checked narrow.
	 */
	public static java.lang.String id()
	{
		return "IDL:PrideTia/ITracingFilterEnum:1.0";
	}

	/**
	 * Class objects loaded lazily, used by read and as the lock in type().
	 */
	static Class stubClass, typeCodeClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so callers need not handle a
	 * checked exception.
	 */
	static Class loadClass(String name)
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
}
