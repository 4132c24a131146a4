/*
 * Acts as the client-side proxy for a remote ICollaboration object. Each interface method either
 * marshals a CORBA request by operation name and unmarshals the reply, or, when _is_local()
 * reports the target lives in this process, calls the servant directly through
 * ICollaborationOperations. Every method runs inside a retry loop: a RemarshalException on the
 * remote path, or a null ServantObject on the local path, sends control back to the loop head,
 * where _is_local() is asked again. Declared ICxServerError replies are rebuilt from the reply
 * stream, and any other user exception id becomes org.omg.CORBA.UNKNOWN. The shared state is
 * static: _opsClass, loaded once during class initialization and passed to every local preinvoke,
 * and the repository id array returned by _ids().
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;

public class _ICollaborationStub
    extends ObjectImpl
    implements ICollaboration
{
	/**
	 * Static fields initialize in textual order, so opsClassCache still holds its default null
	 * here, and loadClass runs once during class initialization. The read uses the qualified name
	 * _ICollaborationStub.opsClassCache because a simple-name read of a field declared further
	 * down would be an illegal forward reference; the simple-name assignment on the left is
	 * allowed. The loaded Class is passed to every _servant_preinvoke call below as the expected
	 * servant type.
	 */
	public static final Class _opsClass = 
		(_ICollaborationStub.opsClassCache == null ? 
			opsClassCache = 
				loadClass("PrideTia.ICollaborationOperations") :
			_ICollaborationStub.opsClassCache);

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into it changes
     * the repository id that every instance of this stub reports.
     */
    public String[] _ids() { return __ids; }

    /**
     * The single entry is the repository id of this interface, in the IDL:scoped-name:version form
     * that ICxServerErrorHelper.id() and the other helpers also use.
     */
    private static String[] __ids = {
           "IDL:PrideTia/ICollaboration:1.0"
    };

	/**
	 * Written only by the initializer of _opsClass above; after class initialization both fields
	 * refer to the same Class.
	 */
	static Class opsClassCache; // for _opsClass

    /**
     * Sets the shape every method below follows: the while loop is left only by a return or a
     * throw, the remote path passes true to _request so a reply is expected, and ICxServerError is
     * the only user exception that reaches the caller as itself.
     */
    public void Iactivate()
	throws ICxServerError
	{
		// The loop exists only for retries, and each pass re-checks _is_local(), so a call that is
		// retried may finish on the other path.
		while (true)
		{
			// When the object is not local, the call is marshalled into a request and sent through
			// the ORB.
			if (!_is_local())
			{
				// Stays null until _invoke returns, so if the request fails before any reply
				// exists the finally block hands _releaseReply a null.
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// The second argument true makes this a two-way request. Iactivate has no in
					// parameters, so nothing is written after the operation name.
					org.omg.CORBA.portable.OutputStream out = _request("Iactivate",true); 
					in = _invoke(out);
					// A void operation with no out values: nothing is read from the reply before
					// returning, and the finally block still releases it.
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					// getId() is the repository id of the user exception raised by the server;
					// comparing it with ICxServerErrorHelper.id() decides whether it can be
					// unmarshalled as the declared exception.
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						// Unmarshals the exception body from the reply stream and throws it as the
						// checked ICxServerError the method declares.
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						// Any other id has no declared Java exception to map to, so it surfaces as
						// the CORBA system exception UNKNOWN with the id in its message.
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					// Runs on every exit: normal return, either throw, and the empty
					// RemarshalException handler, which then falls through to the next loop pass,
					// so a retried request does not leave the previous reply held.
					_releaseReply(in);
				}

			} 
			else 
			{
				// On the local path the ORB supplies the servant for this operation name;
				// _opsClass is the type the servant is expected to implement.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iactivate",_opsClass);
				// A null ServantObject means the servant cannot be used in-process for this call.
				// continue returns to the loop head, where _is_local() may now route the call
				// remotely.
				if (_so == null)
				   continue;
				// The cast depends on the servant implementing ICollaborationOperations, the same
				// type given to _servant_preinvoke as _opsClass.
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Called directly with no marshalling, so ICxServerError and runtime
					// exceptions from the servant reach the caller unchanged, without the id check
					// used on the remote path.
					_self.Iactivate();
				}
				finally
				{
					// Each successful preinvoke is paired with exactly one postinvoke, even when
					// the servant throws.
					_servant_postinvoke(_so);
				}
				// Required to leave the while(true) loop after a local void call; without it the
				// loop would run the operation again.
				return;
			}
		}
	}

    /**
     * Declares no user exception, so even an ICxServerError reply from the server reaches the
     * caller as UNKNOWN.
     */
    public void Isuspend(boolean force)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("Isuspend",true); 
					// force is the only in argument and is written between _request and _invoke,
					// which is where all arguments must go for them to be part of the request.
					out.write_boolean(force);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// There is no id comparison here: with no declared exceptions, every user
					// exception id is reported as UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isuspend",_opsClass);
				// As in every method, a null servant object restarts the loop rather than failing
				// the call.
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.Isuspend(force);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				// Leaves the loop after the local call, so force is applied once.
				return;
			}
		}
	}

    /**
     * Same shape as Iactivate: no arguments, no result, and ICxServerError as the only declared
     * exception.
     */
    public void Iresume()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// No in arguments follow, so the request carries only the operation name.
					org.omg.CORBA.portable.OutputStream out = _request("Iresume",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						// The exception is read from the ApplicationException's own stream, not
						// from in, which is still null because _invoke threw.
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iresume",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// A local call runs on the caller's thread and blocks until the servant
					// returns.
					_self.Iresume();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same shape as Iactivate and Iresume, differing only in the operation name sent.
     */
    public void Ideactivate()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// The operation name string must match the server's operation exactly, because
					// it is the only thing that selects the target method.
					org.omg.CORBA.portable.OutputStream out = _request("Ideactivate",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Ideactivate",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Exceptions from the servant propagate, but the finally block below still
					// runs postinvoke first.
					_self.Ideactivate();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Returns the value the server sends; the result is unmarshalled inside the try so it is read
     * before the finally block releases the reply.
     */
    public ICollaborationState IgetState()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetState",true); 
					in = _invoke(out);
					// Reads the result with ICollaborationStateHelper while the reply is still
					// held; the return value is fixed before _releaseReply runs in finally.
					ICollaborationState _result = ICollaborationStateHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// IgetState declares no user exceptions, so any user exception reply becomes
					// UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetState",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Returning from inside try still runs the finally block, so postinvoke
					// happens after the servant has produced the value.
					return _self.IgetState();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * The result is read as a narrow string; compare IgetProperty, whose result is read as a wide
     * string.
     */
    public String IgetName()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetName",true); 
					in = _invoke(out);
					// read_string decodes a narrow CORBA string, matching what the server writes
					// for this result.
					String _result = in.read_string();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetName();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Same wire shape as IgetName: no arguments and one narrow string back.
     */
    public String IgetVersion()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetVersion",true); 
					in = _invoke(out);
					// The string is copied out of the reply before the finally block releases it.
					String _result = in.read_string();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVersion",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetVersion();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * The whole enumeration is unmarshalled from one reply by IScenarioStateEnumerationHelper, so
     * its layout must match what the server writes.
     */
    public IScenarioStateEnumeration IgetScenarioStates()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetScenarioStates",true); 
					in = _invoke(out);
					// The helper reads the enumeration from the reply before return; the release
					// in finally follows.
					IScenarioStateEnumeration _result = IScenarioStateEnumerationHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScenarioStates",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetScenarioStates();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * scenarioName is sent as a narrow string, and the state is read back with IScenarioStateHelper.
     */
    public IScenarioState IgetScenarioState(String scenarioName)
	throws ICxServerError
	{
		// Same retry loop as the other methods; the one argument is rewritten on each remote
		// attempt because a fresh request is built per pass.
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetScenarioState",true); 
					out.write_string(scenarioName);
					in = _invoke(out);
					// Read with IScenarioStateHelper while the reply is still held.
					IScenarioState _result = IScenarioStateHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScenarioState",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Locally the scenarioName reference is handed to the servant directly rather
					// than marshalled.
					return _self.IgetScenarioState(scenarioName);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * The key and the result use different string kinds on the wire, so a server must encode them
     * the same way for the reply to decode.
     */
    public String IgetProperty(String name)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetProperty",true); 
					// The property name goes out as a narrow string.
					out.write_string(name);
					in = _invoke(out);
					// The property value comes back as a wide string; reading it with read_string
					// instead would misread the reply.
					String _result = in.read_wstring();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetProperty(name);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Writes name then value; both are read by the server in this order.
     */
    public void IsetProperty(String name, String value)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IsetProperty",true); 
					// Narrow string, as in IgetProperty.
					out.write_string(name);
					// The value is written wide, the same string kind IgetProperty reads back for
					// a property value.
					out.write_wstring(value);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetProperty",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IsetProperty(name,value);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Returns a 32-bit integer; no arguments are sent.
     */
    public int IgetMaxNumThreadsUpperLimit()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetMaxNumThreadsUpperLimit",true); 
					in = _invoke(out);
					// A CORBA long is 32 bits and maps to Java int, so any value from -2147483648
					// to 2147483647 can come back.
					int _result = in.read_long();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMaxNumThreadsUpperLimit",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetMaxNumThreadsUpperLimit();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * The client does no range check: any int, including zero or a negative number, is sent as is.
     */
    public void IsetMinTranLevelRequired(int newVal)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IsetMinTranLevelRequired",true); 
					// newVal is marshalled as a 32-bit CORBA long.
					out.write_long(newVal);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// With no declared exceptions, a rejection the server reports as a user
					// exception appears here as UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetMinTranLevelRequired",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IsetMinTranLevelRequired(newVal);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same wire types as IgetProperty: a narrow key goes out and a wide value comes back.
     */
    public String IgetSystemProperty(String key)
	throws ICxServerError
	{
		// Declares ICxServerError, unlike IgetName and IgetVersion, so a server-side failure to
		// read the key reaches the caller as that checked exception.
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetSystemProperty",true); 
					// The key is marshalled as a narrow string.
					out.write_string(key);
					in = _invoke(out);
					// Decoded as a wide string, matching the value kind used by IsetSystemProperty
					// below.
					String _result = in.read_wstring();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSystemProperty",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetSystemProperty(key);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Same argument layout as IsetProperty, but under a different operation name.
     */
    public void IsetSystemProperty(String name, String value)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IsetSystemProperty",true); 
					// name first, narrow.
					out.write_string(name);
					// value second, wide.
					out.write_wstring(value);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetSystemProperty",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IsetSystemProperty(name,value);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Returns a queue enumeration unmarshalled in one step from the reply.
     */
    public IInstanceQueueEnumeration IgetInstanceQueueEnum()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetInstanceQueueEnum",true); 
					in = _invoke(out);
					// IInstanceQueueEnumerationHelper reads the whole value before the reply is
					// released.
					IInstanceQueueEnumeration _result = IInstanceQueueEnumerationHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInstanceQueueEnum",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetInstanceQueueEnum();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * No arguments and no result: completing _invoke without an exception is the only sign of
     * success.
     */
    public void IRunTimeDdlkChk()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// Only the operation name is sent.
					org.omg.CORBA.portable.OutputStream out = _request("IRunTimeDdlkChk",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						// An ICxServerError from the server is the only error this call can report
						// as a checked exception.
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IRunTimeDdlkChk",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IRunTimeDdlkChk();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * The report comes back as a single wide string, not as an enumeration.
     */
    public String IRunDiagnostics()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IRunDiagnostics",true); 
					in = _invoke(out);
					// read_wstring matches the wide string the server writes for this result.
					String _result = in.read_wstring();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IRunDiagnostics",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IRunDiagnostics();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Declares ICxServerError, unlike Isuspend, so server-side failures come back as that checked
     * type.
     */
    public void Iabort()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// No arguments are sent.
					org.omg.CORBA.portable.OutputStream out = _request("Iabort",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iabort",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Locally the servant is called once; the return after the finally block
					// leaves the loop.
					_self.Iabort();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same reply handling as IgetScenarioStates, with a different enumeration helper.
     */
    public ITransactionStateEnumeration IgetTransactionStates()
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetTransactionStates",true); 
					in = _invoke(out);
					// ITransactionStateEnumerationHelper reads the result while the reply is still
					// held.
					ITransactionStateEnumeration _result = ITransactionStateEnumerationHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionStates",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetTransactionStates();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * tranId is written first and clientToken second. Both are narrow strings.
     */
    public void IremoveTran(String tranId, String clientToken)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IremoveTran",true); 
					out.write_string(tranId);
					out.write_string(clientToken);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						// Only ICxServerError is recognised; any other id from the server becomes
						// UNKNOWN below.
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveTran",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Locally both strings are passed straight through in the same order they
					// would be marshalled.
					_self.IremoveTran(tranId,clientToken);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same argument layout as IremoveTran: tranId, then clientToken, both narrow strings.
     */
    public void IexecuteTran(String tranId, String clientToken)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IexecuteTran",true); 
					// tranId is written first.
					out.write_string(tranId);
					// clientToken is written second; swapping these two writes would make the
					// server read each value as the other.
					out.write_string(clientToken);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IexecuteTran",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IexecuteTran(tranId,clientToken);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Writes the client token and then the takeOver flag, in IDL order.
     */
    public void IopenSession(String clientToken, boolean takeOver)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IopenSession",true); 
					out.write_string(clientToken);
					// The boolean goes out after the string, matching the parameter order.
					out.write_boolean(takeOver);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IopenSession",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// In-process the flag is passed as a Java boolean with no marshalling.
					_self.IopenSession(clientToken,takeOver);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Sends only the client token.
     */
    public void IcloseSession(String clientToken)
	throws ICxServerError
	{
		// Uses the same clientToken encoding as IopenSession.
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IcloseSession",true); 
					// The single narrow string is the only argument.
					out.write_string(clientToken);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcloseSession",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IcloseSession(clientToken);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Besides the id string, this sends an object reference the server can use to call back into
     * the client.
     */
    public void IdebugAttach(String objectID, IDebuggerCallback callback)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugAttach",true); 
					// objectID is written first, as a narrow string.
					out.write_string(objectID);
					// IDebuggerCallbackHelper writes the callback as a CORBA object reference, so
					// the server receives a reference to the callback object, not a copy of its
					// state.
					IDebuggerCallbackHelper.write(out,callback);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugAttach",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// Locally the same Java callback object is handed to the servant.
					_self.IdebugAttach(objectID,callback);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * No arguments, no result, and no declared exceptions.
     */
    public void IdebugDetach()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugDetach",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// Every user exception id becomes UNKNOWN, since none is declared.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugDetach",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IdebugDetach();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Returns a single boolean read from the reply.
     */
    public boolean IdebugIsAttached()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugIsAttached",true); 
					in = _invoke(out);
					// read_boolean decodes the one-octet CORBA boolean the server writes.
					boolean _result = in.read_boolean();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugIsAttached",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IdebugIsAttached();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * line is sent as a 32-bit long after objectID. The boolean result comes from the server.
     */
    public boolean IdebugSetBreakpoint(String objectID, int line)
	{
		// Same retry loop as the other methods; a new request is built each pass.
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugSetBreakpoint",true); 
					out.write_string(objectID);
					out.write_long(line);
					in = _invoke(out);
					boolean _result = in.read_boolean();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// Declares no exceptions, so a failure the server reports as a user exception
					// appears here as UNKNOWN rather than as a false result.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugSetBreakpoint",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// The servant's boolean is returned directly, and postinvoke still runs in
					// finally.
					return _self.IdebugSetBreakpoint(objectID,line);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Same wire layout as IdebugSetBreakpoint: narrow objectID, 32-bit line, boolean result.
     */
    public boolean IdebugClearBreakpoint(String objectID, int line)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugClearBreakpoint",true); 
					// objectID first.
					out.write_string(objectID);
					// line second, as a CORBA long.
					out.write_long(line);
					in = _invoke(out);
					boolean _result = in.read_boolean();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugClearBreakpoint",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IdebugClearBreakpoint(objectID,line);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * No arguments, no result, and no declared exceptions.
     */
    public void IdebugClearAllBreakpoints()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					// Only the operation name travels; there is no per-object argument, unlike the
					// single-breakpoint calls.
					org.omg.CORBA.portable.OutputStream out = _request("IdebugClearAllBreakpoints",true); 
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugClearAllBreakpoints",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IdebugClearAllBreakpoints();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * The breakpoints come back as an IStringEnumeration read in one step.
     */
    public IStringEnumeration IdebugGetAllBreakpoints()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugGetAllBreakpoints",true); 
					in = _invoke(out);
					// IStringEnumerationHelper is the same reader used by IdebugGetAllVariables.
					IStringEnumeration _result = IStringEnumerationHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetAllBreakpoints",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IdebugGetAllBreakpoints();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Declares no user exceptions. Only the objectID is sent.
     */
    public void IdebugGo(String objectID)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugGo",true); 
					out.write_string(objectID);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					// With no declared exception, every user exception id becomes UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				// The local path passes objectID straight to the servant.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGo",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IdebugGo(objectID);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same wire shape as IdebugGo: one narrow objectID, no result.
     */
    public void IdebugStepInto(String objectID)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugStepInto",true); 
					// objectID is the only argument.
					out.write_string(objectID);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugStepInto",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IdebugStepInto(objectID);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Same wire shape as IdebugGo and IdebugStepInto.
     */
    public void IdebugStepOver(String objectID)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugStepOver",true); 
					// objectID is the only argument.
					out.write_string(objectID);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugStepOver",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IdebugStepOver(objectID);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * The variables come back as an IStringEnumeration for the given objectID.
     */
    public IStringEnumeration IdebugGetAllVariables(String objectID)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugGetAllVariables",true); 
					out.write_string(objectID);
					in = _invoke(out);
					// Read with the same helper as IdebugGetAllBreakpoints.
					IStringEnumeration _result = IStringEnumerationHelper.read(in);
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetAllVariables",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IdebugGetAllVariables(objectID);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Declares ICxServerError, unlike IdebugGetAllVariables, so a server-side failure for one
     * variable name comes back as that checked type.
     */
    public String IdebugGetVariable(String objectID, String varName)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugGetVariable",true); 
					out.write_string(objectID);
					// varName follows objectID, both narrow.
					out.write_string(varName);
					in = _invoke(out);
					// The value is read as a narrow string, unlike property values, which are read
					// as wide strings.
					String _result = in.read_string();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetVariable",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IdebugGetVariable(objectID,varName);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * All three arguments are narrow strings, written in the order objectID, varName, value.
     */
    public void IdebugSetVariable(String objectID, String varName, String value)
	throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IdebugSetVariable",true); 
					out.write_string(objectID);
					out.write_string(varName);
					// value is written narrow here, while IsetProperty writes its value wide.
					out.write_string(value);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					if (id.equals(ICxServerErrorHelper.id()))
					{
						throw ICxServerErrorHelper.read(ex.getInputStream());
					}
					else
					{
						throw new UNKNOWN("Unexpected User Exception: "+id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugSetVariable",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					// The three strings are passed to the servant in the same order they are
					// marshalled.
					_self.IdebugSetVariable(objectID,varName,value);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Sends one boolean and expects no result.
     */
    public void IsetInTransitPersistence(boolean transitPersistence)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IsetInTransitPersistence",true); 
					// The flag is written as a single CORBA boolean.
					out.write_boolean(transitPersistence);
					in = _invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetInTransitPersistence",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					_self.IsetInTransitPersistence(transitPersistence);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

    /**
     * Reads back one boolean; no arguments are sent.
     */
    public boolean IgetInTransitPersistence()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("IgetInTransitPersistence",true); 
					in = _invoke(out);
					// read_boolean decodes the value; it is returned before the finally block
					// releases the reply.
					boolean _result = in.read_boolean();
					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					ex.getInputStream();
					String id = ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex)
				{
				}
				finally
				{
					_releaseReply(in);
				}

			} 
			else 
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInTransitPersistence",_opsClass);
				if (_so == null)
				   continue;
				ICollaborationOperations _self = (ICollaborationOperations) _so.servant;
				try
				{
					return _self.IgetInTransitPersistence();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, which the
	 * static initializer of _opsClass may throw. Because it is an Error, class initialization
	 * rethrows it as is and this class cannot then be used.
	 */
	static Class loadClass(String name) {
		try {
			// Class.forName resolves the name through the class loader of this class, so
			// ICollaborationOperations must be visible to that loader.
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// Only the message of the original exception is carried over into the
			// NoClassDefFoundError.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
