/*
 * Receives IConnController requests and dispatches each to an implementation of
 * IConnControllerOperations. The instance _invoke looks the operation name up in _methods and
 * hands the numeric index to the static _invoke. That method reads the arguments from the request
 * stream in declared order, calls the target, and writes the result, holder values or declared
 * exception into a reply. The static form accepts any IConnControllerOperations target, not only
 * this servant. Subclasses supply the operations directly or through IConnControllerPOATie.
 */
package PrideTia;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public abstract class IConnControllerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IConnControllerOperations
{
	public IConnController _this() {
		// Converts the Servant base's generic reference into an IConnController through the
		// helper's checked narrow.
		return IConnControllerHelper.narrow(super._this_object());
	}

	public IConnController _this(org.omg.CORBA.ORB orb) {
		return IConnControllerHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
			byte[] objectId) {
		// The same single repository id is returned whatever POA or object id is given.
		return __ids;
	}

	private static String[] __ids = { "IDL:PrideTia/IConnController:1.0" };

	/**
	 * Maps each operation name to {0, index}. The first element selects the dispatch group tested
	 * in _invoke, and the second is the case label in the static _invoke, so a new operation needs
	 * an entry here and a matching case below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static {
		_methods.put("IlogMsg", new int[] {
				0, 0 });
		_methods.put("IlogMsgWithSeverity", new int[] {
				0, 1 });
		_methods.put("IdeliverBusObj", new int[] {
				0, 2 });
		_methods.put("IgetStatus", new int[] {
				0, 3 });
		_methods.put("IconsumeSync", new int[] {
				0, 4 });
		_methods.put("IgetCollabNames", new int[] {
				0, 5 });
		_methods.put("IsetAgentDomainState", new int[] {
				0, 6 });
		_methods.put("IsetAppDomainState", new int[] {
				0, 7 });
		_methods.put("IgetAllSubscriptions", new int[] {
				0, 8 });
		_methods.put("ImaintainControllerConnection", new int[] {
				0, 9 });
		_methods.put("IkeepAliveConnection", new int[] {
				0, 10 });
		_methods.put("IpostPassPhrase", new int[] {
				0, 11 });
		_methods.put("IgetAllSerializedSpecs", new int[] {
				0, 12 });
		_methods.put("IgetAllAttributes", new int[] {
				0, 13 });
		_methods.put("IgetDeltaSupportForAgentBOs", new int[] {
				0, 14 });
		_methods.put("IgetAllResourceInfo", new int[] {
				0, 15 });
		_methods.put("IgetBenchAdmin", new int[] {
				0, 16 });
		_methods.put("IgetBenchProperties", new int[] {
				0, 17 });
		_methods.put("ItraceInMaster", new int[] {
				0, 18 });
		_methods.put("IgetMasterConnStatus", new int[] {
				0, 19 });
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _is,
			org.omg.CORBA.portable.ResponseHandler _rh) {
		// For example, the name IgetStatus yields {0, 3}; group 0 sends it to the static _invoke,
		// where case 3 runs. A name missing from the table throws BAD_OPERATION.
		int[] _methodInfo = (int[]) _methods.get(method);

		if (_methodInfo == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		else {
			switch (_methodInfo[0]) {
			case 0:
				return _invoke(this, _methodInfo[1], _is, _rh);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}

	public static org.omg.CORBA.portable.OutputStream _invoke(
			IConnControllerOperations target, int method,
			org.omg.CORBA.portable.InputStream _is,
			org.omg.CORBA.portable.ResponseHandler _rh) {
		// The oneway cases never call createReply, so _os stays null and null is returned for
		// them.
		org.omg.CORBA.portable.OutputStream _os = null;
		switch (method) {
		case 0:
			// oneway: no reply
			target.IlogMsg(_is.read_wstring());
			break;

		case 1:
			// oneway: no reply
			target.IlogMsgWithSeverity(_is.read_wstring(), _is.read_long());
			break;

		case 2: {
			int _result = target.IdeliverBusObj(
					byteArrayHelper.read(_is), _is.read_string());
			_os = _rh.createReply();
			_os.write_long(_result);
			break;
		}

		case 3: {
			// The holder starts at 0; the target is expected to fill status.value, which is the
			// only reply content, so 0 is sent if it is left untouched.
			IntHolder status = new IntHolder();
			target.IgetStatus(status);
			_os = _rh.createReply();
			_os.write_long(status.value);
			break;
		}

		case 4: {
			String collaborationName = _is.read_string();
			// These are inout parameters. Each holder is primed with the incoming value, may be
			// replaced by the target, and both are written back in the same order after the call.
			byteArrayHolder boData = new byteArrayHolder();
			boData.value = byteArrayHelper.read(_is);
			StringHolder returnStatus = new StringHolder();
			returnStatus.value = _is.read_wstring();
			target.IconsumeSync(collaborationName, boData, returnStatus);
			_os = _rh.createReply();
			byteArrayHelper.write(_os, boData.value);
			_os.write_wstring(returnStatus.value);
			break;
		}

		case 5: {
			String[] _result = target.IgetCollabNames();
			_os = _rh.createReply();
			stringSeqHelper.write(_os, _result);
			break;
		}

		case 6:
			target.IsetAgentDomainState(_is.read_long());
			// Operations with no result still get an empty reply; only cases 0, 1 and 18 skip it.
			_os = _rh.createReply();
			break;

		case 7:
			target.IsetAppDomainState(_is.read_long());
			_os = _rh.createReply();
			break;

		case 8: {
			ConnectorSubInfo _result[] = target.IgetAllSubscriptions();
			_os = _rh.createReply();
			ConnectorSubInfoArrayHelper.write(_os, _result);
			break;
		}

		case 9:
			// Only the declared user exception becomes an exception reply; any other exception
			// escapes _invoke.
			try {
				target.ImaintainControllerConnection(_is.read_long());
				_os = _rh.createReply();
			} catch (ICxServerError _ex) {
				_os = _rh.createExceptionReply();
				ICxServerErrorHelper.write(_os, _ex);
			}
			break;

		case 10:
			target.IkeepAliveConnection();
			_os = _rh.createReply();
			break;

		case 11:
			try {
				target.IpostPassPhrase(_is.read_string());
				_os = _rh.createReply();
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 12:
			try {
				String _result[] = target.IgetAllSerializedSpecs();
				_os = _rh.createReply();
				// The names are written as wide strings with WStringArrayHelper, while
				// IgetCollabNames uses stringSeqHelper.
				WStringArrayHelper.write(_os, _result);
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 13:
			try {
				ConnectorPropsDef _result[] = target.IgetAllAttributes(_is.read_string());
				_os = _rh.createReply();
				ConnectorPropsDefArrayHelper.write(_os, _result);
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 14: {
			ConnectorPropsDef _result[] = target.IgetDeltaSupportForAgentBOs();
			_os = _rh.createReply();
			ConnectorPropsDefArrayHelper.write(_os, _result);
			break;
		}

		case 15:
			try {
				IResource _result[] = target.IgetAllResourceInfo();
				_os = _rh.createReply();
				IResourceArrayHelper.write(_os, _result);
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 16:
			try {
				IBenchAdmin _result = target.IgetBenchAdmin();
				_os = _rh.createReply();
				IBenchAdminHelper.write(_os, _result);
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 17:
			try {
				BenchProperty _result[] = target.IgetBenchProperties();
				_os = _rh.createReply();
				BenchPropertySeqHelper.write(_os, _result);
			} catch (ICwServerException _ex) {
				_os = _rh.createExceptionReply();
				ICwServerExceptionHelper.write(_os, _ex);
			}
			break;

		case 18:
			// oneway: no reply
			target.ItraceInMaster(_is.read_string(),
					_is.read_wstring(), _is.read_string());
			break;

		case 19: {
			int _result = target.IgetMasterConnStatus();
			_os = _rh.createReply();
			_os.write_long(_result);
			break;
		}

		default:
			// Reached only if _methods holds an index with no case here.
			throw new org.omg.CORBA.BAD_OPERATION();
		} // switch
		return _os;
	} // _invoke

	/**
	 * These abstract declarations repeat the operations interface; a concrete servant must
	 * implement all twenty.
	 */
	public abstract int IgetMasterConnStatus();

	public abstract void ItraceInMaster(String indent, String operation, String traceData);

	public abstract BenchProperty[] IgetBenchProperties() throws ICwServerException;

	public abstract IBenchAdmin IgetBenchAdmin() throws ICwServerException;

	public abstract IResource[] IgetAllResourceInfo() throws ICwServerException;

	public abstract ConnectorPropsDef[] IgetDeltaSupportForAgentBOs();

	public abstract ConnectorPropsDef[] IgetAllAttributes(String collabName) throws ICwServerException;

	public abstract String[] IgetAllSerializedSpecs() throws ICwServerException;

	public abstract void IpostPassPhrase(String PassPhrase) throws ICwServerException;

	public abstract void IkeepAliveConnection();

	public abstract void ImaintainControllerConnection(int dlvryTrannType) throws ICxServerError;

	public abstract ConnectorSubInfo[] IgetAllSubscriptions();

	public abstract void IsetAppDomainState(int domainstate);

	public abstract void IsetAgentDomainState(int domainstate);

	public abstract String[] IgetCollabNames();

	public abstract void IconsumeSync(String collaborationName, byteArrayHolder boData, StringHolder returnStatus);

	public abstract void IgetStatus(IntHolder status);

	public abstract int IdeliverBusObj(byte[] bobjRaw, String verb);

	public abstract void IlogMsgWithSeverity(String msg, int severity);

	public abstract void IlogMsg(String msg);

}
