/*
 * Dispatches incoming requests for a string enumeration to the abstract IhasMoreElements and
 * InextElement methods. The instance _invoke maps the operation name to a number through a static
 * table. The static _invoke switches on that number, calls the method and marshals its result into
 * the reply; for InextElement it marshals a declared server error instead. The static form accepts
 * any IStringEnumerationOperations target.
 */
package PrideTia;

/**
 * Servant skeleton for IStringEnumeration.
 */

public abstract class IStringEnumerationPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, IStringEnumerationOperations {

    public IStringEnumeration _this() {
        return IStringEnumerationHelper.narrow(super._this_object());
    }

    public IStringEnumeration _this(org.omg.CORBA.ORB orb) {
        return IStringEnumerationHelper.narrow(super._this_object(orb));
    }

    /**
     * <pre>
     * all implemented interfaces
     * </pre>
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                    byte [] object_id) {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:PrideTia/IStringEnumeration:1.0" };

    /**
     * <pre>
     * static hash table.
     * contains the mapping between java method names
     * and the "on the wire" names
     * int[0] = mapped method type
     * int[1] = mapped method id
     * </pre>
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable ();
    static {
        // The numbers follow this table, not the order of declaration: IhasMoreElements is 0 and
        // InextElement is 1, matching the cases in the static _invoke.
        _methods.put ("IhasMoreElements", new int[] { 0, 0 });
        _methods.put ("InextElement", new int[] { 0, 1 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke
                            (String method, 
                             org.omg.CORBA.portable.InputStream _in,
                             org.omg.CORBA.portable.ResponseHandler reply) {
        int[] method_info = (int[])_methods.get (method);
        // Unknown operation names end in BAD_OPERATION.
        if (method_info == null) {
				throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (method_info[0]) {
            case 0: return _invoke
                    (this, method_info[1], _in, reply);
        	default: throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * <pre>
     * calls the corresponding method in IStringEnumerationOperations
     * </pre>
     */
    public static org.omg.CORBA.portable.OutputStream _invoke
                            (IStringEnumerationOperations target,
                             int opnum, 
                             org.omg.CORBA.portable.InputStream _in,
                             org.omg.CORBA.portable.ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        switch (opnum) {
            case 0: {
                boolean _result = target.IhasMoreElements ();
                _out = _rh.createReply();
                _out.write_boolean (_result);
                break;
            }
    
            case 1: {
              try {
                String _result = target.InextElement ();
                _out = _rh.createReply();
                // The element goes out through write_wstring, as a wide string, not write_string.
                _out.write_wstring (_result);
              } catch (ICxServerError _ex) {
                // A declared ICxServerError becomes an exception reply that carries the marshalled
                // error; any other exception propagates out of _invoke.
                _out = _rh.createExceptionReply();
                ICxServerErrorHelper.write(_out, _ex);
              }
              break;
            }
       
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Holds either a normal reply or an exception reply; the default case throws before
        // reaching this line.
        return _out;
    }

    public abstract String InextElement () throws ICxServerError;
    public abstract boolean IhasMoreElements ();




}
