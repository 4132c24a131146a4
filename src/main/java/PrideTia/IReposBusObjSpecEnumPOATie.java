/*
 * Tie servant for the enumeration. Both operations go straight to the wrapped
 * IReposBusObjSpecEnumOperations delegate, and the POA given at construction, if any, replaces the
 * default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjSpecEnumPOATie
    extends IReposBusObjSpecEnumPOA
{
    private IReposBusObjSpecEnumOperations _delegate;
    private POA _poa;

    public IReposBusObjSpecEnumPOATie(IReposBusObjSpecEnumOperations delegate)
    {
        _delegate = delegate;
    }

    public IReposBusObjSpecEnumPOATie(IReposBusObjSpecEnumOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public IReposBusObjSpecEnumOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(IReposBusObjSpecEnumOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public boolean IhasMoreElements()
    {
        return _delegate.IhasMoreElements();
    } // IhasMoreElements

    /**
     * ICxServerError from the delegate passes through unchanged, so the skeleton can turn it into
     * an exception reply.
     */
    public IReposBusObjSpec InextElement()
        throws ICxServerError
    {
        return _delegate.InextElement();
    } // InextElement

} // class IReposBusObjSpecEnumPOATie
