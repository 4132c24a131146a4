/*
 * Server-side skeleton for ITransactionState objects. The ORB passes each incoming request to the
 * instance _invoke, which looks the operation name up in a static table and hands the index to the
 * static _invoke. That method reads any argument from the request stream, calls the matching
 * abstract method and marshals either the result or an ICxServerError into the reply. Subclasses
 * such as the tie class supply the five operations, and _this turns the servant into a typed
 * reference through ITransactionStateHelper.narrow.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionState"
 *
 */

public abstract class ITransactionStatePOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, PrideTia.ITransactionStateOperations {
    public ITransactionState _this() {
        return ITransactionStateHelper.narrow(super._this_object());
    }

    public ITransactionState _this(org.omg.CORBA.ORB orb) {
        return ITransactionStateHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same single repository id whatever POA or object id is passed, so every object
     * this servant incarnates reports only ITransactionState.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/ITransactionState:1.0"
    };
    // operation name -> {dispatch group, operation index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("IgetTransactionName", new int[]{0, 0});
        _methods.put("IgetTotalSteps", new int[]{0, 1});
        _methods.put("IgetTransactionSteps", new int[]{0, 2});
        _methods.put("IremoveStep", new int[]{0, 3});
        _methods.put("IexecuteStep", new int[]{0, 4});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        // The Hashtable lookup is an exact, case-sensitive string match, so a name the table
        // lacks, such as "igetTotalSteps", yields null and then BAD_OPERATION.
        int[] methodId = (int[])_methods.get(method);

        if (methodId == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Every table entry uses dispatch group 0, so the default branch is reached only if an
        // entry with another group is added.
        switch (methodId[0]) {
            case 0:
                return _invoke(this, methodId[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static so that any ITransactionStateOperations can be driven, not only this servant; indexes
     * outside 0 to 4 raise BAD_OPERATION. Exceptions other than ICxServerError are not caught here
     * and propagate to the ORB.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(ITransactionStateOperations o, int methodId,
            org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;

        switch (methodId) {
            case 0: {
                String transactionName = o.IgetTransactionName();

                out = handler.createReply();
                out.write_string(transactionName);
                return out;
            }
            case 1: {
                int totalSteps = o.IgetTotalSteps();

                out = handler.createReply();
                // A CORBA long is 32 bits, the same as a Java int, so the step count is written
                // unchanged.
                out.write_long(totalSteps);
                return out;
            }
            case 2: {
                try {
                    ITransactionStepEnumeration transactionSteps = o.IgetTransactionSteps();

                    out = handler.createReply();
                    // The enumeration travels as an object reference; the helper accepts only null
                    // or an ObjectImpl such as a stub, otherwise it raises BAD_PARAM.
                    PrideTia.ITransactionStepEnumerationHelper.write(out, transactionSteps);
                } catch (ICxServerError ___ex) {
                    // The normal reply is created only after the operation returns, so a failure
                    // produces an exception reply carrying the ICxServerError rather than a
                    // half-filled normal reply.
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ___ex);
                }
                return out;
            }
            case 3: {
                try {
                    // The argument must be read as a narrow string, because that is how the caller
                    // marshals it; reading it any other way would misparse the request.
                    String stepName = input.read_string();

                    o.IremoveStep(stepName);
                    out = handler.createReply();
                } catch (ICxServerError ___ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, ___ex);
                }
                return out;
            }
            case 4: {
                try {
                    String stepName = input.read_string();

                    o.IexecuteStep(stepName);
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

    public abstract void IexecuteStep(String stepName) throws ICxServerError;

    public abstract void IremoveStep(String stepName) throws ICxServerError;

    public abstract ITransactionStepEnumeration IgetTransactionSteps() throws ICxServerError;

    public abstract int IgetTotalSteps();

    public abstract String IgetTransactionName();
}
