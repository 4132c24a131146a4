/*
 * Server-side base for IScenarioStateEnumeration. The ORB calls _invoke with an operation name,
 * which is looked up in _methods and dispatched by index to the subclass's IhasMoreElements or
 * InextElement. The result, or a thrown ICxServerError, is then marshaled into the reply. _this
 * activates the servant and narrows the resulting reference.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IScenarioStateEnumerationPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IScenarioStateEnumerationOperations {

    public IScenarioStateEnumeration _this() {
        return IScenarioStateEnumerationHelper.narrow(super._this_object());
    }

    public IScenarioStateEnumeration _this(org.omg.CORBA.ORB orb) {
        return IScenarioStateEnumerationHelper.narrow(super._this_object(orb));
    }
    /**
     * Return the fully scoped Repository Ids of the interfaces that
     * the server implements.
     * @param poa The POA
     * @param objectId ID object of the object.
     * @return Return an array containing the Repository ids. 
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/IScenarioStateEnumeration:1.0"
    };

    /**
     * Maps each operation name to {group, index}, and names must match exactly. Only group 0
     * exists. For example, "InextElement" gives {0, 1}, which reaches case 1 of the static
     * _invoke.
     */
    private static Dictionary _methods = new Hashtable();
    static {
        _methods.put("IhasMoreElements", new int[] {0, 0});
        _methods.put("InextElement", new int[] {0, 1});
    }
    /**
     * Unknown operation names and unknown groups both end in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        int[] methodInfo = (int[])_methods.get(method);
        if(methodInfo == null)
            throw new BAD_OPERATION();
        switch(methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], input, handler);
            default:
                throw new BAD_OPERATION();
        }
    }
    /**
     * Static so that any IScenarioStateEnumerationOperations target can be dispatched. Neither
     * operation takes arguments, so input is never read.
     */
    public static OutputStream _invoke(IScenarioStateEnumerationOperations target, int method,
            InputStream input, ResponseHandler handler) {

        OutputStream out = null;

        switch (method) {

        case 0: {
            boolean ret = target.IhasMoreElements();
            out = handler.createReply();
            out.write_boolean(ret);
            return out;
        }

        case 1: {
            try {
                IScenarioState ret = target.InextElement();
                out = handler.createReply();
                IScenarioStateHelper.write(out, ret);
                return out;
            }
            catch(ICxServerError ex) {
                out = handler.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
                return out;
            }
        }

        default:
            throw new BAD_OPERATION();

        }
    }

    public abstract IScenarioState InextElement() throws ICxServerError;

    public abstract boolean IhasMoreElements();
} // class IScenarioStateEnumerationPOA
