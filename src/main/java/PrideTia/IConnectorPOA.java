/*
 * Server-side dispatch skeleton for the IConnector remote interface, with the operations left
 * abstract for a concrete servant to implement. The ORB calls the instance _invoke with an
 * operation name. The name is looked up in the static _methods table, and the call is routed by
 * index to the static _invoke. That method unmarshals any arguments, calls the servant, and builds
 * either a normal reply carrying the result or an exception reply carrying the marshalled user
 * exception. The static tables are filled once at class initialisation and are only read
 * afterwards.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public abstract class IConnectorPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IConnectorOperations
{

	// methods
	public IConnector _this()
	{
		// Obtains the object reference that the Servant base class associates with this servant
		// and narrows it to the typed IConnector interface through the helper.
		return IConnectorHelper.narrow(super._this_object());
	}

	public IConnector _this(org.omg.CORBA.ORB orb)
	{
		// Same as the no-argument form, but resolves the reference against the supplied ORB.
		return IConnectorHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] oid)
	{
		// Returns the single repository id for every POA and object id, so this servant supports
		// only IConnector.
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IConnector:1.0"
	};

	/**
	 * Maps each operation name to an int pair {group, index}; the index must equal a case label in
	 * the static _invoke. Adding an operation needs both a table entry and a case.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		// Example: a request for "IgetStatus" finds {0, 3}, passes group check 0, and runs case 3
		// below.
		_methods.put("Iactivate", new int[] { 0, 0 });
		_methods.put("Ideactivate", new int[] { 0, 1 });
		_methods.put("IgetConnectorAgent", new int[] { 0, 2 });
		_methods.put("IgetStatus", new int[] { 0, 3 });
		_methods.put("IgetStatistics", new int[] { 0, 4 });
		_methods.put("IgetBOStatistics", new int[] { 0, 5 });
		_methods.put("IgetApplicationSession", new int[] { 0, 6 });
		_methods.put("IsetProperty", new int[] { 0, 7 });
		_methods.put("IsetPropertyValueAndType", new int[] { 0, 8 });
		_methods.put("IgetProperty", new int[] { 0, 9 });
		_methods.put("IdeleteProperty", new int[] { 0, 10 });
		_methods.put("IgetInstanceQueueEnum", new int[] { 0, 11 });
		_methods.put("IgetAllProperties", new int[] { 0, 12 });
		_methods.put("IStart", new int[] { 0, 13 });
		_methods.put("IStop", new int[] { 0, 14 });
		_methods.put("IPause", new int[] { 0, 15 });
		_methods.put("IgetAllResources", new int[] { 0, 16 });
		_methods.put("IupdateResources", new int[] { 0, 17 });
	}

	/**
	 * Dispatches one incoming request; an unknown name or group becomes a BAD_OPERATION system
	 * exception, not a user exception.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler _h)
	{
		int[] info = (int[])_methods.get(opName);

		if (info == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		// Only group 0 exists, so any other group value falls through to BAD_OPERATION.
		switch (info[0])
		{
		case 0:
			return _invoke(this, info[1], input, _h);

		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Static so it can drive any IConnectorOperations implementation, not just a subclass
	 * instance; the ResponseHandler supplies the reply stream.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(IConnectorOperations _server, int _methodId, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler _h)
	{
		// Each case either assigns a reply stream here or throws, so the returned value is
		// non-null on every normal path.
		org.omg.CORBA.portable.OutputStream _output = null;
		switch (_methodId)
		{
		case 0: // Iactivate
			try
			{
						_server.Iactivate(
							);

				// The reply is created only after the call returns, so a user exception thrown by
				// the servant yields an exception reply instead of a half-written normal one.
				_output = _h.createReply();
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				// The helper marshals the exception's repository id and fields after the exception
				// reply header.
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 1: // Ideactivate
			{
						// Ideactivate declares no user exception, so there is no catch and no
						// exception reply path here.
						_server.Ideactivate(
							);

				_output = _h.createReply();
			}
			break;

		case 2: // IgetConnectorAgent
			try
			{
				IConnectorAgent _ret = null;
						_ret = _server.IgetConnectorAgent(
							);

				_output = _h.createReply();
				// The returned object reference is written after the reply header, in the order
				// the client stub reads it.
				IConnectorAgentHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 3: // IgetStatus
			try
			{
				IConnStatus _ret = null;
						_ret = _server.IgetStatus(
							);

				_output = _h.createReply();
				IConnStatusHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 4: // IgetStatistics
			try
			{
				IConnStatistics _ret = null;
						_ret = _server.IgetStatistics(
							);

				_output = _h.createReply();
				IConnStatisticsHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 5: // IgetBOStatistics
			try
			{
				IConnBOStatistics _ret = null;
				// Arguments are read from the stream in parameter order: boName first,
				// then verb. Swapping the reads would swap the values.
				_ret = _server.IgetBOStatistics(
							input.read_string(),
							input.read_string());

				_output = _h.createReply();
				IConnBOStatisticsHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 6: // IgetApplicationSession
			{
				IConnControllerApplicationSession _ret = null;
						// Like Ideactivate, this operation declares no user exception, so only a
						// normal reply is built.
						_ret = _server.IgetApplicationSession(
							);

				_output = _h.createReply();
				IConnControllerApplicationSessionHelper.write(_output,_ret);
			}
			break;

		case 7: // IsetProperty
			try
			{
						// The property name is read as a narrow string and the value as a wide
						// string, in parameter order; IgetProperty writes values back as wide
						// strings to match.
						_server.IsetProperty(
							input.read_string(),
							input.read_wstring());

				_output = _h.createReply();
			}
			catch (INoRuntimeUpdateException _x0)
			{
				// IsetProperty may raise either of two user exceptions; each gets its own
				// exception reply and helper so the client can tell them apart.
				_output = _h.createExceptionReply();
				INoRuntimeUpdateExceptionHelper.write(_output, _x0);
			}
			catch (ICxServerError _x1)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x1);
			}
			break;

		case 8: // IsetPropertyValueAndType
			try
			{
						// The third argument is an IDL long, which read_long returns as a 32-bit
						// Java int for PropertyType.
						_server.IsetPropertyValueAndType(
							input.read_string(),
							input.read_wstring(),
							input.read_long());

				_output = _h.createReply();
			}
			catch (INoRuntimeUpdateException _x0)
			{
				_output = _h.createExceptionReply();
				INoRuntimeUpdateExceptionHelper.write(_output, _x0);
			}
			catch (ICxServerError _x1)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x1);
			}
			break;

		case 9: // IgetProperty
			try
			{
				String _ret = null;
				_ret = _server.IgetProperty(
							input.read_string());

				_output = _h.createReply();
				// The property value goes back as a wide string, matching how IsetProperty
				// receives values.
				_output.write_wstring(_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 10: // IdeleteProperty
			try
			{
						_server.IdeleteProperty(
							input.read_string());

				_output = _h.createReply();
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 11: // IgetInstanceQueueEnum
			try
			{
				IInstanceQueueEnumeration _ret = null;
						_ret = _server.IgetInstanceQueueEnum(
							);

				_output = _h.createReply();
				IInstanceQueueEnumerationHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 12: // IgetAllProperties
			try
			{
				ConnectorPropsDef[] _ret = null;
						// The single boolean argument is passed straight through as OnlyNames.
						_ret = _server.IgetAllProperties(
							input.read_boolean());

				_output = _h.createReply();
				ConnectorPropsDefArrayHelper.write(_output,_ret);
			}
			catch (ICxServerError _x0)
			{
				_output = _h.createExceptionReply();
				ICxServerErrorHelper.write(_output, _x0);
			}
			break;

		case 13: // IStart
			try
			{
						_server.IStart(
							);

				_output = _h.createReply();
			}
			catch (ICwServerException _x0)
			{
				// The start, stop, pause and resource operations report failures with
				// ICwServerException rather than ICxServerError.
				_output = _h.createExceptionReply();
				ICwServerExceptionHelper.write(_output, _x0);
			}
			break;

		case 14: // IStop
			try
			{
						_server.IStop(
							);

				_output = _h.createReply();
			}
			catch (ICwServerException _x0)
			{
				_output = _h.createExceptionReply();
				ICwServerExceptionHelper.write(_output, _x0);
			}
			break;

		case 15: // IPause
			try
			{
						_server.IPause(
							);

				_output = _h.createReply();
			}
			catch (ICwServerException _x0)
			{
				_output = _h.createExceptionReply();
				ICwServerExceptionHelper.write(_output, _x0);
			}
			break;

		case 16: // IgetAllResources
			try
			{
				IResource[] _ret = null;
						_ret = _server.IgetAllResources(
							);

				_output = _h.createReply();
				IResourceArrayHelper.write(_output,_ret);
			}
			catch (ICwServerException _x0)
			{
				_output = _h.createExceptionReply();
				ICwServerExceptionHelper.write(_output, _x0);
			}
			break;

		case 17: // IupdateResources
			try
			{
						// The helper decodes the whole IResource sequence from the request before
						// the servant is called.
						_server.IupdateResources(
							IResourceArrayHelper.read(input));

				_output = _h.createReply();
			}
			catch (ICwServerException _x0)
			{
				_output = _h.createExceptionReply();
				ICwServerExceptionHelper.write(_output, _x0);
			}
			break;

		default:
			// Reached only for an index outside 0 to 17, for example when the static method is
			// called directly with an unmapped id.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return _output;
	}

	/**
	 * Operations a concrete servant must supply; each is reached only through its matching case in
	 * the static _invoke.
	 */
	public abstract void IupdateResources(IResource[] ResourceList)
		throws ICwServerException;

	public abstract IResource[] IgetAllResources()
		throws ICwServerException;

	public abstract void IPause()
		throws ICwServerException;

	public abstract void IStop()
		throws ICwServerException;

	public abstract void IStart()
		throws ICwServerException;

	public abstract ConnectorPropsDef[] IgetAllProperties(boolean OnlyNames)
		throws ICxServerError;

	public abstract IInstanceQueueEnumeration IgetInstanceQueueEnum()
		throws ICxServerError;

	public abstract void IdeleteProperty(String PropertyName)
		throws ICxServerError;

	public abstract String IgetProperty(String PropertyName)
		throws ICxServerError;

	public abstract void IsetPropertyValueAndType(String PropertyName, String Value, int PropertyType)
		throws INoRuntimeUpdateException, ICxServerError;

	public abstract void IsetProperty(String PropertyName, String Value)
		throws INoRuntimeUpdateException, ICxServerError;

	public abstract IConnControllerApplicationSession IgetApplicationSession();

	public abstract IConnBOStatistics IgetBOStatistics(String boName, String verb)
		throws ICxServerError;

	public abstract IConnStatistics IgetStatistics()
		throws ICxServerError;

	public abstract IConnStatus IgetStatus()
		throws ICxServerError;

	public abstract IConnectorAgent IgetConnectorAgent()
		throws ICxServerError;

	public abstract void Ideactivate();

	public abstract void Iactivate()
		throws ICxServerError;
}
