/*
 * Skeleton base for ITracingEnumeration servants: _invoke looks the operation name up in _methods,
 * then the static _invoke calls the servant and marshals its result. Neither operation takes
 * arguments, so nothing is read from the request stream.
 */
package PrideTia;

public abstract class ITracingEnumerationPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, ITracingEnumerationOperations {

    public ITracingEnumeration _this() {
        return ITracingEnumerationHelper.narrow(super._this_object());
    }

    public ITracingEnumeration _this(org.omg.CORBA.ORB orb) {
        return ITracingEnumerationHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Only one repository id, so _is_a accepts no other interface.
     */
    private static String[] __ids = {"IDL:PrideTia/ITracingEnumeration:1.0"};

    /**
     * Both entries use interface index 0; any other name ends in BAD_OPERATION.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
        _methods.put("IhasMoreElements", new int[] {0, 0});
        _methods.put("InextElement", new int[] {0, 1});
    }


    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh) {
        int[] locations = (int[])_methods.get((Object)method);
        if (locations == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (locations[0]) {
        case 0 : { /* ITracingEnumeration */
            return _invoke(this, locations[1], in, rh);
        }
        default :
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }


    public static org.omg.CORBA.portable.OutputStream _invoke(ITracingEnumerationOperations obj, int opnum,
             org.omg.CORBA.portable.InputStream in,
             org.omg.CORBA.portable.ResponseHandler rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        Object tmpReturnValue = null;
        switch (opnum)
            {
            case 0: { /* IhasMoreElements */
                // The boolean result is boxed, then written into the reply as a CORBA boolean.
                tmpReturnValue = new Boolean(obj.IhasMoreElements());
                out = rh.createReply();
                out.write_boolean(((Boolean)tmpReturnValue).booleanValue());
                return out;
            }
            case 1: { /* InextElement */
                tmpReturnValue = obj.InextElement();
                out = rh.createReply();
                // The returned trace info is marshalled by IInterchangeTraceInfoHelper after the
                // reply stream is created.
                IInterchangeTraceInfoHelper.write(out,(IInterchangeTraceInfo)tmpReturnValue);
                return out;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
    }


    public abstract boolean IhasMoreElements();

    public abstract PrideTia.IInterchangeTraceInfo InextElement();

}  // ITracingEnumerationPOA
