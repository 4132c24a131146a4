/*
 * Narrows generic CORBA references to ITransactionState, checked through a remote _is_a or
 * unchecked, by wrapping them in a _ITransactionStateStub that shares the original delegate.
 * Through a com.inprise.vbroker ORB, bind locates server objects. read, write, insert and extract
 * marshal references through streams and Any values. The id() string drives the type check, the
 * bind lookup and the lazily cached type code.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;

public final class ITransactionStateHelper
{
	/**
	 * Checked narrow: any reference that does not already implement the interface is verified with
	 * _is_a, and a mismatch raises BAD_PARAM.
	 */
	public static PrideTia.ITransactionState narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Unchecked: no remote call, so a mismatched reference is wrapped anyway.
	 */
	public static PrideTia.ITransactionState unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Null yields null, and a local implementation is returned directly. Otherwise a new stub is
	 * made, with the _is_a test run only when is_a is false.
	 */
	private static PrideTia.ITransactionState narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof ITransactionState)
		{
			return (ITransactionState)obj;
		}
		if (!is_a && !obj._is_a(id()))
		{
			throw new BAD_PARAM();
		}

		// The stub shares obj's delegate, so it addresses the same remote object. The cast fails
		// with ClassCastException if obj is not an ObjectImpl.
		PrideTia._ITransactionStateStub stub = new PrideTia._ITransactionStateStub();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

	public static PrideTia.ITransactionState bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static PrideTia.ITransactionState bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Only a com.inprise.vbroker ORB can bind, and others get BAD_PARAM. The lookup uses this
	 * type's repository id, and the result is narrowed unchecked.
	 */
	public static PrideTia.ITransactionState bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static PrideTia.ITransactionState bind(org.omg.CORBA.ORB orb, String name, byte[] objkey)
	{
		return bind(orb, name, objkey, null, null);
	}

	/**
	 * Binds by name and object key, with an unchecked narrow, so a key for another type is not
	 * caught here.
	 */
	public static PrideTia.ITransactionState bind(org.omg.CORBA.ORB orb, String name, byte[] objkey, String host, com.inprise.vbroker.CORBA.BindOptions options)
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
	 * null fails instanceof, so this method rejects null with BAD_PARAM even though write itself
	 * accepts it.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
	{
		if (!(obj instanceof ITransactionState))
		{
			throw new BAD_PARAM();
		}
		write(out, (PrideTia.ITransactionState)obj);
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
	 * Uses the singleton ORB from the no-argument ORB.init(), only for building the type code.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.ITransactionState read(org.omg.CORBA.portable.InputStream in)
	{
		// read_Object receives the stub class, so the stream creates a _ITransactionStateStub. The
		// class is loaded on the first read and cached.
		return narrow(in.read_Object((stubClass == null) ? (stubClass = loadClass("PrideTia._ITransactionStateStub")) : stubClass), true);
	}

	/**
	 * Needs a CORBA 2.3 output stream. A null t is let through, while a non-null t that is not an
	 * ObjectImpl raises BAD_PARAM.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.ITransactionState t)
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

	public static void insert(org.omg.CORBA.Any any, PrideTia.ITransactionState t)
	{
		any.insert_Object((org.omg.CORBA.Object)t, type());
	}

	/**
	 * Checked narrow, so a foreign reference extracted from the Any costs an _is_a call.
	 */
	public static PrideTia.ITransactionState extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	/**
	 * Type code cache, set once by type().
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	/**
	 * Double-checked locking on the TypeCode class object means concurrent first callers create
	 * the type code once.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "ITransactionState");
				}
			}
		}
		return _type;
	}

	/**
	 * Repository id for _is_a, binding and the type code. An object with another id fails the
	 * checked narrow.
	 */
	public static java.lang.String id()
	{
		return "IDL:PrideTia/ITransactionState:1.0";
	}

	static Class stubClass, typeCodeClass;
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, so callers face no checked
	 * exception.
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
