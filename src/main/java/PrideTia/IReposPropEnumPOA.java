/*
 * Server-side skeleton for the property enumerator. Incoming operation names map through a static
 * table to numbers. The static _invoke calls the servant's abstract method and writes the boolean
 * result or the property reference into the reply. It turns a declared ICxServerError into an
 * exception reply. Concrete servants or the tie class provide the operations.
 */
package PrideTia;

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

public abstract class IReposPropEnumPOA extends Servant
	implements InvokeHandler, IReposPropEnumOperations {

/**
 * Asks the ORB for this servant's reference and narrows it with IReposPropEnumHelper.narrow. That
 * call throws BAD_PARAM if the reference is not of this type.
 */
public IReposPropEnum _this() {
	return IReposPropEnumHelper.narrow(super._this_object());
}

public IReposPropEnum _this( ORB orb) {
	return IReposPropEnumHelper.narrow(super._this_object( orb ));
}

    /** all_interfaces
     * 
     * @param poa                    the POA which the Reference is in
     * @param objectID               the object id that the Reference refers to
     * @return the array of all the Interface 
     */       
    public String[] _all_interfaces( POA poa, byte[] objectID) {
        return __ids;
    }
    private static String[] __ids =
    {
        "IDL:PrideTia/IReposPropEnum:1.0"
    };

    /**
     * Keys must match the operation names sent on the wire. Their second number selects the case
     * in the static _invoke, so "IhasMoreElements" gives {0, 0} and reaches case 0.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("IhasMoreElements", new int[] {0, 0});
        _methods.put("InextElement", new int[] {0, 1});
    }

    public OutputStream _invoke(String opName, InputStream _is, ResponseHandler _rh)
    {
        // An absent name raises BAD_OPERATION before any dispatch.
        int[] _location = (int[])_methods.get(opName);
        if(_location == null)
            throw new BAD_OPERATION();

        int _discriminator = _location[0];
        int _operation = _location[1];
        switch(_discriminator)
        {
            case 0:
                return _invoke(this, _operation, _is, _rh);
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * Static and parameterised by the operations interface so the dispatch does not depend on the
     * servant class. Neither case reads from _input.
     */
    public static OutputStream _invoke(PrideTia.IReposPropEnumOperations _self, int _opid, InputStream _input, ResponseHandler _rh)
    {
        OutputStream _out = null;
        switch (_opid) {
            case 0: {
                boolean __result;
                __result = _self.IhasMoreElements();
                _out = _rh.createReply();
                _out.write_boolean(__result);
                break;
            }
            case 1: {
                PrideTia.IReposProperty __result;
                // Creating the reply only after InextElement succeeds lets the catch start a clean
                // exception reply carrying the ICxServerError.
                try {
                    __result = _self.InextElement();
		    _out = _rh.createReply();
		    PrideTia.IReposPropertyHelper.write(_out, __result);                    
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _out;
    }
//---------------------------------------------------------------------------------
//IDL Operation Signature Stubs
//---------------------------------------------------------------------------------
    public abstract boolean IhasMoreElements(  );
    public abstract IReposProperty InextElement(  ) throws ICxServerError;
}
