package PrideTia;

/**
 * Generated from IDL interface "ITransactionStep"
 *
 */

public abstract class ITransactionStepPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, PrideTia.ITransactionStepOperations {
    public ITransactionStep _this() {
        return ITransactionStepHelper.narrow(super._this_object());
    }

    public ITransactionStep _this(org.omg.CORBA.ORB orb) {
        return ITransactionStepHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/ITransactionStep:1.0"
    };
    // operation name -> {dispatch group, operation index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // The second number is the case index in the static _invoke; keep both in step.
        _methods.put("IgetConnectorName", new int[]{0, 0});
        _methods.put("IgetTransactionName", new int[]{0, 1});
        _methods.put("IgetSequenceNumber", new int[]{0, 2});
        _methods.put("IgetBusinessObject", new int[]{0, 3});
        _methods.put("IsetBusinessObject", new int[]{0, 4});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        int[] methodId = (int[])_methods.get(method);

        if (methodId == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (methodId[0]) {
            case 0:
                return _invoke(this, methodId[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(ITransactionStepOperations o, int methodId,
            org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;

        switch (methodId) {
            case 0: {
                String arg0 = o.IgetConnectorName();

                out = handler.createReply();
                out.write_string(arg0);
                return out;
            }
            case 1: {
                String arg0 = o.IgetTransactionName();

                out = handler.createReply();
                out.write_string(arg0);
                return out;
            }
            case 2: {
                int arg0 = o.IgetSequenceNumber();

                out = handler.createReply();
                out.write_long(arg0);
                return out;
            }
            // The result is written as a wstring, so clients must read a wide string here.
            case 3: {
                try {
                    int arg0 = input.read_long();
                    String arg1 = null;

                    arg1 = o.IgetBusinessObject(arg0);
                    out = handler.createReply();
                    out.write_wstring(arg1);
                } catch (ICxServerError ___ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ___ex);
                }
                return out;
            }
            case 4: {
                try {
                    // Arguments are read in declaration order (long, then wstring, then string),
                    // and this order must match the client stub exactly.
                    int arg0 = input.read_long();
                    String arg1 = input.read_wstring();
                    String arg2 = input.read_string();

                    o.IsetBusinessObject(arg0, arg1, arg2);
                    out = handler.createReply();
                } catch (ICxServerError ___ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ___ex);
                }
                return out;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public abstract void IsetBusinessObject(int docIndex, String docName, String docObject) throws ICxServerError;

    public abstract String IgetBusinessObject(int docIndex) throws ICxServerError;

    public abstract int IgetSequenceNumber();

    public abstract String IgetTransactionName();

    public abstract String IgetConnectorName();
}
