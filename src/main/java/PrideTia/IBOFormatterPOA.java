/*
 * Server-side skeleton for IBOFormatter: a servant subclass supplies Iload and Isave, and incoming
 * requests reach them through _invoke. The instance _invoke looks up the operation name in a
 * static table and passes the operation number to a static _invoke. That method unmarshals the one
 * string argument, calls the implementation and writes either a normal reply or an ICxServerError
 * exception reply.
 */
package PrideTia;

public abstract class IBOFormatterPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, IBOFormatterOperations {

    /**
     * Registers or locates this servant through the inherited _this_object and narrows the
     * reference to IBOFormatter.
     */
    public IBOFormatter _this() {
        return IBOFormatterHelper.narrow(super._this_object());
    }

    public IBOFormatter _this(org.omg.CORBA.ORB orb) {
        return IBOFormatterHelper.narrow(super._this_object(orb));
    }


    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:PrideTia/IBOFormatter:1.0"};

    /**
     * Each entry maps an operation name to a pair: a dispatch group, always 0 here, and an
     * operation number used by the static _invoke.
     */
    private static java.util.Dictionary _methods =
            new java.util.Hashtable();

    static {
        _methods.put("Iload", new int[]{0, 0});
        _methods.put("Isave", new int[]{0, 1});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(
            String method,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        int[] method_info = (int[]) _methods.get(method);
        // An operation name not in the table, such as a misspelled one, is rejected with
        // BAD_OPERATION.
        if (method_info == null) throw new org.omg.CORBA.BAD_OPERATION();

        switch (method_info[0]) {
            case 0 :
                return _invoke(this, method_info[1], input, handler);
        } //switch

        throw new org.omg.CORBA.BAD_OPERATION();
    } // _invoke

    /**
     * Static so that any IBOFormatterOperations object can be dispatched to; for example, opid 1
     * reads one string, calls Isave and writes its string result.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(
            IBOFormatterOperations obj,
            int opid,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) {

        java.lang.String _arg_Iload = null;
        java.lang.String _arg_Isave = null;

        java.lang.String _arg_result = null;
        org.omg.CORBA.portable.OutputStream _arg_output = null;

        switch (opid) {
            case 0 :
                _arg_Iload = input.read_string();

                try {
                    _arg_result = obj.Iload(_arg_Iload);
                    _arg_output = handler.createReply();
                    _arg_output.write_string(_arg_result);
                } // try
                catch (PrideTia.ICxServerError _x) {
                    _arg_output = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(_arg_output, _x);
                }
                return _arg_output;

            case 1 :
                _arg_Isave = input.read_string();

                try {
                    _arg_result = obj.Isave(_arg_Isave);
                    _arg_output = handler.createReply();
                    _arg_output.write_string(_arg_result);
                } // try
                catch (PrideTia.ICxServerError _x) {
                    _arg_output = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(_arg_output, _x);
                }
                return _arg_output;

        } // switch

        // Reached only for an operation number other than 0 or 1.
        throw new org.omg.CORBA.BAD_OPERATION();
    } // _invoke

    public abstract String Isave(String str) throws ICxServerError;

    public abstract String Iload(String str) throws ICxServerError;

}
