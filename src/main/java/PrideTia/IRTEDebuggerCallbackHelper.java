/*
 * Provides static conversions for IRTEDebuggerCallback references. These cover narrowing generic
 * CORBA objects, binding through the com.inprise.vbroker.CORBA ORB, marshalling to and from
 * streams and Any values, and supplying the repository id and TypeCode. Every path that builds a
 * typed reference ends in the private narrow. That method either reuses an existing
 * IRTEDebuggerCallback or wraps the object's delegate in a new _IRTEDebuggerCallbackStub. The
 * TypeCode and the stub Class are created on first use and cached in static fields.
 */
package PrideTia;

public final class IRTEDebuggerCallbackHelper
{
	public static PrideTia.IRTEDebuggerCallback narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	public static PrideTia.IRTEDebuggerCallback unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}

	/**
	 * A null argument gives null, and an object that already implements the interface is returned
	 * as is. Otherwise, when is_a is true the remote type check is skipped; when it is false,
	 * _is_a asks the object whether it supports the repository id. A positive answer builds a stub
	 * sharing the original delegate, and a negative one throws BAD_PARAM.
	 */
	private static PrideTia.IRTEDebuggerCallback narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof PrideTia.IRTEDebuggerCallback)
		{
			return (PrideTia.IRTEDebuggerCallback)obj;
		}
		if (is_a || obj._is_a(id()))
		{
			org.omg.CORBA.portable.ObjectImpl	objimpl = (org.omg.CORBA.portable.ObjectImpl)obj;
			PrideTia._IRTEDebuggerCallbackStub	stub = new PrideTia._IRTEDebuggerCallbackStub();
			stub._set_delegate(objimpl._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}

	public static PrideTia.IRTEDebuggerCallback bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb,null,null,null);
	}

	public static PrideTia.IRTEDebuggerCallback bind(org.omg.CORBA.ORB orb,
	 java.lang.String host)
	{
		return bind(orb,host,null,null);
	}

	public static PrideTia.IRTEDebuggerCallback bind(org.omg.CORBA.ORB orb,
	 java.lang.String host,
	 java.lang.String port,
	 com.inprise.vbroker.CORBA.BindOptions options)
	{
		// bind exists only on the com.inprise.vbroker.CORBA ORB subclass, so any other ORB is
		// rejected with BAD_PARAM; the bound object is then narrowed without a remote type check.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(
			id(),host,port,options),true);
	}

	public static PrideTia.IRTEDebuggerCallback bind(org.omg.CORBA.ORB orb,
	 java.lang.String host,
	 byte[] oid)
	{
		return bind(orb,host,oid,null,null);
	}

	public static PrideTia.IRTEDebuggerCallback bind(org.omg.CORBA.ORB orb,
	 java.lang.String host,
	 byte[] oid,
	 java.lang.String port,
	 com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// This variant locates the object by host and object id, passes no repository id, and
		// still narrows without a remote type check.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(
			host,oid,port,options),true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream stream)
	{
		return read(stream);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream stream,
	 java.lang.Object value)
	{
		if (!(value instanceof PrideTia.IRTEDebuggerCallback))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(stream,(PrideTia.IRTEDebuggerCallback)value);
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
	 * ORB.init() with no arguments returns the singleton ORB, which is enough to build a TypeCode.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.IRTEDebuggerCallback read(org.omg.CORBA.portable.InputStream stream)
	{
		// The stub class is passed so that the stream can create a reference of that type; it is
		// loaded once and cached in stubClass.
		return narrow(stream.read_Object(stubClass == null ? (stubClass = loadClass("PrideTia._IRTEDebuggerCallbackStub")) : stubClass),true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream stream,
	 PrideTia.IRTEDebuggerCallback value)
	{
		// Requires a CORBA 2.3 output stream. A null value passes both checks, but a non-null
		// value must be an ObjectImpl.
		if (!(stream instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		stream.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any any,
	 PrideTia.IRTEDebuggerCallback value)
	{
		any.insert_Object(value,type());
	}

	public static PrideTia.IRTEDebuggerCallback extract(org.omg.CORBA.Any any)
	{
		// Uses the checked narrow, so an Any holding an object of another interface raises
		// BAD_PARAM.
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The interface TypeCode is built on first use. The null check is repeated inside a lock
		// held on the TypeCode Class object, so a thread that waited for the lock reuses the
		// TypeCode another thread has just created.
		if (_type == null)
		{
			synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(),"IRTEDebuggerCallback");
				}
			}
		}
		return _type;
	}

	public static java.lang.String id()
	{
		return "IDL:PrideTia/IRTEDebuggerCallback:1.0";
	}

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	static java.lang.Class stubClass;
	static java.lang.Class typeCodeClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError carrying the original message.
	 */
	static java.lang.Class loadClass(java.lang.String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}


}	// class IRTEDebuggerCallbackHelper
