/*
 * Server-side skeleton for ITransactionStep objects. The instance _invoke maps an operation name
 * to an index, and the static _invoke unmarshals the arguments, calls the abstract method and
 * writes the result. The three getters without arguments cannot fail with a user exception. The
 * business-object getter and setter read a document index and report ICxServerError as an
 * exception reply.
 */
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
        _methods.put("IgetConnectorName", new int[]{0, 0});
        _methods.put("IgetTransactionName", new int[]{0, 1});
        _methods.put("IgetSequenceNumber", new int[]{0, 2});
        _methods.put("IgetBusinessObject", new int[]{0, 3});
        _methods.put("IsetBusinessObject", new int[]{0, 4});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        // An exact, case-sensitive name lookup; any name missing from the five entries gives null
        // and BAD_OPERATION.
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

    /**
     * Static so that any ITransactionStepOperations can be driven; indexes outside 0 to 4 raise
     * BAD_OPERATION, and runtime exceptions from the implementation propagate to the ORB.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(ITransactionStepOperations o, int methodId,
            org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;

        switch (methodId) {
            case 0: {
                String connectorName = o.IgetConnectorName();

                out = handler.createReply();
                out.write_string(connectorName);
                return out;
            }
            case 1: {
                String transactionName = o.IgetTransactionName();

                out = handler.createReply();
                out.write_string(transactionName);
                return out;
            }
            case 2: {
                int sequenceNumber = o.IgetSequenceNumber();

                out = handler.createReply();
                // The sequence number goes out as a 32-bit CORBA long, the same range as Java int.
                out.write_long(sequenceNumber);
                return out;
            }
            case 3: {
                try {
                    // docIndex arrives as a 32-bit CORBA long and is passed to the implementation
                    // as is; no range check happens here.
                    int docIndex = input.read_long();
                    String businessObject = null;

                    businessObject = o.IgetBusinessObject(docIndex);
                    out = handler.createReply();
                    // The business object is returned as a wide string, unlike the name getters,
                    // which use narrow strings.
                    out.write_wstring(businessObject);
                } catch (ICxServerError ___ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ___ex);
                }
                return out;
            }
            case 4: {
                try {
                    // Arguments must be read in the caller's marshaling order: index, then
                    // busObjAndSpec as a wide string, then clientToken as a narrow string; any
                    // other order or string kind misparses the request.
                    int docIndex = input.read_long();
                    String busObjAndSpec = input.read_wstring();
                    String clientToken = input.read_string();

                    o.IsetBusinessObject(docIndex, busObjAndSpec, clientToken);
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

    public abstract void IsetBusinessObject(int docIndex, String busObjAndSpec, String clientToken) throws ICxServerError;

    public abstract String IgetBusinessObject(int docIndex) throws ICxServerError;

    public abstract int IgetSequenceNumber();

    public abstract String IgetTransactionName();

    public abstract String IgetConnectorName();
}
