/*
 * Tie servant that serves any IReposRelationshipRoleOperations implementation without that
 * implementation extending the POA base. The inherited _invoke calls the operation methods on this
 * tie, and each one forwards unchanged to the current delegate. An optional POA passed at
 * construction replaces the inherited default POA.
 */
package PrideTia;

public class IReposRelationshipRolePOATie extends IReposRelationshipRolePOA
{

    /**
     * No POA is stored, so _default_POA falls back to the inherited behaviour.
     */
    public IReposRelationshipRolePOATie(IReposRelationshipRoleOperations delegate)
    {
        _delegate = delegate;
    }

    public IReposRelationshipRolePOATie(IReposRelationshipRoleOperations delegate, org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the object that currently receives every forwarded call.
     */
    public IReposRelationshipRoleOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replaces the target for all later calls. If it is set to null, any forwarded call throws
     * NullPointerException.
     */
    public void _delegate(IReposRelationshipRoleOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The stored POA wins when one was given. For example, a tie built with the one-argument
     * constructor has _poa null and uses super._default_POA().
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if(_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * ICxServerError from the delegate propagates unchanged, so the skeleton's dispatch can turn
     * it into an exception reply.
     */
    public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes attr)
        throws ICxServerError
    {
        _delegate.IsetInstanceAttributes(attr);
    }

    public RelationshipRoleInstanceAttributes IgetInstanceAttributes()
    {
        return _delegate.IgetInstanceAttributes();
    }

    public void IsetName(String name)
        throws ICxServerError
    {
        _delegate.IsetName(name);
    }

    public String IgetName()
    {
        return _delegate.IgetName();
    }

    public void IsetType(RoleType type)
        throws ICxServerError
    {
        _delegate.IsetType(type);
    }

    public RoleType IgetType()
    {
        return _delegate.IgetType();
    }

    public void IsetStorage(RelationshipRoleStorageSpecification spec)
        throws ICxServerError
    {
        _delegate.IsetStorage(spec);
    }

    public RelationshipRoleStorageSpecification IgetStorage()
    {
        return _delegate.IgetStorage();
    }

    public void IsetSproc(StoredProcedureSpecification spec)
        throws ICxServerError
    {
        _delegate.IsetSproc(spec);
    }

    public StoredProcedureSpecification IgetSproc()
    {
        return _delegate.IgetSproc();
    }

    public void IaddBOAttr(RoleBOAttr attr)
        throws ICxServerError
    {
        _delegate.IaddBOAttr(attr);
    }

    public void IaddBOAttrs(RoleBOAttr attrs[])
        throws ICxServerError
    {
        _delegate.IaddBOAttrs(attrs);
    }

    public void IupdateBOAttr(RoleBOAttr attr)
        throws ICxServerError
    {
        _delegate.IupdateBOAttr(attr);
    }

    public void IupdateBOAttrs(RoleBOAttr attrs[])
        throws ICxServerError
    {
        _delegate.IupdateBOAttrs(attrs);
    }

    public void IremoveBOAttr(String busObjAttrName)
        throws ICxServerError
    {
        _delegate.IremoveBOAttr(busObjAttrName);
    }

    public void IremoveBOAttrs(String busObjAttrNames[])
        throws ICxServerError
    {
        _delegate.IremoveBOAttrs(busObjAttrNames);
    }

    public RoleBOAttr IgetRoleBOAttr(String busObjAttrName)
    {
        return _delegate.IgetRoleBOAttr(busObjAttrName);
    }

    public RoleBOAttr[] IgetRoleBOAttrs()
    {
        return _delegate.IgetRoleBOAttrs();
    }

    public boolean isNewObject()
    {
        return _delegate.isNewObject();
    }

    /**
     * Set by a constructor or by the setter; every operation forwards through it.
     */
    private IReposRelationshipRoleOperations _delegate;
    /**
     * Stays null unless the two-argument constructor is used.
     */
    private org.omg.PortableServer.POA _poa;
}
