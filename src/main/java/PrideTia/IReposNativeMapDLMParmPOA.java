/*
 * Server-side skeleton. The ORB calls _invoke with an operation name, which _methods maps to a
 * method index for the static _invoke. That method unmarshals any argument, calls the abstract
 * operation and marshals the result, or an ICxServerError, into a reply. Subclasses supply the
 * four operations, and the tie subclass reaches its delegate through its own overrides.
 */
package PrideTia;

abstract public class IReposNativeMapDLMParmPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               IReposNativeMapDLMParmOperations
{

    public IReposNativeMapDLMParm _this()
    {
        return IReposNativeMapDLMParmHelper.narrow(super._this_object());
    }

    public IReposNativeMapDLMParm _this(org.omg.CORBA.ORB orb)
    {
        return IReposNativeMapDLMParmHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same single repository id whatever POA and object id are given.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (__ids);
    } // _all_interfaces


    private static String[] __ids = { "IDL:PrideTia/IReposNativeMapDLMParm:1.0" };

    // operation name -> { interface index, method index }
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
           // Interface index 0 is the only one _invoke accepts; the second number picks the case
           // in the static _invoke, so these must match its case order.
           _methods.put ("IsetInstanceAttributes", new int[] { 0, 0 });
           _methods.put ("IgetInstanceAttributes", new int[] { 0, 1 });
           _methods.put ("IgetName", new int[] { 0, 2 });
           _methods.put ("IgetBOId", new int[] { 0, 3 });
    } // static


    public org.omg.CORBA.portable.OutputStream _invoke
           (String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // An unknown operation name yields null here and is rejected with BAD_OPERATION.
        int[] _method = (int[]) _methods.get(method);
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION ();
        switch (_method[0])
        {
            case 0:
                return _invoke(this, _method[1], input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    /**
     * Static, so it can dispatch to any implementation of the operations interface and not only to
     * this servant.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IReposNativeMapDLMParmOperations _impl, int _method_num, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        switch (_method_num) {
            case 0:  // PrideTia/IReposNativeMapDLMParm/IsetInstanceAttributes
            {
                // The argument is read before the call, so a malformed request fails before the
                // implementation runs.
                NativeMapDLMParmInfo attributes = NativeMapDLMParmInfoHelper.read (input);
                org.omg.CORBA.portable.OutputStream _output;
                try
                {
                    _impl.IsetInstanceAttributes (attributes);
                    // The normal reply stream is created only after the call returns, so a thrown
                    // ICxServerError gets an exception reply instead.
                    _output = handler.createReply();
                } // try
                catch (ICxServerError error)
                {
                    _output = handler.createExceptionReply();
                    // Only ICxServerError becomes a user exception reply; any other exception
                    // propagates out of _invoke.
                    ICxServerErrorHelper.write (_output, error);
                } // catch ICxServerError
                return _output;
            } // case 0 - IsetInstanceAttributes method
            case 1:  // PrideTia/IReposNativeMapDLMParm/IgetInstanceAttributes
            {
                NativeMapDLMParmInfo _result = _impl.IgetInstanceAttributes ();
                org.omg.CORBA.portable.OutputStream _output = handler.createReply();
                NativeMapDLMParmInfoHelper.write (_output, _result);
                return _output;
            } // case 1 - IgetInstanceAttributes method
            case 2:  // PrideTia/IReposNativeMapDLMParm/IgetName
            {
                String _result = _impl.IgetName ();
                org.omg.CORBA.portable.OutputStream _output = handler.createReply();
                _output.write_string (_result);
                return _output;
            } // case 2 - IgetName method
            case 3:  // PrideTia/IReposNativeMapDLMParm/IgetBOId
            {
                BusinessObjectDefinitionId _result = _impl.IgetBOId ();
                org.omg.CORBA.portable.OutputStream _output = handler.createReply();
                BusinessObjectDefinitionIdHelper.write (_output, _result);
                return _output;
            } // case 3 - IgetBOId method
            default:
                throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    // methods
    abstract public void IsetInstanceAttributes(NativeMapDLMParmInfo attributes) throws ICxServerError;
    abstract public NativeMapDLMParmInfo IgetInstanceAttributes();
    abstract public String IgetName();
    abstract public BusinessObjectDefinitionId IgetBOId();

} // IReposNativeMapDLMParmPOA
