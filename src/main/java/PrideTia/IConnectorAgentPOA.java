/*
 * Server-side skeleton for IConnectorAgent. The ORB calls _invoke with an operation name, which
 * _methods maps to an operation number. The static _invoke calls the matching servant method and
 * writes either a normal reply or an exception reply. No operation takes arguments, so the input
 * stream is never read. Subclasses implement the seven abstract operations, and _this turns the
 * servant into a narrowed IConnectorAgent reference.
 */
package PrideTia;

public abstract class IConnectorAgentPOA extends org.omg.PortableServer.Servant
 implements IConnectorAgentOperations, org.omg.CORBA.portable.InvokeHandler
{

    public IConnectorAgent _this() {
        return IConnectorAgentHelper.narrow(super._this_object());
    }

    public IConnectorAgent _this(org.omg.CORBA.ORB orb) {
        return IConnectorAgentHelper.narrow(super._this_object(orb));
    }

    /**
     * Every servant reports the same single repository id, whatever POA or object id is passed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    private static String[] __ids = {"IDL:PrideTia/IConnectorAgent:1.0"};

    /**
     * Maps each operation name to {interface index, operation number}; the index is 0 for every
     * entry because only one interface is served.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("Iactivate", new int[] { 0, 0 });
        _methods.put("Isuspend", new int[] { 0, 1 });
        _methods.put("Iresume", new int[] { 0, 2 });
        _methods.put("Ideactivate", new int[] { 0, 3 });
        _methods.put("Iterminate", new int[] { 0, 4 });
        _methods.put("Irestart", new int[] { 0, 5 });
        _methods.put("IgetStatus", new int[] { 0, 6 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String command, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        // An unknown name looks up as null and falls through to BAD_OPERATION.
        int[] opinfo = (int[])_methods.get(command);
        if (opinfo != null) {
            switch (opinfo[0]) {
                case 0: return _invoke(this, opinfo[1], in, handler);
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Static, so it can dispatch to any IConnectorAgentOperations implementation. Example:
     * "Irestart" maps to {0, 5}, which selects case 5 and calls obj.Irestart().
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IConnectorAgentOperations obj, int opnum, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        switch (opnum) {
            case 0: {
                try {
                    obj.Iactivate();
                    // The reply is created only after the call returns, so an ICxServerError can
                    // still produce an exception reply instead.
                    out = handler.createReply();
                } catch (ICxServerError e) {
                    // ICxServerError is written as a user exception; any other exception leaves
                    // this method and goes to the ORB.
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }

            case 1: {
                // Cases 1 to 4 declare no user exceptions, so there is no catch and a plain empty
                // reply follows the call.
                obj.Isuspend();
                out = handler.createReply();
                break;
            }

            case 2: {
                obj.Iresume();
                out = handler.createReply();
                break;
            }

            case 3: {
                obj.Ideactivate();
                out = handler.createReply();
                break;
            }

            case 4: {
                obj.Iterminate();
                out = handler.createReply();
                break;
            }

            case 5: {
                try {
                    obj.Irestart();
                    out = handler.createReply();
                } catch (ICxServerError e) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }

            case 6: {
                try {
                    IConnStatus r = obj.IgetStatus();
                    out = handler.createReply();
                    // The status value is written into the reply body after the normal reply has
                    // been opened.
                    IConnStatusHelper.write(out, r);
                } catch (ICxServerError e) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }

            default:
                // Reached only when opnum falls outside 0 to 6, which can happen when this static
                // method is called directly.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    public abstract IConnStatus IgetStatus() throws ICxServerError;

    public abstract void Irestart() throws ICxServerError;

    public abstract void Iterminate();

    public abstract void Ideactivate();

    public abstract void Iresume();

    public abstract void Isuspend();

    public abstract void Iactivate() throws ICxServerError;

} // class IConnectorAgentPOA
