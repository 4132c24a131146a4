/*
 * Server-side skeleton for the specification enumeration. A request's operation name is looked up
 * in a static table, and the static _invoke calls IhasMoreElements or InextElement on the target
 * and writes the result into a reply. The skeleton keeps no iteration state; any cursor lives in
 * the implementation.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReposBusObjSpecEnumPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecEnumOperations
{
    public IReposBusObjSpecEnum _this()
    {
        return IReposBusObjSpecEnumHelper.narrow(super._this_object());
    }

    public IReposBusObjSpecEnum _this(ORB orb)
    {
        return IReposBusObjSpecEnumHelper.narrow(super._this_object(orb));
    }

   public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids =
    {
        "IDL:PrideTia/IReposBusObjSpecEnum:1.0"
    };

    // operation name -> {dispatch group, operation index}
    private static Dictionary _methods = new Hashtable();
    static
    {
        // Both operations are plain methods, so they are registered under their bare names in
        // group 0; an unknown name gets BAD_OPERATION in _invoke.
        _methods.put("IhasMoreElements",new int[]{0, 0});
        _methods.put("InextElement",new int[]{0, 1});
    }

    public OutputStream _invoke(String method, InputStream _is,
                                ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        int[] opsIndex = (int[])_methods.get(method);
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION();
        switch ( opsIndex[0] )
        {
            case 0:
            {
                _out = _invoke(this, opsIndex[1], _is, rh);
                break;
            }

            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
        return _out;
    } // _invoke

    public static OutputStream _invoke(IReposBusObjSpecEnumOperations obj, int opsIndex,InputStream _is, ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        switch ( opsIndex )
        {
			case 0: // IhasMoreElements
	            {
	                boolean _result = obj.IhasMoreElements();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

	            case 1: // InextElement
	            {
	                // ICxServerError from InextElement is caught and sent back as an exception
	                // reply written by ICxServerErrorHelper; any other exception leaves _invoke
	                // uncaught.
	                try
	                {
	                    IReposBusObjSpec _result = obj.InextElement();
	                    _out = rh.createReply();
	                    // The returned reference is written as an object reference by
	                    // IReposBusObjSpecHelper.
	                    IReposBusObjSpecHelper.write(_out,_result);
	                }
	                catch (ICxServerError ex)
	                {
	                    _out = rh.createExceptionReply();
	                    ICxServerErrorHelper.write(_out, ex);
	                }
	                break;
	            } // case

            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
        return _out;
    } // _invoke

    // methods for IReposBusObjSpecEnum operations
    public abstract boolean IhasMoreElements();
    public abstract IReposBusObjSpec InextElement()
        throws ICxServerError;

} // class IReposBusObjSpecEnumPOA
