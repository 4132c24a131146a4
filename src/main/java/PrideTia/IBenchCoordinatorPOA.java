/*
 * Server-side skeleton that turns incoming IBenchCoordinator requests into calls on five abstract
 * operations. The instance _invoke maps the operation name through the static _methods table to a
 * group and index. The static _invoke reads that operation's arguments, calls it and creates a
 * normal reply, or an exception reply holding the ICwServerException. Other exceptions are not
 * caught here.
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

public abstract class IBenchCoordinatorPOA extends Servant
    implements InvokeHandler, IBenchCoordinatorOperations
{
    public IBenchCoordinator _this() {
        return IBenchCoordinatorHelper.narrow(super._this_object());
    }

    public IBenchCoordinator _this(ORB orb) {
        return IBenchCoordinatorHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the one-element ID array for any POA and object ID.
     */
    public String [] _all_interfaces(POA poa, byte [] objectID) {
        return __ids;
    }

    private static String [] __ids = {
        "IDL:PrideTia/IBenchCoordinator:1.0"
    };
    /**
     * Maps each operation name to {group, index}: only group 0 is dispatched, and the index must
     * match a case in the static _invoke. For example, "IBenchShut" maps to {0,2}, so case 2 runs.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("IsyncWithParticipants", new int[]{0,0});
        _methods.put("IsyncWithSampleProviders", new int[]{0,1});
        _methods.put("IBenchShut", new int[]{0,2});
        _methods.put("IunsyncWithParticipants", new int[]{0,3});
        _methods.put("IunsyncWithSampleProviders", new int[]{0,4});
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // Unrecognised names give null and are rejected with BAD_OPERATION before the input is
        // touched.
        int[] pos = (int[]) _methods.get(method);
        if (pos == null)
            throw new BAD_OPERATION();
        switch(pos[0]) {
            case 0:
                return _invoke(this, pos[1], input, handler);

            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Static and typed on IBenchCoordinatorOperations, so any implementation can use the decoding.
     * Each case reads its arguments in parameter order before the try block, so read errors escape
     * instead of becoming exception replies.
     */
    public static OutputStream _invoke(IBenchCoordinatorOperations self,
                                       int method, InputStream input, ResponseHandler handler) {
        OutputStream output;

        switch (method)
        {
            case 0:
                {
                    // Operations without parameters read nothing from the input stream.
                    try
                    {
                        self.IsyncWithParticipants();
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        // The exception reply is created first and the exception is then written
                        // into it; the same steps repeat in every case.
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            case 1:
                {
                    // The single boolean flag is the only argument of IsyncWithSampleProviders.
                    boolean isSampleProvider = input.read_boolean();
                    try
                    {
                        self.IsyncWithSampleProviders(isSampleProvider);
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            case 2:
                {
                    try
                    {
                        self.IBenchShut();
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            case 3:
                {
                    try
                    {
                        self.IunsyncWithParticipants();
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            case 4:
                {
                    // Samples must be read before providerName to match the parameter order of
                    // IunsyncWithSampleProviders.
                    double[] samples = doubleSeqHelper.read(input);
                    String providerName = input.read_string();
                    try
                    {
                        self.IunsyncWithSampleProviders(samples, providerName);
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            default:
                // Reached only for an index outside 0 to 4, such as a direct caller passing 5.
                throw new BAD_OPERATION();
        } // switch

        return output;
    } // _invoke

    public abstract void IunsyncWithSampleProviders (double[] samples, String providerName) throws PrideTia.ICwServerException;

    public abstract void IunsyncWithParticipants () throws PrideTia.ICwServerException;

    public abstract void IBenchShut () throws PrideTia.ICwServerException;

    public abstract void IsyncWithSampleProviders (boolean isSampleProvider) throws PrideTia.ICwServerException;

    public abstract void IsyncWithParticipants () throws PrideTia.ICwServerException;

} // class IBenchCoordinatorPOA
