/*
 * Declares the operations of a relationship definition object, which the skeleton in
 * IReposRelationshipDefinitionPOA dispatches to. They cover instance attributes, name, version
 * data, three boolean flags, a data source, a set of roles, three save variants, start, stop and
 * an int state. Most setters throw ICxServerError, but IsaveInsert, Istart and Istop throw
 * ICwServerException instead. Several getters, IhasCompatibleRuntimeSchema and IsetState declare
 * no checked exception, so the dispatcher handles them without an exception reply.
 */
package PrideTia;

public interface IReposRelationshipDefinitionOperations
{

    /**
     * Interface constants with the distinct values 0, 1 and 2; every implementing class inherits
     * them unqualified.
     */
    public static final int ALL_OBJS_PRESENT = 0;
    public static final int SOME_OBJS_MISSING = 1;
    public static final int ALL_OBJS_MISSING = 2;

    public abstract void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes attribs)
        throws ICxServerError;

    public abstract RelationshipDefinitionInstanceAttributes IgetInstanceAttributes()
        throws ICxServerError;

    public abstract void IsetName(String name)
        throws ICxServerError;

    public abstract String IgetName();

    public abstract void IsetVersionInfo(VersionRelatedInformation version)
        throws ICxServerError;

    public abstract VersionRelatedInformation IgetVersionInfo();

    public abstract void IsetIsIdentity(boolean idFlag)
        throws ICxServerError;

    public abstract boolean IgetIsIdentity();

    public abstract void IsetIsStatic(boolean staticFlag)
        throws ICxServerError;

    public abstract boolean IgetIsStatic();

    public abstract void IsetIsCached(boolean cacheFlag)
        throws ICxServerError;

    public abstract boolean IgetIsCached();

    public abstract void IsetDataSource(DataSourceDef dataSource)
        throws ICxServerError;

    public abstract DataSourceDef IgetDataSource();

    /**
     * Takes role attribute structures, whereas IaddRole and IaddRoles take role references, such
     * as those the two create methods return.
     */
    public abstract void IsetRoleList(RelationshipRoleInstanceAttributes roleAttlist[])
        throws ICxServerError;

    public abstract IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName)
        throws ICxServerError;

    public abstract IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes attribs)
        throws ICxServerError;

    public abstract void IaddRole(IReposRelationshipRole role)
        throws ICxServerError;

    public abstract void IaddRoles(IReposRelationshipRole roleList[])
        throws ICxServerError;

    /**
     * Roles are removed by name, while IgetRole also looks up one role by name.
     */
    public abstract void IremoveRole(String name)
        throws ICxServerError;

    public abstract void IremoveRoles(String nameList[])
        throws ICxServerError;

    public abstract IReposRelationshipRole IgetRole(String name)
        throws ICxServerError;

    public abstract IReposRelationshipRole[] IgetRoles();

    /**
     * Isave takes only the withDDL flag; IsaveInsert adds two more flags and IsaveIgnore returns
     * an int.
     */
    public abstract void Isave(boolean withDDL)
        throws ICxServerError;

    /**
     * Unlike the other save methods, this throws ICwServerException, so callers must catch a
     * different type here.
     */
    public abstract void IsaveInsert(boolean markAsNew, boolean withDDL, boolean acceptMissingPart)
        throws ICwServerException;

    /**
     * The second parameter is named acceptMissingPart here, and the dispatcher reads it into a
     * variable of that name; both are the second boolean on the wire.
     */
    public abstract int IsaveIgnore(boolean withDDL, boolean acceptMissingPart)
        throws ICxServerError;

    /**
     * Declares no checked exception, so only runtime failures can reach the caller.
     */
    public abstract boolean IhasCompatibleRuntimeSchema();

    /**
     * Istart and Istop take no arguments and report failure only through ICwServerException.
     */
    public abstract void Istart()
        throws ICwServerException;

    public abstract void Istop()
        throws ICwServerException;

    /**
     * The state is a plain int carried as a CORBA long; neither accessor declares a checked
     * exception.
     */
    public abstract void IsetState(int state);

    public abstract int IgetState();
}
