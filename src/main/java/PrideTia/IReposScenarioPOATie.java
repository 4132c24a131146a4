/*
 * Tie-style servant for the IReposScenario interface: it inherits the POA skeleton but forwards
 * each operation, getters, setters, property calls and model scenario calls alike, to a separate
 * IReposScenarioOperations delegate. The delegate can be given at construction or replaced later
 * through _delegate(delegate). Each call reads the field when it runs, so a replacement retargets
 * later calls. Checked ICxServerError exceptions from the delegate pass through unchanged. With a
 * null delegate, every operation fails with a NullPointerException.
 */
package PrideTia;

public class IReposScenarioPOATie extends IReposScenarioPOA {

    // Constructors
    
    public IReposScenarioPOATie(IReposScenarioOperations delegate)    {
        this._delegate = delegate;
    }
    
    /**
     * Supplying a POA here makes _default_POA return it instead of the inherited default.
     */
    public IReposScenarioPOATie(IReposScenarioOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }
    
    public IReposScenarioOperations _delegate() {
        return this._delegate;
    }
    
    public void _delegate(IReposScenarioOperations delegate) {
        this._delegate = delegate;
    }
    
    public org.omg.PortableServer.POA _default_POA() {
        // Falls back to the superclass's default when no POA was given, as with the one-argument
        // constructor.
        if(_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }
    
    // Methods
    
    public String Iname() {
        return _delegate.Iname();
    }    
    
    public String Iversion() {
        return _delegate.Iversion();
    }    
    
    public void Iversion(String IversionParam) {
        _delegate.Iversion(IversionParam);
    }    
    
    public String Idescription() {
        return _delegate.Idescription();
    }    
    
    public void Idescription(String IdescriptionParam) {
        _delegate.Idescription(IdescriptionParam);
    }    
    
    public String Icontent() {
        return _delegate.Icontent();
    }    
    
    public void Icontent(String IcontentParam) {
        _delegate.Icontent(IcontentParam);
    }    
    
    public IReposProperty IcreateEmptyProperty(String name) 
    throws ICxServerError {
        return _delegate.IcreateEmptyProperty(name);
    }    
    
    public void IaddProperty(IReposProperty prop) 
    throws ICxServerError {
        _delegate.IaddProperty(prop);
    }    
    
    public void IdeleteProperty(String name) 
    throws ICxServerError {
        _delegate.IdeleteProperty(name);
    }    
    
    public IReposProperty IgetProperty(String name) 
    throws ICxServerError {
        return _delegate.IgetProperty(name);
    }    
    
    public IReposPropEnum IgetAllProperties() {
        return _delegate.IgetAllProperties();
    }    
    
    public IModelScenario IcreateEmptyModelScenario() {
        return _delegate.IcreateEmptyModelScenario();
    }    
    
    public IModelScenario IgetModelScenario() 
    throws ICxServerError {
        return _delegate.IgetModelScenario();
    }    
    
    // Data
    private IReposScenarioOperations _delegate;
    
    private org.omg.PortableServer.POA _poa;
}
