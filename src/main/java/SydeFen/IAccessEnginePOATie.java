/*
 * Lets any object that implements only the operations interface act as a servant by forwarding
 * both calls to a delegate that can be replaced. A POA passed to the constructor overrides the
 * default one.
 */
package SydeFen;

import org.omg.PortableServer.POA;

public class IAccessEnginePOATie
        extends IAccessEnginePOA
{
    private IAccessEngineOperations _delegate;
    private POA _poa;

    public IAccessEnginePOATie(IAccessEngineOperations delegate) {
        _delegate = delegate;
    }
    public IAccessEnginePOATie(IAccessEngineOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }
    public IAccessEngineOperations _delegate() {
        return _delegate;
    }
    public void _delegate(IAccessEngineOperations delegate) {
        _delegate = delegate;
    }
    /**
     * Falls back to the inherited Servant default when the one-argument constructor left _poa
     * null.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    
    public IInterchangeAccessSession IgetInterchangeAccessSession(String userName, String userPass) throws ICxAccessError {
	return _delegate.IgetInterchangeAccessSession(userName, userPass);
	}
	
    public void IcloseSession(IInterchangeAccessSession def_iAccessSession) {
	_delegate.IcloseSession(def_iAccessSession);
	}	
   
        
} // class IAccessEnginePOATie
