/*
 * Server-side skeleton for a connection. The ORB passes each request to the instance _invoke,
 * which maps the operation name to an index through a static table and hands it to the static
 * _invoke. There the arguments are read, the abstract method that a subclass implements is called,
 * and the reply is written. For the three operations that declare ISQLException, that exception
 * becomes an exception reply.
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

public abstract class IconnectionPOA extends Servant
	implements InvokeHandler, IconnectionOperations
{
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:GalnoBex/Iconnection:1.0"};

	public Iconnection _this() {
		return IconnectionHelper.narrow(super._this_object());
	}

	public Iconnection _this(ORB orb) {
		return IconnectionHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Each entry is {interface slot, operation index}. Only slot 0 exists, and the index must
	 * match a case in the static _invoke.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("IexecuteSQL", new int[] {0, 0});
		_methods.put("Irelease", new int[] {0, 1});
		_methods.put("IgetNext", new int[] {0, 2});
		_methods.put("ImoreElements", new int[] {0, 3});
	};

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int[] m = (int[])_methods.get(opName);
		// Names not in the table, such as a misspelled operation, are rejected before the stream
		// is touched.
		if (m == null) {
			throw new BAD_OPERATION();
		}
		switch (m[0]) {
			case 0:  // Iconnection
				out = _invoke(this, m[1], in, rh);
				break;
			default:
				throw new BAD_OPERATION();
		}
		return out;
	}

	public static OutputStream _invoke(IconnectionOperations obj, 
				int index, InputStream in, ResponseHandler rh) 
	{
		OutputStream out = null;

		// Only IexecuteSQL reads an argument; the other three cases read nothing from the stream.
		switch (index) {
			case 3: { // ImoreElements
				try {
					boolean __result = obj.ImoreElements();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch (ISQLException h) {
					out = rh.createExceptionReply();
					ISQLExceptionHelper.write(out, h);
				}
				break;
			}
			case 2: { // IgetNext
				try {
					String[] __result = obj.IgetNext();
					out = rh.createReply();
					// The String array result is written through SQLResultsHelper, the marshaller
					// for that sequence type.
					SQLResultsHelper.write(out, __result);
				} catch (ISQLException h) {
					out = rh.createExceptionReply();
					ISQLExceptionHelper.write(out, h);
				}
				break;
			}
			case 1: { // Irelease
				// Irelease declares no user exception, so there is no try block, and any exception
				// thrown here leaves _invoke instead of becoming a reply.
				obj.Irelease();
				out = rh.createReply();
				break;
			}
			case 0: { // IexecuteSQL
				try {
					String _SQLQuery;
					_SQLQuery = in.read_string();
					obj.IexecuteSQL(_SQLQuery);
					out = rh.createReply();
				} catch (ISQLException h) {
					out = rh.createExceptionReply();
					ISQLExceptionHelper.write(out, h);
				}
				break;
			}
			default:
				throw new BAD_OPERATION();
		}
		return out;
	}

	// Methods corresponding to IDL operations
	public abstract void IexecuteSQL(String SQLQuery)
		throws ISQLException;
	public abstract void Irelease();
	public abstract String[] IgetNext()
		throws ISQLException;
	public abstract boolean ImoreElements()
		throws ISQLException;

}
