/*
 * Server-side skeleton that turns incoming requests into calls on the session operations. _invoke
 * looks up the operation name in _methods to get a pair of numbers: the first must be 0 and the
 * second picks a case in the static _invoke. That method reads the arguments from the request
 * stream in declaration order, calls the target, and writes either a normal reply with the result
 * or an exception reply. Subclasses supply the nine abstract operations, and _this narrows
 * _this_object into a typed reference.
 */
package SydeFen;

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

public abstract class IInterchangeAccessSessionPOA
	extends Servant
	implements InvokeHandler, IInterchangeAccessSessionOperations {
	
	public IInterchangeAccessSession _this() {
	    return IInterchangeAccessSessionHelper.narrow(super._this_object());
	}

	public IInterchangeAccessSession _this(ORB orb) {
	    return IInterchangeAccessSessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Every POA and object id gets the same one-element list holding the session repository id.
	 */
	public String[] _all_interfaces(POA poa, byte[] oid) {
		return __ids;
	}

	private static String[] __ids = {"IDL:SydeFen/IInterchangeAccessSession:1.0"};

	/**
	 * Maps each operation name to {interface index, method index}; the method index is the case
	 * number in the static _invoke, so a new operation needs both an entry here and a matching
	 * case there. Every entry uses interface index 0.
	 */
	private static Dictionary _methods = new Hashtable();

	static {
		 _methods.put("setLocale", new int[] {0, 0});
		 _methods.put("IexecuteCollaboration", new int[] {0, 1});
		 _methods.put("IexecuteCollaborationExtFmt", new int[] {0, 2});
		 _methods.put("IcreateBusinessObjectWithVerb", new int[] {0, 3});
		 _methods.put("IcreateBusinessObjectArray", new int[] {0, 4});
		 _methods.put("IcreateBusinessObject", new int[] {0, 5});
		 _methods.put("IcreateBusinessObjectFrom", new int[] {0, 6});
		 _methods.put("IreleaseBusinessObject", new int[] {0, 7});
		 _methods.put("IreleaseBusinessObjectArray", new int[] {0, 8});
	}

	public OutputStream _invoke(String operation, InputStream input, ResponseHandler handler) {
		// The lookup uses exact, case-sensitive string keys, so a name such as "setlocale" yields
		// null and BAD_OPERATION.
		int[] target = (int[])_methods.get(operation);
		
		if (target == null) {
			throw new BAD_OPERATION();
		}
		
		switch (target[0]) {
			case 0:
				return _invoke(this, target[1], input, handler);
			default:
				throw new BAD_OPERATION();
		}
	}

    /**
     * Static and public so any IInterchangeAccessSessionOperations can be dispatched. method is
     * the second number from _methods; for example, "IcreateBusinessObject" maps to {0, 5} and
     * runs case 5.
     */
    public static OutputStream _invoke(IInterchangeAccessSessionOperations target, int method, InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        
        int _method = method;
        
		switch (_method) {
			case 0: {
				// Arguments must be read in the order and string kind the caller wrote them:
				// narrow strings with read_string, wide ones with read_wstring.
				target.setLocale(input.read_string());
				output = handler.createReply();
				break;
			}
			case 1: {
                try {
					// Java evaluates arguments left to right, so both names are read before the
					// business object, matching their order on the wire.
					IBusinessObject _result = target.IexecuteCollaboration(input.read_string(), input.read_string(), IBusinessObjectHelper.read(input));
                    output = handler.createReply();
					IBusinessObjectHelper.write(output, _result);
                }
                catch (IExecuteCollaborationError ex0) {
                    // A declared user exception becomes an exception reply carrying the encoded
                    // exception; any other exception is not caught and propagates out of _invoke.
                    output = handler.createExceptionReply();
                    IExecuteCollaborationErrorHelper.write(output, ex0);
                }
				break;
			}
			case 2: {
                try {
					// szSrc is the only wide-string argument, and the result is also written wide;
					// the names and the two format strings are narrow.
					String _result = target.IexecuteCollaborationExtFmt(input.read_string(), input.read_string(), input.read_wstring(), input.read_string(), input.read_string());
                    output = handler.createReply();
					output.write_wstring(_result);
                }
                catch (IExecuteCollaborationError ex0) {
                    output = handler.createExceptionReply();
                    IExecuteCollaborationErrorHelper.write(output, ex0);
                }
				break;
			}
			case 3: {
                try {
					IBusinessObject _result = target.IcreateBusinessObjectWithVerb(input.read_string(), input.read_string());
                    output = handler.createReply();
					IBusinessObjectHelper.write(output, _result);
                }
                catch (ICxAccessError ex0) {
                    output = handler.createExceptionReply();
                    ICxAccessErrorHelper.write(output, ex0);
                }
				break;
			}
			case 4: {
                try {
					// The array result and the array argument in case 8 go through
					// IBusinessObjectArrayHelper, not the single-object helper.
					IBusinessObjectArray _result = target.IcreateBusinessObjectArray(input.read_string());
                    output = handler.createReply();
					IBusinessObjectArrayHelper.write(output, _result);
                }
                catch (ICxAccessError ex0) {
                    output = handler.createExceptionReply();
                    ICxAccessErrorHelper.write(output, ex0);
                }
				break;
			}
			case 5: {
                try {
					IBusinessObject _result = target.IcreateBusinessObject(input.read_string());
                    output = handler.createReply();
					IBusinessObjectHelper.write(output, _result);
                }
                catch (ICxAccessError ex0) {
                    output = handler.createExceptionReply();
                    ICxAccessErrorHelper.write(output, ex0);
                }
				break;
			}
			case 6: {
                try {
					// The input text is read as a wide string and the format as a narrow one, in
					// the interface order szInput then szFormat.
					IBusinessObject _result = target.IcreateBusinessObjectFrom(input.read_wstring(), input.read_string());
                    output = handler.createReply();
					IBusinessObjectHelper.write(output, _result);
                }
                catch (ICxAccessError ex0) {
                    output = handler.createExceptionReply();
                    ICxAccessErrorHelper.write(output, ex0);
                }
				break;
			}
			case 7: {
				// The release calls return nothing and declare no user exception, so an empty
				// reply is created after the call returns.
				target.IreleaseBusinessObject(IBusinessObjectHelper.read(input));
				output = handler.createReply();
				break;
			}
			case 8: {
				target.IreleaseBusinessObjectArray(IBusinessObjectArrayHelper.read(input));
				output = handler.createReply();
				break;
			}
			default: {
				// With the current table, whose indexes run 0 to 8, this is reached only when the
				// static _invoke is called directly with another index.
				throw new BAD_OPERATION();
			}
		}
		
		return output;
	}

/**
 * Subclasses do the real work here; IInterchangeAccessSessionPOATie implements them by forwarding
 * to its delegate.
 */
public abstract void IreleaseBusinessObjectArray(IBusinessObjectArray h);
public abstract void IreleaseBusinessObject(IBusinessObject h);
public abstract IBusinessObject IcreateBusinessObjectFrom(String szInput, String szFormat) throws ICxAccessError; 
public abstract IBusinessObject IcreateBusinessObject(String szBOName) throws ICxAccessError;
public abstract IBusinessObjectArray IcreateBusinessObjectArray(String szBOName) throws ICxAccessError;
public abstract IBusinessObject IcreateBusinessObjectWithVerb(String szBOName, String szVerb) throws ICxAccessError;
public abstract String IexecuteCollaborationExtFmt(String collaborationName, String strVerb, String szSrc, String szInFormat, String szOutFormat) throws IExecuteCollaborationError;
public abstract IBusinessObject IexecuteCollaboration(String collaborationName, String strVerb, IBusinessObject hBO) throws IExecuteCollaborationError;

public abstract void setLocale(String localeName);

}
