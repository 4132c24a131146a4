/*
 * Tie servant that lets a class not extending IDependencyGenerationPOA serve requests: the
 * inherited skeleton calls IgetDependency, which forwards to the held delegate. A POA passed to
 * the constructor takes precedence over the superclass default POA, and _delegate(delegate)
 * replaces the target at run time.
 */
package PrideTia;

public class IDependencyGenerationPOATie extends IDependencyGenerationPOA {

    private IDependencyGenerationOperations _delegate;

    private org.omg.PortableServer.POA _poa;

    public IDependencyGenerationPOATie(IDependencyGenerationOperations delegate) {
        _delegate = delegate;
    }

    public IDependencyGenerationPOATie(IDependencyGenerationOperations delegate, org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IDependencyGenerationOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IDependencyGenerationOperations delegate) {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public String IgetDependency(String parentType, String parentName, int depth, int mliVersion)
        throws ICwServerException {
        return _delegate.IgetDependency(parentType, parentName, depth, mliVersion);
    }
} // class IDependencyGenerationPOATie
