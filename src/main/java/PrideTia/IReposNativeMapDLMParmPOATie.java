/*
 * Servant that forwards each of the four operations to a replaceable
 * IReposNativeMapDLMParmOperations delegate, so an implementation does not have to extend the
 * skeleton. A POA given at construction overrides the default one.
 */
package PrideTia;

public class IReposNativeMapDLMParmPOATie
    extends IReposNativeMapDLMParmPOA
{
    private IReposNativeMapDLMParmOperations _delegate;

    private org.omg.PortableServer.POA _poa;

    public IReposNativeMapDLMParmPOATie(IReposNativeMapDLMParmOperations del)
    {
        this._delegate = del;
    } // constructor

    public IReposNativeMapDLMParmPOATie(IReposNativeMapDLMParmOperations del, org.omg.PortableServer.POA poa)
    {
        this._delegate = del;
        this._poa = poa;
    } // constructor

    public IReposNativeMapDLMParmOperations _delegate()
    {
        return this._delegate;
    } // _delegate

    /**
     * Swaps the target for later calls; with a null delegate every operation throws
     * NullPointerException.
     */
    public void _delegate(IReposNativeMapDLMParmOperations del)
    {
        this._delegate = del;
    } // _delegate

    public org.omg.PortableServer.POA _default_POA()
    {
        // Without a POA from the constructor, falls back to the servant's inherited default.
        if (_poa != null)
        {
            return _poa;
        } // if
        return super._default_POA();
    } // _default_POA

    public void IsetInstanceAttributes(NativeMapDLMParmInfo attributes) throws ICxServerError
    {
        _delegate.IsetInstanceAttributes(attributes);
    } // IsetInstanceAttributes
    public NativeMapDLMParmInfo IgetInstanceAttributes()
    {
        return _delegate.IgetInstanceAttributes();
    } // IgetInstanceAttributes
    public String IgetName()
    {
        return _delegate.IgetName();
    } // IgetName
    public BusinessObjectDefinitionId IgetBOId()
    {
        return _delegate.IgetBOId();
    } // IgetBOId

} // IReposNativeMapDLMParmPOATie
