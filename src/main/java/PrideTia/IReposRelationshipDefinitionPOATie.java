/*
 * Acts as a CORBA tie servant: it extends the POA base class for relationship definitions and
 * forwards every operation, with its arguments, result and exceptions unchanged, to a separate
 * object that implements IReposRelationshipDefinitionOperations. The implementation therefore does
 * not have to inherit from the POA class. The delegate is fixed at construction and can be
 * replaced later through _delegate(...). A POA passed to the constructor overrides the inherited
 * default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposRelationshipDefinitionPOATie extends IReposRelationshipDefinitionPOA
{
    /**
     * Target of each forwarded call. No null check is made anywhere, so if it is null every
     * operation throws NullPointerException.
     */
    private IReposRelationshipDefinitionOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used; in that case _default_POA falls back
     * to the superclass choice.
     */
    private POA _poa;

    /**
     * Leaves _poa null, so the servant reports the inherited default POA.
     */
    public IReposRelationshipDefinitionPOATie(IReposRelationshipDefinitionOperations delegate)
    {
        this._delegate = delegate;
    }

    public IReposRelationshipDefinitionPOATie(IReposRelationshipDefinitionOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    public IReposRelationshipDefinitionOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Swaps the target for all later calls. There is no locking, so a call already in progress
     * keeps using the old delegate.
     */
    public void _delegate(IReposRelationshipDefinitionOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given at construction if there is one, otherwise whatever the superclass
     * returns.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Like the forwarding methods that follow, it declares ICxServerError only because the
     * delegate may throw it; the tie neither catches nor translates it.
     */
    public void
      IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes attrs)
       throws ICxServerError
    {
        _delegate.IsetInstanceAttributes(attrs);

    }

    public RelationshipDefinitionInstanceAttributes
      IgetInstanceAttributes()
       throws ICxServerError
    {
        return _delegate.IgetInstanceAttributes();

    }

    public void
      IsetName(String name)
       throws ICxServerError
    {
        _delegate.IsetName(name);

    }

    /**
     * Getters such as this declare no checked exception, matching the delegate signatures.
     */
    public String
      IgetName()
    {
        return _delegate.IgetName();

    }

    public void
      IsetVersionInfo(VersionRelatedInformation version_info)
       throws ICxServerError
    {
        _delegate.IsetVersionInfo(version_info);

    }

    public VersionRelatedInformation
      IgetVersionInfo()
    {
        return _delegate.IgetVersionInfo();

    }

    public void
      IsetIsIdentity(boolean is_identity)
       throws ICxServerError
    {
        _delegate.IsetIsIdentity(is_identity);

    }

    public boolean
      IgetIsIdentity()
    {
        return _delegate.IgetIsIdentity();

    }

    public void
      IsetIsStatic(boolean is_static)
       throws ICxServerError
    {
        _delegate.IsetIsStatic(is_static);

    }

    public boolean
      IgetIsStatic()
    {
        return _delegate.IgetIsStatic();

    }

    public void
      IsetIsCached(boolean is_cached)
       throws ICxServerError
    {
        _delegate.IsetIsCached(is_cached);

    }

    public boolean
      IgetIsCached()
    {
        return _delegate.IgetIsCached();

    }

    public void
      IsetDataSource(DataSourceDef data_source)
       throws ICxServerError
    {
        _delegate.IsetDataSource(data_source);

    }

    public DataSourceDef
      IgetDataSource()
    {
        return _delegate.IgetDataSource();

    }

    /**
     * Passes the caller's array reference straight through; any copying is up to the delegate.
     */
    public void
      IsetRoleList(RelationshipRoleInstanceAttributes[] role_list)
       throws ICxServerError
    {
        _delegate.IsetRoleList(role_list);

    }

    public IReposRelationshipRole
      IcreateEmptyRelationshipRole(
        String name)
       throws ICxServerError
    {
        return _delegate.IcreateEmptyRelationshipRole(name);

    }

    public IReposRelationshipRole
      IcreateRelationshipRole(
        RelationshipRoleInstanceAttributes role_attrs)
       throws ICxServerError
    {
        return _delegate.IcreateRelationshipRole(role_attrs);

    }

    public void
      IaddRole(IReposRelationshipRole role)
       throws ICxServerError
    {
        _delegate.IaddRole(role);

    }

    public void
      IaddRoles(IReposRelationshipRole[] roles)
       throws ICxServerError
    {
        _delegate.IaddRoles(roles);

    }

    public void
      IremoveRole(String name)
       throws ICxServerError
    {
        _delegate.IremoveRole(name);

    }

    public void
      IremoveRoles(String[] names)
       throws ICxServerError
    {
        _delegate.IremoveRoles(names);

    }

    public IReposRelationshipRole
      IgetRole(String name)
       throws ICxServerError
    {
        return _delegate.IgetRole(name);

    }

    public IReposRelationshipRole[]
      IgetRoles()
    {
        return _delegate.IgetRoles();

    }

    public void
      Isave(boolean withDDL)
       throws ICxServerError
    {
        _delegate.Isave(withDDL);

    }

    /**
     * Unlike Isave, this declares ICwServerException. The three flags reach the delegate in the
     * same order.
     */
    public void
      IsaveInsert(
        boolean markAsNew,
        boolean withDDL,
        boolean acceptMissingPart)
       throws ICwServerException
    {
        _delegate.IsaveInsert(
          markAsNew,
          withDDL,
          acceptMissingPart);

    }

    /**
     * The int result comes from the delegate untouched.
     */
    public int
      IsaveIgnore(
        boolean withDDL,
        boolean acceptMissingPart)
       throws ICxServerError
    {
        return _delegate.IsaveIgnore(
          withDDL,
          acceptMissingPart);

    }

    public boolean
      IhasCompatibleRuntimeSchema()
    {
        return _delegate.IhasCompatibleRuntimeSchema();

    }

    public void
      Istart()
       throws ICwServerException
    {
        _delegate.Istart();

    }

    public void
      Istop()
       throws ICwServerException
    {
        _delegate.Istop();

    }

    /**
     * Declares no checked exception, unlike Istart and Istop.
     */
    public void
      IsetState(int state)
    {
        _delegate.IsetState(state);

    }

    public int
      IgetState()
    {
        return _delegate.IgetState();

    }

}
