/*
 * Server-side skeleton for IReposVerbEnum. The ORB calls _invoke with an operation name, which is
 * looked up in a static table and dispatched by index to the subclass's IhasMoreElements or
 * InextElement. The result, or an ICxServerError, is then marshalled into the reply. _this turns
 * the servant into a typed reference through the helper.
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

public abstract class IReposVerbEnumPOA extends Servant
        implements InvokeHandler, IReposVerbEnumOperations
{

    public IReposVerbEnum _this()
    {
        return IReposVerbEnumHelper.narrow(super._this_object());
    }

    public IReposVerbEnum _this(ORB orb)
    {
        return IReposVerbEnumHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids = {"IDL:PrideTia/IReposVerbEnum:1.0"};

    public abstract boolean IhasMoreElements();

    // operation name -> {interface index, operation index}
    private static Dictionary _methods = new Hashtable();

    static {
        // The first index is 0 for both entries because this servant carries a single interface;
        // the second index selects the case in the static _invoke.
        _methods.put("IhasMoreElements", new int[]{0, 0});
        _methods.put("InextElement", new int[]{0, 1});
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        int[] ids = (int[]) _methods.get(method);
        // An operation name missing from the table raises BAD_OPERATION back to the caller.
        if (ids == null)
            throw new BAD_OPERATION();
        switch (ids[0]) {
            case 0:
                return _invoke(this, ids[1], input, handler);

        }
        throw new BAD_OPERATION();
    }

    /**
     * Static, so a tie or any other IReposVerbEnumOperations target can reuse the same dispatch.
     * Neither operation reads arguments from input.
     */
    public static OutputStream _invoke(IReposVerbEnumOperations target,
                                       int index,
                                       InputStream input,
                                       ResponseHandler handler)
    {
        OutputStream out = null;
        switch (index) {
            case 0: {

                boolean result = target.IhasMoreElements();
                out = handler.createReply();
                out.write_boolean(result);
                break;
            }

            case 1: {

                IReposBusObjSpecVerb result = null;
                try {

                    result = target.InextElement();
                    out = handler.createReply();
                    IReposBusObjSpecVerbHelper.write(out, result);
                }
                catch (ICxServerError ex) {
                    // The declared user exception becomes an exception reply carrying the
                    // marshalled ICxServerError, rather than escaping to the ORB.
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;
            }

            default:
                throw new BAD_OPERATION();

        } // switch

        return out;
    } // _invoke

    public abstract IReposBusObjSpecVerb InextElement()
            throws ICxServerError;
} // class IReposVerbEnumPOA
