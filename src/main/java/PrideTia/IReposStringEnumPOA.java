/*
 * Server-side skeleton for IReposStringEnum. An incoming request names an operation, _methods maps
 * that name to a pair of indexes, and the static _invoke calls the matching method on an
 * IReposStringEnumOperations object and writes its result into a reply. Subclasses supply the two
 * operations directly, while the static dispatcher accepts any operations object.
 */
package PrideTia;

abstract public class IReposStringEnumPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReposStringEnumOperations
{
	// ---- Constructors ----
	public IReposStringEnumPOA()
	{
	}

	// ---- Public Operations

	public IReposStringEnum _this()
	{
		return( IReposStringEnumHelper.narrow( super._this_object()));
	}

	public IReposStringEnum _this( org.omg.CORBA.ORB orb)
	{
		return( IReposStringEnumHelper.narrow( super._this_object( orb )));
	}

	public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objectId)
	{
		return( __ids);
	}

	/**
	 * Returned by _all_interfaces whatever POA and object id are passed.
	 */
	private static String [] __ids =
	{
		"IDL:PrideTia/IReposStringEnum:1.0"
	};

	// operation name -> { interface index, method index }
	private static java.util.Dictionary _methods = new java.util.Hashtable();
/**
 * The first index selects the interface (only 0 exists) and the second selects the case in the
 * static _invoke; the two must stay in step when operations change.
 */
static
{
	_methods.put( "IhasMoreElements" , new int[] { 0, 0});
	_methods.put( "InextElement" , new int[] { 0, 1});
}

	public org.omg.CORBA.portable.OutputStream _invoke( String method , org.omg.CORBA.portable.InputStream _input , org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _result;

		// An operation name not in the table raises BAD_OPERATION.
		int [] _method = (int []) _methods.get( method);
		if( _method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		switch( _method[0])
		{
			case 0:
				_result = _invoke( this, _method[1], _input, handler);
				break;
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		return( _result);
	}

	public static org.omg.CORBA.portable.OutputStream _invoke( IReposStringEnumOperations _self, int method , org.omg.CORBA.portable.InputStream _input , org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _result = null;

		switch( method)
		{
			case 0:
			{
				// ---- IhasMoreElements
				boolean _result0 = _self.IhasMoreElements(  );
				_result = handler.createReply();
				_result.write_boolean( _result0);
				break;
			}
			case 1:
			{
				// ---- InextElement
				try
				{
					String _result1 = _self.InextElement(  );
					_result = handler.createReply();
					_result.write_string( _result1);
				}
				catch( ICxServerError exc)
				{
					_result = handler.createExceptionReply();
					ICxServerErrorHelper.write( _result, exc);
				}
				break;
			}
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}

		return( _result);
	}
	public abstract boolean IhasMoreElements(  );

	public abstract String InextElement(  ) throws ICxServerError;

}
