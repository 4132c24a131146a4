/*
 * Acts as the server-side skeleton that sends incoming requests, by operation name, to the two
 * abstract access-engine methods. The instance _invoke looks the name up in a static table that
 * gives an interface index and a method index. It then passes the method index to the static
 * _invoke, which reads the arguments, calls the servant and writes the reply. A subclass or the
 * tie supplies the actual operations.
 */
package SydeFen;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAccessEnginePOA
        extends Servant
        implements InvokeHandler, IAccessEngineOperations
{

    public IAccessEngine _this() {
        return IAccessEngineHelper.narrow(_this_object());
    }

    public IAccessEngine _this(ORB orb) {
        return IAccessEngineHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:SydeFen/IAccessEngine:1.0"};
    /**
     * Maps each operation name to an int pair of interface index and method index, filled once by
     * the static block.
     */
    private static Dictionary _methods = new Hashtable ();    
    
    static     
    {
        // Method index 0 is the session request and 1 is the close. These numbers must match the
        // cases of the static _invoke, or requests reach the wrong branch.
        _methods.put("IgetInterchangeAccessSession", new int[] {0 , 0});
        _methods.put("IcloseSession", new int[] {0 , 1});
    } 
    
    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler)
    {
        int[] methodinfo = (int[])_methods.get(method);
        // An unknown operation name raises BAD_OPERATION before any argument is read. A known name
        // with an interface index other than 0 falls through to the same exception.
        if (methodinfo == null) 
        	throw new BAD_OPERATION(); 
    	
        
	switch (methodinfo[0]) {
        case 0:
            return _invoke(this, methodinfo[1], _in, handler);
        }
       throw new BAD_OPERATION();
    } // _invoke()

    public static OutputStream _invoke(IAccessEngineOperations _servant, int method, InputStream _in, ResponseHandler _rh)
    {
        OutputStream _out = null;
        switch (method) {
        
		    case 0:
		    try{	
						// Reads both strings from the stream in call order: the first is passed as
						// userName, the second as userPass.
						IInterchangeAccessSession _return = _servant.IgetInterchangeAccessSession(_in.read_string(),
							                                                              _in.read_string()
  							                                                              );							                          
						_out = _rh.createReply();
						IInterchangeAccessSessionHelper.write(_out, _return);
						}
						
						 catch(ICxAccessError  _except){
							_out = _rh.createExceptionReply();
							ICxAccessErrorHelper.write(_out, _except);
						}
	                return _out;
					         
			case 1:
							// Reads the session argument before the call, and the reply created
							// afterwards carries no body.
							_servant.IcloseSession(IInterchangeAccessSessionHelper.read(_in));							
							_out = _rh.createReply();
	                return _out;

			default:
				throw new BAD_OPERATION();
        } // switch (method)
     }
        public abstract void IcloseSession(IInterchangeAccessSession def_iAccessSession);
        public abstract IInterchangeAccessSession IgetInterchangeAccessSession(String userName, String userPass) throws ICxAccessError;

       	
   } // class IAccessEnginePOA
