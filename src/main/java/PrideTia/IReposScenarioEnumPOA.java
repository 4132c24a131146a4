/*
 * Serves IReposScenarioEnum requests on the server side. An operation name is looked up in a
 * static table, and the static _invoke calls the servant and writes either the result or an
 * ICxServerError into the reply. Neither operation takes arguments. Subclasses supply
 * IhasMoreElements and InextElement. The static _invoke accepts any IReposScenarioEnumOperations,
 * so a tie servant can reuse the same dispatch.
 */
package PrideTia;

//-----------------------------------------------------------------------
// Skeleton for IReposScenarioEnum
//-----------------------------------------------------------------------
public abstract class IReposScenarioEnumPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposScenarioEnumOperations
{

    public IReposScenarioEnum _this()
    {
        return IReposScenarioEnumHelper.narrow(_this_object());
    }

    public IReposScenarioEnum _this(org.omg.CORBA.ORB orb)
    {
        return IReposScenarioEnumHelper.narrow(_this_object(orb));
    }

    /**
     * Returns the shared static id array, whatever POA or object id is passed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }
	
	private static String __ids[] = { 
		"IDL:PrideTia/IReposScenarioEnum:1.0"
	};
	/**
	* Map of operation names to dispatch info.
	* The int[] has two elements:
	* int[0] selects the dispatcher;
	* int[1] is the method index passed to it.
	*/
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("IhasMoreElements",new int[]{0,0});
		_methods.put("InextElement",new int[]{0,1});
	}
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler handler)
    {
        int[] methodInfo = (int[])_methods.get(method);
        // Unknown names and dispatcher numbers other than 0 end in BAD_OPERATION. For example,
        // InextElement maps to {0,1}, so dispatcher 0 runs case 1.
        if (methodInfo == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        switch(methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], istream, handler);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.portable.OutputStream _invoke(IReposScenarioEnumOperations servant, int methodIndex, org.omg.CORBA.portable.InputStream _istream, org.omg.CORBA.portable.ResponseHandler _handler)
    {
        org.omg.CORBA.portable.OutputStream _ostream = null;
        switch (methodIndex) {
            case 0: // IReposScenarioEnum/IhasMoreElements:1.0
            {
                boolean _result = servant.IhasMoreElements();
                _ostream = _handler.createReply();
                _ostream.write_boolean(_result);
                break;
            }

            case 1: // IReposScenarioEnum/InextElement:1.0
            {
                try {
                    // The servant runs before createReply, so if it throws ICxServerError no
                    // normal reply has been started and an exception reply carries the error
                    // instead. Other exceptions propagate out of _invoke.
                    IReposScenario _result = servant.InextElement();
                    _ostream = _handler.createReply();
                    IReposScenarioHelper.write(_ostream, _result);
                }
                catch(ICxServerError _exception) {
                    _ostream = _handler.createExceptionReply();
                    ICxServerErrorHelper.write(_ostream, _exception);
                }
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _ostream;
    }

}
