/*
 * Lets an object that implements IConnectorAgentOperations serve requests without extending the
 * skeleton. Each operation forwards to the held delegate. _default_POA returns the POA given at
 * construction, or the inherited default when none was given.
 */
package PrideTia;

public class IConnectorAgentPOATie extends IConnectorAgentPOA
{

    //
    // Constructors
    //
    public IConnectorAgentPOATie(IConnectorAgentOperations delegate) {
        this._delegate = delegate;
    }

    public IConnectorAgentPOATie(IConnectorAgentOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public IConnectorAgentOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replacing the delegate redirects every later request; if it is null, each forwarded call
     * throws NullPointerException.
     */
    public void _delegate(IConnectorAgentOperations delegate) {
        this._delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public void Iactivate() throws ICxServerError {
        // Exceptions from the delegate pass through unchanged, and the skeleton turns
        // ICxServerError into an exception reply.
        _delegate.Iactivate();
    }

    public void Isuspend() {
        _delegate.Isuspend();
    }

    public void Iresume() {
        _delegate.Iresume();
    }

    public void Ideactivate() {
        _delegate.Ideactivate();
    }

    public void Iterminate() {
        _delegate.Iterminate();
    }

    public void Irestart() throws ICxServerError {
        _delegate.Irestart();
    }

    public IConnStatus IgetStatus() throws ICxServerError {
        return _delegate.IgetStatus();
    }

    private IConnectorAgentOperations _delegate;

    private org.omg.PortableServer.POA _poa;


} // class IConnectorAgentPOATie
