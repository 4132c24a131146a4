/*
 * Client-side CORBA stub for the IReposProperty interface: each operation either marshals a
 * request to a remote object or, when the ORB reports the object as co-located, calls the servant
 * directly. Remote calls write arguments in a fixed order, invoke, and unmarshal the reply. An
 * ICxServerError reply is rethrown as that typed exception, and any other user exception becomes
 * CORBA UNKNOWN. Each operation runs in a loop, so a RemarshalException or a null ServantObject
 * retries the call. _opsClass tells the ORB which operations interface a local servant must
 * implement.
 */
package PrideTia;

public class _IReposPropertyStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements IReposProperty
{
	// Operations interface used to look up a co-located servant; loaded once and cached
	public static final java.lang.Class _opsClass = PrideTia._IReposPropertyStub.opsClassCache == null ? (PrideTia._IReposPropertyStub.opsClassCache = (PrideTia._IReposPropertyStub.loadClass("PrideTia.IReposPropertyOperations"))) : PrideTia._IReposPropertyStub.opsClassCache;
	/**
	 * Repository id returned by _ids(); the ObjectImpl base uses this list for type checks such as
	 * _is_a.
	 */
	private static java.lang.String[] __ids = {"IDL:PrideTia/IReposProperty:1.0"};
	/**
	 * Filled by the _opsClass initializer the first time the class is initialized, so later reads
	 * reuse the loaded Class.
	 */
	static java.lang.Class opsClassCache;

  public String[] _ids()
  {
	return __ids;
  }

