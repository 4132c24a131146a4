/*
 * Serves the gateway interface by forwarding each incoming operation, unchanged, to a separate
 * IGatewayOperations object, so the implementing object does not have to subclass the servant
 * base. The delegate is set by a constructor or later through the _delegate setter, and it must be
 * non-null before any request arrives because every operation dereferences it. An optional POA
 * given at construction overrides the one that _default_POA would otherwise return. Exceptions
 * thrown by the delegate, including ICwServerException, reach the caller as they are.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IGatewayPOATie extends PrideTia.IGatewayPOA {
    
    //#########################
    //Constructors	
    //########################
    
    public IGatewayPOATie(IGatewayOperations delegate_val) {
        _delegate = delegate_val;
    }
    
    /**
     * Use this form to pin the servant to a specific POA; passing null here behaves like the
     * one-argument constructor.
     */
    public IGatewayPOATie(IGatewayOperations delegate_val,
    POA poa) {
        _delegate = delegate_val;
        _poa = poa;
    }
    
    
    //#########################
    //_delegate accessor methods
    //########################
    
    public PrideTia.IGatewayOperations _delegate() {
        return _delegate;
    }
    
    /**
     * Replacing the delegate redirects every later call without touching the servant's POA
     * registration.
     */
    public void _delegate(PrideTia.IGatewayOperations delegate_val) {
        _delegate = delegate_val;
    }
    
    
    //#########################
    //_default_POA method
    //########################
    
    public POA _default_POA() {
        // A null _poa means none was supplied, so the superclass decides which POA the servant
        // belongs to.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }
    
    
    //#########################
    //delegating method
    //#########################
    
    public void IbindAgent(int portNumber,
    String passPhrase,
    String connectorName,
    IConnAgent agent,
    boolean sslEnabled,
    boolean allowAnonymous) throws ICwServerException {
        // Arguments pass through in the same order, and nothing here checks the port or pass
        // phrase.
        _delegate.IbindAgent(portNumber,
        passPhrase,
        connectorName,
        agent,
        sslEnabled,
        allowAnonymous);
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public void IbindConnector(int portNumber,
    String passPhrase,
    String connectorName,
    IConnController controller,
    boolean sslEnabled,
    boolean allowAnonymous) throws ICwServerException {
        _delegate.IbindConnector(portNumber,
        passPhrase,
        connectorName,
        controller,
        sslEnabled,
        allowAnonymous);
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public void ImaintainConnection() throws ICwServerException {
        _delegate.ImaintainConnection();
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public void IshutdownImmediate() {
        _delegate.IshutdownImmediate();
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public ICxConfig IgetICxConfig() {
        return _delegate.IgetICxConfig();
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public void Irebind(String connectorName,
    String passPhrase,
    IConnAgent agent) {
        _delegate.Irebind(connectorName,
        passPhrase,
        agent);
    }
    
    
    
    //#########################
    //delegating method
    //#########################
    
    public boolean IisagentBound(String agentName) {
        return _delegate.IisagentBound(agentName);
    }
    
    /**
     * Target of every forwarded call; while it is null, each operation throws
     * NullPointerException.
     */
    private PrideTia.IGatewayOperations _delegate;
    private POA _poa;
    
}
