/*
 * Turns incoming requests into calls on ISnmpAgentOperations for a server-side object. The
 * instance _invoke looks the operation name up in a static table. The static _invoke switches on
 * the number it found, calls the abstract method and writes any result into a reply stream.
 * Subclasses, or the tie, supply the two abstract methods.
 */
package PrideTia;

/**
 * Servant skeleton for ISnmpAgent.
 */

public abstract class ISnmpAgentPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ISnmpAgentOperations {

    public ISnmpAgent _this() {
        return ISnmpAgentHelper.narrow(super._this_object());
    }

    public ISnmpAgent _this(org.omg.CORBA.ORB orb) {
        return ISnmpAgentHelper.narrow(super._this_object(orb));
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

    /**
     * Same repository id that ISnmpAgentHelper.id() returns.
     */
    private static String[] __ids = {
        "IDL:PrideTia/ISnmpAgent:1.0" };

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
        // The second number is the opnum the static _invoke switches on, so IshutdownImmediate is
        // 0 and IisAlive is 1. The first number must be 0, the only kind the instance _invoke
        // accepts.
        _methods.put ("IshutdownImmediate", new int[] { 0, 0 });
        _methods.put ("IisAlive", new int[] { 0, 1 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke
                            (String method, 
                             org.omg.CORBA.portable.InputStream _in,
                             org.omg.CORBA.portable.ResponseHandler reply) {
        // An operation name that is not in the table ends in BAD_OPERATION instead of a null
        // dereference.
        int[] method_info = (int[])_methods.get (method);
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
     * calls the corresponding method in ISnmpAgentOperations
     * </pre>
     */
    public static org.omg.CORBA.portable.OutputStream _invoke
                            (ISnmpAgentOperations target,
                             int opnum, 
                             org.omg.CORBA.portable.InputStream _in,
                             org.omg.CORBA.portable.ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        switch (opnum) {
            case 0: { 
                target.IshutdownImmediate ();
                // The reply is created only after the target returns, so an exception from the
                // target propagates before any reply stream exists.
                _out = _rh.createReply();
                break;
            }
    
            case 1: {
                boolean _result = target.IisAlive ();
                _out = _rh.createReply();
                _out.write_boolean (_result);
                break;
            }
    
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _out;
    }

    public abstract boolean IisAlive ();
    public abstract void IshutdownImmediate ();
}
