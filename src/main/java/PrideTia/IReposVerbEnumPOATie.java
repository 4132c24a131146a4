/*
 * Tie servant that forwards both operations to a separately supplied IReposVerbEnumOperations
 * object, so an implementation class can serve requests without extending IReposVerbEnumPOA. The
 * delegate can be swapped at runtime, and an optional POA given at construction overrides the
 * default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposVerbEnumPOATie
        extends IReposVerbEnumPOA
{

    public IReposVerbEnumPOATie(IReposVerbEnumOperations delegate)
    {
        this._delegate = delegate;
    }

    public IReposVerbEnumPOATie(IReposVerbEnumOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    public IReposVerbEnumOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(IReposVerbEnumOperations delegate)
    {
        this._delegate = delegate;
    }

    public POA _default_POA()
    {

        // When no POA was given, the servant falls back to the inherited default.
        if (_poa != null) {
            return _poa;
        }
        return super._default_POA();
    }

    public boolean IhasMoreElements()
    {
        return _delegate.IhasMoreElements();
    }

    public IReposBusObjSpecVerb InextElement()
            throws ICxServerError
    {
        return _delegate.InextElement();
    }

    private IReposVerbEnumOperations _delegate;
    private POA _poa;
} // class IReposVerbEnumPOATie
