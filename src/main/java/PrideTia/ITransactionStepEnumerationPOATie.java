/*
 * Tie servant that forwards both enumeration operations to a separate delegate object, while the
 * inherited _invoke handles unmarshalling and reply building.
 */
package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public class ITransactionStepEnumerationPOATie
        extends ITransactionStepEnumerationPOA {
    private PrideTia.ITransactionStepEnumerationOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    public ITransactionStepEnumerationPOATie(PrideTia.ITransactionStepEnumerationOperations delegate) {
        this._delegate = delegate;
    }

    public ITransactionStepEnumerationPOATie(PrideTia.ITransactionStepEnumerationOperations delegate,
            org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public PrideTia.ITransactionStepEnumerationOperations _delegate() {
        return this._delegate;
    }

    /**
     * Swapping the delegate changes where later requests go; a null delegate causes
     * NullPointerException on the next call.
     */
    public void _delegate(PrideTia.ITransactionStepEnumerationOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given at construction if there is one, otherwise the servant default; the
     * one-argument constructor leaves _poa null.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public boolean IhasMoreElements() {
        return _delegate.IhasMoreElements();
    }

    public ITransactionStep InextElement() throws ICxServerError {
        return _delegate.InextElement();
    }
}
