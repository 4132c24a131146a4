/*
 * Serves IUtilityService by forwarding IgetTranslator to a replaceable delegate and inheriting
 * request dispatch from IUtilityServicePOA. A POA given to the constructor takes precedence in
 * _default_POA; without one, the inherited default is used.
 */
package PrideTia;

public class IUtilityServicePOATie
    extends IUtilityServicePOA
{
    public IUtilityServicePOATie(IUtilityServiceOperations _delegate)
    {
        this._delegate = _delegate;
    }
    public IUtilityServicePOATie(IUtilityServiceOperations _delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = _delegate;
        this._poa = poa;
    }
    public IUtilityServiceOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Replaces the target for later calls; if the delegate is null, IgetTranslator throws
     * NullPointerException.
     */
    public void _delegate(IUtilityServiceOperations _delegate)
    {
        this._delegate = _delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    /**
     * @return an ITranslator object reference
    **/
    public PrideTia.ITranslator IgetTranslator()
        throws PrideTia.ICxServerError
    {
        return this._delegate.IgetTranslator();
    }

    private IUtilityServiceOperations _delegate;
    private org.omg.PortableServer.POA _poa;
}
