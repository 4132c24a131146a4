/*
 * Static utilities for the ITimeOutEvent reference type. They turn a generic CORBA object into a
 * typed reference, bind through a com.inprise.vbroker ORB, write references to streams and Any
 * values, and supply the interface's TypeCode and repository id. narrow wraps a foreign reference
 * in a new _ITimeOutEventStub that shares the original's delegate, and read, bind and extract all
 * end in narrow. The TypeCode and the stub Class are created on first use and cached in static
 * fields.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public final class ITimeOutEventHelper
{
	/**
	 * Cached interface TypeCode, built lazily in type() while holding a lock on the TypeCode class
	 * object.
	 */
	private static TypeCode _type;
	private static boolean _initializing;

	public static ITimeOutEvent narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}
	public static ITimeOutEvent unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}
	/**
	 * A null reference stays null, and a reference already of type ITimeOutEvent is returned as
	 * is. Otherwise, when checked is false (public narrow and extract), the remote object is asked
	 * through _is_a whether it supports this id, and BAD_PARAM is thrown if it does not. When
	 * checked is true (unchecked_narrow, read, bind), that round trip is skipped. The new stub
	 * reuses the original delegate, so both refer to the same remote object.
	 */
	private static ITimeOutEvent narrow(org.omg.CORBA.Object obj, boolean checked) {
		if (obj == null)
			return null;
		else if (obj instanceof ITimeOutEvent)
			return (ITimeOutEvent) obj;
		else if (!checked && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			ObjectImpl stub = (ObjectImpl) obj;
			_ITimeOutEventStub target = new _ITimeOutEventStub();
			((ObjectImpl)target)._set_delegate(stub._get_delegate());
			return target;
		}
	}

	public static ITimeOutEvent bind(ORB orb) {
		return bind(orb, null, null, null);
	}
	public static ITimeOutEvent bind(ORB orb, String poaName) {
		return bind(orb, poaName, null, null);
	}
	/**
	 * Works only with a com.inprise.vbroker ORB and locates the object by repository id plus
	 * optional POA and server names; any other ORB gets BAD_PARAM.
	 */
	public static ITimeOutEvent bind(ORB orb, String poaName, String serverName, com.inprise.vbroker.CORBA.BindOptions options) {
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), poaName, serverName, options);
			return ITimeOutEventHelper.narrow(obj, true);
		}
		else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public static ITimeOutEvent bind(ORB orb, String poaName, byte[] objectId) {
		return bind(orb, poaName, objectId, null, null);
	}
	/**
	 * This variant locates the object by POA name and object id instead of by repository id.
	 */
	public static ITimeOutEvent bind(ORB orb, String poaName, byte[] objectId, String serverName, com.inprise.vbroker.CORBA.BindOptions options) {
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poaName, objectId, serverName, options);
			return ITimeOutEventHelper.narrow(obj, true);
		}
		else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public Object read_Object(org.omg.CORBA.portable.InputStream os) {
		return ITimeOutEventHelper.read(os);
	}
	public void write_Object(org.omg.CORBA.portable.OutputStream os, Object obj) {
		if (obj instanceof ITimeOutEvent)
			ITimeOutEventHelper.write(os, (ITimeOutEvent) obj);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public String get_id() {
		return id();
	}
	public TypeCode get_type() {
		return type();
	}

	private static ORB _orb() {
		return ORB.init();
	}

	public static ITimeOutEvent read(InputStream is) {
		// Reads the reference with the stub class as a hint, loading that class once and caching
		// it in stubClass, then narrows without an _is_a check.
		return narrow(is.read_Object(stubClass == null ? (stubClass = classForName("PrideTia._ITimeOutEventStub")) : stubClass), true);
	}

	/**
	 * A null value is written as a nil reference. A non-null value must be an ObjectImpl and the
	 * stream must be a CORBA 2.3 stream; otherwise BAD_PARAM is thrown.
	 */
	public static void write(OutputStream os, ITimeOutEvent value) {
		if (os instanceof org.omg.CORBA_2_3.portable.OutputStream)
			if (value != null && !(value instanceof ObjectImpl))
				throw new org.omg.CORBA.BAD_PARAM();
			else
				os.write_Object(value);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
	static Class stubClass, typeCodeClass;

	public static void insert(Any a, ITimeOutEvent value) {
		a.insert_Object(value, type());
	}

	public static ITimeOutEvent extract(Any a) {
		return narrow(a.extract_Object());
	}

	/**
	 * Double-checked creation: the unlocked test avoids taking the lock once _type is set, and the
	 * second test inside the lock keeps two threads from both creating it.
	 */
	public static TypeCode type() {
		if (_type == null) {
			synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "ITimeOutEvent");
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:PrideTia/ITimeOutEvent:1.0";
	}

	/**
	 * Turns a missing class into NoClassDefFoundError carrying the original message, so callers do
	 * not have to handle a checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
