/*
 * Server-side skeleton for IDomainStateCallback: _invoke looks up the operation name in a static
 * table, decodes one IDomainMemberDef argument with IDomainMemberDefHelper.read, calls the
 * matching abstract method that a subclass supplies, and returns an empty normal reply. Table
 * entries are {group, index} pairs. InotifyCallback is case 0 and InotifyDeleteCallback is case 1
 * of the static _invoke, which a tie can call with any operations object.
 */
package PrideTia;

public abstract class IDomainStateCallbackPOA extends org.omg.PortableServer.Servant implements
    org.omg.CORBA.portable.InvokeHandler, IDomainStateCallbackOperations {

    public IDomainStateCallback _this() {
        return IDomainStateCallbackHelper.narrow(super._this_object());
    }

    public IDomainStateCallback _this(org.omg.CORBA.ORB orb) {
        return IDomainStateCallbackHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    private static String[] __ids = { "IDL:PrideTia/IDomainStateCallback:1.0" };

    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Keys must match the operation names clients send exactly, and the second number selects
        // the case in the static _invoke.
        _methods.put("InotifyCallback", new int[] { 0, 0 });
        _methods.put("InotifyDeleteCallback", new int[] { 0, 1 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
        org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        int[] mid = (int[]) _methods.get(method);
        if (mid == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (mid[0]) {
        case 0:
            return _invoke(this, mid[1], _input, handler);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(IDomainStateCallbackOperations _obj, int _mid,
        org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // Neither operation returns a value or declares exceptions, so the reply carries no body;
        // an unknown index throws BAD_OPERATION.
        switch (_mid) {
        case 0:
            _obj.InotifyCallback(IDomainMemberDefHelper.read(_input));
            _output = handler.createReply();
            break;
        case 1:
            _obj.InotifyDeleteCallback(IDomainMemberDefHelper.read(_input));
            _output = handler.createReply();
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _output;
    }

    public abstract void InotifyDeleteCallback(IDomainMemberDef domainMemberDef);

    public abstract void InotifyCallback(IDomainMemberDef domainMemberDef);

} // class IDomainStateCallbackPOA
