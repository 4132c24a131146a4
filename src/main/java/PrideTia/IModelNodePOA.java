/*
 * Server-side CORBA skeleton for the IModelNode interface, which turns incoming requests into
 * calls on the abstract operations a subclass implements. The ORB calls the instance _invoke with
 * an operation name, and the static table maps that name to a pair: which interface's dispatcher
 * handles it, and which case number in that dispatcher. Group 0 operations go to the static
 * _invoke in this class, and group 1 operations go to IModelActivityElementPOA's static _invoke,
 * with this servant as the target. Each dispatcher case reads the arguments from the request
 * stream, calls the operation, creates the reply and writes any return value into it.
 */
package PrideTia;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class IModelNodePOA extends Servant
        implements InvokeHandler, IModelNodeOperations {
    // Type-specific CORBA::Object operations
    public IModelNode _this() {
        return IModelNodeHelper.narrow(super._this_object());
    }

    public IModelNode _this(org.omg.CORBA.ORB orb) {
        return IModelNodeHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the shared static array itself for any POA and object id, so callers must not modify
     * it.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Repository ids this servant answers to: its own interface first, then the interface whose
     * operations it inherits.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IModelNode:1.0",
            "IDL:PrideTia/IModelActivityElement:1.0"
    };

    /**
     * Maps each operation name to int[2]: element 0 selects the dispatcher (0 is this class, 1 is
     * IModelActivityElementPOA) and element 1 is the case number in that dispatcher's switch. For
     * example, "IgetIteratorType" maps to {0, 7}, which reaches case 7 below, and "IgetLabel" maps
     * to {1, 3}.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("IsetCodeFragment", new int[]{0, 0});
        _methods.put("IgetCodeFragment", new int[]{0, 1});
        _methods.put("IsetIteratorVariable", new int[]{0, 2});
        _methods.put("IgetIteratorVariable", new int[]{0, 3});
        _methods.put("IsetIteratorBusinessObj", new int[]{0, 4});
        _methods.put("IgetIteratorBusinessObj", new int[]{0, 5});
        _methods.put("IsetIteratorType", new int[]{0, 6});
        _methods.put("IgetIteratorType", new int[]{0, 7});
        _methods.put("IsetRegBusObjName", new int[]{0, 8});
        _methods.put("IgetRegBusObjName", new int[]{0, 9});
        _methods.put("IsetRegBusObjVerb", new int[]{0, 10});
        _methods.put("IgetRegBusObjVerb", new int[]{0, 11});
        _methods.put("IsetCompBusObjName", new int[]{0, 12});
        _methods.put("IgetCompBusObjName", new int[]{0, 13});
        _methods.put("IsetCompBusObjVerb", new int[]{0, 14});
        _methods.put("IgetCompBusObjVerb", new int[]{0, 15});
        _methods.put("IsetRegBusObjRefName", new int[]{0, 16});
        _methods.put("IgetRegBusObjRefName", new int[]{0, 17});
        _methods.put("IsetCompBusObjRefName", new int[]{0, 18});
        _methods.put("IgetCompBusObjRefName", new int[]{0, 19});
        // Group 1 entries are the inherited operations, and their second numbers must match the
        // cases of IModelActivityElementPOA's dispatcher, not the switch in this class.
        _methods.put("IgetType", new int[]{1, 0});
        _methods.put("IgetId", new int[]{1, 1});
        _methods.put("IsetLabel", new int[]{1, 2});
        _methods.put("IgetLabel", new int[]{1, 3});
        _methods.put("IsetDescription", new int[]{1, 4});
        _methods.put("IgetDescription", new int[]{1, 5});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh) {
        // An operation name missing from the table yields null, so an unknown request fails with
        // BAD_OPERATION before anything is read from the stream.
        int[] _methodId = (int[]) (_methods.get(opName));
        if (_methodId == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        switch (_methodId[0]) {
            case 0:
                // The servant passes itself as the target, so the call lands on the subclass's
                // implementation.
                return _invoke(this, _methodId[1], in, rh);

            case 1:
                return PrideTia.IModelActivityElementPOA
                        ._invoke(this, _methodId[1], in, rh);

            // Unreachable with the current table, since every entry uses group 0 or 1, but it
            // guards against a table entry with another group number.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Static so it can serve any IModelNodeOperations target, not only this servant. Even cases
     * are setters, which read one argument and send an empty reply. Odd cases are getters, which
     * take no argument and write the result after the reply is created. The methodId values must
     * stay in step with the numbers in the _methods table.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IModelNodeOperations target,
                                                              int methodId,
                                                              org.omg.CORBA.portable.InputStream in,
                                                              org.omg.CORBA.portable.ResponseHandler rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        switch (methodId) {
            case 0:
                // The argument is read before the target is called, and the reply is created only
                // after the call returns. If the target throws, no reply stream exists yet and the
                // exception propagates to the ORB.
                String $codeFragment = in.read_string();

                target.IsetCodeFragment($codeFragment);
                out = rh.createReply();
                break;

            case 1: {
                String $result = target.IgetCodeFragment();
                out = rh.createReply();
                // The result can only be written once createReply has produced the output stream.
                out.write_string($result);
                break;
            }

            case 2:
                String $iteratorVariable = in.read_string();

                target.IsetIteratorVariable($iteratorVariable);
                out = rh.createReply();
                break;

            case 3: {
                String $result = target.IgetIteratorVariable();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 4:
                String $businessObj = in.read_string();

                target.IsetIteratorBusinessObj($businessObj);
                out = rh.createReply();
                break;

            case 5: {
                String $result = target.IgetIteratorBusinessObj();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 6:
                // An IDL long maps to a Java int, so read_long here pairs with write_long in case
                // 7.
                int $iteratorType = in.read_long();

                target.IsetIteratorType($iteratorType);
                out = rh.createReply();
                break;

            case 7: {
                int $result = target.IgetIteratorType();
                out = rh.createReply();
                out.write_long($result);
                break;
            }

            case 8:
                String $regBusObjName = in.read_string();

                target.IsetRegBusObjName($regBusObjName);
                out = rh.createReply();
                break;

            case 9: {
                String $result = target.IgetRegBusObjName();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 10:
                String $regBusObjVerb = in.read_string();

                target.IsetRegBusObjVerb($regBusObjVerb);
                out = rh.createReply();
                break;

            case 11: {
                String $result = target.IgetRegBusObjVerb();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 12:
                String $compBusObjName = in.read_string();

                target.IsetCompBusObjName($compBusObjName);
                out = rh.createReply();
                break;

            case 13: {
                String $result = target.IgetCompBusObjName();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 14:
                String $compBusObjVerb = in.read_string();

                target.IsetCompBusObjVerb($compBusObjVerb);
                out = rh.createReply();
                break;

            case 15: {
                String $result = target.IgetCompBusObjVerb();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 16:
                String $regBusObjRefName = in.read_string();

                target.IsetRegBusObjRefName($regBusObjRefName);
                out = rh.createReply();
                break;

            case 17: {
                String $result = target.IgetRegBusObjRefName();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            case 18:
                String $compBusObjRefName = in.read_string();

                target.IsetCompBusObjRefName($compBusObjRefName);
                out = rh.createReply();
                break;

            case 19: {
                String $result = target.IgetCompBusObjRefName();
                out = rh.createReply();
                out.write_string($result);
                break;
            }

            // A methodId outside 0 to 19 is rejected. This can only happen through a direct call
            // to this static method, because the table holds no other numbers.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    /**
     * These re-declare all 26 operations reachable through the table, 20 of this interface and 6
     * inherited, so a concrete servant must implement every one.
     */
    public abstract String IgetCompBusObjRefName();

    public abstract void IsetCompBusObjRefName(String $compBusObjRefName);

    public abstract String IgetRegBusObjRefName();

    public abstract void IsetRegBusObjRefName(String $regBusObjRefName);

    public abstract String IgetCompBusObjVerb();

    public abstract void IsetCompBusObjVerb(String $compBusObjVerb);

    public abstract String IgetCompBusObjName();

    public abstract void IsetCompBusObjName(String $compBusObjName);

    public abstract String IgetRegBusObjVerb();

    public abstract void IsetRegBusObjVerb(String $regBusObjVerb);

    public abstract String IgetRegBusObjName();

    public abstract void IsetRegBusObjName(String $regBusObjName);

    public abstract int IgetIteratorType();

    public abstract void IsetIteratorType(int $iteratorType);

    public abstract String IgetIteratorBusinessObj();

    public abstract void IsetIteratorBusinessObj(String $businessObj);

    public abstract String IgetIteratorVariable();

    public abstract void IsetIteratorVariable(String $iteratorVariable);

    public abstract String IgetCodeFragment();

    public abstract void IsetCodeFragment(String $codeFragment);

    public abstract String IgetDescription();

    public abstract void IsetDescription(String $description);

    public abstract String IgetLabel();

    public abstract void IsetLabel(String $label);

    public abstract int IgetId();

    public abstract int IgetType();

}
