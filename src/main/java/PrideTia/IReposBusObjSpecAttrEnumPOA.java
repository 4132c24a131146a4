/*
 * Server-side skeleton for IReposBusObjSpecAttrEnum. The ORB calls the instance _invoke with an
 * operation name; that name is looked up in a static table and passed to the static _invoke, which
 * calls the subclass implementation and writes the reply. Subclasses such as the Tie supply
 * IhasMoreElements and InextElement.
 */
package PrideTia;

public abstract class IReposBusObjSpecAttrEnumPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecAttrEnumOperations
  {
    /**
     * Repository ids reported by _all_interfaces, whatever POA or object id is passed in.
     */
    private static java.lang.String[] __ids = {"IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0"};
  
    /**
     * Narrows the reference built by the servant base, so callers get a typed
     * IReposBusObjSpecAttrEnum.
     */
    public IReposBusObjSpecAttrEnum _this() 
    {
        return IReposBusObjSpecAttrEnumHelper.narrow(super._this_object());
    }
    
    public IReposBusObjSpecAttrEnum _this(org.omg.CORBA.ORB orb) 
    {
        return IReposBusObjSpecAttrEnumHelper.narrow(super._this_object(orb));
    }
    
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
        {
            return __ids;
        }

    /**
     * Maps each operation name to {implementation index, operation index}. Index 0 in the first
     * slot means this class, and the second slot picks the case in the static _invoke; for
     * example, "InextElement" gives {0, 1}, which lands in case 1. Names must match exactly, so
     * any other name gets BAD_OPERATION.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
      _methods.put("IhasMoreElements", new int[] {0, 0});
      _methods.put("InextElement", new int[] {0, 1});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, 
        org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // entry[0] selects the implementation, entry[1] the operation
        int[] entry = (int[]) _methods.get(method);
        if (entry == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (entry[0])
        {
        case 0:
            return _invoke(this, entry[1], _in, handler);
        default:
          throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    /**
     * Static so it can drive any Operations object; neither operation reads arguments from the
     * input stream.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(
        IReposBusObjSpecAttrEnumOperations obj, int method, 
        org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        boolean _arg0 = false;
        org.omg.CORBA.portable.OutputStream out = null;

        switch (method)
        {
        case 0:
            {
                _arg0 = obj.IhasMoreElements();
                out = handler.createReply();
                // The reply body is a single boolean.
                out.write_boolean(_arg0);
            }
            break;
        case 1:
            {
                try {
                    // The element is fetched before the reply is created, so when InextElement
                    // throws ICxServerError no normal reply has been started and an exception
                    // reply carrying that error is written instead. Other exceptions propagate to
                    // the ORB.
                    PrideTia.IReposBusObjSpecAttr _arg0_arobjattr = obj.InextElement();
                    out = handler.createReply();
                    PrideTia.IReposBusObjSpecAttrHelper.write(out, _arg0_arobjattr);
                }
                catch (PrideTia.ICxServerError except) {
                    out = handler.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(out, except);
                }
            }
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }
    
    public abstract boolean IhasMoreElements();

    public abstract PrideTia.IReposBusObjSpecAttr InextElement() throws PrideTia.ICxServerError;

} // class IReposBusObjSpecAttrEnumPOA
