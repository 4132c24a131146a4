/*
 * Tie servant that forwards both callback operations to a held IDomainStateCallbackOperations
 * delegate, so the implementation need not extend IDomainStateCallbackPOA. The inherited skeleton
 * decodes requests and calls these forwarding methods. A POA passed to the constructor takes
 * precedence over the superclass default, and _delegate(delegate) replaces the target at run time.
 */
package PrideTia;

public class IDomainStateCallbackPOATie extends IDomainStateCallbackPOA {

    private IDomainStateCallbackOperations _delegate;

    private org.omg.PortableServer.POA _poa;

    public IDomainStateCallbackPOATie(IDomainStateCallbackOperations delegate) {
        _delegate = delegate;
    }

    public IDomainStateCallbackPOATie(IDomainStateCallbackOperations delegate,
        org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IDomainStateCallbackOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IDomainStateCallbackOperations delegate) {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public void InotifyCallback(IDomainMemberDef domainMemberDef) {
        _delegate.InotifyCallback(domainMemberDef);
    }

    public void InotifyDeleteCallback(IDomainMemberDef domainMemberDef) {
        _delegate.InotifyDeleteCallback(domainMemberDef);
    }
} // class IDomainStateCallbackPOATie
