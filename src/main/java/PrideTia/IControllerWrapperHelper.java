/*
 * Static support for the IControllerWrapper interface. It converts generic CORBA references to
 * typed ones, either checked with _is_a or unchecked. It also obtains references through the
 * VisiBroker bind calls and marshals references to and from streams and Any values. The interface
 * TypeCode and the stub class are built lazily on first use and then cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

public final class IControllerWrapperHelper
{
	// cached type code
	private static org.omg.CORBA.TypeCode _type;

	private static boolean _initializing = false;

	// narrow methods
	public static IControllerWrapper narrow(org.omg.CORBA.Object obj)
	{
		// Checked narrow; a reference that is not an IControllerWrapper may cost an _is_a round
		// trip before BAD_PARAM.
		return narrow(obj, false);
	}

	public static IControllerWrapper unchecked_narrow(org.omg.CORBA.Object obj)
	{
		// Skips the _is_a check and wraps any non-null reference in a stub.
		return narrow(obj, true);
	}

	private static IControllerWrapper narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			// A null reference narrows to null rather than failing.
			return null;
		}
		if (obj instanceof IControllerWrapper)
		{
			// A reference that already implements the interface is returned unchanged, with no
			// stub created.
			return (IControllerWrapper)obj;
		}
		else if (is_a || obj._is_a(id()))
		{
			// The new stub shares the original reference's delegate, so its calls reach the same
			// remote object; when is_a is true the _is_a test is short-circuited.
			_IControllerWrapperStub stub = new _IControllerWrapperStub();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	// bind methods
	public static IControllerWrapper bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static IControllerWrapper bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	public static IControllerWrapper bind(org.omg.CORBA.ORB orb, String name, String host, BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			// These bind overloads require a VisiBroker ORB and reject any other ORB with
			// BAD_PARAM.
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
		// Unchecked narrow, since the lookup was already made by this interface's repository id.
		return narrow(obj, true);
	}

	public static IControllerWrapper bind(org.omg.CORBA.ORB orb, String name, byte[] addr)
	{
		return bind(orb, name, addr, null, null);
	}

	public static IControllerWrapper bind(org.omg.CORBA.ORB orb, String name, byte[] addr, String host, BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Binds by name and address alone, without the repository id, then narrows unchecked.
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, options);
		return narrow(obj, true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input)
	{
		return read(input);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object value)
	{
		if (!(value instanceof IControllerWrapper))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(output, (IControllerWrapper)value);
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

	public static IControllerWrapper read(org.omg.CORBA.portable.InputStream input)
	{
		// Passes the stub class so the stream can build a typed stub, then narrows unchecked.
		return narrow(input.read_Object(stubClass == null ? (stubClass = classForName("PrideTia._IControllerWrapperStub")) ://NOI18N
                                        stubClass), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, IControllerWrapper value)
	{
		// Writing requires a CORBA 2.3 output stream; a null value is accepted and written as a
		// null reference.
		if (!(output instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		output.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any any, IControllerWrapper value)
	{
		any.insert_Object(value, type());
	}

	public static IControllerWrapper extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Locking on the TypeCode class object makes concurrent first callers create the cached
		// TypeCode only once.
		synchronized ((typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)) //NOI18N
		{
      if (_type == null) {
         org.omg.CORBA.ORB orb = _orb();
         _type = orb.create_interface_tc(id(), "IControllerWrapper"); //NOI18N
      }
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:PrideTia/IControllerWrapper:1.0"; //NOI18N
	}
    /**
     * Class caches filled on first use by read and type.
     */
    static Class stubClass;
    static Class typeCodeClass;

    static Class classForName(String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked error, so callers need not handle
            // ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
} //IControllerWrapperHelper
