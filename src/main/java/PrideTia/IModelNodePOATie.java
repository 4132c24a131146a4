/*
 * Tie-style servant that forwards every IModelNode operation to a separate IModelNodeOperations
 * object, so the implementation does not have to extend the POA skeleton itself. Requests still
 * arrive through the inherited _invoke dispatch, which calls the forwarding methods here, and each
 * one passes its argument or result straight through the delegate. An optional POA given at
 * construction replaces the servant's default POA.
 */
package PrideTia;

public class IModelNodePOATie extends IModelNodePOA {
    // Constructors
    public IModelNodePOATie(final IModelNodeOperations delegate) {
        // The delegate is stored without a null check, so a null here surfaces as a
        // NullPointerException on the first forwarded call.
        _delegate = delegate;
    }

    public IModelNodePOATie(final IModelNodeOperations delegate,
                            final org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    // _delegate accessor
    public IModelNodeOperations _delegate() {
        return _delegate;
    }

    /**
     * Swapping the delegate redirects all later requests to the new object while the servant and
     * its object reference stay the same.
     */
    public void _delegate(IModelNodeOperations $delegate) {
        _delegate = $delegate;
    }

    /**
     * With the one-argument constructor _poa stays null, so the POA falls back to the one the
     * Servant base class reports.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Every operation below is a one-line forward, with no state or checks added by the tie.
     */
    public int IgetType() {
        return _delegate.IgetType();
    }

    public int IgetId() {
        return _delegate.IgetId();
    }

    public void IsetLabel(String $label) {
        _delegate.IsetLabel($label);
    }

    public String IgetLabel() {
        return _delegate.IgetLabel();
    }

    public void IsetDescription(String $description) {
        _delegate.IsetDescription($description);
    }

    public String IgetDescription() {
        return _delegate.IgetDescription();
    }

    public void IsetCodeFragment(String $codeFragment) {
        _delegate.IsetCodeFragment($codeFragment);
    }

    public String IgetCodeFragment() {
        return _delegate.IgetCodeFragment();
    }

    public void IsetIteratorVariable(String $iteratorVariable) {
        _delegate.IsetIteratorVariable($iteratorVariable);
    }

    public String IgetIteratorVariable() {
        return _delegate.IgetIteratorVariable();
    }

    public void IsetIteratorBusinessObj(String $businessObj) {
        _delegate.IsetIteratorBusinessObj($businessObj);
    }

    public String IgetIteratorBusinessObj() {
        return _delegate.IgetIteratorBusinessObj();
    }

    public void IsetIteratorType(int $iteratorType) {
        _delegate.IsetIteratorType($iteratorType);
    }

    public int IgetIteratorType() {
        return _delegate.IgetIteratorType();
    }

    public void IsetRegBusObjName(String $regBusObjName) {
        _delegate.IsetRegBusObjName($regBusObjName);
    }

    public String IgetRegBusObjName() {
        return _delegate.IgetRegBusObjName();
    }

    public void IsetRegBusObjVerb(String $regBusObjVerb) {
        _delegate.IsetRegBusObjVerb($regBusObjVerb);
    }

    public String IgetRegBusObjVerb() {
        return _delegate.IgetRegBusObjVerb();
    }

    public void IsetCompBusObjName(String $compBusObjName) {
        _delegate.IsetCompBusObjName($compBusObjName);
    }

    public String IgetCompBusObjName() {
        return _delegate.IgetCompBusObjName();
    }

    public void IsetCompBusObjVerb(String $compBusObjVerb) {
        _delegate.IsetCompBusObjVerb($compBusObjVerb);
    }

    public String IgetCompBusObjVerb() {
        return _delegate.IgetCompBusObjVerb();
    }

    public void IsetRegBusObjRefName(String $regBusObjRefName) {
        _delegate.IsetRegBusObjRefName($regBusObjRefName);
    }

    public String IgetRegBusObjRefName() {
        return _delegate.IgetRegBusObjRefName();
    }

    public void IsetCompBusObjRefName(String $compBusObjRefName) {
        _delegate.IsetCompBusObjRefName($compBusObjRefName);
    }

    public String IgetCompBusObjRefName() {
        return _delegate.IgetCompBusObjRefName();
    }

    /**
     * Receives every forwarded call, and can be replaced at runtime through the setter above.
     */
    private IModelNodeOperations _delegate;
    /**
     * Set only by the two-argument constructor; null means use the base class default.
     */
    private org.omg.PortableServer.POA _poa;
}
