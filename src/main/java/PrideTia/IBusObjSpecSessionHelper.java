/*
 * Turns generic CORBA references into IBusObjSpecSession references and marshals them. narrow
 * returns the object itself if it already implements the interface, or else wraps its delegate in
 * a new _IBusObjSpecSessionStub; bind asks the ORB to locate a server object and narrows it
 * without a remote type check. read, write, insert and extract move references through streams and
 * Any values, and type() lazily builds an interface TypeCode.
 */
package PrideTia;

public final class IBusObjSpecSessionHelper
{
	public static IBusObjSpecSession narrow(final org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	public static IBusObjSpecSession unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		return narrow(obj,true);
	}

	/**
	 * A null reference yields null; isA true skips the remote _is_a query, while false sends _is_a
	 * with id() and throws BAD_PARAM if the target denies it.
	 */
	private static IBusObjSpecSession narrow(final org.omg.CORBA.Object obj,boolean isA)
	{
		if(obj == null)
			return null;
		else if(obj instanceof IBusObjSpecSession)
			return (IBusObjSpecSession)obj;
		else if(!isA && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			{
				// Assumes the reference is an ObjectImpl; the stub shares its delegate, so calls
				// on the stub reach the same remote target.
				final org.omg.CORBA.portable.ObjectImpl o=(org.omg.CORBA.portable.ObjectImpl)obj;
				final _IBusObjSpecSessionStub stub=new _IBusObjSpecSessionStub();
				stub._set_delegate(o._get_delegate());
				return (IBusObjSpecSession)stub;
			}
	}

	public static IBusObjSpecSession bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb,null,null,null);
	}

	public static IBusObjSpecSession bind(org.omg.CORBA.ORB orb,java.lang.String poa_name)
	{
		return bind(orb,poa_name,null,null);
	}

	public static IBusObjSpecSession bind(org.omg.CORBA.ORB orb,java.lang.String poa_name,java.lang.String server,com.inprise.vbroker.CORBA.BindOptions options)
	{
		// Binding needs the ORB class from the same library as the stubs; any other ORB gets
		// BAD_PARAM.
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),poa_name,server,options),true);
	}

	/**
	 * Locates the object by POA name and object key rather than by repository id.
	 */
	public static IBusObjSpecSession bind(org.omg.CORBA.ORB orb,java.lang.String poa_name,byte[] instance_key)
	{
		return bind(orb,poa_name,instance_key,null,null);
	}

	public static IBusObjSpecSession bind(org.omg.CORBA.ORB orb,java.lang.String poa_name,byte[] instance_key,java.lang.String server,com.inprise.vbroker.CORBA.BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poa_name,instance_key,server,options),true);
	}

	/**
	 * Non-static adapters that forward to the static read, write, id and type methods.
	 */
	public java.lang.Object read_Object(final org.omg.CORBA.portable.InputStream input)
	{
		return read(input);
	}

	public void write_Object(final org.omg.CORBA.portable.OutputStream output,java.lang.Object o)
	{
		if(!(o instanceof IBusObjSpecSession))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			write(output,(IBusObjSpecSession)o);
	}

	public java.lang.String get_id()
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

	public static IBusObjSpecSession read(final org.omg.CORBA.portable.InputStream input)
	{
		// read_Object receives the stub class, loaded once via classForName and cached in
		// stubClass, then the result is narrowed without a remote check.
		return narrow(input.read_Object(stubClass==null ? (stubClass=classForName("PrideTia._IBusObjSpecSessionStub")) : stubClass),true);
	}

	public static void write(final org.omg.CORBA.portable.OutputStream output,IBusObjSpecSession value)
	{
		// Requires a CORBA 2.3 output stream; a null value passes the checks and is written as a
		// null reference, but a non-null value must be an ObjectImpl.
		if(!(output instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		else if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		else
			output.write_Object(value);
	}

	public static void insert(final org.omg.CORBA.Any any,IBusObjSpecSession value)
	{
		any.insert_Object(value,type());
	}

	public static IBusObjSpecSession extract(final org.omg.CORBA.Any any)
	{
		// Uses the checking narrow, so a reference not already of this type triggers a remote
		// _is_a call.
		return narrow(any.extract_Object());
	}

	private static org.omg.CORBA.TypeCode _type=null;

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type==null)
			synchronized(typeCodeClass==null ? (typeCodeClass=classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
			{
				// Built once under the lock; later calls return the cached TypeCode.
				if(_type==null)
					_type=_orb().create_interface_tc(id(),"IBusObjSpecSession");
			}
		return _type;
	}

	public static java.lang.String id()
	{
		return "IDL:PrideTia/IBusObjSpecSession:1.0";
	}

	static java.lang.Class typeCodeClass,stubClass;
	static java.lang.Class classForName(java.lang.String className)
	{
		try
			{
				return java.lang.Class.forName(className);
			}
		catch(final java.lang.ClassNotFoundException cnfe)
			{
				throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
			}
	}
}
