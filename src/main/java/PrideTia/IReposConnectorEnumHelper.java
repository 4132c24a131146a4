/*
 * Static utilities for IReposConnectorEnum references. They convert generic CORBA objects into the
 * typed interface, obtain references from a com.inprise.vbroker ORB by name, host or object key,
 * move references into and out of Any values, and read and write them on CORBA streams. narrow
 * wraps a foreign object's delegate in a new _IReposConnectorEnumStub, and both read and bind
 * route through it. The interface TypeCode and the looked-up Class objects are created lazily and
 * cached in static fields shared by all callers.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

final public class IReposConnectorEnumHelper
{
	private static TypeCode _type;

	private static boolean _initializing = false;

	public static IReposConnectorEnum narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IReposConnectorEnum unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Returns null for null, and returns the object itself if it already implements the interface.
	 * Otherwise, unless is_a is true, the object is asked through _is_a whether it supports this
	 * repository id, and BAD_PARAM is thrown if it does not. The object's delegate is then moved
	 * onto a new stub. The cast requires obj to be an ObjectImpl.
	 */
	private static IReposConnectorEnum narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof IReposConnectorEnum)
		{
			return (IReposConnectorEnum) obj;
		}
		if (!is_a && !obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// get the delegate
		org.omg.CORBA.portable.ObjectImpl objImpl =
			(org.omg.CORBA.portable.ObjectImpl) obj;
		// create stub object
		_IReposConnectorEnumStub stub = new _IReposConnectorEnumStub();
		// set delegate and return object
		stub._set_delegate(objImpl._get_delegate());
		return stub;
	}

	/**
	 * Accepts only the com.inprise.vbroker ORB subclass; any other ORB gets BAD_PARAM. The result
	 * is narrowed without the _is_a check, since the lookup already names this repository id.
	 */
	public static IReposConnectorEnum bind(org.omg.CORBA.ORB _orb, String _name, String _host, com.inprise.vbroker.CORBA.BindOptions _options)
	{
		if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(), _name, _host, _options), true);
	}

	/**
	 * The shorter overloads pass null for the omitted name, host and options.
	 */
	public static IReposConnectorEnum bind(org.omg.CORBA.ORB _orb, String _name)
	{
		return bind(_orb, _name, null, null);
	}

	public static IReposConnectorEnum bind(org.omg.CORBA.ORB _orb)
	{
		return bind(_orb, null, null, null);
	}

	/**
	 * Binds by object key rather than by repository id, and the result is still narrowed without a
	 * check.
	 */
	public static IReposConnectorEnum bind(org.omg.CORBA.ORB _orb, String _name, byte[] _objectKey, String _host, com.inprise.vbroker.CORBA.BindOptions _options)
	{
		if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB) _orb).bind(_name, _objectKey, _host, _options), true);
	}

	public static IReposConnectorEnum bind(org.omg.CORBA.ORB _orb, String _name, byte[] _objectKey)
	{
		return bind(_orb, _name, _objectKey, null, null);
	}

	static public void insert(org.omg.CORBA.Any a, IReposConnectorEnum that)
	{
		a.insert_Object(that, type());
	}

	static public IReposConnectorEnum extract(org.omg.CORBA.Any a)
	{
		return narrow(a.extract_Object());
	}

	/**
	 * Creates the TypeCode lazily under a lock on the TypeCode Class object, which is itself
	 * looked up once and cached in typeCodeClass. The inner null test stops a thread that waited
	 * on the lock from building the TypeCode a second time.
	 */
	static public org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "IReposConnectorEnum");
				}
			}
		}

		return _type;
	}

	static public String id()
	{
		return "IDL:PrideTia/IReposConnectorEnum:1.0";
	}

	/**
	 * Reads an object reference using the stub class, which is cached in stubClass after the first
	 * lookup, then narrows it without the _is_a check.
	 */
	static public IReposConnectorEnum read(org.omg.CORBA.portable.InputStream istream)
	{
		return(narrow(istream.read_Object(stubClass == null ? stubClass = classForName("PrideTia._IReposConnectorEnumStub") : stubClass), true));
	}

	/**
	 * Requires a CORBA 2.3 output stream and a value that is either null or an ObjectImpl.
	 * Anything else gets BAD_PARAM before anything is written.
	 */
	static public void write(org.omg.CORBA.portable.OutputStream ostream, IReposConnectorEnum value)
	{
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		ostream.write_Object(value);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
	{
		return read(_in);
	}

	/**
	 * Instance wrapper around write that first checks the value's type and throws BAD_PARAM on a
	 * mismatch.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object value)
	{
		if (!(value instanceof IReposConnectorEnum))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(_out, (IReposConnectorEnum) value);
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	/**
	 * ORB.init() with no arguments returns the singleton ORB, which is enough to build a TypeCode.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	static Class stubClass;

	static Class typeCodeClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class classForName(String value)
	{
		try
		{
			return Class.forName(value);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
