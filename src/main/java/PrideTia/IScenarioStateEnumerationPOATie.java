/*
 * Lets a servant hand its work to any IScenarioStateEnumerationOperations object instead of
 * subclassing the POA base. Both operations forward to _delegate, and the POA can be fixed at
 * construction.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IScenarioStateEnumerationPOATie extends IScenarioStateEnumerationPOA {

    /**
     * Must be non-null before requests arrive, and the setter can replace it at runtime.
     */
    private IScenarioStateEnumerationOperations _delegate;

    private POA _poa;

    public IScenarioStateEnumerationPOATie(IScenarioStateEnumerationOperations delegate) {
        _delegate = delegate;
    }

    public IScenarioStateEnumerationPOATie(IScenarioStateEnumerationOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IScenarioStateEnumerationOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IScenarioStateEnumerationOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Falls back to the superclass default when no POA was passed to the constructor.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public boolean IhasMoreElements() {
        return _delegate.IhasMoreElements();
    }

    public IScenarioState InextElement() throws ICxServerError {
        return _delegate.InextElement();
    }

} // class IScenarioStateEnumerationPOATie
