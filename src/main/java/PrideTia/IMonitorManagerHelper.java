/*
 * Static utilities that convert between generic CORBA objects and IMonitorManager references.
 * narrow checks or skips the remote type check and wraps the object's delegate in a new
 * _IMonitorManagerStub. bind asks a com.inprise.vbroker ORB for an object and narrows it. read,
 * write, insert and extract move references through streams and Any values, and the TypeCode and
 * stub class are cached in static fields on first use.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.TypeCode;

public final class IMonitorManagerHelper
{
	/**
	 * Created lazily by type() and then reused.
	 */
	private static TypeCode _type = null;

	public static IMonitorManager narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static IMonitorManager unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * When is_a is true, the remote _is_a check is skipped; narrow passes false, while
	 * unchecked_narrow, both bind forms and read pass true. A null object gives null, and an
	 * object already implementing IMonitorManager is returned as is. Anything else gets a fresh
	 * stub that shares its delegate, so both refer to the same remote object.
	 */
	private static IMonitorManager narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		else if (obj instanceof IMonitorManager)
			return (IMonitorManager)obj;
		else if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IMonitorManagerStub stub = new _IMonitorManagerStub();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
			return stub;
		}
	}

	public static IMonitorManager bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static IMonitorManager bind(org.omg.CORBA.ORB orb, java.lang.String object_name)
	{
		return bind(orb, object_name, null, null);
	}

	public static IMonitorManager bind(org.omg.CORBA.ORB orb, java.lang.String object_name,
		java.lang.String host_name, BindOptions options)
	{
		// bind is only available on a com.inprise.vbroker ORB, so any other ORB is rejected with
		// BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Looks the object up by this interface's repository ID; the shorter overloads pass null
		// for the name, host and options they omit.
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), object_name, host_name, options);
		return narrow(obj, true);
	}

	public static IMonitorManager bind(org.omg.CORBA.ORB orb, java.lang.String object_name, byte[] object_key)
	{
		return bind(orb, object_name, object_key, null, null);
	}

	public static IMonitorManager bind(org.omg.CORBA.ORB orb, java.lang.String object_name, byte[] object_key,
		java.lang.String host_name, BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// This form locates the object by name and object key instead of by repository ID.
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(object_name, object_key, host_name, options);
		return narrow(obj, true);
	}

	/**
	 * Instance forms of read and write; write_Object rejects any value that is not an
	 * IMonitorManager with BAD_PARAM.
	 */
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream stream)
	{
		return IMonitorManagerHelper.read(stream);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream stream, java.lang.Object value)
	{
		if (!(value instanceof IMonitorManager))
			throw new org.omg.CORBA.BAD_PARAM();
		IMonitorManagerHelper.write(stream, (IMonitorManager)value);
	}

	public java.lang.String get_id()
	{
		return id();
	}

	public TypeCode get_type()
	{
		return type();
	}

	private static org.omg.CORBA.ORB _orb()
	{
		// Uses the argument-less ORB.init(), and only to build the TypeCode.
		return org.omg.CORBA.ORB.init();
	}

	public static IMonitorManager read(org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is looked up by name on the first read and kept in stubClass for later
		// calls. The object read is then narrowed without a remote type check.
		org.omg.CORBA.Object obj = in.read_Object((stubClass != null) ? stubClass : (stubClass = classForName("PrideTia._IMonitorManagerStub")));
		return narrow(obj, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IMonitorManager _t)
	{
		// Requires a CORBA 2.3 output stream; a null reference is accepted and written as a null
		// object.
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		if (_t != null && !(_t instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		out.write_Object((_t != null) ? ((org.omg.CORBA.portable.ObjectImpl)_t) : null);
	}

	public static void insert(org.omg.CORBA.Any any, IMonitorManager _t)
	{
		any.insert_Object(_t, type());
	}

	public static IMonitorManager extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj = any.extract_Object();
		return narrow(obj);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Checked both before and after taking the lock on TypeCode.class, so a thread that waited
		// for the lock does not create the TypeCode a second time.
		if (_type == null) {
			synchronized (TypeCode.class) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "IMonitorManager");
				}
			}
		}
		return _type;
	}

	public static java.lang.String id()
	{
		return "IDL:PrideTia/IMonitorManager:1.0";
	}

	static java.lang.Class stubClass = null;

	/**
	 * A missing class is rethrown as NoClassDefFoundError carrying the original message.
	 */
	static java.lang.Class classForName(java.lang.String className)
	{
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
