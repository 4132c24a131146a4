/*
 * Server-side skeleton for the test driver. The instance _invoke finds the operation's index in a
 * static table, and the static _invoke reads the string argument, calls the subclass's
 * implementation and builds the reply. ItIuseTestModule's IGenericDriverException is written as an
 * exception reply, and ItIinvokeMethod returns its string result in a normal reply.
 */
package GalnoBex;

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

public abstract class ItIProcessTestDriverPOA extends Servant
	implements InvokeHandler, ItIProcessTestDriverOperations
{
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:GalnoBex/ItIProcessTestDriver:1.0"};

	public ItIProcessTestDriver _this() {
		return ItIProcessTestDriverHelper.narrow(super._this_object());
	}

	public ItIProcessTestDriver _this(ORB orb) {
		return ItIProcessTestDriverHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Maps each name to {interface slot, operation index}; "ItIinvokeMethod" gives {0, 1}, which
	 * selects case 1 below.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("ItIuseTestModule", new int[] {0, 0});
		_methods.put("ItIinvokeMethod", new int[] {0, 1});
	};

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int[] m = (int[])_methods.get(opName);
		if (m == null) {
			throw new BAD_OPERATION();
		}
		switch (m[0]) {
			case 0:  // ItIProcessTestDriver
				out = _invoke(this, m[1], in, rh);
				break;
			default:
				throw new BAD_OPERATION();
		}
		return out;
	}

	public static OutputStream _invoke(ItIProcessTestDriverOperations obj, 
				int index, InputStream in, ResponseHandler rh) 
	{
		OutputStream out = null;

		switch (index) {
			// No user exception is declared, so nothing is caught, and an exception from the
			// implementation propagates out of _invoke.
			case 1: { // ItIinvokeMethod
				String _signature;
				_signature = in.read_string();
				String __result = obj.ItIinvokeMethod(_signature);
				out = rh.createReply();
				out.write_string(__result);
				break;
			}
			case 0: { // ItIuseTestModule
				try {
					String _module;
					_module = in.read_string();
					// If the call throws IGenericDriverException, the normal reply is never
					// created and an exception reply is built instead.
					obj.ItIuseTestModule(_module);
					out = rh.createReply();
				} catch (IGenericDriverException h) {
					out = rh.createExceptionReply();
					IGenericDriverExceptionHelper.write(out, h);
				}
				break;
			}
			default:
				// An index with no case, which only a table entry without a matching case could
				// produce, is rejected with BAD_OPERATION.
				throw new BAD_OPERATION();
		}
		return out;
	}

	// Methods corresponding to IDL operations
	public abstract void ItIuseTestModule(String module)
		throws IGenericDriverException;
	public abstract String ItIinvokeMethod(String signature);

}
