/*
 * Server-side base for IReposMercatorMapDefinition: a concrete servant subclasses it and
 * implements the abstract operations, and the ORB delivers each request to _invoke by operation
 * name. The instance _invoke looks the name up in _methods to get a {group, index} pair, then
 * hands group 0 to the static _invoke. The static _invoke reads the arguments from the request
 * stream, calls the operation and writes one of two replies: a normal reply holding any result, or
 * an exception reply for the declared exception. The _this methods turn the activated servant back
 * into a typed reference through the helper.
 */
package PrideTia;

/**
 * Interface definition: IReposMercatorMapDefinition
 */
public abstract class IReposMercatorMapDefinitionPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposMercatorMapDefinitionOperations
{

	/**
	 * _this_object yields the servant's object reference; the helper's checked narrow then returns
	 * it typed, wrapping it in a stub when it is not already an IReposMercatorMapDefinition.
	 */
	public PrideTia.IReposMercatorMapDefinition _this()
	{
		return PrideTia.IReposMercatorMapDefinitionHelper.narrow(super._this_object());
	}

	public PrideTia.IReposMercatorMapDefinition _this(org.omg.CORBA.ORB orb)
	{
		// Same as the no-argument form, but the reference is obtained through the given ORB.
		return PrideTia.IReposMercatorMapDefinitionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the names of all the interfaces this servant "implements"
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Returns the shared static array itself on every call, so a caller that modifies it
		// changes it for this whole class.
		return __ids;
	}

	/**
	 * This single repository id has to equal the helper's id() for type checks against this
	 * servant to succeed.
	 */
	private static String[] __ids =
	{
		"IDL:PrideTia/IReposMercatorMapDefinition:1.0"
	};

