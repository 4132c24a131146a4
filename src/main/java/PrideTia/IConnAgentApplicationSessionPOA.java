/*
 * Server skeleton for IConnAgentApplicationSession. _invoke looks the operation name up in
 * _methods. The static _invoke then reads the arguments from the request stream and calls the
 * implementation. It writes either a normal reply with the result or an exception reply carrying
 * an ICxServerError. Subclasses implement the three operations.
 */
package PrideTia;

abstract public class IConnAgentApplicationSessionPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
               PrideTia.IConnAgentApplicationSessionOperations {
    /**
     * _this_object() gives this servant's reference, which narrow converts to the typed interface.
     */
    public PrideTia.IConnAgentApplicationSession _this() {
        return PrideTia.IConnAgentApplicationSessionHelper.narrow(super._this_object());
    }

    public PrideTia.IConnAgentApplicationSession _this(org.omg.CORBA.ORB orb) {
        return PrideTia.IConnAgentApplicationSessionHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same one-id array for any POA and object id.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objectID) {
        return __ids;
    }

    private static java.lang.String[] __ids = {"IDL:PrideTia/IConnAgentApplicationSession:1.0"};

    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // These names have no _get_ prefix because they are operations rather than attributes; the
        // second number is the case label in the static _invoke, so IexecuteCommand leads to case
        // 2.
        _methods.put("IsendCommand", new int[]{0, 0});
        _methods.put("IrecvCommandResult", new int[]{0, 1});
        _methods.put("IexecuteCommand", new int[]{0, 2});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                       org.omg.CORBA.portable.InputStream istream,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // Unknown names get BAD_OPERATION before the request stream is touched.
        int[] op = (int[]) _methods.get(method);
        if (op == null)
            throw new org.omg.CORBA.BAD_OPERATION();

        switch (op[0]) {
            case 0:
                return IConnAgentApplicationSessionPOA._invoke(this,
                        op[1],
                        istream,
                        handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Arguments are read inside each try, but only ICxServerError is caught, so a stream error or
     * any other exception propagates out of _invoke.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IConnAgentApplicationSessionOperations _self,
                                                              int opCode,
                                                              org.omg.CORBA.portable.InputStream istream,
                                                              org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream ostream = null;

        switch (opCode) {
            case 0: {
                java.lang.String cmd;
                try {
                    // The command string is the only argument; IsendCommand returns nothing, so
                    // the normal reply carries no body.
                    cmd = istream.read_string();
                    _self.IsendCommand(cmd);
                    ostream = handler.createReply();
                } catch (PrideTia.ICxServerError e) {
                    // The exception reply takes the place of the normal reply, and the helper
                    // marshals the error into it.
                    ostream = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(ostream, e);
                }
                break;
            }
            case 1: {
                boolean wait;
                java.lang.String $result;

                try {
                    // The single boolean argument is read and passed on unchanged as the wait
                    // flag.
                    wait = istream.read_boolean();
                    $result = _self.IrecvCommandResult(wait);
                    ostream = handler.createReply();
                    ostream.write_string($result);
                } catch (PrideTia.ICxServerError e) {
                    ostream = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(ostream, e);
                }
                break;
            }
            case 2: {
                java.lang.String cmd;
                java.lang.String $result;

                try {
                    // Reads the same argument as case 0, but here the result string is also
                    // written to the reply.
                    cmd = istream.read_string();
                    $result = _self.IexecuteCommand(cmd);
                    ostream = handler.createReply();
                    ostream.write_string($result);
                } catch (PrideTia.ICxServerError e) {
                    ostream = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(ostream, e);
                }
                break;
            }

            // Only opcodes 0 to 2 exist; anything else is BAD_OPERATION.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }

        return ostream;
    }

} // class IConnAgentApplicationSessionPOA
