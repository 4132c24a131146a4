/*
 * Abstract server skeleton for IConnBOStatistics. The ORB hands _invoke an operation name,
 * _methods maps that name to an upcall type and an index, and the static _invoke calls the
 * matching servant method and writes its result into a fresh reply. All three operations are IDL
 * attributes, so they arrive under _get_ names and read nothing from the request stream.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IConnBOStatisticsPOA extends Servant implements InvokeHandler, IConnBOStatisticsOperations {


	public IConnBOStatistics _this() {
		return IConnBOStatisticsHelper.narrow(super._this_object());
	}

	public IConnBOStatistics _this(ORB orb) {
		return IConnBOStatisticsHelper.narrow(super._this_object(orb));
	}

	public String [] _all_interfaces(POA poa, byte [] objectId) {
		return __ids;
	}

	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		int [] methodInfo = (int []) _methods.get(method);
		// A name missing from _methods gets BAD_OPERATION; no _set_ names are registered, so these
		// attributes cannot be written.
		if (methodInfo == null) throw new BAD_OPERATION();

		switch (methodInfo[0]) {
			// object methods
			case 0:		return _invoke(this, methodInfo[1], in, handler);

			default:	throw new BAD_OPERATION();
		}
	}

	/**
	 * Static and typed on the operations interface, so any implementation can serve the upcall.
	 * For example, "_get_totalSubscribers" maps to {0, 2}, case 2 calls totalSubscribers(), and
	 * write_long sends it as a 32-bit IDL long.
	 */
	public static OutputStream _invoke(IConnBOStatisticsOperations servant, int method, InputStream in, ResponseHandler handler) {

		OutputStream out = null;

		switch (method) {
			case 0: { // name()

				String $result = servant.name();
				out = handler.createReply();
				out.write_string($result);
				break;
			}

			case 1: { // version()

				String $result = servant.version();
				out = handler.createReply();
				out.write_string($result);
				break;
			}

			case 2: { // totalSubscribers()

				int $result = servant.totalSubscribers();
				out = handler.createReply();
				out.write_long($result);
				break;
			}

			default:
				throw new BAD_OPERATION();
		}

		return out;
	}

	/**
	 * _all_interfaces returns this list whatever the POA or object id.
	 */
	private static String [] __ids = { "IDL:PrideTia/IConnBOStatistics:1.0" };

	private static Dictionary _methods = new Hashtable();

	static {
		// hashtable values: <upcall type>, <upcall method_id>
		// upcall type 0 = object

		_methods.put("_get_name", new int[] {0, 0});
		_methods.put("_get_version", new int[] {0, 1});
		_methods.put("_get_totalSubscribers", new int[] {0, 2});
	}

	public abstract int totalSubscribers();

	public abstract String version();

	public abstract String name();
}