  public String Iname()
  {

		// The loop exits only by return or throw. A RemarshalException falls through its empty
		// catch and the next pass re-checks _is_local, so a retried call may switch between the
		// remote and local paths.
		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The second argument true asks for a reply; "_get_Iname" is the CORBA
					// operation name for reading the Iname attribute.
					org.omg.CORBA.portable.OutputStream _os = _request( "_get_Iname", true);
					_is = _invoke( _os );
					// Must match the server's write type exactly, here an IDL narrow string.
					String __result = _is.read_string();
					return __result;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					// This attribute declares no user exceptions, so every application exception
					// id is turned into UNKNOWN.
					_aex.getInputStream();
					String _id = _aex.getId();
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
					// retry the request
				}
				finally
				{
					// Runs on success, on exceptions and before a retry; _is is still null if
					// _invoke never returned a stream.
					_releaseReply( _is );
				}
			}
			else
			{
				// Returns null when the servant cannot be used locally; continue then restarts the
				// loop, which may take the remote path.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_Iname", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				// The cast holds because _opsClass was passed to preinvoke as the type the servant
				// must implement.
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					String __result = _localServant.Iname();
					return __result;
				}
				finally
				{
					// Pairs with the successful preinvoke and releases the servant even if the
					// servant method throws.
					_servant_postinvoke( _so );
				}
			}

  }

  public int InumAttributes()
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "_get_InumAttributes", true);
					_is = _invoke( _os );
					// IDL long is 32 bits and maps to Java int, so read_long rather than a 64-bit
					// read.
					int __result = _is.read_long();
					return __result;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_InumAttributes", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					int __result = _localServant.InumAttributes();
					return __result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}

  }

  public void IaddAttribute(String attrName, int attrType, String attrValue)
		throws PrideTia.ICxServerError
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "IaddAttribute", true);
					// Argument write order must match the server's read order: attrName as a
					// narrow string, attrType as a 32-bit long, attrValue as a wide string.
					// Reordering them, or swapping string and wstring, corrupts the request.
					_os.write_string(attrName);
					_os.write_long(attrType);
					_os.write_wstring(attrValue);
					_is = _invoke( _os );
					// Nothing is read for a void operation, but _invoke still waits for the reply
					// so server errors surface here.
					return;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					// The reply stream is decoded into ICxServerError only when the id matches the
					// helper's id exactly; any other id falls through to UNKNOWN.
					if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) throw PrideTia.ICxServerErrorHelper.read( _aex.getInputStream() );
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IaddAttribute", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					// On the local path, exceptions from the servant, including ICxServerError,
					// propagate directly without marshaling.
					_localServant.IaddAttribute(attrName, attrType, attrValue);
				}
				finally
				{
					_servant_postinvoke( _so );
				}
				// Reached only after postinvoke has released the servant.
				return;
			}
  }

  public void IaddAttrWithDescription(String attrName, int attrType, String attrValue, String description)
		throws PrideTia.ICxServerError
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "IaddAttrWithDescription", true);
					_os.write_string(attrName);
					_os.write_long(attrType);
					// attrValue and description go out as wide strings, but attrName goes out as a
					// narrow string; the order is attrName, attrType, attrValue, description.
					_os.write_wstring(attrValue);
					_os.write_wstring(description);
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) throw PrideTia.ICxServerErrorHelper.read( _aex.getInputStream() );
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IaddAttrWithDescription", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					_localServant.IaddAttrWithDescription(attrName, attrType, attrValue, description);
				}
				finally
				{
					_servant_postinvoke( _so );
				}
				return;
			}
  }

  public void IdeleteAttribute(String attr_name)
		throws PrideTia.ICxServerError
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "IdeleteAttribute", true);
					// attr_name is sent as a narrow string, the same encoding the add operations
					// use for the attribute name.
					_os.write_string(attr_name);
					_is = _invoke( _os );
					return;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) throw PrideTia.ICxServerErrorHelper.read( _aex.getInputStream() );
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IdeleteAttribute", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					_localServant.IdeleteAttribute(attr_name);
				}
				finally
				{
					_servant_postinvoke( _so );
				}
				return;
			}
  }

  public PrideTia.IReposAttribute IfindAttribute(String attrName)
		throws PrideTia.ICxServerError
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "IfindAttribute", true);
					_os.write_string(attrName);
					_is = _invoke( _os );
					// The helper unmarshals the returned attribute from the reply stream; it must
					// be read before finally releases the reply.
					PrideTia.IReposAttribute __result = PrideTia.IReposAttributeHelper.read( _is );
					return __result;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) throw PrideTia.ICxServerErrorHelper.read( _aex.getInputStream() );
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IfindAttribute", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					// Locally, the servant's result is returned as is, with no marshaling step.
					PrideTia.IReposAttribute __result = _localServant.IfindAttribute(attrName);
					return __result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}

  }

  public PrideTia.IReposAttrEnum IgetAllAttributes(boolean ordered)
		throws PrideTia.ICxServerError
  {

		while (true)
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// As with the other operations, the operation name must match the IDL name the
					// server dispatches on.
					org.omg.CORBA.portable.OutputStream _os = _request( "IgetAllAttributes", true);
					// Sent as a single CORBA boolean; the servant decides what ordered changes
					// in the returned enumeration.
					_os.write_boolean(ordered);
					_is = _invoke( _os );
					// The returned enumeration is decoded by its helper from the same reply
					// stream.
					PrideTia.IReposAttrEnum __result = PrideTia.IReposAttrEnumHelper.read( _is );
					return __result;
				}
				catch( org.omg.CORBA.portable.ApplicationException _aex )
				{
					_aex.getInputStream();
					String _id = _aex.getId();
					if( _id.equals( PrideTia.ICxServerErrorHelper.id() ) ) throw PrideTia.ICxServerErrorHelper.read( _aex.getInputStream() );
					throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
				}
				catch( org.omg.CORBA.portable.RemarshalException _rm )
				{
				}
				finally
				{
					_releaseReply( _is );
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetAllAttributes", PrideTia._IReposPropertyStub._opsClass );
				if( _so == null ) continue;
				PrideTia.IReposPropertyOperations _localServant = (PrideTia.IReposPropertyOperations)_so.servant;

				try
				{
					// The ordered flag is passed straight to the servant, unchanged from the
					// remote path.
					PrideTia.IReposAttrEnum __result = _localServant.IgetAllAttributes(ordered);
					return __result;
				}
				finally
				{
					_servant_postinvoke( _so );
				}
			}

  }

  /**
   * Static field initializers cannot throw checked exceptions, so the checked
   * ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError that keeps its
   * message.
   */
  static Class loadClass(String name) {
	try {
	  return Class.forName(name);
	} catch (ClassNotFoundException e) {
	  throw new NoClassDefFoundError(e.getMessage());
	}
  }
}
