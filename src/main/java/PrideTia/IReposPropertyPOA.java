/*
 * Server-side skeleton for a repository property. An incoming operation name is mapped to a
 * number, and the static _invoke reads that operation's arguments from the request stream in
 * order. It calls the abstract method, then writes either the result or an ICxServerError into the
 * reply. The name and attribute count come as attribute getters with a "_get_" prefix. The other
 * five are ordinary operations. A concrete subclass implements the seven abstract methods.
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

public abstract class IReposPropertyPOA extends Servant
	implements InvokeHandler, IReposPropertyOperations {

/**
 * Gets this servant's reference from the ORB and narrows it with IReposPropertyHelper. The helper
 * returns the object unchanged when it already implements the interface.
 */
public IReposProperty _this() {
	return IReposPropertyHelper.narrow(super._this_object());
}

public IReposProperty _this( ORB orb) {
	return IReposPropertyHelper.narrow(super._this_object( orb ));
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
        "IDL:PrideTia/IReposProperty:1.0"
    };

    /**
     * The two attribute reads are registered as "_get_Iname" and "_get_InumAttributes", the names
     * callers send for IDL attribute accessors. Each number must equal its case in the static
     * _invoke; for example "IfindAttribute" maps to {0, 5}.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("_get_Iname", new int[] {0, 0});
        _methods.put("_get_InumAttributes", new int[] {0, 1});
        _methods.put("IaddAttribute", new int[] {0, 2});
        _methods.put("IaddAttrWithDescription", new int[] {0, 3});
        _methods.put("IdeleteAttribute", new int[] {0, 4});
        _methods.put("IfindAttribute", new int[] {0, 5});
        _methods.put("IgetAllAttributes", new int[] {0, 6});
    }

    public OutputStream _invoke(String opName, InputStream _is, ResponseHandler _rh)
    {
        // Any name missing from the table raises BAD_OPERATION, so a new operation needs both an
        // entry here and a matching case.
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
     * Static so any IReposPropertyOperations implementation can be driven by this dispatch. The
     * only state used is what the request stream and response handler carry.
     */
    public static OutputStream _invoke(PrideTia.IReposPropertyOperations _self, int _opid, InputStream _input, ResponseHandler _rh)
    {
        OutputStream _out = null;
        switch (_opid) {
            case 0: {
                String __result;
                __result = _self.Iname();
                _out = _rh.createReply();
                _out.write_string(__result);
                break;
            }
            case 1: {
                int __result;
                __result = _self.InumAttributes();
                _out = _rh.createReply();
                // An IDL long is 32 bits, so the Java int attribute count is written as
                // write_long.
                _out.write_long(__result);
                break;
            }
            case 2: {
                try {
                    // Java evaluates arguments left to right, so the stream is read in wire order:
                    // name as string, type as 32-bit long, value as wide string. Reordering these
                    // reads would misalign the request.
                    _self.IaddAttribute(_input.read_string(), _input.read_long(), _input.read_wstring());
                    // A void operation that succeeds still needs an empty normal reply.
                    _out = _rh.createReply();
               
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            case 3: {
                try {
                    // Same order as IaddAttribute, with the description read last as a second wide
                    // string.
                    _self.IaddAttrWithDescription(_input.read_string(), _input.read_long(), _input.read_wstring(), _input.read_wstring());
                    _out = _rh.createReply();
               
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            case 4: {
                try {
                    // The one argument is read before the call. A read failure therefore never
                    // reaches the servant.
                    _self.IdeleteAttribute(_input.read_string());
                    _out = _rh.createReply();
               
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            case 5: {
                PrideTia.IReposAttribute __result;
                try {
                    // The reply is created only after the lookup returns, so an ICxServerError
                    // produces an exception reply instead of a half-written normal one. Exceptions
                    // of other types are not caught here.
                    __result = _self.IfindAttribute(_input.read_string());
		    _out = _rh.createReply();
		    PrideTia.IReposAttributeHelper.write(_out, __result);                    
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            case 6: {
                PrideTia.IReposAttrEnum __result;
                try {
                    // The single boolean argument is the ordered flag. The returned attribute
                    // enumerator is written as an object reference.
                    __result = _self.IgetAllAttributes(_input.read_boolean());
		    _out = _rh.createReply();
		    PrideTia.IReposAttrEnumHelper.write(_out, __result);                    
                } catch(PrideTia.ICxServerError ex) {
                   _out = _rh.createExceptionReply();
                   PrideTia.ICxServerErrorHelper.write(_out, ex);
                }
                break;
            }
            default:
                // Reached only if the table holds a number with no case here.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _out;
    }
//---------------------------------------------------------------------------------
//IDL Operation Signature Stubs
//---------------------------------------------------------------------------------
    public abstract IReposAttrEnum IgetAllAttributes( boolean ordered ) throws ICxServerError;
    public abstract IReposAttribute IfindAttribute( String attrName ) throws ICxServerError;
    public abstract void IdeleteAttribute( String aName ) throws ICxServerError;
    public abstract void IaddAttrWithDescription( String attrName,  int attrType,  String attrValue,  String description  ) throws ICxServerError;
    public abstract void IaddAttribute( String attrName,  int attrType,  String attrValue  ) throws ICxServerError;
    public abstract int InumAttributes(  );
    public abstract String Iname(  );
}
