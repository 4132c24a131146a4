/*
 * Turns generic CORBA object references into typed IReposMercatorMapDefinition references, and
 * moves such references through CDR streams and Any values. Every path that yields a typed
 * reference (narrow, unchecked_narrow, bind, read, extract) ends in the private narrow, which
 * either returns the object itself or wraps its delegate in a new
 * _IReposMercatorMapDefinitionStub. The repository id from id() drives the remote type check, the
 * bind-by-id lookup and the interface TypeCode. The TypeCode and the Class objects used for the
 * stub and for locking are created on first use and cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class IReposMercatorMapDefinitionHelper
{
	//////////////////////////////////////////////////////////////////////////////////////////
	// narrow methods
	//////////////////////////////////////////////////////////////////////////////////////////
	public static PrideTia.IReposMercatorMapDefinition narrow(org.omg.CORBA.Object obj)
	{
		// Checked form: passing false makes the private narrow ask the remote object through _is_a
		// before building a stub, so a reference of another type fails here with BAD_PARAM.
		return narrow(obj, false);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// unchecked_narrow method
	//////////////////////////////////////////////////////////////////////////////////////////
	public static PrideTia.IReposMercatorMapDefinition unchecked_narrow(org.omg.CORBA.Object obj)
	{
		// Passing true skips the _is_a round trip entirely, so a reference of the wrong type is
		// accepted here and only fails on a later operation call.
		return narrow(obj, true);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// private narrow method
	//////////////////////////////////////////////////////////////////////////////////////////
	private static PrideTia.IReposMercatorMapDefinition narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// A null reference passes through as null on every narrow, read and extract path.
		if (obj == null)
			return null;

		// A local implementation or an already typed stub is returned unchanged, with no new stub
		// and no remote check.
		if (obj instanceof PrideTia.IReposMercatorMapDefinition)
			return (PrideTia.IReposMercatorMapDefinition)obj;
   
		// The flag is true for the unchecked callers, so only the checked path reaches _is_a,
		// which may contact the remote object.
		if ( !is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		// The stub takes the delegate of the untyped reference, so both objects share the same
		// underlying object reference and connection.
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		PrideTia._IReposMercatorMapDefinitionStub stub = new PrideTia._IReposMercatorMapDefinitionStub();
		stub._set_delegate(objImpl._get_delegate());

		return stub;
	}

	public static IReposMercatorMapDefinition bind(ORB orb) 
	{
		return bind(orb, null, null, null);
	}

	public static IReposMercatorMapDefinition bind(ORB orb, String name) 
	{
		return bind(orb, name, null, null);
	}

	public static IReposMercatorMapDefinition bind(ORB orb, String name, 
		String host, BindOptions options) 
	{
		// Binding uses the com.inprise.vbroker ORB extension, so any other ORB implementation is
		// rejected with BAD_PARAM rather than a ClassCastException.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// The lookup is by this interface's repository id, so the result is narrowed without the
		// extra _is_a check.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static IReposMercatorMapDefinition bind(ORB orb, String name, byte[] address) 
	{
		return bind(orb, name, address, null, null);
	}
       
	public static IReposMercatorMapDefinition bind(ORB orb, String name, byte[] address, 
		String host, BindOptions options) 
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// This variant locates the object by name and address bytes instead of by repository id,
		// yet is still narrowed unchecked.
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, address, host, options), true);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// read and write methods
	//////////////////////////////////////////////////////////////////////////////////////////
	public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream i)
	{
		return read(i);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object obj)
	{
		// A null obj also fails this instanceof test, so this instance method throws BAD_PARAM for
		// null even though the static write accepts null.
		if(!(obj instanceof PrideTia.IReposMercatorMapDefinition))
            		throw new org.omg.CORBA.BAD_PARAM();
		write(o, (PrideTia.IReposMercatorMapDefinition)obj);
	}

	public String get_id()
	{
		return id();
	}

	public TypeCode get_type()
	{
		return type();
	}

	private static org.omg.CORBA.ORB _orb()
	{
		// ORB.init() with no arguments gives the singleton ORB, used here only as a factory for
		// the TypeCode.
		return org.omg.CORBA.ORB.init();
	}

	public static IReposMercatorMapDefinition read(org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is handed to read_Object so the ORB can build a stub of that class; its
		// Class object is loaded once and cached in the static field.
		return narrow(in.read_Object(
			(class$PrideTia$_IReposMercatorMapDefinitionStub != null) ? class$PrideTia$_IReposMercatorMapDefinitionStub :
				(class$PrideTia$_IReposMercatorMapDefinitionStub = loadClass("PrideTia._IReposMercatorMapDefinitionStub"))), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IReposMercatorMapDefinition obj)
	{
		if(!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		// Null is let through and written as a nil reference; a non-null value must be an
		// ObjectImpl so the stream can marshal its delegate's reference.
		if(obj != null && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		out.write_Object(obj);
	}

	public static void insert(Any a, IReposMercatorMapDefinition that)
	{
		a.insert_Object(that, type());
	}

	public static IReposMercatorMapDefinition extract(Any a)
	{
		// Uses the checked narrow, so extracting may call _is_a remotely and throws BAD_PARAM on a
		// type mismatch.
		return narrow(a.extract_Object());
	}

	private static TypeCode _type;

	public static TypeCode type()
	{
		// Checked once without the lock and again inside it, so concurrent first callers create
		// only one TypeCode.
		if (_type == null)
		{
			synchronized (
				(class$org$omg$CORBA$TypeCode != null) ? class$org$omg$CORBA$TypeCode :
				(class$org$omg$CORBA$TypeCode = loadClass("org.omg.CORBA.TypeCode"))
				)
			{
				if (_type == null)
					_type = _orb().create_interface_tc(IReposMercatorMapDefinitionHelper.id(), "IReposMercatorMapDefinition");
			}
		}
		return _type;
	}

	public static String id()
	{
		// Must match the id in the POA's __ids; both the narrow type check and bind depend on this
		// exact string.
		return "IDL:PrideTia/IReposMercatorMapDefinition:1.0";
	}

	private static boolean _initializing = false;

	static Class class$PrideTia$_IReposMercatorMapDefinitionStub;

	static Class class$org$omg$CORBA$TypeCode;

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			// Turning the checked exception into an Error lets the cached class lookups above be
			// used inside expressions without try blocks.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
