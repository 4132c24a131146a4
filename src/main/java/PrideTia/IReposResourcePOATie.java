/*
 * Serves IReposResource calls by forwarding each operation to a separate IReposResourceOperations
 * object, so the implementation need not extend the skeleton class. Arguments, results and
 * ICwServerException pass straight through to and from the delegate. The delegate and an optional
 * POA are kept in fields. The delegate can be replaced at any time, and a POA, when given,
 * overrides the inherited default.
 */
package PrideTia;

public class IReposResourcePOATie extends IReposResourcePOA
{
    // Constructors
    public IReposResourcePOATie(IReposResourceOperations delegate)
    {
        // No POA is stored here, so _default_POA falls back to the inherited default.
        this._delegate = delegate;
    }

    public IReposResourcePOATie(IReposResourceOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }


    // Attribute _delegate
    public IReposResourceOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replacing the delegate redirects every later call to the new object.
     */
    public void _delegate(IReposResourceOperations delegate)
    {
        this._delegate = delegate;
    }

    // Operation _default_POA
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA given to the two-argument constructor takes precedence over the inherited default.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }
    // Operation Iname
    public java.lang.String Iname()
    {
        return _delegate.Iname();
    }

    // Operation IownerName
    public java.lang.String IownerName()
    {
        return _delegate.IownerName();
    }

    // Operation IownerType
    public java.lang.String IownerType()
    {
        return _delegate.IownerType();
    }

    // Operation Ivalue
    public int Ivalue()
    {
        return _delegate.Ivalue();
    }

    // Operation Ivalue
    public void Ivalue(int newValue)
    {
         _delegate.Ivalue(newValue);
    }

    // Operation IgetResourcePoolAllocation
    public IResourcePoolAllocation[] IgetResourcePoolAllocation()
        throws ICwServerException
    {
        return _delegate.IgetResourcePoolAllocation();
    }

    // Operation IsetResourcePoolAllocation
    public void IsetResourcePoolAllocation(IResourcePoolAllocation[] newValue)
        throws ICwServerException
    {
         _delegate.IsetResourcePoolAllocation(newValue);
    }

    // Operation Isave
    public void Isave()
        throws ICwServerException
    {
         _delegate.Isave();
    }

    // Private fields declarations
    private IReposResourceOperations _delegate;

    private org.omg.PortableServer.POA _poa;

}