	/**
	 * Maps an operation name to int[]{group, index}; the group picks the dispatcher (only 0
	 * exists) and the index picks the case in the static _invoke. The table is filled only in the
	 * static block below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static
	{
        	// Each index must equal its case label in the static _invoke; for example "IgetStatus"
        	// maps to {0,7}, which reaches case 7, reads no arguments and replies with write_long.
        	// A new operation needs both an entry here and a matching case.
        	_methods.put("IsetInstanceAttributes", new int[] {0,0});
		_methods.put("IgetInstanceAttributes", new int[] {0,1});
		_methods.put("IsetName", new int[] {0,2});
		_methods.put("IgetName", new int[] {0,3});
		_methods.put("IsetPathToMercMap", new int[] {0,4});
		_methods.put("IgetPathToMercMap", new int[] {0,5});
		_methods.put("IsetStatus", new int[] {0,6});
		_methods.put("IgetStatus", new int[] {0,7});
		_methods.put("IsetAuditOpt", new int[] {0,8});
		_methods.put("IgetAuditOpt", new int[] {0,9});
		_methods.put("IsetSrcOverride", new int[] {0,10});
		_methods.put("IgetSrcOverride", new int[] {0,11});
		_methods.put("IsetDestOverride", new int[] {0,12});
		_methods.put("IgetDestOverride", new int[] {0,13});
		_methods.put("IsetOutputOpt", new int[] {0,14});
		_methods.put("IgetOutputOpt", new int[] {0,15});
		_methods.put("IsetInputOpt", new int[] {0,16});
		_methods.put("IgetInputOpt", new int[] {0,17});
		_methods.put("IsetTraceOpt", new int[] {0,18});
		_methods.put("IgetTraceOpt", new int[] {0,19});
		_methods.put("IsetODBCDataSrc", new int[] {0,20});
		_methods.put("IgetODBCDataSrc", new int[] {0,21});
		_methods.put("IsetODBCUserName", new int[] {0,22});
		_methods.put("IgetODBCUserName", new int[] {0,23});
		_methods.put("IsetODBCPassword", new int[] {0,24});
		_methods.put("IgetODBCPassword", new int[] {0,25});
		_methods.put("IsetSrcBusObj", new int[] {0,26});
		_methods.put("IgetSrcBusObj", new int[] {0,27});
		_methods.put("IsetDestBusObj", new int[] {0,28});
		_methods.put("IgetDestBusObj", new int[] {0,29});
		_methods.put("IsetConsumeFailSupported", new int[] {0,30});
		_methods.put("IgetConsumeFailSupported", new int[] {0,31});
		_methods.put("IsetIsConfigured", new int[] {0,32});
		_methods.put("IgetIsConfigured", new int[] {0,33});
		_methods.put("Isave", new int[] {0,34});
		_methods.put("IsaveInsert", new int[] {0,35});
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
	{
            org.omg.CORBA.portable.OutputStream result = null;
            // An unknown operation name finds no entry and fails with BAD_OPERATION before any
            // argument is read.
            int[] methodId = (int[])_methods.get(method);
		if(methodId == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		// Every table entry has group 0, so the default branch is reached only if a table entry
		// carries another group.
		switch(methodId[0])
		{
		case 0 :
			result = _invoke(this, methodId[1], input, handler);
			break;
		default :
        		throw new org.omg.CORBA.BAD_OPERATION();
		}
		return result;
	}



	/**
	 * Static and typed on the Operations interface, so any implementation of that interface can be
	 * dispatched through it, not just a subclass of this class.
	 */
	static public org.omg.CORBA.portable.OutputStream _invoke(PrideTia.IReposMercatorMapDefinitionOperations _obj, 
		int methodIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		switch(methodIndex)
		{
		case 0 : // IsetInstanceAttributes
		{
			// Arguments are read before the try, so a failure while unmarshalling propagates to
			// the ORB instead of becoming an ICxServerError reply.
			PrideTia.MercatorMapInstanceAttributes mapData = PrideTia.MercatorMapInstanceAttributesHelper.read(in);
			try
			{
				_obj.IsetInstanceAttributes(mapData);
				// The reply is created only after the operation returns, so each request gets
				// exactly one reply: normal on success, or an exception reply from the catch.
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				// Only the declared ICxServerError is caught and marshalled by its helper; runtime
				// exceptions from the servant propagate unchanged.
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 1 : // IgetInstanceAttributes
		{
			try
			{
				PrideTia.MercatorMapInstanceAttributes result = _obj.IgetInstanceAttributes();
				out = rh.createReply();
				// The result is written after createReply; if IgetInstanceAttributes throws first,
				// control goes to the catch and no normal reply is started.
				PrideTia.MercatorMapInstanceAttributesHelper.write(out, result);
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}
		case 2 : // IsetName
		{
			java.lang.String name = in.read_string();
			try
			{
				_obj.IsetName(name);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 3 : // IgetName
		{
			// Getters that declare no exception have no try block, so anything they throw
			// propagates to the ORB.
			java.lang.String result = _obj.IgetName();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 4 : // IsetPathToMercMap
		{
			java.lang.String path = in.read_string();
			try
			{
				_obj.IsetPathToMercMap(path);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 5 : // IgetPathToMercMap
		{
			java.lang.String result = _obj.IgetPathToMercMap();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 6 : // IsetStatus
		{
			// IDL long maps to the 32-bit Java int, so read_long here and write_long in case 7
			// carry the whole int range.
			int status = in.read_long();
			try
			{
				_obj.IsetStatus(status);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 7 : // IgetStatus
		{
			int result = _obj.IgetStatus();
			out = rh.createReply();
			out.write_long(result);
			break;
		}

		case 8 : // IsetAuditOpt
		{
			java.lang.String auditOpt = in.read_string();
			try
			{
				_obj.IsetAuditOpt(auditOpt);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 9 : // IgetAuditOpt
		{
			java.lang.String result = _obj.IgetAuditOpt();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 10 : // IsetSrcOverride
		{
			java.lang.String srcOverride = in.read_string();
			try
			{
				_obj.IsetSrcOverride(srcOverride);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 11 : // IgetSrcOverride
		{
			java.lang.String result = _obj.IgetSrcOverride();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 12 : // IsetDestOverride
		{
			java.lang.String destOverride = in.read_string();
			try
			{
				_obj.IsetDestOverride(destOverride);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 13 : // IgetDestOverride
		{
			java.lang.String result = _obj.IgetDestOverride();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 14 : // IsetOutputOpt
		{
			java.lang.String outputOpt = in.read_string();
			try
			{
				_obj.IsetOutputOpt(outputOpt);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 15 : // IgetOutputOpt
		{
			java.lang.String result = _obj.IgetOutputOpt();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 16 : // IsetInputOpt
		{
			java.lang.String inputOpt = in.read_string();
			try
			{
				_obj.IsetInputOpt(inputOpt);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 17 : // IgetInputOpt
		{
			java.lang.String result = _obj.IgetInputOpt();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 18 : // IsetTraceOpt
		{
			java.lang.String traceOpt = in.read_string();
			try
			{
				_obj.IsetTraceOpt(traceOpt);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 19 : // IgetTraceOpt
		{
			java.lang.String result = _obj.IgetTraceOpt();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 20 : // IsetODBCDataSrc
		{
			java.lang.String odbcDataSrc = in.read_string();
			try
			{
				_obj.IsetODBCDataSrc(odbcDataSrc);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 21 : // IgetODBCDataSrc
		{
			java.lang.String result = _obj.IgetODBCDataSrc();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 22 : // IsetODBCUserName
		{
			java.lang.String odbcUserName = in.read_string();
			try
			{
				_obj.IsetODBCUserName(odbcUserName);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 23 : // IgetODBCUserName
		{
			java.lang.String result = _obj.IgetODBCUserName();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 24 : // IsetODBCPassword
		{
			java.lang.String odbcPassword = in.read_string();
			try
			{
				// The password arrives as a plain string from the request stream and is handed to
				// the servant as is.
				_obj.IsetODBCPassword(odbcPassword);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 25 : // IgetODBCPassword
		{
			java.lang.String result = _obj.IgetODBCPassword();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 26 : // IsetSrcBusObj
		{
			java.lang.String srcBusObj = in.read_string();
			try
			{
				_obj.IsetSrcBusObj(srcBusObj);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 27 : // IgetSrcBusObj
		{
			java.lang.String result = _obj.IgetSrcBusObj();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 28 : // IsetDestBusObj
		{
			java.lang.String destBusObj = in.read_string();
			try
			{
				_obj.IsetDestBusObj(destBusObj);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 29 : // IgetDestBusObj
		{
			java.lang.String result = _obj.IgetDestBusObj();
			out = rh.createReply();
			out.write_string(result);
			break;
		}

		case 30 : // IsetConsumeFailSupported
		{
			// Boolean arguments and results use read_boolean and write_boolean, the same as in
			// cases 31, 32, 33 and 35.
			boolean consumeFailSupported = in.read_boolean();
			try
			{
				_obj.IsetConsumeFailSupported(consumeFailSupported);
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 31 : // IgetConsumeFailSupported
		{
			boolean result = _obj.IgetConsumeFailSupported();
			out = rh.createReply();
			out.write_boolean(result);
			break;
		}

		case 32 : // IsetIsConfigured
		{
			boolean isConfigured = in.read_boolean();
			// IsetIsConfigured declares no exception, so this case has no catch and the reply is
			// created only after the call returns.
			_obj.IsetIsConfigured(isConfigured);
			out = rh.createReply();
			break;
		}

		case 33 : // IgetIsConfigured
		{
			boolean result = _obj.IgetIsConfigured();
			out = rh.createReply();
			out.write_boolean(result);
			break;
		}

		case 34 : // Isave
		{
			try
			{
				// Isave takes no arguments, so nothing is read from the input stream before the
				// call.
				_obj.Isave();
				out = rh.createReply();
			}
			catch( PrideTia.ICxServerError ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICxServerErrorHelper.write(out, ex);
	 		}
			break;
		}

		case 35 : // IsaveInsert
		{
			// IsaveInsert is the only operation whose declared exception is ICwServerException, so
			// its catch and marshalling use that type's helper.
			boolean Iinsert = in.read_boolean();
			try
			{
				_obj.IsaveInsert(Iinsert);
				out = rh.createReply();
			}
			catch( PrideTia.ICwServerException ex )
			{
				out = rh.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(out, ex);
	 		}
			break;
		}

		default :
        		// Reached only for an index outside 0 to 35, which is possible only when this
        		// static method is called directly, because the table holds only those indices.
        		throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}

	/**
	 * These abstract redeclarations repeat the Operations methods with the same signatures, so a
	 * concrete servant must implement every one, including the exception each declares.
	 */
	public abstract void IsaveInsert(boolean Iinsert) throws PrideTia.ICwServerException;

	public abstract void Isave() throws PrideTia.ICxServerError;

	public abstract boolean IgetIsConfigured();

	public abstract void IsetIsConfigured(boolean isConfigured);

	public abstract boolean IgetConsumeFailSupported();

	public abstract void IsetConsumeFailSupported(boolean consumeFailSupported) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetDestBusObj();

	public abstract void IsetDestBusObj(java.lang.String destBusObj) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetSrcBusObj();

	public abstract void IsetSrcBusObj(java.lang.String srcBusObj) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetODBCPassword();

	public abstract void IsetODBCPassword(java.lang.String odbcPassword) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetODBCUserName();

	public abstract void IsetODBCUserName(java.lang.String odbcUserName) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetODBCDataSrc();

	public abstract void IsetODBCDataSrc(java.lang.String odbcDataSrc) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetTraceOpt();

	public abstract void IsetTraceOpt(java.lang.String traceOpt) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetInputOpt();

	public abstract void IsetInputOpt(java.lang.String inputOpt) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetOutputOpt();

	public abstract void IsetOutputOpt(java.lang.String outputOpt) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetDestOverride();

	public abstract void IsetDestOverride(java.lang.String destOverride) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetSrcOverride();

	public abstract void IsetSrcOverride(java.lang.String srcOverride) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetAuditOpt();

	public abstract void IsetAuditOpt(java.lang.String auditOpt) throws PrideTia.ICxServerError;

	public abstract int IgetStatus();

	public abstract void IsetStatus(int status) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetPathToMercMap();

	public abstract void IsetPathToMercMap(java.lang.String path) throws PrideTia.ICxServerError;

	public abstract java.lang.String IgetName();

	public abstract void IsetName(java.lang.String name) throws PrideTia.ICxServerError;

	/**
	 * The argument and result types have their own helpers, which the cases for indices 0 and 1
	 * use for marshalling.
	 */
	public abstract PrideTia.MercatorMapInstanceAttributes IgetInstanceAttributes() throws PrideTia.ICxServerError;

	public abstract void IsetInstanceAttributes(PrideTia.MercatorMapInstanceAttributes mapData) throws PrideTia.ICxServerError;
}
