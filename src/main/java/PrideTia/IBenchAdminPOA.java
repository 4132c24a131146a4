/*
 * Server-side skeleton that receives IBenchAdmin requests by operation name and dispatches them to
 * the abstract Isync and Iunsync. The instance _invoke looks the name up in the static _methods
 * table to get a group and index pair. The static _invoke then decodes the arguments for that
 * index, calls the operation and builds either a normal or an exception reply.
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

public abstract class IBenchAdminPOA extends Servant
    implements InvokeHandler, IBenchAdminOperations
{
    public IBenchAdmin _this() {
        return IBenchAdminHelper.narrow(super._this_object());
    }

    public IBenchAdmin _this(ORB orb) {
        return IBenchAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same single-ID array whatever POA and object ID are given.
     */
    public String [] _all_interfaces(POA poa, byte [] objectID) {
        return __ids;
    }

    private static String [] __ids = {
        "IDL:PrideTia/IBenchAdmin:1.0"
    };
    /**
     * Each entry is {group, index}: group 0 is the only group _invoke accepts, and index picks the
     * case in the static _invoke. A new operation needs matching numbers in both places, for
     * example "Iunsync" maps to {0,1} and runs case 1.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("Isync", new int[]{0,0});
        _methods.put("Iunsync", new int[]{0,1});
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        // An unknown operation name yields null and is rejected with BAD_OPERATION before any
        // argument is read.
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
     * Static and typed on IBenchAdminOperations, so any implementation can reuse the decoding;
     * arguments are read in the same order as the parameters of the operation.
     */
    public static OutputStream _invoke(IBenchAdminOperations self,
                                       int method, InputStream input, ResponseHandler handler) {
        OutputStream output;

        switch (method)
        {
            case 0:
                {
                    // Arguments are unmarshalled outside the try, so a stream error is not turned
                    // into an ICwServerException reply.
                    boolean isBenchMarkOn = input.read_boolean();
                    try
                    {
                        self.Isync(isBenchMarkOn);
                        output = handler.createReply();
                    }
                    catch (ICwServerException ex)
                    {
                        // Only ICwServerException becomes an exception reply; any other exception
                        // is not caught here and leaves _invoke.
                        output = handler.createExceptionReply();
                        ICwServerExceptionHelper.write(output, ex);
                    }
                    break;
                }

            case 1:
                {
                    double[] benchMarkSamples = doubleSeqHelper.read(input);
                    try
                    {
                        self.Iunsync(benchMarkSamples);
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
                // Reached only for an index with no case, such as a direct caller passing 2.
                throw new BAD_OPERATION();
        } // switch

        return output;
    } // _invoke

    public abstract void Iunsync (double[] benchMarkSamples) throws PrideTia.ICwServerException;

    public abstract void Isync (boolean isBenchMarkOn) throws PrideTia.ICwServerException;

} // class IBenchAdminPOA
