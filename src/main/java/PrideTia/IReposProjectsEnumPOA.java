/*
 * Server-side skeleton for the project enumerator. A request's operation name is looked up in a
 * static table to get an operation number. The static _invoke then calls the matching abstract
 * operation on the servant and writes the result, or a declared server exception, into the reply.
 * A subclass supplies the two operations, or the tie class forwards them to a delegate.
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

public abstract class IReposProjectsEnumPOA extends Servant
	implements InvokeHandler, IReposProjectsEnumOperations {

/**
 * Gets this servant's object reference from the ORB and narrows it to the typed interface through
 * the helper.
 */
public IReposProjectsEnum _this() {
	return IReposProjectsEnumHelper.narrow(super._this_object());
}

public IReposProjectsEnum _this( ORB orb) {
	return IReposProjectsEnumHelper.narrow(super._this_object( orb ));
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
        "IDL:PrideTia/IReposProjectsEnum:1.0"
    };

    /**
     * Maps each operation name to {discriminator, operation number}. Discriminator 0 selects this
     * interface's switch, and each number must match a case in the static _invoke.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("IhasMoreElements", new int[] {0, 0});
        _methods.put("InextElement", new int[] {0, 1});
    }

    public OutputStream _invoke(String opName, InputStream _is, ResponseHandler _rh)
    {
        // A name with no entry raises BAD_OPERATION. For example, "InextElement" yields {0, 1},
        // which reaches case 1 below.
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
     * Static, so any implementation of the operations interface can reuse this dispatch. _input is
     * never read because neither operation has parameters.
     */
    public static OutputStream _invoke(PrideTia.IReposProjectsEnumOperations _self, int _opid, InputStream _input, ResponseHandler _rh)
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
                PrideTia.IReposProject __result;
                // The reply is created only after InextElement returns. An ICwServerException
                // therefore yields an exception reply with the marshalled exception instead of a
                // normal one. Other exceptions are not caught here.
                try {
                    __result = _self.InextElement();
		    _out = _rh.createReply();
		    PrideTia.IReposProjectHelper.write(_out, __result);                    
                } catch(PrideTia.ICwServerException ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICwServerExceptionHelper.write(_out, ex);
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
    public abstract IReposProject InextElement(  ) throws ICwServerException;
    public abstract boolean IhasMoreElements(  );
}
