/*
 * Server-side dispatch for IMonitorManager. _invoke looks the operation name up in _methods, and
 * the static _invoke reads that operation's arguments, calls the abstract method on the given
 * implementation and writes either the result or an ICwServerException into the reply. A subclass
 * supplies IpollMonitors and IgetAllMonitorNames.
 */
package PrideTia;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IMonitorManagerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IMonitorManagerOperations
{
	public IMonitorManager _this()
	{
		return IMonitorManagerHelper.narrow(super._this_object());
	}
	public IMonitorManager _this(org.omg.CORBA.ORB orb)
	{
		return IMonitorManagerHelper.narrow(super._this_object(orb));
	}
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IMonitorManager:1.0"
	};
	/**
	 * Maps each operation name to {group, index}; each index must match a case label in the static
	 * _invoke.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static {
		_methods.put("IpollMonitors", new int[] { 0, 0 });
		_methods.put("IgetAllMonitorNames", new int[] { 0, 1 });
	}

	public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
	{
		OutputStream out = null;
		java.lang.Object _so = _methods.get($method);
		// Unknown names fail with BAD_OPERATION before any argument is read.
		if (_so == null)
			throw new BAD_OPERATION();
		int[] _si = (int[])_so;
		switch (_si[0]) {
		case 0:
			out = _invoke(this, _si[1], in, $rh);
			break;
		default:
			throw new BAD_OPERATION();
		}

		return out;
	}

	public static OutputStream _invoke(IMonitorManagerOperations _self, int _method_id,
		InputStream in, ResponseHandler $rh)
	{
		OutputStream out = null;

		String _arg00;
		String _arg01;
		PrideTia.MonitorValue[] _result0;
		PrideTia.RequiredMonitorNames[] _arg02;
		PrideTia.MonitorNamesTree _result1;

		switch (_method_id) {
		case 0: // IpollMonitors
			try {
				// Reads memberName, then memberType, then the requested-names sequence, which is
				// the order the client writes them.
				_arg00 = in.read_string();
				_arg01 = in.read_string();
				_arg02 = PrideTia.RequiredMonitorNamesSeqHelper.read(in);
				_result0 = _self.IpollMonitors(_arg00, _arg01, _arg02);
				out = $rh.createReply();
				PrideTia.MonitorValueSeqHelper.write(out, _result0);
				break;
			} catch (PrideTia.ICwServerException ex) {
				// An ICwServerException from IpollMonitors is sent as an exception reply instead
				// of a result.
				out = $rh.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(out, ex);
			}
			break;
		case 1: // IgetAllMonitorNames
			// IgetAllMonitorNames takes no arguments and declares no exception, so nothing is read
			// and there is no try block.
			_result1 = _self.IgetAllMonitorNames();
			out = $rh.createReply();
			PrideTia.MonitorNamesTreeHelper.write(out, _result1);
			break;
		default:
			throw new BAD_OPERATION();
		}

		return out;
	} // _invoke

	public abstract PrideTia.MonitorValue[] IpollMonitors(java.lang.String memberName,
		java.lang.String memberType, PrideTia.RequiredMonitorNames[] requestedMonitorNames)
		throws PrideTia.ICwServerException;
	public abstract PrideTia.MonitorNamesTree IgetAllMonitorNames();
} // class IMonitorManagerPOA
