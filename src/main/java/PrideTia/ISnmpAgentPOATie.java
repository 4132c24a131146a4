/*
 * Serves ISnmpAgent by forwarding both operations to a separate ISnmpAgentOperations object, so
 * the implementation need not extend the skeleton. The delegate can be swapped at any time, and
 * the optional POA given at construction overrides the default one.
 */
package PrideTia;

/**
 * Tie servant that forwards calls to an existing
 * ISnmpAgentOperations implementation.
 */

public class ISnmpAgentPOATie extends ISnmpAgentPOA {

    /**
     * Not null-checked; a call that arrives while it is null throws NullPointerException.
     */
    private ISnmpAgentOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    /**
     * <pre>
     * constructors
     * </pre>
     */
    public ISnmpAgentPOATie(ISnmpAgentOperations delegate) {
        _delegate = delegate;
    }

    public ISnmpAgentPOATie(ISnmpAgentOperations delegate, 
                           org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }
                                                                                                   
    /**
     * <pre>
     * redefined _delegate methods
     * </pre>
     */
    public ISnmpAgentOperations _delegate() {
        return _delegate;
    }

    public void _delegate(ISnmpAgentOperations delegate) {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        // With the one-argument constructor _poa stays null, so the inherited default POA is used.
        return (_poa != null ? _poa : super._default_POA());
    }

   /**
     * <pre>
     * redefined interface methods
     * </pre>
     */
    public void IshutdownImmediate() {
        _delegate.IshutdownImmediate();
    }
 
    public boolean IisAlive() {
        return _delegate.IisAlive();
    }
}
