/*
 * Serves IReposScenarioEnum requests by forwarding both operations to a separate
 * IReposScenarioEnumOperations object, passing results and ICxServerError through unchanged. An
 * optional POA given at construction overrides the inherited default.
 */
package PrideTia;

public class IReposScenarioEnumPOATie extends IReposScenarioEnumPOA
{
    // Constructors
    public IReposScenarioEnumPOATie(IReposScenarioEnumOperations delegate)
    {
        // Without a POA, _default_POA uses the inherited default. While the delegate is null, each
        // forwarded call throws NullPointerException.
        this._delegate = delegate;
    }

    public IReposScenarioEnumPOATie(IReposScenarioEnumOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }


    // Attribute _delegate
    public IReposScenarioEnumOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(IReposScenarioEnumOperations delegate)
    {
        this._delegate = delegate;
    }

    // Operation _default_POA
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }
    // Operation IhasMoreElements
    public boolean IhasMoreElements()
    {
        return _delegate.IhasMoreElements();
    }

    // Operation InextElement
    public IReposScenario InextElement()
        throws ICxServerError
    {
        return _delegate.InextElement();
    }

    // Private fields declarations
    private IReposScenarioEnumOperations _delegate;

    private org.omg.PortableServer.POA _poa;

}
