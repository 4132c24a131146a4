/*
 * Serves IStringEnumeration by forwarding both iterator calls to a separate
 * IStringEnumerationOperations object, so the implementation need not extend the skeleton. An
 * ICxServerError thrown by the delegate passes through unchanged, and the skeleton turns it into
 * an exception reply.
 */
package PrideTia;

/**
 * Tie servant that forwards calls to an existing
 * IStringEnumerationOperations implementation.
 */

public class IStringEnumerationPOATie extends IStringEnumerationPOA {

    /**
     * Can be replaced through _delegate(IStringEnumerationOperations); while it is null, each
     * forwarded call throws NullPointerException.
     */
    private IStringEnumerationOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    /**
     * <pre>
     * constructors
     * </pre>
     */
    public IStringEnumerationPOATie(IStringEnumerationOperations delegate) {
        _delegate = delegate;
    }

    public IStringEnumerationPOATie(IStringEnumerationOperations delegate, 
                           org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }
                                                                                                   
    /**
     * <pre>
     * redefined _delegate methods
     * </pre>
     */
    public IStringEnumerationOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IStringEnumerationOperations delegate) {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        // The POA passed to the two-argument constructor wins; otherwise the inherited default
        // applies.
        return (_poa != null ? _poa : super._default_POA());
    }

   /**
     * <pre>
     * redefined interface methods
     * </pre>
     */
    public String InextElement() throws ICxServerError {
        return _delegate.InextElement();
    }
 
    public boolean IhasMoreElements() {
        return _delegate.IhasMoreElements();
    }
}
