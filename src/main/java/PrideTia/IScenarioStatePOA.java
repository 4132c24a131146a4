/*
 * Server-side base for IScenarioState. Each incoming request names one attribute read, which
 * _invoke resolves through _methods to an index. The static _invoke then calls the matching getter
 * on the subclass and writes the single result into a normal reply. Nothing is read from the
 * request body, and _this activates the servant and narrows the resulting reference.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IScenarioStatePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IScenarioStateOperations {

    public IScenarioState _this() {
        return IScenarioStateHelper.narrow(super._this_object());
    }

    public IScenarioState _this(org.omg.CORBA.ORB orb) {
        return IScenarioStateHelper.narrow(super._this_object(orb));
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
    /**
     * _all_interfaces returns this one-element array for any poa and objectId.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IScenarioState:1.0"
    };

    /**
     * Keys carry the _get_ prefix that CORBA uses for attribute reads, so each of the fourteen
     * values is one operation. The second number in each entry must match a case in the static
     * _invoke, and a missing or misspelled key turns that request into BAD_OPERATION.
     */
    private static Dictionary _methods = new Hashtable();
    static {
        _methods.put("_get_IscenarioName", new int[] {0, 0});
        _methods.put("_get_IscenarioStateValue", new int[] {0, 1});
        _methods.put("_get_IstartTime", new int[] {0, 2});
        _methods.put("_get_IelapsedTimeSeconds", new int[] {0, 3});
        // For example, "_get_IelapsedTimeMSeconds" maps to {0, 4}, so that request runs case 4 and
        // writes an int with write_long.
        _methods.put("_get_IelapsedTimeMSeconds", new int[] {0, 4});
        _methods.put("_get_IeventName", new int[] {0, 5});
        _methods.put("_get_IeventVerb", new int[] {0, 6});
        _methods.put("_get_IeventSource", new int[] {0, 7});
        _methods.put("_get_IlastSentName", new int[] {0, 8});
        _methods.put("_get_IlastSentVerb", new int[] {0, 9});
        _methods.put("_get_IlastSentDestination", new int[] {0, 10});
        _methods.put("_get_IlastReceivedName", new int[] {0, 11});
        _methods.put("_get_IlastReceivedVerb", new int[] {0, 12});
        _methods.put("_get_IlastReceivedSource", new int[] {0, 13});
    }
    /**
     * Only group 0 is registered; an unknown name or an unknown group throws BAD_OPERATION before
     * any getter runs.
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
     * No case reads input, because attribute reads carry no arguments. No user exception is caught
     * here, so anything the target throws propagates to the ORB.
     */
    public static OutputStream _invoke(IScenarioStateOperations target, int method,
            InputStream input, ResponseHandler handler) {

        OutputStream out = null;

        switch (method) {

        // String results are marshaled with write_string.
        case 0: {
            String ret = target.IscenarioName();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        // Int results are marshaled with write_long, the 32-bit IDL long that maps to Java int;
        // the same holds for cases 3 and 4.
        case 1: {
            int ret = target.IscenarioStateValue();
            out = handler.createReply();
            out.write_long(ret);
            return out;
        }

        case 2: {
            String ret = target.IstartTime();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 3: {
            int ret = target.IelapsedTimeSeconds();
            out = handler.createReply();
            out.write_long(ret);
            return out;
        }

        case 4: {
            int ret = target.IelapsedTimeMSeconds();
            out = handler.createReply();
            out.write_long(ret);
            return out;
        }

        case 5: {
            String ret = target.IeventName();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 6: {
            String ret = target.IeventVerb();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 7: {
            String ret = target.IeventSource();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 8: {
            String ret = target.IlastSentName();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 9: {
            String ret = target.IlastSentVerb();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 10: {
            String ret = target.IlastSentDestination();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 11: {
            String ret = target.IlastReceivedName();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 12: {
            String ret = target.IlastReceivedVerb();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        case 13: {
            String ret = target.IlastReceivedSource();
            out = handler.createReply();
            out.write_string(ret);
            return out;
        }

        default:
            throw new BAD_OPERATION();

        }
    }

    /**
     * Subclasses supply these fourteen values. Their declaration order has no effect on dispatch,
     * which depends only on the name table and the switch cases.
     */
    public abstract String IlastReceivedSource();

    public abstract String IlastReceivedVerb();

    public abstract String IlastReceivedName();

    public abstract String IlastSentDestination();

    public abstract String IlastSentVerb();

    public abstract String IlastSentName();

    public abstract String IeventSource();

    public abstract String IeventVerb();

    public abstract String IeventName();

    public abstract int IelapsedTimeMSeconds();

    public abstract int IelapsedTimeSeconds();

    public abstract String IstartTime();

    public abstract int IscenarioStateValue();

    public abstract String IscenarioName();
} // class IScenarioStatePOA
