/*
 * Declares the operations of a relationship role. They cover the instance attributes, name, role
 * type, storage specification and stored procedure, and business-object attributes that can be
 * added, updated or removed one at a time or as arrays. Every setter and mutator declares
 * ICxServerError, while every getter and isNewObject declares no checked exception.
 */
package PrideTia;

public interface IReposRelationshipRoleOperations
{
    public  void
      IsetInstanceAttributes(
        RelationshipRoleInstanceAttributes attrs)
       throws ICxServerError;

    public  RelationshipRoleInstanceAttributes
      IgetInstanceAttributes();

    public  void
      IsetName(String name)
       throws ICxServerError;

    public  String
      IgetName();

    public  void
      IsetType(RoleType type)
       throws ICxServerError;

    public  RoleType
      IgetType();

    public  void
      IsetStorage(RelationshipRoleStorageSpecification storage)
       throws ICxServerError;

    public  RelationshipRoleStorageSpecification
      IgetStorage();

    public  void
      IsetSproc(StoredProcedureSpecification sproc)
       throws ICxServerError;

    public  StoredProcedureSpecification
      IgetSproc();

    public  void
      IaddBOAttr(RoleBOAttr boa)
       throws ICxServerError;

    public  void
      IaddBOAttrs(RoleBOAttr[] boas)
       throws ICxServerError;

    public  void
      IupdateBOAttr(RoleBOAttr boa)
       throws ICxServerError;

    public  void
      IupdateBOAttrs(RoleBOAttr[] boas)
       throws ICxServerError;

    public  void
      IremoveBOAttr(String name)
       throws ICxServerError;

    public  void
      IremoveBOAttrs(String[] names)
       throws ICxServerError;

    /**
     * Looks up a single attribute by name. No exception is declared, so the signature does not
     * show how a missing name is reported.
     */
    public  RoleBOAttr
      IgetRoleBOAttr(String name);

    public  RoleBOAttr[]
      IgetRoleBOAttrs();

    public boolean isNewObject();

}
