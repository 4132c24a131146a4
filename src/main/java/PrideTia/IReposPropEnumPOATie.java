/*
 * Tie servant for the property enumerator. It delegates both operations to a swappable
 * implementation and optionally fixes the POA it reports.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposPropEnumPOATie extends IReposPropEnumPOA
{

    public IReposPropEnumPOATie(IReposPropEnumOperations delegate)
    {
        _delegate = delegate;
    }
    public IReposPropEnumPOATie(IReposPropEnumOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public PrideTia.IReposPropEnumOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replacing the delegate changes the target of every later forwarded call.
     */
    public void _delegate(IReposPropEnumOperations delegate)
    {
        _delegate = delegate;
    }
    public POA _default_POA()
    {
        // A POA given at construction takes precedence. Otherwise the inherited default POA is
        // used.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public boolean IhasMoreElements()
    {
        return this._delegate.IhasMoreElements();
    }

    public PrideTia.IReposProperty InextElement() throws ICxServerError
    {
        return this._delegate.InextElement();
    }

    private IReposPropEnumOperations _delegate;
    private POA _poa;
}
