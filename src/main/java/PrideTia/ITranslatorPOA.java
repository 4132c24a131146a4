/*
 * Server-side dispatch base for ITranslator. The instance _invoke maps an incoming operation name
 * to a numeric index. The static _invoke then unmarshals the arguments, calls the matching
 * ITranslatorOperations method and marshals the reply. Subclasses supply the five abstract
 * operations, and the static dispatcher can also drive any ITranslatorOperations object directly.
 * _this obtains the servant's reference through the servant machinery and narrows it to
 * ITranslator.
 */
package PrideTia;

/**
 * The ITranslator is used for performing conversion operations
**/
public abstract class ITranslatorPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               PrideTia.ITranslatorOperations
{
    public ITranslator _this()
    {
        return ITranslatorHelper.narrow(super._this_object());
    }
    public ITranslator _this(org.omg.CORBA.ORB orb)
    {
        return ITranslatorHelper.narrow(super._this_object(orb));
    }
    /**
     * Reports the single ITranslator repository id whatever POA or object id is given, so every
     * object served by this class claims only that interface.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                              byte[] objectId)
    {
        return __ids;
    }
    private static String[] __ids = {
        "IDL:PrideTia/ITranslator:1.0"};
    /**
     * Maps each operation name to {group, index}. The group selects the dispatcher in the instance
     * _invoke and the index selects the case in the static _invoke, so a new operation needs both
     * an entry here and a matching case.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("IconversionLevel", new int[]{0, 0});
        _methods.put("IcallSubMap", new int[]{0, 1});
        _methods.put("Icopy", new int[]{0, 2});
        _methods.put("Ijoin", new int[]{0, 3});
        _methods.put("Isplit", new int[]{0, 4});
    }
    /**
     * Unknown names and any group other than 0 raise BAD_OPERATION. For example, "Icopy" yields
     * {0, 2}, so group 0 calls the static _invoke with index 2.
     */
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
     * Each case reads arguments in the order the operation declares its parameters; reading out of
     * order would misparse the stream. A declared ICxServerError becomes an exception reply
     * carrying that error, and any other exception propagates out to the ORB. The normal reply
     * stream is created only after the operation returns, so a thrown error never leaves a
     * half-written reply.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(PrideTia.ITranslatorOperations neo,
                                                              int method,
                                                              org.omg.CORBA.portable.InputStream _input,
                                                              org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (method)
        {
        case 0:     // IconversionLevel
        {
            try {
                // The result goes out through write_long, the 32-bit CORBA long that matches a
                // Java int.
                int _arg_return = 0;
                String _arg_sFormat = _input.read_string();
                String _arg_dFormat = _input.read_string();
                _arg_return = neo.IconversionLevel(_arg_sFormat, _arg_dFormat);
                _output = handler.createReply();
                _output.write_long(_arg_return);
            } catch (PrideTia.ICxServerError _arg_ex) {
                _output = handler.createExceptionReply();
                PrideTia.ICxServerErrorHelper.write(_output, _arg_ex);
            }
            break;
        }
        case 1:     // IcallSubMap
        {
            try {
                String _arg_return = null;
                // Five arguments are read: two attribute arrays through BOAttrArrayHelper, then
                // the map name, namespace and condition strings.
                PrideTia.BusObjAttr[] _arg_sboList = PrideTia.BOAttrArrayHelper.read(_input);
                PrideTia.BusObjAttr[] _arg_dboList = PrideTia.BOAttrArrayHelper.read(_input);
                String _arg_mapName = _input.read_string();
                String _arg_mapNamespace = _input.read_string();
                String _arg_condition = _input.read_string();
                _arg_return = neo.IcallSubMap(_arg_sboList, _arg_dboList, _arg_mapName, _arg_mapNamespace, _arg_condition);
                _output = handler.createReply();
                _output.write_string(_arg_return);
            } catch (PrideTia.ICxServerError _arg_ex) {
                _output = handler.createExceptionReply();
                PrideTia.ICxServerErrorHelper.write(_output, _arg_ex);
            }
            break;
        }
        case 2:     // Icopy
        {
            try {
                String _arg_return = null;
                // Icopy, Ijoin and Isplit share this shape: two attribute arrays in, one string
                // out.
                PrideTia.BusObjAttr[] _arg_sboList = PrideTia.BOAttrArrayHelper.read(_input);
                PrideTia.BusObjAttr[] _arg_dboList = PrideTia.BOAttrArrayHelper.read(_input);
                _arg_return = neo.Icopy(_arg_sboList, _arg_dboList);
                _output = handler.createReply();
                _output.write_string(_arg_return);
            } catch (PrideTia.ICxServerError _arg_ex) {
                _output = handler.createExceptionReply();
                PrideTia.ICxServerErrorHelper.write(_output, _arg_ex);
            }
            break;
        }
        case 3:     // Ijoin
        {
            try {
                String _arg_return = null;
                PrideTia.BusObjAttr[] _arg_sboList = PrideTia.BOAttrArrayHelper.read(_input);
                PrideTia.BusObjAttr[] _arg_dboList = PrideTia.BOAttrArrayHelper.read(_input);
                _arg_return = neo.Ijoin(_arg_sboList, _arg_dboList);
                _output = handler.createReply();
                _output.write_string(_arg_return);
            } catch (PrideTia.ICxServerError _arg_ex) {
                _output = handler.createExceptionReply();
                PrideTia.ICxServerErrorHelper.write(_output, _arg_ex);
            }
            break;
        }
        case 4:     // Isplit
        {
            try {
                String _arg_return = null;
                PrideTia.BusObjAttr[] _arg_sboList = PrideTia.BOAttrArrayHelper.read(_input);
                PrideTia.BusObjAttr[] _arg_dboList = PrideTia.BOAttrArrayHelper.read(_input);
                _arg_return = neo.Isplit(_arg_sboList, _arg_dboList);
                _output = handler.createReply();
                _output.write_string(_arg_return);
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

    public abstract String Isplit(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;

    public abstract String Ijoin(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;

    public abstract String Icopy(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;

    public abstract String IcallSubMap(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList, String mapName, String mapNamespace, String condition)
        throws PrideTia.ICxServerError;

    public abstract int IconversionLevel(String sFormat, String dFormat)
        throws PrideTia.ICxServerError;
}
