/*
 * Server-side base for IUtilityService. The instance _invoke looks up the operation name in
 * _methods, and the static _invoke runs the single case. That case calls IgetTranslator and writes
 * the returned ITranslator reference into the reply through ITranslatorHelper. Subclasses or a tie
 * supply IgetTranslator.
 */
package PrideTia;

public abstract class IUtilityServicePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               PrideTia.IUtilityServiceOperations
{
    public IUtilityService _this()
    {
        return IUtilityServiceHelper.narrow(super._this_object());
    }
    public IUtilityService _this(org.omg.CORBA.ORB orb)
    {
        return IUtilityServiceHelper.narrow(super._this_object(orb));
    }
    /**
     * Reports only the IUtilityService repository id, for every object.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objectId)
    {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/IUtilityService:1.0"};
    /**
     * Only "IgetTranslator" is registered, as {0, 0}; any other name raises BAD_OPERATION in
     * _invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("IgetTranslator", new int[]{0, 0});
    }
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        int[] tmp = (int[])_methods.get(opName);
        if (tmp == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (tmp[0])
        {
        case 0:
            _output = _invoke(this, tmp[1], _input, handler);
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _output;
    }
    /**
     * IgetTranslator takes no arguments, so nothing is read from _input. ICxServerError turns into
     * an exception reply, and the normal reply is created only after the call returns.
     * ITranslatorHelper.write raises BAD_PARAM if the returned reference is not an ObjectImpl or
     * the reply stream is not a CORBA 2.3 stream.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IUtilityServiceOperations neo,
                                                              int method,
                                                              org.omg.CORBA.portable.InputStream _input,
                                                              org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (method)
        {
        case 0:     // IgetTranslator
        {
            try {
                PrideTia.ITranslator _arg_return = null;
                _arg_return = neo.IgetTranslator();
                _output = handler.createReply();
                PrideTia.ITranslatorHelper.write(_output, _arg_return);
            } catch (PrideTia.ICxServerError _arg_ex) {
                _output = handler.createExceptionReply();
                PrideTia.ICxServerErrorHelper.write(_output, _arg_ex);
            }
            break;
        }
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _output;
    }

    public abstract PrideTia.ITranslator IgetTranslator()
        throws PrideTia.ICxServerError;
}
