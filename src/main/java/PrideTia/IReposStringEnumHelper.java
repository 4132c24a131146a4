/*
 * Provides static conversion, marshalling and type-code services for IReposStringEnum references.
 * narrow, read and extract all end in the same private narrow, which either returns an already
 * typed reference or builds a _IReposStringEnumStub that shares the source's ORB delegate. bind
 * asks the ORB-specific ORB for an object by repository id or by name and key, then narrows it
 * without a remote type check. The TypeCode and the stub class are created lazily and cached in
 * static fields.
 */
package PrideTia;

final public class IReposStringEnumHelper
{
	/**
	 * Cached interface TypeCode, built once by type().
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static IReposStringEnum narrow( org.omg.CORBA.Object source )
	{
		return narrow( source , false);
	}

	public static IReposStringEnum unchecked_narrow( org.omg.CORBA.Object source )
	{
		return narrow( source , true);
	}

	/**
	 * Cases: null returns null; an object already implementing IReposStringEnum is returned as is;
	 * a plain reference in checked mode costs a remote _is_a call and throws BAD_PARAM if that
	 * returns false; in unchecked mode it is wrapped without any check.
	 */
	private static IReposStringEnum narrow( org.omg.CORBA.Object source , boolean uncheck )
	{
		IReposStringEnum result = null;

		if( source == null)
		{
			return( null);
		}

		if( source instanceof IReposStringEnum)
		{
			return((IReposStringEnum)source);
		}
		else if( !uncheck && ! source._is_a( id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// The new stub takes over the source's delegate, so both refer to the same remote
			// object.
			_IReposStringEnumStub _stub = new _IReposStringEnumStub();
			((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)source)._get_delegate());
			result = (IReposStringEnum)_stub;
		}

		return( result);
	}

	public static IReposStringEnum bind( org.omg.CORBA.ORB orb)
	{
		return( bind( orb, null, null, null));
	}

	public static IReposStringEnum bind( org.omg.CORBA.ORB orb , String name)
	{
		return( bind( orb , name, null, null));
	}

	public static IReposStringEnum bind( org.omg.CORBA.ORB orb , String name , String host , com.inprise.vbroker.CORBA.BindOptions options)
	{
		// Only the ORB-specific ORB offers bind, so any other ORB is rejected with BAD_PARAM
		// before binding.
		if( ! (orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind( id() , name , host , options);
		return( narrow( obj , true));
	}

	public static IReposStringEnum bind( org.omg.CORBA.ORB orb , String name , byte [] iiopKey)
	{
		return( bind( orb , name , iiopKey, null, null));
	}

	public static IReposStringEnum bind( org.omg.CORBA.ORB orb , String name , byte [] iiopKey , String host , com.inprise.vbroker.CORBA.BindOptions options)
	{
		if( ! (orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind( name , iiopKey , host , options);
		return( narrow( obj , true));
	}

	public Object read_Object( org.omg.CORBA.portable.InputStream input)
	{
		return( read( input));
	}

	public void write_Object( org.omg.CORBA.portable.OutputStream output, Object obj)
	{
		if( ! (obj instanceof IReposStringEnum))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		write( output, (IReposStringEnum) obj );
	}

	public String get_id()
	{
		return( id());
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return( type());
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return( org.omg.CORBA.ORB.init());
	}

	public static IReposStringEnum read( org.omg.CORBA.portable.InputStream input)
	{
		// Loads the stub class on first use and caches it in stubClass; the reference read from
		// the stream is then narrowed unchecked.
		return( narrow( input.read_Object( stubClass == null ? (stubClass = classForName("PrideTia._IReposStringEnumStub")) : stubClass), true));
	}

	public static void write( org.omg.CORBA.portable.OutputStream output, IReposStringEnum value)
	{
		// Requires a CORBA 2.3 stream; a null value passes the next check and is written as a null
		// reference.
		if( ! (output instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		if( (value != null) && ! (value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		output.write_Object( value);
	}

	public static void insert( org.omg.CORBA.Any any , IReposStringEnum theObject)
	{
		any.insert_Object( theObject , type());
	}

	public static IReposStringEnum extract( org.omg.CORBA.Any any)
	{
		return( narrow( any.extract_Object()));
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Locks on the TypeCode class object so that concurrent first calls build _type only once.
		synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
		{
			if( _type == null)
				_type = _orb().create_interface_tc( id() , "IReposStringEnum");
		}

		return( _type);
	}

	public static String id()
	{
		return( "IDL:PrideTia/IReposStringEnum:1.0");
	}

	static Class classForName(String className)
	{
		try
		{
			return( Class.forName( className));
		}
		catch (ClassNotFoundException x)
		{
			// A missing class surfaces as an Error rather than a checked exception, so callers
			// need no try block.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	static Class stubClass;
	static Class typeCodeClass;
}
