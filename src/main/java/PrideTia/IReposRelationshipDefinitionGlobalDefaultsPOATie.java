/*
 * Lets a separate object implement the global-defaults operations. The tie inherits the skeleton's
 * request dispatch and passes each of the ten operations unchanged to a delegate, returning its
 * result or letting its ICxServerError through. The delegate can be replaced after construction. A
 * POA passed to the two-argument constructor is what _default_POA returns instead of the inherited
 * default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposRelationshipDefinitionGlobalDefaultsPOATie
    extends IReposRelationshipDefinitionGlobalDefaultsPOA
{//tie

    /**
     * Must be set before requests arrive; if it is null, each forwarded call throws
     * NullPointerException.
     */
    private IReposRelationshipDefinitionGlobalDefaultsOperations _delegate;

    /**
     * Null unless given to a constructor, in which case the inherited default POA is used.
     */
    private POA _poa;
    public IReposRelationshipDefinitionGlobalDefaultsPOATie(IReposRelationshipDefinitionGlobalDefaultsOperations delegate) {
        this._delegate = delegate;
    }
    public IReposRelationshipDefinitionGlobalDefaultsPOATie(IReposRelationshipDefinitionGlobalDefaultsOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IReposRelationshipDefinitionGlobalDefaultsOperations _delegate() {
        return this._delegate;
    }
    /**
     * Requests handled after this call go to the new delegate.
     */
    public void _delegate(IReposRelationshipDefinitionGlobalDefaultsOperations delegate) {
        this._delegate = delegate;
    }
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }
    public void IsetDbmsURL(String dbmsURLName) throws ICxServerError
    {
        _delegate.IsetDbmsURL(dbmsURLName);
    } // IsetDbmsURL

    public String IgetDbmsURL()
    {
        return _delegate.IgetDbmsURL();
    } // IgetDbmsURL

    public void IsetDbmsLoginName(String LoginName) throws ICxServerError
    {
        _delegate.IsetDbmsLoginName(LoginName);
    } // IsetDbmsLoginName

    public String IgetDbmsLoginName()
    {
        return _delegate.IgetDbmsLoginName();
    } // IgetDbmsLoginName

    public void IsetDbmsPassword(String Password) throws ICxServerError
    {
        _delegate.IsetDbmsPassword(Password);
    } // IsetDbmsPassword

    public String IgetDbmsPassword()
    {
        return _delegate.IgetDbmsPassword();
    } // IgetDbmsPassword

    public void IsetDbmsType(int dbmsType) throws ICxServerError
    {
        _delegate.IsetDbmsType(dbmsType);
    } // IsetDbmsType

    /**
     * Unlike the other getters, this one can raise ICxServerError, and it reaches the skeleton's
     * exception reply unchanged.
     */
    public int IgetDbmsType() throws ICxServerError
    {
        return _delegate.IgetDbmsType();
    } // IgetDbmsType

    public boolean IcheckGlobalDefaultExists()
    {
        return _delegate.IcheckGlobalDefaultExists();
    } // IcheckGlobalDefaultExists

    public void Isave() throws ICxServerError
    {
        _delegate.Isave();
    } // Isave

} // Class IReposRelationshipDefinitionGlobalDefaultsPOATie
