/*
 * Tie servant for IReposProject. It inherits dispatch from IReposProjectPOA and forwards each of
 * the seven operations to an IReposProjectOperations delegate, so an implementation need not
 * extend the skeleton. The delegate must be set, by a constructor or by _delegate(...), before
 * requests arrive; a null delegate makes forwarding throw NullPointerException.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposProjectPOATie 
    extends IReposProjectPOA
{
    //
    // Instance values
    //
    private IReposProjectOperations _delegate;
    /**
     * Null unless passed to the two-argument constructor; when set, _default_POA returns it
     * instead of the superclass default.
     */
    private POA _poa;

    //
    // Constructors
    //
    public IReposProjectPOATie(IReposProjectOperations delegate)
    {
        _delegate = delegate;
    }

    public IReposProjectPOATie(IReposProjectOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    //
    // Accessors
    //
    public IReposProjectOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(IReposProjectOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        if(_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    //
    // Operation: IsetContent
    //
    public void IsetContent(String projContent) 
    {
        _delegate.IsetContent(projContent);
    }


    //
    // Operation: IgetContent
    //
    public String IgetContent() 
    {
        return _delegate.IgetContent();
    }


    //
    // Operation: Isave
    //
    public void Isave() 
        throws ICwServerException
    {
        // An ICwServerException from the delegate propagates to IReposProjectPOA._invoke, which
        // writes it as an exception reply.
        _delegate.Isave();
    }


    //
    // Operation: IgetName
    //
    public String IgetName() 
    {
        return _delegate.IgetName();
    }


    //
    // Operation: IgetStructureVersion
    //
    public String IgetStructureVersion() 
    {
        return _delegate.IgetStructureVersion();
    }


    //
    // Operation: IsetStructureVersion
    //
    public void IsetStructureVersion(String structVersion) 
        throws ICwServerException
    {
        _delegate.IsetStructureVersion(structVersion);
    }


    //
    // Operation: IgetElementsInfo
    //
    public ProjElementId[] IgetElementsInfo() 
    {
        return _delegate.IgetElementsInfo();
    }


}
