/*
 * Server-side skeleton for the IDependencyGeneration CORBA interface: the ORB hands each request
 * to the instance _invoke, which finds the operation name in a static table and passes to the
 * static _invoke. The static _invoke unmarshals the arguments, calls the abstract IgetDependency
 * that a subclass supplies, and writes either the string result or an ICwServerException into the
 * reply. Table entries are {group, index} pairs. The first number picks the dispatch group and the
 * second picks the case in the static _invoke, which accepts any IDependencyGenerationOperations
 * so a tie servant can reuse it.
 */
package PrideTia;

public abstract class IDependencyGenerationPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IDependencyGenerationOperations {

    public IDependencyGeneration _this() {
        return IDependencyGenerationHelper.narrow(super._this_object());
    }

    public IDependencyGeneration _this(org.omg.CORBA.ORB orb) {
        return IDependencyGenerationHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    private static String[] __ids = { "IDL:PrideTia/IDependencyGeneration:1.0" };

    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {

        _methods.put("IgetDependency", new int[] { 0, 0 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
        org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // A name missing from the table, such as a misspelled operation, ends in BAD_OPERATION
        // instead of a null dereference.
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

    public static org.omg.CORBA.portable.OutputStream _invoke(IDependencyGenerationOperations _obj,
        int _mid, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (_mid) {
        case 0:
            try {
                // Arguments are read in the order the client wrote them, two strings then two
                // CORBA longs, bound to parentType, parentName, depth and mliVersion; reordering
                // these reads breaks the wire format.
                String _result = _obj.IgetDependency(_input.read_string(), _input.read_string(), _input
                        .read_long(), _input.read_long());
                _output = handler.createReply();
                _output.write_string(_result);
            } catch (ICwServerException __ex) {
                _output = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_output, __ex);
            }
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _output;
    }

    public abstract String IgetDependency(String parentType, String parentName, int depth,
        int mliVersion) throws ICwServerException;

} // class IDependencyGenerationPOA
