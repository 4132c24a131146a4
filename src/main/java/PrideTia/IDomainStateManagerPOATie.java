/*
 * Servant with no logic of its own: each of the six operations forwards to the current
 * IDomainStateManagerOperations delegate, so an implementation does not have to extend the
 * skeleton. The delegate can be replaced at any time through the setter, and later calls go to the
 * replacement. A null delegate fails with NullPointerException on the first forwarded call.
 */
package PrideTia;

public class IDomainStateManagerPOATie extends IDomainStateManagerPOA
{

    private PrideTia.IDomainStateManagerOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    // Constructor

        public IDomainStateManagerPOATie( PrideTia.IDomainStateManagerOperations __delegate )
    {
        this._delegate = __delegate;
    } // constructor

        /**
         * The stored POA is the one that _default_POA reports.
         */
        public IDomainStateManagerPOATie( PrideTia.IDomainStateManagerOperations __delegate , org.omg.PortableServer.POA __poa )
    {
        this._delegate = __delegate;
        this._poa = __poa;
    } // constructor

        public PrideTia.IDomainStateManagerOperations _delegate()
    {
        return this._delegate;
    } // _delegate

    public void _delegate(PrideTia.IDomainStateManagerOperations __delegate)
    {
        this._delegate = __delegate;
    } // _delegate

    public org.omg.PortableServer.POA _default_POA()
    {
        // When no POA was given at construction, the servant base class supplies its default.
        if (_poa != null)
        {
            return _poa;
        } // if
        return super._default_POA();
    } // _default_POA

    // implementation of operation IgetMember
    public PrideTia.IDomainMemberDef IgetMember (String name, String version, int memberType) throws PrideTia.ICxServerError
    {
        // Exceptions from the delegate, including ICxServerError, pass unchanged to the skeleton's
        // _invoke, which encodes them in the reply.
        return this._delegate.IgetMember(name,version,memberType);
    } // IgetMember

    // implementation of operation IgetMemberIgnoreVersion
    public PrideTia.IDomainMemberDef IgetMemberIgnoreVersion (String name, int memberType) throws PrideTia.ICxServerError
    {
        return this._delegate.IgetMemberIgnoreVersion(name,memberType);
    } // IgetMemberIgnoreVersion

    // implementation of operation IgetMembers
    public PrideTia.IDomainMemberDef[] IgetMembers (int memberType)
    {
        return this._delegate.IgetMembers(memberType);
    } // IgetMembers

    // implementation of operation IgetAllMembers
    public PrideTia.IDomainMemberDef[] IgetAllMembers ()
    {
        return this._delegate.IgetAllMembers();
    } // IgetAllMembers

    // implementation of operation IaddListener
    public void IaddListener (PrideTia.IDomainStateListenerDef def)
    {
        this._delegate.IaddListener(def);
    } // IaddListener

    // implementation of operation IremoveListener
    public void IremoveListener (PrideTia.IDomainStateListenerDef def)
    {
        this._delegate.IremoveListener(def);
    } // IremoveListener

}
