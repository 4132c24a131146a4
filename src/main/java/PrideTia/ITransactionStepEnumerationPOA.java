/*
 * Server-side skeleton for ITransactionStepEnumeration. _invoke maps the operation name to an
 * index, and the static _invoke calls IhasMoreElements or InextElement on the implementation. It
 * replies with a boolean or a step reference, and an ICxServerError from InextElement becomes an
 * exception reply.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public abstract class ITransactionStepEnumerationPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, PrideTia.ITransactionStepEnumerationOperations {
    public ITransactionStepEnumeration _this() {
        return ITransactionStepEnumerationHelper.narrow(super._this_object());
    }

    public ITransactionStepEnumeration _this(org.omg.CORBA.ORB orb) {
        return ITransactionStepEnumerationHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/ITransactionStepEnumeration:1.0"
    };
    // operation name -> {dispatch group, operation index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("IhasMoreElements", new int[]{0, 0});
        _methods.put("InextElement", new int[]{0, 1});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        // The table holds only the two operation names; any other name yields null and so
        // BAD_OPERATION.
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
     * Static so that any ITransactionStepEnumerationOperations can be driven; indexes other than 0
     * and 1 raise BAD_OPERATION.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(ITransactionStepEnumerationOperations o, int methodId,
            org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;

        switch (methodId) {
            case 0: {
                boolean hasMoreElements = o.IhasMoreElements();

                out = handler.createReply();
                out.write_boolean(hasMoreElements);
                return out;
            }
            case 1: {
                try {
                    // The step is written as an object reference through ITransactionStepHelper,
                    // so it must be null or an ObjectImpl. The reply is created only after the
                    // call returns, so an ICxServerError yields an exception reply instead.
                    ITransactionStep nextElement = o.InextElement();

                    out = handler.createReply();
                    PrideTia.ITransactionStepHelper.write(out, nextElement);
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

    public abstract ITransactionStep InextElement() throws ICxServerError;

    public abstract boolean IhasMoreElements();
}
