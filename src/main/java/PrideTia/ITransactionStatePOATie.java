/*
 * Tie servant that forwards every ITransactionState operation to a separate
 * ITransactionStateOperations object, so the implementation need not extend the skeleton; the
 * inherited _invoke dispatches requests into these forwarding methods.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionState"
 *
 */

public class ITransactionStatePOATie
        extends ITransactionStatePOA {
    private PrideTia.ITransactionStateOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    /**
     * Leaves _poa null, so _default_POA falls back to the servant default. A null delegate fails
     * with NullPointerException only when an operation is invoked.
     */
    public ITransactionStatePOATie(PrideTia.ITransactionStateOperations delegate) {
        this._delegate = delegate;
    }

    public ITransactionStatePOATie(PrideTia.ITransactionStateOperations delegate,
            org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public PrideTia.ITransactionStateOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replacing the delegate redirects all later requests to the new object without reactivating
     * the servant.
     */
    public void _delegate(PrideTia.ITransactionStateOperations delegate) {
        this._delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public String IgetTransactionName() {
        return _delegate.IgetTransactionName();
    }

    public int IgetTotalSteps() {
        return _delegate.IgetTotalSteps();
    }

    public ITransactionStepEnumeration IgetTransactionSteps() throws ICxServerError {
        return _delegate.IgetTransactionSteps();
    }

    public void IremoveStep(String stepName) throws ICxServerError {
        _delegate.IremoveStep(stepName);
    }

    public void IexecuteStep(String stepName) throws ICxServerError {
        _delegate.IexecuteStep(stepName);
    }
}
