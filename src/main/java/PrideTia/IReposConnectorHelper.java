/*
 * Static utilities for IReposConnector references. They cover checked and unchecked narrowing,
 * binding through a com.inprise.vbroker ORB, conversion to and from Any values, and reading and
 * writing on CORBA streams. Any reference that does not already implement the interface ends up
 * with its delegate wrapped in a fresh _IReposConnectorStub. The interface TypeCode and the Class
 * objects for the stub and for TypeCode are looked up on first use and kept in static fields.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

final public class IReposConnectorHelper
{
	private static TypeCode _type;

	private static boolean _initializing = false;

	public static IReposConnector narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IReposConnector unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Gives back null for null, and gives back the object unchanged if it already implements
	 * IReposConnector. A checked call asks the object through _is_a whether it supports id() and
	 * throws BAD_PARAM if it does not. The object must be an ObjectImpl, since its delegate is
	 * transferred onto the new stub.
	 */
	private static IReposConnector narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof IReposConnector)
		{
			return (IReposConnector) obj;
		}
		if (!is_a && !obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// get the delegate
		org.omg.CORBA.portable.ObjectImpl objImpl =
			(org.omg.CORBA.portable.ObjectImpl) obj;
		// create stub object
		_IReposConnectorStub stub = new _IReposConnectorStub();
		// set delegate and return object
		stub._set_delegate(objImpl._get_delegate());
		return stub;
	}

	/**
	 * Throws BAD_PARAM unless the ORB is the com.inprise.vbroker subclass. The reference it binds
	 * by repository id is narrowed without the extra _is_a check.
	 */
	public static IReposConnector bind(org.omg.CORBA.ORB _orb, String _name, String _host, com.inprise.vbroker.CORBA.BindOptions _options)
	{
		if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(), _name, _host, _options), true);
	}

	/**
	 * Convenience overloads that fill the missing name, host and options with null.
	 */
	public static IReposConnector bind(org.omg.CORBA.ORB _orb, String _name)
	{
		return bind(_orb, _name, null, null);
	}

	public static IReposConnector bind(org.omg.CORBA.ORB _orb)
	{
		return bind(_orb, null, null, null);
	}

	/**
	 * Looks the object up by name and object key, then narrows the result without a check.
	 */
	public static IReposConnector bind(org.omg.CORBA.ORB _orb, String _name, byte[] _objectKey, String _host, com.inprise.vbroker.CORBA.BindOptions _options)
	{
		if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB) _orb).bind(_name, _objectKey, _host, _options), true);
	}

	public static IReposConnector bind(org.omg.CORBA.ORB _orb, String _name, byte[] _objectKey)
	{
		return bind(_orb, _name, _objectKey, null, null);
	}

	static public void insert(org.omg.CORBA.Any a, IReposConnector that)
	{
		a.insert_Object(that, type());
	}

	static public IReposConnector extract(org.omg.CORBA.Any a)
	{
		return narrow(a.extract_Object());
	}

	/**
	 * Builds the interface TypeCode once from the singleton ORB. Threads serialise on the TypeCode
	 * Class object, and the second null test prevents a duplicate build.
	 */
	static public org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "IReposConnector");
				}
			}
		}

		return _type;
	}

	static public String id()
	{
		return "IDL:PrideTia/IReposConnector:1.0";
	}

	/**
	 * Reads the reference with the stub class as the target type, looking that class up on the
	 * first call only, and narrows it without a check.
	 */
	static public IReposConnector read(org.omg.CORBA.portable.InputStream istream)
	{
		return(narrow(istream.read_Object(stubClass == null ? stubClass = classForName("PrideTia._IReposConnectorStub") : stubClass), true));
	}

	/**
	 * Throws BAD_PARAM if the stream is not a CORBA 2.3 stream or the value is neither null nor an
	 * ObjectImpl.
	 */
	static public void write(org.omg.CORBA.portable.OutputStream ostream, IReposConnector value)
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
	 * Instance wrapper that rejects values of other types with BAD_PARAM before calling the static
	 * write.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object value)
	{
		if (!(value instanceof IReposConnector))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(_out, (IReposConnector) value);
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

	static Class stubClass;

	static Class typeCodeClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error.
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
