/*
 * Tie servant that takes the skeleton's dispatch and forwards both operations to a replaceable
 * delegate. It can optionally be pinned to a given POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposProjectsEnumPOATie extends IReposProjectsEnumPOA
{

    public IReposProjectsEnumPOATie(IReposProjectsEnumOperations delegate)
    {
        // A null delegate is accepted here, but then each forwarded call throws
        // NullPointerException.
        _delegate = delegate;
    }
    public IReposProjectsEnumPOATie(IReposProjectsEnumOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public PrideTia.IReposProjectsEnumOperations _delegate()
    {
        return _delegate;
    }
    public void _delegate(IReposProjectsEnumOperations delegate)
    {
        _delegate = delegate;
    }
    public POA _default_POA()
    {
        // Falls back to the servant's default POA only when no POA was passed to the constructor.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public boolean IhasMoreElements()
    {
        return this._delegate.IhasMoreElements();
    }

    public PrideTia.IReposProject InextElement() throws ICwServerException
    {
        return this._delegate.InextElement();
    }

    private IReposProjectsEnumOperations _delegate;
    private POA _poa;
}
