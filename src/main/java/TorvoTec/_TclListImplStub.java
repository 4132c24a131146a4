/*
 * Client-side CORBA stub for the TorvoTec TclListImpl interface, built on the VisiBroker
 * ObjectImpl base. Every operation runs the same retry loop. If the object is remote, it marshals
 * the arguments into a request, invokes it, unmarshals the reply and releases the reply stream. If
 * the object is in-process, it asks the ORB for the servant and calls it directly through
 * TclListImplOperations, bracketed by preinvoke and postinvoke. A RemarshalException or a null
 * servant makes the loop run again.
 */
package TorvoTec;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public  class _TclListImplStub
  extends com.inprise.vbroker.CORBA.portable.ObjectImpl
  implements TclListImpl
{
	// Static Fields
	private static String[] ids = new String[] 
	{
		"IDL:TorvoTec/TclListImpl:1.0"
	};

	/**
	 * Holds the class loaded for _opsClass, so the conditional below loads it only when this field
	 * is still null.
	 */
	static Class opsClassCache;
	/**
	 * Passed to _servant_preinvoke on the local path so the ORB can hand back a servant of the
	 * expected operations type.
	 */
	public static final Class _opsClass = 
		opsClassCache != null ? opsClassCache : (opsClassCache = classForName("TorvoTec.TclListImplOperations"));

	// Public Methods
	public String[] _ids()
	{
	  return ids;
	}

	/**
	 * Sends the index as an IDL long and returns the wide string the server replies with.
	 */
	public String I_getItem(int go_item)
	{
		String result;
		// Runs again after a RemarshalException or a null servant, re-checking _is_local each
		// time.
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    // The true argument marks the request as expecting a reply, which _invoke then waits
		    // for.
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_getItem",true);

		     // Arguments must be written in the order the server side reads them.
		     _os.write_long(go_item);;

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    result = _is.read_wstring();
		    return result;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     // The operation declares no user exceptions, so any application exception id becomes
		     // CORBA UNKNOWN.
		     String _id = _ex.getId();
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			// Local path; the servant returned here must be passed back to _servant_postinvoke
			// once the call finishes.
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_getItem",_opsClass);

			if (_so == null) 
			{
				// A null ServantObject means the servant cannot be used for this call, so the loop
				// tries again.
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					// The finally block runs _servant_postinvoke even if the servant throws,
					// pairing it with the preinvoke above.
					return _self.I_getItem(go_item);
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}



	/**
	 * Takes no arguments, so only the operation name is marshalled; the reply is read as an IDL
	 * long.
	 */
	public int I_getCount()
	{
		int result;
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_getCount",true);

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    result = _is.read_long();
		    return result;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     String _id = _ex.getId();
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_getCount",_opsClass);

			if (_so == null) 
			{
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					return _self.I_getCount();
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}



	/**
	 * Returns nothing, but the reply stream is still kept in _is so the finally block can release
	 * it.
	 */
	public void I_setString(java.lang.String pStr)
	throws 
		ITclException
	{
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_setString",true);

		     // The string goes out as an IDL wstring.
		     _os.write_wstring(pStr);;

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    return ;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     String _id = _ex.getId();
		    // Only an exception whose id matches ITclException is rebuilt from the reply stream
		    // and thrown as that type; any other id becomes UNKNOWN.
		    if (_id.equals(ITclExceptionHelper.id()))
		      throw ITclExceptionHelper.read(_ex.getInputStream());
		    else
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_setString",_opsClass);

			if (_so == null) 
			{
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					// Calls the servant directly; an ITclException it throws reaches the caller
					// without being marshalled.
					_self.I_setString(pStr);
					return;
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}



	/**
	 * Unlike the other string operations, the reply is read with read_string, a narrow IDL string,
	 * not a wstring.
	 */
	public String I_getCollabNames()
	{
		String result;
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_getCollabNames",true);

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    result = _is.read_string();
		    return result;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     String _id = _ex.getId();
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_getCollabNames",_opsClass);

			if (_so == null) 
			{
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					return _self.I_getCollabNames();
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}



	/**
	 * Sends the file name as a wstring and returns the wstring reply; an ITclException from the
	 * server is rethrown as such.
	 */
	public String I_getBOFromFile(java.lang.String pFilename)
	throws 
		ITclException
	{
		String result;
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_getBOFromFile",true);

		     _os.write_wstring(pFilename);;

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    result = _is.read_wstring();
		    return result;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     String _id = _ex.getId();
		    if (_id.equals(ITclExceptionHelper.id()))
		      throw ITclExceptionHelper.read(_ex.getInputStream());
		    else
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_getBOFromFile",_opsClass);

			if (_so == null) 
			{
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					return _self.I_getBOFromFile(pFilename);
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}



	/**
	 * Mirror of I_getBOFromFile: sends the given name as a wstring and returns the wstring reply,
	 * with the same exception mapping.
	 */
	public String I_getFileFromBO(java.lang.String pBOName)
	throws 
		ITclException
	{
		String result;
		while (true) 
		{
		if (!(((org.omg.CORBA.portable.ObjectImpl)this)._is_local())) 
		{
			org.omg.CORBA.portable.InputStream _is = null;

		  try 
		  {
		    {
		    OutputStream _os =
		    ((org.omg.CORBA.portable.ObjectImpl)this)._request("I_getFileFromBO",true);

		     _os.write_wstring(pBOName);;

		    _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

		    result = _is.read_wstring();
		    return result;
		    }

		  } 
		 catch (org.omg.CORBA.portable.RemarshalException _ex) {
		  }
		 catch (org.omg.CORBA.portable.ApplicationException _ex) {
		     String _id = _ex.getId();
		    if (_id.equals(ITclExceptionHelper.id()))
		      throw ITclExceptionHelper.read(_ex.getInputStream());
		    else
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		  }
		  finally {
		    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
		  }
		} 
		else 
		{
			ServantObject _so = 
				((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("I_getFileFromBO",_opsClass);

			if (_so == null) 
			{
				continue;
			}
			else 
			{
				TclListImplOperations _self = 
					(TclListImplOperations) _so.servant;
				try 
				{
					return _self.I_getFileFromBO(pBOName);
				}
				finally 
					{
				  	((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
					}
			}
		}
		}
	}


	// Static Methods
	static Class classForName(String rptType) 
	{

		try 
		{
			// Used while the class initialises _opsClass.
			return Class.forName(rptType);

		} 
		catch(ClassNotFoundException e) 
		{
			// A missing operations class turns the checked exception into an Error, so loading
			// this stub class fails instead of leaving _opsClass null.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}

	}


}
