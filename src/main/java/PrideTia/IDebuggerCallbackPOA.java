/*
 * Server-side skeleton for IDebuggerCallback. The ORB calls the instance _invoke with an operation
 * name, which is looked up in a static table. The static _invoke then reads the arguments in wire
 * order, calls the target and creates an empty reply. A subclass or the tie supplies the three
 * operations.
 */
package PrideTia;

public abstract class IDebuggerCallbackPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,PrideTia.IDebuggerCallbackOperations
{
    // org.omg.PortableServer.Servant abstract methods

    public PrideTia.IDebuggerCallback
    _this()
    {
        // Narrows the servant's own object reference to the IDebuggerCallback type.
        return PrideTia.IDebuggerCallbackHelper.narrow(super._this_object());
    }

    public PrideTia.IDebuggerCallback
    _this(org.omg.CORBA.ORB orb)
    {
        return PrideTia.IDebuggerCallbackHelper.narrow(super._this_object(orb));
    }

    public java.lang.String[]
    _all_interfaces(org.omg.PortableServer.POA poa,byte[] objectId)
    {
        // Returns the same single-id array whatever POA or object id is given.
        return __ids;
    }

    private static java.lang.String[] __ids =
    {
        "IDL:PrideTia/IDebuggerCallback:1.0"
    };

    /**
     * Each entry maps an operation name to {interface index, method index}. Only interface index 0
     * is used, and the method index selects the case in the static _invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("IexceptionEvent",new int[] {0,0});
        _methods.put("IprintToConsole",new int[] {0,1});
        _methods.put("IbreakpointEvent",new int[] {0,2});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh)
    {
        int[] methodInfo = (int[])_methods.get(method);
        // An operation name that is not in the table raises BAD_OPERATION.
        if (methodInfo == null) throw new org.omg.CORBA.BAD_OPERATION();

        switch (methodInfo[0])
        {
        case 0:
            // Example: "IprintToConsole" maps to {0,1}, so case 0 forwards method index 1 to the
            // static _invoke.
            return _invoke(this,methodInfo[1],in,rh);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static, so a tie or any other target that implements the operations can be dispatched
     * without subclassing. It reads the arguments in the order the client wrote them, calls the
     * target, and returns a normal reply that carries no result values.
     */
    public static org.omg.CORBA.portable.OutputStream
    _invoke(IDebuggerCallbackOperations _target,int _methodIndex, org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        switch (_methodIndex)
        {
        case 0: // PrideTia.IDebuggerCallback.IexceptionEvent
        {
            String IapplicationName = in.read_string();
            String IexceptionType = in.read_string();
            // The exception info arrives as a wide string while the two arguments before it are
            // narrow strings; reading it with read_string would misread the rest of the stream.
            String IexceptionInfo = in.read_wstring();
            _target.IexceptionEvent(IapplicationName,IexceptionType,IexceptionInfo);
            // The reply is created only after the target returns, so an exception thrown by the
            // target leaves this method before any reply exists.
            out = rh.createReply();
            break;
        }
        case 1: // PrideTia.IDebuggerCallback.IprintToConsole
        {
            String IapplicationName = in.read_string();
            String Imessage = in.read_string();
            String Idestination = in.read_string();
            _target.IprintToConsole(IapplicationName,Imessage,Idestination);
            out = rh.createReply();
            break;
        }
        case 2: // PrideTia.IDebuggerCallback.IbreakpointEvent
        {
            String stopCookie = in.read_string();
            String clientCallbackId = in.read_string();
            String templateName = in.read_string();
            String collaborationName = in.read_string();
            String scenarioName = in.read_string();
            String instanceId = in.read_string();
            String diagramId = in.read_string();
            // The next node is read last; argument order must match the stub's write order
            // exactly.
            int nextNode = in.read_long();
            // The target receives the seven strings first and the node number last, in declaration
            // order.
            _target.IbreakpointEvent(stopCookie,clientCallbackId,templateName,collaborationName,scenarioName,instanceId,diagramId,nextNode);
            out = rh.createReply();
            break;
        }
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    public abstract void IbreakpointEvent(String stopCookie, String clientCallbackId, String templateName, String collaborationName, String scenarioName, String instanceId, String diagramId, int nextNode);

    public abstract void IprintToConsole(String IapplicationName, String Imessage, String Idestination);

    public abstract void IexceptionEvent(String IapplicationName, String IexceptionType, String IexceptionInfo);
} // class IDebuggerCallbackPOA
