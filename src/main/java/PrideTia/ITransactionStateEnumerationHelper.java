/*
 * Converts generic CORBA references to ITransactionStateEnumeration, using checked or unchecked
 * narrowing that wraps a foreign reference in a _ITransactionStateEnumerationStub sharing its
 * delegate. Through a com.inprise.vbroker ORB, bind finds a server object by repository id or by
 * object key. read, write, insert and extract carry references through streams and Any values. The
 * id() string links the _is_a check, binding and the type code, which is built lazily under a lock
 * and cached.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;

public final class ITransactionStateEnumerationHelper
{
	/**
	 * Checked narrow: a reference that does not already implement the interface costs a remote
	 * _is_a call, and a mismatch raises BAD_PARAM.
	 */
	public static PrideTia.ITransactionStateEnumeration narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * No remote type check is made, so a reference of the wrong type still gets a stub.
	 */
	public static PrideTia.ITransactionStateEnumeration unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Null maps to null, and an object that already implements the interface is returned
	 * unchanged. Otherwise a stub is built, after an _is_a check only when is_a is false.
	 */
	private static PrideTia.ITransactionStateEnumeration narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof ITransactionStateEnumeration)
		{
			return (ITransactionStateEnumeration)obj;
		}
		if (!is_a && !obj._is_a(id()))
		{
			throw new BAD_PARAM();
		}

		// The stub reuses obj's delegate, so calls through either reach the same remote object.
		// obj must be an ObjectImpl, or the cast throws ClassCastException.
		PrideTia._ITransactionStateEnumerationStub stub = new PrideTia._ITransactionStateEnumerationStub();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

	public static PrideTia.ITransactionStateEnumeration bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static PrideTia.ITransactionStateEnumeration bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Rejects any ORB that is not a com.inprise.vbroker ORB with BAD_PARAM. The lookup is by
	 * repository id, and the result is narrowed without _is_a.
	 */
	public static PrideTia.ITransactionStateEnumeration bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static PrideTia.ITransactionStateEnumeration bind(org.omg.CORBA.ORB orb, String name, byte[] objkey)
	{
		return bind(orb, name, objkey, null, null);
	}

	/**
	 * Binds by name and object key. Because the narrow is unchecked, a key naming some other type
	 * is not detected here.
	 */
	public static PrideTia.ITransactionStateEnumeration bind(org.omg.CORBA.ORB orb, String name, byte[] objkey, String host, com.inprise.vbroker.CORBA.BindOptions options)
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
	 * Because instanceof is false for null, a null obj is rejected with BAD_PARAM, unlike the
	 * static write.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
	{
		if (!(obj instanceof ITransactionStateEnumeration))
		{
			throw new BAD_PARAM();
		}
		write(out, (PrideTia.ITransactionStateEnumeration)obj);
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
	 * Obtains the singleton ORB from the no-argument ORB.init(), used only for type code creation.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.ITransactionStateEnumeration read(org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is handed to read_Object so a _ITransactionStateEnumerationStub is built
		// directly. It is loaded once and then reused from stubClass.
		return narrow(in.read_Object((stubClass == null) ? (stubClass = loadClass("PrideTia._ITransactionStateEnumerationStub")) : stubClass), true);
	}

	/**
	 * Only a CORBA 2.3 output stream is accepted. A null t passes the checks, while a non-null t
	 * that is not an ObjectImpl raises BAD_PARAM.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.ITransactionStateEnumeration t)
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

	public static void insert(org.omg.CORBA.Any any, PrideTia.ITransactionStateEnumeration t)
	{
		any.insert_Object((org.omg.CORBA.Object)t, type());
	}

	/**
	 * Checked narrow on extraction, so a foreign reference triggers an _is_a call.
	 */
	public static PrideTia.ITransactionStateEnumeration extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	/**
	 * Type code cache, filled on the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	/**
	 * Double-checked locking on the TypeCode class object ensures that concurrent first calls
	 * create the type code once.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "ITransactionStateEnumeration");
				}
			}
		}
		return _type;
	}

	/**
	 * Repository id used for _is_a, binding and the type code. A server object with another id
	 * fails the checked narrow.
	 */
	public static java.lang.String id()
	{
		return "IDL:PrideTia/ITransactionStateEnumeration:1.0";
	}

	static Class stubClass, typeCodeClass;
	/**
	 * A missing class surfaces as NoClassDefFoundError, which callers are not forced to catch.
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
